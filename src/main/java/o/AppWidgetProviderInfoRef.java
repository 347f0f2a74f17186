package o;

public class AppWidgetProviderInfoRef {
    public static java.lang.Class<?> TYPE = MirrorLoader.init(AppWidgetProviderInfoRef.class, android.appwidget.AppWidgetProviderInfo.class);
    public static FieldRef<android.content.pm.ActivityInfo> providerInfo;
}
