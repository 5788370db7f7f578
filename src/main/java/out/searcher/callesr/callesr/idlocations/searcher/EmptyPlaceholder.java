package out.searcher.callesr.callesr.idlocations.searcher;

/**
 * Declares an empty public class with no fields or methods.
 */
public class EmptyPlaceholder
{
}
