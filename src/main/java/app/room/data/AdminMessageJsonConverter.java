package app.room.data;

import com.bradetor.lantaren.library.share.AdminMessage;
import com.bradetor.lantaren.library.share.AdminPrizeMessage;

import java.io.UnsupportedEncodingException;
import java.net.UnknownHostException;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

/**
 * Converter for AdminMessage, whose only property is "list", an array of AdminPrizeMessage items.
 */
public final class AdminMessageJsonConverter implements m9.m_2 {
    /**
     * Written as the opening property, so it has no leading comma.
     */
    public static final byte[] LIST_FIELD = "\"list\":".getBytes(StandardCharsets.UTF_8);
    public final k9.k_2 dslJson;
    /**
     * Looked up from dslJson on first use and cached for later calls; a failed lookup throws and
     * is retried on the next call.
     */
    public k9.x_2 prizeReader;
    public k9.z_2 prizeWriter;

    static {
        "list".getBytes(StandardCharsets.UTF_8);
    }

    public AdminMessageJsonConverter(k9.k_2 dslJson) {
        Objects.requireNonNull(dslJson);
        this.dslJson = dslJson;
    }

    @Override
    public Object read(k9.y_2 jsonReader) throws UnsupportedEncodingException, UnknownHostException, k9.e0_2 {
        // JSON null yields a null message rather than an error.
        if (jsonReader.L()) {
            return null;
        }
        if (jsonReader.e != (byte) 123) {
            throw jsonReader.o("Expecting '{' for object start");
        }
        jsonReader.k();
        // An object with no list property, including an empty object, yields an empty list.
        List prizes = Collections.emptyList();
        if (jsonReader.e == (byte) 125) {
            return new AdminMessage(prizes);
        }
        byte token;
        while (true) {
            // 217798785 identifies the "list" property
            if (jsonReader.g() == 217798785) {
                jsonReader.k();
                if (jsonReader.L()) {
                    throw jsonReader.p(0, "Property 'list' is not allowed to be null");
                }
                if (this.prizeReader == null && (this.prizeReader = this.dslJson.C(AdminPrizeMessage.class)) == null) {
                    throw new androidx.fragment.app.u_2(android.support.v4.media.e_2.m("Unable to find reader for ",
                            AdminPrizeMessage.class,
                            ". Enable runtime conversion by initializing DslJson with new DslJson<>(Settings.basicSetup())"),
                            0);
                }
                prizes = jsonReader.B(this.prizeReader);
                jsonReader.k();
            } else {
                // Any other property's value is skipped unread.
                jsonReader.k();
                jsonReader.H();
            }
            // A comma continues with the next property; anything else must be the closing brace.
            token = jsonReader.e;
            if (token != 44) {
                break;
            }
            jsonReader.k();
        }
        if (token != 125) {
            throw jsonReader.o("Expecting '}' for object end");
        }
        return new AdminMessage(prizes);
    }

    @Override
    public void write(k9.a0_2 jsonWriter, Object obj) {
        AdminMessage adminMessage = (AdminMessage) obj;
        // A null message writes JSON null; a non-null message must have a non-null list.
        if (adminMessage == null) {
            jsonWriter.j();
            return;
        }
        jsonWriter.i((byte) 123);
        jsonWriter.g(LIST_FIELD);
        List list2 = adminMessage.list;
        if (list2 == null) {
            throw new androidx.fragment.app.u_2("Property 'list' is not allowed to be null", 0);
        } else if (this.prizeWriter != null || (this.prizeWriter = this.dslJson.D(AdminPrizeMessage.class)) != null) {
            jsonWriter.d(list2, this.prizeWriter);
            jsonWriter.i((byte) 125);
        } else {
            throw new androidx.fragment.app.u_2(android.support.v4.media.e_2.m("Unable to find writer for ",
                    AdminPrizeMessage.class,
                    ". Enable runtime conversion by initializing DslJson with new DslJson<>(Settings.basicSetup())"),
                    0);
        }
    }
}
