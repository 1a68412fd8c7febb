/*
 * Binds the ct_ui_item_text_compare_dialog layout, a ConstraintLayout root with one ImageView and
 * three TextViews, into one object. Both inflate overloads end in bind, which finds the four
 * children in the order copyIv, originTv, posTv, targetTv. It either returns a binding with every
 * reference set or throws, naming the first absent id.
 */
package com.valriza.max.orc.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valriza.max.orc.ui.R;

public final class CtUiItemTextCompareDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView copyIv;

  @NonNull
  public final TextView originTv;

  @NonNull
  public final TextView posTv;

  @NonNull
  public final TextView targetTv;

  /**
   * Only bind calls this, after every lookup has returned non-null.
   */
  private CtUiItemTextCompareDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView copyIv, @NonNull TextView originTv, @NonNull TextView posTv,
      @NonNull TextView targetTv) {
    this.rootView = rootView;
    this.copyIv = copyIv;
    this.originTv = originTv;
    this.posTv = posTv;
    this.targetTv = targetTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CtUiItemTextCompareDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is created detached and its layout attributes have no container to
    // resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CtUiItemTextCompareDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only shapes the layout params, and attaching happens in the next step, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.ct_ui_item_text_compare_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CtUiItemTextCompareDialogBinding bind(@NonNull View rootView) {
    // Leaves the labeled block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.copyIv;
      ImageView copyIv = ViewBindings.findChildViewById(rootView, id);
      if (copyIv == null) {
        break missingId;
      }

      id = R.id.originTv;
      TextView originTv = ViewBindings.findChildViewById(rootView, id);
      if (originTv == null) {
        break missingId;
      }

      id = R.id.posTv;
      TextView posTv = ViewBindings.findChildViewById(rootView, id);
      if (posTv == null) {
        break missingId;
      }

      id = R.id.targetTv;
      TextView targetTv = ViewBindings.findChildViewById(rootView, id);
      if (targetTv == null) {
        break missingId;
      }

      return new CtUiItemTextCompareDialogBinding((ConstraintLayout) rootView, copyIv, originTv,
          posTv, targetTv);
    }
    // Names whichever id stopped the block; for instance, if copyIv was found but originTv was
    // not, the message carries originTv's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
