/*
 * Follows the app's opening path with Robolectric's paused main looper. Idling for a set time runs
 * posted delays, and getNextStartedActivity shows which screen was opened. The launcher test
 * resolves the launch activity from the manifest instead of naming it, so it checks whichever
 * activity is declared as launcher. assertOpened requires both the expected next activity and that
 * the previous one is finishing.
 */
package com.calrevex.word.convertor.westernwordconvertor.indianwordconvertor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.calrevex.word.convertor.westernwordconvertor.indianwordconvertor.Activities.Privacypolicy_Action;
import com.calrevex.word.convertor.westernwordconvertor.indianwordconvertor.Activities.Splash_Screen;
import com.calrevex.word.convertor.westernwordconvertor.indianwordconvertor.NumberConver.DisplayMessageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

/** The app's start from the manifest's launcher, the splash's ad close path, and the policy. */
@RunWith(RobolectricTestRunner.class)
public class SplashScreenTest {

    @Test
    public void launcherOpensPrivacyPolicyAfterFiveSeconds() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> launcher =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity splash = Robolectric.buildActivity(launcher, launch).setup().get();

        // 4900 ms is just short of the delay, so nothing may start yet. The next 100 ms reaches
        // 5000 ms exactly.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4900));
        assertEquals(null, shadowOf(splash).getNextStartedActivity());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertOpened(splash, Privacypolicy_Action.class);
    }

    @Test
    public void leavingTheSplashEarlyOpensNothingLater() {
        ActivityController<Splash_Screen> controller = Robolectric.buildActivity(Splash_Screen.class).setup();
        // Destroying the splash before the delay must cancel the pending start, so idling the full
        // 5000 ms afterwards finds nothing started.
        controller.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5000));
        assertEquals(null, shadowOf(controller.get()).getNextStartedActivity());
    }

    @Test
    public void closingTheInterstitialOpensPrivacyPolicy() {
        Splash_Screen splash = Robolectric.setupActivity(Splash_Screen.class);
        // The InterstitialAd stub never loads or closes an ad, so the test calls the listener
        // directly.
        splash.adManager.callback.onAdClosed();
        assertOpened(splash, Privacypolicy_Action.class);
    }

    @Test
    public void acceptingThePolicyOpensTheConverter() {
        Privacypolicy_Action policy = Robolectric.setupActivity(Privacypolicy_Action.class);
        policy.acceptButton.performClick();
        assertOpened(policy, DisplayMessageActivity.class);
    }

    private static void assertOpened(Activity from, Class<?> next) {
        Intent started = shadowOf(from).getNextStartedActivity();
        // Compares class names, because the started intent holds only a component name.
        assertEquals(next.getName(), started.getComponent().getClassName());
        assertTrue(from.isFinishing());
    }
}
