package app.briravia.android.Mvvm.utils;

import android.content.Context;
import android.content.SharedPreferences;

import app.briravia.android.Mvvm.model.response.PortalResponseModel.DataStore;

import com.google.gson.Gson;

/**
 * The app's preferences ("app_prefs"), opened by wacApp. The selected store is kept as Gson JSON
 * under SELECTED_NEW_STORE.
 */
public class NewSharedPreference {

    public static final String PREFERENCES = "app_prefs";
    public static final String SELECTED_NEW_STORE = "selectedNewStore";

    public static final NewSharedPreference instance = new NewSharedPreference();

    private static SharedPreferences preferences;

    static void init(Context context) {
        preferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }

    public static NewSharedPreference getInstance() {
        return instance;
    }

    /** An unset key reads as "". */
    public String getString(String key) {
        return preferences.getString(key, "");
    }

    public void putString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    public boolean getBoolean(String key) {
        return preferences.getBoolean(key, false);
    }

    /** null when no store is selected. */
    public DataStore getSelectedNewStore() {
        return new Gson().fromJson(getString(SELECTED_NEW_STORE), DataStore.class);
    }
}
