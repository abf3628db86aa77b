package com.xiaopo.flying.sticker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

/**
 * Stand-in for the sticker library (not served): a text drawn with its typeface, colour,
 * alignment, shadow size and opacity (0 to 255).
 */
public class TextSticker extends Sticker {
    private final TextPaint paint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private final int padding;
    private String text = "";
    private Layout.Alignment alignment = Layout.Alignment.ALIGN_CENTER;
    private int textColor = Color.BLACK;
    private int shadow;
    private int opacity = 255;
    private StaticLayout layout;

    public TextSticker(Context context) {
        float density = context.getResources().getDisplayMetrics().density;
        paint.setTextSize(28 * density);
        padding = Math.round(8 * density);
        buildLayout();
    }

    private void buildLayout() {
        // The sticker's size follows the text laid out at the fixed 28dp size. The real library
        // instead keeps the bounds of its background drawable and shrinks the text to fit them
        // when resizeText() is called.
        int width = (int) Math.ceil(Layout.getDesiredWidth(text, paint));
        layout = new StaticLayout(text, paint, Math.max(width, 1), alignment, 1f, 0f, false);
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
        buildLayout();
    }

    public Typeface getTypeface() {
        return paint.getTypeface();
    }

    public void setTypeface(Typeface typeface) {
        paint.setTypeface(typeface);
        buildLayout();
    }

    public int getTextColor() {
        return textColor;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    public Layout.Alignment getTextAlign() {
        return alignment;
    }

    public void setTextAlign(Layout.Alignment alignment) {
        this.alignment = alignment;
        buildLayout();
    }

    public int getShadow() {
        return shadow;
    }

    public void setShadow(int shadow) {
        this.shadow = shadow;
    }

    public int getOpacity() {
        return opacity;
    }

    public void setOpacity(int opacity) {
        this.opacity = opacity;
    }

    @Override
    public int getWidth() {
        return layout.getWidth() + 2 * padding;
    }

    @Override
    public int getHeight() {
        return layout.getHeight() + 2 * padding;
    }

    @Override
    public void draw(Canvas canvas) {
        paint.setColor(textColor);
        paint.setAlpha(opacity);
        if (shadow > 0) {
            paint.setShadowLayer(shadow, shadow / 2f, shadow / 2f, Color.argb(opacity, 0, 0, 0));
        } else {
            paint.clearShadowLayer();
        }
        canvas.save();
        canvas.translate(padding, padding);
        layout.draw(canvas);
        canvas.restore();
    }
}
