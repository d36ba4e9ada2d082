/*
 * Holds one int constant per style or theme resource, so Java code can pick a style by field name
 * instead of by a raw number. The class has no state and no behaviour besides its fields: a caller
 * reads a constant and passes it to whatever platform or library call takes a style resource id.
 * Every value shares the upper half 0x7f15, so only the low 16 bits tell entries apart. Each field
 * is a static final int set to a literal, which makes it a compile-time constant that javac copies
 * into every class that reads it, so a changed value reaches callers only once they are
 * recompiled.
 */
package com.ralsadex.qpairbox;

/**
 * Declared final so that no subclass can add or shadow constants. The dollar sign is a legal
 * identifier character, and R$style is also the binary name the JVM gives a nested class named
 * style inside a class named R, so both spellings lead to the same R$style.class file. Renaming
 * the class breaks every lookup that relies on that binary name.
 */
public final class R$style {

	/**
	 * The only constructor is private and empty, and nothing in the class calls it, so no instance
	 * of this class can ever exist. Fields are read through the class name alone. Reading one of
	 * these constant fields does not even trigger class initialization under the Java language
	 * rules, because the value is already copied into the caller.
	 */
	private R$style() {
	}

	/**
	 * Each int packs the resource package, the resource type and an entry index, following the
	 * platform's resource id layout. Here the low half is 0x0000, so this is entry 0. In decimal,
	 * 0x7f150000 is 127 × 16777216 + 21 × 65536 = 2132082688. If a log prints a style id in
	 * decimal, subtract 2132082688 to get the entry index.
	 */
	public static final int ActionSheetDialogAnimation = 0x7f150000;
	/**
	 * Entry 1: 0x7f150001 is 2132082689. Neighbouring fields often differ by one in the low half,
	 * but the table has gaps and out-of-order runs further down, so never work out a value from a
	 * field's position.
	 */
	public static final int ActionSheetDialogStyle = 0x7f150001;
	/**
	 * A field name must be a valid Java identifier, so by the platform's naming rule both a dot
	 * and an underscore in a resource name come out as an underscore here. From a field name alone
	 * you cannot tell which of the two the resource name used.
	 */
	public static final int ActivityTranslucent = 0x7f150002;
	public static final int AlbumRoundStyle = 0x7f150003;
	/**
	 * With that naming rule in mind, AlertDialog_AppCompat may stand for a resource named with
	 * dots or with underscores. When searching resource XML for the style behind this field, try
	 * both spellings.
	 */
	public static final int AlertDialog_AppCompat = 0x7f150004;
	public static final int AlertDialog_AppCompat_Light = 0x7f150005;
	/**
	 * The low half jumps from 0x0005 on the line above to 0x0008 here. No field in this class
	 * holds 0x7f150006 or 0x7f150007, so the numbers are not contiguous and must not be filled in
	 * or shifted by hand.
	 */
	public static final int AndroidThemeColorAccentYellow = 0x7f150008;
	public static final int Animation_AppCompat_Dialog = 0x7f150009;
	public static final int Animation_AppCompat_DropDownUp = 0x7f15000a;
	public static final int Animation_AppCompat_Tooltip = 0x7f15000b;
	public static final int Animation_Catalyst_LogBox = 0x7f15000c;
	public static final int Animation_Catalyst_RedBox = 0x7f15000d;
	public static final int Animation_Design_BottomSheetDialog = 0x7f15000e;
	public static final int Animation_MaterialComponents_BottomSheetDialog = 0x7f15000f;
	/**
	 * The low half jumps again, from 0x000f to 0x0011. No field here holds 0x7f150010.
	 */
	public static final int AppCompatTransparentTheme = 0x7f150011;
	/**
	 * 0x7f150012 is 2132082706 in decimal. A caller that names AppTheme through this field stays
	 * correct if the table is rebuilt with new numbers. A caller that hard-codes 2132082706 does
	 * not.
	 */
	public static final int AppTheme = 0x7f150012;
	/**
	 * The listing puts this field before every Base_ field, because it compares character by
	 * character and 'B' (0x42) sorts below '_' (0x5f). Its value, 0x7f1500ed (2132082925), comes
	 * instead right after Base_Widget_MaterialComponents_TextView at 0x7f1500ec. So the order of
	 * lines and the order of values disagree here.
	 */
	public static final int BaseBottomSheetDialog = 0x7f1500ed;
	/**
	 * Base_AlertDialog_AppCompat starts at 0x7f150014. The Base_ prefixed fields, apart from the
	 * two odd cases noted nearby, fill the range 0x7f150014 to 0x7f1500ec, although the lines are
	 * not in value order.
	 */
	public static final int Base_AlertDialog_AppCompat = 0x7f150014;
	public static final int Base_AlertDialog_AppCompat_Light = 0x7f150015;
	public static final int Base_Animation_AppCompat_Dialog = 0x7f150016;
	public static final int Base_Animation_AppCompat_DropDownUp = 0x7f150017;
	public static final int Base_Animation_AppCompat_Tooltip = 0x7f150018;
	public static final int Base_CardView = 0x7f150019;
	/**
	 * The name order and the value order swap here. Base_DialogWindowTitleBackground_AppCompat is
	 * listed first, since 'B' sorts below '_', yet its value 0x7f15001b is one above the
	 * 0x7f15001a on the next line. This pattern repeats many times below.
	 */
	public static final int Base_DialogWindowTitleBackground_AppCompat = 0x7f15001b;
	/**
	 * This value, 0x7f15001a, is one below the line above. In this pair the numbers put the name
	 * with '_' after "Title" ahead of the longer word "TitleBackground".
	 */
	public static final int Base_DialogWindowTitle_AppCompat = 0x7f15001a;
	public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Icon = 0x7f15001c;
	public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Panel = 0x7f15001d;
	public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Text = 0x7f15001e;
	/**
	 * From here through Base_TextAppearance_Widget_AppCompat_Toolbar_Title the values run without
	 * a break from 0x7f15001f (2132082719) to 0x7f150052. That is 52 fields for 52 numbers, in the
	 * same order as the lines.
	 */
	public static final int Base_TextAppearance_AppCompat = 0x7f15001f;
	public static final int Base_TextAppearance_AppCompat_Body1 = 0x7f150020;
	public static final int Base_TextAppearance_AppCompat_Body2 = 0x7f150021;
	public static final int Base_TextAppearance_AppCompat_Button = 0x7f150022;
	public static final int Base_TextAppearance_AppCompat_Caption = 0x7f150023;
	public static final int Base_TextAppearance_AppCompat_Display1 = 0x7f150024;
	public static final int Base_TextAppearance_AppCompat_Display2 = 0x7f150025;
	public static final int Base_TextAppearance_AppCompat_Display3 = 0x7f150026;
	public static final int Base_TextAppearance_AppCompat_Display4 = 0x7f150027;
	public static final int Base_TextAppearance_AppCompat_Headline = 0x7f150028;
	public static final int Base_TextAppearance_AppCompat_Inverse = 0x7f150029;
	public static final int Base_TextAppearance_AppCompat_Large = 0x7f15002a;
	public static final int Base_TextAppearance_AppCompat_Large_Inverse = 0x7f15002b;
	public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 0x7f15002c;
	public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 0x7f15002d;
	public static final int Base_TextAppearance_AppCompat_Medium = 0x7f15002e;
	public static final int Base_TextAppearance_AppCompat_Medium_Inverse = 0x7f15002f;
	public static final int Base_TextAppearance_AppCompat_Menu = 0x7f150030;
	public static final int Base_TextAppearance_AppCompat_SearchResult = 0x7f150031;
	public static final int Base_TextAppearance_AppCompat_SearchResult_Subtitle = 0x7f150032;
	public static final int Base_TextAppearance_AppCompat_SearchResult_Title = 0x7f150033;
	public static final int Base_TextAppearance_AppCompat_Small = 0x7f150034;
	public static final int Base_TextAppearance_AppCompat_Small_Inverse = 0x7f150035;
	public static final int Base_TextAppearance_AppCompat_Subhead = 0x7f150036;
	public static final int Base_TextAppearance_AppCompat_Subhead_Inverse = 0x7f150037;
	public static final int Base_TextAppearance_AppCompat_Title = 0x7f150038;
	public static final int Base_TextAppearance_AppCompat_Title_Inverse = 0x7f150039;
	public static final int Base_TextAppearance_AppCompat_Tooltip = 0x7f15003a;
	public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Menu = 0x7f15003b;
	public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 0x7f15003c;
	public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 0x7f15003d;
	public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title = 0x7f15003e;
	public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 0x7f15003f;
	public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 0x7f150040;
	public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Title = 0x7f150041;
	public static final int Base_TextAppearance_AppCompat_Widget_Button = 0x7f150042;
	public static final int Base_TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 0x7f150043;
	public static final int Base_TextAppearance_AppCompat_Widget_Button_Colored = 0x7f150044;
	public static final int Base_TextAppearance_AppCompat_Widget_Button_Inverse = 0x7f150045;
	public static final int Base_TextAppearance_AppCompat_Widget_DropDownItem = 0x7f150046;
	public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Header = 0x7f150047;
	public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Large = 0x7f150048;
	public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Small = 0x7f150049;
	public static final int Base_TextAppearance_AppCompat_Widget_Switch = 0x7f15004a;
	public static final int Base_TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 0x7f15004b;
	/**
	 * The MaterialComponents text appearances under Base_ take 0x7f15004c to 0x7f15004f. They
	 * continue the same unbroken run right after the AppCompat widget text appearances.
	 */
	public static final int Base_TextAppearance_MaterialComponents_Badge = 0x7f15004c;
	public static final int Base_TextAppearance_MaterialComponents_Button = 0x7f15004d;
	public static final int Base_TextAppearance_MaterialComponents_Headline6 = 0x7f15004e;
	public static final int Base_TextAppearance_MaterialComponents_Subtitle2 = 0x7f15004f;
	public static final int Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 0x7f150050;
	public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 0x7f150051;
	public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Title = 0x7f150052;
	/**
	 * Base_ThemeOverlay_ fields are listed before Base_Theme_ fields, because 'O' sorts below '_'.
	 * Their values, 0x7f150075 (2132082805) through 0x7f150080, are all higher than the
	 * Base_Theme_ block that starts at 0x7f150053 further down.
	 */
	public static final int Base_ThemeOverlay_AppCompat = 0x7f150075;
	public static final int Base_ThemeOverlay_AppCompat_ActionBar = 0x7f150076;
	public static final int Base_ThemeOverlay_AppCompat_Dark = 0x7f150077;
	public static final int Base_ThemeOverlay_AppCompat_Dark_ActionBar = 0x7f150078;
	public static final int Base_ThemeOverlay_AppCompat_Dialog = 0x7f150079;
	public static final int Base_ThemeOverlay_AppCompat_Dialog_Alert = 0x7f15007a;
	public static final int Base_ThemeOverlay_AppCompat_Light = 0x7f15007b;
	public static final int Base_ThemeOverlay_MaterialComponents_Dialog = 0x7f15007c;
	public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert = 0x7f15007d;
	public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert_Framework = 0x7f15007e;
	public static final int Base_ThemeOverlay_MaterialComponents_Light_Dialog_Alert_Framework = 0x7f15007f;
	public static final int Base_ThemeOverlay_MaterialComponents_MaterialAlertDialog = 0x7f150080;
	/**
	 * The Base_Theme_ block holds 34 fields with values 0x7f150053 (2132082771) to 0x7f150074 and
	 * no gaps. The lines inside it are still not in value order, as the next case shows.
	 */
	public static final int Base_Theme_AppCompat = 0x7f150053;
	public static final int Base_Theme_AppCompat_CompactMenu = 0x7f150054;
	public static final int Base_Theme_AppCompat_Dialog = 0x7f150055;
	/**
	 * DialogWhenLarge is listed before the Dialog_ variants, since 'W' sorts below '_'. Yet its
	 * value 0x7f150059 is higher than Dialog_Alert, Dialog_FixedSize and Dialog_MinWidth at 0x56
	 * to 0x58. The same swap appears for the Light and MaterialComponents variants below.
	 */
	public static final int Base_Theme_AppCompat_DialogWhenLarge = 0x7f150059;
	public static final int Base_Theme_AppCompat_Dialog_Alert = 0x7f150056;
	public static final int Base_Theme_AppCompat_Dialog_FixedSize = 0x7f150057;
	public static final int Base_Theme_AppCompat_Dialog_MinWidth = 0x7f150058;
	public static final int Base_Theme_AppCompat_Light = 0x7f15005a;
	public static final int Base_Theme_AppCompat_Light_DarkActionBar = 0x7f15005b;
	public static final int Base_Theme_AppCompat_Light_Dialog = 0x7f15005c;
	/**
	 * The same ordering swap appears here: Light_DialogWhenLarge is 0x7f150060, above the
	 * Light_Dialog_ variants at 0x5d to 0x5f listed after it.
	 */
	public static final int Base_Theme_AppCompat_Light_DialogWhenLarge = 0x7f150060;
	public static final int Base_Theme_AppCompat_Light_Dialog_Alert = 0x7f15005d;
	public static final int Base_Theme_AppCompat_Light_Dialog_FixedSize = 0x7f15005e;
	public static final int Base_Theme_AppCompat_Light_Dialog_MinWidth = 0x7f15005f;
	/**
	 * The MaterialComponents base themes take 0x7f150061 to 0x7f150073. Their DialogWhenLarge
	 * entries again sit above the matching Dialog_ entries: 0x69 against 0x65 to 0x68, and 0x73
	 * against 0x6f to 0x72.
	 */
	public static final int Base_Theme_MaterialComponents = 0x7f150061;
	public static final int Base_Theme_MaterialComponents_Bridge = 0x7f150062;
	public static final int Base_Theme_MaterialComponents_CompactMenu = 0x7f150063;
	public static final int Base_Theme_MaterialComponents_Dialog = 0x7f150064;
	public static final int Base_Theme_MaterialComponents_DialogWhenLarge = 0x7f150069;
	public static final int Base_Theme_MaterialComponents_Dialog_Alert = 0x7f150065;
	public static final int Base_Theme_MaterialComponents_Dialog_Bridge = 0x7f150066;
	public static final int Base_Theme_MaterialComponents_Dialog_FixedSize = 0x7f150067;
	public static final int Base_Theme_MaterialComponents_Dialog_MinWidth = 0x7f150068;
	public static final int Base_Theme_MaterialComponents_Light = 0x7f15006a;
	public static final int Base_Theme_MaterialComponents_Light_Bridge = 0x7f15006b;
	public static final int Base_Theme_MaterialComponents_Light_DarkActionBar = 0x7f15006c;
	public static final int Base_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 0x7f15006d;
	public static final int Base_Theme_MaterialComponents_Light_Dialog = 0x7f15006e;
	public static final int Base_Theme_MaterialComponents_Light_DialogWhenLarge = 0x7f150073;
	public static final int Base_Theme_MaterialComponents_Light_Dialog_Alert = 0x7f15006f;
	public static final int Base_Theme_MaterialComponents_Light_Dialog_Bridge = 0x7f150070;
	public static final int Base_Theme_MaterialComponents_Light_Dialog_FixedSize = 0x7f150071;
	public static final int Base_Theme_MaterialComponents_Light_Dialog_MinWidth = 0x7f150072;
	public static final int Base_Theme_NoActionBar = 0x7f150074;
	/**
	 * Base_Translucent does not fit among its listed neighbours by value. It is 0x7f1500ee, right
	 * after BaseBottomSheetDialog at 0x7f1500ed, while the lines around it hold 0x74 and 0x8a.
	 * This is one more reason never to read a value off a field's place in the file.
	 */
	public static final int Base_Translucent = 0x7f1500ee;
	/**
	 * The V14 group is split the same way as the unversioned one. Its ThemeOverlay entries,
	 * 0x7f15008a to 0x7f15008c, are listed first, yet they sit above the Theme entries 0x7f150081
	 * to 0x7f150089.
	 */
	public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog = 0x7f15008a;
	public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog_Alert = 0x7f15008b;
	public static final int Base_V14_ThemeOverlay_MaterialComponents_MaterialAlertDialog = 0x7f15008c;
	public static final int Base_V14_Theme_MaterialComponents = 0x7f150081;
	public static final int Base_V14_Theme_MaterialComponents_Bridge = 0x7f150082;
	public static final int Base_V14_Theme_MaterialComponents_Dialog = 0x7f150083;
	public static final int Base_V14_Theme_MaterialComponents_Dialog_Bridge = 0x7f150084;
	public static final int Base_V14_Theme_MaterialComponents_Light = 0x7f150085;
	public static final int Base_V14_Theme_MaterialComponents_Light_Bridge = 0x7f150086;
	public static final int Base_V14_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 0x7f150087;
	public static final int Base_V14_Theme_MaterialComponents_Light_Dialog = 0x7f150088;
	public static final int Base_V14_Theme_MaterialComponents_Light_Dialog_Bridge = 0x7f150089;
	/**
	 * V21 repeats the split: this overlay is 0x7f150095, while the V21 Theme entries listed after
	 * it take 0x7f15008d to 0x7f150094.
	 */
	public static final int Base_V21_ThemeOverlay_AppCompat_Dialog = 0x7f150095;
	public static final int Base_V21_Theme_AppCompat = 0x7f15008d;
	public static final int Base_V21_Theme_AppCompat_Dialog = 0x7f15008e;
	public static final int Base_V21_Theme_AppCompat_Light = 0x7f15008f;
	public static final int Base_V21_Theme_AppCompat_Light_Dialog = 0x7f150090;
	public static final int Base_V21_Theme_MaterialComponents = 0x7f150091;
	public static final int Base_V21_Theme_MaterialComponents_Dialog = 0x7f150092;
	public static final int Base_V21_Theme_MaterialComponents_Light = 0x7f150093;
	public static final int Base_V21_Theme_MaterialComponents_Light_Dialog = 0x7f150094;
	/**
	 * The V22, V23, V26 and V28 groups follow in order: 0x96 to 0x97, 0x98 to 0x99, 0x9a to 0x9c,
	 * and 0x9d to 0x9e.
	 */
	public static final int Base_V22_Theme_AppCompat = 0x7f150096;
	public static final int Base_V22_Theme_AppCompat_Light = 0x7f150097;
	public static final int Base_V23_Theme_AppCompat = 0x7f150098;
	public static final int Base_V23_Theme_AppCompat_Light = 0x7f150099;
	public static final int Base_V26_Theme_AppCompat = 0x7f15009a;
	public static final int Base_V26_Theme_AppCompat_Light = 0x7f15009b;
	public static final int Base_V26_Widget_AppCompat_Toolbar = 0x7f15009c;
	public static final int Base_V28_Theme_AppCompat = 0x7f15009d;
	public static final int Base_V28_Theme_AppCompat_Light = 0x7f15009e;
	/**
	 * V7 comes after V28 both in the listing and in value, because names are compared character by
	 * character and '7' is greater than '2'. A reader expecting numeric order would look for these
	 * entries before V14. Their values run from 0x7f15009f to 0x7f1500a6, with the overlay at 0xa3
	 * again listed first.
	 */
	public static final int Base_V7_ThemeOverlay_AppCompat_Dialog = 0x7f1500a3;
	public static final int Base_V7_Theme_AppCompat = 0x7f15009f;
	public static final int Base_V7_Theme_AppCompat_Dialog = 0x7f1500a0;
	public static final int Base_V7_Theme_AppCompat_Light = 0x7f1500a1;
	public static final int Base_V7_Theme_AppCompat_Light_Dialog = 0x7f1500a2;
	public static final int Base_V7_Widget_AppCompat_AutoCompleteTextView = 0x7f1500a4;
	public static final int Base_V7_Widget_AppCompat_EditText = 0x7f1500a5;
	public static final int Base_V7_Widget_AppCompat_Toolbar = 0x7f1500a6;
	/**
	 * The Base_Widget_AppCompat_ block has 58 fields with values 0x7f1500a7 to 0x7f1500e0 and no
	 * gap. Within it, ButtonBar and Button_ entries swap order in the same way as earlier.
	 */
	public static final int Base_Widget_AppCompat_ActionBar = 0x7f1500a7;
	public static final int Base_Widget_AppCompat_ActionBar_Solid = 0x7f1500a8;
	public static final int Base_Widget_AppCompat_ActionBar_TabBar = 0x7f1500a9;
	public static final int Base_Widget_AppCompat_ActionBar_TabText = 0x7f1500aa;
	public static final int Base_Widget_AppCompat_ActionBar_TabView = 0x7f1500ab;
	public static final int Base_Widget_AppCompat_ActionButton = 0x7f1500ac;
	public static final int Base_Widget_AppCompat_ActionButton_CloseMode = 0x7f1500ad;
	public static final int Base_Widget_AppCompat_ActionButton_Overflow = 0x7f1500ae;
	public static final int Base_Widget_AppCompat_ActionMode = 0x7f1500af;
	public static final int Base_Widget_AppCompat_ActivityChooserView = 0x7f1500b0;
	public static final int Base_Widget_AppCompat_AutoCompleteTextView = 0x7f1500b1;
	public static final int Base_Widget_AppCompat_Button = 0x7f1500b2;
	/**
	 * ButtonBar is listed before Button_Borderless, since 'B' sorts below '_'. Its value
	 * 0x7f1500b8 is higher than every Button_ value, 0xb3 to 0xb7, on the lines after it.
	 */
	public static final int Base_Widget_AppCompat_ButtonBar = 0x7f1500b8;
	public static final int Base_Widget_AppCompat_ButtonBar_AlertDialog = 0x7f1500b9;
	public static final int Base_Widget_AppCompat_Button_Borderless = 0x7f1500b3;
	public static final int Base_Widget_AppCompat_Button_Borderless_Colored = 0x7f1500b4;
	public static final int Base_Widget_AppCompat_Button_ButtonBar_AlertDialog = 0x7f1500b5;
	public static final int Base_Widget_AppCompat_Button_Colored = 0x7f1500b6;
	public static final int Base_Widget_AppCompat_Button_Small = 0x7f1500b7;
	public static final int Base_Widget_AppCompat_CompoundButton_CheckBox = 0x7f1500ba;
	public static final int Base_Widget_AppCompat_CompoundButton_RadioButton = 0x7f1500bb;
	public static final int Base_Widget_AppCompat_CompoundButton_Switch = 0x7f1500bc;
	public static final int Base_Widget_AppCompat_DrawerArrowToggle = 0x7f1500bd;
	public static final int Base_Widget_AppCompat_DrawerArrowToggle_Common = 0x7f1500be;
	public static final int Base_Widget_AppCompat_DropDownItem_Spinner = 0x7f1500bf;
	public static final int Base_Widget_AppCompat_EditText = 0x7f1500c0;
	public static final int Base_Widget_AppCompat_ImageButton = 0x7f1500c1;
	public static final int Base_Widget_AppCompat_Light_ActionBar = 0x7f1500c2;
	public static final int Base_Widget_AppCompat_Light_ActionBar_Solid = 0x7f1500c3;
	public static final int Base_Widget_AppCompat_Light_ActionBar_TabBar = 0x7f1500c4;
	public static final int Base_Widget_AppCompat_Light_ActionBar_TabText = 0x7f1500c5;
	public static final int Base_Widget_AppCompat_Light_ActionBar_TabText_Inverse = 0x7f1500c6;
	public static final int Base_Widget_AppCompat_Light_ActionBar_TabView = 0x7f1500c7;
	public static final int Base_Widget_AppCompat_Light_PopupMenu = 0x7f1500c8;
	public static final int Base_Widget_AppCompat_Light_PopupMenu_Overflow = 0x7f1500c9;
	public static final int Base_Widget_AppCompat_ListMenuView = 0x7f1500ca;
	public static final int Base_Widget_AppCompat_ListPopupWindow = 0x7f1500cb;
	public static final int Base_Widget_AppCompat_ListView = 0x7f1500cc;
	public static final int Base_Widget_AppCompat_ListView_DropDown = 0x7f1500cd;
	public static final int Base_Widget_AppCompat_ListView_Menu = 0x7f1500ce;
	public static final int Base_Widget_AppCompat_PopupMenu = 0x7f1500cf;
	public static final int Base_Widget_AppCompat_PopupMenu_Overflow = 0x7f1500d0;
	public static final int Base_Widget_AppCompat_PopupWindow = 0x7f1500d1;
	public static final int Base_Widget_AppCompat_ProgressBar = 0x7f1500d2;
	public static final int Base_Widget_AppCompat_ProgressBar_Horizontal = 0x7f1500d3;
	public static final int Base_Widget_AppCompat_RatingBar = 0x7f1500d4;
	public static final int Base_Widget_AppCompat_RatingBar_Indicator = 0x7f1500d5;
	public static final int Base_Widget_AppCompat_RatingBar_Small = 0x7f1500d6;
	public static final int Base_Widget_AppCompat_SearchView = 0x7f1500d7;
	public static final int Base_Widget_AppCompat_SearchView_ActionBar = 0x7f1500d8;
	public static final int Base_Widget_AppCompat_SeekBar = 0x7f1500d9;
	public static final int Base_Widget_AppCompat_SeekBar_Discrete = 0x7f1500da;
	public static final int Base_Widget_AppCompat_Spinner = 0x7f1500db;
	public static final int Base_Widget_AppCompat_Spinner_Underlined = 0x7f1500dc;
	public static final int Base_Widget_AppCompat_TextView = 0x7f1500dd;
	public static final int Base_Widget_AppCompat_TextView_SpinnerItem = 0x7f1500de;
	public static final int Base_Widget_AppCompat_Toolbar = 0x7f1500df;
	public static final int Base_Widget_AppCompat_Toolbar_Button_Navigation = 0x7f1500e0;
	/**
	 * Base_Widget_Design_TabLayout at 0x7f1500e1 is followed by the
	 * Base_Widget_MaterialComponents_ entries 0xe2 to 0xec. That closes the Base_ range before
	 * BaseBottomSheetDialog and Base_Translucent take 0xed and 0xee.
	 */
	public static final int Base_Widget_Design_TabLayout = 0x7f1500e1;
	public static final int Base_Widget_MaterialComponents_AutoCompleteTextView = 0x7f1500e2;
	public static final int Base_Widget_MaterialComponents_CheckedTextView = 0x7f1500e3;
	public static final int Base_Widget_MaterialComponents_Chip = 0x7f1500e4;
	public static final int Base_Widget_MaterialComponents_PopupMenu = 0x7f1500e5;
	public static final int Base_Widget_MaterialComponents_PopupMenu_ContextMenu = 0x7f1500e6;
	public static final int Base_Widget_MaterialComponents_PopupMenu_ListPopupWindow = 0x7f1500e7;
	public static final int Base_Widget_MaterialComponents_PopupMenu_Overflow = 0x7f1500e8;
	public static final int Base_Widget_MaterialComponents_Slider = 0x7f1500e9;
	public static final int Base_Widget_MaterialComponents_TextInputEditText = 0x7f1500ea;
	public static final int Base_Widget_MaterialComponents_TextInputLayout = 0x7f1500eb;
	public static final int Base_Widget_MaterialComponents_TextView = 0x7f1500ec;
	/**
	 * The value skips 0x7f1500ef. BottomSheet starts at 0x7f1500f0, so the non-Base uppercase
	 * names resume two steps after the last Base value.
	 */
	public static final int BottomSheet = 0x7f1500f0;
	public static final int BottomSheetDialogTheme = 0x7f1500f1;
	public static final int CalendarDatePickerDialog = 0x7f1500f2;
	public static final int CalendarDatePickerStyle = 0x7f1500f3;
	/**
	 * The three CardView fields hold consecutive values 0x7f1500f4 to 0x7f1500f6. The bare name is
	 * numbered before its suffixed variants, a pattern that holds for most bare names in this
	 * class.
	 */
	public static final int CardView = 0x7f1500f4;
	public static final int CardView_Dark = 0x7f1500f5;
	public static final int CardView_Light = 0x7f1500f6;
	/**
	 * This field sits between CardView_Light and ClockTimePickerDialog both in the listing and by
	 * value, 0x7f1500f7 between 0xf6 and 0xf8, even though its name does not sort there. Neither
	 * the line order nor the value order is a strict alphabetical index.
	 */
	public static final int GalvaViaActivityTranslucent = 0x7f1500f7;
	public static final int ClockTimePickerDialog = 0x7f1500f8;
	public static final int ClockTimePickerStyle = 0x7f1500f9;
	/**
	 * Values 0x7f1500fa and 0x7f1500fb belong to no field here. The numbering jumps from
	 * ClockTimePickerStyle at 0xf9 to this 0xfc.
	 */
	public static final int CustomTabTextAppearance = 0x7f1500fc;
	public static final int CustomTabTextDisAppearance = 0x7f1500fd;
	public static final int DialogAnimationFade = 0x7f1500fe;
	public static final int DialogAnimationSlide = 0x7f1500ff;
	public static final int DialogFadeAnimation = 0x7f150100;
	public static final int DialogSheetAnimation = 0x7f150101;
	public static final int DialogStyle = 0x7f150102;
	/**
	 * Here the underscore name comes after the others by value. Dialog_ProgressBar_Mini is
	 * 0x7f150103, one above DialogStyle at 0x102, which is the opposite of the title pair near the
	 * top of the class. So the placement of an underscore in a field name does not predict where
	 * its value falls.
	 */
	public static final int Dialog_ProgressBar_Mini = 0x7f150103;
	/**
	 * EasyPermissions and its Transparent variant take 0x7f150104 and 0x7f150105. The next field,
	 * EmptyTheme, is 0x7f150107, so 0x106 is unused here.
	 */
	public static final int EasyPermissions = 0x7f150104;
	public static final int EasyPermissions_Transparent = 0x7f150105;
	public static final int EmptyTheme = 0x7f150107;
	/**
	 * The eight ExoMediaButton fields fill 0x7f150108 to 0x7f15010f in line order, with the bare
	 * name first.
	 */
	public static final int ExoMediaButton = 0x7f150108;
	public static final int ExoMediaButton_FastForward = 0x7f150109;
	public static final int ExoMediaButton_Next = 0x7f15010a;
	public static final int ExoMediaButton_Pause = 0x7f15010b;
	public static final int ExoMediaButton_Play = 0x7f15010c;
	public static final int ExoMediaButton_Previous = 0x7f15010d;
	public static final int ExoMediaButton_Rewind = 0x7f15010e;
	public static final int ExoMediaButton_VR = 0x7f15010f;
	/**
	 * ExoStyledControls fields fill 0x7f150110 to 0x7f150126 without a gap, but not in line order,
	 * as the next line shows.
	 */
	public static final int ExoStyledControls = 0x7f150110;
	public static final int ExoStyledControls_Button = 0x7f150111;
	/**
	 * ButtonText is listed before the Button_ children, since 'T' sorts below '_'. Its value
	 * 0x7f150121 is above all of them, 0x112 to 0x120, and directly below
	 * ExoStyledControls_TimeBar at 0x122.
	 */
	public static final int ExoStyledControls_ButtonText = 0x7f150121;
	public static final int ExoStyledControls_Button_Bottom = 0x7f150112;
	public static final int ExoStyledControls_Button_Bottom_CC = 0x7f150113;
	public static final int ExoStyledControls_Button_Bottom_FullScreen = 0x7f150114;
	public static final int ExoStyledControls_Button_Bottom_OverflowHide = 0x7f150115;
	public static final int ExoStyledControls_Button_Bottom_OverflowShow = 0x7f150116;
	public static final int ExoStyledControls_Button_Bottom_RepeatToggle = 0x7f150117;
	public static final int ExoStyledControls_Button_Bottom_Settings = 0x7f150118;
	public static final int ExoStyledControls_Button_Bottom_Shuffle = 0x7f150119;
	public static final int ExoStyledControls_Button_Bottom_VR = 0x7f15011a;
	public static final int ExoStyledControls_Button_Center = 0x7f15011b;
	public static final int ExoStyledControls_Button_Center_FfwdWithAmount = 0x7f15011c;
	public static final int ExoStyledControls_Button_Center_Next = 0x7f15011d;
	public static final int ExoStyledControls_Button_Center_PlayPause = 0x7f15011e;
	public static final int ExoStyledControls_Button_Center_Previous = 0x7f15011f;
	public static final int ExoStyledControls_Button_Center_RewWithAmount = 0x7f150120;
	public static final int ExoStyledControls_TimeBar = 0x7f150122;
	public static final int ExoStyledControls_TimeText = 0x7f150123;
	public static final int ExoStyledControls_TimeText_Duration = 0x7f150124;
	public static final int ExoStyledControls_TimeText_Position = 0x7f150125;
	public static final int ExoStyledControls_TimeText_Separator = 0x7f150126;
	/**
	 * After 0x7f150126 the numbering skips 0x127. This field is 0x7f150128, and the next field
	 * jumps to 0x7f150132, so the nine values 0x129 to 0x131 belong to no field in this class.
	 */
	public static final int GroupControlBottomDialogTheme = 0x7f150128;
	public static final int Libplayer_Widget_ProgressBar = 0x7f150132;
	public static final int LoadingDialogFadeAnimation = 0x7f150133;
	/**
	 * MaterialAlertDialog_MaterialComponents and its nine variants fill 0x7f150134 to 0x7f15013d
	 * in line order. Each CenterStacked entry sits one above its plain counterpart.
	 */
	public static final int MaterialAlertDialog_MaterialComponents = 0x7f150134;
	public static final int MaterialAlertDialog_MaterialComponents_Body_Text = 0x7f150135;
	public static final int MaterialAlertDialog_MaterialComponents_Picker_Date_Calendar = 0x7f150136;
	public static final int MaterialAlertDialog_MaterialComponents_Picker_Date_Spinner = 0x7f150137;
	public static final int MaterialAlertDialog_MaterialComponents_Title_Icon = 0x7f150138;
	public static final int MaterialAlertDialog_MaterialComponents_Title_Icon_CenterStacked = 0x7f150139;
	public static final int MaterialAlertDialog_MaterialComponents_Title_Panel = 0x7f15013a;
	public static final int MaterialAlertDialog_MaterialComponents_Title_Panel_CenterStacked = 0x7f15013b;
	public static final int MaterialAlertDialog_MaterialComponents_Title_Text = 0x7f15013c;
	public static final int MaterialAlertDialog_MaterialComponents_Title_Text_CenterStacked = 0x7f15013d;
	/**
	 * These four fields take 0x7f15013e to 0x7f150141 in line order.
	 */
	public static final int Matisse_BottomSheetDialog = 0x7f15013e;
	public static final int Matisse_BottomSheetDialog_Animation = 0x7f15013f;
	public static final int Matisse_Dracula = 0x7f150140;
	public static final int Matisse_Zhihu = 0x7f150141;
	public static final int MusicClubToolbar = 0x7f150142;
	public static final int MusicDetailTabSelected = 0x7f150143;
	public static final int MusicDetailTabUnSelected = 0x7f150144;
	public static final int MyEditText = 0x7f150145;
	/**
	 * Compare this field with noAnimationDialog (0x7f1503a9) and no_animation_dialog (0x7f1503aa)
	 * further down. Java names are case-sensitive, so these are three separate constants with
	 * three separate values, and picking the wrong one silently picks a different style.
	 */
	public static final int NoAnimationDialog = 0x7f150146;
	/**
	 * PickerDialogTheme_Base, _Fade and _Sheet take 0x7f150147 to 0x7f150149.
	 */
	public static final int PickerDialogTheme_Base = 0x7f150147;
	public static final int PickerDialogTheme_Fade = 0x7f150148;
	public static final int PickerDialogTheme_Sheet = 0x7f150149;
	/**
	 * PictureTheme fields are listed before Picture_Theme fields, because 'T' sorts below '_'.
	 * Their values, 0x7f15014e to 0x7f150150, are above the Picture_Theme group at 0x14a to 0x14d.
	 */
	public static final int PictureThemeDialogFragmentAnim = 0x7f15014e;
	public static final int PictureThemeDialogWindowStyle = 0x7f15014f;
	public static final int PictureThemeWindowStyle = 0x7f150150;
	/**
	 * The Picture_Theme_ group is numbered 0x7f15014a to 0x7f15014d. It comes first by value even
	 * though its lines come after PictureTheme.
	 */
	public static final int Picture_Theme_AlertDialog = 0x7f15014a;
	public static final int Picture_Theme_Dialog = 0x7f15014b;
	public static final int Picture_Theme_Dialog_AudioStyle = 0x7f15014c;
	public static final int Picture_Theme_Translucent = 0x7f15014d;
	/**
	 * The Platform_ fields fill 0x7f150151 to 0x7f15015e in line order. V21 entries come before
	 * V25 by the same character-by-character comparison as elsewhere.
	 */
	public static final int Platform_AppCompat = 0x7f150151;
	public static final int Platform_AppCompat_Light = 0x7f150152;
	public static final int Platform_MaterialComponents = 0x7f150153;
	public static final int Platform_MaterialComponents_Dialog = 0x7f150154;
	public static final int Platform_MaterialComponents_Light = 0x7f150155;
	public static final int Platform_MaterialComponents_Light_Dialog = 0x7f150156;
	public static final int Platform_ThemeOverlay_AppCompat = 0x7f150157;
	public static final int Platform_ThemeOverlay_AppCompat_Dark = 0x7f150158;
	public static final int Platform_ThemeOverlay_AppCompat_Light = 0x7f150159;
	public static final int Platform_V21_AppCompat = 0x7f15015a;
	public static final int Platform_V21_AppCompat_Light = 0x7f15015b;
	public static final int Platform_V25_AppCompat = 0x7f15015c;
	public static final int Platform_V25_AppCompat_Light = 0x7f15015d;
	public static final int Platform_Widget_AppCompat_Spinner = 0x7f15015e;
	public static final int Popup_Dracula = 0x7f15015f;
	public static final int Popup_Zhihu = 0x7f150160;
	/**
	 * ProgressBar_Mini is 0x7f150163. The two lines above end at 0x160, so 0x161 and 0x162 are
	 * held by no field here. Compare Dialog_ProgressBar_Mini at 0x7f150103 and
	 * StyleProgressBarMini at 0x7f150198: three distinct ids with similar names.
	 */
	public static final int ProgressBar_Mini = 0x7f150163;
	public static final int QuickTabLayoutSelectedTextSize = 0x7f150164;
	public static final int QuickTabLayoutUnSelectedTextSize = 0x7f150165;
	public static final int RadioRoundStyle = 0x7f150166;
	public static final int RightToLeftAnimation = 0x7f150167;
	public static final int RightToLeftDialog = 0x7f150168;
	/**
	 * The RtlOverlay_ fields fill 0x7f150169 to 0x7f150177, but the SearchView entry is listed
	 * before the Search_ entries.
	 */
	public static final int RtlOverlay_DialogWindowTitle_AppCompat = 0x7f150169;
	public static final int RtlOverlay_Widget_AppCompat_ActionBar_TitleItem = 0x7f15016a;
	public static final int RtlOverlay_Widget_AppCompat_DialogTitle_Icon = 0x7f15016b;
	public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem = 0x7f15016c;
	public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_InternalGroup = 0x7f15016d;
	public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Shortcut = 0x7f15016e;
	public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_SubmenuArrow = 0x7f15016f;
	public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Text = 0x7f150170;
	public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Title = 0x7f150171;
	/**
	 * SearchView_MagIcon is listed before Search_DropDown, since 'V' sorts below '_'. Its value
	 * 0x7f150177 is the highest of the RtlOverlay group, above Search_DropDown's 0x172 to 0x176.
	 */
	public static final int RtlOverlay_Widget_AppCompat_SearchView_MagIcon = 0x7f150177;
	public static final int RtlOverlay_Widget_AppCompat_Search_DropDown = 0x7f150172;
	public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon1 = 0x7f150173;
	public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon2 = 0x7f150174;
	public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Query = 0x7f150175;
	public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Text = 0x7f150176;
	/**
	 * The two RtlUnderlay fields continue straight on at 0x7f150178 and 0x7f150179.
	 */
	public static final int RtlUnderlay_Widget_AppCompat_ActionButton = 0x7f150178;
	public static final int RtlUnderlay_Widget_AppCompat_ActionButton_Overflow = 0x7f150179;
	/**
	 * The ShapeAppearanceOverlay fields, 0x7f150180 to 0x7f15018e, are listed before the
	 * ShapeAppearance_ fields. Yet they are numbered after them, since
	 * ShapeAppearance_MaterialComponents takes 0x7f15017a to 0x7f15017f. The bare
	 * ShapeAppearanceOverlay is numbered first within its own group.
	 */
	public static final int ShapeAppearanceOverlay = 0x7f150180;
	public static final int ShapeAppearanceOverlay_BottomLeftDifferentCornerSize = 0x7f150181;
	public static final int ShapeAppearanceOverlay_BottomRightCut = 0x7f150182;
	public static final int ShapeAppearanceOverlay_Cut = 0x7f150183;
	public static final int ShapeAppearanceOverlay_DifferentCornerSize = 0x7f150184;
	public static final int ShapeAppearanceOverlay_MaterialComponents_BottomSheet = 0x7f150185;
	public static final int ShapeAppearanceOverlay_MaterialComponents_Chip = 0x7f150186;
	public static final int ShapeAppearanceOverlay_MaterialComponents_ExtendedFloatingActionButton = 0x7f150187;
	public static final int ShapeAppearanceOverlay_MaterialComponents_FloatingActionButton = 0x7f150188;
	public static final int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Day = 0x7f150189;
	public static final int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Window_Fullscreen = 0x7f15018a;
	public static final int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Year = 0x7f15018b;
	public static final int ShapeAppearanceOverlay_MaterialComponents_TextInputLayout_FilledBox = 0x7f15018c;
	public static final int ShapeAppearanceOverlay_TopLeftCut = 0x7f15018d;
	public static final int ShapeAppearanceOverlay_TopRightDifferentCornerSize = 0x7f15018e;
	/**
	 * ShapeAppearance_MaterialComponents starts this group at 0x7f15017a, which is the value that
	 * follows RtlUnderlay_Widget_AppCompat_ActionButton_Overflow at 0x179.
	 */
	public static final int ShapeAppearance_MaterialComponents = 0x7f15017a;
	public static final int ShapeAppearance_MaterialComponents_LargeComponent = 0x7f15017b;
	public static final int ShapeAppearance_MaterialComponents_MediumComponent = 0x7f15017c;
	public static final int ShapeAppearance_MaterialComponents_SmallComponent = 0x7f15017d;
	public static final int ShapeAppearance_MaterialComponents_Test = 0x7f15017e;
	public static final int ShapeAppearance_MaterialComponents_Tooltip = 0x7f15017f;
	/**
	 * SmartRefreshStyle is 0x7f15018f, right after the last ShapeAppearanceOverlay value 0x18e.
	 * Song fields take 0x190 and 0x191.
	 */
	public static final int SmartRefreshStyle = 0x7f15018f;
	public static final int SongCircleStyle = 0x7f150190;
	public static final int SongRoundStyle = 0x7f150191;
	/**
	 * The numbering skips 0x192 and 0x193. The four Spinner picker fields take 0x7f150194 to
	 * 0x7f150197.
	 */
	public static final int SpinnerDatePickerDialog = 0x7f150194;
	public static final int SpinnerDatePickerStyle = 0x7f150195;
	public static final int SpinnerTimePickerDialog = 0x7f150196;
	public static final int SpinnerTimePickerStyle = 0x7f150197;
	public static final int StyleProgressBarMini = 0x7f150198;
	/**
	 * The TabLayout fields span 0x7f150199 to 0x7f1501a2, with 0x19a and 0x1a0 held by no field
	 * here. A new TabLayout style therefore cannot be given one of those values by hand and be
	 * expected to resolve.
	 */
	public static final int TabLayoutDashboard = 0x7f150199;
	public static final int TabLayoutSelectedTextSize = 0x7f15019b;
	public static final int TabLayoutSelectedTextSizeMedium = 0x7f15019c;
	public static final int TabLayoutTextSelected = 0x7f15019d;
	public static final int TabLayoutTextSize = 0x7f15019e;
	public static final int TabLayoutTextUnSelected = 0x7f15019f;
	public static final int TabLayoutUnSelectedTextSize = 0x7f1501a1;
	/**
	 * The digits come after the bare name in both orders: TabLayoutUnSelectedTextSize is
	 * 0x7f1501a1 and this field is 0x7f1501a2. Compare QuickTabLayoutUnSelectedTextSize at
	 * 0x7f150165, a separate constant despite the shared suffix.
	 */
	public static final int TabLayoutUnSelectedTextSize18 = 0x7f1501a2;
	/**
	 * TestStyle and TestTheme fields, 0x7f1501a8 to 0x7f1501ad, are listed before the Test_
	 * fields. Yet the Test_ fields are numbered lower, at 0x7f1501a3 to 0x7f1501a7.
	 */
	public static final int TestStyleWithLineHeight = 0x7f1501a8;
	public static final int TestStyleWithLineHeightAppearance = 0x7f1501a9;
	public static final int TestStyleWithThemeLineHeightAttribute = 0x7f1501aa;
	public static final int TestStyleWithoutLineHeight = 0x7f1501ab;
	public static final int TestThemeWithLineHeight = 0x7f1501ac;
	public static final int TestThemeWithLineHeightDisabled = 0x7f1501ad;
	/**
	 * The five Test_ fields are numbered 0x7f1501a3 to 0x7f1501a7, directly after
	 * TabLayoutUnSelectedTextSize18 at 0x1a2.
	 */
	public static final int Test_ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Day = 0x7f1501a3;
	public static final int Test_Theme_MaterialComponents_MaterialCalendar = 0x7f1501a4;
	public static final int Test_Widget_MaterialComponents_MaterialCalendar = 0x7f1501a5;
	public static final int Test_Widget_MaterialComponents_MaterialCalendar_Day = 0x7f1501a6;
	public static final int Test_Widget_MaterialComponents_MaterialCalendar_Day_Selected = 0x7f1501a7;
	/**
	 * From here through TextAppearance_Widget_AppCompat_Toolbar_Title the values run unbroken from
	 * 0x7f1501ae to 0x7f150205. That is 88 fields for 88 numbers, in line order.
	 */
	public static final int TextAppearance_AppCompat = 0x7f1501ae;
	public static final int TextAppearance_AppCompat_Body1 = 0x7f1501af;
	public static final int TextAppearance_AppCompat_Body2 = 0x7f1501b0;
	public static final int TextAppearance_AppCompat_Button = 0x7f1501b1;
	public static final int TextAppearance_AppCompat_Caption = 0x7f1501b2;
	public static final int TextAppearance_AppCompat_Display1 = 0x7f1501b3;
	public static final int TextAppearance_AppCompat_Display2 = 0x7f1501b4;
	public static final int TextAppearance_AppCompat_Display3 = 0x7f1501b5;
	public static final int TextAppearance_AppCompat_Display4 = 0x7f1501b6;
	public static final int TextAppearance_AppCompat_Headline = 0x7f1501b7;
	public static final int TextAppearance_AppCompat_Inverse = 0x7f1501b8;
	public static final int TextAppearance_AppCompat_Large = 0x7f1501b9;
	public static final int TextAppearance_AppCompat_Large_Inverse = 0x7f1501ba;
	public static final int TextAppearance_AppCompat_Light_SearchResult_Subtitle = 0x7f1501bb;
	public static final int TextAppearance_AppCompat_Light_SearchResult_Title = 0x7f1501bc;
	public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 0x7f1501bd;
	public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 0x7f1501be;
	public static final int TextAppearance_AppCompat_Medium = 0x7f1501bf;
	public static final int TextAppearance_AppCompat_Medium_Inverse = 0x7f1501c0;
	public static final int TextAppearance_AppCompat_Menu = 0x7f1501c1;
	public static final int TextAppearance_AppCompat_SearchResult_Subtitle = 0x7f1501c2;
	public static final int TextAppearance_AppCompat_SearchResult_Title = 0x7f1501c3;
	public static final int TextAppearance_AppCompat_Small = 0x7f1501c4;
	public static final int TextAppearance_AppCompat_Small_Inverse = 0x7f1501c5;
	public static final int TextAppearance_AppCompat_Subhead = 0x7f1501c6;
	public static final int TextAppearance_AppCompat_Subhead_Inverse = 0x7f1501c7;
	public static final int TextAppearance_AppCompat_Title = 0x7f1501c8;
	public static final int TextAppearance_AppCompat_Title_Inverse = 0x7f1501c9;
	public static final int TextAppearance_AppCompat_Tooltip = 0x7f1501ca;
	public static final int TextAppearance_AppCompat_Widget_ActionBar_Menu = 0x7f1501cb;
	public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 0x7f1501cc;
	public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 0x7f1501cd;
	public static final int TextAppearance_AppCompat_Widget_ActionBar_Title = 0x7f1501ce;
	public static final int TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 0x7f1501cf;
	public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 0x7f1501d0;
	public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle_Inverse = 0x7f1501d1;
	public static final int TextAppearance_AppCompat_Widget_ActionMode_Title = 0x7f1501d2;
	public static final int TextAppearance_AppCompat_Widget_ActionMode_Title_Inverse = 0x7f1501d3;
	public static final int TextAppearance_AppCompat_Widget_Button = 0x7f1501d4;
	public static final int TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 0x7f1501d5;
	public static final int TextAppearance_AppCompat_Widget_Button_Colored = 0x7f1501d6;
	public static final int TextAppearance_AppCompat_Widget_Button_Inverse = 0x7f1501d7;
	public static final int TextAppearance_AppCompat_Widget_DropDownItem = 0x7f1501d8;
	public static final int TextAppearance_AppCompat_Widget_PopupMenu_Header = 0x7f1501d9;
	public static final int TextAppearance_AppCompat_Widget_PopupMenu_Large = 0x7f1501da;
	public static final int TextAppearance_AppCompat_Widget_PopupMenu_Small = 0x7f1501db;
	public static final int TextAppearance_AppCompat_Widget_Switch = 0x7f1501dc;
	public static final int TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 0x7f1501dd;
	/**
	 * The Compat_Notification text appearances take 0x7f1501de to 0x7f1501e7. Each _Media variant
	 * sits one above the entry it extends, for example Info at 0x1df and Info_Media at 0x1e0.
	 */
	public static final int TextAppearance_Compat_Notification = 0x7f1501de;
	public static final int TextAppearance_Compat_Notification_Info = 0x7f1501df;
	public static final int TextAppearance_Compat_Notification_Info_Media = 0x7f1501e0;
	public static final int TextAppearance_Compat_Notification_Line2 = 0x7f1501e1;
	public static final int TextAppearance_Compat_Notification_Line2_Media = 0x7f1501e2;
	public static final int TextAppearance_Compat_Notification_Media = 0x7f1501e3;
	public static final int TextAppearance_Compat_Notification_Time = 0x7f1501e4;
	public static final int TextAppearance_Compat_Notification_Time_Media = 0x7f1501e5;
	public static final int TextAppearance_Compat_Notification_Title = 0x7f1501e6;
	public static final int TextAppearance_Compat_Notification_Title_Media = 0x7f1501e7;
	/**
	 * TextAppearance_Design_ fields continue at 0x7f1501e8 to 0x7f1501f2. The MaterialComponents
	 * text appearances follow at 0x1f3 to 0x202.
	 */
	public static final int TextAppearance_Design_CollapsingToolbar_Expanded = 0x7f1501e8;
	public static final int TextAppearance_Design_Counter = 0x7f1501e9;
	public static final int TextAppearance_Design_Counter_Overflow = 0x7f1501ea;
	public static final int TextAppearance_Design_Error = 0x7f1501eb;
	public static final int TextAppearance_Design_HelperText = 0x7f1501ec;
	public static final int TextAppearance_Design_Hint = 0x7f1501ed;
	public static final int TextAppearance_Design_Placeholder = 0x7f1501ee;
	public static final int TextAppearance_Design_Prefix = 0x7f1501ef;
	public static final int TextAppearance_Design_Snackbar_Message = 0x7f1501f0;
	public static final int TextAppearance_Design_Suffix = 0x7f1501f1;
	public static final int TextAppearance_Design_Tab = 0x7f1501f2;
	public static final int TextAppearance_MaterialComponents_Badge = 0x7f1501f3;
	public static final int TextAppearance_MaterialComponents_Body1 = 0x7f1501f4;
	public static final int TextAppearance_MaterialComponents_Body2 = 0x7f1501f5;
	public static final int TextAppearance_MaterialComponents_Button = 0x7f1501f6;
	public static final int TextAppearance_MaterialComponents_Caption = 0x7f1501f7;
	public static final int TextAppearance_MaterialComponents_Chip = 0x7f1501f8;
	/**
	 * Headline1 to Headline6 take consecutive values 0x7f1501f9 to 0x7f1501fe. The digit order and
	 * the value order match here only because each number is a single digit.
	 */
	public static final int TextAppearance_MaterialComponents_Headline1 = 0x7f1501f9;
	public static final int TextAppearance_MaterialComponents_Headline2 = 0x7f1501fa;
	public static final int TextAppearance_MaterialComponents_Headline3 = 0x7f1501fb;
	public static final int TextAppearance_MaterialComponents_Headline4 = 0x7f1501fc;
	public static final int TextAppearance_MaterialComponents_Headline5 = 0x7f1501fd;
	public static final int TextAppearance_MaterialComponents_Headline6 = 0x7f1501fe;
	public static final int TextAppearance_MaterialComponents_Overline = 0x7f1501ff;
	public static final int TextAppearance_MaterialComponents_Subtitle1 = 0x7f150200;
	public static final int TextAppearance_MaterialComponents_Subtitle2 = 0x7f150201;
	public static final int TextAppearance_MaterialComponents_Tooltip = 0x7f150202;
	public static final int TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 0x7f150203;
	public static final int TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 0x7f150204;
	public static final int TextAppearance_Widget_AppCompat_Toolbar_Title = 0x7f150205;
	/**
	 * The bare Theme field is 0x7f150206 (2132083206). By value, next come all Theme_ fields
	 * (0x207 to 0x264), then ThemeOverlay_ (0x265 to 0x293), then ThemeOverlayColorAccentRed
	 * (0x294) and ThemeWithoutAnim (0x295). The lines list them in nearly the reverse grouping.
	 */
	public static final int Theme = 0x7f150206;
	/**
	 * ThemeOverlayColorAccentRed is listed second, right after Theme. Its value 0x7f150294 is
	 * higher than every ThemeOverlay_ entry, which end at 0x7f150293.
	 */
	public static final int ThemeOverlayColorAccentRed = 0x7f150294;
	/**
	 * The ThemeOverlay_ fields fill 0x7f150265 to 0x7f150293: 47 lines for 47 numbers, with no
	 * gap.
	 */
	public static final int ThemeOverlay_AppCompat = 0x7f150265;
	public static final int ThemeOverlay_AppCompat_ActionBar = 0x7f150266;
	public static final int ThemeOverlay_AppCompat_Dark = 0x7f150267;
	public static final int ThemeOverlay_AppCompat_Dark_ActionBar = 0x7f150268;
	public static final int ThemeOverlay_AppCompat_DayNight = 0x7f150269;
	public static final int ThemeOverlay_AppCompat_DayNight_ActionBar = 0x7f15026a;
	public static final int ThemeOverlay_AppCompat_Dialog = 0x7f15026b;
	public static final int ThemeOverlay_AppCompat_Dialog_Alert = 0x7f15026c;
	public static final int ThemeOverlay_AppCompat_Light = 0x7f15026d;
	public static final int ThemeOverlay_Design_TextInputEditText = 0x7f15026e;
	public static final int ThemeOverlay_MaterialComponents = 0x7f15026f;
	public static final int ThemeOverlay_MaterialComponents_ActionBar = 0x7f150270;
	public static final int ThemeOverlay_MaterialComponents_ActionBar_Primary = 0x7f150271;
	public static final int ThemeOverlay_MaterialComponents_ActionBar_Surface = 0x7f150272;
	public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView = 0x7f150273;
	public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_FilledBox = 0x7f150274;
	public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_FilledBox_Dense = 0x7f150275;
	public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_OutlinedBox = 0x7f150276;
	public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_OutlinedBox_Dense = 0x7f150277;
	public static final int ThemeOverlay_MaterialComponents_BottomAppBar_Primary = 0x7f150278;
	public static final int ThemeOverlay_MaterialComponents_BottomAppBar_Surface = 0x7f150279;
	public static final int ThemeOverlay_MaterialComponents_BottomSheetDialog = 0x7f15027a;
	public static final int ThemeOverlay_MaterialComponents_Dark = 0x7f15027b;
	public static final int ThemeOverlay_MaterialComponents_Dark_ActionBar = 0x7f15027c;
	public static final int ThemeOverlay_MaterialComponents_DayNight_BottomSheetDialog = 0x7f15027d;
	public static final int ThemeOverlay_MaterialComponents_Dialog = 0x7f15027e;
	public static final int ThemeOverlay_MaterialComponents_Dialog_Alert = 0x7f15027f;
	public static final int ThemeOverlay_MaterialComponents_Dialog_Alert_Framework = 0x7f150280;
	public static final int ThemeOverlay_MaterialComponents_Light = 0x7f150281;
	public static final int ThemeOverlay_MaterialComponents_Light_BottomSheetDialog = 0x7f150282;
	public static final int ThemeOverlay_MaterialComponents_Light_Dialog_Alert_Framework = 0x7f150283;
	public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog = 0x7f150284;
	public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Centered = 0x7f150285;
	public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date = 0x7f150286;
	public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Calendar = 0x7f150287;
	public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Header_Text = 0x7f150288;
	public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Header_Text_Day = 0x7f150289;
	public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Spinner = 0x7f15028a;
	public static final int ThemeOverlay_MaterialComponents_MaterialCalendar = 0x7f15028b;
	public static final int ThemeOverlay_MaterialComponents_MaterialCalendar_Fullscreen = 0x7f15028c;
	public static final int ThemeOverlay_MaterialComponents_TextInputEditText = 0x7f15028d;
	public static final int ThemeOverlay_MaterialComponents_TextInputEditText_FilledBox = 0x7f15028e;
	public static final int ThemeOverlay_MaterialComponents_TextInputEditText_FilledBox_Dense = 0x7f15028f;
	public static final int ThemeOverlay_MaterialComponents_TextInputEditText_OutlinedBox = 0x7f150290;
	public static final int ThemeOverlay_MaterialComponents_TextInputEditText_OutlinedBox_Dense = 0x7f150291;
	public static final int ThemeOverlay_MaterialComponents_Toolbar_Primary = 0x7f150292;
	public static final int ThemeOverlay_MaterialComponents_Toolbar_Surface = 0x7f150293;
	/**
	 * ThemeWithoutAnim is 0x7f150295. It is listed before the Theme_ block, yet numbered after
	 * both the Theme_ and ThemeOverlay groups.
	 */
	public static final int ThemeWithoutAnim = 0x7f150295;
	/**
	 * The Theme_ block starts here at 0x7f150207, one above bare Theme. It runs to 0x7f150264 over
	 * 92 lines, so two numbers in that span have no field here.
	 */
	public static final int Theme_ActivityBlackStyle = 0x7f150207;
	public static final int Theme_ActivityDialogStyle = 0x7f150208;
	public static final int Theme_ActivityTransparentStyle = 0x7f150209;
	public static final int Theme_AppCompat = 0x7f15020a;
	public static final int Theme_AppCompat_CompactMenu = 0x7f15020b;
	public static final int Theme_AppCompat_DayNight = 0x7f15020c;
	public static final int Theme_AppCompat_DayNight_DarkActionBar = 0x7f15020d;
	public static final int Theme_AppCompat_DayNight_Dialog = 0x7f15020e;
	/**
	 * DialogWhenLarge again sits above its Dialog_ siblings by value: 0x7f150211 against 0x20f and
	 * 0x210. The same holds for the other DialogWhenLarge entries in this block, such as 0x216,
	 * 0x21d, 0x23f, 0x24a and 0x259.
	 */
	public static final int Theme_AppCompat_DayNight_DialogWhenLarge = 0x7f150211;
	public static final int Theme_AppCompat_DayNight_Dialog_Alert = 0x7f15020f;
	public static final int Theme_AppCompat_DayNight_Dialog_MinWidth = 0x7f150210;
	public static final int Theme_AppCompat_DayNight_NoActionBar = 0x7f150212;
	public static final int Theme_AppCompat_Dialog = 0x7f150213;
	public static final int Theme_AppCompat_DialogWhenLarge = 0x7f150216;
	public static final int Theme_AppCompat_Dialog_Alert = 0x7f150214;
	public static final int Theme_AppCompat_Dialog_MinWidth = 0x7f150215;
	public static final int Theme_AppCompat_Empty = 0x7f150217;
	public static final int Theme_AppCompat_Light = 0x7f150218;
	public static final int Theme_AppCompat_Light_DarkActionBar = 0x7f150219;
	public static final int Theme_AppCompat_Light_Dialog = 0x7f15021a;
	public static final int Theme_AppCompat_Light_DialogWhenLarge = 0x7f15021d;
	public static final int Theme_AppCompat_Light_Dialog_Alert = 0x7f15021b;
	public static final int Theme_AppCompat_Light_Dialog_MinWidth = 0x7f15021c;
	public static final int Theme_AppCompat_Light_NoActionBar = 0x7f15021e;
	public static final int Theme_AppCompat_NoActionBar = 0x7f15021f;
	public static final int Theme_BeetlePlus = 0x7f150220;
	public static final int Theme_Catalyst = 0x7f150221;
	public static final int Theme_Catalyst_LogBox = 0x7f150222;
	public static final int Theme_Catalyst_RedBox = 0x7f150223;
	public static final int Theme_Design = 0x7f150224;
	public static final int Theme_Design_BottomSheetDialog = 0x7f150225;
	public static final int Theme_Design_Light = 0x7f150226;
	public static final int Theme_Design_Light_BottomSheetDialog = 0x7f150227;
	public static final int Theme_Design_Light_NoActionBar = 0x7f150228;
	public static final int Theme_Design_NoActionBar = 0x7f150229;
	public static final int Theme_FullScreenDialog = 0x7f15022a;
	public static final int Theme_FullScreenDialogAnimatedFade = 0x7f15022b;
	public static final int Theme_FullScreenDialogAnimatedSlide = 0x7f15022c;
	public static final int Theme_LoginStyle = 0x7f15022d;
	/**
	 * The MaterialComponents themes take 0x7f15022e to 0x7f15025e. Each _Bridge variant sits one
	 * above the entry it extends, as with Dialog_Alert at 0x243 and Dialog_Alert_Bridge at 0x244.
	 */
	public static final int Theme_MaterialComponents = 0x7f15022e;
	public static final int Theme_MaterialComponents_BottomSheetDialog = 0x7f15022f;
	public static final int Theme_MaterialComponents_Bridge = 0x7f150230;
	public static final int Theme_MaterialComponents_CompactMenu = 0x7f150231;
	public static final int Theme_MaterialComponents_DayNight = 0x7f150232;
	public static final int Theme_MaterialComponents_DayNight_BottomSheetDialog = 0x7f150233;
	public static final int Theme_MaterialComponents_DayNight_Bridge = 0x7f150234;
	public static final int Theme_MaterialComponents_DayNight_DarkActionBar = 0x7f150235;
	public static final int Theme_MaterialComponents_DayNight_DarkActionBar_Bridge = 0x7f150236;
	public static final int Theme_MaterialComponents_DayNight_Dialog = 0x7f150237;
	public static final int Theme_MaterialComponents_DayNight_DialogWhenLarge = 0x7f15023f;
	public static final int Theme_MaterialComponents_DayNight_Dialog_Alert = 0x7f150238;
	public static final int Theme_MaterialComponents_DayNight_Dialog_Alert_Bridge = 0x7f150239;
	public static final int Theme_MaterialComponents_DayNight_Dialog_Bridge = 0x7f15023a;
	public static final int Theme_MaterialComponents_DayNight_Dialog_FixedSize = 0x7f15023b;
	public static final int Theme_MaterialComponents_DayNight_Dialog_FixedSize_Bridge = 0x7f15023c;
	public static final int Theme_MaterialComponents_DayNight_Dialog_MinWidth = 0x7f15023d;
	public static final int Theme_MaterialComponents_DayNight_Dialog_MinWidth_Bridge = 0x7f15023e;
	public static final int Theme_MaterialComponents_DayNight_NoActionBar = 0x7f150240;
	public static final int Theme_MaterialComponents_DayNight_NoActionBar_Bridge = 0x7f150241;
	public static final int Theme_MaterialComponents_Dialog = 0x7f150242;
	public static final int Theme_MaterialComponents_DialogWhenLarge = 0x7f15024a;
	public static final int Theme_MaterialComponents_Dialog_Alert = 0x7f150243;
	public static final int Theme_MaterialComponents_Dialog_Alert_Bridge = 0x7f150244;
	public static final int Theme_MaterialComponents_Dialog_Bridge = 0x7f150245;
	public static final int Theme_MaterialComponents_Dialog_FixedSize = 0x7f150246;
	public static final int Theme_MaterialComponents_Dialog_FixedSize_Bridge = 0x7f150247;
	public static final int Theme_MaterialComponents_Dialog_MinWidth = 0x7f150248;
	public static final int Theme_MaterialComponents_Dialog_MinWidth_Bridge = 0x7f150249;
	public static final int Theme_MaterialComponents_Light = 0x7f15024b;
	public static final int Theme_MaterialComponents_Light_BarSize = 0x7f15024c;
	public static final int Theme_MaterialComponents_Light_BottomSheetDialog = 0x7f15024d;
	public static final int Theme_MaterialComponents_Light_Bridge = 0x7f15024e;
	public static final int Theme_MaterialComponents_Light_DarkActionBar = 0x7f15024f;
	public static final int Theme_MaterialComponents_Light_DarkActionBar_Bridge = 0x7f150250;
	public static final int Theme_MaterialComponents_Light_Dialog = 0x7f150251;
	public static final int Theme_MaterialComponents_Light_DialogWhenLarge = 0x7f150259;
	public static final int Theme_MaterialComponents_Light_Dialog_Alert = 0x7f150252;
	public static final int Theme_MaterialComponents_Light_Dialog_Alert_Bridge = 0x7f150253;
	public static final int Theme_MaterialComponents_Light_Dialog_Bridge = 0x7f150254;
	public static final int Theme_MaterialComponents_Light_Dialog_FixedSize = 0x7f150255;
	public static final int Theme_MaterialComponents_Light_Dialog_FixedSize_Bridge = 0x7f150256;
	public static final int Theme_MaterialComponents_Light_Dialog_MinWidth = 0x7f150257;
	public static final int Theme_MaterialComponents_Light_Dialog_MinWidth_Bridge = 0x7f150258;
	public static final int Theme_MaterialComponents_Light_LargeTouch = 0x7f15025a;
	public static final int Theme_MaterialComponents_Light_NoActionBar = 0x7f15025b;
	public static final int Theme_MaterialComponents_Light_NoActionBar_Bridge = 0x7f15025c;
	public static final int Theme_MaterialComponents_NoActionBar = 0x7f15025d;
	public static final int Theme_MaterialComponents_NoActionBar_Bridge = 0x7f15025e;
	/**
	 * These two fields take 0x7f15025f and 0x7f150260.
	 */
	public static final int Theme_ReactNative_AppCompat_Light = 0x7f15025f;
	public static final int Theme_ReactNative_AppCompat_Light_NoActionBar_FullScreen = 0x7f150260;
	public static final int Theme_TCLPlus = 0x7f150261;
	/**
	 * The value jumps from 0x7f150261 on the line above to 0x7f150264. No field here holds
	 * 0x7f150262 or 0x7f150263, which accounts for the two numbers noted at the start of the
	 * Theme_ block.
	 */
	public static final int Theme_Tclplus_android = 0x7f150264;
	/**
	 * These fields continue at 0x7f150296 and 0x7f150297, after ThemeWithoutAnim at 0x295.
	 */
	public static final int Toolbar_Dracula = 0x7f150296;
	public static final int Toolbar_Zhihu = 0x7f150297;
	public static final int TopDefaultsViewColorPickerPopupAnimation = 0x7f150298;
	/**
	 * TranslucentActivity (0x7f150299) is a different constant from ActivityTranslucent
	 * (0x7f150002) and bmreact_ActivityTranslucent (0x7f150358). Word order and prefix both change
	 * the id.
	 */
	public static final int TranslucentActivity = 0x7f150299;
	/**
	 * TransparentDialog and TransparentDialogTheme take 0x7f15029a and 0x7f15029b. Compare
	 * dialog_transparent at 0x7f150393, a separate constant.
	 */
	public static final int TransparentDialog = 0x7f15029a;
	public static final int TransparentDialogTheme = 0x7f15029b;
	/**
	 * The value skips 0x29c and 0x29d. The Widget_AppCompat_ block then fills 0x7f15029e to
	 * 0x7f1502e6 with 73 fields and no gap.
	 */
	public static final int Widget_AppCompat_ActionBar = 0x7f15029e;
	public static final int Widget_AppCompat_ActionBar_Solid = 0x7f15029f;
	public static final int Widget_AppCompat_ActionBar_TabBar = 0x7f1502a0;
	public static final int Widget_AppCompat_ActionBar_TabText = 0x7f1502a1;
	public static final int Widget_AppCompat_ActionBar_TabView = 0x7f1502a2;
	public static final int Widget_AppCompat_ActionButton = 0x7f1502a3;
	public static final int Widget_AppCompat_ActionButton_CloseMode = 0x7f1502a4;
	public static final int Widget_AppCompat_ActionButton_Overflow = 0x7f1502a5;
	public static final int Widget_AppCompat_ActionMode = 0x7f1502a6;
	public static final int Widget_AppCompat_ActivityChooserView = 0x7f1502a7;
	public static final int Widget_AppCompat_AutoCompleteTextView = 0x7f1502a8;
	public static final int Widget_AppCompat_Button = 0x7f1502a9;
	/**
	 * ButtonBar is listed before the Button_ variants, yet numbered above them: 0x7f1502af against
	 * 0x2aa to 0x2ae. This is the same swap as in the Base_Widget block.
	 */
	public static final int Widget_AppCompat_ButtonBar = 0x7f1502af;
	public static final int Widget_AppCompat_ButtonBar_AlertDialog = 0x7f1502b0;
	public static final int Widget_AppCompat_Button_Borderless = 0x7f1502aa;
	public static final int Widget_AppCompat_Button_Borderless_Colored = 0x7f1502ab;
	public static final int Widget_AppCompat_Button_ButtonBar_AlertDialog = 0x7f1502ac;
	public static final int Widget_AppCompat_Button_Colored = 0x7f1502ad;
	public static final int Widget_AppCompat_Button_Small = 0x7f1502ae;
	public static final int Widget_AppCompat_CompoundButton_CheckBox = 0x7f1502b1;
	public static final int Widget_AppCompat_CompoundButton_RadioButton = 0x7f1502b2;
	public static final int Widget_AppCompat_CompoundButton_Switch = 0x7f1502b3;
	public static final int Widget_AppCompat_DrawerArrowToggle = 0x7f1502b4;
	public static final int Widget_AppCompat_DropDownItem_Spinner = 0x7f1502b5;
	public static final int Widget_AppCompat_EditText = 0x7f1502b6;
	public static final int Widget_AppCompat_ImageButton = 0x7f1502b7;
	public static final int Widget_AppCompat_Light_ActionBar = 0x7f1502b8;
	public static final int Widget_AppCompat_Light_ActionBar_Solid = 0x7f1502b9;
	public static final int Widget_AppCompat_Light_ActionBar_Solid_Inverse = 0x7f1502ba;
	public static final int Widget_AppCompat_Light_ActionBar_TabBar = 0x7f1502bb;
	public static final int Widget_AppCompat_Light_ActionBar_TabBar_Inverse = 0x7f1502bc;
	public static final int Widget_AppCompat_Light_ActionBar_TabText = 0x7f1502bd;
	public static final int Widget_AppCompat_Light_ActionBar_TabText_Inverse = 0x7f1502be;
	public static final int Widget_AppCompat_Light_ActionBar_TabView = 0x7f1502bf;
	public static final int Widget_AppCompat_Light_ActionBar_TabView_Inverse = 0x7f1502c0;
	public static final int Widget_AppCompat_Light_ActionButton = 0x7f1502c1;
	public static final int Widget_AppCompat_Light_ActionButton_CloseMode = 0x7f1502c2;
	public static final int Widget_AppCompat_Light_ActionButton_Overflow = 0x7f1502c3;
	public static final int Widget_AppCompat_Light_ActionMode_Inverse = 0x7f1502c4;
	public static final int Widget_AppCompat_Light_ActivityChooserView = 0x7f1502c5;
	public static final int Widget_AppCompat_Light_AutoCompleteTextView = 0x7f1502c6;
	public static final int Widget_AppCompat_Light_DropDownItem_Spinner = 0x7f1502c7;
	public static final int Widget_AppCompat_Light_ListPopupWindow = 0x7f1502c8;
	public static final int Widget_AppCompat_Light_ListView_DropDown = 0x7f1502c9;
	public static final int Widget_AppCompat_Light_PopupMenu = 0x7f1502ca;
	public static final int Widget_AppCompat_Light_PopupMenu_Overflow = 0x7f1502cb;
	public static final int Widget_AppCompat_Light_SearchView = 0x7f1502cc;
	public static final int Widget_AppCompat_Light_Spinner_DropDown_ActionBar = 0x7f1502cd;
	public static final int Widget_AppCompat_ListMenuView = 0x7f1502ce;
	public static final int Widget_AppCompat_ListPopupWindow = 0x7f1502cf;
	public static final int Widget_AppCompat_ListView = 0x7f1502d0;
	public static final int Widget_AppCompat_ListView_DropDown = 0x7f1502d1;
	public static final int Widget_AppCompat_ListView_Menu = 0x7f1502d2;
	public static final int Widget_AppCompat_PopupMenu = 0x7f1502d3;
	public static final int Widget_AppCompat_PopupMenu_Overflow = 0x7f1502d4;
	public static final int Widget_AppCompat_PopupWindow = 0x7f1502d5;
	public static final int Widget_AppCompat_ProgressBar = 0x7f1502d6;
	public static final int Widget_AppCompat_ProgressBar_Horizontal = 0x7f1502d7;
	public static final int Widget_AppCompat_RatingBar = 0x7f1502d8;
	public static final int Widget_AppCompat_RatingBar_Indicator = 0x7f1502d9;
	public static final int Widget_AppCompat_RatingBar_Small = 0x7f1502da;
	public static final int Widget_AppCompat_SearchView = 0x7f1502db;
	public static final int Widget_AppCompat_SearchView_ActionBar = 0x7f1502dc;
	public static final int Widget_AppCompat_SeekBar = 0x7f1502dd;
	public static final int Widget_AppCompat_SeekBar_Discrete = 0x7f1502de;
	public static final int Widget_AppCompat_Spinner = 0x7f1502df;
	public static final int Widget_AppCompat_Spinner_DropDown = 0x7f1502e0;
	public static final int Widget_AppCompat_Spinner_DropDown_ActionBar = 0x7f1502e1;
	public static final int Widget_AppCompat_Spinner_Underlined = 0x7f1502e2;
	public static final int Widget_AppCompat_TextView = 0x7f1502e3;
	public static final int Widget_AppCompat_TextView_SpinnerItem = 0x7f1502e4;
	public static final int Widget_AppCompat_Toolbar = 0x7f1502e5;
	public static final int Widget_AppCompat_Toolbar_Button_Navigation = 0x7f1502e6;
	/**
	 * Widget_Compat notification fields take 0x7f1502e7 and 0x7f1502e8. Widget_Design_ follows at
	 * 0x2e9 to 0x2f3, and Widget_MaterialComponents_ at 0x2f4 to 0x353.
	 */
	public static final int Widget_Compat_NotificationActionContainer = 0x7f1502e7;
	public static final int Widget_Compat_NotificationActionText = 0x7f1502e8;
	public static final int Widget_Design_AppBarLayout = 0x7f1502e9;
	public static final int Widget_Design_BottomNavigationView = 0x7f1502ea;
	public static final int Widget_Design_BottomSheet_Modal = 0x7f1502eb;
	public static final int Widget_Design_CollapsingToolbar = 0x7f1502ec;
	public static final int Widget_Design_FloatingActionButton = 0x7f1502ed;
	public static final int Widget_Design_NavigationView = 0x7f1502ee;
	public static final int Widget_Design_ScrimInsetsFrameLayout = 0x7f1502ef;
	public static final int Widget_Design_Snackbar = 0x7f1502f0;
	public static final int Widget_Design_TabLayout = 0x7f1502f1;
	public static final int Widget_Design_TextInputEditText = 0x7f1502f2;
	public static final int Widget_Design_TextInputLayout = 0x7f1502f3;
	/**
	 * The Widget_MaterialComponents_ block fills 0x7f1502f4 to 0x7f150353 with 96 fields and no
	 * gap, though a few lines inside it are out of value order.
	 */
	public static final int Widget_MaterialComponents_ActionBar_Primary = 0x7f1502f4;
	public static final int Widget_MaterialComponents_ActionBar_PrimarySurface = 0x7f1502f5;
	public static final int Widget_MaterialComponents_ActionBar_Solid = 0x7f1502f6;
	public static final int Widget_MaterialComponents_ActionBar_Surface = 0x7f1502f7;
	public static final int Widget_MaterialComponents_AppBarLayout_Primary = 0x7f1502f8;
	public static final int Widget_MaterialComponents_AppBarLayout_PrimarySurface = 0x7f1502f9;
	public static final int Widget_MaterialComponents_AppBarLayout_Surface = 0x7f1502fa;
	public static final int Widget_MaterialComponents_AutoCompleteTextView_FilledBox = 0x7f1502fb;
	public static final int Widget_MaterialComponents_AutoCompleteTextView_FilledBox_Dense = 0x7f1502fc;
	public static final int Widget_MaterialComponents_AutoCompleteTextView_OutlinedBox = 0x7f1502fd;
	public static final int Widget_MaterialComponents_AutoCompleteTextView_OutlinedBox_Dense = 0x7f1502fe;
	public static final int Widget_MaterialComponents_Badge = 0x7f1502ff;
	public static final int Widget_MaterialComponents_BottomAppBar = 0x7f150300;
	public static final int Widget_MaterialComponents_BottomAppBar_Colored = 0x7f150301;
	public static final int Widget_MaterialComponents_BottomAppBar_PrimarySurface = 0x7f150302;
	public static final int Widget_MaterialComponents_BottomNavigationView = 0x7f150303;
	public static final int Widget_MaterialComponents_BottomNavigationView_Colored = 0x7f150304;
	public static final int Widget_MaterialComponents_BottomNavigationView_PrimarySurface = 0x7f150305;
	public static final int Widget_MaterialComponents_BottomSheet = 0x7f150306;
	public static final int Widget_MaterialComponents_BottomSheet_Modal = 0x7f150307;
	public static final int Widget_MaterialComponents_Button = 0x7f150308;
	public static final int Widget_MaterialComponents_Button_Icon = 0x7f150309;
	public static final int Widget_MaterialComponents_Button_OutlinedButton = 0x7f15030a;
	public static final int Widget_MaterialComponents_Button_OutlinedButton_Icon = 0x7f15030b;
	public static final int Widget_MaterialComponents_Button_TextButton = 0x7f15030c;
	public static final int Widget_MaterialComponents_Button_TextButton_Dialog = 0x7f15030d;
	public static final int Widget_MaterialComponents_Button_TextButton_Dialog_Flush = 0x7f15030e;
	public static final int Widget_MaterialComponents_Button_TextButton_Dialog_Icon = 0x7f15030f;
	public static final int Widget_MaterialComponents_Button_TextButton_Icon = 0x7f150310;
	public static final int Widget_MaterialComponents_Button_TextButton_Snackbar = 0x7f150311;
	public static final int Widget_MaterialComponents_Button_UnelevatedButton = 0x7f150312;
	public static final int Widget_MaterialComponents_Button_UnelevatedButton_Icon = 0x7f150313;
	public static final int Widget_MaterialComponents_CardView = 0x7f150314;
	public static final int Widget_MaterialComponents_CheckedTextView = 0x7f150315;
	/**
	 * ChipGroup is listed before the Chip_ variants, since 'G' sorts below '_'. Its value
	 * 0x7f15031a is above all four Chip_ values, 0x316 to 0x319.
	 */
	public static final int Widget_MaterialComponents_ChipGroup = 0x7f15031a;
	public static final int Widget_MaterialComponents_Chip_Action = 0x7f150316;
	public static final int Widget_MaterialComponents_Chip_Choice = 0x7f150317;
	public static final int Widget_MaterialComponents_Chip_Entry = 0x7f150318;
	public static final int Widget_MaterialComponents_Chip_Filter = 0x7f150319;
	public static final int Widget_MaterialComponents_CompoundButton_CheckBox = 0x7f15031b;
	public static final int Widget_MaterialComponents_CompoundButton_RadioButton = 0x7f15031c;
	public static final int Widget_MaterialComponents_CompoundButton_Switch = 0x7f15031d;
	public static final int Widget_MaterialComponents_ExtendedFloatingActionButton = 0x7f15031e;
	public static final int Widget_MaterialComponents_ExtendedFloatingActionButton_Icon = 0x7f15031f;
	public static final int Widget_MaterialComponents_FloatingActionButton = 0x7f150320;
	public static final int Widget_MaterialComponents_Light_ActionBar_Solid = 0x7f150321;
	public static final int Widget_MaterialComponents_MaterialButtonToggleGroup = 0x7f150322;
	public static final int Widget_MaterialComponents_MaterialCalendar = 0x7f150323;
	public static final int Widget_MaterialComponents_MaterialCalendar_Day = 0x7f150324;
	/**
	 * DayTextView is listed before the Day_ variants but numbered 0x7f150328, above Day_Invalid,
	 * Day_Selected and Day_Today at 0x325 to 0x327.
	 */
	public static final int Widget_MaterialComponents_MaterialCalendar_DayTextView = 0x7f150328;
	public static final int Widget_MaterialComponents_MaterialCalendar_Day_Invalid = 0x7f150325;
	public static final int Widget_MaterialComponents_MaterialCalendar_Day_Selected = 0x7f150326;
	public static final int Widget_MaterialComponents_MaterialCalendar_Day_Today = 0x7f150327;
	public static final int Widget_MaterialComponents_MaterialCalendar_Fullscreen = 0x7f150329;
	public static final int Widget_MaterialComponents_MaterialCalendar_HeaderConfirmButton = 0x7f15032a;
	public static final int Widget_MaterialComponents_MaterialCalendar_HeaderDivider = 0x7f15032b;
	public static final int Widget_MaterialComponents_MaterialCalendar_HeaderLayout = 0x7f15032c;
	public static final int Widget_MaterialComponents_MaterialCalendar_HeaderSelection = 0x7f15032d;
	public static final int Widget_MaterialComponents_MaterialCalendar_HeaderSelection_Fullscreen = 0x7f15032e;
	public static final int Widget_MaterialComponents_MaterialCalendar_HeaderTitle = 0x7f15032f;
	public static final int Widget_MaterialComponents_MaterialCalendar_HeaderToggleButton = 0x7f150330;
	public static final int Widget_MaterialComponents_MaterialCalendar_Item = 0x7f150331;
	public static final int Widget_MaterialComponents_MaterialCalendar_Year = 0x7f150332;
	public static final int Widget_MaterialComponents_MaterialCalendar_Year_Selected = 0x7f150333;
	public static final int Widget_MaterialComponents_MaterialCalendar_Year_Today = 0x7f150334;
	public static final int Widget_MaterialComponents_NavigationView = 0x7f150335;
	public static final int Widget_MaterialComponents_PopupMenu = 0x7f150336;
	public static final int Widget_MaterialComponents_PopupMenu_ContextMenu = 0x7f150337;
	public static final int Widget_MaterialComponents_PopupMenu_ListPopupWindow = 0x7f150338;
	public static final int Widget_MaterialComponents_PopupMenu_Overflow = 0x7f150339;
	public static final int Widget_MaterialComponents_ShapeableImageView = 0x7f15033a;
	public static final int Widget_MaterialComponents_Slider = 0x7f15033b;
	public static final int Widget_MaterialComponents_Snackbar = 0x7f15033c;
	public static final int Widget_MaterialComponents_Snackbar_FullWidth = 0x7f15033d;
	public static final int Widget_MaterialComponents_Snackbar_TextView = 0x7f15033e;
	public static final int Widget_MaterialComponents_TabLayout = 0x7f15033f;
	public static final int Widget_MaterialComponents_TabLayout_Colored = 0x7f150340;
	public static final int Widget_MaterialComponents_TabLayout_PrimarySurface = 0x7f150341;
	public static final int Widget_MaterialComponents_TextInputEditText_FilledBox = 0x7f150342;
	public static final int Widget_MaterialComponents_TextInputEditText_FilledBox_Dense = 0x7f150343;
	public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox = 0x7f150344;
	public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox_Dense = 0x7f150345;
	public static final int Widget_MaterialComponents_TextInputLayout_FilledBox = 0x7f150346;
	public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_Dense = 0x7f150347;
	public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_Dense_ExposedDropdownMenu = 0x7f150348;
	public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_ExposedDropdownMenu = 0x7f150349;
	public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox = 0x7f15034a;
	public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense = 0x7f15034b;
	public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense_ExposedDropdownMenu = 0x7f15034c;
	public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_ExposedDropdownMenu = 0x7f15034d;
	public static final int Widget_MaterialComponents_TextView = 0x7f15034e;
	public static final int Widget_MaterialComponents_Toolbar = 0x7f15034f;
	public static final int Widget_MaterialComponents_Toolbar_Primary = 0x7f150350;
	public static final int Widget_MaterialComponents_Toolbar_PrimarySurface = 0x7f150351;
	public static final int Widget_MaterialComponents_Toolbar_Surface = 0x7f150352;
	public static final int Widget_MaterialComponents_Tooltip = 0x7f150353;
	/**
	 * Widget_Support_CoordinatorLayout at 0x7f150354 is the last uppercase name by value. Every
	 * field with a lowercase first letter is numbered above it, consistent with uppercase letters
	 * sorting below lowercase ones.
	 */
	public static final int Widget_Support_CoordinatorLayout = 0x7f150354;
	/**
	 * Lowercase names start here at 0x7f150355 (2132083541). The next field is numbered 0x357, so
	 * 0x356 has no field here.
	 */
	public static final int accountCustomDialog = 0x7f150355;
	public static final int obbebex_comfrim_buttom = 0x7f150357;
	public static final int bmreact_ActivityTranslucent = 0x7f150358;
	public static final int bmreact_BottomDialog = 0x7f150359;
	/**
	 * check_style is 0x7f15035c, so 0x35a and 0x35b have no field here. Compare comm_check_style
	 * (0x369) and lib_react_check_style (0x39f): the same suffix under three prefixes gives three
	 * unrelated ids.
	 */
	public static final int check_style = 0x7f15035c;
	public static final int chose_wifi_comm_bottom_btn = 0x7f15035d;
	public static final int color_f4f4f4_10dp = 0x7f15035e;
	/**
	 * The comm_ fields span 0x7f15035f to 0x7f150380. comm_AppTheme (0x35f) is its own constant,
	 * unrelated to AppTheme (0x7f150012).
	 */
	public static final int comm_AppTheme = 0x7f15035f;
	public static final int comm_AppTheme_Base = 0x7f150360;
	public static final int comm_BottomDialog = 0x7f150361;
	public static final int comm_WhiteDefBottom = 0x7f150362;
	/**
	 * A bare name comes before the same name with a trailing digit: comm_blue_linear_btn_style is
	 * 0x7f150363 and the variant ending in 2 is 0x7f150364.
	 */
	public static final int comm_blue_linear_btn_style = 0x7f150363;
	public static final int comm_blue_linear_btn_style2 = 0x7f150364;
	public static final int comm_blue_solid_btn_style = 0x7f150365;
	public static final int comm_bottom_btn = 0x7f150366;
	public static final int comm_bottom_theme_hollow_btn = 0x7f150367;
	public static final int comm_bottom_theme_hollow_delete_btn = 0x7f150368;
	public static final int comm_check_style = 0x7f150369;
	public static final int comm_default_button_grey_style = 0x7f15036a;
	public static final int comm_detail_sure = 0x7f15036b;
	public static final int comm_error_callback_btn_style = 0x7f15036c;
	public static final int comm_iot_dialog = 0x7f15036d;
	public static final int comm_line = 0x7f15036e;
	public static final int comm_line_10dp = 0x7f15036f;
	public static final int comm_line_e2e5eb = 0x7f150370;
	public static final int comm_line_ver = 0x7f150371;
	public static final int comm_main_button_blue_style = 0x7f150372;
	public static final int comm_main_button_disable_grey_style = 0x7f150373;
	public static final int comm_main_button_style = 0x7f150374;
	public static final int comm_secondary_button_grey_style = 0x7f150375;
	public static final int comm_secondary_button_style = 0x7f150376;
	public static final int comm_secondary_button_style_select = 0x7f150377;
	public static final int comm_small_button_height_28_style = 0x7f150378;
	public static final int comm_small_button_height_38_grey_style = 0x7f150379;
	public static final int comm_small_button_height_38_style = 0x7f15037a;
	public static final int comm_submit_dialog = 0x7f15037b;
	public static final int comm_textStyle14 = 0x7f15037c;
	public static final int comm_textStyle16 = 0x7f15037d;
	/**
	 * The value skips 0x37e. comm_textStyle16 is 0x37d and this field is 0x37f.
	 */
	public static final int comm_translucent_dialog = 0x7f15037f;
	public static final int comm_window_bg_dialog_common = 0x7f150380;
	public static final int common_my_dialog_style = 0x7f150381;
	public static final int common_textStyle16_black = 0x7f150382;
	public static final int common_textStyle16_grey = 0x7f150383;
	/**
	 * customDialog (0x384), customDialog2 (0x385) and custom_dialog2 (0x386) differ only in case,
	 * an underscore and a digit. They are still three different ids, so a typo among them compiles
	 * and picks another style.
	 */
	public static final int customDialog = 0x7f150384;
	public static final int customDialog2 = 0x7f150385;
	public static final int custom_dialog2 = 0x7f150386;
	public static final int dashboardSwitch = 0x7f150387;
	public static final int dashboardTextView = 0x7f150388;
	/**
	 * The lowercase dialog is 0x7f150389. It is not related by value to DialogStyle (0x102) or
	 * dialog_transparent (0x393); each name has its own entry.
	 */
	public static final int dialog = 0x7f150389;
	public static final int dialogBtn = 0x7f15038a;
	public static final int dialogLineRow = 0x7f15038b;
	public static final int dialogView = 0x7f15038c;
	public static final int dialogWindowAnim = 0x7f15038d;
	/**
	 * The numbering skips 0x38e before this field at 0x7f15038f. It skips again at 0x391 before
	 * dialog_fragment_base_theme at 0x392.
	 */
	public static final int dialog_bottom_item_text = 0x7f15038f;
	public static final int dialog_bottom_title_text = 0x7f150390;
	public static final int dialog_fragment_base_theme = 0x7f150392;
	public static final int dialog_transparent = 0x7f150393;
	public static final int dialog_window_bg_dialog_common = 0x7f150394;
	/**
	 * family_dialog is 0x7f150396, and the iot_ fields start at 0x398. So 0x395 and 0x397 have no
	 * field here.
	 */
	public static final int family_dialog = 0x7f150396;
	public static final int iot_CheckBox = 0x7f150398;
	public static final int iot_MyToggleButton = 0x7f150399;
	public static final int iot_Trans = 0x7f15039a;
	public static final int iot_bottom_btn = 0x7f15039b;
	public static final int iot_hollow_bottom_btn = 0x7f15039c;
	public static final int iot_popuowindow_anim_style = 0x7f15039d;
	public static final int iot_share_popupwindow_style = 0x7f15039e;
	public static final int lib_react_check_style = 0x7f15039f;
	public static final int lib_react_submit_dialog = 0x7f1503a0;
	public static final int like_toast_dialog_style = 0x7f1503a1;
	public static final int login_btn = 0x7f1503a2;
	public static final int login_edit_text = 0x7f1503a3;
	public static final int login_title = 0x7f1503a4;
	/**
	 * After login_title at 0x3a4 the value jumps to 0x7f1503a7. No field here holds 0x3a5 or
	 * 0x3a6.
	 */
	public static final int msg_icon_user = 0x7f1503a7;
	/**
	 * noAnimation, noAnimationDialog and no_animation_dialog take 0x3a8 to 0x3aa. Together with
	 * NoAnimationDialog (0x146) and NoAnimationDialog-like names elsewhere, similar spellings map
	 * to separate entries.
	 */
	public static final int noAnimation = 0x7f1503a8;
	public static final int noAnimationDialog = 0x7f1503a9;
	public static final int no_animation_dialog = 0x7f1503aa;
	public static final int picker_view_scale_anim = 0x7f1503ab;
	public static final int picker_view_slide_anim = 0x7f1503ac;
	/**
	 * The three picture_ fields take 0x7f1503ad to 0x7f1503af.
	 */
	public static final int picture_WeChat_style = 0x7f1503ad;
	public static final int picture_default_style = 0x7f1503ae;
	public static final int picture_my_style = 0x7f1503af;
	public static final int pop_window_anim_style = 0x7f1503b0;
	/**
	 * The value skips 0x3b1. recyclerViewScrollBarStyle is 0x7f1503b2, and redboxButton and
	 * resizeDialog follow at 0x3b3 and 0x3b4.
	 */
	public static final int recyclerViewScrollBarStyle = 0x7f1503b2;
	public static final int redboxButton = 0x7f1503b3;
	public static final int resizeDialog = 0x7f1503b4;
	public static final int roundedCornerStyle = 0x7f1503b5;
	public static final int roundedCornerStyleScene = 0x7f1503b6;
	/**
	 * sceneDialog is 0x7f1503b8, so 0x3b7 has no field here. The scene_ fields follow at 0x3b9 to
	 * 0x3bd.
	 */
	public static final int sceneDialog = 0x7f1503b8;
	public static final int scene_DialogActivity = 0x7f1503b9;
	public static final int scene_button_commit = 0x7f1503ba;
	public static final int scene_comm_bottom_btn = 0x7f1503bb;
	public static final int scene_detail_complete = 0x7f1503bc;
	public static final int scene_detail_save = 0x7f1503bd;
	/**
	 * shadow_radius_8 is listed last and numbered highest, 0x7f1503c2, after _10, _12, _16 and
	 * _20. Names are compared character by character and '8' is greater than '2', so the digits do
	 * not give numeric order.
	 */
	public static final int shadow_radius_10 = 0x7f1503be;
	public static final int shadow_radius_12 = 0x7f1503bf;
	public static final int shadow_radius_16 = 0x7f1503c0;
	public static final int shadow_radius_20 = 0x7f1503c1;
	public static final int shadow_radius_8 = 0x7f1503c2;
	/**
	 * A large jump: after 0x7f1503c2 the next value is 0x7f1503f6. The 51 numbers 0x3c3 to 0x3f5
	 * have no field in this class. submit_dialog is also separate from comm_submit_dialog (0x37b)
	 * and lib_react_submit_dialog (0x3a0).
	 */
	public static final int submit_dialog = 0x7f1503f6;
	/**
	 * th_dialog_bottom_out_in is 0x7f1503f9 and toolbar is 0x7f1503fb, so 0x3f7, 0x3f8 and 0x3fa
	 * have no field here. toolbar is distinct from Widget_AppCompat_Toolbar (0x2e5) and the other
	 * toolbar styles.
	 */
	public static final int th_dialog_bottom_out_in = 0x7f1503f9;
	public static final int toolbar = 0x7f1503fb;
	/**
	 * The seven ucrop_ fields fill 0x7f1503fd to 0x7f150403 in line order, after 0x3fc, which has
	 * no field here.
	 */
	public static final int ucrop_ImageViewWidgetIcon = 0x7f1503fd;
	public static final int ucrop_NoActionBar = 0x7f1503fe;
	public static final int ucrop_TextViewCropAspectRatio = 0x7f1503ff;
	public static final int ucrop_TextViewWidget = 0x7f150400;
	public static final int ucrop_TextViewWidgetText = 0x7f150401;
	public static final int ucrop_WrapperIconState = 0x7f150402;
	/**
	 * This is the highest value in the class: 0x7f150403, which is 2132082688 + 1027 = 2132083715.
	 * Any style id in a log larger than this, or with a different upper half than 0x7f15, does not
	 * match any field here.
	 */
	public static final int ucrop_WrapperRotateButton = 0x7f150403;
}
