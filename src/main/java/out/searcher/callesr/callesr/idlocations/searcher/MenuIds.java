/*
 * Two int constants naming menu entries, with consecutive values from 0x7f0e0000.
 */
package out.searcher.callesr.callesr.idlocations.searcher;

public final class MenuIds {
  public static final int addcontact_block=0x7f0e0000;
  public static final int share=0x7f0e0001;
}
