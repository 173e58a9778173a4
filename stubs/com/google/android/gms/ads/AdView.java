// Stand-in for the Google Mobile Ads SDK (banner view): usable in a layout; loadAd keeps the request and draws nothing.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import adrequest.AdRequestData;

public final class AdView extends FrameLayout {
    public AdRequestData request;

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(AdRequestData request) {
        this.request = request;
    }
}
