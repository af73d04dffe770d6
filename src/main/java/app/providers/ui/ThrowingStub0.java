package app.providers.ui;

/**
 * Implements r3.d_2 with a method that never returns normally.
 */
public final class ThrowingStub0 implements r3.d_2 {
    public static final ThrowingStub0 INSTANCE;

    static {
        final ThrowingStub0 throwingStub0 = new ThrowingStub0();
        INSTANCE = throwingStub0;
        // Nests e0.G_2.j three levels deep, passing 2 and 3 to e0.G_2.b, and hands the outer
        // result to e0.G_2.s.
        e0.G_2.s(e0.G_2.j(ChatMessageComposer.class,
                e0.G_2.b(e0.G_2.j(ChatMessageComposer.class,
                e0.G_2.b(e0.G_2.j(ChatMessageComposer.class, new PairingRepository(1)), 2)), 3)));
    }

    /**
     * Always throws what e0.G_2.d builds from target; value is ignored.
     */
    @Override  // r3.d_2
    public final void a(Object target, Object value) {
        throw e0.G_2.d(target);
    }
}
