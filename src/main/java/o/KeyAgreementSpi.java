package o;

public class KeyAgreementSpi {

  public static Class<?> TYPE = PipedInputStream.init(KeyAgreementSpi.class, "android.webkit.IWebViewUpdateService");

  public static PipedWriter<Object> waitForAndGetProvider;
  public static PipedWriter getCurrentWebViewPackageName;
}
