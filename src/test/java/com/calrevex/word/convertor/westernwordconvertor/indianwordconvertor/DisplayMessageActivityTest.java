/*
 * Drives DisplayMessageActivity under Robolectric through its public fields. Each test types into
 * inputField and reads both result views, long-presses a result to reach the copy and share
 * dialog, or clicks the share and close buttons. setUp builds a fresh resumed activity for every
 * test, so no text, dialog or clipboard state carries over. The conversion checks pin the exact
 * wording of both number systems, so any change to spacing, the added "and" or scale names breaks
 * them.
 */
package com.calrevex.word.convertor.westernwordconvertor.indianwordconvertor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;

import com.calrevex.word.convertor.westernwordconvertor.indianwordconvertor.NumberConver.DisplayMessageActivity;
import com.google.android.gms.ads.AdView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** The converter's jobs, and the rules its two conversions rest on. */
@RunWith(RobolectricTestRunner.class)
public class DisplayMessageActivityTest {

    private DisplayMessageActivity activity;

    @Before
    public void setUp() {
        activity = Robolectric.setupActivity(DisplayMessageActivity.class);
    }

    /**
     * The asserts read both views right after setText with no looper idling, so conversion must
     * happen synchronously on each text change.
     */
    private void type(String input, String indian, String western) {
        activity.inputField.setText(input);
        assertEquals(indian, activity.resultTextView.getText().toString());
        assertEquals(western, activity.resultWesternTextView.getText().toString());
    }

    @Test
    public void typingConvertsToIndianAndWesternWords() {
        // Indian grouping splits the digits as 12 crore, 34 lakh, 56 thousand, 7 hundred and 89.
        // Western grouping splits them as 123 million, 456 thousand and 789.
        type("123456789",
                "Twelve Crore Thirty Four Lakh Fifty Six Thousand Seven Hundred and Eighty Nine",
                "One Hundred Twenty Three Million Four Hundred Fifty Six Thousand Seven Hundred Eighty Nine");
    }

    @Test
    public void blankInputClearsAndOverNineDigitsShowsTheMaximum() {
        String maximum = "Maximum number allowed is 999999999 (9 digits only)";
        // Ten digits exceed the limit, so both views show the same message instead of words. Empty
        // input then resets both views to empty.
        type("1234567890", maximum, maximum);
        type("", "", "");
    }

    @Test
    public void conversionRules() {
        // " and" follows Hundred only when lower words come after it
        type("305", "Three Hundred and Five", "Three Hundred Five");
        // Both final digits are zero, so no " and" follows Hundred.
        type("300", "Three Hundred", "Three Hundred");
        // an all-zero group adds no scale name
        type("1005", "One Thousand Five", "One Thousand Five");
        // Indian grouping reads 10,00,000 as Ten Lakh. Western grouping reads 1,000,000 as One
        // Million, and its all-zero thousand group adds nothing.
        type("1000000", "Ten Lakh", "One Million");
        // teens
        type("1019", "One Thousand Nineteen", "One Thousand Nineteen");
        type("12", "Twelve", "Twelve");
        // a lone leading digit takes its group's scale
        type("123456", "One Lakh Twenty Three Thousand Four Hundred and Fifty Six",
                "One Hundred Twenty Three Thousand Four Hundred Fifty Six");
        // Zero yields empty text in both views, not the word Zero.
        type("0", "", "");
    }

    @Test
    public void longPressCopiesOrSharesANonEmptyResult() {
        // The result is still empty, so a long press must open no dialog.
        activity.resultTextView.performLongClick();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        activity.inputField.setText("21");
        activity.resultTextView.performLongClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Choose Option", shadowOf(dialog).getTitle().toString());
        // Item 0 copies; item 1, used below, shares.
        shadowOf(dialog).clickOnItem(0);
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("Twenty One", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Copied to clipboard successfully", ShadowToast.getTextOfLatestToast());

        // The western view offers the same dialog, and 21 reads Twenty One in both systems.
        activity.resultWesternTextView.performLongClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        // Sharing starts a chooser, and the actual send intent with the text travels in its
        // EXTRA_INTENT.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        Intent shared = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("Twenty One", shared.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void shareAppSendsTheStoreLink() {
        activity.shareButton.performClick();
        Intent shared = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        String text = shared.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text.startsWith(activity.getString(R.string.share_text)));
        // The shared text is share_text followed by the store address built from this app's
        // package name.
        assertTrue(text.endsWith("https://play.google.com/store/apps/details?id=" + activity.getPackageName()));
    }

    @Test
    public void closeButtonFinishes() {
        activity.closeButton.performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void bannerAdTakesItsUnitIdFromRemoteConfig() {
        // The activity puts the banner first in adContainer. The RemoteConfig stub returns the
        // caller's default, so the id equals the fallback the activity passes.
        AdView adView = (AdView) activity.adContainer.getChildAt(0);
        assertEquals("ca-app-pub-0000000000000000/0000000000", adView.getAdUnitId());
    }
}
