package app.json;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Runtime retention is required for these names to be readable through reflection.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface AliasNames {
    String[] names();
}
