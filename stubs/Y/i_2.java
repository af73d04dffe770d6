// Stands for an unidentified library type (R8 name Y.i_2): the argument of that same lambda, only null-checked.
package Y;

public interface i_2 {
}
