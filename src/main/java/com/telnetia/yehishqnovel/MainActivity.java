/*
 * Shows a PDF document with a page counter in the title and remembers the reading position across
 * launches. onCreate reads the saved page from this activity's preferences and passes it to the
 * viewer's configurator. g keeps pageNumber and the title in step with the page and count it is
 * given, and onStop writes the viewer's current page back, so the next onCreate resumes there.
 * Pressing back leaves at once, or, when an interstitial is held in InterstitialAds, only once
 * that ad's callback runs.
 */
package com.telnetia.yehishqnovel;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.util.Log;
import android.view.View;

import androidx.fragment.app.s_2;

import com.github.barteksc.pdfviewer.PDFView;
import com.google.android.gms.ads.AdView;
import com.shockwave.pdfium.PdfDocument;

import ads.InterstitialAds;

import d2.d_2;
import d2.f_2;

import f.g_2;

import j2.e_2;

import java.util.List;

import l0.t_2;

public class MainActivity extends g_2 implements f_2, d_2 {

    public PDFView pdfView;
    public String title;
    public Integer pageNumber;
    public Integer retrievedPage;
    public AdView adView;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        pdfView = findViewById(R.id.pdfView);
        pdfView.M = true;
        pdfView.getCurrentPage();

        SharedPreferences preferences = getPreferences(MODE_PRIVATE);
        // getPreferences is keyed by the activity class, so this saved page is kept apart from
        // MainActivity2's even though both use the key retrievedPage; a first launch gets 0.
        retrievedPage = preferences.getInt("retrievedPage", 0);

        pageNumber = retrievedPage;

        SharedPreferences sharedPreferences = getSharedPreferences("PDFReader", MODE_PRIVATE);


        title = "Yeh Ishq   ";

        // The restored page goes into the configurator, so reopening starts at the last page seen,
        // counted from zero.
        PDFView.Configurator configurator = pdfView.new Configurator(new g2.a_2(0, "Sha.pdf"));
        configurator.f = pageNumber;
        configurator.b = true;
        configurator.g = false;
        configurator.d = this;
        configurator.h = true;
        configurator.c = this;
        configurator.i = new f2.a_2(this);
        configurator.k = 10;
        configurator.a();

        adView = findViewById(R.id.adView);

        e_2 adRequest = new e_2(new e_2.a_2());
        adView.a(adRequest);

        // The listener's a() is empty, so nothing follows when it is invoked.
        t_2.a(this, new MainActivityNoOpListener());

        new AdView(MainActivity.this).setAdSize(j2.f_2.h);

    }

    /**
     * Walks the bookmark tree depth first, logging each entry before its children; the separator
     * gains a dash per level, so top entries print with "-" and their children with "--".
     */
    public void logBookmarks(List<PdfDocument.Bookmark> tree, String sep) {
        for (PdfDocument.Bookmark b : tree) {

            Log.e(null, String.format("%s %s, p %d", sep, b.b, b.c));

            if (b.a.size() > 0) {
                logBookmarks(b.a, sep + "-");
            }
        }
    }

    public void Back(View view) {
        // On the first page this passes -1, and on the last page Next passes the page count; no
        // bound is checked here.
        pdfView.m(pdfView.getCurrentPage() - 1);
    }

    public void Next(View view) {
        pdfView.m(pdfView.getCurrentPage() + 1);
    }

    @Override
    public void g(int page, int pageCount) {
        // page is zero-based, so page 0 of 12 gives the title "Yeh Ishq    1 / 12"; onStop saves
        // the viewer's own page rather than this field.
        pageNumber = page;
        setTitle(String.format("%s %s / %s", title, page + 1, pageCount));
    }

    @Override
    public void k() {
        pdfView.getDocumentMeta();
        logBookmarks(pdfView.getTableOfContents(), "-");
    }


    @Override
    public void onBackPressed() {
        // Going back and finishing happen only inside the callback's f, so while an ad is held the
        // screen stays until f runs; f clears the shared slot so a later back press takes the
        // plain path.
        if (InterstitialAds.interstitial != null) {
            InterstitialAds.interstitial.e(MainActivity.this);
            InterstitialAds.interstitial.c(new s_2() {
                @Override
                public void f() {
                    InterstitialAds.interstitial = null;
                    MainActivity.super.onBackPressed();
                    MainActivity.this.finish();
                }
            });
        } else {
            // With no ad held, the activity goes back and finishes at once.
            Log.d("TAG", "ad not ready");
            super.onBackPressed();
            finish();
        }
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
        super.onPointerCaptureChanged(hasCapture);
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        // Only delegates; the reading position lives in preferences, not in the bundle.
        super.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {
        super.onSaveInstanceState(outState, outPersistentState);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Saving in onStop lets the page outlive the process; apply writes the change in the
        // background without blocking.
        retrievedPage = pdfView.getCurrentPage();
        SharedPreferences preferences = getPreferences(MODE_PRIVATE);
        SharedPreferences.Editor edit = preferences.edit();
        edit.putInt("retrievedPage", retrievedPage);
        edit.apply();
    }


}
