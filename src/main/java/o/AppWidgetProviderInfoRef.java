package o;

public class AppWidgetProviderInfoRef {
    public static java.lang.Class<?> TYPE = PipedInputStream.init(AppWidgetProviderInfoRef.class, android.appwidget.AppWidgetProviderInfo.class);
    public static OutputStream<android.content.pm.ActivityInfo> providerInfo;
}
