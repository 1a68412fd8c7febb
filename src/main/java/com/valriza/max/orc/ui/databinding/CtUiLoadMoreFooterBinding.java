/*
 * Binds the AppCompatImageView and TextView of the ct_ui_load_more_footer layout into one object
 * whose root is the ViewGroup the layout was inflated into. inflate requires that parent, adds the
 * layout content to it, and then binds the parent itself, so the lookups cover everything under
 * it. bind checks load_more_progress before srl_classics_title and throws on the first absent one.
 */
package com.valriza.max.orc.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valriza.max.orc.ui.R;

public final class CtUiLoadMoreFooterBinding implements ViewBinding {
  /**
   * Held as a plain View because bind takes the parent as root without casting it.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatImageView loadMoreProgress;

  @NonNull
  public final TextView srlClassicsTitle;

  private CtUiLoadMoreFooterBinding(@NonNull View rootView,
      @NonNull AppCompatImageView loadMoreProgress, @NonNull TextView srlClassicsTitle) {
    this.rootView = rootView;
    this.loadMoreProgress = loadMoreProgress;
    this.srlClassicsTitle = srlClassicsTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CtUiLoadMoreFooterBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Annotations are not checked at runtime, so this makes a null parent fail with the message
    // "parent" before any inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root and no attach flag, LayoutInflater attaches the content to parent, so
    // calling this twice on one parent adds the footer content twice.
    inflater.inflate(R.layout.ct_ui_load_more_footer, parent);
    // Binding parent means a view with a matching id that already sat under parent can be found in
    // place of the freshly inflated one.
    return bind(parent);
  }

  @NonNull
  public static CtUiLoadMoreFooterBinding bind(@NonNull View rootView) {
    // Leaves the labeled block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.load_more_progress;
      AppCompatImageView loadMoreProgress = ViewBindings.findChildViewById(rootView, id);
      if (loadMoreProgress == null) {
        break missingId;
      }

      id = R.id.srl_classics_title;
      TextView srlClassicsTitle = ViewBindings.findChildViewById(rootView, id);
      if (srlClassicsTitle == null) {
        break missingId;
      }

      return new CtUiLoadMoreFooterBinding(rootView, loadMoreProgress, srlClassicsTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
