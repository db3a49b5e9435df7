/*
 * Reads and writes UserSavedConfig for dsl-json as a JSON object with a string list urlList and a
 * nullable integer checked. read walks the object one field at a time, keeps the last value seen
 * for each known field, skips all others, and builds the config from what it found. write always
 * emits both fields in a fixed order, using null for missing values.
 */
package app.core;

import com.bradetor.lantaren.library.base.UserSavedConfig;

import java.io.UnsupportedEncodingException;
import java.net.UnknownHostException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import com.dslplatform.json.DslJson;
import com.dslplatform.json.JsonReader;
import com.dslplatform.json.JsonWriter;
import com.dslplatform.json.NumberConverter;
import com.dslplatform.json.StringConverter;

public final class UserSavedConfigAdapter implements JsonReader.ReadObject, JsonWriter.WriteObject {
    /**
     * These pre-encoded field prefixes are written verbatim. checkedKey includes the leading
     * comma, so write needs no separator logic.
     */
    public static final byte[] urlListKey;
    public static final byte[] checkedKey;
    static {
        urlListKey = "\"urlList\":".getBytes(StandardCharsets.UTF_8);
        "urlList".getBytes(StandardCharsets.UTF_8);
        checkedKey = ",\"checked\":".getBytes(StandardCharsets.UTF_8);
        "checked".getBytes(StandardCharsets.UTF_8);
    }
    /**
     * The DslJson argument is only null-checked: getClass throws NullPointerException on null, and
     * nothing is stored.
     */
    public UserSavedConfigAdapter(DslJson dslJson) {
        dslJson.getClass();
    }

    @Override
    public final Object read(JsonReader jsonReader) throws UnsupportedEncodingException, UnknownHostException, java.io.IOException {
        if (jsonReader.wasNull()) {
            return null;
        } else {
            ArrayList urlList = null;
            Integer checked = null;
            // After a non-null value, anything other than '{' is rejected with a parse error; a
            // bare number is one example.
            if (jsonReader.last() == 123) { // '{'
                jsonReader.getNextToken();
                if (jsonReader.last() == 125) { // '}'
                    // An empty object {} gives a config with both fields null.
                    return new UserSavedConfig(checked, urlList);
                } else {
                    // fields are matched by the hash of their name
                    switch (jsonReader.fillName()) {
                        // This branch reads a JSON array of strings into urlList. The trailing
                        // getNextToken moves to the ',' or '}' after the value.
                        case -2092948918:
                            JsonReader.ReadObject s = StringConverter.READER;
                            jsonReader.getNextToken();
                            urlList = jsonReader.readCollection(s);
                            jsonReader.getNextToken();
                            break;
                        case 554782406:
                            jsonReader.getNextToken();
                            // A JSON null here leaves checked null rather than zero.
                            checked = (Integer)NumberConverter.NULLABLE_INT_READER.read(jsonReader);
                            jsonReader.getNextToken();
                            break;
                        default:
                            // Unknown fields have their value skipped, so extra keys do not break
                            // parsing.
                            jsonReader.getNextToken();
                            jsonReader.skip();
                            break;
                    }
                    // After each field, the next token must be ',' to continue or '}' to finish.
                    // For {"checked":1,"x":2}, the loop skips x and returns a config with checked
                    // 1 and urlList null.
                    while (true) {
                        byte c = jsonReader.last();
                        if (c != 44) { // ','
                            if (c == 125) { // '}'
                                return new UserSavedConfig(checked, urlList);
                            } else {
                                throw jsonReader.newParseError("Expecting '}' for object end");
                            }
                        }
                        jsonReader.getNextToken();
                        // A repeated field overwrites the earlier value, so the last occurrence
                        // wins.
                        switch (jsonReader.fillName()) {
                            case -2092948918:
                                JsonReader.ReadObject stringConverter = StringConverter.READER;
                                jsonReader.getNextToken();
                                urlList = jsonReader.readCollection(stringConverter);
                                jsonReader.getNextToken();
                                break;
                            case 554782406:
                                jsonReader.getNextToken();
                                checked = (Integer)NumberConverter.NULLABLE_INT_READER.read(jsonReader);
                                jsonReader.getNextToken();
                                break;
                            default:
                                jsonReader.getNextToken();
                                jsonReader.skip();
                                break;
                        }
                    }
                }
            } else {
                throw jsonReader.newParseError("Expecting '{' for object start");
            }
        }
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) {
        UserSavedConfig userSavedConfig = (UserSavedConfig)obj;
        if (userSavedConfig == null) {
            // A null config becomes the JSON literal null, not an empty object.
            jsonWriter.writeNull();
        } else {
            jsonWriter.writeByte((byte)123);
            // As an example, urlList ["a"] with checked 2 gives {"urlList":["a"],"checked":2}.
            // Null fields appear as null instead of being omitted.
            jsonWriter.writeAscii(urlListKey);
            List urlList = userSavedConfig.urlList;
            if (urlList == null) {
                jsonWriter.writeNull();
            } else {
                jsonWriter.serialize(urlList, StringConverter.WRITER);
            }
            jsonWriter.writeAscii(checkedKey);
            Integer checked = userSavedConfig.checked;
            if (checked == null) {
                jsonWriter.writeNull();
            } else {
                NumberConverter.serialize(checked, jsonWriter);
            }
            jsonWriter.writeByte((byte)125);
        }
    }
}
