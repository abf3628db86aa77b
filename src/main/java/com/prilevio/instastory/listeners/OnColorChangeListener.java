/*
 * Receives the picked colour; StoryEditActivity applies it to text stickers only.
 */
package com.prilevio.instastory.listeners;

public interface OnColorChangeListener {
    void onChangeColor(int color);
}
