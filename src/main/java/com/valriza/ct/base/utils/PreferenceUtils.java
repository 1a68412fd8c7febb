/*
 * Wraps the application's default SharedPreferences with typed getters and setters, plus removal
 * and key lookup. Every method is static synchronized, so calls serialize on the class lock, and
 * each one fetches the preferences afresh from SMCameraTranslator.INSTANCE's application. Writes
 * go through apply, except removeCommit, which uses commit.
 */
package com.valriza.ct.base.utils;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.valriza.ct.base.SMCameraTranslator;

public class PreferenceUtils {

    /**
     * Returns nDefault when the key is absent; a value stored under the key with another type
     * makes SharedPreferences throw ClassCastException.
     */
    public static synchronized int getInt(String strKey, int nDefault) {
        int ret = 0;
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(SMCameraTranslator.INSTANCE.getApplication());
        ret = sharedPreferences.getInt(strKey, nDefault);
        return ret;
    }

    public static synchronized void putInt(String strKey, int value) {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(SMCameraTranslator.INSTANCE.getApplication());
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // apply updates the in-memory map at once and writes to disk in the background, so a
        // following getInt already sees the value.
        editor.putInt(strKey, value).apply();
    }

    /**
     * Follows the same default and type rules as getInt; an int saved with putInt is not converted
     * to float.
     */
    public static synchronized float getFloat(String strKey, float nDefault) {
        float ret = 0;
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(SMCameraTranslator.INSTANCE.getApplication());
        ret = sharedPreferences.getFloat(strKey, nDefault);
        return ret;
    }

    public static synchronized void putFloat(String strKey, float value) {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(SMCameraTranslator.INSTANCE.getApplication());
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putFloat(strKey, value).apply();
    }

    /**
     * A null default comes back as null for missing keys.
     */
    public static synchronized String getString(String strKey, String nDefault) {
        String ret = null;
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(SMCameraTranslator.INSTANCE.getApplication());
        ret = sharedPreferences.getString(strKey, nDefault);
        return ret;
    }

    public static synchronized void putString(String strKey, String value) {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(SMCameraTranslator.INSTANCE.getApplication());
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(strKey, value).apply();
    }

    /**
     * Same missing-key and type rules as getInt; for example, a key saved with putInt cannot be
     * read here as a long.
     */
    public static synchronized long getLong(String strKey, long nDefault) {
        long ret = 0;
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(SMCameraTranslator.INSTANCE.getApplication());
        ret = sharedPreferences.getLong(strKey, nDefault);
        return ret;
    }

    public static synchronized void putLong(String strKey, long value) {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(SMCameraTranslator.INSTANCE.getApplication());
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putLong(strKey, value).apply();
    }

    public static synchronized boolean getBoolean(String strKey, boolean nDefault) {
        boolean ret = false;
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(SMCameraTranslator.INSTANCE.getApplication());
        ret = sharedPreferences.getBoolean(strKey, nDefault);
        return ret;
    }

    /**
     * Overwrites any earlier value for the key, whatever its type.
     */
    public static synchronized void putBoolean(String strKey, boolean value) {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(SMCameraTranslator.INSTANCE.getApplication());
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(strKey, value).apply();
    }

    /**
     * Removal is asynchronous like the puts; use removeCommit when the deletion must reach disk
     * before returning.
     */
    public static synchronized void remove(String strKey){
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(SMCameraTranslator.INSTANCE.getApplication());
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.remove(strKey).apply();
    }

    public static synchronized void removeCommit(String strKey){
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(SMCameraTranslator.INSTANCE.getApplication());
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // commit blocks until the write finishes and returns a success flag, which is discarded
        // here.
        editor.remove(strKey).commit();
    }

    /**
     * Reports presence whatever the stored type, so it can tell a stored default value from an
     * absent key.
     */
    public static synchronized boolean contains(String key) {
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(SMCameraTranslator.INSTANCE.getApplication());
        return pref.contains(key);
    }
}
