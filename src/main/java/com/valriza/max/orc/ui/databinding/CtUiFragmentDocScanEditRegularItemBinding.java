/*
 * Binds the single SmCropImageView of the ct_ui_fragment_doc_scan_edit_regular_item layout to the
 * field ydCropIv. Inflating passes the new root to bind, which casts it to ConstraintLayout and
 * looks up ydCropIv beneath it. If that lookup fails, no binding is made and an error names the
 * id.
 */
package com.valriza.max.orc.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valriza.ct.ui.view.crop.SmCropImageView;
import com.valriza.max.orc.ui.R;

public final class CtUiFragmentDocScanEditRegularItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SmCropImageView ydCropIv;

  private CtUiFragmentDocScanEditRegularItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull SmCropImageView ydCropIv) {
    this.rootView = rootView;
    this.ydCropIv = ydCropIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CtUiFragmentDocScanEditRegularItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CtUiFragmentDocScanEditRegularItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the call returns the item's own root, which bind casts; the parent,
    // when given, only provides layout params.
    View root = inflater.inflate(R.layout.ct_ui_fragment_doc_scan_edit_regular_item, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CtUiFragmentDocScanEditRegularItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view, keeping its id for the error below.
    int id;
    missingId: {
      id = R.id.ydCropIv;
      SmCropImageView ydCropIv = ViewBindings.findChildViewById(rootView, id);
      if (ydCropIv == null) {
        break missingId;
      }

      return new CtUiFragmentDocScanEditRegularItemBinding((ConstraintLayout) rootView, ydCropIv);
    }
    // Only ydCropIv can be missing here, so the message always names its id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
