/*
 * Routes a guest app's scheduled job through the host's ProxyJobService. wrap copies a JobInfo,
 * saves the guest's job id, uid and service in its extras under reserved keys, and swaps in a
 * hashed proxy id and ProxyJobService. When the job runs, fromParameters reads those keys back
 * into an instance whose hostId is the id the system ran it under, and clearExtras removes them
 * from the parameters. unwrap rebuilds the guest's view of a wrapped JobInfo. Id, service and
 * extras are written through JobInfoRef reflection helpers because JobInfo has no public setters.
 */
package o;

import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.content.ComponentName;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;
import android.os.Build;
import android.os.Parcel;
import android.os.PersistableBundle;
import android.text.TextUtils;

import com.calvitia.sdk.server.virtualservice.job.ProxyJobService;

import core.AppEnv;

/**
 * Information that lets a proxied job reach the job service it was scheduled for.
 */
public class JobProxyInfo implements PluralsRes {
    private static int sCounter;
    private static int sIndex = 1;
    /**
     * Reserved extras keys written by wrap. The methods below repeat these literals instead of
     * using the constants, so renaming a key means changing every use.
     */
    private static final java.lang.String KEY_JOB_ID = "__job_id__";
    private static final java.lang.String KEY_JOB_UID = "__job_uid__";
    private static final java.lang.String KEY_COMPONENT_PACKAGE = "__job_component_package__";
    private static final java.lang.String KEY_COMPONENT_CLASS = "__job_component_class__";
    /**
     * The id the system ran the proxy job under, taken from JobParameters.
     */
    private final int hostId;
    private int uid;
    private int id;
    private ComponentName service;

    private JobProxyInfo(int hostId) {
        this.hostId = hostId;
    }

    /**
     * Hashes the string "uid_jobId", for example "10001_5" for uid 10001 and job 5, and takes the
     * absolute value. Equal pairs always map to the same id, but different pairs can collide, and
     * Math.abs leaves Integer.MIN_VALUE negative.
     */
    public static int getProxyJobId(int uid, int jobId) {
        int proxyJobId = java.lang.Math.abs((uid + "_" + jobId).hashCode());
        int i = sCounter + 103;
        sIndex = i % 128;
        if (i % 2 == 0) {
            int length = ((java.lang.Object[]) null).length;
        }
        return proxyJobId;
    }

    /**
     * Returns null when the job has no extras or no uid key, so a non-null result marks a job that
     * went through wrap.
     */
    public static java.lang.Integer getJobUid(JobInfo jobInfo) {
        sCounter = (sIndex + 39) % 128;
        PersistableBundle extras = jobInfo.getExtras();
        if ((extras != null ? 'U' : '1') != '1') {
            int i = sIndex + 61;
            sCounter = i % 128;
            if (i % 2 == 0) {
                if (!extras.containsKey("__job_uid__")) {
                    return null;
                }
            } else {
                boolean containsKey = extras.containsKey("__job_uid__");
                ((JobProxyInfo) null).superHashCode();
                if (!containsKey) {
                    return null;
                }
            }
            return extras.getInt("__job_uid__");
        }
        return null;
    }

    /**
     * Gives back a copy of a proxied job with its original id and service.
     */
    public static JobInfo unwrap(JobInfo jobInfo) {
        int i = sIndex + 51;
        sCounter = i % 128;
        if (i % 2 != 0) {
            int length = ((java.lang.Object[]) null).length;
            if (jobInfo == null) {
                return null;
            }
        } else if (jobInfo == null) {
            return null;
        }
        // Returns null for a null job, missing extras or a missing package key. A job whose
        // original service was null is therefore not unwrapped.
        PersistableBundle extras = jobInfo.getExtras();
        if (extras != null) {
            int i3 = sCounter + 79;
            sIndex = i3 % 128;
            int jobId;
            java.lang.String string;
            java.lang.String string2;
            if (i3 % 2 != 0) {
                // Falls back to the wrapped job's own id when the original-id key is absent.
                jobId = extras.getInt("__job_id__", jobInfo.getId());
                string = extras.getString("__job_component_package__");
                string2 = extras.getString("__job_component_class__");
                if (TextUtils.isEmpty(string)) {
                    return null;
                }
            } else {
                jobId = extras.getInt("__job_id__", jobInfo.getId());
                string = extras.getString("__job_component_package__");
                string2 = extras.getString("__job_component_class__");
                boolean empty = TextUtils.isEmpty(string);
                ((JobProxyInfo) null).superHashCode();
                if (empty) {
                    return null;
                }
            }
            if (!TextUtils.isEmpty(string)) {
                // Works on a parcel copy, so the job passed in keeps its extras. All four reserved
                // keys are removed from the copy before its id and service are restored.
                JobInfo unwrapped = copy(jobInfo);
                PersistableBundle extras2 = unwrapped.getExtras();
                extras2.remove("__job_component_package__");
                extras2.remove("__job_component_class__");
                extras2.remove("__job_id__");
                extras2.remove("__job_uid__");
                JobInfoRef.jobId.set(unwrapped, jobId);
                JobInfoRef.service.set(unwrapped, new ComponentName(string, string2));
                return unwrapped;
            }
        }
        return null;
    }

    /**
     * Round-trips the job through a Parcel to get an independent copy. The data position must be
     * reset to 0 before reading back what was just written, and recycle returns the parcel to the
     * pool.
     */
    private static JobInfo copy(JobInfo jobInfo) {
        sIndex = (sCounter + 67) % 128;
        Parcel parcel = Parcel.obtain();
        jobInfo.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        JobInfo jobCopy = JobInfo.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        sCounter = (sIndex + 25) % 128;
        return jobCopy;
    }

    /**
     * Makes a copy of the job that runs through ProxyJobService and keeps the original id, uid and service in its extras.
     */
    public static JobInfo wrap(int uid, JobInfo jobInfo) {
        // Computed from the guest's original id before the copy is changed.
        int proxyJobId = getProxyJobId(uid, jobInfo.getId());
        JobInfo wrapped = copy(jobInfo);
        int sdkInt = Build.VERSION.SDK_INT;
        // On API levels 28 through 30 only, the copy's required-network capabilities are tied to
        // this process's uid through a reflective setSingleUid call.
        if (sdkInt >= 28 && sdkInt < 31) {
            NetworkRequest requiredNetwork = wrapped.getRequiredNetwork();
            NetworkCapabilities capabilities = NetworkRequestRef.networkCapabilities.get(requiredNetwork);
            NetworkCapabilitiesRef.setSingleUid.invoke(capabilities, android.os.Process.myUid());
            sCounter = (sIndex + 21) % 128;
        }
        PersistableBundle extras = wrapped.getExtras();
        // A job without extras gets a new bundle, set through reflection, so the reserved keys
        // have somewhere to live.
        if (extras == null) {
            extras = new PersistableBundle();
            JobInfoRef.extras.set(wrapped, extras);
        }
        extras.putInt("__job_id__", jobInfo.getId());
        extras.putInt("__job_uid__", uid);
        ComponentName service = jobInfo.getService();
        // Service keys are written only when the original job names a service. Without them,
        // unwrap returns null and fromParameters leaves service null.
        if (service != null) {
            int i = sCounter + 95;
            sIndex = i % 128;
            if (i % 2 != 0) {
                extras.putString("__job_component_package__", service.getPackageName());
                extras.putString("__job_component_class__", service.getClassName());
            } else {
                extras.putString("__job_component_package__", service.getPackageName());
                extras.putString("__job_component_class__", service.getClassName());
                int i4 = 18 / 0;
            }
        }
        // Redirects the copy to ProxyJobService in the host app under the hashed proxy id.
        ComponentName componentName = new ComponentName(AppEnv.getContext(), ProxyJobService.class);
        JobInfoRef.jobId.set(wrapped, proxyJobId);
        JobInfoRef.service.set(wrapped, componentName);
        sIndex = (sCounter + 67) % 128;
        return wrapped;
    }

    /**
     * Returns null for null parameters or for extras without the id key. The uid falls back to
     * getInt's default of 0 if its key is missing.
     */
    public static JobProxyInfo fromParameters(JobParameters jobParameters) {
        if (jobParameters != null) {
            sCounter = (sIndex + 83) % 128;
            PersistableBundle extras = jobParameters.getExtras();
            if (extras.containsKey("__job_id__")) {
                JobProxyInfo info = new JobProxyInfo(jobParameters.getJobId());
                info.id = extras.getInt("__job_id__");
                info.uid = extras.getInt("__job_uid__");
                java.lang.String string = extras.getString("__job_component_package__");
                java.lang.String string2 = extras.getString("__job_component_class__");
                if (!TextUtils.isEmpty(string)) {
                    sCounter = (sIndex + 87) % 128;
                    if (!TextUtils.isEmpty(string)) {
                        info.service = new ComponentName(string, string2);
                    }
                }
                return info;
            }
        }
        sCounter = (sIndex + 1) % 128;
        return null;
    }

    /**
     * Removes the four keys in place, and only when the id key is present. A later fromParameters
     * call on the same parameters then returns null.
     */
    public static void clearExtras(JobParameters jobParameters) {
        if (jobParameters == null) {
            return;
        }
        PersistableBundle extras = jobParameters.getExtras();
        if (extras != null) {
            sIndex = (sCounter + 31) % 128;
            if (extras.containsKey("__job_id__")) {
                extras.remove("__job_id__");
                extras.remove("__job_uid__");
                extras.remove("__job_component_package__");
                extras.remove("__job_component_class__");
            }
        }
        sCounter = (sIndex + 39) % 128;
    }

    public int getUid() {
        int counter = sCounter;
        sIndex = (counter + 117) % 128;
        int i = this.uid;
        sIndex = (counter + 21) % 128;
        return i;
    }

    public int getId() {
        int counter = sCounter;
        int i = counter + 119;
        sIndex = i % 128;
        int jobId;
        if (i % 2 != 0) {
            jobId = this.id;
        } else {
            jobId = this.id;
            int i1 = 3 / 0;
        }
        counter += 87;
        sIndex = counter % 128;
        if (counter % 2 == 0) {
            int length = ((java.lang.Object[]) null).length;
        }
        return jobId;
    }

    public int getHostId() {
        int i = sIndex = (sCounter + 95) % 128;
        int hostId = this.hostId;
        sCounter = (i + 13) % 128;
        return hostId;
    }

    public ComponentName getService() {
        int counter = sCounter;
        sIndex = (counter + 55) % 128;
        ComponentName componentName = this.service;
        sIndex = (counter + 109) % 128;
        return componentName;
    }

    /** PluralsRes: the host job id (getHostId). */
    @Override
    public int asInterface() {
        return getHostId();
    }

    /** PluralsRes: the guest's job service (getService). */
    @Override
    public ComponentName onTransact() {
        return getService();
    }

    @Override
    public java.lang.String toString() {
        java.lang.String s = "JobProxyInfo{uid=" + this.uid + ", id=" + this.id + ", hostId=" + this.hostId
                + ", service=" + this.service;
        sIndex = (sCounter + 75) % 128;
        return s;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
