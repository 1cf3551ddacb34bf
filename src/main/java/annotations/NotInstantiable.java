/*
 * Declares a type-level marker annotation that is kept in class files but not at runtime, is
 * inherited by subclasses and carries a message with a fixed default.
 */
package annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Inherited
@Retention(RetentionPolicy.CLASS)
@Target({ElementType.TYPE})
public @interface NotInstantiable {
    public String value() default "Create a real instance instead";
}
