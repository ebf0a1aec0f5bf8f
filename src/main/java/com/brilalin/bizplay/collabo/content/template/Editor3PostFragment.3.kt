package com.brilalin.bizplay.collabo.content.template

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.widget.PopupWindow
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.IntentCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.net.toUri
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.airbnb.lottie.LottieDrawable
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.google.android.material.imageview.ShapeableImageView
import com.ui.screen.ecommerce.ai.model.SalesReportData
import com.ui.screen.note.PostEdtSettingData
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.comm.callback.DrawImage
import com.brilalin.bizplay.collabo.comm.callback.LinkKeyFileData
import com.brilalin.bizplay.collabo.comm.extras.Extra_BuyingInformation
import com.brilalin.bizplay.collabo.comm.extras.Extra_DetailView
import com.brilalin.bizplay.collabo.comm.extras.Extra_ModifyPost
import com.brilalin.bizplay.collabo.comm.ui.picture.PictureUtil
import com.brilalin.bizplay.collabo.comm.util.FilePathUtil
import com.brilalin.bizplay.collabo.comm.util.UIUtils
import com.brilalin.bizplay.collabo.content.post.MentionClickInterface
import com.brilalin.bizplay.collabo.databinding.FragmentEditor3PostBinding
import com.brilalin.bizplay.collabo.hide
import com.brilalin.bizplay.collabo.show
import com.brilalin.bizplay.collabo.tran.ComTran
import com.brilalin.bizplay.collabo.tx.biz.TX_FLOW_FILE_SAVE_R001_REQ
import com.brilalin.sws.comm.debug.PrintLog
import com.brilalin.sws.comm.tran.BizInterface
import com.brilalin.sws.comm.util.FilenameUtils
import core.data.pref.BizPref
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@AndroidEntryPoint
class Editor3PostFragment : Hilt_Editor3PostFragment<FragmentEditor3PostBinding>(), BizInterface, MentionClickInterface {

  private lateinit var attachmentLauncher: ActivityResultLauncher<Intent>

  private lateinit var popupTextViewList: List<TextView>

  private var popupWindow: PopupWindow? = null

  lateinit var mComtran: ComTran

  private var detailViewParam: Extra_DetailView._Param? = null

  private var modifyPostExtra: Extra_ModifyPost? = null

  private var buyingInformExtra: Extra_BuyingInformation? = null

  private val linkKeyFiles = arrayListOf<LinkKeyFileData>()


  private val cameraLauncher: ActivityResultLauncher<Intent> =
    registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { onCameraResult(it) }

  private var fileSaveUnlimited = false

  private var editingPostSrno = 0L

  private var cameraCapturePath: String = ""

  private var allowedExtensions: String = ""

  private lateinit var fileUploadExistState: EnumFileUploadExist

  private fun handleReceivedFiles(uri: Uri) {
    // A null list from handleReceiveFileList is treated as no files, so drawImages gets an empty
    // array rather than null.
    drawImages(FilePathUtil.handleReceiveFileList(requireContext(), arrayOf(uri)) ?: arrayOf())
  }

  private fun onPopBackConfirmed(dialog: MaterialDialog, action: DialogAction) {
    popBackStackImmediate()
  }

  /**
   * Any failure while building or sending the request is only logged; no error reaches the user.
   */
  private fun sendFileSaveRequest() {
    try {
      val req = TX_FLOW_FILE_SAVE_R001_REQ(requireContext(), "FLOW_FILE_SAVE_R001").apply {
        setUSER_ID(BizPref.Config.getUserId(requireContext()))
        setRGSN_DTTM(BizPref.Config.getRGSN_DTTM(requireContext()))
      }
      mComtran.msgTrSend("FLOW_FILE_SAVE_R001", req.sendMessage, false)
    } catch (e: Exception) {
      PrintLog.printException(e)
    }
  }

  /**
   * Pins the check mark to all four sides of the chosen swatch so it sits centred on it; the
   * constraints must be written back through layoutParams to take effect.
   */
  private fun alignColorCheck(check: ShapeableImageView, targetId: Int) {
    (check.layoutParams as ConstraintLayout.LayoutParams).apply {
      topToTop = targetId
      startToStart = targetId
      endToEnd = targetId
      bottomToBottom = targetId
      check.layoutParams = this
    }
    // White is the only swatch that gets a black check mark, since a white mark would not show on
    // it; every other swatch gets white.
    if (targetId == binding.mcvColorWhite.id) {
      check.setColorFilter(resources.getColor(R.color.black))
    } else {
      check.setColorFilter(resources.getColor(R.color.white))
    }
  }

  /**
   * Locks the prompt box while the AI request runs: the root is disabled, the text cannot take
   * focus, and the Lottie animation loops until stopped elsewhere.
   */
  fun showAiPromptLoading(query: String?) {
    binding.customAiPrompt.apply {
      clRoot.isEnabled = false
      // A null query keeps whatever text is already in the prompt.
      query?.let { edtAiPrompt.setText(it) }
      edtAiPrompt.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_default_button_dark_purple))
      edtAiPrompt.isFocusable = false
      ivAiDone.setImageResource(R.drawable.ic_close_14)
      ivAiPrompt.setAnimation(R.raw.ai_load_pin)
      ivAiPrompt.repeatCount = LottieDrawable.INFINITE
      ivAiPrompt.playAnimation()
      root.show()
    }
  }

  fun switchTextToKeyboard() {
    // The view swap is posted through lifecycleScope so it runs only while the fragment's
    // lifecycle is active.
    lifecycleScope.launch {
      binding.apply {
        clEditor.hide()
        flTextEditor.show()
        flKeyboard.hide()
      }
    }
  }

  private fun onSalesReportResult(result: ActivityResult) {
    // The extra is read only when the result is RESULT_OK and carries data; a missing or null
    // parcel ends the chain without any action.
    result.data?.takeIf { result.resultCode == Activity.RESULT_OK }
      ?.let {
        IntentCompat.getParcelableExtra(
          it,
          "INTENT_EXTRA_ECOMMERCE_SALES_REPORT_DATA",
          SalesReportData::class.java
        )
      }
      ?.let {
        PrintLog.printErrorLog("DEV", it.toString())
        // onSalesReportLaunch is run on the main dispatcher because it is handed the fragment and
        // works on its views.
        lifecycleScope.launch(Dispatchers.Main) { onSalesReportLaunch(this@Editor3PostFragment, it) }
      }
  }

  private fun provideViewModelFactory(): ViewModelProvider.Factory {
    return editor3PostViewModelFactory
  }

  /**
   * Runs on every camera result, including cancel, because it is launched before the RESULT_OK
   * check; the capture handling below returns early on any failure.
   */
  private fun onCameraResult(result: ActivityResult) {
    lifecycleScope.launch { onCameraLaunch(this@Editor3PostFragment) }
    if (result.resultCode != Activity.RESULT_OK) return

    val file = File(cameraCapturePath)
    // A true result from checkFileExtention rejects the capture: the toast is shown and nothing is
    // added to linkKeyFiles or drawn.
    if (UIUtils.checkFileExtention(FilenameUtils.getExtension(file.name), allowedExtensions)) {
      UIUtils.CollaboToast.makeText(requireContext(), getString(R.string.DBFI_A_001), Toast.LENGTH_SHORT).show()
      return
    }
    // A true result means the file exceeds the upload size allowed for this post and deployment,
    // so the capture is dropped silently here.
    if(UIUtils.isCheckImageUploadFileSize(
        requireContext(),
        file.length(),
        editingPostSrno,
        viewModel.getFuncDeployList()
      )) {
      return
    }

    // getAndIncrement hands out each key once, so every attached file gets a distinct linkKey even
    // across camera and picker paths sharing the counter.
    val keyNumber = viewModel.getKeyAtomicInteger().getAndIncrement().toString()
    linkKeyFiles.add(LinkKeyFileData(keyNumber, file.name, file.length().toString(), viewModel.getMimeType(file.toUri()), file.lastModified().toString(), file.toUri().toString()))
    // The editor is told to draw using the key of the entry just added, so the add above must come
    // first; the local path is prefixed so the web editor can tell it from server contents.
    binding.swvEditPost.runBridge("DRAW_IMAGE", DrawImage(linkKeyFiles.last().linkKey, "ANDROID_LOCAL_CONTENTS/${file.path}"))
  }

  private fun openAttachmentPicker() {
    val i = Intent(Intent.ACTION_OPEN_DOCUMENT).apply {
      addCategory(Intent.CATEGORY_OPENABLE)
      type = "*/*"
    }
    // The editor panel and keypad are closed before the picker opens so the editor is not left
    // showing over the returned content.
    hideEditor()
    PostEdtSettingData.keyBoardFlag(false, binding.swvEditPost, "KEYPAD")
    attachmentLauncher.launch(i)
  }

  private fun openCamera() {
    PostEdtSettingData.keyBoardFlag(false, binding.swvEditPost, "KEYPAD")
    PictureUtil.doTakePhotoAction(cameraLauncher, getCameraCaptureUri())
  }


  /**
   * The tag mirrors the drawn state as "check" or "default", so other code can read the toggle
   * without comparing drawables.
   */
  fun setBoldState(check: Boolean) {
    if (check) {
      binding.sivBold.background = ResourcesCompat.getDrawable(resources, R.drawable.ic_bold_check, null)
      binding.sivBold.tag = "check"
    } else {
      binding.sivBold.background = ResourcesCompat.getDrawable(resources, R.drawable.ic_bold, null)
      binding.sivBold.tag = "default"
    }
  }

  /**
   * Unknown color names fall through the when and leave the check mark where it was.
   */
  fun selectTextColor(color: String) {
    when (color) {
      "WHITE" -> {
        alignColorCheck(binding.sivColorCheck, binding.mcvColorWhite.id)
      }

      "BLACK" -> {
        alignColorCheck(binding.sivColorCheck, binding.mcvColorBlack.id)
      }

      "PINK" -> {
        alignColorCheck(binding.sivColorCheck, binding.mcvColorPink.id)
      }

      "GREY" -> {
        alignColorCheck(binding.sivColorCheck, binding.mcvColorGrey.id)
      }

      "CYAN" -> {
        alignColorCheck(binding.sivColorCheck, binding.mcvColorCyan.id)
      }

      "BLUE" -> {
        alignColorCheck(binding.sivColorCheck, binding.mcvColorBlue.id)
      }

      "SKY" -> {
        alignColorCheck(binding.sivColorCheck, binding.mcvColorSky.id)
      }

      "RED" -> {
        alignColorCheck(binding.sivColorCheck, binding.mcvColorRed.id)
      }

      "YELLOW" -> {
        alignColorCheck(binding.sivColorCheck, binding.mcvColorYellow.id)
      }

      "PURPLE" -> {
        alignColorCheck(binding.sivColorCheck, binding.mcvColorPurple.id)
      }

      "GREEN" -> {
        alignColorCheck(binding.sivColorCheck, binding.mcvColorGreen.id)
      }

      "ORANGE" -> {
        alignColorCheck(binding.sivColorCheck, binding.mcvColorOrange.id)
      }
    }
  }

  fun setItalicState(check: Boolean) {
    if (check) {
      binding.sivItalic.background = ResourcesCompat.getDrawable(resources, R.drawable.ic_italic_check, null)
      binding.sivItalic.tag = "check"
    } else {
      binding.sivItalic.background = ResourcesCompat.getDrawable(resources, R.drawable.ic_italic, null)
      binding.sivItalic.tag = "default"
    }
  }

  fun setStrikeThroughState(check: Boolean) {
    if (check) {
      binding.sivStrikeThrough.background = ResourcesCompat.getDrawable(resources, R.drawable.ic_strikethrough_check, null)
      binding.sivStrikeThrough.tag = "check"
    } else {
      binding.sivStrikeThrough.background = ResourcesCompat.getDrawable(resources, R.drawable.ic_strikethrough, null)
      binding.sivStrikeThrough.tag = "default"
    }
  }


  private fun highlightPopupTextView(target: TextView) {
    val purpleColor = ContextCompat.getColor(requireContext(), R.color.colorPrimary)
    val defaultColor = ContextCompat.getColor(requireContext(), R.color.default_font_color)

    for (tv in popupTextViewList) {
      // 대상 텍스트뷰는 다른 색이었더라도 항상 강조 색으로 맞춘다.
      if (tv.id == target.id) { //대상 텍스트뷰는 항상 강조 색으로 변경
        tv.setTextColor(purpleColor)
      } else { //다른 텍스트뷰들은 현재 강조 색이면 기본 색으로 변경
        // 강조 색이 아닌 텍스트뷰는 원래 색을 유지하므로, 강조 색만 기본 색으로 되돌린다.
        if (tv.currentTextColor == purpleColor) {
          tv.setTextColor(defaultColor)
        }
      }
    }
  }
}
