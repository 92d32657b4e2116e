/*
 * GetUserInput bundles four strings, userID, os, appVersion and deviceID, and serializes them with
 * kotlinx.serialization under the keys user_id, os, app_version and device_id. It is built either
 * by the serializer through the seen-bitmask constructor, which defaults every absent property to
 * an empty string, or directly through the three-argument constructor, which fixes os to
 * "android". deserialize collects elements by descriptor index, and serialize writes them back in
 * index order, skipping empty properties unless writer.f0 returns true. Element indexes come from
 * the order of the addElement calls in the static descriptor block.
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
public final class GetUserInput {
   /**
    * Companion.serializer returns the shared $serializer.INSTANCE.
    */
   public static final Companion Companion = new Companion();
   public final String userID;
   public final String os;
   public final String appVersion;
   public final String deviceID;

   // Each bit of seen marks a property present in the decoded input; missing ones get their defaults.
   public GetUserInput(int seen, String userID, String os, String appVersion, String deviceID) {
      // Masks 1, 2, 4 and 8 follow indexes 0 to 3. For example, seen = 13 (binary 1101) keeps
      // userID, appVersion and deviceID, while os becomes the empty string rather than "android".
      if ((seen & 1) == 0) {
         this.userID = "";
      } else {
         this.userID = userID;
      }

      if ((seen & 2) == 0) {
         this.os = "";
      } else {
         this.os = os;
      }

      if ((seen & 4) == 0) {
         this.appVersion = "";
      } else {
         this.appVersion = appVersion;
      }

      if ((seen & 8) == 0) {
         this.deviceID = "";
      } else {
         this.deviceID = deviceID;
      }
   }

   @Override
   public final int hashCode() {
      // This is a multiplier-31 chain in the same order equals uses, with the hash of deviceID
      // added last.
      int hash = OutlinedHelpers.w(OutlinedHelpers.w(this.userID.hashCode() * 31, 31, this.os), 31, this.appVersion);
      return this.deviceID.hashCode() + hash;
   }

   @Override
   public final String toString() {
      // The helper call receives the first labels and values; appVersion, the deviceID label and
      // value, and the closing parenthesis are concatenated after it.
      return OutlinedHelpers.B("GetUserInput(userID=", this.userID, ", os=", this.os, ", appVersion=")
         + this.appVersion
         + ", deviceID="
         + this.deviceID
         + ")";
   }

   /**
    * Each argument is null-checked by getClass, which throws NullPointerException on null. os is
    * always the literal "android", so encoding such an object writes index 1 even when writer.f0
    * returns false.
    */
   public GetUserInput(String userID, String appVersion, String deviceID) {
      userID.getClass();
      appVersion.getClass();
      deviceID.getClass();
      this.userID = userID;
      this.os = "android";
      this.appVersion = appVersion;
      this.deviceID = deviceID;
   }

   @Override
   public final boolean equals(Object other) {
      // Comparison runs in declaration order and stops at the first mismatch. os takes part, so
      // two inputs that differ only in os are unequal.
      if (this == other) {
         return true;
      } else if (!(other instanceof GetUserInput)) {
         return false;
      } else {
         GetUserInput input = (GetUserInput)other;
         if (!Intrinsics.areEqual(this.userID, input.userID)) {
            return false;
         } else if (!Intrinsics.areEqual(this.os, input.os)) {
            return false;
         } else if (!Intrinsics.areEqual(this.appVersion, input.appVersion)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.deviceID, input.deviceID);
         }
      }
   }

   @HiddenApi
   public static final class $serializer implements GeneratedSerializer {
      /**
       * This is the single shared instance, which is also handed to the descriptor.
       */
      public static final $serializer INSTANCE = new $serializer();
      private static final SerialDescriptor descriptor;
      public static final int $stable = 8;

      private $serializer() {
      }

      static {
         // The four elements, in the order user_id, os, app_version and device_id, take indexes 0
         // to 3. The count argument must match, and the true flag marks each element optional.
         PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("app.totality.GetUserInput", INSTANCE, 4);
         serialDescriptor.addElement("user_id", true);
         serialDescriptor.addElement("os", true);
         serialDescriptor.addElement("app_version", true);
         serialDescriptor.addElement("device_id", true);
         descriptor = serialDescriptor;
      }

      @Override
      public final KSerializer[] childSerializers() {
         var stringSerializer = StringSerializer.INSTANCE;
         return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer};
      }

      @Override
      public final GetUserInput deserialize(Decoder decoder) {
         // getClass throws NullPointerException on a null decoder before the structure is opened.
         decoder.getClass();
         SerialDescriptor descriptor = this.getDescriptor();
         CompositeDecoder reader = decoder.beginStructure(descriptor);
         boolean reading = true;
         // An input with no elements leaves seen at 0 and builds an object of four empty strings.
         int seen = 0;
         String userID = null;
         String os = null;
         String appVersion = null;
         String deviceID = null;

         // Elements may arrive in any order, and the last of a repeated one wins. -1 ends the
         // loop, and an index above 3 throws UnknownFieldException before any input is built.
         while (reading) {
            int index = reader.decodeElementIndex(descriptor);
            switch (index) {
               case -1:
                  reading = false;
                  break;
               case 0:
                  userID = reader.decodeStringElement(descriptor, 0);
                  seen |= 1;
                  break;
               case 1:
                  os = reader.decodeStringElement(descriptor, 1);
                  seen |= 2;
                  break;
               case 2:
                  appVersion = reader.decodeStringElement(descriptor, 2);
                  seen |= 4;
                  break;
               case 3:
                  deviceID = reader.decodeStringElement(descriptor, 3);
                  seen |= 8;
                  break;
               default:
                  throw new UnknownFieldException(index);
            }
         }

         // After -1 this closes the structure, pairing with beginStructure, before the result is
         // constructed.
         reader.endStructure(descriptor);
         return new GetUserInput(seen, userID, os, appVersion, deviceID);
      }

      public final void serialize(Encoder encoder, GetUserInput value) {
         encoder.getClass();
         // value is null-checked too before anything is encoded.
         value.getClass();
         SerialDescriptor descriptor = this.getDescriptor();
         StructureEncoder writer = new StructureEncoder(encoder.beginStructure(descriptor));
         // Each property is written when writer.f0 returns true or the property is non-empty. An
         // empty one is left out and comes back as "" on decoding, because its seen bit stays
         // clear.
         if (writer.f0(descriptor) || !Intrinsics.areEqual(value.userID, "")) {
            writer.R(descriptor, 0, value.userID);
         }

         if (writer.f0(descriptor) || !Intrinsics.areEqual(value.os, "")) {
            writer.R(descriptor, 1, value.os);
         }

         if (writer.f0(descriptor) || !Intrinsics.areEqual(value.appVersion, "")) {
            writer.R(descriptor, 2, value.appVersion);
         }

         if (writer.f0(descriptor) || !Intrinsics.areEqual(value.deviceID, "")) {
            writer.R(descriptor, 3, value.deviceID);
         }

         writer.T(descriptor);
      }

      @Override
      public KSerializer[] typeParametersSerializers() {
         // GetUserInput has no type parameters, so the shared empty array is returned.
         return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
      }

      @Override
      public void serialize(Encoder encoder, Object value) {
         // This is the untyped bridge; a non-GetUserInput argument throws ClassCastException at
         // the cast.
         serialize(encoder, (GetUserInput) value);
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
