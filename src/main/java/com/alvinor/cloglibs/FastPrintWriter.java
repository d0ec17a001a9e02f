/*
 * Adds a BufferedWriter of caller-chosen size between PrintWriter formatting and the given Writer.
 */
package com.alvinor.cloglibs;

import java.io.BufferedWriter;
import java.io.PrintWriter;
import java.io.Writer;

/**
 * 带缓冲区的 PrintWriter
 */
public class FastPrintWriter extends PrintWriter {

    public FastPrintWriter(Writer out, boolean autoFlush, int bufferLen) {
        super(new BufferedWriter(out, bufferLen), autoFlush);
    }
}
