/*
 * Concrete binding for the account-cancellation screen. It pulls ten views from the inflated tree,
 * stores the fragment and view-model variables, and attaches one click callback to
 * originalLanguageTv. A click routes through the callback object to _internalCallbackOnClick,
 * which reads whatever fragment and view model are current at that moment. Bit 0x4 marks the
 * one-time listener setup, and bits 0x1 and 0x2 mark the two variables.
 */
package com.example.translator.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.translator.R;

public class WpFragmentAccountCancelationBindingImpl extends WpFragmentAccountCancelationBinding implements com.example.translator.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 1 has no entry here; the constructor takes originalLanguageTv from slot 1 and
        // clears its tag, like the root's, once mapping is done.
        sViewsWithIds.put(R.id.backIv, 2);
        sViewsWithIds.put(R.id.pageTitleTv, 3);
        sViewsWithIds.put(R.id.backTv, 4);
        sViewsWithIds.put(R.id.refreshLayout, 5);
        sViewsWithIds.put(R.id.iconIv, 6);
        sViewsWithIds.put(R.id.titleTv, 7);
        sViewsWithIds.put(R.id.subTitleTv, 8);
        sViewsWithIds.put(R.id.contentTv, 9);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;

    public WpFragmentAccountCancelationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: the root at 0, originalLanguageTv at 1, and the eight id-mapped views at 2
        // through 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private WpFragmentAccountCancelationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.originalLanguageTv.setTag(null);
        setRootTag(root);
        // Source id 1 is handed back as sourceId when this listener fires, and it must exist
        // before invalidateAll so that the first bind has a listener to attach.
        mCallback7 = new com.example.translator.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs in bit 0x4, the only bit executeBindings acts on, so the
                // next bind reattaches the click listener.
                mDirtyFlags = 0x4L;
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
        // These ids are the same ones each setter passes to notifyPropertyChanged; any other id
        // returns false and nothing is stored.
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

    @Override
    public void setFragment(@Nullable androidx.fragment.app.Fragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Sets bit 0x1 before requesting the rebind; executeBindings does not use that bit, so
            // the new fragment takes effect at the next click without a listener change.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setActivityViewModel(@Nullable com.example.translator.viewmodels.MainViewModel ActivityViewModel) {
        this.mActivityViewModel = ActivityViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.fragment.app.Fragment fragment = mFragment;
        com.example.translator.viewmodels.MainViewModel activityViewModel = mActivityViewModel;
        // Example: on a new binding, invalidateAll sets 0x4, then setFragment ORs in 0x1 to give
        // 0x5; 0x5 & 0x4 is nonzero, so the listener is attached. A later setActivityViewModel
        // alone gives 0x2, and this block is skipped.
        if ((dirtyFlags & 0x4L) != 0) {
            com.example.businessbase.utils.CustomBindingAdapter.antiShakeClick(this.originalLanguageTv, mCallback7);
        }
    }

    /**
     * sourceId is not checked because only one callback, id 1, exists in this binding.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // fragment
        androidx.fragment.app.Fragment fragment = mFragment;
        // activityViewModel != null
        boolean activityViewModelJavaLangObjectNull = false;
        // activityViewModel
        com.example.translator.viewmodels.MainViewModel activityViewModel = mActivityViewModel;



        activityViewModelJavaLangObjectNull = (activityViewModel) != (null);
        // Without a view model the click is ignored; fragment may still be null and is passed on
        // as is.
        if (activityViewModelJavaLangObjectNull) {



            activityViewModel.cancelAccount(fragment);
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
