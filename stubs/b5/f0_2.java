// Stands for kotlinx.serialization.internal.PluginGeneratedSerialDescriptor; m = addElement.
package b5;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public class f0_2 extends PluginGeneratedSerialDescriptor implements Z4.g_2 {
    public f0_2(String serialName, GeneratedSerializer<?> serializer, int elementsCount) { super(serialName, serializer, elementsCount); }

    public final void m(String name, boolean isOptional) { addElement(name, isOptional); }
}
