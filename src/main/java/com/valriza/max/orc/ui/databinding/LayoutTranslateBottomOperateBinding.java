/*
 * Binds the layout_translate_bottom_operate layout by inflating it directly into a required
 * parent, which then serves as the root returned by getRoot. bind finds the close, picture-select
 * and photo image views beneath that root, in that order. It throws a NullPointerException
 * carrying the resource name of the first view not found.
 */
package com.valriza.max.orc.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valriza.max.orc.ui.R;

public final class LayoutTranslateBottomOperateBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView btClose;

  @NonNull
  public final ImageView btSelectPicture;

  @NonNull
  public final ImageView btTakePhoto;

  private LayoutTranslateBottomOperateBinding(@NonNull View rootView, @NonNull ImageView btClose,
      @NonNull ImageView btSelectPicture, @NonNull ImageView btTakePhoto) {
    this.rootView = rootView;
    this.btClose = btClose;
    this.btSelectPicture = btSelectPicture;
    this.btTakePhoto = btTakePhoto;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTranslateBottomOperateBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the content to parent, which is why parent, not the result
    // of inflate, is passed to bind.
    inflater.inflate(R.layout.layout_translate_bottom_operate, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutTranslateBottomOperateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each step stores the ID first, so after a break id names the missing view. For example, if
      // only bt_take_photo is absent, the first two lookups pass and the message ends with
      // id/bt_take_photo.
      id = R.id.bt_close;
      ImageView btClose = ViewBindings.findChildViewById(rootView, id);
      if (btClose == null) {
        break missingId;
      }

      id = R.id.bt_select_picture;
      ImageView btSelectPicture = ViewBindings.findChildViewById(rootView, id);
      if (btSelectPicture == null) {
        break missingId;
      }

      id = R.id.bt_take_photo;
      ImageView btTakePhoto = ViewBindings.findChildViewById(rootView, id);
      if (btTakePhoto == null) {
        break missingId;
      }

      return new LayoutTranslateBottomOperateBinding(rootView, btClose, btSelectPicture,
          btTakePhoto);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
