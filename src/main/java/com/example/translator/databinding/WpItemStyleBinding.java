/*
 * Declares the data-binding surface for the wp_item_style row layout: a bound StyleBean item and
 * click listener with getters, abstract setters for a concrete subclass to implement, and static
 * factories that inflate or bind that layout. Each factory without a component argument passes
 * DataBindingUtil's default component to its deprecated twin.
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

import com.example.translator.R;
import com.example.translator.model.bean.StyleBean;

public abstract class WpItemStyleBinding extends ViewDataBinding {
  /**
   * Protected and bindable, so the subclass writes it directly in its setter and reads it during
   * binding.
   */
  @Bindable
  protected View.OnClickListener mClickListener;
  @Bindable
  protected StyleBean mItemData;

  /**
   * _localFieldCount is how many observable slots the subclass may register.
   */
  protected WpItemStyleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  public StyleBean getItemData() {
    return mItemData;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  public abstract void setItemData(@Nullable StyleBean itemData);

  /**
   * Inflates wp_item_style into viewGroup; attachToRoot decides whether the new view is added to
   * it.
   */
  @Nullable
  public static WpItemStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup viewGroup, boolean attachToRoot) {
    return inflate(inflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  @Deprecated
  public static WpItemStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup viewGroup, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WpItemStyleBinding>inflateInternal(inflater, R.layout.wp_item_style, viewGroup, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attaching, so the caller must add the root view itself.
   */
  @Nullable
  public static WpItemStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  @Deprecated
  public static WpItemStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WpItemStyleBinding>inflateInternal(inflater, R.layout.wp_item_style, null, false, component);
  }

  /**
   * Wraps an already inflated wp_item_style view instead of inflating a new one.
   */
  @Nullable
  public static WpItemStyleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  @Deprecated
  public static WpItemStyleBinding bind(@NonNull View view, @Nullable Object component) {
    return (WpItemStyleBinding)bind(component, view, R.layout.wp_item_style);
  }
}
