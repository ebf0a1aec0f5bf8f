/*
 * Shows a project's folders and files as RecyclerView rows and turns taps on them into folder
 * navigation, downloads or upload selections. Each row is filled by the inner view holder, which
 * treats an item with a non-empty depth as a folder and any other item as a file, and colours the
 * first match of the search text. The fields searchText, uploadMode, selectedFiles,
 * uploadFileCount and surveyYn are read when a row is bound or tapped, and their setters do not
 * refresh rows, so callers must notify the adapter after changing them. Taps on files first pass a
 * status check, then either toggle selection in upload mode or go through a security check before
 * the host Callback is told to start a download. An optional empty view is shown or hidden by a
 * data observer that setEmptyView registers once.
 */
package com.brilalin.bizplay.collabo.content.file.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.ui.util.FileSecurityUtil;
import com.ui.util.FileUiUtil;
import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.adapter.item.AttachFileItem;
import com.brilalin.bizplay.collabo.adapter.MessageHelper;
import com.brilalin.bizplay.collabo.comm.extras.Extra_PostDetailView;
import com.brilalin.bizplay.collabo.comm.ui.restriction.RestrictionActivity;
import com.brilalin.bizplay.collabo.comm.util.DateFormatUtil;
import com.brilalin.bizplay.collabo.comm.util.ErrorUtils;
import com.brilalin.bizplay.collabo.comm.util.FormatUtil;
import com.brilalin.bizplay.collabo.comm.util.UIUtils;
import com.brilalin.bizplay.collabo.content.gallery.model.ProjectFileData;
import com.brilalin.bizplay.collabo.databinding.ProjectFileListItemBinding;
import com.brilalin.sws.comm.debug.PrintLog;
import com.brilalin.sws.comm.func.FUNC_DEPLOY_LIST;

import core.conf.Conf;
import core.data.pref.BizPref;

import java.util.ArrayList;

import kotlin.Unit;

public class ProjectFileAdapter extends RecyclerView.Adapter<ProjectFileAdapter.ProjectFileViewHolder> {

    private Activity activity = null;
    /**
     * The adapter keeps its own list and copies the caller's elements into it, so the caller's
     * list can change without affecting rows until setFileList. The item objects themselves are
     * shared, so selection toggles made here are visible to the caller.
     */
    private ArrayList<ProjectFileData> fileList = new ArrayList<ProjectFileData>();
    private String searchText = "";
    private boolean uploadMode = false;
    private boolean fromChatting = false;
    private boolean surveyYn = false;
    private String showProjectName;

    /**
     * Stays null until setUploadMode or setSelectFileList supplies it. Upload-mode taps read its
     * size, so it must be set before upload mode is used.
     */
    private ArrayList<ProjectFileData> selectedFiles = null;
    /**
     * Count of files already attached elsewhere. It is added to the current selection size when
     * checking the overall limit of 20.
     */
    private int uploadFileCount = 0;

    private FUNC_DEPLOY_LIST funcDeployList;
    private View emptyView;
    /**
     * Keeps the observer from being registered twice when setEmptyView is called more than once.
     */
    private boolean emptyDataObserverRegistered = false;
    private Callback callback;

    /**
     * Starts with an empty search text, upload mode off and surveyYn false until the matching
     * setters are called.
     */
    public ProjectFileAdapter(Activity activity, ArrayList<ProjectFileData> fileList, String showProjectName, boolean fromChatting, FUNC_DEPLOY_LIST funcDeployList, Callback callback) {
        this.callback = callback;
        this.activity = activity;
        this.fileList.addAll(fileList);
        this.showProjectName = showProjectName;
        this.fromChatting = fromChatting;
        this.funcDeployList = funcDeployList;
    }

    @NonNull
    @Override
    public ProjectFileViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ProjectFileListItemBinding binding = ProjectFileListItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ProjectFileViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ProjectFileViewHolder holder, int position) {
        // Rows read the adapter-level flags at bind time, so a flag change only shows after the
        // row is bound again.
        holder.bind(fileList.get(position));
    }

    @Override
    public int getItemCount() {
        return fileList.size();
    }

    public void setSearchText(String searchText) {
        this.searchText = searchText;
    }

    /**
     * Does not notify the adapter. The caller must refresh rows so that checkboxes and menu icons
     * switch visibility.
     */
    public void setUploadMode(boolean uploadMode, ArrayList<ProjectFileData> selectFileList, int uploadFileCount) {
        this.uploadMode = uploadMode;
        this.selectedFiles = selectFileList;
        this.uploadFileCount = uploadFileCount;
    }

    /**
     * notifyDataSetChanged also reaches emptyDataObserver.onChanged, which shows or hides the
     * empty view for the new size.
     */
    public void setFileList(ArrayList<ProjectFileData> projectFileDatas) {
        fileList.clear();
        fileList.addAll(projectFileDatas);
        notifyDataSetChanged();
    }

    public void setSelectFileList(ArrayList<ProjectFileData> selectFileList) {
        this.selectedFiles = selectFileList;
    }

    public void setFuncDeployList(@NonNull FUNC_DEPLOY_LIST funcDeployList) {
        this.funcDeployList = funcDeployList;
    }

    public void setSurveyYn(boolean surveyYn) {
        this.surveyYn = surveyYn;
    }

    /**
     * Only onChanged is overridden, so only whole-data notifications such as setFileList update
     * the empty view. Item-range notifications leave it as it was.
     */
    private final RecyclerView.AdapterDataObserver emptyDataObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            super.onChanged();
            checkEmptyData();
        }
    };

    /**
     * Does nothing until an empty view has been set. With zero items the view is made visible;
     * otherwise it is hidden.
     */
    public void checkEmptyData () {
        if (emptyView != null) {
            PrintLog.printSingleLog("jsh", "getItemCount >>> " + getItemCount());
            emptyView.setVisibility(getItemCount() == 0 ? View.VISIBLE : View.GONE);
        }
    }

    public void setAdapterDataObserver () {
        if (!emptyDataObserverRegistered) {
            registerAdapterDataObserver(emptyDataObserver);
            emptyDataObserverRegistered = true;
        }
    }

    /**
     * Expects an empty view to be set already, because the current one is hidden before the swap.
     * The new view keeps its own visibility until the next checkEmptyData.
     */
    public void setChangeEmptyView(View emptyView) {
        if(emptyView != null) {
            this.emptyView.setVisibility(View.GONE);
            this.emptyView = emptyView;
        }
    }

    /**
     * A null view is ignored. The observer is registered only once, however often this is called.
     */
    public void setEmptyView(View emptyView) {
        if (emptyView != null) {
            this.emptyView = emptyView;
            setAdapterDataObserver();
        }
    }

    public class ProjectFileViewHolder extends RecyclerView.ViewHolder {
        private ProjectFileListItemBinding binding;

        public ProjectFileViewHolder(ProjectFileListItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(ProjectFileData projectFileData) {
            try {
                // Holders are recycled, so the previous row's icon is cleared before either branch
                // sets a new one.
                binding.ivFileImage.setImageResource(0);
                binding.tvFileName.setPaintFlags(binding.tvFileName.getPaintFlags() & ~android.graphics.Paint.STRIKE_THRU_TEXT_FLAG);
                // A non-empty depth marks a folder row. Folders never show a checkbox or menu and
                // take their date from getEdtrDttm instead of getRgsnDttm.
                if (!TextUtils.isEmpty(projectFileData.getDepth())) {
                    binding.ivFileImage.setImageResource(R.drawable.icon_folder);
                    binding.ivCheckbox.setVisibility(View.GONE);

                    setHighlightedText(binding.tvFileName, projectFileData.getFileFldNm());

                    setHighlightedText(binding.tvFileInfo, projectFileData.getRgsrNm());

                    DateFormatUtil formatUtil = new DateFormatUtil.Builder()
                            .inputDateTime(projectFileData.getEdtrDttm())
                            .formatType(new DateFormatUtil.FormatType.DateTime())
                            .context(activity)
                            .build();

                    binding.tvFileDate.setText(formatUtil.getTranslatedTime());

                    binding.ivProjectFileMenu.setVisibility(View.GONE);
                } else {
                    // Passes the rand key, DRM flag, file name and extension so the helper can set
                    // both the file icon view and the DRM badge view.
                    FileUiUtil.INSTANCE.showFileIconWithCloud (
                            projectFileData.getRandKey(),
                            projectFileData.getDrmYn(),
                            projectFileData.getOrcpFileNm(),
                            projectFileData.getExtension(),
                            binding.ivFileImage,
                            binding.ivDrmImage
                    );

                    setHighlightedText(binding.tvFileName, projectFileData.getOrcpFileNm());

                    // 파일 등록자, 파일 크기
                    setHighlightedText(binding.tvFileInfo, projectFileData.getRgsrNm() + ("".equals(FormatUtil.fileSizeZeroToSpace(projectFileData.getFileSize())) ? "" : " | " + FormatUtil.fileSizeZeroToSpace(projectFileData.getFileSize())));

                    // 상태가 D 또는 Y인 파일은 비활성 아이콘과 취소선으로 표시
                    if ( Conf.IS_BGF ) {
                    	if(projectFileData.getStts() != null) {
                    		if( "D".equals(projectFileData.getStts()) || "Y".equals(projectFileData.getStts())) {
				                binding.ivFileImage.setImageResource(R.drawable.ic_file_disable);
                                // The strike-through flag is cleared at the start of bind, so a
                                // recycled row does not keep it for a file with a different
                                // status.
                                binding.tvFileName.setPaintFlags(binding.tvFileName.getPaintFlags() | android.graphics.Paint.STRIKE_THRU_TEXT_FLAG);
                            }
                    	}
                    }

                    // 등록 일시
                    binding.tvFileDate.setText(FormatUtil.getDateTimeUtil(activity, projectFileData.getRgsnDttm()));

                    DateFormatUtil formatUtil = new DateFormatUtil.Builder()
                            .inputDateTime(projectFileData.getRgsnDttm())
                            .formatType(new DateFormatUtil.FormatType.DateTime())
                            .context(activity)
                            .build();

                    binding.tvFileDate.setText(formatUtil.getTranslatedTime());

                    // For example, with fromChatting false and uploadMode true, the menu is hidden
                    // and the checkbox is shown. With both flags false, only the menu is shown.
                    binding.ivProjectFileMenu.setVisibility(fromChatting || uploadMode ? View.GONE : View.VISIBLE);
                    binding.ivCheckbox.setVisibility(uploadMode ? View.VISIBLE : View.GONE);

                    if (uploadMode) {
                        // The checked state lives on the data item through isClick rather than in
                        // the holder, so a recycled row shows the right state for whichever item
                        // it is bound to.
                        binding.ivCheckbox.setImageDrawable(projectFileData.isClick() ? activity.getResources().getDrawable(R.drawable.btn_005) : activity.getResources().getDrawable(R.drawable.btn_004_none));
                    }
                }

                // Listeners are set again on every bind so they capture the item now in this row.
                // The text group and the checkbox both lead to the same handleItemClick.
                binding.llFileTextGroup.setOnClickListener(view -> onClickItem(projectFileData, view));
                binding.ivCheckbox.setOnClickListener(view -> onClickCheckbox(projectFileData, view));
                binding.ivProjectFileMenu.setOnClickListener(view -> onClickMenu(projectFileData, view));
            } catch (Exception e) {
                // Any exception while binding is only logged, so the row may be left partly
                // filled.
                PrintLog.printException(e);
            }

        }

        /**
         * Which action runs depends on the tapped index and surveyYn, not on the labels. With
         * surveyYn true there is a single entry at index 0, and it falls through to the download
         * case. Otherwise index 0 opens the original post and index 1 downloads.
         */
        public void chooseMenuDialog(final ProjectFileData dataPointer) {
            final CharSequence items[];
            if (Conf.IS_KSFC) {
                items = new CharSequence[]{activity.getString(R.string.FILES_A_007)};
            } else {
                items = surveyYn ? new CharSequence[] {activity.getString(R.string.FILES_A_008)} : new CharSequence[] {activity.getString(R.string.FILES_A_007), activity.getString(R.string.FILES_A_008)};
            }

            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setItems(items, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface pDialog, int pIdx) {
                    try {
                        switch (pIdx) {
                            case 0:
                                if (!surveyYn) {
                                    // When getExpryYn is "Y", the restriction screen is shown
                                    // instead of the post.
                                    if (dataPointer.getExpryYn().equals("Y")) {
                                        showRestrictionActivity();
                                    } else {
                                        // The post-detail extras are packed into an Intent that is
                                        // handed to the host through onClickShowOriginalPost. The
                                        // adapter does not start that screen itself.
                                        Extra_PostDetailView Extra_PostDetailView = new Extra_PostDetailView(activity);
                                        Extra_PostDetailView.Param.setCollaboSrNo(dataPointer.getColaboSrno());
                                        Extra_PostDetailView.Param.setCollaboPostSrno(dataPointer.getColaboCommtSrno());
                                        Extra_PostDetailView.Param.setShowSoftkeyboardYN("N");
                                        Extra_PostDetailView.Param.setStackFromBottom(false);
                                        Extra_PostDetailView.Param.setShowProjectName(showProjectName);

                                        Intent popupIntent = new Intent();
                                        popupIntent.putExtras(Extra_PostDetailView.getBundle());

                                        callback.onClickShowOriginalPost(popupIntent);
                                    }
                                    break;
                                }
                                // 설문 모드에서는 첫 항목이 다운로드이므로 아래로 이어진다
                            case 1:
                                if (dataPointer.getExpryYn().equals("Y")) {
                                    showRestrictionActivity();
                                } else {
                                    // Passes true for isDownOnly, whereas a plain row tap passes
                                    // false.
                                    downloadFileViewer(dataPointer, true);
                                }
                                break;
                            default:
                                break;
                        }
                    } catch (Exception e) {
                        // Errors raised while handling a dialog choice are shown to the user in an
                        // alert instead of being thrown.
                        ErrorUtils.DlgAlert(activity, "오류가 발생하였습니다", e);
                    }
                }
            });

            Dialog mIntentSelector = builder.create();
            // Touching outside the dialog closes it without running any action.
            mIntentSelector.setCanceledOnTouchOutside(true);
            mIntentSelector.show();
        }

        /**
         * Builds an AttachFileItem from the project file and gives it to FileSecurityUtil together
         * with the project authority values. Only when that check calls back does onDownloadStart
         * forward the item to the host.
         */
        public void downloadFileViewer(ProjectFileData projectFileData, boolean isDownOnly) {
            try {
                AttachFileItem attachFileItem = new AttachFileItem();
                attachFileItem.setATCH_SRNO(projectFileData.getAtchSrno());
                attachFileItem.setFILE_NAME(projectFileData.getOrcpFileNm());
                attachFileItem.setFILE_SIZE(projectFileData.getFileSize());
                attachFileItem.setATCH_URL(UIUtils.getAtchURL(activity, projectFileData.getAtchUrl()));
                attachFileItem.setWECLOUD_YN("Y".equals(projectFileData.getCloudYn()));
                attachFileItem.setRAND_KEY(projectFileData.getRandKey());
                attachFileItem.setUSE_INTT_ID(projectFileData.getUseInttId());

                // "Y" is sent only when the signed-in user's id equals the file's registrant id.
                // For example, user "u1" and registrant "u1" give "Y", and any other registrant
                // gives "N".
                String adminYn = BizPref.Config.INSTANCE.getUserId(activity).equals(projectFileData.getRgsrId()) ? "Y" : "N";
                FileSecurityUtil.INSTANCE.checkAttachFileBeforeActFileCheck(activity, attachFileItem, projectFileData.getPrjAuth(), adminYn, projectFileData.getMngrDsnc(), isDownOnly, funcDeployList, () -> onDownloadStart(attachFileItem, isDownOnly, projectFileData));
            } catch (Exception e) {
                PrintLog.printException(e);
            }
        }

        /**
         * Only under Conf.IS_BGF is a file with status "D" or "Y" blocked, with a toast. Every
         * other case returns true. Item, checkbox and menu taps all pass through here first.
         */
        private boolean canOpenFile(ProjectFileData projectFileData) {
            if (Conf.IS_BGF) {
                if (projectFileData.getStts() != null && (projectFileData.getStts().equals("D") || projectFileData.getStts().equals("Y"))) {
                    MessageHelper.showToast(activity, R.string.POSTDETAIL_A_BGF_001, activity, Toast.LENGTH_SHORT);
                    return false;
                }
            }

            return true;
        }

        private void onClickItem(ProjectFileData projectFileData, View view) {
            handleItemClick(projectFileData);
        }

        private void onClickCheckbox(ProjectFileData projectFileData, View view) {
            handleItemClick(projectFileData);
        }

        private void onClickMenu(ProjectFileData projectFileData, View view) {
            handleMenuClick(projectFileData);
        }

        /**
         * Declared with a Unit return so it can serve as the completion lambda given to
         * FileSecurityUtil.
         */
        private Unit onDownloadStart(AttachFileItem item, boolean isDownOnly, ProjectFileData data){
            callback.onFileDownloadStart(item, isDownOnly, data);
            return null;
        }

        private void handleItemClick(ProjectFileData projectFileData) {
            if (!canOpenFile(projectFileData)) {
                return;
            }

            if (uploadMode) {
                // Counts files attached elsewhere plus those selected here. For example, 15
                // attached and 5 selected make 20, so tapping an unselected file shows the limit
                // toast. Tapping an already selected file still deselects it, because isClick is
                // true.
                int tempSelectedCount = uploadFileCount + selectedFiles.size();

                if (tempSelectedCount >= 20 && !projectFileData.isClick()) {
                    MessageHelper.showToast(activity, R.string.POSTDETAIL_A_087, activity, Toast.LENGTH_SHORT);
                    return;
                }

                // A second, separate cap of 10 applies to files selected from this list alone.
                if (selectedFiles.size() >= 10 && !projectFileData.isClick()) {
                    MessageHelper.showToast(activity, R.string.FILES_A_012, activity, Toast.LENGTH_SHORT);
                    return;
                }

                // The adapter only flips the item's flag and reports it. The shown code never
                // changes selectedFiles itself, so the host owns that list.
                projectFileData.setClick(!projectFileData.isClick());
                callback.onClickFile(projectFileData);

                // Only this row's checkbox image is refreshed; no adapter notification is sent.
                binding.ivCheckbox.setImageDrawable(projectFileData.isClick() ? activity.getResources().getDrawable(R.drawable.btn_005) : activity.getResources().getDrawable(R.drawable.btn_004_none));
            } else {
                // Outside upload mode, the getExpryYn check comes before the folder test, so
                // folders and files alike lead to the restriction screen when it is "Y".
                if (projectFileData.getExpryYn().equals("Y")) {
                    showRestrictionActivity();
                } else {
                    if (!TextUtils.isEmpty(projectFileData.getDepth())) {
                        callback.onClickFolder(projectFileData);
                    } else {
                        downloadFileViewer(projectFileData, false);
                    }
                }
            }
        }

        private void handleMenuClick(ProjectFileData projectFileData){
            if (!canOpenFile(projectFileData)) {
                return;
            }

            chooseMenuDialog(projectFileData);
        }

        /**
         * Colours only the first, case-sensitive occurrence of searchText using colorPrimary. With
         * no match, the plain text is set.
         */
        private void setHighlightedText(TextView textView, String text) {
            int startPos = text.indexOf(searchText);
            int endPos = startPos + searchText.length();

            // For example, text "report.pdf" with search "port" gives start 2 and end 6, so
            // characters 2 to 5 are coloured. An empty search gives start 0 and end 0, which fails
            // endPos > startPos, so the text is set uncoloured.
            if (startPos > -1 && endPos > startPos) {
                SpannableStringBuilder spanText = new SpannableStringBuilder();
                spanText.append(text);
                spanText.setSpan(new ForegroundColorSpan(activity.getResources().getColor(R.color.colorPrimary)), startPos, endPos, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                textView.setText(spanText);
            } else {
                textView.setText(text);
            }
        }

        private void showRestrictionActivity() {
            Intent restrictionIntent = new Intent(activity, RestrictionActivity.class);
            restrictionIntent.putExtra("RESTRICTION_IMAGE", R.drawable.img_floky_05);
            restrictionIntent.putExtra("RESTRICTION_NAME", activity.getString(R.string.UPGRADE_A_006));
            // The description is built by passing UPGRADE_A_007, UPGRADE_A_008 and a colour to
            // UIUtils.setTextColorPartial.
            restrictionIntent.putExtra("RESTRICTION_DESCRIPTION", UIUtils.setTextColorPartial(activity.getString(R.string.UPGRADE_A_007), activity.getString(R.string.UPGRADE_A_008), "#216DD9"));
            activity.startActivity(restrictionIntent);
        }
    }

    /**
     * Implemented by the host screen. It starts downloads, tracks toggled files, opens folders and
     * starts the original-post screen from the intent it receives.
     */
    public interface Callback {
        void onFileDownloadStart(AttachFileItem attachFileItem, boolean isDownOnly, ProjectFileData projectFileData);

        void onClickFile(ProjectFileData projectFile);

        void onClickFolder(ProjectFileData projectFile);

        void onClickShowOriginalPost(Intent intentItem);
    }
}
