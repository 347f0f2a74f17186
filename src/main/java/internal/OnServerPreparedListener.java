/*
 * Single no-argument callback for signalling that a server has been prepared.
 */
package internal;

public interface OnServerPreparedListener {

    void onServerPrepared();
}
