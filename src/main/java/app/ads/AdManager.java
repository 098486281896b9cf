package app.ads;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.appilo.puzzlebeachvilla.R;
import com.google.ads.consent.ConsentStatus;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.reward.RewardedVideoAd;

/**
 * <p>
 * Singleton class which manages the ads state, Interstitial ad, Rewarded video and the ad request. (Either personalized or non-personalized)
 * </p>
 *
 */
public class AdManager {
    public String privacyPolicyUrl = "http://puzzle-app.example/privacy_policy"; //link to the privacy policy
    public boolean adsEnabled; //flag to check if ads enabled
    public ConsentStatus consentStatus; //the consent status of the ads (i.e: personalized/Non_personalized/unknown)
    private static AdManager instance = null;
    private long interstitialStartTime = -1; //start time of showing an interstitial ad
    private long interstitialSecondsElapsed = -1; //seconds elapsed since the interstitial start time
    private long bannerStartTime = -1; //start time of showing a banner ad
    private long bannerSecondsElapsed = -1; //seconds elapsed since the banner start time
    public static InterstitialAd interstitialAd; //interstitial ads object
    public static RewardedVideoAd rewardedVideoAd; //rewarded video ads object


    /**
     * <p>private constructor of the AdManager singleton
     * </p>
     */
    private AdManager() {
    }


    /**
     * <p>this method returns the instance of the AdManager singleton class.
     * </p>
     *
     * @return AdManager instance : the instance of the AdManager singleton
     */
    public static AdManager getInstance() {
        // Created lazily on first call, and every later call returns that same object.
        if (instance == null) {
            instance = new AdManager();
        }

        return instance;
    }


    /**
     * <p>sets the start time of showing an interstitial ad.
     * </p>
     *
     * @param startTime : the start time of showing an interstitial ad
     */
    public void setInterstitialStartTime(long startTime) {
        this.interstitialStartTime = startTime;
    }


    /**
     * <p>checks if the interval passed from showing the previous ad equals or more than 20 seconds in order to show the next interstitial ad
     * </p>
     *
     * @return Boolean value : true if Time Up else false
     */
    public Boolean isInterstitialTimeUp() {
        Boolean timeUp = false;
        // interstitialStartTime starts at -1, so before the first setInterstitialStartTime call
        // the elapsed time is huge and this returns true. Integer division truncates: 19999 ms
        // gives 19 s (not up), 20000 ms gives 20 s (up).
        interstitialSecondsElapsed = (System.currentTimeMillis() - interstitialStartTime) / 1000;
        Log.d("Puzzle", "Interstitial Time Left: " + interstitialSecondsElapsed);
        if (interstitialSecondsElapsed >= 20) {
            timeUp = true;
        }
        return timeUp;
    }


    /**
     * <p>checks if the interval passed from showing the previous banner ad equals or more than 20 seconds in order to show the next banner ad
     * </p>
     *
     * @return Boolean value : true if Time Up else false
     */
    public boolean isBannerTimeUp() {
        boolean timeUp = false;
        // Same rule as the interstitial check: with bannerStartTime still -1 it is always up, and
        // elapsed seconds are truncated, so 20 full seconds are needed.
        bannerSecondsElapsed = (System.currentTimeMillis() - bannerStartTime) / 1000;
        Log.d("Puzzle", "Banner Time Left: " + bannerSecondsElapsed);
        if (bannerSecondsElapsed >= 20) {
            timeUp = true;
        }
        return timeUp;
    }


    /**
     * <p>sets the start time of showing a banner ad.
     * </p>
     *
     * @param startTime : the start time of showing a banner ad
     */
    public void setBannerStartTime(long startTime) {
        this.bannerStartTime = startTime;
    }


    /**
     * <p>Builds the ads request. The request is for non-family ads, non-personalized when the consent status says so
     * </p>
     *
     * @param context : the caller context (the activity which calls this method)
     * @return AdRequest ad request
     */
    public AdRequest buildAdRequest(Context context) {
        Bundle extras = new Bundle();
        extras.putBoolean("is_designed_for_families", false);
        // The "npa" extra is added only for NON_PERSONALIZED. UNKNOWN, PERSONALIZED or an unset
        // status send no such extra.
        if (AdManager.getInstance().consentStatus == ConsentStatus.NON_PERSONALIZED) {
            extras.putString("npa", "1");
        }

        // The test device id comes from a string resource, and every request is tagged as not
        // child-directed.
        return new AdRequest.Builder().addTestDevice(context.getResources().getString(R.string.test_device)).tagForChildDirectedTreatment(false).addNetworkExtrasBundle(AdMobAdapter.class, extras).build();
    }

}
