/*
 * Builds the pop-up in code from two intent extras, title and message, and rebuilds it whenever a
 * new intent arrives. A tap on the content passes every extra on and then closes the pop-up.
 */
package com.brilalin.bizplay.collabo.comm.fcm

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity

/**
 * Pop-up over the lock screen for a push that arrives while the screen is off. Tapping the message
 * opens it through PushEmptyActivity with the same extras; tapping outside closes the pop-up.
 */
class PushPopupActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // FLAG_SHOW_WHEN_LOCKED and FLAG_TURN_SCREEN_ON are deprecated window flags, hence the
        // suppression. Together they let the pop-up appear over the lock screen and wake the
        // display.
        @Suppress("DEPRECATION")
        window.addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED or WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON)
        setFinishOnTouchOutside(true)
        setContentView(buildContent())
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // The stored intent is replaced first because buildContent and openMessage both read
        // intent. Without this, a second push would redraw and forward the first push's extras.
        setIntent(intent)
        setContentView(buildContent())
    }

    private fun buildContent(): LinearLayout {
        val pad = (16 * resources.displayMetrics.density).toInt()
        val title = TextView(this).apply { text = intent.getStringExtra("_ttl").orEmpty() }
        val message = TextView(this).apply { text = intent.getStringExtra("_d").orEmpty() }
        return LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER_VERTICAL
            setPadding(pad, pad, pad, pad)
            addView(title)
            addView(message)
            setOnClickListener { openMessage() }
        }
    }

    private fun openMessage() {
        val open = Intent(this, PushEmptyActivity::class.java)
        intent.extras?.let { open.putExtras(it) }
        open.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(open)
        finish()
    }
}
