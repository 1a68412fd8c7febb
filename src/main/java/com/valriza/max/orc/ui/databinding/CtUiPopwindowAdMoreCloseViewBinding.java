/*
 * Binds the two AppCompatTextView children, close_pop and more_pop, of the
 * ct_ui_popwindow_ad_more_close_view layout under a LinearLayout root. The inflate overloads
 * create the layout and pass it to bind. bind checks both ids in order and either builds the
 * binding or throws an exception naming the first id it could not find.
 */
package com.valriza.max.orc.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valriza.max.orc.ui.R;

public final class CtUiPopwindowAdMoreCloseViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView closePop;

  @NonNull
  public final AppCompatTextView morePop;

  private CtUiPopwindowAdMoreCloseViewBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView closePop, @NonNull AppCompatTextView morePop) {
    this.rootView = rootView;
    this.closePop = closePop;
    this.morePop = morePop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CtUiPopwindowAdMoreCloseViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CtUiPopwindowAdMoreCloseViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so parent only shapes the layout params. The addView call below
    // then needs parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.ct_ui_popwindow_ad_more_close_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CtUiPopwindowAdMoreCloseViewBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so the error can name the missing view.
    int id;
    // close_pop is checked before more_pop, so a layout missing both reports close_pop.
    missingId: {
      id = R.id.close_pop;
      AppCompatTextView closePop = ViewBindings.findChildViewById(rootView, id);
      if (closePop == null) {
        break missingId;
      }

      id = R.id.more_pop;
      AppCompatTextView morePop = ViewBindings.findChildViewById(rootView, id);
      if (morePop == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only after both children were found, and it throws
      // ClassCastException if the root has another type.
      return new CtUiPopwindowAdMoreCloseViewBinding((LinearLayout) rootView, closePop, morePop);
    }
    // getResourceName maps the int id back to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
