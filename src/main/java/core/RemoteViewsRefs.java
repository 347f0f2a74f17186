/*
 * Holds reflective handles to RemoteViews internals: its action list, package, application info
 * and a two-argument constructor.
 */
package core;

import android.content.pm.ApplicationInfo;
import android.widget.RemoteViews;

import java.util.ArrayList;
import o.ConstructorRef;
import o.FieldRef;
import o.MirrorLoader;
import o.ParamTypes;

public class RemoteViewsRefs {
    public static FieldRef<ArrayList<Object>> mActions;

    public static FieldRef<String> mPackage;

    /**
     * Gives the parameter types, ApplicationInfo then int, that select which RemoteViews
     * constructor ctor refers to.
     */
    @ParamTypes({ApplicationInfo.class, int.class})
    public static ConstructorRef<RemoteViews> ctor;

    /**
     * RemoteViews is a public class, so it is passed as a Class object instead of a name string.
     */
    public static Class<?> TYPE = MirrorLoader.init(RemoteViewsRefs.class, RemoteViews.class);

    public static FieldRef<ApplicationInfo> mApplication;
}
