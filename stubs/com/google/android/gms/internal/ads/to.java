package com.google.android.gms.internal.ads;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the ads SDK's error reporter, which is not served: it writes each error and its
 * tag to the log.
 */
public class to {

    public static to c(Context context) {
        return new to();
    }

    public void b(Throwable throwable, String tag) {
        Log.e("to", tag, throwable);
    }
}
