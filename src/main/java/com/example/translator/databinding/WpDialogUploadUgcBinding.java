/*
 * Exposes the five views of the UGC upload dialog layout: a title, two editable text inputs and
 * two text buttons. Static factories either inflate R.layout.wp_dialog_upload_ugc or wrap a view
 * already inflated from it. Each factory that takes no component forwards
 * DataBindingUtil.getDefaultComponent() to a deprecated overload that does the work through
 * ViewDataBinding.
 */
package com.example.translator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.translator.R;

public abstract class WpDialogUploadUgcBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnSelectCancel;

  @NonNull
  public final TextView btnSelectOk;

  /**
   * descEt and tagEt are EditText fields, so callers read user input from them, while the other
   * three fields are plain TextViews.
   */
  @NonNull
  public final EditText descEt;

  @NonNull
  public final EditText tagEt;

  @NonNull
  public final TextView tvTitle;

  /**
   * The parameters are ordered alphabetically rather than in the subclass's id-slot order, so a
   * subclass must match each view to its parameter by name.
   */
  protected WpDialogUploadUgcBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnSelectCancel, TextView btnSelectOk, EditText descEt, EditText tagEt,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSelectCancel = btnSelectCancel;
    this.btnSelectOk = btnSelectOk;
    this.descEt = descEt;
    this.tagEt = tagEt;
    this.tvTitle = tvTitle;
  }

  /**
   * With attachToRoot false, root only lends layout parameters and the caller adds the returned
   * root view.
   */
  @NonNull
  public static WpDialogUploadUgcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WpDialogUploadUgcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WpDialogUploadUgcBinding>inflateInternal(inflater, R.layout.wp_dialog_upload_ugc, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, equivalent to passing null and false to the three-argument form.
   */
  @NonNull
  public static WpDialogUploadUgcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WpDialogUploadUgcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WpDialogUploadUgcBinding>inflateInternal(inflater, R.layout.wp_dialog_upload_ugc, null, false, component);
  }

  /**
   * Wraps a view that already exists instead of inflating a new one.
   */
  public static WpDialogUploadUgcBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WpDialogUploadUgcBinding bind(@NonNull View view, @Nullable Object component) {
    return (WpDialogUploadUgcBinding)bind(component, view, R.layout.wp_dialog_upload_ugc);
  }
}
