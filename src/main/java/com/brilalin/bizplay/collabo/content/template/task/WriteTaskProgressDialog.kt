/*
 * Bottom sheet that lets the user pick a task progress value, passes the chosen string to onSelect
 * and then closes itself. onCreateView hands the dialog to the layout binding so layout
 * expressions can refer to it, and onViewCreated then sets up the rows and scroll behaviour. The
 * isFuncDeploy flag decides three things together: which rows are shown, how tall the scroll view
 * is, and whether the sheet can be dragged.
 */
package com.brilalin.bizplay.collabo.content.template.task

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ui.base.BaseBottomSheetDialogFragment
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.databinding.DialogTaskProgressBinding
import com.brilalin.bizplay.collabo.hide
import com.brilalin.bizplay.collabo.show

class WriteTaskProgressDialog(
    val taskProgress: WriteTaskProgressType,
    private val isFuncDeploy: Boolean,
    private val onSelect: (String) -> Unit
) : BaseBottomSheetDialogFragment<DialogTaskProgressBinding>(R.layout.dialog_task_progress) {

    private fun setupSectionVisibility() {
        val binding = binding
        // post waits until after layout, so cl100 has a measured height; read right away, the
        // height could still be 0.
        if (isFuncDeploy) {
            binding.cl100.post {
                resizeScrollView(binding)
            }
        }
        // When isFuncDeploy is false, these five rows are removed from layout; this method does
        // not change any other row's visibility.
        binding.cl90.visibility = if (isFuncDeploy) View.VISIBLE else View.GONE
        binding.cl70.visibility = if (isFuncDeploy) View.VISIBLE else View.GONE
        binding.cl50.visibility = if (isFuncDeploy) View.VISIBLE else View.GONE
        binding.cl30.visibility = if (isFuncDeploy) View.VISIBLE else View.GONE
        binding.cl10.visibility = if (isFuncDeploy) View.VISIBLE else View.GONE

        // Runs on every scroll change; only the vertical offset is used.
        binding.scrollView.setOnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            updateDividerVisibility(v, scrollX, scrollY, oldScrollX, oldScrollY)
        }
    }

    private fun resizeScrollView(binding: DialogTaskProgressBinding) {
        val params = binding.scrollView.layoutParams
        // Sized to six rows, which is cl100 plus the five rows shown above; for example, a 48px
        // row gives a 288px scroll view.
        params.height = binding.cl100.height * 6
        binding.scrollView.layoutParams = params
    }

    private fun updateDividerVisibility(
        v: View?,
        _scrollX: Int,
        scrollY: Int,
        _oldScrollX: Int,
        _oldScrollY: Int
    ) {
        binding.divider.apply {
            // The divider appears once the list is scrolled away from the top and is hidden again
            // at scrollY 0.
            if (scrollY != 0) show() else hide(true)
        }
    }

    /**
     * The sheet can be dragged only when the deploy rows are hidden.
     */
    override val isDraggable: Boolean get() = !isFuncDeploy

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // binding is read only after the base implementation has run.
        super.onCreateView(inflater, container, savedInstanceState)
        binding.dialog = this
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupSectionVisibility()
    }

    // 진행률의 값을 보냅니다.
    fun onClickProgress(progress: String) {
        // The callback runs before dismiss, while the fragment is still attached.
        onSelect(progress)
        dismiss()
    }
}
