// STAND-IN for MPAndroidChart (com.github.mikephil.charting), which no registry reachable here serves: a
// plain chart view that takes the data it is given and draws it simply.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;

/** Draws the slices of the pie in their colours, as a ring around its hole when it has one, and its centre text. */
public class PieChart extends Chart<PieData> {
    private CharSequence centerText = "";
    private int holeColor = 0xFFFFFFFF;
    private float holeRadius = 50f;
    private float transparentCircleRadius = 55f;
    private boolean drawHoleEnabled = true;
    private boolean highlightPerTapEnabled = true;
    private boolean usePercentValues;
    private boolean drawEntryLabels = true;

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCenterText(CharSequence text) {
        centerText = text;
        invalidate();
    }

    public CharSequence getCenterText() {
        return centerText;
    }

    public void setHoleColor(int color) {
        holeColor = color;
    }

    public float getHoleRadius() {
        return holeRadius;
    }

    public void setHoleRadius(float percent) {
        holeRadius = percent;
    }

    public void setTransparentCircleRadius(float percent) {
        transparentCircleRadius = percent;
    }

    public boolean isDrawHoleEnabled() {
        return drawHoleEnabled;
    }

    public void setDrawHoleEnabled(boolean enabled) {
        drawHoleEnabled = enabled;
    }

    public boolean isHighlightPerTapEnabled() {
        return highlightPerTapEnabled;
    }

    public void setHighlightPerTapEnabled(boolean enabled) {
        highlightPerTapEnabled = enabled;
    }

    public boolean isDrawRoundedSlicesEnabled() {
        return false;
    }

    public void setUsePercentValues(boolean enabled) {
        usePercentValues = enabled;
    }

    public void setDrawEntryLabels(boolean enabled) {
        drawEntryLabels = enabled;
    }

    @Override
    protected void drawData(Canvas canvas) {
        PieDataSet set = mData.getDataSet();
        float total = 0f;
        for (PieEntry entry : set.getValues()) total += entry.getValue();
        float size = Math.min(getWidth(), getHeight());
        RectF box = new RectF((getWidth() - size) / 2f, (getHeight() - size) / 2f, (getWidth() + size) / 2f, (getHeight() + size) / 2f);
        // With its hole on, the slices are a ring around the hole, whatever the hole's colour.
        float hole = drawHoleEnabled ? size / 2f * holeRadius / 100f : 0f;
        float ring = size / 2f - hole;
        RectF slices = new RectF(box);
        if (hole > 0) {
            slices.inset(ring / 2f, ring / 2f);
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setStrokeWidth(ring);
        }
        float start = -90f;
        for (int i = 0; i < set.getEntryCount(); i++) {
            float sweep = total <= 0 ? 0 : set.getEntryForIndex(i).getValue() / total * 360f;
            mPaint.setColor(set.getColor(i));
            canvas.drawArc(slices, start, sweep, hole <= 0, mPaint);
            start += sweep;
        }
        mPaint.setStyle(Paint.Style.FILL);
        if (drawHoleEnabled) {
            mPaint.setColor(holeColor);
            canvas.drawCircle(box.centerX(), box.centerY(), hole, mPaint);
        }
        if (centerText != null && centerText.length() > 0) {
            // The text as given, its lines centred in the hole: its spans' colours and sizes drawn, dark where it sets none.
            TextPaint paint = new TextPaint(mPaint);
            paint.setColor(0xFF212121);
            StaticLayout lines = StaticLayout.Builder.obtain(centerText, 0, centerText.length(), paint, (int) size)
                    .setAlignment(Layout.Alignment.ALIGN_CENTER).build();
            canvas.save();
            canvas.translate(box.left, box.centerY() - lines.getHeight() / 2f);
            lines.draw(canvas);
            canvas.restore();
        }
    }
}
