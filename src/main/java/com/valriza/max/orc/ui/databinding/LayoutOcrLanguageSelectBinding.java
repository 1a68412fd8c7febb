/*
 * Binds the layout_ocr_language_select view tree, whose root is a LanguageSelectView rather than a
 * standard layout class. It exposes a RelativeLayout, an ImageView and three TextViews from inside
 * that root. inflate builds the tree and calls bind, which checks the five IDs in order and calls
 * the constructor only when all are found.
 */
package com.valriza.max.orc.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valriza.ct.ui.view.common.LanguageSelectView;
import com.valriza.max.orc.ui.R;

/**
 * A view Binding object class for the layout file
 * <b>res/layout/layout_ocr_language_select.xml</b>.
*/
public final class LayoutOcrLanguageSelectBinding implements ViewBinding {
  /**
   * Typed as LanguageSelectView, so getRoot returns that view directly, and bind requires the root
   * passed in to be one.
   */
  @NonNull
  private final LanguageSelectView rootView;

  @NonNull
  public final RelativeLayout groupShowSwitch;

  @NonNull
  public final ImageView ivSwitch;

  @NonNull
  public final TextView tvAutoCheckLanguage;

  @NonNull
  public final TextView tvFromLanguage;

  @NonNull
  public final TextView tvToLanguage;

  private LayoutOcrLanguageSelectBinding(@NonNull LanguageSelectView rootView,
      @NonNull RelativeLayout groupShowSwitch, @NonNull ImageView ivSwitch,
      @NonNull TextView tvAutoCheckLanguage, @NonNull TextView tvFromLanguage,
      @NonNull TextView tvToLanguage) {
    this.rootView = rootView;
    this.groupShowSwitch = groupShowSwitch;
    this.ivSwitch = ivSwitch;
    this.tvAutoCheckLanguage = tvAutoCheckLanguage;
    this.tvFromLanguage = tvFromLanguage;
    this.tvToLanguage = tvToLanguage;
  }

  @Override
  @NonNull
  public LanguageSelectView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOcrLanguageSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOcrLanguageSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but not attaching returns the LanguageSelectView root itself, which
    // bind needs for its cast.
    @NonNull View root = inflater.inflate(R.layout.layout_ocr_language_select, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOcrLanguageSelectBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.group_show_switch;
      RelativeLayout groupShowSwitch = ViewBindings.findChildViewById(rootView, id);
      if (groupShowSwitch == null) {
        break missingId;
      }

      id = R.id.iv_switch;
      ImageView ivSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ivSwitch == null) {
        break missingId;
      }

      id = R.id.tv_auto_check_language;
      // Three TextView lookups follow; since they share a type, a mixed-up ID would still compile
      // and bind the wrong label.
      TextView tvAutoCheckLanguage = ViewBindings.findChildViewById(rootView, id);
      if (tvAutoCheckLanguage == null) {
        break missingId;
      }

      id = R.id.tv_from_language;
      TextView tvFromLanguage = ViewBindings.findChildViewById(rootView, id);
      if (tvFromLanguage == null) {
        break missingId;
      }

      id = R.id.tv_to_language;
      TextView tvToLanguage = ViewBindings.findChildViewById(rootView, id);
      if (tvToLanguage == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LanguageSelectView, even when all
      // five child IDs were found under it.
      return new LayoutOcrLanguageSelectBinding((LanguageSelectView) rootView, groupShowSwitch,
          ivSwitch, tvAutoCheckLanguage, tvFromLanguage, tvToLanguage);
    }
    // Names the first missing ID in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
