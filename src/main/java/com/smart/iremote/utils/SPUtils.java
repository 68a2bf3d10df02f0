/*
 * Stores and reads values in one private SharedPreferences file. The file is opened lazily from
 * ContextUtil's context by whichever method runs first. Primitives and strings map straight to
 * preference keys, lists are kept as a JSON array string, and whole objects are kept as Gson JSON
 * under a key built from their class name or Type string. Each write uses commit, which blocks
 * until the value is on disk, so later reads see it.
 */
package com.smart.iremote.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

public class SPUtils {

    /**
     * Name of the preferences file; every method here reads and writes only this one file.
     */
    private static final String SP_NAME = "com.smart.iremote";
    /**
     * Loaded lazily from ContextUtil on the first get, save, clear() or remove().
     */
    private static SharedPreferences prefs;

    /**
     * Removes every key in the file, including objects saved through saveClazz and saveObject. The
     * commit runs synchronously on the calling thread.
     */
    @SuppressLint("ApplySharedPref")
    public static void clear() {
        if (prefs == null) {
            prefs = ContextUtil.getContext().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        }
        if (prefs != null) {
            SharedPreferences.Editor edit = prefs.edit();
            edit.clear();
            edit.commit();
        }
    }


    /**
     * Returns a new list on each call, and a missing or empty value gives an empty list. The
     * stored text must be a JSON array of strings, such as ["a","b"].
     */
    public static List<String> getArray(String key) {

        if (prefs == null) {
            prefs = ContextUtil.getContext().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        }
        String arrayString = prefs.getString(key, "");
        List<String> array = new ArrayList<>();

        if (!TextUtils.isEmpty(arrayString)) {// 解析array

            try {
                JSONArray jsonArray = new JSONArray(arrayString);

                for (int i = 0; i < jsonArray.length(); i++) {
                    array.add(jsonArray.getString(i));
                }

            } catch (JSONException e) {
                // A malformed string also drops any items already parsed, so callers get either
                // the whole array or an empty list.
                array.clear();
            }

        }
        return array;
    }

    public static boolean getBoolean(String key, boolean def) {
        if (prefs == null) {
            prefs = ContextUtil.getContext().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        }
        return prefs.getBoolean(key, def);
    }

    /**
     * The key is the fully qualified name of claszz, which matches saveClazz only for an object of
     * exactly that class. An object saved from a subclass is stored under the subclass's name and
     * is not found here. A missing value and a Gson parse failure both return null.
     */
    public static <T> T getClazz(Class<T> claszz) {
        String json = getString(getKey(claszz), null);
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            return new Gson().fromJson(json, claszz);
        } catch (Exception e) {
            return null;
        }
    }

    public static int getInt(String key, int def) {
        if (prefs == null) {
            prefs = ContextUtil.getContext().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        }
        return prefs.getInt(key, def);
    }

    private static String getKey(Class<?> cls) {
        return cls.getName();
    }

    private static String getKey(Type type) {
        return type.toString();
    }

    public static long getLong(String key, long def) {
        if (prefs == null) {
            prefs = ContextUtil.getContext().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        }
        return prefs.getLong(key, def);
    }

    /**
     * The key is type.toString(), so saveObject and getObject must be given equal generic Type
     * values for a read to find the matching write. A missing value or a parse failure returns
     * null.
     */
    public static <T> T getObject(Type type) {
        String key = getKey(type);
        String json = getString(key, null);
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            return new Gson().fromJson(json, type);
        } catch (Exception e) {
            return null;
        }
    }

    public static String getString(String key, String def) {
        if (prefs == null) {
            prefs = ContextUtil.getContext().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        }
        return prefs.getString(key, def);
    }


    @SuppressLint("ApplySharedPref")
    public static void remove(String key) {
        if (prefs == null) {
            prefs = ContextUtil.getContext().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        }
        if (prefs != null) {
            SharedPreferences.Editor edit = prefs.edit();
            edit.remove(key);
            edit.commit();
        }
    }

    /**
     * Deletes the entry that saveClazz wrote under this class's name.
     */
    public static void removeClazz(Context context, Class<?> claszz) {
        remove(getKey(claszz));
    }

    public static void removeObject(Context context, Type type) {
        remove(getKey(type));
    }

    /**
     * Each element is added with JSONArray.put, so getArray reads the strings back in the same
     * order.
     */
    @SuppressLint("ApplySharedPref")
    public static void saveArray(String key, List<String> array) {

        if (prefs == null) {
            prefs = ContextUtil.getContext().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        }

        SharedPreferences.Editor edit = prefs.edit();// 将list转换为jsonstring

        JSONArray jsonArray = new JSONArray();

        for (int i = 0; i < array.size(); i++) {
            jsonArray.put(array.get(i));
        }
        edit.putString(key, jsonArray.toString());// 保存

        edit.commit();
    }


    @SuppressLint("ApplySharedPref")
    public static void saveBoolean(String key, boolean value) {
        if (prefs == null) {
            prefs = ContextUtil.getContext().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        }
        prefs.edit().putBoolean(key, value).commit();
    }

    /**
     * The key comes from obj's runtime class, so getClazz must be called with that exact class to
     * read the object back.
     */
    public static void saveClazz(Object obj) {
        saveString(getKey(obj.getClass()), new Gson().toJson(obj));
    }

    @SuppressLint("ApplySharedPref")
    public static void saveInt(String key, int value) {
        if (prefs == null) {
            prefs = ContextUtil.getContext().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        }
        prefs.edit().putInt(key, value).commit();
    }


    @SuppressLint("ApplySharedPref")
    public static void saveLong(String key, long value) {
        if (prefs == null) {
            prefs = ContextUtil.getContext().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        }
        prefs.edit().putLong(key, value).commit();
    }

    public static void saveObject(Object obj, Type type) {
        saveString(getKey(type), new Gson().toJson(obj));
    }

    /**
     * Returns the key it wrote to, unchanged.
     */
    @SuppressLint("ApplySharedPref")
    public static String saveString(String key, String value) {
        if (prefs == null) {
            prefs = ContextUtil.getContext().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        }
        prefs.edit().putString(key, value).commit();
        return key;
    }
}
