package com.prilevio.instastory.db.dbentity;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A saved story: its picture file (imageUrl) and the category it was made from. Its layers are the
 * motionlayer rows whose catId is this id.
 */
@Entity(tableName = "catalog")
public class Catalog {
    @PrimaryKey(autoGenerate = true)
    private int id;
    private String name;
    private String imageUrl;
    private String categoryName;
    private String categoryId;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }
}
