/*
 * Hosts email certification inside a custom title bar and a single fragment container. onCreate
 * builds the toolbar, recolours it for the flow build, and chooses either the email address input
 * fragment or the default certification fragment. It also stores an optional password extra and
 * registers a back callback. Back presses on a review list view require a second press within two
 * seconds to close all activities. Any exception during setup is reported in an alert dialog.
 */
package com.brilalin.bizplay.collabo.certification;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.comm.extras.Extra_Cert;
import com.brilalin.bizplay.collabo.comm.ui.BaseActivity;
import com.brilalin.bizplay.collabo.comm.util.ErrorUtils;
import com.brilalin.bizplay.collabo.comm.util.UIUtils;
import com.brilalin.sws.comm.extras.Extras;

import core.conf.Conf;

/**
 * 인증하기위한 이메일주소를 입력하는  Activity.
 */
public class EmailCertActivity extends BaseActivity {

	/**
	 * Timestamp in milliseconds of the last back press that showed the exit toast. Zero means none
	 * has happened yet.
	 */
	public long lastBackPressTime = 0;

	public Toast toast;

	/**
	 * Stays empty unless the launching intent carries a "PWD" extra. Other code reads it through
	 * getPwd.
	 */
	public String pwd = "";

	public String getPwd() {
		return pwd;
	}

	@Override
	public void onBackPress() {
		super.onBackPress();

		if(findViewById(UIUtils.getContentViewId()).getTag() == "ReviewListView"){
			// Example: a press at 10000 ms sets the timestamp and shows the toast. A second press
			// at 11500 ms is within 12000, so everything closes. If the second press instead comes
			// at 12500 ms, it restarts the cycle with a new toast.
			if (System.currentTimeMillis() > lastBackPressTime + 2000) {
				lastBackPressTime = System.currentTimeMillis();

				showToastFinishApp();
				return;
			}
			if (System.currentTimeMillis() <= lastBackPressTime + 2000) {
				// finishAffinity closes this activity and those below it in the same task
				// affinity, not just the current screen.
				ActivityCompat.finishAffinity(this);//모든 액티비티 종료

				toast.cancel();
			}

		}else{
			// For any other content view, back falls through to the base class's normal handling.
			onSuperBackPressed();
		}

	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		try{

			setContentView(R.layout.comm_activity_of_fragment_custom_titlebar);

			Toolbar toolbar = findViewById(R.id.toolbar);

			TextView titleView = findViewById(R.id.tv_Title);
			titleView.setText(getString(R.string.activity_title_emailcert));

			Button backButton = findViewById(R.id.btn_Back);
			backButton.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					finish();
				}
			});

			/** 플로어 앱 */
			if(Conf.IS_FLOW) {

				toolbar.setBackgroundColor(Color.WHITE);
				titleView.setTextColor(Color.BLACK);
				backButton.setBackgroundResource(R.drawable.ic_arrow_back_black_24dp);
			}

			FragmentManager manager = getSupportFragmentManager();
			FragmentTransaction transaction = null;

			InputEmailAddressFragment emailAddressFragment = new InputEmailAddressFragment();

			// Both fragment branches get their arguments from this wrapper's bundle rather than
			// from the raw intent extras.
			Extras extras = new Extra_Cert(this, getIntent());

			// The address input fragment is used only when the "fragment" extra names its tag. A
			// missing or different value selects EmailCertFragment.
			if(getIntent().hasExtra("fragment") && emailAddressFragment.getFragmentTag().equals(getIntent().getStringExtra("fragment"))) {
				transaction = manager.beginTransaction();

				emailAddressFragment.setArguments(extras.getBundle());

				String nextFrag = emailAddressFragment.getFragmentTag();

				transaction.replace(R.id.fl_Container, emailAddressFragment, nextFrag);

				transaction.commit();
			} else {
				transaction = manager.beginTransaction();

				EmailCertFragment fragment = new EmailCertFragment();

				fragment.setArguments(extras.getBundle());

				String nextFrag = fragment.getFragmentTag();

				transaction.replace(R.id.fl_Container, fragment, nextFrag);

				transaction.commit();
			}

			if(getIntent().hasExtra("PWD")){
				pwd = getIntent().getStringExtra("PWD");
			}

			// Binding the callback to this activity's lifecycle lets the dispatcher enable and
			// remove it automatically as the activity starts and is destroyed.
			getOnBackPressedDispatcher().addCallback(this, onBackPressedCallback);
		}
		catch(Exception e){
			ErrorUtils.DlgAlert(this,"오류가 발생하였습니다",e);
		}
	}

	/**
	 * 앱 종료 토스트 메세지 표시
	 */
	public void showToastFinishApp(){
		// The toast is stored in a field so that a quick second back press can cancel it when all
		// activities close.
		toast = UIUtils.CollaboToast.makeText(this, getString(R.string.TFINISH_A_000), Toast.LENGTH_SHORT);
		toast.show();
	}
}
