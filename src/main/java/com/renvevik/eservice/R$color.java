/*
 * Maps each color resource name to a fixed int identifier, so code can name a color by field
 * instead of writing a color literal. Each of the 569 values shares the high bits 0x7f06, and the
 * low 16 bits run from 0x0000 up to 0x0238, one step at a time down the list. The fields are
 * sorted by name in character-code order, and that order is also the numeric order. The class has
 * no methods and no mutable state: callers read the constants, and the Android resource system
 * resolves each identifier to a color at run time.
 */
package com.renvevik.eservice;

/**
 * Declared final, so it cannot be subclassed. With no declared constructor, Java supplies a public
 * no-argument one, but an instance would hold nothing because every member is static. Each field
 * is a compile-time constant, so Java copies its value into every class that reads it and allows
 * it as a switch case label. A changed number here reaches those classes only when they are
 * recompiled.
 */
public final class R$color {
    /**
     * The leading underscore puts this group first because '_' (0x5F) sorts before every lowercase
     * letter. This entry is index 0, so its low 16 bits are 0x0000. The six _xpopup fields take
     * indexes 0 to 5, and the value of any field is 0x7f060000 plus its index. The value is a
     * lookup key, not packed color channels, so it must go through a resource lookup before it is
     * drawn.
     */
    public static final int _xpopup_content_color = 0x7f060000;
    public static final int _xpopup_dark_color = 0x7f060001;
    public static final int _xpopup_list_dark_divider = 0x7f060002;
    public static final int _xpopup_list_divider = 0x7f060003;
    public static final int _xpopup_title_color = 0x7f060004;
    public static final int _xpopup_white_color = 0x7f060005;
    /**
     * The abc_ group starts at index 6 (0x0006) and runs through abc_tint_switch_track at index 29
     * (0x001d), 24 entries in all. Its members sit in one unbroken run only because they share the
     * prefix. Within the group, the dark and light variants of a name sit next to each other
     * because "dark" sorts before "light".
     */
    public static final int abc_background_cache_hint_selector_material_dark = 0x7f060006;
    public static final int abc_background_cache_hint_selector_material_light = 0x7f060007;
    public static final int abc_btn_colored_borderless_text_material = 0x7f060008;
    public static final int abc_btn_colored_text_material = 0x7f060009;
    public static final int abc_color_highlight_material = 0x7f06000a;
    public static final int abc_hint_foreground_material_dark = 0x7f06000b;
    public static final int abc_hint_foreground_material_light = 0x7f06000c;
    public static final int abc_input_method_navigation_guard = 0x7f06000d;
    public static final int abc_primary_text_disable_only_material_dark = 0x7f06000e;
    public static final int abc_primary_text_disable_only_material_light = 0x7f06000f;
    public static final int abc_primary_text_material_dark = 0x7f060010;
    public static final int abc_primary_text_material_light = 0x7f060011;
    /**
     * A name that is a prefix of another sorts first. abc_search_url_text takes index 18 (0x12),
     * ahead of its _normal, _pressed and _selected forms at 19, 20 and 21. Those three then follow
     * by their own next letters: 'n', 'p', 's'.
     */
    public static final int abc_search_url_text = 0x7f060012;
    public static final int abc_search_url_text_normal = 0x7f060013;
    public static final int abc_search_url_text_pressed = 0x7f060014;
    public static final int abc_search_url_text_selected = 0x7f060015;
    public static final int abc_secondary_text_material_dark = 0x7f060016;
    public static final int abc_secondary_text_material_light = 0x7f060017;
    public static final int abc_tint_btn_checkable = 0x7f060018;
    public static final int abc_tint_default = 0x7f060019;
    public static final int abc_tint_edittext = 0x7f06001a;
    public static final int abc_tint_seek_thumb = 0x7f06001b;
    public static final int abc_tint_spinner = 0x7f06001c;
    public static final int abc_tint_switch_track = 0x7f06001d;
    /**
     * Names without a group prefix, such as accent, fall among the grouped ones purely by
     * spelling. "accent" follows every abc_ name because 'c' comes after 'b', and it takes index
     * 30 (0x1e). accent_material_dark and accent_material_light follow it at 31 and 32 by the
     * prefix rule.
     */
    public static final int accent = 0x7f06001e;
    public static final int accent_material_dark = 0x7f06001f;
    public static final int accent_material_light = 0x7f060020;
    /**
     * aia_red takes index 33 (0x21) and aia_red_other takes 34. The shorter name wins the tie on
     * the shared prefix, which is the same rule as in the abc_search_url_text run.
     */
    public static final int aia_red = 0x7f060021;
    public static final int aia_red_other = 0x7f060022;
    /**
     * The four background_ fields run from index 35 (0x23) to 38 (0x26). "floating" sorts before
     * "material", so both floating variants come ahead of the plain material pair.
     */
    public static final int background_floating_material_dark = 0x7f060023;
    public static final int background_floating_material_light = 0x7f060024;
    public static final int background_material_dark = 0x7f060025;
    public static final int background_material_light = 0x7f060026;
    /**
     * black is index 39 (0x27). md_black_1000 is a separate field at index 191 (0xbf), with its
     * own distinct identifier. Whether the two names resolve to the same color is not settled by
     * anything here.
     */
    public static final int black = 0x7f060027;
    public static final int bottom_controls_bg = 0x7f060028;
    public static final int bottombar_active_color = 0x7f060029;
    public static final int bottombar_inactive_color = 0x7f06002a;
    /**
     * The six bright_foreground_ fields take indexes 43 (0x2b) to 48 (0x30). The _disabled and
     * _inverse variants sort ahead of the plain _material pair because 'd' and 'i' both come
     * before 'm'.
     */
    public static final int bright_foreground_disabled_material_dark = 0x7f06002b;
    public static final int bright_foreground_disabled_material_light = 0x7f06002c;
    public static final int bright_foreground_inverse_material_dark = 0x7f06002d;
    public static final int bright_foreground_inverse_material_light = 0x7f06002e;
    public static final int bright_foreground_material_dark = 0x7f06002f;
    public static final int bright_foreground_material_light = 0x7f060030;
    public static final int button_color_normal = 0x7f060031;
    public static final int button_material_dark = 0x7f060032;
    public static final int button_material_light = 0x7f060033;
    /**
     * The cardview_ fields take indexes 52 (0x34) to 55 (0x37). "shadow_end" comes before
     * "shadow_start" because the order is by letters, not by meaning.
     */
    public static final int cardview_dark_background = 0x7f060034;
    public static final int cardview_light_background = 0x7f060035;
    public static final int cardview_shadow_end_color = 0x7f060036;
    public static final int cardview_shadow_start_color = 0x7f060037;
    public static final int checkbox_themeable_attribute_color = 0x7f060038;
    /**
     * Uppercase letters (0x41 to 0x5A) sort before '_' (0x5F). So colorAccent through colorTitle
     * take indexes 57 to 61, and color_background follows at 62 (0x3e). color_setting_bg, at index
     * 65, files under 'c' and stays apart from the setting_ group near the end of the list.
     */
    public static final int colorAccent = 0x7f060039;
    public static final int colorPrimary = 0x7f06003a;
    public static final int colorPrimaryDark = 0x7f06003b;
    public static final int colorPrimaryLight = 0x7f06003c;
    public static final int colorTitle = 0x7f06003d;
    public static final int color_background = 0x7f06003e;
    public static final int color_cover_bg = 0x7f06003f;
    public static final int color_record = 0x7f060040;
    public static final int color_setting_bg = 0x7f060041;
    public static final int control_background = 0x7f060042;
    /**
     * The design_ fields span index 67 (0x43) to design_snackbar_background_color at 104 (0x68),
     * 38 entries in all. Sub-groups such as design_fab_ and design_default_ sort among them by
     * their next word.
     */
    public static final int design_bottom_navigation_shadow_color = 0x7f060043;
    public static final int design_box_stroke_color = 0x7f060044;
    /**
     * design_dark_default_* (indexes 69 to 81) comes before design_default_* (82 to 94) because
     * the 'a' of "dark" sorts before the 'e' of "default". Each dark name has a light-default twin
     * with the same suffix, and the two differ by 13 in index. For example,
     * design_dark_default_color_primary is 81 - 5 = 76, and design_default_color_primary is 89.
     */
    public static final int design_dark_default_color_background = 0x7f060045;
    public static final int design_dark_default_color_error = 0x7f060046;
    public static final int design_dark_default_color_on_background = 0x7f060047;
    public static final int design_dark_default_color_on_error = 0x7f060048;
    public static final int design_dark_default_color_on_primary = 0x7f060049;
    public static final int design_dark_default_color_on_secondary = 0x7f06004a;
    public static final int design_dark_default_color_on_surface = 0x7f06004b;
    public static final int design_dark_default_color_primary = 0x7f06004c;
    public static final int design_dark_default_color_primary_dark = 0x7f06004d;
    public static final int design_dark_default_color_primary_variant = 0x7f06004e;
    public static final int design_dark_default_color_secondary = 0x7f06004f;
    public static final int design_dark_default_color_secondary_variant = 0x7f060050;
    public static final int design_dark_default_color_surface = 0x7f060051;
    public static final int design_default_color_background = 0x7f060052;
    public static final int design_default_color_error = 0x7f060053;
    public static final int design_default_color_on_background = 0x7f060054;
    public static final int design_default_color_on_error = 0x7f060055;
    public static final int design_default_color_on_primary = 0x7f060056;
    public static final int design_default_color_on_secondary = 0x7f060057;
    public static final int design_default_color_on_surface = 0x7f060058;
    public static final int design_default_color_primary = 0x7f060059;
    public static final int design_default_color_primary_dark = 0x7f06005a;
    public static final int design_default_color_primary_variant = 0x7f06005b;
    public static final int design_default_color_secondary = 0x7f06005c;
    public static final int design_default_color_secondary_variant = 0x7f06005d;
    public static final int design_default_color_surface = 0x7f06005e;
    /**
     * design_error (index 95), error_color_material_dark (113), error_color_material_light (114)
     * and mtrl_error (481) are four distinct identifiers. A lookup has to use the exact field it
     * needs, because no field here aliases another.
     */
    public static final int design_error = 0x7f06005f;
    /**
     * The seven design_fab_ fields run from index 96 (0x60) to 102 (0x66). "shadow" sorts before
     * "stroke" at the second letter, 'h' before 't'.
     */
    public static final int design_fab_shadow_end_color = 0x7f060060;
    public static final int design_fab_shadow_mid_color = 0x7f060061;
    public static final int design_fab_shadow_start_color = 0x7f060062;
    public static final int design_fab_stroke_end_inner_color = 0x7f060063;
    public static final int design_fab_stroke_end_outer_color = 0x7f060064;
    public static final int design_fab_stroke_top_inner_color = 0x7f060065;
    public static final int design_fab_stroke_top_outer_color = 0x7f060066;
    public static final int design_icon_tint = 0x7f060067;
    public static final int design_snackbar_background_color = 0x7f060068;
    /**
     * dialogplus_black_overlay is index 105 (0x69) and dialogplus_card_shadow is 106 (0x6a).
     * Together they are the only two entries under that prefix.
     */
    public static final int dialogplus_black_overlay = 0x7f060069;
    public static final int dialogplus_card_shadow = 0x7f06006a;
    public static final int dim_foreground_disabled_material_dark = 0x7f06006b;
    public static final int dim_foreground_disabled_material_light = 0x7f06006c;
    public static final int dim_foreground_material_dark = 0x7f06006d;
    public static final int dim_foreground_material_light = 0x7f06006e;
    /**
     * divider_color is index 111 (0x6f). Several other divider fields exist under other prefixes,
     * each with its own identifier: _xpopup_list_divider at 3, material_drawer_divider at 145,
     * md_dark_dividers at 245 and md_light_dividers at 336.
     */
    public static final int divider_color = 0x7f06006f;
    public static final int drawer_name_color = 0x7f060070;
    public static final int error_color_material_dark = 0x7f060071;
    public static final int error_color_material_light = 0x7f060072;
    /**
     * focus_failed, focus_normal and focus_success take consecutive indexes 115, 116 and 117 (0x73
     * to 0x75). They are in alphabetical order, not in any order of state.
     */
    public static final int focus_failed = 0x7f060073;
    public static final int focus_normal = 0x7f060074;
    public static final int focus_success = 0x7f060075;
    public static final int foreground_material_dark = 0x7f060076;
    public static final int foreground_material_light = 0x7f060077;
    public static final int gray_color = 0x7f060078;
    public static final int highlighted_text_material_dark = 0x7f060079;
    public static final int highlighted_text_material_light = 0x7f06007a;
    public static final int ic_shortcut_background = 0x7f06007b;
    public static final int icon_tint = 0x7f06007c;
    public static final int indicator_active_color = 0x7f06007d;
    public static final int indicator_normal_color = 0x7f06007e;
    /**
     * inner_circle_color is index 127 (0x7f). Its counterpart outer_circle_color sorts far below
     * it at 521 (0x209), because 'i' and 'o' are far apart in the alphabet.
     */
    public static final int inner_circle_color = 0x7f06007f;
    /**
     * The material_ fields start here at index 128 (0x80). Sub-groups follow in letter order:
     * blue_grey, deep_teal, drawer, grey, then on_. materialize_ comes after all of them, because
     * the '_' (0x5F) in "material_" sorts before the 'i' (0x69) in "materialize".
     */
    public static final int material_blue_grey_800 = 0x7f060080;
    public static final int material_blue_grey_900 = 0x7f060081;
    public static final int material_blue_grey_950 = 0x7f060082;
    public static final int material_deep_teal_200 = 0x7f060083;
    public static final int material_deep_teal_500 = 0x7f060084;
    /**
     * The material_drawer_ fields span index 133 (0x85) to 156 (0x9c), 24 entries. The nine dark_
     * variants sit inside this run, between dark_background and divider. They are there because
     * "dark" sorts before "divider" ('a' before 'i'), not in a block of their own.
     */
    public static final int material_drawer_accent = 0x7f060085;
    public static final int material_drawer_background = 0x7f060086;
    public static final int material_drawer_dark_background = 0x7f060087;
    public static final int material_drawer_dark_divider = 0x7f060088;
    public static final int material_drawer_dark_header_selection_text = 0x7f060089;
    public static final int material_drawer_dark_hint_icon = 0x7f06008a;
    public static final int material_drawer_dark_hint_text = 0x7f06008b;
    public static final int material_drawer_dark_primary_icon = 0x7f06008c;
    public static final int material_drawer_dark_primary_text = 0x7f06008d;
    public static final int material_drawer_dark_secondary_text = 0x7f06008e;
    public static final int material_drawer_dark_selected = 0x7f06008f;
    public static final int material_drawer_dark_selected_text = 0x7f060090;
    public static final int material_drawer_divider = 0x7f060091;
    public static final int material_drawer_header_selection_text = 0x7f060092;
    public static final int material_drawer_hint_icon = 0x7f060093;
    public static final int material_drawer_hint_text = 0x7f060094;
    public static final int material_drawer_primary = 0x7f060095;
    public static final int material_drawer_primary_dark = 0x7f060096;
    public static final int material_drawer_primary_icon = 0x7f060097;
    public static final int material_drawer_primary_light = 0x7f060098;
    public static final int material_drawer_primary_text = 0x7f060099;
    public static final int material_drawer_secondary_text = 0x7f06009a;
    public static final int material_drawer_selected = 0x7f06009b;
    public static final int material_drawer_selected_text = 0x7f06009c;
    /**
     * Numeric suffixes sort as text, not as numbers. material_grey_50 therefore lands between 300
     * and 600 at index 159 (0x9f), and 100 comes first at 157 (0x9d). The run ends with 900 at 163
     * (0xa3), with 850 at 162.
     */
    public static final int material_grey_100 = 0x7f06009d;
    public static final int material_grey_300 = 0x7f06009e;
    public static final int material_grey_50 = 0x7f06009f;
    public static final int material_grey_600 = 0x7f0600a0;
    public static final int material_grey_800 = 0x7f0600a1;
    public static final int material_grey_850 = 0x7f0600a2;
    public static final int material_grey_900 = 0x7f0600a3;
    public static final int material_on_background_disabled = 0x7f0600a4;
    public static final int material_on_background_emphasis_high_type = 0x7f0600a5;
    public static final int material_on_background_emphasis_medium = 0x7f0600a6;
    public static final int material_on_primary_disabled = 0x7f0600a7;
    public static final int material_on_primary_emphasis_high_type = 0x7f0600a8;
    public static final int material_on_primary_emphasis_medium = 0x7f0600a9;
    public static final int material_on_surface_disabled = 0x7f0600aa;
    public static final int material_on_surface_emphasis_high_type = 0x7f0600ab;
    public static final int material_on_surface_emphasis_medium = 0x7f0600ac;
    /**
     * The four materialize_ fields take indexes 173 (0xad) to 176 (0xb0). materialize_primary
     * (174) has its own identifier and is not the same field as colorPrimary (58) or primary
     * (523).
     */
    public static final int materialize_accent = 0x7f0600ad;
    public static final int materialize_primary = 0x7f0600ae;
    public static final int materialize_primary_dark = 0x7f0600af;
    public static final int materialize_primary_light = 0x7f0600b0;
    /**
     * The md_ palette runs from md_amber_100 at index 177 (0xb1) to md_yellow_A700 at 453 (0x1c5),
     * 277 entries. A full hue has fourteen shades, ordered as text: 100, 200, 300, 400, 50, 500
     * through 900, then A100, A200, A400 and A700. Digits (0x30 to 0x39) sort before 'A' (0x41),
     * which puts the A-series last. For amber, 50 is index 181 (0xb5), between 400 at 180 and 500
     * at 182.
     */
    public static final int md_amber_100 = 0x7f0600b1;
    public static final int md_amber_200 = 0x7f0600b2;
    public static final int md_amber_300 = 0x7f0600b3;
    public static final int md_amber_400 = 0x7f0600b4;
    public static final int md_amber_50 = 0x7f0600b5;
    public static final int md_amber_500 = 0x7f0600b6;
    public static final int md_amber_600 = 0x7f0600b7;
    public static final int md_amber_700 = 0x7f0600b8;
    public static final int md_amber_800 = 0x7f0600b9;
    public static final int md_amber_900 = 0x7f0600ba;
    public static final int md_amber_A100 = 0x7f0600bb;
    public static final int md_amber_A200 = 0x7f0600bc;
    public static final int md_amber_A400 = 0x7f0600bd;
    public static final int md_amber_A700 = 0x7f0600be;
    /**
     * md_black_1000 stands alone between the amber and blue hues at index 191 (0xbf). It takes
     * that place because "black" sorts after "amber" and before "blue" ('a' before 'u' at the
     * third letter).
     */
    public static final int md_black_1000 = 0x7f0600bf;
    public static final int md_blue_100 = 0x7f0600c0;
    public static final int md_blue_200 = 0x7f0600c1;
    public static final int md_blue_300 = 0x7f0600c2;
    public static final int md_blue_400 = 0x7f0600c3;
    public static final int md_blue_50 = 0x7f0600c4;
    public static final int md_blue_500 = 0x7f0600c5;
    public static final int md_blue_600 = 0x7f0600c6;
    public static final int md_blue_700 = 0x7f0600c7;
    public static final int md_blue_800 = 0x7f0600c8;
    public static final int md_blue_900 = 0x7f0600c9;
    public static final int md_blue_A100 = 0x7f0600ca;
    public static final int md_blue_A200 = 0x7f0600cb;
    public static final int md_blue_A400 = 0x7f0600cc;
    public static final int md_blue_A700 = 0x7f0600cd;
    /**
     * md_blue_grey_* follows md_blue_A700 because uppercase 'A' sorts before lowercase 'g'. This
     * hue has only the ten numeric shades and no A-series, at indexes 206 (0xce) to 215 (0xd7).
     * md_brown_ has the same ten-shade shape, at 216 to 225.
     */
    public static final int md_blue_grey_100 = 0x7f0600ce;
    public static final int md_blue_grey_200 = 0x7f0600cf;
    public static final int md_blue_grey_300 = 0x7f0600d0;
    public static final int md_blue_grey_400 = 0x7f0600d1;
    public static final int md_blue_grey_50 = 0x7f0600d2;
    public static final int md_blue_grey_500 = 0x7f0600d3;
    public static final int md_blue_grey_600 = 0x7f0600d4;
    public static final int md_blue_grey_700 = 0x7f0600d5;
    public static final int md_blue_grey_800 = 0x7f0600d6;
    public static final int md_blue_grey_900 = 0x7f0600d7;
    public static final int md_brown_100 = 0x7f0600d8;
    public static final int md_brown_200 = 0x7f0600d9;
    public static final int md_brown_300 = 0x7f0600da;
    public static final int md_brown_400 = 0x7f0600db;
    public static final int md_brown_50 = 0x7f0600dc;
    public static final int md_brown_500 = 0x7f0600dd;
    public static final int md_brown_600 = 0x7f0600de;
    public static final int md_brown_700 = 0x7f0600df;
    public static final int md_brown_800 = 0x7f0600e0;
    public static final int md_brown_900 = 0x7f0600e1;
    public static final int md_cyan_100 = 0x7f0600e2;
    public static final int md_cyan_200 = 0x7f0600e3;
    public static final int md_cyan_300 = 0x7f0600e4;
    public static final int md_cyan_400 = 0x7f0600e5;
    public static final int md_cyan_50 = 0x7f0600e6;
    public static final int md_cyan_500 = 0x7f0600e7;
    public static final int md_cyan_600 = 0x7f0600e8;
    public static final int md_cyan_700 = 0x7f0600e9;
    public static final int md_cyan_800 = 0x7f0600ea;
    public static final int md_cyan_900 = 0x7f0600eb;
    public static final int md_cyan_A100 = 0x7f0600ec;
    public static final int md_cyan_A200 = 0x7f0600ed;
    public static final int md_cyan_A400 = 0x7f0600ee;
    public static final int md_cyan_A700 = 0x7f0600ef;
    /**
     * The ten md_dark_ fields take indexes 240 (0xf0) to 249 (0xf9), in one unbroken block. Their
     * light counterparts are split up, because other md_light_ hue names sort between them.
     */
    public static final int md_dark_appbar = 0x7f0600f0;
    public static final int md_dark_background = 0x7f0600f1;
    public static final int md_dark_cards = 0x7f0600f2;
    public static final int md_dark_dialogs = 0x7f0600f3;
    public static final int md_dark_disabled = 0x7f0600f4;
    public static final int md_dark_dividers = 0x7f0600f5;
    public static final int md_dark_primary_icon = 0x7f0600f6;
    public static final int md_dark_primary_text = 0x7f0600f7;
    public static final int md_dark_secondary = 0x7f0600f8;
    public static final int md_dark_statusbar = 0x7f0600f9;
    public static final int md_deep_orange_100 = 0x7f0600fa;
    public static final int md_deep_orange_200 = 0x7f0600fb;
    public static final int md_deep_orange_300 = 0x7f0600fc;
    public static final int md_deep_orange_400 = 0x7f0600fd;
    public static final int md_deep_orange_50 = 0x7f0600fe;
    public static final int md_deep_orange_500 = 0x7f0600ff;
    /**
     * md_deep_orange_500 is index 255 (0xff), and this field is 256 (0x100). The low field is 16
     * bits wide, so passing 0xff only carries into the next hex digit, and the 0x7f06 prefix stays
     * the same.
     */
    public static final int md_deep_orange_600 = 0x7f060100;
    public static final int md_deep_orange_700 = 0x7f060101;
    public static final int md_deep_orange_800 = 0x7f060102;
    public static final int md_deep_orange_900 = 0x7f060103;
    public static final int md_deep_orange_A100 = 0x7f060104;
    public static final int md_deep_orange_A200 = 0x7f060105;
    public static final int md_deep_orange_A400 = 0x7f060106;
    public static final int md_deep_orange_A700 = 0x7f060107;
    public static final int md_deep_purple_100 = 0x7f060108;
    public static final int md_deep_purple_200 = 0x7f060109;
    public static final int md_deep_purple_300 = 0x7f06010a;
    public static final int md_deep_purple_400 = 0x7f06010b;
    public static final int md_deep_purple_50 = 0x7f06010c;
    public static final int md_deep_purple_500 = 0x7f06010d;
    public static final int md_deep_purple_600 = 0x7f06010e;
    public static final int md_deep_purple_700 = 0x7f06010f;
    public static final int md_deep_purple_800 = 0x7f060110;
    public static final int md_deep_purple_900 = 0x7f060111;
    public static final int md_deep_purple_A100 = 0x7f060112;
    public static final int md_deep_purple_A200 = 0x7f060113;
    public static final int md_deep_purple_A400 = 0x7f060114;
    public static final int md_deep_purple_A700 = 0x7f060115;
    public static final int md_green_100 = 0x7f060116;
    public static final int md_green_200 = 0x7f060117;
    public static final int md_green_300 = 0x7f060118;
    public static final int md_green_400 = 0x7f060119;
    public static final int md_green_50 = 0x7f06011a;
    public static final int md_green_500 = 0x7f06011b;
    public static final int md_green_600 = 0x7f06011c;
    public static final int md_green_700 = 0x7f06011d;
    public static final int md_green_800 = 0x7f06011e;
    public static final int md_green_900 = 0x7f06011f;
    public static final int md_green_A100 = 0x7f060120;
    public static final int md_green_A200 = 0x7f060121;
    public static final int md_green_A400 = 0x7f060122;
    public static final int md_green_A700 = 0x7f060123;
    /**
     * md_grey_ has eleven shades, which is the ten numeric ones plus 850, and no A-series. They
     * run from index 292 (0x124) to 302 (0x12e), with 850 at 301 (0x12d) between 800 and 900.
     */
    public static final int md_grey_100 = 0x7f060124;
    public static final int md_grey_200 = 0x7f060125;
    public static final int md_grey_300 = 0x7f060126;
    public static final int md_grey_400 = 0x7f060127;
    public static final int md_grey_50 = 0x7f060128;
    public static final int md_grey_500 = 0x7f060129;
    public static final int md_grey_600 = 0x7f06012a;
    public static final int md_grey_700 = 0x7f06012b;
    public static final int md_grey_800 = 0x7f06012c;
    public static final int md_grey_850 = 0x7f06012d;
    public static final int md_grey_900 = 0x7f06012e;
    public static final int md_indigo_100 = 0x7f06012f;
    public static final int md_indigo_200 = 0x7f060130;
    public static final int md_indigo_300 = 0x7f060131;
    public static final int md_indigo_400 = 0x7f060132;
    public static final int md_indigo_50 = 0x7f060133;
    public static final int md_indigo_500 = 0x7f060134;
    public static final int md_indigo_600 = 0x7f060135;
    public static final int md_indigo_700 = 0x7f060136;
    public static final int md_indigo_800 = 0x7f060137;
    public static final int md_indigo_900 = 0x7f060138;
    public static final int md_indigo_A100 = 0x7f060139;
    public static final int md_indigo_A200 = 0x7f06013a;
    public static final int md_indigo_A400 = 0x7f06013b;
    public static final int md_indigo_A700 = 0x7f06013c;
    /**
     * The md_light_ names are interleaved by spelling. appbar (317) and background (318) come
     * first. The md_light_blue_ hue (319 to 332) comes next, then cards, dialogs, disabled and
     * dividers (333 to 336), then the md_light_green_ hue. The run closes with primary_icon
     * through statusbar (351 to 354, 0x15f to 0x162).
     */
    public static final int md_light_appbar = 0x7f06013d;
    public static final int md_light_background = 0x7f06013e;
    public static final int md_light_blue_100 = 0x7f06013f;
    public static final int md_light_blue_200 = 0x7f060140;
    public static final int md_light_blue_300 = 0x7f060141;
    public static final int md_light_blue_400 = 0x7f060142;
    public static final int md_light_blue_50 = 0x7f060143;
    public static final int md_light_blue_500 = 0x7f060144;
    public static final int md_light_blue_600 = 0x7f060145;
    public static final int md_light_blue_700 = 0x7f060146;
    public static final int md_light_blue_800 = 0x7f060147;
    public static final int md_light_blue_900 = 0x7f060148;
    public static final int md_light_blue_A100 = 0x7f060149;
    public static final int md_light_blue_A200 = 0x7f06014a;
    public static final int md_light_blue_A400 = 0x7f06014b;
    public static final int md_light_blue_A700 = 0x7f06014c;
    public static final int md_light_cards = 0x7f06014d;
    public static final int md_light_dialogs = 0x7f06014e;
    public static final int md_light_disabled = 0x7f06014f;
    public static final int md_light_dividers = 0x7f060150;
    public static final int md_light_green_100 = 0x7f060151;
    public static final int md_light_green_200 = 0x7f060152;
    public static final int md_light_green_300 = 0x7f060153;
    public static final int md_light_green_400 = 0x7f060154;
    public static final int md_light_green_50 = 0x7f060155;
    public static final int md_light_green_500 = 0x7f060156;
    public static final int md_light_green_600 = 0x7f060157;
    public static final int md_light_green_700 = 0x7f060158;
    public static final int md_light_green_800 = 0x7f060159;
    public static final int md_light_green_900 = 0x7f06015a;
    public static final int md_light_green_A100 = 0x7f06015b;
    public static final int md_light_green_A200 = 0x7f06015c;
    public static final int md_light_green_A400 = 0x7f06015d;
    public static final int md_light_green_A700 = 0x7f06015e;
    public static final int md_light_primary_icon = 0x7f06015f;
    public static final int md_light_primary_text = 0x7f060160;
    public static final int md_light_secondary = 0x7f060161;
    public static final int md_light_statusbar = 0x7f060162;
    public static final int md_lime_100 = 0x7f060163;
    public static final int md_lime_200 = 0x7f060164;
    public static final int md_lime_300 = 0x7f060165;
    public static final int md_lime_400 = 0x7f060166;
    public static final int md_lime_50 = 0x7f060167;
    public static final int md_lime_500 = 0x7f060168;
    public static final int md_lime_600 = 0x7f060169;
    public static final int md_lime_700 = 0x7f06016a;
    public static final int md_lime_800 = 0x7f06016b;
    public static final int md_lime_900 = 0x7f06016c;
    public static final int md_lime_A100 = 0x7f06016d;
    public static final int md_lime_A200 = 0x7f06016e;
    public static final int md_lime_A400 = 0x7f06016f;
    public static final int md_lime_A700 = 0x7f060170;
    public static final int md_orange_100 = 0x7f060171;
    public static final int md_orange_200 = 0x7f060172;
    public static final int md_orange_300 = 0x7f060173;
    public static final int md_orange_400 = 0x7f060174;
    public static final int md_orange_50 = 0x7f060175;
    public static final int md_orange_500 = 0x7f060176;
    public static final int md_orange_600 = 0x7f060177;
    public static final int md_orange_700 = 0x7f060178;
    public static final int md_orange_800 = 0x7f060179;
    public static final int md_orange_900 = 0x7f06017a;
    public static final int md_orange_A100 = 0x7f06017b;
    public static final int md_orange_A200 = 0x7f06017c;
    public static final int md_orange_A400 = 0x7f06017d;
    public static final int md_orange_A700 = 0x7f06017e;
    public static final int md_pink_100 = 0x7f06017f;
    public static final int md_pink_200 = 0x7f060180;
    public static final int md_pink_300 = 0x7f060181;
    public static final int md_pink_400 = 0x7f060182;
    public static final int md_pink_50 = 0x7f060183;
    public static final int md_pink_500 = 0x7f060184;
    public static final int md_pink_600 = 0x7f060185;
    public static final int md_pink_700 = 0x7f060186;
    public static final int md_pink_800 = 0x7f060187;
    public static final int md_pink_900 = 0x7f060188;
    public static final int md_pink_A100 = 0x7f060189;
    public static final int md_pink_A200 = 0x7f06018a;
    public static final int md_pink_A400 = 0x7f06018b;
    public static final int md_pink_A700 = 0x7f06018c;
    public static final int md_purple_100 = 0x7f06018d;
    public static final int md_purple_200 = 0x7f06018e;
    public static final int md_purple_300 = 0x7f06018f;
    public static final int md_purple_400 = 0x7f060190;
    public static final int md_purple_50 = 0x7f060191;
    public static final int md_purple_500 = 0x7f060192;
    public static final int md_purple_600 = 0x7f060193;
    public static final int md_purple_700 = 0x7f060194;
    public static final int md_purple_800 = 0x7f060195;
    public static final int md_purple_900 = 0x7f060196;
    public static final int md_purple_A100 = 0x7f060197;
    public static final int md_purple_A200 = 0x7f060198;
    public static final int md_purple_A400 = 0x7f060199;
    public static final int md_purple_A700 = 0x7f06019a;
    public static final int md_red_100 = 0x7f06019b;
    public static final int md_red_200 = 0x7f06019c;
    public static final int md_red_300 = 0x7f06019d;
    public static final int md_red_400 = 0x7f06019e;
    public static final int md_red_50 = 0x7f06019f;
    public static final int md_red_500 = 0x7f0601a0;
    public static final int md_red_600 = 0x7f0601a1;
    public static final int md_red_700 = 0x7f0601a2;
    public static final int md_red_800 = 0x7f0601a3;
    public static final int md_red_900 = 0x7f0601a4;
    public static final int md_red_A100 = 0x7f0601a5;
    public static final int md_red_A200 = 0x7f0601a6;
    public static final int md_red_A400 = 0x7f0601a7;
    public static final int md_red_A700 = 0x7f0601a8;
    public static final int md_teal_100 = 0x7f0601a9;
    public static final int md_teal_200 = 0x7f0601aa;
    public static final int md_teal_300 = 0x7f0601ab;
    public static final int md_teal_400 = 0x7f0601ac;
    public static final int md_teal_50 = 0x7f0601ad;
    public static final int md_teal_500 = 0x7f0601ae;
    public static final int md_teal_600 = 0x7f0601af;
    public static final int md_teal_700 = 0x7f0601b0;
    public static final int md_teal_800 = 0x7f0601b1;
    public static final int md_teal_900 = 0x7f0601b2;
    public static final int md_teal_A100 = 0x7f0601b3;
    public static final int md_teal_A200 = 0x7f0601b4;
    public static final int md_teal_A400 = 0x7f0601b5;
    public static final int md_teal_A700 = 0x7f0601b6;
    /**
     * md_white_1000 is index 439 (0x1b7). It is a different field and identifier from white, which
     * is the last entry at 568.
     */
    public static final int md_white_1000 = 0x7f0601b7;
    public static final int md_yellow_100 = 0x7f0601b8;
    public static final int md_yellow_200 = 0x7f0601b9;
    public static final int md_yellow_300 = 0x7f0601ba;
    public static final int md_yellow_400 = 0x7f0601bb;
    public static final int md_yellow_50 = 0x7f0601bc;
    public static final int md_yellow_500 = 0x7f0601bd;
    public static final int md_yellow_600 = 0x7f0601be;
    public static final int md_yellow_700 = 0x7f0601bf;
    public static final int md_yellow_800 = 0x7f0601c0;
    public static final int md_yellow_900 = 0x7f0601c1;
    public static final int md_yellow_A100 = 0x7f0601c2;
    public static final int md_yellow_A200 = 0x7f0601c3;
    public static final int md_yellow_A400 = 0x7f0601c4;
    public static final int md_yellow_A700 = 0x7f0601c5;
    /**
     * The three menu_ fields take indexes 454 (0x1c6) to 456. They sort before mtrl_ because 'e'
     * comes before 't'.
     */
    public static final int menu_background = 0x7f0601c6;
    public static final int menu_highlight_color = 0x7f0601c7;
    public static final int menu_text_color = 0x7f0601c8;
    /**
     * The mtrl_ fields span index 457 (0x1c9) to 508 (0x1fc), 52 entries. Sub-groups such as btn,
     * calendar, chip, extended_fab, navigation, tabs and textinput sort by their next word.
     * mtrl_error (481) is one of them and has no link to design_error.
     */
    public static final int mtrl_bottom_nav_colored_item_tint = 0x7f0601c9;
    public static final int mtrl_bottom_nav_colored_ripple_color = 0x7f0601ca;
    public static final int mtrl_bottom_nav_item_tint = 0x7f0601cb;
    public static final int mtrl_bottom_nav_ripple_color = 0x7f0601cc;
    public static final int mtrl_btn_bg_color_selector = 0x7f0601cd;
    public static final int mtrl_btn_ripple_color = 0x7f0601ce;
    public static final int mtrl_btn_stroke_color_selector = 0x7f0601cf;
    public static final int mtrl_btn_text_btn_bg_color_selector = 0x7f0601d0;
    public static final int mtrl_btn_text_btn_ripple_color = 0x7f0601d1;
    public static final int mtrl_btn_text_color_disabled = 0x7f0601d2;
    public static final int mtrl_btn_text_color_selector = 0x7f0601d3;
    public static final int mtrl_btn_transparent_bg_color = 0x7f0601d4;
    public static final int mtrl_calendar_item_stroke_color = 0x7f0601d5;
    public static final int mtrl_calendar_selected_range = 0x7f0601d6;
    public static final int mtrl_card_view_foreground = 0x7f0601d7;
    public static final int mtrl_card_view_ripple = 0x7f0601d8;
    public static final int mtrl_chip_background_color = 0x7f0601d9;
    public static final int mtrl_chip_close_icon_tint = 0x7f0601da;
    public static final int mtrl_chip_ripple_color = 0x7f0601db;
    public static final int mtrl_chip_surface_color = 0x7f0601dc;
    public static final int mtrl_chip_text_color = 0x7f0601dd;
    public static final int mtrl_choice_chip_background_color = 0x7f0601de;
    public static final int mtrl_choice_chip_ripple_color = 0x7f0601df;
    public static final int mtrl_choice_chip_text_color = 0x7f0601e0;
    public static final int mtrl_error = 0x7f0601e1;
    public static final int mtrl_extended_fab_bg_color_selector = 0x7f0601e2;
    public static final int mtrl_extended_fab_ripple_color = 0x7f0601e3;
    public static final int mtrl_extended_fab_text_color_selector = 0x7f0601e4;
    public static final int mtrl_fab_ripple_color = 0x7f0601e5;
    public static final int mtrl_filled_background_color = 0x7f0601e6;
    public static final int mtrl_filled_icon_tint = 0x7f0601e7;
    public static final int mtrl_filled_stroke_color = 0x7f0601e8;
    public static final int mtrl_indicator_text_color = 0x7f0601e9;
    public static final int mtrl_navigation_item_background_color = 0x7f0601ea;
    public static final int mtrl_navigation_item_icon_tint = 0x7f0601eb;
    public static final int mtrl_navigation_item_text_color = 0x7f0601ec;
    public static final int mtrl_on_primary_text_btn_text_color_selector = 0x7f0601ed;
    public static final int mtrl_outlined_icon_tint = 0x7f0601ee;
    public static final int mtrl_outlined_stroke_color = 0x7f0601ef;
    public static final int mtrl_popupmenu_overlay_color = 0x7f0601f0;
    public static final int mtrl_scrim_color = 0x7f0601f1;
    public static final int mtrl_tabs_colored_ripple_color = 0x7f0601f2;
    public static final int mtrl_tabs_icon_color_selector = 0x7f0601f3;
    public static final int mtrl_tabs_icon_color_selector_colored = 0x7f0601f4;
    public static final int mtrl_tabs_legacy_text_color_selector = 0x7f0601f5;
    public static final int mtrl_tabs_ripple_color = 0x7f0601f6;
    public static final int mtrl_text_btn_text_color_selector = 0x7f0601f7;
    public static final int mtrl_textinput_default_box_stroke_color = 0x7f0601f8;
    public static final int mtrl_textinput_disabled_color = 0x7f0601f9;
    public static final int mtrl_textinput_filled_box_default_background_color = 0x7f0601fa;
    public static final int mtrl_textinput_focused_box_stroke_color = 0x7f0601fb;
    public static final int mtrl_textinput_hovered_box_stroke_color = 0x7f0601fc;
    /**
     * The three net_error_ fields take indexes 509 (0x1fd) to 511 (0x1ff), ordered bg, message,
     * title.
     */
    public static final int net_error_bg_color = 0x7f0601fd;
    public static final int net_error_message_color = 0x7f0601fe;
    public static final int net_error_title_color = 0x7f0601ff;
    /**
     * notification_action_color_filter is index 512 (0x200). It opens a three-entry run that ends
     * at 514.
     */
    public static final int notification_action_color_filter = 0x7f060200;
    public static final int notification_icon_bg_color = 0x7f060201;
    public static final int notification_material_background_media_default_color = 0x7f060202;
    /**
     * The six ocr_ fields take indexes 515 (0x203) to 520 (0x208). Within the run, "black" and
     * "gray" come before "orange" and "white" by their first letters.
     */
    public static final int ocr_background_gray = 0x7f060203;
    public static final int ocr_black_text = 0x7f060204;
    public static final int ocr_gray_line = 0x7f060205;
    public static final int ocr_gray_text = 0x7f060206;
    public static final int ocr_orange = 0x7f060207;
    public static final int ocr_white = 0x7f060208;
    public static final int outer_circle_color = 0x7f060209;
    public static final int pop_window_bg = 0x7f06020a;
    /**
     * primary is index 523 (0x20b). Other primary identifiers are separate fields: colorPrimary at
     * 58, design_default_color_primary at 89, material_drawer_primary at 149 and
     * materialize_primary at 174. Code that swaps one for another picks up whatever color that
     * name resolves to.
     */
    public static final int primary = 0x7f06020b;
    public static final int primary_dark = 0x7f06020c;
    public static final int primary_dark_material_dark = 0x7f06020d;
    public static final int primary_dark_material_light = 0x7f06020e;
    public static final int primary_light = 0x7f06020f;
    public static final int primary_material_dark = 0x7f060210;
    public static final int primary_material_light = 0x7f060211;
    /**
     * The four primary_text_ fields take indexes 530 (0x212) to 533. "default" sorts before
     * "disabled" at the second letter, 'e' before 'i'.
     */
    public static final int primary_text_default_material_dark = 0x7f060212;
    public static final int primary_text_default_material_light = 0x7f060213;
    public static final int primary_text_disabled_material_dark = 0x7f060214;
    public static final int primary_text_disabled_material_light = 0x7f060215;
    /**
     * ripple_material_dark and ripple_material_light are 534 (0x216) and 535. The secondary_text_
     * fields that follow run from 536 to 539.
     */
    public static final int ripple_material_dark = 0x7f060216;
    public static final int ripple_material_light = 0x7f060217;
    public static final int secondary_text_default_material_dark = 0x7f060218;
    public static final int secondary_text_default_material_light = 0x7f060219;
    public static final int secondary_text_disabled_material_dark = 0x7f06021a;
    public static final int secondary_text_disabled_material_light = 0x7f06021b;
    /**
     * The seven setting_ fields take indexes 540 (0x21c) to 546 (0x222). color_setting_bg, at 65,
     * is outside this run because it sorts under 'c'.
     */
    public static final int setting_catalog_bg = 0x7f06021c;
    public static final int setting_icon_bg_color = 0x7f06021d;
    public static final int setting_normal_color = 0x7f06021e;
    public static final int setting_pressed_color = 0x7f06021f;
    public static final int setting_summary_color = 0x7f060220;
    public static final int setting_title_color = 0x7f060221;
    public static final int setting_title_disable_color = 0x7f060222;
    /**
     * The six switch_thumb_ fields take indexes 547 (0x223) to 552. The _disabled pair comes
     * before the plain _material pair, which comes before _normal.
     */
    public static final int switch_thumb_disabled_material_dark = 0x7f060223;
    public static final int switch_thumb_disabled_material_light = 0x7f060224;
    public static final int switch_thumb_material_dark = 0x7f060225;
    public static final int switch_thumb_material_light = 0x7f060226;
    public static final int switch_thumb_normal_material_dark = 0x7f060227;
    public static final int switch_thumb_normal_material_light = 0x7f060228;
    /**
     * test_mtrl_calendar_day is index 553 (0x229), far from mtrl_calendar_item_stroke_color (469)
     * and mtrl_calendar_selected_range (470). Placement depends only on the first characters of
     * the whole name.
     */
    public static final int test_mtrl_calendar_day = 0x7f060229;
    public static final int test_mtrl_calendar_day_selected = 0x7f06022a;
    public static final int text_color_blue = 0x7f06022b;
    public static final int timer_text_color = 0x7f06022c;
    /**
     * The tooltip_ pair takes indexes 557 (0x22d) and 558. "tooltip" sorts after "timer" ('o'
     * after 'i') and before "toyger" ('o' before 'y' at the third letter).
     */
    public static final int tooltip_background_dark = 0x7f06022d;
    public static final int tooltip_background_light = 0x7f06022e;
    /**
     * The nine toyger_ fields take indexes 559 (0x22f) to 567 (0x237). The circle_ entries come
     * before the two message_box_ entries because 'c' comes before 'm'.
     */
    public static final int toyger_circle_background = 0x7f06022f;
    public static final int toyger_circle_gradient_color_end = 0x7f060230;
    public static final int toyger_circle_gradient_color_start = 0x7f060231;
    public static final int toyger_circle_pattern_border = 0x7f060232;
    public static final int toyger_circle_progress_background = 0x7f060233;
    public static final int toyger_circle_progress_foreground = 0x7f060234;
    public static final int toyger_circle_top_tip = 0x7f060235;
    public static final int toyger_message_box_color_black = 0x7f060236;
    public static final int toyger_message_box_color_blue = 0x7f060237;
    /**
     * white is the last field and has the highest value, 0x7f060238. That gives a low part of
     * 0x238 = 568, so indexes 0 through 568 give 569 identifiers with no gaps and no duplicates.
     */
    public static final int white = 0x7f060238;
}
