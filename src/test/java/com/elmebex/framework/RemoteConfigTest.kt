/*
 * Runs the start against a remote config file written by remoteConfig, which the fetch reads at
 * the next start. Without a file the fetch fails, the start is still counted and the ad ids fall
 * back to built-in values. With an ads_config entry the ids and the banner come from it. An
 * important_message entry shows a dialog that can't be cancelled. Its button starts primaryIntent,
 * or backupIntent when the primary can't be parsed or started, and without a button name the
 * dialog shows only OK.
 */
package com.elmebex.framework

import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AlertDialog
import app.prefs.AppState
import app.prefs.ads.AdIdProvider
import com.google.android.gms.ads.AdView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class RemoteConfigTest {
    /**
     * Reads the messages logged under the "toast" tag.
     */
    private fun toasts() = ShadowLog.getLogsForTag("toast").map { it.msg }

    /**
     * Wraps the text as a JSON string value, so the app gets important_message as a string it must
     * parse itself. That is why even "{not json" still writes a config that parses.
     */
    private fun message(json: String) = remoteConfig("""{"important_message": ${org.json.JSONObject.quote(json)}}""")

    @Test
    fun startFetchesTheConfigAndAdIdsComeFromItWhenItHasThem() {
        // The provider alone, with no config file written, so the fetch fails.
        Robolectric.setupContentProvider(InitProvider::class.java)
        ShadowLooper.idleMainLooper()
        assertTrue(toasts().contains("=:firebase failed"))
        // played_times reaches 1 even though the fetch failed, because launch, which clears it, is
        // not called before this check.
        assertEquals(1, AppState.prefs.getInt("played_times", 0))
        assertEquals("ca-app-pub-0000000000000000/0000000003", AdIdProvider.getAdMobRewardAdId())

        // Written before launch, so this start's fetch picks these values up.
        remoteConfig("""{"ads_config": {"ads_wait_millisecond": 0, "interstitial_placement_id": "remote-interstitial",
            "banner_placement_id": "remote-banner", "reward_placement_id": "remote-reward", "exit_placement_id": "remote-exit"}}""")
        val activity = launch().get()
        assertTrue(toasts().contains("=:firebase success"))
        assertEquals("remote-reward", AdIdProvider.getAdMobRewardAdId())
        assertEquals("remote-interstitial", AdIdProvider.getAdMobInterstitialAdId())
        // The banner container's first child is the AdView built with the banner placement id.
        val banner = activity.window.decorView.findViewById<FrameLayout>(app.R.id.banner_container).getChildAt(0)
        assertEquals("remote-banner", (banner as AdView).adUnitId)
    }

    @Test
    fun importantMessageMustBeAnsweredAndOpensItsIntentOrTheBackup() {
        message("""{"title": "News", "message": "A new version is out", "buttonName": "Update",
            "primaryIntent": "intent:#Intent;action=no.such.ACTION;end",
            "backupIntent": "intent:#Intent;component=com.elmebex.framework/.GameActivity;S.from=message;end"}""")
        // Makes the primary action, which no activity handles, fail to start, so the button has to
        // fall back to the backup.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true)
        launch(passSplash = false)
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // A message that can't be cancelled has to be answered with a button.
        assertFalse(shadowOf(dialog).isCancelable)
        assertEquals(View.VISIBLE, dialog.getButton(DialogInterface.BUTTON_NEGATIVE).visibility)
        val positive = dialog.getButton(DialogInterface.BUTTON_POSITIVE)
        assertEquals("Update", positive.text.toString())
        positive.performClick()
        ShadowLooper.idleMainLooper()
        assertEquals("message", shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.getStringExtra("from"))
    }

    @Test
    fun primaryIntentWithAnExtraThatDoesNotParseOpensTheBackup() {
        message("""{"title": "News", "message": "Season two", "buttonName": "Open",
            "primaryIntent": "intent:#Intent;action=com.example.OPEN;i.season=two;end",
            "backupIntent": "intent:#Intent;component=com.elmebex.framework/.GameActivity;S.from=backup;end"}""")
        launch(passSplash = false)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        ShadowLooper.idleMainLooper()
        assertEquals("backup", shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.getStringExtra("from"))
    }

    @Test
    fun messageWithoutAButtonNameHasOnlyOkAndANewIntentDoesNotShowItAgain() {
        message("""{"title": "News", "message": "Hello"}""")
        val controller = launch(passSplash = false)
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(RuntimeEnvironment.getApplication().getString(android.R.string.ok),
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).text.toString())
        assertEquals(View.GONE, dialog.getButton(DialogInterface.BUTTON_NEGATIVE).visibility)
        // After a dismiss the latest dialog stays the old one. Not showing after newIntent
        // therefore means no new dialog was shown.
        dialog.dismiss()
        controller.newIntent(Intent())
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
    }

    @Test
    fun badMessageShowsNothing() {
        // The outer config is valid, but the message inside it is not JSON.
        message("{not json")
        launch(passSplash = false)
        assertNull(ShadowDialog.getLatestDialog())
    }
}
