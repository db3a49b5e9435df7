/*
 * Converts Gift objects to and from JSON for the dsl-json library, with one hand-written writer
 * and one reader that share the field list. write emits a fixed-order object whose keys come from
 * the precomputed byte arrays, and writes null for each null field. read walks the object token by
 * token and picks each property by the hash of its name. Unknown properties are skipped, and a
 * repeated property keeps its last value. Fields that are absent fall back to null, or to 0 for
 * giftPropsId, before the Gift is built.
 */
package app.json;

import com.bradetor.lantaren.library.entities.Gift;

import java.io.IOException;
import java.net.UnknownHostException;
import java.nio.charset.StandardCharsets;

import com.dslplatform.json.DslJson;
import com.dslplatform.json.JsonReader;
import com.dslplatform.json.JsonWriter;
import com.dslplatform.json.NumberConverter;
import app.services.ServiceUtils;
import com.dslplatform.json.StringConverter;

@SuppressWarnings({"ConstantValue", "DuplicatedCode"})
public final class GiftJsonAdapter implements JsonReader.ReadObject, JsonWriter.WriteObject {
    // Each key is stored as UTF-8 bytes with its quotes and colon, so write copies it without
    // encoding. Every key except the first starts with a comma, so giftPropsId must always be
    // written first or the output would not be valid JSON.
    public static final byte[] giftPropsIdKey = "\"giftPropsId\":".getBytes(StandardCharsets.UTF_8),
            giftPropsCategoryKey = ",\"giftPropsCategory\":".getBytes(StandardCharsets.UTF_8),
            nameKey = ",\"name\":".getBytes(StandardCharsets.UTF_8),
            priceKey = ",\"price\":".getBytes(StandardCharsets.UTF_8),
            imageUrlKey = ",\"imageUrl\":".getBytes(StandardCharsets.UTF_8),
            gifImageUrlKey = ",\"gifImageUrl\":".getBytes(StandardCharsets.UTF_8),
            numKey = ",\"num\":".getBytes(StandardCharsets.UTF_8);

    static {
        // the bare field names are encoded too, but not kept
        "giftPropsId".getBytes(StandardCharsets.UTF_8);
        "giftPropsCategory".getBytes(StandardCharsets.UTF_8);
        "name".getBytes(StandardCharsets.UTF_8);
        "price".getBytes(StandardCharsets.UTF_8);
        "imageUrl".getBytes(StandardCharsets.UTF_8);
        "gifImageUrl".getBytes(StandardCharsets.UTF_8);
        "num".getBytes(StandardCharsets.UTF_8);
    }

    // A null library instance fails with NullPointerException, but nothing from it is kept, so the
    // adapter holds no state besides the static keys.
    public GiftJsonAdapter(DslJson dslJson) {
        if (dslJson == null) throw new NullPointerException();
    }

    @Override
    public final void write(JsonWriter writer, Object value) {
        Gift gift = (Gift) value;
        // A null Gift becomes the JSON literal null rather than an empty object.
        if (gift == null) {
            writer.writeNull();
            return;
        }
        writer.writeByte((byte) '{');
        writer.writeAscii(giftPropsIdKey);
        // giftPropsId is serialized without a null check, unlike every field after it, so it
        // always produces a number.
        NumberConverter.serialize(gift.giftPropsId, writer);
        writer.writeAscii(giftPropsCategoryKey);
        // Each nullable field is read into a local once and then written either as null or as its
        // value. For example, a gift with a null category starts
        // {"giftPropsId":5,"giftPropsCategory":null,"name":...
        Integer refgiftPropsCategory = gift.giftPropsCategory;
        if (refgiftPropsCategory == null) {
            writer.writeNull();
        } else {
            NumberConverter.serialize(refgiftPropsCategory, writer);
        }
        writer.writeAscii(nameKey);
        String refname = gift.name;
        if (refname == null) {
            writer.writeNull();
        } else {
            writer.writeString(refname);
        }
        writer.writeAscii(priceKey);
        Double refprice = gift.price;
        if (refprice == null) {
            writer.writeNull();
        } else {
            NumberConverter.serialize(refprice, writer);
        }
        writer.writeAscii(imageUrlKey);
        String refimageUrl = gift.imageUrl;
        if (refimageUrl == null) {
            writer.writeNull();
        } else {
            writer.writeString(refimageUrl);
        }
        writer.writeAscii(gifImageUrlKey);
        String refgifImageUrl = gift.gifImageUrl;
        if (refgifImageUrl == null) {
            writer.writeNull();
        } else {
            writer.writeString(refgifImageUrl);
        }
        writer.writeAscii(numKey);
        Integer refnum = gift.num;
        if (refnum == null) {
            writer.writeNull();
        } else {
            NumberConverter.serialize(refnum, writer);
        }
        writer.writeByte((byte) '}');
    }

    @Override
    public final Object read(JsonReader reader) throws UnknownHostException, IOException {
        Gift instance;
        // dsl-json reports a null literal here, and the adapter turns it into a null Gift instead
        // of a parse error.
        if (reader.wasNull()) {
            instance = null;
        } else if (reader.last() != '{') {
            throw reader.newParseError("Expecting '{' for object start");
        } else {
            // This moves past '{', so last() is either '}' for an empty object or the quote that
            // starts the first name.
            reader.getNextToken();
            long giftPropsId = 0L;
            Integer giftPropsCategory = null;
            String name = null;
            Double price = null;
            String imageUrl = null;
            String gifImageUrl = null;
            Integer num = null;
            // The first property is handled on its own because it has no leading comma. Only the
            // following ones go through the comma loop.
            if (reader.last() != '}') {
                // properties are matched by the hash of their name
                int nameHash = reader.fillName();
                reader.getNextToken();
                // Each case fills the local that matches its hash and then steps to the next
                // token, which should be ',' or '}'.
                switch (nameHash) {
                    case -1925595674:
                        name = (String) StringConverter.READER.read(reader);
                        reader.getNextToken();
                        break;
                    case -1007632153:
                        giftPropsCategory = (Integer) NumberConverter.NULLABLE_INT_READER.read(reader);
                        reader.getNextToken();
                        break;
                    case -443040793:
                        gifImageUrl = (String) StringConverter.READER.read(reader);
                        reader.getNextToken();
                        break;
                    case -310508957:
                        imageUrl = (String) StringConverter.READER.read(reader);
                        reader.getNextToken();
                        break;
                    case 110168462:
                        giftPropsId = NumberConverter.deserializeLong(reader);
                        reader.getNextToken();
                        break;
                    case 189023530:
                        price = (Double) NumberConverter.NULLABLE_DOUBLE_READER.read(reader);
                        reader.getNextToken();
                        break;
                    case 242376115:
                        num = (Integer) NumberConverter.NULLABLE_INT_READER.read(reader);
                        reader.getNextToken();
                        break;
                    default:
                        // skip consumes an unknown value and leaves the reader on the token that
                        // follows it, so no getNextToken is needed.
                        reader.skip();
                        break;
                }

                // The loop goes on while a comma follows the last value. A repeated key overwrites
                // the earlier local, so the last occurrence wins.
                while (reader.last() == ',') {
                    switch (ServiceUtils.readNextNameHash(reader)) {
                        case -1925595674:
                            name = (String) StringConverter.READER.read(reader);
                            break;
                        case -1007632153:
                            giftPropsCategory = (Integer) NumberConverter.NULLABLE_INT_READER.read(reader);
                            break;
                        case -443040793:
                            gifImageUrl = (String) StringConverter.READER.read(reader);
                            break;
                        case -310508957:
                            imageUrl = (String) StringConverter.READER.read(reader);
                            break;
                        case 110168462:
                            giftPropsId = NumberConverter.deserializeLong(reader);
                            break;
                        case 189023530:
                            price = (Double) NumberConverter.NULLABLE_DOUBLE_READER.read(reader);
                            break;
                        case 242376115:
                            num = (Integer) NumberConverter.NULLABLE_INT_READER.read(reader);
                            break;
                        default:
                            reader.skip();
                            // continue bypasses the getNextToken below, because skip has already
                            // advanced the reader.
                            continue;
                    }

                    reader.getNextToken();
                }

                // After the loop, anything other than '}' means the object is malformed, for
                // example a missing comma between two properties.
                if (reader.last() != '}') throw reader.newParseError("Expecting '}' for object end");

                // The Gift is returned straight from here, so the default construction below is
                // reached only for an empty object.
                return new Gift(giftPropsId, giftPropsCategory, name, price, imageUrl, gifImageUrl, num);
            }
            // An empty {} yields a Gift with giftPropsId 0 and every other field null, the same
            // result as an object with no known properties.
            instance = new Gift(
                    0L,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null);
        }

        return instance;
    }
}
