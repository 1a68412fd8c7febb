/*
 * Binds the fragment_take_word_result view tree. Besides plain views such as a GestureFrameLayout,
 * an ImageView, a TakeWordBoxMaskLayout and a TipsView, three of its IDs mark included
 * sub-layouts. For each of those, the found view is handed to that sub-layout's own bind, so the
 * fields hold nested binding objects rather than raw views. inflate builds the tree and calls
 * bind, which checks IDs in a fixed order and builds the result only when every one is present.
 * Otherwise it throws with the name of the first missing ID.
 */
package com.valriza.max.orc.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alexvasilkov.gestures.views.GestureFrameLayout;
import com.valriza.ct.ui.view.common.TipsView;
import com.valriza.ct.ui.view.takeword.TakeWordBoxMaskLayout;
import com.valriza.max.orc.ui.R;

/**
 * A view Binding object class for the layout file
 * <b>res/layout/fragment_take_word_result.xml</b>.
*/
public final class FragmentTakeWordResultBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LayoutTranslateResultBottomOperateBinding flBottomOperateContainer;

  @NonNull
  public final RelativeLayout flMainContainer;

  @NonNull
  public final LayoutScanningBinding flScanning;

  @NonNull
  public final GestureFrameLayout gestureFlContainer;

  @NonNull
  public final ImageView ivOriginBitmapView;

  @NonNull
  public final TakeWordBoxMaskLayout takeWordBoxMask;

  @NonNull
  public final TipsView tipsView;

  @NonNull
  public final LayoutTitleTopOperationBinding topOperation;

  private FragmentTakeWordResultBinding(@NonNull RelativeLayout rootView,
      @NonNull LayoutTranslateResultBottomOperateBinding flBottomOperateContainer,
      @NonNull RelativeLayout flMainContainer, @NonNull LayoutScanningBinding flScanning,
      @NonNull GestureFrameLayout gestureFlContainer, @NonNull ImageView ivOriginBitmapView,
      @NonNull TakeWordBoxMaskLayout takeWordBoxMask, @NonNull TipsView tipsView,
      @NonNull LayoutTitleTopOperationBinding topOperation) {
    this.rootView = rootView;
    this.flBottomOperateContainer = flBottomOperateContainer;
    this.flMainContainer = flMainContainer;
    this.flScanning = flScanning;
    this.gestureFlContainer = gestureFlContainer;
    this.ivOriginBitmapView = ivOriginBitmapView;
    this.takeWordBoxMask = takeWordBoxMask;
    this.tipsView = tipsView;
    this.topOperation = topOperation;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTakeWordResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTakeWordResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false gives the root its layout params but still returns
    // the root itself, which is what bind has to receive.
    @NonNull View root = inflater.inflate(R.layout.fragment_take_word_result, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, since it is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTakeWordResultBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fl_bottom_operate_container;
      // Looked up as a plain View because only its presence is checked here; typed access comes
      // from LayoutTranslateResultBottomOperateBinding.bind on the next step.
      View flBottomOperateContainer = ViewBindings.findChildViewById(rootView, id);
      if (flBottomOperateContainer == null) {
        break missingId;
      }
      // Built before the remaining IDs are checked, so if a later lookup fails, this nested
      // binding is dropped and the exception names the later missing ID.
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

      id = R.id.gesture_fl_container;
      // A view with this ID that is not a GestureFrameLayout fails with ClassCastException at this
      // assignment instead of reaching the missing-ID path.
      GestureFrameLayout gestureFlContainer = ViewBindings.findChildViewById(rootView, id);
      if (gestureFlContainer == null) {
        break missingId;
      }

      id = R.id.iv_origin_bitmap_view;
      ImageView ivOriginBitmapView = ViewBindings.findChildViewById(rootView, id);
      if (ivOriginBitmapView == null) {
        break missingId;
      }

      id = R.id.take_word_box_mask;
      TakeWordBoxMaskLayout takeWordBoxMask = ViewBindings.findChildViewById(rootView, id);
      if (takeWordBoxMask == null) {
        break missingId;
      }

      id = R.id.tipsView;
      TipsView tipsView = ViewBindings.findChildViewById(rootView, id);
      if (tipsView == null) {
        break missingId;
      }

      id = R.id.top_operation;
      // Same pattern as the other two includes: presence is checked here, then the view is wrapped
      // by LayoutTitleTopOperationBinding.bind.
      View topOperation = ViewBindings.findChildViewById(rootView, id);
      if (topOperation == null) {
        break missingId;
      }
      LayoutTitleTopOperationBinding binding_topOperation = LayoutTitleTopOperationBinding.bind(topOperation);

      // Passes the three nested bindings in place of their raw views; the root cast throws
      // ClassCastException if the root is not a RelativeLayout.
      return new FragmentTakeWordResultBinding((RelativeLayout) rootView,
          binding_flBottomOperateContainer, flMainContainer, binding_flScanning, gestureFlContainer,
          ivOriginBitmapView, takeWordBoxMask, tipsView, binding_topOperation);
    }
    // Converts the ID held at the break into its resource name, so the message identifies the
    // first view the tree lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
