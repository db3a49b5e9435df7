package app.json;

import com.bradetor.lantaren.library.entities.LoginResult;

import java.nio.charset.StandardCharsets;
import java.util.Objects;

import k9.DslJson;
import k9.JsonReader;
import k9.JsonWriter;
import k9.ParsingException;
import m9.m_2;
import app.services.ServiceUtils;

/**
 * Reads and writes LoginResult. Both fields are required, and a JSON null in either is rejected on
 * read and on write.
 */
public final class LoginResultJsonAdapter implements m_2 {
    public static final byte[] accessTokenPrefix = "\"accessToken\":".getBytes(StandardCharsets.UTF_8), 
    accountPrefix = ",\"account\":".getBytes(StandardCharsets.UTF_8);

    public LoginResultJsonAdapter(DslJson dslJson) {
        Objects.requireNonNull(dslJson);
    }

    @Override
    public final Object read(JsonReader reader) throws ParsingException {
        if (reader.wasNull()) return null;
        byte nextToken = reader.last;
        if (nextToken != '{') throw reader.newParseError("Expecting '{' for object start");
        nextToken = reader.getNextToken();
        
        // Missing fields default to "", so "{}" reads as a LoginResult with two empty strings.
        // Only an explicit null is an error.
        String accessToken = "";
        String account = "";

        if (nextToken == '}') return new LoginResult(accessToken, account);
        int hash = reader.fillName();
        nextToken = reader.getNextToken();

        // Cases are hashes of the JSON field names.
        switch (hash) {
            // Cases are matched by hash, not by position, so "account" may come before
            // "accessToken" in the input.
            case 693094236: {
                if (reader.wasNull()) throw reader.p(0, "Property 'account' is not allowed to be null");
                account = reader.readString();
                nextToken = reader.getNextToken();
            } break;
            case -405617368: {
                if (reader.wasNull()) throw reader.p(0, "Property 'accessToken' is not allowed to be null");
                accessToken = reader.readString();
                nextToken = reader.getNextToken();
            } break;
            default: nextToken = reader.skip();
        }

        // Later fields follow a comma. A repeated field overwrites the earlier value, and a
        // repeated explicit null still throws.
        while (nextToken == ',') {
            switch (ServiceUtils.readInt(reader)) {
                case 693094236: {
                    if (reader.wasNull()) throw reader.p(0, "Property 'account' is not allowed to be null");
                    account = reader.readString();
                } break;
                case -405617368: {
                    if (reader.wasNull()) throw reader.p(0, "Property 'accessToken' is not allowed to be null");
                    accessToken = reader.readString();
                } break;
                // skip leaves the following token, so continue avoids a second getNextToken.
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
        // accessTokenPrefix has no leading comma, so accessToken must be written first.
        writer.writeAscii(accessTokenPrefix);
        final String accessToken = instance.accessToken;
        // A null field throws and abandons the object midway. Any bytes already written are then
        // incomplete JSON.
        if (accessToken == null) throw new androidx.fragment.app.u_2("Property 'accessToken' is not allowed to be null", 0);
        writer.writeString(accessToken);

        writer.writeAscii(accountPrefix);
        final String account = instance.account;
        if (account == null) throw new androidx.fragment.app.u_2("Property 'account' is not allowed to be null", 0);
        writer.writeString(account);

        writer.writeByte((byte) '}');
    }
}
