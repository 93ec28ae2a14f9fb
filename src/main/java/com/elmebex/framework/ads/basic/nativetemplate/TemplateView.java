/*
 * Builds its two children in code and refills their text each time an ad is set. The ad object is
 * kept so it can be read back later.
 */
package com.elmebex.framework.ads.basic.nativetemplate;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

/**
 * Shows a native ad: its headline and its call to action.
 */
public class TemplateView extends LinearLayout {
    /**
     * The last ad passed to setNativeAd; null until then.
     */
    private UnifiedNativeAd nativeAd;
    private final TextView headlineView;
    private final Button callToActionView;

    public TemplateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Children stack in the order they are added: the headline first, then the button.
        setOrientation(VERTICAL);
        headlineView = new TextView(context);
        callToActionView = new Button(context);
        addView(headlineView);
        addView(callToActionView);
    }

    public UnifiedNativeAd getNativeAd() {
        return nativeAd;
    }

    /**
     * The ad must not be null, since its headline is read at once.
     */
    public void setNativeAd(UnifiedNativeAd nativeAd) {
        this.nativeAd = nativeAd;
        headlineView.setText(nativeAd.getHeadline());
        callToActionView.setText(nativeAd.getCallToAction());
    }
}
