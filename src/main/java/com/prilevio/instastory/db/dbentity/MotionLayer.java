/*
 * Room maps each instance to one motionlayer row. StoryEditActivity's toLayer builds one per
 * sticker when a story is saved, and its toSticker turns each loaded row back into a sticker. The
 * transform values arrive through the constructor and the rest through setters, so Room fills both
 * kinds when it reads a row.
 */
package com.prilevio.instastory.db.dbentity;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One layer of a saved story. Type 2 is a text layer (text, and its style as Font JSON in font);
 * type 1 is an image layer (PNG bytes in image). The transform is the position (x, y), rotation and
 * scale; order is the drawing order, and catId the Catalog it belongs to.
 */
@Entity(tableName = "motionlayer")
public class MotionLayer {
    @PrimaryKey(autoGenerate = true)
    private int id;
    private int type;
    private int order;
    private float rotationInDegrees;
    private float scale;
    /**
     * x and y are the translation entries of the sticker's matrix (Matrix.MTRANS_X and MTRANS_Y),
     * not its centre: toSticker scales, rotates about the origin, and only then moves by (x, y).
     */
    private float x;
    private float y;
    /**
     * toLayer always passes false here, and toSticker does not read it back.
     */
    private boolean isFlipped;
    private float lineSpacing;
    private String text;
    /**
     * Image layers hold only the opacity key in this JSON; toSticker restores a typeface only when
     * the JSON has a font_name key.
     */
    private String font;
    /**
     * Null for text layers, because toLayer only encodes a bitmap for a DrawableSticker.
     */
    private byte[] image;
    private long catId;
    /**
     * Width and height are the sticker's getWidth and getHeight at save time; toSticker does not
     * read them back.
     */
    private int height;
    private int width;
    private float scrollX;
    private float scrollY;

    /**
     * The six transform fields have no setters, so this constructor is the only place they are
     * set. Room fills them here by parameter name and fills id, type and the rest afterwards
     * through setters.
     */
    public MotionLayer(float rotationInDegrees, float scale, float x, float y, boolean isFlipped, byte[] image) {
        this.rotationInDegrees = rotationInDegrees;
        this.scale = scale;
        this.x = x;
        this.y = y;
        this.isFlipped = isFlipped;
        this.image = image;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getOrder() {
        return order;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public float getRotationInDegrees() {
        return rotationInDegrees;
    }

    public float getScale() {
        return scale;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    public boolean isFlipped() {
        return isFlipped;
    }

    public float getLineSpacing() {
        return lineSpacing;
    }

    public void setLineSpacing(float lineSpacing) {
        this.lineSpacing = lineSpacing;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getFont() {
        return font;
    }

    public void setFont(String font) {
        this.font = font;
    }

    public byte[] getImage() {
        return image;
    }

    public long getCatId() {
        return catId;
    }

    public void setCatId(long catId) {
        this.catId = catId;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public float getScrollX() {
        return scrollX;
    }

    public void setScrollX(float scrollX) {
        this.scrollX = scrollX;
    }

    public float getScrollY() {
        return scrollY;
    }

    public void setScrollY(float scrollY) {
        this.scrollY = scrollY;
    }
}
