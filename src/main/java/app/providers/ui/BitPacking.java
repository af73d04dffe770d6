package app.providers.ui;

public abstract class BitPacking {
    // Packs the value into the upper 32 bits, leaving the lower 32 bits zero
    public static final long toHighWord(int i) {
        int n = f1.a_2.n;
        // toHighWord(1) is 4294967296 (0x100000000). toHighWord(-1) is -4294967296, since the
        // sign-extended upper bits shift out.
        return (long) i << 32 | 0 & 0xffffffffL;
    }
}
