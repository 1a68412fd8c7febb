/*
 * Declares the typed holder for the create-VIP layout: public final references to its views, the
 * included WpLayoutVipRightBinding, and two bindable variables, a Fragment and a MainViewModel. A
 * subclass supplies setFragment and setActivityViewModel. The static inflate and bind methods all
 * end in ViewDataBinding.inflateInternal or bind with R.layout.wp_fragment_create_vip, and return
 * the binding the data-binding library creates for that layout. Overloads without a component
 * argument use DataBindingUtil.getDefaultComponent().
 */
package com.example.translator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.example.businessbase.views.LoadingView;
import com.example.businessbase.views.network.NetworkLayout;
import com.example.translator.R;
import com.example.translator.viewmodels.MainViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Callers get views from these fields instead of calling findViewById. The fields are assigned
 * once in the constructor.
 */
public abstract class WpFragmentCreateVipBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backIv;

  @NonNull
  public final LinearLayout bottomLL;

  @NonNull
  public final LoadingView createLoadingView;

  @NonNull
  public final ConstraintLayout createVipCL;

  @NonNull
  public final TextView galleryTitleTv;

  @NonNull
  public final ImageView headIv;

  @NonNull
  public final ImageView headPlaceholderIv;

  @NonNull
  public final TextView headTv;

  @NonNull
  public final WpLayoutVipRightBinding includeVipRight;

  @NonNull
  public final NetworkLayout networkLayout;

  @NonNull
  public final TextView oneMonthCostTv;

  @NonNull
  public final TextView oneMonthTv;

  @NonNull
  public final TextView oneYearCostTv;

  @NonNull
  public final TextView oneYearTv;

  @NonNull
  public final ConstraintLayout openVipCL1;

  @NonNull
  public final ConstraintLayout openVipCL2;

  @NonNull
  public final ConstraintLayout protocolCL;

  @NonNull
  public final CheckBox protocolCb;

  @NonNull
  public final TextView protocolTv;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ConstraintLayout rootCL;

  @NonNull
  public final TextView startCreateTv;

  @NonNull
  public final RelativeLayout startPayRL;

  @NonNull
  public final TextView titleTv;

  /**
   * The field is protected so a subclass setter can store the value and its binding pass and click
   * handlers can read it. It is read back through getFragment.
   */
  @Bindable
  protected Fragment mFragment;

  /**
   * Holds the view model whose observables and actions the layout binds to. It stays null until
   * setActivityViewModel is called.
   */
  @Bindable
  protected MainViewModel mActivityViewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable slots to reserve for the subclass.
   * The remaining parameters are stored in order into the matching final fields.
   */
  protected WpFragmentCreateVipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backIv, LinearLayout bottomLL, LoadingView createLoadingView,
      ConstraintLayout createVipCL, TextView galleryTitleTv, ImageView headIv,
      ImageView headPlaceholderIv, TextView headTv, WpLayoutVipRightBinding includeVipRight,
      NetworkLayout networkLayout, TextView oneMonthCostTv, TextView oneMonthTv,
      TextView oneYearCostTv, TextView oneYearTv, ConstraintLayout openVipCL1,
      ConstraintLayout openVipCL2, ConstraintLayout protocolCL, CheckBox protocolCb,
      TextView protocolTv, SmartRefreshLayout refreshLayout, ConstraintLayout rootCL,
      TextView startCreateTv, RelativeLayout startPayRL, TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIv = backIv;
    this.bottomLL = bottomLL;
    this.createLoadingView = createLoadingView;
    this.createVipCL = createVipCL;
    this.galleryTitleTv = galleryTitleTv;
    this.headIv = headIv;
    this.headPlaceholderIv = headPlaceholderIv;
    this.headTv = headTv;
    this.includeVipRight = includeVipRight;
    this.networkLayout = networkLayout;
    this.oneMonthCostTv = oneMonthCostTv;
    this.oneMonthTv = oneMonthTv;
    this.oneYearCostTv = oneYearCostTv;
    this.oneYearTv = oneYearTv;
    this.openVipCL1 = openVipCL1;
    this.openVipCL2 = openVipCL2;
    this.protocolCL = protocolCL;
    this.protocolCb = protocolCb;
    this.protocolTv = protocolTv;
    this.refreshLayout = refreshLayout;
    this.rootCL = rootCL;
    this.startCreateTv = startCreateTv;
    this.startPayRL = startPayRL;
    this.titleTv = titleTv;
  }

  /**
   * An implementation must store the value in mFragment and schedule a rebind, because getFragment
   * only returns that field.
   */
  public abstract void setFragment(@Nullable Fragment fragment);

  @Nullable
  public Fragment getFragment() {
    // Returns whatever the last setter stored, or null before any call.
    return mFragment;
  }

  public abstract void setActivityViewModel(@Nullable MainViewModel activityViewModel);

  @Nullable
  public MainViewModel getActivityViewModel() {
    return mActivityViewModel;
  }

  @NonNull
  public static WpFragmentCreateVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload using the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WpFragmentCreateVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root, and root may be null only
    // when attachToRoot is false.
    return ViewDataBinding.<WpFragmentCreateVipBinding>inflateInternal(inflater, R.layout.wp_fragment_create_vip, root, attachToRoot, component);
  }

  @NonNull
  public static WpFragmentCreateVipBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout parameters that depend on a parent are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WpFragmentCreateVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, so the result is never attached to a parent.
    return ViewDataBinding.<WpFragmentCreateVipBinding>inflateInternal(inflater, R.layout.wp_fragment_create_vip, null, false, component);
  }

  @NonNull
  public static WpFragmentCreateVipBinding bind(@NonNull View view) {
    // Binds a view that was inflated from this layout without data binding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WpFragmentCreateVipBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed here lets bind check the view's layout before the cast to
    // WpFragmentCreateVipBinding.
    return (WpFragmentCreateVipBinding)bind(component, view, R.layout.wp_fragment_create_vip);
  }
}
