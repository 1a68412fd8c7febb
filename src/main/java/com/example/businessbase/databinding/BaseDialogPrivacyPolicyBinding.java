/*
 * Typed handle on the base_dialog_privacy_policy layout, whose public fields hold four TextViews:
 * btnSelectCancel, btnSelectOk, tvSubTitle and tvTitle. The inflate overloads produce a new tree
 * and its binding, and the bind overloads wrap views that already exist. Calls without a component
 * argument pick up DataBindingUtil.getDefaultComponent() and then go through the deprecated
 * overload that takes it. The fields are final and are set once, from the constructor, by a
 * subclass that has mapped the views out of the layout.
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

public abstract class BaseDialogPrivacyPolicyBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView btnSelectCancel;

  @NonNull
  public final android.widget.TextView btnSelectOk;

  @NonNull
  public final android.widget.TextView tvSubTitle;

  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * Takes the views in field order from a subclass; _localFieldCount is forwarded unchanged to
   * ViewDataBinding.
   */
  protected BaseDialogPrivacyPolicyBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
  public static BaseDialogPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the root view is attached to root; with false, root only supplies
    // layout parameters, and it may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseDialogPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate paths end here or in the two-argument twin, each naming
    // R.layout.base_dialog_privacy_policy.
    return ViewDataBinding.<BaseDialogPrivacyPolicyBinding>inflateInternal(inflater, R.layout.base_dialog_privacy_policy, root, attachToRoot, component);
  }

  @NonNull
  public static BaseDialogPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseDialogPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the attached form, except the parent is null and attachToRoot is false, so the
    // caller adds the view.
    return ViewDataBinding.<BaseDialogPrivacyPolicyBinding>inflateInternal(inflater, R.layout.base_dialog_privacy_policy, null, false, component);
  }

  public static BaseDialogPrivacyPolicyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseDialogPrivacyPolicyBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding, so the cast works only for a view inflated from
    // base_dialog_privacy_policy.
    return (BaseDialogPrivacyPolicyBinding)bind(component, view, R.layout.base_dialog_privacy_policy);
  }
}
