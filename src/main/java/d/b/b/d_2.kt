package d.b.b

import java.io.Serializable

abstract class d_2<out R>(arity: Int) : b_2<R>, Serializable {
    /**
     * Text form comes from e_2.a.a rather than the default.
     */
    override fun toString(): String = e_2.a.a(this)
}
