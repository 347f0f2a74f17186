package o;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** Parameter types, by class name, of the method a mirror field stands for; for types not visible to the mirror. */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD})
public @interface ParamTypeNames {
    // Binary names ("a.B$C"), primitive names ("int") or either followed by "[]".
    String[] value();
}
