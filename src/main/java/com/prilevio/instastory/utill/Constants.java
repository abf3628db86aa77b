package com.prilevio.instastory.utill;

public class Constants {
    /**
     * Request code of the screens that can save a story; a RESULT_OK for it reloads the saved
     * stories.
     */
    public static final int REQUEST_RESULT_SAVE = 101;

    /**
     * The setting that holds the API's base URL, and its default: the API stand-in on this machine.
     */
    public static final String BASE_URL_SETTING = "instastory.base.url";
    public static final String BASE_URL = "http://127.0.0.1:8089/";
}
