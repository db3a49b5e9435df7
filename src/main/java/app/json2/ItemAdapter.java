/*
 * Converts Item objects to and from JSON with the k9 reader and writer types. read walks one
 * object, dispatching each property by the hash of its name, while write emits id then name using
 * the precomputed prefix byte arrays.
 */
package app.json2;

import com.bradetor.lantaren.library.widgets.Item;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import k9.a0_2;
import k9.b0_2;
import k9.e0_2;
import k9.k_2;
import k9.y_2;

public final class ItemAdapter implements m9.m_2 {
    public static final byte[] idPrefix;
    public static final byte[] namePrefix;

    /**
     * getClass() throws NullPointerException when dslJson is null, so a null argument fails here
     * even though the adapter keeps nothing from it.
     */
    public ItemAdapter(k_2 dslJson) {
        dslJson.getClass();
    }

    /**
     * Missing properties keep their defaults, id 0 and name "", and a repeated property takes its
     * last value; an object with no properties returns Item(0, "") through the branch after the
     * property parsing.
     */
    @Override
    public final Object read(y_2 jsonReader) throws e0_2 {
        String str = "";
        Item result;
        if (jsonReader.L()) {
            result = null;
        } else {
            if (jsonReader.e != 123) {
                throw jsonReader.o("Expecting '{' for object start");
            }
            jsonReader.k();
            byte token = jsonReader.e;
            int id = 0;
            if (token != 125) {
                // Properties are matched by the hash of their name.
                final int n = jsonReader.g();
                // The first property is handled outside the loop: the branch taken on -1925595674
                // reads name, the one on 926444256 reads id, and any other hash goes to k() and
                // H().
                if (n != -1925595674) {
                    if (n != 926444256) {
                        jsonReader.k();
                        jsonReader.H();
                    } else {
                        jsonReader.k();
                        id = b0_2.f(jsonReader);
                        jsonReader.k();
                    }
                } else {
                    jsonReader.k();
                    if (jsonReader.L()) {
                        throw jsonReader.p(0, "Property 'name' is not allowed to be null");
                    }
                    str = jsonReader.E();
                    jsonReader.k();
                }
                // Further properties are read only while the current byte is 44, a comma; the
                // unknown-property branch continues directly, so unlike the other two it does not
                // reach the k() call at the loop end.
                while (jsonReader.e == 44) {
                    jsonReader.k();
                    final int n2 = jsonReader.g();
                    if (n2 != -1925595674) {
                        if (n2 != 926444256) {
                            jsonReader.k();
                            jsonReader.H();
                            continue;
                        } else {
                            jsonReader.k();
                            id = b0_2.f(jsonReader);
                        }
                    } else {
                        jsonReader.k();
                        if (jsonReader.L()) {
                            throw jsonReader.p(0, "Property 'name' is not allowed to be null");
                        }
                        str = jsonReader.E();
                    }
                    jsonReader.k();
                }
                if (jsonReader.e != 125) {
                    throw jsonReader.o("Expecting '}' for object end");
                }
                Item obj = new Item(id, str);
                return obj;
            }
            result = new Item(0, "");
        }
        return result;
    }

    /**
     * Output is '{', idPrefix, the id, namePrefix, the name and '}', so written properties always
     * come in id, name order; a null item goes to j() instead.
     */
    @Override
    public final void write(a0_2 jsonWriter, Object obj) {
        Item item = (Item) obj;
        if (item == null) {
            jsonWriter.j();
            return;
        }
        jsonWriter.i((byte) 123);
        jsonWriter.g(idPrefix);
        b0_2.E(item.id, jsonWriter);
        jsonWriter.g(namePrefix);
        String str = item.name;
        if (str != null) {
            jsonWriter.m(str);
            jsonWriter.i((byte) 125);
        } else {
            throw new androidx.fragment.app.u_2("Property 'name' is not allowed to be null", 0);
        }
    }

    static {
        // The arrays hold the UTF-8 bytes of "id": and ,"name":, and the leading comma is what
        // places name after id.
        final byte[] bytes = "\"id\":".getBytes(StandardCharsets.UTF_8);
        idPrefix = bytes;
        final Charset utf8 = StandardCharsets.UTF_8;
        "id".getBytes(utf8);
        namePrefix = ",\"name\":".getBytes(utf8);
        "name".getBytes(utf8);
    }
}
