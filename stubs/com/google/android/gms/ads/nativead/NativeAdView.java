// Stand-in for com.google.android.gms.ads.nativead.NativeAdView (play-services-ads), because that
// artifact is not served here. It is the FrameLayout that the app's native-ad layouts use as
// their root; with no ads, it only holds the layout's own views.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class NativeAdView extends FrameLayout {
    public NativeAdView(Context context) {
        super(context);
    }

    public NativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NativeAdView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
