// Stands for kotlin.jvm.internal.FunctionReferenceImpl (an R8-merged bound reference, arity 0) under an invented
// name: invoke calls the referenced method on the bound receiver. Function0 is raw so that it fits a () -> Unit field.
package app.refs;

@SuppressWarnings("rawtypes")
public final class NullaryFunctionRef implements kotlin.jvm.functions.Function0 {
    public final Object receiver;
    public final Class owner;
    public final String signature;

    public NullaryFunctionRef(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        this.receiver = receiver;
        this.owner = owner;
        this.signature = signature;
    }

    @Override
    public Object invoke() { return UnaryFunctionRef.call(receiver, owner, signature); }
}
