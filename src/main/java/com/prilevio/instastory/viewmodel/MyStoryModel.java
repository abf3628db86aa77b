package com.prilevio.instastory.viewmodel;

import com.prilevio.instastory.db.dbentity.Catalog;

import java.util.List;

/**
 * State of the saved-stories page: the stories shown in the grid.
 */
public class MyStoryModel {
    private List<Catalog> arraylist;

    public List<Catalog> getArraylist() {
        return arraylist;
    }

    public void setArraylist(List<Catalog> arraylist) {
        this.arraylist = arraylist;
    }
}
