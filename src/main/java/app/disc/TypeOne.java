/*
 * Single shared regulation type with code "1", created when the class loads.
 */
package app.disc;

public final class TypeOne extends RegulationType {

	public static final TypeOne INSTANCE;

	static {
		TypeOne typeOne = new TypeOne();
		INSTANCE = typeOne;
	}

	public TypeOne() {
		super("祈福", "1");
	}

}
