/*
 * Describes the layout behind the admin screen's binding: twenty-one view fields plus two bindable
 * variables, a Fragment and an AdminViewModel. Five groups of fields share the suffixes Admin,
 * Ads, Dic, Free and Ocr, each made up of a label TextView, a RadioGroup, an open radio button and
 * a close radio button; userBtn stands alone. The variable setters are abstract, and the getters
 * read the protected fields directly. Static factories inflate R.layout.wp_fragment_admin or wrap
 * a view already inflated from it, and each non-deprecated factory supplies
 * DataBindingUtil.getDefaultComponent().
 */
package com.example.translator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.example.translator.R;
import com.example.translator.viewmodels.AdminViewModel;

public abstract class WpFragmentAdminBinding extends ViewDataBinding {
  /**
   * The ten radio-button fields are AppCompatRadioButton, and each is assigned once by the
   * constructor.
   */
  @NonNull
  public final AppCompatRadioButton closeAdminRb;

  @NonNull
  public final AppCompatRadioButton closeAdsRb;

  @NonNull
  public final AppCompatRadioButton closeDicRb;

  @NonNull
  public final AppCompatRadioButton closeFreeRb;

  @NonNull
  public final AppCompatRadioButton closeOcrRb;

  @NonNull
  public final AppCompatRadioButton openAdminRb;

  @NonNull
  public final AppCompatRadioButton openAdsRb;

  @NonNull
  public final AppCompatRadioButton openDicRb;

  @NonNull
  public final AppCompatRadioButton openFreeRb;

  @NonNull
  public final AppCompatRadioButton openOcrRb;

  /**
   * The five RadioGroup fields are exposed separately from their buttons, so callers can listen on
   * or query a whole group as well as a single button.
   */
  @NonNull
  public final RadioGroup switchAdminRg;

  @NonNull
  public final RadioGroup switchAdsRg;

  @NonNull
  public final RadioGroup switchDicRg;

  @NonNull
  public final RadioGroup switchFreeRg;

  @NonNull
  public final RadioGroup switchOcrRg;

  /**
   * The label TextViews for the five groups, assigned in the constructor like every other view
   * field.
   */
  @NonNull
  public final TextView tvSwitchAdmin;

  @NonNull
  public final TextView tvSwitchAds;

  @NonNull
  public final TextView tvSwitchDic;

  @NonNull
  public final TextView tvSwitchFree;

  @NonNull
  public final TextView tvSwitchOcr;

  /**
   * Declared as a TextView, so any click handling for it is attached by the caller or a subclass
   * rather than through a button type.
   */
  @NonNull
  public final TextView userBtn;

  /**
   * Stored only by a subclass setter; getFragment returns null until that setter runs.
   */
  @Bindable
  protected Fragment mFragment;

  /**
   * Typed as AdminViewModel here, unlike the MainViewModel used by the account-cancellation
   * binding.
   */
  @Bindable
  protected AdminViewModel mActivityViewModel;

  /**
   * The twenty-one view parameters are in alphabetical order, and a subclass must pass each view
   * to the parameter of the same name.
   */
  protected WpFragmentAdminBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatRadioButton closeAdminRb, AppCompatRadioButton closeAdsRb,
      AppCompatRadioButton closeDicRb, AppCompatRadioButton closeFreeRb,
      AppCompatRadioButton closeOcrRb, AppCompatRadioButton openAdminRb,
      AppCompatRadioButton openAdsRb, AppCompatRadioButton openDicRb,
      AppCompatRadioButton openFreeRb, AppCompatRadioButton openOcrRb, RadioGroup switchAdminRg,
      RadioGroup switchAdsRg, RadioGroup switchDicRg, RadioGroup switchFreeRg,
      RadioGroup switchOcrRg, TextView tvSwitchAdmin, TextView tvSwitchAds, TextView tvSwitchDic,
      TextView tvSwitchFree, TextView tvSwitchOcr, TextView userBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeAdminRb = closeAdminRb;
    this.closeAdsRb = closeAdsRb;
    this.closeDicRb = closeDicRb;
    this.closeFreeRb = closeFreeRb;
    this.closeOcrRb = closeOcrRb;
    this.openAdminRb = openAdminRb;
    this.openAdsRb = openAdsRb;
    this.openDicRb = openDicRb;
    this.openFreeRb = openFreeRb;
    this.openOcrRb = openOcrRb;
    this.switchAdminRg = switchAdminRg;
    this.switchAdsRg = switchAdsRg;
    this.switchDicRg = switchDicRg;
    this.switchFreeRg = switchFreeRg;
    this.switchOcrRg = switchOcrRg;
    this.tvSwitchAdmin = tvSwitchAdmin;
    this.tvSwitchAds = tvSwitchAds;
    this.tvSwitchDic = tvSwitchDic;
    this.tvSwitchFree = tvSwitchFree;
    this.tvSwitchOcr = tvSwitchOcr;
    this.userBtn = userBtn;
  }

  /**
   * A subclass stores the argument in mFragment; the abstract declaration leaves it to the
   * subclass to mark state dirty and request a rebind.
   */
  public abstract void setFragment(@Nullable Fragment fragment);

  @Nullable
  public Fragment getFragment() {
    return mFragment;
  }

  /**
   * Implemented by a subclass in the same way as setFragment, storing into mActivityViewModel.
   */
  public abstract void setActivityViewModel(@Nullable AdminViewModel activityViewModel);

  @Nullable
  public AdminViewModel getActivityViewModel() {
    return mActivityViewModel;
  }

  /**
   * With attachToRoot false, root only lends layout parameters and the caller adds the returned
   * root view.
   */
  @NonNull
  public static WpFragmentAdminBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WpFragmentAdminBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WpFragmentAdminBinding>inflateInternal(inflater, R.layout.wp_fragment_admin, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, equivalent to passing null and false to the three-argument form.
   */
  @NonNull
  public static WpFragmentAdminBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WpFragmentAdminBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WpFragmentAdminBinding>inflateInternal(inflater, R.layout.wp_fragment_admin, null, false, component);
  }

  /**
   * Wraps a view that already exists instead of inflating a new one.
   */
  public static WpFragmentAdminBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts whatever ViewDataBinding.bind returns for this layout id to this type.
   */
  @Deprecated
  public static WpFragmentAdminBinding bind(@NonNull View view, @Nullable Object component) {
    return (WpFragmentAdminBinding)bind(component, view, R.layout.wp_fragment_admin);
  }
}
