package internal;

/** The result a MethodHook's beforeCall may supply in place of the real call. */
public class CallResult {
    public boolean hasResult;
    private Object result;

    public Object getResult() {
        return result;
    }

    public void setResult(Object result) {
        this.result = result;
        hasResult = true;
    }
}
