/*
 * Binds the single tvName TextView of the ct_ui_photo_correct_user_level_tag_select_item layout,
 * whose root is a ConstraintLayout. inflate builds the layout and hands it to bind, which returns
 * the binding or throws when tvName is absent.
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

public final class CtUiPhotoCorrectUserLevelTagSelectItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvName;

  private CtUiPhotoCorrectUserLevelTagSelectItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CtUiPhotoCorrectUserLevelTagSelectItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CtUiPhotoCorrectUserLevelTagSelectItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached, with parent only supplying layout params. It is added
    // afterwards when attachToParent is set, which needs a non-null parent.
    View root = inflater.inflate(R.layout.ct_ui_photo_correct_user_level_tag_select_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CtUiPhotoCorrectUserLevelTagSelectItemBinding bind(@NonNull View rootView) {
    // Holds the id under lookup so the exception after the block can name it.
    int id;
    missingId: {
      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast succeeds only if the layout's root is a ConstraintLayout; any other root type
      // throws ClassCastException here, even though tvName was found.
      return new CtUiPhotoCorrectUserLevelTagSelectItemBinding((ConstraintLayout) rootView, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
