/*
 * Caches typefaces by family name: getTypeface loads a font file from the app's assets the first
 * time a name is asked for and answers later requests for that name from the map.
 */
package com.prilevio.instastory.utill;

import android.content.Context;
import android.graphics.Typeface;

import java.util.HashMap;
import java.util.Map;

/**
 * Turns a font family name into its Typeface, loaded from assets/fonts/&lt;name&gt;.ttf once per
 * provider.
 */
public class FontProvider {
    private final Context context;
    private final Map<String, Typeface> typefaces = new HashMap<>();

    public FontProvider(Context context) {
        this.context = context;
    }

    public Typeface getTypeface(String name) {
        // A miss reads the asset and stores the result, so "Roboto" loads fonts/Roboto.ttf only
        // once for this provider.
        Typeface typeface = typefaces.get(name);
        if (typeface == null) {
            typeface = Typeface.createFromAsset(context.getAssets(), "fonts/" + name + ".ttf");
            typefaces.put(name, typeface);
        }
        return typeface;
    }
}
