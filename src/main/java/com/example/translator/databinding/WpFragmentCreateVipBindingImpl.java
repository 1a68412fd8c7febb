/*
 * Binds the create-VIP screen to a Fragment and a MainViewModel, keeping four view model
 * observables (monthly, yearly and confirm payment text, and VIP status) in sync with their text
 * views. Setters and onFieldChange set bits in mDirtyFlags and request a rebind. executeBindings
 * then takes the bits and reruns only the blocks whose masks they hit, re-registering each
 * observable so later changes come back through onFieldChange. Three click listeners report back
 * through _internalCallbackOnClick, which forwards to the view model current at click time. All
 * reads and writes of mDirtyFlags happen under synchronized(this).
 */
package com.example.translator.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.translator.R;

/**
 * Implementing the Listener interface lets mCallback4, mCallback5 and mCallback6 report clicks
 * here by source id.
 */
public class WpFragmentCreateVipBindingImpl extends WpFragmentCreateVipBinding implements com.example.translator.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;

        // Slots 9 to 25 are filled by view id. Slots 0 to 8 are left for the root and the other
        // views located by their layout tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.include_vip_right, 9);
        sViewsWithIds.put(R.id.refreshLayout, 10);
        sViewsWithIds.put(R.id.headPlaceholderIv, 11);
        sViewsWithIds.put(R.id.headIv, 12);
        sViewsWithIds.put(R.id.headTv, 13);
        sViewsWithIds.put(R.id.createVipCL, 14);
        sViewsWithIds.put(R.id.bottomLL, 15);
        sViewsWithIds.put(R.id.openVipCL1, 16);
        sViewsWithIds.put(R.id.oneMonthTv, 17);
        sViewsWithIds.put(R.id.openVipCL2, 18);
        sViewsWithIds.put(R.id.oneYearTv, 19);
        sViewsWithIds.put(R.id.protocolCL, 20);
        sViewsWithIds.put(R.id.protocolCb, 21);
        sViewsWithIds.put(R.id.protocolTv, 22);
        sViewsWithIds.put(R.id.startPayRL, 23);
        sViewsWithIds.put(R.id.createLoadingView, 24);
        sViewsWithIds.put(R.id.networkLayout, 25);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView4;
    @NonNull
    private final android.widget.TextView mboundView7;
    // listeners
    private final android.view.View.OnClickListener mCallback6;
    private final android.view.View.OnClickListener mCallback4;
    private final android.view.View.OnClickListener mCallback5;

    public WpFragmentCreateVipBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 is the size of the bindings array, covering slots 0 to 25.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private WpFragmentCreateVipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 reserves observable slots 0 to 3. These are the ids used by updateRegistration and
        // handled by onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[15]
            , (com.example.businessbase.views.LoadingView) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (bindings[9] != null) ? com.example.translator.databinding.WpLayoutVipRightBinding.bind((android.view.View) bindings[9]) : null
            , (com.example.businessbase.views.network.NetworkLayout) bindings[25]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (android.widget.CheckBox) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[8]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tag each bound view carried for the lookup in mapBindings, so the tag is free
        // afterward.
        this.backIv.setTag(null);
        this.galleryTitleTv.setTag(null);
        this.mboundView4 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.oneMonthCostTv.setTag(null);
        this.oneYearCostTv.setTag(null);
        this.rootCL.setTag(null);
        this.startCreateTv.setTag(null);
        this.titleTv.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new com.example.translator.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.example.translator.generated.callback.OnClickListener(this, 1);
        mCallback5 = new com.example.translator.generated.callback.OnClickListener(this, 2);
        // The mDirtyFlags initializer has already run by this point, so the call overwrites it
        // with 0x40 alone. 0x40 is part of every mask, so the first pass binds everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is a member of masks 0x61, 0x62, 0x64 and 0x68, and of the listener check,
                // so a full invalidation reruns every block.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true whenever any bit is set, even the fragment bit 0x10, which updates no
            // view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // These ids are the same ones the setters pass to notifyPropertyChanged. Any other id
        // returns false.
        if (16 == variableId) {
            setFragment((androidx.fragment.app.Fragment) variable);
        }
        else if (3 == variableId) {
            setActivityViewModel((com.example.translator.viewmodels.MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragment(@Nullable androidx.fragment.app.Fragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // 0x10 is outside every mask in executeBindings, so a new fragment only matters to the
            // click handlers, which read mFragment when clicked.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    public void setActivityViewModel(@Nullable com.example.translator.viewmodels.MainViewModel ActivityViewModel) {
        this.mActivityViewModel = ActivityViewModel;
        synchronized(this) {
            // 0x20 is in all four observable masks, so a new view model rereads and re-registers
            // every observable in the next pass.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 monthly, 1 yearly, 2 confirm
        // payment, and 3 isVip. An unknown slot returns false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeActivityViewModelMonthlyPayment((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeActivityViewModelYearlyPayment((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeActivityViewModelConfirmPayment((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeActivityViewModelIsVip((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActivityViewModelMonthlyPayment(androidx.databinding.ObservableField<java.lang.String> ActivityViewModelMonthlyPayment, int fieldId) {
        // An ObservableField reports its own value change under BR._all, so only that id marks the
        // monthly bit (0x1) and returns true, which requests a rebind.
        if (fieldId == com.example.translator.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActivityViewModelYearlyPayment(androidx.databinding.ObservableField<java.lang.String> ActivityViewModelYearlyPayment, int fieldId) {
        // Marks bit 0x2, so the next pass reruns only the 0x62 block and updates oneYearCostTv.
        if (fieldId == com.example.translator.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActivityViewModelConfirmPayment(androidx.databinding.ObservableField<java.lang.String> ActivityViewModelConfirmPayment, int fieldId) {
        // Marks bit 0x4, which drives startCreateTv through mask 0x64.
        if (fieldId == com.example.translator.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActivityViewModelIsVip(androidx.databinding.ObservableField<java.lang.Boolean> ActivityViewModelIsVip, int fieldId) {
        // Marks bit 0x8, which drives titleTv through mask 0x68.
        if (fieldId == com.example.translator.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are taken and cleared atomically, so any change that arrives during the
            // view updates queues a new pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String activityViewModelMonthlyPaymentGet = null;
        androidx.fragment.app.Fragment fragment = mFragment;
        java.lang.String activityViewModelConfirmPaymentGet = null;
        java.lang.String activityViewModelYearlyPaymentGet = null;
        java.lang.String stringValueOfActivityViewModelIsVipGetingVipRenewViewStringBasesubscription = null;
        androidx.databinding.ObservableField<java.lang.String> activityViewModelMonthlyPayment = null;
        com.example.translator.viewmodels.MainViewModel activityViewModel = mActivityViewModel;
        androidx.databinding.ObservableField<java.lang.String> activityViewModelConfirmPayment = null;
        androidx.databinding.ObservableField<java.lang.String> activityViewModelYearlyPayment = null;
        boolean activityViewModelIsVipGet = false;
        androidx.databinding.ObservableField<java.lang.Boolean> activityViewModelIsVip = null;

        // 0x6f combines the four observable bits with 0x20 and 0x40. A pass triggered only by the
        // fragment bit (0x10) skips all view model reads.
        if ((dirtyFlags & 0x6fL) != 0) {


            // Mask 0x61 is the monthly bit, the view model bit or invalidateAll. For example, a
            // monthlyPayment change sets only 0x1, so 0x1 & 0x62, 0x64 and 0x68 are all 0 and only
            // oneMonthCostTv is updated.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (activityViewModel != null) {
                        // read activityViewModel.monthlyPayment
                        activityViewModelMonthlyPayment = activityViewModel.getMonthlyPayment();
                    }
                    // updateRegistration is called even with null, so when the view model is
                    // cleared, slot 0 stops tracking the old field.
                    updateRegistration(0, activityViewModelMonthlyPayment);


                    // A null view model or null field leaves the text null, and setText then shows
                    // empty text.
                    if (activityViewModelMonthlyPayment != null) {
                        // read activityViewModel.monthlyPayment.get()
                        activityViewModelMonthlyPaymentGet = activityViewModelMonthlyPayment.get();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (activityViewModel != null) {
                        // read activityViewModel.yearlyPayment
                        activityViewModelYearlyPayment = activityViewModel.getYearlyPayment();
                    }
                    // Re-registering slot 1 on each run follows the view model's current
                    // yearlyPayment field rather than one it held earlier.
                    updateRegistration(1, activityViewModelYearlyPayment);


                    if (activityViewModelYearlyPayment != null) {
                        // read activityViewModel.yearlyPayment.get()
                        activityViewModelYearlyPaymentGet = activityViewModelYearlyPayment.get();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (activityViewModel != null) {
                        // read activityViewModel.confirmPayment
                        activityViewModelConfirmPayment = activityViewModel.getConfirmPayment();
                    }
                    // Slot 2 tracks confirmPayment the same way.
                    updateRegistration(2, activityViewModelConfirmPayment);


                    if (activityViewModelConfirmPayment != null) {
                        // read activityViewModel.confirmPayment.get()
                        activityViewModelConfirmPaymentGet = activityViewModelConfirmPayment.get();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (activityViewModel != null) {
                        // read activityViewModel.isVip
                        activityViewModelIsVip = activityViewModel.isVip();
                    }
                    // Slot 3 tracks the isVip field so a status change flips the title.
                    updateRegistration(3, activityViewModelIsVip);


                    if (activityViewModelIsVip != null) {
                        // read activityViewModel.isVip.get()
                        activityViewModelIsVipGet = androidx.databinding.ViewDataBinding.safeUnbox(activityViewModelIsVip.get());
                    }
                if((dirtyFlags & 0x68L) != 0) {
                    if(activityViewModelIsVipGet) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                    // read activityViewModel.isVip.get() ? @string/base_vip_renew : @string/base_subscription
                    stringValueOfActivityViewModelIsVipGetingVipRenewViewStringBasesubscription = ((activityViewModelIsVipGet) ? (titleTv.getResources().getString(com.example.businessbase.R.string.base_vip_renew)) : (titleTv.getResources().getString(com.example.businessbase.R.string.base_subscription)));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x40L) != 0) {

            // The listeners are attached only on a full invalidation, through
            // CustomBindingAdapter.antiShakeClick. Changing variables later does not touch them.
            com.example.businessbase.utils.CustomBindingAdapter.antiShakeClick(this.backIv, mCallback4);
            com.example.businessbase.utils.CustomBindingAdapter.antiShakeClick(this.galleryTitleTv, mCallback5);
            com.example.businessbase.utils.CustomBindingAdapter.antiShakeClick(this.mboundView7, mCallback6);
        }
        // The same masks as the read blocks, so a text view is set only when its value was just
        // recomputed.
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.oneMonthCostTv, activityViewModelMonthlyPaymentGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.oneYearCostTv, activityViewModelYearlyPaymentGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // startCreateTv shows the confirmPayment value, or null when it is unavailable.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.startCreateTv, activityViewModelConfirmPaymentGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTv, stringValueOfActivityViewModelIsVipGetingVipRenewViewStringBasesubscription);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId comes from the listener that fired: 1 for backIv, 2 for galleryTitleTv, and 3
        // for mboundView7.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // fragment
                androidx.fragment.app.Fragment fragment = mFragment;
                // activityViewModel != null
                boolean activityViewModelJavaLangObjectNull = false;
                // activityViewModel
                com.example.translator.viewmodels.MainViewModel activityViewModel = mActivityViewModel;



                // The fields are copied to locals first, so a setter running during the click
                // cannot swap the view model between the null check and the call. With no view
                // model, the click is ignored.
                activityViewModelJavaLangObjectNull = (activityViewModel) != (null);
                if (activityViewModelJavaLangObjectNull) {




                    activityViewModel.popBackStackFragment(fragment);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // fragment
                androidx.fragment.app.Fragment fragment = mFragment;
                // activityViewModel != null
                boolean activityViewModelJavaLangObjectNull = false;
                // activityViewModel
                com.example.translator.viewmodels.MainViewModel activityViewModel = mActivityViewModel;



                // galleryTitleTv behaves like the back icon and pops the back stack for the
                // current fragment.
                activityViewModelJavaLangObjectNull = (activityViewModel) != (null);
                if (activityViewModelJavaLangObjectNull) {




                    activityViewModel.popBackStackFragment(fragment);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // fragment
                androidx.fragment.app.Fragment fragment = mFragment;
                // activityViewModel != null
                boolean activityViewModelJavaLangObjectNull = false;
                // activityViewModel
                com.example.translator.viewmodels.MainViewModel activityViewModel = mActivityViewModel;



                // mboundView7 calls showSubscription. The fragment is passed even if null, and
                // only the view model is checked.
                activityViewModelJavaLangObjectNull = (activityViewModel) != (null);
                if (activityViewModelJavaLangObjectNull) {




                    activityViewModel.showSubscription(fragment);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activityViewModel.monthlyPayment
        flag 1 (0x2L): activityViewModel.yearlyPayment
        flag 2 (0x4L): activityViewModel.confirmPayment
        flag 3 (0x8L): activityViewModel.isVip
        flag 4 (0x10L): fragment
        flag 5 (0x20L): activityViewModel
        flag 6 (0x40L): null
        flag 7 (0x80L): activityViewModel.isVip.get() ? @string/base_vip_renew : @string/base_subscription
        flag 8 (0x100L): activityViewModel.isVip.get() ? @string/base_vip_renew : @string/base_subscription
    flag mapping end*/
}
