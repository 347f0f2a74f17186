package o;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.sqlite.SQLiteException;
import android.os.RemoteException;
import android.text.TextUtils;
import android.view.View;
import android.widget.ExpandableListView;

import java.security.InvalidParameterException;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import internal.ProviderDatabase;

public class PermissionManagerImpl extends IPermissionService.Stub {
    private static PermissionManagerImpl defaultInstance;
    public static char[] cipherTable = {};
    public static char cipherDivisor = '\u0004';
    private final JobService jobService;
    private final Set<String> grantedPermissions;
    private final Set<String> runtimePermissions;
    private final PackageManager packageManager;
    private final Map<String, Integer> permissionMap;

    public static PermissionManagerImpl getDefault() {
        synchronized (PermissionManagerImpl.class) {
            if (defaultInstance == null) {
                defaultInstance = new PermissionManagerImpl();
            }
        }
        return defaultInstance;
    }

    public PermissionManagerImpl() {
        this.jobService = new JobService();
        this.grantedPermissions = new HashSet<>();
        this.runtimePermissions = new HashSet<>();
        this.packageManager = AccessibilityNodeInfo.getDefaultImpl().getPackageManager();
        this.permissionMap = ProviderDatabase.getInstance().getAllPermissions();
        loadPackagePermissions();
    }

    public JobService getImpl() {
        this.jobService.setWidget(this);
        return this.jobService;
    }

    private void loadPackagePermissions() {
        try {
            this.grantedPermissions.clear();
            // 4096 = PackageManager.GET_PERMISSIONS
            PackageInfo packageInfo = this.packageManager.getPackageInfo(AccessibilityNodeInfo.getPackageName(), 4096);
            if (packageInfo == null) {
                return;
            }
            String[] requestedPermissions = packageInfo.requestedPermissions;
            if (requestedPermissions == null || requestedPermissions.length <= 0) {
                return;
            }
            this.grantedPermissions.addAll(Arrays.asList(requestedPermissions));
            int[] requestedPermissionsFlags = packageInfo.requestedPermissionsFlags;
            if (requestedPermissionsFlags == null) {
                return;
            }
            if (packageInfo.requestedPermissions.length != requestedPermissionsFlags.length) {
                return;
            }
            for (int i = 0; i < packageInfo.requestedPermissionsFlags.length; i++) {
                // 2 = PackageInfo.REQUESTED_PERMISSION_GRANTED
                if ((packageInfo.requestedPermissionsFlags[i] & 2) != 0) {
                    this.runtimePermissions.add(packageInfo.requestedPermissions[i]);
                }
            }
        } catch (Exception e) {
            FileOutputStream.logException(e);
        }
    }

    private int checkPermissionInternal(String packageName, String permission) {
        try {
            Integer num = this.permissionMap.get(ProviderDatabase.getInstance().permissionKey(packageName, permission));
            FileOutputStream.debug(new StringBuilder().append("checkPermissionInternal [").append(packageName)
                    .append("] ").append(permission).append(" = ").append(num).toString());
            if (num != null && num.intValue() != 0) {
                return num;
            }
            Integer checkPmSpecialPermission = checkPmSpecialPermission(permission, packageName);
            if (checkPmSpecialPermission != null) {
                return checkPmSpecialPermission;
            }
            if (num == null) {
                // Falls back to the result stored for any package
                Integer num2 = this.permissionMap.get(ProviderDatabase.getInstance().permissionKey("*", permission));
                if (num2 != null && num2.intValue() != 0) {
                    return num2;
                }
            }
            return hostCheckPermission(permission);
        } catch (Exception e) {
            FileOutputStream.error("checkPermissionInternal [" + packageName + "] " + permission, e);
            return -1;
        }
    }

    public Integer checkPmSpecialPermission(String permission, String packageName) {
        if (permission == null) {
            return -1;
        }
        if ("android.permission.ACCOUNT_MANAGER".equals(permission)) {
            return 0;
        }
        if ("android.permission.RECEIVE_BOOT_COMPLETED".equals(permission)) {
            return 0;
        }
        if ("android.permission.BACKUP".equals(permission)) {
            return 0;
        }
        if ("android.permission.INTERACT_ACROSS_USERS".equals(permission)
                || "android.permission.INTERACT_ACROSS_USERS_FULL".equals(permission)) {
            return -1;
        }
        if (OnScrollChangeListener.setPipParamsSourceRectHint() && PermissionUtils.isHostPackage(packageName)
                && TextUtils.equals("android.permission.READ_DEVICE_CONFIG", permission)) {
            return 0;
        }
        int measuredState = View.combineMeasuredStates(0, 0);
        long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
        byte key = (byte) ((packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 120 - 1);
        Object[] decoded = new Object[1];
        int negatedState = -measuredState;
        decryptString("", (negatedState & 0x16) + (negatedState | 0x16), key, decoded);
        if (((String) decoded[0]).intern().equals(packageName)
                && TextUtils.equals(permission, "android.permission.READ_PHONE_STATE")
                && AppConfig.getDefault().needBlockPermTargetActivity()) {
            return -1;
        }
        if (PermissionUtils.isHostPermission(permission) && PermissionUtils.isHostPackage(packageName)) {
            return this.packageManager.checkPermission(permission, AccessibilityNodeInfo.getPackageName());
        }
        if (TextUtils.equals("com.facebook.katana", packageName)) {
            return null;
        }
        if (!PermissionUtils.isNormalPermission(permission)) {
            return null;
        }
        // Normal permissions that the host does not declare are reported as granted
        if (this.grantedPermissions.contains(permission)) {
            return null;
        }
        return 0;
    }

    public int hostCheckPermission(String permission) {
        if (InternalPermissions.getDefault().hasInternalPermission(permission)) {
            return 0;
        }
        if (!JobService.isMediaPermission(permission)) {
            return this.packageManager.checkPermission(permission, AccessibilityNodeInfo.getPackageName());
        }
        // A grouped permission is granted only when every member is granted to the host
        for (String member : JobService.MEDIA_PERMISSIONS) {
            if (this.packageManager.checkPermission(member, AccessibilityNodeInfo.getPackageName()) != 0) {
                return -1;
            }
        }
        return 0;
    }

    public int checkPermissionFast(String packageName, String permission) {
        Integer num = this.permissionMap.get(ProviderDatabase.getInstance().permissionKey(packageName, permission));
        if (num != null && num.intValue() != 0) {
            return num;
        }
        return checkUidPermissionFast(permission, packageName);
    }

    public int checkUidPermissionFast(String permission, String packageName) {
        Integer checkPmSpecialPermission = checkPmSpecialPermission(permission, packageName);
        if (checkPmSpecialPermission != null) {
            return checkPmSpecialPermission;
        }
        if (this.runtimePermissions.contains(permission)) {
            return 0;
        }
        return -1;
    }

    @Override
    public int checkPermission(String packageName, String permission) {
        if (!TextUtils.isEmpty(packageName) && !TextUtils.isEmpty(permission)) {
            return checkPermissionInternal(packageName, permission);
        }
        StringBuilder sb = new StringBuilder();
        FileOutputStream.warn(sb.append("check permission parameter is null [").append(packageName).append("] ")
                .append(permission).toString());
        return -1;
    }

    @Override
    public int[] checkPermissions(String packageName, String[] permissions) {
        if (permissions == null) {
            FileOutputStream.warn("check permissions is null");
            return new int[0];
        }
        int[] results = new int[permissions.length];
        if (!TextUtils.isEmpty(packageName)) {
            for (int i = 0; i < permissions.length; i++) {
                String permission = permissions[i];
                if (!TextUtils.isEmpty(permission)) {
                    results[i] = checkPermissionInternal(packageName, permission);
                } else {
                    results[i] = -1;
                }
            }
            return results;
        }
        for (int i = 0; i < permissions.length; i++) {
            results[i] = -1;
        }
        FileOutputStream.warn("check permissions packageName is null");
        return results;
    }

    @Override
    public void setPermissionResults(String packageName, String[] permissions, int[] grantResults) {
        try {
            if (TextUtils.isEmpty(packageName) || permissions == null || grantResults == null) {
                throw new InvalidParameterException("set permission results params is null");
            }
            if (!ProviderDatabase.getInstance().updatePermissions(packageName, permissions, grantResults)) {
                throw new SQLiteException("persist permission results failed");
            }
            for (int i = 0; i < permissions.length; i++) {
                String key = ProviderDatabase.getInstance().permissionKey(packageName, permissions[i]);
                Map<String, Integer> map = this.permissionMap;
                Integer num = grantResults[i];
                map.put(key, num);
            }
        } catch (Exception e) {
            FileOutputStream.error("[" + packageName + "] permissions = " + Arrays.toString(permissions) + ", result = "
                    + Arrays.toString(grantResults), e);
        }
    }

    @Override
    public void onRequestPermissionsResult(String[] permissions, int[] grantResults) throws RemoteException {
        onHostRequestPermissionsResult(permissions, grantResults);
    }

    public void onHostRequestPermissionsResult(String[] permissions, int[] grantResults) {
        for (int i = 0; i < grantResults.length; i++) {
            if (grantResults[i] == 0) {
                this.runtimePermissions.add(permissions[i]);
            }
        }
    }

    public void onPackageUninstalled(String packageName) {
        ProviderDatabase.getInstance().deletePermissions(packageName);
    }

    public Intent buildRequestPermissionsResultIntent(String[] permissions, int[] grantResults) {
        return getImpl().buildPermissionRequest(permissions, grantResults);
    }

    /**
     * Decodes an obfuscated string and stores it in {@code out[0]}.
     */
    private static void decryptString(String str, int length, byte key, Object[] out) {
        char[] source = (char[]) (str != null ? str.toCharArray() : str);
        String result;
        synchronized (CipherState.lock) {
            char[] table = cipherTable;
            char divisor = cipherDivisor;
            char[] decoded = new char[length];
            int end;
            if (length % 2 != 0) {
                end = length + 0 - 1;
                char last = source[end];
                int negatedKey = -key;
                decoded[end] = (char) ((last ^ negatedKey) + ((last & negatedKey) << 1));
            } else {
                end = length;
            }
            if (end > 1) {
                CipherState.index = 0;
                while (CipherState.index < end) {
                    CipherState.firstChar = source[CipherState.index];
                    int index = CipherState.index;
                    CipherState.secondChar = source[(index ^ 1) + ((index & 1) << 1)];
                    if (CipherState.firstChar == CipherState.secondChar) {
                        int position = CipherState.index;
                        char firstChar = CipherState.firstChar;
                        int negatedKey = -key;
                        decoded[position] = (char) ((firstChar ^ negatedKey) + ((firstChar & negatedKey) << 1));
                        decoded[CipherState.index + 2 - 1] = (char) (CipherState.secondChar - key);
                    } else {
                        CipherState.firstRow = CipherState.firstChar / divisor;
                        CipherState.firstColumn = CipherState.firstChar % divisor;
                        CipherState.secondRow = CipherState.secondChar / divisor;
                        CipherState.secondColumn = CipherState.secondChar % divisor;
                        if (CipherState.firstColumn == CipherState.secondColumn) {
                            int firstRow = CipherState.firstRow;
                            int step = -(-divisor);
                            CipherState.firstRow = ((firstRow & step) + (firstRow | step) - 0 - 1) % divisor;
                            int secondRow = CipherState.secondRow;
                            int sum = (secondRow ^ divisor) + ((secondRow & divisor) << 1);
                            CipherState.secondRow = (((sum | 0xffffffff) << 1) - ~sum) % divisor;
                            int newFirstRow = CipherState.firstRow;
                            int firstColumn = CipherState.firstColumn;
                            int newSecondRow = CipherState.secondRow;
                            int secondColumn = CipherState.secondColumn;
                            decoded[CipherState.index] = table[newFirstRow * divisor - ~firstColumn - 1];
                            decoded[CipherState.index + 1] = table[newSecondRow * divisor + secondColumn];
                        } else if (CipherState.firstRow == CipherState.secondRow) {
                            int firstColumn = CipherState.firstColumn;
                            int step = -(-divisor);
                            CipherState.firstColumn = ((firstColumn & step) + (firstColumn | step) - 1) % divisor;
                            int secondColumn = CipherState.secondColumn;
                            CipherState.secondColumn = (((secondColumn | divisor) << 1) - (secondColumn ^ divisor) - 1)
                                    % divisor;
                            int firstRow = CipherState.firstRow;
                            int newFirstColumn = CipherState.firstColumn;
                            int secondRow = CipherState.secondRow;
                            int newSecondColumn = CipherState.secondColumn;
                            int position = CipherState.index;
                            int firstBase = firstRow * divisor;
                            int firstOffset = -(-newFirstColumn);
                            decoded[position] = table[(firstBase ^ firstOffset) + ((firstBase & firstOffset) << 1)];
                            int nextPosition = CipherState.index + 2 - 1;
                            int secondBase = secondRow * divisor;
                            int secondOffset = -(-newSecondColumn);
                            decoded[nextPosition] = table[(secondBase & secondOffset) + (secondOffset | secondBase)];
                        } else {
                            int firstRow = CipherState.firstRow;
                            int secondColumn = CipherState.secondColumn;
                            int secondRow = CipherState.secondRow;
                            int firstColumn = CipherState.firstColumn;
                            decoded[CipherState.index] = table[firstRow * divisor + secondColumn];
                            int position = CipherState.index;
                            int secondBase = secondRow * divisor;
                            decoded[(position & 1) + (position | 1)] =
                                    table[(secondBase & firstColumn) + (secondBase | firstColumn)];
                        }
                    }
                    int current = CipherState.index;
                    CipherState.index = (current & 2) + (current | 2);
                }
            }
            for (int i = 0; i < length; i++) {
                char c = decoded[i];
                decoded[i] = (char) (~c & 0x359a | c & ~0x359a);
            }
            result = new String(decoded);
        }
        out[0] = result;
    }
}
