/*
 * Binds a card layout that is inflated straight into a parent the caller supplies, not as its own
 * tree. inflate adds the layout's views to parent and then binds parent itself, so getRoot returns
 * that parent. bind resolves eleven required child views by id in a fixed order. It throws a
 * NullPointerException naming the first id it cannot find.
 */
package com.valriza.max.orc.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valriza.ct.ui.view.recognize.PhoneticView;
import com.valriza.max.orc.ui.R;

public final class CtUiContrastItemCardViewBinding implements ViewBinding {
    /**
     * Typed as plain View because the root is whatever parent inflate was given.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final AppCompatImageView aivCollect;

    /**
     * Both play-voice fields share the PhoneticView type and differ only by the id they were found
     * under.
     */
    @NonNull
    public final PhoneticView aivOriginPlayVoice;

    @NonNull
    public final PhoneticView aivTranslationPlayVoice;

    @NonNull
    public final AppCompatTextView atvDetailParaphrase;

    @NonNull
    public final LinearLayout flOcrResultItemContent;

    @NonNull
    public final TextView tvOriginalText;

    @NonNull
    public final TextView tvTranslationText;

    @NonNull
    public final View vBottomGuideline;

    @NonNull
    public final View vLine;

    /**
     * Declared as a TextView, so the element with id v_red_point must be a TextView or subclass,
     * or bind throws ClassCastException.
     */
    @NonNull
    public final TextView vRedPoint;

    @NonNull
    public final View vTopGuideline;

    private CtUiContrastItemCardViewBinding(@NonNull View rootView,
                                            @NonNull AppCompatImageView aivCollect,
                                            @NonNull PhoneticView aivOriginPlayVoice,
                                            @NonNull PhoneticView aivTranslationPlayVoice,
                                            @NonNull AppCompatTextView atvDetailParaphrase,
                                            @NonNull LinearLayout flOcrResultItemContent,
                                            @NonNull TextView tvOriginalText,
                                            @NonNull TextView tvTranslationText,
                                            @NonNull View vBottomGuideline,
                                            @NonNull View vLine,
                                            @NonNull TextView vRedPoint,
                                            @NonNull View vTopGuideline) {
        this.rootView = rootView;
        this.aivCollect = aivCollect;
        this.aivOriginPlayVoice = aivOriginPlayVoice;
        this.aivTranslationPlayVoice = aivTranslationPlayVoice;
        this.atvDetailParaphrase = atvDetailParaphrase;
        this.flOcrResultItemContent = flOcrResultItemContent;
        this.tvOriginalText = tvOriginalText;
        this.tvTranslationText = tvTranslationText;
        this.vBottomGuideline = vBottomGuideline;
        this.vLine = vLine;
        this.vRedPoint = vRedPoint;
        this.vTopGuideline = vTopGuideline;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static CtUiContrastItemCardViewBinding inflate(@NonNull LayoutInflater inflater,
                                                          @NonNull ViewGroup parent) {
        // Rejects null up front. The layout must go into a real parent because that parent is what
        // gets bound and returned as the root.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches the views to parent. Calling it twice on the same
        // parent adds a second copy, and bind then picks up the first matching views in child
        // order.
        inflater.inflate(R.layout.ct_ui_contrast_item_card_view, parent);
        return bind(parent);
    }

    @NonNull
    public static CtUiContrastItemCardViewBinding bind(@NonNull View rootView) {
        // id always holds the id being tried, so the error after the block names exactly the first
        // missing view.
        int id;
        missingId:
        {
            id = R.id.aiv_collect;
            // Lookups search the root's children and their descendants. With the parent as root, a
            // view already in parent with the same id and placed earlier is the one bound.
            AppCompatImageView aivCollect = ViewBindings.findChildViewById(rootView, id);
            if (aivCollect == null) {
                break missingId;
            }

            id = R.id.aiv_origin_play_voice;
            PhoneticView aivOriginPlayVoice = ViewBindings.findChildViewById(rootView, id);
            if (aivOriginPlayVoice == null) {
                break missingId;
            }

            id = R.id.aiv_translation_play_voice;
            PhoneticView aivTranslationPlayVoice = ViewBindings.findChildViewById(rootView, id);
            if (aivTranslationPlayVoice == null) {
                break missingId;
            }

            id = R.id.atv_detail_paraphrase;
            AppCompatTextView atvDetailParaphrase = ViewBindings.findChildViewById(rootView, id);
            if (atvDetailParaphrase == null) {
                break missingId;
            }

            id = R.id.fl_ocr_result_item_content;
            LinearLayout flOcrResultItemContent = ViewBindings.findChildViewById(rootView, id);
            if (flOcrResultItemContent == null) {
                break missingId;
            }

            id = R.id.tv_original_text;
            TextView tvOriginalText = ViewBindings.findChildViewById(rootView, id);
            if (tvOriginalText == null) {
                break missingId;
            }

            id = R.id.tv_translation_text;
            TextView tvTranslationText = ViewBindings.findChildViewById(rootView, id);
            if (tvTranslationText == null) {
                break missingId;
            }

            id = R.id.v_bottom_guideline;
            View vBottomGuideline = ViewBindings.findChildViewById(rootView, id);
            if (vBottomGuideline == null) {
                break missingId;
            }

            id = R.id.v_line;
            View vLine = ViewBindings.findChildViewById(rootView, id);
            if (vLine == null) {
                break missingId;
            }

            id = R.id.v_red_point;
            TextView vRedPoint = ViewBindings.findChildViewById(rootView, id);
            if (vRedPoint == null) {
                break missingId;
            }

            // The last required view; reaching the return below means all eleven lookups
            // succeeded.
            id = R.id.v_top_guideline;
            View vTopGuideline = ViewBindings.findChildViewById(rootView, id);
            if (vTopGuideline == null) {
                break missingId;
            }

            return new CtUiContrastItemCardViewBinding(rootView, aivCollect, aivOriginPlayVoice,
                    aivTranslationPlayVoice, atvDetailParaphrase, flOcrResultItemContent,
                    tvOriginalText, tvTranslationText, vBottomGuideline, vLine, vRedPoint,
                    vTopGuideline);
        }
        // getResourceName gives the full package:type/name form of the failing id for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
