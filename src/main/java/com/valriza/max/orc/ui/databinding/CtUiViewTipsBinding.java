/*
 * Binds ten views of the ct_ui_view_tips layout: three RelativeLayouts, two ImageViews, a
 * LottieAnimationView and four TextViews. inflate requires a parent, inflates the layout directly
 * into it and binds that parent, so getRoot returns the caller's container. bind looks up all ten
 * ids in a fixed order and returns a binding only when every one is found; otherwise it throws
 * with the first missing id's name. The public fields are set once in the constructor and never
 * reassigned.
 */
package com.valriza.max.orc.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.valriza.max.orc.ui.R;

public final class CtUiViewTipsBinding implements ViewBinding {
  /**
   * Set to the view bind received; via inflate this is the parent, hence the plain View type.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivEmptyIcon;

  @NonNull
  public final ImageView ivErrorIcon;

  @NonNull
  public final LottieAnimationView lottieLoading;

  @NonNull
  public final RelativeLayout rlEmptyContainer;

  @NonNull
  public final RelativeLayout rlErrorContainer;

  @NonNull
  public final RelativeLayout rlLoadingContainer;

  @NonNull
  public final TextView tvEmptyTip;

  @NonNull
  public final TextView tvEmptyTip1;

  @NonNull
  public final TextView tvErrorMsg;

  @NonNull
  public final TextView tvErrorRetry;

  /**
   * The constructor is private, so every instance comes from bind with ten non-null views.
   */
  private CtUiViewTipsBinding(@NonNull View rootView, @NonNull ImageView ivEmptyIcon,
      @NonNull ImageView ivErrorIcon, @NonNull LottieAnimationView lottieLoading,
      @NonNull RelativeLayout rlEmptyContainer, @NonNull RelativeLayout rlErrorContainer,
      @NonNull RelativeLayout rlLoadingContainer, @NonNull TextView tvEmptyTip,
      @NonNull TextView tvEmptyTip1, @NonNull TextView tvErrorMsg, @NonNull TextView tvErrorRetry) {
    this.rootView = rootView;
    this.ivEmptyIcon = ivEmptyIcon;
    this.ivErrorIcon = ivErrorIcon;
    this.lottieLoading = lottieLoading;
    this.rlEmptyContainer = rlEmptyContainer;
    this.rlErrorContainer = rlErrorContainer;
    this.rlLoadingContainer = rlLoadingContainer;
    this.tvEmptyTip = tvEmptyTip;
    this.tvEmptyTip1 = tvEmptyTip1;
    this.tvErrorMsg = tvErrorMsg;
    this.tvErrorRetry = tvErrorRetry;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CtUiViewTipsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A runtime guard, since @NonNull alone does not stop a null; the exception message is parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Inflates and attaches to parent in one call, then binds parent rather than the returned
    // view. bind therefore searches every child of parent, including children added before this
    // call.
    inflater.inflate(R.layout.ct_ui_view_tips, parent);
    return bind(parent);
  }

  @NonNull
  public static CtUiViewTipsBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so the error can name the missing view.
    int id;
    // Checks run from iv_empty_icon to tv_error_retry and the first null wins. If lottie_loading
    // and tv_error_msg are both absent, only lottie_loading is reported.
    missingId: {
      id = R.id.iv_empty_icon;
      ImageView ivEmptyIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivEmptyIcon == null) {
        break missingId;
      }

      id = R.id.iv_error_icon;
      ImageView ivErrorIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivErrorIcon == null) {
        break missingId;
      }

      id = R.id.lottie_loading;
      LottieAnimationView lottieLoading = ViewBindings.findChildViewById(rootView, id);
      if (lottieLoading == null) {
        break missingId;
      }

      id = R.id.rl_empty_container;
      RelativeLayout rlEmptyContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlEmptyContainer == null) {
        break missingId;
      }

      id = R.id.rl_error_container;
      RelativeLayout rlErrorContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlErrorContainer == null) {
        break missingId;
      }

      id = R.id.rl_loading_container;
      RelativeLayout rlLoadingContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlLoadingContainer == null) {
        break missingId;
      }

      id = R.id.tv_empty_tip;
      TextView tvEmptyTip = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyTip == null) {
        break missingId;
      }

      id = R.id.tv_empty_tip_1;
      TextView tvEmptyTip1 = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyTip1 == null) {
        break missingId;
      }

      id = R.id.tv_error_msg;
      TextView tvErrorMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorMsg == null) {
        break missingId;
      }

      id = R.id.tv_error_retry;
      TextView tvErrorRetry = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorRetry == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the root is passed through without a cast.
      return new CtUiViewTipsBinding(rootView, ivEmptyIcon, ivErrorIcon, lottieLoading,
          rlEmptyContainer, rlErrorContainer, rlLoadingContainer, tvEmptyTip, tvEmptyTip1,
          tvErrorMsg, tvErrorRetry);
    }
    // getResourceName converts the int id into its package:type/entry name so the message names
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
