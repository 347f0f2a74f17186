package o;

/** Told by o.JobServiceContext when a running job is released, with the host job id it ran under. */
public interface RequiresFeature {
    void asBinder(int hostJobId);
}
