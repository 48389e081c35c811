package com.google.android.gms.internal.ads;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import L0.d_2;
import r0.g_2;

/**
 * Stand-in for the ads SDK's rewarded-ad loader, which is not served. No ad is ever served here:
 * a load it cannot make is refused, any other is written to the log.
 */
public class Kp {
    private final Context context;
    private final String adUnitId;

    public Kp(Context context, String adUnitId) {
        this.context = context;
        this.adUnitId = adUnitId;
    }

    /**
     * Loads a rewarded ad; throws IllegalStateException when there is no ad unit id.
     */
    public void d(g_2 request, d_2 callback) {
        if (TextUtils.isEmpty(adUnitId)) {
            throw new IllegalStateException("The ad unit id must be set before a rewarded ad loads.");
        }
        Log.i("Kp", "Rewarded ad requested for " + adUnitId + " by " + context.getPackageName());
    }
}
