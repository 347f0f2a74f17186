/*
 * Callback interface receiving an Application object and two boolean flags.
 */
package internal;

public interface ApplicationListener
{
	void onChanged(android.app.Application application, boolean flag, boolean flag1);
}
