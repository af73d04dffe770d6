// Stands for kotlin.NoWhenBranchMatchedException under an invented name: extends the real class.
package failures;

public class NoBranchException extends kotlin.NoWhenBranchMatchedException {
    public NoBranchException() { super(); }
}
