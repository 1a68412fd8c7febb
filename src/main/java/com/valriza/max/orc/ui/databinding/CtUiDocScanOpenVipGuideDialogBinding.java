/*
 * Gives typed access to the ct_ui_doc_scan_open_vip_guide_dialog layout: a ConstraintLayout root
 * holding two AppCompatImageView children. Both inflate overloads inflate the layout and pass the
 * result to bind. bind looks up each child by ID and is the only caller of the private
 * constructor, so every instance has all three references set. A missing child ends binding with a
 * NullPointerException that names its ID.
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

import com.valriza.max.orc.ui.R;

public final class CtUiDocScanOpenVipGuideDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView aivGuideCancel;

  @NonNull
  public final AppCompatImageView aivGuideImg;

  private CtUiDocScanOpenVipGuideDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView aivGuideCancel, @NonNull AppCompatImageView aivGuideImg) {
    this.rootView = rootView;
    this.aivGuideCancel = aivGuideCancel;
    this.aivGuideImg = aivGuideImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CtUiDocScanOpenVipGuideDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CtUiDocScanOpenVipGuideDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so it can supply layout params, and the root is attached by hand
    // below. This means parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.ct_ui_doc_scan_open_vip_guide_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CtUiDocScanOpenVipGuideDialogBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last ID tried, so after a break it names the first absent child. With
    // aiv_guide_cancel present and aiv_guide_img absent, the message names aiv_guide_img.
    missingId: {
      id = R.id.aiv_guide_cancel;
      AppCompatImageView aivGuideCancel = ViewBindings.findChildViewById(rootView, id);
      if (aivGuideCancel == null) {
        break missingId;
      }

      id = R.id.aiv_guide_img;
      AppCompatImageView aivGuideImg = ViewBindings.findChildViewById(rootView, id);
      if (aivGuideImg == null) {
        break missingId;
      }

      return new CtUiDocScanOpenVipGuideDialogBinding((ConstraintLayout) rootView, aivGuideCancel,
          aivGuideImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
