/*
 * Shows the full text of a chat content item on a screen with a plain toolbar. newInstance packs
 * the source Intent and a back-key flag into the arguments. onViewCreated reads the Intent back
 * and displays its CONTENT string extra.
 */
package com.brilalin.bizplay.collabo.chatting

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.comm.ui.BaseContentFragment
import com.brilalin.bizplay.collabo.databinding.FragmentContentAllViewBinding
import com.brilalin.bizplay.collabo.databinding.SimpleToolbarBinding

class ContentAllViewFragment :
    BaseContentFragment<FragmentContentAllViewBinding>() {

    override val fragmentTagName: String
        get() = TAG

    override val fragment: Fragment
        get() = this

    override val layoutRes: Int
        get() = R.layout.fragment_content_all_view

    override val simpleToolbar: SimpleToolbarBinding?
        get() = binding.simpleToolbar

    /**
     * Normal toolbar whose title comes from a string resource.
     */
    override fun getInitialToolbarInfo(): ToolbarInfo {
        return ToolbarInfo(
            type = ToolbarType.Normal,
            title = getString(R.string.CHAT_A_043)
        )
    }

    companion object {
        const val TAG = "ContentAllViewFragment"
        const val CONTENT_ALL_VIEW_ARG_KEY = "com.brilalin.bizplay.collabo.chatting.KEY_CONTENT_ALL_VIEW_FRAGMENT"

        // 객체 생성
        @JvmStatic
        fun newInstance(
            intent: Intent?,
            showBackKey: Boolean = false
        ) = ContentAllViewFragment().apply {
            // The arguments hold the Intent, which may be null, plus a show-back-key flag stored
            // under a literal key.
            arguments = bundleOf(
                CONTENT_ALL_VIEW_ARG_KEY to intent,
                "KEY_SHOW_BACK_KEY" to showBackKey
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This throws if the fragment was built without arguments, so instances must come from
        // newInstance.
        val bundle = requireArguments()

        with(binding){
            // BundleCompat reads the typed Parcelable the same way across Android versions. A null
            // Intent or a missing extra leaves the text null.
            val intent = BundleCompat.getParcelable(bundle, CONTENT_ALL_VIEW_ARG_KEY, Intent::class.java)
            tvAllView.text = intent?.getStringExtra("CONTENT")

        }
    }
}
