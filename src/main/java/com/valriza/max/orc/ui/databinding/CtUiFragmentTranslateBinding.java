package com.valriza.max.orc.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valriza.max.orc.ui.R;

/**
 * A view Binding object class for the layout file
 * <b>res/layout/ct_ui_fragment_translate.xml</b>.
*/
public final class CtUiFragmentTranslateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LayoutTapFocusBinding translateTapFocus;

  @NonNull
  public final LayoutTranslateTopOperationBinding translateTopOperation;

  private CtUiFragmentTranslateBinding(@NonNull RelativeLayout rootView, @NonNull LayoutTapFocusBinding translateTapFocus, @NonNull LayoutTranslateTopOperationBinding translateTopOperation) {
    this.rootView = rootView;
    this.translateTapFocus = translateTapFocus;
    this.translateTopOperation = translateTopOperation;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CtUiFragmentTranslateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CtUiFragmentTranslateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ct_ui_fragment_translate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CtUiFragmentTranslateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.translate_tap_focus;
      View translateTapFocus = ViewBindings.findChildViewById(rootView, id);
      if (translateTapFocus == null) {
        break missingId;
      }
      LayoutTapFocusBinding binding_translateTapFocus = LayoutTapFocusBinding.bind(translateTapFocus);

      id = R.id.translate_top_operation;
      View translateTopOperation = ViewBindings.findChildViewById(rootView, id);
      if (translateTopOperation == null) {
        break missingId;
      }
      LayoutTranslateTopOperationBinding binding_translateTopOperation = LayoutTranslateTopOperationBinding.bind(translateTopOperation);

      return new CtUiFragmentTranslateBinding((RelativeLayout) rootView, binding_translateTapFocus, binding_translateTopOperation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
