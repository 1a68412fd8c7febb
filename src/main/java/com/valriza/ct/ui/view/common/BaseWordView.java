/*
 * A word card that shows a looked-up word, its UK, US or fallback phonetic with playable audio, a
 * translation, and optional word-book views supplied through the SMCameraTranslator bridge;
 * subclasses supply logFrom. After inflation it finds its child views, wires throttled click
 * handlers and adds the bridge's word-book views. setSyncContent shows a loading state, translates
 * the word in the background and then calls setContent, which fills the views and switches to the
 * result state. showLoading, showResult and showWordBookList each set the visibility of the same
 * five areas, and pending translation work is cleared on detach.
 */
package com.valriza.ct.ui.view.common;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.transition.Fade;
import android.transition.TransitionManager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.ViewKt;

import com.jakewharton.rxbinding2.view.RxView;
import com.valriza.ct.base.SMCameraTranslator;
import com.valriza.ct.base.constant.Pronouncer;
import com.valriza.ct.base.language.CommonLanguage;
import com.valriza.ct.base.model.SMDictEntity;
import com.valriza.ct.service.rxmanager.RxOcrManager;
import com.valriza.ct.ui.ext.ViewExtKt;
import com.valriza.ct.ui.view.recognize.PhoneticView;
import com.valriza.max.orc.ui.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import java.util.concurrent.TimeUnit;

public abstract class BaseWordView extends FrameLayout {
    protected View flSyncLoading;
    protected View mResultContainer;
    protected View mJumpMore;

    private TextView mResult;
    private TextView mWordView;
    private ViewGroup flWordBookContainer;
    private ViewGroup flWordBookListContainer;
    private TextView wordBookTextView;
    private HorizontalScrollView fPhoneticParentContainer;
    private LinearLayout phoneticUKContainer;
    private PhoneticView ivPhonetic;
    private TextView phoneticSymbolUK;
    private LinearLayout phoneticUSContainer;
    private PhoneticView ivPhoneticUS;
    private TextView phoneticSymbolUS;
    private LinearLayout phoneticContainerTTS;
    private PhoneticView ivPhoneticTTS;
    private TextView phoneticSymbolTTS;

    private String word;
    /**
     * Holds the subscription started by setSyncContent. It is cleared on detach, so a late
     * translation result no longer reaches setContent.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    /**
     * Null when the bridge's font asset cannot be loaded; the phonetic TextViews then keep their
     * default font.
     */
    private Typeface phoneticTypeface;

    public BaseWordView(@NonNull Context context) {
        super(context);
        init(context);
    }

    public BaseWordView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public BaseWordView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public BaseWordView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    private void init(@NonNull Context context) {
        // attachToRoot is true, so the layout's views become children of this FrameLayout itself.
        LayoutInflater.from(context).inflate(R.layout.ct_ui_layout_base_word, this, true);
        Pronouncer.setShowToast(false);
        setImportantForAccessibility(IMPORTANT_FOR_ACCESSIBILITY_NO);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The views are looked up only here, so the methods that use these fields assume this view
        // was inflated and the lookups succeeded.
        mResultContainer = findViewById(R.id.result_container);
        flSyncLoading = findViewById(R.id.fl_sync_loading);
        mWordView = findViewById(R.id.word);
        flWordBookContainer = findViewById(R.id.fl_wordbook_container);
        fPhoneticParentContainer = findViewById(R.id.f_phonetic_parent_container);
        phoneticUKContainer = findViewById(R.id.phonetic_uk_container);
        ivPhonetic = findViewById(R.id.iv_phonetic);
        phoneticSymbolUK = findViewById(R.id.phonetic_symbol_uk);
        phoneticUSContainer = findViewById(R.id.phonetic_us_container);
        ivPhoneticUS = findViewById(R.id.iv_phonetic_us);
        phoneticSymbolUS = findViewById(R.id.phonetic_symbol_us);
        phoneticContainerTTS = findViewById(R.id.phonetic_container_tts);
        ivPhoneticTTS = findViewById(R.id.iv_phonetic_tts);
        phoneticSymbolTTS = findViewById(R.id.phonetic_symbol_tts);

        mResult = findViewById(R.id.result);
        mJumpMore = findViewById(R.id.jump_more);
        flWordBookContainer = findViewById(R.id.fl_wordbook_container);
        flWordBookListContainer = findViewById(R.id.fl_wordbook_list_container);

        // Any failure while loading the font is swallowed and leaves phoneticTypeface null.
        try {
            phoneticTypeface = Typeface.createFromAsset(getContext().getAssets(), SMCameraTranslator.INSTANCE.getBridge().getPhoneticFontPath());
        } catch (Exception ignore) {
        }
        if (phoneticTypeface != null) {
            phoneticSymbolUK.setTypeface(phoneticTypeface);
            phoneticSymbolUS.setTypeface(phoneticTypeface);
            phoneticSymbolTTS.setTypeface(phoneticTypeface);
        }
        ViewExtKt.setPressState(phoneticUKContainer);
        ViewExtKt.setPressState(phoneticUSContainer);
        ViewExtKt.setPressState(phoneticContainerTTS);
        ViewExtKt.setPressState(mJumpMore);
        // Each phonetic row plays the String that setupPhonetic stored in its icon's tag.
        // throttleFirst ignores further taps within one second of the first, and a row whose tag
        // is not a String does nothing.
        RxView.clicks(phoneticUKContainer).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(unit -> {
                    Object object = ivPhonetic.getTag();
                    if (object instanceof String) {
                        ivPhonetic.playAudio((String) object);
                    }
                });
        RxView.clicks(phoneticUSContainer).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(unit -> {
                    Object object = ivPhoneticUS.getTag();
                    if (object instanceof String) {
                        ivPhoneticUS.playAudio((String) object);
                    }
                });
        RxView.clicks(phoneticContainerTTS).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(unit -> {
                    Object object = ivPhoneticTTS.getTag();
                    if (object instanceof String) {
                        ivPhoneticTTS.playAudio((String) object);
                    }
                });
        RxView.clicks(mJumpMore).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(unit -> jumpMore());
        // Both word-book views are added only after their containers have been found above,
        // because each is added into one of them.
        addWordBookTextView();
        addWordBookListView();
    }

    private void addWordBookListView() {
        try {
            // A null layout id means there is no word-book list. Otherwise the inflated view gets
            // its own background and is added to the list container.
            Integer wordBookListLayoutId = SMCameraTranslator.INSTANCE.getBridge().getWordBookListLayoutId();
            if (wordBookListLayoutId != null) {
                View inflate = LayoutInflater.from(getContext()).inflate(wordBookListLayoutId, flWordBookListContainer, false);
                inflate.setBackgroundResource(R.drawable.shape_fast_recognize_result_bg);
                inflate.setVisibility(VISIBLE);
                flWordBookListContainer.addView(inflate);
            }
        } catch (Exception ignore) {
        }
    }


    /**
     * Each call asks the bridge for a view and, if one is returned, adds it to the word-book row
     * with a press state; onFinishInflate calls it once.
     */
    public void addWordBookTextView() {
        try {
            wordBookTextView = SMCameraTranslator.INSTANCE.getBridge().getWordBookTextView(getContext());
            if (wordBookTextView != null) {
                flWordBookContainer.addView(wordBookTextView);
                ViewExtKt.setPressState(wordBookTextView);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * showResult runs first. Any later exception, including one from a null data, is only printed
     * and leaves the view in that result state.
     */
    public void setContent(SMDictEntity data) {
        try {
            showResult();
            word = data.word;
            mWordView.setText(data.word);
            setupPhonetic(data);
            CharSequence result = "";

            // Non-empty entries get bridge-built styled text; empty ones get an offline or online
            // "no result" message, chosen by isLocal.
            if (!data.isEmpty()) {
                result = SMCameraTranslator.INSTANCE.getBridge().buildBaseWordViewTransSpanned(data.translations);
            } else {
                int res = data.isLocal ? R.string.fast_recognize_offline_query_empty : R.string.fast_recognize_online_query_empty;
                result = getResources().getString(res);
            }
            mResult.setText(result);
            // The word-book row is shown only for a non-empty result that has word-book data and a
            // bridge-supplied text view; otherwise it stays hidden by showResult.
            if (wordBookTextView != null && data.wordBookJsonObject != null && !data.isEmpty()) {
                SMCameraTranslator.INSTANCE.getBridge().setWordBookTextViewData(data.wordBookJsonObject,
                        wordBookTextView,
                        flWordBookListContainer,
                        () -> {
                            showWordBookList();
                            return null;
                        }, () -> {
                            showResult();
                            flWordBookContainer.setVisibility(View.VISIBLE);
                            return null;
                        }, logFrom());
                flWordBookContainer.setVisibility(View.VISIBLE);
            }
            setVisibility(View.VISIBLE);
            TransitionManager.beginDelayedTransition(this, new Fade());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public abstract String logFrom();

    /**
     * Shows the word with a loading state and translates it from English to Chinese in the
     * background. The result is delivered on the main thread to setContent, and the subscription
     * is tracked so that detaching cancels it.
     */
    public void setSyncContent(String word) {
        mWordView.setText(word);
        showLoading();
        RxOcrManager
                .translateFastRecognizeWords(word,
                        CommonLanguage.ENGLISH, CommonLanguage.CHINESE, 2000L)
                .doOnSubscribe(disposable -> compositeDisposable.add(disposable))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(data -> setContent(data));
    }

    /*------------------------------------ 界面切换 ---------------------------------*/

    private void showLoading() {
        // The loading state keeps the word visible while hiding the result and both word-book
        // areas.
        mWordView.setVisibility(View.VISIBLE);
        mResultContainer.setVisibility(View.GONE);
        flWordBookContainer.setVisibility(View.GONE);
        flWordBookListContainer.setVisibility(View.GONE);
        flSyncLoading.setVisibility(View.VISIBLE);
    }

    private void showWordBookList() {
        // The word-book list state hides everything else, including the word itself.
        flWordBookListContainer.setVisibility(View.VISIBLE);
        mResultContainer.setVisibility(View.GONE);
        mWordView.setVisibility(View.GONE);
        flWordBookContainer.setVisibility(View.GONE);
        flSyncLoading.setVisibility(View.GONE);
    }

    private void showResult() {
        flWordBookListContainer.setVisibility(View.GONE);
        flSyncLoading.setVisibility(GONE);
        mWordView.setVisibility(View.VISIBLE);
        flWordBookContainer.setVisibility(View.GONE);
        mResultContainer.setVisibility(View.VISIBLE);
    }


    /*------------------------------------ 音标发声 ----------------------------------*/

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        compositeDisposable.clear();
    }

    /**
     * The UK and US rows each show only when both their audio and their symbol text are non-empty,
     * and the plain TTS row is used only when both are hidden. For example, with UK present and US
     * missing, the UK row shows, the US and TTS rows are gone, and the parent stays visible.
     */
    protected void setupPhonetic(SMDictEntity dictData) {
        boolean hideUkphonetic = TextUtils.isEmpty(dictData.uKSpeech) || TextUtils.isEmpty(dictData.uKPhone);
        boolean hideUsphonetic = TextUtils.isEmpty(dictData.uSSpeech) || TextUtils.isEmpty(dictData.uSPhone);
        boolean hideTTsPhonetic = TextUtils.isEmpty(dictData.speech) || TextUtils.isEmpty(dictData.phone);
        ViewKt.setVisible(phoneticUKContainer, !hideUkphonetic);
        if (!hideUkphonetic) {
            // The click handler set up in onFinishInflate plays this tag.
            ivPhonetic.setTag(dictData.uKSpeech);
            phoneticSymbolUK.setText(String.format(" 英/%s/", dictData.uKPhone));
        }
        ViewKt.setVisible(phoneticUSContainer, !hideUsphonetic);
        if (!hideUsphonetic) {
            ivPhoneticUS.setTag(dictData.uSSpeech);
            phoneticSymbolUS.setText(String.format(" 美/%s/", dictData.uSPhone));
        }
        if (hideUkphonetic && hideUsphonetic) {
            ViewKt.setVisible(phoneticContainerTTS, !hideTTsPhonetic);
            if (!hideTTsPhonetic) {
                ivPhoneticTTS.setTag(dictData.speech);
                phoneticSymbolTTS.setText(String.format(" /%s/", dictData.phone));
            }
        } else {
            ViewKt.setVisible(phoneticContainerTTS, false);
        }
        // The whole phonetic strip hides only when none of the three rows can show.
        ViewKt.setVisible(fPhoneticParentContainer, !(hideUkphonetic && hideUsphonetic && hideTTsPhonetic));
    }

    /**
     * 全角转换为半角
     */
    public static String toDBC(String input) {
        // toCharArray returns a new array, so input itself is unchanged; a null input throws.
        char[] c = input.toCharArray();
        for (int i = 0; i < c.length; i++) {
            // Code 12288 becomes 32, a space.
            if (c[i] == 12288) {
                c[i] = (char) 32;
                continue;
            }
            // Other characters strictly between 65280 and 65375 shift down by 65248; for example,
            // 65313 becomes 65 ('A'). All other characters are kept as they are.
            if (c[i] > 65280 && c[i] < 65375)
                c[i] = (char) (c[i] - 65248);
        }
        return new String(c);
    }


    protected void jumpMore() {
        // Passes the word last set by setContent, which is null before any content has been set.
        SMCameraTranslator.INSTANCE.getBridge().jumpMoreWordParaphrase(getContext(), word);
    }

    public String getWord() {
        return word;
    }
}
