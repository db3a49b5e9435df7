/*
 * Reads and writes RTM$Prize as JSON for DSL-JSON: three string fields plus a gameList of
 * PrizeItem. Unlike the string fields, gameList is never null in either direction. It defaults to
 * an empty list when absent, and a JSON null or null field throws. Elements are converted by
 * whatever PrizeItem reader or writer the kept DslJson supplies, looked up on first use and cached
 * in this converter.
 */
package app.room.data;

import com.bradetor.lantaren.library.share.PrizeItem;
import com.bradetor.lantaren.library.share.RTM$Prize;

import com.dslplatform.json.ConfigurationException;
import com.dslplatform.json.DslJson;
import com.dslplatform.json.JsonReader;
import com.dslplatform.json.JsonWriter;
import com.dslplatform.json.ParsingException;
import com.dslplatform.json.StringConverter;
import app.services.ServiceUtils;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.List;

public final class RtmPrizeJsonConverter implements JsonReader.ReadObject, JsonWriter.WriteObject {

    /**
     * Each array holds a quoted key and its colon, and all but accountKey also start with a comma,
     * so write must emit the keys in exactly this order.
     */
    public static final byte[] accountKey = "\"account\":".getBytes(StandardCharsets.UTF_8);
    public static final byte[] nicknameKey = ",\"nickname\":".getBytes(StandardCharsets.UTF_8);
    public static final byte[] typeKey = ",\"type\":".getBytes(StandardCharsets.UTF_8);
    public static final byte[] gameListKey = ",\"gameList\":".getBytes(StandardCharsets.UTF_8);

    static {
        "account".getBytes(StandardCharsets.UTF_8);
        "nickname".getBytes(StandardCharsets.UTF_8);
        "type".getBytes(StandardCharsets.UTF_8);
        "gameList".getBytes(StandardCharsets.UTF_8);
    }

    public RtmPrizeJsonConverter(final DslJson json) {
        if (json == null) throw new NullPointerException();
        // The instance is kept only to look up the PrizeItem reader and writer later.
        this.dslJson = json;
    }

    /**
     * Both fields start null and are filled on first use. After a failed lookup they stay null, so
     * the next call tries again.
     */
    public JsonWriter.WriteObject writerForGameList;
    public JsonReader.ReadObject readerForGameList;
    public final DslJson dslJson;

    /**
     * Returns the cached PrizeItem reader, fetching it from dslJson on first call; if none is
     * registered, it throws ConfigurationException.
     */
    public final JsonReader.ReadObject getReaderForGameList() {
        if (readerForGameList == null) {
            readerForGameList = dslJson.tryFindReader(PrizeItem.class);
            if (readerForGameList == null) {
                throw new ConfigurationException("Unable to find reader for " + PrizeItem.class + ". Enable runtime conversion by initializing DslJson with new DslJson<>(Settings.basicSetup())");
            }
        }
        return readerForGameList;
    }

    @Override
    public final Object read(final JsonReader reader) throws IOException, ParsingException {
        if (reader.wasNull()) return null;
        if (reader.last() != '{') throw reader.newParseError("Expecting '{' for object start");
        reader.getNextToken();
        // This empty list is both the result for {} and the value kept when no gameList key
        // appears.
        List gameList = Collections.emptyList();
        if (reader.last() == '}') return new RTM$Prize(null, null, null, gameList);
        String account = null;
        String nickname = null;
        String type = null;
        byte nextToken;

        // The first key has no leading comma, so it is dispatched here. Each branch advances so
        // the loop below starts on a comma or the closing brace.
        int nameHash = reader.fillName();
        JsonReader.ReadObject stringReader = StringConverter.READER;
        reader.getNextToken();
        switch (nameHash) {
            case 693094236: //account
                account = (String) stringReader.read(reader);
                reader.getNextToken();
                break;
            case 355814093: //nickname
                nickname = (String) stringReader.read(reader);
                reader.getNextToken();
                break;
            case 1361572173: //type
                type = (String) stringReader.read(reader);
                reader.getNextToken();
                break;
            case 1473956143: //gameList
                // "gameList":null raises a parse error instead of keeping the empty default.
                if (reader.wasNull()) {
                    throw reader.newParseErrorAt("Property 'gameList' is not allowed to be null", 0);
                }
                // Each array element is read by the PrizeItem reader, which is resolved on first
                // need, so an object without gameList never needs one.
                gameList = reader.readCollection(getReaderForGameList());
                reader.getNextToken();
                break;
            default:
                reader.skip();
                break;
        }

        // Later keys follow commas, and a repeated key overwrites the earlier value.
        while ((nextToken = reader.last()) == ',') {
            switch (ServiceUtils.readNextNameHash(reader)) {
                case 693094236: //account
                    account = (String) stringReader.read(reader);
                    break;
                case 355814093: //nickname
                    nickname = (String) stringReader.read(reader);
                    break;
                case 1361572173: //type
                    type = (String) stringReader.read(reader);
                    break;
                case 1473956143: //gameList
                    if (reader.wasNull()) {
                        throw reader.newParseErrorAt("Property 'gameList' is not allowed to be null", 0);
                    }
                    gameList = reader.readCollection(getReaderForGameList());
                    break;
                // continue bypasses getNextToken because skip already leaves the reader on the
                // next token.
                default:
                    reader.skip();
                    continue;
            }
            reader.getNextToken();
        }

        // Anything other than a closing brace after the last value is a parse error.
        if (nextToken != '}')
            throw reader.newParseError("Expecting '}' for object end");
        return new RTM$Prize(account, nickname, type, gameList);
    }

    @Override
    public final void write(final JsonWriter writer, final Object instance) {
        RTM$Prize value = (RTM$Prize) instance;
        // A null prize is written as JSON null.
        if (value == null) {
            writer.writeNull();
            return;
        }
        writer.writeByte((byte) '{');
        writer.writeAscii(RtmPrizeJsonConverter.accountKey);
        if (value.account == null) {
            writer.writeNull();
        } else {
            writer.writeString(value.account);
        }
        writer.writeAscii(RtmPrizeJsonConverter.nicknameKey);
        if (value.nickname == null) {
            writer.writeNull();
        } else {
            writer.writeString(value.nickname);
        }
        writer.writeAscii(RtmPrizeJsonConverter.typeKey);
        if (value.type == null) {
            writer.writeNull();
        } else {
            writer.writeString(value.type);
        }
        writer.writeAscii(RtmPrizeJsonConverter.gameListKey);
        // At this point the object and its gameList key are already written, so a null list throws
        // with a partial object left in the writer.
        if (value.gameList == null)
            throw new ConfigurationException("Property 'gameList' is not allowed to be null");
        // The PrizeItem writer is fetched once and cached like the reader, and it throws if
        // DslJson has none.
        if (writerForGameList == null) {
            writerForGameList = dslJson.tryFindWriter(PrizeItem.class);
            if (writerForGameList == null) {
                throw new ConfigurationException("Unable to find writer for " + PrizeItem.class + ". Enable runtime conversion by initializing DslJson with new DslJson<>(Settings.basicSetup())");
            }
        }
        // Writes the list as a JSON array, converting each element with the cached PrizeItem
        // writer, then closes the object.
        writer.serialize(value.gameList, writerForGameList);
        writer.writeByte((byte) '}');
    }
}
