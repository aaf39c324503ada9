/*
 * Typed read and write helpers over one private SharedPreferences file named by SETTING. Every
 * overload uses that same file, so a value written by one putValue is read back by the getValue of
 * the same type and key. Writes use commit, so each put blocks until the file is saved.
 */
package com.mitanix.jjxq.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.mitanix.jjxq.app.AppApplication;

public class SharedPrefsUtil {
    public static final String SETTING = "Setting";
    /**
     * The defValue argument is the value stored, not a fallback, and the success flag returned by
     * commit is ignored.
     */
    public static void putValue(Context context, String key, int defValue) {
        SharedPreferences sp = context.getSharedPreferences(SETTING, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt(key, defValue);
        editor.commit();
    }
    public static void putValue(Context context, String key, boolean defValue) {
        SharedPreferences sp = context.getSharedPreferences(SETTING, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putBoolean(key, defValue);
        editor.commit();
    }

    public static void putValue(Context context, String key, String defValue) {
        SharedPreferences sp = context.getSharedPreferences(SETTING, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString(key, defValue);
        editor.commit();
    }

    /**
     * Returns defValue when the key is absent; a key stored with another type makes
     * SharedPreferences throw ClassCastException.
     */
    public static int getValue(Context context, String key, int defValue) {
        SharedPreferences sp = context.getSharedPreferences(SETTING, Context.MODE_PRIVATE);
        return sp.getInt(key, defValue);
    }
    public static boolean getValue(Context context, String key, boolean defValue) {
        SharedPreferences sp = context.getSharedPreferences(SETTING, Context.MODE_PRIVATE);
        return sp.getBoolean(key, defValue);
    }
    public static String getValue(Context context, String key, String defValue) {
        SharedPreferences sp = context.getSharedPreferences(SETTING, Context.MODE_PRIVATE);
        return sp.getString(key, defValue);
    }

    /**
     * 存值
     */
    public static void putValue(AppApplication application, String key, long value) {
        // Takes AppApplication instead of Context but writes to the same SETTING file, so the
        // getValue with a Long default reads it back.
        SharedPreferences sp = application.getSharedPreferences(SETTING, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putLong(key, value);
        editor.commit();
    }

    /**
     * 取值
     */
    public static Long getValue(Context context, String key, Long value) {
        // The Long default is unboxed for getLong, so it must not be null; the result is boxed
        // again.
        SharedPreferences sp = context.getSharedPreferences(SETTING, Context.MODE_PRIVATE);
        return sp.getLong(key, value);
    }
}
