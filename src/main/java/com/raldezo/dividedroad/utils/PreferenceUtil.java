/*
 * Wraps one private SharedPreferences file. put chooses a typed writer by the value's class.
 * putObject and getObject carry other objects as Java-serialized bytes in Base64 text. Each write
 * is applied through its own editor.
 */
package com.raldezo.dividedroad.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import com.raldezo.base.base.BaseApplication;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * 本地偏好设置。字符串、布尔和整数直接存；其他对象（须实现 Serializable）序列化后存成 Base64 字符串，
 * 读出时还原成原来的类型，由调用方强转。
 */
public class PreferenceUtil {

    public static final String FILE_NAME = "preference_data";

    /**
     * Fetches the file through the application instance on every call.
     */
    public static SharedPreferences getPreferences() {
        return BaseApplication.getInstance().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * 按值的类型存：布尔、整数、字符串直接存，其余当对象存；null 删除该键。
     */
    public static void put(String key, Object value) {
        if (value == null) {
            remove(key);
        } else if (value instanceof Boolean) {
            putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            putInt(key, (Integer) value);
        } else if (value instanceof String) {
            putString(key, (String) value);
        } else {
            putObject(key, value);
        }
    }

    public static void putString(String key, String value) {
        // apply updates the in-memory values at once and writes to disk in the background.
        getPreferences().edit().putString(key, value).apply();
    }

    public static String getString(String key) {
        return getString(key, "");
    }

    public static String getString(String key, String defValue) {
        return getPreferences().getString(key, defValue);
    }

    public static void putBoolean(String key, boolean value) {
        getPreferences().edit().putBoolean(key, value).apply();
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return getPreferences().getBoolean(key, defValue);
    }

    public static void putInt(String key, int value) {
        getPreferences().edit().putInt(key, value).apply();
    }

    /**
     * 存对象；对象不能序列化时不存，原来的值保留。
     */
    public static void putObject(String key, Object value) {
        if (value == null) {
            remove(key);
            return;
        }
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            ObjectOutputStream out = new ObjectOutputStream(bytes);
            out.writeObject(value);
            out.close();
            // Base64.DEFAULT may break the text into lines, and getObject decodes it with the same
            // flag.
            putString(key, Base64.encodeToString(bytes.toByteArray(), Base64.DEFAULT));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 读出 putObject 存的对象；没有存过或读不出来时返回 null。
     */
    public static Object getObject(String key) {
        // The key must hold a string. SharedPreferences throws ClassCastException for a key
        // written as a boolean or int, and this call is outside the try below.
        String text = getString(key, null);
        if (text == null || text.isEmpty()) {
            return null;
        }
        try {
            // The stored class must still be loadable and serialization-compatible. Otherwise
            // readObject throws and the method returns null.
            ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(Base64.decode(text, Base64.DEFAULT)));
            Object value = in.readObject();
            in.close();
            return value;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static void remove(String key) {
        getPreferences().edit().remove(key).apply();
    }
}
