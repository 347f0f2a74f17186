/*
 * Runs one account-manager request as a FutureTask<Bundle> that completes only through its
 * ResponseHandler binder. A subclass sends the request in doWork, started by startRequest. Service
 * callbacks then set a result, set an exception, cancel, launch a returned intent or rerun doWork.
 * getResult blocks on the task and turns failures into account-manager exceptions. Whenever the
 * task completes, done() posts the optional callback to the given handler, or to the main handler
 * when none is given.
 */
package o;

import android.accounts.AccountManagerCallback;
import android.accounts.AccountManagerFuture;
import android.accounts.AuthenticatorException;
import android.accounts.IAccountManagerResponse;
import android.accounts.OperationCanceledException;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;

import java.io.IOException;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public abstract class AccountFuture
        extends FutureTask<Bundle>
        implements AccountManagerFuture<Bundle>
{
    /**
     * Created in the constructor; its onResult and onError callbacks are what complete this
     * future.
     */
    protected final IAccountManagerResponse response;
    final Handler handler;
    final AccountManagerCallback<Bundle> callback;
    /**
     * When null, a result that carries an intent is stored as the result instead of being
     * launched.
     */
    final Activity activity;
    /**
     * Together with error code 4, these codes make onError cancel the future instead of failing
     * it.
     */
    public static final int CANCEL_CODE = 100;
    public static final int CANCEL_CODE_ALT = 101;


    public Bundle getResult() throws AuthenticatorException, IOException, OperationCanceledException {
        return getBundle();
    }

    public Bundle getResult(long timeout, TimeUnit unit) throws AuthenticatorException, IOException, OperationCanceledException {
        return getBundle(timeout, unit);
    }

    /**
     * Routes FutureTask completion through setBundleResult so that a null bundle is logged before
     * it is stored.
     */
    @Override
    protected void set(Bundle bundle) {
        setBundleResult(bundle);
    }

    public AccountFuture(Activity activity, Handler handler, AccountManagerCallback<Bundle> callback)
    {
        // The Callable only throws; completion comes from set, setException and cancel rather than
        // run().
        super(AccountFuture::notCalled);
        this.handler = handler;
        this.callback = callback;
        this.activity = activity;

        response = new ResponseHandler();
    }

    private static Bundle notCalled() throws Exception {
        throw new IllegalStateException("this should never be called");
    }

    /**
     * A RemoteException from doWork completes the future exceptionally, so a later getResult
     * rethrows it wrapped in IllegalStateException. It returns this so the caller can chain
     * getResult.
     */
    public final AccountManagerFuture<Bundle> startRequest()
    {
        try {
            doWork();
        } catch (RemoteException e) {
            setException(e);
        }
        return this;
    }

    /**
     * Also called again from onResult when the service answers with retry set.
     */
    public abstract void doWork() throws RemoteException;

    /**
     * A null bundle is logged with a stack trace but still stored, so getResult then returns null.
     */
    protected void setBundleResult(android.os.Bundle paramBundle)
    {
        if (paramBundle == null)
            core.Logger.w("the bundle must not be null\nexception:%s", new Exception());
        super.set(paramBundle);
    }

    /**
     * A null timeout selects the untimed, unbounded get().
     */
    private Bundle waitResult(java.lang.Long paramLong, TimeUnit paramTimeUnit)
            throws OperationCanceledException, IOException, AuthenticatorException
    {
        try
        {
            if (paramLong == null)
                return get();
            return get(paramLong, paramTimeUnit);
        }
        catch (CancellationException e) {
            throw new OperationCanceledException();
        } catch (TimeoutException | InterruptedException e) {
            //fall thru and throw the OCE
        } catch (ExecutionException e) {
            // Example: onError code 3 gives an IOException that is rethrown as is, code 6 is
            // wrapped in AuthenticatorException, and code 7 surfaces as IllegalArgumentException.
            Throwable cause = e.getCause();
            if (cause instanceof IOException) {
                throw (IOException) cause;
            }
            else if (cause instanceof UnsupportedOperationException) {
                throw new AuthenticatorException(cause);
            }
            else if (cause instanceof AuthenticatorException) {
                throw (AuthenticatorException) cause;
            }
            else if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            else if (cause instanceof Error) {
                throw (Error) cause;
            }
            else {
                throw new IllegalStateException(cause);
            }
        }
        finally
        {
            // Runs on every exit; after a timeout or interrupt it cancels the still-pending task,
            // which fires done() and the callback.
            cancel(true /* interrupt if running */);
        }
        // Reached only after a timeout or an interrupt.
        throw new OperationCanceledException();
    }

    public Bundle getBundle() throws OperationCanceledException, IOException, AuthenticatorException {
        return waitResult(null, null);
    }

    public Bundle getBundle(long timeout, TimeUnit unit) throws OperationCanceledException, IOException, AuthenticatorException {
        return waitResult(timeout, unit);
    }

    @Override
    protected void done() {
        if (this.callback != null) {
            postResult(handler, callback, this);
        }
    }

    private Exception createException(int paramInt, String paramString)
    {
        if (paramInt == 3)
            return new java.io.IOException(paramString);
        if (paramInt == 6)
            return new UnsupportedOperationException(paramString);
        if (paramInt == 5)
            return new AuthenticatorException(paramString);
        if (paramInt == 7)
            return new IllegalArgumentException(paramString);
        return new AuthenticatorException(paramString);
    }

    private void postResult( Handler paramHandler,  final AccountManagerCallback<Bundle> paramAccountManagerCallback,  final AccountManagerFuture<Bundle> paramAccountManagerFuture)
    {
        if (paramHandler == null)
            paramHandler = core.AppEnv.getMainHandler();
        // Posting moves the callback off the binder thread onto the handler's thread.
        paramHandler.post(() -> AccountFuture.runCallback(paramAccountManagerCallback, paramAccountManagerFuture));
    }

    private static void runCallback(AccountManagerCallback paramAccountManagerCallback, AccountManagerFuture paramAccountManagerFuture)
    {
        paramAccountManagerCallback.run(paramAccountManagerFuture);
    }

    class ResponseHandler extends IAccountManagerResponse.Stub
    {
        private ResponseHandler()
        {

        }

        public void onResult( Bundle paramBundle)
        {
            // An intent takes precedence. Once it is launched, the future stays pending, because
            // neither a result nor an exception is set.
            Intent localIntent = (Intent)paramBundle.getParcelable("intent");
            if (localIntent != null) {
                android.app.Activity localActivity = AccountFuture.this.activity;
                if (localActivity != null) {
                    localActivity.startActivity(localIntent);
                    return;
                }
            }
            if (paramBundle.getBoolean("retry")) {
                try {
                    AccountFuture.this.doWork();
                } catch (RemoteException e) {
                    // The failure is thrown on the binder thread instead of completing the future.
                    throw new RuntimeException(e);
                }
            }
            else {
                AccountFuture.this.setBundleResult(paramBundle);
            }
        }

        public void onError(int paramInt, String paramString)
        {
            // Cancellation makes waiting callers get OperationCanceledException.
            if ((paramInt == 4) || (paramInt == CANCEL_CODE) || (paramInt == CANCEL_CODE_ALT)) {
                AccountFuture.this.cancel(true /* interrupt if running */);
                return;
            }
            AccountFuture.this.setException(AccountFuture.this.createException(paramInt, paramString));
        }
    }
}
