package com.brilalin.bizplay.collabo.chatting.adapter

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope

/**
 * Returns the lifecycle scope of the fragment's view; [description] names the
 * checked expression in the exception thrown when the view lifecycle owner is null.
 */
fun viewLifecycleScopeOf(
    fragment: Fragment,
    description: String
): LifecycleCoroutineScope {
    // The property is nullable-typed from Java, so the explicit null check replaces a
    // platform-type failure with a message that names the caller's expression.
    val viewLifecycleOwner: LifecycleOwner? = fragment.viewLifecycleOwner
    if (viewLifecycleOwner == null) throw NullPointerException("$description must not be null")
    return viewLifecycleOwner.lifecycleScope
}
