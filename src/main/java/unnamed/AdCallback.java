/*
 * Holds the activity it was built with and reacts only to the ad closing.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

import com.calrevex.word.convertor.westernwordconvertor.indianwordconvertor.Activities.Privacypolicy_Action;
import com.google.android.gms.ads.AdListener;

/**
 * Moves the activity that showed the interstitial on to the privacy policy once the ad closes.
 */
public class AdCallback extends AdListener {

    public final Activity activity;

    public AdCallback(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        activity.startActivity(new Intent(activity, Privacypolicy_Action.class));
        // Finishing the host means that Back from the policy cannot land on the splash again.
        activity.finish();
    }
}
