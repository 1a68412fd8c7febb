/*
 * Binds the three child views of the ct_ui_photo_correct_user_level_tag_select layout (a
 * RecyclerView and two TextViews under a ConstraintLayout root) into final fields. Both inflate
 * overloads create the layout and pass it to bind. bind looks up each child by id and builds the
 * binding only when all are found; otherwise it throws, naming the first absent id. Callers then
 * reach the views through the public fields and getRoot.
 */
package com.valriza.max.orc.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valriza.max.orc.ui.R;

public final class CtUiPhotoCorrectUserLevelTagSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rcUserLevelTags;

  @NonNull
  public final TextView tvSupportLangTip;

  @NonNull
  public final TextView tvTitle;

  /**
   * The constructor is private, so instances come only from bind, which has already checked that
   * every argument is non-null.
   */
  private CtUiPhotoCorrectUserLevelTagSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rcUserLevelTags, @NonNull TextView tvSupportLangTip,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rcUserLevelTags = rcUserLevelTags;
    this.tvSupportLangTip = tvSupportLangTip;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CtUiPhotoCorrectUserLevelTagSelectBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CtUiPhotoCorrectUserLevelTagSelectBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attachToParent false lets the inflater build layout params for
    // parent without adding the view. The flag is applied just below, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.ct_ui_photo_correct_user_level_tag_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CtUiPhotoCorrectUserLevelTagSelectBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so the error can name the missing view.
    int id;
    // The labelled block runs the lookups in a fixed order and the first null one breaks out. If
    // both tvSupportLangTip and tvTitle are absent, the exception names only tvSupportLangTip.
    missingId: {
      id = R.id.rcUserLevelTags;
      RecyclerView rcUserLevelTags = ViewBindings.findChildViewById(rootView, id);
      if (rcUserLevelTags == null) {
        break missingId;
      }

      id = R.id.tvSupportLangTip;
      TextView tvSupportLangTip = ViewBindings.findChildViewById(rootView, id);
      if (tvSupportLangTip == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new CtUiPhotoCorrectUserLevelTagSelectBinding((ConstraintLayout) rootView,
          rcUserLevelTags, tvSupportLangTip, tvTitle);
    }
    // getResourceName turns the int id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
