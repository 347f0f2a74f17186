/*
 * Holds one outcome of an intercepted call, either a result or an error. Setting either clears the
 * other and marks the outcome as set, and setDefaultImpl() rethrows a stored error or returns the
 * result.
 */
package o;

public final class FragmentManagerNonConfig {
    // result value
    private Object asBinder = null;
    // error to rethrow
    private Throwable getDefaultImpl = null;
    // whether a result or an error was set
    public boolean setDefaultImpl = false;

    public Object onTransact() {
        return this.asBinder;
    }

    public void asInterface(Object result) {
        this.asBinder = result;
        this.getDefaultImpl = null;
        this.setDefaultImpl = true;
    }

    public Throwable getDefaultImpl() {
        return this.getDefaultImpl;
    }

    public boolean asInterface() {
        return this.getDefaultImpl != null;
    }

    public void setDefaultImpl(Throwable error) {
        this.getDefaultImpl = error;
        this.asBinder = null;
        this.setDefaultImpl = true;
    }

    /**
     * A stored error takes precedence and is thrown.
     */
    public Object setDefaultImpl() throws Throwable {
        Throwable error = this.getDefaultImpl;
        if (error != null) {
            throw error;
        }
        return this.asBinder;
    }
}
