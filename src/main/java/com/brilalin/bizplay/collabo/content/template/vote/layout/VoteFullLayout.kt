/*
 * Inflates a data-bound vote card, lists its options through a VoteAdapter, and passes user
 * actions on to a host VoteClickListener. The host must call setVoteItemClickListener and
 * initPostVoteItem before initialize, because initialize reads the item, builds the adapter and
 * wires listeners that use the listener. The layout also serves as the adapter's
 * VoteItemClickListener, so option taps come back through onCheck, onImageClick and
 * onVotingCountClick. The state shared by these handlers is postVoteItem, which onCheck replaces
 * with an updated copy, and voteImageUri and voteDate, which the host fills through the setters to
 * draft a new option. While projectEnd is true, every action shows a toast and goes no further.
 */
package com.brilalin.bizplay.collabo.content.template.vote.layout

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.postDelayed
import androidx.databinding.DataBindingUtil
import com.afollestad.materialdialogs.MaterialDialog
import com.bumptech.glide.Glide
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.comm.util.FormatUtil
import com.brilalin.bizplay.collabo.comm.util.UIUtils
import com.brilalin.bizplay.collabo.content.template.vote.VoteClickListener
import com.brilalin.bizplay.collabo.content.template.vote.VoteItemClickListener
import com.brilalin.bizplay.collabo.content.template.vote.adapter.VoteAdapter
import com.brilalin.bizplay.collabo.content.template.vote.model.PostVoteItem
import com.brilalin.bizplay.collabo.content.template.vote.model.VoteItem
import com.brilalin.bizplay.collabo.content.template.vote.model.VoteType
import com.brilalin.bizplay.collabo.databinding.LayoutFullVoteBinding
import com.brilalin.sws.comm.util.ComUtil
import core.data.pref.BizPref

@SuppressLint("SetTextI18n", "ClickableViewAccessibility")
class VoteFullLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
    ): ConstraintLayout(context , attrs), VoteItemClickListener{
    private var binding: LayoutFullVoteBinding
    private lateinit var voteClickListener: VoteClickListener
    private lateinit var postVoteItem: PostVoteItem
    /**
     * Draft image for a new option. Empty means none, so the image button asks to add one instead
     * of change it, and the new VoteItem gets an empty imageUri.
     */
    private var voteImageUri = ""
    /**
     * Draft date for a new option of a non-"1" vote type. Blank means none was picked, and the
     * negative dialog button resets it to blank.
     */
    private var voteDate = ""
    private var projectEnd = false

    /**
     * Built on first access, which is in initialize. It reads postVoteItem, so initPostVoteItem
     * must run first or the lateinit access throws.
     */
    private val voteAdapter by lazy {
        createVoteAdapter()
    }

    init {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_full_vote, this , true)
    }

    fun setVoteItemClickListener(listener: VoteClickListener) {
        voteClickListener = listener
    }

    fun setProjectEnd(value: Boolean) {
        projectEnd = value
    }

    /**
     * Stores the URI for later submission and loads it center-cropped. If loading fails, Glide
     * shows the default vote drawable.
     */
    fun setVoteImageUri(uri: String) {
        voteImageUri = uri
        Glide.with(binding.ivImage)
            .load(uri)
            .centerCrop()
            .error(R.drawable.ic_vote_default)
            .into(binding.ivImage)
    }

    /**
     * Stores the picked date and shows it formatted in the dark text color. A dialog then either
     * submits it at once through the add button or clears it and restores the grey placeholder.
     */
    fun setVoteDate(date: String) {
        voteDate = date
        binding.tvContent.text = FormatUtil.getVoteDate(context , date)
        binding.tvContent.setTextColor(Color.parseColor("#333333"))

        MaterialDialog.Builder(context)
            .title(R.string.ANOT_A_000)
            .content(R.string.VOTE_054)
            .positiveText(R.string.ANOT_A_001)
            .negativeText(R.string.ANOT_A_002)
            .onPositive { dialog, which ->
                binding.cdAddVote.performClick()
            }
            .onNegative { dialog, which ->
                voteDate = ""
                binding.tvContent.text = context.getString(R.string.VOTE_009)
                binding.tvContent.setTextColor(Color.parseColor("#999999"))
            }.show()
    }

    fun initPostVoteItem(
        item: PostVoteItem
    ){
        postVoteItem = item
    }

    /**
     * Binds the item, attaches the adapter and wires every control. Each call sets the listeners
     * again and resubmits postVoteItem.voteListRec.
     */
    fun initialize(){
        binding.item = postVoteItem
        binding.rvVoteList.adapter = voteAdapter
        // Turns off RecyclerView item animations, so resubmitted lists redraw without change
        // animations.
        binding.rvVoteList.itemAnimator = null
        voteAdapter.submitList(postVoteItem.voteListRec)
        binding.etContent.setConsumeOnEditorActionListener(EditorInfo.IME_ACTION_DONE) {
            binding.cdAddVote.performClick()
        }
        binding.etContent.setOnFocusChangeListener { v, hasFocus ->
            voteClickListener.onAddVoteEtClick(hasFocus,binding.cdAddVote.scrollX ,binding.cdAddVote.scrollY)
        }
        // Tapping the option list while the input has focus hides the keyboard, then clears focus
        // 300 ms later. That fires the focus listener above with hasFocus false. Returning false
        // still lets the RecyclerView handle the touch.
        binding.rvVoteList.setOnTouchListener { v, event ->
            if (binding.etContent.hasFocus()) {
                ComUtil.softkeyboardHide(context, binding.etContent)
                postDelayed(300L) {
                    binding.etContent.clearFocus()
                }
            }
            return@setOnTouchListener false
        }
        binding.cdAddVote.setOnClickListener {
            if (projectEnd) {
                UIUtils.CollaboToast.makeText(context, context.getString(R.string.POSTDETAIL_A_146), Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }

            // The visibility of clAddVote is the only mode flag. The first click reveals the input
            // row, and a click while it is visible submits the draft.
            if (binding.clAddVote.visibility == View.VISIBLE) {
                // Empty text and a blank date are rejected together. For type "1" a picked date
                // alone passes, and for other types typed text alone passes, with the value chosen
                // below.
                if (binding.etContent.text.isNullOrBlank() && voteDate.isBlank()) {
                    UIUtils.CollaboToast.makeText(
                        binding.etContent.context,
                        context.getString(R.string.VOTE_007),
                        Toast.LENGTH_SHORT
                    ).show()
                } else {
                    ComUtil.softkeyboardHide(binding.cdAddVote.context, binding.etContent)
                    // Type "1" submits the typed text. Any other type submits the stored date
                    // string.
                    val voteContent = if (postVoteItem.voteType == "1"){
                        binding.etContent.text.toString()
                    }  else {
                        voteDate
                    }
                    val imageUri = voteImageUri
                    val voteSrno = postVoteItem.voteSrno
                    voteClickListener.onAddVoteClick(
                            VoteItem(content = voteContent ,
                                imageUri = imageUri ,
                                voteSrno = voteSrno)
                    )
                }
            } else {
                binding.clAddVote.visibility = View.VISIBLE
                // Type "1" shows the text box and image button. Other types ask the host for a
                // date right away, show a grey placeholder that reopens the picker when tapped,
                // and hide the image button.
                if (postVoteItem.voteType == "1") {
                    binding.etContent.visibility = View.VISIBLE
                    binding.cvImage.visibility = View.VISIBLE
                } else {
                    voteClickListener.onAddVoteDateClick()
                    binding.tvContent.visibility = View.VISIBLE
                    binding.tvContent.text = context.getString(R.string.VOTE_009)
                    binding.tvContent.setTextColor(Color.parseColor("#999999"))
                    binding.tvContent.setOnClickListener {
                        voteClickListener.onAddVoteDateClick()
                    }
                    binding.cvImage.visibility = View.GONE
                }
            }
        }
        binding.tvVoteEnd.setOnClickListener {
            if (projectEnd) {
                UIUtils.CollaboToast.makeText(context, context.getString(R.string.POSTDETAIL_A_146), Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            voteClickListener.onFinishVoteClick(postVoteItem.voteSrno)
        }
        binding.cvImage.setOnClickListener {
            if (projectEnd) {
                UIUtils.CollaboToast.makeText(context, context.getString(R.string.POSTDETAIL_A_146), Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            if (voteImageUri.isBlank()) {
                voteClickListener.onAddVoteImageClick()
            } else {
                voteClickListener.onAddingVoteImageClick()
            }
        }
        binding.btnVote.setOnClickListener {
            if (projectEnd) {
                UIUtils.CollaboToast.makeText(context, context.getString(R.string.POSTDETAIL_A_146), Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }

            // A confirm dialog appears only when both the item and the adapter report "Y".
            // Confirming resets the adapter, sets the button text to VOTE_010 and reports a
            // cancel. Otherwise the click is sent on as a plain vote.
            if (postVoteItem.votingYn == "Y" && voteAdapter.getVotingYn() == "Y") {
                MaterialDialog.Builder(context).title(context.getString(R.string.ANOT_A_000))
                    .content(context.getString(R.string.VOTE_059))
                    .negativeText(context.getString(R.string.ANOT_A_002))
                    .positiveText(context.getString(R.string.ANOT_A_001))
                    .onPositive { dialog, which ->
                        voteAdapter.voteAgain()
                        binding.btnVote.text = context.getString(R.string.VOTE_010)
                        voteClickListener.onVoteCancelClick(postVoteItem)
                    }.show()
            } else {
                voteClickListener.onVoteClick(postVoteItem)
            }
        }


        // The creator always opens the voter list, with an empty option number. Everyone else is
        // refused in this order: private vote, anonymous vote, then results shown only at end
        // while the vote is still open.
        binding.tvJoinCount.setOnClickListener {
            if (postVoteItem.creator == BizPref.Config.getUserId(context)) {
                voteClickListener.onVotingCountClick(postVoteItem , "")
            }else {
                if (postVoteItem.privateYn == "Y") {
                    UIUtils.CollaboToast.makeText(
                        binding.etContent.context, context.getString(R.string.VOTE_012),
                        Toast.LENGTH_SHORT
                    ).show()
                } else if(postVoteItem.anonymousYn == "Y"){
                    UIUtils.CollaboToast.makeText(
                        binding.etContent.context, context.getString(R.string.VOTE_013),
                        Toast.LENGTH_SHORT
                    ).show()
                }else {
                    if (postVoteItem.resultOpenType == "end") {
                        if (!postVoteItem.isVoteEnd) {
                            UIUtils.CollaboToast.makeText(
                                binding.etContent.context, context.getString(R.string.VOTE_014),
                                Toast.LENGTH_SHORT
                            ).show()
                            return@setOnClickListener
                        }
                    }
                    voteClickListener.onVotingCountClick(postVoteItem , "")
                }
            }
        }

        // The starting label and enabled state both follow votingYn. onCheck can enable the button
        // later once an option is checked.
        binding.btnVote.text = if (postVoteItem.votingYn == "Y"){
            context.getString(R.string.VOTE_011)
        }else {
            context.getString(R.string.VOTE_010)
        }



        binding.btnVote.isEnabled = postVoteItem.votingYn == "Y"
    }

    /**
     * Fails with NumberFormatException if voteType is not numeric. The adapter is told to use
     * image layout when at least one option has a non-blank imageUri.
     */
    private fun createVoteAdapter(): VoteAdapter{
        val voteType = VoteType.getByType(postVoteItem.voteType.toInt())
        val isImage = postVoteItem.voteListRec.any { !it.imageUri.isBlank() }
        return VoteAdapter(voteType ,postVoteItem, this, isImage)
    }

    /**
     * Flips the tapped option and pushes a new list. For a single-choice vote, with [Y,N,N] and a
     * tap at 1, all are reset to N and then position 1 becomes Y, giving [N,Y,N]. Tapping the
     * checked one in [Y,N,N] gives [N,N,N]. A multiple-choice vote flips only that position.
     */
    override fun onCheck(item: VoteItem,position: Int) {
        if (projectEnd) {
            UIUtils.CollaboToast.makeText(context, context.getString(R.string.POSTDETAIL_A_146), Toast.LENGTH_SHORT).show()
            return
        }

        val voteListRec = if (postVoteItem.multipleYn == "Y") {
            postVoteItem.voteListRec.toMutableList()
        } else {
            postVoteItem.voteListRec.map {
                it.copy(checkYn = "N")
            }.toMutableList()
        }
        // Uses the checkYn of the passed item, not the list entry. For multiple choice, the other
        // entries keep their states.
        voteListRec[position] = item.copy(checkYn = if (item.checkYn == "Y") "N" else "Y")
        postVoteItem = postVoteItem.copy(voteListRec = voteListRec)
        // The vote button stays enabled with nothing checked only when the item reports "Y" and
        // the adapter reports "N".
        binding.btnVote.isEnabled = postVoteItem.voteListRec.any { it.checkYn == "Y" } || (postVoteItem.votingYn == "Y" && voteAdapter.getVotingYn() == "N")
        voteAdapter.submitList(postVoteItem.voteListRec)
    }

    override fun onImageClick(item: VoteItem) {
        if (item.imageUri.isBlank()) {
            return
        }
        voteClickListener.onVoteImageClick(item.imageUri)
    }

    /**
     * Here the anonymous check applies to the creator too, unlike the join-count label, where the
     * creator skips all checks. A private vote is refused only to non-creators.
     */
    override fun onVotingCountClick(voteListSrno: String) {

        /**
         * 비공개일 때는 작성자만 조회 가능.
         */
        if (postVoteItem.privateYn == "Y") {
            if (postVoteItem.creator != BizPref.Config.getUserId(context)) {
                UIUtils.CollaboToast.makeText(
                    binding.etContent.context, context.getString(R.string.VOTE_012),
                    Toast.LENGTH_SHORT
                ).show()
                return
            }
        }

        /**
         * 익명 아닐때만 조회 가능
         */
        if(postVoteItem.anonymousYn == "Y"){
            UIUtils.CollaboToast.makeText(
                binding.etContent.context, context.getString(R.string.VOTE_013),
                Toast.LENGTH_SHORT
            ).show()
        }else{

            if (postVoteItem.resultOpenType == "end") {
                if (!postVoteItem.isVoteEnd) {
                    UIUtils.CollaboToast.makeText(
                        binding.etContent.context, context.getString(R.string.VOTE_014),
                        Toast.LENGTH_SHORT
                    ).show()
                    return
                }
            }
            // Passes the tapped option number so the host can show voters for that one option.
            voteClickListener.onVotingCountClick(postVoteItem , voteListSrno)
        }
    }

}
