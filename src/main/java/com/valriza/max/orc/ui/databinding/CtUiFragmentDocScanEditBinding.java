/*
 * Binds the thirteen views of the ct_ui_fragment_doc_scan_edit layout to typed, final fields,
 * among them a Guideline, a RecyclerView, a ViewPager2 and a TipsView. Both inflate overloads end
 * in bind, which looks up each child by id in declaration order. It calls the private constructor
 * only once every lookup has succeeded. A failed lookup leaves the block early and raises an error
 * naming the missing id, so no partly filled binding can exist.
 */
package com.valriza.max.orc.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

import com.valriza.ct.ui.view.common.TipsView;
import com.valriza.max.orc.ui.R;

public final class CtUiFragmentDocScanEditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline glBottomOperate;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final RecyclerView rvGallery;

  @NonNull
  public final TipsView tipsView;

  /**
   * Typed ImageView, as are tvFullSelect and tvRotate, even though they share the tv prefix of the
   * TextView fields.
   */
  @NonNull
  public final ImageView tvAutoSelect;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final ImageView tvFullSelect;

  @NonNull
  public final TextView tvGoScan;

  @NonNull
  public final TextView tvIndex;

  @NonNull
  public final ImageView tvRotate;

  @NonNull
  public final View vTipsViewBg;

  @NonNull
  public final View vTopOperationBg;

  @NonNull
  public final ViewPager2 vp2Gallery;

  /**
   * Takes views already found by bind; being private, a binding only comes from bind or the
   * inflate overloads.
   */
  private CtUiFragmentDocScanEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline glBottomOperate, @NonNull AppCompatImageView ivBack,
      @NonNull RecyclerView rvGallery, @NonNull TipsView tipsView, @NonNull ImageView tvAutoSelect,
      @NonNull TextView tvDelete, @NonNull ImageView tvFullSelect, @NonNull TextView tvGoScan,
      @NonNull TextView tvIndex, @NonNull ImageView tvRotate, @NonNull View vTipsViewBg,
      @NonNull View vTopOperationBg, @NonNull ViewPager2 vp2Gallery) {
    this.rootView = rootView;
    this.glBottomOperate = glBottomOperate;
    this.ivBack = ivBack;
    this.rvGallery = rvGallery;
    this.tipsView = tipsView;
    this.tvAutoSelect = tvAutoSelect;
    this.tvDelete = tvDelete;
    this.tvFullSelect = tvFullSelect;
    this.tvGoScan = tvGoScan;
    this.tvIndex = tvIndex;
    this.tvRotate = tvRotate;
    this.vTipsViewBg = vTipsViewBg;
    this.vTopOperationBg = vTopOperationBg;
    this.vp2Gallery = vp2Gallery;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CtUiFragmentDocScanEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CtUiFragmentDocScanEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the call returns the layout's own root rather than the parent, which
    // bind casts; the parent, when given, only provides layout params.
    View root = inflater.inflate(R.layout.ct_ui_fragment_doc_scan_edit, parent, false);
    if (attachToParent) {
      // Only with attachToParent true, which then needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Casts rootView to ConstraintLayout, so it must be this layout's root or another
   * ConstraintLayout holding all thirteen ids.
   */
  @NonNull
  public static CtUiFragmentDocScanEditBinding bind(@NonNull View rootView) {
    // Stops at the first missing view, keeping its id for the error below.
    int id;
    missingId: {
      id = R.id.glBottomOperate;
      // findChildViewById returns the view cast to the type of the variable it is assigned to, so
      // a view of an incompatible type under this id fails that cast instead of yielding null.
      Guideline glBottomOperate = ViewBindings.findChildViewById(rootView, id);
      if (glBottomOperate == null) {
        break missingId;
      }

      // Looked up under R.id.ivBack, whereas the detail layout's back view uses iv_back; the field
      // names do not reveal the ids.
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

      id = R.id.tipsView;
      TipsView tipsView = ViewBindings.findChildViewById(rootView, id);
      if (tipsView == null) {
        break missingId;
      }

      id = R.id.tvAutoSelect;
      ImageView tvAutoSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvAutoSelect == null) {
        break missingId;
      }

      id = R.id.tvDelete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      // The id here is tv_full_select, not tvFullSelect; renaming either the layout id or this
      // reference alone makes the lookup fail.
      id = R.id.tv_full_select;
      ImageView tvFullSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvFullSelect == null) {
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

      id = R.id.tvRotate;
      ImageView tvRotate = ViewBindings.findChildViewById(rootView, id);
      if (tvRotate == null) {
        break missingId;
      }

      id = R.id.vTipsViewBg;
      View vTipsViewBg = ViewBindings.findChildViewById(rootView, id);
      if (vTipsViewBg == null) {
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

      return new CtUiFragmentDocScanEditBinding((ConstraintLayout) rootView, glBottomOperate, ivBack,
          rvGallery, tipsView, tvAutoSelect, tvDelete, tvFullSelect, tvGoScan, tvIndex, tvRotate,
          vTipsViewBg, vTopOperationBg, vp2Gallery);
    }
    // Example: with tipsView and vp2Gallery both absent, the block is left at tipsView. id and the
    // message then name the tipsView resource, and vp2Gallery is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
