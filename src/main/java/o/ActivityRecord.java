package o;

import android.content.ComponentName;

/**
 * One activity in a TaskRecord: its component, the process record it runs in, whether it has
 * started, and whether it is marked as finishing (TaskRecord.markAll marks every record).
 */
public class ActivityRecord {
    public ComponentName component;
    public BaseProcessRecord process;
    public boolean started;
    public boolean marked;
}
