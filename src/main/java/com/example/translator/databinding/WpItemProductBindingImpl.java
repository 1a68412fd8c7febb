/*
 * Binds a product list row: a ConstraintLayout root with name and price TextViews, fed by a
 * ProductBean and a click listener. Setters and observable-field callbacks only OR bits into
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits, re-reads
 * only the bean parts the bits cover, and updates only the views they affect. The root background
 * is picked from four drawables by the bean's selected and dark-theme flags, and both text colors
 * follow the dark-theme flag. The bean's three ObservableFields are registered as local fields 0
 * to 2, so their changes come back through onFieldChange.
 */
package com.example.translator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.businessbase.R;

/**
 * The nameTv, priceTv, mItemData and mClickListener fields written here come from the superclass.
 */
public class WpItemProductBindingImpl extends WpItemProductBinding {

    /**
     * With no included layouts and no id-mapped views, mapBindings finds every bound view by its
     * binding tag alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public WpItemProductBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the bound views into a three-slot array, which the private
        // constructor unpacks: slot 0 is the root layout, 1 the name text and 2 the price text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private WpItemProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable local fields, ids 0 to 2, that this binding can watch,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tags removes the markers mapBindings used to find these views.
        this.mboundView0.setTag(null);
        this.nameTv.setTag(null);
        this.priceTv.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings fills every view even before any
        // variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs: 0x20 is the catch-all bit that every top-level
                // mask in executeBindings includes, so a full refresh follows whatever bits were
                // set before.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit, whether set by a setter, a field change or invalidateAll, means
            // executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 19 and 6 are the same ids that setItemData and setClickListener pass to
        // notifyPropertyChanged. Any other id leaves state untouched and returns false.
        if (19 == variableId) {
            // The cast throws ClassCastException if a value of another type arrives under id 19.
            setItemData((com.example.translator.model.bean.ProductBean) variable);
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
    public void setItemData(@Nullable com.example.translator.model.bean.ProductBean ItemData) {
        // Only bit 0x8 is set, yet executeBindings then re-reads name, price, selection and theme,
        // because every mask that reads the bean includes 0x8.
        this.mItemData = ItemData;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(19);
        // requestRebind schedules executeBindings instead of running it at once, so several setter
        // calls in a row merge into one pass.
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // 0x10 is tested only by the 0x30 mask, so swapping the listener re-applies the click
            // handling without touching text, colors or background.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings: 0 is
        // selection, 1 is price text and 2 is the dark-theme flag.
        switch (localFieldId) {
            case 0 :
                return onChangeItemDataIsSelected((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeItemDataPriceDesc((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeItemDataIsDarkThemeStyle((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemDataIsSelected(androidx.databinding.ObservableField<java.lang.Boolean> ItemDataIsSelected, int fieldId) {
        // ObservableField.set notifies with field id 0, so only whole-value changes mark the
        // selection dirty. Returning true makes the base class request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemDataPriceDesc(androidx.databinding.ObservableField<java.lang.String> ItemDataPriceDesc, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 falls only in mask 0x2a, so a price change re-reads just the price
                    // text.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemDataIsDarkThemeStyle(androidx.databinding.ObservableField<java.lang.Boolean> ItemDataIsDarkThemeStyle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x4 falls in masks 0x2d and 0x2c, so a theme change refreshes both the
                    // colors and the background.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are taken and cleared under the lock, so changes that arrive during this pass
        // set fresh bits and schedule another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are copied once into locals, so the whole pass works from one bean and one
        // listener.
        com.example.translator.model.bean.ProductBean itemData = mItemData;
        java.lang.String itemDataPriceDescGet = null;
        boolean itemDataIsSelectedGet = false;
        androidx.databinding.ObservableField<java.lang.Boolean> itemDataIsSelected = null;
        androidx.databinding.ObservableField<java.lang.String> itemDataPriceDesc = null;
        android.view.View.OnClickListener clickListener = mClickListener;
        androidx.databinding.ObservableField<java.lang.Boolean> itemDataIsDarkThemeStyle = null;
        java.lang.Boolean itemDataIsDarkThemeStyleGetValue = null;
        boolean itemDataIsDarkThemeStyleGet = false;
        int priceTvTextColor = 0;
        int nameTvTextColor = 0;
        java.lang.String itemDataName = null;
        android.graphics.drawable.Drawable unselectedBackground = null;
        android.graphics.drawable.Drawable selectedBackground = null;
        android.graphics.drawable.Drawable mboundView0Background = null;

        // 0x2f gathers every bit that needs the bean read: selection, price, theme, the bean
        // itself and the catch-all.
        if ((dirtyFlags & 0x2fL) != 0) {


                // Selection decides the background, so it is read when the bean, the selection or
                // the theme changed (mask 0x2d).
                if ((dirtyFlags & 0x2dL) != 0) {

                        if (itemData != null) {
                            // read itemData.isSelected()
                            itemDataIsSelected = itemData.isSelected();
                        }
                        // This hooks listener slot 0 to the current field. A null field drops any
                        // earlier listener, so a replaced bean stops driving this row.
                        updateRegistration(0, itemDataIsSelected);

                        java.lang.Boolean itemDataIsSelectedGetValue = null;
                        if (itemDataIsSelected != null) {
                            // read itemData.isSelected().get()
                            itemDataIsSelectedGetValue = itemDataIsSelected.get();
                        }
                        // read androidx.databinding.ViewDataBinding.safeUnbox(itemData.isSelected().get())
                        itemDataIsSelectedGet = androidx.databinding.ViewDataBinding.safeUnbox(itemDataIsSelectedGetValue);
                    // Selection is turned into bit 0x200 (selected) or 0x100 (not selected), so
                    // the later block loads only the one drawable that will be shown. For example,
                    // isSelected holding null unboxes to false and sets 0x100.
                    if((dirtyFlags & 0x2dL) != 0) {
                        if(itemDataIsSelectedGet) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }
                }
                // Price text is read for bean, price or catch-all changes (mask 0x2a).
                if ((dirtyFlags & 0x2aL) != 0) {

                        if (itemData != null) {
                            // read itemData.priceDesc
                            itemDataPriceDesc = itemData.getPriceDesc();
                        }
                        updateRegistration(1, itemDataPriceDesc);


                        if (itemDataPriceDesc != null) {
                            // read itemData.priceDesc.get()
                            itemDataPriceDescGet = itemDataPriceDesc.get();
                        }
                }
                // name comes from a plain getter, not an observable, so it is re-read only when
                // the bean is replaced or everything is invalidated.
                if ((dirtyFlags & 0x28L) != 0) {

                        if (itemData != null) {
                            // read itemData.name
                            itemDataName = itemData.getName();
                        }
                }


                // Theme drives the text colors, and mask 0x2c covers bean, theme and catch-all
                // changes.
                if ((dirtyFlags & 0x2cL) != 0) {

                        if (itemData != null) {
                            // read itemData.isDarkThemeStyle()
                            itemDataIsDarkThemeStyle = itemData.isDarkThemeStyle();
                        }
                        updateRegistration(2, itemDataIsDarkThemeStyle);


                        if (itemDataIsDarkThemeStyle != null) {
                            // read itemData.isDarkThemeStyle().get()
                            itemDataIsDarkThemeStyleGetValue = itemDataIsDarkThemeStyle.get();
                        }
                        // read androidx.databinding.ViewDataBinding.safeUnbox(itemData.isDarkThemeStyle().get())
                        itemDataIsDarkThemeStyleGet = androidx.databinding.ViewDataBinding.safeUnbox(itemDataIsDarkThemeStyleGetValue);
                    if((dirtyFlags & 0x100L) != 0) {
                        if(itemDataIsDarkThemeStyleGet) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }
                    if((dirtyFlags & 0x200L) != 0) {
                        if(itemDataIsDarkThemeStyleGet) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                    }
                    if((dirtyFlags & 0x2cL) != 0) {
                        if(itemDataIsDarkThemeStyleGet) {
                                dirtyFlags |= 0x2000L;
                                    dirtyFlags |= 0x8000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                                    dirtyFlags |= 0x4000L;
                        }
                    }

                        // Dark theme makes both texts white. Otherwise name is black and price
                        // uses base_color_595858. A null bean or a null flag value unboxes to
                        // false and takes the light colors.
                        if(itemDataIsDarkThemeStyleGet) {
                                    priceTvTextColor = getColorFromResource(priceTv, R.color.base_color_white);
                                    nameTvTextColor = getColorFromResource(nameTv, R.color.base_color_white);
                        }
                        else {
                                    priceTvTextColor = getColorFromResource(priceTv, R.color.base_color_595858);
                                    nameTvTextColor = getColorFromResource(nameTv, R.color.base_color_black);
                        }
                }
        }
        // This block runs whenever a selection bit was set above, even if the theme block did not
        // run. A change to isSelected alone (0x1) misses mask 0x2c, so the theme flag is read
        // again here because both drawables depend on it.
        if ((dirtyFlags & 0x300L) != 0) {

                if (itemData != null) {
                    // read itemData.isDarkThemeStyle()
                    itemDataIsDarkThemeStyle = itemData.isDarkThemeStyle();
                }
                updateRegistration(2, itemDataIsDarkThemeStyle);


                if (itemDataIsDarkThemeStyle != null) {
                    // read itemData.isDarkThemeStyle().get()
                    itemDataIsDarkThemeStyleGetValue = itemDataIsDarkThemeStyle.get();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(itemData.isDarkThemeStyle().get())
                itemDataIsDarkThemeStyleGet = androidx.databinding.ViewDataBinding.safeUnbox(itemDataIsDarkThemeStyleGetValue);
            if((dirtyFlags & 0x100L) != 0) {
                if(itemDataIsDarkThemeStyleGet) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x200L) != 0) {
                if(itemDataIsDarkThemeStyleGet) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0x2cL) != 0) {
                if(itemDataIsDarkThemeStyleGet) {
                        dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x4000L;
                }
            }


            // Only one of the two drawables is loaded per pass, picked by 0x100 or 0x200, and each
            // also depends on the theme flag, giving four possible backgrounds.
            if ((dirtyFlags & 0x100L) != 0) {
                // read androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView0.getContext(), itemDataIsDarkThemeStyleGet ? R.drawable.base_painting_style : R.drawable.base_shape_painting_style_r30_light)
                unselectedBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView0.getContext(), itemDataIsDarkThemeStyleGet ? R.drawable.base_painting_style : R.drawable.base_shape_painting_style_r30_light);
            }
            if ((dirtyFlags & 0x200L) != 0) {
                // read androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView0.getContext(), itemDataIsDarkThemeStyleGet ? R.drawable.base_shape_painting_style_r30_selected : R.drawable.base_shape_painting_style_r30_selected_light)
                selectedBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView0.getContext(), itemDataIsDarkThemeStyleGet ? R.drawable.base_shape_painting_style_r30_selected : R.drawable.base_shape_painting_style_r30_selected_light);
            }
        }
        // For example, a new bean with isSelected true and dark theme true sets 0x8 and then
        // 0x200, so selectedBackground is the dark selected shape and becomes the root background.
        if ((dirtyFlags & 0x2dL) != 0) {

                if(itemDataIsSelectedGet) {
                        mboundView0Background = selectedBackground;
                }
                else {
                        mboundView0Background = unselectedBackground;
                }
        }
        if ((dirtyFlags & 0x2dL) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, mboundView0Background);
        }
        // Click handling is reapplied when the listener bit or the catch-all bit is set, and a
        // null listener is passed to the adapter as it is.
        if ((dirtyFlags & 0x30L) != 0) {

            com.example.businessbase.utils.CustomBindingAdapter.antiShakeClick(this.mboundView0, clickListener);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameTv, itemDataName);
        }
        // The colors are computed only inside the 0x2c block, and this same mask guards their use,
        // so the default 0 is never applied.
        if ((dirtyFlags & 0x2cL) != 0) {

            this.nameTv.setTextColor(nameTvTextColor);
            this.priceTv.setTextColor(priceTvTextColor);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceTv, itemDataPriceDescGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemData.isSelected
        flag 1 (0x2L): itemData.priceDesc
        flag 2 (0x4L): itemData.isDarkThemeStyle
        flag 3 (0x8L): itemData
        flag 4 (0x10L): clickListener
        flag 5 (0x20L): null
        flag 8 (0x100L): itemData.isSelected.get() is false
        flag 9 (0x200L): itemData.isSelected.get() is true
    flag mapping end*/
}
