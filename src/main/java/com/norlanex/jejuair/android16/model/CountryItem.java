package com.norlanex.jejuair.android16.model;

import com.norlanex.jejuair.android16.member.join.ListItem;

import java.io.Serializable;
import java.util.Locale;

/** A country of the country lists: its code and its name locally, in Korean and in English. */
public class CountryItem implements ListItem, Serializable {

    private final String code;
    private final String localName;
    private final String koreanName;
    private final String englishName;

    public CountryItem(String code, String localName, String koreanName, String englishName) {
        this.code = code;
        this.localName = localName;
        this.koreanName = koreanName;
        this.englishName = englishName;
    }

    public String getCode() {
        return code;
    }

    public String getLocalName() {
        return localName;
    }

    /** The Korean name on a Korean device, else the English one. */
    @Override
    public String getDisplayString() {
        boolean korean = Locale.KOREAN.getLanguage().equals(Locale.getDefault().getLanguage());
        String name = korean ? koreanName : englishName;
        return name == null || name.isEmpty() ? localName : name;
    }
}
