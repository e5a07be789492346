/*
 * Drives MainActivity under Robolectric through its views. The tests cover starting from the
 * launcher intent and showing a word in German or English depending on the switch. They also cover
 * rating answers from the check button and from the keyboard's Done action, and adding a pair
 * through VokabelHinzufuegenActivity and its result. starten and text are shared helpers, which
 * ImportTest also uses.
 */
package de.drarivo.pollpeter.vokabeltrainerlara;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.Switch;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /** Starts MainActivity as the launcher does, through the manifest's MAIN/LAUNCHER entry. */
    static MainActivity starten() {
        Context context = RuntimeEnvironment.getApplication();
        // Uses the manifest's launch entry rather than naming the activity class directly.
        Intent start = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // setup() runs create, start and resume, so onCreate has wired the views before the caller
        // clicks anything.
        return Robolectric.buildActivity(MainActivity.class, start).setup().get();
    }

    /**
     * Casts the view to TextView, so id must name a TextView or a subclass such as EditText.
     */
    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void startZeigtAlleAnsichten() {
        Context context = RuntimeEnvironment.getApplication();
        // The launch entry must resolve to MainActivity itself.
        assertEquals(MainActivity.class.getName(), context.getPackageManager()
                .getLaunchIntentForPackage(context.getPackageName()).getComponent().getClassName());
        MainActivity activity = starten();
        // A null drawable would mean the button's image was not set.
        assertNotNull(((ImageButton) activity.findViewById(R.id.hinzufuegenKnopf)).getDrawable());
        int[] ids = {R.id.Anzeigetext, R.id.englischAktiviert, R.id.vokabel, R.id.Übersetzung,
                R.id.Überprüfung, R.id.Ausgabe, R.id.hinzufuegenKnopf};
        for (int id : ids) {
            assertNotNull(activity.findViewById(id));
        }
    }

    @Test
    public void neueVokabelZeigtDeutschOderEnglisch() {
        MainActivity activity = starten();
        // Adds the word directly to the activity's vokabeltrainer field, bypassing the add screen.
        activity.vokabeltrainer.vokabelHinzufuegen("Hund", "dog");
        activity.findViewById(R.id.vokabel).performClick();
        assertEquals("Hund", text(activity, R.id.Anzeigetext));
        ((Switch) activity.findViewById(R.id.englischAktiviert)).setChecked(true);
        activity.findViewById(R.id.vokabel).performClick();
        assertEquals("dog", text(activity, R.id.Anzeigetext));
    }

    @Test
    public void ueberpruefungUndFertigTasteBewertenDieAntwort() {
        MainActivity activity = starten();
        activity.vokabeltrainer.vokabelHinzufuegen("Hund", "dog");
        activity.vokabeltrainer.vokabelHinzufuegen("Katze", "cat");
        activity.vokabeltrainer.vokabelHinzufuegen("Maus", "mouse");
        EditText übersetzung = activity.findViewById(R.id.Übersetzung);

        // Words come up in the order they were added: Hund, then Katze, then Maus.
        activity.findViewById(R.id.vokabel).performClick();
        übersetzung.setText("dog");
        activity.findViewById(R.id.Überprüfung).performClick();
        assertEquals("Das war die richtige Uebersetzung. Gut gemacht!", text(activity, R.id.Ausgabe));

        activity.findViewById(R.id.vokabel).performClick();
        assertEquals("Katze", text(activity, R.id.Anzeigetext));
        // An empty answer is rated wrong; the keyboard's Done action triggers the same check as
        // the button.
        übersetzung.setText("");
        übersetzung.onEditorAction(EditorInfo.IME_ACTION_DONE);
        assertEquals("Das war die falsche Uebersetzung", text(activity, R.id.Ausgabe));

        activity.findViewById(R.id.vokabel).performClick();
        übersetzung.setText("mouse");
        übersetzung.onEditorAction(EditorInfo.IME_ACTION_DONE);
        assertEquals("Das war die richtige Uebersetzung. Gut gemacht!", text(activity, R.id.Ausgabe));
    }

    @Test
    public void hinzufuegenGibtDasPaarZurueck() {
        MainActivity activity = starten();
        activity.findViewById(R.id.hinzufuegenKnopf).performClick();
        // Robolectric records the startActivityForResult call instead of starting the activity, so
        // the test builds the add screen itself from that intent.
        ShadowActivity.IntentForResult gestartet = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(VokabelHinzufuegenActivity.class.getName(), gestartet.intent.getComponent().getClassName());

        VokabelHinzufuegenActivity hinzufuegen =
                Robolectric.buildActivity(VokabelHinzufuegenActivity.class, gestartet.intent).setup().get();
        ((EditText) hinzufuegen.findViewById(R.id.Vokabeldeutsch)).setText("Baum");
        ((EditText) hinzufuegen.findViewById(R.id.Vokabelenglisch)).setText("tree");
        // The button with id berechnen confirms the pair and must finish the add screen.
        hinzufuegen.findViewById(R.id.berechnen).performClick();
        assertTrue(hinzufuegen.isFinishing());

        // Handing back the started intent lets Robolectric match the request code; the result code
        // and data are what the add screen set before finishing.
        shadowOf(activity).receiveResult(gestartet.intent, shadowOf(hinzufuegen).getResultCode(),
                shadowOf(hinzufuegen).getResultIntent());
        activity.findViewById(R.id.vokabel).performClick();
        // Baum is the only word added in this test, so the next click must show it.
        assertEquals("Baum", text(activity, R.id.Anzeigetext));
    }
}
