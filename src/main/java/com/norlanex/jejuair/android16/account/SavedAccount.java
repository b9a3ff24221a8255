/*
 * Keeps saved accounts in a private SharedPreferences file as one JSON array of objects with
 * userId, token and memberType. Every change reads the whole list, edits it in memory and writes
 * the whole array back. Adding first drops any entry with the same user id, then inserts at the
 * front.
 */
package com.norlanex.jejuair.android16.account;

import android.content.Context;
import android.content.SharedPreferences;

import com.norlanex.jejuair.android16.data.LoginManager;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * A member account that logged in on this device (its id and login token), kept so the account
 * settings can log in with it again. One entry per user id; the newest login comes first.
 */
public class SavedAccount {

    private static final String PREFS = "SAVED_ACCOUNTS";
    private static final String KEY = "ACCOUNTS";

    private final String userId;
    private final String token;
    private final String memberType;

    /**
     * Takes the id, token and member type from the LoginManager at the moment of the call; the
     * member type is kept as its enum constant's name.
     */
    public SavedAccount(LoginManager loginManager) {
        this(loginManager.getUserID(), loginManager.getToken(), loginManager.getMemberTypeEnum().name());
    }

    private SavedAccount(String userId, String token, String memberType) {
        this.userId = userId;
        this.token = token;
        this.memberType = memberType;
    }

    public String getUserId() {
        return userId;
    }

    public String getToken() {
        return token;
    }

    public String getMemberType() {
        return memberType;
    }

    public static ArrayList<SavedAccount> getSavedAccountInfo(Context context) {
        ArrayList<SavedAccount> accounts = new ArrayList<>();
        JSONArray array;
        try {
            // A missing key reads as "[]" and so gives an empty list. Stored text that fails to
            // parse also gives an empty list instead of an exception.
            array = new JSONArray(prefs(context).getString(KEY, "[]"));
        } catch (Exception e) {
            return accounts;
        }
        for (int i = 0; i < array.length(); i++) {
            // Entries that are not JSON objects are skipped. Fields missing from an entry come
            // back from optString as empty strings.
            JSONObject item = array.optJSONObject(i);
            if (item != null) {
                accounts.add(new SavedAccount(item.optString("userId"), item.optString("token"), item.optString("memberType")));
            }
        }
        return accounts;
    }

    public static void addSavedAccountInfo(Context context, SavedAccount account) {
        ArrayList<SavedAccount> accounts = getSavedAccountInfo(context);
        // For example, a stored list [a, b] with b added becomes [a] after the removal and [b, a]
        // after the insert.
        remove(accounts, account.userId);
        accounts.add(0, account);
        save(context, accounts);
    }

    public static void removeSavedAccountInfo(Context context, SavedAccount account) {
        ArrayList<SavedAccount> accounts = getSavedAccountInfo(context);
        remove(accounts, account.userId);
        save(context, accounts);
    }

    private static void remove(ArrayList<SavedAccount> accounts, String userId) {
        // Walks backwards so that removing an entry does not shift the indexes still to be
        // visited, and every match is removed.
        for (int i = accounts.size() - 1; i >= 0; i--) {
            if (accounts.get(i).userId.equals(userId)) {
                accounts.remove(i);
            }
        }
    }

    private static void save(Context context, ArrayList<SavedAccount> accounts) {
        JSONArray array = new JSONArray();
        for (SavedAccount account : accounts) {
            JSONObject item = new JSONObject();
            try {
                item.put("userId", account.userId);
                item.put("token", account.token);
                item.put("memberType", account.memberType);
            } catch (Exception ignored) {
                // put with a String name and value does not fail
            }
            array.put(item);
        }
        // Replaces the stored array as a whole; apply writes it in the background.
        prefs(context).edit().putString(KEY, array.toString()).apply();
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
