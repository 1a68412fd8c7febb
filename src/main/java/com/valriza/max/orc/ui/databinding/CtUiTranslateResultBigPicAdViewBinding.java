/*
 * Binds ten views of the ct_ui_translate_result_big_pic_ad_view layout: four ShapeableImageViews,
 * two AppCompatImageViews, three AppCompatTextViews and a LinearLayout. inflate requires a parent,
 * inflates the layout directly into it and binds that parent, so the root held here is the
 * caller's container. bind looks up every id in a fixed order and builds the binding only when all
 * ten are found; otherwise it throws, naming the first absent id.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.valriza.max.orc.ui.R;

public final class CtUiTranslateResultBigPicAdViewBinding implements ViewBinding {
  /**
   * Holds whatever view bind received. Through inflate this is the parent, which is why it is
   * typed as a plain View.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ShapeableImageView adMainImage;

  @NonNull
  public final AppCompatTextView adTag;

  @NonNull
  public final AppCompatTextView adText;

  @NonNull
  public final AppCompatTextView adTitle;

  @NonNull
  public final ShapeableImageView bottomAdBar;

  @NonNull
  public final AppCompatImageView bottomAdBarFake;

  @NonNull
  public final AppCompatImageView courseClose;

  @NonNull
  public final ShapeableImageView fullScreenAd;

  @NonNull
  public final ShapeableImageView fullScreenAdLoading;

  @NonNull
  public final LinearLayout shrinkPicAdContainer;

  /**
   * The constructor is private; only bind calls it, after confirming that each of the ten views
   * exists.
   */
  private CtUiTranslateResultBigPicAdViewBinding(@NonNull View rootView,
      @NonNull ShapeableImageView adMainImage, @NonNull AppCompatTextView adTag,
      @NonNull AppCompatTextView adText, @NonNull AppCompatTextView adTitle,
      @NonNull ShapeableImageView bottomAdBar, @NonNull AppCompatImageView bottomAdBarFake,
      @NonNull AppCompatImageView courseClose, @NonNull ShapeableImageView fullScreenAd,
      @NonNull ShapeableImageView fullScreenAdLoading,
      @NonNull LinearLayout shrinkPicAdContainer) {
    this.rootView = rootView;
    this.adMainImage = adMainImage;
    this.adTag = adTag;
    this.adText = adText;
    this.adTitle = adTitle;
    this.bottomAdBar = bottomAdBar;
    this.bottomAdBarFake = bottomAdBarFake;
    this.courseClose = courseClose;
    this.fullScreenAd = fullScreenAd;
    this.fullScreenAdLoading = fullScreenAdLoading;
    this.shrinkPicAdContainer = shrinkPicAdContainer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CtUiTranslateResultBigPicAdViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not enforced at runtime, so this check makes a null parent fail at once with the
    // message parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the inflated views to parent. The returned view is not used and parent is bound
    // instead, so lookups run over all of parent's children, earlier ones included.
    inflater.inflate(R.layout.ct_ui_translate_result_big_pic_ad_view, parent);
    return bind(parent);
  }

  @NonNull
  public static CtUiTranslateResultBigPicAdViewBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so the error can name the missing view.
    int id;
    // Ten lookups run in declaration order, and the first to return null stops the rest. With only
    // full_screen_ad and shrink_pic_ad_container absent, the message names full_screen_ad.
    missingId: {
      id = R.id.ad_main_image;
      ShapeableImageView adMainImage = ViewBindings.findChildViewById(rootView, id);
      if (adMainImage == null) {
        break missingId;
      }

      id = R.id.ad_tag;
      AppCompatTextView adTag = ViewBindings.findChildViewById(rootView, id);
      if (adTag == null) {
        break missingId;
      }

      id = R.id.ad_text;
      AppCompatTextView adText = ViewBindings.findChildViewById(rootView, id);
      if (adText == null) {
        break missingId;
      }

      id = R.id.ad_title;
      AppCompatTextView adTitle = ViewBindings.findChildViewById(rootView, id);
      if (adTitle == null) {
        break missingId;
      }

      id = R.id.bottom_ad_bar;
      ShapeableImageView bottomAdBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomAdBar == null) {
        break missingId;
      }

      id = R.id.bottom_ad_bar_fake;
      AppCompatImageView bottomAdBarFake = ViewBindings.findChildViewById(rootView, id);
      if (bottomAdBarFake == null) {
        break missingId;
      }

      id = R.id.course_close;
      AppCompatImageView courseClose = ViewBindings.findChildViewById(rootView, id);
      if (courseClose == null) {
        break missingId;
      }

      id = R.id.full_screen_ad;
      ShapeableImageView fullScreenAd = ViewBindings.findChildViewById(rootView, id);
      if (fullScreenAd == null) {
        break missingId;
      }

      id = R.id.full_screen_ad_loading;
      ShapeableImageView fullScreenAdLoading = ViewBindings.findChildViewById(rootView, id);
      if (fullScreenAdLoading == null) {
        break missingId;
      }

      id = R.id.shrink_pic_ad_container;
      LinearLayout shrinkPicAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (shrinkPicAdContainer == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded. No cast is needed because the root is kept as
      // a plain View.
      return new CtUiTranslateResultBigPicAdViewBinding(rootView, adMainImage, adTag, adText,
          adTitle, bottomAdBar, bottomAdBarFake, courseClose, fullScreenAd, fullScreenAdLoading,
          shrinkPicAdContainer);
    }
    // getResourceName maps the int id back to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
