// Stand-in for the ads SDK's interstitial ad: it always loads and, once shown, is dismissed.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.s_2;

import j2.e_2;

public class InterstitialAd {
    private s_2 callback;

    /** Its load callback. */
    public interface LoadCallback {
        void onAdLoaded(InterstitialAd ad);
    }

    public static void load(Context context, e_2 request, LoadCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onAdLoaded(new InterstitialAd()));
    }

    public void c(s_2 callback) {
        this.callback = callback;
    }

    public void e(Activity activity) {
        new Handler(Looper.getMainLooper()).post(() -> callback.f());
    }
}
