/*
 * Shows the policy layout and waits on its accept button, which is the only way on. A click starts
 * DisplayMessageActivity and closes this screen. SplashScreenTest reaches it both from the splash
 * timer and from AdCallback.
 */
package com.calrevex.word.convertor.westernwordconvertor.indianwordconvertor.Activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.calrevex.word.convertor.westernwordconvertor.indianwordconvertor.NumberConver.DisplayMessageActivity;
import com.calrevex.word.convertor.westernwordconvertor.indianwordconvertor.R;

public class Privacypolicy_Action extends Activity {

    /**
     * SplashScreenTest clicks this field directly. It stays null until onCreate assigns it.
     */
    public Button acceptButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacypolicy__action);
        // This lookup must follow setContentView, because btnAccept only exists once the layout is
        // inflated. Before that, findViewById returns null and the next line throws.
        acceptButton = findViewById(R.id.btnAccept);
        acceptButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Accepting opens the converter; finishing keeps the policy out of the back stack.
                startActivity(new Intent(Privacypolicy_Action.this, DisplayMessageActivity.class));
                finish();
            }
        });
    }
}
