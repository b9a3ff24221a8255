package com.norlanex.jejuair.android16.util;

import android.Manifest;
import android.app.Activity;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.res.Configuration;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.provider.Settings;
import android.util.Base64;
import android.util.TypedValue;
import android.view.View;
import android.webkit.CookieManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.norlanex.jejuair.android16.api.ApiUrls;
import com.norlanex.jejuair.android16.data.PreferenceStore;
import com.norlanex.jejuair.android16.navigation.Language;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.DecimalFormat;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

/**
 * Language, text-pack and device helpers of the older screens. The chosen language is kept in
 * PreferenceStore; the text packs are JSON files under files/json (copied there by the intro),
 * with the app's assets as fallback.
 */
public final class LocaleUtil {

    private static final String KEY_LANGUAGE = "LANGUAGE";
    private static final Pattern USER_ID = Pattern.compile("^[a-z][a-z0-9]{5,14}$");
    private static final Pattern PHONE = Pattern.compile("^01[016789]\\d{7,8}$");
    private static final Pattern EMAIL = Pattern.compile("^[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}$");

    private static int startedActivities;

    private LocaleUtil() {
    }

    // ---- language ----

    /** The language's server code: "KR", "EN", "JP", "CN", "TW" or "RU". */
    public static String getLanguage(Context context) {
        return getCurrentLanguage(context).getCode();
    }

    public static Language getCurrentLanguage(Context context) {
        String saved = PreferenceStore.getString(KEY_LANGUAGE, null, context);
        return saved != null ? Language.getLanguage(saved) : Language.getLanguage(getSystemLanguage(context));
    }

    public static Locale getCurrentLanguageLocale(Context context) {
        return getCurrentLanguage(context).getLocale();
    }

    public static boolean isKorean(Context context) {
        return getCurrentLanguage(context) == Language.KOREAN;
    }

    /** Saves the language (a Language name) and marks the app as initialised. */
    public static void setLanguage(Context context, String languageName) {
        PreferenceStore.putString(KEY_LANGUAGE, Language.getLanguage(languageName).name(), context);
        PreferenceStore.putBoolean("INITIALIZED", true, context);
        PreferenceStore.commit(context);
    }

    /** The system language tag, e.g. "ko-KR". */
    public static String getSystemLanguage(Context context) {
        Configuration config = context.getResources().getConfiguration();
        Locale locale = config.getLocales().isEmpty() ? Locale.getDefault() : config.getLocales().get(0);
        return locale.toLanguageTag();
    }

    /** The web site root of the user's language, e.g. base + "/ko". */
    public static String getFullLanguageUrl(Context context) {
        return ApiUrls.getBaseUrl() + "/" + getCurrentLanguage(context).getLocale().getLanguage();
    }

    // ---- text packs ----

    /** The text pack of a screen in the user's language (files/json/CODE/path). */
    public static JSONObject loadLanguage(Context context, String path) {
        return loadJSONObject(context, getLanguage(context) + "/" + path);
    }

    /** A JSON file under files/json, or the same path in the assets; empty when there is none. */
    public static JSONObject loadJSONObject(Context context, String path) {
        String text = null;
        File file = new File(context.getFilesDir(), "json" + File.separator + path);
        try {
            if (file.isFile()) {
                try (InputStream in = new FileInputStream(file)) {
                    text = readAll(in);
                }
            } else {
                try (InputStream in = context.getAssets().open("json/" + path)) {
                    text = readAll(in);
                }
            }
        } catch (IOException e) {
            Logger.d("LocaleUtil", "no json " + path);
        }
        if (text == null) {
            return new JSONObject();
        }
        try {
            return new JSONObject(text);
        } catch (JSONException e) {
            Logger.e("LocaleUtil", "bad json " + path, e);
            return new JSONObject();
        }
    }

    private static String readAll(InputStream in) throws IOException {
        byte[] buf = new byte[8192];
        StringBuilder sb = new StringBuilder();
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        sb.append(new String(out.toByteArray(), StandardCharsets.UTF_8));
        return sb.toString();
    }

    /** Adds the texts of another pack to the given one (keys already there stay) and returns it. */
    public static JSONObject addJSONObject(JSONObject target, Context context, String path) {
        JSONObject add = loadLanguage(context, path);
        Iterator<String> keys = add.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            if (!target.has(key)) {
                try {
                    target.put(key, add.opt(key));
                } catch (JSONException e) {
                    Logger.e("LocaleUtil", "addJSONObject", e);
                }
            }
        }
        return target;
    }

    /** The query parameters of a link as a JSON object. */
    public static JSONObject makeUriToJSONObject(Uri uri) throws JSONException {
        JSONObject json = new JSONObject();
        for (String name : uri.getQueryParameterNames()) {
            json.put(name, uri.getQueryParameter(name));
        }
        return json;
    }

    /** An intent carrying each value of the JSON object as a string extra. */
    public static Intent makeLinkIntent(JSONObject json) {
        Intent intent = new Intent();
        Iterator<String> keys = json.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            intent.putExtra(key, json.optString(key));
        }
        return intent;
    }

    /**
     * An intent that opens the app on the linked page: the main screen, which opens the page the
     * link's "sid" names, with the link's values as extras.
     */
    public static Intent makeLinkIntent(Context context, JSONObject json) {
        Intent intent = makeLinkIntent(json);
        intent.setClassName(context, "com.norlanex.jejuair.android16.Main");
        if (json.has("sid")) {
            intent.putExtra("MAIN_GO_SUB_PAGE", json.optString("sid"));
        }
        return intent;
    }

    // ---- views and numbers ----

    /** A text row of the introduction pages; its text view has the id "word". */
    public static View getIntroduceDetail(Context context, CharSequence text) {
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        int pad = convertDpToPixels(4f, context);
        row.setPadding(0, pad, 0, pad);
        TextView word = new TextView(context);
        int id = context.getResources().getIdentifier("word", "id", context.getPackageName());
        if (id != 0) {
            word.setId(id);
        }
        word.setText(text);
        row.addView(word, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        return row;
    }

    /** The same row with its text in the given colour resource (or colour value). */
    public static View getIntroduceDetail(Context context, CharSequence text, int color) {
        View row = getIntroduceDetail(context, text);
        TextView word = (TextView) ((LinearLayout) row).getChildAt(0);
        int value = color;
        try {
            value = ContextCompat.getColor(context, color);
        } catch (RuntimeException e) {
            // a colour value rather than a resource
        }
        word.setTextColor(value);
        return row;
    }

    /** The same row with its text in a colour named as in the text packs: "Default" or "#RRGGBB". */
    public static View getIntroduceDetail(Context context, CharSequence text, String color) {
        View row = getIntroduceDetail(context, text);
        if (color != null && color.startsWith("#")) {
            ((TextView) ((LinearLayout) row).getChildAt(0)).setTextColor(android.graphics.Color.parseColor(color));
        }
        return row;
    }

    public static String changeNumberFormat(long number) {
        return new DecimalFormat("#,###").format(number);
    }

    /** A number given as text with thousands separators; other text stays as it is. */
    public static String changeNumberFormat(String number) {
        if (number == null || number.trim().isEmpty()) {
            return "0";
        }
        try {
            return new DecimalFormat("#,###.##").format(Double.parseDouble(number.replace(",", "").trim()));
        } catch (NumberFormatException e) {
            return number;
        }
    }

    public static int convertDpToPixels(float dp, Context context) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    // ---- checks ----

    /** True when the person born on the given date is 14 or older today. */
    public static boolean ageCalculator(Calendar birth) {
        Calendar today = Calendar.getInstance();
        int age = today.get(Calendar.YEAR) - birth.get(Calendar.YEAR);
        if (today.get(Calendar.MONTH) < birth.get(Calendar.MONTH) || (today.get(Calendar.MONTH) == birth.get(Calendar.MONTH) && today.get(Calendar.DAY_OF_MONTH) < birth.get(Calendar.DAY_OF_MONTH))) {
            age--;
        }
        return age >= 14;
    }

    /**
     * The fare group of a passenger born on birth, on the given day: 2 for an infant (under 2),
     * 1 for a child (under 12), 0 otherwise. Full years count the age by birthday; otherwise it is
     * counted by birth year.
     */
    public static int ageCalculator(Calendar today, Calendar birth, boolean fullYears) {
        int age = today.get(Calendar.YEAR) - birth.get(Calendar.YEAR);
        if (fullYears && (today.get(Calendar.MONTH) < birth.get(Calendar.MONTH)
                || (today.get(Calendar.MONTH) == birth.get(Calendar.MONTH)
                && today.get(Calendar.DAY_OF_MONTH) < birth.get(Calendar.DAY_OF_MONTH)))) {
            age--;
        }
        return age < 2 ? 2 : age < 12 ? 1 : 0;
    }

    /** An id: a lower-case letter, then 5 to 14 lower-case letters or digits. */
    public static boolean checkUserId(String id) {
        return id != null && USER_ID.matcher(id).matches();
    }

    public static boolean isValidPhoneNumber(String phone) {
        return phone != null && PHONE.matcher(phone.replace("-", "")).matches();
    }

    public static boolean isValidEmail(String email) {
        return email != null && EMAIL.matcher(email).matches();
    }

    /**
     * 0 for a good password, 1 when it is not 8 to 20 characters, 2 when it does not mix
     * letters with digits or symbols.
     */
    public static int checkPassword(String password) {
        if (password == null || password.length() < 8 || password.length() > 20) {
            return 1;
        }
        boolean letter = false;
        boolean other = false;
        for (char c : password.toCharArray()) {
            if (Character.isLetter(c)) {
                letter = true;
            } else {
                other = true;
            }
        }
        return letter && other ? 0 : 2;
    }

    /**
     * The rule stage of a join password, as the join form shows it. Rule 1: 8 to 20 characters;
     * rule 2: letters and digits; rule 3: a symbol. 0: all rules met; 1, 2, 3: only rule 1, 2 or
     * 3 missing; 4, 5, 6: only rule 3, 2 or 1 met; 7: none met; 8: a character a password may not
     * hold (a space or one outside printable ASCII).
     */
    public static int checkPasswordCaseSpecial(String password) {
        if (password == null) {
            password = "";
        }
        if (!password.matches("[\\x21-\\x7E]*")) {
            return 8;
        }
        boolean length = password.length() >= 8 && password.length() <= 20;
        boolean lettersAndDigits = password.matches(".*[A-Za-z].*") && password.matches(".*\\d.*");
        boolean symbol = password.matches(".*[^A-Za-z0-9].*");
        if (length && lettersAndDigits && symbol) return 0;
        if (!length && lettersAndDigits && symbol) return 1;
        if (length && !lettersAndDigits && symbol) return 2;
        if (length && lettersAndDigits) return 3;
        if (symbol) return 4;
        if (lettersAndDigits) return 5;
        if (length) return 6;
        return 7;
    }

    private static int[] version(String v) {
        String[] parts = (v == null ? "" : v.trim()).split("\\.");
        int[] out = new int[Math.max(3, parts.length)];
        for (int i = 0; i < parts.length; i++) {
            try {
                out[i] = Integer.parseInt(parts[i].replaceAll("\\D", ""));
            } catch (NumberFormatException e) {
                out[i] = 0;
            }
        }
        return out;
    }

    private static int compare(String a, String b) {
        int[] x = version(a);
        int[] y = version(b);
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? x[i] : 0;
            int q = i < y.length ? y[i] : 0;
            if (p != q) {
                return Integer.compare(p, q);
            }
        }
        return 0;
    }

    /** True when the latest version is newer than the current one. */
    public static boolean compareVersion(String current, String latest) {
        return compare(current, latest) < 0;
    }

    /**
     * The update kind for the intro: 1004 (Intro.COMPLETE_UPDATE) when up to date; when the
     * major or minor number differs 1001 (forced) if the server forces it, else 1002 (popup);
     * a newer patch only 1003 (no popup).
     */
    public static int compareVersionForIntro2(String current, String latest, boolean forced) {
        if (latest == null || latest.isEmpty() || compare(current, latest) >= 0) {
            return 1004;
        }
        int[] x = version(current);
        int[] y = version(latest);
        if (x[0] != y[0] || x[1] != y[1]) {
            return forced ? 1001 : 1002;
        }
        return 1003;
    }

    /** True when the stored version differs from the running one (the packs must be copied again). */
    public static boolean compareVersionForIntro3(String stored, String current) {
        return compare(stored, current) != 0;
    }

    public static boolean isRunningAsyncTask(AsyncTask<?, ?, ?> task) {
        return task != null && task.getStatus() == AsyncTask.Status.RUNNING && !task.isCancelled();
    }

    // ---- device ----

    public static boolean isAirplaneModeOn(Context context) {
        return Settings.Global.getInt(context.getContentResolver(), Settings.Global.AIRPLANE_MODE_ON, 0) != 0;
    }

    public static boolean isOnline(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static boolean checkGpsSelfPermission(Context context) {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean checkGPS(Context context) {
        LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        return lm != null && lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    public static void clearCookies(Context context) {
        CookieManager cm = CookieManager.getInstance();
        cm.removeAllCookies(null);
        cm.flush();
    }

    /** Opens the app's page in the store. */
    public static void updateApplication(Activity activity, boolean forced) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName()));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            activity.startActivity(intent);
        } catch (RuntimeException e) {
            Logger.e("LocaleUtil", "no store", e);
        }
        if (forced) {
            activity.finish();
        }
    }

    /** Starts the app again from its launcher. */
    public static void restartApplication(Context context) {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (intent == null) {
            return;
        }
        Intent restart = Intent.makeRestartActivityTask(intent.getComponent() != null ? intent.getComponent() : new ComponentName(context, context.getClass()));
        context.startActivity(restart);
        if (context instanceof Activity) {
            ((Activity) context).finishAffinity();
        }
    }

    public static void startYoutubeVideo(Context context, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        try {
            context.startActivity(intent);
        } catch (RuntimeException e) {
            Logger.e("LocaleUtil", "no player", e);
        }
    }

    /** Logs the hashes of the app's signatures. */
    public static void getAppSignatures(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
            if (info.signatures == null) {
                return;
            }
            for (Signature s : info.signatures) {
                MessageDigest md = MessageDigest.getInstance("SHA-256");
                md.update(s.toByteArray());
                Logger.d("LocaleUtil", "signature : " + Base64.encodeToString(md.digest(), Base64.NO_WRAP));
            }
        } catch (Exception e) {
            Logger.e("LocaleUtil", "getAppSignatures", e);
        }
    }

    /** Counts the started activities of the app (called from the old base activity). */
    public static void onActivityStarted() {
        startedActivities++;
    }

    public static void onActivityStopped() {
        startedActivities = Math.max(0, startedActivities - 1);
    }

    /** True while a screen of the app is on show. */
    public static boolean isShowing() {
        return startedActivities > 0;
    }

    /** True while the device's screen is on. */
    public static boolean isScreenOn(Context context) {
        android.os.PowerManager power = (android.os.PowerManager) context.getSystemService(Context.POWER_SERVICE);
        return power != null && power.isInteractive();
    }
}
