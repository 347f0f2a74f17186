/*
 * Maps a sandbox directory layout onto real files under one base directory. The layout has a
 * "_root" tree that mirrors data/ and sdcard/Android/, per-package user folders fixed to user 0,
 * hashed folders for APK copies, and config, tmp and session files. Most directory getters build
 * their File once and cache it in a field of this instance. The external data, obb, media, temp,
 * vmb, config and tmp getters also run mkdirs whenever the directory is missing. relativeToRoot
 * turns a URI back into its path below "_root".
 */
package o;

import android.net.Uri;
import android.text.TextUtils;
import android.util.Base64;

import java.io.File;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.List;

public class AppPaths {

    /**
     * Name of the top-level folder under basePath; relativeToRoot searches URI path segments for
     * this same name.
     */
    public static final String ROOT_DIR_NAME = "_root";
    /**
     * Prefix of the folder names that createUniqueFile generates.
     */
    private static final String TEMP_PREFIX = "~~";
    private final int userId;
    /**
     * Every _root path hangs off this base; tempDir and vmbDir ignore it and use the Context's
     * directories instead.
     */
    private final String basePath;

    /**
     * Package-private so another base can be supplied; the public constructor passes the host
     * app's data directory from core.AppEnv.
     */
    AppPaths(String basePath) {
        this.userId = 0;
        this.basePath = basePath;
    }

    public AppPaths() {
        this(core.AppEnv.getContext().getApplicationInfo().dataDir);
    }

    /**
     * Each cache is filled on the first call of its getter and never reset, so later calls return
     * the same File object.
     */
    private File rootDirCache;
    private File dataDirCache;
    private File pidSelfDirCache;
    private File configDirCache;
    private File tmpDirCache;
    private File dataDataDirCache;
    private File userDirCache;
    private File userDeDirCache;
    private File internalAppDirCache;
    private File selfAppDirCache;
    private File systemDirCache;
    private File systemUserDirCache;
    private File systemDeDirCache;
    private File systemCeDirCache;
    private File sdcardAndroidDirCache;
    private File externalDataDirCache;
    private File obbDirCache;
    private File mediaDirCache;
    private File tempDirCache;
    private File vmbDirCache;

    /**
     * Example: a basePath of "/b" gives "/b/_root"; the data, sdcard, tmp and config paths below
     * are all built on this.
     */
    public File rootDir() {
        if (rootDirCache == null) {
            rootDirCache = new File(basePath, ROOT_DIR_NAME);
        }
        return rootDirCache;
    }

    public File dataDir() {
        if (dataDirCache == null) {
            dataDirCache = new File(rootDir(), "data");
        }
        return dataDirCache;
    }

    public File dataDataDir() {
        if (dataDataDirCache == null) {
            dataDataDirCache = new File(rootDir(), "data/data");
        }
        return dataDataDirCache;
    }

    public File userDir() {
        if (userDirCache == null) {
            userDirCache = new File(rootDir(), "data/user");
        }
        return userDirCache;
    }

    /**
     * The user segment is fixed to "0", so "com.a" maps to <root>/data/user/0/com.a; the result is
     * neither cached nor created.
     */
    public File userPackageDir(String packageName) {
        File userDir = userDir();
        return new File(userDir, "0" + File.separator + packageName);
    }

    public File cacheDir(String packageName) {
        return new File(userPackageDir(packageName), "cache");
    }

    /**
     * Takes a package name and resolves inside userPackageDir, unlike libDir(File), which takes
     * any folder.
     */
    public File libDir(String packageName) {
        return new File(userPackageDir(packageName), "lib");
    }

    public File userDeDir() {
        if (userDeDirCache == null) {
            userDeDirCache = new File(rootDir(), "data/user_de");
        }
        return userDeDirCache;
    }


    public File systemDir() {
        if (systemDirCache == null) {
            systemDirCache = new File(rootDir(), "data/system");
        }
        return systemDirCache;
    }


    public File systemUserDir() {
        if (systemUserDirCache == null) {
            systemUserDirCache = new File(systemDir(), "users/0");
        }
        return systemUserDirCache;
    }

    public File systemDeDir() {
        if (systemDeDirCache == null) {
            systemDeDirCache = new File(rootDir(), "data/system_de");
        }
        return systemDeDirCache;
    }

    public File systemCeDir() {
        if (systemCeDirCache == null) {
            systemCeDirCache = new File(rootDir(), "data/system_ce");
        }
        return systemCeDirCache;
    }

    public File userDeDirForPackage(String packageName) {
        File userDir = userDeDir();
        return new File(userDir, "0" + File.separator + packageName);
    }

    public File internalAppDir() {
        if (internalAppDirCache == null) {
            internalAppDirCache = new File(rootDir(), "data/internal_app");
        }
        return internalAppDirCache;
    }

    public File selfAppDir() {
        if (selfAppDirCache == null) {
            selfAppDirCache = new File(rootDir(), "data/self_app");
        }
        return selfAppDirCache;
    }

    public File sdcardAndroidDir() {
        if (sdcardAndroidDirCache == null) {
            sdcardAndroidDirCache = new File(rootDir(), "sdcard/Android");
        }
        return sdcardAndroidDirCache;
    }

    /**
     * Calls mkdirs on every call where the directory is absent and ignores its result; obbDir and
     * mediaDir follow the same pattern.
     */
    public File externalDataDir() {
        if (externalDataDirCache == null) {
            externalDataDirCache = new File(sdcardAndroidDir(), "data");
        }

        if (!externalDataDirCache.exists()) {
            externalDataDirCache.mkdirs();
        }
        return externalDataDirCache;
    }

    public File obbDir() {
        if (obbDirCache == null) {
            obbDirCache = new File(sdcardAndroidDir(), "obb");
        }

        if (!obbDirCache.exists()) {
            obbDirCache.mkdirs();
        }
        return obbDirCache;
    }

    public File mediaDir() {
        if (mediaDirCache == null) {
            mediaDirCache = new File(sdcardAndroidDir(), "media");
        }

        if (!mediaDirCache.exists()) {
            mediaDirCache.mkdirs();
        }
        return mediaDirCache;
    }

    /**
     * Only the parent directory is ensured, through the getter; the file itself is neither checked
     * nor created.
     */
    public File externalDataFile(String fileName) {
        return new File(externalDataDir(), fileName);
    }

    public File obbFile(String fileName) {
        return new File(obbDir(), fileName);
    }

    public File mediaFile(String fileName) {
        return new File(mediaDir(), fileName);
    }

    /**
     * Name is the package, "-", then the 24-character URL-safe Base64 of its 16-byte MD5 (ending
     * in "=="); an empty name gives "-1" and null gives "null-1".
     */
    @Deprecated
    public File internalAppFile(String packageName) {
        return new File(internalAppDir(), packageName + "-" + hashOf(packageName));
    }

    @Deprecated
    public File selfAppFile(String packageName) {
        return new File(selfAppDir(), packageName + "-" + hashOf(packageName));
    }


    public File internalAppFile(String path, int versionCode) {
        return new File(internalAppDir(), dirNameFor(path, versionCode));
    }

    public File selfAppFile(String path, int versionCode) {
        return new File(selfAppDir(), dirNameFor(path, versionCode));
    }

    /**
     * The hash input is the path with the version appended, so "com.a" at version 3 hashes
     * "com.a3" and lands in "com.a-<hash>"; a new versionCode gives a new folder.
     */
    public String dirNameFor(String path, int versionCode) {
        return path + "-" + hashOf(path, versionCode);
    }


    public File baseApkFile(File folder) {
        return new File(folder, "base.apk");
    }

    public File splitApkFile(File folder, String name) {
        return new File(folder, apkName(name, true));
    }

    /**
     * Example: ("config.en", true) gives "split_config.en.apk", and ("config.en", false) gives
     * "config.en.apk".
     */
    public String apkName(String name, boolean split) {
        if (split) {
            return "split_" + name + ".apk";
        } else {
            return name + ".apk";
        }
    }

    /**
     * The ABI folder follows the current process's bitness, not the APK: a 64-bit process gets
     * folder/oat/arm64/base.odex, a 32-bit one folder/oat/arm/base.odex.
     */
    public File odexFile(File folder) {
        String odexRelativePath =
                "oat" + File.separator +
                        (android.os.Process.is64Bit() ? "arm64" : "arm") + File.separator +
                        "base.odex";
        return new File(folder, odexRelativePath);
    }

    public File libDir(File folder) {
        return new File(folder, "lib");
    }

    public File libFile(File folder, String name) {
        // System.mapLibraryName adds the platform prefix and suffix, so "foo" becomes "libfoo.so"
        // on Android.
        return new File(libDir(folder), System.mapLibraryName(name));
    }

    /**
     * Falls back to "1" when the input is null or empty or when hashing throws.
     */
    @Deprecated
    private String hashOf(String plainText) {
        try {
            if (!TextUtils.isEmpty(plainText)) {
                byte[] md5 = MessageDigest.getInstance("MD5").digest(plainText.getBytes());
                return Base64.encodeToString(md5, Base64.URL_SAFE | Base64.NO_WRAP);
            }
        } catch (Exception e) {
            // Don't care
        }
        return "1";
    }

    /**
     * Same fallback as the one-argument form; the digest covers the package name followed directly
     * by the decimal version code.
     */
    private String hashOf(String packageName, int versionCode) {
        try {
            if (!TextUtils.isEmpty(packageName)) {
                String plainText = packageName + versionCode;
                byte[] md5 = MessageDigest.getInstance("MD5").digest(plainText.getBytes());
                return Base64.encodeToString(md5, Base64.URL_SAFE | Base64.NO_WRAP);
            }
        } catch (Exception e) {
            // Don't care
        }
        return "1";
    }

    public File tempDir() {
        if (tempDirCache == null) {
            // Lives under the host Context's cache directory, outside _root, so the constructor's
            // basePath has no effect here.
            tempDirCache = new File(core.AppEnv.getContext().getCacheDir(), "temp");
        }

        if (!tempDirCache.exists()) {
            tempDirCache.mkdirs();
        }
        return tempDirCache;
    }

    public File vmbDir() {
        if (vmbDirCache == null) {
            // Lives directly under the host app's data directory, outside _root and independent of
            // basePath.
            vmbDirCache = new File(core.AppEnv.getContext().getApplicationInfo().dataDir, "vmb");
        }

        if (!vmbDirCache.exists()) {
            vmbDirCache.mkdirs();
        }
        return vmbDirCache;
    }


    public File pidSelfDir() {
        if (pidSelfDirCache == null) {
            // Sibling of _root under basePath; unlike the other getters it is neither inside _root
            // nor created here.
            pidSelfDirCache = new File(basePath, "PID_SELF");
        }
        return pidSelfDirCache;
    }


    /**
     * Returns the job.conf file inside <root>/data/config, not the directory; the directory is
     * cached and created if absent, the file is not.
     */
    public File configDir() {
        if (configDirCache == null) {
            configDirCache = new File(rootDir(), "data/config");
        }

        if (!configDirCache.exists()) {
            configDirCache.mkdirs();
        }
        return new File(configDirCache, "job.conf");
    }

    public File syncFile() {
        // Shares configDirCache with configDir, so whichever runs first fills it; this one returns
        // <root>/data/config/sync.
        if (configDirCache == null) {
            configDirCache = new File(rootDir(), "data/config");
        }

        if (!configDirCache.exists()) {
            configDirCache.mkdirs();
        }
        return new File(configDirCache, "sync");
    }

    public File tmpDir() {
        if (tmpDirCache == null) {
            tmpDirCache = new File(rootDir(), "tmp");
        }

        if (!tmpDirCache.exists()) {
            tmpDirCache.mkdirs();
        }
        return tmpDirCache;
    }

    /**
     * Only tmpDir is created; session 7 maps to <root>/tmp/session_7 without the file being made.
     */
    public File sessionFile(int sessionId) {
        File folder = tmpDir();
        return new File(folder, "session_" + sessionId);
    }

    /**
     * Retries 16 random bytes until folder has no entry named "~~" plus their 24-character Base64.
     * It then returns a path inside that still-absent folder, named name, "-" and a second token.
     * Nothing is created on disk.
     */
    private File createUniqueFile(File folder, String name) {
        SecureRandom secureRandom = new SecureRandom();

        File temporaryFile = null;
        byte[] randomBytes = new byte[16];

        do {
            secureRandom.nextBytes(randomBytes);
            String fileName = TEMP_PREFIX + Base64.encodeToString(randomBytes, Base64.URL_SAFE | Base64.NO_WRAP);
            temporaryFile = new File(folder, fileName);
        } while (temporaryFile.exists());

        secureRandom.nextBytes(randomBytes);
        String randomToken = Base64.encodeToString(randomBytes, Base64.URL_SAFE | Base64.NO_WRAP);
        return new File(temporaryFile, name + "-" + randomToken);
    }


    /**
     * 16 random bytes in URL-safe Base64 without wrapping give a 24-character token ending in
     * "==".
     */
    private String randomToken() {
        SecureRandom secureRandom = new SecureRandom();
        byte[] randomBytes = new byte[16];
        secureRandom.nextBytes(randomBytes);
        return Base64.encodeToString(randomBytes, Base64.URL_SAFE | Base64.NO_WRAP);
    }

    public static String relativeToRoot(String uri) {
        try {
            if (!TextUtils.isEmpty(uri)) {
                Uri parsed = Uri.parse(uri);
                List<String> segments = parsed.getPathSegments();
                if (segments != null && !segments.isEmpty()) {
                    int index = segments.indexOf(ROOT_DIR_NAME);
                    if (index > -1) {
                        Uri.Builder builder = new Uri.Builder();
                        for (int i = index + 1; i < segments.size(); i++) {
                            builder.appendEncodedPath(segments.get(i));
                        }
                        return builder.build().getPath();
                    }
                }
            }
        } catch (Exception e) {
            core.Logger.log("relativeToRoot failed : " + e.getMessage());
        }
        return uri;
    }
}
