package com.prilevio.instastory.datamodel;

import com.google.gson.annotations.SerializedName;

/**
 * One story-template category from the API, shown as a name and a picture.
 */
public class CategoryData {
    @SerializedName("category_id")
    private String categoryId;

    @SerializedName("name")
    private String name;

    @SerializedName("image")
    private String image;

    public String getCategoryId() {
        return categoryId;
    }

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }
}
