/*
 * Converts ProvinceData to and from JSON, handing list elements to Item adapters obtained from the
 * same k_2 instance. read accepts an object whose only recognised property is list and skips every
 * other one, while write emits the list property through itemListAdapter.
 */
package app.json2;

import com.bradetor.lantaren.library.widgets.Item;
import com.bradetor.lantaren.library.widgets.ProvinceData;

import java.io.UnsupportedEncodingException;
import java.net.UnknownHostException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.List;

import k9.a0_2;
import k9.e0_2;
import k9.k_2;
import k9.x_2;
import k9.y_2;
import k9.z_2;

public final class ProvinceDataAdapter implements m9.m_2 {
    public static final byte[] listPrefix;
    public final x_2 itemAdapter;
    public final z_2 itemListAdapter;

    /**
     * getClass() makes a null dslJson fail with NullPointerException before either adapter is
     * requested; read uses itemAdapter and write uses itemListAdapter.
     */
    public ProvinceDataAdapter(k_2 dslJson) {
        dslJson.getClass();
        itemAdapter = dslJson.C(Item.class);
        itemListAdapter = dslJson.D(Item.class);
    }

    @Override
    public final Object read(y_2 jsonReader) throws UnsupportedEncodingException, UnknownHostException, e0_2 {
        ProvinceData result;
        List list2;
        if (jsonReader.L()) {
            result = null;
        } else {
            if (jsonReader.e != 123) {
                throw jsonReader.o("Expecting '{' for object start");
            }
            jsonReader.k();
            // Collections.emptyList() is the default when list is absent, and it is immutable, so
            // callers cannot add to a list read from {}.
            list2 = Collections.emptyList();
            if (jsonReader.e == 125) {
                result = new ProvinceData(list2);
            } else {
                do {
                    // Properties are matched by the hash of their name.
                    final int n2 = jsonReader.g();
                    // 217798785 is the hash this code pairs with list; a null value there throws,
                    // and a repeated list property replaces the earlier one.
                    if (n2 == 217798785) {
                        jsonReader.k();
                        if (jsonReader.L()) {
                            throw jsonReader.p(0, "Property 'list' is not allowed to be null");
                        }
                        list2 = jsonReader.B(itemAdapter);
                        jsonReader.k();
                    } else {
                        jsonReader.k();
                        jsonReader.H();
                    }
                    // A comma byte, 44, keeps the loop going; anything else must then be '}' or
                    // read throws.
                    if (jsonReader.e != 44) {
                        break;
                    }
                    jsonReader.k();
                } while (true);
                if (jsonReader.e != 125) {
                    throw jsonReader.o("Expecting '}' for object end");
                }
                ProvinceData obj = new ProvinceData(list2);
                return obj;
            }
        }
        return result;
    }

    /**
     * A null ProvinceData goes to j(); otherwise '{', listPrefix, the list through itemListAdapter
     * and '}' are written, and a null list throws instead of writing the list.
     */
    @Override
    public final void write(a0_2 jsonWriter, Object obj) {
        final ProvinceData provinceData = (ProvinceData) obj;
        if (provinceData == null) {
            jsonWriter.j();
            return;
        }
        jsonWriter.i((byte) 123);
        jsonWriter.g(listPrefix);
        List list = provinceData.list;
        if (list != null) {
            jsonWriter.d(list, itemListAdapter);
            jsonWriter.i((byte) 125);
        } else {
            throw new androidx.fragment.app.u_2("Property 'list' is not allowed to be null", 0);
        }
    }

    static {
        final byte[] bytes = "\"list\":".getBytes(StandardCharsets.UTF_8);
        listPrefix = bytes;
        final Charset utf8 = StandardCharsets.UTF_8;
        "list".getBytes(utf8);
    }
}
