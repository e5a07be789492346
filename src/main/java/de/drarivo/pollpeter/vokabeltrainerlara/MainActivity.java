package de.drarivo.pollpeter.vokabeltrainerlara;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.io.IOException;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Main screen. It shows a word, checks the typed translation, opens the add screen and loads words
 * from a CSV file at start.
 */
public class MainActivity extends AppCompatActivity implements View.OnClickListener{
    TextView Anzeige;
    Button vokabel;
    Button überprüfen;
    EditText übersetzung;
    TextView ausgabe;
    /**
     * Words are held only in this object's memory.
     */
    Vokabeltrainer vokabeltrainer=new Vokabeltrainer();
    OkHttpClient client = new OkHttpClient();
    Switch englischAktiviert;
    /**
     * Request code that onActivityResult checks for results of the add screen.
     */
    int HINZUFUEGEN_AKTIVITAET = 1;
    ImageButton hinzufuegenKnopf;


    /**
     * Startmethode.
     * Definiert, welche Komponenten angezeigt und genutzt
     * werden, sobald man in die Anwendung eintritt
     *
     * @param savedInstanceState Bundle
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        Anzeige = findViewById(R.id.Anzeigetext);

        //Englisch-Schalter
        englischAktiviert = findViewById(R.id.englischAktiviert);

        //Button "Neue Vokabel", dazu muss man etwas machen,wenn es angeklickt wird
        vokabel = findViewById(R.id.vokabel); //definiert "vokabel"
        vokabel.setOnClickListener(this); //setzt den Ausführungsbereich auf diese Methode

        übersetzung = findViewById(R.id.Übersetzung); //importiert die Eingabe, die man in der Anwendung tippt

        überprüfen = findViewById(R.id.Überprüfung);

        ausgabe = findViewById(R.id.Ausgabe);

        //Gehört zum Button definieren der Überprüfung
        überprüfen.setOnClickListener(this); //setzt den Ausführungsbereich auf diese Methode

        //Hinzufügen-Knopf, dazu muss man etwas machen,wenn es angeklickt wird
        hinzufuegenKnopf = findViewById(R.id.hinzufuegenKnopf); //definiert "hinzufuegenKnopf"
        hinzufuegenKnopf.setOnClickListener(this); //setzt den Ausführungsbereich auf diese Methode

        //EditorActionListener
        übersetzung.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the Done key of the keyboard triggers a check.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    tastaturSchliessen();
                    vokabelUeberpruefen();
                }
                // Returning false lets the editor also run its default handling of the action.
                return false;
            }
        });

        //Externe Vokabeln importieren
        Thread thread = new Thread(() -> {
            try {
                verarbeiteInhalt(gibInhalt(System.getProperty("vokabeln.url", "https://trainer.example/medien/vokabeln.csv")));
            } catch (IOException e) {
                // On a network error only the trace is printed. The list then contains only words
                // added by hand.
                e.printStackTrace();
            }
        });

        thread.start();
   }

    /**
     * Komponenten der Anwendung lösen eine Methode aus,
     * sobald man das Gerät anklickt
     *
     * @param v - angeklickte Komponente
     */


    @Override
    public void onClick (View v){
        if (v.getId() == R.id.vokabel){
            Anzeige.setText(vokabeltrainer.gibVokabel(gibSprache()));

        } else if(v.getId() == R.id.Überprüfung){
            vokabelUeberpruefen();
        } else if(v.getId() == R.id.hinzufuegenKnopf){
            Intent switchIntent = new Intent(MainActivity.this, VokabelHinzufuegenActivity.class);
            // The result comes back through onActivityResult with HINZUFUEGEN_AKTIVITAET.
            startActivityForResult(switchIntent, HINZUFUEGEN_AKTIVITAET);
        }
    }

    /**
     * Methode:
     * Überprüft und liest Ausgabe des Vokabeltrainer aus
     */
    private void vokabelUeberpruefen(){
        String eingabe =übersetzung.getText().toString();
        String loesung=vokabeltrainer.sagVokabel(eingabe);
        ausgabe.setText(loesung);
    }
    /**
     * Dient nur der Übergabe von Daten zwischen
     * Haupt-Activity und der Hinzufügen-Activity
     */
    @Override
    protected void onActivityResult(int requestCode, int returnCode, Intent data) {
        super.onActivityResult(requestCode, returnCode, data);

        if (requestCode == HINZUFUEGEN_AKTIVITAET) {
            switch (returnCode) {
                // Only RESULT_OK is handled. On cancel, data may be null and is not read.
                case Activity.RESULT_OK:
                    // These keys must match those set in VokabelHinzufuegenActivity.onClick.
                    String deutsch = data.getStringExtra("deutsch");
                    String englisch = data.getStringExtra("englisch");
                    vokabeltrainer.vokabelHinzufuegen(deutsch, englisch);
                    break;
            }
        }
    }

    /**
     * Versteckt Bildschirm-Tastatur
     */
    void tastaturSchliessen() {
        View view = this.getCurrentFocus();
        // getCurrentFocus() returns null when no view has focus. In that case there is nothing to
        // hide.
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0); }
    }


    /**
     * Prüft, welcher Switch ausgewählt wurde
     * und gibt daraufhin das Ergebnis zurück
     */
    public String gibSprache (){
        // gibVokabel compares against exactly these literals, so they must stay the same.
        if (englischAktiviert.isChecked()){
            return "englisch";
        } else {
            return "deutsch";
        }
    }

    String gibInhalt(String url) throws IOException { //lädt von der url Vokabeln, in try Block
        // Blocking call, so it must not run on the main thread.
        Request request = new Request.Builder().url(url).build();
        //mit try-Block muss man nicht close machen außerhalb machen
        try (Response response = client.newCall(request).execute()) {
            return response.body().string();
        }
    }

    void verarbeiteInhalt(String inhalt){
        // Each line holds one pair, "deutsch;englisch". For example, "Hund;dog" gives ["Hund",
        // "dog"].
        String[] lines = inhalt.split("\n");
        for (String line:lines) {
            // A line without ";" (also an empty line) gives one field. The exception on vocab[1]
            // is caught and the line is skipped. Fields after the second are ignored.
            String[] vocab = line.split(";");
            try {
                vokabeltrainer.vokabelHinzufuegen(vocab[0], vocab[1]);
            } catch (NullPointerException | ArrayIndexOutOfBoundsException e){}

        }
    }

}
