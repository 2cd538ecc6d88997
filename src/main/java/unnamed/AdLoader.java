/*
 * Creates an interstitial for the given activity, sets its unit id from RemoteConfig with a
 * fallback, attaches the callback, and starts a load.
 */
package unnamed;

import android.app.Activity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Loads the interstitial that the splash shows when it is ready.
 */
public class AdLoader {

    public AdCallback callback;
    public InterstitialAd interstitialAd;

    /**
     * Set callback before calling this. The listener is handed to the ad here, so a later
     * assignment to the field does not reach it.
     */
    public void load(Activity activity) {
        interstitialAd = new InterstitialAd(activity);
        interstitialAd.setAdUnitId(RemoteConfig.get("google_app_interstitial", "ca-app-pub-0000000000000000/0000000000"));
        interstitialAd.setAdListener(callback);
        interstitialAd.loadAd(new AdRequest.Builder().build());
    }
}
