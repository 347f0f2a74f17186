/*
 * Runs a reflective method call through a MethodHook in three steps. First, beforeCall may supply
 * a result and skip the call. Otherwise the hook's call, or plain reflection when no hook is set,
 * runs the method. Finally, afterCall may replace its return value.
 */
package internal;

import java.lang.reflect.Method;

public class MethodInvoker
{

	public final Object invoke(MethodHook methodhook, Object obj, Method method, Object aobj[])
		throws Throwable
	{
		// The hook is kept in a field for the helper methods, so each invoke replaces the hook
		// that the previous one used.
		handler = methodhook;
		CallResult callresult = new CallResult();
		Object obj1;
		Object obj2;
		// a hook that supplies its own result skips the real call
		if(invokeWithConfig(obj, method, aobj, callresult) && callresult.hasResult)
		{
			Object obj3 = callresult.getResult();
			obj1 = obj3;
		} else
		{
			obj2 = invokeTarget(obj, method, aobj);
			Object obj4 = invokeFallback(obj, method, aobj, obj2);
			obj1 = obj4;
		}
		return obj1;
	}

	public boolean invokeWithConfig(Object obj, Method method, Object aobj[], CallResult callresult)
	{
		boolean flag;
		if(handler == null)
			flag = false;
		else
			flag = handler.beforeCall(obj, method, aobj, callresult);
		return flag;
	}

	/**
	 * @deprecated Method invokeWithConfig is deprecated
	 */
	@Deprecated
	public boolean invokeWithConfig(Object obj, Method method, Object aobj[])
	{
		boolean flag;
		if(handler == null)
			flag = false;
		else
			flag = handler.beforeCall(obj, method, aobj);
		return flag;
	}

	public Object invokeTarget(Object obj, Method method, Object aobj[])
		throws Throwable
	{
		Object obj1;
		// Without a hook this is plain reflection, and exceptions from the target arrive wrapped
		// in InvocationTargetException.
		if(handler == null)
			obj1 = method.invoke(obj, aobj);
		else
			obj1 = handler.call(obj, method, aobj);
		return obj1;
	}

	public Object invokeFallback(Object obj, Method method, Object aobj[], Object obj1)
		throws Throwable
	{
		Object obj2;
		if(handler == null)
			obj2 = obj1;
		else
			obj2 = handler.afterCall(obj, method, aobj, obj1);
		return obj2;
	}

	private MethodHook handler;
}
