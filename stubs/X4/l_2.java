// Stands for kotlinx.serialization.UnknownFieldException (final there, so a SerializationException with its message).
package X4;

import kotlinx.serialization.SerializationException;

public class l_2 extends SerializationException {
    public l_2(int index) { super("An unknown field for index " + index); }
}
