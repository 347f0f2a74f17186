/*
 * Turns an instrument shell command, stored in a Bundle under "shell", into an InstrumentArgs,
 * starts that instrumentation through InstrumentationManager and blocks until its tests end. The
 * constructor parses the command right away, and start() builds the component and flag bits,
 * registers a status watcher around the anonymous callback, then polls. Each status report passes
 * through the callback. The callback forwards it to the host Instrumentation when there is one and
 * records it in a per-test array. When every test has a final status, finish() sets a volatile
 * flag, which waitForFinish checks once a second along with the manager's running-test list.
 */
package o;

import android.app.IUiAutomationConnection;
import android.content.ComponentName;
import android.os.Bundle;
import android.text.TextUtils;

import java.util.LinkedList;
import core.Logger;

/**
 * Parses an instrument shell command, starts the instrumentation and waits until its tests are done.
 */
public class InstrumentRunner {
    /**
     * Status codes of instrumentation reports. onInstrumentationStatus compares against the
     * literal values 2, -1 and 1, which equal STATUS_REPORT, STATUS_ERROR and STATUS_START.
     */
    static final int STATUS_ERROR = -1;
    static final int STATUS_REPORT = 2;
    static final int STATUS_START = 1;
    static final int STATUS_OK = 0;
    static final int STATUS_ASSUMPTION_FAILURE = -4;
    static final int STATUS_FAILURE = -2;
    static final int STATUS_IGNORED = -3;
    /**
     * Flag bits that start() ORs together from the parsed options, using the literals 1, 2, 4 and
     * 8, which equal these constants.
     */
    public static final int FLAG_NO_RESTART = 8;
    private static int sSeedA = 1;
    private static int sSeedB = 0;
    public static final int FLAG_DISABLE_HIDDEN_API_CHECKS = 1;
    public static final int FLAG_DISABLE_ISOLATED_STORAGE = 2;
    public static final int FLAG_DISABLE_TEST_API_CHECKS = 4;
    /**
     * Keys of "-e" extras that parseInstrument drops instead of passing on to the instrumentation.
     * The constructor puts "notAnnotation" in it.
     */
    java.util.ArrayList<java.lang.String> ignoredOptions = new java.util.ArrayList<>();
    /**
     * One slot per test, indexed by the reported "current" minus one. It is allocated on the first
     * recorded status with the "numtests" size and is never resized.
     */
    TestResult[] activities;
    InstrumentArgs factory;
    android.app.Instrumentation instrumentation;
    android.app.UiAutomation uiAutomation;
    /**
     * Callback handed to the status watcher in start(). Each status goes first to the host
     * Instrumentation, if one was given, and is then recorded.
     */
    private core.InstrumentationCallback connection = new core.InstrumentationCallback() {
        private static int sSeedC = 1;
        private static int sSeedD = 0;

        @Override
        public void onStatus(int errorCode, Bundle bundle) {
            if ((InstrumentRunner.this.instrumentation != null ? '+' : 17) == '+') {
                InstrumentRunner.this.instrumentation.sendStatus(errorCode, bundle);
                sSeedD = (sSeedC + 41) % 128;
            }
            // Any exception while recording, such as a "current" outside the array, is logged and
            // ends the run through finish().
            try {
                InstrumentRunner.this.onInstrumentationStatus(errorCode, bundle);
            } catch (java.lang.Throwable th) {
                Logger.exception(th);
                InstrumentRunner.this.finish();
            }
            sSeedD = (sSeedC + 37) % 128;
            if ((sSeedD % 2 != 0 ? 'R' : 1) == 1) {
                return;
            }
            int i = 1 / 0;
        }
    };
    /**
     * Volatile because finish() sets it from the status callback while waitForFinish reads it on
     * the waiting thread.
     */
    volatile boolean finished = false;
    /**
     * Used only for the timed wait in waitForFinish. Nothing in this class notifies it, so each
     * wait lasts the full second.
     */
    private java.lang.Object lock = new java.lang.Object();

    /**
     * Parsing happens here, so a missing or malformed "shell" string fails in the constructor
     * rather than in start().
     */
    public InstrumentRunner(android.app.Instrumentation instrumentation, Bundle bundle) {
        this.ignoredOptions.add("notAnnotation");
        this.instrumentation = instrumentation;
        this.factory = parseInstrument(bundle);
    }

    /**
     * Expects the parsed component to have the form "package/class". Without a slash, split[1]
     * throws, the catch below logs it and nothing is started.
     */
    public void start() {
        sSeedB = (sSeedA + 25) % 128;
        try {
            this.uiAutomation = this.instrumentation.getUiAutomation();
            java.lang.String[] split = this.factory.component.split("/");
            java.lang.String str = split[0];
            java.lang.String str2 = split[1];
            // a class name starting with "." is relative to the package
            if ((!split[1].startsWith(".") ? (char) 20 : '2') != 20) {
                // For example, "com.example/.Runner" becomes package "com.example" and class
                // "com.example.Runner".
                str2 = str + str2;
            }
            ComponentName componentName = new ComponentName(str, str2);
            InstrumentArgs args = this.factory;
            // For example, --no-hidden-api-checks together with --no-restart gives 1 | 8 = 9.
            int flags = args.disableHiddenApiChecks ? 1 : 0;
            if (args.disableTestApiChecks) {
                flags |= 4;
            }
            if (args.disableIsolatedStorage) {
                flags |= 2;
            }
            if (args.noRestart) {
                flags |= 8;
            }
            core.InstrumentationStatusWatcher watcher = new core.InstrumentationStatusWatcher(this.connection);
            UiAutomationBinder uiAutomationBinder = new UiAutomationBinder(this.uiAutomation);
            // Puts the UiAutomation wrapper into the instrumentation arguments as a binder extra
            // under "HostServiceConnection".
            this.factory.arguments.putBinder("HostServiceConnection", uiAutomationBinder);
            // Reads the private mUiAutomationConnection field by reflection so that the same
            // connection is handed to startInstrumentation.
            IUiAutomationConnection uiAutomationConnection = (IUiAutomationConnection) engine.ReflectionHelpers
                    .getObjectField(this.uiAutomation, "mUiAutomationConnection");
            InstrumentationManager manager = InstrumentationManager.getInstance();
            manager.startInstrumentation(componentName, this.factory.profileFile, flags, this.factory.arguments,
                    watcher, uiAutomationConnection, android.os.Process.myUid(), null);
            // Blocks the calling thread until the tests end.
            waitForFinish();
        } catch (java.lang.Throwable th) {
            // Any failure while starting or waiting, including an interrupted wait, is only
            // logged.
            Logger.exception(th);
        }
        sSeedB = (sSeedA + 41) % 128;
    }

    /**
     * Waits one second, then stops if the manager lists no running tests or finish() has run.
     * Otherwise it recurses while still holding the lock, so each extra second adds a stack frame.
     */
    private void waitForFinish() throws java.lang.InterruptedException {
        synchronized (this.lock) {
            this.lock.wait(1000);
            java.util.List runningTests = InstrumentationManager.getInstance().getRunningTests();
            Logger.debug("test all app:" + runningTests);
            if (runningTests.isEmpty() || this.finished) {
                Logger.debug("test over");
            } else {
                waitForFinish();
            }
        }
    }

    /**
     * Splits on single spaces and drops empty pieces, so runs of spaces collapse: "am  instrument
     * -w x" gives [am, instrument, -w, x]. A quoted value that contains spaces is split into
     * separate tokens.
     */
    public LinkedList<java.lang.String> splitArgs(java.lang.String str) {
        java.lang.String trim = str.trim();
        LinkedList<java.lang.String> linkedList = new LinkedList<>();
        java.lang.String[] split = trim.split(" ");
        for (int i2 = 0; i2 < split.length; i2++) {
            int i = sSeedB + 83;
            sSeedA = i % 128;
            java.lang.String part;
            if (i % 2 == 0) {
                part = split[i2];
                boolean empty = TextUtils.isEmpty(split[i2]);
                int i3 = 30 / 0;
                if (empty) {
                    continue;
                }
            } else {
                part = split[i2];
                if (TextUtils.isEmpty(split[i2])) {
                    continue;
                }
            }
            linkedList.add(part.trim());
            sSeedA = (sSeedB + 95) % 128;
        }
        return linkedList;
    }

    /**
     * Expects "<two words> [options] <component>". The first two tokens are dropped, the last is
     * taken as the component, and the rest are read from front to back as options. For example,
     * "am instrument -w -e class a.B com.x/.Runner" gives component "com.x/.Runner" and extra
     * class=a.B.
     */
    public InstrumentArgs parseInstrument(Bundle bundle) {
        LinkedList<java.lang.String> tokens = splitArgs(bundle.getString("shell"));
        InstrumentArgs args = new InstrumentArgs();
        // Removes by index, so a command with fewer than two tokens throws here.
        dropFirst(tokens, 2);
        // Taken before the options are read, so the component must be the final token.
        args.component = tokens.pollLast();
        while ((!tokens.isEmpty() ? 27 : 'I') != 'I') {
            java.lang.String option = tokens.poll();
            if ((!option.equals("-e") ? (char) 27 : 'W') != 27) {
                sSeedB = (sSeedA + 49) % 128;
                // "-e" consumes the next two tokens as key and value.
                java.lang.String key = tokens.poll();
                java.lang.String value = tokens.poll();
                if (!this.ignoredOptions.contains(key)) {
                    // Strips the first and last character whenever the value opens with a quote,
                    // so 'abc' becomes abc. The closing character is not checked.
                    if (value.startsWith("'") || value.startsWith("\"")) {
                        value = value.substring(1, value.length() - 1);
                    }
                    args.arguments.putString(key, value);
                }
            } else {
                if (option.equals("-p")) {
                    // "-p" consumes the next token as the profile output file.
                    args.profileFile = tokens.poll();
                } else if (option.equals("-w")) {
                    sSeedA = (sSeedB + 95) % 128;
                    if (sSeedA % 2 == 0) {
                        args.waitForResult = false;
                    } else {
                        args.waitForResult = true;
                    }
                } else if (option.equals("-r")) {
                    args.rawMode = true;
                } else if (option.equals("-m")) {
                    args.protoStd = true;
                } else if (option.equals("-f")) {
                    // "-f" sets protoFile. If the next token exists and isn't another option, it
                    // is also consumed into profileFile, the same field that "-p" fills.
                    sSeedA = (sSeedB + 73) % 128;
                    args.protoFile = true;
                    java.lang.String next = tokens.peek();
                    if (!TextUtils.isEmpty(next) && !next.startsWith("-")) {
                        sSeedA = (sSeedB + 63) % 128;
                        args.profileFile = tokens.poll();
                    }
                } else if (option.equals("--no_window_animation") || option.equals("--no-window-animation")) {
                    args.noWindowAnimation = true;
                } else if (option.equals("--no-hidden-api-checks")) {
                    args.disableHiddenApiChecks = true;
                } else if (option.equals("--no-test-api-access")) {
                    sSeedA = (sSeedB + 95) % 128;
                    args.disableTestApiChecks = true;
                    sSeedA = (sSeedB + 125) % 128;
                } else if (option.equals("--no-isolated-storage")) {
                    sSeedA = (sSeedB + 63) % 128;
                    args.disableIsolatedStorage = true;
                } else if (option.equals("--user")) {
                    args.userId = parseUserId(tokens.poll());
                    sSeedB = (sSeedA + 67) % 128;
                } else if (!option.equals("--abi")) {
                    if (option.equals("--no-restart")) {
                        sSeedB = (sSeedA + 5) % 128;
                        args.noRestart = true;
                    } else {
                        Logger.error("Error：Unknown option :" + option);
                    }
                } else {
                    args.abi = tokens.poll();
                }
            }
        }
        Logger.debug("parseInstrument:" + args);
        return args;
    }

    /**
     * "all" maps to -1 and "current" or "cur" to -2. Anything else must be a decimal integer, or
     * parseInt throws NumberFormatException out of parseInstrument and the constructor.
     */
    private int parseUserId(java.lang.String str) {
        if ("all".equals(str)) {
            int i = sSeedA + 105;
            int counter = sSeedB = i % 128;
            if (i % 2 != 0) {
                int length = ((java.lang.Object[]) null).length;
            }
            sSeedB = counter;
            return -1;
        }
        if ("current".equals(str) || "cur".equals(str)) {
            return -2;
        }
        return java.lang.Integer.parseInt(str);
    }

    /**
     * Removes the first i elements from the front one at a time. Called with 2 to skip the command
     * words.
     */
    private void dropFirst(java.util.List<java.lang.String> list, int i) {
        sSeedA = (sSeedB + 81) % 128;
        int i2 = 0;
        while ((i2 < i ? 13 : 29) != 29) {
            list.remove(0);
            i2++;
        }
        sSeedB = (sSeedA + 119) % 128;
    }

    /**
     * Ignores status 2 reports and status -1 errors. For every other status it stores the latest
     * value for the 1-based test "current" and calls finish() once every slot is filled and none
     * still holds 1. For example, with numtests 2 the reports (1,cur 1), (0,cur 1), (1,cur 2),
     * (-2,cur 2) end the run on the fourth.
     */
    private void onInstrumentationStatus(int i, Bundle bundle) {
        if ((i != 2 ? 14 : 21) != 21) {
            int counter = sSeedB + 43;
            sSeedA = counter % 128;
            if (counter % 2 == 0) {
                ((InstrumentRunner) null).superHashCode();
                if (i == -1) {
                    return;
                }
            } else if (i == -1) {
                return;
            }
            int numTests = bundle.getInt("numtests");
            if (this.activities == null) {
                // Sized from the first recorded bundle. A missing "numtests" gives 0, so the
                // access below throws and the callback ends the run.
                this.activities = new TestResult[numTests];
            }
            int current = bundle.getInt("current");
            java.lang.String string = bundle.getString("test");
            // An existing entry keeps its first name and position; only its status is replaced.
            TestResult result = this.activities[current - 1];
            if (result == null) {
                result = new TestResult();
                result.position = current;
                result.testName = string;
            }
            result.status = i;
            TestResult[] results = this.activities;
            results[current - 1] = result;
            // done once every test has reported and none is still running
            boolean allDone = true;
            for (TestResult each : results) {
                if (each == null || each.status == 1) {
                    allDone = false;
                    break;
                }
            }
            if (allDone) {
                sSeedB = (sSeedA + 89) % 128;
                finish();
            }
        }
    }

    /**
     * Only sets the flag. The waiting thread sees it at its next one-second wake-up.
     */
    public void finish() {
        sSeedB = (sSeedA + 29) % 128;
        this.finished = true;
        sSeedA = (sSeedB + 71) % 128;
    }

    /**
     * A test's latest reported status, its 1-based position and its name.
     */
    public static class TestResult {
        int status;
        java.lang.String testName;
        int position;

        private TestResult() {
        }
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
