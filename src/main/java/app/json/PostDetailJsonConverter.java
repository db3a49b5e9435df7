package app.json;

import a2.o_2;
import androidx.fragment.app.u_2;
import com.bradetor.lantaren.library.entities.LikeUser;
import com.bradetor.lantaren.library.entities.PostComment;
import com.bradetor.lantaren.library.entities.PostDetail;
import com.bradetor.lantaren.library.entities.Topic;
import k9.DslJson;
import k9.JsonReader;
import k9.JsonWriter;
import k9.b0_2;
import k9.b_2;
import k9.e0_2;
import k9.j0_2;
import k9.x_2;
import k9.z_2;
import m9.m_2;
import app.services.ServiceUtils;

import java.io.UnsupportedEncodingException;
import java.net.UnknownHostException;
import java.nio.charset.StandardCharsets;
import java.util.List;

@SuppressWarnings( {"unchecked", "rawtypes"})
public final class PostDetailJsonConverter implements m_2 {
	// The id key has no leading comma because write always emits it first; every later key starts
	// with a comma, so the write order must keep id first.
	public final static byte[] KEY_ID = "\"id\":".getBytes(StandardCharsets.UTF_8);
	public final static byte[] KEY_USER_ID = ",\"userId\":".getBytes(StandardCharsets.UTF_8);
	public final static byte[] KEY_PROFILE_URL = ",\"profileUrl\":".getBytes(StandardCharsets.UTF_8);
	public final static byte[] KEY_NICKNAME = ",\"nickname\":".getBytes(StandardCharsets.UTF_8);
	public final static byte[] KEY_GENDER = ",\"gender\":".getBytes(StandardCharsets.UTF_8);
	public final static byte[] KEY_AGE = ",\"age\":".getBytes(StandardCharsets.UTF_8);
	public final static byte[] KEY_HOBBIES = ",\"hobbies\":".getBytes(StandardCharsets.UTF_8);
	public final static byte[] KEY_HEADLINE = ",\"headline\":".getBytes(StandardCharsets.UTF_8);
	public final static byte[] KEY_TYPE = ",\"type\":".getBytes(StandardCharsets.UTF_8);
	public final static byte[] KEY_TOPIC_ID = ",\"topicId\":".getBytes(StandardCharsets.UTF_8);
	public final static byte[] KEY_PICTURE_LIST = ",\"pictureList\":".getBytes(StandardCharsets.UTF_8);
	public final static byte[] KEY_CREATE_TIME = ",\"createTime\":".getBytes(StandardCharsets.UTF_8);
	public final static byte[] KEY_VIDEO_KEY = ",\"videoKey\":".getBytes(StandardCharsets.UTF_8);
	public final static byte[] KEY_LIKE_SIZE = ",\"likeSize\":".getBytes(StandardCharsets.UTF_8);
	public final static byte[] KEY_COMMENT_SIZE = ",\"commentSize\":".getBytes(StandardCharsets.UTF_8);
	public final static byte[] KEY_LIKE_USER_LIST = ",\"likeUserList\":".getBytes(StandardCharsets.UTF_8);
	public final static byte[] KEY_COMMENT_LIST = ",\"commentList\":".getBytes(StandardCharsets.UTF_8);
	public final static byte[] KEY_VIDEO_COVER_KEY = ",\"videoCoverKey\":".getBytes(StandardCharsets.UTF_8);
	public final static byte[] KEY_ACCOUNT = ",\"account\":".getBytes(StandardCharsets.UTF_8);
	public final static byte[] KEY_IS_ATTENTION = ",\"isAttention\":".getBytes(StandardCharsets.UTF_8);
	public final static byte[] KEY_IS_WEAR = ",\"isWear\":".getBytes(StandardCharsets.UTF_8);
	public final static byte[] KEY_HEAD_IMAGE_URL = ",\"headImageUrl\":".getBytes(StandardCharsets.UTF_8);
	public final static byte[] KEY_IS_LIKE = ",\"isLike\":".getBytes(StandardCharsets.UTF_8);

	public final j0_2 stringReader;
	public final b_2 stringWriter;
	public final DslJson dslJson;
	public final x_2 topicReader;
	public final z_2 topicWriter;
	public x_2 likeUserReader;
	public z_2 likeUserWriter;
	public x_2 commentReader;
	public z_2 commentWriter;

	// Resolved on first use rather than in the constructor, so a converter can be built before the
	// LikeUser converter is registered; it fails only when a likeUserList is actually present.
	public final x_2 getLikeUserReader() {
		if (likeUserReader == null) {
			likeUserReader = dslJson.C(LikeUser.class);
			if (likeUserReader == null) throw new u_2("Unable to find reader for " + LikeUser.class + ". Enable runtime conversion by initializing DslJson with new DslJson<>(Settings.basicSetup())", 0);
		}
		return likeUserReader;
	}

	// Lazily resolved like getLikeUserReader, for the same reason: building this converter does
	// not require the PostComment converter to exist yet.
	public final x_2 getCommentReader() {
		if (commentReader == null) {
			commentReader = dslJson.C(PostComment.class);
			if (commentReader == null) throw new u_2("Unable to find reader for " + PostComment.class + ". Enable runtime conversion by initializing DslJson with new DslJson<>(Settings.basicSetup())", 0);
		}
		return commentReader;
	}

   public PostDetailJsonConverter(final DslJson dslJson) {
		if (dslJson == null) {
			throw new NullPointerException();
		}
		this.dslJson = dslJson;
		// Topic converters are looked up eagerly and may be null here; that only fails later, when
		// a topicId list is present.
		this.topicReader = dslJson.C(Topic.class);
		this.topicWriter = dslJson.D(Topic.class);
		this.stringReader = o_2.c;
		this.stringWriter = o_2.d;
	}

	@SuppressWarnings("unchecked")
	@Override
	public final Object read(final JsonReader reader) throws UnsupportedEncodingException, UnknownHostException, e0_2 {
		// A literal JSON null yields a null PostDetail rather than an error.
		if (reader.L()) return null;

		if (reader.e != '{') throw reader.o("Expecting '{' for object start");
		reader.k();
		// id starts as the empty string, not null, because it is the only non-nullable property; a
		// payload without it still produces a non-null id.
		String id = "";
		String userId = null;
		String profileUrl = null;
		String nickname = null;
		Integer gender = null;
		Integer age = null;
		String hobbies = null;
		String headline = null;
		Integer type = null;
		List topicId = null;
		List pictureList = null;
		String createTime = null;
		String videoKey = null;
		Integer likeSize = null;
		Integer commentSize = null;
		List likeUserList_dslJson_list = null;
		List commentList_dslJson_list = null;
		String videoCoverKey = null;
		String account = null;
		Integer isAttention = null;
		Integer isWear = null;
		String headImageUrl = null;
		Integer isLike = null;
		// An empty object still yields a PostDetail with id set to the empty string, the same
		// default used when the id property is absent.
		if (reader.e == '}') {
			return new PostDetail("", null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null);
		}
		// properties are matched by the hash of their name
		final int currentHash = reader.g();
		reader.k();
		switch (currentHash) {
			// Only id rejects an explicit JSON null; every other property accepts null and leaves
			// the field null.
			case 926444256: {
				if (reader.L())
					throw reader.p(0, "Property 'id' is not allowed to be null");
				id = reader.E();
				reader.k();
				break;
			}
			case 301557727: {
				userId = (String) stringReader.read(reader);
				reader.k();
				break;
			}
			case -1019724705: {
				profileUrl = (String) stringReader.read(reader);
				reader.k();
				break;
			}
			case 355814093: {
				nickname = (String) stringReader.read(reader);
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
			case 1045211183: {
				hobbies = (String) stringReader.read(reader);
				reader.k();
				break;
			}
			case 1208723273: {
				headline = (String) stringReader.read(reader);
				reader.k();
				break;
			}
			case 1361572173: {
				type = (Integer) b0_2.v.read(reader);
				reader.k();
				break;
			}
			case -2065686679: {
				topicId = reader.B(topicReader);
				reader.k();
				break;
			}
			case 224635509: {
				pictureList = reader.B(stringReader);
				reader.k();
				break;
			}
			case -776041636: {
				createTime = (String) stringReader.read(reader);
				reader.k();
				break;
			}
			case -1227686789: {
				videoKey = (String) stringReader.read(reader);
				reader.k();
				break;
			}
			case -1464760297: {
				likeSize = (Integer) b0_2.v.read(reader);
				reader.k();
				break;
			}
			case -1721198913: {
				commentSize = (Integer) b0_2.v.read(reader);
				reader.k();
				break;
			}
			case 1657400917: {
				likeUserList_dslJson_list = reader.B(getLikeUserReader());

				reader.k();
				break;
			}
			case 1932139402: {
				commentList_dslJson_list = reader.B(getCommentReader());

				reader.k();
				break;
			}
			case -1881172498: {
				videoCoverKey = (String) stringReader.read(reader);
				reader.k();
				break;
			}
			case 693094236: {
				account = (String) stringReader.read(reader);
				reader.k();
				break;
			}
			case 359723406: {
				isWear = (Integer) b0_2.v.read(reader);
				reader.k();
				break;
			}
			case 1927982953: {
				isAttention = (Integer) b0_2.v.read(reader);
				reader.k();
				break;
			}
			case 888270921: {
				headImageUrl = (String) stringReader.read(reader);
				reader.k();
				break;
			}
			case -723585434: {
				isLike = (Integer) b0_2.v.read(reader);
				reader.k();
				break;
			}
			// An unknown first property is skipped and then control falls into the comma loop, so
			// unknown names never cause a failure.
			default: {
				reader.H();
			}
		}
		byte nextToken;
		// Each further property must be preceded by a comma; anything else ends the loop and must
		// then be the closing brace, so trailing garbage or a missing brace fails below instead of
		// being ignored.
		while (true) {
			nextToken = reader.e;
			if (nextToken != ',') {
				break;
			}
			// Unlike the first property, the hash here is read through a helper that also consumes
			// the comma and the colon, which is why the cases below skip the extra reader.k() that
			// the first switch does after each value.
			switch (ServiceUtils.readInt(reader)) {
				case 926444256: {
					if (reader.L())
						throw reader.p(0, "Property 'id' is not allowed to be null");
					id = reader.E();
					break;
				}
				case 301557727: {
					userId = (String) stringReader.read(reader);
					break;
				}
				case -1019724705: {
					profileUrl = (String) stringReader.read(reader);
					break;
				}
				case 355814093: {
					nickname = (String) stringReader.read(reader);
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
				case 1045211183: {
					hobbies = (String) stringReader.read(reader);
					break;
				}
				case 1208723273: {
					headline = (String) stringReader.read(reader);
					break;
				}
				case 1361572173: {
					type = (Integer) b0_2.v.read(reader);
					// The element converter for pictureList is the same one used for single string
					// fields, so each element follows the same null and string rules as userId and
					// the other nullable strings.
					break;
				}
				case -2065686679: {
					topicId = reader.B(topicReader);
					break;
				}
				case 224635509: {
					pictureList = reader.B(stringReader);
					break;
				}
				case -776041636: {
					createTime = (String) stringReader.read(reader);
					break;
				}
				case -1227686789: {
					videoKey = (String) stringReader.read(reader);
					break;
				}
				case -1464760297: {
					likeSize = (Integer) b0_2.v.read(reader);
					break;
				}
				case -1721198913: {
					commentSize = (Integer) b0_2.v.read(reader);
					break;
				}
				case 1657400917: {
					likeUserList_dslJson_list = reader.B(getLikeUserReader());
					break;
				}
				case 1932139402: {
					commentList_dslJson_list = reader.B(getCommentReader());
					break;
				}
				case -1881172498: {
					videoCoverKey = (String) stringReader.read(reader);
					break;
				}
				case 693094236: {
					account = (String) stringReader.read(reader);
					break;
				}
				case 359723406: {
					isWear = (Integer) b0_2.v.read(reader);
					break;
				}
				case 1927982953: {
					isAttention = (Integer) b0_2.v.read(reader);
					break;
				}
				case 888270921: {
					headImageUrl = (String) stringReader.read(reader);
					break;
				}
				case -723585434: {
					isLike = (Integer) b0_2.v.read(reader);
					break;
				}
				// Unknown properties are skipped; continue bypasses the reader.k() at the bottom
				// because the skip already leaves the reader on the next separator, and advancing
				// again would swallow a comma.
				default: {
					reader.H();
					continue;
				}
			}
			reader.k();
		}

		if (nextToken != '}') throw reader.o("Expecting '}' for object end");
		// Argument order must match the PostDetail constructor; note isAttention comes before
		// isWear here although the switch checks isWear first, so the switch order has no bearing
		// on this.
		return new PostDetail(
				id,
				userId,
				profileUrl,
				nickname,
				gender,
				age,
				hobbies,
				headline,
				type,
				topicId,
				pictureList,
				createTime,
				videoKey,
				likeSize,
				commentSize,
				likeUserList_dslJson_list,
				commentList_dslJson_list,
				videoCoverKey,
				account,
				isAttention,
				isWear,
				headImageUrl,
				isLike
		);
	}

	@Override
	public final void write(final JsonWriter writer, final Object instance) {
		if (instance == null) {
			writer.j();
			return;
		}
		final PostDetail self = (PostDetail) instance;
		writer.i((byte) '{');

		writer.g(KEY_ID);
		String id = self.a;
		// Mirrors the reader's rule that id may not be null; a null id aborts writing with an
		// exception after the opening brace and key were already emitted.
		if (id == null) {
			throw new u_2("Property 'id' is not allowed to be null", 0);
		}
		writer.m(id);
		writer.g(KEY_USER_ID);
		layer:
		{
			final String object = self.b;
			if (object == null) {
				writer.j();

				break layer;
			}
			writer.m(object);
			break layer;
		}
		writer.g(KEY_PROFILE_URL);
		layer:
		{
			final String object = self.c;
			if (object == null) {
				writer.j();

				break layer;
			}
			writer.m(object);
			break layer;
		}
		writer.g(KEY_NICKNAME);
		layer:
		{
			final String object = self.d;
			if (object == null) {
				writer.j();

				break layer;
			}
			writer.m(object);
			break layer;
		}
		writer.g(KEY_GENDER);
		layer:
		{
			final Integer object = self.e;
			if (object == null) {
				writer.j();

				break layer;
			}
			b0_2.E(object, writer);
			break layer;
		}
		writer.g(KEY_AGE);
		layer:
		{
			final Integer object = self.f;
			if (object == null) {
				writer.j();

				break layer;
			}
			b0_2.E(object, writer);
			break layer;
		}
		writer.g(KEY_HOBBIES);
		layer:
		{
			final String object = self.g;
			if (object == null) {
				writer.j();

				break layer;
			}
			writer.m(object);
			break layer;
		}
		writer.g(KEY_HEADLINE);
		layer:
		{
			final String object = self.h;
			if (object == null) {
				writer.j();

				break layer;
			}
			writer.m(object);
			break layer;
		}
		writer.g(KEY_TYPE);
		layer:
		{
			final Integer object = self.i;
			if (object == null) {
				writer.j();

				break layer;
			}
			b0_2.E(object, writer);
			break layer;
		}
		writer.g(KEY_TOPIC_ID);
		layer:
		{
			final List object = self.j;
			if (object == null) {
				writer.j();

				break layer;
			}
			writer.d(object, topicWriter);
			break layer;
		}
		writer.g(KEY_PICTURE_LIST);
		layer:
		{
			final List object = self.k;
			if (object == null) {
				writer.j();
				break layer;
			}

            writer.d(object,stringWriter);
			break layer;
		}
		writer.g(KEY_CREATE_TIME);
		layer:
		{
			final String object = self.l;
			if (object == null) {
				writer.j();

				break layer;
			}
			writer.m(object);
			break layer;
		}
		writer.g(KEY_VIDEO_KEY);
		layer:
		{
			final String object = self.m;
			if (object == null) {
				writer.j();

				break layer;
			}
			writer.m(object);
			break layer;
		}
		writer.g(KEY_LIKE_SIZE);
		layer:
		{
			final Integer object = self.n;
			if (object == null) {
				writer.j();

				break layer;
			}
			b0_2.E(object, writer);
			break layer;
		}
		writer.g(KEY_COMMENT_SIZE);
		layer:
		{
			final Integer object = self.o;
			if (object == null) {
				writer.j();

				break layer;
			}
			b0_2.E(object, writer);
			break layer;
		}
		writer.g(KEY_LIKE_USER_LIST);
		layer:
		{
			final List object = self.p;
			if (object == null) {
				writer.j();

				break layer;
			}
			// The LikeUser writer is fetched only when a non-null list must be written, so a null
			// likeUserList never needs a registered converter.
			if (likeUserWriter == null) {
				likeUserWriter = dslJson.D(LikeUser.class);
				if (likeUserWriter == null) throw new u_2("Unable to find writer for " + LikeUser.class + ". Enable runtime conversion by initializing DslJson with new DslJson<>(Settings.basicSetup())", 0);
			}

			writer.d(object, likeUserWriter);
			break layer;
		}
		writer.g(KEY_COMMENT_LIST);
		layer:
		{
			final List object = self.q;
			if (object == null) {
				writer.j();

				break layer;
			}
			// Same lazy lookup as for likeUserWriter, applied to PostComment.
			if (commentWriter == null) {
				commentWriter = dslJson.D(PostComment.class);
				if (commentWriter == null) throw new u_2("Unable to find writer for " + PostComment.class + ". Enable runtime conversion by initializing DslJson with new DslJson<>(Settings.basicSetup())", 0);
			}

			writer.d(object, commentWriter);
			break layer;
		}
		writer.g(KEY_VIDEO_COVER_KEY);
		layer:
		{
			final String object = self.r;
			if (object == null) {
				writer.j();

				break layer;
			}
			writer.m(object);
			break layer;
		}
		writer.g(KEY_ACCOUNT);
		layer:
		{
			final String object = self.s;
			if (object == null) {
				writer.j();

				break layer;
			}
			writer.m(object);
			break layer;
		}
		writer.g(KEY_IS_ATTENTION);
		layer:
		{
			final Integer object = self.t;
			if (object == null) {
				writer.j();

				break layer;
			}
			b0_2.E(object, writer);
			break layer;
		}
		writer.g(KEY_IS_WEAR);
		layer:
		{
			final Integer object = self.u;
			if (object == null) {
				writer.j();

				break layer;
			}
			b0_2.E(object, writer);
			break layer;
		}
		writer.g(KEY_HEAD_IMAGE_URL);
		layer:
		{
			final String object = self.v;
			if (object == null) {
				writer.j();

				break layer;
			}
			writer.m(object);
			break layer;
		}
		writer.g(KEY_IS_LIKE);
		layer:
		{
			final Integer object = self.w;
			if (object == null) {
				writer.j();

				break layer;
			}
			b0_2.E(object, writer);
			break layer;
		}
		writer.i((byte) '}');
	}


}
