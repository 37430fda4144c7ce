/*
 * Runtime-retained annotation giving an HTTP method, an optional path and whether the route has a
 * body.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface HttpRoute {
   String method();

   String path() default "";

   boolean hasBody() default false;
}
