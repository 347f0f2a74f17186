package o;

import android.content.BroadcastReceiver;
import android.content.pm.ActivityInfo;

import java.util.List;

/**
 * Pairs a receiver with its actions. The list is kept as given, not copied.
 */
public class ReceiverActions {
    private List<String> actions;
    BroadcastReceiver receiver;

    public ReceiverActions(BroadcastReceiver receiver, List<String> actions) {
        this.receiver = receiver;
        this.actions = actions;
    }

    /** The action that reaches one static receiver alone: a broadcast sent to its component. */
    public static String actionFor(ActivityInfo info) {
        return "_calvitia_receiver_" + info.packageName + "/" + info.name;
    }

    public List<String> getActions() {
        return actions;
    }

    public BroadcastReceiver getReceiver() {
        return receiver;
    }
}
