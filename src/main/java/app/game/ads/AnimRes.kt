package app.game.ads

import app.R

object AnimRes {
    /**
     * Window animations that slide in from the bottom and out again.
     */
    val animTranslate = R.style.AnimTranslate
}
