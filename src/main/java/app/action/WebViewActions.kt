package app.action

interface WebViewActions {
    /**
     * True when there was a page to go back to.
     */
    fun goBackIfPossible(): Boolean
}
