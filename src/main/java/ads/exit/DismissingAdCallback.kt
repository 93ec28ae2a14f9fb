package ads.exit

import com.google.android.gms.ads.AdListener

/**
 * Only onAdOpened() is overridden; it closes the exit dialog, and other events do nothing here.
 */
internal class DismissingAdCallback(private val owner: ExitAdDialog) : AdListener() {
    override fun onAdOpened() {
        owner.dismiss()
    }
}
