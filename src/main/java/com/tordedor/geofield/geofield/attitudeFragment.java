/*
 * Settings screen with a unit spinner, a position-tracking switch and, for language 2, translated
 * labels. The spinner writes the chosen unit through Calculator.setEinheit, and the switch writes
 * its state to MainActivity. Both controls are first set to the stored values, so the screen opens
 * showing the current settings. The first spinner callback is ignored so that opening the screen
 * does not write the unit back. Spinner positions are zero-based, while the stored unit numbers
 * start at 1.
 */
package com.tordedor.geofield.geofield;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CompoundButton;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

public class attitudeFragment extends Fragment {
    private View mView;
    private int selectedItem = 1;
    private int selectedOrdner = 1;
    /**
     * True until the first selection callback after the view is built, which comes from setting
     * the adapter and the initial selection rather than from the user.
     */
    private boolean erstesmal = true;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        erstesmal =true;
        mView = inflater.inflate(R.layout.fragment_attitude, container,
                false);
        //Spinner initialisieren

        Spinner spinner = (Spinner) mView.findViewById(R.id.spinnerEinheit);

        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(getActivity(), R.array.spinnerEinheint, R.layout.spinnerxml);

        adapter.setDropDownViewResource(R.layout.spinnerxml);
        ArrayAdapter<CharSequence> adapterordner = ArrayAdapter.createFromResource(getActivity(), R.array.spinnerOrdner, R.layout.spinnerxml);

        adapter.setDropDownViewResource(R.layout.spinnerxml);

        spinner.setAdapter(adapter);
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {
                // Position 0 is stored as unit 1, so picking the third entry stores unit 3.
                if(!erstesmal){
                    selectedItem = position + 1;
                    Calculator.setEinheit(selectedItem, getActivity());
                }else{
                    erstesmal=false;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parentView) {
            }

        });
        // Shows the stored unit; for example, unit 2 selects position 1.
        spinner.setSelection(Calculator.getEinheit(getActivity()) - 1);
        Switch s = (Switch) mView.findViewById(R.id.switch1);
        s.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                ((MainActivity) getActivity()).setPositionVerfolgen(isChecked);
            }
        });
        // Set after the listener is attached, so restoring a checked state also passes that state
        // back through setPositionVerfolgen.
        s.setChecked(((MainActivity) getActivity()).getPositionVerfolgen());
        // Only language 2 replaces the labels; every other value keeps the texts from the layout.
        setSprache(((MainActivity) getActivity()).getSprachauswahl());

        return mView;
    }
    /**
     * Uses entries 0, 1, 2 and 4 of the array, so it must have at least five.
     */
    private void setSprache(int sprache) {
        if(sprache == 2) {
            String[] text = Sprachen.sattitude(2);
            ((TextView) mView.findViewById(R.id.attitudetext)).setText(text[0].toString());
            ((TextView) mView.findViewById(R.id.surfacecalculation)).setText(text[1].toString());
            ((TextView) mView.findViewById(R.id.autoverfolgung)).setText(text[2].toString());
            ((TextView) mView.findViewById(R.id.textViewsprache)).setText(text[4].toString());
        }
    }
}
