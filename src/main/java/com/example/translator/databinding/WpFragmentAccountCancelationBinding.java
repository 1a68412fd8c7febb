/*
 * Describes the account-cancellation screen's layout: nine views exposed as typed fields, plus two
 * bindable variables, a Fragment and a MainViewModel. Setters for the variables are abstract and
 * are implemented by a subclass that stores the value and schedules a rebind; the getters only
 * read the protected fields. Static factories inflate R.layout.wp_fragment_account_cancelation or
 * wrap a view already inflated from it. Each non-deprecated factory supplies
 * DataBindingUtil.getDefaultComponent().
 */
package com.example.translator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.example.translator.R;
import com.example.translator.viewmodels.MainViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class WpFragmentAccountCancelationBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once in the constructor and cannot be replaced later.
   */
  @NonNull
  public final ImageView backIv;

  @NonNull
  public final TextView backTv;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final ImageView iconIv;

  @NonNull
  public final TextView originalLanguageTv;

  @NonNull
  public final TextView pageTitleTv;

  /**
   * Typed as the refresh-layout library's SmartRefreshLayout, so callers use that library's API on
   * it.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView subTitleTv;

  @NonNull
  public final TextView titleTv;

  /**
   * Written by the subclass setter and read by the subclass click handler, which passes it to the
   * view model.
   */
  @Bindable
  protected Fragment mFragment;

  /**
   * While this is null, the subclass click handler does nothing, because it only calls the view
   * model when one is set.
   */
  @Bindable
  protected MainViewModel mActivityViewModel;

  /**
   * The parameters are ordered alphabetically, so a subclass passes each view to the parameter of
   * the same name, whatever slot it found it in.
   */
  protected WpFragmentAccountCancelationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView backIv, TextView backTv, TextView contentTv,
      ImageView iconIv, TextView originalLanguageTv, TextView pageTitleTv,
      SmartRefreshLayout refreshLayout, TextView subTitleTv, TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIv = backIv;
    this.backTv = backTv;
    this.contentTv = contentTv;
    this.iconIv = iconIv;
    this.originalLanguageTv = originalLanguageTv;
    this.pageTitleTv = pageTitleTv;
    this.refreshLayout = refreshLayout;
    this.subTitleTv = subTitleTv;
    this.titleTv = titleTv;
  }

  /**
   * The subclass implementation stores the argument in mFragment, sets a dirty bit and requests a
   * rebind.
   */
  public abstract void setFragment(@Nullable Fragment fragment);

  /**
   * Returns null until setFragment has been called with a value.
   */
  @Nullable
  public Fragment getFragment() {
    return mFragment;
  }

  /**
   * Implemented like setFragment: stores the argument in mActivityViewModel, sets a dirty bit and
   * requests a rebind.
   */
  public abstract void setActivityViewModel(@Nullable MainViewModel activityViewModel);

  @Nullable
  public MainViewModel getActivityViewModel() {
    return mActivityViewModel;
  }

  /**
   * With attachToRoot false, root only lends layout parameters and the caller adds the returned
   * root view.
   */
  @NonNull
  public static WpFragmentAccountCancelationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WpFragmentAccountCancelationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WpFragmentAccountCancelationBinding>inflateInternal(inflater, R.layout.wp_fragment_account_cancelation, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, equivalent to passing null and false.
   */
  @NonNull
  public static WpFragmentAccountCancelationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WpFragmentAccountCancelationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WpFragmentAccountCancelationBinding>inflateInternal(inflater, R.layout.wp_fragment_account_cancelation, null, false, component);
  }

  /**
   * Wraps an existing view instead of inflating a new one.
   */
  public static WpFragmentAccountCancelationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WpFragmentAccountCancelationBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (WpFragmentAccountCancelationBinding)bind(component, view, R.layout.wp_fragment_account_cancelation);
  }
}
