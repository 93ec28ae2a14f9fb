/*
 * onCreate stores the application in the companion first, because AppHelper, ScreenUtils and the
 * later steps read it from there. It then registers two activity lifecycle trackers, starts the
 * remote config fetch and adds one to the stored start count. The data methods are stubs that
 * answer null or 0, so the provider serves no data.
 */
package com.elmebex.framework

import android.app.Application
import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.net.Uri
import app.ads.XmlIds
import app.prefs.AppState
import app.prefs.RemoteConfigCallback
import app.runtime.ActivityTracker
import ads.exit.AdActivityTracker
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

/**
 * Starts with the app process, before any activity: keeps the Application, tracks activities,
 * loads the remote config and counts the app's starts.
 */
class InitProvider : ContentProvider() {
    /**
     * Returning true tells the system the provider loaded.
     */
    override fun onCreate(): Boolean {
        val app = getContext()!!.applicationContext as Application
        InitProvider.context = app
        app.registerActivityLifecycleCallbacks(ActivityTracker)
        app.registerActivityLifecycleCallbacks(AdActivityTracker())
        val remoteConfig = FirebaseRemoteConfig.getInstance()
        // Defaults are set before the fetch, so keys the server leaves out fall back to them.
        remoteConfig.setDefaultsAsync(XmlIds.remote_config_defaults)
        // RemoteConfigCallback hears when the fetch and activation finish, whether they succeed or
        // fail.
        remoteConfig.fetchAndActivate().addOnCompleteListener(RemoteConfigCallback)
        // The rating prompt waits for the third start.
        AppState.prefs.edit().putInt("played_times", AppState.prefs.getInt("played_times", 0) + 1).apply()
        return true
    }

    /**
     * No cursor is returned; nothing is stored to query.
     */
    override fun query(uri: Uri, projection: Array<String>?, selection: String?, selectionArgs: Array<String>?, sortOrder: String?): Cursor? = null

    override fun getType(uri: Uri): String? = null

    override fun insert(uri: Uri, values: ContentValues?): Uri? = null

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<String>?): Int = 0

    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<String>?): Int = 0

    companion object {
        /**
         * lateinit: a read before onCreate sets it throws UninitializedPropertyAccessException.
         */
        lateinit var context: Application
    }
}
