/*
 * Shows two text fields and a button; a click reads both fields, hands their text back to the
 * calling activity as the extras "deutsch" and "englisch" with RESULT_OK, and closes this screen.
 */
package de.drarivo.pollpeter.vokabeltrainerlara;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

public class VokabelHinzufuegenActivity extends AppCompatActivity implements View.OnClickListener{

    /**
     * Activity für das Hinzufügen von neuen Vokabeln
     */
    Button berechnen;
    EditText Vokabeldeutsch;
    EditText Vokabelenglisch;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before findViewById runs, because the fields and the button are
        // looked up in it.
        setContentView(R.layout.activity_vokabel_hinzufuegen);

        Vokabeldeutsch = findViewById(R.id.Vokabeldeutsch);
        Vokabelenglisch = findViewById(R.id.Vokabelenglisch);

        berechnen = findViewById(R.id.berechnen);
        berechnen.setOnClickListener(this );
    }

    @Override
    public void onClick(View v) {
        String deutsch = Vokabeldeutsch.getText().toString();
        String englisch=Vokabelenglisch.getText().toString();

        Intent returnIntent = new Intent();
        returnIntent.putExtra("deutsch",deutsch);
        returnIntent.putExtra("englisch", englisch);
        // The result has to be set before finish so that it reaches the caller when this screen
        // closes.
        setResult(Activity.RESULT_OK, returnIntent);
        finish();
    }

}
