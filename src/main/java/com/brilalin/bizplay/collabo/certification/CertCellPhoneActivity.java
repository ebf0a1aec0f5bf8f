/*
 * Hosts the phone-number entry step of certification in a single fragment container. onCreate
 * themes the toolbar, then picks which input fragment to show from the build flag and the intent's
 * "fragment" extra, passing along all intent extras as arguments. Later intents carrying an SMS
 * body are forwarded to the certification-number fragment if it is showing. Back and Up both
 * report RESULT_CANCELED to the caller.
 */
package com.brilalin.bizplay.collabo.certification;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.comm.ui.BaseActivity;
import com.brilalin.bizplay.collabo.comm.util.CommonUtil;

import core.conf.Conf;
import core.data.pref.BizPref;

/**
 * 인증하기위한 핸드폰번호를 입력하는  Activity.
 *
 */

public class CertCellPhoneActivity extends BaseActivity {

    @Override
    public void onCreate(android.os.Bundle savedInstanceState){

        super.onCreate(savedInstanceState);

        // The theme is read first because the toolbar colour is derived from it a few lines below.
        String theme = BizPref.Config.INSTANCE.getTHEME(CertCellPhoneActivity.this);

        setContentView(R.layout.config_my_profile_cert_cellphone);

        Toolbar toolbar = findViewById(R.id.tb_cert_cellphone);
        toolbar.setBackgroundColor(CommonUtil.getEnterColor(CertCellPhoneActivity.this, theme));
        setSupportActionBar(toolbar);

        ActionBar actionBar = getSupportActionBar();

        if(actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle(R.string.SETTING_A_123);
        }

        // Outside the flow build, the plain phone input fragment is always shown. In the flow
        // build, the re-certification fragment appears only when the "fragment" extra equals that
        // fragment's tag; otherwise the plain input fragment is used as well.
        if(!Conf.IS_FLOW) {

            FragmentManager manager = getSupportFragmentManager();
            FragmentTransaction transaction = manager.beginTransaction();

            InputCellPhoneFragment fragment = new InputCellPhoneFragment();

            // Every intent extra is forwarded unchanged, so the fragment reads the same keys the
            // caller put on the intent.
            fragment.setArguments(getIntent().getExtras());

            String nextFrag = fragment.getFragmentTag();

            transaction.replace(R.id.fl_Container, fragment, nextFrag);

            transaction.commit();
        }else{

            InputCellPhoneReCertificationFragment recertificationFragment = new InputCellPhoneReCertificationFragment();

            // hasExtra is checked first, and equals on a missing or null extra simply yields
            // false, so an absent extra falls through to the plain input fragment.
            if(getIntent().hasExtra("fragment") && recertificationFragment.getFragmentTag().equals(getIntent().getStringExtra("fragment"))) {
                FragmentManager manager = getSupportFragmentManager();
                FragmentTransaction transaction = manager.beginTransaction();

                recertificationFragment.setArguments(getIntent().getExtras());

                String nextFrag = recertificationFragment.getFragmentTag();

                transaction.replace(R.id.fl_Container, recertificationFragment, nextFrag);

                transaction.commit();
            } else {

                FragmentManager manager = getSupportFragmentManager();
                FragmentTransaction transaction = manager.beginTransaction();

                InputCellPhoneFragment fragment = new InputCellPhoneFragment();

                fragment.setArguments(getIntent().getExtras());

                String nextFrag = fragment.getFragmentTag();

                transaction.replace(R.id.fl_Container, fragment, nextFrag);

                transaction.commit();
            }
        }

    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        FragmentManager fm = getSupportFragmentManager();
        Fragment fragment = fm.findFragmentById(R.id.fl_Container);
        // The SMS text is delivered only when InputCertNumberFragment currently occupies the
        // container. Any other fragment ignores the new intent.
        if(fragment instanceof  InputCertNumberFragment){
            ((InputCertNumberFragment) fragment).setReceiveCertNumber(intent.getStringExtra("smsBody"));
        }
    }

    /**
     * Finishes immediately with RESULT_CANCELED, so no fragment back stack is popped and the
     * caller treats any back press as cancellation.
     */
    @Override
    public void onBackPressed(){
        setResult(RESULT_CANCELED);
        finish();
    }
    
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // The home (Up) button records RESULT_CANCELED here and then leaves the rest of the
        // handling to the base class.
        switch (item.getItemId()){
            case android.R.id.home:
                setResult(RESULT_CANCELED);
                break;

        }


        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onStart() {
        super.onStart();
    }
}
