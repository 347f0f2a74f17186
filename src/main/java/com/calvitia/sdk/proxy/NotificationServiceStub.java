/*
 * Runs an Android bound service whose binder is a notification-listener stub that relays each
 * incoming callback to every binder returned by
 * NotificationListenerRegistry.getDefault().getAllListeners(). onCreate builds the inner
 * NotificationListenerProxy and stores it in listener. onBind hands that proxy's binder to whoever
 * binds, which relies on the platform calling onCreate before onBind. Each proxy callback wraps
 * each stored IBinder with INotificationListener.Stub.asInterface and repeats the same call with
 * the same argument objects, in iteration order. Two pairs of static counters, one pair on the
 * service and one on the proxy, are updated modulo 128 along the way, and their parity selects
 * branches.
 */
package com.calvitia.sdk.proxy;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationChannelGroup;
import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;
import android.os.UserHandle;
import android.service.notification.INotificationListener;
import android.service.notification.IStatusBarNotificationHolder;
import android.service.notification.NotificationRankingUpdate;
import android.service.notification.NotificationStats;

import java.util.Iterator;
import java.util.List;

import internal.NotificationListenerRegistry;

public class NotificationServiceStub extends Service {
    // Counters whose parity selects the branches below; some branches throw on purpose.
    private static int flowState = 1;
    /**
     * Starts at 0 and is written only in onDestroy. Because both service counters are static,
     * their values carry over from one service instance to the next.
     */
    private static int flowSeed;
    /**
     * Set only in onCreate. It stays null if building the proxy threw, and onBind then has no
     * binder to return.
     */
    private INotificationListener listener;

    @Override
    public IBinder onBind(Intent intent) {
        // flowSeed is always even: its only writes add an odd constant to the odd flowState. So
        // step is odd (39 when flowSeed is 0), the else branch runs, and the listener's binder is
        // returned whenever listener is set.
        int step = flowSeed + 39;
        flowState = step % 128;
        INotificationListener current = this.listener;
        if (step % 2 == 0) {
            ((NotificationServiceStub) null).baseHashCode();
            if (current != null) {
                return current.asBinder();
            }
        } else if (current != null) {
            return current.asBinder();
        }
        // Reached only when listener is null. With flowSeed even, next is odd (13 from 0), so null
        // is returned and the caller gets no binder.
        int next = flowSeed + 13;
        flowState = next % 128;
        if (next % 2 != 0) {
            return null;
        }
        int length = ((Object[]) null).length;
        return null;
    }

    @Override
    public void onCreate() {
        // The superclass call comes first, so the service is set up before the proxy is built. The
        // proxy is a non-static inner class bound to this instance.
        super.onCreate();
        try {
            // Any Throwable here is printed and swallowed, so service creation goes on with
            // listener left null.
            this.listener = new NotificationListenerProxy();
        } catch (Throwable th) {
            th.printStackTrace();
        }
        // flowSeed is even, so step is odd (41 from the starting 0) and the branch below is not
        // taken. flowState also stays odd, which onDestroy depends on.
        int step = flowSeed + 41;
        flowState = step % 128;
        if (step % 2 == 0) {
            ((NotificationServiceStub) null).baseHashCode();
        }
    }

    @Override
    public void onDestroy() {
        // flowState is always odd, since every write to it adds an odd constant to the even
        // flowSeed. So step is even here (for example 41 + 51 = 92) and odd is false.
        int step = flowState + 51;
        flowSeed = step % 128;
        boolean odd = step % 2 != 0;
        // The superclass teardown runs before either branch is tested, whatever the parities are.
        super.onDestroy();
        if (odd) {
            int trap = 81 / 0;
        }
        // An odd flowState plus 33 is even (41 + 33 = 74). This keeps flowSeed even for the next
        // onCreate and onBind, so their parity reasoning holds across instances.
        int next = flowState + 33;
        flowSeed = next % 128;
        if (next % 2 != 0) {
            int trap = 95 / 0;
        }
    }

    // Forwards every callback to all listeners registered with NotificationListenerRegistry.
    public class NotificationListenerProxy extends INotificationListener.Stub {
        /**
         * Static, so it is shared by every proxy instance and every binder thread. Every write
         * reduces a value modulo 128, so both counters stay within 0 to 127. The largest sum
         * below, 127 + 123 = 250, cannot overflow.
         */
        private static int dispatchSeed;
        /**
         * Starts at 1. Like dispatchSeed, it is only ever assigned a value reduced modulo 128.
         */
        private static int dispatchState = 1;

        @Override
        public void onListenerConnected(NotificationRankingUpdate update) throws RemoteException {
            dispatchSeed = (dispatchState + 87) % 128;
            // Only this callback tells the registry object itself before the listeners. Here the
            // registry learns of the connection first, then each registered binder receives the
            // same ranking update.
            NotificationListenerRegistry.getDefault().onListenerConnected(update);
            // Nothing in the proxy catches exceptions. A RemoteException from one listener stops
            // the loop, leaves the remaining listeners unnotified and propagates out of the
            // callback.
            Iterator iterator = NotificationListenerRegistry.getDefault().getAllListeners().iterator();
            while (iterator.hasNext()) {
                dispatchSeed = (dispatchState + 73) % 128;
                INotificationListener.Stub.asInterface((IBinder) iterator.next()).onListenerConnected(update);
            }
            dispatchSeed = (dispatchState + 15) % 128;
        }

        @Override
        public void onNotificationPosted(IStatusBarNotificationHolder holder, NotificationRankingUpdate update)
                throws RemoteException {
            // dispatchSeed is not changed in this method, so every pass computes the same step.
            // With the starting counters, dispatchState becomes 91 and step is 41, which is odd.
            dispatchState = (dispatchSeed + 91) % 128;
            Iterator iterator = NotificationListenerRegistry.getDefault().getAllListeners().iterator();
            while (iterator.hasNext()) {
                int step = dispatchSeed + 41;
                dispatchState = step % 128;
                // The holder and ranking update are handed to each listener as the same objects
                // received here.
                INotificationListener.Stub.asInterface((IBinder) iterator.next()).onNotificationPosted(holder, update);
                if (step % 2 == 0) {
                    int trap = 99 / 0;
                }
            }
        }

        @Override
        public void onStatusBarIconsBehaviorChanged(boolean flag) throws RemoteException {
            // The iterator is taken before the counter write. With an empty list, only that single
            // dispatchSeed update happens.
            Iterator iterator = NotificationListenerRegistry.getDefault().getAllListeners().iterator();
            dispatchSeed = (dispatchState + 81) % 128;
            while (iterator.hasNext()) {
                INotificationListener.Stub.asInterface((IBinder) iterator.next()).onStatusBarIconsBehaviorChanged(flag);
                dispatchState = (dispatchSeed + 111) % 128;
            }
        }

        @Override
        public void onNotificationRemoved(IStatusBarNotificationHolder holder, NotificationRankingUpdate update,
                NotificationStats stats, int reason) throws RemoteException {
            Iterator iterator = NotificationListenerRegistry.getDefault().getAllListeners().iterator();
            dispatchSeed = (dispatchState + 117) % 128;
            while (iterator.hasNext()) {
                // dispatchState does not change inside this loop, so step is the same on every
                // pass. With the starting dispatchState of 1 it is 84, which is even.
                int step = dispatchState + 83;
                dispatchSeed = step % 128;
                // The removal reason and stats are passed through unchanged, so listeners see
                // exactly what the system reported.
                INotificationListener.Stub.asInterface((IBinder) iterator.next())
                        .onNotificationRemoved(holder, update, stats, reason);
                if (step % 2 != 0) {
                    ((NotificationListenerProxy) null).baseHashCode();
                }
            }
        }

        @Override
        public void onNotificationRankingUpdate(NotificationRankingUpdate update) throws RemoteException {
            // With the starting counters, step is 12 (even) and each next is 12 + 21 = 33 (odd).
            // last is 12 + 57 = 69 (odd), so only the relaying runs.
            int step = dispatchState + 11;
            dispatchSeed = step % 128;
            Iterator iterator = NotificationListenerRegistry.getDefault().getAllListeners().iterator();
            if (step % 2 != 0) {
                ((NotificationListenerProxy) null).baseHashCode();
            }
            while (iterator.hasNext()) {
                int next = dispatchSeed + 21;
                dispatchState = next % 128;
                Object binder = iterator.next();
                INotificationListener.Stub.asInterface((IBinder) binder).onNotificationRankingUpdate(update);
                if (next % 2 == 0) {
                    ((NotificationListenerProxy) null).baseHashCode();
                }
            }
            // This runs after the loop, so the counters move even when no listener is registered.
            int last = dispatchSeed + 57;
            dispatchState = last % 128;
            if (last % 2 == 0) {
                ((NotificationListenerProxy) null).baseHashCode();
            }
        }

        @Override
        public void onListenerHintsChanged(int hints) throws RemoteException {
            Iterator iterator = NotificationListenerRegistry.getDefault().getAllListeners().iterator();
            while (iterator.hasNext()) {
                // Only dispatchState is written in this method, so step repeats each pass. From
                // dispatchSeed 0, step is 51 and last is 47, both odd.
                int step = dispatchSeed + 51;
                dispatchState = step % 128;
                INotificationListener.Stub.asInterface((IBinder) iterator.next()).onListenerHintsChanged(hints);
                if (step % 2 == 0) {
                    ((NotificationListenerProxy) null).baseHashCode();
                }
            }
            int last = dispatchSeed + 47;
            dispatchState = last % 128;
            if (last % 2 == 0) {
                int length = ((Object[]) null).length;
            }
        }

        @Override
        public void onInterruptionFilterChanged(int filter) throws RemoteException {
            Iterator iterator = NotificationListenerRegistry.getDefault().getAllListeners().iterator();
            int step = dispatchState + 61;
            // The counter write sits at the loop head, so it runs once more than the number of
            // listeners. With none, dispatchSeed is set once and the method returns.
            while (true) {
                dispatchSeed = step % 128;
                if (!iterator.hasNext()) {
                    return;
                }
                INotificationListener.Stub.asInterface((IBinder) iterator.next()).onInterruptionFilterChanged(filter);
                // dispatchState is not written here, so every pass after the first stores the same
                // value.
                step = dispatchState + 67;
            }
        }

        @Override
        public void onNotificationChannelModification(String pkg, UserHandle handle, NotificationChannel channel,
                int modificationType) throws RemoteException {
            // This write is replaced by the next one before anything reads dispatchState in this
            // method.
            dispatchState = (dispatchSeed + 43) % 128;
            Iterator iterator = NotificationListenerRegistry.getDefault().getAllListeners().iterator();
            dispatchState = (dispatchSeed + 113) % 128;
            while (iterator.hasNext()) {
                // step depends only on dispatchSeed, which stays fixed here, so each pass tests
                // the same parity. From 0 it is 41, which is odd.
                int step = dispatchSeed + 41;
                dispatchState = step % 128;
                INotificationListener.Stub.asInterface((IBinder) iterator.next())
                        .onNotificationChannelModification(pkg, handle, channel, modificationType);
                if (step % 2 == 0) {
                    int trap = 26 / 0;
                }
            }
        }

        @Override
        public void onNotificationChannelGroupModification(String pkg, UserHandle handle, NotificationChannelGroup group,
                int modificationType) throws RemoteException {
            // From dispatchSeed 0, step is 89, which is odd, so the loop is reached directly.
            int step = dispatchSeed + 89;
            dispatchState = step % 128;
            Iterator iterator = NotificationListenerRegistry.getDefault().getAllListeners().iterator();
            if (step % 2 == 0) {
                ((NotificationListenerProxy) null).baseHashCode();
            }
            while (iterator.hasNext()) {
                dispatchState = (dispatchSeed + 79) % 128;
                INotificationListener.Stub.asInterface((IBinder) iterator.next())
                        .onNotificationChannelGroupModification(pkg, handle, group, modificationType);
            }
        }

        public void onNotificationEnqueued(IStatusBarNotificationHolder holder) throws RemoteException {
            dispatchSeed = (dispatchState + 93) % 128;
            Iterator iterator = NotificationListenerRegistry.getDefault().getAllListeners().iterator();
            dispatchState = (dispatchSeed + 25) % 128;
            while (iterator.hasNext()) {
                // With the starting counters, dispatchSeed becomes 94 and step is 94 + 115 = 209,
                // which is odd. It stays the same on every pass.
                int step = dispatchSeed + 115;
                dispatchState = step % 128;
                engine.ReflectionHelpers.callMethod(INotificationListener.Stub.asInterface((IBinder) iterator.next()), "onNotificationEnqueued", holder);
                if (step % 2 == 0) {
                    ((NotificationListenerProxy) null).baseHashCode();
                }
            }
        }

        @Override
        public void onNotificationSnoozedUntilContext(IStatusBarNotificationHolder holder, String snoozeCriterionId)
                throws RemoteException {
            // This relays the snooze criterion id together with the holder, without looking at
            // either.
            dispatchSeed = (dispatchState + 45) % 128;
            Iterator iterator = NotificationListenerRegistry.getDefault().getAllListeners().iterator();
            while (iterator.hasNext()) {
                dispatchState = (dispatchSeed + 103) % 128;
                INotificationListener.Stub.asInterface((IBinder) iterator.next())
                        .onNotificationSnoozedUntilContext(holder, snoozeCriterionId);
            }
        }

        public void onNotificationEnqueuedWithChannel(IStatusBarNotificationHolder holder, NotificationChannel channel)
                throws RemoteException {
            Iterator iterator = NotificationListenerRegistry.getDefault().getAllListeners().iterator();
            while (iterator.hasNext()) {
                dispatchState = (dispatchSeed + 69) % 128;
                engine.ReflectionHelpers.callMethod(INotificationListener.Stub.asInterface((IBinder) iterator.next()),
                        "onNotificationEnqueuedWithChannel", holder, channel);
                dispatchState = (dispatchSeed + 1) % 128;
            }
        }

        @Override
        public void onNotificationsSeen(List<String> keys) throws RemoteException {
            // From dispatchSeed 0, step is 75 (odd) and each next is 75 + 123 = 198, which reduces
            // to 70 (even). last is 70 + 99 = 169 after at least one listener, or 99 with none;
            // both are odd.
            int step = dispatchSeed + 75;
            dispatchState = step % 128;
            Iterator iterator = NotificationListenerRegistry.getDefault().getAllListeners().iterator();
            if (step % 2 == 0) {
                int trap = 30 / 0;
            }
            while (iterator.hasNext()) {
                int next = dispatchState + 123;
                dispatchSeed = next % 128;
                // Every listener receives the same keys list instance.
                INotificationListener.Stub.asInterface((IBinder) iterator.next()).onNotificationsSeen(keys);
                if (next % 2 != 0) {
                    int length = ((Object[]) null).length;
                }
            }
            int last = dispatchSeed + 99;
            dispatchState = last % 128;
            if (last % 2 == 0) {
                ((NotificationListenerProxy) null).baseHashCode();
            }
        }

        @Override
        public void onPanelRevealed(int items) throws RemoteException {
            Iterator iterator = NotificationListenerRegistry.getDefault().getAllListeners().iterator();
            while (iterator.hasNext()) {
                // The two counters feed each other on every pass. For example, from dispatchSeed
                // 0, dispatchState becomes 23 and then dispatchSeed becomes 4.
                dispatchState = (dispatchSeed + 23) % 128;
                INotificationListener.Stub.asInterface((IBinder) iterator.next()).onPanelRevealed(items);
                dispatchSeed = (dispatchState + 109) % 128;
            }
        }

        @Override
        public void onPanelHidden() throws RemoteException {
            // This first write is overwritten two lines later, before either counter is read
            // again.
            dispatchSeed = (dispatchState + 103) % 128;
            Iterator iterator = NotificationListenerRegistry.getDefault().getAllListeners().iterator();
            dispatchSeed = (dispatchState + 85) % 128;
            while (iterator.hasNext()) {
                // No argument is passed and no counter changes inside this loop.
                INotificationListener.Stub.asInterface((IBinder) iterator.next()).onPanelHidden();
            }
        }

        @Override
        public void onNotificationVisibilityChanged(String key, boolean visible) throws RemoteException {
            // From dispatchSeed 0, step is 83, which is odd. The write after the check is then
            // replaced on each pass of the loop.
            int step = dispatchSeed + 83;
            dispatchState = step % 128;
            Iterator iterator = NotificationListenerRegistry.getDefault().getAllListeners().iterator();
            if (step % 2 == 0) {
                ((NotificationListenerProxy) null).baseHashCode();
            }
            dispatchSeed = (dispatchState + 29) % 128;
            while (iterator.hasNext()) {
                dispatchSeed = (dispatchState + 39) % 128;
                INotificationListener.Stub.asInterface((IBinder) iterator.next())
                        .onNotificationVisibilityChanged(key, visible);
            }
        }

        @Override
        public void onNotificationExpansionChanged(String key, boolean userAction, boolean expanded)
                throws RemoteException {
            // From dispatchSeed 0, step is 103, which is odd. The loop then rewrites dispatchState
            // after each listener.
            int step = dispatchSeed + 103;
            dispatchState = step % 128;
            Iterator iterator = NotificationListenerRegistry.getDefault().getAllListeners().iterator();
            if (step % 2 == 0) {
                ((NotificationListenerProxy) null).baseHashCode();
            }
            while (iterator.hasNext()) {
                INotificationListener.Stub.asInterface((IBinder) iterator.next())
                        .onNotificationExpansionChanged(key, userAction, expanded);
                dispatchState = (dispatchSeed + 59) % 128;
            }
        }

        @Override
        public void onNotificationDirectReply(String key) throws RemoteException {
            // With the starting dispatchState of 1, step is 32, which is even, so the loop follows
            // directly.
            int step = dispatchState + 31;
            dispatchSeed = step % 128;
            Iterator iterator = NotificationListenerRegistry.getDefault().getAllListeners().iterator();
            if (step % 2 != 0) {
                int trap = 85 / 0;
            }
            while (iterator.hasNext()) {
                INotificationListener.Stub.asInterface((IBinder) iterator.next()).onNotificationDirectReply(key);
                dispatchSeed = (dispatchState + 91) % 128;
            }
        }

        @Override
        public void onSuggestedReplySent(String key, CharSequence reply, int source) throws RemoteException {
            // With the starting counters, dispatchSeed ends at 116. Each pass then sets
            // dispatchState to 141 mod 128, which is 13, so last is 14. With no listeners, last is
            // 2. Both are even.
            dispatchSeed = (dispatchState + 95) % 128;
            Iterator iterator = NotificationListenerRegistry.getDefault().getAllListeners().iterator();
            dispatchSeed = (dispatchState + 115) % 128;
            while (iterator.hasNext()) {
                dispatchState = (dispatchSeed + 25) % 128;
                INotificationListener.Stub.asInterface((IBinder) iterator.next())
                        .onSuggestedReplySent(key, reply, source);
            }
            int last = dispatchState + 1;
            dispatchSeed = last % 128;
            if (last % 2 != 0) {
                int length = ((Object[]) null).length;
            }
        }

        @Override
        public void onActionClicked(String key, Notification.Action action, int source) throws RemoteException {
            // The action object and source are relayed as received.
            Iterator iterator = NotificationListenerRegistry.getDefault().getAllListeners().iterator();
            dispatchSeed = (dispatchState + 7) % 128;
            while (iterator.hasNext()) {
                dispatchState = (dispatchSeed + 89) % 128;
                INotificationListener.Stub.asInterface((IBinder) iterator.next()).onActionClicked(key, action, source);
                dispatchState = (dispatchSeed + 63) % 128;
            }
        }

        @Override
        public void onNotificationClicked(String key) throws RemoteException {
            // From dispatchSeed 0, dispatchState becomes 43. Each step is then 43 + 89 = 132,
            // which is even, leaving dispatchSeed at 4.
            dispatchState = (dispatchSeed + 65) % 128;
            Iterator iterator = NotificationListenerRegistry.getDefault().getAllListeners().iterator();
            dispatchState = (dispatchSeed + 43) % 128;
            while (iterator.hasNext()) {
                int step = dispatchState + 89;
                dispatchSeed = step % 128;
                INotificationListener.Stub.asInterface((IBinder) iterator.next()).onNotificationClicked(key);
                if (step % 2 != 0) {
                    ((NotificationListenerProxy) null).baseHashCode();
                }
            }
        }

        @Override
        public void onAllowedAdjustmentsChanged() throws RemoteException {
            // Same loop-head shape as onInterruptionFilterChanged. After the loop, dispatchSeed is
            // overwritten once more from dispatchState.
            Iterator iterator = NotificationListenerRegistry.getDefault().getAllListeners().iterator();
            int step = dispatchState + 25;
            while (true) {
                dispatchSeed = step % 128;
                if (!iterator.hasNext()) {
                    break;
                }
                dispatchSeed = (dispatchState + 61) % 128;
                INotificationListener.Stub.asInterface((IBinder) iterator.next()).onAllowedAdjustmentsChanged();
                step = dispatchState + 97;
            }
            dispatchSeed = (dispatchState + 1) % 128;
        }

        @Override
        public void onNotificationFeedbackReceived(String key, NotificationRankingUpdate update, Bundle feedback)
                throws RemoteException {
            // With the starting dispatchState of 1, step is 44, which is even. The feedback Bundle
            // is relayed without being read.
            int step = dispatchState + 43;
            dispatchSeed = step % 128;
            Iterator iterator = NotificationListenerRegistry.getDefault().getAllListeners().iterator();
            if (step % 2 != 0) {
                int length = ((Object[]) null).length;
            }
            while (iterator.hasNext()) {
                INotificationListener.Stub.asInterface((IBinder) iterator.next())
                        .onNotificationFeedbackReceived(key, update, feedback);
                dispatchSeed = (dispatchState + 121) % 128;
            }
        }

        public void onNotificationRemoved(IStatusBarNotificationHolder holder, NotificationRankingUpdate update,
                int reason) throws RemoteException {
            Iterator iterator = NotificationListenerRegistry.getDefault().getAllListeners().iterator();
            dispatchSeed = (dispatchState + 7) % 128;
            while (iterator.hasNext()) {
                int step = dispatchState + 117;
                dispatchSeed = step % 128;
                engine.ReflectionHelpers.callMethod(INotificationListener.Stub.asInterface((IBinder) iterator.next()),
                        "onNotificationRemoved", holder, update, reason);
                if (step % 2 != 0) {
                    int trap = 70 / 0;
                }
            }
        }

        @Override
        public void onNotificationEnqueuedWithChannel(IStatusBarNotificationHolder holder, NotificationChannel channel,
                NotificationRankingUpdate update) throws RemoteException {
            Iterator iterator = NotificationListenerRegistry.getDefault().getAllListeners().iterator();
            while (iterator.hasNext()) {
                // From dispatchSeed 0, step is 123, which is odd. It is the same on every pass
                // because dispatchSeed is not written here.
                int step = dispatchSeed + 123;
                dispatchState = step % 128;
                INotificationListener.Stub.asInterface((IBinder) iterator.next())
                        .onNotificationEnqueuedWithChannel(holder, channel, update);
                if (step % 2 == 0) {
                    ((NotificationListenerProxy) null).baseHashCode();
                }
            }
            // This runs after the loop, so the counter moves even with no listeners.
            dispatchState = (dispatchSeed + 45) % 128;
        }

        /**
         * Returns the hashCode inherited from the superclass, skipping any override in this class.
         */
        private int baseHashCode() {
            return super.hashCode();
        }
    }

    /**
     * Returns the hashCode inherited from Service's hierarchy, skipping any override in this
     * class.
     */
    private int baseHashCode() {
        return super.hashCode();
    }
}
