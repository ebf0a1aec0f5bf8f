/*
 * Runs the sign-up and login flow inside one container, fl_container, and swaps fragments in it
 * while keeping a parallel name stack. The name stack is a HashMap keyed 1..size, with the top at
 * key size. pushFragmentName decides whether a fragment may be added, and popFragmentName and
 * onBackPress unwind both the name stack and the fragments. onCreate reads intent flags to pick
 * the first fragment and a stepIndex, and the back logic later reads that stepIndex. Google
 * sign-in starts by asking FuncDeployViewModel for its setting; the observer then picks the new
 * GoogleLoginManager path or the legacy GoogleSignInClient path, and both end in a LoginApi login
 * request. A global layout listener forwards keyboard visibility to whichever fragment is on top.
 */
package com.brilalin.bizplay.collabo.sign;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;
import com.brilalin.bizplay.collabo.Collabo;
import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.comm.util.ErrorUtils;
import com.brilalin.bizplay.collabo.comm.util.UIUtils;
import com.brilalin.bizplay.collabo.databinding.SelectSignTypeActivityBinding;
import com.brilalin.bizplay.collabo.feature.login.GoogleLoginManager;
import com.brilalin.bizplay.collabo.ga.EventUtil;
import com.brilalin.bizplay.collabo.status.FuncDeployViewModel;
import com.brilalin.bizplay.collabo.tran.ComTran;
import com.brilalin.bizplay.collabo.tran.api.LoginApi;
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_FCM_PUSH_D001_REQ;
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_LOGOUT_R001_REQ;
import com.brilalin.bizplay.collabo.tx.biz.TX_FLOW_SUB_DOM_R001_RES;
import com.brilalin.sws.comm.debug.PrintLog;
import com.brilalin.sws.comm.func.FUNC_DEPLOY_LIST;
import com.brilalin.sws.comm.tran.BizInterface;

import core.conf.Conf;
import core.data.pref.BizPref;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.HashMap;

import javax.inject.Inject;

import kotlin.Unit;

@AndroidEntryPoint
public class SelectSignTypeActivity extends Hilt_SelectSignTypeActivity implements BizInterface {

    /**
     * Request codes checked in onActivityResult. On RESULT_OK each one calls a method on the
     * matching fragment field, so that field must already hold an instance.
     */
    private final int codeTeamSignUpRegister = 200;
    private final int codeTeamSignUpNext = 201;
    private final int codePrivateSignUpComplete = 202;
    private final int codeTeamDomainSignUp = 203;

    /**
     * Written only by the global layout listener and pushed to the current fragment after each
     * layout pass.
     */
    boolean keyboardUp = false;
    /**
     * These four flags and startSignUp are read from intent extras in onCreate. startLogin and
     * startSignUp also decide whether a Google result leads to a login request at all.
     */
    boolean teamJoinExistByConfig = false;
    boolean teamJoinExistByBusiness = false;
    boolean teamJoinNewAccount = false;
    boolean startLogin = false;
    boolean startSignUp = false;

    /**
     * Legacy request code, handled in onActivityResult alongside the codes above.
     */
    public static final int RC_SIGN_IN = 9001;
    /**
     * Keys run 1..size with no gaps, because every lookup of the top reads get(size).
     * compactFragmentStack renumbers the entries whenever a removal leaves a gap.
     */
    private HashMap<Integer, String> fragmentNameStack = new HashMap<Integer, String>();
    /**
     * Set to 0–6 by onCreate, signUpPrivateAccount and signUpTeamAccount. onBackPress shows the
     * exit dialog for 4 with a single entry, and hides the title for 4 or 5.
     */
    public int stepIndex = 0;
    /**
     * Fragment fields let click handlers, activity results and the team-join overlay call into the
     * live instance. Each show method reassigns its field, and onCreate re-points them after a
     * restore.
     */
    private SelectAccountTypeFragment selectAccountTypeFragment;
    private TeamSignUpFragment teamSignUpFragment;
    private TeamDomainRegisterFragment teamDomainRegisterFragment;
    private TeamDomainJoinExistFragment teamDomainJoinExistFragment;
    private TeamDomainJoinFragment teamDomainJoinFragment;
    private PrivateSignUpFragment privateSignUpFragment;
    private PrivateEmailSignUpFragment privateEmailSignUpFragment;
    private LoginByAllFragment loginByAllFragment;
    private SignViewModel signViewModel;
    private FuncDeployViewModel funcDeployViewModel;
    private GoogleSignInClient googleSignInClient = null;
    private SelectSignTypeActivityBinding binding = null;
    private ComTran comTran = null;

    /**
     * Created in onCreate. onResume, the Google and Apple login paths and the back logic all call
     * into it.
     */
    private LoginApi loginApi = null;

    /**
     * Set by startWithGoogleClick. When a Google result arrives, a true value makes loginApi add
     * its progress loading view before the request.
     */
    public boolean isLoginLoadingPopup = false;

    /**
     * Injected by Hilt and null-checked before the soft keyboard is shown for the how-to-know
     * input.
     */
    @Inject
    InputMethodManager inputMethodManager;

    /**
     * Guesses keyboard visibility from changes in the visible window height between layout passes,
     * using a 150 px dead zone. For example, 1800 → 1000 gives 1800 > 1000+150, so the keyboard is
     * up; 1000 → 1800 gives 1000+150 < 1800, so it is down. A change within 150 px keeps the last
     * state. Errors while registering are only logged.
     */
    private void registerKeyboardListener() {
        try {
            final View decorView = getWindow().getDecorView();
            final int threshold = 150;
            decorView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                //화면에서 보이는 영역을 담을 사각형
                private final Rect visibleFrame = new Rect();
                // Starts at 0, so the first layout pass only records the height and makes no
                // up/down decision.
                private int previousHeight;

                @Override
                public void onGlobalLayout() {
                    decorView.getWindowVisibleDisplayFrame(visibleFrame);
                    int height = visibleFrame.height();
                    //처음에는 previousHeight를 사각형의 높이와 같게 만들기만 한다.
                    //그 뒤로부터 사용해야 크기의 변화가 생겼을 때 감지할 수 있다.
                    if (previousHeight != 0) {
                        //현재의 높이가 previousHeight보다 작으면 키보드가 올라와 있다고 판단
                        if (previousHeight > (height + threshold)) {
                            //showKeyboard
                            keyboardUp = true;
                        } else if (previousHeight + threshold < height) {
                            //hideKeyboard
                            keyboardUp = false;
                        }
                        // The state goes to the fragment currently on top of the container. Only
                        // the fragment types listed below receive it.
                        Fragment nowFragment = getSupportFragmentManager().findFragmentById(R.id.fl_container);
                        if (nowFragment != null) {
                            if (nowFragment instanceof CompanyEmailSignUpFragment) {
                                CompanyEmailSignUpFragment fragment = (CompanyEmailSignUpFragment) nowFragment;
                                fragment.setKeyboardUpDown(keyboardUp);
                            } else if (nowFragment instanceof PrivateEmailSignUpFragment) {
                                PrivateEmailSignUpFragment fragment = (PrivateEmailSignUpFragment) nowFragment;
                                fragment.setKeyboardUpDown(keyboardUp);
                            } else if (nowFragment instanceof TeamDomainSignUpFragment) {
                                TeamDomainSignUpFragment fragment = (TeamDomainSignUpFragment) nowFragment;
                                fragment.setKeyboardUpDown(keyboardUp);
                            } else if (nowFragment instanceof TeamDomainJoinFragment) {
                                TeamDomainJoinFragment fragment = (TeamDomainJoinFragment) nowFragment;
                                fragment.setKeyboardUpDown(keyboardUp);
                            } else if (nowFragment instanceof TeamDomainRegisterFragment) {
                                TeamDomainRegisterFragment fragment = (TeamDomainRegisterFragment) nowFragment;
                                fragment.setKeyboardUpDown(keyboardUp);
                            } else if (nowFragment instanceof TeamSignUpFragment) {
                                // Reads the name at the top key. A TeamSignUpFragment gets the
                                // state only when the top name is not PrivateSignUpFragment.
                                int nowIndex = fragmentNameStack.size();
                                if (!fragmentNameStack.get(nowIndex).equals("PrivateSignUpFragment")) {
                                    final TeamSignUpFragment fragment = (TeamSignUpFragment) nowFragment;
                                    fragment.setKeyboardUpDown(keyboardUp);
                                }
                            } else if (nowFragment instanceof LoginByAllFragment) {
                                // LoginByAllFragment receives keyboard state only on phones.
                                if (Collabo.isPhone()) {
                                    LoginByAllFragment fragment = (LoginByAllFragment) nowFragment;
                                    fragment.setKeyboardUpDown(keyboardUp);
                                }
                            }
                        }
                    }
                    // Updated on every pass, so each comparison is made against the previous frame
                    // rather than the first one.
                    previousHeight = height;
                }
            });
        } catch (Exception e) {
            PrintLog.printException(e);
        }
    }

    /**
     * The toolbar back arrow goes through the OnBackPressedDispatcher, so it runs the same
     * registered callbacks as the system back key. The 0..6 range covers every stepIndex value
     * this class assigns.
     */
    private void initToolbar() {
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (stepIndex >= 0 && stepIndex <= 6) {
                    getOnBackPressedDispatcher().onBackPressed();
                }
            }
        });
    }

    /**
     * Returns true when the caller should add the fragment. An empty stack just takes the value at
     * key 1. A value already on top returns false, so nothing is duplicated. For the three names
     * in the switch, an earlier copy below the top has its tagged fragment removed and is moved to
     * the top. Example: {1:A,2:PrivateSignUpFragment,3:B} leads to remove(2), put(4), compact to
     * {1:A,2:B}, then append at 3, which returns true. Exceptions are reported and give false.
     */
    private boolean pushFragmentName(String value) {
        try {
            int stackCount = fragmentNameStack.size();
            if (stackCount <= 0) {
                fragmentNameStack.put(1, value);
                return true;
            } else {
                if(stackCount > 1) {
                    // Scans from the entry just below the top down to key 1, so the top entry is
                    // never treated as an earlier copy.
                    for (int i = stackCount - 1; i > 0; i--) {
                        String nowValue = fragmentNameStack.get(i);
                        if (value.equals(nowValue)) {
                            Fragment nowFragment = null;
                            switch (nowValue) {
                                case "PrivateSignUpFragment":
                                    nowFragment = getSupportFragmentManager().findFragmentByTag("PrivateSignUpFragment");
                                    FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                                    transaction.remove(nowFragment);
                                    transaction.commit();
                                    fragmentNameStack.remove(i);
                                    // size is now one less, so this key is above every existing
                                    // key. compactFragmentStack only walks keys 1..size, so it
                                    // drops this entry, and the value is appended afterwards.
                                    fragmentNameStack.put(fragmentNameStack.size() + 2, value);
                                    compactFragmentStack();
                                    if(fragmentNameStack.get(fragmentNameStack.size()).equals(value)) {
                                        return false;
                                    } else {
                                        fragmentNameStack.put(fragmentNameStack.size() + 1, value);
                                        return true;
                                    }
                                case "TeamSignUpFragment":
                                    nowFragment = getSupportFragmentManager().findFragmentByTag("TeamSignUpFragment");
                                    transaction = getSupportFragmentManager().beginTransaction();
                                    transaction.remove(nowFragment);
                                    transaction.commit();
                                    fragmentNameStack.remove(i);
                                    fragmentNameStack.put(fragmentNameStack.size() + 2, value);
                                    compactFragmentStack();
                                    if(fragmentNameStack.get(fragmentNameStack.size()).equals(value)) {
                                        return false;
                                    } else {
                                        fragmentNameStack.put(fragmentNameStack.size() + 1, value);
                                        return true;
                                    }
                                case "LoginByAllFragment":
                                    nowFragment = getSupportFragmentManager().findFragmentByTag("LoginByAllFragment");
                                    transaction = getSupportFragmentManager().beginTransaction();
                                    transaction.remove(nowFragment);
                                    transaction.commit();
                                    fragmentNameStack.remove(i);
                                    fragmentNameStack.put(fragmentNameStack.size() + 2, value);
                                    compactFragmentStack();
                                    if(fragmentNameStack.get(fragmentNameStack.size()).equals(value)) {
                                        return false;
                                    } else {
                                        fragmentNameStack.put(fragmentNameStack.size() + 1, value);
                                        return true;
                                    }
                            }
                        }
                    }
                }

                // Also reached for names outside the switch: the value is appended unless it
                // already sits on top.
                if (fragmentNameStack.get(stackCount).equals(value)) {
                    return false;
                } else {
                    fragmentNameStack.put(fragmentNameStack.size() + 1, value);
                    return true;
                }
            }
        } catch (Exception e) {
            ErrorUtils.SendException(e);
        }

        return false;
    }

    /**
     * Copies keys 1..size in order into a new map renumbered from 1, skipping null or empty names,
     * then swaps the contents in. A key above size is never visited.
     */
    private void compactFragmentStack() {
        HashMap<Integer, String> tempStack = new HashMap<Integer, String>();
        int index = fragmentNameStack.size();
        for(int step = 1; step <= index; step++) {
            String fragmentName = fragmentNameStack.get(step);
            if(!TextUtils.isEmpty(fragmentName)) {
                tempStack.put(tempStack.size() + 1, fragmentName);
            }
        }
        fragmentNameStack.clear();
        fragmentNameStack.putAll(tempStack);
        tempStack.clear();
    }

    /**
     * Success callback for GoogleLoginManager. It returns Unit as a Kotlin function type needs,
     * with null standing for it. The request is sent with login type "3" and the stored sub
     * domain, and only while startLogin or startSignUp is set.
     */
    public Unit onGoogleLoginSuccess(String userId, String userName, String thumbnail) {
        PrintLog.printSingleLog("SG2", "GoogleLoginManager userId : " + userId + ", userName : " + userName + ", thumbnail: " + thumbnail);
        if (startLogin || startSignUp) {
            if (Conf.IS_MORNING_MATE) {
                loginApi.requestLoginGoogleR103("3",  userId, userName, thumbnail, BizPref.Config.INSTANCE.getSubDomain(this));
            } else {
                loginApi.requestLoginR103("3", userId, userName, thumbnail, BizPref.Config.INSTANCE.getSubDomain(this));
            }
        }
        return null;
    }

    /**
     * Failure callback for GoogleLoginManager: it shows a toast and returns null for Unit.
     */
    public Unit onGoogleLoginFail(){
        UIUtils.CollaboToast.makeText(this, getString(R.string.LOGIN_A_083), Toast.LENGTH_SHORT).show();
        PrintLog.printSingleLog("SG2", "GoogleLoginManager fail email");
        return null;
    }

    /**
     * 구글 로그인 동작
     * @param fdv
     */
    private void startGoogleLogin(FUNC_DEPLOY_LIST fdv) {
        // A non-empty renewal flag routes to GoogleLoginManager. Otherwise the legacy client is
        // built once, asking for email, and reused, and its intent is launched through
        // activityResultLauncher.
        if (!TextUtils.isEmpty(fdv.getGOOGLE_LOGIN_SDK_RENEWAL_AOS())) {
            // 구글 로그인 개편
            GoogleLoginManager.INSTANCE.login(this,
                    this::onGoogleLoginSuccess,
                    this::onGoogleLoginFail);
        } else {
            if (googleSignInClient == null) {
                GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                        .requestEmail().build();
                googleSignInClient = GoogleSignIn.getClient(this, gso);
            }
            Intent signInIntent = googleSignInClient.getSignInIntent();
            activityResultLauncher.launch(signInIntent);
        }
    }

    /**
     * Clicking the cancel button of the how-to-know overlay hands an empty answer to
     * teamDomainRegisterFragment, which must already be set, then hides the overlay.
     */
    public void OnCancel(View v) {
        teamDomainRegisterFragment.inputHowtoknow("");
        ShowHowToKnowDialog(false);
    }

    /**
     * Hands the typed how-to-know text to teamDomainRegisterFragment and hides the overlay.
     */
    public void OnConfirm(View v) {
        teamDomainRegisterFragment.inputHowtoknow(binding.etHowtoknow.getText().toString());
        ShowHowToKnowDialog(false);
    }

    public void OnCreateCompanyAccount(View v) {
        showTeamSignUpFragment();
    }

    public void OnCreateGuestAccount(View v) {
        showPrivateSignUpFragment();
        if (Conf.IS_FLOW) {
            EventUtil.INSTANCE.logGAEvent("app_guestup1");
        }
    }

    public void OnJoinExistCompany(View v) {
        replaceTeamDomainRegisterFragmentByBusiness();
    }

    /**
     * Drops the top key, then removes whatever fragment is on top of the container. The name and
     * the fragment are matched by position, not by tag. Returns false on an empty stack.
     */
    private boolean popFragmentName() {
        if (fragmentNameStack.size() > 0) {
            fragmentNameStack.get(fragmentNameStack.size());
            fragmentNameStack.remove(fragmentNameStack.size());
            removeTopFragment();
            return true;
        }
        return false;
    }

    /**
     * findFragmentById on the container returns the most recently added fragment there, which is
     * the visible top.
     */
    private void removeTopFragment() {
        Fragment removeFrag = getSupportFragmentManager().findFragmentById(R.id.fl_container);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.remove(removeFrag);
        transaction.commit();
    }

    /**
     * Uses add rather than replace, so lower fragments stay under it for back navigation. The tag
     * equals the stack name so pushFragmentName can find it again with findFragmentByTag.
     */
    private void showPrivateSignUpFragment() {
        if (pushFragmentName("PrivateSignUpFragment")) {
            privateSignUpFragment = new PrivateSignUpFragment();
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.add(R.id.fl_container, privateSignUpFragment, "PrivateSignUpFragment");
            transaction.addToBackStack(null);
            transaction.commit();
            this.setTitleText(getString(R.string.JOINB_A_035));
        }
    }

    /**
     * Uses replace with no back stack entry, so it clears the container and only the name stack
     * remembers it.
     */
    private void showSelectAccountTypeFragment() {
        if (pushFragmentName("SelectAccountTypeFragment")) {
            selectAccountTypeFragment = new SelectAccountTypeFragment();
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.replace(R.id.fl_container, selectAccountTypeFragment, "SelectAccountTypeFragment");
            transaction.commit();
        }
    }

    /**
     * Shows or hides the in-layout how-to-know overlay. Showing clears the old text, focuses the
     * field and asks for the soft keyboard implicitly.
     */
    public void ShowHowToKnowDialog(boolean bShow) {
        if (bShow) {
            binding.flHowtoknow.setVisibility(View.VISIBLE);
            binding.etHowtoknow.setText("");
            binding.etHowtoknow.setCursorVisible(true);
            binding.etHowtoknow.setFocusable(true);
            binding.etHowtoknow.requestFocus();

            if(inputMethodManager != null) {
                inputMethodManager.showSoftInput(binding.flHowtoknow, InputMethodManager.SHOW_IMPLICIT);
            }
        } else {
            binding.flHowtoknow.setVisibility(View.GONE);
        }
    }

    /**
     * Starts the team sign-up with the business flag false. The business variant at
     * replaceTeamSignUpFragmentByBusiness passes true and a sub domain.
     */
    private void showTeamSignUpFragment() {
        if (pushFragmentName("TeamSignUpFragment")) {
            teamSignUpFragment = new TeamSignUpFragment();
            Bundle bundle = new Bundle();
            bundle.putBoolean("IS_TEAM_JOIN_EXIST_ACCOUNT_BY_BUSINESS", false);
            teamSignUpFragment.setArguments(bundle);
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.add(R.id.fl_container, teamSignUpFragment, "TeamSignUpFragment");
            transaction.addToBackStack(null);
            transaction.commit();
        }
    }

    /**
     * The positive button pops the last name and fragment, then finishes the activity. The
     * negative button only dismisses the dialog.
     */
    private void showExitConfirmDialog() {
        new MaterialDialog.Builder(SelectSignTypeActivity.this)
                .title(R.string.ANOT_A_000)
                .content(R.string.JOINB_A_026)
                .positiveText(R.string.ANOT_A_001)
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        popFragmentName();
                        finish();
                    }
                })
                .negativeText(R.string.ANOT_A_002)
                .show();
    }

    private void loginWithGoogleAccount(GoogleSignInAccount account) {
        if (startLogin || startSignUp) {
            String userId = account.getEmail();
            String userName = account.getDisplayName();
            String thumbnail = null;
            if (account.getPhotoUrl() != null) {
                thumbnail = account.getPhotoUrl().toString();
            }
            if (this.isLoginLoadingPopup) {
                loginApi.addProgressLoadingView();
            }
            loginApi.setVisibleProgressDialog(false);
            loginApi.requestLoginR103("3", userId, userName, thumbnail, BizPref.Config.INSTANCE.getSubDomain(this));
        }
    }

    /**
     * Opens the team-domain join step with the name, email and password entered earlier passed as
     * fragment arguments.
     */
    public void changeTeamDomainJoinFragment(String name, String email, String pwd) {
        if (pushFragmentName("TeamDomainJoinFragment")) {
            teamDomainJoinFragment = new TeamDomainJoinFragment();
            Bundle bundle = new Bundle();
            bundle.putString("NAME", name);
            bundle.putString("EMAIL", email);
            bundle.putString("PWD", pwd);
            teamDomainJoinFragment.setArguments(bundle);
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.add(R.id.fl_container, teamDomainJoinFragment, "TeamDomainJoinFragment");
            transaction.addToBackStack(null);
            transaction.commit();
        }
    }

    /**
     * Stays null until the legacy path of startGoogleLogin builds the client.
     */
    public GoogleSignInClient getGoogleSignInClient() { return googleSignInClient; }

    @Override
    public boolean getIsWaterMarkVisibility() {
        return false;
    }

    /**
     * Returns the top name, or an empty string when the stack is empty.
     */
    public String getNowFragmentName() {
        int nowIndex = fragmentNameStack.size();
        String fragmentName = "";
        if (nowIndex > 0) {
            fragmentName = fragmentNameStack.get(nowIndex);
        }
        return fragmentName;
    }

    /**
     * Handles a legacy Google result only during login or sign-up. Success uses the email as the
     * user id, the display name, and the photo URL or null, with login type "3". IS_MORNING_MATE
     * selects requestLoginGoogleR103 over requestLoginR103. A failure only logs its status.
     */
    public void handleSignInResult(GoogleSignInResult result) {
        PrintLog.printSingleLog("sds", "handleSignInResult >> isTeamJoinExistAccountByConfig >> " + teamJoinExistByConfig );
        if (startLogin || startSignUp) {
            if (result.isSuccess()) {
                GoogleSignInAccount acct = result.getSignInAccount();
                String userID = acct.getEmail();
                String name = acct.getDisplayName();
                String thumbNail = null;
                if (acct.getPhotoUrl() != null) {
                    thumbNail = acct.getPhotoUrl().toString();
                }
                if (isLoginLoadingPopup) {
                    loginApi.addProgressLoadingView();
                }
                loginApi.setVisibleProgressDialog(true);
                if (Conf.IS_MORNING_MATE) {
                    loginApi.requestLoginGoogleR103("3", userID, name, thumbNail, BizPref.Config.INSTANCE.getSubDomain(this));
                } else {
                    loginApi.requestLoginR103("3", userID, name, thumbNail, BizPref.Config.INSTANCE.getSubDomain(this));
                }
            } else {
                PrintLog.printSingleLog("sds", "handle result >> " + result.getStatus().toString());
            }
        }
    }

    /**
     * Hides the team-join check overlay and resets the dimmed background that
     * showTeamJoinCheckLayout set.
     */
    public void hideTeamJoinCheckLayout() {
        binding.llTeamJoinCheck.setVisibility(View.GONE);
        binding.selectSignTypeActivity.setBackgroundResource(R.color.collabo_default_background_color);
    }

    /**
     * Registered as a field initializer, so it exists before the activity reaches STARTED, which
     * registerForActivityResult requires.
     */
    private ActivityResultLauncher<Intent> activityResultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            (result) -> onSignInActivityResult(result));

    /**
     * RESULT_OK is decoded into a GoogleSignInResult and handled. Any other code reads the account
     * task only to log its id or the ApiException carrying the failure.
     */
    private void onSignInActivityResult(ActivityResult result) {
        int resultCode = result.getResultCode();
        if (resultCode == Activity.RESULT_OK) {
            Intent data = result.getData();
            GoogleSignInResult googleSignInResult = Auth.GoogleSignInApi.getSignInResultFromIntent(data);
            handleSignInResult(googleSignInResult);
        } else {
            Intent data = result.getData();
            Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
            try {
                GoogleSignInAccount account = task.getResult(ApiException.class);
                PrintLog.printSingleLog("sds", "selectSignTypeActivity // firebaseAuthWithGoogle:" + account.getId());
            } catch (ApiException e) {
                PrintLog.printSingleLog("sds", "selectSignTypeActivity // Google sign in failed >> " + e.toString());
            }
        }
    }

    /**
     * Builds and sends one of two transactions through comTran; any other code is ignored. The
     * push delete request carries the user id, registration time and FCM token. The logout request
     * carries the user id and registration time and passes false as comTran's third argument.
     * Exceptions are only logged.
     */
    @Override
    public void msgTrSend(String tran_cd) {
        try {
            if (tran_cd.equals("COLABO2_FCM_PUSH_D001")) {
                TX_COLABO2_FCM_PUSH_D001_REQ tx_colabo2_fcm_push_d001_req = new TX_COLABO2_FCM_PUSH_D001_REQ(this, "COLABO2_FCM_PUSH_D001");

                tx_colabo2_fcm_push_d001_req.setUSER_ID(BizPref.Config.INSTANCE.getUserId(this));
                tx_colabo2_fcm_push_d001_req.setRGSN_DTTM(BizPref.Config.INSTANCE.getRGSN_DTTM(this));
                tx_colabo2_fcm_push_d001_req.setPUSH_ID(BizPref.Config.INSTANCE.getFcmToken(this));

                comTran.msgTrSend("COLABO2_FCM_PUSH_D001", tx_colabo2_fcm_push_d001_req.getSendMessage());
            }  else if (tran_cd.equals("COLABO2_LOGOUT_R001")) {
                // 로그아웃
                TX_COLABO2_LOGOUT_R001_REQ req = new TX_COLABO2_LOGOUT_R001_REQ(this, tran_cd);

                req.setUSER_ID(BizPref.Config.INSTANCE.getUserId(this));
                req.setRGSN_DTTM(BizPref.Config.INSTANCE.getRGSN_DTTM(this));

                comTran.msgTrSend(tran_cd, req.getSendMessage(), false);
            }
        } catch(Exception e) {
            PrintLog.printException(e);
        }
    }

    /**
     * Legacy result path. On RESULT_OK, RC_SIGN_IN goes to handleSignInResult and codes 200–203
     * call the matching fragment field, which must be non-null. Other results are only logged, and
     * only for RC_SIGN_IN.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case RC_SIGN_IN:
                    GoogleSignInResult result = Auth.GoogleSignInApi.getSignInResultFromIntent(data);
                    handleSignInResult(result);
                    break;
                case codeTeamSignUpRegister:
                    teamSignUpFragment.registerAccount();
                    break;
                case codeTeamSignUpNext:
                    teamSignUpFragment.TeamSignUpNextClick();
                    break;
                case codePrivateSignUpComplete:
                    privateSignUpFragment.SignUpCompleteClick();
                    break;
                case codeTeamDomainSignUp:
                    privateEmailSignUpFragment.signUpTeamDomain();
                    break;
            }
        } else {
            if (requestCode == RC_SIGN_IN) {
                Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
                try {
                    GoogleSignInAccount account = task.getResult(ApiException.class);
                    PrintLog.printSingleLog("sds", "selectSignTypeActivity // firebaseAuthWithGoogle:" + account.getId());
                } catch (ApiException e) {
                    PrintLog.printSingleLog("sds", "selectSignTypeActivity // Google sign in failed >> " + e.toString());
                }
            }
        }
    }

    /**
     * The order of checks matters. A pending review-on-back flag stops the handling. An empty
     * stack stops it. A TeamDomainRegisterFragment showing its upgrade-complete view swallows the
     * key. The join and login screens log out when popupBack is set. An open team-join overlay is
     * closed first. A single entry at step 4 asks before exiting. Otherwise the top is popped.
     */
    @Override
    public void onBackPress() {
        PrintLog.printSingleLog("sjh", "SelectSignTypeActivity - onBackPress()");

        super.onBackPress();

        if (loginApiRecommendReviewOnBack) {
            return ;
        }

        binding.selectSignTypeActivity.setBackgroundResource(R.color.collabo_default_background_color);
        // An empty stack gives null here, because key 0 is never used, so there is nothing to pop.
        String fragmentName = fragmentNameStack.get(fragmentNameStack.size());
        if (fragmentName == null) {
            return;
        }

        if(fragmentName.equals("TeamDomainRegisterFragment")) {
            Fragment nowFragment = getSupportFragmentManager().findFragmentById(R.id.fl_container);
            if (nowFragment != null && nowFragment instanceof TeamDomainRegisterFragment) {
                TeamDomainRegisterFragment fragment = (TeamDomainRegisterFragment) nowFragment;
                if (fragment.isUpgradeCompleteViewVisible == true) {
                    return;
                }
            }
        }

        if((fragmentName.equals("TeamDomainJoinFragment") || fragmentName.equals("LoginByAllFragment")) && popupBack == true) {
            loginApi.requestLogout();
        } else {
            if (binding.llTeamJoinCheck.getVisibility() == View.VISIBLE) {
                binding.llTeamJoinCheck.setVisibility(View.GONE);
            } else if (fragmentNameStack.size() == 1 && stepIndex == 4) {
                showExitConfirmDialog();
            } else {
                popFragmentName();
                // Popping the last entry closes the activity. Otherwise the title is set from the
                // new top name read 100 ms later.
                if (fragmentNameStack.size() == 0) {
                    finish();
                } else {
                    Handler hd = new Handler();
                    hd.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            String fragmentName = fragmentNameStack.get(fragmentNameStack.size());
                            if (fragmentName.equals("LoginByAllFragment")) {
                                setTitleText(getString(R.string.LOGIN_A_000));
                            } else if (fragmentName.equals("PrivateSignUpFragment")) {
                                setTitleText(getString(R.string.JOING_A_000));
                            } else {
                                setTitleText("");
                            }
                        }
                    }, 100);
                }
                // Checked after the pop, so the size counts the remaining entries.
                if (fragmentNameStack.size() > 1 && (stepIndex == 4 || stepIndex == 5)) {
                    setHideTitle();
                }
                super.onSuperBackPressed();
            }
        }
    }

    /**
     * binding must be set before initToolbar and the keyboard listener, and loginApi before
     * onResume uses it. The observer ties each FuncDeploy emission to startGoogleLogin, so a
     * Google click works by asking the view model for fresh data.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            binding = SelectSignTypeActivityBinding.inflate(getLayoutInflater());
            View view = binding.getRoot();
            setContentView(view);
            getOnBackPressedDispatcher().addCallback(this, onBackPressedCallback);
            initToolbar();
            registerKeyboardListener();
            loginApi = new LoginApi(this);
            signViewModel = new ViewModelProvider(this).get(SignViewModel.class);
            // Each call passes label and value arrays that belong together for the view model.
            signViewModel.setSignUpCompanyType(getResources().getStringArray(R.array.subscription_path_array)
                    , getResources().getStringArray(R.array.subscription_path_array_value));
            signViewModel.setSignUpJobTitle(getResources().getStringArray(R.array.job_title_array)
                    , getResources().getStringArray(R.array.job_title_array_value));

            funcDeployViewModel = new ViewModelProvider(this).get(FuncDeployViewModel.class);
            funcDeployViewModel.setFuncDeploy("");
            funcDeployViewModel.getActiveFuncDeploy().observe(this, fdv -> {
                startGoogleLogin(fdv);
            });

            teamJoinExistByConfig = getIntent().getBooleanExtra("IS_TEAM_JOIN_EXIST_ACCOUNT_BY_CONFIG", false);
            teamJoinNewAccount = getIntent().getBooleanExtra("IS_TEAM_JOIN_NEW_ACCOUNT", false);
            teamJoinExistByBusiness = getIntent().getBooleanExtra("IS_TEAM_JOIN_EXIST_ACCOUNT_BY_BUSINESS", false);
            startLogin = getIntent().getBooleanExtra("IS_START_LOGIN", false);
            startSignUp = getIntent().getBooleanExtra("IS_START_SIGN_UP", false);
            // A restored fragment is already in the container, so only the name stack, step, title
            // and fragment fields are rebuilt. A fresh start tries the intent flags in order:
            // config join, business join, new account, login, sign up, then the domain extra, and
            // otherwise team sign-up. The domain branch leaves stepIndex at 0.
            if (savedInstanceState != null) {
                // Restored fragments are already in the container; only the name stack is rebuilt.
                HashMap<Integer, String> savedStack = (HashMap<Integer, String>) savedInstanceState.getSerializable("FRAGMENT_NAME_STACK");
                if (savedStack != null) {
                    fragmentNameStack.putAll(savedStack);
                }
                stepIndex = savedInstanceState.getInt("STEP_INDEX", stepIndex);
                setTitleText(savedInstanceState.getString("TITLE_TEXT", ""));
                // The fields that click handlers and results call into point at the restored
                // fragments again; the last one added is the one on top.
                for (Fragment restored : getSupportFragmentManager().getFragments()) {
                    if (restored instanceof TeamSignUpFragment) {
                        teamSignUpFragment = (TeamSignUpFragment) restored;
                    } else if (restored instanceof PrivateSignUpFragment) {
                        privateSignUpFragment = (PrivateSignUpFragment) restored;
                    } else if (restored instanceof PrivateEmailSignUpFragment) {
                        privateEmailSignUpFragment = (PrivateEmailSignUpFragment) restored;
                    } else if (restored instanceof TeamDomainJoinFragment) {
                        teamDomainJoinFragment = (TeamDomainJoinFragment) restored;
                    } else if (restored instanceof TeamDomainRegisterFragment) {
                        teamDomainRegisterFragment = (TeamDomainRegisterFragment) restored;
                    }
                }
            } else if (teamJoinExistByConfig) {
                stepIndex = 3;
                replaceTeamDomainJoinExistFragmentByConfig();
            } else if (teamJoinExistByBusiness) {
                stepIndex = 4;
                replaceCompanyEmailSignUpFragment();
            } else if (teamJoinNewAccount) {
                stepIndex = 5; // 신규 가입 바로 이동
                replacePrivateEmailSignUpFragment();
            } else if (startLogin) {
                stepIndex = 6;
                replaceLoginByAllFragment();
            } else {
                if (startSignUp) {
                    stepIndex = 0;
                    showSelectAccountTypeFragment();
                } else if(!TextUtils.isEmpty(getIntent().getStringExtra("domain"))) {
                    replaceTeamDomainRegisterFragmentByBusiness();
                } else {
                    stepIndex = 2;
                    signUpTeamAccount();
                }
            }

            // Created only after the first fragment is chosen; msgTrSend relies on it being set.
            comTran = new ComTran(this, this);

            // Join flows ask for the user's region. Other flows ask for the current region, except
            // when IS_PSNM is set.
            if (teamJoinExistByConfig || teamJoinNewAccount || teamJoinExistByBusiness) {
                signViewModel.getUserRegion();
            } else {
                if (!Conf.IS_PSNM) {
                    signViewModel.getCurrentRegion();
                }
            }
        } catch (Exception e) {
            ErrorUtils.SendException(e);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Called on every resume, including the first one right after onCreate.
        loginApi.refreshRequestTeamJoin();
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // These keys must match the ones read back in onCreate. HashMap is Serializable, so the
        // name stack can go straight into the Bundle.
        outState.putSerializable("FRAGMENT_NAME_STACK", fragmentNameStack);
        outState.putInt("STEP_INDEX", stepIndex);
        outState.putString("TITLE_TEXT", binding.tvTitle.getText().toString());
    }

    /**
     * Replaces the container with no tag and no back stack entry, so pushFragmentName cannot find
     * this fragment by tag.
     */
    public void replaceCompanyEmailSignUpFragment() {
        if (pushFragmentName("CompanyEmailSignUpFragment")) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.replace(R.id.fl_container, new CompanyEmailSignUpFragment());
            transaction.commit();
        }
    }

    /**
     * Added with a tag that matches its stack name, so a later push of LoginByAllFragment can
     * remove this instance. The title is set only when it is actually added.
     */
    public void replaceLoginByAllFragment() {
        if (pushFragmentName("LoginByAllFragment")) {
            loginByAllFragment = new LoginByAllFragment();
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.add(R.id.fl_container, loginByAllFragment, "LoginByAllFragment");
            transaction.addToBackStack(null);
            transaction.commit();
            setTitleText(getString(R.string.JOING_A_007));
        }
    }

    /**
     * In the business flow it slides in over the current fragment and joins the back stack.
     * Otherwise it replaces the container outright.
     */
    public void replacePrivateEmailSignUpFragment() {
        if (pushFragmentName("PrivateEmailSignUpFragment")) {
            privateEmailSignUpFragment = new PrivateEmailSignUpFragment();
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            if (teamJoinExistByBusiness) {
                transaction.setCustomAnimations(R.anim.show_from_right, R.anim.exit_to_right);
                transaction.add(R.id.fl_container, privateEmailSignUpFragment);
                transaction.addToBackStack(null);
            } else {
                transaction.replace(R.id.fl_container, privateEmailSignUpFragment);
            }
            transaction.commit();
        }
    }

    /**
     * The config join starts by replacing the container, with the config flag set in the
     * arguments.
     */
    public void replaceTeamDomainJoinExistFragmentByConfig() {
        if (pushFragmentName("TeamDomainJoinExistFragment")) {
            teamDomainJoinExistFragment = new TeamDomainJoinExistFragment();
            Bundle bundle = new Bundle();
            bundle.putBoolean("IS_TEAM_JOIN_EXIST_ACCOUNT_BY_CONFIG", true);
            teamDomainJoinExistFragment.setArguments(bundle);
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.replace(R.id.fl_container, teamDomainJoinExistFragment, "TeamDomainJoinExistFragment");
            transaction.commit();
        }
    }

    /**
     * Fills name and email from stored preferences with an empty password, because the account
     * already exists in the config flow.
     */
    public void replaceTeamDomainJoinFragmentByConfig() {
        if (pushFragmentName("TeamDomainJoinFragment")) {
            teamDomainJoinFragment = new TeamDomainJoinFragment();
            Bundle bundle = new Bundle();
            bundle.putBoolean("IS_TEAM_JOIN_EXIST_ACCOUNT_BY_CONFIG", true);
            bundle.putString("NAME", BizPref.Config.INSTANCE.getUserNm(this));
            bundle.putString("EMAIL", BizPref.Config.INSTANCE.getUserId(this));
            bundle.putString("PWD", "");
            teamDomainJoinFragment.setArguments(bundle);
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.add(R.id.fl_container, teamDomainJoinFragment, "TeamDomainJoinFragment");
            transaction.addToBackStack(null);
            transaction.commit();
        }
    }

    /**
     * Non-business registration passes the credentials and the news consent value on to the
     * fragment.
     */
    public void replaceTeamDomainRegisterFragment(String name, String email, String pwd, String newsYn) {
        if (pushFragmentName("TeamDomainRegisterFragment")) {
            teamDomainRegisterFragment = new TeamDomainRegisterFragment();
            Bundle bundle = new Bundle();
            bundle.putBoolean("IS_TEAM_JOIN_EXIST_ACCOUNT_BY_BUSINESS", false);
            bundle.putString("NAME", name);
            bundle.putString("EMAIL", email);
            bundle.putString("PWD", pwd);
            bundle.putString("RECEIVE_FLOW_NEWS", newsYn);
            teamDomainRegisterFragment.setArguments(bundle);
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.add(R.id.fl_container, teamDomainRegisterFragment, "TeamDomainRegisterFragment");
            transaction.addToBackStack(null);
            transaction.commit();
        }
    }

    /**
     * Logs a GA event on cloud builds, then forwards the intent's domain extra when it is present.
     * onCreate also opens this screen when that extra is set.
     */
    public void replaceTeamDomainRegisterFragmentByBusiness() {
        if (pushFragmentName("TeamDomainRegisterFragment")) {
            if (Conf.isCloud()) {
                EventUtil.INSTANCE.logGAEvent("app_joinup1");
            }
            teamDomainRegisterFragment = new TeamDomainRegisterFragment();
            Bundle bundle = new Bundle();
            bundle.putBoolean("IS_TEAM_JOIN_EXIST_ACCOUNT_BY_BUSINESS", true);
            if(!TextUtils.isEmpty(getIntent().getStringExtra("domain"))) {
                bundle.putString("domain", getIntent().getStringExtra("domain"));
            }
            teamDomainRegisterFragment.setArguments(bundle);
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.add(R.id.fl_container, teamDomainRegisterFragment, "TeamDomainRegisterFragment");
            transaction.addToBackStack(null);
            transaction.commit();
        }
    }

    /**
     * Business variant that carries the entered credentials, but no domain or news consent value.
     */
    public void replaceTeamDomainRegisterFragmentByBusiness2(String name, String email, String pwd) {
        if (pushFragmentName("TeamDomainRegisterFragment")) {
            teamDomainRegisterFragment = new TeamDomainRegisterFragment();
            Bundle bundle = new Bundle();
            bundle.putBoolean("IS_TEAM_JOIN_EXIST_ACCOUNT_BY_BUSINESS", true);
            bundle.putString("NAME", name);
            bundle.putString("EMAIL", email);
            bundle.putString("PWD", pwd);
            teamDomainRegisterFragment.setArguments(bundle);
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.add(R.id.fl_container, teamDomainRegisterFragment, "TeamDomainRegisterFragment");
            transaction.addToBackStack(null);
            transaction.commit();
        }
    }

    /**
     * Adds without a tag, so this fragment is found only by container position, as in the keyboard
     * listener.
     */
    public void replaceTeamDomainSignUp(String name, String email, String pwd, String newsYn) {
        if (pushFragmentName("TeamDomainSignUpFragment")) {
            TeamDomainSignUpFragment teamDomainSignUpFragment = new TeamDomainSignUpFragment();
            Bundle bundle = new Bundle();
            bundle.putString("NAME", name);
            bundle.putString("EMAIL", email);
            bundle.putString("PWD", pwd);
            bundle.putString("RECEIVE_FLOW_NEWS", newsYn);
            teamDomainSignUpFragment.setArguments(bundle);
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.add(R.id.fl_container, teamDomainSignUpFragment);
            transaction.addToBackStack(null);
            transaction.commit();
        }
    }

    /**
     * Business team sign-up with an empty sub domain.
     */
    public void replaceTeamSignUpFragmentByBusiness() {
        replaceTeamSignUpFragmentByBusiness("");
    }

    public void setHideTitle() {
        binding.tvTitle.setVisibility(View.GONE);
    }

    /**
     * When true, backing out of TeamDomainJoinFragment or LoginByAllFragment sends a logout
     * request instead of popping.
     */
    private boolean popupBack = false;
    public void setIsPopupBack(boolean b) {
        popupBack = b;
    }

    /**
     * When true, onBackPress returns right after the superclass handling.
     */
    private boolean loginApiRecommendReviewOnBack = false;
    public void setIsLoginApiRecommendReviewOnBack(boolean b) {
        loginApiRecommendReviewOnBack = b;
    }

    public void setTitleText(String text) {
        binding.tvTitle.setText(text);
    }

    /**
     * Shows the team-join overlay for the non-business path, then sets the same dimmed background
     * again.
     */
    public void showTeamJoinCheckLayout(TX_FLOW_SUB_DOM_R001_RES mFlowSubDomR001Res) {
        showTeamJoinCheckLayout(mFlowSubDomR001Res, false);
        binding.selectSignTypeActivity.setBackgroundColor(Color.argb(96,17,17,17));
    }

    /**
     * stepIndex is set before the push, so the back logic sees step 1 for this screen.
     */
    public void signUpPrivateAccount() {
        stepIndex = 1;
        showPrivateSignUpFragment();
    }

    public void signUpTeamAccount() {
        stepIndex = 2;
        showTeamSignUpFragment();
    }

    /**
     * Apple login sends login type "11" with the given ID, empty name and thumbnail, and the
     * stored sub domain.
     */
    public void startWithAppleClick(String ID) {
        loginApi.requestLoginR103("11", ID, "", "", BizPref.Config.INSTANCE.getSubDomain(this));
    }

    /**
     * 구글 로그인을 시작한다.
     * funcDeploy 값을 받아와 사용할 구글 로그인 방식을 정한다.
     */
    public void startWithGoogleClick(boolean isLoginPopup) {
        try{
            this.isLoginLoadingPopup = isLoginPopup;
            funcDeployViewModel.getFuncDeploy();
        }catch (Exception e){
            ErrorUtils.DlgAlert(this, "오류가 발생하였습니다", e);
        }
    }

    public void replaceTeamSignUpFragmentByBusiness(String subDomain) {
        if (pushFragmentName("TeamSignUpFragment")) {
            teamSignUpFragment = new TeamSignUpFragment();
            Bundle bundle = new Bundle();
            bundle.putBoolean("IS_TEAM_JOIN_EXIST_ACCOUNT_BY_BUSINESS", true);
            bundle.putString("SUB_DOMAIN", subDomain);
            teamSignUpFragment.setArguments(bundle);
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.add(R.id.fl_container, teamSignUpFragment, "TeamSignUpFragment");
            transaction.addToBackStack(null);
            transaction.commit();
        }
    }

    /**
     * Fills the team-join overlay from the sub-domain response. The logo is hidden for an empty
     * URL, and the Glide listener then shows or hides it by load outcome; returning false lets
     * Glide still handle the target. Next either registers through teamDomainJoinFragment in the
     * business flow or closes the overlay and opens business team sign-up with the response's sub
     * domain.
     */
    public void showTeamJoinCheckLayout(TX_FLOW_SUB_DOM_R001_RES res, boolean isTeamJoinByBusiness) {
        try {
            binding.selectSignTypeActivity.setBackgroundColor(Color.argb(96,17,17,17));
            if (TextUtils.isEmpty(res.getSUB_DOM_LOGO_URL())) {
                binding.ivTeamLogo.setVisibility(View.GONE);
            } else {
                binding.ivTeamLogo.setVisibility(View.VISIBLE);
            }
            Glide.with(this).load(res.getSUB_DOM_LOGO_URL())
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            binding.ivTeamLogo.setVisibility(View.VISIBLE);
                            return false;
                        }

                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            binding.ivTeamLogo.setVisibility(View.GONE);
                            return false;
                        }
                    })
                    .into(binding.ivTeamLogo);
            binding.tvTeamName.setText(res.getSUB_DOM_NM());
            binding.tvTeamDomain.setText(res.getSUB_DOM_URL());
            binding.btnTeamCheckNext.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(isTeamJoinByBusiness) {
                        teamDomainJoinFragment.registerAccount();
                    } else {
                        try {
                            hideTeamJoinCheckLayout();
                            replaceTeamSignUpFragmentByBusiness(res.getSUB_DOM());
                        } catch (Exception e) {
                            PrintLog.printException(e);
                        }
                    }
                }
            });
            binding.tvRetryCheck.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    hideTeamJoinCheckLayout();
                }
            });
            binding.llTeamJoinCheck.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            ErrorUtils.SendException(e);
        }
    }

    /**
     * Left empty: transactions sent through comTran get no cancel, error or receive handling in
     * this class.
     */
    @Override
    public void msgTrCancel(String tran_cd) {

    }

    @Override
    public void msgTrError(String tran_cd) throws Exception {

    }

    @Override
    public void msgTrRecv(String tran_cd, Object data) {

    }
}
