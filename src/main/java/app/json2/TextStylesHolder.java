/*
 * Interface constant that exposes the same TextStyles singleton to implementers.
 */
package app.json2;

public interface TextStylesHolder {

    TextStyles instance = TextStyles.instance;
}
