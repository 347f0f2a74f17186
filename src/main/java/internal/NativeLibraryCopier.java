/*
 * Copies an APK's native libraries for the device's ABIs through a platform native-library helper
 * reached by reflection. Static helpers classify ABI names and list the ABI directories found
 * under lib/ in an APK or in a directory of APKs. A copier instance holds one helper handle,
 * created from the APK file with extractNativeLibs forced on. copyNativeLibraries and
 * copyNativeBinaries both pass that handle to the helper's copy methods, which return integer
 * status codes.
 */
package internal;

import android.os.Build;

import java.util.Collections;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import core.Logger;
import core.NativeLibraryHelperRef;

public class NativeLibraryCopier {
    private final java.lang.Object handle;

    public NativeLibraryCopier(java.io.File file) {
        java.lang.Object created = NativeLibraryHelperRef.Handle.create.invoke(file);
        this.handle = created;
        // A null handle is only logged, with a fresh NullPointerException for its stack trace, and
        // construction carries on.
        if (created == null) {
            Logger.error("create handle error " + file, new java.lang.NullPointerException());
        }
        NativeLibraryHelperRef.Handle.extractNativeLibs.set(this.handle, true);
    }

    public int copyNativeBinaries(java.io.File file, java.lang.String abi) throws java.lang.Exception {
        return NativeLibraryHelperRef.copyNativeBinaries.invoke(this.handle, file, abi).intValue();
    }

    private int copyForAbis(java.io.File file, java.lang.String[] abis, boolean flag, boolean apiFlag) throws java.lang.Exception {
        // From platform 30 the helper's method takes one more boolean, so apiFlag is passed only
        // there and is dropped on older platforms.
        if (Build.VERSION.SDK_INT >= 30) {
            return NativeLibraryHelperRef.copyNativeBinariesForSupportedAbi.invoke(this.handle, file, abis, Boolean.valueOf(flag), Boolean.valueOf(apiFlag)).intValue();
        }
        return NativeLibraryHelperRef.Pre30.copyNativeBinariesForSupportedAbi.invoke(this.handle, file, abis, Boolean.valueOf(flag)).intValue();
    }

    public int copyNativeLibraries(java.io.File file) {
        try {
            // The 32-bit ABI list is copied before the 64-bit list, and an empty list is skipped.
            // A negative code other than -114 or -113 stops the copy and is returned as it is,
            // while those two count as non-fatal. Example: -113 for 32-bit, then 0 for 64-bit,
            // yields 1. Any exception gives -110.
            if (Build.SUPPORTED_32_BIT_ABIS.length > 0) {
                int copyRet = copyForAbis(file, Build.SUPPORTED_32_BIT_ABIS, true, false);
                if (copyRet < 0 && copyRet != -114 && copyRet != -113) {
                    Logger.warn("Failure copying 32 bit native libraries; copyRet=" + copyRet);
                    return copyRet;
                }
            }
            if (Build.SUPPORTED_64_BIT_ABIS.length > 0) {
                int copyRet = copyForAbis(file, Build.SUPPORTED_64_BIT_ABIS, true, false);
                if (copyRet < 0 && copyRet != -114 && copyRet != -113) {
                    Logger.warn("Failure copying 64 bit native libraries; copyRet=" + copyRet);
                    return copyRet;
                }
            }
            return 1;
        } catch (java.lang.Exception e) {
            Logger.error("Copying native libraries failed", e);
            return -110;
        }
    }

    public static boolean is64BitAbi(java.lang.String abi) {
        return "".equals(abi) || "".equals(abi) || "mips64".equals(abi);
    }

    public static boolean is32BitAbi(java.lang.String abi) {
        return "armeabi".equals(abi) || "armeabi-v7a".equals(abi) || "mips".equals(abi) || "".equals(abi);
    }

    public static boolean isKnownAbi(java.lang.String abi) {
        return is32BitAbi(abi) || is64BitAbi(abi);
    }

    /**
     * Returns the first entry of supportedAbis that is in the set, so the array's order sets the
     * preference, and null when none match. Example: supportedAbis {arm64-v8a, armeabi-v7a} with
     * set {armeabi-v7a} returns armeabi-v7a.
     */
    public static java.lang.String findSupportedAbi(java.lang.String[] supportedAbis, java.util.Set<java.lang.String> set) {
        for (java.lang.String abi : supportedAbis) {
            if (set.contains(abi)) {
                return abi;
            }
        }
        return null;
    }

    public static boolean has64BitAbi(java.util.Set<java.lang.String> set) {
        for (java.lang.String abi : set) {
            if (is64BitAbi(abi)) {
                return true;
            }
        }
        return false;
    }

    public static boolean has32BitAbi(java.util.Set<java.lang.String> set) {
        for (java.lang.String abi : set) {
            if (is32BitAbi(abi)) {
                return true;
            }
        }
        return false;
    }

    /**
     * A directory yields the union of ABIs from the .apk files directly inside it, not from
     * subdirectories, and an unreadable directory gives an empty set. Any other path is opened as
     * a single APK.
     */
    public static java.util.Set<java.lang.String> getAbis(java.lang.String path) {
        java.io.File file = new java.io.File(path);
        if (file.isDirectory()) {
            java.util.Set<java.lang.String> abis = new java.util.HashSet<>();
            java.io.File[] files = file.listFiles();
            if (files != null) {
                for (java.io.File apkFile : files) {
                    if (apkFile.isFile() && apkFile.getName().endsWith(".apk")) {
                        abis.addAll(listAbisFromApk(apkFile.getAbsolutePath()));
                    }
                }
            }
            return abis;
        }
        return listAbisFromApk(path);
    }

    private static java.util.Set<java.lang.String> listAbisFromApk(java.lang.String path) {
        try (ZipFile zipFile = new ZipFile(path)) {
            java.util.Enumeration<? extends ZipEntry> entries = zipFile.entries();
            java.util.Set<java.lang.String> abis = new java.util.HashSet<>();
            while (entries.hasMoreElements()) {
                ZipEntry zipEntry = entries.nextElement();
                java.lang.String name = zipEntry.getName();
                // Entries containing ../ and directory entries are skipped. The ABI is the text
                // between the first and last slash, so lib/armeabi-v7a/libfoo.so gives
                // armeabi-v7a. A file that cannot be opened or read is logged and gives an empty
                // set.
                if (!name.contains("../") && name.startsWith("lib/") && !zipEntry.isDirectory() && name.endsWith("")) {
                    abis.add(name.substring(name.indexOf("/") + 1, name.lastIndexOf("/")));
                }
            }
            return abis;
        } catch (java.lang.Exception e) {
            Logger.exception(e);
            return Collections.emptySet();
        }
    }
}
