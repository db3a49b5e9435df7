package codec;

import java.io.IOException;

/**
 * Each write returns a StructWriter, so calls can be chained.
 */
public interface StructWriter {

	/**
	 * Writes the given string value using this struct writer.
	 */
	StructWriter writeString(final String value) throws IOException;

	/**
	 * Writes the given boolean value using this struct writer.
	 */
	StructWriter writeBoolean(final boolean value) throws IOException;
}
