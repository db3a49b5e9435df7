/*
 * Reads and writes AdminPrizeMessage as a flat JSON object with eight properties for DSL-JSON.
 * read dispatches on the name hash of each property, assigns the matching local variable, and
 * builds the message from those locals once the closing brace is reached; write emits all eight
 * properties in a fixed order, using JSON null for absent values. Seven fields are nullable
 * strings or numbers; key is the exception, defaulting to an empty string when missing and
 * rejected when null in either direction. The constructor only checks its DslJson argument for
 * null and stores nothing, so the converter keeps no state between calls.
 */
package app.room.data;

import com.dslplatform.json.StringConverter;

import com.dslplatform.json.ConfigurationException;
import com.dslplatform.json.DslJson;
import com.dslplatform.json.JsonReader;
import com.dslplatform.json.JsonWriter;
import com.dslplatform.json.NumberConverter;
import com.dslplatform.json.ParsingException;

import com.bradetor.lantaren.library.share.AdminPrizeMessage;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Objects;
import app.services.ServiceUtils;

public final class AdminPrizeMessageJsonConverter implements JsonReader.ReadObject, JsonWriter.WriteObject {
    /**
     * Only this constant lacks a leading separator because write emits it first; the other field
     * constants start with one, so account must stay first in the write order.
     */
    public static final byte[] ACCOUNT_FIELD = "\"account\":".getBytes(StandardCharsets.UTF_8);
    public static final byte[] NICKNAME_FIELD;
    public static final byte[] COUNT_FIELD;
    public static final byte[] NAME_FIELD;
    public static final byte[] PICTURE_URL_FIELD;
    public static final byte[] PRICE_FIELD;
    public static final byte[] TYPE_FIELD;
    public static final byte[] KEY_FIELD;

    static {
        "account".getBytes(StandardCharsets.UTF_8);
        NICKNAME_FIELD = ",\"nickname\":".getBytes(StandardCharsets.UTF_8);
        "nickname".getBytes(StandardCharsets.UTF_8);
        COUNT_FIELD = ",\"count\":".getBytes(StandardCharsets.UTF_8);
        "count".getBytes(StandardCharsets.UTF_8);
        NAME_FIELD = ",\"name\":".getBytes(StandardCharsets.UTF_8);
        "name".getBytes(StandardCharsets.UTF_8);
        PICTURE_URL_FIELD = ",\"pictureUrl\":".getBytes(StandardCharsets.UTF_8);
        "pictureUrl".getBytes(StandardCharsets.UTF_8);
        PRICE_FIELD = ",\"price\":".getBytes(StandardCharsets.UTF_8);
        "price".getBytes(StandardCharsets.UTF_8);
        TYPE_FIELD = ",\"type\":".getBytes(StandardCharsets.UTF_8);
        "type".getBytes(StandardCharsets.UTF_8);
        KEY_FIELD = ",\"key\":".getBytes(StandardCharsets.UTF_8);
        "key".getBytes(StandardCharsets.UTF_8);
    }

    public AdminPrizeMessageJsonConverter(DslJson dslJson) {
        Objects.requireNonNull(dslJson);
    }

    @Override
    public Object read(JsonReader jsonReader) throws IOException, ParsingException {
        // A JSON null value gives a null result rather than an error.
        if (jsonReader.wasNull()) {
            return null;
        }
        if (jsonReader.last() != (byte) 123) {
            throw jsonReader.newParseError("Expecting '{' for object start");
        }
        jsonReader.getNextToken();
        String account = null;
        String nickname = null;
        Integer count = null;
        String name = null;
        String pictureUrl = null;
        Double price = null;
        String type = null;
        // key starts as an empty string, unlike the other fields, so a message parsed without a
        // key property still has a non-null key.
        String key = "";
        // An empty object produces a message whose seven optional fields are null and whose key is
        // the empty string.
        if (jsonReader.last() == (byte) 125) {
            return new AdminPrizeMessage((String) null, (String) null, (Integer) null, (String) null, (String) null, (Double) null, (String) null, key);
        }
        // The first property is handled outside the loop because no separator precedes it; its
        // name hash is taken before getNextToken moves onto the value.
        int hash = jsonReader.fillName();
        // Shared reader for every string property except key, which is read with readString after
        // its own null check.
        JsonReader.ReadObject stringConverter = StringConverter.READER;
        jsonReader.getNextToken();
        switch (hash) {
            case -1925595674:
                // Each recognised case reads the value and then calls getNextToken so last() holds
                // the token after the value, which the loop below examines.
                name = (String) stringConverter.read(jsonReader);
                jsonReader.getNextToken();
                break;
            case -1856256230:
                pictureUrl = (String) stringConverter.read(jsonReader);
                jsonReader.getNextToken();
                break;
            case 189023530:
                // Numbers go through the nullable readers, so a JSON null leaves price or count
                // null instead of failing.
                price = (Double) NumberConverter.NULLABLE_DOUBLE_READER.read(jsonReader);
                jsonReader.getNextToken();
                break;
            case 355814093:
                nickname = (String) stringConverter.read(jsonReader);
                jsonReader.getNextToken();
                break;
            case 693094236:
                account = (String) stringConverter.read(jsonReader);
                jsonReader.getNextToken();
                break;
            case 967958004:
                count = (Integer) NumberConverter.NULLABLE_INT_READER.read(jsonReader);
                jsonReader.getNextToken();
                break;
            case 1361572173:
                type = (String) stringConverter.read(jsonReader);
                jsonReader.getNextToken();
                break;
            case 1746258028:
                // key is the only property whose JSON null raises a parse error.
                if (jsonReader.wasNull()) {
                    throw jsonReader.newParseErrorAt("Property 'key' is not allowed to be null", 0);
                }
                key = jsonReader.readString();
                jsonReader.getNextToken();
                break;
            default:
                // Unknown first property: its value is skipped with no getNextToken afterwards,
                // because the loop reads last() as skip leaves it.
                jsonReader.skip();
                break;
        }
        byte token;
        while (true) {
            // Continue only while the token after a value is 44; each pass handles one more
            // property.
            token = jsonReader.last();
            if (token != 44) {
                break;
            }
            // moves on to the next property and returns the hash of its name
            switch (ServiceUtils.readNextNameHash(jsonReader)) {
                // No getNextToken is needed before reading the value here, since readNextNameHash
                // already leaves the reader on it.
                case -1925595674:
                    // A property seen twice keeps its last value, since each case just reassigns
                    // the local.
                    name = (String) stringConverter.read(jsonReader);
                    break;
                case -1856256230:
                    pictureUrl = (String) stringConverter.read(jsonReader);
                    break;
                case 189023530:
                    price = (Double) NumberConverter.NULLABLE_DOUBLE_READER.read(jsonReader);
                    break;
                case 355814093:
                    nickname = (String) stringConverter.read(jsonReader);
                    break;
                case 693094236:
                    account = (String) stringConverter.read(jsonReader);
                    break;
                case 967958004:
                    count = (Integer) NumberConverter.NULLABLE_INT_READER.read(jsonReader);
                    break;
                case 1361572173:
                    type = (String) stringConverter.read(jsonReader);
                    break;
                case 1746258028:
                    if (jsonReader.wasNull()) {
                        throw jsonReader.newParseErrorAt("Property 'key' is not allowed to be null", 0);
                    }
                    key = jsonReader.readString();
                    break;
                default:
                    // continue bypasses the getNextToken at the bottom, so after skip() the loop
                    // tests last() directly.
                    jsonReader.skip();
                    continue;
            }
            jsonReader.getNextToken();
        }
        // Anything but the closing brace here is a parse error, e.g. two properties with no 44
        // between them end the loop on the second name's token.
        if (token != 125) {
            throw jsonReader.newParseError("Expecting '}' for object end");
        }
        return new AdminPrizeMessage(account, nickname, count, name, pictureUrl, price, type, key);
    }

    @Override
    public void write(JsonWriter jsonWriter, Object obj) {
        AdminPrizeMessage adminPrizeMessage = (AdminPrizeMessage) obj;
        if (adminPrizeMessage == null) {
            jsonWriter.writeNull();
            return;
        }
        // Opening brace, then each property as a prebuilt name constant followed by its value.
        jsonWriter.writeByte((byte) 123);
        jsonWriter.writeAscii(ACCOUNT_FIELD);
        String str = adminPrizeMessage.account;
        // Nullable fields are written as JSON null rather than omitted, so the output carries all
        // eight properties whenever key is non-null.
        if (str == null) {
            jsonWriter.writeNull();
        } else {
            jsonWriter.writeString(str);
        }
        jsonWriter.writeAscii(NICKNAME_FIELD);
        String str2 = adminPrizeMessage.nickname;
        if (str2 == null) {
            jsonWriter.writeNull();
        } else {
            jsonWriter.writeString(str2);
        }
        jsonWriter.writeAscii(COUNT_FIELD);
        Integer num = adminPrizeMessage.count;
        if (num == null) {
            jsonWriter.writeNull();
        } else {
            NumberConverter.serialize(num, jsonWriter);
        }
        jsonWriter.writeAscii(NAME_FIELD);
        String str3 = adminPrizeMessage.name;
        if (str3 == null) {
            jsonWriter.writeNull();
        } else {
            jsonWriter.writeString(str3);
        }
        jsonWriter.writeAscii(PICTURE_URL_FIELD);
        String str4 = adminPrizeMessage.pictureUrl;
        if (str4 == null) {
            jsonWriter.writeNull();
        } else {
            jsonWriter.writeString(str4);
        }
        jsonWriter.writeAscii(PRICE_FIELD);
        Double d = adminPrizeMessage.price;
        if (d == null) {
            jsonWriter.writeNull();
        } else {
            NumberConverter.serialize(d, jsonWriter);
        }
        jsonWriter.writeAscii(TYPE_FIELD);
        String str5 = adminPrizeMessage.type;
        if (str5 == null) {
            jsonWriter.writeNull();
        } else {
            jsonWriter.writeString(str5);
        }
        jsonWriter.writeAscii(KEY_FIELD);
        String str6 = adminPrizeMessage.key;
        // key may not be null on output either: write throws ConfigurationException, matching the
        // parse error read raises for a null key.
        if (str6 == null) {
            throw new ConfigurationException("Property 'key' is not allowed to be null");
        }
        jsonWriter.writeString(str6);
        jsonWriter.writeByte((byte) 125);
    }
}
