package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

import r0.g_2;

/**
 * Stand-in for the ads SDK's banner view, which is not served. There is no ad server here: a
 * loaded request shows a plain grey placeholder banner, and nothing shows before one is loaded.
 */
public class AdView extends View {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Loads a banner for the request.
     */
    public void b(g_2 request) {
        setBackgroundColor(Color.LTGRAY);
    }
}
