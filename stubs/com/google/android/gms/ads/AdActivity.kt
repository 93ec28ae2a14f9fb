// Stand-in for the Google Mobile Ads SDK (not served here): the screen a full-screen ad shows in, a plain
// placeholder. Whoever opened it hears when it finishes.
package com.google.android.gms.ads

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.widget.TextView

class AdActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(TextView(this).apply {
            text = "Ad"
            gravity = Gravity.CENTER
            setTextColor(Color.WHITE)
            setBackgroundColor(Color.DKGRAY)
        })
    }

    override fun finish() {
        super.finish()
        val closed = onFinished
        onFinished = null
        if (closed != null) Handler(Looper.getMainLooper()).post(closed)
    }

    companion object {
        private var onFinished: (() -> Unit)? = null

        internal fun open(context: Context, finished: () -> Unit) {
            onFinished = finished
            val intent = Intent(context, AdActivity::class.java)
            if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }
}
