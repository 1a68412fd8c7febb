/*
 * Builds the direction parameter for a dictionary query in the form "<from>2<to>", using its own
 * upper-case codes for a small set of languages. Any other language falls back to the code from
 * LanguageCodeNmtOnline. If either side is automatic detection, the whole direction collapses to
 * the detection code.
 */
package com.valriza.ct.service.language;

import android.text.TextUtils;

import com.valriza.ct.base.language.CommonLanguage;

import java.util.HashMap;
import java.util.Map;

public class LanguageCodeQueryDict {
    private static final Map<CommonLanguage, String> sLanguages = new HashMap<>();

    static {
        sLanguages.put(CommonLanguage.DETECT_LANGUAGE, "AUTO");
        sLanguages.put(CommonLanguage.CHINESE, "ZH_CN");
        sLanguages.put(CommonLanguage.ENGLISH, "EN");
        sLanguages.put(CommonLanguage.JAPANESE, "JA");
        sLanguages.put(CommonLanguage.KOREAN, "KR");
        sLanguages.put(CommonLanguage.FRENCH, "FR");
        sLanguages.put(CommonLanguage.RUSSIAN, "RU");
        sLanguages.put(CommonLanguage.SPANISH, "SP");
    }

    public static String getCode(CommonLanguage from, CommonLanguage to) {
        // Detection on either side wins over everything else. For example DETECT_LANGUAGE to
        // FRENCH, or ENGLISH to DETECT_LANGUAGE, both return "AUTO" without looking at the other
        // language.
        if(CommonLanguage.DETECT_LANGUAGE.equals(from) || CommonLanguage.DETECT_LANGUAGE.equals(to)) {
            return sLanguages.get(CommonLanguage.DETECT_LANGUAGE);
        }

        String fromCode = sLanguages.get(from);
        // The fallback mixes code styles. For example CHINESE to GERMAN finds "ZH_CN" here and
        // takes "de" from the other table.
        if(TextUtils.isEmpty(fromCode)) {
            fromCode = LanguageCodeNmtOnline.getCode(from);
        }
        String toCode = sLanguages.get(to);
        if(TextUtils.isEmpty(toCode)) {
            toCode = LanguageCodeNmtOnline.getCode(to);
        }

        // Returns null when a language is known to neither table, which includes a null argument.
        if(TextUtils.isEmpty(fromCode) || TextUtils.isEmpty(toCode)) {
            return null;
        }

        // Example: ENGLISH to KOREAN gives "EN" + "2" + "KR" = "EN2KR"; CHINESE to GERMAN gives
        // "ZH_CN2de".
        return fromCode+"2"+toCode;
    }
}
