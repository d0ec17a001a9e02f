// Stand-in for the MPAndroidChart library (not served): y axis settings.
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
    public void setLabelCount(int count, boolean force) {
    }

    public void setDrawAxisLine(boolean enabled) {
    }

    public void setDrawLabels(boolean enabled) {
    }
}
