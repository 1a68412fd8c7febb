/*
 * Typed handle on the base_dialog_select layout, whose thirteen public fields cover six TextViews,
 * two ConstraintLayouts, two plain Views and three RecyclerViews. The static inflate overloads
 * create that tree with its binding, and the bind overloads wrap a tree that already exists. Each
 * overload without a component argument fills in DataBindingUtil.getDefaultComponent() and
 * forwards to the deprecated overload that takes the component. The fields are final, and a
 * subclass sets them once from the views it mapped, already cast to each field's declared type.
 * The mix of types means the casts depend on the order in which the views are passed in.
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

public abstract class BaseDialogSelectBinding extends ViewDataBinding {
  /**
   * The fields are declared in alphabetical order, and the constructor parameters follow the same
   * order.
   */
  @NonNull
  public final android.widget.TextView commonlyUsedTv;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout detectCL;

  @NonNull
  public final android.widget.TextView detectTitleTv;

  @NonNull
  public final android.widget.TextView detectTv;

  /**
   * Typed only as View, because the layout element it comes from is a plain View.
   */
  @NonNull
  public final android.view.View lineView;

  @NonNull
  public final android.widget.TextView otherTv;

  /**
   * The three RecyclerView fields arrive without adapters or layout managers, because this binding
   * sets none.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvCommonlyUsed;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvOther;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvSubscriptionLan;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout subscriptionCL;

  @NonNull
  public final android.view.View subscriptionPlaceholder;

  @NonNull
  public final android.widget.TextView subscriptionTv;

  @NonNull
  public final android.widget.TextView title;

  /**
   * Expects thirteen views in field order. A subclass that passes them in a different order would
   * put the wrong view into a field, or fail with a ClassCastException where the types differ.
   */
  protected BaseDialogSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView commonlyUsedTv,
      androidx.constraintlayout.widget.ConstraintLayout detectCL,
      android.widget.TextView detectTitleTv,
      android.widget.TextView detectTv,
      android.view.View lineView,
      android.widget.TextView otherTv,
      androidx.recyclerview.widget.RecyclerView rvCommonlyUsed,
      androidx.recyclerview.widget.RecyclerView rvOther,
      androidx.recyclerview.widget.RecyclerView rvSubscriptionLan,
      androidx.constraintlayout.widget.ConstraintLayout subscriptionCL,
      android.view.View subscriptionPlaceholder,
      android.widget.TextView subscriptionTv,
      android.widget.TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonlyUsedTv = commonlyUsedTv;
    this.detectCL = detectCL;
    this.detectTitleTv = detectTitleTv;
    this.detectTv = detectTv;
    this.lineView = lineView;
    this.otherTv = otherTv;
    this.rvCommonlyUsed = rvCommonlyUsed;
    this.rvOther = rvOther;
    this.rvSubscriptionLan = rvSubscriptionLan;
    this.subscriptionCL = subscriptionCL;
    this.subscriptionPlaceholder = subscriptionPlaceholder;
    this.subscriptionTv = subscriptionTv;
    this.title = title;
  }

  @NonNull
  public static BaseDialogSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated root is added to root; with false, root may be null and
    // only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseDialogSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or in the two-argument twin, both using
    // R.layout.base_dialog_select.
    return ViewDataBinding.<BaseDialogSelectBinding>inflateInternal(inflater, R.layout.base_dialog_select, root, attachToRoot, component);
  }

  @NonNull
  public static BaseDialogSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Example of the chain: inflate(inflater) calls inflate(inflater, defaultComponent), which
    // inflates base_dialog_select with a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseDialogSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BaseDialogSelectBinding>inflateInternal(inflater, R.layout.base_dialog_select, null, false, component);
  }

  public static BaseDialogSelectBinding bind(@NonNull View view) {
    // bind(view) adds the default component, and the overload below resolves the binding for the
    // view's layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseDialogSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding picks the binding by layout id, so the cast is valid only for a tree
    // inflated from base_dialog_select.
    return (BaseDialogSelectBinding)bind(component, view, R.layout.base_dialog_select);
  }
}
