package common;

/** Told when a running job ends, with the host job id it ran under. */
public interface JobRemovalListener extends o.RequiresFeature {
    void onJobRemoved(int jobId);

    /** o.JobServiceContext's release of the job is its removal. */
    @Override
    default void asBinder(int hostJobId) {
        onJobRemoved(hostJobId);
    }
}
