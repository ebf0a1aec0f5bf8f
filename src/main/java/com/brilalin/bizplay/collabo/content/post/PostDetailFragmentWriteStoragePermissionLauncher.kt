/*
 * Sets up FragmentPermissionRequestDelegator for a fragment held only through a WeakReference,
 * under one fixed key string.
 */
package com.brilalin.bizplay.collabo.content.post

import androidx.fragment.app.Fragment

import com.ui.base.FragmentPermissionRequestDelegator

import java.lang.ref.WeakReference

/**
 * weakFragment and successFun go to the base class unchanged, so the base class decides when
 * successFun runs.
 */
class `PostDetailFragment$writeStoragePermissionLauncher$1`(
    weakFragment : WeakReference<Fragment>,
    successFun : () -> Unit,
) : FragmentPermissionRequestDelegator(
    weakFragment,
    "KEY_IS_RESPONSE_PERMISSIONS_WRITE_EXTERNAL_STORAGE",
    successFun
)
