// Stand-in for the MPAndroidChart library (not served): the x labels and the line data sets of a line chart.
package com.github.mikephil.charting.data;

import java.util.List;

public class LineData {
    private final List<String> mXVals;
    private final List<? extends LineDataSet> mDataSets;

    public LineData(List<String> xVals, List<? extends LineDataSet> dataSets) {
        mXVals = xVals;
        mDataSets = dataSets;
    }

    public List<String> getXVals() {
        return mXVals;
    }

    public List<? extends LineDataSet> getDataSets() {
        return mDataSets;
    }
}
