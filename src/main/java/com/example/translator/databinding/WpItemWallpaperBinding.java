/*
 * Gives typed access to the wp_item_wallpaper layout: one ImageView, wallpaperIv, plus a bindable
 * click listener and WallpaperAdapterViewModel with abstract setters and plain getters. Instances
 * come from the static inflate methods, which inflate the layout, or from bind, which attaches to
 * a view already inflated from it. The non-deprecated overloads pass DataBindingUtil's default
 * component to the deprecated ones.
 */
package com.example.translator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.translator.R;
import com.example.translator.adapters.vm.WallpaperAdapterViewModel;

public abstract class WpItemWallpaperBinding extends ViewDataBinding {
  @NonNull
  public final ImageView wallpaperIv;

  /**
   * Written by the subclass setter and returned unchanged by getClickListener.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * Written by the subclass setter and returned unchanged by getViewModel.
   */
  @Bindable
  protected WallpaperAdapterViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass will register.
   */
  protected WpItemWallpaperBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView wallpaperIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.wallpaperIv = wallpaperIv;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  public abstract void setViewModel(@Nullable WallpaperAdapterViewModel ViewModel);

  @Nullable
  public WallpaperAdapterViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The view is added to root only when attachToRoot is true; root may be null.
   */
  @NonNull
  public static WpItemWallpaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WpItemWallpaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WpItemWallpaperBinding>inflateInternal(inflater, R.layout.wp_item_wallpaper, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and never attaches.
   */
  @NonNull
  public static WpItemWallpaperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WpItemWallpaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WpItemWallpaperBinding>inflateInternal(inflater, R.layout.wp_item_wallpaper, null, false, component);
  }

  /**
   * Use this for a view inflated from wp_item_wallpaper; the cast in the next overload depends on
   * that.
   */
  public static WpItemWallpaperBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WpItemWallpaperBinding bind(@NonNull View view, @Nullable Object component) {
    return (WpItemWallpaperBinding)bind(component, view, R.layout.wp_item_wallpaper);
  }
}
