/*
 * Binds the ct_ui_doc_scan_text_detail_item layout, whose root is a ConstraintLayout, to a
 * ScrollView and a TextView found beneath it. Inflating always ends in bind, and bind is the only
 * caller of the private constructor, so a returned binding never holds a null reference. Lookups
 * run in a fixed order and stop at the first ID that is not found.
 */
package com.valriza.max.orc.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valriza.max.orc.ui.R;

public final class CtUiDocScanTextDetailItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ScrollView svTexts;

  @NonNull
  public final TextView tvEmptyTip;

  private CtUiDocScanTextDetailItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ScrollView svTexts, @NonNull TextView tvEmptyTip) {
    this.rootView = rootView;
    this.svTexts = svTexts;
    this.tvEmptyTip = tvEmptyTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CtUiDocScanTextDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CtUiDocScanTextDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false here and handled by the addView call below. A true flag
    // with a null parent therefore fails at parent.addView.
    View root = inflater.inflate(R.layout.ct_ui_doc_scan_text_detail_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CtUiDocScanTextDetailItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The search covers the root's descendants, not the root itself. svTexts is checked first,
      // so if both views were absent, the error would name svTexts.
      id = R.id.svTexts;
      ScrollView svTexts = ViewBindings.findChildViewById(rootView, id);
      if (svTexts == null) {
        break missingId;
      }

      id = R.id.tvEmptyTip;
      TextView tvEmptyTip = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyTip == null) {
        break missingId;
      }

      // The root must really be a ConstraintLayout. Any other root type fails this cast with a
      // ClassCastException instead of the NullPointerException below.
      return new CtUiDocScanTextDetailItemBinding((ConstraintLayout) rootView, svTexts, tvEmptyTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
