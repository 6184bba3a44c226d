/*
 * Shows the courses screen from the cource_offered layout, which has two buttons that both lead to
 * the admission form. Each button calls applynowform, which swaps a new AdmissionFormFragment into
 * the container1 view and records the swap on the back stack.
 */
package com.BelreTix.admin.MIBM;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

public class CourceOfferedFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false, so the fragment manager, not the inflater, adds this view to the
        // container.
        View rootView = inflater.inflate(R.layout.cource_offered, container, false);
        Button gotoadmission = (Button) rootView.findViewById(R.id.gotoadmission);
        Button gotoadmission1 = (Button) rootView.findViewById(R.id.gotoadmission1);
        gotoadmission.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                applynowform();
            }
        });
        gotoadmission1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                applynowform();
            }
        });
        ((MainActivity) getActivity()).setTitle("Courses Offered");
        return rootView;
    }

    /**
     * Puts a fresh AdmissionFormFragment in place of whatever fragment sits in container1. Because
     * the transaction is added to the back stack, pressing Back brings this screen back.
     */
    public void applynowform() {
        Fragment admissionFormFragment = new AdmissionFormFragment();
        FragmentManager fragmentManager;
        fragmentManager = getFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.container1, admissionFormFragment);
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commit();

    }
}
