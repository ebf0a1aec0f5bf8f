/*
 * Hosts the document-central screen: it inflates its layout, places the fragment in a container
 * flagged as launched from an activity, and registers back handling.
 */
package com.ui.screen.documentcentral

import android.os.Bundle
import com.morningmate.flow.R
import com.brilalin.bizplay.collabo.databinding.ActivityDocumentCentralizationBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DocumentCentralizationActivity : Hilt_DocumentCentralizationActivity() {

    /**
     * Inflated on first access, which happens in onCreate, just before setContentView.
     */
    private val binding by lazy {
        ActivityDocumentCentralizationBinding.inflate(layoutInflater)
    }

    override fun onBackPress() {
        super.onBackPress()
        if (0 <= supportFragmentManager.backStackEntryCount) {
            onSuperBackPressed()
        }
    }

    private fun initView() {
        // Replace keeps only this fragment in the container, tagged
        // "DocumentCentralizationFragment".
        supportFragmentManager.beginTransaction()
            .replace(
                R.id.document_centralization_container,
                DocumentCentralizationFragment.newInstance(intent.putExtra("IS_FROM_ACTIVITY", true), true),
                "DocumentCentralizationFragment"
            )
            .commit()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initView()
        // Tied to this activity's lifecycle, so the callback stops receiving back presses once the
        // activity is destroyed.
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
    }
}
