package app.providers.ui;

/**
 * Same shape as ThrowingStub0, with one more level of nesting.
 */
public final class ThrowingStub1 implements r3.d_2 {
    public static final ThrowingStub1 INSTANCE;

    static {
        final ThrowingStub1 throwingStub1 = new ThrowingStub1();
        INSTANCE = throwingStub1;
        // Nests e0.G_2.j four levels deep, passing 2 through 4 to e0.G_2.b, and hands the result
        // to e0.G_2.s.
        e0.G_2.s(e0.G_2.j(ChatMessageComposer.class,
                e0.G_2.b(e0.G_2.j(ChatMessageComposer.class,
                e0.G_2.b(e0.G_2.j(ChatMessageComposer.class,
                e0.G_2.b(e0.G_2.j(ChatMessageComposer.class, new PairingRepository(1)), 2)), 3)), 4)));
    }

    @Override  // r3.d_2
    public final void a(Object target, Object value) {
        throw e0.G_2.d(target);
    }
}
