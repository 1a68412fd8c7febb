/*
 * Declares the typed binding for the wp_item_image_preview layout. It holds eight view references,
 * five click listeners, a view model and a Context. The concrete subclass implements the setters
 * for these seven variables and the pass that reads them. The getters return the stored fields,
 * and every inflate and bind overload ends in the data binding library with this layout id.
 */
package com.example.translator.databinding;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.businessbase.views.LoadingView;
import com.example.translator.R;
import com.example.translator.adapters.vm.ImagePreviewViewModel;
import com.obveza.gesture.views.GestureImageVIew;

public abstract class WpItemImagePreviewBinding extends ViewDataBinding {
  /**
   * View references are final and set once by the constructor from the mapped view array.
   */
  @NonNull
  public final ImageView backIv;

  @NonNull
  public final RelativeLayout controlRL;

  @NonNull
  public final ImageView deleteIV;

  @NonNull
  public final ImageView infoIV;

  @NonNull
  public final LoadingView loadingView;

  /**
   * A GestureImageVIew, typed as such so callers can use its own API without casting.
   */
  @NonNull
  public final GestureImageVIew photoView;

  /**
   * Separate from loadingView, so each of the two can be shown or hidden on its own.
   */
  @NonNull
  public final LoadingView saveLoadingView;

  @NonNull
  public final ImageView uploadIV;

  /**
   * The five listener fields are protected so the concrete setters can store them and the binding
   * pass can read them directly.
   */
  @Bindable
  protected View.OnClickListener mClickSaveListener;

  @Bindable
  protected View.OnClickListener mClickDeleteListener;

  @Bindable
  protected View.OnClickListener mClickUploadListener;

  @Bindable
  protected View.OnClickListener mClickHotListener;

  @Bindable
  protected View.OnClickListener mClickTranslateListener;

  /**
   * View model handed to the layout; null until a value is set.
   */
  @Bindable
  protected ImagePreviewViewModel mViewModel;

  /**
   * A bindable Context variable, distinct from the context of any view in this binding.
   */
  @Bindable
  protected Context mContext;

  protected WpItemImagePreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backIv, RelativeLayout controlRL, ImageView deleteIV, ImageView infoIV,
      LoadingView loadingView, GestureImageVIew photoView, LoadingView saveLoadingView,
      ImageView uploadIV) {
    // _localFieldCount tells the base class how many observer slots the subclass needs for the
    // observables it watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.backIv = backIv;
    this.controlRL = controlRL;
    this.deleteIV = deleteIV;
    this.infoIV = infoIV;
    this.loadingView = loadingView;
    this.photoView = photoView;
    this.saveLoadingView = saveLoadingView;
    this.uploadIV = uploadIV;
  }

  /**
   * The setters are abstract, so the subclass decides what each one marks dirty and whether it
   * schedules a rebind.
   */
  public abstract void setClickSaveListener(@Nullable View.OnClickListener clickSaveListener);

  @Nullable
  public View.OnClickListener getClickSaveListener() {
    return mClickSaveListener;
  }

  public abstract void setClickDeleteListener(@Nullable View.OnClickListener clickDeleteListener);

  @Nullable
  public View.OnClickListener getClickDeleteListener() {
    return mClickDeleteListener;
  }

  public abstract void setClickUploadListener(@Nullable View.OnClickListener clickUploadListener);

  @Nullable
  public View.OnClickListener getClickUploadListener() {
    return mClickUploadListener;
  }

  public abstract void setClickHotListener(@Nullable View.OnClickListener clickHotListener);

  @Nullable
  public View.OnClickListener getClickHotListener() {
    return mClickHotListener;
  }

  public abstract void setClickTranslateListener(
      @Nullable View.OnClickListener clickTranslateListener);

  @Nullable
  public View.OnClickListener getClickTranslateListener() {
    return mClickTranslateListener;
  }

  public abstract void setViewModel(@Nullable ImagePreviewViewModel viewModel);

  @Nullable
  public ImagePreviewViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setContext(@Nullable Context context);

  /**
   * Returns the bound variable, not the root view's context; it is null while nothing has been
   * stored.
   */
  @Nullable
  public Context getContext() {
    return mContext;
  }

  @NonNull
  public static WpItemImagePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless the app has set one through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.wp_item_image_preview, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static WpItemImagePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only supplies layout parameters and the caller adds the
    // root itself.
    return ViewDataBinding.<WpItemImagePreviewBinding>inflateInternal(inflater, R.layout.wp_item_image_preview, root, attachToRoot, component);
  }

  @NonNull
  public static WpItemImagePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.wp_item_image_preview, null, false, component)
   */
  @NonNull
  @Deprecated
  public static WpItemImagePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root has no parent layout parameters until the caller adds it to a
    // hierarchy.
    return ViewDataBinding.<WpItemImagePreviewBinding>inflateInternal(inflater, R.layout.wp_item_image_preview, null, false, component);
  }

  public static WpItemImagePreviewBinding bind(@NonNull View view) {
    // Delegates with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static WpItemImagePreviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id makes the mapper build this binding type for the view, so the cast holds.
    return (WpItemImagePreviewBinding)bind(component, view, R.layout.wp_item_image_preview);
  }
}
