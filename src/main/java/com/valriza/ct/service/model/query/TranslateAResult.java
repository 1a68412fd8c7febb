/*
 * Holds the error code and translated text of an online translation result; only getters exist, so
 * unset values stay 0 and null.
 */
package com.valriza.ct.service.model.query;

/**
 * translate_a 在线翻译结果
 */
public class TranslateAResult {

    private int errorCode;
    private String translateResult;

    public int getErrorCode() {
        return errorCode;
    }

    public String getTranslateResult() {
        return translateResult;
    }
}
