/*
 * Converts VoList objects, which wrap a single list of SteamInfo, to and from JSON with the
 * DSL-JSON writer and reader. Each SteamInfo element is delegated to a converter found in the
 * DslJson instance this adapter was built with; the converter is looked up on first use and cached
 * in a field. write emits {"list":[...]} or {"list":null}, and read accepts the list property
 * anywhere in the object and ignores other names.
 */
package app.json;

import com.dslplatform.json.ConfigurationException;
import com.dslplatform.json.DslJson;
import com.dslplatform.json.JsonReader;
import com.dslplatform.json.JsonWriter;
import com.dslplatform.json.ParsingException;

import com.bradetor.lantaren.library.entities.SteamInfo;
import com.bradetor.lantaren.library.entities.VoList;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;


public final class VoListJsonAdapter implements JsonReader.ReadObject, JsonWriter.WriteObject {
    public final static byte[] listKey;

    static {
        final byte[] bytes = "\"list\":".getBytes(StandardCharsets.UTF_8);
        listKey = bytes;
        "list".getBytes(StandardCharsets.UTF_8);
    }

    /**
     * Source of the SteamInfo converters; lookups happen lazily in write and read, not in the
     * constructor.
     */
    public final DslJson dslJson;
    /**
     * Both start null and are filled on first use; once set, later calls reuse them.
     */
    public JsonWriter.WriteObject steamInfoWriter;
    public JsonReader.ReadObject steamInfoReader;

    public VoListJsonAdapter(final DslJson dslJson) {
        this.dslJson = dslJson;
    }

    @Override
    public void write(final JsonWriter writer, final Object value) {
        final VoList instance = (VoList) value;
        if (instance == null) {
            writer.writeNull();
        } else {
            writer.writeByte((byte) '{');
            
            writer.writeAscii(listKey);
            final List<SteamInfo> listValue = instance.list;
            if (listValue == null) {
                writer.writeNull();
            } else {
                // If no SteamInfo writer can be found, serialization stops with
                // ConfigurationException after '{' and the key are already written.
                if (steamInfoWriter == null) {
                    steamInfoWriter = dslJson.tryFindWriter(SteamInfo.class);
                    if (steamInfoWriter == null) {
                        throw new ConfigurationException("Unable to find writer for " + SteamInfo.class + ". Enable runtime conversion by initializing DslJson with new DslJson<>(Settings.basicSetup())");
                    }
                }
                // Writes the list as a JSON array, passing each element to steamInfoWriter.
                writer.serialize(listValue, steamInfoWriter);
            }
            
            writer.writeByte((byte) '}');
        }
    }

    @Override
    public Object read(final JsonReader reader) throws IOException, ParsingException {
        if (reader.wasNull()) {
            return null;
        } else if (reader.last() != '{') {
            throw reader.newParseError("Expecting '{' for object start");
        } else {
            reader.getNextToken();
            if (reader.last() == '}') {
                // empty object
                return new VoList(null);
            } else {
                // Stays null if no list property appears, so VoList(null) is returned.
                ArrayList<SteamInfo> _list = null;
                // A single switch serves every property: each pass hashes a name, steps onto its
                // value, handles it, and continues only if a ',' follows.
                do {
                    final int _name_hash = reader.fillName();
                    reader.getNextToken();
                    switch (_name_hash) {
                        case 217798785: { // hash for name 'list'
                            if (steamInfoReader == null) {
                                steamInfoReader = dslJson.tryFindReader(SteamInfo.class);
                                if (steamInfoReader == null) {
                                    throw new ConfigurationException("Unable to find reader for " + SteamInfo.class + ". Enable runtime conversion by initializing DslJson with new DslJson<>(Settings.basicSetup())");
                                }
                            }
                            // readCollection builds an ArrayList by calling steamInfoReader for
                            // each array element.
                            _list = reader.readCollection(steamInfoReader);
                            reader.getNextToken();
                            break;
                        }
                        default: {
                            reader.skip();
                        }
                    }
                    if (reader.last() != ',') {
                        break;
                    }
                    // Steps from ',' onto the next property name's quote for the next fillName.
                    reader.getNextToken();
                } while (true);

                if (reader.last() != '}') {
                    throw reader.newParseError("Expecting '}' for object end");
                }
                return new VoList(_list);
            }
        }
    }
}
