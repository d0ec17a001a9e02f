// Stand-in for the MPAndroidChart library (not served): legend settings (the stand-in chart draws no legend).
package com.github.mikephil.charting.components;

public class Legend {
    public enum LegendForm { SQUARE }

    public void setForm(LegendForm form) {
    }

    public void setFormSize(float size) {
    }

    public void setTextColor(int color) {
    }
}
