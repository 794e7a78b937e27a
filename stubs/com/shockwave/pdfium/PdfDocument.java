// Stand-in for the pdfium binding's document; only its outline entry is used.
package com.shockwave.pdfium;

import java.util.ArrayList;
import java.util.List;

public class PdfDocument {
    /** An outline entry: a its children, b its title, c its page index. */
    public static class Bookmark {
        public List<Bookmark> a = new ArrayList<>();
        public String b;
        public long c;
    }
}
