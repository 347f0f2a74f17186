package o;

import android.content.ComponentName;

/** A running job's ids as o.JobServiceContext reads them: asInterface() is the host job id, onTransact() the guest's job service. */
public interface PluralsRes {
    int asInterface();

    ComponentName onTransact();
}
