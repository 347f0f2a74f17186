/*
 * Answers Wi-Fi scanner binder calls without doing any scanning. Queries return null or false, and
 * start, stop and listener calls keep no listener or setting. The cached-scan call throws
 * AbstractMethodError. Apart from that, the methods change only the two static counters, and the
 * values they return are constants that are never read from the arguments.
 */
package o;

import android.net.wifi.IScanDataListener;
import android.net.wifi.IWifiScanner;
import android.net.wifi.IWifiScannerListener;
import android.net.wifi.WifiScanner;
import android.os.Bundle;
import android.os.Messenger;
import android.os.WorkSource;

import java.util.List;

public class DragEvent extends IWifiScanner.Stub {

    // Counters stepped by every call; no returned value depends on them.
    private static int sequence = 1;
    /**
     * Starts at 0. Methods read one counter and write the other, and each write is reduced mod
     * 128, so a written counter stays in 0..127.
     */
    private static int lastIndex;

    @Override
    public void enableVerboseLogging(boolean z) {
        // Starting from sequence 1, i is 48 and lastIndex becomes 48; the verbose flag is ignored.
        int i = sequence + 47;
        lastIndex = i % 128;
        if ((i % 2 != 0 ? 8 : 55) != 55) {
            int i2 = 87 / 0;
            return;
        }
    }

    public Bundle getAvailableChannels(int i, String str, String str2) {
        int i2 = sequence + 35;
        int i3 = i2 % 128;
        lastIndex = i3;
        if ((i2 % 2 != 0 ? 1 : 0) != 0) {
            int length = ((Object[]) null).length;
        }
        // i3 already holds the new lastIndex, so sequence becomes (lastIndex + 75) mod 128; for
        // lastIndex 36 that gives 111.
        i3 += 75;
        sequence = i3 % 128;
        return null;
    }

    @Override
    public Bundle getAvailableChannels(int i, String str, String str2, Bundle bundle) {
        // The second write to sequence replaces the first, so sequence ends as (lastIndex + 9) mod
        // 128.
        int i2 = lastIndex;
        sequence = (i2 + 123) % 128;
        int i3 = i2 + 9;
        sequence = i3 % 128;
        if ((i3 % 2 == 0 ? 1 : 0) != 0) {
            ((DragEvent) null).superHashCode();
            return null;
        }
        return null;
    }

    public Messenger getMessenger() {
        int i = sequence;
        lastIndex = (i + 55) % 128;
        lastIndex = (i + 103) % 128;
        return null;
    }

    @Override
    public boolean getScanResults(String str, String str2) {
        int i = sequence;
        lastIndex = (i + 27) % 128;
        lastIndex = (i + 3) % 128;
        return false;
    }

    @Override
    public List getSingleScanResults(String str, String str2) {
        int i = sequence + 47;
        lastIndex = i % 128;
        if ((i % 2 != 0 ? 1 : 0) != 0) {
            int i2 = 52 / 0;
        }
        return null;
    }

    @Override
    public boolean isScanning() {
        int i = lastIndex;
        sequence = (i + 1) % 128;
        sequence = (i + 19) % 128;
        return false;
    }

    @Override
    public void registerScanListener(IWifiScannerListener iWifiScannerListener, String str, String str2) {
        lastIndex = (sequence + 53) % 128;
    }

    @Override
    public boolean setScanningEnabled(boolean z, int i, String str) {
        int i2 = lastIndex;
        sequence = (i2 + 19) % 128;
        int i3 = i2 + 63;
        sequence = i3 % 128;
        if ((i3 % 2 == 0 ? 96 : 44) != 44) {
            int length = ((Object[]) null).length;
            return false;
        }
        return false;
    }

    @Override
    public void startBackgroundScan(IWifiScannerListener iWifiScannerListener, WifiScanner.ScanSettings scanSettings, WorkSource workSource, String str, String str2) {
        sequence = (lastIndex + 79) % 128;
    }

    @Override
    public void startPnoScan(IWifiScannerListener iWifiScannerListener, WifiScanner.ScanSettings scanSettings, WifiScanner.PnoSettings pnoSettings, String str, String str2) {
        lastIndex = (sequence + 117) % 128;
    }

    @Override
    public void startScan(IWifiScannerListener iWifiScannerListener, WifiScanner.ScanSettings scanSettings, WorkSource workSource, String str, String str2) {
        sequence = (lastIndex + 23) % 128;
    }

    @Override
    public void stopBackgroundScan(IWifiScannerListener iWifiScannerListener, String str, String str2) {
        sequence = (lastIndex + 11) % 128;
    }

    @Override
    public void stopPnoScan(IWifiScannerListener iWifiScannerListener, String str, String str2) {
        int i = lastIndex + 101;
        sequence = i % 128;
        if ((i % 2 == 0 ? 0 : 1) != 1) {
            int length = ((Object[]) null).length;
            return;
        }
    }

    @Override
    public void stopScan(IWifiScannerListener iWifiScannerListener, String str, String str2) {
        int i = lastIndex + 23;
        sequence = i % 128;
        if ((i % 2 == 0 ? 58 : 29) != 29) {
            ((DragEvent) null).superHashCode();
            return;
        }
    }

    @Override
    public void unregisterScanListener(IWifiScannerListener iWifiScannerListener, String str, String str2) {
        int i = sequence + 35;
        lastIndex = i % 128;
        if ((i % 2 != 0 ? 57 : 67) != 67) {
            int length = ((Object[]) null).length;
            return;
        }
    }

    public void getCachedScanData(String str, String str2, IScanDataListener iScanDataListener) {
        throw new AbstractMethodError();
    }

    /**
     * Returns the Object identity hash through super, skipping any hashCode override.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
