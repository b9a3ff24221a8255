package com.norlanex.jejuair.android16.util;

import android.graphics.Color;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.norlanex.jejuair.android16.const_.JJConstKt;
import com.norlanex.jejuair.android16.model.bridge.SnsAccountListItem;
import com.norlanex.jejuair.android16.model.service.CouponPickResultData;
import com.norlanex.jejuair.android16.model.service.StationsItem;
import com.norlanex.jejuair.android16.util.manager.AES256Manager;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.regex.Pattern;

import org.koin.java.KoinJavaComponent;

/** Conversions shared by the view models and the binding classes. */
public final class Util {

    private static final Gson GSON = new Gson();
    private static final Pattern BR_TAG = Pattern.compile("<br\\s*/?>", Pattern.CASE_INSENSITIVE);

    private Util() {
    }

    /** A station counts as domestic when its country code is "KR". */
    public static boolean isDomestic(StationsItem station) {
        return station != null && "KR".equals(station.getCountryCode());
    }

    /** Gives the colour code with its leading '#', or the fallback when the code is no colour. */
    public static String toColor(String code, String fallback) {
        if (code == null || code.trim().isEmpty()) {
            return fallback;
        }
        String color = code.trim().startsWith("#") ? code.trim() : "#" + code.trim();
        try {
            Color.parseColor(color);
            return color;
        } catch (IllegalArgumentException e) {
            return fallback;
        }
    }

    /** Reads a station saved as JSON (recent searches); null when there is none. */
    public static StationsItem toStationItem(String json) {
        if (json == null || json.trim().isEmpty()) {
            return null;
        }
        return GSON.fromJson(json, StationsItem.class);
    }

    /** Turns the CMS line-break tags into line breaks. */
    public static String toTag(String text) {
        if (text == null) {
            return "";
        }
        return BR_TAG.matcher(text).replaceAll("\n");
    }

    public static boolean isBRTag(String text) {
        return text != null && BR_TAG.matcher(text).find();
    }

    /** A price with thousands separators and no decimals where there are none. */
    public static String toDoublePrice(double price) {
        return new DecimalFormat("#,##0.##").format(price);
    }

    /** A price given as text, with thousands separators; text that is no number stays as it is. */
    public static String isCommaPrice(String price) {
        if (price == null || price.trim().isEmpty()) {
            return "";
        }
        try {
            return toDoublePrice(Double.parseDouble(price.replace(",", "").trim()));
        } catch (NumberFormatException e) {
            return price;
        }
    }

    /** Full URL of a CMS image from its stored path. */
    public static String toCmsImageURL(String path) {
        if (path == null || path.isEmpty()) {
            return "";
        }
        if (path.startsWith("http://") || path.startsWith("https://")) {
            return path;
        }
        String p = path.replace("\\", "/");
        return JJConstKt.getCMS_URL() + (p.startsWith("/") ? p : "/" + p);
    }

    /** Reads the coupon data saved as JSON with a stored coupon. */
    public static CouponPickResultData toCouponItem(String json) {
        if (json == null || json.trim().isEmpty()) {
            return new CouponPickResultData();
        }
        CouponPickResultData item = GSON.fromJson(json, CouponPickResultData.class);
        return item != null ? item : new CouponPickResultData();
    }

    /** Trip type "RT" is a round trip. */
    public static boolean isRoundTrip(String tripType) {
        return "RT".equals(tripType);
    }

    /** Decrypts a value that AES256Manager stored, such as a saved account's user id. */
    public static String AesDecode(String value) {
        return KoinJavaComponent.<AES256Manager>get(AES256Manager.class).AESDecode(value);
    }

    /** Reads the SNS accounts saved as JSON with a stored account. */
    public static List<SnsAccountListItem> toSnsAccountList(String json) {
        if (json == null || json.trim().isEmpty()) {
            return new ArrayList<>();
        }
        List<SnsAccountListItem> list = GSON.fromJson(json, new TypeToken<List<SnsAccountListItem>>() { }.getType());
        return list != null ? list : new ArrayList<>();
    }

    /**
     * Age on the given date for the given birth date. Domestic flights count the age by birth
     * year; international flights count full years.
     */
    public static int ageCalculator(Calendar date, Calendar birth, boolean isDomestic) {
        if (date == null || birth == null) {
            return 0;
        }
        int age = date.get(Calendar.YEAR) - birth.get(Calendar.YEAR);
        if (!isDomestic) {
            int m = date.get(Calendar.MONTH) - birth.get(Calendar.MONTH);
            if (m < 0 || (m == 0 && date.get(Calendar.DAY_OF_MONTH) < birth.get(Calendar.DAY_OF_MONTH))) {
                age--;
            }
        }
        return age;
    }
}
