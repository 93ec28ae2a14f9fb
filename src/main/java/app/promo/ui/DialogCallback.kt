package app.promo.ui

/**
 * Hears how many stars the user gave; 0 when the dialog was closed without a rating.
 */
interface DialogCallback {
    fun onRatingSelected(starCount: Int)
}
