package com.xiaopo.flying.sticker;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the sticker library (not served): draws its stickers over its children, selects
 * the topmost sticker under a touch, tells the listener which one, and drags it with the finger.
 */
public class StickerView extends FrameLayout {

    public interface OnStickerSelectedListener {
        void onStickerSelected(Sticker sticker);
    }

    private final List<Sticker> stickers = new ArrayList<>();
    private Sticker currentSticker;
    private OnStickerSelectedListener listener;
    private float lastX;
    private float lastY;

    public StickerView(Context context) {
        super(context);
    }

    public StickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnStickerSelectedListener(OnStickerSelectedListener listener) {
        this.listener = listener;
    }

    /**
     * Adds the sticker on top, where its matrix places it.
     */
    public void addSticker(Sticker sticker) {
        // Appends the sticker wherever its matrix already puts it, unlike the real library, whose
        // addSticker by default centres the sticker and scales it to fit the view.
        stickers.add(sticker);
        invalidate();
    }

    public List<Sticker> getStickers() {
        return stickers;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                currentSticker = null;
                for (int i = stickers.size() - 1; i >= 0; i--) {
                    if (stickers.get(i).contains(event.getX(), event.getY())) {
                        currentSticker = stickers.get(i);
                        break;
                    }
                }
                if (currentSticker == null) {
                    return false;
                }
                lastX = event.getX();
                lastY = event.getY();
                if (listener != null) {
                    listener.onStickerSelected(currentSticker);
                }
                return true;
            // Only one-finger dragging is handled; the real library also zooms and rotates the
            // selected sticker with a second finger, which this stub ignores.
            case MotionEvent.ACTION_MOVE:
                if (currentSticker != null) {
                    currentSticker.getMatrix().postTranslate(event.getX() - lastX, event.getY() - lastY);
                    lastX = event.getX();
                    lastY = event.getY();
                    invalidate();
                }
                return true;
            default:
                return currentSticker != null;
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        for (Sticker sticker : stickers) {
            canvas.save();
            canvas.concat(sticker.getMatrix());
            sticker.draw(canvas);
            canvas.restore();
        }
    }
}
