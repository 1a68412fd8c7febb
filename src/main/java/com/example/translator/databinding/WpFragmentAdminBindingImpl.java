/*
 * Binds the admin screen layout to a Fragment and an AdminViewModel and wires two click listeners.
 * The constructor hands the views found by mapBindings to the superclass, and invalidateAll sets
 * the one dirty bit that executeBindings tests, so the first binding pass attaches the listeners
 * to userBtn and mboundView2. Clicks come back through _internalCallbackOnClick, which reads
 * mFragment and mActivityViewModel at click time, so a view model set later still takes effect.
 * mDirtyFlags is shared between the setters and the binding pass and is only read or written
 * inside synchronized(this).
 */
package com.example.translator.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.translator.R;

/**
 * Implements OnClickListener.Listener so that both click listeners built in the constructor route
 * their clicks into _internalCallbackOnClick, each with its own source id.
 */
public class WpFragmentAdminBindingImpl extends WpFragmentAdminBinding implements com.example.translator.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;

        // Maps each view id to its slot in the bindings array. Slots 3 to 22 are filled by id, and
        // slots 0 to 2 are left for the root, userBtn and mboundView2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvSwitchAdmin, 3);
        sViewsWithIds.put(R.id.switchAdminRg, 4);
        sViewsWithIds.put(R.id.openAdminRb, 5);
        sViewsWithIds.put(R.id.closeAdminRb, 6);
        sViewsWithIds.put(R.id.tvSwitchFree, 7);
        sViewsWithIds.put(R.id.switchFreeRg, 8);
        sViewsWithIds.put(R.id.openFreeRb, 9);
        sViewsWithIds.put(R.id.closeFreeRb, 10);
        sViewsWithIds.put(R.id.tvSwitchAds, 11);
        sViewsWithIds.put(R.id.switchAdsRg, 12);
        sViewsWithIds.put(R.id.openAdsRb, 13);
        sViewsWithIds.put(R.id.closeAdsRb, 14);
        sViewsWithIds.put(R.id.tvSwitchDic, 15);
        sViewsWithIds.put(R.id.switchDicRg, 16);
        sViewsWithIds.put(R.id.openDicRb, 17);
        sViewsWithIds.put(R.id.closeDicRb, 18);
        sViewsWithIds.put(R.id.tvSwitchOcr, 19);
        sViewsWithIds.put(R.id.switchOcrRg, 20);
        sViewsWithIds.put(R.id.openOcrRb, 21);
        sViewsWithIds.put(R.id.closeOcrRb, 22);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    // listeners
    private final android.view.View.OnClickListener mCallback21;
    private final android.view.View.OnClickListener mCallback20;

    public WpFragmentAdminBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is the size of the bindings array, covering slots 0 to 22. It must be larger than the
        // highest slot in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private WpFragmentAdminBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, which is why onFieldChange always returns
        // false. Each slot is cast to the widget type the superclass expects, and the last
        // argument, slot 1, becomes userBtn.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[6]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[14]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[18]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[10]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[22]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[5]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[13]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[17]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[9]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[21]
            , (android.widget.RadioGroup) bindings[4]
            , (android.widget.RadioGroup) bindings[12]
            , (android.widget.RadioGroup) bindings[16]
            , (android.widget.RadioGroup) bindings[8]
            , (android.widget.RadioGroup) bindings[20]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag each bound view carried for the lookup in mapBindings.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.userBtn.setTag(null);
        setRootTag(root);
        // listeners
        mCallback21 = new com.example.translator.generated.callback.OnClickListener(this, 2);
        mCallback20 = new com.example.translator.generated.callback.OnClickListener(this, 1);
        // The mDirtyFlags initializer runs after super() returns and before this body, so this
        // call replaces the all-ones start value with just 0x4 and schedules the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, not an OR, so pending 0x1 or 0x2 bits are dropped.
                // executeBindings never tests them.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit is set, including 0x1 or 0x2, even though those bits
            // change no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 16 and 3 are the same ids that setFragment and setActivityViewModel pass to
        // notifyPropertyChanged. Any other id returns false and leaves the binding unchanged, and
        // a value of the wrong type fails the cast with ClassCastException.
        if (16 == variableId) {
            setFragment((androidx.fragment.app.Fragment) variable);
        }
        else if (3 == variableId) {
            setActivityViewModel((com.example.translator.viewmodels.AdminViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragment(@Nullable androidx.fragment.app.Fragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property observers of this binding, then schedules executeBindings. That pass
        // updates no view for this bit.
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    public void setActivityViewModel(@Nullable com.example.translator.viewmodels.AdminViewModel ActivityViewModel) {
        this.mActivityViewModel = ActivityViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, since the local field count is 0, so no change ever asks
        // for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setter that runs while views
            // are updated sets fresh bits for the next pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.fragment.app.Fragment fragment = mFragment;
        com.example.translator.viewmodels.AdminViewModel activityViewModel = mActivityViewModel;

        // Only the bit from invalidateAll attaches the listeners, so they are set once per full
        // invalidation. New fragment or view model values need no rebinding, because clicks read
        // the fields directly.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView2.setOnClickListener(mCallback21);
            this.userBtn.setOnClickListener(mCallback20);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is 1 for userBtn (mCallback20) and 2 for mboundView2 (mCallback21).
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // fragment
                androidx.fragment.app.Fragment fragment = mFragment;
                // activityViewModel != null
                boolean activityViewModelJavaLangObjectNull = false;
                // activityViewModel
                com.example.translator.viewmodels.AdminViewModel activityViewModel = mActivityViewModel;



                // With no view model set, the click does nothing. The fragment is not checked and
                // may be passed as null.
                activityViewModelJavaLangObjectNull = (activityViewModel) != (null);
                if (activityViewModelJavaLangObjectNull) {




                    activityViewModel.enterUsersFm(fragment);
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
                com.example.translator.viewmodels.AdminViewModel activityViewModel = mActivityViewModel;



                // Same null rule as case 1, but this case calls enterGpusFm.
                activityViewModelJavaLangObjectNull = (activityViewModel) != (null);
                if (activityViewModelJavaLangObjectNull) {




                    activityViewModel.enterGpusFm(fragment);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fragment
        flag 1 (0x2L): activityViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
