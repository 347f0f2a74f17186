package hook;

import android.app.Notification;

/** Sees a guest's notification before it is posted; true consumes the post. */
public interface PostListener {
    boolean onPost(String packageName, String tag, int id, Notification notification) throws Exception;
}
