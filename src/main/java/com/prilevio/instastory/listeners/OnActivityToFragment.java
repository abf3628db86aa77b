/*
 * Hands the selected sticker to an editing page as its view is created.
 */
package com.prilevio.instastory.listeners;

import com.xiaopo.flying.sticker.Sticker;

public interface OnActivityToFragment {
    void onStickerSelected(Sticker sticker);
}
