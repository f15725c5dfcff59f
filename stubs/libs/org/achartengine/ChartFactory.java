// STAND-IN for AChartEngine (org.achartengine), which no registry reachable here serves: a plain pie view
// that draws the series it is given.
package org.achartengine;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

import org.achartengine.model.CategorySeries;
import org.achartengine.renderer.DefaultRenderer;
import org.achartengine.renderer.SimpleSeriesRenderer;

public final class ChartFactory {
    private ChartFactory() {
    }

    /** A view drawing the series as a pie, each slice in its renderer's colour. */
    public static View getPieChartView(Context context, CategorySeries series, DefaultRenderer renderer) {
        return new View(context) {
            private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

            @Override
            protected void onDraw(Canvas canvas) {
                double total = 0;
                for (int i = 0; i < series.getItemCount(); i++) total += series.getValue(i);
                float size = Math.min(getWidth(), getHeight());
                RectF box = new RectF((getWidth() - size) / 2f, (getHeight() - size) / 2f, (getWidth() + size) / 2f, (getHeight() + size) / 2f);
                float start = -90f;
                for (int i = 0; i < series.getItemCount(); i++) {
                    float sweep = total <= 0 ? 0 : (float) (series.getValue(i) / total * 360);
                    SimpleSeriesRenderer slice = i < renderer.getSeriesRendererCount() ? renderer.getSeriesRendererAt(i) : null;
                    paint.setColor(slice != null ? slice.getColor() : 0xFF757575);
                    canvas.drawArc(box, start, sweep, true, paint);
                    start += sweep;
                }
            }
        };
    }
}
