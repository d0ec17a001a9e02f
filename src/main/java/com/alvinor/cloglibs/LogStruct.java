/*
 * Immutable holder for one log entry waiting to be written to a file: four strings fixed by the
 * constructor and returned unchanged by the getters, with no null or empty checks.
 */
package com.alvinor.cloglibs;

/**
 * 一条待写入文件的日志
 */
public class LogStruct {
    private final String type;
    private final String tag;
    private final String msg;
    private final String tr;

    public LogStruct(String type, String tag, String msg, String tr) {
        this.type = type;
        this.tag = tag;
        this.msg = msg;
        this.tr = tr;
    }

    public String getType() {
        return type;
    }

    public String getTag() {
        return tag;
    }

    public String getMsg() {
        return msg;
    }

    public String getTr() {
        return tr;
    }
}
