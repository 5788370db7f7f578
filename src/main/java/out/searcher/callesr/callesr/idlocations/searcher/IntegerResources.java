/*
 * Holds two public int constants whose values differ by exactly one.
 */
package out.searcher.callesr.callesr.idlocations.searcher;

public final class IntegerResources
{

	public static final int callerinfoPos = 2131558400;
	public static final int positionValues = 2131558401;
	
	
}
