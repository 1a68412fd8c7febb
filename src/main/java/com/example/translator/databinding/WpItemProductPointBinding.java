/*
 * Declares the view handles and the inflate and bind entry points for the wp_item_product_point
 * layout, which carries no data variables. Every inflate overload ends in inflateInternal with
 * that layout id, and both bind overloads go through ViewDataBinding.bind. When the caller gives
 * no component, the default DataBindingComponent is supplied. The concrete subclass fills the five
 * view fields from the views it finds in the inflated tree.
 */
package com.example.translator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.translator.R;

public abstract class WpItemProductPointBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout pointContentCL;

  @NonNull
  public final ImageView pointIv;

  @NonNull
  public final TextView pointTv;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final ConstraintLayout rootCL;

  /**
   * The view fields are final and assigned once here, and _localFieldCount is passed up so the
   * base can size its observable-listener slots.
   */
  protected WpItemProductPointBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout pointContentCL, ImageView pointIv, TextView pointTv, TextView priceTv,
      ConstraintLayout rootCL) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pointContentCL = pointContentCL;
    this.pointIv = pointIv;
    this.pointTv = pointTv;
    this.priceTv = priceTv;
    this.rootCL = rootCL;
  }

  @NonNull
  public static WpItemProductPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with whatever component DataBindingUtil holds as
    // default, which is null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.wp_item_product_point, root,
   *     attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static WpItemProductPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WpItemProductPointBinding>inflateInternal(inflater, R.layout.wp_item_product_point, root, attachToRoot, component);
  }

  @NonNull
  public static WpItemProductPointBinding inflate(@NonNull LayoutInflater inflater) {
    // Behaves like inflate(inflater, null, false): there is no parent and the view is not
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.wp_item_product_point, null, false,
   *     component)
   */
  @NonNull
  @Deprecated
  public static WpItemProductPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WpItemProductPointBinding>inflateInternal(inflater, R.layout.wp_item_product_point, null, false, component);
  }

  public static WpItemProductPointBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static WpItemProductPointBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from wp_item_product_point, whose layout id
    // tells the base which binding to create.
    return (WpItemProductPointBinding)bind(component, view, R.layout.wp_item_product_point);
  }
}
