// Stand-in for the MPAndroidChart library (not served): one line's entries and look (not kept: the stand-in chart draws nothing).
package com.github.mikephil.charting.data;

import java.util.List;

public class LineDataSet {
    public LineDataSet(List<Entry> entries, String label) {
    }

    public void setLineWidth(float width) {
    }

    public void setCircleSize(float size) {
    }

    public void setColor(int color) {
    }

    public void setCircleColor(int color) {
    }

    public void setHighLightColor(int color) {
    }

    public void setHighlightEnabled(boolean enabled) {
    }

    public void setValueTextColor(int color) {
    }

    public void setValueTextSize(float size) {
    }
}
