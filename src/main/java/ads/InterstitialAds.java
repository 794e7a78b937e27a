package ads;

import android.content.Context;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import j2.e_2;

/**
 * Holds the interstitial ad that the readers show on Back.
 */
public final class InterstitialAds {
    /** The loaded ad, or null when none is loaded. */
    public static InterstitialAd interstitial;

    /** Requests an interstitial and keeps the one that loads. */
    public static void load(Context context) {
        InterstitialAd.load(context, new e_2(new e_2.a_2()), ad -> interstitial = ad);
    }
}
