/*
 * Checks Vokabeltrainer without Android using two words. The first round runs in German with the
 * answers "Dog" and "cat". The second round runs in English, and each answer is the other word's
 * German. statistik is expected to read 0 after the first round and 2 after the second.
 */
package de.drarivo.pollpeter.vokabeltrainerlara;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class VokabeltrainerTest {

    @Test
    public void statistikZaehltFehlerErstWennAlleGekonntSind() {
        Vokabeltrainer trainer = new Vokabeltrainer();
        trainer.vokabelHinzufuegen("Hund", "dog");
        trainer.vokabelHinzufuegen("Katze", "cat");

        trainer.gibVokabel("deutsch");
        trainer.sagVokabel("Dog");
        trainer.gibVokabel("deutsch");
        trainer.sagVokabel("cat");
        assertEquals(0, trainer.statistik());

        // Expecting dog shows that the trainer starts over at Hund after Katze.
        assertEquals("dog", trainer.gibVokabel("englisch"));
        trainer.sagVokabel("Katze");
        trainer.gibVokabel("englisch");
        trainer.sagVokabel("Hund");
        assertEquals(2, trainer.statistik());
    }
}
