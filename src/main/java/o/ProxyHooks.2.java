package o;

import java.io.File;
import java.lang.reflect.Method;

class ProxyHooks {
    static class MkdirsHook extends WallpaperManager {
        private static int flowSeed = 1;
        private static int flowState;

        MkdirsHook() {
        }

        @Override
        public boolean getDefaultImpl(java.lang.Object obj, Method method, java.lang.Object... objArr) {
            flowState = (flowSeed + 37) % 128;
            onTransact(objArr);
            boolean defaultImpl = super.getDefaultImpl(obj, method, objArr);
            int i = flowState + 109;
            flowSeed = i % 128;
            if ((i % 2 == 0 ? 1 : 0) != 1) {
                return defaultImpl;
            }
            int i2 = 79 / 0;
            return defaultImpl;
        }

        @Override
        public java.lang.Object setDefaultImpl(java.lang.Object obj, Method method, java.lang.Object... objArr) throws java.lang.Throwable {
            File file = new File((java.lang.String) objArr[objArr.length - 1]);
            if (!file.exists()) {
                int i = flowState + 71;
                flowSeed = i % 128;
                if ((i % 2 == 0 ? 26 : 47) != 26) {
                    if (file.mkdirs()) {
                        flowSeed = (flowState + 89) % 128;
                        return 0;
                    }
                } else {
                    boolean mkdirs = file.mkdirs();
                    ((MkdirsHook) null).hashCode();
                    if (mkdirs) {
                        flowSeed = (flowState + 89) % 128;
                        return 0;
                    }
                }
                java.lang.Object defaultImpl = super.setDefaultImpl(obj, method, objArr);
                int i2 = flowSeed + 77;
                flowState = i2 % 128;
                if ((i2 % 2 != 0 ? 22 : 71) != 71) {
                    int i3 = 5 / 0;
                    return defaultImpl;
                }
                return defaultImpl;
            } else {
                flowSeed = (flowState + 89) % 128;
                return 0;
            }
        }
    }

    static class ProxyHook extends WallpaperManager {
        private static int flowSeed = 1;
        private static int flowState;

        ProxyHook() {
        }

        @Override
        public boolean getDefaultImpl(java.lang.Object obj, Method method, java.lang.Object... objArr) {
            int i = (flowSeed + 47) % 128;
            flowState = i;
            if (objArr != null) {
                i += 43;
                flowSeed = i % 128;
                if ((i % 2 == 0 ? 0 : 1) != 1) {
                    int length = objArr.length;
                    int i2 = 27 / 0;
                    if (length == 0) {
                        return super.getDefaultImpl(obj, method, objArr);
                    }
                } else if (objArr.length == 0) {
                    return super.getDefaultImpl(obj, method, objArr);
                }
                if ((objArr[0] instanceof java.lang.Integer ? 'J' : ')') != ')') {
                    if (OnScrollChangeListener.isAttachedToWindow()) {
                        int i3 = flowState + 29;
                        flowSeed = i3 % 128;
                        if (i3 % 2 == 0) {
                            objArr[0] = InterruptedIOException.getDefaultImpl();
                        } else {
                            objArr[0] = InterruptedIOException.getDefaultImpl();
                        }
                        flowState = (flowSeed + 5) % 128;
                    } else {
                        objArr[0] = AccessibilityNodeInfo.write();
                    }
                }
                onTransact(objArr);
                return super.getDefaultImpl(obj, method, objArr);
            }
            return super.getDefaultImpl(obj, method, objArr);
        }

        @Override
        public boolean getDefaultImpl() {
            flowState = (flowSeed + 63) % 128;
            return true;
        }
    }
}
