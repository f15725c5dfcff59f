// STAND-IN for AChartEngine (org.achartengine), which no registry reachable here serves: a plain pie view
// that draws the series it is given.
package org.achartengine.renderer;

import java.text.NumberFormat;

/** How one value is drawn: its colour and number format. */
public class SimpleSeriesRenderer {
    private int color = 0xFF0000FF;
    private NumberFormat chartValuesFormat;

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public NumberFormat getChartValuesFormat() {
        return chartValuesFormat;
    }

    public void setChartValuesFormat(NumberFormat format) {
        chartValuesFormat = format;
    }
}
