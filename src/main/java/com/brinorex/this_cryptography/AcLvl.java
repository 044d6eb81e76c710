/*
 * Shows one puzzle level chosen by the string extra under AcWyborLvl.LVL_BTN and checks the typed
 * answer. onCreate loads a banner ad and an interstitial ad. It then maps the level number "1" to
 * "17" onto four string resources: title, key text, task and expected answer. It fills the views
 * with these, upper-casing the key and task. sprawdz is a click handler taking a View. It
 * normalises the input and shows the interstitial if it is ready. On an exact match it records
 * status 2 in Dane under index level minus one and opens AcOk; otherwise it opens AcZle.
 */
package com.brinorex.this_cryptography;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.Locale;

public class AcLvl extends Activity {

    /**
     * The strings start empty, so a level id outside "1" to "17" leaves every view blank rather
     * than null. lvl holds the raw extra, and odp holds the expected answer that sprawdz compares
     * against.
     */
    String tytul = "", tresc = "", zadanie = "", lvl, odp="";

    TextView tytulTV, trescTV, zadanieTV;
    EditText odpowiedzET;

    /**
     * Loaded once in onCreate, and shown only by displayInterstitial, and only once loading has
     * finished.
     */
    private InterstitialAd interstitial;

    private AdView adView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Window features must be requested before setContentView; together with the fullscreen
        // flag this hides both the title bar and the status bar.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_ac_lvl);

        //wlaczenie interstitial dla przejscia

        adView = this.findViewById(R.id.ad);
        adView.loadAd(new AdRequest.Builder().build());

        this.interstitial = new InterstitialAd(this);
        // The ad unit id has to be set before loadAd is called on the interstitial.
        interstitial.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");

        interstitial.loadAd(new AdRequest.Builder().build());

        tytulTV = findViewById(R.id.tytul);
        trescTV = findViewById(R.id.tresc);
        zadanieTV = findViewById(R.id.zadanie);
        odpowiedzET = findViewById(R.id.odpowiedz);

        Intent intent = getIntent();
        // The level number arrives as a decimal string, for example "5". It must be present,
        // because lvl.equals is called on it below.
        lvl = intent.getStringExtra(AcWyborLvl.LVL_BTN);

        //ustalenie lvl
        if(lvl.equals("1")){
            // Every branch follows the l<n>_ naming of the same four resources. A new level needs
            // its own branch here, and AcWyborLvl creates buttons only for levels 1 to 17.
            tytul = getResources().getString(R.string.l1_tytul);
            tresc = getResources().getString(R.string.l1_klucz);
            zadanie = getResources().getString(R.string.l1_zadanie);
            odp = getResources().getString(R.string.l1_odp);
        }
        else if(lvl.equals("2")){
            tytul = getResources().getString(R.string.l2_tytul);
            tresc = getResources().getString(R.string.l2_klucz);
            zadanie = getResources().getString(R.string.l2_zadanie);
            odp = getResources().getString(R.string.l2_odp);
        }
        else if(lvl.equals("3")){
            tytul = getResources().getString(R.string.l3_tytul);
            tresc = getResources().getString(R.string.l3_klucz);
            zadanie = getResources().getString(R.string.l3_zadanie);
            odp = getResources().getString(R.string.l3_odp);
        }
        else if(lvl.equals("4")){
            tytul = getResources().getString(R.string.l4_tytul);
            tresc = getResources().getString(R.string.l4_klucz);
            zadanie = getResources().getString(R.string.l4_zadanie);
            odp = getResources().getString(R.string.l4_odp);
        }
        else if(lvl.equals("5")){
            tytul = getResources().getString(R.string.l5_tytul);
            tresc = getResources().getString(R.string.l5_klucz);
            zadanie = getResources().getString(R.string.l5_zadanie);
            odp = getResources().getString(R.string.l5_odp);
        }
        else if(lvl.equals("6")){
            tytul = getResources().getString(R.string.l6_tytul);
            tresc = getResources().getString(R.string.l6_klucz);
            zadanie = getResources().getString(R.string.l6_zadanie);
            odp = getResources().getString(R.string.l6_odp);
        }
        else if(lvl.equals("7")){
            tytul = getResources().getString(R.string.l7_tytul);
            tresc = getResources().getString(R.string.l7_klucz);
            zadanie = getResources().getString(R.string.l7_zadanie);
            odp = getResources().getString(R.string.l7_odp);
        }
        else if(lvl.equals("8")){
            tytul = getResources().getString(R.string.l8_tytul);
            tresc = getResources().getString(R.string.l8_klucz);
            zadanie = getResources().getString(R.string.l8_zadanie);
            odp = getResources().getString(R.string.l8_odp);
        }
        else if(lvl.equals("9")){
            tytul = getResources().getString(R.string.l9_tytul);
            tresc = getResources().getString(R.string.l9_klucz);
            zadanie = getResources().getString(R.string.l9_zadanie);
            odp = getResources().getString(R.string.l9_odp);
        }
        else if(lvl.equals("10")){
            tytul = getResources().getString(R.string.l10_tytul);
            tresc = getResources().getString(R.string.l10_klucz);
            zadanie = getResources().getString(R.string.l10_zadanie);
            odp = getResources().getString(R.string.l10_odp);
        }
        else if(lvl.equals("11")){
            tytul = getResources().getString(R.string.l11_tytul);
            tresc = getResources().getString(R.string.l11_klucz);
            zadanie = getResources().getString(R.string.l11_zadanie);
            odp = getResources().getString(R.string.l11_odp);
        }
        else if(lvl.equals("12")){
            tytul = getResources().getString(R.string.l12_tytul);
            tresc = getResources().getString(R.string.l12_klucz);
            zadanie = getResources().getString(R.string.l12_zadanie);
            odp = getResources().getString(R.string.l12_odp);
        }
        else if(lvl.equals("13")){
            tytul = getResources().getString(R.string.l13_tytul);
            tresc = getResources().getString(R.string.l13_klucz);
            zadanie = getResources().getString(R.string.l13_zadanie);
            odp = getResources().getString(R.string.l13_odp);
        }
        else if(lvl.equals("14")){
            tytul = getResources().getString(R.string.l14_tytul);
            tresc = getResources().getString(R.string.l14_klucz);
            zadanie = getResources().getString(R.string.l14_zadanie);
            odp = getResources().getString(R.string.l14_odp);
        }
        else if(lvl.equals("15")){
            tytul = getResources().getString(R.string.l15_tytul);
            tresc = getResources().getString(R.string.l15_klucz);
            zadanie = getResources().getString(R.string.l15_zadanie);
            odp = getResources().getString(R.string.l15_odp);
        }
        else if(lvl.equals("16")){
            tytul = getResources().getString(R.string.l16_tytul);
            tresc = getResources().getString(R.string.l16_klucz);
            zadanie = getResources().getString(R.string.l16_zadanie);
            odp = getResources().getString(R.string.l16_odp);

            // Only level 16 touches the alfabet view, replacing its text with alfabet_r in red;
            // other levels keep the layout's own content.
            TextView alf = findViewById(R.id.alfabet);
            alf.setText(R.string.alfabet_r);
            alf.setTextColor(Color.RED);
        }
        else if(lvl.equals("17")){
            tytul = getResources().getString(R.string.l17_tytul);
            tresc = getResources().getString(R.string.l17_klucz);
            zadanie = getResources().getString(R.string.l17_zadanie);
            odp = getResources().getString(R.string.l17_odp);
        }

        //WPISANIE DANYCH W TEXTVIEWY
        tytulTV.setText(tytul);
        // The key and task are upper-cased with the device locale, as sprawdz does with the typed
        // answer; the title keeps its original case.
        trescTV.setText(tresc.toUpperCase(Locale.getDefault()));
        zadanieTV.setText(zadanie.toUpperCase(Locale.getDefault()));

    }


    public void sprawdz(View v){
        String o = odpowiedzET.getText().toString();
        // Surrounding spaces are dropped and letters upper-cased, so " abc " becomes "ABC". odp is
        // compared exactly as stored, so the resource must already be upper case with no padding
        // for a match.
        o = o.trim();
        o = o.toUpperCase(Locale.getDefault());

        Log.i("aaA", o);

        Dane d = new Dane(this);

        // The interstitial is offered before either result screen opens, whether the answer is
        // right or wrong.
        displayInterstitial();

        if(o.equals(odp)){
            // Level 5 is stored at index 4 with status 2, the value AcWyborLvl reads as solved.
            // parseInt works because lvl has already matched one of the numeric branches.
            d.zapisz_lvl(Integer.parseInt(lvl) - 1, 2);

            Intent intent = new Intent(getBaseContext(), AcOk.class);
            startActivity(intent);

        }
        else{
            // A wrong answer writes nothing, so a level solved earlier keeps its solved status.
            Intent intent = new Intent(getBaseContext(), AcZle.class);
            startActivity(intent);
        }

    }

    /**
     * Shows the interstitial only if its load has finished; otherwise it does nothing and starts
     * no new load.
     */
    public void displayInterstitial() {
        if(interstitial.isLoaded()) {
            interstitial.show();
        }
    }






}
