/*
 * Declares the binding type for the wp_item_my_creation layout. It holds references to the
 * checkbox, the error and loading rows, the loading view, the root layout and the wallpaper image,
 * plus two bindable variables: a click listener and a UGCBaseObservable item. Subclasses supply
 * the setters that store a variable and schedule a rebind, while the getters here just return the
 * stored field. Static inflate and bind methods create a binding for that layout or attach one to
 * an existing view, and the shorter overloads pass the default component from DataBindingUtil.
 */
package com.example.translator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.businessbase.views.LoadingView;
import com.example.translator.R;
import com.example.translator.model.bean.UGCBaseObservable;

public abstract class WpItemMyCreationBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final LinearLayout errorLL;

  @NonNull
  public final LinearLayout loadingLL;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final ConstraintLayout rootCL;

  @NonNull
  public final ImageView wallpaperIv;

  /**
   * Stored by the subclass setter and read during its binding pass to attach the root click
   * handler.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * The item whose observables drive the checkbox, loading and error views.
   */
  @Bindable
  protected UGCBaseObservable mItemData;

  /**
   * _localFieldCount sets how many observables the subclass can watch at once. The views arrive
   * already found and cast by the subclass.
   */
  protected WpItemMyCreationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkbox, LinearLayout errorLL, LinearLayout loadingLL, LoadingView loadingView,
      ConstraintLayout rootCL, ImageView wallpaperIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
    this.errorLL = errorLL;
    this.loadingLL = loadingLL;
    this.loadingView = loadingView;
    this.rootCL = rootCL;
    this.wallpaperIv = wallpaperIv;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  public abstract void setItemData(@Nullable UGCBaseObservable itemData);

  @Nullable
  public UGCBaseObservable getItemData() {
    return mItemData;
  }

  @NonNull
  public static WpItemMyCreationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the new view is not added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WpItemMyCreationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WpItemMyCreationBinding>inflateInternal(inflater, R.layout.wp_item_my_creation, root, attachToRoot, component);
  }

  @NonNull
  public static WpItemMyCreationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WpItemMyCreationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the new root view gets no layout parameters from a container.
    return ViewDataBinding.<WpItemMyCreationBinding>inflateInternal(inflater, R.layout.wp_item_my_creation, null, false, component);
  }

  @NonNull
  public static WpItemMyCreationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WpItemMyCreationBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to a view already inflated from wp_item_my_creation instead of inflating a new one.
    return (WpItemMyCreationBinding)bind(component, view, R.layout.wp_item_my_creation);
  }
}
