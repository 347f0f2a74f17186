/*
 * Rewrites intents so that launches and data hand-offs from virtualized packages pass through
 * host-side proxies. putExtras nests a caller's extras and launch data under fixed keys, and
 * restoreExtras later unwraps them with the right class loader. wrapIntent builds an intent aimed
 * at a pending stub, with the original intent in its selector. toProxyIntent turns an intent into
 * one whose action is a per-component key or a mapped action. redirectIntent walks data, clip data
 * and the output and STREAM extras, passing each Uri to redirectUri, which decides whether a
 * content authority is routed through ProviderProxy.
 */
package core;

import android.content.ClipData;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ProviderInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.text.TextUtils;

import com.calvitia.sdk.jni.Native;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import internal.VirtualRuntime;
import o.TargetedIntent;

public class IntentRedirector {
    public static void putExtras(Intent intent, IBinder iActivityBinder, int resultCode, Bundle options) {
        Bundle extras = intent.getExtras();
        if (extras != null) {
            // replaceExtras(null) empties the outer extras, so the original bundle now sits only
            // under the fill-in key, where restoreExtras looks for it.
            intent.replaceExtras((Bundle) null);
            intent.putExtra("_calvitia_fill_in_", extras);
        }
        if (options != null) {
            intent.putExtra("_calvitia_options_", options);
        }
        // The caller binder and the request code are written only together, and only when a binder
        // is given; a null binder leaves both out whatever resultCode is.
        if (iActivityBinder != null) {
            BinderExtras.putBinder(intent, "_calvitia_caller_act_", iActivityBinder);
            intent.putExtra("_calvitia_request_code_", resultCode);
        }
    }

    public static String keyOf(ActivityInfo activityInfo) {
        return keyOf(activityInfo.packageName, activityInfo.name);
    }

    public static String keyOf(ComponentName componentName) {
        return keyOf(componentName.getPackageName(), componentName.getClassName());
    }

    /**
     * Example: "com.a" and "com.a.Main" give "_calvitia_<P>_com.a_com.a.Main", where P is what
     * PackageManagerClient.getHostPackageName gives for "com.a".
     */
    public static String keyOf(String packageName, String className) {
        return String.format("_vlite_%s_%s_%s", PackageManagerClient.get().getHostPackageName(packageName), packageName, className);
    }

    public static void restoreExtras(Intent intent, ClassLoader classLoader) {
        // The class loader has to be set before getExtras unparcels the bundle, or Parcelable
        // values of the target app's own classes could fail to load.
        intent.setExtrasClassLoader(classLoader);
        try {
            Bundle extras = intent.getExtras();
            if (extras != null) {
                Bundle bundle = extras.getBundle("_calvitia_fill_in_");
                Bundle bundle2 = extras.getBundle("_calvitia_base_");
                if (bundle != null || bundle2 != null) {
                    if (bundle != null) {
                        bundle.setClassLoader(classLoader);
                    }
                    if (bundle2 != null) {
                        bundle2.setClassLoader(classLoader);
                    }
                    // When both bundles exist, base entries are copied over the fill-in bundle, so
                    // a key present in both ends up with the base value.
                    if (!(bundle == null || bundle2 == null)) {
                        bundle.putAll(bundle2);
                    }
                    if (bundle != null) {
                        // The result is the merged fill-in bundle if there is one, else the base
                        // bundle alone; replaceExtras swaps the whole set, so the wrapper keys are
                        // dropped.
                        bundle2 = bundle;
                    }
                    intent.replaceExtras(bundle2);
                }
            }
        } catch (Throwable th) {
            // Any failure, such as an unparcel error, is only printed, and the intent keeps
            // whatever extras it had at that point.
            th.printStackTrace();
        }
    }

    // Builds an intent aimed at one of the pending proxy stubs; the original intent travels in the selector.
    public static Intent wrapIntent(int userId, int type, String packageName, Intent intent, int flags) {
        // Type 3 has no stub and yields null, so callers must handle a null result.
        if (type == 3) {
            Logger.log("not supported type ->3");
            return null;
        }
        // cloneFilter copies action, data, type, package, component and categories but not extras,
        // so extras reach the target only through the original intent placed in the selector.
        Intent intent2 = intent.cloneFilter();
        intent2.setSourceBounds(intent.getSourceBounds());
        if (Build.VERSION.SDK_INT >= 16) {
            intent2.setClipData(intent.getClipData());
        }
        // Only URI grant bits are carried over: mask 3 is the read and write grants, 64 the
        // persistable grant (API 19+) and 128 the prefix grant (API 21+).
        intent2.addFlags(intent.getFlags() & 3);
        if (Build.VERSION.SDK_INT >= 19) {
            intent2.addFlags(intent.getFlags() & 64);
        }
        if (Build.VERSION.SDK_INT >= 21) {
            intent2.addFlags(intent.getFlags() & 128);
        }
        String type2 = intent2.getType();
        ComponentName component = intent2.getComponent();
        String proxyType;
        // Example: type "image/png", package "com.a" and component com.a/com.a.Main give
        // "image/png:com.a:com.a/com.a.Main"; with no type and no component the result is just
        // "com.a".
        if (type2 == null) {
            proxyType = packageName;
        } else {
            proxyType = type2 + ":" + packageName;
        }
        if (component != null) {
            proxyType = proxyType + ":" + component.flattenToString();
        }
        // Since filterEquals compares the type, folding the package and component into it makes
        // intents for different targets compare unequal.
        intent2.setDataAndType(intent2.getData(), proxyType);
        // Type 2 targets the activity stub, 4 and 5 the service stub, and any other value the
        // receiver stub.
        if (type == 2) {
            intent2.setComponent(new ComponentName(AppContext.getPackageName(), "com.calvitia.sdk.proxy.PendingActivityProxyStub"));
        } else if (type == 4 || type == 5) {
            intent2.setComponent(new ComponentName(AppContext.getPackageName(), "com.calvitia.sdk.proxy.PendingServiceProxyStub"));
        } else {
            intent2.setComponent(new ComponentName(AppContext.getPackageName(), "com.calvitia.sdk.proxy.PendingReceiverProxyStub"));
        }
        // The selector holds what the stub needs to rebuild the call: proxy type, original type,
        // original intent, target package, user id and the flags argument.
        Intent intent3 = new Intent();
        intent3.putExtra("_calvitia_type_", proxyType);
        intent3.putExtra("_calvitia_original_type_", type2);
        intent3.putExtra("_calvitia_intent_", intent);
        intent3.putExtra("_calvitia_target_pkg_", packageName);
        intent3.putExtra("_calvitia_user_id_", userId);
        intent3.putExtra("_calvitia_original_flags_", flags);
        intent2.setPackage(null);
        intent2.setSelector(intent3);
        return intent2;
    }

    public static Uri redirectUri(int userId, Uri uri, ComponentName componentName) {
        if (TextUtils.equals(uri.getScheme(), "file")) {
            // File URIs are rebuilt from the path Native.onTransact returns for the original path;
            // schemes other than file and content pass through unchanged.
            return Uri.fromFile(new File(Native.onTransact(uri.getPath())));
        }
        if (!TextUtils.equals(uri.getScheme(), "content")) {
            return uri;
        }
        String authority = uri.getAuthority();
        if (authority == null) {
            return uri;
        }
        if (authority.equals("media") || authority.equals("telephony") || authority.equals("com.android.providers.media.documents") || authority.equals(AppContext.getPackageName() + ".cp_proxy")) {
            return uri;
        }
        if (authority.equals("com.android.contacts")) {
            return uri;
        }
        // Only authorities that PackageManagerClient resolves are proxied; one known only to the
        // host package manager, or to neither, is returned unchanged.
        ProviderInfo providerInfo = PackageManagerClient.get().resolveContentProvider(authority, 0);
        if (providerInfo == null) {
            providerInfo = AppContext.get().getPackageManager().resolveContentProvider(authority, 0);
            if (providerInfo != null) {
                return uri;
            }
        }
        if (providerInfo == null) {
            return uri;
        }
        if (componentName != null) {
            // With a component given, the URI stays as it is only when that component's package
            // equals the virtual client package; otherwise, and whenever componentName is null, it
            // becomes a ProviderProxy URI for userId.
            return (componentName.getPackageName() == null || !componentName.getPackageName().equals(VirtualRuntime.getInst().getVirtualClientPkgName())) ? ProviderProxy.toProxyUri(userId, authority, uri) : uri;
        }
        return ProviderProxy.toProxyUri(userId, authority, uri);
    }

    /**
     * Mutates the given intent in place and returns that same instance.
     */
    public static Intent redirectIntent(int userId, Intent intent, ComponentName componentName) {
        Uri data = intent.getData();
        // instanceof is false for null, so an intent without data keeps its data and type
        // untouched.
        if (data instanceof Uri) {
            intent.setDataAndType(redirectUri(userId, data, componentName), intent.getType());
        }
        if (Build.VERSION.SDK_INT >= 16 && intent.getClipData() != null) {
            ClipData clipData = intent.getClipData();
            if (clipData.getItemCount() >= 0) {
                ClipData.Item itemAt = clipData.getItemAt(0);
                // Nested intents are redirected in place; the check against the intent itself
                // stops a self-reference from recursing forever.
                if (itemAt.getIntent() != null && itemAt.getIntent() != intent) {
                    redirectIntent(userId, itemAt.getIntent(), componentName);
                }
                Uri uri = itemAt.getUri();
                if (uri != null) {
                    Uri redirectUri = redirectUri(userId, uri, componentName);
                    // The ClipData is rebuilt only when the first item's URI changes; otherwise
                    // later items are not visited. Rebuilt items keep their text, HTML text and
                    // intent, and only the URI is replaced.
                    if (redirectUri != uri) {
                        ClipData clipData2 = new ClipData(clipData.getDescription(), new ClipData.Item(itemAt.getText(), itemAt.getHtmlText(), itemAt.getIntent(), redirectUri));
                        for (int i = 1; i < clipData.getItemCount(); i++) {
                            ClipData.Item itemAt2 = clipData.getItemAt(i);
                            if (itemAt2.getIntent() != null && itemAt2.getIntent() != intent) {
                                redirectIntent(userId, itemAt2.getIntent(), componentName);
                            }
                            Uri uri2 = itemAt2.getUri();
                            if (uri2 != null) {
                                uri2 = redirectUri(userId, uri2, componentName);
                            }
                            clipData2.addItem(new ClipData.Item(itemAt2.getText(), itemAt2.getHtmlText(), itemAt2.getIntent(), uri2));
                        }
                        intent.setClipData(clipData2);
                    }
                }
            }
        }
        // The output extra may be a single Uri or a list. List elements are redirected in order
        // until the first non-Uri element, and the redirected elements replace the extra only when
        // there is at least one.
        if (intent.hasExtra("output")) {
            Object obj = intent.getExtras().get("output");
            if (obj instanceof Uri) {
                intent.putExtra("output", redirectUri(userId, (Uri) obj, componentName));
            } else if (obj instanceof ArrayList) {
                List list = (List) obj;
                ArrayList arrayList = new ArrayList();
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    Object next = it.next();
                    if (!(next instanceof Uri)) {
                        break;
                    }
                    arrayList.add(redirectUri(userId, (Uri) next, componentName));
                }
                if (!arrayList.isEmpty()) {
                    intent.putParcelableArrayListExtra("output", arrayList);
                }
            }
        }
        // The share STREAM extra gets the same single-or-list handling as output.
        if (intent.hasExtra("android.intent.extra.STREAM")) {
            Object obj2 = intent.getExtras().get("android.intent.extra.STREAM");
            if (obj2 instanceof Uri) {
                intent.putExtra("android.intent.extra.STREAM", redirectUri(userId, (Uri) obj2, componentName));
            } else if (obj2 instanceof ArrayList) {
                Iterator it2 = ((ArrayList) obj2).iterator();
                ArrayList arrayList2 = new ArrayList();
                while (it2.hasNext()) {
                    Object next2 = it2.next();
                    if (!(next2 instanceof Uri)) {
                        break;
                    }
                    arrayList2.add(redirectUri(userId, (Uri) next2, componentName));
                }
                if (!arrayList2.isEmpty()) {
                    intent.putParcelableArrayListExtra("android.intent.extra.STREAM", arrayList2);
                }
            }
        }
        return intent;
    }

    // Intents whose action is not proxied are returned unchanged.
    public static Intent toProxyIntent(Intent intent, int userId) {
        if (intent.getAction() != null && IntentActions.isUnproxiedAction(intent.getAction())) {
            return intent;
        }
        // Builds a fresh intent, so the original's extras and flags are not copied here; the
        // original intent itself is passed to TargetedIntent below.
        Intent intent2 = new Intent();
        intent2.setDataAndType(intent.getData(), intent.getType());
        Set<String> categories = intent.getCategories();
        if (categories != null) {
            for (String str : categories) {
                intent2.addCategory(str);
            }
        }
        ComponentName component = intent.getComponent();
        String targetPkg = intent.getPackage();
        if (component != null) {
            // An explicit component becomes the per-component action from keyOf, and its package
            // fills in a missing target package.
            intent2.setAction(keyOf(component));
            if (targetPkg == null) {
                targetPkg = component.getPackageName();
            }
            // setData(null) also clears the type set above, so an explicit intent matches on
            // action and categories alone.
            intent2.setData(null);
        } else {
            // Implicit intents keep their data and type and get the action mapped by
            // IntentActions.toProxyAction; targetPkg may stay null here.
            intent2.setAction(IntentActions.toProxyAction(intent.getAction()));
        }
        // userId, the unchanged original intent and the target package are handed to
        // TargetedIntent, which writes them into the new intent.
        new TargetedIntent(userId, intent, targetPkg).writeToIntent(intent2);
        return intent2;
    }
}
