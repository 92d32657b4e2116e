/*
 * Holds one order record as 33 immutable string and long fields and converts it to and from any
 * kotlinx.serialization format. On input, $serializer.deserialize pulls elements from a decoder by
 * index, keeps each value in a local, sets a presence bit in mask0 or mask1, and passes everything
 * to the mask constructor, which puts "" or 0 in place of absent elements. On output, serialize
 * writes each field back at the same index and skips values equal to those defaults unless the
 * encoder asks for defaults. The static descriptor is state shared by both directions and by
 * childSerializers, and its element order fixes every index they use. equals, hashCode and
 * toString each cover all 33 fields.
 */
package app.totality;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.GeneratedSerializer;
import unnamed.Equality;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import unnamed.StructureEncoder;
import unnamed.HiddenApi;
import kotlinx.serialization.UnknownFieldException;

/**
 * Immutable value type: every field is public final and is assigned once in the constructor, so an
 * instance never changes after it is built.
 */
@Serializable
public final class Order {
    /**
     * Static holder whose serializer() method returns $serializer.INSTANCE; it keeps no state of
     * its own.
     */
    public static final Companion Companion = new Companion();
    /**
     * Each field maps to one descriptor element in declaration order under a snake_case serial
     * name, from id as element 0 through shipDate as element 32. String fields default to "" and
     * long fields to 0 when their element is absent.
     */
    public final String id;
    public final String userId;
    public final String summary;
    /**
     * support, total, invoiceCallApiCount and couponValue are the only long fields (elements 3, 4,
     * 8 and 19). Every other field travels as a string.
     */
    public final long support;
    public final long total;
    public final String invoice;
    public final String invoiceType;
    public final String invoiceNo;
    public final long invoiceCallApiCount;
    public final String invoiceRtnMsg;
    public final String email;
    public final String company;
    public final String taxId;
    public final String createDate;
    public final String updateDate;
    public final String cancelDate;
    public final String invoiceCreateDate;
    public final String invoiceRevokeDate;
    /**
     * Kept as one opaque string (element 18, serial name encoded_items); nothing in this class
     * parses it.
     */
    public final String encodedItems;
    public final long couponValue;
    public final String couponId;
    public final String tradeDate;
    public final String merchantId;
    public final String paymentDate;
    public final String paymentType;
    public final String paymentTypeChargeFee;
    public final String rtnCode;
    public final String rtnMsg;
    public final String status;
    /**
     * Held as a string, unlike total and support, so its default when absent is "" rather than 0.
     */
    public final String tradeAmt;
    public final String tradeNo;
    public final String comment;
    /**
     * Element 32 is the only element beyond the 32 bits of mask0, so its presence is tracked in
     * mask1.
     */
    public final String shipDate;

    // Each bit of mask0 (and bit 0 of mask1 for shipDate) marks a field present in the decoded input;
    // fields whose bit is clear take their default value.
    public Order(int mask0, int mask1, String id, String userID, String summary, long support, long total, String invoice, String invoiceType, String invoiceNo, long invoiceCallApiCount, String invoiceRtnMsg, String email, String company, String taxID, String createDate, String updateDate, String cancelDate, String invoiceCreateDate, String invoiceRevokeDate, String encodedItems, long couponValue, String couponID, String tradeDate, String merchantID, String paymentDate, String paymentType, String paymentTypeChargeFee, String rtnCode, String rtnMsg, String status, String tradeAmt, String tradeNo, String comment, String shipDate) {
        // Bit positions follow element indices: bit 0 (value 1) is id, bit 1 (value 2) is userId,
        // and so on up to bit 31 for comment. For example, mask0 = 17 (1 + 16) keeps only id and
        // total and gives every other field its default.
        if ((mask0 & 1) == 0) {
            this.id = "";
        } else {
            this.id = id;
        }
        if ((mask0 & 2) == 0) {
            this.userId = "";
        } else {
            this.userId = userID;
        }
        if ((mask0 & 4) == 0) {
            this.summary = "";
        } else {
            this.summary = summary;
        }
        if ((mask0 & 8) == 0) {
            // Long fields default to 0, so an element decoded as 0 and an absent element produce
            // the same object.
            this.support = 0;
        } else {
            this.support = support;
        }
        if ((mask0 & 16) == 0) {
            this.total = 0;
        } else {
            this.total = total;
        }
        if ((mask0 & 32) == 0) {
            this.invoice = "";
        } else {
            this.invoice = invoice;
        }
        if ((mask0 & 64) == 0) {
            this.invoiceType = "";
        } else {
            this.invoiceType = invoiceType;
        }
        if ((mask0 & 128) == 0) {
            this.invoiceNo = "";
        } else {
            this.invoiceNo = invoiceNo;
        }
        if ((mask0 & 256) == 0) {
            this.invoiceCallApiCount = 0;
        } else {
            this.invoiceCallApiCount = invoiceCallApiCount;
        }
        if ((mask0 & 512) == 0) {
            this.invoiceRtnMsg = "";
        } else {
            this.invoiceRtnMsg = invoiceRtnMsg;
        }
        if ((mask0 & 1024) == 0) {
            this.email = "";
        } else {
            this.email = email;
        }
        if ((mask0 & 2048) == 0) {
            this.company = "";
        } else {
            this.company = company;
        }
        if ((mask0 & 4096) == 0) {
            this.taxId = "";
        } else {
            this.taxId = taxID;
        }
        if ((mask0 & 8192) == 0) {
            this.createDate = "";
        } else {
            this.createDate = createDate;
        }
        if ((mask0 & 16384) == 0) {
            this.updateDate = "";
        } else {
            this.updateDate = updateDate;
        }
        if ((mask0 & 32768) == 0) {
            this.cancelDate = "";
        } else {
            this.cancelDate = cancelDate;
        }
        if ((mask0 & 65536) == 0) {
            this.invoiceCreateDate = "";
        } else {
            this.invoiceCreateDate = invoiceCreateDate;
        }
        if ((mask0 & 131072) == 0) {
            this.invoiceRevokeDate = "";
        } else {
            this.invoiceRevokeDate = invoiceRevokeDate;
        }
        if ((mask0 & 262144) == 0) {
            this.encodedItems = "";
        } else {
            this.encodedItems = encodedItems;
        }
        if ((mask0 & 524288) == 0) {
            this.couponValue = 0;
        } else {
            this.couponValue = couponValue;
        }
        if ((mask0 & 1048576) == 0) {
            this.couponId = "";
        } else {
            this.couponId = couponID;
        }
        if ((mask0 & 2097152) == 0) {
            this.tradeDate = "";
        } else {
            this.tradeDate = tradeDate;
        }
        if ((mask0 & 4194304) == 0) {
            this.merchantId = "";
        } else {
            this.merchantId = merchantID;
        }
        if ((mask0 & 8388608) == 0) {
            this.paymentDate = "";
        } else {
            this.paymentDate = paymentDate;
        }
        if ((mask0 & 16777216) == 0) {
            this.paymentType = "";
        } else {
            this.paymentType = paymentType;
        }
        if ((mask0 & 33554432) == 0) {
            this.paymentTypeChargeFee = "";
        } else {
            this.paymentTypeChargeFee = paymentTypeChargeFee;
        }
        if ((mask0 & 67108864) == 0) {
            this.rtnCode = "";
        } else {
            this.rtnCode = rtnCode;
        }
        if ((mask0 & 134217728) == 0) {
            this.rtnMsg = "";
        } else {
            this.rtnMsg = rtnMsg;
        }
        if ((mask0 & 268435456) == 0) {
            this.status = "";
        } else {
            this.status = status;
        }
        if ((mask0 & 536870912) == 0) {
            this.tradeAmt = "";
        } else {
            this.tradeAmt = tradeAmt;
        }
        if ((mask0 & 1073741824) == 0) {
            this.tradeNo = "";
        } else {
            this.tradeNo = tradeNo;
        }
        // Integer.MIN_VALUE is 1 << 31, the sign bit, so mask0 is negative whenever comment was
        // present. The == 0 test still isolates that single bit correctly.
        if ((mask0 & Integer.MIN_VALUE) == 0) {
            this.comment = "";
        } else {
            this.comment = comment;
        }
        // Element 32 does not fit in a 32-bit int, so shipDate's presence is read from bit 0 of
        // the second mask.
        if ((mask1 & 1) == 0) {
            this.shipDate = "";
        } else {
            this.shipDate = shipDate;
        }
    }

    /**
     * Value equality over all 33 fields in declaration order, returning false at the first
     * difference. It agrees with hashCode, which mixes in the same fields, so equal orders always
     * hash alike.
     */
    @Override
    public final boolean equals(Object arg) {
        if (this == arg) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false here. Because the class is
        // final, no subclass can make this comparison asymmetric.
        if (!(arg instanceof Order)) {
            return false;
        }
        // Strings are compared through Equality.areEqual, while the four long fields use plain !=
        // on primitives.
        if (!Equality.areEqual(this.id, ((Order) arg).id)) {
            return false;
        }
        if (!Equality.areEqual(this.userId, ((Order) arg).userId)) {
            return false;
        }
        if (!Equality.areEqual(this.summary, ((Order) arg).summary)) {
            return false;
        }
        if (this.support != ((Order) arg).support) {
            return false;
        }
        if (this.total != ((Order) arg).total) {
            return false;
        }
        if (!Equality.areEqual(this.invoice, ((Order) arg).invoice)) {
            return false;
        }
        if (!Equality.areEqual(this.invoiceType, ((Order) arg).invoiceType)) {
            return false;
        }
        if (!Equality.areEqual(this.invoiceNo, ((Order) arg).invoiceNo)) {
            return false;
        }
        if (this.invoiceCallApiCount != ((Order) arg).invoiceCallApiCount) {
            return false;
        }
        if (!Equality.areEqual(this.invoiceRtnMsg, ((Order) arg).invoiceRtnMsg)) {
            return false;
        }
        if (!Equality.areEqual(this.email, ((Order) arg).email)) {
            return false;
        }
        if (!Equality.areEqual(this.company, ((Order) arg).company)) {
            return false;
        }
        if (!Equality.areEqual(this.taxId, ((Order) arg).taxId)) {
            return false;
        }
        if (!Equality.areEqual(this.createDate, ((Order) arg).createDate)) {
            return false;
        }
        if (!Equality.areEqual(this.updateDate, ((Order) arg).updateDate)) {
            return false;
        }
        if (!Equality.areEqual(this.cancelDate, ((Order) arg).cancelDate)) {
            return false;
        }
        if (!Equality.areEqual(this.invoiceCreateDate, ((Order) arg).invoiceCreateDate)) {
            return false;
        }
        if (!Equality.areEqual(this.invoiceRevokeDate, ((Order) arg).invoiceRevokeDate)) {
            return false;
        }
        if (!Equality.areEqual(this.encodedItems, ((Order) arg).encodedItems)) {
            return false;
        }
        if (this.couponValue != ((Order) arg).couponValue) {
            return false;
        }
        if (!Equality.areEqual(this.couponId, ((Order) arg).couponId)) {
            return false;
        }
        if (!Equality.areEqual(this.tradeDate, ((Order) arg).tradeDate)) {
            return false;
        }
        if (!Equality.areEqual(this.merchantId, ((Order) arg).merchantId)) {
            return false;
        }
        if (!Equality.areEqual(this.paymentDate, ((Order) arg).paymentDate)) {
            return false;
        }
        if (!Equality.areEqual(this.paymentType, ((Order) arg).paymentType)) {
            return false;
        }
        if (!Equality.areEqual(this.paymentTypeChargeFee, ((Order) arg).paymentTypeChargeFee)) {
            return false;
        }
        if (!Equality.areEqual(this.rtnCode, ((Order) arg).rtnCode)) {
            return false;
        }
        if (!Equality.areEqual(this.rtnMsg, ((Order) arg).rtnMsg)) {
            return false;
        }
        if (!Equality.areEqual(this.status, ((Order) arg).status)) {
            return false;
        }
        if (!Equality.areEqual(this.tradeAmt, ((Order) arg).tradeAmt)) {
            return false;
        }
        if (!Equality.areEqual(this.tradeNo, ((Order) arg).tradeNo)) {
            return false;
        }
        if (!Equality.areEqual(this.comment, ((Order) arg).comment)) {
            return false;
        }
        if (!Equality.areEqual(this.shipDate, ((Order) arg).shipDate)) {
            return false;
        }
        return true;
    }

    /**
     * Folds every field into result with the usual multiply-by-31 step, in the same order equals
     * checks them. Each string's hashCode is called directly, so every string field must be
     * non-null. deserialize meets this because it passes a decoded string only when its bit is
     * set, and the constructor substitutes "" otherwise.
     */
    @Override
    public final int hashCode() {
        int result = this.id.hashCode();
        result = 31 * result + this.userId.hashCode();
        result = 31 * result + this.summary.hashCode();
        // (int) (x ^ (x >>> 32)) folds the high word into the low word, the same result as
        // Long.hashCode. For example, support = 5 gives 5, while support = -1 gives
        // 0xFFFFFFFF00000000, which casts to 0.
        result = 31 * result + (int) (this.support ^ (this.support >>> 32));
        result = 31 * result + (int) (this.total ^ (this.total >>> 32));
        result = 31 * result + this.invoice.hashCode();
        result = 31 * result + this.invoiceType.hashCode();
        result = 31 * result + this.invoiceNo.hashCode();
        result = 31 * result + (int) (this.invoiceCallApiCount ^ (this.invoiceCallApiCount >>> 32));
        result = 31 * result + this.invoiceRtnMsg.hashCode();
        result = 31 * result + this.email.hashCode();
        result = 31 * result + this.company.hashCode();
        result = 31 * result + this.taxId.hashCode();
        result = 31 * result + this.createDate.hashCode();
        result = 31 * result + this.updateDate.hashCode();
        result = 31 * result + this.cancelDate.hashCode();
        result = 31 * result + this.invoiceCreateDate.hashCode();
        result = 31 * result + this.invoiceRevokeDate.hashCode();
        result = 31 * result + this.encodedItems.hashCode();
        result = 31 * result + (int) (this.couponValue ^ (this.couponValue >>> 32));
        result = 31 * result + this.couponId.hashCode();
        result = 31 * result + this.tradeDate.hashCode();
        result = 31 * result + this.merchantId.hashCode();
        result = 31 * result + this.paymentDate.hashCode();
        result = 31 * result + this.paymentType.hashCode();
        result = 31 * result + this.paymentTypeChargeFee.hashCode();
        result = 31 * result + this.rtnCode.hashCode();
        result = 31 * result + this.rtnMsg.hashCode();
        result = 31 * result + this.status.hashCode();
        result = 31 * result + this.tradeAmt.hashCode();
        result = 31 * result + this.tradeNo.hashCode();
        result = 31 * result + this.comment.hashCode();
        // Repeated 31 * result wraps on int overflow, which is expected for a hash and does not
        // affect correctness.
        return 31 * result + this.shipDate.hashCode();
    }

    /**
     * Lists every field as name=value in declaration order inside Order(...). The labels for
     * userId, taxId, couponId and merchantId are spelled userID, taxID, couponID and merchantID,
     * and no label uses the snake_case serial names, so this text is not a serialized form.
     */
    @Override
    public final String toString() {
        StringBuilder text = new StringBuilder().append("Order(id=").append(this.id).append(", userID=").append(this.userId).append(", summary=").append(this.summary).append(", support=").append(this.support).append(", total=").append(this.total).append(", invoice=").append(this.invoice).append(", invoiceType=").append(this.invoiceType).append(", invoiceNo=").append(this.invoiceNo).append(", invoiceCallApiCount=").append(this.invoiceCallApiCount).append(", invoiceRtnMsg=").append(this.invoiceRtnMsg).append(", email=").append(this.email).append(", company=").append(this.company).append(", taxID=").append(this.taxId).append(", createDate=").append(this.createDate).append(", updateDate=").append(this.updateDate).append(", cancelDate=");
        // The fields from invoiceCreateDate onward are read into locals and appended when the
        // builder chain resumes. The output is the same as one continuous chain.
        String str = this.cancelDate;
        String str2 = this.invoiceCreateDate;
        String str3 = this.invoiceRevokeDate;
        String str4 = this.encodedItems;
        long j = this.couponValue;
        String str5 = this.couponId;
        String str6 = this.tradeDate;
        String str7 = this.merchantId;
        String str8 = this.paymentDate;
        String str9 = this.paymentType;
        String str10 = this.paymentTypeChargeFee;
        String str11 = this.rtnCode;
        String str12 = this.rtnMsg;
        String str13 = this.status;
        String str14 = this.tradeAmt;
        String str15 = this.tradeNo;
        String str16 = this.comment;
        return text.append(str).append(", invoiceCreateDate=").append(str2).append(", invoiceRevokeDate=").append(str3).append(", encodedItems=").append(str4).append(", couponValue=").append(j).append(", couponID=").append(str5).append(", tradeDate=").append(str6).append(", merchantID=").append(str7).append(", paymentDate=").append(str8).append(", paymentType=").append(str9).append(", paymentTypeChargeFee=").append(str10).append(", rtnCode=").append(str11).append(", rtnMsg=").append(str12).append(", status=").append(str13).append(", tradeAmt=").append(str14).append(", tradeNo=").append(str15).append(", comment=").append(str16).append(", shipDate=").append(this.shipDate).append(")").toString();
    }

    /**
     * Singleton serializer that owns the one shared descriptor. It turns a decoder's element
     * stream into an Order through the mask constructor and writes an Order back element by
     * element.
     */
    @HiddenApi
    public static final class $serializer implements GeneratedSerializer {
        /**
         * Initialized before the static block runs, which matters because the descriptor
         * constructor below receives INSTANCE. Moving this field below the block would hand that
         * constructor null.
         */
        public static final $serializer INSTANCE = new $serializer();
        /**
         * Built once in the static block and read by getDescriptor, deserialize and serialize. Its
         * element indices are the contract among them.
         */
        private static final SerialDescriptor descriptor;
        public static final int $stable = 8;

        static {
            // The 33 passed as the element count must equal the number of addElement calls below.
            PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("app.totality.Order", INSTANCE, 33);
            // Call order fixes the indices: id is 0, user_id is 1, and so on through ship_date at
            // 32. The same indices appear in deserialize's switch, serialize's encode calls and
            // the order of childSerializers, so reordering elements means changing all of them
            // together. The true flag marks each element optional, so input may leave any of them
            // out.
            desc.addElement("id", true);
            desc.addElement("user_id", true);
            desc.addElement("summary", true);
            desc.addElement("support", true);
            desc.addElement("total", true);
            desc.addElement("invoice", true);
            desc.addElement("invoice_type", true);
            desc.addElement("invoice_no", true);
            desc.addElement("invoice_call_api_count", true);
            desc.addElement("invoice_rtn_msg", true);
            desc.addElement("email", true);
            desc.addElement("company", true);
            desc.addElement("tax_id", true);
            desc.addElement("create_date", true);
            desc.addElement("update_date", true);
            desc.addElement("cancel_date", true);
            desc.addElement("invoice_create_date", true);
            desc.addElement("invoice_revoke_date", true);
            desc.addElement("encoded_items", true);
            desc.addElement("coupon_value", true);
            desc.addElement("coupon_id", true);
            desc.addElement("trade_date", true);
            desc.addElement("merchant_id", true);
            desc.addElement("payment_date", true);
            desc.addElement("payment_type", true);
            desc.addElement("payment_type_charge_fee", true);
            desc.addElement("rtn_code", true);
            desc.addElement("rtn_msg", true);
            desc.addElement("status", true);
            desc.addElement("trade_amt", true);
            desc.addElement("trade_no", true);
            desc.addElement("comment", true);
            desc.addElement("ship_date", true);
            descriptor = desc;
        }

        /**
         * Private so that INSTANCE remains the only instance.
         */
        private $serializer() {}

        /**
         * Returns one serializer per element in index order: LongSerializer at positions 3, 4, 8
         * and 19 and StringSerializer everywhere else. A new array is built on each call.
         */
        @Override
        public final KSerializer[] childSerializers() {
            return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, LongSerializer.INSTANCE, LongSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, LongSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, LongSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE};
        }

        /**
         * Accepts elements in whatever order the decoder yields them, storing each in a local and
         * setting its presence bit, then builds the Order through the mask constructor. The locals
         * start as null or 0, but those starting values never reach the object for absent elements
         * because the constructor substitutes "" or 0 whenever a bit is clear.
         */
        @Override
        public final Order deserialize(Decoder decoder) {
            SerialDescriptor desc = descriptor;
            // The structure opened here is closed by endStructure after the last element has been
            // read.
            CompositeDecoder input = decoder.beginStructure(desc);
            int mask0 = 0;
            int mask1 = 0;
            String id = null;
            String userId = null;
            String summary = null;
            String invoice = null;
            String invoiceType = null;
            String invoiceNo = null;
            String invoiceRtnMsg = null;
            String email = null;
            String company = null;
            String taxId = null;
            String createDate = null;
            String updateDate = null;
            String cancelDate = null;
            String invoiceCreateDate = null;
            String invoiceRevokeDate = null;
            String encodedItems = null;
            String couponId = null;
            String tradeDate = null;
            String merchantId = null;
            String paymentDate = null;
            String paymentType = null;
            String paymentTypeChargeFee = null;
            String rtnCode = null;
            String rtnMsg = null;
            String status = null;
            String tradeAmt = null;
            String tradeNo = null;
            String comment = null;
            String shipDate = null;
            long support = 0;
            long total = 0;
            long invoiceCallApiCount = 0;
            long couponValue = 0;
            boolean reading = true;
            while (reading) {
                // decodeElementIndex returns the next element's descriptor index, or -1 when the
                // structure has no more elements.
                int index = input.decodeElementIndex(desc);
                switch (index) {
                    // -1 ends the loop. A structure with no elements leaves both masks at 0 and
                    // yields an Order with every default.
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        // If the same element appears twice, the later value overwrites the
                        // earlier one and its bit is simply set again.
                        id = input.decodeStringElement(desc, 0);
                        mask0 |= 1;
                        break;
                    case 1:
                        userId = input.decodeStringElement(desc, 1);
                        mask0 |= 2;
                        break;
                    case 2:
                        summary = input.decodeStringElement(desc, 2);
                        mask0 |= 4;
                        break;
                    case 3:
                        support = input.decodeLongElement(desc, 3);
                        mask0 |= 8;
                        break;
                    case 4:
                        total = input.decodeLongElement(desc, 4);
                        mask0 |= 16;
                        break;
                    case 5:
                        invoice = input.decodeStringElement(desc, 5);
                        mask0 |= 32;
                        break;
                    case 6:
                        invoiceType = input.decodeStringElement(desc, 6);
                        mask0 |= 64;
                        break;
                    case 7:
                        invoiceNo = input.decodeStringElement(desc, 7);
                        mask0 |= 128;
                        break;
                    case 8:
                        invoiceCallApiCount = input.decodeLongElement(desc, 8);
                        mask0 |= 256;
                        break;
                    case 9:
                        invoiceRtnMsg = input.decodeStringElement(desc, 9);
                        mask0 |= 512;
                        break;
                    case 10:
                        email = input.decodeStringElement(desc, 10);
                        mask0 |= 1024;
                        break;
                    case 11:
                        company = input.decodeStringElement(desc, 11);
                        mask0 |= 2048;
                        break;
                    case 12:
                        taxId = input.decodeStringElement(desc, 12);
                        mask0 |= 4096;
                        break;
                    case 13:
                        createDate = input.decodeStringElement(desc, 13);
                        mask0 |= 8192;
                        break;
                    case 14:
                        updateDate = input.decodeStringElement(desc, 14);
                        mask0 |= 16384;
                        break;
                    case 15:
                        cancelDate = input.decodeStringElement(desc, 15);
                        mask0 |= 32768;
                        break;
                    case 16:
                        invoiceCreateDate = input.decodeStringElement(desc, 16);
                        mask0 |= 65536;
                        break;
                    case 17:
                        invoiceRevokeDate = input.decodeStringElement(desc, 17);
                        mask0 |= 131072;
                        break;
                    case 18:
                        encodedItems = input.decodeStringElement(desc, 18);
                        mask0 |= 262144;
                        break;
                    case 19:
                        couponValue = input.decodeLongElement(desc, 19);
                        mask0 |= 524288;
                        break;
                    case 20:
                        couponId = input.decodeStringElement(desc, 20);
                        mask0 |= 1048576;
                        break;
                    case 21:
                        tradeDate = input.decodeStringElement(desc, 21);
                        mask0 |= 2097152;
                        break;
                    case 22:
                        merchantId = input.decodeStringElement(desc, 22);
                        mask0 |= 4194304;
                        break;
                    case 23:
                        paymentDate = input.decodeStringElement(desc, 23);
                        mask0 |= 8388608;
                        break;
                    case 24:
                        paymentType = input.decodeStringElement(desc, 24);
                        mask0 |= 16777216;
                        break;
                    case 25:
                        paymentTypeChargeFee = input.decodeStringElement(desc, 25);
                        mask0 |= 33554432;
                        break;
                    case 26:
                        rtnCode = input.decodeStringElement(desc, 26);
                        mask0 |= 67108864;
                        break;
                    case 27:
                        rtnMsg = input.decodeStringElement(desc, 27);
                        mask0 |= 134217728;
                        break;
                    case 28:
                        status = input.decodeStringElement(desc, 28);
                        mask0 |= 268435456;
                        break;
                    case 29:
                        tradeAmt = input.decodeStringElement(desc, 29);
                        mask0 |= 536870912;
                        break;
                    case 30:
                        tradeNo = input.decodeStringElement(desc, 30);
                        mask0 |= 1073741824;
                        break;
                    case 31:
                        comment = input.decodeStringElement(desc, 31);
                        // Or-ing Integer.MIN_VALUE sets bit 31 and keeps the lower bits already
                        // recorded.
                        mask0 |= Integer.MIN_VALUE;
                        break;
                    case 32:
                        shipDate = input.decodeStringElement(desc, 32);
                        // Plain assignment is enough because mask1 carries only this one bit.
                        mask1 = 1;
                        break;
                    // Any index outside 0 to 32 throws UnknownFieldException instead of being
                    // skipped.
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            // Runs only after the loop ends normally. If an element fails to decode, the exception
            // propagates before this call.
            input.endStructure(desc);
            // Example: input holding only id and total ends with mask0 = 17 and mask1 = 0, so the
            // resulting Order has "" in its other string fields and 0 in its other longs.
            return new Order(mask0, mask1, id, userId, summary, support, total, invoice, invoiceType, invoiceNo, invoiceCallApiCount, invoiceRtnMsg, email, company, taxId, createDate, updateDate, cancelDate, invoiceCreateDate, invoiceRevokeDate, encodedItems, couponValue, couponId, tradeDate, merchantId, paymentDate, paymentType, paymentTypeChargeFee, rtnCode, rtnMsg, status, tradeAmt, tradeNo, comment, shipDate);
        }

        /**
         * Writes each field at its descriptor index. A value equal to its default ("" for strings,
         * 0 for longs) is skipped unless out.encodesDefaults(desc) returns true. Because
         * deserialize restores the same defaults, a skipped element reads back equal: total = 0 is
         * omitted and comes back as 0.
         */
        public final void serialize(Encoder encoder, Order value) {
            SerialDescriptor desc = descriptor;
            // The structure encoder from beginStructure is wrapped in StructureEncoder, which
            // writes every element and closes the structure.
            StructureEncoder out = new StructureEncoder(encoder.beginStructure(desc));
            // encodesDefaults is asked again for each field, and the same test precedes every one
            // of the 33 writes.
            if (out.encodesDefaults(desc) || !Equality.areEqual(value.id, "")) {
                out.encodeStringElement(desc, 0, value.id);
            }
            if (out.encodesDefaults(desc) || !Equality.areEqual(value.userId, "")) {
                out.encodeStringElement(desc, 1, value.userId);
            }
            if (out.encodesDefaults(desc) || !Equality.areEqual(value.summary, "")) {
                out.encodeStringElement(desc, 2, value.summary);
            }
            // Long fields are compared against 0 with !=, so a negative value counts as
            // non-default and is written.
            if (out.encodesDefaults(desc) || value.support != 0) {
                out.encodeLongElement(desc, 3, value.support);
            }
            if (out.encodesDefaults(desc) || value.total != 0) {
                out.encodeLongElement(desc, 4, value.total);
            }
            if (out.encodesDefaults(desc) || !Equality.areEqual(value.invoice, "")) {
                out.encodeStringElement(desc, 5, value.invoice);
            }
            if (out.encodesDefaults(desc) || !Equality.areEqual(value.invoiceType, "")) {
                out.encodeStringElement(desc, 6, value.invoiceType);
            }
            if (out.encodesDefaults(desc) || !Equality.areEqual(value.invoiceNo, "")) {
                out.encodeStringElement(desc, 7, value.invoiceNo);
            }
            if (out.encodesDefaults(desc) || value.invoiceCallApiCount != 0) {
                out.encodeLongElement(desc, 8, value.invoiceCallApiCount);
            }
            if (out.encodesDefaults(desc) || !Equality.areEqual(value.invoiceRtnMsg, "")) {
                out.encodeStringElement(desc, 9, value.invoiceRtnMsg);
            }
            if (out.encodesDefaults(desc) || !Equality.areEqual(value.email, "")) {
                out.encodeStringElement(desc, 10, value.email);
            }
            if (out.encodesDefaults(desc) || !Equality.areEqual(value.company, "")) {
                out.encodeStringElement(desc, 11, value.company);
            }
            if (out.encodesDefaults(desc) || !Equality.areEqual(value.taxId, "")) {
                out.encodeStringElement(desc, 12, value.taxId);
            }
            if (out.encodesDefaults(desc) || !Equality.areEqual(value.createDate, "")) {
                out.encodeStringElement(desc, 13, value.createDate);
            }
            if (out.encodesDefaults(desc) || !Equality.areEqual(value.updateDate, "")) {
                out.encodeStringElement(desc, 14, value.updateDate);
            }
            if (out.encodesDefaults(desc) || !Equality.areEqual(value.cancelDate, "")) {
                out.encodeStringElement(desc, 15, value.cancelDate);
            }
            if (out.encodesDefaults(desc) || !Equality.areEqual(value.invoiceCreateDate, "")) {
                out.encodeStringElement(desc, 16, value.invoiceCreateDate);
            }
            if (out.encodesDefaults(desc) || !Equality.areEqual(value.invoiceRevokeDate, "")) {
                out.encodeStringElement(desc, 17, value.invoiceRevokeDate);
            }
            if (out.encodesDefaults(desc) || !Equality.areEqual(value.encodedItems, "")) {
                out.encodeStringElement(desc, 18, value.encodedItems);
            }
            if (out.encodesDefaults(desc) || value.couponValue != 0) {
                out.encodeLongElement(desc, 19, value.couponValue);
            }
            if (out.encodesDefaults(desc) || !Equality.areEqual(value.couponId, "")) {
                out.encodeStringElement(desc, 20, value.couponId);
            }
            if (out.encodesDefaults(desc) || !Equality.areEqual(value.tradeDate, "")) {
                out.encodeStringElement(desc, 21, value.tradeDate);
            }
            if (out.encodesDefaults(desc) || !Equality.areEqual(value.merchantId, "")) {
                out.encodeStringElement(desc, 22, value.merchantId);
            }
            if (out.encodesDefaults(desc) || !Equality.areEqual(value.paymentDate, "")) {
                out.encodeStringElement(desc, 23, value.paymentDate);
            }
            if (out.encodesDefaults(desc) || !Equality.areEqual(value.paymentType, "")) {
                out.encodeStringElement(desc, 24, value.paymentType);
            }
            if (out.encodesDefaults(desc) || !Equality.areEqual(value.paymentTypeChargeFee, "")) {
                out.encodeStringElement(desc, 25, value.paymentTypeChargeFee);
            }
            if (out.encodesDefaults(desc) || !Equality.areEqual(value.rtnCode, "")) {
                out.encodeStringElement(desc, 26, value.rtnCode);
            }
            if (out.encodesDefaults(desc) || !Equality.areEqual(value.rtnMsg, "")) {
                out.encodeStringElement(desc, 27, value.rtnMsg);
            }
            if (out.encodesDefaults(desc) || !Equality.areEqual(value.status, "")) {
                out.encodeStringElement(desc, 28, value.status);
            }
            if (out.encodesDefaults(desc) || !Equality.areEqual(value.tradeAmt, "")) {
                out.encodeStringElement(desc, 29, value.tradeAmt);
            }
            if (out.encodesDefaults(desc) || !Equality.areEqual(value.tradeNo, "")) {
                out.encodeStringElement(desc, 30, value.tradeNo);
            }
            if (out.encodesDefaults(desc) || !Equality.areEqual(value.comment, "")) {
                out.encodeStringElement(desc, 31, value.comment);
            }
            if (out.encodesDefaults(desc) || !Equality.areEqual(value.shipDate, "")) {
                out.encodeStringElement(desc, 32, value.shipDate);
            }
            // Closes what beginStructure opened, after the last element has been written.
            out.endStructure(desc);
        }

        /**
         * Order has no type parameters, so it returns the shared empty array instead of
         * serializers for type arguments.
         */
        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        /**
         * Untyped entry point reached through the KSerializer interface. It casts the value and
         * forwards to the typed serialize, so a value that is not an Order fails with
         * ClassCastException.
         */
        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (Order) value);
        }

        /**
         * Returns the same static descriptor instance on every call.
         */
        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }
    }

    /**
     * Gives callers the serializer through Order.Companion.serializer() without naming the nested
     * $serializer class.
     */
    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
