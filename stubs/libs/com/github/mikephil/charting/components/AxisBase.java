// STAND-IN for MPAndroidChart (com.github.mikephil.charting), which no registry reachable here serves: a
// plain chart view that takes the data it is given and draws it simply.
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.IAxisValueFormatter;

public abstract class AxisBase extends ComponentBase {
    protected IAxisValueFormatter mValueFormatter;
    protected float mGranularity = 1f;
    protected Float mAxisMaximum;
    protected boolean mDrawZeroLine;
    protected boolean mDrawLimitLinesBehindData;

    public IAxisValueFormatter getValueFormatter() {
        return mValueFormatter;
    }

    public void setValueFormatter(IAxisValueFormatter formatter) {
        mValueFormatter = formatter;
    }

    public float getGranularity() {
        return mGranularity;
    }

    public void setGranularity(float granularity) {
        mGranularity = granularity;
    }

    public float getAxisMaximum() {
        return mAxisMaximum == null ? Float.NaN : mAxisMaximum;
    }

    public void setAxisMaximum(float max) {
        mAxisMaximum = max;
    }

    public void setDrawZeroLine(boolean draw) {
        mDrawZeroLine = draw;
    }

    public void setDrawLimitLinesBehindData(boolean behind) {
        mDrawLimitLinesBehindData = behind;
    }

    public void removeAllLimitLines() {
    }
}
