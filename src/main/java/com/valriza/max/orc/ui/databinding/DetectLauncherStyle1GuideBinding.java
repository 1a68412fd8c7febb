/*
 * Wraps the detect_launcher_style_1_guide view tree so callers reach its root ConstraintLayout and
 * two image views through final fields, with no repeated lookups. Either inflate builds the tree
 * and hands it to bind, or bind alone wraps a tree that already exists. bind finds every required
 * child before it calls the constructor, so a binding never exists with a missing view.
 */
package com.valriza.max.orc.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valriza.max.orc.ui.R;

/**
 * A view Binding object class for the layout file
 * <b>res/layout/detect_launcher_style_1_guide.xml</b>.
*/
public final class DetectLauncherStyle1GuideBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView aiv1;

  @NonNull
  public final AppCompatImageView aiv2;

  private DetectLauncherStyle1GuideBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView aiv1, @NonNull AppCompatImageView aiv2) {
    this.rootView = rootView;
    this.aiv1 = aiv1;
    this.aiv2 = aiv2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DetectLauncherStyle1GuideBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetectLauncherStyle1GuideBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with the parent but attachToParent false lets the parent supply layout params
    // while the call still returns the layout's own root, which bind needs; passing true would
    // return the parent instead.
    @NonNull View root = inflater.inflate(R.layout.detect_launcher_style_1_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetectLauncherStyle1GuideBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so a break carries the ID of the first missing view; if
    // aiv_1 is found but aiv_2 is not, id is R.id.aiv_2 when control reaches the throw.
    missingId: {
      id = R.id.aiv_1;
      AppCompatImageView aiv1 = ViewBindings.findChildViewById(rootView, id);
      if (aiv1 == null) {
        break missingId;
      }

      id = R.id.aiv_2;
      AppCompatImageView aiv2 = ViewBindings.findChildViewById(rootView, id);
      if (aiv2 == null) {
        break missingId;
      }

      return new DetectLauncherStyle1GuideBinding((ConstraintLayout) rootView, aiv1, aiv2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
