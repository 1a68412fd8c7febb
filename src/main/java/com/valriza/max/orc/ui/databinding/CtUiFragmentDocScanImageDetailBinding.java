/*
 * Binds the nine views of the ct_ui_fragment_doc_scan_image_detail layout to typed, final fields,
 * among them a ViewPager2, a TipsView and several TextViews. Both inflate overloads hand the new
 * root to bind, which checks each id in the order the fields are declared. It builds the binding
 * only after all lookups succeed. The first missing id stops the search and is named in the thrown
 * error, so a binding never holds a null view.
 */
package com.valriza.max.orc.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.valriza.ct.ui.view.common.TipsView;
import com.valriza.max.orc.ui.R;

public final class CtUiFragmentDocScanImageDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline glineBottom;

  @NonNull
  public final TipsView tipsView;

  @NonNull
  public final TextView tvAdjust;

  @NonNull
  public final TextView tvExportImage;

  @NonNull
  public final TextView tvExportPDF;

  @NonNull
  public final TextView tvIndex;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final View vTipsViewBg;

  @NonNull
  public final ViewPager2 vpImgs;

  /**
   * Private: instances come only from bind, which supplies every argument non-null.
   */
  private CtUiFragmentDocScanImageDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline glineBottom, @NonNull TipsView tipsView, @NonNull TextView tvAdjust,
      @NonNull TextView tvExportImage, @NonNull TextView tvExportPDF, @NonNull TextView tvIndex,
      @NonNull TextView tvName, @NonNull View vTipsViewBg, @NonNull ViewPager2 vpImgs) {
    this.rootView = rootView;
    this.glineBottom = glineBottom;
    this.tipsView = tipsView;
    this.tvAdjust = tvAdjust;
    this.tvExportImage = tvExportImage;
    this.tvExportPDF = tvExportPDF;
    this.tvIndex = tvIndex;
    this.tvName = tvName;
    this.vTipsViewBg = vTipsViewBg;
    this.vpImgs = vpImgs;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CtUiFragmentDocScanImageDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CtUiFragmentDocScanImageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the call return the layout's own root, not the parent, so bind
    // receives the ConstraintLayout; the parent only lends layout params.
    View root = inflater.inflate(R.layout.ct_ui_fragment_doc_scan_image_detail, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The cast to ConstraintLayout and the nine lookups together mean rootView must be the root of
   * this layout, or one with the same ids and compatible types.
   */
  @NonNull
  public static CtUiFragmentDocScanImageDetailBinding bind(@NonNull View rootView) {
    // Stops at the first missing view, keeping its id for the error below.
    int id;
    missingId: {
      id = R.id.glineBottom;
      Guideline glineBottom = ViewBindings.findChildViewById(rootView, id);
      if (glineBottom == null) {
        break missingId;
      }

      id = R.id.tipsView;
      TipsView tipsView = ViewBindings.findChildViewById(rootView, id);
      if (tipsView == null) {
        break missingId;
      }

      // The id is tv_adjust although the field is tvAdjust; the layout must keep that exact id.
      id = R.id.tv_adjust;
      TextView tvAdjust = ViewBindings.findChildViewById(rootView, id);
      if (tvAdjust == null) {
        break missingId;
      }

      id = R.id.tvExportImage;
      TextView tvExportImage = ViewBindings.findChildViewById(rootView, id);
      if (tvExportImage == null) {
        break missingId;
      }

      id = R.id.tvExportPDF;
      TextView tvExportPDF = ViewBindings.findChildViewById(rootView, id);
      if (tvExportPDF == null) {
        break missingId;
      }

      id = R.id.tvIndex;
      TextView tvIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvIndex == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.vTipsViewBg;
      View vTipsViewBg = ViewBindings.findChildViewById(rootView, id);
      if (vTipsViewBg == null) {
        break missingId;
      }

      id = R.id.vpImgs;
      ViewPager2 vpImgs = ViewBindings.findChildViewById(rootView, id);
      if (vpImgs == null) {
        break missingId;
      }

      return new CtUiFragmentDocScanImageDetailBinding((ConstraintLayout) rootView, glineBottom,
          tipsView, tvAdjust, tvExportImage, tvExportPDF, tvIndex, tvName, vTipsViewBg, vpImgs);
    }
    // Example: if tv_adjust is missing but every earlier view is present, id still holds the
    // tv_adjust value here. getResourceName turns it into the full package:type/entry name used in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
