package com.telnetia.yehishqnovel;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import f.g_2;
import f.v_2;

import ui.FirstOptionListener;
import ui.SecondOptionListener;

public class menu extends g_2 {

    public static final int EXIT_STATUS = 0;
    @Override
    @SuppressLint("MissingInflatedId")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_menu);
        // Hide the action bar
        v_2 actionBar = u();
        if (!actionBar.q) {
            actionBar.q = true;
            actionBar.g(false);
        }

        RelativeLayout txt1 = findViewById(R.id.tx1);
        RelativeLayout txt2 = findViewById(R.id.tx2);


        txt1.setOnClickListener(new FirstOptionListener(this));
        txt2.setOnClickListener(new SecondOptionListener(this));

    }



    //Exit Button
    public void Cancel(View view){

        finish();
        // finish alone would close only this screen. System.exit then ends the whole process with
        // status 0.
        System.exit(EXIT_STATUS);
    }

    //More Apps
    public void more(View view){

        Intent moreArtist = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=Example+Studio"));
        // startActivity throws ActivityNotFoundException when no installed app can open the link.
        startActivity(moreArtist);
    }
    //Rate Application
    public void rate(View view){
        Intent rateApp = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.example.yehishqnovel"));
        // startActivity throws ActivityNotFoundException when no installed app can open the link.
        startActivity(rateApp);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A configuration change recreates menu; any other destruction ends the process with
        // status 0, so no activity of the app outlives it.
        if (isChangingConfigurations()) return;
        finish();
        System.exit(EXIT_STATUS);
    }
}
