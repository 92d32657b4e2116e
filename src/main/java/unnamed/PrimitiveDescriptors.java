package unnamed;

import java.util.Set;

import kotlin.collections.ArraysKt;
import kotlinx.serialization.descriptors.SerialDescriptor;

public abstract class PrimitiveDescriptors   {
   
   public static final Set primitiveDescriptors;
   
   
   /**
    * True only when descriptor.f() holds and the descriptor is one of the four integer
    * descriptors; a null descriptor throws at getClass.
    */
   public static final boolean isPrimitive(SerialDescriptor descriptor) {
      descriptor.getClass();
      boolean flagged = descriptor.isInline();
      boolean result = false;
      if(flagged && primitiveDescriptors.contains(descriptor)) {
         result = true;
      }
      
      return result;
   }
   
   static {
      SerialDescriptor[] descriptors = new SerialDescriptor[4];
      SerialDescriptor descriptor = IntValueSerializer.descriptor;
      descriptors[0] = descriptor;
      descriptor = LongValueSerializer.descriptor;
      descriptors[1] = descriptor;
      descriptor = ByteValueSerializer.descriptor;
      descriptors[2] = descriptor;
      descriptor = ShortValueSerializer.descriptor;
      descriptors[3] = descriptor;
      Set set = ArraysKt.toSet(descriptors);
      
      primitiveDescriptors = set;
   }
}
