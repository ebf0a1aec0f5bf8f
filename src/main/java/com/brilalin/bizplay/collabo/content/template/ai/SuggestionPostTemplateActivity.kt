/*
 * Shows suggestion templates handed in by the caller and returns the one the user taps as the
 * activity result. The caller puts an array of adapter items under SUGGESTION_LIST. A tap sets
 * RESULT_OK with the chosen template under SUGGESTION_TITLE and finishes, while back from the
 * system or the toolbar sets RESULT_CANCELED.
 */
package com.brilalin.bizplay.collabo.content.template.ai

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.IntentCompat
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.content.template.model.SuggestionPostTemplate
import com.brilalin.bizplay.collabo.databinding.ActivitySuggestionPostTemplateBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SuggestionPostTemplateActivity: Hilt_SuggestionPostTemplateActivity() {

    /**
     * Intent extra keys: one for the incoming array and one for the returned selection.
     */
    companion object {
        const val SUGGESTION_LIST = "SUGGESTION_LIST"
        const val SUGGESTION_TITLE = "SUGGESTION_TITLE"
    }

    lateinit var binding: ActivitySuggestionPostTemplateBinding
    lateinit var adapter: SuggestionPostTemplateAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySuggestionPostTemplateBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
        initToolbar()
    }

    /**
     * Cancels with no data, so the caller gets a result that carries no selection.
     */
    override fun onBackPress() {
        setResult(Activity.RESULT_CANCELED)
        finish()
    }

    private fun onBackButtonClicked(view: View){
        // The toolbar back button goes through the dispatcher, just like the system back action.
        onBackPressedDispatcher.onBackPressed()
    }

    private fun initToolbar(){
        with(binding.simpleToolbar){
            tvToolbarTitle.text = getString(R.string.AI_A_026)
            rlBack.setOnClickListener { onBackButtonClicked(it) }
        }
    }

    private fun initView(){

        adapter = SuggestionPostTemplateAdapter { entity ->
            returnSelectedTemplate(entity)
        }

        binding.rvSuggestionPostTemplate.adapter = adapter

        // A missing extra, or one of another type, yields null, which leaves the list empty.
        IntentCompat.getSerializableExtra(intent,SUGGESTION_LIST,Array<SuggestionPostTemplateAdapter.AdapterItem>::class.java)?.also {  list ->
            adapter.submitList(list.toList())
        }
    }

    private fun returnSelectedTemplate(entity: SuggestionPostTemplate){
        Intent().apply {
            putExtra(SUGGESTION_TITLE,entity)
            // The result is set before finish so that it reaches the caller.
            setResult(Activity.RESULT_OK,this)
            finish()
        }
    }
}
