/*
 * Maps 119 names to distinct int ids, from 0 for _all to 118 for zigbeeBean, with fields declared
 * in name order and each value equal to the field's place in that order. Most fields get their
 * value where declared. The rest are blank finals set once in the static block below, and together
 * the two groups cover 0 to 118 with no gap or duplicate. Inserting a name while keeping the
 * sequence contiguous means shifting every later value up by one.
 */
package com.ralsadex.bmiot;

/**
 * Holds only static final ints and has no methods, so every value is fixed once class
 * initialization finishes.
 */
public class BR {
    /**
     * _all is a blank final that gets 0, the lowest id, in the static block, while address just
     * below already holds 1 as a constant expression.
     */
    public static final int _all;
    public static final int address = 1;
    public static final int bean;
    public static final int bleMeshBean = 3;
    public static final int builder = 4;
    public static final int buttonContent = 5;
    public static final int buttonText = 6;
    /**
     * Blank finals such as callable and callback are not compile-time constants. Unlike the fields
     * with an initializer, they cannot serve as switch case labels, and they are read from this
     * class at run time rather than inlined into the class that reads them.
     */
    public static final int callable;
    public static final int callback;
    public static final int canClick;
    public static final int canDelete;
    public static final int canEdit;
    public static final int choosedDate = 12;
    public static final int clickEvent;
    public static final int clickable;
    public static final int commodity = 15;
    public static final int condition = 16;
    public static final int couponDrawable = 17;
    public static final int couponViewModel = 18;
    public static final int curDevice;
    public static final int currentDay = 20;
    public static final int currentMonth = 21;
    public static final int dashboard = 22;
    public static final int data = 23;
    public static final int dayEnergyNum = 24;
    public static final int device = 25;
    public static final int editMode;
    public static final int elecHandler = 27;
    public static final int empty;
    public static final int energyValueAvgNum = 29;
    public static final int entity = 30;
    public static final int exchangable = 31;
    public static final int findDevNum;
    public static final int flag = 33;
    public static final int guardTask = 34;
    public static final int handler;
    public static final int handlers;
    public static final int hasCard = 37;
    public static final int hasNewMessage;
    public static final int hasSc;
    public static final int hideEngineer = 40;
    public static final int index = 41;
    public static final int invoiceType = 42;
    public static final int isAuth = 43;
    public static final int isConnected = 44;
    public static final int isDebug = 45;
    public static final int isEditing;
    public static final int isElectricity = 47;
    public static final int isInEditMode;
    public static final int isIotInEditMode = 49;
    public static final int isLocationSet;
    public static final int isLogin;
    public static final int isMonthFirst = 52;
    public static final int isNetAvailable;
    public static final int isNewFirewareVersion = 54;
    public static final int isNormal;
    public static final int isOwner = 56;
    public static final int isRemainBlank = 57;
    public static final int isSelected;
    public static final int isShowDaily = 59;
    public static final int isShowNewer = 60;
    public static final int isSign = 61;
    public static final int isSticky;
    public static final int isSurportFeedback = 63;
    public static final int item = 64;
    public static final int level = 65;
    public static final int limit = 66;
    public static final int method = 67;
    public static final int model;
    public static final int money = 69;
    public static final int moneyDesc = 70;
    public static final int moneyDigit = 71;
    public static final int moneyString = 72;
    public static final int moneyText = 73;
    public static final int msgViewModel = 74;
    public static final int origin = 75;
    public static final int pageType = 76;
    public static final int phone = 77;
    public static final int point = 78;
    public static final int pointRemain = 79;
    public static final int pointValue = 80;
    public static final int popupDTO = 81;
    public static final int postCommentWrapperBean = 82;
    public static final int pro = 83;
    public static final int range = 84;
    public static final int recommendBean = 85;
    public static final int resetInfo = 86;
    public static final int result = 87;
    public static final int sensitivity = 88;
    public static final int showClear;
    public static final int showDivider = 90;
    public static final int showEngineer = 91;
    public static final int showFail = 92;
    public static final int showNoMore = 93;
    public static final int showSearchHelp = 94;
    public static final int showSubTitle = 95;
    public static final int signDay = 96;
    public static final int signInDay = 97;
    public static final int status = 98;
    public static final int style = 99;
    public static final int subtitle = 100;
    public static final int subtitleColor = 101;
    public static final int text = 102;
    public static final int textContent = 103;
    public static final int title = 104;
    public static final int totalEnergyNum = 105;
    public static final int unit = 106;
    public static final int usableTime = 107;
    public static final int usedTime = 108;
    /**
     * userInfo (109) and username (112) are set in the static block, while userPoint (110) and
     * userViewModel (111) between them keep inline values.
     */
    public static final int userInfo;
    public static final int userPoint = 110;
    public static final int userViewModel = 111;
    public static final int username;
    public static final int viewModel = 113;
    public static final int vipDrawable = 114;
    public static final int vm;
    public static final int waterHandler = 116;
    public static final int wifiCallback = 117;
    /**
     * zigbeeBean takes 118, the highest id, so the 119 fields span 0 to 118.
     */
    public static final int zigbeeBean = 118;

    static {
        // Each assignment fills the slot of a blank final above; for example, bean = 2 sits
        // between address (1) and bleMeshBean (3). The language requires each blank final to be
        // assigned exactly once here, or the class does not compile.
        _all = 0;
        bean = 2;
        callable = 7;
        callback = 8;
        canClick = 9;
        canDelete = 10;
        canEdit = 11;
        clickEvent = 13;
        clickable = 14;
        curDevice = 19;
        editMode = 26;
        empty = 28;
        findDevNum = 32;
        handler = 35;
        handlers = 36;
        hasNewMessage = 38;
        hasSc = 39;
        isEditing = 46;
        isInEditMode = 48;
        isLocationSet = 50;
        isLogin = 51;
        isNetAvailable = 53;
        isNormal = 55;
        isSelected = 58;
        isSticky = 62;
        model = 68;
        showClear = 89;
        userInfo = 109;
        username = 112;
        vm = 115;
    }
}
