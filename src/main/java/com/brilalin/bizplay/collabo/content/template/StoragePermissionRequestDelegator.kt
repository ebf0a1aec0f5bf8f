package com.brilalin.bizplay.collabo.content.template

import androidx.fragment.app.Fragment

import com.ui.base.FragmentPermissionRequestDelegator

import java.lang.ref.WeakReference

/**
 * Permission request delegator for writing to external storage.
 *
 * @param fragment The associated Fragment.
 * @param action Function passed on to the delegator.
 */
class StoragePermissionRequestDelegator(fragment: WeakReference<Fragment>, action: () -> Unit) :
    FragmentPermissionRequestDelegator(fragment, "KEY_IS_RESPONSE_PERMISSIONS_WRITE_EXTERNAL_STORAGE", action)
