/*
 * Binds the history-detail item layout, whose root is a HistoryDetailItemView, to its two required
 * children. inflate creates the tree and passes its root to bind. bind looks up ocrResultView and
 * then tipsView, and throws a NullPointerException naming the first ID it cannot find.
 */
package com.valriza.max.orc.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valriza.ct.ui.view.common.TipsView;
import com.valriza.ct.ui.view.history.HistoryDetailItemView;
import com.valriza.ct.ui.view.translate.OcrTranslateView;
import com.valriza.max.orc.ui.R;

/**
 * A view Binding object class for the layout file
 * <b>res/layout/ct_ui_history_detail_item.xml</b>.
*/
public final class CtUiHistoryDetailItemBinding implements ViewBinding {
  /**
   * getRoot returns this with its own type, so callers get a HistoryDetailItemView without
   * casting.
   */
  @NonNull
  private final HistoryDetailItemView rootView;

  @NonNull
  public final OcrTranslateView ocrResultView;

  @NonNull
  public final TipsView tipsView;

  private CtUiHistoryDetailItemBinding(@NonNull HistoryDetailItemView rootView, @NonNull OcrTranslateView ocrResultView, @NonNull TipsView tipsView) {
    this.rootView = rootView;
    this.ocrResultView = ocrResultView;
    this.tipsView = tipsView;
  }

  @Override
  @NonNull
  public HistoryDetailItemView getRoot() {
    return rootView;
  }

  @NonNull
  public static CtUiHistoryDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CtUiHistoryDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ct_ui_history_detail_item, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent, this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CtUiHistoryDetailItemBinding bind(@NonNull View rootView) {
    // Holds the ID of the current lookup; once a break leaves the labelled block, it names the
    // missing view.
    int id;
    missingId: {
      id = R.id.ocr_result_view;
      OcrTranslateView ocrResultView = ViewBindings.findChildViewById(rootView, id);
      if (ocrResultView == null) {
        break missingId;
      }

      id = R.id.tipsView;
      TipsView tipsView = ViewBindings.findChildViewById(rootView, id);
      if (tipsView == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException for any view that is not a
      // HistoryDetailItemView.
      return new CtUiHistoryDetailItemBinding((HistoryDetailItemView) rootView, ocrResultView, tipsView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
