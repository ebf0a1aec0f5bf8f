package com.brilalin.bizplay.collabo;

import androidx.databinding.DataBinderMapper;

/*
 * Maps each data binding layout to an integer layout ID.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Values start at 1 and rise by exactly one per constant, so every ID is unique. Because the
   * constants are private, only this class reads them, and renumbering changes no other class.
   * Adding a layout at the end takes the next free value, 231. Inserting one in the middle means
   * shifting every value after it to keep the run free of gaps and repeats.
   */
  private static final int LAYOUT_ACTIVITYAISALESREPORT = 1;

  private static final int LAYOUT_ACTIVITYATTENDLIST = 2;

  private static final int LAYOUT_ACTIVITYAUTHENTICATIONCHOICE = 3;

  private static final int LAYOUT_ACTIVITYCALENDAREVENTLISTPAGER = 4;

  private static final int LAYOUT_ACTIVITYCHANGEPASSWORD = 5;

  private static final int LAYOUT_ACTIVITYCHATTHEME = 6;

  private static final int LAYOUT_ACTIVITYCONFERENCECALL = 7;

  private static final int LAYOUT_ACTIVITYCONFIGTEXTSIZESETTING = 8;

  private static final int LAYOUT_ACTIVITYCONTACTADMIN = 9;

  private static final int LAYOUT_ACTIVITYCOPYPOSTSELECTPROJECTLIST = 10;

  private static final int LAYOUT_ACTIVITYCREATEPROJECT = 11;

  private static final int LAYOUT_ACTIVITYDOCUMENTCENTRALIZATION = 12;

  private static final int LAYOUT_ACTIVITYEDITPOST = 13;

  /**
   * ACTIVITYEDITPOST, ACTIVITYEDITPOST2 and ACTIVITYEDITPOST3 are three separate layouts with IDs
   * 13, 14 and 15. The trailing digit in a name is part of the name and has no link to the ID.
   */
  private static final int LAYOUT_ACTIVITYEDITPOST2 = 14;

  private static final int LAYOUT_ACTIVITYEDITPOST3 = 15;

  private static final int LAYOUT_ACTIVITYIMAGEEDITOR = 16;

  private static final int LAYOUT_ACTIVITYINPUTPHONENUMBER = 17;

  private static final int LAYOUT_ACTIVITYNOTEWRITE = 18;

  private static final int LAYOUT_ACTIVITYNOTIFICATIONSOUNDSETTING = 19;

  private static final int LAYOUT_ACTIVITYONBOARDINGMANAGER = 20;

  private static final int LAYOUT_ACTIVITYPASSWORDSETTING = 21;

  private static final int LAYOUT_ACTIVITYPICTUREVIEW = 22;

  private static final int LAYOUT_ACTIVITYPROJECTFOLDERSETTINGS = 23;

  private static final int LAYOUT_ACTIVITYREMINDER = 24;

  private static final int LAYOUT_ACTIVITYRENEWALPASSWORDSETTING = 25;

  private static final int LAYOUT_ACTIVITYSETTINGVIEWMODE = 26;

  private static final int LAYOUT_ACTIVITYSIGNUPWEBVIEW = 27;

  private static final int LAYOUT_ACTIVITYSSOLOGIN = 28;

  private static final int LAYOUT_ACTIVITYSUGGESTIONPOSTTEMPLATE = 29;

  private static final int LAYOUT_ACTIVITYSURVEY = 30;

  private static final int LAYOUT_ACTIVITYTESTINAPPUPDATE = 31;

  private static final int LAYOUT_ACTIVITYTODOASSISTANT = 32;

  private static final int LAYOUT_ACTIVITYUSERINFO = 33;

  private static final int LAYOUT_ACTIVITYVIDEOPLAYER = 34;

  private static final int LAYOUT_ACTIVITYWEBGANTTCHART = 35;

  private static final int LAYOUT_ACTIVITYWEBRESETPASSWORD = 36;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 37;

  private static final int LAYOUT_ACTIVITYWHATTIME = 38;

  private static final int LAYOUT_ACTIVITYWRITECALENDAREVENT = 39;

  private static final int LAYOUT_ACTIVITYWRITEROUTINE = 40;

  private static final int LAYOUT_ACTIVITYWRITETASK = 41;

  private static final int LAYOUT_ACTIVITYWRITETODO = 42;

  private static final int LAYOUT_ACTIVITYWRITEVOTE = 43;

  private static final int LAYOUT_ATTACHFILEITEM = 44;

  private static final int LAYOUT_ATTACHFILELISTDIALOG = 45;

  private static final int LAYOUT_ATTENDLISTITEM = 46;

  private static final int LAYOUT_AWAITINGAPPROVALITEM = 47;

  private static final int LAYOUT_BADGEVIEW = 48;

  /**
   * The BUSINESSPOPUPCASE constants are numbered by the spelling of their names, not by the number
   * each name spells out. CASEONE is 53 and CASETWO is 60, while CASEEIGHT comes first at 49.
   */
  private static final int LAYOUT_BUSINESSPOPUPCASEEIGHT = 49;

  private static final int LAYOUT_BUSINESSPOPUPCASEFIVE = 50;

  private static final int LAYOUT_BUSINESSPOPUPCASEFOUR = 51;

  private static final int LAYOUT_BUSINESSPOPUPCASENINE = 52;

  private static final int LAYOUT_BUSINESSPOPUPCASEONE = 53;

  private static final int LAYOUT_BUSINESSPOPUPCASESEVEN = 54;

  private static final int LAYOUT_BUSINESSPOPUPCASESIX = 55;

  /**
   * SPE7 and SPE9 follow the same spelling order, so they sit between CASESIX (55) and CASETEN
   * (58) rather than beside CASESEVEN (54) and CASENINE (52).
   */
  private static final int LAYOUT_BUSINESSPOPUPCASESPE7 = 56;

  private static final int LAYOUT_BUSINESSPOPUPCASESPE9 = 57;

  private static final int LAYOUT_BUSINESSPOPUPCASETEN = 58;

  private static final int LAYOUT_BUSINESSPOPUPCASETHREE = 59;

  private static final int LAYOUT_BUSINESSPOPUPCASETWO = 60;

  private static final int LAYOUT_BUSINESSTOTALPOPUP = 61;

  /**
   * CALENDARACTIVITY (62) and CALENDARFRAGMENT (63) are distinct from FRAGMENTCALENDAR2 (172) and
   * FRAGMENTFLOWCALENDAR (194). Similar words in a different order still name separate layouts,
   * each needing its own ID.
   */
  private static final int LAYOUT_CALENDARACTIVITY = 62;

  private static final int LAYOUT_CALENDARFRAGMENT = 63;

  private static final int LAYOUT_CATEGORYCREATEITEM = 64;

  private static final int LAYOUT_CATEGORYDIALOG = 65;

  private static final int LAYOUT_CATEGORYMENUITEM = 66;

  private static final int LAYOUT_CHATALLVIEWACTIVITY = 67;

  private static final int LAYOUT_CHATATTACHMENUITEM = 68;

  private static final int LAYOUT_CHATEMOTICONITEM = 69;

  private static final int LAYOUT_CHATEMOTICONPACKAGEITEM = 70;

  private static final int LAYOUT_CHATNOTICEMESSAGEITEM = 71;

  private static final int LAYOUT_CHATOPTIONITEM = 72;

  private static final int LAYOUT_CHATPARTICIPANTLISTITEM = 73;

  private static final int LAYOUT_CHATREACTIONCOUNTITEM = 74;

  private static final int LAYOUT_CHATREACTIONHORIZONTALITEM = 75;

  private static final int LAYOUT_CHATREACTIONITEM = 76;

  private static final int LAYOUT_CHATRECEIVEALARMMESSAGEITEM = 77;

  private static final int LAYOUT_CHATRECEIVEDELETEDMESSAGEITEM = 78;

  private static final int LAYOUT_CHATRECEIVEEMOTICONMESSAGEITEM = 79;

  private static final int LAYOUT_CHATRECEIVEFILEMESSAGEITEM = 80;

  private static final int LAYOUT_CHATRECEIVEIMAGEMESSAGEITEM = 81;

  private static final int LAYOUT_CHATRECEIVEMULTIIMAGEMESSAGEITEM = 82;

  private static final int LAYOUT_CHATRECEIVENORMALMESSAGEITEM = 83;

  private static final int LAYOUT_CHATRECEIVEREPLYMESSAGEITEM = 84;

  private static final int LAYOUT_CHATRECEIVEVIDEOCONFERENCEMESSAGEITEM = 85;

  private static final int LAYOUT_CHATRECEIVEVOICEMESSAGEITEM = 86;

  private static final int LAYOUT_CHATRENEWALDATEMESSAGEITEM = 87;

  private static final int LAYOUT_CHATRIGHTMENUTITLEITEM = 88;

  private static final int LAYOUT_CHATSENDDELETEDMESSAGEITEM = 89;

  private static final int LAYOUT_CHATSENDEMOTICONMESSAGEITEM = 90;

  private static final int LAYOUT_CHATSENDFILEMESSAGEITEM = 91;

  private static final int LAYOUT_CHATSENDIMAGEMESSAGEITEM = 92;

  private static final int LAYOUT_CHATSENDMULTIIMAGEMESSAGEITEM = 93;

  private static final int LAYOUT_CHATSENDNORMALMESSAGEITEM = 94;

  private static final int LAYOUT_CHATSENDREMINDERMESSAGEITEM = 95;

  private static final int LAYOUT_CHATSENDREPLYMESSAGEITEM = 96;

  private static final int LAYOUT_CHATSENDVIDEOCONFERENCEMESSAGEITEM = 97;

  private static final int LAYOUT_CHATSENDVOICEMESSAGEITEM = 98;

  private static final int LAYOUT_CHATSETTINGACTIVITY = 99;

  private static final int LAYOUT_CHATTINGINVITEFRAGMENT = 100;

  private static final int LAYOUT_CHATTINGLISTFRAGMENT = 101;

  private static final int LAYOUT_CHATTINGLISTMAIN = 102;

  private static final int LAYOUT_CHATTINGMULTIATTACHITEM = 103;

  private static final int LAYOUT_CHATTINGMULTIIMAGEITEM = 104;

  /**
   * CHATTINGRIGHTMENU (105) and DEVCHATTINGRIGHTMENU (159) are separate entries. The same holds
   * for FRAGMENTCHATTING (176), FRAGMENTDEVCHATTING (189) and FRAGMENTRENEWALCHATTING (227), so a
   * change to one ID leaves the others untouched.
   */
  private static final int LAYOUT_CHATTINGRIGHTMENU = 105;

  private static final int LAYOUT_CHATTINGSEARCHITEM = 106;

  private static final int LAYOUT_CHATTINGVOICELAYOUT = 107;

  private static final int LAYOUT_COLLABOLISTFRAGMENT = 108;

  private static final int LAYOUT_COMMINPUTLAYOUT = 109;

  private static final int LAYOUT_COMMPOSTVIEWLAYOUTATTACHLIST = 110;

  private static final int LAYOUT_COMMPOSTVIEWLAYOUTEDITOR = 111;

  private static final int LAYOUT_COMMPOSTVIEWLAYOUTLINKPREVIEW = 112;

  private static final int LAYOUT_COMMPOSTVIEWLAYOUTPHOTOLIST = 113;

  private static final int LAYOUT_COMMPOSTVIEWLAYOUTSCHEDULE = 114;

  private static final int LAYOUT_COMMPOSTVIEWLAYOUTSUBTASKLIST = 115;

  private static final int LAYOUT_COMMPOSTVIEWLAYOUTTASKDETAIL = 116;

  private static final int LAYOUT_COMMPOSTVIEWLAYOUTTASKSIMPLE = 117;

  private static final int LAYOUT_COMMPOSTVIEWLAYOUTTODO = 118;

  private static final int LAYOUT_COMMPOSTVIEWREACTIONLAYOUT = 119;

  /**
   * CONFIG is a full name on its own here, not a prefix shared with the CONFIG entries that
   * follow. It keeps its own ID of 120.
   */
  private static final int LAYOUT_CONFIG = 120;

  private static final int LAYOUT_CONFIGBANNERITEM = 121;

  private static final int LAYOUT_CONFIGCHANNELNOTIFICATIONOFF = 122;

  private static final int LAYOUT_CONFIGDISPLAYSETTING = 123;

  private static final int LAYOUT_CONFIGHELPSETTING = 124;

  private static final int LAYOUT_CONFIGMENUITEM = 125;

  private static final int LAYOUT_CONFIGNOTIFICATIONSETTING = 126;

  private static final int LAYOUT_CONFIGPORTALITEM = 127;

  private static final int LAYOUT_CONFIGPRIVATESETTING = 128;

  private static final int LAYOUT_CONFIGSETTING = 129;

  private static final int LAYOUT_CONFIGSETTINGRENEWAL = 130;

  private static final int LAYOUT_CONTENTDETAILVIEWCREATEPOST = 131;

  private static final int LAYOUT_CONTENTDETAILVIEWFOOTER = 132;

  private static final int LAYOUT_CONTENTDETAILVIEWHEADER = 133;

  private static final int LAYOUT_CONTENTDETAILVIEWPOSTITEM = 134;

  private static final int LAYOUT_CONTENTDETAILVIEWPUBLICLINK = 135;

  private static final int LAYOUT_CONTENTPARTICIPANTLIST = 136;

  private static final int LAYOUT_CONTENTPOSTATTACHFILEITEM = 137;

  private static final int LAYOUT_CONTENTPOSTATTACHPHOTOITEM = 138;

  private static final int LAYOUT_CONTENTPOSTDETAILVIEW = 139;

  private static final int LAYOUT_CONTENTPOSTDETAILVIEWREPLYITEM = 140;

  private static final int LAYOUT_CONTENTPOSTREPLYIMAGE = 141;

  private static final int LAYOUT_CONTENTPOSTREPLYIMAGEITEM = 142;

  private static final int LAYOUT_CONTENTREAD = 143;

  private static final int LAYOUT_CONTENTSEARCHLIST = 144;

  private static final int LAYOUT_CONTENTSEARCHLISTITEM = 145;

  private static final int LAYOUT_CONTENTSEARCHPROJECTLISTITEM = 146;

  private static final int LAYOUT_CONTENTTEMPLATESCHEDULEFULLVIEWLAYOUT = 147;

  private static final int LAYOUT_CONTENTTEMPLATETODOWRITEFRAGMENT = 148;

  private static final int LAYOUT_CONTENTVIEWTYPESELECT = 149;

  private static final int LAYOUT_COPYPOSTPROJECTLISTITEM = 150;

  private static final int LAYOUT_COPYSEARCHPROJECTLISTFRAGMENT = 151;

  private static final int LAYOUT_COUNSELINGPROJECTLISTITEM = 152;

  private static final int LAYOUT_CUSTOMPICTUREEDITVIEW = 153;

  private static final int LAYOUT_DATEANDTIMEPICKERDIALOG = 154;

  private static final int LAYOUT_DATEPICKER = 155;

  private static final int LAYOUT_DETAILVIEW = 156;

  private static final int LAYOUT_DETAILVIEWLISTITEM = 157;

  private static final int LAYOUT_DETAILVIEWPARTICIPANTINOUTCOMMENT = 158;

  private static final int LAYOUT_DEVCHATTINGRIGHTMENU = 159;

  private static final int LAYOUT_DIALOGATTACHFILELIST = 160;

  private static final int LAYOUT_DIALOGCHATTINGOPTION = 161;

  private static final int LAYOUT_DIALOGCHATTINGREACTIONS = 162;

  private static final int LAYOUT_DIALOGPOSTOPENSETTING = 163;

  private static final int LAYOUT_DIALOGPROGRESSVIEW = 164;

  private static final int LAYOUT_DIALOGTASKPRIORITY = 165;

  private static final int LAYOUT_DIALOGTASKPROGRESS = 166;

  private static final int LAYOUT_DIALOGTASKSTATUS = 167;

  private static final int LAYOUT_DOCUMENTCENTRALITEM = 168;

  private static final int LAYOUT_EDITPASSWORDSETTINGACTIVITY = 169;

  private static final int LAYOUT_EMAILCERTFRAGMENT = 170;

  private static final int LAYOUT_EMPLACTIVITY = 171;

  private static final int LAYOUT_FRAGMENTCALENDAR2 = 172;

  private static final int LAYOUT_FRAGMENTCALENDAREVENTLIST = 173;

  private static final int LAYOUT_FRAGMENTCALENDAREVENTLISTPAGER = 174;

  private static final int LAYOUT_FRAGMENTCHATTHEME = 175;

  private static final int LAYOUT_FRAGMENTCHATTING = 176;

  private static final int LAYOUT_FRAGMENTCHATTINGLISTSEARCH = 177;

  private static final int LAYOUT_FRAGMENTCHATTINGMULTIATTACHBOTTOMSHEETDIALOGFRAGMENT = 178;

  private static final int LAYOUT_FRAGMENTCHATTINGROOMTITLEEDITBOTTOMSHEETDIALOG = 179;

  private static final int LAYOUT_FRAGMENTCHATTINGSEARCH = 180;

  private static final int LAYOUT_FRAGMENTCHATTINGSEARCHRENEWAL = 181;

  private static final int LAYOUT_FRAGMENTCHATTINGSECRETMESSAGESELECTBOTTOMSHEETDIALOG = 182;

  private static final int LAYOUT_FRAGMENTCONTACTLIST = 183;

  private static final int LAYOUT_FRAGMENTCONTENTALLVIEW = 184;

  private static final int LAYOUT_FRAGMENTCONTENTNOTREADLIST = 185;

  private static final int LAYOUT_FRAGMENTCONTENTREADLIST = 186;

  private static final int LAYOUT_FRAGMENTCOPYSEARCHCHATTINGLIST = 187;

  private static final int LAYOUT_FRAGMENTCREATEPROJECTOPTION = 188;

  private static final int LAYOUT_FRAGMENTDEVCHATTING = 189;

  private static final int LAYOUT_FRAGMENTDOCUMENTCENTRALIZATION = 190;

  private static final int LAYOUT_FRAGMENTECOMMERCEPRODUCTSEARCHBOTTOMSHEETDIALOG = 191;

  private static final int LAYOUT_FRAGMENTEDITOR3POST = 192;

  private static final int LAYOUT_FRAGMENTEMOTICONBOTTOMSHEET = 193;

  private static final int LAYOUT_FRAGMENTFLOWCALENDAR = 194;

  private static final int LAYOUT_FRAGMENTFLOWFILETYPESELECTABLEBOTTOMSHEETDIALOG = 195;

  private static final int LAYOUT_FRAGMENTFLOWORDERTYPESELECTABLEBOTTOMSHEETDIALOG = 196;

  private static final int LAYOUT_FRAGMENTFLOWPERIODTYPESELECTABLEBOTTOMSHEETDIALOG = 197;

  private static final int LAYOUT_FRAGMENTFLOWPOSTTYPESELECTABLEBOTTOMSHEETDIALOG = 198;

  private static final int LAYOUT_FRAGMENTFLOWPROJECTSEARCHSELECTABLEBOTTOMSHEETDIALOG = 199;

  private static final int LAYOUT_FRAGMENTFLOWUSERSEARCH = 200;

  private static final int LAYOUT_FRAGMENTFLOWUSERTYPESELECTABLEBOTTOMSHEETDIALOG = 201;

  private static final int LAYOUT_FRAGMENTINTEGRATIONSEARCH = 202;

  private static final int LAYOUT_FRAGMENTKRXCONFERENCEBROWSER = 203;

  private static final int LAYOUT_FRAGMENTKRXVOICERECORD = 204;

  private static final int LAYOUT_FRAGMENTKSFCOTPSELECTBOTTOMSHEETDIALOG = 205;

  private static final int LAYOUT_FRAGMENTLINKLIST = 206;

  private static final int LAYOUT_FRAGMENTMODIFYHISTORYDETAIL = 207;

  private static final int LAYOUT_FRAGMENTMODIFYHISTORYLIST = 208;

  private static final int LAYOUT_FRAGMENTMYPOST = 209;

  private static final int LAYOUT_FRAGMENTNONVOTINGLIST = 210;

  private static final int LAYOUT_FRAGMENTNOTECONTENT = 211;

  private static final int LAYOUT_FRAGMENTNOTEDETAIL = 212;

  private static final int LAYOUT_FRAGMENTNOTELIST = 213;

  private static final int LAYOUT_FRAGMENTNOTELISTSEARCH = 214;

  private static final int LAYOUT_FRAGMENTNOTEREADALARM = 215;

  private static final int LAYOUT_FRAGMENTNOTERECEIVEUSER = 216;

  private static final int LAYOUT_FRAGMENTNOTEUSERSEARCH = 217;

  private static final int LAYOUT_FRAGMENTNOTICELIST = 218;

  private static final int LAYOUT_FRAGMENTNOTIFICATIONNOTREADLIST = 219;

  private static final int LAYOUT_FRAGMENTNOTIFICATIONSOUNDSETTING = 220;

  private static final int LAYOUT_FRAGMENTORGANIZATIONCHARTCONTENT = 221;

  private static final int LAYOUT_FRAGMENTPLACESEARCH = 222;

  /**
   * PROUNLIMITED (223) comes before PROJECTFILELISTRENEWAL (224). Ordering these constants by
   * their Java names alone would not reproduce the current numbering, so place new entries by
   * value rather than by re-sorting.
   */
  private static final int LAYOUT_FRAGMENTPROUNLIMITED = 223;

  private static final int LAYOUT_FRAGMENTPROJECTFILELISTRENEWAL = 224;

  private static final int LAYOUT_FRAGMENTPROJECTFOLDERBOTTOMSHEETDIALOG = 225;

  private static final int LAYOUT_FRAGMENTPROJECTSUBLIST = 226;

  private static final int LAYOUT_FRAGMENTRENEWALCHATTING = 227;

  private static final int LAYOUT_FRAGMENTRENEWALIMAGESELECT = 228;

  private static final int LAYOUT_FRAGMENTRENEWALLINKLIST = 229;

  /**
   * The highest value, 230, equals the number of constants. That holds only while the numbering
   * stays gap-free and without repeats, so check both after any edit.
   */
  private static final int LAYOUT_FRAGMENTRENEWALNOTIFICATION = 230;

}
