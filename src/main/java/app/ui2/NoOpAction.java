/*
 * Singleton whose b method does nothing but return p4.y_2.a.
 */
package app.ui2;

public final class NoOpAction implements C4.a_2 {
    public static final NoOpAction INSTANCE = new NoOpAction();

    @Override
    public final Object b() {
        return p4.y_2.a;
    }
}
