package app.core;

/**
 * Shared listener that ignores every event and its arguments; reuse INSTANCE.
 */
public final class NoOpListener implements e.b.c.a_2.a_3 {
    public static final NoOpListener INSTANCE = new NoOpListener();

    @Override
    public final void a(final Object[] objArr) {
    }
}
