/*
 * Binds the six views of the ct_ui_text_compare_dialog layout under a ConstraintLayout root: two
 * ImageViews, two TextViews, a RelativeLayout and a RecyclerView. inflate creates the layout and
 * passes it to bind. bind looks each id up in declaration order and returns a binding holding all
 * six, or throws naming the first absent id. Callers reach the views through the public final
 * fields, which are set once in the constructor.
 */
package com.valriza.max.orc.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valriza.max.orc.ui.R;

public final class CtUiTextCompareDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final RelativeLayout copyAllCL;

  @NonNull
  public final ImageView copyAllIv;

  @NonNull
  public final TextView copyAllTv;

  @NonNull
  public final RecyclerView tcRv;

  @NonNull
  public final TextView title;

  /**
   * The constructor is private. bind is its only caller and passes views it has already found, so
   * no field is null.
   */
  private CtUiTextCompareDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeIv, @NonNull RelativeLayout copyAllCL, @NonNull ImageView copyAllIv,
      @NonNull TextView copyAllTv, @NonNull RecyclerView tcRv, @NonNull TextView title) {
    this.rootView = rootView;
    this.closeIv = closeIv;
    this.copyAllCL = copyAllCL;
    this.copyAllIv = copyAllIv;
    this.copyAllTv = copyAllTv;
    this.tcRv = tcRv;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CtUiTextCompareDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CtUiTextCompareDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is false at inflate time, so parent only supplies layout params. Adding
    // happens next and requires a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.ct_ui_text_compare_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CtUiTextCompareDialogBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so the error can name the missing view.
    int id;
    // Six lookups run in a fixed order and the first miss breaks out. With copyAllIv and title
    // both absent, id is left at copyAllIv, and that is the name reported.
    missingId: {
      id = R.id.closeIv;
      ImageView closeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.copyAllCL;
      RelativeLayout copyAllCL = ViewBindings.findChildViewById(rootView, id);
      if (copyAllCL == null) {
        break missingId;
      }

      id = R.id.copyAllIv;
      ImageView copyAllIv = ViewBindings.findChildViewById(rootView, id);
      if (copyAllIv == null) {
        break missingId;
      }

      id = R.id.copyAllTv;
      TextView copyAllTv = ViewBindings.findChildViewById(rootView, id);
      if (copyAllTv == null) {
        break missingId;
      }

      id = R.id.tcRv;
      RecyclerView tcRv = ViewBindings.findChildViewById(rootView, id);
      if (tcRv == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, but only after
      // all six children were found.
      return new CtUiTextCompareDialogBinding((ConstraintLayout) rootView, closeIv, copyAllCL,
          copyAllIv, copyAllTv, tcRv, title);
    }
    // The int id is turned into its package:type/entry resource name so the message identifies the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
