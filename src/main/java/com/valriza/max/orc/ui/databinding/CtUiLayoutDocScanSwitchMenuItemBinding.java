/*
 * Wraps the ct_ui_layout_doc_scan_switch_menu_item layout, a ConstraintLayout whose only looked-up
 * child is the TextView tvTitle. Both inflate overloads build the tree and pass it to bind.
 * Because bind needs just one lookup, it throws directly instead of using a labeled block.
 */
package com.valriza.max.orc.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valriza.max.orc.ui.R;

public final class CtUiLayoutDocScanSwitchMenuItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvTitle;

  private CtUiLayoutDocScanSwitchMenuItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CtUiLayoutDocScanSwitchMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CtUiLayoutDocScanSwitchMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When parent is given it shapes the root's layout params; the addView step needs it non-null
    // if attachToParent is true.
    View root = inflater.inflate(R.layout.ct_ui_layout_doc_scan_switch_menu_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CtUiLayoutDocScanSwitchMenuItemBinding bind(@NonNull View rootView) {
    int id = R.id.tv_title;
    // Searches the views under rootView; a null result means the layout lacks tv_title, and the
    // exception message carries that id's resource name.
    TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
    if (tvTitle == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
      rootView.getResources().getResourceName(id)));
    }

    // Throws ClassCastException if rootView is not a ConstraintLayout.
    return new CtUiLayoutDocScanSwitchMenuItemBinding((ConstraintLayout) rootView, tvTitle);
  }
}
