/*
 * Declares the typed binding for the wp_item_cn_en_meaning layout. It holds five view references
 * and three bindable variables: the item data and two click listeners. The concrete subclass
 * implements the setters and the pass that writes values into the views. Every inflate and bind
 * overload ends in the data binding library with this layout id. The getters only read back what
 * the subclass's setters stored.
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

import com.example.businessbase.views.LoadingView;
import com.example.translator.R;
import com.example.translator.model.bean.Cn2EnMeaning;

public abstract class WpItemCnEnMeaningBinding extends ViewDataBinding {
  /**
   * View references are final and assigned once in the constructor, so they stay the same for the
   * binding's lifetime; the subclass casts them from the mapped view array before passing them in.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final ImageView playIv;

  @NonNull
  public final TextView tranTv;

  @NonNull
  public final TextView wordTv;

  /**
   * Protected so the concrete setters can write the listeners and the binding pass can read them
   * directly.
   */
  @Bindable
  protected View.OnClickListener mClickPlayIconListener;

  @Bindable
  protected View.OnClickListener mClickLoadingIconListener;

  /**
   * Row model whose observable fields the subclass watches while binding; the getter returns
   * whatever was last set, which may be null.
   */
  @Bindable
  protected Cn2EnMeaning mItemData;

  protected WpItemCnEnMeaningBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clRoot, LoadingView loadingView, ImageView playIv, TextView tranTv,
      TextView wordTv) {
    // _localFieldCount sizes the base class's table of observer slots; the implementation passes
    // 2, one slot for each observable it watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.loadingView = loadingView;
    this.playIv = playIv;
    this.tranTv = tranTv;
    this.wordTv = wordTv;
  }

  /**
   * Abstract so the concrete binding decides which dirty bit a change marks and whether it
   * schedules a rebind.
   */
  public abstract void setClickPlayIconListener(@Nullable View.OnClickListener clickPlayIconListener);

  @Nullable
  public View.OnClickListener getClickPlayIconListener() {
    return mClickPlayIconListener;
  }

  public abstract void setClickLoadingIconListener(
      @Nullable View.OnClickListener clickLoadingIconListener);

  @Nullable
  public View.OnClickListener getClickLoadingIconListener() {
    return mClickLoadingIconListener;
  }

  public abstract void setItemData(@Nullable Cn2EnMeaning itemData);

  @Nullable
  public Cn2EnMeaning getItemData() {
    return mItemData;
  }

  @NonNull
  public static WpItemCnEnMeaningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component from DataBindingUtil, which is null unless the app has
    // set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.wp_item_cn_en_meaning, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static WpItemCnEnMeaningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns its binding; attachToRoot follows the LayoutInflater rule,
    // so with false the parent only supplies layout parameters.
    return ViewDataBinding.<WpItemCnEnMeaningBinding>inflateInternal(inflater, R.layout.wp_item_cn_en_meaning, root, attachToRoot, component);
  }

  @NonNull
  public static WpItemCnEnMeaningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.wp_item_cn_en_meaning, null, false, component)
   */
  @NonNull
  @Deprecated
  public static WpItemCnEnMeaningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and does not attach, so the caller must add the returned root view to a
    // hierarchy itself.
    return ViewDataBinding.<WpItemCnEnMeaningBinding>inflateInternal(inflater, R.layout.wp_item_cn_en_meaning, null, false, component);
  }

  public static WpItemCnEnMeaningBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static WpItemCnEnMeaningBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class the mapper builds for the view, which is why this
    // cast holds.
    return (WpItemCnEnMeaningBinding)bind(component, view, R.layout.wp_item_cn_en_meaning);
  }
}
