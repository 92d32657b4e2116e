/*
 * Holds one supplement record of ten values (eight strings, a double and a boolean) and the
 * kotlinx.serialization serializer that converts it. Decoding runs through
 * $serializer.deserialize, which reads elements in whatever order the decoder yields them, sets
 * one bit per element in a mask, and hands that mask to the ten-argument constructor so that
 * missing elements become empty strings, 0.0 or false. Encoding in serialize walks the elements in
 * index order and skips any that still hold its default unless the encoder reports
 * encodesDefaults. The Companion returns the single shared serializer instance built in the static
 * block.
 */
package app.totality;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.internal.DoubleSerializer;
import unnamed.StructureEncoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import unnamed.HiddenApi;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.UnknownFieldException;

/**
 * Every field is final and set once in the constructor; equals, hashCode and toString all cover
 * the same ten fields.
 */
@Serializable
public final class Supplement {
   /**
    * Callers get the serializer through Companion.serializer() rather than by naming the nested
    * $serializer type.
    */
   public static final Companion Companion = new Companion();
   public final String id;
   public final String albumId;
   public final String type;
   public final String link;
   public final String icon;
   public final String title;
   public final String duration;
   public final String schedule;
   /**
    * Element 8, serial name schedule_unix_secs; read and written as a double and set to 0.0 when
    * the input omits it.
    */
   public final double scheduleUnixSecs;
   /**
    * Element 9, serial name is_privileged; false when absent, and unless defaults are encoded it
    * is written only when true.
    */
   public final boolean isPrivileged;

   // Bit n of seen is set when element n was decoded; absent elements take their defaults.
   public Supplement(int seen, String id, String albumId, String type, String link, String icon, String title, String duration, String schedule, double scheduleUnixSecs, boolean isPrivileged) {
      super();
      // Example: seen = 513 (bits 1 and 512) keeps id and isPrivileged from the arguments and
      // resets the other eight to their defaults, so the null locals that deserialize passes for
      // unseen strings never reach a field.
      if ((seen & 1) == 0) {
         this.id = "";
      } else {
         this.id = id;
      }

      if ((seen & 2) == 0) {
         this.albumId = "";
      } else {
         this.albumId = albumId;
      }

      if ((seen & 4) == 0) {
         this.type = "";
      } else {
         this.type = type;
      }

      if ((seen & 8) == 0) {
         this.link = "";
      } else {
         this.link = link;
      }

      if ((seen & 16) == 0) {
         this.icon = "";
      } else {
         this.icon = icon;
      }

      if ((seen & 32) == 0) {
         this.title = "";
      } else {
         this.title = title;
      }

      if ((seen & 64) == 0) {
         this.duration = "";
      } else {
         this.duration = duration;
      }

      if ((seen & 128) == 0) {
         this.schedule = "";
      } else {
         this.schedule = schedule;
      }

      // The double argument is ignored when bit 256 is clear, so 0.0 is stored even if a nonzero
      // value was passed.
      if ((seen & 256) == 0) {
         this.scheduleUnixSecs = 0.0D;
      } else {
         this.scheduleUnixSecs = scheduleUnixSecs;
      }

      if ((seen & 512) == 0) {
         this.isPrivileged = false;
      } else {
         this.isPrivileged = isPrivileged;
      }

   }

   /**
    * Folds the fields in declaration order with multiplier 31, so it agrees with equals. The
    * boolean contributes 1231 for true and 1237 for false, the same values Boolean.hashCode uses,
    * and the double goes through Double.hashCode.
    */
   @Override
   public final int hashCode() {
      int result = this.id.hashCode() * 31;
      int fieldHash = this.albumId.hashCode();
      result = (result + fieldHash) * 31;
      fieldHash = this.type.hashCode();
      result = (result + fieldHash) * 31;
      fieldHash = this.link.hashCode();
      result = (result + fieldHash) * 31;
      fieldHash = this.icon.hashCode();
      result = (result + fieldHash) * 31;
      fieldHash = this.title.hashCode();
      result = (result + fieldHash) * 31;
      fieldHash = this.duration.hashCode();
      result = (result + fieldHash) * 31;
      fieldHash = this.schedule.hashCode();
      result = (result + fieldHash) * 31;
      fieldHash = Double.hashCode(this.scheduleUnixSecs);
      return (result + fieldHash) * 31 + (this.isPrivileged ? 1231 : 1237);
   }

   @Override
   public final String toString() {
      // Labels albumId as albumID; every other label repeats its field name.
      return "Supplement(id=" + this.id + ", albumID=" + this.albumId + ", type=" + this.type + ", link=" + this.link + ", icon=" + this.icon + ", title=" + this.title + ", duration=" + this.duration + ", schedule=" + this.schedule + ", scheduleUnixSecs=" + this.scheduleUnixSecs + ", isPrivileged=" + this.isPrivileged + ")";
   }

   /**
    * Compares field by field in declaration order and returns at the first mismatch. The double
    * uses Double.compare, so NaN equals NaN and 0.0 differs from -0.0, which keeps it consistent
    * with Double.hashCode.
    */
   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof app.totality.Supplement)) {
         return false;
      } else {
         app.totality.Supplement that = (app.totality.Supplement)other;
         if (!Intrinsics.areEqual(this.id, that.id)) {
            return false;
         } else if (!Intrinsics.areEqual(this.albumId, that.albumId)) {
            return false;
         } else if (!Intrinsics.areEqual(this.type, that.type)) {
            return false;
         } else if (!Intrinsics.areEqual(this.link, that.link)) {
            return false;
         } else if (!Intrinsics.areEqual(this.icon, that.icon)) {
            return false;
         } else if (!Intrinsics.areEqual(this.title, that.title)) {
            return false;
         } else if (!Intrinsics.areEqual(this.duration, that.duration)) {
            return false;
         } else if (!Intrinsics.areEqual(this.schedule, that.schedule)) {
            return false;
         } else if (Double.compare(this.scheduleUnixSecs, that.scheduleUnixSecs) != 0) {
            return false;
         } else {
            return this.isPrivileged == that.isPrivileged;
         }
      }
   }

   public static final class Companion {
      public final KSerializer serializer() {
         return app.totality.Supplement.$serializer.INSTANCE;
      }
   }

   /**
    * Singleton GeneratedSerializer for Supplement; its descriptor, decode switch, encode sequence
    * and childSerializers all share one element index order, 0 to 9.
    */
   @HiddenApi
   public static final class $serializer implements GeneratedSerializer {
      public static final app.totality.Supplement.$serializer INSTANCE;
      private static final SerialDescriptor descriptor;
      public static final int $stable;

      private $serializer() {
      }

      /**
       * Returns one serializer per element, indexed like the descriptor: slots 0 to 7 share the
       * string serializer, 8 holds the double serializer and 9 the boolean serializer. A new array
       * is built on each call.
       */
      @Override
      public final KSerializer[] childSerializers() {
         KSerializer[] serializers = new KSerializer[10];
         StringSerializer string = StringSerializer.INSTANCE;
         serializers[0] = string;
         serializers[1] = string;
         serializers[2] = string;
         serializers[3] = string;
         serializers[4] = string;
         serializers[5] = string;
         serializers[6] = string;
         serializers[7] = string;
         serializers[8] = DoubleSerializer.INSTANCE;
         serializers[9] = BooleanSerializer.INSTANCE;
         return serializers;
      }

      @Override
      public final Supplement deserialize(Decoder decoder) {
         SerialDescriptor desc = descriptor;
         CompositeDecoder input = decoder.beginStructure(desc);
         // seen records which element indices arrived. Locals start at null, 0.0 and false, but
         // the constructor replaces any element not marked in seen with its default.
         int seen = 0;
         boolean isPrivileged = false;
         String id = null;
         String albumId = null;
         String type = null;
         String link = null;
         String icon = null;
         String title = null;
         String duration = null;
         String schedule = null;
         double scheduleUnixSecs = 0.0D;
         boolean reading = true;
         // Loops until decodeElementIndex returns -1, the decoder's signal that the structure is
         // done; any index outside 0 to 9 throws UnknownFieldException. A repeated index
         // overwrites the earlier value and sets the same bit again.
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
                  albumId = input.decodeStringElement(desc, 1);
                  seen |= 2;
                  break;
               case 2:
                  type = input.decodeStringElement(desc, 2);
                  seen |= 4;
                  break;
               case 3:
                  link = input.decodeStringElement(desc, 3);
                  seen |= 8;
                  break;
               case 4:
                  icon = input.decodeStringElement(desc, 4);
                  seen |= 16;
                  break;
               case 5:
                  title = input.decodeStringElement(desc, 5);
                  seen |= 32;
                  break;
               case 6:
                  duration = input.decodeStringElement(desc, 6);
                  seen |= 64;
                  break;
               case 7:
                  schedule = input.decodeStringElement(desc, 7);
                  seen |= 128;
                  break;
               case 8:
                  scheduleUnixSecs = input.decodeDoubleElement(desc, 8);
                  seen |= 256;
                  break;
               case 9:
                  isPrivileged = input.decodeBooleanElement(desc, 9);
                  seen |= 512;
                  break;
               default:
                  throw new UnknownFieldException(index);
            }
         }
         // Closes the structure opened by beginStructure before the object is built.
         input.endStructure(desc);
         return new Supplement(seen, id, albumId, type, link, icon, title, duration, schedule, scheduleUnixSecs, isPrivileged);
      }

      /**
       * Writes elements in index order 0 to 9. Each is written when encodesDefaults reports true
       * for the descriptor, or when it differs from its default: a non-empty string, a double
       * whose Double.compare with 0.0 is nonzero, or true. Example: -0.0 compares nonzero with 0.0
       * and is written, while 0.0 is skipped.
       */
      public final void serialize(Encoder encoder, Supplement value) {
         SerialDescriptor desc = descriptor;
         StructureEncoder output = new StructureEncoder(encoder.beginStructure(desc));
         if (output.encodesDefaults(desc) || !Intrinsics.areEqual(value.id, "")) {
            output.encodeStringElement(desc, 0, value.id);
         }

         if (output.encodesDefaults(desc) || !Intrinsics.areEqual(value.albumId, "")) {
            output.encodeStringElement(desc, 1, value.albumId);
         }

         if (output.encodesDefaults(desc) || !Intrinsics.areEqual(value.type, "")) {
            output.encodeStringElement(desc, 2, value.type);
         }

         if (output.encodesDefaults(desc) || !Intrinsics.areEqual(value.link, "")) {
            output.encodeStringElement(desc, 3, value.link);
         }

         if (output.encodesDefaults(desc) || !Intrinsics.areEqual(value.icon, "")) {
            output.encodeStringElement(desc, 4, value.icon);
         }

         if (output.encodesDefaults(desc) || !Intrinsics.areEqual(value.title, "")) {
            output.encodeStringElement(desc, 5, value.title);
         }

         if (output.encodesDefaults(desc) || !Intrinsics.areEqual(value.duration, "")) {
            output.encodeStringElement(desc, 6, value.duration);
         }

         if (output.encodesDefaults(desc) || !Intrinsics.areEqual(value.schedule, "")) {
            output.encodeStringElement(desc, 7, value.schedule);
         }

         if (output.encodesDefaults(desc) || Double.compare(value.scheduleUnixSecs, 0.0D) != 0) {
            output.encodeDoubleElement(desc, 8, value.scheduleUnixSecs);
         }

         if (output.encodesDefaults(desc) || value.isPrivileged) {
            output.encodeBooleanElement(desc, 9, value.isPrivileged);
         }

         output.endStructure(desc);
      }

      /**
       * Supplement has no type parameters, so the shared empty array is returned.
       */
      @Override
      public KSerializer[] typeParametersSerializers() {
         return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
      }

      @Override
      public void serialize(Encoder encoder, Object value) {
         serialize(encoder, (Supplement) value);
      }

      @Override
      public final SerialDescriptor getDescriptor() {
         return descriptor;
      }

      static {
         // The descriptor is built around the same instance that INSTANCE holds, with an element
         // count of 10. The second addElement argument marks each element optional, so input may
         // omit any of them. The names given here are the serial names, such as album_id for
         // albumId.
         app.totality.Supplement.$serializer instance = new app.totality.Supplement.$serializer();
         INSTANCE = instance;
         PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("app.totality.Supplement", instance, 10);
         desc.addElement("id", true);
         desc.addElement("album_id", true);
         desc.addElement("type", true);
         desc.addElement("link", true);
         desc.addElement("icon", true);
         desc.addElement("title", true);
         desc.addElement("duration", true);
         desc.addElement("schedule", true);
         desc.addElement("schedule_unix_secs", true);
         desc.addElement("is_privileged", true);
         descriptor = desc;
         $stable = 8;
      }
   }
}
