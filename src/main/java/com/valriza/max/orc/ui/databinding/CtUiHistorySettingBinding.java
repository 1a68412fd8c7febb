/*
 * Looks up the views of the ct_ui_history_setting layout by id and keeps them in one object whose
 * root is a LinearLayoutCompat. Both inflate overloads build the view tree with LayoutInflater and
 * pass its root to bind, which does every lookup. The constructor is private and only bind calls
 * it, so each instance has all ten child references set. If the layout lacks any of the listed
 * ids, bind throws instead of returning a partly filled object.
 */
package com.valriza.max.orc.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kyleduo.switchbutton.SwitchButton;
import com.valriza.max.orc.ui.R;

public final class CtUiHistorySettingBinding implements ViewBinding {
  /**
   * Returned by getRoot, and typed as LinearLayoutCompat because bind casts the bound view to that
   * class.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final FrameLayout flTopOperation;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final RelativeLayout rlPhotoScanContainer;

  @NonNull
  public final RelativeLayout rlPhotoTakeWordContainer;

  @NonNull
  public final RelativeLayout rlPhotoTranslateContainer;

  /**
   * SwitchButton comes from the com.kyleduo library; like every view field here, it is final and
   * is set once by the constructor.
   */
  @NonNull
  public final SwitchButton sbPhotoScan;

  @NonNull
  public final SwitchButton sbPhotoTakeWord;

  @NonNull
  public final SwitchButton sbPhotoTranslate;

  @NonNull
  public final TextView tvAutoSaveHistoryTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, which has already checked every argument against
   * null.
   */
  private CtUiHistorySettingBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull FrameLayout flTopOperation, @NonNull AppCompatImageView ivBack,
      @NonNull RelativeLayout rlPhotoScanContainer,
      @NonNull RelativeLayout rlPhotoTakeWordContainer,
      @NonNull RelativeLayout rlPhotoTranslateContainer, @NonNull SwitchButton sbPhotoScan,
      @NonNull SwitchButton sbPhotoTakeWord, @NonNull SwitchButton sbPhotoTranslate,
      @NonNull TextView tvAutoSaveHistoryTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.flTopOperation = flTopOperation;
    this.ivBack = ivBack;
    this.rlPhotoScanContainer = rlPhotoScanContainer;
    this.rlPhotoTakeWordContainer = rlPhotoTakeWordContainer;
    this.rlPhotoTranslateContainer = rlPhotoTranslateContainer;
    this.sbPhotoScan = sbPhotoScan;
    this.sbPhotoTakeWord = sbPhotoTakeWord;
    this.sbPhotoTranslate = sbPhotoTranslate;
    this.tvAutoSaveHistoryTitle = tvAutoSaveHistoryTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is not attached anywhere and has no container to resolve
   * its layout attributes against; the caller must add getRoot() to the hierarchy itself.
   */
  @NonNull
  public static CtUiHistorySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CtUiHistorySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater build the root's layout params
    // from parent but leaves attaching to the next step; parent must be non-null whenever
    // attachToParent is true, because addView is called on it.
    View root = inflater.inflate(R.layout.ct_ui_history_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayoutCompat, or the cast before the constructor call throws
   * ClassCastException, and every id below must exist among the views under it.
   */
  @NonNull
  public static CtUiHistorySettingBinding bind(@NonNull View rootView) {
    // Leaves the labeled block with the id of the first missing view.
    int id;
    // Lookups run in field order and stop at the first null, so only that id is reported: if
    // iv_back is absent, id still holds R.id.iv_back when the block is left, and the message names
    // it even if later views are missing too.
    missingId: {
      id = R.id.fl_top_operation;
      // ViewBindings.findChildViewById searches the views under rootView and returns null when
      // none has the id.
      FrameLayout flTopOperation = ViewBindings.findChildViewById(rootView, id);
      if (flTopOperation == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rl_photo_scan_container;
      RelativeLayout rlPhotoScanContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlPhotoScanContainer == null) {
        break missingId;
      }

      id = R.id.rl_photo_take_word_container;
      RelativeLayout rlPhotoTakeWordContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlPhotoTakeWordContainer == null) {
        break missingId;
      }

      id = R.id.rl_photo_translate_container;
      RelativeLayout rlPhotoTranslateContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlPhotoTranslateContainer == null) {
        break missingId;
      }

      id = R.id.sb_photo_scan;
      SwitchButton sbPhotoScan = ViewBindings.findChildViewById(rootView, id);
      if (sbPhotoScan == null) {
        break missingId;
      }

      id = R.id.sb_photo_take_word;
      SwitchButton sbPhotoTakeWord = ViewBindings.findChildViewById(rootView, id);
      if (sbPhotoTakeWord == null) {
        break missingId;
      }

      id = R.id.sb_photo_translate;
      SwitchButton sbPhotoTranslate = ViewBindings.findChildViewById(rootView, id);
      if (sbPhotoTranslate == null) {
        break missingId;
      }

      id = R.id.tv_auto_save_history_title;
      TextView tvAutoSaveHistoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAutoSaveHistoryTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all ten lookups found a view.
      return new CtUiHistorySettingBinding((LinearLayoutCompat) rootView, flTopOperation, ivBack,
          rlPhotoScanContainer, rlPhotoTakeWordContainer, rlPhotoTranslateContainer, sbPhotoScan,
          sbPhotoTakeWord, sbPhotoTranslate, tvAutoSaveHistoryTitle, tvTitle);
    }
    // getResourceName turns the int id into its full resource name, and the failure surfaces as a
    // NullPointerException carrying that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
