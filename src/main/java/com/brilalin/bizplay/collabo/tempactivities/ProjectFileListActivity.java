/*
 * Shows a paged list of a project's attached files, with two filter tabs, file picking, and
 * opening or downloading a file, and returns the picked files to the caller as FILE_LIST. onCreate
 * builds the views, then initData calls searchFileList, which sends COLABO2_ATCH_L101 or
 * COLABO2_ATCH_R001 through comTran. msgTrRecv appends each page to projectFileList and advances
 * pagination. Scrolling to the bottom fetches the next page, while a refresh or a filter change
 * clears the list first. selectedFileList holds the picks and is kept in step with each row's
 * click flag.
 */
package com.brilalin.bizplay.collabo.tempactivities;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ui.base.ActivityPermissionRequestDelegator;
import com.ui.extension.ContextExtensionsKt;
import com.ui.util.FileSecurityUtil;
import com.brilalin.bizplay.collabo.FileExtensionFilter;
import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.adapter.item.AttachFileItem;
import com.brilalin.bizplay.collabo.comm.extras.Extra_DetailView;
import com.brilalin.bizplay.collabo.comm.ui.FileDownloadManager;
import com.brilalin.bizplay.collabo.comm.ui.browser.BizBrowser;
import com.brilalin.bizplay.collabo.comm.util.CommonUtil;
import com.brilalin.bizplay.collabo.comm.util.ErrorUtils;
import com.brilalin.bizplay.collabo.comm.util.Pagination;
import com.brilalin.bizplay.collabo.comm.util.SerializationCompatKt;
import com.brilalin.bizplay.collabo.content.file.ActFileCheckData;
import com.brilalin.bizplay.collabo.content.file.FileViewerViewModel;
import com.brilalin.bizplay.collabo.content.file.ProjectFileSearch;
import com.brilalin.bizplay.collabo.content.file.adapter.ProjectFileAdapter;
import com.brilalin.bizplay.collabo.content.file.adapter.ProjectFileTypeSelectAdapter;
import com.brilalin.bizplay.collabo.content.file.model.ProjectFileTypeData;
import com.brilalin.bizplay.collabo.content.gallery.model.ProjectFileData;
import com.brilalin.bizplay.collabo.tran.ComTran;
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_ATCH_L101_REQ;
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_ATCH_R001_REQ;
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_ATCH_R001_RES;
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_CHAT_MSG_R001_RES_FILE_REC;
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_CHAT_MSG_R001_RES_MSG_REC;
import com.brilalin.bizplay.collabo.tx.parcelable.COLABO2_ATCH_L101_RES;
import com.brilalin.sws.comm.debug.PrintLog;
import com.brilalin.sws.comm.tran.BizInterface;

import core.data.pref.BizPref;

import dagger.hilt.android.AndroidEntryPoint;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import org.json.JSONArray;

@AndroidEntryPoint
public class ProjectFileListActivity extends Hilt_ProjectFileListActivity implements BizInterface, View.OnClickListener, ProjectFileAdapter.Callback, ProjectFileTypeSelectAdapter.Callback {

    /**
     * Handler the permission delegator calls when storage permission was permanently denied: it
     * logs and opens this app's system settings so the user can grant it there. The Unit return
     * type lets the method be passed as a Kotlin function reference, and the value returned is
     * null.
     */
    private Unit onPermissionNeverAskAgain(List<String> permissions) {
        PrintLog.printSingleLog("dev", "doOnNeverAskAgain " + permissions);
        ContextExtensionsKt.moveToAppDetailSetting(this);
        return null;
    }

    /**
     * Rationale handler for the permission delegator. It only logs, so no explanation is shown to
     * the user before the request.
     */
    private static Unit onShouldShowRationale(List<String> permission) {
        PrintLog.printSingleLog("dev", "doOnShouldShowRequestPermissionRationale " + permission);
        return null;
    }


    /**
     * These views are bound by ButterKnife.bind in onCreate and are null until then.
     */
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.rl_Back)
    RelativeLayout rl_Back;
    @BindView(R.id.tvToolbarTitle)
    TextView tvToolbarTitle;
    @BindView(R.id.ll_EmptyViewFile)
    LinearLayout ll_EmptyViewFile;
    @BindView(R.id.ll_EmptyViewSearch)
    LinearLayout ll_EmptyViewSearch;
    /**
     * Built from the launching intent in onCreate. Its Param supplies the project name, used for
     * the subtitle and the transition checks, and the value sent as COLABO_SRNO in both requests.
     */
    public Extra_DetailView detailView;
    /**
     * Created in onCreate with this activity passed as its BizInterface; searchFileList and the
     * scroll listener send every list request through it.
     */
    public com.brilalin.bizplay.collabo.tran.ComTran comTran;
    public com.brilalin.bizplay.collabo.content.file.adapter.ProjectFileAdapter fileAdapter;
    /**
     * Both tab adapters are the same class and are told apart by the tab id they are built with
     * (tabSearch or tabFileType). Each one reports a choice back through hideSelectTabSearchList
     * or hideSelectTabFileList.
     */
    public com.brilalin.bizplay.collabo.content.file.adapter.ProjectFileTypeSelectAdapter searchTypeAdapter;
    public com.brilalin.bizplay.collabo.content.file.adapter.ProjectFileTypeSelectAdapter fileTypeAdapter;
    /**
     * Value of the ISSHOW extra. "Y" selects the MORE_A_006 toolbar title instead of FILES_A_000,
     * and the value is also handed to the file adapter.
     */
    public String showMode;
    @BindView(R.id.SearchTypeRecyclerView)
    RecyclerView SearchTypeRecyclerView;
    @BindView(R.id.FileTypeRecyclerView)
    RecyclerView FileTypeRecyclerView;
    @BindView(R.id.ll_SearchTypeSelect)
    LinearLayout ll_SearchTypeSelect;
    @BindView(R.id.SelectTabFrameLayout)
    FrameLayout SelectTabFrameLayout;
    @BindView(R.id.tv_FileSearchTypeSelectTab)
    TextView tv_FileSearchTypeSelectTab;
    @BindView(R.id.tv_FileTypeSelectTab)
    TextView tv_FileTypeSelectTab;
    @BindView(R.id.tv_FileSearchUnderLine)
    TextView tv_FileSearchUnderLine;
    @BindView(R.id.tv_FileTypeUnderLine)
    TextView tv_FileTypeUnderLine;
    @BindView(R.id.iv_TopSearch)
    ImageView ivTopSearch;
    @BindView(R.id.tv_selectFileList)
    TextView tv_selectFileList;
    /**
     * These are constant ints, so onClickFileTypeTab can use them as case labels.
     */
    public final int tabSearch = 0;
    public final int tabFileType = 1;
    /**
     * The request code onActivityResult checks before it reads a FILE_LIST result.
     */
    public final int requestFileList = 201;
    /**
     * Sent as SEARCH_FILE_TYPE, and only on the COLABO2_ATCH_L101 request.
     */
    public final String fileSearchType = "FILE";
    /**
     * Current filters of the two tabs. The defaults "1" and "" count as the unfiltered state, and
     * that is the only case in which msgTrSend shows the plain file empty view instead of the
     * search one.
     */
    public String searchType = "1";
    public String searchEts = "";
    /**
     * Taken from the FILE_COUNT extra, default 0. It is passed on to the adapter's upload mode and
     * to the search screen.
     */
    public int fileCount = 0;
    /**
     * Shared paging state: page number, more-pages flag and the in-flight flag (trSending). The
     * scroll listener, both response handlers and msgTrError read or write it, and initialData
     * resets it.
     */
    public Pagination pagination = new Pagination();
    /**
     * The same list instance is given to fileAdapter in onCreate, so clearing or appending here
     * changes what the adapter holds.
     */
    public ArrayList<ProjectFileData> projectFileList = new ArrayList<>();
    /**
     * Files the user has picked. It is replaced wholesale when the search screen returns a list,
     * and it is what tv_selectFileList hands back as FILE_LIST.
     */
    public ArrayList<ProjectFileData> selectedFileList = new ArrayList<>();
    /**
     * Registered while the field is initialised, because registerForActivityResult must be called
     * before the activity is started. Results arrive in onFileSelectResult.
     */
    public final ActivityResultLauncher<Intent> fileSelectLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            this::onFileSelectResult
    );
    /**
     * Set by onFileDownloadStart and read later by downloadFile and onActFileCheckResponse, so
     * those two rely on onFileDownloadStart having run first.
     */
    public AttachFileItem selectedAttachFile;
    /**
     * Holds the activity only weakly. A grant runs downloadFile, a rationale case runs
     * onShouldShowRationale, and a permanent denial runs onPermissionNeverAskAgain; the key string
     * is passed on as it stands.
     */
    public final ActivityPermissionRequestDelegator permissionDelegator = new ActivityPermissionRequestDelegator(
            new WeakReference<>(this),
            "KEY_IS_RESPONSE_PERMISSIONS_WRITE_EXTERNAL_STORAGE",
            ProjectFileListActivity.this::downloadFile,
            ProjectFileListActivity::onShouldShowRationale,
            this::onPermissionNeverAskAgain
    ){};
    public FileViewerViewModel viewModel;

    /**
     * Walks the message records from the first to the end-of-records mark and maps every message
     * that carries a file record into a ProjectFileData of type "2". The file fields come from the
     * file record and the registrant fields from the message. ATCH_URL fills both the storage path
     * and the URL, ATCH_SRNO fills the rand key, and FILE_NAME fills both names.
     */
    private ArrayList<ProjectFileData> toProjectFileList(TX_COLABO2_CHAT_MSG_R001_RES_MSG_REC msgRec) {
        ArrayList<ProjectFileData> fileList = new ArrayList<>();

        msgRec.moveFirst();

        try {
            while (!msgRec.isEOR()) {
                // A message without file records is skipped. It must still call moveNext before
                // continue, or isEOR would never turn true and the loop would not end.
                if (msgRec.getMSG_FILE_REC().getLength() == 0) {
                    msgRec.moveNext();
                    continue;
                }

                TX_COLABO2_CHAT_MSG_R001_RES_FILE_REC fileRec = msgRec.getMSG_FILE_REC();
                ProjectFileData fileData = new ProjectFileData();
                fileData.setType("2");
                fileData.setAtchSrno(fileRec.getATCH_SRNO());
                fileData.setOrcpFileNm(fileRec.getFILE_NAME());
                fileData.setFileStrgPath(fileRec.getATCH_URL());
                fileData.setExpryYn(fileRec.getEXPRY_YN());
                fileData.setFileSize(fileRec.getFILE_SIZE());
                fileData.setRoomChatSrno(msgRec.getROOM_CHAT_SRNO());
                fileData.setAtchUrl(fileRec.getATCH_URL());
                fileData.setCloudYn(fileRec.getCLOUD_YN());
                fileData.setDrmMsg(fileRec.getDRM_MSG());
                fileData.setDrmYn(fileRec.getDRM_YN());
                fileData.setRandKey(fileRec.getATCH_SRNO());
                fileData.setStrgFileNm(fileRec.getFILE_NAME());
                fileData.setRgsrId(msgRec.getRGSR_ID());
                fileData.setRgsnDttm(msgRec.getRGSN_DTTM());
                fileData.setRgsrNm(msgRec.getRGSR_NM());
                fileData.setDvsnNm(msgRec.getRGSR_DVSN_NM());
                fileData.setExtension(fileRec.getEXTENSION());

                fileList.add(fileData);
                msgRec.moveNext();
            }
        } catch (Exception e) {
            PrintLog.printException(e);
        }

        return fileList;
    }

    /**
     * Called in onCreate before initData. Global errors are surfaced and every file-check response
     * goes to onActFileCheckResponse.
     */
    private void observeViewModel() {
        observingGlobalErrorMessage(viewModel);
        viewModel.getResponseActFileCheck().observe(this, this::onActFileCheckResponse);
    }

    private void onSearchTabClick(View v) {
        onClickFileTypeTab(tabSearch);
    }

    private void onFileTypeTabClick(View v) {
        onClickFileTypeTab(tabFileType);
    }

    /**
     * Handles the list returned by ProjectFileSearch; any result other than RESULT_OK is ignored.
     * The returned FILE_LIST replaces the selection. With IS_FINISH set, the selection is returned
     * to this activity's caller at once. Otherwise every row's click flag is cleared and then set
     * again for rows that match a returned file.
     */
    private void onFileSelectResult(ActivityResult result) {
        if (result.getResultCode() != Activity.RESULT_OK) {
            return;
        }

        Intent intent = result.getData();

        selectedFileList = SerializationCompatKt.parcelableArrayList(intent, "FILE_LIST", ProjectFileData.class);
        // performClick runs the tv_selectFileList case in onClick, which sets FILE_LIST as the
        // result and finishes.
        if(intent.getBooleanExtra("IS_FINISH", false)){
            tv_selectFileList.performClick();
        }else {
            // Clearing every flag first is what removes the checkmark from files the user
            // deselected on the search screen.
            for(ProjectFileData item : projectFileList){
                if(item.isClick()){
                    item.setClick(false);
                }
            }

            for(ProjectFileData item : selectedFileList){
                for(ProjectFileData listedFile : projectFileList){
                    // Rows match only when both AtchSrno and EditorSrno are equal. A selected file
                    // that is not on a loaded page marks no row but still counts. For example, 2
                    // files returned with 1 loaded gives one checked row and a count of 2.
                    if(listedFile.getAtchSrno().equals(item.getAtchSrno()) && listedFile.getEditorSrno().equals(item.getEditorSrno())){
                        listedFile.setClick(true);
                        break;
                    }
                }
            }

            fileAdapter.setSelectFileList(selectedFileList);
            fileAdapter.notifyDataSetChanged();

            updateSelectedFileCount();
        }
    }

    /**
     * Runs after storage permission is granted. If the NEW_FILE_VIEWER flag is non-empty and a
     * file-check response is already held, it downloads through FileSecurityUtil with that
     * response; otherwise FileDownloadManager downloads selectedAttachFile. Any exception is shown
     * in an error dialog.
     */
    private Unit downloadFile(){
        try {
            if (!TextUtils.isEmpty(viewModel.getFuncDeployList().getNEW_FILE_VIEWER()) && viewModel.getResponseActFileCheck().getValue() != null) {
                FileSecurityUtil.INSTANCE.downloadFileAfterActFileCheck(this, selectedAttachFile, viewModel.getResponseActFileCheck().getValue(), viewModel.getFuncDeployList());
            } else {
                FileDownloadManager fileDownloadManager = new FileDownloadManager();
                fileDownloadManager.downloadStart(this, selectedAttachFile, viewModel.getFuncDeployList());
            }
        } catch (Exception e) {
            ErrorUtils.DlgAlert(ProjectFileListActivity.this, "\uc624\ub958\uac00 \ubc1c\uc0dd\ud558\uc600\uc2b5\ub2c8\ub2e4", e);
        }
        return null;
    }

    /**
     * Filled in initData from VIEWER_HWPX. Because it is static, the value written by the most
     * recently initialised instance is what every reader sees.
     */
    public static String keyHWPX = "";

    /**
     * Observer for the view model's file-check response. It passes the selected file's download
     * URL and ATCH_URL to FileSecurityUtil along with requestStoragePermission, which starts the
     * permission flow that ends in downloadFile.
     */
    public final void onActFileCheckResponse(ActFileCheckData actFileCheck) {
        FileSecurityUtil.INSTANCE.responseActFileCheck(this, selectedAttachFile.getFILE_DOWNLOAD_URL(), selectedAttachFile.getATCH_URL(), actFileCheck, true, this::requestStoragePermission);
    }

    public final Unit requestStoragePermission() {
        permissionDelegator.requestPermissionLauncher();
        return null;
    }

    private void onBackClick(View v) {
        finish();
    }

    /**
     * Must run last in onCreate because searchFileList needs viewModel, comTran and fileAdapter to
     * exist.
     */
    private void initData() {
        keyHWPX = viewModel.getFuncDeployList().getVIEWER_HWPX();

        searchFileList();
    }

    /**
     * "Y" in NEXT_YN moves to the next page and keeps paging on. Any other value, including null,
     * stops further page requests. trSending is cleared in both cases so the scroll listener may
     * send again.
     */
    private void handleL101Response(final COLABO2_ATCH_L101_RES res) {
        if ("Y".equals(res.getNEXT_YN())) {
            pagination.addPageNo();
            pagination.setMorePageYN(true);
        } else {
            pagination.setMorePageYN(false);
        }
        pagination.setTrSending(false);
    }

    /**
     * Same paging rule as handleL101Response, applied to the COLABO2_ATCH_R001 response.
     */
    private void handleR001Response(final TX_COLABO2_ATCH_R001_RES res) {
        if ("Y".equals(res.getNEXT_YN())) {
            pagination.addPageNo();
            pagination.setMorePageYN(true);
        } else {
            pagination.setMorePageYN(false);
        }
        pagination.setTrSending(false);
    }

    /**
     * Paging is reset and the list cleared before the search, so the response's first page
     * replaces the old rows instead of adding to them.
     */
    public final void onRefresh() {
        try{
            initialData();
            searchFileList();
        } catch (Exception e) {
            ErrorUtils.DlgAlert(ProjectFileListActivity.this, "\uc624\ub958\uac00 \ubc1c\uc0dd\ud558\uc600\uc2b5\ub2c8\ub2e4", e);
        }
    }

    /**
     * The zero-duration transition applies only when the project name is empty, the same condition
     * onCreate checks.
     */
    @Override
    public void finish() {
        super.finish();

        if("".equals(detailView.Param.getProjectName())){
            overridePendingTransition(0, 0);
        }
    }

    /**
     * Callback from the file-type adapter. Paging is reset before searchEts changes and the list
     * reloads, so the new filter starts at the first page.
     */
    @Override
    public void hideSelectTabFileList(String title, String itemValue) {
        initialData();
        searchEts = itemValue;
        tv_FileTypeSelectTab.setText(title);
        hideSelectTabList();
        searchFileList();
    }

    /**
     * Closes the dropdown overlay and both lists and puts both tabs back into the unselected
     * colours without underlines.
     */
    public void hideSelectTabList() {
        SelectTabFrameLayout.setVisibility(View.GONE);
        SearchTypeRecyclerView.setVisibility(View.GONE);
        FileTypeRecyclerView.setVisibility(View.GONE);
        tv_FileSearchTypeSelectTab.setBackgroundColor(Color.parseColor("#F8FAFA"));
        tv_FileSearchTypeSelectTab.setTextColor(Color.parseColor("#969696"));
        tv_FileTypeSelectTab.setBackgroundColor(Color.parseColor("#F8FAFA"));
        tv_FileTypeSelectTab.setTextColor(Color.parseColor("#969696"));
        tv_FileSearchUnderLine.setVisibility(View.INVISIBLE);
        tv_FileTypeUnderLine.setVisibility(View.INVISIBLE);
    }

    /**
     * Callback from the search-type adapter: same reset and reload as hideSelectTabFileList, but
     * the chosen value goes into searchType.
     */
    @Override
    public void hideSelectTabSearchList(String title, String itemValue) {
        initialData();
        searchType = itemValue;
        tv_FileSearchTypeSelectTab.setText(title);
        hideSelectTabList();
        searchFileList();
    }

    /**
     * Wires the tab and overlay clicks and fills both adapters from parallel resource arrays. Each
     * names array is indexed together with its values array, so a values array shorter than its
     * names array would throw.
     */
    public void initSelectTab() {
        SelectTabFrameLayout.setOnClickListener(this);
        ivTopSearch.setOnClickListener(this);
        tv_selectFileList.setOnClickListener(this);
        tv_FileSearchTypeSelectTab.setOnClickListener(this::onSearchTabClick);
        tv_FileTypeSelectTab.setOnClickListener(this::onFileTypeTabClick);

        searchTypeAdapter = new ProjectFileTypeSelectAdapter(this, tabSearch, this);
        fileTypeAdapter = new ProjectFileTypeSelectAdapter(this, tabFileType, this);

        String[] searchNames = getResources().getStringArray(R.array.select_search_file_type);
        String[] searchValues = getResources().getStringArray(R.array.select_search_file_type_value);
        String[] fileTypeNames = getResources().getStringArray(R.array.select_file_type);
        String[] fileTypeValues = getResources().getStringArray(R.array.select_file_type_value);

        ArrayList<ProjectFileTypeData> searchTypes = new ArrayList<>();
        ArrayList<ProjectFileTypeData> fileTypes = new ArrayList<>();

        for (int i = 0; i < searchNames.length; i++) {
            ProjectFileTypeData data = new ProjectFileTypeData();
            data.setFILE_TYPE_NAME(searchNames[i]);
            data.setFILE_TYPE_VALUE(searchValues[i]);
            data.setTAB_TYPE(tabSearch);
            // size() == 0 is true only before the first add, so only the first entry of a
            // non-empty array starts out selected.
            data.setFILE_TYPE_SELECTED(searchTypes.size() == 0);
            searchTypes.add(data);
        }

        for (int i = 0; i < fileTypeNames.length; i++) {
            ProjectFileTypeData data = new ProjectFileTypeData();
            data.setFILE_TYPE_NAME(fileTypeNames[i]);
            data.setFILE_TYPE_VALUE(fileTypeValues[i]);
            data.setTAB_TYPE(tabFileType);
            data.setFILE_TYPE_SELECTED(fileTypes.size() == 0);
            fileTypes.add(data);
        }

        searchTypeAdapter.setList(searchTypes);
        SearchTypeRecyclerView.setAdapter(searchTypeAdapter);
        SearchTypeRecyclerView.setLayoutManager(new LinearLayoutManager(this));

        fileTypeAdapter.setList(fileTypes);
        FileTypeRecyclerView.setAdapter(fileTypeAdapter);
        FileTypeRecyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

    /**
     * Both resets act on shared state: the adapter sees the emptied list because it holds this
     * same instance.
     */
    public void initialData() {
        pagination.initialize();
        projectFileList.clear();
    }

    /**
     * With, say, 3 files picked, the button is shown with "3" formatted into COPY_A_004; with none
     * picked it is hidden.
     */
    private void updateSelectedFileCount(){
        if(selectedFileList.size() > 0){
            tv_selectFileList.setVisibility(View.VISIBLE);
            tv_selectFileList.setText(String.format(getString(R.string.COPY_A_004), String.valueOf(selectedFileList.size())));
        } else {
            tv_selectFileList.setVisibility(View.GONE);
        }
    }

    /**
     * Clears the in-flight flag and the refresh spinner so a later scroll or refresh can retry.
     * The page number was not advanced, so the retry asks for the same page.
     */
    @Override
    public void msgTrError(final String trcode) throws Exception {
        pagination.setTrSending(false);
        mSwipeRefreshLayout.setRefreshing(false);
    }

    /**
     * Parses the JSONArray reply for the given code, appends it to projectFileList, gives the list
     * to the adapter and updates paging. On a parse failure trSending is cleared so paging is not
     * left blocked, and an error dialog is shown.
     */
    @Override
    public void msgTrRecv(String trcode, Object trObj) {
        try {
            if (trcode.equals("COLABO2_ATCH_R001")) {
                TX_COLABO2_ATCH_R001_RES res = new TX_COLABO2_ATCH_R001_RES((JSONArray) trObj, true);
                projectFileList.addAll(res.getFileDataList());

                // The new rows arrive unflagged, so any row matching a selected file by AtchSrno
                // and EditorSrno is marked. There is no break here, so every matching row is
                // marked.
                for(ProjectFileData item : selectedFileList){
                    for(ProjectFileData listedFile : projectFileList){
                        if(listedFile.getAtchSrno().equals(item.getAtchSrno()) && listedFile.getEditorSrno().equals(item.getEditorSrno())){
                            listedFile.setClick(true);
                        }
                    }
                }

                fileAdapter.setFileList(projectFileList);

                handleR001Response(res);
                mSwipeRefreshLayout.setRefreshing(false);
            } else if (trcode.equals("COLABO2_ATCH_L101")) {
                COLABO2_ATCH_L101_RES res = new COLABO2_ATCH_L101_RES((JSONArray) trObj);
                projectFileList.addAll(res.getFileDataList());
                fileAdapter.setFileList(projectFileList);
                handleL101Response(res);
                mSwipeRefreshLayout.setRefreshing(false);
            }
        } catch (Exception e) {
            pagination.setTrSending(false);
            ErrorUtils.DlgAlert(ProjectFileListActivity.this, "\uc624\ub958\uac00 \ubc1c\uc0dd\ud558\uc600\uc2b5\ub2c8\ub2e4", e);
        }

    }

    @Override
    public void msgTrCancel(final String trcode) {

    }

    /**
     * Builds the request for the given code from the user id and registration time kept in prefs,
     * the project serial, the current page and page size, and both filters. R001 adds
     * FILE_FLD_SRNO "-1" and L101 adds SEARCH_FILE_TYPE. Any other code sends nothing.
     */
    @Override
    public void msgTrSend(final String trcode) {
        try {
            if (trcode.equals("COLABO2_ATCH_R001")) {
                TX_COLABO2_ATCH_R001_REQ req = new TX_COLABO2_ATCH_R001_REQ(this, trcode);
                req.setUSER_ID(BizPref.Config.INSTANCE.getUserId(this));
                req.setRGSN_DTTM(BizPref.Config.INSTANCE.getRGSN_DTTM(this));
                req.setCOLABO_SRNO(detailView.Param.getCollaboSrNo());
                req.setPG_NO(pagination.getPageNo());
                req.setPG_PER_CNT(pagination.getPageCnt());
                req.setSEARCH_ETS(searchEts);
                req.setSEARCH_TYPE(searchType);
                req.setFILE_FLD_SRNO("-1");
                // The third argument is false while the swipe-refresh spinner is showing.
                comTran.msgTrSend(trcode, req.getSendMessage(), !mSwipeRefreshLayout.isRefreshing());
                // The file empty view is used only when both filters are at their defaults. Any
                // other searchType, such as "2", or any non-empty searchEts selects the search
                // empty view.
                if("".equals(searchEts) && "1".equals(searchType)){
                    fileAdapter.setChangeEmptyView(ll_EmptyViewFile);
                }else{
                    fileAdapter.setChangeEmptyView(ll_EmptyViewSearch);
                }
            } else if (trcode.equals("COLABO2_ATCH_L101")) {
                TX_COLABO2_ATCH_L101_REQ req = new TX_COLABO2_ATCH_L101_REQ(this, trcode);
                req.setUSER_ID(BizPref.Config.INSTANCE.getUserId(this));
                req.setRGSN_DTTM(BizPref.Config.INSTANCE.getRGSN_DTTM(this));
                req.setSEARCH_FILE_TYPE(fileSearchType);
                req.setSEARCH_TYPE(searchType);
                req.setSEARCH_ETS(searchEts);
                req.setPG_PER_CNT(pagination.getPageCnt());
                req.setPG_NO(pagination.getPageNo());
                req.setCOLABO_SRNO(detailView.Param.getCollaboSrNo());

                comTran.msgTrSend(trcode, req.getSendMessage(), !mSwipeRefreshLayout.isRefreshing());
                if("".equals(searchEts) && "1".equals(searchType)){
                    fileAdapter.setChangeEmptyView(ll_EmptyViewFile);
                }else{
                    fileAdapter.setChangeEmptyView(ll_EmptyViewSearch);
                }
            }
        } catch (Exception e) {
            ErrorUtils.DlgAlert(ProjectFileListActivity.this, "\uc624\ub958\uac00 \ubc1c\uc0dd\ud558\uc600\uc2b5\ub2c8\ub2e4", e);
        }

    }

    /**
     * Handles a result delivered under requestFileList in the same way as onFileSelectResult. The
     * try block turns bad extras into an error dialog.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode != RESULT_OK) return;

        if(requestCode == requestFileList){
            try{
                selectedFileList = SerializationCompatKt.parcelableArrayList(data, "FILE_LIST", ProjectFileData.class);
                if(data.getBooleanExtra("IS_FINISH", false)){
                    tv_selectFileList.performClick();
                }else {
                    for(ProjectFileData item : projectFileList){
                        if(item.isClick()){
                            item.setClick(false);
                        }
                    }

                    for(ProjectFileData item : selectedFileList){
                        for(ProjectFileData listedFile : projectFileList){
                            if(listedFile.getAtchSrno().equals(item.getAtchSrno()) && listedFile.getEditorSrno().equals(item.getEditorSrno())){
                                listedFile.setClick(true);
                                break;
                            }
                        }
                    }

                    fileAdapter.setSelectFileList(selectedFileList);
                    fileAdapter.notifyDataSetChanged();

                    updateSelectedFileCount();
                }
            }catch (Exception e){
                ErrorUtils.DlgAlert(ProjectFileListActivity.this, "\uc624\ub958\uac00 \ubc1c\uc0dd\ud558\uc600\uc2b5\ub2c8\ub2e4", e);
            }
        }
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    /**
     * Handles the three views registered in initSelectTab. A tap on the overlay closes the
     * dropdown. The search icon opens ProjectFileSearch through fileSelectLauncher, so its result
     * reaches onFileSelectResult. The selection button returns selectedFileList with RESULT_OK and
     * finishes.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.SelectTabFrameLayout:
                hideSelectTabList();
                break;
            case R.id.iv_TopSearch:
                Intent intent = new Intent(ProjectFileListActivity.this, ProjectFileSearch.class);
                intent.putExtra("FLD_SRNO", "-1");
                intent.putExtra("TITLE", toolbar.getTitle());
                intent.putExtra("FILE_STORE", !TextUtils.isEmpty(viewModel.getFuncDeployList().getFILE_STORE()));
                intent.putExtras(detailView.getBundle());
                // Copies every extra of this activity's launching intent. The extras put after it
                // (IS_UPLOAD, FILE_COUNT, FILE_LIST) override any same-named keys copied here.
                intent.putExtras(getIntent());
                intent.putExtra("IS_UPLOAD", true);
                intent.putExtra("FILE_COUNT", fileCount);
                intent.putParcelableArrayListExtra("FILE_LIST", selectedFileList);

                fileSelectLauncher.launch(intent);
                break;
            case R.id.tv_selectFileList:
                Intent resultIntent = new Intent();
                resultIntent.putParcelableArrayListExtra("FILE_LIST", selectedFileList);
                setResult(Activity.RESULT_OK, resultIntent);
                finish();

                break;
        }
    }

    /**
     * Remembers the file and prepares a BizBrowser intent, whose FID joins RAND_KEY and ATCH_SRNO
     * with an underscore ("ab" and "7" give "ab_7"). With NEW_FILE_VIEWER set, the view model
     * takes over and returns early. Otherwise a viewable file opened without downOnly goes to the
     * browser if openable, or a toast; everything else asks for storage permission.
     */
    @Override
    public void onFileDownloadStart(AttachFileItem attachFileItem, boolean downOnly, ProjectFileData data) {
        try{
            selectedAttachFile = attachFileItem;

            Intent browser = new Intent(ProjectFileListActivity.this, BizBrowser.class);
            browser.putExtra("URL", selectedAttachFile.getATCH_URL());
            browser.putExtra("FID", selectedAttachFile.getRAND_KEY() + "_" + selectedAttachFile.getATCH_SRNO());
            browser.putExtra("FILE_ITEM", (Parcelable) selectedAttachFile);
            browser.putExtra("TITLE", selectedAttachFile.getFILE_NAME());
            browser.putExtra("COLABO_SRNO", data.getColaboSrno());
            browser.putExtra("COLABO_COMMT_SRNO", data.getColaboCommtSrno());

            if (!TextUtils.isEmpty(viewModel.getFuncDeployList().getNEW_FILE_VIEWER())) {
                viewModel.loadFileViewer(
                        FileSecurityUtil.INSTANCE.getActFileCheckMode(
                                this, attachFileItem.getFILE_NAME(), attachFileItem.getATCH_SRNO(), !TextUtils.isEmpty(viewModel.getFuncDeployList().getUSE_STREAMING_MODE()), downOnly
                        ),
                        attachFileItem.getATCH_SRNO(),
                        attachFileItem.getRAND_KEY().isEmpty() ? attachFileItem.getFILE_IDNT_ID() : attachFileItem.getRAND_KEY(),
                        data.getColaboSrno(),
                        "",
                        data.getColaboCommtSrno(),
                        "",
                        "",
                        attachFileItem.getUSE_INTT_ID(),
                        "",
                        attachFileItem.getFILE_NAME(),
                        CommonUtil.isFileTypeFromFileViewer(attachFileItem.getFILE_NAME()),
                        null,
                        browser
                );
                return;
            }

            if (CommonUtil.isFileViewerType(selectedAttachFile.getFILE_NAME(), selectedAttachFile.getATCH_SRNO(), getApplicationContext()) && !downOnly) {
                if (FileExtensionFilter.INSTANCE.isOpenableFile(selectedAttachFile.getFILE_NAME(), viewModel.getFuncDeployList())) {
                    startActivity(browser);
                } else {
                    showToastMessage(getString(R.string.FILES_A_013));
                }
            } else {
                permissionDelegator.requestPermissionLauncher();
            }
        } catch (Exception e) {
            ErrorUtils.DlgAlert(ProjectFileListActivity.this, "\uc624\ub958\uac00 \ubc1c\uc0dd\ud558\uc600\uc2b5\ub2c8\ub2e4", e);
        }
    }

    /**
     * The adapter has already toggled the item's flag. A checked item is appended without a
     * duplicate check. An unchecked item removes the first selected entry that matches both
     * serials; iterating over a copy means the removal cannot raise
     * ConcurrentModificationException.
     */
    @Override
    public void onClickFile(ProjectFileData item) {
        if(item.isClick()){
            selectedFileList.add(item);
        }else {
            for(ProjectFileData selectedFile : new ArrayList<>(selectedFileList)){
                if(selectedFile.getAtchSrno().equals(item.getAtchSrno()) && item.getEditorSrno().equals(selectedFile.getEditorSrno())){
                    selectedFileList.remove(selectedFile);
                    break;
                }
            }
        }

        updateSelectedFileCount();
    }

    @Override
    public void onClickFolder(ProjectFileData item) {

    }

    @Override
    public void onClickShowOriginalPost(Intent intent) {

    }

    /**
     * Tapping the tab whose list is already open closes everything. Otherwise the other list is
     * hidden and this tab's list and overlay are shown, with the tab highlighted. An unknown id
     * changes nothing.
     */
    public void onClickFileTypeTab(int tabId){
        switch (tabId){
            case tabSearch:
                FileTypeRecyclerView.setVisibility(View.GONE);
                if(SearchTypeRecyclerView.getVisibility() == View.VISIBLE){
                    hideSelectTabList();
                }else{
                    SearchTypeRecyclerView.setVisibility(View.VISIBLE);
                    SelectTabFrameLayout.setVisibility(View.VISIBLE);
                    tv_FileSearchTypeSelectTab.setBackgroundColor(Color.parseColor("#FFFFFF"));
                    tv_FileSearchTypeSelectTab.setTextColor(Color.parseColor("#333333"));
                    tv_FileTypeSelectTab.setBackgroundColor(Color.parseColor("#F8FAFA"));
                    tv_FileTypeSelectTab.setTextColor(Color.parseColor("#969696"));
                    tv_FileSearchUnderLine.setVisibility(View.VISIBLE);
                    tv_FileTypeUnderLine.setVisibility(View.INVISIBLE);
                }
                break;
            case tabFileType:
                SearchTypeRecyclerView.setVisibility(View.GONE);
                if(FileTypeRecyclerView.getVisibility() == View.VISIBLE){
                    hideSelectTabList();
                }else{
                    SelectTabFrameLayout.setVisibility(View.VISIBLE);
                    FileTypeRecyclerView.setVisibility(View.VISIBLE);
                    tv_FileSearchTypeSelectTab.setBackgroundColor(Color.parseColor("#F8FAFA"));
                    tv_FileSearchTypeSelectTab.setTextColor(Color.parseColor("#969696"));
                    tv_FileTypeSelectTab.setBackgroundColor(Color.parseColor("#FFFFFF"));
                    tv_FileTypeSelectTab.setTextColor(Color.parseColor("#333333"));
                    tv_FileSearchUnderLine.setVisibility(View.INVISIBLE);
                    tv_FileTypeUnderLine.setVisibility(View.VISIBLE);
                }
                break;
        }
    }

    /**
     * Order matters here: the view model comes first because the adapter and both request paths
     * read its deploy list, views are bound before use, and comTran and the observer exist before
     * initData sends the first request. Any exception is logged and the rest of setup is skipped.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        try {
            viewModel = new ViewModelProvider(this).get(FileViewerViewModel.class);

            setContentView(R.layout.project_file_list);
            ButterKnife.bind(this);

            showMode = getIntent().getStringExtra("ISSHOW");
            fileCount = getIntent().getIntExtra("FILE_COUNT", 0);
            detailView = new Extra_DetailView(getIntent());

            // When the project name is empty, the opening transition is overridden here, to match
            // the override in finish.
            if("".equals(detailView.Param.getProjectName())){
                overridePendingTransition(-1, -1);
            }

            ll_SearchTypeSelect.setVisibility(View.VISIBLE);
            setSupportActionBar(toolbar);
            tvToolbarTitle.setText("Y".equals(showMode) ? R.string.MORE_A_006 : R.string.FILES_A_000);
            rl_Back.setOnClickListener(this::onBackClick);
            if (detailView != null) {
                if (!TextUtils.isEmpty(detailView.Param.getProjectName())) getSupportActionBar().setSubtitle(detailView.Param.getProjectName());
            }
            setThemeToolbar(toolbar);

            initSelectTab();

            fileAdapter = new ProjectFileAdapter(this, projectFileList, showMode, false, viewModel.getFuncDeployList(), this);
            fileAdapter.setEmptyView(ll_EmptyViewFile);
            // The adapter is given the same selectedFileList instance, so picks made through
            // onClickFile show up in the adapter without any call here.
            fileAdapter.setUploadMode(true, selectedFileList, fileCount);
            mRecyclerView.setHasFixedSize(true);
            mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
            mRecyclerView.setAdapter(fileAdapter);
            mRecyclerView.setOnScrollListener(RecyclerViewOnScrollListener);
            mSwipeRefreshLayout.setEnabled(true);
            mSwipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary);
            mSwipeRefreshLayout.setOnRefreshListener(this::onRefresh);

            ivTopSearch.setVisibility(View.VISIBLE);

            comTran = new ComTran(this, this);
            observeViewModel();
            initData();
        } catch (Exception e) {
            PrintLog.printException(e);
        }
    }

    /**
     * An empty FILE_STORE deploy flag picks COLABO2_ATCH_L101 and a non-empty one picks
     * COLABO2_ATCH_R001, the same rule the scroll listener uses. Unlike the scroll listener, this
     * does not set trSending before sending.
     */
    public void searchFileList(){
        if (TextUtils.isEmpty(viewModel.getFuncDeployList().getFILE_STORE())) {
            msgTrSend("COLABO2_ATCH_L101");
        } else {
            msgTrSend("COLABO2_ATCH_R001");
        }
    }

    // Requests the next page once the last item is on screen.
    public RecyclerView.OnScrollListener RecyclerViewOnScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
        }

        // The end of the list is reached when the child count plus the first visible position
        // equals the item count; for example, 6 children from position 14 in 20 items gives 20.
        // trSending is set before sending, so further scroll events do nothing until a response
        // handler or msgTrError clears it.
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            int visibleItemCount = recyclerView.getChildCount();
            int totalItemCount = recyclerView.getLayoutManager().getItemCount();
            int pastVisibleItems = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
            // With nothing loaded there is no page to continue from, so an empty list never
            // triggers paging.
            if (projectFileList.size() == 0) return;

            if ((visibleItemCount + pastVisibleItems) != totalItemCount) {
                return;
            }
            if (pagination.getTrSending()) {
                return;
            }
            if (pagination.getMorePageYN()) {
                pagination.setTrSending(true);
                if (TextUtils.isEmpty(viewModel.getFuncDeployList().getFILE_STORE())) {
                    msgTrSend("COLABO2_ATCH_L101");
                } else {
                    msgTrSend("COLABO2_ATCH_R001");
                }
            }
        }
    };
}
