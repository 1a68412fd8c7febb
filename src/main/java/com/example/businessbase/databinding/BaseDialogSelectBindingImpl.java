/*
 * Concrete binding for base_dialog_select. A static table maps thirteen view ids to slots 1 to 13
 * of a 14-element array that mapBindings fills from the tree. The constructor casts each slot to
 * its field type for the parent and keeps slot 0 as the root LinearLayout. No variables are
 * declared, so a rebind only clears the dirty flag that invalidateAll sets.
 */
package com.example.businessbase.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.businessbase.R;

public class BaseDialogSelectBindingImpl extends BaseDialogSelectBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots follow the parent constructor's parameter order. For example, R.id.title maps to
        // 13, so bindings[13] is cast to TextView and becomes the title field.
        sViewsWithIds.put(R.id.commonlyUsedTv, 1);
        sViewsWithIds.put(R.id.detectCL, 2);
        sViewsWithIds.put(R.id.detectTitleTv, 3);
        sViewsWithIds.put(R.id.detectTv, 4);
        sViewsWithIds.put(R.id.lineView, 5);
        sViewsWithIds.put(R.id.otherTv, 6);
        sViewsWithIds.put(R.id.rvCommonlyUsed, 7);
        sViewsWithIds.put(R.id.rvOther, 8);
        sViewsWithIds.put(R.id.rvSubscriptionLan, 9);
        sViewsWithIds.put(R.id.subscriptionCL, 10);
        sViewsWithIds.put(R.id.subscriptionPlaceholder, 11);
        sViewsWithIds.put(R.id.subscriptionTv, 12);
        sViewsWithIds.put(R.id.title, 13);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public BaseDialogSelectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 14 covers the thirteen mapped views plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private BaseDialogSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must agree with both the slot number above and the parent's parameter type:
        // slot 7, for instance, goes to rvCommonlyUsed as a RecyclerView.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.view.View) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root was located through its binding tag; clearing that tag leaves the view's tag
        // free once it has been captured in mboundView0.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer set all bits; invalidateAll now sets the flag to 1 and requests
        // the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any non-zero flag means executeBindings has not run since the last invalidateAll.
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
            // Returns true for any variable id and stores nothing.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields there is nothing to react to, so no change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The only work in a rebind is this reset; the views keep whatever state the layout or app
        // code gives them.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
