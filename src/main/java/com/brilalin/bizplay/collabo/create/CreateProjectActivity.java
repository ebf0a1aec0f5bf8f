/*
 * Hosts the screen for creating a new project or editing an existing one, chosen by whether the
 * launching intent carries a project name. A working CreateProjectItem is edited by the form and
 * shared with CreateProjectOptionViewModel, while a second item holds the starting values so
 * unsaved changes can be detected. Sub-screens for the description, category and options are
 * stacked into fl_Container and hand values back through the public setters. Saving sends
 * COLABO2_C102 (create) or COLABO2_U101 (edit) through ComTran, and msgTrRecv handles each reply
 * by returning a result or broadcasting an update, then finishing.
 */
package com.brilalin.bizplay.collabo.create;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.DatePicker;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.ui.util.ImageLibraryUtil;
import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.comm.extras.Extra_DetailView;
import com.brilalin.bizplay.collabo.comm.extras.Extra_Invite;
import com.brilalin.bizplay.collabo.comm.util.ServiceUtil;
import com.brilalin.bizplay.collabo.comm.util.UIUtils;
import com.brilalin.bizplay.collabo.content.detail.DetailViewModel;
import com.brilalin.bizplay.collabo.create.data.CreateProjectItem;
import com.brilalin.bizplay.collabo.create.data.ProjectCategoryItem;
import com.brilalin.bizplay.collabo.create.viewmodel.CreateProjectOptionViewModel;
import com.brilalin.bizplay.collabo.databinding.ActivityCreateProjectBinding;
import com.brilalin.bizplay.collabo.otto.EventProvider;
import com.brilalin.bizplay.collabo.otto.event.ProjectEvent;
import com.brilalin.bizplay.collabo.tran.ComTran;
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_C102_REQ;
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_C102_RES;
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_U101_REQ;
import com.brilalin.bizplay.collabo.tx.biz.TX_FLOW_COVER_IMG_R001_REQ;
import com.brilalin.bizplay.collabo.tx.biz.TX_FLOW_COVER_IMG_R001_RES;
import com.brilalin.sws.comm.debug.PrintLog;
import com.brilalin.sws.comm.tran.BizInterface;
import com.brilalin.sws.comm.util.ComUtil;

import core.conf.Conf;
import core.data.pref.BizPref;

import dagger.hilt.android.AndroidEntryPoint;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * Acts as its own BizInterface, so every request sent through comTran comes back to
 * msgTrSend/msgTrRecv on this same instance.
 */
@AndroidEntryPoint
public class CreateProjectActivity extends Hilt_CreateProjectActivity implements BizInterface {

    private ActivityCreateProjectBinding binding;
    /**
     * Built with this activity as both context and callback receiver, so replies land in
     * msgTrRecv.
     */
    private ComTran comTran;
    /**
     * Gate checked first by saveCreateProject; only updateCreateButton recomputes it, so any
     * change to the item must be followed by that call or the save tap may be ignored.
     */
    private boolean createEnabled = false;
    /**
     * Set only in initProjectItems when the intent carries a project name; it decides between U101
     * and C102 and whether the title and cover are prefilled.
     */
    private boolean editMode = false;
    /**
     * Working copy edited by the form; applyCreateProjectItem can swap it for the view model's
     * current value, so hold no other reference to it across that call.
     */
    private CreateProjectItem projectItem;
    /**
     * Snapshot of the starting values, filled the same way as projectItem and never edited
     * afterwards; it is compared against projectItem to detect unsaved changes.
     */
    private CreateProjectItem originalItem;
    private Extra_DetailView extraDetailView;
    private CreateProjectOptionViewModel optionViewModel;
    /**
     * Used only after a COLABO2_U101 reply, to broadcast that the project settings changed.
     */
    private DetailViewModel detailViewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Any exception during setup is logged and the remaining steps are skipped, leaving the
        // screen partly bound rather than crashing.
        try {
            binding = DataBindingUtil.setContentView(this, R.layout.activity_create_project);
            comTran = new ComTran(this, this);
            extraDetailView = new Extra_DetailView(getIntent());

            // Order matters: the view models must exist before initProjectItems reads feature
            // flags, the items and editMode must be set before bindProjectViews reads them, and
            // the observer comes last so it sees the item already stored in the view model.
            initData();
            initProjectItems();
            bindProjectViews();
            bindClickListeners();
            observeCreateProjectItem();
            getOnBackPressedDispatcher().addCallback(this, onBackPressedCallback);
        } catch (Exception e) {
            PrintLog.printException(e);
        }
    }

    private void bindProjectViews() {
        binding.ivBack.setBackgroundResource(R.drawable.menu_05_bk);
        binding.tvProjectExplain.setTextColor(Color.parseColor("#111111"));

        // In create mode OPEN_YN comes from the intent extra through resetProjectItem, so a caller
        // can open this screen with the open switch already on.
        if (projectItem.getOPEN_YN().equals("Y")) {
            binding.swProjectOpen.setChecked(true);
            if (!TextUtils.isEmpty(projectItem.getCNTS_CATG_SRNO())) {
               // A category name is shown only when its serial number is non-empty; otherwise a
               // placeholder string is shown.
               binding.tvCategorySetting.setText(projectItem.getCNTS_CATG_NAME());
            } else {
               binding.tvCategorySetting.setText(R.string.PRJCREATE_A_011);
            }
            binding.llOpenCategory.setVisibility(View.VISIBLE);
        } else {
            binding.swProjectOpen.setChecked(false);
            binding.tvCategorySetting.setText(R.string.PRJCREATE_A_005);
            binding.llOpenCategory.setVisibility(View.GONE);
        }

        binding.swAdminApprovalPaticipant.setChecked(projectItem.getJNNG_ATHZ_YN().equals("Y"));
        binding.swCompanyAllPaticipant.setChecked(projectItem.getCMNM_YN().equals("Y"));

        if (TextUtils.isEmpty(projectItem.getCNTN())) {
            binding.tvInputProjectExplain.setVisibility(View.VISIBLE);
            binding.tvProjectExplain.setVisibility(View.GONE);
        } else {
            binding.tvInputProjectExplain.setVisibility(View.GONE);
            binding.tvProjectExplain.setText(projectItem.getCNTN());
            binding.tvProjectExplain.setVisibility(View.VISIBLE);
        }

        // The title is set before the TextWatcher is attached below, so this prefill does not
        // trigger TTL writes or updateCreateButton.
        if (editMode) {
            binding.etProjectName.setText(projectItem.getTTL());
            Glide.with(this).load(projectItem.getCOVER_IMG_URL()).into(binding.ivCoverImage);
        }

        binding.etProjectName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            // Each keystroke copies the whole text into TTL and recomputes the create button, so
            // clearing the field disables saving immediately.
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                projectItem.setTTL(s.toString());
                updateCreateButton();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        binding.etProjectName.requestFocus();
        UIUtils.showKeyboard(this, binding.etProjectName);
        binding.llCompanyInviteOption.setVisibility(View.GONE);

        // The close-date row appears only when the ADD_PROJECT_END_DATE feature flag has a
        // non-empty value; saveCreateProject and fillItemFromExtra check the same flag.
        if (!TextUtils.isEmpty(optionViewModel.getFuncDeployList().getADD_PROJECT_END_DATE())) {
            binding.llProjectCloseSetting.setVisibility(View.VISIBLE);
        } else {
            binding.llProjectCloseSetting.setVisibility(View.GONE);
        }

        // The open-project row shows only when both hold: Conf.IS_MORNING_MATE is set or the user
        // is not a guest, and the intent extra SHOW_OPEN_PROJECT is true (or absent, which
        // defaults to true).
        boolean showOpenProject = (Conf.IS_MORNING_MATE || !ServiceUtil.INSTANCE.isUserGuest(this, false)) &&
                getIntent().getBooleanExtra("SHOW_OPEN_PROJECT", true);

        if (showOpenProject) {
            binding.llIsOpenProject.setVisibility(View.VISIBLE);
        } else {
            binding.llIsOpenProject.setVisibility(View.GONE);
        }

        // When this flag is non-empty the project is forced open: the switch is checked and
        // hidden, and onProjectOpenChanged copies the switch into OPEN_YN as "Y" and shows the
        // category row.
        if (!TextUtils.isEmpty(optionViewModel.getFuncDeployList().getPRIVATE_PROJECT_RESTRICTION())) {
            binding.swProjectOpen.setChecked(true);
            binding.llIsOpenProject.setVisibility(View.GONE);
            onProjectOpenChanged();
        }
    }

    /**
     * Both view models are scoped to this activity, so fragments that request the same class from
     * the activity share these instances.
     */
    private void initData() {
        optionViewModel = new ViewModelProvider(this).get(CreateProjectOptionViewModel.class);
        detailViewModel = new ViewModelProvider(this).get(DetailViewModel.class);
    }

    /**
     * LiveData delivers the value set in initProjectItems once the activity becomes active, so
     * applyCreateProjectItem runs at least once at startup and then after each later
     * setCreateProjectItem.
     */
    private void observeCreateProjectItem() {
        optionViewModel.getCreateProjectItem().observe(this, this::applyCreateProjectItem);
    }


    /**
     * Checks run in order: a stacked description, category or option fragment is popped first and
     * the form stays open; only with none on top does the unsaved-change check run.
     */
    @Override
    public void onBackPress() {
        super.onBackPress();
        Fragment currentFragment = getSupportFragmentManager().findFragmentById(R.id.fl_Container);
        if(currentFragment != null && currentFragment instanceof CreateProjectExplainFragment) {
            getSupportFragmentManager().popBackStack();
            return;
        }
        if(currentFragment != null && currentFragment instanceof CreateProjectCategoryFragment) {
            getSupportFragmentManager().popBackStack();
            return;
        }
        if(currentFragment != null && currentFragment instanceof CreateProjectOptionFragment) {
            getSupportFragmentManager().popBackStack();
            return;
        }


        UIUtils.hideKeyboard(this, binding.etProjectName);
        PrintLog.printSingleLog("sds", "java equasl a b >> " + projectItem.equals(originalItem));

        // Unsaved changes show a confirm dialog in which only the positive button finishes, and
        // the negative one just dismisses; with no changes the screen closes at once.
        if (!projectItem.equals(originalItem)) {
            new MaterialDialog.Builder(this)
                    .title(R.string.ANOT_A_000)
                    .content(R.string.WPOST_A_005)
                    .positiveText(R.string.ANOT_A_001)
                    .negativeText(R.string.ANOT_A_002)
                    .onPositive((dialog, which) -> onExitConfirmed(dialog, which))
                    .show();
        } else {
            finish();
        }
    }

    @Override
    public void msgTrRecv(String recv_class, Object recv_header) {
        try {
            // A create reply puts the new COLABO_SRNO and the title into the launching intent and
            // returns it as an OK result, marks invitation data for refresh, and posts a project
            // update event before closing.
            if (recv_class.equals("COLABO2_C102")) {
                TX_COLABO2_C102_RES res = new TX_COLABO2_C102_RES(this, recv_header, recv_class);
                Intent result = getIntent();
                result.putExtra("COLABO_SRNO", res.getCOLABO_SRNO());
                result.putExtra("TTL", projectItem.getTTL());
                setResult(RESULT_OK, result);
                new Extra_Invite(this).Param.setRefreshYn("Y");
                EventProvider.getInstance().post(new ProjectEvent(ProjectEvent.EVENT_TYPE.PROJECT_DATA_UPDATE, res.getCOLABO_SRNO()));
                finish();
            } else if (recv_class.equals("COLABO2_U101")) {
                detailViewModel.sendBroadcastAfterUpdateProjectSetting("COLABO2_U101", projectItem.getCOLABO_SRNO() );
                finish();
            } else if (recv_class.equals("FLOW_COVER_IMG_R001")) {
                TX_FLOW_COVER_IMG_R001_RES res = new TX_FLOW_COVER_IMG_R001_RES(this, recv_header, recv_class);
                projectItem.setCOVER_IMG_URL(res.getCOVER_IMG_URL());
                Glide.with(this)
                        .load(projectItem.getCOVER_IMG_URL())
                        .diskCacheStrategy(ImageLibraryUtil.GlideLib.INSTANCE.getImageDiskCacheStrategy(DiskCacheStrategy.NONE))
                        .skipMemoryCache(ImageLibraryUtil.GlideLib.INSTANCE.getImageSkipMemoryCache(true))
                        .into(binding.ivCoverImage);
                // The cover URL changed the item, so the create button state is recomputed.
                updateCreateButton();
            }
        } catch (Exception e) {
            PrintLog.printException(e);
        }
    }

    @Override
    public void msgTrSend(String send_class) {
        try {
            // Every request field is copied from projectItem at send time, so the request holds
            // whatever the form and option screens last wrote.
            if (send_class.equals("COLABO2_C102")) {
                TX_COLABO2_C102_REQ req = new TX_COLABO2_C102_REQ(this, send_class);
                req.setUSERID(BizPref.Config.INSTANCE.getUserId(this));
                req.setRGSN_DTTM(BizPref.Config.INSTANCE.getRGSN_DTTM(this));
                req.setTTL(projectItem.getTTL());
                req.setCNTN(projectItem.getCNTN());
                req.setCMNM_YN(projectItem.getCMNM_YN());
                req.setPRJ_AUTH(projectItem.getPRJ_AUTH());
                req.setFILE_VIEW_ABLE_YN(projectItem.getFILE_VIEW_ABLE_YN());
                req.setFILE_DOWN_ABLE_YN(projectItem.getFILE_DOWN_ABLE_YN());
                req.setMNGR_WR_YN(projectItem.getMNGR_WR_YN());
                // MNGR_WR_CM_YN is included on create only when the WRITE_AUTHORITY_SEPARATE flag
                // is non-empty; the edit request below always sends it.
                if(!TextUtils.isEmpty(optionViewModel.getFuncDeployList().getWRITE_AUTHORITY_SEPARATE())){
                    req.setMNGR_WR_CM_YN(projectItem.getMNGR_WR_CM_YN());
                }
                req.setCOVER_IMG_URL(projectItem.getCOVER_IMG_URL());
                req.setOPEN_YN(projectItem.getOPEN_YN());
                req.setCNTS_CATG_SRNO(projectItem.getCNTS_CATG_SRNO());
                req.setNOTICE_TYPE(projectItem.getNOTICE_TYPE());
                req.setALAM_GB(projectItem.getALAM_GB());
                req.setJNNG_ATHZ_YN(projectItem.getJNNG_ATHZ_YN()); //관리자 승인 참여 방식 옵션에서
                // The item's READ_AUTH_YN is sent under the request field SRCH_AUTH_YN; the edit
                // request maps it the same way.
                req.setSRCH_AUTH_YN(projectItem.getREAD_AUTH_YN());
                req.setPOST_MOD_DEL_AUTH_YN(projectItem.getPOST_MOD_DEL_AUTH_YN());
                req.setREPLY_MOD_DEL_AUTH_YN(projectItem.getREPLY_MOD_DEL_AUTH_YN());
                req.setEDIT_AUTH_TYPE(projectItem.getEDIT_AUTH_TYPE());
                req.setDISABLE_DTTM(projectItem.getDISABLE_DTTM());
                // REMARK_PIN_AUTH is read from the view model's current item rather than
                // projectItem, and is left unset when the flag is empty or the view model holds no
                // item.
                if(!TextUtils.isEmpty(optionViewModel.getFuncDeployList().getREMARK_PIN_AUTH())){
                    CreateProjectItem filledProjectItem = optionViewModel.getCreateProjectItem().getValue();
                    if(filledProjectItem != null){
                        req.setREMARK_PIN_AUTH(filledProjectItem.getREMARK_PIN_AUTH());
                    }
                }
                comTran.msgTrSend(send_class, req.getSendMessage(), Boolean.TRUE);

            } else if (send_class.equals("COLABO2_U101")) {
                // The edit request also carries the project's COLABOSRNO, which comes from
                // fillItemFromExtra.
                TX_COLABO2_U101_REQ req = new TX_COLABO2_U101_REQ(this, "COLABO2_U101");
                req.setUSERID(BizPref.Config.INSTANCE.getUserId(this));
                req.setRGSN_DTTM(BizPref.Config.INSTANCE.getRGSN_DTTM(this));
                req.setCOLABOSRNO(projectItem.getCOLABO_SRNO());
                req.setTTL(projectItem.getTTL());
                req.setCNTN(projectItem.getCNTN());
                req.setPRJ_AUTH(projectItem.getPRJ_AUTH());
                req.setFILE_VIEW_ABLE_YN(projectItem.getFILE_VIEW_ABLE_YN());
                req.setFILE_DOWN_ABLE_YN(projectItem.getFILE_DOWN_ABLE_YN());
                req.setMNGR_WR_YN(projectItem.getMNGR_WR_YN());
                req.setMNGR_WR_CM_YN(projectItem.getMNGR_WR_CM_YN());
                req.setCOVER_IMG_URL(projectItem.getCOVER_IMG_URL());
                req.setOPEN_YN(projectItem.getOPEN_YN());
                req.setCNTS_CATG_SRNO(projectItem.getCNTS_CATG_SRNO());
                req.setNOTICE_TYPE(projectItem.getNOTICE_TYPE());
                req.setALAM_GB(projectItem.getALAM_GB());
                req.setSRCH_AUTH_YN(projectItem.getREAD_AUTH_YN());
                req.setEDIT_AUTH_TYPE(projectItem.getEDIT_AUTH_TYPE());
                req.setDISABLE_DTTM(projectItem.getDISABLE_DTTM());
                req.setJNNG_ATHZ_YN(projectItem.getJNNG_ATHZ_YN());
                if(!TextUtils.isEmpty(optionViewModel.getFuncDeployList().getREMARK_PIN_AUTH())){
                    CreateProjectItem filledProjectItem = optionViewModel.getCreateProjectItem().getValue();
                    if(filledProjectItem != null){
                        req.setREMARK_PIN_AUTH(filledProjectItem.getREMARK_PIN_AUTH());
                    }
                }
                comTran.msgTrSend(send_class, req.getSendMessage(), Boolean.TRUE);

            } else if (send_class.equals("FLOW_COVER_IMG_R001")) {
                // Sends only the user ID and RGSN_DTTM; the reply carries the cover URL handled in
                // msgTrRecv.
                TX_FLOW_COVER_IMG_R001_REQ req = new TX_FLOW_COVER_IMG_R001_REQ(this, send_class);
                req.setUSER_ID(BizPref.Config.INSTANCE.getUserId(this));
                req.setRGSN_DTTM(BizPref.Config.INSTANCE.getRGSN_DTTM(this));
                comTran.msgTrSend(send_class, req.getSendMessage(), Boolean.TRUE);
            }
        } catch (Exception e) {
            PrintLog.printException(e);
        }
    }

    @Override
    public void msgTrCancel(String s) { }

    @Override
    public void msgTrError(String s) throws Exception { }

    /**
     * The null checks keep item objects that already exist. An empty project name in the extra
     * means create mode with defaults; otherwise both items are filled from the extra so
     * originalItem starts equal to projectItem.
     */
    private void initProjectItems() {
        if (projectItem == null) {
            projectItem = new CreateProjectItem();
        }

        if (originalItem == null) {
            originalItem = new CreateProjectItem();
        }

        if (extraDetailView == null || TextUtils.isEmpty(extraDetailView.Param.getProjectName())) {
            resetProjectItem(projectItem);
            resetProjectItem(originalItem);
        } else {
            fillItemFromExtra(projectItem);
            fillItemFromExtra(originalItem);
            // In edit mode the action label switches to its edit text and enabled color here, but
            // createEnabled stays false until updateCreateButton runs.
            binding.tvCreateProject.setText(R.string.PRJCREATE_A_012);
            binding.tvCreateProject.setTextColor(getResources().getColor(R.color.create_project_text_enable_color));
            editMode = true;

            // The close-date label is formatted from the first eight characters, split 4, 2 and 2
            // with dashes; the length check keeps substring in range, and a shorter or null value
            // leaves the label at its placeholder.
            if (!TextUtils.isEmpty(optionViewModel.getFuncDeployList().getADD_PROJECT_END_DATE())
                    && extraDetailView.Param.getDISABLE_DTTM() != null
                    && extraDetailView.Param.getDISABLE_DTTM().length() >= 8) {
                String replace = String.format("%s-%s-%s",
                        extraDetailView.Param.getDISABLE_DTTM().substring(0,4),
                        extraDetailView.Param.getDISABLE_DTTM().substring(4,6),
                        extraDetailView.Param.getDISABLE_DTTM().substring(6,8)
                );
                binding.tvCloseSetting.setText(replace);
            }
        }
        // Storing the item in the view model shares it with the option fragment and triggers the
        // observer set up in observeCreateProjectItem.
        optionViewModel.setCreateProjectItem(projectItem);
    }

    /**
     * Defaults written here match the "default options" test in applyCreateProjectItem
     * (NOTICE_TYPE "1", MNGR_WR_YN "N", MNGR_WR_CM_YN "N", READ_AUTH_YN "N", PRJ_AUTH "N", file
     * view and download "Y"), so a fresh form shows the grey summary.
     */
    private void resetProjectItem(CreateProjectItem item) {
        item.setTTL("");
        item.setCNTN("");
        item.setW_MODE("M");
        item.setJNNG_ATHZ_YN("N");
        item.setCMNM_YN("N");
        item.setPRJ_AUTH("N");
        item.setFILE_VIEW_ABLE_YN("Y");
        item.setFILE_DOWN_ABLE_YN("Y");
        item.setMNGR_WR_YN("N");
        item.setMNGR_WR_CM_YN("N");
        item.setCOVER_IMG_URL("");
        item.setOPEN_YN("N");
        item.setCNTS_CATG_SRNO("");
        item.setNOTICE_TYPE("1");
        item.setALAM_GB("0");
        item.setREAD_AUTH_YN("N");
        item.setEDIT_AUTH_TYPE("MNGRMYSELF");
        item.setPOST_MOD_DEL_AUTH_YN("Y");
        item.setREPLY_MOD_DEL_AUTH_YN("Y");

        // Values from the extra override the defaults: OPEN_YN and both category fields always,
        // and EDIT_AUTH_TYPE only when the extra's value is not empty, so "MNGRMYSELF" stays
        // otherwise.
        if (extraDetailView != null) {
            item.setOPEN_YN(extraDetailView.Param.getOPEN_YN());
            item.setCNTS_CATG_SRNO(extraDetailView.Param.getCNTS_CATG_SRNO());
            item.setCNTS_CATG_NAME(extraDetailView.Param.getCNTS_CATG_NAME());
            if (!extraDetailView.Param.getEDIT_AUTH_TYPE().equals("")) {
                item.setEDIT_AUTH_TYPE(extraDetailView.Param.getEDIT_AUTH_TYPE());
            }
        }

        // REMARK_PIN_AUTH gets "ALL" only when its feature flag is set; otherwise it is left as
        // the item already had it.
        if(!TextUtils.isEmpty(optionViewModel.getFuncDeployList().getREMARK_PIN_AUTH())){
            item.setREMARK_PIN_AUTH("ALL");
        }
    }

    /**
     * Called for both items, so every field read here becomes part of the dirty check; a field
     * filled for only one of them would make the form look changed at once.
     */
    private void fillItemFromExtra(CreateProjectItem item) {
        item.setTTL(extraDetailView.Param.getProjectName());
        item.setCNTN(extraDetailView.Param.getCNTN());
        item.setW_MODE("M");
        item.setJNNG_ATHZ_YN(extraDetailView.Param.getJNNG_ATHZ_YN());
        item.setCMNM_YN(extraDetailView.Param.getCMNM_YN());
        item.setPRJ_AUTH(extraDetailView.Param.getPRJ_AUTH());
        item.setFILE_VIEW_ABLE_YN(extraDetailView.Param.getFILE_VIEW_ABLE_YN());
        item.setFILE_DOWN_ABLE_YN(extraDetailView.Param.getFILE_DOWN_ABLE_YN());
        item.setMNGR_WR_YN(extraDetailView.Param.getMNGR_WR_YN());
        item.setMNGR_WR_CM_YN(extraDetailView.Param.getMNGR_WR_CM_YN());
        item.setCOVER_IMG_URL(extraDetailView.Param.getCOVER_IMG_URL());
        item.setOPEN_YN(extraDetailView.Param.getOPEN_YN());
        item.setCNTS_CATG_SRNO(extraDetailView.Param.getCNTS_CATG_SRNO());
        item.setCNTS_CATG_NAME(extraDetailView.Param.getCNTS_CATG_NAME());
        item.setNOTICE_TYPE(extraDetailView.Param.getNOTICE_TYPE());
        item.setALAM_GB(extraDetailView.Param.getALAM_GB());
        item.setCOLABO_SRNO(extraDetailView.Param.getCollaboSrNo());
        item.setREAD_AUTH_YN(extraDetailView.Param.getREAD_AUTH_YN());
        item.setEDIT_AUTH_TYPE(extraDetailView.Param.getEDIT_AUTH_TYPE());
        item.setANONYMOUS_YN(extraDetailView.Param.getANONYMOUS_YN());
        // DISABLE_DTTM and, below, REMARK_PIN_AUTH are copied only when their feature flags are
        // set, keeping the items consistent with what the screen shows and sends.
        if (!TextUtils.isEmpty(optionViewModel.getFuncDeployList().getADD_PROJECT_END_DATE())) {
            item.setDISABLE_DTTM(extraDetailView.Param.getDISABLE_DTTM());
        }

        item.setPOST_MOD_DEL_AUTH_YN(extraDetailView.Param.getPOST_MOD_DEL_AUTH_YN());
        item.setREPLY_MOD_DEL_AUTH_YN(extraDetailView.Param.getREPLY_MOD_DEL_AUTH_YN());

        if(!TextUtils.isEmpty(optionViewModel.getFuncDeployList().getREMARK_PIN_AUTH())){
            item.setREMARK_PIN_AUTH(extraDetailView.Param.getREMARK_PIN_AUTH());
        }
    }

    /**
     * Enabled needs a non-empty TTL, and then either OPEN_YN "Y" or an item that is not equal to
     * originalItem. For example, TTL "" is disabled in any case, and TTL "A" with OPEN_YN "Y" is
     * enabled even without other changes.
     */
    private void updateCreateButton() {
        if (!TextUtils.isEmpty(projectItem.getTTL())) {
            if ("Y".equals(projectItem.getOPEN_YN())) {
                createEnabled = true;
            } else {
                createEnabled = !projectItem.equals(originalItem);
            }
        } else {
            createEnabled = false;
        }

        if (createEnabled) {
            binding.tvCreateProject.setTextColor(getResources().getColor(R.color.create_project_text_enable_color));
        } else {
            binding.tvCreateProject.setTextColor(getResources().getColor(R.color.create_project_text_disable_color));
        }
    }

    /**
     * The switch state is read after the click has already toggled it, so the stored flag matches
     * what the user now sees.
     */
    private void onAdminApprovalChanged() {
        if (binding.swAdminApprovalPaticipant.isChecked()) {
            projectItem.setJNNG_ATHZ_YN("Y");
        } else {
            projectItem.setJNNG_ATHZ_YN("N");
        }
    }

    private void onCompanyAllChanged() {
        if (binding.swCompanyAllPaticipant.isChecked()) {
            projectItem.setCMNM_YN("Y");
        } else {
            projectItem.setCMNM_YN("N");
        }
    }

    /**
     * Keeps the category row visibility and OPEN_YN in step; bindProjectViews also calls this when
     * forcing the project open.
     */
    private void onProjectOpenChanged() {
        if (binding.swProjectOpen.isChecked()) {
            binding.llOpenCategory.setVisibility(View.VISIBLE);
            projectItem.setOPEN_YN("Y");
        } else {
            binding.llOpenCategory.setVisibility(View.GONE);
            projectItem.setOPEN_YN("N");
        }
    }

    private void bindClickListeners() {
        binding.flImgBack.setOnClickListener(this::onBackClicked);
        binding.flCreateProject.setOnClickListener(this::onCreateClicked);
        binding.tvInputProjectExplain.setOnClickListener(this::onInputExplainClicked);
        binding.tvProjectExplain.setOnClickListener(this::onProjectExplainClicked);
        binding.swProjectOpen.setOnClickListener(this::onProjectOpenToggled);
        binding.flCategorySetting.setOnClickListener(this::onCategoryClicked);
        binding.swAdminApprovalPaticipant.setOnClickListener(this::onAdminApprovalToggled);
        binding.swCompanyAllPaticipant.setOnClickListener(this::onCompanyAllToggled);
        binding.flOptionSetting.setOnClickListener(this::onOptionClicked);
        binding.flCloseSetting.setOnClickListener(this::onCloseSettingClicked);
    }

    private void onBackClicked(View v) {
        // Goes through the dispatcher so the back button and the toolbar back icon share the
        // callback registered in onCreate.
        getOnBackPressedDispatcher().onBackPressed();
    }

    private void onCreateClicked(View v) {
        saveCreateProject();
    }

    private void onInputExplainClicked(View v) {
        replaceCreateProjectExplainFragment();
    }

    private void onProjectExplainClicked(View v) {
        replaceCreateProjectExplainFragment();
    }

    /**
     * Every toggle handler first writes the switch into the item and then recomputes the button,
     * because the button rule depends on the updated item.
     */
    private void onProjectOpenToggled(View v) {
        onProjectOpenChanged();
        updateCreateButton();
    }

    private void onCategoryClicked(View v) {
        replaceCreateProjectCategoryFragment();
    }

    private void onAdminApprovalToggled(View v) {
        onAdminApprovalChanged();
        updateCreateButton();
    }

    private void onCompanyAllToggled(View v) {
        onCompanyAllChanged();
        updateCreateButton();
    }

    private void onOptionClicked(View v) {
        replaceCreateProjectOptionFragment();
    }

    private void onCloseSettingClicked(View v) {
        showCloseDatePicker();
    }

    /**
     * Uses add rather than replace, so the form stays underneath; the back-stack entry lets
     * onBackPress pop the fragment and return to the form.
     */
    public void replaceCreateProjectExplainFragment() {
        try {
            UIUtils.hideKeyboard(this, binding.etProjectName);
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            Fragment cateFragment = new CreateProjectExplainFragment();
            Bundle bundle = new Bundle();
            // The fragment starts from the current description, passed under the "CNTN" key.
            bundle.putString("CNTN", projectItem.getCNTN());
            cateFragment.setArguments(bundle);
            fragmentTransaction.add(R.id.fl_Container, cateFragment,"CreateProjectExplainFragment");
            fragmentTransaction.addToBackStack(null);
            fragmentTransaction.commit();
        } catch (Exception e) {
            PrintLog.printException(e);
        }
    }

    public void replaceCreateProjectCategoryFragment() {
        try {
            UIUtils.hideKeyboard(this, binding.etProjectName);
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            Fragment cateFragment = new CreateProjectCategoryFragment();
            Bundle bundle = new Bundle();
            // Passes the current category name under the "category" key.
            bundle.putString("category", projectItem.getCNTS_CATG_NAME());
            cateFragment.setArguments(bundle);
            fragmentTransaction.add(R.id.fl_Container, cateFragment,"CreateProjectCategoryFragment");
            fragmentTransaction.addToBackStack(null);
            fragmentTransaction.commit();
        } catch (Exception e) {
            PrintLog.printException(e);
        }
    }

    public void replaceCreateProjectOptionFragment() {
        try {
            UIUtils.hideKeyboard(this, binding.etProjectName);
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            // Does not pass the item as an argument; the option screen can reach it through the
            // shared CreateProjectOptionViewModel.
            fragmentTransaction.add(R.id.fl_Container, CreateProjectOptionFragment.newInstance(null,true),"CreateProjectOptionFragment");
            fragmentTransaction.addToBackStack(null);
            fragmentTransaction.commit();
        } catch (Exception e) {
            PrintLog.printException(e);
        }
    }

    /**
     * Checks run in order and each failure shows a dialog and stops: an open project needs a
     * category whose serial number is neither empty nor "0", the title must be non-empty, and with
     * the end-date flag set a close date must be picked.
     */
    public void saveCreateProject() {
        if (!createEnabled) return;

        if (projectItem.getOPEN_YN().equals("Y") && (TextUtils.isEmpty(projectItem.getCNTS_CATG_SRNO()) || "0".equals(projectItem.getCNTS_CATG_SRNO()))) {
            new MaterialDialog.Builder(this)
                    .title(R.string.ANOT_A_000)
                    .content(R.string.PRJCREATE_A_013)
                    .positiveText(R.string.ANOT_A_001)
                    .show();
            return;
        }

        if (TextUtils.isEmpty(projectItem.getTTL())) {
            new MaterialDialog.Builder(this)
                    .title(R.string.ANOT_A_000)
                    .content(R.string.PRJCREATE_A_014)
                    .positiveText(R.string.ANOT_A_001)
                    .show();
            return;
        }

        //프로젝트 마감일 설정 시, 기한 설정 확인
        if (!TextUtils.isEmpty(optionViewModel.getFuncDeployList().getADD_PROJECT_END_DATE())) {
            // Compares the shown label with the placeholder text; the label changes only through
            // onDateSet or the edit-mode prefill in initProjectItems.
            if(binding.tvCloseSetting.getText().equals(getString(R.string.PRJCREATE_A_005))) {
                new MaterialDialog.Builder(this)
                        .title(R.string.ANOT_A_000)
                        .content(R.string.PRJCREATE_A_BGF_003)
                        .positiveText(R.string.ANOT_A_001)
                        .show();
                return;
            }
        }


        UIUtils.hideKeyboard(this, binding.etProjectName);

        // The request is built later in msgTrSend and the reply is handled in msgTrRecv, which
        // closes the screen on success.
        if (editMode) {
            msgTrSend("COLABO2_U101");
        } else {
            msgTrSend("COLABO2_C102");
        }
    }

    /**
     * Adopts the view model's item as the working copy, so later form edits write into the shared
     * object; a null value is ignored and leaves the current item in place.
     */
    private void applyCreateProjectItem(CreateProjectItem item) {
        if (item != null) {
            this.projectItem = item;

            // The grey summary text is shown only while every listed option equals the
            // resetProjectItem defaults; changing any one, such as PRJ_AUTH to "Y", shows the blue
            // text.
            if ("1".equals(item.getNOTICE_TYPE()) && "N".equals(item.getMNGR_WR_YN()) && !"Y".equals(item.getMNGR_WR_CM_YN())
                    && "N".equals(item.getREAD_AUTH_YN()) && "N".equals(item.getPRJ_AUTH())
                    && "Y".equals(item.getFILE_VIEW_ABLE_YN()) && "Y".equals(item.getFILE_DOWN_ABLE_YN())) {

                binding.tvOptionSetting.setTextColor(Color.parseColor("#8e8e93"));
                binding.tvOptionSetting.setText(R.string.PRJCREATE_A_015);
            } else {
                binding.tvOptionSetting.setTextColor(Color.parseColor("#517ef6"));
                binding.tvOptionSetting.setText(R.string.PRJCREATE_A_016);
            }
            updateCreateButton();
        }
    }

    private void onExitConfirmed(MaterialDialog dialog, DialogAction which) {
        finish();
    }




    private void showCloseDatePicker() {
        ComUtil.softkeyboardHide(this, binding.etProjectName);

        // Despite its name, this calendar holds now plus 28 days; it sets the default date and the
        // earliest date the picker allows.
        Calendar today = Calendar.getInstance();
        today.setTime(new Date());
        today.add(Calendar.DATE, 28); // 28일 후의 날짜를 구한다.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");

        String closeDate = sdf.format(today.getTime());
        // 날짜 선택시 수정하려는 경우라면
        // 해당 일자를 설정해주도록 한다하도록 한다.
        if(binding.tvCloseSetting.getText().equals(getString(R.string.PRJCREATE_A_005)) == false)
        {
            SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd");

            try
            {
                Date getDate = sdf1.parse(binding.tvCloseSetting.getText().toString());
                sdf1.applyPattern("yyyyMMdd");
                closeDate = sdf1.format(getDate);
            }
            catch (ParseException e)
            {
                PrintLog.printException(e);
            }
        }


        // The yyyyMMdd string is split into numbers; the picker takes zero-based months, so the
        // month is reduced by one.
        int currentYear = Integer.parseInt(closeDate.substring(0,4));
        int currentMonth = Integer.parseInt(closeDate.substring(4,6));
        int currentDay = Integer.parseInt(closeDate.substring(6,8));


        DatePickerDialog datePickerDialog = new DatePickerDialog(
                this, this::onDateSet,
                currentYear, currentMonth - 1, currentDay);

        // The minimum is the 28-day-ahead instant, so earlier days cannot be picked even when the
        // stored close date is earlier.
        datePickerDialog.getDatePicker().setMinDate(today.getTimeInMillis());
        datePickerDialog.show();
    }

    /**
     * The picker month is zero-based, so one is added: month 0 is shown as "01". The stored
     * DISABLE_DTTM is the eight-digit date with "000000" appended, 14 characters, while the label
     * uses the dashed form.
     */
    private void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {

        String selectedDate = String.format("%04d-%02d-%02d", year, (month+1), dayOfMonth);
        binding.tvCloseSetting.setText(selectedDate);
        projectItem.setDISABLE_DTTM(String.format("%04d%02d%02d000000", year, (month + 1), dayOfMonth));
    }

    /**
     * A null argument clears both category fields. The label shows the name whenever the serial
     * number is non-empty, including "0", which saveCreateProject still rejects for open projects.
     */
    public void setProjectCategoryItem(ProjectCategoryItem Item){
        if(Item == null){
            projectItem.setCNTS_CATG_SRNO("");
            projectItem.setCNTS_CATG_NAME("");
        }else {
            projectItem.setCNTS_CATG_SRNO(Item.getCNTS_CATG_SRNO());
            projectItem.setCNTS_CATG_NAME(Item.getCNTS_CATG_NM());
        }
        if (!TextUtils.isEmpty(projectItem.getCNTS_CATG_SRNO())) {
            binding.tvCategorySetting.setText(projectItem.getCNTS_CATG_NAME());
        } else {
            binding.tvCategorySetting.setText(R.string.PRJCREATE_A_011);
        }

        updateCreateButton();
    }


    /**
     * Stores the description, then shows either the text or the "input" prompt depending on
     * whether it is empty, matching the initial setup in bindProjectViews.
     */
    public void setProjectExplain(String projectExplain){
        projectItem.setCNTN(projectExplain);
        binding.tvProjectExplain.setText(projectItem.getCNTN());

        if (TextUtils.isEmpty(projectItem.getCNTN())) {
            binding.tvInputProjectExplain.setVisibility(View.VISIBLE);
            binding.tvProjectExplain.setVisibility(View.GONE);
        } else {
            binding.tvInputProjectExplain.setVisibility(View.GONE);
            binding.tvProjectExplain.setVisibility(View.VISIBLE);
        }

        updateCreateButton();
    }
}
