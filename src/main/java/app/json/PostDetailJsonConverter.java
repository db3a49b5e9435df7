/*
 * Converts PostDetail objects to and from JSON using DslJson's low-level reader and writer.
 * Reading walks the object's properties, routes each one by its name hash into a local variable,
 * and then builds a PostDetail through its constructor. Writing emits every property in a fixed
 * order and writes null for any missing value. Nested types (Topic, LikeUser, PostComment) are
 * handled by converters looked up on the shared DslJson instance. The Topic converters are fetched
 * at construction, while the LikeUser and PostComment converters are fetched on first use and
 * cached in instance fields.
 */
package app.json;

import com.dslplatform.json.StringConverter;
import com.dslplatform.json.ConfigurationException;
import com.bradetor.lantaren.library.entities.LikeUser;
import com.bradetor.lantaren.library.entities.PostComment;
import com.bradetor.lantaren.library.entities.PostDetail;
import com.bradetor.lantaren.library.entities.Topic;
import com.dslplatform.json.DslJson;
import com.dslplatform.json.JsonReader;
import com.dslplatform.json.JsonWriter;
import com.dslplatform.json.NumberConverter;
import app.services.ServiceUtils;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.UnknownHostException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Implements both DslJson read and write interfaces for PostDetail, so one instance serves both
 * directions. The interfaces are implemented as raw types, which is why unchecked and rawtypes
 * warnings are suppressed.
 */
@SuppressWarnings( {"unchecked", "rawtypes"})
public final class PostDetailJsonConverter implements JsonReader.ReadObject, JsonWriter.WriteObject {
	// Pre-encoded key fragments that write copies verbatim. Only KEY_ID lacks a leading comma,
	// because it is always written first; every other key carries its own separator, so reordering
	// the writes would need KEY_ID's comma handling to move as well.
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

	// String converters plus the shared DslJson, which is used to look up converters for nested
	// types; the Topic reader and writer are resolved once in the constructor.
	public final JsonReader.ReadObject stringReader;
	public final JsonWriter.WriteObject stringWriter;
	public final DslJson dslJson;
	public final JsonReader.ReadObject topicReader;
	public final JsonWriter.WriteObject topicWriter;
	// Cached converters for LikeUser and PostComment, left null until a like-user or comment list
	// is actually read or written.
	public JsonReader.ReadObject likeUserReader;
	public JsonWriter.WriteObject likeUserWriter;
	public JsonReader.ReadObject commentReader;
	public JsonWriter.WriteObject commentWriter;

	// Looks up the LikeUser reader on the first call and caches it. If DslJson has none, a
	// ConfigurationException is thrown and nothing is cached, so the next call tries the lookup
	// again.
	public final JsonReader.ReadObject getLikeUserReader() {
		if (likeUserReader == null) {
			likeUserReader = dslJson.tryFindReader(LikeUser.class);
			if (likeUserReader == null) throw new ConfigurationException("Unable to find reader for " + LikeUser.class + ". Enable runtime conversion by initializing DslJson with new DslJson<>(Settings.basicSetup())");
		}
		return likeUserReader;
	}

	// Same lazy lookup for PostComment, reached only when a commentList property appears in the
	// input.
	public final JsonReader.ReadObject getCommentReader() {
		if (commentReader == null) {
			commentReader = dslJson.tryFindReader(PostComment.class);
			if (commentReader == null) throw new ConfigurationException("Unable to find reader for " + PostComment.class + ". Enable runtime conversion by initializing DslJson with new DslJson<>(Settings.basicSetup())");
		}
		return commentReader;
	}

   // Requires a non-null DslJson and keeps it for later lazy lookups; the Topic reader and writer
   // are fetched here once, and strings use the StringConverter singletons.
   public PostDetailJsonConverter(final DslJson dslJson) {
		if (dslJson == null) {
			throw new NullPointerException();
		}
		this.dslJson = dslJson;
		this.topicReader = dslJson.tryFindReader(Topic.class);
		this.topicWriter = dslJson.tryFindWriter(Topic.class);
		this.stringReader = StringConverter.READER;
		this.stringWriter = StringConverter.WRITER;
	}

	@SuppressWarnings("unchecked")
	@Override
	public final Object read(final JsonReader reader) throws UnsupportedEncodingException, UnknownHostException, IOException {
		// A JSON null literal yields a null PostDetail rather than an error.
		if (reader.wasNull()) return null;

		// The reader must already sit on the opening brace; getNextToken then moves it to the
		// first property name or to the closing brace.
		if (reader.last() != '{') throw reader.newParseError("Expecting '{' for object start");
		reader.getNextToken();
		// id starts as the empty string rather than null, so input that omits id still produces a
		// PostDetail with id "", while every other missing property stays null.
		String id = "";
		String userId = null;
		String profileUrl = null;
		String nickname = null;
		Integer gender = null;
		Integer age = null;
		String hobbies = null;
		String headline = null;
		Integer type = null;
		ArrayList topicId = null;
		ArrayList pictureList = null;
		String createTime = null;
		String videoKey = null;
		Integer likeSize = null;
		Integer commentSize = null;
		ArrayList likeUserList_dslJson_list = null;
		ArrayList commentList_dslJson_list = null;
		String videoCoverKey = null;
		String account = null;
		Integer isAttention = null;
		Integer isWear = null;
		String headImageUrl = null;
		Integer isLike = null;
		// An empty object {} returns here with id "" and every other constructor argument null.
		if (reader.last() == '}') {
			return new PostDetail("", null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null);
		}
		// properties are matched by the hash of their name
		final int currentHash = reader.fillName();
		// fillName reads the first property name and returns its hash; getNextToken then moves
		// onto the start of the value.
		reader.getNextToken();
		// The first property is handled apart from the rest because no comma precedes it; each
		// case reads the value and then calls getNextToken, so the reader ends on the following
		// ',' or '}'.
		switch (currentHash) {
			case 926444256: {
				// id is the only property that rejects an explicit JSON null; the other fields
				// keep a null value as given.
				if (reader.wasNull())
					throw reader.newParseErrorAt("Property 'id' is not allowed to be null", 0);
				id = reader.readString();
				reader.getNextToken();
				break;
			}
			case 301557727: {
				userId = (String) stringReader.read(reader);
				reader.getNextToken();
				break;
			}
			case -1019724705: {
				profileUrl = (String) stringReader.read(reader);
				reader.getNextToken();
				break;
			}
			case 355814093: {
				nickname = (String) stringReader.read(reader);
				reader.getNextToken();
				break;
			}
			case 1587320192: {
				// Integer fields use the nullable reader, so a JSON null gives a null Integer here
				// instead of a parse error.
				gender = (Integer) NumberConverter.NULLABLE_INT_READER.read(reader);
				reader.getNextToken();
				break;
			}
			case 742476188: {
				age = (Integer) NumberConverter.NULLABLE_INT_READER.read(reader);
				reader.getNextToken();
				break;
			}
			case 1045211183: {
				hobbies = (String) stringReader.read(reader);
				reader.getNextToken();
				break;
			}
			case 1208723273: {
				headline = (String) stringReader.read(reader);
				reader.getNextToken();
				break;
			}
			case 1361572173: {
				type = (Integer) NumberConverter.NULLABLE_INT_READER.read(reader);
				reader.getNextToken();
				break;
			}
			// topicId is read as a collection through the Topic reader found in the constructor.
			case -2065686679: {
				topicId = reader.readCollection(topicReader);
				reader.getNextToken();
				break;
			}
			case 224635509: {
				pictureList = reader.readCollection(stringReader);
				reader.getNextToken();
				break;
			}
			case -776041636: {
				createTime = (String) stringReader.read(reader);
				reader.getNextToken();
				break;
			}
			case -1227686789: {
				videoKey = (String) stringReader.read(reader);
				reader.getNextToken();
				break;
			}
			case -1464760297: {
				likeSize = (Integer) NumberConverter.NULLABLE_INT_READER.read(reader);
				reader.getNextToken();
				break;
			}
			case -1721198913: {
				commentSize = (Integer) NumberConverter.NULLABLE_INT_READER.read(reader);
				reader.getNextToken();
				break;
			}
			// The LikeUser reader is looked up only at this point, so a missing converter surfaces
			// as a ConfigurationException only when the input contains this property.
			case 1657400917: {
				likeUserList_dslJson_list = reader.readCollection(getLikeUserReader());

				reader.getNextToken();
				break;
			}
			case 1932139402: {
				commentList_dslJson_list = reader.readCollection(getCommentReader());

				reader.getNextToken();
				break;
			}
			case -1881172498: {
				videoCoverKey = (String) stringReader.read(reader);
				reader.getNextToken();
				break;
			}
			case 693094236: {
				account = (String) stringReader.read(reader);
				reader.getNextToken();
				break;
			}
			case 359723406: {
				isWear = (Integer) NumberConverter.NULLABLE_INT_READER.read(reader);
				reader.getNextToken();
				break;
			}
			case 1927982953: {
				isAttention = (Integer) NumberConverter.NULLABLE_INT_READER.read(reader);
				reader.getNextToken();
				break;
			}
			case 888270921: {
				headImageUrl = (String) stringReader.read(reader);
				reader.getNextToken();
				break;
			}
			case -723585434: {
				isLike = (Integer) NumberConverter.NULLABLE_INT_READER.read(reader);
				reader.getNextToken();
				break;
			}
			// An unknown first property is skipped with no getNextToken afterwards, the same as
			// the default case in the loop below.
			default: {
				reader.skip();
			}
		}
		// nextToken keeps the last separator seen; once the loop stops on anything other than a
		// comma, the check after the loop demands '}'.
		byte nextToken;
		// Each pass handles one further property. A repeated property overwrites the earlier
		// value, so for input with "age":1 followed later by "age":2 the result has age 2.
		while (true) {
			nextToken = reader.last();
			if (nextToken != ',') {
				break;
			}
			// Unlike the first property, the hash here is read through a helper that also consumes
			// the comma and the colon, which is why the cases below skip the extra reader.getNextToken() that
			// the first switch does after each value.
			switch (ServiceUtils.readNextNameHash(reader)) {
				// Same null rule for id as in the first switch.
				case 926444256: {
					if (reader.wasNull())
						throw reader.newParseErrorAt("Property 'id' is not allowed to be null", 0);
					id = reader.readString();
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
					gender = (Integer) NumberConverter.NULLABLE_INT_READER.read(reader);
					break;
				}
				case 742476188: {
					age = (Integer) NumberConverter.NULLABLE_INT_READER.read(reader);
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
					type = (Integer) NumberConverter.NULLABLE_INT_READER.read(reader);
					break;
				}
				case -2065686679: {
					topicId = reader.readCollection(topicReader);
					break;
				}
				case 224635509: {
					pictureList = reader.readCollection(stringReader);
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
					likeSize = (Integer) NumberConverter.NULLABLE_INT_READER.read(reader);
					break;
				}
				case -1721198913: {
					commentSize = (Integer) NumberConverter.NULLABLE_INT_READER.read(reader);
					break;
				}
				case 1657400917: {
					likeUserList_dslJson_list = reader.readCollection(getLikeUserReader());
					break;
				}
				case 1932139402: {
					commentList_dslJson_list = reader.readCollection(getCommentReader());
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
					isWear = (Integer) NumberConverter.NULLABLE_INT_READER.read(reader);
					break;
				}
				case 1927982953: {
					isAttention = (Integer) NumberConverter.NULLABLE_INT_READER.read(reader);
					break;
				}
				case 888270921: {
					headImageUrl = (String) stringReader.read(reader);
					break;
				}
				case -723585434: {
					isLike = (Integer) NumberConverter.NULLABLE_INT_READER.read(reader);
					break;
				}
				// Unknown properties are skipped; continue bypasses the reader.getNextToken() at the bottom
				// because the skip already leaves the reader on the next separator, and advancing
				// again would swallow a comma.
				default: {
					reader.skip();
					continue;
				}
			}
			// After a known value, step to the separator that decides whether the loop goes on.
			reader.getNextToken();
		}

		// Example: for {"x":1,"userId":"u"}, the first name is unknown and skipped. The loop then
		// sees ',', reads "u" into userId, and getNextToken lands on '}'. The loop exits, this
		// check passes, and the result has id "" and userId "u".
		if (nextToken != '}') throw reader.newParseError("Expecting '}' for object end");
		// Arguments are passed by position in the PostDetail constructor's order. Swapping
		// same-typed neighbours such as isAttention and isWear would still compile but would mix
		// up their values.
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

	// Writes every property each time, in a fixed order, as one JSON object; null values are
	// written as explicit null rather than omitted.
	@Override
	public final void write(final JsonWriter writer, final Object instance) {
		// A null instance is written as the JSON literal null.
		if (instance == null) {
			writer.writeNull();
			return;
		}
		final PostDetail self = (PostDetail) instance;
		writer.writeByte((byte) '{');

		// The key is "id" but the value comes from postId. A null postId throws
		// ConfigurationException after '{' and the key have already been written.
		writer.writeAscii(KEY_ID);
		String id = self.postId;
		if (id == null) {
			throw new ConfigurationException("Property 'id' is not allowed to be null");
		}
		writer.writeString(id);
		// From here on each key constant begins with a comma, which supplies the separator after
		// the previous value.
		writer.writeAscii(KEY_USER_ID);
		// Each labelled block writes either null or the value and then leaves through break layer,
		// so exactly one value follows each key.
		layer:
		{
			final String object = self.userId;
			if (object == null) {
				writer.writeNull();

				break layer;
			}
			writer.writeString(object);
			break layer;
		}
		writer.writeAscii(KEY_PROFILE_URL);
		layer:
		{
			final String object = self.profileUrl;
			if (object == null) {
				writer.writeNull();

				break layer;
			}
			writer.writeString(object);
			break layer;
		}
		writer.writeAscii(KEY_NICKNAME);
		layer:
		{
			final String object = self.nickname;
			if (object == null) {
				writer.writeNull();

				break layer;
			}
			writer.writeString(object);
			break layer;
		}
		writer.writeAscii(KEY_GENDER);
		layer:
		{
			final Integer object = self.gender;
			if (object == null) {
				writer.writeNull();

				break layer;
			}
			NumberConverter.serialize(object, writer);
			break layer;
		}
		writer.writeAscii(KEY_AGE);
		layer:
		{
			final Integer object = self.age;
			if (object == null) {
				writer.writeNull();

				break layer;
			}
			NumberConverter.serialize(object, writer);
			break layer;
		}
		writer.writeAscii(KEY_HOBBIES);
		layer:
		{
			final String object = self.hobbies;
			if (object == null) {
				writer.writeNull();

				break layer;
			}
			writer.writeString(object);
			break layer;
		}
		writer.writeAscii(KEY_HEADLINE);
		layer:
		{
			final String object = self.headline;
			if (object == null) {
				writer.writeNull();

				break layer;
			}
			writer.writeString(object);
			break layer;
		}
		writer.writeAscii(KEY_TYPE);
		layer:
		{
			final Integer object = self.type;
			if (object == null) {
				writer.writeNull();

				break layer;
			}
			NumberConverter.serialize(object, writer);
			break layer;
		}
		writer.writeAscii(KEY_TOPIC_ID);
		layer:
		{
			// The "topicId" key is filled from topicIdList and written as an array through the
			// Topic writer found in the constructor.
			final List object = self.topicIdList;
			if (object == null) {
				writer.writeNull();

				break layer;
			}
			writer.serialize(object, topicWriter);
			break layer;
		}
		writer.writeAscii(KEY_PICTURE_LIST);
		layer:
		{
			final List object = self.pictureList;
			if (object == null) {
				writer.writeNull();
				break layer;
			}

            // Picture entries are written through the string writer, giving a JSON array of
            // strings.
            writer.serialize(object,stringWriter);
			break layer;
		}
		writer.writeAscii(KEY_CREATE_TIME);
		layer:
		{
			final String object = self.createTime;
			if (object == null) {
				writer.writeNull();

				break layer;
			}
			writer.writeString(object);
			break layer;
		}
		writer.writeAscii(KEY_VIDEO_KEY);
		layer:
		{
			final String object = self.videoKey;
			if (object == null) {
				writer.writeNull();

				break layer;
			}
			writer.writeString(object);
			break layer;
		}
		writer.writeAscii(KEY_LIKE_SIZE);
		layer:
		{
			final Integer object = self.likeSize;
			if (object == null) {
				writer.writeNull();

				break layer;
			}
			NumberConverter.serialize(object, writer);
			break layer;
		}
		writer.writeAscii(KEY_COMMENT_SIZE);
		layer:
		{
			final Integer object = self.commentSize;
			if (object == null) {
				writer.writeNull();

				break layer;
			}
			NumberConverter.serialize(object, writer);
			break layer;
		}
		writer.writeAscii(KEY_LIKE_USER_LIST);
		layer:
		{
			final List object = self.likeUserList;
			if (object == null) {
				writer.writeNull();

				break layer;
			}
			// The LikeUser writer is resolved lazily on the first non-null list and then cached; a
			// null list never triggers the lookup.
			if (likeUserWriter == null) {
				likeUserWriter = dslJson.tryFindWriter(LikeUser.class);
				if (likeUserWriter == null) throw new ConfigurationException("Unable to find writer for " + LikeUser.class + ". Enable runtime conversion by initializing DslJson with new DslJson<>(Settings.basicSetup())");
			}

			writer.serialize(object, likeUserWriter);
			break layer;
		}
		writer.writeAscii(KEY_COMMENT_LIST);
		layer:
		{
			final List object = self.commentList;
			if (object == null) {
				writer.writeNull();

				break layer;
			}
			// Same lazy lookup and caching for the PostComment writer.
			if (commentWriter == null) {
				commentWriter = dslJson.tryFindWriter(PostComment.class);
				if (commentWriter == null) throw new ConfigurationException("Unable to find writer for " + PostComment.class + ". Enable runtime conversion by initializing DslJson with new DslJson<>(Settings.basicSetup())");
			}

			writer.serialize(object, commentWriter);
			break layer;
		}
		writer.writeAscii(KEY_VIDEO_COVER_KEY);
		layer:
		{
			final String object = self.videoCoverKey;
			if (object == null) {
				writer.writeNull();

				break layer;
			}
			writer.writeString(object);
			break layer;
		}
		writer.writeAscii(KEY_ACCOUNT);
		layer:
		{
			final String object = self.account;
			if (object == null) {
				writer.writeNull();

				break layer;
			}
			writer.writeString(object);
			break layer;
		}
		writer.writeAscii(KEY_IS_ATTENTION);
		layer:
		{
			// The keys isAttention, isWear and isLike are written from the fields attention, wear
			// and like.
			final Integer object = self.attention;
			if (object == null) {
				writer.writeNull();

				break layer;
			}
			NumberConverter.serialize(object, writer);
			break layer;
		}
		writer.writeAscii(KEY_IS_WEAR);
		layer:
		{
			final Integer object = self.wear;
			if (object == null) {
				writer.writeNull();

				break layer;
			}
			NumberConverter.serialize(object, writer);
			break layer;
		}
		writer.writeAscii(KEY_HEAD_IMAGE_URL);
		layer:
		{
			final String object = self.headImageUrl;
			if (object == null) {
				writer.writeNull();

				break layer;
			}
			writer.writeString(object);
			break layer;
		}
		writer.writeAscii(KEY_IS_LIKE);
		layer:
		{
			final Integer object = self.like;
			if (object == null) {
				writer.writeNull();

				break layer;
			}
			NumberConverter.serialize(object, writer);
			break layer;
		}
		// No trailing comma is needed before the closing brace, because each key supplies its own
		// leading comma.
		writer.writeByte((byte) '}');
	}


}
