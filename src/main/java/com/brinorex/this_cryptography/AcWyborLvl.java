/*
 * Builds a level selection screen of 17 buttons at run time, styling each by the solved status
 * held in Dane. przerysuj places levels 1 to 12 in four rows of three in layout1, levels 13 to 16
 * one per row in layout2, and level 17 in layout3. Levels 13 to 16 open only after at least 7 of
 * the first 12 are solved. Level 17 opens only after 3 of levels 13 to 16 are solved. Clicking an
 * open button starts AcLvl, passing the button id as the level number in the LVL_BTN extra.
 */
package com.brinorex.this_cryptography;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;

import java.util.ArrayList;

public class AcWyborLvl extends Activity {
    /**
     * This is the extra key shared with AcLvl, which reads the chosen level number under it.
     */
    public final static String LVL_BTN = "com.brinorex.this_cryptography.MESSAGE";

    Dane d;
    ArrayList<Button> lvl = new ArrayList<Button>();
    /**
     * Running level number: each new button takes licznik right after it is incremented, so it
     * must be 0 when przerysuj starts, which onCreate ensures.
     */
    int licznik = 0;
    LinearLayout layout1;

    /**
     * Solved counts, s1 among levels 1 to 12 and s2 among 13 to 16. Both are reset at the start of
     * przerysuj and used as the unlock thresholds.
     */
    int s1, s2;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_ac_wybor_lvl);


        layout1 = findViewById(R.id.layout1);
        d = new Dane(this);
        licznik = 0;

        przerysuj();

    }

    /**
     * Overrides back without calling super, so this activity is not finished here; AcMain is
     * started on top instead.
     */
    @Override
    public void onBackPressed() {

        Intent intent = new Intent(getBaseContext(), AcMain.class);
        startActivity(intent);

    }


    //metoda rysowania poszomow
    public void przerysuj(){

        s1 = 0;
        s2 = 0;
        //pierwsze 12 poziomów
        for(int i=0; i<4; i++){

            LinearLayout poziomo = new LinearLayout(this);
            poziomo.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

            for(int j=0; j<3; j++){
                // Ids run from 1 to 12 here: row i, column j gets 3*i + j + 1, so row 2, column 1
                // is level 8.
                licznik++;
                Button btnTag = new Button(this);
                btnTag.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
                btnTag.setText("" + licznik);
                // The id doubles as the level number, and the click listener reads it back with
                // v.getId().
                btnTag.setId(licznik);
                btnTag.setTextColor(Color.WHITE);

                // The Dane index is the level minus one, matching how AcLvl saves it. Status 2
                // means solved; anything else, including 0 when nothing was ever saved, means
                // unsolved.
                if(d.odczyt_lvl(licznik - 1) == 2){
                    btnTag.setBackgroundDrawable(this.getResources().getDrawable(R.drawable.lvl_1_1));
                    s1++;
                }
                else
                    btnTag.setBackgroundDrawable(this.getResources().getDrawable(R.drawable.lvl_1_0));

                poziomo.addView(btnTag);


                // The first twelve levels always get a listener, whatever their status.
                btnTag.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {

                        Intent intent = new Intent(getBaseContext(), AcLvl.class);
                        intent.putExtra(LVL_BTN, "" + v.getId());
                        startActivity(intent);
                    }
                });

                lvl.add(btnTag);

            }
            layout1.addView(poziomo);

        }

        //kolejne 4 poziomy z wymaganiami
        LinearLayout layout2 = findViewById(R.id.layout2);
        for(int i=0; i<4; i++){

            licznik++;
            LinearLayout poziomo = new LinearLayout(this);
            poziomo.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

            Button btnTag = new Button(this);
            btnTag.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            btnTag.setText("" + licznik);
            btnTag.setId(licznik);


            // Once 7 of the first 12 are solved, levels 13 to 16 open; solved ones get lvl_2_1 and
            // add to s2.
            if(s1 >= 7){
                if(d.odczyt_lvl(licznik - 1) == 2){
                    btnTag.setTextColor(Color.WHITE);
                    btnTag.setBackgroundDrawable(this.getResources().getDrawable(R.drawable.lvl_2_1));
                    poziomo.addView(btnTag);
                    // s2 grows only inside this branch, so with fewer than 7 early levels solved
                    // it stays 0 and level 17 stays locked.
                    s2++;

                    btnTag.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {

                            Intent intent = new Intent(getBaseContext(), AcLvl.class);
                            intent.putExtra(LVL_BTN, "" + v.getId());
                            startActivity(intent);
                        }
                    });

                }
                else{
                    btnTag.setTextColor(Color.WHITE);
                    btnTag.setBackgroundDrawable(this.getResources().getDrawable(R.drawable.lvl_2_0));
                    poziomo.addView(btnTag);

                    // Unlocked but unsolved: the listener is the same and only the background
                    // differs.
                    btnTag.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {

                            Intent intent = new Intent(getBaseContext(), AcLvl.class);
                            intent.putExtra(LVL_BTN, "" + v.getId());
                            startActivity(intent);
                        }
                    });

                }
            }
            else{
                // Locked: black text and no listener, so tapping it does nothing.
                btnTag.setTextColor(Color.BLACK);
                btnTag.setBackgroundDrawable(this.getResources().getDrawable(R.drawable.lvl_2_0));
                poziomo.addView(btnTag);
            }

            lvl.add(btnTag);
            layout2.addView(poziomo);
        }

        //ostatni poziom
        LinearLayout layout3 = findViewById(R.id.layout3);
        LinearLayout poziomo = new LinearLayout(this);
        poziomo.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        Button btnTag = new Button(this);
        licznik++;
        btnTag.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        btnTag.setText("" + licznik);
        btnTag.setId(licznik);

        // Level 17 opens once at least 3 of levels 13 to 16 are solved, for example 13, 14 and 16.
        if(s2 >= 3){
            if(d.odczyt_lvl(licznik - 1) == 2){
                btnTag.setTextColor(Color.WHITE);
                btnTag.setBackgroundDrawable(this.getResources().getDrawable(R.drawable.lvl_3_1));
                poziomo.addView(btnTag);

                btnTag.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {

                        Intent intent = new Intent(getBaseContext(), AcLvl.class);
                        intent.putExtra(LVL_BTN, "" + v.getId());
                        startActivity(intent);
                    }
                });
            }
            else{
                btnTag.setTextColor(Color.WHITE);
                btnTag.setBackgroundDrawable(this.getResources().getDrawable(R.drawable.lvl_3_0));
                poziomo.addView(btnTag);

                btnTag.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {

                        Intent intent = new Intent(getBaseContext(), AcLvl.class);
                        intent.putExtra(LVL_BTN, "" + v.getId());
                        startActivity(intent);
                    }
                });
            }
        }
        else{
            // Locked like levels 13 to 16 below their threshold: no listener is attached.
            btnTag.setTextColor(Color.BLACK);
            btnTag.setBackgroundDrawable(this.getResources().getDrawable(R.drawable.lvl_3_0));
            poziomo.addView(btnTag);
        }

        lvl.add(btnTag);

        layout3.addView(poziomo);





    }



}
