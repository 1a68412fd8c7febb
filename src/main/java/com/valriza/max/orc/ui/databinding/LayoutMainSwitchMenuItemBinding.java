/*
 * Binds the layout_main_switch_menu_item view tree, pairing its root ConstraintLayout with the
 * TextView tv_main_switch_menu_title. inflate builds the tree and bind checks that the TextView is
 * present before calling the constructor, throwing with its resource name if it is absent.
 */
package com.valriza.max.orc.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valriza.max.orc.ui.R;

/**
 * A view Binding object class for the layout file
 * <b>res/layout/layout_main_switch_menu_item.xml</b>.
*/
public final class LayoutMainSwitchMenuItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvMainSwitchMenuTitle;

  private LayoutMainSwitchMenuItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvMainSwitchMenuTitle) {
    this.rootView = rootView;
    this.tvMainSwitchMenuTitle = tvMainSwitchMenuTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMainSwitchMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMainSwitchMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params but is not attached to during inflation, so the call
    // returns the item's own root, which bind expects to be the ConstraintLayout.
    @NonNull View root = inflater.inflate(R.layout.layout_main_switch_menu_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMainSwitchMenuItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_main_switch_menu_title;
      TextView tvMainSwitchMenuTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMainSwitchMenuTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException when bind is given a root that is not a
      // ConstraintLayout, even if the title TextView was found under it.
      return new LayoutMainSwitchMenuItemBinding((ConstraintLayout) rootView, tvMainSwitchMenuTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
