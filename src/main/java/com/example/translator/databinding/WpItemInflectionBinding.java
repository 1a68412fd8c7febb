/*
 * Abstract data-binding holder for the wp_item_inflection layout. It exposes clRoot, inflectionTv
 * and tranTv as public fields and keeps one bindable variable, an Inflection item. Every static
 * inflate and bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * this layout id, and the runtime returns the concrete subclass mapped to the layout. setItemData
 * is left to that subclass, which stores the item and schedules a rebind. getItemData only returns
 * the stored item, which is null until one is set.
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
import com.example.translator.model.bean.Inflection;

public abstract class WpItemInflectionBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final TextView inflectionTv;

  @NonNull
  public final TextView tranTv;

  @Bindable
  protected Inflection mItemData;

  protected WpItemInflectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clRoot, TextView inflectionTv, TextView tranTv) {
    // _localFieldCount sizes the base class's table of watched observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.inflectionTv = inflectionTv;
    this.tranTv = tranTv;
  }

  public abstract void setItemData(@Nullable Inflection itemData);

  @Nullable
  public Inflection getItemData() {
    return mItemData;
  }

  @NonNull
  public static WpItemInflectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default DataBindingComponent; the overload with an explicit component is
    // deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WpItemInflectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WpItemInflectionBinding>inflateInternal(inflater, R.layout.wp_item_inflection, root, attachToRoot, component);
  }

  @NonNull
  public static WpItemInflectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WpItemInflectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent the root returns detached, and its layout_ attributes are not turned into
    // layout params.
    return ViewDataBinding.<WpItemInflectionBinding>inflateInternal(inflater, R.layout.wp_item_inflection, null, false, component);
  }

  public static WpItemInflectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WpItemInflectionBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated wp_item_inflection layout; the result is cast to
    // this type.
    return (WpItemInflectionBinding)bind(component, view, R.layout.wp_item_inflection);
  }
}
