/*
 * Factory contract that turns a list of strings into one string.
 */
package core;

import java.util.List;
import internal.Factory;

public interface StringListFormatter extends Factory {
    String format(List<String> list);
}
