// Stands for kotlinx.serialization.json.JsonImpl, the Json that Json {} builds.
package c5;

import kotlinx.serialization.json.Json;

public final class t_2 extends d_2 {
    public t_2(Json json) { super(json); }
}
