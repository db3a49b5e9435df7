/*
 * Runtime-retained annotation with a required name and optional alternate names.
 */
package app.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Alias {
    String[] alternate() default {};
    String value();
}
