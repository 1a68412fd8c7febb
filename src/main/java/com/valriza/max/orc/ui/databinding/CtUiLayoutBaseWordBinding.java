/*
 * Binds seventeen child views of the ct_ui_layout_base_word layout into one object, including
 * three PhoneticView instances and the text and container views beside them. Its only inflate
 * method takes a required parent. It adds the layout's content straight into that ViewGroup and
 * then binds the ViewGroup itself, so the binding's root is the parent and is typed only as View.
 * bind checks the children in field order and throws on the first missing id. Because the
 * constructor is private, every instance has all references set.
 */
package com.valriza.max.orc.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valriza.ct.ui.view.recognize.PhoneticView;
import com.valriza.max.orc.ui.R;

public final class CtUiLayoutBaseWordBinding implements ViewBinding {
  /**
   * Typed as View, not a layout class, because bind receives whatever ViewGroup the content was
   * inflated into and does no cast.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final HorizontalScrollView fPhoneticParentContainer;

  @NonNull
  public final FrameLayout flSyncLoading;

  @NonNull
  public final FrameLayout flWordbookContainer;

  @NonNull
  public final FrameLayout flWordbookListContainer;

  /**
   * PhoneticView comes from com.valriza.ct.ui.view.recognize; like the other fields, these three
   * are set only through bind.
   */
  @NonNull
  public final PhoneticView ivPhonetic;

  @NonNull
  public final PhoneticView ivPhoneticTts;

  @NonNull
  public final PhoneticView ivPhoneticUs;

  @NonNull
  public final TextView jumpMore;

  @NonNull
  public final LinearLayout phoneticContainerTts;

  @NonNull
  public final TextView phoneticSymbolTts;

  @NonNull
  public final TextView phoneticSymbolUk;

  @NonNull
  public final TextView phoneticSymbolUs;

  @NonNull
  public final LinearLayout phoneticUkContainer;

  @NonNull
  public final LinearLayout phoneticUsContainer;

  @NonNull
  public final TextView result;

  @NonNull
  public final LinearLayout resultContainer;

  @NonNull
  public final TextView word;

  /**
   * bind is the only caller, and it passes the same rootView it searched, so a binding made by
   * inflate returns that parent from getRoot.
   */
  private CtUiLayoutBaseWordBinding(@NonNull View rootView,
      @NonNull HorizontalScrollView fPhoneticParentContainer, @NonNull FrameLayout flSyncLoading,
      @NonNull FrameLayout flWordbookContainer, @NonNull FrameLayout flWordbookListContainer,
      @NonNull PhoneticView ivPhonetic, @NonNull PhoneticView ivPhoneticTts,
      @NonNull PhoneticView ivPhoneticUs, @NonNull TextView jumpMore,
      @NonNull LinearLayout phoneticContainerTts, @NonNull TextView phoneticSymbolTts,
      @NonNull TextView phoneticSymbolUk, @NonNull TextView phoneticSymbolUs,
      @NonNull LinearLayout phoneticUkContainer, @NonNull LinearLayout phoneticUsContainer,
      @NonNull TextView result, @NonNull LinearLayout resultContainer, @NonNull TextView word) {
    this.rootView = rootView;
    this.fPhoneticParentContainer = fPhoneticParentContainer;
    this.flSyncLoading = flSyncLoading;
    this.flWordbookContainer = flWordbookContainer;
    this.flWordbookListContainer = flWordbookListContainer;
    this.ivPhonetic = ivPhonetic;
    this.ivPhoneticTts = ivPhoneticTts;
    this.ivPhoneticUs = ivPhoneticUs;
    this.jumpMore = jumpMore;
    this.phoneticContainerTts = phoneticContainerTts;
    this.phoneticSymbolTts = phoneticSymbolTts;
    this.phoneticSymbolUk = phoneticSymbolUk;
    this.phoneticSymbolUs = phoneticSymbolUs;
    this.phoneticUkContainer = phoneticUkContainer;
    this.phoneticUsContainer = phoneticUsContainer;
    this.result = result;
    this.resultContainer = resultContainer;
    this.word = word;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * There is no attachToParent flag: the two-argument LayoutInflater.inflate with a non-null root
   * always attaches, so calling this twice on one parent adds a second copy of the content.
   */
  @NonNull
  public static CtUiLayoutBaseWordBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not enforced at runtime, so this check makes a null parent fail at once with the
    // message "parent", before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The return value is unused because, when it attaches, LayoutInflater returns parent itself,
    // which is what bind receives anyway.
    inflater.inflate(R.layout.ct_ui_layout_base_word, parent);
    // Binding parent instead of an inflated root means the lookups search everything under parent,
    // including views that were already there before this inflate.
    return bind(parent);
  }

  @NonNull
  public static CtUiLayoutBaseWordBinding bind(@NonNull View rootView) {
    // Leaves the labeled block with the id of the first missing view.
    int id;
    // With seventeen ordered lookups, order decides the report: a layout missing both
    // iv_phonetic_us and word names iv_phonetic_us, because it is checked seventh and word last.
    missingId: {
      id = R.id.f_phonetic_parent_container;
      HorizontalScrollView fPhoneticParentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fPhoneticParentContainer == null) {
        break missingId;
      }

      id = R.id.fl_sync_loading;
      FrameLayout flSyncLoading = ViewBindings.findChildViewById(rootView, id);
      if (flSyncLoading == null) {
        break missingId;
      }

      id = R.id.fl_wordbook_container;
      FrameLayout flWordbookContainer = ViewBindings.findChildViewById(rootView, id);
      if (flWordbookContainer == null) {
        break missingId;
      }

      id = R.id.fl_wordbook_list_container;
      FrameLayout flWordbookListContainer = ViewBindings.findChildViewById(rootView, id);
      if (flWordbookListContainer == null) {
        break missingId;
      }

      id = R.id.iv_phonetic;
      PhoneticView ivPhonetic = ViewBindings.findChildViewById(rootView, id);
      if (ivPhonetic == null) {
        break missingId;
      }

      id = R.id.iv_phonetic_tts;
      PhoneticView ivPhoneticTts = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoneticTts == null) {
        break missingId;
      }

      id = R.id.iv_phonetic_us;
      PhoneticView ivPhoneticUs = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoneticUs == null) {
        break missingId;
      }

      id = R.id.jump_more;
      TextView jumpMore = ViewBindings.findChildViewById(rootView, id);
      if (jumpMore == null) {
        break missingId;
      }

      id = R.id.phonetic_container_tts;
      LinearLayout phoneticContainerTts = ViewBindings.findChildViewById(rootView, id);
      if (phoneticContainerTts == null) {
        break missingId;
      }

      id = R.id.phonetic_symbol_tts;
      TextView phoneticSymbolTts = ViewBindings.findChildViewById(rootView, id);
      if (phoneticSymbolTts == null) {
        break missingId;
      }

      id = R.id.phonetic_symbol_uk;
      TextView phoneticSymbolUk = ViewBindings.findChildViewById(rootView, id);
      if (phoneticSymbolUk == null) {
        break missingId;
      }

      id = R.id.phonetic_symbol_us;
      TextView phoneticSymbolUs = ViewBindings.findChildViewById(rootView, id);
      if (phoneticSymbolUs == null) {
        break missingId;
      }

      id = R.id.phonetic_uk_container;
      LinearLayout phoneticUkContainer = ViewBindings.findChildViewById(rootView, id);
      if (phoneticUkContainer == null) {
        break missingId;
      }

      id = R.id.phonetic_us_container;
      LinearLayout phoneticUsContainer = ViewBindings.findChildViewById(rootView, id);
      if (phoneticUsContainer == null) {
        break missingId;
      }

      id = R.id.result;
      TextView result = ViewBindings.findChildViewById(rootView, id);
      if (result == null) {
        break missingId;
      }

      id = R.id.result_container;
      LinearLayout resultContainer = ViewBindings.findChildViewById(rootView, id);
      if (resultContainer == null) {
        break missingId;
      }

      id = R.id.word;
      TextView word = ViewBindings.findChildViewById(rootView, id);
      if (word == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded; rootView is passed on uncast.
      return new CtUiLayoutBaseWordBinding(rootView, fPhoneticParentContainer, flSyncLoading,
          flWordbookContainer, flWordbookListContainer, ivPhonetic, ivPhoneticTts, ivPhoneticUs,
          jumpMore, phoneticContainerTts, phoneticSymbolTts, phoneticSymbolUk, phoneticSymbolUs,
          phoneticUkContainer, phoneticUsContainer, result, resultContainer, word);
    }
    // Converts the failing int id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
