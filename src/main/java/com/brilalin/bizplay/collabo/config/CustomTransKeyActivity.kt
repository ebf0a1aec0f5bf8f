package com.brilalin.bizplay.collabo.config

import com.quarira.transkey.TransKeyActivity

/**
 * The app's screen of the secure keypad (extra "VIEW_TYPE" tells what the keypad is for); the
 * keypad itself, and the "mTK_cipherData" / "mTK_secureData" result, come from TransKeyActivity.
 */
class CustomTransKeyActivity : TransKeyActivity() {

    /**
     * Purposes the keypad screen can open for; SCREEN_LOCK is the only one.
     */
    enum class ViewType {
        SCREEN_LOCK
    }
}
