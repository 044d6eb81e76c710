/*
 * Result screen after a wrong answer: full screen, no title bar, and a button handler that starts
 * nothing.
 */
package com.brinorex.this_cryptography;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * Shown after a wrong answer. Its button goes back to the level to try again.
 */
public class AcZle extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_ac_zle);
    }

    /**
     * Finishing resumes the activity beneath, so no new level has to be built with its
     * level-number extra.
     */
    public void wroc(View v){
        finish();
    }
}
