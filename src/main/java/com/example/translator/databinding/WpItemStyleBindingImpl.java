/*
 * Binds a StyleBean item and a click listener to a two-view row: the item's styleName sets the
 * label text, isDarkThemeStyle picks the label colour, and isSelected together with
 * isDarkThemeStyle picks one of four backgrounds for the root layout. setItemData,
 * setClickListener and the three observable callbacks each record a bit in mDirtyFlags under the
 * object lock and request a rebind. executeBindings takes and clears those bits at once, re-reads
 * and re-registers the three observables in slots 0 to 2, and applies only the views whose bits
 * are set. The click listener is attached through an anti-shake click helper.
 */
package com.example.translator.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import com.example.businessbase.R;

public class WpItemStyleBindingImpl extends WpItemStyleBinding {

    /**
     * With both tables null, mapBindings collects only the two views this class assigns from
     * indices 0 and 1.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.TextView styleNameTv;

    /**
     * Maps the root tree into a two-view array that the private constructor unpacks into the
     * private view fields.
     */
    public WpItemStyleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private WpItemStyleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the observable slot count, matching slots 0, 1 and 2 in onFieldChange.
        super(bindingComponent, root, 3
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag mapBindings used to locate this view.
        this.rootLayout.setTag(null);
        this.styleNameTv = (android.widget.TextView) bindings[1];
        this.styleNameTv.setTag(null);
        setRootTag(root);
        // Sets 0x20 so the first executeBindings fills text, colour, background and click
        // handling.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with 0x20; every mask below contains 0x20,
                // so this re-runs every group.
                mDirtyFlags = 0x20L;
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
        // Variable id 19 goes to setItemData and 6 to setClickListener; other ids leave state
        // alone and return false.
        if (19 == variableId) {
            setItemData((com.example.translator.model.bean.StyleBean) variable);
        }
        else if (6 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemData(@Nullable com.example.translator.model.bean.StyleBean ItemData) {
        this.mItemData = ItemData;
        synchronized(this) {
            // Bit 0x8 sits in the 0x29, 0x2e and 0x2c masks, so a new item refreshes text,
            // background and colour.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Bit 0x10 appears only in the 0x30 mask, so a new listener re-attaches the click
            // handler without recomputing anything else.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 holds styleName, slot 1 isSelected and slot 2 isDarkThemeStyle, as registered in
        // executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeItemDataStyleName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeItemDataIsSelected((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeItemDataIsDarkThemeStyle((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemDataStyleName(androidx.databinding.ObservableField<java.lang.String> ItemDataStyleName, int fieldId) {
        // Field id 0 is the id ObservableField uses for a change of its value; other ids are
        // ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemDataIsSelected(androidx.databinding.ObservableField<java.lang.Boolean> ItemDataIsSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemDataIsDarkThemeStyle(androidx.databinding.ObservableField<java.lang.Boolean> ItemDataIsDarkThemeStyle, int fieldId) {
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
        // Copies and clears the flags inside the lock, so changes that arrive mid-pass are kept
        // for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.example.translator.model.bean.StyleBean itemData = mItemData;
        java.lang.String itemDataStyleNameJavaLangObjectNullItemDataStyleName = null;
        androidx.databinding.ObservableField<java.lang.Boolean> itemDataIsDarkThemeStyle = null;
        java.lang.Boolean itemDataIsDarkThemeStyleGet = null;
        Drawable rootLayoutAndroidxAppcompatContentResResContextGetDrawableRootLayoutClassBaseDrawablePaintingStyleRootLayoutAndroidxAppcompatContentResResContextGetDrawableRootLayoutClassBaseDrawableShapePaintingStyleRL30Light = null;
        java.lang.Boolean itemDataIsSelectedGet = null;
        boolean ItemDataIsSelectedJavaLangObjectNull = false;
        boolean ItemDataIsDarkThemeStyleJavaLangObjectNull = false;
        androidx.databinding.ObservableField<java.lang.Boolean> itemDataIsSelected = null;
        int ItemDataIsDarkThemeStyleStyleNameTvAndroidColorContextGetColorStyleNameTvClassColorBaseColorWhiteStyleNameTvAndroidColorContextGetColorStyleNameTvClassColorBaseColorBlack = 0;
        androidx.databinding.ObservableField<java.lang.String> itemDataStyleName = null;
        Drawable rootLayoutAndroidxAppcompatContentResResContextGetDrawableRootLayoutClassBaseDrawableShapePaintingStyleRL30Selected = null;
        // The listener is read into a local once, so the whole pass uses one value even if the
        // setter runs meanwhile.
        android.view.View.OnClickListener clickListener = mClickListener;

        // 0x2f is the union of the three group masks 0x29, 0x2e and 0x2c.
        if ((dirtyFlags & 0x2fL) != 0) {


            // 0x29 is all bindings, item, or styleName; a null item or null field leaves the text
            // null.
            if ((dirtyFlags & 0x29L) != 0) {
                    // read ItemData.styleName
                if (itemData != null) {
                    itemDataStyleName = itemData.getStyleName();
                }
                updateRegistration(0, itemDataStyleName);


                if (itemDataStyleName != null) {
                    // read ItemData.styleName.get()
                    itemDataStyleNameJavaLangObjectNullItemDataStyleName = itemDataStyleName.get();
                }
            }
            // 0x2e is all bindings, item, isSelected or isDarkThemeStyle; the theme bit is
            // included because the background depends on both values.
            if ((dirtyFlags & 0x2eL) != 0) {


                        if (itemData != null) {
                            // read ItemData.isSelected
                            itemDataIsSelected = itemData.isSelected();
                        }
                        // Re-points slot 1 at the current isSelected field, or at nothing when the
                        // item is null.
                        updateRegistration(1, itemDataIsSelected);


                        if (itemDataIsSelected != null) {
                            // read ItemData.isSelected.get()
                            itemDataIsSelectedGet = itemDataIsSelected.get();
                        }
                        // read androidx.databinding.ViewDataBinding.safeUnbox(ItemData.isSelected.get())
                        ItemDataIsSelectedJavaLangObjectNull = androidx.databinding.ViewDataBinding.safeUnbox(itemDataIsSelectedGet);
                        if((dirtyFlags & 0x2eL) != 0) {
                            // Bit 0x200 records selected and 0x100 unselected; the 0x300 block
                            // below uses them to load only the drawable that will be shown.
                            if(ItemDataIsSelectedJavaLangObjectNull) {
                                    dirtyFlags |= 0x200L;
                            }
                            else {
                                    dirtyFlags |= 0x100L;
                            }
                        }
            }
            // 0x2c is all bindings, item or isDarkThemeStyle, and omits 0x2, so this block is
            // skipped when only isSelected changed.
            if ((dirtyFlags & 0x2cL) != 0) {


                        if (itemData != null) {
                            // read ItemData.isDarkThemeStyle
                            itemDataIsDarkThemeStyle = itemData.isDarkThemeStyle();
                        }
                        updateRegistration(2, itemDataIsDarkThemeStyle);


                        if (itemDataIsDarkThemeStyle != null) {
                            // read ItemData.isDarkThemeStyle.get()
                            itemDataIsDarkThemeStyleGet = itemDataIsDarkThemeStyle.get();
                        }
                        // read androidx.databinding.ViewDataBinding.safeUnbox(ItemData.isDarkThemeStyle.get())
                        ItemDataIsDarkThemeStyleJavaLangObjectNull = androidx.databinding.ViewDataBinding.safeUnbox(itemDataIsDarkThemeStyleGet);
                        // These bits record, for the chosen selection side and for the label
                        // colour, which theme branch applies.
                        if((dirtyFlags & 0x100L) != 0) {
                            if(ItemDataIsDarkThemeStyleJavaLangObjectNull) {
                                    dirtyFlags |= 0x80L;
                            }
                            else {
                                    dirtyFlags |= 0x40L;
                            }
                        }
                            if((dirtyFlags & 0x200L) != 0) {
                                if(ItemDataIsDarkThemeStyleJavaLangObjectNull) {
                                        dirtyFlags |= 0x800L;
                                }
                                else {
                                        dirtyFlags |= 0x400L;
                                }
                            }
                            if((dirtyFlags & 0x2cL) != 0) {
                                if(ItemDataIsDarkThemeStyleJavaLangObjectNull) {
                                        dirtyFlags |= 0x2000L;
                                }
                                else {
                                        dirtyFlags |= 0x1000L;
                                }
                            }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(ItemData.isDarkThemeStyle.get()) ? base_color_white : base_color_black
                        ItemDataIsDarkThemeStyleStyleNameTvAndroidColorContextGetColorStyleNameTvClassColorBaseColorWhiteStyleNameTvAndroidColorContextGetColorStyleNameTvClassColorBaseColorBlack = ((ItemDataIsDarkThemeStyleJavaLangObjectNull) ? (getColorFromResource(styleNameTv, R.color.base_color_white)) : (getColorFromResource(styleNameTv, R.color.base_color_black)));
            }
        }

        // Runs whenever the isSelected block ran, because 0x100 or 0x200 is set there. It reads
        // isDarkThemeStyle again because, when only isSelected changed (bit 0x2), the theme block
        // above was skipped and the theme value would still be false.
        if ((dirtyFlags & 0x300L) != 0) {

                if (itemData != null) {
                    // read ItemData.isDarkThemeStyle
                    itemDataIsDarkThemeStyle = itemData.isDarkThemeStyle();
                }
                // Registers slot 2 again; when the theme block already ran this points it at the
                // same field.
                updateRegistration(2, itemDataIsDarkThemeStyle);


                if (itemDataIsDarkThemeStyle != null) {
                    // read ItemData.isDarkThemeStyle.get()
                    itemDataIsDarkThemeStyleGet = itemDataIsDarkThemeStyle.get();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(ItemData.isDarkThemeStyle.get())
                ItemDataIsDarkThemeStyleJavaLangObjectNull = androidx.databinding.ViewDataBinding.safeUnbox(itemDataIsDarkThemeStyleGet);
                if((dirtyFlags & 0x100L) != 0) {
                    if(ItemDataIsDarkThemeStyleJavaLangObjectNull) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                    if((dirtyFlags & 0x200L) != 0) {
                        if(ItemDataIsDarkThemeStyleJavaLangObjectNull) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                    }
                    if((dirtyFlags & 0x2cL) != 0) {
                        if(ItemDataIsDarkThemeStyleJavaLangObjectNull) {
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                        }
                    }

                // unselected background, only needed when not selected
                if ((dirtyFlags & 0x100L) != 0) {
                    // Unselected case: dark theme loads base_painting_style, light theme loads
                    // base_shape_painting_style_r30_light.
                    Context context = rootLayout.getContext();
                    rootLayoutAndroidxAppcompatContentResResContextGetDrawableRootLayoutClassBaseDrawablePaintingStyleRootLayoutAndroidxAppcompatContentResResContextGetDrawableRootLayoutClassBaseDrawableShapePaintingStyleRL30Light = ((ItemDataIsDarkThemeStyleJavaLangObjectNull) ? (AppCompatResources.getDrawable(context, R.drawable.base_painting_style)) : (AppCompatResources.getDrawable(context, R.drawable.base_shape_painting_style_r30_light)));
                }
                // selected background, only needed when selected
                if ((dirtyFlags & 0x200L) != 0) {
                    // Selected case: dark theme loads base_shape_painting_style_r30_selected,
                    // light theme its _light variant.
                    Context context = rootLayout.getContext();
                    rootLayoutAndroidxAppcompatContentResResContextGetDrawableRootLayoutClassBaseDrawableShapePaintingStyleRL30Selected = ((ItemDataIsDarkThemeStyleJavaLangObjectNull) ? (AppCompatResources.getDrawable(context, R.drawable.base_shape_painting_style_r30_selected)) : (AppCompatResources.getDrawable(context, R.drawable.base_shape_painting_style_r30_selected_light)));
                }
        }

        if ((dirtyFlags & 0x2eL) != 0) {

            // Reuses the unselected variable as the final result. The drawable not loaded stays
            // null but is never the one picked, because the same isSelected value chose which to
            // load. Example: only isSelected turned true under a light theme, so bit 0x2 leads to
            // 0x200 and the selected_light drawable ends up here.
            rootLayoutAndroidxAppcompatContentResResContextGetDrawableRootLayoutClassBaseDrawablePaintingStyleRootLayoutAndroidxAppcompatContentResResContextGetDrawableRootLayoutClassBaseDrawableShapePaintingStyleRL30Light = ((ItemDataIsSelectedJavaLangObjectNull) ? (rootLayoutAndroidxAppcompatContentResResContextGetDrawableRootLayoutClassBaseDrawableShapePaintingStyleRL30Selected) : (rootLayoutAndroidxAppcompatContentResResContextGetDrawableRootLayoutClassBaseDrawablePaintingStyleRootLayoutAndroidxAppcompatContentResResContextGetDrawableRootLayoutClassBaseDrawableShapePaintingStyleRL30Light));
        }
        if ((dirtyFlags & 0x2eL) != 0) {

            // Applies the background under the same 0x2e mask that produced it.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.rootLayout, rootLayoutAndroidxAppcompatContentResResContextGetDrawableRootLayoutClassBaseDrawablePaintingStyleRootLayoutAndroidxAppcompatContentResResContextGetDrawableRootLayoutClassBaseDrawableShapePaintingStyleRL30Light);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // Runs on a listener change (0x10) or a full rebind; a new item alone does not
            // re-attach the handler.
            com.example.businessbase.utils.CustomBindingAdapter.antiShakeClick(this.rootLayout, clickListener);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            // A null item or null styleName passes null, which empties the label.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.styleNameTv, itemDataStyleNameJavaLangObjectNullItemDataStyleName);
        }
        if ((dirtyFlags & 0x2cL) != 0) {

            // Skipped when only isSelected changed, because the label colour depends on the theme
            // alone.
            this.styleNameTv.setTextColor(ItemDataIsDarkThemeStyleStyleNameTvAndroidColorContextGetColorStyleNameTvClassColorBaseColorWhiteStyleNameTvAndroidColorContextGetColorStyleNameTvClassColorBaseColorBlack);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: itemData.styleName
        0x2L: itemData.isSelected
        0x4L: itemData.isDarkThemeStyle
        0x8L: itemData
        0x10L: clickListener
        0x20L: all bindings
    */
}
