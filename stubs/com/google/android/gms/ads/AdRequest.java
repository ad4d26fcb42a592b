// Stand-in for the Google Mobile Ads SDK's AdRequest: the app builds one and hands it to loadAd.
package com.google.android.gms.ads;

public class AdRequest {

    public static class Builder {
        /**
         * Always an empty request; the SDK Builder also accepts keywords and test devices.
         */
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
