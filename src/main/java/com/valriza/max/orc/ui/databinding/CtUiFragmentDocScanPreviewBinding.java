/*
 * Binds the eight views of the ct_ui_fragment_doc_scan_preview layout to typed, final fields: a
 * Guideline, an AppCompatImageView, a RecyclerView, three TextViews, a plain View and a
 * ViewPager2. Inflation always returns through bind, which looks up the ids one after another and
 * only then calls the private constructor. Any missing id ends the lookups and raises an error
 * naming it instead of returning a partial binding.
 */
package com.valriza.max.orc.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.valriza.max.orc.ui.R;

public final class CtUiFragmentDocScanPreviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline glBottomOperate;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final RecyclerView rvGallery;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvGoScan;

  @NonNull
  public final TextView tvIndex;

  @NonNull
  public final View vTopOperationBg;

  @NonNull
  public final ViewPager2 vp2Gallery;

  /**
   * Private: only bind creates instances, after every view has been found.
   */
  private CtUiFragmentDocScanPreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline glBottomOperate, @NonNull AppCompatImageView ivBack,
      @NonNull RecyclerView rvGallery, @NonNull TextView tvDelete, @NonNull TextView tvGoScan,
      @NonNull TextView tvIndex, @NonNull View vTopOperationBg, @NonNull ViewPager2 vp2Gallery) {
    this.rootView = rootView;
    this.glBottomOperate = glBottomOperate;
    this.ivBack = ivBack;
    this.rvGallery = rvGallery;
    this.tvDelete = tvDelete;
    this.tvGoScan = tvGoScan;
    this.tvIndex = tvIndex;
    this.vTopOperationBg = vTopOperationBg;
    this.vp2Gallery = vp2Gallery;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CtUiFragmentDocScanPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CtUiFragmentDocScanPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the call return the layout's own root rather than the parent, which
    // bind casts to ConstraintLayout; the parent only supplies layout params.
    View root = inflater.inflate(R.layout.ct_ui_fragment_doc_scan_preview, parent, false);
    if (attachToParent) {
      // Runs only with attachToParent true, so parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout containing all eight ids with compatible view types, or
   * bind throws.
   */
  @NonNull
  public static CtUiFragmentDocScanPreviewBinding bind(@NonNull View rootView) {
    // Stops at the first missing view, keeping its id for the error below.
    int id;
    missingId: {
      id = R.id.glBottomOperate;
      Guideline glBottomOperate = ViewBindings.findChildViewById(rootView, id);
      if (glBottomOperate == null) {
        break missingId;
      }

      // Uses R.id.ivBack as the edit layout does, unlike the iv_back id of the detail layout.
      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rvGallery;
      RecyclerView rvGallery = ViewBindings.findChildViewById(rootView, id);
      if (rvGallery == null) {
        break missingId;
      }

      id = R.id.tvDelete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tvGoScan;
      TextView tvGoScan = ViewBindings.findChildViewById(rootView, id);
      if (tvGoScan == null) {
        break missingId;
      }

      id = R.id.tvIndex;
      TextView tvIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvIndex == null) {
        break missingId;
      }

      id = R.id.vTopOperationBg;
      View vTopOperationBg = ViewBindings.findChildViewById(rootView, id);
      if (vTopOperationBg == null) {
        break missingId;
      }

      id = R.id.vp2Gallery;
      ViewPager2 vp2Gallery = ViewBindings.findChildViewById(rootView, id);
      if (vp2Gallery == null) {
        break missingId;
      }

      return new CtUiFragmentDocScanPreviewBinding((ConstraintLayout) rootView, glBottomOperate,
          ivBack, rvGallery, tvDelete, tvGoScan, tvIndex, vTopOperationBg, vp2Gallery);
    }
    // Example: if only vp2Gallery is missing, all seven earlier lookups succeed, id ends as the
    // vp2Gallery id, and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
