/*
 * Base for the fixed regulation types, each with a display name and a code; the code is sent with
 * winner-list requests.
 */
package app.disc;

public abstract class RegulationType {

	public final String code;
	public final String name;

	public RegulationType(String name, String code) {
		this.name = name;
		this.code = code;
	}

}
