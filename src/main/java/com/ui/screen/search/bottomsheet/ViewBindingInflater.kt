/*
 * Inflates a data-binding layout using the parent view group's context, and fails early with the
 * caller's parameter name when that parent is null; inflate only forwards to inflateBinding.
 */
package com.ui.screen.search.bottomsheet

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import kotlin.jvm.internal.Intrinsics

object ViewBindingInflater {
    @JvmStatic
    fun inflateBinding(
        parent: ViewGroup?,
        parentParamName: String,
        layoutId: Int,
        root: ViewGroup?,
        attachToParent: Boolean
    ): ViewDataBinding {
        // Throws a NullPointerException naming the caller's parameter when parent is null
        Intrinsics.checkNotNullParameter(parent, parentParamName)
        // The parent supplies only the context, and when attachToParent is true the view is
        // attached to root, not to parent.
        return DataBindingUtil.inflate(LayoutInflater.from(parent!!.context), layoutId, root, attachToParent)
    }

    @JvmStatic
    fun inflate(
        parent: ViewGroup?,
        parentParamName: String,
        layoutId: Int,
        root: ViewGroup?,
        attachToParent: Boolean
    ): ViewDataBinding = inflateBinding(parent, parentParamName, layoutId, root, attachToParent)
}
