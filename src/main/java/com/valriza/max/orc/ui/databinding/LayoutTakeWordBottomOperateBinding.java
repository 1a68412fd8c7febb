/*
 * Binds the layout_take_word_bottom_operate layout, whose content is inflated straight into a
 * parent that the caller supplies. That parent becomes the binding root, so getRoot returns it.
 * bind looks up the picture-select text view and the photo image view beneath it, and throws a
 * NullPointerException named after the first missing ID.
 */
package com.valriza.max.orc.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valriza.max.orc.ui.R;

public final class LayoutTakeWordBottomOperateBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView btSelectPicture;

  @NonNull
  public final ImageView btTakePhoto;

  private LayoutTakeWordBottomOperateBinding(@NonNull View rootView,
      @NonNull TextView btSelectPicture, @NonNull ImageView btTakePhoto) {
    this.rootView = rootView;
    this.btSelectPicture = btSelectPicture;
    this.btTakePhoto = btTakePhoto;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTakeWordBottomOperateBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A parent is required because the two-argument inflate attaches the content to it, and bind
    // then uses the parent as the root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.layout_take_word_bottom_operate, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutTakeWordBottomOperateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup, so the error message can name whichever view was missing
      // first.
      id = R.id.bt_select_picture;
      TextView btSelectPicture = ViewBindings.findChildViewById(rootView, id);
      if (btSelectPicture == null) {
        break missingId;
      }

      id = R.id.bt_take_photo;
      ImageView btTakePhoto = ViewBindings.findChildViewById(rootView, id);
      if (btTakePhoto == null) {
        break missingId;
      }

      return new LayoutTakeWordBottomOperateBinding(rootView, btSelectPicture, btTakePhoto);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
