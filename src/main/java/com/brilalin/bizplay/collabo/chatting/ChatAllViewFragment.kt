/*
 * Shows a chat message's full text on its own screen, with web and phone links made tappable. The
 * text comes from the arguments that newInstance sets, and it is turned into spans when the view
 * is created. A long press opens a copy dialog unless the deploy list's MOBILE_COPY_PREVENT value
 * is set. A longPressed flag connects the long-click listener to the touch listener so that the
 * release ending a long press is swallowed. Back press and the back button both pop this fragment
 * off the parent back stack.
 */
package com.brilalin.bizplay.collabo.chatting

import android.content.ClipData
import android.content.ClipboardManager
import android.content.DialogInterface
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.adapter.CustomLinkMovementMethod
import com.brilalin.bizplay.collabo.comm.util.UIUtils
import com.brilalin.bizplay.collabo.databinding.ChatAllViewActivityBinding
import com.brilalin.bizplay.collabo.hideKeyboard
import com.brilalin.sws.comm.func.FUNC_DEPLOY_LIST
import core.domain.usecase.GetFuncDeployListUseCase
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ChatAllViewFragment(): Hilt_ChatAllViewFragment<ChatAllViewActivityBinding>() {

    /**
     * Set true by a long click. It is cleared on the next ACTION_DOWN, or on the first ACTION_UP
     * after the long click, which it causes to be consumed.
     */
    private var longPressed: Boolean = false

    companion object{
        const val KEY_CNTN = "CNTN"
        /**
         * Builds the fragment with the message text stored under KEY_CNTN, which cntn later reads
         * back.
         */
        fun newInstance(cntn:String): ChatAllViewFragment{
            return ChatAllViewFragment().apply {
                arguments = Bundle().apply {
                    putString(KEY_CNTN, cntn)
                }
            }
        }
    }

    @Inject
    lateinit var getFuncDeployListUseCase: GetFuncDeployListUseCase

    /**
     * Resolved on first access, which happens in onCreateView, so the injected use case must
     * already be set by then.
     */
    private val funcDeployList: FUNC_DEPLOY_LIST by lazy {
        getFuncDeployListUseCase()
    }

    /**
     * A missing argument bundle or key yields an empty string rather than null, so the screen
     * shows no text instead of failing.
     */
    private val cntn : String by lazy {
        arguments?.getString(KEY_CNTN).orEmpty()
    }
    @Inject
    lateinit var clipboardManager: ClipboardManager

    override val fragment: Fragment
        get() = this
    override val layoutRes: Int
        get() = R.layout.chat_all_view_activity
    override val fragmentTagName: String
        get() = ChatAllViewFragment::class.java.simpleName
    /**
     * Pops the stack synchronously, then unregisters the back-press listener that onCreateView
     * registered.
     */
    override fun onBackPressed() {
        // 스택에서 제거
        parentFragmentManager.popBackStackImmediate()
        removeBackPressListener()
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        requireActivity().hideKeyboard()
        addBackPressListener()
        setThemeTitlebar(binding.rlTitleBar)
        binding.tvAllView.let {
            it.text = buildLinkedText(cntn)
            it.movementMethod = CustomLinkMovementMethod.getInstance()
            // Copy is offered only when MOBILE_COPY_PREVENT is null or empty. Any other value
            // leaves the text without long-click and touch listeners, so the copy dialog can never
            // open.
            if (funcDeployList.MOBILE_COPY_PREVENT.isNullOrEmpty()) {
                it.setOnLongClickListener { view ->
                    onTextLongClick(it, view)
                }
                // The touch listener is set together with the long-click listener because it must
                // swallow the ACTION_UP that ends a long press.
                it.setOnTouchListener { view, activity ->
                    onTextTouch(view, activity)
                }
            }
        }
        binding.llBack.setOnClickListener { view -> onBackClick(view) }
        return binding.root
    }

    /**
     * URL spans are applied first and the phone pass runs on that result, so both link kinds end
     * up in one spannable. For example, a message holding a web address and a phone number gets
     * two links.
     */
    private fun buildLinkedText(cntn: String) = cntn.let {
        SpannableStringBuilder(it).let { txt ->
            UIUtils.getUrlLinkSpannable(requireActivity(), txt)
        }.let {
            UIUtils.getPhoneLinkSpannable(requireActivity(), it)
        }
    }

    private fun onTextLongClick(textView: TextView, view: View): Boolean {
        longPressed = true
        showCopyDialog(textView.text.toString())
        return true
    }

    private fun onTextTouch(view: View, motionEvent: MotionEvent): Boolean {
        // After a long press, the release is consumed here and not passed to view.onTouchEvent.
        // Every other event goes through to the view unchanged.
        if (motionEvent.action == MotionEvent.ACTION_UP && longPressed) {
            longPressed = false
            // UP EVENT를 놓친 경우임으로 소모하고 return
            return true
        } else if (motionEvent.action == MotionEvent.ACTION_DOWN) {
            // A new touch starts clean, so a flag left over from an earlier gesture can't swallow
            // this gesture's release.
            longPressed = false
        }
        return view.onTouchEvent(motionEvent)
    }

    private fun onBackClick(view: View) {
        parentFragmentManager.popBackStackImmediate()
    }

    private fun onCopyItemSelected(sequences: Array<CharSequence>, copyText: String, di: DialogInterface, index: Int) {
        // The index expression reduces to sequences[index]. With the single copy label built in
        // showCopyDialog, index 0 is the only choice and it always matches.
        if (getString(R.string.CHAT_A_034) == sequences[index + sequences.size - sequences.size]) {
            // Puts the text on the clipboard as plain text, then closes the dialog and shows a
            // short confirmation toast.
            clipboardManager.setPrimaryClip(ClipData.newPlainText("flow clip label", copyText))
            di.dismiss()
            UIUtils.CollaboToast.makeText(
                requireContext(),
                getString(R.string.POSTDETAIL_A_075),
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    private fun showCopyDialog(copyText: String) {
        // A one-item list whose label onCopyItemSelected compares again to decide that the copy
        // entry was picked.
        val sequences = arrayListOf<CharSequence>(getString(R.string.CHAT_A_034)).toTypedArray()
        // The dialog has an empty title and closes on a touch outside it without copying anything.
        AlertDialog.Builder(requireContext()).apply {
            setTitle("")
            setItems(sequences) { di, index -> onCopyItemSelected(sequences, copyText, di, index) }
        }.show().setCanceledOnTouchOutside(true)
    }
}
