/*
 * Shows the same PDF document as MainActivity with a page counter in the title, differing in its
 * layout, title text, one extra configurator flag and in reloading the interstitial ad. The saved
 * page comes from this activity's own preferences in onCreate, g keeps pageNumber and the title
 * current, and onStop stores the viewer's current page so the next launch resumes there. Pressing
 * back always requests a fresh interstitial through InterstitialAds.load before leaving, whether
 * or not one was held.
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

public class MainActivity2 extends g_2 implements f_2, d_2 {

    public PDFView pdfView;
    public String title;
    public Integer pageNumber;
    public Integer retrievedPage;
    public AdView adView;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main2);

        pdfView = findViewById(R.id.pdfView);
        pdfView.M = true;
        pdfView.getCurrentPage();

        SharedPreferences preferences = getPreferences(MODE_PRIVATE);
        // getPreferences is per activity class, so this position is separate from MainActivity's
        // despite the shared key retrievedPage; a first launch starts at page 0.
        retrievedPage = preferences.getInt("retrievedPage", 0);

        pageNumber = retrievedPage;

        SharedPreferences sharedPreferences = getSharedPreferences("PDFReader", MODE_PRIVATE);


        title = "Yeh ISHQ   ";

        // The restored page, counted from zero, goes into the configurator; unlike MainActivity, m
        // is also set to true here.
        PDFView.Configurator configurator = pdfView.new Configurator(new g2.a_2(0, "Sha.pdf"));
        configurator.f = pageNumber;
        configurator.b = true;
        configurator.g = false;
        configurator.d = this;
        configurator.m = true;
        configurator.h = true;
        configurator.c = this;
        configurator.i = new f2.a_2(this);
        configurator.k = 10;
        configurator.a();

        adView = findViewById(R.id.adView);

        e_2 adRequest = new e_2(new e_2.a_2());
        adView.a(adRequest);

        // The listener's a() does nothing, so no step follows when it is called back.
        t_2.a(this, new MainActivity2NoOpListener());

        new AdView(MainActivity2.this).setAdSize(j2.f_2.h);

    }

    /**
     * Recursive walk that logs each bookmark and then its children, adding one dash per level: top
     * entries get "-", their children "--", grandchildren "---".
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
        // From the first page this asks for page -1, and Next from the last page asks for the page
        // count; neither is bounded here.
        pdfView.m(pdfView.getCurrentPage() - 1);
    }

    public void Next(View view) {
        pdfView.m(pdfView.getCurrentPage() + 1);
    }

    @Override
    public void g(int page, int pageCount) {
        // The viewer's page is zero-based, so page 4 of 20 shows "Yeh ISHQ    5 / 20".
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
        // When an ad is held, leaving waits for the callback's f, which empties the shared slot,
        // requests the next ad, then goes back and finishes; the slot is cleared before load so
        // the new ad can fill it.
        if (InterstitialAds.interstitial != null) {
            InterstitialAds.interstitial.e(MainActivity2.this);
            InterstitialAds.interstitial.c(new s_2() {
                @Override
                public void f() {
                    InterstitialAds.interstitial = null;
                    InterstitialAds.load(MainActivity2.this);
                    MainActivity2.super.onBackPressed();
                    MainActivity2.this.finish();
                }
            });
        } else {
            // No ad is held, so one is requested for a later visit before the activity goes back
            // and finishes at once.
            InterstitialAds.load(this);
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
        // Only delegates; the page is restored from preferences in onCreate, not from this bundle.
        super.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {
        super.onSaveInstanceState(outState, outPersistentState);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Written in onStop so the position survives the process being ended; apply stores it
        // asynchronously.
        retrievedPage = pdfView.getCurrentPage();
        SharedPreferences preferences = getPreferences(MODE_PRIVATE);
        SharedPreferences.Editor edit = preferences.edit();
        edit.putInt("retrievedPage", retrievedPage);
        edit.apply();
    }


}
