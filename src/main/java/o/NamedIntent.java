/*
 * Pairs a name with an Intent in two public, mutable fields.
 */
package o;

import android.content.Intent;

public class NamedIntent {

    public String name;
    public Intent intent;

    public NamedIntent(String name, Intent intent) {
        this.name = name;
        this.intent = intent;
    }
}
