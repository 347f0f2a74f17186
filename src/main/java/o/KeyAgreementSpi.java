package o;

public class KeyAgreementSpi {

  public static Class<?> TYPE = MirrorLoader.init(KeyAgreementSpi.class, "android.webkit.IWebViewUpdateService");

  public static MethodRef<Object> waitForAndGetProvider;
  public static MethodRef getCurrentWebViewPackageName;
}
