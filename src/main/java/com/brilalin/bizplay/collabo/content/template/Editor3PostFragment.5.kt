package com.brilalin.bizplay.collabo.content.template

import android.app.Activity
import android.net.Uri
import android.widget.PopupWindow
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.IntentCompat
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.lifecycleScope
import com.ui.screen.note.KeypadHelper
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.comm.callback.DrawImage
import com.brilalin.bizplay.collabo.comm.callback.LinkKeyFileData
import com.brilalin.bizplay.collabo.comm.callback.StartGptEditorData
import com.brilalin.bizplay.collabo.comm.callback.StartGptRecommendTemplateData
import com.brilalin.bizplay.collabo.comm.ui.BaseFragment2
import com.brilalin.bizplay.collabo.comm.util.FilePathUtil
import com.brilalin.bizplay.collabo.comm.util.LanguageUtil
import com.brilalin.bizplay.collabo.comm.util.UIUtils
import com.brilalin.bizplay.collabo.content.post.MentionClickInterface
import com.brilalin.bizplay.collabo.content.template.model.SuggestionPostTemplate
import com.brilalin.bizplay.collabo.databinding.FragmentEditor3PostBinding
import com.brilalin.bizplay.collabo.tran.ComTran
import com.brilalin.sws.comm.tran.BizInterface
import com.brilalin.sws.comm.util.FilenameUtils
import com.brilalin.sws.comm.util.isNotNullOrEmpty
import core.data.pref.BizPref
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@AndroidEntryPoint
class Editor3PostFragment : BaseFragment2<FragmentEditor3PostBinding>(),
    BizInterface,
    MentionClickInterface

{

    lateinit var viewModel: Editor3PostViewModel

    private var alarmViewModel: com.brilalin.bizplay.collabo.content.post.PostViewModel? = null
    private var editingPostSrno: Long = 0
    private var isEditing: Boolean = false
    private var editingData: com.ds.bizPlay.flow.data.content.EditPost? = null
    private var postScreenPostSrno: Long? = null
    private var postScreenChnlCd: String? = null

    private var postTempMentionList = mutableListOf<MentionLangData>()
    private var linkAgreeEffectiveDate: ArrayList<String>? = null
    private var keypadHelper: KeypadHelper? = null
    private var isAfterCommit: Boolean = false
    private var isBlockLinkKey: Boolean = false

    private var sendDtTm: String = ""
    private var fileDataList = ArrayList<Editor3PostFile>()
    private var mentionTrnList = ArrayList<Editor3PostMentionTrn>()
    private var atDataList = ArrayList<AtData>()
    private val linkKeyFiles: ArrayList<LinkKeyFileData> = arrayListOf()

    private var allowedExtensions: String = ""

    private var isThumbnail = false
    private var bAllowTag = false
    private var isNewPost = true
    private var isAlreadyOpened = false

    private var isShowLinkDialog = false
    private var fullViewHeight: Int = 0

    var comTran : ComTran?  = null

    private val uploadEditor3 = "uploadEditor3"
    private val selectPostChnlEditor3 = "selectPostChnlEditor3"

    private var isLoadingFailed = false

    private var popupWindow: PopupWindow? = null
    private var isComposing = false

    private var webViewUtils: WebViewUtils? = null

    // Upload errors from the web view become toasts; the folder and extension errors share one
    // message.
    private val messageListener = object : WebViewMessageHandler(lifecycle.coroutineScope) {
        override fun onError(
            error: WebChromeClient.FILE_UPLOAD_ERROR,
            errorMessage: String
        ) {
            im(TAG) { "$TAG : onError : $errorMessage" }
            when (error) {
                WebChromeClient.FILE_UPLOAD_ERROR.FILE_OPEN_ERROR -> {
                    showToast(getString(R.string.CHAT_A_026), Toast.LENGTH_SHORT)
                }
                WebChromeClient.FILE_UPLOAD_ERROR.INVALID_EXTENSION -> {
                    showToast(getString(R.string.DBFI_A_001), Toast.LENGTH_SHORT)
                }
                WebChromeClient.FILE_UPLOAD_ERROR.INVALID_FOLDER -> {
                    showToast(getString(R.string.DBFI_A_001), Toast.LENGTH_SHORT)
                }
                WebChromeClient.FILE_UPLOAD_ERROR.INVALID_ATTACHMENT_SIZE -> {
                    showToast(getString(R.string.CHAT_A_127), Toast.LENGTH_SHORT)
                }
            }
        }

        override fun onShowToastFileExceedsQuota() {
            im(TAG) { "$TAG : onShowToastFileExceedsQuota called" }
            showToast(getString(R.string.content_a_023), Toast.LENGTH_SHORT)
        }

        override fun onJavascriptCallback(callbackFunction: String, jsonCallbackValue: String) {
            // JavaScript callbacks go through the view model's webViewUtils, not this fragment's
            // own field.
            viewModel.webViewUtils?.onJavascriptCallback(callbackFunction, jsonCallbackValue)
        }
    }

    private val editorSuggestionLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode != Activity.RESULT_OK) {
                KeypadHelper.runKeypadBridge(true, binding.swvEditPost, "KEYPAD")
                return@registerForActivityResult
            }

            result.data?.let { resultValues ->
                val suggestionObject =
                    IntentCompat.getSerializableExtra(
                    resultValues,
                    "SUGGESTION_TITLE",
                    SuggestionPostTemplate::class.java
                ) ?: return@let

                // Picking the gallery suggestion opens the photo picker instead of starting a GPT
                // request, so no loading prompt is shown for it.
                if (suggestionObject.query == getString(R.string.AI_A_027)) {
                    lifecycleScope.launch(Dispatchers.Main.immediate) {
                        openGalleryForMultipleImages()
                    }
                    return@let
                }

                // A suggestion with an id asks for a recommended template; one without an id sends
                // its query as free text to the GPT editor.
                if (suggestionObject.id != null) {
                    switchTextToKeyboard()
                    // 템플릿 추천
                    requireContext()
                        .run {
                            // The language follows the stored app setting, and the en-US beta flag
                            // is passed along with it.
                            val language = LanguageUtil.getFlowServerLanguage(
                                viewModel.funcDeployList.BETA_LANG_EN_US.isNotNullOrEmpty(),
                                BizPref.Config.getFLOW_LANGUAGE(this)
                            )

                            binding.swvEditPost.runBridge(
                                "START_GPT_RECOMMEND_TEMPLATE",
                                StartGptRecommendTemplateData(
                                    userId = BizPref.Config.getUserId(this),
                                    rgsnDttm = BizPref.Config.getRGSN_DTTM(this),
                                    itemId = suggestionObject.id,
                                    language = language
                                )
                            )
                        }

                    // The loading prompt shows the chosen query, the same for both request kinds.
                    showAiPromptLoading(suggestionResponse = suggestionObject.query)
                    return@let
                }

                requireContext()
                    .run {
                        val language = LanguageUtil.getFlowServerLanguage(
                            viewModel.funcDeployList.BETA_LANG_EN_US.isNotNullOrEmpty(),
                            BizPref.Config.getFLOW_LANGUAGE(this)
                        )

                        binding.swvEditPost.runBridge(
                            "START_GPT_EDITOR",
                            StartGptEditorData(
                                userId = BizPref.Config.getUserId(this),
                                rgsnDttm = BizPref.Config.getRGSN_DTTM(this),
                                prompt = StartGptEditorData.Prompt(enteredText = suggestionObject.query),
                                language = language
                            )
                        )
                    }

                showAiPromptLoading(suggestionResponse = suggestionObject.query)
            }
        }

    private suspend fun openGalleryForMultipleImages() {
        showProgress()
        try {
            val photoPickerUri = viewModel.getPhotoPickerLauncher()
            // A null or empty URI means nothing was picked, and the early return still runs
            // finally, so the progress is hidden on every path.
            if(photoPickerUri == Uri.EMPTY || photoPickerUri == null) return
        } catch(e : Exception){
            im(TAG){"Empty : $e"}
        } finally {
            hideProgress()
        }
    }

    private fun drawImages(images: Array<String>) {
        val allImageUris = arrayListOf<Uri>()
        // Every validation failure below throws, and this handler only hides the progress, so the
        // first bad file stops the loop; images drawn before it stay drawn and later ones are not
        // attempted.
        lifecycleScope.launch(
            CoroutineExceptionHandler { _, _ ->
                hideProgress()
            }
            ) {
            showProgress()
            for(imagePath in images){
                // 파일 가져오기
                val file = File(imagePath)

                // 파일 유효성 체크
                if(!file.exists()){
                    UIUtils.CollaboToast.makeText(requireContext(), getString(R.string.CHAT_A_026), Toast.LENGTH_SHORT).show()
                    // The throw is how the loop aborts; the toast has already told the user, and
                    // the coroutine's handler clears the progress indicator.
                    throw Exception()
                }

                // 파일 확장자 체크
                if(UIUtils.checkFileExtention(FilenameUtils.getExtension(file.name), allowedExtensions)){
                    UIUtils.CollaboToast.makeText(requireContext(), getString(R.string.DBFI_A_001), Toast.LENGTH_SHORT).show()
                    throw Exception()
                }

                // 파일 크기 체크
                if(UIUtils.isCheckImageUploadFileSize(requireContext(), file.length(), editingPostSrno, viewModel.funcDeployList)){
                    // No toast here, so any message for an oversized image has to come from
                    // isCheckImageUploadFileSize itself.
                    throw Exception()
                }

                // 파일 Uri 생성
                val uri = try {
                    Uri.fromFile(file)
                } catch (t: Throwable) {
                    null // 에러 발생 시 null 로 처리
                }

                //파일에서 Uri 생성 실패
                if (uri == null) {
                    UIUtils.CollaboToast.makeText(requireContext(), getString(R.string.CHAT_A_026), Toast.LENGTH_SHORT).show()
                    throw Exception()
                }

                val mime = viewModel.getMimeType(uri)

                //비디오일 때,
                if (mime.startsWith("video")) {
                    drawFile(
                        uri = uri
                    )
                    continue
                }

                //크기가 큰 파일(20MB 이상)일 때,
                if (file.length() >= 20971520L) {
                    val message = getString(R.string.CHAT_A_137)
                    showToast(message)
                    drawFile(
                        uri = uri
                    )
                    continue
                }

                //heif,heic이미지인 경우 jpg로 변환
                if (mime == "image/heif" || mime == "image/heic") {

                    val converted = FilePathUtil.imageFileToJpg(
                        context = requireContext(),
                        file = file,
                        uri = uri
                    )

                    if(converted == null){
                        UIUtils.CollaboToast.makeText(requireContext(), getString(R.string.CHAT_A_026), Toast.LENGTH_SHORT).show()
                        throw Exception()
                    }

                    val (jpgUri, jpgFile) = converted

                    allImageUris.add(jpgUri)
                    viewModel.getMimeType(jpgUri).let { jpgMime ->
                        val fileData = LinkKeyFileData(
                            linkKey = viewModel.keyAtomicInteger.getAndIncrement().toString(),
                            fileNm = jpgFile.name,
                            fileSize = jpgFile.length().toString(),
                            mimeTpCd = jpgMime,
                            rgsnDttm = jpgFile.lastModified().toString(),
                            path = jpgUri.path ?: ""
                        )

                        // The entry is added before runBridge because the bridge call reads
                        // linkKeyFiles.last() for its key.
                        linkKeyFiles.add(fileData)

                        binding.swvEditPost.runBridge(
                            "DRAW_IMAGE", DrawImage(
                                linkKey = linkKeyFiles.last().linkKey,
                                uri = "ANDROID_LOCAL_CONTENTS/" + jpgUri // "ANDROID_LOCAL_CONTENTS/uri" 로 보내야함
                            )
                        )
                    }
                    continue
                }

                allImageUris.add(uri)
                val fileData = LinkKeyFileData(
                    linkKey = viewModel.keyAtomicInteger.getAndIncrement().toString(),
                    fileNm = file.name,
                    fileSize = file.length().toString(),
                    mimeTpCd = mime,
                    rgsnDttm = file.lastModified().toString(),
                    path = file.path
                )

                linkKeyFiles.add(fileData)

                binding.swvEditPost.runBridge(
                    "DRAW_IMAGE", DrawImage(
                        linkKey = linkKeyFiles.last().linkKey,
                        uri = "ANDROID_LOCAL_CONTENTS/" + uri // "ANDROID_LOCAL_CONTENTS/uri" 로 보내야함
                    )
                )
            }
            // This runs only when every file gets through; a failure leaves hiding the progress to
            // the exception handler.
            hideProgress()
        }
    }

    companion object {
        /**
         * PASS, ONLY_PDF and ONLY_IMAGE name the results of a check for which kinds of file may be
         * uploaded.
         */
        enum class EnumFileUploadExist {
            PASS, ONLY_PDF, ONLY_IMAGE
        }
    }
}
