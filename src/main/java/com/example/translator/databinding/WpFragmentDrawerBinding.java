/*
 * Declares the typed view holder for the wp_fragment_drawer layout. It has one final field per
 * view with an id, plus bindable Fragment, FragmentActivity and MainViewModel variables whose
 * setters are abstract. Instances come from the static inflate and bind factories, which pass this
 * layout's resource id to ViewDataBinding. A concrete subclass supplies the setters and decides
 * how the values reach the views, and the getters return whatever it last stored.
 */
package com.example.translator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.example.translator.R;
import com.example.translator.viewmodels.MainViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Only view references, variable accessors and factories live here; any work done when a variable
 * changes belongs to the subclass.
 */
public abstract class WpFragmentDrawerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView copyIv;

  @NonNull
  public final ImageView darkModeIv;

  @NonNull
  public final LinearLayout darkModeLL;

  @NonNull
  public final TextView drakTv;

  @NonNull
  public final ConstraintLayout drawerRootCL;

  @NonNull
  public final LinearLayout firstInfoLL;

  @NonNull
  public final ConstraintLayout headCL;

  @NonNull
  public final ImageView headIv;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView iv3;

  @NonNull
  public final ImageView iv4;

  @NonNull
  public final ImageView myCreationIv;

  @NonNull
  public final TextView myCreationTv;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final Switch themeSwitch;

  @NonNull
  public final TextView tvLoginOut;

  @NonNull
  public final TextView tvUserId;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final LinearLayout userInfoLL;

  @NonNull
  public final ImageView vipIv;

  @NonNull
  public final TextView vipTv;

  /**
   * Backing fields for the bindable variables; each stays null until its setter is called.
   */
  @Bindable
  protected Fragment mFragment;

  @Bindable
  protected FragmentActivity mActivity;

  @Bindable
  protected MainViewModel mViewModel;

  /**
   * Views are stored by position: each argument must line up with the field of the same name,
   * while the first three go to ViewDataBinding unchanged.
   */
  protected WpFragmentDrawerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView copyIv, ImageView darkModeIv, LinearLayout darkModeLL, TextView drakTv,
      ConstraintLayout drawerRootCL, LinearLayout firstInfoLL, ConstraintLayout headCL,
      ImageView headIv, ImageView iv1, ImageView iv2, ImageView iv3, ImageView iv4,
      ImageView myCreationIv, TextView myCreationTv, SmartRefreshLayout smartRefreshLayout,
      TextView textView1, TextView textView2, TextView textView3, TextView textView4,
      Switch themeSwitch, TextView tvLoginOut, TextView tvUserId, TextView tvUserName,
      LinearLayout userInfoLL, ImageView vipIv, TextView vipTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.copyIv = copyIv;
    this.darkModeIv = darkModeIv;
    this.darkModeLL = darkModeLL;
    this.drakTv = drakTv;
    this.drawerRootCL = drawerRootCL;
    this.firstInfoLL = firstInfoLL;
    this.headCL = headCL;
    this.headIv = headIv;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.iv4 = iv4;
    this.myCreationIv = myCreationIv;
    this.myCreationTv = myCreationTv;
    this.smartRefreshLayout = smartRefreshLayout;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.themeSwitch = themeSwitch;
    this.tvLoginOut = tvLoginOut;
    this.tvUserId = tvUserId;
    this.tvUserName = tvUserName;
    this.userInfoLL = userInfoLL;
    this.vipIv = vipIv;
    this.vipTv = vipTv;
  }

  /**
   * Abstract, like the other two setters; the value the subclass stores is what getFragment
   * returns, so it is null before any call.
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

  /**
   * Uses the default binding component; with attachToRoot false the root only supplies layout
   * params, and the caller attaches the view.
   */
  @NonNull
  public static WpFragmentDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated variant with an explicit component; every inflate path ends in inflateInternal with
   * R.layout.wp_fragment_drawer.
   */
  @NonNull
  @Deprecated
  public static WpFragmentDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WpFragmentDrawerBinding>inflateInternal(inflater, R.layout.wp_fragment_drawer, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent at all, passing null root and attachToRoot false, so the caller must
   * place the returned root view.
   */
  @NonNull
  public static WpFragmentDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WpFragmentDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WpFragmentDrawerBinding>inflateInternal(inflater, R.layout.wp_fragment_drawer, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout instead of inflating a new one.
   */
  @NonNull
  public static WpFragmentDrawerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WpFragmentDrawerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view from wp_fragment_drawer, since the base bind looks up the
    // binding by that layout id.
    return (WpFragmentDrawerBinding)bind(component, view, R.layout.wp_fragment_drawer);
  }
}
