/*
 * Tests the project's own List and its cursor model: toFirst, next and toLast move a current node,
 * and remove and insert act on it. liste builds a list with the cursor on the first element.
 * inhalt rereads the list from the first node and moves the cursor, so any check of the cursor
 * must come before inhalt is called.
 */
package de.drarivo.pollpeter.vokabeltrainerlara;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ListTest {

    private static List<String> liste(String... inhalte) {
        List<String> liste = new List<>();
        for (String inhalt : inhalte) {
            liste.append(inhalt);
        }
        liste.toFirst();
        return liste;
    }

    /** Walks the list from first to the end, at most ten nodes, so that a cycle shows. */
    private static String inhalt(List<String> liste) {
        StringBuilder inhalt = new StringBuilder();
        liste.toFirst();
        for (int i = 0; i < 10 && liste.hasAccess(); i++) {
            inhalt.append(liste.getContent());
            liste.next();
        }
        return inhalt.toString();
    }

    @Test
    public void removeLoeschtDenAktuellenKnoten() {
        List<String> liste = liste("a", "b", "c");
        liste.next();
        liste.remove();
        // After b is removed, the cursor sits on its successor c.
        assertEquals("c", liste.getContent());
        assertEquals("ac", inhalt(liste));

        liste.toFirst();
        liste.remove();
        // Removing the first node makes its successor the new first node.
        assertEquals("c", liste.getFirst());
        liste.remove();
        assertTrue(liste.isEmpty());

        liste = liste("a", "b");
        liste.toLast();
        liste.remove();
        assertEquals("a", liste.getLast());
        // Appending after the last node was removed checks that the end moved back to a, so d
        // follows it.
        liste.append("d");
        assertEquals("ad", inhalt(liste));
    }

    @Test
    public void insertFuegtHinterDemAktuellenKnotenEin() {
        List<String> liste = liste("a", "b", "c");
        // With the cursor on a, x goes directly behind it.
        liste.insert("x");
        assertEquals("axbc", inhalt(liste));
        liste.toLast();
        // Inserting behind the last node must also move the end, which getLast reports.
        liste.insert("y");
        assertEquals("y", liste.getLast());
        assertEquals("axbcy", inhalt(liste));
    }
}
