/*
 * Gives typed access to the wp_item_user layout: four TextViews (isVipTv, uIp, uMobile,
 * uRegisterTime), plus a bindable user bean and click listener whose setters a subclass
 * implements. The static inflate and bind methods create a binding or attach one to an existing
 * view of that layout. The non-deprecated overloads pass DataBindingUtil's default component to
 * the deprecated ones.
 */
package com.example.translator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.translator.R;
import com.example.translator.model.bean.UserBean;

public abstract class WpItemUserBinding extends ViewDataBinding {
  @NonNull
  public final TextView isVipTv;

  @NonNull
  public final TextView uIp;

  @NonNull
  public final TextView uMobile;

  @NonNull
  public final TextView uRegisterTime;

  /**
   * Written only through the subclass setter and returned unchanged by getClickListener.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * Set by setUser in the subclass, which also marks the row for a rebind.
   */
  @Bindable
  protected UserBean mUser;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks.
   */
  protected WpItemUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView isVipTv, TextView uIp, TextView uMobile, TextView uRegisterTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.isVipTv = isVipTv;
    this.uIp = uIp;
    this.uMobile = uMobile;
    this.uRegisterTime = uRegisterTime;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  public abstract void setUser(@Nullable UserBean User);

  @Nullable
  public UserBean getUser() {
    return mUser;
  }

  /**
   * The new view is added to root only when attachToRoot is true; root may be null.
   */
  @NonNull
  public static WpItemUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WpItemUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WpItemUserBinding>inflateInternal(inflater, R.layout.wp_item_user, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and never attaches.
   */
  @NonNull
  public static WpItemUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WpItemUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<WpItemUserBinding>inflateInternal(inflater, R.layout.wp_item_user, null, false, component);
  }

  /**
   * Use this for a view already inflated from wp_item_user; the cast in the next overload depends
   * on that.
   */
  public static WpItemUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WpItemUserBinding bind(@NonNull View view, @Nullable Object component) {
    return (WpItemUserBinding)bind(component, view, R.layout.wp_item_user);
  }
}
