// Stand-in for the MPAndroidChart library (not served): the x labels and the line data sets of a line chart.
package com.github.mikephil.charting.data;

import java.util.List;

public class LineData {
    /**
     * Neither list is kept here. MPAndroidChart's LineData holds the x labels and the data sets.
     */
    public LineData(List<String> xVals, List<? extends LineDataSet> dataSets) {
    }
}
