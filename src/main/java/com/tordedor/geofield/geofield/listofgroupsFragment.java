/*
 * Builds a list with one row per group returned by MainActivity.getObjectdatas(). Each row shows
 * the group's name and has edit, info and delete buttons. Every button's view id is set to its
 * group's id, so the shared click listeners read v.getId() to know which group to pass to
 * MainActivity. A delete first opens a confirmation dialog held in the dialog field. After a
 * confirmed delete, the fragment detaches and reattaches itself so the list is built again. When
 * the language selection is 2, texts are replaced with strings from Sprachen.
 */
package com.tordedor.geofield.geofield;

import android.app.Dialog;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import org.json.JSONException;

public class listofgroupsFragment extends Fragment {
    /**
     * Filled in onCreateView and read again each time the delete dialog opens, so the dialog uses
     * the current data.
     */
    private GPSGroup[] group; //List of all Groups
    /**
     * Created by deleteonclick and cancelled by deletegroup and notdelete, so those two listeners
     * depend on a dialog having been opened first.
     */
    public Dialog dialog; //Dialog to confirm
    private View mView; //View of the fragment
    private LinearLayout layout; //Container for the group rows

    public listofgroupsFragment() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.fragment_listofgroups, container, false);
        layout = mView.findViewById(R.id.listview);
        try {
            group = MainActivity.getObjectdatas(); //all groups
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // -2 is WRAP_CONTENT. This one params object is shared by every button bar and every
        // button, and ALIGN_PARENT_RIGHT takes effect only where the parent is a RelativeLayout,
        // which is the row.
        RelativeLayout.LayoutParams buttonparams = new RelativeLayout.LayoutParams(-2, -2); //params of the button
        buttonparams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        // -1 is MATCH_PARENT, so the name text spans the whole row. This object is also shared by
        // every row's text view.
        final RelativeLayout.LayoutParams textparam = new RelativeLayout.LayoutParams(-1, -2); //params of the textview
        textparam.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        textparam.addRule(RelativeLayout.CENTER_VERTICAL);
        /////////////////////////// Listener
        View.OnClickListener infotogroup = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((MainActivity)getActivity()).toTotalGroupView(v.getId());
            }
        }; //toTotalGroupView
        View.OnClickListener deletegroup = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shows entry 1 of Sprachen.ssaveddeletedchanged for the current language before
                // the group is deleted.
                Toast toast = Toast.makeText(getActivity(),Sprachen.ssaveddeletedchanged(((MainActivity)getActivity()).getSprachauswahl())[1],Toast.LENGTH_LONG);
                toast.show();
                dialog.cancel();
                // v is the dialog's yes button, whose id was set to the chosen group's id in
                // deleteonclick, so the group removed is the one the dialog was opened for.
                MainActivity.deleteGroup(v.getId());
                // Rebuilds the view so the deleted group's row disappears.
                refresh();
            }
        }; //button to delete the group
        View.OnClickListener notdelete = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
            }
        }; //button to not delete the group
        View.OnClickListener deleteonclick = new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                // A new dialog is made on every click and replaces the previous one in the field.
                dialog = new Dialog(getContext());
                dialog.setContentView(R.layout.dialog_loeschen);
                FloatingActionButton yes = dialog.findViewById(R.id.yes);
                yes.setOnClickListener(deletegroup);
                FloatingActionButton no = dialog.findViewById(R.id.no);
                no.setOnClickListener(notdelete);
                dialog.show();
                int sprache = ((MainActivity)getActivity()).getSprachauswahl();
                // Language 1 keeps the layout's own dialog texts. Language 2 sets textView1 and
                // textView2 to entries 3 and 4.
                switch (sprache){
                    case 1:
                        break;
                    case 2:
                        String[] sprachtext = Sprachen.ssaveddeletedchanged(((MainActivity)getActivity()).getSprachauswahl());
                        TextView text = dialog.findViewById(R.id.textView1);
                        text.setText(sprachtext[3]);
                        text = dialog.findViewById(R.id.textView2);
                        text.setText(sprachtext[4]);
                        break;
                }
                try {
                    group = MainActivity.getObjectdatas();
                    TextView name = dialog.findViewById(R.id.groupname);
                    int value = 0;
                    // Linear search for the clicked group's index; if several ids match, the last
                    // one wins. For example, with ids {5, 9}, clicking the button with id 9 gives
                    // value 1.
                    for (int i = 0; i < group.length; i++) {
                        if (group[i].getGroupid() == v.getId()) value = i;
                    }
                    name.setText(group[value].getName());
                    // Puts the group id on the yes button so that deletegroup can read it back
                    // from v.getId().
                    yes.setId((int) group[value].getGroupid());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }; //open the dialog to delete a specific group
        View.OnClickListener editclick = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((MainActivity)getActivity()).goup(v.getId());
            }
        }; //Open the edit view of the group
        /////////////////////////// Ablauf
        for (GPSGroup group1: group) {
            // One row per group: this horizontal bar holds the three buttons, and it is placed
            // inside a RelativeLayout together with the name text.
            LinearLayout linearLayout = new LinearLayout(getContext());
            linearLayout.setOrientation(LinearLayout.HORIZONTAL);
            // Uses buttonparams so the whole button bar is aligned to the right edge of the row.
            linearLayout.setLayoutParams(buttonparams);
            RelativeLayout relativeLayout = new RelativeLayout(getContext());
            relativeLayout.setLayoutParams(new LinearLayout.LayoutParams(-2,-2));
            relativeLayout.setBackground(getResources().getDrawable(R.color.graytrans));
            /////////////////////////// button edit
            FloatingActionButton editbutton = new FloatingActionButton(getContext());
            editbutton.setBackgroundTintList(ContextCompat.getColorStateList(getActivity(), R.color.colorPrimary));
            editbutton.setImageResource(android.R.drawable.ic_menu_edit);
            editbutton.setLayoutParams(buttonparams);
            editbutton.clearColorFilter();
            editbutton.setLayoutParams(buttonparams);
            // The group id becomes the view id that editclick reads.
            editbutton.setId((int) group1.getGroupid());
            editbutton.setOnClickListener(editclick);
            linearLayout.addView(editbutton);
            ///////////////////////////button info
            FloatingActionButton infobutton = new FloatingActionButton(getContext());
            infobutton.setBackgroundTintList(ContextCompat.getColorStateList(getActivity(), R.color.infoblue));
            infobutton.setImageResource(android.R.drawable.ic_dialog_info);
            infobutton.setLayoutParams(buttonparams);
            infobutton.clearColorFilter();
            infobutton.setLayoutParams(buttonparams);
            // The same id on the info button lets infotogroup open this group's details.
            infobutton.setId((int) group1.getGroupid());
            infobutton.setOnClickListener(infotogroup);
            linearLayout.addView(infobutton);
            ///////////////////////////button delete
            FloatingActionButton deletebutton = new FloatingActionButton(getContext());
            deletebutton.setBackgroundTintList(ContextCompat.getColorStateList(getActivity(), R.color.colorError));
            deletebutton.setImageResource(android.R.drawable.ic_menu_delete);
            deletebutton.setLayoutParams(buttonparams);
            deletebutton.setLayoutParams(buttonparams);
            // The delete button also carries the group id, which deleteonclick uses to find the
            // group's name.
            deletebutton.setId((int) group1.getGroupid());
            deletebutton.setOnClickListener(deleteonclick);
            linearLayout.addView(deletebutton);
            ///////////////////////////text
            TextView textView = new TextView(getActivity());
            textView.setText(" " + group1.getName());
            textView.setTextSize(23);
            textView.setLayoutParams(textparam);
            relativeLayout.addView(textView);
            // Added after the full-width text, so the button bar is drawn over the right end of
            // the row.
            relativeLayout.addView(linearLayout);
            layout.addView(relativeLayout);
            ///////////////////////////lane
            TextView lane = new TextView(getActivity());
            // An 8-pixel white separator follows each row.
            lane.setHeight(8);
            lane.setBackground(getResources().getDrawable(R.color.white));
            layout.addView(lane);
        }
        // Runs after the rows are built; it only changes the heading, not the rows.
        int sprache = ((MainActivity)getActivity()).getSprachauswahl();
        setSprache(sprache);
        return mView;
    }
    private void refresh(){
        // Detaching and reattaching destroys and recreates the fragment's view, so onCreateView
        // runs again and rereads the groups.
        getFragmentManager().beginTransaction().detach(this).attach(this).commit();
    } //refresh the fragment

    private void setSprache(int sprache){
        // Language 1 leaves the layout's heading text. Language 2 sets the heading textGruppen to
        // entry 0 of Sprachen.slistofgroups(2).
        switch (sprache){
            case 1:
                break;
            case 2:
                String[] sprachtext = Sprachen.slistofgroups(2);
                TextView text = mView.findViewById(R.id.textGruppen);
                text.setText(sprachtext[0].toString());
                break;
        }
    } //set the language
}
