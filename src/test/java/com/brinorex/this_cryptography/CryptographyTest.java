/*
 * Robolectric tests that drive the screens end to end: they start activities with real intents,
 * click views by id, and read which activity the click asked to start from the shadow's record of
 * started intents. Progress is written and read through Dane, so a test that stores levels also
 * changes what a chooser created later in that test unlocks.
 */
package com.brinorex.this_cryptography;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CryptographyTest {

    private final Context context = RuntimeEnvironment.getApplication();

    private <T extends Activity> T start(Class<T> c, Intent intent) {
        // setup() runs the activity through create, start and resume and makes it visible, so
        // views exist and click handlers are wired before the caller touches them.
        return Robolectric.buildActivity(c, intent).setup().get();
    }

    private AcLvl level(String nr) {
        // The level number travels as a string extra under AcWyborLvl.LVL_BTN, the same key and
        // form the chooser puts in the intent it starts.
        return start(AcLvl.class, new Intent(context, AcLvl.class).putExtra(AcWyborLvl.LVL_BTN, nr));
    }

    /** Clicks the button with the view id and returns the activity that it starts, or null. */
    private Intent click(Activity a, int id) {
        a.findViewById(id).performClick();
        // getNextStartedActivity removes and returns the oldest recorded start, so it gives null
        // when the click started nothing, and each call uses one up.
        return shadowOf(a).getNextStartedActivity();
    }

    private void assertOpens(Class<?> c, Intent started) {
        // Compares class names from the intent's component, so only explicit intents match; a null
        // intent fails here, which is why locked clicks are checked with assertNull instead.
        assertEquals(c.getName(), started.getComponent().getClassName());
    }

    /** Types the answer on the level and returns the result screen that the check opens. */
    private Intent answer(String nr, String typed) {
        AcLvl a = level(nr);
        ((EditText) a.findViewById(R.id.odpowiedz)).setText(typed);
        return click(a, R.id.przycisk);
    }

    @Test
    public void startOpensTheLevelChooser() {
        // The package manager's launch intent shows that AcMain is the manifest's launcher, and
        // the same intent then starts it.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertOpens(AcMain.class, launch);
        assertOpens(AcWyborLvl.class, click(start(AcMain.class, launch), R.id.przycisk));
    }

    @Test
    public void chooserOpensOnlyUnlockedLevels() {
        AcWyborLvl a = start(AcWyborLvl.class, null);
        // The chooser's buttons are found by numeric view ids equal to their level numbers; id 1
        // starts level "1".
        assertEquals(17, a.lvl.size());
        Intent started = click(a, 1);
        assertOpens(AcLvl.class, started);
        assertEquals("1", started.getStringExtra(AcWyborLvl.LVL_BTN));
        // With no stored progress, levels 13 and 17 are locked, so clicking them records no start.
        assertNull(click(a, 13));
        assertNull(click(a, 17));
    }

    @Test
    public void backFromChooserOpensMainMenu() {
        AcWyborLvl a = start(AcWyborLvl.class, null);
        // Back from the chooser explicitly starts AcMain, as the recorded start shows, rather than
        // only finishing.
        a.onBackPressed();
        assertOpens(AcMain.class, shadowOf(a).getNextStartedActivity());
    }

    @Test
    public void levelShowsItsTexts() {
        AcLvl a = level("1");
        assertEquals(context.getString(R.string.l1_tytul), a.tytulTV.getText().toString());
        // Key and task are shown upper-cased, while the title is shown as stored.
        assertEquals(context.getString(R.string.l1_klucz).toUpperCase(), a.trescTV.getText().toString());
        assertEquals(context.getString(R.string.l1_zadanie).toUpperCase(), a.zadanieTV.getText().toString());
        assertEquals(context.getString(R.string.alfabet), ((TextView) a.findViewById(R.id.alfabet)).getText().toString());

        // Level 16 swaps in a different alphabet string drawn in red.
        TextView alfabet = level("16").findViewById(R.id.alfabet);
        assertEquals(context.getString(R.string.alfabet_r), alfabet.getText().toString());
        assertEquals(Color.RED, alfabet.getCurrentTextColor());
    }

    @Test
    public void answerIsCheckedAndProgressStored() {
        // Spaces around the answer and lower case are added to the stored answer, so the check has
        // to trim and ignore case to accept it.
        String right = "  " + context.getString(R.string.l1_odp).toLowerCase() + " ";
        assertOpens(AcOk.class, answer("1", right));
        // Solving level 1 stores 2 at index 0, so Dane counts levels from zero.
        assertEquals(2, new Dane(context).odczyt_lvl(0));

        assertOpens(AcZle.class, answer("2", "wrong answer"));
        assertOpens(AcZle.class, answer("2", ""));
        // Wrong and empty answers on level 2 leave index 1 at 0: nothing is stored on failure.
        assertEquals(0, new Dane(context).odczyt_lvl(1));

        // A later wrong answer does not lower a level already solved; index 0 stays 2.
        assertOpens(AcZle.class, answer("1", "wrong answer"));
        assertEquals(2, new Dane(context).odczyt_lvl(0));
    }

    @Test
    public void resultScreensLeadOn() {
        assertOpens(AcWyborLvl.class, click(start(AcOk.class, null), R.id.przycisk));
        AcZle zle = start(AcZle.class, null);
        zle.findViewById(R.id.przycisk).performClick();
        // The retry button starts nothing and finishes AcZle, which isFinishing confirms.
        assertTrue(zle.isFinishing());
    }

    @Test
    public void laterLevelsUnlockByStoredProgress() {
        Dane d = new Dane(context);
        // With indexes 0 to 5 solved, level 13 stays locked; also solving index 6 unlocks it.
        for (int i = 0; i < 6; i++) {
            d.zapisz_lvl(i, 2);
        }
        assertNull(click(start(AcWyborLvl.class, null), 13));
        d.zapisz_lvl(6, 2);
        assertOpens(AcLvl.class, click(start(AcWyborLvl.class, null), 13));

        d.zapisz_lvl(12, 2);
        d.zapisz_lvl(13, 2);
        // Level 17 stays locked with indexes 12 and 13 solved and opens once index 14 is solved
        // too; indexes 7 to 11 are never stored in this test.
        assertNull(click(start(AcWyborLvl.class, null), 17));
        d.zapisz_lvl(14, 2);
        assertOpens(AcLvl.class, click(start(AcWyborLvl.class, null), 17));
    }
}
