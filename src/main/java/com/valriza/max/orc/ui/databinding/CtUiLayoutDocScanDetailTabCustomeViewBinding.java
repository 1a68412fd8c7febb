/*
 * Binds the ct_ui_layout_doc_scan_detail_tab_custome_view layout, a ConstraintLayout holding the
 * ImageView tabIndicator and the TextView tvTitle, into one object. Both inflate overloads create
 * the view tree and pass its root to bind. bind looks up both children and either returns the
 * binding or throws, naming the missing id.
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

public final class CtUiLayoutDocScanDetailTabCustomeViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView tabIndicator;

  @NonNull
  public final TextView tvTitle;

  private CtUiLayoutDocScanDetailTabCustomeViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView tabIndicator, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tabIndicator = tabIndicator;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CtUiLayoutDocScanDetailTabCustomeViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attach; the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CtUiLayoutDocScanDetailTabCustomeViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // If parent is given, it only supplies layout params; attachToParent true requires it to be
    // non-null because addView is called on it.
    View root = inflater.inflate(R.layout.ct_ui_layout_doc_scan_detail_tab_custome_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CtUiLayoutDocScanDetailTabCustomeViewBinding bind(@NonNull View rootView) {
    // Leaves the labeled block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tab_indicator;
      ImageView tabIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tabIndicator == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new CtUiLayoutDocScanDetailTabCustomeViewBinding((ConstraintLayout) rootView,
          tabIndicator, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
