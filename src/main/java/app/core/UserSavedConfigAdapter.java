package app.core;

import com.bradetor.lantaren.library.base.UserSavedConfig;

import java.io.UnsupportedEncodingException;
import java.net.UnknownHostException;
import java.nio.charset.StandardCharsets;
import java.util.List;

public final class UserSavedConfigAdapter implements m9.m_2 {
    public static final byte[] urlListKey;
    public static final byte[] checkedKey;
    static {
        urlListKey = "\"urlList\":".getBytes(StandardCharsets.UTF_8);
        "urlList".getBytes(StandardCharsets.UTF_8);
        checkedKey = ",\"checked\":".getBytes(StandardCharsets.UTF_8);
        "checked".getBytes(StandardCharsets.UTF_8);
    }
    public UserSavedConfigAdapter(k9.k_2 dslJson) {
        dslJson.getClass();
    }

    @Override
    public final Object read(k9.y_2 jsonReader) throws UnsupportedEncodingException, UnknownHostException, k9.e0_2 {
        if (jsonReader.L()) {
            return null;
        } else {
            List urlList = null;
            Integer checked = null;
            if (jsonReader.e == 123) { // '{'
                jsonReader.k();
                if (jsonReader.e == 125) { // '}'
                    return new UserSavedConfig(checked, urlList);
                } else {
                    // fields are matched by the hash of their name
                    switch (jsonReader.g()) {
                        case -2092948918:
                            k9.j0_2 s = a2.o_2.c;
                            jsonReader.k();
                            urlList = (List)jsonReader.B(s);
                            jsonReader.k();
                            break;
                        case 554782406:
                            jsonReader.k();
                            checked = (Integer)k9.b0_2.v.read(jsonReader);
                            jsonReader.k();
                            break;
                        default:
                            jsonReader.k();
                            jsonReader.H();
                            break;
                    }
                    while (true) {
                        byte c = jsonReader.e;
                        if (c != 44) { // ','
                            if (c == 125) { // '}'
                                return new UserSavedConfig(checked, urlList);
                            } else {
                                throw jsonReader.o("Expecting '}' for object end");
                            }
                        }
                        jsonReader.k();
                        switch (jsonReader.g()) {
                            case -2092948918:
                                k9.j0_2 stringConverter = a2.o_2.c;
                                jsonReader.k();
                                urlList = (List)jsonReader.B(stringConverter);
                                jsonReader.k();
                                break;
                            case 554782406:
                                jsonReader.k();
                                checked = (Integer)k9.b0_2.v.read(jsonReader);
                                jsonReader.k();
                                break;
                            default:
                                jsonReader.k();
                                jsonReader.H();
                                break;
                        }
                    }
                }
            } else {
                throw jsonReader.o("Expecting '{' for object start");
            }
        }
    }

    @Override
    public final void write(k9.a0_2 jsonWriter, Object obj) {
        UserSavedConfig userSavedConfig = (UserSavedConfig)obj;
        if (userSavedConfig == null) {
            jsonWriter.j();
        } else {
            jsonWriter.i((byte)123);
            jsonWriter.g(urlListKey);
            List urlList = userSavedConfig.urlList;
            if (urlList == null) {
                jsonWriter.j();
            } else {
                jsonWriter.d(urlList, a2.o_2.d);
            }
            jsonWriter.g(checkedKey);
            Integer checked = userSavedConfig.checked;
            if (checked == null) {
                jsonWriter.j();
            } else {
                k9.b0_2.E(checked, jsonWriter);
            }
            jsonWriter.i((byte)125);
        }
    }
}
