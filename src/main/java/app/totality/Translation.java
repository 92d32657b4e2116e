/*
 * Holds an id and three text variants, together with the kotlinx.serialization serializer that
 * converts them, following the same pattern as Supplement but with four string elements.
 * Deserialization gathers whichever elements the input provides, marks each in a bit mask and
 * passes the mask to the constructor, which fills the missing ones with empty strings.
 * Serialization writes each non-empty string in index order, or every string when the encoder
 * reports encodesDefaults. The serial names tw, cn and en differ from the field names, and
 * toString reuses those short labels.
 */
package app.totality;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.encoding.CompositeDecoder;
import unnamed.StructureEncoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import unnamed.HiddenApi;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.UnknownFieldException;

@Serializable
public final class Translation {
   public static final Companion Companion = new Companion();
   public final String id;
   /**
    * Elements 1 to 3 (traditionalText, simplifiedText, englishText) appear as tw, cn and en in
    * serialized form.
    */
   public final String traditionalText;
   public final String simplifiedText;
   public final String englishText;

   // Bit n of seen is set when element n was decoded; absent elements take their defaults.
   public Translation(int seen, String id, String traditionalText, String simplifiedText, String englishText) {
      super();
      // Example: seen = 5 (bits 1 and 4) keeps id and simplifiedText, while traditionalText and
      // englishText become empty strings whatever the arguments hold.
      if ((seen & 1) == 0) {
         this.id = "";
      } else {
         this.id = id;
      }

      if ((seen & 2) == 0) {
         this.traditionalText = "";
      } else {
         this.traditionalText = traditionalText;
      }

      if ((seen & 4) == 0) {
         this.simplifiedText = "";
      } else {
         this.simplifiedText = simplifiedText;
      }

      if ((seen & 8) == 0) {
         this.englishText = "";
      } else {
         this.englishText = englishText;
      }

   }

   /**
    * Uses the same 31-multiplier fold over the four fields in declaration order, so objects that
    * are equal under equals hash alike.
    */
   @Override
   public final int hashCode() {
      int result = this.id.hashCode() * 31;
      int fieldHash = this.traditionalText.hashCode();
      result = (result + fieldHash) * 31;
      fieldHash = this.simplifiedText.hashCode();
      return (result + fieldHash) * 31 + this.englishText.hashCode();
   }

   @Override
   public final String toString() {
      return "Translation(id=" + this.id + ", tw=" + this.traditionalText + ", cn=" + this.simplifiedText + ", en=" + this.englishText + ")";
   }

   /**
    * Compares id, then the three texts in order, and stops at the first difference.
    */
   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof app.totality.Translation)) {
         return false;
      } else {
         app.totality.Translation that = (app.totality.Translation)other;
         if (!Intrinsics.areEqual(this.id, that.id)) {
            return false;
         } else if (!Intrinsics.areEqual(this.traditionalText, that.traditionalText)) {
            return false;
         } else if (!Intrinsics.areEqual(this.simplifiedText, that.simplifiedText)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.englishText, that.englishText);
         }
      }
   }

   public static final class Companion {
      public final KSerializer serializer() {
         return app.totality.Translation.$serializer.INSTANCE;
      }
   }

   @HiddenApi
   public static final class $serializer implements GeneratedSerializer {
      public static final app.totality.Translation.$serializer INSTANCE;
      private static final SerialDescriptor descriptor;
      public static final int $stable;

      private $serializer() {
      }

      /**
       * One string serializer per element, indices 0 to 3, in a fresh array on each call.
       */
      @Override
      public final KSerializer[] childSerializers() {
         KSerializer[] serializers = new KSerializer[4];
         StringSerializer string = StringSerializer.INSTANCE;
         serializers[0] = string;
         serializers[1] = string;
         serializers[2] = string;
         serializers[3] = string;
         return serializers;
      }

      @Override
      public final Translation deserialize(Decoder decoder) {
         SerialDescriptor desc = descriptor;
         CompositeDecoder input = decoder.beginStructure(desc);
         int seen = 0;
         String id = null;
         String traditionalText = null;
         String simplifiedText = null;
         String englishText = null;
         boolean reading = true;
         // Reads until the decoder returns -1. An index above 3 throws UnknownFieldException, and
         // a repeated index keeps the last value read.
         while (reading) {
            int index = input.decodeElementIndex(desc);
            switch (index) {
               case -1:
                  reading = false;
                  break;
               case 0:
                  id = input.decodeStringElement(desc, 0);
                  seen |= 1;
                  break;
               case 1:
                  traditionalText = input.decodeStringElement(desc, 1);
                  seen |= 2;
                  break;
               case 2:
                  simplifiedText = input.decodeStringElement(desc, 2);
                  seen |= 4;
                  break;
               case 3:
                  englishText = input.decodeStringElement(desc, 3);
                  seen |= 8;
                  break;
               default:
                  throw new UnknownFieldException(index);
            }
         }
         input.endStructure(desc);
         return new Translation(seen, id, traditionalText, simplifiedText, englishText);
      }

      /**
       * A string equal to "" is skipped unless encodesDefaults is true, so in that mode an
       * all-empty Translation produces a structure with no elements.
       */
      public final void serialize(Encoder encoder, Translation value) {
         SerialDescriptor desc = descriptor;
         StructureEncoder output = new StructureEncoder(encoder.beginStructure(desc));
         if (output.encodesDefaults(desc) || !Intrinsics.areEqual(value.id, "")) {
            output.encodeStringElement(desc, 0, value.id);
         }

         if (output.encodesDefaults(desc) || !Intrinsics.areEqual(value.traditionalText, "")) {
            output.encodeStringElement(desc, 1, value.traditionalText);
         }

         if (output.encodesDefaults(desc) || !Intrinsics.areEqual(value.simplifiedText, "")) {
            output.encodeStringElement(desc, 2, value.simplifiedText);
         }

         if (output.encodesDefaults(desc) || !Intrinsics.areEqual(value.englishText, "")) {
            output.encodeStringElement(desc, 3, value.englishText);
         }

         output.endStructure(desc);
      }

      @Override
      public KSerializer[] typeParametersSerializers() {
         return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
      }

      @Override
      public void serialize(Encoder encoder, Object value) {
         serialize(encoder, (Translation) value);
      }

      @Override
      public final SerialDescriptor getDescriptor() {
         return descriptor;
      }

      static {
         // Registers four optional elements in index order. The names here, not the field names,
         // are what appear in encoded output.
         app.totality.Translation.$serializer instance = new app.totality.Translation.$serializer();
         INSTANCE = instance;
         PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("app.totality.Translation", instance, 4);
         desc.addElement("id", true);
         desc.addElement("tw", true);
         desc.addElement("cn", true);
         desc.addElement("en", true);
         descriptor = desc;
         $stable = 8;
      }
   }
}
