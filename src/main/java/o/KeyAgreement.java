package o;

public class KeyAgreement {
  public static Class<?> TYPE = MirrorLoader.init(KeyAgreement.class, "android.view.HardwareRenderer");

  @ParamTypes(java.io.File.class)
  public static StaticMethodRef<Void> setupDiskCache;

}
