/*
 * Declares one count() method for types that report an integer count.
 */
package app.guild.compose;

public interface Countable {
    int count();
}
