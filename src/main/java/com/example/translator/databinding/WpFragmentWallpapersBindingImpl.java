/*
 * Concrete binding for the wallpapers layout. It finds the refresh layout, the RecyclerView and
 * the NetworkLayout by id and hands them to the abstract parent in the order that constructor
 * expects. It accepts two variables, a FragmentActivity and a WallpapersFmViewModel, through
 * setVariable or through their typed setters. The binding pass reads neither variable and only
 * clears the dirty flags. invalidateAll marks a full rebind, and hasPendingBindings reports any
 * flag still set.
 */
package com.example.translator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.translator.R;

public class WpFragmentWallpapersBindingImpl extends WpFragmentWallpapersBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers index the bindings array. Slot 0 is the root ConstraintLayout, so the
        // mapped views fill slots 1 to 3.
        sViewsWithIds.put(R.id.refreshLayout, 1);
        sViewsWithIds.put(R.id.rv, 2);
        sViewsWithIds.put(R.id.networkLayout, 3);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public WpFragmentWallpapersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root plus the three ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private WpFragmentWallpapersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes the views in the order slot 3, then 1, then 2, not in slot order, so
        // each cast must pick the slot of the view it names.
        super(bindingComponent, root, 0
            , (com.example.businessbase.views.network.NetworkLayout) bindings[3]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4L is flag 2 in the mapping below, the full-rebind bit. The variable bits 0x1L
                // and 0x2L stay clear.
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
        // An id other than 17 or 21 returns false, which tells the caller this layout has no such
        // variable. A value of the wrong type for a matched id fails its cast with a
        // ClassCastException.
        if (17 == variableId) {
            setFragmentActivity((androidx.fragment.app.FragmentActivity) variable);
        }
        else if (21 == variableId) {
            setViewModel((com.example.translator.viewmodels.WallpapersFmViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragmentActivity(@Nullable androidx.fragment.app.FragmentActivity FragmentActivity) {
        // Stores the reference only. No dirty bit is set and no rebind is requested, so the views
        // do not change.
        this.mFragmentActivity = FragmentActivity;
    }
    @Override
    public void setViewModel(@Nullable com.example.translator.viewmodels.WallpapersFmViewModel ViewModel) {
        // Like setFragmentActivity, this only stores the reference, and executeBindings never
        // reads it.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears all three flags at once without reading the stored activity or view model.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fragmentActivity
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
