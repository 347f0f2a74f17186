package core;

import android.content.pm.PackageInfo;

import engine.MethodHook;
import engine.MethodHookTable;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

/**
 * The hook table that MainApplication names for the "package" system service: getPackageInfo for a
 * package installed in the engine answers with the engine's PackageInfo; other calls reach the
 * real service.
 */
public class PackageServiceHandler extends MethodHookTable {
    private final Map<String, MethodHook> hooks = new HashMap<>();

    public PackageServiceHandler() {
        hooks.put("getPackageInfo", new MethodHook() {
            @Override
            public Object invoke(Object receiver, Method method, Object[] args) throws Throwable {
                PackageInfo info = Engine.getInstance().getPackageInfo((String) args[0]);
                return info != null ? info : super.invoke(receiver, method, args);
            }
        });
    }

    @Override
    public Map<String, MethodHook> getMethodHooks() {
        return hooks;
    }
}
