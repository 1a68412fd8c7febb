/*
 * Binds the OCR result list layout: a drag image and a RecyclerView under a ConstraintLayout root.
 * The inflate methods build the tree and pass its root to bind, which resolves both children and
 * throws if either is absent.
 */
package com.valriza.max.orc.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valriza.max.orc.ui.R;

public final class CtUiFragmentOcrResultListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView aivDrag;

  @NonNull
  public final RecyclerView rcOcrResultList;

  private CtUiFragmentOcrResultListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView aivDrag, @NonNull RecyclerView rcOcrResultList) {
    this.rootView = rootView;
    this.aivDrag = aivDrag;
    this.rcOcrResultList = rcOcrResultList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CtUiFragmentOcrResultListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent for layout params but does not let the inflater attach, so the returned view is
   * the layout root that bind expects. parent must be non-null when attachToParent is true.
   */
  @NonNull
  public static CtUiFragmentOcrResultListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ct_ui_fragment_ocr_result_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CtUiFragmentOcrResultListBinding bind(@NonNull View rootView) {
    int id;
    // Example: if aiv_drag is found but rc_ocr_result_list is not, id is left at
    // rc_ocr_result_list when the break fires, and that name goes into the exception below. A view
    // of the wrong class throws ClassCastException at its assignment instead.
    missingId: {
      id = R.id.aiv_drag;
      AppCompatImageView aivDrag = ViewBindings.findChildViewById(rootView, id);
      if (aivDrag == null) {
        break missingId;
      }

      id = R.id.rc_ocr_result_list;
      RecyclerView rcOcrResultList = ViewBindings.findChildViewById(rootView, id);
      if (rcOcrResultList == null) {
        break missingId;
      }

      // The root is cast unchecked, so the layout's top view must be a ConstraintLayout.
      return new CtUiFragmentOcrResultListBinding((ConstraintLayout) rootView, aivDrag,
          rcOcrResultList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
