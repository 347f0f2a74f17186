package o;

import android.database.ContentObserver;
import android.database.IContentObserver;

public class Key {
  public static Class<?> TYPE = PipedInputStream.init(Key.class, ContentObserver.class);

  public static PipedWriter<IContentObserver> releaseContentObserver;

  public static PipedWriter<IContentObserver> getContentObserver;

}
