/*
 * Result screen after a correct answer: a full-screen, untitled layout whose button handler starts
 * a new level chooser.
 */
package com.brinorex.this_cryptography;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * Shown after a right answer. Its button opens the level picker, which shows the level solved.
 */
public class AcOk extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_ac_ok);
    }

    /**
     * A new chooser is created rather than returning to an old one, so it reads the progress the
     * level has just stored.
     */
    public void dalej(View v){
        Intent intent = new Intent(getBaseContext(), AcWyborLvl.class);
        startActivity(intent);
    }
}
