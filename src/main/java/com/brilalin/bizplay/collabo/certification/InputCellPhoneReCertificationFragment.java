/*
 * Shows a prompt screen whose button opens InputCellPhoneFragment in fl_Container, passing along
 * this fragment's arguments and keeping this screen on the back stack.
 */
package com.brilalin.bizplay.collabo.certification;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentTransaction;

import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.comm.ui.BaseFragment;

public class InputCellPhoneReCertificationFragment extends BaseFragment {

    public final String tag = "InputCellPhoneReCertificationFragment";
    public InputCellPhoneReCertificationFragment()
    {
        setFragmentTag(tag);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.input_cellphone_recertification_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        contentView = view;

        findViewById(R.id.btn_goCertCellPhonoNo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
                InputCellPhoneFragment inputCellPhoneFragment = new InputCellPhoneFragment();
                // The same arguments bundle is passed on, so InputCellPhoneFragment gets the
                // certification parameters it reads from getArguments.
                inputCellPhoneFragment.setArguments(getArguments());
                // The back stack entry lets a back press remove the phone entry screen and show
                // this one again.
                transaction.addToBackStack(null);
                // Tagged with the new fragment's own tag so it can later be found by tag.
                transaction.replace(R.id.fl_Container, inputCellPhoneFragment, inputCellPhoneFragment.getFragmentTag());
                transaction.commit();
            }
        });

    }


}
