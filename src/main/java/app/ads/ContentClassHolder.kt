/*
 * Holds a settable ContentBase subclass, GameContent by default.
 */
package app.ads

import com.elmebex.framework.activity.GameContent
import app.ads.host.ContentBase

object ContentClassHolder {
    var contentClass: Class<out ContentBase> = GameContent::class.java
}
