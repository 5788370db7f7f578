/*
 * One int constant, settings, holding the value 0x7f050000.
 */
package out.searcher.callesr.callesr.idlocations.searcher;

public final class SettingsRes {
  public static final int settings=0x7f050000;
}
