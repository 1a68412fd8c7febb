/*
 * Binds an ImageView and three TextViews of the ct_ui_fragment_doc_scan_text_copy_selector layout
 * to typed, final fields. Inflation passes the new root to bind, which finds ivClose,
 * tvCopyCurrent, tvCopyFull and tvTitle in that order and only then builds the binding. The first
 * one not found is reported by name in a thrown error.
 */
package com.valriza.max.orc.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valriza.max.orc.ui.R;

public final class CtUiFragmentDocScanTextCopySelectorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvCopyCurrent;

  @NonNull
  public final TextView tvCopyFull;

  @NonNull
  public final TextView tvTitle;

  private CtUiFragmentDocScanTextCopySelectorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivClose, @NonNull TextView tvCopyCurrent, @NonNull TextView tvCopyFull,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvCopyCurrent = tvCopyCurrent;
    this.tvCopyFull = tvCopyFull;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CtUiFragmentDocScanTextCopySelectorBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CtUiFragmentDocScanTextCopySelectorBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the call return the layout's own root, not the parent, which bind
    // casts; the parent only lends layout params.
    View root = inflater.inflate(R.layout.ct_ui_fragment_doc_scan_text_copy_selector, parent, false);
    if (attachToParent) {
      // Runs only with attachToParent true, so parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView is cast to ConstraintLayout and must contain all four ids with compatible view types.
   */
  @NonNull
  public static CtUiFragmentDocScanTextCopySelectorBinding bind(@NonNull View rootView) {
    // Stops at the first missing view, keeping its id for the error below.
    int id;
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvCopyCurrent;
      TextView tvCopyCurrent = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyCurrent == null) {
        break missingId;
      }

      id = R.id.tvCopyFull;
      TextView tvCopyFull = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyFull == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new CtUiFragmentDocScanTextCopySelectorBinding((ConstraintLayout) rootView, ivClose,
          tvCopyCurrent, tvCopyFull, tvTitle);
    }
    // Example: with tvCopyFull absent, ivClose and tvCopyCurrent are found first, the block is
    // left at tvCopyFull, and tvTitle is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
