/*
 * Turns a RemoteViews into a real, laid-out view tree and, if asked, a bitmap snapshot of it.
 * inflateRemoteViews loads the layout from the sending package's resources, replays the
 * RemoteViews actions on it, then measures and lays it out at the exact requested size.
 * renderToBitmap draws that result onto a canvas.
 */
package o;

import android.content.Context;
import android.content.res.XmlResourceParser;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RemoteViews;

public class RemoteViewsRenderer {
    public static View inflateRemoteViews(Context context, RemoteViews remoteViews, int width, int height) {
        FrameLayout frameLayout = new FrameLayout(context);
        try {
            // The layout comes from the resources of the package that built the RemoteViews, not
            // from this context's own resources; an unknown package throws and ends in the null
            // return below.
            XmlResourceParser layout = context.getPackageManager().getResourcesForApplication(remoteViews.getPackage()).getLayout(remoteViews.getLayoutId());
            View inflate;
            try {
                // The FrameLayout only supplies a parent for generating layout params;
                // attachToRoot is false, so the view is returned detached.
                inflate = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(layout, frameLayout, false);
            } finally {
                layout.close();
            }
            // Replays the recorded RemoteViews actions onto the fresh tree, so it shows the
            // sender's content rather than the layout's defaults.
            remoteViews.reapply(context, inflate);
            inflate.setLayoutParams(new ViewGroup.LayoutParams(width, height));
            // EXACTLY forces the measured size to width by height whatever the content asks for,
            // e.g. a request of 200 by 100 always measures 200 by 100.
            inflate.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
            inflate.layout(0, 0, inflate.getMeasuredWidth(), inflate.getMeasuredHeight());
            return inflate;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static Bitmap renderToBitmap(Context context, RemoteViews remoteViews, int width, int height) {
        View inflateRemoteViews = inflateRemoteViews(context, remoteViews, width, height);
        if (inflateRemoteViews != null) {
            // The size is the measured one, i.e. the requested width and height; a zero or
            // negative size makes createBitmap throw, and this method does not catch that.
            Bitmap createBitmap = Bitmap.createBitmap(inflateRemoteViews.getMeasuredWidth(), inflateRemoteViews.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
            inflateRemoteViews.draw(new Canvas(createBitmap));
            return createBitmap;
        }
        return null;
    }
}
