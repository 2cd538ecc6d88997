/*
 * Turns the whole number typed into the input field into English words twice on every edit. The
 * inner NumberToWords class writes it in the Indian scale (hundred, thousand, lakh, crore) and
 * convertWesternNum writes it in the Western scale (thousand, million), each in its own text view.
 * An empty field clears both views, and input longer than nine characters shows a limit message
 * instead. Long-pressing either result opens a copy or share dialog. The screen also hosts a
 * banner ad, a button that shares the app's store page and a close button.
 */
package com.calrevex.word.convertor.westernwordconvertor.indianwordconvertor.NumberConver;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.calrevex.word.convertor.westernwordconvertor.indianwordconvertor.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.RemoteConfig;

public class DisplayMessageActivity extends Activity {
    public Button shareButton;
    public TextView resultTextView,resultWesternTextView;
    public EditText inputField;
    public ImageButton closeButton;
    public LinearLayout adContainer;
    public String mediationValue;
    /**
     * Item order matters: both dialog listeners treat position 0 as copy and position 1 as share,
     * matching this array.
     */
    public final String[] menuOptions = {
            "Copy",
            "Share Text"
    };
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_display_message);
        resultTextView = findViewById(R.id.txtResult);
        resultWesternTextView = findViewById(R.id.txtResultWestern);
        inputField  = findViewById(R.id.txtInputWeight);
        LinearLayout layout = findViewById(R.id.parentrootlayout);
        adContainer = findViewById(R.id.adViewBanner);
        mediationValue  = RemoteConfig.get("Mediation", "0");
        // Either value of Mediation builds the same smart banner, with the unit id read from
        // RemoteConfig key google_app_banner, and adds it to adContainer before loading the
        // request.
        if (mediationValue.equals("0")) {
            AdView adView = new AdView(DisplayMessageActivity.this);
            adView.setAdSize(AdSize.SMART_BANNER);
            String googleBannerValue  = RemoteConfig.get("google_app_banner", "ca-app-pub-0000000000000000/0000000000");
            adView.setAdUnitId(googleBannerValue);
            adContainer.addView(adView);
            AdRequest adRequest = new AdRequest.Builder().build();
            adView.loadAd(adRequest);
        }else {
            AdView adView = new AdView(DisplayMessageActivity.this);
            adView.setAdSize(AdSize.SMART_BANNER);
            String googleBannerValue  = RemoteConfig.get("google_app_banner", "ca-app-pub-0000000000000000/0000000000");
            adView.setAdUnitId(googleBannerValue);
            adContainer.addView(adView);
            AdRequest adRequest = new AdRequest.Builder().build();
            adView.loadAd(adRequest);
        }
        shareButton  = findViewById(R.id.bt_1);
        shareButton.setOnClickListener(
                new Button.OnClickListener(){
                    @Override
                    public void onClick(View v) {
                        Intent sendIntent = new Intent();
                        sendIntent.setAction(Intent.ACTION_SEND);
                        sendIntent.setType("text/plain");
                        sendIntent.addFlags(
                                Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
                        sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Title Of The Post");
                        // The shared text is the share_text string followed by the Play Store page
                        // address built from this app's package name.
                        sendIntent.putExtra(Intent.EXTRA_TEXT,   getString(R.string.share_text) + " \n " + "https://play.google.com/store/apps/details?id="+getApplicationContext().getPackageName());
                        startActivity(Intent.createChooser(sendIntent, "Share link!"));
                    }}
        );
        closeButton  = findViewById(R.id.imageButton);
        closeButton.setOnClickListener(
                new Button.OnClickListener(){
                    @Override
                    public void onClick(View v) {
                       finish();
                    }}
        );

        inputField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

                // Whitespace-only input counts as empty and clears both results before any
                // parsing.
                if (inputField.getText().toString().trim().isEmpty()) {

                    resultTextView.setText("");
                    resultWesternTextView.setText("");

                } else {
                    // The limit is nine characters because every nine-digit value, up to
                    // 999,999,999, fits in an int (at most 2,147,483,647), so Integer.valueOf
                    // below stays in range; the length is taken on the untrimmed text.
                    if (inputField.getText().length() > 9) {

                        resultTextView.setText("Maximum number allowed is 999999999 (9 digits only)");
                        resultWesternTextView.setText("Maximum number allowed is 999999999 (9 digits only)");
                    }else {

                        // A fresh NumberToWords is built on each edit; an input of 0 yields an
                        // empty string from both converters, so both views go blank.
                        resultTextView.setText(new NumberToWords().convert(Integer.valueOf(inputField.getText().toString())));

                        resultWesternTextView.setText(convertWesternNum(Integer.valueOf(inputField.getText().toString())));

                    }
                }
            }
        });

        // A long press on an empty result does nothing; otherwise the dialog copies or shares this
        // view's current text.
        resultTextView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                String resultTextValue = resultTextView.getText().toString().trim();
                if (resultTextValue.isEmpty()) {

                } else {
                    AlertDialog.Builder builder = new AlertDialog.Builder(DisplayMessageActivity.this);
                    List<CharSequence> listItems = new ArrayList<>();
                    for (String menuOption : menuOptions) {
                        listItems.add(menuOption);
                    }

                    builder.setTitle("Choose Option");
                    DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int position) {
                            if (position == 0) {
                                ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                                final ClipData clipData = ClipData.newPlainText("Copied Text", resultTextView.getText());
                                clipboard.setPrimaryClip(clipData);
                                Toast.makeText(getApplicationContext(), "Copied to clipboard successfully", Toast.LENGTH_SHORT).show();
                            } else if (position == 1) {
                                Intent intent = new Intent(Intent.ACTION_SEND);
                                String strShareText = resultTextView.getText().toString();
                                intent.setType("text/plain");
                                intent.putExtra(Intent.EXTRA_TEXT, strShareText);
                                startActivity(Intent.createChooser(intent, getString(R.string.share_text)));
                            }

                            dialog.cancel();
                        }
                    };
                    builder.setItems(listItems.toArray(new CharSequence[listItems.size()]), listener);
                    AlertDialog alert = builder.create();
                    alert.show();
                }
                // Returning false reports the long click as not consumed, leaving the framework
                // free to go on with its own long-press handling.
                return false;
            }
        });

        // Same copy and share dialog as above, bound to the Western result.
        resultWesternTextView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                String resultTextValue = resultWesternTextView.getText().toString().trim();
                if (resultTextValue.isEmpty()) {

                } else {
                    AlertDialog.Builder builder = new AlertDialog.Builder(DisplayMessageActivity.this);
                    List<CharSequence> listItems = new ArrayList<>();
                    for (String menuOption : menuOptions) {
                        listItems.add(menuOption);
                    }

                    builder.setTitle("Choose Option");
                    DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int position) {
                            if (position == 0) {
                                ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                                final ClipData clipData = ClipData.newPlainText("Copied Text", resultWesternTextView.getText());
                                clipboard.setPrimaryClip(clipData);
                                Toast.makeText(getApplicationContext(), "Copied to clipboard successfully", Toast.LENGTH_SHORT).show();
                            } else if (position == 1) {
                                Intent intent = new Intent(Intent.ACTION_SEND);
                                String strShareText = resultWesternTextView.getText().toString();
                                intent.setType("text/plain");
                                intent.putExtra(Intent.EXTRA_TEXT, strShareText);
                                startActivity(Intent.createChooser(intent, getString(R.string.share_text)));
                            }

                            dialog.cancel();
                        }
                    };
                    builder.setItems(listItems.toArray(new CharSequence[listItems.size()]), listener);
                    AlertDialog alert = builder.create();
                    alert.show();
                }
                return false;
            }
        });
    }
    /**
     * Groups digits from the right as two for the units, one for the hundreds, then two each for
     * thousand, lakh and crore. Nine digits therefore fill exactly the groups that scaleNames can
     * name.
     */
    public class NumberToWords {

        /**
         * Working copy of the digit string that moneyTowords shortens from the right on each pass;
         * every call overwrites it.
         */
        public String remaining;

        public String[] unitNames = { "", " One", " Two", " Three", " Four", " Five",
                " Six", " Seven", " Eight", " Nine" };

        public String[] teenNames = { " Ten", " Eleven", " Twelve", " Thirteen",
                " Fourteen", " Fifteen", " Sixteen", " Seventeen", " Eighteen",
                " Nineteen" };

        public String[] tensNames = { " Twenty", " Thirty", " Forty", " Fifty",
                " Sixty", " Seventy", " Eighty", " Ninety" };

        /**
         * Upper groups index this with place minus one: 3 Thousand, 4 Lakh, 5 Crore. Hundred at
         * index 2 is used with place itself, and indexes 0 and 1 stay empty.
         */
        public String[] scaleNames = { "", "", " Hundred", " Thousand", " Lakh",
                " Crore" };

        public String convert(int number) {
            return moneyTowords(number);
        }

        /**
         * Example, 1234567: the units give Sixty Seven, the hundreds Five Hundred and, then 34
         * gives Thirty Four Thousand and 12 Twelve Lakh, for Twelve Lakh Thirty Four Thousand Five
         * Hundred and Sixty Seven.
         */
        public String moneyTowords(int num) {
            String number = "";
            // decimal digits of num, most significant first
            for (; num != 0; num /= 10) {
                // For 0 the loop never runs, so the digit string and the result are both empty.
                number = String.valueOf((char) (num % 10 + '0')) + number;
            }

            int place = 1;
            boolean afterHdsHundredFlag = false;
            String rupeesInWords = "";

            remaining = number;

            // Digits are taken from the right: two for the units, one for the
            // hundreds, then two at a time for thousand, lakh and crore.
            while (remaining.length() > 0) {

                if (place == 1) {

                    // A one-digit number is handled whole here and ends the loop, e.g. 7 gives
                    // Seven.
                    if (remaining.length() >= 2) {

                        String s1 = remaining.substring(remaining.length() - 2,
                                remaining.length());
                        remaining = remaining.substring(0,
                                remaining.length() - 2);

                        rupeesInWords = rupeesInWords + toWords(s1);
                    } else if (remaining.length() == 1) {

                        rupeesInWords = rupeesInWords + toWords(remaining);
                        remaining = "";
                    }
                } else if (place == 2) {

                    String s1 = remaining.substring(remaining.length() - 1,
                            remaining.length());
                    remaining = remaining.substring(0, remaining.length() - 1);

                    // The hundreds word gets " and" before the lower words only when the last two
                    // digits produced some: 305 gives Three Hundred and Five, while 300 gives
                    // Three Hundred.
                    if (rupeesInWords.length() > 0
                            && toWords(s1)  != "") {
                        rupeesInWords = toWords(s1) + scaleNames[place] + " and" + rupeesInWords;
                    } else if (toWords(s1)  != "") {
                        rupeesInWords = toWords(s1) + scaleNames[place] + rupeesInWords;
                    }

                    // skip an extra place so the next group lines up with scaleNames[place - 1]
                    place++;
                    // Every group above the hundreds is reached with this flag already true, so
                    // those groups take the branches that add no " and".
                    afterHdsHundredFlag = true;

                } else if (place > 2) {

                    if (remaining.length() >= 2) {

                        String s1 = remaining.substring(remaining.length() - 2,
                                remaining.length());
                        remaining = remaining.substring(0,
                                remaining.length() - 2);

                        if (afterHdsHundredFlag == false
                                && rupeesInWords.length() > 0) {
                            rupeesInWords = toWords(s1) + scaleNames[place - 1] + " and" + rupeesInWords;
                        } else if (toWords(s1)  != "") {

                            // A group of zeros adds neither words nor its scale name: 100005 gives
                            // One Lakh Five.
                            rupeesInWords = toWords(s1) + scaleNames[place - 1] + rupeesInWords;
                        }


                    } else if (remaining.length() == 1) {

                        if (afterHdsHundredFlag == false
                                && rupeesInWords.length() > 0) {
                            rupeesInWords = toWords(remaining) + scaleNames[place] + " and" + rupeesInWords;

                        } else {
                            if (toWords(remaining)  != "") {

                                // A lone leading digit takes the scale of its place: 1234 gives
                                // One Thousand Two Hundred and Thirty Four.
                                rupeesInWords = toWords(remaining) + scaleNames[place - 1] + rupeesInWords;
                            }

                            remaining = "";
                        }

                    }
                }
                place++;

            }

            // Trimming drops the leading space that every table entry carries.
            return rupeesInWords.trim();

        }

        /**
         * Turns a one- or two-digit string into words by walking from right to left. A leading 2
         * to 9 in a two-digit string picks a tens word. A leading 1 returns the teen word outright
         * and discards the units already read. Any other nonzero digit adds a unit word. For
         * example "07" gives Seven, "10" Ten, "42" Forty Two and "00" an empty string.
         */
        public final String toWords(String s) {
            String soFar = "";
            for (int i = s.length() - 1; i >= 0; i--) {
                int ch = s.charAt(i) - '0';
                if (i == 0 && ch > 1 && s.length() > 1) {
                    soFar = tensNames[ch - 2] + soFar;
                    continue;
                } else if (i == 0 && ch == 1 && s.length() == 2) {
                    int num = 0;
                    for (int j = 0; j < 2; j++) {
                        num = num * 10 + (s.charAt(j) - '0');
                    }
                    return teenNames[num - 10];
                }
                if (ch > 0)
                    soFar = unitNames[ch] + soFar;
            }
            return soFar;
        }



    }
    /**
     * Splits the number into three-digit groups from the right and names each nonzero group by its
     * hundreds, tens and units. It then adds the scale word chosen by the group's index. 1234567
     * gives One Million Two Hundred Thirty Four Thousand Five Hundred Sixty Seven, without the "
     * and" the Indian converter inserts.
     */
    private String convertWesternNum(int number) {
        String[] unitsMap = { "", " One", " Two", " Three", " Four", " Five", " Six", " Seven", " Eight", " Nine",
                " Ten", " Eleven", " Twelve", " Thirteen", " Fourteen", " Fifteen", " Sixteen", " Seventeen", " Eighteen", " Nineteen" };
        String[] tensMap = { "", " Ten", " Twenty", " Thirty", " Forty", " Fifty", " Sixty", " Seventy", " Eighty", " Ninety" };
        String[] intervalMap = {"", " Thousand", " Million", " Billion", " Trillion", " Quadrillion", " Quintillion"};

        String result = "";

        // Zero returns an empty string, the same as the Indian converter.
        if (number == 0) {
            return "";
        }

        String sign = "";
        // Negative input is made positive and prefixed with negative; the group words start with a
        // space, so the two read apart.
        if (number < 0) {
            number = -number;
            sign = "negative";
        }

        int index = 0;
        do {
            int interval = number % 1000;
            // A zero group is skipped but index still advances: 1000005 gives One Million Five.
            if(interval != 0) {
                String twosDigit = "";
                // tens and unit
                if (interval % 100 < 20) {
                    // units if values less than 20
                    twosDigit += unitsMap[interval % 100];
                    // Below 20 the two low digits index unitsMap directly, so 512 gives Twelve,
                    // and dividing by 100 leaves only the hundreds digit.
                    interval /= 100;
                } else {
                    // From 20 up, units and tens are named separately: 567 gives Seven, then
                    // Sixty, and leaves 5 for the hundreds.
                    twosDigit += unitsMap[interval % 10];
                    interval /= 10;
                    // tens place
                    twosDigit = tensMap[interval % 10] + twosDigit;
                    interval /= 10;
                }
                // hundreds place
                if(interval != 0) {
                    twosDigit = unitsMap[interval] + " Hundred" + twosDigit;
                }
                result = twosDigit + intervalMap[index] + result;
            }

            index++;
            number /= 1000;
        } while (number > 0);

        // Trimming removes the leading space that the table entries add.
        return (sign + result).trim();
    }
}
