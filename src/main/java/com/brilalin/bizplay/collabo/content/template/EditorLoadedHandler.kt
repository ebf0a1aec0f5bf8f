/*
 * Reacts once the post editor WebView has loaded. It focuses the WebView for new posts and, when
 * the AI post template feature is enabled, asks the WebView to load recommended templates in the
 * chosen language.
 */
package com.brilalin.bizplay.collabo.content.template

import androidx.core.os.BundleCompat

import com.brilalin.bizplay.collabo.comm.callback.RequestLoadEditorTemplate
import com.brilalin.bizplay.collabo.comm.util.LanguageUtil
import com.brilalin.bizplay.collabo.content.post.contract.EditorState
import com.brilalin.sws.comm.util.isNotNullOrEmpty

import core.data.pref.BizPref

/**
 * Helper class: Handles the editor's loaded callback.
 */
class EditorLoadedHandler(private val fragment: Editor3PostFragment) {
    fun handle() {
        // Only the New editor state, read from the fragment arguments, takes focus. Missing
        // arguments compare as null and skip it.
        if (fragment.arguments?.let { BundleCompat.getSerializable(it, "KeyEditorState", EditorState::class.java) } == EditorState.New) {
            fragment.binding.swvEditPost.requestFocusFromTouch()
        }

        if (fragment.viewModel.funcDeployList.isAiPostTemplateEnable()) {
            // The language sent depends on whether BETA_LANG_EN_US is set and on the stored flow
            // language preference.
            fragment.binding.swvEditPost.runBridge(
                "LOAD_GPT_RECOMMEND_TEMPLATE",
                RequestLoadEditorTemplate(
                    LanguageUtil.getFlowServerLanguage(
                        fragment.viewModel.funcDeployList.BETA_LANG_EN_US.isNotNullOrEmpty(),
                        BizPref.Config.getFLOW_LANGUAGE(fragment.requireContext())
                    )
                )
            )
        }
    }
}
