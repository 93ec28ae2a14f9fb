/*
 * Lets callers ask whether the host activity is currently resumed.
 */
package ads.exit

interface Resumable {
    fun isHostResumed(): Boolean
}
