/*
 * Binds a Sentence item to a six-view row: the item's playLoading observable swaps the loading
 * view and the play icon, and its isDarkThemeStyle observable picks white or black text for the
 * three text views. setItemData and the observable callbacks record each change as a bit in
 * mDirtyFlags under the object lock and ask for a rebind. executeBindings later takes and clears
 * those bits in one locked step and updates just the views whose bits are set. Each rebind
 * re-reads both observables from the current item and re-registers them in slots 0 and 1, so
 * onFieldChange turns their later changes back into the same bits.
 */
package com.example.translator.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.businessbase.R;

public class WpItemSentBindingImpl extends WpItemSentBinding {

    /**
     * Both tables are null, so mapBindings sees no included layouts and no views that are known
     * only by id.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Walks the root's view tree into an array of six views, then passes it to the private
     * constructor that stores them.
     */
    public WpItemSentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private WpItemSentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observable slots, matching slots 0 and 1 used by
        // updateRegistration and onFieldChange. The array indices set which view lands in which
        // field: 0 is the root layout, 1 to 3 are the three text views, 4 is the play icon and 5
        // is the loading view.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.example.businessbase.views.LoadingView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags that mapBindings used to find each view, so those tags hold no binding
        // markers afterwards.
        this.clRoot.setTag(null);
        this.loadingView.setTag(null);
        this.playIv.setTag(null);
        this.posTv.setTag(null);
        this.sentTv.setTag(null);
        this.tranTv.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings fills in every view even before any
        // item is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x20 rather than OR-ing it, replacing the all-ones starting value. Every
                // mask tested in executeBindings contains 0x20, so this one bit re-runs both
                // groups.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, including a bare 0x20, counts as pending. The read is locked because
        // setters and observable callbacks write the same field.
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
        // Maps a numeric variable id to its setter; 19 goes to setItemData, and 7 and 8 go to the
        // two listener setters. Any other id changes nothing and returns false.
        if (19 == variableId) {
            setItemData((com.example.translator.model.bean.Sentence) variable);
        }
        else if (7 == variableId) {
            // Both listener setters only store the field; they set no dirty bit and ask for no
            // rebind.
            setClickLoadingIconListener((android.view.View.OnClickListener) variable);
        }
        else if (8 == variableId) {
            setClickPlayIconListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemData(@Nullable com.example.translator.model.bean.Sentence ItemData) {
        this.mItemData = ItemData;
        synchronized(this) {
            // Bit 0x4 is part of both 0x25 and 0x26, so swapping the item recomputes visibility
            // and text colours together.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(19);
        // Only schedules a pass; the views change when executeBindings runs.
        super.requestRebind();
    }
    public void setClickLoadingIconListener(@Nullable android.view.View.OnClickListener ClickLoadingIconListener) {
        this.mClickLoadingIconListener = ClickLoadingIconListener;
    }
    public void setClickPlayIconListener(@Nullable android.view.View.OnClickListener ClickPlayIconListener) {
        this.mClickPlayIconListener = ClickPlayIconListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number handed to updateRegistration: 0 for playLoading, 1 for
        // isDarkThemeStyle. Any other slot is ignored and reported as no change.
        switch (localFieldId) {
            case 0 :
                return onChangeItemDataPlayLoading((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeItemDataIsDarkThemeStyle((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemDataPlayLoading(androidx.databinding.ObservableField<java.lang.Boolean> ItemDataPlayLoading, int fieldId) {
        // ObservableField reports a change of its own value with field id 0; any other id is
        // ignored and returns false, so no bit is set.
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 falls only inside the 0x25 mask, so a playLoading change redraws the
                    // two visibilities and leaves the text colours alone.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemDataIsDarkThemeStyle(androidx.databinding.ObservableField<java.lang.Boolean> ItemDataIsDarkThemeStyle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 falls only inside the 0x26 mask, so a theme change recomputes the
                    // three text colours without touching visibility.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and zeroes the flags inside the lock, so a change that arrives while this method
        // runs sets fresh bits for the next pass instead of being cleared unseen.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A null item leaves both observables null; safeUnbox then yields false for each, which
        // gives the loading-off and light-theme results.
        com.example.translator.model.bean.Sentence itemData = mItemData;
        int loadingViewVisibility = 0;
        int playIvVisibility = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> itemDataPlayLoading = null;
        java.lang.Boolean itemDataPlayLoadingGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxItemDataPlayLoadingJavaLangObjectNull = false;
        androidx.databinding.ObservableField<java.lang.Boolean> itemDataIsDarkThemeStyle = null;
        int ItemDataIsDarkThemeStyleColorPosTvAndroidColorContextGetColorPosTvClassColorBaseColorWhitePosTvAndroidColorContextGetColorPosTvClassColorBaseColorTextBlack = 0;
        int ItemDataIsDarkThemeStyleTranTvAndroidColorContextGetColorTranTvClassColorBaseColorWhiteTranTvAndroidColorContextGetColorTranTvClassColorBaseColorTextBlack = 0;
        java.lang.Boolean itemDataIsDarkThemeStyleGet = null;
        boolean itemDataIsDarkThemeStyleJavaLangObjectNull = false;
        int ItemDataIsDarkThemeStyleSentTvAndroidColorContextGetColorSentTvClassColorBaseColorWhiteSentTvAndroidColorContextGetColorSentTvClassColorBaseColorTextBlack = 0;

        // 0x27 is the union of the two group masks below (0x25 and 0x26), so this skips all
        // reading when neither group is dirty.
        if ((dirtyFlags & 0x27L) != 0) {


            // 0x25 is all bindings (0x20), item (0x4) or playLoading (0x1).
            if ((dirtyFlags & 0x25L) != 0) {
                    // read ItemData.playLoading
                if (itemData != null) {
                    itemDataPlayLoading = itemData.getPlayLoading();
                }
                // Re-points slot 0 at the current item's playLoading, or at nothing when it is
                // null, so a later set() on that field reaches onFieldChange case 0.
                updateRegistration(0, itemDataPlayLoading);


                if (itemDataPlayLoading != null) {
                    // read ItemData.playLoading.get()
                    itemDataPlayLoadingGet = itemDataPlayLoading.get();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(ItemData.playLoading.get())
                androidxDatabindingViewDataBindingSafeUnboxItemDataPlayLoadingJavaLangObjectNull = androidx.databinding.ViewDataBinding.safeUnbox(itemDataPlayLoadingGet);
                // These high bits only mark, in the local copy, which side of the playLoading test
                // was taken.
                if((dirtyFlags & 0x25L) != 0) {
                    // Example: playLoading true gives the loading view VISIBLE and the play icon
                    // INVISIBLE, so the icon keeps its space; false or null gives the loading view
                    // GONE and the play icon VISIBLE.
                    if(androidxDatabindingViewDataBindingSafeUnboxItemDataPlayLoadingJavaLangObjectNull) {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(ItemData.playLoading.get()) ? View.VISIBLE : View.GONE
                    loadingViewVisibility = ((androidxDatabindingViewDataBindingSafeUnboxItemDataPlayLoadingJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read androidx.databinding.ViewDataBinding.safeUnbox(ItemData.playLoading.get()) ? View.INVISIBLE : View.VISIBLE
                    playIvVisibility = ((androidxDatabindingViewDataBindingSafeUnboxItemDataPlayLoadingJavaLangObjectNull) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
            }

            // 0x26 is all bindings (0x20), item (0x4) or isDarkThemeStyle (0x2).
            if ((dirtyFlags & 0x26L) != 0) {


                        if (itemData != null) {
                            // read ItemData.isDarkThemeStyle
                            itemDataIsDarkThemeStyle = itemData.isDarkThemeStyle();
                        }
                        // Registers the theme observable in slot 1, matching case 1 of
                        // onFieldChange.
                        updateRegistration(1, itemDataIsDarkThemeStyle);


                        if (itemDataIsDarkThemeStyle != null) {
                            // read ItemData.isDarkThemeStyle.get()
                            itemDataIsDarkThemeStyleGet = itemDataIsDarkThemeStyle.get();
                        }
                        // read androidx.databinding.ViewDataBinding.safeUnbox(ItemData.isDarkThemeStyle.get())
                        itemDataIsDarkThemeStyleJavaLangObjectNull = androidx.databinding.ViewDataBinding.safeUnbox(itemDataIsDarkThemeStyleGet);
                        if((dirtyFlags & 0x26L) != 0) {
                            // Example: isDarkThemeStyle true resolves all three text views to
                            // base_color_white; false or null resolves them to
                            // base_color_text_black. Each colour is read through that view's own
                            // context.
                            if(itemDataIsDarkThemeStyleJavaLangObjectNull) {
                                    dirtyFlags |= 0x80L;
                                    dirtyFlags |= 0x200L;
                                    dirtyFlags |= 0x8000L;
                            }
                            else {
                                    dirtyFlags |= 0x40L;
                                    dirtyFlags |= 0x100L;
                                    dirtyFlags |= 0x4000L;
                            }
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(ItemData.isDarkThemeStyle.get()) ? base_color_white : base_color_text_black
                        ItemDataIsDarkThemeStyleColorPosTvAndroidColorContextGetColorPosTvClassColorBaseColorWhitePosTvAndroidColorContextGetColorPosTvClassColorBaseColorTextBlack = ((itemDataIsDarkThemeStyleJavaLangObjectNull) ? (getColorFromResource(posTv, R.color.base_color_white)) : (getColorFromResource(posTv, R.color.base_color_text_black)));
                        // read androidx.databinding.ViewDataBinding.safeUnbox(ItemData.isDarkThemeStyle.get()) ? base_color_white : base_color_text_black
                        ItemDataIsDarkThemeStyleSentTvAndroidColorContextGetColorSentTvClassColorBaseColorWhiteSentTvAndroidColorContextGetColorSentTvClassColorBaseColorTextBlack = ((itemDataIsDarkThemeStyleJavaLangObjectNull) ? (getColorFromResource(sentTv, R.color.base_color_white)) : (getColorFromResource(sentTv, R.color.base_color_text_black)));
                        // read androidx.databinding.ViewDataBinding.safeUnbox(ItemData.isDarkThemeStyle.get()) ? base_color_white : base_color_text_black
                        ItemDataIsDarkThemeStyleTranTvAndroidColorContextGetColorTranTvClassColorBaseColorWhiteTranTvAndroidColorContextGetColorTranTvClassColorBaseColorTextBlack = ((itemDataIsDarkThemeStyleJavaLangObjectNull) ? (getColorFromResource(tranTv, R.color.base_color_white)) : (getColorFromResource(tranTv, R.color.base_color_text_black)));
            }
        }
        // Uses the same mask as the computing block, so the visibility values written here were
        // always computed in this pass.
        if ((dirtyFlags & 0x25L) != 0) {

            this.loadingView.setVisibility(loadingViewVisibility);
            this.playIv.setVisibility(playIvVisibility);
        }
        // Same mask as the colour block, so the three colours are never the placeholder 0 when
        // applied.
        if ((dirtyFlags & 0x26L) != 0) {

            this.posTv.setTextColor(ItemDataIsDarkThemeStyleColorPosTvAndroidColorContextGetColorPosTvClassColorBaseColorWhitePosTvAndroidColorContextGetColorPosTvClassColorBaseColorTextBlack);
            this.sentTv.setTextColor(ItemDataIsDarkThemeStyleSentTvAndroidColorContextGetColorSentTvClassColorBaseColorWhiteSentTvAndroidColorContextGetColorSentTvClassColorBaseColorTextBlack);
            this.tranTv.setTextColor(ItemDataIsDarkThemeStyleTranTvAndroidColorContextGetColorTranTvClassColorBaseColorWhiteTranTvAndroidColorContextGetColorTranTvClassColorBaseColorTextBlack);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: itemData.playLoading
        0x2L: itemData.isDarkThemeStyle
        0x4L: itemData
        0x20L: all bindings
    */
}
