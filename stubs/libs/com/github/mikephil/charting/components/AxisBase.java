// Stand-in for the MPAndroidChart library (not served): axis settings shared by both axes (the stand-in chart draws no axes).
package com.github.mikephil.charting.components;

public class AxisBase {
    public void setTextColor(int color) {
    }

    public void setTextSize(float size) {
    }

    public void setGridColor(int color) {
    }

    public void setDrawGridLines(boolean enabled) {
    }
}
