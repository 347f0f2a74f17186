package o;

import android.database.ContentObserver;
import android.database.IContentObserver;

public class Key {
  public static Class<?> TYPE = MirrorLoader.init(Key.class, ContentObserver.class);

  public static MethodRef<IContentObserver> releaseContentObserver;

  public static MethodRef<IContentObserver> getContentObserver;

}
