package internal;

import android.app.IServiceConnection;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ServiceInfo;
import android.os.Bundle;
import android.os.IBinder;

import stub.StubActivity;

/**
 * What the engine writes into the intent of a host stub service: the caller's intent aimed at the
 * guest's real component under "_calvitia_intent_" (where the stub services read it), and the
 * call's other values beside it.
 */
public final class ServiceIntentRecords {
    static final String EXTRA_INFO = "_calvitia_service_info_";
    static final String EXTRA_START_ID = "_calvitia_start_id_";
    static final String EXTRA_FLAGS = "_calvitia_flags_";
    static final String EXTRA_USER_ID = "_calvitia_user_id_";
    static final String EXTRA_BINDERS = "_calvitia_binders_";
    static final String EXTRA_COMPONENT = "_calvitia_component_";

    private ServiceIntentRecords() {
    }

    private static void putGuest(Intent target, ComponentName component, ServiceInfo info, Intent intent) {
        Intent guest = intent == null ? new Intent() : new Intent(intent);
        guest.setComponent(component);
        target.putExtra(StubActivity.EXTRA_INTENT, guest);
        target.putExtra(EXTRA_INFO, info);
    }

    private static void putBinder(Intent target, String key, IBinder binder) {
        Bundle binders = new Bundle();
        binders.putBinder(key, binder);
        target.putExtra(EXTRA_BINDERS, binders);
    }

    /** A start of a guest service: its component and info, the caller's intent and the start id. */
    public static final class StartRecord {
        private final ComponentName component;
        private final ServiceInfo info;
        private final Intent intent;
        private final int startId;

        public StartRecord(ComponentName component, ServiceInfo info, Intent intent, int startId) {
            this.component = component;
            this.info = info;
            this.intent = intent;
            this.startId = startId;
        }

        public void writeTo(Intent target) {
            putGuest(target, component, info, intent);
            target.putExtra(EXTRA_START_ID, startId);
        }
    }

    /** A bind of a guest service: as a start, with the bind flags, the caller's user and its connection. */
    public static final class BindRecord {
        private final ComponentName component;
        private final ServiceInfo info;
        private final Intent intent;
        private final int flags;
        private final int userId;
        private final IServiceConnection connection;

        public BindRecord(ComponentName component, ServiceInfo info, Intent intent, int flags, int userId,
                IServiceConnection connection) {
            this.component = component;
            this.info = info;
            this.intent = intent;
            this.flags = flags;
            this.userId = userId;
            this.connection = connection;
        }

        public void writeTo(Intent target) {
            putGuest(target, component, info, intent);
            target.putExtra(EXTRA_FLAGS, flags);
            target.putExtra(EXTRA_USER_ID, userId);
            putBinder(target, "connection", connection == null ? null : connection.asBinder());
        }
    }

    /**
     * A guest activity's connection to a service, with the bind flags and user in the order that
     * IntentFactory.createActivityIntent takes them as createBindIntent does, and the binder.
     */
    public static final class ConnectionRecord {
        private final int flags;
        private final ComponentName activity;
        private final int userId;
        private final IBinder binder;

        public ConnectionRecord(int flags, ComponentName activity, int userId, IBinder binder) {
            this.flags = flags;
            this.activity = activity;
            this.userId = userId;
            this.binder = binder;
        }

        public void writeTo(Intent target) {
            target.putExtra(EXTRA_FLAGS, flags);
            target.putExtra(EXTRA_COMPONENT, activity);
            target.putExtra(EXTRA_USER_ID, userId);
            putBinder(target, "binder", binder);
        }
    }
}
