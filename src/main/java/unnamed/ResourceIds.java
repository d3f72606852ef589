/*
 * Maps names to fixed int identifiers, held as public static final fields in two nested holders:
 * one named for drawables and one for strings. Callers only read fields, since the classes run no
 * logic of their own. Most fields get their value in the declaration, so they are compile-time
 * constants and javac copies them into every class that reads them. Six fields are declared blank
 * and set in a static initializer, so they are not constants at compile time, and reading one
 * initializes its holder first. Within each holder, values ascend in declaration order, and the
 * two holders' ranges never overlap.
 */
package unnamed;

/**
 * The outer class declares nothing but the two nested holders and only groups them, so a field is
 * reached as ResourceIds.DrawableResourceIds.name or ResourceIds.StringResourceIds.name.
 */
public final class ResourceIds {
    /**
     * Values run from 2131230727 up to 2131232118, all distinct and ascending with the names'
     * alphabetical order, but with gaps between runs. Because the valued fields are inlined, a
     * changed number reaches other classes only when they are recompiled.
     */
    public static final class DrawableResourceIds {
        /**
         * This starts an unbroken run of 83 fields ending at abc_vector_test: each value is one
         * more than the previous, from 2131230727 to 2131230809. Nothing enforces the spacing; it
         * holds only for the values as written, and inserting a name here would shift every later
         * number if the run is to stay contiguous.
         */
        public static final int abc_ab_share_pack_mtrl_alpha = 2131230727;
        public static final int abc_action_bar_item_background_material = 2131230728;
        public static final int abc_btn_borderless_material = 2131230729;
        public static final int abc_btn_check_material = 2131230730;
        /**
         * The suffixes 000 and 015 belong to the names only; the values still step by one,
         * 2131230731 then 2131230732.
         */
        public static final int abc_btn_check_to_on_mtrl_000 = 2131230731;
        public static final int abc_btn_check_to_on_mtrl_015 = 2131230732;
        public static final int abc_btn_colored_material = 2131230733;
        public static final int abc_btn_default_mtrl_shape = 2131230734;
        public static final int abc_btn_radio_material = 2131230735;
        public static final int abc_btn_radio_to_on_mtrl_000 = 2131230736;
        public static final int abc_btn_radio_to_on_mtrl_015 = 2131230737;
        public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230738;
        public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230739;
        public static final int abc_cab_background_internal_bg = 2131230740;
        public static final int abc_cab_background_top_material = 2131230741;
        public static final int abc_cab_background_top_mtrl_alpha = 2131230742;
        public static final int abc_control_background_material = 2131230743;
        public static final int abc_dialog_material_background = 2131230744;
        public static final int abc_edit_text_material = 2131230745;
        public static final int abc_ic_ab_back_material = 2131230746;
        public static final int abc_ic_arrow_drop_right_black_24dp = 2131230747;
        public static final int abc_ic_clear_material = 2131230748;
        public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230749;
        public static final int abc_ic_go_search_api_material = 2131230750;
        public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230751;
        public static final int abc_ic_menu_cut_mtrl_alpha = 2131230752;
        public static final int abc_ic_menu_overflow_material = 2131230753;
        public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230754;
        public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230755;
        public static final int abc_ic_menu_share_mtrl_alpha = 2131230756;
        public static final int abc_ic_search_api_material = 2131230757;
        public static final int abc_ic_star_black_16dp = 2131230758;
        public static final int abc_ic_star_black_36dp = 2131230759;
        public static final int abc_ic_star_black_48dp = 2131230760;
        public static final int abc_ic_star_half_black_16dp = 2131230761;
        public static final int abc_ic_star_half_black_36dp = 2131230762;
        public static final int abc_ic_star_half_black_48dp = 2131230763;
        public static final int abc_ic_voice_search_api_material = 2131230764;
        public static final int abc_item_background_holo_dark = 2131230765;
        public static final int abc_item_background_holo_light = 2131230766;
        public static final int abc_list_divider_mtrl_alpha = 2131230767;
        public static final int abc_list_focused_holo = 2131230768;
        public static final int abc_list_longpressed_holo = 2131230769;
        public static final int abc_list_pressed_holo_dark = 2131230770;
        public static final int abc_list_pressed_holo_light = 2131230771;
        public static final int abc_list_selector_background_transition_holo_dark = 2131230772;
        public static final int abc_list_selector_background_transition_holo_light = 2131230773;
        public static final int abc_list_selector_disabled_holo_dark = 2131230774;
        public static final int abc_list_selector_disabled_holo_light = 2131230775;
        public static final int abc_list_selector_holo_dark = 2131230776;
        public static final int abc_list_selector_holo_light = 2131230777;
        public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230778;
        public static final int abc_popup_background_mtrl_mult = 2131230779;
        public static final int abc_ratingbar_indicator_material = 2131230780;
        public static final int abc_ratingbar_material = 2131230781;
        public static final int abc_ratingbar_small_material = 2131230782;
        public static final int abc_scrubber_control_off_mtrl_alpha = 2131230783;
        public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230784;
        public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230785;
        public static final int abc_scrubber_primary_mtrl_alpha = 2131230786;
        public static final int abc_scrubber_track_mtrl_alpha = 2131230787;
        public static final int abc_seekbar_thumb_material = 2131230788;
        public static final int abc_seekbar_tick_mark_material = 2131230789;
        public static final int abc_seekbar_track_material = 2131230790;
        public static final int abc_spinner_mtrl_am_alpha = 2131230791;
        public static final int abc_spinner_textfield_background_material = 2131230792;
        public static final int abc_switch_thumb_material = 2131230793;
        public static final int abc_switch_track_mtrl_alpha = 2131230794;
        public static final int abc_tab_indicator_material = 2131230795;
        public static final int abc_tab_indicator_mtrl_alpha = 2131230796;
        public static final int abc_text_cursor_material = 2131230797;
        public static final int abc_text_select_handle_left_mtrl_dark = 2131230798;
        public static final int abc_text_select_handle_left_mtrl_light = 2131230799;
        public static final int abc_text_select_handle_middle_mtrl_dark = 2131230800;
        public static final int abc_text_select_handle_middle_mtrl_light = 2131230801;
        public static final int abc_text_select_handle_right_mtrl_dark = 2131230802;
        public static final int abc_text_select_handle_right_mtrl_light = 2131230803;
        public static final int abc_textfield_activated_mtrl_alpha = 2131230804;
        public static final int abc_textfield_default_mtrl_alpha = 2131230805;
        public static final int abc_textfield_search_activated_mtrl_alpha = 2131230806;
        public static final int abc_textfield_search_default_mtrl_alpha = 2131230807;
        public static final int abc_textfield_search_material = 2131230808;
        /**
         * Last field of the opening run, at 2131230809; the next field does not follow on from it.
         */
        public static final int abc_vector_test = 2131230809;
        /**
         * A new run begins at 2131231744, which is 935 above abc_vector_test, so identifiers are
         * not dense across the whole holder and must not be assumed to be.
         */
        public static final int ic_audiotrack_dark = 2131231744;
        public static final int ic_audiotrack_light = 2131231745;
        /**
         * 2131231746 is skipped between ic_audiotrack_light (2131231745) and this field; no field
         * in the holder holds that value.
         */
        public static final int ic_dialog_close_dark = 2131231747;
        public static final int ic_dialog_close_light = 2131231748;
        /**
         * Sixteen collapse frames, 00 to 15, take 2131231768 through 2131231783, so frame n has
         * the value 2131231768 + n. For example, frame 07 is 2131231775. The relation comes only
         * from the values as listed and is not checked by the language.
         */
        public static final int ic_group_collapse_00 = 2131231768;
        public static final int ic_group_collapse_01 = 2131231769;
        public static final int ic_group_collapse_02 = 2131231770;
        public static final int ic_group_collapse_03 = 2131231771;
        public static final int ic_group_collapse_04 = 2131231772;
        public static final int ic_group_collapse_05 = 2131231773;
        public static final int ic_group_collapse_06 = 2131231774;
        public static final int ic_group_collapse_07 = 2131231775;
        public static final int ic_group_collapse_08 = 2131231776;
        public static final int ic_group_collapse_09 = 2131231777;
        public static final int ic_group_collapse_10 = 2131231778;
        public static final int ic_group_collapse_11 = 2131231779;
        public static final int ic_group_collapse_12 = 2131231780;
        public static final int ic_group_collapse_13 = 2131231781;
        public static final int ic_group_collapse_14 = 2131231782;
        public static final int ic_group_collapse_15 = 2131231783;
        /**
         * Expand frames follow straight on from collapse_15 (2131231783), so frame n is 2131231784
         * + n and expand_15 is 2131231799. Together, the two sets make one run of 32 values.
         */
        public static final int ic_group_expand_00 = 2131231784;
        public static final int ic_group_expand_01 = 2131231785;
        public static final int ic_group_expand_02 = 2131231786;
        public static final int ic_group_expand_03 = 2131231787;
        public static final int ic_group_expand_04 = 2131231788;
        public static final int ic_group_expand_05 = 2131231789;
        public static final int ic_group_expand_06 = 2131231790;
        public static final int ic_group_expand_07 = 2131231791;
        public static final int ic_group_expand_08 = 2131231792;
        public static final int ic_group_expand_09 = 2131231793;
        public static final int ic_group_expand_10 = 2131231794;
        public static final int ic_group_expand_11 = 2131231795;
        public static final int ic_group_expand_12 = 2131231796;
        public static final int ic_group_expand_13 = 2131231797;
        public static final int ic_group_expand_14 = 2131231798;
        public static final int ic_group_expand_15 = 2131231799;
        /**
         * After a gap of three unused values (2131231800 to 2131231802), the media icons come in
         * dark and light pairs with light one above dark: pause 2131231803 and 2131231804, then
         * play, then stop, ending at 2131231808.
         */
        public static final int ic_media_pause_dark = 2131231803;
        public static final int ic_media_pause_light = 2131231804;
        public static final int ic_media_play_dark = 2131231805;
        public static final int ic_media_play_light = 2131231806;
        public static final int ic_media_stop_dark = 2131231807;
        public static final int ic_media_stop_light = 2131231808;
        /**
         * The connected frames 00 to 30 give 31 frames with two fields each, so 62 values run from
         * 2131231809 to 2131231870. For frame n, dark is 2131231809 + 2n and light is one more;
         * frame 12 dark works out as 2131231809 + 24 = 2131231833, matching its field.
         */
        public static final int ic_mr_button_connected_00_dark = 2131231809;
        public static final int ic_mr_button_connected_00_light = 2131231810;
        public static final int ic_mr_button_connected_01_dark = 2131231811;
        public static final int ic_mr_button_connected_01_light = 2131231812;
        public static final int ic_mr_button_connected_02_dark = 2131231813;
        public static final int ic_mr_button_connected_02_light = 2131231814;
        public static final int ic_mr_button_connected_03_dark = 2131231815;
        public static final int ic_mr_button_connected_03_light = 2131231816;
        public static final int ic_mr_button_connected_04_dark = 2131231817;
        public static final int ic_mr_button_connected_04_light = 2131231818;
        /**
         * Worked check of the pair rule: frame 05 dark is 2131231809 + 10 = 2131231819, and its
         * light partner is 2131231820.
         */
        public static final int ic_mr_button_connected_05_dark = 2131231819;
        public static final int ic_mr_button_connected_05_light = 2131231820;
        public static final int ic_mr_button_connected_06_dark = 2131231821;
        public static final int ic_mr_button_connected_06_light = 2131231822;
        public static final int ic_mr_button_connected_07_dark = 2131231823;
        public static final int ic_mr_button_connected_07_light = 2131231824;
        public static final int ic_mr_button_connected_08_dark = 2131231825;
        public static final int ic_mr_button_connected_08_light = 2131231826;
        public static final int ic_mr_button_connected_09_dark = 2131231827;
        public static final int ic_mr_button_connected_09_light = 2131231828;
        public static final int ic_mr_button_connected_10_dark = 2131231829;
        public static final int ic_mr_button_connected_10_light = 2131231830;
        public static final int ic_mr_button_connected_11_dark = 2131231831;
        public static final int ic_mr_button_connected_11_light = 2131231832;
        public static final int ic_mr_button_connected_12_dark = 2131231833;
        public static final int ic_mr_button_connected_12_light = 2131231834;
        public static final int ic_mr_button_connected_13_dark = 2131231835;
        public static final int ic_mr_button_connected_13_light = 2131231836;
        public static final int ic_mr_button_connected_14_dark = 2131231837;
        public static final int ic_mr_button_connected_14_light = 2131231838;
        public static final int ic_mr_button_connected_15_dark = 2131231839;
        public static final int ic_mr_button_connected_15_light = 2131231840;
        public static final int ic_mr_button_connected_16_dark = 2131231841;
        public static final int ic_mr_button_connected_16_light = 2131231842;
        public static final int ic_mr_button_connected_17_dark = 2131231843;
        public static final int ic_mr_button_connected_17_light = 2131231844;
        public static final int ic_mr_button_connected_18_dark = 2131231845;
        public static final int ic_mr_button_connected_18_light = 2131231846;
        public static final int ic_mr_button_connected_19_dark = 2131231847;
        public static final int ic_mr_button_connected_19_light = 2131231848;
        public static final int ic_mr_button_connected_20_dark = 2131231849;
        public static final int ic_mr_button_connected_20_light = 2131231850;
        public static final int ic_mr_button_connected_21_dark = 2131231851;
        public static final int ic_mr_button_connected_21_light = 2131231852;
        public static final int ic_mr_button_connected_22_dark = 2131231853;
        public static final int ic_mr_button_connected_22_light = 2131231854;
        public static final int ic_mr_button_connected_23_dark = 2131231855;
        public static final int ic_mr_button_connected_23_light = 2131231856;
        public static final int ic_mr_button_connected_24_dark = 2131231857;
        public static final int ic_mr_button_connected_24_light = 2131231858;
        public static final int ic_mr_button_connected_25_dark = 2131231859;
        public static final int ic_mr_button_connected_25_light = 2131231860;
        public static final int ic_mr_button_connected_26_dark = 2131231861;
        public static final int ic_mr_button_connected_26_light = 2131231862;
        public static final int ic_mr_button_connected_27_dark = 2131231863;
        public static final int ic_mr_button_connected_27_light = 2131231864;
        public static final int ic_mr_button_connected_28_dark = 2131231865;
        public static final int ic_mr_button_connected_28_light = 2131231866;
        public static final int ic_mr_button_connected_29_dark = 2131231867;
        public static final int ic_mr_button_connected_29_light = 2131231868;
        public static final int ic_mr_button_connected_30_dark = 2131231869;
        public static final int ic_mr_button_connected_30_light = 2131231870;
        /**
         * The connecting frames pick up right after connected_30_light, so for frame n, dark is
         * 2131231871 + 2n and light is one more. Frame 30 light is 2131231871 + 61 = 2131231932,
         * which matches the last connecting field.
         */
        public static final int ic_mr_button_connecting_00_dark = 2131231871;
        public static final int ic_mr_button_connecting_00_light = 2131231872;
        public static final int ic_mr_button_connecting_01_dark = 2131231873;
        public static final int ic_mr_button_connecting_01_light = 2131231874;
        public static final int ic_mr_button_connecting_02_dark = 2131231875;
        public static final int ic_mr_button_connecting_02_light = 2131231876;
        public static final int ic_mr_button_connecting_03_dark = 2131231877;
        public static final int ic_mr_button_connecting_03_light = 2131231878;
        public static final int ic_mr_button_connecting_04_dark = 2131231879;
        public static final int ic_mr_button_connecting_04_light = 2131231880;
        public static final int ic_mr_button_connecting_05_dark = 2131231881;
        public static final int ic_mr_button_connecting_05_light = 2131231882;
        public static final int ic_mr_button_connecting_06_dark = 2131231883;
        public static final int ic_mr_button_connecting_06_light = 2131231884;
        public static final int ic_mr_button_connecting_07_dark = 2131231885;
        public static final int ic_mr_button_connecting_07_light = 2131231886;
        public static final int ic_mr_button_connecting_08_dark = 2131231887;
        public static final int ic_mr_button_connecting_08_light = 2131231888;
        public static final int ic_mr_button_connecting_09_dark = 2131231889;
        public static final int ic_mr_button_connecting_09_light = 2131231890;
        public static final int ic_mr_button_connecting_10_dark = 2131231891;
        public static final int ic_mr_button_connecting_10_light = 2131231892;
        public static final int ic_mr_button_connecting_11_dark = 2131231893;
        public static final int ic_mr_button_connecting_11_light = 2131231894;
        public static final int ic_mr_button_connecting_12_dark = 2131231895;
        public static final int ic_mr_button_connecting_12_light = 2131231896;
        public static final int ic_mr_button_connecting_13_dark = 2131231897;
        public static final int ic_mr_button_connecting_13_light = 2131231898;
        public static final int ic_mr_button_connecting_14_dark = 2131231899;
        public static final int ic_mr_button_connecting_14_light = 2131231900;
        public static final int ic_mr_button_connecting_15_dark = 2131231901;
        public static final int ic_mr_button_connecting_15_light = 2131231902;
        public static final int ic_mr_button_connecting_16_dark = 2131231903;
        public static final int ic_mr_button_connecting_16_light = 2131231904;
        public static final int ic_mr_button_connecting_17_dark = 2131231905;
        public static final int ic_mr_button_connecting_17_light = 2131231906;
        public static final int ic_mr_button_connecting_18_dark = 2131231907;
        public static final int ic_mr_button_connecting_18_light = 2131231908;
        public static final int ic_mr_button_connecting_19_dark = 2131231909;
        public static final int ic_mr_button_connecting_19_light = 2131231910;
        public static final int ic_mr_button_connecting_20_dark = 2131231911;
        public static final int ic_mr_button_connecting_20_light = 2131231912;
        public static final int ic_mr_button_connecting_21_dark = 2131231913;
        public static final int ic_mr_button_connecting_21_light = 2131231914;
        public static final int ic_mr_button_connecting_22_dark = 2131231915;
        public static final int ic_mr_button_connecting_22_light = 2131231916;
        public static final int ic_mr_button_connecting_23_dark = 2131231917;
        public static final int ic_mr_button_connecting_23_light = 2131231918;
        public static final int ic_mr_button_connecting_24_dark = 2131231919;
        public static final int ic_mr_button_connecting_24_light = 2131231920;
        public static final int ic_mr_button_connecting_25_dark = 2131231921;
        public static final int ic_mr_button_connecting_25_light = 2131231922;
        public static final int ic_mr_button_connecting_26_dark = 2131231923;
        public static final int ic_mr_button_connecting_26_light = 2131231924;
        public static final int ic_mr_button_connecting_27_dark = 2131231925;
        public static final int ic_mr_button_connecting_27_light = 2131231926;
        public static final int ic_mr_button_connecting_28_dark = 2131231927;
        public static final int ic_mr_button_connecting_28_light = 2131231928;
        public static final int ic_mr_button_connecting_29_dark = 2131231929;
        public static final int ic_mr_button_connecting_29_light = 2131231930;
        public static final int ic_mr_button_connecting_30_dark = 2131231931;
        public static final int ic_mr_button_connecting_30_light = 2131231932;
        /**
         * The disabled and disconnected pairs continue the same run with no gap, taking 2131231933
         * to 2131231936.
         */
        public static final int ic_mr_button_disabled_dark = 2131231933;
        public static final int ic_mr_button_disabled_light = 2131231934;
        public static final int ic_mr_button_disconnected_dark = 2131231935;
        public static final int ic_mr_button_disconnected_light = 2131231936;
        /**
         * This field has no dark or light partner and ends the run at 2131231937; the next field
         * starts at 2131231949, leaving eleven values unused.
         */
        public static final int ic_mr_button_grey = 2131231937;
        /**
         * Here the order follows the names, not dark/light pairing. speaker_dark is 2131231949,
         * then speaker_group_dark and speaker_group_light, then speaker_light at 2131231952. So
         * the two speaker variants are three apart rather than adjacent.
         */
        public static final int ic_vol_type_speaker_dark = 2131231949;
        public static final int ic_vol_type_speaker_group_dark = 2131231950;
        public static final int ic_vol_type_speaker_group_light = 2131231951;
        public static final int ic_vol_type_speaker_light = 2131231952;
        /**
         * The tv pair at 2131231953 and 2131231954 ends this run; the next value used is
         * 2131231962.
         */
        public static final int ic_vol_type_tv_dark = 2131231953;
        public static final int ic_vol_type_tv_light = 2131231954;
        /**
         * The run from here to mr_vol_type_audiotrack_light (2131231962 to 2131231981) is
         * contiguous only if you count the two blank fields set in the static block below.
         */
        public static final int mr_button_connected_dark = 2131231962;
        public static final int mr_button_connected_light = 2131231963;
        public static final int mr_button_connecting_dark = 2131231964;
        public static final int mr_button_connecting_light = 2131231965;
        public static final int mr_button_dark = 2131231966;
        public static final int mr_button_light = 2131231967;
        public static final int mr_dialog_close_dark = 2131231968;
        public static final int mr_dialog_close_light = 2131231969;
        public static final int mr_dialog_material_background_dark = 2131231970;
        public static final int mr_dialog_material_background_light = 2131231971;
        /**
         * Declared without a value, so this is a blank final. The static block at the end of this
         * holder assigns it 2131231972, between mr_dialog_material_background_light (2131231971)
         * and mr_media_pause_dark (2131231974). Unlike its neighbours it is not a constant
         * variable. Callers read it at run time, which first runs this holder's static
         * initializer. It also cannot serve as a switch case label or an annotation element value.
         */
        public static final int mr_group_collapse;
        /**
         * Blank like mr_group_collapse and set to 2131231973 in the static block. The compiler
         * requires exactly one assignment there before the block ends, so removing that assignment
         * or adding a second one fails to compile.
         */
        public static final int mr_group_expand;
        /**
         * The run resumes at 2131231974, directly after the two values assigned in the static
         * block.
         */
        public static final int mr_media_pause_dark = 2131231974;
        public static final int mr_media_pause_light = 2131231975;
        public static final int mr_media_play_dark = 2131231976;
        public static final int mr_media_play_light = 2131231977;
        public static final int mr_media_stop_dark = 2131231978;
        public static final int mr_media_stop_light = 2131231979;
        /**
         * The audiotrack pair, 2131231980 and 2131231981, is followed by three unused values
         * before the notification run.
         */
        public static final int mr_vol_type_audiotrack_dark = 2131231980;
        public static final int mr_vol_type_audiotrack_light = 2131231981;
        /**
         * Twelve notification fields take 2131231985 to 2131231996 without a gap;
         * notify_panel_notification_icon_bg comes last because its name sorts after every
         * notification_ name.
         */
        public static final int notification_action_background = 2131231985;
        public static final int notification_bg = 2131231986;
        public static final int notification_bg_low = 2131231987;
        public static final int notification_bg_low_normal = 2131231988;
        public static final int notification_bg_low_pressed = 2131231989;
        public static final int notification_bg_normal = 2131231990;
        public static final int notification_bg_normal_pressed = 2131231991;
        public static final int notification_icon_background = 2131231992;
        public static final int notification_template_icon_bg = 2131231993;
        public static final int notification_template_icon_low_bg = 2131231994;
        public static final int notification_tile_bg = 2131231995;
        public static final int notify_panel_notification_icon_bg = 2131231996;
        /**
         * The tooltip pair sits 121 above notify_panel_notification_icon_bg; its light variant,
         * 2131232118, is the highest value in this holder.
         */
        public static final int tooltip_frame_dark = 2131232117;
        public static final int tooltip_frame_light = 2131232118;

        static {
            // Runs once, when the holder is initialized: on the first read of either blank field
            // or on other first use of the class. Reading a valued field elsewhere does not
            // trigger it, because that value was copied in at compile time. The two assignments
            // are independent, so their order does not matter.
            mr_group_collapse = 2131231972;
            // This value fills the gap before mr_media_pause_dark, keeping 2131231962 to
            // 2131231981 unbroken.
            mr_group_expand = 2131231973;
        }
    }

    /**
     * Values run from 2131755011 to 2131755173, all above the drawable holder's highest value of
     * 2131232118, so a number from one holder never equals one from the other. This holder
     * initializes separately from the drawable holder, so reading its blank fields does not run
     * the other static block.
     */
    public static final class StringResourceIds {
        /**
         * The abc_ names form a run of 29 consecutive values, 2131755011 to 2131755039, in
         * alphabetical order of the names; that order is why abc_capital_off sits one below
         * abc_capital_on.
         */
        public static final int abc_action_bar_home_description = 2131755011;
        public static final int abc_action_bar_up_description = 2131755012;
        public static final int abc_action_menu_overflow_description = 2131755013;
        public static final int abc_action_mode_done = 2131755014;
        public static final int abc_activity_chooser_view_see_all = 2131755015;
        public static final int abc_activitychooserview_choose_application = 2131755016;
        public static final int abc_capital_off = 2131755017;
        public static final int abc_capital_on = 2131755018;
        public static final int abc_font_family_body_1_material = 2131755019;
        public static final int abc_font_family_body_2_material = 2131755020;
        public static final int abc_font_family_button_material = 2131755021;
        public static final int abc_font_family_caption_material = 2131755022;
        public static final int abc_font_family_display_1_material = 2131755023;
        public static final int abc_font_family_display_2_material = 2131755024;
        public static final int abc_font_family_display_3_material = 2131755025;
        public static final int abc_font_family_display_4_material = 2131755026;
        public static final int abc_font_family_headline_material = 2131755027;
        public static final int abc_font_family_menu_material = 2131755028;
        public static final int abc_font_family_subhead_material = 2131755029;
        public static final int abc_font_family_title_material = 2131755030;
        public static final int abc_search_hint = 2131755031;
        public static final int abc_searchview_description_clear = 2131755032;
        public static final int abc_searchview_description_query = 2131755033;
        public static final int abc_searchview_description_search = 2131755034;
        public static final int abc_searchview_description_submit = 2131755035;
        public static final int abc_searchview_description_voice = 2131755036;
        public static final int abc_shareactionprovider_share_with = 2131755037;
        public static final int abc_shareactionprovider_share_with_application = 2131755038;
        public static final int abc_toolbar_collapse_description = 2131755039;
        /**
         * The mr_ run starts 92 above the abc_ run and covers 2131755131 to 2131755151. It is
         * contiguous only when you count the four blank fields assigned in the static block below.
         */
        public static final int mr_button_content_description = 2131755131;
        public static final int mr_cast_button_connected = 2131755132;
        public static final int mr_cast_button_connecting = 2131755133;
        public static final int mr_cast_button_disconnected = 2131755134;
        public static final int mr_chooser_searching = 2131755135;
        public static final int mr_chooser_title = 2131755136;
        public static final int mr_controller_album_art = 2131755137;
        public static final int mr_controller_casting_screen = 2131755138;
        public static final int mr_controller_close_description = 2131755139;
        /**
         * Blank final, assigned 2131755140 in the static block, between
         * mr_controller_close_description (2131755139) and mr_controller_disconnect (2131755141).
         * It is read at run time rather than inlined, and it cannot be a switch case label.
         */
        public static final int mr_controller_collapse_group;
        public static final int mr_controller_disconnect = 2131755141;
        /**
         * Blank final set to 2131755142, between mr_controller_disconnect and
         * mr_controller_no_info_available. It shares the initialization and switch-label limits of
         * mr_controller_collapse_group.
         */
        public static final int mr_controller_expand_group;
        public static final int mr_controller_no_info_available = 2131755143;
        public static final int mr_controller_no_media_selected = 2131755144;
        public static final int mr_controller_pause = 2131755145;
        public static final int mr_controller_play = 2131755146;
        public static final int mr_controller_stop = 2131755147;
        public static final int mr_controller_stop_casting = 2131755148;
        public static final int mr_controller_volume_slider = 2131755149;
        /**
         * Blank final set to 2131755150, one above mr_controller_volume_slider.
         */
        public static final int mr_system_route_name;
        /**
         * Blank final set to 2131755151, the last value of the mr_ run; the next declared value
         * jumps to 2131755168.
         */
        public static final int mr_user_route_category_name;
        /**
         * The values 2131755152 to 2131755167 are held by no field here.
         */
        public static final int search_menu_title = 2131755168;
        /**
         * The highest value in either holder, four above search_menu_title.
         */
        public static final int status_bar_notification_info_overflow = 2131755173;

        static {
            // Assigns the four blank fields when the string holder is first initialized. Each
            // field must get exactly one assignment here or the class fails to compile. The values
            // are independent of one another, so the order of the four lines carries no meaning.
            mr_controller_collapse_group = 2131755140;
            // This fills 2131755142, the only gap between mr_controller_disconnect and
            // mr_controller_no_info_available.
            mr_controller_expand_group = 2131755142;
            // This continues the run directly after mr_controller_volume_slider (2131755149).
            mr_system_route_name = 2131755150;
            // The last assignment closes the mr_ run at 2131755151, so every value from 2131755131
            // through 2131755151 belongs to exactly one field.
            mr_user_route_category_name = 2131755151;
        }
    }
}
