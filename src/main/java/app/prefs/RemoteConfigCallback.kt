package app.prefs

import b.b.b.a.l.g

object RemoteConfigCallback : b.b.b.a.l.c_2<Boolean> {
    /**
     * Turns task.d() into a success or failure toast, which appears only in debug mode.
     */
    override fun a(task: g<Boolean>) {
        DebugHelper.showToast(if (task.d()) "firebase success" else "firebase failed")
    }
}
