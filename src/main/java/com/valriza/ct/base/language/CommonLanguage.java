/*
 * An enum of the supported languages. Each constant pairs a Chinese display name with a one-letter
 * uppercase string that the field comment calls the name's first letter. Two helpers test whether
 * a constant is one of the Chinese variants or English. Constants are declared roughly in order of
 * that letter, which affects anything that relies on ordinal or values() order.
 */
package com.valriza.ct.base.language;

/**
 * 支持的所有语言
 */
public enum CommonLanguage {
    //自动检测
    DETECT_LANGUAGE("自动检测语言", "Z"),

    /**
     * From here to CHINESE_TRADITIONAL, the letters rise from A to Z, so ordinal order matches
     * letter order there. DETECT_LANGUAGE, declared first, carries Z.
     */
    ALBANIAN("阿尔巴尼亚语", "A"),
    ARABIC("阿拉伯文", "A"),
    AZERBAIJANI("阿塞拜疆语", "A"),
    IRISH("爱尔兰语", "A"),
    ESTONIAN("爱沙尼亚文", "A"),
    BASQUE("巴斯克语", "B"),
    BELARUSIAN("白俄罗斯语", "B"),
    BULGARIAN("保加利亚文", "B"),
    ICELANDIC("冰岛语", "B"),
    POLISH("波兰文", "B"),
    PERSIAN("波斯文", "B"),
    DANISH("丹麦文", "D"),
    GERMAN("德文", "D"),
    RUSSIAN("俄文", "E"),
    FRENCH("法文", "F"),
    FILIPINO("菲律宾语", "F"),
    FINNISH("芬兰文", "F"),
    FRISIAN("弗里斯兰语", "F"),
    KHMER("高棉语", "G"),
    GEORGIAN("格鲁吉亚语", "G"),
    GUJARATI("古吉拉特语", "G"),
    KAZAKH("哈萨克语", "H"),
    HAITIAN_CREOLE("海地文", "H"),
    KOREAN("韩文", "H"),
    HAUSA("豪萨语", "H"),
    DUTCH("荷兰文", "H"),
    GALICIAN("加利西亚语", "J"),
    CATALAN("加泰罗尼亚文", "J"),
    CZECH("捷克文", "J"),
    KANNADA("卡纳达语", "K"),
    CORSICAN("科西嘉语", "K"),
    CROATIAN("克罗地亚文", "K"),
    KURDISH("库尔德语", "K"),
    LATIN("拉丁语", "L"),
    LATVIAN("拉脱维亚文", "L"),
    LITHUANIAN("立陶宛文", "L"),
    LUXEMBOURGISH("卢森堡语", "L"),
    ROMANIAN("罗马尼亚文", "L"),
    MALAGASY("马尔加什语", "M"),
    MALTESE("马耳他文", "M"),
    MARATHI("马拉地语", "M"),
    MALAYALAM("马拉雅拉姆语", "M"),
    MALAY("马来文", "M"),
    MACEDONIAN("马其顿语", "M"),
    MAORI("毛利语", "M"),
    MONGOLIAN("蒙古语", "M"),
    BANGLA("孟加拉语", "M"),
    MYANMAR_BURMESE("缅甸语", "M"),
    AFRIKAANS("南非荷兰文", "N"),
    NEPALI("尼泊尔语", "N"),
    NORWEGIAN("挪威文", "N"),
    PUNJABI("旁遮普语", "P"),
    PORTUGUESE("葡萄牙文", "P"),
    PASHTO("普什图语", "P"),
    NYANJA_CHICHEWA("齐切瓦语", "Q"),
    JAPANESE("日文", "R"),
    SWEDISH("瑞典文", "R"),
    SAMOAN("萨摩亚语", "S"),
    SERBIAN_LATIN("塞尔维亚文（拉丁文）", "S"),
    SERBIAN_CYRILLIC("塞尔维亚文（西里尔文）", "S"),
    SESOTHO("塞索托语", "S"),
    ESPERANTO("世界语", "S"),
    SLOVAK("斯洛伐克文", "S"),
    SLOVENIAN("斯洛文尼亚文", "S"),
    KISWAHILI("斯瓦希里文", "S"),
    CEBUANO("宿务语", "S"),
    SOMALI("索马里语", "S"),
    TAJIK("塔吉克语", "T"),
    TELUGU("泰卢固语", "T"),
    TAMIL("泰米尔语", "T"),
    TURKISH("土耳其文", "T"),
    WELSH("威尔士文", "W"),
    URDU("乌尔都文", "W"),
    UKRAINIAN("乌克兰文", "W"),
    UZBEK("乌兹别克语", "W"),
    HEBREW("希伯来文", "X"),
    GREEK("希腊文", "X"),
    SPANISH("西班牙文", "X"),
    HAWAIIAN("夏威夷语", "X"),
    SINDHI("信德语", "X"),
    HUNGARIAN("匈牙利文", "X"),
    SHONA("修纳语", "X"),
    SUNDANESE("印尼巽他语", "X"),
    IGBO("伊博语", "Y"),
    ITALIAN("意大利文", "Y"),
    HINDI("印地文", "Y"),
    INDONESIAN("印度尼西亚文", "Y"),
    ENGLISH("英文", "Y"),
    YORUBA("约鲁巴语", "Y"),
    VIETNAMESE("越南文", "Y"),
    JAVANESE("印尼爪哇语", "Y"),
    CHINESE("中文", "Z"),
    CHINESE_TRADITIONAL("中文（繁体）", "Z"),
    /**
     * The last four constants (letters M, A, B, W) follow the Z entries, so values() order does
     * not group languages by letter; letter order needs a sort on chineseFirstLetter.
     */
    HMN("苗族语", "M"),
    AS("阿萨姆文", "A"),
    BOSNIAN("波斯尼亚文", "B"),
    WEN_YAN_WEN_LANGUAGE("文言文", "W");

    /**
     * The fields are public and not final, so a reassignment anywhere changes the value seen
     * through every reference to that constant.
     */
    public String chinese;//中文名
    /**
     * This letter is not unique: for example, the Y group holds eight languages, so it cannot
     * identify a language.
     */
    public String chineseFirstLetter;//中文名的首字母

    CommonLanguage(String chinese, String chineseFirstLetter) {
        this.chinese = chinese;
        this.chineseFirstLetter = chineseFirstLetter;
    }

    /**
     * 是否为中文
     */
    public boolean isChinese() {
        // True only for CHINESE and CHINESE_TRADITIONAL; DETECT_LANGUAGE shares the letter Z but
        // returns false.
        return this == CHINESE || this == CHINESE_TRADITIONAL;
    }

    /**
     * 是否为英文
     */
    public boolean isEnglish() {
        // Only ENGLISH matches; no other constant counts as English here.
        return this == ENGLISH;
    }
}
