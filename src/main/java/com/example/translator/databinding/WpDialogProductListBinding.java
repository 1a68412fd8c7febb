/*
 * Exposes the product-list dialog layout's RecyclerView as a typed field and offers static
 * factories that either inflate R.layout.wp_dialog_product_list or wrap a view already inflated
 * from it. Each factory that takes no component passes DataBindingUtil.getDefaultComponent() to
 * its deprecated counterpart, and those counterparts hand off to ViewDataBinding.
 */
package com.example.translator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.translator.R;

public abstract class WpDialogProductListBinding extends ViewDataBinding {
  /**
   * Assigned once by the constructor from the view a subclass located in the inflated tree, so it
   * cannot be swapped later.
   */
  @NonNull
  public final RecyclerView rv;

  protected WpDialogProductListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller must add the
   * returned root view itself.
   */
  @NonNull
  public static WpDialogProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WpDialogProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WpDialogProductListBinding>inflateInternal(inflater, R.layout.wp_dialog_product_list, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, the same as passing null and false to the three-argument form.
   */
  @NonNull
  public static WpDialogProductListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WpDialogProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WpDialogProductListBinding>inflateInternal(inflater, R.layout.wp_dialog_product_list, null, false, component);
  }

  /**
   * Wraps an existing view instead of inflating a new one.
   */
  public static WpDialogProductListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WpDialogProductListBinding bind(@NonNull View view, @Nullable Object component) {
    return (WpDialogProductListBinding)bind(component, view, R.layout.wp_dialog_product_list);
  }
}
