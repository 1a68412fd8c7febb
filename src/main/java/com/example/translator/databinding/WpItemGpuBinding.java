/*
 * Declares the typed binding for the wp_item_gpu layout: four text views, two click listeners and
 * a GpuServerBean variable, with the concrete subclass turning setter calls into view updates.
 * Callers create it through inflate or bind, all of which end in the data binding library with
 * this layout id, then set the bean and the listeners.
 */
package com.example.translator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.translator.R;
import com.example.translator.model.bean.GpuServerBean;

public abstract class WpItemGpuBinding extends ViewDataBinding {
  /**
   * Final references captured by the subclass constructor from the mapped view array; they do not
   * change afterwards.
   */
  @NonNull
  public final TextView gpuLevel;

  @NonNull
  public final TextView gpuUrl;

  @NonNull
  public final TextView removeTv;

  @NonNull
  public final TextView testTv;

  /**
   * Protected so the concrete setters store it and the binding pass reads it when wiring the view.
   */
  @Bindable
  protected View.OnClickListener mClickTestListener;

  @Bindable
  protected View.OnClickListener mClickRemoveListener;

  /**
   * Bean whose isAvailable observable the subclass watches; may be null, in which case the
   * subclass shows default values.
   */
  @Bindable
  protected GpuServerBean mGpu;

  /**
   * The implementation passes 1 for _localFieldCount, one observer slot for the bean's isAvailable
   * field.
   */
  protected WpItemGpuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView gpuLevel, TextView gpuUrl, TextView removeTv, TextView testTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gpuLevel = gpuLevel;
    this.gpuUrl = gpuUrl;
    this.removeTv = removeTv;
    this.testTv = testTv;
  }

  /**
   * Abstract so each concrete setter marks its own dirty bit, letting a listener change rewire
   * just its view.
   */
  public abstract void setClickTestListener(@Nullable View.OnClickListener clickTestListener);

  @Nullable
  public View.OnClickListener getClickTestListener() {
    return mClickTestListener;
  }

  public abstract void setClickRemoveListener(@Nullable View.OnClickListener clickRemoveListener);

  @Nullable
  public View.OnClickListener getClickRemoveListener() {
    return mClickRemoveListener;
  }

  public abstract void setGpu(@Nullable GpuServerBean gpu);

  @Nullable
  public GpuServerBean getGpu() {
    return mGpu;
  }

  @NonNull
  public static WpItemGpuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless the app has set one through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.wp_item_gpu, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static WpItemGpuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only supplies layout parameters and the caller adds the
    // root itself.
    return ViewDataBinding.<WpItemGpuBinding>inflateInternal(inflater, R.layout.wp_item_gpu, root, attachToRoot, component);
  }

  @NonNull
  public static WpItemGpuBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.wp_item_gpu, null, false, component)
   */
  @NonNull
  @Deprecated
  public static WpItemGpuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view gets no parent layout parameters until the caller adds it
    // somewhere.
    return ViewDataBinding.<WpItemGpuBinding>inflateInternal(inflater, R.layout.wp_item_gpu, null, false, component);
  }

  public static WpItemGpuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static WpItemGpuBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id makes the mapper build this binding type for the view, so the cast holds.
    return (WpItemGpuBinding)bind(component, view, R.layout.wp_item_gpu);
  }
}
