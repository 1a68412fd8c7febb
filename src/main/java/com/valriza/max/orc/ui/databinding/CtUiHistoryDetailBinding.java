/*
 * Wraps the history-detail screen's view tree and exposes its eight required child views as final
 * fields. Both inflate overloads end in bind, and bind is the only place a binding is built, since
 * the constructor is private. bind looks each view up by ID. The first lookup that comes back null
 * stops the search and throws a NullPointerException naming that ID, so a returned binding never
 * holds a null view.
 */
package com.valriza.max.orc.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.valriza.ct.ui.view.common.TipsView;
import com.valriza.ct.ui.view.history.HistoryDetailIndicatorView;
import com.valriza.ct.ui.view.history.HistoryDetailSwitchView;
import com.valriza.max.orc.ui.R;

/**
 * A view Binding object class for the layout file
 * <b>res/layout/ct_ui_history_detail.xml</b>.
*/
public final class CtUiHistoryDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same object bind received, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HistoryDetailSwitchView historyDetailSwitchView;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final TipsView tipsView;

  @NonNull
  public final TextView tvCompare;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvExport;

  @NonNull
  public final HistoryDetailIndicatorView vHistoryDetailIndicator;

  @NonNull
  public final ViewPager2 vpHistoryDetail;

  private CtUiHistoryDetailBinding(@NonNull ConstraintLayout rootView, @NonNull HistoryDetailSwitchView historyDetailSwitchView, @NonNull AppCompatImageView ivBack, @NonNull TipsView tipsView, @NonNull TextView tvCompare, @NonNull TextView tvDelete, @NonNull TextView tvExport, @NonNull HistoryDetailIndicatorView vHistoryDetailIndicator, @NonNull ViewPager2 vpHistoryDetail) {
    this.rootView = rootView;
    this.historyDetailSwitchView = historyDetailSwitchView;
    this.ivBack = ivBack;
    this.tipsView = tipsView;
    this.tvCompare = tvCompare;
    this.tvDelete = tvDelete;
    this.tvExport = tvExport;
    this.vHistoryDetailIndicator = vHistoryDetailIndicator;
    this.vpHistoryDetail = vpHistoryDetail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CtUiHistoryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot turn the root's layout_ attributes into layout params,
    // so whoever adds the view must supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CtUiHistoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params suited to
    // parent without adding the view; adding is left to the check below.
    View root = inflater.inflate(R.layout.ct_ui_history_detail, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent; with a null parent this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CtUiHistoryDetailBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that, after a break, it still holds the ID whose
    // lookup failed.
    int id;
    missingId: {
      // Lookups run in field order, so when several views are missing, the first one in this
      // sequence is the one reported.
      id = R.id.history_detail_switch_view;
      HistoryDetailSwitchView historyDetailSwitchView = ViewBindings.findChildViewById(rootView, id);
      if (historyDetailSwitchView == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tipsView;
      TipsView tipsView = ViewBindings.findChildViewById(rootView, id);
      if (tipsView == null) {
        break missingId;
      }

      id = R.id.tv_compare;
      TextView tvCompare = ViewBindings.findChildViewById(rootView, id);
      if (tvCompare == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_export;
      TextView tvExport = ViewBindings.findChildViewById(rootView, id);
      if (tvExport == null) {
        break missingId;
      }

      id = R.id.v_history_detail_indicator;
      HistoryDetailIndicatorView vHistoryDetailIndicator = ViewBindings.findChildViewById(rootView, id);
      if (vHistoryDetailIndicator == null) {
        break missingId;
      }

      id = R.id.vp_history_detail;
      ViewPager2 vpHistoryDetail = ViewBindings.findChildViewById(rootView, id);
      if (vpHistoryDetail == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a ConstraintLayout, so bind
      // only accepts this layout's root.
      return new CtUiHistoryDetailBinding((ConstraintLayout) rootView, historyDetailSwitchView, ivBack, tipsView, tvCompare, tvDelete, tvExport, vHistoryDetailIndicator, vpHistoryDetail);
    }
    // getResourceName gives the package:type/entry form of the ID; if ivBack is missing, the
    // message ends in id/iv_back.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
