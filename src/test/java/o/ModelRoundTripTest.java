package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.ServiceInfo;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.Collections;

import com.calvitia.sdk.model.ConfigurationContext;
import com.calvitia.sdk.model.EnvironmentInfo;
import com.calvitia.sdk.model.IORedirectRule;
import com.calvitia.sdk.model.InstallConfig;
import com.calvitia.sdk.model.PackageConfiguration;
import com.calvitia.sdk.model.PackageDetailInfo;
import com.calvitia.sdk.model.ResultParcel;
import com.calvitia.sdk.proxy.ComponentProxyStubs;

import common.ActivityProxy;
import common.GboxManager;
import common.ProviderProxy;
import common.ReceiverProxy;
import common.ServiceProxy;
import core.Engine;
import internal.IntentFactory;
import internal.JsonSerializable;

@RunWith(RobolectricTestRunner.class)
public class ModelRoundTripTest {
    private static <T> T parcel(Parcelable value, Parcelable.Creator<T> creator) {
        Parcel parcel = Parcel.obtain();
        try {
            value.writeToParcel(parcel, 0);
            parcel.setDataPosition(0);
            return creator.createFromParcel(parcel);
        } finally {
            parcel.recycle();
        }
    }

    private static String json(JsonSerializable value) throws Exception {
        return value.toJson().toString();
    }

    private static <T extends JsonSerializable> T fromJson(T empty, JsonSerializable value) throws Exception {
        empty.fromJson(new JSONObject(json(value)));
        return empty;
    }

    private static ConfigurationContext context() {
        return new ConfigurationContext.Builder().setPackageBlacklist(Collections.singleton("a.b"))
                .setSubscribeEventTypes(1, 2).setMaxPreheatProcessCount(3)
                .addDirectoryRule("/sdcard/a", "/data/b", false).build();
    }

    private static PackageConfiguration packageConfiguration() {
        return new PackageConfiguration.Builder().setAllowCreateShortcut(true).setEnableTraceAnr(true)
                .putProviderInterceptorClass("a.provider", internal.ProviderInterceptor.class).build();
    }

    private static EnvironmentInfo environment() {
        EnvironmentInfo info = new EnvironmentInfo();
        info.dataDir = "/data/data/a.b";
        info.externalObbDir = "/sdcard/Android/obb/a.b";
        return info;
    }

    @Test
    public void modelsComeBackFromAParcel() throws Exception {
        assertEquals(json(context()), json(parcel(context(), ConfigurationContext.CREATOR)));
        assertEquals(json(packageConfiguration()), json(parcel(packageConfiguration(), PackageConfiguration.CREATOR)));
        assertEquals(json(environment()), json(parcel(environment(), EnvironmentInfo.CREATOR)));
        InstallConfig flags = new InstallConfig.Builder().setIgnorePackageList(true).setAllowDowngrade(true)
                .setOverwrite(true).setForceInstall(true).setExtras(Collections.singletonMap("k", "v")).build();
        assertEquals(json(flags), json(parcel(flags, InstallConfig.CREATOR)));

        PackageDetailInfo detail = new PackageDetailInfo();
        detail.name = "a.b";
        detail.packageInfo = new PackageInfo();
        detail.packageInfo.packageName = "a.b";
        detail.path = "/data/app/a.b/base.apk";
        detail.installTime = 5L;
        PackageDetailInfo back = parcel(detail, PackageDetailInfo.CREATOR);
        assertEquals("a.b", back.packageInfo.packageName);
        assertEquals(detail.path, back.path);
        assertEquals(5L, back.installTime);

        Bundle data = new Bundle();
        data.putString("k", "v");
        ResultParcel result = parcel(ResultParcel.success(data), ResultParcel.CREATOR);
        assertTrue(result.isSuccess());
        assertEquals("v", result.getData().getString("k"));
    }

    @Test
    public void modelsComeBackFromJson() throws Exception {
        assertEquals(json(context()), json(fromJson(new ConfigurationContext.Builder().build(), context())));
        // Class names never set come back as "" from optString; the set values come back as they were.
        PackageConfiguration configuration = fromJson(PackageConfiguration.DEFAULT_CONFIG.toBuilder().build(),
                packageConfiguration());
        assertTrue(configuration.isAllowCreateShortcut() && configuration.isEnableTraceAnr());
        assertEquals(packageConfiguration().getProviderInterceptorClassNames(),
                configuration.getProviderInterceptorClassNames());
        assertEquals(json(environment()), json(fromJson(new EnvironmentInfo(), environment())));
        InstallConfig install = new InstallConfig.Builder().setAllowDowngrade(true)
                .setExtras(Collections.singletonMap("k", "v")).build();
        assertEquals(json(install), json(fromJson(new InstallConfig.Builder().build(), install)));
    }

    @Test
    public void aMissingApkGivesAnErrorResult() {
        PackageInfo info = new PackageInfo();
        info.packageName = "a.b";
        info.applicationInfo = new android.content.pm.ApplicationInfo();
        info.applicationInfo.sourceDir = "/no/such.apk";
        ResultParcel result = parcel(Engine.getInstance().installPackage(info), ResultParcel.CREATOR);
        assertFalse(result.isSuccess());
        assertEquals("code_file_not_found", result.nameOf(result.getCode()));
        assertEquals("no apk at /no/such.apk", result.getMessage());
    }

    @Test
    public void aMalformedRedirectRuleIsSkipped() throws Exception {
        ConfigurationContext context = new ConfigurationContext.Builder().build();
        context.fromJson(new JSONObject("{\"ioRedirectRules\":[\"{from\", {\"from\":\"/a\",\"to\":\"/b\"}]}"));
        assertEquals(Collections.singletonList(IORedirectRule.createFileRule("/a", "/b", false)),
                context.getIoRedirectRules());
    }

    @Test
    public void launchConfigurationCrossesTheEnginesBinder() throws Exception {
        // The manager made by an earlier test's install keeps that test's preferences: start anew.
        org.robolectric.util.ReflectionHelpers.setStaticField(ConfigurationService.class, "instance", null);
        // As LaunchAppActivity builds it.
        PackageConfiguration sent = new PackageConfiguration.Activity().getDefaultImpl(ActivityProxy.class)
                .onTransact(ServiceProxy.class).setDefaultImpl(ProviderProxy.class).write(ReceiverProxy.class)
                .onTransact(true).setDefaultImpl(true).asBinder();
        GboxManager.instance().installConfiguration(sent, true);
        String host = RuntimeEnvironment.getApplication().getPackageName();
        // As a Parcel: through the configuration manager's binder, as a proxy in another process calls it.
        PackageConfiguration viaParcel = new LayoutTransition.Activity.TaskDescription(ConfigurationService.getDefault())
                .getPackageConfiguration(host);
        // As JSON: a new manager reads what the engine stored.
        PackageConfiguration viaJson = new ConfigurationService().getPackageConfiguration(host);
        assertEquals(json(sent), json(viaParcel));
        assertEquals(json(sent), json(viaJson));
        assertEquals(json(sent), json(Engine.getInstance().getPackageConfiguration()));
    }

    @Test
    public void aStartIntentRunsTheGuestServiceInItsStub() throws Exception {
        ServiceInfo info = new ServiceInfo();
        info.packageName = "a.b";
        info.name = "a.b.Sync";
        Intent stub = IntentFactory.createStartIntent(1, info, new Intent("a.b.SYNC"), 3);
        assertEquals("com.evvalor.a.b", stub.getComponent().getPackageName());
        assertEquals(ComponentProxyStubs.Service01.class.getName(), stub.getComponent().getClassName());
        Robolectric.buildService(ComponentProxyStubs.Service01.class, stub).create().startCommand(0, 3);
        assertTrue(ShadowLog.getLogs().stream().anyMatch(log -> log.msg.endsWith("runs ComponentInfo{a.b/a.b.Sync}")));
    }
}
