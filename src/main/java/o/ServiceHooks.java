package o;

import android.content.pm.IPackageInstaller;

import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

/** Hooks on system-service calls that hand out a service object of the engine's own. */
public final class ServiceHooks {
    private ServiceHooks() {
    }

    /**
     * getPackageInstaller of the hooked IPackageManager: answers with an IPackageInstaller whose
     * calls PackageInstallerHandler serves from the engine's PackageInstallerService.
     */
    public static final class PackageInstallerHook extends engine.MethodHook {
        private IPackageInstaller installer;

        @Override
        public synchronized Object invoke(Object receiver, Method method, Object[] args) {
            if (installer == null) {
                installer = (IPackageInstaller) Proxy.newProxyInstance(IPackageInstaller.class.getClassLoader(),
                        new Class<?>[]{IPackageInstaller.class},
                        new PackageInstallerHandler(this, PackageInstallerService.getDefault()));
            }
            return installer;
        }
    }
}
