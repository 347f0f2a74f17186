package com.calvitia.sdk.model;

/** A guest's device environment, as o.VirtualPackageManager's device-environment calls name it; they use none of its members. */
public class DeviceEnvInfo {
}
