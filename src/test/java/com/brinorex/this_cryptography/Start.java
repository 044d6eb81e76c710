/*
 * Resolves the launcher class at run time from the package manager's launch intent, so it follows
 * the manifest rather than naming an activity. It asserts nothing: the printed texts are its whole
 * output.
 */
package com.brinorex.this_cryptography;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The app's start with Robolectric as its host: launches the launcher activity as the launcher
 * does and prints the texts its screen shows. Run: mvn -q test -Dtest=Start
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // asSubclass throws ClassCastException if the class the manifest names is not an Activity.
        Class<? extends Activity> launcher =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // The decor view is the window's root, so the walk also reaches views outside the content
        // layout.
        pokaz(Robolectric.buildActivity(launcher, intent).setup().get().getWindow().getDecorView());
    }

    private void pokaz(View v) {
        // TextView is tested before ViewGroup, so subclasses such as Button or EditText are
        // printed, not descended into, and other leaf views print nothing.
        if (v instanceof TextView) {
            System.out.println(((TextView) v).getText());
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                pokaz(((ViewGroup) v).getChildAt(i));
            }
        }
    }
}
