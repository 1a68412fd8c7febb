/*
 * Holds typed references to the eight id-bearing views of the base_dialog_select_payment layout
 * and offers static ways to obtain them. The inflate overloads inflate that layout through the
 * data binding runtime, with or without a parent. bind wraps a view tree that was already inflated
 * from that layout. The overloads without a component pass DataBindingUtil's default component on
 * to the component-taking forms. All fields are final and set once in the constructor, so a
 * binding stays tied to the single tree it was created for.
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

public abstract class BaseDialogSelectPaymentBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView accountTitleTv;

  @NonNull
  public final android.widget.TextView accountTv;

  @NonNull
  public final android.widget.RelativeLayout confirmPaymentRL;

  @NonNull
  public final android.widget.TextView confirmPaymentTv;

  @NonNull
  public final android.widget.LinearLayout payLL;

  @NonNull
  public final android.widget.CheckBox zfbCb;

  @NonNull
  public final android.widget.ImageView zfbIv;

  @NonNull
  public final android.widget.TextView zfbTv;

  /**
   * Parameters arrive in the same order as the fields, and a subclass supplies each view already
   * cast to its declared type.
   */
  protected BaseDialogSelectPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView accountTitleTv,
      android.widget.TextView accountTv,
      android.widget.RelativeLayout confirmPaymentRL,
      android.widget.TextView confirmPaymentTv,
      android.widget.LinearLayout payLL,
      android.widget.CheckBox zfbCb,
      android.widget.ImageView zfbIv,
      android.widget.TextView zfbTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountTitleTv = accountTitleTv;
    this.accountTv = accountTv;
    this.confirmPaymentRL = confirmPaymentRL;
    this.confirmPaymentTv = confirmPaymentTv;
    this.payLL = payLL;
    this.zfbCb = zfbCb;
    this.zfbIv = zfbIv;
    this.zfbTv = zfbTv;
  }

  @NonNull
  public static BaseDialogSelectPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseDialogSelectPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, the inflated layout only takes layout params from root and is
    // not added to it.
    return ViewDataBinding.<BaseDialogSelectPaymentBinding>inflateInternal(inflater, R.layout.base_dialog_select_payment, root, attachToRoot, component);
  }

  @NonNull
  public static BaseDialogSelectPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseDialogSelectPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the returned root has no parent and no layout params taken
    // from one.
    return ViewDataBinding.<BaseDialogSelectPaymentBinding>inflateInternal(inflater, R.layout.base_dialog_select_payment, null, false, component);
  }

  public static BaseDialogSelectPaymentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseDialogSelectPaymentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from base_dialog_select_payment, because the layout
    // id is what selects the matching binding class.
    return (BaseDialogSelectPaymentBinding)bind(component, view, R.layout.base_dialog_select_payment);
  }
}
