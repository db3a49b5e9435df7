package codec;

import java.io.IOException;

/**
 * Writes field values.
 */
public interface FieldEncoder {

	/**
	 * Writes a long value to a field.
	 *
	 * @param field Field descriptor
	 * @param value Field value
	 * @return A field writer to write next field
	 */
	public FieldEncoder encodeLong(final FieldDescriptor field, final long value) throws IOException;

	/**
	 * Writes an object value to a field.
	 *
	 * @param field Field descriptor
	 * @param fieldWriter Field value
	 * @return A field writer to write next field
	 */
	public FieldEncoder encodeObject(
		final FieldDescriptor field,
		final Object fieldWriter) throws IOException;

}
