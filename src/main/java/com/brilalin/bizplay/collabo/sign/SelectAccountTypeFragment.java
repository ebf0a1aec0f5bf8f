/*
 * Shows the account-type choice at the start of sign-up. After the data-bound layout is inflated,
 * it logs an analytics event in cloud builds and hides the guest-join option when IS_MORNING_MATE
 * is set. It also refreshes the free-trial text from the activity-scoped SignViewModel whenever
 * the region value changes.
 */
package com.brilalin.bizplay.collabo.sign;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.comm.ui.BaseFragment;
import com.brilalin.bizplay.collabo.databinding.SelectAccountTypeFragmentBinding;
import com.brilalin.bizplay.collabo.ga.EventUtil;

import core.conf.Conf;

public class SelectAccountTypeFragment extends BaseFragment {

    public static final String FRAGMENT_TAG = "SelectAccountTypeFragment";
    public SelectAccountTypeFragmentBinding binding;
    public SignViewModel signViewModel;

    public SelectAccountTypeFragment() {}

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.select_account_type_fragment, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if (Conf.isCloud()) {
            EventUtil.INSTANCE.logGAEvent("app_signup1");
        }

        if (Conf.IS_MORNING_MATE) {
            // INVISIBLE hides the guest option but keeps its space in the layout, so the other
            // views stay where they are.
            binding.clJoinGuest.setVisibility(View.INVISIBLE);
        }

        // Obtained from the activity's ViewModelStore, so this fragment shares one SignViewModel
        // with the other sign-up fragments in the same activity.
        signViewModel = new ViewModelProvider(getActivity()).get(SignViewModel.class);

        signViewModel.getCfRegion().observe(getViewLifecycleOwner(), new Observer<String>() {
            @Override
            public void onChanged(String cfRegion) {
                // The region string itself is not used here. A change only triggers a refresh of
                // the free-days count in JOINB_A_030.
                binding.tvUseFreeMonth.setText(String.format(
                        getString(R.string.JOINB_A_030),
                        signViewModel.getFreeDaysCount()
                ));
            }
        });
    }
}
