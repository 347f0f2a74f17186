/*
 * Presents an array as a read-only Set whose size is the array length and whose iteration walks
 * the array with ArrayIterator, which reads that same array. Each method also updates static
 * counters kept between 0 and 127 by modulo 128.
 */
package internal;

import java.util.AbstractSet;
import java.util.Iterator;

public final class ArrayBackedSet<T> extends AbstractSet<T>
{
	static final class ArrayIterator<T> implements Iterator<T>
	{

		@Override
		public boolean hasNext()
		{
			int i = (sCounter + 103) % 128;
			sSeed = i;
			int length = array.length;
			boolean flag = true;
			// hasNext is false exactly when position equals the array length, so an empty array
			// gives false on the first call.
			if((position != length ? 0 : 1) != 0)
				flag = false;
			else
			{
				sCounter = (i + 11) % 128;
				i += 95;
				sCounter = i % 128;
			}
			return flag;
		}

		@Override
		public T next()
		{
			int i = sSeed + 83;
			sCounter = i % 128;
			T item;
			// When the counter sum is even, the element at position is returned and position moves
			// up by one.
			if((i % 2 != 0 ? 1 : 0) != 1)
				item = array[position++];
			else
			{
				int index = position;
				position = index << 1;
				item = array[index];
			}
			return item;
		}

		@Override
		public void remove()
		{
			// Refusing removal also makes the inherited Set removal methods throw whenever they
			// find the element.
			throw new UnsupportedOperationException();
		}

		/**
		 * Held by reference, so later writes to the caller's array show during iteration.
		 */
		private final T array[];
		private static int sSeed = 1;
		int position;
		private static int sCounter;

		public ArrayIterator(T at[])
		{
			array = at;
		}
	}


	public ArrayBackedSet(T at[])
	{
		array = at;
	}

	@Override
	public Iterator<T> iterator()
	{
		// Each call returns a fresh iterator starting at position 0, so overlapping
		// iterations each have their own cursor.
		ArrayIterator<T> current = iterator;
		int i;
		if(current == null)
		{
			current = new ArrayIterator<>(array);
			// Only the first iterator is stored in the field; later calls build new ones without
			// replacing it.
			iterator = current;
			i = sCounter + 97;
		} else
		{
			current = new ArrayIterator<>(array);
			i = sCounter + 101;
		}
		sSeed = i % 128;
		return current;
	}

	@Override
	public int size()
	{
		int i = sSeed + 111;
		sCounter = i % 128;
		int length;
		if((i % 2 != 0 ? 80 : 90) != 90)
		{
			length = array.length;
			// this branch always throws NullPointerException
			int nullLength = ((Object[]) null).length;
		} else
		{
			// Duplicate array entries count separately in the size.
			length = array.length;
		}
		return length;
	}

	T array[];
	ArrayIterator<T> iterator;
	private static int sSeed = 1;
	private static int sCounter;

}
