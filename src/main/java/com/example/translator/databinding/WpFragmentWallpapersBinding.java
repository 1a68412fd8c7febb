/*
 * Declares the holder type for the wp_fragment_wallpapers layout, with final references to its
 * network layout, refresh layout and RecyclerView. It also holds two bindable variables, a
 * FragmentActivity and a WallpapersFmViewModel. Static inflate and bind methods create instances
 * for that layout id. The variable setters are abstract, so a subclass decides how a new value
 * reaches the views, and the getters return null until a value is set.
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
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.example.businessbase.views.network.NetworkLayout;
import com.example.translator.R;
import com.example.translator.viewmodels.WallpapersFmViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Instances come only from inflate or bind, since the constructor is protected.
 */
public abstract class WpFragmentWallpapersBinding extends ViewDataBinding {
  @NonNull
  public final NetworkLayout networkLayout;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rv;

  @Bindable
  protected FragmentActivity mFragmentActivity;

  @Bindable
  protected WallpapersFmViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots a subclass may register; the
   * three views are stored as given.
   */
  protected WpFragmentWallpapersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NetworkLayout networkLayout, SmartRefreshLayout refreshLayout, RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.networkLayout = networkLayout;
    this.refreshLayout = refreshLayout;
    this.rv = rv;
  }

  public abstract void setFragmentActivity(@Nullable FragmentActivity fragmentActivity);

  @Nullable
  public FragmentActivity getFragmentActivity() {
    return mFragmentActivity;
  }

  public abstract void setViewModel(@Nullable WallpapersFmViewModel viewModel);

  @Nullable
  public WallpapersFmViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component; attachToRoot decides whether the new tree is added to
   * root.
   */
  @NonNull
  public static WpFragmentWallpapersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WpFragmentWallpapersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or in the parentless variant, both fixed to
    // R.layout.wp_fragment_wallpapers.
    return ViewDataBinding.<WpFragmentWallpapersBinding>inflateInternal(inflater, R.layout.wp_fragment_wallpapers, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the returned root is not attached.
   */
  @NonNull
  public static WpFragmentWallpapersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WpFragmentWallpapersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WpFragmentWallpapersBinding>inflateInternal(inflater, R.layout.wp_fragment_wallpapers, null, false, component);
  }

  public static WpFragmentWallpapersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WpFragmentWallpapersBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view tree came from wp_fragment_wallpapers.
    return (WpFragmentWallpapersBinding)bind(component, view, R.layout.wp_fragment_wallpapers);
  }
}
