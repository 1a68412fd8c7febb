/*
 * Wraps the root of the layout_scanning layout, a ScanningView, in a ViewBinding. The layout
 * exposes no child views, so bind only checks for null and casts.
 */
package com.valriza.max.orc.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valriza.ct.ui.view.common.ScanningView;
import com.valriza.max.orc.ui.R;

public final class LayoutScanningBinding implements ViewBinding {
  @NonNull
  private final ScanningView rootView;

  private LayoutScanningBinding(@NonNull ScanningView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ScanningView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutScanningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutScanningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached, using parent only for layout params, and is added to parent
    // by hand when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_scanning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutScanningBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the view is not a ScanningView.
    return new LayoutScanningBinding((ScanningView) rootView);
  }
}
