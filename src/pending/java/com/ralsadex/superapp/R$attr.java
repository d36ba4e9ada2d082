/*
 * Maps 1963 attribute names to fixed int IDs and holds nothing else: no methods, no mutable state,
 * no ordering between uses. The values rise by one from 2130968576 on the first constant to
 * 2130970538 on the last. So the value of any constant is 2130968576 plus its zero-based position
 * in the list. Every field is a static final int set from a literal, so Java treats each one as a
 * compile-time constant and writes the number itself into any class that reads it.
 */
package com.ralsadex.superapp;

/**
 * Final, with only static members, so callers read the IDs as R$attr.name and never need an
 * instance. The dollar sign is a legal Java identifier character and is part of this class name as
 * written, so references must spell it the same way.
 */
public final class R$attr {
    /**
     * Base of the numbering, at offset zero. Each later constant is this value plus its offset, so
     * Btn_Width at offset 1 is 2130968577 and zordermediaoverlay at offset 1962 is 2130970538. The
     * names that begin with a capital letter fill offsets 0 to 34, values 2130968576 to
     * 2130968610, ahead of every lowercase name.
     */
    public static final int Btn_Offset_Size = 2130968576;
    public static final int Btn_Width = 2130968577;
    public static final int Clock_Bg = 2130968578;
    /**
     * Degree_Cycle, End_Degree and Start_Degree all contain the word Degree but are three separate
     * IDs: 2130968579, 2130968582 and 2130968610. A match against one of them never matches the
     * others.
     */
    public static final int Degree_Cycle = 2130968579;
    /**
     * End_Btn_Bg and End_Btn_Color (2130968580 and 2130968581) pair by name with Start_Btn_Bg and
     * Start_Btn_Color (2130968608 and 2130968609). Each start ID is 28 above its end ID, but that
     * gap comes only from where the names fall in the list, so refer to each one by name.
     */
    public static final int End_Btn_Bg = 2130968580;
    public static final int End_Btn_Color = 2130968581;
    public static final int End_Degree = 2130968582;
    /**
     * The four EyeNumView_ names sit next to each other, from 2130968583 for background to
     * 2130968586 for textColor. Subtracting 2130968583 gives each one's offset in the run, 0 to 3.
     */
    public static final int EyeNumView_background = 2130968583;
    public static final int EyeNumView_fontSize = 2130968584;
    public static final int EyeNumView_icon = 2130968585;
    public static final int EyeNumView_textColor = 2130968586;
    /**
     * HwCloudAlertDialogStyle (2130968587) and alertDialogStyle (2130968664) differ beyond their
     * shared suffix and are separate IDs, 77 apart.
     */
    public static final int HwCloudAlertDialogStyle = 2130968587;
    /**
     * The RM names fill 17 slots from 2130968588 to 2130968604. Seven RMCore names,
     * RMCoreSelectDrawable among them, come first, then RMHasCoreMenu and RMIsDrawLineToCenter,
     * then eight RMRoundMenu names.
     */
    public static final int RMCoreMenuDrawable = 2130968588;
    public static final int RMCoreMenuNormalBackgroundColor = 2130968589;
    public static final int RMCoreMenuRoundRadius = 2130968590;
    public static final int RMCoreMenuSelectedBackgroundColor = 2130968591;
    public static final int RMCoreMenuStrokeColor = 2130968592;
    public static final int RMCoreMenuStrokeSize = 2130968593;
    public static final int RMCoreSelectDrawable = 2130968594;
    public static final int RMHasCoreMenu = 2130968595;
    public static final int RMIsDrawLineToCenter = 2130968596;
    /**
     * Five suffixes appear in both the RMCoreMenu and the RMRoundMenu names: Drawable,
     * NormalBackgroundColor, SelectedBackgroundColor, StrokeColor and StrokeSize. For each pair,
     * the round ID is 11 above the core one; for example RMCoreMenuStrokeColor 2130968592 against
     * RMRoundMenuStrokeColor 2130968603. RoundRadius, DeviationDegree, Distance and Number appear
     * on one side only.
     */
    public static final int RMRoundMenuDeviationDegree = 2130968597;
    public static final int RMRoundMenuDistance = 2130968598;
    public static final int RMRoundMenuDrawable = 2130968599;
    public static final int RMRoundMenuNormalBackgroundColor = 2130968600;
    public static final int RMRoundMenuNumber = 2130968601;
    public static final int RMRoundMenuSelectedBackgroundColor = 2130968602;
    public static final int RMRoundMenuStrokeColor = 2130968603;
    public static final int RMRoundMenuStrokeSize = 2130968604;
    /**
     * Ring_Default_Color (2130968605) and default_ring_color (2130969107) use the same words in a
     * different order and case. They are two IDs, 502 apart.
     */
    public static final int Ring_Default_Color = 2130968605;
    /**
     * SharedValue 2130968606 and SharedValueId 2130968607 are consecutive but separate. The
     * trailing Id is part of the second name, not a lookup derived from the first.
     */
    public static final int SharedValue = 2130968606;
    public static final int SharedValueId = 2130968607;
    public static final int Start_Btn_Bg = 2130968608;
    public static final int Start_Btn_Color = 2130968609;
    public static final int Start_Degree = 2130968610;
    /**
     * The bare name action is 2130968611. The eleven actionBar names follow at 2130968612 to
     * 2130968622, and the thirteen actionMode names run from 2130968628 to 2130968640.
     */
    public static final int action = 2130968611;
    public static final int actionBarDivider = 2130968612;
    public static final int actionBarItemBackground = 2130968613;
    public static final int actionBarPopupTheme = 2130968614;
    public static final int actionBarSize = 2130968615;
    public static final int actionBarSplitStyle = 2130968616;
    public static final int actionBarStyle = 2130968617;
    public static final int actionBarTabBarStyle = 2130968618;
    public static final int actionBarTabStyle = 2130968619;
    public static final int actionBarTabTextStyle = 2130968620;
    public static final int actionBarTheme = 2130968621;
    public static final int actionBarWidgetTheme = 2130968622;
    public static final int actionButtonStyle = 2130968623;
    public static final int actionDropDownStyle = 2130968624;
    public static final int actionLayout = 2130968625;
    public static final int actionMenuTextAppearance = 2130968626;
    public static final int actionMenuTextColor = 2130968627;
    /**
     * The actionMode names fill a contiguous run of 13 IDs. The drawable-named ones among them,
     * from actionModeCloseDrawable 2130968630 to actionModeWebSearchDrawable 2130968640, are not
     * consecutive with one another, because actionModePopupWindowStyle, actionModeSplitBackground
     * and actionModeStyle sit between them.
     */
    public static final int actionModeBackground = 2130968628;
    public static final int actionModeCloseButtonStyle = 2130968629;
    public static final int actionModeCloseDrawable = 2130968630;
    public static final int actionModeCopyDrawable = 2130968631;
    public static final int actionModeCutDrawable = 2130968632;
    public static final int actionModeFindDrawable = 2130968633;
    public static final int actionModePasteDrawable = 2130968634;
    public static final int actionModePopupWindowStyle = 2130968635;
    public static final int actionModeSelectAllDrawable = 2130968636;
    public static final int actionModeShareDrawable = 2130968637;
    public static final int actionModeSplitBackground = 2130968638;
    public static final int actionModeStyle = 2130968639;
    public static final int actionModeWebSearchDrawable = 2130968640;
    public static final int actionOverflowButtonStyle = 2130968641;
    public static final int actionOverflowMenuStyle = 2130968642;
    public static final int actionProviderClass = 2130968643;
    public static final int actionTextColorAlpha = 2130968644;
    public static final int actionViewClass = 2130968645;
    /**
     * action_name 2130968646 sits after actionViewClass 2130968645, while capture_textColor
     * further down sits before captureMode. The names therefore follow no single strict collation.
     * Find a constant by its exact name, not by assuming a sort order.
     */
    public static final int action_name = 2130968646;
    public static final int activityAction = 2130968647;
    public static final int activityChooserViewStyle = 2130968648;
    public static final int activityName = 2130968649;
    /**
     * actualImageResource, actualImageScaleType and actualImageUri take three consecutive IDs,
     * 2130968650 to 2130968652.
     */
    public static final int actualImageResource = 2130968650;
    public static final int actualImageScaleType = 2130968651;
    public static final int actualImageUri = 2130968652;
    /**
     * ad_marker_color 2130968653 and ad_marker_width 2130968654 are separate from
     * played_ad_marker_color 2130969792. Adding the played_ prefix gives a new ID 1139 higher, not
     * a variant of the same one.
     */
    public static final int ad_marker_color = 2130968653;
    public static final int ad_marker_width = 2130968654;
    public static final int adjustHeightOffset = 2130968655;
    /**
     * The six album_ names run from album_dropdown_count_color 2130968656 to
     * album_thumbnail_placeholder 2130968661.
     */
    public static final int album_dropdown_count_color = 2130968656;
    public static final int album_dropdown_title_color = 2130968657;
    public static final int album_element_color = 2130968658;
    public static final int album_emptyView = 2130968659;
    public static final int album_emptyView_textColor = 2130968660;
    public static final int album_thumbnail_placeholder = 2130968661;
    public static final int alertDialogButtonGroupStyle = 2130968662;
    public static final int alertDialogCenterButtons = 2130968663;
    public static final int alertDialogStyle = 2130968664;
    public static final int alertDialogTheme = 2130968665;
    public static final int align = 2130968666;
    public static final int alignContent = 2130968667;
    public static final int alignItems = 2130968668;
    public static final int allowStacking = 2130968669;
    public static final int alpha = 2130968670;
    public static final int alphabeticModifiers = 2130968671;
    public static final int altSrc = 2130968672;
    public static final int alwaysExpand = 2130968673;
    public static final int angle = 2130968674;
    public static final int animInterval = 2130968675;
    public static final int animateCircleAngleTo = 2130968676;
    public static final int animateRelativeTo = 2130968677;
    /**
     * animationDuration 2130968678 and animation_duration 2130968680 differ only in how the words
     * are joined, yet they are two IDs two apart, with animationMode between them. Code must pick
     * the spelling it means.
     */
    public static final int animationDuration = 2130968678;
    public static final int animationMode = 2130968679;
    public static final int animation_duration = 2130968680;
    public static final int animation_enabled = 2130968681;
    public static final int appBarLayoutStyle = 2130968682;
    public static final int applyMotionScene = 2130968683;
    public static final int apply_title = 2130968684;
    public static final int arcMode = 2130968685;
    public static final int argType = 2130968686;
    /**
     * The six arrow names fill 2130968687 to 2130968692. arrowHeight and arrowWidth are four apart
     * because arrowLocation, arrowPosition and arrowShaftLength sit between them.
     */
    public static final int arrowHeadLength = 2130968687;
    public static final int arrowHeight = 2130968688;
    public static final int arrowLocation = 2130968689;
    public static final int arrowPosition = 2130968690;
    public static final int arrowShaftLength = 2130968691;
    public static final int arrowWidth = 2130968692;
    /**
     * aspectRatioX 2130968693, aspectRatioY 2130968694 and aspect_radio 2130968695 are three IDs.
     * The ucrop_aspect_ratio_x and ucrop_aspect_ratio_y names at 2130970406 and 2130970407 are two
     * more, unrelated by value.
     */
    public static final int aspectRatioX = 2130968693;
    public static final int aspectRatioY = 2130968694;
    public static final int aspect_radio = 2130968695;
    /**
     * assetName 2130968696 and sobot_assetName 2130970039 are separate constants, 1343 apart.
     */
    public static final int assetName = 2130968696;
    public static final int attributeName = 2130968697;
    public static final int autoAdjustHeightAtBottomView = 2130968698;
    public static final int autoCompleteMode = 2130968699;
    public static final int autoCompleteTextViewStyle = 2130968700;
    /**
     * The five autoSize names run from autoSizeMaxTextSize 2130968701 to autoSizeTextType
     * 2130968705, in that order.
     */
    public static final int autoSizeMaxTextSize = 2130968701;
    public static final int autoSizeMinTextSize = 2130968702;
    public static final int autoSizePresetSizes = 2130968703;
    public static final int autoSizeStepGranularity = 2130968704;
    public static final int autoSizeTextType = 2130968705;
    public static final int autoTransition = 2130968706;
    public static final int auto_show = 2130968707;
    /**
     * The three backgroud_ names at 2130968708 to 2130968710 keep their spelling as written. They
     * are separate from background 2130968711 and backgroundColor 2130968712, so a reference must
     * match the spelling character for character.
     */
    public static final int backgroud_color = 2130968708;
    public static final int backgroud_second_color = 2130968709;
    public static final int backgroud_strokeWidth = 2130968710;
    /**
     * Twelve background names run from background 2130968711 to backgroundTintMode 2130968722.
     * backgroundInsetBottom, End, Start and Top take 2130968714 to 2130968717.
     */
    public static final int background = 2130968711;
    public static final int backgroundColor = 2130968712;
    public static final int backgroundImage = 2130968713;
    public static final int backgroundInsetBottom = 2130968714;
    public static final int backgroundInsetEnd = 2130968715;
    public static final int backgroundInsetStart = 2130968716;
    public static final int backgroundInsetTop = 2130968717;
    public static final int backgroundOverlayColorAlpha = 2130968718;
    public static final int backgroundSplit = 2130968719;
    public static final int backgroundStacked = 2130968720;
    public static final int backgroundTint = 2130968721;
    public static final int backgroundTintMode = 2130968722;
    public static final int badgeGravity = 2130968723;
    public static final int badgeStyle = 2130968724;
    public static final int badgeTextColor = 2130968725;
    /**
     * The banner_ names take 18 consecutive IDs, 2130968726 to 2130968743. Twelve of them begin
     * banner_indicator_ and run from 2130968727 to 2130968738. banner_indicator_gravity 2130968727
     * is separate from indicator_gravity 2130969352.
     */
    public static final int banner_auto_loop = 2130968726;
    public static final int banner_indicator_gravity = 2130968727;
    public static final int banner_indicator_height = 2130968728;
    public static final int banner_indicator_margin = 2130968729;
    public static final int banner_indicator_marginBottom = 2130968730;
    public static final int banner_indicator_marginLeft = 2130968731;
    public static final int banner_indicator_marginRight = 2130968732;
    public static final int banner_indicator_marginTop = 2130968733;
    public static final int banner_indicator_normal_color = 2130968734;
    public static final int banner_indicator_normal_width = 2130968735;
    public static final int banner_indicator_radius = 2130968736;
    public static final int banner_indicator_selected_color = 2130968737;
    public static final int banner_indicator_selected_width = 2130968738;
    public static final int banner_indicator_space = 2130968739;
    public static final int banner_infinite_loop = 2130968740;
    public static final int banner_loop_time = 2130968741;
    public static final int banner_orientation = 2130968742;
    public static final int banner_radius = 2130968743;
    /**
     * barLength 2130968744, bar_gravity 2130968745 and bar_height 2130968746 are three names. The
     * three barrier names that follow take 2130968747 to 2130968749.
     */
    public static final int barLength = 2130968744;
    public static final int bar_gravity = 2130968745;
    public static final int bar_height = 2130968746;
    public static final int barrierAllowsGoneWidgets = 2130968747;
    public static final int barrierDirection = 2130968748;
    public static final int barrierMargin = 2130968749;
    /**
     * The eleven behavior_ names run from behavior_autoHide 2130968750 to behavior_skipCollapsed
     * 2130968760.
     */
    public static final int behavior_autoHide = 2130968750;
    public static final int behavior_autoShrink = 2130968751;
    public static final int behavior_draggable = 2130968752;
    public static final int behavior_expandedOffset = 2130968753;
    public static final int behavior_fitToContents = 2130968754;
    public static final int behavior_halfExpandedRatio = 2130968755;
    public static final int behavior_hideable = 2130968756;
    public static final int behavior_overlapTop = 2130968757;
    public static final int behavior_peekHeight = 2130968758;
    public static final int behavior_saveFlags = 2130968759;
    public static final int behavior_skipCollapsed = 2130968760;
    public static final int blendSrc = 2130968761;
    /**
     * The five blk_ names take 2130968762 to 2130968766. blk_blurRadius 2130968763 is separate
     * from blurRadius 2130968768, and blk_downscaleFactor 2130968765 is separate from
     * downsampleFactor 2130969130.
     */
    public static final int blk_alpha = 2130968762;
    public static final int blk_blurRadius = 2130968763;
    public static final int blk_cornerRadius = 2130968764;
    public static final int blk_downscaleFactor = 2130968765;
    public static final int blk_fps = 2130968766;
    public static final int blurOverlayColor = 2130968767;
    public static final int blurRadius = 2130968768;
    public static final int borderRound = 2130968769;
    public static final int borderRoundPercent = 2130968770;
    public static final int borderWidth = 2130968771;
    public static final int borderlessButtonStyle = 2130968772;
    public static final int bottomAppBarStyle = 2130968773;
    public static final int bottomNavigationStyle = 2130968774;
    public static final int bottomSheetDialogTheme = 2130968775;
    public static final int bottomSheetStyle = 2130968776;
    /**
     * The four bottomText names take 2130968777 to 2130968780 and the three bottomToolbar_ names
     * 2130968781 to 2130968783. bottomToolbar_apply_textColor 2130968781 is separate from
     * preview_bottomToolbar_apply_textColor 2130969815.
     */
    public static final int bottomText = 2130968777;
    public static final int bottomTextColor = 2130968778;
    public static final int bottomTextSize = 2130968779;
    public static final int bottomTextStyle = 2130968780;
    public static final int bottomToolbar_apply_textColor = 2130968781;
    public static final int bottomToolbar_bg = 2130968782;
    public static final int bottomToolbar_preview_textColor = 2130968783;
    /**
     * The eleven box names run from boxBackgroundColor 2130968784 to boxStrokeWidthFocused
     * 2130968794. The four boxCornerRadius corners take 2130968787 to 2130968790.
     */
    public static final int boxBackgroundColor = 2130968784;
    public static final int boxBackgroundMode = 2130968785;
    public static final int boxCollapsedPaddingTop = 2130968786;
    public static final int boxCornerRadiusBottomEnd = 2130968787;
    public static final int boxCornerRadiusBottomStart = 2130968788;
    public static final int boxCornerRadiusTopEnd = 2130968789;
    public static final int boxCornerRadiusTopStart = 2130968790;
    public static final int boxStrokeColor = 2130968791;
    public static final int boxStrokeErrorColor = 2130968792;
    public static final int boxStrokeWidth = 2130968793;
    public static final int boxStrokeWidthFocused = 2130968794;
    public static final int brightness = 2130968795;
    public static final int bubbleColor = 2130968796;
    public static final int buffered_color = 2130968797;
    /**
     * buttonBarButtonStyle to buttonBarStyle take five consecutive IDs, 2130968798 to 2130968802.
     * The positive, negative and neutral variants are not in that spoken order: negative
     * 2130968799, neutral 2130968800, positive 2130968801.
     */
    public static final int buttonBarButtonStyle = 2130968798;
    public static final int buttonBarNegativeButtonStyle = 2130968799;
    public static final int buttonBarNeutralButtonStyle = 2130968800;
    public static final int buttonBarPositiveButtonStyle = 2130968801;
    public static final int buttonBarStyle = 2130968802;
    public static final int buttonCompat = 2130968803;
    public static final int buttonGravity = 2130968804;
    public static final int buttonIconDimen = 2130968805;
    public static final int buttonPanelSideLayout = 2130968806;
    public static final int buttonSize = 2130968807;
    public static final int buttonStyle = 2130968808;
    public static final int buttonStyleSmall = 2130968809;
    public static final int buttonTint = 2130968810;
    public static final int buttonTintMode = 2130968811;
    /**
     * canClick 2130968812 and clickable 2130968918 are separate IDs, 106 apart, even though their
     * names overlap in meaning.
     */
    public static final int canClick = 2130968812;
    /**
     * capture_textColor 2130968813 comes one before captureMode 2130968814, while the underscore
     * name action_name comes after actionViewClass. That is further sign that the order is no
     * reliable sort key.
     */
    public static final int capture_textColor = 2130968813;
    public static final int captureMode = 2130968814;
    /**
     * The eight card names take 2130968815 to 2130968822. cardCornerRadius 2130968816 is separate
     * from cornerRadius 2130969034 and from cart_card_cornerRadius 2130968836.
     */
    public static final int cardBackgroundColor = 2130968815;
    public static final int cardCornerRadius = 2130968816;
    public static final int cardElevation = 2130968817;
    public static final int cardForegroundColor = 2130968818;
    public static final int cardMaxElevation = 2130968819;
    public static final int cardPreventCornerOverlap = 2130968820;
    public static final int cardUseCompatPadding = 2130968821;
    public static final int cardViewStyle = 2130968822;
    /**
     * The ten carousel_ names run from carousel_backwardTransition 2130968823 to
     * carousel_touchUp_velocityThreshold 2130968832.
     */
    public static final int carousel_backwardTransition = 2130968823;
    public static final int carousel_emptyViewsBehavior = 2130968824;
    public static final int carousel_firstView = 2130968825;
    public static final int carousel_forwardTransition = 2130968826;
    public static final int carousel_infinite = 2130968827;
    public static final int carousel_nextState = 2130968828;
    public static final int carousel_previousState = 2130968829;
    public static final int carousel_touchUpMode = 2130968830;
    public static final int carousel_touchUp_dampeningFactor = 2130968831;
    public static final int carousel_touchUp_velocityThreshold = 2130968832;
    /**
     * The cart_card_ names fill 31 IDs, 2130968833 to 2130968863, the largest run before the comm_
     * names. They include five cornerRadius names and six shadowHidden names.
     */
    public static final int cart_card_angle = 2130968833;
    public static final int cart_card_bindTextView = 2130968834;
    public static final int cart_card_centerColor = 2130968835;
    public static final int cart_card_cornerRadius = 2130968836;
    public static final int cart_card_cornerRadius_leftBottom = 2130968837;
    public static final int cart_card_cornerRadius_leftTop = 2130968838;
    public static final int cart_card_cornerRadius_rightBottom = 2130968839;
    public static final int cart_card_cornerRadius_rightTop = 2130968840;
    public static final int cart_card_endColor = 2130968841;
    public static final int cart_card_layoutBackground = 2130968842;
    public static final int cart_card_layoutBackground_clickFalse = 2130968843;
    /**
     * Each _true name is an ID of its own, not a flag on its base name. cart_card_layoutBackground
     * 2130968842 has siblings cart_card_layoutBackground_clickFalse 2130968843 and
     * cart_card_layoutBackground_true 2130968844, and cart_card_text 2130968860 has
     * cart_card_text_true 2130968863.
     */
    public static final int cart_card_layoutBackground_true = 2130968844;
    public static final int cart_card_shadowColor = 2130968845;
    public static final int cart_card_shadowHidden = 2130968846;
    /**
     * cart_card_shadowHidden 2130968846 sits just before the four per-side names, Bottom
     * 2130968847, Left 2130968848, Right 2130968849 and Top 2130968850. The general name and the
     * side names are five distinct IDs.
     */
    public static final int cart_card_shadowHiddenBottom = 2130968847;
    public static final int cart_card_shadowHiddenLeft = 2130968848;
    public static final int cart_card_shadowHiddenRight = 2130968849;
    public static final int cart_card_shadowHiddenTop = 2130968850;
    public static final int cart_card_shadowLimit = 2130968851;
    public static final int cart_card_shadowOffsetX = 2130968852;
    public static final int cart_card_shadowOffsetY = 2130968853;
    public static final int cart_card_shadowSymmetry = 2130968854;
    public static final int cart_card_shapeMode = 2130968855;
    public static final int cart_card_startColor = 2130968856;
    public static final int cart_card_strokeColor = 2130968857;
    public static final int cart_card_strokeColor_true = 2130968858;
    public static final int cart_card_strokeWith = 2130968859;
    public static final int cart_card_text = 2130968860;
    public static final int cart_card_textColor = 2130968861;
    public static final int cart_card_textColor_true = 2130968862;
    public static final int cart_card_text_true = 2130968863;
    /**
     * chainUseRtl 2130968864 and guidelineUseRtl 2130969275 share the UseRtl suffix but are
     * separate constants.
     */
    public static final int chainUseRtl = 2130968864;
    public static final int characterDelay = 2130968865;
    public static final int checkboxStyle = 2130968866;
    /**
     * checkedButton, checkedChip, checkedIcon and their relatives take seven IDs, 2130968867 to
     * 2130968873, ending at checkedTextViewStyle.
     */
    public static final int checkedButton = 2130968867;
    public static final int checkedChip = 2130968868;
    public static final int checkedIcon = 2130968869;
    public static final int checkedIconEnabled = 2130968870;
    public static final int checkedIconTint = 2130968871;
    public static final int checkedIconVisible = 2130968872;
    public static final int checkedTextViewStyle = 2130968873;
    /**
     * Twenty chip names run from chipBackgroundColor 2130968874 to chipSurfaceColor 2130968893.
     * chipSpacing, chipSpacingHorizontal and chipSpacingVertical take 2130968885 to 2130968887.
     */
    public static final int chipBackgroundColor = 2130968874;
    public static final int chipCornerRadius = 2130968875;
    public static final int chipEndPadding = 2130968876;
    public static final int chipGroupStyle = 2130968877;
    public static final int chipIcon = 2130968878;
    public static final int chipIconEnabled = 2130968879;
    public static final int chipIconSize = 2130968880;
    public static final int chipIconTint = 2130968881;
    public static final int chipIconVisible = 2130968882;
    public static final int chipMinHeight = 2130968883;
    public static final int chipMinTouchTargetSize = 2130968884;
    public static final int chipSpacing = 2130968885;
    public static final int chipSpacingHorizontal = 2130968886;
    public static final int chipSpacingVertical = 2130968887;
    public static final int chipStandaloneStyle = 2130968888;
    public static final int chipStartPadding = 2130968889;
    public static final int chipStrokeColor = 2130968890;
    public static final int chipStrokeWidth = 2130968891;
    public static final int chipStyle = 2130968892;
    public static final int chipSurfaceColor = 2130968893;
    public static final int circleCrop = 2130968894;
    public static final int circleDiameter = 2130968895;
    public static final int circleRadius = 2130968896;
    /**
     * The five circularflow_ names take 2130968897 to 2130968901.
     */
    public static final int circularflow_angles = 2130968897;
    public static final int circularflow_defaultAngle = 2130968898;
    public static final int circularflow_defaultRadius = 2130968899;
    public static final int circularflow_radiusInDP = 2130968900;
    public static final int circularflow_viewCenter = 2130968901;
    public static final int circulatory = 2130968902;
    /**
     * The civ names split into two runs: eight joined names from civClipCircle 2130968903 to
     * civWidth 2130968910, then four civ_ names from civ_border_color 2130968911 to
     * civ_circle_background_color 2130968914.
     */
    public static final int civClipCircle = 2130968903;
    public static final int civClipPadding = 2130968904;
    public static final int civClipRoundCorner = 2130968905;
    public static final int civHeight = 2130968906;
    public static final int civMaskColor = 2130968907;
    public static final int civTipText = 2130968908;
    public static final int civTipTextSize = 2130968909;
    public static final int civWidth = 2130968910;
    public static final int civ_border_color = 2130968911;
    public static final int civ_border_overlay = 2130968912;
    public static final int civ_border_width = 2130968913;
    public static final int civ_circle_background_color = 2130968914;
    /**
     * clearTop 2130968915 and clearsTag 2130968916 are consecutive. clearsTag, setsTag 2130969957,
     * ifTagSet 2130969337 and ifTagNotSet 2130969336 are four unrelated IDs.
     */
    public static final int clearTop = 2130968915;
    public static final int clearsTag = 2130968916;
    public static final int clickAction = 2130968917;
    public static final int clickable = 2130968918;
    public static final int clip_background = 2130968919;
    /**
     * closeIcon and its six suffixed forms take seven IDs, 2130968920 to 2130968926.
     */
    public static final int closeIcon = 2130968920;
    public static final int closeIconEnabled = 2130968921;
    public static final int closeIconEndPadding = 2130968922;
    public static final int closeIconSize = 2130968923;
    public static final int closeIconStartPadding = 2130968924;
    public static final int closeIconTint = 2130968925;
    public static final int closeIconVisible = 2130968926;
    public static final int closeItemLayout = 2130968927;
    public static final int codes = 2130968928;
    public static final int collapseContentDescription = 2130968929;
    public static final int collapseIcon = 2130968930;
    public static final int collapsedTitleGravity = 2130968931;
    public static final int collapsedTitleTextAppearance = 2130968932;
    /**
     * The bare name color is 2130968933. The 22 names built on it run from colorAccent 2130968934
     * to colorSwitchThumbNormal 2130968955, and colorPrimary 2130968947 is separate from
     * colorPrimaryDark 2130968948, colorPrimarySurface 2130968949 and colorPrimaryVariant
     * 2130968950.
     */
    public static final int color = 2130968933;
    public static final int colorAccent = 2130968934;
    public static final int colorBackgroundFloating = 2130968935;
    public static final int colorButtonNormal = 2130968936;
    public static final int colorControlActivated = 2130968937;
    public static final int colorControlHighlight = 2130968938;
    public static final int colorControlNormal = 2130968939;
    public static final int colorError = 2130968940;
    public static final int colorOnBackground = 2130968941;
    public static final int colorOnError = 2130968942;
    public static final int colorOnPrimary = 2130968943;
    public static final int colorOnPrimarySurface = 2130968944;
    public static final int colorOnSecondary = 2130968945;
    public static final int colorOnSurface = 2130968946;
    public static final int colorPrimary = 2130968947;
    public static final int colorPrimaryDark = 2130968948;
    public static final int colorPrimarySurface = 2130968949;
    public static final int colorPrimaryVariant = 2130968950;
    public static final int colorScheme = 2130968951;
    public static final int colorSecondary = 2130968952;
    public static final int colorSecondaryVariant = 2130968953;
    public static final int colorSurface = 2130968954;
    public static final int colorSwitchThumbNormal = 2130968955;
    /**
     * The 34 comm_ names take 2130968956 to 2130968989. Nineteen of them begin comm_tab and run
     * from 2130968970 to 2130968988.
     */
    public static final int comm_itemContent = 2130968956;
    public static final int comm_itemContentColor = 2130968957;
    public static final int comm_leftSrc = 2130968958;
    public static final int comm_left_itemContentColor = 2130968959;
    public static final int comm_load_failure_color = 2130968960;
    public static final int comm_load_success_color = 2130968961;
    public static final int comm_progress_color = 2130968962;
    public static final int comm_progress_radius = 2130968963;
    public static final int comm_progress_width = 2130968964;
    public static final int comm_rightSrc = 2130968965;
    public static final int comm_showLine = 2130968966;
    public static final int comm_showRedPoint = 2130968967;
    public static final int comm_show_black_right_icon = 2130968968;
    public static final int comm_smallTitle = 2130968969;
    /**
     * The comm_tab names are separate from the plain tab names. For example comm_tabIndicatorColor
     * is 2130968973 and tabIndicatorColor is 2130970223. comm_tabGravity0 and comm_tabMode0 carry
     * a trailing 0 that tabGravity and tabMode lack.
     */
    public static final int comm_tabBackground = 2130968970;
    public static final int comm_tabContentStart = 2130968971;
    public static final int comm_tabGravity0 = 2130968972;
    public static final int comm_tabIndicatorColor = 2130968973;
    public static final int comm_tabIndicatorHeight = 2130968974;
    public static final int comm_tabIndicatorOffset = 2130968975;
    public static final int comm_tabIndicatorWidth = 2130968976;
    public static final int comm_tabMaxWidth = 2130968977;
    public static final int comm_tabMinWidth = 2130968978;
    public static final int comm_tabMode0 = 2130968979;
    public static final int comm_tabPadding = 2130968980;
    public static final int comm_tabPaddingBottom = 2130968981;
    public static final int comm_tabPaddingEnd = 2130968982;
    public static final int comm_tabPaddingStart = 2130968983;
    public static final int comm_tabPaddingTop = 2130968984;
    public static final int comm_tabSelectedTextColor = 2130968985;
    public static final int comm_tabSelectedTextSize = 2130968986;
    public static final int comm_tabTextAppearance = 2130968987;
    public static final int comm_tabTextColor = 2130968988;
    public static final int comm_title = 2130968989;
    public static final int commitIcon = 2130968990;
    /**
     * The twelve config_ names take 2130968991 to 2130969002. Several repeat comm_ suffixes under
     * different IDs: config_itemContent 2130968994 against comm_itemContent 2130968956,
     * config_title 2130969002 against comm_title 2130968989.
     */
    public static final int config_cornerRadius = 2130968991;
    public static final int config_dx = 2130968992;
    public static final int config_dy = 2130968993;
    public static final int config_itemContent = 2130968994;
    public static final int config_leftSrc = 2130968995;
    public static final int config_rightSrc = 2130968996;
    public static final int config_shadowColor = 2130968997;
    public static final int config_shadowRadius = 2130968998;
    public static final int config_showLine = 2130968999;
    public static final int config_showRedPoint = 2130969000;
    public static final int config_smallTitle = 2130969001;
    public static final int config_title = 2130969002;
    /**
     * Seven constraint names take 2130969003 to 2130969009, mixing joined forms such as
     * constraintSetStart with underscore forms such as constraint_referenced_ids.
     */
    public static final int constraintRotate = 2130969003;
    public static final int constraintSet = 2130969004;
    public static final int constraintSetEnd = 2130969005;
    public static final int constraintSetStart = 2130969006;
    public static final int constraint_referenced_ids = 2130969007;
    public static final int constraint_referenced_tags = 2130969008;
    public static final int constraints = 2130969009;
    /**
     * Fifteen content names run from content 2130969010 to contentViewId 2130969024. The four
     * contentPadding sides take 2130969019 to 2130969022.
     */
    public static final int content = 2130969010;
    public static final int contentDescription = 2130969011;
    public static final int contentInsetEnd = 2130969012;
    public static final int contentInsetEndWithActions = 2130969013;
    public static final int contentInsetLeft = 2130969014;
    public static final int contentInsetRight = 2130969015;
    public static final int contentInsetStart = 2130969016;
    public static final int contentInsetStartWithNavigation = 2130969017;
    public static final int contentPadding = 2130969018;
    public static final int contentPaddingBottom = 2130969019;
    public static final int contentPaddingLeft = 2130969020;
    public static final int contentPaddingRight = 2130969021;
    public static final int contentPaddingTop = 2130969022;
    public static final int contentScrim = 2130969023;
    public static final int contentViewId = 2130969024;
    public static final int contrast = 2130969025;
    public static final int controlBackground = 2130969026;
    public static final int controller_layout_id = 2130969027;
    public static final int coordinatorLayoutStyle = 2130969028;
    /**
     * Five cornerFamily names take 2130969029 to 2130969033, cornerRadius is 2130969034, and five
     * cornerSize names take 2130969035 to 2130969039. Each corner has one ID per family and per
     * size.
     */
    public static final int cornerFamily = 2130969029;
    public static final int cornerFamilyBottomLeft = 2130969030;
    public static final int cornerFamilyBottomRight = 2130969031;
    public static final int cornerFamilyTopLeft = 2130969032;
    public static final int cornerFamilyTopRight = 2130969033;
    public static final int cornerRadius = 2130969034;
    public static final int cornerSize = 2130969035;
    public static final int cornerSizeBottomLeft = 2130969036;
    public static final int cornerSizeBottomRight = 2130969037;
    public static final int cornerSizeTopLeft = 2130969038;
    public static final int cornerSizeTopRight = 2130969039;
    /**
     * The six counter names take 2130969040 to 2130969045.
     */
    public static final int counterEnabled = 2130969040;
    public static final int counterMaxLength = 2130969041;
    public static final int counterOverflowTextAppearance = 2130969042;
    public static final int counterOverflowTextColor = 2130969043;
    public static final int counterTextAppearance = 2130969044;
    public static final int counterTextColor = 2130969045;
    /**
     * The sixteen cpb_ names fill 2130969046 to 2130969061. Two color groups,
     * cpb_background_progressbar_color and cpb_progressbar_color, each have _direction, _end and
     * _start companions, so each group is four IDs.
     */
    public static final int cpb_background_progressbar_color = 2130969046;
    public static final int cpb_background_progressbar_color_direction = 2130969047;
    public static final int cpb_background_progressbar_color_end = 2130969048;
    public static final int cpb_background_progressbar_color_start = 2130969049;
    public static final int cpb_background_progressbar_width = 2130969050;
    public static final int cpb_indeterminate_mode = 2130969051;
    public static final int cpb_progress = 2130969052;
    public static final int cpb_progress_direction = 2130969053;
    public static final int cpb_progress_max = 2130969054;
    public static final int cpb_progressbar_color = 2130969055;
    public static final int cpb_progressbar_color_direction = 2130969056;
    public static final int cpb_progressbar_color_end = 2130969057;
    public static final int cpb_progressbar_color_start = 2130969058;
    public static final int cpb_progressbar_width = 2130969059;
    public static final int cpb_round_border = 2130969060;
    public static final int cpb_start_angle = 2130969061;
    public static final int crossfade = 2130969062;
    public static final int curTabTextColor = 2130969063;
    public static final int currentState = 2130969064;
    public static final int cursor_color = 2130969065;
    public static final int cursor_handle_color = 2130969066;
    public static final int curveFit = 2130969067;
    /**
     * The three cusShadow names take 2130969068 to 2130969070. They are separate from the
     * sl_shadow_ names and from config_shadowColor and config_shadowRadius.
     */
    public static final int cusShadowColor = 2130969068;
    public static final int cusShadowRadius = 2130969069;
    public static final int cusShadowSize = 2130969070;
    /**
     * The eleven custom value names run from customBoolean 2130969071 to customStringValue
     * 2130969081. The three custom_button_ names follow at 2130969082 to 2130969084.
     */
    public static final int customBoolean = 2130969071;
    public static final int customColorDrawableValue = 2130969072;
    public static final int customColorValue = 2130969073;
    public static final int customDimension = 2130969074;
    public static final int customFloatValue = 2130969075;
    public static final int customIntegerValue = 2130969076;
    public static final int customNavigationLayout = 2130969077;
    public static final int customPixelDimension = 2130969078;
    public static final int customReference = 2130969079;
    public static final int customSpaceBottom = 2130969080;
    public static final int customStringValue = 2130969081;
    public static final int custom_button_icon = 2130969082;
    public static final int custom_button_text = 2130969083;
    public static final int custom_button_textColor = 2130969084;
    public static final int custom_orientation = 2130969085;
    public static final int dampingDirection = 2130969086;
    public static final int dampingFactor = 2130969087;
    public static final int dashColor = 2130969088;
    public static final int dashGap = 2130969089;
    public static final int dashWidth = 2130969090;
    public static final int data = 2130969091;
    public static final int dataPattern = 2130969092;
    /**
     * The four day style names take 2130969093 to 2130969096. The three year style names with
     * matching suffixes are far away, at 2130970532 to 2130970534.
     */
    public static final int dayInvalidStyle = 2130969093;
    public static final int daySelectedStyle = 2130969094;
    public static final int dayStyle = 2130969095;
    public static final int dayTodayStyle = 2130969096;
    public static final int decimalTextSize = 2130969097;
    /**
     * Seven default names run from defaultColor 2130969098 to defaultValue 2130969104. Four
     * default_ names follow at 2130969105 to 2130969108.
     */
    public static final int defaultColor = 2130969098;
    public static final int defaultDuration = 2130969099;
    public static final int defaultHeight = 2130969100;
    public static final int defaultNavHost = 2130969101;
    public static final int defaultQueryHint = 2130969102;
    public static final int defaultState = 2130969103;
    public static final int defaultValue = 2130969104;
    public static final int default_artwork = 2130969105;
    public static final int default_circle_color = 2130969106;
    public static final int default_ring_color = 2130969107;
    public static final int default_text_color = 2130969108;
    public static final int deltaPolarAngle = 2130969109;
    public static final int deltaPolarRadius = 2130969110;
    public static final int deriveConstraintsFrom = 2130969111;
    public static final int desc = 2130969112;
    public static final int destination = 2130969113;
    public static final int dialogCornerRadius = 2130969114;
    public static final int dialogPreferredPadding = 2130969115;
    public static final int dialogTheme = 2130969116;
    public static final int direction = 2130969117;
    public static final int disableChildHorizontalScroll = 2130969118;
    public static final int displayOptions = 2130969119;
    /**
     * The eight divider names take 2130969120 to 2130969127. dividerShow 2130969126 is separate
     * from showDivider 2130969990 and show_divide 2130970003.
     */
    public static final int divider = 2130969120;
    public static final int dividerDrawable = 2130969121;
    public static final int dividerDrawableHorizontal = 2130969122;
    public static final int dividerDrawableVertical = 2130969123;
    public static final int dividerHorizontal = 2130969124;
    public static final int dividerPadding = 2130969125;
    public static final int dividerShow = 2130969126;
    public static final int dividerVertical = 2130969127;
    public static final int dlv_strokeWidth = 2130969128;
    public static final int dlv_vertical = 2130969129;
    public static final int downsampleFactor = 2130969130;
    public static final int dragDirection = 2130969131;
    public static final int dragScale = 2130969132;
    public static final int dragThreshold = 2130969133;
    public static final int drawBackgroundOutsideProgress = 2130969134;
    public static final int drawPath = 2130969135;
    /**
     * The nine drawable names from drawableBottomCompat 2130969136 to drawableTopCompat 2130969144
     * interleave the Compat sides with drawableSize, drawableTint and drawableTintMode.
     */
    public static final int drawableBottomCompat = 2130969136;
    public static final int drawableEndCompat = 2130969137;
    public static final int drawableLeftCompat = 2130969138;
    public static final int drawableRightCompat = 2130969139;
    public static final int drawableSize = 2130969140;
    public static final int drawableStartCompat = 2130969141;
    public static final int drawableTint = 2130969142;
    public static final int drawableTintMode = 2130969143;
    public static final int drawableTopCompat = 2130969144;
    public static final int drawerArrowStyle = 2130969145;
    public static final int drawerLayoutStyle = 2130969146;
    public static final int dropDownListViewStyle = 2130969147;
    public static final int dropdownListPreferredItemHeight = 2130969148;
    /**
     * The four dsrv_ names take 2130969149 to 2130969152.
     */
    public static final int dsrv_autoScrollEnabled = 2130969149;
    public static final int dsrv_autoScrollHotspotHeight = 2130969150;
    public static final int dsrv_autoScrollHotspot_offsetBottom = 2130969151;
    public static final int dsrv_autoScrollHotspot_offsetTop = 2130969152;
    /**
     * duration 2130969153 and duration_max 2130969154 are consecutive but independent. Neither
     * value is derived from the other.
     */
    public static final int duration = 2130969153;
    public static final int duration_max = 2130969154;
    /**
     * The eight edit names take 2130969155 to 2130969162, with edit_title last.
     */
    public static final int editContent = 2130969155;
    public static final int editContentMaxLength = 2130969156;
    public static final int editHint = 2130969157;
    public static final int editName = 2130969158;
    public static final int editTextBackground = 2130969159;
    public static final int editTextColor = 2130969160;
    public static final int editTextStyle = 2130969161;
    public static final int edit_title = 2130969162;
    public static final int elevation = 2130969163;
    public static final int elevationOverlayColor = 2130969164;
    public static final int elevationOverlayEnabled = 2130969165;
    public static final int enableAlpha = 2130969166;
    public static final int enableBrightness = 2130969167;
    public static final int endColor = 2130969168;
    /**
     * The six endIcon names take 2130969169 to 2130969174. The matching startIcon names sit at
     * 2130970149 to 2130970153, which is one fewer because there is no startIconMode.
     */
    public static final int endIconCheckable = 2130969169;
    public static final int endIconContentDescription = 2130969170;
    public static final int endIconDrawable = 2130969171;
    public static final int endIconMode = 2130969172;
    public static final int endIconTint = 2130969173;
    public static final int endIconTintMode = 2130969174;
    /**
     * endMonth 2130969175 and endYear 2130969177 pair by name with startMonth 2130970154 and
     * startYear 2130970155, and also with selectMonth 2130969950 and selectYear 2130969951. That
     * makes six separate IDs.
     */
    public static final int endMonth = 2130969175;
    public static final int endValue = 2130969176;
    public static final int endYear = 2130969177;
    public static final int enforceMaterialTheme = 2130969178;
    public static final int enforceTextAppearance = 2130969179;
    public static final int ensureMinTouchTargetSize = 2130969180;
    /**
     * enterAnim 2130969181 and exitAnim 2130969189 are eight apart. The pop forms popEnterAnim
     * 2130969797 and popExitAnim 2130969798 are adjacent.
     */
    public static final int enterAnim = 2130969181;
    /**
     * The seven error names take 2130969182 to 2130969188.
     */
    public static final int errorContentDescription = 2130969182;
    public static final int errorEnabled = 2130969183;
    public static final int errorIconDrawable = 2130969184;
    public static final int errorIconTint = 2130969185;
    public static final int errorIconTintMode = 2130969186;
    public static final int errorTextAppearance = 2130969187;
    public static final int errorTextColor = 2130969188;
    public static final int exitAnim = 2130969189;
    public static final int expandActivityOverflowButtonDrawable = 2130969190;
    public static final int expanded = 2130969191;
    /**
     * The seven expandedTitle names take 2130969192 to 2130969198, after expanded 2130969191.
     */
    public static final int expandedTitleGravity = 2130969192;
    public static final int expandedTitleMargin = 2130969193;
    public static final int expandedTitleMarginBottom = 2130969194;
    public static final int expandedTitleMarginEnd = 2130969195;
    public static final int expandedTitleMarginStart = 2130969196;
    public static final int expandedTitleMarginTop = 2130969197;
    public static final int expandedTitleTextAppearance = 2130969198;
    public static final int extendMotionSpec = 2130969199;
    public static final int extendedFloatingActionButtonStyle = 2130969200;
    /**
     * The seven fab names take 2130969201 to 2130969207.
     */
    public static final int fabAlignmentMode = 2130969201;
    public static final int fabAnimationMode = 2130969202;
    public static final int fabCradleMargin = 2130969203;
    public static final int fabCradleRoundedCornerRadius = 2130969204;
    public static final int fabCradleVerticalOffset = 2130969205;
    public static final int fabCustomSize = 2130969206;
    public static final int fabSize = 2130969207;
    public static final int fadeDuration = 2130969208;
    /**
     * Each image name here is followed at once by its ScaleType name, one ID higher: failureImage
     * 2130969209 and failureImageScaleType 2130969210. The same holds for placeholderImage
     * 2130969786/2130969787, progressBarImage 2130969824/2130969825 and retryImage
     * 2130969872/2130969873.
     */
    public static final int failureImage = 2130969209;
    public static final int failureImageScaleType = 2130969210;
    /**
     * The five fastScroll names take 2130969211 to 2130969215.
     */
    public static final int fastScrollEnabled = 2130969211;
    public static final int fastScrollHorizontalThumbDrawable = 2130969212;
    public static final int fastScrollHorizontalTrackDrawable = 2130969213;
    public static final int fastScrollVerticalThumbDrawable = 2130969214;
    public static final int fastScrollVerticalTrackDrawable = 2130969215;
    public static final int fastforward_increment = 2130969216;
    public static final int finishPrimaryWithSecondary = 2130969217;
    public static final int finishSecondaryWithPrimary = 2130969218;
    /**
     * finished_step_circle_color 2130969219 and finished_text_color 2130969220 pair with the three
     * processing_ names at 2130969820 to 2130969822.
     */
    public static final int finished_step_circle_color = 2130969219;
    public static final int finished_text_color = 2130969220;
    public static final int firstBaselineToTopHeight = 2130969221;
    public static final int fixAspectRatio = 2130969222;
    public static final int flash = 2130969223;
    public static final int flexDirection = 2130969224;
    public static final int flexWrap = 2130969225;
    public static final int floatingActionButtonStyle = 2130969226;
    /**
     * The nineteen flow_ names fill 2130969227 to 2130969245, ending with flow_wrapMode.
     */
    public static final int flow_firstHorizontalBias = 2130969227;
    public static final int flow_firstHorizontalStyle = 2130969228;
    public static final int flow_firstVerticalBias = 2130969229;
    public static final int flow_firstVerticalStyle = 2130969230;
    public static final int flow_horizontalAlign = 2130969231;
    public static final int flow_horizontalBias = 2130969232;
    public static final int flow_horizontalGap = 2130969233;
    public static final int flow_horizontalStyle = 2130969234;
    public static final int flow_lastHorizontalBias = 2130969235;
    public static final int flow_lastHorizontalStyle = 2130969236;
    public static final int flow_lastVerticalBias = 2130969237;
    public static final int flow_lastVerticalStyle = 2130969238;
    public static final int flow_maxElementsWrap = 2130969239;
    public static final int flow_padding = 2130969240;
    public static final int flow_verticalAlign = 2130969241;
    public static final int flow_verticalBias = 2130969242;
    public static final int flow_verticalGap = 2130969243;
    public static final int flow_verticalStyle = 2130969244;
    public static final int flow_wrapMode = 2130969245;
    /**
     * The thirteen font names run from font 2130969246 to fontWeightValue 2130969258. The six
     * fontProvider names take 2130969248 to 2130969254.
     */
    public static final int font = 2130969246;
    public static final int fontFamily = 2130969247;
    public static final int fontProviderAuthority = 2130969248;
    public static final int fontProviderCerts = 2130969249;
    public static final int fontProviderFetchStrategy = 2130969250;
    public static final int fontProviderFetchTimeout = 2130969251;
    public static final int fontProviderPackage = 2130969252;
    public static final int fontProviderQuery = 2130969253;
    public static final int fontProviderSystemFontFamily = 2130969254;
    public static final int fontStyle = 2130969255;
    public static final int fontVariationSettings = 2130969256;
    public static final int fontWeight = 2130969257;
    public static final int fontWeightValue = 2130969258;
    public static final int foregroundInsidePadding = 2130969259;
    public static final int framePosition = 2130969260;
    public static final int gapBetweenBars = 2130969261;
    /**
     * The eight gcf_ names take 2130969262 to 2130969269.
     */
    public static final int gcf_leftText = 2130969262;
    public static final int gcf_leftTextBackground = 2130969263;
    public static final int gcf_loadingDrawableSize = 2130969264;
    public static final int gcf_outerPadding = 2130969265;
    public static final int gcf_rightText = 2130969266;
    public static final int gcf_rightTextBackground = 2130969267;
    public static final int gcf_successImageSrc = 2130969268;
    public static final int gcf_textSize = 2130969269;
    public static final int gestureInsetBottomIgnored = 2130969270;
    public static final int goIcon = 2130969271;
    public static final int graph = 2130969272;
    public static final int gravity = 2130969273;
    public static final int group_name = 2130969274;
    public static final int guidelineUseRtl = 2130969275;
    public static final int guidelines = 2130969276;
    /**
     * The seven h_ names take 2130969277 to 2130969283.
     */
    public static final int h_bg_radius = 2130969277;
    public static final int h_bg_width = 2130969278;
    public static final int h_pro_radius = 2130969279;
    public static final int h_pro_width = 2130969280;
    public static final int h_text_padding = 2130969281;
    public static final int h_textsize = 2130969282;
    public static final int h_time_padding = 2130969283;
    public static final int haloColor = 2130969284;
    public static final int haloRadius = 2130969285;
    public static final int headerLayout = 2130969286;
    public static final int header_paddingBottom = 2130969287;
    public static final int header_paddingTop = 2130969288;
    public static final int header_theme = 2130969289;
    public static final int height = 2130969290;
    public static final int helperText = 2130969291;
    public static final int helperTextEnabled = 2130969292;
    public static final int helperTextTextAppearance = 2130969293;
    public static final int helperTextTextColor = 2130969294;
    public static final int hideMotionSpec = 2130969295;
    public static final int hideOnContentScroll = 2130969296;
    public static final int hideOnScroll = 2130969297;
    public static final int hide_during_ads = 2130969298;
    public static final int hide_on_touch = 2130969299;
    public static final int hintAnimationEnabled = 2130969300;
    public static final int hintEnabled = 2130969301;
    public static final int hintText = 2130969302;
    public static final int hintTextAppearance = 2130969303;
    public static final int hintTextColor = 2130969304;
    public static final int hint_color = 2130969305;
    public static final int hint_text = 2130969306;
    public static final int homeAsUpIndicator = 2130969307;
    public static final int homeLayout = 2130969308;
    public static final int horizontalOffset = 2130969309;
    public static final int horizontalPadding = 2130969310;
    public static final int hoveredFocusedTranslationZ = 2130969311;
    public static final int icon = 2130969312;
    public static final int iconEndPadding = 2130969313;
    public static final int iconGravity = 2130969314;
    public static final int iconLeft = 2130969315;
    public static final int iconMargin = 2130969316;
    public static final int iconPadding = 2130969317;
    public static final int iconRight = 2130969318;
    public static final int iconSize = 2130969319;
    public static final int iconSrc = 2130969320;
    public static final int iconStartPadding = 2130969321;
    public static final int iconTint = 2130969322;
    public static final int iconTintMode = 2130969323;
    public static final int iconifiedByDefault = 2130969324;
    /**
     * The eleven icv_et_ names fill 2130969325 to 2130969335.
     */
    public static final int icv_et_bg_focus = 2130969325;
    public static final int icv_et_bg_input = 2130969326;
    public static final int icv_et_bg_normal = 2130969327;
    public static final int icv_et_delay = 2130969328;
    public static final int icv_et_divider_drawable = 2130969329;
    public static final int icv_et_number = 2130969330;
    public static final int icv_et_pwd = 2130969331;
    public static final int icv_et_pwd_radius = 2130969332;
    public static final int icv_et_text_color = 2130969333;
    public static final int icv_et_text_size = 2130969334;
    public static final int icv_et_width = 2130969335;
    public static final int ifTagNotSet = 2130969336;
    public static final int ifTagSet = 2130969337;
    /**
     * The seven image names take 2130969338 to 2130969344. imagePanX and imagePanY are separate
     * from textPanX, textPanY, textBackgroundPanX and textBackgroundPanY.
     */
    public static final int imageAspectRatio = 2130969338;
    public static final int imageAspectRatioAdjust = 2130969339;
    public static final int imageButtonStyle = 2130969340;
    public static final int imagePanX = 2130969341;
    public static final int imagePanY = 2130969342;
    public static final int imageRotate = 2130969343;
    public static final int imageZoom = 2130969344;
    public static final int imgTextMargin = 2130969345;
    public static final int implementationMode = 2130969346;
    public static final int indeterminateProgressStyle = 2130969347;
    public static final int indicatorColor = 2130969348;
    public static final int indicatorHeight = 2130969349;
    public static final int indicator_color = 2130969350;
    public static final int indicator_corners = 2130969351;
    public static final int indicator_gravity = 2130969352;
    public static final int indicator_width = 2130969353;
    public static final int initialActivityCount = 2130969354;
    public static final int insetForeground = 2130969355;
    public static final int ios = 2130969356;
    public static final int iot_progress_radius = 2130969357;
    /**
     * The eight isShow names sit together at 2130969366 to 2130969373, inside the wider run of is
     * names from isConvertDaysToHours 2130969358 to is_circle 2130969377.
     */
    public static final int isConvertDaysToHours = 2130969358;
    public static final int isHideLoadProgress = 2130969359;
    public static final int isHideTimeBackground = 2130969360;
    public static final int isLeft = 2130969361;
    public static final int isLightTheme = 2130969362;
    public static final int isMaterialTheme = 2130969363;
    public static final int isNeedMixScreen = 2130969364;
    public static final int isPermanent = 2130969365;
    public static final int isShowDay = 2130969366;
    public static final int isShowDayZero = 2130969367;
    public static final int isShowHour = 2130969368;
    public static final int isShowMillisecond = 2130969369;
    public static final int isShowMinute = 2130969370;
    public static final int isShowSecond = 2130969371;
    public static final int isShowTimeBgBorder = 2130969372;
    public static final int isShowTimeBgDivisionLine = 2130969373;
    public static final int isSuffixTextBold = 2130969374;
    public static final int isTimeTextBold = 2130969375;
    public static final int isVertical = 2130969376;
    public static final int is_circle = 2130969377;
    public static final int it_image = 2130969378;
    public static final int it_title = 2130969379;
    /**
     * The three item_ names at 2130969380 to 2130969382 come before the 24 item names that run
     * from itemBackground 2130969383 to itemTextColor 2130969406.
     */
    public static final int item_checkCircle_backgroundColor = 2130969380;
    public static final int item_checkCircle_borderColor = 2130969381;
    public static final int item_placeholder = 2130969382;
    public static final int itemBackground = 2130969383;
    public static final int itemFillColor = 2130969384;
    public static final int itemHorizontalPadding = 2130969385;
    public static final int itemHorizontalTranslationEnabled = 2130969386;
    public static final int itemIconPadding = 2130969387;
    public static final int itemIconSize = 2130969388;
    public static final int itemIconTint = 2130969389;
    public static final int itemMaxLines = 2130969390;
    public static final int itemPadding = 2130969391;
    public static final int itemRippleColor = 2130969392;
    public static final int itemShapeAppearance = 2130969393;
    public static final int itemShapeAppearanceOverlay = 2130969394;
    public static final int itemShapeFillColor = 2130969395;
    public static final int itemShapeInsetBottom = 2130969396;
    public static final int itemShapeInsetEnd = 2130969397;
    public static final int itemShapeInsetStart = 2130969398;
    public static final int itemShapeInsetTop = 2130969399;
    public static final int itemSpacing = 2130969400;
    public static final int itemStrokeColor = 2130969401;
    public static final int itemStrokeWidth = 2130969402;
    public static final int itemTextAppearance = 2130969403;
    public static final int itemTextAppearanceActive = 2130969404;
    public static final int itemTextAppearanceInactive = 2130969405;
    public static final int itemTextColor = 2130969406;
    /**
     * The six jlmv_ names take 2130969407 to 2130969412.
     */
    public static final int jlmv_alignHorizontal = 2130969407;
    public static final int jlmv_alignVertical = 2130969408;
    public static final int jlmv_background = 2130969409;
    public static final int jlmv_latex = 2130969410;
    public static final int jlmv_textColor = 2130969411;
    public static final int jlmv_textSize = 2130969412;
    public static final int justifyContent = 2130969413;
    public static final int keep_content_on_player_reset = 2130969414;
    public static final int keyPositionType = 2130969415;
    public static final int keylines = 2130969416;
    public static final int lStar = 2130969417;
    public static final int labelBehavior = 2130969418;
    public static final int labelStyle = 2130969419;
    public static final int labelVisibilityMode = 2130969420;
    public static final int lastBaselineToBottomHeight = 2130969421;
    public static final int launchSingleTop = 2130969422;
    /**
     * layout 2130969423 and the three joined layout names that follow are separate from the 87
     * layout_ names. Those run from layout_align 2130969427 to layout_wrapBehaviorInParent
     * 2130969513.
     */
    public static final int layout = 2130969423;
    public static final int layoutDescription = 2130969424;
    public static final int layoutDuringTransition = 2130969425;
    public static final int layoutManager = 2130969426;
    public static final int layout_align = 2130969427;
    public static final int layout_alignSelf = 2130969428;
    public static final int layout_anchor = 2130969429;
    public static final int layout_anchorGravity = 2130969430;
    public static final int layout_behavior = 2130969431;
    public static final int layout_collapseMode = 2130969432;
    public static final int layout_collapseParallaxMultiplier = 2130969433;
    public static final int layout_constrainedHeight = 2130969434;
    public static final int layout_constrainedWidth = 2130969435;
    /**
     * Forty-four layout_constraint names fill 2130969436 to 2130969479, the longest run with one
     * shared prefix in the list.
     */
    public static final int layout_constraintBaseline_creator = 2130969436;
    public static final int layout_constraintBaseline_toBaselineOf = 2130969437;
    public static final int layout_constraintBaseline_toBottomOf = 2130969438;
    public static final int layout_constraintBaseline_toTopOf = 2130969439;
    public static final int layout_constraintBottom_creator = 2130969440;
    public static final int layout_constraintBottom_toBottomOf = 2130969441;
    public static final int layout_constraintBottom_toTopOf = 2130969442;
    public static final int layout_constraintCircle = 2130969443;
    public static final int layout_constraintCircleAngle = 2130969444;
    public static final int layout_constraintCircleRadius = 2130969445;
    public static final int layout_constraintDimensionRatio = 2130969446;
    public static final int layout_constraintEnd_toEndOf = 2130969447;
    public static final int layout_constraintEnd_toStartOf = 2130969448;
    public static final int layout_constraintGuide_begin = 2130969449;
    public static final int layout_constraintGuide_end = 2130969450;
    public static final int layout_constraintGuide_percent = 2130969451;
    public static final int layout_constraintHeight = 2130969452;
    public static final int layout_constraintHeight_default = 2130969453;
    public static final int layout_constraintHeight_max = 2130969454;
    public static final int layout_constraintHeight_min = 2130969455;
    public static final int layout_constraintHeight_percent = 2130969456;
    public static final int layout_constraintHorizontal_bias = 2130969457;
    public static final int layout_constraintHorizontal_chainStyle = 2130969458;
    public static final int layout_constraintHorizontal_weight = 2130969459;
    public static final int layout_constraintLeft_creator = 2130969460;
    public static final int layout_constraintLeft_toLeftOf = 2130969461;
    public static final int layout_constraintLeft_toRightOf = 2130969462;
    public static final int layout_constraintRight_creator = 2130969463;
    public static final int layout_constraintRight_toLeftOf = 2130969464;
    public static final int layout_constraintRight_toRightOf = 2130969465;
    public static final int layout_constraintStart_toEndOf = 2130969466;
    public static final int layout_constraintStart_toStartOf = 2130969467;
    public static final int layout_constraintTag = 2130969468;
    public static final int layout_constraintTop_creator = 2130969469;
    public static final int layout_constraintTop_toBottomOf = 2130969470;
    public static final int layout_constraintTop_toTopOf = 2130969471;
    public static final int layout_constraintVertical_bias = 2130969472;
    public static final int layout_constraintVertical_chainStyle = 2130969473;
    public static final int layout_constraintVertical_weight = 2130969474;
    public static final int layout_constraintWidth = 2130969475;
    public static final int layout_constraintWidth_default = 2130969476;
    public static final int layout_constraintWidth_max = 2130969477;
    public static final int layout_constraintWidth_min = 2130969478;
    public static final int layout_constraintWidth_percent = 2130969479;
    public static final int layout_dodgeInsetEdges = 2130969480;
    public static final int layout_editor_absoluteX = 2130969481;
    public static final int layout_editor_absoluteY = 2130969482;
    public static final int layout_flexBasisPercent = 2130969483;
    public static final int layout_flexGrow = 2130969484;
    public static final int layout_flexShrink = 2130969485;
    public static final int layout_goneMarginBaseline = 2130969486;
    public static final int layout_goneMarginBottom = 2130969487;
    public static final int layout_goneMarginEnd = 2130969488;
    public static final int layout_goneMarginLeft = 2130969489;
    public static final int layout_goneMarginRight = 2130969490;
    public static final int layout_goneMarginStart = 2130969491;
    public static final int layout_goneMarginTop = 2130969492;
    public static final int layout_insetEdge = 2130969493;
    public static final int layout_isConsecutive = 2130969494;
    public static final int layout_isNestedScroll = 2130969495;
    public static final int layout_isSink = 2130969496;
    public static final int layout_isSticky = 2130969497;
    public static final int layout_isTriggerScroll = 2130969498;
    public static final int layout_keyline = 2130969499;
    public static final int layout_marginBaseline = 2130969500;
    public static final int layout_maxHeight = 2130969501;
    public static final int layout_maxWidth = 2130969502;
    public static final int layout_minHeight = 2130969503;
    public static final int layout_minWidth = 2130969504;
    public static final int layout_optimizationLevel = 2130969505;
    public static final int layout_order = 2130969506;
    public static final int layout_scrollChild = 2130969507;
    public static final int layout_scrollFlags = 2130969508;
    public static final int layout_scrollInterpolator = 2130969509;
    /**
     * layout_srlBackgroundColor 2130969510 and layout_srlSpinnerStyle 2130969511 sit inside the
     * layout_ run, not among the srl names, because the layout_ prefix comes first.
     */
    public static final int layout_srlBackgroundColor = 2130969510;
    public static final int layout_srlSpinnerStyle = 2130969511;
    public static final int layout_wrapBefore = 2130969512;
    public static final int layout_wrapBehaviorInParent = 2130969513;
    /**
     * Seven left names run from leftImageSrc 2130969514 to leftViewId 2130969520, then
     * left_bottom_radius 2130969521 and left_top_radius 2130969522. The right counterparts start
     * at rightImageSrc 2130969876.
     */
    public static final int leftImageSrc = 2130969514;
    public static final int leftSpacing = 2130969515;
    public static final int leftSwipe = 2130969516;
    public static final int leftTextColor = 2130969517;
    public static final int leftTextSize = 2130969518;
    public static final int leftTextStyle = 2130969519;
    public static final int leftViewId = 2130969520;
    public static final int left_bottom_radius = 2130969521;
    public static final int left_top_radius = 2130969522;
    public static final int lensFacing = 2130969523;
    public static final int liftOnScroll = 2130969524;
    public static final int liftOnScrollTargetViewId = 2130969525;
    public static final int limitBoundsTo = 2130969526;
    public static final int lineGrayColor = 2130969527;
    public static final int lineHeight = 2130969528;
    public static final int lineHighlightColor = 2130969529;
    public static final int lineImgMargin = 2130969530;
    public static final int lineSpacing = 2130969531;
    public static final int line_count = 2130969532;
    public static final int line_width = 2130969533;
    /**
     * The fifteen list names take 2130969534 to 2130969548.
     */
    public static final int listChoiceBackgroundIndicator = 2130969534;
    public static final int listChoiceIndicatorMultipleAnimated = 2130969535;
    public static final int listChoiceIndicatorSingleAnimated = 2130969536;
    public static final int listDividerAlertDialog = 2130969537;
    public static final int listItemLayout = 2130969538;
    public static final int listLayout = 2130969539;
    public static final int listMenuViewStyle = 2130969540;
    public static final int listPopupWindowStyle = 2130969541;
    public static final int listPreferredItemHeight = 2130969542;
    public static final int listPreferredItemHeightLarge = 2130969543;
    public static final int listPreferredItemHeightSmall = 2130969544;
    public static final int listPreferredItemPaddingEnd = 2130969545;
    public static final int listPreferredItemPaddingLeft = 2130969546;
    public static final int listPreferredItemPaddingRight = 2130969547;
    public static final int listPreferredItemPaddingStart = 2130969548;
    public static final int logo = 2130969549;
    public static final int logoDescription = 2130969550;
    /**
     * lottieAnimationViewStyle 2130969551 comes just before the seventeen lottie_ names at
     * 2130969552 to 2130969568.
     */
    public static final int lottieAnimationViewStyle = 2130969551;
    public static final int lottie_autoPlay = 2130969552;
    public static final int lottie_cacheComposition = 2130969553;
    public static final int lottie_clipToCompositionBounds = 2130969554;
    public static final int lottie_colorFilter = 2130969555;
    public static final int lottie_enableMergePathsForKitKatAndAbove = 2130969556;
    public static final int lottie_fallbackRes = 2130969557;
    public static final int lottie_fileName = 2130969558;
    public static final int lottie_ignoreDisabledSystemAnimations = 2130969559;
    public static final int lottie_imageAssetsFolder = 2130969560;
    public static final int lottie_loop = 2130969561;
    public static final int lottie_progress = 2130969562;
    public static final int lottie_rawRes = 2130969563;
    public static final int lottie_renderMode = 2130969564;
    public static final int lottie_repeatCount = 2130969565;
    public static final int lottie_repeatMode = 2130969566;
    public static final int lottie_speed = 2130969567;
    public static final int lottie_url = 2130969568;
    /**
     * The fifteen lrc names take 2130969569 to 2130969583.
     */
    public static final int lrcAnimationDuration = 2130969569;
    public static final int lrcCurrentTextColor = 2130969570;
    public static final int lrcDividerHeight = 2130969571;
    public static final int lrcLabel = 2130969572;
    public static final int lrcNormalTextColor = 2130969573;
    public static final int lrcNormalTextSize = 2130969574;
    public static final int lrcPadding = 2130969575;
    public static final int lrcPlayDrawable = 2130969576;
    public static final int lrcTextGravity = 2130969577;
    public static final int lrcTextSize = 2130969578;
    public static final int lrcTimeTextColor = 2130969579;
    public static final int lrcTimeTextSize = 2130969580;
    public static final int lrcTimelineColor = 2130969581;
    public static final int lrcTimelineHeight = 2130969582;
    public static final int lrcTimelineTextColor = 2130969583;
    /**
     * The eight lsv_ names take 2130969584 to 2130969591.
     */
    public static final int lsv_loadingDrawable = 2130969584;
    public static final int lsv_loadingViewSize = 2130969585;
    public static final int lsv_normalText = 2130969586;
    public static final int lsv_normalTextColor = 2130969587;
    public static final int lsv_normalTextSize = 2130969588;
    public static final int lsv_normalTextStyle = 2130969589;
    public static final int lsv_successDrawable = 2130969590;
    public static final int lsv_successViewSize = 2130969591;
    public static final int materialAlertDialogBodyTextStyle = 2130969592;
    public static final int materialAlertDialogTheme = 2130969593;
    public static final int materialAlertDialogTitleIconStyle = 2130969594;
    public static final int materialAlertDialogTitlePanelStyle = 2130969595;
    public static final int materialAlertDialogTitleTextStyle = 2130969596;
    public static final int materialButtonOutlinedStyle = 2130969597;
    public static final int materialButtonStyle = 2130969598;
    public static final int materialButtonToggleGroupStyle = 2130969599;
    /**
     * The ten materialCalendar names take 2130969600 to 2130969609, inside the material run that
     * starts at 2130969592.
     */
    public static final int materialCalendarDay = 2130969600;
    public static final int materialCalendarFullscreenTheme = 2130969601;
    public static final int materialCalendarHeaderConfirmButton = 2130969602;
    public static final int materialCalendarHeaderDivider = 2130969603;
    public static final int materialCalendarHeaderLayout = 2130969604;
    public static final int materialCalendarHeaderSelection = 2130969605;
    public static final int materialCalendarHeaderTitle = 2130969606;
    public static final int materialCalendarHeaderToggleButton = 2130969607;
    public static final int materialCalendarStyle = 2130969608;
    public static final int materialCalendarTheme = 2130969609;
    public static final int materialCardViewStyle = 2130969610;
    public static final int materialThemeOverlay = 2130969611;
    public static final int max = 2130969612;
    public static final int maxAcceleration = 2130969613;
    public static final int maxActionInlineWidth = 2130969614;
    public static final int maxButtonHeight = 2130969615;
    public static final int maxCharacterCount = 2130969616;
    public static final int maxHeight = 2130969617;
    public static final int maxHeightRecycler = 2130969618;
    public static final int maxImageSize = 2130969619;
    public static final int maxLength = 2130969620;
    /**
     * maxLine 2130969621 and maxLines 2130969622 differ by one letter and one ID, and neither
     * stands in for the other.
     */
    public static final int maxLine = 2130969621;
    public static final int maxLines = 2130969622;
    public static final int maxValue = 2130969623;
    public static final int maxVelocity = 2130969624;
    public static final int maxWidth = 2130969625;
    public static final int measureWithLargestChild = 2130969626;
    public static final int menu = 2130969627;
    public static final int methodName = 2130969628;
    /**
     * mhv_HeightDimen 2130969629 and mhv_HeightRatio 2130969630 are separate from
     * sobot_mhv_HeightDimen 2130970048 and from sobot_mhH_HeightDimen 2130970046.
     */
    public static final int mhv_HeightDimen = 2130969629;
    public static final int mhv_HeightRatio = 2130969630;
    public static final int mimeType = 2130969631;
    public static final int minHeight = 2130969632;
    public static final int minTouchTargetSize = 2130969633;
    public static final int minWidth = 2130969634;
    public static final int mirror = 2130969635;
    /**
     * The six mock_ names take 2130969636 to 2130969641.
     */
    public static final int mock_diagonalsColor = 2130969636;
    public static final int mock_label = 2130969637;
    public static final int mock_labelBackgroundColor = 2130969638;
    public static final int mock_labelColor = 2130969639;
    public static final int mock_showDiagonals = 2130969640;
    public static final int mock_showLabel = 2130969641;
    public static final int moneyMarginStart = 2130969642;
    public static final int moneyTextSize = 2130969643;
    public static final int motionDebug = 2130969644;
    /**
     * The eight motionEffect_ names take 2130969645 to 2130969652.
     */
    public static final int motionEffect_alpha = 2130969645;
    public static final int motionEffect_end = 2130969646;
    public static final int motionEffect_move = 2130969647;
    public static final int motionEffect_start = 2130969648;
    public static final int motionEffect_strict = 2130969649;
    public static final int motionEffect_translationX = 2130969650;
    public static final int motionEffect_translationY = 2130969651;
    public static final int motionEffect_viewTransition = 2130969652;
    public static final int motionInterpolator = 2130969653;
    public static final int motionPathRotate = 2130969654;
    public static final int motionProgress = 2130969655;
    public static final int motionStagger = 2130969656;
    public static final int motionTarget = 2130969657;
    public static final int motion_postLayoutCollision = 2130969658;
    public static final int motion_triggerOnCollision = 2130969659;
    public static final int moveWhenScrollAtTop = 2130969660;
    public static final int multiChoiceItemLayout = 2130969661;
    public static final int navGraph = 2130969662;
    public static final int navigationContentDescription = 2130969663;
    public static final int navigationIcon = 2130969664;
    public static final int navigationMode = 2130969665;
    public static final int navigationViewStyle = 2130969666;
    public static final int needShadow = 2130969667;
    public static final int nestedScrollFlags = 2130969668;
    public static final int nestedScrollViewStyle = 2130969669;
    public static final int niceBgColor = 2130969670;
    public static final int niceRadius = 2130969671;
    /**
     * normalBackgroundColor, normalStrokeColor, normalStrokeWidth and normalTextColor take
     * 2130969672 to 2130969675. Their suffixes recur in the pressed names at 2130969809 and up and
     * in the unable names at 2130970419 and up.
     */
    public static final int normalBackgroundColor = 2130969672;
    public static final int normalStrokeColor = 2130969673;
    public static final int normalStrokeWidth = 2130969674;
    public static final int normalTextColor = 2130969675;
    /**
     * The 28 npv_ names fill 2130969676 to 2130969703.
     */
    public static final int npv_AlternativeHint = 2130969676;
    public static final int npv_AlternativeTextArrayWithMeasureHint = 2130969677;
    public static final int npv_AlternativeTextArrayWithoutMeasureHint = 2130969678;
    public static final int npv_DividerColor = 2130969679;
    public static final int npv_DividerHeight = 2130969680;
    public static final int npv_DividerMarginLeft = 2130969681;
    public static final int npv_DividerMarginRight = 2130969682;
    public static final int npv_EmptyItemHint = 2130969683;
    public static final int npv_HintText = 2130969684;
    public static final int npv_ItemPaddingHorizontal = 2130969685;
    public static final int npv_ItemPaddingVertical = 2130969686;
    public static final int npv_MarginEndOfHint = 2130969687;
    public static final int npv_MarginStartOfHint = 2130969688;
    public static final int npv_MaxValue = 2130969689;
    public static final int npv_MinValue = 2130969690;
    public static final int npv_RespondChangeInMainThread = 2130969691;
    public static final int npv_RespondChangeOnDetached = 2130969692;
    public static final int npv_ShowCount = 2130969693;
    public static final int npv_ShowDivider = 2130969694;
    public static final int npv_TextArray = 2130969695;
    public static final int npv_TextColorHint = 2130969696;
    public static final int npv_TextColorNormal = 2130969697;
    public static final int npv_TextColorSelected = 2130969698;
    public static final int npv_TextEllipsize = 2130969699;
    public static final int npv_TextSizeHint = 2130969700;
    public static final int npv_TextSizeNormal = 2130969701;
    public static final int npv_TextSizeSelected = 2130969702;
    public static final int npv_WrapSelectorWheel = 2130969703;
    public static final int nullable = 2130969704;
    public static final int number = 2130969705;
    public static final int numericModifiers = 2130969706;
    /**
     * The eight on names, from onCross 2130969707 to onlyUpdateOnTouchEventUp 2130969714, are
     * separate from viewTransitionOnCross and its two relatives.
     */
    public static final int onCross = 2130969707;
    public static final int onHide = 2130969708;
    public static final int onNegativeCross = 2130969709;
    public static final int onPositiveCross = 2130969710;
    public static final int onShow = 2130969711;
    public static final int onStateTransition = 2130969712;
    public static final int onTouchUp = 2130969713;
    public static final int onlyUpdateOnTouchEventUp = 2130969714;
    /**
     * The five opv_ names take 2130969715 to 2130969719.
     */
    public static final int opv_backgroundColor = 2130969715;
    public static final int opv_progressColor = 2130969716;
    public static final int opv_radius = 2130969717;
    public static final int opv_textColor = 2130969718;
    public static final int opv_textSize = 2130969719;
    public static final int orderIcon = 2130969720;
    public static final int orderState = 2130969721;
    public static final int orientation = 2130969722;
    public static final int overDragMaxDistanceOfBottom = 2130969723;
    public static final int overDragMaxDistanceOfTop = 2130969724;
    public static final int overDragMode = 2130969725;
    public static final int overDragRate = 2130969726;
    public static final int overlapAnchor = 2130969727;
    public static final int overlay = 2130969728;
    public static final int overlayColor = 2130969729;
    public static final int overlayImage = 2130969730;
    /**
     * p2p_mirror 2130969731 and p2p_zordermediaoverlay 2130969732 are separate from mirror
     * 2130969635 and zordermediaoverlay 2130970538.
     */
    public static final int p2p_mirror = 2130969731;
    public static final int p2p_zordermediaoverlay = 2130969732;
    public static final int paddingBottomNoButtons = 2130969733;
    public static final int paddingBottomSystemWindowInsets = 2130969734;
    public static final int paddingEnd = 2130969735;
    public static final int paddingLeftSystemWindowInsets = 2130969736;
    public static final int paddingRightSystemWindowInsets = 2130969737;
    public static final int paddingStart = 2130969738;
    public static final int paddingTopNoTitle = 2130969739;
    public static final int page_bg = 2130969740;
    public static final int panEnabled = 2130969741;
    public static final int panelBackground = 2130969742;
    public static final int panelMenuListTheme = 2130969743;
    public static final int panelMenuListWidth = 2130969744;
    public static final int paramName = 2130969745;
    public static final int paramNameColor = 2130969746;
    public static final int paramNameSize = 2130969747;
    public static final int passwordToggleContentDescription = 2130969748;
    public static final int passwordToggleDrawable = 2130969749;
    public static final int passwordToggleEnabled = 2130969750;
    public static final int passwordToggleTint = 2130969751;
    public static final int passwordToggleTintMode = 2130969752;
    public static final int pathMotionArc = 2130969753;
    public static final int path_percent = 2130969754;
    public static final int percentHeight = 2130969755;
    public static final int percentWidth = 2130969756;
    public static final int percentX = 2130969757;
    public static final int percentY = 2130969758;
    public static final int perpendicularPath_percent = 2130969759;
    /**
     * The 23 picture_ names fill 2130969760 to 2130969782.
     */
    public static final int picture_ac_preview_bottom_bg = 2130969760;
    public static final int picture_ac_preview_complete_textColor = 2130969761;
    public static final int picture_ac_preview_title_bg = 2130969762;
    public static final int picture_ac_preview_title_textColor = 2130969763;
    public static final int picture_arrow_down_icon = 2130969764;
    public static final int picture_arrow_up_icon = 2130969765;
    public static final int picture_bottom_bg = 2130969766;
    public static final int picture_checked_style = 2130969767;
    public static final int picture_complete_textColor = 2130969768;
    public static final int picture_crop_status_color = 2130969769;
    public static final int picture_crop_title_color = 2130969770;
    public static final int picture_crop_toolbar_bg = 2130969771;
    public static final int picture_folder_checked_dot = 2130969772;
    public static final int picture_leftBack_icon = 2130969773;
    public static final int picture_num_style = 2130969774;
    public static final int picture_preview_leftBack_icon = 2130969775;
    public static final int picture_preview_textColor = 2130969776;
    public static final int picture_right_textColor = 2130969777;
    public static final int picture_status_color = 2130969778;
    public static final int picture_statusFontColor = 2130969779;
    public static final int picture_style_checkNumMode = 2130969780;
    public static final int picture_style_numComplete = 2130969781;
    public static final int picture_title_textColor = 2130969782;
    public static final int pinchToZoomEnabled = 2130969783;
    public static final int pivotAnchor = 2130969784;
    public static final int placeholderActivityName = 2130969785;
    public static final int placeholderImage = 2130969786;
    public static final int placeholderImageScaleType = 2130969787;
    public static final int placeholderText = 2130969788;
    public static final int placeholderTextAppearance = 2130969789;
    public static final int placeholderTextColor = 2130969790;
    public static final int placeholder_emptyVisibility = 2130969791;
    public static final int played_ad_marker_color = 2130969792;
    public static final int played_color = 2130969793;
    public static final int player_layout_id = 2130969794;
    public static final int pointShow = 2130969795;
    public static final int polarRelativeTo = 2130969796;
    public static final int popEnterAnim = 2130969797;
    public static final int popExitAnim = 2130969798;
    public static final int popUpTo = 2130969799;
    public static final int popUpToInclusive = 2130969800;
    public static final int popupMenuBackground = 2130969801;
    public static final int popupMenuStyle = 2130969802;
    public static final int popupTheme = 2130969803;
    public static final int popupWindowStyle = 2130969804;
    public static final int prefixText = 2130969805;
    public static final int prefixTextAppearance = 2130969806;
    public static final int prefixTextColor = 2130969807;
    public static final int preserveIconSpacing = 2130969808;
    /**
     * The six pressed names take 2130969809 to 2130969814. Only pressedBackgroundColor,
     * pressedStrokeColor, pressedStrokeWidth and pressedTextColor share a suffix with the four
     * normal names.
     */
    public static final int pressedBackgroundColor = 2130969809;
    public static final int pressedStateOverlayImage = 2130969810;
    public static final int pressedStrokeColor = 2130969811;
    public static final int pressedStrokeWidth = 2130969812;
    public static final int pressedTextColor = 2130969813;
    public static final int pressedTranslationZ = 2130969814;
    public static final int preview_bottomToolbar_apply_textColor = 2130969815;
    public static final int preview_bottomToolbar_back_textColor = 2130969816;
    public static final int priceTextBold = 2130969817;
    public static final int priceTextColor = 2130969818;
    public static final int primaryActivityName = 2130969819;
    public static final int processing_circle_color = 2130969820;
    public static final int processing_step = 2130969821;
    public static final int processing_text_color = 2130969822;
    public static final int progressBarAutoRotateInterval = 2130969823;
    public static final int progressBarImage = 2130969824;
    public static final int progressBarImageScaleType = 2130969825;
    public static final int progressBarPadding = 2130969826;
    public static final int progressBarStyle = 2130969827;
    public static final int progressBgColor = 2130969828;
    public static final int progressFgColor = 2130969829;
    /**
     * The twelve progress_ names take 2130969830 to 2130969841. They are separate from
     * progressBgColor 2130969828 and progressFgColor 2130969829 just above.
     */
    public static final int progress_background_color = 2130969830;
    public static final int progress_blur_radius = 2130969831;
    public static final int progress_blur_style = 2130969832;
    public static final int progress_end_color = 2130969833;
    public static final int progress_shader = 2130969834;
    public static final int progress_start_color = 2130969835;
    public static final int progress_start_degree = 2130969836;
    public static final int progress_stroke_cap = 2130969837;
    public static final int progress_stroke_width = 2130969838;
    public static final int progress_style = 2130969839;
    public static final int progress_text_color = 2130969840;
    public static final int progress_text_size = 2130969841;
    public static final int pst_dividerPadding = 2130969842;
    public static final int pst_textAllCaps = 2130969843;
    public static final int quantizeMotionInterpolator = 2130969844;
    public static final int quantizeMotionPhase = 2130969845;
    public static final int quantizeMotionSteps = 2130969846;
    public static final int queryBackground = 2130969847;
    public static final int queryHint = 2130969848;
    public static final int queryPatterns = 2130969849;
    public static final int quickScaleEnabled = 2130969850;
    public static final int radioButtonStyle = 2130969851;
    public static final int radius = 2130969852;
    public static final int rangeFillColor = 2130969853;
    public static final int ratingBarStyle = 2130969854;
    public static final int ratingBarStyleIndicator = 2130969855;
    public static final int ratingBarStyleSmall = 2130969856;
    public static final int reachedColor = 2130969857;
    public static final int reachedHeight = 2130969858;
    /**
     * The four reactiveGuide_ names take 2130969859 to 2130969862. The four region_ names take
     * 2130969865 to 2130969868.
     */
    public static final int reactiveGuide_animateChange = 2130969859;
    public static final int reactiveGuide_applyToAllConstraintSets = 2130969860;
    public static final int reactiveGuide_applyToConstraintSet = 2130969861;
    public static final int reactiveGuide_valueId = 2130969862;
    public static final int recyclerViewStyle = 2130969863;
    public static final int redPoint = 2130969864;
    public static final int region_heightLessThan = 2130969865;
    public static final int region_heightMoreThan = 2130969866;
    public static final int region_widthLessThan = 2130969867;
    public static final int region_widthMoreThan = 2130969868;
    public static final int repeat_toggle_modes = 2130969869;
    public static final int residentCancel = 2130969870;
    public static final int resize_mode = 2130969871;
    public static final int retryImage = 2130969872;
    public static final int retryImageScaleType = 2130969873;
    public static final int reverseLayout = 2130969874;
    public static final int rewind_increment = 2130969875;
    public static final int rightImageSrc = 2130969876;
    public static final int rightSpacing = 2130969877;
    public static final int rightText = 2130969878;
    public static final int rightTextColor = 2130969879;
    public static final int rightTextSize = 2130969880;
    public static final int rightTextStyle = 2130969881;
    public static final int rightViewId = 2130969882;
    public static final int right_bottom_radius = 2130969883;
    public static final int right_title = 2130969884;
    public static final int right_top_radius = 2130969885;
    public static final int rippleColor = 2130969886;
    public static final int rotationCenterId = 2130969887;
    /**
     * round 2130969888 comes first. The fifteen joined round names follow at 2130969889 to
     * 2130969903, then six round_ names at 2130969904 to 2130969909. roundAsCircle 2130969889,
     * round_as_circle 2130969904 and sobot_round_as_circle 2130970053 are three different IDs.
     */
    public static final int round = 2130969888;
    public static final int roundAsCircle = 2130969889;
    public static final int roundBottomEnd = 2130969890;
    public static final int roundBottomLeft = 2130969891;
    public static final int roundBottomRight = 2130969892;
    public static final int roundBottomStart = 2130969893;
    public static final int roundColor = 2130969894;
    public static final int roundPercent = 2130969895;
    public static final int roundProgressColor = 2130969896;
    public static final int roundProgressWidth = 2130969897;
    public static final int roundTopEnd = 2130969898;
    public static final int roundTopLeft = 2130969899;
    public static final int roundTopRight = 2130969900;
    public static final int roundTopStart = 2130969901;
    public static final int roundWidth = 2130969902;
    public static final int roundWithOverlayColor = 2130969903;
    public static final int round_as_circle = 2130969904;
    public static final int round_corner = 2130969905;
    public static final int round_corner_bottom_left = 2130969906;
    public static final int round_corner_bottom_right = 2130969907;
    public static final int round_corner_top_left = 2130969908;
    public static final int round_corner_top_right = 2130969909;
    public static final int roundedCornerRadius = 2130969910;
    public static final int roundingBorderColor = 2130969911;
    public static final int roundingBorderPadding = 2130969912;
    public static final int roundingBorderWidth = 2130969913;
    public static final int rounds = 2130969914;
    public static final int saturation = 2130969915;
    public static final int sb_handlerColor = 2130969916;
    public static final int sb_horizontal = 2130969917;
    public static final int sb_indicatorColor = 2130969918;
    public static final int sb_indicatorTextColor = 2130969919;
    public static final int scalableType = 2130969920;
    public static final int scaleFromTextSize = 2130969921;
    public static final int scaleType = 2130969922;
    /**
     * The eleven scene_ names take 2130969923 to 2130969933.
     */
    public static final int scene_check = 2130969923;
    public static final int scene_check_color = 2130969924;
    public static final int scene_content = 2130969925;
    public static final int scene_disable = 2130969926;
    public static final int scene_icon = 2130969927;
    public static final int scene_icon_unable = 2130969928;
    public static final int scene_location = 2130969929;
    public static final int scene_show_divide = 2130969930;
    public static final int scene_switchColor = 2130969931;
    public static final int scene_title = 2130969932;
    public static final int scene_uncheck_color = 2130969933;
    public static final int scopeUris = 2130969934;
    public static final int scrimAnimationDuration = 2130969935;
    public static final int scrimBackground = 2130969936;
    public static final int scrimVisibleHeightTrigger = 2130969937;
    public static final int scrollOffset = 2130969938;
    public static final int scrubber_color = 2130969939;
    public static final int scrubber_disabled_size = 2130969940;
    public static final int scrubber_dragged_size = 2130969941;
    public static final int scrubber_drawable = 2130969942;
    public static final int scrubber_enabled_size = 2130969943;
    public static final int searchHintIcon = 2130969944;
    public static final int searchIcon = 2130969945;
    public static final int searchViewStyle = 2130969946;
    public static final int secondaryActivityAction = 2130969947;
    public static final int secondaryActivityName = 2130969948;
    public static final int seekBarStyle = 2130969949;
    public static final int selectMonth = 2130969950;
    public static final int selectYear = 2130969951;
    public static final int select_model_single = 2130969952;
    public static final int selectableItemBackground = 2130969953;
    public static final int selectableItemBackgroundBorderless = 2130969954;
    public static final int selected_color = 2130969955;
    public static final int selectionRequired = 2130969956;
    public static final int setsTag = 2130969957;
    public static final int sgv_gender = 2130969958;
    public static final int sgv_gender_male = 2130969959;
    public static final int sgv_is_select = 2130969960;
    public static final int shadowEndColor = 2130969961;
    public static final int shapeAppearance = 2130969962;
    public static final int shapeAppearanceLargeComponent = 2130969963;
    public static final int shapeAppearanceMediumComponent = 2130969964;
    public static final int shapeAppearanceOverlay = 2130969965;
    public static final int shapeAppearanceSmallComponent = 2130969966;
    /**
     * The twenty shimmer_ names fill 2130969967 to 2130969986.
     */
    public static final int shimmer_auto_start = 2130969967;
    public static final int shimmer_base_alpha = 2130969968;
    public static final int shimmer_base_color = 2130969969;
    public static final int shimmer_clip_to_children = 2130969970;
    public static final int shimmer_colored = 2130969971;
    public static final int shimmer_direction = 2130969972;
    public static final int shimmer_dropoff = 2130969973;
    public static final int shimmer_duration = 2130969974;
    public static final int shimmer_fixed_height = 2130969975;
    public static final int shimmer_fixed_width = 2130969976;
    public static final int shimmer_height_ratio = 2130969977;
    public static final int shimmer_highlight_alpha = 2130969978;
    public static final int shimmer_highlight_color = 2130969979;
    public static final int shimmer_intensity = 2130969980;
    public static final int shimmer_repeat_count = 2130969981;
    public static final int shimmer_repeat_delay = 2130969982;
    public static final int shimmer_repeat_mode = 2130969983;
    public static final int shimmer_shape = 2130969984;
    public static final int shimmer_tilt = 2130969985;
    public static final int shimmer_width_ratio = 2130969986;
    public static final int shortcutMatchRequired = 2130969987;
    public static final int shouldExpand = 2130969988;
    public static final int showAsAction = 2130969989;
    public static final int showDivider = 2130969990;
    public static final int showDividerHorizontal = 2130969991;
    public static final int showDividerVertical = 2130969992;
    public static final int showDividers = 2130969993;
    public static final int showIntervalLine = 2130969994;
    public static final int showLeftProgressText = 2130969995;
    public static final int showMotionSpec = 2130969996;
    public static final int showPaths = 2130969997;
    public static final int showPoint = 2130969998;
    public static final int showText = 2130969999;
    public static final int showTipText = 2130970000;
    public static final int showTitle = 2130970001;
    /**
     * The fourteen show_ names take 2130970002 to 2130970015. show_divide 2130970003 and
     * show_divide_line 2130970004 are adjacent but separate.
     */
    public static final int show_buffering = 2130970002;
    public static final int show_divide = 2130970003;
    public static final int show_divide_line = 2130970004;
    public static final int show_fastforward_button = 2130970005;
    public static final int show_item_height = 2130970006;
    public static final int show_line = 2130970007;
    public static final int show_next_button = 2130970008;
    public static final int show_previous_button = 2130970009;
    public static final int show_rewind_button = 2130970010;
    public static final int show_shuffle_button = 2130970011;
    public static final int show_subtitle_button = 2130970012;
    public static final int show_timeout = 2130970013;
    public static final int show_un_select_btn = 2130970014;
    public static final int show_vr_button = 2130970015;
    public static final int shrinkMotionSpec = 2130970016;
    public static final int shutter_background_color = 2130970017;
    public static final int singleChoiceItemLayout = 2130970018;
    public static final int singleLine = 2130970019;
    public static final int singleSelection = 2130970020;
    public static final int sizePercent = 2130970021;
    /**
     * The seven skvv_ names take 2130970022 to 2130970028. The four sl_shadow_ names follow at
     * 2130970029 to 2130970032.
     */
    public static final int skvv_key_content = 2130970022;
    public static final int skvv_key_name = 2130970023;
    public static final int skvv_right_icon_drawable = 2130970024;
    public static final int skvv_show_content = 2130970025;
    public static final int skvv_show_line = 2130970026;
    public static final int skvv_show_right_icon = 2130970027;
    public static final int skvv_show_switch = 2130970028;
    public static final int sl_shadow_color = 2130970029;
    public static final int sl_shadow_is_cycle = 2130970030;
    public static final int sl_shadow_radius = 2130970031;
    public static final int sl_shadow_size = 2130970032;
    public static final int sliderStyle = 2130970033;
    public static final int snackbarButtonStyle = 2130970034;
    public static final int snackbarStyle = 2130970035;
    public static final int snackbarTextViewStyle = 2130970036;
    /**
     * The 28 sobot_ names fill 2130970037 to 2130970064. sobotdividerColor 2130970065, without the
     * underscore, comes right after. Several repeat unprefixed names under new IDs, such as
     * sobot_panEnabled 2130970050 against panEnabled 2130969741.
     */
    public static final int sobot_CollapseStrResId = 2130970037;
    public static final int sobot_ExpandStrResId = 2130970038;
    public static final int sobot_assetName = 2130970039;
    public static final int sobot_clip_background = 2130970040;
    public static final int sobot_fillMode = 2130970041;
    public static final int sobot_gif = 2130970042;
    public static final int sobot_horizontalGap = 2130970043;
    public static final int sobot_ignore_recommend_height = 2130970044;
    public static final int sobot_maxCollapsedLines = 2130970045;
    public static final int sobot_mhH_HeightDimen = 2130970046;
    public static final int sobot_mhH_HeightRatio = 2130970047;
    public static final int sobot_mhv_HeightDimen = 2130970048;
    public static final int sobot_mhv_HeightRatio = 2130970049;
    public static final int sobot_panEnabled = 2130970050;
    public static final int sobot_paused = 2130970051;
    public static final int sobot_quickScaleEnabled = 2130970052;
    public static final int sobot_round_as_circle = 2130970053;
    public static final int sobot_round_corner = 2130970054;
    public static final int sobot_round_corner_bottom_left = 2130970055;
    public static final int sobot_round_corner_bottom_right = 2130970056;
    public static final int sobot_round_corner_top_left = 2130970057;
    public static final int sobot_round_corner_top_right = 2130970058;
    public static final int sobot_src = 2130970059;
    public static final int sobot_stroke_color = 2130970060;
    public static final int sobot_stroke_width = 2130970061;
    public static final int sobot_tileBackgroundColor = 2130970062;
    public static final int sobot_verticalGap = 2130970063;
    public static final int sobot_zoomEnabled = 2130970064;
    public static final int sobotdividerColor = 2130970065;
    public static final int spanCount = 2130970066;
    public static final int spinBars = 2130970067;
    public static final int spinnerDropDownItemStyle = 2130970068;
    public static final int spinnerStyle = 2130970069;
    /**
     * The ten split names take 2130970070 to 2130970079. The five spring names follow at
     * 2130970080 to 2130970084.
     */
    public static final int splitColor = 2130970070;
    public static final int splitHeight = 2130970071;
    public static final int splitLayoutDirection = 2130970072;
    public static final int splitLineVisibility = 2130970073;
    public static final int splitMargin = 2130970074;
    public static final int splitMinSmallestWidth = 2130970075;
    public static final int splitMinWidth = 2130970076;
    public static final int splitRatio = 2130970077;
    public static final int splitTrack = 2130970078;
    public static final int splitWidth = 2130970079;
    public static final int springBoundary = 2130970080;
    public static final int springDamping = 2130970081;
    public static final int springMass = 2130970082;
    public static final int springStiffness = 2130970083;
    public static final int springStopThreshold = 2130970084;
    public static final int src = 2130970085;
    public static final int srcCompat = 2130970086;
    /**
     * The 58 srl names fill 2130970087 to 2130970144, the second longest single-prefix run after
     * layout_.
     */
    public static final int srlAccentColor = 2130970087;
    public static final int srlClassicsSpinnerStyle = 2130970088;
    public static final int srlDisableContentWhenLoading = 2130970089;
    public static final int srlDisableContentWhenRefresh = 2130970090;
    public static final int srlDragRate = 2130970091;
    public static final int srlDrawableArrow = 2130970092;
    public static final int srlDrawableArrowSize = 2130970093;
    public static final int srlDrawableMarginRight = 2130970094;
    public static final int srlDrawableProgress = 2130970095;
    public static final int srlDrawableProgressSize = 2130970096;
    public static final int srlDrawableSize = 2130970097;
    public static final int srlEnableAutoLoadMore = 2130970098;
    public static final int srlEnableClipFooterWhenFixedBehind = 2130970099;
    public static final int srlEnableClipHeaderWhenFixedBehind = 2130970100;
    public static final int srlEnableFooterFollowWhenLoadFinished = 2130970101;
    public static final int srlEnableFooterFollowWhenNoMoreData = 2130970102;
    public static final int srlEnableFooterTranslationContent = 2130970103;
    public static final int srlEnableHeaderTranslationContent = 2130970104;
    public static final int srlEnableHorizontalDrag = 2130970105;
    public static final int srlEnableLastTime = 2130970106;
    public static final int srlEnableLoadMore = 2130970107;
    public static final int srlEnableLoadMoreWhenContentNotFull = 2130970108;
    public static final int srlEnableNestedScrolling = 2130970109;
    public static final int srlEnableOverScrollBounce = 2130970110;
    public static final int srlEnableOverScrollDrag = 2130970111;
    public static final int srlEnablePreviewInEditMode = 2130970112;
    public static final int srlEnablePureScrollMode = 2130970113;
    public static final int srlEnableRefresh = 2130970114;
    public static final int srlEnableScrollContentWhenLoaded = 2130970115;
    public static final int srlEnableScrollContentWhenRefreshed = 2130970116;
    public static final int srlFinishDuration = 2130970117;
    public static final int srlFixedFooterViewId = 2130970118;
    public static final int srlFixedHeaderViewId = 2130970119;
    public static final int srlFooterHeight = 2130970120;
    public static final int srlFooterInsetStart = 2130970121;
    public static final int srlFooterMaxDragRate = 2130970122;
    public static final int srlFooterTranslationViewId = 2130970123;
    public static final int srlFooterTriggerRate = 2130970124;
    public static final int srlHeaderHeight = 2130970125;
    public static final int srlHeaderInsetStart = 2130970126;
    public static final int srlHeaderMaxDragRate = 2130970127;
    public static final int srlHeaderTranslationViewId = 2130970128;
    public static final int srlHeaderTriggerRate = 2130970129;
    public static final int srlPrimaryColor = 2130970130;
    public static final int srlReboundDuration = 2130970131;
    public static final int srlStyle = 2130970132;
    /**
     * The last twelve srl names all begin srlText and take 2130970133 to 2130970144, so
     * srlTextUpdate is the final srl ID.
     */
    public static final int srlTextFailed = 2130970133;
    public static final int srlTextFinish = 2130970134;
    public static final int srlTextLoading = 2130970135;
    public static final int srlTextNothing = 2130970136;
    public static final int srlTextPulling = 2130970137;
    public static final int srlTextRefreshing = 2130970138;
    public static final int srlTextRelease = 2130970139;
    public static final int srlTextSecondary = 2130970140;
    public static final int srlTextSizeTime = 2130970141;
    public static final int srlTextSizeTitle = 2130970142;
    public static final int srlTextTimeMarginTop = 2130970143;
    public static final int srlTextUpdate = 2130970144;
    public static final int stackFromEnd = 2130970145;
    public static final int staggered = 2130970146;
    public static final int startColor = 2130970147;
    public static final int startDestination = 2130970148;
    public static final int startIconCheckable = 2130970149;
    public static final int startIconContentDescription = 2130970150;
    public static final int startIconDrawable = 2130970151;
    public static final int startIconTint = 2130970152;
    public static final int startIconTintMode = 2130970153;
    public static final int startMonth = 2130970154;
    public static final int startYear = 2130970155;
    /**
     * The six state_ names take 2130970156 to 2130970161.
     */
    public static final int state_above_anchor = 2130970156;
    public static final int state_collapsed = 2130970157;
    public static final int state_collapsible = 2130970158;
    public static final int state_dragged = 2130970159;
    public static final int state_liftable = 2130970160;
    public static final int state_lifted = 2130970161;
    public static final int statusBarBackground = 2130970162;
    public static final int statusBarForeground = 2130970163;
    public static final int statusBarScrim = 2130970164;
    public static final int statusStr = 2130970165;
    public static final int step = 2130970166;
    public static final int stickyOffset = 2130970167;
    /**
     * strokeColor 2130970168, stroke_color 2130970172 and sobot_stroke_color 2130970060 are three
     * IDs for three spellings. strokeWidth 2130970171 and stroke_width 2130970173 are likewise
     * two.
     */
    public static final int strokeColor = 2130970168;
    public static final int strokeDashGap = 2130970169;
    public static final int strokeDashWidth = 2130970170;
    public static final int strokeWidth = 2130970171;
    public static final int stroke_color = 2130970172;
    public static final int stroke_width = 2130970173;
    public static final int subMenuArrow = 2130970174;
    public static final int submitBackground = 2130970175;
    public static final int subtitle = 2130970176;
    public static final int subtitleTextAppearance = 2130970177;
    public static final int subtitleTextColor = 2130970178;
    public static final int subtitleTextStyle = 2130970179;
    /**
     * The 21 suffix names take 2130970180 to 2130970200. Day, Hour, Minute and Second each have a
     * LeftMargin and a RightMargin name, while Millisecond has only suffixMillisecondLeftMargin
     * 2130970190.
     */
    public static final int suffix = 2130970180;
    public static final int suffixDay = 2130970181;
    public static final int suffixDayLeftMargin = 2130970182;
    public static final int suffixDayRightMargin = 2130970183;
    public static final int suffixGravity = 2130970184;
    public static final int suffixHour = 2130970185;
    public static final int suffixHourLeftMargin = 2130970186;
    public static final int suffixHourRightMargin = 2130970187;
    public static final int suffixLRMargin = 2130970188;
    public static final int suffixMillisecond = 2130970189;
    public static final int suffixMillisecondLeftMargin = 2130970190;
    public static final int suffixMinute = 2130970191;
    public static final int suffixMinuteLeftMargin = 2130970192;
    public static final int suffixMinuteRightMargin = 2130970193;
    public static final int suffixSecond = 2130970194;
    public static final int suffixSecondLeftMargin = 2130970195;
    public static final int suffixSecondRightMargin = 2130970196;
    public static final int suffixText = 2130970197;
    public static final int suffixTextAppearance = 2130970198;
    public static final int suffixTextColor = 2130970199;
    public static final int suffixTextSize = 2130970200;
    public static final int suggestionRowLayout = 2130970201;
    public static final int surface_type = 2130970202;
    public static final int swipeEnable = 2130970203;
    /**
     * The ten switch names take 2130970204 to 2130970213.
     */
    public static final int switchCheckColor = 2130970204;
    public static final int switchChecked = 2130970205;
    public static final int switchMinWidth = 2130970206;
    public static final int switchPadding = 2130970207;
    public static final int switchShow = 2130970208;
    public static final int switchStatus = 2130970209;
    public static final int switchStyle = 2130970210;
    public static final int switchTextAppearance = 2130970211;
    public static final int switchUncheckColor = 2130970212;
    public static final int switchVisibility = 2130970213;
    public static final int symbolPriceText = 2130970214;
    public static final int symbolTextSize = 2130970215;
    /**
     * Twenty-nine tab names run from tabBackground 2130970216 to tabUnboundedRipple 2130970244.
     * The three tab_ names follow at 2130970245 to 2130970247.
     */
    public static final int tabBackground = 2130970216;
    public static final int tabContentStart = 2130970217;
    public static final int tabGravity = 2130970218;
    public static final int tabIconTint = 2130970219;
    public static final int tabIconTintMode = 2130970220;
    public static final int tabIndicator = 2130970221;
    public static final int tabIndicatorAnimationDuration = 2130970222;
    public static final int tabIndicatorColor = 2130970223;
    public static final int tabIndicatorFullWidth = 2130970224;
    public static final int tabIndicatorGravity = 2130970225;
    public static final int tabIndicatorHeight = 2130970226;
    public static final int tabInlineLabel = 2130970227;
    public static final int tabMaxWidth = 2130970228;
    public static final int tabMinWidth = 2130970229;
    public static final int tabMode = 2130970230;
    public static final int tabPadding = 2130970231;
    public static final int tabPaddingBottom = 2130970232;
    public static final int tabPaddingEnd = 2130970233;
    public static final int tabPaddingLeftRight = 2130970234;
    public static final int tabPaddingStart = 2130970235;
    public static final int tabPaddingTop = 2130970236;
    public static final int tabRippleColor = 2130970237;
    public static final int tabSelectedTextColor = 2130970238;
    public static final int tabShadowEndColor = 2130970239;
    public static final int tabShadowStartColor = 2130970240;
    public static final int tabStyle = 2130970241;
    public static final int tabTextAppearance = 2130970242;
    public static final int tabTextColor = 2130970243;
    public static final int tabUnboundedRipple = 2130970244;
    public static final int tab_height = 2130970245;
    public static final int tab_margin = 2130970246;
    public static final int tab_mode = 2130970247;
    public static final int targetId = 2130970248;
    public static final int targetPackage = 2130970249;
    public static final int tclNumEndColor = 2130970250;
    public static final int tclNumStartColor = 2130970251;
    public static final int tclNumTextSize = 2130970252;
    public static final int telltales_tailColor = 2130970253;
    public static final int telltales_tailScale = 2130970254;
    public static final int telltales_velocityMode = 2130970255;
    public static final int text = 2130970256;
    public static final int textAllCaps = 2130970257;
    /**
     * The 22 textAppearance names fill 2130970258 to 2130970279.
     */
    public static final int textAppearanceBody1 = 2130970258;
    public static final int textAppearanceBody2 = 2130970259;
    public static final int textAppearanceButton = 2130970260;
    public static final int textAppearanceCaption = 2130970261;
    public static final int textAppearanceHeadline1 = 2130970262;
    public static final int textAppearanceHeadline2 = 2130970263;
    public static final int textAppearanceHeadline3 = 2130970264;
    public static final int textAppearanceHeadline4 = 2130970265;
    public static final int textAppearanceHeadline5 = 2130970266;
    public static final int textAppearanceHeadline6 = 2130970267;
    public static final int textAppearanceLargePopupMenu = 2130970268;
    public static final int textAppearanceLineHeightEnabled = 2130970269;
    public static final int textAppearanceListItem = 2130970270;
    public static final int textAppearanceListItemSecondary = 2130970271;
    public static final int textAppearanceListItemSmall = 2130970272;
    public static final int textAppearanceOverline = 2130970273;
    public static final int textAppearancePopupMenuHeader = 2130970274;
    public static final int textAppearanceSearchResultSubtitle = 2130970275;
    public static final int textAppearanceSearchResultTitle = 2130970276;
    public static final int textAppearanceSmallPopupMenu = 2130970277;
    public static final int textAppearanceSubtitle1 = 2130970278;
    public static final int textAppearanceSubtitle2 = 2130970279;
    public static final int textBackground = 2130970280;
    public static final int textBackgroundPanX = 2130970281;
    public static final int textBackgroundPanY = 2130970282;
    public static final int textBackgroundRotate = 2130970283;
    public static final int textBackgroundZoom = 2130970284;
    /**
     * textColor 2130970285 and text_color 2130970302 are 17 apart. textSize 2130970299 and
     * text_size 2130970308 are 9 apart. Each spelling maps to its own ID.
     */
    public static final int textColor = 2130970285;
    public static final int textColorAlertDialogListItem = 2130970286;
    public static final int textColorSearchUrl = 2130970287;
    public static final int textEndColor = 2130970288;
    public static final int textEndPadding = 2130970289;
    public static final int textFillColor = 2130970290;
    public static final int textFontWeight = 2130970291;
    public static final int textInputLayoutFocusedRectEnabled = 2130970292;
    public static final int textInputStyle = 2130970293;
    public static final int textLocale = 2130970294;
    public static final int textOutlineColor = 2130970295;
    public static final int textOutlineThickness = 2130970296;
    public static final int textPanX = 2130970297;
    public static final int textPanY = 2130970298;
    public static final int textSize = 2130970299;
    public static final int textStartColor = 2130970300;
    public static final int textStartPadding = 2130970301;
    public static final int text_color = 2130970302;
    public static final int text_covercolor = 2130970303;
    public static final int text_downing = 2130970304;
    public static final int text_finish = 2130970305;
    public static final int text_normal = 2130970306;
    public static final int text_pause = 2130970307;
    public static final int text_size = 2130970308;
    public static final int textureBlurFactor = 2130970309;
    public static final int textureEffect = 2130970310;
    public static final int textureHeight = 2130970311;
    public static final int textureWidth = 2130970312;
    public static final int theme = 2130970313;
    public static final int themeLineHeight = 2130970314;
    public static final int thickness = 2130970315;
    public static final int thumbColor = 2130970316;
    public static final int thumbElevation = 2130970317;
    public static final int thumbRadius = 2130970318;
    public static final int thumbTextPadding = 2130970319;
    public static final int thumbTint = 2130970320;
    public static final int thumbTintMode = 2130970321;
    public static final int tickColor = 2130970322;
    public static final int tickColorActive = 2130970323;
    public static final int tickColorInactive = 2130970324;
    public static final int tickMark = 2130970325;
    public static final int tickMarkTint = 2130970326;
    public static final int tickMarkTintMode = 2130970327;
    public static final int tileBackgroundColor = 2130970328;
    /**
     * The eight timeBg names take 2130970329 to 2130970336. timeTextColor 2130970337 and
     * timeTextSize 2130970338 follow.
     */
    public static final int timeBgBorderColor = 2130970329;
    public static final int timeBgBorderRadius = 2130970330;
    public static final int timeBgBorderSize = 2130970331;
    public static final int timeBgColor = 2130970332;
    public static final int timeBgDivisionLineColor = 2130970333;
    public static final int timeBgDivisionLineSize = 2130970334;
    public static final int timeBgRadius = 2130970335;
    public static final int timeBgSize = 2130970336;
    public static final int timeTextColor = 2130970337;
    public static final int timeTextSize = 2130970338;
    public static final int time_bar_min_update_interval = 2130970339;
    public static final int tint = 2130970340;
    public static final int tintMode = 2130970341;
    public static final int tipText = 2130970342;
    public static final int title = 2130970343;
    public static final int titleEnabled = 2130970344;
    public static final int titleIcon = 2130970345;
    public static final int titleMargin = 2130970346;
    public static final int titleMarginBottom = 2130970347;
    public static final int titleMarginEnd = 2130970348;
    public static final int titleMarginStart = 2130970349;
    public static final int titleMarginTop = 2130970350;
    public static final int titleMargins = 2130970351;
    public static final int titleSize = 2130970352;
    public static final int titleTextAppearance = 2130970353;
    public static final int titleTextColor = 2130970354;
    public static final int titleTextStyle = 2130970355;
    /**
     * The twelve toolbar names take 2130970356 to 2130970367. toolbar_left_img and
     * toolbar_left_img2 are consecutive, at 2130970361 and 2130970362.
     */
    public static final int toolbar = 2130970356;
    public static final int toolbarId = 2130970357;
    public static final int toolbarNavigationButtonStyle = 2130970358;
    public static final int toolbarStyle = 2130970359;
    public static final int toolbar_background = 2130970360;
    public static final int toolbar_left_img = 2130970361;
    public static final int toolbar_left_img2 = 2130970362;
    public static final int toolbar_left_txt = 2130970363;
    public static final int toolbar_right_img = 2130970364;
    public static final int toolbar_right_txt = 2130970365;
    public static final int toolbar_text_color = 2130970366;
    public static final int toolbar_title = 2130970367;
    public static final int tooltipForegroundColor = 2130970368;
    public static final int tooltipFrameBackground = 2130970369;
    public static final int tooltipStyle = 2130970370;
    public static final int tooltipText = 2130970371;
    public static final int topAndBottomSpacing = 2130970372;
    /**
     * The five topText names take 2130970373 to 2130970377. topTextFontFamily has no counterpart
     * among the four bottomText names.
     */
    public static final int topText = 2130970373;
    public static final int topTextColor = 2130970374;
    public static final int topTextFontFamily = 2130970375;
    public static final int topTextSize = 2130970376;
    public static final int topTextStyle = 2130970377;
    public static final int total_step = 2130970378;
    public static final int touchAnchorId = 2130970379;
    public static final int touchAnchorSide = 2130970380;
    public static final int touchRegionId = 2130970381;
    public static final int touch_target_height = 2130970382;
    /**
     * The nine track names take 2130970383 to 2130970391.
     */
    public static final int track = 2130970383;
    public static final int trackColor = 2130970384;
    public static final int trackColorActive = 2130970385;
    public static final int trackColorInactive = 2130970386;
    public static final int trackHeight = 2130970387;
    public static final int trackPaddingEnd = 2130970388;
    public static final int trackPaddingStart = 2130970389;
    public static final int trackTint = 2130970390;
    public static final int trackTintMode = 2130970391;
    public static final int transformPivotTarget = 2130970392;
    public static final int transitionDisable = 2130970393;
    public static final int transitionEasing = 2130970394;
    public static final int transitionFlags = 2130970395;
    public static final int transitionPathRotate = 2130970396;
    public static final int transitionShapeAppearance = 2130970397;
    public static final int triangleColor = 2130970398;
    public static final int triggerId = 2130970399;
    public static final int triggerReceiver = 2130970400;
    public static final int triggerSlack = 2130970401;
    public static final int ttcIndex = 2130970402;
    /**
     * The sixteen ucrop_ names fill 2130970403 to 2130970418.
     */
    public static final int ucrop_artv_ratio_title = 2130970403;
    public static final int ucrop_artv_ratio_x = 2130970404;
    public static final int ucrop_artv_ratio_y = 2130970405;
    public static final int ucrop_aspect_ratio_x = 2130970406;
    public static final int ucrop_aspect_ratio_y = 2130970407;
    public static final int ucrop_circle_dimmed_layer = 2130970408;
    public static final int ucrop_dimmed_color = 2130970409;
    public static final int ucrop_frame_color = 2130970410;
    public static final int ucrop_frame_stroke_size = 2130970411;
    public static final int ucrop_grid_color = 2130970412;
    public static final int ucrop_grid_column_count = 2130970413;
    public static final int ucrop_grid_row_count = 2130970414;
    public static final int ucrop_grid_stroke_size = 2130970415;
    public static final int ucrop_show_frame = 2130970416;
    public static final int ucrop_show_grid = 2130970417;
    public static final int ucrop_show_oval_crop_frame = 2130970418;
    public static final int unableBackgroundColor = 2130970419;
    public static final int unableStrokeColor = 2130970420;
    public static final int unableStrokeWidth = 2130970421;
    public static final int unableTextColor = 2130970422;
    /**
     * underlineColor 2130970423 and underlineHeight 2130970424 come before five underline_ names
     * at 2130970425 to 2130970429.
     */
    public static final int underlineColor = 2130970423;
    public static final int underlineHeight = 2130970424;
    public static final int underline_color = 2130970425;
    public static final int underline_color_mode = 2130970426;
    public static final int underline_selected_color = 2130970427;
    public static final int underline_stroke_width = 2130970428;
    public static final int underline_width = 2130970429;
    public static final int unplayed_color = 2130970430;
    public static final int upDuration = 2130970431;
    public static final int uri = 2130970432;
    public static final int useCompatPadding = 2130970433;
    public static final int useMaterialThemeColors = 2130970434;
    public static final int use_artwork = 2130970435;
    public static final int use_controller = 2130970436;
    public static final int use_sensor_rotation = 2130970437;
    public static final int uvv_autoRotation = 2130970438;
    public static final int uvv_fitXY = 2130970439;
    public static final int uvv_scalable = 2130970440;
    public static final int valueColor = 2130970441;
    public static final int valueGrayColor = 2130970442;
    public static final int valueHighlightColor = 2130970443;
    public static final int valueSize = 2130970444;
    public static final int values = 2130970445;
    /**
     * The eleven veilFrame_ names take 2130970446 to 2130970456. The eleven veilLayout_ names
     * reuse the same suffixes in the same order at 2130970457 to 2130970467, so each veilLayout_
     * ID is its veilFrame_ twin plus 11.
     */
    public static final int veilFrame_baseAlpha = 2130970446;
    public static final int veilFrame_baseColor = 2130970447;
    public static final int veilFrame_defaultChildVisible = 2130970448;
    public static final int veilFrame_drawable = 2130970449;
    public static final int veilFrame_dropOff = 2130970450;
    public static final int veilFrame_highlightAlpha = 2130970451;
    public static final int veilFrame_highlightColor = 2130970452;
    public static final int veilFrame_layout = 2130970453;
    public static final int veilFrame_radius = 2130970454;
    public static final int veilFrame_shimmerEnable = 2130970455;
    public static final int veilFrame_veiled = 2130970456;
    public static final int veilLayout_baseAlpha = 2130970457;
    public static final int veilLayout_baseColor = 2130970458;
    public static final int veilLayout_defaultChildVisible = 2130970459;
    public static final int veilLayout_drawable = 2130970460;
    public static final int veilLayout_dropOff = 2130970461;
    public static final int veilLayout_highlightAlpha = 2130970462;
    public static final int veilLayout_highlightColor = 2130970463;
    public static final int veilLayout_layout = 2130970464;
    public static final int veilLayout_radius = 2130970465;
    public static final int veilLayout_shimmerEnable = 2130970466;
    public static final int veilLayout_veiled = 2130970467;
    public static final int verticalOffset = 2130970468;
    public static final int viewAspectRatio = 2130970469;
    public static final int viewInflaterClass = 2130970470;
    public static final int viewTransitionMode = 2130970471;
    public static final int viewTransitionOnCross = 2130970472;
    public static final int viewTransitionOnNegativeCross = 2130970473;
    public static final int viewTransitionOnPositiveCross = 2130970474;
    public static final int visibilityMode = 2130970475;
    public static final int voiceIcon = 2130970476;
    /**
     * The seven vpi_ names take 2130970477 to 2130970483. vpv_cellSpace and vpv_codeLength follow
     * at 2130970484 and 2130970485.
     */
    public static final int vpi_orientation = 2130970477;
    public static final int vpi_rtl = 2130970478;
    public static final int vpi_slide_mode = 2130970479;
    public static final int vpi_slider_checked_color = 2130970480;
    public static final int vpi_slider_normal_color = 2130970481;
    public static final int vpi_slider_radius = 2130970482;
    public static final int vpi_style = 2130970483;
    public static final int vpv_cellSpace = 2130970484;
    public static final int vpv_codeLength = 2130970485;
    public static final int warmth = 2130970486;
    /**
     * The six wave names take 2130970487 to 2130970492.
     */
    public static final int waveDecay = 2130970487;
    public static final int waveOffset = 2130970488;
    public static final int wavePeriod = 2130970489;
    public static final int wavePhase = 2130970490;
    public static final int waveShape = 2130970491;
    public static final int waveVariesBy = 2130970492;
    public static final int weather_icon = 2130970493;
    public static final int weather_title = 2130970494;
    /**
     * The 21 wheel_ names fill 2130970495 to 2130970515. The six wheelview_ names follow at
     * 2130970516 to 2130970521.
     */
    public static final int wheel_atmospheric = 2130970495;
    public static final int wheel_curtain = 2130970496;
    public static final int wheel_curtain_color = 2130970497;
    public static final int wheel_curved = 2130970498;
    public static final int wheel_cyclic = 2130970499;
    public static final int wheel_data = 2130970500;
    public static final int wheel_font_path = 2130970501;
    public static final int wheel_indicator = 2130970502;
    public static final int wheel_indicator_color = 2130970503;
    public static final int wheel_indicator_size = 2130970504;
    public static final int wheel_indicator_space = 2130970505;
    public static final int wheel_item_align = 2130970506;
    public static final int wheel_item_space = 2130970507;
    public static final int wheel_item_text_color = 2130970508;
    public static final int wheel_item_text_size = 2130970509;
    public static final int wheel_maximum_width_text = 2130970510;
    public static final int wheel_maximum_width_text_position = 2130970511;
    public static final int wheel_same_width = 2130970512;
    public static final int wheel_selected_item_position = 2130970513;
    public static final int wheel_selected_item_text_color = 2130970514;
    public static final int wheel_visible_item_count = 2130970515;
    public static final int wheelview_dividerColor = 2130970516;
    public static final int wheelview_gravity = 2130970517;
    public static final int wheelview_lineSpacingMultiplier = 2130970518;
    public static final int wheelview_textColorCenter = 2130970519;
    public static final int wheelview_textColorOut = 2130970520;
    public static final int wheelview_textSize = 2130970521;
    /**
     * The ten window names take 2130970522 to 2130970531.
     */
    public static final int windowActionBar = 2130970522;
    public static final int windowActionBarOverlay = 2130970523;
    public static final int windowActionModeOverlay = 2130970524;
    public static final int windowFixedHeightMajor = 2130970525;
    public static final int windowFixedHeightMinor = 2130970526;
    public static final int windowFixedWidthMajor = 2130970527;
    public static final int windowFixedWidthMinor = 2130970528;
    public static final int windowMinWidthMajor = 2130970529;
    public static final int windowMinWidthMinor = 2130970530;
    public static final int windowNoTitle = 2130970531;
    public static final int yearSelectedStyle = 2130970532;
    public static final int yearStyle = 2130970533;
    public static final int yearTodayStyle = 2130970534;
    public static final int yzappsdk_url = 2130970535;
    public static final int zoom = 2130970536;
    public static final int zoomEnabled = 2130970537;
    /**
     * Last and largest ID, 1962 above the first. It sits 16513109 below Integer.MAX_VALUE
     * (2147483647), so every value here is a positive int.
     */
    public static final int zordermediaoverlay = 2130970538;

    /**
     * The empty private constructor means no instance of the class can be built outside it.
     * Together with the final modifier, the type serves only to hold the static constants above.
     */
    private R$attr() {
    }
}
