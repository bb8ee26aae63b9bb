/*
 * Lets the user pick one of five bundled ring tones from a spinner and turn ringing on or off. The
 * ring switch is loaded from and saved to PreferencesDB under "RingMode" as "ON" or "OFF". The
 * save button writes the chosen tone's raw resource id into the private "MyPref" SharedPreferences
 * file. The spinner listener keeps index current, and the save button reads it, so whatever is
 * selected when the button is pressed is what gets stored.
 */
package com.galnero.phone.clap.lost.phone.finder;

import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

public class toneselection extends AppCompatActivity {
    public static MediaPlayer mp;
    /**
     * Spinner position of the chosen tone. It starts at 0, so a save before the spinner reports
     * any selection stores the first tone.
     */
    int index;
    Spinner sp;
    Button saveButton;
    Switch ringSwitch;
    PreferencesDB sharedPref;
    /**
     * Name of the SharedPreferences file the save button writes tone ids into. It is separate from
     * the PreferencesDB store that holds RingMode.
     */
    public static final String MyPREFERENCES = "MyPref";
    /**
     * Display names for the spinner. Their order sets the positions that the save button's switch
     * relies on.
     */
    String[] toneNames = new String[]{"Nokia", "HTC", "SamSung", "Iphone", "Sony"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_toneselection);
        sp = findViewById(R.id.spinnerview);
        saveButton = findViewById(R.id.btnPlay);
        ArrayAdapter adapter = new ArrayAdapter(this,
                android.R.layout.simple_spinner_item, toneNames);
        sp.setAdapter(adapter);
        SharedPreferences sharedPreferences = getApplicationContext().getSharedPreferences(MyPREFERENCES, MODE_PRIVATE);
        // One editor is made here and reused by every save click. Each commit writes its change
        // synchronously before the toast appears.
        final SharedPreferences.Editor editor = sharedPreferences.edit();
        sharedPref = new PreferencesDB(this);
        ringSwitch = findViewById(R.id.swRing);
        // Only "ON" and "OFF" change the switch. Any other stored value leaves it in whatever
        // state the layout gives it.
        String ringMode = sharedPref.getString("RingMode");
        if (ringMode.equals("ON")) {
            ringSwitch.setChecked(true);
        } else if (ringMode.equals("OFF")) {
            ringSwitch.setChecked(false);
        }
        // The listener is attached after the saved state is restored, so restoring it does not
        // write RingMode back or show a toast.
        ringSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // This reads the switch itself rather than isChecked. Both hold the same value
                // inside this callback.
                if (ringSwitch.isChecked()) {
                    sharedPref.setString("RingMode", "ON");
                    Toast.makeText(toneselection.this, "Your Ring is Enabled", Toast.LENGTH_SHORT).show();
                } else {
                    sharedPref.setString("RingMode", "OFF");
                    Toast.makeText(toneselection.this, "Your Ring is Disabled", Toast.LENGTH_SHORT).show();
                }
            }
        });
        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // index is a position in toneNames, so the case order must match that array: 0 is
                // "Nokia" and 4 is "Sony". Each case stores a raw resource id under its own key,
                // so choosing another tone leaves keys saved earlier in place.
                switch (index) {
                    case 0:
                        // For example, choosing "Iphone" sets index to 3, so the "Emergency" key
                        // receives R.raw.iphone and the toast names "Iphone".
                        editor.putInt("Bell", R.raw.nokia);
                        editor.commit();
                        Toast.makeText(toneselection.this, "Ring Tone Save Succesfully" + toneNames[index], Toast.LENGTH_SHORT).show();
                        break;
                    case 1:
                        editor.putInt("Buzz", R.raw.htctone);
                        editor.commit();
                        Toast.makeText(toneselection.this, "Ring Tone Save Succesfully  " + toneNames[index], Toast.LENGTH_SHORT).show();
                        break;
                    case 2:
                        editor.putInt("Drum", R.raw.samsung);
                        editor.commit();
                        Toast.makeText(toneselection.this, "Ring Tone Save Succesfully  " + toneNames[index], Toast.LENGTH_SHORT).show();
                        break;
                    case 3:
                        editor.putInt("Emergency", R.raw.iphone);
                        editor.commit();
                        Toast.makeText(toneselection.this, "Ring Tone Save Succesfully  " + toneNames[index], Toast.LENGTH_SHORT).show();
                        break;
                    case 4:
                        editor.putInt("Sirren", R.raw.sonytone);
                        editor.commit();
                        Toast.makeText(toneselection.this, "Ring Tone Save Succesfully  " + toneNames[index], Toast.LENGTH_SHORT).show();
                        break;
                }
            }
        });


        sp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // getSelectedItemPosition gives the same position as i here, so index always
                // matches the entry just chosen in toneNames.
                index = sp.getSelectedItemPosition();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }
}
