/*
 * Binds the ct_ui_fragment_brush layout to typed fields: a RelativeLayout root, twenty child
 * views, and a nested LayoutTranslateTopOperationBinding for the view under brush_top_operation.
 * Both inflate overloads end in bind, and bind is the only caller of the private constructor. A
 * returned instance therefore has every field non-null and fixed for its lifetime. bind looks
 * children up one by one in a fixed order. It stops at the first one that is absent and throws a
 * NullPointerException naming that resource ID. Callers reach the root through getRoot and
 * everything else through the public final fields.
 */
package com.valriza.max.orc.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alexvasilkov.gestures.views.GestureFrameLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.valriza.ct.ui.view.paint.BrushView;
import com.valriza.max.orc.ui.R;

public final class CtUiFragmentBrushBinding implements ViewBinding {
  /**
   * Private and typed as RelativeLayout. getRoot exposes it with that narrowed type instead of the
   * plain View the interface declares.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView aivBrushBg;

  @NonNull
  public final AppCompatImageView aivBrushPreview;

  @NonNull
  public final AppCompatImageView aivReset;

  @NonNull
  public final AppCompatImageView aivRestore;

  @NonNull
  public final AppCompatSeekBar asbBrushPaintSize;

  /**
   * This holds a binding object, not a view. Its own fields give access to the views of the
   * included layout, and its root is the view found under brush_top_operation.
   */
  @NonNull
  public final LayoutTranslateTopOperationBinding brushTopOperation;

  @NonNull
  public final FrameLayout flBrushGestureGuide;

  @NonNull
  public final FrameLayout flBrushOcrResultSwipeContainer;

  @NonNull
  public final FrameLayout flPaintSizeDemoContainer;

  @NonNull
  public final GestureFrameLayout gestureFlContainer;

  @NonNull
  public final GestureFrameLayout gestureFlPreviewContainer;

  /**
   * Declared as TextView. Only TextView and View methods are reachable through this field without
   * a cast.
   */
  @NonNull
  public final TextView ivCancel;

  @NonNull
  public final TextView ivTranslate;

  @NonNull
  public final RelativeLayout rlBrushOcrResultListBottomOperation;

  @NonNull
  public final RelativeLayout rlLoadingContainer;

  @NonNull
  public final ShapeableImageView sivPaintSizeDemo;

  @NonNull
  public final AppCompatTextView tvCopyText;

  @NonNull
  public final AppCompatTextView tvEditOriginText;

  @NonNull
  public final TextView vAnchor;

  @NonNull
  public final BrushView vBrush;

  /**
   * Typed as plain View, so only View-level methods such as listeners and visibility are available
   * without a cast.
   */
  @NonNull
  public final View vTouchConsumer;

  /**
   * Arguments are stored unchanged. Since only bind calls this, each one has already been checked
   * against null there.
   */
  private CtUiFragmentBrushBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView aivBrushBg, @NonNull AppCompatImageView aivBrushPreview,
      @NonNull AppCompatImageView aivReset, @NonNull AppCompatImageView aivRestore,
      @NonNull AppCompatSeekBar asbBrushPaintSize,
      @NonNull LayoutTranslateTopOperationBinding brushTopOperation,
      @NonNull FrameLayout flBrushGestureGuide,
      @NonNull FrameLayout flBrushOcrResultSwipeContainer,
      @NonNull FrameLayout flPaintSizeDemoContainer,
      @NonNull GestureFrameLayout gestureFlContainer,
      @NonNull GestureFrameLayout gestureFlPreviewContainer, @NonNull TextView ivCancel,
      @NonNull TextView ivTranslate, @NonNull RelativeLayout rlBrushOcrResultListBottomOperation,
      @NonNull RelativeLayout rlLoadingContainer, @NonNull ShapeableImageView sivPaintSizeDemo,
      @NonNull AppCompatTextView tvCopyText, @NonNull AppCompatTextView tvEditOriginText,
      @NonNull TextView vAnchor, @NonNull BrushView vBrush, @NonNull View vTouchConsumer) {
    this.rootView = rootView;
    this.aivBrushBg = aivBrushBg;
    this.aivBrushPreview = aivBrushPreview;
    this.aivReset = aivReset;
    this.aivRestore = aivRestore;
    this.asbBrushPaintSize = asbBrushPaintSize;
    this.brushTopOperation = brushTopOperation;
    this.flBrushGestureGuide = flBrushGestureGuide;
    this.flBrushOcrResultSwipeContainer = flBrushOcrResultSwipeContainer;
    this.flPaintSizeDemoContainer = flPaintSizeDemoContainer;
    this.gestureFlContainer = gestureFlContainer;
    this.gestureFlPreviewContainer = gestureFlPreviewContainer;
    this.ivCancel = ivCancel;
    this.ivTranslate = ivTranslate;
    this.rlBrushOcrResultListBottomOperation = rlBrushOcrResultListBottomOperation;
    this.rlLoadingContainer = rlLoadingContainer;
    this.sivPaintSizeDemo = sivPaintSizeDemo;
    this.tvCopyText = tvCopyText;
    this.tvEditOriginText = tvEditOriginText;
    this.vAnchor = vAnchor;
    this.vBrush = vBrush;
    this.vTouchConsumer = vTouchConsumer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CtUiFragmentBrushBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CtUiFragmentBrushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching lets the parent supply layout params. Attaching, if asked
    // for, happens in the next step. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.ct_ui_fragment_brush, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CtUiFragmentBrushBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id before searching, so a break leaves id naming the view that failed.
    // For example, if the first four image views and the seek bar are found but
    // brush_top_operation is not, the message names brush_top_operation and no later lookup runs.
    missingId: {
      id = R.id.aiv_brush_bg;
      AppCompatImageView aivBrushBg = ViewBindings.findChildViewById(rootView, id);
      if (aivBrushBg == null) {
        break missingId;
      }

      id = R.id.aiv_brush_preview;
      AppCompatImageView aivBrushPreview = ViewBindings.findChildViewById(rootView, id);
      if (aivBrushPreview == null) {
        break missingId;
      }

      id = R.id.aiv_reset;
      AppCompatImageView aivReset = ViewBindings.findChildViewById(rootView, id);
      if (aivReset == null) {
        break missingId;
      }

      id = R.id.aiv_restore;
      AppCompatImageView aivRestore = ViewBindings.findChildViewById(rootView, id);
      if (aivRestore == null) {
        break missingId;
      }

      id = R.id.asb_brush_paint_size;
      AppCompatSeekBar asbBrushPaintSize = ViewBindings.findChildViewById(rootView, id);
      if (asbBrushPaintSize == null) {
        break missingId;
      }

      id = R.id.brush_top_operation;
      // The included layout is first found as a plain View. It is then wrapped by the nested
      // binding's bind, so its inner views are resolved through that class.
      View brushTopOperation = ViewBindings.findChildViewById(rootView, id);
      if (brushTopOperation == null) {
        break missingId;
      }
      // This wrap runs before the remaining lookups. Anything it throws surfaces ahead of a
      // missing fl_brush_gesture_guide or any later view.
      LayoutTranslateTopOperationBinding binding_brushTopOperation = LayoutTranslateTopOperationBinding.bind(brushTopOperation);

      id = R.id.fl_brush_gesture_guide;
      FrameLayout flBrushGestureGuide = ViewBindings.findChildViewById(rootView, id);
      if (flBrushGestureGuide == null) {
        break missingId;
      }

      id = R.id.fl_brush_ocr_result_swipe_container;
      FrameLayout flBrushOcrResultSwipeContainer = ViewBindings.findChildViewById(rootView, id);
      if (flBrushOcrResultSwipeContainer == null) {
        break missingId;
      }

      id = R.id.fl_paint_size_demo_container;
      FrameLayout flPaintSizeDemoContainer = ViewBindings.findChildViewById(rootView, id);
      if (flPaintSizeDemoContainer == null) {
        break missingId;
      }

      id = R.id.gesture_fl_container;
      GestureFrameLayout gestureFlContainer = ViewBindings.findChildViewById(rootView, id);
      if (gestureFlContainer == null) {
        break missingId;
      }

      id = R.id.gesture_fl_preview_container;
      GestureFrameLayout gestureFlPreviewContainer = ViewBindings.findChildViewById(rootView, id);
      if (gestureFlPreviewContainer == null) {
        break missingId;
      }

      id = R.id.iv_cancel;
      TextView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.iv_translate;
      TextView ivTranslate = ViewBindings.findChildViewById(rootView, id);
      if (ivTranslate == null) {
        break missingId;
      }

      id = R.id.rl_brush_ocr_result_list_bottom_operation;
      // This local shares its type with the root. It is a separate child found by its own ID, not
      // the root itself, because the search covers descendants only.
      RelativeLayout rlBrushOcrResultListBottomOperation = ViewBindings.findChildViewById(rootView, id);
      if (rlBrushOcrResultListBottomOperation == null) {
        break missingId;
      }

      id = R.id.rl_loading_container;
      RelativeLayout rlLoadingContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlLoadingContainer == null) {
        break missingId;
      }

      id = R.id.siv_paint_size_demo;
      ShapeableImageView sivPaintSizeDemo = ViewBindings.findChildViewById(rootView, id);
      if (sivPaintSizeDemo == null) {
        break missingId;
      }

      id = R.id.tv_copy_text;
      AppCompatTextView tvCopyText = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyText == null) {
        break missingId;
      }

      id = R.id.tv_edit_origin_text;
      AppCompatTextView tvEditOriginText = ViewBindings.findChildViewById(rootView, id);
      if (tvEditOriginText == null) {
        break missingId;
      }

      id = R.id.v_anchor;
      TextView vAnchor = ViewBindings.findChildViewById(rootView, id);
      if (vAnchor == null) {
        break missingId;
      }

      id = R.id.v_brush;
      BrushView vBrush = ViewBindings.findChildViewById(rootView, id);
      if (vBrush == null) {
        break missingId;
      }

      id = R.id.v_touch_consumer;
      // This is the last lookup. Reaching the return below means all twenty views and the nested
      // binding were resolved.
      View vTouchConsumer = ViewBindings.findChildViewById(rootView, id);
      if (vTouchConsumer == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a RelativeLayout. Any other root type fails here
      // with a ClassCastException, after all lookups have already succeeded.
      return new CtUiFragmentBrushBinding((RelativeLayout) rootView, aivBrushBg, aivBrushPreview,
          aivReset, aivRestore, asbBrushPaintSize, binding_brushTopOperation, flBrushGestureGuide,
          flBrushOcrResultSwipeContainer, flPaintSizeDemoContainer, gestureFlContainer,
          gestureFlPreviewContainer, ivCancel, ivTranslate, rlBrushOcrResultListBottomOperation,
          rlLoadingContainer, sivPaintSizeDemo, tvCopyText, tvEditOriginText, vAnchor, vBrush,
          vTouchConsumer);
    }
    // This runs only after a break. id then holds the first ID in lookup order that was not found,
    // and getResourceName renders it as a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
