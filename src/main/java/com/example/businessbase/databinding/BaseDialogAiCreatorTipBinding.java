/*
 * Typed handle on the base_dialog_ai_creator_tip layout, whose public fields hold three TextViews.
 * The static inflate and bind overloads create a binding for that layout, or attach one to
 * existing views, through ViewDataBinding. Each overload without a component argument forwards
 * DataBindingUtil.getDefaultComponent() to its deprecated twin. The fields are filled by a
 * subclass that locates the views in the inflated tree.
 */
package com.example.businessbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.businessbase.R;

public abstract class BaseDialogAiCreatorTipBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView btnSelectOk;

  @NonNull
  public final android.widget.TextView tvSubTitle;

  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * Protected, so instances come from a subclass that passes in the views it found;
   * _localFieldCount goes straight to ViewDataBinding.
   */
  protected BaseDialogAiCreatorTipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView btnSelectOk,
      android.widget.TextView tvSubTitle,
      android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSelectOk = btnSelectOk;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static BaseDialogAiCreatorTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated layout is added to root; root may be null only when
    // attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseDialogAiCreatorTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BaseDialogAiCreatorTipBinding>inflateInternal(inflater, R.layout.base_dialog_ai_creator_tip, root, attachToRoot, component);
  }

  @NonNull
  public static BaseDialogAiCreatorTipBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the view comes out detached: inflate(inflater) becomes
    // inflateInternal(inflater, R.layout.base_dialog_ai_creator_tip, null, false,
    // defaultComponent).
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseDialogAiCreatorTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BaseDialogAiCreatorTipBinding>inflateInternal(inflater, R.layout.base_dialog_ai_creator_tip, null, false, component);
  }

  public static BaseDialogAiCreatorTipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseDialogAiCreatorTipBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build, so the cast holds only for a
    // view inflated from base_dialog_ai_creator_tip.
    return (BaseDialogAiCreatorTipBinding)bind(component, view, R.layout.base_dialog_ai_creator_tip);
  }
}
