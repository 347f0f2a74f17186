// Stand-in for androidx.databinding:viewbinding, which no registry reached here serves.
package androidx.viewbinding;

import android.view.View;

/** A class generated for a layout, holding its root and the views it binds. */
public interface ViewBinding {
    View getRoot();
}
