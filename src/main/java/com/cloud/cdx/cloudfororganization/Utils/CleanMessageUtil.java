/*
 * Measures and empties the app's internal and external cache directories, walking each tree
 * recursively.
 */
package com.cloud.cdx.cloudfororganization.Utils;

import android.content.Context;

import java.io.File;
import java.util.Locale;

/**
 * 缓存大小统计与清除（内部与外部缓存目录）
 */
public class CleanMessageUtil {

    public static String getTotalCacheSize(Context context) {
        long size = folderSize(context.getCacheDir()) + folderSize(context.getExternalCacheDir());
        // For example, 1,536,000 bytes is 1500 KB, which is at least 1024, so the result is
        // 1500/1024 printed as "1.46MB". Under 1024 bytes the result is "0KB".
        double kb = size / 1024.0;
        if (kb < 1) {
            return "0KB";
        } else if (kb < 1024) {
            return String.format(Locale.US, "%.2fKB", kb);
        }
        return String.format(Locale.US, "%.2fMB", kb / 1024);
    }

    public static void clearAllCache(Context context) {
        deleteContents(context.getCacheDir());
        deleteContents(context.getExternalCacheDir());
    }

    private static long folderSize(File file) {
        // getExternalCacheDir can return null, and that case counts as zero.
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += folderSize(child);
            }
        }
        return size;
    }

    private static void deleteContents(File dir) {
        File[] children = dir == null ? null : dir.listFiles();
        if (children != null) {
            for (File child : children) {
                // Children go first, so a directory is already empty when delete is called on it.
                // The two top directories themselves stay, and failed deletions are not reported.
                deleteContents(child);
                child.delete();
            }
        }
    }
}
