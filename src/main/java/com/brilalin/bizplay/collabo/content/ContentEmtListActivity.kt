/*
 * Shows the users who reacted to a collaboration post, remark or reply. Identifiers come from the
 * launching intent and are passed to ContentEmtViewModel, and each Emoticon it emits is rendered
 * on screen. onCreate must run its steps in order, because handleResponseViewData writes to
 * binding and to the lateinit adapter, and both are set before initData starts observing. Tapping
 * a listed user opens ParticipantsNameCardPopup.
 */
package com.brilalin.bizplay.collabo.content

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import com.domain.entity.emt.Emoticon
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.adapter.ContentEmtListAdapter
import com.brilalin.bizplay.collabo.applySimpleToolbar
import com.brilalin.bizplay.collabo.chatting.SimpleVerticalDividerItemDecoration
import com.brilalin.bizplay.collabo.comm.data.NameCardDefaultValue
import com.brilalin.bizplay.collabo.comm.extras.Extra_PostDetailView
import com.brilalin.bizplay.collabo.comm.ui.BaseContentFragment
import com.brilalin.bizplay.collabo.comm.ui.ParticipantsNameCardPopup
import com.brilalin.bizplay.collabo.content.viewmodel.ContentEmtViewModel
import com.brilalin.bizplay.collabo.databinding.ContentEmtBinding
import com.brilalin.sws.comm.util.isNotNullOrEmpty
import dagger.hilt.android.AndroidEntryPoint

/**
 * 반응
 */
@AndroidEntryPoint
class ContentEmtListActivity : Hilt_ContentEmtListActivity() {

    lateinit var binding: ContentEmtBinding

    // viewModel 속성
    private val viewModel: ContentEmtViewModel by viewModels()

    /**
     * The intent is first read when initData runs, and this one instance then serves every
     * parameter lookup after that.
     */
    private val postDetailExtra by lazy {
        Extra_PostDetailView(this@ContentEmtListActivity, intent)
    }

    lateinit var adapter: ContentEmtListAdapter

    private fun setupRecyclerView() {
        // onUserSelected is a property initialized when the activity is constructed, so it is
        // already set here even though it is declared below.
        adapter = ContentEmtListAdapter(onUserSelected)
        binding.rvEmt.adapter = adapter
        binding.rvEmt.addItemDecoration(
            SimpleVerticalDividerItemDecoration(
                ContextCompat.getDrawable(this, R.drawable.vertical_divider_ee),
                resources.getDimensionPixelSize(R.dimen.dp_10),
                true
            )
        )
    }

    private val onUserSelected: (String, String) -> Unit = { userName, userId ->
        openNameCardPopup(userName, userId)
    }

    /**
     * The popup receives the id unchanged and the name as returned by
     * NameCardDefaultValue.getNameCardDefault.
     */
    private fun openNameCardPopup(userName: String, userId: String) {
        val intent = Intent(this, ParticipantsNameCardPopup::class.java)
        intent.putExtra("TARGET_USER_ID", userId)
        intent.putExtra("RCVR_USER_NM", NameCardDefaultValue.getNameCardDefault(userName))
        startActivity(intent)
    }

    private fun initData() {
        observingGlobalErrorMessage(viewModel)

        // A non-empty reply serial selects the request that also passes that serial. Null or ""
        // falls to the else branch, which sends only the collabo, post and remark serials.
        if (postDetailExtra.Param.getREPLY_SRNO().isNullOrEmpty().not()) {
            viewModel.fetchEmtUsers(
                colaboSrno = postDetailExtra.Param.collaboSrNo,
                colaboCommtSrno = postDetailExtra.Param.collaboPostSrno,
                colaboRemarkSrno = postDetailExtra.Param.collaboRemarkSrno,
                replySrno = postDetailExtra.Param.getREPLY_SRNO()
            )
        } else {
            viewModel.getEmtR001(
                colaboSrno = postDetailExtra.Param.collaboSrNo,
                commtSrno = postDetailExtra.Param.collaboPostSrno,
                remarkSrno = postDetailExtra.Param.collaboRemarkSrno
            )
        }

        // Registered after the request is issued and tied to this activity's lifecycle, so each
        // emitted Emoticon is rendered by handleResponseViewData.
        viewModel.responseEmotion.observe(this, ::handleResponseViewData)
    }

    private fun initToolbar() {
        binding.simpleToolbar.applySimpleToolbar(
            info = BaseContentFragment.ToolbarInfo(
                type = BaseContentFragment.ToolbarType.Normal,
                title = getString(R.string.REACTION_A_000),
                subText = ""
            )
        )

        binding.simpleToolbar.rlBack.setOnClickListener {
            finish()
        }

    }

    private fun handleResponseViewData(data: Emoticon) {
        binding.apply {
            tvEmtCnt.text = data.emtCnt
            tvEmtCd1.text = data.emtCd1
            tvEmtCd2.text = data.emtCd2
            tvEmtCd3.text = data.emtCd3
            tvEmtCd4.text = data.emtCd4
            tvEmtCd5.text = data.emtCd5

            // A code of exactly "0" hides its row. For example, emtCd3 = "0" makes llEmtCd3 GONE,
            // while "2" keeps it VISIBLE. The label text above is set either way.
            llEmtCd1.visibility = if ("0" == data.emtCd1) { View.GONE } else { View.VISIBLE }
            llEmtCd2.visibility = if ("0" == data.emtCd2) { View.GONE } else { View.VISIBLE }
            llEmtCd3.visibility = if ("0" == data.emtCd3) { View.GONE } else { View.VISIBLE }
            llEmtCd4.visibility = if ("0" == data.emtCd4) { View.GONE } else { View.VISIBLE }
            llEmtCd5.visibility = if ("0" == data.emtCd5) { View.GONE } else { View.VISIBLE }

            // The subtitle shows only for a non-null, non-empty ttl. Otherwise it is hidden, so
            // the title from an earlier response does not linger.
            if (data.ttl.isNotNullOrEmpty()) {
                binding.simpleToolbar.tvSubtitle.visibility = View.VISIBLE
                binding.simpleToolbar.tvSubtitle.text = data.ttl
            } else {
                binding.simpleToolbar.tvSubtitle.visibility = View.GONE
            }

            // The adapter's list is replaced with this response's records.
            adapter.submitList(data.emtRec)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ContentEmtBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initToolbar()
        setupRecyclerView()
        initData()
    }
}
