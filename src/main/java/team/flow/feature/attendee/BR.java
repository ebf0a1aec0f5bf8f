/*
 * Gives each data-binding variable name a fixed int id, from _all at 0 up to writeListener at 49
 * with no gaps. After _all the names are numbered in character-code order, so uppercase letters
 * sort before lowercase ones. Because these are static final int constants, Java inlines them into
 * the code that uses them, so any renumbering means recompiling that code.
 */
package team.flow.feature.attendee;

public class BR {
    /**
     * Zero is kept for _all, the only id that DataBinderMapperImpl.convertBrIdToString can turn
     * back into a name.
     */
    public static final int _all = 0;
    public static final int activity = 1;
    public static final int adapter = 2;
    public static final int aiViewModel = 3;
    public static final int callback = 4;
    public static final int chatMessageImageItem = 5;
    public static final int chattingCallback = 6;
    public static final int chattingFragment = 7;
    public static final int colaboSrno = 8;
    public static final int colorCode = 9;
    public static final int configFragment = 10;
    public static final int configViewModel = 11;
    public static final int data = 12;
    public static final int deviceInfo = 13;
    public static final int dialog = 14;
    public static final int emoticonPath = 15;
    public static final int fragment = 16;
    public static final int funcDeployList = 17;
    public static final int holder = 18;
    public static final int imageResId = 19;
    public static final int isActiveButton = 20;
    public static final int isActiveEnd = 21;
    public static final int isActiveStart = 22;
    public static final int isEditMode = 23;
    public static final int isImageMode = 24;
    public static final int isJustView = 25;
    public static final int isSendMessage = 26;
    public static final int item = 27;
    public static final int lockScreenSetViewModel = 28;
    public static final int lockScreenViewModel = 29;
    public static final int mainViewModel = 30;
    public static final int parentResId = 31;
    public static final int placeAutoCompleteItem = 32;
    public static final int position = 33;
    public static final int postVoteItem = 34;
    public static final int recorderViewModel = 35;
    public static final int searchWord = 36;
    public static final int selectedCode = 37;
    public static final int subTaskItem = 38;
    public static final int subTaskItemCount = 39;
    public static final int suggestion = 40;
    public static final int theme = 41;
    public static final int titleResId = 42;
    public static final int view = 43;
    public static final int viewModel = 44;
    public static final int viewState = 45;
    /**
     * viewModel (44) and viewmodel (46) are separate variables because names are case-sensitive;
     * in character-code order 'S' falls between 'M' and 'm', which places viewState between them.
     */
    public static final int viewmodel = 46;
    public static final int vm = 47;
    public static final int walkthroughs = 48;
    public static final int writeListener = 49;
}
