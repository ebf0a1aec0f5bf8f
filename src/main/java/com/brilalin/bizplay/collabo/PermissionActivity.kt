/*
 * Shows a screen that explains app permissions in a list, with a confirm button. onCreate inflates
 * the binding, wires the RecyclerView to a lazily built adapter, then fills permissionItems once
 * and submits it. Confirm writes a preference flag and finishes with RESULT_OK, while back
 * finishes with RESULT_CANCELED. The list always holds file and camera rows, plus a voice row when
 * Conf.isCloud() or a contacts row when Conf.IS_KRX.
 */
package com.brilalin.bizplay.collabo

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.brilalin.bizplay.collabo.comm.ui.BaseActivity
import com.brilalin.bizplay.collabo.databinding.PermissionActivityBinding

import core.conf.Conf
import core.data.pref.BizPref

class PermissionActivity : BaseActivity() {

        /**
         * Assigned in onCreate before setupViews runs; reading it earlier throws because it is
         * lateinit.
         */
        lateinit var binding: PermissionActivityBinding

        /**
         * Built on first access, which happens in setupViews; after that, the adapter getter
         * returns the same instance that the RecyclerView holds.
         */
        private val adapterLazy = lazy { createAdapter() }

        /**
         * Only ever appended to, and then passed as-is to submitList.
         */
        private val permissionItems = ArrayList<PermissionItem>()

        private val adapter: PermissionAdapter
            get() = adapterLazy.value

        private fun createAdapter() = PermissionAdapter()
        override fun getIsWaterMarkVisibility(): Boolean = false

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            // The binding must be set before setupViews, which reads its views.
            binding = PermissionActivityBinding.inflate(layoutInflater)
            setContentView(binding.root)
            setupViews()
            // Must run once only: each call appends to permissionItems, so a second call would
            // duplicate every row.
            loadPermissionItems()
            // The callback is tied to this activity's lifecycle, so it is dropped when the
            // activity is destroyed.
            onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
        }

        /**
         * Back leaves the permission preference untouched and reports RESULT_CANCELED, unlike
         * confirm.
         */
        override fun onBackPress() {
            super.onBackPress()
            setResult(RESULT_CANCELED)
            finish()
        }

    private fun setupViews() {
        // RecyclerView 설정
        binding.rvContents.apply {
            layoutManager = LinearLayoutManager(this@PermissionActivity)
            overScrollMode = View.OVER_SCROLL_NEVER
            adapter = this@PermissionActivity.adapter
        }

        // 텍스트 설정
        binding.tvHowToUse.text = String.format(
            getString(com.brilalin.bizplay.collabo.R.string.WALK_A_011),
            getString(Conf.appName)
        )

        // Both texts are format templates with the app name inserted, for example "%s" becomes the
        // name from Conf.appName.
        binding.tvNeedPermission.text = String.format(
            getString(com.brilalin.bizplay.collabo.R.string.WALK_A_012),
            getString(Conf.appName)
        )

        // 확인 버튼 클릭 리스너
        binding.btnConfirm.setOnClickListener {

            completePermissionSetup()
        }
    }



    private fun loadPermissionItems() {


        permissionItems.addAll(listOf(
            // 파일 권한
            PermissionItem(
                imageResource = com.brilalin.bizplay.collabo.R.drawable.icon_permission_download,
                permissionName = getString(com.brilalin.bizplay.collabo.R.string.WALK_A_021),
                permissionDescription = getString(com.brilalin.bizplay.collabo.R.string.WALK_A_022).replace(".(?!$)".toRegex(), "$0\u200B"),
                isDescription = false,
                isExpand = true
            ),
            // 카메라 권한
            PermissionItem(
                imageResource = com.brilalin.bizplay.collabo.R.drawable.ic_permission_camera,
                permissionName = getString(com.brilalin.bizplay.collabo.R.string.WALK_A_023),
                permissionDescription = getString(com.brilalin.bizplay.collabo.R.string.WALK_A_024).replace(".(?!$)".toRegex(), "$0\u200B"),
                isDescription = false,
                isExpand = true
            )
        ) + when {
            // Checked before IS_KRX, so when both are true only the voice row is added, giving
            // three rows rather than four.
            Conf.isCloud() -> {
                // 음성 권한 (Cloud 환경)
                listOf(
                    PermissionItem(
                        imageResource = com.brilalin.bizplay.collabo.R.drawable.ic_voice_permission,
                        permissionName = getString(com.brilalin.bizplay.collabo.R.string.WALK_A_029),
                        permissionDescription = getString(com.brilalin.bizplay.collabo.R.string.AI_A_013).replace(".(?!$)".toRegex(), "$0\u200B"),
                        isDescription = false,
                        isExpand = true
                    )
                )
            }

            // Reached only when not cloud; otherwise the list stays at the two fixed rows.
            Conf.IS_KRX -> {
                // 주소록 권한 (KRX 환경)
                listOf(
                    PermissionItem(
                        imageResource = com.brilalin.bizplay.collabo.R.drawable.ic_permission_contact,
                        permissionName = getString(com.brilalin.bizplay.collabo.R.string.WALK_A_019),
                        permissionDescription = getString(com.brilalin.bizplay.collabo.R.string.WALK_A_037).replace(".(?!$)".toRegex(), "$0\u200B"),
                        isDescription = false,
                        isExpand = true
                    )
                )
            }

            else -> emptyList()
        })

        // 어댑터 데이터 업데이트
        adapter.submitList(permissionItems)
    }

    /**
     * Writes the preference before finishing, so the flag is stored even though the activity
     * closes right away.
     */
    private fun completePermissionSetup() {
        BizPref.Config.putPermissionShow(this, false)
        setResult(RESULT_OK)
        finish()
    }

    companion object {
        /** A new, empty adapter for the permission rows (PermissionAdapterProvider). */
        @JvmStatic
        fun createNewAdapter(): PermissionAdapter = PermissionAdapter()
    }
}
