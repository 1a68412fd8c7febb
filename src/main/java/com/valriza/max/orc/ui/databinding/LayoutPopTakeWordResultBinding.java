/*
 * Holds typed references to the views of the layout_pop_take_word_result layout so callers avoid
 * repeated lookups. Both inflate overloads end in bind, which is the only place instances are
 * built. bind finds the four child views by ID, casts the root to FrameLayout, and fails with a
 * NullPointerException naming the first missing view.
 */
package com.valriza.max.orc.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valriza.ct.ui.view.takeword.TakeWordOCRResultView;
import com.valriza.max.orc.ui.R;

public final class LayoutPopTakeWordResultBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flTakeWordResultContainer;

  @NonNull
  public final ConstraintLayout rlTakeWordResultRoot;

  @NonNull
  public final TakeWordOCRResultView tvFastRecognizeResult;

  @NonNull
  public final View vAnchor;

  private LayoutPopTakeWordResultBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flTakeWordResultContainer,
      @NonNull ConstraintLayout rlTakeWordResultRoot,
      @NonNull TakeWordOCRResultView tvFastRecognizeResult, @NonNull View vAnchor) {
    this.rootView = rootView;
    this.flTakeWordResultContainer = flTakeWordResultContainer;
    this.rlTakeWordResultRoot = rlTakeWordResultRoot;
    this.tvFastRecognizeResult = tvFastRecognizeResult;
    this.vAnchor = vAnchor;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPopTakeWordResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPopTakeWordResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater build layout params from parent
    // without adding the view. The view is added by hand below, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_pop_take_word_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @SuppressWarnings("ReassignedVariable")
  @NonNull
  public static LayoutPopTakeWordResultBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves id holding the first
    // missing view's ID. The order of the lookups therefore decides which ID the error reports.
    missingId: {
      id = R.id.fl_take_word_result_container;
      FrameLayout flTakeWordResultContainer = ViewBindings.findChildViewById(rootView, id);
      if (flTakeWordResultContainer == null) {
        break missingId;
      }

      id = R.id.rl_take_word_result_root;
      ConstraintLayout rlTakeWordResultRoot = ViewBindings.findChildViewById(rootView, id);
      if (rlTakeWordResultRoot == null) {
        break missingId;
      }

      id = R.id.tv_fast_recognize_result;
      TakeWordOCRResultView tvFastRecognizeResult = ViewBindings.findChildViewById(rootView, id);
      if (tvFastRecognizeResult == null) {
        break missingId;
      }

      id = R.id.v_anchor;
      View vAnchor = ViewBindings.findChildViewById(rootView, id);
      if (vAnchor == null) {
        break missingId;
      }

      // The cast assumes the top view of the layout is a FrameLayout; any other type throws
      // ClassCastException here.
      return new LayoutPopTakeWordResultBinding((FrameLayout) rootView, flTakeWordResultContainer,
          rlTakeWordResultRoot, tvFastRecognizeResult, vAnchor);
    }
    // Reached only by a break. The numeric ID becomes its resource name for a readable message,
    // for example one ending in id/v_anchor when only the anchor view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
