// Stands for kotlin.Result.Failure (final there): the failed outcome that p4.a_2.b makes; a = exception.
package p4;

import java.io.Serializable;

public final class k_2 implements Serializable {
    public final Throwable a;

    public k_2(Throwable exception) { this.a = exception; }

    @Override public boolean equals(Object other) { return other instanceof k_2 && a.equals(((k_2) other).a); }

    @Override public int hashCode() { return a.hashCode(); }

    @Override public String toString() { return "Failure(" + a + ")"; }
}
