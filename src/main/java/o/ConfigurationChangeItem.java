package o;

/**
 * o.MethodHook under the name the per-service hook sets extend: onTransact adds the set's
 * handlers (MethodHook.onInstall) and getDefaultImpl(name, handler) adds one (addHandler).
 */
public class ConfigurationChangeItem extends MethodHook {
    public ConfigurationChangeItem(Object impl) {
        super(impl);
    }

    @Override
    protected void onInstall() {
        onTransact();
    }

    protected void onTransact() {
    }

    public void getDefaultImpl(String name, MethodHandler handler) {
        addHandler(name, handler);
    }
}
