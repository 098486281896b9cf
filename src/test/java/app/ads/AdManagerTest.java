/*
 * Checks the AdManager singleton under Robolectric. Its interstitial and banner cooldowns are up
 * before any start time is set, not up just after one is set, and up again once the start lies
 * twenty seconds back. Its ad request's AdMob extras carry npa "1" only for a NON_PERSONALIZED
 * consent status.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Bundle;

import com.google.ads.consent.ConsentStatus;
import com.google.ads.mediation.admob.AdMobAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AdManagerTest {

    @Test
    public void interstitialAndBannerAreUpBeforeAStartAndTwentySecondsAfterIt() {
        // The first asserts need a singleton whose start times have not been set yet.
        AdManager ads = AdManager.getInstance();
        assertTrue(ads.isInterstitialTimeUp());
        assertTrue(ads.isBannerTimeUp());

        ads.setInterstitialStartTime(System.currentTimeMillis());
        ads.setBannerStartTime(System.currentTimeMillis());
        assertFalse(ads.isInterstitialTimeUp());
        assertFalse(ads.isBannerTimeUp());

        // The start is now twenty seconds back, so a cooldown of up to 20000 ms counts as up.
        ads.setInterstitialStartTime(System.currentTimeMillis() - 20000);
        ads.setBannerStartTime(System.currentTimeMillis() - 20000);
        assertTrue(ads.isInterstitialTimeUp());
        assertTrue(ads.isBannerTimeUp());
    }

    @Test
    public void adRequestIsNonPersonalizedOnlyWhenConsentSaysSo() {
        Context context = RuntimeEnvironment.getApplication();
        AdManager ads = AdManager.getInstance();

        ads.consentStatus = ConsentStatus.NON_PERSONALIZED;
        Bundle extras = ads.buildAdRequest(context).getNetworkExtrasBundle(AdMobAdapter.class);
        assertEquals("1", extras.getString("npa"));
        // A default of true that reads back false shows the key is present and set to false.
        assertFalse(extras.getBoolean("is_designed_for_families", true));

        ads.consentStatus = ConsentStatus.PERSONALIZED;
        assertNull(ads.buildAdRequest(context).getNetworkExtrasBundle(AdMobAdapter.class).getString("npa"));
        // A null status is handled like PERSONALIZED: the extras carry no npa key.
        ads.consentStatus = null;
        assertNull(ads.buildAdRequest(context).getNetworkExtrasBundle(AdMobAdapter.class).getString("npa"));
    }
}
