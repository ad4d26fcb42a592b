// Stand-in for the Google Mobile Ads SDK's banner: once loaded it shows a plain strip with the
// word "Ad"; after destroy() it shows nothing. It fetches no ads.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

/**
 * Extends TextView, whereas the SDK's AdView is a ViewGroup holding a fetched ad.
 */
public class AdView extends TextView {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setTextColor(Color.WHITE);
    }

    /**
     * Shows the strip at once and ignores the request; the SDK loads asynchronously over the
     * network.
     */
    public void loadAd(AdRequest request) {
        setBackgroundColor(Color.DKGRAY);
        setText("Ad");
    }

    /**
     * Does nothing; the SDK pauses the banner's extra processing here and resumes it below.
     */
    public void pause() {
    }

    public void resume() {
    }

    public void destroy() {
        setBackground(null);
        setText(null);
    }
}
