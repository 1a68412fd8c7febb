/*
 * Gives typed access to the cancel and OK text views and the edit field of the wp_dialog_password
 * layout, using the same field names as the user-name dialog binding. The inflate overloads build
 * a new view tree from that layout, and the bind overloads wrap an existing one. Overloads without
 * a component argument pass DataBindingUtil's default component to the deprecated overloads that
 * take one.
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
import android.widget.EditText;
import android.widget.TextView;

public abstract class WpDialogPasswordBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnSelectCancel;

  @NonNull
  public final TextView btnSelectOk;

  /**
   * The binding applies no listener or watcher to this field, so its text is read by whatever code
   * holds the binding.
   */
  @NonNull
  public final EditText changeEt;

  protected WpDialogPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnSelectCancel, TextView btnSelectOk, EditText changeEt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSelectCancel = btnSelectCancel;
    this.btnSelectOk = btnSelectOk;
    this.changeEt = changeEt;
  }

  @NonNull
  public static WpDialogPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WpDialogPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.wp_dialog_password under root, attaching it only if attachToRoot is true.
    return ViewDataBinding.<WpDialogPasswordBinding>inflateInternal(inflater, R.layout.wp_dialog_password, root, attachToRoot, component);
  }

  @NonNull
  public static WpDialogPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WpDialogPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WpDialogPasswordBinding>inflateInternal(inflater, R.layout.wp_dialog_password, null, false, component);
  }

  public static WpDialogPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WpDialogPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's tree came from wp_dialog_password.
    return (WpDialogPasswordBinding)bind(component, view, R.layout.wp_dialog_password);
  }
}
