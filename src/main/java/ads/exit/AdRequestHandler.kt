package ads.exit

internal class AdRequestHandler(private val owner: ExitAdDialog) : (b.b.b.a.a.b.j?) -> Unit {
    override fun invoke(p1: b.b.b.a.a.b.j?) {
        // Results are ignored once adLoaded is set, so a later one never replaces the ad.
        if (!owner.adLoaded) {
            owner.showNativeAd(p1)
        }
    }
}
