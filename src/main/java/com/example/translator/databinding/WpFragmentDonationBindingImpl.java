/*
 * Keeps the donation screen's views in step with a DonationViewModel and turns three view clicks
 * into view-model calls. Setters and observable-field callbacks only set bits in mDirtyFlags and
 * request a rebind. executeBindings later takes those bits under the lock, re-reads just the
 * view-model fields whose bits are set, and writes their strings into accountTv, confirmPaymentTv
 * and sponsorTv. Observation of the three ObservableFields is kept current through registration
 * slots 0, 1 and 2, which onFieldChange maps back to bits 0x1, 0x2 and 0x4. Clicks arrive through
 * one OnClickListener per source id and are dispatched by _internalCallbackOnClick.
 */
package com.example.translator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.translator.R;

/**
 * Implements the callback Listener so all three click listeners route back into
 * _internalCallbackOnClick, each with its own source id.
 */
public class WpFragmentDonationBindingImpl extends WpFragmentDonationBinding implements com.example.translator.generated.callback.OnClickListener.Listener {

    /**
     * Null because no included layouts are mapped for this layout.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 7 to 22 of the bindings array; the lower slots 0 to 6 hold the root
     * and the views whose tags the constructor clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.smartRefreshLayout, 7);
        sViewsWithIds.put(R.id.iconIv, 8);
        sViewsWithIds.put(R.id.titleTv, 9);
        sViewsWithIds.put(R.id.productRv, 10);
        sViewsWithIds.put(R.id.payCL, 11);
        sViewsWithIds.put(R.id.title, 12);
        sViewsWithIds.put(R.id.accountTitleTv, 13);
        sViewsWithIds.put(R.id.payLL, 14);
        sViewsWithIds.put(R.id.zfbIv, 15);
        sViewsWithIds.put(R.id.zfbTv, 16);
        sViewsWithIds.put(R.id.zfbCb, 17);
        sViewsWithIds.put(R.id.zfbTempCb, 18);
        sViewsWithIds.put(R.id.wxIv, 19);
        sViewsWithIds.put(R.id.wxTv, 20);
        sViewsWithIds.put(R.id.wxCb, 21);
        sViewsWithIds.put(R.id.lineView, 22);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback3;
    private final android.view.View.OnClickListener mCallback1;

    /**
     * 23 is the size of the bindings array, covering slots 0 to 22 read by the private
     * constructor.
     */
    public WpFragmentDonationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private WpFragmentDonationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the count of observed local fields, matching registration slots 0 to 2 for
        // confirmPayment, sponsorAmount and userId; each cast takes the slot assigned to that
        // view.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.view.View) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.CheckBox) bindings[21]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.CheckBox) bindings[17]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.TextView) bindings[16]
            );
        // Clears the tags on the bound views once they are captured in bindings; setRootTag then
        // marks the root with this binding so a later bind on the same view can find it.
        this.accountTv.setTag(null);
        this.backIv.setTag(null);
        this.backTv.setTag(null);
        this.confirmPaymentRL.setTag(null);
        this.confirmPaymentTv.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.sponsorTv.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.example.translator.generated.callback.OnClickListener(this, 2);
        // Source ids 1, 2 and 3 select the branch in _internalCallbackOnClick: 1 is backIv, 2 is
        // backTv and 3 is confirmPaymentRL, as wired in executeBindings.
        mCallback3 = new com.example.translator.generated.callback.OnClickListener(this, 3);
        mCallback1 = new com.example.translator.generated.callback.OnClickListener(this, 1);
        // Leaves only bit 0x40 set, so the first pass reads all three view-model fields and
        // attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x40 alone triggers every branch: 0x40 & 0x67,
                // 0x61, 0x62 and 0x64 are each non-zero.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending, including the fragment and activity bits that no view
        // text uses.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sets a variable by id. Only 16, 1 and 21 are handled, the same ids the setters pass to
     * notifyPropertyChanged. Any other id returns false and changes nothing, and a value of the
     * wrong type fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (16 == variableId) {
            setFragment((androidx.fragment.app.Fragment) variable);
        }
        else if (1 == variableId) {
            setActivity((androidx.fragment.app.FragmentActivity) variable);
        }
        else if (21 == variableId) {
            setViewModel((com.example.translator.viewmodels.DonationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bits 0x8 (fragment) and 0x10 (activity) are in no mask of executeBindings, so these two
     * setters change no view; the stored values are only read when a click is handled.
     */
    public void setFragment(@Nullable androidx.fragment.app.Fragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    public void setActivity(@Nullable androidx.fragment.app.FragmentActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.example.translator.viewmodels.DonationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 is part of masks 0x61, 0x62 and 0x64, so a new view model makes the next
            // pass re-read and re-register all three observable fields.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateRegistration; true tells the base class a rebind is
     * needed, and false, also returned for an unknown slot, ignores the change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelConfirmPayment((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelSponsorAmount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelUserId((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelConfirmPayment(androidx.databinding.ObservableField<java.lang.String> ViewModelConfirmPayment, int fieldId) {
        // Only fieldId 0, a change reported for the whole ObservableField, marks its text dirty;
        // the other two handlers below follow the same rule with bits 0x2 and 0x4.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSponsorAmount(androidx.databinding.ObservableField<java.lang.String> ViewModelSponsorAmount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserId(androidx.databinding.ObservableField<java.lang.String> ViewModelUserId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a change arriving while this pass runs
        // sets fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelConfirmPaymentGet = null;
        java.lang.String viewModelSponsorAmountGet = null;
        androidx.fragment.app.Fragment fragment = mFragment;
        androidx.fragment.app.FragmentActivity activity = mActivity;
        com.example.translator.viewmodels.DonationViewModel viewModel = mViewModel;
        java.lang.String viewModelUserIdGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelConfirmPayment = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSponsorAmount = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelUserId = null;

        // The outer mask 0x67 is the union of the three inner masks, so no view-model reads happen
        // when only the fragment or activity changed.
        if ((dirtyFlags & 0x67L) != 0) {

            if ((dirtyFlags & 0x61L) != 0) {
                if (viewModel != null) {
                    // read viewModel.confirmPayment
                    viewModelConfirmPayment = viewModel.getConfirmPayment();
                }
                // Registering null, as when viewModel is null, drops the listener on the
                // previously observed field, and the text written below becomes null.
                updateRegistration(0, viewModelConfirmPayment);

                if (viewModelConfirmPayment != null) {
                    // read viewModel.confirmPayment.get()
                    viewModelConfirmPaymentGet = viewModelConfirmPayment.get();
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {
                if (viewModel != null) {
                    // read viewModel.sponsorAmount
                    viewModelSponsorAmount = viewModel.getSponsorAmount();
                }
                updateRegistration(1, viewModelSponsorAmount);

                if (viewModelSponsorAmount != null) {
                    // read viewModel.sponsorAmount.get()
                    viewModelSponsorAmountGet = viewModelSponsorAmount.get();
                }
            }
            if ((dirtyFlags & 0x64L) != 0) {
                if (viewModel != null) {
                    // read viewModel.userId
                    viewModelUserId = viewModel.getUserId();
                }
                updateRegistration(2, viewModelUserId);

                if (viewModelUserId != null) {
                    // read viewModel.userId.get()
                    viewModelUserIdGet = viewModelUserId.get();
                }
            }
        }
        // Text writes use the same masks as the reads above, so each view is written only in a
        // pass that just read its value.
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.accountTv, viewModelUserIdGet);
        }
        // Listeners are attached only under bit 0x40, which invalidateAll sets; they never change,
        // so later passes skip this.
        if ((dirtyFlags & 0x40L) != 0) {

            com.example.businessbase.utils.CustomBindingAdapter.antiShakeClick(this.backIv, mCallback1);
            com.example.businessbase.utils.CustomBindingAdapter.antiShakeClick(this.backTv, mCallback2);
            com.example.businessbase.utils.CustomBindingAdapter.antiShakeClick(this.confirmPaymentRL, mCallback3);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.confirmPaymentTv, viewModelConfirmPaymentGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sponsorTv, viewModelSponsorAmountGet);
        }
    }
    /**
     * Fields are copied into locals first so one click works on one consistent set of values even
     * if a setter runs meanwhile; a null view model makes every click do nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
 // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
 // fragment
        androidx.fragment.app.Fragment fragment = mFragment;
 // viewModel
        com.example.translator.viewmodels.DonationViewModel viewModel = mViewModel;
        // activity
        androidx.fragment.app.FragmentActivity activity = mActivity;



        // A source id other than 1, 2 or 3 matches no case and does nothing.
        switch(sourceId) {
            // Cases 1 (backIv) and 2 (backTv) both ask the view model to pop the back stack for
            // the stored fragment, which is null if setFragment was never called.
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.popBackStackFragment(fragment);
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.popBackStackFragment(fragment);
                }
                break;
            }
            // Case 3 (confirmPaymentRL) asks the view model for a donation order, passing the
            // stored activity, which may be null.
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.getDonationOrder(activity);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.confirmPayment
        flag 1 (0x2L): viewModel.sponsorAmount
        flag 2 (0x4L): viewModel.userId
        flag 3 (0x8L): fragment
        flag 4 (0x10L): activity
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
