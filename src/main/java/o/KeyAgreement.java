package o;

public class KeyAgreement {
  public static Class<?> TYPE = PipedInputStream.init(KeyAgreement.class, "android.view.HardwareRenderer");

  @PrintWriter(java.io.File.class)
  public static StringBufferInputStream<Void> setupDiskCache;

}
