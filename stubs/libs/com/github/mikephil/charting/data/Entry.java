// Stand-in for the MPAndroidChart library (not served): one value of a data set at an x index.
package com.github.mikephil.charting.data;

public class Entry {
    /**
     * The value and x index are dropped here. MPAndroidChart's Entry keeps both.
     */
    public Entry(float val, int xIndex) {
    }
}
