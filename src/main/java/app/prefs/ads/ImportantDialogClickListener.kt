/*
 * On any dialog button, tries to launch the data's primary intent URI. Only if that call returns
 * false does it launch the backup intent URI.
 */
package app.prefs.ads

import android.app.Activity
import android.content.DialogInterface
import b.b.b.a.h.f.AppHelper
import com.elmebex.framework.config.firebase.ImportantData

class ImportantDialogClickListener(val activity: Activity, private val data: ImportantData) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        if (!AppHelper.startIntentUri(activity, data.primaryIntent)) {
            AppHelper.startIntentUri(activity, data.backupIntent)
        }
    }
}
