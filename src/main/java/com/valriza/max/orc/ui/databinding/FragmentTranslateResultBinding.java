/*
 * Binds the fragment_translate_result view tree and exposes its root RelativeLayout, an
 * OcrTranslateView, a BigPictureAdView, a RelativeLayout container and three included sub-layouts,
 * each wrapped in its own binding type. inflate produces the tree and delegates to bind. bind
 * finds each ID in order, wraps include roots through the matching binding class's bind, and calls
 * the constructor only when all six IDs resolve.
 */
package com.valriza.max.orc.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valriza.ct.ui.view.ad.BigPictureAdView;
import com.valriza.ct.ui.view.translate.OcrTranslateView;
import com.valriza.max.orc.ui.R;

/**
 * A view Binding object class for the layout file
 * <b>res/layout/fragment_translate_result.xml</b>.
*/
public final class FragmentTranslateResultBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LayoutTranslateResultBottomOperateBinding flBottomOperateContainer;

  @NonNull
  public final RelativeLayout flMainContainer;

  @NonNull
  public final LayoutScanningBinding flScanning;

  @NonNull
  public final OcrTranslateView ocrResultView;

  @NonNull
  public final BigPictureAdView resultBigPicAd;

  @NonNull
  public final LayoutTranslateTopOperationBinding translateTopOperation;

  private FragmentTranslateResultBinding(@NonNull RelativeLayout rootView,
      @NonNull LayoutTranslateResultBottomOperateBinding flBottomOperateContainer,
      @NonNull RelativeLayout flMainContainer, @NonNull LayoutScanningBinding flScanning,
      @NonNull OcrTranslateView ocrResultView, @NonNull BigPictureAdView resultBigPicAd,
      @NonNull LayoutTranslateTopOperationBinding translateTopOperation) {
    this.rootView = rootView;
    this.flBottomOperateContainer = flBottomOperateContainer;
    this.flMainContainer = flMainContainer;
    this.flScanning = flScanning;
    this.ocrResultView = ocrResultView;
    this.resultBigPicAd = resultBigPicAd;
    this.translateTopOperation = translateTopOperation;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTranslateResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTranslateResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching returns the layout's own root with params from
    // parent; attaching, if requested, happens separately so bind still receives that root.
    @NonNull View root = inflater.inflate(R.layout.fragment_translate_result, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTranslateResultBinding bind(@NonNull View rootView) {
    // id tracks the ID being checked. If ocr_result_view is present but result_big_pic_ad is not,
    // id equals R.id.result_big_pic_ad at the break, and that name goes into the exception.
    int id;
    missingId: {
      id = R.id.fl_bottom_operate_container;
      View flBottomOperateContainer = ViewBindings.findChildViewById(rootView, id);
      if (flBottomOperateContainer == null) {
        break missingId;
      }
      // This nested binding, like the scanning one below, is created before later IDs are checked
      // and is discarded if one of them is missing.
      LayoutTranslateResultBottomOperateBinding binding_flBottomOperateContainer = LayoutTranslateResultBottomOperateBinding.bind(flBottomOperateContainer);

      id = R.id.fl_main_container;
      RelativeLayout flMainContainer = ViewBindings.findChildViewById(rootView, id);
      if (flMainContainer == null) {
        break missingId;
      }

      id = R.id.fl_scanning;
      View flScanning = ViewBindings.findChildViewById(rootView, id);
      if (flScanning == null) {
        break missingId;
      }
      LayoutScanningBinding binding_flScanning = LayoutScanningBinding.bind(flScanning);

      id = R.id.ocr_result_view;
      OcrTranslateView ocrResultView = ViewBindings.findChildViewById(rootView, id);
      if (ocrResultView == null) {
        break missingId;
      }

      id = R.id.result_big_pic_ad;
      // A view with this ID of any class other than BigPictureAdView causes ClassCastException
      // here, not the missing-ID exception.
      BigPictureAdView resultBigPicAd = ViewBindings.findChildViewById(rootView, id);
      if (resultBigPicAd == null) {
        break missingId;
      }

      id = R.id.translate_top_operation;
      View translateTopOperation = ViewBindings.findChildViewById(rootView, id);
      if (translateTopOperation == null) {
        break missingId;
      }
      // The top-operation include is wrapped the same way, only after its presence is confirmed.
      LayoutTranslateTopOperationBinding binding_translateTopOperation = LayoutTranslateTopOperationBinding.bind(translateTopOperation);

      // Reached only after all six checks pass; the cast throws ClassCastException if the root is
      // not a RelativeLayout.
      return new FragmentTranslateResultBinding((RelativeLayout) rootView,
          binding_flBottomOperateContainer, flMainContainer, binding_flScanning, ocrResultView,
          resultBigPicAd, binding_translateTopOperation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
