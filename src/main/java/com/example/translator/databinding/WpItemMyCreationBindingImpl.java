/*
 * Drives a creation-list item from a UGCBaseObservable. An image status code shows either the
 * loading views or an error row with one of two messages, an edit flag shows the checkbox, a
 * selected flag checks it, and a click listener goes on the root layout. Each source has its own
 * bit in mDirtyFlags, so a setter or observable callback marks only what changed. executeBindings
 * then recomputes and applies just the view properties whose mask overlaps the pending bits. Three
 * item observables are watched in slots 0 to 2 and re-registered on each pass that reads them, and
 * invalidateAll sets the all bit so the first pass covers everything.
 */
package com.example.translator.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.businessbase.views.LoadingView;
import com.example.translator.R;

public class WpItemMyCreationBindingImpl extends WpItemMyCreationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // wallpaperIv is looked up by its id into index 6, the last of seven. The other six views
        // are found by tag.
        sViewsWithIds.put(R.id.wallpaperIv, 6);
    }
    /**
     * The error message TextView at index 4. It has no public field and is written in
     * executeBindings.
     */
    @NonNull
    private final android.widget.TextView mboundView4;

    public WpItemMyCreationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private WpItemMyCreationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 reserves three observable slots: 0 for obImgStatus, 1 for isInEdit and 2 for
        // isSelected. The array indices used here are 5 for the checkbox, 3 for errorLL, 1 for
        // loadingLL, 2 for loadingView, 0 for rootCL and 6 for wallpaperIv.
        super(bindingComponent, root, 3
            , (CheckBox) bindings[5]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[1]
            , (LoadingView) bindings[2]
            , (ConstraintLayout) bindings[0]
            , (ImageView) bindings[6]
            );
        this.checkbox.setTag(null);
        this.errorLL.setTag(null);
        this.loadingLL.setTag(null);
        this.loadingView.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.rootCL.setTag(null);
        setRootTag(root);
        // Sets the all bit so the first pass binds every view even when no item or listener has
        // been set.
        invalidateAll();
    }

        @Override
        public void invalidateAll() {
        synchronized(this) {
                // 32 is 0x20, which lies inside every mask in executeBindings (0x2c, 0x2a, 0x29,
                // 0x30), so this single bit refreshes all four groups of view properties.
                mDirtyFlags = 32L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 19 sets the item and id 6 sets the click listener. A value of the wrong type throws
        // ClassCastException at the cast, and any other id returns false.
        if (19 == variableId) {
            setItemData((com.example.translator.model.bean.UGCBaseObservable) variable);
        }
        else if (6 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemData(@Nullable com.example.translator.model.bean.UGCBaseObservable ItemData) {
        this.mItemData = ItemData;
        synchronized(this) {
            // Bit 0x8 is in masks 0x2a, 0x2c and 0x29, so a new item re-reads all three of its
            // observables but does not reattach the click listener.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Bit 0x10 is only in mask 0x30, so changing the listener reapplies the click handler
            // and nothing else.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers match the updateRegistration calls in executeBindings. Each handler
        // sets one bit so only the views that depend on that observable are refreshed.
        switch (localFieldId) {
            case 0 :
                return onChangeItemDataObImgStatus((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeItemDataIsInEdit((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeItemDataIsSelected((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    // fieldId 0: the whole observable changed
    private boolean onChangeItemDataObImgStatus(androidx.databinding.ObservableField<java.lang.Integer> ItemDataObImgStatus, int fieldId) {
        // For example, obImgStatus set to 2 arrives here with fieldId 0 and sets 0x1. The next
        // pass then matches only mask 0x29 and updates the error and loading views.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemDataIsInEdit(androidx.databinding.ObservableField<java.lang.Boolean> ItemDataIsInEdit, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemDataIsSelected(androidx.databinding.ObservableField<java.lang.Boolean> ItemDataIsSelected, int fieldId) {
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
            // Copying and clearing inside the lock means a change that arrives while views are
            // being set adds bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemDataObImgStatusGetMboundView4AndroidStringBaseGenerateErrorNsfwMboundView4AndroidStringBaseGenerateError = null;
        java.lang.Integer itemDataObImgStatusGet = null;
        int itemDataObImgStatusGetViewErrorLLAndroidVisibilityVISIBLEViewErrorLLAndroidVisibilityGONE = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> itemDataIsInEdit = null;
        java.lang.Boolean itemDataIsInEditGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxItemDataIsSelectedGet = false;
        int itemDataObImgStatusGetLoadingVisibility = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> itemDataIsSelected = null;
        java.lang.Boolean itemDataIsSelectedGet = null;
        com.example.translator.model.bean.UGCBaseObservable itemData = mItemData;
        androidx.databinding.ObservableField<java.lang.Integer> itemDataObImgStatus = null;
        android.view.View.OnClickListener clickListener = mClickListener;
        boolean androidxDatabindingViewDataBindingSafeUnboxItemDataIsInEditGet = false;
        boolean itemDataIsLoading = false;
        boolean itemDataIsError = false;
        boolean itemDataIsNsfw = false;
        boolean itemDataIsErrorOrNsfw = false;
        int itemDataIsInEditGetCheckboxAndroidVisibilityVISIBLECheckboxAndroidVisibilityGONE = 0;
        int androidxDatabindingViewDataBindingSafeUnboxItemDataObImgStatusGet = 0;

        // 0x2f covers every bit except the listener's, so a listener-only change skips all item
        // reads.
        if ((dirtyFlags & 0x2fL) != 0) {


            // Mask 0x2a means all, the item, or isInEdit changed.
            if ((dirtyFlags & 0x2aL) != 0) {
                    if (itemData != null) {
                        // read ItemData.isInEdit
                        itemDataIsInEdit = itemData.isInEdit();
                    }
                    // Moves slot 1 to the current item's isInEdit and drops any listener on an
                    // observable from an earlier item. A null observable leaves nothing
                    // registered.
                    updateRegistration(1, itemDataIsInEdit);


                    // A null item or observable leaves the Boolean null, and safeUnbox turns it
                    // into false, so the checkbox is GONE.
                    if (itemDataIsInEdit != null) {
                        // read ItemData.isInEdit.get()
                        itemDataIsInEditGet = itemDataIsInEdit.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(ItemData.isInEdit.get())
                    androidxDatabindingViewDataBindingSafeUnboxItemDataIsInEditGet = androidx.databinding.ViewDataBinding.safeUnbox(itemDataIsInEditGet);
                if((dirtyFlags & 0x2aL) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxItemDataIsInEditGet) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(ItemData.isInEdit.get()) ? View.VISIBLE : View.GONE
                    itemDataIsInEditGetCheckboxAndroidVisibilityVISIBLECheckboxAndroidVisibilityGONE = ((androidxDatabindingViewDataBindingSafeUnboxItemDataIsInEditGet) ? (checkbox.VISIBLE) : (checkbox.GONE));
            }
            // Mask 0x2c means all, the item, or isSelected changed. A null value again unboxes to
            // false and leaves the checkbox unchecked.
            if ((dirtyFlags & 0x2cL) != 0) {
                    if (itemData != null) {
                        // read ItemData.isSelected
                        itemDataIsSelected = itemData.isSelected();
                    }
                    updateRegistration(2, itemDataIsSelected);


                    if (itemDataIsSelected != null) {
                        // read ItemData.isSelected.get()
                        itemDataIsSelectedGet = itemDataIsSelected.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(ItemData.isSelected.get())
                    androidxDatabindingViewDataBindingSafeUnboxItemDataIsSelectedGet = androidx.databinding.ViewDataBinding.safeUnbox(itemDataIsSelectedGet);
            }
            // Mask 0x29 means all, the item, or obImgStatus changed.
            if ((dirtyFlags & 0x29L) != 0) {

                    if (itemData != null) {
                        // read ItemData.obImgStatus
                        itemDataObImgStatus = itemData.getObImgStatus();
                    }
                    // Slot 0 follows the current status observable, so later status changes reach
                    // onChangeItemDataObImgStatus.
                    updateRegistration(0, itemDataObImgStatus);


                    // A null item or status unboxes to 0, which counts as loading, so a row
                    // without data shows the loading views.
                    if (itemDataObImgStatus != null) {
                        // read ItemData.obImgStatus.get()
                        itemDataObImgStatusGet = itemDataObImgStatus.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(ItemData.obImgStatus.get())
                    androidxDatabindingViewDataBindingSafeUnboxItemDataObImgStatusGet = androidx.databinding.ViewDataBinding.safeUnbox(itemDataObImgStatusGet);


                    // status 0 shows the loading views, 2 and 3 the error view (3 with the NSFW text)
                    itemDataIsLoading = androidxDatabindingViewDataBindingSafeUnboxItemDataObImgStatusGet == 0;
                    itemDataIsError = androidxDatabindingViewDataBindingSafeUnboxItemDataObImgStatusGet == 2;
                    itemDataIsNsfw = androidxDatabindingViewDataBindingSafeUnboxItemDataObImgStatusGet == 3;
                if((dirtyFlags & 0x29L) != 0) {
                    if(itemDataIsLoading) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                if((dirtyFlags & 0x29L) != 0) {
                    if(itemDataIsError) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                if((dirtyFlags & 0x29L) != 0) {
                    if(itemDataIsNsfw) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read ItemData.obImgStatus.get() == 0 ? View.VISIBLE : View.GONE
                    itemDataObImgStatusGetLoadingVisibility = (itemDataIsLoading) ? View.VISIBLE : View.GONE;


                    // read ItemData.obImgStatus.get() == 3 ? @string/base_generate_error_nsfw : @string/base_generate_error
                    itemDataObImgStatusGetMboundView4AndroidStringBaseGenerateErrorNsfwMboundView4AndroidStringBaseGenerateError = ((itemDataIsNsfw) ? (mboundView4.getResources().getString(com.example.businessbase.R.string.base_generate_error_nsfw)) : (mboundView4.getResources().getString(com.example.businessbase.R.string.base_generate_error)));


                    // Worked values: status 0 makes the loading views VISIBLE and the error row
                    // GONE. Status 2 shows the error row with base_generate_error, and 3 shows it
                    // with base_generate_error_nsfw. Any other value, such as 1, hides both the
                    // loading and error views and still writes base_generate_error to the message
                    // text.
                    itemDataIsErrorOrNsfw = itemDataIsError || itemDataIsNsfw;
                if((dirtyFlags & 0x29L) != 0) {
                    if(itemDataIsErrorOrNsfw) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // read ItemData.obImgStatus.get() == 2 || ItemData.obImgStatus.get() == 3 ? View.VISIBLE : View.GONE
                    itemDataObImgStatusGetViewErrorLLAndroidVisibilityVISIBLEViewErrorLLAndroidVisibilityGONE = (itemDataIsErrorOrNsfw) ? (errorLL.VISIBLE) : (errorLL.GONE);
            }
        }
        // CompoundButtonBindingAdapter.setChecked only calls setChecked when the state differs, so
        // rebinding an unchanged value fires no checked-change callback.
        if ((dirtyFlags & 0x2cL) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkbox, androidxDatabindingViewDataBindingSafeUnboxItemDataIsSelectedGet);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            // Visibility follows isInEdit on its own, so a selected item still hides its checkbox
            // outside edit mode.
            this.checkbox.setVisibility(itemDataIsInEditGetCheckboxAndroidVisibilityVISIBLECheckboxAndroidVisibilityGONE);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            // The loading row and loading view always get the same visibility value, and the
            // message text is rewritten even while the error row is hidden.
            this.errorLL.setVisibility(itemDataObImgStatusGetViewErrorLLAndroidVisibilityVISIBLEViewErrorLLAndroidVisibilityGONE);
            this.loadingLL.setVisibility(itemDataObImgStatusGetLoadingVisibility);
            this.loadingView.setVisibility(itemDataObImgStatusGetLoadingVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemDataObImgStatusGetMboundView4AndroidStringBaseGenerateErrorNsfwMboundView4AndroidStringBaseGenerateError);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // Runs only under mask 0x30, so a new item on its own does not reattach the listener.
            com.example.businessbase.utils.CustomBindingAdapter.antiShakeClick(this.rootCL, clickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemData.obImgStatus
        flag 1 (0x2L): itemData.isInEdit
        flag 2 (0x4L): itemData.isSelected
        flag 3 (0x8L): itemData
        flag 4 (0x10L): clickListener
        flag 5 (0x20L): all
    flag mapping end*/
}
