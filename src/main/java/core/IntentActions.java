package core;

/**
 * Actions of the intents IntentRedirector.toProxyIntent sends to the proxy: a guest's action travels
 * under the prefix that IntentRedirector.keyOf's component actions carry too.
 */
final class IntentActions {
    private static final String PREFIX = "_vlite_";

    private IntentActions() {
    }

    /** An action already in proxy form is not proxied again. */
    static boolean isUnproxiedAction(String action) {
        return action.startsWith(PREFIX);
    }

    static String toProxyAction(String action) {
        return action == null ? null : PREFIX + action;
    }
}
