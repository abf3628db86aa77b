package com.prilevio.instastory.datamodel;

/**
 * A colour swatch: the colour as a string Color.parseColor accepts, and whether it is selected.
 */
public class colorModel {
    private String color;
    private boolean flag;

    public colorModel(String color, boolean flag) {
        this.color = color;
        this.flag = flag;
    }

    public String getColor() {
        return color;
    }

    public boolean isFlag() {
        return flag;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }
}
