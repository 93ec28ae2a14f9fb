/*
 * Reads and writes timing values in the shared local_config preferences.
 */
package app.prefs

object AppState : ConfigPreferences() {
    fun setNextRateTime(time: Long) {
        prefs.edit().putLong("next_rate_time", time).apply()
    }

    fun getRewardTime()= prefs.getLong("reward_time", 0)
}
