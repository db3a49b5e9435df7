/*
 * Converts ResultStatus objects to and from JSON with the DSL-JSON writer and reader. write emits
 * nine properties in a fixed order, status first. It writes the two Integer fields, status and
 * type, as bare numbers and the seven string fields, money among them, as JSON strings, keeping
 * nulls as JSON null. read walks the object token by token, dispatches on each property name's
 * hash, skips unknown names and builds the entity once the closing brace is seen. No property is
 * required, so absent ones come back null and an empty object yields an all-null ResultStatus.
 */
package app.json;

import com.bradetor.lantaren.library.entities.ResultStatus;

import java.net.UnknownHostException;
import java.nio.charset.StandardCharsets;

import com.dslplatform.json.StringConverter;
import com.dslplatform.json.JsonWriter;
import com.dslplatform.json.NumberConverter;
import java.io.IOException;
import com.dslplatform.json.DslJson;
import com.dslplatform.json.JsonReader;
import app.services.ServiceUtils;

public final class ResultStatusJsonAdapter implements JsonReader.ReadObject, JsonWriter.WriteObject {
    /**
     * statusKey has no leading comma because status is always written first. Every other key
     * starts with the separator, so reordering write requires moving the comma.
     */
    public final static byte[] statusKey;
    public final static byte[] startTimeKey;
    public final static byte[] failTimeKey;
    public final static byte[] moneyKey;
    public final static byte[] failReasonKey;
    public final static byte[] receiveTimeKey;
    public final static byte[] typeKey;
    public final static byte[] orderNoKey;
    public final static byte[] bankNoKey;

    static {
        // The names are ASCII, so these UTF-8 bytes are what writeAscii copies straight into the
        // output.
        byte[] bytes = "\"status\":".getBytes(StandardCharsets.UTF_8);
        statusKey = bytes;
        "status".getBytes(StandardCharsets.UTF_8);
        bytes = ",\"startTime\":".getBytes(StandardCharsets.UTF_8);
        startTimeKey = bytes;
        "startTime".getBytes(StandardCharsets.UTF_8);
        bytes = ",\"failTime\":".getBytes(StandardCharsets.UTF_8);
        failTimeKey = bytes;
        "failTime".getBytes(StandardCharsets.UTF_8);
        bytes = ",\"money\":".getBytes(StandardCharsets.UTF_8);
        moneyKey = bytes;
        "money".getBytes(StandardCharsets.UTF_8);
        bytes = ",\"failReason\":".getBytes(StandardCharsets.UTF_8);
        failReasonKey = bytes;
        "failReason".getBytes(StandardCharsets.UTF_8);
        bytes = ",\"receiveTime\":".getBytes(StandardCharsets.UTF_8);
        receiveTimeKey = bytes;
        "receiveTime".getBytes(StandardCharsets.UTF_8);
        bytes = ",\"type\":".getBytes(StandardCharsets.UTF_8);
        typeKey = bytes;
        "type".getBytes(StandardCharsets.UTF_8);
        bytes = ",\"orderNo\":".getBytes(StandardCharsets.UTF_8);
        orderNoKey = bytes;
        "orderNo".getBytes(StandardCharsets.UTF_8);
        bytes = ",\"bankNo\":".getBytes(StandardCharsets.UTF_8);
        bankNoKey = bytes;
        "bankNo".getBytes(StandardCharsets.UTF_8);
    }

    @SuppressWarnings("unused")
    public ResultStatusJsonAdapter(final DslJson dslJson) {
    }

    @Override
    public void write(final JsonWriter writer, final Object value) {
        final ResultStatus instance = (ResultStatus) value;
        if (instance == null) {
            writer.writeNull();
        } else {
            writer.writeByte((byte) '{');
            
            writer.writeAscii(statusKey);
            // An Integer field is written as a bare JSON number through NumberConverter.serialize, not as a string. A
            // null value becomes JSON null.
            final Integer statusValue = instance.status;
            if (statusValue == null) {
                writer.writeNull();
            } else {
                NumberConverter.serialize(statusValue, writer);
            }
            
            writer.writeAscii(startTimeKey);
            final String startTimeValue = instance.startTime;
            if (startTimeValue == null) {
                writer.writeNull();
            } else {
                writer.writeString(startTimeValue);
            }
            
            writer.writeAscii(failTimeKey);
            final String failTimeValue = instance.failTime;
            if (failTimeValue == null) {
                writer.writeNull();
            } else {
                writer.writeString(failTimeValue);
            }
            
            // money is a String field and goes out as a quoted JSON string, so its text is written
            // as stored, with no numeric formatting.
            writer.writeAscii(moneyKey);
            final String moneyValue = instance.money;
            if (moneyValue == null) {
                writer.writeNull();
            } else {
                writer.writeString(moneyValue);
            }
            
            writer.writeAscii(failReasonKey);
            final String failReasonValue = instance.failReason;
            if (failReasonValue == null) {
                writer.writeNull();
            } else {
                writer.writeString(failReasonValue);
            }
            
            writer.writeAscii(receiveTimeKey);
            final String receiveTimeValue = instance.receiveTime;
            if (receiveTimeValue == null) {
                writer.writeNull();
            } else {
                writer.writeString(receiveTimeValue);
            }
            
            // type, like status, is written as a bare number; read pairs it with
            // NULLABLE_INT_READER.
            writer.writeAscii(typeKey);
            final Integer typeValue = instance.type;
            if (typeValue == null) {
                writer.writeNull();
            } else {
                NumberConverter.serialize(typeValue, writer);
            }
            
            writer.writeAscii(orderNoKey);
            final String orderNoValue = instance.orderNo;
            if (orderNoValue == null) {
                writer.writeNull();
            } else {
                writer.writeString(orderNoValue);
            }
            
            writer.writeAscii(bankNoKey);
            final String bankNoValue = instance.bankNo;
            if (bankNoValue == null) {
                writer.writeNull();
            } else {
                writer.writeString(bankNoValue);
            }
            
            writer.writeByte((byte) '}');
        }
    }

    @Override
    public Object read(final JsonReader reader) throws UnknownHostException, IOException {
        if (reader.wasNull()) {
            return null;
        } else if (reader.last() != '{') {
            throw reader.newParseError("Expecting '{' for object start");
        } else {
            // Moves past '{'; if the next token is '}' the object is empty.
            reader.getNextToken();
            if (reader.last() == '}') {
                // empty object
                return new ResultStatus(null, null, null, null, null, null, null, null, null);
            } else {
                // Each local starts null, which is the value any absent property gets in the
                // result.
                Integer _status = null;
                String _startTime = null;
                String _failTime = null;
                String _money = null;
                String _failReason = null;
                String _receiveTime = null;
                Integer _type = null;
                String _orderNo = null;
                String _bankNo = null;
                // The first property's name is hashed without a comma. In the loop, ServiceUtils.readNextNameHash handles
                // the comma for each later property.
                int _name_hash = reader.fillName();
                // One string reader is shared by all seven string cases in both switches.
                final JsonReader.ReadObject stringReader = StringConverter.READER;
                reader.getNextToken();
                // Each case must leave last() on the ',' or '}' after its value. The loop switch
                // below duplicates these cases, so a new property needs a case in both.
                switch(_name_hash) {
                    case -1169459217 : {
                        // hash for name 'status'
                        _status = (Integer) NumberConverter.NULLABLE_INT_READER.read(reader);
                        reader.getNextToken();
                        break;
                    }
                    case 178154766 : {
                        // hash for name 'startTime'
                        _startTime = (String) stringReader.read(reader);
                        reader.getNextToken();
                        break;
                    }
                    case 1750310924 : {
                        // hash for name 'failTime'
                        _failTime = (String) stringReader.read(reader);
                        reader.getNextToken();
                        break;
                    }
                    case -514799281 : {
                        // hash for name 'money'
                        _money = (String) stringReader.read(reader);
                        reader.getNextToken();
                        break;
                    }
                    case 1918252961 : {
                        // hash for name 'failReason'
                        _failReason = (String) stringReader.read(reader);
                        reader.getNextToken();
                        break;
                    }
                    case 1946414115 : {
                        // hash for name 'receiveTime'
                        _receiveTime = (String) stringReader.read(reader);
                        reader.getNextToken();
                        break;
                    }
                    case 1361572173 : {
                        // hash for name 'type'
                        _type = (Integer) NumberConverter.NULLABLE_INT_READER.read(reader);
                        reader.getNextToken();
                        break;
                    }
                    case -305340644 : {
                        // hash for name 'orderNo'
                        _orderNo = (String) stringReader.read(reader);
                        reader.getNextToken();
                        break;
                    }
                    case 1966484764 : {
                        // hash for name 'bankNo'
                        _bankNo = (String) stringReader.read(reader);
                        reader.getNextToken();
                        break;
                    }
                    default: {
                        // Unknown properties are skipped along with their values, so extra input
                        // fields do not fail the parse.
                        reader.skip();
                    }
                }
                // Trace for {"type":2,"money":"9.50"}: the first switch sets _type to 2 and last()
                // is ','. The loop sets _money to "9.50" and last() is '}', so the result has type
                // 2, money "9.50" and the other seven fields null.
                byte nextToken = reader.last();
                while (nextToken == ',') {
                    // hash of the next property name
                    _name_hash = ServiceUtils.readNextNameHash(reader);
                    switch(_name_hash) {
                        case -1169459217 : {
                            // hash for name 'status'
                            _status = (Integer) NumberConverter.NULLABLE_INT_READER.read(reader);
                            reader.getNextToken();
                            break;
                        }
                        case 178154766 : {
                            // hash for name 'startTime'
                            _startTime = (String) stringReader.read(reader);
                            reader.getNextToken();
                            break;
                        }
                        case 1750310924 : {
                            // hash for name 'failTime'
                            _failTime = (String) stringReader.read(reader);
                            reader.getNextToken();
                            break;
                        }
                        case -514799281 : {
                            // hash for name 'money'
                            _money = (String) stringReader.read(reader);
                            reader.getNextToken();
                            break;
                        }
                        case 1918252961 : {
                            // hash for name 'failReason'
                            _failReason = (String) stringReader.read(reader);
                            reader.getNextToken();
                            break;
                        }
                        case 1946414115 : {
                            // hash for name 'receiveTime'
                            _receiveTime = (String) stringReader.read(reader);
                            reader.getNextToken();
                            break;
                        }
                        case 1361572173 : {
                            // hash for name 'type'
                            _type = (Integer) NumberConverter.NULLABLE_INT_READER.read(reader);
                            reader.getNextToken();
                            break;
                        }
                        case -305340644 : {
                            // hash for name 'orderNo'
                            _orderNo = (String) stringReader.read(reader);
                            reader.getNextToken();
                            break;
                        }
                        case 1966484764 : {
                            // hash for name 'bankNo'
                            _bankNo = (String) stringReader.read(reader);
                            reader.getNextToken();
                            break;
                        }
                        default: {
                            reader.skip();
                        }
                    }
                    nextToken = reader.last();
                }
                // A missing comma or a stray token after a value lands here as a parse error.
                if (nextToken != '}') {
                    throw reader.newParseError("Expecting '}' for object end");
                }
                // Arguments follow the constructor's order, which here matches the order write
                // uses.
                return new ResultStatus(_status, _startTime, _failTime, _money, _failReason, _receiveTime, _type, _orderNo, _bankNo);
            }
        }
    }
}
