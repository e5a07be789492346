/*
 * Checks the startup import end to end. A MockWebServer serves a semicolon-separated vocabulary
 * file, and the test points the app at it through the vokabeln.url system property. It then starts
 * MainActivity, waits for the import thread and steps through the trainer's words. The property
 * must be set before starten(), and aufraeumen clears it and stops the server so later tests run
 * without it.
 */
package de.drarivo.pollpeter.vokabeltrainerlara;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ImportTest {

    /**
     * JUnit creates a new instance for each test method, so each test gets its own server and
     * aufraeumen shuts down only that one.
     */
    private final MockWebServer server = new MockWebServer();

    @After
    public void aufraeumen() throws Exception {
        System.clearProperty("vokabeln.url");
        server.shutdown();
    }

    @Test
    public void importiertDieZeilenMitSemikolon() throws Exception {
        // Four lines, one of them without a semicolon; the expected sequence below holds no entry
        // for that line, so it is expected to be skipped.
        server.enqueue(new MockResponse().setBody("Hund;dog\nohne Trennzeichen\nKatze;cat\nMaus;mouse\n"));
        server.start();
        System.setProperty("vokabeln.url", server.url("/medien/vokabeln.csv").toString());

        // onCreate starts the import on an unnamed thread; wait until it ends.
        Set<Thread> vorher = new HashSet<>(Thread.getAllStackTraces().keySet());
        MainActivity activity = MainActivityTest.starten();
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            // Java names threads created without a name Thread-N, so this joins only such threads
            // that appeared during start-up, each for at most ten seconds.
            if (!vorher.contains(thread) && thread.getName().startsWith("Thread-")) {
                thread.join(10000);
            }
        }
        // Confirms the import requested exactly the path set in the property, waiting up to ten
        // seconds for that request.
        assertEquals("/medien/vokabeln.csv", server.takeRequest(10, TimeUnit.SECONDS).getPath());

        EditText übersetzung = activity.findViewById(R.id.Übersetzung);
        // Each click on vokabel shows the next word; the fourth expected word is Hund again, so
        // after Maus the trainer starts over at the first imported word.
        for (String wort : new String[] {"Hund", "Katze", "Maus", "Hund"}) {
            activity.findViewById(R.id.vokabel).performClick();
            assertEquals(wort, MainActivityTest.text(activity, R.id.Anzeigetext));
            übersetzung.setText("falsch");
            activity.findViewById(R.id.Überprüfung).performClick();
        }
    }
}
