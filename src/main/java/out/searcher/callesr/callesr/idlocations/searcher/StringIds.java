/*
 * Holds 60 int constants for string names, whose values cover every step from 0x7f070000 to
 * 0x7f07003b exactly once.
 */
package out.searcher.callesr.callesr.idlocations.searcher;

/**
 * These are static final ints, so javac inlines them into the classes that read them, and a
 * changed value reaches a caller only when that caller is recompiled.
 */
public final class StringIds {
  /**
   * Declarations are in name order, with the uppercase ApplicationID ahead of the lowercase names
   * as in character-code order. Values do not follow that order: accept is 0x7f070002 and decline
   * is 0x7f070003, although they are many lines apart.
   */
  public static final int ApplicationID=0x7f07003a;
  /**
   * The abc_ values all lie between 0x7f070023 and 0x7f070036 in mixed order, and
   * abc_action_mode_done has the lowest of them.
   */
  public static final int abc_action_bar_home_description=0x7f070024;
  public static final int abc_action_bar_home_description_format=0x7f070028;
  public static final int abc_action_bar_home_subtitle_description_format=0x7f070029;
  public static final int abc_action_bar_up_description=0x7f070025;
  public static final int abc_action_menu_overflow_description=0x7f070026;
  public static final int abc_action_mode_done=0x7f070023;
  public static final int abc_activity_chooser_view_see_all=0x7f070031;
  public static final int abc_activitychooserview_choose_application=0x7f070030;
  public static final int abc_capital_off=0x7f070036;
  public static final int abc_capital_on=0x7f070035;
  public static final int abc_search_hint=0x7f07002b;
  public static final int abc_searchview_description_clear=0x7f07002d;
  public static final int abc_searchview_description_query=0x7f07002c;
  public static final int abc_searchview_description_search=0x7f07002a;
  public static final int abc_searchview_description_submit=0x7f07002e;
  public static final int abc_searchview_description_voice=0x7f07002f;
  public static final int abc_shareactionprovider_share_with=0x7f070033;
  public static final int abc_shareactionprovider_share_with_application=0x7f070032;
  public static final int abc_toolbar_collapse_description=0x7f070027;
  public static final int accept=0x7f070002;
  /**
   * app_name takes 0x7f070037, just after the highest abc_ value.
   */
  public static final int app_name=0x7f070037;
  /**
   * The common_ entries fill every value from 0x7f070006 to 0x7f070021, though not in listing
   * order.
   */
  public static final int common_android_wear_notification_needs_update_text=0x7f070009;
  public static final int common_android_wear_update_text=0x7f070016;
  public static final int common_android_wear_update_title=0x7f070014;
  public static final int common_google_play_services_enable_button=0x7f070012;
  public static final int common_google_play_services_enable_text=0x7f070011;
  public static final int common_google_play_services_enable_title=0x7f070010;
  public static final int common_google_play_services_error_notification_requested_by_msg=0x7f07000b;
  public static final int common_google_play_services_install_button=0x7f07000f;
  public static final int common_google_play_services_install_text_phone=0x7f07000d;
  public static final int common_google_play_services_install_text_tablet=0x7f07000e;
  public static final int common_google_play_services_install_title=0x7f07000c;
  public static final int common_google_play_services_invalid_account_text=0x7f07001a;
  public static final int common_google_play_services_invalid_account_title=0x7f070019;
  public static final int common_google_play_services_needs_enabling_title=0x7f07000a;
  public static final int common_google_play_services_network_error_text=0x7f070018;
  public static final int common_google_play_services_network_error_title=0x7f070017;
  public static final int common_google_play_services_notification_needs_installation_title=0x7f070007;
  public static final int common_google_play_services_notification_needs_update_title=0x7f070008;
  public static final int common_google_play_services_notification_ticker=0x7f070006;
  public static final int common_google_play_services_unknown_issue=0x7f07001b;
  public static final int common_google_play_services_unsupported_text=0x7f07001d;
  public static final int common_google_play_services_unsupported_title=0x7f07001c;
  public static final int common_google_play_services_update_button=0x7f07001e;
  public static final int common_google_play_services_update_text=0x7f070015;
  public static final int common_google_play_services_update_title=0x7f070013;
  public static final int common_open_on_phone=0x7f070021;
  public static final int common_signin_button_text=0x7f07001f;
  public static final int common_signin_button_text_long=0x7f070020;
  /**
   * The create_calendar_ and store_picture_ pairs, together with accept and decline, take the
   * lowest values, 0x7f070000 to 0x7f070005.
   */
  public static final int create_calendar_message=0x7f070005;
  public static final int create_calendar_title=0x7f070004;
  public static final int decline=0x7f070003;
  /**
   * google_banner_id, google_full_id and google_map_api sit at 0x7f070038, 0x7f070039 and
   * 0x7f07003b, with ApplicationID at 0x7f07003a between them.
   */
  public static final int google_banner_id=0x7f070038;
  public static final int google_full_id=0x7f070039;
  public static final int google_map_api=0x7f07003b;
  /**
   * This falls at 0x7f070034, inside the abc_ span, although its name does not start with abc_.
   */
  public static final int status_bar_notification_info_overflow=0x7f070034;
  public static final int store_picture_message=0x7f070001;
  public static final int store_picture_title=0x7f070000;
  /**
   * This is last in name order, yet its value 0x7f070022 sits just below the lowest abc_ value.
   */
  public static final int wallet_buy_button_place_holder=0x7f070022;
}
