package d.c

/**
 * A range closed at both ends.
 */
interface a_2<T : Comparable<T>>
