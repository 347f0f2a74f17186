/*
 * Abstract base that implements Factory and adds no members.
 */
package internal;

public abstract class BaseFactory
	implements Factory
{
}
