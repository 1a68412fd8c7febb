/*
 * Binds seven views of the ct_ui_translate_result_ad_view layout. inflate takes a required parent,
 * inflates the layout straight into it and binds parent itself, so getRoot returns the caller's
 * container rather than a newly created view. bind looks up each of the seven ids under that root
 * in a fixed order. It either returns a binding with every view or throws naming the first id it
 * could not find.
 */
package com.valriza.max.orc.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valriza.max.orc.ui.R;

public final class CtUiTranslateResultAdViewBinding implements ViewBinding {
  /**
   * Typed only as View because it is whatever view bind received; through inflate that is the
   * caller's parent, not a view this layout defines.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatImageView adIcon;

  @NonNull
  public final AppCompatTextView adTitle;

  @NonNull
  public final AppCompatImageView courseAdClose;

  @NonNull
  public final LinearLayout courseAdContainer;

  @NonNull
  public final AppCompatTextView courseCheckDetails;

  @NonNull
  public final AppCompatTextView normalAdContainer;

  @NonNull
  public final AppCompatTextView normalAdSign;

  private CtUiTranslateResultAdViewBinding(@NonNull View rootView,
      @NonNull AppCompatImageView adIcon, @NonNull AppCompatTextView adTitle,
      @NonNull AppCompatImageView courseAdClose, @NonNull LinearLayout courseAdContainer,
      @NonNull AppCompatTextView courseCheckDetails, @NonNull AppCompatTextView normalAdContainer,
      @NonNull AppCompatTextView normalAdSign) {
    this.rootView = rootView;
    this.adIcon = adIcon;
    this.adTitle = adTitle;
    this.courseAdClose = courseAdClose;
    this.courseAdContainer = courseAdContainer;
    this.courseCheckDetails = courseCheckDetails;
    this.normalAdContainer = normalAdContainer;
    this.normalAdSign = normalAdSign;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * There is no single-argument or attach-flag overload, because the layout's views always join
   * parent, so parent is required.
   */
  @NonNull
  public static CtUiTranslateResultAdViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // An explicit check despite @NonNull, since the annotation is not enforced at runtime. A null
    // parent fails here with the message parent instead of later.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent. Its return value is ignored and parent is
    // bound, so bind searches all of parent's children, including any that were there before.
    inflater.inflate(R.layout.ct_ui_translate_result_ad_view, parent);
    return bind(parent);
  }

  @NonNull
  public static CtUiTranslateResultAdViewBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so the error can name the missing view.
    int id;
    // ad_icon is checked first and normal_ad_sign last, so a layout missing both ad_title and
    // normal_ad_sign reports ad_title.
    missingId: {
      id = R.id.ad_icon;
      AppCompatImageView adIcon = ViewBindings.findChildViewById(rootView, id);
      if (adIcon == null) {
        break missingId;
      }

      id = R.id.ad_title;
      AppCompatTextView adTitle = ViewBindings.findChildViewById(rootView, id);
      if (adTitle == null) {
        break missingId;
      }

      id = R.id.course_ad_close;
      AppCompatImageView courseAdClose = ViewBindings.findChildViewById(rootView, id);
      if (courseAdClose == null) {
        break missingId;
      }

      id = R.id.course_ad_container;
      LinearLayout courseAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (courseAdContainer == null) {
        break missingId;
      }

      id = R.id.course_check_details;
      AppCompatTextView courseCheckDetails = ViewBindings.findChildViewById(rootView, id);
      if (courseCheckDetails == null) {
        break missingId;
      }

      id = R.id.normal_ad_container;
      AppCompatTextView normalAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (normalAdContainer == null) {
        break missingId;
      }

      id = R.id.normal_ad_sign;
      AppCompatTextView normalAdSign = ViewBindings.findChildViewById(rootView, id);
      if (normalAdSign == null) {
        break missingId;
      }

      // No cast is applied, because the root is stored as a plain View.
      return new CtUiTranslateResultAdViewBinding(rootView, adIcon, adTitle, courseAdClose,
          courseAdContainer, courseCheckDetails, normalAdContainer, normalAdSign);
    }
    // getResourceName converts the int id into its package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
