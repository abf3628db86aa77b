/*
 * Checks that Gson maps the snake_case JSON keys onto Font and AdData, and that a Font survives a
 * Parcel round trip and then serializes back to the same JSON.
 */
package com.prilevio.instastory;

import android.os.Parcel;

import com.google.gson.Gson;
import com.prilevio.instastory.apicall.apimodel.AdData;
import com.prilevio.instastory.apicall.apimodel.Type3Item;
import com.prilevio.instastory.datamodel.Font;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

@RunWith(RobolectricTestRunner.class)
public class ModelsTest {
    private final Gson gson = new Gson();

    @Test
    public void fontReadsItsKeysAndSurvivesAParcel() {
        Font font = gson.fromJson("{\"font_color\":\"#FF0000\",\"font_size\":\"12\",\"font_name\":\"Open-Sans-Bold\","
                + "\"font_spacing\":\"1\",\"font_align\":\"left\",\"font_url\":\"http://host/fonts/Roboto.ttf\"}", Font.class);
        assertEquals("#FF0000", font.getFontColor());
        assertEquals("12", font.getFontSize());
        // getFontName removes the hyphens, so the stored "Open-Sans-Bold" reads as "OpenSansBold".
        assertEquals("OpenSansBold", font.getFontName());
        assertEquals("left", font.getFontAlign());
        // getFontGuessFileName returns the last path segment of font_url, which here is
        // "Roboto.ttf".
        assertEquals("Roboto.ttf", font.getFontGuessFileName());

        Parcel parcel = Parcel.obtain();
        font.writeToParcel(parcel, 0);
        // The parcel must be rewound to position 0 before reading. Otherwise createFromParcel
        // would start reading at the end of the written data.
        parcel.setDataPosition(0);
        Font copy = Font.CREATOR.createFromParcel(parcel);
        assertEquals("1", copy.getFontSpacing());
        assertEquals("OpenSansBold", copy.getFontName());
        assertEquals("http://host/fonts/Roboto.ttf", copy.getFontUrl());
        // The copy serializes to the input JSON with "Open-Sans-Bold", which shows that the field
        // keeps the hyphens and only the getter strips them.
        assertEquals("{\"font_color\":\"#FF0000\",\"font_size\":\"12\",\"font_name\":\"Open-Sans-Bold\","
                + "\"font_spacing\":\"1\",\"font_align\":\"left\",\"font_url\":\"http://host/fonts/Roboto.ttf\"}", gson.toJson(copy));
    }

    @Test
    public void adDataReadsItsListsAndApps() {
        AdData adData = gson.fromJson("{\"type1\":[{\"platform_type\":\"Banner\"}],\"type3\":[{\"app_name\":\"Cam\","
                + "\"appstore_link\":\"a\",\"playstore_link\":\"p\",\"id\":4,\"app_icon_image_path\":\"i.png\","
                + "\"version\":\"2\",\"platform\":\"android\",\"data_deleted\":1}]}", AdData.class);
        assertEquals("Banner", adData.getType1().get(0).getPlatformType());
        // The JSON has no "type2" key, so Gson leaves that list null rather than empty.
        assertNull(adData.getType2());
        Type3Item app = adData.getType3().get(0);
        assertEquals("Cam", app.getAppName());
        assertEquals("a", app.getAppstoreLink());
        assertEquals("p", app.getPlaystoreLink());
        assertEquals(4, app.getId());
        assertEquals("i.png", app.getAppIconImagePath());
        assertEquals("2", app.getVersion());
        assertEquals("android", app.getPlatform());
        assertEquals(1, app.getDataDeleted());
    }
}
