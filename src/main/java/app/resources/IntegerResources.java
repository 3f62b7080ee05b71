/*
 * Holds a flat table of named int constants, each a distinct number in one narrow ascending band,
 * with no methods or state beyond them. Other code reads a field by name and passes the number on,
 * and nothing here interprets it. Each field is static final with a constant initializer, so Java
 * copies its value into any class that reads it at compile time. A changed number therefore
 * reaches callers only after they are recompiled too.
 */
package app.resources;

/**
 * Declared final so it cannot be subclassed; it serves only as a namespace for the static
 * constants below.
 */
public final class IntegerResources {
    /**
     * Values rise in the same order as the alphabetical names, starting here at the lowest number
     * in the table.
     */
    public static final int abc_config_activityDefaultDur = 2131361792;
    public static final int abc_config_activityShortDur = 2131361793;
    public static final int app_bar_elevation_anim_duration = 2131361794;
    public static final int bottom_sheet_slide_duration = 2131361795;
    public static final int cancel_button_image_alpha = 2131361796;
    public static final int config_tooltipAnimTime = 2131361797;
    public static final int design_snackbar_text_max_lines = 2131361798;
    public static final int design_tab_indicator_anim_duration_ms = 2131361799;
    /**
     * The number 2131361800 is skipped before this field, so the values are unique but not
     * contiguous, and no field can be derived from another by adding an offset.
     */
    public static final int hide_password_duration = 2131361801;
    public static final int m3_btn_anim_delay_ms = 2131361802;
    public static final int m3_btn_anim_duration_ms = 2131361803;
    public static final int m3_card_anim_delay_ms = 2131361804;
    public static final int m3_card_anim_duration_ms = 2131361805;
    public static final int m3_chip_anim_duration = 2131361806;
    /**
     * The suffix in a name is not the value: this field holds 2131361807, and the _1000 field
     * after it holds 2131361808, because names sort as text and place 1000 before 150.
     */
    public static final int m3_sys_motion_duration_100 = 2131361807;
    public static final int m3_sys_motion_duration_1000 = 2131361808;
    public static final int m3_sys_motion_duration_150 = 2131361809;
    public static final int m3_sys_motion_duration_200 = 2131361810;
    public static final int m3_sys_motion_duration_250 = 2131361811;
    public static final int m3_sys_motion_duration_300 = 2131361812;
    public static final int m3_sys_motion_duration_350 = 2131361813;
    public static final int m3_sys_motion_duration_400 = 2131361814;
    public static final int m3_sys_motion_duration_450 = 2131361815;
    public static final int m3_sys_motion_duration_50 = 2131361816;
    public static final int m3_sys_motion_duration_500 = 2131361817;
    public static final int m3_sys_motion_duration_550 = 2131361818;
    public static final int m3_sys_motion_duration_600 = 2131361819;
    public static final int m3_sys_motion_duration_700 = 2131361820;
    public static final int m3_sys_motion_duration_800 = 2131361821;
    public static final int m3_sys_motion_duration_900 = 2131361822;
    /**
     * The long, medium and short levels also carry only identifiers, not time lengths.
     */
    public static final int m3_sys_motion_duration_long1 = 2131361823;
    public static final int m3_sys_motion_duration_long2 = 2131361824;
    public static final int m3_sys_motion_duration_medium1 = 2131361825;
    public static final int m3_sys_motion_duration_medium2 = 2131361826;
    public static final int m3_sys_motion_duration_short1 = 2131361827;
    public static final int m3_sys_motion_duration_short2 = 2131361828;
    /**
     * Path and corner-family entries sit among the durations, and no type marks what kind each
     * field is, so callers must pick the right name.
     */
    public static final int m3_sys_motion_path = 2131361829;
    public static final int m3_sys_shape_large_corner_family = 2131361830;
    public static final int m3_sys_shape_medium_corner_family = 2131361831;
    public static final int m3_sys_shape_small_corner_family = 2131361832;
    public static final int material_motion_duration_long_1 = 2131361833;
    public static final int material_motion_duration_long_2 = 2131361834;
    public static final int material_motion_duration_medium_1 = 2131361835;
    public static final int material_motion_duration_medium_2 = 2131361836;
    public static final int material_motion_duration_short_1 = 2131361837;
    public static final int material_motion_duration_short_2 = 2131361838;
    public static final int material_motion_path = 2131361839;
    /**
     * Counts and limits are stored the same way, so this number says nothing about the limit
     * itself.
     */
    public static final int mtrl_badge_max_character_count = 2131361840;
    public static final int mtrl_btn_anim_delay_ms = 2131361841;
    public static final int mtrl_btn_anim_duration_ms = 2131361842;
    public static final int mtrl_calendar_header_orientation = 2131361843;
    public static final int mtrl_calendar_selection_text_lines = 2131361844;
    public static final int mtrl_calendar_year_selector_span = 2131361845;
    public static final int mtrl_card_anim_delay_ms = 2131361846;
    public static final int mtrl_card_anim_duration_ms = 2131361847;
    public static final int mtrl_chip_anim_duration = 2131361848;
    public static final int mtrl_tab_indicator_anim_duration_ms = 2131361849;
    /**
     * These three visibility entries are consecutive numbers, and comparing them only tells the
     * fields apart.
     */
    public static final int mtrl_view_gone = 2131361850;
    public static final int mtrl_view_invisible = 2131361851;
    public static final int mtrl_view_visible = 2131361852;
    /**
     * Two numbers, 2131361853 and 2131361854, are skipped before this field.
     */
    public static final int show_password_duration = 2131361855;
    /**
     * The last entry holds the highest value in the table, 2131361856.
     */
    public static final int status_bar_notification_info_maxnum = 2131361856;
}
