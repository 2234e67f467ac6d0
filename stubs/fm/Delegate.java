// Stand-in for the base library this code was written against: a working replacement written
// for this project from the calls the code makes.
package fm;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Joins event handlers. Combining makes one handler that calls each joined handler in order;
 * removing takes the last joining of a handler out again. Null stands for "no handler".
 */
public class Delegate
{
	private static class SingleActions<T> implements SingleAction<T>
	{
		final List<SingleAction<T>> actions;

		SingleActions(List<SingleAction<T>> actions)
		{
			this.actions = actions;
		}

		public void invoke(T p)
		{
			for (SingleAction<T> action : actions)
			{
				action.invoke(p);
			}
		}
	}

	private static class DoubleActions<T1, T2> implements DoubleAction<T1, T2>
	{
		final List<DoubleAction<T1, T2>> actions;

		DoubleActions(List<DoubleAction<T1, T2>> actions)
		{
			this.actions = actions;
		}

		public void invoke(T1 p1, T2 p2)
		{
			for (DoubleAction<T1, T2> action : actions)
			{
				action.invoke(p1, p2);
			}
		}
	}

	public static <T> SingleAction<T> combine(SingleAction<T> a, SingleAction<T> b)
	{
		return single(join(singles(a), singles(b)));
	}

	public static <T> SingleAction<T> remove(SingleAction<T> a, SingleAction<T> b)
	{
		return single(without(singles(a), singles(b)));
	}

	public static <T1, T2> DoubleAction<T1, T2> combine(DoubleAction<T1, T2> a, DoubleAction<T1, T2> b)
	{
		return double_(join(doubles(a), doubles(b)));
	}

	public static <T1, T2> DoubleAction<T1, T2> remove(DoubleAction<T1, T2> a, DoubleAction<T1, T2> b)
	{
		return double_(without(doubles(a), doubles(b)));
	}

	private static <T> List<SingleAction<T>> singles(SingleAction<T> action)
	{
		if (action == null) return new ArrayList<SingleAction<T>>();
		if (action instanceof SingleActions) return ((SingleActions<T>) action).actions;
		return Arrays.asList(action);
	}

	private static <T> SingleAction<T> single(List<SingleAction<T>> actions)
	{
		if (actions.isEmpty()) return null;
		if (actions.size() == 1) return actions.get(0);
		return new SingleActions<T>(actions);
	}

	private static <T1, T2> List<DoubleAction<T1, T2>> doubles(DoubleAction<T1, T2> action)
	{
		if (action == null) return new ArrayList<DoubleAction<T1, T2>>();
		if (action instanceof DoubleActions) return ((DoubleActions<T1, T2>) action).actions;
		return Arrays.asList(action);
	}

	private static <T1, T2> DoubleAction<T1, T2> double_(List<DoubleAction<T1, T2>> actions)
	{
		if (actions.isEmpty()) return null;
		if (actions.size() == 1) return actions.get(0);
		return new DoubleActions<T1, T2>(actions);
	}

	private static <A> List<A> join(List<A> a, List<A> b)
	{
		List<A> result = new ArrayList<A>(a);
		result.addAll(b);
		return result;
	}

	/**
	 * Takes the last run of b's handlers out of a; a stays as it is when b is not in it.
	 */
	private static <A> List<A> without(List<A> a, List<A> b)
	{
		List<A> result = new ArrayList<A>(a);
		if (b.isEmpty()) return result;
		for (int i = a.size() - b.size(); i >= 0; i--)
		{
			if (a.subList(i, i + b.size()).equals(b))
			{
				result.subList(i, i + b.size()).clear();
				break;
			}
		}
		return result;
	}
}
