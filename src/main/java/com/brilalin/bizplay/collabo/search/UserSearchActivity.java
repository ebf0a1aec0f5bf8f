/*
 * Runs a screen for searching people and divisions by keyword, drilling into divisions, and
 * returning the chosen invitees to the caller as the activity result. Typed text is debounced by a
 * one-second Timer and then passed to applySearchValue. That sends the FLOW_DVSN_R002 transaction,
 * keeps the matching division rows in searchResultList, and then asks the view model for the first
 * employee page. The view model's employee LiveData feeds onEmployeeListChanged, which merges both
 * sets into displayedList, the list the adapter shows. Opening a division pushes a snapshot of
 * displayedList onto pagingStack and loads FLOW_DVSN_R003; back navigation pops the snapshot.
 */
package com.brilalin.bizplay.collabo.search;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.ViewExtensionsKt;
import com.brilalin.bizplay.collabo.adapter.item.CnplListItem;
import com.brilalin.bizplay.collabo.adapter.item.ParticipantListItem;
import com.brilalin.bizplay.collabo.comm.data.NameCardDefaultValue;
import com.brilalin.bizplay.collabo.comm.ui.BaseActivity;
import com.brilalin.bizplay.collabo.comm.ui.BaseContentFragment;
import com.brilalin.bizplay.collabo.comm.ui.ParticipantsNameCardPopup;
import com.brilalin.bizplay.collabo.comm.util.SerializationCompatKt;
import com.brilalin.bizplay.collabo.databinding.LayoutToolbarSearchViewBinding;
import com.brilalin.bizplay.collabo.databinding.UserSearchActivityBinding;
import com.brilalin.bizplay.collabo.participant.Participant;
import com.brilalin.bizplay.collabo.participant.callback.Employee;
import com.brilalin.bizplay.collabo.search.adapter.EmplViewAdapter;
import com.brilalin.bizplay.collabo.search.data.DvsnInfo;
import com.brilalin.bizplay.collabo.search.data.EWS_SEND_USER;
import com.brilalin.bizplay.collabo.tran.BizInterfaceAdapter;
import com.brilalin.bizplay.collabo.tran.ComTran;
import com.brilalin.bizplay.collabo.tx.biz.TX_FLOW_DVSN_R001_RES;
import com.brilalin.bizplay.collabo.tx.biz.TX_FLOW_DVSN_R001_RES_DVSN_REC;
import com.brilalin.bizplay.collabo.tx.biz.TX_FLOW_DVSN_R002_REQ;
import com.brilalin.bizplay.collabo.tx.biz.TX_FLOW_DVSN_R003_REQ;
import com.brilalin.bizplay.collabo.tx.biz.TX_FLOW_DVSN_R003_RES;
import com.brilalin.bizplay.collabo.tx.biz.TX_FLOW_DVSN_R003_RES_DVSN_REC;
import com.brilalin.bizplay.collabo.tx.biz.TX_FLOW_DVSN_R003_RES_EMPL_REC;
import com.brilalin.sws.comm.debug.PrintLog;
import com.brilalin.sws.comm.util.ComUtil;

import core.conf.Conf;
import core.data.pref.BizPref;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Objects;
import java.util.Timer;
import java.util.TimerTask;

import org.parceler.Parcels;

/**
 * Implements the Employee callbacks the adapter fires, so clicks on rows, name cards and invite
 * toggles come back into this activity.
 */
public class UserSearchActivity extends BaseActivity
        implements Employee.ClickListener, Employee.UserClickListener,
        Employee.NameCardClickListener, Employee.ChattingMemberInviteClickListener,
        Employee.DvsnInviteClickListener {

    private UserSearchActivityBinding binding;
    private LayoutToolbarSearchViewBinding toolbarBinding;
    private EditText searchEditText;
    /**
     * Each element is a copy of displayedList taken just before drilling into a division; the last
     * element is the most recent level, restored and removed by onBackPress.
     */
    private LinkedList<List<Participant>> pagingStack = new LinkedList<>();

    private EmplViewAdapter emplAdapter;

    /**
     * Division rows from the latest keyword search, rebuilt for every requestDvsnSearch call and
     * put ahead of the employee rows when the first page arrives.
     */
    private List<Participant> searchResultList;
    private List<EWS_SEND_USER> inviteUsers;
    /**
     * Backing list for emplAdapter; it is cleared and refilled in place by searches, and replaced
     * by a stack snapshot on back navigation.
     */
    private List<Participant> displayedList;
    /**
     * Debounce timer, replaced on each edit so that only the last edit within one second triggers
     * a search.
     */
    private Timer searchTimer;
    private String inviteManyText;
    private String inviteOneText;
    /**
     * Read-only mode forces isInviteDvsn to true in initData, so the adapter never sees read-only
     * without division invite.
     */
    private boolean isInviteDvsn = false;
    private boolean isReadOnlyMode = false;
    /**
     * Handles the result of the name card popup; the activity finishes only when the popup returns
     * REMOVE_BACKSTACK as true, and a result without data is ignored.
     */
    private final ActivityResultLauncher<Intent> activityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    Intent data = result.getData();
                    if (data == null) return;

                    boolean isRemoveBackStack = data.getBooleanExtra("REMOVE_BACKSTACK", false);
                    if (isRemoveBackStack) {
                        finish();
                    }
                }
            });
    // 채팅초대 리스트 리턴용
    private ArrayList<CnplListItem> chattingInviteItems = new ArrayList<>();
    private UserSearchViewModel viewModel = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = UserSearchActivityBinding.inflate(getLayoutInflater());
        toolbarBinding = binding.toolbarSearchView;
        searchEditText = toolbarBinding.simpleToolbar.searchView.getEditText();
        setContentView(binding.getRoot());
        // initData must run first because the adapter settings and invite list built in
        // setupUserList read isInviteDvsn, isReadOnlyMode and inviteUsers, and observeViewModel
        // needs viewModel to exist.
        initData();
        observeViewModel();
        setupToolbar();
        setupUserList();
        getOnBackPressedDispatcher().addCallback(this, onBackPressedCallback);
    }

    /**
     * intent 로 부터 전달받은 값 추출.
     * isInviteDvsn - 부서대화 초대 체크
     * isReadOnlyMode - 부서선택만 가능한 체크 부서대화 초대할때만 해당된다.
     */
    private void initData() {
        viewModel = new ViewModelProvider(this).get(UserSearchViewModel.class);
        inviteOneText = getString(R.string.text_invite_chatting_one);
        inviteManyText = getString(R.string.text_invite_chatting_them);
        // When the caller asks for division-only invitation, the separate IS_INVITE_CHATTING_DVSN
        // flag is not read at all.
        isReadOnlyMode = getIntent().getBooleanExtra("IS_ONLY_INVITE_CHATTING_DVSN_NOT_USER_SELECT", false);
        if (isReadOnlyMode) {
            isInviteDvsn = true;
        } else {
            isInviteDvsn = getIntent().getBooleanExtra("IS_INVITE_CHATTING_DVSN", false);
        }
        // Users already chosen by the caller arrive wrapped with Parceler under INVITE_ITEMS; an
        // absent extra yields an empty list, so later code can iterate and toggle without null
        // checks.
        inviteUsers = Parcels.unwrap(SerializationCompatKt.parcelable(getIntent(), "INVITE_ITEMS", Parcelable.class));
        if (inviteUsers == null) {
            inviteUsers = new ArrayList<>();
        }

        // Division filter data is requested only when GROUP_EMPL_SEARCH is not empty; otherwise
        // the division list stays unfilled and the filter is never shown.
        if(!viewModel.getFuncDeployList().getGROUP_EMPL_SEARCH().isEmpty())
            viewModel.getDvsnInfo();
    }

    /**
     * 툴바 및 검색창 설정 함수.
     * 검색에 대한 리스너 설정.
     */
    private void setupToolbar(){
        getSupportActionBar();
        BizPref.Config.INSTANCE.getTHEME(this);
        ViewExtensionsKt.applySimpleToolbar(toolbarBinding.simpleToolbar, new BaseContentFragment.ToolbarInfo(
                BaseContentFragment.ToolbarType.SearchRenewal,
                getString(R.string.TASK_A_010),
                "",
                0
        ));

        toolbarBinding.simpleToolbar.rlBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Clearing the text also goes through the TextWatcher, so one second later
        // applySearchValue("") empties the displayed list.
        toolbarBinding.simpleToolbar.searchView.getCancelIcon().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.emptyView.setVisibility(View.GONE);
                searchEditText.setText("");
            }
        });

        // The keyboard search action bypasses the debounce and searches at once.
        searchEditText.setOnEditorActionListener(editorActionListener);
        searchEditText.requestFocus();
        ComUtil.softkeyboardShow(this, searchEditText);

        // empty view 텍스트 설정
        binding.tvEmptyViewDescription.setText(R.string.PRJATTENDEE_A_044);

        binding.tvInvite.setOnClickListener(this::onViewClick);

        //kyowon 예외처리
        if(Conf.IS_KYOWON)
            searchEditText.setHint(R.string.PRJATTENDEE_A_KYOWON_001);
        else
            searchEditText.setHint(R.string.PRJATTENDEE_A_036);

        // Debounce: onTextChanged cancels any pending timer and afterTextChanged starts a fresh
        // one. For example, typing three letters within a second creates three timers, cancels the
        // first two, and sends one search a second after the last keystroke.
        searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The cancel icon is shown only while the field has focus and holds text, and
                // hidden again when the text becomes empty.
                if(searchEditText.isFocused()) {
                    toolbarBinding.simpleToolbar.searchView.getCancelIcon().setVisibility(s.length() > 0 ? View.VISIBLE : View.INVISIBLE);
                }

                if (searchTimer != null) {
                    searchTimer.cancel();
                }

            }

            @Override
            public void afterTextChanged(Editable s) {
                // A new non-empty query hides the "no results" view from the previous search until
                // the next result decides again.
                if ((s.length() > 0) && (binding.emptyView.getVisibility() == View.VISIBLE)) {
                    binding.emptyView.setVisibility(View.GONE);
                }

                searchTimer = new Timer();
                searchTimer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        // TimerTask runs on the Timer's background thread, so reading the EditText
                        // and touching views must be posted to the UI thread.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                String text = searchEditText.getText().toString();
                                applySearchValue(text);
                            }
                        });
                    }
                }, 1000);
            }
        });

        // The filter chip opens a dialog that lists the division names from the view model.
        toolbarBinding.simpleToolbar.searchView.setFilterClickListener(view -> {
            showFilterDialog(view);
        });
    }

    private final TextView.OnEditorActionListener editorActionListener = new TextView.OnEditorActionListener() {
        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            // Returns true only for the search action, which consumes it; other editor actions
            // keep their default handling.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                if (searchTimer != null) {
                    searchTimer.cancel();
                }
                String text = searchEditText.getText().toString();
                applySearchValue(text);
                ComUtil.softkeyboardHide(UserSearchActivity.this, searchEditText);
                return true;
            }
            return false;
        }
    };

    private final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
            // Requests the next page once the last item is on screen. For example, the first
            // visible position 12 with 8 attached children and 20 items gives 12 + 8 = 20. This
            // can fire on every scroll event at the end, so viewModel.checkEmplPaging(true)
            // decides whether a request is actually sent.
            int visibleCount = recyclerView.getChildCount();
            int totalCount = layoutManager.getItemCount();
            // 리스트 끝까지 스크롤되면 다음 페이지 요청
            if (layoutManager.findFirstVisibleItemPosition() + visibleCount == totalCount) {
                requestEmplPage(searchEditText.getText().toString(), true);
            }
        }
    };

    /**
     * 키보드 검색 조건 동작함수
     * @param text 검색 value
     */
    private void applySearchValue(String text) {

        // An empty query clears the shown list in place without any server call; any other text
        // starts the division search, which then chains to the employee search.
        if(TextUtils.isEmpty(text)) {
            displayedList.clear();
            emplAdapter.setItems(displayedList);
        } else {
            requestDvsnSearch(text);
        }
    }

    /**
     * viewmodel observe
     */
    private void observeViewModel() {

        // Both lists come from the view model, so the filter UI and the employee rows update
        // whenever it posts new values.
        viewModel.getDvsnList().observe(this, list -> onDvsnListChanged(list));

        viewModel.getEmployeeList().observe(this, list -> onEmployeeListChanged(list));
    }

    /**
     * recyclerview에 대한 설정.
     */
    private void setupUserList() {
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setItemPrefetchEnabled(true);
        // The adapter receives this same list instance, which later code clears and refills before
        // calling setItems.
        displayedList = new ArrayList<>();
        emplAdapter = new EmplViewAdapter(this, displayedList, viewModel.getFuncDeployList());
        emplAdapter.setListener(this, this);
        emplAdapter.setChattingMemberInviteClickListener(this);
        emplAdapter.setDvsnInviteClickListener(this);
        emplAdapter.setIsInviteDvsn(isInviteDvsn);
        emplAdapter.setReadOnlyMode(isReadOnlyMode);
        emplAdapter.setNameCardClickListener(this);
        binding.userContainer.setLayoutManager(layoutManager);
        binding.userContainer.setAdapter(emplAdapter);
        binding.userContainer.addOnScrollListener(scrollListener);

        // Marks each preselected user in the adapter and counts them; the count equals
        // inviteUsers.size().
        int inviteCount = 0;
        for (EWS_SEND_USER userInfo : inviteUsers) {
            emplAdapter.updateSelectUser(userInfo);
            inviteCount++;
        }
        binding.tvInvite.setVisibility(inviteCount > 0 ? View.VISIBLE : View.GONE);
        // The invite label shows the last chosen user's name plus how many others there are. For
        // example, with three users it formats the third user's name and 2; with one user it uses
        // the single-user text.
        if (inviteCount > 1) {
            binding.tvInvite.setText(String.format(inviteManyText, inviteUsers.get(inviteCount - 1).getNAME(), inviteCount - 1));
        } else if (inviteCount > 0) {
            binding.tvInvite.setText(String.format(inviteOneText, inviteUsers.get(inviteCount - 1).getNAME()));
        }
    }

    /**
     * 부서 필터 리스트 변경 시 필터 표시 여부, 필터명 및 색상 처리
     * @param dvsnList filter tag list info
     */
    private void onDvsnListChanged(ArrayList<DvsnInfo> dvsnList) {
        // With zero or one division entry the filter is hidden. Otherwise the filter starts with
        // the HOME_A_038 label in hint color, then takes the name of the first selected entry. It
        // is colored white unless that name equals the HOME_A_038 string.
        if (dvsnList.size() > 1) {
            dvsnList.size();
            binding.toolbarSearchView.simpleToolbar.searchView.setFilterVisible(true);
            binding.toolbarSearchView.simpleToolbar.searchView.setFilterName(getString(R.string.HOME_A_038));
            binding.toolbarSearchView.simpleToolbar.searchView.setFilterColor(ContextCompat.getColor(this, R.color.toolbar_search_filter_hint_cloud));

            for (DvsnInfo info : dvsnList) {
                if (info.isSelect()) {
                    if (Objects.equals(info.getName(), getString(R.string.HOME_A_038))) {
                        binding.toolbarSearchView.simpleToolbar.searchView.setFilterColor(ContextCompat.getColor(this, R.color.toolbar_search_filter_hint_cloud));
                    } else {
                        binding.toolbarSearchView.simpleToolbar.searchView.setFilterColor(ContextCompat.getColor(this, R.color.default_text_color_white));
                    }
                    binding.toolbarSearchView.simpleToolbar.searchView.setFilterName(info.getName());
                    break;
                }
            }
        } else {
            binding.toolbarSearchView.simpleToolbar.searchView.setFilterVisible(false);
        }
    }

    /**
     * 필터 클릭 시 동작 dialog
     * @param view 클릭된 필터 view
     */
    private void showFilterDialog(View view) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // The index that the dialog reports in which refers to the position in getDvsnNameList,
        // and setSelectDvsnName receives that index.
        builder.setItems(viewModel.getDvsnNameList(),(dialog, which) -> {
            onDvsnFilterSelected(dialog, which);
        });
        builder.show();
    }

    /**
     * 필터 선택 시 선택 부서 셋팅 후 재검색.
     * @param dialog alert dialog
     * @param which 선택 item index
     */
    private void onDvsnFilterSelected(DialogInterface dialog, int which) {
        viewModel.setSelectDvsnName(which);
        // Reruns the current query under the new division; with empty text this only clears the
        // list.
        applySearchValue(searchEditText.getText().toString());
    }

    /**
     * recyclerview 리스트 변경 시 emptyview 처리.
     * @param employeeList employee list
     */
    private void onEmployeeListChanged(ArrayList<Participant> employeeList) {
        // On the first page the keyword's division rows are put ahead of the employees. Later
        // pages only append, so rows loaded earlier stay in place.
        if (viewModel.isFirstPaging()) {
            displayedList.clear();
            displayedList.addAll(searchResultList);
        }

        displayedList.addAll(employeeList);
        emplAdapter.setItems(displayedList);
        // The empty view reflects the combined list, so a query that matches only divisions is not
        // shown as empty.
        binding.emptyView.setVisibility(displayedList.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /////////////////////////////////////////////////////
    ///////////////////   TR CALL   /////////////////////
    /////////////////////////////////////////////////////

    /**
     * Key word 부서 검색
     * @param text 검색 text value
     */
    private void requestDvsnSearch(final String text) {
        try
        {
            TX_FLOW_DVSN_R002_REQ req = new TX_FLOW_DVSN_R002_REQ( UserSearchActivity.this, "FLOW_DVSN_R002");
            req.setUSER_ID(BizPref.Config.INSTANCE.getUserId(UserSearchActivity.this));
            req.setRGSN_DTTM(BizPref.Config.INSTANCE.getRGSN_DTTM(UserSearchActivity.this));
            req.setSRCH_WD(text);

            // Without a selected division no group code is sent, so the search is not narrowed to
            // one group.
            if(viewModel.getSelectedDvsnInfo() != null) {
                req.setGROUP_CODE(viewModel.getSelectedDvsnInfo().getCode());
            }

            // Reset before sending so that the first employee page after this search merges only
            // this search's division rows.
            searchResultList = new ArrayList<>();

            ComTran comTran = new ComTran( UserSearchActivity.this, new BizInterfaceAdapter()
            {
                @Override
                public void msgTrRecv(String szTrNo, Object o)
                {
                    super.msgTrRecv(szTrNo, o);
                    try {
                        // The response is read through the R001 result type even though the
                        // request is R002.
                        final TX_FLOW_DVSN_R001_RES res = new TX_FLOW_DVSN_R001_RES(UserSearchActivity.this, o, szTrNo);
                        final TX_FLOW_DVSN_R001_RES_DVSN_REC rec = res.getDVSN_REC();

                        // Each record becomes a division-type Participant, but only records whose
                        // GUBUN is "ED" are kept for display.
                        for (rec.moveFirst(); !rec.isEOR(); rec.moveNext()) {
                            Participant EMPLInfo = new Participant();
                            EMPLInfo.setDVSN_CD(rec.getDVSN_CD());
                            EMPLInfo.setDVSN_NM(rec.getDVSN_NM());
                            EMPLInfo.setITEM_TYPE(Participant.ITEM_TYPE_EMPL_DVSN_LIST);
                            EMPLInfo.setRCVR_GB(rec.getGUBUN());
                            EMPLInfo.setHGRN_DVSN_CD(rec.getHGRN_DVSN_CD());
                            EMPLInfo.setCHILD_CNT(rec.getCHILD_CNT());
                            EMPLInfo.setFLOW_CNT(rec.getFLOW_CNT());
                            EMPLInfo.setCMNM_YN(rec.getCMNM_YN());
                            EMPLInfo.setCHAT_YN(rec.getCHAT_YN());
                            EMPLInfo.setSelected(false);
                            if("ED".equals(rec.getGUBUN())) {
                                searchResultList.add(EMPLInfo);
                            }
                        }

                        // The employee search starts only after the division reply has been
                        // parsed, so the merge in onEmployeeListChanged sees the new
                        // searchResultList. If parsing throws, the exception is logged and no
                        // employee request is made.
                        requestEmplPage(text, false);

                    } catch (Exception e) {
                        PrintLog.printException(e);
                    }
                }
            });
            comTran.msgTrSend( "FLOW_DVSN_R002", req.getSendMessage(), Boolean.FALSE);
        }
        catch(Exception e)
        {
            PrintLog.printException(e);
        }
    }

    /**
     * 선택한 부서의 하위 부서 및 직원 리스트 조회
     * @param text 부서 코드
     */
    private void requestDvsnEmplList(final String text) {
        try
        {
            // Loads one division's child divisions and members using its DVSN_CD, whatever the
            // parameter name suggests.
            TX_FLOW_DVSN_R003_REQ req = new TX_FLOW_DVSN_R003_REQ(this, "FLOW_DVSN_R003");
            req.setUSER_ID(BizPref.Config.INSTANCE.getUserId(this));
            req.setRGSN_DTTM(BizPref.Config.INSTANCE.getRGSN_DTTM(this));
            req.setDVSN_CD(text);

            ComTran comTran = new ComTran(this, new BizInterfaceAdapter()
            {
                @Override
                public void msgTrRecv(String szTrNo, Object o)
                {
                    super.msgTrRecv(szTrNo, o);
                    try {
                        // Replaces the shown rows in place; onVerticalDvsnClick has already saved
                        // a copy, so back navigation can still restore the previous level.
                        displayedList.clear();
                        TX_FLOW_DVSN_R003_RES res = new TX_FLOW_DVSN_R003_RES(UserSearchActivity.this, o, szTrNo);
                        TX_FLOW_DVSN_R003_RES_DVSN_REC dvsnRec = res.getDVSN_REC();
                        // Child divisions come first with FLOW_CNT blanked, followed by the
                        // employee records in reply order.
                        for (dvsnRec.moveFirst(); !dvsnRec.isEOR(); dvsnRec.moveNext()) {
                            Participant EMPLInfo = new Participant();
                            EMPLInfo.setDVSN_CD(dvsnRec.getDVSN_CD());
                            EMPLInfo.setDVSN_NM(dvsnRec.getDVSN_NM());
                            EMPLInfo.setITEM_TYPE(Participant.ITEM_TYPE_EMPL_DVSN_LIST);
                            EMPLInfo.setHGRN_DVSN_CD(dvsnRec.getHGRN_DVSN_CD());
                            EMPLInfo.setFLOW_CNT("");
                            EMPLInfo.setSelected(false);
                            displayedList.add(EMPLInfo);
                        }

                        TX_FLOW_DVSN_R003_RES_EMPL_REC emplRec = new TX_FLOW_DVSN_R003_RES(UserSearchActivity.this, o, szTrNo).getEMPL_REC();
                        for (emplRec.moveFirst(); !emplRec.isEOR(); emplRec.moveNext()) {
                            Participant EMPLInfo = new Participant();
                            EMPLInfo.setUSER_ID(emplRec.getUSER_ID());
                            EMPLInfo.setPRFL_PHTG(emplRec.getPRFL_PHTG());
                            EMPLInfo.setFLNM(emplRec.getFLNM());
                            EMPLInfo.setCMNM(emplRec.getCMNM());
                            EMPLInfo.setCLPH_NO(emplRec.getCLPH_NO());
                            EMPLInfo.setDVSN_NM(emplRec.getDVSN_NM());
                            EMPLInfo.setJBCL_NM(emplRec.getJBCL_NM());
                            EMPLInfo.setRSPT_NM(emplRec.getRSPT_NM());
                            EMPLInfo.setEML(emplRec.getEML());
                            EMPLInfo.setFLOW_USER_YN(emplRec.getFLOW_USER_YN());
                            displayedList.add(EMPLInfo);
                        }

                        // This path does not go through the view model or onEmployeeListChanged,
                        // so the empty view is not updated here.
                        emplAdapter.setItems(displayedList);

                    } catch (Exception e) {
                        PrintLog.printException(e);
                    }
                }
            });
            comTran.msgTrSend("FLOW_DVSN_R003", req.getSendMessage(), Boolean.FALSE);
        }
        catch(Exception e)
        {
            PrintLog.printException(e);
        }
    }

    /**
     * 직원 리스트 페이지 요청 메소드.
     * @param text keyword
     * @param isPaging 다음 페이징 처리 여부
     */
    private void requestEmplPage(String text, boolean isPaging) {
        // The view model decides whether this call starts a fresh search or fetches the next page,
        // and whether anything is sent at all.
        if (viewModel.checkEmplPaging(isPaging))
            viewModel.requestEmplR001(text);
    }

    /////////////////////////////////////////////////////
    ///////////////////   INTERFACE   ///////////////////
    /////////////////////////////////////////////////////

    @Override
    public void onVerticalDvsnClick(Participant participant) {
        // A copy is required because requestDvsnEmplList clears displayedList in place; pushing
        // the list itself would leave an empty snapshot on the stack.
        ArrayList<Participant> tempList = new ArrayList<>();
        tempList.addAll(displayedList);
        pagingStack.add(tempList);
        // Keeps the view model's depth in step with pagingStack; onBackPress undoes both together.
        viewModel.addPaging();
        requestDvsnEmplList(participant.getDVSN_CD());
    }

    @Override
    public void onHorizontalDvsnClick(Participant participant, int position) {
    }

    /**
     * name card click listener
     * @param participant employee model
     */
    @Override
    public void onNameCardClick(Participant participant) {
        // Fills the popup's default card from the row's name, e-mail and phone, with an empty
        // second field.
        NameCardDefaultValue nameCardDefaultValue = new NameCardDefaultValue(participant.getFLNM(), "", participant.getEML(), participant.getCLPH_NO(), true);

        ParticipantListItem cnplListItem = new ParticipantListItem();
        cnplListItem.setRCVR_USER_ID(participant.getUSER_ID());
        cnplListItem.setRCVR_GB(participant.getRCVR_GB());
        cnplListItem.setFLOW_USER_YN(participant.getFLOW_USER_YN());

        Intent intent = new Intent(this, ParticipantsNameCardPopup.class);
        intent.putExtra("RCVR_USER_NM", nameCardDefaultValue);
        intent.putExtra("ParticipantListItem", cnplListItem);
        intent.putExtra("IS_FROM_ORGANIZATION_CHART", true);
        // Launched through activityResultLauncher so that the popup can ask this screen to close
        // as well.
        activityResultLauncher.launch(intent);
    }

    /**
     * 채팅에초대 클릭 리스너
     * 채팅에초대 onoff시 넘어온 값들 채팅멤버 설정값을 위한 list
     * @param item employee model
     */
    @Override
    public void onChattingMemberInviteClick(Participant item) {
        // Toggles membership: remove succeeds only when an element equal to this new item is
        // already in the list, per CnplListItem's equals; otherwise the item is added.
        CnplListItem cnplListItem = new CnplListItem();
        cnplListItem.setFLNM(item.getFLNM());
        cnplListItem.setUSER_ID(item.getUSER_ID());
        cnplListItem.setRGSN_DTTM(item.getRGSN_DTTM());
        cnplListItem.setEML(item.getEML());
        if (!chattingInviteItems.remove(cnplListItem)) {
            chattingInviteItems.add(cnplListItem);
        }
    }

    @Override
    public void onDvsnInviteClickListener(String dvsnCd) {
        // Picking a division returns only its code and ends the screen immediately, without the
        // invite list.
        Intent intent = new Intent();
        intent.putExtra("DVSN_CD", dvsnCd);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void onDvsnNoteClickListener(String dvsnCd, String dvsnNm) {
        // Like a division pick, but it also sets IS_NOTE and adds the division name to the result.
        Intent intent = new Intent();
        intent.putExtra("IS_NOTE", true);
        intent.putExtra("DVSN_CD", dvsnCd);
        intent.putExtra("DVSN_NM", dvsnNm);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * 초대 버튼 클릭 시 선택된 사용자를 결과로 반환
     * @param view view single click
     */
    public void onViewClick(View view) {
        if (view.getId() == R.id.tvInvite) {
            Intent intent = new Intent();
            // Returns the whole invite list, including users passed in by the caller, wrapped with
            // Parceler under INVITE_USERS.
            intent.putExtra("INVITE_USERS", Parcels.wrap(inviteUsers));
            // The chat invite items collected in onChattingMemberInviteClick are attached only in
            // division invite mode.
            if (isInviteDvsn) {
                intent.putParcelableArrayListExtra("ChattingInviteActivity", chattingInviteItems);
            }
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    /**
     * 선택된 초대 사용자 list 반환함수
     * @return 초대 사용자 list
     */
    public List<EWS_SEND_USER> getSelectInviteEWS_SEND_USER_List() {
        // Returns the live field, so changes a caller makes to the list also change this screen's
        // selection.
        return inviteUsers;
    }

    @Override
    public void onBackPress() {
        super.onBackPress();
        // Back navigation first climbs out of division levels one at a time; the screen closes
        // only when no snapshot remains.
        if (!pagingStack.isEmpty()) {
            // The snapshot becomes the new backing list itself, so later in-place clears act on it
            // after it leaves the stack.
            displayedList = pagingStack.getLast();
            emplAdapter.setItems(displayedList);
            pagingStack.removeLast();
            viewModel.removePaging();
        } else {
            onSuperBackPressed();
        }
    }

    /**
     * 조직도에서 사용자를 선택할 때마다 동작.
     * @param item employee model
     */
    @Override
    public void onUserClick(Participant item) {
        // Rows without an e-mail cannot be selected, and a click on them changes nothing.
        if(item.getEML().isEmpty()) {
            return;
        }

        EWS_SEND_USER sendUser = new EWS_SEND_USER(item.getFLNM(), item.getEML());
        PrintLog.printSingleLog("SG2", "onUserClick EWS_SEND_USER: " + sendUser.toString());
        if (inviteUsers == null) {
            inviteUsers = new ArrayList<>();
        }

        // Toggle: a second click on the same person removes them, relying on EWS_SEND_USER
        // equality; a new person is appended at the end.
        if (!inviteUsers.remove(sendUser)) {
            inviteUsers.add(sendUser);
        }

        int inviteCount = inviteUsers.size();
        binding.tvInvite.setVisibility(inviteCount > 0 ? View.VISIBLE : View.GONE);
        // Same label rule as in setupUserList, so the name shown is that of the most recently
        // added remaining user.
        if (inviteCount > 1) {
            binding.tvInvite.setText(String.format(inviteManyText, inviteUsers.get(inviteCount - 1).getNAME(), inviteCount - 1));
        } else if (inviteCount > 0) {
            binding.tvInvite.setText(String.format(inviteOneText, inviteUsers.get(inviteCount - 1).getNAME()));
        }
    }
}
