package app.json;

import com.bradetor.lantaren.library.entities.LiveStreamList;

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

/**
 * Converts a LiveStreamList to and from JSON by hand. Unlike the other two adapters it has no
 * required field, so every property may be absent or null and no read path throws on a JSON null.
 */
public final class LiveStreamListAdapter implements m_2 {
	/**
	 * headlineName is the first key written, so only it lacks the leading comma. Moving another
	 * write ahead of it would need the commas moved as well.
	 */
	public static final byte[] headlineNameKey = "\"headlineName\":".getBytes(StandardCharsets.UTF_8);
	private static final byte[] headlineNamePretty = "headlineName".getBytes(StandardCharsets.UTF_8);
	public static final byte[] liveRoomIdKey = ",\"liveRoomId\":".getBytes(StandardCharsets.UTF_8);
	private static final byte[] liveRoomIdPretty = "liveRoomId".getBytes(StandardCharsets.UTF_8);
	public static final byte[] liveRoomNumKey = ",\"liveRoomNum\":".getBytes(StandardCharsets.UTF_8);
	private static final byte[] liveRoomNumPretty = "liveRoomNum".getBytes(StandardCharsets.UTF_8);
	public static final byte[] liveRoomGroupIdKey = ",\"liveRoomGroupId\":".getBytes(StandardCharsets.UTF_8);
	private static final byte[] liveRoomGroupIdPretty = "liveRoomGroupId".getBytes(StandardCharsets.UTF_8);
	public static final byte[] liveRoomStatusKey = ",\"liveRoomStatus\":".getBytes(StandardCharsets.UTF_8);
	private static final byte[] liveRoomStatusPretty = "liveRoomStatus".getBytes(StandardCharsets.UTF_8);
	public static final byte[] liveRoomAvatarKey = ",\"liveRoomAvatar\":".getBytes(StandardCharsets.UTF_8);
	private static final byte[] liveRoomAvatarPretty = "liveRoomAvatar".getBytes(StandardCharsets.UTF_8);
	public static final byte[] channelNameKey = ",\"channelName\":".getBytes(StandardCharsets.UTF_8);
	private static final byte[] channelNamePretty = "channelName".getBytes(StandardCharsets.UTF_8);
	public static final byte[] channelIdKey = ",\"channelId\":".getBytes(StandardCharsets.UTF_8);
	private static final byte[] channelIdPretty = "channelId".getBytes(StandardCharsets.UTF_8);
	public static final byte[] homeownerNicknameKey = ",\"homeownerNickname\":".getBytes(StandardCharsets.UTF_8);
	private static final byte[] homeownerNicknamePretty = "homeownerNickname".getBytes(StandardCharsets.UTF_8);
	public static final byte[] homeownerAccountKey = ",\"homeownerAccount\":".getBytes(StandardCharsets.UTF_8);
	private static final byte[] homeownerAccountPretty = "homeownerAccount".getBytes(StandardCharsets.UTF_8);
	public static final byte[] isHomeownerKey = ",\"isHomeowner\":".getBytes(StandardCharsets.UTF_8);
	private static final byte[] isHomeownerPretty = "isHomeowner".getBytes(StandardCharsets.UTF_8);
	public static final byte[] heatUserNumKey = ",\"heatUserNum\":".getBytes(StandardCharsets.UTF_8);
	private static final byte[] heatUserNumPretty = "heatUserNum".getBytes(StandardCharsets.UTF_8);
	public LiveStreamListAdapter(k_2 dslJson) {
		dslJson.getClass();
		
	}
	@Override
	public final Object read(y_2 reader) throws UnknownHostException, e0_2 {
		// if else tree for object or null
		if (reader.L()) {
			return null;
		} else if (reader.e == '{') {
			reader.k();
			// Every local starts as null, so "{}" gives a LiveStreamList with every field null.
			String headlineName = null;
			// liveRoomId and channelId are read as Long through b0_2.F, while the other numbers
			// are Integer through b0_2.v. Swapping the converters would make the casts fail.
			Long liveRoomId = null;
			String liveRoomNum = null;
			String liveRoomGroupId = null;
			Integer liveRoomStatus = null;
			String liveRoomAvatar = null;
			String channelName = null;
			Long channelId = null;
			String homeownerNickname = null;
			String homeownerAccount = null;
			Integer isHomeowner = null;
			Integer heatUserNum = null;
			if (reader.e == '}') {
				return new LiveStreamList(headlineName, liveRoomId, liveRoomNum, liveRoomGroupId, liveRoomStatus, liveRoomAvatar, channelName, channelId, homeownerNickname, homeownerAccount, isHomeowner, heatUserNum);
			}
			// unrolled loop for first iteration
			final int hash = reader.g();
			final j0_2 stringConverter = o_2.c;
			reader.k();
			switch(hash) {
			// Case values are hashes of the JSON property names and must match what g() and
			// readFieldHash return. A renamed property needs its case value recomputed in both
			// switches.
			case 272416193: {
				liveRoomAvatar = (String) stringConverter.read(reader);
	
				reader.k();
				break;
			}
			case -1235180631: {
				homeownerNickname = (String) stringConverter.read(reader);
	
				reader.k();
				break;
			}
			// The JSON key is isHomeowner, while write reads it from the homeowner field. Both
			// names refer to the same value.
			case 1508702401: {
				isHomeowner = (Integer) b0_2.v.read(reader);
	
				reader.k();
				break;
			}
			case 1264329080: {
				liveRoomNum = (String) stringConverter.read(reader);
	
				reader.k();
				break;
			}
			case 1740599957: {
				liveRoomId = (Long) b0_2.F.read(reader);
	
				reader.k();
				break;
			}
			case -1983492929: {
				channelName = (String) stringConverter.read(reader);
	
				reader.k();
				break;
			}
			case -1676735350: {
				liveRoomStatus = (Integer) b0_2.v.read(reader);
	
				reader.k();
				break;
			}
			case 672529766: {
				liveRoomGroupId = (String) stringConverter.read(reader);
	
				reader.k();
				break;
			}
			case 1672006466: {
				headlineName = (String) stringConverter.read(reader);
	
				reader.k();
				break;
			}
			case -2107625712: {
				heatUserNum = (Integer) b0_2.v.read(reader);
	
				reader.k();
				break;
			}
			case -1542224375: {
				channelId = (Long) b0_2.F.read(reader);
	
				reader.k();
				break;
			}
			case 128015280: {
				homeownerAccount = (String) stringConverter.read(reader);
	
				reader.k();
				break;
			}
			default:
				// Unknown properties are skipped with H(), which leaves the reader on the next ','
				// or '}'.
				reader.H();
				break;
			}
			while (reader.e == ',') {
				switch (ServiceUtils.readFieldHash(reader)) {
				case 272416193: {
					liveRoomAvatar = (String) stringConverter.read(reader);
	
					break;
				}
				case -1235180631: {
					homeownerNickname = (String) stringConverter.read(reader);
	
					break;
				}
				case 1508702401: {
					isHomeowner = (Integer) b0_2.v.read(reader);
	
					break;
				}
				case 1264329080: {
					liveRoomNum = (String) stringConverter.read(reader);
	
					break;
				}
				case 1740599957: {
					liveRoomId = (Long) b0_2.F.read(reader);
	
					break;
				}
				case -1983492929: {
					channelName = (String) stringConverter.read(reader);
	
					break;
				}
				case -1676735350: {
					liveRoomStatus = (Integer) b0_2.v.read(reader);
	
					break;
				}
				case 672529766: {
					liveRoomGroupId = (String) stringConverter.read(reader);
	
					break;
				}
				case 1672006466: {
					headlineName = (String) stringConverter.read(reader);
	
					break;
				}
				case -2107625712: {
					heatUserNum = (Integer) b0_2.v.read(reader);
	
					break;
				}
				case -1542224375: {
					channelId = (Long) b0_2.F.read(reader);
	
					break;
				}
				case 128015280: {
					homeownerAccount = (String) stringConverter.read(reader);
	
					break;
				}
				default:
					reader.H();
					// continue bypasses the k() after the switch, because H() has already advanced
					// the reader past the skipped value.
					continue;
				}
				reader.k();
			}
			if (reader.e == '}') {
				return new LiveStreamList(headlineName, liveRoomId, liveRoomNum, liveRoomGroupId, liveRoomStatus, liveRoomAvatar, channelName, channelId, homeownerNickname, homeownerAccount, isHomeowner, heatUserNum);
			}
			// Reached when something other than ',' or '}' follows a value.
			throw reader.o("Expecting '}' for object end");
		}
		throw reader.o("Expecting '{' for object start");
	}
	@Override
	public final void write(final a0_2 writer, final Object instance) {
		final LiveStreamList liveStreamList = (LiveStreamList) instance;
		// A null list entry is written as JSON null.
		if (liveStreamList == null) {
			writer.j();
			return;
		}
		writer.i((byte) '{');
		writer.g(headlineNameKey);
		if (liveStreamList.headlineName == null) {
			writer.j();
		} else {
			writer.m(liveStreamList.headlineName);
		}
		writer.g(liveRoomIdKey);
		if (liveStreamList.liveRoomId == null) {
			writer.j();
		} else {
			// The Long ids are written with b0_2.F and the Integer fields with b0_2.E, the write
			// counterparts of the converters used in read.
			b0_2.F(liveStreamList.liveRoomId, writer);
		}
		writer.g(liveRoomNumKey);
		if (liveStreamList.liveRoomNum == null) {
			writer.j();
		} else {
			writer.m(liveStreamList.liveRoomNum);
		}
		writer.g(liveRoomGroupIdKey);
		if (liveStreamList.liveRoomGroupId == null) {
			writer.j();
		} else {
			writer.m(liveStreamList.liveRoomGroupId);
		}
		writer.g(liveRoomStatusKey);
		if (liveStreamList.liveRoomStatus == null) {
			writer.j();
		} else {
			b0_2.E(liveStreamList.liveRoomStatus, writer);
		}
		writer.g(liveRoomAvatarKey);
		if (liveStreamList.liveRoomAvatar == null) {
			writer.j();
		} else {
			writer.m(liveStreamList.liveRoomAvatar);
		}
		writer.g(channelNameKey);
		if (liveStreamList.channelName == null) {
			writer.j();
		} else {
			writer.m(liveStreamList.channelName);
		}
		writer.g(channelIdKey);
		if (liveStreamList.channelId == null) {
			writer.j();
		} else {
			b0_2.F(liveStreamList.channelId, writer);
		}
		writer.g(homeownerNicknameKey);
		if (liveStreamList.homeownerNickname == null) {
			writer.j();
		} else {
			writer.m(liveStreamList.homeownerNickname);
		}
		writer.g(homeownerAccountKey);
		if (liveStreamList.homeownerAccount == null) {
			writer.j();
		} else {
			writer.m(liveStreamList.homeownerAccount);
		}
		writer.g(isHomeownerKey);
		// The Java field homeowner is written under the isHomeowner key, so output matches the
		// name read accepts.
		if (liveStreamList.homeowner == null) {
			writer.j();
		} else {
			b0_2.E(liveStreamList.homeowner, writer);
		}
		writer.g(heatUserNumKey);
		if (liveStreamList.heatUserNum == null) {
			writer.j();
		} else {
			b0_2.E(liveStreamList.heatUserNum, writer);
		}
		writer.i((byte) '}');
	}
}
