/*
 * Converts VersionInfo objects to and from JSON for DslJson. read fills two booleans and four
 * strings from one JSON object in any key order, skipping unknown keys, and write emits all six
 * properties in a fixed order. The flags are read into primitive booleans, so a missing key reads
 * as false. The four strings may be null on both sides.
 */
package app.json;

import com.dslplatform.json.StringConverter;

import com.dslplatform.json.BoolConverter;

import com.bradetor.lantaren.library.entities.VersionInfo;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Objects;

import app.services.ServiceUtils;
import com.dslplatform.json.DslJson;
import com.dslplatform.json.JsonReader;
import com.dslplatform.json.JsonWriter;

/**
 * Holds no state, so all of its behaviour lives in read and write.
 */
public final class VersionInfoJsonConverter
        implements JsonReader.ReadObject, JsonWriter.WriteObject {

    /**
     * The DslJson instance is only null-checked and not stored, as no nested converter is needed.
     */
    public VersionInfoJsonConverter(DslJson dslJson) {
        Objects.requireNonNull(dslJson);
    }

    /**
     * Starts with a comma because version is written after isUpdate and isForce. Only isUpdateKey,
     * declared below, lacks a comma.
     */
    public static final byte[] versionKey = ",\"version\":".getBytes(StandardCharsets.UTF_8);

    // Unquoted property names; the encoded values are not kept.
    static {
        "isUpdate".getBytes(StandardCharsets.UTF_8);
        "isForce".getBytes(StandardCharsets.UTF_8);
        "version".getBytes(StandardCharsets.UTF_8);
        "description".getBytes(StandardCharsets.UTF_8);
        "releaseDate".getBytes(StandardCharsets.UTF_8);
        "downloadUrl".getBytes(StandardCharsets.UTF_8);
    }

    /**
     * Parses one JSON object into a VersionInfo, or returns null for JSON null.
     */
    @Override
    public final Object read(JsonReader reader) throws IOException {
        if (reader.wasNull()) {
            return null;
        }
        if (reader.last() != 123) {
            throw reader.newParseError("Expecting '{' for object start");
        }
        reader.getNextToken();

        // The flags default to false, so {} and an object without these keys give the same flags.
        boolean isUpdate = false;
        boolean isForce = false;
        String description = null;
        String releaseDate = null;
        String downloadUrl = null;
        String version = null;

        // For {} the result has both flags false and all strings null.
        if (reader.last() == 125) {
            return new VersionInfo(false, false, null, null, null, null);
        }
        // The first name has no comma before it, so it is matched here. fillName returns the int
        // compared with the case labels, and getNextToken moves onto the value.
        int i = reader.fillName();
        JsonReader.ReadObject stringReader;
        reader.getNextToken();
        switch (i) {
            case -561615548:
                // BoolConverter.deserialize reads a JSON true or false into a primitive boolean;
                // getNextToken then steps to the following ',' or '}'.
                isUpdate = BoolConverter.deserialize(reader);
                reader.getNextToken();
                break;
            case -543957078:
                stringReader = StringConverter.READER;
                downloadUrl = (String) stringReader.read(reader);
                reader.getNextToken();
                break;
            case -429203126:
                stringReader = StringConverter.READER;
                releaseDate = (String) stringReader.read(reader);
                reader.getNextToken();
                break;
            case 273932852:
                isForce = BoolConverter.deserialize(reader);
                reader.getNextToken();
                break;
            case 879704937:
                stringReader = StringConverter.READER;
                description = (String) stringReader.read(reader);
                reader.getNextToken();
                break;
            case 1181855383:
                stringReader = StringConverter.READER;
                version = (String) stringReader.read(reader);
                reader.getNextToken();
                break;
            // skip passes an unknown value and advances by itself, so no getNextToken follows.
            default:
                reader.skip();
        }
        // Byte 44 is ','. Each pass handles one more pair, and a repeated key keeps its last
        // value; for example, {"isForce":true,"isForce":false} leaves isForce false.
        while (reader.last() == 44) {
            // Uses the same labels as the first switch, so it must yield fillName's int for the
            // same name and leave the reader on the value.
            int keyHash = ServiceUtils.readNextNameHash(reader);
            switch (keyHash) {
                case -561615548:
                    isUpdate = BoolConverter.deserialize(reader);
                    reader.getNextToken();
                    break;
                case -543957078:
                    stringReader = StringConverter.READER;
                    downloadUrl = (String) stringReader.read(reader);
                    reader.getNextToken();
                    break;
                case -429203126:
                    stringReader = StringConverter.READER;
                    releaseDate = (String) stringReader.read(reader);
                    reader.getNextToken();
                    break;
                case 273932852:
                    isForce = BoolConverter.deserialize(reader);
                    reader.getNextToken();
                    break;
                case 879704937:
                    stringReader = StringConverter.READER;
                    description = (String) stringReader.read(reader);
                    reader.getNextToken();
                    break;
                case 1181855383:
                    stringReader = StringConverter.READER;
                    version = (String) stringReader.read(reader);
                    reader.getNextToken();
                    break;
                default:
                    reader.skip();
            }
        }
        // Only '}' may follow the last pair; any other token fails here.
        if (reader.last() != 125) {
            throw reader.newParseError("Expecting '}' for object end");
        }
        // version is passed third, after the two flags, although it was declared last among the
        // locals.
        return new VersionInfo(
                isUpdate,
                isForce,
                version,
                description,
                releaseDate,
                downloadUrl
        );
    }

    /**
     * Writes a VersionInfo as one JSON object with isUpdate, isForce, version, description,
     * releaseDate and downloadUrl in that order, or JSON null for a null value.
     */
    @Override
    public final void write(JsonWriter writer, Object value) {
        VersionInfo versionInfo = (VersionInfo) value;
        if (versionInfo == null) {
            writer.writeNull();
            return;
        }
        writer.writeByte((byte) 123);

        // isUpdateKey has no leading comma, so it must stay the first key written.
        writer.writeAscii(isUpdateKey);
        // BoolConverter writes a bare true or false with no quotes.
        BoolConverter.serialize(versionInfo.isUpdate, writer);

        writer.writeAscii(isForceKey);
        BoolConverter.serialize(versionInfo.isForce, writer);

        writer.writeAscii(versionKey);
        String version = versionInfo.version;
        // A null string is written as JSON null so that every key is present; for example, a
        // missing version gives ,"version":null.
        if (version == null) {
            writer.writeNull();
        } else {
            writer.writeString(version);
        }

        writer.writeAscii(descriptionKey);
        String description = versionInfo.description;
        if (description == null) {
            writer.writeNull();
        } else {
            writer.writeString(description);
        }

        writer.writeAscii(releaseDateKey);
        String releaseDate = versionInfo.releaseDate;
        if (releaseDate == null) {
            writer.writeNull();
        } else {
            writer.writeString(releaseDate);
        }

        writer.writeAscii(downloadUrlKey);
        String downloadUrl = versionInfo.downloadUrl;
        if (downloadUrl == null) {
            writer.writeNull();
        } else {
            writer.writeString(downloadUrl);
        }
        writer.writeByte((byte) 125);
    }

    /**
     * 是否需要更新
     */
    public static final byte[] isUpdateKey = "\"isUpdate\":".getBytes(StandardCharsets.UTF_8);

    /**
     * 是否需要强制更新
     */
    public static final byte[] isForceKey = ",\"isForce\":".getBytes(StandardCharsets.UTF_8);

    /**
     * 版本更新描述
     */
    public static final byte[] descriptionKey = ",\"description\":".getBytes(StandardCharsets.UTF_8);
    /**
     * 版本发布日期
     */
    public static final byte[] releaseDateKey = ",\"releaseDate\":".getBytes(StandardCharsets.UTF_8);
    /**
     * 版本下载链接
     */
    public static final byte[] downloadUrlKey = ",\"downloadUrl\":".getBytes(StandardCharsets.UTF_8);
}
