package com.prilevio.instastory.viewmodel;

import android.graphics.Typeface;

/**
 * A font family offered by the font page: its name, and its typeface once it has been loaded.
 */
public class DownloadableFont {
    private Typeface typeface;
    private String name;

    public DownloadableFont(Typeface typeface, String name) {
        this.typeface = typeface;
        this.name = name;
    }

    public Typeface getTypeface() {
        return typeface;
    }

    public void setTypeface(Typeface typeface) {
        this.typeface = typeface;
    }

    public String getName() {
        return name;
    }
}
