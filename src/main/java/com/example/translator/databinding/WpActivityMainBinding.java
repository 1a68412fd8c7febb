/*
 * Gives typed access to the wp_activity_main layout, whose one exposed view is the fragment
 * container. The inflate overloads build a new view tree from that layout, and the bind overloads
 * wrap a tree that already exists. Each overload without a component argument supplies
 * DataBindingUtil's default component and forwards to the matching deprecated overload.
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
import androidx.fragment.app.FragmentContainerView;

public abstract class WpActivityMainBinding extends ViewDataBinding {
  /**
   * Final and assigned only in the constructor, so it always refers to the container found when
   * the binding was created.
   */
  @NonNull
  public final FragmentContainerView fragmentContainerView;

  protected WpActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount, FragmentContainerView fragmentContainerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainerView = fragmentContainerView;
  }

  @NonNull
  public static WpActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WpActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WpActivityMainBinding>inflateInternal(inflater, R.layout.wp_activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static WpActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WpActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the inflated tree comes back unattached for
    // the caller to place.
    return ViewDataBinding.<WpActivityMainBinding>inflateInternal(inflater, R.layout.wp_activity_main, null, false, component);
  }

  public static WpActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WpActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (WpActivityMainBinding)bind(component, view, R.layout.wp_activity_main);
  }
}
