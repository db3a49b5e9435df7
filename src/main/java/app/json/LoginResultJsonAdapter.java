/*
 * Converts LoginResult objects to and from JSON with dsl-json. read parses the first field, then
 * loops over comma-led fields by name hash, skips unknown names and builds the result at the
 * closing brace. write emits accessToken and then account. Neither property may be null when
 * reading or writing.
 */
package app.json;

import com.dslplatform.json.ConfigurationException;

import com.bradetor.lantaren.library.entities.LoginResult;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Objects;

import com.dslplatform.json.DslJson;
import com.dslplatform.json.JsonReader;
import com.dslplatform.json.JsonWriter;
import app.services.ServiceUtils;

public final class LoginResultJsonAdapter implements JsonReader.ReadObject, JsonWriter.WriteObject {
    /**
     * accountPrefix carries the separating comma, so accessToken must stay the first property
     * written.
     */
    public static final byte[] accessTokenPrefix = "\"accessToken\":".getBytes(StandardCharsets.UTF_8), 
    accountPrefix = ",\"account\":".getBytes(StandardCharsets.UTF_8);

    public LoginResultJsonAdapter(DslJson dslJson) {
        Objects.requireNonNull(dslJson);
    }

    @Override
    public final Object read(JsonReader reader) throws IOException {
        if (reader.wasNull()) return null;
        byte nextToken = reader.last();
        if (nextToken != '{') throw reader.newParseError("Expecting '{' for object start");
        nextToken = reader.getNextToken();
        
        // Both fields default to an empty string, so a missing field is accepted while an explicit
        // null is rejected. Example: {} yields LoginResult("", "").
        String accessToken = "";
        String account = "";

        if (nextToken == '}') return new LoginResult(accessToken, account);
        int hash = reader.fillName();
        nextToken = reader.getNextToken();

        // Cases are hashes of the JSON field names.
        switch (hash) {
            case 693094236: {
                // A JSON null throws before readString is reached, which keeps null out of both
                // properties of the result.
                if (reader.wasNull()) throw reader.newParseErrorAt("Property 'account' is not allowed to be null", 0);
                account = reader.readString();
                nextToken = reader.getNextToken();
            } break;
            case -405617368: {
                if (reader.wasNull()) throw reader.newParseErrorAt("Property 'accessToken' is not allowed to be null", 0);
                accessToken = reader.readString();
                nextToken = reader.getNextToken();
            } break;
            default: nextToken = reader.skip();
        }

        while (nextToken == ',') {
            switch (ServiceUtils.readNextNameHash(reader)) {
                case 693094236: {
                    if (reader.wasNull()) throw reader.newParseErrorAt("Property 'account' is not allowed to be null", 0);
                    account = reader.readString();
                } break;
                case -405617368: {
                    if (reader.wasNull()) throw reader.newParseErrorAt("Property 'accessToken' is not allowed to be null", 0);
                    accessToken = reader.readString();
                } break;
                // skip has already advanced past the unknown value to the next comma or brace, so
                // the getNextToken at the end of the loop is bypassed.
                default: nextToken = reader.skip(); continue;
            }
            nextToken = reader.getNextToken();
        }

        if (nextToken != '}') throw reader.newParseError("Expecting '}' for object end");
        return new LoginResult(accessToken, account);
    }

    @Override
    public final void write(JsonWriter writer, Object value) {
        final LoginResult instance = (LoginResult) value;
        if (instance == null) {
            writer.writeNull();
            return;
        }
        
        writer.writeByte((byte) '{');
        writer.writeAscii(accessTokenPrefix);
        final String accessToken = instance.accessToken;
        // Null is treated as a configuration error rather than written as the null literal. This
        // matches read, which rejects null for both properties.
        if (accessToken == null) throw new ConfigurationException("Property 'accessToken' is not allowed to be null");
        writer.writeString(accessToken);

        writer.writeAscii(accountPrefix);
        final String account = instance.account;
        if (account == null) throw new ConfigurationException("Property 'account' is not allowed to be null");
        writer.writeString(account);

        writer.writeByte((byte) '}');
    }
}
