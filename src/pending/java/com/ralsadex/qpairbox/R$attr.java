/*
 * Defines one int constant per attribute name, so Java code can name an attribute with a fixed
 * identifier wherever the Android resource system expects an attribute ID. Every value has 0x7f03
 * in its upper 16 bits, and the lower 16 bits act as the entry index that separates one attribute
 * from the next. The values run from 0x7f030000 at the lowest to 0x7f0307aa at the highest. The
 * class holds no state and has no methods; callers only read its static fields. Each field is a
 * compile-time constant, so its number is copied into every class that reads it, and changing a
 * value here means recompiling those readers.
 */
package com.ralsadex.qpairbox;

/**
 * Attribute 定义
 *
 */
public final class R$attr {
    /**
     * The private constructor prevents instances, and the class is final, so the constants can
     * only be reached as R$attr.Name. A type that holds only numbers never needs an object.
     */
    private R$attr() { }
    /**
     * Btn_Offset_Size has entry index 0: 0x7f030000 minus the shared 0x7f030000 base leaves 0. The
     * number identifies the attribute and is not itself an offset or a size, so it must never be
     * used as a pixel value.
     */
    public static final int Btn_Offset_Size = 0x7f030000;
    public static final int Btn_Width = 0x7f030001;
    /**
     * Clock_Bg through End_Degree run from 0x7f030002 to 0x7f030006 in steps of one, in the same
     * order as the declarations, which puts End_Degree at index 6.
     */
    public static final int Clock_Bg = 0x7f030002;
    /**
     * Degree_Cycle is an attribute ID at index 3, not a count of degrees or cycles; the setting it
     * names is stored elsewhere and is looked up through this number.
     */
    public static final int Degree_Cycle = 0x7f030003;
    public static final int End_Btn_Bg = 0x7f030004;
    public static final int End_Btn_Color = 0x7f030005;
    public static final int End_Degree = 0x7f030006;
    /**
     * After End_Degree at index 6, the next value is RMCoreMenuDrawable at index 0x0c (12), so the
     * numbers are not contiguous. Code must never derive one attribute's ID by adding an offset to
     * another's.
     */
    public static final int RMCoreMenuDrawable = 0x7f03000c;
    public static final int RMCoreMenuNormalBackgroundColor = 0x7f03000d;
    public static final int RMCoreMenuRoundRadius = 0x7f03000e;
    public static final int RMCoreMenuSelectedBackgroundColor = 0x7f03000f;
    public static final int RMCoreMenuStrokeColor = 0x7f030010;
    public static final int RMCoreMenuStrokeSize = 0x7f030011;
    public static final int RMCoreSelectDrawable = 0x7f030012;
    /**
     * RMHasCoreMenu (0x13) and RMIsDrawLineToCenter (0x14) sit between the seven RMCoreMenu values
     * (0x0c to 0x12) and the eight RMRoundMenu values (0x15 to 0x1c). The whole RM run holds 17
     * consecutive values: 0x1c minus 0x0c plus one.
     */
    public static final int RMHasCoreMenu = 0x7f030013;
    public static final int RMIsDrawLineToCenter = 0x7f030014;
    public static final int RMRoundMenuDeviationDegree = 0x7f030015;
    public static final int RMRoundMenuDistance = 0x7f030016;
    public static final int RMRoundMenuDrawable = 0x7f030017;
    public static final int RMRoundMenuNormalBackgroundColor = 0x7f030018;
    /**
     * RMRoundMenuNumber is the identifier 0x7f030019, not a menu count. Any count has to be read
     * through this ID and is not the ID itself.
     */
    public static final int RMRoundMenuNumber = 0x7f030019;
    public static final int RMRoundMenuSelectedBackgroundColor = 0x7f03001a;
    public static final int RMRoundMenuStrokeColor = 0x7f03001b;
    public static final int RMRoundMenuStrokeSize = 0x7f03001c;
    /**
     * Ring_Default_Color at 0x1d follows straight on from RMRoundMenuStrokeSize at 0x1c, so the
     * run that began at 0x0c stays unbroken through this line and up to Start_Degree.
     */
    public static final int Ring_Default_Color = 0x7f03001d;
    /**
     * SharedValue (0x1e) and SharedValueId (0x1f) are two separate attributes one apart. Both are
     * plain ints, so passing one where the other is expected reads a different attribute, and the
     * compiler raises no error.
     */
    public static final int SharedValue = 0x7f03001e;
    public static final int SharedValueId = 0x7f03001f;
    /**
     * Start_Btn_Bg, Start_Btn_Color and Start_Degree (0x20 to 0x22) match End_Btn_Bg,
     * End_Btn_Color and End_Degree (0x04 to 0x06) by name. Each Start value is the End value plus
     * 0x1c (28); for example, 0x22 minus 0x06 is 0x1c. No code should compute one from the other.
     */
    public static final int Start_Btn_Bg = 0x7f030020;
    public static final int Start_Btn_Color = 0x7f030021;
    public static final int Start_Degree = 0x7f030022;
    /**
     * action at 0x23 carries on the same run as the upper-case names above, and all of those have
     * smaller values. Every upper-case name is declared before the first lower-case one.
     */
    public static final int action = 0x7f030023;
    /**
     * The actionBar entries hold eleven consecutive values, from actionBarDivider at 0x24 to
     * actionBarWidgetTheme at 0x2e, one per line in declaration order.
     */
    public static final int actionBarDivider = 0x7f030024;
    public static final int actionBarItemBackground = 0x7f030025;
    public static final int actionBarPopupTheme = 0x7f030026;
    public static final int actionBarSize = 0x7f030027;
    public static final int actionBarSplitStyle = 0x7f030028;
    public static final int actionBarStyle = 0x7f030029;
    public static final int actionBarTabBarStyle = 0x7f03002a;
    public static final int actionBarTabStyle = 0x7f03002b;
    public static final int actionBarTabTextStyle = 0x7f03002c;
    public static final int actionBarTheme = 0x7f03002d;
    public static final int actionBarWidgetTheme = 0x7f03002e;
    public static final int actionButtonStyle = 0x7f03002f;
    public static final int actionDropDownStyle = 0x7f030030;
    public static final int actionLayout = 0x7f030031;
    public static final int actionMenuTextAppearance = 0x7f030032;
    public static final int actionMenuTextColor = 0x7f030033;
    /**
     * The actionMode entries run from 0x34 to 0x40, thirteen values. The Copy, Cut, Find, Paste,
     * SelectAll, Share and WebSearch drawables are separate IDs; they are not one ID with a
     * variant.
     */
    public static final int actionModeBackground = 0x7f030034;
    public static final int actionModeCloseButtonStyle = 0x7f030035;
    public static final int actionModeCloseDrawable = 0x7f030036;
    public static final int actionModeCopyDrawable = 0x7f030037;
    public static final int actionModeCutDrawable = 0x7f030038;
    public static final int actionModeFindDrawable = 0x7f030039;
    public static final int actionModePasteDrawable = 0x7f03003a;
    public static final int actionModePopupWindowStyle = 0x7f03003b;
    public static final int actionModeSelectAllDrawable = 0x7f03003c;
    public static final int actionModeShareDrawable = 0x7f03003d;
    public static final int actionModeSplitBackground = 0x7f03003e;
    public static final int actionModeStyle = 0x7f03003f;
    public static final int actionModeWebSearchDrawable = 0x7f030040;
    /**
     * actionOverflowButtonStyle (0x41) and actionOverflowMenuStyle (0x42) are adjacent but
     * separate, so a style read through one never comes from the other's ID.
     */
    public static final int actionOverflowButtonStyle = 0x7f030041;
    public static final int actionOverflowMenuStyle = 0x7f030042;
    public static final int actionProviderClass = 0x7f030043;
    public static final int actionTextColorAlpha = 0x7f030044;
    public static final int actionViewClass = 0x7f030045;
    /**
     * action_name (0x46) and action (0x23) share a stem but are separate attributes 0x23 (35)
     * apart: 0x46 minus 0x23 is 0x23.
     */
    public static final int action_name = 0x7f030046;
    /**
     * activityAction, activityChooserViewStyle and activityName occupy 0x47 to 0x49.
     * activityAction and activityName are different IDs two apart, and secondaryActivityAction
     * sits far away at 0x55b.
     */
    public static final int activityAction = 0x7f030047;
    public static final int activityChooserViewStyle = 0x7f030048;
    public static final int activityName = 0x7f030049;
    /**
     * The actualImage trio (Resource, ScaleType, Uri) uses 0x4a to 0x4c, which puts the scale-type
     * ID exactly one above the resource ID.
     */
    public static final int actualImageResource = 0x7f03004a;
    public static final int actualImageScaleType = 0x7f03004b;
    public static final int actualImageUri = 0x7f03004c;
    /**
     * ad_marker_color (0x4d) and played_ad_marker_color (0x4c0) share most of their name but are
     * 0x473 apart, so they cannot stand in for each other.
     */
    public static final int ad_marker_color = 0x7f03004d;
    public static final int ad_marker_width = 0x7f03004e;
    public static final int adjustHeightOffset = 0x7f03004f;
    /**
     * The six album_ values run from 0x50 to 0x55, with album_thumbnail_placeholder last at 0x55.
     */
    public static final int album_dropdown_count_color = 0x7f030050;
    public static final int album_dropdown_title_color = 0x7f030051;
    public static final int album_element_color = 0x7f030052;
    public static final int album_emptyView = 0x7f030053;
    public static final int album_emptyView_textColor = 0x7f030054;
    public static final int album_thumbnail_placeholder = 0x7f030055;
    /**
     * The four alertDialog values run from 0x56 to 0x59. materialAlertDialogTheme at 0x3f9 is a
     * separate attribute from alertDialogTheme at 0x59.
     */
    public static final int alertDialogButtonGroupStyle = 0x7f030056;
    public static final int alertDialogCenterButtons = 0x7f030057;
    public static final int alertDialogStyle = 0x7f030058;
    public static final int alertDialogTheme = 0x7f030059;
    public static final int align = 0x7f03005a;
    public static final int alignContent = 0x7f03005b;
    public static final int alignItems = 0x7f03005c;
    public static final int allowStacking = 0x7f03005d;
    /**
     * alpha holds the ID 0x7f03005e, not an opacity; treating the field itself as an alpha level
     * would produce a meaningless number.
     */
    public static final int alpha = 0x7f03005e;
    public static final int alphabeticModifiers = 0x7f03005f;
    public static final int altSrc = 0x7f030060;
    public static final int alwaysExpand = 0x7f030061;
    public static final int angle = 0x7f030062;
    public static final int animInterval = 0x7f030063;
    public static final int animateCircleAngleTo = 0x7f030064;
    public static final int animateRelativeTo = 0x7f030065;
    /**
     * animationDuration (0x66) and animation_duration (0x68) are two attributes two apart, with
     * animationMode at 0x67 between them. Code must choose the spelling that matches the attribute
     * it means to read.
     */
    public static final int animationDuration = 0x7f030066;
    public static final int animationMode = 0x7f030067;
    public static final int animation_duration = 0x7f030068;
    public static final int animation_enabled = 0x7f030069;
    public static final int appBarLayoutStyle = 0x7f03006a;
    public static final int applyMotionScene = 0x7f03006b;
    /**
     * arcMode at 0x6d follows applyMotionScene at 0x6b, so the sequence is not contiguous at this
     * point.
     */
    public static final int arcMode = 0x7f03006d;
    public static final int argType = 0x7f03006e;
    public static final int arrowHeadLength = 0x7f03006f;
    public static final int arrowHeight = 0x7f030070;
    public static final int arrowLocation = 0x7f030071;
    public static final int arrowPosition = 0x7f030072;
    public static final int arrowShaftLength = 0x7f030073;
    public static final int arrowWidth = 0x7f030074;
    /**
     * aspect_radio at 0x77 follows arrowWidth at 0x74, a step of three. imageAspectRatio (0x2fa)
     * and viewAspectRatio (0x765) are further, separate IDs.
     */
    public static final int aspect_radio = 0x7f030077;
    public static final int assetName = 0x7f030078;
    public static final int attributeName = 0x7f030079;
    public static final int autoAdjustHeightAtBottomView = 0x7f03007a;
    public static final int autoCompleteMode = 0x7f03007b;
    public static final int autoCompleteTextViewStyle = 0x7f03007c;
    public static final int autoSizeMaxTextSize = 0x7f03007d;
    public static final int autoSizeMinTextSize = 0x7f03007e;
    public static final int autoSizePresetSizes = 0x7f03007f;
    public static final int autoSizeStepGranularity = 0x7f030080;
    public static final int autoSizeTextType = 0x7f030081;
    public static final int autoTransition = 0x7f030082;
    public static final int auto_show = 0x7f030083;
    /**
     * backgroud_color, backgroud_second_color and backgroud_strokeWidth (0x84 to 0x86) are
     * separate from background (0x87) and backgroundColor (0x88). Each spelling is its own
     * attribute with its own ID.
     */
    public static final int backgroud_color = 0x7f030084;
    public static final int backgroud_second_color = 0x7f030085;
    public static final int backgroud_strokeWidth = 0x7f030086;
    public static final int background = 0x7f030087;
    public static final int backgroundColor = 0x7f030088;
    public static final int backgroundImage = 0x7f030089;
    /**
     * The four backgroundInset values run from 0x8a to 0x8d in suffix order Bottom, End, Start,
     * Top, so the numeric order does not follow screen position.
     */
    public static final int backgroundInsetBottom = 0x7f03008a;
    public static final int backgroundInsetEnd = 0x7f03008b;
    public static final int backgroundInsetStart = 0x7f03008c;
    public static final int backgroundInsetTop = 0x7f03008d;
    public static final int backgroundOverlayColorAlpha = 0x7f03008e;
    public static final int backgroundSplit = 0x7f03008f;
    public static final int backgroundStacked = 0x7f030090;
    /**
     * backgroundTint (0x91) and backgroundTintMode (0x92) are a pair one apart; the same
     * tint-and-mode pattern appears for buttonTint at 0xea and 0xeb.
     */
    public static final int backgroundTint = 0x7f030091;
    public static final int backgroundTintMode = 0x7f030092;
    public static final int badgeGravity = 0x7f030093;
    public static final int badgeStyle = 0x7f030094;
    public static final int badgeTextColor = 0x7f030095;
    /**
     * The banner_ group takes eighteen consecutive values, from banner_auto_loop at 0x96 to
     * banner_radius at 0xa7: 0xa7 minus 0x96 plus one is 18.
     */
    public static final int banner_auto_loop = 0x7f030096;
    public static final int banner_indicator_gravity = 0x7f030097;
    public static final int banner_indicator_height = 0x7f030098;
    public static final int banner_indicator_margin = 0x7f030099;
    public static final int banner_indicator_marginBottom = 0x7f03009a;
    public static final int banner_indicator_marginLeft = 0x7f03009b;
    public static final int banner_indicator_marginRight = 0x7f03009c;
    public static final int banner_indicator_marginTop = 0x7f03009d;
    public static final int banner_indicator_normal_color = 0x7f03009e;
    public static final int banner_indicator_normal_width = 0x7f03009f;
    public static final int banner_indicator_radius = 0x7f0300a0;
    public static final int banner_indicator_selected_color = 0x7f0300a1;
    public static final int banner_indicator_selected_width = 0x7f0300a2;
    public static final int banner_indicator_space = 0x7f0300a3;
    /**
     * banner_infinite_loop (0xa4) and banner_auto_loop (0x96) are separate flags 0x0e apart;
     * carousel_infinite at 0xfb is a third, unrelated ID.
     */
    public static final int banner_infinite_loop = 0x7f0300a4;
    public static final int banner_loop_time = 0x7f0300a5;
    public static final int banner_orientation = 0x7f0300a6;
    /**
     * banner_radius (0xa7) is separate from radius (0x4fc) and from every other radius attribute,
     * so a radius set under one name is not read through another's ID.
     */
    public static final int banner_radius = 0x7f0300a7;
    public static final int barLength = 0x7f0300a8;
    public static final int bar_gravity = 0x7f0300a9;
    public static final int bar_height = 0x7f0300aa;
    /**
     * barrierAllowsGoneWidgets, barrierDirection and barrierMargin occupy 0xab to 0xad,
     * immediately before the behavior_ block.
     */
    public static final int barrierAllowsGoneWidgets = 0x7f0300ab;
    public static final int barrierDirection = 0x7f0300ac;
    public static final int barrierMargin = 0x7f0300ad;
    /**
     * The eleven behavior_ values run from 0xae to 0xb8 in alphabetical order, which separates
     * behavior_hideable (0xb4) from behavior_skipCollapsed (0xb8).
     */
    public static final int behavior_autoHide = 0x7f0300ae;
    public static final int behavior_autoShrink = 0x7f0300af;
    public static final int behavior_draggable = 0x7f0300b0;
    public static final int behavior_expandedOffset = 0x7f0300b1;
    public static final int behavior_fitToContents = 0x7f0300b2;
    public static final int behavior_halfExpandedRatio = 0x7f0300b3;
    public static final int behavior_hideable = 0x7f0300b4;
    public static final int behavior_overlapTop = 0x7f0300b5;
    public static final int behavior_peekHeight = 0x7f0300b6;
    public static final int behavior_saveFlags = 0x7f0300b7;
    public static final int behavior_skipCollapsed = 0x7f0300b8;
    /**
     * After blendSrc at 0xb9, the next value is blurOverlayColor at 0xbf, a jump of six, so the
     * numbers are not contiguous here.
     */
    public static final int blendSrc = 0x7f0300b9;
    public static final int blurOverlayColor = 0x7f0300bf;
    public static final int blurRadius = 0x7f0300c0;
    /**
     * borderRound (0xc1) and borderRoundPercent (0xc2) are separate attributes; roundPercent
     * (0x527) and borderWidth (0xc3) are different IDs again.
     */
    public static final int borderRound = 0x7f0300c1;
    public static final int borderRoundPercent = 0x7f0300c2;
    public static final int borderWidth = 0x7f0300c3;
    public static final int borderlessButtonStyle = 0x7f0300c4;
    public static final int bottomAppBarStyle = 0x7f0300c5;
    public static final int bottomNavigationStyle = 0x7f0300c6;
    public static final int bottomSheetDialogTheme = 0x7f0300c7;
    public static final int bottomSheetStyle = 0x7f0300c8;
    /**
     * The bottomText values are Text, Color, Size and Style (0xc9 to 0xcc). The topText set at
     * 0x705 to 0x709 adds FontFamily, so the two sets have different sizes and cannot be matched
     * by offset.
     */
    public static final int bottomText = 0x7f0300c9;
    public static final int bottomTextColor = 0x7f0300ca;
    public static final int bottomTextSize = 0x7f0300cb;
    public static final int bottomTextStyle = 0x7f0300cc;
    /**
     * bottomToolbar_apply_textColor (0xcd) and preview_bottomToolbar_apply_textColor (0x4d7) are
     * separate attributes, even though one name contains the other.
     */
    public static final int bottomToolbar_apply_textColor = 0x7f0300cd;
    public static final int bottomToolbar_bg = 0x7f0300ce;
    public static final int bottomToolbar_preview_textColor = 0x7f0300cf;
    /**
     * The eleven box values run from 0xd0 to 0xda. The four corner radii are ordered BottomEnd,
     * BottomStart, TopEnd, TopStart (0xd3 to 0xd6).
     */
    public static final int boxBackgroundColor = 0x7f0300d0;
    public static final int boxBackgroundMode = 0x7f0300d1;
    public static final int boxCollapsedPaddingTop = 0x7f0300d2;
    public static final int boxCornerRadiusBottomEnd = 0x7f0300d3;
    public static final int boxCornerRadiusBottomStart = 0x7f0300d4;
    public static final int boxCornerRadiusTopEnd = 0x7f0300d5;
    public static final int boxCornerRadiusTopStart = 0x7f0300d6;
    public static final int boxStrokeColor = 0x7f0300d7;
    public static final int boxStrokeErrorColor = 0x7f0300d8;
    public static final int boxStrokeWidth = 0x7f0300d9;
    public static final int boxStrokeWidthFocused = 0x7f0300da;
    /**
     * brightness at 0xdb is one of several image-adjustment IDs, next to contrast (0x1c1),
     * saturation (0x53b) and warmth (0x776); none of them holds an actual level.
     */
    public static final int brightness = 0x7f0300db;
    public static final int bubbleColor = 0x7f0300dc;
    /**
     * buffered_color (0xdd), played_color (0x4c1) and unplayed_color (0x73e) are three separate
     * IDs scattered through the range.
     */
    public static final int buffered_color = 0x7f0300dd;
    /**
     * The five buttonBar styles occupy 0xde to 0xe2, with the generic buttonBarStyle last because
     * of alphabetical order.
     */
    public static final int buttonBarButtonStyle = 0x7f0300de;
    public static final int buttonBarNegativeButtonStyle = 0x7f0300df;
    public static final int buttonBarNeutralButtonStyle = 0x7f0300e0;
    public static final int buttonBarPositiveButtonStyle = 0x7f0300e1;
    public static final int buttonBarStyle = 0x7f0300e2;
    public static final int buttonCompat = 0x7f0300e3;
    public static final int buttonGravity = 0x7f0300e4;
    public static final int buttonIconDimen = 0x7f0300e5;
    public static final int buttonPanelSideLayout = 0x7f0300e6;
    public static final int buttonSize = 0x7f0300e7;
    public static final int buttonStyle = 0x7f0300e8;
    public static final int buttonStyleSmall = 0x7f0300e9;
    public static final int buttonTint = 0x7f0300ea;
    public static final int buttonTintMode = 0x7f0300eb;
    /**
     * captureMode (0xee) is declared before capture_textColor (0xed), so declaration order and
     * numeric order disagree here. Nothing should assume that a later field has a larger value.
     */
    public static final int captureMode = 0x7f0300ee;
    public static final int capture_textColor = 0x7f0300ed;
    /**
     * The eight card values run from 0xef to 0xf6. cardUseCompatPadding (0xf5) is separate from
     * useCompatPadding (0x741).
     */
    public static final int cardBackgroundColor = 0x7f0300ef;
    public static final int cardCornerRadius = 0x7f0300f0;
    public static final int cardElevation = 0x7f0300f1;
    public static final int cardForegroundColor = 0x7f0300f2;
    public static final int cardMaxElevation = 0x7f0300f3;
    public static final int cardPreventCornerOverlap = 0x7f0300f4;
    public static final int cardUseCompatPadding = 0x7f0300f5;
    public static final int cardViewStyle = 0x7f0300f6;
    /**
     * The ten carousel_ values run from 0xf7 to 0x100. At carousel_touchUp_velocityThreshold, the
     * low byte wraps from 0xff to 0x00 and carries into entry index 0x100 (256). The entry field
     * is 16 bits wide, so this carry is an ordinary step.
     */
    public static final int carousel_backwardTransition = 0x7f0300f7;
    public static final int carousel_emptyViewsBehavior = 0x7f0300f8;
    public static final int carousel_firstView = 0x7f0300f9;
    public static final int carousel_forwardTransition = 0x7f0300fa;
    public static final int carousel_infinite = 0x7f0300fb;
    public static final int carousel_nextState = 0x7f0300fc;
    public static final int carousel_previousState = 0x7f0300fd;
    public static final int carousel_touchUpMode = 0x7f0300fe;
    public static final int carousel_touchUp_dampeningFactor = 0x7f0300ff;
    public static final int carousel_touchUp_velocityThreshold = 0x7f030100;
    /**
     * The cart_card_ group holds 31 consecutive values, from 0x101 to 0x11f: 0x11f minus 0x101
     * plus one is 31.
     */
    public static final int cart_card_angle = 0x7f030101;
    public static final int cart_card_bindTextView = 0x7f030102;
    public static final int cart_card_centerColor = 0x7f030103;
    public static final int cart_card_cornerRadius = 0x7f030104;
    public static final int cart_card_cornerRadius_leftBottom = 0x7f030105;
    public static final int cart_card_cornerRadius_leftTop = 0x7f030106;
    public static final int cart_card_cornerRadius_rightBottom = 0x7f030107;
    public static final int cart_card_cornerRadius_rightTop = 0x7f030108;
    public static final int cart_card_endColor = 0x7f030109;
    public static final int cart_card_layoutBackground = 0x7f03010a;
    /**
     * cart_card_layoutBackground_clickFalse (0x10b) and cart_card_layoutBackground_true (0x10c)
     * are separate attributes, one for each state. The same holds for cart_card_strokeColor
     * (0x119) and cart_card_strokeColor_true (0x11a).
     */
    public static final int cart_card_layoutBackground_clickFalse = 0x7f03010b;
    public static final int cart_card_layoutBackground_true = 0x7f03010c;
    public static final int cart_card_shadowColor = 0x7f03010d;
    public static final int cart_card_shadowHidden = 0x7f03010e;
    public static final int cart_card_shadowHiddenBottom = 0x7f03010f;
    public static final int cart_card_shadowHiddenLeft = 0x7f030110;
    public static final int cart_card_shadowHiddenRight = 0x7f030111;
    public static final int cart_card_shadowHiddenTop = 0x7f030112;
    public static final int cart_card_shadowLimit = 0x7f030113;
    public static final int cart_card_shadowOffsetX = 0x7f030114;
    public static final int cart_card_shadowOffsetY = 0x7f030115;
    public static final int cart_card_shadowSymmetry = 0x7f030116;
    public static final int cart_card_shapeMode = 0x7f030117;
    public static final int cart_card_startColor = 0x7f030118;
    public static final int cart_card_strokeColor = 0x7f030119;
    public static final int cart_card_strokeColor_true = 0x7f03011a;
    public static final int cart_card_strokeWith = 0x7f03011b;
    public static final int cart_card_text = 0x7f03011c;
    public static final int cart_card_textColor = 0x7f03011d;
    public static final int cart_card_textColor_true = 0x7f03011e;
    public static final int cart_card_text_true = 0x7f03011f;
    /**
     * chainUseRtl (0x120) and guidelineUseRtl (0x2bb) share a suffix but not a range, so they
     * cannot be reached from each other.
     */
    public static final int chainUseRtl = 0x7f030120;
    public static final int characterDelay = 0x7f030121;
    public static final int checkboxStyle = 0x7f030122;
    public static final int checkedButton = 0x7f030123;
    public static final int checkedChip = 0x7f030124;
    public static final int checkedIcon = 0x7f030125;
    public static final int checkedIconEnabled = 0x7f030126;
    public static final int checkedIconTint = 0x7f030127;
    public static final int checkedIconVisible = 0x7f030128;
    public static final int checkedTextViewStyle = 0x7f030129;
    /**
     * The twenty chip values run from 0x12a to 0x13d. chipMinTouchTargetSize (0x134) is separate
     * from minTouchTargetSize (0x421).
     */
    public static final int chipBackgroundColor = 0x7f03012a;
    public static final int chipCornerRadius = 0x7f03012b;
    public static final int chipEndPadding = 0x7f03012c;
    public static final int chipGroupStyle = 0x7f03012d;
    public static final int chipIcon = 0x7f03012e;
    public static final int chipIconEnabled = 0x7f03012f;
    public static final int chipIconSize = 0x7f030130;
    public static final int chipIconTint = 0x7f030131;
    public static final int chipIconVisible = 0x7f030132;
    public static final int chipMinHeight = 0x7f030133;
    public static final int chipMinTouchTargetSize = 0x7f030134;
    public static final int chipSpacing = 0x7f030135;
    public static final int chipSpacingHorizontal = 0x7f030136;
    public static final int chipSpacingVertical = 0x7f030137;
    public static final int chipStandaloneStyle = 0x7f030138;
    public static final int chipStartPadding = 0x7f030139;
    public static final int chipStrokeColor = 0x7f03013a;
    public static final int chipStrokeWidth = 0x7f03013b;
    public static final int chipStyle = 0x7f03013c;
    public static final int chipSurfaceColor = 0x7f03013d;
    /**
     * circleCrop (0x13e) and circleRadius (0x140) are two apart, so the run is not contiguous
     * between them.
     */
    public static final int circleCrop = 0x7f03013e;
    public static final int circleRadius = 0x7f030140;
    /**
     * The five circularflow_ values occupy 0x141 to 0x145 and run straight on into circulatory at
     * 0x146.
     */
    public static final int circularflow_angles = 0x7f030141;
    public static final int circularflow_defaultAngle = 0x7f030142;
    public static final int circularflow_defaultRadius = 0x7f030143;
    public static final int circularflow_radiusInDP = 0x7f030144;
    public static final int circularflow_viewCenter = 0x7f030145;
    public static final int circulatory = 0x7f030146;
    /**
     * The civ names take twelve values from 0x147 to 0x152: eight camel-case names first, then
     * four civ_ names, and the numbers rise in that same order.
     */
    public static final int civClipCircle = 0x7f030147;
    public static final int civClipPadding = 0x7f030148;
    public static final int civClipRoundCorner = 0x7f030149;
    public static final int civHeight = 0x7f03014a;
    public static final int civMaskColor = 0x7f03014b;
    public static final int civTipText = 0x7f03014c;
    public static final int civTipTextSize = 0x7f03014d;
    public static final int civWidth = 0x7f03014e;
    public static final int civ_border_color = 0x7f03014f;
    public static final int civ_border_overlay = 0x7f030150;
    public static final int civ_border_width = 0x7f030151;
    public static final int civ_circle_background_color = 0x7f030152;
    public static final int clearTop = 0x7f030153;
    public static final int clearsTag = 0x7f030154;
    public static final int clickAction = 0x7f030155;
    public static final int clickable = 0x7f030156;
    public static final int clip_background = 0x7f030157;
    /**
     * The seven closeIcon values run from 0x158 to 0x15e, ending with closeIconVisible.
     * closeItemLayout follows at 0x15f.
     */
    public static final int closeIcon = 0x7f030158;
    public static final int closeIconEnabled = 0x7f030159;
    public static final int closeIconEndPadding = 0x7f03015a;
    public static final int closeIconSize = 0x7f03015b;
    public static final int closeIconStartPadding = 0x7f03015c;
    public static final int closeIconTint = 0x7f03015d;
    public static final int closeIconVisible = 0x7f03015e;
    public static final int closeItemLayout = 0x7f03015f;
    public static final int codes = 0x7f030160;
    public static final int collapseContentDescription = 0x7f030161;
    public static final int collapseIcon = 0x7f030162;
    public static final int collapsedTitleGravity = 0x7f030163;
    public static final int collapsedTitleTextAppearance = 0x7f030164;
    /**
     * color at 0x165 starts 23 consecutive color values that end with colorSwitchThumbNormal at
     * 0x17b: 0x17b minus 0x165 plus one is 23.
     */
    public static final int color = 0x7f030165;
    public static final int colorAccent = 0x7f030166;
    public static final int colorBackgroundFloating = 0x7f030167;
    public static final int colorButtonNormal = 0x7f030168;
    public static final int colorControlActivated = 0x7f030169;
    public static final int colorControlHighlight = 0x7f03016a;
    public static final int colorControlNormal = 0x7f03016b;
    public static final int colorError = 0x7f03016c;
    public static final int colorOnBackground = 0x7f03016d;
    public static final int colorOnError = 0x7f03016e;
    public static final int colorOnPrimary = 0x7f03016f;
    public static final int colorOnPrimarySurface = 0x7f030170;
    public static final int colorOnSecondary = 0x7f030171;
    public static final int colorOnSurface = 0x7f030172;
    public static final int colorPrimary = 0x7f030173;
    public static final int colorPrimaryDark = 0x7f030174;
    public static final int colorPrimarySurface = 0x7f030175;
    public static final int colorPrimaryVariant = 0x7f030176;
    public static final int colorScheme = 0x7f030177;
    public static final int colorSecondary = 0x7f030178;
    public static final int colorSecondaryVariant = 0x7f030179;
    public static final int colorSurface = 0x7f03017a;
    public static final int colorSwitchThumbNormal = 0x7f03017b;
    /**
     * The comm_ group holds 34 values, from 0x17c to 0x19d. comm_tabGravity0 (0x18c) and
     * comm_tabMode0 (0x193) are separate from tabGravity (0x66a) and tabMode (0x676).
     */
    public static final int comm_itemContent = 0x7f03017c;
    public static final int comm_itemContentColor = 0x7f03017d;
    public static final int comm_leftSrc = 0x7f03017e;
    public static final int comm_left_itemContentColor = 0x7f03017f;
    public static final int comm_load_failure_color = 0x7f030180;
    public static final int comm_load_success_color = 0x7f030181;
    public static final int comm_progress_color = 0x7f030182;
    public static final int comm_progress_radius = 0x7f030183;
    public static final int comm_progress_width = 0x7f030184;
    public static final int comm_rightSrc = 0x7f030185;
    public static final int comm_showLine = 0x7f030186;
    public static final int comm_showRedPoint = 0x7f030187;
    public static final int comm_show_black_right_icon = 0x7f030188;
    public static final int comm_smallTitle = 0x7f030189;
    public static final int comm_tabBackground = 0x7f03018a;
    public static final int comm_tabContentStart = 0x7f03018b;
    public static final int comm_tabGravity0 = 0x7f03018c;
    public static final int comm_tabIndicatorColor = 0x7f03018d;
    public static final int comm_tabIndicatorHeight = 0x7f03018e;
    public static final int comm_tabIndicatorOffset = 0x7f03018f;
    public static final int comm_tabIndicatorWidth = 0x7f030190;
    public static final int comm_tabMaxWidth = 0x7f030191;
    public static final int comm_tabMinWidth = 0x7f030192;
    public static final int comm_tabMode0 = 0x7f030193;
    public static final int comm_tabPadding = 0x7f030194;
    public static final int comm_tabPaddingBottom = 0x7f030195;
    public static final int comm_tabPaddingEnd = 0x7f030196;
    public static final int comm_tabPaddingStart = 0x7f030197;
    public static final int comm_tabPaddingTop = 0x7f030198;
    public static final int comm_tabSelectedTextColor = 0x7f030199;
    public static final int comm_tabSelectedTextSize = 0x7f03019a;
    public static final int comm_tabTextAppearance = 0x7f03019b;
    public static final int comm_tabTextColor = 0x7f03019c;
    public static final int comm_title = 0x7f03019d;
    public static final int commitIcon = 0x7f03019e;
    /**
     * The twelve config_ values run from 0x19f to 0x1aa. config_title (0x1aa) and comm_title
     * (0x19d) are 13 apart, not the same attribute.
     */
    public static final int config_cornerRadius = 0x7f03019f;
    public static final int config_dx = 0x7f0301a0;
    public static final int config_dy = 0x7f0301a1;
    public static final int config_itemContent = 0x7f0301a2;
    public static final int config_leftSrc = 0x7f0301a3;
    public static final int config_rightSrc = 0x7f0301a4;
    public static final int config_shadowColor = 0x7f0301a5;
    public static final int config_shadowRadius = 0x7f0301a6;
    public static final int config_showLine = 0x7f0301a7;
    public static final int config_showRedPoint = 0x7f0301a8;
    public static final int config_smallTitle = 0x7f0301a9;
    public static final int config_title = 0x7f0301aa;
    /**
     * constraintRotate through constraints occupy 0x1ab to 0x1b1. constraint_referenced_ids
     * (0x1af) and constraint_referenced_tags (0x1b0) are separate lookups.
     */
    public static final int constraintRotate = 0x7f0301ab;
    public static final int constraintSet = 0x7f0301ac;
    public static final int constraintSetEnd = 0x7f0301ad;
    public static final int constraintSetStart = 0x7f0301ae;
    public static final int constraint_referenced_ids = 0x7f0301af;
    public static final int constraint_referenced_tags = 0x7f0301b0;
    public static final int constraints = 0x7f0301b1;
    /**
     * content and the content values run from 0x1b2 to 0x1c0. The four contentPadding sides (0x1bb
     * to 0x1be) follow contentPadding at 0x1ba.
     */
    public static final int content = 0x7f0301b2;
    public static final int contentDescription = 0x7f0301b3;
    public static final int contentInsetEnd = 0x7f0301b4;
    public static final int contentInsetEndWithActions = 0x7f0301b5;
    public static final int contentInsetLeft = 0x7f0301b6;
    public static final int contentInsetRight = 0x7f0301b7;
    public static final int contentInsetStart = 0x7f0301b8;
    public static final int contentInsetStartWithNavigation = 0x7f0301b9;
    public static final int contentPadding = 0x7f0301ba;
    public static final int contentPaddingBottom = 0x7f0301bb;
    public static final int contentPaddingLeft = 0x7f0301bc;
    public static final int contentPaddingRight = 0x7f0301bd;
    public static final int contentPaddingTop = 0x7f0301be;
    public static final int contentScrim = 0x7f0301bf;
    public static final int contentViewId = 0x7f0301c0;
    public static final int contrast = 0x7f0301c1;
    public static final int controlBackground = 0x7f0301c2;
    public static final int controller_layout_id = 0x7f0301c3;
    public static final int coordinatorLayoutStyle = 0x7f0301c4;
    /**
     * cornerFamily (0x1c5) and its four corner variants (0x1c6 to 0x1c9) are mirrored by
     * cornerSize at 0x1cb to 0x1cf. Each corner's size ID is its family ID plus 6; for example,
     * 0x1c8 plus 6 gives 0x1ce for TopLeft. Code should name the field rather than rely on that
     * offset.
     */
    public static final int cornerFamily = 0x7f0301c5;
    public static final int cornerFamilyBottomLeft = 0x7f0301c6;
    public static final int cornerFamilyBottomRight = 0x7f0301c7;
    public static final int cornerFamilyTopLeft = 0x7f0301c8;
    public static final int cornerFamilyTopRight = 0x7f0301c9;
    /**
     * cornerRadius (0x1ca) sits between the two corner blocks and is separate from
     * roundedCornerRadius (0x536) and from cart_card_cornerRadius (0x104).
     */
    public static final int cornerRadius = 0x7f0301ca;
    public static final int cornerSize = 0x7f0301cb;
    public static final int cornerSizeBottomLeft = 0x7f0301cc;
    public static final int cornerSizeBottomRight = 0x7f0301cd;
    public static final int cornerSizeTopLeft = 0x7f0301ce;
    public static final int cornerSizeTopRight = 0x7f0301cf;
    /**
     * The six counter values run from 0x1d0 to 0x1d5, with counterMaxLength at 0x1d1.
     */
    public static final int counterEnabled = 0x7f0301d0;
    public static final int counterMaxLength = 0x7f0301d1;
    public static final int counterOverflowTextAppearance = 0x7f0301d2;
    public static final int counterOverflowTextColor = 0x7f0301d3;
    public static final int counterTextAppearance = 0x7f0301d4;
    public static final int counterTextColor = 0x7f0301d5;
    /**
     * The sixteen cpb_ values run from 0x1d6 to 0x1e5. The background progress bar set (0x1d6 to
     * 0x1da) and the foreground set (0x1df to 0x1e3) differ by 9 per matching entry.
     */
    public static final int cpb_background_progressbar_color = 0x7f0301d6;
    public static final int cpb_background_progressbar_color_direction = 0x7f0301d7;
    public static final int cpb_background_progressbar_color_end = 0x7f0301d8;
    public static final int cpb_background_progressbar_color_start = 0x7f0301d9;
    public static final int cpb_background_progressbar_width = 0x7f0301da;
    public static final int cpb_indeterminate_mode = 0x7f0301db;
    public static final int cpb_progress = 0x7f0301dc;
    public static final int cpb_progress_direction = 0x7f0301dd;
    public static final int cpb_progress_max = 0x7f0301de;
    public static final int cpb_progressbar_color = 0x7f0301df;
    public static final int cpb_progressbar_color_direction = 0x7f0301e0;
    public static final int cpb_progressbar_color_end = 0x7f0301e1;
    public static final int cpb_progressbar_color_start = 0x7f0301e2;
    public static final int cpb_progressbar_width = 0x7f0301e3;
    public static final int cpb_round_border = 0x7f0301e4;
    public static final int cpb_start_angle = 0x7f0301e5;
    /**
     * crossfade (0x1e6) and currentState (0x1e8) are two apart, so the sequence is not contiguous
     * here.
     */
    public static final int crossfade = 0x7f0301e6;
    public static final int currentState = 0x7f0301e8;
    public static final int cursor_color = 0x7f0301e9;
    public static final int cursor_handle_color = 0x7f0301ea;
    public static final int curveFit = 0x7f0301eb;
    /**
     * cusShadowColor, cusShadowRadius and cusShadowSize (0x1ec to 0x1ee) are separate from
     * sl_shadow_color through sl_shadow_size (0x5ad to 0x5b0) and from config_shadowColor (0x1a5).
     */
    public static final int cusShadowColor = 0x7f0301ec;
    public static final int cusShadowRadius = 0x7f0301ed;
    public static final int cusShadowSize = 0x7f0301ee;
    /**
     * The eleven custom values run from 0x1ef to 0x1f9 and are followed by the custom_ names at
     * 0x1fa to 0x1fd. custom_orientation is separate from orientation (0x47a).
     */
    public static final int customBoolean = 0x7f0301ef;
    public static final int customColorDrawableValue = 0x7f0301f0;
    public static final int customColorValue = 0x7f0301f1;
    public static final int customDimension = 0x7f0301f2;
    public static final int customFloatValue = 0x7f0301f3;
    public static final int customIntegerValue = 0x7f0301f4;
    public static final int customNavigationLayout = 0x7f0301f5;
    public static final int customPixelDimension = 0x7f0301f6;
    public static final int customReference = 0x7f0301f7;
    public static final int customSpaceBottom = 0x7f0301f8;
    public static final int customStringValue = 0x7f0301f9;
    public static final int custom_button_icon = 0x7f0301fa;
    public static final int custom_button_text = 0x7f0301fb;
    public static final int custom_button_textColor = 0x7f0301fc;
    public static final int custom_orientation = 0x7f0301fd;
    public static final int dampingDirection = 0x7f0301fe;
    public static final int dampingFactor = 0x7f0301ff;
    /**
     * dashColor, dashGap and dashWidth (0x200 to 0x202) are separate from strokeDashGap (0x639)
     * and strokeDashWidth (0x63a).
     */
    public static final int dashColor = 0x7f030200;
    public static final int dashGap = 0x7f030201;
    public static final int dashWidth = 0x7f030202;
    public static final int data = 0x7f030203;
    public static final int dataPattern = 0x7f030204;
    /**
     * The four day styles run from 0x205 to 0x208. The year styles at 0x7a4 to 0x7a6 are only
     * three, so the two sets do not match one for one.
     */
    public static final int dayInvalidStyle = 0x7f030205;
    public static final int daySelectedStyle = 0x7f030206;
    public static final int dayStyle = 0x7f030207;
    public static final int dayTodayStyle = 0x7f030208;
    /**
     * defaultDuration (0x20b), defaultNavHost (0x20d), defaultQueryHint (0x20e), defaultState
     * (0x20f) and default_artwork (0x211) are not contiguous, so the default group cannot be
     * walked as a range.
     */
    public static final int defaultDuration = 0x7f03020b;
    public static final int defaultNavHost = 0x7f03020d;
    public static final int defaultQueryHint = 0x7f03020e;
    public static final int defaultState = 0x7f03020f;
    public static final int default_artwork = 0x7f030211;
    public static final int deltaPolarAngle = 0x7f030215;
    public static final int deltaPolarRadius = 0x7f030216;
    public static final int deriveConstraintsFrom = 0x7f030217;
    public static final int destination = 0x7f030219;
    public static final int dialogCornerRadius = 0x7f03021a;
    public static final int dialogPreferredPadding = 0x7f03021b;
    public static final int dialogTheme = 0x7f03021c;
    public static final int disableChildHorizontalScroll = 0x7f03021e;
    public static final int displayOptions = 0x7f03021f;
    /**
     * divider and its variants use 0x220 to 0x227 but skip from dividerPadding at 0x225 to
     * dividerVertical at 0x227. dividerDrawableHorizontal (0x222) is separate from
     * dividerHorizontal (0x224).
     */
    public static final int divider = 0x7f030220;
    public static final int dividerDrawable = 0x7f030221;
    public static final int dividerDrawableHorizontal = 0x7f030222;
    public static final int dividerDrawableVertical = 0x7f030223;
    public static final int dividerHorizontal = 0x7f030224;
    public static final int dividerPadding = 0x7f030225;
    public static final int dividerVertical = 0x7f030227;
    public static final int downsampleFactor = 0x7f03022a;
    public static final int dragDirection = 0x7f03022b;
    public static final int dragScale = 0x7f03022c;
    public static final int dragThreshold = 0x7f03022d;
    public static final int drawBackgroundOutsideProgress = 0x7f03022e;
    public static final int drawPath = 0x7f03022f;
    /**
     * The drawable values run from 0x230 to 0x238 in alphabetical order, so drawableSize (0x234)
     * and drawableTint (0x236) sit between the compat directions.
     */
    public static final int drawableBottomCompat = 0x7f030230;
    public static final int drawableEndCompat = 0x7f030231;
    public static final int drawableLeftCompat = 0x7f030232;
    public static final int drawableRightCompat = 0x7f030233;
    public static final int drawableSize = 0x7f030234;
    public static final int drawableStartCompat = 0x7f030235;
    public static final int drawableTint = 0x7f030236;
    public static final int drawableTintMode = 0x7f030237;
    public static final int drawableTopCompat = 0x7f030238;
    public static final int drawerArrowStyle = 0x7f030239;
    public static final int drawerLayoutStyle = 0x7f03023a;
    public static final int dropDownListViewStyle = 0x7f03023b;
    public static final int dropdownListPreferredItemHeight = 0x7f03023c;
    /**
     * The four dsrv_ values occupy 0x23d to 0x240, and duration follows at 0x241.
     */
    public static final int dsrv_autoScrollEnabled = 0x7f03023d;
    public static final int dsrv_autoScrollHotspotHeight = 0x7f03023e;
    public static final int dsrv_autoScrollHotspot_offsetBottom = 0x7f03023f;
    public static final int dsrv_autoScrollHotspot_offsetTop = 0x7f030240;
    /**
     * duration (0x241) and duration_max (0x242) are adjacent. animationDuration, defaultDuration,
     * fadeDuration and shimmer_duration are each their own IDs elsewhere.
     */
    public static final int duration = 0x7f030241;
    public static final int duration_max = 0x7f030242;
    /**
     * After duration_max at 0x242, the next value is editTextBackground at 0x247, a jump of five.
     */
    public static final int editTextBackground = 0x7f030247;
    public static final int editTextColor = 0x7f030248;
    public static final int editTextStyle = 0x7f030249;
    public static final int edit_title = 0x7f03024a;
    public static final int elevation = 0x7f03024b;
    public static final int elevationOverlayColor = 0x7f03024c;
    public static final int elevationOverlayEnabled = 0x7f03024d;
    public static final int enableAlpha = 0x7f03024e;
    public static final int enableBrightness = 0x7f03024f;
    /**
     * endColor (0x250) is separate from startColor (0x623) and textEndColor (0x6b0). The six
     * endIcon values (0x251 to 0x256) include endIconMode, while the startIcon set at 0x625 to
     * 0x629 has five, so the two sets do not line up.
     */
    public static final int endColor = 0x7f030250;
    public static final int endIconCheckable = 0x7f030251;
    public static final int endIconContentDescription = 0x7f030252;
    public static final int endIconDrawable = 0x7f030253;
    public static final int endIconMode = 0x7f030254;
    public static final int endIconTint = 0x7f030255;
    public static final int endIconTintMode = 0x7f030256;
    /**
     * endMonth (0x257) and endYear (0x259) are two apart, while startMonth (0x62a) and startYear
     * (0x62b) are adjacent, so no fixed offset links a start field to its end field.
     */
    public static final int endMonth = 0x7f030257;
    public static final int endYear = 0x7f030259;
    public static final int enforceMaterialTheme = 0x7f03025a;
    public static final int enforceTextAppearance = 0x7f03025b;
    public static final int ensureMinTouchTargetSize = 0x7f03025c;
    /**
     * enterAnim (0x25d) and exitAnim (0x265) are separate from popEnterAnim (0x4c5) and
     * popExitAnim (0x4c6).
     */
    public static final int enterAnim = 0x7f03025d;
    /**
     * The seven error values run from 0x25e to 0x264, one ID for each aspect of the error display.
     */
    public static final int errorContentDescription = 0x7f03025e;
    public static final int errorEnabled = 0x7f03025f;
    public static final int errorIconDrawable = 0x7f030260;
    public static final int errorIconTint = 0x7f030261;
    public static final int errorIconTintMode = 0x7f030262;
    public static final int errorTextAppearance = 0x7f030263;
    public static final int errorTextColor = 0x7f030264;
    public static final int exitAnim = 0x7f030265;
    public static final int expandActivityOverflowButtonDrawable = 0x7f030266;
    public static final int expanded = 0x7f030267;
    /**
     * The seven expandedTitle values run from 0x268 to 0x26e. collapsedTitleGravity (0x163) and
     * collapsedTitleTextAppearance (0x164) are far away.
     */
    public static final int expandedTitleGravity = 0x7f030268;
    public static final int expandedTitleMargin = 0x7f030269;
    public static final int expandedTitleMarginBottom = 0x7f03026a;
    public static final int expandedTitleMarginEnd = 0x7f03026b;
    public static final int expandedTitleMarginStart = 0x7f03026c;
    public static final int expandedTitleMarginTop = 0x7f03026d;
    public static final int expandedTitleTextAppearance = 0x7f03026e;
    public static final int extendMotionSpec = 0x7f03026f;
    public static final int extendedFloatingActionButtonStyle = 0x7f030270;
    /**
     * The seven fab values run from 0x271 to 0x277 and are separate from floatingActionButtonStyle
     * (0x28a).
     */
    public static final int fabAlignmentMode = 0x7f030271;
    public static final int fabAnimationMode = 0x7f030272;
    public static final int fabCradleMargin = 0x7f030273;
    public static final int fabCradleRoundedCornerRadius = 0x7f030274;
    public static final int fabCradleVerticalOffset = 0x7f030275;
    public static final int fabCustomSize = 0x7f030276;
    public static final int fabSize = 0x7f030277;
    public static final int fadeDuration = 0x7f030278;
    /**
     * failureImage (0x279) has its ScaleType one above it (0x27a). The same +1 pairing holds for
     * retryImage (0x510, 0x511), placeholderImage (0x4ba, 0x4bb) and progressBarImage (0x4e0,
     * 0x4e1).
     */
    public static final int failureImage = 0x7f030279;
    public static final int failureImageScaleType = 0x7f03027a;
    /**
     * The five fastScroll values run from 0x27b to 0x27f, one enable flag followed by two
     * drawables for each direction.
     */
    public static final int fastScrollEnabled = 0x7f03027b;
    public static final int fastScrollHorizontalThumbDrawable = 0x7f03027c;
    public static final int fastScrollHorizontalTrackDrawable = 0x7f03027d;
    public static final int fastScrollVerticalThumbDrawable = 0x7f03027e;
    public static final int fastScrollVerticalTrackDrawable = 0x7f03027f;
    public static final int fastforward_increment = 0x7f030280;
    public static final int finishPrimaryWithSecondary = 0x7f030281;
    public static final int finishSecondaryWithPrimary = 0x7f030282;
    /**
     * firstBaselineToTopHeight (0x285) and lastBaselineToBottomHeight (0x34d) are separate,
     * non-adjacent IDs.
     */
    public static final int firstBaselineToTopHeight = 0x7f030285;
    public static final int flash = 0x7f030287;
    /**
     * flexDirection (0x288) and flexWrap (0x289) are separate from the layout_flex values at 0x38b
     * to 0x38d.
     */
    public static final int flexDirection = 0x7f030288;
    public static final int flexWrap = 0x7f030289;
    public static final int floatingActionButtonStyle = 0x7f03028a;
    /**
     * The nineteen flow_ values run from 0x28b to 0x29d: 0x29d minus 0x28b plus one is 19.
     */
    public static final int flow_firstHorizontalBias = 0x7f03028b;
    public static final int flow_firstHorizontalStyle = 0x7f03028c;
    public static final int flow_firstVerticalBias = 0x7f03028d;
    public static final int flow_firstVerticalStyle = 0x7f03028e;
    public static final int flow_horizontalAlign = 0x7f03028f;
    public static final int flow_horizontalBias = 0x7f030290;
    public static final int flow_horizontalGap = 0x7f030291;
    public static final int flow_horizontalStyle = 0x7f030292;
    public static final int flow_lastHorizontalBias = 0x7f030293;
    public static final int flow_lastHorizontalStyle = 0x7f030294;
    public static final int flow_lastVerticalBias = 0x7f030295;
    public static final int flow_lastVerticalStyle = 0x7f030296;
    public static final int flow_maxElementsWrap = 0x7f030297;
    public static final int flow_padding = 0x7f030298;
    public static final int flow_verticalAlign = 0x7f030299;
    public static final int flow_verticalBias = 0x7f03029a;
    public static final int flow_verticalGap = 0x7f03029b;
    public static final int flow_verticalStyle = 0x7f03029c;
    public static final int flow_wrapMode = 0x7f03029d;
    /**
     * font at 0x29e heads thirteen font values that end with fontWeightValue at 0x2aa. fontWeight
     * (0x2a9) and fontWeightValue are separate IDs.
     */
    public static final int font = 0x7f03029e;
    public static final int fontFamily = 0x7f03029f;
    public static final int fontProviderAuthority = 0x7f0302a0;
    public static final int fontProviderCerts = 0x7f0302a1;
    public static final int fontProviderFetchStrategy = 0x7f0302a2;
    public static final int fontProviderFetchTimeout = 0x7f0302a3;
    public static final int fontProviderPackage = 0x7f0302a4;
    public static final int fontProviderQuery = 0x7f0302a5;
    public static final int fontProviderSystemFontFamily = 0x7f0302a6;
    public static final int fontStyle = 0x7f0302a7;
    public static final int fontVariationSettings = 0x7f0302a8;
    public static final int fontWeight = 0x7f0302a9;
    public static final int fontWeightValue = 0x7f0302aa;
    public static final int foregroundInsidePadding = 0x7f0302ab;
    public static final int framePosition = 0x7f0302ac;
    public static final int gapBetweenBars = 0x7f0302ad;
    /**
     * The eight gcf_ values occupy 0x2ae to 0x2b5 and are followed by gestureInsetBottomIgnored at
     * 0x2b6.
     */
    public static final int gcf_leftText = 0x7f0302ae;
    public static final int gcf_leftTextBackground = 0x7f0302af;
    public static final int gcf_loadingDrawableSize = 0x7f0302b0;
    public static final int gcf_outerPadding = 0x7f0302b1;
    public static final int gcf_rightText = 0x7f0302b2;
    public static final int gcf_rightTextBackground = 0x7f0302b3;
    public static final int gcf_successImageSrc = 0x7f0302b4;
    public static final int gcf_textSize = 0x7f0302b5;
    public static final int gestureInsetBottomIgnored = 0x7f0302b6;
    public static final int goIcon = 0x7f0302b7;
    public static final int graph = 0x7f0302b8;
    public static final int gravity = 0x7f0302b9;
    public static final int group_name = 0x7f0302ba;
    public static final int guidelineUseRtl = 0x7f0302bb;
    /**
     * After guidelineUseRtl at 0x2bb, the next value is haloColor at 0x2c4, a jump of nine.
     */
    public static final int haloColor = 0x7f0302c4;
    public static final int haloRadius = 0x7f0302c5;
    public static final int headerLayout = 0x7f0302c6;
    /**
     * header_paddingBottom, header_paddingTop and header_theme occupy 0x2c7 to 0x2c9, after
     * headerLayout at 0x2c6.
     */
    public static final int header_paddingBottom = 0x7f0302c7;
    public static final int header_paddingTop = 0x7f0302c8;
    public static final int header_theme = 0x7f0302c9;
    public static final int height = 0x7f0302ca;
    public static final int helperText = 0x7f0302cb;
    public static final int helperTextEnabled = 0x7f0302cc;
    public static final int helperTextTextAppearance = 0x7f0302cd;
    public static final int helperTextTextColor = 0x7f0302ce;
    public static final int hideMotionSpec = 0x7f0302cf;
    public static final int hideOnContentScroll = 0x7f0302d0;
    public static final int hideOnScroll = 0x7f0302d1;
    public static final int hide_during_ads = 0x7f0302d2;
    public static final int hide_on_touch = 0x7f0302d3;
    /**
     * The hint values skip from hintEnabled (0x2d5) to hintTextAppearance (0x2d7). hint_color
     * (0x2d9) and hint_text (0x2da) are separate from hintTextColor (0x2d8).
     */
    public static final int hintAnimationEnabled = 0x7f0302d4;
    public static final int hintEnabled = 0x7f0302d5;
    public static final int hintTextAppearance = 0x7f0302d7;
    public static final int hintTextColor = 0x7f0302d8;
    public static final int hint_color = 0x7f0302d9;
    public static final int hint_text = 0x7f0302da;
    public static final int homeAsUpIndicator = 0x7f0302db;
    public static final int homeLayout = 0x7f0302dc;
    public static final int horizontalOffset = 0x7f0302dd;
    public static final int hoveredFocusedTranslationZ = 0x7f0302df;
    /**
     * icon at 0x2e0 heads the icon values that run to 0x2eb. iconStartPadding (0x2e9) and
     * iconEndPadding (0x2e1) are not adjacent.
     */
    public static final int icon = 0x7f0302e0;
    public static final int iconEndPadding = 0x7f0302e1;
    public static final int iconGravity = 0x7f0302e2;
    public static final int iconLeft = 0x7f0302e3;
    public static final int iconMargin = 0x7f0302e4;
    public static final int iconPadding = 0x7f0302e5;
    public static final int iconRight = 0x7f0302e6;
    public static final int iconSize = 0x7f0302e7;
    public static final int iconSrc = 0x7f0302e8;
    public static final int iconStartPadding = 0x7f0302e9;
    public static final int iconTint = 0x7f0302ea;
    public static final int iconTintMode = 0x7f0302eb;
    public static final int iconifiedByDefault = 0x7f0302ec;
    /**
     * The eleven icv_et_ values run from 0x2ed to 0x2f7, with icv_et_width last.
     */
    public static final int icv_et_bg_focus = 0x7f0302ed;
    public static final int icv_et_bg_input = 0x7f0302ee;
    public static final int icv_et_bg_normal = 0x7f0302ef;
    public static final int icv_et_delay = 0x7f0302f0;
    public static final int icv_et_divider_drawable = 0x7f0302f1;
    public static final int icv_et_number = 0x7f0302f2;
    public static final int icv_et_pwd = 0x7f0302f3;
    public static final int icv_et_pwd_radius = 0x7f0302f4;
    public static final int icv_et_text_color = 0x7f0302f5;
    public static final int icv_et_text_size = 0x7f0302f6;
    public static final int icv_et_width = 0x7f0302f7;
    public static final int ifTagNotSet = 0x7f0302f8;
    public static final int ifTagSet = 0x7f0302f9;
    /**
     * imageAspectRatio through imageZoom take 0x2fa to 0x300. imageAspectRatioAdjust (0x2fb) is
     * separate from imageAspectRatio (0x2fa).
     */
    public static final int imageAspectRatio = 0x7f0302fa;
    public static final int imageAspectRatioAdjust = 0x7f0302fb;
    public static final int imageButtonStyle = 0x7f0302fc;
    public static final int imagePanX = 0x7f0302fd;
    public static final int imagePanY = 0x7f0302fe;
    public static final int imageRotate = 0x7f0302ff;
    public static final int imageZoom = 0x7f030300;
    public static final int implementationMode = 0x7f030302;
    public static final int indeterminateProgressStyle = 0x7f030303;
    /**
     * indicatorColor (0x304) and indicator_color (0x306) are separate attributes two apart, and
     * both are separate from sb_indicatorColor (0x53e), tabIndicatorColor (0x66f) and
     * wheel_indicator_color (0x787).
     */
    public static final int indicatorColor = 0x7f030304;
    public static final int indicator_color = 0x7f030306;
    public static final int indicator_corners = 0x7f030307;
    public static final int indicator_gravity = 0x7f030308;
    public static final int indicator_width = 0x7f030309;
    public static final int initialActivityCount = 0x7f03030a;
    public static final int insetForeground = 0x7f03030b;
    public static final int ios = 0x7f03030c;
    public static final int iot_progress_radius = 0x7f03030d;
    /**
     * The is flags run from 0x30e to 0x320, with isShowDay through isShowSecond taking the six
     * consecutive values 0x316 to 0x31b.
     */
    public static final int isConvertDaysToHours = 0x7f03030e;
    public static final int isHideLoadProgress = 0x7f03030f;
    public static final int isHideTimeBackground = 0x7f030310;
    public static final int isLeft = 0x7f030311;
    public static final int isLightTheme = 0x7f030312;
    public static final int isMaterialTheme = 0x7f030313;
    public static final int isNeedMixScreen = 0x7f030314;
    public static final int isPermanent = 0x7f030315;
    public static final int isShowDay = 0x7f030316;
    public static final int isShowDayZero = 0x7f030317;
    public static final int isShowHour = 0x7f030318;
    public static final int isShowMillisecond = 0x7f030319;
    public static final int isShowMinute = 0x7f03031a;
    public static final int isShowSecond = 0x7f03031b;
    public static final int isShowTimeBgBorder = 0x7f03031c;
    public static final int isShowTimeBgDivisionLine = 0x7f03031d;
    public static final int isSuffixTextBold = 0x7f03031e;
    public static final int isTimeTextBold = 0x7f03031f;
    public static final int isVertical = 0x7f030320;
    /**
     * is_circle (0x321) is separate from roundAsCircle (0x521) and round_as_circle (0x530).
     * it_image and it_title follow at 0x322 and 0x323.
     */
    public static final int is_circle = 0x7f030321;
    public static final int it_image = 0x7f030322;
    public static final int it_title = 0x7f030323;
    /**
     * The item values take 24 consecutive numbers, from itemBackground at 0x327 to itemTextColor
     * at 0x33e.
     */
    public static final int itemBackground = 0x7f030327;
    public static final int itemFillColor = 0x7f030328;
    public static final int itemHorizontalPadding = 0x7f030329;
    public static final int itemHorizontalTranslationEnabled = 0x7f03032a;
    public static final int itemIconPadding = 0x7f03032b;
    public static final int itemIconSize = 0x7f03032c;
    public static final int itemIconTint = 0x7f03032d;
    public static final int itemMaxLines = 0x7f03032e;
    public static final int itemPadding = 0x7f03032f;
    public static final int itemRippleColor = 0x7f030330;
    public static final int itemShapeAppearance = 0x7f030331;
    public static final int itemShapeAppearanceOverlay = 0x7f030332;
    public static final int itemShapeFillColor = 0x7f030333;
    public static final int itemShapeInsetBottom = 0x7f030334;
    public static final int itemShapeInsetEnd = 0x7f030335;
    public static final int itemShapeInsetStart = 0x7f030336;
    public static final int itemShapeInsetTop = 0x7f030337;
    public static final int itemSpacing = 0x7f030338;
    public static final int itemStrokeColor = 0x7f030339;
    public static final int itemStrokeWidth = 0x7f03033a;
    public static final int itemTextAppearance = 0x7f03033b;
    public static final int itemTextAppearanceActive = 0x7f03033c;
    public static final int itemTextAppearanceInactive = 0x7f03033d;
    public static final int itemTextColor = 0x7f03033e;
    /**
     * item_checkCircle_backgroundColor (0x324) is declared after itemTextColor (0x33e) but has a
     * smaller value. The three item_ fields at 0x324 to 0x326 fall between it_title (0x323) and
     * itemBackground (0x327).
     */
    public static final int item_checkCircle_backgroundColor = 0x7f030324;
    public static final int item_checkCircle_borderColor = 0x7f030325;
    public static final int item_placeholder = 0x7f030326;
    /**
     * The six jlmv_ values occupy 0x33f to 0x344, immediately after the item run.
     */
    public static final int jlmv_alignHorizontal = 0x7f03033f;
    public static final int jlmv_alignVertical = 0x7f030340;
    public static final int jlmv_background = 0x7f030341;
    public static final int jlmv_latex = 0x7f030342;
    public static final int jlmv_textColor = 0x7f030343;
    public static final int jlmv_textSize = 0x7f030344;
    public static final int justifyContent = 0x7f030345;
    public static final int keep_content_on_player_reset = 0x7f030346;
    public static final int keyPositionType = 0x7f030347;
    public static final int keylines = 0x7f030348;
    /**
     * lStar (0x349) is followed by labelBehavior, labelStyle and labelVisibilityMode at 0x34a to
     * 0x34c.
     */
    public static final int lStar = 0x7f030349;
    public static final int labelBehavior = 0x7f03034a;
    public static final int labelStyle = 0x7f03034b;
    public static final int labelVisibilityMode = 0x7f03034c;
    public static final int lastBaselineToBottomHeight = 0x7f03034d;
    /**
     * launchSingleTop (0x34e) comes just before layout (0x34f). layout, layoutDescription,
     * layoutDuringTransition and layoutManager are four separate IDs.
     */
    public static final int launchSingleTop = 0x7f03034e;
    public static final int layout = 0x7f03034f;
    public static final int layoutDescription = 0x7f030350;
    public static final int layoutDuringTransition = 0x7f030351;
    public static final int layoutManager = 0x7f030352;
    /**
     * The layout_ group spans 87 consecutive values, from layout_align at 0x353 to
     * layout_wrapBehaviorInParent at 0x3a9.
     */
    public static final int layout_align = 0x7f030353;
    public static final int layout_alignSelf = 0x7f030354;
    public static final int layout_anchor = 0x7f030355;
    public static final int layout_anchorGravity = 0x7f030356;
    public static final int layout_behavior = 0x7f030357;
    public static final int layout_collapseMode = 0x7f030358;
    public static final int layout_collapseParallaxMultiplier = 0x7f030359;
    public static final int layout_constrainedHeight = 0x7f03035a;
    public static final int layout_constrainedWidth = 0x7f03035b;
    /**
     * The layout_constraint values take 44 consecutive numbers, from 0x35c to 0x387.
     */
    public static final int layout_constraintBaseline_creator = 0x7f03035c;
    public static final int layout_constraintBaseline_toBaselineOf = 0x7f03035d;
    public static final int layout_constraintBaseline_toBottomOf = 0x7f03035e;
    public static final int layout_constraintBaseline_toTopOf = 0x7f03035f;
    public static final int layout_constraintBottom_creator = 0x7f030360;
    public static final int layout_constraintBottom_toBottomOf = 0x7f030361;
    public static final int layout_constraintBottom_toTopOf = 0x7f030362;
    public static final int layout_constraintCircle = 0x7f030363;
    public static final int layout_constraintCircleAngle = 0x7f030364;
    public static final int layout_constraintCircleRadius = 0x7f030365;
    public static final int layout_constraintDimensionRatio = 0x7f030366;
    public static final int layout_constraintEnd_toEndOf = 0x7f030367;
    public static final int layout_constraintEnd_toStartOf = 0x7f030368;
    /**
     * layout_constraintGuide_begin, layout_constraintGuide_end and layout_constraintGuide_percent
     * are three separate IDs at 0x369 to 0x36b.
     */
    public static final int layout_constraintGuide_begin = 0x7f030369;
    public static final int layout_constraintGuide_end = 0x7f03036a;
    public static final int layout_constraintGuide_percent = 0x7f03036b;
    /**
     * layout_constraintHeight and its four variants (0x36c to 0x370) are mirrored by the Width set
     * at 0x383 to 0x387. Each Width ID is the Height ID plus 0x17 (23); for example, 0x36c plus
     * 0x17 gives 0x383.
     */
    public static final int layout_constraintHeight = 0x7f03036c;
    public static final int layout_constraintHeight_default = 0x7f03036d;
    public static final int layout_constraintHeight_max = 0x7f03036e;
    public static final int layout_constraintHeight_min = 0x7f03036f;
    public static final int layout_constraintHeight_percent = 0x7f030370;
    /**
     * The Horizontal bias, chainStyle and weight values (0x371 to 0x373) match the Vertical ones
     * at 0x380 to 0x382, each 0x0f (15) higher.
     */
    public static final int layout_constraintHorizontal_bias = 0x7f030371;
    public static final int layout_constraintHorizontal_chainStyle = 0x7f030372;
    public static final int layout_constraintHorizontal_weight = 0x7f030373;
    public static final int layout_constraintLeft_creator = 0x7f030374;
    public static final int layout_constraintLeft_toLeftOf = 0x7f030375;
    public static final int layout_constraintLeft_toRightOf = 0x7f030376;
    public static final int layout_constraintRight_creator = 0x7f030377;
    public static final int layout_constraintRight_toLeftOf = 0x7f030378;
    public static final int layout_constraintRight_toRightOf = 0x7f030379;
    public static final int layout_constraintStart_toEndOf = 0x7f03037a;
    public static final int layout_constraintStart_toStartOf = 0x7f03037b;
    public static final int layout_constraintTag = 0x7f03037c;
    public static final int layout_constraintTop_creator = 0x7f03037d;
    public static final int layout_constraintTop_toBottomOf = 0x7f03037e;
    public static final int layout_constraintTop_toTopOf = 0x7f03037f;
    public static final int layout_constraintVertical_bias = 0x7f030380;
    public static final int layout_constraintVertical_chainStyle = 0x7f030381;
    public static final int layout_constraintVertical_weight = 0x7f030382;
    public static final int layout_constraintWidth = 0x7f030383;
    public static final int layout_constraintWidth_default = 0x7f030384;
    public static final int layout_constraintWidth_max = 0x7f030385;
    public static final int layout_constraintWidth_min = 0x7f030386;
    public static final int layout_constraintWidth_percent = 0x7f030387;
    public static final int layout_dodgeInsetEdges = 0x7f030388;
    /**
     * layout_editor_absoluteX and layout_editor_absoluteY are adjacent IDs at 0x389 and 0x38a.
     */
    public static final int layout_editor_absoluteX = 0x7f030389;
    public static final int layout_editor_absoluteY = 0x7f03038a;
    public static final int layout_flexBasisPercent = 0x7f03038b;
    public static final int layout_flexGrow = 0x7f03038c;
    public static final int layout_flexShrink = 0x7f03038d;
    /**
     * The seven layout_goneMargin values run from 0x38e to 0x394, from Baseline to Top in
     * alphabetical order.
     */
    public static final int layout_goneMarginBaseline = 0x7f03038e;
    public static final int layout_goneMarginBottom = 0x7f03038f;
    public static final int layout_goneMarginEnd = 0x7f030390;
    public static final int layout_goneMarginLeft = 0x7f030391;
    public static final int layout_goneMarginRight = 0x7f030392;
    public static final int layout_goneMarginStart = 0x7f030393;
    public static final int layout_goneMarginTop = 0x7f030394;
    public static final int layout_insetEdge = 0x7f030395;
    public static final int layout_isConsecutive = 0x7f030396;
    public static final int layout_isNestedScroll = 0x7f030397;
    public static final int layout_isSink = 0x7f030398;
    public static final int layout_isSticky = 0x7f030399;
    public static final int layout_isTriggerScroll = 0x7f03039a;
    public static final int layout_keyline = 0x7f03039b;
    public static final int layout_marginBaseline = 0x7f03039c;
    /**
     * layout_maxHeight through layout_minWidth (0x39d to 0x3a0) are separate from maxHeight
     * (0x411), minHeight (0x420), maxWidth (0x419) and minWidth (0x422).
     */
    public static final int layout_maxHeight = 0x7f03039d;
    public static final int layout_maxWidth = 0x7f03039e;
    public static final int layout_minHeight = 0x7f03039f;
    public static final int layout_minWidth = 0x7f0303a0;
    public static final int layout_optimizationLevel = 0x7f0303a1;
    public static final int layout_order = 0x7f0303a2;
    public static final int layout_scrollChild = 0x7f0303a3;
    public static final int layout_scrollFlags = 0x7f0303a4;
    public static final int layout_scrollInterpolator = 0x7f0303a5;
    /**
     * layout_srlBackgroundColor (0x3a6) and layout_srlSpinnerStyle (0x3a7) sit apart from the srl
     * run that starts at 0x5e7.
     */
    public static final int layout_srlBackgroundColor = 0x7f0303a6;
    public static final int layout_srlSpinnerStyle = 0x7f0303a7;
    public static final int layout_wrapBefore = 0x7f0303a8;
    public static final int layout_wrapBehaviorInParent = 0x7f0303a9;
    /**
     * The left values run from 0x3aa to 0x3b2. The right values at 0x514 to 0x51d do not mirror
     * them by a fixed offset.
     */
    public static final int leftImageSrc = 0x7f0303aa;
    public static final int leftSpacing = 0x7f0303ab;
    public static final int leftSwipe = 0x7f0303ac;
    public static final int leftTextColor = 0x7f0303ad;
    public static final int leftTextSize = 0x7f0303ae;
    public static final int leftTextStyle = 0x7f0303af;
    public static final int leftViewId = 0x7f0303b0;
    /**
     * left_bottom_radius (0x3b1) and left_top_radius (0x3b2) are adjacent, while
     * right_bottom_radius (0x51b) and right_top_radius (0x51d) are two apart.
     */
    public static final int left_bottom_radius = 0x7f0303b1;
    public static final int left_top_radius = 0x7f0303b2;
    public static final int lensFacing = 0x7f0303b3;
    public static final int liftOnScroll = 0x7f0303b4;
    public static final int liftOnScrollTargetViewId = 0x7f0303b5;
    public static final int limitBoundsTo = 0x7f0303b6;
    /**
     * lineHeight (0x3b8) is separate from themeLineHeight (0x6ca). lineSpacing (0x3bb), line_count
     * (0x3bc) and line_width (0x3bd) are not adjacent to lineHeight.
     */
    public static final int lineHeight = 0x7f0303b8;
    public static final int lineSpacing = 0x7f0303bb;
    public static final int line_count = 0x7f0303bc;
    public static final int line_width = 0x7f0303bd;
    /**
     * The fifteen list values run from 0x3be to 0x3cc, with the four listPreferredItemPadding
     * sides last.
     */
    public static final int listChoiceBackgroundIndicator = 0x7f0303be;
    public static final int listChoiceIndicatorMultipleAnimated = 0x7f0303bf;
    public static final int listChoiceIndicatorSingleAnimated = 0x7f0303c0;
    public static final int listDividerAlertDialog = 0x7f0303c1;
    public static final int listItemLayout = 0x7f0303c2;
    public static final int listLayout = 0x7f0303c3;
    public static final int listMenuViewStyle = 0x7f0303c4;
    public static final int listPopupWindowStyle = 0x7f0303c5;
    public static final int listPreferredItemHeight = 0x7f0303c6;
    public static final int listPreferredItemHeightLarge = 0x7f0303c7;
    public static final int listPreferredItemHeightSmall = 0x7f0303c8;
    public static final int listPreferredItemPaddingEnd = 0x7f0303c9;
    public static final int listPreferredItemPaddingLeft = 0x7f0303ca;
    public static final int listPreferredItemPaddingRight = 0x7f0303cb;
    public static final int listPreferredItemPaddingStart = 0x7f0303cc;
    public static final int logo = 0x7f0303cd;
    public static final int logoDescription = 0x7f0303ce;
    /**
     * lottieAnimationViewStyle at 0x3cf is followed by seventeen lottie_ values, from 0x3d0 to
     * 0x3e0.
     */
    public static final int lottieAnimationViewStyle = 0x7f0303cf;
    public static final int lottie_autoPlay = 0x7f0303d0;
    public static final int lottie_cacheComposition = 0x7f0303d1;
    public static final int lottie_clipToCompositionBounds = 0x7f0303d2;
    public static final int lottie_colorFilter = 0x7f0303d3;
    public static final int lottie_enableMergePathsForKitKatAndAbove = 0x7f0303d4;
    public static final int lottie_fallbackRes = 0x7f0303d5;
    public static final int lottie_fileName = 0x7f0303d6;
    public static final int lottie_ignoreDisabledSystemAnimations = 0x7f0303d7;
    public static final int lottie_imageAssetsFolder = 0x7f0303d8;
    public static final int lottie_loop = 0x7f0303d9;
    public static final int lottie_progress = 0x7f0303da;
    public static final int lottie_rawRes = 0x7f0303db;
    public static final int lottie_renderMode = 0x7f0303dc;
    public static final int lottie_repeatCount = 0x7f0303dd;
    public static final int lottie_repeatMode = 0x7f0303de;
    public static final int lottie_speed = 0x7f0303df;
    public static final int lottie_url = 0x7f0303e0;
    /**
     * The fifteen lrc values run from lrcAnimationDuration at 0x3e1 to lrcTimelineTextColor at
     * 0x3ef.
     */
    public static final int lrcAnimationDuration = 0x7f0303e1;
    public static final int lrcCurrentTextColor = 0x7f0303e2;
    public static final int lrcDividerHeight = 0x7f0303e3;
    public static final int lrcLabel = 0x7f0303e4;
    public static final int lrcNormalTextColor = 0x7f0303e5;
    public static final int lrcNormalTextSize = 0x7f0303e6;
    public static final int lrcPadding = 0x7f0303e7;
    public static final int lrcPlayDrawable = 0x7f0303e8;
    public static final int lrcTextGravity = 0x7f0303e9;
    public static final int lrcTextSize = 0x7f0303ea;
    public static final int lrcTimeTextColor = 0x7f0303eb;
    public static final int lrcTimeTextSize = 0x7f0303ec;
    public static final int lrcTimelineColor = 0x7f0303ed;
    public static final int lrcTimelineHeight = 0x7f0303ee;
    public static final int lrcTimelineTextColor = 0x7f0303ef;
    /**
     * The eight lsv_ values take 0x3f0 to 0x3f7.
     */
    public static final int lsv_loadingDrawable = 0x7f0303f0;
    public static final int lsv_loadingViewSize = 0x7f0303f1;
    public static final int lsv_normalText = 0x7f0303f2;
    public static final int lsv_normalTextColor = 0x7f0303f3;
    public static final int lsv_normalTextSize = 0x7f0303f4;
    public static final int lsv_normalTextStyle = 0x7f0303f5;
    public static final int lsv_successDrawable = 0x7f0303f6;
    public static final int lsv_successViewSize = 0x7f0303f7;
    /**
     * The twenty material values run from 0x3f8 to 0x40b: 0x40b minus 0x3f8 plus one is 20.
     */
    public static final int materialAlertDialogBodyTextStyle = 0x7f0303f8;
    public static final int materialAlertDialogTheme = 0x7f0303f9;
    public static final int materialAlertDialogTitleIconStyle = 0x7f0303fa;
    public static final int materialAlertDialogTitlePanelStyle = 0x7f0303fb;
    public static final int materialAlertDialogTitleTextStyle = 0x7f0303fc;
    public static final int materialButtonOutlinedStyle = 0x7f0303fd;
    public static final int materialButtonStyle = 0x7f0303fe;
    public static final int materialButtonToggleGroupStyle = 0x7f0303ff;
    public static final int materialCalendarDay = 0x7f030400;
    public static final int materialCalendarFullscreenTheme = 0x7f030401;
    public static final int materialCalendarHeaderConfirmButton = 0x7f030402;
    public static final int materialCalendarHeaderDivider = 0x7f030403;
    public static final int materialCalendarHeaderLayout = 0x7f030404;
    public static final int materialCalendarHeaderSelection = 0x7f030405;
    public static final int materialCalendarHeaderTitle = 0x7f030406;
    public static final int materialCalendarHeaderToggleButton = 0x7f030407;
    public static final int materialCalendarStyle = 0x7f030408;
    public static final int materialCalendarTheme = 0x7f030409;
    public static final int materialCardViewStyle = 0x7f03040a;
    public static final int materialThemeOverlay = 0x7f03040b;
    /**
     * max (0x40c) heads the max values that run to maxWidth at 0x419. The run skips between
     * maxImageSize (0x413) and maxLine (0x415).
     */
    public static final int max = 0x7f03040c;
    public static final int maxAcceleration = 0x7f03040d;
    public static final int maxActionInlineWidth = 0x7f03040e;
    public static final int maxButtonHeight = 0x7f03040f;
    public static final int maxCharacterCount = 0x7f030410;
    public static final int maxHeight = 0x7f030411;
    public static final int maxHeightRecycler = 0x7f030412;
    public static final int maxImageSize = 0x7f030413;
    /**
     * maxLine (0x415) and maxLines (0x416) are adjacent but separate attributes, so the choice
     * between them decides which attribute is read.
     */
    public static final int maxLine = 0x7f030415;
    public static final int maxLines = 0x7f030416;
    public static final int maxVelocity = 0x7f030418;
    public static final int maxWidth = 0x7f030419;
    public static final int measureWithLargestChild = 0x7f03041a;
    public static final int menu = 0x7f03041b;
    public static final int methodName = 0x7f03041c;
    public static final int mhv_HeightDimen = 0x7f03041d;
    public static final int mhv_HeightRatio = 0x7f03041e;
    public static final int mimeType = 0x7f03041f;
    /**
     * minHeight, minTouchTargetSize and minWidth take 0x420 to 0x422. ensureMinTouchTargetSize
     * (0x25c) and chipMinTouchTargetSize (0x134) are other IDs.
     */
    public static final int minHeight = 0x7f030420;
    public static final int minTouchTargetSize = 0x7f030421;
    public static final int minWidth = 0x7f030422;
    /**
     * mirror (0x423) and p2p_mirror (0x483) are separate attributes 0x60 (96) apart.
     */
    public static final int mirror = 0x7f030423;
    /**
     * The six mock_ values take 0x424 to 0x429. motionDebug then starts at 0x42c, a jump of three.
     */
    public static final int mock_diagonalsColor = 0x7f030424;
    public static final int mock_label = 0x7f030425;
    public static final int mock_labelBackgroundColor = 0x7f030426;
    public static final int mock_labelColor = 0x7f030427;
    public static final int mock_showDiagonals = 0x7f030428;
    public static final int mock_showLabel = 0x7f030429;
    public static final int motionDebug = 0x7f03042c;
    /**
     * The eight motionEffect_ values run from 0x42d to 0x434, with motionEffect_viewTransition
     * last.
     */
    public static final int motionEffect_alpha = 0x7f03042d;
    public static final int motionEffect_end = 0x7f03042e;
    public static final int motionEffect_move = 0x7f03042f;
    public static final int motionEffect_start = 0x7f030430;
    public static final int motionEffect_strict = 0x7f030431;
    public static final int motionEffect_translationX = 0x7f030432;
    public static final int motionEffect_translationY = 0x7f030433;
    public static final int motionEffect_viewTransition = 0x7f030434;
    public static final int motionInterpolator = 0x7f030435;
    public static final int motionPathRotate = 0x7f030436;
    public static final int motionProgress = 0x7f030437;
    public static final int motionStagger = 0x7f030438;
    public static final int motionTarget = 0x7f030439;
    public static final int motion_postLayoutCollision = 0x7f03043a;
    public static final int motion_triggerOnCollision = 0x7f03043b;
    public static final int moveWhenScrollAtTop = 0x7f03043c;
    public static final int multiChoiceItemLayout = 0x7f03043d;
    /**
     * navGraph (0x43e) and graph (0x2b8) are separate attributes. The navigation values follow at
     * 0x43f to 0x442.
     */
    public static final int navGraph = 0x7f03043e;
    public static final int navigationContentDescription = 0x7f03043f;
    public static final int navigationIcon = 0x7f030440;
    public static final int navigationMode = 0x7f030441;
    public static final int navigationViewStyle = 0x7f030442;
    public static final int needShadow = 0x7f030443;
    public static final int nestedScrollFlags = 0x7f030444;
    public static final int nestedScrollViewStyle = 0x7f030445;
    public static final int niceBgColor = 0x7f030446;
    public static final int niceRadius = 0x7f030447;
    /**
     * The four normal values (0x448 to 0x44b) have their pressed counterparts at 0x4d1 to 0x4d5,
     * with pressedStateOverlayImage interleaved, and their unable counterparts at 0x733 to 0x736.
     * No single offset maps one set onto another.
     */
    public static final int normalBackgroundColor = 0x7f030448;
    public static final int normalStrokeColor = 0x7f030449;
    public static final int normalStrokeWidth = 0x7f03044a;
    public static final int normalTextColor = 0x7f03044b;
    /**
     * The twenty-eight npv_ values run from 0x44c to 0x467.
     */
    public static final int npv_AlternativeHint = 0x7f03044c;
    public static final int npv_AlternativeTextArrayWithMeasureHint = 0x7f03044d;
    public static final int npv_AlternativeTextArrayWithoutMeasureHint = 0x7f03044e;
    public static final int npv_DividerColor = 0x7f03044f;
    public static final int npv_DividerHeight = 0x7f030450;
    public static final int npv_DividerMarginLeft = 0x7f030451;
    public static final int npv_DividerMarginRight = 0x7f030452;
    public static final int npv_EmptyItemHint = 0x7f030453;
    public static final int npv_HintText = 0x7f030454;
    public static final int npv_ItemPaddingHorizontal = 0x7f030455;
    public static final int npv_ItemPaddingVertical = 0x7f030456;
    public static final int npv_MarginEndOfHint = 0x7f030457;
    public static final int npv_MarginStartOfHint = 0x7f030458;
    public static final int npv_MaxValue = 0x7f030459;
    public static final int npv_MinValue = 0x7f03045a;
    public static final int npv_RespondChangeInMainThread = 0x7f03045b;
    public static final int npv_RespondChangeOnDetached = 0x7f03045c;
    public static final int npv_ShowCount = 0x7f03045d;
    public static final int npv_ShowDivider = 0x7f03045e;
    public static final int npv_TextArray = 0x7f03045f;
    public static final int npv_TextColorHint = 0x7f030460;
    public static final int npv_TextColorNormal = 0x7f030461;
    public static final int npv_TextColorSelected = 0x7f030462;
    public static final int npv_TextEllipsize = 0x7f030463;
    public static final int npv_TextSizeHint = 0x7f030464;
    public static final int npv_TextSizeNormal = 0x7f030465;
    public static final int npv_TextSizeSelected = 0x7f030466;
    public static final int npv_WrapSelectorWheel = 0x7f030467;
    public static final int nullable = 0x7f030468;
    public static final int number = 0x7f030469;
    public static final int numericModifiers = 0x7f03046a;
    /**
     * onCross through onTouchUp take 0x46b to 0x471 and are separate from viewTransitionOnCross
     * and its neighbours at 0x768 to 0x76a.
     */
    public static final int onCross = 0x7f03046b;
    public static final int onHide = 0x7f03046c;
    public static final int onNegativeCross = 0x7f03046d;
    public static final int onPositiveCross = 0x7f03046e;
    public static final int onShow = 0x7f03046f;
    public static final int onStateTransition = 0x7f030470;
    public static final int onTouchUp = 0x7f030471;
    public static final int onlyUpdateOnTouchEventUp = 0x7f030472;
    /**
     * The five opv_ values take 0x473 to 0x477, and orientation follows at 0x47a, a jump of three.
     */
    public static final int opv_backgroundColor = 0x7f030473;
    public static final int opv_progressColor = 0x7f030474;
    public static final int opv_radius = 0x7f030475;
    public static final int opv_textColor = 0x7f030476;
    public static final int opv_textSize = 0x7f030477;
    public static final int orientation = 0x7f03047a;
    /**
     * The four overDrag values run from 0x47b to 0x47e, Bottom before Top.
     */
    public static final int overDragMaxDistanceOfBottom = 0x7f03047b;
    public static final int overDragMaxDistanceOfTop = 0x7f03047c;
    public static final int overDragMode = 0x7f03047d;
    public static final int overDragRate = 0x7f03047e;
    /**
     * overlapAnchor, overlay, overlayColor and overlayImage take 0x47f to 0x482. overlayColor is
     * separate from blurOverlayColor (0xbf) and roundWithOverlayColor (0x52f).
     */
    public static final int overlapAnchor = 0x7f03047f;
    public static final int overlay = 0x7f030480;
    public static final int overlayColor = 0x7f030481;
    public static final int overlayImage = 0x7f030482;
    /**
     * p2p_mirror (0x483) and p2p_zordermediaoverlay (0x484) are separate from mirror (0x423) and
     * zordermediaoverlay (0x7aa).
     */
    public static final int p2p_mirror = 0x7f030483;
    public static final int p2p_zordermediaoverlay = 0x7f030484;
    /**
     * The padding values run from 0x485 to 0x48b. paddingEnd (0x487) and paddingStart (0x48a) are
     * three apart.
     */
    public static final int paddingBottomNoButtons = 0x7f030485;
    public static final int paddingBottomSystemWindowInsets = 0x7f030486;
    public static final int paddingEnd = 0x7f030487;
    public static final int paddingLeftSystemWindowInsets = 0x7f030488;
    public static final int paddingRightSystemWindowInsets = 0x7f030489;
    public static final int paddingStart = 0x7f03048a;
    public static final int paddingTopNoTitle = 0x7f03048b;
    public static final int page_bg = 0x7f03048c;
    public static final int panEnabled = 0x7f03048d;
    public static final int panelBackground = 0x7f03048e;
    public static final int panelMenuListTheme = 0x7f03048f;
    public static final int panelMenuListWidth = 0x7f030490;
    /**
     * paramName, paramNameColor and paramNameSize take 0x491 to 0x493, one ID per aspect.
     */
    public static final int paramName = 0x7f030491;
    public static final int paramNameColor = 0x7f030492;
    public static final int paramNameSize = 0x7f030493;
    /**
     * The five passwordToggle values run from 0x494 to 0x498.
     */
    public static final int passwordToggleContentDescription = 0x7f030494;
    public static final int passwordToggleDrawable = 0x7f030495;
    public static final int passwordToggleEnabled = 0x7f030496;
    public static final int passwordToggleTint = 0x7f030497;
    public static final int passwordToggleTintMode = 0x7f030498;
    public static final int pathMotionArc = 0x7f030499;
    public static final int path_percent = 0x7f03049a;
    /**
     * percentHeight, percentWidth, percentX and percentY take 0x49b to 0x49e.
     * perpendicularPath_percent (0x49f) and path_percent (0x49a) are two separate IDs.
     */
    public static final int percentHeight = 0x7f03049b;
    public static final int percentWidth = 0x7f03049c;
    public static final int percentX = 0x7f03049d;
    public static final int percentY = 0x7f03049e;
    public static final int perpendicularPath_percent = 0x7f03049f;
    /**
     * The picture_ group holds 23 values, from 0x4a0 to 0x4b6.
     */
    public static final int picture_ac_preview_bottom_bg = 0x7f0304a0;
    public static final int picture_ac_preview_complete_textColor = 0x7f0304a1;
    public static final int picture_ac_preview_title_bg = 0x7f0304a2;
    public static final int picture_ac_preview_title_textColor = 0x7f0304a3;
    public static final int picture_arrow_down_icon = 0x7f0304a4;
    public static final int picture_arrow_up_icon = 0x7f0304a5;
    public static final int picture_bottom_bg = 0x7f0304a6;
    public static final int picture_checked_style = 0x7f0304a7;
    public static final int picture_complete_textColor = 0x7f0304a8;
    public static final int picture_crop_status_color = 0x7f0304a9;
    public static final int picture_crop_title_color = 0x7f0304aa;
    public static final int picture_crop_toolbar_bg = 0x7f0304ab;
    public static final int picture_folder_checked_dot = 0x7f0304ac;
    public static final int picture_leftBack_icon = 0x7f0304ad;
    public static final int picture_num_style = 0x7f0304ae;
    public static final int picture_preview_leftBack_icon = 0x7f0304af;
    public static final int picture_preview_textColor = 0x7f0304b0;
    public static final int picture_right_textColor = 0x7f0304b1;
    /**
     * picture_statusFontColor (0x4b3) is declared before picture_status_color (0x4b2), so the
     * numbers drop by one between these two lines.
     */
    public static final int picture_statusFontColor = 0x7f0304b3;
    public static final int picture_status_color = 0x7f0304b2;
    public static final int picture_style_checkNumMode = 0x7f0304b4;
    public static final int picture_style_numComplete = 0x7f0304b5;
    public static final int picture_title_textColor = 0x7f0304b6;
    /**
     * pinchToZoomEnabled (0x4b7), panEnabled (0x48d) and zoomEnabled (0x7a9) are three unrelated
     * IDs.
     */
    public static final int pinchToZoomEnabled = 0x7f0304b7;
    public static final int pivotAnchor = 0x7f0304b8;
    /**
     * The placeholder values run from 0x4b9 to 0x4bf. placeholderText (0x4bc) is separate from
     * placeholderTextAppearance (0x4bd) and placeholderTextColor (0x4be).
     */
    public static final int placeholderActivityName = 0x7f0304b9;
    public static final int placeholderImage = 0x7f0304ba;
    public static final int placeholderImageScaleType = 0x7f0304bb;
    public static final int placeholderText = 0x7f0304bc;
    public static final int placeholderTextAppearance = 0x7f0304bd;
    public static final int placeholderTextColor = 0x7f0304be;
    public static final int placeholder_emptyVisibility = 0x7f0304bf;
    public static final int played_ad_marker_color = 0x7f0304c0;
    public static final int played_color = 0x7f0304c1;
    public static final int player_layout_id = 0x7f0304c2;
    public static final int polarRelativeTo = 0x7f0304c4;
    /**
     * popEnterAnim through popUpToInclusive (0x4c5 to 0x4c8) and the popup values (0x4c9 to 0x4cc)
     * are adjacent but separate groups.
     */
    public static final int popEnterAnim = 0x7f0304c5;
    public static final int popExitAnim = 0x7f0304c6;
    public static final int popUpTo = 0x7f0304c7;
    public static final int popUpToInclusive = 0x7f0304c8;
    public static final int popupMenuBackground = 0x7f0304c9;
    public static final int popupMenuStyle = 0x7f0304ca;
    public static final int popupTheme = 0x7f0304cb;
    public static final int popupWindowStyle = 0x7f0304cc;
    /**
     * prefixText, prefixTextAppearance and prefixTextColor take 0x4cd to 0x4cf. suffixText (0x655)
     * through suffixTextColor (0x657) mirror them far away.
     */
    public static final int prefixText = 0x7f0304cd;
    public static final int prefixTextAppearance = 0x7f0304ce;
    public static final int prefixTextColor = 0x7f0304cf;
    public static final int preserveIconSpacing = 0x7f0304d0;
    public static final int pressedBackgroundColor = 0x7f0304d1;
    public static final int pressedStateOverlayImage = 0x7f0304d2;
    public static final int pressedStrokeColor = 0x7f0304d3;
    public static final int pressedStrokeWidth = 0x7f0304d4;
    public static final int pressedTextColor = 0x7f0304d5;
    public static final int pressedTranslationZ = 0x7f0304d6;
    /**
     * preview_bottomToolbar_apply_textColor (0x4d7) and preview_bottomToolbar_back_textColor
     * (0x4d8) are adjacent.
     */
    public static final int preview_bottomToolbar_apply_textColor = 0x7f0304d7;
    public static final int preview_bottomToolbar_back_textColor = 0x7f0304d8;
    /**
     * primaryActivityName (0x4db) is separate from secondaryActivityName (0x55c) and
     * placeholderActivityName (0x4b9).
     */
    public static final int primaryActivityName = 0x7f0304db;
    /**
     * The five progressBar values run from 0x4df to 0x4e3, with the image and its scale type
     * adjacent at 0x4e0 and 0x4e1.
     */
    public static final int progressBarAutoRotateInterval = 0x7f0304df;
    public static final int progressBarImage = 0x7f0304e0;
    public static final int progressBarImageScaleType = 0x7f0304e1;
    public static final int progressBarPadding = 0x7f0304e2;
    public static final int progressBarStyle = 0x7f0304e3;
    /**
     * The twelve progress_ values run from 0x4e6 to 0x4f1. progress_start_color (0x4eb) and
     * progress_end_color (0x4e9) are not adjacent.
     */
    public static final int progress_background_color = 0x7f0304e6;
    public static final int progress_blur_radius = 0x7f0304e7;
    public static final int progress_blur_style = 0x7f0304e8;
    public static final int progress_end_color = 0x7f0304e9;
    public static final int progress_shader = 0x7f0304ea;
    public static final int progress_start_color = 0x7f0304eb;
    public static final int progress_start_degree = 0x7f0304ec;
    public static final int progress_stroke_cap = 0x7f0304ed;
    public static final int progress_stroke_width = 0x7f0304ee;
    public static final int progress_style = 0x7f0304ef;
    public static final int progress_text_color = 0x7f0304f0;
    public static final int progress_text_size = 0x7f0304f1;
    /**
     * The three quantizeMotion values take 0x4f4 to 0x4f6.
     */
    public static final int quantizeMotionInterpolator = 0x7f0304f4;
    public static final int quantizeMotionPhase = 0x7f0304f5;
    public static final int quantizeMotionSteps = 0x7f0304f6;
    /**
     * queryHint (0x4f8) is separate from defaultQueryHint (0x20e).
     */
    public static final int queryBackground = 0x7f0304f7;
    public static final int queryHint = 0x7f0304f8;
    public static final int queryPatterns = 0x7f0304f9;
    public static final int quickScaleEnabled = 0x7f0304fa;
    /**
     * radius (0x4fc) is a general ID, separate from every prefixed radius such as banner_radius
     * (0xa7) or opv_radius (0x475).
     */
    public static final int radioButtonStyle = 0x7f0304fb;
    public static final int radius = 0x7f0304fc;
    public static final int rangeFillColor = 0x7f0304fd;
    public static final int ratingBarStyle = 0x7f0304fe;
    public static final int ratingBarStyleIndicator = 0x7f0304ff;
    public static final int ratingBarStyleSmall = 0x7f030500;
    /**
     * The four reactiveGuide_ values take 0x503 to 0x506.
     */
    public static final int reactiveGuide_animateChange = 0x7f030503;
    public static final int reactiveGuide_applyToAllConstraintSets = 0x7f030504;
    public static final int reactiveGuide_applyToConstraintSet = 0x7f030505;
    public static final int reactiveGuide_valueId = 0x7f030506;
    public static final int recyclerViewStyle = 0x7f030507;
    /**
     * The four region_ values take 0x509 to 0x50c, one for each comparison.
     */
    public static final int region_heightLessThan = 0x7f030509;
    public static final int region_heightMoreThan = 0x7f03050a;
    public static final int region_widthLessThan = 0x7f03050b;
    public static final int region_widthMoreThan = 0x7f03050c;
    public static final int repeat_toggle_modes = 0x7f03050d;
    public static final int resize_mode = 0x7f03050f;
    public static final int retryImage = 0x7f030510;
    public static final int retryImageScaleType = 0x7f030511;
    /**
     * reverseLayout (0x512) and stackFromEnd (0x621) are separate IDs.
     */
    public static final int reverseLayout = 0x7f030512;
    /**
     * rewind_increment (0x513) and fastforward_increment (0x280) are separate, so each step size
     * is read through its own ID.
     */
    public static final int rewind_increment = 0x7f030513;
    /**
     * The right values run from 0x514 to 0x51d. The run skips between rightSpacing (0x515) and
     * rightTextColor (0x517).
     */
    public static final int rightImageSrc = 0x7f030514;
    public static final int rightSpacing = 0x7f030515;
    public static final int rightTextColor = 0x7f030517;
    public static final int rightTextSize = 0x7f030518;
    public static final int rightTextStyle = 0x7f030519;
    public static final int rightViewId = 0x7f03051a;
    public static final int right_bottom_radius = 0x7f03051b;
    public static final int right_title = 0x7f03051c;
    public static final int right_top_radius = 0x7f03051d;
    public static final int rippleColor = 0x7f03051e;
    public static final int rotationCenterId = 0x7f03051f;
    /**
     * round (0x520) heads 27 consecutive round values that end with rounds at 0x53a.
     */
    public static final int round = 0x7f030520;
    public static final int roundAsCircle = 0x7f030521;
    /**
     * The four roundBottom values (0x522 to 0x525) match the roundTop values at 0x52a to 0x52d,
     * each top ID being the bottom ID plus 8.
     */
    public static final int roundBottomEnd = 0x7f030522;
    public static final int roundBottomLeft = 0x7f030523;
    public static final int roundBottomRight = 0x7f030524;
    public static final int roundBottomStart = 0x7f030525;
    public static final int roundColor = 0x7f030526;
    public static final int roundPercent = 0x7f030527;
    public static final int roundProgressColor = 0x7f030528;
    public static final int roundProgressWidth = 0x7f030529;
    public static final int roundTopEnd = 0x7f03052a;
    public static final int roundTopLeft = 0x7f03052b;
    public static final int roundTopRight = 0x7f03052c;
    public static final int roundTopStart = 0x7f03052d;
    public static final int roundWidth = 0x7f03052e;
    public static final int roundWithOverlayColor = 0x7f03052f;
    /**
     * round_as_circle (0x530) and roundAsCircle (0x521) are separate attributes 0x0f apart.
     * round_corner and its four corners follow at 0x531 to 0x535.
     */
    public static final int round_as_circle = 0x7f030530;
    public static final int round_corner = 0x7f030531;
    public static final int round_corner_bottom_left = 0x7f030532;
    public static final int round_corner_bottom_right = 0x7f030533;
    public static final int round_corner_top_left = 0x7f030534;
    public static final int round_corner_top_right = 0x7f030535;
    /**
     * roundedCornerRadius (0x536) is separate from cornerRadius (0x1ca) and round_corner (0x531).
     */
    public static final int roundedCornerRadius = 0x7f030536;
    public static final int roundingBorderColor = 0x7f030537;
    public static final int roundingBorderPadding = 0x7f030538;
    public static final int roundingBorderWidth = 0x7f030539;
    public static final int rounds = 0x7f03053a;
    /**
     * saturation at 0x53b is an ID, not a saturation level, just like brightness, contrast and
     * warmth.
     */
    public static final int saturation = 0x7f03053b;
    /**
     * The four sb_ values take 0x53c to 0x53f.
     */
    public static final int sb_handlerColor = 0x7f03053c;
    public static final int sb_horizontal = 0x7f03053d;
    public static final int sb_indicatorColor = 0x7f03053e;
    public static final int sb_indicatorTextColor = 0x7f03053f;
    /**
     * scalableType (0x540), scaleFromTextSize (0x541) and scaleType (0x542) are three separate
     * IDs.
     */
    public static final int scalableType = 0x7f030540;
    public static final int scaleFromTextSize = 0x7f030541;
    public static final int scaleType = 0x7f030542;
    /**
     * The eleven scene_ values run from 0x543 to 0x54d. scene_show_divide (0x54a) is separate from
     * show_divide (0x593).
     */
    public static final int scene_check = 0x7f030543;
    public static final int scene_check_color = 0x7f030544;
    public static final int scene_content = 0x7f030545;
    public static final int scene_disable = 0x7f030546;
    public static final int scene_icon = 0x7f030547;
    public static final int scene_icon_unable = 0x7f030548;
    public static final int scene_location = 0x7f030549;
    public static final int scene_show_divide = 0x7f03054a;
    public static final int scene_switchColor = 0x7f03054b;
    public static final int scene_title = 0x7f03054c;
    public static final int scene_uncheck_color = 0x7f03054d;
    /**
     * scopeUris (0x54e) comes before the three scrim values at 0x54f to 0x551.
     */
    public static final int scopeUris = 0x7f03054e;
    public static final int scrimAnimationDuration = 0x7f03054f;
    public static final int scrimBackground = 0x7f030550;
    public static final int scrimVisibleHeightTrigger = 0x7f030551;
    /**
     * The five scrubber_ values take 0x553 to 0x557.
     */
    public static final int scrubber_color = 0x7f030553;
    public static final int scrubber_disabled_size = 0x7f030554;
    public static final int scrubber_dragged_size = 0x7f030555;
    public static final int scrubber_drawable = 0x7f030556;
    public static final int scrubber_enabled_size = 0x7f030557;
    public static final int searchHintIcon = 0x7f030558;
    public static final int searchIcon = 0x7f030559;
    public static final int searchViewStyle = 0x7f03055a;
    public static final int secondaryActivityAction = 0x7f03055b;
    public static final int secondaryActivityName = 0x7f03055c;
    public static final int seekBarStyle = 0x7f03055d;
    /**
     * selectMonth (0x55e) and selectYear (0x55f) are adjacent, while startMonth and startYear sit
     * at 0x62a and 0x62b.
     */
    public static final int selectMonth = 0x7f03055e;
    public static final int selectYear = 0x7f03055f;
    public static final int select_model_single = 0x7f030560;
    public static final int selectableItemBackground = 0x7f030561;
    public static final int selectableItemBackgroundBorderless = 0x7f030562;
    public static final int selected_color = 0x7f030563;
    public static final int selectionRequired = 0x7f030564;
    /**
     * setsTag (0x565) and clearsTag (0x154) are separate, so each tag rule is read through its own
     * ID.
     */
    public static final int setsTag = 0x7f030565;
    /**
     * The three sgv_ values take 0x566 to 0x568. shapeAppearance then starts at 0x56a.
     */
    public static final int sgv_gender = 0x7f030566;
    public static final int sgv_gender_male = 0x7f030567;
    public static final int sgv_is_select = 0x7f030568;
    public static final int shapeAppearance = 0x7f03056a;
    public static final int shapeAppearanceLargeComponent = 0x7f03056b;
    public static final int shapeAppearanceMediumComponent = 0x7f03056c;
    public static final int shapeAppearanceOverlay = 0x7f03056d;
    public static final int shapeAppearanceSmallComponent = 0x7f03056e;
    /**
     * The twenty shimmer_ values run from 0x56f to 0x582.
     */
    public static final int shimmer_auto_start = 0x7f03056f;
    public static final int shimmer_base_alpha = 0x7f030570;
    public static final int shimmer_base_color = 0x7f030571;
    public static final int shimmer_clip_to_children = 0x7f030572;
    public static final int shimmer_colored = 0x7f030573;
    public static final int shimmer_direction = 0x7f030574;
    public static final int shimmer_dropoff = 0x7f030575;
    public static final int shimmer_duration = 0x7f030576;
    public static final int shimmer_fixed_height = 0x7f030577;
    public static final int shimmer_fixed_width = 0x7f030578;
    public static final int shimmer_height_ratio = 0x7f030579;
    public static final int shimmer_highlight_alpha = 0x7f03057a;
    public static final int shimmer_highlight_color = 0x7f03057b;
    public static final int shimmer_intensity = 0x7f03057c;
    public static final int shimmer_repeat_count = 0x7f03057d;
    public static final int shimmer_repeat_delay = 0x7f03057e;
    public static final int shimmer_repeat_mode = 0x7f03057f;
    public static final int shimmer_shape = 0x7f030580;
    public static final int shimmer_tilt = 0x7f030581;
    public static final int shimmer_width_ratio = 0x7f030582;
    public static final int shortcutMatchRequired = 0x7f030583;
    public static final int showAsAction = 0x7f030585;
    /**
     * showDivider, showDividerHorizontal, showDividerVertical and showDividers (0x586 to 0x589)
     * are four separate IDs, and show_divide (0x593) and show_divide_line (0x594) are two more.
     */
    public static final int showDivider = 0x7f030586;
    public static final int showDividerHorizontal = 0x7f030587;
    public static final int showDividerVertical = 0x7f030588;
    public static final int showDividers = 0x7f030589;
    /**
     * showMotionSpec (0x58c), showPaths (0x58d), showText (0x58f) and showTitle (0x591) are not
     * contiguous.
     */
    public static final int showMotionSpec = 0x7f03058c;
    public static final int showPaths = 0x7f03058d;
    public static final int showText = 0x7f03058f;
    public static final int showTitle = 0x7f030591;
    /**
     * The show_ values run from 0x592 to 0x59f. The run skips between show_item_height (0x596) and
     * show_next_button (0x598).
     */
    public static final int show_buffering = 0x7f030592;
    public static final int show_divide = 0x7f030593;
    public static final int show_divide_line = 0x7f030594;
    public static final int show_fastforward_button = 0x7f030595;
    public static final int show_item_height = 0x7f030596;
    public static final int show_next_button = 0x7f030598;
    public static final int show_previous_button = 0x7f030599;
    public static final int show_rewind_button = 0x7f03059a;
    public static final int show_shuffle_button = 0x7f03059b;
    public static final int show_subtitle_button = 0x7f03059c;
    public static final int show_timeout = 0x7f03059d;
    public static final int show_un_select_btn = 0x7f03059e;
    public static final int show_vr_button = 0x7f03059f;
    /**
     * shrinkMotionSpec (0x5a0), extendMotionSpec (0x26f), hideMotionSpec (0x2cf) and
     * showMotionSpec (0x58c) are four separate IDs.
     */
    public static final int shrinkMotionSpec = 0x7f0305a0;
    public static final int shutter_background_color = 0x7f0305a1;
    public static final int singleChoiceItemLayout = 0x7f0305a2;
    public static final int singleLine = 0x7f0305a3;
    public static final int singleSelection = 0x7f0305a4;
    public static final int sizePercent = 0x7f0305a5;
    /**
     * The seven skvv_ values take 0x5a6 to 0x5ac.
     */
    public static final int skvv_key_content = 0x7f0305a6;
    public static final int skvv_key_name = 0x7f0305a7;
    public static final int skvv_right_icon_drawable = 0x7f0305a8;
    public static final int skvv_show_content = 0x7f0305a9;
    public static final int skvv_show_line = 0x7f0305aa;
    public static final int skvv_show_right_icon = 0x7f0305ab;
    public static final int skvv_show_switch = 0x7f0305ac;
    /**
     * The four sl_shadow_ values take 0x5ad to 0x5b0.
     */
    public static final int sl_shadow_color = 0x7f0305ad;
    public static final int sl_shadow_is_cycle = 0x7f0305ae;
    public static final int sl_shadow_radius = 0x7f0305af;
    public static final int sl_shadow_size = 0x7f0305b0;
    /**
     * sliderStyle and the three snackbar values take 0x5b1 to 0x5b4.
     */
    public static final int sliderStyle = 0x7f0305b1;
    public static final int snackbarButtonStyle = 0x7f0305b2;
    public static final int snackbarStyle = 0x7f0305b3;
    public static final int snackbarTextViewStyle = 0x7f0305b4;

    /**
     * spanCount at 0x5d2 follows snackbarTextViewStyle at 0x5b4, a jump of 0x1e (30).
     */
    public static final int spanCount = 0x7f0305d2;
    public static final int spinBars = 0x7f0305d3;
    public static final int spinnerDropDownItemStyle = 0x7f0305d4;
    public static final int spinnerStyle = 0x7f0305d5;
    /**
     * The split values run from 0x5d6 to 0x5df. The run skips between splitLayoutDirection (0x5d8)
     * and splitMargin (0x5da).
     */
    public static final int splitColor = 0x7f0305d6;
    public static final int splitHeight = 0x7f0305d7;
    public static final int splitLayoutDirection = 0x7f0305d8;
    public static final int splitMargin = 0x7f0305da;
    public static final int splitMinSmallestWidth = 0x7f0305db;
    public static final int splitMinWidth = 0x7f0305dc;
    public static final int splitRatio = 0x7f0305dd;
    public static final int splitTrack = 0x7f0305de;
    public static final int splitWidth = 0x7f0305df;
    /**
     * The five spring values take 0x5e0 to 0x5e4.
     */
    public static final int springBoundary = 0x7f0305e0;
    public static final int springDamping = 0x7f0305e1;
    public static final int springMass = 0x7f0305e2;
    public static final int springStiffness = 0x7f0305e3;
    public static final int springStopThreshold = 0x7f0305e4;
    /**
     * src (0x5e5) and srcCompat (0x5e6) are adjacent but separate attributes.
     */
    public static final int src = 0x7f0305e5;
    public static final int srcCompat = 0x7f0305e6;
    /**
     * The srl group spans 58 consecutive values, from 0x5e7 to 0x620: 0x620 minus 0x5e7 is 0x39
     * (57), plus one gives 58.
     */
    public static final int srlAccentColor = 0x7f0305e7;
    public static final int srlClassicsSpinnerStyle = 0x7f0305e8;
    public static final int srlDisableContentWhenLoading = 0x7f0305e9;
    public static final int srlDisableContentWhenRefresh = 0x7f0305ea;
    public static final int srlDragRate = 0x7f0305eb;
    public static final int srlDrawableArrow = 0x7f0305ec;
    public static final int srlDrawableArrowSize = 0x7f0305ed;
    public static final int srlDrawableMarginRight = 0x7f0305ee;
    public static final int srlDrawableProgress = 0x7f0305ef;
    public static final int srlDrawableProgressSize = 0x7f0305f0;
    public static final int srlDrawableSize = 0x7f0305f1;
    public static final int srlEnableAutoLoadMore = 0x7f0305f2;
    public static final int srlEnableClipFooterWhenFixedBehind = 0x7f0305f3;
    public static final int srlEnableClipHeaderWhenFixedBehind = 0x7f0305f4;
    public static final int srlEnableFooterFollowWhenLoadFinished = 0x7f0305f5;
    public static final int srlEnableFooterFollowWhenNoMoreData = 0x7f0305f6;
    public static final int srlEnableFooterTranslationContent = 0x7f0305f7;
    public static final int srlEnableHeaderTranslationContent = 0x7f0305f8;
    public static final int srlEnableHorizontalDrag = 0x7f0305f9;
    public static final int srlEnableLastTime = 0x7f0305fa;
    public static final int srlEnableLoadMore = 0x7f0305fb;
    public static final int srlEnableLoadMoreWhenContentNotFull = 0x7f0305fc;
    public static final int srlEnableNestedScrolling = 0x7f0305fd;
    public static final int srlEnableOverScrollBounce = 0x7f0305fe;
    public static final int srlEnableOverScrollDrag = 0x7f0305ff;
    public static final int srlEnablePreviewInEditMode = 0x7f030600;
    public static final int srlEnablePureScrollMode = 0x7f030601;
    public static final int srlEnableRefresh = 0x7f030602;
    public static final int srlEnableScrollContentWhenLoaded = 0x7f030603;
    public static final int srlEnableScrollContentWhenRefreshed = 0x7f030604;
    public static final int srlFinishDuration = 0x7f030605;
    public static final int srlFixedFooterViewId = 0x7f030606;
    public static final int srlFixedHeaderViewId = 0x7f030607;
    /**
     * The five srlFooter values (0x608 to 0x60c) match the srlHeader values at 0x60d to 0x611,
     * each header ID being the footer ID plus 5. For example, 0x608 plus 5 gives srlHeaderHeight
     * at 0x60d.
     */
    public static final int srlFooterHeight = 0x7f030608;
    public static final int srlFooterInsetStart = 0x7f030609;
    public static final int srlFooterMaxDragRate = 0x7f03060a;
    public static final int srlFooterTranslationViewId = 0x7f03060b;
    public static final int srlFooterTriggerRate = 0x7f03060c;
    public static final int srlHeaderHeight = 0x7f03060d;
    public static final int srlHeaderInsetStart = 0x7f03060e;
    public static final int srlHeaderMaxDragRate = 0x7f03060f;
    public static final int srlHeaderTranslationViewId = 0x7f030610;
    public static final int srlHeaderTriggerRate = 0x7f030611;
    public static final int srlPrimaryColor = 0x7f030612;
    public static final int srlReboundDuration = 0x7f030613;
    public static final int srlStyle = 0x7f030614;
    /**
     * The twelve srlText values run from srlTextFailed at 0x615 to srlTextUpdate at 0x620, which
     * closes the srl run.
     */
    public static final int srlTextFailed = 0x7f030615;
    public static final int srlTextFinish = 0x7f030616;
    public static final int srlTextLoading = 0x7f030617;
    public static final int srlTextNothing = 0x7f030618;
    public static final int srlTextPulling = 0x7f030619;
    public static final int srlTextRefreshing = 0x7f03061a;
    public static final int srlTextRelease = 0x7f03061b;
    public static final int srlTextSecondary = 0x7f03061c;
    public static final int srlTextSizeTime = 0x7f03061d;
    public static final int srlTextSizeTitle = 0x7f03061e;
    public static final int srlTextTimeMarginTop = 0x7f03061f;
    public static final int srlTextUpdate = 0x7f030620;
    public static final int stackFromEnd = 0x7f030621;
    public static final int staggered = 0x7f030622;
    /**
     * startColor (0x623) and startDestination (0x624) are adjacent but unrelated.
     */
    public static final int startColor = 0x7f030623;
    public static final int startDestination = 0x7f030624;
    /**
     * The five startIcon values run from 0x625 to 0x629; unlike the endIcon set, they have no Mode
     * entry.
     */
    public static final int startIconCheckable = 0x7f030625;
    public static final int startIconContentDescription = 0x7f030626;
    public static final int startIconDrawable = 0x7f030627;
    public static final int startIconTint = 0x7f030628;
    public static final int startIconTintMode = 0x7f030629;
    public static final int startMonth = 0x7f03062a;
    public static final int startYear = 0x7f03062b;
    /**
     * The six state_ values take 0x62c to 0x631.
     */
    public static final int state_above_anchor = 0x7f03062c;
    public static final int state_collapsed = 0x7f03062d;
    public static final int state_collapsible = 0x7f03062e;
    public static final int state_dragged = 0x7f03062f;
    public static final int state_liftable = 0x7f030630;
    public static final int state_lifted = 0x7f030631;
    /**
     * The three statusBar values take 0x632 to 0x634. stickyOffset then follows at 0x637.
     */
    public static final int statusBarBackground = 0x7f030632;
    public static final int statusBarForeground = 0x7f030633;
    public static final int statusBarScrim = 0x7f030634;
    public static final int stickyOffset = 0x7f030637;
    /**
     * strokeColor (0x638) and stroke_color (0x63c), and strokeWidth (0x63b) and stroke_width
     * (0x63d), are separate attribute pairs.
     */
    public static final int strokeColor = 0x7f030638;
    public static final int strokeDashGap = 0x7f030639;
    public static final int strokeDashWidth = 0x7f03063a;
    public static final int strokeWidth = 0x7f03063b;
    public static final int stroke_color = 0x7f03063c;
    public static final int stroke_width = 0x7f03063d;
    /**
     * subMenuArrow and submitBackground (0x63e, 0x63f) come before the four subtitle values at
     * 0x640 to 0x643.
     */
    public static final int subMenuArrow = 0x7f03063e;
    public static final int submitBackground = 0x7f03063f;
    public static final int subtitle = 0x7f030640;
    public static final int subtitleTextAppearance = 0x7f030641;
    public static final int subtitleTextColor = 0x7f030642;
    public static final int subtitleTextStyle = 0x7f030643;
    /**
     * The twenty-one suffix values run from 0x644 to 0x658.
     */
    public static final int suffix = 0x7f030644;
    public static final int suffixDay = 0x7f030645;
    public static final int suffixDayLeftMargin = 0x7f030646;
    public static final int suffixDayRightMargin = 0x7f030647;
    public static final int suffixGravity = 0x7f030648;
    public static final int suffixHour = 0x7f030649;
    public static final int suffixHourLeftMargin = 0x7f03064a;
    public static final int suffixHourRightMargin = 0x7f03064b;
    public static final int suffixLRMargin = 0x7f03064c;
    public static final int suffixMillisecond = 0x7f03064d;
    public static final int suffixMillisecondLeftMargin = 0x7f03064e;
    public static final int suffixMinute = 0x7f03064f;
    public static final int suffixMinuteLeftMargin = 0x7f030650;
    public static final int suffixMinuteRightMargin = 0x7f030651;
    public static final int suffixSecond = 0x7f030652;
    public static final int suffixSecondLeftMargin = 0x7f030653;
    public static final int suffixSecondRightMargin = 0x7f030654;
    public static final int suffixText = 0x7f030655;
    public static final int suffixTextAppearance = 0x7f030656;
    public static final int suffixTextColor = 0x7f030657;
    public static final int suffixTextSize = 0x7f030658;
    /**
     * suggestionRowLayout (0x659), surface_type (0x65a) and swipeEnable (0x65b) are consecutive.
     */
    public static final int suggestionRowLayout = 0x7f030659;
    public static final int surface_type = 0x7f03065a;
    public static final int swipeEnable = 0x7f03065b;
    /**
     * The switch values run from 0x65c to 0x664. The run skips between switchPadding (0x65f) and
     * switchStyle (0x662).
     */
    public static final int switchCheckColor = 0x7f03065c;
    public static final int switchChecked = 0x7f03065d;
    public static final int switchMinWidth = 0x7f03065e;
    public static final int switchPadding = 0x7f03065f;
    public static final int switchStyle = 0x7f030662;
    public static final int switchTextAppearance = 0x7f030663;
    public static final int switchUncheckColor = 0x7f030664;
    /**
     * The tab values run from 0x668 to 0x684. The run skips between tabPaddingEnd (0x679) and
     * tabPaddingStart (0x67b).
     */
    public static final int tabBackground = 0x7f030668;
    public static final int tabContentStart = 0x7f030669;
    public static final int tabGravity = 0x7f03066a;
    public static final int tabIconTint = 0x7f03066b;
    public static final int tabIconTintMode = 0x7f03066c;
    public static final int tabIndicator = 0x7f03066d;
    public static final int tabIndicatorAnimationDuration = 0x7f03066e;
    public static final int tabIndicatorColor = 0x7f03066f;
    public static final int tabIndicatorFullWidth = 0x7f030670;
    public static final int tabIndicatorGravity = 0x7f030671;
    public static final int tabIndicatorHeight = 0x7f030672;
    public static final int tabInlineLabel = 0x7f030673;
    public static final int tabMaxWidth = 0x7f030674;
    public static final int tabMinWidth = 0x7f030675;
    public static final int tabMode = 0x7f030676;
    public static final int tabPadding = 0x7f030677;
    public static final int tabPaddingBottom = 0x7f030678;
    public static final int tabPaddingEnd = 0x7f030679;
    public static final int tabPaddingStart = 0x7f03067b;
    public static final int tabPaddingTop = 0x7f03067c;
    public static final int tabRippleColor = 0x7f03067d;
    public static final int tabSelectedTextColor = 0x7f03067e;
    public static final int tabShadowEndColor = 0x7f03067f;
    public static final int tabShadowStartColor = 0x7f030680;
    public static final int tabStyle = 0x7f030681;
    public static final int tabTextAppearance = 0x7f030682;
    public static final int tabTextColor = 0x7f030683;
    public static final int tabUnboundedRipple = 0x7f030684;
    /**
     * tab_height, tab_margin and tab_mode (0x685 to 0x687) are separate from tabMode (0x676) and
     * comm_tabMode0 (0x193).
     */
    public static final int tab_height = 0x7f030685;
    public static final int tab_margin = 0x7f030686;
    public static final int tab_mode = 0x7f030687;
    /**
     * targetId (0x688) and targetPackage (0x689) are adjacent but separate.
     */
    public static final int targetId = 0x7f030688;
    public static final int targetPackage = 0x7f030689;
    /**
     * The three tclNum values take 0x68a to 0x68c, and the three telltales_ values follow at 0x68d
     * to 0x68f.
     */
    public static final int tclNumEndColor = 0x7f03068a;
    public static final int tclNumStartColor = 0x7f03068b;
    public static final int tclNumTextSize = 0x7f03068c;
    public static final int telltales_tailColor = 0x7f03068d;
    public static final int telltales_tailScale = 0x7f03068e;
    public static final int telltales_velocityMode = 0x7f03068f;
    /**
     * text (0x690) and textAllCaps (0x691) come before the 22 textAppearance values at 0x692 to
     * 0x6a7.
     */
    public static final int text = 0x7f030690;
    public static final int textAllCaps = 0x7f030691;
    public static final int textAppearanceBody1 = 0x7f030692;
    public static final int textAppearanceBody2 = 0x7f030693;
    public static final int textAppearanceButton = 0x7f030694;
    public static final int textAppearanceCaption = 0x7f030695;
    public static final int textAppearanceHeadline1 = 0x7f030696;
    public static final int textAppearanceHeadline2 = 0x7f030697;
    public static final int textAppearanceHeadline3 = 0x7f030698;
    public static final int textAppearanceHeadline4 = 0x7f030699;
    public static final int textAppearanceHeadline5 = 0x7f03069a;
    public static final int textAppearanceHeadline6 = 0x7f03069b;
    public static final int textAppearanceLargePopupMenu = 0x7f03069c;
    public static final int textAppearanceLineHeightEnabled = 0x7f03069d;
    public static final int textAppearanceListItem = 0x7f03069e;
    public static final int textAppearanceListItemSecondary = 0x7f03069f;
    public static final int textAppearanceListItemSmall = 0x7f0306a0;
    public static final int textAppearanceOverline = 0x7f0306a1;
    public static final int textAppearancePopupMenuHeader = 0x7f0306a2;
    public static final int textAppearanceSearchResultSubtitle = 0x7f0306a3;
    public static final int textAppearanceSearchResultTitle = 0x7f0306a4;
    public static final int textAppearanceSmallPopupMenu = 0x7f0306a5;
    public static final int textAppearanceSubtitle1 = 0x7f0306a6;
    public static final int textAppearanceSubtitle2 = 0x7f0306a7;
    /**
     * The five textBackground values take 0x6a8 to 0x6ac. textPanX and textPanY (0x6b9, 0x6ba) are
     * separate from textBackgroundPanX and textBackgroundPanY.
     */
    public static final int textBackground = 0x7f0306a8;
    public static final int textBackgroundPanX = 0x7f0306a9;
    public static final int textBackgroundPanY = 0x7f0306aa;
    public static final int textBackgroundRotate = 0x7f0306ab;
    public static final int textBackgroundZoom = 0x7f0306ac;
    /**
     * textColor (0x6ad) and text_color (0x6be) are separate attributes 0x11 (17) apart.
     */
    public static final int textColor = 0x7f0306ad;
    public static final int textColorAlertDialogListItem = 0x7f0306ae;
    public static final int textColorSearchUrl = 0x7f0306af;
    public static final int textEndColor = 0x7f0306b0;
    public static final int textEndPadding = 0x7f0306b1;
    public static final int textFillColor = 0x7f0306b2;
    public static final int textFontWeight = 0x7f0306b3;
    public static final int textInputLayoutFocusedRectEnabled = 0x7f0306b4;
    public static final int textInputStyle = 0x7f0306b5;
    public static final int textLocale = 0x7f0306b6;
    public static final int textOutlineColor = 0x7f0306b7;
    public static final int textOutlineThickness = 0x7f0306b8;
    public static final int textPanX = 0x7f0306b9;
    public static final int textPanY = 0x7f0306ba;
    /**
     * textSize (0x6bb) and text_size (0x6c4) are separate attributes nine apart.
     */
    public static final int textSize = 0x7f0306bb;
    public static final int textStartColor = 0x7f0306bc;
    public static final int textStartPadding = 0x7f0306bd;
    public static final int text_color = 0x7f0306be;
    /**
     * text_covercolor through text_pause take 0x6bf to 0x6c3, one text ID for each state name.
     */
    public static final int text_covercolor = 0x7f0306bf;
    public static final int text_downing = 0x7f0306c0;
    public static final int text_finish = 0x7f0306c1;
    public static final int text_normal = 0x7f0306c2;
    public static final int text_pause = 0x7f0306c3;
    public static final int text_size = 0x7f0306c4;
    /**
     * The four texture values take 0x6c5 to 0x6c8.
     */
    public static final int textureBlurFactor = 0x7f0306c5;
    public static final int textureEffect = 0x7f0306c6;
    public static final int textureHeight = 0x7f0306c7;
    public static final int textureWidth = 0x7f0306c8;
    /**
     * theme (0x6c9), themeLineHeight (0x6ca) and thickness (0x6cb) are consecutive but unrelated.
     */
    public static final int theme = 0x7f0306c9;
    public static final int themeLineHeight = 0x7f0306ca;
    public static final int thickness = 0x7f0306cb;
    /**
     * The six thumb values take 0x6cc to 0x6d1, and the six tick values follow at 0x6d2 to 0x6d7.
     */
    public static final int thumbColor = 0x7f0306cc;
    public static final int thumbElevation = 0x7f0306cd;
    public static final int thumbRadius = 0x7f0306ce;
    public static final int thumbTextPadding = 0x7f0306cf;
    public static final int thumbTint = 0x7f0306d0;
    public static final int thumbTintMode = 0x7f0306d1;
    public static final int tickColor = 0x7f0306d2;
    public static final int tickColorActive = 0x7f0306d3;
    public static final int tickColorInactive = 0x7f0306d4;
    public static final int tickMark = 0x7f0306d5;
    public static final int tickMarkTint = 0x7f0306d6;
    public static final int tickMarkTintMode = 0x7f0306d7;
    /**
     * tileBackgroundColor (0x6d8) comes before the eight timeBg values at 0x6d9 to 0x6e0 and the
     * two timeText values at 0x6e1 and 0x6e2.
     */
    public static final int tileBackgroundColor = 0x7f0306d8;
    public static final int timeBgBorderColor = 0x7f0306d9;
    public static final int timeBgBorderRadius = 0x7f0306da;
    public static final int timeBgBorderSize = 0x7f0306db;
    public static final int timeBgColor = 0x7f0306dc;
    public static final int timeBgDivisionLineColor = 0x7f0306dd;
    public static final int timeBgDivisionLineSize = 0x7f0306de;
    public static final int timeBgRadius = 0x7f0306df;
    public static final int timeBgSize = 0x7f0306e0;
    public static final int timeTextColor = 0x7f0306e1;
    public static final int timeTextSize = 0x7f0306e2;
    public static final int time_bar_min_update_interval = 0x7f0306e3;
    /**
     * tint (0x6e4) and tintMode (0x6e5) are the general pair, separate from backgroundTint,
     * buttonTint, drawableTint and the other tints.
     */
    public static final int tint = 0x7f0306e4;
    public static final int tintMode = 0x7f0306e5;
    /**
     * The title values run from 0x6e7 to 0x6f3 with non-contiguous steps. titleMargin (0x6ea) and
     * titleMargins (0x6ef) are separate IDs.
     */
    public static final int title = 0x7f0306e7;
    public static final int titleEnabled = 0x7f0306e8;
    public static final int titleMargin = 0x7f0306ea;
    public static final int titleMarginBottom = 0x7f0306eb;
    public static final int titleMarginEnd = 0x7f0306ec;
    public static final int titleMarginStart = 0x7f0306ed;
    public static final int titleMarginTop = 0x7f0306ee;
    public static final int titleMargins = 0x7f0306ef;
    public static final int titleTextAppearance = 0x7f0306f1;
    public static final int titleTextColor = 0x7f0306f2;
    public static final int titleTextStyle = 0x7f0306f3;
    /**
     * The toolbar values run from 0x6f4 to 0x6ff. toolbar_left_img (0x6f9) and toolbar_left_img2
     * (0x6fa) are separate attributes.
     */
    public static final int toolbar = 0x7f0306f4;
    public static final int toolbarId = 0x7f0306f5;
    public static final int toolbarNavigationButtonStyle = 0x7f0306f6;
    public static final int toolbarStyle = 0x7f0306f7;
    public static final int toolbar_background = 0x7f0306f8;
    public static final int toolbar_left_img = 0x7f0306f9;
    public static final int toolbar_left_img2 = 0x7f0306fa;
    public static final int toolbar_left_txt = 0x7f0306fb;
    public static final int toolbar_right_img = 0x7f0306fc;
    public static final int toolbar_right_txt = 0x7f0306fd;
    public static final int toolbar_text_color = 0x7f0306fe;
    public static final int toolbar_title = 0x7f0306ff;
    /**
     * The four tooltip values take 0x700 to 0x703, and topAndBottomSpacing follows at 0x704.
     */
    public static final int tooltipForegroundColor = 0x7f030700;
    public static final int tooltipFrameBackground = 0x7f030701;
    public static final int tooltipStyle = 0x7f030702;
    public static final int tooltipText = 0x7f030703;
    public static final int topAndBottomSpacing = 0x7f030704;
    public static final int topText = 0x7f030705;
    public static final int topTextColor = 0x7f030706;
    public static final int topTextFontFamily = 0x7f030707;
    public static final int topTextSize = 0x7f030708;
    public static final int topTextStyle = 0x7f030709;
    /**
     * touchAnchorId, touchAnchorSide, touchRegionId and touch_target_height take 0x70b to 0x70e.
     */
    public static final int touchAnchorId = 0x7f03070b;
    public static final int touchAnchorSide = 0x7f03070c;
    public static final int touchRegionId = 0x7f03070d;
    public static final int touch_target_height = 0x7f03070e;
    /**
     * The track values run from 0x70f to 0x717. The run skips between trackHeight (0x713) and
     * trackTint (0x716).
     */
    public static final int track = 0x7f03070f;
    public static final int trackColor = 0x7f030710;
    public static final int trackColorActive = 0x7f030711;
    public static final int trackColorInactive = 0x7f030712;
    public static final int trackHeight = 0x7f030713;
    public static final int trackTint = 0x7f030716;
    public static final int trackTintMode = 0x7f030717;
    /**
     * transformPivotTarget (0x718) comes before the five transition values at 0x719 to 0x71d.
     */
    public static final int transformPivotTarget = 0x7f030718;
    public static final int transitionDisable = 0x7f030719;
    public static final int transitionEasing = 0x7f03071a;
    public static final int transitionFlags = 0x7f03071b;
    public static final int transitionPathRotate = 0x7f03071c;
    public static final int transitionShapeAppearance = 0x7f03071d;
    /**
     * triangleColor (0x71e), the three trigger values (0x71f to 0x721) and ttcIndex (0x722) are
     * consecutive.
     */
    public static final int triangleColor = 0x7f03071e;
    public static final int triggerId = 0x7f03071f;
    public static final int triggerReceiver = 0x7f030720;
    public static final int triggerSlack = 0x7f030721;
    public static final int ttcIndex = 0x7f030722;
    /**
     * The sixteen ucrop_ values run from 0x723 to 0x732.
     */
    public static final int ucrop_artv_ratio_title = 0x7f030723;
    public static final int ucrop_artv_ratio_x = 0x7f030724;
    public static final int ucrop_artv_ratio_y = 0x7f030725;
    public static final int ucrop_aspect_ratio_x = 0x7f030726;
    public static final int ucrop_aspect_ratio_y = 0x7f030727;
    public static final int ucrop_circle_dimmed_layer = 0x7f030728;
    public static final int ucrop_dimmed_color = 0x7f030729;
    public static final int ucrop_frame_color = 0x7f03072a;
    public static final int ucrop_frame_stroke_size = 0x7f03072b;
    public static final int ucrop_grid_color = 0x7f03072c;
    public static final int ucrop_grid_column_count = 0x7f03072d;
    public static final int ucrop_grid_row_count = 0x7f03072e;
    public static final int ucrop_grid_stroke_size = 0x7f03072f;
    public static final int ucrop_show_frame = 0x7f030730;
    public static final int ucrop_show_grid = 0x7f030731;
    public static final int ucrop_show_oval_crop_frame = 0x7f030732;
    /**
     * The four unable values take 0x733 to 0x736, each matching a normal value at 0x448 to 0x44b,
     * 0x2eb higher.
     */
    public static final int unableBackgroundColor = 0x7f030733;
    public static final int unableStrokeColor = 0x7f030734;
    public static final int unableStrokeWidth = 0x7f030735;
    public static final int unableTextColor = 0x7f030736;
    /**
     * The five underline_ values take 0x739 to 0x73d.
     */
    public static final int underline_color = 0x7f030739;
    public static final int underline_color_mode = 0x7f03073a;
    public static final int underline_selected_color = 0x7f03073b;
    public static final int underline_stroke_width = 0x7f03073c;
    public static final int underline_width = 0x7f03073d;
    public static final int unplayed_color = 0x7f03073e;
    public static final int upDuration = 0x7f03073f;
    public static final int uri = 0x7f030740;
    /**
     * useCompatPadding (0x741) and useMaterialThemeColors (0x742) are separate from the
     * underscore-named use_ values at 0x743 to 0x745.
     */
    public static final int useCompatPadding = 0x7f030741;
    public static final int useMaterialThemeColors = 0x7f030742;
    public static final int use_artwork = 0x7f030743;
    public static final int use_controller = 0x7f030744;
    public static final int use_sensor_rotation = 0x7f030745;
    /**
     * The three uvv_ values take 0x746 to 0x748. values follows at 0x74d.
     */
    public static final int uvv_autoRotation = 0x7f030746;
    public static final int uvv_fitXY = 0x7f030747;
    public static final int uvv_scalable = 0x7f030748;
    public static final int values = 0x7f03074d;
    /**
     * The eleven veilFrame_ values (0x74e to 0x758) and the eleven veilLayout_ values (0x759 to
     * 0x763) carry the same suffixes in the same order, each layout ID being the frame ID plus
     * 0x0b. For example, 0x74e plus 0x0b gives 0x759.
     */
    public static final int veilFrame_baseAlpha = 0x7f03074e;
    public static final int veilFrame_baseColor = 0x7f03074f;
    public static final int veilFrame_defaultChildVisible = 0x7f030750;
    public static final int veilFrame_drawable = 0x7f030751;
    public static final int veilFrame_dropOff = 0x7f030752;
    public static final int veilFrame_highlightAlpha = 0x7f030753;
    public static final int veilFrame_highlightColor = 0x7f030754;
    public static final int veilFrame_layout = 0x7f030755;
    public static final int veilFrame_radius = 0x7f030756;
    public static final int veilFrame_shimmerEnable = 0x7f030757;
    public static final int veilFrame_veiled = 0x7f030758;
    public static final int veilLayout_baseAlpha = 0x7f030759;
    public static final int veilLayout_baseColor = 0x7f03075a;
    public static final int veilLayout_defaultChildVisible = 0x7f03075b;
    public static final int veilLayout_drawable = 0x7f03075c;
    public static final int veilLayout_dropOff = 0x7f03075d;
    public static final int veilLayout_highlightAlpha = 0x7f03075e;
    public static final int veilLayout_highlightColor = 0x7f03075f;
    public static final int veilLayout_layout = 0x7f030760;
    public static final int veilLayout_radius = 0x7f030761;
    public static final int veilLayout_shimmerEnable = 0x7f030762;
    public static final int veilLayout_veiled = 0x7f030763;
    /**
     * verticalOffset (0x764) and horizontalOffset (0x2dd) are separate, non-adjacent IDs.
     */
    public static final int verticalOffset = 0x7f030764;
    public static final int viewAspectRatio = 0x7f030765;
    public static final int viewInflaterClass = 0x7f030766;
    /**
     * The four viewTransition values take 0x767 to 0x76a, and motionEffect_viewTransition (0x434)
     * is a different ID.
     */
    public static final int viewTransitionMode = 0x7f030767;
    public static final int viewTransitionOnCross = 0x7f030768;
    public static final int viewTransitionOnNegativeCross = 0x7f030769;
    public static final int viewTransitionOnPositiveCross = 0x7f03076a;
    public static final int visibilityMode = 0x7f03076b;
    public static final int voiceIcon = 0x7f03076c;
    /**
     * vpv_cellSpace (0x774) and vpv_codeLength (0x775) follow voiceIcon at 0x76c, a jump of eight.
     */
    public static final int vpv_cellSpace = 0x7f030774;
    public static final int vpv_codeLength = 0x7f030775;
    public static final int warmth = 0x7f030776;
    /**
     * The six wave values take 0x777 to 0x77c, and the two weather_ values follow at 0x77d and
     * 0x77e.
     */
    public static final int waveDecay = 0x7f030777;
    public static final int waveOffset = 0x7f030778;
    public static final int wavePeriod = 0x7f030779;
    public static final int wavePhase = 0x7f03077a;
    public static final int waveShape = 0x7f03077b;
    public static final int waveVariesBy = 0x7f03077c;
    public static final int weather_icon = 0x7f03077d;
    public static final int weather_title = 0x7f03077e;
    /**
     * The twenty-one wheel_ values run from 0x77f to 0x793 and are separate from the six
     * wheelview_ values at 0x794 to 0x799.
     */
    public static final int wheel_atmospheric = 0x7f03077f;
    public static final int wheel_curtain = 0x7f030780;
    public static final int wheel_curtain_color = 0x7f030781;
    public static final int wheel_curved = 0x7f030782;
    public static final int wheel_cyclic = 0x7f030783;
    public static final int wheel_data = 0x7f030784;
    public static final int wheel_font_path = 0x7f030785;
    public static final int wheel_indicator = 0x7f030786;
    public static final int wheel_indicator_color = 0x7f030787;
    public static final int wheel_indicator_size = 0x7f030788;
    public static final int wheel_indicator_space = 0x7f030789;
    public static final int wheel_item_align = 0x7f03078a;
    public static final int wheel_item_space = 0x7f03078b;
    public static final int wheel_item_text_color = 0x7f03078c;
    public static final int wheel_item_text_size = 0x7f03078d;
    public static final int wheel_maximum_width_text = 0x7f03078e;
    public static final int wheel_maximum_width_text_position = 0x7f03078f;
    public static final int wheel_same_width = 0x7f030790;
    public static final int wheel_selected_item_position = 0x7f030791;
    public static final int wheel_selected_item_text_color = 0x7f030792;
    public static final int wheel_visible_item_count = 0x7f030793;
    public static final int wheelview_dividerColor = 0x7f030794;
    public static final int wheelview_gravity = 0x7f030795;
    public static final int wheelview_lineSpacingMultiplier = 0x7f030796;
    public static final int wheelview_textColorCenter = 0x7f030797;
    public static final int wheelview_textColorOut = 0x7f030798;
    public static final int wheelview_textSize = 0x7f030799;
    /**
     * The ten window values run from 0x79a to 0x7a3, ending with windowNoTitle.
     */
    public static final int windowActionBar = 0x7f03079a;
    public static final int windowActionBarOverlay = 0x7f03079b;
    public static final int windowActionModeOverlay = 0x7f03079c;
    public static final int windowFixedHeightMajor = 0x7f03079d;
    public static final int windowFixedHeightMinor = 0x7f03079e;
    public static final int windowFixedWidthMajor = 0x7f03079f;
    public static final int windowFixedWidthMinor = 0x7f0307a0;
    public static final int windowMinWidthMajor = 0x7f0307a1;
    public static final int windowMinWidthMinor = 0x7f0307a2;
    public static final int windowNoTitle = 0x7f0307a3;
    /**
     * The three year styles take 0x7a4 to 0x7a6, while the day styles at 0x205 to 0x208 number
     * four.
     */
    public static final int yearSelectedStyle = 0x7f0307a4;
    public static final int yearStyle = 0x7f0307a5;
    public static final int yearTodayStyle = 0x7f0307a6;
    /**
     * zoom (0x7a8), zoomEnabled (0x7a9) and zordermediaoverlay (0x7aa) close the list.
     */
    public static final int zoom = 0x7f0307a8;
    public static final int zoomEnabled = 0x7f0307a9;
    /**
     * zordermediaoverlay carries the largest value in the class, entry index 0x7aa, which is 7 ×
     * 256 + 170 = 1962.
     */
    public static final int zordermediaoverlay = 0x7f0307aa;
}
