// Stand-in for Firebase Remote Config (not served here). Defaults come from an XML resource of
// <entry><key/><value/></entry> pairs; the server is replaced by the JSON object in the app's file
// remote_config.json, whose values are read and activated at each fetch.
package com.google.firebase.remoteconfig

import android.app.ActivityThread
import android.app.Application
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import org.json.JSONObject
import org.xmlpull.v1.XmlPullParser
import java.io.File

class FirebaseRemoteConfig private constructor(private val app: Application) {
    private val defaults = HashMap<String, String>()
    private val activated = HashMap<String, String>()

    /**
     * Parses on the calling thread and returns an already completed task, whereas Firebase sets
     * defaults in the background.
     */
    fun setDefaultsAsync(resourceId: Int): Task<Void> {
        val parser = app.resources.getXml(resourceId)
        var tag: String? = null
        var key: String? = null
        while (parser.next() != XmlPullParser.END_DOCUMENT) {
            when (parser.eventType) {
                XmlPullParser.START_TAG -> tag = parser.name
                XmlPullParser.END_TAG -> {
                    if (parser.name == "entry") key = null
                    tag = null
                }
                XmlPullParser.TEXT -> if (tag == "key") key = parser.text.trim()
                    else if (tag == "value" && key != null) defaults[key] = parser.text
            }
        }
        parser.close()
        return Tasks.forResult(null)
    }

    /**
     * Gives true on each successful read, unlike Firebase, which gives false when the fetched
     * values were already activated.
     */
    fun fetchAndActivate(): Task<Boolean> = try {
        val json = JSONObject(File(app.filesDir, FILE_NAME).readText())
        activated.clear()
        for (key in json.keys()) activated[key] = json.get(key).toString()
        Tasks.forResult(true)
    } catch (e: Exception) {
        Tasks.forException(e)
    }

    fun getString(key: String): String = activated[key] ?: defaults[key] ?: ""

    companion object {
        const val FILE_NAME = "remote_config.json"
        private var instance: FirebaseRemoteConfig? = null

        @JvmStatic
        @Synchronized
        fun getInstance(): FirebaseRemoteConfig {
            val app = ActivityThread.currentApplication()
            return instance?.takeIf { it.app === app } ?: FirebaseRemoteConfig(app).also { instance = it }
        }
    }
}
