/*
 * Single shared regulation type with code "2", created when the class loads.
 */
package app.disc;

public final class TypeTwo extends RegulationType {

	public static final TypeTwo INSTANCE;

	static {
		TypeTwo typeTwo = new TypeTwo();
		INSTANCE = typeTwo;
	}

	public TypeTwo() {
		super("祈愿", "2");
	}

}
