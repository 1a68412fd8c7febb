/*
 * Gives typed access to the views of the wp_fragment_settings layout: a back icon, three switches
 * with labels and subtitles, divider views, a refresh container and a title. It also holds three
 * bindable variables: a Fragment, a FragmentActivity and a MainViewModel. Their setters are
 * abstract, so the subclass decides how each change is tracked, and the getters just return the
 * stored field. The inflate overloads create the tree from the layout, and the bind overloads wrap
 * an existing one. The overloads lacking a component argument supply DataBindingUtil's default
 * component.
 */
package com.example.translator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.example.translator.R;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import com.example.translator.viewmodels.MainViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class WpFragmentSettingsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backIv;

  @NonNull
  public final View lineView1;

  @NonNull
  public final View lineView2;

  @NonNull
  public final TextView mSubTv1;

  @NonNull
  public final TextView mSubTv2;

  /**
   * The three switches are the views the concrete binding ties to the view model, both for their
   * checked state and for their change events.
   */
  @NonNull
  public final Switch mSwitch1;

  @NonNull
  public final Switch mSwitch2;

  @NonNull
  public final Switch mSwitch3;

  @NonNull
  public final TextView mTv1;

  @NonNull
  public final TextView mTv2;

  @NonNull
  public final TextView mTv3;

  @NonNull
  public final ConstraintLayout rootCL;

  @NonNull
  public final LinearLayout settingLL;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView titleTv;

  /**
   * Null until setFragment runs. The subclass reads it only when the back icon is clicked.
   */
  @Bindable
  protected Fragment mFragment;

  @Bindable
  protected FragmentActivity mActivity;

  /**
   * Null until setViewModel runs. While it is null, the switches show unchecked and the back icon
   * and switches call nothing.
   */
  @Bindable
  protected MainViewModel mViewModel;

  /**
   * Views arrive in alphabetical order of their field names. A subclass must pass them in exactly
   * this order, because several share a type and a swap would still compile.
   */
  protected WpFragmentSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView backIv, View lineView1, View lineView2, TextView mSubTv1, TextView mSubTv2, Switch mSwitch1, Switch mSwitch2, Switch mSwitch3, TextView mTv1, TextView mTv2, TextView mTv3, ConstraintLayout rootCL, LinearLayout settingLL, SmartRefreshLayout smartRefreshLayout, TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIv = backIv;
    this.lineView1 = lineView1;
    this.lineView2 = lineView2;
    this.mSubTv1 = mSubTv1;
    this.mSubTv2 = mSubTv2;
    this.mSwitch1 = mSwitch1;
    this.mSwitch2 = mSwitch2;
    this.mSwitch3 = mSwitch3;
    this.mTv1 = mTv1;
    this.mTv2 = mTv2;
    this.mTv3 = mTv3;
    this.rootCL = rootCL;
    this.settingLL = settingLL;
    this.smartRefreshLayout = smartRefreshLayout;
    this.titleTv = titleTv;
  }

  /**
   * Abstract so the subclass chooses whether a change triggers a rebind.
   */
  public abstract void setFragment(@Nullable Fragment fragment);

  @Nullable
  public Fragment getFragment() {
    return mFragment;
  }

  public abstract void setActivity(@Nullable FragmentActivity activity);

  @Nullable
  public FragmentActivity getActivity() {
    return mActivity;
  }

  public abstract void setViewModel(@Nullable MainViewModel viewModel);

  @Nullable
  public MainViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static WpFragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WpFragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WpFragmentSettingsBinding>inflateInternal(inflater, R.layout.wp_fragment_settings, root, attachToRoot, component);
  }

  @NonNull
  public static WpFragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WpFragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WpFragmentSettingsBinding>inflateInternal(inflater, R.layout.wp_fragment_settings, null, false, component);
  }

  public static WpFragmentSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WpFragmentSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    return (WpFragmentSettingsBinding)bind(component, view, R.layout.wp_fragment_settings);
  }
}
