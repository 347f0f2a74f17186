package common;

/** Told when a running job ends, with the host job id it ran under. */
public interface JobRemovalListener {
    void onJobRemoved(int jobId);
}
