/*
 * Activity base that passes its lifecycle callbacks, back presses, new intents and focus changes
 * to a ContentBase. Subclasses create that ContentBase in onCreate. Through Resumable it reports
 * whether it is between onResume and onPause.
 */
package app.ads.host

import androidx.appcompat.app.AppCompatActivity
import android.content.Intent
import android.os.Bundle
import ads.exit.Resumable

abstract class AdsHostActivity : AppCompatActivity(), Resumable {
    lateinit var content: ContentBase
    /**
     * True only between onResume and onPause; this is what isHostResumed reports.
     */
    private var resumed = false

    override fun isHostResumed(): Boolean {
        return resumed
    }

    /**
     * Called once from onCreate, after super.onCreate and before content.onCreate.
     */
    protected abstract fun createContent(): ContentBase

    /**
     * super.onBackPressed is not called, so the activity finishes on back only if the content
     * finishes it.
     */
    override fun onBackPressed() {
        content.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        content = createContent()
        content.onCreate(savedInstanceState)
    }

    /**
     * super.onDestroy runs before the content's onDestroy, the same super-first order as the other
     * callbacks.
     */
    override fun onDestroy() {
        super.onDestroy()
        content.onDestroy()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        content.onNewIntent(intent)
    }

    override fun onPause() {
        super.onPause()
        // resumed is cleared before content.onPause, so code run there already sees the host as
        // not resumed; onResume sets it before content.onResume.
        resumed = false
        content.onPause()
    }

    override fun onResume() {
        super.onResume()
        resumed = true
        content.onResume()
    }

    override fun onStart() {
        super.onStart()
        content.onStart()
    }

    override fun onStop() {
        super.onStop()
        content.onStop()
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        content.onWindowFocusChanged(hasFocus)
    }
}
