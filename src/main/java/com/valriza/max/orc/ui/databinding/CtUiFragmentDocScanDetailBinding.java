/*
 * Binds the views of the ct_ui_fragment_doc_scan_detail layout to typed, final fields. Either
 * inflate overload builds the view tree and passes its root to bind. bind finds each required
 * child by id and hands all of them to the private constructor, so a binding either has every view
 * or is never created.
 */
package com.valriza.max.orc.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.valriza.max.orc.ui.R;

public final class CtUiFragmentDocScanDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final TabLayout tlTypes;

  @NonNull
  public final View vTopOperationBg;

  @NonNull
  public final ViewPager2 vp;

  private CtUiFragmentDocScanDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivBack, @NonNull TabLayout tlTypes,
      @NonNull View vTopOperationBg, @NonNull ViewPager2 vp) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.tlTypes = tlTypes;
    this.vTopOperationBg = vTopOperationBg;
    this.vp = vp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CtUiFragmentDocScanDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CtUiFragmentDocScanDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the call return the layout's own root instead of the parent, which bind
    // needs; the parent, if any, still supplies the root's layout params.
    View root = inflater.inflate(R.layout.ct_ui_fragment_doc_scan_detail, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so the parent must be non-null in that case.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects the root of this layout: it is cast to ConstraintLayout, and all four children must be
   * found beneath it.
   */
  @NonNull
  public static CtUiFragmentDocScanDetailBinding bind(@NonNull View rootView) {
    // Stops at the first missing view, keeping its id for the error below.
    int id;
    missingId: {
      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tlTypes;
      TabLayout tlTypes = ViewBindings.findChildViewById(rootView, id);
      if (tlTypes == null) {
        break missingId;
      }

      id = R.id.vTopOperationBg;
      View vTopOperationBg = ViewBindings.findChildViewById(rootView, id);
      if (vTopOperationBg == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager2 vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      return new CtUiFragmentDocScanDetailBinding((ConstraintLayout) rootView, ivBack, tlTypes,
          vTopOperationBg, vp);
    }
    // Example: if tlTypes and vp are both absent, id still holds the tlTypes id when the block is
    // left, so only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
