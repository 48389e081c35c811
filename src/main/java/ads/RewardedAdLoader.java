/*
 * Runnable that keeps a context, ad unit id, request and callback, and on each run passes them to
 * a Kp built from the context and id.
 */
package ads;

import android.content.Context;

import com.google.android.gms.internal.ads.Kp;
import com.google.android.gms.internal.ads.to;

import L0.d_2;

import r0.g_2;

/**
 * Async loader proxy class for RewardedAd.
 */
public final class RewardedAdLoader implements Runnable {
    public final Context context;
    public final String adUnitId;
    public final g_2 adRequest;
    public final d_2 callback;

    public RewardedAdLoader(
            final Context context,
            final String adUnitId,
            final g_2 adRequest,
            final d_2 callback) {
        this.context = context;
        this.adUnitId = adUnitId;
        this.adRequest = adRequest;
        this.callback = callback;
    }

    @Override
    public final void run() {
        try {
            // adRequest.a() is evaluated on every run; an IllegalStateException thrown here is
            // caught and passed on with a fixed label instead of escaping run().
            new Kp(context, adUnitId).d(adRequest.a(), callback);
        } catch (IllegalStateException e) {
            to.c(context).b(e, "RewardedAd.load");
        }
    }
}
