package app.prefs

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

object RemoteConfigCallback : OnCompleteListener<Boolean> {
    /**
     * Turns task.isSuccessful into a success or failure toast, which appears only in debug mode.
     */
    override fun onComplete(task: Task<Boolean>) {
        DebugHelper.showToast(if (task.isSuccessful) "firebase success" else "firebase failed")
    }
}
