/*
 * Forwards pin and dynamic shortcut calls to the system's IShortcutService, which the constructor
 * reads from a ShortcutManager through the Charset.mService field reference. Each call appends the
 * user id from Spliterator.myUserId and invokes a method reference on that service. Replies may
 * come back directly or inside an AndroidFuture, depending on SDK level, and awaitFuture unwraps
 * the future form. A single shared instance is handed out by getDefault.
 */
package o;

import android.content.IntentSender;
import android.content.pm.IShortcutService;
import android.content.pm.ParceledListSlice;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.os.Build;
import android.os.RemoteException;

import com.android.internal.infra.AndroidFuture;

import java.util.concurrent.ExecutionException;

public class ContentProviderHolder extends IShortcutManager.Stub {
   private static ContentProviderHolder instance;
   public final java.lang.String TAG;
   private final IShortcutService shortcutService;

   // Rethrows any throwable without having to declare it.
   private static <T extends java.lang.Throwable> java.lang.RuntimeException sneakyThrow(java.lang.Throwable thrown) throws T {
      throw (T) thrown;
   }

   public ContentProviderHolder() {
      this.TAG = "IShortcutManagerService";
      // The manager comes from getSystemService("shortcut") on the object that
      // AccessibilityNodeInfo.getDefaultImpl returns, so that object must be available before this
      // constructor runs.
      ShortcutManager shortcutManager = (ShortcutManager)AccessibilityNodeInfo.getDefaultImpl().getSystemService("shortcut");
      FieldRef<java.lang.Object> mService = Charset.mService;
      java.lang.Object shortcutManagerService = mService.get(shortcutManager);
      // The cast fails with ClassCastException if the field holds anything other than an
      // IShortcutService.
      this.shortcutService = (IShortcutService)shortcutManagerService;
   }

   public static ContentProviderHolder getDefault() {
      synchronized(ContentProviderHolder.class) {
         // The null check runs under the class lock, so concurrent first calls create only one
         // instance.
         if(instance == null) {
            instance = new ContentProviderHolder();
         }
      }

      return instance;
   }

   @Override
   public boolean requestPinShortcut(java.lang.String packageName, ShortcutInfo shortcutInfo, IntentSender resultIntent) throws RemoteException {
      try {
         int sdkInt = Build.VERSION.SDK_INT;
         // Three SDK cases apply: on 33 the reply comes through a future passed as an extra
         // argument and arrives as a String; on 31 or 32 the call returns a future of Boolean; on
         // 30 it returns the Boolean itself.
         if(sdkInt > 32) {
            // The result is delivered through a future passed as the last argument.
            AndroidFuture<java.lang.String> future = new AndroidFuture<>();
            MethodRef<java.lang.Object> method = Field.requestPinShortcut;
            java.lang.Object[] args = new java.lang.Object[]{packageName, shortcutInfo, resultIntent, Spliterator.myUserId.invoke(), future};
            method.invoke(this.shortcutService, args);
            // A reply of "true" in any letter case gives true, and any other string or null gives
            // false.
            return java.lang.Boolean.parseBoolean(awaitFuture(future));
         }

         MethodRef<java.lang.Object> method = Executable.requestPinShortcut;
         java.lang.Object[] args = new java.lang.Object[]{packageName, shortcutInfo, resultIntent, Spliterator.myUserId.invoke()};
         java.lang.Object result = method.invoke(this.shortcutService, args);
         if(sdkInt >= 31) {
            return (java.lang.Boolean)awaitFuture((AndroidFuture)result);
         }

         return (java.lang.Boolean)result;
      } catch (java.lang.Throwable thrown) {
         // sneakyThrow never returns, so the original throwable, checked ones included, reaches
         // the caller unchanged.
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public boolean addDynamicShortcuts(java.lang.String packageName, ParceledListSlice<ShortcutInfo> shortcuts) {
      try {
         MethodRef<java.lang.Object> method = Executable.addDynamicShortcuts;
         java.lang.Object[] args = new java.lang.Object[]{packageName, shortcuts, Spliterator.myUserId.invoke()};
         java.lang.Object result = method.invoke(this.shortcutService, args);
         if(Build.VERSION.SDK_INT >= 31) {
            return (java.lang.Boolean)awaitFuture((AndroidFuture)result);
         }

         return (java.lang.Boolean)result;
      } catch (java.lang.Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public ParceledListSlice<ShortcutInfo> getDynamicShortcuts(java.lang.String packageName) throws RemoteException {
      MethodRef<java.lang.Object> method = Executable.getDynamicShortcuts;
      java.lang.Object[] args = new java.lang.Object[]{packageName, Spliterator.myUserId.invoke()};
      java.lang.Object result = method.invoke(this.shortcutService, args);
      if(Build.VERSION.SDK_INT >= 31) {
         ParceledListSlice slice = (ParceledListSlice)awaitFuture((AndroidFuture)result);
         return slice;
      }

      ParceledListSlice slice = (ParceledListSlice)result;
      return slice;
   }

   private static <T> T awaitFuture(AndroidFuture<T> future) {
      try {
         return future.get();
      } catch (java.lang.Throwable error) {
         // The future reports a failure inside the call as an ExecutionException, so that wrapper
         // is removed to expose the real cause.
         if(error instanceof ExecutionException) {
            error = error.getCause();
         }

         if(error instanceof java.lang.RuntimeException) {
            throw (java.lang.RuntimeException)error;
         }

         if(!(error instanceof java.lang.Error)) {
            // Checked causes are wrapped, while runtime exceptions and errors are rethrown as they
            // are.
            throw new java.lang.RuntimeException(error);
         }

         throw (java.lang.Error)error;
      }
   }
}
