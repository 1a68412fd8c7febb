/*
 * Wraps the history screen layout: bind resolves thirteen child views, including the list, the
 * refresh layout and the edit, select and delete controls, into final typed fields. Both inflate
 * methods build the view tree and delegate to bind. bind checks every ID in a fixed sequence and
 * throws on the first one it cannot find, so a built instance always has every field filled.
 */
package com.valriza.max.orc.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.valriza.ct.ui.view.common.TipsView;
import com.valriza.ct.ui.view.history.HistoryEditOperationView;
import com.valriza.max.orc.ui.R;

public final class CtUiFragmentHistoryBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot. bind casts the root to ConstraintLayout without
   * checking, so another root class throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HistoryEditOperationView flTopOperation;

  @NonNull
  public final AppCompatImageView ivBack;

  /**
   * Declared as AppCompatTextView despite the iv prefix. bind assigns it as that type, so the view
   * with ID iv_settings must be an AppCompatTextView or a subclass, or binding fails with
   * ClassCastException.
   */
  @NonNull
  public final AppCompatTextView ivSettings;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TipsView tipsView;

  @NonNull
  public final AppCompatTextView tvAllSelect;

  @NonNull
  public final AppCompatTextView tvCancel;

  @NonNull
  public final AppCompatTextView tvCancelAllSelect;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vDeleteDivider;

  /**
   * Reached only from bind after all thirteen lookups succeed, which is why none of the public
   * fields is ever null.
   */
  private CtUiFragmentHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull HistoryEditOperationView flTopOperation, @NonNull AppCompatImageView ivBack,
      @NonNull AppCompatTextView ivSettings, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TipsView tipsView,
      @NonNull AppCompatTextView tvAllSelect, @NonNull AppCompatTextView tvCancel,
      @NonNull AppCompatTextView tvCancelAllSelect, @NonNull TextView tvDelete,
      @NonNull TextView tvEdit, @NonNull TextView tvTitle, @NonNull View vDeleteDivider) {
    this.rootView = rootView;
    this.flTopOperation = flTopOperation;
    this.ivBack = ivBack;
    this.ivSettings = ivSettings;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tipsView = tipsView;
    this.tvAllSelect = tvAllSelect;
    this.tvCancel = tvCancel;
    this.tvCancelAllSelect = tvCancelAllSelect;
    this.tvDelete = tvDelete;
    this.tvEdit = tvEdit;
    this.tvTitle = tvTitle;
    this.vDeleteDivider = vDeleteDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and attaches nothing. The caller adds the root to a container, and
   * until then the root has no parent layout params.
   */
  @NonNull
  public static CtUiFragmentHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CtUiFragmentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to create layout params for the root. Attaching is done manually below,
    // so the value returned by the inflater is always the layout's root and can go straight to
    // bind.
    View root = inflater.inflate(R.layout.ct_ui_fragment_history, parent, false);
    // Precondition: parent must be non-null whenever attachToParent is true, otherwise addView
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CtUiFragmentHistoryBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks out of this block with id set to the ID just tried, so only the first
    // missing view in this order is reported.
    missingId: {
      // Most IDs in this layout are snake case, such as fl_top_operation, while their fields are
      // camel case. recyclerView, refreshLayout and tipsView keep camel-case IDs.
      id = R.id.fl_top_operation;
      // findChildViewById looks only beneath rootView and returns null if nothing matches. The
      // generic return is cast on assignment, so a view of the wrong class throws
      // ClassCastException rather than reaching the null check.
      HistoryEditOperationView flTopOperation = ViewBindings.findChildViewById(rootView, id);
      if (flTopOperation == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_settings;
      AppCompatTextView ivSettings = ViewBindings.findChildViewById(rootView, id);
      if (ivSettings == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tipsView;
      TipsView tipsView = ViewBindings.findChildViewById(rootView, id);
      if (tipsView == null) {
        break missingId;
      }

      id = R.id.tv_all_select;
      AppCompatTextView tvAllSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvAllSelect == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      AppCompatTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_cancel_all_select;
      AppCompatTextView tvCancelAllSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelAllSelect == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_delete_divider;
      View vDeleteDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDeleteDivider == null) {
        break missingId;
      }

      return new CtUiFragmentHistoryBinding((ConstraintLayout) rootView, flTopOperation, ivBack,
          ivSettings, recyclerView, refreshLayout, tipsView, tvAllSelect, tvCancel,
          tvCancelAllSelect, tvDelete, tvEdit, tvTitle, vDeleteDivider);
    }
    // Only a break reaches here. For example, if fl_top_operation through tv_cancel are found but
    // tv_cancel_all_select is not, the message ends in package:id/tv_cancel_all_select.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
