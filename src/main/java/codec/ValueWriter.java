/*
 * Writes one value using a caller-supplied context object and may fail with IOException.
 */
package codec;

import java.io.IOException;

public interface ValueWriter {

	void write(Object value, Object ctx) throws IOException;
}
