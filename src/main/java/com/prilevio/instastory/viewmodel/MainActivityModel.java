package com.prilevio.instastory.viewmodel;

import java.util.List;

/**
 * State of the main screen: the pages of its pager.
 */
public class MainActivityModel {
    private List<TabItem> tabs;

    public List<TabItem> getTabs() {
        return tabs;
    }

    public void setTabs(List<TabItem> tabs) {
        this.tabs = tabs;
    }
}
