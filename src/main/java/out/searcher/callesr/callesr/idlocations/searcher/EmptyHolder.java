/*
 * Declares a final class with no fields, methods or behaviour.
 */
package out.searcher.callesr.callesr.idlocations.searcher;

public final class EmptyHolder {
}
