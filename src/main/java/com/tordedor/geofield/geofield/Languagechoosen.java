package com.tordedor.geofield.geofield;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * A simple {@link Fragment} subclass.
 */
public class Languagechoosen extends Fragment {

    private View mView;
    private int sprachauswahl = 0;

    /**
     * The framework recreates the fragment through this constructor, so it must not take
     * arguments.
     */
    public Languagechoosen() {
        // Required empty public constructor
    }


    /**
     * Passes false because the fragment manager adds the view to the container itself.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        mView =  inflater.inflate(R.layout.fragment_languagechoosen, container, false);
        return mView;
    }

}
