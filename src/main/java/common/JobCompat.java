package common;

import core.Logger;

/** Checks, once per job service, that the JobParameters members the proxy rewrites are reachable. */
public final class JobCompat {
    private JobCompat() {
    }

    public static void initialize() {
        if (JobParamsFields.callback == null || JobParamsFields.jobId == null) {
            Logger.error("JobParameters fields not found, proxy jobs cannot reach their services");
        }
    }
}
