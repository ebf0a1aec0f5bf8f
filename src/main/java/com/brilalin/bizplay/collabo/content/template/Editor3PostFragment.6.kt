package com.brilalin.bizplay.collabo.content.template

import android.app.Dialog
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.PopupWindow
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.afollestad.materialdialogs.MaterialDialog
import com.domain.entity.file.GoogleDocsLinkResult
import com.google.gson.JsonObject
import com.ui.screen.note.EditorCommandHelper
import com.ui.screen.note.KeypadHelper
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.comm.callback.DrawProductMentionTextData
import com.brilalin.bizplay.collabo.comm.ui.BaseFragment2
import com.brilalin.bizplay.collabo.comm.util.ServiceUtil
import com.brilalin.bizplay.collabo.content.post.MentionClickInterface
import com.brilalin.bizplay.collabo.content.post.contract.EditorEvent
import com.brilalin.bizplay.collabo.content.template.schedule.PlaceSearchFragment
import com.brilalin.bizplay.collabo.databinding.FragmentEditor3PostBinding
import com.brilalin.bizplay.collabo.hide
import com.brilalin.bizplay.collabo.show
import com.brilalin.sws.comm.tran.BizInterface
import com.brilalin.sws.comm.util.orZero
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import logging.SignalLogger

@AndroidEntryPoint
class Editor3PostFragment: BaseFragment2<FragmentEditor3PostBinding>(), BizInterface, MentionClickInterface {
    private lateinit var popupTextFormatView: View
    private lateinit var popupTextFormatWindow: PopupWindow
    private lateinit var popupAiEditor: PopupWindow
    private lateinit var fileItems: Array<CharSequence>
    private lateinit var cameraPermissionRequestDelegator: CameraPermissionRequestDelegator
    private lateinit var galleryPermissionRequestDelegator: GalleryPermissionRequestDelegator
    private lateinit var keyboardOnGlobalLayoutListener: KeyboardOnGlobalLayoutListener

    // 이벤트 핸들
    private fun handleEvent(event: EditorEvent) {
        when (event) {

            // 네이티브 / HTML 전환.
            is EditorEvent.ClickNativeEditor -> {
                // clEditor being GONE means the text keyboard is showing. This branch switches to
                // the native panel and the else branch switches back to text input.
                if (binding.clEditor.visibility == View.GONE) {
                    // The keyboard is hidden first and the panels are swapped 200ms later, so the
                    // layout change happens after the soft keyboard has started to close.
                    lifecycleScope.launch {
                        imm.hideSoftInputFromWindow(binding.swvEditPost.windowToken, 0)
                        delay(200)
                        binding.flTextEditor.hide()
                        binding.flKeyboard.show()
                        binding.clEditor.show()
                    }
                    // This runs right away, without waiting for the delayed panel swap inside the
                    // coroutine.
                    KeypadHelper.sendState(false, binding.swvEditPost, "KEYPAD")
                }
                else {
                    // The panels are swapped first, and the keyboard is forced open 50ms later,
                    // once flTextEditor is visible again.
                    lifecycleScope.launch {
                        binding.clEditor.hide()
                        binding.flTextEditor.show()
                        binding.flKeyboard.hide()
                        delay(50)
                        imm.showSoftInput(binding.swvEditPost, InputMethodManager.SHOW_FORCED)
                    }
                    KeypadHelper.sendState(true, binding.swvEditPost, "KEYPAD")
                }
            }

            // 볼드체.
            is EditorEvent.ClickBold -> {
                EditorCommandHelper.sendCommand("BOLD", binding.swvEditPost, "TEXT_STYLE")
            }

            // 이탤릭체.
            is EditorEvent.ClickItalic -> {
                EditorCommandHelper.sendCommand("ITALIC", binding.swvEditPost, "TEXT_STYLE")
            }

            // 밑줄.
            is EditorEvent.ClickUnderLine -> {
                EditorCommandHelper.sendCommand("UNDERLINE", binding.swvEditPost, "TEXT_STYLE")
            }

            // 취소선.
            is EditorEvent.ClickStrikeThrough -> {
                EditorCommandHelper.sendCommand("STRIKE", binding.swvEditPost, "TEXT_STYLE")
            }

            // 텍스트 포멧.
            is EditorEvent.ClickTextForm -> {
                // The negative x offset lines the popup's right edge up with tvCurrTextFormat.
                // This relies on popupTextFormatView having been measured already; if
                // measuredWidth is 0, the offset becomes the anchor's own width.
                popupTextFormatWindow.showAsDropDown(
                    binding.tvCurrTextFormat,
                    -(popupTextFormatView.measuredWidth - binding.tvCurrTextFormat.width),
                    0
                )
            }

            // 빨강색
            is EditorEvent.ClickTextRed -> {
                // The check mark is moved onto the chosen swatch before the colour command is
                // sent. Each colour branch pairs a swatch id with the matching command name.
                alignColorCheck(binding.sivColorCheck, binding.mcvColorRed.id)
                EditorCommandHelper.sendCommand("RED", binding.swvEditPost, "TEXT_COLOR")
            }

            // 주황색
            is EditorEvent.ClickTextOrange -> {
                alignColorCheck(binding.sivColorCheck, binding.mcvColorOrange.id)
                EditorCommandHelper.sendCommand("ORANGE", binding.swvEditPost, "TEXT_COLOR")
            }

            // 노랑색
            is EditorEvent.ClickTextYellow -> {
                alignColorCheck(binding.sivColorCheck, binding.mcvColorYellow.id)
                EditorCommandHelper.sendCommand("YELLOW", binding.swvEditPost, "TEXT_COLOR")
            }

            // 청록색
            is EditorEvent.ClickTextCyan -> {
                alignColorCheck(binding.sivColorCheck, binding.mcvColorCyan.id)
                EditorCommandHelper.sendCommand("CYAN", binding.swvEditPost, "TEXT_COLOR")
            }

            // 초록색
            is EditorEvent.ClickTextGreen -> {
                alignColorCheck(binding.sivColorCheck, binding.mcvColorGreen.id)
                EditorCommandHelper.sendCommand("GREEN", binding.swvEditPost, "TEXT_COLOR")
            }

            // 하늘색
            is EditorEvent.ClickTextSky -> {
                alignColorCheck(binding.sivColorCheck, binding.mcvColorSky.id)
                EditorCommandHelper.sendCommand("SKY", binding.swvEditPost, "TEXT_COLOR")
            }

            // 파랑색
            is EditorEvent.ClickTextBlue -> {
                alignColorCheck(binding.sivColorCheck, binding.mcvColorBlue.id)
                EditorCommandHelper.sendCommand("BLUE", binding.swvEditPost, "TEXT_COLOR")
            }

            // 보라색
            is EditorEvent.ClickTextPurple -> {
                alignColorCheck(binding.sivColorCheck, binding.mcvColorPurple.id)
                EditorCommandHelper.sendCommand("PURPLE", binding.swvEditPost, "TEXT_COLOR")
            }

            // 핑크색
            is EditorEvent.ClickTextPink -> {
                alignColorCheck(binding.sivColorCheck, binding.mcvColorPink.id)
                EditorCommandHelper.sendCommand("PINK", binding.swvEditPost, "TEXT_COLOR")
            }

            // 검은색
            is EditorEvent.ClickTextBlack -> {
                alignColorCheck(binding.sivColorCheck, binding.mcvColorBlack.id)
                EditorCommandHelper.sendCommand("BLACK", binding.swvEditPost, "TEXT_COLOR")
            }

            // 회색
            is EditorEvent.ClickTextGrey -> {
                alignColorCheck(binding.sivColorCheck, binding.mcvColorGrey.id)
                EditorCommandHelper.sendCommand("GREY", binding.swvEditPost, "TEXT_COLOR")
            }

            // 흰색
            is EditorEvent.ClickTextWhite -> {
                alignColorCheck(binding.sivColorCheck, binding.mcvColorWhite.id)
                EditorCommandHelper.sendCommand("WHITE", binding.swvEditPost, "TEXT_COLOR")
            }

            // 작성 완료.
            is EditorEvent.ClickFinish -> {
                // The keyboard is closed before the dialog so it does not cover the dialog.
                imm.hideSoftInputFromWindow(requireActivity().window.decorView.windowToken,0)
                MaterialDialog.Builder(requireContext())
                    .title(R.string.ANOT_A_000)
                    .content(R.string.WPOST_A_005)
                    .positiveText(R.string.WPOST_A_006)
                    .negativeText(R.string.PRJATTENDEE_A_012)
                    .onNegative { dialog, _ ->
                        dialog.dismiss()
                        activity?.finishAndRemoveTask()
                    }.show()
            }

            is EditorEvent.ClickSetRange -> {
                // no-op
            }

            // 이벤트 - 카메라.
            is EditorEvent.ClickCamera -> {
                if (canUploadFiles()) {
                    cameraPermissionRequestDelegator.requestPermissionLauncher()
                }
            }

            // 이벤트 - 갤러리.
            is EditorEvent.ClickGallery -> {
                if (canUploadFiles()) {
                    galleryPermissionRequestDelegator.requestPermissionLauncher()
                }
            }

            // 이벤트 - 파일 올리기.
            is EditorEvent.ClickAttach -> {
                // The result is kept in a variable so it can be logged below whether or not the
                // chooser opens.
                val isValid = canUploadFiles()
                if (isValid) {
                    // The chooser is shown only when IMPORT_FILE_BOX is non-empty. Otherwise the
                    // attach click does nothing visible.
                    if (!viewModel.funcDeployList.IMPORT_FILE_BOX.isNullOrEmpty()) {
                        val builder = AlertDialog.Builder(requireContext())
                        builder.setItems(fileItems) { dialog, position -> onFileOptionSelected(dialog, position) }
                        val dialog: Dialog = builder.create()
                        dialog.setCanceledOnTouchOutside(true)
                        dialog.show()
                    }
                }
                SignalLogger.log("Editor 3 validate ", isValid, "lcm")
            }

            // 저장 - 업로드 링크 키 요청.
            is EditorEvent.ClickSave -> {
                // While a Google Docs link request is Sending, repeated save taps are ignored so a
                // second lookup is not started.
                if (viewModel.googleDocsLinkResult.value != GoogleDocsLinkResult.Sending) {
                    // Saving begins by asking the web editor for the upload link key through the
                    // bridge. The payload is an empty JSON object.
                    binding.swvEditPost.runBridge("FIND_UPLOAD_LINK_KEY", JsonObject())
                }
            }

            // 지도.
            is EditorEvent.ClickMap -> {
                val transaction = childFragmentManager.beginTransaction()
                // The place search opens with an empty search word. It is added over
                // fl_search_place and pushed onto the back stack so that Back removes it.
                transaction.add(R.id.fl_search_place, (PlaceSearchFragment().apply {
                    arguments = Bundle().apply { putString("SEARCH_WORD", "") }
                }), "PlaceSearchFragment")
                transaction.addToBackStack(null)
                transaction.commit()
                binding.flSearchPlace.show()
                // The result listener is tied to viewLifecycleOwner, so it stops with the view.
                // Registering it again on each click replaces the previous listener for
                // "SEARCH_PLACE".
                childFragmentManager.setFragmentResultListener("SEARCH_PLACE", viewLifecycleOwner,
                    ::onPlaceResult
                )
            }

            // H1
            is EditorEvent.ClickH1 -> {
                // The format popup is dismissed before the command is sent, so picking a heading
                // or body style also closes the dropdown.
                popupTextFormatWindow.dismiss()
                EditorCommandHelper.sendCommand("H1", binding.swvEditPost, "TEXT_FORMAT")
            }

            // H2
            is EditorEvent.ClickH2 -> {
                popupTextFormatWindow.dismiss()
                EditorCommandHelper.sendCommand("H2", binding.swvEditPost, "TEXT_FORMAT")
            }

            // H3
            is EditorEvent.ClickH3 -> {
                popupTextFormatWindow.dismiss()
                EditorCommandHelper.sendCommand("H3", binding.swvEditPost, "TEXT_FORMAT")
            }

            // TEXT
            is EditorEvent.ClickText -> {
                popupTextFormatWindow.dismiss()
                // "P" is the command for plain body text.
                EditorCommandHelper.sendCommand("P", binding.swvEditPost, "TEXT_FORMAT")
            }

            // AI recommend
            is EditorEvent.ClickAiRecommend -> {
                // 이커머스 연동 시 팝업 항목이 하나 늘어나 표시 위치를 한 줄 더 올린다.
                val numberOfItems = if(ServiceUtil.isLinkedEcommerceSalesReport(requireContext(), viewModel.funcDeployList)) 1
                                    else null
                // numberOfItems is 1 or null, so cnt is 1 with the e-commerce item and 0 without,
                // which sets how many rows higher the popup is raised.
                val cnt = numberOfItems.orZero()
                binding.ivAiRecommend.imageTintList = ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.color_default_button_light_purple))
                // The negative y offset lifts the popup above the bottom bar by (cnt + 3) bar
                // heights. For example, with a 48px bar and the e-commerce item the offset is -(48
                // * 4) = -192px, and without it -144px.
                popupAiEditor.showAsDropDown(
                    binding.llBottomButtonFrame,
                    0,
                    -(binding.llBottomButtonFrame.height * (cnt + 3)),
                    Gravity.CENTER_HORIZONTAL
                )
            }

            // 상품 엥션 리스트 팝업 띄우기
            is EditorEvent.ClickProductMention -> {
                // Sends "/" as the trigger text that makes the web editor open the product mention
                // list.
                binding.swvEditPost.runBridge("DRAW_PRODUCT_MENTION_TEXT", DrawProductMentionTextData("/"))
            }

            // 메시지 표시
            is EditorEvent.ShowToastAndFinish -> {
                // The progress bar is hidden and the toast is shown before finish(), while the
                // activity is still there.
                binding.pbWsb.hide()
                showToast(event.msg)
                requireActivity().finish()
            }
        }
    }
}
