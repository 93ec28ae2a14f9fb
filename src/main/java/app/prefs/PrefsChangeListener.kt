/*
 * Forwards each preference change to its owner's notifyKeyChanged, passing the changed key.
 */
package app.prefs

import android.content.SharedPreferences

class PrefsChangeListener(private val owner: ConfigPreferences) : SharedPreferences.OnSharedPreferenceChangeListener {
    override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences?, s: String) {
        owner.notifyKeyChanged(s)
    }
}
