package app.providers.ui;

import java.util.Collections;
import java.util.HashMap;

/**
 * Same throwing a method as the other stubs, but with a far deeper static map.
 */
public final class ThrowingStub2 implements r3.d_2 {
    public static final ThrowingStub2 INSTANCE;

    static {
        final ThrowingStub2 throwingStub2 = new ThrowingStub2();
        INSTANCE = throwingStub2;
        // Eleven nested e0.G_2.j levels, passing 2 through 11 to e0.G_2.b, each wrapping the map
        // built one level inside it.
        HashMap map = e0.G_2.j(ChatMessageComposer.class,
                e0.G_2.b(e0.G_2.j(ChatMessageComposer.class,
                e0.G_2.b(e0.G_2.j(ChatMessageComposer.class,
                e0.G_2.b(e0.G_2.j(ChatMessageComposer.class,
                e0.G_2.b(e0.G_2.j(ChatMessageComposer.class,
                e0.G_2.b(e0.G_2.j(ChatMessageComposer.class,
                e0.G_2.b(e0.G_2.j(ChatMessageComposer.class,
                e0.G_2.b(e0.G_2.j(ChatMessageComposer.class,
                e0.G_2.b(e0.G_2.j(ChatMessageComposer.class,
                e0.G_2.b(e0.G_2.j(ChatMessageComposer.class,
                e0.G_2.b(e0.G_2.j(ChatMessageComposer.class, new PairingRepository(1)),
                2)), 3)), 4)), 5)), 6)), 7)), 8)), 9)), 10)), 11));
        Collections.unmodifiableMap(new HashMap<>(map));
    }

    /**
     * Always throws what e0.G_2.d builds from target, without reading value.
     */
    @Override  // r3.d_2
    public final void a(Object target, Object value) {
        throw e0.G_2.d(target);
    }
}
