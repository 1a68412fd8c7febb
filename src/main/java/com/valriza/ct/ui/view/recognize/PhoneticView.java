/*
 * Image button whose drawable, expected to be an AnimationDrawable, animates while a word or
 * sentence is pronounced through the SMCameraTranslator bridge. Both playAudio overloads first
 * call resetAndPlayAudioUi. It shows a toast when offline, otherwise stops playback, and either
 * returns early as a toggle-off or starts the animation before the request is sent. The playing
 * state is derived, never stored: the drawable must be an animation and the bridge's current
 * listener must be this view's listener. Listener callbacks reset the animation, and detaching or
 * hiding the view stops audio while this view is playing.
 */
package com.valriza.ct.ui.view.recognize;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.valriza.ct.base.SMCameraTranslator;
import com.valriza.ct.base.constant.Pronouncer;
import com.valriza.ct.base.language.CommonLanguage;
import com.valriza.ct.base.utils.NetworkUtils;
import com.valriza.max.orc.ui.R;

/**
 * 播放译词(音频)View。播放状态时做动画，停止播放时重置回开始状态。
 */
public class PhoneticView extends AppCompatImageView {

    /**
     * isPlaying compares this exact instance with the bridge's current listener, so it must stay
     * the same object for the view's lifetime. Error and completion both return the icon to its
     * first frame.
     */
    Pronouncer.VoicePlayListener pronounceCompleteListener = new Pronouncer.VoicePlayListener() {
        @Override
        public void onError() {
            resetPhoneticViewAnimation();
        }

        @Override
        public void onComplete() {
            resetPhoneticViewAnimation();
        }

        @Override
        public void onPrepared() {

        }
    };

    public PhoneticView(Context context) {
        super(context);
    }

    public PhoneticView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PhoneticView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 重置PhoneticView动画
     */
    private void resetPhoneticViewAnimation() {
        // Stopping alone would leave whatever frame was showing. Selecting frame 0 restores the
        // idle icon.
        Drawable drawable = this.getDrawable();
        if (drawable instanceof AnimationDrawable) {
            AnimationDrawable animationDrawable = (AnimationDrawable) drawable;
            animationDrawable.stop();
            animationDrawable.selectDrawable(0);
        }
    }

    /**
     * 停止播放发音Speaker
     */
    private void stopPronouncePlayAudioOnPlaying(boolean animEvenNotPlay) {
        // With animEvenNotPlay set to false, the bridge stop is called only when this view is the
        // current player. With true, it is called unconditionally.
        if (isPlaying() || animEvenNotPlay) {
            SMCameraTranslator.INSTANCE.getBridge().stopPronouncePlayAudio();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Passing false means detaching does not stop the bridge while another listener is
        // current.
        stopPronouncePlayAudioOnPlaying(false);
        super.onDetachedFromWindow();
    }

    /**
     * 播放单词发音
     */
    public void playAudio(final String teaContent) {
        // A true result means offline, or a tap that stopped playback, so no new request is made.
        if (resetAndPlayAudioUi()) return;

        // Pronouncing takes an Activity, so the request is made only when the context is one.
        if (getContext() instanceof Activity) {
            SMCameraTranslator.INSTANCE.getBridge().asyncPronounceWord(
                    (Activity) getContext(), teaContent, pronounceCompleteListener, true);
        }
    }

    /*
    无网络或正在播放时停止并返回true，否则开始播放动画并返回false
     */
    private boolean resetAndPlayAudioUi() {
        // When offline, only the toast is shown. No stop is issued and the animation is not
        // touched.
        boolean isNetWorkAvailable = NetworkUtils.isNetworkAvailable();
        if (!isNetWorkAvailable) {
            SMCameraTranslator.INSTANCE.getBridge().showToast(R.string.no_network_toast);
            return true;
        }
        // The state is read before the stop call. A second tap while playing therefore acts as a
        // toggle: audio stops and true is returned without restarting.
        boolean isPlaying = isPlaying();
        stopPronouncePlayAudioOnPlaying(true);
        if (isPlaying) return true;
        // This cast assumes the drawable is an AnimationDrawable.
        playAudioUI();
        return false;
    }

    /**
     * 播放语句发音
     */
    public void playAudio(final String teaContent, CommonLanguage sourceLanguage) {
        // Same flow as the word overload, but the bridge pronounces a sentence in the given source
        // language.
        if (resetAndPlayAudioUi()) return;

        if (getContext() instanceof Activity) {
            SMCameraTranslator.INSTANCE.getBridge().asyncPronounceSentence((Activity) getContext(), teaContent, sourceLanguage, pronounceCompleteListener, true);
        }
    }

    /**
     * 是否在播放
     */
    private boolean isPlaying() {
        // Both checks are needed: another view may own the bridge's listener even while this
        // drawable is animatable.
        return getDrawable() instanceof AnimationDrawable && (pronounceCompleteListener == SMCameraTranslator.INSTANCE.getBridge().getVoicePlayListener());
    }

    /**
     * 播放动画
     */
    private void playAudioUI() {
        ((AnimationDrawable) getDrawable()).start();
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // Any state other than VISIBLE stops audio owned by this view, including INVISIBLE, GONE,
        // or an ancestor's visibility change reported through changedView.
        if (visibility != View.VISIBLE) {
            stopPronouncePlayAudioOnPlaying(false);
        }
    }
}
