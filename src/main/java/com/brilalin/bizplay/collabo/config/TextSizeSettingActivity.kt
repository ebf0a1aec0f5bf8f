/*
 * Lets the user pick one of three text sizes from a radio group. On create it checks the button
 * that matches the saved TextSizeType. On destroy it writes the checked button's pixel size and
 * its matching type back to BizPref. Nothing is saved while the screen is open, so a choice is
 * only persisted when the activity is torn down.
 */
package com.brilalin.bizplay.collabo.config

import android.os.Bundle
import androidx.core.view.children
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.show
import com.brilalin.bizplay.collabo.comm.ui.BaseActivity
import com.brilalin.bizplay.collabo.comm.util.UIUtils
import com.brilalin.bizplay.collabo.databinding.ActivityConfigTextSizeSettingBinding
import com.brilalin.bizplay.collabo.widgets.FlowRadioText
import core.conf.Conf
import core.data.pref.BizPref
import core.model.TextSizeType

class TextSizeSettingActivity : BaseActivity() {

    /**
     * Inflated on first access; setContentView forces it early, and onDestroy reads the same
     * instance to find the checked button.
     */
    private val binding by lazy { ActivityConfigTextSizeSettingBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        binding.simpleToolbar.tvToolbarTitle.setText(R.string.SETTING_A_104)
        binding.simpleToolbar.rlBack.show()
        binding.simpleToolbar.rlBack.setOnClickListener {
            finish()
        }
        // KSFC 전용 안내 문구 표시
        if (Conf.IS_KSFC) {
            binding.tvFontMessage.show()
        }

        // 테마에 맞춰 툴바 배경 설정
        UIUtils.setToolbarBackground(this, binding.simpleToolbar.toolbar, BizPref.Config.getTHEME(this))

        // Maps the saved type to a button, for example LARGE checks rbtn02; any other value leaves
        // every button unchecked.
        when (BizPref.Config.getTextSizeType(this)) {
            TextSizeType.MEDIUM -> {
                binding.rbtn01.isChecked = true
            }
            TextSizeType.LARGE -> {
                binding.rbtn02.isChecked = true
            }
            TextSizeType.EXTRA_LARGE -> {
                binding.rbtn03.isChecked = true
            }
        }
    }

    override fun onDestroy() {
        // Only a FlowRadioText child whose id equals the checked id is matched; if nothing is
        // checked, no child matches and no preference is written.
        val flowRadioText = binding.radioButtonGroup.children.find {
            it.id == binding.radioButtonGroup.checkedRadioButtonId && it is FlowRadioText
        } as? FlowRadioText

        flowRadioText?.let { radioText ->
            BizPref.Config.putTextSize(
                this,
                radioText.textSize.toInt()
            )
            // The type is chosen by comparing the label with string resources; a label matching
            // none of them saves the size but keeps the old type.
            when (radioText.text) {
                getString(R.string.SETTING_A_105) -> {
                    BizPref.Config.putTextSizeType(this, value = TextSizeType.MEDIUM)
                }
                getString(R.string.SETTING_A_106) -> {
                    BizPref.Config.putTextSizeType(this, value = TextSizeType.LARGE)
                }
                getString(R.string.SETTING_A_107) -> {
                    BizPref.Config.putTextSizeType(this, value = TextSizeType.EXTRA_LARGE)
                }
            }
        }


        // Called after saving so the binding and context are still usable for the preference
        // writes.
        super.onDestroy()
    }
}
