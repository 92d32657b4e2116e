/*
 * A runtime-retained annotation that carries one RouteKind and can be read through reflection.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(
   value = RetentionPolicy.RUNTIME
)
public @interface Route {
   RouteKind value();
}
