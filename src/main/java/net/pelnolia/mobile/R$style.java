/*
 * Gives each style a fixed int identifier, held in a public static final field that carries the
 * style's name. The class has no state and no methods, so nothing here depends on call order; the
 * StyleRes annotation marks each int as meant for calls that take a style resource. Each field is
 * a compile-time constant, so javac copies its value into every class that reads it, and a value
 * changed here reaches only the classes that are recompiled with it. The 1288 fields hold values
 * from 2131951616 to 2131952903, and the order they are listed in follows the names, not the
 * numbers.
 */
package net.pelnolia.mobile;

import androidx.annotation.StyleRes;

/**
 * The class is final and the constructor at the end is private, so it can be neither subclassed
 * nor instantiated; every field is static and is read through the class, as in R$style.AppTheme.
 */
public final class R$style {
    /**
     * This is the lowest value in the class. Most values rise by one per field in listing order,
     * so AlertDialog_AppCompat_Light below holds 2131951617. The initializer is a constant
     * expression, so the field can serve as a case label in a switch, which a non-final field
     * could not. No value here is 0, the value Android APIs use to mean "no resource".
     */
    public static final int AlertDialog_AppCompat = 2131951616;

    /**
     * StyleRes is an androidx annotation that lint reads and that has no effect at run time. Lint
     * flags a call that passes an id of another resource kind, such as a layout or string id,
     * where a style is declared, and it flags this value when it is passed where another kind is
     * expected.
     */
    @StyleRes
    public static final int AlertDialog_AppCompat_Light = 2131951617;

    @StyleRes
    public static final int AndroidThemeColorAccentYellow = 2131951618;

    @StyleRes
    public static final int Animation_AppCompat_Dialog = 2131951619;

    @StyleRes
    public static final int Animation_AppCompat_DropDownUp = 2131951620;

    @StyleRes
    public static final int Animation_AppCompat_Tooltip = 2131951621;

    @StyleRes
    public static final int Animation_Design_BottomSheetDialog = 2131951622;

    @StyleRes
    public static final int Animation_MaterialComponents_BottomSheetDialog = 2131951623;

    @StyleRes
    public static final int AppTextAppearance_Button = 2131951624;

    /**
     * Names from different families share one list and one number range, and the value carries no
     * grouping of its own. AppTheme gets 2131951625 only because of where its name falls: it comes
     * after AppTextAppearance_Button at 2131951624 and before AppThemeMaterial at 2131951626.
     */
    @StyleRes
    public static final int AppTheme = 2131951625;

    @StyleRes
    public static final int AppThemeMaterial = 2131951626;

    @StyleRes
    public static final int AuthTheme = 2131951627;

    @StyleRes
    public static final int Base_AlertDialog_AppCompat = 2131951628;

    @StyleRes
    public static final int Base_AlertDialog_AppCompat_Light = 2131951629;

    @StyleRes
    public static final int Base_Animation_AppCompat_Dialog = 2131951630;

    @StyleRes
    public static final int Base_Animation_AppCompat_DropDownUp = 2131951631;

    @StyleRes
    public static final int Base_Animation_AppCompat_Tooltip = 2131951632;

    /**
     * Base_CardView (2131951633) and CardView further down (2131951911) are separate constants.
     * The shared suffix does not let one value be worked out from the other, so code must name
     * whichever one it means.
     */
    @StyleRes
    public static final int Base_CardView = 2131951633;

    /**
     * This field is listed before Base_DialogWindowTitle_AppCompat but is numbered one higher. The
     * listing compares names character by character, so "B" (code 66) comes ahead of "_" (code
     * 95). The numbering puts the underscore name first, at 2131951634, and this one at
     * 2131951635. The same split between listing order and numbering recurs through the class.
     */
    @StyleRes
    public static final int Base_DialogWindowTitleBackground_AppCompat = 2131951635;

    @StyleRes
    public static final int Base_DialogWindowTitle_AppCompat = 2131951634;

    /**
     * This field is distinct from MSStepTabsContainer further down, which is 2131951977. Dropping
     * the Base_ prefix when editing a reference silently switches to a different style id, and no
     * compile error results.
     */
    @StyleRes
    public static final int Base_MSStepTabsContainer = 2131951636;

    @StyleRes
    public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Icon = 2131951637;

    @StyleRes
    public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Panel = 2131951638;

    @StyleRes
    public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Text = 2131951639;

    /**
     * This line starts a run of 52 fields that ends at
     * Base_TextAppearance_Widget_AppCompat_Toolbar_Title. Their values climb from 2131951640 to
     * 2131951691, one per field, so within the run the listing order and the numbering agree.
     */
    @StyleRes
    public static final int Base_TextAppearance_AppCompat = 2131951640;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Body1 = 2131951641;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Body2 = 2131951642;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Button = 2131951643;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Caption = 2131951644;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Display1 = 2131951645;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Display2 = 2131951646;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Display3 = 2131951647;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Display4 = 2131951648;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Headline = 2131951649;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Inverse = 2131951650;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Large = 2131951651;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Large_Inverse = 2131951652;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 2131951653;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 2131951654;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Medium = 2131951655;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Medium_Inverse = 2131951656;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Menu = 2131951657;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_SearchResult = 2131951658;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_SearchResult_Subtitle = 2131951659;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_SearchResult_Title = 2131951660;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Small = 2131951661;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Small_Inverse = 2131951662;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Subhead = 2131951663;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Subhead_Inverse = 2131951664;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Title = 2131951665;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Title_Inverse = 2131951666;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Tooltip = 2131951667;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Menu = 2131951668;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 2131951669;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 2131951670;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title = 2131951671;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 2131951672;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 2131951673;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Title = 2131951674;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Widget_Button = 2131951675;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 2131951676;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Widget_Button_Colored = 2131951677;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Widget_Button_Inverse = 2131951678;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Widget_DropDownItem = 2131951679;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Header = 2131951680;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Large = 2131951681;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Small = 2131951682;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Widget_Switch = 2131951683;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 2131951684;

    /**
     * Base_TextAppearance_MaterialComponents_Badge (2131951685) and
     * TextAppearance_MaterialComponents_Badge (2131952194) are separate ids. The Base_ prefix
     * marks a different constant, not an alias.
     */
    @StyleRes
    public static final int Base_TextAppearance_MaterialComponents_Badge = 2131951685;

    @StyleRes
    public static final int Base_TextAppearance_MaterialComponents_Button = 2131951686;

    @StyleRes
    public static final int Base_TextAppearance_MaterialComponents_Headline6 = 2131951687;

    @StyleRes
    public static final int Base_TextAppearance_MaterialComponents_Subtitle2 = 2131951688;

    @StyleRes
    public static final int Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 2131951689;

    @StyleRes
    public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 2131951690;

    @StyleRes
    public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Title = 2131951691;

    /**
     * The values jump here from 2131951691 to 2131951731. In the listing, "ThemeOverlay" comes
     * before "Theme_" because "O" (79) is lower than "_" (95). In the numbering, the Base_Theme_
     * group below takes 2131951692 through 2131951730 first, and this group starts after it.
     */
    @StyleRes
    public static final int Base_ThemeOverlay_AppCompat = 2131951731;

    @StyleRes
    public static final int Base_ThemeOverlay_AppCompat_ActionBar = 2131951732;

    @StyleRes
    public static final int Base_ThemeOverlay_AppCompat_Dark = 2131951733;

    @StyleRes
    public static final int Base_ThemeOverlay_AppCompat_Dark_ActionBar = 2131951734;

    @StyleRes
    public static final int Base_ThemeOverlay_AppCompat_Dialog = 2131951735;

    @StyleRes
    public static final int Base_ThemeOverlay_AppCompat_Dialog_Alert = 2131951736;

    @StyleRes
    public static final int Base_ThemeOverlay_AppCompat_Light = 2131951737;

    @StyleRes
    public static final int Base_ThemeOverlay_Material3_AutoCompleteTextView = 2131951738;

    @StyleRes
    public static final int Base_ThemeOverlay_Material3_BottomSheetDialog = 2131951739;

    @StyleRes
    public static final int Base_ThemeOverlay_Material3_Dialog = 2131951740;

    @StyleRes
    public static final int Base_ThemeOverlay_Material3_TextInputEditText = 2131951741;

    @StyleRes
    public static final int Base_ThemeOverlay_MaterialComponents_Dialog = 2131951742;

    @StyleRes
    public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert = 2131951743;

    @StyleRes
    public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert_Framework = 2131951744;

    @StyleRes
    public static final int Base_ThemeOverlay_MaterialComponents_Light_Dialog_Alert_Framework = 2131951745;

    @StyleRes
    public static final int Base_ThemeOverlay_MaterialComponents_MaterialAlertDialog = 2131951746;

    /**
     * The value 2131951692 continues directly from
     * Base_TextAppearance_Widget_AppCompat_Toolbar_Title at 2131951691. In the listing, the 16
     * Base_ThemeOverlay_ fields sit between the two.
     */
    @StyleRes
    public static final int Base_Theme_AppCompat = 2131951692;

    @StyleRes
    public static final int Base_Theme_AppCompat_CompactMenu = 2131951693;

    @StyleRes
    public static final int Base_Theme_AppCompat_Dialog = 2131951694;

    /**
     * This field is listed ahead of the Dialog_ variants because "W" (87) is lower than "_" (95).
     * Its number comes after them: Dialog_Alert is 2131951695, Dialog_FixedSize is 2131951696,
     * Dialog_MinWidth is 2131951697, and this field is 2131951698.
     */
    @StyleRes
    public static final int Base_Theme_AppCompat_DialogWhenLarge = 2131951698;

    @StyleRes
    public static final int Base_Theme_AppCompat_Dialog_Alert = 2131951695;

    @StyleRes
    public static final int Base_Theme_AppCompat_Dialog_FixedSize = 2131951696;

    @StyleRes
    public static final int Base_Theme_AppCompat_Dialog_MinWidth = 2131951697;

    @StyleRes
    public static final int Base_Theme_AppCompat_Light = 2131951699;

    @StyleRes
    public static final int Base_Theme_AppCompat_Light_DarkActionBar = 2131951700;

    @StyleRes
    public static final int Base_Theme_AppCompat_Light_Dialog = 2131951701;

    @StyleRes
    public static final int Base_Theme_AppCompat_Light_DialogWhenLarge = 2131951705;

    @StyleRes
    public static final int Base_Theme_AppCompat_Light_Dialog_Alert = 2131951702;

    @StyleRes
    public static final int Base_Theme_AppCompat_Light_Dialog_FixedSize = 2131951703;

    @StyleRes
    public static final int Base_Theme_AppCompat_Light_Dialog_MinWidth = 2131951704;

    /**
     * Material3 and MaterialComponents are separate families with separate ids. For example,
     * Base_Theme_Material3_Light is 2131951709 and Base_Theme_MaterialComponents_Light is
     * 2131951721. Here the listing and the numbering agree, since "3" (51) comes before "C" (67).
     */
    @StyleRes
    public static final int Base_Theme_Material3_Dark = 2131951706;

    @StyleRes
    public static final int Base_Theme_Material3_Dark_BottomSheetDialog = 2131951707;

    @StyleRes
    public static final int Base_Theme_Material3_Dark_Dialog = 2131951708;

    @StyleRes
    public static final int Base_Theme_Material3_Light = 2131951709;

    @StyleRes
    public static final int Base_Theme_Material3_Light_BottomSheetDialog = 2131951710;

    @StyleRes
    public static final int Base_Theme_Material3_Light_Dialog = 2131951711;

    @StyleRes
    public static final int Base_Theme_MaterialComponents = 2131951712;

    @StyleRes
    public static final int Base_Theme_MaterialComponents_Bridge = 2131951713;

    @StyleRes
    public static final int Base_Theme_MaterialComponents_CompactMenu = 2131951714;

    @StyleRes
    public static final int Base_Theme_MaterialComponents_Dialog = 2131951715;

    /**
     * The same split as the AppCompat DialogWhenLarge entry applies here. The four Dialog_
     * variants take 2131951716 to 2131951719, and this field takes 2131951720.
     */
    @StyleRes
    public static final int Base_Theme_MaterialComponents_DialogWhenLarge = 2131951720;

    @StyleRes
    public static final int Base_Theme_MaterialComponents_Dialog_Alert = 2131951716;

    @StyleRes
    public static final int Base_Theme_MaterialComponents_Dialog_Bridge = 2131951717;

    @StyleRes
    public static final int Base_Theme_MaterialComponents_Dialog_FixedSize = 2131951718;

    @StyleRes
    public static final int Base_Theme_MaterialComponents_Dialog_MinWidth = 2131951719;

    @StyleRes
    public static final int Base_Theme_MaterialComponents_Light = 2131951721;

    @StyleRes
    public static final int Base_Theme_MaterialComponents_Light_Bridge = 2131951722;

    @StyleRes
    public static final int Base_Theme_MaterialComponents_Light_DarkActionBar = 2131951723;

    @StyleRes
    public static final int Base_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 2131951724;

    @StyleRes
    public static final int Base_Theme_MaterialComponents_Light_Dialog = 2131951725;

    @StyleRes
    public static final int Base_Theme_MaterialComponents_Light_DialogWhenLarge = 2131951730;

    @StyleRes
    public static final int Base_Theme_MaterialComponents_Light_Dialog_Alert = 2131951726;

    @StyleRes
    public static final int Base_Theme_MaterialComponents_Light_Dialog_Bridge = 2131951727;

    @StyleRes
    public static final int Base_Theme_MaterialComponents_Light_Dialog_FixedSize = 2131951728;

    @StyleRes
    public static final int Base_Theme_MaterialComponents_Light_Dialog_MinWidth = 2131951729;

    /**
     * The V14 overlay fields are listed before the V14 theme fields, but they are numbered after
     * them. The themes run from 2131951747 to 2131951761, and this group runs from 2131951762 to
     * 2131951766.
     */
    @StyleRes
    public static final int Base_V14_ThemeOverlay_Material3_BottomSheetDialog = 2131951762;

    @StyleRes
    public static final int Base_V14_ThemeOverlay_MaterialComponents_BottomSheetDialog = 2131951763;

    @StyleRes
    public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog = 2131951764;

    @StyleRes
    public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog_Alert = 2131951765;

    @StyleRes
    public static final int Base_V14_ThemeOverlay_MaterialComponents_MaterialAlertDialog = 2131951766;

    /**
     * The value 2131951747 continues from Base_ThemeOverlay_MaterialComponents_MaterialAlertDialog
     * at 2131951746. The versioned groups therefore carry on the numbering where the unversioned
     * Base_ThemeOverlay_ group ends.
     */
    @StyleRes
    public static final int Base_V14_Theme_Material3_Dark = 2131951747;

    @StyleRes
    public static final int Base_V14_Theme_Material3_Dark_BottomSheetDialog = 2131951748;

    @StyleRes
    public static final int Base_V14_Theme_Material3_Dark_Dialog = 2131951749;

    @StyleRes
    public static final int Base_V14_Theme_Material3_Light = 2131951750;

    @StyleRes
    public static final int Base_V14_Theme_Material3_Light_BottomSheetDialog = 2131951751;

    @StyleRes
    public static final int Base_V14_Theme_Material3_Light_Dialog = 2131951752;

    @StyleRes
    public static final int Base_V14_Theme_MaterialComponents = 2131951753;

    @StyleRes
    public static final int Base_V14_Theme_MaterialComponents_Bridge = 2131951754;

    @StyleRes
    public static final int Base_V14_Theme_MaterialComponents_Dialog = 2131951755;

    @StyleRes
    public static final int Base_V14_Theme_MaterialComponents_Dialog_Bridge = 2131951756;

    @StyleRes
    public static final int Base_V14_Theme_MaterialComponents_Light = 2131951757;

    @StyleRes
    public static final int Base_V14_Theme_MaterialComponents_Light_Bridge = 2131951758;

    @StyleRes
    public static final int Base_V14_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 2131951759;

    @StyleRes
    public static final int Base_V14_Theme_MaterialComponents_Light_Dialog = 2131951760;

    @StyleRes
    public static final int Base_V14_Theme_MaterialComponents_Light_Dialog_Bridge = 2131951761;

    /**
     * This repeats the V14 pattern. The V21 overlay fields are listed first but hold 2131951775 to
     * 2131951777, after the V21 theme fields at 2131951767 to 2131951774.
     */
    @StyleRes
    public static final int Base_V21_ThemeOverlay_AppCompat_Dialog = 2131951775;

    @StyleRes
    public static final int Base_V21_ThemeOverlay_Material3_BottomSheetDialog = 2131951776;

    @StyleRes
    public static final int Base_V21_ThemeOverlay_MaterialComponents_BottomSheetDialog = 2131951777;

    @StyleRes
    public static final int Base_V21_Theme_AppCompat = 2131951767;

    @StyleRes
    public static final int Base_V21_Theme_AppCompat_Dialog = 2131951768;

    @StyleRes
    public static final int Base_V21_Theme_AppCompat_Light = 2131951769;

    @StyleRes
    public static final int Base_V21_Theme_AppCompat_Light_Dialog = 2131951770;

    @StyleRes
    public static final int Base_V21_Theme_MaterialComponents = 2131951771;

    @StyleRes
    public static final int Base_V21_Theme_MaterialComponents_Dialog = 2131951772;

    @StyleRes
    public static final int Base_V21_Theme_MaterialComponents_Light = 2131951773;

    @StyleRes
    public static final int Base_V21_Theme_MaterialComponents_Light_Dialog = 2131951774;

    /**
     * The value 2131951778 follows the last V21 overlay, at 2131951777. So the V22 group continues
     * the count after the V21 overlays, not after the V21 themes listed just above it.
     */
    @StyleRes
    public static final int Base_V22_Theme_AppCompat = 2131951778;

    @StyleRes
    public static final int Base_V22_Theme_AppCompat_Light = 2131951779;

    @StyleRes
    public static final int Base_V23_Theme_AppCompat = 2131951780;

    @StyleRes
    public static final int Base_V23_Theme_AppCompat_Light = 2131951781;

    @StyleRes
    public static final int Base_V24_Theme_Material3_Dark = 2131951782;

    @StyleRes
    public static final int Base_V24_Theme_Material3_Dark_Dialog = 2131951783;

    @StyleRes
    public static final int Base_V24_Theme_Material3_Light = 2131951784;

    @StyleRes
    public static final int Base_V24_Theme_Material3_Light_Dialog = 2131951785;

    @StyleRes
    public static final int Base_V26_Theme_AppCompat = 2131951786;

    @StyleRes
    public static final int Base_V26_Theme_AppCompat_Light = 2131951787;

    @StyleRes
    public static final int Base_V26_Widget_AppCompat_Toolbar = 2131951788;

    @StyleRes
    public static final int Base_V28_Theme_AppCompat = 2131951789;

    @StyleRes
    public static final int Base_V28_Theme_AppCompat_Light = 2131951790;

    /**
     * V7 is listed after V28 because the names compare as text and "7" (55) is higher than "2"
     * (50), not as version numbers. The numbering agrees and places V7 after V28, at 2131951791
     * and up. Inside V7, this overlay is listed first but holds 2131951795, after the four V7
     * themes.
     */
    @StyleRes
    public static final int Base_V7_ThemeOverlay_AppCompat_Dialog = 2131951795;

    @StyleRes
    public static final int Base_V7_Theme_AppCompat = 2131951791;

    @StyleRes
    public static final int Base_V7_Theme_AppCompat_Dialog = 2131951792;

    @StyleRes
    public static final int Base_V7_Theme_AppCompat_Light = 2131951793;

    @StyleRes
    public static final int Base_V7_Theme_AppCompat_Light_Dialog = 2131951794;

    /**
     * The three Base_V7_Widget_ fields take 2131951796 to 2131951798.
     * Base_Widget_AppCompat_ActionBar then continues at 2131951799.
     */
    @StyleRes
    public static final int Base_V7_Widget_AppCompat_AutoCompleteTextView = 2131951796;

    @StyleRes
    public static final int Base_V7_Widget_AppCompat_EditText = 2131951797;

    @StyleRes
    public static final int Base_V7_Widget_AppCompat_Toolbar = 2131951798;

    @StyleRes
    public static final int Base_Widget_AppCompat_ActionBar = 2131951799;

    @StyleRes
    public static final int Base_Widget_AppCompat_ActionBar_Solid = 2131951800;

    @StyleRes
    public static final int Base_Widget_AppCompat_ActionBar_TabBar = 2131951801;

    @StyleRes
    public static final int Base_Widget_AppCompat_ActionBar_TabText = 2131951802;

    @StyleRes
    public static final int Base_Widget_AppCompat_ActionBar_TabView = 2131951803;

    @StyleRes
    public static final int Base_Widget_AppCompat_ActionButton = 2131951804;

    @StyleRes
    public static final int Base_Widget_AppCompat_ActionButton_CloseMode = 2131951805;

    @StyleRes
    public static final int Base_Widget_AppCompat_ActionButton_Overflow = 2131951806;

    @StyleRes
    public static final int Base_Widget_AppCompat_ActionMode = 2131951807;

    @StyleRes
    public static final int Base_Widget_AppCompat_ActivityChooserView = 2131951808;

    @StyleRes
    public static final int Base_Widget_AppCompat_AutoCompleteTextView = 2131951809;

    @StyleRes
    public static final int Base_Widget_AppCompat_Button = 2131951810;

    /**
     * ButtonBar is listed before the Button_ variants because "B" (66) is lower than "_" (95). Its
     * number comes after them: Button_Borderless through Button_Small hold 2131951811 to
     * 2131951815, and this field holds 2131951816.
     */
    @StyleRes
    public static final int Base_Widget_AppCompat_ButtonBar = 2131951816;

    @StyleRes
    public static final int Base_Widget_AppCompat_ButtonBar_AlertDialog = 2131951817;

    @StyleRes
    public static final int Base_Widget_AppCompat_Button_Borderless = 2131951811;

    @StyleRes
    public static final int Base_Widget_AppCompat_Button_Borderless_Colored = 2131951812;

    @StyleRes
    public static final int Base_Widget_AppCompat_Button_ButtonBar_AlertDialog = 2131951813;

    @StyleRes
    public static final int Base_Widget_AppCompat_Button_Colored = 2131951814;

    @StyleRes
    public static final int Base_Widget_AppCompat_Button_Small = 2131951815;

    @StyleRes
    public static final int Base_Widget_AppCompat_CompoundButton_CheckBox = 2131951818;

    @StyleRes
    public static final int Base_Widget_AppCompat_CompoundButton_RadioButton = 2131951819;

    @StyleRes
    public static final int Base_Widget_AppCompat_CompoundButton_Switch = 2131951820;

    @StyleRes
    public static final int Base_Widget_AppCompat_DrawerArrowToggle = 2131951821;

    @StyleRes
    public static final int Base_Widget_AppCompat_DrawerArrowToggle_Common = 2131951822;

    @StyleRes
    public static final int Base_Widget_AppCompat_DropDownItem_Spinner = 2131951823;

    @StyleRes
    public static final int Base_Widget_AppCompat_EditText = 2131951824;

    @StyleRes
    public static final int Base_Widget_AppCompat_ImageButton = 2131951825;

    @StyleRes
    public static final int Base_Widget_AppCompat_Light_ActionBar = 2131951826;

    @StyleRes
    public static final int Base_Widget_AppCompat_Light_ActionBar_Solid = 2131951827;

    @StyleRes
    public static final int Base_Widget_AppCompat_Light_ActionBar_TabBar = 2131951828;

    @StyleRes
    public static final int Base_Widget_AppCompat_Light_ActionBar_TabText = 2131951829;

    @StyleRes
    public static final int Base_Widget_AppCompat_Light_ActionBar_TabText_Inverse = 2131951830;

    @StyleRes
    public static final int Base_Widget_AppCompat_Light_ActionBar_TabView = 2131951831;

    @StyleRes
    public static final int Base_Widget_AppCompat_Light_PopupMenu = 2131951832;

    @StyleRes
    public static final int Base_Widget_AppCompat_Light_PopupMenu_Overflow = 2131951833;

    @StyleRes
    public static final int Base_Widget_AppCompat_ListMenuView = 2131951834;

    @StyleRes
    public static final int Base_Widget_AppCompat_ListPopupWindow = 2131951835;

    @StyleRes
    public static final int Base_Widget_AppCompat_ListView = 2131951836;

    @StyleRes
    public static final int Base_Widget_AppCompat_ListView_DropDown = 2131951837;

    @StyleRes
    public static final int Base_Widget_AppCompat_ListView_Menu = 2131951838;

    @StyleRes
    public static final int Base_Widget_AppCompat_PopupMenu = 2131951839;

    @StyleRes
    public static final int Base_Widget_AppCompat_PopupMenu_Overflow = 2131951840;

    @StyleRes
    public static final int Base_Widget_AppCompat_PopupWindow = 2131951841;

    @StyleRes
    public static final int Base_Widget_AppCompat_ProgressBar = 2131951842;

    @StyleRes
    public static final int Base_Widget_AppCompat_ProgressBar_Horizontal = 2131951843;

    @StyleRes
    public static final int Base_Widget_AppCompat_RatingBar = 2131951844;

    @StyleRes
    public static final int Base_Widget_AppCompat_RatingBar_Indicator = 2131951845;

    @StyleRes
    public static final int Base_Widget_AppCompat_RatingBar_Small = 2131951846;

    @StyleRes
    public static final int Base_Widget_AppCompat_SearchView = 2131951847;

    @StyleRes
    public static final int Base_Widget_AppCompat_SearchView_ActionBar = 2131951848;

    @StyleRes
    public static final int Base_Widget_AppCompat_SeekBar = 2131951849;

    @StyleRes
    public static final int Base_Widget_AppCompat_SeekBar_Discrete = 2131951850;

    @StyleRes
    public static final int Base_Widget_AppCompat_Spinner = 2131951851;

    @StyleRes
    public static final int Base_Widget_AppCompat_Spinner_Underlined = 2131951852;

    @StyleRes
    public static final int Base_Widget_AppCompat_TextView = 2131951853;

    @StyleRes
    public static final int Base_Widget_AppCompat_TextView_SpinnerItem = 2131951854;

    @StyleRes
    public static final int Base_Widget_AppCompat_Toolbar = 2131951855;

    @StyleRes
    public static final int Base_Widget_AppCompat_Toolbar_Button_Navigation = 2131951856;

    /**
     * Three TabLayout base styles have three distinct ids. Base_Widget_Design_TabLayout is
     * 2131951857, Base_Widget_Material3_TabLayout is 2131951873, and Widget_Design_TabLayout is
     * 2131952635.
     */
    @StyleRes
    public static final int Base_Widget_Design_TabLayout = 2131951857;

    @StyleRes
    public static final int Base_Widget_Material3_ActionBar_Solid = 2131951858;

    @StyleRes
    public static final int Base_Widget_Material3_ActionMode = 2131951859;

    @StyleRes
    public static final int Base_Widget_Material3_CardView = 2131951860;

    @StyleRes
    public static final int Base_Widget_Material3_Chip = 2131951861;

    @StyleRes
    public static final int Base_Widget_Material3_CollapsingToolbar = 2131951862;

    @StyleRes
    public static final int Base_Widget_Material3_CompoundButton_CheckBox = 2131951863;

    @StyleRes
    public static final int Base_Widget_Material3_CompoundButton_RadioButton = 2131951864;

    @StyleRes
    public static final int Base_Widget_Material3_CompoundButton_Switch = 2131951865;

    @StyleRes
    public static final int Base_Widget_Material3_ExtendedFloatingActionButton = 2131951866;

    @StyleRes
    public static final int Base_Widget_Material3_ExtendedFloatingActionButton_Icon = 2131951867;

    @StyleRes
    public static final int Base_Widget_Material3_FloatingActionButton = 2131951868;

    @StyleRes
    public static final int Base_Widget_Material3_FloatingActionButton_Large = 2131951869;

    @StyleRes
    public static final int Base_Widget_Material3_Light_ActionBar_Solid = 2131951870;

    @StyleRes
    public static final int Base_Widget_Material3_MaterialCalendar_NavigationButton = 2131951871;

    @StyleRes
    public static final int Base_Widget_Material3_Snackbar = 2131951872;

    @StyleRes
    public static final int Base_Widget_Material3_TabLayout = 2131951873;

    @StyleRes
    public static final int Base_Widget_Material3_TabLayout_OnSurface = 2131951874;

    @StyleRes
    public static final int Base_Widget_Material3_TabLayout_Secondary = 2131951875;

    @StyleRes
    public static final int Base_Widget_MaterialComponents_AutoCompleteTextView = 2131951876;

    @StyleRes
    public static final int Base_Widget_MaterialComponents_CheckedTextView = 2131951877;

    @StyleRes
    public static final int Base_Widget_MaterialComponents_Chip = 2131951878;

    @StyleRes
    public static final int Base_Widget_MaterialComponents_MaterialCalendar_HeaderToggleButton = 2131951879;

    @StyleRes
    public static final int Base_Widget_MaterialComponents_MaterialCalendar_NavigationButton = 2131951880;

    @StyleRes
    public static final int Base_Widget_MaterialComponents_PopupMenu = 2131951881;

    @StyleRes
    public static final int Base_Widget_MaterialComponents_PopupMenu_ContextMenu = 2131951882;

    @StyleRes
    public static final int Base_Widget_MaterialComponents_PopupMenu_ListPopupWindow = 2131951883;

    @StyleRes
    public static final int Base_Widget_MaterialComponents_PopupMenu_Overflow = 2131951884;

    @StyleRes
    public static final int Base_Widget_MaterialComponents_Slider = 2131951885;

    @StyleRes
    public static final int Base_Widget_MaterialComponents_Snackbar = 2131951886;

    @StyleRes
    public static final int Base_Widget_MaterialComponents_TextInputEditText = 2131951887;

    @StyleRes
    public static final int Base_Widget_MaterialComponents_TextInputLayout = 2131951888;

    @StyleRes
    public static final int Base_Widget_MaterialComponents_TextView = 2131951889;

    /**
     * The value 2131951890 follows Base_Widget_MaterialComponents_TextView at 2131951889. This
     * field differs from bottomSheetBackground at the end, whose name begins with a lowercase
     * letter; Java treats names that differ only in case as separate fields.
     */
    @StyleRes
    public static final int BottomSheetDialogStyle = 2131951890;

    @StyleRes
    public static final int ButtonAuth = 2131951891;

    @StyleRes
    public static final int ButtonBlue = 2131951892;

    @StyleRes
    public static final int ButtonBlue_Small = 2131951893;

    @StyleRes
    public static final int ButtonBlue_Small2 = 2131951894;

    @StyleRes
    public static final int ButtonCancel = 2131951895;

    @StyleRes
    public static final int ButtonGreen = 2131951896;

    /**
     * The three Green variants show the split in one group. By number, ButtonGreen is 2131951896,
     * ButtonGreen_Small is 2131951897, ButtonGreenMaterial is 2131951898 and
     * ButtonGreenTransparent is 2131951899. In the listing, _Small moves to the end because "_"
     * (95) is higher than "M" (77) and "T" (84).
     */
    @StyleRes
    public static final int ButtonGreenMaterial = 2131951898;

    @StyleRes
    public static final int ButtonGreenTransparent = 2131951899;

    @StyleRes
    public static final int ButtonGreen_Small = 2131951897;

    @StyleRes
    public static final int ButtonGrey = 2131951900;

    @StyleRes
    public static final int ButtonGreyMaterial = 2131951902;

    @StyleRes
    public static final int ButtonGrey_Small = 2131951901;

    @StyleRes
    public static final int ButtonRed = 2131951903;

    @StyleRes
    public static final int ButtonRed_Small = 2131951904;

    @StyleRes
    public static final int ButtonTransparent = 2131951905;

    @StyleRes
    public static final int ButtonYellow = 2131951906;

    /**
     * Here the listing and the numbering agree. CalendarCell is 2131951907, its two children
     * follow at 2131951908 and 2131951909, and CalendarTitle comes next at 2131951910, because "C"
     * sorts before "T".
     */
    @StyleRes
    public static final int CalendarCell = 2131951907;

    @StyleRes
    public static final int CalendarCell_CalendarDate = 2131951908;

    @StyleRes
    public static final int CalendarCell_DayHeader = 2131951909;

    @StyleRes
    public static final int CalendarTitle = 2131951910;

    /**
     * CardView, CardView_Dark and CardView_Light hold 2131951911, 2131951912 and 2131951913. Using
     * a different variant means naming a different constant; the values are not offsets to be
     * added to a base.
     */
    @StyleRes
    public static final int CardView = 2131951911;

    @StyleRes
    public static final int CardView_Dark = 2131951912;

    @StyleRes
    public static final int CardView_Light = 2131951913;

    @StyleRes
    public static final int Dexter_Internal_Theme_Transparent = 2131951914;

    /**
     * EditTextAuth is listed before the EditText_ fields because "A" (65) is lower than "_" (95),
     * but it is numbered after them. The EditText_ group holds 2131951915 to 2131951923, and this
     * field holds 2131951924.
     */
    @StyleRes
    public static final int EditTextAuth = 2131951924;

    @StyleRes
    public static final int EditText_Cart = 2131951915;

    @StyleRes
    public static final int EditText_Cart_Approval = 2131951916;

    @StyleRes
    public static final int EditText_Cart_Lines = 2131951917;

    @StyleRes
    public static final int EditText_Cart_Remark = 2131951918;

    @StyleRes
    public static final int EditText_Contract_Justification = 2131951919;

    @StyleRes
    public static final int EditText_Engineer_Search = 2131951920;

    @StyleRes
    public static final int EditText_Grab_Content = 2131951921;

    @StyleRes
    public static final int EditText_Home_Search = 2131951922;

    @StyleRes
    public static final int EditText_Outofrange_Reason = 2131951923;

    /**
     * Edittext differs from the EditText names only in the case of one letter, and Java keeps them
     * as separate fields. It is listed after EditTextAuth because "t" (116) is higher than "T"
     * (84), and it holds 2131951925.
     */
    @StyleRes
    public static final int Edittext = 2131951925;

    /**
     * EmptyTheme (2131951926) and Theme_AppCompat_Empty (2131952363) are two different ids, even
     * though both names contain the same words.
     */
    @StyleRes
    public static final int EmptyTheme = 2131951926;

    @StyleRes
    public static final int ExoMediaButton = 2131951927;

    @StyleRes
    public static final int ExoMediaButton_FastForward = 2131951928;

    @StyleRes
    public static final int ExoMediaButton_Next = 2131951929;

    @StyleRes
    public static final int ExoMediaButton_Pause = 2131951930;

    @StyleRes
    public static final int ExoMediaButton_Play = 2131951931;

    @StyleRes
    public static final int ExoMediaButton_Previous = 2131951932;

    @StyleRes
    public static final int ExoMediaButton_Rewind = 2131951933;

    @StyleRes
    public static final int ExoMediaButton_VR = 2131951934;

    /**
     * The 24 ExoStyledControls fields run from here to ExoStyledControls_TimeText_Separator. They
     * hold 2131951935 to 2131951958 in listing order, one value per field.
     */
    @StyleRes
    public static final int ExoStyledControls = 2131951935;

    @StyleRes
    public static final int ExoStyledControls_Button = 2131951936;

    @StyleRes
    public static final int ExoStyledControls_Button_Bottom = 2131951937;

    @StyleRes
    public static final int ExoStyledControls_Button_Bottom_AudioTrack = 2131951938;

    @StyleRes
    public static final int ExoStyledControls_Button_Bottom_CC = 2131951939;

    @StyleRes
    public static final int ExoStyledControls_Button_Bottom_FullScreen = 2131951940;

    @StyleRes
    public static final int ExoStyledControls_Button_Bottom_OverflowHide = 2131951941;

    @StyleRes
    public static final int ExoStyledControls_Button_Bottom_OverflowShow = 2131951942;

    @StyleRes
    public static final int ExoStyledControls_Button_Bottom_PlaybackSpeed = 2131951943;

    @StyleRes
    public static final int ExoStyledControls_Button_Bottom_RepeatToggle = 2131951944;

    @StyleRes
    public static final int ExoStyledControls_Button_Bottom_Settings = 2131951945;

    @StyleRes
    public static final int ExoStyledControls_Button_Bottom_Shuffle = 2131951946;

    @StyleRes
    public static final int ExoStyledControls_Button_Bottom_VR = 2131951947;

    @StyleRes
    public static final int ExoStyledControls_Button_Center = 2131951948;

    @StyleRes
    public static final int ExoStyledControls_Button_Center_FfwdWithAmount = 2131951949;

    @StyleRes
    public static final int ExoStyledControls_Button_Center_Next = 2131951950;

    @StyleRes
    public static final int ExoStyledControls_Button_Center_PlayPause = 2131951951;

    @StyleRes
    public static final int ExoStyledControls_Button_Center_Previous = 2131951952;

    @StyleRes
    public static final int ExoStyledControls_Button_Center_RewWithAmount = 2131951953;

    @StyleRes
    public static final int ExoStyledControls_TimeBar = 2131951954;

    @StyleRes
    public static final int ExoStyledControls_TimeText = 2131951955;

    @StyleRes
    public static final int ExoStyledControls_TimeText_Duration = 2131951956;

    @StyleRes
    public static final int ExoStyledControls_TimeText_Position = 2131951957;

    @StyleRes
    public static final int ExoStyledControls_TimeText_Separator = 2131951958;

    /**
     * The value 2131951959 is unrelated to ButtonGreen at 2131951896. Similar words in two names
     * do not make one style's id derivable from the other.
     */
    @StyleRes
    public static final int GreenButtonThemeOverlay = 2131951959;

    @StyleRes
    public static final int GreyButtonThemeOverlay = 2131951960;

    /**
     * The 20 MS-prefixed fields from here to MSStepTabsScrollView hold 2131951961 to 2131951980 in
     * listing order.
     */
    @StyleRes
    public static final int MSBottomNavigation = 2131951961;

    @StyleRes
    public static final int MSColorableProgressBar = 2131951962;

    @StyleRes
    public static final int MSDefaultStepperLayoutTheme = 2131951963;

    @StyleRes
    public static final int MSNavBarButton = 2131951964;

    @StyleRes
    public static final int MSNavBarButton_Back = 2131951965;

    @StyleRes
    public static final int MSNavBarButton_Complete = 2131951966;

    @StyleRes
    public static final int MSNavBarButton_Next = 2131951967;

    @StyleRes
    public static final int MSStepPagerOverlayStyle = 2131951968;

    @StyleRes
    public static final int MSStepPagerProgressBarStyle = 2131951969;

    /**
     * MSStepTabContainer (2131951970) and MSStepTabsContainer (2131951977) differ by a single
     * letter in their names. A typo between them still compiles and picks the other style.
     */
    @StyleRes
    public static final int MSStepTabContainer = 2131951970;

    @StyleRes
    public static final int MSStepTabDivider = 2131951971;

    @StyleRes
    public static final int MSStepTabDoneIndicator = 2131951972;

    @StyleRes
    public static final int MSStepTabIconBackground = 2131951973;

    @StyleRes
    public static final int MSStepTabNumber = 2131951974;

    @StyleRes
    public static final int MSStepTabSubtitle = 2131951975;

    @StyleRes
    public static final int MSStepTabTitle = 2131951976;

    @StyleRes
    public static final int MSStepTabsContainer = 2131951977;

    @StyleRes
    public static final int MSStepTabsInnerContainer = 2131951978;

    @StyleRes
    public static final int MSStepTabsProgressMessage = 2131951979;

    @StyleRes
    public static final int MSStepTabsScrollView = 2131951980;

    /**
     * The MaterialAlertDialog_ fields run from 2131951981 here to 2131951999 at the last
     * MaterialComponents entry. They are separate from the Base_MaterialAlertDialog_ fields near
     * the top of the class, which sit around 2131951637.
     */
    @StyleRes
    public static final int MaterialAlertDialog_Material3 = 2131951981;

    @StyleRes
    public static final int MaterialAlertDialog_Material3_Body_Text = 2131951982;

    @StyleRes
    public static final int MaterialAlertDialog_Material3_Body_Text_CenterStacked = 2131951983;

    @StyleRes
    public static final int MaterialAlertDialog_Material3_Title_Icon = 2131951984;

    @StyleRes
    public static final int MaterialAlertDialog_Material3_Title_Icon_CenterStacked = 2131951985;

    @StyleRes
    public static final int MaterialAlertDialog_Material3_Title_Panel = 2131951986;

    @StyleRes
    public static final int MaterialAlertDialog_Material3_Title_Panel_CenterStacked = 2131951987;

    @StyleRes
    public static final int MaterialAlertDialog_Material3_Title_Text = 2131951988;

    @StyleRes
    public static final int MaterialAlertDialog_Material3_Title_Text_CenterStacked = 2131951989;

    @StyleRes
    public static final int MaterialAlertDialog_MaterialComponents = 2131951990;

    @StyleRes
    public static final int MaterialAlertDialog_MaterialComponents_Body_Text = 2131951991;

    @StyleRes
    public static final int MaterialAlertDialog_MaterialComponents_Picker_Date_Calendar = 2131951992;

    @StyleRes
    public static final int MaterialAlertDialog_MaterialComponents_Picker_Date_Spinner = 2131951993;

    @StyleRes
    public static final int MaterialAlertDialog_MaterialComponents_Title_Icon = 2131951994;

    @StyleRes
    public static final int MaterialAlertDialog_MaterialComponents_Title_Icon_CenterStacked = 2131951995;

    @StyleRes
    public static final int MaterialAlertDialog_MaterialComponents_Title_Panel = 2131951996;

    @StyleRes
    public static final int MaterialAlertDialog_MaterialComponents_Title_Panel_CenterStacked = 2131951997;

    @StyleRes
    public static final int MaterialAlertDialog_MaterialComponents_Title_Text = 2131951998;

    @StyleRes
    public static final int MaterialAlertDialog_MaterialComponents_Title_Text_CenterStacked = 2131951999;

    /**
     * The value 2131952000 follows 2131951999 directly. The change in the leading digits has no
     * meaning; it is the same count carrying on.
     */
    @StyleRes
    public static final int Platform_AppCompat = 2131952000;

    @StyleRes
    public static final int Platform_AppCompat_Light = 2131952001;

    @StyleRes
    public static final int Platform_MaterialComponents = 2131952002;

    @StyleRes
    public static final int Platform_MaterialComponents_Dialog = 2131952003;

    @StyleRes
    public static final int Platform_MaterialComponents_Light = 2131952004;

    @StyleRes
    public static final int Platform_MaterialComponents_Light_Dialog = 2131952005;

    @StyleRes
    public static final int Platform_ThemeOverlay_AppCompat = 2131952006;

    @StyleRes
    public static final int Platform_ThemeOverlay_AppCompat_Dark = 2131952007;

    @StyleRes
    public static final int Platform_ThemeOverlay_AppCompat_Light = 2131952008;

    @StyleRes
    public static final int Platform_V21_AppCompat = 2131952009;

    @StyleRes
    public static final int Platform_V21_AppCompat_Light = 2131952010;

    @StyleRes
    public static final int Platform_V25_AppCompat = 2131952011;

    @StyleRes
    public static final int Platform_V25_AppCompat_Light = 2131952012;

    @StyleRes
    public static final int Platform_Widget_AppCompat_Spinner = 2131952013;

    @StyleRes
    public static final int RtlOverlay_DialogWindowTitle_AppCompat = 2131952014;

    @StyleRes
    public static final int RtlOverlay_Widget_AppCompat_ActionBar_TitleItem = 2131952015;

    @StyleRes
    public static final int RtlOverlay_Widget_AppCompat_DialogTitle_Icon = 2131952016;

    @StyleRes
    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem = 2131952017;

    @StyleRes
    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_InternalGroup = 2131952018;

    @StyleRes
    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Shortcut = 2131952019;

    @StyleRes
    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_SubmenuArrow = 2131952020;

    @StyleRes
    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Text = 2131952021;

    @StyleRes
    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Title = 2131952022;

    /**
     * SearchView_MagIcon is listed before the Search_ fields because "V" (86) is lower than "_"
     * (95), but it is numbered after them. Search_DropDown through Search_DropDown_Text hold
     * 2131952023 to 2131952027, and this field holds 2131952028.
     */
    @StyleRes
    public static final int RtlOverlay_Widget_AppCompat_SearchView_MagIcon = 2131952028;

    @StyleRes
    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown = 2131952023;

    @StyleRes
    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon1 = 2131952024;

    @StyleRes
    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon2 = 2131952025;

    @StyleRes
    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Query = 2131952026;

    @StyleRes
    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Text = 2131952027;

    /**
     * RtlUnderlay comes after RtlOverlay both in the listing, since "U" follows "O", and in the
     * numbering, at 2131952029 and 2131952030.
     */
    @StyleRes
    public static final int RtlUnderlay_Widget_AppCompat_ActionButton = 2131952029;

    @StyleRes
    public static final int RtlUnderlay_Widget_AppCompat_ActionButton_Overflow = 2131952030;

    /**
     * ShapeAppearanceOverlay is listed before ShapeAppearance_ because "O" (79) is lower than "_"
     * (95). By number it comes after them: the ShapeAppearance_ group holds 2131952031 to
     * 2131952059, and the overlays hold 2131952060 to 2131952080.
     */
    @StyleRes
    public static final int ShapeAppearanceOverlay = 2131952060;

    @StyleRes
    public static final int ShapeAppearanceOverlay_BottomLeftDifferentCornerSize = 2131952061;

    @StyleRes
    public static final int ShapeAppearanceOverlay_BottomRightCut = 2131952062;

    @StyleRes
    public static final int ShapeAppearanceOverlay_Cut = 2131952063;

    @StyleRes
    public static final int ShapeAppearanceOverlay_DifferentCornerSize = 2131952064;

    @StyleRes
    public static final int ShapeAppearanceOverlay_Material3_Button = 2131952065;

    @StyleRes
    public static final int ShapeAppearanceOverlay_Material3_Chip = 2131952066;

    @StyleRes
    public static final int ShapeAppearanceOverlay_Material3_FloatingActionButton = 2131952067;

    @StyleRes
    public static final int ShapeAppearanceOverlay_Material3_NavigationView_Item = 2131952068;

    @StyleRes
    public static final int ShapeAppearanceOverlay_Material3_TextField_Filled = 2131952069;

    @StyleRes
    public static final int ShapeAppearanceOverlay_MaterialAlertDialog_Material3 = 2131952070;

    @StyleRes
    public static final int ShapeAppearanceOverlay_MaterialComponents_BottomSheet = 2131952071;

    @StyleRes
    public static final int ShapeAppearanceOverlay_MaterialComponents_Chip = 2131952072;

    @StyleRes
    public static final int ShapeAppearanceOverlay_MaterialComponents_ExtendedFloatingActionButton = 2131952073;

    @StyleRes
    public static final int ShapeAppearanceOverlay_MaterialComponents_FloatingActionButton = 2131952074;

    @StyleRes
    public static final int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Day = 2131952075;

    @StyleRes
    public static final int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Window_Fullscreen = 2131952076;

    @StyleRes
    public static final int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Year = 2131952077;

    @StyleRes
    public static final int ShapeAppearanceOverlay_MaterialComponents_TextInputLayout_FilledBox = 2131952078;

    @StyleRes
    public static final int ShapeAppearanceOverlay_TopLeftCut = 2131952079;

    @StyleRes
    public static final int ShapeAppearanceOverlay_TopRightDifferentCornerSize = 2131952080;

    /**
     * The value 2131952031 continues from RtlUnderlay_Widget_AppCompat_ActionButton_Overflow at
     * 2131952030, even though the 21 overlay fields sit between them in the listing.
     */
    @StyleRes
    public static final int ShapeAppearance_M3_Sys_Shape_Corner_ExtraLarge = 2131952031;

    @StyleRes
    public static final int ShapeAppearance_M3_Sys_Shape_Corner_ExtraLarge_Top = 2131952032;

    @StyleRes
    public static final int ShapeAppearance_M3_Sys_Shape_Corner_ExtraSmall = 2131952033;

    @StyleRes
    public static final int ShapeAppearance_M3_Sys_Shape_Corner_ExtraSmall_Top = 2131952034;

    @StyleRes
    public static final int ShapeAppearance_M3_Sys_Shape_Corner_Full = 2131952035;

    @StyleRes
    public static final int ShapeAppearance_M3_Sys_Shape_Corner_Large = 2131952036;

    @StyleRes
    public static final int ShapeAppearance_M3_Sys_Shape_Corner_Large_End = 2131952037;

    @StyleRes
    public static final int ShapeAppearance_M3_Sys_Shape_Corner_Large_Top = 2131952038;

    @StyleRes
    public static final int ShapeAppearance_M3_Sys_Shape_Corner_Medium = 2131952039;

    @StyleRes
    public static final int ShapeAppearance_M3_Sys_Shape_Corner_None = 2131952040;

    @StyleRes
    public static final int ShapeAppearance_M3_Sys_Shape_Corner_Small = 2131952041;

    /**
     * ShapeAppearance_Material3_Corner_ExtraLarge (2131952042) and
     * ShapeAppearance_M3_Sys_Shape_Corner_ExtraLarge (2131952031) are separate ids. The M3 names
     * are listed first because "3" (51) is lower than "a" (97).
     */
    @StyleRes
    public static final int ShapeAppearance_Material3_Corner_ExtraLarge = 2131952042;

    @StyleRes
    public static final int ShapeAppearance_Material3_Corner_ExtraSmall = 2131952043;

    @StyleRes
    public static final int ShapeAppearance_Material3_Corner_Full = 2131952044;

    @StyleRes
    public static final int ShapeAppearance_Material3_Corner_Large = 2131952045;

    @StyleRes
    public static final int ShapeAppearance_Material3_Corner_Medium = 2131952046;

    @StyleRes
    public static final int ShapeAppearance_Material3_Corner_None = 2131952047;

    @StyleRes
    public static final int ShapeAppearance_Material3_Corner_Small = 2131952048;

    @StyleRes
    public static final int ShapeAppearance_Material3_LargeComponent = 2131952049;

    @StyleRes
    public static final int ShapeAppearance_Material3_MediumComponent = 2131952050;

    @StyleRes
    public static final int ShapeAppearance_Material3_NavigationBarView_ActiveIndicator = 2131952051;

    @StyleRes
    public static final int ShapeAppearance_Material3_SmallComponent = 2131952052;

    @StyleRes
    public static final int ShapeAppearance_Material3_Tooltip = 2131952053;

    @StyleRes
    public static final int ShapeAppearance_MaterialComponents = 2131952054;

    @StyleRes
    public static final int ShapeAppearance_MaterialComponents_LargeComponent = 2131952055;

    @StyleRes
    public static final int ShapeAppearance_MaterialComponents_MediumComponent = 2131952056;

    @StyleRes
    public static final int ShapeAppearance_MaterialComponents_SmallComponent = 2131952057;

    @StyleRes
    public static final int ShapeAppearance_MaterialComponents_Test = 2131952058;

    @StyleRes
    public static final int ShapeAppearance_MaterialComponents_Tooltip = 2131952059;

    /**
     * TestStyleWithLineHeight is listed ahead of the Test_ fields because "S" is lower than "_".
     * It is numbered after them: Test_ takes 2131952081 to 2131952085, and this field starts at
     * 2131952086.
     */
    @StyleRes
    public static final int TestStyleWithLineHeight = 2131952086;

    @StyleRes
    public static final int TestStyleWithLineHeightAppearance = 2131952087;

    @StyleRes
    public static final int TestStyleWithThemeLineHeightAttribute = 2131952088;

    @StyleRes
    public static final int TestStyleWithoutLineHeight = 2131952089;

    @StyleRes
    public static final int TestThemeWithLineHeight = 2131952090;

    @StyleRes
    public static final int TestThemeWithLineHeightDisabled = 2131952091;

    /**
     * The value 2131952081 picks up from ShapeAppearanceOverlay_TopRightDifferentCornerSize at
     * 2131952080.
     */
    @StyleRes
    public static final int Test_ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Day = 2131952081;

    @StyleRes
    public static final int Test_Theme_MaterialComponents_MaterialCalendar = 2131952082;

    @StyleRes
    public static final int Test_Widget_MaterialComponents_MaterialCalendar = 2131952083;

    @StyleRes
    public static final int Test_Widget_MaterialComponents_MaterialCalendar_Day = 2131952084;

    @StyleRes
    public static final int Test_Widget_MaterialComponents_MaterialCalendar_Day_Selected = 2131952085;

    /**
     * The value 2131952092 continues from TestThemeWithLineHeightDisabled at 2131952091.
     */
    @StyleRes
    public static final int TextAppearance_AppCompat = 2131952092;

    @StyleRes
    public static final int TextAppearance_AppCompat_Body1 = 2131952093;

    @StyleRes
    public static final int TextAppearance_AppCompat_Body2 = 2131952094;

    @StyleRes
    public static final int TextAppearance_AppCompat_Button = 2131952095;

    @StyleRes
    public static final int TextAppearance_AppCompat_Caption = 2131952096;

    @StyleRes
    public static final int TextAppearance_AppCompat_Display1 = 2131952097;

    @StyleRes
    public static final int TextAppearance_AppCompat_Display2 = 2131952098;

    @StyleRes
    public static final int TextAppearance_AppCompat_Display3 = 2131952099;

    @StyleRes
    public static final int TextAppearance_AppCompat_Display4 = 2131952100;

    @StyleRes
    public static final int TextAppearance_AppCompat_Headline = 2131952101;

    @StyleRes
    public static final int TextAppearance_AppCompat_Inverse = 2131952102;

    @StyleRes
    public static final int TextAppearance_AppCompat_Large = 2131952103;

    @StyleRes
    public static final int TextAppearance_AppCompat_Large_Inverse = 2131952104;

    @StyleRes
    public static final int TextAppearance_AppCompat_Light_SearchResult_Subtitle = 2131952105;

    @StyleRes
    public static final int TextAppearance_AppCompat_Light_SearchResult_Title = 2131952106;

    @StyleRes
    public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 2131952107;

    @StyleRes
    public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 2131952108;

    @StyleRes
    public static final int TextAppearance_AppCompat_Medium = 2131952109;

    @StyleRes
    public static final int TextAppearance_AppCompat_Medium_Inverse = 2131952110;

    @StyleRes
    public static final int TextAppearance_AppCompat_Menu = 2131952111;

    @StyleRes
    public static final int TextAppearance_AppCompat_SearchResult_Subtitle = 2131952112;

    @StyleRes
    public static final int TextAppearance_AppCompat_SearchResult_Title = 2131952113;

    @StyleRes
    public static final int TextAppearance_AppCompat_Small = 2131952114;

    @StyleRes
    public static final int TextAppearance_AppCompat_Small_Inverse = 2131952115;

    @StyleRes
    public static final int TextAppearance_AppCompat_Subhead = 2131952116;

    @StyleRes
    public static final int TextAppearance_AppCompat_Subhead_Inverse = 2131952117;

    @StyleRes
    public static final int TextAppearance_AppCompat_Title = 2131952118;

    @StyleRes
    public static final int TextAppearance_AppCompat_Title_Inverse = 2131952119;

    @StyleRes
    public static final int TextAppearance_AppCompat_Tooltip = 2131952120;

    @StyleRes
    public static final int TextAppearance_AppCompat_Widget_ActionBar_Menu = 2131952121;

    @StyleRes
    public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 2131952122;

    @StyleRes
    public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 2131952123;

    @StyleRes
    public static final int TextAppearance_AppCompat_Widget_ActionBar_Title = 2131952124;

    @StyleRes
    public static final int TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 2131952125;

    @StyleRes
    public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 2131952126;

    @StyleRes
    public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle_Inverse = 2131952127;

    @StyleRes
    public static final int TextAppearance_AppCompat_Widget_ActionMode_Title = 2131952128;

    @StyleRes
    public static final int TextAppearance_AppCompat_Widget_ActionMode_Title_Inverse = 2131952129;

    @StyleRes
    public static final int TextAppearance_AppCompat_Widget_Button = 2131952130;

    @StyleRes
    public static final int TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 2131952131;

    @StyleRes
    public static final int TextAppearance_AppCompat_Widget_Button_Colored = 2131952132;

    @StyleRes
    public static final int TextAppearance_AppCompat_Widget_Button_Inverse = 2131952133;

    @StyleRes
    public static final int TextAppearance_AppCompat_Widget_DropDownItem = 2131952134;

    @StyleRes
    public static final int TextAppearance_AppCompat_Widget_PopupMenu_Header = 2131952135;

    @StyleRes
    public static final int TextAppearance_AppCompat_Widget_PopupMenu_Large = 2131952136;

    @StyleRes
    public static final int TextAppearance_AppCompat_Widget_PopupMenu_Small = 2131952137;

    @StyleRes
    public static final int TextAppearance_AppCompat_Widget_Switch = 2131952138;

    @StyleRes
    public static final int TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 2131952139;

    /**
     * TextAppearance_Compat_Notification (2131952140) and TextAppearance_AppCompat (2131952092)
     * are separate families. The AppCompat names come first both in the listing and in the
     * numbering, because "A" sorts before "C".
     */
    @StyleRes
    public static final int TextAppearance_Compat_Notification = 2131952140;

    @StyleRes
    public static final int TextAppearance_Compat_Notification_Info = 2131952141;

    @StyleRes
    public static final int TextAppearance_Compat_Notification_Info_Media = 2131952142;

    @StyleRes
    public static final int TextAppearance_Compat_Notification_Line2 = 2131952143;

    @StyleRes
    public static final int TextAppearance_Compat_Notification_Line2_Media = 2131952144;

    @StyleRes
    public static final int TextAppearance_Compat_Notification_Media = 2131952145;

    @StyleRes
    public static final int TextAppearance_Compat_Notification_Time = 2131952146;

    @StyleRes
    public static final int TextAppearance_Compat_Notification_Time_Media = 2131952147;

    @StyleRes
    public static final int TextAppearance_Compat_Notification_Title = 2131952148;

    @StyleRes
    public static final int TextAppearance_Compat_Notification_Title_Media = 2131952149;

    @StyleRes
    public static final int TextAppearance_Design_CollapsingToolbar_Expanded = 2131952150;

    @StyleRes
    public static final int TextAppearance_Design_Counter = 2131952151;

    @StyleRes
    public static final int TextAppearance_Design_Counter_Overflow = 2131952152;

    @StyleRes
    public static final int TextAppearance_Design_Error = 2131952153;

    @StyleRes
    public static final int TextAppearance_Design_HelperText = 2131952154;

    @StyleRes
    public static final int TextAppearance_Design_Hint = 2131952155;

    @StyleRes
    public static final int TextAppearance_Design_Placeholder = 2131952156;

    @StyleRes
    public static final int TextAppearance_Design_Prefix = 2131952157;

    @StyleRes
    public static final int TextAppearance_Design_Snackbar_Message = 2131952158;

    @StyleRes
    public static final int TextAppearance_Design_Suffix = 2131952159;

    @StyleRes
    public static final int TextAppearance_Design_Tab = 2131952160;

    /**
     * The M3_Sys_Typescale fields hold 2131952161 to 2131952175, and the Material3 fields hold
     * 2131952176 to 2131952193. Names that look alike are still different ids: BodyLarge is
     * 2131952161 in the first set and 2131952178 in the second.
     */
    @StyleRes
    public static final int TextAppearance_M3_Sys_Typescale_BodyLarge = 2131952161;

    @StyleRes
    public static final int TextAppearance_M3_Sys_Typescale_BodyMedium = 2131952162;

    @StyleRes
    public static final int TextAppearance_M3_Sys_Typescale_BodySmall = 2131952163;

    @StyleRes
    public static final int TextAppearance_M3_Sys_Typescale_DisplayLarge = 2131952164;

    @StyleRes
    public static final int TextAppearance_M3_Sys_Typescale_DisplayMedium = 2131952165;

    @StyleRes
    public static final int TextAppearance_M3_Sys_Typescale_DisplaySmall = 2131952166;

    @StyleRes
    public static final int TextAppearance_M3_Sys_Typescale_HeadlineLarge = 2131952167;

    @StyleRes
    public static final int TextAppearance_M3_Sys_Typescale_HeadlineMedium = 2131952168;

    @StyleRes
    public static final int TextAppearance_M3_Sys_Typescale_HeadlineSmall = 2131952169;

    @StyleRes
    public static final int TextAppearance_M3_Sys_Typescale_LabelLarge = 2131952170;

    @StyleRes
    public static final int TextAppearance_M3_Sys_Typescale_LabelMedium = 2131952171;

    @StyleRes
    public static final int TextAppearance_M3_Sys_Typescale_LabelSmall = 2131952172;

    @StyleRes
    public static final int TextAppearance_M3_Sys_Typescale_TitleLarge = 2131952173;

    @StyleRes
    public static final int TextAppearance_M3_Sys_Typescale_TitleMedium = 2131952174;

    @StyleRes
    public static final int TextAppearance_M3_Sys_Typescale_TitleSmall = 2131952175;

    @StyleRes
    public static final int TextAppearance_Material3_ActionBar_Subtitle = 2131952176;

    @StyleRes
    public static final int TextAppearance_Material3_ActionBar_Title = 2131952177;

    @StyleRes
    public static final int TextAppearance_Material3_BodyLarge = 2131952178;

    @StyleRes
    public static final int TextAppearance_Material3_BodyMedium = 2131952179;

    @StyleRes
    public static final int TextAppearance_Material3_BodySmall = 2131952180;

    @StyleRes
    public static final int TextAppearance_Material3_DisplayLarge = 2131952181;

    @StyleRes
    public static final int TextAppearance_Material3_DisplayMedium = 2131952182;

    @StyleRes
    public static final int TextAppearance_Material3_DisplaySmall = 2131952183;

    @StyleRes
    public static final int TextAppearance_Material3_HeadlineLarge = 2131952184;

    @StyleRes
    public static final int TextAppearance_Material3_HeadlineMedium = 2131952185;

    @StyleRes
    public static final int TextAppearance_Material3_HeadlineSmall = 2131952186;

    @StyleRes
    public static final int TextAppearance_Material3_LabelLarge = 2131952187;

    @StyleRes
    public static final int TextAppearance_Material3_LabelMedium = 2131952188;

    @StyleRes
    public static final int TextAppearance_Material3_LabelSmall = 2131952189;

    @StyleRes
    public static final int TextAppearance_Material3_MaterialTimePicker_Title = 2131952190;

    @StyleRes
    public static final int TextAppearance_Material3_TitleLarge = 2131952191;

    @StyleRes
    public static final int TextAppearance_Material3_TitleMedium = 2131952192;

    @StyleRes
    public static final int TextAppearance_Material3_TitleSmall = 2131952193;

    @StyleRes
    public static final int TextAppearance_MaterialComponents_Badge = 2131952194;

    @StyleRes
    public static final int TextAppearance_MaterialComponents_Body1 = 2131952195;

    @StyleRes
    public static final int TextAppearance_MaterialComponents_Body2 = 2131952196;

    @StyleRes
    public static final int TextAppearance_MaterialComponents_Button = 2131952197;

    @StyleRes
    public static final int TextAppearance_MaterialComponents_Caption = 2131952198;

    @StyleRes
    public static final int TextAppearance_MaterialComponents_Chip = 2131952199;

    @StyleRes
    public static final int TextAppearance_MaterialComponents_Headline1 = 2131952200;

    @StyleRes
    public static final int TextAppearance_MaterialComponents_Headline2 = 2131952201;

    @StyleRes
    public static final int TextAppearance_MaterialComponents_Headline3 = 2131952202;

    @StyleRes
    public static final int TextAppearance_MaterialComponents_Headline4 = 2131952203;

    @StyleRes
    public static final int TextAppearance_MaterialComponents_Headline5 = 2131952204;

    @StyleRes
    public static final int TextAppearance_MaterialComponents_Headline6 = 2131952205;

    @StyleRes
    public static final int TextAppearance_MaterialComponents_Overline = 2131952206;

    @StyleRes
    public static final int TextAppearance_MaterialComponents_Subtitle1 = 2131952207;

    @StyleRes
    public static final int TextAppearance_MaterialComponents_Subtitle2 = 2131952208;

    @StyleRes
    public static final int TextAppearance_MaterialComponents_TimePicker_Title = 2131952209;

    @StyleRes
    public static final int TextAppearance_MaterialComponents_Tooltip = 2131952210;

    @StyleRes
    public static final int TextAppearance_Test_NoTextSize = 2131952211;

    @StyleRes
    public static final int TextAppearance_Test_UsesDp = 2131952212;

    @StyleRes
    public static final int TextAppearance_Test_UsesSP = 2131952213;

    /**
     * The TextAppearance_Text_ fields hold 2131952214 to 2131952217. TextStyle_Regular_Bold
     * further down is a different id, 2131952324, even though it shares the word Bold.
     */
    @StyleRes
    public static final int TextAppearance_Text_Bold = 2131952214;

    @StyleRes
    public static final int TextAppearance_Text_Light = 2131952215;

    @StyleRes
    public static final int TextAppearance_Text_Montserrat_Bold = 2131952216;

    @StyleRes
    public static final int TextAppearance_Text_Regular = 2131952217;

    @StyleRes
    public static final int TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 2131952218;

    @StyleRes
    public static final int TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 2131952219;

    @StyleRes
    public static final int TextAppearance_Widget_AppCompat_Toolbar_Title = 2131952220;

    @StyleRes
    public static final int TextFace = 2131952221;

    @StyleRes
    public static final int TextHome = 2131952222;

    @StyleRes
    public static final int TextMyLocation = 2131952223;

    @StyleRes
    public static final int TextOpname = 2131952224;

    /**
     * TextStyle holds 2131952225, and the 123 TextStyle_ fields after it hold 2131952226 to
     * 2131952348 in listing order, one value per field.
     */
    @StyleRes
    public static final int TextStyle = 2131952225;

    @StyleRes
    public static final int TextStyle_About_Content = 2131952226;

    @StyleRes
    public static final int TextStyle_About_Header = 2131952227;

    @StyleRes
    public static final int TextStyle_About_Link = 2131952228;

    @StyleRes
    public static final int TextStyle_About_Title = 2131952229;

    @StyleRes
    public static final int TextStyle_Approval_Big = 2131952230;

    @StyleRes
    public static final int TextStyle_Approval_Subtitle = 2131952231;

    @StyleRes
    public static final int TextStyle_Approval_Title = 2131952232;

    @StyleRes
    public static final int TextStyle_Asset_Content = 2131952233;

    @StyleRes
    public static final int TextStyle_Asset_Title = 2131952234;

    @StyleRes
    public static final int TextStyle_Attendance_Date = 2131952235;

    @StyleRes
    public static final int TextStyle_Attendance_Location = 2131952236;

    @StyleRes
    public static final int TextStyle_Attendance_Name = 2131952237;

    @StyleRes
    public static final int TextStyle_Attendance_Time = 2131952238;

    @StyleRes
    public static final int TextStyle_Attendance_Title = 2131952239;

    @StyleRes
    public static final int TextStyle_Debug_Title = 2131952240;

    @StyleRes
    public static final int TextStyle_Dialog_Message_Loading = 2131952241;

    @StyleRes
    public static final int TextStyle_Dialog_Message_Loading_Sub = 2131952242;

    @StyleRes
    public static final int TextStyle_DriveTest_Note = 2131952243;

    @StyleRes
    public static final int TextStyle_DriveTest_Note_Small = 2131952244;

    @StyleRes
    public static final int TextStyle_Empty = 2131952245;

    @StyleRes
    public static final int TextStyle_Empty_Content = 2131952246;

    @StyleRes
    public static final int TextStyle_Empty_Footer = 2131952247;

    @StyleRes
    public static final int TextStyle_Error = 2131952248;

    @StyleRes
    public static final int TextStyle_Grab_Bottom_Title = 2131952249;

    @StyleRes
    public static final int TextStyle_Grab_Content = 2131952250;

    @StyleRes
    public static final int TextStyle_Grab_Total = 2131952251;

    @StyleRes
    public static final int TextStyle_Grab_Total_Voucher = 2131952252;

    /**
     * TextStyle_Grab_title ends in a lowercase "t", so it is listed after
     * TextStyle_Grab_Total_Voucher, because "t" (116) is higher than "T" (84). It is also numbered
     * after it, at 2131952253. It is a separate field from TextStyle_Grab_Total at 2131952251.
     */
    @StyleRes
    public static final int TextStyle_Grab_title = 2131952253;

    @StyleRes
    public static final int TextStyle_Home_Name = 2131952254;

    @StyleRes
    public static final int TextStyle_Home_New_Blog_Author = 2131952255;

    @StyleRes
    public static final int TextStyle_Home_New_Blog_Category = 2131952256;

    @StyleRes
    public static final int TextStyle_Home_New_Blog_Content = 2131952257;

    @StyleRes
    public static final int TextStyle_Home_New_Blog_Date = 2131952258;

    @StyleRes
    public static final int TextStyle_Home_New_Blog_Detail_Date = 2131952259;

    @StyleRes
    public static final int TextStyle_Home_New_Clock = 2131952260;

    @StyleRes
    public static final int TextStyle_Home_New_Date = 2131952261;

    @StyleRes
    public static final int TextStyle_Home_New_Day = 2131952262;

    @StyleRes
    public static final int TextStyle_Home_New_Day_Approval = 2131952263;

    @StyleRes
    public static final int TextStyle_Home_New_Day_Status = 2131952264;

    @StyleRes
    public static final int TextStyle_Home_New_Menu = 2131952265;

    @StyleRes
    public static final int TextStyle_Home_New_Name = 2131952266;

    @StyleRes
    public static final int TextStyle_Home_New_Notification = 2131952267;

    @StyleRes
    public static final int TextStyle_Home_New_Permission = 2131952268;

    @StyleRes
    public static final int TextStyle_Home_New_Permission_Count = 2131952269;

    @StyleRes
    public static final int TextStyle_Home_New_Permission_Text = 2131952270;

    @StyleRes
    public static final int TextStyle_Home_New_Small = 2131952271;

    @StyleRes
    public static final int TextStyle_Home_New_Status = 2131952272;

    @StyleRes
    public static final int TextStyle_Home_New_Version = 2131952273;

    @StyleRes
    public static final int TextStyle_Home_Service_Title = 2131952274;

    @StyleRes
    public static final int TextStyle_Home_Small = 2131952275;

    @StyleRes
    public static final int TextStyle_Home_Status = 2131952276;

    @StyleRes
    public static final int TextStyle_Item_Approval_Pr_Detail_Content = 2131952277;

    @StyleRes
    public static final int TextStyle_Item_Approval_Pr_Detail_Content_Bold = 2131952278;

    @StyleRes
    public static final int TextStyle_Item_Approval_Pr_Detail_Content_Status = 2131952279;

    @StyleRes
    public static final int TextStyle_Item_Approval_Pr_Detail_Content_Warning = 2131952280;

    @StyleRes
    public static final int TextStyle_Item_Approval_Pr_Detail_Content_Warning_Title = 2131952281;

    @StyleRes
    public static final int TextStyle_Item_Approval_Pr_Detail_Item = 2131952282;

    @StyleRes
    public static final int TextStyle_Item_Approval_Pr_Detail_Item_Sub = 2131952283;

    @StyleRes
    public static final int TextStyle_Item_Approval_Pr_Detail_Number = 2131952284;

    @StyleRes
    public static final int TextStyle_Item_Approval_Pr_Detail_Title = 2131952285;

    /**
     * The NoPadding variant (2131952286) is its own id, one above
     * TextStyle_Item_Approval_Pr_Detail_Title at 2131952285. Choosing between the two means
     * choosing a constant, not adding one to a value.
     */
    @StyleRes
    public static final int TextStyle_Item_Approval_Pr_Detail_Title_NoPadding = 2131952286;

    @StyleRes
    public static final int TextStyle_Item_Approval_Pr_Number = 2131952287;

    @StyleRes
    public static final int TextStyle_Item_Approval_Pr_Price = 2131952288;

    @StyleRes
    public static final int TextStyle_Item_Approval_Pr_Vendor = 2131952289;

    @StyleRes
    public static final int TextStyle_Item_Approval_Pr_Vendor_Sub = 2131952290;

    @StyleRes
    public static final int TextStyle_Item_Asset_Image = 2131952291;

    @StyleRes
    public static final int TextStyle_Item_Asset_Name = 2131952292;

    @StyleRes
    public static final int TextStyle_Item_Asset_Type = 2131952293;

    @StyleRes
    public static final int TextStyle_Item_Detail_Car_Status = 2131952294;

    @StyleRes
    public static final int TextStyle_Item_Detail_Car_Status_Bold = 2131952295;

    @StyleRes
    public static final int TextStyle_Item_Notification_Content = 2131952296;

    @StyleRes
    public static final int TextStyle_Item_Notification_Date = 2131952297;

    @StyleRes
    public static final int TextStyle_Item_Notification_Name = 2131952298;

    @StyleRes
    public static final int TextStyle_Item_Task_Name = 2131952299;

    @StyleRes
    public static final int TextStyle_Item_Task_Prior = 2131952300;

    @StyleRes
    public static final int TextStyle_Item_Task_Prior_Status = 2131952301;

    @StyleRes
    public static final int TextStyle_Myasset_Name = 2131952302;

    @StyleRes
    public static final int TextStyle_Myasset_Tag = 2131952303;

    @StyleRes
    public static final int TextStyle_Myasset_Time = 2131952304;

    @StyleRes
    public static final int TextStyle_NotFound = 2131952305;

    @StyleRes
    public static final int TextStyle_Outofrange_Content = 2131952306;

    @StyleRes
    public static final int TextStyle_Outofrange_Reason = 2131952307;

    @StyleRes
    public static final int TextStyle_Outofrange_Spinner = 2131952308;

    @StyleRes
    public static final int TextStyle_Outofrange_Spinner_Dropdown = 2131952309;

    @StyleRes
    public static final int TextStyle_Outofrange_Spinner_Item = 2131952310;

    @StyleRes
    public static final int TextStyle_Patrol = 2131952311;

    @StyleRes
    public static final int TextStyle_Patrol_Big = 2131952312;

    @StyleRes
    public static final int TextStyle_Preview_Content = 2131952313;

    @StyleRes
    public static final int TextStyle_Preview_Label = 2131952314;

    @StyleRes
    public static final int TextStyle_Preview_Title = 2131952315;

    @StyleRes
    public static final int TextStyle_Profile_Content = 2131952316;

    @StyleRes
    public static final int TextStyle_Profile_Menu_Content = 2131952317;

    @StyleRes
    public static final int TextStyle_Profile_Menu_Logout = 2131952318;

    @StyleRes
    public static final int TextStyle_Profile_Menu_Title = 2131952319;

    @StyleRes
    public static final int TextStyle_Profile_Name = 2131952320;

    @StyleRes
    public static final int TextStyle_Profile_Position = 2131952321;

    @StyleRes
    public static final int TextStyle_Profile_Title = 2131952322;

    @StyleRes
    public static final int TextStyle_Profile_Username = 2131952323;

    @StyleRes
    public static final int TextStyle_Regular_Bold = 2131952324;

    @StyleRes
    public static final int TextStyle_Session_IP = 2131952325;

    @StyleRes
    public static final int TextStyle_Session_Platform = 2131952326;

    @StyleRes
    public static final int TextStyle_Session_Terminate = 2131952327;

    @StyleRes
    public static final int TextStyle_Session_Title = 2131952328;

    @StyleRes
    public static final int TextStyle_Session_Title_Main = 2131952329;

    /**
     * Here the listing and the numbering agree. TextStyle_Small_Bold is 2131952330, _Big is
     * 2131952331 and _EAF is 2131952332, because "B" sorts before "E".
     */
    @StyleRes
    public static final int TextStyle_Small_Bold = 2131952330;

    @StyleRes
    public static final int TextStyle_Small_Bold_Big = 2131952331;

    @StyleRes
    public static final int TextStyle_Small_Bold_EAF = 2131952332;

    @StyleRes
    public static final int TextStyle_Small_Calender = 2131952333;

    @StyleRes
    public static final int TextStyle_Small_Footer = 2131952334;

    @StyleRes
    public static final int TextStyle_Small_Footer_Bold = 2131952335;

    @StyleRes
    public static final int TextStyle_Small_Footer_Bold_Link = 2131952336;

    @StyleRes
    public static final int TextStyle_Small_SemiBold = 2131952337;

    @StyleRes
    public static final int TextStyle_Tab = 2131952338;

    @StyleRes
    public static final int TextStyle_Verification_Bold_Big = 2131952339;

    @StyleRes
    public static final int TextStyle_Verification_Countdown = 2131952340;

    @StyleRes
    public static final int TextStyle_Verification_Normal = 2131952341;

    @StyleRes
    public static final int TextStyle_Verification_Paste = 2131952342;

    @StyleRes
    public static final int TextStyle_Verification_Valid = 2131952343;

    @StyleRes
    public static final int TextStyle_Voucher_Content = 2131952344;

    @StyleRes
    public static final int TextStyle_Voucher_Date = 2131952345;

    @StyleRes
    public static final int TextStyle_Voucher_Reject = 2131952346;

    @StyleRes
    public static final int TextStyle_Voucher_Time = 2131952347;

    @StyleRes
    public static final int TextStyle_Voucher_Title = 2131952348;

    /**
     * The value 2131952349 is the last one before the Theme_ numbering begins at 2131952350. That
     * number is held by Theme_AppCompat, which is listed about a hundred fields further down.
     */
    @StyleRes
    public static final int TextWarehouseAssetAgreement = 2131952349;

    /**
     * ThemeOverlayColorAccentRed is listed before ThemeOverlay_ because "C" (67) is lower than "_"
     * (95). It holds 2131952551, after every ThemeOverlay_ field, and Widget_AppCompat_ActionBar
     * continues the count at 2131952552.
     */
    @StyleRes
    public static final int ThemeOverlayColorAccentRed = 2131952551;

    /**
     * The value 2131952452 follows Theme_PlayCore_Transparent at 2131952451, the last Theme_
     * field. The ThemeOverlay_ group then runs to 2131952550 at
     * ThemeOverlay_MaterialComponents_Toolbar_Surface.
     */
    @StyleRes
    public static final int ThemeOverlay_AppCompat = 2131952452;

    @StyleRes
    public static final int ThemeOverlay_AppCompat_ActionBar = 2131952453;

    @StyleRes
    public static final int ThemeOverlay_AppCompat_Dark = 2131952454;

    @StyleRes
    public static final int ThemeOverlay_AppCompat_Dark_ActionBar = 2131952455;

    @StyleRes
    public static final int ThemeOverlay_AppCompat_DayNight = 2131952456;

    @StyleRes
    public static final int ThemeOverlay_AppCompat_DayNight_ActionBar = 2131952457;

    @StyleRes
    public static final int ThemeOverlay_AppCompat_Dialog = 2131952458;

    @StyleRes
    public static final int ThemeOverlay_AppCompat_Dialog_Alert = 2131952459;

    @StyleRes
    public static final int ThemeOverlay_AppCompat_Light = 2131952460;

    @StyleRes
    public static final int ThemeOverlay_Design_TextInputEditText = 2131952461;

    @StyleRes
    public static final int ThemeOverlay_Material3 = 2131952462;

    @StyleRes
    public static final int ThemeOverlay_Material3_ActionBar = 2131952463;

    @StyleRes
    public static final int ThemeOverlay_Material3_AutoCompleteTextView = 2131952464;

    @StyleRes
    public static final int ThemeOverlay_Material3_AutoCompleteTextView_FilledBox = 2131952465;

    @StyleRes
    public static final int ThemeOverlay_Material3_AutoCompleteTextView_FilledBox_Dense = 2131952466;

    @StyleRes
    public static final int ThemeOverlay_Material3_AutoCompleteTextView_OutlinedBox = 2131952467;

    @StyleRes
    public static final int ThemeOverlay_Material3_AutoCompleteTextView_OutlinedBox_Dense = 2131952468;

    @StyleRes
    public static final int ThemeOverlay_Material3_BottomAppBar = 2131952469;

    @StyleRes
    public static final int ThemeOverlay_Material3_BottomSheetDialog = 2131952470;

    @StyleRes
    public static final int ThemeOverlay_Material3_Button = 2131952471;

    @StyleRes
    public static final int ThemeOverlay_Material3_Button_ElevatedButton = 2131952472;

    @StyleRes
    public static final int ThemeOverlay_Material3_Button_TextButton = 2131952473;

    @StyleRes
    public static final int ThemeOverlay_Material3_Button_TextButton_Snackbar = 2131952474;

    @StyleRes
    public static final int ThemeOverlay_Material3_Button_TonalButton = 2131952475;

    @StyleRes
    public static final int ThemeOverlay_Material3_Chip = 2131952476;

    @StyleRes
    public static final int ThemeOverlay_Material3_Chip_Assist = 2131952477;

    @StyleRes
    public static final int ThemeOverlay_Material3_Dark = 2131952478;

    @StyleRes
    public static final int ThemeOverlay_Material3_Dark_ActionBar = 2131952479;

    @StyleRes
    public static final int ThemeOverlay_Material3_DayNight_BottomSheetDialog = 2131952480;

    @StyleRes
    public static final int ThemeOverlay_Material3_Dialog = 2131952481;

    @StyleRes
    public static final int ThemeOverlay_Material3_Dialog_Alert = 2131952482;

    @StyleRes
    public static final int ThemeOverlay_Material3_Dialog_Alert_Framework = 2131952483;

    @StyleRes
    public static final int ThemeOverlay_Material3_DynamicColors_Dark = 2131952484;

    @StyleRes
    public static final int ThemeOverlay_Material3_DynamicColors_DayNight = 2131952485;

    @StyleRes
    public static final int ThemeOverlay_Material3_DynamicColors_Light = 2131952486;

    @StyleRes
    public static final int ThemeOverlay_Material3_FloatingActionButton_Primary = 2131952487;

    @StyleRes
    public static final int ThemeOverlay_Material3_FloatingActionButton_Secondary = 2131952488;

    @StyleRes
    public static final int ThemeOverlay_Material3_FloatingActionButton_Surface = 2131952489;

    @StyleRes
    public static final int ThemeOverlay_Material3_FloatingActionButton_Tertiary = 2131952490;

    @StyleRes
    public static final int ThemeOverlay_Material3_HarmonizedColors = 2131952491;

    @StyleRes
    public static final int ThemeOverlay_Material3_HarmonizedColors_Empty = 2131952492;

    @StyleRes
    public static final int ThemeOverlay_Material3_Light = 2131952493;

    @StyleRes
    public static final int ThemeOverlay_Material3_Light_Dialog_Alert_Framework = 2131952494;

    @StyleRes
    public static final int ThemeOverlay_Material3_MaterialAlertDialog = 2131952495;

    @StyleRes
    public static final int ThemeOverlay_Material3_MaterialAlertDialog_Centered = 2131952496;

    @StyleRes
    public static final int ThemeOverlay_Material3_MaterialCalendar = 2131952497;

    @StyleRes
    public static final int ThemeOverlay_Material3_MaterialCalendar_Fullscreen = 2131952498;

    @StyleRes
    public static final int ThemeOverlay_Material3_MaterialCalendar_HeaderCancelButton = 2131952499;

    @StyleRes
    public static final int ThemeOverlay_Material3_MaterialTimePicker = 2131952500;

    @StyleRes
    public static final int ThemeOverlay_Material3_MaterialTimePicker_Display_TextInputEditText = 2131952501;

    @StyleRes
    public static final int ThemeOverlay_Material3_NavigationView = 2131952502;

    @StyleRes
    public static final int ThemeOverlay_Material3_Snackbar = 2131952503;

    @StyleRes
    public static final int ThemeOverlay_Material3_TextInputEditText = 2131952504;

    @StyleRes
    public static final int ThemeOverlay_Material3_TextInputEditText_FilledBox = 2131952505;

    @StyleRes
    public static final int ThemeOverlay_Material3_TextInputEditText_FilledBox_Dense = 2131952506;

    @StyleRes
    public static final int ThemeOverlay_Material3_TextInputEditText_OutlinedBox = 2131952507;

    @StyleRes
    public static final int ThemeOverlay_Material3_TextInputEditText_OutlinedBox_Dense = 2131952508;

    @StyleRes
    public static final int ThemeOverlay_Material3_Toolbar_Surface = 2131952509;

    @StyleRes
    public static final int ThemeOverlay_MaterialAlertDialog_Material3_Title_Icon = 2131952510;

    @StyleRes
    public static final int ThemeOverlay_MaterialComponents = 2131952511;

    @StyleRes
    public static final int ThemeOverlay_MaterialComponents_ActionBar = 2131952512;

    @StyleRes
    public static final int ThemeOverlay_MaterialComponents_ActionBar_Primary = 2131952513;

    @StyleRes
    public static final int ThemeOverlay_MaterialComponents_ActionBar_Surface = 2131952514;

    @StyleRes
    public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView = 2131952515;

    @StyleRes
    public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_FilledBox = 2131952516;

    @StyleRes
    public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_FilledBox_Dense = 2131952517;

    @StyleRes
    public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_OutlinedBox = 2131952518;

    @StyleRes
    public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_OutlinedBox_Dense = 2131952519;

    @StyleRes
    public static final int ThemeOverlay_MaterialComponents_BottomAppBar_Primary = 2131952520;

    @StyleRes
    public static final int ThemeOverlay_MaterialComponents_BottomAppBar_Surface = 2131952521;

    @StyleRes
    public static final int ThemeOverlay_MaterialComponents_BottomSheetDialog = 2131952522;

    @StyleRes
    public static final int ThemeOverlay_MaterialComponents_Dark = 2131952523;

    @StyleRes
    public static final int ThemeOverlay_MaterialComponents_Dark_ActionBar = 2131952524;

    @StyleRes
    public static final int ThemeOverlay_MaterialComponents_DayNight_BottomSheetDialog = 2131952525;

    @StyleRes
    public static final int ThemeOverlay_MaterialComponents_Dialog = 2131952526;

    @StyleRes
    public static final int ThemeOverlay_MaterialComponents_Dialog_Alert = 2131952527;

    @StyleRes
    public static final int ThemeOverlay_MaterialComponents_Dialog_Alert_Framework = 2131952528;

    @StyleRes
    public static final int ThemeOverlay_MaterialComponents_Light = 2131952529;

    @StyleRes
    public static final int ThemeOverlay_MaterialComponents_Light_Dialog_Alert_Framework = 2131952530;

    @StyleRes
    public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog = 2131952531;

    @StyleRes
    public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Centered = 2131952532;

    @StyleRes
    public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date = 2131952533;

    @StyleRes
    public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Calendar = 2131952534;

    @StyleRes
    public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Header_Text = 2131952535;

    @StyleRes
    public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Header_Text_Day = 2131952536;

    @StyleRes
    public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Spinner = 2131952537;

    @StyleRes
    public static final int ThemeOverlay_MaterialComponents_MaterialCalendar = 2131952538;

    @StyleRes
    public static final int ThemeOverlay_MaterialComponents_MaterialCalendar_Fullscreen = 2131952539;

    @StyleRes
    public static final int ThemeOverlay_MaterialComponents_TextInputEditText = 2131952540;

    @StyleRes
    public static final int ThemeOverlay_MaterialComponents_TextInputEditText_FilledBox = 2131952541;

    @StyleRes
    public static final int ThemeOverlay_MaterialComponents_TextInputEditText_FilledBox_Dense = 2131952542;

    @StyleRes
    public static final int ThemeOverlay_MaterialComponents_TextInputEditText_OutlinedBox = 2131952543;

    @StyleRes
    public static final int ThemeOverlay_MaterialComponents_TextInputEditText_OutlinedBox_Dense = 2131952544;

    @StyleRes
    public static final int ThemeOverlay_MaterialComponents_TimePicker = 2131952545;

    @StyleRes
    public static final int ThemeOverlay_MaterialComponents_TimePicker_Display = 2131952546;

    @StyleRes
    public static final int ThemeOverlay_MaterialComponents_TimePicker_Display_TextInputEditText = 2131952547;

    @StyleRes
    public static final int ThemeOverlay_MaterialComponents_Toolbar_Popup_Primary = 2131952548;

    @StyleRes
    public static final int ThemeOverlay_MaterialComponents_Toolbar_Primary = 2131952549;

    @StyleRes
    public static final int ThemeOverlay_MaterialComponents_Toolbar_Surface = 2131952550;

    /**
     * The value 2131952350 continues from TextWarehouseAssetAgreement at 2131952349. In the
     * listing, the whole ThemeOverlay block sits between the two.
     */
    @StyleRes
    public static final int Theme_AppCompat = 2131952350;

    @StyleRes
    public static final int Theme_AppCompat_CompactMenu = 2131952351;

    @StyleRes
    public static final int Theme_AppCompat_DayNight = 2131952352;

    @StyleRes
    public static final int Theme_AppCompat_DayNight_DarkActionBar = 2131952353;

    @StyleRes
    public static final int Theme_AppCompat_DayNight_Dialog = 2131952354;

    /**
     * This field is listed before the DayNight Dialog_ variants but numbered after them.
     * Dialog_Alert is 2131952355, Dialog_MinWidth is 2131952356, and this field is 2131952357.
     */
    @StyleRes
    public static final int Theme_AppCompat_DayNight_DialogWhenLarge = 2131952357;

    @StyleRes
    public static final int Theme_AppCompat_DayNight_Dialog_Alert = 2131952355;

    @StyleRes
    public static final int Theme_AppCompat_DayNight_Dialog_MinWidth = 2131952356;

    @StyleRes
    public static final int Theme_AppCompat_DayNight_NoActionBar = 2131952358;

    @StyleRes
    public static final int Theme_AppCompat_Dialog = 2131952359;

    @StyleRes
    public static final int Theme_AppCompat_DialogWhenLarge = 2131952362;

    @StyleRes
    public static final int Theme_AppCompat_Dialog_Alert = 2131952360;

    @StyleRes
    public static final int Theme_AppCompat_Dialog_MinWidth = 2131952361;

    @StyleRes
    public static final int Theme_AppCompat_Empty = 2131952363;

    @StyleRes
    public static final int Theme_AppCompat_Light = 2131952364;

    @StyleRes
    public static final int Theme_AppCompat_Light_DarkActionBar = 2131952365;

    @StyleRes
    public static final int Theme_AppCompat_Light_Dialog = 2131952366;

    @StyleRes
    public static final int Theme_AppCompat_Light_DialogWhenLarge = 2131952369;

    @StyleRes
    public static final int Theme_AppCompat_Light_Dialog_Alert = 2131952367;

    @StyleRes
    public static final int Theme_AppCompat_Light_Dialog_MinWidth = 2131952368;

    @StyleRes
    public static final int Theme_AppCompat_Light_NoActionBar = 2131952370;

    @StyleRes
    public static final int Theme_AppCompat_NoActionBar = 2131952371;

    @StyleRes
    public static final int Theme_Design = 2131952372;

    @StyleRes
    public static final int Theme_Design_BottomSheetDialog = 2131952373;

    @StyleRes
    public static final int Theme_Design_Light = 2131952374;

    @StyleRes
    public static final int Theme_Design_Light_BottomSheetDialog = 2131952375;

    @StyleRes
    public static final int Theme_Design_Light_NoActionBar = 2131952376;

    @StyleRes
    public static final int Theme_Design_NoActionBar = 2131952377;

    @StyleRes
    public static final int Theme_Material3_Dark = 2131952378;

    @StyleRes
    public static final int Theme_Material3_Dark_BottomSheetDialog = 2131952379;

    @StyleRes
    public static final int Theme_Material3_Dark_Dialog = 2131952380;

    @StyleRes
    public static final int Theme_Material3_Dark_DialogWhenLarge = 2131952383;

    @StyleRes
    public static final int Theme_Material3_Dark_Dialog_Alert = 2131952381;

    @StyleRes
    public static final int Theme_Material3_Dark_Dialog_MinWidth = 2131952382;

    @StyleRes
    public static final int Theme_Material3_Dark_NoActionBar = 2131952384;

    @StyleRes
    public static final int Theme_Material3_DayNight = 2131952385;

    @StyleRes
    public static final int Theme_Material3_DayNight_BottomSheetDialog = 2131952386;

    @StyleRes
    public static final int Theme_Material3_DayNight_Dialog = 2131952387;

    @StyleRes
    public static final int Theme_Material3_DayNight_DialogWhenLarge = 2131952390;

    @StyleRes
    public static final int Theme_Material3_DayNight_Dialog_Alert = 2131952388;

    @StyleRes
    public static final int Theme_Material3_DayNight_Dialog_MinWidth = 2131952389;

    @StyleRes
    public static final int Theme_Material3_DayNight_NoActionBar = 2131952391;

    @StyleRes
    public static final int Theme_Material3_DynamicColors_Dark = 2131952392;

    @StyleRes
    public static final int Theme_Material3_DynamicColors_DayNight = 2131952393;

    @StyleRes
    public static final int Theme_Material3_DynamicColors_Light = 2131952394;

    @StyleRes
    public static final int Theme_Material3_Light = 2131952395;

    @StyleRes
    public static final int Theme_Material3_Light_BottomSheetDialog = 2131952396;

    @StyleRes
    public static final int Theme_Material3_Light_Dialog = 2131952397;

    @StyleRes
    public static final int Theme_Material3_Light_DialogWhenLarge = 2131952400;

    @StyleRes
    public static final int Theme_Material3_Light_Dialog_Alert = 2131952398;

    @StyleRes
    public static final int Theme_Material3_Light_Dialog_MinWidth = 2131952399;

    @StyleRes
    public static final int Theme_Material3_Light_NoActionBar = 2131952401;

    @StyleRes
    public static final int Theme_MaterialComponents = 2131952402;

    @StyleRes
    public static final int Theme_MaterialComponents_BottomSheetDialog = 2131952403;

    @StyleRes
    public static final int Theme_MaterialComponents_Bridge = 2131952404;

    @StyleRes
    public static final int Theme_MaterialComponents_CompactMenu = 2131952405;

    @StyleRes
    public static final int Theme_MaterialComponents_DayNight = 2131952406;

    @StyleRes
    public static final int Theme_MaterialComponents_DayNight_BottomSheetDialog = 2131952407;

    @StyleRes
    public static final int Theme_MaterialComponents_DayNight_Bridge = 2131952408;

    @StyleRes
    public static final int Theme_MaterialComponents_DayNight_DarkActionBar = 2131952409;

    @StyleRes
    public static final int Theme_MaterialComponents_DayNight_DarkActionBar_Bridge = 2131952410;

    @StyleRes
    public static final int Theme_MaterialComponents_DayNight_Dialog = 2131952411;

    /**
     * Seven Dialog_ variants, from Dialog_Alert to Dialog_MinWidth_Bridge, take 2131952412 to
     * 2131952418 before this field's 2131952419. Theme_MaterialComponents_DayNight_Dialog itself
     * is 2131952411.
     */
    @StyleRes
    public static final int Theme_MaterialComponents_DayNight_DialogWhenLarge = 2131952419;

    @StyleRes
    public static final int Theme_MaterialComponents_DayNight_Dialog_Alert = 2131952412;

    @StyleRes
    public static final int Theme_MaterialComponents_DayNight_Dialog_Alert_Bridge = 2131952413;

    @StyleRes
    public static final int Theme_MaterialComponents_DayNight_Dialog_Bridge = 2131952414;

    @StyleRes
    public static final int Theme_MaterialComponents_DayNight_Dialog_FixedSize = 2131952415;

    @StyleRes
    public static final int Theme_MaterialComponents_DayNight_Dialog_FixedSize_Bridge = 2131952416;

    @StyleRes
    public static final int Theme_MaterialComponents_DayNight_Dialog_MinWidth = 2131952417;

    @StyleRes
    public static final int Theme_MaterialComponents_DayNight_Dialog_MinWidth_Bridge = 2131952418;

    @StyleRes
    public static final int Theme_MaterialComponents_DayNight_NoActionBar = 2131952420;

    @StyleRes
    public static final int Theme_MaterialComponents_DayNight_NoActionBar_Bridge = 2131952421;

    @StyleRes
    public static final int Theme_MaterialComponents_Dialog = 2131952422;

    @StyleRes
    public static final int Theme_MaterialComponents_DialogWhenLarge = 2131952430;

    @StyleRes
    public static final int Theme_MaterialComponents_Dialog_Alert = 2131952423;

    @StyleRes
    public static final int Theme_MaterialComponents_Dialog_Alert_Bridge = 2131952424;

    @StyleRes
    public static final int Theme_MaterialComponents_Dialog_Bridge = 2131952425;

    @StyleRes
    public static final int Theme_MaterialComponents_Dialog_FixedSize = 2131952426;

    @StyleRes
    public static final int Theme_MaterialComponents_Dialog_FixedSize_Bridge = 2131952427;

    @StyleRes
    public static final int Theme_MaterialComponents_Dialog_MinWidth = 2131952428;

    @StyleRes
    public static final int Theme_MaterialComponents_Dialog_MinWidth_Bridge = 2131952429;

    @StyleRes
    public static final int Theme_MaterialComponents_Light = 2131952431;

    @StyleRes
    public static final int Theme_MaterialComponents_Light_BarSize = 2131952432;

    @StyleRes
    public static final int Theme_MaterialComponents_Light_BottomSheetDialog = 2131952433;

    @StyleRes
    public static final int Theme_MaterialComponents_Light_Bridge = 2131952434;

    @StyleRes
    public static final int Theme_MaterialComponents_Light_DarkActionBar = 2131952435;

    @StyleRes
    public static final int Theme_MaterialComponents_Light_DarkActionBar_Bridge = 2131952436;

    @StyleRes
    public static final int Theme_MaterialComponents_Light_Dialog = 2131952437;

    @StyleRes
    public static final int Theme_MaterialComponents_Light_DialogWhenLarge = 2131952445;

    @StyleRes
    public static final int Theme_MaterialComponents_Light_Dialog_Alert = 2131952438;

    @StyleRes
    public static final int Theme_MaterialComponents_Light_Dialog_Alert_Bridge = 2131952439;

    @StyleRes
    public static final int Theme_MaterialComponents_Light_Dialog_Bridge = 2131952440;

    @StyleRes
    public static final int Theme_MaterialComponents_Light_Dialog_FixedSize = 2131952441;

    @StyleRes
    public static final int Theme_MaterialComponents_Light_Dialog_FixedSize_Bridge = 2131952442;

    @StyleRes
    public static final int Theme_MaterialComponents_Light_Dialog_MinWidth = 2131952443;

    @StyleRes
    public static final int Theme_MaterialComponents_Light_Dialog_MinWidth_Bridge = 2131952444;

    @StyleRes
    public static final int Theme_MaterialComponents_Light_LargeTouch = 2131952446;

    @StyleRes
    public static final int Theme_MaterialComponents_Light_NoActionBar = 2131952447;

    @StyleRes
    public static final int Theme_MaterialComponents_Light_NoActionBar_Bridge = 2131952448;

    @StyleRes
    public static final int Theme_MaterialComponents_NoActionBar = 2131952449;

    @StyleRes
    public static final int Theme_MaterialComponents_NoActionBar_Bridge = 2131952450;

    /**
     * The value 2131952451 is the highest in the Theme_ group. The ThemeOverlay_ numbering
     * continues from it.
     */
    @StyleRes
    public static final int Theme_PlayCore_Transparent = 2131952451;

    /**
     * The value 2131952552 follows ThemeOverlayColorAccentRed at 2131952551. From here the Widget_
     * fields run to Widget_Support_CoordinatorLayout at 2131952899.
     */
    @StyleRes
    public static final int Widget_AppCompat_ActionBar = 2131952552;

    @StyleRes
    public static final int Widget_AppCompat_ActionBar_Solid = 2131952553;

    @StyleRes
    public static final int Widget_AppCompat_ActionBar_TabBar = 2131952554;

    @StyleRes
    public static final int Widget_AppCompat_ActionBar_TabText = 2131952555;

    @StyleRes
    public static final int Widget_AppCompat_ActionBar_TabView = 2131952556;

    @StyleRes
    public static final int Widget_AppCompat_ActionButton = 2131952557;

    @StyleRes
    public static final int Widget_AppCompat_ActionButton_CloseMode = 2131952558;

    @StyleRes
    public static final int Widget_AppCompat_ActionButton_Overflow = 2131952559;

    @StyleRes
    public static final int Widget_AppCompat_ActionMode = 2131952560;

    @StyleRes
    public static final int Widget_AppCompat_ActivityChooserView = 2131952561;

    @StyleRes
    public static final int Widget_AppCompat_AutoCompleteTextView = 2131952562;

    @StyleRes
    public static final int Widget_AppCompat_Button = 2131952563;

    /**
     * Widget_AppCompat_ButtonBar (2131952569) is a separate id from
     * Base_Widget_AppCompat_ButtonBar (2131951816). Within this group, the Button_ fields take
     * 2131952564 to 2131952568 before it.
     */
    @StyleRes
    public static final int Widget_AppCompat_ButtonBar = 2131952569;

    @StyleRes
    public static final int Widget_AppCompat_ButtonBar_AlertDialog = 2131952570;

    @StyleRes
    public static final int Widget_AppCompat_Button_Borderless = 2131952564;

    @StyleRes
    public static final int Widget_AppCompat_Button_Borderless_Colored = 2131952565;

    @StyleRes
    public static final int Widget_AppCompat_Button_ButtonBar_AlertDialog = 2131952566;

    @StyleRes
    public static final int Widget_AppCompat_Button_Colored = 2131952567;

    @StyleRes
    public static final int Widget_AppCompat_Button_Small = 2131952568;

    @StyleRes
    public static final int Widget_AppCompat_CompoundButton_CheckBox = 2131952571;

    @StyleRes
    public static final int Widget_AppCompat_CompoundButton_RadioButton = 2131952572;

    @StyleRes
    public static final int Widget_AppCompat_CompoundButton_Switch = 2131952573;

    @StyleRes
    public static final int Widget_AppCompat_DrawerArrowToggle = 2131952574;

    @StyleRes
    public static final int Widget_AppCompat_DropDownItem_Spinner = 2131952575;

    @StyleRes
    public static final int Widget_AppCompat_EditText = 2131952576;

    @StyleRes
    public static final int Widget_AppCompat_ImageButton = 2131952577;

    @StyleRes
    public static final int Widget_AppCompat_Light_ActionBar = 2131952578;

    @StyleRes
    public static final int Widget_AppCompat_Light_ActionBar_Solid = 2131952579;

    @StyleRes
    public static final int Widget_AppCompat_Light_ActionBar_Solid_Inverse = 2131952580;

    @StyleRes
    public static final int Widget_AppCompat_Light_ActionBar_TabBar = 2131952581;

    @StyleRes
    public static final int Widget_AppCompat_Light_ActionBar_TabBar_Inverse = 2131952582;

    @StyleRes
    public static final int Widget_AppCompat_Light_ActionBar_TabText = 2131952583;

    @StyleRes
    public static final int Widget_AppCompat_Light_ActionBar_TabText_Inverse = 2131952584;

    @StyleRes
    public static final int Widget_AppCompat_Light_ActionBar_TabView = 2131952585;

    @StyleRes
    public static final int Widget_AppCompat_Light_ActionBar_TabView_Inverse = 2131952586;

    @StyleRes
    public static final int Widget_AppCompat_Light_ActionButton = 2131952587;

    @StyleRes
    public static final int Widget_AppCompat_Light_ActionButton_CloseMode = 2131952588;

    @StyleRes
    public static final int Widget_AppCompat_Light_ActionButton_Overflow = 2131952589;

    @StyleRes
    public static final int Widget_AppCompat_Light_ActionMode_Inverse = 2131952590;

    @StyleRes
    public static final int Widget_AppCompat_Light_ActivityChooserView = 2131952591;

    @StyleRes
    public static final int Widget_AppCompat_Light_AutoCompleteTextView = 2131952592;

    @StyleRes
    public static final int Widget_AppCompat_Light_DropDownItem_Spinner = 2131952593;

    @StyleRes
    public static final int Widget_AppCompat_Light_ListPopupWindow = 2131952594;

    @StyleRes
    public static final int Widget_AppCompat_Light_ListView_DropDown = 2131952595;

    @StyleRes
    public static final int Widget_AppCompat_Light_PopupMenu = 2131952596;

    @StyleRes
    public static final int Widget_AppCompat_Light_PopupMenu_Overflow = 2131952597;

    @StyleRes
    public static final int Widget_AppCompat_Light_SearchView = 2131952598;

    @StyleRes
    public static final int Widget_AppCompat_Light_Spinner_DropDown_ActionBar = 2131952599;

    @StyleRes
    public static final int Widget_AppCompat_ListMenuView = 2131952600;

    @StyleRes
    public static final int Widget_AppCompat_ListPopupWindow = 2131952601;

    @StyleRes
    public static final int Widget_AppCompat_ListView = 2131952602;

    @StyleRes
    public static final int Widget_AppCompat_ListView_DropDown = 2131952603;

    @StyleRes
    public static final int Widget_AppCompat_ListView_Menu = 2131952604;

    @StyleRes
    public static final int Widget_AppCompat_PopupMenu = 2131952605;

    @StyleRes
    public static final int Widget_AppCompat_PopupMenu_Overflow = 2131952606;

    @StyleRes
    public static final int Widget_AppCompat_PopupWindow = 2131952607;

    @StyleRes
    public static final int Widget_AppCompat_ProgressBar = 2131952608;

    @StyleRes
    public static final int Widget_AppCompat_ProgressBar_Horizontal = 2131952609;

    @StyleRes
    public static final int Widget_AppCompat_RatingBar = 2131952610;

    @StyleRes
    public static final int Widget_AppCompat_RatingBar_Indicator = 2131952611;

    @StyleRes
    public static final int Widget_AppCompat_RatingBar_Small = 2131952612;

    @StyleRes
    public static final int Widget_AppCompat_SearchView = 2131952613;

    @StyleRes
    public static final int Widget_AppCompat_SearchView_ActionBar = 2131952614;

    @StyleRes
    public static final int Widget_AppCompat_SeekBar = 2131952615;

    @StyleRes
    public static final int Widget_AppCompat_SeekBar_Discrete = 2131952616;

    @StyleRes
    public static final int Widget_AppCompat_Spinner = 2131952617;

    @StyleRes
    public static final int Widget_AppCompat_Spinner_DropDown = 2131952618;

    @StyleRes
    public static final int Widget_AppCompat_Spinner_DropDown_ActionBar = 2131952619;

    @StyleRes
    public static final int Widget_AppCompat_Spinner_Underlined = 2131952620;

    @StyleRes
    public static final int Widget_AppCompat_TextView = 2131952621;

    @StyleRes
    public static final int Widget_AppCompat_TextView_SpinnerItem = 2131952622;

    @StyleRes
    public static final int Widget_AppCompat_Toolbar = 2131952623;

    @StyleRes
    public static final int Widget_AppCompat_Toolbar_Button_Navigation = 2131952624;

    @StyleRes
    public static final int Widget_Compat_NotificationActionContainer = 2131952625;

    @StyleRes
    public static final int Widget_Compat_NotificationActionText = 2131952626;

    @StyleRes
    public static final int Widget_Design_AppBarLayout = 2131952627;

    @StyleRes
    public static final int Widget_Design_BottomNavigationView = 2131952628;

    @StyleRes
    public static final int Widget_Design_BottomSheet_Modal = 2131952629;

    @StyleRes
    public static final int Widget_Design_CollapsingToolbar = 2131952630;

    @StyleRes
    public static final int Widget_Design_FloatingActionButton = 2131952631;

    @StyleRes
    public static final int Widget_Design_NavigationView = 2131952632;

    @StyleRes
    public static final int Widget_Design_ScrimInsetsFrameLayout = 2131952633;

    @StyleRes
    public static final int Widget_Design_Snackbar = 2131952634;

    @StyleRes
    public static final int Widget_Design_TabLayout = 2131952635;

    @StyleRes
    public static final int Widget_Design_TextInputEditText = 2131952636;

    @StyleRes
    public static final int Widget_Design_TextInputLayout = 2131952637;

    @StyleRes
    public static final int Widget_Material3_ActionBar_Solid = 2131952638;

    @StyleRes
    public static final int Widget_Material3_ActionMode = 2131952639;

    @StyleRes
    public static final int Widget_Material3_AppBarLayout = 2131952640;

    @StyleRes
    public static final int Widget_Material3_AutoCompleteTextView_FilledBox = 2131952641;

    @StyleRes
    public static final int Widget_Material3_AutoCompleteTextView_FilledBox_Dense = 2131952642;

    @StyleRes
    public static final int Widget_Material3_AutoCompleteTextView_OutlinedBox = 2131952643;

    @StyleRes
    public static final int Widget_Material3_AutoCompleteTextView_OutlinedBox_Dense = 2131952644;

    @StyleRes
    public static final int Widget_Material3_Badge = 2131952645;

    @StyleRes
    public static final int Widget_Material3_BottomAppBar = 2131952646;

    @StyleRes
    public static final int Widget_Material3_BottomNavigationView = 2131952647;

    @StyleRes
    public static final int Widget_Material3_BottomNavigationView_ActiveIndicator = 2131952648;

    @StyleRes
    public static final int Widget_Material3_BottomSheet = 2131952649;

    @StyleRes
    public static final int Widget_Material3_BottomSheet_Modal = 2131952650;

    @StyleRes
    public static final int Widget_Material3_Button = 2131952651;

    @StyleRes
    public static final int Widget_Material3_Button_ElevatedButton = 2131952652;

    @StyleRes
    public static final int Widget_Material3_Button_ElevatedButton_Icon = 2131952653;

    @StyleRes
    public static final int Widget_Material3_Button_Icon = 2131952654;

    @StyleRes
    public static final int Widget_Material3_Button_IconButton = 2131952655;

    @StyleRes
    public static final int Widget_Material3_Button_OutlinedButton = 2131952656;

    @StyleRes
    public static final int Widget_Material3_Button_OutlinedButton_Icon = 2131952657;

    @StyleRes
    public static final int Widget_Material3_Button_TextButton = 2131952658;

    @StyleRes
    public static final int Widget_Material3_Button_TextButton_Dialog = 2131952659;

    @StyleRes
    public static final int Widget_Material3_Button_TextButton_Dialog_Flush = 2131952660;

    @StyleRes
    public static final int Widget_Material3_Button_TextButton_Dialog_Icon = 2131952661;

    @StyleRes
    public static final int Widget_Material3_Button_TextButton_Icon = 2131952662;

    @StyleRes
    public static final int Widget_Material3_Button_TextButton_Snackbar = 2131952663;

    @StyleRes
    public static final int Widget_Material3_Button_TonalButton = 2131952664;

    @StyleRes
    public static final int Widget_Material3_Button_TonalButton_Icon = 2131952665;

    @StyleRes
    public static final int Widget_Material3_Button_UnelevatedButton = 2131952666;

    @StyleRes
    public static final int Widget_Material3_CardView_Elevated = 2131952667;

    @StyleRes
    public static final int Widget_Material3_CardView_Filled = 2131952668;

    @StyleRes
    public static final int Widget_Material3_CardView_Outlined = 2131952669;

    @StyleRes
    public static final int Widget_Material3_CheckedTextView = 2131952670;

    /**
     * ChipGroup is listed before the Chip_ fields because "G" (71) is lower than "_" (95), but it
     * is numbered after them. The ten Chip_ fields hold 2131952671 to 2131952680, and this field
     * holds 2131952681.
     */
    @StyleRes
    public static final int Widget_Material3_ChipGroup = 2131952681;

    @StyleRes
    public static final int Widget_Material3_Chip_Assist = 2131952671;

    @StyleRes
    public static final int Widget_Material3_Chip_Assist_Elevated = 2131952672;

    @StyleRes
    public static final int Widget_Material3_Chip_Filter = 2131952673;

    @StyleRes
    public static final int Widget_Material3_Chip_Filter_Elevated = 2131952674;

    @StyleRes
    public static final int Widget_Material3_Chip_Input = 2131952675;

    @StyleRes
    public static final int Widget_Material3_Chip_Input_Elevated = 2131952676;

    @StyleRes
    public static final int Widget_Material3_Chip_Input_Icon = 2131952677;

    @StyleRes
    public static final int Widget_Material3_Chip_Input_Icon_Elevated = 2131952678;

    @StyleRes
    public static final int Widget_Material3_Chip_Suggestion = 2131952679;

    @StyleRes
    public static final int Widget_Material3_Chip_Suggestion_Elevated = 2131952680;

    @StyleRes
    public static final int Widget_Material3_CircularProgressIndicator = 2131952682;

    @StyleRes
    public static final int Widget_Material3_CircularProgressIndicator_ExtraSmall = 2131952683;

    @StyleRes
    public static final int Widget_Material3_CircularProgressIndicator_Medium = 2131952684;

    @StyleRes
    public static final int Widget_Material3_CircularProgressIndicator_Small = 2131952685;

    @StyleRes
    public static final int Widget_Material3_CollapsingToolbar = 2131952686;

    @StyleRes
    public static final int Widget_Material3_CollapsingToolbar_Large = 2131952687;

    @StyleRes
    public static final int Widget_Material3_CollapsingToolbar_Medium = 2131952688;

    @StyleRes
    public static final int Widget_Material3_CompoundButton_CheckBox = 2131952689;

    @StyleRes
    public static final int Widget_Material3_CompoundButton_RadioButton = 2131952690;

    @StyleRes
    public static final int Widget_Material3_CompoundButton_Switch = 2131952691;

    @StyleRes
    public static final int Widget_Material3_DrawerLayout = 2131952692;

    @StyleRes
    public static final int Widget_Material3_ExtendedFloatingActionButton_Icon_Primary = 2131952693;

    @StyleRes
    public static final int Widget_Material3_ExtendedFloatingActionButton_Icon_Secondary = 2131952694;

    @StyleRes
    public static final int Widget_Material3_ExtendedFloatingActionButton_Icon_Surface = 2131952695;

    @StyleRes
    public static final int Widget_Material3_ExtendedFloatingActionButton_Icon_Tertiary = 2131952696;

    @StyleRes
    public static final int Widget_Material3_ExtendedFloatingActionButton_Primary = 2131952697;

    @StyleRes
    public static final int Widget_Material3_ExtendedFloatingActionButton_Secondary = 2131952698;

    @StyleRes
    public static final int Widget_Material3_ExtendedFloatingActionButton_Surface = 2131952699;

    @StyleRes
    public static final int Widget_Material3_ExtendedFloatingActionButton_Tertiary = 2131952700;

    @StyleRes
    public static final int Widget_Material3_FloatingActionButton_Large_Primary = 2131952701;

    @StyleRes
    public static final int Widget_Material3_FloatingActionButton_Large_Secondary = 2131952702;

    @StyleRes
    public static final int Widget_Material3_FloatingActionButton_Large_Surface = 2131952703;

    @StyleRes
    public static final int Widget_Material3_FloatingActionButton_Large_Tertiary = 2131952704;

    @StyleRes
    public static final int Widget_Material3_FloatingActionButton_Primary = 2131952705;

    @StyleRes
    public static final int Widget_Material3_FloatingActionButton_Secondary = 2131952706;

    @StyleRes
    public static final int Widget_Material3_FloatingActionButton_Surface = 2131952707;

    @StyleRes
    public static final int Widget_Material3_FloatingActionButton_Tertiary = 2131952708;

    @StyleRes
    public static final int Widget_Material3_Light_ActionBar_Solid = 2131952709;

    @StyleRes
    public static final int Widget_Material3_LinearProgressIndicator = 2131952710;

    @StyleRes
    public static final int Widget_Material3_MaterialCalendar = 2131952711;

    @StyleRes
    public static final int Widget_Material3_MaterialCalendar_Day = 2131952712;

    /**
     * DayOfWeekLabel is listed before the Day_ fields, since "O" (79) is lower than "_" (95), but
     * it is numbered after them. Day_Invalid, Day_Selected and Day_Today hold 2131952713 to
     * 2131952715, this field holds 2131952716, and DayTextView holds 2131952717.
     */
    @StyleRes
    public static final int Widget_Material3_MaterialCalendar_DayOfWeekLabel = 2131952716;

    @StyleRes
    public static final int Widget_Material3_MaterialCalendar_DayTextView = 2131952717;

    @StyleRes
    public static final int Widget_Material3_MaterialCalendar_Day_Invalid = 2131952713;

    @StyleRes
    public static final int Widget_Material3_MaterialCalendar_Day_Selected = 2131952714;

    @StyleRes
    public static final int Widget_Material3_MaterialCalendar_Day_Today = 2131952715;

    @StyleRes
    public static final int Widget_Material3_MaterialCalendar_Fullscreen = 2131952718;

    @StyleRes
    public static final int Widget_Material3_MaterialCalendar_HeaderCancelButton = 2131952719;

    @StyleRes
    public static final int Widget_Material3_MaterialCalendar_HeaderDivider = 2131952720;

    @StyleRes
    public static final int Widget_Material3_MaterialCalendar_HeaderLayout = 2131952721;

    @StyleRes
    public static final int Widget_Material3_MaterialCalendar_HeaderSelection = 2131952722;

    @StyleRes
    public static final int Widget_Material3_MaterialCalendar_HeaderSelection_Fullscreen = 2131952723;

    @StyleRes
    public static final int Widget_Material3_MaterialCalendar_HeaderTitle = 2131952724;

    @StyleRes
    public static final int Widget_Material3_MaterialCalendar_HeaderToggleButton = 2131952725;

    @StyleRes
    public static final int Widget_Material3_MaterialCalendar_Item = 2131952726;

    @StyleRes
    public static final int Widget_Material3_MaterialCalendar_MonthNavigationButton = 2131952727;

    @StyleRes
    public static final int Widget_Material3_MaterialCalendar_MonthTextView = 2131952728;

    @StyleRes
    public static final int Widget_Material3_MaterialCalendar_Year = 2131952729;

    /**
     * YearNavigationButton is listed before Year_Selected and Year_Today but is numbered after
     * them. It holds 2131952732, and they hold 2131952730 and 2131952731.
     */
    @StyleRes
    public static final int Widget_Material3_MaterialCalendar_YearNavigationButton = 2131952732;

    @StyleRes
    public static final int Widget_Material3_MaterialCalendar_Year_Selected = 2131952730;

    @StyleRes
    public static final int Widget_Material3_MaterialCalendar_Year_Today = 2131952731;

    @StyleRes
    public static final int Widget_Material3_MaterialDivider = 2131952733;

    @StyleRes
    public static final int Widget_Material3_MaterialDivider_Heavy = 2131952734;

    @StyleRes
    public static final int Widget_Material3_MaterialTimePicker = 2131952735;

    @StyleRes
    public static final int Widget_Material3_MaterialTimePicker_Button = 2131952736;

    @StyleRes
    public static final int Widget_Material3_MaterialTimePicker_Clock = 2131952737;

    @StyleRes
    public static final int Widget_Material3_MaterialTimePicker_Display = 2131952738;

    @StyleRes
    public static final int Widget_Material3_MaterialTimePicker_Display_Divider = 2131952739;

    @StyleRes
    public static final int Widget_Material3_MaterialTimePicker_Display_HelperText = 2131952740;

    @StyleRes
    public static final int Widget_Material3_MaterialTimePicker_Display_TextInputEditText = 2131952741;

    @StyleRes
    public static final int Widget_Material3_MaterialTimePicker_Display_TextInputLayout = 2131952742;

    @StyleRes
    public static final int Widget_Material3_MaterialTimePicker_ImageButton = 2131952743;

    @StyleRes
    public static final int Widget_Material3_NavigationRailView = 2131952744;

    @StyleRes
    public static final int Widget_Material3_NavigationRailView_ActiveIndicator = 2131952745;

    @StyleRes
    public static final int Widget_Material3_NavigationView = 2131952746;

    @StyleRes
    public static final int Widget_Material3_PopupMenu = 2131952747;

    @StyleRes
    public static final int Widget_Material3_PopupMenu_ContextMenu = 2131952748;

    @StyleRes
    public static final int Widget_Material3_PopupMenu_ListPopupWindow = 2131952749;

    @StyleRes
    public static final int Widget_Material3_PopupMenu_Overflow = 2131952750;

    @StyleRes
    public static final int Widget_Material3_Slider = 2131952751;

    @StyleRes
    public static final int Widget_Material3_Snackbar = 2131952752;

    @StyleRes
    public static final int Widget_Material3_Snackbar_FullWidth = 2131952753;

    @StyleRes
    public static final int Widget_Material3_Snackbar_TextView = 2131952754;

    @StyleRes
    public static final int Widget_Material3_TabLayout = 2131952755;

    @StyleRes
    public static final int Widget_Material3_TabLayout_OnSurface = 2131952756;

    @StyleRes
    public static final int Widget_Material3_TabLayout_Secondary = 2131952757;

    @StyleRes
    public static final int Widget_Material3_TextInputEditText_FilledBox = 2131952758;

    @StyleRes
    public static final int Widget_Material3_TextInputEditText_FilledBox_Dense = 2131952759;

    @StyleRes
    public static final int Widget_Material3_TextInputEditText_OutlinedBox = 2131952760;

    @StyleRes
    public static final int Widget_Material3_TextInputEditText_OutlinedBox_Dense = 2131952761;

    @StyleRes
    public static final int Widget_Material3_TextInputLayout_FilledBox = 2131952762;

    @StyleRes
    public static final int Widget_Material3_TextInputLayout_FilledBox_Dense = 2131952763;

    @StyleRes
    public static final int Widget_Material3_TextInputLayout_FilledBox_Dense_ExposedDropdownMenu = 2131952764;

    @StyleRes
    public static final int Widget_Material3_TextInputLayout_FilledBox_ExposedDropdownMenu = 2131952765;

    @StyleRes
    public static final int Widget_Material3_TextInputLayout_OutlinedBox = 2131952766;

    @StyleRes
    public static final int Widget_Material3_TextInputLayout_OutlinedBox_Dense = 2131952767;

    @StyleRes
    public static final int Widget_Material3_TextInputLayout_OutlinedBox_Dense_ExposedDropdownMenu = 2131952768;

    @StyleRes
    public static final int Widget_Material3_TextInputLayout_OutlinedBox_ExposedDropdownMenu = 2131952769;

    @StyleRes
    public static final int Widget_Material3_Toolbar = 2131952770;

    @StyleRes
    public static final int Widget_Material3_Toolbar_OnSurface = 2131952771;

    @StyleRes
    public static final int Widget_Material3_Toolbar_Surface = 2131952772;

    @StyleRes
    public static final int Widget_Material3_Tooltip = 2131952773;

    @StyleRes
    public static final int Widget_MaterialComponents_ActionBar_Primary = 2131952774;

    @StyleRes
    public static final int Widget_MaterialComponents_ActionBar_PrimarySurface = 2131952775;

    @StyleRes
    public static final int Widget_MaterialComponents_ActionBar_Solid = 2131952776;

    @StyleRes
    public static final int Widget_MaterialComponents_ActionBar_Surface = 2131952777;

    @StyleRes
    public static final int Widget_MaterialComponents_ActionMode = 2131952778;

    @StyleRes
    public static final int Widget_MaterialComponents_AppBarLayout_Primary = 2131952779;

    @StyleRes
    public static final int Widget_MaterialComponents_AppBarLayout_PrimarySurface = 2131952780;

    @StyleRes
    public static final int Widget_MaterialComponents_AppBarLayout_Surface = 2131952781;

    @StyleRes
    public static final int Widget_MaterialComponents_AutoCompleteTextView_FilledBox = 2131952782;

    @StyleRes
    public static final int Widget_MaterialComponents_AutoCompleteTextView_FilledBox_Dense = 2131952783;

    @StyleRes
    public static final int Widget_MaterialComponents_AutoCompleteTextView_OutlinedBox = 2131952784;

    @StyleRes
    public static final int Widget_MaterialComponents_AutoCompleteTextView_OutlinedBox_Dense = 2131952785;

    @StyleRes
    public static final int Widget_MaterialComponents_Badge = 2131952786;

    @StyleRes
    public static final int Widget_MaterialComponents_BottomAppBar = 2131952787;

    @StyleRes
    public static final int Widget_MaterialComponents_BottomAppBar_Colored = 2131952788;

    @StyleRes
    public static final int Widget_MaterialComponents_BottomAppBar_PrimarySurface = 2131952789;

    @StyleRes
    public static final int Widget_MaterialComponents_BottomNavigationView = 2131952790;

    @StyleRes
    public static final int Widget_MaterialComponents_BottomNavigationView_Colored = 2131952791;

    @StyleRes
    public static final int Widget_MaterialComponents_BottomNavigationView_PrimarySurface = 2131952792;

    @StyleRes
    public static final int Widget_MaterialComponents_BottomSheet = 2131952793;

    @StyleRes
    public static final int Widget_MaterialComponents_BottomSheet_Modal = 2131952794;

    @StyleRes
    public static final int Widget_MaterialComponents_Button = 2131952795;

    @StyleRes
    public static final int Widget_MaterialComponents_Button_Icon = 2131952796;

    @StyleRes
    public static final int Widget_MaterialComponents_Button_OutlinedButton = 2131952797;

    @StyleRes
    public static final int Widget_MaterialComponents_Button_OutlinedButton_Icon = 2131952798;

    @StyleRes
    public static final int Widget_MaterialComponents_Button_TextButton = 2131952799;

    @StyleRes
    public static final int Widget_MaterialComponents_Button_TextButton_Dialog = 2131952800;

    @StyleRes
    public static final int Widget_MaterialComponents_Button_TextButton_Dialog_Flush = 2131952801;

    @StyleRes
    public static final int Widget_MaterialComponents_Button_TextButton_Dialog_Icon = 2131952802;

    @StyleRes
    public static final int Widget_MaterialComponents_Button_TextButton_Icon = 2131952803;

    @StyleRes
    public static final int Widget_MaterialComponents_Button_TextButton_Snackbar = 2131952804;

    @StyleRes
    public static final int Widget_MaterialComponents_Button_UnelevatedButton = 2131952805;

    @StyleRes
    public static final int Widget_MaterialComponents_Button_UnelevatedButton_Icon = 2131952806;

    @StyleRes
    public static final int Widget_MaterialComponents_CardView = 2131952807;

    @StyleRes
    public static final int Widget_MaterialComponents_CheckedTextView = 2131952808;

    /**
     * The MaterialComponents group follows the Material3 pattern. Chip_Action to Chip_Filter hold
     * 2131952809 to 2131952812, and ChipGroup holds 2131952813.
     */
    @StyleRes
    public static final int Widget_MaterialComponents_ChipGroup = 2131952813;

    @StyleRes
    public static final int Widget_MaterialComponents_Chip_Action = 2131952809;

    @StyleRes
    public static final int Widget_MaterialComponents_Chip_Choice = 2131952810;

    @StyleRes
    public static final int Widget_MaterialComponents_Chip_Entry = 2131952811;

    @StyleRes
    public static final int Widget_MaterialComponents_Chip_Filter = 2131952812;

    @StyleRes
    public static final int Widget_MaterialComponents_CircularProgressIndicator = 2131952814;

    @StyleRes
    public static final int Widget_MaterialComponents_CircularProgressIndicator_ExtraSmall = 2131952815;

    @StyleRes
    public static final int Widget_MaterialComponents_CircularProgressIndicator_Medium = 2131952816;

    @StyleRes
    public static final int Widget_MaterialComponents_CircularProgressIndicator_Small = 2131952817;

    @StyleRes
    public static final int Widget_MaterialComponents_CollapsingToolbar = 2131952818;

    @StyleRes
    public static final int Widget_MaterialComponents_CompoundButton_CheckBox = 2131952819;

    @StyleRes
    public static final int Widget_MaterialComponents_CompoundButton_RadioButton = 2131952820;

    @StyleRes
    public static final int Widget_MaterialComponents_CompoundButton_Switch = 2131952821;

    @StyleRes
    public static final int Widget_MaterialComponents_ExtendedFloatingActionButton = 2131952822;

    @StyleRes
    public static final int Widget_MaterialComponents_ExtendedFloatingActionButton_Icon = 2131952823;

    @StyleRes
    public static final int Widget_MaterialComponents_FloatingActionButton = 2131952824;

    @StyleRes
    public static final int Widget_MaterialComponents_Light_ActionBar_Solid = 2131952825;

    @StyleRes
    public static final int Widget_MaterialComponents_LinearProgressIndicator = 2131952826;

    @StyleRes
    public static final int Widget_MaterialComponents_MaterialButtonToggleGroup = 2131952827;

    @StyleRes
    public static final int Widget_MaterialComponents_MaterialCalendar = 2131952828;

    @StyleRes
    public static final int Widget_MaterialComponents_MaterialCalendar_Day = 2131952829;

    /**
     * The MaterialComponents calendar repeats the Day split. Day_Invalid, Day_Selected and
     * Day_Today hold 2131952830 to 2131952832, and this field holds 2131952833.
     */
    @StyleRes
    public static final int Widget_MaterialComponents_MaterialCalendar_DayOfWeekLabel = 2131952833;

    @StyleRes
    public static final int Widget_MaterialComponents_MaterialCalendar_DayTextView = 2131952834;

    @StyleRes
    public static final int Widget_MaterialComponents_MaterialCalendar_Day_Invalid = 2131952830;

    @StyleRes
    public static final int Widget_MaterialComponents_MaterialCalendar_Day_Selected = 2131952831;

    @StyleRes
    public static final int Widget_MaterialComponents_MaterialCalendar_Day_Today = 2131952832;

    @StyleRes
    public static final int Widget_MaterialComponents_MaterialCalendar_Fullscreen = 2131952835;

    @StyleRes
    public static final int Widget_MaterialComponents_MaterialCalendar_HeaderCancelButton = 2131952836;

    @StyleRes
    public static final int Widget_MaterialComponents_MaterialCalendar_HeaderConfirmButton = 2131952837;

    @StyleRes
    public static final int Widget_MaterialComponents_MaterialCalendar_HeaderDivider = 2131952838;

    @StyleRes
    public static final int Widget_MaterialComponents_MaterialCalendar_HeaderLayout = 2131952839;

    @StyleRes
    public static final int Widget_MaterialComponents_MaterialCalendar_HeaderSelection = 2131952840;

    @StyleRes
    public static final int Widget_MaterialComponents_MaterialCalendar_HeaderSelection_Fullscreen = 2131952841;

    @StyleRes
    public static final int Widget_MaterialComponents_MaterialCalendar_HeaderTitle = 2131952842;

    @StyleRes
    public static final int Widget_MaterialComponents_MaterialCalendar_HeaderToggleButton = 2131952843;

    @StyleRes
    public static final int Widget_MaterialComponents_MaterialCalendar_Item = 2131952844;

    @StyleRes
    public static final int Widget_MaterialComponents_MaterialCalendar_MonthNavigationButton = 2131952845;

    @StyleRes
    public static final int Widget_MaterialComponents_MaterialCalendar_MonthTextView = 2131952846;

    @StyleRes
    public static final int Widget_MaterialComponents_MaterialCalendar_Year = 2131952847;

    @StyleRes
    public static final int Widget_MaterialComponents_MaterialCalendar_YearNavigationButton = 2131952850;

    @StyleRes
    public static final int Widget_MaterialComponents_MaterialCalendar_Year_Selected = 2131952848;

    @StyleRes
    public static final int Widget_MaterialComponents_MaterialCalendar_Year_Today = 2131952849;

    @StyleRes
    public static final int Widget_MaterialComponents_MaterialDivider = 2131952851;

    @StyleRes
    public static final int Widget_MaterialComponents_NavigationRailView = 2131952852;

    @StyleRes
    public static final int Widget_MaterialComponents_NavigationRailView_Colored = 2131952853;

    @StyleRes
    public static final int Widget_MaterialComponents_NavigationRailView_Colored_Compact = 2131952854;

    @StyleRes
    public static final int Widget_MaterialComponents_NavigationRailView_Compact = 2131952855;

    @StyleRes
    public static final int Widget_MaterialComponents_NavigationRailView_PrimarySurface = 2131952856;

    @StyleRes
    public static final int Widget_MaterialComponents_NavigationView = 2131952857;

    @StyleRes
    public static final int Widget_MaterialComponents_PopupMenu = 2131952858;

    @StyleRes
    public static final int Widget_MaterialComponents_PopupMenu_ContextMenu = 2131952859;

    @StyleRes
    public static final int Widget_MaterialComponents_PopupMenu_ListPopupWindow = 2131952860;

    @StyleRes
    public static final int Widget_MaterialComponents_PopupMenu_Overflow = 2131952861;

    @StyleRes
    public static final int Widget_MaterialComponents_ProgressIndicator = 2131952862;

    @StyleRes
    public static final int Widget_MaterialComponents_ShapeableImageView = 2131952863;

    @StyleRes
    public static final int Widget_MaterialComponents_Slider = 2131952864;

    @StyleRes
    public static final int Widget_MaterialComponents_Snackbar = 2131952865;

    @StyleRes
    public static final int Widget_MaterialComponents_Snackbar_FullWidth = 2131952866;

    @StyleRes
    public static final int Widget_MaterialComponents_Snackbar_TextView = 2131952867;

    @StyleRes
    public static final int Widget_MaterialComponents_TabLayout = 2131952868;

    @StyleRes
    public static final int Widget_MaterialComponents_TabLayout_Colored = 2131952869;

    @StyleRes
    public static final int Widget_MaterialComponents_TabLayout_PrimarySurface = 2131952870;

    @StyleRes
    public static final int Widget_MaterialComponents_TextInputEditText_FilledBox = 2131952871;

    @StyleRes
    public static final int Widget_MaterialComponents_TextInputEditText_FilledBox_Dense = 2131952872;

    @StyleRes
    public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox = 2131952873;

    @StyleRes
    public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox_Dense = 2131952874;

    @StyleRes
    public static final int Widget_MaterialComponents_TextInputLayout_FilledBox = 2131952875;

    @StyleRes
    public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_Dense = 2131952876;

    /**
     * Here the listing and the numbering agree. FilledBox_Dense_ExposedDropdownMenu (2131952877)
     * comes before FilledBox_ExposedDropdownMenu (2131952878), because "D" sorts before "E".
     */
    @StyleRes
    public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_Dense_ExposedDropdownMenu = 2131952877;

    @StyleRes
    public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_ExposedDropdownMenu = 2131952878;

    @StyleRes
    public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox = 2131952879;

    @StyleRes
    public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense = 2131952880;

    @StyleRes
    public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense_ExposedDropdownMenu = 2131952881;

    @StyleRes
    public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_ExposedDropdownMenu = 2131952882;

    @StyleRes
    public static final int Widget_MaterialComponents_TextView = 2131952883;

    @StyleRes
    public static final int Widget_MaterialComponents_TimePicker = 2131952884;

    @StyleRes
    public static final int Widget_MaterialComponents_TimePicker_Button = 2131952885;

    @StyleRes
    public static final int Widget_MaterialComponents_TimePicker_Clock = 2131952886;

    @StyleRes
    public static final int Widget_MaterialComponents_TimePicker_Display = 2131952887;

    @StyleRes
    public static final int Widget_MaterialComponents_TimePicker_Display_Divider = 2131952888;

    @StyleRes
    public static final int Widget_MaterialComponents_TimePicker_Display_HelperText = 2131952889;

    @StyleRes
    public static final int Widget_MaterialComponents_TimePicker_Display_TextInputEditText = 2131952890;

    @StyleRes
    public static final int Widget_MaterialComponents_TimePicker_Display_TextInputLayout = 2131952891;

    @StyleRes
    public static final int Widget_MaterialComponents_TimePicker_ImageButton = 2131952892;

    @StyleRes
    public static final int Widget_MaterialComponents_TimePicker_ImageButton_ShapeAppearance = 2131952893;

    @StyleRes
    public static final int Widget_MaterialComponents_Toolbar = 2131952894;

    @StyleRes
    public static final int Widget_MaterialComponents_Toolbar_Primary = 2131952895;

    @StyleRes
    public static final int Widget_MaterialComponents_Toolbar_PrimarySurface = 2131952896;

    @StyleRes
    public static final int Widget_MaterialComponents_Toolbar_Surface = 2131952897;

    @StyleRes
    public static final int Widget_MaterialComponents_Tooltip = 2131952898;

    /**
     * At 2131952899, this is the last field whose name starts with an uppercase letter.
     */
    @StyleRes
    public static final int Widget_Support_CoordinatorLayout = 2131952899;

    /**
     * Names starting with a lowercase letter are listed after every uppercase name because "a"
     * (97) is higher than "W" (87). Their values continue the count from 2131952900.
     */
    @StyleRes
    public static final int amu_Bubble_TextAppearance_Dark = 2131952900;

    @StyleRes
    public static final int amu_Bubble_TextAppearance_Light = 2131952901;

    @StyleRes
    public static final int amu_ClusterIcon_TextAppearance = 2131952902;

    /**
     * The value 2131952903 is the highest in the class, 1287 above the lowest at 2131951616, and
     * it sits 15530744 below Integer.MAX_VALUE. This field is separate from
     * BottomSheetDialogStyle, which holds 2131951890.
     */
    @StyleRes
    public static final int bottomSheetBackground = 2131952903;

    /**
     * The constructor is private and empty. It exists only to stop instances from being made,
     * since the class exposes nothing but static constants.
     */
    private R$style() {
    }
}
