// STAND-IN for MPAndroidChart (com.github.mikephil.charting), which no registry reachable here serves: a
// plain chart view that takes the data it is given and draws it simply.
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
    private String text = "";

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
