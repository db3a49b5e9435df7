/*
 * Converts Product entities to and from DSL-JSON objects. read matches each property by the hash
 * that fillName gives its name, keeps the values in locals, and builds the entity at the closing
 * brace. write prints all twelve properties in one fixed order using the static prefix arrays. id
 * and giftPropsId are read into primitive longs, so they become 0 when absent, and write
 * serializes them without a null check. Every other field is boxed and nullable, and is written as
 * JSON null when unset.
 */
package app.json;

import app.services.ServiceUtils;
import com.bradetor.lantaren.library.entities.Product;
import com.dslplatform.json.DslJson;
import com.dslplatform.json.JsonReader;
import com.dslplatform.json.JsonWriter;
import com.dslplatform.json.NumberConverter;
import com.dslplatform.json.StringConverter;

import java.io.IOException;
import java.net.UnknownHostException;
import java.nio.charset.StandardCharsets;

public final class ProductAdapter implements JsonReader.ReadObject, JsonWriter.WriteObject {
    /**
     * The DslJson is only checked for null by way of getClass(); it is not stored.
     */
    public ProductAdapter(DslJson dslJson) {
        dslJson.getClass();
    }

    /**
     * Each array is a quoted key plus colon to copy straight into the output. idPrefix has no
     * leading comma, so it must be written first.
     */
    public static final byte[] categoryPrefix;
    public static final byte[] expireTimePrefix;
    public static final byte[] giftPropsCategoryPrefix;
    public static final byte[] giftPropsIdPrefix;
    public static final byte[] gifImageUrlPrefix;
    public static final byte[] idPrefix;
    public static final byte[] imageUrlPrefix;
    /**
     * isHave and isWear are the JSON keys for the Integer fields have and wear.
     */
    public static final byte[] isHavePrefix;
    public static final byte[] isWearPrefix;
    public static final byte[] namePrefix;
    public static final byte[] numPrefix;
    public static final byte[] pricePrefix;

    /**
     * Starts on the first token of the value. JSON null gives null, and any token other than '{'
     * is a parse error.
     */
    @Override
    public final Object read(JsonReader jsonReader) throws UnknownHostException, IOException {
        byte b;
        if (jsonReader.wasNull()) {
            return null;
        }
        if (jsonReader.last() != 123) {
            throw jsonReader.newParseError("Expecting '{' for object start");
        }
        jsonReader.getNextToken();
        if (jsonReader.last() == 125) {
            // An empty object gives 0 for id and giftPropsId and null for every other field, the
            // same as an object that lists only unknown properties.
            return new Product(0L, (Integer) null, (String) null, (Double) null, (String) null, (String) null, (Integer) null, (Integer) null, (Long) null, (Integer) null, 0L, (Integer) null);
        }
        JsonReader.ReadObject stringConverter = StringConverter.READER;
        // The hash is read before getNextToken(), so each case's read starts on the value, not on the
        // colon.
        int readFieldHash = jsonReader.fillName();
        // Primitive longs default to 0, so after parsing a missing id cannot be told apart from an
        // explicit 0.
        long id = 0;
        long giftPropsId = 0;
        // Boxed locals start null and stay null for any property the input leaves out.
        Integer have = null;
        String imageUrl = null;
        Double price = null;
        String gifImageUrl = null;
        String name = null;
        Integer category = null;
        Integer wear = null;
        Long expireTime = null;
        Integer num = null;
        Integer giftPropsCategory = null;
        jsonReader.getNextToken();
        // properties are matched by the hash of their name
        while (true) {
            switch (readFieldHash) {
                // Each case reads its value and advances once, leaving last() on the following ','
                // or '}'; if a key repeats, the later value overwrites the earlier one.
                case -2088064885:
                    // Integer fields such as have use the nullable reader, so a JSON null is kept
                    // as null instead of failing.
                    have = (Integer) NumberConverter.NULLABLE_INT_READER.read(jsonReader);
                    jsonReader.getNextToken();
                    break;
                case -1925595674:
                    name = (String) stringConverter.read(jsonReader);
                    jsonReader.getNextToken();
                    break;
                case -1007632153:
                    giftPropsCategory = (Integer) NumberConverter.NULLABLE_INT_READER.read(jsonReader);
                    jsonReader.getNextToken();
                    break;
                case -818986383:
                    category = (Integer) NumberConverter.NULLABLE_INT_READER.read(jsonReader);
                    jsonReader.getNextToken();
                    break;
                case -443040793:
                    gifImageUrl = (String) stringConverter.read(jsonReader);
                    jsonReader.getNextToken();
                    break;
                case -310508957:
                    imageUrl = (String) stringConverter.read(jsonReader);
                    jsonReader.getNextToken();
                    break;
                // giftPropsId is read with deserializeLong into a primitive, unlike expireTime, which
                // goes through the boxed NULLABLE_LONG_READER and can be null.
                case 110168462:
                    giftPropsId = NumberConverter.deserializeLong(jsonReader);
                    jsonReader.getNextToken();
                    break;
                case 189023530:
                    // price is a nullable Double, so a JSON null leaves it null.
                    price = (Double) NumberConverter.NULLABLE_DOUBLE_READER.read(jsonReader);
                    jsonReader.getNextToken();
                    break;
                case 242376115:
                    num = (Integer) NumberConverter.NULLABLE_INT_READER.read(jsonReader);
                    jsonReader.getNextToken();
                    break;
                case 359723406:
                    wear = (Integer) NumberConverter.NULLABLE_INT_READER.read(jsonReader);
                    jsonReader.getNextToken();
                    break;
                // id uses the primitive deserializeLong, so the value must be a number.
                case 926444256:
                    id = NumberConverter.deserializeLong(jsonReader);
                    jsonReader.getNextToken();
                    break;
                case 1377592995:
                    expireTime = (Long) NumberConverter.NULLABLE_LONG_READER.read(jsonReader);
                    jsonReader.getNextToken();
                    break;
                default:
                    // Unrecognised properties are skipped whole, so {"extra":{"a":1},"id":5} still
                    // reads id as 5.
                    jsonReader.skip();
                    break;
            }
            b = jsonReader.last();
            // 44 is ','; any other byte stops the loop and must be the closing brace.
            if (b != 44) {
                break;
            }
            // The cases read without advancing first, so this call has to leave the reader on the
            // value of the next property.
            readFieldHash = ServiceUtils.readNextNameHash(jsonReader);
        }
        if (b != 125) {
            // Reached for input such as {"id":5 ] where the last value is not followed by '}'.
            throw jsonReader.newParseError("Expecting '}' for object end");
        }
        // The arguments follow the same order as the keys in write: id, category, name, price,
        // imageUrl, gifImageUrl, have, wear, expireTime, num, giftPropsId, giftPropsCategory.
        return new Product(id, category, name, price, imageUrl, gifImageUrl, have, wear, expireTime, num, giftPropsId, giftPropsCategory);
    }

    /**
     * A null product becomes JSON null; otherwise all twelve keys are written, e.g. productId 5
     * and giftPropsId 0 with the rest null gives
     * {"id":5,"category":null,"name":null,"price":null,"imageUrl":null,"gifImageUrl":null,"isHave":null,"isWear":null,"expireTime":null,"num":null,"giftPropsId":0,"giftPropsCategory":null}.
     */
    @Override
    public final void write(JsonWriter jsonWriter, Object obj) {
        Product product = (Product) obj;
        if (product == null) {
            jsonWriter.writeNull();
            return;
        }
        jsonWriter.writeByte((byte) 123);
        jsonWriter.writeAscii(idPrefix);
        // productId is written with no null check, unlike the boxed fields below, and it goes out
        // under the "id" key.
        NumberConverter.serialize(product.productId, jsonWriter);
        jsonWriter.writeAscii(categoryPrefix);
        Integer category = product.category;
        if (category == null) {
            jsonWriter.writeNull();
        } else {
            NumberConverter.serialize(category, jsonWriter);
        }
        jsonWriter.writeAscii(namePrefix);
        String name = product.name;
        if (name == null) {
            jsonWriter.writeNull();
        } else {
            jsonWriter.writeString(name);
        }
        jsonWriter.writeAscii(pricePrefix);
        Double price = product.price;
        if (price == null) {
            jsonWriter.writeNull();
        } else {
            NumberConverter.serialize(price, jsonWriter);
        }
        jsonWriter.writeAscii(imageUrlPrefix);
        String imageUrl = product.imageUrl;
        if (imageUrl == null) {
            jsonWriter.writeNull();
        } else {
            jsonWriter.writeString(imageUrl);
        }
        jsonWriter.writeAscii(gifImageUrlPrefix);
        String gifImageUrl = product.gifImageUrl;
        if (gifImageUrl == null) {
            jsonWriter.writeNull();
        } else {
            jsonWriter.writeString(gifImageUrl);
        }
        jsonWriter.writeAscii(isHavePrefix);
        Integer have = product.have;
        if (have == null) {
            jsonWriter.writeNull();
        } else {
            NumberConverter.serialize(have, jsonWriter);
        }
        jsonWriter.writeAscii(isWearPrefix);
        Integer wear = product.wear;
        if (wear == null) {
            jsonWriter.writeNull();
        } else {
            NumberConverter.serialize(wear, jsonWriter);
        }
        jsonWriter.writeAscii(expireTimePrefix);
        Long expireTime = product.expireTime;
        if (expireTime == null) {
            jsonWriter.writeNull();
        } else {
            NumberConverter.serialize(expireTime, jsonWriter);
        }
        jsonWriter.writeAscii(numPrefix);
        Integer num = product.num;
        if (num == null) {
            jsonWriter.writeNull();
        } else {
            NumberConverter.serialize(num, jsonWriter);
        }
        jsonWriter.writeAscii(giftPropsIdPrefix);
        // giftPropsId also goes out without the null check that every boxed field gets.
        NumberConverter.serialize(product.giftPropsId, jsonWriter);
        jsonWriter.writeAscii(giftPropsCategoryPrefix);
        Integer giftPropsCategory = product.giftPropsCategory;
        if (giftPropsCategory == null) {
            jsonWriter.writeNull();
        } else {
            NumberConverter.serialize(giftPropsCategory, jsonWriter);
        }
        jsonWriter.writeByte((byte) 125);
    }

    static {
        "id".getBytes(StandardCharsets.UTF_8);
        // No leading comma, because id is always the first key after '{'.
        byte[] idBytes = {'\"', 'i', 'd', '\"', ':'};
        idPrefix = idBytes;
        "category".getBytes(StandardCharsets.UTF_8);
        byte[] categoryBytes = {',', '\"', 'c', 'a', 't', 'e', 'g', 'o', 'r', 'y', '\"', ':'};
        categoryPrefix = categoryBytes;
        "name".getBytes(StandardCharsets.UTF_8);
        byte[] nameBytes = {',', '\"', 'n', 'a', 'm', 'e', '\"', ':'};
        namePrefix = nameBytes;
        "price".getBytes(StandardCharsets.UTF_8);
        byte[] priceBytes = {',', '\"', 'p', 'r', 'i', 'c', 'e', '\"', ':'};
        pricePrefix = priceBytes;
        "imageUrl".getBytes(StandardCharsets.UTF_8);
        byte[] imageUrlBytes = {',', '\"', 'i', 'm', 'a', 'g', 'e', 'U', 'r', 'l', '\"', ':'};
        imageUrlPrefix = imageUrlBytes;
        "gifImageUrl".getBytes(StandardCharsets.UTF_8);
        byte[] gifImageUrlBytes = {',', '\"', 'g', 'i', 'f', 'I', 'm', 'a', 'g', 'e', 'U', 'r', 'l', '\"', ':'};
        gifImageUrlPrefix = gifImageUrlBytes;
        "isHave".getBytes(StandardCharsets.UTF_8);
        byte[] isHaveBytes = {',', '\"', 'i', 's', 'H', 'a', 'v', 'e', '\"', ':'};
        isHavePrefix = isHaveBytes;
        "isWear".getBytes(StandardCharsets.UTF_8);
        byte[] isWearBytes = {',', '\"', 'i', 's', 'W', 'e', 'a', 'r', '\"', ':'};
        isWearPrefix = isWearBytes;
        "expireTime".getBytes(StandardCharsets.UTF_8);
        byte[] expireTimeBytes = {',', '\"', 'e', 'x', 'p', 'i', 'r', 'e', 'T', 'i', 'm', 'e', '\"', ':'};
        expireTimePrefix = expireTimeBytes;
        "num".getBytes(StandardCharsets.UTF_8);
        byte[] numBytes = {',', '\"', 'n', 'u', 'm', '\"', ':'};
        numPrefix = numBytes;
        "giftPropsId".getBytes(StandardCharsets.UTF_8);
        byte[] giftPropsIdBytes = {',', '\"', 'g', 'i', 'f', 't', 'P', 'r', 'o', 'p', 's', 'I', 'd', '\"', ':'};
        giftPropsIdPrefix = giftPropsIdBytes;
        "giftPropsCategory".getBytes(StandardCharsets.UTF_8);
        byte[] giftPropsCategoryBytes = {',', '\"', 'g', 'i', 'f', 't', 'P', 'r', 'o', 'p', 's', 'C', 'a', 't', 'e', 'g', 'o', 'r', 'y', '\"', ':'};
        giftPropsCategoryPrefix = giftPropsCategoryBytes;
    }
}
