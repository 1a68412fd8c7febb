/*
 * Binds the ct_ui_doc_scan_word_item layout, whose root is a ScrollView, to the single
 * WordItemLayout inside it. Both inflate overloads route through bind, which is the only way to
 * build an instance. bind throws a NullPointerException naming the ID if that child is absent.
 */
package com.valriza.max.orc.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valriza.ct.ui.view.docscan.WordItemLayout;
import com.valriza.max.orc.ui.R;

public final class CtUiDocScanWordItemBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final WordItemLayout wordItemLayout;

  private CtUiDocScanWordItemBinding(@NonNull ScrollView rootView,
      @NonNull WordItemLayout wordItemLayout) {
    this.rootView = rootView;
    this.wordItemLayout = wordItemLayout;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static CtUiDocScanWordItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CtUiDocScanWordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached by the inflater itself. When attachToParent is true, the root
    // is added to parent afterwards, so parent must not be null in that case.
    View root = inflater.inflate(R.layout.ct_ui_doc_scan_word_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CtUiDocScanWordItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.wordItemLayout;
      WordItemLayout wordItemLayout = ViewBindings.findChildViewById(rootView, id);
      if (wordItemLayout == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ScrollView. getRoot returns that narrowed type,
      // so callers need no further cast.
      return new CtUiDocScanWordItemBinding((ScrollView) rootView, wordItemLayout);
    }
    // getResourceName turns the numeric ID into its full resource name, which is what the
    // exception message shows.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
