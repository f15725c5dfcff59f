// STAND-IN for MPAndroidChart (com.github.mikephil.charting), which no registry reachable here serves: a
// plain chart view that takes the data it is given and draws it simply.
package com.github.mikephil.charting.charts;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.List;

/** Draws each line series scaled to the view, x to the right and y upwards from 0. */
public class LineChart extends Chart<LineData> {
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private float visibleXRangeMinimum;

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public void setVisibleXRangeMinimum(float minimum) {
        visibleXRangeMinimum = minimum;
    }

    /**
     * Scales from 0 up to the largest x and y, with 1 as the floor, so negative values fall
     * outside the view; MPAndroidChart instead fits each axis to the data's own minimum and
     * maximum.
     */
    private float[] bounds() {
        float maxX = visibleXRangeMinimum;
        float maxY = 0f;
        for (ILineDataSet set : mData.getDataSets()) {
            for (Entry e : set.getValues()) {
                maxX = Math.max(maxX, e.getX());
                maxY = Math.max(maxY, e.getY());
            }
        }
        if (!Float.isNaN(axisLeft.getAxisMaximum())) maxY = Math.max(maxY, axisLeft.getAxisMaximum());
        return new float[]{maxX <= 0 ? 1 : maxX, maxY <= 0 ? 1 : maxY};
    }

    @Override
    protected void drawData(Canvas canvas) {
        float[] max = bounds();
        for (ILineDataSet set : mData.getDataSets()) {
            List<Entry> values = set.getValues();
            Path path = new Path();
            for (int i = 0; i < values.size(); i++) {
                float x = values.get(i).getX() / max[0] * getWidth();
                float y = getHeight() - values.get(i).getY() / max[1] * getHeight();
                if (i == 0) path.moveTo(x, y); else path.lineTo(x, y);
            }
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setColor(set.getColor());
            mPaint.setStrokeWidth(Math.max(1f, set.getLineWidth() * getResources().getDisplayMetrics().density));
            canvas.drawPath(path, mPaint);
        }
        mPaint.setStyle(Paint.Style.FILL);
    }

    /** Picks the entry nearest to where the chart is touched. */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only the first series is searched, and only when the finger lifts; there is no drag or
        // zoom, unlike MPAndroidChart's gesture handling and highlighting across all series.
        if (!touchEnabled || mData == null || mData.getDataSetCount() == 0 || event.getAction() != MotionEvent.ACTION_UP) {
            return touchEnabled;
        }
        float x = event.getX() / Math.max(1, getWidth()) * bounds()[0];
        List<Entry> values = mData.getDataSetByIndex(0).getValues();
        Entry nearest = null;
        for (Entry e : values) {
            if (nearest == null || Math.abs(e.getX() - x) < Math.abs(nearest.getX() - x)) nearest = e;
        }
        if (selectionListener != null) {
            if (nearest != null) selectionListener.onValueSelected(nearest, new Highlight(nearest.getX(), nearest.getY(), 0));
            else selectionListener.onNothingSelected();
        }
        return true;
    }
}
