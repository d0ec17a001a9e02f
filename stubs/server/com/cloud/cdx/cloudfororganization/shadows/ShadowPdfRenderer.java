/*
 * Renderer stand-in: a Robolectric shadow of android.graphics.pdf.PdfRenderer and its Page, which have no native
 * part under Robolectric (a device piece). It reads the page count and each page's size (its MediaBox, in points)
 * from the document itself; render leaves a plain white page. Registered in src/test/resources/robolectric.properties.
 */
package com.cloud.cdx.cloudfororganization.shadows;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.util.ReflectionHelpers;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okio.Okio;

@Implements(PdfRenderer.class)
public class ShadowPdfRenderer {
    private static final Pattern PAGE = Pattern.compile("/Type\\s*/Page(?!s)");
    private static final Pattern PAGES = Pattern.compile("/Type\\s*/Pages");
    private static final Pattern MEDIA_BOX = Pattern.compile("/MediaBox\\s*\\[\\s*([-\\d.]+)\\s+([-\\d.]+)\\s+([-\\d.]+)\\s+([-\\d.]+)\\s*]");

    @RealObject
    private PdfRenderer renderer;
    /** Width and height of each page, in document order. */
    private final List<int[]> sizes = new ArrayList<>();

    @Implementation
    protected void __constructor__(ParcelFileDescriptor input) throws IOException {
        String text;
        try (InputStream in = new ParcelFileDescriptor.AutoCloseInputStream(input)) {
            text = new String(Okio.buffer(Okio.source(in)).readByteArray(), StandardCharsets.ISO_8859_1);
        }
        if (!text.startsWith("%PDF-")) {
            throw new IOException("not a PDF document");
        }
        int[] inherited = {612, 792};
        for (String object : text.split("endobj")) {
            Matcher box = MEDIA_BOX.matcher(object);
            int[] size = box.find() ? new int[]{size(box, 1), size(box, 2)} : null;
            if (PAGES.matcher(object).find() && size != null) {
                inherited = size;
            } else if (PAGE.matcher(object).find()) {
                sizes.add(size != null ? size : inherited);
            }
        }
    }

    private static int size(Matcher box, int axis) {
        return Math.round(Math.abs(Float.parseFloat(box.group(axis + 2)) - Float.parseFloat(box.group(axis))));
    }

    @Implementation
    protected int getPageCount() {
        return sizes.size();
    }

    /**
     * Unlike Android, which throws when another page is still open or the index is out of range,
     * this stub has no open-page check, and a bad index fails in the page constructor with the
     * list's IndexOutOfBoundsException.
     */
    @Implementation
    protected PdfRenderer.Page openPage(int index) {
        return ReflectionHelpers.callConstructor(PdfRenderer.Page.class,
                ReflectionHelpers.ClassParameter.from(PdfRenderer.class, renderer), ReflectionHelpers.ClassParameter.from(int.class, index));
    }

    @Implementation
    protected void close() {
        // the document was read whole and its descriptor closed when it was opened
    }

    @Implements(PdfRenderer.Page.class)
    public static class ShadowPage {
        private int[] size;

        @Implementation
        protected void __constructor__(PdfRenderer renderer, int index) {
            this.size = ((ShadowPdfRenderer) Shadow.extract(renderer)).sizes.get(index);
        }

        @Implementation
        protected int getWidth() {
            return size[0];
        }

        @Implementation
        protected int getHeight() {
            return size[1];
        }

        /**
         * Android draws the page content into the bitmap; this stub only whitens the whole bitmap
         * and ignores the clip, transform and render mode.
         */
        @Implementation
        protected void render(Bitmap destination, Rect destClip, Matrix transform, int renderMode) {
            destination.eraseColor(Color.WHITE);
        }

        @Implementation
        protected void close() {
        }
    }
}
