/*
 * Steps an int progression from first toward last by step, yielding last once and then stopping;
 * when first already lies past last for the sign of step, it is empty from the start.
 */
package d.c

class c_2(first: Int, last: Int, step: Int) : IntIterator() {
    private val d = step
    private val a = last
    private var b: Boolean = if (d > 0) first <= last else first >= last
    private var c = if (b) first else a

    override fun hasNext(): Boolean = b

    override fun nextInt(): Int {
        val value = c
        if (value == a) {
            if (!b) throw kotlin.NoSuchElementException()
            b = false
        }
        else {
            c += d
        }
        return value
    }
}
