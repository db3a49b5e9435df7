package app.json;

import androidx.fragment.app.u_2;
import com.bradetor.lantaren.library.entities.MyBagResult;
import com.bradetor.lantaren.library.entities.Product;
import k9.a0_2;
import k9.b0_2;
import k9.e0_2;
import k9.k_2;
import k9.x_2;
import k9.y_2;
import k9.z_2;
import m9.m_2;

import java.io.UnsupportedEncodingException;
import java.net.UnknownHostException;
import java.nio.charset.StandardCharsets;

public final class MyBagResultAdapter implements m_2 {

    /**
     * The second key carries the leading comma; keep this order in write().
     */
    public static final byte[] amountTotalKey = "\"amountTotal\":".getBytes(java.nio.charset.StandardCharsets.UTF_8);
    public static final byte[] giftListKey = ",\"giftList\":".getBytes(java.nio.charset.StandardCharsets.UTF_8);

	/**
	 * The converter is stored because Product readers and writers are looked up from it on first
	 * use and then cached.
	 */
	public final k_2 dslJson;
	public x_2 productReader;
	public z_2 productWriter;

	static {
		"amountTotal".getBytes(StandardCharsets.UTF_8);
		"giftList".getBytes(StandardCharsets.UTF_8);
	}

	public MyBagResultAdapter(final k_2 __dsljson) {
		if (__dsljson == null) throw new NullPointerException();
		dslJson = __dsljson;
	}

	@Override
	public final Object read(final y_2 reader) throws UnsupportedEncodingException, UnknownHostException, e0_2 {
		if (reader.L()) return null;
		if (reader.e != '{') throw reader.o("Expecting '{' for object start");
		reader.k();
		Integer amountTotal = null;
		// A missing giftList gives an empty list, never null, while an explicit null is rejected
		// below.
		java.util.List<Product> giftList = java.util.Collections.emptyList();
		if (reader.e != '}') {
			// Unlike the scalar-only adapters, the advance comes inside each case, so a new case
			// must advance before reading its value.
			final int __fieldHash = reader.g();
			// fields are matched by the hash of their JSON name
			switch (__fieldHash) {
			case 163686441:
				reader.k();
				amountTotal = (Integer) b0_2.v.read(reader);
				reader.k();
				break;
			case -911902185:
				reader.k();
				if (reader.L()) throw reader.p(0, "Property 'giftList' is not allowed to be null");
				// The lookup runs once per adapter and its result is reused. A failed lookup stops
				// parsing with setup guidance instead of a null dereference.
				if (productReader == null) {
					productReader = dslJson.C(Product.class);
					if (productReader == null) throw new u_2("Unable to find reader for " + Product.class + ". Enable runtime conversion by initializing DslJson with new DslJson<>(Settings.basicSetup())", 0);
				}
				giftList = reader.B(productReader);
				reader.k();
				break;
			default:
				// Unknown keys still need the advance before being skipped, like the known ones.
				reader.k();
				reader.H();
			}
			// Each later member needs an advance before its hash is taken, and the last value wins
			// for a repeated key.
			while (reader.e == ',') {
				reader.k();
				switch (reader.g()) {
				case 163686441:
					reader.k();
					amountTotal = (Integer) b0_2.v.read(reader);
					reader.k();
					break;
				case -911902185:
					reader.k();
					if (reader.L()) throw reader.p(0, "Property 'giftList' is not allowed to be null");
					if (productReader == null) {
						productReader = dslJson.C(Product.class);
						if (productReader == null) throw new u_2("Unable to find reader for " + Product.class + ". Enable runtime conversion by initializing DslJson with new DslJson<>(Settings.basicSetup())", 0);
					}
					giftList = reader.B(productReader);
					reader.k();
					break;
				default:
					reader.k();
					reader.H();
				}
			}
			if (reader.e != '}') throw reader.o("Expecting '}' for object end");
		}
		final MyBagResult __result = new MyBagResult(amountTotal, giftList);
		return __result;
	}

	@Override
	public final void write(final a0_2 writer, final Object instance) {
		final MyBagResult __typed = (MyBagResult) instance;
		if (__typed == null) {
			writer.j();
			return;
		}
		writer.i((byte) '{');
		writer.g(amountTotalKey);
		final Integer amountTotalValue = __typed.amountTotal;
		if (amountTotalValue == null) {
			writer.j();
		} else {
			b0_2.E(amountTotalValue, writer);
		}
		writer.g(giftListKey);
		final java.util.List<Product> giftListValue = __typed.giftList;
		// A null giftList fails on write, because read() would reject a null written here.
		if (giftListValue == null) {
			throw new u_2("Property 'giftList' is not allowed to be null", 0);
		}
		// The Product writer is looked up lazily once and cached in this adapter.
		if (productWriter == null) {
			productWriter = dslJson.D(Product.class);
			if (productWriter == null) throw new u_2("Unable to find writer for " + Product.class + ". Enable runtime conversion by initializing DslJson with new DslJson<>(Settings.basicSetup())", 0);
		}
		writer.d(giftListValue, productWriter);
		writer.i((byte) '}');
	}
}
