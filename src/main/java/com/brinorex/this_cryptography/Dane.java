/*
 * Persists level status as ints in the private SharedPreferences file "dane", keyed by the index
 * written as a decimal string.
 */
package com.brinorex.this_cryptography;

import android.content.Context;
import android.content.SharedPreferences;

public class Dane {
    private final String PREFERENCES = "dane";
    private SharedPreferences settings;
    private SharedPreferences.Editor editor;


    public Dane(Context context){
        settings = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
        editor = settings.edit();

    }


    public int odczyt_lvl(int i){
        // An index never saved reads as 0.
        return settings.getInt("" + i, 0);

    }

    public void zapisz_lvl(int i, int status){
        editor.putInt("" + i, status);

        // commit writes synchronously before returning.
        editor.commit();
    }
}
