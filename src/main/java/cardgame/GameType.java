/*
 * Base of the game-type singletons: a name and a code, both fixed at construction.
 */
package cardgame;

public abstract class GameType {
    public final String code;
    public final String name;

    public GameType(String name, String code) {
        this.name = name;
        this.code = code;
    }

    public final String getName() {
        return this.name;
    }
}
