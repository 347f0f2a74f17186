package o;

import engine.InternalRMirror;

/**
 * com.android.internal.R as package o names it: engine.InternalRMirror, with the styleable of an
 * app widget provider's meta-data (AppWidgetProviderParser).
 */
public class InternalR extends InternalRMirror {
    public static class Styleable extends InternalRMirror.Styleable {
        public static Class<?> TYPE = MirrorLoader.init(Styleable.class, "com.android.internal.R$styleable");
        public static StaticFieldRef<int[]> AppWidgetProviderInfo;
        public static StaticIntFieldRef AppWidgetProviderInfo_minWidth;
        public static StaticIntFieldRef AppWidgetProviderInfo_minHeight;
        public static StaticIntFieldRef AppWidgetProviderInfo_minResizeWidth;
        public static StaticIntFieldRef AppWidgetProviderInfo_minResizeHeight;
        public static StaticIntFieldRef AppWidgetProviderInfo_maxResizeWidth;
        public static StaticIntFieldRef AppWidgetProviderInfo_maxResizeHeight;
        public static StaticIntFieldRef AppWidgetProviderInfo_targetCellWidth;
        public static StaticIntFieldRef AppWidgetProviderInfo_targetCellHeight;
        public static StaticIntFieldRef AppWidgetProviderInfo_updatePeriodMillis;
        public static StaticIntFieldRef AppWidgetProviderInfo_initialLayout;
        public static StaticIntFieldRef AppWidgetProviderInfo_initialKeyguardLayout;
        public static StaticIntFieldRef AppWidgetProviderInfo_configure;
        public static StaticIntFieldRef AppWidgetProviderInfo_previewImage;
        public static StaticIntFieldRef AppWidgetProviderInfo_previewLayout;
        public static StaticIntFieldRef AppWidgetProviderInfo_autoAdvanceViewId;
        public static StaticIntFieldRef AppWidgetProviderInfo_resizeMode;
        public static StaticIntFieldRef AppWidgetProviderInfo_widgetCategory;
        public static StaticIntFieldRef AppWidgetProviderInfo_widgetFeatures;
        public static StaticIntFieldRef AppWidgetProviderInfo_description;
    }
}
