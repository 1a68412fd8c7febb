/*
 * Binds the drawer layout's views to a fragment, an activity and a MainViewModel. It locates views
 * by slot index through mapBindings, attaches the click and switch listeners once, and keeps the
 * theme switch's checked state in step with the view model's isInDarkMode observable. Each setter
 * sets a bit in mDirtyFlags and requests a rebind. executeBindings reads and clears those bits
 * under the lock and redoes only the work they cover. Clicks reach _internalCallbackOnClick with a
 * source id that selects which view-model method runs, passing the current fragment or activity;
 * while the view model is null a click does nothing.
 */
package com.example.translator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.businessbase.utils.CustomBindingAdapter;
import com.example.translator.R;

public class WpFragmentDrawerBindingImpl extends WpFragmentDrawerBinding  implements com.example.translator.generated.callback.OnCheckedChangeListener.Listener, com.example.translator.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps the ids of views with no binding expression to slots 10–32 of the bindings array,
        // after the bound views in slots 0–9. mapBindings fills each slot by looking up its id, so
        // the constructor can pick views out by index.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.smartRefreshLayout, 10);
        sViewsWithIds.put(R.id.headCL, 11);
        sViewsWithIds.put(R.id.tvUserName, 12);
        sViewsWithIds.put(R.id.tvUserId, 13);
        sViewsWithIds.put(R.id.copyIv, 14);
        sViewsWithIds.put(R.id.firstInfoLL, 15);
        sViewsWithIds.put(R.id.vipIv, 16);
        sViewsWithIds.put(R.id.vipTv, 17);
        sViewsWithIds.put(R.id.myCreationIv, 18);
        sViewsWithIds.put(R.id.myCreationTv, 19);
        sViewsWithIds.put(R.id.userInfoLL, 20);
        sViewsWithIds.put(R.id.iv1, 21);
        sViewsWithIds.put(R.id.textView1, 22);
        sViewsWithIds.put(R.id.iv3, 23);
        sViewsWithIds.put(R.id.textView3, 24);
        sViewsWithIds.put(R.id.iv2, 25);
        sViewsWithIds.put(R.id.textView2, 26);
        sViewsWithIds.put(R.id.iv4, 27);
        sViewsWithIds.put(R.id.textView4, 28);
        sViewsWithIds.put(R.id.darkModeLL, 29);
        sViewsWithIds.put(R.id.darkModeIv, 30);
        sViewsWithIds.put(R.id.drakTv, 31);
        sViewsWithIds.put(R.id.tvLoginOut, 32);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView3;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView4;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView5;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView6;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView7;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView8;
    // listeners
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback69;
    /**
     * Each listener gets a source id in the constructor. Ids 1–8 match the cases in
     * _internalCallbackOnClick, and id 9 belongs to mCallback69, the switch's checked-change
     * listener.
     */
    private final android.view.View.OnClickListener mCallback67;
    private final android.view.View.OnClickListener mCallback65;
    private final android.view.View.OnClickListener mCallback64;
    private final android.view.View.OnClickListener mCallback62;
    private final android.view.View.OnClickListener mCallback68;
    private final android.view.View.OnClickListener mCallback66;
    private final android.view.View.OnClickListener mCallback63;
    private final android.view.View.OnClickListener mCallback61;

    public WpFragmentDrawerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 33 is the total slot count: indices 0–32 cover the bound views 0–9 and the id-only views
        // 10–32 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private WpFragmentDrawerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable fields this binding tracks. Its single slot, index 0,
        // is filled by updateRegistration(0, ...) with viewModel.isInDarkMode.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.TextView) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[10]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[28]
            , (android.widget.Switch) bindings[9]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[17]
            );
        // Bound views carried tags so mapBindings could find them; the tags are cleared once the
        // views are held in fields.
        this.drawerRootCL.setTag(null);
        this.headIv.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.themeSwitch.setTag(null);
        // Links the root view to this binding so it can be found from the view.
        setRootTag(root);
        // listeners
        mCallback69 = new com.example.translator.generated.callback.OnCheckedChangeListener(this, 9);
        mCallback67 = new com.example.translator.generated.callback.OnClickListener(this, 7);
        mCallback65 = new com.example.translator.generated.callback.OnClickListener(this, 5);
        mCallback64 = new com.example.translator.generated.callback.OnClickListener(this, 4);
        mCallback62 = new com.example.translator.generated.callback.OnClickListener(this, 2);
        mCallback68 = new com.example.translator.generated.callback.OnClickListener(this, 8);
        mCallback66 = new com.example.translator.generated.callback.OnClickListener(this, 6);
        mCallback63 = new com.example.translator.generated.callback.OnClickListener(this, 3);
        mCallback61 = new com.example.translator.generated.callback.OnClickListener(this, 1);
        // Sets the full-invalidate bit, so the first executeBindings attaches every listener and
        // sets the switch state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is flag 4. It satisfies both the 0x10 test and the 0x19 test in
                // executeBindings, so one full pass redoes everything. Plain assignment is enough
                // because this bit already covers every other bit's work.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from the moment a setter or observable change sets a bit until the next
            // executeBindings clears them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids this layout does not use. Ids 16, 1 and 21 select fragment,
        // activity and viewModel respectively.
        boolean variableSet = true;
        if (16 == variableId) {
            setFragment((androidx.fragment.app.Fragment) variable);
        }
        else if (1 == variableId) {
            setActivity((androidx.fragment.app.FragmentActivity) variable);
        }
        else if (21 == variableId) {
            setViewModel((com.example.translator.viewmodels.MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable androidx.fragment.app.Fragment Fragment) {
        // Bit 0x2 is outside both masks tested in executeBindings, so this schedules a pass that
        // updates no view. The stored fragment is read only when a click arrives.
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setActivity(@Nullable androidx.fragment.app.FragmentActivity Activity) {
        // Same pattern as setFragment: bit 0x4 changes no view, and the activity is used only by
        // click cases 5, 6 and 7.
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.example.translator.viewmodels.MainViewModel ViewModel) {
        // Bit 0x8 is inside mask 0x19, so the next pass re-reads isInDarkMode from the new view
        // model and moves the observable registration onto it.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the isInDarkMode observable registered in executeBindings; no other id
        // is tracked.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsInDarkMode((androidx.databinding.ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsInDarkMode(androidx.databinding.ObservableField<Boolean> ViewModelIsInDarkMode, int fieldId) {
        // ObservableField reports set() with field id 0. Setting bit 0x1 and returning true
        // schedules a pass in which the 0x19 mask refreshes the switch.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshotting and clearing under the lock means a change that arrives during the pass
        // sets fresh bits for a later pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        androidx.fragment.app.Fragment fragment = mFragment;
        androidx.fragment.app.FragmentActivity activity = mActivity;
        androidx.databinding.ObservableField<Boolean> viewModelIsInDarkMode = null;
        com.example.translator.viewmodels.MainViewModel viewModel = mViewModel;
        boolean viewModelIsInDarkModeGet = false;

        // 0x19 is bits 0x1 (observable value), 0x8 (view model) and 0x10 (full invalidate).
        // Example: setViewModel leaves 0x8, and 0x8 & 0x19 = 0x8, so the switch is refreshed.
        // setFragment leaves 0x2, and 0x2 & 0x19 = 0, so this block is skipped.
        if ((dirtyFlags & 0x19L) != 0) {



                if (viewModel != null) {
                    // read viewModel.isInDarkMode
                    viewModelIsInDarkMode = viewModel.isInDarkMode();
                }
                // Runs even when the value is null, which drops the registration held for a
                // previous view model's observable.
                updateRegistration(0, viewModelIsInDarkMode);


                // With no view model, no observable or a null Boolean, the value stays false;
                // safeUnbox also turns null into false.
                if (viewModelIsInDarkMode != null) {
                    // read viewModel.isInDarkMode.get()
                    viewModelIsInDarkModeGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsInDarkMode.get());
                }
        }
        // Listeners are attached only on a full invalidation, that is, once after construction
        // unless invalidateAll is called again.
        if ((dirtyFlags & 0x10L) != 0) {

            // Source ids follow the view order: 1 is headIv, and 2–8 are mboundView2–mboundView8.
            // All except mboundView5 are wired through CustomBindingAdapter.antiShakeClick.
            CustomBindingAdapter.antiShakeClick(this.headIv, mCallback61);
            CustomBindingAdapter.antiShakeClick(this.mboundView2, mCallback62);
            CustomBindingAdapter.antiShakeClick(this.mboundView3, mCallback63);
            CustomBindingAdapter.antiShakeClick(this.mboundView4, mCallback64);
            this.mboundView5.setOnClickListener(mCallback65);
            CustomBindingAdapter.antiShakeClick(this.mboundView6, mCallback66);
            CustomBindingAdapter.antiShakeClick(this.mboundView7, mCallback67);
            CustomBindingAdapter.antiShakeClick(this.mboundView8, mCallback68);
            // A null inverse listener means the switch does not write back into isInDarkMode;
            // toggles reach the view model only through mCallback69.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.themeSwitch, mCallback69, (androidx.databinding.InverseBindingListener)null);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Unchecked whenever there is no view model or its observable is null.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.themeSwitch, viewModelIsInDarkModeGet);
        }
    }
    /**
     * Only one checked-change listener exists, so sourceId and the button are ignored. The new
     * checked state goes to onSwitchDarkModeChange together with a fixed true.
     */
    public final void _internalCallbackOnCheckedChanged(int sourceId, android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {

        com.example.translator.viewmodels.MainViewModel viewModel = mViewModel;

        boolean viewModelNotNull = (viewModel != null);
        if (viewModelNotNull) {

            viewModel.onSwitchDarkModeChange(callbackArg_1, true);
        }
    }
    /**
     * Each case reads mFragment, mActivity and mViewModel at click time, so the latest values set
     * are used, and a null fragment or activity is passed as is. Cases 1–4 and 8 pass the
     * fragment; cases 5–7 pass the activity. An id with no case does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        androidx.fragment.app.Fragment fragment;
        androidx.fragment.app.FragmentActivity activity;

            switch(sourceId) {
                case 6: {

                    activity = mActivity;

                    com.example.translator.viewmodels.MainViewModel viewModel = mViewModel;

                    boolean viewModelNotNull = (viewModel != null);
                    if (viewModelNotNull) {

                        viewModel.enterSettingsFm(activity);
                    }
                    break;
                }
                case 4: {

                    fragment = mFragment;

                    com.example.translator.viewmodels.MainViewModel viewModel = mViewModel;

                    boolean viewModelNotNull = (viewModel != null);
                    if (viewModelNotNull) {

                        viewModel.enterMyCreationFm(fragment);
                    }
                    break;
                }
                case 3: {

                    fragment = mFragment;

                    com.example.translator.viewmodels.MainViewModel viewModel = mViewModel;

                    boolean viewModelNotNull = (viewModel != null);
                    if (viewModelNotNull) {

                        viewModel.enterVipFm(fragment);
                    }
                    break;
                }
                case 7: {

                    activity = mActivity;

                    com.example.translator.viewmodels.MainViewModel viewModel = mViewModel;

                    boolean viewModelNotNull = (viewModel != null);
                    if (viewModelNotNull) {

                        viewModel.enterDonationFm(activity);
                    }
                    break;
                }
                case 5: {

                    activity = mActivity;

                    com.example.translator.viewmodels.MainViewModel viewModel = mViewModel;

                    boolean viewModelNotNull = (viewModel != null);
                    if (viewModelNotNull) {

                        viewModel.showPrivacyPolicy(activity);
                    }
                    break;
                }
                case 8: {

                    fragment = mFragment;

                    com.example.translator.viewmodels.MainViewModel viewModel = mViewModel;

                    boolean viewModelNotNull = (viewModel != null);
                    if (viewModelNotNull) {

                        viewModel.enterAboutAppActivity(fragment);
                    }
                    break;
                }
                case 2: {

                    fragment = mFragment;

                    com.example.translator.viewmodels.MainViewModel viewModel = mViewModel;

                    boolean viewModelNotNull = (viewModel != null);
                    if (viewModelNotNull) {

                        viewModel.copyUserId(fragment);
                    }
                    break;
                }
                case 1: {

                    fragment = mFragment;

                    com.example.translator.viewmodels.MainViewModel viewModel = mViewModel;

                    boolean viewModelNotNull = (viewModel != null);
                    if (viewModelNotNull) {

                        viewModel.enterAdminFm(fragment);
                    }
                    break;
                }
            }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isInDarkMode
        flag 1 (0x2L): fragment
        flag 2 (0x4L): activity
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
