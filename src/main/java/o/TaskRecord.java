/*
 * Holds one task's activity stack for a user: its id, name, root intent and an ordered list of
 * ActivityRecords. The query methods scan that list for records by their started and marked flags,
 * and some also check the process. Most methods lock the list itself while reading or changing it.
 * toTaskInfo turns the task into an AppTaskInfo, taking the last record as the visible top.
 */
package o;

import android.content.ComponentName;
import android.content.Intent;

import com.calvitia.sdk.server.virtualservice.am.AppTaskInfo;

import java.util.ArrayList;
import java.util.List;

public class TaskRecord {
    private static int guardA = 1;
    private static int guardB;
    /**
     * Index 0 is the bottom of the stack and the last element is the top, as findTop scans
     * backwards and toTaskInfo reads the last entry.
     */
    public final List<ActivityRecord> behaviors = new ArrayList<>();
    public Intent intent;
    public int taskId;
    public String taskName;
    public int userId;

    TaskRecord(int i, int i2, String str, Intent intent) {
        this.userId = i;
        this.taskId = i2;
        this.taskName = str;
        this.intent = intent;
    }

    /**
     * Returns the lowest record that is not started or not marked. It returns null for an empty
     * list or when every record is both started and marked.
     */
    ActivityRecord firstIdle() {
        synchronized (this.behaviors) {
            for (int i = 0; i < this.behaviors.size(); i++) {
                ActivityRecord activityRecord = this.behaviors.get(i);
                if (!activityRecord.started || !activityRecord.marked) {
                    return activityRecord;
                }
            }
            return null;
        }
    }

    public ActivityRecord top() {
        guardA = (guardB + 65) % 128;
        ActivityRecord findTop = findTop(false);
        int i = guardA + 5;
        guardB = i % 128;
        if (i % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return findTop;
    }

    /**
     * Scans from the top down. With z true, the first started record wins. With z false, it must
     * also be unmarked and have a process. For example, with [A started, unmarked, with process; B
     * started, marked], z false gives A and z true gives B.
     */
    public ActivityRecord findTop(boolean z) {
        synchronized (this.behaviors) {
            if (this.behaviors.isEmpty()) {
                return null;
            }
            for (int size = this.behaviors.size() - 1; size >= 0; size--) {
                ActivityRecord activityRecord = this.behaviors.get(size);
                if (activityRecord.started && (z || (!activityRecord.marked && activityRecord.process != null))) {
                    return activityRecord;
                }
            }
            return null;
        }
    }

    /**
     * Returns null when the list is empty. Otherwise it builds the info from taskId, the root
     * intent, that intent's component as base, and the top record's component.
     */
    AppTaskInfo toTaskInfo() {
        int i = guardB + 5;
        guardA = i % 128;
        int size;
        if (i % 2 == 0) {
            size = this.behaviors.size();
            ((TaskRecord) null).superHashCode();
            if (size <= 0) {
                guardB = (guardA + 111) % 128;
                return null;
            }
        } else {
            size = this.behaviors.size();
            if (!(size > 0)) {
                guardB = (guardA + 111) % 128;
                return null;
            }
        }
        ComponentName componentName = this.behaviors.get(size - 1).component;
        int i2 = this.taskId;
        Intent intent = this.intent;
        return new AppTaskInfo(i2, intent, intent.getComponent(), componentName);
    }

    /**
     * True when no record is both started and unmarked, which includes an empty list.
     */
    public boolean isDone() {
        synchronized (this.behaviors) {
            for (ActivityRecord activityRecord : this.behaviors) {
                if (activityRecord.started && !activityRecord.marked) {
                    return false;
                }
            }
            return true;
        }
    }

    /**
     * After this, isDone returns true and findTop(false) returns null, since every record now
     * counts as marked.
     */
    public void markAll() {
        synchronized (this.behaviors) {
            for (ActivityRecord activityRecord : this.behaviors) {
                activityRecord.marked = true;
            }
        }
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
