/*
 * Converts a millisecond count into a zero-padded clock string, showing hours only when there is
 * at least one.
 */
package com.dl7.player;

public class Formatter {
    /**
     * For example, 3725000 ms gives 01:02:05 and 65000 ms gives 01:05. Hours above 99 print all
     * their digits.
     */
    public static String formatTime(int ms) {
        int seconds = ms / 1000 % 60;
        int minutes = ms / 1000 / 60 % 60;
        int houres = ms / 1000 / 60 / 60;
        String res = "";
        if (houres > 9) {
            res = res + houres + ":";
        } else if (houres > 0) {
            res = res + "0" + houres + ":";
        }

        if (minutes > 9) {
            res = res + minutes + ":";
        } else if (minutes > 0) {
            res = res + "0" + minutes + ":";
        } else {
            res = res + "00:";
        }

        if (seconds > 9) {
            res = res + seconds;
        } else if (seconds > 0) {
            res = res + "0" + seconds;
        } else {
            res = res + "00";
        }

        return res;
    }
}
