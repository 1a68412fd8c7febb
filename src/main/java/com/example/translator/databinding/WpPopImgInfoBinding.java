/*
 * Holds direct references to the views of the wp_pop_img_info layout, whose root is a ScrollView.
 * inflate builds the layout and passes its root to bind, which resolves 27 required views by id in
 * field order and hands them to the private constructor. If any lookup returns null, bind stops
 * there and throws a NullPointerException naming the missing id's resource. Callers reach the
 * ScrollView through getRoot and the children through the public final fields; the class keeps no
 * other state.
 */
package com.example.translator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.businessbase.views.LoadingView;
import com.example.translator.R;

public final class WpPopImgInfoBinding implements ViewBinding {
  /**
   * Not among the looked-up views; it is reachable only through getRoot.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Six RelativeLayout fields named RL1 to RL6, each resolved from the id of the same name.
   */
  @NonNull
  public final RelativeLayout RL1;

  @NonNull
  public final RelativeLayout RL2;

  @NonNull
  public final RelativeLayout RL3;

  @NonNull
  public final RelativeLayout RL4;

  @NonNull
  public final RelativeLayout RL5;

  @NonNull
  public final RelativeLayout RL6;

  @NonNull
  public final TextView aiTitleTV;

  @NonNull
  public final LinearLayout copyLayout;

  @NonNull
  public final TextView creativeTimeTv;

  @NonNull
  public final TextView creatorIdTitleTv;

  @NonNull
  public final TextView creatorIdTv;

  @NonNull
  public final TextView creatorTimeTitleTv;

  @NonNull
  public final TextView creatorTitleTv;

  @NonNull
  public final TextView creatorTv;

  @NonNull
  public final TextView imgDescTv;

  @NonNull
  public final TextView imgSizeTv;

  @NonNull
  public final RelativeLayout referencesRL;

  @NonNull
  public final TextView referencesTv;

  @NonNull
  public final TextView resolutionTv;

  @NonNull
  public final RelativeLayout seedRL;

  @NonNull
  public final TextView seedTv;

  /**
   * Typed as a plain View, so any view class under this id is accepted.
   */
  @NonNull
  public final View spaceLine;

  @NonNull
  public final TextView tranTv;

  @NonNull
  public final ImageView translateIv;

  @NonNull
  public final ConstraintLayout translateLayout;

  /**
   * Comes from the businessbase module; a view of another type under the translateLv id fails with
   * ClassCastException when bind assigns it.
   */
  @NonNull
  public final LoadingView translateLv;

  @NonNull
  public final TextView translateTv;

  /**
   * Stores the resolved views only; all lookups and null checks happen in bind.
   */
  private WpPopImgInfoBinding(@NonNull ScrollView rootView, @NonNull RelativeLayout RL1,
      @NonNull RelativeLayout RL2, @NonNull RelativeLayout RL3, @NonNull RelativeLayout RL4,
      @NonNull RelativeLayout RL5, @NonNull RelativeLayout RL6, @NonNull TextView aiTitleTV,
      @NonNull LinearLayout copyLayout, @NonNull TextView creativeTimeTv,
      @NonNull TextView creatorIdTitleTv, @NonNull TextView creatorIdTv,
      @NonNull TextView creatorTimeTitleTv, @NonNull TextView creatorTitleTv,
      @NonNull TextView creatorTv, @NonNull TextView imgDescTv, @NonNull TextView imgSizeTv,
      @NonNull RelativeLayout referencesRL, @NonNull TextView referencesTv,
      @NonNull TextView resolutionTv, @NonNull RelativeLayout seedRL, @NonNull TextView seedTv,
      @NonNull View spaceLine, @NonNull TextView tranTv, @NonNull ImageView translateIv,
      @NonNull ConstraintLayout translateLayout, @NonNull LoadingView translateLv,
      @NonNull TextView translateTv) {
    this.rootView = rootView;
    this.RL1 = RL1;
    this.RL2 = RL2;
    this.RL3 = RL3;
    this.RL4 = RL4;
    this.RL5 = RL5;
    this.RL6 = RL6;
    this.aiTitleTV = aiTitleTV;
    this.copyLayout = copyLayout;
    this.creativeTimeTv = creativeTimeTv;
    this.creatorIdTitleTv = creatorIdTitleTv;
    this.creatorIdTv = creatorIdTv;
    this.creatorTimeTitleTv = creatorTimeTitleTv;
    this.creatorTitleTv = creatorTitleTv;
    this.creatorTv = creatorTv;
    this.imgDescTv = imgDescTv;
    this.imgSizeTv = imgSizeTv;
    this.referencesRL = referencesRL;
    this.referencesTv = referencesTv;
    this.resolutionTv = resolutionTv;
    this.seedRL = seedRL;
    this.seedTv = seedTv;
    this.spaceLine = spaceLine;
    this.tranTv = tranTv;
    this.translateIv = translateIv;
    this.translateLayout = translateLayout;
    this.translateLv = translateLv;
    this.translateTv = translateTv;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Returns the ScrollView that wraps the whole layout.
    return rootView;
  }

  @NonNull
  public static WpPopImgInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root unattached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WpPopImgInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attachToRoot so the call returns the layout root rather than parent;
    // attaching happens below when requested.
    View root = inflater.inflate(R.layout.wp_pop_img_info, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    // Lookups run after attaching, so a missing view throws with the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static WpPopImgInfoBinding bind(@NonNull View rootView) {
    // Holds the id under lookup; after a break it identifies the missing view for the message.
    int id;
    // Each break from this labeled block means a lookup returned null; the block otherwise ends in
    // a return.
    missingId: {
      id = R.id.RL1;
      // findChildViewById searches only the descendants of rootView, so the root itself cannot
      // supply any of these ids.
      RelativeLayout RL1 = ViewBindings.findChildViewById(rootView, id);
      if (RL1 == null) {
        // The first null ends the search, so only the earliest missing id in this order is
        // reported; for example, if both RL3 and seedTv are absent, the message names RL3.
        break missingId;
      }

      id = R.id.RL2;
      RelativeLayout RL2 = ViewBindings.findChildViewById(rootView, id);
      if (RL2 == null) {
        break missingId;
      }

      id = R.id.RL3;
      RelativeLayout RL3 = ViewBindings.findChildViewById(rootView, id);
      if (RL3 == null) {
        break missingId;
      }

      id = R.id.RL4;
      RelativeLayout RL4 = ViewBindings.findChildViewById(rootView, id);
      if (RL4 == null) {
        break missingId;
      }

      id = R.id.RL5;
      RelativeLayout RL5 = ViewBindings.findChildViewById(rootView, id);
      if (RL5 == null) {
        break missingId;
      }

      id = R.id.RL6;
      RelativeLayout RL6 = ViewBindings.findChildViewById(rootView, id);
      if (RL6 == null) {
        break missingId;
      }

      id = R.id.aiTitleTV;
      TextView aiTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (aiTitleTV == null) {
        break missingId;
      }

      id = R.id.copyLayout;
      LinearLayout copyLayout = ViewBindings.findChildViewById(rootView, id);
      if (copyLayout == null) {
        break missingId;
      }

      id = R.id.creativeTimeTv;
      TextView creativeTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (creativeTimeTv == null) {
        break missingId;
      }

      id = R.id.creatorIdTitleTv;
      TextView creatorIdTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (creatorIdTitleTv == null) {
        break missingId;
      }

      id = R.id.creatorIdTv;
      TextView creatorIdTv = ViewBindings.findChildViewById(rootView, id);
      if (creatorIdTv == null) {
        break missingId;
      }

      id = R.id.creatorTimeTitleTv;
      TextView creatorTimeTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (creatorTimeTitleTv == null) {
        break missingId;
      }

      id = R.id.creatorTitleTv;
      TextView creatorTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (creatorTitleTv == null) {
        break missingId;
      }

      id = R.id.creatorTv;
      TextView creatorTv = ViewBindings.findChildViewById(rootView, id);
      if (creatorTv == null) {
        break missingId;
      }

      id = R.id.imgDescTv;
      TextView imgDescTv = ViewBindings.findChildViewById(rootView, id);
      if (imgDescTv == null) {
        break missingId;
      }

      id = R.id.imgSizeTv;
      TextView imgSizeTv = ViewBindings.findChildViewById(rootView, id);
      if (imgSizeTv == null) {
        break missingId;
      }

      id = R.id.referencesRL;
      RelativeLayout referencesRL = ViewBindings.findChildViewById(rootView, id);
      if (referencesRL == null) {
        break missingId;
      }

      id = R.id.referencesTv;
      TextView referencesTv = ViewBindings.findChildViewById(rootView, id);
      if (referencesTv == null) {
        break missingId;
      }

      id = R.id.resolutionTv;
      TextView resolutionTv = ViewBindings.findChildViewById(rootView, id);
      if (resolutionTv == null) {
        break missingId;
      }

      id = R.id.seedRL;
      RelativeLayout seedRL = ViewBindings.findChildViewById(rootView, id);
      if (seedRL == null) {
        break missingId;
      }

      id = R.id.seedTv;
      TextView seedTv = ViewBindings.findChildViewById(rootView, id);
      if (seedTv == null) {
        break missingId;
      }

      id = R.id.spaceLine;
      View spaceLine = ViewBindings.findChildViewById(rootView, id);
      if (spaceLine == null) {
        break missingId;
      }

      id = R.id.tranTv;
      TextView tranTv = ViewBindings.findChildViewById(rootView, id);
      if (tranTv == null) {
        break missingId;
      }

      id = R.id.translateIv;
      ImageView translateIv = ViewBindings.findChildViewById(rootView, id);
      if (translateIv == null) {
        break missingId;
      }

      id = R.id.translateLayout;
      ConstraintLayout translateLayout = ViewBindings.findChildViewById(rootView, id);
      if (translateLayout == null) {
        break missingId;
      }

      id = R.id.translateLv;
      LoadingView translateLv = ViewBindings.findChildViewById(rootView, id);
      if (translateLv == null) {
        break missingId;
      }

      id = R.id.translateTv;
      TextView translateTv = ViewBindings.findChildViewById(rootView, id);
      if (translateTv == null) {
        break missingId;
      }

      // The cast to ScrollView happens only here, after all 27 lookups, so a root of another type
      // with every id present fails with ClassCastException rather than the missing-view error.
      return new WpPopImgInfoBinding((ScrollView) rootView, RL1, RL2, RL3, RL4, RL5, RL6, aiTitleTV,
          copyLayout, creativeTimeTv, creatorIdTitleTv, creatorIdTv, creatorTimeTitleTv,
          creatorTitleTv, creatorTv, imgDescTv, imgSizeTv, referencesRL, referencesTv, resolutionTv,
          seedRL, seedTv, spaceLine, tranTv, translateIv, translateLayout, translateLv,
          translateTv);
    }
    // getResourceName yields the package:type/entry form of the failing id for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so no caller sees a half-built binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
