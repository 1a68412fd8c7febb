/*
 * Declares the typed view holder for the wp_fragment_donation layout. It has one final field per
 * view the layout gives an id, plus three bindable variables: a Fragment, a FragmentActivity and a
 * DonationViewModel. Their setters are abstract. Callers get an instance through the static
 * inflate or bind factories, which pass this layout's resource id to ViewDataBinding. The subclass
 * WpFragmentDonationBindingImpl implements the setters and pushes view-model values into these
 * views.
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
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.example.translator.R;
import com.example.translator.viewmodels.DonationViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Abstract, so only the subclass decides how variable changes reach the views; this type keeps
 * just the view references, getters and factories.
 */
public abstract class WpFragmentDonationBinding extends ViewDataBinding {
  @NonNull
  public final TextView accountTitleTv;

  @NonNull
  public final TextView accountTv;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final TextView backTv;

  @NonNull
  public final RelativeLayout confirmPaymentRL;

  @NonNull
  public final TextView confirmPaymentTv;

  @NonNull
  public final ImageView iconIv;

  @NonNull
  public final View lineView;

  @NonNull
  public final ConstraintLayout payCL;

  @NonNull
  public final LinearLayout payLL;

  @NonNull
  public final RecyclerView productRv;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView sponsorTv;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final CheckBox wxCb;

  @NonNull
  public final ImageView wxIv;

  @NonNull
  public final TextView wxTv;

  @NonNull
  public final CheckBox zfbCb;

  @NonNull
  public final ImageView zfbIv;

  /**
   * Typed as ImageView, unlike zfbCb and wxCb, so CheckBox methods such as isChecked are not
   * available on it.
   */
  @NonNull
  public final ImageView zfbTempCb;

  @NonNull
  public final TextView zfbTv;

  /**
   * These backing fields are written by the subclass setters, which also set dirty flags and send
   * property notifications; assigning them directly skips both.
   */
  @Bindable
  protected Fragment mFragment;

  @Bindable
  protected FragmentActivity mActivity;

  @Bindable
  protected DonationViewModel mViewModel;

  /**
   * The first three arguments go to ViewDataBinding unchanged, and the views are stored by
   * position, so each argument must line up with the field of the same name.
   */
  protected WpFragmentDonationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView accountTitleTv, TextView accountTv, ImageView backIv, TextView backTv,
      RelativeLayout confirmPaymentRL, TextView confirmPaymentTv, ImageView iconIv, View lineView,
      ConstraintLayout payCL, LinearLayout payLL, RecyclerView productRv,
      SmartRefreshLayout smartRefreshLayout, TextView sponsorTv, TextView title, TextView titleTv,
      CheckBox wxCb, ImageView wxIv, TextView wxTv, CheckBox zfbCb, ImageView zfbIv,
      ImageView zfbTempCb, TextView zfbTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountTitleTv = accountTitleTv;
    this.accountTv = accountTv;
    this.backIv = backIv;
    this.backTv = backTv;
    this.confirmPaymentRL = confirmPaymentRL;
    this.confirmPaymentTv = confirmPaymentTv;
    this.iconIv = iconIv;
    this.lineView = lineView;
    this.payCL = payCL;
    this.payLL = payLL;
    this.productRv = productRv;
    this.smartRefreshLayout = smartRefreshLayout;
    this.sponsorTv = sponsorTv;
    this.title = title;
    this.titleTv = titleTv;
    this.wxCb = wxCb;
    this.wxIv = wxIv;
    this.wxTv = wxTv;
    this.zfbCb = zfbCb;
    this.zfbIv = zfbIv;
    this.zfbTempCb = zfbTempCb;
    this.zfbTv = zfbTv;
  }

  /**
   * In the subclass this stores the fragment and requests a rebind; the stored value is read back
   * by getFragment and when a click is handled.
   */
  public abstract void setFragment(@Nullable Fragment fragment);

  /**
   * Returns whatever was last set, which is null until setFragment runs.
   */
  @Nullable
  public Fragment getFragment() {
    return mFragment;
  }

  public abstract void setActivity(@Nullable FragmentActivity activity);

  @Nullable
  public FragmentActivity getActivity() {
    return mActivity;
  }

  public abstract void setViewModel(@Nullable DonationViewModel viewModel);

  @Nullable
  public DonationViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component; with attachToRoot false the root only supplies layout
   * params, and the caller attaches the view.
   */
  @NonNull
  public static WpFragmentDonationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated variant taking an explicit component; every inflate overload ends in
   * inflateInternal with R.layout.wp_fragment_donation.
   */
  @NonNull
  @Deprecated
  public static WpFragmentDonationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WpFragmentDonationBinding>inflateInternal(inflater, R.layout.wp_fragment_donation, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent (null root, attachToRoot false), so the caller must add the returned
   * root view to a container itself.
   */
  @NonNull
  public static WpFragmentDonationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WpFragmentDonationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WpFragmentDonationBinding>inflateInternal(inflater, R.layout.wp_fragment_donation, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  @NonNull
  public static WpFragmentDonationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WpFragmentDonationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view from wp_fragment_donation, since the base bind looks up the
    // binding by that layout id.
    return (WpFragmentDonationBinding)bind(component, view, R.layout.wp_fragment_donation);
  }
}
