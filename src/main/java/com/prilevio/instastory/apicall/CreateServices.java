package com.prilevio.instastory.apicall;

import android.os.Handler;
import android.os.Looper;

import com.prilevio.instastory.utill.Constants;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the API client on the base URL of the Constants.BASE_URL_SETTING setting. Callbacks run
 * on the main thread, so they may touch views.
 */
public class CreateServices {

    public static ApiService getService() {
        final Handler mainHandler = new Handler(Looper.getMainLooper());
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(System.getProperty(Constants.BASE_URL_SETTING, Constants.BASE_URL))
                .addConverterFactory(GsonConverterFactory.create())
                .callbackExecutor(mainHandler::post)
                .build();
        return retrofit.create(ApiService.class);
    }
}
