package app.json;

import androidx.fragment.app.u_2;
import com.bradetor.lantaren.library.entities.SignGift;
import com.bradetor.lantaren.library.entities.SignIn;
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

public final class SignInAdapter implements m_2 {

    /**
     * Only the first key has no comma; write() emits them in this order.
     */
    public static final byte[] expKey = "\"exp\":".getBytes(java.nio.charset.StandardCharsets.UTF_8);
    public static final byte[] giftListKey = ",\"giftList\":".getBytes(java.nio.charset.StandardCharsets.UTF_8);

	/**
	 * Kept to look up the SignGift reader and writer on first use.
	 */
	public final k_2 dslJson;
	public x_2 giftReader;
	public z_2 giftWriter;

	static {
		"exp".getBytes(StandardCharsets.UTF_8);
		"giftList".getBytes(StandardCharsets.UTF_8);
	}

	public SignInAdapter(final k_2 __dsljson) {
		if (__dsljson == null) throw new NullPointerException();
		dslJson = __dsljson;
	}

	@Override
	public final Object read(final y_2 reader) throws UnsupportedEncodingException, UnknownHostException, e0_2 {
		if (reader.L()) return null;
		if (reader.e != '{') throw reader.o("Expecting '{' for object start");
		reader.k();
		Integer exp = null;
		// Unlike MyBagResult, giftList starts as null, so a missing key leaves it null.
		java.util.List<SignGift> giftList = null;
		if (reader.e != '}') {
			// The advance happens inside each case; a new case must advance before reading its
			// value.
			final int __fieldHash = reader.g();

			// fields are matched by the hash of their JSON name
			switch (__fieldHash) {
			case -911902185:
				// An explicit null is not rejected here. Whatever the list reader returns for it
				// is passed on.
				reader.k();
				// The lookup runs once and is cached. With no registered reader, parsing fails
				// with setup guidance.
				if (giftReader == null) {
					giftReader = dslJson.C(SignGift.class);
					if (giftReader == null) throw new u_2("Unable to find reader for " + SignGift.class + ". Enable runtime conversion by initializing DslJson with new DslJson<>(Settings.basicSetup())", 0);
				}
				giftList = reader.B(giftReader);
				reader.k();
				break;
			case 1923516200:
				reader.k();
				exp = (Integer) b0_2.v.read(reader);
				reader.k();
				break;
			default:
				reader.k();
				reader.H();
			}
			// Members after a comma need an advance before their hash is taken; a repeated key
			// overwrites.
			while (reader.e == ',') {
				reader.k();
				switch (reader.g()) {
				case -911902185:
					reader.k();
					if (giftReader == null) {
						giftReader = dslJson.C(SignGift.class);
						if (giftReader == null) throw new u_2("Unable to find reader for " + SignGift.class + ". Enable runtime conversion by initializing DslJson with new DslJson<>(Settings.basicSetup())", 0);
					}
					giftList = reader.B(giftReader);
					reader.k();
					break;
				case 1923516200:
					reader.k();
					exp = (Integer) b0_2.v.read(reader);
					reader.k();
					break;
				default:
					reader.k();
					reader.H();
				}
			}
			if (reader.e != '}') throw reader.o("Expecting '}' for object end");
		}
		final SignIn __result = new SignIn(exp, giftList);
		return __result;
	}

	@Override
	public final void write(final a0_2 writer, final Object instance) {
		final SignIn __typed = (SignIn) instance;
		if (__typed == null) {
			writer.j();
			return;
		}
		writer.i((byte) '{');
		writer.g(expKey);
		final Integer expValue = __typed.exp;
		if (expValue == null) {
			writer.j();
		} else {
			b0_2.E(expValue, writer);
		}
		writer.g(giftListKey);
		final java.util.List<SignGift> giftListValue = __typed.giftList;
		// A null list is written as JSON null, and the writer lookup is skipped entirely in that
		// case.
		if (giftListValue == null) {
			writer.j();
		} else {
			if (giftWriter == null) {
				giftWriter = dslJson.D(SignGift.class);
				if (giftWriter == null) throw new u_2("Unable to find writer for " + SignGift.class + ". Enable runtime conversion by initializing DslJson with new DslJson<>(Settings.basicSetup())", 0);
			}
			writer.d(giftListValue, giftWriter);
		}
		writer.i((byte) '}');
	}
}
