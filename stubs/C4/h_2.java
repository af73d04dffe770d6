// Stands for kotlin.jvm.functions.Function5 (its invoke name is not seen in the code; implementors give invoke).
package C4;

import kotlin.jvm.functions.Function5;

public interface h_2 extends Function5<Object, Object, Object, Object, Object, Object> {
}
