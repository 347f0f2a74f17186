package o;

/** The host's app widget provider that a guest's widget pin request names in place of the guest's own (ProxyHooks.WidgetPreviewHook). */
public class WidgetProviderStub extends android.appwidget.AppWidgetProvider {
}
