/*
 * Converts ShowRoomVO objects to and from JSON through dsl-json, using three fields: a name, an
 * Integer count and a gift URL. read matches names by hash into three slots and ignores unknown
 * fields. write emits all three keys in a fixed order, writing null for absent values.
 */
package app.json;

import com.bradetor.lantaren.library.entities.ShowRoomVO;

import app.services.ServiceUtils;
import com.dslplatform.json.DslJson;
import com.dslplatform.json.JsonReader;
import com.dslplatform.json.JsonWriter;
import com.dslplatform.json.NumberConverter;
import com.dslplatform.json.ParsingException;
import com.dslplatform.json.StringConverter;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

public final class ShowRoomVoCodec implements JsonReader.ReadObject, JsonWriter.WriteObject {
    /**
     * Only this key lacks a leading comma, because write always emits the name first.
     */
    public final static byte[] nameKey = "\"name\":".getBytes(StandardCharsets.UTF_8);
    public final static byte[] numKey = ",\"num\":".getBytes(StandardCharsets.UTF_8);
    public final static byte[] giftUrlKey = ",\"giftUrl\":".getBytes(StandardCharsets.UTF_8);

    // The bare field names are encoded as well; the results are not kept.
    static {
        "name".getBytes(StandardCharsets.UTF_8);
        "num".getBytes(StandardCharsets.UTF_8);
        "giftUrl".getBytes(StandardCharsets.UTF_8);
    }

    public ShowRoomVoCodec(DslJson ignored) {
    }

    @Override
    public final Object read(JsonReader reader) throws IOException, ParsingException {
        if (reader.wasNull()) {
            return null;
        }
        if (reader.last() != '{') {
            throw reader.newParseError("Expecting '{' for object start");
        }
        reader.getNextToken();
        Integer p0 = null;
        String p1 = null;
        String p2 = null;
        // An empty object yields a value with all three fields null.
        if (reader.last() == '}') {
            return new ShowRoomVO(p0, p1, p2);
        }
        // Field names are matched by their hash
        int hash = reader.fillName();
        JsonReader.ReadObject stringReader = StringConverter.READER;
        reader.getNextToken();
        switch (hash) {
            case -1925595674:
                p1 = (String) stringReader.read(reader);
                reader.getNextToken();
                break;
            case 358130760:
                p2 = (String) stringReader.read(reader);
                reader.getNextToken();
                break;
            case 242376115:
                // The Integer slot is p0, the first constructor argument. write, however, emits
                // this field second, after the name.
                p0 = (Integer) NumberConverter.NULLABLE_INT_READER.read(reader);
                reader.getNextToken();
                break;
            default:
                // This default has no break, but it is the last branch, so control simply leaves
                // the switch.
                reader.skip();
        }
        // Each pass consumes one comma-led pair. A repeated name overwrites the earlier value.
        while(reader.last() == ',') {
            hash = ServiceUtils.readNextNameHash(reader);
            switch (hash) {
                case -1925595674:
                    p1 = (String) stringReader.read(reader);
                    reader.getNextToken();
                    break;
                case 358130760:
                    p2 = (String) stringReader.read(reader);
                    reader.getNextToken();
                    break;
                case 242376115:
                    p0 = (Integer) NumberConverter.NULLABLE_INT_READER.read(reader);
                    reader.getNextToken();
                    break;
                default:
                    reader.skip();
            }
        }
        // Any stop token other than '}' is reported as a parse error.
        if (reader.last() != '}') {
            throw reader.newParseError("Expecting '}' for object end");
        }
        // The arguments are passed by position in slot order p0, p1, p2, which is not the order of
        // the JSON output.
        return new ShowRoomVO(p0, p1, p2);
    }

    @Override
    public final void write(JsonWriter writer, Object value) {
        // Casting null succeeds, so the null check below is reached. A value of another type
        // throws ClassCastException.
        ShowRoomVO obj = (ShowRoomVO) value;
        if (obj == null) {
            writer.writeNull();
            return;
        }
        // Output is always {"name":...,"num":...,"giftUrl":...}. For example, an object with only
        // num 2 gives {"name":null,"num":2,"giftUrl":null}.
        writer.writeByte((byte) '{');
        writer.writeAscii(nameKey);
        String name = obj.name;
        if (name == null) {
            writer.writeNull();
        }
        else {
            writer.writeString(name);
        }
        writer.writeAscii(numKey);
        Integer num = obj.num;
        if (num == null) {
            writer.writeNull();
        }
        else {
            NumberConverter.serialize(num, writer);
        }
        writer.writeAscii(giftUrlKey);
        String giftUrl = obj.giftUrl;
        if (giftUrl == null) {
            writer.writeNull();
        }
        else {
            writer.writeString(giftUrl);
        }
        // The closing brace is always written after the three keys, so the object is complete even
        // when every field is null.
        writer.writeByte((byte) '}');
    }
}
