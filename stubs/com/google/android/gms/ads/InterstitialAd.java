// Stand-in for the Google Mobile Ads SDK's interstitial ad, an ad service's client that no registry
// here serves: a type alone, as AdManager only declares a field of it.
package com.google.android.gms.ads;

/**
 * No methods here, unlike the SDK's class, which loads and shows ads.
 */
public class InterstitialAd {
}
