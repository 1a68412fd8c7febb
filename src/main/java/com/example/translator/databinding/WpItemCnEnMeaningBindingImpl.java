/*
 * Implements the meaning-row binding by tracking which inputs changed in a bit mask and applying
 * only the affected view updates on each rebind. Setting the item marks 0x4, a playLoading change
 * marks 0x1, an isDarkThemeStyle change marks 0x2, and invalidateAll sets 0x20. executeBindings
 * takes and clears the mask under the lock, then re-registers the two observables and updates the
 * loading view, the play icon's visibility and the translation text color. The mask is read and
 * written only while synchronized on this, so setters and field callbacks can mark changes while a
 * pass copies it.
 */
package com.example.translator.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.example.businessbase.views.LoadingView;
import com.example.translator.R;
import com.example.translator.model.bean.Cn2EnMeaning;

public class WpItemCnEnMeaningBindingImpl extends WpItemCnEnMeaningBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only wordTv is found by its id, at binding index 4; indices 0 to 3 are found through the
    // binding tags that their constructor code clears.
    sViewsWithIds.put(R.id.wordTv, 4);
  }

  // dirty flag
  private  long mDirtyFlags = -1L;

  public WpItemCnEnMeaningBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots because the layout yields five bound views, indexed 0 to 4.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private WpItemCnEnMeaningBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Index 0 is the root, 1 is tranTv, 2 is playIv and 3 is loadingView; the count of 2 reserves
    // observer slot 0 for playLoading and slot 1 for isDarkThemeStyle.
    super(bindingComponent, root, 2
        , (ConstraintLayout) bindings[0]
        , (LoadingView) bindings[3]
        , (ImageView) bindings[2]
        , (TextView) bindings[1]
        , (TextView) bindings[4]
        );
    // Clears the binding tags once the views are captured; wordTv is skipped because it was found
    // by id, not by tag.
    this.clRoot.setTag(null);
    this.loadingView.setTag(null);
    this.playIv.setTag(null);
    this.tranTv.setTag(null);
    // Tags the root with this binding so the binding can later be found from the view.
    setRootTag(root);
    // Marks everything dirty so the first pass fills every view before any variable is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Every mask tested in executeBindings (0x27, 0x25, 0x26) includes 0x20, so this bit
        // forces all updates.
        mDirtyFlags = 0x20L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit means a pass is still owed, including the -1 the field starts with.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Ids other than the three handled here return false, which tells a generic caller that this
    // layout does not use the variable.
    if (19 == variableId) {
      setItemData((Cn2EnMeaning) variable);
    }
    else if (7 == variableId) {
      setClickLoadingIconListener((View.OnClickListener) variable);
    }
    else if (8 == variableId) {
      setClickPlayIconListener((View.OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItemData(@Nullable Cn2EnMeaning ItemData) {
    // Only the item bit is set, but 0x4 is in both 0x25 and 0x26, so the next pass re-reads both
    // observables from the new object.
    this.mItemData = ItemData;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    // Property listeners on this binding are told first; the rebind is only scheduled, not run
    // inline.
    notifyPropertyChanged(19);
    super.requestRebind();
  }
  @Override
  public void setClickLoadingIconListener(@Nullable View.OnClickListener ClickLoadingIconListener) {
    this.mClickLoadingIconListener = ClickLoadingIconListener;
  }
  @Override
  public void setClickPlayIconListener(@Nullable View.OnClickListener ClickPlayIconListener) {
    this.mClickPlayIconListener = ClickPlayIconListener;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Slot numbers match the updateRegistration calls in executeBindings: slot 0 is
        // playLoading and slot 1 is isDarkThemeStyle.
        return onChangeItemDataPlayLoading((ObservableField<Boolean>) object, fieldId);
      case 1 :
        return onChangeItemDataIsDarkThemeStyle((ObservableField<Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeItemDataPlayLoading(ObservableField<Boolean> ItemDataPlayLoading, int fieldId) {
    // Only fieldId 0, which an ObservableField reports when its value is set, counts as a change;
    // returning true lets the base class schedule the rebind.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeItemDataIsDarkThemeStyle(ObservableField<Boolean> ItemDataIsDarkThemeStyle, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copying and zeroing under the lock means a change arriving mid-pass sets a fresh bit and
    // leads to another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // field variables
    Boolean itemDataIsDarkThemeStyle = null;
    boolean itemDataPlayLoadingGet = false;
    int itemDataPlayLoadingViewVISIBLEViewGONE = 0;
    ObservableField<Boolean> itemDataPlayLoading = null;
    Boolean itemDataPlayLoadingGet1 = null;
    int itemDataPlayLoadingViewINVISIBLEViewVISIBLE = 0;
    boolean itemDataIsDarkThemeStyleGet = false;
    int itemDataIsDarkThemeStyleTranTvColor = 0;
    Cn2EnMeaning itemData = mItemData;
    ObservableField<Boolean> itemDataIsDarkThemeStyle1 = null;

    if ((dirtyFlags & 0x27L) != 0) {

        // Entered for an item, playLoading or full change; for example, playLoading.set(true)
        // gives mask 0x1, which passes 0x25 but not 0x26, so the text color is left alone.
        if ((dirtyFlags & 0x25L) != 0) {

            // A null item leaves the observable null, so updateRegistration drops the listener on
            // the previous item's field and the value unboxes to false.
            if (itemData != null) {
                // read itemData.playLoading
                itemDataPlayLoading = itemData.getPlayLoading();
            }
            // Registering again on every pass keeps later set calls on the current item's field
            // flowing back through slot 0.
            updateRegistration(0, itemDataPlayLoading);

            if (itemDataPlayLoading != null) {
                // read itemData.playLoading.get()
                itemDataPlayLoadingGet1 = itemDataPlayLoading.get();
            }

            // read safeUnbox(itemData.playLoading.get())
            itemDataPlayLoadingGet = ViewDataBinding.safeUnbox(itemDataPlayLoadingGet1);
            if((dirtyFlags & 0x25L) != 0) {
                // While loading, the spinner shows and the play icon becomes INVISIBLE, keeping
                // its space; a null item or value unboxes to false, giving spinner GONE and icon
                // VISIBLE.
                if(itemDataPlayLoadingGet) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
            }

            // read itemData.playLoading.get() ? View.VISIBLE : View.GONE
            itemDataPlayLoadingViewVISIBLEViewGONE = ((itemDataPlayLoadingGet) ? (View.VISIBLE) : (View.GONE));
            // read itemData.playLoading.get() ? View.INVISIBLE : View.VISIBLE
            itemDataPlayLoadingViewINVISIBLEViewVISIBLE = ((itemDataPlayLoadingGet) ? (View.INVISIBLE) : (View.VISIBLE));
        }
        // Entered for an item, theme or full change; a playLoading-only mask of 0x1 skips this
        // block.
        if ((dirtyFlags & 0x26L) != 0) {

            if (itemData != null) {
                // read itemData.isDarkThemeStyle
                itemDataIsDarkThemeStyle1 = itemData.isDarkThemeStyle();
            }
            // Slot 1 follows the same rule as slot 0: a null observable removes the old listener.
            updateRegistration(1, itemDataIsDarkThemeStyle1);

            if (itemDataIsDarkThemeStyle1 != null) {
                // read itemData.isDarkThemeStyle.get()
                itemDataIsDarkThemeStyle = itemDataIsDarkThemeStyle1.get();
            }

            // read safeUnbox(itemData.isDarkThemeStyle.get())
            itemDataIsDarkThemeStyleGet = ViewDataBinding.safeUnbox(itemDataIsDarkThemeStyle);
            if((dirtyFlags & 0x26L) != 0) {
                if(itemDataIsDarkThemeStyleGet) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }

            // white text on the dark theme, black text otherwise
            itemDataIsDarkThemeStyleTranTvColor = getColorFromResource(tranTv, itemDataIsDarkThemeStyleGet ? com.example.businessbase.R.color.base_color_white : com.example.businessbase.R.color.base_color_text_black);
        }
    }

        if ((dirtyFlags & 0x25L) != 0) {
                // View writes use the same masks as the computations above, so a view is touched
                // only when its value was recomputed.
                this.loadingView.setVisibility(itemDataPlayLoadingViewVISIBLEViewGONE);
                this.playIv.setVisibility(itemDataPlayLoadingViewINVISIBLEViewVISIBLE);
        }
        if ((dirtyFlags & 0x26L) != 0) {
                // With no item or a null flag, this applies the black color, because the theme
                // flag unboxes to false.
                this.tranTv.setTextColor(itemDataIsDarkThemeStyleTranTvColor);
        }
  }
}
