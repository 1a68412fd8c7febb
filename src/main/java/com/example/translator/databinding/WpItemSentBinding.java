/*
 * Declares the bindable state and view handles for the wp_item_sent layout: a Sentence item plus
 * two click listeners, one for the play icon and one for the loading icon. The setters are
 * abstract, so the concrete subclass decides how a new value is stored and applied. The getters
 * here only return the protected fields. Inflation and binding go through inflateInternal and
 * ViewDataBinding.bind with the wp_item_sent layout id, and DataBindingUtil's default component is
 * used when none is passed.
 */
package com.example.translator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.businessbase.views.LoadingView;
import com.example.translator.R;
import com.example.translator.model.bean.Sentence;

public abstract class WpItemSentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final ImageView playIv;

  @NonNull
  public final TextView posTv;

  @NonNull
  public final TextView sentTv;

  @NonNull
  public final TextView tranTv;

  @Bindable
  protected OnClickListener mClickPlayIconListener;

  @Bindable
  protected OnClickListener mClickLoadingIconListener;

  @Bindable
  protected Sentence mItemData;

  /**
   * The views arrive already located by the subclass, and the parameter order must match the order
   * in which it passes them.
   */
  protected WpItemSentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clRoot, LoadingView loadingView, ImageView playIv, TextView posTv,
      TextView sentTv, TextView tranTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.loadingView = loadingView;
    this.playIv = playIv;
    this.posTv = posTv;
    this.sentTv = sentTv;
    this.tranTv = tranTv;
  }

  /**
   * getClickPlayIconListener returns mClickPlayIconListener, which stays null until a subclass
   * assigns it.
   */
  public abstract void setClickPlayIconListener(@Nullable OnClickListener clickPlayIconListener);

  @Nullable
  public OnClickListener getClickPlayIconListener() {
    return mClickPlayIconListener;
  }

  public abstract void setClickLoadingIconListener(
      @Nullable OnClickListener clickLoadingIconListener);

  @Nullable
  public OnClickListener getClickLoadingIconListener() {
    return mClickLoadingIconListener;
  }

  /**
   * Null is allowed here, and getItemData returns whatever was last stored in mItemData.
   */
  public abstract void setItemData(@Nullable Sentence itemData);

  @Nullable
  public Sentence getItemData() {
    return mItemData;
  }

  @NonNull
  public static WpItemSentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.wp_item_sent, root, attachToRoot,
   *     component)
   */
  @NonNull
  @Deprecated
  public static WpItemSentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WpItemSentBinding>inflateInternal(inflater, R.layout.wp_item_sent, root, attachToRoot, component);
  }

  @NonNull
  public static WpItemSentBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent and the view is not attached, the same as inflate(inflater, null, false).
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.wp_item_sent, null, false,
   *     component)
   */
  @NonNull
  @Deprecated
  public static WpItemSentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WpItemSentBinding>inflateInternal(inflater, R.layout.wp_item_sent, null, false, component);
  }

  public static WpItemSentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static WpItemSentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails if the view's layout resolves to a binding of another type.
    return (WpItemSentBinding)bind(component, view, R.layout.wp_item_sent);
  }
}
