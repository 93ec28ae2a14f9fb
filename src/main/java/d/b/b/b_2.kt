package d.b.b

/**
 * Base of every function object.
 */
interface b_2<out R>
