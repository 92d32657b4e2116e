/*
 * Decides whether a serial descriptor is an inline one that belongs to the fixed-width integer
 * set. The static block collects the descriptors of the Int, Long, Byte and Short serializers into
 * a set. isPrimitive then checks membership in that set, but only after isInline has returned
 * true. Membership relies on the descriptors' own equality.
 */
package unnamed;

import java.util.Set;

import kotlin.collections.ArraysKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.ByteSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.ShortSerializer;

public abstract class PrimitiveDescriptors   {
   
   public static final Set primitiveDescriptors;
   
   
   /**
    * True only when descriptor.isInline() holds and the descriptor is one of the four integer
    * descriptors; a null descriptor throws at getClass.
    */
   public static final boolean isPrimitive(SerialDescriptor descriptor) {
      descriptor.getClass();
      boolean flagged = descriptor.isInline();
      boolean result = false;
      // The && short-circuits, so when isInline is false the set is never consulted.
      if(flagged && primitiveDescriptors.contains(descriptor)) {
         result = true;
      }
      
      return result;
   }
   
   static {
      SerialDescriptor[] descriptors = new SerialDescriptor[4];
      SerialDescriptor descriptor = IntSerializer.INSTANCE.getDescriptor();
      descriptors[0] = descriptor;
      descriptor = LongSerializer.INSTANCE.getDescriptor();
      descriptors[1] = descriptor;
      descriptor = ByteSerializer.INSTANCE.getDescriptor();
      descriptors[2] = descriptor;
      descriptor = ShortSerializer.INSTANCE.getDescriptor();
      descriptors[3] = descriptor;
      // Turning the array into a set makes contains depend on descriptor equality, not on position
      // in the array.
      Set set = ArraysKt.toSet(descriptors);
      
      primitiveDescriptors = set;
   }
}
