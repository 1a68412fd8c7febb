/*
 * Declares the binding type for the wp_item_product layout. It holds the name and price TextViews
 * plus two bindable variables: a click listener and a ProductBean item. Subclasses implement the
 * setters, while the getters here return the stored fields. The static inflate and bind overloads
 * either inflate wp_item_product into a new binding or attach one to an existing view, and the
 * shorter overloads pass DataBindingUtil's default component.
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
import com.example.translator.model.bean.ProductBean;

public abstract class WpItemProductBinding extends ViewDataBinding {
  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView priceTv;

  /**
   * Stored by the subclass setter and read during its binding pass.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  @Bindable
  protected ProductBean mItemData;

  /**
   * The subclass finds and casts both TextViews before calling this, and _localFieldCount is the
   * number of observables it can watch.
   */
  protected WpItemProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView nameTv, TextView priceTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameTv = nameTv;
    this.priceTv = priceTv;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  public abstract void setItemData(@Nullable ProductBean itemData);

  @Nullable
  public ProductBean getItemData() {
    return mItemData;
  }

  @NonNull
  public static WpItemProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WpItemProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the new view stays out of root but still takes layout parameters
    // from it.
    return ViewDataBinding.<WpItemProductBinding>inflateInternal(inflater, R.layout.wp_item_product, root, attachToRoot, component);
  }

  @NonNull
  public static WpItemProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WpItemProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the new root view gets no layout parameters from a container.
    return ViewDataBinding.<WpItemProductBinding>inflateInternal(inflater, R.layout.wp_item_product, null, false, component);
  }

  @NonNull
  public static WpItemProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WpItemProductBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to a view already inflated from wp_item_product instead of inflating a new one.
    return (WpItemProductBinding)bind(component, view, R.layout.wp_item_product);
  }
}
