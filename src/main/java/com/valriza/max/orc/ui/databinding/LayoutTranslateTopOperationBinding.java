/*
 * Binds the layout_translate_top_operation layout, whose LanguageSelectTopOperationLayout root
 * contains one child that is itself bound with LayoutOcrLanguageSelectBinding. bind first finds
 * that child by ID and fails with a NullPointerException naming the ID if it is absent. It then
 * hands the child to LayoutOcrLanguageSelectBinding.bind and stores the resulting nested binding
 * rather than the raw view.
 */
package com.valriza.max.orc.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valriza.ct.ui.view.common.LanguageSelectTopOperationLayout;
import com.valriza.max.orc.ui.R;

public final class LayoutTranslateTopOperationBinding implements ViewBinding {
  @NonNull
  private final LanguageSelectTopOperationLayout rootView;

  /**
   * Nested binding built from the child view with ID translate_language_select; callers reach the
   * views of that subtree through it.
   */
  @NonNull
  public final LayoutOcrLanguageSelectBinding translateLanguageSelect;

  private LayoutTranslateTopOperationBinding(@NonNull LanguageSelectTopOperationLayout rootView,
      @NonNull LayoutOcrLanguageSelectBinding translateLanguageSelect) {
    this.rootView = rootView;
    this.translateLanguageSelect = translateLanguageSelect;
  }

  @Override
  @NonNull
  public LanguageSelectTopOperationLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTranslateTopOperationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTranslateTopOperationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_translate_top_operation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTranslateTopOperationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.translate_language_select;
      View translateLanguageSelect = ViewBindings.findChildViewById(rootView, id);
      if (translateLanguageSelect == null) {
        break missingId;
      }
      // The nested bind runs only after the child is found, so a missing child is reported here by
      // its ID rather than passed on as null.
      LayoutOcrLanguageSelectBinding binding_translateLanguageSelect = LayoutOcrLanguageSelectBinding.bind(translateLanguageSelect);

      return new LayoutTranslateTopOperationBinding((LanguageSelectTopOperationLayout) rootView,
          binding_translateLanguageSelect);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
