package o;

import android.content.Intent;

public class TargetedIntent
{
    public Intent intent;
    public String targetPackage;
    public int userId;
    
    public TargetedIntent(final int userId, final Intent intent, final String targetPackage) {
        this.userId = userId;
        this.intent = intent;
        this.targetPackage = targetPackage;
    }
    
    /**
     * Reads the extras writeToIntent stores. A missing user id defaults to myUserId; a missing
     * intent or package comes back null.
     */
    public TargetedIntent(final Intent intent) {
        this.userId = intent.getIntExtra("_calvitia_user_id_", InterruptedIOException.getDefaultImpl());
        this.intent = (Intent)intent.getParcelableExtra("_calvitia_intent_");
        this.targetPackage = intent.getStringExtra("_calvitia_target_pkg_");
    }
    
    /**
     * Keys must stay identical to those read in the Intent constructor.
     */
    public void writeToIntent(final Intent intent) {
        intent.putExtra("_calvitia_user_id_", this.userId);
        intent.putExtra("_calvitia_intent_", this.intent);
        intent.putExtra("_calvitia_target_pkg_", this.targetPackage);
    }
}
