package app.json;

/**
 * Marker interface of entities read from and written to JSON; it declares no members.
 */
public interface JsonModel {
}
