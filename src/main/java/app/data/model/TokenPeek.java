/*
 * Holds two optional values, sub as a String and tg as a Long, which TokenPeekSerializer decodes.
 * A field absent from the input stays null. equals compares both fields and hashCode combines
 * both.
 */
package app.data.model;

@X4.f_2
public final class TokenPeek {
    public static final TokenPeekCompanion Companion = new TokenPeekCompanion();
    public final String sub;
    public final Long tg;

    // Deserialization constructor: fields whose bit is missing in seenMask default to null
    public TokenPeek(int seenMask, String sub, Long tg) {
        super();
        if((seenMask & 1) == 0) {
            this.sub = null;
        }
        else {
            this.sub = sub;
        }

        if((seenMask & 2) == 0) {
            this.tg = null;
        }
        else {
            this.tg = tg;
        }
    }

    @Override  // java.lang.Object
    public boolean equals(Object other) {
        if(this == other) {
            return true;
        }

        if(!(other instanceof TokenPeek)) {
            return false;
        }

        if(!D4.j_2.a(this.sub, ((TokenPeek)other).sub)) {
            return false;
        }

        if(!D4.j_2.a(this.tg, ((TokenPeek)other).tg)) {
            return false;
        }

        return true;
    }

    @Override  // java.lang.Object
    public int hashCode() {
        // For example, sub null and tg 5 give 0*31 + Long.hashCode(5) = 5, and with both null the
        // result is 0.
        int tgHash = 0;
        int subHash = this.sub == null ? 0 : this.sub.hashCode();
        if(this.tg != null) {
            tgHash = this.tg.hashCode();
        }

        return subHash * 0x1F + tgHash;
    }

    @Override  // java.lang.Object
    public String toString() {
        return "TokenPeek(sub=" + this.sub + ", tg=" + this.tg + ')';
    }
}
