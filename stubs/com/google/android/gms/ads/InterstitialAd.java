// Stand-in for the Google Mobile Ads SDK's interstitial: a load finishes on a later turn of the
// main looper, and show() spends the ad in a plain dialog whose closing tells the listener.
// It fetches no ads.
package com.google.android.gms.ads;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd {
    Context context;
    String adUnitId;
    boolean loaded;
    AdListener listener;

    public InterstitialAd(Context context) {
        this.context = context;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    /**
     * Ignores the request and the ad unit id and always succeeds on a later main-looper turn, with
     * no onAdLoaded call; the SDK throws when no ad unit id is set and a load can fail.
     */
    public void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(() -> loaded = true);
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        if (!loaded) {
            return;
        }
        loaded = false;
        // A plain dialog with no onAdOpened call, where the SDK opens a full-screen ad activity.
        new AlertDialog.Builder(context)
                .setMessage("Ad")
                .setPositiveButton("Close", null)
                .setOnDismissListener(dialog -> {
                    if (listener != null) {
                        listener.onAdClosed();
                    }
                })
                .show();
    }
}
