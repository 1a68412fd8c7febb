/*
 * Binds an Inflection item to the wp_item_inflection layout. inflectionTv shows the item's name,
 * tranTv shows its value, and inflectionTv's text color follows the item's isDarkThemeStyle
 * observable. Setting the item or calling invalidateAll sets a bit in mDirtyFlags and requests a
 * rebind; executeBindings later takes and clears those bits and updates only the views whose masks
 * match. Only the theme observable is watched through updateRegistration, so name and value are
 * re-read only when the item is set again or everything is invalidated.
 */
package com.example.translator.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.businessbase.R;

public class WpItemInflectionBindingImpl extends WpItemInflectionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Bits are 0x1 for an isDarkThemeStyle change, 0x2 for itemData and 0x4 for invalidateAll; 0x8
     * and 0x10 are set only on the local copy in executeBindings. It starts with every bit set.
     */
    private long mDirtyFlags = -1L;

    public WpItemInflectionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views are collected by tag index: 0 clRoot, 1 inflectionTv, 2 tranTv.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private WpItemInflectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot: only isDarkThemeStyle is watched, while name and value are plain
        // reads.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.clRoot.setTag(null);
        this.inflectionTv.setTag(null);
        this.tranTv.setTag(null);
        setRootTag(root);
        // Forces the first pass to set every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies in both masks 0x6 and 0x7, so all views are refreshed.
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
        // 19 is the BR id for itemData; any other id returns false and the value is ignored.
        boolean variableSet = true;
        // 19: itemData
        if (19 == variableId) {
            setItemData((com.example.translator.model.bean.Inflection) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemData(@Nullable com.example.translator.model.bean.Inflection ItemData) {
        this.mItemData = ItemData;
        synchronized(this) {
            // 0x2 is in both masks, so a new item refreshes both texts and the color.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemDataIsDarkThemeStyle((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    // fieldId 0 means the whole observable changed
    private boolean onChangeItemDataIsDarkThemeStyle(androidx.databinding.ObservableField<java.lang.Boolean> ItemDataIsDarkThemeStyle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x1 is only in mask 0x7, so a theme change re-colors inflectionTv without
                    // re-reading name or value.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock, so a change made during binding starts a new
            // pass.
            mDirtyFlags = 0;
        }
        java.lang.String itemDataValue = null;
        int androidxDatabindingViewDataBindingSafeUnboxItemDataIsDarkThemeStyleAndroidIntInflectionTvAndroidColorBaseColorWhiteAndroidIntInflectionTvAndroidColorBaseColorTextBlack = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> itemDataIsDarkThemeStyle = null;
        java.lang.Boolean itemDataIsDarkThemeStyleGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxItemDataIsDarkThemeStyle = false;
        com.example.translator.model.bean.Inflection itemData = mItemData;
        java.lang.String itemDataName = null;

        if ((dirtyFlags & 0x7L) != 0) {


            // 0x6 leaves out the theme bit, so a theme change alone skips these reads.
            if ((dirtyFlags & 0x6L) != 0) {

                    if (itemData != null) {
                        // read itemData.value
                        itemDataValue = itemData.getValue();
                        // read itemData.name
                        itemDataName = itemData.getName();
                    }
            }

            if ((dirtyFlags & 0x7L) != 0) {

                    if (itemData != null) {
                        // read itemData.isDarkThemeStyle
                        itemDataIsDarkThemeStyle = itemData.isDarkThemeStyle();
                    }
                    // Slot 0; a null item releases the previous item's observable.
                    updateRegistration(0, itemDataIsDarkThemeStyle);


                    if (itemDataIsDarkThemeStyle != null) {
                        // read itemData.isDarkThemeStyle.get()
                        itemDataIsDarkThemeStyleGet = itemDataIsDarkThemeStyle.get();
                    }
                // A null item or null value unboxes to false, so the text color becomes
                // base_color_text_black.
                androidxDatabindingViewDataBindingSafeUnboxItemDataIsDarkThemeStyle = androidx.databinding.ViewDataBinding.safeUnbox(itemDataIsDarkThemeStyleGet);
                if((dirtyFlags & 0x7L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxItemDataIsDarkThemeStyle) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }

                    // read ItemDataIsDarkThemeStyle ? @color/base_color_white : @color/base_color_text_black
                    androidxDatabindingViewDataBindingSafeUnboxItemDataIsDarkThemeStyleAndroidIntInflectionTvAndroidColorBaseColorWhiteAndroidIntInflectionTvAndroidColorBaseColorTextBlack = ((androidxDatabindingViewDataBindingSafeUnboxItemDataIsDarkThemeStyle) ? (getColorFromResource(inflectionTv, R.color.base_color_white)) : (getColorFromResource(inflectionTv, R.color.base_color_text_black)));
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // With no item, null is passed for both texts.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inflectionTv, itemDataName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tranTv, itemDataValue);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Same mask as the color computation above, so the applied color is always the one
            // just resolved.
            this.inflectionTv.setTextColor(androidxDatabindingViewDataBindingSafeUnboxItemDataIsDarkThemeStyleAndroidIntInflectionTvAndroidColorBaseColorWhiteAndroidIntInflectionTvAndroidColorBaseColorTextBlack);
        }
    }
}
