/*
 * Reports a chosen font by name and Typeface; only the name gets saved.
 */
package com.prilevio.instastory.listeners;

import android.graphics.Typeface;

public interface OnFontChangeListeners {
    void onFontChange(String name, Typeface typeface);
}
