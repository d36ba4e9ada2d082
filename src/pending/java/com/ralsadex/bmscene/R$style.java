/*
 * Maps style and theme names to int resource identifiers, one public static final field per style,
 * so Java code can pass a style to Android APIs that take a style resource id, such as
 * Context.setTheme or a Dialog constructor with a theme argument. The class holds no state and no
 * logic. Its fields are literal constants that callers read directly, and it has no methods, only
 * a private constructor. Names mix library styles (AppCompat and MaterialComponents prefixes) with
 * app-level styles written in lower case. Fields are listed in ASCII name order, which often
 * differs from numeric order, so neither a field's position nor arithmetic on the values
 * identifies a style.
 */
package com.ralsadex.bmscene;

/**
 * The class is final and its constructor private, so it cannot be subclassed or instantiated, and
 * each member is read statically as R$style.Name. The '$' is a legal character in a Java
 * identifier. Because the class is public, the file must keep the name R$style.java; renaming only
 * the class or only the file stops compilation.
 */
public final class R$style {
    /**
     * Each field is a compile-time constant with a literal initializer, so javac copies the number
     * into any class that reads it. Changing a value here therefore has no effect on callers that
     * were already compiled until they are rebuilt too. The same property lets these names serve
     * as case labels in a switch over a style id. This field holds the smallest value in the
     * class, 2132082688.
     */
    public static final int ActionSheetDialogAnimation = 2132082688;
    public static final int ActionSheetDialogStyle = 2132082689;
    public static final int ActivityTranslucent = 2132082690;
    public static final int AlbumRoundStyle = 2132082691;
    public static final int AlertDialog_AppCompat = 2132082692;
    public static final int AlertDialog_AppCompat_Light = 2132082693;
    /**
     * Values are not contiguous. 2132082694 and 2132082695 are skipped between
     * AlertDialog_AppCompat_Light (2132082693) and this field (2132082696). Code must not step
     * from one style id to the next by adding 1, and must not size a lookup array from the first
     * and last values.
     */
    public static final int AndroidThemeColorAccentYellow = 2132082696;
    /**
     * The Animation_ fields run from 2132082697 to 2132082703. 2132082704 has no field, so
     * AppCompatTransparentTheme two lines below jumps to 2132082705.
     */
    public static final int Animation_AppCompat_Dialog = 2132082697;
    public static final int Animation_AppCompat_DropDownUp = 2132082698;
    public static final int Animation_AppCompat_Tooltip = 2132082699;
    /**
     * Animation_Catalyst_LogBox and Animation_Catalyst_RedBox (2132082700, 2132082701) are
     * separate from Theme_Catalyst_LogBox and Theme_Catalyst_RedBox further down (2132083234,
     * 2132083235). Names that share a suffix still carry different ids, so the prefix decides
     * which resource is meant.
     */
    public static final int Animation_Catalyst_LogBox = 2132082700;
    public static final int Animation_Catalyst_RedBox = 2132082701;
    public static final int Animation_Design_BottomSheetDialog = 2132082702;
    public static final int Animation_MaterialComponents_BottomSheetDialog = 2132082703;
    public static final int AppCompatTransparentTheme = 2132082705;
    /**
     * AppTheme (2132082706) is a different field from comm_AppTheme (2132083551) and
     * comm_AppTheme_Base (2132083552) near the end. Java names are case- and prefix-sensitive, so
     * choosing the wrong one compiles without complaint and applies a different theme.
     */
    public static final int AppTheme = 2132082706;
    /**
     * The Base_ group starts at 2132082708; 2132082707 has no field. Within this group the listing
     * follows name order, not value order. Base_ThemeOverlay_ fields (from 2132082805) appear
     * before Base_Theme_ fields (from 2132082771) because 'O' sorts before '_'.
     */
    public static final int Base_AlertDialog_AppCompat = 2132082708;
    public static final int Base_AlertDialog_AppCompat_Light = 2132082709;
    public static final int Base_Animation_AppCompat_Dialog = 2132082710;
    public static final int Base_Animation_AppCompat_DropDownUp = 2132082711;
    public static final int Base_Animation_AppCompat_Tooltip = 2132082712;
    public static final int Base_CardView = 2132082713;
    /**
     * Worked case of the ordering mismatch: Base_DialogWindowTitleBackground_AppCompat is listed
     * first yet holds 2132082715, one more than Base_DialogWindowTitle_AppCompat on the next line
     * at 2132082714. At the first differing character, 'B' (66) sorts before '_' (95), so the
     * longer name comes first in the listing even though its number is higher.
     */
    public static final int Base_DialogWindowTitleBackground_AppCompat = 2132082715;
    public static final int Base_DialogWindowTitle_AppCompat = 2132082714;
    /**
     * The three Base_MaterialAlertDialog_MaterialComponents_Title_ fields hold 2132082716 to
     * 2132082718. They pair by suffix with the non-Base
     * MaterialAlertDialog_MaterialComponents_Title_ fields at 2132083000 to 2132083005, which also
     * have CenterStacked variants that this Base set lacks.
     */
    public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Icon = 2132082716;
    public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Panel = 2132082717;
    public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Text = 2132082718;
    /**
     * Base_TextAppearance_AppCompat through Base_TextAppearance_Widget_AppCompat_Toolbar_Title
     * take 52 fields on lines that run in step with the values 2132082719 to 2132082770. Here
     * listing order and numeric order agree, unlike many later groups.
     */
    public static final int Base_TextAppearance_AppCompat = 2132082719;
    public static final int Base_TextAppearance_AppCompat_Body1 = 2132082720;
    public static final int Base_TextAppearance_AppCompat_Body2 = 2132082721;
    public static final int Base_TextAppearance_AppCompat_Button = 2132082722;
    public static final int Base_TextAppearance_AppCompat_Caption = 2132082723;
    public static final int Base_TextAppearance_AppCompat_Display1 = 2132082724;
    public static final int Base_TextAppearance_AppCompat_Display2 = 2132082725;
    public static final int Base_TextAppearance_AppCompat_Display3 = 2132082726;
    public static final int Base_TextAppearance_AppCompat_Display4 = 2132082727;
    public static final int Base_TextAppearance_AppCompat_Headline = 2132082728;
    public static final int Base_TextAppearance_AppCompat_Inverse = 2132082729;
    public static final int Base_TextAppearance_AppCompat_Large = 2132082730;
    public static final int Base_TextAppearance_AppCompat_Large_Inverse = 2132082731;
    public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 2132082732;
    public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 2132082733;
    public static final int Base_TextAppearance_AppCompat_Medium = 2132082734;
    public static final int Base_TextAppearance_AppCompat_Medium_Inverse = 2132082735;
    public static final int Base_TextAppearance_AppCompat_Menu = 2132082736;
    public static final int Base_TextAppearance_AppCompat_SearchResult = 2132082737;
    public static final int Base_TextAppearance_AppCompat_SearchResult_Subtitle = 2132082738;
    public static final int Base_TextAppearance_AppCompat_SearchResult_Title = 2132082739;
    public static final int Base_TextAppearance_AppCompat_Small = 2132082740;
    public static final int Base_TextAppearance_AppCompat_Small_Inverse = 2132082741;
    public static final int Base_TextAppearance_AppCompat_Subhead = 2132082742;
    public static final int Base_TextAppearance_AppCompat_Subhead_Inverse = 2132082743;
    public static final int Base_TextAppearance_AppCompat_Title = 2132082744;
    public static final int Base_TextAppearance_AppCompat_Title_Inverse = 2132082745;
    public static final int Base_TextAppearance_AppCompat_Tooltip = 2132082746;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Menu = 2132082747;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 2132082748;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 2132082749;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title = 2132082750;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 2132082751;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 2132082752;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Title = 2132082753;
    public static final int Base_TextAppearance_AppCompat_Widget_Button = 2132082754;
    public static final int Base_TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 2132082755;
    public static final int Base_TextAppearance_AppCompat_Widget_Button_Colored = 2132082756;
    public static final int Base_TextAppearance_AppCompat_Widget_Button_Inverse = 2132082757;
    public static final int Base_TextAppearance_AppCompat_Widget_DropDownItem = 2132082758;
    public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Header = 2132082759;
    public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Large = 2132082760;
    public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Small = 2132082761;
    public static final int Base_TextAppearance_AppCompat_Widget_Switch = 2132082762;
    public static final int Base_TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 2132082763;
    /**
     * The four Base_TextAppearance_MaterialComponents_ fields (2132082764 to 2132082767) fall
     * inside the same run as the AppCompat text appearances. A style's library prefix does not
     * place it in a separate numeric block.
     */
    public static final int Base_TextAppearance_MaterialComponents_Badge = 2132082764;
    public static final int Base_TextAppearance_MaterialComponents_Button = 2132082765;
    public static final int Base_TextAppearance_MaterialComponents_Headline6 = 2132082766;
    public static final int Base_TextAppearance_MaterialComponents_Subtitle2 = 2132082767;
    public static final int Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 2132082768;
    public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 2132082769;
    public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Title = 2132082770;
    /**
     * Base_ThemeOverlay_ fields hold 2132082805 to 2132082816. They are listed ahead of
     * Base_Theme_ only because of name order; numerically they follow the whole Base_Theme_ run,
     * which ends at 2132082804 on Base_Theme_NoActionBar.
     */
    public static final int Base_ThemeOverlay_AppCompat = 2132082805;
    public static final int Base_ThemeOverlay_AppCompat_ActionBar = 2132082806;
    public static final int Base_ThemeOverlay_AppCompat_Dark = 2132082807;
    public static final int Base_ThemeOverlay_AppCompat_Dark_ActionBar = 2132082808;
    public static final int Base_ThemeOverlay_AppCompat_Dialog = 2132082809;
    public static final int Base_ThemeOverlay_AppCompat_Dialog_Alert = 2132082810;
    public static final int Base_ThemeOverlay_AppCompat_Light = 2132082811;
    public static final int Base_ThemeOverlay_MaterialComponents_Dialog = 2132082812;
    public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert = 2132082813;
    public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert_Framework = 2132082814;
    public static final int Base_ThemeOverlay_MaterialComponents_Light_Dialog_Alert_Framework = 2132082815;
    public static final int Base_ThemeOverlay_MaterialComponents_MaterialAlertDialog = 2132082816;
    /**
     * Base_Theme_ fields run from 2132082771 up to 2132082804. Inside the run, each
     * DialogWhenLarge variant is listed before its Dialog_ siblings even though it holds the
     * highest of those values.
     */
    public static final int Base_Theme_AppCompat = 2132082771;
    public static final int Base_Theme_AppCompat_CompactMenu = 2132082772;
    public static final int Base_Theme_AppCompat_Dialog = 2132082773;
    /**
     * Base_Theme_AppCompat_DialogWhenLarge holds 2132082777 but is listed before Dialog_Alert,
     * Dialog_FixedSize and Dialog_MinWidth (2132082774 to 2132082776). 'W' sorts before '_', so
     * the highest of the four Dialog values comes first.
     */
    public static final int Base_Theme_AppCompat_DialogWhenLarge = 2132082777;
    public static final int Base_Theme_AppCompat_Dialog_Alert = 2132082774;
    public static final int Base_Theme_AppCompat_Dialog_FixedSize = 2132082775;
    public static final int Base_Theme_AppCompat_Dialog_MinWidth = 2132082776;
    public static final int Base_Theme_AppCompat_Light = 2132082778;
    public static final int Base_Theme_AppCompat_Light_DarkActionBar = 2132082779;
    public static final int Base_Theme_AppCompat_Light_Dialog = 2132082780;
    /**
     * Same pattern in the Light set: DialogWhenLarge (2132082784) precedes Dialog_Alert,
     * Dialog_FixedSize and Dialog_MinWidth (2132082781 to 2132082783).
     */
    public static final int Base_Theme_AppCompat_Light_DialogWhenLarge = 2132082784;
    public static final int Base_Theme_AppCompat_Light_Dialog_Alert = 2132082781;
    public static final int Base_Theme_AppCompat_Light_Dialog_FixedSize = 2132082782;
    public static final int Base_Theme_AppCompat_Light_Dialog_MinWidth = 2132082783;
    public static final int Base_Theme_MaterialComponents = 2132082785;
    /**
     * Bridge variants sit right after their base theme (Base_Theme_MaterialComponents 2132082785,
     * _Bridge 2132082786). Code that switches between a theme and its Bridge variant must name
     * both fields; the one-apart numbers are not a rule it can rely on elsewhere.
     */
    public static final int Base_Theme_MaterialComponents_Bridge = 2132082786;
    public static final int Base_Theme_MaterialComponents_CompactMenu = 2132082787;
    public static final int Base_Theme_MaterialComponents_Dialog = 2132082788;
    /**
     * MaterialComponents repeats the ordering pattern: DialogWhenLarge at 2132082793 is listed
     * before the four Dialog_ variants at 2132082789 to 2132082792.
     */
    public static final int Base_Theme_MaterialComponents_DialogWhenLarge = 2132082793;
    public static final int Base_Theme_MaterialComponents_Dialog_Alert = 2132082789;
    public static final int Base_Theme_MaterialComponents_Dialog_Bridge = 2132082790;
    public static final int Base_Theme_MaterialComponents_Dialog_FixedSize = 2132082791;
    public static final int Base_Theme_MaterialComponents_Dialog_MinWidth = 2132082792;
    public static final int Base_Theme_MaterialComponents_Light = 2132082794;
    public static final int Base_Theme_MaterialComponents_Light_Bridge = 2132082795;
    public static final int Base_Theme_MaterialComponents_Light_DarkActionBar = 2132082796;
    public static final int Base_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 2132082797;
    public static final int Base_Theme_MaterialComponents_Light_Dialog = 2132082798;
    /**
     * Light MaterialComponents DialogWhenLarge (2132082803) again precedes its Dialog_ siblings at
     * 2132082799 to 2132082802.
     */
    public static final int Base_Theme_MaterialComponents_Light_DialogWhenLarge = 2132082803;
    public static final int Base_Theme_MaterialComponents_Light_Dialog_Alert = 2132082799;
    public static final int Base_Theme_MaterialComponents_Light_Dialog_Bridge = 2132082800;
    public static final int Base_Theme_MaterialComponents_Light_Dialog_FixedSize = 2132082801;
    public static final int Base_Theme_MaterialComponents_Light_Dialog_MinWidth = 2132082802;
    public static final int Base_Theme_NoActionBar = 2132082804;
    /**
     * Base_Translucent breaks the numeric neighbourhood. It holds 2132082926, far above
     * Base_Theme_NoActionBar (2132082804) on the line before and
     * Base_V14_ThemeOverlay_MaterialComponents_Dialog (2132082826) after it. Numerically it
     * belongs after Base_Widget_MaterialComponents_TextView (2132082924), with 2132082925
     * unassigned in between.
     */
    public static final int Base_Translucent = 2132082926;
    /**
     * Base_V14_ThemeOverlay_ fields (2132082826 to 2132082828) are listed before Base_V14_Theme_
     * fields (2132082817 to 2132082825), again because 'O' sorts before '_'.
     */
    public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog = 2132082826;
    public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog_Alert = 2132082827;
    public static final int Base_V14_ThemeOverlay_MaterialComponents_MaterialAlertDialog = 2132082828;
    public static final int Base_V14_Theme_MaterialComponents = 2132082817;
    public static final int Base_V14_Theme_MaterialComponents_Bridge = 2132082818;
    public static final int Base_V14_Theme_MaterialComponents_Dialog = 2132082819;
    public static final int Base_V14_Theme_MaterialComponents_Dialog_Bridge = 2132082820;
    public static final int Base_V14_Theme_MaterialComponents_Light = 2132082821;
    public static final int Base_V14_Theme_MaterialComponents_Light_Bridge = 2132082822;
    public static final int Base_V14_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 2132082823;
    public static final int Base_V14_Theme_MaterialComponents_Light_Dialog = 2132082824;
    public static final int Base_V14_Theme_MaterialComponents_Light_Dialog_Bridge = 2132082825;
    /**
     * The version infixes V14, V21, V22, V23, V26, V28 and V7 belong to the names only. The
     * listing compares character by character, so V7 comes after V28 ('7' sorts after '2'), and
     * Base_V21_ThemeOverlay_AppCompat_Dialog (2132082837) precedes Base_V21_Theme_AppCompat
     * (2132082829).
     */
    public static final int Base_V21_ThemeOverlay_AppCompat_Dialog = 2132082837;
    public static final int Base_V21_Theme_AppCompat = 2132082829;
    public static final int Base_V21_Theme_AppCompat_Dialog = 2132082830;
    public static final int Base_V21_Theme_AppCompat_Light = 2132082831;
    public static final int Base_V21_Theme_AppCompat_Light_Dialog = 2132082832;
    public static final int Base_V21_Theme_MaterialComponents = 2132082833;
    public static final int Base_V21_Theme_MaterialComponents_Dialog = 2132082834;
    public static final int Base_V21_Theme_MaterialComponents_Light = 2132082835;
    public static final int Base_V21_Theme_MaterialComponents_Light_Dialog = 2132082836;
    public static final int Base_V22_Theme_AppCompat = 2132082838;
    public static final int Base_V22_Theme_AppCompat_Light = 2132082839;
    public static final int Base_V23_Theme_AppCompat = 2132082840;
    public static final int Base_V23_Theme_AppCompat_Light = 2132082841;
    public static final int Base_V26_Theme_AppCompat = 2132082842;
    public static final int Base_V26_Theme_AppCompat_Light = 2132082843;
    /**
     * Base_V26_Widget_AppCompat_Toolbar (2132082844) sits among Theme fields by value. It is the
     * only Widget_ entry in the V26 set, while the V7 set holds three Widget_ fields (2132082852
     * to 2132082854).
     */
    public static final int Base_V26_Widget_AppCompat_Toolbar = 2132082844;
    public static final int Base_V28_Theme_AppCompat = 2132082845;
    public static final int Base_V28_Theme_AppCompat_Light = 2132082846;
    /**
     * Base_V7_ThemeOverlay_AppCompat_Dialog holds 2132082851 yet appears before the four
     * Base_V7_Theme_ fields at 2132082847 to 2132082850.
     */
    public static final int Base_V7_ThemeOverlay_AppCompat_Dialog = 2132082851;
    public static final int Base_V7_Theme_AppCompat = 2132082847;
    public static final int Base_V7_Theme_AppCompat_Dialog = 2132082848;
    public static final int Base_V7_Theme_AppCompat_Light = 2132082849;
    public static final int Base_V7_Theme_AppCompat_Light_Dialog = 2132082850;
    public static final int Base_V7_Widget_AppCompat_AutoCompleteTextView = 2132082852;
    public static final int Base_V7_Widget_AppCompat_EditText = 2132082853;
    public static final int Base_V7_Widget_AppCompat_Toolbar = 2132082854;
    /**
     * Base_Widget_ fields start at 2132082855, directly after Base_V7_Widget_AppCompat_Toolbar
     * (2132082854), and extend to Base_Widget_MaterialComponents_TextView at 2132082924.
     */
    public static final int Base_Widget_AppCompat_ActionBar = 2132082855;
    public static final int Base_Widget_AppCompat_ActionBar_Solid = 2132082856;
    public static final int Base_Widget_AppCompat_ActionBar_TabBar = 2132082857;
    public static final int Base_Widget_AppCompat_ActionBar_TabText = 2132082858;
    public static final int Base_Widget_AppCompat_ActionBar_TabView = 2132082859;
    public static final int Base_Widget_AppCompat_ActionButton = 2132082860;
    public static final int Base_Widget_AppCompat_ActionButton_CloseMode = 2132082861;
    public static final int Base_Widget_AppCompat_ActionButton_Overflow = 2132082862;
    public static final int Base_Widget_AppCompat_ActionMode = 2132082863;
    public static final int Base_Widget_AppCompat_ActivityChooserView = 2132082864;
    public static final int Base_Widget_AppCompat_AutoCompleteTextView = 2132082865;
    public static final int Base_Widget_AppCompat_Button = 2132082866;
    /**
     * Base_Widget_AppCompat_ButtonBar (2132082872) and ButtonBar_AlertDialog (2132082873) are
     * listed ahead of the five Button_ fields holding 2132082867 to 2132082871. Uppercase 'B'
     * sorts before '_'.
     */
    public static final int Base_Widget_AppCompat_ButtonBar = 2132082872;
    public static final int Base_Widget_AppCompat_ButtonBar_AlertDialog = 2132082873;
    public static final int Base_Widget_AppCompat_Button_Borderless = 2132082867;
    public static final int Base_Widget_AppCompat_Button_Borderless_Colored = 2132082868;
    public static final int Base_Widget_AppCompat_Button_ButtonBar_AlertDialog = 2132082869;
    public static final int Base_Widget_AppCompat_Button_Colored = 2132082870;
    public static final int Base_Widget_AppCompat_Button_Small = 2132082871;
    public static final int Base_Widget_AppCompat_CompoundButton_CheckBox = 2132082874;
    public static final int Base_Widget_AppCompat_CompoundButton_RadioButton = 2132082875;
    public static final int Base_Widget_AppCompat_CompoundButton_Switch = 2132082876;
    public static final int Base_Widget_AppCompat_DrawerArrowToggle = 2132082877;
    public static final int Base_Widget_AppCompat_DrawerArrowToggle_Common = 2132082878;
    public static final int Base_Widget_AppCompat_DropDownItem_Spinner = 2132082879;
    public static final int Base_Widget_AppCompat_EditText = 2132082880;
    public static final int Base_Widget_AppCompat_ImageButton = 2132082881;
    public static final int Base_Widget_AppCompat_Light_ActionBar = 2132082882;
    public static final int Base_Widget_AppCompat_Light_ActionBar_Solid = 2132082883;
    public static final int Base_Widget_AppCompat_Light_ActionBar_TabBar = 2132082884;
    public static final int Base_Widget_AppCompat_Light_ActionBar_TabText = 2132082885;
    public static final int Base_Widget_AppCompat_Light_ActionBar_TabText_Inverse = 2132082886;
    public static final int Base_Widget_AppCompat_Light_ActionBar_TabView = 2132082887;
    public static final int Base_Widget_AppCompat_Light_PopupMenu = 2132082888;
    public static final int Base_Widget_AppCompat_Light_PopupMenu_Overflow = 2132082889;
    public static final int Base_Widget_AppCompat_ListMenuView = 2132082890;
    public static final int Base_Widget_AppCompat_ListPopupWindow = 2132082891;
    public static final int Base_Widget_AppCompat_ListView = 2132082892;
    public static final int Base_Widget_AppCompat_ListView_DropDown = 2132082893;
    public static final int Base_Widget_AppCompat_ListView_Menu = 2132082894;
    public static final int Base_Widget_AppCompat_PopupMenu = 2132082895;
    public static final int Base_Widget_AppCompat_PopupMenu_Overflow = 2132082896;
    public static final int Base_Widget_AppCompat_PopupWindow = 2132082897;
    public static final int Base_Widget_AppCompat_ProgressBar = 2132082898;
    public static final int Base_Widget_AppCompat_ProgressBar_Horizontal = 2132082899;
    public static final int Base_Widget_AppCompat_RatingBar = 2132082900;
    public static final int Base_Widget_AppCompat_RatingBar_Indicator = 2132082901;
    public static final int Base_Widget_AppCompat_RatingBar_Small = 2132082902;
    public static final int Base_Widget_AppCompat_SearchView = 2132082903;
    public static final int Base_Widget_AppCompat_SearchView_ActionBar = 2132082904;
    public static final int Base_Widget_AppCompat_SeekBar = 2132082905;
    public static final int Base_Widget_AppCompat_SeekBar_Discrete = 2132082906;
    public static final int Base_Widget_AppCompat_Spinner = 2132082907;
    public static final int Base_Widget_AppCompat_Spinner_Underlined = 2132082908;
    public static final int Base_Widget_AppCompat_TextView = 2132082909;
    public static final int Base_Widget_AppCompat_TextView_SpinnerItem = 2132082910;
    public static final int Base_Widget_AppCompat_Toolbar = 2132082911;
    public static final int Base_Widget_AppCompat_Toolbar_Button_Navigation = 2132082912;
    public static final int Base_Widget_Design_TabLayout = 2132082913;
    public static final int Base_Widget_MaterialComponents_AutoCompleteTextView = 2132082914;
    public static final int Base_Widget_MaterialComponents_CheckedTextView = 2132082915;
    public static final int Base_Widget_MaterialComponents_Chip = 2132082916;
    public static final int Base_Widget_MaterialComponents_PopupMenu = 2132082917;
    public static final int Base_Widget_MaterialComponents_PopupMenu_ContextMenu = 2132082918;
    public static final int Base_Widget_MaterialComponents_PopupMenu_ListPopupWindow = 2132082919;
    public static final int Base_Widget_MaterialComponents_PopupMenu_Overflow = 2132082920;
    public static final int Base_Widget_MaterialComponents_Slider = 2132082921;
    public static final int Base_Widget_MaterialComponents_TextInputEditText = 2132082922;
    public static final int Base_Widget_MaterialComponents_TextInputLayout = 2132082923;
    public static final int Base_Widget_MaterialComponents_TextView = 2132082924;
    /**
     * 2132082927 to 2132082929 have no field, so the non-prefixed styles begin here at 2132082930.
     * From here names without a library prefix and library names interleave in one sequence.
     */
    public static final int CalendarDatePickerDialog = 2132082930;
    public static final int CalendarDatePickerStyle = 2132082931;
    public static final int CardView = 2132082932;
    public static final int CardView_Dark = 2132082933;
    public static final int CardView_Light = 2132082934;
    /**
     * GalvaViaActivityTranslucent is out of alphabetical place between CardView_Light and
     * ClockTimePickerDialog. Its value, 2132082935, is consecutive with both neighbours
     * (2132082934 and 2132082936), so here the position matches the numbers but not the names.
     * Search by name will not find it where alphabetical order predicts.
     */
    public static final int GalvaViaActivityTranslucent = 2132082935;
    public static final int ClockTimePickerDialog = 2132082936;
    public static final int ClockTimePickerStyle = 2132082937;
    /**
     * 2132082938 and 2132082939 have no field between ClockTimePickerStyle (2132082937) and
     * CustomTabTextAppearance (2132082940). The two CustomTab fields differ only in their
     * Appearance and DisAppearance endings.
     */
    public static final int CustomTabTextAppearance = 2132082940;
    public static final int CustomTabTextDisAppearance = 2132082941;
    /**
     * Four names describe dialog fades and slides with different ids: DialogAnimationFade
     * 2132082942, DialogAnimationSlide 2132082943, DialogFadeAnimation 2132082944 and
     * DialogSheetAnimation 2132082945. DialogAnimationFade and DialogFadeAnimation are distinct
     * constants despite similar wording.
     */
    public static final int DialogAnimationFade = 2132082942;
    public static final int DialogAnimationSlide = 2132082943;
    public static final int DialogFadeAnimation = 2132082944;
    public static final int DialogSheetAnimation = 2132082945;
    /**
     * Dialog_ProgressBar_Mini holds 2132082947, after an unassigned 2132082946. It is a different
     * field from ProgressBar_Mini (2132083043) further down, so the Dialog_ prefix selects a
     * separate resource.
     */
    public static final int Dialog_ProgressBar_Mini = 2132082947;
    public static final int EasyPermissions = 2132082948;
    public static final int EasyPermissions_Transparent = 2132082949;
    /**
     * EmptyTheme holds 2132082951; 2132082950 is unassigned. It differs from Theme_AppCompat_Empty
     * (2132083223).
     */
    public static final int EmptyTheme = 2132082951;
    /**
     * The ExoMediaButton fields occupy 2132082952 to 2132082959, one base style followed by seven
     * named variants.
     */
    public static final int ExoMediaButton = 2132082952;
    public static final int ExoMediaButton_FastForward = 2132082953;
    public static final int ExoMediaButton_Next = 2132082954;
    public static final int ExoMediaButton_Pause = 2132082955;
    public static final int ExoMediaButton_Play = 2132082956;
    public static final int ExoMediaButton_Previous = 2132082957;
    public static final int ExoMediaButton_Rewind = 2132082958;
    public static final int ExoMediaButton_VR = 2132082959;
    /**
     * ExoStyledControls fields run from 2132082960 to 2132082982. Their listing again departs from
     * value order for names that continue with a letter rather than '_'.
     */
    public static final int ExoStyledControls = 2132082960;
    public static final int ExoStyledControls_Button = 2132082961;
    /**
     * ExoStyledControls_ButtonText holds 2132082977 but is listed between ExoStyledControls_Button
     * (2132082961) and ExoStyledControls_Button_Bottom (2132082962), because 'T' sorts before '_'.
     * Its value falls after the Button_Center_ fields that end at 2132082976.
     */
    public static final int ExoStyledControls_ButtonText = 2132082977;
    public static final int ExoStyledControls_Button_Bottom = 2132082962;
    public static final int ExoStyledControls_Button_Bottom_CC = 2132082963;
    public static final int ExoStyledControls_Button_Bottom_FullScreen = 2132082964;
    public static final int ExoStyledControls_Button_Bottom_OverflowHide = 2132082965;
    public static final int ExoStyledControls_Button_Bottom_OverflowShow = 2132082966;
    public static final int ExoStyledControls_Button_Bottom_RepeatToggle = 2132082967;
    public static final int ExoStyledControls_Button_Bottom_Settings = 2132082968;
    public static final int ExoStyledControls_Button_Bottom_Shuffle = 2132082969;
    public static final int ExoStyledControls_Button_Bottom_VR = 2132082970;
    public static final int ExoStyledControls_Button_Center = 2132082971;
    public static final int ExoStyledControls_Button_Center_FfwdWithAmount = 2132082972;
    public static final int ExoStyledControls_Button_Center_Next = 2132082973;
    public static final int ExoStyledControls_Button_Center_PlayPause = 2132082974;
    public static final int ExoStyledControls_Button_Center_Previous = 2132082975;
    public static final int ExoStyledControls_Button_Center_RewWithAmount = 2132082976;
    /**
     * TimeBar (2132082978) and the four TimeText fields (2132082979 to 2132082982) close the
     * ExoStyledControls block in both name and value order.
     */
    public static final int ExoStyledControls_TimeBar = 2132082978;
    public static final int ExoStyledControls_TimeText = 2132082979;
    public static final int ExoStyledControls_TimeText_Duration = 2132082980;
    public static final int ExoStyledControls_TimeText_Position = 2132082981;
    public static final int ExoStyledControls_TimeText_Separator = 2132082982;
    /**
     * Libplayer_Widget_ProgressBar holds 2132082994. The eleven values 2132082983 to 2132082993
     * have no field, the largest gap so far.
     */
    public static final int Libplayer_Widget_ProgressBar = 2132082994;
    public static final int LoadingDialogFadeAnimation = 2132082995;
    /**
     * MaterialAlertDialog_MaterialComponents fields cover 2132082996 to 2132083005, after an
     * unassigned 2132082995. Each Title_ field has a CenterStacked counterpart exactly one higher,
     * for example Title_Icon 2132083000 and Title_Icon_CenterStacked 2132083001.
     */
    public static final int MaterialAlertDialog_MaterialComponents = 2132082996;
    public static final int MaterialAlertDialog_MaterialComponents_Body_Text = 2132082997;
    public static final int MaterialAlertDialog_MaterialComponents_Picker_Date_Calendar = 2132082998;
    public static final int MaterialAlertDialog_MaterialComponents_Picker_Date_Spinner = 2132082999;
    public static final int MaterialAlertDialog_MaterialComponents_Title_Icon = 2132083000;
    public static final int MaterialAlertDialog_MaterialComponents_Title_Icon_CenterStacked = 2132083001;
    public static final int MaterialAlertDialog_MaterialComponents_Title_Panel = 2132083002;
    public static final int MaterialAlertDialog_MaterialComponents_Title_Panel_CenterStacked = 2132083003;
    public static final int MaterialAlertDialog_MaterialComponents_Title_Text = 2132083004;
    public static final int MaterialAlertDialog_MaterialComponents_Title_Text_CenterStacked = 2132083005;
    /**
     * Matisse_ fields (2132083006 to 2132083009) follow MaterialAlertDialog directly. Popup_ and
     * Toolbar_ fields further down carry the same Dracula and Zhihu suffixes with their own
     * values, so a suffix alone does not identify one style.
     */
    public static final int Matisse_BottomSheetDialog = 2132083006;
    public static final int Matisse_BottomSheetDialog_Animation = 2132083007;
    public static final int Matisse_Dracula = 2132083008;
    public static final int Matisse_Zhihu = 2132083009;
    public static final int MusicClubToolbar = 2132083010;
    public static final int MusicDetailTabSelected = 2132083011;
    public static final int MusicDetailTabUnSelected = 2132083012;
    /**
     * NoAnimationDialog holds 2132083014, with 2132083013 unassigned. It is not the same constant
     * as noAnimationDialog (2132083625) or no_animation_dialog (2132083626). Java names are
     * case-sensitive, so a wrong spelling still compiles and applies a different style.
     */
    public static final int NoAnimationDialog = 2132083014;
    /**
     * The PickerDialogTheme_ fields (2132083015 to 2132083017) pair a base entry with Fade and
     * Sheet variants, numbered in name order.
     */
    public static final int PickerDialogTheme_Base = 2132083015;
    public static final int PickerDialogTheme_Fade = 2132083016;
    public static final int PickerDialogTheme_Sheet = 2132083017;
    /**
     * PictureTheme fields (2132083022 to 2132083024) are listed before the Picture_Theme_ fields
     * (2132083018 to 2132083021), since 'T' sorts before '_'. The two spellings are different
     * styles, not aliases.
     */
    public static final int PictureThemeDialogFragmentAnim = 2132083022;
    public static final int PictureThemeDialogWindowStyle = 2132083023;
    public static final int PictureThemeWindowStyle = 2132083024;
    public static final int Picture_Theme_AlertDialog = 2132083018;
    public static final int Picture_Theme_Dialog = 2132083019;
    public static final int Picture_Theme_Dialog_AudioStyle = 2132083020;
    public static final int Picture_Theme_Translucent = 2132083021;
    /**
     * Platform_ fields run from 2132083025 to 2132083038 in both name and value order, ending with
     * Platform_Widget_AppCompat_Spinner.
     */
    public static final int Platform_AppCompat = 2132083025;
    public static final int Platform_AppCompat_Light = 2132083026;
    public static final int Platform_MaterialComponents = 2132083027;
    public static final int Platform_MaterialComponents_Dialog = 2132083028;
    public static final int Platform_MaterialComponents_Light = 2132083029;
    public static final int Platform_MaterialComponents_Light_Dialog = 2132083030;
    public static final int Platform_ThemeOverlay_AppCompat = 2132083031;
    public static final int Platform_ThemeOverlay_AppCompat_Dark = 2132083032;
    public static final int Platform_ThemeOverlay_AppCompat_Light = 2132083033;
    public static final int Platform_V21_AppCompat = 2132083034;
    public static final int Platform_V21_AppCompat_Light = 2132083035;
    public static final int Platform_V25_AppCompat = 2132083036;
    public static final int Platform_V25_AppCompat_Light = 2132083037;
    public static final int Platform_Widget_AppCompat_Spinner = 2132083038;
    public static final int Popup_Dracula = 2132083039;
    public static final int Popup_Zhihu = 2132083040;
    /**
     * ProgressBar_Mini holds 2132083043; 2132083041 and 2132083042 have no field. Do not confuse
     * it with Dialog_ProgressBar_Mini (2132082947).
     */
    public static final int ProgressBar_Mini = 2132083043;
    /**
     * RadioRoundStyle holds 2132083046, after two more unassigned values, 2132083044 and
     * 2132083045. The RightToLeft fields follow at 2132083047 and 2132083048.
     */
    public static final int RadioRoundStyle = 2132083046;
    public static final int RightToLeftAnimation = 2132083047;
    public static final int RightToLeftDialog = 2132083048;
    /**
     * RtlOverlay_ fields run from 2132083049 to 2132083063, and RtlUnderlay_ continues at
     * 2132083064 and 2132083065.
     */
    public static final int RtlOverlay_DialogWindowTitle_AppCompat = 2132083049;
    public static final int RtlOverlay_Widget_AppCompat_ActionBar_TitleItem = 2132083050;
    public static final int RtlOverlay_Widget_AppCompat_DialogTitle_Icon = 2132083051;
    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem = 2132083052;
    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_InternalGroup = 2132083053;
    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Shortcut = 2132083054;
    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_SubmenuArrow = 2132083055;
    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Text = 2132083056;
    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Title = 2132083057;
    /**
     * RtlOverlay_Widget_AppCompat_SearchView_MagIcon holds 2132083063 but is listed before the
     * five Search_DropDown fields (2132083058 to 2132083062). 'V' sorts before '_', so the highest
     * value of this group sits above its lower neighbours.
     */
    public static final int RtlOverlay_Widget_AppCompat_SearchView_MagIcon = 2132083063;
    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown = 2132083058;
    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon1 = 2132083059;
    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon2 = 2132083060;
    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Query = 2132083061;
    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Text = 2132083062;
    public static final int RtlUnderlay_Widget_AppCompat_ActionButton = 2132083064;
    public static final int RtlUnderlay_Widget_AppCompat_ActionButton_Overflow = 2132083065;
    /**
     * ShapeAppearanceOverlay fields hold 2132083072 to 2132083086, yet they appear before the
     * ShapeAppearance_MaterialComponents fields (2132083066 to 2132083071) because 'O' sorts
     * before '_'.
     */
    public static final int ShapeAppearanceOverlay = 2132083072;
    public static final int ShapeAppearanceOverlay_BottomLeftDifferentCornerSize = 2132083073;
    public static final int ShapeAppearanceOverlay_BottomRightCut = 2132083074;
    public static final int ShapeAppearanceOverlay_Cut = 2132083075;
    public static final int ShapeAppearanceOverlay_DifferentCornerSize = 2132083076;
    public static final int ShapeAppearanceOverlay_MaterialComponents_BottomSheet = 2132083077;
    public static final int ShapeAppearanceOverlay_MaterialComponents_Chip = 2132083078;
    public static final int ShapeAppearanceOverlay_MaterialComponents_ExtendedFloatingActionButton = 2132083079;
    public static final int ShapeAppearanceOverlay_MaterialComponents_FloatingActionButton = 2132083080;
    public static final int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Day = 2132083081;
    public static final int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Window_Fullscreen = 2132083082;
    public static final int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Year = 2132083083;
    public static final int ShapeAppearanceOverlay_MaterialComponents_TextInputLayout_FilledBox = 2132083084;
    public static final int ShapeAppearanceOverlay_TopLeftCut = 2132083085;
    public static final int ShapeAppearanceOverlay_TopRightDifferentCornerSize = 2132083086;
    public static final int ShapeAppearance_MaterialComponents = 2132083066;
    public static final int ShapeAppearance_MaterialComponents_LargeComponent = 2132083067;
    public static final int ShapeAppearance_MaterialComponents_MediumComponent = 2132083068;
    public static final int ShapeAppearance_MaterialComponents_SmallComponent = 2132083069;
    public static final int ShapeAppearance_MaterialComponents_Test = 2132083070;
    public static final int ShapeAppearance_MaterialComponents_Tooltip = 2132083071;
    /**
     * SmartRefreshStyle (2132083087), SongCircleStyle and SongRoundStyle run consecutively.
     * 2132083090 and 2132083091 are unassigned before SpinnerDatePickerDialog.
     */
    public static final int SmartRefreshStyle = 2132083087;
    public static final int SongCircleStyle = 2132083088;
    public static final int SongRoundStyle = 2132083089;
    /**
     * The Spinner picker fields (2132083092 to 2132083095) mirror the Calendar and Clock picker
     * pairs listed earlier, each pair being a Dialog entry followed by a Style entry with the next
     * value.
     */
    public static final int SpinnerDatePickerDialog = 2132083092;
    public static final int SpinnerDatePickerStyle = 2132083093;
    public static final int SpinnerTimePickerDialog = 2132083094;
    public static final int SpinnerTimePickerStyle = 2132083095;
    /**
     * The TabLayout fields are not contiguous. TabLayoutDashboard is 2132083097,
     * TabLayoutSelectedTextSize is 2132083099, and TabLayoutUnSelectedTextSize is 2132083105;
     * 2132083096, 2132083098 and 2132083104 have no field.
     */
    public static final int TabLayoutDashboard = 2132083097;
    public static final int TabLayoutSelectedTextSize = 2132083099;
    public static final int TabLayoutSelectedTextSizeMedium = 2132083100;
    public static final int TabLayoutTextSelected = 2132083101;
    public static final int TabLayoutTextSize = 2132083102;
    public static final int TabLayoutTextUnSelected = 2132083103;
    public static final int TabLayoutUnSelectedTextSize = 2132083105;
    public static final int TabLayoutUnSelectedTextSize18 = 2132083106;
    /**
     * The TestStyle and TestTheme fields (2132083112 to 2132083117) are listed before the Test_
     * fields (2132083107 to 2132083111), which hold the lower values. Lowercase 'S' and 'T' sort
     * before '_'.
     */
    public static final int TestStyleWithLineHeight = 2132083112;
    public static final int TestStyleWithLineHeightAppearance = 2132083113;
    public static final int TestStyleWithThemeLineHeightAttribute = 2132083114;
    public static final int TestStyleWithoutLineHeight = 2132083115;
    public static final int TestThemeWithLineHeight = 2132083116;
    public static final int TestThemeWithLineHeightDisabled = 2132083117;
    public static final int Test_ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Day = 2132083107;
    public static final int Test_Theme_MaterialComponents_MaterialCalendar = 2132083108;
    public static final int Test_Widget_MaterialComponents_MaterialCalendar = 2132083109;
    public static final int Test_Widget_MaterialComponents_MaterialCalendar_Day = 2132083110;
    public static final int Test_Widget_MaterialComponents_MaterialCalendar_Day_Selected = 2132083111;
    /**
     * TextAppearance_AppCompat through TextAppearance_Widget_AppCompat_Toolbar_Title form 88
     * fields whose values go from 2132083118 to 2132083205 in the same order as the lines.
     */
    public static final int TextAppearance_AppCompat = 2132083118;
    public static final int TextAppearance_AppCompat_Body1 = 2132083119;
    public static final int TextAppearance_AppCompat_Body2 = 2132083120;
    public static final int TextAppearance_AppCompat_Button = 2132083121;
    public static final int TextAppearance_AppCompat_Caption = 2132083122;
    public static final int TextAppearance_AppCompat_Display1 = 2132083123;
    public static final int TextAppearance_AppCompat_Display2 = 2132083124;
    public static final int TextAppearance_AppCompat_Display3 = 2132083125;
    public static final int TextAppearance_AppCompat_Display4 = 2132083126;
    public static final int TextAppearance_AppCompat_Headline = 2132083127;
    public static final int TextAppearance_AppCompat_Inverse = 2132083128;
    public static final int TextAppearance_AppCompat_Large = 2132083129;
    public static final int TextAppearance_AppCompat_Large_Inverse = 2132083130;
    public static final int TextAppearance_AppCompat_Light_SearchResult_Subtitle = 2132083131;
    public static final int TextAppearance_AppCompat_Light_SearchResult_Title = 2132083132;
    public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 2132083133;
    public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 2132083134;
    public static final int TextAppearance_AppCompat_Medium = 2132083135;
    public static final int TextAppearance_AppCompat_Medium_Inverse = 2132083136;
    public static final int TextAppearance_AppCompat_Menu = 2132083137;
    public static final int TextAppearance_AppCompat_SearchResult_Subtitle = 2132083138;
    public static final int TextAppearance_AppCompat_SearchResult_Title = 2132083139;
    public static final int TextAppearance_AppCompat_Small = 2132083140;
    public static final int TextAppearance_AppCompat_Small_Inverse = 2132083141;
    public static final int TextAppearance_AppCompat_Subhead = 2132083142;
    public static final int TextAppearance_AppCompat_Subhead_Inverse = 2132083143;
    public static final int TextAppearance_AppCompat_Title = 2132083144;
    public static final int TextAppearance_AppCompat_Title_Inverse = 2132083145;
    public static final int TextAppearance_AppCompat_Tooltip = 2132083146;
    public static final int TextAppearance_AppCompat_Widget_ActionBar_Menu = 2132083147;
    public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 2132083148;
    public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 2132083149;
    public static final int TextAppearance_AppCompat_Widget_ActionBar_Title = 2132083150;
    public static final int TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 2132083151;
    public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 2132083152;
    public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle_Inverse = 2132083153;
    public static final int TextAppearance_AppCompat_Widget_ActionMode_Title = 2132083154;
    public static final int TextAppearance_AppCompat_Widget_ActionMode_Title_Inverse = 2132083155;
    public static final int TextAppearance_AppCompat_Widget_Button = 2132083156;
    public static final int TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 2132083157;
    public static final int TextAppearance_AppCompat_Widget_Button_Colored = 2132083158;
    public static final int TextAppearance_AppCompat_Widget_Button_Inverse = 2132083159;
    public static final int TextAppearance_AppCompat_Widget_DropDownItem = 2132083160;
    public static final int TextAppearance_AppCompat_Widget_PopupMenu_Header = 2132083161;
    public static final int TextAppearance_AppCompat_Widget_PopupMenu_Large = 2132083162;
    public static final int TextAppearance_AppCompat_Widget_PopupMenu_Small = 2132083163;
    public static final int TextAppearance_AppCompat_Widget_Switch = 2132083164;
    public static final int TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 2132083165;
    /**
     * The TextAppearance_Compat_Notification_ fields (2132083166 to 2132083175) alternate plain
     * and _Media variants; each _Media field is one above its plain partner, for example Info
     * 2132083167 and Info_Media 2132083168.
     */
    public static final int TextAppearance_Compat_Notification = 2132083166;
    public static final int TextAppearance_Compat_Notification_Info = 2132083167;
    public static final int TextAppearance_Compat_Notification_Info_Media = 2132083168;
    public static final int TextAppearance_Compat_Notification_Line2 = 2132083169;
    public static final int TextAppearance_Compat_Notification_Line2_Media = 2132083170;
    public static final int TextAppearance_Compat_Notification_Media = 2132083171;
    public static final int TextAppearance_Compat_Notification_Time = 2132083172;
    public static final int TextAppearance_Compat_Notification_Time_Media = 2132083173;
    public static final int TextAppearance_Compat_Notification_Title = 2132083174;
    public static final int TextAppearance_Compat_Notification_Title_Media = 2132083175;
    public static final int TextAppearance_Design_CollapsingToolbar_Expanded = 2132083176;
    public static final int TextAppearance_Design_Counter = 2132083177;
    public static final int TextAppearance_Design_Counter_Overflow = 2132083178;
    public static final int TextAppearance_Design_Error = 2132083179;
    public static final int TextAppearance_Design_HelperText = 2132083180;
    public static final int TextAppearance_Design_Hint = 2132083181;
    public static final int TextAppearance_Design_Placeholder = 2132083182;
    public static final int TextAppearance_Design_Prefix = 2132083183;
    public static final int TextAppearance_Design_Snackbar_Message = 2132083184;
    public static final int TextAppearance_Design_Suffix = 2132083185;
    public static final int TextAppearance_Design_Tab = 2132083186;
    public static final int TextAppearance_MaterialComponents_Badge = 2132083187;
    public static final int TextAppearance_MaterialComponents_Body1 = 2132083188;
    public static final int TextAppearance_MaterialComponents_Body2 = 2132083189;
    public static final int TextAppearance_MaterialComponents_Button = 2132083190;
    public static final int TextAppearance_MaterialComponents_Caption = 2132083191;
    public static final int TextAppearance_MaterialComponents_Chip = 2132083192;
    public static final int TextAppearance_MaterialComponents_Headline1 = 2132083193;
    public static final int TextAppearance_MaterialComponents_Headline2 = 2132083194;
    public static final int TextAppearance_MaterialComponents_Headline3 = 2132083195;
    public static final int TextAppearance_MaterialComponents_Headline4 = 2132083196;
    public static final int TextAppearance_MaterialComponents_Headline5 = 2132083197;
    public static final int TextAppearance_MaterialComponents_Headline6 = 2132083198;
    public static final int TextAppearance_MaterialComponents_Overline = 2132083199;
    public static final int TextAppearance_MaterialComponents_Subtitle1 = 2132083200;
    public static final int TextAppearance_MaterialComponents_Subtitle2 = 2132083201;
    public static final int TextAppearance_MaterialComponents_Tooltip = 2132083202;
    public static final int TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 2132083203;
    public static final int TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 2132083204;
    public static final int TextAppearance_Widget_AppCompat_Toolbar_Title = 2132083205;
    /**
     * A field named just Theme holds 2132083206. Numerically the Theme_ fields (2132083207 to
     * 2132083300) follow it directly, but the listing puts ThemeOverlayColorAccentRed, the
     * ThemeOverlay_ fields and ThemeWithoutAnim first.
     */
    public static final int Theme = 2132083206;
    /**
     * ThemeOverlayColorAccentRed holds 2132083348, listed first among the ThemeOverlay names but
     * numbered after ThemeOverlay_MaterialComponents_Toolbar_Surface (2132083347). It differs from
     * AndroidThemeColorAccentYellow (2132082696) in both name and value.
     */
    public static final int ThemeOverlayColorAccentRed = 2132083348;
    /**
     * ThemeOverlay_ fields run from 2132083301 to 2132083347, directly after the Theme_ block that
     * ends at 2132083300, even though they are listed first.
     */
    public static final int ThemeOverlay_AppCompat = 2132083301;
    public static final int ThemeOverlay_AppCompat_ActionBar = 2132083302;
    public static final int ThemeOverlay_AppCompat_Dark = 2132083303;
    public static final int ThemeOverlay_AppCompat_Dark_ActionBar = 2132083304;
    public static final int ThemeOverlay_AppCompat_DayNight = 2132083305;
    public static final int ThemeOverlay_AppCompat_DayNight_ActionBar = 2132083306;
    public static final int ThemeOverlay_AppCompat_Dialog = 2132083307;
    public static final int ThemeOverlay_AppCompat_Dialog_Alert = 2132083308;
    public static final int ThemeOverlay_AppCompat_Light = 2132083309;
    public static final int ThemeOverlay_Design_TextInputEditText = 2132083310;
    public static final int ThemeOverlay_MaterialComponents = 2132083311;
    public static final int ThemeOverlay_MaterialComponents_ActionBar = 2132083312;
    public static final int ThemeOverlay_MaterialComponents_ActionBar_Primary = 2132083313;
    public static final int ThemeOverlay_MaterialComponents_ActionBar_Surface = 2132083314;
    public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView = 2132083315;
    public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_FilledBox = 2132083316;
    public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_FilledBox_Dense = 2132083317;
    public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_OutlinedBox = 2132083318;
    public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_OutlinedBox_Dense = 2132083319;
    public static final int ThemeOverlay_MaterialComponents_BottomAppBar_Primary = 2132083320;
    public static final int ThemeOverlay_MaterialComponents_BottomAppBar_Surface = 2132083321;
    public static final int ThemeOverlay_MaterialComponents_BottomSheetDialog = 2132083322;
    public static final int ThemeOverlay_MaterialComponents_Dark = 2132083323;
    public static final int ThemeOverlay_MaterialComponents_Dark_ActionBar = 2132083324;
    public static final int ThemeOverlay_MaterialComponents_DayNight_BottomSheetDialog = 2132083325;
    public static final int ThemeOverlay_MaterialComponents_Dialog = 2132083326;
    public static final int ThemeOverlay_MaterialComponents_Dialog_Alert = 2132083327;
    public static final int ThemeOverlay_MaterialComponents_Dialog_Alert_Framework = 2132083328;
    public static final int ThemeOverlay_MaterialComponents_Light = 2132083329;
    public static final int ThemeOverlay_MaterialComponents_Light_BottomSheetDialog = 2132083330;
    public static final int ThemeOverlay_MaterialComponents_Light_Dialog_Alert_Framework = 2132083331;
    public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog = 2132083332;
    public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Centered = 2132083333;
    public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date = 2132083334;
    public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Calendar = 2132083335;
    public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Header_Text = 2132083336;
    public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Header_Text_Day = 2132083337;
    public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Spinner = 2132083338;
    public static final int ThemeOverlay_MaterialComponents_MaterialCalendar = 2132083339;
    public static final int ThemeOverlay_MaterialComponents_MaterialCalendar_Fullscreen = 2132083340;
    public static final int ThemeOverlay_MaterialComponents_TextInputEditText = 2132083341;
    public static final int ThemeOverlay_MaterialComponents_TextInputEditText_FilledBox = 2132083342;
    public static final int ThemeOverlay_MaterialComponents_TextInputEditText_FilledBox_Dense = 2132083343;
    public static final int ThemeOverlay_MaterialComponents_TextInputEditText_OutlinedBox = 2132083344;
    public static final int ThemeOverlay_MaterialComponents_TextInputEditText_OutlinedBox_Dense = 2132083345;
    public static final int ThemeOverlay_MaterialComponents_Toolbar_Primary = 2132083346;
    public static final int ThemeOverlay_MaterialComponents_Toolbar_Surface = 2132083347;
    /**
     * ThemeWithoutAnim holds 2132083349, one past ThemeOverlayColorAccentRed, and is listed ahead
     * of the Theme_ fields because 'W' sorts before '_'.
     */
    public static final int ThemeWithoutAnim = 2132083349;
    /**
     * Theme_ fields start here at 2132083207 and run in line order to Theme_TCLPlus at 2132083297.
     * Names such as Theme_ActivityBlackStyle and Theme_AppCompat share one numeric block.
     */
    public static final int Theme_ActivityBlackStyle = 2132083207;
    public static final int Theme_ActivityDialogStyle = 2132083208;
    public static final int Theme_ActivityTransparentStyle = 2132083209;
    public static final int Theme_AppCompat = 2132083210;
    public static final int Theme_AppCompat_CompactMenu = 2132083211;
    public static final int Theme_AppCompat_DayNight = 2132083212;
    public static final int Theme_AppCompat_DayNight_DarkActionBar = 2132083213;
    public static final int Theme_AppCompat_DayNight_Dialog = 2132083214;
    /**
     * Theme_AppCompat_DayNight_DialogWhenLarge (2132083217) precedes Dialog_Alert and
     * Dialog_MinWidth (2132083215, 2132083216), the same ordering effect seen in the Base_ block.
     */
    public static final int Theme_AppCompat_DayNight_DialogWhenLarge = 2132083217;
    public static final int Theme_AppCompat_DayNight_Dialog_Alert = 2132083215;
    public static final int Theme_AppCompat_DayNight_Dialog_MinWidth = 2132083216;
    public static final int Theme_AppCompat_DayNight_NoActionBar = 2132083218;
    public static final int Theme_AppCompat_Dialog = 2132083219;
    public static final int Theme_AppCompat_DialogWhenLarge = 2132083222;
    public static final int Theme_AppCompat_Dialog_Alert = 2132083220;
    public static final int Theme_AppCompat_Dialog_MinWidth = 2132083221;
    public static final int Theme_AppCompat_Empty = 2132083223;
    public static final int Theme_AppCompat_Light = 2132083224;
    public static final int Theme_AppCompat_Light_DarkActionBar = 2132083225;
    public static final int Theme_AppCompat_Light_Dialog = 2132083226;
    public static final int Theme_AppCompat_Light_DialogWhenLarge = 2132083229;
    public static final int Theme_AppCompat_Light_Dialog_Alert = 2132083227;
    public static final int Theme_AppCompat_Light_Dialog_MinWidth = 2132083228;
    public static final int Theme_AppCompat_Light_NoActionBar = 2132083230;
    public static final int Theme_AppCompat_NoActionBar = 2132083231;
    public static final int Theme_BeetlePlus = 2132083232;
    public static final int Theme_Catalyst = 2132083233;
    public static final int Theme_Catalyst_LogBox = 2132083234;
    public static final int Theme_Catalyst_RedBox = 2132083235;
    public static final int Theme_Design = 2132083236;
    public static final int Theme_Design_BottomSheetDialog = 2132083237;
    public static final int Theme_Design_Light = 2132083238;
    public static final int Theme_Design_Light_BottomSheetDialog = 2132083239;
    public static final int Theme_Design_Light_NoActionBar = 2132083240;
    public static final int Theme_Design_NoActionBar = 2132083241;
    public static final int Theme_FullScreenDialog = 2132083242;
    public static final int Theme_FullScreenDialogAnimatedFade = 2132083243;
    public static final int Theme_FullScreenDialogAnimatedSlide = 2132083244;
    public static final int Theme_LoginStyle = 2132083245;
    public static final int Theme_MaterialComponents = 2132083246;
    public static final int Theme_MaterialComponents_BottomSheetDialog = 2132083247;
    public static final int Theme_MaterialComponents_Bridge = 2132083248;
    public static final int Theme_MaterialComponents_CompactMenu = 2132083249;
    public static final int Theme_MaterialComponents_DayNight = 2132083250;
    public static final int Theme_MaterialComponents_DayNight_BottomSheetDialog = 2132083251;
    public static final int Theme_MaterialComponents_DayNight_Bridge = 2132083252;
    public static final int Theme_MaterialComponents_DayNight_DarkActionBar = 2132083253;
    public static final int Theme_MaterialComponents_DayNight_DarkActionBar_Bridge = 2132083254;
    public static final int Theme_MaterialComponents_DayNight_Dialog = 2132083255;
    /**
     * In the MaterialComponents DayNight set, DialogWhenLarge is 2132083263, above the eight
     * Dialog_ variants at 2132083255 to 2132083262 listed after it.
     */
    public static final int Theme_MaterialComponents_DayNight_DialogWhenLarge = 2132083263;
    public static final int Theme_MaterialComponents_DayNight_Dialog_Alert = 2132083256;
    public static final int Theme_MaterialComponents_DayNight_Dialog_Alert_Bridge = 2132083257;
    public static final int Theme_MaterialComponents_DayNight_Dialog_Bridge = 2132083258;
    public static final int Theme_MaterialComponents_DayNight_Dialog_FixedSize = 2132083259;
    public static final int Theme_MaterialComponents_DayNight_Dialog_FixedSize_Bridge = 2132083260;
    public static final int Theme_MaterialComponents_DayNight_Dialog_MinWidth = 2132083261;
    public static final int Theme_MaterialComponents_DayNight_Dialog_MinWidth_Bridge = 2132083262;
    public static final int Theme_MaterialComponents_DayNight_NoActionBar = 2132083264;
    public static final int Theme_MaterialComponents_DayNight_NoActionBar_Bridge = 2132083265;
    public static final int Theme_MaterialComponents_Dialog = 2132083266;
    /**
     * Non-DayNight MaterialComponents DialogWhenLarge holds 2132083274, after its Dialog_ variants
     * at 2132083267 to 2132083273.
     */
    public static final int Theme_MaterialComponents_DialogWhenLarge = 2132083274;
    public static final int Theme_MaterialComponents_Dialog_Alert = 2132083267;
    public static final int Theme_MaterialComponents_Dialog_Alert_Bridge = 2132083268;
    public static final int Theme_MaterialComponents_Dialog_Bridge = 2132083269;
    public static final int Theme_MaterialComponents_Dialog_FixedSize = 2132083270;
    public static final int Theme_MaterialComponents_Dialog_FixedSize_Bridge = 2132083271;
    public static final int Theme_MaterialComponents_Dialog_MinWidth = 2132083272;
    public static final int Theme_MaterialComponents_Dialog_MinWidth_Bridge = 2132083273;
    public static final int Theme_MaterialComponents_Light = 2132083275;
    public static final int Theme_MaterialComponents_Light_BarSize = 2132083276;
    public static final int Theme_MaterialComponents_Light_BottomSheetDialog = 2132083277;
    public static final int Theme_MaterialComponents_Light_Bridge = 2132083278;
    public static final int Theme_MaterialComponents_Light_DarkActionBar = 2132083279;
    public static final int Theme_MaterialComponents_Light_DarkActionBar_Bridge = 2132083280;
    public static final int Theme_MaterialComponents_Light_Dialog = 2132083281;
    /**
     * Light MaterialComponents DialogWhenLarge holds 2132083289, after its Dialog_ variants at
     * 2132083282 to 2132083288.
     */
    public static final int Theme_MaterialComponents_Light_DialogWhenLarge = 2132083289;
    public static final int Theme_MaterialComponents_Light_Dialog_Alert = 2132083282;
    public static final int Theme_MaterialComponents_Light_Dialog_Alert_Bridge = 2132083283;
    public static final int Theme_MaterialComponents_Light_Dialog_Bridge = 2132083284;
    public static final int Theme_MaterialComponents_Light_Dialog_FixedSize = 2132083285;
    public static final int Theme_MaterialComponents_Light_Dialog_FixedSize_Bridge = 2132083286;
    public static final int Theme_MaterialComponents_Light_Dialog_MinWidth = 2132083287;
    public static final int Theme_MaterialComponents_Light_Dialog_MinWidth_Bridge = 2132083288;
    public static final int Theme_MaterialComponents_Light_LargeTouch = 2132083290;
    public static final int Theme_MaterialComponents_Light_NoActionBar = 2132083291;
    public static final int Theme_MaterialComponents_Light_NoActionBar_Bridge = 2132083292;
    public static final int Theme_MaterialComponents_NoActionBar = 2132083293;
    public static final int Theme_MaterialComponents_NoActionBar_Bridge = 2132083294;
    public static final int Theme_ReactNative_AppCompat_Light = 2132083295;
    public static final int Theme_ReactNative_AppCompat_Light_NoActionBar_FullScreen = 2132083296;
    /**
     * Theme_TCLPlus (2132083297) and Theme_Tclplus_android (2132083300) differ in letter case and
     * suffix. 2132083298 and 2132083299 have no field between them.
     */
    public static final int Theme_TCLPlus = 2132083297;
    public static final int Theme_Tclplus_android = 2132083300;
    /**
     * The Toolbar_, TopDefaultsView, TranslucentActivity and TransparentDialog fields fill
     * 2132083350 to 2132083355. TransparentDialog and TransparentDialogTheme are two separate ids
     * one apart.
     */
    public static final int Toolbar_Dracula = 2132083350;
    public static final int Toolbar_Zhihu = 2132083351;
    public static final int TopDefaultsViewColorPickerPopupAnimation = 2132083352;
    public static final int TranslucentActivity = 2132083353;
    public static final int TransparentDialog = 2132083354;
    public static final int TransparentDialogTheme = 2132083355;
    /**
     * Widget_AppCompat_ActionBar begins the Widget_ block at 2132083358, after unassigned
     * 2132083356 and 2132083357. The block spans 183 fields and reaches 2132083540 at
     * Widget_Support_CoordinatorLayout.
     */
    public static final int Widget_AppCompat_ActionBar = 2132083358;
    public static final int Widget_AppCompat_ActionBar_Solid = 2132083359;
    public static final int Widget_AppCompat_ActionBar_TabBar = 2132083360;
    public static final int Widget_AppCompat_ActionBar_TabText = 2132083361;
    public static final int Widget_AppCompat_ActionBar_TabView = 2132083362;
    public static final int Widget_AppCompat_ActionButton = 2132083363;
    public static final int Widget_AppCompat_ActionButton_CloseMode = 2132083364;
    public static final int Widget_AppCompat_ActionButton_Overflow = 2132083365;
    public static final int Widget_AppCompat_ActionMode = 2132083366;
    public static final int Widget_AppCompat_ActivityChooserView = 2132083367;
    public static final int Widget_AppCompat_AutoCompleteTextView = 2132083368;
    public static final int Widget_AppCompat_Button = 2132083369;
    /**
     * Widget_AppCompat_ButtonBar (2132083375) and ButtonBar_AlertDialog (2132083376) are listed
     * before the five Button_ fields at 2132083370 to 2132083374, so the line order again differs
     * from value order.
     */
    public static final int Widget_AppCompat_ButtonBar = 2132083375;
    public static final int Widget_AppCompat_ButtonBar_AlertDialog = 2132083376;
    public static final int Widget_AppCompat_Button_Borderless = 2132083370;
    public static final int Widget_AppCompat_Button_Borderless_Colored = 2132083371;
    public static final int Widget_AppCompat_Button_ButtonBar_AlertDialog = 2132083372;
    public static final int Widget_AppCompat_Button_Colored = 2132083373;
    public static final int Widget_AppCompat_Button_Small = 2132083374;
    public static final int Widget_AppCompat_CompoundButton_CheckBox = 2132083377;
    public static final int Widget_AppCompat_CompoundButton_RadioButton = 2132083378;
    public static final int Widget_AppCompat_CompoundButton_Switch = 2132083379;
    public static final int Widget_AppCompat_DrawerArrowToggle = 2132083380;
    public static final int Widget_AppCompat_DropDownItem_Spinner = 2132083381;
    public static final int Widget_AppCompat_EditText = 2132083382;
    public static final int Widget_AppCompat_ImageButton = 2132083383;
    public static final int Widget_AppCompat_Light_ActionBar = 2132083384;
    public static final int Widget_AppCompat_Light_ActionBar_Solid = 2132083385;
    /**
     * Light ActionBar fields alternate a plain style and an _Inverse variant one value higher, for
     * example Solid 2132083385 and Solid_Inverse 2132083386.
     */
    public static final int Widget_AppCompat_Light_ActionBar_Solid_Inverse = 2132083386;
    public static final int Widget_AppCompat_Light_ActionBar_TabBar = 2132083387;
    public static final int Widget_AppCompat_Light_ActionBar_TabBar_Inverse = 2132083388;
    public static final int Widget_AppCompat_Light_ActionBar_TabText = 2132083389;
    public static final int Widget_AppCompat_Light_ActionBar_TabText_Inverse = 2132083390;
    public static final int Widget_AppCompat_Light_ActionBar_TabView = 2132083391;
    public static final int Widget_AppCompat_Light_ActionBar_TabView_Inverse = 2132083392;
    public static final int Widget_AppCompat_Light_ActionButton = 2132083393;
    public static final int Widget_AppCompat_Light_ActionButton_CloseMode = 2132083394;
    public static final int Widget_AppCompat_Light_ActionButton_Overflow = 2132083395;
    public static final int Widget_AppCompat_Light_ActionMode_Inverse = 2132083396;
    public static final int Widget_AppCompat_Light_ActivityChooserView = 2132083397;
    public static final int Widget_AppCompat_Light_AutoCompleteTextView = 2132083398;
    public static final int Widget_AppCompat_Light_DropDownItem_Spinner = 2132083399;
    public static final int Widget_AppCompat_Light_ListPopupWindow = 2132083400;
    public static final int Widget_AppCompat_Light_ListView_DropDown = 2132083401;
    public static final int Widget_AppCompat_Light_PopupMenu = 2132083402;
    public static final int Widget_AppCompat_Light_PopupMenu_Overflow = 2132083403;
    public static final int Widget_AppCompat_Light_SearchView = 2132083404;
    public static final int Widget_AppCompat_Light_Spinner_DropDown_ActionBar = 2132083405;
    public static final int Widget_AppCompat_ListMenuView = 2132083406;
    public static final int Widget_AppCompat_ListPopupWindow = 2132083407;
    public static final int Widget_AppCompat_ListView = 2132083408;
    public static final int Widget_AppCompat_ListView_DropDown = 2132083409;
    public static final int Widget_AppCompat_ListView_Menu = 2132083410;
    public static final int Widget_AppCompat_PopupMenu = 2132083411;
    public static final int Widget_AppCompat_PopupMenu_Overflow = 2132083412;
    public static final int Widget_AppCompat_PopupWindow = 2132083413;
    public static final int Widget_AppCompat_ProgressBar = 2132083414;
    public static final int Widget_AppCompat_ProgressBar_Horizontal = 2132083415;
    public static final int Widget_AppCompat_RatingBar = 2132083416;
    public static final int Widget_AppCompat_RatingBar_Indicator = 2132083417;
    public static final int Widget_AppCompat_RatingBar_Small = 2132083418;
    public static final int Widget_AppCompat_SearchView = 2132083419;
    public static final int Widget_AppCompat_SearchView_ActionBar = 2132083420;
    public static final int Widget_AppCompat_SeekBar = 2132083421;
    public static final int Widget_AppCompat_SeekBar_Discrete = 2132083422;
    public static final int Widget_AppCompat_Spinner = 2132083423;
    public static final int Widget_AppCompat_Spinner_DropDown = 2132083424;
    public static final int Widget_AppCompat_Spinner_DropDown_ActionBar = 2132083425;
    public static final int Widget_AppCompat_Spinner_Underlined = 2132083426;
    public static final int Widget_AppCompat_TextView = 2132083427;
    public static final int Widget_AppCompat_TextView_SpinnerItem = 2132083428;
    public static final int Widget_AppCompat_Toolbar = 2132083429;
    public static final int Widget_AppCompat_Toolbar_Button_Navigation = 2132083430;
    /**
     * The Widget_Compat_ (2132083431, 2132083432) and Widget_Design_ (2132083433 to 2132083443)
     * fields sit between the AppCompat and MaterialComponents widgets in value as well as name.
     */
    public static final int Widget_Compat_NotificationActionContainer = 2132083431;
    public static final int Widget_Compat_NotificationActionText = 2132083432;
    public static final int Widget_Design_AppBarLayout = 2132083433;
    public static final int Widget_Design_BottomNavigationView = 2132083434;
    public static final int Widget_Design_BottomSheet_Modal = 2132083435;
    public static final int Widget_Design_CollapsingToolbar = 2132083436;
    public static final int Widget_Design_FloatingActionButton = 2132083437;
    public static final int Widget_Design_NavigationView = 2132083438;
    public static final int Widget_Design_ScrimInsetsFrameLayout = 2132083439;
    public static final int Widget_Design_Snackbar = 2132083440;
    public static final int Widget_Design_TabLayout = 2132083441;
    public static final int Widget_Design_TextInputEditText = 2132083442;
    public static final int Widget_Design_TextInputLayout = 2132083443;
    public static final int Widget_MaterialComponents_ActionBar_Primary = 2132083444;
    public static final int Widget_MaterialComponents_ActionBar_PrimarySurface = 2132083445;
    public static final int Widget_MaterialComponents_ActionBar_Solid = 2132083446;
    public static final int Widget_MaterialComponents_ActionBar_Surface = 2132083447;
    public static final int Widget_MaterialComponents_AppBarLayout_Primary = 2132083448;
    public static final int Widget_MaterialComponents_AppBarLayout_PrimarySurface = 2132083449;
    public static final int Widget_MaterialComponents_AppBarLayout_Surface = 2132083450;
    public static final int Widget_MaterialComponents_AutoCompleteTextView_FilledBox = 2132083451;
    public static final int Widget_MaterialComponents_AutoCompleteTextView_FilledBox_Dense = 2132083452;
    public static final int Widget_MaterialComponents_AutoCompleteTextView_OutlinedBox = 2132083453;
    public static final int Widget_MaterialComponents_AutoCompleteTextView_OutlinedBox_Dense = 2132083454;
    public static final int Widget_MaterialComponents_Badge = 2132083455;
    public static final int Widget_MaterialComponents_BottomAppBar = 2132083456;
    public static final int Widget_MaterialComponents_BottomAppBar_Colored = 2132083457;
    public static final int Widget_MaterialComponents_BottomAppBar_PrimarySurface = 2132083458;
    public static final int Widget_MaterialComponents_BottomNavigationView = 2132083459;
    public static final int Widget_MaterialComponents_BottomNavigationView_Colored = 2132083460;
    public static final int Widget_MaterialComponents_BottomNavigationView_PrimarySurface = 2132083461;
    public static final int Widget_MaterialComponents_BottomSheet = 2132083462;
    public static final int Widget_MaterialComponents_BottomSheet_Modal = 2132083463;
    public static final int Widget_MaterialComponents_Button = 2132083464;
    public static final int Widget_MaterialComponents_Button_Icon = 2132083465;
    public static final int Widget_MaterialComponents_Button_OutlinedButton = 2132083466;
    public static final int Widget_MaterialComponents_Button_OutlinedButton_Icon = 2132083467;
    public static final int Widget_MaterialComponents_Button_TextButton = 2132083468;
    public static final int Widget_MaterialComponents_Button_TextButton_Dialog = 2132083469;
    public static final int Widget_MaterialComponents_Button_TextButton_Dialog_Flush = 2132083470;
    public static final int Widget_MaterialComponents_Button_TextButton_Dialog_Icon = 2132083471;
    public static final int Widget_MaterialComponents_Button_TextButton_Icon = 2132083472;
    public static final int Widget_MaterialComponents_Button_TextButton_Snackbar = 2132083473;
    public static final int Widget_MaterialComponents_Button_UnelevatedButton = 2132083474;
    public static final int Widget_MaterialComponents_Button_UnelevatedButton_Icon = 2132083475;
    public static final int Widget_MaterialComponents_CardView = 2132083476;
    public static final int Widget_MaterialComponents_CheckedTextView = 2132083477;
    /**
     * Widget_MaterialComponents_ChipGroup holds 2132083482 but precedes the four Chip_ fields
     * (2132083478 to 2132083481), because 'G' sorts before '_'.
     */
    public static final int Widget_MaterialComponents_ChipGroup = 2132083482;
    public static final int Widget_MaterialComponents_Chip_Action = 2132083478;
    public static final int Widget_MaterialComponents_Chip_Choice = 2132083479;
    public static final int Widget_MaterialComponents_Chip_Entry = 2132083480;
    public static final int Widget_MaterialComponents_Chip_Filter = 2132083481;
    public static final int Widget_MaterialComponents_CompoundButton_CheckBox = 2132083483;
    public static final int Widget_MaterialComponents_CompoundButton_RadioButton = 2132083484;
    public static final int Widget_MaterialComponents_CompoundButton_Switch = 2132083485;
    public static final int Widget_MaterialComponents_ExtendedFloatingActionButton = 2132083486;
    public static final int Widget_MaterialComponents_ExtendedFloatingActionButton_Icon = 2132083487;
    public static final int Widget_MaterialComponents_FloatingActionButton = 2132083488;
    public static final int Widget_MaterialComponents_Light_ActionBar_Solid = 2132083489;
    public static final int Widget_MaterialComponents_MaterialButtonToggleGroup = 2132083490;
    public static final int Widget_MaterialComponents_MaterialCalendar = 2132083491;
    public static final int Widget_MaterialComponents_MaterialCalendar_Day = 2132083492;
    /**
     * Widget_MaterialComponents_MaterialCalendar_DayTextView (2132083496) is listed before
     * Day_Invalid, Day_Selected and Day_Today (2132083493 to 2132083495).
     */
    public static final int Widget_MaterialComponents_MaterialCalendar_DayTextView = 2132083496;
    public static final int Widget_MaterialComponents_MaterialCalendar_Day_Invalid = 2132083493;
    public static final int Widget_MaterialComponents_MaterialCalendar_Day_Selected = 2132083494;
    public static final int Widget_MaterialComponents_MaterialCalendar_Day_Today = 2132083495;
    public static final int Widget_MaterialComponents_MaterialCalendar_Fullscreen = 2132083497;
    public static final int Widget_MaterialComponents_MaterialCalendar_HeaderConfirmButton = 2132083498;
    public static final int Widget_MaterialComponents_MaterialCalendar_HeaderDivider = 2132083499;
    public static final int Widget_MaterialComponents_MaterialCalendar_HeaderLayout = 2132083500;
    public static final int Widget_MaterialComponents_MaterialCalendar_HeaderSelection = 2132083501;
    public static final int Widget_MaterialComponents_MaterialCalendar_HeaderSelection_Fullscreen = 2132083502;
    public static final int Widget_MaterialComponents_MaterialCalendar_HeaderTitle = 2132083503;
    public static final int Widget_MaterialComponents_MaterialCalendar_HeaderToggleButton = 2132083504;
    public static final int Widget_MaterialComponents_MaterialCalendar_Item = 2132083505;
    public static final int Widget_MaterialComponents_MaterialCalendar_Year = 2132083506;
    public static final int Widget_MaterialComponents_MaterialCalendar_Year_Selected = 2132083507;
    public static final int Widget_MaterialComponents_MaterialCalendar_Year_Today = 2132083508;
    public static final int Widget_MaterialComponents_NavigationView = 2132083509;
    public static final int Widget_MaterialComponents_PopupMenu = 2132083510;
    public static final int Widget_MaterialComponents_PopupMenu_ContextMenu = 2132083511;
    public static final int Widget_MaterialComponents_PopupMenu_ListPopupWindow = 2132083512;
    public static final int Widget_MaterialComponents_PopupMenu_Overflow = 2132083513;
    public static final int Widget_MaterialComponents_ShapeableImageView = 2132083514;
    public static final int Widget_MaterialComponents_Slider = 2132083515;
    public static final int Widget_MaterialComponents_Snackbar = 2132083516;
    public static final int Widget_MaterialComponents_Snackbar_FullWidth = 2132083517;
    public static final int Widget_MaterialComponents_Snackbar_TextView = 2132083518;
    public static final int Widget_MaterialComponents_TabLayout = 2132083519;
    public static final int Widget_MaterialComponents_TabLayout_Colored = 2132083520;
    public static final int Widget_MaterialComponents_TabLayout_PrimarySurface = 2132083521;
    public static final int Widget_MaterialComponents_TextInputEditText_FilledBox = 2132083522;
    public static final int Widget_MaterialComponents_TextInputEditText_FilledBox_Dense = 2132083523;
    public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox = 2132083524;
    public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox_Dense = 2132083525;
    public static final int Widget_MaterialComponents_TextInputLayout_FilledBox = 2132083526;
    public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_Dense = 2132083527;
    public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_Dense_ExposedDropdownMenu = 2132083528;
    public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_ExposedDropdownMenu = 2132083529;
    public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox = 2132083530;
    public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense = 2132083531;
    public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense_ExposedDropdownMenu = 2132083532;
    public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_ExposedDropdownMenu = 2132083533;
    public static final int Widget_MaterialComponents_TextView = 2132083534;
    public static final int Widget_MaterialComponents_Toolbar = 2132083535;
    public static final int Widget_MaterialComponents_Toolbar_Primary = 2132083536;
    public static final int Widget_MaterialComponents_Toolbar_PrimarySurface = 2132083537;
    public static final int Widget_MaterialComponents_Toolbar_Surface = 2132083538;
    public static final int Widget_MaterialComponents_Tooltip = 2132083539;
    /**
     * Widget_Support_CoordinatorLayout holds 2132083540 and is the last capitalized name. Every
     * uppercase letter sorts before every lowercase one, so all lower-case names follow it.
     */
    public static final int Widget_Support_CoordinatorLayout = 2132083540;
    /**
     * accountCustomDialog opens the lower-case names at 2132083541; 2132083542 has no field.
     */
    public static final int accountCustomDialog = 2132083541;
    /**
     * obbebex_comfrim_buttom sits out of alphabetical place between accountCustomDialog and
     * bmreact_ActivityTranslucent. Its value, 2132083543, still falls between theirs (2132083541
     * and 2132083544).
     */
    public static final int obbebex_comfrim_buttom = 2132083543;
    public static final int bmreact_ActivityTranslucent = 2132083544;
    public static final int bmreact_BottomDialog = 2132083545;
    /**
     * check_style holds 2132083548, after unassigned 2132083546 and 2132083547. It differs from
     * comm_check_style (2132083561) and lib_react_check_style (2132083615); each prefix selects
     * its own resource.
     */
    public static final int check_style = 2132083548;
    /**
     * color_f4f4f4_10dp holds 2132083550 with 2132083549 unassigned. Despite the name it is a
     * style id in this class, not a color resource, so it belongs wherever a style id is expected.
     */
    public static final int color_f4f4f4_10dp = 2132083550;
    /**
     * comm_ fields run from 2132083551 to 2132083584, with 2132083582 unassigned before
     * comm_translucent_dialog. The common_ fields continue at 2132083585 to 2132083587.
     */
    public static final int comm_AppTheme = 2132083551;
    public static final int comm_AppTheme_Base = 2132083552;
    public static final int comm_BottomDialog = 2132083553;
    public static final int comm_WhiteDefBottom = 2132083554;
    public static final int comm_blue_linear_btn_style = 2132083555;
    public static final int comm_blue_linear_btn_style2 = 2132083556;
    public static final int comm_blue_solid_btn_style = 2132083557;
    public static final int comm_bottom_btn = 2132083558;
    public static final int comm_bottom_theme_hollow_btn = 2132083559;
    public static final int comm_bottom_theme_hollow_delete_btn = 2132083560;
    public static final int comm_check_style = 2132083561;
    public static final int comm_default_button_grey_style = 2132083562;
    public static final int comm_detail_sure = 2132083563;
    public static final int comm_error_callback_btn_style = 2132083564;
    public static final int comm_iot_dialog = 2132083565;
    public static final int comm_line = 2132083566;
    public static final int comm_line_10dp = 2132083567;
    public static final int comm_line_e2e5eb = 2132083568;
    public static final int comm_line_ver = 2132083569;
    public static final int comm_main_button_blue_style = 2132083570;
    public static final int comm_main_button_disable_grey_style = 2132083571;
    public static final int comm_main_button_style = 2132083572;
    public static final int comm_secondary_button_grey_style = 2132083573;
    public static final int comm_secondary_button_style = 2132083574;
    public static final int comm_secondary_button_style_select = 2132083575;
    public static final int comm_small_button_height_28_style = 2132083576;
    public static final int comm_small_button_height_38_grey_style = 2132083577;
    public static final int comm_small_button_height_38_style = 2132083578;
    /**
     * comm_submit_dialog (2132083579) is one of three similarly named submit styles, with
     * lib_react_submit_dialog (2132083616) and submit_dialog (2132083702). Their values are far
     * apart, and each must be referenced by its own name.
     */
    public static final int comm_submit_dialog = 2132083579;
    public static final int comm_textStyle14 = 2132083580;
    public static final int comm_textStyle16 = 2132083581;
    public static final int comm_translucent_dialog = 2132083583;
    public static final int comm_window_bg_dialog_common = 2132083584;
    public static final int common_my_dialog_style = 2132083585;
    public static final int common_textStyle16_black = 2132083586;
    public static final int common_textStyle16_grey = 2132083587;
    /**
     * customDialog (2132083588), customDialog2 (2132083589) and custom_dialog2 (2132083590) are
     * three distinct ids. customDialog2 and custom_dialog2 differ only in case and an underscore,
     * so a mistyped name selects the other style.
     */
    public static final int customDialog = 2132083588;
    public static final int customDialog2 = 2132083589;
    public static final int custom_dialog2 = 2132083590;
    public static final int dashboardSwitch = 2132083591;
    public static final int dashboardTextView = 2132083592;
    /**
     * The dialog fields run from 2132083593 to 2132083604. 2132083598 and 2132083601 are
     * unassigned, between dialogWindowAnim and dialog_bottom_item_text and between
     * dialog_bottom_title_text and dialog_fragment_base_theme.
     */
    public static final int dialog = 2132083593;
    public static final int dialogBtn = 2132083594;
    public static final int dialogLineRow = 2132083595;
    public static final int dialogView = 2132083596;
    public static final int dialogWindowAnim = 2132083597;
    public static final int dialog_bottom_item_text = 2132083599;
    public static final int dialog_bottom_title_text = 2132083600;
    public static final int dialog_fragment_base_theme = 2132083602;
    public static final int dialog_transparent = 2132083603;
    /**
     * dialog_window_bg_dialog_common (2132083604) and comm_window_bg_dialog_common (2132083584)
     * share their ending but are separate constants twenty apart.
     */
    public static final int dialog_window_bg_dialog_common = 2132083604;
    /**
     * lib_react_check_style holds 2132083615; the ten values 2132083605 to 2132083614 have no
     * field.
     */
    public static final int lib_react_check_style = 2132083615;
    public static final int lib_react_submit_dialog = 2132083616;
    public static final int like_toast_dialog_style = 2132083617;
    public static final int login_btn = 2132083618;
    public static final int login_edit_text = 2132083619;
    public static final int login_title = 2132083620;
    /**
     * msg_icon_user holds 2132083623, after unassigned 2132083621 and 2132083622. As with the
     * other fields here, it is a style id whatever its name suggests.
     */
    public static final int msg_icon_user = 2132083623;
    /**
     * noAnimation (2132083624), noAnimationDialog (2132083625) and no_animation_dialog
     * (2132083626) are adjacent but distinct, and also differ from NoAnimationDialog (2132083014)
     * near the top.
     */
    public static final int noAnimation = 2132083624;
    public static final int noAnimationDialog = 2132083625;
    public static final int no_animation_dialog = 2132083626;
    /**
     * The picker_view_, picture_ and pop_window_ fields run from 2132083627 to 2132083632.
     * recyclerViewScrollBarStyle follows at 2132083634, with 2132083633 unassigned.
     */
    public static final int picker_view_scale_anim = 2132083627;
    public static final int picker_view_slide_anim = 2132083628;
    public static final int picture_WeChat_style = 2132083629;
    public static final int picture_default_style = 2132083630;
    public static final int picture_my_style = 2132083631;
    public static final int pop_window_anim_style = 2132083632;
    public static final int recyclerViewScrollBarStyle = 2132083634;
    public static final int redboxButton = 2132083635;
    public static final int resizeDialog = 2132083636;
    /**
     * roundedCornerStyle (2132083637) and roundedCornerStyleScene (2132083638) are consecutive.
     * sceneDialog follows at 2132083640, with 2132083639 unassigned.
     */
    public static final int roundedCornerStyle = 2132083637;
    public static final int roundedCornerStyleScene = 2132083638;
    public static final int sceneDialog = 2132083640;
    public static final int scene_DialogActivity = 2132083641;
    public static final int scene_button_commit = 2132083642;
    public static final int scene_comm_bottom_btn = 2132083643;
    public static final int scene_detail_complete = 2132083644;
    public static final int scene_detail_save = 2132083645;
    /**
     * The shadow_radius_ fields are numbered in listing order, which compares the suffixes as
     * text. shadow_radius_8 therefore holds the largest of the five, 2132083650, and
     * shadow_radius_10 the smallest, 2132083646. The numeric suffix cannot be used to compute an
     * id.
     */
    public static final int shadow_radius_10 = 2132083646;
    public static final int shadow_radius_12 = 2132083647;
    public static final int shadow_radius_16 = 2132083648;
    public static final int shadow_radius_20 = 2132083649;
    public static final int shadow_radius_8 = 2132083650;
    /**
     * submit_dialog holds 2132083702. The 51 values 2132083651 to 2132083701 have no field, the
     * largest gap in the class.
     */
    public static final int submit_dialog = 2132083702;
    /**
     * th_dialog_bottom_out_in (2132083705), toolbar (2132083707) and the first ucrop_ field
     * (2132083709) each follow one or two unassigned values: 2132083703 and 2132083704, then
     * 2132083706, then 2132083708.
     */
    public static final int th_dialog_bottom_out_in = 2132083705;
    public static final int toolbar = 2132083707;
    /**
     * The ucrop_ fields cover 2132083709 to 2132083715 in line order. toolbar two lines up is a
     * different constant from Toolbar_Dracula, Toolbar_Zhihu and the Widget_ toolbar styles.
     */
    public static final int ucrop_ImageViewWidgetIcon = 2132083709;
    public static final int ucrop_NoActionBar = 2132083710;
    public static final int ucrop_TextViewCropAspectRatio = 2132083711;
    public static final int ucrop_TextViewWidget = 2132083712;
    public static final int ucrop_TextViewWidgetText = 2132083713;
    public static final int ucrop_WrapperIconState = 2132083714;
    /**
     * This field holds the largest value, 2132083715. The range from 2132082688 spans 1028 values,
     * but the class declares 915 fields, so at least 113 values in the range have no field here.
     */
    public static final int ucrop_WrapperRotateButton = 2132083715;

    /**
     * The private empty constructor keeps the class from being instantiated: only static access to
     * the constants is possible from outside.
     */
    private R$style() {
    }
}
