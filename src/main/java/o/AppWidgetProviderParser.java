/*
 * Builds an AppWidgetProviderInfo for a widget provider by reading the XML meta-data resource
 * attached to its ActivityInfo. readProviderInfo opens that resource, skips to the first element,
 * requires it to be appwidget-provider, then resolves the element's attributes against the
 * styleable array from InternalR and copies each value into a new info object. Attributes for
 * newer fields are read only when SdkVersions.isAtLeastS() is true. Every failure is logged under
 * LOG_TAG and returns null rather than throwing.
 */
package o;

import android.appwidget.AppWidgetProviderInfo;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.util.Xml;

import org.xmlpull.v1.XmlPullParser;

public class AppWidgetProviderParser {

    private static final String LOG_TAG = "AppWidgetManager";
    public static final String PREVIEW_TAG = "appWidgetPreview";

    /**
     * 该处用于解析小部件信息(例如限制尺寸，标题，预览图等)
     */
    public static AppWidgetProviderInfo readProviderInfo(Context context, ActivityInfo activityInfo, String metaData) {
        AppWidgetProviderInfo widgetProviderInfo;
        // Built before parsing so that each log message and the configure component can name the
        // provider.
        ComponentName componentName = new ComponentName(activityInfo.packageName, activityInfo.name);
        PackageManager packageManager = context.getPackageManager();
        // The try-with-resources closes the parser on every exit, including the early null returns
        // and the catch path; loadXmlMetaData yields null when the activity has no meta-data under
        // that name.
        try (XmlResourceParser parser = activityInfo.loadXmlMetaData(packageManager, metaData)) {
            if (parser == null) {
                Log.logTagged(LOG_TAG, "No " + metaData + " meta-data for AppWidget provider '" + componentName + '\'',
                        new Object[0]);
                return null;
            }

            AttributeSet attributeSet = Xml.asAttributeSet(parser);

            // 寻找父节点
            int type;
            // Skips whitespace, comments and processing instructions; if the document ends with no
            // element, getName returns null and the check below rejects it.
            while ((type = parser.next()) != XmlPullParser.START_TAG && type != XmlPullParser.END_DOCUMENT) {
                // Drain preamble.
            }
            String nodeName = parser.getName();
            if (!"appwidget-provider".equals(nodeName)) {
                Log.logTagged(LOG_TAG, "Meta-data does not start with appwidget-provider tag for AppWidget provider " + componentName,
                        new Object[0]);
                return null;
            }

            // 解析attr标志
            widgetProviderInfo = new AppWidgetProviderInfo();
            widgetProviderInfo.provider = componentName;
            AppWidgetProviderInfoRef.providerInfo.set(widgetProviderInfo, activityInfo);

            // Resolves the root tag's attributes so each later read is indexed by a styleable
            // index constant; sa must be recycled after the last read.
            TypedArray sa = context.getResources().obtainAttributes(
                    attributeSet, InternalR.Styleable.AppWidgetProviderInfo.get());

            // peekValue returns the unconverted TypedValue, so for a dimension attribute data is
            // the packed complex value rather than pixels; an absent attribute gives 0.
            TypedValue tv = sa.peekValue(InternalR.Styleable.AppWidgetProviderInfo_minWidth.get());
            widgetProviderInfo.minWidth = tv != null ? tv.data : 0;

            tv = sa.peekValue(InternalR.Styleable.AppWidgetProviderInfo_minHeight.get());
            widgetProviderInfo.minHeight = tv != null ? tv.data : 0;

            tv = sa.peekValue(InternalR.Styleable.AppWidgetProviderInfo_minResizeWidth.get());
            // Falls back to minWidth, so minWidth must be read first; for example, minWidth
            // present and minResizeWidth absent makes the resize floor equal to minWidth.
            widgetProviderInfo.minResizeWidth = tv != null ? tv.data : widgetProviderInfo.minWidth;

            tv = sa.peekValue(InternalR.Styleable.AppWidgetProviderInfo_minResizeHeight.get());
            widgetProviderInfo.minResizeHeight = tv != null ? tv.data : widgetProviderInfo.minHeight;

            if(SdkVersions.isAtLeastS()) {
                tv = sa.peekValue(InternalR.Styleable.AppWidgetProviderInfo_maxResizeWidth.get());
                // Unlike the resize minimums, a missing maximum becomes 0 and does not fall back
                // to another field.
                widgetProviderInfo.maxResizeWidth = tv != null ? tv.data : 0;

                tv = sa.peekValue(InternalR.Styleable.AppWidgetProviderInfo_maxResizeHeight.get());
                widgetProviderInfo.maxResizeHeight = tv != null ? tv.data : 0;

                widgetProviderInfo.targetCellWidth = sa.getInt(InternalR.Styleable.AppWidgetProviderInfo_targetCellWidth.get(), 0);

                widgetProviderInfo.targetCellHeight = sa.getInt(InternalR.Styleable.AppWidgetProviderInfo_targetCellHeight.get(), 0);
            }

            widgetProviderInfo.updatePeriodMillis = sa.getInt(InternalR.Styleable.AppWidgetProviderInfo_updatePeriodMillis.get(), 0);

            widgetProviderInfo.initialLayout = sa.getResourceId(InternalR.Styleable.AppWidgetProviderInfo_initialLayout.get(), 0);

            widgetProviderInfo.initialKeyguardLayout = sa.getResourceId(InternalR.Styleable.AppWidgetProviderInfo_initialKeyguardLayout.get(), 0);

            // The class name is paired with the provider's own package; when the attribute is
            // absent, configure stays unset.
            String className = sa.getString(InternalR.Styleable.AppWidgetProviderInfo_configure.get());
            if (className != null) {
                widgetProviderInfo.configure = new ComponentName(componentName.getPackageName(), className);
            }

            // Label and icon come from the receiver's ActivityInfo, not from the XML.
            widgetProviderInfo.label = activityInfo.loadLabel(packageManager).toString();
            widgetProviderInfo.icon = activityInfo.getIconResource();
            widgetProviderInfo.previewImage = sa.getResourceId(InternalR.Styleable.AppWidgetProviderInfo_previewImage.get(), 0);

            if (SdkVersions.isAtLeastS()) {
                widgetProviderInfo.previewLayout = sa.getResourceId(InternalR.Styleable.AppWidgetProviderInfo_previewLayout.get(), 0);
            }

            // A missing attribute gives -1 here instead of the 0 used for the other resource ids.
            widgetProviderInfo.autoAdvanceViewId =
                    sa.getResourceId(
                            InternalR.Styleable.AppWidgetProviderInfo_autoAdvanceViewId.get(), -1);
            // Absent attributes default to no resizing and the home-screen category.
            widgetProviderInfo.resizeMode = sa.getInt(InternalR.Styleable.AppWidgetProviderInfo_resizeMode.get(), AppWidgetProviderInfo.RESIZE_NONE);
            widgetProviderInfo.widgetCategory = sa.getInt(InternalR.Styleable.AppWidgetProviderInfo_widgetCategory.get(), AppWidgetProviderInfo.WIDGET_CATEGORY_HOME_SCREEN);

            if (SdkVersions.isAtLeastS()) {
                widgetProviderInfo.widgetFeatures = sa.getInt(InternalR.Styleable.AppWidgetProviderInfo_widgetFeatures.get(),
                        0);
                widgetProviderInfo.descriptionRes = sa.getResourceId(InternalR.Styleable.AppWidgetProviderInfo_description.get(),
                        0);
            }
            // Recycle only after all reads; sa must not be touched afterwards.
            sa.recycle();
            return widgetProviderInfo;
        } catch (Exception e) {
            // Any exception from parsing, resource lookup or the helper accessors ends here and is
            // passed to the logger as an argument.
            Log.logTagged(LOG_TAG, "XML parsing failed for AppWidget provider " + componentName, new Object[]{e});
        }
        // Reached only after the catch has logged the failure.
        return null;
    }
}
