/*
 * Callback that SplashAdManager calls whenever its showing flag changes.
 */
package ads.exit

interface VisibilityListener {
    fun onVisibilityChanged(visible: Boolean)
}
