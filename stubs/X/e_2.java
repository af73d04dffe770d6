// Stands for an unidentified library handle (R8 name X.e_2) that a merged lambda disposes: e = dispose.
package X;

public interface e_2 {
    void e();
}
