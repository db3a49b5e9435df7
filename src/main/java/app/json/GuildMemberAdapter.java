/*
 * Converts GuildMember entities to and from DSL-JSON objects with nine optional properties. read
 * matches each property by the hash fillName returns for its name, keeps every value in a local
 * that starts as null, and builds the entity once the closing brace is reached. write prints all
 * nine properties in the order account, avatarUrl, avatarFrameUrl, nickname, gender, age,
 * signature, isHomeowner, isPresident. The constructor receives the values in that same order. No
 * property is required, so a null field is written as JSON null and the nullable readers accept it
 * back.
 */
package app.json;

import app.services.ServiceUtils;
import com.bradetor.lantaren.library.entities.GuildMember;
import com.dslplatform.json.StringConverter;
import com.dslplatform.json.DslJson;
import com.dslplatform.json.JsonReader;
import com.dslplatform.json.JsonWriter;
import com.dslplatform.json.NumberConverter;

import java.io.IOException;
import java.net.UnknownHostException;
import java.nio.charset.StandardCharsets;

public final class GuildMemberAdapter implements JsonReader.ReadObject, JsonWriter.WriteObject {
    /**
     * Only rejects a null DslJson, through the NullPointerException that getClass() throws;
     * nothing is kept.
     */
    public GuildMemberAdapter(DslJson dslJson) {
        dslJson.getClass();
    }

    /**
     * Ready-made quoted-key-plus-colon byte sequences. accountPrefix alone has no leading comma,
     * so it must stay first in write, with the others after it.
     */
    public static final byte[] accountPrefix;
    public static final byte[] agePrefix;
    public static final byte[] avatarFrameUrlPrefix;
    public static final byte[] avatarUrlPrefix;
    public static final byte[] genderPrefix;
    /**
     * The JSON keys written for these carry an "is" prefix, while the entity fields are homeowner
     * and president, both holding Integers rather than booleans.
     */
    public static final byte[] isHomeownerPrefix;
    public static final byte[] isPresidentPrefix;
    public static final byte[] nicknamePrefix;
    public static final byte[] signaturePrefix;

    /**
     * The reader must already sit on the first token of the value. Returns null for JSON null and
     * throws unless that token is '{'.
     */
    @Override
    public final Object read(JsonReader jsonReader) throws UnknownHostException, IOException {
        byte b;
        if (jsonReader.wasNull()) {
            return null;
        }
        if (jsonReader.last() != 123) {
            throw jsonReader.newParseError("Expecting '{' for object start");
        }
        jsonReader.getNextToken();
        if (jsonReader.last() == 125) {
            // An empty object gives a member with all nine fields null, identical to an object
            // that holds only unknown properties.
            return new GuildMember(null, null, null, null, null, null, null, null, null);
        }
        JsonReader.ReadObject stringConverter = StringConverter.READER;
        int readFieldHash = jsonReader.fillName();
        // All nine locals start null, so any property missing from the input stays null in the
        // result.
        String avatarFrameUrl = null;
        String nickname = null;
        String avatarUrl = null;
        String account = null;
        Integer gender = null;
        Integer age = null;
        String signature = null;
        Integer homeowner = null;
        Integer president = null;
        // Steps from the colon onto the value so the first case can read immediately.
        jsonReader.getNextToken();
        // properties are matched by the hash of their name
        while (true) {
            switch (readFieldHash) {
                // Every case reads its value, then advances so last() is the separator after it; a
                // repeated property overwrites the earlier value.
                case 355814093:
                    nickname = (String) stringConverter.read(jsonReader);
                    jsonReader.getNextToken();
                    break;
                case 693094236:
                    account = (String) stringConverter.read(jsonReader);
                    jsonReader.getNextToken();
                    break;
                case 742476188:
                    // The integer fields use the nullable reader, so a JSON null gives a null
                    // Integer instead of a parse error.
                    age = (Integer) NumberConverter.NULLABLE_INT_READER.read(jsonReader);
                    jsonReader.getNextToken();
                    break;
                case 819875215:
                    president = (Integer) NumberConverter.NULLABLE_INT_READER.read(jsonReader);
                    jsonReader.getNextToken();
                    break;
                case 894626450:
                    avatarFrameUrl = (String) stringConverter.read(jsonReader);
                    jsonReader.getNextToken();
                    break;
                case 1255905885:
                    avatarUrl = (String) stringConverter.read(jsonReader);
                    jsonReader.getNextToken();
                    break;
                case 1508702401:
                    homeowner = (Integer) NumberConverter.NULLABLE_INT_READER.read(jsonReader);
                    jsonReader.getNextToken();
                    break;
                case 1587320192:
                    gender = (Integer) NumberConverter.NULLABLE_INT_READER.read(jsonReader);
                    jsonReader.getNextToken();
                    break;
                case 1605069165:
                    signature = (String) stringConverter.read(jsonReader);
                    jsonReader.getNextToken();
                    break;
                default:
                    // Any property not listed is consumed as a whole value, so extra keys in the
                    // input do not fail the parse.
                    jsonReader.skip();
                    break;
            }
            b = jsonReader.last();
            // A ',' (44) means another property follows; anything else leaves the loop and must be
            // '}'.
            if (b != 44) {
                break;
            }
            // The switch reads without advancing first, so this call has to return with the reader
            // on the next value, as the first fillName and getNextToken did.
            readFieldHash = ServiceUtils.readNextNameHash(jsonReader);
        }
        if (b != 125) {
            // Catches input like {"age":1 ] where a value is followed by neither ',' nor '}'.
            throw jsonReader.newParseError("Expecting '}' for object end");
        }
        // The arguments go in the order account, avatarUrl, avatarFrameUrl, nickname, gender, age,
        // signature, homeowner, president, not the order in which the locals were declared.
        return new GuildMember(account, avatarUrl, avatarFrameUrl, nickname, gender, age, signature, homeowner, president);
    }

    /**
     * A null entity becomes JSON null; otherwise all nine keys are written, e.g. a member with
     * only age 20 becomes
     * {"account":null,"avatarUrl":null,"avatarFrameUrl":null,"nickname":null,"gender":null,"age":20,"signature":null,"isHomeowner":null,"isPresident":null}.
     */
    @Override
    public final void write(JsonWriter jsonWriter, Object obj) {
        GuildMember guildMember = (GuildMember) obj;
        if (guildMember == null) {
            jsonWriter.writeNull();
            return;
        }
        jsonWriter.writeByte((byte) 123);
        jsonWriter.writeAscii(accountPrefix);
        String account = guildMember.account;
        if (account == null) {
            jsonWriter.writeNull();
        } else {
            jsonWriter.writeString(account);
        }
        jsonWriter.writeAscii(avatarUrlPrefix);
        String avatarUrl = guildMember.avatarUrl;
        if (avatarUrl == null) {
            jsonWriter.writeNull();
        } else {
            jsonWriter.writeString(avatarUrl);
        }
        jsonWriter.writeAscii(avatarFrameUrlPrefix);
        String avatarFrameUrl = guildMember.avatarFrameUrl;
        if (avatarFrameUrl == null) {
            jsonWriter.writeNull();
        } else {
            jsonWriter.writeString(avatarFrameUrl);
        }
        jsonWriter.writeAscii(nicknamePrefix);
        String nickname = guildMember.nickname;
        if (nickname == null) {
            jsonWriter.writeNull();
        } else {
            jsonWriter.writeString(nickname);
        }
        jsonWriter.writeAscii(genderPrefix);
        Integer gender = guildMember.gender;
        if (gender == null) {
            jsonWriter.writeNull();
        } else {
            // Integer values go through NumberConverter.serialize and appear as bare numbers
            // without quotes.
            NumberConverter.serialize(gender, jsonWriter);
        }
        jsonWriter.writeAscii(agePrefix);
        Integer age = guildMember.age;
        if (age == null) {
            jsonWriter.writeNull();
        } else {
            NumberConverter.serialize(age, jsonWriter);
        }
        jsonWriter.writeAscii(signaturePrefix);
        String signature = guildMember.signature;
        if (signature == null) {
            jsonWriter.writeNull();
        } else {
            jsonWriter.writeString(signature);
        }
        jsonWriter.writeAscii(isHomeownerPrefix);
        Integer homeowner = guildMember.homeowner;
        if (homeowner == null) {
            jsonWriter.writeNull();
        } else {
            NumberConverter.serialize(homeowner, jsonWriter);
        }
        jsonWriter.writeAscii(isPresidentPrefix);
        Integer president = guildMember.president;
        if (president == null) {
            jsonWriter.writeNull();
        } else {
            NumberConverter.serialize(president, jsonWriter);
        }
        jsonWriter.writeByte((byte) 125);
    }

    static {
        "account".getBytes(StandardCharsets.UTF_8);
        // No comma here because account is always the first key after '{'.
        byte[] accountBytes = {'\"', 'a', 'c', 'c', 'o', 'u', 'n', 't', '\"', ':'};
        accountPrefix = accountBytes;
        "avatarUrl".getBytes(StandardCharsets.UTF_8);
        byte[] avatarUrlBytes = {',', '\"', 'a', 'v', 'a', 't', 'a', 'r', 'U', 'r', 'l', '\"', ':'};
        avatarUrlPrefix = avatarUrlBytes;
        "avatarFrameUrl".getBytes(StandardCharsets.UTF_8);
        byte[] avatarFrameUrlBytes = {',', '\"', 'a', 'v', 'a', 't', 'a', 'r', 'F', 'r', 'a', 'm', 'e', 'U', 'r', 'l', '\"', ':'};
        avatarFrameUrlPrefix = avatarFrameUrlBytes;
        "nickname".getBytes(StandardCharsets.UTF_8);
        byte[] nicknameBytes = {',', '\"', 'n', 'i', 'c', 'k', 'n', 'a', 'm', 'e', '\"', ':'};
        nicknamePrefix = nicknameBytes;
        "gender".getBytes(StandardCharsets.UTF_8);
        byte[] genderBytes = {',', '\"', 'g', 'e', 'n', 'd', 'e', 'r', '\"', ':'};
        genderPrefix = genderBytes;
        "age".getBytes(StandardCharsets.UTF_8);
        byte[] ageBytes = {',', '\"', 'a', 'g', 'e', '\"', ':'};
        agePrefix = ageBytes;
        "signature".getBytes(StandardCharsets.UTF_8);
        byte[] signatureBytes = {',', '\"', 's', 'i', 'g', 'n', 'a', 't', 'u', 'r', 'e', '\"', ':'};
        signaturePrefix = signatureBytes;
        "isHomeowner".getBytes(StandardCharsets.UTF_8);
        byte[] isHomeownerBytes = {',', '\"', 'i', 's', 'H', 'o', 'm', 'e', 'o', 'w', 'n', 'e', 'r', '\"', ':'};
        isHomeownerPrefix = isHomeownerBytes;
        "isPresident".getBytes(StandardCharsets.UTF_8);
        byte[] isPresidentBytes = {',', '\"', 'i', 's', 'P', 'r', 'e', 's', 'i', 'd', 'e', 'n', 't', '\"', ':'};
        isPresidentPrefix = isPresidentBytes;
    }
}
