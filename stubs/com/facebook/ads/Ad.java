// Stand-in for the ad SDK (com.facebook.ads), which no registry here serves: an ad that a listener is
// told about. No ad server is asked; see InterstitialAd and AdView.
package com.facebook.ads;

public interface Ad {
}
