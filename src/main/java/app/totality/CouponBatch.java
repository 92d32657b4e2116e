/*
 * CouponBatch holds a batch record of five properties, the strings id, name and generatedDate and
 * the longs value and n, together with its serializer for kotlinx.serialization. Decoding reads
 * elements by descriptor index into locals, records each one in the seen bitmask and passes both
 * to the bitmask constructor, which fills an empty string or 0 for any property not seen. Encoding
 * visits indexes 0 to 4 in order and writes a property only when writer.f0 returns true or the
 * value differs from that default. The static descriptor fixes element names and indexes for
 * childSerializers, deserialize and serialize alike.
 */
package app.totality;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.StringAndDrawHelpers;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.StringSerializer;
import unnamed.StructureEncoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import unnamed.HiddenApi;
import unnamed.OutlinedHelpers;

@Serializable
public final class CouponBatch {
   /**
    * Companion.serializer exposes the shared $serializer.INSTANCE.
    */
   public static final Companion Companion = new Companion();
   public final String id;
   public final String name;
   public final long value;
   public final long n;
   public final String generatedDate;

   // Each bit of seen marks a property present in the decoded input; missing ones get their defaults.
   public CouponBatch(int seen, String id, String name, long value, long n, String generatedDate) {
      // Masks 1, 2, 4, 8 and 16 map to indexes 0 to 4. For instance, seen = 12 (binary 01100)
      // keeps value and n and gives id, name and generatedDate the empty string.
      if ((seen & 1) == 0) {
         this.id = "";
      } else {
         this.id = id;
      }

      if ((seen & 2) == 0) {
         this.name = "";
      } else {
         this.name = name;
      }

      if ((seen & 4) == 0) {
         this.value = 0L;
      } else {
         this.value = value;
      }

      // n defaults to 0L, the same value serialize treats as omittable for index 3.
      if ((seen & 8) == 0) {
         this.n = 0L;
      } else {
         this.n = n;
      }

      if ((seen & 16) == 0) {
         this.generatedDate = "";
      } else {
         this.generatedDate = generatedDate;
      }
   }

   @Override
   public final int hashCode() {
      // id and name are combined through OutlinedHelpers.w first, then each long is folded by an
      // XOR of its halves and mixed in with multiplier 31.
      int hash = OutlinedHelpers.w(this.id.hashCode() * 31, 31, this.name);
      long value = this.value;
      long n = this.n;
      // With value = 1 and n = 2, the folded longs are 1 and 2, giving ((hash + 1) * 31 + 2) * 31
      // before the hash of generatedDate is added. Overflow wraps, as int arithmetic does in Java.
      return this.generatedDate.hashCode() + ((hash + (int) (value ^ value >>> 32)) * 31 + (int) (n ^ n >>> 32)) * 31;
   }

   @Override
   public final String toString() {
      // Labels appear in declaration order, and the final helper call receives generatedDate and
      // the closing parenthesis and returns the finished string.
      StringBuilder builder = OutlinedHelpers.B("CouponBatch(id=", this.id, ", name=", this.name, ", value=");
      builder.append(this.value);
      builder.append(", n=");
      builder.append(this.n);
      builder.append(", generatedDate=");
      return StringAndDrawHelpers.w(builder, this.generatedDate, ")");
   }

   @Override
   public final boolean equals(Object other) {
      // Comparison stops at the first differing property. value and n are compared as primitives,
      // and strings are compared through Intrinsics.areEqual, so a null or non-CouponBatch
      // argument returns false.
      if (this == other) {
         return true;
      } else if (!(other instanceof CouponBatch)) {
         return false;
      } else {
         CouponBatch batch = (CouponBatch)other;
         if (!Intrinsics.areEqual(this.id, batch.id)) {
            return false;
         } else if (!Intrinsics.areEqual(this.name, batch.name)) {
            return false;
         } else if (this.value != batch.value) {
            return false;
         } else if (this.n != batch.n) {
            return false;
         } else {
            return Intrinsics.areEqual(this.generatedDate, batch.generatedDate);
         }
      }
   }

   @HiddenApi
   public static final class $serializer implements GeneratedSerializer {
      /**
       * This is the one shared instance, which is also the serializer handed to the descriptor
       * below.
       */
      public static final $serializer INSTANCE = new $serializer();
      private static final SerialDescriptor descriptor;
      public static final int $stable = 8;

      private $serializer() {
      }

      static {
         // The element count 5 must equal the number of addElement calls. Their order sets the
         // indexes used in every switch case and write, and each element is flagged optional.
         PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("app.totality.CouponBatch", INSTANCE, 5);
         serialDescriptor.addElement("id", true);
         serialDescriptor.addElement("name", true);
         serialDescriptor.addElement("value", true);
         serialDescriptor.addElement("n", true);
         serialDescriptor.addElement("generated_date", true);
         descriptor = serialDescriptor;
      }

      @Override
      public final KSerializer[] childSerializers() {
         var stringSerializer = StringSerializer.INSTANCE;
         // Positions 2 and 3 (value and n) use LongSerializer.INSTANCE, matching their long fields and the
         // reader.decodeLongElement and writer.P calls. The others share the string entry.
         return new KSerializer[]{stringSerializer, stringSerializer, LongSerializer.INSTANCE, LongSerializer.INSTANCE, stringSerializer};
      }

      @Override
      public final CouponBatch deserialize(Decoder decoder) {
         // getClass throws NullPointerException when decoder is null, before beginStructure is
         // called.
         decoder.getClass();
         SerialDescriptor descriptor = this.getDescriptor();
         CompositeDecoder reader = decoder.beginStructure(descriptor);
         boolean reading = true;
         int seen = 0;
         String id = null;
         String name = null;
         String generatedDate = null;
         long value = 0L;
         // Both long locals start at 0 and are used only if their seen bit gets set.
         long n = 0L;

         // Elements may arrive in any order, and a repeated one overwrites the earlier value. -1
         // ends the loop, and an index above 4 throws UnknownFieldException before any batch is built.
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
                  name = reader.decodeStringElement(descriptor, 1);
                  seen |= 2;
                  break;
               case 2:
                  value = reader.decodeLongElement(descriptor, 2);
                  seen |= 4;
                  break;
               case 3:
                  n = reader.decodeLongElement(descriptor, 3);
                  seen |= 8;
                  break;
               case 4:
                  generatedDate = reader.decodeStringElement(descriptor, 4);
                  seen |= 16;
                  break;
               default:
                  throw new UnknownFieldException(index);
            }
         }

         // This is reached only after -1 ends the loop; an UnknownFieldException leaves the method
         // before this point.
         reader.endStructure(descriptor);
         return new CouponBatch(seen, id, name, value, n, generatedDate);
      }

      public final void serialize(Encoder encoder, CouponBatch value) {
         encoder.getClass();
         // value is null-checked like encoder before anything is written.
         value.getClass();
         SerialDescriptor descriptor = this.getDescriptor();
         StructureEncoder writer = new StructureEncoder(encoder.beginStructure(descriptor));
         if (writer.f0(descriptor) || !Intrinsics.areEqual(value.id, "")) {
            writer.R(descriptor, 0, value.id);
         }

         if (writer.f0(descriptor) || !Intrinsics.areEqual(value.name, "")) {
            writer.R(descriptor, 1, value.name);
         }

         // A long is omitted at 0L unless writer.f0 returns true. With value 0, n 7 and f0 false,
         // only index 3 of the two is written, and decoding restores value as 0 from its missing
         // bit.
         if (writer.f0(descriptor) || value.value != 0L) {
            writer.P(descriptor, 2, value.value);
         }

         if (writer.f0(descriptor) || value.n != 0L) {
            writer.P(descriptor, 3, value.n);
         }

         if (writer.f0(descriptor) || !Intrinsics.areEqual(value.generatedDate, "")) {
            writer.R(descriptor, 4, value.generatedDate);
         }

         writer.T(descriptor);
      }

      @Override
      public KSerializer[] typeParametersSerializers() {
         // CouponBatch has no type parameters, so the shared empty array is returned.
         return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
      }

      @Override
      public void serialize(Encoder encoder, Object value) {
         // This is the untyped bridge; a non-CouponBatch argument throws ClassCastException at the
         // cast.
         serialize(encoder, (CouponBatch) value);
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
