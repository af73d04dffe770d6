/*
 * Coroutine body with two parameters: i builds a fresh copy for the given completion through l and
 * runs its n with p4.y_2.a, and n passes the incoming result to p4.a_2.e before returning
 * updater.peek().
 */
package app.ui;

import ai.fenvivan.app.Updater;

/**
 * Suspend lambda returning {@link Updater#peek()}.
 */
public final class UpdaterPeekSuspend extends v4.i_2 implements C4.e_2 {
    public final Updater updater;

    public UpdaterPeekSuspend(Updater updater, t4.d_2 continuation) {
        super(2, continuation);
        this.updater = updater;
    }

    @Override
    public final Object i(Object p1, Object p2) {
        return ((UpdaterPeekSuspend) this.l((N4.E_2) p1, (t4.d_2) p2)).n(p4.y_2.a);
    }

    @Override
    public final t4.d_2 l(Object value, t4.d_2 completion) {
        // The value argument is ignored; only the updater and the new completion carry over.
        return new UpdaterPeekSuspend(updater, completion);
    }

    @Override
    public final Object n(Object $result) {
        p4.a_2.e($result);
        return updater.peek();
    }
}
