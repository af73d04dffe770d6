// Stands for kotlinx.serialization.descriptors.SerialDescriptor.
package Z4;

import kotlinx.serialization.descriptors.SerialDescriptor;

public interface g_2 extends SerialDescriptor {
}
