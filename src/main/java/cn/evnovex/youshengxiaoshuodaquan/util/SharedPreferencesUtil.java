package cn.evnovex.youshengxiaoshuodaquan.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

public class SharedPreferencesUtil {
    public static final String NAME = "config";
    private static final SharedPreferencesUtil INSTANCE = new SharedPreferencesUtil();
    private SharedPreferences preferences;

    /** Called at the app's start, before anything is stored. */
    public static void init(Context context) {
        INSTANCE.preferences = context.getApplicationContext().getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static SharedPreferencesUtil getInstance() {
        return INSTANCE;
    }

    public void putBoolean(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    public void putString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    /** A String is stored as it is, so JSON reads back unchanged; other objects as their JSON. */
    public void putObject(String key, Object value) {
        putString(key, value instanceof String ? (String) value : new Gson().toJson(value));
    }
}
