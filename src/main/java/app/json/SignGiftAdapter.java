package app.json;

import a2.o_2;
import app.services.ServiceUtils;
import com.bradetor.lantaren.library.entities.SignGift;
import k9.a0_2;
import k9.b0_2;
import k9.e0_2;
import k9.j0_2;
import k9.k_2;
import k9.y_2;
import m9.m_2;

import java.net.UnknownHostException;
import java.nio.charset.StandardCharsets;

public final class SignGiftAdapter implements m_2 {

    /**
     * Keys are written in declaration order; only the first lacks a leading comma, so reordering
     * or removing one breaks the separators.
     */
    public static final byte[] giftPropsIdKey = "\"giftPropsId\":".getBytes(java.nio.charset.StandardCharsets.UTF_8);
    public static final byte[] nameKey = ",\"name\":".getBytes(java.nio.charset.StandardCharsets.UTF_8);
    public static final byte[] urlKey = ",\"url\":".getBytes(java.nio.charset.StandardCharsets.UTF_8);
    public static final byte[] gifUrlKey = ",\"gifUrl\":".getBytes(java.nio.charset.StandardCharsets.UTF_8);
    public static final byte[] numKey = ",\"num\":".getBytes(java.nio.charset.StandardCharsets.UTF_8);

	static {
		"giftPropsId".getBytes(StandardCharsets.UTF_8);
		"name".getBytes(StandardCharsets.UTF_8);
		"url".getBytes(StandardCharsets.UTF_8);
		"gifUrl".getBytes(StandardCharsets.UTF_8);
		"num".getBytes(StandardCharsets.UTF_8);
	}

	/**
	 * The converter is checked but not stored; every field here uses built-in string and number
	 * converters.
	 */
	public SignGiftAdapter(final k_2 __dsljson) {
		if (__dsljson == null) throw new NullPointerException();
	}

	@Override
	public final Object read(final y_2 reader) throws UnknownHostException, e0_2 {
		if (reader.L()) return null;
		if (reader.e != '{') throw reader.o("Expecting '{' for object start");
		reader.k();
		// Every field starts as null and may stay null, so a missing key and an explicit null give
		// the same SignGift.
		Long giftPropsId = null;
		String name = null;
		String url = null;
		String gifUrl = null;
		Integer num = null;
		if (reader.e != '}') {
			// Each case constant must match the hash of its JSON name. A key whose hash is not
			// listed falls to the default branch and its value is skipped.
			final int __fieldHash = reader.g();
			final j0_2 stringConverter = o_2.c;

			// This step comes after taking the hash so the cases read the value directly.
			reader.k();
			// fields are matched by the hash of their JSON name
			switch (__fieldHash) {
			case 110168462:
				// giftPropsId is read as a Long and num as an Integer through separate numeric
				// converters; swapping them would break the casts.
				giftPropsId = (Long) b0_2.F.read(reader);
				reader.k();
				break;
			case -1925595674:
				name = (String) stringConverter.read(reader);
				reader.k();
				break;
			case 848251934:
				url = (String) stringConverter.read(reader);
				reader.k();
				break;
			case 1474619154:
				gifUrl = (String) stringConverter.read(reader);
				reader.k();
				break;
			case 242376115:
				num = (Integer) b0_2.v.read(reader);
				reader.k();
				break;
			default:
				reader.H();
			}
			// Further members are matched the same way. A key seen twice keeps its last value.
			while (reader.e == ',') {
				switch (ServiceUtils.readInt(reader)) {
				case 110168462:
					giftPropsId = (Long) b0_2.F.read(reader);
					reader.k();
					break;
				case -1925595674:
					name = (String) stringConverter.read(reader);
					reader.k();
					break;
				case 848251934:
					url = (String) stringConverter.read(reader);
					reader.k();
					break;
				case 1474619154:
					gifUrl = (String) stringConverter.read(reader);
					reader.k();
					break;
				case 242376115:
					num = (Integer) b0_2.v.read(reader);
					reader.k();
					break;
				default:
					reader.H();
				}
			}
			// Parsing ends at the first member not followed by a comma, so that byte has to close
			// the object.
			if (reader.e != '}') throw reader.o("Expecting '}' for object end");
		}
		final SignGift __result = new SignGift(giftPropsId, name, url, gifUrl, num);
		return __result;
	}

	@Override
	public final void write(final a0_2 writer, final Object instance) {
		final SignGift __typed = (SignGift) instance;
		if (__typed == null) {
			writer.j();
			return;
		}
		writer.i((byte) '{');
		writer.g(giftPropsIdKey);
		final Long giftPropsIdValue = __typed.giftPropsId;
		// No field is mandatory on write; nulls are written as JSON null, so read() can parse them
		// back.
		if (giftPropsIdValue == null) {
			writer.j();
		} else {
			b0_2.F(giftPropsIdValue, writer);
		}
		writer.g(nameKey);
		final String nameValue = __typed.name;
		if (nameValue == null) {
			writer.j();
		} else {
			writer.m(nameValue);
		}
		writer.g(urlKey);
		final String urlValue = __typed.url;
		if (urlValue == null) {
			writer.j();
		} else {
			writer.m(urlValue);
		}
		writer.g(gifUrlKey);
		final String gifUrlValue = __typed.gifUrl;
		if (gifUrlValue == null) {
			writer.j();
		} else {
			writer.m(gifUrlValue);
		}
		writer.g(numKey);
		final Integer numValue = __typed.num;
		if (numValue == null) {
			writer.j();
		} else {
			b0_2.E(numValue, writer);
		}
		writer.i((byte) '}');
	}
}
