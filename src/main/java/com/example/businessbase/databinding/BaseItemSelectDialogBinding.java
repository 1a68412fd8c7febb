/*
 * Holds a typed reference to the tvTitle view of the base_item_select_dialog layout and offers
 * static ways to obtain it. The inflate overloads inflate that layout through the data binding
 * runtime, with or without a parent, and bind wraps an already inflated tree. Overloads without a
 * component pass DataBindingUtil's default component on.
 */
package com.example.businessbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.businessbase.R;

public abstract class BaseItemSelectDialogBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvTitle;

  protected BaseItemSelectDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static BaseItemSelectDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseItemSelectDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, the inflated layout only takes layout params from root and is
    // not added to it.
    return ViewDataBinding.<BaseItemSelectDialogBinding>inflateInternal(inflater, R.layout.base_item_select_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static BaseItemSelectDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseItemSelectDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the returned root is detached.
    return ViewDataBinding.<BaseItemSelectDialogBinding>inflateInternal(inflater, R.layout.base_item_select_dialog, null, false, component);
  }

  public static BaseItemSelectDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseItemSelectDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from base_item_select_dialog, because the layout id
    // selects the binding class.
    return (BaseItemSelectDialogBinding)bind(component, view, R.layout.base_item_select_dialog);
  }
}
