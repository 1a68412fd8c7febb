/*
 * Maps CommonLanguage values to the code strings of an online OCR interface, with a table filled
 * once in a static block and read through lookups in both directions. Unlike a one-to-one table,
 * two languages here share one code, so getCommonLanguage settles the Chinese codes with explicit
 * checks before it scans the table. getsLanguages returns a copy, leaving the static map written
 * only by the initializer.
 */
package com.valriza.ct.service.language;

import com.valriza.ct.base.language.CommonLanguage;

import java.util.HashMap;
import java.util.Map;

/**
 * OCR orc远程接口语言code映射
 */
public class LanguageCodeOcrOnline {

    /**
     * A plain HashMap, so the iteration order seen by getCommonLanguage and by copies from
     * getsLanguages is unspecified.
     */
    private static final Map<CommonLanguage, String> sLanguages = new HashMap<>();

    static {
        sLanguages.put(CommonLanguage.DETECT_LANGUAGE, "auto");
        sLanguages.put(CommonLanguage.ENGLISH, "en");
        sLanguages.put(CommonLanguage.JAPANESE, "ja");
        sLanguages.put(CommonLanguage.KOREAN, "ko");
        sLanguages.put(CommonLanguage.FRENCH, "fr");
        sLanguages.put(CommonLanguage.RUSSIAN, "ru");
        sLanguages.put(CommonLanguage.SPANISH, "es");
        sLanguages.put(CommonLanguage.DANISH, "da");
        sLanguages.put(CommonLanguage.DUTCH, "nl");
        sLanguages.put(CommonLanguage.GERMAN, "de");
        sLanguages.put(CommonLanguage.GREEK, "el");
        sLanguages.put(CommonLanguage.HUNGARIAN, "hu");
        sLanguages.put(CommonLanguage.ITALIAN, "it");
        sLanguages.put(CommonLanguage.PORTUGUESE, "pt");
        sLanguages.put(CommonLanguage.CHINESE, "zh-CHS");
        // Classical Chinese is sent to the OCR interface with the same code as simplified Chinese.
        // This makes "zh-CHS" ambiguous on the way back, and no code ever resolves to
        // WEN_YAN_WEN_LANGUAGE through getCommonLanguage.
        sLanguages.put(CommonLanguage.WEN_YAN_WEN_LANGUAGE, "zh-CHS");
        sLanguages.put(CommonLanguage.CHINESE_TRADITIONAL, "zh-CHT");
        sLanguages.put(CommonLanguage.CZECH, "cs");
        sLanguages.put(CommonLanguage.FINNISH, "fi");
        sLanguages.put(CommonLanguage.NORWEGIAN, "no");
        sLanguages.put(CommonLanguage.POLISH, "pl");
        sLanguages.put(CommonLanguage.SWEDISH, "sv");
        sLanguages.put(CommonLanguage.TURKISH, "tr");
        sLanguages.put(CommonLanguage.VIETNAMESE, "vi");
        sLanguages.put(CommonLanguage.ROMANIAN, "ro");
        sLanguages.put(CommonLanguage.INDONESIAN, "id");
        sLanguages.put(CommonLanguage.HINDI, "hi");
        sLanguages.put(CommonLanguage.TAMIL, "ta");
        sLanguages.put(CommonLanguage.BANGLA, "bn");
        sLanguages.put(CommonLanguage.MARATHI, "mr");
        sLanguages.put(CommonLanguage.URDU, "ur");
        sLanguages.put(CommonLanguage.ARABIC, "ar");
        sLanguages.put(CommonLanguage.FILIPINO, "tl");
        sLanguages.put(CommonLanguage.NEPALI, "ne");
        sLanguages.put(CommonLanguage.AZERBAIJANI, "az");
        sLanguages.put(CommonLanguage.BASQUE, "eu");
        sLanguages.put(CommonLanguage.BELARUSIAN, "be");
        sLanguages.put(CommonLanguage.BOSNIAN, "bs");
        sLanguages.put(CommonLanguage.BULGARIAN, "bg");
        sLanguages.put(CommonLanguage.CATALAN, "ca");
        sLanguages.put(CommonLanguage.CEBUANO, "ceb");
        sLanguages.put(CommonLanguage.WELSH, "cy");
        sLanguages.put(CommonLanguage.FRISIAN, "fy");
        sLanguages.put(CommonLanguage.NYANJA_CHICHEWA, "ny");
        sLanguages.put(CommonLanguage.CORSICAN, "co");
        sLanguages.put(CommonLanguage.CROATIAN, "hr");
        sLanguages.put(CommonLanguage.ESPERANTO, "eo");
        sLanguages.put(CommonLanguage.ESTONIAN, "et");
        sLanguages.put(CommonLanguage.IRISH, "ga");
        sLanguages.put(CommonLanguage.GALICIAN, "gl");
        sLanguages.put(CommonLanguage.HAITIAN_CREOLE, "ht");
        sLanguages.put(CommonLanguage.HAUSA, "ha");
        sLanguages.put(CommonLanguage.HAWAIIAN, "haw");
        sLanguages.put(CommonLanguage.IGBO, "ig");
        sLanguages.put(CommonLanguage.KURDISH, "ku");
        sLanguages.put(CommonLanguage.LATIN, "la");
        sLanguages.put(CommonLanguage.LUXEMBOURGISH, "lb");
        sLanguages.put(CommonLanguage.LITHUANIAN, "lt");
        sLanguages.put(CommonLanguage.MACEDONIAN, "mk");
        sLanguages.put(CommonLanguage.MALAGASY, "mg");
        sLanguages.put(CommonLanguage.MALAY, "ms");
        sLanguages.put(CommonLanguage.MALTESE, "mt");
        sLanguages.put(CommonLanguage.MAORI, "mi");
        sLanguages.put(CommonLanguage.MONGOLIAN, "mn");
        sLanguages.put(CommonLanguage.LATVIAN, "lv");
        sLanguages.put(CommonLanguage.PASHTO, "ps");
        sLanguages.put(CommonLanguage.SLOVAK, "sk");
        sLanguages.put(CommonLanguage.SLOVENIAN, "sl");
        sLanguages.put(CommonLanguage.SAMOAN, "sm");
        sLanguages.put(CommonLanguage.SHONA, "sn");
        sLanguages.put(CommonLanguage.ALBANIAN, "sq");
        sLanguages.put(CommonLanguage.SESOTHO, "st");
        sLanguages.put(CommonLanguage.KISWAHILI, "sw");
        sLanguages.put(CommonLanguage.TAJIK, "tg");
        sLanguages.put(CommonLanguage.UKRAINIAN, "uk");
        sLanguages.put(CommonLanguage.UZBEK, "uz");
        sLanguages.put(CommonLanguage.YORUBA, "yo");
        sLanguages.put(CommonLanguage.HMN, "hmn");
        sLanguages.put(CommonLanguage.GEORGIAN, "ka");
        sLanguages.put(CommonLanguage.MALAYALAM, "ml");
        sLanguages.put(CommonLanguage.HEBREW, "he");
        sLanguages.put(CommonLanguage.ICELANDIC, "is");
        sLanguages.put(CommonLanguage.JAVANESE, "jw");
        sLanguages.put(CommonLanguage.KANNADA, "kn");
        sLanguages.put(CommonLanguage.KAZAKH, "kk");
        sLanguages.put(CommonLanguage.PERSIAN, "fa");
        // The two Serbian scripts keep separate script-qualified codes; reverse matching of these
        // is exact and case-sensitive.
        sLanguages.put(CommonLanguage.SERBIAN_CYRILLIC, "sr-Cyrl");
        sLanguages.put(CommonLanguage.SINDHI, "sd");
        sLanguages.put(CommonLanguage.SERBIAN_LATIN, "sr-Latn");
        sLanguages.put(CommonLanguage.SOMALI, "so");
        sLanguages.put(CommonLanguage.TELUGU, "te");
        sLanguages.put(CommonLanguage.KHMER, "km");
        sLanguages.put(CommonLanguage.MYANMAR_BURMESE, "my");
        sLanguages.put(CommonLanguage.GUJARATI, "gu");
        sLanguages.put(CommonLanguage.PUNJABI, "pa");
        sLanguages.put(CommonLanguage.AFRIKAANS, "af");
        sLanguages.put(CommonLanguage.AS, "as");
        sLanguages.put(CommonLanguage.SUNDANESE, "su");
    }

    /**
     * Returns null for any language missing from the table and for a null argument;
     * WEN_YAN_WEN_LANGUAGE yields "zh-CHS".
     */
    public static String getCode(CommonLanguage language) {
        return sLanguages.get(language);
    }

    /**
     * Resolves a code string back to a language, with Chinese codes handled before the general
     * scan.
     */
    public static CommonLanguage getCommonLanguage(String languageCode) {
        // These checks must run before the scan. With CHINESE and WEN_YAN_WEN_LANGUAGE both stored
        // under "zh-CHS", the unordered scan could return either one. "zh-lzh" and "zh-CN" are not
        // values in this table at all, so without this check they would come back null. For
        // example "zh-CN" gives CHINESE, while "zh-CHT" skips this branch and is found by the scan
        // as CHINESE_TRADITIONAL.
        if ("zh-lzh".equals(languageCode) || "zh-CHS".equals(languageCode) || "zh-CN".equals(languageCode)) {
            return CommonLanguage.CHINESE;
        }
        // Calling equals on the stored non-null value means a null code matches nothing rather
        // than throwing.
        for (Map.Entry<CommonLanguage, String> entry : sLanguages.entrySet()) {
            if (entry.getValue().equals(languageCode)) {
                return entry.getKey();
            }
        }
        // Reached for any code not in the table, such as "xx" or null.
        return null;
    }

    /**
     * The copy can be modified freely by callers without affecting lookups.
     */
    public static Map<CommonLanguage, String> getsLanguages() {
        return new HashMap<>(sLanguages);
    }
}
