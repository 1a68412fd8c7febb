/*
 * Gives typed access to the wp_item_wallpaper_advertise layout, whose only exposed view is the
 * advertiseCL ConstraintLayout, along with a bindable click listener and WallpaperAdapterViewModel
 * whose setters a subclass supplies. The static inflate methods build a binding from the layout,
 * and bind attaches one to a view already inflated from it. The non-deprecated overloads pass
 * DataBindingUtil's default component to the deprecated ones.
 */
package com.example.translator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.translator.R;
import com.example.translator.adapters.vm.WallpaperAdapterViewModel;

public abstract class WpItemWallpaperAdvertiseBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout advertiseCL;

  /**
   * Protected so the subclass setter can write it; callers read it through getClickListener.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * Stored by the subclass setter and returned unchanged by getViewModel.
   */
  @Bindable
  protected WallpaperAdapterViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks, and advertiseCL is
   * the view that the subclass locates.
   */
  protected WpItemWallpaperAdvertiseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout advertiseCL) {
    super(_bindingComponent, _root, _localFieldCount);
    this.advertiseCL = advertiseCL;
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
   * The new view is added to root only when attachToRoot is true; root may be null.
   */
  @NonNull
  public static WpItemWallpaperAdvertiseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WpItemWallpaperAdvertiseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WpItemWallpaperAdvertiseBinding>inflateInternal(inflater, R.layout.wp_item_wallpaper_advertise, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and never attaches.
   */
  @NonNull
  public static WpItemWallpaperAdvertiseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WpItemWallpaperAdvertiseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WpItemWallpaperAdvertiseBinding>inflateInternal(inflater, R.layout.wp_item_wallpaper_advertise, null, false, component);
  }

  /**
   * Use this for a view already inflated from wp_item_wallpaper_advertise; the cast in the next
   * overload depends on that.
   */
  public static WpItemWallpaperAdvertiseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WpItemWallpaperAdvertiseBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (WpItemWallpaperAdvertiseBinding)bind(component, view, R.layout.wp_item_wallpaper_advertise);
  }
}
