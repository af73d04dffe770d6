/*
 * Value holding one required string, jpeg, built from a presence mask; equality, hashing and the
 * text form depend only on jpeg.
 */
package app.relay;

@X4.f_2
public final class ScreenShot {
    public static final ScreenShotCompanion Companion = new ScreenShotCompanion();
    public final String jpeg;

    // seen: bit mask of the fields present in the decoded input
    public ScreenShot(String jpeg, int seen) {
        // Bit 0 marks jpeg as present. If it is clear, b5.d0_2.i gets the mask, the required mask
        // 1 and the descriptor, and throw null follows, so construction never completes.
        if (1 != (seen & 1)) {
            b5.d0_2.i(seen, 1, ScreenShotSerializer.descriptor);
            throw null;
        }
        this.jpeg = jpeg;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ScreenShot)) return false;
        ScreenShot screenshot = (ScreenShot) obj;
        if (!D4.j_2.a(this.jpeg, screenshot.jpeg)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return this.jpeg.hashCode();
    }

    @Override
    public final String toString() {
        return C1.r_2.o(new StringBuilder("ScreenShot(jpeg="), this.jpeg, ")");
    }
}
