package com.calvitia.sdk.application;

import android.app.Instrumentation;

/**
 * Base of the Instrumentation a host may name (o.ProxyConfig.Builder.setProxyClass) to take the
 * guest's Instrumentation calls; InstrumentationLiteApp creates it with the Instrumentation it
 * replaces, which the subclass keeps as its base.
 */
public class InstrumentationProxy extends Instrumentation {
    protected final Instrumentation base;

    public InstrumentationProxy(Instrumentation base) {
        this.base = base;
    }
}
