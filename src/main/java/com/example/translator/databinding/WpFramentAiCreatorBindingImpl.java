/*
 * Connects the AI-creation screen's layout to an activity-level view model, a screen view model
 * and a fragment. It pulls the inflated views into typed fields and keeps a bit set of what has
 * changed, so each rebind pushes only the affected observable values into the views. Setting a
 * variable, or a change in a watched observable field, ORs a bit into mDirtyFlags and asks for a
 * rebind. executeBindings later takes and clears those bits and runs only the matching blocks.
 * Clicks and switch toggles come in through numbered callback objects and go to two dispatch
 * methods, which call the right view model with the current fragment.
 */
package com.example.translator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.translator.R;

/**
 * Implements both callback Listener interfaces so that each numbered OnClickListener or
 * OnCheckedChangeListener created in the constructor reports back here with its source id.
 */
public class WpFramentAiCreatorBindingImpl extends WpFramentAiCreatorBinding implements com.example.translator.generated.callback.OnClickListener.Listener, com.example.translator.generated.callback.OnCheckedChangeListener.Listener {

    /**
     * Null because the layout pulls in no included layouts, so mapBindings has no nested bindings
     * to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 28 to 74 of the bindings array for views that carry no binding
        // expression; mapBindings finds them by id rather than by tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.coinIv, 28);
        sViewsWithIds.put(R.id.rvRootCL, 29);
        sViewsWithIds.put(R.id.smartRefreshLayout, 30);
        sViewsWithIds.put(R.id.rootCL, 31);
        sViewsWithIds.put(R.id.paintingDescTv, 32);
        sViewsWithIds.put(R.id.translateLv, 33);
        sViewsWithIds.put(R.id.translateTv, 34);
        sViewsWithIds.put(R.id.translatePlaceholder, 35);
        sViewsWithIds.put(R.id.clearDescTv, 36);
        sViewsWithIds.put(R.id.clearDescPlaceholder, 37);
        sViewsWithIds.put(R.id.randomTv, 38);
        sViewsWithIds.put(R.id.randomPlaceholder, 39);
        sViewsWithIds.put(R.id.paintingDescEt, 40);
        sViewsWithIds.put(R.id.referenceTv, 41);
        sViewsWithIds.put(R.id.referenceOptionTv, 42);
        sViewsWithIds.put(R.id.referenceIv, 43);
        sViewsWithIds.put(R.id.paintingThemeTv, 44);
        sViewsWithIds.put(R.id.themeRv, 45);
        sViewsWithIds.put(R.id.paintingStyleTv, 46);
        sViewsWithIds.put(R.id.paintingStyleCountTv, 47);
        sViewsWithIds.put(R.id.styleRv, 48);
        sViewsWithIds.put(R.id.paintingSizeTv, 49);
        sViewsWithIds.put(R.id.paintingResolutionTv, 50);
        sViewsWithIds.put(R.id.imageSizeRv, 51);
        sViewsWithIds.put(R.id.advancedSetupTv, 52);
        sViewsWithIds.put(R.id.advancedSetupOptionTv, 53);
        sViewsWithIds.put(R.id.advancedSetupCL, 54);
        sViewsWithIds.put(R.id.ngDescTv, 55);
        sViewsWithIds.put(R.id.clearNgDescTv, 56);
        sViewsWithIds.put(R.id.clearNgDescPlaceholder, 57);
        sViewsWithIds.put(R.id.ngDescEt, 58);
        sViewsWithIds.put(R.id.aSubscriptionCL, 59);
        sViewsWithIds.put(R.id.subscriptionTv, 60);
        sViewsWithIds.put(R.id.sampleModeTv, 61);
        sViewsWithIds.put(R.id.seedTv, 62);
        sViewsWithIds.put(R.id.seedEt, 63);
        sViewsWithIds.put(R.id.cfgScaleTv, 64);
        sViewsWithIds.put(R.id.cfgScaleBar, 65);
        sViewsWithIds.put(R.id.clipSkipTv, 66);
        sViewsWithIds.put(R.id.clipSkipBar, 67);
        sViewsWithIds.put(R.id.esdTv, 68);
        sViewsWithIds.put(R.id.esdBar, 69);
        sViewsWithIds.put(R.id.esdSelectedTv, 70);
        sViewsWithIds.put(R.id.createCountTv, 71);
        sViewsWithIds.put(R.id.amountView, 72);
        sViewsWithIds.put(R.id.startCreateRL, 73);
        sViewsWithIds.put(R.id.networkLayout, 74);
    }
    // views
    @NonNull
    private final android.view.View mboundView22;
    // listeners
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback50;
    /**
     * Starts with all bits set. Bit legend: 0x1 consumeCountStr, 0x2 selectedCfgScale, 0x4
     * isStartCreating, 0x8 selectedSampleMode, 0x10 userCoinCount, 0x20 selectedClipSkip, 0x40
     * isVip, 0x80 activityVM, 0x100 fragment, 0x200 viewModel, 0x400 full refresh. Guarded by
     * synchronized(this), because observable changes and setters can touch it outside a rebind.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback45;
    @Nullable
    private final android.view.View.OnClickListener mCallback47;
    @Nullable
    private final android.view.View.OnClickListener mCallback57;
    @Nullable
    private final android.view.View.OnClickListener mCallback55;
    @Nullable
    private final android.view.View.OnClickListener mCallback60;
    @Nullable
    private final android.view.View.OnClickListener mCallback48;
    @Nullable
    private final android.view.View.OnClickListener mCallback59;
    @Nullable
    private final android.view.View.OnClickListener mCallback43;
    @Nullable
    private final android.view.View.OnClickListener mCallback53;
    @Nullable
    private final android.view.View.OnClickListener mCallback49;
    @Nullable
    private final android.view.View.OnClickListener mCallback39;
    @Nullable
    private final android.view.View.OnClickListener mCallback41;
    @Nullable
    private final android.view.View.OnClickListener mCallback56;
    @Nullable
    private final android.view.View.OnClickListener mCallback54;
    @Nullable
    private final android.view.View.OnClickListener mCallback52;
    @Nullable
    private final android.view.View.OnClickListener mCallback42;
    @Nullable
    private final android.view.View.OnClickListener mCallback51;
    @Nullable
    private final android.view.View.OnClickListener mCallback58;
    @Nullable
    private final android.view.View.OnClickListener mCallback44;
    @Nullable
    private final android.view.View.OnClickListener mCallback46;
    @Nullable
    private final android.view.View.OnClickListener mCallback40;

    public WpFramentAiCreatorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Sizes the bindings array at 75 slots, indices 0 to 74. Slots 0 to 27 are views found by
        // their binding tags, and slots 28 to 74 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 75, sIncludes, sViewsWithIds));
    }
    private WpFramentAiCreatorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of observable fields this binding can watch at once, local ids 0 to
        // 6, matching the cases in onFieldChange and the updateRegistration calls in
        // executeBindings.
        super(bindingComponent, root, 7
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[59]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[54]
            , (android.widget.TextView) bindings[53]
            , (android.widget.Switch) bindings[13]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[52]
            , (com.example.businessbase.views.AmountView) bindings[72]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.SeekBar) bindings[65]
            , (android.widget.TextView) bindings[20]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.TextView) bindings[64]
            , (android.view.View) bindings[37]
            , (android.widget.TextView) bindings[36]
            , (android.view.View) bindings[57]
            , (android.widget.TextView) bindings[56]
            , (android.widget.SeekBar) bindings[67]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[66]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.TextView) bindings[26]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.TextView) bindings[71]
            , (com.example.businessbase.views.LoadingView) bindings[25]
            , (android.widget.SeekBar) bindings[69]
            , (android.widget.TextView) bindings[70]
            , (android.widget.TextView) bindings[68]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[51]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.example.businessbase.views.network.NetworkLayout) bindings[74]
            , (com.example.businessbase.views.PaintingDescEditText) bindings[58]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[55]
            , (com.example.businessbase.views.PaintingDescEditText) bindings[40]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[44]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[39]
            , (android.widget.TextView) bindings[38]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.TextView) bindings[42]
            , (android.widget.Switch) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[41]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (android.widget.TextView) bindings[17]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[61]
            , (com.example.businessbase.views.PaintingDescEditText) bindings[63]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.TextView) bindings[62]
            , (android.widget.ImageView) bindings[11]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[30]
            , (android.widget.RelativeLayout) bindings[73]
            , (android.widget.TextView) bindings[24]
            , (androidx.recyclerview.widget.RecyclerView) bindings[48]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[60]
            , (androidx.recyclerview.widget.RecyclerView) bindings[45]
            , (android.widget.ImageView) bindings[9]
            , (com.example.businessbase.views.LoadingView) bindings[33]
            , (android.view.View) bindings[35]
            , (android.widget.TextView) bindings[34]
            );
        // Clears the binding tags that mapBindings used to locate each view, so the views' tags
        // are free once they are mapped.
        this.advancedSetupSwitch.setTag(null);
        this.advancedSetupTipIv.setTag(null);
        this.backIv.setTag(null);
        this.cfgScaleSelectedTv.setTag(null);
        this.cfgScaleTipIv.setTag(null);
        this.clipSkipSelectedTv.setTag(null);
        this.coinCountTv.setTag(null);
        this.coinsRL.setTag(null);
        this.consumeCountTipIv.setTag(null);
        this.consumeCountTv.setTag(null);
        this.createCountTipIv.setTag(null);
        this.createLoadingView.setTag(null);
        this.folderIv.setTag(null);
        this.galleryTitleTv.setTag(null);
        this.goActivateTv.setTag(null);
        this.layoutRootCL.setTag(null);
        // Slot 22 has no field in the parent binding, so it is kept here; executeBindings sets its
        // visibility and its click listener.
        this.mboundView22 = (android.view.View) bindings[22];
        this.mboundView22.setTag(null);
        this.ngDescTipIv.setTag(null);
        this.placeholderView.setTag(null);
        this.referenceSwitch.setTag(null);
        this.referenceTipIv.setTag(null);
        this.sampleModeSelectedTv.setTag(null);
        this.sampleModeTipIv.setTag(null);
        this.seedTipIv.setTag(null);
        this.sizeTipIv.setTag(null);
        this.startCreateTv.setTag(null);
        this.styleTipIv.setTag(null);
        this.themeTipIv.setTag(null);
        // Tags the root view with this binding so the binding can later be retrieved from the root
        // view.
        setRootTag(root);
        // listeners
        mCallback50 = new com.example.translator.generated.callback.OnCheckedChangeListener(this, 12);
        mCallback45 = new com.example.translator.generated.callback.OnCheckedChangeListener(this, 7);
        mCallback47 = new com.example.translator.generated.callback.OnClickListener(this, 9);
        mCallback57 = new com.example.translator.generated.callback.OnClickListener(this, 19);
        mCallback55 = new com.example.translator.generated.callback.OnClickListener(this, 17);
        mCallback60 = new com.example.translator.generated.callback.OnClickListener(this, 22);
        mCallback48 = new com.example.translator.generated.callback.OnClickListener(this, 10);
        mCallback59 = new com.example.translator.generated.callback.OnClickListener(this, 21);
        mCallback43 = new com.example.translator.generated.callback.OnClickListener(this, 5);
        mCallback53 = new com.example.translator.generated.callback.OnClickListener(this, 15);
        mCallback49 = new com.example.translator.generated.callback.OnClickListener(this, 11);
        mCallback39 = new com.example.translator.generated.callback.OnClickListener(this, 1);
        mCallback41 = new com.example.translator.generated.callback.OnClickListener(this, 3);
        mCallback56 = new com.example.translator.generated.callback.OnClickListener(this, 18);
        mCallback54 = new com.example.translator.generated.callback.OnClickListener(this, 16);
        mCallback52 = new com.example.translator.generated.callback.OnClickListener(this, 14);
        mCallback42 = new com.example.translator.generated.callback.OnClickListener(this, 4);
        mCallback51 = new com.example.translator.generated.callback.OnClickListener(this, 13);
        mCallback58 = new com.example.translator.generated.callback.OnClickListener(this, 20);
        mCallback44 = new com.example.translator.generated.callback.OnClickListener(this, 6);
        mCallback46 = new com.example.translator.generated.callback.OnClickListener(this, 8);
        mCallback40 = new com.example.translator.generated.callback.OnClickListener(this, 2);
        // Runs after every callback field is set, because the first pass (bit 0x400) hands those
        // fields to the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, dropping any pending bits. Nothing is lost, because
                // every update mask in executeBindings includes 0x400, so all blocks run anyway.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left over means some view value or listener has not yet been pushed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The ids 2, 16 and 21 are the generated data-binding property ids for activityVM,
        // fragment and viewModel.
        boolean variableSet = true;
        if (2 == variableId) {
            setActivityVM((com.example.translator.viewmodels.MainViewModel) variable);
        }
        else if (16 == variableId) {
            setFragment((androidx.fragment.app.Fragment) variable);
        }
        else if (21 == variableId) {
            setViewModel((com.example.translator.viewmodels.AiCreatorFmViewModel) variable);
        }
        else {
            // A false return tells the caller that this layout declares no variable with that id;
            // nothing is stored.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivityVM(@Nullable com.example.translator.viewmodels.MainViewModel ActivityVM) {
        // The field is written before the dirty bit is set, so a rebind triggered by that bit
        // already sees the new view model.
        this.mActivityVM = ActivityVM;
        synchronized(this) {
            // Bit 0x80 is part of masks 0x490 and 0x4c0, so both the coin count and the VIP
            // visibility are read again from the new object.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setFragment(@Nullable androidx.fragment.app.Fragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Bit 0x100 is in no update mask, so no view is refreshed for it. The click dispatch
            // reads mFragment at click time, so a new fragment takes effect on the next click.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.example.translator.viewmodels.AiCreatorFmViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x200 is in 0x62f and in every view-model submask, so all five screen-model
            // values are read again and their observables re-registered.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: slots 0 to 3 and 5 are
        // screen-model fields, and slots 4 and 6 are activity-model fields. An unknown slot
        // returns false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelConsumeCountStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelSelectedCfgScale((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelIsStartCreating((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelSelectedSampleMode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeActivityVMUserCoinCount((androidx.databinding.ObservableField<java.lang.Long>) object, fieldId);
            case 5 :
                return onChangeViewModelSelectedClipSkip((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeActivityVMIsVip((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 is what ObservableField uses when its whole value is set. Any other id is ignored
     * and returns false, so the binding skips the rebind.
     */
    private boolean onChangeViewModelConsumeCountStr(androidx.databinding.ObservableField<java.lang.String> ViewModelConsumeCountStr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as the other change handlers; bit 0x2 later selects only the CFG-scale text block.
     */
    private boolean onChangeViewModelSelectedCfgScale(androidx.databinding.ObservableField<java.lang.Integer> ViewModelSelectedCfgScale, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 drives both the loading view and the start button, so one change updates two
     * visibilities.
     */
    private boolean onChangeViewModelIsStartCreating(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsStartCreating, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectedSampleMode(androidx.databinding.ObservableField<java.lang.String> ViewModelSelectedSampleMode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 pairs with 0x490 so only the coin text is rewritten when the balance changes.
     */
    private boolean onChangeActivityVMUserCoinCount(androidx.databinding.ObservableField<java.lang.Long> ActivityVMUserCoinCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectedClipSkip(androidx.databinding.ObservableField<java.lang.Integer> ViewModelSelectedClipSkip, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 pairs with 0x4c0, which updates only the two views shown to non-VIP users.
     */
    private boolean onChangeActivityVMIsVip(androidx.databinding.ObservableField<java.lang.Boolean> ActivityVMIsVip, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and zeroes the flags under the lock. A change that arrives during this pass sets
        // fresh bits and so triggers a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String activityVMUserCoinCountGetToString = null;
        // The variable fields are read once into locals, so a setter running during the pass
        // cannot mix old and new objects within one pass.
        com.example.translator.viewmodels.MainViewModel activityVM = mActivityVM;
        androidx.fragment.app.Fragment fragment = mFragment;
        java.lang.String viewModelConsumeCountStrGet = null;
        boolean viewModelIsStartCreatingSafeUnbox = false;
        java.lang.String viewModelSelectedCfgScaleGetToString = null;
        java.lang.String viewModelSelectedSampleModeGet = null;
        java.lang.Long activityVMUserCoinCountGet = null;
        java.lang.Integer viewModelSelectedCfgScaleGet = null;
        java.lang.Boolean activityVMIsVipGet = null;
        boolean activityVMIsVipSafeUnbox = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelConsumeCountStr = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelSelectedCfgScale = null;
        java.lang.Boolean viewModelIsStartCreatingGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsStartCreating = null;
        com.example.translator.viewmodels.AiCreatorFmViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelSelectedSampleMode = null;
        androidx.databinding.ObservableField<java.lang.Long> activityVMUserCoinCount = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelSelectedClipSkip = null;
        java.lang.Integer viewModelSelectedClipSkipGet = null;
        java.lang.String viewModelSelectedClipSkipGetToString = null;
        androidx.databinding.ObservableField<java.lang.Boolean> activityVMIsVip = null;
        int viewModelIsStartCreatingViewGONEViewVISIBLE = 0;
        int viewModelIsStartCreatingViewVISIBLEViewGONE = 0;
        int activityVMIsVipViewGONEViewVISIBLE = 0;

        // 0x62f is 0x400, 0x200 and bits 0x1, 0x2, 0x4, 0x8 and 0x20. When only activity-model
        // bits are dirty, all screen-model reads are skipped.
        if ((dirtyFlags & 0x62fL) != 0) {


                // 0x601 means a full refresh, a new view model, or a change to consumeCountStr.
                if ((dirtyFlags & 0x601L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.consumeCountStr
                            viewModelConsumeCountStr = viewModel.getConsumeCountStr();
                        }
                        // Registering a null observable removes any earlier listener in slot 0. So
                        // if the view model is now null or was replaced, the old field stops
                        // triggering rebinds and the text becomes null.
                        updateRegistration(0, viewModelConsumeCountStr);


                        if (viewModelConsumeCountStr != null) {
                            // read viewModel.consumeCountStr.get()
                            viewModelConsumeCountStrGet = viewModelConsumeCountStr.get();
                        }
                }
                if ((dirtyFlags & 0x602L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.selectedCfgScale
                            viewModelSelectedCfgScale = viewModel.getSelectedCfgScale();
                        }
                        updateRegistration(1, viewModelSelectedCfgScale);


                        if (viewModelSelectedCfgScale != null) {
                            // read viewModel.selectedCfgScale.get()
                            viewModelSelectedCfgScaleGet = viewModelSelectedCfgScale.get();
                        }


                        // A null Integer leaves the string null, so the text view is cleared
                        // rather than showing "null".
                        if (viewModelSelectedCfgScaleGet != null) {
                            // read viewModel.selectedCfgScale.get().toString()
                            viewModelSelectedCfgScaleGetToString = viewModelSelectedCfgScaleGet.toString();
                        }
                }
                // 0x604 covers both visibility updates that depend on isStartCreating.
                if ((dirtyFlags & 0x604L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.isStartCreating
                            viewModelIsStartCreating = viewModel.isStartCreating();
                        }
                        updateRegistration(2, viewModelIsStartCreating);


                        if (viewModelIsStartCreating != null) {
                            // read viewModel.isStartCreating.get()
                            viewModelIsStartCreatingGet = viewModelIsStartCreating.get();
                        }


                        // read safeUnbox(viewModel.isStartCreating.get())
                        viewModelIsStartCreatingSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsStartCreatingGet);
                    if((dirtyFlags & 0x604L) != 0) {
                        if(viewModelIsStartCreatingSafeUnbox) {
                                dirtyFlags |= 0x4000L;
                                dirtyFlags |= 0x10000L;
                        }
                        else {
                                dirtyFlags |= 0x2000L;
                                dirtyFlags |= 0x8000L;
                        }
                    }


                        // read viewModel.isStartCreating.get() ? View.GONE : View.VISIBLE
                        viewModelIsStartCreatingViewGONEViewVISIBLE = ((viewModelIsStartCreatingSafeUnbox) ? (android.view.View.GONE) : (android.view.View.VISIBLE));


                        // read viewModel.isStartCreating.get() ? View.VISIBLE : View.GONE
                        viewModelIsStartCreatingViewVISIBLEViewGONE = ((viewModelIsStartCreatingSafeUnbox) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // 0x608 means a full refresh, a new view model, or a sample-mode change; the
                // string is shown as is.
                if ((dirtyFlags & 0x608L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.selectedSampleMode
                            viewModelSelectedSampleMode = viewModel.getSelectedSampleMode();
                        }
                        updateRegistration(3, viewModelSelectedSampleMode);


                        if (viewModelSelectedSampleMode != null) {
                            // read viewModel.selectedSampleMode.get()
                            viewModelSelectedSampleModeGet = viewModelSelectedSampleMode.get();
                        }
                }
                // 0x620 tracks clip skip the same way as the CFG scale, including the
                // null-to-empty-text case.
                if ((dirtyFlags & 0x620L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.selectedClipSkip
                            viewModelSelectedClipSkip = viewModel.getSelectedClipSkip();
                        }
                        updateRegistration(5, viewModelSelectedClipSkip);


                        if (viewModelSelectedClipSkip != null) {
                            // read viewModel.selectedClipSkip.get()
                            viewModelSelectedClipSkipGet = viewModelSelectedClipSkip.get();
                        }


                        if (viewModelSelectedClipSkipGet != null) {
                            // read viewModel.selectedClipSkip.get().toString()
                            viewModelSelectedClipSkipGetToString = viewModelSelectedClipSkipGet.toString();
                        }
                }
        }
        // 0x490 is 0x400, the activityVM bit 0x80 and userCoinCount bit 0x10. This block is
        // independent of the screen view model and runs even if that model is null.
        if ((dirtyFlags & 0x490L) != 0) {

                if (activityVM != null) {
                    // read activityVM.userCoinCount
                    activityVMUserCoinCount = activityVM.getUserCoinCount();
                }
                // Slot 4 belongs to the activity model, so replacing that model moves the coin
                // listener to the new object's field.
                updateRegistration(4, activityVMUserCoinCount);


                if (activityVMUserCoinCount != null) {
                    // read activityVM.userCoinCount.get()
                    activityVMUserCoinCountGet = activityVMUserCoinCount.get();
                }
                // A Long balance of, say, 120 becomes "120"; a null balance clears the coin text.
                if (activityVMUserCoinCountGet != null) {
                    // read activityVM.userCoinCount.get().toString()
                    activityVMUserCoinCountGetToString = activityVMUserCoinCountGet.toString();
                }
        }
        // 0x4c0 is 0x400, 0x80 and the isVip bit 0x40.
        if ((dirtyFlags & 0x4c0L) != 0) {

                if (activityVM != null) {
                    // read activityVM.isVip
                    activityVMIsVip = activityVM.isVip();
                }
                updateRegistration(6, activityVMIsVip);


                if (activityVMIsVip != null) {
                    // read activityVM.isVip.get()
                    activityVMIsVipGet = activityVMIsVip.get();
                }


                // read safeUnbox(activityVM.isVip.get())
                activityVMIsVipSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(activityVMIsVipGet);
            if((dirtyFlags & 0x4c0L) != 0) {
                if(activityVMIsVipSafeUnbox) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }


                // read activityVM.isVip.get() ? View.GONE : View.VISIBLE
                activityVMIsVipViewGONEViewVISIBLE = ((activityVMIsVipSafeUnbox) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0x602L) != 0) {

            // From here on only views are written, each guarded by the same mask used to compute
            // its value, so a view is never set from a value this pass did not compute.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cfgScaleSelectedTv, viewModelSelectedCfgScaleGetToString);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            // The two views always take opposite states, so exactly one of the loading view and
            // the start button is visible.
            this.createLoadingView.setVisibility(viewModelIsStartCreatingViewVISIBLEViewGONE);
            this.startCreateTv.setVisibility(viewModelIsStartCreatingViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.clipSkipSelectedTv, viewModelSelectedClipSkipGetToString);
        }
        if ((dirtyFlags & 0x490L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.coinCountTv, activityVMUserCoinCountGetToString);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            // The consume-count string goes through the project's underlineText adapter instead of
            // a plain setText.
            com.example.businessbase.utils.CustomBindingAdapter.underlineText(this.consumeCountTv, viewModelConsumeCountStrGet);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sampleModeSelectedTv, viewModelSelectedSampleModeGet);
        }
        if ((dirtyFlags & 0x4c0L) != 0) {

            // Both views share one visibility value and are hidden together for VIP users.
            this.goActivateTv.setVisibility(activityVMIsVipViewGONEViewVISIBLE);
            this.mboundView22.setVisibility(activityVMIsVipViewGONEViewVISIBLE);
        }
        // Listeners are attached only on a full refresh (0x400): once from the constructor, and
        // again after any invalidateAll.
        if ((dirtyFlags & 0x400L) != 0) {

            // The inverse listener is null, so toggling the switch never writes the checked state
            // back into a bound field; the change reaches the view model only through the
            // callback.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.advancedSetupSwitch, (android.widget.CompoundButton.OnCheckedChangeListener)mCallback50, (androidx.databinding.InverseBindingListener)null);
            // Clicks are wired through CustomBindingAdapter.antiShakeClick rather than set
            // directly, so that adapter decides when the callback fires.
            com.example.businessbase.utils.CustomBindingAdapter.antiShakeClick(this.advancedSetupTipIv, mCallback49);
            com.example.businessbase.utils.CustomBindingAdapter.antiShakeClick(this.backIv, mCallback39);
            com.example.businessbase.utils.CustomBindingAdapter.antiShakeClick(this.cfgScaleTipIv, mCallback56);
            com.example.businessbase.utils.CustomBindingAdapter.antiShakeClick(this.coinsRL, mCallback41);
            com.example.businessbase.utils.CustomBindingAdapter.antiShakeClick(this.consumeCountTipIv, mCallback60);
            com.example.businessbase.utils.CustomBindingAdapter.antiShakeClick(this.consumeCountTv, mCallback59);
            com.example.businessbase.utils.CustomBindingAdapter.antiShakeClick(this.createCountTipIv, mCallback58);
            com.example.businessbase.utils.CustomBindingAdapter.antiShakeClick(this.folderIv, mCallback42);
            com.example.businessbase.utils.CustomBindingAdapter.antiShakeClick(this.galleryTitleTv, mCallback40);
            com.example.businessbase.utils.CustomBindingAdapter.antiShakeClick(this.goActivateTv, mCallback52);
            com.example.businessbase.utils.CustomBindingAdapter.antiShakeClick(this.mboundView22, mCallback57);
            com.example.businessbase.utils.CustomBindingAdapter.antiShakeClick(this.ngDescTipIv, mCallback51);
            com.example.businessbase.utils.CustomBindingAdapter.antiShakeClick(this.placeholderView, mCallback43);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.referenceSwitch, (android.widget.CompoundButton.OnCheckedChangeListener)mCallback45, (androidx.databinding.InverseBindingListener)null);
            com.example.businessbase.utils.CustomBindingAdapter.antiShakeClick(this.referenceTipIv, mCallback44);
            com.example.businessbase.utils.CustomBindingAdapter.antiShakeClick(this.sampleModeSelectedTv, mCallback54);
            com.example.businessbase.utils.CustomBindingAdapter.antiShakeClick(this.sampleModeTipIv, mCallback53);
            com.example.businessbase.utils.CustomBindingAdapter.antiShakeClick(this.seedTipIv, mCallback55);
            com.example.businessbase.utils.CustomBindingAdapter.antiShakeClick(this.sizeTipIv, mCallback48);
            com.example.businessbase.utils.CustomBindingAdapter.antiShakeClick(this.styleTipIv, mCallback47);
            com.example.businessbase.utils.CustomBindingAdapter.antiShakeClick(this.themeTipIv, mCallback46);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // activityVM != null
        boolean activityVMJavaLangObjectNull = false;
        // activityVM
        com.example.translator.viewmodels.MainViewModel activityVM = mActivityVM;
        // fragment
        androidx.fragment.app.Fragment fragment = mFragment;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.example.translator.viewmodels.AiCreatorFmViewModel viewModel = mViewModel;



        // The fields are copied into locals first, so one click sees one consistent set of
        // objects. If the needed view model is null the click does nothing, while the fragment is
        // passed on even when null.
        activityVMJavaLangObjectNull = (activityVM) != (null);
        viewModelJavaLangObjectNull = (viewModel) != (null);
        switch(sourceId) {
            // Source 1 is backIv; it asks the activity model to pop this fragment off the back
            // stack.
            case 1: {
                // activityVM != null
                if (activityVMJavaLangObjectNull) {



                    activityVM.popBackStackFragment(fragment);
                }
                break;
            }
            // Source 2 is galleryTitleTv and does the same as the back icon.
            case 2: {
                // activityVM != null
                if (activityVMJavaLangObjectNull) {



                    activityVM.popBackStackFragment(fragment);
                }
                break;
            }
            // Source 3 is the coin area coinsRL, which opens the VIP screen.
            case 3: {
                // activityVM != null
                if (activityVMJavaLangObjectNull) {



                    activityVM.enterVipFm(fragment);
                }
                break;
            }
            // Source 4 is folderIv, which opens the user's creations.
            case 4: {
                // activityVM != null
                if (activityVMJavaLangObjectNull) {



                    activityVM.enterMyCreationFm(fragment);
                }
                break;
            }
            // Source 5 is placeholderView and goes to the same creations screen as the folder
            // icon.
            case 5: {
                // activityVM != null
                if (activityVMJavaLangObjectNull) {



                    activityVM.enterMyCreationFm(fragment);
                }
                break;
            }
            // Source 6 is referenceTipIv. Sources 7 and 12 are not here because they are switch
            // callbacks handled in _internalCallbackOnCheckedChanged.
            case 6: {
                // viewModel != null
                if (viewModelJavaLangObjectNull) {



                    viewModel.showReferenceTip(fragment);
                }
                break;
            }
            // Sources 8 to 11 are the theme, style, size and advanced-setup tip icons; each opens
            // its own tip through the screen view model.
            case 8: {
                // viewModel != null
                if (viewModelJavaLangObjectNull) {



                    viewModel.showThemeTip(fragment);
                }
                break;
            }
            case 9: {
                // viewModel != null
                if (viewModelJavaLangObjectNull) {



                    viewModel.showStyleTip(fragment);
                }
                break;
            }
            case 10: {
                // viewModel != null
                if (viewModelJavaLangObjectNull) {



                    viewModel.showSizeTip(fragment);
                }
                break;
            }
            case 11: {
                // viewModel != null
                if (viewModelJavaLangObjectNull) {



                    viewModel.showAdvancedSetupTip(fragment);
                }
                break;
            }
            // Source 13 is ngDescTipIv.
            case 13: {
                // viewModel != null
                if (viewModelJavaLangObjectNull) {



                    viewModel.showNgPromptTip(fragment);
                }
                break;
            }
            // Source 14 is goActivateTv, shown only to non-VIP users, which opens the VIP screen
            // like the coin area.
            case 14: {
                // activityVM != null
                if (activityVMJavaLangObjectNull) {



                    activityVM.enterVipFm(fragment);
                }
                break;
            }
            // Source 15 is sampleModeTipIv, which only shows a tip; compare source 16.
            case 15: {
                // viewModel != null
                if (viewModelJavaLangObjectNull) {



                    viewModel.showSampleModeTip(fragment);
                }
                break;
            }
            // Source 16 is the selected sample-mode text, which opens the picker dialog instead of
            // a tip.
            case 16: {
                // viewModel != null
                if (viewModelJavaLangObjectNull) {



                    viewModel.showSelectSampleModeDialog(fragment);
                }
                break;
            }
            // Sources 17 and 18 are the seed and CFG-scale tip icons.
            case 17: {
                // viewModel != null
                if (viewModelJavaLangObjectNull) {



                    viewModel.showSeedTip(fragment);
                }
                break;
            }
            case 18: {
                // viewModel != null
                if (viewModelJavaLangObjectNull) {



                    viewModel.showCfgScaleTip(fragment);
                }
                break;
            }
            // Source 19 is the slot-22 view, visible only to non-VIP users, which routes to the
            // activity model's intercept tip.
            case 19: {
                // activityVM != null
                if (activityVMJavaLangObjectNull) {



                    activityVM.showInterceptTip(fragment);
                }
                break;
            }
            // Source 20 is createCountTipIv.
            case 20: {
                // viewModel != null
                if (viewModelJavaLangObjectNull) {



                    viewModel.showCreateCountTip(fragment);
                }
                break;
            }
            // Source 21 is consumeCountTv; tapping the underlined count shows the same tip as its
            // icon.
            case 21: {
                // viewModel != null
                if (viewModelJavaLangObjectNull) {



                    viewModel.showConsumeCountTip(fragment);
                }
                break;
            }
            // Source 22 is consumeCountTipIv, with the same target as source 21.
            case 22: {
                // viewModel != null
                if (viewModelJavaLangObjectNull) {



                    viewModel.showConsumeCountTip(fragment);
                }
                break;
            }
        }
    }
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.example.translator.viewmodels.AiCreatorFmViewModel viewModel = mViewModel;



        // Only the screen view model is needed here; with it null, a toggle changes the switch on
        // screen but reaches no model.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        switch(sourceId) {
            // Source 12 is advancedSetupSwitch, which passes the new checked state straight to the
            // view model.
            case 12: {

                // viewModel != null
                if (viewModelJavaLangObjectNull) {



                    viewModel.onSwitchAdvancedSetupChange(((boolean)(callbackArg_1)));
                }
                break;
            }
            // Source 7 is referenceSwitch, handled the same way.
            case 7: {

                // viewModel != null
                if (viewModelJavaLangObjectNull) {



                    viewModel.onSwitchReferenceChange(((boolean)(callbackArg_1)));
                }
                break;
            }
        }
    }
}
