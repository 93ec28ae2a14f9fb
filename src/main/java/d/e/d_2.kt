/*
 * Text counts as blank when it is empty or every character is whitespace.
 */
@file:JvmName("d_2")

package d.e

fun CharSequence.isBlank(): Boolean =
    length == 0 || d.c.d_2(0, length - 1).all { this[it].isWhitespace() }
