package app.json;

import com.bradetor.lantaren.library.entities.RoomUser;

import java.net.UnknownHostException;
import java.nio.charset.StandardCharsets;

import app.services.ServiceUtils;
import k9.a0_2;
import k9.b0_2;
import k9.e0_2;
import k9.j0_2;
import k9.k_2;
import k9.y_2;
import m9.m_2;
import a2.o_2;
import androidx.fragment.app.u_2;

/**
 * Converts a RoomUser to and from JSON by hand. Field keys are kept as UTF-8 byte arrays so
 * writing copies bytes with no per-call encoding. The Pretty arrays are never read in this class.
 */
public final class RoomUserAdapter implements m_2 {
	/**
	 * Only the first key has no leading comma, because write always emits userAccount first.
	 * Reordering the writes means moving the comma to whichever key becomes first.
	 */
	public static final byte[] userAccountKey = "\"userAccount\":".getBytes(StandardCharsets.UTF_8);
	private static final byte[] userAccountPretty = "userAccount".getBytes(StandardCharsets.UTF_8);
	public static final byte[] userNicknameKey = ",\"userNickname\":".getBytes(StandardCharsets.UTF_8);
	private static final byte[] userNicknamePretty = "userNickname".getBytes(StandardCharsets.UTF_8);
	public static final byte[] ageKey = ",\"age\":".getBytes(StandardCharsets.UTF_8);
	private static final byte[] agePretty = "age".getBytes(StandardCharsets.UTF_8);
	public static final byte[] genderKey = ",\"gender\":".getBytes(StandardCharsets.UTF_8);
	private static final byte[] genderPretty = "gender".getBytes(StandardCharsets.UTF_8);
	public static final byte[] totalDiamondKey = ",\"totalDiamond\":".getBytes(StandardCharsets.UTF_8);
	private static final byte[] totalDiamondPretty = "totalDiamond".getBytes(StandardCharsets.UTF_8);
	public static final byte[] avatarKey = ",\"avatar\":".getBytes(StandardCharsets.UTF_8);
	private static final byte[] avatarPretty = "avatar".getBytes(StandardCharsets.UTF_8);
	public static final byte[] avatarFrameKey = ",\"avatarFrame\":".getBytes(StandardCharsets.UTF_8);
	private static final byte[] avatarFramePretty = "avatarFrame".getBytes(StandardCharsets.UTF_8);
	public RoomUserAdapter(k_2 dslJson) {
		// The converter is not kept. The call only makes a null argument fail here, at
		// construction.
		dslJson.getClass();
		
	}
	@Override
	public final Object read(y_2 reader) throws UnknownHostException, e0_2 {
		// if else tree for object or null
		if (reader.L()) {
			return null;
		} else if (reader.e == '{') {
			reader.k();
			// userAccount is the one required property, so it starts as "" rather than null. An
			// object without it still builds a RoomUser, with an empty account.
			String userAccount = "";
			String userNickname = null;
			Integer age = null;
			Integer gender = null;
			String totalDiamond = null;
			String avatar = null;
			String avatarFrame = null;
			if (reader.e == '}') {
				// An empty object "{}" gives a RoomUser with userAccount "" and every other field
				// null.
				return new RoomUser(userAccount, userNickname, age, gender, totalDiamond, avatar, avatarFrame);
			}
			// unrolled loop for first iteration
			final int hash = reader.g();
			final j0_2 stringConverter = o_2.c;
			reader.k();
			switch(hash) {
			// The case labels are hashes of the property names and have to match what g() and
			// readFieldHash produce. Renaming a JSON property means recomputing its case value in
			// both switches.
			case -48735930: {
				userNickname = (String) stringConverter.read(reader);
	
				reader.k();
				break;
			}
			case 779418749: {
				// A JSON null for userAccount is rejected, matching the non-null rule in write.
				if (reader.L()) {
					throw reader.p(0, "Property 'userAccount' is not allowed to be null");
				}
				userAccount = reader.E();
				reader.k();
				break;
			}
			case -540069055: {
				avatarFrame = (String) stringConverter.read(reader);
	
				reader.k();
				break;
			}
			case 1587320192: {
				gender = (Integer) b0_2.v.read(reader);
	
				reader.k();
				break;
			}
			case 573852100: {
				avatar = (String) stringConverter.read(reader);
	
				reader.k();
				break;
			}
			case 980363983: {
				totalDiamond = (String) stringConverter.read(reader);
	
				reader.k();
				break;
			}
			case 742476188: {
				age = (Integer) b0_2.v.read(reader);
	
				reader.k();
				break;
			}
			// Unknown properties are skipped by H(), so new server fields don't break parsing. A
			// repeated known property overwrites the earlier value.
			default:
				reader.H();
				break;
			}
			while (reader.e == ',') {
				switch (ServiceUtils.readFieldHash(reader)) {
				case -48735930: {
					userNickname = (String) stringConverter.read(reader);
	
					break;
				}
				case 779418749: {
					if (reader.L()) {
						throw reader.p(0, "Property 'userAccount' is not allowed to be null");
					}
					userAccount = reader.E();
					break;
				}
				case -540069055: {
					avatarFrame = (String) stringConverter.read(reader);
	
					break;
				}
				case 1587320192: {
					gender = (Integer) b0_2.v.read(reader);
	
					break;
				}
				case 573852100: {
					avatar = (String) stringConverter.read(reader);
	
					break;
				}
				case 980363983: {
					totalDiamond = (String) stringConverter.read(reader);
	
					break;
				}
				case 742476188: {
					age = (Integer) b0_2.v.read(reader);
	
					break;
				}
				default:
					reader.H();
					// continue skips the k() below, since H() has already moved the reader past
					// the skipped value.
					continue;
				}
				reader.k();
			}
			if (reader.e == '}') {
				return new RoomUser(userAccount, userNickname, age, gender, totalDiamond, avatar, avatarFrame);
			}
			// Reached when a value is followed by anything other than ',' or '}', for example a
			// missing comma.
			throw reader.o("Expecting '}' for object end");
		}
		throw reader.o("Expecting '{' for object start");
	}
	@Override
	public final void write(final a0_2 writer, final Object instance) {
		final RoomUser roomUser = (RoomUser) instance;
		// A null instance is written as JSON null and not as an empty object.
		if (roomUser == null) {
			writer.j();
			return;
		}
		writer.i((byte) '{');
		writer.g(userAccountKey);
		// The key bytes are already written when this throws, so the writer holds a partial
		// object. Callers should discard its output on this exception.
		if (roomUser.userAccount == null) {
			throw new u_2("Property 'userAccount' is not allowed to be null", 0);
		}
		writer.m(roomUser.userAccount);
		writer.g(userNicknameKey);
		if (roomUser.userNickname == null) {
			writer.j();
		} else {
			writer.m(roomUser.userNickname);
		}
		writer.g(ageKey);
		if (roomUser.age == null) {
			writer.j();
		} else {
			b0_2.E(roomUser.age, writer);
		}
		writer.g(genderKey);
		if (roomUser.gender == null) {
			writer.j();
		} else {
			b0_2.E(roomUser.gender, writer);
		}
		writer.g(totalDiamondKey);
		if (roomUser.totalDiamond == null) {
			writer.j();
		} else {
			writer.m(roomUser.totalDiamond);
		}
		writer.g(avatarKey);
		if (roomUser.avatar == null) {
			writer.j();
		} else {
			writer.m(roomUser.avatar);
		}
		writer.g(avatarFrameKey);
		if (roomUser.avatarFrame == null) {
			writer.j();
		} else {
			writer.m(roomUser.avatarFrame);
		}
		writer.i((byte) '}');
	}
}
