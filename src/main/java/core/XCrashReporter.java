/*
 * Connects the xCrash library to the crash-reporting base class. init first checks that the
 * library can be loaded. It then configures xCrash with its Java crash handler always off, and
 * turns the ANR and native handlers off only when their flags are false; both handlers share one
 * callback. On a crash, the callback parses the tombstone log and picks a category. It uses the
 * file text, or else a dump of the parsed fields, as the stack trace, then calls reportCrash and
 * deletes the file unless settings keep it.
 */
package core;

import android.app.Application;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import java.io.File;
import java.util.Map;
import java.util.Set;

import xcrash.ICrashCallback;
import xcrash.TombstoneParser;
import xcrash.XCrash;

public class XCrashReporter extends BaseCrashReporter {
    /**
     * Loading the class by name throws when xCrash is not on the classpath, so the Throwable is
     * turned into false instead of crashing the caller.
     */
    public static boolean isXCrashAvailable() {
        try {
            Class.forName("xcrash.XCrash");
            return true;
        } catch (Throwable unused) {
            return false;
        }
    }

    @Override
    public void init(Application application, boolean enableTraceAnr, boolean enableTraceNativeCrash) {
        XCrash.InitParameters initParameters;
        // Returning here means no xCrash configuration is built when the class cannot be loaded.
        if (!isXCrashAvailable()) {
            Logger.warn("xCrash SDK is not integrated");
            return;
        }
        Logger.log("XCrash init start enableTraceAnr:" + enableTraceAnr + " enableTraceNativeCrash:" + enableTraceNativeCrash);
        // ANR and native crashes rethrow after the callback, and each keeps at most 10 log files.
        // Native crashes dump all threads only for names matching the whitelist patterns, up to 10
        // threads. Every logcat line count is 0.
        XCrash.InitParameters configuredParameters = new XCrash.InitParameters().setAppVersion(getAppVersion(application)).disableJavaCrashHandler().setNativeRethrow(true).setNativeLogCountMax(10).setNativeDumpAllThreadsWhiteList(new String[]{"^xcrash\\.sample$", "^Signal Catcher$", "^Jit thread pool$", ".*(R|r)ender.*", ".*Chrome.*"}).setNativeDumpAllThreadsCountMax(10).setNativeCallback(this.crashCallback).setNativeLogcatEventsLines(0).setNativeLogcatSystemLines(0).setNativeLogcatMainLines(0).setAnrRethrow(true).setAnrLogCountMax(10).setAnrCallback(this.crashCallback).setLogFileMaintainDelayMs(1000);
        if (!enableTraceAnr) {
            initParameters = configuredParameters.disableAnrCrashHandler();
        } else {
            initParameters = configuredParameters;
        }
        if (!enableTraceNativeCrash) {
            initParameters.disableNativeCrashHandler();
        }
        XCrash.init(application, initParameters);
        Logger.log("XCrash init end");
    }

    /**
     * An empty string stands in for the version when the package lookup fails.
     */
    private String getAppVersion(Application application) {
        try {
            return application.getPackageManager().getPackageInfo(application.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException unused) {
            Logger.warn("XCrashTrace get app version error");
            return "";
        }
    }

    /**
     * One callback serves ANR and native crashes, so the category comes from the parsed "Crash
     * type" field.
     */
    private final ICrashCallback crashCallback = new ICrashCallback() {
        @Override
        public void onCrash(String logPath, String emergency) throws Exception {
            String stackTrace;
            String category;
            try {
                Logger.log("XCrashTrace onCrash log path:" + logPath);
                File file = new File(logPath);
                Map map = TombstoneParser.parse(file.getAbsolutePath(), emergency);
                String signal = (String) map.get("signal");
                String errorMessage = (String) map.get("xcrash error");
                String threadName = (String) map.get("tname");
                String threadId = (String) map.get("tid");
                String crashType = (String) map.get("Crash type");
                // The known crash types are reported as they are, any other as "native"
                if ("java".equals(crashType) || "native".equals(crashType) || "anr".equals(crashType)) {
                    category = crashType;
                } else {
                    category = "native";
                }
                String fileContent = FileUtils.readText(file);
                // An empty or unreadable file falls back to "[key] = value" lines built from the
                // parsed map.
                if (TextUtils.isEmpty(fileContent)) {
                    StringBuilder sb = new StringBuilder();
                    for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                        sb.append("[");
                        sb.append((String) entry.getKey());
                        sb.append("] = ");
                        sb.append((String) entry.getValue());
                        sb.append("\n");
                    }
                    stackTrace = sb.toString();
                } else {
                    stackTrace = fileContent;
                }
                XCrashReporter.this.reportCrash(category, signal, errorMessage, stackTrace, threadName, threadId);
                // The file is deleted only after reportCrash returns; if reporting throws, the
                // catch logs the error and the file stays.
                if (!AppSettings.keepCrashFiles()) {
                    FileUtils.delete(file);
                }
            } catch (Throwable th) {
                Logger.log(th);
            }
        }
    };
}
