/*
 * A mutable bean with one plain getter and setter per field and no checks. Fields that are never
 * set keep Java's defaults: null for the strings, 0 for catalogId and false for isLocal.
 */
package com.prilevio.instastory.viewmodel;

/**
 * What the editor works on: a template (storyId and its background URL) or a saved story
 * (catalogId, categoryName and isLocal).
 */
public class StoryEditActivityModel {
    private String storyId;
    private String bgUrl;
    private int catalogId;
    private String categoryName;
    private boolean isLocal;

    public String getStoryId() {
        return storyId;
    }

    public void setStoryId(String storyId) {
        this.storyId = storyId;
    }

    public String getBgUrl() {
        return bgUrl;
    }

    public void setBgUrl(String bgUrl) {
        this.bgUrl = bgUrl;
    }

    public int getCatalogId() {
        return catalogId;
    }

    public void setCatalogId(int catalogId) {
        this.catalogId = catalogId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public boolean isLocal() {
        return isLocal;
    }

    /**
     * Under bean naming, the pair isLocal()/setLocal() forms a boolean property called "local",
     * although the field is named isLocal.
     */
    public void setLocal(boolean local) {
        isLocal = local;
    }
}
