/*
 * Binds the OCR history list item: a HistoryMainListOcrItemView root holding aivSelect,
 * sivOcrOrigin and tvTypeTag. Inflation builds the tree unattached and adds it to the parent only
 * on request. bind then resolves the three children in that order and fails with a
 * NullPointerException carrying the resource name of the first one that is absent.
 */
package com.valriza.max.orc.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.imageview.ShapeableImageView;
import com.valriza.ct.ui.view.history.HistoryMainListOcrItemView;
import com.valriza.max.orc.ui.R;

/**
 * A view Binding object class for the layout file
 * <b>res/layout/ct_ui_history_main_list_ocr_item.xml</b>.
*/
public final class CtUiHistoryMainListOcrItemBinding implements ViewBinding {
  @NonNull
  private final HistoryMainListOcrItemView rootView;

  @NonNull
  public final AppCompatImageView aivSelect;

  @NonNull
  public final ShapeableImageView sivOcrOrigin;

  @NonNull
  public final TextView tvTypeTag;

  private CtUiHistoryMainListOcrItemBinding(@NonNull HistoryMainListOcrItemView rootView, @NonNull AppCompatImageView aivSelect, @NonNull ShapeableImageView sivOcrOrigin, @NonNull TextView tvTypeTag) {
    this.rootView = rootView;
    this.aivSelect = aivSelect;
    this.sivOcrOrigin = sivOcrOrigin;
    this.tvTypeTag = tvTypeTag;
  }

  @Override
  @NonNull
  public HistoryMainListOcrItemView getRoot() {
    return rootView;
  }

  @NonNull
  public static CtUiHistoryMainListOcrItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CtUiHistoryMainListOcrItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ct_ui_history_main_list_ocr_item, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CtUiHistoryMainListOcrItemBinding bind(@NonNull View rootView) {
    // Assigned before each lookup, so after a break it still names the view that was not found.
    int id;
    missingId: {
      id = R.id.aiv_select;
      AppCompatImageView aivSelect = ViewBindings.findChildViewById(rootView, id);
      if (aivSelect == null) {
        break missingId;
      }

      id = R.id.siv_ocr_origin;
      ShapeableImageView sivOcrOrigin = ViewBindings.findChildViewById(rootView, id);
      if (sivOcrOrigin == null) {
        break missingId;
      }

      id = R.id.tv_type_tag;
      TextView tvTypeTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeTag == null) {
        break missingId;
      }

      // The root cast throws ClassCastException when the view is not a HistoryMainListOcrItemView,
      // even after all three children were found.
      return new CtUiHistoryMainListOcrItemBinding((HistoryMainListOcrItemView) rootView, aivSelect, sivOcrOrigin, tvTypeTag);
    }
    // Reached only through a break; id still holds the ID of the failed lookup at this point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
