/*
 * Int range with step 1 that is empty when a exceeds b_4; all empty ranges are equal and hash to
 * -1, others hash as 31*a+b_4, so a 2 and b_4 5 give 67.
 */
package d.c

class d_2(start: Int, endInclusive: Int) : b_2(start, endInclusive, 1), a_2<Int> {

    fun isEmpty(): Boolean = a > b_4

    override fun equals(other: Any?): Boolean {
        if (other is d_2) {
            return (isEmpty() && other.isEmpty()) ||
                (a == other.a && b_4 == other.b_4)
        }
        return false
    }

    override fun hashCode(): Int {
        return if (isEmpty()) -1 else (31 * a + b_4)
    }

    override fun toString(): String = "$a..$b_4"

    companion object {
        // Builds an empty range when the class is loaded
        init {
            d_2(1, 0)
        }
    }
}
