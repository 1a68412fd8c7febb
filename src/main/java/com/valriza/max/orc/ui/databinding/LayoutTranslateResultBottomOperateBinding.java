/*
 * Holds typed references to the six controls of the layout_translate_result_bottom_operate layout,
 * whose root is a TranslateResultBottomOperateLayout. Both inflate overloads end in bind. bind
 * looks up each control below the root in a fixed order and builds the binding only when all six
 * are present. The first absent ID is converted to its resource name and thrown in a
 * NullPointerException.
 */
package com.valriza.max.orc.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valriza.ct.ui.view.translate.TranslateResultBottomOperateLayout;
import com.valriza.max.orc.ui.R;

public final class LayoutTranslateResultBottomOperateBinding implements ViewBinding {
  @NonNull
  private final TranslateResultBottomOperateLayout rootView;

  @NonNull
  public final ImageView ivCancel;

  /**
   * Typed as TextView, as is tvRetry, while the other four controls are ImageViews; bind looks
   * each one up with the matching type.
   */
  @NonNull
  public final TextView ivEmptyTakeAgain;

  @NonNull
  public final ImageView ivTakeAgain;

  @NonNull
  public final ImageView tvEye;

  @NonNull
  public final TextView tvRetry;

  @NonNull
  public final ImageView tvTranslateResultCompare;

  private LayoutTranslateResultBottomOperateBinding(
      @NonNull TranslateResultBottomOperateLayout rootView, @NonNull ImageView ivCancel,
      @NonNull TextView ivEmptyTakeAgain, @NonNull ImageView ivTakeAgain,
      @NonNull ImageView tvEye, @NonNull TextView tvRetry,
      @NonNull ImageView tvTranslateResultCompare) {
    this.rootView = rootView;
    this.ivCancel = ivCancel;
    this.ivEmptyTakeAgain = ivEmptyTakeAgain;
    this.ivTakeAgain = ivTakeAgain;
    this.tvEye = tvEye;
    this.tvRetry = tvRetry;
    this.tvTranslateResultCompare = tvTranslateResultCompare;
  }

  @Override
  @NonNull
  public TranslateResultBottomOperateLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTranslateResultBottomOperateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTranslateResultBottomOperateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so parent only supplies layout params. The explicit addView
    // follows when attachToParent is true and requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_translate_result_bottom_operate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTranslateResultBottomOperateBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order, and id is reassigned before each one, so a break leaves it
    // on the first missing view. If tv_eye and tv_retry were both missing, only tv_eye would be
    // reported.
    missingId: {
      id = R.id.iv_cancel;
      ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.iv_empty_take_again;
      TextView ivEmptyTakeAgain = ViewBindings.findChildViewById(rootView, id);
      if (ivEmptyTakeAgain == null) {
        break missingId;
      }

      id = R.id.iv_take_again;
      ImageView ivTakeAgain = ViewBindings.findChildViewById(rootView, id);
      if (ivTakeAgain == null) {
        break missingId;
      }

      id = R.id.tv_eye;
      ImageView tvEye = ViewBindings.findChildViewById(rootView, id);
      if (tvEye == null) {
        break missingId;
      }

      id = R.id.tv_retry;
      TextView tvRetry = ViewBindings.findChildViewById(rootView, id);
      if (tvRetry == null) {
        break missingId;
      }

      id = R.id.tv_translate_result_compare;
      ImageView tvTranslateResultCompare = ViewBindings.findChildViewById(rootView, id);
      if (tvTranslateResultCompare == null) {
        break missingId;
      }

      // The root is cast to TranslateResultBottomOperateLayout, which throws ClassCastException
      // for any other root type.
      return new LayoutTranslateResultBottomOperateBinding(
          (TranslateResultBottomOperateLayout) rootView, ivCancel, ivEmptyTakeAgain, ivTakeAgain,
          tvEye, tvRetry, tvTranslateResultCompare);
    }
    // Reached only by a break, never after a successful return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
