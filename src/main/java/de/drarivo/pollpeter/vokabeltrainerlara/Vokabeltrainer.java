package de.drarivo.pollpeter.vokabeltrainerlara;

/**
 * Quiz over the word list. The list cursor marks the word currently asked.
 */
public class Vokabeltrainer {
    private List<Vokabel> vokabelliste = new List<>(); /*erzeugt ein Datenobjekt, das nur Vokabel-typen enthalten kann*/
    private int anzahlFehler;
    /**
     * true means a German answer is expected, because the English word was shown.
     */
    private boolean deutsch;

    /*Vokabel hinzufuegen*/
    public void vokabelHinzufuegen(String deutschesWort, String englischesWort) {
        Vokabel vokabel = new Vokabel(deutschesWort, englischesWort);
        vokabelliste.append(vokabel);
        // Every addition puts the cursor back on the first word, so the quiz starts over.
        vokabelliste.toFirst();
    }

    /*gibVokabel*/
    public String gibVokabel(String sprache){
        // At the end of the list the quiz starts again at the first word.
        if (!vokabelliste.hasAccess()) {        /* sobald kein Zugriff mehr besteht (Ende der Liste erreicht) */
            vokabelliste.toFirst();             /* geht man wieder zum Ersten */
        }
        // Skips words already known. The list must hold at least one word, or getContent() returns
        // null here.
        boolean vonVorn = false;                          /* ob schon einmal wieder beim Ersten angesetzt wurde */
        while (vokabelliste.getContent().getGekonnt()) {  /*folgendes wird ausgeführt, wenn die anfangs gewählte Vokabel schon gekonnt ist */
            vokabelliste.next();
            if (!vokabelliste.hasAccess() && !vonVorn) {  /* am Ende der Liste einmal wieder beim Ersten ansetzen */
                vonVorn = true;
                vokabelliste.toFirst();
            }
            if (!vokabelliste.hasAccess()) {              /* sollte man mit dem nächsten Element nicht mehr bei einem zugang gelangen */
                break;                                    /*  so wird der while-Schleifen-befehl abgebrochen */
            }                                             /* sollte ein Zugriff möglich sein, so wird dieses Element (und nicht das alte) jetzt abgefragt. In der */
        }                                                 /* while-Schleife kann ein Element nur gekonnt sein, wenn ein Zugriff */
        // If every word is known, the result is "".
        if (vokabelliste.hasAccess()) {                 /* noch möglich und somit sichergestellt ist. "hasAccess" ist aber wichtig, um den "break" Befehl zu verstehen */
            // sprache is compared with ==, so it must be one of these literals, as gibSprache()
            // returns them.
            if (sprache == "deutsch" || sprache == "Deutsch") {
                // The German word is shown, so sagVokabel expects the English one.
                deutsch = false;
                return vokabelliste.getContent().getDeutsch();
            } else if (sprache == "englisch" || sprache == "Englisch") {
                deutsch = true;
                return vokabelliste.getContent().getEnglisch();
            }
        }
        return "";
    }

    /*sagVokabel*/
    public String sagVokabel(String eingabe) {
        if (!vokabelliste.hasAccess()) {        /* nach dem Ende der Liste wieder beim Ersten ansetzen */
            vokabelliste.toFirst();
        }
        // The match is exact and case-sensitive. For example, "Dog" for "dog" counts as wrong.
        if ((!deutsch && eingabe.equals(vokabelliste.getContent().getEnglisch())) ||   /*liegt deutsch auf falsch, und die Eingabe entspricht der englischen Vokabel oder*/
                (deutsch && eingabe.equals(vokabelliste.getContent().getDeutsch()))) { /*liegt deutsch auf wahr, und die Eingabe entspricht der deutschen Vokabel*/
                vokabelliste.getContent().setGekonnt(true);                            /*somit ist die Vokabel "gekonnt", und es wird eine Nachricht zurückgesendet, die bestätigt,
                                                        dass die Übersetzung korrekt war*/

                vokabelliste.next();                                                   /* und es wird beim nächsten element zur abfrage ansetzen */
                            return "Das war die richtige Uebersetzung. Gut gemacht!";
        } else {                                                                /* sobald die Übersetzung falsch war, wird die Anzahl der Fehlversuche um 1 hochgesetzt */
            // Only wrong answers are counted. The cursor moves on in both branches.
            anzahlFehler ++;                                                                 /* und es beginnt mit dem nächsten element die Abfrage */
            vokabelliste.next();
            return "Das war die falsche Uebersetzung";
        }
    }

    /* Statistik, liefert die Anzahl der Fehler, sobald alle Vokabeln gekonnt sind, sonst 0*/
    public int statistik() {
        // Moves the cursor, so the next question starts at the first unknown word. Example: three
        // words, all known, two wrong tries before gives 2.
        vokabelliste.toFirst();
        int weiter=1;                                   /*steuert, wann die folgende while Schleife abgebrochen wird */
        while (weiter == 1) {
            if( vokabelliste.hasAccess() && vokabelliste.getContent().getGekonnt()) {                   /* solange ein Zugriff besteht und die Vokabel richtig beantwortet wurde */
                vokabelliste.next();                          /*geht die methode das nächste element ab, */
            } else {
                /*sonst ist das Ende der Liste oder eine nicht gekonnte Vokabel erreicht*/
                weiter=0;
            }
        }
        // Stopping on a word that is not yet known yields 0.
        if (vokabelliste.hasAccess()){
            return 0;                                   /*es liegt ein Element vor, das nicht gekonnt ist*/
        } else {
            return anzahlFehler;
            /* alle Vokabeln sind gekonnt, ausgabe der anzahl der Fehler */
        }
    }
}
