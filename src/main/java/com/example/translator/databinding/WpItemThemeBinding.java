/*
 * Declares the data-binding surface for the wp_item_theme row layout: four public view references,
 * a bound ThemeBean item and click listener with getters, and static factories that inflate or
 * bind that layout. The views reach the fields through the protected constructor, and the abstract
 * setters are left to a concrete subclass. Each factory without a component argument passes
 * DataBindingUtil's default component to its deprecated twin.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.translator.R;
import com.example.translator.model.bean.ThemeBean;

public abstract class WpItemThemeBinding extends ViewDataBinding {
  @Bindable
  protected View.OnClickListener mClickListener;
  @Bindable
  protected ThemeBean mItemData;
  /**
   * Final public view references, fixed once in the constructor and readable by callers without a
   * cast.
   */
  public final ConstraintLayout clRoot;
  public final TextView sentTv;
  public final ImageView themeIV;
  public final ImageView themeSelectedIv;

  /**
   * A subclass passes the views it found in the layout, in this parameter order, along with the
   * observable slot count.
   */
  protected WpItemThemeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clRoot, TextView sentTv, ImageView themeIV, ImageView themeSelectedIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.sentTv = sentTv;
    this.themeIV = themeIV;
    this.themeSelectedIv = themeSelectedIv;
  }

  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  public ThemeBean getItemData() {
    return mItemData;
  }

  /**
   * The abstract setters are where a subclass records the change and requests a rebind; the
   * getters only return the stored field.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  public abstract void setItemData(@Nullable ThemeBean itemData);

  /**
   * Inflates wp_item_theme into viewGroup; attachToRoot decides whether the root is added to it.
   */
  @Nullable
  public static WpItemThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup viewGroup, boolean attachToRoot) {
    return inflate(inflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  @Deprecated
  public static WpItemThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup viewGroup, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WpItemThemeBinding>inflateInternal(inflater, R.layout.wp_item_theme, viewGroup, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller adds the returned root view where
   * needed.
   */
  @Nullable
  public static WpItemThemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  @Deprecated
  public static WpItemThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WpItemThemeBinding>inflateInternal(inflater, R.layout.wp_item_theme, null, false, component);
  }

  /**
   * Wraps a view already inflated from wp_item_theme.
   */
  @Nullable
  public static WpItemThemeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  @Deprecated
  public static WpItemThemeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from wp_item_theme, since that layout id selects the
    // binding class.
    return (WpItemThemeBinding)bind(component, view, R.layout.wp_item_theme);
  }
}
