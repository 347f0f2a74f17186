/*
 * Runs an external command through Runtime.exec, either waiting for it silently or gathering its
 * standard output as trimmed text, with null on failure.
 */
package core;

import java.io.BufferedReader;
import java.io.InputStreamReader;

public class ShellUtil {
    public static void runCommand(String str) {
        try {
            // Blocks until exit; every exception is swallowed.
            Runtime.getRuntime().exec(str).waitFor();
        } catch (Exception e) {
        }
    }

    public static String runCommandOutput(String str) {
        Process exec = null;
        try {
            exec = Runtime.getRuntime().exec(str);
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(exec.getInputStream()));
            StringBuilder stringBuilder = new StringBuilder();
            while (true) {
                String readLine = bufferedReader.readLine();
                if (readLine != null) {
                    stringBuilder.append(readLine + "\n");
                } else {
                    // Stream closed: the last newline is trimmed, so no output gives an empty
                    // string.
                    return stringBuilder.toString().trim();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            if (exec != null) {
                // Runs on both return paths, killing the process.
                exec.destroy();
            }
        }
    }
}
