package o;

import android.content.BroadcastReceiver;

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

    public List<String> getActions() {
        return actions;
    }

    public BroadcastReceiver getReceiver() {
        return receiver;
    }
}
