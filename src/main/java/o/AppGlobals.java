package o;

import android.content.pm.StringParceledListSlice;

import java.util.List;

/** A parcelable list of channel or group ids, as o.NotificationManagerService returns them (StringParceledListSlice). */
public class AppGlobals extends StringParceledListSlice {
    public AppGlobals(List<String> list) {
        super(list);
    }
}
