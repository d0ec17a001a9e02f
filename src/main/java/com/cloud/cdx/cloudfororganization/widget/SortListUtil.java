/*
 * Sorts a list in place by the value of a no-argument getter named after the field, ascending
 * unless order is "desc", and returns the same list.
 */
package com.cloud.cdx.cloudfororganization.widget;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * 按字段（getter）排序，原地排序并返回同一列表
 */
public class SortListUtil {

    public static <T> List<T> sort(List<T> list, final String field, final String order) {
        Collections.sort(list, new Comparator<T>() {
            @Override
            public int compare(T a, T b) {
                int result = value(a, field).compareTo(value(b, field));
                // Any order string other than "desc" sorts ascending.
                return "desc".equals(order) ? -result : result;
            }
        });
        return list;
    }

    @SuppressWarnings("unchecked")
    private static Comparable<Object> value(Object bean, String field) {
        // Example: field "name" calls getName(). The values must be non-null and comparable with
        // each other, and a missing or failing getter becomes an IllegalArgumentException.
        String getter = "get" + Character.toUpperCase(field.charAt(0)) + field.substring(1);
        try {
            return (Comparable<Object>) bean.getClass().getMethod(getter).invoke(bean);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(getter, e);
        }
    }
}
