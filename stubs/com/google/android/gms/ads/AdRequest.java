// Stand-in for the Google Mobile Ads SDK and its ad server, which no machine here reaches:
// a request carries nothing, since the stand-in InterstitialAd loads without asking anyone.
package com.google.android.gms.ads;

public class AdRequest {
    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
