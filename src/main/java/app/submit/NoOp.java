/*
 * Stateless Action exposed as a shared INSTANCE, carrying no data.
 */
package app.submit;

/**
 * 空操作（占位/无副作用）
 */
public final class NoOp extends Action {
    public static final NoOp INSTANCE = new NoOp();
}
