/*
 * Gives each bindable variable an int id, used by setVariable and notifyPropertyChanged. _all (0)
 * stands for a change to every property of an object.
 */
package com.cloud.cdx.cloudfororganization;

public class BR {
    public static final int _all = 0;
    public static final int bean = 1;
    public static final int con = 2;
    public static final int is = 3;
    public static final int itemEventHandler = 4;
    public static final int model = 5;
    public static final int rightText = 6;
    public static final int titleControl = 7;
    public static final int titleName = 8;
    public static final int viewHolder = 9;
}
