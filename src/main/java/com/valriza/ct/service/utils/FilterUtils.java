/*
 * Cleans recognized text for one language by replacing each character outside that language's
 * allowed set with a space. Null or empty input returns an empty string. French, Spanish, German
 * and Portuguese share the same Latin-script filter.
 */
package com.valriza.ct.service.utils;

import android.text.TextUtils;

/**
 * 过滤识别结果：去掉标点符号，只保留对应语种的文字（其余替换为空格）
 */
public class FilterUtils {
    private static final String SPACE = " ";

    /**
     * 去掉 unicode 标点(P)和符号(S)，替换为分隔符
     */
    public static String removeUnicodePAndS(String origin, String separator) {
        if (TextUtils.isEmpty(origin)) {
            return "";
        }
        // Each punctuation or symbol character becomes one separator: "Hi, there!" with "" gives
        // "Hi there".
        return origin.replaceAll("[\\p{P}\\p{S}]", separator);
    }

    public static String retainChineseAndNumber(String origin) {
        // Keeps the CJK ideograph range and ASCII digits, e.g. "价格：12元" gives "价格 12元".
        return retain(origin, "[^\\u4e00-\\u9fa50-9]");
    }

    public static String retainEnglishAndNumber(String origin) {
        return retain(origin, "[^a-zA-Z0-9]");
    }

    public static String filterJapanese(String origin) {
        // Keeps hiragana, katakana, CJK ideographs and digits.
        return retain(origin, "[^\\u3040-\\u309f\\u30a0-\\u30ff\\u4e00-\\u9fa50-9]");
    }

    public static String filterKorean(String origin) {
        // Keeps Hangul syllables, Hangul jamo, compatibility jamo and digits.
        return retain(origin, "[^\\uac00-\\ud7a3\\u1100-\\u11ff\\u3130-\\u318f0-9]");
    }

    public static String filterFrench(String origin) {
        return retainLatin(origin);
    }

    public static String filterRussian(String origin) {
        return retain(origin, "[^\\p{IsCyrillic}0-9]");
    }

    public static String filterSpanish(String origin) {
        return retainLatin(origin);
    }

    public static String filterGerman(String origin) {
        return retainLatin(origin);
    }

    public static String filterPortuguese(String origin) {
        return retainLatin(origin);
    }

    public static String filterText(String origin) {
        // Keeps letters and numbers of any script.
        return retain(origin, "[^\\p{L}\\p{N}]");
    }

    private static String retainLatin(String origin) {
        // Accented Latin letters stay, so "Ça va?" gives "Ça va ".
        return retain(origin, "[^\\p{IsLatin}0-9]");
    }

    private static String retain(String origin, String removeRegex) {
        if (TextUtils.isEmpty(origin)) {
            return "";
        }
        return origin.replaceAll(removeRegex, SPACE);
    }
}
