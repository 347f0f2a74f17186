package core;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;

import internal.VirtualUserHandle;

/**
 * Starts guest activities through the engine's activity service for the current user;
 * ActivityManagerClient binds it to the current service (null when none is reachable) before each
 * use.
 */
public class ActivityLauncher {
    private IVirtualActivityManager service;

    public void setService(IVirtualActivityManager service) {
        this.service = service;
    }

    /** Starts the guest activity the intent resolves to; START_ERROR without a service or when the call fails. */
    public int startActivity(Intent intent) {
        return startActivity(intent, null, null, null, null, -1, null);
    }

    public int startActivityForResult(Intent intent, int requestCode, IBinder resultTo) {
        return startActivity(intent, null, resultTo, null, null, requestCode, null);
    }

    /** info may be null: the service then resolves the intent itself. */
    public int startActivity(Intent intent, ActivityInfo info, IBinder resultTo, Bundle options, String resultWho,
            int requestCode, String callingPackage) {
        if (service == null) {
            return ActivityManagerHelper.START_ERROR;
        }
        try {
            return service.startActivity(intent, info, resultTo, options, resultWho, requestCode, callingPackage,
                    VirtualUserHandle.myUserId());
        } catch (RemoteException e) {
            Logger.logError(e);
            return ActivityManagerHelper.START_ERROR;
        }
    }

    public void sendActivityResult(IBinder token, String packageName, int requestCode, int resultCode, Intent data) {
        if (service == null) {
            return;
        }
        try {
            service.sendActivityResult(token, packageName, requestCode, resultCode, data);
        } catch (RemoteException e) {
            Logger.logError(e);
        }
    }
}
