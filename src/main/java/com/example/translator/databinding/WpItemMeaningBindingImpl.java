/*
 * Binds a Meaning item to a layout of a root ConstraintLayout and two TextViews, and switches both
 * text colors between white and dark colors according to the item's dark-theme observable. Setting
 * the item, or a change in that observable, ORs a bit into mDirtyFlags and asks for a rebind.
 * executeBindings later takes and clears the flags under the object lock, re-reads the observable
 * and applies the colors. The constructor has to call invalidateAll so that the first binding pass
 * paints the colors even before any item is set.
 */
package com.example.translator.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.businessbase.R;

public class WpItemMeaningBindingImpl extends WpItemMeaningBinding  {

    /**
     * There are no included layouts and no id-mapped views, so mapBindings finds all three views
     * by their binding tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public WpItemMeaningBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects three views into an array: index 0 holds the root layout, 1 the name text and 2
        // the description text. The private constructor casts them in the order the super
        // constructor expects.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private WpItemMeaningBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable registration slot, local field id 0, which executeBindings
        // fills with the item's isDarkThemeStyle.
        super(bindingComponent, root, 1
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        // The views have been found by now, so their lookup tags are cleared.
        this.clRoot.setTag(null);
        this.descTv.setTag(null);
        this.nameTv.setTag(null);
        setRootTag(root);
        // Leaves the all bit pending so that the first executeBindings paints both colors.
        invalidateAll();
    }

        @Override
        public void invalidateAll() {
        synchronized(this) {
                // Assigns the value instead of ORing it, because bit 0x4 on its own satisfies
                // every 0x7 check in executeBindings.
                mDirtyFlags = 4L;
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
        // Variable id 19 is the only id this layout accepts. Any other id returns false, so the
        // caller can tell the value was not stored.
        if (19 == variableId) {
            setItemData((com.example.translator.model.bean.Meaning) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemData(@Nullable com.example.translator.model.bean.Meaning ItemData) {
        this.mItemData = ItemData;
        synchronized(this) {
            // Bit 0x2 falls inside mask 0x7, so a new item, null included, re-reads the theme flag
            // and repaints both colors.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registration slot. Any other localFieldId returns false and triggers
        // no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeItemDataIsDarkThemeStyle((androidx.databinding.ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemDataIsDarkThemeStyle(androidx.databinding.ObservableField<Boolean> ItemDataIsDarkThemeStyle, int fieldId) {
        // 0: the whole observable changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true tells the base class the change matters, so it schedules a rebind.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and reset inside the lock, so a change that arrives while views
            // are being set adds bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean itemDataIsDarkThemeStyleGet = null;
        com.example.translator.model.bean.Meaning itemData = mItemData;
        int itemDataIsDarkThemeStyleGetViewDescTvAndroidColorTextColorWhiteViewDescTvAndroidColorTextBlack = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxBooleanItemDataIsDarkThemeStyleGet = false;
        int itemDataIsDarkThemeStyleGetViewNameTvAndroidColorWhiteViewNameTvAndroidColorBlack = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> itemDataIsDarkThemeStyle = null;

        if ((dirtyFlags & 0x7L) != 0) {


                if (itemData != null) {
                    // read ItemData.isDarkThemeStyle
                    itemDataIsDarkThemeStyle = itemData.isDarkThemeStyle();
                }
                // Re-points slot 0 to the current item's observable, so the previous item stops
                // triggering rebinds. With a null item the slot ends up holding nothing.
                updateRegistration(0, itemDataIsDarkThemeStyle);


                // A missing item or observable leaves the Boolean null, and safeUnbox turns null
                // into false, so the light-theme colors apply.
                if (itemDataIsDarkThemeStyle != null) {
                    // read ItemData.isDarkThemeStyle.get()
                    itemDataIsDarkThemeStyleGet = itemDataIsDarkThemeStyle.get();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(ItemData.isDarkThemeStyle.get())
                androidxDatabindingViewDataBindingSafeUnboxBooleanItemDataIsDarkThemeStyleGet = androidx.databinding.ViewDataBinding.safeUnbox(itemDataIsDarkThemeStyleGet);
            if((dirtyFlags & 0x7L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxBooleanItemDataIsDarkThemeStyleGet) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }




                // read androidx.databinding.ViewDataBinding.safeUnbox(ItemData.isDarkThemeStyle.get()) ? @color/base_color_white : @color/base_color_text_black
                itemDataIsDarkThemeStyleGetViewDescTvAndroidColorTextColorWhiteViewDescTvAndroidColorTextBlack = ((androidxDatabindingViewDataBindingSafeUnboxBooleanItemDataIsDarkThemeStyleGet) ? (getColorFromResource(descTv, R.color.base_color_white)) : (getColorFromResource(descTv, R.color.base_color_text_black)));
                // read androidx.databinding.ViewDataBinding.safeUnbox(ItemData.isDarkThemeStyle.get()) ? @color/base_color_white : @color/base_color_black
                itemDataIsDarkThemeStyleGetViewNameTvAndroidColorWhiteViewNameTvAndroidColorBlack = ((androidxDatabindingViewDataBindingSafeUnboxBooleanItemDataIsDarkThemeStyleGet) ? (getColorFromResource(nameTv, R.color.base_color_white)) : (getColorFromResource(nameTv, R.color.base_color_black)));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // For example, isDarkThemeStyle true gives base_color_white to both views. False or
            // null gives base_color_text_black to the description and base_color_black to the
            // name.
            this.descTv.setTextColor(itemDataIsDarkThemeStyleGetViewDescTvAndroidColorTextColorWhiteViewDescTvAndroidColorTextBlack);
            this.nameTv.setTextColor(itemDataIsDarkThemeStyleGetViewNameTvAndroidColorWhiteViewNameTvAndroidColorBlack);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemData.isDarkThemeStyle
        flag 1 (0x2L): itemData
        flag 2 (0x4L): all
    flag mapping end*/
}
