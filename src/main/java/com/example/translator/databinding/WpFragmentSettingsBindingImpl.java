/*
 * Ties the three switches of wp_fragment_settings to Boolean observable fields of MainViewModel
 * and routes user input back to it. setViewModel marks the model dirty and requests a rebind.
 * executeBindings then reads each observable field, watches it in a local slot and sets the
 * matching switch, while onFieldChange marks only the affected switch when one field changes.
 * Back-icon clicks and switch changes arrive through four callbacks carrying source ids 1 to 4.
 * Fragment and activity are stored without a rebind.
 */
package com.example.translator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.translator.R;

public class WpFragmentSettingsBindingImpl extends WpFragmentSettingsBinding implements com.example.translator.generated.callback.OnClickListener.Listener, com.example.translator.generated.callback.OnCheckedChangeListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views 5 to 14 are located by id. Slots 0 to 4 (the root, the back icon and the three
        // switches) are not in this map, and mapBindings below sizes the array at 15.
        sViewsWithIds.put(R.id.titleTv, 5);
        sViewsWithIds.put(R.id.smartRefreshLayout, 6);
        sViewsWithIds.put(R.id.settingLL, 7);
        sViewsWithIds.put(R.id.mTv1, 8);
        sViewsWithIds.put(R.id.mSubTv1, 9);
        sViewsWithIds.put(R.id.lineView1, 10);
        sViewsWithIds.put(R.id.mTv2, 11);
        sViewsWithIds.put(R.id.mSubTv2, 12);
        sViewsWithIds.put(R.id.lineView2, 13);
        sViewsWithIds.put(R.id.mTv3, 14);
    }

    // callback functions
    @NonNull
    private final android.view.View.OnClickListener mCallback1;
    /**
     * The checked-change listeners for the three switches. The source id each is built with (2, 3
     * or 4) selects the view model method in _internalCallbackOnCheckedChanged.
     */
    @NonNull
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback2;
    @NonNull
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback3;
    @NonNull
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback4;

    public WpFragmentSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private WpFragmentSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 3 reserves one watched slot per observable field: 0 for
        // isInOpenMoreTranslate, 1 for isInFastBoot and 2 for isInOpenShake. These match the ids
        // used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.Switch) bindings[2]
            , (android.widget.Switch) bindings[3]
            , (android.widget.Switch) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[7]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        this.backIv.setTag(null);
        this.mSwitch1.setTag(null);
        this.mSwitch2.setTag(null);
        this.mSwitch3.setTag(null);
        this.rootCL.setTag(null);
        setRootTag(root);
        // The number given to each callback is the sourceId later passed back to this class.
        mCallback1 = new com.example.translator.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.example.translator.generated.callback.OnCheckedChangeListener(this, 2);
        mCallback3 = new com.example.translator.generated.callback.OnCheckedChangeListener(this, 3);
        mCallback4 = new com.example.translator.generated.callback.OnCheckedChangeListener(this, 4);
        // Must come after the callbacks are created, because the first executeBindings reads them
        // once bit 0x40 is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is flag 6, which wires the listeners. The masks 0x61, 0x62 and 0x64 all
                // contain it, so a full invalidate also reloads all three switches.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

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
        boolean variableSet = true;
        // Ids 1, 16 and 21 select activity, fragment and viewModel. Any other id changes nothing
        // and returns false.
        if (1 == variableId) {
            setActivity((androidx.fragment.app.FragmentActivity) variable);
        }
        else if (16 == variableId) {
            setFragment((androidx.fragment.app.Fragment) variable);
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
        this.mFragment = Fragment;
    }
    @Override
    public void setActivity(@Nullable androidx.fragment.app.FragmentActivity Activity) {
        this.mActivity = Activity;
    }
    @Override
    public void setViewModel(@Nullable com.example.translator.viewmodels.MainViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 5 is contained in all three switch masks, so a new view model rereads every
            // switch.
            mDirtyFlags |= 0x20L;
        }
        // 21 is the viewModel's variable id, so property-change listeners on this binding are told
        // it changed.
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is registered only with the isInOpenMoreTranslate field in
                // executeBindings, so the object here is that field.
                return onChangeViewModelIsInOpenMoreTranslate((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelIsInFastBoot((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelIsInOpenShake((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsInOpenMoreTranslate(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsInOpenMoreTranslate, int fieldId) {
        // fieldId 0 means the whole value changed, and other ids are ignored. For example, a set
        // on isInOpenMoreTranslate arrives as slot 0 with id 0 and sets bit 0x1. Only mSwitch1 is
        // then updated, because 0x1 lies only in mask 0x61.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsInFastBoot(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsInFastBoot, int fieldId) {
        // Bit 0x2 lies only in mask 0x62, so a change here refreshes mSwitch2 alone, and 0x4 does
        // the same for mSwitch3 below.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsInOpenShake(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsInOpenShake, int fieldId) {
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
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a change arriving during the rest of
            // this method sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.example.translator.viewmodels.MainViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsInOpenMoreTranslate = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsInFastBoot = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsInOpenShake = null;
        boolean viewModelIsInOpenMoreTranslateGet = false;
        boolean viewModelIsInFastBootGet = false;
        boolean viewModelIsInOpenShakeGet = false;

        // 0x61 combines bit 0 (this field), bit 5 (the view model) and bit 6 (full invalidate).
        // Any one of them forces the field to be reread.
        if ((dirtyFlags & 0x61L) != 0) {
            if (viewModel != null) {
                // read viewModel.isInOpenMoreTranslate
                viewModelIsInOpenMoreTranslate = viewModel.isInOpenMoreTranslate();
            }
            // Runs even when the field is null, so a field watched earlier is dropped from slot 0.
            updateRegistration(0, viewModelIsInOpenMoreTranslate);
            if (viewModelIsInOpenMoreTranslate != null) {
                // safeUnbox turns a null Boolean into false, so a field holding null leaves the
                // switch unchecked.
                viewModelIsInOpenMoreTranslateGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsInOpenMoreTranslate.get());
            }
        }
        if ((dirtyFlags & 0x62L) != 0) {
            if (viewModel != null) {
                // read viewModel.isInFastBoot
                viewModelIsInFastBoot = viewModel.isInFastBoot();
            }
            updateRegistration(1, viewModelIsInFastBoot);
            if (viewModelIsInFastBoot != null) {
                viewModelIsInFastBootGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsInFastBoot.get());
            }
        }
        if ((dirtyFlags & 0x64L) != 0) {
            if (viewModel != null) {
                // read viewModel.isInOpenShake
                viewModelIsInOpenShake = viewModel.isInOpenShake();
            }
            updateRegistration(2, viewModelIsInOpenShake);
            if (viewModelIsInOpenShake != null) {
                viewModelIsInOpenShakeGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsInOpenShake.get());
            }
        }
        // batch finished
        if ((dirtyFlags & 0x40L) != 0) {
            // Listeners are attached only under bit 0x40. A new view model alone does not rewire
            // them, because the callbacks read mViewModel at event time.
            com.example.businessbase.utils.CustomBindingAdapter.antiShakeClick(this.backIv, mCallback1);
            // A null InverseBindingListener means switch changes reach the model only through
            // mCallback2, not by writing the observable field back.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mSwitch1, mCallback2, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mSwitch2, mCallback3, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mSwitch3, mCallback4, (androidx.databinding.InverseBindingListener)null);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mSwitch1, viewModelIsInOpenMoreTranslateGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mSwitch2, viewModelIsInFastBootGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mSwitch3, viewModelIsInOpenShakeGet);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        androidx.fragment.app.Fragment fragment = mFragment;
        // The fragment is passed on even if setFragment was never called, and nothing happens
        // while the view model is null.
        com.example.translator.viewmodels.MainViewModel viewModel = mViewModel;
        if (viewModel != null) {
            viewModel.popBackStackFragment(fragment);
        }
    }
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId, android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        com.example.translator.viewmodels.MainViewModel viewModel = mViewModel;
        // Without a view model, the switch still toggles on screen, but no model method is called.
        if (viewModel == null) {
            return;
        }
        // sourceId is the number each listener was built with: 2 for mSwitch1, 3 for mSwitch2 and
        // 4 for mSwitch3. callbackArg_1 is the new checked state.
        switch(sourceId) {
            case 2: {
                viewModel.onSwitchMoreTranslate(callbackArg_1);
                break;
            }
            case 3: {
                viewModel.onSwitchFastBoot(callbackArg_1);
                break;
            }
            case 4: {
                viewModel.onSwitchOpenShake(callbackArg_1);
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isInOpenMoreTranslate
        flag 1 (0x2L): viewModel.isInFastBoot
        flag 2 (0x4L): viewModel.isInOpenShake
        flag 3 (0x8L): fragment
        flag 4 (0x10L): activity
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
