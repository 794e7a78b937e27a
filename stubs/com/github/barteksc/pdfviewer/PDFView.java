// Stand-in for the PDF viewer, whose native renderer can't run here: PDFBox loads and draws.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.shockwave.pdfium.PdfDocument;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.apache.pdfbox.Loader;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDDocumentInformation;
import org.apache.pdfbox.pdmodel.interactive.documentnavigation.outline.PDOutlineItem;
import org.apache.pdfbox.pdmodel.interactive.documentnavigation.outline.PDOutlineNode;
import org.apache.pdfbox.rendering.PDFRenderer;

import d2.f_2;

public class PDFView extends RelativeLayout {
    public boolean M;
    private PDDocument document;
    private Configurator configurator;
    private int page;
    private Bitmap bitmap;

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
    }

    public int getCurrentPage() {
        return page;
    }

    /** Jumps to a page, kept inside the document, and tells the page listener. */
    public void m(int page) {
        int count = document.getNumberOfPages();
        this.page = Math.max(0, Math.min(page, count - 1));
        bitmap = null;
        invalidate();
        configurator.i.setText(String.valueOf(this.page + 1));
        configurator.d.g(this.page, count);
    }

    public PDDocumentInformation getDocumentMeta() {
        return document.getDocumentInformation();
    }

    public List<PdfDocument.Bookmark> getTableOfContents() {
        return bookmarks(document.getDocumentCatalog().getDocumentOutline());
    }

    private List<PdfDocument.Bookmark> bookmarks(PDOutlineNode node) {
        List<PdfDocument.Bookmark> list = new ArrayList<>();
        if (node == null) return list;
        for (PDOutlineItem item : node.children()) {
            PdfDocument.Bookmark bookmark = new PdfDocument.Bookmark();
            bookmark.a = bookmarks(item);
            bookmark.b = item.getTitle();
            try {
                bookmark.c = document.getPages().indexOf(item.findDestinationPage(document));
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            list.add(bookmark);
        }
        return list;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (document == null) return;
        if (bitmap == null) {
            try {
                // Only the current page is drawn, at twice the default scale and fitted to the
                // view's width at the top, whereas the library scrolls and zooms through all
                // pages.
                BufferedImage image = new PDFRenderer(document).renderImage(page, 2);
                int width = image.getWidth();
                int height = image.getHeight();
                int[] pixels = image.getRGB(0, 0, width, height, null, 0, width);
                bitmap = Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
        int height = getWidth() * bitmap.getHeight() / bitmap.getWidth();
        canvas.drawBitmap(bitmap, null, new Rect(0, 0, getWidth(), height), null);
    }

    /** Sets up and loads a document. */
    public class Configurator {
        public boolean b, g, h, m;
        public d2.d_2 c;
        public f_2 d;
        public int f;
        public f2.a_2 i;
        public int k;
        private final g2.a_2 source;

        public Configurator(g2.a_2 source) {
            this.source = source;
        }

        /** Loads the document, goes to page f, then tells the load listener. */
        public void a() {
            try {
                // Loads on the calling thread and calls the load listener before a() returns,
                // whereas the library loads in the background and reports later.
                document = Loader.loadPDF(source.bytes(getContext()));
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            configurator = this;
            addView(i);
            m(f);
            c.k();
        }
    }
}
