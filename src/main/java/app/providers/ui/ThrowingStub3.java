package app.providers.ui;

public final class ThrowingStub3 implements r3.d_2 {
    public static final ThrowingStub3 INSTANCE;

    static {
        final ThrowingStub3 throwingStub3 = new ThrowingStub3();
        INSTANCE = throwingStub3;
        // Six nested e0.G_2.j levels, passing 2 through 6 to e0.G_2.b, with the outer result
        // handed to e0.G_2.s.
        e0.G_2.s(e0.G_2.j(ChatMessageComposer.class,
                e0.G_2.b(e0.G_2.j(ChatMessageComposer.class,
                e0.G_2.b(e0.G_2.j(ChatMessageComposer.class,
                e0.G_2.b(e0.G_2.j(ChatMessageComposer.class,
                e0.G_2.b(e0.G_2.j(ChatMessageComposer.class,
                e0.G_2.b(e0.G_2.j(ChatMessageComposer.class, new PairingRepository(1)), 2)), 3)), 4)), 5)), 6)));
    }

    /**
     * Always throws; value is ignored.
     */
    @Override  // r3.d_2
    public final void a(Object target, Object value) {
        throw e0.G_2.d(target);
    }
}
