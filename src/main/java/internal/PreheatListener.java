package internal;

/** Told by ProcessList when the stub process of a started guest process dies. */
interface PreheatListener {
    void onProcessDied(ProcessRecord processRecord);
}
