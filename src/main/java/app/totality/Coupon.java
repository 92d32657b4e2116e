/*
 * Coupon holds one coupon record of nine properties, eight strings and one long, and its nested
 * serializer converts it to and from kotlinx.serialization formats. Decoding in
 * $serializer.deserialize collects elements into locals plus a seen bitmask and hands both to the
 * bitmask constructor, which substitutes an empty string or 0 for each absent property. Encoding
 * walks the same nine indexes in order, skipping an element when writer.f0 returns false and the
 * property equals its default. The descriptor built once in the static block fixes the element
 * names and indexes that childSerializers, deserialize and serialize all rely on, so the four must
 * change together.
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
public final class Coupon {
   /**
    * Companion.serializer returns the shared $serializer.INSTANCE, so every caller gets the same
    * serializer and descriptor.
    */
   public static final Companion Companion = new Companion();
   /**
    * The fields are declared in descriptor index order 0 to 8, which matches seen bits 1 through
    * 256; value, at index 3, is the only long.
    */
   public final String id;
   public final String name;
   public final String batchID;
   public final long value;
   public final String createDate;
   public final String userID;
   public final String redeemDate;
   public final String orderID;
   public final String comment;

   // Each bit of seen marks a property present in the decoded input; missing ones get their defaults.
   public Coupon(
      int seen,
      String id,
      String name,
      String batchID,
      long value,
      String createDate,
      String userID,
      String redeemDate,
      String orderID,
      String comment
   ) {
      // Bit k of seen stands for element index k, so the masks run 1, 2, 4 up to 256 for comment.
      // For example, seen = 9 (binary 1001) keeps the passed id and value and sets the other seven
      // strings to empty, whatever was passed for them.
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
         this.batchID = "";
      } else {
         this.batchID = batchID;
      }

      if ((seen & 8) == 0) {
         // 0L is the default for value, the same number serialize compares against when deciding
         // whether to write index 3.
         this.value = 0L;
      } else {
         this.value = value;
      }

      if ((seen & 16) == 0) {
         this.createDate = "";
      } else {
         this.createDate = createDate;
      }

      if ((seen & 32) == 0) {
         this.userID = "";
      } else {
         this.userID = userID;
      }

      if ((seen & 64) == 0) {
         this.redeemDate = "";
      } else {
         this.redeemDate = redeemDate;
      }

      if ((seen & 128) == 0) {
         this.orderID = "";
      } else {
         this.orderID = orderID;
      }

      // Bit 256 is the ninth and highest mask; any higher bits in seen are never read here.
      if ((seen & 256) == 0) {
         this.comment = "";
      } else {
         this.comment = comment;
      }
   }

   @Override
   public final int hashCode() {
      // The hash starts from id and feeds each later property through OutlinedHelpers.w with
      // multiplier 31, in the same field order that equals compares them.
      int hash = OutlinedHelpers.w(OutlinedHelpers.w(this.id.hashCode() * 31, 31, this.name), 31, this.batchID);
      // The long is folded to an int by an XOR of its high and low halves: value 5 gives 5, and
      // value 4294967296 (2^32) gives 1.
      long value = this.value;
      hash = OutlinedHelpers.w(OutlinedHelpers.w(OutlinedHelpers.w(OutlinedHelpers.w((hash + (int) (value ^ value >>> 32)) * 31, 31, this.createDate), 31, this.userID), 31, this.redeemDate), 31, this.orderID);
      // The hash of comment is added to the accumulated value as the last step of the chain,
      // without a further multiplication.
      return this.comment.hashCode() + hash;
   }

   @Override
   public final String toString() {
      // Labels are passed in declaration order from id to comment, and value is appended as a
      // decimal long, so the text ends with the closing parenthesis after comment.
      StringBuilder builder = OutlinedHelpers.B("Coupon(id=", this.id, ", name=", this.name, ", batchID=");
      builder.append(this.batchID);
      builder.append(", value=");
      builder.append(this.value);
      StringAndDrawHelpers.E(builder, ", createDate=", this.createDate, ", userID=", this.userID);
      StringAndDrawHelpers.E(builder, ", redeemDate=", this.redeemDate, ", orderID=", this.orderID);
      builder.append(", comment=");
      builder.append(this.comment);
      builder.append(")");
      return builder.toString();
   }

   @Override
   public final boolean equals(Object other) {
      // A reference to the same object returns true at once. A null or non-Coupon argument fails
      // instanceof and returns false, and otherwise properties are compared one at a time,
      // stopping at the first difference.
      if (this == other) {
         return true;
      } else if (!(other instanceof Coupon)) {
         return false;
      } else {
         Coupon coupon = (Coupon)other;
         // Intrinsics.areEqual compares with equals and treats two nulls as equal, so string
         // properties compare by content; value is compared as a primitive.
         if (!Intrinsics.areEqual(this.id, coupon.id)) {
            return false;
         } else if (!Intrinsics.areEqual(this.name, coupon.name)) {
            return false;
         } else if (!Intrinsics.areEqual(this.batchID, coupon.batchID)) {
            return false;
         } else if (this.value != coupon.value) {
            return false;
         } else if (!Intrinsics.areEqual(this.createDate, coupon.createDate)) {
            return false;
         } else if (!Intrinsics.areEqual(this.userID, coupon.userID)) {
            return false;
         } else if (!Intrinsics.areEqual(this.redeemDate, coupon.redeemDate)) {
            return false;
         } else if (!Intrinsics.areEqual(this.orderID, coupon.orderID)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.comment, coupon.comment);
         }
      }
   }

   @HiddenApi
   public static final class $serializer implements GeneratedSerializer {
      /**
       * This is the single shared instance, and the private constructor keeps it the only one; the
       * descriptor in the static block refers back to it.
       */
      public static final $serializer INSTANCE = new $serializer();
      private static final SerialDescriptor descriptor;
      public static final int $stable = 8;

      private $serializer() {
      }

      static {
         // The count 9 must match the nine addElement calls, and each element's index is its
         // position in these calls. Names are the wire keys, in snake_case where the field is
         // camelCase, and the true flag marks every element optional, so decoding tolerates any of
         // them being missing.
         PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("app.totality.Coupon", INSTANCE, 9);
         serialDescriptor.addElement("id", true);
         serialDescriptor.addElement("name", true);
         serialDescriptor.addElement("batch_id", true);
         serialDescriptor.addElement("value", true);
         serialDescriptor.addElement("create_date", true);
         serialDescriptor.addElement("user_id", true);
         serialDescriptor.addElement("redeem_date", true);
         serialDescriptor.addElement("order_id", true);
         serialDescriptor.addElement("comment", true);
         descriptor = serialDescriptor;
      }

      @Override
      public final KSerializer[] childSerializers() {
         // Entry i belongs to element i. Only index 3, value, uses LongSerializer.INSTANCE, matching the long field
         // and the reader.decodeLongElement and writer.P calls for that index.
         var stringSerializer = StringSerializer.INSTANCE;
         KSerializer[] serializers = new KSerializer[9];
         serializers[0] = stringSerializer;
         serializers[1] = stringSerializer;
         serializers[2] = stringSerializer;
         serializers[3] = LongSerializer.INSTANCE;
         serializers[4] = stringSerializer;
         serializers[5] = stringSerializer;
         serializers[6] = stringSerializer;
         serializers[7] = stringSerializer;
         serializers[8] = stringSerializer;
         return serializers;
      }

      @Override
      public final Coupon deserialize(Decoder decoder) {
         // getClass throws NullPointerException when decoder is null, before any structure is
         // opened.
         decoder.getClass();
         SerialDescriptor descriptor = this.getDescriptor();
         CompositeDecoder reader = decoder.beginStructure(descriptor);
         boolean reading = true;
         // seen starts at 0, so a structure with no elements builds a Coupon made entirely of
         // defaults.
         int seen = 0;
         String id = null;
         String name = null;
         String batchID = null;
         String createDate = null;
         String userID = null;
         String redeemDate = null;
         String orderID = null;
         String comment = null;
         // value holds 0 only as a placeholder; the constructor ignores it unless bit 8 is set.
         long value = 0L;

         // Elements may arrive in any order. A repeated element overwrites the earlier value but
         // keeps its bit set. -1 ends the loop, and an index outside 0..8 throws UnknownFieldException before any
         // Coupon is built.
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
                  batchID = reader.decodeStringElement(descriptor, 2);
                  seen |= 4;
                  break;
               case 3:
                  value = reader.decodeLongElement(descriptor, 3);
                  seen |= 8;
                  break;
               case 4:
                  createDate = reader.decodeStringElement(descriptor, 4);
                  seen |= 16;
                  break;
               case 5:
                  userID = reader.decodeStringElement(descriptor, 5);
                  seen |= 32;
                  break;
               case 6:
                  redeemDate = reader.decodeStringElement(descriptor, 6);
                  seen |= 64;
                  break;
               case 7:
                  orderID = reader.decodeStringElement(descriptor, 7);
                  seen |= 128;
                  break;
               case 8:
                  comment = reader.decodeStringElement(descriptor, 8);
                  seen |= 256;
                  break;
               default:
                  throw new UnknownFieldException(index);
            }
         }

         // Reached only after the loop ends on -1, pairing with decoder.beginStructure above.
         reader.endStructure(descriptor);
         // Passing seen lets the constructor tell an element that was never read from one that was
         // read. A read empty string and a missing element both end up as "".
         return new Coupon(seen, id, name, batchID, value, createDate, userID, redeemDate, orderID, comment);
      }

      public final void serialize(Encoder encoder, Coupon value) {
         // Both arguments are null-checked this way before the structure is begun.
         encoder.getClass();
         value.getClass();
         SerialDescriptor descriptor = this.getDescriptor();
         // writer wraps the composite encoder from beginStructure, and every element write below
         // goes through it.
         StructureEncoder writer = new StructureEncoder(encoder.beginStructure(descriptor));
         // An element is written when writer.f0 returns true or the property differs from its
         // default. For example, a coupon with id "" and f0 false omits index 0, and deserialize
         // then restores id as "" because bit 1 stays clear.
         if (writer.f0(descriptor) || !Intrinsics.areEqual(value.id, "")) {
            writer.R(descriptor, 0, value.id);
         }

         if (writer.f0(descriptor) || !Intrinsics.areEqual(value.name, "")) {
            writer.R(descriptor, 1, value.name);
         }

         if (writer.f0(descriptor) || !Intrinsics.areEqual(value.batchID, "")) {
            writer.R(descriptor, 2, value.batchID);
         }

         // value uses the numeric default 0L and writer.P rather than writer.R, matching the
         // LongSerializer at index 3.
         if (writer.f0(descriptor) || value.value != 0L) {
            writer.P(descriptor, 3, value.value);
         }

         if (writer.f0(descriptor) || !Intrinsics.areEqual(value.createDate, "")) {
            writer.R(descriptor, 4, value.createDate);
         }

         if (writer.f0(descriptor) || !Intrinsics.areEqual(value.userID, "")) {
            writer.R(descriptor, 5, value.userID);
         }

         if (writer.f0(descriptor) || !Intrinsics.areEqual(value.redeemDate, "")) {
            writer.R(descriptor, 6, value.redeemDate);
         }

         if (writer.f0(descriptor) || !Intrinsics.areEqual(value.orderID, "")) {
            writer.R(descriptor, 7, value.orderID);
         }

         if (writer.f0(descriptor) || !Intrinsics.areEqual(value.comment, "")) {
            writer.R(descriptor, 8, value.comment);
         }

         writer.T(descriptor);
      }

      @Override
      public KSerializer[] typeParametersSerializers() {
         // Coupon has no type parameters, so the shared empty array is returned.
         return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
      }

      @Override
      public void serialize(Encoder encoder, Object value) {
         // This bridges the untyped interface method. A non-Coupon argument fails the cast with
         // ClassCastException before any encoding starts.
         serialize(encoder, (Coupon) value);
      }

      @Override
      public final SerialDescriptor getDescriptor() {
         // Returns the static descriptor, so every call shares one instance.
         return descriptor;
      }
   }

   public static final class Companion {
      public final KSerializer serializer() {
         return $serializer.INSTANCE;
      }
   }
}
