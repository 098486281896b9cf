// Stand-in for the ads SDK's AdMob adapter, an ad service's client that no registry here serves:
// only the key under which an ad request keeps its extras.
package com.google.ads.mediation.admob;

/**
 * Empty here, unlike the SDK's adapter; only its Class is used.
 */
public class AdMobAdapter {
}
