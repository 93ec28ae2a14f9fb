/*
 * The delayed step of ExitClickListener: it finishes the exit window's activity.
 */
package ads.exit

class ExitFinishTask(private val exitClickListener: ads.exit.ExitClickListener) : Runnable {
    override fun run() {
        exitClickListener.exitWindow.activity.finish()
    }

}
