/*
 * Converts Room objects to and from JSON with dsl-json. read handles the first field in its own
 * switch and then loops over comma-led fields. It dispatches on a name hash to one case per
 * property, skips unknown names and builds a Room once the closing brace is reached. write emits
 * all twelve properties in a fixed order with pre-encoded name prefixes, starting with id. Strings
 * go through StringConverter. id, status and size go through NumberConverter, and status and size
 * may be null.
 */
package app.json;

import com.bradetor.lantaren.library.entities.Room;

import java.net.UnknownHostException;
import java.nio.charset.StandardCharsets;
import java.util.Objects;

import app.services.ServiceUtils;
import com.dslplatform.json.JsonReader;
import com.dslplatform.json.JsonWriter;
import com.dslplatform.json.DslJson;
import com.dslplatform.json.NumberConverter;
import com.dslplatform.json.StringConverter;
import java.io.IOException;

public final class RoomJsonAdapter implements JsonReader.ReadObject, JsonWriter.WriteObject {
    /**
     * Only idPrefix lacks a leading comma, so id must stay the first property written, while every
     * later prefix opens with the separator.
     */
    public static final byte[] idPrefix = "\"id\":".getBytes(StandardCharsets.UTF_8), 
    headlineNamePrefix = ",\"headlineName\":".getBytes(StandardCharsets.UTF_8), 
    urlPrefix = ",\"url\":".getBytes(StandardCharsets.UTF_8), 
    numberPrefix = ",\"number\":".getBytes(StandardCharsets.UTF_8), 
    appUserIdPrefix = ",\"appUserId\":".getBytes(StandardCharsets.UTF_8), 
    appUserNicknamePrefix = ",\"appUserNickname\":".getBytes(StandardCharsets.UTF_8), 
    associationIdPrefix = ",\"associationId\":".getBytes(StandardCharsets.UTF_8), 
    associationNamePrefix = ",\"associationName\":".getBytes(StandardCharsets.UTF_8), 
    channelIdPrefix = ",\"channelId\":".getBytes(StandardCharsets.UTF_8), 
    channelDictNamePrefix = ",\"channelDictName\":".getBytes(StandardCharsets.UTF_8), 
    statusPrefix = ",\"status\":".getBytes(StandardCharsets.UTF_8), 
    sizePrefix = ",\"size\":".getBytes(StandardCharsets.UTF_8);

    public RoomJsonAdapter(DslJson dslJson) {
        Objects.requireNonNull(dslJson);
    }

    @Override
    public final Object read(JsonReader reader) throws UnknownHostException, IOException {
        if (reader.wasNull()) return null;
        byte nextToken = reader.last();
        if (nextToken != '{') throw reader.newParseError("Expecting '{' for object start");
        nextToken = reader.getNextToken();
        
        // id is a primitive that defaults to 0 when the field is absent, while every other
        // property defaults to null. Example: {"url":"x"} yields a Room with id 0, url "x" and ten
        // nulls.
        long id = 0L;
        String headlineName = null;
        String url = null;
        String number = null;
        String appUserId = null;
        String appUserNickname = null;
        String associationId = null;
        String associationName = null;
        String channelId = null;
        String channelDictName = null;
        Integer status = null;
        Integer size = null;

        // Returning here on an empty object keeps fillName from reading the closing brace as a
        // field name.
        if (nextToken == '}') return new Room(id, headlineName, url, number, appUserId, appUserNickname, associationId, associationName, channelId, channelDictName, status, size);
        int hash = reader.fillName();
        nextToken = reader.getNextToken();

        // Cases are hashes of the JSON field names.
        switch (hash) {
            // Each case consumes one value and then moves onto the following comma or closing
            // brace, which decides whether the loop below runs.
            case -1677552254: {
                appUserId = StringConverter.READER.read(reader);
                nextToken = reader.getNextToken();
            } break;
            case -1542224375: {
                channelId = StringConverter.READER.read(reader);
                nextToken = reader.getNextToken();
            } break;
            case -1169459217: {
                // NULLABLE_INT_READER maps a JSON null to a null Integer. This lets status and
                // size tell a missing or null value apart from zero.
                status = NumberConverter.NULLABLE_INT_READER.read(reader);
                nextToken = reader.getNextToken();
            } break;
            case -1005913121: {
                channelDictName = StringConverter.READER.read(reader);
                nextToken = reader.getNextToken();
            } break;
            case 299889935: {
                appUserNickname = StringConverter.READER.read(reader);
                nextToken = reader.getNextToken();
            } break;
            case 467038368: {
                number = StringConverter.READER.read(reader);
                nextToken = reader.getNextToken();
            } break;
            case 597743964: {
                size = NumberConverter.NULLABLE_INT_READER.read(reader);
                nextToken = reader.getNextToken();
            } break;
            // The associationName and associationId cases use the same constants as in
            // AssociationJsonAdapter, since both compare against the same field names.
            case 778364343: {
                associationName = StringConverter.READER.read(reader);
                nextToken = reader.getNextToken();
            } break;
            case 848251934: {
                url = StringConverter.READER.read(reader);
                nextToken = reader.getNextToken();
            } break;
            case 926444256: {
                // deserializeLong reads the number directly into the primitive id.
                id = NumberConverter.deserializeLong(reader);
                nextToken = reader.getNextToken();
            } break;
            case 961007281: {
                associationId = StringConverter.READER.read(reader);
                nextToken = reader.getNextToken();
            } break;
            case 1672006466: {
                headlineName = StringConverter.READER.read(reader);
                nextToken = reader.getNextToken();
            } break;
            // Unknown field names are skipped whatever their value type. skip returns the token
            // after the value, so nothing else is read here.
            default: nextToken = reader.skip();
        }

        // Each following field starts with a comma. readNextNameHash consumes the name after it and returns
        // the same hash as fillName. If a field repeats, the last value wins.
        while (nextToken == ',') {
            switch (ServiceUtils.readNextNameHash(reader)) {
                case -1677552254: appUserId = StringConverter.READER.read(reader); break;
                case -1542224375: channelId = StringConverter.READER.read(reader); break;
                case -1169459217: status = NumberConverter.NULLABLE_INT_READER.read(reader); break;
                case -1005913121: channelDictName = StringConverter.READER.read(reader); break;
                case 299889935: appUserNickname = StringConverter.READER.read(reader); break;
                case 467038368: number = StringConverter.READER.read(reader); break;
                case 597743964: size = NumberConverter.NULLABLE_INT_READER.read(reader); break;
                case 778364343: associationName = StringConverter.READER.read(reader); break;
                case 848251934: url = StringConverter.READER.read(reader); break;
                case 926444256: id = NumberConverter.deserializeLong(reader); break;
                case 961007281: associationId = StringConverter.READER.read(reader); break;
                case 1672006466: headlineName = StringConverter.READER.read(reader); break;
                // continue skips the getNextToken at the end of the loop, because skip already
                // left the reader on the next comma or brace.
                default: nextToken = reader.skip(); continue;
            }
            nextToken = reader.getNextToken();
        }

        // Any token other than the closing brace, such as a missing separator between fields,
        // fails the parse.
        if (nextToken != '}') throw reader.newParseError("Expecting '}' for object end");
        return new Room(id, headlineName, url, number, appUserId, appUserNickname, associationId, associationName, channelId, channelDictName, status, size);
    }

    @Override
    public final void write(JsonWriter writer, Object value) {
        // A null value passes the cast and is written as the null literal.
        final Room instance = (Room) value;
        if (instance == null) {
            writer.writeNull();
            return;
        }
        
        writer.writeByte((byte) '{');
        writer.writeAscii(idPrefix);
        // id is always written as a number. A Room read from JSON without an id is therefore
        // written back with id 0.
        NumberConverter.serialize(instance.id, writer);

        writer.writeAscii(headlineNamePrefix);
        final String headlineName = instance.headlineName;
        // Null strings become the null literal, which StringConverter reads back as null, so these
        // properties round-trip unchanged.
        if (headlineName == null) writer.writeNull();
        else writer.writeString(headlineName);

        writer.writeAscii(urlPrefix);
        final String url = instance.url;
        if (url == null) writer.writeNull();
        else writer.writeString(url);

        writer.writeAscii(numberPrefix);
        final String number = instance.number;
        if (number == null) writer.writeNull();
        else writer.writeString(number);

        writer.writeAscii(appUserIdPrefix);
        final String appUserId = instance.appUserId;
        if (appUserId == null) writer.writeNull();
        else writer.writeString(appUserId);

        writer.writeAscii(appUserNicknamePrefix);
        final String appUserNickname = instance.appUserNickname;
        if (appUserNickname == null) writer.writeNull();
        else writer.writeString(appUserNickname);

        writer.writeAscii(associationIdPrefix);
        final String associationId = instance.associationId;
        if (associationId == null) writer.writeNull();
        else writer.writeString(associationId);

        writer.writeAscii(associationNamePrefix);
        final String associationName = instance.associationName;
        if (associationName == null) writer.writeNull();
        else writer.writeString(associationName);

        writer.writeAscii(channelIdPrefix);
        final String channelId = instance.channelId;
        if (channelId == null) writer.writeNull();
        else writer.writeString(channelId);

        writer.writeAscii(channelDictNamePrefix);
        final String channelDictName = instance.channelDictName;
        if (channelDictName == null) writer.writeNull();
        else writer.writeString(channelDictName);

        writer.writeAscii(statusPrefix);
        final Integer status = instance.status;
        // The null check keeps a missing status away from NumberConverter.serialize and writes the
        // null literal instead. read maps that literal back to a null Integer.
        if (status == null) writer.writeNull();
        else NumberConverter.serialize(status, writer);


        writer.writeAscii(sizePrefix);
        final Integer size = instance.size;
        // size follows the same rule as status, so a null size is written as null rather than as a
        // number.
        if (size == null) writer.writeNull();
        else NumberConverter.serialize(size, writer);

        writer.writeByte((byte) '}');
    }
}
