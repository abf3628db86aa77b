package com.prilevio.instastory.datamodel;

import com.google.gson.annotations.SerializedName;

/**
 * One story template of a category: its id and the URL of its background picture.
 */
public class StoryData {
    @SerializedName("story_id")
    private String storyId;

    @SerializedName("image")
    private String image;

    public String getStoryId() {
        return storyId;
    }

    public String getImage() {
        return image;
    }
}
