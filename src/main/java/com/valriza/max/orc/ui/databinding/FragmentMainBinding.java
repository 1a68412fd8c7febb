/*
 * Binds the fragment_main view tree and exposes its root RelativeLayout and twelve required child
 * views as final fields, among them a DiscreteScrollView menu and a TranslateBottomOperateLayout.
 * inflate builds the tree from R.layout.fragment_main and passes it to bind. bind looks up each ID
 * in a fixed order and calls the constructor only after all twelve are found. Because every lookup
 * must succeed first, code holding a FragmentMainBinding can use any field without a null check.
 */
package com.valriza.max.orc.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valriza.ct.ui.view.translate.TranslateBottomOperateLayout;
import com.valriza.max.orc.ui.R;
import com.yarolegovich.discretescrollview.DiscreteScrollView;

/**
 * A view Binding object class for the layout file <b>res/layout/fragment_main.xml</b>.
 */
public final class FragmentMainBinding implements ViewBinding {
  /**
   * Private and returned by getRoot; it is typed as RelativeLayout because bind casts the root it
   * is given to that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flDocScanPreviewContainer;

  @NonNull
  public final FrameLayout flJumpMoreFragmentContainer;

  @NonNull
  public final ImageView ivDocScanPhotoAnim;

  @NonNull
  public final DiscreteScrollView mainSwitchMenu;

  @NonNull
  public final TextView originalLanguageTv;

  @NonNull
  public final RelativeLayout rlBottomOperateContainer;

  @NonNull
  public final RelativeLayout rlMainContainer;

  @NonNull
  public final TextView targetLanguageTv;

  @NonNull
  public final ImageView transferIv;

  @NonNull
  public final ImageView transferPhIv;

  @NonNull
  public final RelativeLayout transferRL;

  @NonNull
  public final TranslateBottomOperateLayout translatorBottomOperate;

  /**
   * Arguments are positional, and several share a type, such as the two TextViews and the three
   * ImageViews. If a view is added, it needs a field, a parameter here and a lookup in bind, all
   * in matching order, because a swap would still compile and bind the wrong view.
   */
  private FragmentMainBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flDocScanPreviewContainer,
      @NonNull FrameLayout flJumpMoreFragmentContainer, @NonNull ImageView ivDocScanPhotoAnim,
      @NonNull DiscreteScrollView mainSwitchMenu, @NonNull TextView originalLanguageTv,
      @NonNull RelativeLayout rlBottomOperateContainer, @NonNull RelativeLayout rlMainContainer,
      @NonNull TextView targetLanguageTv, @NonNull ImageView transferIv,
      @NonNull ImageView transferPhIv, @NonNull RelativeLayout transferRL,
      @NonNull TranslateBottomOperateLayout translatorBottomOperate) {
    this.rootView = rootView;
    this.flDocScanPreviewContainer = flDocScanPreviewContainer;
    this.flJumpMoreFragmentContainer = flJumpMoreFragmentContainer;
    this.ivDocScanPhotoAnim = ivDocScanPhotoAnim;
    this.mainSwitchMenu = mainSwitchMenu;
    this.originalLanguageTv = originalLanguageTv;
    this.rlBottomOperateContainer = rlBottomOperateContainer;
    this.rlMainContainer = rlMainContainer;
    this.targetLanguageTv = targetLanguageTv;
    this.transferIv = transferIv;
    this.transferPhIv = transferPhIv;
    this.transferRL = transferRL;
    this.translatorBottomOperate = translatorBottomOperate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params from it; attaching is done
    // separately below, so the returned view is always the layout's own root and not the parent.
    @NonNull View root = inflater.inflate(R.layout.fragment_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that its last value survives the break and
    // reaches getResourceName.
    int id;
    missingId: {
      // Lookups run in this fixed order and stop at the first miss, so if both transferIv and
      // transferPhIv were absent, the exception would name only transferIv.
      id = R.id.flDocScanPreviewContainer;
      FrameLayout flDocScanPreviewContainer = ViewBindings.findChildViewById(rootView, id);
      if (flDocScanPreviewContainer == null) {
        break missingId;
      }

      id = R.id.fl_jump_more_fragment_container;
      FrameLayout flJumpMoreFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (flJumpMoreFragmentContainer == null) {
        break missingId;
      }

      id = R.id.ivDocScanPhotoAnim;
      ImageView ivDocScanPhotoAnim = ViewBindings.findChildViewById(rootView, id);
      if (ivDocScanPhotoAnim == null) {
        break missingId;
      }

      id = R.id.main_switch_menu;
      // findChildViewById is generic and its result is cast to the declared type here. A view with
      // this ID but of another class fails with ClassCastException at this assignment rather than
      // taking the missing-ID path.
      DiscreteScrollView mainSwitchMenu = ViewBindings.findChildViewById(rootView, id);
      if (mainSwitchMenu == null) {
        break missingId;
      }

      id = R.id.originalLanguageTv;
      TextView originalLanguageTv = ViewBindings.findChildViewById(rootView, id);
      if (originalLanguageTv == null) {
        break missingId;
      }

      id = R.id.rl_bottom_operate_container;
      RelativeLayout rlBottomOperateContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlBottomOperateContainer == null) {
        break missingId;
      }

      id = R.id.rl_main_container;
      RelativeLayout rlMainContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlMainContainer == null) {
        break missingId;
      }

      id = R.id.targetLanguageTv;
      TextView targetLanguageTv = ViewBindings.findChildViewById(rootView, id);
      if (targetLanguageTv == null) {
        break missingId;
      }

      id = R.id.transferIv;
      ImageView transferIv = ViewBindings.findChildViewById(rootView, id);
      if (transferIv == null) {
        break missingId;
      }

      id = R.id.transferPhIv;
      ImageView transferPhIv = ViewBindings.findChildViewById(rootView, id);
      if (transferPhIv == null) {
        break missingId;
      }

      id = R.id.transferRL;
      RelativeLayout transferRL = ViewBindings.findChildViewById(rootView, id);
      if (transferRL == null) {
        break missingId;
      }

      id = R.id.translatorBottomOperate;
      TranslateBottomOperateLayout translatorBottomOperate = ViewBindings.findChildViewById(rootView, id);
      if (translatorBottomOperate == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null; the root cast throws
      // ClassCastException if the view passed in is not a RelativeLayout.
      return new FragmentMainBinding((RelativeLayout) rootView, flDocScanPreviewContainer,
          flJumpMoreFragmentContainer, ivDocScanPhotoAnim, mainSwitchMenu, originalLanguageTv,
          rlBottomOperateContainer, rlMainContainer, targetLanguageTv, transferIv, transferPhIv,
          transferRL, translatorBottomOperate);
    }
    // Turns the numeric ID of the first missing view into its resource name, so the
    // NullPointerException message says which view the tree lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
