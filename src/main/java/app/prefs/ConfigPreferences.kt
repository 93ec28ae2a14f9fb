/*
 * Opens the local_config preferences and routes each change to registered listeners. The change
 * listener calls notifyKeyChanged, which first notifies the listeners stored under "__ALL__" and
 * then those stored under the changed key.
 */
package app.prefs

import android.content.Context
import android.content.SharedPreferences
import ads.exit.BannerVisibilityUpdater
import b.b.b.a.h.f.AppHelper
import com.elmebex.framework.InitProvider

abstract class ConfigPreferences protected constructor() {
    private val TAG = "BasePreference"
    val prefs: SharedPreferences
    val listeners: HashMap<String, MutableList<PrefsKeyListener>>
    private val changeListener: SharedPreferences.OnSharedPreferenceChangeListener

    fun notifyKeyChanged(s: String) {
        AppHelper.logDebug(TAG, "local_config -> $s changed")
        listeners["__ALL__"]?.forEach {
            (it as BannerVisibilityUpdater).onKeyChanged(s)
        }
        listeners[s]?.forEach {
            (it as BannerVisibilityUpdater).onKeyChanged(s)
        }
    }

    init {
        prefs = InitProvider.context.getSharedPreferences("local_config", Context.MODE_PRIVATE)
        listeners = HashMap()
        changeListener = PrefsChangeListener(this)
        // The change listener is kept in a field because SharedPreferences holds registered
        // listeners only weakly, so an unreferenced listener could stop receiving changes.
        prefs.registerOnSharedPreferenceChangeListener(changeListener)
    }
}
