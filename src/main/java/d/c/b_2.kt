package d.c

/**
 * Ints from a to b_4, the last value that start plus whole steps reaches within endInclusive.
 */
open class b_2(start: Int, endInclusive: Int, val step: Int) : Iterable<Int> {
    val a: Int = start
    val b_4: Int = when {
        step > 0 && start < endInclusive -> endInclusive - Math.floorMod(endInclusive - start, step)
        step < 0 && start > endInclusive -> endInclusive + Math.floorMod(start - endInclusive, -step)
        else -> endInclusive
    }

    override fun iterator(): Iterator<Int> = c_2(a, b_4, step)
}
