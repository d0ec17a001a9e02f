/*
 * Static helpers that turn raw values into MPAndroidChart LineData and give a LineChart a fixed
 * look. Callers set the series names first with setLineName and setLineName1. They then build data
 * with initSingleLineChart, which makes one series over given labels, or initDoubleLineChart,
 * which makes two series over hourly labels. Last, they pass the chart and the data to
 * initDataStyle, which attaches the data and styles the legend and axes. The names are static
 * fields, so every data set built afterwards uses them until they are changed.
 */
package com.cloud.cdx.cloudfororganization.widget;

import android.content.Context;
import android.graphics.Color;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

import java.util.ArrayList;
import java.util.List;

public class LineChartManager2 {
    /**
     * Label for the first data set in both builders. It stays null until setLineName is called.
     */
    private static String lineName = null;
    /**
     * Label for the second series, read only by initDoubleLineChart.
     */
    private static  String lineName1 = null;

    /**
     * The label list sets the point count. Point i takes yAxisValues.get(i) as its value and i as
     * its x index, so yAxisValues needs at least as many entries as xAxisValues. For example,
     * labels ["Mon","Tue"] with values [3, 5] give entries (3, 0) and (5, 1).
     */
    public static LineData initSingleLineChart(Context context, LineChart mLineChart, List<String> xAxisValues, List<Float> yAxisValues) {
            //x轴的数据
            ArrayList<String> xValues = new ArrayList<String>();
            for (int i = 0; i < xAxisValues.size(); i++) {
                xValues.add(xAxisValues.get(i));
        }
        //y轴的数据
        ArrayList<Entry> yValues = new ArrayList<Entry>();
            for (int i = 0; i < xAxisValues.size(); i++)
                yValues.add(new Entry(yAxisValues.get(i), i));


        // This is a single blue series named by whatever lineName holds at this moment, with point
        // values drawn as 8-size text.
        LineDataSet lineDataSet = new LineDataSet(yValues, lineName);
        lineDataSet.setLineWidth(1.75f); // 线宽
        lineDataSet.setCircleSize(2f);// 显示的圆形大小
        lineDataSet.setColor(Color.parseColor("#1c49f2"));// 显示颜色
        lineDataSet.setCircleColor(Color.parseColor("#1c49f2"));// 圆形的颜色
        lineDataSet.setHighLightColor(Color.GREEN); // 高亮的线的颜色
        lineDataSet.setHighlightEnabled(true);
        lineDataSet.setValueTextColor(Color.parseColor("#1c49f2"));//数值显示的颜色
        lineDataSet.setValueTextSize(8f);

        ArrayList<LineDataSet> sets = new ArrayList<LineDataSet>();
        sets.add(lineDataSet);
        LineData data = new LineData(xValues, sets);
        return data;
    }
    /**
     * Both arrays are read at indices 0 to count-1, so each needs at least count entries. For
     * example, count 3 gives the x labels "0:00", "1:00" and "2:00".
     */
    public static LineData initDoubleLineChart(Context context, LineChart mLineChart, int count, float[] avgAi, float[] avgAllAi) {
        //x轴坐标，按整点显示
        ArrayList<String> xValues = new ArrayList<String>();
        for (int i = 0; i < count; i++) {
            xValues.add(i + ":00");
        }
        //y轴的数据
        ArrayList<Entry> yValues1 = new ArrayList<Entry>();
        for (int i = 0; i < count; i++)
            yValues1.add(new Entry(avgAi[i], i));


        ArrayList<Entry> yValues2 = new ArrayList<Entry>();
        for (int i = 0; i < count; i++)
            yValues2.add(new Entry(avgAllAi[i], i));

        // The first series is red and uses lineName, and the second is blue and uses lineName1, so
        // the legend shows them as two named entries.
        LineDataSet lineDataSet = new LineDataSet(yValues1, lineName);
        lineDataSet.setLineWidth(1.75f); // 线宽
        lineDataSet.setCircleSize(2f);// 显示的圆形大小
        lineDataSet.setColor(Color.parseColor("#db5338"));// 显示颜色
        lineDataSet.setCircleColor(Color.parseColor("#db5338"));// 圆形的颜色
        lineDataSet.setHighLightColor(Color.GREEN); // 高亮的线的颜色
        lineDataSet.setHighlightEnabled(true);
        lineDataSet.setValueTextColor(Color.parseColor("#db5338"));//数值显示的颜色
        lineDataSet.setValueTextSize(8f);

        LineDataSet lineDataSet1 = new LineDataSet(yValues2, lineName1);
        lineDataSet1.setLineWidth(1.75f); // 线宽
        lineDataSet1.setCircleSize(2f);// 显示的圆形大小
        lineDataSet1.setColor(Color.parseColor("#1f4cee"));// 显示颜色
        lineDataSet1.setCircleColor(Color.parseColor("#1f4cee"));// 圆形的颜色
        lineDataSet1.setHighLightColor(Color.GREEN); // 高亮的线的颜色
        lineDataSet1.setHighlightEnabled(true);
        lineDataSet1.setValueTextColor(Color.parseColor("#1f4cee"));//数值显示的颜色
        lineDataSet1.setValueTextSize(8f);
        ArrayList<LineDataSet> sets = new ArrayList<LineDataSet>();
        sets.add(lineDataSet);
        sets.add(lineDataSet1);
        LineData data = new LineData(xValues, sets);
        return data;
    }

    /**
     * 图表样式
     *
     * @param lineChart 图表
     * @param lineData  要显示的数据
     */
    public static void initDataStyle(LineChart lineChart, LineData lineData, Context context) {
        lineChart.setDrawBorders(false);
        lineChart.setDrawGridBackground(false);
        lineChart.setGridBackgroundColor(0x70888888);
        // With touch, drag and zoom all turned off, the chart is a static display of the data.
        lineChart.setTouchEnabled(false); // 设置是否可以触摸
        lineChart.setDragEnabled(false);// 是否可以拖拽
        lineChart.setScaleEnabled(false);// 是否可以缩放
        lineChart.setPinchZoom(false);
        lineChart.setBackgroundColor(Color.WHITE);//设置背景色
        // The data is attached before the legend and axes are styled. The legend entries come from
        // the data set labels that the builders set.
        lineChart.setData(lineData);

        Legend mLegend = lineChart.getLegend(); // 设置线标识
        mLegend.setForm(Legend.LegendForm.SQUARE);//样式
        mLegend.setFormSize(6f);
        mLegend.setTextColor(Color.GRAY);

        lineChart.setVisibleXRange(0, 7);// 最大显示数量
        XAxis xAxis = lineChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);

        xAxis.setTextColor(Color.GRAY);
        xAxis.setTextSize(10f);

        xAxis.setGridColor(Color.GRAY);
        xAxis.setDrawGridLines(false);

        YAxis leftAxis = lineChart.getAxisLeft();
        YAxis rightAxis = lineChart.getAxisRight();

        leftAxis.setTextColor(Color.GRAY);
        leftAxis.setTextSize(10f);
        // The true flag forces exactly five evenly spaced labels on the left axis.
        leftAxis.setLabelCount(5, true);
        leftAxis.setGridColor(Color.GRAY);

        // The right axis line, grid and labels are all hidden, so only the left axis shows values.
        rightAxis.setDrawAxisLine(false);
        rightAxis.setDrawGridLines(false);
        rightAxis.setDrawLabels(false);
    }
    /**
     * Call this before a builder, because the builders read the field when they create the data
     * set.
     */
    public static void setLineName(String text){
        lineName = text;
    }
    public static void  setLineName1(String text1){
        lineName1 = text1;
    }
}
