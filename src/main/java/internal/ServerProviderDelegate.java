/*
 * ContentProvider delegate whose onCreate sets up the server side (ServerEnvironment init,
 * guard-service start, killing all app processes) and whose call method hands out binders. call
 * decodes names from encodedChars. When str equals the first decoded name, it returns a Bundle
 * holding the ServerManagerService binder. When str equals the second, the Bundle holds this
 * delegate's event callback. insert, update, delete, query and getType store or return no data.
 * Every method steps two static counters modulo 128, and their parity chooses between branches.
 */
package internal;

import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.calvitia.sdk.server.ServerGuardService;

public class ServerProviderDelegate implements ContentProviderDelegate {
    private static int stateIndex = 1;
    private static int nextStateIndex = 0;
    /**
     * Created once per delegate, so every matching call request receives the same callback binder,
     * whose outer points back here.
     */
    private final IEventCallback.Stub callback = new ServerProviderCallback(this);
    public static char[] encodedChars = {};
    /**
     * decodeString reads only encodedChars and xorKey; both are public, static and non-final, so
     * their contents at call time decide every decoded name.
     */
    public static long xorKey = -8910699149036949252L;

    @Override
    public boolean onCreate(android.content.ContentProvider contentProvider) {
        // Both branches run the same setup and differ only in the result. From the initial
        // stateIndex 1, 1 + 123 = 124 is even, so the first call returns true.
        int i = stateIndex + 123;
        nextStateIndex = i % 128;
        if (!(i % 2 == 0)) {
            android.content.Context context = contentProvider.getContext();
            // The provider's own context drives all three setup steps, in this order.
            ServerEnvironment.init(context);
            startGuardService(context);
            ServerManagerService.get().killAllAppProcess();
            return false;
        }
        android.content.Context context2 = contentProvider.getContext();
        ServerEnvironment.init(context2);
        startGuardService(context2);
        ServerManagerService.get().killAllAppProcess();
        return true;
    }

    private void startGuardService(android.content.Context context) {
        try {
            // A failure to start the guard service is logged and swallowed, so onCreate still goes
            // on to kill app processes; the counter step below is skipped in that case.
            context.startService(new android.content.Intent(context, ServerGuardService.class));
        } catch (java.lang.Exception e2) {
            core.Logger.logError(e2);
            return;
        }
        int i = stateIndex + 105;
        nextStateIndex = i % 128;
    }

    @Override
    public android.os.Bundle call(java.lang.String str, java.lang.String str2, android.os.Bundle bundle) {
        int i = nextStateIndex + 119;
        stateIndex = i % 128;
        java.lang.Object[] objArr = new java.lang.Object[1];
        // Counter parity picks which argument set produces the first name compared against str.
        if (!(i % 2 == 0)) {
            decodeString(android.view.View.resolveSizeAndState(0, 0, 0), (char) (android.view.MotionEvent.axisFromString("") + 10291), (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 16, objArr);
        } else {
            decodeString(android.view.View.resolveSizeAndState(1, 0, 0), (char) (13465 / android.view.MotionEvent.axisFromString("")), 111 >> (ViewConfiguration.getKeyRepeatTimeout() / 88), objArr);
        }
        // Matching is by content through equals; a null str never matches and falls through to the
        // next check.
        if (((java.lang.String) objArr[0]).intern().equals(str)) {
            android.os.Bundle bundle2 = new android.os.Bundle();
            ServerManagerService service = ServerManagerService.get();
            int minimumFlingVelocity = ViewConfiguration.getMinimumFlingVelocity();
            char c = (char) ExpandableListView.getPackedPositionType(0L);
            float maxVolume = AudioTrack.getMaxVolume();
            java.lang.Object[] objArr2 = new java.lang.Object[1];
            // The Bundle key is decoded at run time too, with offset, key char and length built
            // from platform calls.
            decodeString((minimumFlingVelocity >> 16) + 16, c, 24 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1), objArr2);
            bundle2.putBinder(((java.lang.String) objArr2[0]).intern(), service);
            return bundle2;
        }
        java.lang.Object[] objArr3 = new java.lang.Object[1];
        // Checked only when the first name did not match.
        decodeString(39 - Long.signum(ExpandableListView.getPackedPositionForGroup(0)), (char) (android.os.Process.getThreadPriority(0) + 20 >> 6), (ViewConfiguration.getLongPressTimeout() >> 16) + 18, objArr3);
        if (((java.lang.String) objArr3[0]).intern().equals(str)) {
            android.os.Bundle bundle3 = new android.os.Bundle();
            IEventCallback.Stub eventCallback = this.callback;
            java.lang.Object[] objArr4 = new java.lang.Object[1];
            decodeString(TextUtils.lastIndexOf("", '0') + 58, (char) (-1 - android.os.Process.getGidForName("")), (ViewConfiguration.getTouchSlop() >> 8) + 14, objArr4);
            bundle3.putBinder(((java.lang.String) objArr4[0]).intern(), eventCallback);
            // The counter advances here only on this path.
            nextStateIndex = (stateIndex + 45) % 128;
            return bundle3;
        }
        int i4 = stateIndex + 93;
        nextStateIndex = i4 % 128;
        if (!(i4 % 2 == 0)) {
            try {
                // Dereferences null on purpose on this path.
                ((ServerProviderDelegate) null).superHashCode();
                return null;
            } catch (java.lang.Throwable th) {
                throw th;
            }
        }
        // Neither name matched: no Bundle is returned.
        return null;
    }

    // Decodes i2 characters of encodedChars starting at offset i with key c into objArr[0].
    private static void decodeString(int i, char c, int i2, java.lang.Object[] objArr) {
        // DecoderState.index is a shared static loop counter, so the lock keeps concurrent decodes
        // from advancing each other's index.
        synchronized (DecoderState.lock) {
            char[] cArr = new char[i2];
            DecoderState.index = 0;
            while (DecoderState.index < i2) {
                // Each output char is the stored char XORed with (index * xorKey) ^ c, cut to 16
                // bits by the char cast; at index 0 the mask reduces to c alone, so cArr[0] is
                // encodedChars[i] ^ c.
                cArr[DecoderState.index] = (char) (((int) encodedChars[i + DecoderState.index]) ^ ((((long) DecoderState.index) * xorKey) ^ ((long) c)));
                DecoderState.index++;
            }
            objArr[0] = new java.lang.String(cArr);
        }
    }

    @Override
    public android.net.Uri insert(android.content.ContentProvider contentProvider, android.net.Uri uri, android.content.ContentValues contentValues) {
        int i = stateIndex + 75;
        nextStateIndex = i % 128;
        int i2 = nextStateIndex + 81;
        stateIndex = i2 % 128;
        // On an odd sum, insert stores nothing and returns null.
        if (i2 % 2 != 0) {
            return null;
        }
        try {
            java.lang.Object[] objArr = null;
            int length = objArr.length;
            return null;
        } catch (java.lang.Throwable th) {
            throw th;
        }
    }

    @Override
    public int update(android.content.ContentProvider contentProvider, android.net.Uri uri, android.content.ContentValues contentValues, java.lang.String str, java.lang.String[] strArr) {
        // Ignores every argument and reports 0 affected rows.
        int i = stateIndex + 63;
        nextStateIndex = i % 128;
        return 0;
    }

    @Override
    public int delete(android.content.ContentProvider contentProvider, android.net.Uri uri, java.lang.String str, java.lang.String[] strArr) {
        stateIndex = (nextStateIndex + 15) % 128;
        int i2 = stateIndex + 89;
        nextStateIndex = i2 % 128;
        if (!(i2 % 2 != 0)) {
            // On an even sum, no rows are reported deleted.
            return 0;
        }
        try {
            ((ServerProviderDelegate) null).superHashCode();
            return 0;
        } catch (java.lang.Throwable th) {
            throw th;
        }
    }

    @Override
    public android.database.Cursor query(android.content.ContentProvider contentProvider, android.net.Uri uri, java.lang.String[] strArr, java.lang.String str, java.lang.String[] strArr2, java.lang.String str2) {
        int i = nextStateIndex + 67;
        stateIndex = i % 128;
        if (!(i % 2 != 0)) {
            try {
                java.lang.Object[] objArr = null;
                int length = objArr.length;
            } catch (java.lang.Throwable th) {
                throw th;
            }
        }
        // No cursor is ever returned.
        return null;
    }

    @Override
    public java.lang.String getType(android.content.ContentProvider contentProvider, android.net.Uri uri) {
        int i = nextStateIndex;
        stateIndex = (i + 1) % 128;
        // Only the counters change; no MIME type is ever reported.
        stateIndex = (nextStateIndex + 89) % 128;
        return null;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
