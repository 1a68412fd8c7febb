/*
 * Pushes MainViewModel state into the wp_fragment_vip views and routes seven clickable views to
 * MainViewModel actions. A long of dirty bits records what changed. The two setters and the four
 * observable-field callbacks set bits, and a rebind request later runs executeBindings.
 * executeBindings takes and clears the bits, reads only the groups whose bits are set, and updates
 * only their views. Observable slots 0 to 3 follow isVip, subscriptionExpiredTime, userFreePoints
 * and usedDays, and each pass re-registers them against the fields the current view model returns.
 * Click handling reads the view model and fragment at click time, so both can be set or swapped
 * after the listeners are attached.
 */
package com.example.translator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.example.translator.R;

/**
 * Implements the callback Listener so that each click listener created in the constructor forwards
 * its fixed source id to _internalCallbackOnClick.
 */
public class WpFragmentVipBindingImpl extends WpFragmentVipBinding implements com.example.translator.generated.callback.OnClickListener.Listener {

    /**
     * No included-layout table is used; the include at slot 14 is bound directly in the private
     * constructor.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 14 to 21 of the bindings array; these views are found by id and
        // get no values in executeBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.include_vip_right, 14);
        sViewsWithIds.put(R.id.titleTv, 15);
        sViewsWithIds.put(R.id.refreshLayout, 16);
        sViewsWithIds.put(R.id.headCL, 17);
        sViewsWithIds.put(R.id.permanentPointCountTv, 18);
        sViewsWithIds.put(R.id.freePointTv, 19);
        sViewsWithIds.put(R.id.bottomLL, 20);
        sViewsWithIds.put(R.id.networkLayout, 21);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView4;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback27;
    /**
     * Each listener field carries the source id given in the constructor, and the name suffix is
     * not that id: mCallback23 has id 2, mCallback28 has id 7.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback23;
    @NonNull
    private final android.view.View.OnClickListener mCallback28;
    @NonNull
    private final android.view.View.OnClickListener mCallback24;
    @NonNull
    private final android.view.View.OnClickListener mCallback25;
    @NonNull
    private final android.view.View.OnClickListener mCallback26;
    @NonNull
    private final android.view.View.OnClickListener mCallback22;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the root and fills a 22-slot array, with slots 14 to 21 taken from
     * sViewsWithIds; the private constructor then spreads the slots over the fields.
     */
    public WpFragmentVipBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    /**
     * The 4 passed up is the observable slot count, matching cases 0 to 3 in onFieldChange. Slot
     * numbers map to fields positionally, for example bindings[1] is backIv and bindings[0] is
     * rootCL.
     */
    private WpFragmentVipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , bindings[14] != null ? WpLayoutVipRightBinding.bind((android.view.View) bindings[14]) : null
            , (com.example.businessbase.views.network.NetworkLayout) bindings[21]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[12]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[16]
            , (android.widget.TextView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            );
        // Clears tags only on slots 0 to 13; views taken from sViewsWithIds keep their tags.
        this.backIv.setTag(null);
        this.coinTv.setTag(null);
        this.createCountTipIv.setTag(null);
        this.deleteAccountTv.setTag(null);
        this.expiredTv.setTag(null);
        this.freePointCountTv.setTag(null);
        this.galleryTitleTv.setTag(null);
        this.gotoBuy.setTag(null);
        this.mboundView4 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.rechargeTv.setTag(null);
        this.renewRL.setTag(null);
        this.rootCL.setTag(null);
        this.usedDaysTv.setTag(null);
        this.vipMaturityTv.setTag(null);
        // Marks the root so that a later bind on the same root view can find this binding.
        setRootTag(root);
        // listeners
        mCallback27 = new com.example.translator.generated.callback.OnClickListener(this, 6);
        mCallback23 = new com.example.translator.generated.callback.OnClickListener(this, 2);
        mCallback28 = new com.example.translator.generated.callback.OnClickListener(this, 7);
        mCallback24 = new com.example.translator.generated.callback.OnClickListener(this, 3);
        mCallback25 = new com.example.translator.generated.callback.OnClickListener(this, 4);
        mCallback26 = new com.example.translator.generated.callback.OnClickListener(this, 5);
        mCallback22 = new com.example.translator.generated.callback.OnClickListener(this, 1);
        // Runs last, so mDirtyFlags moves from its all-ones start value to 0x40 and the first pass
        // binds every text and attaches every listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigning 0x40 instead of OR-ing it is enough, because every mask tested in
        // executeBindings (0x6f, 0x61, 0x62, 0x64, 0x68, 0x40) contains that bit.
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The read happens under the same lock the writers use, so bits set on another thread are
        // seen.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (16 == variableId) {
            setFragment((Fragment) variable);
        }
        else if (3 == variableId) {
            setActivityViewModel((com.example.translator.viewmodels.MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x10 is in none of the masks in executeBindings, so a new fragment changes no view text;
     * it matters only when a click reads mFragment.
     */
    public void setFragment(@Nullable Fragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    /**
     * Bit 0x20 is in all four field masks. A new view model therefore recomputes every text and
     * re-registers slots 0 to 3; a null model unregisters them all and isVip reads as false.
     */
    public void setActivityViewModel(@Nullable com.example.translator.viewmodels.MainViewModel ActivityViewModel) {
        this.mActivityViewModel = ActivityViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeActivityViewModelIsVip((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeActivityViewModelSubscriptionExpiredTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeActivityViewModelUserFreePoints((androidx.databinding.ObservableField<java.lang.Long>) object, fieldId);
            case 3 :
                return onChangeActivityViewModelUsedDays((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * The four handlers differ only in the bit they set: isVip 0x1, subscriptionExpiredTime 0x2,
     * userFreePoints 0x4, usedDays 0x8. fieldId 0 is what an ObservableField reports when its
     * value is set, and other ids are ignored with false.
     */
    private boolean onChangeActivityViewModelIsVip(androidx.databinding.ObservableField<java.lang.Boolean> ActivityViewModelIsVip, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActivityViewModelSubscriptionExpiredTime(androidx.databinding.ObservableField<java.lang.String> ActivityViewModelSubscriptionExpiredTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActivityViewModelUserFreePoints(androidx.databinding.ObservableField<java.lang.Long> ActivityViewModelUserFreePoints, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActivityViewModelUsedDays(androidx.databinding.ObservableField<java.lang.String> ActivityViewModelUsedDays, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and clearing the bits under the lock means a change that arrives during this pass
        // sets fresh bits and gets its own pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Fragment fragment = mFragment;
        // Each local starts as null or false, is filled only inside its group, and is read only
        // under the same mask, so a skipped group leaves its views untouched.
        java.lang.String activityViewModelSubscriptionExpiredTimeToString = null;
        com.example.translator.viewmodels.MainViewModel activityViewModel = mActivityViewModel;
        java.lang.Boolean activityViewModelIsVipGet = null;
        androidx.databinding.ObservableField<java.lang.Long> activityViewModelUserFreePoints = null;
        java.lang.Long activityViewModelUserFreePointsGet = null;
        java.lang.String activityViewModelUserFreePointsToString = null;
        androidx.databinding.ObservableField<java.lang.Boolean> activityViewModelIsVip = null;
        java.lang.String activityViewModelCoinTvViewModelCoinTvAnd = null;
        androidx.databinding.ObservableField<java.lang.String> activityViewModelSubscriptionExpiredTime = null;
        java.lang.String activityViewModelSubscriptionExpiredTimeGet = null;
        java.lang.String activityViewModelGotoBuyActivityViewModelGoto = null;
        java.lang.String activityViewModelRenewRLActivityViewModelRenew = null;
        boolean activityViewModelIsVipGetBoolean = false;
        androidx.databinding.ObservableField<java.lang.String> activityViewModelUsedDays = null;
        java.lang.String activityViewModelUsedDaysGet = null;
        java.lang.String activityViewModelUsedDaysToString = null;
        java.lang.String activityViewModelVipMaturityTvViewModelVi = null;

        // 0x6f is the union of the four field groups plus the view model and invalidate bits; 0x10
        // alone skips this whole block.
        if ((dirtyFlags & 0x6fL) != 0) {


            // Example: setting isVip gives 0x1. Then 0x1 & 0x61 is nonzero, while 0x62, 0x64 and
            // 0x68 give zero, so only coinTv, gotoBuy, renewRL and vipMaturityTv are refreshed.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (activityViewModel != null) {
                        // read activityViewModel.isVip
                        activityViewModelIsVip = activityViewModel.isVip();
                    }
                    // Points slot 0 at the field now returned; with null the slot is left with no
                    // field to watch.
                    updateRegistration(0, activityViewModelIsVip);


                    // A null field leaves the Get value null, and safeUnbox below turns that into
                    // false.
                    if (activityViewModelIsVip != null) {
                        // read activityViewModel.isVip.get()
                        activityViewModelIsVipGet = activityViewModelIsVip.get();
                    }


                    // read ViewDataBinding.safeUnbox(activityViewModel.isVip.get())
                    activityViewModelIsVipGetBoolean = androidx.databinding.ViewDataBinding.safeUnbox(activityViewModelIsVipGet);
                // These bits are OR-ed into the local copy only; mDirtyFlags was already cleared,
                // so they never carry into a later pass.
                if((dirtyFlags & 0x61L) != 0) {
                    // True picks base_subscribed and base_vip_renew; false, which includes a
                    // missing view model, picks base_vip_not_yet and base_subscription. coinTv and
                    // vipMaturityTv share the first choice, and gotoBuy and renewRL share the
                    // second.
                    if(activityViewModelIsVipGetBoolean) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000L;
                    }
                }


                    // read isVip ? @string/base_subscribed : @string/base_vip_not_yet
                    activityViewModelCoinTvViewModelCoinTvAnd = this.coinTv.getResources().getString(activityViewModelIsVipGetBoolean ? com.example.businessbase.R.string.base_subscribed : com.example.businessbase.R.string.base_vip_not_yet);
                    // read isVip ? @string/base_vip_renew : @string/base_subscription
                    activityViewModelGotoBuyActivityViewModelGoto = this.gotoBuy.getResources().getString(activityViewModelIsVipGetBoolean ? com.example.businessbase.R.string.base_vip_renew : com.example.businessbase.R.string.base_subscription);
                    // read isVip ? @string/base_vip_renew : @string/base_subscription
                    activityViewModelRenewRLActivityViewModelRenew = this.renewRL.getResources().getString(activityViewModelIsVipGetBoolean ? com.example.businessbase.R.string.base_vip_renew : com.example.businessbase.R.string.base_subscription);
                    // read isVip ? @string/base_subscribed : @string/base_vip_not_yet
                    activityViewModelVipMaturityTvViewModelVi = this.vipMaturityTv.getResources().getString(activityViewModelIsVipGetBoolean ? com.example.businessbase.R.string.base_subscribed : com.example.businessbase.R.string.base_vip_not_yet);
            }
            // A null view model, null field or null value leaves the text null; for a String,
            // toString returns the same value.
            if ((dirtyFlags & 0x62L) != 0) {

                    if (activityViewModel != null) {
                        // read activityViewModel.subscriptionExpiredTime
                        activityViewModelSubscriptionExpiredTime = activityViewModel.getSubscriptionExpiredTime();
                    }
                    updateRegistration(1, activityViewModelSubscriptionExpiredTime);


                    if (activityViewModelSubscriptionExpiredTime != null) {
                        // read activityViewModel.subscriptionExpiredTime.get()
                        activityViewModelSubscriptionExpiredTimeGet = activityViewModelSubscriptionExpiredTime.get();
                    }


                    if (activityViewModelSubscriptionExpiredTimeGet != null) {
                        // read activityViewModel.subscriptionExpiredTime.get().toString()
                        activityViewModelSubscriptionExpiredTimeToString = activityViewModelSubscriptionExpiredTimeGet.toString();
                    }
            }
            // The Long becomes its decimal text, so 120L shows as "120"; any null along the way
            // leaves the text null.
            if ((dirtyFlags & 0x64L) != 0) {

                    if (activityViewModel != null) {
                        // read activityViewModel.userFreePoints
                        activityViewModelUserFreePoints = activityViewModel.getUserFreePoints();
                    }
                    updateRegistration(2, activityViewModelUserFreePoints);


                    if (activityViewModelUserFreePoints != null) {
                        // read activityViewModel.userFreePoints.get()
                        activityViewModelUserFreePointsGet = activityViewModelUserFreePoints.get();
                    }


                    if (activityViewModelUserFreePointsGet != null) {
                        // read activityViewModel.userFreePoints.get().toString()
                        activityViewModelUserFreePointsToString = activityViewModelUserFreePointsGet.toString();
                    }
            }
            // Follows the same null path as the expiry group, with slot 3 and bit 0x8.
            if ((dirtyFlags & 0x68L) != 0) {

                    if (activityViewModel != null) {
                        // read activityViewModel.usedDays
                        activityViewModelUsedDays = activityViewModel.getUsedDays();
                    }
                    updateRegistration(3, activityViewModelUsedDays);


                    if (activityViewModelUsedDays != null) {
                        // read activityViewModel.usedDays.get()
                        activityViewModelUsedDaysGet = activityViewModelUsedDays.get();
                    }


                    if (activityViewModelUsedDaysGet != null) {
                        // read activityViewModel.usedDays.get().toString()
                        activityViewModelUsedDaysToString = activityViewModelUsedDaysGet.toString();
                    }
            }
        }
        // Only a pass that starts from invalidateAll attaches the click listeners. Setters and
        // field changes do not re-attach them, and a re-attach hands over the same final listener
        // objects.
        if ((dirtyFlags & 0x40L) != 0) {

            // Pairs views with source ids: backIv 1, galleryTitleTv 2, deleteAccountTv 3,
            // createCountTipIv 4, renewRL 5, rechargeTv 6, gotoBuy 7.
            com.example.businessbase.utils.CustomBindingAdapter.antiShakeClick(this.backIv, mCallback22);
            com.example.businessbase.utils.CustomBindingAdapter.antiShakeClick(this.createCountTipIv, mCallback25);
            com.example.businessbase.utils.CustomBindingAdapter.antiShakeClick(this.deleteAccountTv, mCallback24);
            com.example.businessbase.utils.CustomBindingAdapter.antiShakeClick(this.galleryTitleTv, mCallback23);
            com.example.businessbase.utils.CustomBindingAdapter.antiShakeClick(this.gotoBuy, mCallback28);
            com.example.businessbase.utils.CustomBindingAdapter.antiShakeClick(this.rechargeTv, mCallback27);
            com.example.businessbase.utils.CustomBindingAdapter.antiShakeClick(this.renewRL, mCallback26);
        }
        // The strings were resolved earlier in the same pass under this mask, so they match the
        // isVip value that was just read.
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.coinTv, activityViewModelCoinTvViewModelCoinTvAnd);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.gotoBuy, activityViewModelGotoBuyActivityViewModelGoto);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.renewRL, activityViewModelRenewRLActivityViewModelRenew);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vipMaturityTv, activityViewModelVipMaturityTvViewModelVi);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // Receives null when the view model, the field or its value is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.expiredTv, activityViewModelSubscriptionExpiredTimeToString);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.freePointCountTv, activityViewModelUserFreePointsToString);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.usedDaysTv, activityViewModelUsedDaysToString);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Ids 1 and 2 both pop the back stack, and ids 5 and 7 both open the VIP creation screen;
        // every case does nothing while no view model is set.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // activityViewModel
                com.example.translator.viewmodels.MainViewModel activityViewModel = mActivityViewModel;
                // fragment
                Fragment fragment = mFragment;
                // activityViewModel != null
                boolean activityViewModelJavaLangObjectNull = false;



                // The fragment is not checked and is passed on even when null.
                activityViewModelJavaLangObjectNull = (activityViewModel) != (null);
                if (activityViewModelJavaLangObjectNull) {


                    activityViewModel.popBackStackFragment(fragment);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // activityViewModel
                com.example.translator.viewmodels.MainViewModel activityViewModel = mActivityViewModel;
                // fragment
                Fragment fragment = mFragment;
                // activityViewModel != null
                boolean activityViewModelJavaLangObjectNull = false;



                activityViewModelJavaLangObjectNull = (activityViewModel) != (null);
                if (activityViewModelJavaLangObjectNull) {


                    activityViewModel.popBackStackFragment(fragment);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // activityViewModel
                com.example.translator.viewmodels.MainViewModel activityViewModel = mActivityViewModel;
                // fragment
                Fragment fragment = mFragment;
                // activityViewModel != null
                boolean activityViewModelJavaLangObjectNull = false;



                activityViewModelJavaLangObjectNull = (activityViewModel) != (null);
                if (activityViewModelJavaLangObjectNull) {


                    // Reached from deleteAccountTv.
                    activityViewModel.enterAccountCancellationFm(fragment);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // activityViewModel != null
                boolean activityViewModelJavaLangObjectNull = false;
                // fragment
                Fragment fragment = mFragment;
                // activityViewModel
                com.example.translator.viewmodels.MainViewModel activityViewModel = mActivityViewModel;



                activityViewModelJavaLangObjectNull = (activityViewModel) != (null);
                if (activityViewModelJavaLangObjectNull) {


                    // Reached from createCountTipIv.
                    activityViewModel.showUseTip(fragment);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // activityViewModel
                com.example.translator.viewmodels.MainViewModel activityViewModel = mActivityViewModel;
                // fragment
                Fragment fragment = mFragment;
                // activityViewModel != null
                boolean activityViewModelJavaLangObjectNull = false;



                activityViewModelJavaLangObjectNull = (activityViewModel) != (null);
                if (activityViewModelJavaLangObjectNull) {


                    // Reached from renewRL; gotoBuy in case 7 makes the same call.
                    activityViewModel.enterCreateVipFm(fragment);
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // activityViewModel
                com.example.translator.viewmodels.MainViewModel activityViewModel = mActivityViewModel;
                // fragment
                Fragment fragment = mFragment;
                // activityViewModel != null
                boolean activityViewModelJavaLangObjectNull = false;



                activityViewModelJavaLangObjectNull = (activityViewModel) != (null);
                if (activityViewModelJavaLangObjectNull) {


                    // Reached from rechargeTv.
                    activityViewModel.rechargeCoins(fragment);
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // activityViewModel
                com.example.translator.viewmodels.MainViewModel activityViewModel = mActivityViewModel;
                // fragment
                Fragment fragment = mFragment;
                // activityViewModel != null
                boolean activityViewModelJavaLangObjectNull = false;



                activityViewModelJavaLangObjectNull = (activityViewModel) != (null);
                if (activityViewModelJavaLangObjectNull) {


                    activityViewModel.enterCreateVipFm(fragment);
                }
                break;
            }
        }
    }

}
// flag mapping
//   flag 0 (0x1L): activityViewModel.isVip
//   flag 1 (0x2L): activityViewModel.subscriptionExpiredTime
//   flag 2 (0x4L): activityViewModel.userFreePoints
//   flag 3 (0x8L): activityViewModel.usedDays
//   flag 4 (0x10L): fragment
//   flag 5 (0x20L): activityViewModel
//   flag 6 (0x40L): invalidate all
//   flags 7-14 (0x80L-0x4000L): branches taken on activityViewModel.isVip
// flag mapping end
