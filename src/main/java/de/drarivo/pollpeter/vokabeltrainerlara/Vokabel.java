/*
 * Holds one word pair, German and English, fixed at construction, plus a flag that starts false
 * and changes only through setGekonnt.
 */
package de.drarivo.pollpeter.vokabeltrainerlara;

public class Vokabel {
    private String deutsch;
    private String englisch;
    private boolean gekonnt;

    public Vokabel(String deutsch, String englisch) {
        this.deutsch = deutsch;
        this.englisch = englisch;
        this.gekonnt = false;
    }

    public String getDeutsch() {
        return deutsch;
    }

    public String getEnglisch() {
        return englisch;
    }

    public boolean getGekonnt() {
        return gekonnt;
    }

    public void setGekonnt(boolean gekonnt) {
        this.gekonnt = gekonnt;
    }
}
