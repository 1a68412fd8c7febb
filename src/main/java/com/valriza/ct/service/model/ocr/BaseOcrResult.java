/*
 * Holds the fields that all OCR result types share: error code, source and target language codes,
 * text angle, page orientation, message, and success and retry flags. Orientation is stored as one
 * of four direction strings. getOrientationFloat maps it to degrees and getNextOrientation turns
 * it a quarter step, so Up 0, Right 90, Down 180 and Left 270 form one clockwise cycle. Language
 * codes become CommonLanguage objects through LanguageCodeOcrOnline on first request, and the
 * result is then cached.
 */
package com.valriza.ct.service.model.ocr;

import android.text.TextUtils;

import com.valriza.ct.base.language.CommonLanguage;
import com.valriza.ct.service.language.LanguageCodeOcrOnline;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * ocr result base
 *
 */
public class BaseOcrResult {
    /**
     * Protected so subclasses such as OCRResult can read them directly in their own toString.
     */
    protected String errorCode;
    protected String lanFrom;
    protected String lanTo;
    protected String textAngle;
    protected String orientation;
    protected String msg;

    private boolean success;
    private CommonLanguage commonLanguageFrom;
    private CommonLanguage commonLanguageTo;
    private boolean needRetry;

    public static final String UP = "Up";
    public static final String LEFT = "Left";
    public static final String RIGHT = "Right";
    public static final String DOWN = "Down";

    /**
     * Marker annotation with source retention: it is dropped at compile time and checks nothing at
     * run time. It only tags parameters that should hold one of the four direction strings.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Orientation {

    }

    public BaseOcrResult() {

    }

    public BaseOcrResult(String errorCode, String lanFrom, String lanTo, String textAngle, String orientation, boolean isSuccess) {
        this.errorCode = errorCode;
        this.lanFrom = lanFrom;
        this.lanTo = lanTo;
        this.textAngle = textAngle;
        this.orientation = orientation;
        this.success = isSuccess;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public String getLanFrom() {
        return lanFrom;
    }

    public void setLanFrom(String lanFrom) {
        this.lanFrom = lanFrom;
    }

    public String getLanTo() {
        return lanTo;
    }

    public void setLanTo(String lanTo) {
        this.lanTo = lanTo;
    }

    public String getTextAngle() {
        return textAngle;
    }

    public void setTextAngle(String textAngle) {
        this.textAngle = textAngle;
    }

    public void setOrientation(String orientation) {
        this.orientation = orientation;
    }

    /**
     * A null or empty textAngle gives 0. Otherwise the string is parsed, so "12.5" yields 12.5f,
     * and a non-numeric string makes Float.valueOf throw NumberFormatException.
     */
    public float getTextAngleFloat() {
        float angle = 0;
        if (TextUtils.isEmpty(textAngle)) {
            return angle;
        } else {
            angle = Float.valueOf(textAngle);

            return angle;
        }
    }

    /**
     * 缺省直接返回up
     */
    public String getOrientation() {
        // A null or empty orientation is reported as UP, in line with isUp, so callers never get
        // an empty value here.
        if (TextUtils.isEmpty(orientation)) {
            return UP;
        }
        return orientation;
    }

    /**
     * Uses the case-insensitive isX checks on the stored orientation. An empty or unknown value
     * falls through to 0, the same as Up.
     */
    public float getOrientationFloat() {
        float angle = 0;
        if (isLeft()) {
            return 270;
        } else if (isRight()) {
            return 90;
        } else if (isDown()) {
            return 180;
        }

        return angle;

    }

    /**
     * Same mapping as the instance method, but for any string: "left" gives 270, and null or
     * unrecognised text gives 0.
     */
    public static float getOrientationFloat(String orientation) {
        float angle = 0;
        if (LEFT.equalsIgnoreCase(orientation)) {
            return 270;
        } else if (RIGHT.equalsIgnoreCase(orientation)) {
            return 90;
        } else if (DOWN.equalsIgnoreCase(orientation)) {
            return 180;
        }
        return angle;
    }

    /**
     * Turns a quarter step clockwise: Up to Right, Right to Down, Down to Left. Left, null and any
     * unrecognised value all return Up, so repeated calls cycle through four states.
     */
    public static String getNextOrientation(@Orientation String orientation) {
        if (UP.equalsIgnoreCase(orientation)) {
            return RIGHT;
        } else if (RIGHT.equalsIgnoreCase(orientation)) {
            return DOWN;
        } else if (DOWN.equalsIgnoreCase(orientation)) {
            return LEFT;
        } else {
            return UP;
        }
    }

    public boolean isLeft() {
        return LEFT.equalsIgnoreCase(orientation);
    }

    public boolean isRight() {
        return RIGHT.equalsIgnoreCase(orientation);
    }

    public boolean isDown() {
        return DOWN.equalsIgnoreCase(orientation);
    }

    public boolean isUp() {
        // Unlike the other checks, a null or empty value counts as Up, matching the default in
        // getOrientation.
        return TextUtils.isEmpty(orientation) || UP.equalsIgnoreCase(orientation);
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public CommonLanguage getCommonLanguageFrom() {
        // Looked up on the first call and then cached, so a later setLanFrom does not change the
        // returned value. A null lookup result is not cached, so the lookup runs again on the next
        // call.
        if (commonLanguageFrom == null) {
            commonLanguageFrom = LanguageCodeOcrOnline.getCommonLanguage(lanFrom);
        }
        return commonLanguageFrom;
    }

    public CommonLanguage getCommonLanguageTo() {
        // Same lazy caching as getCommonLanguageFrom, using the value lanTo has at the first call.
        if (commonLanguageTo == null) {
            commonLanguageTo = LanguageCodeOcrOnline.getCommonLanguage(lanTo);
        }
        return commonLanguageTo;
    }

    public boolean isNeedRetry() {
        return needRetry;
    }

    public void setNeedRetry(boolean needRetry) {
        this.needRetry = needRetry;
    }
}
