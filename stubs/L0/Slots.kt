// Helper of the stand-in UI runtime (no library class): how the widget adapters call the content lambdas
// that compiled code passes them: any FunctionN, given the scope (if any), the composer and 0 as changed flags.
package L0

import androidx.compose.runtime.currentComposer

/** Calls [content] with [args] followed by the composer and 0, in a group of its own keyed by [key]. */
fun slot(key: Any, content: Any?, vararg args: Any?) {
    if (content == null) return
    val c = currentComposer
    c.startGroup(key)
    call(content, *args, c, 0)
    c.endGroup()
}

/** Calls a function object of any arity with [args]. */
@Suppress("UNCHECKED_CAST")
fun call(f: Any?, vararg args: Any?): Any? = when (args.size) {
    0 -> (f as Function0<Any?>).invoke()
    1 -> (f as Function1<Any?, Any?>).invoke(args[0])
    2 -> (f as Function2<Any?, Any?, Any?>).invoke(args[0], args[1])
    3 -> (f as Function3<Any?, Any?, Any?, Any?>).invoke(args[0], args[1], args[2])
    4 -> (f as Function4<Any?, Any?, Any?, Any?, Any?>).invoke(args[0], args[1], args[2], args[3])
    else -> (f as Function5<Any?, Any?, Any?, Any?, Any?, Any?>).invoke(args[0], args[1], args[2], args[3], args[4])
}
