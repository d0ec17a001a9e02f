/*
 * Lets an implementing item hand back its DataItem through getItemData.
 */
package com.cloud.cdx.cloudfororganization.widget;

public interface LoadItem {
    DataItem getItemData();
}
