package com.prilevio.instastory.viewmodel;

import com.prilevio.instastory.datamodel.StoryData;

import java.util.ArrayList;

/**
 * State of a category's page: its id and the story templates shown.
 */
public class SubActivityModel {
    private String categoryId;
    private ArrayList<StoryData> arrayList;

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public ArrayList<StoryData> getArrayList() {
        return arrayList;
    }

    public void setArrayList(ArrayList<StoryData> arrayList) {
        this.arrayList = arrayList;
    }
}
