package com.brilalin.bizplay.collabo.chatting

import android.os.Bundle
import dagger.hilt.android.AndroidEntryPoint

/**
 * Shows a whole chat message in ChatAllViewFragment; the message arrives as the CNTN extra.
 */
@AndroidEntryPoint
class ChatAllViewActivity : Hilt_ChatAllViewActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only on first creation. After recreation the fragment manager restores the fragment, and
        // replacing it would drop its state. A missing CNTN becomes an empty string.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(android.R.id.content, ChatAllViewFragment.newInstance(intent.getStringExtra(ChatAllViewFragment.KEY_CNTN).orEmpty()))
                .commit()
        }
    }
}
