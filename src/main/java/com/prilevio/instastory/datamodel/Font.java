/*
 * Holds one text style that Gson fills from JSON, where each SerializedName key such as font_color
 * maps to one of six string fields, and that Android can pass between components as a Parcelable.
 * The parcel constructor reads the six strings in exactly the order writeToParcel writes them, so
 * the two must change together. The getters return the stored values, except two: the font-name
 * getter strips hyphens, and a helper derives a file name from the font URL.
 */
package com.prilevio.instastory.datamodel;

import android.os.Parcel;
import android.os.Parcelable;
import android.webkit.URLUtil;

import com.google.gson.annotations.SerializedName;

public class Font implements Parcelable {
    @SerializedName("font_color")
    private String fontColor;

    @SerializedName("font_size")
    private String fontSize;

    @SerializedName("font_name")
    private String fontName;

    @SerializedName("font_spacing")
    private String fontSpacing;

    @SerializedName("font_align")
    private String fontAlign;

    @SerializedName("font_url")
    private String fontUrl;

    /**
     * Leaves every field null until setters or Gson assign them.
     */
    public Font() {
    }

    /**
     * Read order is color, size, name, spacing, align, url; a null written by writeToParcel reads
     * back as null.
     */
    protected Font(Parcel source) {
        this.fontColor = source.readString();
        this.fontSize = source.readString();
        this.fontName = source.readString();
        this.fontSpacing = source.readString();
        this.fontAlign = source.readString();
        this.fontUrl = source.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.fontColor);
        dest.writeString(this.fontSize);
        dest.writeString(this.fontName);
        dest.writeString(this.fontSpacing);
        dest.writeString(this.fontAlign);
        dest.writeString(this.fontUrl);
    }

    public static final Creator<Font> CREATOR = new Creator<Font>() {
        @Override
        public Font createFromParcel(Parcel source) {
            return new Font(source);
        }

        @Override
        public Font[] newArray(int size) {
            return new Font[size];
        }
    };

    public String getFontColor() {
        return fontColor;
    }

    public void setFontColor(String fontColor) {
        this.fontColor = fontColor;
    }

    public String getFontSize() {
        return fontSize;
    }

    public void setFontSize(String fontSize) {
        this.fontSize = fontSize;
    }

    /**
     * Removes every hyphen, so "Open-Sans" becomes "OpenSans". The field must already be set,
     * because replace is called on it directly.
     */
    public String getFontName() {
        return fontName.replace("-" , "");
    }

    public void setFontName(String fontName) {
        this.fontName = fontName;
    }

    public String getFontSpacing() {
        return fontSpacing;
    }

    public void setFontSpacing(String fontSpacing) {
        this.fontSpacing = fontSpacing;
    }

    public String getFontAlign() {
        return fontAlign;
    }

    public void setFontAlign(String fontAlign) {
        this.fontAlign = fontAlign;
    }

    public String getFontUrl() {
        return fontUrl;
    }

    public void setFontUrl(String fontUrl) {
        this.fontUrl = fontUrl;
    }

    /**
     * Passes no content disposition or MIME type, so the name comes from the URL path; a URL
     * ending in Roboto.ttf gives "Roboto.ttf".
     */
    public String getFontGuessFileName() {
        return URLUtil.guessFileName(getFontUrl(), null, null);
    }

}
