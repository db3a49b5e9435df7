package app.json;

import com.bradetor.lantaren.library.base.IntOrBooleanConverter;
import com.bradetor.lantaren.library.entities.BasicUserInfo;

import java.net.UnknownHostException;
import java.nio.charset.StandardCharsets;

import app.core.FlagValue;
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
 * Converts a BasicUserInfo to and from JSON by hand. The field layout and read/write pattern are
 * the same as in RoomUserAdapter, with account as the one required field.
 */
public final class BasicUserInfoAdapter implements m_2 {
	/**
	 * account is written first, so it is the only key without a leading comma. Each of the other
	 * keys carries its own separator.
	 */
	public static final byte[] accountKey = "\"account\":".getBytes(StandardCharsets.UTF_8);
	private static final byte[] accountPretty = "account".getBytes(StandardCharsets.UTF_8);
	public static final byte[] avatarUrlKey = ",\"avatarUrl\":".getBytes(StandardCharsets.UTF_8);
	private static final byte[] avatarUrlPretty = "avatarUrl".getBytes(StandardCharsets.UTF_8);
	public static final byte[] avatarFrameUrlKey = ",\"avatarFrameUrl\":".getBytes(StandardCharsets.UTF_8);
	private static final byte[] avatarFrameUrlPretty = "avatarFrameUrl".getBytes(StandardCharsets.UTF_8);
	public static final byte[] nicknameKey = ",\"nickname\":".getBytes(StandardCharsets.UTF_8);
	private static final byte[] nicknamePretty = "nickname".getBytes(StandardCharsets.UTF_8);
	public static final byte[] genderKey = ",\"gender\":".getBytes(StandardCharsets.UTF_8);
	private static final byte[] genderPretty = "gender".getBytes(StandardCharsets.UTF_8);
	public static final byte[] ageKey = ",\"age\":".getBytes(StandardCharsets.UTF_8);
	private static final byte[] agePretty = "age".getBytes(StandardCharsets.UTF_8);
	public static final byte[] signatureKey = ",\"signature\":".getBytes(StandardCharsets.UTF_8);
	private static final byte[] signaturePretty = "signature".getBytes(StandardCharsets.UTF_8);
	public static final byte[] isFollowKey = ",\"isFollow\":".getBytes(StandardCharsets.UTF_8);
	private static final byte[] isFollowPretty = "isFollow".getBytes(StandardCharsets.UTF_8);
	public static final byte[] visitorTimeKey = ",\"visitorTime\":".getBytes(StandardCharsets.UTF_8);
	private static final byte[] visitorTimePretty = "visitorTime".getBytes(StandardCharsets.UTF_8);
	public static final byte[] timeKey = ",\"time\":".getBytes(StandardCharsets.UTF_8);
	private static final byte[] timePretty = "time".getBytes(StandardCharsets.UTF_8);
	public BasicUserInfoAdapter(k_2 dslJson) {
		dslJson.getClass();
		
	}
	@Override
	public final Object read(y_2 reader) throws UnknownHostException, e0_2 {
		// if else tree for object or null
		if (reader.L()) {
			return null;
		} else if (reader.e == '{') {
			reader.k();
			// Starting at "" instead of null keeps account non-null even when the property is
			// absent. write would throw on a null account, so this keeps read output writable.
			String account = "";
			String avatarUrl = null;
			String avatarFrameUrl = null;
			String nickname = null;
			Integer gender = null;
			Integer age = null;
			String signature = null;
			FlagValue isFollow = null;
			String visitorTime = null;
			String time = null;
			// "{}" yields a BasicUserInfo with account "" and isFollow null.
			if (reader.e == '}') {
				return new BasicUserInfo(account, avatarUrl, avatarFrameUrl, nickname, gender, age, signature, isFollow, visitorTime, time);
			}
			// unrolled loop for first iteration
			final int hash = reader.g();
			final j0_2 stringConverter = o_2.c;
			reader.k();
			switch(hash) {
			case 1255905885: {
				avatarUrl = (String) stringConverter.read(reader);
	
				reader.k();
				break;
			}
			case 1564253156: {
				time = (String) stringConverter.read(reader);
	
				reader.k();
				break;
			}
			case -618298056: {
				visitorTime = (String) stringConverter.read(reader);
	
				reader.k();
				break;
			}
			case 693094236: {
				// The account null check runs before E() reads the string. Removing it would let a
				// JSON null reach E() instead of producing this error message.
				if (reader.L()) {
					throw reader.p(0, "Property 'account' is not allowed to be null");
				}
				account = reader.E();
				reader.k();
				break;
			}
			case 894626450: {
				avatarFrameUrl = (String) stringConverter.read(reader);
	
				reader.k();
				break;
			}
			case -1816786624: {
				// isFollow goes through IntOrBooleanConverter, so the payload may send it as
				// either a number or a boolean. Both forms end up as a FlagValue.
				isFollow = IntOrBooleanConverter.read(reader);
	
				reader.k();
				break;
			}
			case 355814093: {
				nickname = (String) stringConverter.read(reader);
	
				reader.k();
				break;
			}
			case 1587320192: {
				gender = (Integer) b0_2.v.read(reader);
	
				reader.k();
				break;
			}
			case 742476188: {
				age = (Integer) b0_2.v.read(reader);
	
				reader.k();
				break;
			}
			case 1605069165: {
				signature = (String) stringConverter.read(reader);
	
				reader.k();
				break;
			}
			default:
				// Unknown keys are skipped by H(). In the loop this uses continue instead of break
				// because H() has already moved the reader past the value, so k() must not run.
				reader.H();
				break;
			}
			while (reader.e == ',') {
				switch (ServiceUtils.readFieldHash(reader)) {
				case 1255905885: {
					avatarUrl = (String) stringConverter.read(reader);
	
					break;
				}
				case 1564253156: {
					time = (String) stringConverter.read(reader);
	
					break;
				}
				case -618298056: {
					visitorTime = (String) stringConverter.read(reader);
	
					break;
				}
				case 693094236: {
					if (reader.L()) {
						throw reader.p(0, "Property 'account' is not allowed to be null");
					}
					account = reader.E();
					break;
				}
				case 894626450: {
					avatarFrameUrl = (String) stringConverter.read(reader);
	
					break;
				}
				case -1816786624: {
					isFollow = IntOrBooleanConverter.read(reader);
	
					break;
				}
				case 355814093: {
					nickname = (String) stringConverter.read(reader);
	
					break;
				}
				case 1587320192: {
					gender = (Integer) b0_2.v.read(reader);
	
					break;
				}
				case 742476188: {
					age = (Integer) b0_2.v.read(reader);
	
					break;
				}
				case 1605069165: {
					signature = (String) stringConverter.read(reader);
	
					break;
				}
				default:
					reader.H();
					continue;
				}
				reader.k();
			}
			if (reader.e == '}') {
				return new BasicUserInfo(account, avatarUrl, avatarFrameUrl, nickname, gender, age, signature, isFollow, visitorTime, time);
			}
			throw reader.o("Expecting '}' for object end");
		}
		throw reader.o("Expecting '{' for object start");
	}
	@Override
	public final void write(final a0_2 writer, final Object instance) {
		final BasicUserInfo basicUserInfo = (BasicUserInfo) instance;
		if (basicUserInfo == null) {
			writer.j();
			return;
		}
		writer.i((byte) '{');
		writer.g(accountKey);
		if (basicUserInfo.account == null) {
			// Throwing after the '{' and key bytes are written leaves a truncated object in the
			// writer.
			throw new u_2("Property 'account' is not allowed to be null", 0);
		}
		writer.m(basicUserInfo.account);
		writer.g(avatarUrlKey);
		if (basicUserInfo.avatarUrl == null) {
			writer.j();
		} else {
			writer.m(basicUserInfo.avatarUrl);
		}
		writer.g(avatarFrameUrlKey);
		if (basicUserInfo.avatarFrameUrl == null) {
			writer.j();
		} else {
			writer.m(basicUserInfo.avatarFrameUrl);
		}
		writer.g(nicknameKey);
		if (basicUserInfo.nickname == null) {
			writer.j();
		} else {
			writer.m(basicUserInfo.nickname);
		}
		writer.g(genderKey);
		if (basicUserInfo.gender == null) {
			writer.j();
		} else {
			b0_2.E(basicUserInfo.gender, writer);
		}
		writer.g(ageKey);
		if (basicUserInfo.age == null) {
			writer.j();
		} else {
			b0_2.E(basicUserInfo.age, writer);
		}
		writer.g(signatureKey);
		if (basicUserInfo.signature == null) {
			writer.j();
		} else {
			writer.m(basicUserInfo.signature);
		}
		writer.g(isFollowKey);
		// The Java field is follow, but it is written under the isFollow key so output matches the
		// name read accepts. Only the wrapped value is written, not the FlagValue object.
		if (basicUserInfo.follow == null) {
			writer.j();
		} else {
			// On output isFollow is written through that converter. It is not written back in the
			// int-or-boolean form that read accepts.
			ue.y_2.j.write(writer, basicUserInfo.follow.value);
		}
		writer.g(visitorTimeKey);
		if (basicUserInfo.visitorTime == null) {
			writer.j();
		} else {
			writer.m(basicUserInfo.visitorTime);
		}
		writer.g(timeKey);
		if (basicUserInfo.time == null) {
			writer.j();
		} else {
			writer.m(basicUserInfo.time);
		}
		writer.i((byte) '}');
	}
}
