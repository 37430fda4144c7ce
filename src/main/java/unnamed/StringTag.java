/*
 * Runtime-retained annotation with one string element that may be omitted where it is applied.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface StringTag {
    String value() default "";
}
