/*
 * Checks the JSON shape of every record type against kotlinx.serialization: the wire names in
 * NAMES, round trips, which fields are left out when they hold defaults, and the route objects.
 * value and object build a JSON object from a serializer's descriptor, filling each named element
 * with a value unlike its default. A record that then decodes and re-encodes to the same text
 * proves both the names and their order. LENIENT and DEFAULTS are the default Json with one
 * setting changed each: skip unknown keys when decoding, and write default values when encoding.
 */
package app.totality;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.MissingFieldException;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.StructureKind;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonKt;
import kotlinx.serialization.json.JsonObject;
import org.junit.Test;

public class RecordJsonTest {
    private static final Json LENIENT = JsonKt.Json(Json.Default, b -> { b.setIgnoreUnknownKeys(true); return Unit.INSTANCE; });
    private static final Json DEFAULTS = JsonKt.Json(Json.Default, b -> { b.setEncodeDefaults(true); return Unit.INSTANCE; });

    /** Each record type with its JSON names, in serial order. */
    private static final String[][] NAMES = {
        {"Album", "id is_free schedule sort schedule_unix_secs type year introduction name name_cn name_en list_price selling_price duration cover cover_checksum"},
        {"AlbumRoute", "id"},
        {"Asset", "id sort name name_cn name_en schedule schedule_unix_secs duration checksum is_sample sync_hour tags tags_cn tags_en"},
        {"Contact", "id email complaint china source create_date comment sent"},
        {"Coupon", "id name batch_id value create_date user_id redeem_date order_id comment"},
        {"CouponBatch", "id name value n generated_date"},
        {"Device", "id user_id create_date verify_date"},
        {"GetUserInput", "user_id os app_version device_id"},
        {"GetUserOutput", "user logout"},
        {"GetVerificationCodeInput", "user_id"},
        {"GetVerificationCodeOutput", "code"},
        {"Index", "albums audios youtubes messages"},
        {"Index2", "albums assets supplements messages"},
        {"License", "id album_id batch_id create_date user_id redeem_date order_id comment"},
        {"LicenseBatch", "id album_id n generated_date"},
        {"Message", "id title body link date schedule schedule_unix_secs"},
        {"Order", "id user_id summary support total invoice invoice_type invoice_no invoice_call_api_count invoice_rtn_msg email"
                + " company tax_id create_date update_date cancel_date invoice_create_date invoice_revoke_date encoded_items"
                + " coupon_value coupon_id trade_date merchant_id payment_date payment_type payment_type_charge_fee rtn_code"
                + " rtn_msg status trade_amt trade_no comment ship_date"},
        {"PhoneChange", "id from to license_ids order_ids create_date admin_id comment"},
        {"PullOrdersInput", "access_token update_date_after"},
        {"PullOrdersOutput", "orders"},
        {"PushFavoriteInput", "favorite favorite_update_unix_secs user_id"},
        {"PushFavoriteOutput", ""},
        {"SendVerificationInput", "verifiable_id verifiable_type e164"},
        {"SendVerificationOutput", ""},
        {"Supplement", "id album_id type link icon title duration schedule schedule_unix_secs is_privileged"},
        {"Translation", "id tw cn en"},
        {"User", "id comment roles create_date licenses favorite favorite_update_unix_secs last_seen_date app_version os"
                + " invoice_type email company tax_id"},
        {"Verification", "id device_id user_id code create_date"},
        {"VerifyDeviceInput", "e164 device_id code"},
        {"VerifyDeviceOutput", "user"},
    };

    /**
     * Reads the public static Companion field by reflection and calls its serializer(), so every
     * type in NAMES must be a class in app.totality with a companion. The route objects are
     * reached through INSTANCE instead.
     */
    private static KSerializer serializer(String type) throws Exception {
        Object companion = Class.forName("app.totality." + type).getField("Companion").get(null);
        return (KSerializer) companion.getClass().getMethod("serializer").invoke(companion);
    }

    /** A non-default value for an element: its name for strings, its index + 1 for numbers, lists of one. */
    private static JsonElement value(SerialDescriptor d, int i) {
        // The kind of the element decides the value. Example: in Asset, a double element at index
        // 10 gets 10.5, a long element there would get 11, and a string element gets its own JSON
        // name, so the name field carries "name".
        SerialDescriptor e = d.getElementDescriptor(i);
        if (e.getKind() == PrimitiveKind.STRING.INSTANCE) return JsonElementKt.JsonPrimitive(d.getElementName(i));
        if (e.getKind() == PrimitiveKind.BOOLEAN.INSTANCE) return JsonElementKt.JsonPrimitive(true);
        if (e.getKind() == PrimitiveKind.DOUBLE.INSTANCE) return JsonElementKt.JsonPrimitive(i + 0.5);
        if (e.getKind() == PrimitiveKind.LONG.INSTANCE) return JsonElementKt.JsonPrimitive(i + 1);
        // A list gets one item, an object filled in from all of the item type's elements; any
        // other kind falls through to a nested object built the same way.
        if (e.getKind() == StructureKind.LIST.INSTANCE) return new JsonArray(List.of(object(e.getElementDescriptor(0), null)));
        return object(e, null);
    }

    private static JsonObject object(SerialDescriptor d, String names) {
        Map<String, JsonElement> map = new LinkedHashMap<>();
        if (names == null) {
            // With names null, every element is filled in descriptor order. With names given, only
            // those listed are filled, in the listed order, and getElementIndex maps each JSON
            // name to its element.
            for (int i = 0; i < d.getElementsCount(); i++) map.put(d.getElementName(i), value(d, i));
        } else {
            // Skipping empty pieces lets an empty names string give an empty object, as for the
            // Output types with no fields.
            for (String name : names.split(" ")) if (!name.isEmpty()) map.put(name, value(d, d.getElementIndex(name)));
        }
        return new JsonObject(map);
    }

    @Test
    public void index2DecodesItsFourListsIgnoringUnknownKeys() {
        // LENIENT drops version at the top and extra inside the album; the default Json would
        // reject both as unknown keys.
        Index2 index = (Index2) LENIENT.decodeFromString(Index2.Companion.serializer(), "{\"version\":3,"
                + "\"albums\":[{\"id\":\"a1\",\"is_free\":true,\"name_en\":\"Rain\",\"selling_price\":300,\"cover\":\"a1.jpg\",\"extra\":0}],"
                + "\"assets\":[{\"id\":\"s1\",\"sort\":2,\"name\":\"One\",\"sync_hour\":6.5,\"is_sample\":true}],"
                + "\"supplements\":[{\"id\":\"p1\",\"album_id\":\"a1\",\"link\":\"https://x/p1\",\"is_privileged\":true}],"
                + "\"messages\":[{\"id\":\"m1\",\"title\":\"Hi\",\"schedule_unix_secs\":1.5e9}]}");
        Album album = (Album) index.albums.get(0);
        // The album's JSON id lands in the albumId field.
        assertEquals("a1 true Rain 300 a1.jpg ", album.albumId + " " + album.isFree + " " + album.nameEn + " "
                + album.sellingPrice + " " + album.cover + " " + album.name);
        Asset asset = (Asset) index.assets.get(0);
        assertEquals("s1 2 One 6.5 true", asset.id + " " + asset.sort + " " + asset.name + " " + asset.syncHour + " " + asset.isSample);
        Supplement supplement = (Supplement) index.supplements.get(0);
        assertEquals("p1 a1 https://x/p1 true", supplement.id + " " + supplement.albumId + " " + supplement.link + " " + supplement.isPrivileged);
        Message message = (Message) index.messages.get(0);
        // The 1.5e9 decoded into a double prints as 1.5E9.
        assertEquals("m1 Hi 1.5E9", message.id + " " + message.title + " " + message.scheduleUnixSecs);
    }

    @Test
    public void everyRecordRoundTripsThroughItsJsonNamesAndLeavesDefaultsOut() throws Exception {
        // For each type, four checks. Encoding a fully filled object must reproduce the same text,
        // so names, order and values survive. Decoding twice must give equal records. Decoding {}
        // must re-encode to {} because defaults are omitted. DEFAULTS must write exactly one key
        // per listed name.
        for (String[] row : NAMES) {
            KSerializer ser = serializer(row[0]);
            String json = object(ser.getDescriptor(), row[1]).toString();
            Object decoded = Json.Default.decodeFromString(ser, json);
            assertEquals(row[0], json, Json.Default.encodeToString(ser, decoded));
            if (!row[1].isEmpty()) assertEquals(row[0], decoded, Json.Default.decodeFromString(ser, json));
            // AlbumRoute's id has no default, so {} cannot decode; the next test covers that case.
            if (row[0].equals("AlbumRoute")) continue;
            Object empty = Json.Default.decodeFromString(ser, "{}");
            assertEquals(row[0], "{}", Json.Default.encodeToString(ser, empty));
            // An empty names string splits into one empty piece, hence the explicit 0. Otherwise
            // the count is the number of names, e.g. 4 for Index2.
            assertEquals(row[0], row[1].isEmpty() ? 0 : row[1].split(" ").length,
                    ((JsonObject) Json.Default.parseToJsonElement(DEFAULTS.encodeToString(ser, empty))).size());
        }
    }

    @Test
    public void albumRouteWithoutIdIsMissingField() {
        try {
            Json.Default.decodeFromString(AlbumRoute.Companion.serializer(), "{}");
            fail();
        } catch (MissingFieldException e) {
            // The exception lists every required field the input lacked, here only id.
            assertEquals(List.of("id"), e.getMissingFields());
        }
    }

    @Test
    public void routeObjectsRoundTripThroughTheirObjectSerializers() {
        Object[][] routes = {{Landing.INSTANCE, Landing.INSTANCE.serializer()}, {Language.INSTANCE, Language.INSTANCE.serializer()},
                {Login.INSTANCE, Login.INSTANCE.serializer()}, {Messages.INSTANCE, Messages.INSTANCE.serializer()},
                {Settings.INSTANCE, Settings.INSTANCE.serializer()}};
        for (Object[] route : routes) {
            KSerializer ser = (KSerializer) route[1];
            // The concatenation uses each object's toString, so this holds only if it prints the
            // bare name. The serial name is then the fully qualified class name, e.g.
            // app.totality.Landing.
            assertEquals("app.totality." + route[0], ser.getDescriptor().getSerialName());
            // assertSame: decoding through an object's serializer must give back the single
            // instance.
            assertSame(route[0], Json.Default.decodeFromString(ser, Json.Default.encodeToString(ser, route[0])));
        }
    }
}
