// Stand-in for the Google Mobile Ads SDK and its ad server: the callback an ad makes once loaded.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {
    }
}
