package core;

import o.MirrorLoader;
import o.StaticFieldRef;
import o.StaticMethodRef;

public class WebViewFactoryMirror {
    public static StaticFieldRef<java.lang.Boolean> sWebViewSupported = null;
    public static StaticMethodRef<Object> getUpdateService = null;
    /**
     * Declared last, so the explicit null assignments above run before MirrorLoader.init.
     */
    public static Class<?> TYPE = MirrorLoader.init(WebViewFactoryMirror.class, "android.webkit.WebViewFactory");
}
