/*
 * Gives typed access to the back image view and the title text view of the
 * layout_title_top_operation layout, whose root is a TitleTopOperationLayout. Both inflate
 * overloads end in bind. bind looks up the two children in order and stops at the first absent
 * one, reporting its resource name in a NullPointerException; otherwise it casts the root and
 * builds the binding.
 */
package com.valriza.max.orc.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valriza.ct.ui.view.common.TitleTopOperationLayout;
import com.valriza.max.orc.ui.R;

public final class LayoutTitleTopOperationBinding implements ViewBinding {
  @NonNull
  private final TitleTopOperationLayout rootView;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatTextView tvTitle;

  private LayoutTitleTopOperationBinding(@NonNull TitleTopOperationLayout rootView,
      @NonNull AppCompatImageView ivBack, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public TitleTopOperationLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTitleTopOperationBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent, so the root is left detached and gets no layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTitleTopOperationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_title_top_operation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTitleTopOperationBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path. If iv_back is
    // missing, id still holds iv_back and tv_title is never searched.
    missingId: {
      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a TitleTopOperationLayout or this cast throws ClassCastException.
      return new LayoutTitleTopOperationBinding((TitleTopOperationLayout) rootView, ivBack,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
