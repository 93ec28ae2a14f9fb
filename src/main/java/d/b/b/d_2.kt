package d.b.b

import java.io.Serializable
import kotlin.jvm.internal.FunctionBase
import kotlin.jvm.internal.Reflection

abstract class d_2<out R>(override val arity: Int) : FunctionBase<R>, Serializable {
    /**
     * Text form comes from Reflection.renderLambdaToString rather than the default.
     */
    override fun toString(): String = Reflection.renderLambdaToString(this)
}
