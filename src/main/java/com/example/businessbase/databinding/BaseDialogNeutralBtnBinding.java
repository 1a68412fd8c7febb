/*
 * Typed handle on the base_dialog_neutral_btn layout, whose public fields hold four TextViews:
 * btn1, btn2, tvSubTitle and tvTitle. The static inflate overloads create the view tree and its
 * binding from the layout id, and bind wraps a tree that already exists. Each overload without a
 * component argument resolves DataBindingUtil.getDefaultComponent() and then calls the deprecated
 * overload that takes the component explicitly. The fields are final, and a subclass fills them
 * once from the views it located.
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

public abstract class BaseDialogNeutralBtnBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView btn1;

  @NonNull
  public final android.widget.TextView btn2;

  @NonNull
  public final android.widget.TextView tvSubTitle;

  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * Callable only through a subclass, which passes the four views in the order the fields are
   * declared.
   */
  protected BaseDialogNeutralBtnBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView btn1,
      android.widget.TextView btn2,
      android.widget.TextView tvSubTitle,
      android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btn1 = btn1;
    this.btn2 = btn2;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static BaseDialogNeutralBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a non-null root with attachToRoot false uses the parent only for layout parameters;
    // with true, the root view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseDialogNeutralBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BaseDialogNeutralBtnBinding>inflateInternal(inflater, R.layout.base_dialog_neutral_btn, root, attachToRoot, component);
  }

  @NonNull
  public static BaseDialogNeutralBtnBinding inflate(@NonNull LayoutInflater inflater) {
    // Example of the chain: inflate(inflater) leads to inflateInternal(inflater,
    // R.layout.base_dialog_neutral_btn, null, false, defaultComponent).
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseDialogNeutralBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BaseDialogNeutralBtnBinding>inflateInternal(inflater, R.layout.base_dialog_neutral_btn, null, false, component);
  }

  public static BaseDialogNeutralBtnBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseDialogNeutralBtnBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from base_dialog_neutral_btn, because the layout id
    // selects the binding that bind returns.
    return (BaseDialogNeutralBtnBinding)bind(component, view, R.layout.base_dialog_neutral_btn);
  }
}
