package app.json;

import com.bradetor.lantaren.library.entities.VersionInfo;

import java.nio.charset.StandardCharsets;
import java.util.Objects;

import app.login.JsonUtils;
import convert.StringConverters;
import k9.a0_2;
import k9.e0_2;
import k9.j0_2;
import k9.k_2;
import k9.y_2;
import m9.m_2;
import parse.ObjectParsing;

/**
 * Converts VersionInfo to and from JSON. isUpdate and isForce are primitive booleans, so they are
 * never null.
 */
public final class VersionInfoJsonConverter
        implements m_2 {

    /**
     * dslJson is checked for null but not kept.
     */
    public VersionInfoJsonConverter(k_2 dslJson) {
        Objects.requireNonNull(dslJson);
    }

    /**
     * This key starts with a comma because version is written third, after the two boolean keys.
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

    @Override
    public final Object read(y_2 reader) throws e0_2 {
        // A JSON null gives a null result.
        if (reader.L()) {
            return null;
        }
        if (reader.e != 123) {
            throw reader.o("Expecting '{' for object start");
        }
        reader.k();

        // If a flag is missing from the input, it reads as false.
        boolean isUpdate = false;
        boolean isForce = false;
        String description = null;
        String releaseDate = null;
        String downloadUrl = null;
        String version = null;

        // An empty object gives false for both flags and null for all strings.
        if (reader.e == 125) {
            return new VersionInfo(false, false, null, null, null, null);
        }
        int i = reader.g();
        j0_2 stringReader;
        reader.k();
        // The cases are hashes of the property names, matched again in the loop below.
        switch (i) {
            case -561615548:
                isUpdate = JsonUtils.readBoolean(reader);
                reader.k();
                break;
            case -543957078:
                stringReader = StringConverters.reader;
                downloadUrl = (String) stringReader.read(reader);
                reader.k();
                break;
            case -429203126:
                stringReader = StringConverters.reader;
                releaseDate = (String) stringReader.read(reader);
                reader.k();
                break;
            case 273932852:
                isForce = JsonUtils.readBoolean(reader);
                reader.k();
                break;
            case 879704937:
                stringReader = StringConverters.reader;
                description = (String) stringReader.read(reader);
                reader.k();
                break;
            case 1181855383:
                stringReader = StringConverters.reader;
                version = (String) stringReader.read(reader);
                reader.k();
                break;
            // Unknown properties are skipped.
            default:
                reader.H();
        }
        // 44 is ','. Repeated keys keep their last value.
        while (reader.e == 44) {
            int keyHash = ObjectParsing.nextPropertyHash(reader);
            switch (keyHash) {
                case -561615548:
                    isUpdate = JsonUtils.readBoolean(reader);
                    reader.k();
                    break;
                case -543957078:
                    stringReader = StringConverters.reader;
                    downloadUrl = (String) stringReader.read(reader);
                    reader.k();
                    break;
                case -429203126:
                    stringReader = StringConverters.reader;
                    releaseDate = (String) stringReader.read(reader);
                    reader.k();
                    break;
                case 273932852:
                    isForce = JsonUtils.readBoolean(reader);
                    reader.k();
                    break;
                case 879704937:
                    stringReader = StringConverters.reader;
                    description = (String) stringReader.read(reader);
                    reader.k();
                    break;
                case 1181855383:
                    stringReader = StringConverters.reader;
                    version = (String) stringReader.read(reader);
                    reader.k();
                    break;
                default:
                    reader.H();
            }
        }
        // The object must close with '}'.
        if (reader.e != 125) {
            throw reader.o("Expecting '}' for object end");
        }
        // The constructor takes version third, even though it is declared after description in the
        // locals. Keep this argument order.
        return new VersionInfo(
                isUpdate,
                isForce,
                version,
                description,
                releaseDate,
                downloadUrl
        );
    }

    @Override
    public final void write(a0_2 writer, Object value) {
        VersionInfo versionInfo = (VersionInfo) value;
        if (versionInfo == null) {
            writer.j();
            return;
        }
        writer.i((byte) 123);

        // This is the only key without a leading comma, so isUpdate must stay the first field
        // written.
        writer.g(isUpdateKey);
        JsonUtils.writeBoolean(writer, versionInfo.isUpdate);

        writer.g(isForceKey);
        JsonUtils.writeBoolean(writer, versionInfo.isForce);

        writer.g(versionKey);
        String version = versionInfo.version;
        if (version == null) {
            writer.j();
        } else {
            writer.m(version);
        }

        writer.g(descriptionKey);
        String description = versionInfo.description;
        if (description == null) {
            writer.j();
        } else {
            writer.m(description);
        }

        writer.g(releaseDateKey);
        String releaseDate = versionInfo.releaseDate;
        if (releaseDate == null) {
            writer.j();
        } else {
            writer.m(releaseDate);
        }

        writer.g(downloadUrlKey);
        String downloadUrl = versionInfo.downloadUrl;
        if (downloadUrl == null) {
            writer.j();
        } else {
            writer.m(downloadUrl);
        }
        writer.i((byte) 125);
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
