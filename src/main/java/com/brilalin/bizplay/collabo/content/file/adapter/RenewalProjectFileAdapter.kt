/*
 * Shows a project's files and folders as RecyclerView rows and turns taps into work for the host
 * through Callback. setFileList copies rows in and redraws everything, and each ViewHolder binds
 * one ProjectFileData: it colours the search match, picks icons, and shows either a menu icon or a
 * checkbox. Taps on a folder go to onClickFolder. Taps on a file pass expiry, status, permission,
 * DRM and file-type checks in downloadOrOpenFile before onFileDownloadStart is called. In upload
 * mode taps toggle selection instead, capped by the size of the shared selectFileList plus
 * fileCount. Only setFileList notifies the RecyclerView, so the other setters take effect on the
 * next bind.
 */
package com.brilalin.bizplay.collabo.content.file.adapter

import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.talrero.conf.EnterConfig
import com.dorroro.calendar.event.detail.ToastUtil
import com.ui.util.FileUiUtil
import com.brilalin.bizplay.collabo.FileExtensionFilter
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.hide
import com.brilalin.bizplay.collabo.adapter.item.AttachFileItem
import com.brilalin.bizplay.collabo.comm.extras.Extra_PostDetailView
import com.brilalin.bizplay.collabo.comm.ui.restriction.RestrictionActivity
import com.brilalin.bizplay.collabo.comm.util.CommonUtil
import com.brilalin.bizplay.collabo.comm.util.DateFormatUtil
import com.brilalin.bizplay.collabo.comm.util.FormatUtil
import com.brilalin.bizplay.collabo.comm.util.UIUtils
import com.brilalin.bizplay.collabo.content.gallery.model.ProjectFileData
import com.brilalin.bizplay.collabo.databinding.ItemProjectFileListItemRenewalBinding
import com.brilalin.sws.comm.debug.PrintLog
import com.brilalin.sws.comm.func.FUNC_DEPLOY_LIST
import com.brilalin.sws.comm.util.isNotNullOrBlank
import com.brilalin.sws.comm.util.isNotNullOrEmpty

import core.conf.Conf
import core.data.pref.BizPref

import p.ErrorLogger

/**
 * isShowProjName is only copied into the post-detail extras, and isFromChatting only hides the row
 * menu icon.
 */
class RenewalProjectFileAdapter(
    private val isShowProjName: String,
    private val isFromChatting: Boolean,
    private val callback: Callback,
    private var funcDeployList: FUNC_DEPLOY_LIST,
) :
    RecyclerView.Adapter<RenewalProjectFileAdapter.ViewHolder>(){
    /**
     * The adapter owns this list; setFileList replaces its contents, so the caller's list is never
     * changed.
     */
    private val fileList = ArrayList<ProjectFileData>()
    private var uploadMode: Boolean = false
    private var surveyYn : Boolean = false
    /**
     * This is the count added to the selection size for the 20-file cap in onClick.
     */
    private var fileCount: Int = 0
    /**
     * setSelectFileList stores the caller's list reference, so its size tracks whatever the caller
     * adds or removes; the adapter only reads its size.
     */
    private var selectFileList = ArrayList<ProjectFileData>()
    /**
     * highlightSearchText compares rows against this text; with no match, or a zero-length one,
     * the row text stays plain.
     */
    private var searchText: String = ""

    override fun getItemCount(): Int {
        return fileList.size
    }

    /**
     * The list is cleared and refilled, then notifyDataSetChanged rebinds every visible row.
     */
    fun setFileList(list: ArrayList<ProjectFileData>) {
        this.fileList.clear()
        this.fileList.addAll(list)
        notifyDataSetChanged()
    }

    fun setFuncDeployList(funcDeployList: FUNC_DEPLOY_LIST) {
        this.funcDeployList = funcDeployList
    }

    /**
     * Visible rows keep the old highlight until they are rebound.
     */
    fun setSearchText(text: String) {
        this.searchText = text
    }

    fun setSelectFileList(selectFileList: ArrayList<ProjectFileData>) {
        this.selectFileList = selectFileList
    }

    fun setSurveyYn(isSurvey: Boolean) {
        this.surveyYn = isSurvey
    }

    /**
     * This sets the mode, the extra count and the selection list together, but it does not notify,
     * so checkboxes appear only after the caller refreshes.
     */
    fun setUploadMode(uploadMode: Boolean, selectFileList : ArrayList<ProjectFileData>, fileCount : Int ) {
        this.uploadMode = uploadMode
        this.fileCount = fileCount
        setSelectFileList(selectFileList)
    }

    /**
     * Any exception while binding is caught and ignored.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        try {
            val item = fileList[position]
            holder.bind(item)
        } catch (e: Exception) {

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemProjectFileListItemRenewalBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    inner class ViewHolder(val binding: ItemProjectFileListItemRenewalBinding) :
        RecyclerView.ViewHolder(binding.root), View.OnClickListener {

        /**
         * All three views share onClick, which tells them apart by view id.
         */
        init {
            binding.clFileTextGroup.setOnClickListener(this)
            binding.ivProjectFileMenu.setOnClickListener(this)
            binding.ivCheckBox.setOnClickListener(this)
        }
        fun bind(item: ProjectFileData) {
            with(binding) {
                // Holders are recycled, so the icon and the strike-through flag are reset first;
                // the flag is set again only in the BGF branch below.
                ivFileImage.setImageResource(0)
                tvFileName.paintFlags = tvFileName.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
                // A non-blank depth marks the row as a folder.
                if (isNotNullOrBlank(item.depth)) { // 폴더일 경우 표시해주는 부분
                    ivFileImage.setImageResource(R.drawable.ic_filebox_folder)
                    highlightSearchText(tvFileName, item.fileFldNm)
                    highlightSearchText(tvFileUploader, item.rgsrNm)
                    val translatedTime = DateFormatUtil.Builder()
                        .inputDateTime(item.edtrDttm)
                        .formatType(DateFormatUtil.FormatType.DateTime())
                        .context(root.context)
                        .build()
                    tvFileDate.text = translatedTime.translatedTime
                    // Folders have no menu, size or size divider.
                    ivProjectFileMenu.hide()
                    tvFileSize.text = ""
                    vDividerFileSize.hide()
                } else { // 폴더가 아닐 경우 표시해주는 부분
                    // Cloud files pass a null randKey plus the file name to the icon helper; other
                    // files pass randKey and an empty name.
                    if ("Y" == item.cloudYn) {
                        //Wecloud 파일 표시처리
                        FileUiUtil.showFileIconWithCloud(null, item.drmYn, item.orcpFileNm, item.extension, ivFileImage, ivDrmImage)
                    } else {
                        // 일반 파일 표시처리
                        FileUiUtil.showFileIconWithCloud(item.randKey, item.drmYn, "", item.extension, ivFileImage, ivDrmImage)
                    }
                    highlightSearchText(tvFileName, item.orcpFileNm)
                    highlightSearchText(tvFileUploader, item.rgsrNm)
                    tvFileSize.text = FormatUtil.fileSizeZeroToSpace(item.fileSize)

                    // The divider is hidden whenever the size text comes back empty.
                    vDividerFileSize.visibility = if (tvFileSize.text.isNullOrEmpty()) View.GONE else View.VISIBLE
                    if (Conf.IS_BGF) {
                        // Under BGF, status D or Y gets a disabled icon and struck-through name;
                        // onClick and downloadOrOpenFile refuse these same statuses.
                        if (item.stts == "D" || item.stts == "Y") {
                            binding.ivFileImage.setImageResource(R.drawable.ic_file_disable)

                            binding.tvFileName.paintFlags = binding.tvFileName.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                        }
                    }

                    tvFileDate.text = FormatUtil.getDateTimeUtil(root.context, item.rgsnDttm)
                    val translatedTime = DateFormatUtil.Builder()
                        .inputDateTime(item.rgsnDttm)
                        .formatType(DateFormatUtil.FormatType.DateTime())
                        .context(root.context)
                        .build()
                    tvFileDate.text = translatedTime.translatedTime
                    // The menu icon shows only outside chatting and upload mode, and the checkbox
                    // only in upload mode.
                    ivProjectFileMenu.visibility =  if (!isFromChatting && !uploadMode) View.VISIBLE else View.GONE
                    ivCheckBox.visibility = if(uploadMode) View.VISIBLE else View.GONE
                    if (uploadMode) {
                        // The checkbox image follows item.isClick, so recycled rows show the right
                        // selection.
                        if(item.isClick){
                            ivCheckBox.setImageDrawable(ContextCompat.getDrawable(ivCheckBox.context, R.drawable.ic_check_button_on))
                        }else{
                            ivCheckBox.setImageDrawable(ContextCompat.getDrawable(ivCheckBox.context, R.drawable.ic_check_button_off))
                        }
                    }
                }
            }
        }

        /**
         * In survey mode the list has one entry, FILES_A_008, at index 0. Branch 0 therefore
         * checks surveyYn: true means download, the same action as index 1 in the two-entry list.
         */
        fun showChooseDialog(context: Context, data: ProjectFileData) {
            val items = if(surveyYn) {
                arrayOf(context.getString(R.string.FILES_A_008))
            } else {
                arrayOf(context.getString(R.string.FILES_A_007), context.getString(R.string.FILES_A_008))
            }
            val dlg = AlertDialog.Builder(context)
            dlg.setItems(items) { _, which ->
                try {
                    when (which) {
                        0 -> {
                            if(!surveyYn){
                                // Expired items (expryYn Y) open the restriction page instead of
                                // any action.
                                if (data.expryYn == "Y"){ showRestrictionPage(context) }
                                else {
                                    // This builds post-detail extras for the file's post without
                                    // the soft keyboard. The intent carries only the bundle, and
                                    // the callback starts it.
                                    val extra = Extra_PostDetailView(context)
                                    extra.Param.collaboSrNo = data.colaboSrno
                                    extra.Param.collaboPostSrno = data.colaboCommtSrno
                                    extra.Param.showSoftkeyboardYN = "N"
                                    extra.Param.stackFromBottom = false
                                    extra.Param.showProjectName = isShowProjName
                                    val intent = Intent()
                                    intent.putExtras(extra.bundle)
                                    callback.onClickShowOriginalPost(intent)
                                }
                            } else if (data.expryYn == "Y") { showRestrictionPage(context) }
                            else { downloadOrOpenFile(context, data, true) }
                        }
                        1 -> {
                            if (data.expryYn == "Y"){ showRestrictionPage(context) }
                            else { downloadOrOpenFile(context, data, true) }
                        }
                    }
                } catch (e: Exception) {
                    // Failures in a dialog choice are logged, and the dialog itself is already
                    // dismissed.
                    ErrorLogger.logError("chooseDialog : ", e.message, "SG2")
                }
            }
            val alertDialog = dlg.create()
            // A tap outside the dialog cancels it without calling the listener.
            alertDialog.setCanceledOnTouchOutside(true)
            alertDialog.show()
        }
        /**
         * Only the first match is coloured, ignoring case. With message "Report.pdf" and search
         * "rep", position is 0 and end is 3, so "Rep" gets colorPrimary.
         */
        private fun highlightSearchText(tv: TextView, message: String) {
            val position = message.indexOf(searchText, 0, false)
            val end = position + searchText.length
            if (position > -1 && end > position) {
                val sb = SpannableStringBuilder()
                sb.append(message)
                sb.setSpan(
                    ForegroundColorSpan(
                        ContextCompat.getColor(
                            tv.context,
                            R.color.colorPrimary
                        )
                    ), position, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                tv.text = sb
            } else {
                tv.text = message
            }
        }
        /**
         * 파일을 내부 저장소에 다운로드하거나, 파일뷰어형 설정 시 파일뷰어형으로 파일 미리보기한다.
         */
        fun downloadOrOpenFile(context: Context, data: ProjectFileData, downOnly: Boolean) {
            // First the row is copied into an AttachFileItem, then checks run in order, and each
            // failing check shows a toast and returns. The callback is reached only when every
            // check passes, and any exception is printed instead.
            try {
                //공통처리
                val attachFileItem = AttachFileItem()

                attachFileItem.ATCH_SRNO = data.atchSrno
                attachFileItem.FILE_NAME = data.orcpFileNm
                attachFileItem.FILE_SIZE = data.fileSize
                attachFileItem.ATCH_URL = UIUtils.getAtchURL(context, data.atchUrl)
                attachFileItem.WECLOUD_YN = "Y" == data.cloudYn
                attachFileItem.RAND_KEY = data.randKey
                attachFileItem.USE_INTT_ID = data.useInttId

                //현재 사용자가 파일 업로더인지 여부
                val isUploader = if (BizPref.Config.getUserId(context) == data.rgsrId) "Y" else "N"

                // 삭제되었거나 만료된 파일은 열 수 없음
                if (Conf.IS_BGF || Conf.IS_PSNM) {
                    // Under BGF or PSNM, status D or Y means deleted or expired, and it blocks
                    // both download and preview.
                    val stts = data.stts
                    if (stts == "D" || stts == "Y") {
                        UIUtils.CollaboToast.makeText(context, context.getString(R.string.POSTDETAIL_A_BGF_001), Toast.LENGTH_SHORT).show()
                        return
                    }
                }

                val extraFileViewer = funcDeployList?.NEW_FILE_VIEWER
                // The download path with its permission check runs only when NEW_FILE_VIEWER is
                // blank, Polaris is off, and the file is not a viewer type or downOnly is true.
                // Any other case takes the preview path with its DRM and file-type checks.
                val surveyFileViewer =extraFileViewer

                //파일 미리보기 불가 파일인지와 서베이 파일미리보기 설정 확인
                if (!isNotNullOrBlank(surveyFileViewer) && (!CommonUtil.isFileViewerType(attachFileItem.FILE_NAME, attachFileItem.ATCH_SRNO, context) || downOnly) && !EnterConfig.Krx.isEnabledPolaris()) {
                    //파일 다운로드 제한 여부 체크
                    //프로젝트 다운로드권한
                    val prjAuth = data.prjAuth
                    //서베이 작성자 여부
                    val mngrDsnc = data.mngrDsnc
                    // Example: prjAuth Y, the current user did not upload the file, and mngrDsnc
                    // is N, so POSTDETAIL_A_036 is shown and nothing downloads. If any one of
                    // these differs, the download goes ahead.
                    if ("Y" == prjAuth && "N" == isUploader && "N" == mngrDsnc) {
                        //서베이 작성자도 아니고 업로더도 아니며 다운로드 권한이 없는 경우
                        UIUtils.CollaboToast.makeText(context, context.getString(R.string.POSTDETAIL_A_036), Toast.LENGTH_SHORT).show()
                        return
                    }
                }
                else {
                    // A non-empty DRM message stops opening, and that message is the toast text.
                    if (isNotNullOrEmpty(attachFileItem.DRM_MSG)) {
                        // DRM 문서는 열람할 수 없습니다.
                        UIUtils.CollaboToast.makeText(context, attachFileItem.DRM_MSG, Toast.LENGTH_SHORT).show()
                        return
                    }
                    // Whether a file type can be opened depends on the current funcDeployList, so
                    // setFuncDeployList changes this result.
                    if (!FileExtensionFilter.isOpenableFile(attachFileItem.FILE_NAME, funcDeployList)) {
                        //미지원 파일유형 안내
                        UIUtils.CollaboToast.makeText(context, context.getString(R.string.FILES_A_013), Toast.LENGTH_SHORT).show()
                        return
                    }
                }

                // The host does the actual download or preview, and downOnly tells it which.
                callback.onFileDownloadStart(attachFileItem, downOnly, data)

            } catch (e: Exception) {
                PrintLog.printException(e)
            }
        }
        /**
         * This starts RestrictionActivity with an image, a title, and a description whose
         * UPGRADE_A_008 part is coloured #216DD9.
         */
        fun showRestrictionPage(context: Context){
            val compoambient = Intent(context, RestrictionActivity::class.java)
            compoambient.putExtra("RESTRICTION_IMAGE", R.drawable.img_floky_05)
            compoambient.putExtra("RESTRICTION_NAME", context.getString(R.string.UPGRADE_A_006))
            compoambient.putExtra("RESTRICTION_DESCRIPTION", UIUtils.setTextColorPartial(context.getString(R.string.UPGRADE_A_007), context.getString(R.string.UPGRADE_A_008), "#216DD9"))
            context.startActivity(compoambient)
        }
        override fun onClick(v: View?) {
            // A null view is ignored.
            val context = v?.context ?: return
            val data = fileList[bindingAdapterPosition]

            // Under BGF, deleted or expired files block every tap, including the menu icon.
            if(Conf.IS_BGF){
                if (data.stts == "D" || data.stts == "Y") {
                    ToastUtil.showToast(context, R.string.POSTDETAIL_A_BGF_001, context, Toast.LENGTH_SHORT)
                    return
                }
            }

            when (v.id) {
                R.id.cl_file_text_group, R.id.iv_check_box -> {
                    if(uploadMode) {
                        // This cap counts the selection plus fileCount. With fileCount 15 and 5
                        // selected, 20 reached blocks a new pick, but deselecting is always
                        // allowed because of !data.isClick.
                        if(selectFileList.size + fileCount >= 20 && !data.isClick ) {
                            ToastUtil.showToast(context, R.string.POSTDETAIL_A_087, context, Toast.LENGTH_SHORT)
                            return
                        }
                        // This cap counts the selection alone. It is checked after the 20 cap, so
                        // with fileCount 12 and 10 selected, only the POSTDETAIL_A_087 toast
                        // shows.
                        if(selectFileList.size >= 10 && !data.isClick) {
                            ToastUtil.showToast(context, R.string.FILES_A_012, context, Toast.LENGTH_SHORT)
                            return
                        }
                        // The flag is toggled before the callback, so the host sees the new state;
                        // the checkbox image is then updated directly without a rebind.
                        data.isClick = !data.isClick
                        callback.onClickFile(data)
                        if(data.isClick){
                            binding.ivCheckBox.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_check_button_on))
                        }else{
                            binding.ivCheckBox.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_check_button_off))
                        }
                    }  else if (data.expryYn == "Y"){ showRestrictionPage(context) }
                    else if (isNotNullOrBlank(data.depth)) { // 폴더일 경우 표시해주는 부분
                        // Outside upload mode, expiry is checked first, then folders go to the
                        // host, and files open with downOnly false so a preview may be used.
                        callback.onClickFolder(data)
                    } else { // 폴더가 아닐 경우 표시해주는 부분
                        downloadOrOpenFile(context, data, false)
                    }

                }
                R.id.iv_project_file_menu -> {
                    // The menu offers "go to post" and download, or only download in survey mode.
                    showChooseDialog(context, data)
                }
            }
        }


    }


    /**
     * Implemented by the host screen. onClickFile runs after the selection flag flips, and
     * onFileDownloadStart runs only after every check in downloadOrOpenFile passes.
     */
    interface Callback {
        fun onClickFolder(item: ProjectFileData)
        fun onClickFile(item: ProjectFileData)
        fun onClickShowOriginalPost(intent: Intent?)
        fun onFileDownloadStart(attachFileItem: AttachFileItem, downOnly: Boolean, projectFileData: ProjectFileData)
    }
}
