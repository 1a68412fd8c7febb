/*
 * Keeps a theme list item in step with its ThemeBean: the theme name goes into sentTv, the
 * selection and dark-style flags pick the background of themeSelectedIv, and the click listener
 * goes to clRoot. Setters and observable-field callbacks only set bits in mDirtyFlags and request
 * a rebind. executeBindings later copies and clears those bits under the lock and refreshes only
 * the views whose bits are set. The bean's three ObservableField values are registered again on
 * each pass, so replacing the bean or one of its fields moves the change listeners to the new
 * objects.
 */
package com.example.translator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.translator.R;

public class WpItemThemeBindingImpl extends WpItemThemeBinding {

    /**
     * There are no included layouts, so mapBindings only collects views from this layout itself.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Holds views that carry an id but no binding expression; themeIV is placed in slot 3 of the
     * bindings array so the constructor can hand it to the base class.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.themeIV, 3);
    }

    /**
     * mapBindings fills a 4-slot array from the inflated tree: slots 0 to 2 come from binding tags
     * on clRoot, sentTv and themeSelectedIv, and slot 3 comes from the themeIV id.
     */
    public WpItemThemeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private WpItemThemeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields, matching the ids 0 to 2 that onFieldChange
        // and updateRegistration use.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            );
        // Clears the tags that mapBindings used to locate these views.
        this.clRoot.setTag(null);
        this.sentTv.setTag(null);
        this.themeSelectedIv.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because the single bit 0x20 is part of the masks 0x29,
                // 0x2e and 0x30 in executeBindings, so no other bit is needed.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one left by a setter whose pass has not run
            // yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (19 == variableId) {
            setItemData((com.example.translator.model.bean.ThemeBean) variable);
        }
        else
        if (6 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemData(@Nullable com.example.translator.model.bean.ThemeBean ItemData) {
        this.mItemData = ItemData;
        synchronized(this) {
            // Bit 0x8 is part of masks 0x29 and 0x2e, so a new bean refreshes the name text and
            // the selection background but not the click listener.
            mDirtyFlags |= 0x8L;
        }
        // Uses the same id that setVariable routes to this setter.
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    public void setClickListener(@Nullable android.view.View.OnClickListener clickListener) {
        this.mClickListener = clickListener;
        synchronized(this) {
            // Bit 0x10 only meets mask 0x30, so a new listener reattaches click handling on clRoot
            // and leaves the text and background alone.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 for
        // themeName, 1 for isSelected, 2 for isDarkThemeStyle. Returning true tells the base class
        // that the change needs a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeItemDataThemeName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeItemDataIsSelected((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeItemDataIsDarkThemeStyle((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemDataThemeName(androidx.databinding.ObservableField<java.lang.String> ItemDataThemeName, int fieldId) {
        // fieldId 0 is what an ObservableField reports when set replaces its value; other ids are
        // ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x1 is only in mask 0x29, so a new name refreshes sentTv alone.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemDataIsSelected(androidx.databinding.ObservableField<java.lang.Boolean> ItemDataIsSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x2 lies in mask 0x2e, which recomputes the background drawable of
                    // themeSelectedIv.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemDataIsDarkThemeStyle(androidx.databinding.ObservableField<java.lang.Boolean> ItemDataIsDarkThemeStyle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x4 also lies in mask 0x2e, so a dark-style change reloads the drawables
                    // even though the dark style only matters in the selected case.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing the flags inside the lock means a change that arrives during the
        // view updates sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemDataThemeNameGet = null;
        com.example.translator.model.bean.ThemeBean itemData = mItemData;
        android.view.View.OnClickListener clickListener = mClickListener;
        androidx.databinding.ObservableField<java.lang.String> itemDataThemeName = null;
        java.lang.Boolean itemDataIsSelected = null;
        androidx.databinding.ObservableField<java.lang.Boolean> itemDataIsSelected1 = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxItemDataIsSelected = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxItemDataIsDarkThemeStyle = false;
        android.graphics.drawable.Drawable booleanDrawableCompatImpl = null;
        android.graphics.drawable.Drawable booleanDrawableCompatImpl1 = null;
        java.lang.Boolean itemDataIsDarkThemeStyle = null;
        android.graphics.drawable.Drawable themeSelectedIvAndroidDrawableBaseFullyTransparent = null;
        androidx.databinding.ObservableField<java.lang.Boolean> itemDataIsDarkThemeStyle1 = null;

        // Mask 0x29 covers the name, the bean, or everything.
        if ((dirtyFlags & 0x29L) != 0) {

                if (itemData != null) {
                    // read ItemData.themeName
                    itemDataThemeName = itemData.getThemeName();
                }
                // When the bean or its themeName is null, registering null drops the old listener
                // in slot 0, and itemDataThemeNameGet stays null for sentTv.
                updateRegistration(0, itemDataThemeName);

                if (itemDataThemeName != null) {
                    // read ItemData.themeName.get()
                    itemDataThemeNameGet = itemDataThemeName.get();
                }
        }
        // Mask 0x2e covers selection, dark style, the bean, or everything.
        if ((dirtyFlags & 0x2eL) != 0) {

                if (itemData != null) {
                    // read ItemData.isSelected
                    itemDataIsSelected1 = itemData.isSelected();
                }
                updateRegistration(1, itemDataIsSelected1);

                if (itemDataIsSelected1 != null) {
                    // read ItemData.isSelected.get()
                    itemDataIsSelected = itemDataIsSelected1.get();
                }
                // safeUnbox turns a null Boolean into false, so a missing bean or flag counts as
                // not selected.
                androidxDatabindingViewDataBindingSafeUnboxItemDataIsSelected = androidx.databinding.ViewDataBinding.safeUnbox(itemDataIsSelected);
            // Records the outcome as bit 0x80 for selected or 0x40 for not selected; these bits
            // steer which drawable is loaded below.
            if((dirtyFlags & 0x2eL) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxItemDataIsSelected) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }
        // One of those two bits was just set, so this block runs exactly when the 0x2e block ran.
        if ((dirtyFlags & 0xc0L) != 0) {

                if (itemData != null) {
                    // read ItemData.isDarkThemeStyle
                    itemDataIsDarkThemeStyle1 = itemData.isDarkThemeStyle();
                }
                updateRegistration(2, itemDataIsDarkThemeStyle1);

                if (itemDataIsDarkThemeStyle1 != null) {
                    // read ItemData.isDarkThemeStyle.get()
                    itemDataIsDarkThemeStyle = itemDataIsDarkThemeStyle1.get();
                }
                androidxDatabindingViewDataBindingSafeUnboxItemDataIsDarkThemeStyle = androidx.databinding.ViewDataBinding.safeUnbox(itemDataIsDarkThemeStyle);
            if((dirtyFlags & 0x80L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxItemDataIsDarkThemeStyle) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x40L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxItemDataIsDarkThemeStyle) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            // When selected, the stroke drawable depends on the dark style. For example,
            // isSelected true and isDarkThemeStyle false set 0x80 and load
            // base_shape_stroke_selected_light.
            if ((dirtyFlags & 0x80L) != 0) {
                if (androidxDatabindingViewDataBindingSafeUnboxItemDataIsDarkThemeStyle) {
                    booleanDrawableCompatImpl1 = androidx.appcompat.content.res.AppCompatResources.getDrawable(themeSelectedIv.getContext(), com.example.businessbase.R.drawable.base_shape_stroke_selected);
                } else {
                    booleanDrawableCompatImpl1 = androidx.appcompat.content.res.AppCompatResources.getDrawable(themeSelectedIv.getContext(), com.example.businessbase.R.drawable.base_shape_stroke_selected_light);
                }
            }
            // When not selected, the transparent drawable is loaded whatever the dark style is.
            if ((dirtyFlags & 0x40L) != 0) {
                themeSelectedIvAndroidDrawableBaseFullyTransparent = androidx.appcompat.content.res.AppCompatResources.getDrawable(themeSelectedIv.getContext(), com.example.businessbase.R.drawable.base_fully_transparent);
            }
        }

        if ((dirtyFlags & 0x2eL) != 0) {

                // Only one of the two drawables was loaded above, and the selection picks that
                // one; the other local stays null.
                if (androidxDatabindingViewDataBindingSafeUnboxItemDataIsSelected) {
                    booleanDrawableCompatImpl = booleanDrawableCompatImpl1;
                } else {
                    booleanDrawableCompatImpl = themeSelectedIvAndroidDrawableBaseFullyTransparent;
                }
        }
        // Mask 0x30 covers the listener or everything; the listener passed on may be null.
        if ((dirtyFlags & 0x30L) != 0) {
            com.example.businessbase.utils.CustomBindingAdapter.antiShakeClick(this.clRoot, clickListener);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sentTv, itemDataThemeNameGet);
        }
        if ((dirtyFlags & 0x2eL) != 0) {
            // Applies the drawable chosen above, which is base_fully_transparent whenever the item
            // is not selected.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.themeSelectedIv, booleanDrawableCompatImpl);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemData.themeName
        flag 1 (0x2L): itemData.isSelected
        flag 2 (0x4L): itemData.isDarkThemeStyle
        flag 3 (0x8L): itemData
        flag 4 (0x10L): clickListener
        flag 5 (0x20L): everything (invalidateAll)
        flag 6 (0x40L): itemData.isSelected is false
        flag 7 (0x80L): itemData.isSelected is true
        flag 8 (0x100L): selected, itemData.isDarkThemeStyle is false
        flag 9 (0x200L): selected, itemData.isDarkThemeStyle is true
        flag 10 (0x400L): not selected, itemData.isDarkThemeStyle is false
        flag 11 (0x800L): not selected, itemData.isDarkThemeStyle is true
    flag mapping end*/
}
