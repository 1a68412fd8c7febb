/*
 * Binds two text views that the switch-view layout adds straight into a parent the caller
 * supplies. That parent serves as the root, so getRoot returns it. bind searches the parent for
 * atv_origin and then atv_result, and throws a NullPointerException that names the first ID it
 * cannot find.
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
import com.valriza.max.orc.ui.R;

/**
 * A view Binding object class for the layout file
 * <b>res/layout/ct_ui_history_detail_switch_view.xml</b>.
*/
public final class CtUiHistoryDetailSwitchViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatTextView atvOrigin;

  @NonNull
  public final AppCompatTextView atvResult;

  private CtUiHistoryDetailSwitchViewBinding(@NonNull View rootView, @NonNull AppCompatTextView atvOrigin, @NonNull AppCompatTextView atvResult) {
    this.rootView = rootView;
    this.atvOrigin = atvOrigin;
    this.atvResult = atvResult;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CtUiHistoryDetailSwitchViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Java callers can pass null despite the NonNull annotation; this check turns that into an
    // exception labelled parent before inflation starts.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent this two-argument inflate attaches the inflated views to parent. That
    // is why there is no attach flag and why bind is given parent, not a new root.
    inflater.inflate(R.layout.ct_ui_history_detail_switch_view, parent);
    return bind(parent);
  }

  @NonNull
  public static CtUiHistoryDetailSwitchViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.atv_origin;
      AppCompatTextView atvOrigin = ViewBindings.findChildViewById(rootView, id);
      if (atvOrigin == null) {
        break missingId;
      }

      id = R.id.atv_result;
      AppCompatTextView atvResult = ViewBindings.findChildViewById(rootView, id);
      if (atvResult == null) {
        break missingId;
      }

      // No cast is made, so any View works as the root here.
      return new CtUiHistoryDetailSwitchViewBinding(rootView, atvOrigin, atvResult);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
