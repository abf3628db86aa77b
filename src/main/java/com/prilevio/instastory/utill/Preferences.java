package com.prilevio.instastory.utill;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.prilevio.instastory.apicall.apimodel.AdData;

/**
 * The app's stored settings. The ad config is kept as Gson JSON.
 */
public class Preferences {
    private static final String NAME = "instastory";
    private static final String KEY_AD_DATA = "ad_data";

    private final SharedPreferences sharedPreferences;
    private final Gson gson = new Gson();

    public Preferences(Context context) {
        sharedPreferences = context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    /**
     * The stored ad config, or null when none is stored.
     */
    public AdData getAdData() {
        String json = sharedPreferences.getString(KEY_AD_DATA, null);
        return json == null ? null : gson.fromJson(json, AdData.class);
    }

    public void setAdData(AdData adData) {
        sharedPreferences.edit().putString(KEY_AD_DATA, gson.toJson(adData)).apply();
    }
}
