/*
 * Chooses which invitation screen to show, based on the extras the activity was started with and
 * the invite status they carry. onCreate inflates the layout, builds extraInvite from the intent
 * in initData, and only then lets initView read its Param to pick a fragment. A project join
 * request shows the pending screen when the join flag is "W" and the card screen otherwise. An
 * approver-assignment entry always shows the pending screen. Every other case is decided by
 * INVITE_STTS, and an unrecognised status closes the activity.
 */
package com.brilalin.bizplay.collabo.invitation;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentTransaction;

import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.comm.extras.Extra_Invite;
import com.brilalin.bizplay.collabo.comm.ui.BaseActivity;
import com.brilalin.bizplay.collabo.databinding.InvitaionViewBinding;

/*
 * 들어오는 케이스에 따라 초대 수신 화면을 처리 한다...
 *
 * */

public class InvitationActivity extends BaseActivity implements View.OnClickListener{

    public Extra_Invite extraInvite;
    public InvitaionViewBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.invitaion_view);

        // initData must run first because initView dereferences extraInvite.Param, which would
        // still be null if the order were swapped.
        this.initData();
        this.initView();
    }

    private void initData(){
        extraInvite = new Extra_Invite(this, getIntent());
    }

    private void initView(){
        binding.simpleToolbar.rlBack.setOnClickListener(this);

        //프로젝트 참여 요청
        if(getIntent().hasExtra("OPEN_PROJECT_ITEM")){

            // The constant goes first in equals, so a null join flag simply falls through to the
            // card screen instead of throwing.
            if("W".equals(extraInvite.Param.getJoinYn())){
                //미수신
                showPendingFragment();
            }else{
                //기타
                showCardFragment();
            }
        }else if(getIntent().hasExtra("APPROVAL_ITEM")){ //결재자 지정에서 들어옴
            // Status is not consulted on this path, so any invite from the approval entry shows
            // the pending screen.
            showPendingFragment();
        }else{
            /**
             * - 0:수신
             * - 1:수신 확인
             * - 2:무시
             * - 3:미 수신
             */
            if("0".equals(extraInvite.Param.getINVITE_STTS())){ /** 0:수신 */
                // Each check is written as a constant equals the value, so a null status skips
                // these branches and reaches the isEmpty check, which shows the card. For example,
                // "3" shows the pending screen.
                showCardFragment();
            }else if("3".equals(extraInvite.Param.getINVITE_STTS())){ /** 3:미 수신 */
                showPendingFragment();
            }else if(TextUtils.isEmpty(extraInvite.Param.getINVITE_STTS())){
                //상태 값이 없을 때...
                showCardFragment();
            }else if("1".equals(extraInvite.Param.getINVITE_STTS())) { /** 1:수신 확인 */
                showCardFragment();
            }else if("-1".equals(extraInvite.Param.getINVITE_STTS())) { /** -1: 수신거절 */
                // A status such as "2" matches none of the branches and ends in finish(), so
                // nothing is shown.
                showCardFragment();
            }else{
                //알 수 없는 상태 값이면 종료한다
                finish();
            }
        }
    }

    public final void showCardFragment(){

        InvitationCardFragment invitationCardFragment = new InvitationCardFragment();
        binding.simpleToolbar.tvToolbarTitle.setText(R.string.HOME_A_075);
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        // The fragment receives the activity's whole intent extras bundle unchanged as its
        // arguments.
        invitationCardFragment.setArguments(getIntent().getExtras());
        // replace swaps out whatever fragment is already in fl_Container, so switching between the
        // card and pending screens never stacks them.
        ft.replace(R.id.fl_Container, invitationCardFragment, invitationCardFragment.getFragmentTag());
        ft.commit();
    }

    public final void showPendingFragment(){

        InvitationPendingFragment invitationPendingFragment = new InvitationPendingFragment();
        binding.simpleToolbar.tvToolbarTitle.setText(R.string.HOME_A_076);
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        invitationPendingFragment.setArguments(getIntent().getExtras());
        ft.replace(R.id.fl_Container, invitationPendingFragment, invitationPendingFragment.getFragmentTag());
        ft.commit();
    }

    @Override
    public void onClick(View v) {
        // Only the toolbar back button is registered with this listener, and it closes the screen.
        switch (v.getId()){
            case R.id.rl_Back:
                finish();
                break;
        }
    }
}
