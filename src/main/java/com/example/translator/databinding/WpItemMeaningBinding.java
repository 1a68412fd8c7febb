/*
 * Abstract data-binding holder for the wp_item_meaning layout. It exposes clRoot, descTv and
 * nameTv as public fields and keeps one bindable variable, a Meaning item. Each static inflate and
 * bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout
 * id, and the runtime returns the concrete subclass mapped to the layout. setItemData is left to
 * that subclass to store the item and schedule a rebind. getItemData returns the stored item, or
 * null before any is set.
 */
package com.example.translator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.translator.R;
import com.example.translator.model.bean.Meaning;

public abstract class WpItemMeaningBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final TextView descTv;

  @NonNull
  public final TextView nameTv;

  @Bindable
  protected Meaning mItemData;

  protected WpItemMeaningBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clRoot, TextView descTv, TextView nameTv) {
    // _localFieldCount sizes the base class's table of watched observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.descTv = descTv;
    this.nameTv = nameTv;
  }

  public abstract void setItemData(@Nullable Meaning itemData);

  @Nullable
  public Meaning getItemData() {
    return mItemData;
  }

  @NonNull
  public static WpItemMeaningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent; the overload with an explicit component is
    // deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WpItemMeaningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WpItemMeaningBinding>inflateInternal(inflater, R.layout.wp_item_meaning, root, attachToRoot, component);
  }

  @NonNull
  public static WpItemMeaningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WpItemMeaningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent returns the root detached, with its layout_ attributes not turned into layout
    // params.
    return ViewDataBinding.<WpItemMeaningBinding>inflateInternal(inflater, R.layout.wp_item_meaning, null, false, component);
  }

  public static WpItemMeaningBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WpItemMeaningBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated wp_item_meaning layout; the result is cast to this
    // type.
    return (WpItemMeaningBinding)bind(component, view, R.layout.wp_item_meaning);
  }
}
