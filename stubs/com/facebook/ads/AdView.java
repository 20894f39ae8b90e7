// Stand-in for the ad SDK (com.facebook.ads), which no registry here serves, with no ad server: the
// banner is a solid grey bar as tall as its size, shown once loaded; destroy() takes it away.
package com.facebook.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

public class AdView extends View implements Ad {
    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        int height = Math.round(adSize.heightDp * context.getResources().getDisplayMetrics().density);
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        setVisibility(INVISIBLE);
    }

    public void loadAd() {
        setBackgroundColor(Color.DKGRAY);
        setVisibility(VISIBLE);
    }

    public void destroy() {
        setBackground(null);
        if (getParent() != null) {
            ((ViewGroup) getParent()).removeView(this);
        }
    }
}
