/*
 * Binds the ct_ui_fragment_doc_scan layout to typed fields: a ConstraintLayout root, five child
 * views, and a nested LayoutTapFocusBinding for the view under translate_tap_focus. Both inflate
 * overloads end in bind, and bind alone calls the private constructor, so no field of a returned
 * instance is null. bind resolves children in a fixed order and stops at the first one it cannot
 * find. It then throws a NullPointerException naming that ID instead of returning a partly filled
 * binding.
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

import com.valriza.max.orc.ui.R;
import com.yarolegovich.discretescrollview.DiscreteScrollView;

public final class CtUiFragmentDocScanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivHistoryLauncher;

  @NonNull
  public final DiscreteScrollView switchMenu;

  /**
   * This holds a nested binding rather than a view. Its root is the child found under
   * translate_tap_focus, and the inner views come from that binding's own fields.
   */
  @NonNull
  public final LayoutTapFocusBinding translateTapFocus;

  @NonNull
  public final TextView tvScanTypeTip;

  /**
   * Plain View type, so only View methods are reachable here without a cast.
   */
  @NonNull
  public final View vTopOperationBg;

  private CtUiFragmentDocScanBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivBack, @NonNull AppCompatImageView ivHistoryLauncher,
      @NonNull DiscreteScrollView switchMenu, @NonNull LayoutTapFocusBinding translateTapFocus,
      @NonNull TextView tvScanTypeTip, @NonNull View vTopOperationBg) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivHistoryLauncher = ivHistoryLauncher;
    this.switchMenu = switchMenu;
    this.translateTapFocus = translateTapFocus;
    this.tvScanTypeTip = tvScanTypeTip;
    this.vTopOperationBg = vTopOperationBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CtUiFragmentDocScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CtUiFragmentDocScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never handed to the inflater. The addView call below does the attaching,
    // so a null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.ct_ui_fragment_doc_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CtUiFragmentDocScanBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup. After a break it names the failing view: if iv_back and
    // iv_history_launcher are found but switch_menu is not, the message names switch_menu.
    missingId: {
      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_history_launcher;
      AppCompatImageView ivHistoryLauncher = ViewBindings.findChildViewById(rootView, id);
      if (ivHistoryLauncher == null) {
        break missingId;
      }

      id = R.id.switch_menu;
      DiscreteScrollView switchMenu = ViewBindings.findChildViewById(rootView, id);
      if (switchMenu == null) {
        break missingId;
      }

      id = R.id.translate_tap_focus;
      // The view under translate_tap_focus is first located as a plain View. It is then passed to
      // LayoutTapFocusBinding.bind, which resolves the included layout's own views.
      View translateTapFocus = ViewBindings.findChildViewById(rootView, id);
      if (translateTapFocus == null) {
        break missingId;
      }
      // The nested bind runs before tvScanTypeTip and vTopOperationBg are looked up. Anything it
      // throws is seen ahead of a missing later view.
      LayoutTapFocusBinding binding_translateTapFocus = LayoutTapFocusBinding.bind(translateTapFocus);

      id = R.id.tvScanTypeTip;
      TextView tvScanTypeTip = ViewBindings.findChildViewById(rootView, id);
      if (tvScanTypeTip == null) {
        break missingId;
      }

      id = R.id.vTopOperationBg;
      View vTopOperationBg = ViewBindings.findChildViewById(rootView, id);
      if (vTopOperationBg == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws a ClassCastException even though
      // every child was found.
      return new CtUiFragmentDocScanBinding((ConstraintLayout) rootView, ivBack, ivHistoryLauncher,
          switchMenu, binding_translateTapFocus, tvScanTypeTip, vTopOperationBg);
    }
    // Reached only through a break. getResourceName turns the last tried ID into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
