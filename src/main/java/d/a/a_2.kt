package d.a

/**
 * Iterator over Ints without boxing in nextInt.
 */
abstract class a_2 : Iterator<Int> {
    final override fun next(): Int = nextInt()

    abstract fun nextInt(): Int
}
