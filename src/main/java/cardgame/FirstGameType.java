/*
 * First of the two GameType singletons placed in the initial tab list.
 */
package cardgame;

public final class FirstGameType extends GameType {
    public static final FirstGameType INSTANCE = new FirstGameType();

    public FirstGameType() {
        super("普通玩法", "5");
    }
}
