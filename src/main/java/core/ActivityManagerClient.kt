/*
 * Forwards activity, service, process, task, broadcast and provider requests from an app process
 * to a virtual activity manager reached over Binder, through one lazily created singleton. Nearly
 * every remote call casts the binder from the inherited getService to IVirtualActivityManager,
 * catches any exception, logs it and returns a fallback such as false, null, -1 or an empty list
 * instead of throwing. Launches go through one shared ActivityLauncher, which is handed the
 * current service binder each time it is fetched. Finishing activities and the deprecated result
 * delivery read this process's ActivityThread records through mirror accessors. Service binding
 * rewrites the intent for a process prepared by initProcess and keeps caller connections mapped to
 * wrappers in a shared map, so unbinding can find the wrapper that was actually bound.
 */
package core

import android.app.Activity
import android.app.ActivityManager
import android.app.IInstrumentationWatcher
import android.app.IUiAutomationConnection
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.ServiceConnection
import android.content.IIntentReceiver
import android.content.pm.ActivityInfo
import android.content.pm.IPackageDataObserver
import android.content.pm.ProviderInfo
import android.os.Bundle
import android.os.IBinder
import android.os.IInterface
import android.os.RemoteException
import com.calvitia.sdk.server.virtualservice.am.AppTaskInfo
import com.calvitia.sdk.server.virtualservice.am.IntentSenderData
import internal.VirtualUserHandle as UserHandleHelper
import o.ServiceIntents

// Client for the virtual "activity" service
class ActivityManagerClient private constructor(): ServiceClient("activity")
{
    /**
     * One launcher instance serves every launch from this client; only its service reference
     * changes, through getActivityLauncher.
     */
    private val activityLauncher = ActivityLauncher()

    companion object {
        // Written only inside the synchronized block in get, so at most one client is ever
        // constructed even when several threads call get at once.
        private var instance: ActivityManagerClient? = null

        @JvmStatic
        fun get(): ActivityManagerClient {
            // The first check skips locking once the instance exists; the second check, made while
            // holding the class lock, stops a thread that waited on the lock from creating a
            // second client.
            return instance ?: synchronized(ActivityManagerClient::class.java) {
                instance ?: ActivityManagerClient().also {
                    instance = it
                }
            }
        }

        // Shared by every bind and unbind in the process and keyed by the caller's own connection;
        // an entry stays until removeConnectionWrapper finds that same connection object.
        private val connectionWrappers: MutableMap<ServiceConnection, ServiceConnectionWrapper> =
            HashMap<ServiceConnection, ServiceConnectionWrapper>()
    }

    /**
     * Gives ServiceClient its way to turn the raw binder into the typed interface; it simply
     * reuses asActivityManager.
     */
    override fun asInterface(binder: IBinder?): IInterface?
    {
        return asActivityManager(binder)
    }

    fun asActivityManager(binder: IBinder?): IVirtualActivityManager?
    {
        return IVirtualActivityManager.Stub.asInterface(binder)
    }

    fun getActivityLauncher(): ActivityLauncher {
        // Refreshed on every call, so the launcher always uses whatever getService returns at that
        // moment, which may be null given the nullable cast.
        activityLauncher.setService(getService() as IVirtualActivityManager?)
        return activityLauncher
    }

    /**
     * Delegates to the launcher; any fallback on failure is decided there, not in this class.
     */
    fun startActivity(intent: Intent): Int
    {
        return getActivityLauncher().startActivity(intent)
    }

    fun startActivity(
        intent: Intent,
        activityInfo: ActivityInfo,
        resultTo: IBinder?,
        options: Bundle?,
        resultWho: String?,
        requestCode: Int,
        callingPackage: String
    ): Int {
        return getActivityLauncher().startActivity(intent, activityInfo, resultTo, options, resultWho, requestCode, callingPackage)
    }

    fun startActivityForResult(intent: Intent, requestCode: Int, resultTo: IBinder?): Int
    {
        // Same path as startActivity: the launcher receives the current service first, then
        // performs the call.
        return getActivityLauncher().startActivityForResult(
            intent, requestCode, resultTo
        )
    }

    fun startActivityIntentSender(
        target: IBinder?,
        fillInIntent: Intent?,
        resultTo: IBinder?,
        resultWho: String?,
        requestCode: Int,
        options: Bundle?,
        flagsMask: Int,
        flagsValues: Int
    ): Boolean {
        // The cast to the non-null interface throws when getService returns null, and the catch
        // turns that into false, just as it does for a remote failure; the other forwarding
        // methods in this class follow the same pattern.
        return try{
            (getService() as IVirtualActivityManager).startActivityIntentSender(target,
                fillInIntent,
                resultTo,
                resultWho,
                requestCode,
                options,
                flagsMask,
                flagsValues
            )

        }catch (e: Exception){
            Logger.logError(e)
            false
        }
    }

    fun startActivityFromHistory(intent: Intent?)
    {
        // Failures are only logged; the caller cannot tell whether the request reached the
        // service.
        try{
            (getService() as IVirtualActivityManager).startActivityFromHistory(intent)


        }catch (e: Exception){
            Logger.logError(e)
        }
    }

    fun bindProcess(packageName: String?, processName: String?): Boolean
    {
        return try{
            (getService() as IVirtualActivityManager).bindProcess(AppRuntime.getAppThread(), packageName, processName)

        }catch (e: Exception){
            Logger.logError(e)
            false
        }
    }

    /**
     * Finishes the token's activity using the result stored on its topmost parent, then marks that
     * parent finished locally; it returns false without any remote call when the token has no
     * activity record in this process.
     */
    fun finishRootActivity(token: IBinder): Boolean
    {
        var activity = getActivity(token)
        if(activity==null){
            Logger.log("finishActivity fail, activity = null")
            return false
        }
        // Climbs the parent chain to the top. Example: an activity A whose parent is P, and P has
        // no parent, leaves activity equal to P, so P's result code and data are what get sent.
        var temp = ActivityMirror.mParent.get(activity!!) as Activity?
        while (temp!=null){
            activity = temp
            temp = ActivityMirror.mParent.get(activity) as Activity?
        }
        // The token is still the caller's original one; only the result values come from the
        // topmost parent, and finishTask is fixed at 0.
        val result = ActivityManagerHelper.finishActivity(token,
            ActivityMirror.mResultCode.get(activity)!! as Int,
            ActivityMirror.mResultData.get(activity) as Intent?,
            0)
        // Setting the mirrored finished flag afterwards updates the topmost activity's local state
        // to match the finish request just sent.
        ActivityMirror.mFinished.set(activity!!, true)
        return result
    }

    fun finishActivity(token: IBinder, resultCode: Int, resultData: Intent?):Boolean{
        // Convenience overload that passes 0 as finishTask.
        return finishActivity(token, resultCode, resultData, 0)
    }

    fun finishActivity(token: IBinder, resultCode: Int, resultData: Intent?, finishTask: Int): Boolean
    {
        // When the token belongs to no activity in this process, the caller's result code, data
        // and finishTask are forwarded unchanged.
        val rootActivity = getActivity(token)?:return ActivityManagerHelper.finishActivity(token, resultCode, resultData, finishTask)

        var activity: Activity = rootActivity
        // From here on the result code and data passed in are not used; as in finishRootActivity,
        // the values stored on the topmost parent are sent, while finishTask is passed through.
        var temp = ActivityMirror.mParent.get(activity!!) as Activity?
        while (temp!=null){
            activity = temp
            temp = ActivityMirror.mParent.get(activity) as Activity?
        }
        val result = ActivityManagerHelper.finishActivity(token,
            ActivityMirror.mResultCode.get(activity)!! as Int,
            ActivityMirror.mResultData.get(activity) as Intent?,
            finishTask)
        // Marks the topmost parent, not necessarily the token's own activity, as finished.
        ActivityMirror.mFinished.set(activity!!, true)
        return result
    }

    fun getActivity(token: IBinder): Activity? {
        // Looks the token up in the current ActivityThread's activity map; tokens belonging to
        // other processes are not found there.
        val activityRecord =
            ActivityThreadMirror.mActivities.get(AppRuntime.currentActivityThread())[token]
        // A missing record yields null, which callers treat as "not an activity of this process".
        return if (activityRecord != null) {
            ActivityThreadMirror.ActivityClientRecord.activity.get(activityRecord) as Activity?
        } else null
    }

    fun getCallingPackage(token: IBinder?): String?
    {
        return try{
            (getService() as IVirtualActivityManager).getCallingPackage(token)

        }catch (e: Exception){
            Logger.logError(e)
            null
        }
    }

    fun getCallingActivity(token: IBinder?, callingPackage: String?): ComponentName?
    {
        return try{
            (getService() as IVirtualActivityManager).getCallingActivity(token, callingPackage)

        }catch (e: Exception){
            Logger.logError(e)
            null
        }
    }

    fun activityResumed(token: IBinder?)
    {
        try{
            (getService() as IVirtualActivityManager).activityResumed(token)

        }catch (e: Exception){
            Logger.logError(e)
        }
    }

    fun finishActivityAffinity(token: IBinder?): Boolean
    {
        return try{
            (getService() as IVirtualActivityManager).finishActivityAffinity(token)

        }catch (e: Exception){
            Logger.logError(e)
            false
        }
    }

    fun onApplicationBinded(packageName: String?)
    {
        try{
            (getService() as IVirtualActivityManager).onApplicationBinded(packageName)

        }catch (e: Exception){
            Logger.logError(e)
        }
    }

    fun isApplicationRunning(packageName: String?, checkProcess: Boolean): Boolean
    {
        return try{
            (getService() as IVirtualActivityManager).isApplicationRunning(packageName, checkProcess)

        }catch (e: Exception){
            Logger.logError(e)
            false
        }
    }

    fun isActivityRunning(packageName: String?): Boolean
    {
        return try{
            (getService() as IVirtualActivityManager).isActivityRunning(packageName)

        }catch (e: Exception){
            Logger.logError(e)
            false
        }
    }

    fun frontActivity(packageName: String?)
    {
        try{
            (getService() as IVirtualActivityManager).frontActivity(packageName)

        }catch (e: Exception){
            Logger.logError(e)
        }
    }

    fun forceStopPackage(packageName: String?)
    {
        try{
            (getService() as IVirtualActivityManager).forceStopPackage(packageName, UserHandleHelper.myUserId())

        }catch (e: Exception){
            Logger.logError(e)
        }
    }

    fun killApplication(packageName: String?)
    {
        try{
            (getService() as IVirtualActivityManager).killApplication(packageName)

        }catch (e: Exception){
            Logger.logError(e)
        }
    }

    fun killProcess(processName: String?)
    {
        try{
            (getService() as IVirtualActivityManager).killProcess(processName)

        }catch (e: Exception){
            Logger.logError(e)
        }
    }

    /**
     * An empty list is returned on failure, but a null returned by the service is passed through,
     * so callers still need a null check.
     */
    fun getRunningPackageNames(): List<String>?
    {
        return try{
            (getService() as IVirtualActivityManager).getRunningPackageNames()

        }catch (e: Exception){
            Logger.logError(e)
            mutableListOf()
        }
    }

    fun getRunningProcessNames(): List<String>?
    {
        return try{
            (getService() as IVirtualActivityManager).getRunningProcessNames()

        }catch (e: Exception){
            Logger.logError(e)
            mutableListOf()
        }
    }

    fun getRunningAppProcesses(): List<ActivityManager.RunningAppProcessInfo>?
    {
        return try{
            (getService() as IVirtualActivityManager).getRunningAppProcesses()

        }catch (e: Exception){
            Logger.logError(e)
            mutableListOf()
        }
    }

    fun getRunningAppProcessInfo(pid: Int): ActivityManager.RunningAppProcessInfo?
    {
        return try{
            (getService() as IVirtualActivityManager).getRunningAppProcessInfo(pid)

        }catch (e: Exception){
            Logger.logError(e)
            null
        }
    }

    /**
     * Reports a new activity together with the token of the activity that started it and its task
     * id; failures are only logged.
     */
    fun activityCreated(token: IBinder?, callerToken: IBinder?, taskId: Int)
    {
        try{
            (getService() as IVirtualActivityManager).activityCreated(token, callerToken, taskId)

        }catch (e: Exception){
            Logger.logError(e)
        }
    }

    fun activityFinish(token: IBinder?)
    {
        try{
            (getService() as IVirtualActivityManager).activityFinish(token)

        }catch (e: Exception){
            Logger.logError(e)
        }
    }

    fun resolveActivityInfo(intent: Intent?, flags: Int): ActivityInfo?
    {
        return try{
            (getService() as IVirtualActivityManager).resolveActivityInfo(intent, flags, UserHandleHelper.myUserId())

        }catch (e: Exception){
            Logger.logError(e)
            null
        }
    }

    fun bindService(context: Context, intent: Intent, connection: ServiceConnection, flags: Int): Boolean
    {
        // Read once and used both for the extra added in the host process and for resolving the
        // service elsewhere.
        val userId = UserHandleHelper.myUserId()
        // In the host process the intent is only tagged with the caller's user id under
        // "_calvitia_user_id_" and bound as is.
        return if (AppRuntime.isHostProcess()) {
            intent.putExtra("_calvitia_user_id_",userId)
            context.bindService(intent, connection, flags)
        } else {
            // The wrapper is fetched or created before resolution, so the same caller connection
            // always maps to one wrapper across repeated binds.
            val connectionWrapper = getConnectionWrapper(connection)
            // Resolves against the virtual package manager for this user; when nothing matches,
            // the method returns false without binding anything.
            val serviceInfo = PackageManagerClient.get().resolveServiceInfo(intent,userId)
            if(serviceInfo!=null){
                // initProcess is called first so its result, -1 if the call failed, becomes the
                // first argument to the bind intent, together with a dispatcher built from the
                // context, the wrapper and the flags.
                val realIntent = ServiceIntents.createBindIntent(initProcess(serviceInfo.packageName,
                    serviceInfo.processName),
                    serviceInfo,
                    intent,
                    flags,
                    userId,
                    ServiceDispatchers.getDispatcher(context, connectionWrapper, flags)
                )
                // Binds with the wrapper rather than the caller's connection, so the wrapper can
                // unwrap a delegate binder before the caller sees it.
                return context.bindService(realIntent, connectionWrapper, flags)
            }
            false
        }
    }

    fun unbindService(context: Context, connection: ServiceConnection)
    {
        try{
            // Unbinds the wrapper registered for this connection, or the connection itself when
            // none is registered; the system throws when the connection was never bound, and that
            // case is only logged as a warning.
            context.unbindService(removeConnectionWrapper(connection))

        }catch (e: Exception){
            Logger.logWarning(e)
        }
    }

    fun startService(context: Context, intent: Intent)
    {
        try{
            val userId = UserHandleHelper.myUserId()
            // Same resolution as bindService; an unresolved intent silently starts nothing.
            val serviceInfo = PackageManagerClient.get().resolveServiceInfo(intent,userId)
            if(serviceInfo!=null){
                // As in bindService, the initProcess result is the first argument to the rewritten
                // intent, but no connection or dispatcher is involved.
                val realIntent = ServiceIntents.createServiceIntent(initProcess(serviceInfo.packageName, serviceInfo.processName),
                    serviceInfo,
                    intent,
                    userId
                )
                context.startService(realIntent)
            }


        }catch (e: Exception){
            Logger.logError(e)
        }
    }

    fun queryStubIdByPkgNameAndProcessName(packageName: String?, processName: String?): Int {
        // Returns -1 on any failure; the log line records whether the service binder is still
        // alive, to help tell a dead service from other errors.
        return try{
            (getService() as IVirtualActivityManager).queryStubIdByPkgNameAndProcessName(packageName, processName)
        }catch (e:Exception){
            Logger.log("initProcess isAlive = ${isAlive()}",e)
            -1
        }
    }

    /**
     * The returned number is passed straight into the rewritten service intents; -1 is returned
     * when the remote call fails.
     */
    fun initProcess(packageName: String?, processName: String?): Int {
        return try{
            (getService() as IVirtualActivityManager).initProcess(packageName, processName)
        }catch (e:Exception){
            Logger.log("initProcess isAlive = ${isAlive()}",e)
            -1
        }
    }

    fun getTaskInfo(taskId: Int): AppTaskInfo?
    {
        return try{

            (getService() as IVirtualActivityManager).getTaskInfo(taskId)

        }catch (e: Exception){
            Logger.logError(e)
            null
        }
    }

    fun getTaskInfoList(packageName: String?): MutableList<AppTaskInfo>?
    {
        return try{

            (getService() as IVirtualActivityManager).getTaskInfoList(packageName)

        }catch (e: Exception){
            Logger.logError(e)
            null
        }
    }

    fun getActivityClassForToken(token: IBinder?): ComponentName?
    {
        return try{
            (getService() as IVirtualActivityManager).getActivityClassForToken(token)

        }catch (e: Exception){
            Logger.logError(e)
            null
        }
    }

    fun getActivityInfoForToken(token: IBinder?): ActivityInfo?
    {
        return try{
            (getService() as IVirtualActivityManager).getActivityInfoForToken(token)

        }catch (e: Exception){
            Logger.logError(e)
            null
        }
    }

    fun activityDestroyed(token: IBinder?)
    {
        try{
            (getService() as IVirtualActivityManager).activityDestroyed(token)

        }catch (e: Exception){
            Logger.logError(e)
        }
    }

    fun packageForToken(token: IBinder?): String?
    {
        return try{
            (getService() as IVirtualActivityManager).getPackageForToken(token)

        }catch (e: Exception){
            Logger.logError(e)
            null
        }
    }

    fun addOrUpdateIntentSender(data: IntentSenderData?)
    {
        try{
            (getService() as IVirtualActivityManager).addOrUpdateIntentSender(data, UserHandleHelper.myUserId())

        }catch (e: Exception){
            Logger.logError(e)
        }
    }

    fun removeIntentSenderById(token: IBinder?)
    {
        try{
            (getService() as IVirtualActivityManager).removeIntentSender(token)

        }catch (e: Exception){
            Logger.logError(e)
        }
    }

    /**
     * The supported result path goes through the launcher, which gets the current service binder
     * first.
     */
    fun sendActivityResult(token: IBinder, packageName: String, requestCode: Int, resultCode: Int, intent: Intent){
        getActivityLauncher().sendActivityResult(token,packageName,requestCode,resultCode,intent)
    }

    @Deprecated("")
    fun sendActivityResult(token: IBinder, packageName: String?, requestCode: Int){
        // Sends a null intent with result code 0.
        sendActivityResult(token,packageName,requestCode,null,0)
    }

    /**
     * Delivers the result directly through this process's ActivityThread, and only when the token
     * maps to a local activity; otherwise nothing happens and nothing is logged.
     */
    @Deprecated("")
    fun sendActivityResult(token: IBinder, packageName: String?, requestCode: Int,intent:Intent?,resultCode:Int){
        val activity = getActivity(token)
        if(activity!=null){
            val thread = AppRuntime.currentActivityThread()
            // The reflective call passes resultCode before the intent, which differs from this
            // method's own parameter order.
            ActivityThreadMirror.sendActivityResult.invoke(thread,token,packageName,requestCode,resultCode,intent)
        }
    }

    /**
     * On failure this returns ActivityManagerHelper.START_ERROR rather than a value from the
     * service.
     */
    fun startActivities(intents: Array<Intent>?, resolvedTypes: Array<String>?, resultTo: IBinder?, options: Bundle?, callingPackage: String?, userId: Int): Int
    {
        return try{
            (getService() as IVirtualActivityManager).startActivities(intents,
                resolvedTypes,
                resultTo,
                options,
                callingPackage,
                userId
            )

        }catch (e: Exception){
            Logger.logError(e)
            ActivityManagerHelper.START_ERROR
        }
    }

    fun getIntentSender(token: IBinder?): IntentSenderData?
    {
        return try{
            (getService() as IVirtualActivityManager).getIntentSender(token)

        }catch (e: Exception){
            Logger.logError(e)
            null
        }
    }

    /**
     * Never returns null: a null list from the service or any failure gives an empty mutable list.
     */
    fun getServices(packageName: String?, maxNum: Int, flags: Int): MutableList<ActivityManager.RunningServiceInfo>
    {
        try{
            val list = (getService() as IVirtualActivityManager).getServices(packageName, maxNum, flags)

            if(list!=null){
                val result: MutableList<ActivityManager.RunningServiceInfo> = mutableListOf()
                list.forEach {
                    // Each entry is reduced to its info field, so the list is in the service's
                    // order but holds only the platform RunningServiceInfo objects.
                    result.add(it.info)
                }
                return result
            }
        }catch (e: Exception){
            Logger.logError(e)

        }
        return mutableListOf()
    }

    fun getRunningServices(maxNum: Int): MutableList<ActivityManager.RunningServiceInfo>
    {
        try{
            // Same conversion as getServices, without the package filter or flags.
            val list = (getService() as IVirtualActivityManager).getRunningServices(maxNum)

            if(list!=null){
                val result: MutableList<ActivityManager.RunningServiceInfo> = mutableListOf()
                list.forEach {
                    result.add(it.info)
                }
                return result
            }
        }catch (e: Exception){
            Logger.logError(e)

        }
        return mutableListOf()
    }

    fun isAppPid(pid: Int): Boolean
    {
        return try{
            (getService() as IVirtualActivityManager).isAppPid(pid)

        }catch (e: Exception){
            Logger.logError(e)
            false
        }
    }

    fun getUidByPid(pid: Int): Int
    {
        return try{
            (getService() as IVirtualActivityManager).getUidByPid(pid)

        }catch (e: Exception){
            // -1 signals that the uid could not be fetched.
            Logger.logError(e)
            -1
        }
    }

    fun getProcessPkgList(pid: Int): MutableList<String>
    {
        try{
            (getService() as IVirtualActivityManager).getProcessPkgList(pid)?.run {
                return this
            }
        }catch (e: Exception){
            Logger.logError(e)
        }
        return mutableListOf()
    }

    fun getAppProcessName(pid: Int): String?
    {
        return try{

            (getService() as IVirtualActivityManager).getAppProcessName(pid)

        }catch (e: Exception){
            Logger.logError(e)
            null
        }
    }

    fun acquireProviderClient(userId: Int, providerInfo: ProviderInfo?): IInterface?
    {
        try{
            // The service returns a binder for the provider, or null when it has none for that
            // user and provider.
            val acquireProviderClient = (getService() as IVirtualActivityManager).acquireProviderClient(userId, providerInfo)

            acquireProviderClient?.run {
                // The binder is converted through the mirrored ContentProviderNative.asInterface
                // into a provider interface this process can call; a null binder or a failure
                // gives null.
                return ContentProviderNativeMirror.asInterface.invoke(this) as IInterface?
            }
        }catch (e: Exception){
            Logger.logError(e)
        }
        return null
    }

    fun broadcastFinish(token: IBinder?): Boolean
    {
        return try{
            (getService() as IVirtualActivityManager).broadcastFinish(token)

        }catch (e: Exception){
            Logger.logError(e)
            false
        }
    }

    fun setAppInactive(packageName: String?, inactive: Boolean)
    {
        try{
            (getService() as IVirtualActivityManager).setAppInactive(packageName, inactive, UserHandleHelper.myUserId())

        }catch (e: Exception){
            Logger.logError(e)
        }
    }

    fun isAppInactive(packageName: String?): Boolean
    {
        return try{
            (getService() as IVirtualActivityManager).isAppInactive(packageName, UserHandleHelper.myUserId())

        }catch (e: Exception){
            Logger.logError(e)
            false
        }
    }

    fun getConnectionWrapper(connection: ServiceConnection): ServiceConnectionWrapper
    {
        // Lookup uses the map's key equality, while removeConnectionWrapper matches by identity,
        // so a connection class with its own equals could be found here yet missed on removal.
        var connectionWrapper = connectionWrappers[connection]
        if (connectionWrapper == null) {
            connectionWrapper = ServiceConnectionWrapper(connection)
            connectionWrappers[connection] = connectionWrapper
        }
        return connectionWrapper
    }

    fun removeConnectionWrapper(connection: ServiceConnection): ServiceConnection
    {
        val iterator: MutableIterator<MutableMap.MutableEntry<ServiceConnection, ServiceConnectionWrapper>> = connectionWrappers.entries.iterator()
        while (iterator.hasNext()) {
            // Compares the caller's connection by identity against the stored keys. When
            // nothing matches, the caller's connection itself is returned for unbinding.
            val connectionWrapper = iterator.next()
            if (connection === connectionWrapper.key) {
                // Removing through the iterator keeps the ongoing scan valid; only the first
                // identical key is removed, and the map never holds two.
                iterator.remove()
                return connectionWrapper.value
            }
        }
        // Example: unbinding a connection that was bound in the host process, where no wrapper is
        // created, returns that same connection to unbindService.
        return connection
    }

    fun checkPermission(permission: String, pid: Int, uid: Int, packageName: String): Int
    {
        return PermissionClient.get()
            .checkPermission(permission, packageName)
    }

    fun clearApplicationUserData(packageName: String?, keepState: Boolean, observer: IPackageDataObserver?, userId: Int): Boolean
    {
        return try{
            (getService() as IVirtualActivityManager).clearApplicationUserData(packageName, keepState, observer, userId)

        }catch (e: Exception){
            Logger.logError(e)
            false
        }
    }

    @Deprecated("")
    fun sendBroadcast(intent: Intent?)
    {
        try{
            (getService() as IVirtualActivityManager).sendBroadcast(intent)

        }catch (e: Exception){
            Logger.logError(e)
        }
    }

    fun sendBroadcastToApp(intent: Intent?)
    {
        try{
            (getService() as IVirtualActivityManager).sendBroadcastToApp(intent)

        }catch (e: Exception){
            Logger.logError(e)
        }
    }

    fun getTasks(maxNum: Int): MutableList<ActivityManager.RunningTaskInfo>?
    {
        // An empty list is returned on failure, but a null from the service is passed through.
        return try{
            (getService() as IVirtualActivityManager).getTasks(maxNum)
        }catch (e: Exception){
            Logger.logError(e)
            mutableListOf()
        }
    }

    fun registerReceiver(
        callerPackage: String?,
        permission: String?,
        receiver: IIntentReceiver?,
        filter: IntentFilter?,
        userId: Int,
        flags: Int
    ) {
        // The receiver binder, filter, permission and user are forwarded unchanged; registration
        // failures are only logged, so the caller gets no signal.
        try{
            (getService() as IVirtualActivityManager).registerReceiver(
                callerPackage,
                permission,
                receiver,
                filter,
                userId,
                flags
            )

        }catch (e: Exception){
            Logger.logError(e)
        }
    }

    fun unregisterReceiver(receiver: IIntentReceiver?)
    {
        try{
            (getService() as IVirtualActivityManager).unregisterReceiver(receiver)

        }catch (e: Exception){
            Logger.logError(e)
        }
    }

    fun startInstrumentation(className: ComponentName?, profileFile: String?, flags: Int, arguments: Bundle?, watcher: IInstrumentationWatcher?, uiAutomationConnection: IUiAutomationConnection?, userId: Int, abiOverride: String?): Boolean
    {
        // All arguments pass through unchanged, including the caller's user id; false covers both
        // refusal and failure.
        return try{
            (getService() as IVirtualActivityManager).startInstrumentation(className,
                profileFile,
                flags,
                arguments,
                watcher,
                uiAutomationConnection,
                userId,
                abiOverride
            )

        }catch (e: Exception){
            Logger.logError(e)
            false
        }
    }

    // Unwraps a delegate service binder before handing it to the wrapped connection
    class ServiceConnectionWrapper(private val connection: ServiceConnection) : ServiceConnection {


        /**
         * The service binder is first treated as a delegate; when that conversion succeeds, the
         * component and binder passed to the caller come from the delegate, not the values the
         * system reported.
         */
        override fun onServiceConnected(name: ComponentName, service: IBinder) {
            val interfaceToDelegateService = IDelegateService.Stub.asInterface(service)
            if (interfaceToDelegateService != null) {
                try {
                    // Both delegate calls happen before the caller is notified; if either throws
                    // RemoteException, the caller's onServiceConnected is never called and only a
                    // warning is logged.
                    connection.onServiceConnected(
                        interfaceToDelegateService.getComponent(),
                        interfaceToDelegateService.getService()
                    )
                } catch (e: RemoteException) {
                    Logger.logWarning(e)
                }
            } else {
                // Used when the binder cannot be viewed as a delegate, so the caller gets the
                // system's name and binder unchanged.
                connection.onServiceConnected(name, service)
            }
        }

        override fun onServiceDisconnected(name: ComponentName?) {
            // The name is passed through as reported, even when onServiceConnected substituted the
            // delegate's component.
            connection.onServiceDisconnected(name)
        }
    }
}
