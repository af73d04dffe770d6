/*
 * Pairs a required SidecarMessageInfo with a list of SidecarMessagePart values. It is built either
 * by SidecarMessageSerializer, which passes a seen mask, or directly through the two-argument
 * constructor and copy$default. The static serializers array is indexed by element: slot 0 is
 * null, and slot 1 holds the list serializer around SidecarMessagePartSerializer that the
 * serializer uses for parts in both directions.
 */
package app.relay;

import java.util.ArrayList;
import java.util.List;

@X4.f_2
public final class SidecarMessage {
    public static final SidecarMessageCompanion Companion = new SidecarMessageCompanion();

    public static final X4.a_2[] serializers;
    public final SidecarMessageInfo info;
    public final List<SidecarMessagePart> parts;

    static {
        SidecarMessagePartSerializer partSerializer = SidecarMessagePartSerializer.INSTANCE;
        serializers = (new X4.a_2[]{null, new b5.c_2(partSerializer, 0)});
    }

    /**
     * Only bit 1, for info, is required; without bit 2, parts becomes q4.s.J, the value the
     * serializer compares against before leaving parts out. Example: seen 1 gives the default
     * parts, 3 keeps the decoded list, and 2 fails through b5.d0_2.i.
     */
    public SidecarMessage(final int seen, final SidecarMessageInfo info, final List parts) {

        if (1 != (seen & 1)) {
            b5.d0_2.i(seen, 1, SidecarMessageSerializer.descriptor);
            throw null;
        } else {
            this.info = info;
            if ((seen & 2) == 0) this.parts = q4.s.J;
            else this.parts = parts;
        }
    }

    /**
     * This constructor does no mask check and takes both values as given.
     */
    public SidecarMessage(final SidecarMessageInfo info, final List<SidecarMessagePart> parts) {
        this.info = info;
        this.parts = parts;
    }

    /**
     * Bit 1 of mask keeps the current info and bit 2 keeps the current parts, so mask 1 with a new
     * list replaces only parts, and mask 3 rebuilds an equal message. The chosen values go through
     * D4.j_2.f before construction.
     */
    public static SidecarMessage copy$default(SidecarMessage value, SidecarMessageInfo info, ArrayList parts, int mask) {
        List partList = parts;
        if ((mask & 1) != 0) {
            info = value.info;
        }

        if ((mask & 2) != 0) {
            partList = value.parts;
        }

        D4.j_2.f(info, "info");
        D4.j_2.f(partList, "parts");
        return new SidecarMessage(info, partList);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof SidecarMessage)) {
            return false;
        } else {
            SidecarMessage that = (SidecarMessage)o;
            if (!D4.j_2.a(this.info, that.info)) {
                return false;
            } else {
                return D4.j_2.a(this.parts, that.parts);
            }
        }
    }

    @Override
    public final int hashCode() {
        return this.info.hashCode() * 31 + this.parts.hashCode();
    }

    @Override
    public final String toString() {
        return "SidecarMessage(info=" + this.info + ", parts=" + this.parts + ")";
    }
}
