/*
 * Implements the gpu row binding with a dirty mask: 0x1 marks an isAvailable change, 0x2 a new
 * bean, 0x4 and 0x8 the test and remove listeners, and 0x10 a full invalidation. executeBindings
 * clears the mask under the lock and recomputes only what the set bits need. That work is the root
 * background from isAvailable, the level and url texts from the bean, and the two click listeners.
 * The isAvailable observable is registered in slot 0 so that its changes return through
 * onFieldChange and set bit 0x1.
 */
package com.example.translator.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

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
import com.example.translator.model.bean.GpuServerBean;

public class WpItemGpuBindingImpl extends WpItemGpuBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // With no id map, all five bound views, the root included, are found through their binding
    // tags.
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  // dirty flag
  private  long mDirtyFlags = -1L;

  public WpItemGpuBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots for the five bound views, indexed 0 to 4.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private WpItemGpuBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Index 1 is gpuUrl, 2 gpuLevel, 3 testTv and 4 removeTv; the count of 1 reserves the observer
    // slot for isAvailable.
    super(bindingComponent, root, 1
        , (TextView) bindings[2]
        , (TextView) bindings[1]
        , (TextView) bindings[4]
        , (TextView) bindings[3]
        );
    this.gpuLevel.setTag(null);
    this.gpuUrl.setTag(null);
    // The root has no field in the base class, so it is kept privately here for the background
    // binding.
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.removeTv.setTag(null);
    this.testTv.setTag(null);
    setRootTag(root);
    // Forces a full first pass before any variable is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x10 is in every mask executeBindings tests (0x17, 0x13, 0x12, 0x18, 0x14), so a full
        // invalidation refreshes the background, both texts and both listeners.
        mDirtyFlags = 0x10L;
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
    // Ids other than these three return false, so the caller can tell that this layout does not
    // use the variable.
    if (18 == variableId) {
      setGpu((GpuServerBean) variable);
    }
    else if (11 == variableId) {
      setClickTestListener((View.OnClickListener) variable);
    }
    else if (9 == variableId) {
      setClickRemoveListener((View.OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setGpu(@Nullable GpuServerBean Gpu) {
    this.mGpu = Gpu;
    synchronized(this) {
      // Bit 0x2 is in both 0x13 and 0x12, so a new bean redoes the background and both texts but
      // not the listeners.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(18);
    super.requestRebind();
  }
  @Override
  public void setClickTestListener(@Nullable View.OnClickListener ClickTestListener) {
    this.mClickTestListener = ClickTestListener;
    synchronized(this) {
      // Bit 0x4 reaches only the 0x14 test, so only testTv is rewired.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(11);
    super.requestRebind();
  }
  @Override
  public void setClickRemoveListener(@Nullable View.OnClickListener ClickRemoveListener) {
    this.mClickRemoveListener = ClickRemoveListener;
    synchronized(this) {
      // Bit 0x8 reaches only the 0x18 test, so only removeTv is rewired.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(9);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Slot 0 matches the updateRegistration call for isAvailable in executeBindings.
        return onChangeGpuIsAvailable((ObservableField<Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeGpuIsAvailable(ObservableField<Boolean> GpuIsAvailable, int fieldId) {
    // Only fieldId 0, which an ObservableField reports when set, counts; returning true lets the
    // base class schedule the rebind.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copying and zeroing under the lock keeps a change arriving mid-pass from being lost, because
    // it sets a fresh bit for the next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // field variables
    boolean gpuIsAvailableGet = false;
    View.OnClickListener clickTestListener = mClickTestListener;
    int gpuLevel2 = 0;
    View.OnClickListener clickRemoveListener = mClickRemoveListener;
    ObservableField<Boolean> gpuIsAvailable = null;
    String gpuUrl1 = null;
    Drawable mboundView0AndroidBackground = null;
    GpuServerBean gpu = mGpu;
    Boolean gpuIsAvailableGet1 = null;
    String gpuLevelJavaLangStringCstringLevel = null;

    // 0x17 covers every bit except the remove listener's; a lone test-listener change (0x4) enters
    // here but fails both inner tests.
    if ((dirtyFlags & 0x17L) != 0) {

        if ((dirtyFlags & 0x13L) != 0) {

            // A null bean leaves the observable null, so the old registration is dropped and
            // availability unboxes to false, giving the red background.
            if (gpu != null) {
                // read gpu.isAvailable
                gpuIsAvailable = gpu.isAvailable();
            }
            // Registering on every pass keeps set calls on the current bean's isAvailable flowing
            // back through slot 0.
            updateRegistration(0, gpuIsAvailable);

            if (gpuIsAvailable != null) {
                // read gpu.isAvailable.get()
                gpuIsAvailableGet1 = gpuIsAvailable.get();
            }

            // read safeUnbox(gpu.isAvailable.get())
            gpuIsAvailableGet = ViewDataBinding.safeUnbox(gpuIsAvailableGet1);
            // The drawable is resolved with the root's own context; for example,
            // isAvailable.set(false) gives mask 0x1, which passes 0x13, so only the background is
            // redrawn, in red.
            if((dirtyFlags & 0x13L) != 0) {
                if(gpuIsAvailableGet) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

            // green background when the server is available, red otherwise
            mboundView0AndroidBackground = AppCompatResources.getDrawable(mboundView0.getContext(), gpuIsAvailableGet ? R.drawable.base_shape_green : R.drawable.base_shape_red);
        }
        // The texts depend only on the bean, so 0x1 is left out of this mask; a null bean yields
        // "Level: 0" and a null url.
        if ((dirtyFlags & 0x12L) != 0) {

                if (gpu != null) {
                    // read gpu.level
                    gpuLevel2 = gpu.getLevel();
                    // read gpu.url
                    gpuUrl1 = gpu.getUrl();
                }

                // read "Level: " + gpu.level
                gpuLevelJavaLangStringCstringLevel = ("Level: ") + (gpuLevel2);
        }
    }

        // Background and text writes reuse the masks above, so they run only when their values
        // were recomputed.
        if ((dirtyFlags & 0x13L) != 0) {
                ViewBindingAdapter.setBackground(this.mboundView0, mboundView0AndroidBackground);
        }
        if ((dirtyFlags & 0x12L) != 0) {
                TextViewBindingAdapter.setText(this.gpuLevel, gpuLevelJavaLangStringCstringLevel);
                TextViewBindingAdapter.setText(this.gpuUrl, gpuUrl1);
        }
        // Listener writes run only on their own bit or a full invalidation, so replacing one
        // listener never touches the texts or the background.
        if ((dirtyFlags & 0x18L) != 0) {
                this.removeTv.setOnClickListener(clickRemoveListener);
        }
        if ((dirtyFlags & 0x14L) != 0) {
                this.testTv.setOnClickListener(clickTestListener);
        }
  }
}
