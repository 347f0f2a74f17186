package core;

import android.content.pm.ApplicationInfo;
import android.widget.RemoteViews;

import java.util.ArrayList;

public class RemoteViewsRefs {
    public static FieldRef<ArrayList<Object>> mActions;

    public static FieldRef<String> mPackage;

    /**
     * Selects the RemoteViews constructor overload taking exactly an ApplicationInfo and an int.
     */
    @MethodParams({ApplicationInfo.class, int.class})
    public static ConstructorRef<RemoteViews> ctor;

    public static Class<?> TYPE = RefClass.init(RemoteViewsRefs.class, RemoteViews.class);

    public static FieldRef<ApplicationInfo> mApplication;
}
