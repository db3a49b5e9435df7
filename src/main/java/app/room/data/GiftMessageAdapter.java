package app.room.data;

import com.bradetor.lantaren.library.share.MessageData$Gift;
import jsonparse.FieldNames;

import java.net.UnknownHostException;
import java.nio.charset.StandardCharsets;

/**
 * Writes and reads MessageData$Gift; the six keys are always written in a fixed order.
 */
public final class GiftMessageAdapter implements m9.m_2 {

    public GiftMessageAdapter(final k9.k_2 dslJson) {
    }

    public static final byte[] GIFT_PROPS_ID_KEY = "\"giftPropsId\":".getBytes(StandardCharsets.UTF_8);

    public static final byte[] NAME_KEY = ",\"name\":".getBytes(StandardCharsets.UTF_8);

    public static final byte[] IMAGE_URL_KEY = ",\"imageUrl\":".getBytes(StandardCharsets.UTF_8);

    public static final byte[] GIF_IMAGE_URL_KEY = ",\"gifImageUrl\":".getBytes(StandardCharsets.UTF_8);

    public static final byte[] NUM_KEY = ",\"num\":".getBytes(StandardCharsets.UTF_8);

    public static final byte[] RECEIVER_NAME_KEY = ",\"receiverName\":".getBytes(StandardCharsets.UTF_8);

    @Override
    public void write(final k9.a0_2 writer, final Object value) {
        if (value == null) {
            writer.j();
            return;
        }
        MessageData$Gift instance = (MessageData$Gift) value;
        writer.i((byte) '{');
        writer.g(GIFT_PROPS_ID_KEY);
        // giftPropsId is a primitive long, so it has no null case.
        k9.b0_2.F(instance.giftPropsId, writer);

        writer.g(NAME_KEY);
        if (instance.name == null) writer.j();
        else writer.m(instance.name);

        writer.g(IMAGE_URL_KEY);
        if (instance.imageUrl == null) writer.j();
        else writer.m(instance.imageUrl);

        writer.g(GIF_IMAGE_URL_KEY);
        if (instance.gifImageUrl == null) writer.j();
        else writer.m(instance.gifImageUrl);

        writer.g(NUM_KEY);
        // num is a boxed Integer and may be written as null.
        if (instance.num == null) writer.j();
        else k9.b0_2.E(instance.num, writer);

        writer.g(RECEIVER_NAME_KEY);
        if (instance.receiverName == null) writer.j();
        else writer.m(instance.receiverName);

        writer.i((byte) '}');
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
    public Object read(final k9.y_2 reader) throws UnknownHostException, k9.e0_2 {
        // A JSON null reads back as null.
        if (reader.L()) return null;
        if (reader.e != '{') throw reader.o("Expecting '{' for object start");
        reader.k();
        // Missing keys keep these defaults: zero for giftPropsId and null for the rest.
        long _giftPropsId = 0L;
        String _name = null;
        String _imageUrl = null;
        String _gifImageUrl = null;
        Integer _num = null;
        String _receiverName = null;
        // An empty object yields the same defaults.
        if (reader.e == '}')
            return new MessageData$Gift(0L, null, null, null, null, null);
        // fields are matched by the hash of their name
        int nameHash = reader.g();
        k9.j0_2 stringReader = a2.o_2.c;
        reader.k();
        // The first key has no leading comma, so it is matched before the loop.
        switch (nameHash) {
            case -1925595674: // name
                _name = (String) stringReader.read(reader);
                reader.k();
                break;
            case -904349485: // receiverName
                _receiverName = (String) stringReader.read(reader);
                reader.k();
                break;
            case -443040793: // gifImageUrl
                _gifImageUrl = (String) stringReader.read(reader);
                reader.k();
                break;
            case -310508957: // imageUrl
                _imageUrl = (String) stringReader.read(reader);
                reader.k();
                break;
            case 110168462: // giftPropsId
                // A null value for giftPropsId is handled by the long reader, since the field
                // cannot hold null.
                _giftPropsId = k9.b0_2.g(reader);
                reader.k();
                break;
            case 242376115: // num
                // num is read through the boxed Integer reader, so JSON null stays null.
                _num = (Integer) k9.b0_2.v.read(reader);
                reader.k();
                break;
            default:
                reader.H();
                break;
        }
        // Later keys follow a comma; a repeated key overwrites the earlier value and unknown keys
        // are skipped.
        while (reader.e == ',') {
            switch (FieldNames.nextNameHash(reader)) {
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
                    _giftPropsId = k9.b0_2.g(reader);
                    break;
                case 242376115:
                    _num = (Integer) k9.b0_2.v.read(reader);
                    break;
                default:
                    reader.H();
                    // Skipping an unknown value leaves the reader on the next separator, so the
                    // extra advance is bypassed.
                    continue;
            }
            reader.k();
        }
        // Anything other than a closing brace after the last field is rejected.
        if (reader.e != '}') throw reader.o("Expecting '}' for object end");
        return new MessageData$Gift(_giftPropsId, _name, _imageUrl, _gifImageUrl, _num, _receiverName);
    }
}
