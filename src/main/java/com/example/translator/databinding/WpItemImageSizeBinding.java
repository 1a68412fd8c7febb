/*
 * Abstract data-binding holder for the wp_item_image_size layout. It exposes rectangleView and
 * tagTv as public fields and keeps two bindable variables, a click listener and a SizeBean item.
 * Every static inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with that layout id, which returns the concrete subclass the data-binding
 * runtime maps to the layout. The abstract setters are left to that subclass, which stores the
 * value and schedules a rebind. The getters only return the last stored value, which is null until
 * one is set.
 */
package com.example.translator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.translator.R;
import com.example.translator.model.bean.SizeBean;

public abstract class WpItemImageSizeBinding extends ViewDataBinding {
  @NonNull
  public final View rectangleView;

  @NonNull
  public final TextView tagTv;

  @Bindable
  protected View.OnClickListener mClickListener;

  @Bindable
  protected SizeBean mItemData;

  protected WpItemImageSizeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View rectangleView, TextView tagTv) {
    // _localFieldCount is handed to the base class so it can size its table of watched observable
    // fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.rectangleView = rectangleView;
    this.tagTv = tagTv;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  public abstract void setItemData(@Nullable SizeBean itemData);

  @Nullable
  public SizeBean getItemData() {
    return mItemData;
  }

  @NonNull
  public static WpItemImageSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent; the overload that takes a component
    // explicitly is deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WpItemImageSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WpItemImageSizeBinding>inflateInternal(inflater, R.layout.wp_item_image_size, root, attachToRoot, component);
  }

  @NonNull
  public static WpItemImageSizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WpItemImageSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root comes back detached and its layout_
    // attributes are not turned into layout params.
    return ViewDataBinding.<WpItemImageSizeBinding>inflateInternal(inflater, R.layout.wp_item_image_size, null, false, component);
  }

  public static WpItemImageSizeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WpItemImageSizeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated wp_item_image_size layout; the result is cast to
    // this type.
    return (WpItemImageSizeBinding)bind(component, view, R.layout.wp_item_image_size);
  }
}
