/*
 * Wraps a target object that implements interfaces in a dynamic proxy. Calls are routed to
 * FragmentController instances registered by method name, with one fallback controller.
 * Construction stores the target and requires it to implement at least one interface. The proxy is
 * built lazily from all of the target's interfaces, with this object as its InvocationHandler. For
 * a binder interface, asBinder pairs the target's binder with the proxy in a GrantedUriPermission
 * and registers a controller that answers asBinder with it. Logging hooks time and print calls
 * when read is true.
 */
package o;

import android.content.pm.ParceledListSlice;
import android.os.IBinder;
import android.os.IInterface;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class FragmentState implements InvocationHandler {
    // enables call logging
    public static boolean read = false;
    /**
     * Method names left out of call logging.
     */
    static final List<String> write = Arrays.asList("getuid", "getpid", "refContentProvider", "serviceDoneExecuting", "startService", "checkPermissionWithToken", "asBinder");
    /**
     * Class names left out of call logging.
     */
    static final List<String> RemoteActionCompatParcelizer = Arrays.asList("libcore.io.BlockGuardOs");
    public Map<String, FragmentController> ActivityViewModelLazyKt$viewModels$1 = new HashMap<>();
    protected IBinder ActivityViewModelLazyKt;
    private String asBinder;
    protected Object viewModels$default;
    protected Object IconCompatParcelizer;
    private FragmentController getDefaultImpl;

    /**
     * Runs from the private constructor, before the subclass's field initializers and constructor
     * body, so an override cannot rely on subclass fields.
     */
    public void onTransact() {
    }

    private FragmentState() {
        onTransact();
    }

    public FragmentState(Object target) {
        this();
        // Throws IllegalArgumentException when the target is null or implements no interface.
        setDefaultImpl(target);
    }

    class TaskDescription extends FragmentController {
        // answers asBinder with the wrapping binder once it exists
        @Override // o.FragmentController
        public boolean getDefaultImpl(Object receiver, Method method, Object[] args, FragmentManagerNonConfig outcome) {
            // Before asBinder() has built the wrapper, this returns false and the call falls
            // through to the real asBinder.
            IBinder binder = FragmentState.this.ActivityViewModelLazyKt;
            if (binder == null) {
                return false;
            }
            outcome.asInterface(binder);
            return true;
        }
    }

    public void getDefaultImpl(String name) {
        // A null or empty name leaves the previous name in place.
        if (!TextUtils.isEmpty(name)) {
            this.asBinder = name;
        }
    }

    public String asInterface() {
        return this.asBinder;
    }

    public void setDefaultImpl(FragmentController controller) {
        if (controller == null) {
            return;
        }
        // Null is ignored, and only one fallback controller may be set; a second one is logged and
        // rejected with IllegalArgumentException.
        if (this.getDefaultImpl == null) {
            this.getDefaultImpl = controller;
        } else {
            FileOutputStream.getDefaultImpl("call twice");
            throw new IllegalArgumentException("call twice");
        }
    }

    public void getDefaultImpl(String methodName, FragmentController controller) {
        // The first registration for a name wins, and a duplicate is logged and dropped.
        // asBinder() skips this check by calling put, which replaces any existing asBinder
        // controller.
        if (this.ActivityViewModelLazyKt$viewModels$1.containsKey(methodName)) {
            FileOutputStream.asInterface("method already exist: " + methodName);
            return;
        }
        this.ActivityViewModelLazyKt$viewModels$1.put(methodName, controller);
    }

    public void asBinder() {
        if (this.IconCompatParcelizer != null) {
            // The IInterface casts throw ClassCastException if the target or the proxy does not
            // implement it. Calling setDefaultImpl() here creates the proxy if needed.
            this.ActivityViewModelLazyKt = new GrantedUriPermission(((IInterface) this.IconCompatParcelizer).asBinder(), (IInterface) setDefaultImpl());
            this.ActivityViewModelLazyKt$viewModels$1.put("asBinder", new TaskDescription());
            return;
        }
        // Reached when no target has been stored yet.
        throw new IllegalArgumentException("binder not set");
    }

    public void setDefaultImpl(IInterface target) {
        this.IconCompatParcelizer = target;
        asBinder();
    }

    public void setDefaultImpl(Object target) {
        this.IconCompatParcelizer = target;
        if (target == null) {
            throw new IllegalArgumentException("object not set");
        }
        Class<?>[] allInterface = RandomAccessFile.getAllInterface(target.getClass());
        if (allInterface == null || allInterface.length == 0) {
            throw new IllegalArgumentException("object not implement any interface");
        }
    }

    public IBinder getDefaultImpl() {
        return this.ActivityViewModelLazyKt;
    }

    public Object setDefaultImpl() {
        // Built once and reused. It loads through the target's class loader, so a target must be
        // set, or a NullPointerException is thrown.
        if (this.viewModels$default == null) {
            this.viewModels$default = Proxy.newProxyInstance(this.IconCompatParcelizer.getClass().getClassLoader(), RandomAccessFile.getAllInterface(this.IconCompatParcelizer.getClass()), this);
        }
        return this.viewModels$default;
    }

    // controller registered for the method name, else the fallback one
    protected FragmentController setDefaultImpl(Method method) {
        // Lookup is by simple name, so overloads of one method share one controller; null means no
        // controller applies.
        FragmentController controller = this.ActivityViewModelLazyKt$viewModels$1.get(method.getName());
        if (controller != null) {
            return controller;
        }
        FragmentController fallback = this.getDefaultImpl;
        if (fallback != null) {
            return fallback;
        }
        return null;
    }

    /**
     * Formats a result for logging: arrays element by element, a ParceledListSlice through the
     * list from GatheringByteChannel.getList, anything else by toString.
     */
    private String getDefaultImpl(Object value) {
        if (value == null) {
            return null;
        }
        if (value instanceof Object[]) {
            return Arrays.toString((Object[]) value);
        }
        if (value instanceof ParceledListSlice) {
            return GatheringByteChannel.getList.invoke(value).toString();
        }
        return value.toString();
    }

    protected long getDefaultImpl(String className, String methodName, Object[] args, boolean active) {
        // The start time is taken even with logging off, so the after hook can always be given a
        // valid startTime.
        long uptimeMillis = SystemClock.uptimeMillis();
        if (read) {
            try {
                // Skips a call whose class is in RemoteActionCompatParcelizer or whose method is
                // in write. A failure while formatting is logged instead of thrown.
                if (!RemoteActionCompatParcelizer.contains(className) && !write.contains(methodName)) {
                    FileOutputStream.asBinder(className + "." + methodName + "(" + Arrays.toString(args) + ") | beforeInvokeMethod isActive = " + active);
                }
            } catch (Throwable e) {
                FileOutputStream.asInterface(className + "." + methodName + " -> beforeInvokeMethod -> " + e.getMessage());
            }
        }
        return uptimeMillis;
    }

    protected void setDefaultImpl(String className, String methodName, Object[] args, Object result, boolean active, long startTime) {
        if (read) {
            try {
                if (!RemoteActionCompatParcelizer.contains(className) && !write.contains(methodName)) {
                    long elapsed = SystemClock.uptimeMillis() - startTime;
                    String name = Thread.currentThread().getName();
                    // A call on the thread named main that took 25 ms is tagged [slow], but one of
                    // 20 ms is not, since the test is strictly greater than 20.
                    String slowMark = ("main".equals(name) && elapsed > 20) ? " [slow]" : "";
                    FileOutputStream.asBinder(className + "." + methodName + "(" + Arrays.toString(args) + ") = " + getDefaultImpl(result) + " | afterInvokeMethod isActive = " + active + " | cost = " + elapsed + "ms" + slowMark + " | thread = " + name);
                }
            } catch (Throwable e) {
                FileOutputStream.asInterface(className + "." + methodName + " -> afterInvokeMethod -> " + e.getMessage());
            }
        }
    }

    protected void asBinder(String className, String methodName, Object[] args, Exception exception) {
        if (read) {
            try {
                if (!RemoteActionCompatParcelizer.contains(className) && !write.contains(methodName)) {
                    // Includes the full stack trace from Log.getStackTraceString.
                    FileOutputStream.asInterface(className + "." + methodName + "(" + Arrays.toString(args) + ") | exceptionInvokeMethod = " + Log.getStackTraceString(exception));
                }
            } catch (Throwable e) {
                FileOutputStream.asInterface(className + "." + methodName + " -> exceptionInvokeMethod -> " + e.getMessage());
            }
        }
    }
}
