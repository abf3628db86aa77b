package com.prilevio.instastory.viewmodel;

import com.prilevio.instastory.datamodel.CategoryData;

import java.util.ArrayList;

/**
 * State of the categories page: the categories shown and whether they are still loading.
 */
public class MainCategoryModel {
    private ArrayList<CategoryData> arrayList;
    private boolean callingDB;

    public ArrayList<CategoryData> getArrayList() {
        return arrayList;
    }

    public void setArrayList(ArrayList<CategoryData> arrayList) {
        this.arrayList = arrayList;
    }

    public boolean isCallingDB() {
        return callingDB;
    }

    public void setCallingDB(boolean callingDB) {
        this.callingDB = callingDB;
    }
}
