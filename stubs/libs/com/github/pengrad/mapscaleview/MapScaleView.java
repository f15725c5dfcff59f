// STAND-IN for MapScaleView (com.github.pengrad.mapscaleview), which no registry reachable here serves.
// Shows the map's scale: a bar of a round length in metres, from the zoom level and latitude.
package com.github.pengrad.mapscaleview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class MapScaleView extends View {
    private static final double EARTH_CIRCUMFERENCE = 40075016.686;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float barLength;
    private String label = "";

    public MapScaleView(Context context) {
        this(context, null);
    }

    public MapScaleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.DKGRAY);
        paint.setStrokeWidth(3f);
        paint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
    }

    /** Sets the scale for a map at this zoom level, seen at this latitude. */
    public void update(float zoom, double latitude) {
        double metresPerPixel = EARTH_CIRCUMFERENCE * Math.cos(Math.toRadians(latitude))
                / (256 * Math.pow(2, zoom)) / getResources().getDisplayMetrics().density;
        int maxWidth = Math.max(getWidth(), (int) (100 * getResources().getDisplayMetrics().density));
        double maxMetres = metresPerPixel * maxWidth;
        double step = Math.pow(10, Math.floor(Math.log10(maxMetres)));
        double metres = step;
        for (double factor : new double[]{5, 2}) {
            if (step * factor <= maxMetres) {
                metres = step * factor;
                break;
            }
        }
        barLength = (float) (metres / metresPerPixel);
        label = metres >= 1000 ? ((int) (metres / 1000)) + " km" : ((int) metres) + " m";
        invalidate();
    }

    public void update(double zoom, double latitude) {
        update((float) zoom, latitude);
    }

    public String getLabel() {
        return label;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float y = getHeight() - paint.getStrokeWidth();
        canvas.drawLine(0, y, barLength, y, paint);
        canvas.drawText(label, 0, y - paint.getStrokeWidth() * 2, paint);
    }
}
