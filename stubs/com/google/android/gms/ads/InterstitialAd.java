// Stand-in for the Google Mobile Ads SDK and its ad server, which no machine here reaches:
// loadAd loads at once, on the main looper's next turn, and show puts up a plain dialog
// titled with the ad unit id in place of the interstitial.
package com.google.android.gms.ads;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd {
    private final Context context;
    private String adUnitId;
    private AdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context) {
        this.context = context;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            public void run() {
                loaded = true;
                if (listener != null) {
                    listener.onAdLoaded();
                }
            }
        });
    }

    public boolean isLoaded() {
        return loaded;
    }

    /**
     * The dialog appears whether or not the load has finished, unlike the SDK, which shows nothing
     * until the ad is loaded.
     */
    public void show() {
        new AlertDialog.Builder(context).setTitle(adUnitId).setMessage("Interstitial ad").show();
    }
}
