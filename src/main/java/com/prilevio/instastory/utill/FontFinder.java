package com.prilevio.instastory.utill;

import android.content.res.Resources;

/**
 * Holds the resources that the font page reads its family names from.
 */
public class FontFinder {
    private final Resources resources;

    public FontFinder(Resources resources) {
        this.resources = resources;
    }
}
