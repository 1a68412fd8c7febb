package com.example.translator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.example.translator.R;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class WpAbloutAppActivityBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout agreementCL;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final TextView backTv;

  @NonNull
  public final ImageView iconIv;

  @NonNull
  public final TextView icpTv;

  @NonNull
  public final ConstraintLayout module3CL;

  @NonNull
  public final ConstraintLayout privacyPolicyCL;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView versionTv;

  protected WpAbloutAppActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout agreementCL, ImageView backIv, TextView backTv, ImageView iconIv, TextView icpTv, ConstraintLayout module3CL, ConstraintLayout privacyPolicyCL, SmartRefreshLayout smartRefreshLayout, TextView versionTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreementCL = agreementCL;
    this.backIv = backIv;
    this.backTv = backTv;
    this.iconIv = iconIv;
    this.icpTv = icpTv;
    this.module3CL = module3CL;
    this.privacyPolicyCL = privacyPolicyCL;
    this.smartRefreshLayout = smartRefreshLayout;
    this.versionTv = versionTv;
  }

  @NonNull
  public static WpAbloutAppActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WpAbloutAppActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WpAbloutAppActivityBinding>inflateInternal(inflater, R.layout.wp_ablout_app_activity, root, attachToRoot, component);
  }

  @NonNull
  public static WpAbloutAppActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WpAbloutAppActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WpAbloutAppActivityBinding>inflateInternal(inflater, R.layout.wp_ablout_app_activity, null, false, component);
  }

  public static WpAbloutAppActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WpAbloutAppActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (WpAbloutAppActivityBinding)bind(component, view, R.layout.wp_ablout_app_activity);
  }
}
