/*
 * Binds a SizeBean to the image-size item layout. The bean's observable fields (isSelected,
 * imageSizeName, isDarkThemeStyle, isHD) drive the root background, the rectangleView background,
 * the unnamed name TextView's text and color, and tagTv's visibility; the click listener goes on
 * the root. Setters and observable callbacks only OR bits into mDirtyFlags and request a rebind.
 * executeBindings then snapshots and clears those bits and runs just the blocks whose masks match.
 * Each observable it reads is registered in a numbered slot, so later changes come back through
 * onFieldChange with that slot number. Backgrounds depend on both selection and theme, so the
 * selection block sets request bits and a later block loads only the requested drawables.
 */
package com.example.translator.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.example.businessbase.R;
import com.example.businessbase.utils.CustomBindingAdapter;
import com.example.translator.model.bean.SizeBean;

public class WpItemImageSizeBindingImpl extends WpItemImageSizeBinding {

    /**
     * Both null: no included layouts and no extra id-only views are mapped.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Index 2 in the bindings array; it has no public field in the base class, so only this class
     * holds and binds it.
     */
    @NonNull
    private final android.widget.TextView mboundView2;

    /**
     * Starts with every bit set. Input bits are 0x1 isSelected, 0x2 imageSizeName, 0x4
     * isDarkThemeStyle and 0x8 isHD (observable changes), 0x10 itemData, 0x20 clickListener and
     * 0x40 invalidateAll; bits from 0x80 upward are set only on the local copy inside
     * executeBindings to record which branch was chosen.
     */
    private long mDirtyFlags = -1L;

    public WpItemImageSizeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects four tagged views by index: 0 the root ConstraintLayout, 1
        // rectangleView, 2 the name TextView, 3 tagTv.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private WpItemImageSizeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // This 4 is the number of observable slots (0 to 3) used by updateRegistration, not the
        // view count.
        super(bindingComponent, root, 4
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tags used to locate the views are cleared once the views are captured.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.rectangleView.setTag(null);
        this.tagTv.setTag(null);
        // Stores this binding on the root so a later bind or getBinding on that view finds this
        // instance.
        setRootTag(root);
        // Makes the first executeBindings touch every view, since 0x40 is in every mask.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment: 0x40 alone already selects every block, so earlier bits add
                // nothing.
                mDirtyFlags = 0x40L;
        }
        // Only schedules executeBindings; no view is updated inside this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, whether it came from a setter, an observable change or
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The ids are BR constants shared with notifyPropertyChanged; false tells the caller this
        // layout has no such variable, and the value is not stored.
        boolean variableSet = true;
        // 19: itemData
        if (19 == variableId) {
            setItemData((com.example.translator.model.bean.SizeBean) variable);
        }
        // 6: clickListener
        else if (6 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemData(@Nullable com.example.translator.model.bean.SizeBean ItemData) {
        this.mItemData = ItemData;
        synchronized(this) {
            // 0x10 is in every item-reading mask (0x55, 0x52, 0x54, 0x58), so a new item refreshes
            // all item-driven views but not the listener.
            mDirtyFlags |= 0x10L;
        }
        // Notifies property-change callbacks registered on this binding; 19 matches the id checked
        // in setVariable.
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // 0x20 is only in mask 0x60, so a new listener rebinds the click handler without
            // re-reading itemData.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 isSelected, 1
        // imageSizeName, 2 isDarkThemeStyle, 3 isHD; returning true asks the runtime for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeItemDataIsSelected((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeItemDataImageSizeName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeItemDataIsDarkThemeStyle((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeItemDataIsHD((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    // fieldId 0 means the whole observable changed
    private boolean onChangeItemDataIsSelected(androidx.databinding.ObservableField<java.lang.Boolean> ItemDataIsSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x1 falls only in mask 0x55, so a selection change re-applies both
                    // backgrounds and nothing else.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemDataImageSizeName(androidx.databinding.ObservableField<java.lang.String> ItemDataImageSizeName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x2 refreshes only the name text (mask 0x52).
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemDataIsDarkThemeStyle(androidx.databinding.ObservableField<java.lang.Boolean> ItemDataIsDarkThemeStyle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x4 is in masks 0x55 and 0x54, so a theme change redoes both backgrounds and
                    // the text color.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemDataIsHD(androidx.databinding.ObservableField<java.lang.Boolean> ItemDataIsHD, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x8 refreshes only tagTv visibility (mask 0x58).
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock, so a change that arrives while binding sets fresh
            // bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SizeBean itemData = mItemData;
        View.OnClickListener clickListener = mClickListener;
        String itemDataImageSizeNameGet = null;
        ObservableField<Boolean> itemDataIsDarkThemeStyle = null;
        Boolean itemDataIsDarkThemeStyleGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxItemDataIsDarkThemeStyle = false;
        int itemDataIsDarkThemeStyleTextColor = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxItemDataIsSelected = false;
        int itemDataIsHDVisibility = 0;
        Drawable mboundView0UnselectedBackground = null;
        Drawable mboundView0SelectedBackground = null;
        Drawable rectangleViewUnselectedBackground = null;
        Drawable rectangleViewSelectedBackground = null;
        Drawable mboundView0Background = null;
        Drawable rectangleViewBackground = null;

        // 0x5f is every input bit except 0x20, so a change to the listener alone skips all reads
        // of itemData.
        if ((dirtyFlags & 0x5fL) != 0) {

            // 0x55 covers invalidateAll, itemData, isDarkThemeStyle and isSelected; the
            // backgrounds depend on the theme too, so the selection is re-read when the theme
            // changes.
            if ((dirtyFlags & 0x55L) != 0) {
                ObservableField<Boolean> itemDataIsSelected = null;
                if (itemData != null) {
                    // read itemData.isSelected
                    itemDataIsSelected = itemData.isSelected();
                }
                // Slot 0 now watches this observable; passing null drops the old watch, so a
                // replaced item's field no longer triggers this binding.
                updateRegistration(0, itemDataIsSelected);

                // read itemData.isSelected.get()
                androidxDatabindingViewDataBindingSafeUnboxItemDataIsSelected = ViewDataBinding.safeUnbox(itemDataIsSelected != null ? itemDataIsSelected.get() : null);
                // Sets request bits for the later drawable block: selected asks for 0x1000 (root)
                // and 0x4000 (rectangle), unselected for 0x800 and 0x2000. A null item or null
                // value unboxes to false and takes the unselected path.
                if(androidxDatabindingViewDataBindingSafeUnboxItemDataIsSelected) {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                }
            }

            if ((dirtyFlags & 0x52L) != 0) {
                ObservableField<String> itemDataImageSizeName = null;
                if (itemData != null) {
                    // read itemData.imageSizeName
                    itemDataImageSizeName = itemData.getImageSizeName();
                }
                // Slot 1 watches the name, so edits to it rebind only the text.
                updateRegistration(1, itemDataImageSizeName);

                if (itemDataImageSizeName != null) {
                    // read itemData.imageSizeName.get()
                    itemDataImageSizeNameGet = itemDataImageSizeName.get();
                }
            }

            if ((dirtyFlags & 0x54L) != 0) {
                if (itemData != null) {
                    // read itemData.isDarkThemeStyle
                    itemDataIsDarkThemeStyle = itemData.isDarkThemeStyle();
                }
                updateRegistration(2, itemDataIsDarkThemeStyle);

                if (itemDataIsDarkThemeStyle != null) {
                    // read itemData.isDarkThemeStyle.get()
                    itemDataIsDarkThemeStyleGet = itemDataIsDarkThemeStyle.get();
                }
                // A null item or null Boolean unboxes to false, which picks base_color_black and
                // the second resource in each drawable pair.
                androidxDatabindingViewDataBindingSafeUnboxItemDataIsDarkThemeStyle = ViewDataBinding.safeUnbox(itemDataIsDarkThemeStyleGet);
                if((dirtyFlags & 0x800L) != 0) {
                        dirtyFlags |= androidxDatabindingViewDataBindingSafeUnboxItemDataIsDarkThemeStyle ? 0x400L : 0x200L;
                }
                if((dirtyFlags & 0x2000L) != 0) {
                        dirtyFlags |= androidxDatabindingViewDataBindingSafeUnboxItemDataIsDarkThemeStyle ? 0x10000L : 0x8000L;
                }
                if((dirtyFlags & 0x1000L) != 0) {
                        dirtyFlags |= androidxDatabindingViewDataBindingSafeUnboxItemDataIsDarkThemeStyle ? 0x40000L : 0x20000L;
                }
                if((dirtyFlags & 0x54L) != 0) {
                        dirtyFlags |= androidxDatabindingViewDataBindingSafeUnboxItemDataIsDarkThemeStyle ? 0x100000L : 0x80000L;
                }
                if((dirtyFlags & 0x4000L) != 0) {
                        dirtyFlags |= androidxDatabindingViewDataBindingSafeUnboxItemDataIsDarkThemeStyle ? 0x400000L : 0x200000L;
                }

                // read ItemDataIsDarkThemeStyle ? @color/base_color_white : @color/base_color_black
                itemDataIsDarkThemeStyleTextColor = getColorFromResource(mboundView2, androidxDatabindingViewDataBindingSafeUnboxItemDataIsDarkThemeStyle ? R.color.base_color_white : R.color.base_color_black);
            }

            if ((dirtyFlags & 0x58L) != 0) {
                ObservableField<Boolean> itemDataIsHD = null;
                if (itemData != null) {
                    // read itemData.isHD
                    itemDataIsHD = itemData.isHD();
                }
                // Slot 3 watches the HD flag.
                updateRegistration(3, itemDataIsHD);

                // read itemData.isHD.get()
                boolean androidxDatabindingViewDataBindingSafeUnboxItemDataIsHD = ViewDataBinding.safeUnbox(itemDataIsHD != null ? itemDataIsHD.get() : null);
                dirtyFlags |= androidxDatabindingViewDataBindingSafeUnboxItemDataIsHD ? 0x100L : 0x80L;

                // read ItemDataIsHD ? View.VISIBLE : View.INVISIBLE
                itemDataIsHDVisibility = androidxDatabindingViewDataBindingSafeUnboxItemDataIsHD ? View.VISIBLE : View.INVISIBLE;
            }
        }

        // one of the four background drawables is needed
        if ((dirtyFlags & 0x7800L) != 0) {
            // The theme is read again because the 0x54 block may not have run. Example: only
            // isSelected flips to false, so dirtyFlags is 0x1; the 0x55 block adds 0x800 and
            // 0x2000 and the 0x54 block is skipped, so without this read the theme would unbox
            // from null to false.
            if (itemData != null) {
                // read itemData.isDarkThemeStyle
                itemDataIsDarkThemeStyle = itemData.isDarkThemeStyle();
            }
            // Re-registers slot 2, keeping the watch on the current item's theme observable even
            // when the earlier block was skipped.
            updateRegistration(2, itemDataIsDarkThemeStyle);

            if (itemDataIsDarkThemeStyle != null) {
                // read itemData.isDarkThemeStyle.get()
                itemDataIsDarkThemeStyleGet = itemDataIsDarkThemeStyle.get();
            }
            androidxDatabindingViewDataBindingSafeUnboxItemDataIsDarkThemeStyle = ViewDataBinding.safeUnbox(itemDataIsDarkThemeStyleGet);
            if((dirtyFlags & 0x800L) != 0) {
                    dirtyFlags |= androidxDatabindingViewDataBindingSafeUnboxItemDataIsDarkThemeStyle ? 0x400L : 0x200L;
            }
            if((dirtyFlags & 0x2000L) != 0) {
                    dirtyFlags |= androidxDatabindingViewDataBindingSafeUnboxItemDataIsDarkThemeStyle ? 0x10000L : 0x8000L;
            }
            if((dirtyFlags & 0x1000L) != 0) {
                    dirtyFlags |= androidxDatabindingViewDataBindingSafeUnboxItemDataIsDarkThemeStyle ? 0x40000L : 0x20000L;
            }
            if((dirtyFlags & 0x54L) != 0) {
                    dirtyFlags |= androidxDatabindingViewDataBindingSafeUnboxItemDataIsDarkThemeStyle ? 0x100000L : 0x80000L;
            }
            if((dirtyFlags & 0x4000L) != 0) {
                    dirtyFlags |= androidxDatabindingViewDataBindingSafeUnboxItemDataIsDarkThemeStyle ? 0x400000L : 0x200000L;
            }

            // Only the two drawables requested above are loaded. Example: selected false and theme
            // true load base_painting_style for the root and base_img_size_un_select for the
            // rectangle, while the two selected drawables stay null.
            if ((dirtyFlags & 0x800L) != 0) {
                // read ItemDataIsDarkThemeStyle ? @drawable/base_painting_style : @drawable/base_shape_painting_style_r30_light
                mboundView0UnselectedBackground = AppCompatResources.getDrawable(mboundView0.getContext(), androidxDatabindingViewDataBindingSafeUnboxItemDataIsDarkThemeStyle ? R.drawable.base_painting_style : R.drawable.base_shape_painting_style_r30_light);
            }
            if ((dirtyFlags & 0x2000L) != 0) {
                // read ItemDataIsDarkThemeStyle ? @drawable/base_img_size_un_select : @drawable/base_img_size_un_select_light
                rectangleViewUnselectedBackground = AppCompatResources.getDrawable(rectangleView.getContext(), androidxDatabindingViewDataBindingSafeUnboxItemDataIsDarkThemeStyle ? R.drawable.base_img_size_un_select : R.drawable.base_img_size_un_select_light);
            }
            if ((dirtyFlags & 0x1000L) != 0) {
                // read ItemDataIsDarkThemeStyle ? @drawable/base_shape_painting_style_r30_selected : @drawable/base_shape_painting_style_r30_selected_light
                mboundView0SelectedBackground = AppCompatResources.getDrawable(mboundView0.getContext(), androidxDatabindingViewDataBindingSafeUnboxItemDataIsDarkThemeStyle ? R.drawable.base_shape_painting_style_r30_selected : R.drawable.base_shape_painting_style_r30_selected_light);
            }
            if ((dirtyFlags & 0x4000L) != 0) {
                // read ItemDataIsDarkThemeStyle ? @drawable/base_img_size_selected : @drawable/base_img_size_selected_light
                rectangleViewSelectedBackground = AppCompatResources.getDrawable(rectangleView.getContext(), androidxDatabindingViewDataBindingSafeUnboxItemDataIsDarkThemeStyle ? R.drawable.base_img_size_selected : R.drawable.base_img_size_selected_light);
            }
        }

        if ((dirtyFlags & 0x55L) != 0) {
            // Chooses by the same selection value that set the request bits, so a drawable left
            // unloaded is never the one picked.
            rectangleViewBackground = androidxDatabindingViewDataBindingSafeUnboxItemDataIsSelected ? rectangleViewSelectedBackground : rectangleViewUnselectedBackground;
            mboundView0Background = androidxDatabindingViewDataBindingSafeUnboxItemDataIsSelected ? mboundView0SelectedBackground : mboundView0UnselectedBackground;
        }
        // Same mask as the selection block, so the backgrounds are applied exactly when they were
        // recomputed.
        if ((dirtyFlags & 0x55L) != 0) {
            ViewBindingAdapter.setBackground(this.mboundView0, mboundView0Background);
            ViewBindingAdapter.setBackground(this.rectangleView, rectangleViewBackground);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // Runs on invalidateAll or a new listener (0x60); the listener, which may be null, is
            // handed to CustomBindingAdapter.antiShakeClick for the root view.
            CustomBindingAdapter.antiShakeClick(this.mboundView0, clickListener);
        }
        if ((dirtyFlags & 0x52L) != 0) {
            // Text is set only when the name, the item or everything is dirty.
            TextViewBindingAdapter.setText(this.mboundView2, itemDataImageSizeNameGet);
        }
        if ((dirtyFlags & 0x54L) != 0) {
            // Uses the color computed in the 0x54 block; the mask is identical, so the value was
            // just computed.
            this.mboundView2.setTextColor(itemDataIsDarkThemeStyleTextColor);
        }
        if ((dirtyFlags & 0x58L) != 0) {
            this.tagTv.setVisibility(itemDataIsHDVisibility);
        }
    }
}
