package app.json;

import a2.o_2;
import app.services.ServiceUtils;
import com.bradetor.lantaren.library.entities.GameAward;
import k9.a0_2;
import k9.b0_2;
import k9.e0_2;
import k9.j0_2;
import k9.k_2;
import k9.y_2;
import m9.m_2;

import java.net.UnknownHostException;
import java.nio.charset.StandardCharsets;

public final class GameAwardAdapter implements m_2 {

    /**
     * Only the first key lacks the comma prefix; the write order below must follow this list.
     */
    public static final byte[] nameKey = "\"name\":".getBytes(java.nio.charset.StandardCharsets.UTF_8);
    public static final byte[] pictureUrlKey = ",\"pictureUrl\":".getBytes(java.nio.charset.StandardCharsets.UTF_8);
    public static final byte[] numberKey = ",\"number\":".getBytes(java.nio.charset.StandardCharsets.UTF_8);
    public static final byte[] priceKey = ",\"price\":".getBytes(java.nio.charset.StandardCharsets.UTF_8);
    public static final byte[] countKey = ",\"count\":".getBytes(java.nio.charset.StandardCharsets.UTF_8);

	static {
		"name".getBytes(StandardCharsets.UTF_8);
		"pictureUrl".getBytes(StandardCharsets.UTF_8);
		"number".getBytes(StandardCharsets.UTF_8);
		"price".getBytes(StandardCharsets.UTF_8);
		"count".getBytes(StandardCharsets.UTF_8);
	}

	/**
	 * The converter argument is only null-checked; no nested type needs a lookup.
	 */
	public GameAwardAdapter(final k_2 __dsljson) {
		if (__dsljson == null) throw new NullPointerException();
	}

	@Override
	public final Object read(final y_2 reader) throws UnknownHostException, e0_2 {
		if (reader.L()) return null;
		if (reader.e != '{') throw reader.o("Expecting '{' for object start");
		reader.k();
		String name = null;
		String pictureUrl = null;
		// number and price are both Doubles and share one converter; count is an Integer. All may
		// stay null when missing or null.
		Double number = null;
		Double price = null;
		Integer count = null;
		if (reader.e != '}') {
			// Case constants are hashes of the JSON names; an unmatched key is skipped by the
			// default branch.
			final int __fieldHash = reader.g();
			final j0_2 stringConverter = o_2.c;

			// This advance comes between hashing the name and reading the value, so each case
			// starts on the value.
			reader.k();
			// fields are matched by the hash of their JSON name
			switch (__fieldHash) {
			case -1925595674:
				name = (String) stringConverter.read(reader);
				reader.k();
				break;
			case -1856256230:
				pictureUrl = (String) stringConverter.read(reader);
				reader.k();
				break;
			case 467038368:
				number = (Double) b0_2.l.read(reader);
				reader.k();
				break;
			case 189023530:
				price = (Double) b0_2.l.read(reader);
				reader.k();
				break;
			case 967958004:
				count = (Integer) b0_2.v.read(reader);
				reader.k();
				break;
			default:
				reader.H();
			}
			// A repeated key overwrites the earlier value.
			while (reader.e == ',') {
				switch (ServiceUtils.readInt(reader)) {
				case -1925595674:
					name = (String) stringConverter.read(reader);
					reader.k();
					break;
				case -1856256230:
					pictureUrl = (String) stringConverter.read(reader);
					reader.k();
					break;
				case 467038368:
					number = (Double) b0_2.l.read(reader);
					reader.k();
					break;
				case 189023530:
					price = (Double) b0_2.l.read(reader);
					reader.k();
					break;
				case 967958004:
					count = (Integer) b0_2.v.read(reader);
					reader.k();
					break;
				default:
					reader.H();
				}
			}
			// The member after the last comma must be followed by the closing brace.
			if (reader.e != '}') throw reader.o("Expecting '}' for object end");
		}
		final GameAward __result = new GameAward(name, pictureUrl, number, price, count);
		return __result;
	}

	@Override
	public final void write(final a0_2 writer, final Object instance) {
		final GameAward __typed = (GameAward) instance;
		if (__typed == null) {
			writer.j();
			return;
		}
		writer.i((byte) '{');
		writer.g(nameKey);
		final String nameValue = __typed.name;
		if (nameValue == null) {
			writer.j();
		} else {
			writer.m(nameValue);
		}
		writer.g(pictureUrlKey);
		final String pictureUrlValue = __typed.pictureUrl;
		if (pictureUrlValue == null) {
			writer.j();
		} else {
			writer.m(pictureUrlValue);
		}
		writer.g(numberKey);
		final Double numberValue = __typed.number;
		if (numberValue == null) {
			writer.j();
		} else {
			// Both Double fields go through the same numeric writer used for number and price
			// alike.
			b0_2.C(numberValue, writer);
		}
		writer.g(priceKey);
		final Double priceValue = __typed.price;
		if (priceValue == null) {
			writer.j();
		} else {
			b0_2.C(priceValue, writer);
		}
		writer.g(countKey);
		final Integer countValue = __typed.count;
		if (countValue == null) {
			writer.j();
		} else {
			b0_2.E(countValue, writer);
		}
		writer.i((byte) '}');
	}
}
