/*
 * Callback over one D0.f0_2: kind 0 returns f() divided by 100, any other kind passes f() + 1 to g
 * and returns p4.y_2.a.
 */
package app.ui;

/**
 * Reads or advances an int state; kind selects which.
 */
public final class ProgressLambda implements C4.a_2 {
    public final int kind;
    public final D0.f0_2 progress;

    public ProgressLambda(D0.f0_2 progress, int kind) {
        this.kind = kind;
        this.progress = progress;
    }

    @Override
    public final Object b() {
        switch (this.kind) {
            case 0:
                // E.g. f() of 75 gives 0.75f; nothing clamps, so 150 gives 1.5f.
                return progress.f() / 100.0f;
            default: {
                final D0.f0_2 value = progress;
                value.g(value.f() + 1);
                return p4.y_2.a;
            }
        }
    }
}
