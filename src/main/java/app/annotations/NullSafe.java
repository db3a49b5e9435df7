/*
 * Runtime-retained annotation holding a class value and a nullSafe flag that defaults to true.
 */
package app.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface NullSafe {
    // 注解参数，指定类型和可选的空安全标志
    Class value();

    boolean nullSafe() default true;
}
