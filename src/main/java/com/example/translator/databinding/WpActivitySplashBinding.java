/*
 * Gives typed access to three views of the wp_activity_splash layout: an image, the root
 * ConstraintLayout and a text view. The inflate overloads create a new view tree from that layout,
 * and the bind overloads wrap an existing one. Overloads lacking a component argument pass
 * DataBindingUtil's default component to the deprecated overloads that take one.
 */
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

public abstract class WpActivitySplashBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconIv;

  /**
   * The layout's root is exposed as a public field, so callers need not cast the view returned by
   * getRoot.
   */
  @NonNull
  public final ConstraintLayout rootCL;

  @NonNull
  public final TextView titleTv;

  /**
   * Only stores the views it is handed; finding them in the tree is left to the subclass.
   */
  protected WpActivitySplashBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView iconIv, ConstraintLayout rootCL, TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconIv = iconIv;
    this.rootCL = rootCL;
    this.titleTv = titleTv;
  }

  @NonNull
  public static WpActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WpActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WpActivitySplashBinding>inflateInternal(inflater, R.layout.wp_activity_splash, root, attachToRoot, component);
  }

  @NonNull
  public static WpActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WpActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the tree comes back detached.
    return ViewDataBinding.<WpActivitySplashBinding>inflateInternal(inflater, R.layout.wp_activity_splash, null, false, component);
  }

  public static WpActivitySplashBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WpActivitySplashBinding bind(@NonNull View view, @Nullable Object component) {
    return (WpActivitySplashBinding)bind(component, view, R.layout.wp_activity_splash);
  }
}
