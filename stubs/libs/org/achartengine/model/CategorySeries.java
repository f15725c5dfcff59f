// STAND-IN for AChartEngine (org.achartengine), which no registry reachable here serves: a plain pie view
// that draws the series it is given.
package org.achartengine.model;

import java.util.ArrayList;
import java.util.List;

/** Named values, one per category. */
public class CategorySeries {
    private final String title;
    private final List<String> categories = new ArrayList<>();
    private final List<Double> values = new ArrayList<>();

    public CategorySeries(String title) {
        this.title = title;
    }

    public void add(String category, double value) {
        categories.add(category);
        values.add(value);
    }

    public int getItemCount() {
        return values.size();
    }

    public double getValue(int index) {
        return values.get(index);
    }

    public String getTitle() {
        return title;
    }
}
