/*
 * Groups eight public static final int constants named after boolean settings, with consecutive
 * values, in a final class that has no instance state.
 */
package out.searcher.callesr.callesr.idlocations.searcher;

public final class BoolResources
{

    /**
     * Each later constant is exactly one more than the one before, through the last entry.
     */
    public static final int abc_action_bar_embed_tabs = 2131492864;
    public static final int abc_action_bar_embed_tabs_pre_jb = 2131492865;
    public static final int abc_action_bar_expanded_action_views_exclusive = 2131492866;
    public static final int abc_config_showMenuShortcutsWhenKeyboardPresent = 2131492867;
    public static final int abc_allow_stacked_button_bar = 2131492868;
    public static final int abc_config_allowActionMenuItemTextWithIcon = 2131492869;
    public static final int abc_config_actionMenuItemAllCaps = 2131492870;
    public static final int abc_config_closeDialogWhenTouchOutside = 2131492871;

}
