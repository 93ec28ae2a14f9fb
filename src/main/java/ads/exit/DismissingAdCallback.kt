package ads.exit

/**
 * Only e() is overridden; it closes the exit dialog, and other events do nothing here.
 */
internal class DismissingAdCallback(private val owner: ExitAdDialog) : b.b.b.a.a.b_2() {
    override fun e() {
        owner.dismiss()
    }
}
