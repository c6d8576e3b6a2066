// Stand-in for the ads SDK's banner view as layouts name it; see u2.h_2.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;

import u2.h_2;

public class AdView extends h_2 {

    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
