/*
 * Maps each supported language to its server code, locale, shown name, country list code and phone
 * code, all fixed in the constants. getLanguage turns free text into one of them and falls back to
 * ENGLISH.
 */
package com.norlanex.jejuair.android16.navigation;

import java.util.Locale;

/** The languages of the older screens: server code, locale, name shown, country list and phone code. */
public enum Language {
    KOREAN("KR", Locale.KOREAN, "한국어", "KR", "82"),
    ENGLISH("EN", Locale.ENGLISH, "English", "US", "1"),
    JAPANESE("JP", Locale.JAPANESE, "日本語", "JP", "81"),
    CHINESE("CN", Locale.SIMPLIFIED_CHINESE, "简体中文", "CN", "86"),
    TAIWAN("TW", Locale.TRADITIONAL_CHINESE, "繁體中文", "TW", "886"),
    /**
     * Built from the language tag because Locale has no Russian constant.
     */
    RUSSIA("RU", new Locale("ru"), "Русский", "RU", "7");

    private final String code;
    private final Locale locale;
    private final String displayString;
    private final String countryListCode;
    private final String phoneCode;

    Language(String code, Locale locale, String displayString, String countryListCode, String phoneCode) {
        this.code = code;
        this.locale = locale;
        this.displayString = displayString;
        this.countryListCode = countryListCode;
        this.phoneCode = phoneCode;
    }

    public String getCode() {
        return code;
    }

    public Locale getLocale() {
        return locale;
    }

    public String getDisplayString() {
        return displayString;
    }

    public String getCountryListCode() {
        return countryListCode;
    }

    public String getPhoneCode() {
        return phoneCode;
    }

    /**
     * The language for a system language tag ("ko", "ja-JP", "zh-TW" ...) or a language name or
     * code; English when none fits.
     */
    public static Language getLanguage(String value) {
        if (value == null) {
            return ENGLISH;
        }
        // Exact constant names or codes, ignoring case, are tried first, so "jp", "kr" and "cn"
        // match here before any prefix test.
        for (Language l : values()) {
            if (l.name().equalsIgnoreCase(value) || l.code.equalsIgnoreCase(value)) {
                return l;
            }
        }
        // Locale.ROOT keeps the lowering free of the device language's case rules.
        String v = value.toLowerCase(Locale.ROOT);
        if (v.startsWith("ko")) {
            return KOREAN;
        } else if (v.startsWith("ja")) {
            return JAPANESE;
        } else if (v.startsWith("zh")) {
            // Any zh tag that mentions tw, hk or hant counts as traditional. So "zh-Hant-TW" and
            // "zh-HK" give TAIWAN, while "zh-CN" or plain "zh" give CHINESE.
            return v.contains("tw") || v.contains("hk") || v.contains("hant") ? TAIWAN : CHINESE;
        } else if (v.startsWith("ru")) {
            return RUSSIA;
        }
        return ENGLISH;
    }
}
