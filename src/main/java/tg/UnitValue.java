package tg;

/** Kotlin's Unit, for the Kotlin files that read it as UnitValue.INSTANCE. */
public final class UnitValue {
    private UnitValue() {
    }

    /**
     * The same instance as Kotlin's Unit, so it is identical to any Unit result.
     */
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;
}
