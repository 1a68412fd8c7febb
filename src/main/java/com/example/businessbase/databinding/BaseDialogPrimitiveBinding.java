/*
 * Typed handle on the base_dialog_primitive layout, whose public fields hold four TextViews:
 * cancel and OK buttons, a subtitle and a title. Static inflate overloads create the view tree
 * together with its binding, and static bind overloads attach a binding to a tree that already
 * exists. Each public overload without a component parameter substitutes
 * DataBindingUtil.getDefaultComponent() and forwards to the deprecated overload that takes the
 * component. A subclass sets the final fields once, from views mapped out of the inflated layout.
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

public abstract class BaseDialogPrimitiveBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView btnSelectCancel;

  @NonNull
  public final android.widget.TextView btnSelectOk;

  @NonNull
  public final android.widget.TextView tvSubTitle;

  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * Protected constructor; the subclass supplies each view already cast to TextView, in the order
   * the fields are declared.
   */
  protected BaseDialogPrimitiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView btnSelectCancel,
      android.widget.TextView btnSelectOk,
      android.widget.TextView tvSubTitle,
      android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSelectCancel = btnSelectCancel;
    this.btnSelectOk = btnSelectOk;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static BaseDialogPrimitiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The component passed on is the process-wide default, which the deprecated overload hands to
    // inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseDialogPrimitiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BaseDialogPrimitiveBinding>inflateInternal(inflater, R.layout.base_dialog_primitive, root, attachToRoot, component);
  }

  @NonNull
  public static BaseDialogPrimitiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseDialogPrimitiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the caller owns placing the returned
    // root view.
    return ViewDataBinding.<BaseDialogPrimitiveBinding>inflateInternal(inflater, R.layout.base_dialog_primitive, null, false, component);
  }

  public static BaseDialogPrimitiveBinding bind(@NonNull View view) {
    // Default-component path for bind; for example, bind(view) becomes bind(view,
    // defaultComponent) and then the ViewDataBinding lookup for R.layout.base_dialog_primitive.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseDialogPrimitiveBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view tree was inflated from base_dialog_primitive.
    return (BaseDialogPrimitiveBinding)bind(component, view, R.layout.base_dialog_primitive);
  }
}
