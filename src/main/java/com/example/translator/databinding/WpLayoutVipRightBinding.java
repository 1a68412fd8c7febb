/*
 * Holds direct references to the views of the wp_layout_vip_right layout, whose root is a
 * ConstraintLayout. inflate builds the layout from resources and hands its root to bind, which
 * looks up each required child by id and passes them all to the private constructor. The first id
 * that cannot be found stops the lookup, and bind then throws a NullPointerException naming that
 * id's resource. Callers use getRoot for the top view and the public final fields for the
 * children; the class keeps no other state.
 */
package com.example.translator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.translator.R;

public final class WpLayoutVipRightBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind fills it by casting the root rather than by an id lookup.
   */
  @NonNull
  public final ConstraintLayout rvRootCL;

  /**
   * Six numbered groups follow, each a ConstraintLayout, an ImageView, a title TextView and a
   * subtitle TextView sharing one digit in their names; bind fills each from the id of the same
   * name.
   */
  @NonNull
  public final ConstraintLayout vipRight1CL;

  @NonNull
  public final ImageView vipRight1Iv;

  @NonNull
  public final ConstraintLayout vipRight2CL;

  @NonNull
  public final ImageView vipRight2Iv;

  @NonNull
  public final ConstraintLayout vipRight3CL;

  @NonNull
  public final ImageView vipRight3Iv;

  @NonNull
  public final ConstraintLayout vipRight4CL;

  @NonNull
  public final ImageView vipRight4Iv;

  @NonNull
  public final ConstraintLayout vipRight5CL;

  @NonNull
  public final ImageView vipRight5Iv;

  @NonNull
  public final ConstraintLayout vipRight6CL;

  @NonNull
  public final ImageView vipRight6Iv;

  @NonNull
  public final TextView vipRightSubTitle1Tv;

  @NonNull
  public final TextView vipRightSubTitle2Tv;

  @NonNull
  public final TextView vipRightSubTitle3Tv;

  @NonNull
  public final TextView vipRightSubTitle4Tv;

  @NonNull
  public final TextView vipRightSubTitle5Tv;

  @NonNull
  public final TextView vipRightSubTitle6Tv;

  @NonNull
  public final TextView vipRightTitle1Tv;

  @NonNull
  public final TextView vipRightTitle2Tv;

  @NonNull
  public final TextView vipRightTitle3Tv;

  @NonNull
  public final TextView vipRightTitle4Tv;

  @NonNull
  public final TextView vipRightTitle5Tv;

  @NonNull
  public final TextView vipRightTitle6Tv;

  /**
   * The only child TextView without a digit in its name, and the last one bind looks up.
   */
  @NonNull
  public final TextView vipRightsTitleTv;

  /**
   * Takes views that are already resolved and does no lookups or checks of its own, so bind is the
   * way to obtain an instance.
   */
  private WpLayoutVipRightBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rvRootCL, @NonNull ConstraintLayout vipRight1CL,
      @NonNull ImageView vipRight1Iv, @NonNull ConstraintLayout vipRight2CL,
      @NonNull ImageView vipRight2Iv, @NonNull ConstraintLayout vipRight3CL,
      @NonNull ImageView vipRight3Iv, @NonNull ConstraintLayout vipRight4CL,
      @NonNull ImageView vipRight4Iv, @NonNull ConstraintLayout vipRight5CL,
      @NonNull ImageView vipRight5Iv, @NonNull ConstraintLayout vipRight6CL,
      @NonNull ImageView vipRight6Iv, @NonNull TextView vipRightSubTitle1Tv,
      @NonNull TextView vipRightSubTitle2Tv, @NonNull TextView vipRightSubTitle3Tv,
      @NonNull TextView vipRightSubTitle4Tv, @NonNull TextView vipRightSubTitle5Tv,
      @NonNull TextView vipRightSubTitle6Tv, @NonNull TextView vipRightTitle1Tv,
      @NonNull TextView vipRightTitle2Tv, @NonNull TextView vipRightTitle3Tv,
      @NonNull TextView vipRightTitle4Tv, @NonNull TextView vipRightTitle5Tv,
      @NonNull TextView vipRightTitle6Tv, @NonNull TextView vipRightsTitleTv) {
    this.rootView = rootView;
    this.rvRootCL = rvRootCL;
    this.vipRight1CL = vipRight1CL;
    this.vipRight1Iv = vipRight1Iv;
    this.vipRight2CL = vipRight2CL;
    this.vipRight2Iv = vipRight2Iv;
    this.vipRight3CL = vipRight3CL;
    this.vipRight3Iv = vipRight3Iv;
    this.vipRight4CL = vipRight4CL;
    this.vipRight4Iv = vipRight4Iv;
    this.vipRight5CL = vipRight5CL;
    this.vipRight5Iv = vipRight5Iv;
    this.vipRight6CL = vipRight6CL;
    this.vipRight6Iv = vipRight6Iv;
    this.vipRightSubTitle1Tv = vipRightSubTitle1Tv;
    this.vipRightSubTitle2Tv = vipRightSubTitle2Tv;
    this.vipRightSubTitle3Tv = vipRightSubTitle3Tv;
    this.vipRightSubTitle4Tv = vipRightSubTitle4Tv;
    this.vipRightSubTitle5Tv = vipRightSubTitle5Tv;
    this.vipRightSubTitle6Tv = vipRightSubTitle6Tv;
    this.vipRightTitle1Tv = vipRightTitle1Tv;
    this.vipRightTitle2Tv = vipRightTitle2Tv;
    this.vipRightTitle3Tv = vipRightTitle3Tv;
    this.vipRightTitle4Tv = vipRightTitle4Tv;
    this.vipRightTitle5Tv = vipRightTitle5Tv;
    this.vipRightTitle6Tv = vipRightTitle6Tv;
    this.vipRightsTitleTv = vipRightsTitleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the inflated top-level ConstraintLayout, the same view held in rvRootCL.
    return rootView;
  }

  @NonNull
  public static WpLayoutVipRightBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WpLayoutVipRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attachToRoot so the call returns the layout's own root rather than parent;
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.wp_layout_vip_right, parent, false);
    // When attachToParent is true, parent must be non-null or addView fails.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so a missing id throws only once the view has already been
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static WpLayoutVipRightBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it names the view that was not found.
    int id;
    // Each break out of this labeled block means a lookup returned null; the block otherwise ends
    // in a return, so the code after it runs only on failure.
    missingId: {
      // The root is cast first, so a root that is not a ConstraintLayout fails with
      // ClassCastException before any lookup.
      ConstraintLayout rvRootCL = (ConstraintLayout) rootView;

      id = R.id.vipRight1CL;
      // ViewBindings.findChildViewById searches the root's descendants and not the root itself,
      // which is why rvRootCL comes from the cast above.
      ConstraintLayout vipRight1CL = ViewBindings.findChildViewById(rootView, id);
      if (vipRight1CL == null) {
        // Leaves the block with id still set to vipRight1CL, and every later lookup is skipped.
        break missingId;
      }

      id = R.id.vipRight1Iv;
      ImageView vipRight1Iv = ViewBindings.findChildViewById(rootView, id);
      if (vipRight1Iv == null) {
        break missingId;
      }

      id = R.id.vipRight2CL;
      ConstraintLayout vipRight2CL = ViewBindings.findChildViewById(rootView, id);
      if (vipRight2CL == null) {
        break missingId;
      }

      id = R.id.vipRight2Iv;
      ImageView vipRight2Iv = ViewBindings.findChildViewById(rootView, id);
      if (vipRight2Iv == null) {
        break missingId;
      }

      id = R.id.vipRight3CL;
      ConstraintLayout vipRight3CL = ViewBindings.findChildViewById(rootView, id);
      if (vipRight3CL == null) {
        break missingId;
      }

      id = R.id.vipRight3Iv;
      ImageView vipRight3Iv = ViewBindings.findChildViewById(rootView, id);
      if (vipRight3Iv == null) {
        break missingId;
      }

      id = R.id.vipRight4CL;
      ConstraintLayout vipRight4CL = ViewBindings.findChildViewById(rootView, id);
      if (vipRight4CL == null) {
        break missingId;
      }

      id = R.id.vipRight4Iv;
      ImageView vipRight4Iv = ViewBindings.findChildViewById(rootView, id);
      if (vipRight4Iv == null) {
        break missingId;
      }

      id = R.id.vipRight5CL;
      ConstraintLayout vipRight5CL = ViewBindings.findChildViewById(rootView, id);
      if (vipRight5CL == null) {
        break missingId;
      }

      id = R.id.vipRight5Iv;
      ImageView vipRight5Iv = ViewBindings.findChildViewById(rootView, id);
      if (vipRight5Iv == null) {
        break missingId;
      }

      id = R.id.vipRight6CL;
      ConstraintLayout vipRight6CL = ViewBindings.findChildViewById(rootView, id);
      if (vipRight6CL == null) {
        break missingId;
      }

      id = R.id.vipRight6Iv;
      ImageView vipRight6Iv = ViewBindings.findChildViewById(rootView, id);
      if (vipRight6Iv == null) {
        break missingId;
      }

      // Subtitle views for rows 1 to 6 are looked up before any title view; changing this order
      // only changes which id is reported when several are missing.
      id = R.id.vipRightSubTitle1Tv;
      TextView vipRightSubTitle1Tv = ViewBindings.findChildViewById(rootView, id);
      if (vipRightSubTitle1Tv == null) {
        break missingId;
      }

      id = R.id.vipRightSubTitle2Tv;
      TextView vipRightSubTitle2Tv = ViewBindings.findChildViewById(rootView, id);
      if (vipRightSubTitle2Tv == null) {
        break missingId;
      }

      id = R.id.vipRightSubTitle3Tv;
      TextView vipRightSubTitle3Tv = ViewBindings.findChildViewById(rootView, id);
      if (vipRightSubTitle3Tv == null) {
        break missingId;
      }

      id = R.id.vipRightSubTitle4Tv;
      TextView vipRightSubTitle4Tv = ViewBindings.findChildViewById(rootView, id);
      if (vipRightSubTitle4Tv == null) {
        break missingId;
      }

      id = R.id.vipRightSubTitle5Tv;
      TextView vipRightSubTitle5Tv = ViewBindings.findChildViewById(rootView, id);
      if (vipRightSubTitle5Tv == null) {
        break missingId;
      }

      id = R.id.vipRightSubTitle6Tv;
      TextView vipRightSubTitle6Tv = ViewBindings.findChildViewById(rootView, id);
      if (vipRightSubTitle6Tv == null) {
        break missingId;
      }

      id = R.id.vipRightTitle1Tv;
      TextView vipRightTitle1Tv = ViewBindings.findChildViewById(rootView, id);
      if (vipRightTitle1Tv == null) {
        break missingId;
      }

      id = R.id.vipRightTitle2Tv;
      TextView vipRightTitle2Tv = ViewBindings.findChildViewById(rootView, id);
      if (vipRightTitle2Tv == null) {
        break missingId;
      }

      id = R.id.vipRightTitle3Tv;
      TextView vipRightTitle3Tv = ViewBindings.findChildViewById(rootView, id);
      if (vipRightTitle3Tv == null) {
        break missingId;
      }

      id = R.id.vipRightTitle4Tv;
      TextView vipRightTitle4Tv = ViewBindings.findChildViewById(rootView, id);
      if (vipRightTitle4Tv == null) {
        break missingId;
      }

      id = R.id.vipRightTitle5Tv;
      TextView vipRightTitle5Tv = ViewBindings.findChildViewById(rootView, id);
      if (vipRightTitle5Tv == null) {
        break missingId;
      }

      id = R.id.vipRightTitle6Tv;
      TextView vipRightTitle6Tv = ViewBindings.findChildViewById(rootView, id);
      if (vipRightTitle6Tv == null) {
        break missingId;
      }

      id = R.id.vipRightsTitleTv;
      TextView vipRightsTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (vipRightsTitleTv == null) {
        break missingId;
      }

      // Reached only when all 25 lookups succeeded; the root is passed twice, once as rootView and
      // once as rvRootCL.
      return new WpLayoutVipRightBinding((ConstraintLayout) rootView, rvRootCL, vipRight1CL,
          vipRight1Iv, vipRight2CL, vipRight2Iv, vipRight3CL, vipRight3Iv, vipRight4CL, vipRight4Iv,
          vipRight5CL, vipRight5Iv, vipRight6CL, vipRight6Iv, vipRightSubTitle1Tv,
          vipRightSubTitle2Tv, vipRightSubTitle3Tv, vipRightSubTitle4Tv, vipRightSubTitle5Tv,
          vipRightSubTitle6Tv, vipRightTitle1Tv, vipRightTitle2Tv, vipRightTitle3Tv, vipRightTitle4Tv,
          vipRightTitle5Tv, vipRightTitle6Tv, vipRightsTitleTv);
    }
    // getResourceName turns the numeric id into its full resource name, in the form
    // package:type/entry, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so a caller never receives a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
