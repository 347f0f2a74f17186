package o;

import android.content.Context;
import android.view.View;

import core.UpdateDialog;

/**
 * core.UpdateDialog under the names o.ServiceConnection builds it by: getDefaultImpl sets the
 * title, asBinder(int) the message, asBinder(listener) the install button's listener, asBinder()
 * shows it.
 */
public class PackageItemInfo extends UpdateDialog {
    public PackageItemInfo(Context context) {
        super(context);
    }

    public PackageItemInfo getDefaultImpl(int titleRes) {
        setTitle(titleRes);
        return this;
    }

    public PackageItemInfo asBinder(int messageRes) {
        setContent(messageRes);
        return this;
    }

    public PackageItemInfo asBinder(View.OnClickListener listener) {
        setQuitListener(listener);
        return this;
    }

    public void asBinder() {
        show();
    }
}
