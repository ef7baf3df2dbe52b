// Stand-in for the PDF viewer library's view (its artifact is not served): draws every page of the file, one under another, with the platform's PdfRenderer.
package com.pdfview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;
import android.util.AttributeSet;
import android.widget.ImageView;

import java.io.File;
import java.io.IOException;

public class PDFView extends ImageView {

    private File file;
    private float maxScale = 1f;

    public PDFView(Context context) {
        this(context, null);
    }

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setAdjustViewBounds(true);
        setScaleType(ScaleType.FIT_START);
    }

    /** The largest zoom the pages may be drawn at, as a multiple of their width. */
    public void scale(float maxScale) {
        this.maxScale = maxScale;
    }

    public PDFView fromFile(File file) {
        this.file = file;
        return this;
    }

    /** Renders the file given to fromFile; a file that is not a readable PDF leaves the view empty. */
    public void show() {
        setImageBitmap(null);
        if (file == null) return;
        try (ParcelFileDescriptor descriptor = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
             PdfRenderer renderer = new PdfRenderer(descriptor)) {
            int pageCount = renderer.getPageCount();
            if (pageCount == 0) return;
            float density = getResources().getDisplayMetrics().density;
            float zoom = Math.min(density, maxScale);
            int width = 0;
            int height = 0;
            int[] heights = new int[pageCount];
            for (int i = 0; i < pageCount; i++) {
                try (PdfRenderer.Page page = renderer.openPage(i)) {
                    width = Math.max(width, Math.round(page.getWidth() * zoom));
                    heights[i] = Math.round(page.getHeight() * zoom);
                    height += heights[i];
                }
            }
            Bitmap pages = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(pages);
            canvas.drawColor(Color.WHITE);
            int top = 0;
            for (int i = 0; i < pageCount; i++) {
                try (PdfRenderer.Page page = renderer.openPage(i)) {
                    Bitmap pageBitmap = Bitmap.createBitmap(width, heights[i], Bitmap.Config.ARGB_8888);
                    pageBitmap.eraseColor(Color.WHITE);
                    page.render(pageBitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
                    canvas.drawBitmap(pageBitmap, 0, top, null);
                    pageBitmap.recycle();
                }
                top += heights[i];
            }
            setImageBitmap(pages);
        } catch (IOException | SecurityException e) {
            setImageBitmap(null);
        }
    }
}
