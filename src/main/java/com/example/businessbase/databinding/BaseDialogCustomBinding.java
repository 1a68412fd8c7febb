/*
 * Typed handle on the base_dialog_custom layout, whose public fields hold three TextViews: a
 * cancel button, an OK button and a title. The inflate overloads build a new view tree for the
 * layout, and the bind overloads wrap views that already exist. Overloads without a component
 * argument fill in DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads.
 * The fields are final and are set once, by a subclass, from views it located in the tree.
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

public abstract class BaseDialogCustomBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView btnSelectCancel;

  @NonNull
  public final android.widget.TextView btnSelectOk;

  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * Parameters arrive in the same order as the fields, and a subclass supplies them from its
   * mapped views array.
   */
  protected BaseDialogCustomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView btnSelectCancel,
      android.widget.TextView btnSelectOk,
      android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSelectCancel = btnSelectCancel;
    this.btnSelectOk = btnSelectOk;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static BaseDialogCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseDialogCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.base_dialog_custom and returns the binding created for it;
    // root and attachToRoot have the same meaning as in LayoutInflater.inflate.
    return ViewDataBinding.<BaseDialogCustomBinding>inflateInternal(inflater, R.layout.base_dialog_custom, root, attachToRoot, component);
  }

  @NonNull
  public static BaseDialogCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseDialogCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A detached inflate: the parent is null and attachToRoot is false, so the caller must add the
    // returned root view itself.
    return ViewDataBinding.<BaseDialogCustomBinding>inflateInternal(inflater, R.layout.base_dialog_custom, null, false, component);
  }

  public static BaseDialogCustomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseDialogCustomBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id drives which binding is created, so the cast succeeds only for a view inflated
    // from base_dialog_custom.
    return (BaseDialogCustomBinding)bind(component, view, R.layout.base_dialog_custom);
  }
}
