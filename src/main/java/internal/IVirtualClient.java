/*
 * Declares the Binder interface that a client process exposes for intents, proxy services,
 * provider clients, its app thread, running services, finishing receivers and activities, and
 * instrumentation binding. Stub is the receiving side: onTransact checks the interface token,
 * reads the arguments in a fixed order, calls the matching abstract method and writes a reply.
 * Proxy is the sending side: each method writes the token and the arguments in that same order,
 * calls transact with the matching code and reads the reply. A nullable parcelable argument
 * travels as an int flag, 1 for present and 0 for absent, followed by the object. When transact
 * returns false, Proxy hands the call to a process-wide default implementation if one has been
 * registered.
 */
package internal;

import android.app.IInstrumentationWatcher;
import android.app.IUiAutomationConnection;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.ProviderInfo;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import java.util.List;

import com.calvitia.sdk.server.virtualservice.am.RunningServiceInfoEx;

public interface IVirtualClient extends IInterface
{
	/**
	 * No-op implementation: its void methods do nothing, and the others return null or false.
	 * asBinder also returns null, so no Binder stands behind it.
	 */
	class DefaultImpl implements IVirtualClient
	{
		@Override
		public void handleNewIntent(String s, android.os.IBinder ibinder, Intent intent)
			throws RemoteException
		{
		}

		@Override
		public IBinder createProxyService(ComponentName componentname, IBinder ibinder)
			throws RemoteException
		{
			return null;
		}

		@Override
		public IBinder acquireProviderClient(ProviderInfo providerinfo)
			throws RemoteException
		{
			return null;
		}

		@Override
		public IBinder getAppThread()
			throws RemoteException
		{
			return null;
		}

		@Override
		public boolean isAppRunning()
			throws RemoteException
		{
			return false;
		}

		@Override
		public List<RunningServiceInfoEx> getServices()
			throws RemoteException
		{
			return null;
		}

		@Override
		public boolean finishReceiver(android.os.IBinder ibinder)
			throws RemoteException
		{
			return false;
		}

		@Override
		public void finishActivity(android.os.IBinder ibinder)
			throws RemoteException
		{
		}

		@Override
		public void finishAffinityActivitiesAndRemoveTask()
			throws RemoteException
		{
		}

		@Override
		public void bindApplicationFromInstrumentation(String s, ApplicationInfo applicationinfo, ComponentName componentname, Bundle bundle, IInstrumentationWatcher iinstrumentationwatcher, IUiAutomationConnection iuiautomationconnection)
			throws RemoteException
		{
		}

		@Override
		public IBinder asBinder()
		{
			return null;
		}
	}

	static abstract class Stub extends Binder
		implements IVirtualClient
	{

		/**
		 * A null binder gives null. A binder in this process whose attached interface is an
		 * IVirtualClient is returned directly, with no marshalling. Any other binder, such as one
		 * from another process, is wrapped in a Proxy.
		 */
		public static IVirtualClient asInterface(IBinder ibinder)
		{
			if(ibinder==null)
				return null;
			android.os.IInterface iinterface = ibinder.queryLocalInterface("com.calvitia.sdk.client.IVirtualClient");
			if(iinterface != null && (iinterface instanceof IVirtualClient))
				return (IVirtualClient)iinterface;
			else
				return new IVirtualClient.Stub.Proxy(ibinder);
		}

		@Override
		public IBinder asBinder()
		{
			return this;
		}

		@Override
		public boolean onTransact(int i, Parcel parcel, Parcel parcel1, int j) throws RemoteException
		{
			// Each case must read its arguments in exactly the order the matching Proxy method
			// writes them, or the values are misread. Unknown codes go to Binder's default
			// handling.
			switch(i)
			{
			default:
				return super.onTransact(i, parcel, parcel1, j);

			// Answers a descriptor query by writing the interface name, without checking an
			// interface token first.
			case 1598968902: 
				parcel1.writeString("com.calvitia.sdk.client.IVirtualClient");
				return true;

			case 1: // '\001'
				// enforceInterface throws if the caller's token differs from this descriptor, so a
				// mismatched caller never reaches handleNewIntent.
				parcel.enforceInterface("com.calvitia.sdk.client.IVirtualClient");
				String s = parcel.readString();
				IBinder ibinder1 = parcel.readStrongBinder();
				Intent intent;
				// A zero flag means the sender passed a null Intent, so nothing more is read for
				// it.
				if(parcel.readInt() != 0)
					intent = Intent.CREATOR.createFromParcel(parcel);
				else
					intent = null;
				handleNewIntent(s, ibinder1, intent);
				// The no-exception marker is written before any result because the Proxy's
				// readException reads it first from the reply.
				parcel1.writeNoException();
				return true;

			case 2: // '\002'
				parcel.enforceInterface("com.calvitia.sdk.client.IVirtualClient");
				ComponentName componentname;
				if(parcel.readInt() != 0)
					componentname = ComponentName.CREATOR.createFromParcel(parcel);
				else
					componentname = null;
				// The binder argument is read after the component, matching the Proxy's write
				// order.
				IBinder ibinder = createProxyService(componentname, parcel.readStrongBinder());
				parcel1.writeNoException();
				// The returned binder follows the no-exception marker and may be null.
				parcel1.writeStrongBinder(ibinder);
				return true;

			case 3: // '\003'
				parcel.enforceInterface("com.calvitia.sdk.client.IVirtualClient");
				ProviderInfo providerinfo;
				if(parcel.readInt() != 0)
					providerinfo = ProviderInfo.CREATOR.createFromParcel(parcel);
				else
					providerinfo = null;
				IBinder ibinder2 = acquireProviderClient(providerinfo);
				parcel1.writeNoException();
				parcel1.writeStrongBinder(ibinder2);
				return true;

			case 4: // '\004'
				parcel.enforceInterface("com.calvitia.sdk.client.IVirtualClient");
				IBinder ibinder3 = getAppThread();
				parcel1.writeNoException();
				parcel1.writeStrongBinder(ibinder3);
				return true;

			case 5: // '\005'
				parcel.enforceInterface("com.calvitia.sdk.client.IVirtualClient");
				boolean flag6 = isAppRunning();
				parcel1.writeNoException();
				int j3;
				// The boolean travels as 1 or 0, and the Proxy maps any nonzero value back to
				// true.
				if(flag6)
					j3 = 1;
				else
					j3 = 0;
				parcel1.writeInt(j3);
				return true;

			case 6: // '\006'
				parcel.enforceInterface("com.calvitia.sdk.client.IVirtualClient");
				List list1 = getServices();
				parcel1.writeNoException();
				// writeTypedList writes a length and then each element, or -1 for a null list; the
				// Proxy reads this back with createTypedArrayList.
				parcel1.writeTypedList(list1);
				return true;

			case 7: // '\007'
				parcel.enforceInterface("com.calvitia.sdk.client.IVirtualClient");
				boolean flag5 = finishReceiver(parcel.readStrongBinder());
				parcel1.writeNoException();
				int i3;
				if(flag5)
					i3 = 1;
				else
					i3 = 0;
				parcel1.writeInt(i3);
				return true;

			case 8: // '\b'
				parcel.enforceInterface("com.calvitia.sdk.client.IVirtualClient");
				finishActivity(parcel.readStrongBinder());
				parcel1.writeNoException();
				return true;

			case 9: // '\t'
				parcel.enforceInterface("com.calvitia.sdk.client.IVirtualClient");
				finishAffinityActivitiesAndRemoveTask();
				parcel1.writeNoException();
				return true;

			case 10: // '\n'
				parcel.enforceInterface("com.calvitia.sdk.client.IVirtualClient");
				String s1 = parcel.readString();
				ApplicationInfo applicationinfo;
				// Each of the three parcelables has its own presence flag, read in the order
				// application info, component, bundle.
				if(parcel.readInt() != 0)
					applicationinfo = ApplicationInfo.CREATOR.createFromParcel(parcel);
				else
					applicationinfo = null;
				ComponentName componentname1;
				if(parcel.readInt() != 0)
					componentname1 = ComponentName.CREATOR.createFromParcel(parcel);
				else
					componentname1 = null;
				Bundle bundle;
				if(parcel.readInt() != 0)
					bundle = Bundle.CREATOR.createFromParcel(parcel);
				else
					bundle = null;
				// The two trailing binders are turned back into interface objects, and a null
				// binder yields null.
				IInstrumentationWatcher iinstrumentationwatcher = android.app.IInstrumentationWatcher.Stub.asInterface(parcel.readStrongBinder());
				IUiAutomationConnection iuiautomationconnection = android.app.IUiAutomationConnection.Stub.asInterface(parcel.readStrongBinder());
				bindApplicationFromInstrumentation(s1, applicationinfo, componentname1, bundle, iinstrumentationwatcher, iuiautomationconnection);
				parcel1.writeNoException();
				return true;
			}
		}

		/**
		 * Transaction codes. onTransact matches literal case numbers, and Proxy passes literal
		 * numbers to transact, so changing a code means updating the constant, the case label and
		 * the Proxy call together.
		 */
		static final int TRANSACTION_bindApplicationFromInstrumentation = 10;
		static final int TRANSACTION_getAppThread = 4;
		static final int TRANSACTION_getServices = 6;
		static final int TRANSACTION_createProxyService = 2;
		static final int TRANSACTION_handleNewIntent = 1;
		static final int TRANSACTION_isAppRunning = 5;
		static final int TRANSACTION_finishReceiver = 7;
		static final int TRANSACTION_finishActivity = 8;
		private static final String DESCRIPTOR = "com.calvitia.sdk.client.IVirtualClient";
		static final int TRANSACTION_acquireProviderClient = 3;
		static final int TRANSACTION_finishAffinityActivitiesAndRemoveTask = 9;

		public Stub()
		{
			// Attaching under the descriptor lets queryLocalInterface return this object to
			// callers in the same process, which is how asInterface avoids a Proxy.
			attachInterface(this, "com.calvitia.sdk.client.IVirtualClient");
		}

		public static boolean setDefaultImpl(IVirtualClient params)
		{
			// Once a default is stored, any later call throws. Passing null stores nothing and
			// returns false.
			if(IVirtualClient.Stub.Proxy.sDefaultImpl != null)
				throw new IllegalStateException("setDefaultImpl() called twice");
			if(params != null)
			{
				IVirtualClient.Stub.Proxy.sDefaultImpl = params;
				return true;
			} else
			{
				return false;
			}
		}

		public static IVirtualClient getDefaultImpl()
		{
			// The default lives in Proxy's static field, so every Proxy in the process shares it.
			return IVirtualClient.Stub.Proxy.sDefaultImpl;
		}

		static class Proxy
			implements IVirtualClient
		{

			/**
			 * Wraps the remote binder that every call below marshals into.
			 */
			Proxy(IBinder remote)
			{
				this.remote = remote;
			}

			@Override
			public IBinder asBinder()
			{
				return remote;
			}

			public String getInterfaceDescriptor()
			{
				return "com.calvitia.sdk.client.IVirtualClient";
			}

			@Override
			public void handleNewIntent(String s, IBinder ibinder, Intent intent)
				throws RemoteException
			{
				// Each call takes a request parcel and a reply parcel from the shared pool. The
				// finally block recycles both, even when transact or readException throws.
				Parcel parcel = Parcel.obtain();
				Parcel parcel1 = Parcel.obtain();
				try
				{
					// The token must come first because the Stub's enforceInterface checks it
					// before reading any argument.
					parcel.writeInterfaceToken("com.calvitia.sdk.client.IVirtualClient");
					parcel.writeString(s);
					parcel.writeStrongBinder(ibinder);
					if(intent != null)
					{
						parcel.writeInt(1);
						intent.writeToParcel(parcel, 0);
					} else
					{
						parcel.writeInt(0);
					}
					// With flags 0 the call blocks until the reply is filled. A false result means
					// the remote did not handle the code; in that case the registered default, if
					// there is one, runs the call locally instead.
					boolean flag = remote.transact(1, parcel, parcel1, 0);
					if(!flag && IVirtualClient.Stub.getDefaultImpl() != null)
					{
						IVirtualClient.Stub.getDefaultImpl().handleNewIntent(s, ibinder, intent);
						return;
					}
					// readException rethrows an exception that the remote side wrote in place of
					// the no-exception marker.
					parcel1.readException();
					return;
				}
				finally
				{
					parcel1.recycle();
					parcel.recycle();
				}
			}

			@Override
			public IBinder createProxyService(ComponentName componentname, IBinder ibinder)
				throws RemoteException
			{
				Parcel parcel = Parcel.obtain();
				Parcel parcel1 = Parcel.obtain();
				IBinder obj = null;
				try
				{
					parcel.writeInterfaceToken("com.calvitia.sdk.client.IVirtualClient");
					if(componentname != null)
					{
						parcel.writeInt(1);
						componentname.writeToParcel(parcel, 0);
					} else
					{
						parcel.writeInt(0);
					}
					parcel.writeStrongBinder(ibinder);
					boolean flag = remote.transact(2, parcel, parcel1, 0);
					if(!flag && IVirtualClient.Stub.getDefaultImpl() != null)
					{
						// Returning from inside try still runs the finally block, so the parcels
						// are recycled on the fallback path too.
						IBinder ibinder1 = IVirtualClient.Stub.getDefaultImpl().createProxyService(componentname, ibinder);
						return ibinder1;
					}
					parcel1.readException();
					// A null binder in the reply is returned as null.
					obj = parcel1.readStrongBinder();
				}
				finally
				{
					parcel1.recycle();
					parcel.recycle();
				}
				return obj;
			}

			@Override
			public IBinder acquireProviderClient(ProviderInfo providerinfo)
				throws RemoteException
			{
				Parcel parcel = Parcel.obtain();
				Parcel parcel1 = Parcel.obtain();
				IBinder obj = null;
				try
				{
					parcel.writeInterfaceToken("com.calvitia.sdk.client.IVirtualClient");
					if(providerinfo != null)
					{
						parcel.writeInt(1);
						providerinfo.writeToParcel(parcel, 0);
					} else
					{
						parcel.writeInt(0);
					}
					boolean flag = remote.transact(3, parcel, parcel1, 0);
					if(!flag && IVirtualClient.Stub.getDefaultImpl() != null)
					{
						IBinder ibinder = IVirtualClient.Stub.getDefaultImpl().acquireProviderClient(providerinfo);
						return ibinder;
					}
					parcel1.readException();
					obj = parcel1.readStrongBinder();
				}
				finally
				{
					parcel1.recycle();
					parcel.recycle();
				}
				return obj;
			}

			@Override
			public IBinder getAppThread()
				throws RemoteException
			{
				Parcel parcel = Parcel.obtain();
				Parcel parcel1 = Parcel.obtain();
				IBinder obj = null;
				try
				{
					parcel.writeInterfaceToken("com.calvitia.sdk.client.IVirtualClient");
					boolean flag = remote.transact(4, parcel, parcel1, 0);
					if(!flag && IVirtualClient.Stub.getDefaultImpl() != null)
					{
						IBinder ibinder = IVirtualClient.Stub.getDefaultImpl().getAppThread();
						return ibinder;
					}
					parcel1.readException();
					obj = parcel1.readStrongBinder();
				}
				finally
				{
					parcel1.recycle();
					parcel.recycle();
				}
				return obj;
			}

			@Override
			public boolean isAppRunning()
				throws RemoteException
			{
				Parcel parcel = Parcel.obtain();
				Parcel parcel1 = Parcel.obtain();
				boolean flag = false;
				boolean flag1 = false;
				try
				{
					parcel.writeInterfaceToken("com.calvitia.sdk.client.IVirtualClient");
					boolean flag2 = remote.transact(5, parcel, parcel1, 0);
					if(!flag2 && IVirtualClient.Stub.getDefaultImpl() != null)
					{
						boolean flag3 = IVirtualClient.Stub.getDefaultImpl().isAppRunning();
						return flag3;
					}
					parcel1.readException();
					// Any nonzero int counts as true: 1 gives true, and 0 leaves the result false.
					int i = parcel1.readInt();
					if(i != 0)
						flag = true;
					flag1 = flag;
				}
				finally
				{
					parcel1.recycle();
					parcel.recycle();
				}
				return flag1;
			}

			@Override
			public List<RunningServiceInfoEx> getServices()
				throws RemoteException
			{
				Parcel parcel = Parcel.obtain();
				Parcel parcel1 = Parcel.obtain();
				List<RunningServiceInfoEx> obj = null;
				try
				{
					parcel.writeInterfaceToken("com.calvitia.sdk.client.IVirtualClient");
					boolean flag = remote.transact(6, parcel, parcel1, 0);
					if(!flag && IVirtualClient.Stub.getDefaultImpl() != null)
					{
						List<RunningServiceInfoEx> list = IVirtualClient.Stub.getDefaultImpl().getServices();
						return list;
					}
					parcel1.readException();
					// Rebuilds the list with RunningServiceInfoEx.CREATOR; a null list sent by the
					// Stub comes back as null.
					obj = parcel1.createTypedArrayList(RunningServiceInfoEx.CREATOR);
				}
				finally
				{
					parcel1.recycle();
					parcel.recycle();
				}
				return obj;
			}

			@Override
			public boolean finishReceiver(IBinder ibinder)
				throws RemoteException
			{
				Parcel parcel = Parcel.obtain();
				Parcel parcel1 = Parcel.obtain();
				boolean flag = false;
				boolean flag1 = false;
				try
				{
					parcel.writeInterfaceToken("com.calvitia.sdk.client.IVirtualClient");
					parcel.writeStrongBinder(ibinder);
					boolean flag2 = remote.transact(7, parcel, parcel1, 0);
					if(!flag2 && IVirtualClient.Stub.getDefaultImpl() != null)
					{
						boolean flag3 = IVirtualClient.Stub.getDefaultImpl().finishReceiver(ibinder);
						return flag3;
					}
					parcel1.readException();
					int i = parcel1.readInt();
					if(i != 0)
						flag = true;
					flag1 = flag;
				}
				finally
				{
					parcel1.recycle();
					parcel.recycle();
				}
				return flag1;
			}

			@Override
			public void finishActivity(IBinder ibinder)
				throws RemoteException
			{
				Parcel parcel = Parcel.obtain();
				Parcel parcel1 = Parcel.obtain();
				try
				{
					parcel.writeInterfaceToken("com.calvitia.sdk.client.IVirtualClient");
					parcel.writeStrongBinder(ibinder);
					boolean flag = remote.transact(8, parcel, parcel1, 0);
					if(!flag && IVirtualClient.Stub.getDefaultImpl() != null)
					{
						IVirtualClient.Stub.getDefaultImpl().finishActivity(ibinder);
						return;
					}
					parcel1.readException();
					return;
				}
				finally
				{
					parcel1.recycle();
					parcel.recycle();
				}
			}

			@Override
			public void finishAffinityActivitiesAndRemoveTask()
				throws RemoteException
			{
				Parcel parcel = Parcel.obtain();
				Parcel parcel1 = Parcel.obtain();
				try
				{
					parcel.writeInterfaceToken("com.calvitia.sdk.client.IVirtualClient");
					boolean flag = remote.transact(9, parcel, parcel1, 0);
					if(!flag && IVirtualClient.Stub.getDefaultImpl() != null)
					{
						IVirtualClient.Stub.getDefaultImpl().finishAffinityActivitiesAndRemoveTask();
						return;
					}
					parcel1.readException();
					return;
				}
				finally
				{
					parcel1.recycle();
					parcel.recycle();
				}
			}

			@Override
			public void bindApplicationFromInstrumentation(String s, ApplicationInfo applicationinfo, ComponentName componentname, Bundle bundle, IInstrumentationWatcher iinstrumentationwatcher, IUiAutomationConnection iuiautomationconnection)
				throws RemoteException
			{
				Parcel parcel = Parcel.obtain();
				Parcel parcel1 = Parcel.obtain();
				try
				{
					parcel.writeInterfaceToken("com.calvitia.sdk.client.IVirtualClient");
					parcel.writeString(s);
					if(applicationinfo != null)
					{
						parcel.writeInt(1);
						applicationinfo.writeToParcel(parcel, 0);
					} else
					{
						parcel.writeInt(0);
					}
					if(componentname != null)
					{
						parcel.writeInt(1);
						componentname.writeToParcel(parcel, 0);
					} else
					{
						parcel.writeInt(0);
					}
					if(bundle != null)
					{
						parcel.writeInt(1);
						bundle.writeToParcel(parcel, 0);
					} else
					{
						parcel.writeInt(0);
					}
					IBinder ibinder;
					// Interface arguments are sent as their binders. A null interface goes as a
					// null binder, which the Stub turns back into null.
					if(iinstrumentationwatcher != null)
						ibinder = iinstrumentationwatcher.asBinder();
					else
						ibinder = null;
					parcel.writeStrongBinder(ibinder);
					IBinder ibinder1;
					if(iuiautomationconnection != null)
						ibinder1 = iuiautomationconnection.asBinder();
					else
						ibinder1 = null;
					parcel.writeStrongBinder(ibinder1);
					// Code 10 must match the Stub's case for this method.
					boolean flag = remote.transact(10, parcel, parcel1, 0);
					if(!flag && IVirtualClient.Stub.getDefaultImpl() != null)
					{
						IVirtualClient.Stub.getDefaultImpl().bindApplicationFromInstrumentation(s, applicationinfo, componentname, bundle, iinstrumentationwatcher, iuiautomationconnection);
						return;
					}
					parcel1.readException();
					return;
				}
				finally
				{
					parcel1.recycle();
					parcel.recycle();
				}
			}

			/**
			 * The remote end that receives every call; asBinder also returns it.
			 */
			private IBinder remote;
			/**
			 * Process-wide fallback, set through Stub.setDefaultImpl and consulted only when
			 * transact returns false.
			 */
			public static IVirtualClient sDefaultImpl;
		}
	}

	/**
	 * Stub subclasses implement the abstract methods below. Each declares RemoteException because,
	 * when called through Proxy, the call crosses a process boundary.
	 */
	public abstract void handleNewIntent(String s, android.os.IBinder ibinder, android.content.Intent intent)
		throws RemoteException;

	public abstract IBinder createProxyService(ComponentName componentname, IBinder ibinder)
		throws RemoteException;

	public abstract IBinder acquireProviderClient(ProviderInfo providerinfo)
		throws RemoteException;

	public abstract IBinder getAppThread()
		throws RemoteException;

	public abstract boolean isAppRunning()
		throws RemoteException;

	public abstract List<RunningServiceInfoEx> getServices()
		throws RemoteException;

	public abstract boolean finishReceiver(android.os.IBinder ibinder)
		throws RemoteException;

	public abstract void finishActivity(android.os.IBinder ibinder)
		throws RemoteException;

	public abstract void finishAffinityActivitiesAndRemoveTask()
		throws RemoteException;

	/**
	 * Arguments are marshalled in declaration order: each parcelable behind a presence flag, and
	 * the last two as binders.
	 */
	public abstract void bindApplicationFromInstrumentation(String s, ApplicationInfo applicationinfo, ComponentName componentname, Bundle bundle, IInstrumentationWatcher iinstrumentationwatcher, IUiAutomationConnection iuiautomationconnection)
		throws RemoteException;
}
