/*
 * DSL-JSON reader and writer for MessageData$Gift, which has a giftPropsId number, a nullable num
 * and four strings: name, imageUrl, gifImageUrl and receiverName. write emits all six keys in a
 * fixed order. The string fields and num are written as null when absent, while giftPropsId is
 * always written as a number. read matches keys by name hash in any order, ignores unknown keys
 * and lets a repeated key keep its last value. Missing keys get defaults: 0 for giftPropsId and
 * null for everything else.
 */
package app.room.data;

import com.bradetor.lantaren.library.share.MessageData$Gift;
import app.services.ServiceUtils;
import com.dslplatform.json.DslJson;
import com.dslplatform.json.JsonReader;
import com.dslplatform.json.JsonWriter;
import com.dslplatform.json.NumberConverter;
import com.dslplatform.json.ParsingException;
import com.dslplatform.json.StringConverter;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

public final class GiftMessageAdapter implements JsonReader.ReadObject, JsonWriter.WriteObject {

    public GiftMessageAdapter(final DslJson dslJson) {
    }

    public static final byte[] GIFT_PROPS_ID_KEY = "\"giftPropsId\":".getBytes(StandardCharsets.UTF_8);

    public static final byte[] NAME_KEY = ",\"name\":".getBytes(StandardCharsets.UTF_8);

    public static final byte[] IMAGE_URL_KEY = ",\"imageUrl\":".getBytes(StandardCharsets.UTF_8);

    public static final byte[] GIF_IMAGE_URL_KEY = ",\"gifImageUrl\":".getBytes(StandardCharsets.UTF_8);

    public static final byte[] NUM_KEY = ",\"num\":".getBytes(StandardCharsets.UTF_8);

    public static final byte[] RECEIVER_NAME_KEY = ",\"receiverName\":".getBytes(StandardCharsets.UTF_8);

    @Override
    public void write(final JsonWriter writer, final Object value) {
        if (value == null) {
            writer.writeNull();
            return;
        }
        MessageData$Gift instance = (MessageData$Gift) value;
        writer.writeByte((byte) '{');
        writer.writeAscii(GIFT_PROPS_ID_KEY);
        // Unlike num below, giftPropsId has no null check before it is serialized.
        NumberConverter.serialize(instance.giftPropsId, writer);

        writer.writeAscii(NAME_KEY);
        if (instance.name == null) writer.writeNull();
        else writer.writeString(instance.name);

        writer.writeAscii(IMAGE_URL_KEY);
        if (instance.imageUrl == null) writer.writeNull();
        else writer.writeString(instance.imageUrl);

        writer.writeAscii(GIF_IMAGE_URL_KEY);
        if (instance.gifImageUrl == null) writer.writeNull();
        else writer.writeString(instance.gifImageUrl);

        writer.writeAscii(NUM_KEY);
        if (instance.num == null) writer.writeNull();
        else NumberConverter.serialize(instance.num, writer);

        writer.writeAscii(RECEIVER_NAME_KEY);
        if (instance.receiverName == null) writer.writeNull();
        else writer.writeString(instance.receiverName);

        writer.writeByte((byte) '}');
    }

    static {
        "giftPropsId".getBytes(StandardCharsets.UTF_8);
        "name".getBytes(StandardCharsets.UTF_8);
        "imageUrl".getBytes(StandardCharsets.UTF_8);
        "gifImageUrl".getBytes(StandardCharsets.UTF_8);
        "num".getBytes(StandardCharsets.UTF_8);
        "receiverName".getBytes(StandardCharsets.UTF_8);
    }

    @Override
    public Object read(final JsonReader reader) throws IOException, ParsingException {
        if (reader.wasNull()) return null;
        if (reader.last() != '{') throw reader.newParseError("Expecting '{' for object start");
        reader.getNextToken();
        // These defaults reach the constructor for any key the JSON leaves out; for example,
        // {"name":"rose","num":3} gives giftPropsId 0, num 3 and the other three strings null.
        long _giftPropsId = 0L;
        String _name = null;
        String _imageUrl = null;
        String _gifImageUrl = null;
        Integer _num = null;
        String _receiverName = null;
        // {} short-circuits to the same all-default gift.
        if (reader.last() == '}')
            return new MessageData$Gift(0L, null, null, null, null, null);
        // fields are matched by the hash of their name
        int nameHash = reader.fillName();
        JsonReader.ReadObject stringReader = StringConverter.READER;
        reader.getNextToken();
        // The first key follows '{' directly, so it is matched outside the loop; each case reads
        // its value and then steps to the ',' or '}' after it.
        switch (nameHash) {
            case -1925595674: // name
                _name = (String) stringReader.read(reader);
                reader.getNextToken();
                break;
            case -904349485: // receiverName
                _receiverName = (String) stringReader.read(reader);
                reader.getNextToken();
                break;
            case -443040793: // gifImageUrl
                _gifImageUrl = (String) stringReader.read(reader);
                reader.getNextToken();
                break;
            case -310508957: // imageUrl
                _imageUrl = (String) stringReader.read(reader);
                reader.getNextToken();
                break;
            case 110168462: // giftPropsId
                _giftPropsId = NumberConverter.deserializeLong(reader);
                reader.getNextToken();
                break;
            case 242376115: // num
                // num uses the nullable int reader and is held as an Integer, while giftPropsId is
                // read with deserializeLong into a local long.
                _num = (Integer) NumberConverter.NULLABLE_INT_READER.read(reader);
                reader.getNextToken();
                break;
            default:
                // For an unknown first key, skip advances past its value onto the next ',' or '}'.
                reader.skip();
                break;
        }
        while (reader.last() == ',') {
            // Later pairs each begin at ','; readNextNameHash gives the key's hash, and the value
            // is read right after it through the same readers as the first key.
            switch (ServiceUtils.readNextNameHash(reader)) {
                case -1925595674:
                    _name = (String) stringReader.read(reader);
                    break;
                case -904349485:
                    _receiverName = (String) stringReader.read(reader);
                    break;
                case -443040793:
                    _gifImageUrl = (String) stringReader.read(reader);
                    break;
                case -310508957:
                    _imageUrl = (String) stringReader.read(reader);
                    break;
                case 110168462:
                    _giftPropsId = NumberConverter.deserializeLong(reader);
                    break;
                case 242376115:
                    _num = (Integer) NumberConverter.NULLABLE_INT_READER.read(reader);
                    break;
                default:
                    reader.skip();
                    // continue bypasses the shared getNextToken because skip has already advanced.
                    continue;
            }
            reader.getNextToken();
        }
        // A '}' must close the object; any other token here, such as two pairs with no comma
        // between them, raises a parse error.
        if (reader.last() != '}') throw reader.newParseError("Expecting '}' for object end");
        // The argument order follows the written key order, not the order of the switch cases.
        return new MessageData$Gift(_giftPropsId, _name, _imageUrl, _gifImageUrl, _num, _receiverName);
    }
}
