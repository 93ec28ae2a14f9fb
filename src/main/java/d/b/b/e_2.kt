package d.b.b

class e_2 {
    companion object a {
        /**
         * Renders a function object by the function type it implements.
         */
        fun a(function: b_2<*>): String = function.javaClass.genericSuperclass.toString()
    }
}
