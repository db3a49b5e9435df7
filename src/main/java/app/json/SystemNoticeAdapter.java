package app.json;

import com.bradetor.lantaren.library.entities.SystemNotice;

import java.net.UnknownHostException;
import java.nio.charset.StandardCharsets;

import a2.o_2;
import androidx.fragment.app.u_2;
import k9.a0_2;
import k9.b0_2;
import k9.e0_2;
import k9.k_2;
import k9.y_2;
import m9.m_2;
import app.services.b_2;

/**
 * Converter for SystemNotice. The id field is required; the other four are nullable.
 */
public final class SystemNoticeAdapter implements m_2 {
	
	public final static byte[] idPrefix;
	public final static byte[] contentPrefix;
	public final static byte[] titlePrefix;
	public final static byte[] statusPrefix;
	public final static byte[] createTimePrefix;
	
	static {
		// Written first with no comma, so id must stay first in write.
		idPrefix = "\"id\":".getBytes(StandardCharsets.UTF_8);
		"id".getBytes(StandardCharsets.UTF_8);
		contentPrefix = ",\"content\":".getBytes(StandardCharsets.UTF_8);
		"content".getBytes(StandardCharsets.UTF_8);
		titlePrefix = ",\"title\":".getBytes(StandardCharsets.UTF_8);
		"title".getBytes(StandardCharsets.UTF_8);
		statusPrefix = ",\"status\":".getBytes(StandardCharsets.UTF_8);
		"status".getBytes(StandardCharsets.UTF_8);
		createTimePrefix = ",\"createTime\":".getBytes(StandardCharsets.UTF_8);
		"createTime".getBytes(StandardCharsets.UTF_8);
	}
	
	public SystemNoticeAdapter(k_2 dslJson) {
		if (dslJson==null) throw new NullPointerException();
	}
	
	@Override
	public Object read(y_2 reader) throws UnknownHostException, e0_2 {
		if (reader.L()) return null;
		
		if (reader.e != '{') throw reader.o("Expecting '{' for object start");
		reader.k();
		// An empty object still yields id "", the same default used when id is absent from input.
		if (reader.e == '}') return new SystemNotice("", null, null, null, null);
		
		// Starts as "" so a missing id never reaches the constructor as null.
		String id = "";
		String content = null;
		String title = null;
		Integer status = null;
		String createTime = null;
		{
			// properties are matched by the hash of their name
			final int fcTypeVal = reader.g();
			reader.k();
			if (fcTypeVal == -1866546238) {
				
				content = (String) o_2.c.read(reader);
				reader.k();
			} else if (fcTypeVal == -1738164983) {
				
				title = (String) o_2.c.read(reader);
				reader.k();
			} else if (fcTypeVal == -1169459217) {
				
				status = (Integer) b0_2.v.read(reader);
				reader.k();
			} else if (fcTypeVal == -776041636) {
				
				createTime = (String) o_2.c.read(reader);
				reader.k();
			} else if (fcTypeVal == 926444256/*id*/) {
				
				// An explicit null id is rejected; only a missing id falls back to "".
				if (reader.L()) throw reader.p(0, "Property 'id' is not allowed to be null");
				// The id is read with the reader's own string read rather than the nullable string
				// converter, since null has already been ruled out.
				id = reader.E();
				reader.k();
			} else {
				// Unknown first property: its value is skipped and parsing goes on.
				reader.H();
			}
		}
		while (reader.e == ',') {
			final int fcHash = b_2.d(reader);
			if (fcHash == -1169459217) {
				status = (Integer) b0_2.v.read(reader);
			} else if (fcHash == -1866546238) {
				content = (String) o_2.c.read(reader);
			} else if (fcHash == -1738164983) {
				title = (String) o_2.c.read(reader);
			} else if (fcHash == -776041636) {
				createTime = (String) o_2.c.read(reader);
			} else if (fcHash == 926444256/*id*/) {
				// Same null rule for id when it appears after the first property.
				if (reader.L()) throw reader.p(0, "Property 'id' is not allowed to be null");
				id = reader.E();
			} else {
				reader.H();
				// Skips the closing reader.k(), since H() has already consumed the value.
				continue;
			}
			reader.k();
		}
		// Anything other than '}' after the last property, such as a missing comma, fails here.
		if (reader.e != '}') throw reader.o("Expecting '}' for object end");
		return new SystemNotice(id, content, title, status, createTime);
	}
	
	@Override
	public void write(final a0_2 writer, final Object value) {
		if (value == null) {
			writer.j();
		} else {
			final SystemNotice instance = (SystemNotice) value;
			writer.i((byte) '{');
			
			writer.g(idPrefix);
			final String p_id = instance.id;
			// A null id cannot be written; this throws instead of emitting JSON null, to match
			// read.
			if (p_id == null) throw new u_2("Property 'id' is not allowed to be null", 0);
			writer.m(p_id);
			
			writer.g(contentPrefix);
			final String p_content = instance.content;
			if (p_content == null) {
				writer.j();
			} else {
				writer.m(p_content);
			}
			
			writer.g(titlePrefix);
			final String p_title = instance.title;
			if (p_title == null) {
				writer.j();
			} else {
				writer.m(p_title);
			}
			
			writer.g(statusPrefix);
			final Integer p_status = instance.status;
			// Every nullable field is written as an explicit null, so all five keys always appear.
			if (p_status == null) {
				writer.j();
			} else {
				b0_2.E(p_status, writer);
			}
			
			writer.g(createTimePrefix);
			final String p_createTime = instance.createTime;
			if (p_createTime == null) {
				writer.j();
			} else {
				writer.m(p_createTime);
			}
			writer.i((byte) '}');
		}
	}
}
