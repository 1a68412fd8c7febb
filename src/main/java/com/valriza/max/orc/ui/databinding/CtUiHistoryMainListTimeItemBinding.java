/*
 * Binds the time header item of the history list: a HistoryMainListTimeItemView with one required
 * AppCompatTextView. Both inflate paths build the tree unattached, add it to the parent only when
 * asked, and pass the root to bind. bind fails with a NullPointerException naming atv_create_time
 * if that view is absent.
 */
package com.valriza.max.orc.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valriza.ct.ui.view.history.HistoryMainListTimeItemView;
import com.valriza.max.orc.ui.R;

/**
 * A view Binding object class for the layout file
 * <b>res/layout/ct_ui_history_main_list_time_item.xml</b>.
*/
public final class CtUiHistoryMainListTimeItemBinding implements ViewBinding {
  @NonNull
  private final HistoryMainListTimeItemView rootView;

  @NonNull
  public final AppCompatTextView atvCreateTime;

  private CtUiHistoryMainListTimeItemBinding(@NonNull HistoryMainListTimeItemView rootView, @NonNull AppCompatTextView atvCreateTime) {
    this.rootView = rootView;
    this.atvCreateTime = atvCreateTime;
  }

  @Override
  @NonNull
  public HistoryMainListTimeItemView getRoot() {
    return rootView;
  }

  @NonNull
  public static CtUiHistoryMainListTimeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not applied as layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CtUiHistoryMainListTimeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ct_ui_history_main_list_time_item, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CtUiHistoryMainListTimeItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // As the only lookup, this is the only ID the failure message can name.
      id = R.id.atv_create_time;
      AppCompatTextView atvCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (atvCreateTime == null) {
        break missingId;
      }

      // The child lookup runs before the cast, so a root of another type throws ClassCastException
      // even when atvCreateTime was found.
      return new CtUiHistoryMainListTimeItemBinding((HistoryMainListTimeItemView) rootView, atvCreateTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
