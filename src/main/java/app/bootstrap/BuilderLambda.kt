/*
 * Casts its argument to the navigation options builder and applies the same options call that
 * TermRoute makes when its start route changes.
 */
package app.bootstrap

import app.background.RouteCallback

/** Kind 29: the navigate options of going home, which leave nothing behind it (popUpTo(0) inclusive). */
class BuilderLambda(private val kind: Int) : C4.c_2 {
    override fun k(o: Any?): Any? {
        (o as u2.E_2).a(0, RouteCallback(1))
        return p4.y_2.a
    }
}
