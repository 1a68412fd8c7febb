/*
 * Binds the views of the doc scan text detail layout to typed final fields, so a fragment can
 * reach each of them without its own lookups. There are two ways in: inflate the layout with one
 * of the inflate methods, or pass an existing root to bind. Both ways end in bind, which looks up
 * sixteen child views by ID and only then calls the private constructor. Apart from these view
 * references and the root, the object holds no state.
 */
package com.valriza.max.orc.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.valriza.ct.ui.view.NestedScrollableHost;
import com.valriza.ct.ui.view.common.TipsView;
import com.valriza.max.orc.ui.R;

public final class CtUiFragmentDocScanTextDetailBinding implements ViewBinding {
  /**
   * The top view of the layout, private and exposed through getRoot. bind casts the root it is
   * given to ConstraintLayout, so a root of any other type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView aivEditGuide;

  @NonNull
  public final ConstraintLayout clCopyFullText;

  @NonNull
  public final ConstraintLayout clExportWord;

  @NonNull
  public final Guideline glineBottom;

  @NonNull
  public final ImageFilterView ivCopyFullTextTag;

  @NonNull
  public final ImageFilterView ivExportWordTag;

  @NonNull
  public final NestedScrollableHost nestedScrollableHost;

  @NonNull
  public final TipsView tipsView;

  @NonNull
  public final TextView tvAdjust;

  @NonNull
  public final TextView tvCopyFullText;

  @NonNull
  public final TextView tvExportWord;

  @NonNull
  public final TextView tvIndex;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final View vBottomMenuBg;

  @NonNull
  public final View vTipsViewBg;

  @NonNull
  public final ViewPager2 vp2Texts;

  /**
   * Private, so every instance comes from bind, and bind calls it only after every lookup has
   * returned non-null. That check is what makes the NonNull marks on the public fields hold.
   */
  private CtUiFragmentDocScanTextDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView aivEditGuide, @NonNull ConstraintLayout clCopyFullText,
      @NonNull ConstraintLayout clExportWord, @NonNull Guideline glineBottom,
      @NonNull ImageFilterView ivCopyFullTextTag, @NonNull ImageFilterView ivExportWordTag,
      @NonNull NestedScrollableHost nestedScrollableHost, @NonNull TipsView tipsView,
      @NonNull TextView tvAdjust, @NonNull TextView tvCopyFullText, @NonNull TextView tvExportWord,
      @NonNull TextView tvIndex, @NonNull TextView tvName, @NonNull View vBottomMenuBg,
      @NonNull View vTipsViewBg, @NonNull ViewPager2 vp2Texts) {
    this.rootView = rootView;
    this.aivEditGuide = aivEditGuide;
    this.clCopyFullText = clCopyFullText;
    this.clExportWord = clExportWord;
    this.glineBottom = glineBottom;
    this.ivCopyFullTextTag = ivCopyFullTextTag;
    this.ivExportWordTag = ivExportWordTag;
    this.nestedScrollableHost = nestedScrollableHost;
    this.tipsView = tipsView;
    this.tvAdjust = tvAdjust;
    this.tvCopyFullText = tvCopyFullText;
    this.tvExportWord = tvExportWord;
    this.tvIndex = tvIndex;
    this.tvName = tvName;
    this.vBottomMenuBg = vBottomMenuBg;
    this.vTipsViewBg = vTipsViewBg;
    this.vp2Texts = vp2Texts;
  }

  /**
   * Returns the exact view that was inflated or handed to bind, not a copy or a wrapper.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and attaches nothing, so the root gets no layout params from a
   * container. The caller must add getRoot to a view hierarchy itself.
   */
  @NonNull
  public static CtUiFragmentDocScanTextDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CtUiFragmentDocScanTextDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the inflater can build layout params for the root. Passes false for
    // attaching so that inflate returns the layout's own root rather than parent, and bind
    // receives the right view. Attaching happens just below instead.
    View root = inflater.inflate(R.layout.ct_ui_fragment_doc_scan_text_detail, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CtUiFragmentDocScanTextDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block while id still holds the ID just tried.
    // The error therefore names the first missing view in this fixed order, even when later views
    // are missing too.
    missingId: {
      id = R.id.aivEditGuide;
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null when no view has the ID. The generic result is cast on assignment, so a view of the
      // wrong class throws ClassCastException here instead of returning null.
      AppCompatImageView aivEditGuide = ViewBindings.findChildViewById(rootView, id);
      if (aivEditGuide == null) {
        break missingId;
      }

      id = R.id.clCopyFullText;
      ConstraintLayout clCopyFullText = ViewBindings.findChildViewById(rootView, id);
      if (clCopyFullText == null) {
        break missingId;
      }

      id = R.id.clExportWord;
      ConstraintLayout clExportWord = ViewBindings.findChildViewById(rootView, id);
      if (clExportWord == null) {
        break missingId;
      }

      id = R.id.glineBottom;
      Guideline glineBottom = ViewBindings.findChildViewById(rootView, id);
      if (glineBottom == null) {
        break missingId;
      }

      id = R.id.ivCopyFullTextTag;
      ImageFilterView ivCopyFullTextTag = ViewBindings.findChildViewById(rootView, id);
      if (ivCopyFullTextTag == null) {
        break missingId;
      }

      id = R.id.ivExportWordTag;
      ImageFilterView ivExportWordTag = ViewBindings.findChildViewById(rootView, id);
      if (ivExportWordTag == null) {
        break missingId;
      }

      id = R.id.nestedScrollableHost;
      NestedScrollableHost nestedScrollableHost = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollableHost == null) {
        break missingId;
      }

      id = R.id.tipsView;
      TipsView tipsView = ViewBindings.findChildViewById(rootView, id);
      if (tipsView == null) {
        break missingId;
      }

      // This ID is tv_adjust, snake case unlike its neighbours, so the field tvAdjust is matched
      // to that ID in the layout.
      id = R.id.tv_adjust;
      TextView tvAdjust = ViewBindings.findChildViewById(rootView, id);
      if (tvAdjust == null) {
        break missingId;
      }

      id = R.id.tvCopyFullText;
      TextView tvCopyFullText = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyFullText == null) {
        break missingId;
      }

      id = R.id.tvExportWord;
      TextView tvExportWord = ViewBindings.findChildViewById(rootView, id);
      if (tvExportWord == null) {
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

      id = R.id.vBottomMenuBg;
      View vBottomMenuBg = ViewBindings.findChildViewById(rootView, id);
      if (vBottomMenuBg == null) {
        break missingId;
      }

      id = R.id.vTipsViewBg;
      View vTipsViewBg = ViewBindings.findChildViewById(rootView, id);
      if (vTipsViewBg == null) {
        break missingId;
      }

      id = R.id.vp2Texts;
      ViewPager2 vp2Texts = ViewBindings.findChildViewById(rootView, id);
      if (vp2Texts == null) {
        break missingId;
      }

      return new CtUiFragmentDocScanTextDetailBinding((ConstraintLayout) rootView, aivEditGuide,
          clCopyFullText, clExportWord, glineBottom, ivCopyFullTextTag, ivExportWordTag,
          nestedScrollableHost, tipsView, tvAdjust, tvCopyFullText, tvExportWord, tvIndex, tvName,
          vBottomMenuBg, vTipsViewBg, vp2Texts);
    }
    // Reached only through a break. For example, if the first twelve lookups succeed and tvIndex
    // fails, id holds R.id.tvIndex and the message ends in the full resource name, of the form
    // package:id/tvIndex.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
