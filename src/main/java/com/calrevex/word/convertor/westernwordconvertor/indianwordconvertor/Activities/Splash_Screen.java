/*
 * Shows a full-screen splash, starts an interstitial load through AdLoader, and after 5000 ms
 * either shows that ad if it has loaded or opens Privacypolicy_Action and closes itself. The
 * delayed check is posted on a Handler held in a field, which onDestroy clears.
 */
package com.calrevex.word.convertor.westernwordconvertor.indianwordconvertor.Activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.WindowManager;

import com.calrevex.word.convertor.westernwordconvertor.indianwordconvertor.R;

import unnamed.AdCallback;
import unnamed.AdLoader;

public class Splash_Screen extends Activity {

    public AdLoader adManager;
    private final Handler handler = new Handler();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash__screen);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        adManager = new AdLoader();
        // The callback gets this activity and is attached before load is called.
        adManager.callback = new AdCallback(Splash_Screen.this);
        adManager.load(Splash_Screen.this);

        handler.postDelayed(new Runnable() {

            @Override
            public void run() {

                // The null check comes first so isLoaded is only called on an ad object that
                // exists; an ad still loading at the 5000 ms mark counts as not ready.
                boolean isReady = adManager.interstitialAd != null && adManager.interstitialAd.isLoaded();

                if (isReady) {
                    if (adManager.interstitialAd != null && adManager.interstitialAd.isLoaded()) {
                        adManager.interstitialAd.show();
                    }
                }else{
                 /* No ad ready: open the privacy policy screen. */
                    Intent mainIntent = new Intent(Splash_Screen.this, Privacypolicy_Action.class);
                    Splash_Screen.this.startActivity(mainIntent);
                    // Finishing takes the splash off the back stack, so Back from the privacy
                    // screen does not return here.
                    Splash_Screen.this.finish();

                }

            }
        }, 5000);
    }

    @Override
    protected void onDestroy() {
        // A splash that the user left no longer moves on.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
