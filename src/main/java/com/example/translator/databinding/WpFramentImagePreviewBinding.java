/*
 * Binds the wp_frament_image_preview layout and exposes its single RecyclerView as a final field.
 * The inflate overloads and bind give a caller the binding, either by inflating the layout or by
 * attaching to an existing view. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent() and defer to the ones that take it.
 */
package com.example.translator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.example.translator.R;
import androidx.recyclerview.widget.RecyclerView;

public abstract class WpFramentImagePreviewBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView imagePreviewRv;

  /**
   * Only the RecyclerView is passed in. The root view stays reachable through getRoot().
   */
  protected WpFramentImagePreviewBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView imagePreviewRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imagePreviewRv = imagePreviewRv;
  }

  @NonNull
  public static WpFramentImagePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WpFramentImagePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies the layout params, and attachToRoot decides whether the inflated view is added
    // to root, as with LayoutInflater.
    return ViewDataBinding.<WpFramentImagePreviewBinding>inflateInternal(inflater, R.layout.wp_frament_image_preview, root, attachToRoot, component);
  }

  @NonNull
  public static WpFramentImagePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WpFramentImagePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller has to add the returned root view itself.
    return ViewDataBinding.<WpFramentImagePreviewBinding>inflateInternal(inflater, R.layout.wp_frament_image_preview, null, false, component);
  }

  public static WpFramentImagePreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WpFramentImagePreviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from wp_frament_image_preview.
    return (WpFramentImagePreviewBinding)bind(component, view, R.layout.wp_frament_image_preview);
  }
}
