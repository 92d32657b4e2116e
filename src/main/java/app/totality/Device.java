/*
 * Device carries four string properties, id, userID, createDate and verifyDate, along with a
 * nested serializer for kotlinx.serialization. deserialize reads elements in any order into
 * locals, sets one seen bit per element index, and builds the object through the bitmask
 * constructor, which puts an empty string in any property whose bit is clear. serialize writes
 * indexes 0 to 3 in order and leaves out an empty property unless writer.f0 returns true. All
 * three parts rely on the element order set once in the static descriptor block.
 */
package app.totality;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.StringSerializer;
import unnamed.StructureEncoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import unnamed.HiddenApi;
import unnamed.OutlinedHelpers;

@Serializable
public final class Device {
   /**
    * Companion.serializer returns the single $serializer.INSTANCE.
    */
   public static final Companion Companion = new Companion();
   public final String id;
   public final String userID;
   public final String createDate;
   public final String verifyDate;

   // Each bit of seen marks a property present in the decoded input; missing ones get their defaults.
   public Device(int seen, String id, String userID, String createDate, String verifyDate) {
      // Masks 1, 2, 4 and 8 correspond to indexes 0 to 3. For example, seen = 3 keeps id and
      // userID and sets both dates to the empty string.
      if ((seen & 1) == 0) {
         this.id = "";
      } else {
         this.id = id;
      }

      if ((seen & 2) == 0) {
         this.userID = "";
      } else {
         this.userID = userID;
      }

      if ((seen & 4) == 0) {
         this.createDate = "";
      } else {
         this.createDate = createDate;
      }

      if ((seen & 8) == 0) {
         this.verifyDate = "";
      } else {
         this.verifyDate = verifyDate;
      }
   }

   @Override
   public final int hashCode() {
      // Properties are combined in declaration order with multiplier 31, and the hash of
      // verifyDate is added last.
      int hash = OutlinedHelpers.w(OutlinedHelpers.w(this.id.hashCode() * 31, 31, this.userID), 31, this.createDate);
      return this.verifyDate.hashCode() + hash;
   }

   @Override
   public final String toString() {
      // The result of OutlinedHelpers.B covers the first labels. The createDate value, the
      // verifyDate label and value, and a closing parenthesis are then concatenated in declaration
      // order.
      return OutlinedHelpers.B("Device(id=", this.id, ", userID=", this.userID, ", createDate=")
         + this.createDate
         + ", verifyDate="
         + this.verifyDate
         + ")";
   }

   @Override
   public final boolean equals(Object other) {
      // Comparison stops at the first property that differs, and a null or non-Device argument
      // returns false.
      if (this == other) {
         return true;
      } else if (!(other instanceof Device)) {
         return false;
      } else {
         Device device = (Device)other;
         if (!Intrinsics.areEqual(this.id, device.id)) {
            return false;
         } else if (!Intrinsics.areEqual(this.userID, device.userID)) {
            return false;
         } else if (!Intrinsics.areEqual(this.createDate, device.createDate)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.verifyDate, device.verifyDate);
         }
      }
   }

   @HiddenApi
   public static final class $serializer implements GeneratedSerializer {
      /**
       * This is the single shared instance, which is also passed to the descriptor.
       */
      public static final $serializer INSTANCE = new $serializer();
      private static final SerialDescriptor descriptor;
      public static final int $stable = 8;

      private $serializer() {
      }

      static {
         // The count 4 must match the four addElement calls, and their order sets the indexes.
         // Names are snake_case wire keys, and the true flag makes each element optional.
         PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("app.totality.Device", INSTANCE, 4);
         serialDescriptor.addElement("id", true);
         serialDescriptor.addElement("user_id", true);
         serialDescriptor.addElement("create_date", true);
         serialDescriptor.addElement("verify_date", true);
         descriptor = serialDescriptor;
      }

      @Override
      public final KSerializer[] childSerializers() {
         var stringSerializer = StringSerializer.INSTANCE;
         // All four elements are strings, so the one StringSerializer entry fills every position.
         return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer};
      }

      @Override
      public final Device deserialize(Decoder decoder) {
         // getClass throws NullPointerException on a null decoder before anything is read.
         decoder.getClass();
         SerialDescriptor descriptor = this.getDescriptor();
         CompositeDecoder reader = decoder.beginStructure(descriptor);
         boolean reading = true;
         // Zero means nothing has been read yet, so an input with no elements yields a Device of
         // four empty strings.
         int seen = 0;
         String id = null;
         String userID = null;
         String createDate = null;
         String verifyDate = null;

         // Elements may arrive in any order, and a repeated one overwrites the earlier value. -1
         // ends the loop, and an index above 3 throws UnknownFieldException before any Device is built.
         while (reading) {
            int index = reader.decodeElementIndex(descriptor);
            switch (index) {
               case -1:
                  reading = false;
                  break;
               case 0:
                  id = reader.decodeStringElement(descriptor, 0);
                  seen |= 1;
                  break;
               case 1:
                  userID = reader.decodeStringElement(descriptor, 1);
                  seen |= 2;
                  break;
               case 2:
                  createDate = reader.decodeStringElement(descriptor, 2);
                  seen |= 4;
                  break;
               case 3:
                  verifyDate = reader.decodeStringElement(descriptor, 3);
                  seen |= 8;
                  break;
               default:
                  throw new UnknownFieldException(index);
            }
         }

         // This is reached only after -1 ends the loop, and it closes the structure begun above
         // before the Device is built.
         reader.endStructure(descriptor);
         return new Device(seen, id, userID, createDate, verifyDate);
      }

      public final void serialize(Encoder encoder, Device value) {
         encoder.getClass();
         // value is null-checked as well before any structure is begun.
         value.getClass();
         SerialDescriptor descriptor = this.getDescriptor();
         StructureEncoder writer = new StructureEncoder(encoder.beginStructure(descriptor));
         // A property is written when writer.f0 returns true or the property is non-empty. For
         // example, a Device with verifyDate "" and f0 false omits index 3, and decoding restores
         // it to "" because bit 8 stays clear.
         if (writer.f0(descriptor) || !Intrinsics.areEqual(value.id, "")) {
            writer.R(descriptor, 0, value.id);
         }

         if (writer.f0(descriptor) || !Intrinsics.areEqual(value.userID, "")) {
            writer.R(descriptor, 1, value.userID);
         }

         if (writer.f0(descriptor) || !Intrinsics.areEqual(value.createDate, "")) {
            writer.R(descriptor, 2, value.createDate);
         }

         if (writer.f0(descriptor) || !Intrinsics.areEqual(value.verifyDate, "")) {
            writer.R(descriptor, 3, value.verifyDate);
         }

         writer.T(descriptor);
      }

      @Override
      public KSerializer[] typeParametersSerializers() {
         // Device has no type parameters, so the shared empty array is returned.
         return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
      }

      @Override
      public void serialize(Encoder encoder, Object value) {
         // This bridges from the untyped interface method; any other type throws
         // ClassCastException at the cast.
         serialize(encoder, (Device) value);
      }

      @Override
      public final SerialDescriptor getDescriptor() {
         return descriptor;
      }
   }

   public static final class Companion {
      public final KSerializer serializer() {
         return $serializer.INSTANCE;
      }
   }
}
