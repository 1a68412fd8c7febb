/*
 * Declares the holder type for the wp_fragment_vip layout. It keeps final references to twenty
 * views that the layout exposes by id, plus a nested WpLayoutVipRightBinding for an included
 * layout. It also holds two bindable variables, a Fragment and a MainViewModel. Static inflate and
 * bind methods create instances for that layout id. The setters for the variables are abstract, so
 * a subclass decides how a new value reaches the views, while the getters just return the stored
 * field, which is null until set.
 */
package com.example.translator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.example.businessbase.views.network.NetworkLayout;
import com.example.translator.R;
import com.example.translator.viewmodels.MainViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * The constructor is protected, so outside code gets instances only through inflate or bind, which
 * return this type for R.layout.wp_fragment_vip.
 */
public abstract class WpFragmentVipBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backIv;

  @NonNull
  public final LinearLayout bottomLL;

  @NonNull
  public final TextView coinTv;

  @NonNull
  public final ImageView createCountTipIv;

  @NonNull
  public final TextView deleteAccountTv;

  @NonNull
  public final TextView expiredTv;

  @NonNull
  public final TextView freePointCountTv;

  @NonNull
  public final TextView freePointTv;

  @NonNull
  public final TextView galleryTitleTv;

  @NonNull
  public final TextView gotoBuy;

  @NonNull
  public final ConstraintLayout headCL;

  /**
   * A nested binding for the included layout rather than a plain view, so that layout's own views
   * are reached through this object.
   */
  @NonNull
  public final WpLayoutVipRightBinding includeVipRight;

  @NonNull
  public final NetworkLayout networkLayout;

  @NonNull
  public final TextView permanentPointCountTv;

  @NonNull
  public final TextView rechargeTv;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView renewRL;

  @NonNull
  public final ConstraintLayout rootCL;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView usedDaysTv;

  @NonNull
  public final TextView vipMaturityTv;

  /**
   * Written only by the subclass's setFragment and read back by getFragment.
   */
  @Bindable
  protected Fragment mFragment;

  @Bindable
  protected MainViewModel mActivityViewModel;

  /**
   * _localFieldCount goes to the base class as the number of observable slots a subclass may
   * register; every view argument is stored unchanged in the matching final field.
   */
  protected WpFragmentVipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backIv, LinearLayout bottomLL, TextView coinTv, ImageView createCountTipIv,
      TextView deleteAccountTv, TextView expiredTv, TextView freePointCountTv,
      TextView freePointTv, TextView galleryTitleTv, TextView gotoBuy, ConstraintLayout headCL,
      WpLayoutVipRightBinding includeVipRight, NetworkLayout networkLayout,
      TextView permanentPointCountTv, TextView rechargeTv, SmartRefreshLayout refreshLayout,
      TextView renewRL, ConstraintLayout rootCL, TextView titleTv, TextView usedDaysTv,
      TextView vipMaturityTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIv = backIv;
    this.bottomLL = bottomLL;
    this.coinTv = coinTv;
    this.createCountTipIv = createCountTipIv;
    this.deleteAccountTv = deleteAccountTv;
    this.expiredTv = expiredTv;
    this.freePointCountTv = freePointCountTv;
    this.freePointTv = freePointTv;
    this.galleryTitleTv = galleryTitleTv;
    this.gotoBuy = gotoBuy;
    this.headCL = headCL;
    this.includeVipRight = includeVipRight;
    this.networkLayout = networkLayout;
    this.permanentPointCountTv = permanentPointCountTv;
    this.rechargeTv = rechargeTv;
    this.refreshLayout = refreshLayout;
    this.renewRL = renewRL;
    this.rootCL = rootCL;
    this.titleTv = titleTv;
    this.usedDaysTv = usedDaysTv;
    this.vipMaturityTv = vipMaturityTv;
  }

  public abstract void setFragment(@Nullable Fragment fragment);

  @Nullable
  public Fragment getFragment() {
    return mFragment;
  }

  public abstract void setActivityViewModel(@Nullable MainViewModel activityViewModel);

  @Nullable
  public MainViewModel getActivityViewModel() {
    return mActivityViewModel;
  }

  /**
   * Delegates with the default binding component; attachToRoot decides whether the inflated tree
   * is added to root.
   */
  @NonNull
  public static WpFragmentVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * All inflate overloads end here or in the two-argument variant, which is where the layout id is
   * fixed.
   */
  @NonNull
  @Deprecated
  public static WpFragmentVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WpFragmentVipBinding>inflateInternal(inflater, R.layout.wp_fragment_vip, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the returned root is not attached anywhere.
   */
  @NonNull
  public static WpFragmentVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WpFragmentVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WpFragmentVipBinding>inflateInternal(inflater, R.layout.wp_fragment_vip, null, false, component);
  }

  /**
   * For a view tree that is already inflated; the cast assumes the tree came from wp_fragment_vip.
   */
  public static WpFragmentVipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WpFragmentVipBinding bind(@NonNull View view, @Nullable Object component) {
    return (WpFragmentVipBinding)bind(component, view, R.layout.wp_fragment_vip);
  }
}
