package com.telnetia.yehishqnovel;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.widget.TextView;

import f.v_2;

import ui.BaseActivity;
import ui.SplashTimer;

public class Splash extends BaseActivity {

  public long delay;
  private Handler handler;
  private SplashTimer countDownTimer;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_splash);
      // Hide the action bar
      v_2 actionBar = u();
      if (!actionBar.q) {
          actionBar.q = true;
          actionBar.g(false);
      }

    // Create a handler to handle the delay
    handler = new Handler();
    handler.postDelayed(new Runnable() {
      // This runs 5000 ms after onCreate, the same length as the SplashTimer countdown below, so
      // change both together. finish keeps Back on the menu from returning to Splash.
      @Override
      public void run() {
        // Create an intent to switch to the menu
        Intent intent = new Intent(Splash.this, menu.class);
        // Start the menu
        startActivity(intent);
        // Finish the current activity
        finish();
      }
    }, 5000L); // Set the delay time

    // Retrieve the timer view from the layout
    TextView timerTextView = findViewById(R.id.timer);

    // Create a countdown timer with a duration of 5 seconds
    countDownTimer = new SplashTimer(this, 5000L, timerTextView);

    // Start the countdown timer
    countDownTimer.start();
  }

  @Override
  public void onDestroy() {
    // Leaving early cancels the pending menu start and the countdown.
    handler.removeCallbacksAndMessages(null);
    countDownTimer.cancel();
    super.onDestroy();
  }
}
