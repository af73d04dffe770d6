// Stands for kotlin.jvm.internal.FunctionReferenceImpl (an R8-merged bound reference, arity 1) under an invented
// name: k (invoke) calls the referenced method on the bound receiver.
package app.refs;

import java.lang.invoke.MethodType;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class UnaryFunctionRef implements C4.c_2 {
    public final Object receiver;
    public final Class owner;
    public final String signature;

    public UnaryFunctionRef(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        this.receiver = receiver;
        this.owner = owner;
        this.signature = signature;
    }

    @Override
    public Object k(Object argument) { return call(receiver, owner, signature, argument); }

    /** Calls the referenced method (its JVM name and descriptor, e.g. "stop()V") on the bound receiver. */
    static Object call(Object receiver, Class owner, String signature, Object... arguments) {
        for (Method method : owner.getMethods()) {
            if ((method.getName() + MethodType.methodType(method.getReturnType(), method.getParameterTypes()).toMethodDescriptorString()).equals(signature)) {
                try {
                    Object result = method.invoke(receiver, arguments);
                    return method.getReturnType() == void.class ? kotlin.Unit.INSTANCE : result;
                } catch (InvocationTargetException e) {
                    throw e.getCause() instanceof RuntimeException ? (RuntimeException) e.getCause() : new RuntimeException(e.getCause());
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        throw new IllegalStateException("no method " + signature + " in " + owner);
    }
}
