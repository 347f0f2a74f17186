/*
 * Asks an account's authenticator for the display label of an auth token type, then returns only
 * that label to the caller. The constructor hands the session settings to the enclosing service's
 * Session base class. run() starts the request with this object as the callback, so the reply
 * arrives in onResult, which trims the reply before the base class delivers it.
 */
package accounts;

import android.accounts.IAccountManagerResponse;
import android.os.Bundle;
import android.os.RemoteException;
import o.AccountService;
import o.AccountStore;
import o.BundleReflection;

public class AuthTokenLabelTask extends AccountService.Session {

   /**
    * Used only in the describe() text.
    */
   final String debugAccountType;
   final String authTokenType;

   final AccountService outer;

   public AuthTokenLabelTask(AccountService outer, AccountStore accounts, IAccountManagerResponse response, String accountType, boolean expectActivityLaunch, boolean requiredFeatures, String accountName, boolean authDetailsRequired, String debugAccountType, String authTokenType) {
      // Session is an inner class of AccountService, so the enclosing instance has to be given
      // explicitly here.
      outer.super(accounts, response, accountType, expectActivityLaunch, requiredFeatures, accountName, authDetailsRequired);
      this.outer = outer;
      this.debugAccountType = debugAccountType;
      this.authTokenType = authTokenType;
   }

   @Override
   protected String describe(long futureId) {
       StringBuilder builder = new StringBuilder();
       // Extends the base text, e.g. base + ", getAuthTokenLabel, " + debugAccountType + ",
       // authTokenType " + authTokenType.
       builder.append(super.describe(futureId));
       builder.append(", getAuthTokenLabel, ");
       builder.append(this.debugAccountType);
       builder.append(", authTokenType ");
       builder.append(this.authTokenType);
       return builder.toString();
   }

   @Override
   public void run() throws RemoteException {
       // Passing this as the callback routes the authenticator's reply to onResult.
       this.authenticator.getAuthTokenLabel(this, this.authTokenType);
   }

   @Override
   public void onResult(Bundle result) {
       // Mark the result bundle as defusable before its contents are read
       BundleReflection.setDefusable.invoke(result, new Object[]{Boolean.TRUE});
       if (result != null) {
           // Pass on only the label from the authenticator's result
           String label = result.getString("authTokenLabelKey");
           // A fresh bundle drops any other keys from the reply. A missing label is passed on as
           // null.
           Bundle bundle = new Bundle();
           bundle.putString("authTokenLabelKey", label);
           super.onResult(bundle);
           return;
       }
       // A null result goes to the base handler unchanged.
       super.onResult(result);
   }
}
