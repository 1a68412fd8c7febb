/*
 * Data-binding class that keeps a list screen's views in step with an edit-mode view model and
 * routes nine clicks to view-model actions. Setters and observable-field hooks OR bits into
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * lock, re-reads only the observables whose bits are set, works out visibilities and texts, and
 * writes only the affected views. Branch bits above 0x200 live only in its local copy, so an
 * observable is read only when a conditional expression needs its value. Clicks come in through
 * the generated OnClickListener with a source id, and _internalCallbackOnClick dispatches them
 * using the fragment and view models held at that moment.
 */
package com.example.translator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.businessbase.utils.CustomBindingAdapter;
import com.example.translator.R;

/**
 * Implements the callback Listener so that each of the nine OnClickListener fields can call back
 * into _internalCallbackOnClick with its own source id from 1 to 9.
 */
public class WpFragmentMyCreationBindingImpl extends WpFragmentMyCreationBinding implements com.example.translator.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Holds views that have an id but no binding expression. They take slots after the
     * expression-bound slots 0–15, which is why these indexes run from 16 to 21 and mapBindings
     * allocates 22 slots.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rvRootCL, 16);
        sViewsWithIds.put(R.id.refreshLayout, 17);
        sViewsWithIds.put(R.id.rv, 18);
        sViewsWithIds.put(R.id.networkLayout, 19);
        sViewsWithIds.put(R.id.spaceCL, 20);
        sViewsWithIds.put(R.id.placeholderView, 21);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    /**
     * Visible only while in edit mode and in the select-all state. Within edit mode, mboundView5
     * above is its complement, and outside edit mode both are GONE.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView9;
    /**
     * A plain View bound only for its click handler, source id 9. No visibility or text is written
     * to it.
     */
    @NonNull
    private final android.view.View mboundView15;
    // click listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback29;
    @Nullable
    private final android.view.View.OnClickListener mCallback34;
    @Nullable
    private final android.view.View.OnClickListener mCallback31;
    @Nullable
    private final android.view.View.OnClickListener mCallback32;
    @Nullable
    private final android.view.View.OnClickListener mCallback35;
    @Nullable
    private final android.view.View.OnClickListener mCallback37;
    @Nullable
    private final android.view.View.OnClickListener mCallback33;
    @Nullable
    private final android.view.View.OnClickListener mCallback36;
    @Nullable
    private final android.view.View.OnClickListener mCallback30;

    /**
     * mapBindings walks the inflated root and fills 22 slots: the tagged views at 0–15 and the
     * id-only views at 16–21 from sViewsWithIds.
     */
    public WpFragmentMyCreationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    /**
     * The 6 passed to the base class matches the six observable local field ids 0–5 used by
     * updateRegistration and onFieldChange. Each view argument is taken from a fixed slot; for
     * example, slot 0 is the root ConstraintLayout and slot 18 the RecyclerView.
     */
    private WpFragmentMyCreationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 6
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (com.example.businessbase.views.network.NetworkLayout) bindings[19]
            , (android.widget.TextView) bindings[21]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (android.widget.SeekBar) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[3]
            );
        // Resets the layout tags that mapBindings used to find the expression-bound views.
        // setRootTag then links the root view to this binding.
        this.backIv.setTag(null);
        this.editCancelSelectAllTv.setTag(null);
        this.editCancelTv.setTag(null);
        this.editDeleteTv.setTag(null);
        this.editDeleteTv2.setTag(null);
        this.editSelectAllTv.setTag(null);
        this.editTv.setTag(null);
        this.galleryTitleTv.setTag(null);
        // These three views have no field in the base class, so they are cast here from slots 15,
        // 5 and 9.
        this.mboundView15 = (android.view.View) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.rootCL.setTag(null);
        this.selectedTipTv.setTag(null);
        this.spaceSb.setTag(null);
        this.spaceTv.setTag(null);
        this.titleTv.setTag(null);
        setRootTag(root);
        // listeners
        mCallback29 = new com.example.translator.generated.callback.OnClickListener(this, 1);
        mCallback34 = new com.example.translator.generated.callback.OnClickListener(this, 6);
        mCallback31 = new com.example.translator.generated.callback.OnClickListener(this, 3);
        mCallback32 = new com.example.translator.generated.callback.OnClickListener(this, 4);
        mCallback35 = new com.example.translator.generated.callback.OnClickListener(this, 7);
        mCallback37 = new com.example.translator.generated.callback.OnClickListener(this, 9);
        mCallback33 = new com.example.translator.generated.callback.OnClickListener(this, 5);
        mCallback36 = new com.example.translator.generated.callback.OnClickListener(this, 8);
        mCallback30 = new com.example.translator.generated.callback.OnClickListener(this, 2);
        // Runs last, so the first full pass is requested only after every view field and listener
        // above has been assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the all-ones start value with just 0x200.
                // Every view-writing mask in executeBindings includes 0x200, so the next pass
                // recomputes every view and attaches the click handlers.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    /**
     * Returns true while any bit is set, including 0x40 and 0x80. Those two come only from the
     * fragment and activity-view-model setters, and no view expression reads them.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids 16, 3 and 21 are the ids of the fragment, activityViewModel and viewModel variables,
        // the same values the setters pass to notifyPropertyChanged. Any other id leaves all state
        // unchanged and returns false.
        boolean variableSet = true;
        if (16 == variableId) {
            setFragment((androidx.fragment.app.Fragment) variable);
        }
        else if (3 == variableId) {
            setActivityViewModel((com.example.translator.viewmodels.MainViewModel) variable);
        }
        else if (21 == variableId) {
            setViewModel((com.example.translator.viewmodels.MyCreationFmViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x40 here, and 0x80 in setActivityViewModel, appear in no mask of executeBindings, so
     * these two setters change no view. The stored references are read only when a click is
     * dispatched.
     */
    @Override
    public void setFragment(@Nullable androidx.fragment.app.Fragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setActivityViewModel(@Nullable com.example.translator.viewmodels.MainViewModel ActivityViewModel) {
        this.mActivityViewModel = ActivityViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    /**
     * Bit 0x100 is in every view-writing mask, so a new view model makes the next pass re-read and
     * re-register all six observables. A null view model yields null observables, which safeUnbox
     * turns into false and setText writes as null text.
     */
    @Override
    public void setViewModel(@Nullable com.example.translator.viewmodels.MyCreationFmViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    /**
     * localFieldId is the index given to updateRegistration for that observable: 0 hasContent, 1
     * hasSelectedTipStr, 2 isInSelectAllState, 3 remainingSpaceStr, 4 isSelectAtLeastOne, 5
     * isInEditModel. A true return tells the base class that a rebind is needed; an unknown id
     * returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHasContent((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelHasSelectedTipStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelIsInSelectAllState((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelRemainingSpaceStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelIsSelectAtLeastOne((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelIsInEditModel((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, which an ObservableField sends when its whole value is set, marks bit 0x1.
     * The handlers below do the same for bits 0x2, 0x4, 0x8, 0x10 and 0x20, in localFieldId order.
     */
    private boolean onChangeViewModelHasContent(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelHasContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasSelectedTipStr(androidx.databinding.ObservableField<java.lang.String> ViewModelHasSelectedTipStr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsInSelectAllState(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsInSelectAllState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRemainingSpaceStr(androidx.databinding.ObservableField<java.lang.String> ViewModelRemainingSpaceStr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsSelectAtLeastOne(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsSelectAtLeastOne, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsInEditModel(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsInEditModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the shared flags under the lock. A change that arrives while views are
        // being written therefore sets mDirtyFlags again and schedules another pass instead of
        // being lost. From here on, only the local copy is modified.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelHasSelectedTipStr = null;
        java.lang.String viewModelRemainingSpaceStr = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelHasContent = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelHasSelectedTipStr1 = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelRemainingSpaceStr1 = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsSelectAtLeastOne = null;
        java.lang.Boolean viewModelIsSelectAtLeastOneGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsInEditModel = null;
        java.lang.Boolean viewModelIsInEditModelGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsInSelectAllState = null;
        java.lang.Boolean viewModelIsInSelectAllStateGet = null;
        boolean viewModelHasContentInverse = false;
        boolean viewModelIsSelectAtLeastOneUnbox = false;
        boolean viewModelIsSelectAtLeastOneInverse = false;
        boolean viewModelIsInEditModelUnbox = false;
        boolean viewModelIsInEditModelInverse = false;
        boolean viewModelIsInSelectAllStateUnbox = false;
        boolean viewModelIsInSelectAllStateInverse = false;
        int editDeleteTv2Visibility = 0;
        int titleVisibility = 0;
        int spaceVisibility = 0;
        int editTvVisibility = 0;
        int selectedTipVisibility = 0;
        int mboundView5Visibility = 0;
        int mboundView9Visibility = 0;
        com.example.translator.viewmodels.MyCreationFmViewModel viewModel = mViewModel;

        // 0x33f is any observable bit 0x1–0x20, or 0x100 for a new view model, or 0x200 for a full
        // pass. The blocks inside read each observable whose value feeds a view that must be
        // rewritten.
        if ((dirtyFlags & 0x33fL) != 0) {


            // 0x321 means hasContent or isInEditModel changed, or the view model or a full pass is
            // pending. Only hasContent is read here; the branch bits set next tell later blocks
            // which extra reads they need.
            if ((dirtyFlags & 0x321L) != 0) {
                    // read viewModel != null ? viewModel.getHasContent() : null
                    viewModelHasContent = (((viewModel) != (null)) ? viewModel.getHasContent() : (null));


                    updateRegistration(0, viewModelHasContent);


                    // read !safeUnbox(viewModel.hasContent.get())
                    viewModelHasContentInverse = !androidx.databinding.ViewDataBinding.safeUnbox(((viewModelHasContent) != (null)) ? viewModelHasContent.get() : (null));
                if((dirtyFlags & 0x321L) != 0) {
                    // Without content, editTv is GONE whatever the edit mode. Only the
                    // content-present branch, 0x4000000, triggers the later isInEditModel read for
                    // editTv.
                    if(viewModelHasContentInverse) {
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                    }
                }
            }
            // If the view model or its observable is null, the tip text stays null, and that null
            // is what setText writes to selectedTipTv.
            if ((dirtyFlags & 0x302L) != 0) {

                    // read viewModel != null ? viewModel.getHasSelectedTipStr() : null
                    viewModelHasSelectedTipStr1 = (((viewModel) != (null)) ? viewModel.getHasSelectedTipStr() : (null));


                    updateRegistration(1, viewModelHasSelectedTipStr1);


                    if ((dirtyFlags & 0x302L) != 0) {

                            if(viewModelHasSelectedTipStr1 != null) {
                                // read viewModel.hasSelectedTipStr.get()
                                viewModelHasSelectedTipStr = viewModelHasSelectedTipStr1.get();
                            }
                    }
            }
            if ((dirtyFlags & 0x308L) != 0) {

                    // read viewModel != null ? viewModel.getRemainingSpaceStr() : null
                    viewModelRemainingSpaceStr1 = (((viewModel) != (null)) ? viewModel.getRemainingSpaceStr() : (null));


                    updateRegistration(3, viewModelRemainingSpaceStr1);


                    if ((dirtyFlags & 0x308L) != 0) {

                            if(viewModelRemainingSpaceStr1 != null) {
                                // read viewModel.remainingSpaceStr.get()
                                viewModelRemainingSpaceStr = viewModelRemainingSpaceStr1.get();
                            }
                    }
            }
            // For example, isSelectAtLeastOne holding true makes editDeleteTv2 VISIBLE, while
            // false or null makes it GONE.
            if ((dirtyFlags & 0x310L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.isSelectAtLeastOne
                        viewModelIsSelectAtLeastOne = viewModel.isSelectAtLeastOne();
                    }

                    updateRegistration(4, viewModelIsSelectAtLeastOne);

                    if (viewModelIsSelectAtLeastOne != null) {
                        // read viewModel.isSelectAtLeastOne.get()
                        viewModelIsSelectAtLeastOneGet = viewModelIsSelectAtLeastOne.get();
                    }
                    // read safeUnbox(viewModel.isSelectAtLeastOne.get())
                    viewModelIsSelectAtLeastOneUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsSelectAtLeastOneGet);
                if((dirtyFlags & 0x310L) != 0) {
                    if(viewModelIsSelectAtLeastOneUnbox) {
                            dirtyFlags |= 0x20000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000L;
                    }
                }
                    // read safeUnbox(viewModel.isSelectAtLeastOne.get()) ? View.VISIBLE : View.GONE
                    editDeleteTv2Visibility = ((viewModelIsSelectAtLeastOneUnbox) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x334 covers isInEditModel plus isInSelectAllState (0x4) and isSelectAtLeastOne
            // (0x10), whose views also depend on edit mode. So edit mode is re-read whenever any
            // of these three changes.
            if ((dirtyFlags & 0x334L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.isInEditModel
                        viewModelIsInEditModel = viewModel.isInEditModel();
                    }

                    updateRegistration(5, viewModelIsInEditModel);

                    if (viewModelIsInEditModel != null) {
                        // read viewModel.isInEditModel.get()
                        viewModelIsInEditModelGet = viewModelIsInEditModel.get();
                    }
                    // read safeUnbox(viewModel.isInEditModel.get())
                    viewModelIsInEditModelUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsInEditModelGet);
                // In edit mode, 0x800 requests the isSelectAtLeastOne read that the selected-tip
                // expression needs. 0x80000 and 0x40000 record the title branch.
                if((dirtyFlags & 0x330L) != 0) {
                    if(viewModelIsInEditModelUnbox) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                if((dirtyFlags & 0x320L) != 0) {
                    if(viewModelIsInEditModelUnbox) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
                // In edit mode, 0x200000 and 0x800000 request the isInSelectAllState read used for
                // mboundView5 and mboundView9. Outside edit mode that observable is not read at
                // all.
                if((dirtyFlags & 0x324L) != 0) {
                    if(viewModelIsInEditModelUnbox) {
                            dirtyFlags |= 0x200000L;
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                            dirtyFlags |= 0x400000L;
                    }
                }
                    // read safeUnbox(viewModel.isInEditModel.get()) ? View.GONE : View.VISIBLE
                    titleVisibility = (((dirtyFlags & 0x320L) != 0) && viewModelIsInEditModelUnbox) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
                // Outside edit mode (0x20000), the space views are shown whatever the selection.
                // Inside it (0x10000), the 0x10000 block must read isSelectAtLeastOne to decide.
                if ((dirtyFlags & 0x330L) != 0) {
                    // read !safeUnbox(viewModel.isInEditModel.get())
                    viewModelIsInEditModelInverse = !viewModelIsInEditModelUnbox;
                    if(viewModelIsInEditModelInverse) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
            }
        }

        // Runs only in edit mode. It is the only place viewModelIsSelectAtLeastOneInverse is set,
        // and that value feeds showSpace. The read may repeat one already done under 0x310.
        if ((dirtyFlags & 0x10000L) != 0) {


            if (viewModel != null) {
                // read viewModel.isSelectAtLeastOne
                viewModelIsSelectAtLeastOne = viewModel.isSelectAtLeastOne();
            }

            updateRegistration(4, viewModelIsSelectAtLeastOne);

            if (viewModelIsSelectAtLeastOne != null) {
                // read viewModel.isSelectAtLeastOne.get()
                viewModelIsSelectAtLeastOneGet = viewModelIsSelectAtLeastOne.get();
            }
            // read safeUnbox(viewModel.isSelectAtLeastOne.get())
            viewModelIsSelectAtLeastOneUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsSelectAtLeastOneGet);
            if((dirtyFlags & 0x310L) != 0) {
                if(viewModelIsSelectAtLeastOneUnbox) {
                        dirtyFlags |= 0x20000000L;
                }
                else {
                        dirtyFlags |= 0x10000000L;
                }
            }
                // read !safeUnbox(viewModel.isSelectAtLeastOne.get())
                viewModelIsSelectAtLeastOneInverse = !viewModelIsSelectAtLeastOneUnbox;
        }

        // Content is present, so editTv now depends on edit mode. This covers a pass where only
        // hasContent (0x1) changed and the 0x334 block was skipped. It sets the same branch bits
        // as that block, so the later blocks behave the same either way.
        if ((dirtyFlags & 0x4000000L) != 0) {


            if (viewModel != null) {
                // read viewModel.isInEditModel
                viewModelIsInEditModel = viewModel.isInEditModel();
            }

            updateRegistration(5, viewModelIsInEditModel);

            if (viewModelIsInEditModel != null) {
                // read viewModel.isInEditModel.get()
                viewModelIsInEditModelGet = viewModelIsInEditModel.get();
            }
            // read safeUnbox(viewModel.isInEditModel.get())
            viewModelIsInEditModelUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsInEditModelGet);
            if((dirtyFlags & 0x330L) != 0) {
                if(viewModelIsInEditModelUnbox) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0x320L) != 0) {
                if(viewModelIsInEditModelUnbox) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
            if((dirtyFlags & 0x324L) != 0) {
                if(viewModelIsInEditModelUnbox) {
                        dirtyFlags |= 0x200000L;
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                        dirtyFlags |= 0x400000L;
                }
            }
        }

        // For example, with edit mode on and nothing selected, the edit-mode inverse is false and
        // the selection inverse is true, so spaceSb and spaceTv are VISIBLE. With edit mode on and
        // one page selected they are GONE, and with edit mode off they are always VISIBLE.
        if ((dirtyFlags & 0x330L) != 0) {

                // read !safeUnbox(viewModel.isInEditModel.get()) ? true : !safeUnbox(viewModel.isSelectAtLeastOne.get())
                boolean showSpace = ((viewModelIsInEditModelInverse) ? (true) : (viewModelIsSelectAtLeastOneInverse));
                if((dirtyFlags & 0x330L) != 0) {
                    if(showSpace) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                // read ... ? View.VISIBLE : View.GONE
                spaceVisibility = ((showSpace) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // For example, hasContent false hides editTv, while hasContent true shows it only outside
        // edit mode.
        if ((dirtyFlags & 0x321L) != 0) {

                // read !safeUnbox(viewModel.hasContent.get()) ? true : safeUnbox(viewModel.isInEditModel.get())
                boolean hideEditTv = ((viewModelHasContentInverse) ? (true) : (viewModelIsInEditModelUnbox));
                if((dirtyFlags & 0x321L) != 0) {
                    if(hideEditTv) {
                            dirtyFlags |= 0x200000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000000L;
                    }
                }


                // read ... ? View.GONE : View.VISIBLE
                editTvVisibility = ((hideEditTv) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // 0xa00000 is set only in edit mode, so isInSelectAllState is read and registered only
        // then. Outside edit mode both selection-state layouts are GONE and do not need its value.
        if ((dirtyFlags & 0xa00000L) != 0) {


            if (viewModel != null) {
                // read viewModel.isInSelectAllState
                viewModelIsInSelectAllState = viewModel.isInSelectAllState();
            }

            updateRegistration(2, viewModelIsInSelectAllState);

            if (viewModelIsInSelectAllState != null) {
                // read viewModel.isInSelectAllState.get()
                viewModelIsInSelectAllStateGet = viewModelIsInSelectAllState.get();
            }
            // read safeUnbox(viewModel.isInSelectAllState.get())
            viewModelIsInSelectAllStateUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsInSelectAllStateGet);
            // Only 0x200000 computes the inverse that decides mboundView5. Within edit mode it is
            // set together with 0x800000.
            if ((dirtyFlags & 0x200000L) != 0) {

                    // read !safeUnbox(viewModel.isInSelectAllState.get())
                    viewModelIsInSelectAllStateInverse = !viewModelIsInSelectAllStateUnbox;
            }
        }
        // Re-reads isSelectAtLeastOne in edit mode, so that showSelectedTip below has a current
        // value.
        if ((dirtyFlags & 0x800L) != 0) {


            if (viewModel != null) {
                // read viewModel.isSelectAtLeastOne
                viewModelIsSelectAtLeastOne = viewModel.isSelectAtLeastOne();
            }

            updateRegistration(4, viewModelIsSelectAtLeastOne);

            if (viewModelIsSelectAtLeastOne != null) {
                // read viewModel.isSelectAtLeastOne.get()
                viewModelIsSelectAtLeastOneGet = viewModelIsSelectAtLeastOne.get();
            }
            // read safeUnbox(viewModel.isSelectAtLeastOne.get())
            viewModelIsSelectAtLeastOneUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsSelectAtLeastOneGet);
            if((dirtyFlags & 0x310L) != 0) {
                if(viewModelIsSelectAtLeastOneUnbox) {
                        dirtyFlags |= 0x20000000L;
                }
                else {
                        dirtyFlags |= 0x10000000L;
                }
            }
        }
        // For example, with edit mode on and at least one page selected, selectedTipTv is shown;
        // every other combination hides it.
        if ((dirtyFlags & 0x330L) != 0) {

                // read safeUnbox(viewModel.isInEditModel.get()) ? safeUnbox(viewModel.isSelectAtLeastOne.get()) : false
                boolean showSelectedTip = ((viewModelIsInEditModelUnbox) ? (viewModelIsSelectAtLeastOneUnbox) : (false));
                if((dirtyFlags & 0x330L) != 0) {
                    if(showSelectedTip) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                // read ... ? View.VISIBLE : View.GONE
                selectedTipVisibility = ((showSelectedTip) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Within edit mode exactly one of the two layouts is VISIBLE: select-all false shows
        // mboundView5, and true shows mboundView9. Outside edit mode both are GONE.
        if ((dirtyFlags & 0x324L) != 0) {

                // read safeUnbox(viewModel.isInEditModel.get()) ? !safeUnbox(viewModel.isInSelectAllState.get()) : false
                boolean showMboundView5 = ((viewModelIsInEditModelUnbox) ? (viewModelIsInSelectAllStateInverse) : (false));
                // read safeUnbox(viewModel.isInEditModel.get()) ? safeUnbox(viewModel.isInSelectAllState.get()) : false
                boolean showMboundView9 = ((viewModelIsInEditModelUnbox) ? (viewModelIsInSelectAllStateUnbox) : (false));
                if((dirtyFlags & 0x324L) != 0) {
                    if(showMboundView5) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }
                if((dirtyFlags & 0x324L) != 0) {
                    if(showMboundView9) {
                            dirtyFlags |= 0x80000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000L;
                    }
                }
                mboundView5Visibility = ((showMboundView5) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                mboundView9Visibility = ((showMboundView9) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }


        // batch finished

        if ((dirtyFlags & 0x200L) != 0) {
            // api target 1

            CustomBindingAdapter.antiShakeClick(this.backIv, mCallback29);
            // Click handlers are attached only on a full pass (bit 0x200), since the listener
            // objects never change. Swapping the view model keeps the existing handlers, which
            // read the current fields when a click is dispatched.
            CustomBindingAdapter.antiShakeClick(this.editCancelSelectAllTv, mCallback35);
            CustomBindingAdapter.antiShakeClick(this.editCancelTv, mCallback32);
            CustomBindingAdapter.antiShakeClick(this.editDeleteTv, mCallback36);
            CustomBindingAdapter.antiShakeClick(this.editDeleteTv2, mCallback34);
            CustomBindingAdapter.antiShakeClick(this.editSelectAllTv, mCallback33);
            CustomBindingAdapter.antiShakeClick(this.editTv, mCallback31);
            CustomBindingAdapter.antiShakeClick(this.galleryTitleTv, mCallback30);
            CustomBindingAdapter.antiShakeClick(this.mboundView15, mCallback37);
        }
        // Each write below uses the same mask as the block that computed its value. A view is
        // therefore touched only when an input to its expression changed or a full pass is
        // running.
        if ((dirtyFlags & 0x310L) != 0) {
            // api target 1

            this.editDeleteTv2.setVisibility(editDeleteTv2Visibility);
        }
        if ((dirtyFlags & 0x321L) != 0) {
            // api target 1

            this.editTv.setVisibility(editTvVisibility);
        }
        // galleryTitleTv and titleTv share one value: GONE in edit mode and VISIBLE otherwise,
        // including when the view model is null.
        if ((dirtyFlags & 0x320L) != 0) {
            // api target 1

            this.galleryTitleTv.setVisibility(titleVisibility);
            this.titleTv.setVisibility(titleVisibility);
        }
        if ((dirtyFlags & 0x324L) != 0) {
            // api target 1

            this.mboundView5.setVisibility(mboundView5Visibility);
            this.mboundView9.setVisibility(mboundView9Visibility);
        }
        // 0x302 is hasSelectedTipStr, a new view model or a full pass, which matches the block
        // that read the tip string.
        if ((dirtyFlags & 0x302L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.selectedTipTv, viewModelHasSelectedTipStr);
        }
        // selectedTipTv and the two space views share the 0x330 mask because their visibilities
        // combine edit mode with isSelectAtLeastOne.
        if ((dirtyFlags & 0x330L) != 0) {
            // api target 1

            this.selectedTipTv.setVisibility(selectedTipVisibility);
            this.spaceSb.setVisibility(spaceVisibility);
            this.spaceTv.setVisibility(spaceVisibility);
        }
        // 0x308 is remainingSpaceStr, a new view model or a full pass. A null observable writes
        // null text to spaceTv.
        if ((dirtyFlags & 0x308L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.spaceTv, viewModelRemainingSpaceStr);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // fragment
        androidx.fragment.app.Fragment fragment = mFragment;
        // viewModel
        com.example.translator.viewmodels.MyCreationFmViewModel viewModel = mViewModel;
        // activityViewModel
        com.example.translator.viewmodels.MainViewModel activityViewModel = mActivityViewModel;



        // Source ids: 1 backIv and 2 galleryTitleTv pop back; 3 editTv enters and 4 editCancelTv
        // exits edit mode; 5 selects all and 7 cancels select-all; 6 editDeleteTv2 and 8
        // editDeleteTv both open the delete dialog; 9 mboundView15 opens the storage dialog. An
        // unknown id does nothing.
        switch(sourceId) {
            case 1: {
                // A null activity view model turns the click into a no-op. fragment is passed as
                // stored, which is null if setFragment was never called.
                if ((activityViewModel) != (null)) {


                    activityViewModel.popBackStackFragment(fragment);
                }
                break;
            }
            case 6: {
                // Each view-model action is skipped while no view model is set. The delete dialog
                // is given the fragment as stored.
                if ((viewModel) != (null)) {


                    viewModel.showDeleteDialog(fragment);
                }
                break;
            }
            case 3: {
                if ((viewModel) != (null)) {


                    viewModel.enterEditModel();
                }
                break;
            }
            case 4: {
                if ((viewModel) != (null)) {


                    viewModel.exitEditModel();
                }
                break;
            }
            case 5: {
                if ((viewModel) != (null)) {


                    viewModel.selectAllPages();
                }
                break;
            }
            case 7: {
                if ((viewModel) != (null)) {


                    viewModel.cancelSelectAllPages();
                }
                break;
            }
            case 8: {
                if ((viewModel) != (null)) {


                    viewModel.showDeleteDialog(fragment);
                }
                break;
            }
            case 9: {
                if ((activityViewModel) != (null)) {


                    // Only activityViewModel is null-checked here. Both fragment and viewModel are
                    // passed on as stored, and either may be null.
                    activityViewModel.showExpandStorageDialog(fragment, viewModel);
                }
                break;
            }
            case 2: {
                if ((activityViewModel) != (null)) {


                    activityViewModel.popBackStackFragment(fragment);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
