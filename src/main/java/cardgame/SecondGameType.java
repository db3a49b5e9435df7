/*
 * Second of the two GameType singletons placed in the initial tab list.
 */
package cardgame;

public final class SecondGameType extends GameType {
    public static final SecondGameType INSTANCE = new SecondGameType();

    public SecondGameType() {
        super("高级玩法", "6");
    }
}
