/*
 * Holds reflective handles to the platform ConfigurationChangeItem class and its Configuration
 * field, with TYPE obtained from MirrorLoader.init.
 */
package core;

import android.content.res.Configuration;
import o.FieldRef;
import o.MirrorLoader;

public class ConfigurationChangeItemRefs {
    public static Class<?> TYPE = MirrorLoader.init(ConfigurationChangeItemRefs.class, "android.app.servertransaction.ConfigurationChangeItem");
    public static FieldRef<Configuration> mConfiguration;
}
