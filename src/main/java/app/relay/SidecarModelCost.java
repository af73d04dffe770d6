/*
 * Value pair of doubles, input and output, built from a presence mask in which an absent field
 * reads as 0.0. Equality uses Double.compare, so NaN equals NaN and 0.0 differs from -0.0, in line
 * with the Double.hashCode values used in hashCode.
 */
package app.relay;

@X4.f_2
public final class SidecarModelCost {
    public static final SidecarModelCostCompanion Companion = new SidecarModelCostCompanion();
    public final double input;
    public final double output;

    // seen: bit mask of the fields present in the decoded input; missing ones default to 0
    public SidecarModelCost(int seen, double input, double output) {
        // For example, seen 2 keeps the passed output but sets input to 0.0, whatever value was
        // passed for it.
        if ((seen & 1) == 0) {
            this.input = 0.0d;
        } else {
            this.input = input;
        }
        if ((seen & 2) == 0) {
            this.output = 0.0d;
        } else {
            this.output = output;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof SidecarModelCost)) return false;
        SidecarModelCost cost = (SidecarModelCost) obj;
        if (Double.compare(this.input, cost.input) != 0) return false;
        if (Double.compare(this.output, cost.output) != 0) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Equals 31 * hash(input) + hash(output).
        return Double.hashCode(this.output) + (Double.hashCode(this.input) * 31);
    }

    @Override
    public final String toString() {
        return "SidecarModelCost(input=" + this.input + ", output=" + this.output + ")";
    }
}
