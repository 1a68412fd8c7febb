/*
 * Binds the layout_tap_focus layout, whose root is a CameraXGestureLayout holding one required
 * ImageView. Both inflate overloads finish in bind. bind finds that ImageView below the root,
 * casts the root, and throws a NullPointerException naming the ID if the ImageView is absent.
 */
package com.valriza.max.orc.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valriza.ct.ui.view.common.CameraXGestureLayout;
import com.valriza.max.orc.ui.R;

public final class LayoutTapFocusBinding implements ViewBinding {
  @NonNull
  private final CameraXGestureLayout rootView;

  @NonNull
  public final ImageView ivTapFocus;

  private LayoutTapFocusBinding(@NonNull CameraXGestureLayout rootView,
      @NonNull ImageView ivTapFocus) {
    this.rootView = rootView;
    this.ivTapFocus = ivTapFocus;
  }

  @Override
  @NonNull
  public CameraXGestureLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTapFocusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTapFocusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params from parent. When
    // attachToParent is true the view is then added, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_tap_focus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTapFocusBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_tap_focus;
      ImageView ivTapFocus = ViewBindings.findChildViewById(rootView, id);
      if (ivTapFocus == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed in is not a CameraXGestureLayout.
      return new LayoutTapFocusBinding((CameraXGestureLayout) rootView, ivTapFocus);
    }
    // getResourceName turns the int ID into its full resource name, for example one ending in
    // id/iv_tap_focus.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
