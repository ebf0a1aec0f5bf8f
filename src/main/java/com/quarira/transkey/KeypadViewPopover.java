/*
 * Builds an on-screen keypad inside a RelativeLayout, running initKeypad, then initScreenMetrics,
 * then buildKeyRows, all from the constructor. initKeypad fills keyCharBuffer with the character
 * table for keypadType and adds blank keys, either at random positions or where a given buffer has
 * them, then inflates the layout. initScreenMetrics derives widthScale and the gaps, and
 * buildKeyRows turns each buffer entry into a KeyButton in four row containers, followed by a
 * bottom row of special keys. placeKey records each character key in viewsById with computed
 * bounds. onInterceptTouchEvent then hit-tests the finger with findKeyAt, highlights the key under
 * it and reports a key released after sliding to the IKeypadActionListener, while plain taps reach
 * it through onClick.
 */
package com.quarira.transkey;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.dalleria.license.StringBuilderUtil;
import com.quarira.transkey.option.ITransKeyOption;
import com.quarira.transkey.pattern.zhanghai.ErrorMessages;
import com.quarira.transkey.util.DebugLog;

import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Random;

/**
 * Handles clicks and touches for its own key views, so every KeyButton created in buildKeyRows
 * points back at this instance.
 */
public class KeypadViewPopover
  extends RelativeLayout
  implements View.OnClickListener, View.OnTouchListener, ITransKeyOption
{
  public static final String EMPTY_TEXT_A = "";
  public static final int KEY_CODE_NEG10 = -10;
  public static final int KEY_CODE_NEG9 = -9;
  public static final int KEY_CODE_NEG8 = -8;
  public static final int KEY_CODE_NEG2 = -2;
  public static final int KEY_CODE_NEG6 = -6;
  public static final String EMPTY_TEXT_B = "";
  public static final int KEY_CODE_NEG3 = -3;
  public static final int KEY_CODE_NEG7 = -7;
  public static final int KEY_CODE_NEG4 = -4;
  public static final int KEY_CODE_NEG5 = -5;
  public static final int KEY_CODE_NEG1 = -1;
  /**
   * Five row container resource names, looked up by identifier; entries 0 to 3 hold the character
   * rows and entry 4 the bottom row of special keys used by buildKeyRows and findBackKey.
   */
  public static final String[] rowContainerIds = { CipherStrings.decode(""), ErrorMessages.decode(""), CipherStrings.decode(""), ErrorMessages.decode(""), CipherStrings.decode("") };
  /**
   * Character tables picked by keypadType 4 through 9 in initKeypad and buildKeyRows; each int is
   * cast to char when copied into keyCharBuffer.
   */
  public static int[] letterCharsA = {};
  public static int[] letterCharsB = {};
  public static int[] letterCharsC = {};
  public static int[] letterCharsD = {};
  public static int[] letterCharsE = {};
  public static int[] letterCharsF = {};
  public static String spaceLabel = "";
  public static String emptyKeyLabel = "";
  /**
   * Indices into keyImagePrefixes; buildKeyRows and initScreenMetrics append an index or suffix to
   * the chosen prefix to form a drawable name.
   */
  public static int LOWER_PREFIX_INDEX = 0;
  public static int UPPER_PREFIX_INDEX = 1;
  public static int DIGIT_PREFIX_INDEX = 2;
  public static int SYMBOL_PREFIX_INDEX = 3;
  public static int DIGIT_PREFIX_INDEX_ALT = 4;
  public static int SPECIAL_PREFIX_INDEX = 5;
  public static int NUMPAD_PREFIX_INDEX = 6;
  public static String[] keyImagePrefixes = { ErrorMessages.decode(""), CipherStrings.decode(""), ErrorMessages.decode(""), CipherStrings.decode(""), ErrorMessages.decode(""), CipherStrings.decode(""), ErrorMessages.decode("") };
  /**
   * Filled once at class initialisation from the array lengths at that moment, so arrays assigned
   * later are not reflected here.
   */
  public static int[] rowCharCountsInit = { letterCharsB.length, letterCharsC.length, letterCharsD.length, letterCharsE.length, letterCharsF.length };
  // Pairs of { image index, key code } for the special keys
  public static final int[][] defaultKeyLayout = { { 1, -6 }, { 0, -8 }, { 3, -1 }, { 2, -2 }, { 4, -4 }, { 9, -10 }, { 5, -5 } };
  /**
   * Used for keypadType 9 when randomizedLayout is off, and emptyKeyLayout for the numeric keypad;
   * with no entries the bottom row loop places nothing.
   */
  public static final int[][] emptyKeyLayout = {};
  public static final int[][] numpadKeyLayout = {};
  public int normalDigitBackgroundId;
  public Resources resources;
  public LayoutInflater layoutInflater;
  /**
   * Maps a key count n, from 1 to the column count, to the pixel width of n keys plus the n-1 gaps
   * between them; built in initScreenMetrics and read by snapToWidthStop.
   */
  public Map<Integer, Integer> widthStopMap;
  protected boolean touchMoved;
  public Context context;
  public IKeypadActionListener keyListener;
  public int pressedKeyBackgroundId;
  public int pressedDigitBackgroundId;
  public View keypadView;
  /**
   * The keys in display order, where each space stands for a blank key and every other char for a
   * character key.
   */
  public StringBuffer keyCharBuffer;
  protected KeyButton pressedKeyView;
  public int keypadType;
  public int normalKeyBackgroundId;
  public int specialKeyBackgroundId;
  public String packageName;
  public LayoutResolver screenHelper;
  /**
   * Character keys keyed by the char value passed to placeKey; a second key with the same char
   * replaces the first, and blank and special keys are never added.
   */
  public Map<Integer, Object> viewsById = new HashMap<>();
  public int keyWidth = 0;
  public int keyHeight = 0;
  public int firstKeyWidth = 0;
  /**
   * Last touch position and the index and code of the key under the finger, reset to 0 when the
   * finger leaves the keys or a key is reported.
   */
  public int lastTouchX = 0;
  public int lastTouchY = 0;
  public int currentKeyIndex = 0;
  public int currentKeyCode = 0;
  /**
   * Cleared when buildKeyRows finds TransKeyStatus.keypadState other than 2 and builds no keys;
   * callers read it through isReady.
   */
  public boolean ready = true;
  public String supportedChars = "";
  /**
   * Counts of characters shown as disabled blanks, by the key code range they fall in, filled in
   * buildKeyRows.
   */
  public int[] rowCharCounts = new int[4];
  /**
   * Number of blank keys insertRandomSpaces adds for most keypad types.
   */
  public int paddingCount = 4;
  public int screenWidth = 0;
  public int screenHeight = 0;
  public float fontScale = 0.0F;
  public float density = 1.0F;
  /**
   * Factor that scales each drawable's intrinsic size to fit maxWidth; set in initScreenMetrics
   * and applied to every key size.
   */
  public float widthScale = 0.0F;
  /**
   * Screen width divided by a reference width, or 1 on high density buckets; only exposed through
   * getScreenScale.
   */
  public float screenScale = 0.0F;
  public int rowTopMargin = 0;
  public int verticalGap = 0;
  public int startMargin = 0;
  public int keyGap = 0;
  public int numpadKeyGap = 0;
  public int endGap = 0;
  public int keyCharOffset = 0;
  public boolean soundDisabledFlag = false;
  public boolean soundEffectsDisabled = false;
  public int layoutMode = 0;
  public final int MAX_COLUMNS = 11;
  public final int ROWS_A = 4;
  public final int ROWS_B = 4;
  public final int ROWS_C = 4;
  public final int KEY_PADDING = 10;
  public final float REFERENCE_WIDTH = 480.0F;
  public final float REFERENCE_HEIGHT = 800.0F;
  /**
   * The key whose background is currently drawn pressed by onInterceptTouchEvent, or null.
   */
  public KeyButton highlightedKey = null;
  public int extraBottomMargin;
  public boolean pressedStateFlag;
  public int topMargin;
  public int bottomMargin;
  public boolean accessibilityEnabled;
  public boolean secureInputFlag;
  public boolean shuffleFlag;
  public int layoutVariant;
  public int maxWidth;
  public boolean randomizedLayout;

  /**
   * Uses the given buffer's blank positions when it is non-null, otherwise random blanks; fields
   * not assigned here keep their declared or Java default values.
   */
  public KeypadViewPopover(Context context, int keypadType, int paddingCount, StringBuffer buffer, int keyCharOffset, boolean soundDisabledFlag, int maxWidth, boolean soundEffectsDisabled, int layoutMode, boolean randomizedLayout)
  {
    super(context);
    extraBottomMargin = 0;
    topMargin = 0;
    bottomMargin = 0;
    pressedStateFlag = false;
    accessibilityEnabled = false;
    secureInputFlag = false;
    shuffleFlag = false;
    layoutVariant = 0;
    this.maxWidth = maxWidth;
    this.randomizedLayout = randomizedLayout;
    initKeypad(keypadType, paddingCount, buffer, keyCharOffset, soundDisabledFlag, soundEffectsDisabled, layoutMode);
  }

  /**
   * Always passes a null buffer, so blanks are placed at random; randomizedLayout and shuffleFlag
   * stay false.
   */
  public KeypadViewPopover(Context context, int keypadType, int paddingCount, int keyCharOffset, boolean soundDisabledFlag, int maxWidth, boolean soundEffectsDisabled, int layoutMode, int topMargin, int bottomMargin, boolean accessibilityEnabled, boolean secureInputFlag, int layoutVariant)
  {
    super(context);
    extraBottomMargin = 0;
    pressedStateFlag = false;
    shuffleFlag = false;
    this.maxWidth = maxWidth;
    this.topMargin = topMargin;
    this.bottomMargin = bottomMargin;
    this.accessibilityEnabled = accessibilityEnabled;
    this.secureInputFlag = secureInputFlag;
    this.layoutVariant = layoutVariant;
    initKeypad(keypadType, paddingCount, null, keyCharOffset, soundDisabledFlag, soundEffectsDisabled, layoutMode);
  }

  /**
   * Takes an extra bottom margin for the last character row, capped at 50 in applyMargins, and the
   * flag that drops the pressed image of key -2.
   */
  public KeypadViewPopover(Context context, int keypadType, int paddingCount, StringBuffer buffer, int keyCharOffset, boolean soundDisabledFlag, int extraBottomMargin, int topMargin, boolean pressedStateFlag, int maxWidth, boolean soundEffectsDisabled, int layoutMode)
  {
    super(context);
    bottomMargin = 0;
    accessibilityEnabled = false;
    secureInputFlag = false;
    shuffleFlag = false;
    layoutVariant = 0;
    this.extraBottomMargin = extraBottomMargin;
    this.pressedStateFlag = pressedStateFlag;
    this.topMargin = topMargin;
    this.maxWidth = maxWidth;
    randomizedLayout = randomizedLayout;
    initKeypad(keypadType, paddingCount, buffer, keyCharOffset, soundDisabledFlag, soundEffectsDisabled, layoutMode);
  }

  /**
   * Sets every option; the null buffer means blanks are always randomised.
   */
  public KeypadViewPopover(Context context, int keypadType, int paddingCount, int keyCharOffset, boolean soundDisabledFlag, int extraBottomMargin, int topMargin, int bottomMargin, boolean pressedStateFlag, int maxWidth, boolean soundEffectsDisabled, int layoutMode, boolean accessibilityEnabled, boolean secureInputFlag, boolean shuffleFlag, int layoutVariant, boolean randomizedLayout)
  {
    super(context);
    this.extraBottomMargin = extraBottomMargin;
    this.pressedStateFlag = pressedStateFlag;
    this.topMargin = topMargin;
    this.bottomMargin = bottomMargin;
    this.accessibilityEnabled = accessibilityEnabled;
    this.secureInputFlag = secureInputFlag;
    this.shuffleFlag = shuffleFlag;
    this.layoutVariant = layoutVariant;
    this.maxWidth = maxWidth;
    this.randomizedLayout = randomizedLayout;
    initKeypad(keypadType, paddingCount, null, keyCharOffset, soundDisabledFlag, soundEffectsDisabled, layoutMode);
  }

  // Snaps a width to the nearest precomputed multiple-key width
  private int snapToWidthStop(int width)
  {
    // Without stops the width is kept. Worked case with stops 88, 180, 272: width 190 first meets
    // 272 at i=3, and since 272-190=82 is not below 190-180=10 it returns 180. Ties go to the
    // lower stop, anything under the first stop returns the first stop, and widths above stop
    // size-1 come back unchanged.
    if (widthStopMap == null) {
      return width;
    }
    for (int i = 1; i < widthStopMap.size(); i++)
    {
      if (widthStopMap.get(i) != null && widthStopMap.get(i).intValue() >= width)
      {
        if (i == 1) {
          return widthStopMap.get(i).intValue();
        }
        int above = widthStopMap.get(i).intValue() - width;
        int previous = i - 1;
        if (above < width - widthStopMap.get(previous).intValue()) {
          return widthStopMap.get(i).intValue();
        }
        return widthStopMap.get(previous).intValue();
      }
    }
    return width;
  }

  private Boolean containsKeyChar(char keyChar)
  {
    // Only keypadType 9 with a non-null supportedChars can match; buildKeyRows turns a matching
    // character into a disabled blank key.
    String supportedChars = this.supportedChars;
    if (supportedChars == null) {
      return Boolean.FALSE;
    }
    if (keypadType != 9) {
      return Boolean.FALSE;
    }
    if (supportedChars.contains(Character.toString(keyChar))) {
      return Boolean.TRUE;
    }
    return Boolean.FALSE;
  }

  private String describeKey(String keyText)
  {
    // Compares the key text with each entry in turn and returns the paired description of the
    // first match; text matching nothing comes back unchanged from the final line. Called only
    // when accessibilityEnabled is set.
    if (keyText.equals(CipherStrings.decode(""))) {
      return ErrorMessages.decode("");
    }
    if (keyText.equals(CipherStrings.decode(""))) {
      return ErrorMessages.decode("");
    }
    if (keyText.equals(CipherStrings.decode(""))) {
      return ErrorMessages.decode("");
    }
    if (keyText.equals(CipherStrings.decode(""))) {
      return ErrorMessages.decode("");
    }
    if (keyText.equals(CipherStrings.decode(""))) {
      return ErrorMessages.decode("");
    }
    if (keyText.equals(CipherStrings.decode(""))) {
      return ErrorMessages.decode("");
    }
    if (keyText.equals(CipherStrings.decode(""))) {
      return ErrorMessages.decode("");
    }
    if (keyText.equals(CipherStrings.decode(""))) {
      return ErrorMessages.decode("");
    }
    if (keyText.equals(CipherStrings.decode(""))) {
      return ErrorMessages.decode("");
    }
    if (keyText.equals(CipherStrings.decode(""))) {
      return ErrorMessages.decode("");
    }
    if (keyText.equals(CipherStrings.decode(""))) {
      return ErrorMessages.decode("");
    }
    if (keyText.equals(CipherStrings.decode(""))) {
      return ErrorMessages.decode("");
    }
    if (keyText.equals(CipherStrings.decode(""))) {
      return ErrorMessages.decode("");
    }
    if (keyText.equals(CipherStrings.decode(""))) {
      return ErrorMessages.decode("");
    }
    if (keyText.equals(CipherStrings.decode(""))) {
      return ErrorMessages.decode("");
    }
    if (keyText.equals(CipherStrings.decode(""))) {
      return ErrorMessages.decode("");
    }
    if (keyText.equals(CipherStrings.decode(""))) {
      return ErrorMessages.decode("");
    }
    if (keyText.equals(CipherStrings.decode(""))) {
      return ErrorMessages.decode("");
    }
    if (keyText.equals(CipherStrings.decode(""))) {
      return ErrorMessages.decode("");
    }
    if (keyText.equals(CipherStrings.decode(""))) {
      return ErrorMessages.decode("");
    }
    if (keyText.equals(CipherStrings.decode(""))) {
      return ErrorMessages.decode("");
    }
    if (keyText.equals(CipherStrings.decode(""))) {
      return ErrorMessages.decode("");
    }
    if (keyText.equals(CipherStrings.decode(""))) {
      return ErrorMessages.decode("");
    }
    if (keyText.equals(CipherStrings.decode(""))) {
      return ErrorMessages.decode("");
    }
    if (keyText.equals(CipherStrings.decode(""))) {
      return ErrorMessages.decode("");
    }
    if (keyText.equals(CipherStrings.decode(""))) {
      return ErrorMessages.decode("");
    }
    if (keyText.equals(CipherStrings.decode(""))) {
      return ErrorMessages.decode("");
    }
    if (keyText.equals(CipherStrings.decode(""))) {
      return ErrorMessages.decode("");
    }
    if (keyText.equals(CipherStrings.decode(""))) {
      return ErrorMessages.decode("");
    }
    if (keyText.equals(CipherStrings.decode(""))) {
      return ErrorMessages.decode("");
    }
    if (keyText.equals(CipherStrings.decode(""))) {
      return ErrorMessages.decode("");
    }
    if (keyText.equals(CipherStrings.decode(""))) {
      return ErrorMessages.decode("");
    }
    return keyText.equals(CipherStrings.decode("")) ? ErrorMessages.decode("") : keyText;
  }

  private void loadKeyResourceIds()
  {
    // Resolves five background drawable ids by name in the app package; getIdentifier yields 0 for
    // an unknown name. buildKeyRows calls this before creating keys because applyStateBackground
    // and setKeyBackground read these ids.
    normalKeyBackgroundId = resources.getIdentifier(ErrorMessages.decode(""), CipherStrings.decode(""), packageName);
    specialKeyBackgroundId = resources.getIdentifier(ErrorMessages.decode(""), CipherStrings.decode(""), packageName);
    pressedKeyBackgroundId = resources.getIdentifier(ErrorMessages.decode(""), CipherStrings.decode(""), packageName);
    normalDigitBackgroundId = resources.getIdentifier(ErrorMessages.decode(""), CipherStrings.decode(""), packageName);
    pressedDigitBackgroundId = resources.getIdentifier(ErrorMessages.decode(""), CipherStrings.decode(""), packageName);
  }

  // Inserts blank keys at random positions of the key characters
  private void insertRandomSpaces()
  {
    // targetLength is the character count plus paddingCount, e.g. 36 characters with paddingCount
    // 4 gives 40.
    int length = keyCharBuffer.length();
    int targetLength = paddingCount + length;
    try
    {
      // Getting the generator comes first, so if the algorithm is unavailable the catch logs and
      // the buffer keeps no random blanks.
      Random random = SecureRandom.getInstance(CipherStrings.decode(""));
      int type = keypadType;
      if (type != 5 && type != 6)
      {
        if (type != 7 && type != 8)
        {
          // Each pass inserts one blank before a random existing position below the current
          // length, so a blank never lands after the last character; the loop ends when the buffer
          // reaches targetLength.
          while (length < targetLength)
          {
            int position = random.nextInt(length);
            keyCharBuffer.insert(position, ' ');
            int newLength = keyCharBuffer.length();
            if (length < newLength) {
              length = newLength;
            }
          }
        }
        else
        {
          // Types 7 and 8 put one blank among the first 11 positions, then the rest at position 11
          // or later. The first insert leaves length unchanged, so the loop adds paddingCount-1
          // more: with paddingCount 4 and 36 characters, length goes 36, 38, 39, 40.
          int position = random.nextInt(11);
          keyCharBuffer.insert(position, ' ');
          int range = length - 11;
          while (length < targetLength)
          {
            int offset = random.nextInt(range);
            keyCharBuffer.insert(offset + 11, ' ');
            int newLength = keyCharBuffer.length();
            if (length < newLength) {
              length = newLength;
            }
          }
        }
      }
      else
      {
        // Types 5 and 6 always get exactly five blanks whatever paddingCount is, one per band:
        // positions 0 to 10, 11 to 21, 22 to 31, 22 to 32 and 33 to 40.
        int first = random.nextInt(11);
        keyCharBuffer.insert(first, ' ');
        int second = random.nextInt(11);
        keyCharBuffer.insert(second + 11, ' ');
        int third = random.nextInt(10);
        keyCharBuffer.insert(third + 22, ' ');
        int fourth = random.nextInt(11);
        keyCharBuffer.insert(fourth + 22, ' ');
        int fifth = random.nextInt(8);
        keyCharBuffer.insert(fifth + 33, ' ');
      }
    }
    catch (NoSuchAlgorithmException e)
    {
      DebugLog.log(ErrorMessages.decode(""), e.getStackTrace().toString());
    }
    // Keypad type 9 gets extra characters at the end after the blanks, so they never have a blank
    // placed after them.
    if (keypadType == 9) {
      keyCharBuffer.append(CipherStrings.decode(""));
    }
  }

  public void setKeyListener(IKeypadActionListener listener)
  {
    keyListener = listener;
  }

  public final Rect applyKeyBackground(KeyButton key, String imageName, String pressedImageName)
  {
    // A blank key uses its normal image for the pressed state as well.
    if (imageName.equals(emptyKeyLabel)) {
      pressedImageName = imageName;
    }
    try
    {
      // The returned Rect is the normal image's intrinsic size; callers multiply it by widthScale
      // to size the key's LayoutParams.
      int id = resources.getIdentifier(imageName, ErrorMessages.decode(""), packageName);
      Drawable drawable = resources.getDrawable(id);
      if (drawable == null) {
        return null;
      }
      // Character keys show their image as foreground and take a separate key background: a
      // pressed-state list in layoutMode 1, otherwise the fixed normal background, whose highlight
      // onInterceptTouchEvent then switches by hand.
      if (key.keyCode >= 0 && !imageName.equals(emptyKeyLabel))
      {
        if (layoutMode == 1) {
          applyStateBackground(key);
        } else {
          setKeyBackground(key, false);
        }
        key.setImageDrawable(drawable);
      }
      else
      {
        // Special and blank keys carry their image as a state list background. The negated
        // attribute marks the not-pressed state, and the pressed image is skipped when
        // pressedStateFlag is set for key -2 or when there is no pressed drawable.
        StateListDrawable stateDrawable = new StateListDrawable();
        int pressedId = resources.getIdentifier(pressedImageName, CipherStrings.decode(""), packageName);
        Drawable pressedDrawable = resources.getDrawable(pressedId);
        stateDrawable.addState(new int[] { -android.R.attr.state_pressed }, drawable);
        if ((!pressedStateFlag || key.keyCode != -2) && pressedDrawable != null) {
          stateDrawable.addState(new int[] { android.R.attr.state_pressed }, pressedDrawable);
        }
        key.setBackgroundDrawable(stateDrawable);
      }
      return new Rect(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
    }
    catch (Exception e)
    {
      DebugLog.logError("", new StringBuilder().insert(0, ErrorMessages.decode("")).append(e.toString()).toString());
      // Any lookup failure, such as an unknown resource name, gives a zero-sized Rect, so the key
      // is laid out with width and height 0.
      return new Rect(0, 0, 0, 0);
    }
  }

  public final void initKeypad(int keypadType, int paddingCount, StringBuffer buffer, int keyCharOffset, boolean soundDisabledFlag, boolean soundEffectsDisabled, int layoutMode)
  {
    this.keypadType = keypadType;
    this.paddingCount = paddingCount;
    // A new buffer per call, so calling initKeypad again starts from the bare character table.
    keyCharBuffer = new StringBuffer(50);
    this.keyCharOffset = keyCharOffset;
    this.soundDisabledFlag = soundDisabledFlag;
    this.soundEffectsDisabled = soundEffectsDisabled;
    this.layoutMode = layoutMode;
    switch (keypadType)
    {
    case 4:
      for (int i = 0; i < letterCharsA.length; i++) {
        keyCharBuffer.append((char)letterCharsA[i]);
      }
      break;
    case 5:
      for (int i = 0; i < letterCharsB.length; i++) {
        keyCharBuffer.append((char)letterCharsB[i]);
      }
      break;
    case 6:
      for (int i = 0; i < letterCharsC.length; i++) {
        keyCharBuffer.append((char)letterCharsC[i]);
      }
      break;
    case 7:
      for (int i = 0; i < letterCharsD.length; i++) {
        keyCharBuffer.append((char)letterCharsD[i]);
      }
      break;
    case 8:
      for (int i = 0; i < letterCharsE.length; i++) {
        keyCharBuffer.append((char)letterCharsE[i]);
      }
      break;
    case 9:
      for (int i = 0; i < letterCharsF.length; i++) {
        keyCharBuffer.append((char)letterCharsF[i]);
      }
      break;
    default:
      break;
    }
    context = getContext();
    resources = getResources();
    packageName = context.getPackageName();
    // A supplied buffer only contributes its blank positions, copied to the same indices, so
    // several keypads can share one layout.
    if (buffer == null) {
      insertRandomSpaces();
    } else {
      copySpacesInto(buffer, keyCharBuffer);
    }
    int layoutId = resources.getIdentifier(ErrorMessages.decode(""), CipherStrings.decode(""), packageName);
    // Inflates the keypad layout unattached and adds it as the single child; the row containers
    // that buildKeyRows finds by id live inside it.
    layoutInflater = ((LayoutInflater)context.getSystemService(ErrorMessages.decode("")));
    keypadView = layoutInflater.inflate(layoutId, null);
    addView(keypadView);
    // Must come before buildKeyRows, which sizes every key with widthScale and the gaps computed
    // here.
    initScreenMetrics();
    buildKeyRows();
    setOnTouchListener(this);
  }

  public final void applyMargins(LinearLayout.LayoutParams specialParams, LinearLayout.LayoutParams charParams, int column, int row)
  {
    int verticalGap = this.verticalGap;
    int topMargin = this.topMargin;
    // specialParams serves the special keys of row 3 and charParams the character or blank key in
    // the same cell; both start with the same top margin.
    charParams.topMargin = verticalGap + topMargin;
    charParams.bottomMargin = 0;
    specialParams.topMargin = verticalGap + topMargin;
    specialParams.bottomMargin = 0;
    // The first row's character keys also take bottomMargin on top, pushing the whole block down.
    if (row == 0) {
      charParams.topMargin += bottomMargin;
    }
    if (column == 0)
    {
      int leftMargin = specialParams.leftMargin = startMargin;
      specialParams.rightMargin = 0;
      // On row 3 the first character follows the wide special key, so it takes keyGap instead of
      // the start margin, except on the numeric keypad.
      if (row == 3 && keypadType != 4)
      {
        charParams.leftMargin = keyGap;
        charParams.rightMargin = 0;
      }
      else
      {
        charParams.leftMargin = leftMargin;
        charParams.rightMargin = 0;
      }
    }
    else if (keypadType == 4)
    {
      charParams.leftMargin = numpadKeyGap;
      charParams.rightMargin = 0;
      specialParams.leftMargin = endGap;
      specialParams.rightMargin = 0;
    }
    else
    {
      charParams.leftMargin = keyGap;
      charParams.rightMargin = 0;
      specialParams.leftMargin = endGap;
      specialParams.rightMargin = 0;
    }
    if (row == 3)
    {
      DebugLog.log("", new StringBuilder().insert(0, ErrorMessages.decode("")).append(screenWidth).append(CipherStrings.decode("")).append(screenHeight).append(ErrorMessages.decode("")).append(this.extraBottomMargin).toString());
      // The bottom margin for row 3 is applied only once the screen size is known and a positive
      // extra margin was requested; a value of 72 is stored back as 50, so later calls also see
      // 50.
      if (screenHeight != 0 && screenWidth != 0)
      {
        int extraBottomMargin = this.extraBottomMargin;
        if (extraBottomMargin >= 1)
        {
          // The extra bottom margin is capped at 50
          if (extraBottomMargin >= 50)
          {
            this.extraBottomMargin = 50;
            DebugLog.log("", new StringBuilder().insert(0, CipherStrings.decode("")).append(this.extraBottomMargin).toString());
            specialParams.bottomMargin = charParams.bottomMargin = this.extraBottomMargin;
            return;
          }
          DebugLog.log("", new StringBuilder().insert(0, ErrorMessages.decode("")).append(this.extraBottomMargin).toString());
          specialParams.bottomMargin = charParams.bottomMargin = this.extraBottomMargin;
        }
      }
    }
  }

  public final void applyStateBackground(KeyButton key)
  {
    if (key == null) {
      return;
    }
    int keyCode = key.keyCode;
    // Negative codes (special and blank keys) are ignored. A character key's code is its index, so
    // on keypads other than type 9 indices 0 to 9 get the normal background and higher ones the
    // special background.
    if (keyCode >= 0)
    {
      if (keypadType == 4)
      {
        // The numeric keypad uses its own digit backgrounds for both states.
        Drawable normalDrawable = resources.getDrawable(normalDigitBackgroundId);
        Drawable pressedDrawable = resources.getDrawable(pressedDigitBackgroundId);
        StateListDrawable stateDrawable = new StateListDrawable();
        stateDrawable.addState(new int[] { -android.R.attr.state_pressed }, normalDrawable);
        stateDrawable.addState(new int[] { android.R.attr.state_pressed }, pressedDrawable);
        key.setBackgroundDrawable(stateDrawable);
        return;
      }
      int normalId = keypadType != 9 && keyCode < 10 ? normalKeyBackgroundId : specialKeyBackgroundId;
      Drawable normalDrawable = resources.getDrawable(normalId);
      Drawable pressedDrawable = resources.getDrawable(pressedKeyBackgroundId);
      StateListDrawable stateDrawable = new StateListDrawable();
      stateDrawable.addState(new int[] { -android.R.attr.state_pressed }, normalDrawable);
      stateDrawable.addState(new int[] { android.R.attr.state_pressed }, pressedDrawable);
      key.setBackgroundDrawable(stateDrawable);
    }
  }

  public final void setKeyBackground(KeyButton key, boolean pressed)
  {
    // Passing null or a key with a negative code does nothing, which lets onInterceptTouchEvent
    // pass highlightedKey without checking it and leaves blank and special keys untouched.
    if (key == null) {
      return;
    }
    int keyCode = key.keyCode;
    if (keyCode >= 0)
    {
      // Uses the same selection as applyStateBackground, but sets one fixed resource chosen by the
      // pressed flag instead of a state list.
      if (pressed)
      {
        if (keypadType == 4)
        {
          key.setBackgroundResource(pressedDigitBackgroundId);
          return;
        }
        key.setBackgroundResource(pressedKeyBackgroundId);
        return;
      }
      if (keypadType == 4)
      {
        key.setBackgroundResource(normalDigitBackgroundId);
        return;
      }
      if (keypadType != 9 && keyCode < 10)
      {
        key.setBackgroundResource(normalKeyBackgroundId);
        return;
      }
      key.setBackgroundResource(specialKeyBackgroundId);
    }
  }

  public int getKeypadType()
  {
    return keypadType;
  }

  public void buildKeyRows()
  {
    int state = TransKeyStatus.keypadState;
    Integer key1 = 1;
    Integer key0 = 0;
    Integer key2 = 2;
    // Without the expected keypad state a long Toast is shown, ready is cleared and no keys are
    // built.
    if (state != 2)
    {
      Toast.makeText(context, CipherStrings.decode(""), 1).show();
      ready = false;
      return;
    }
    supportedChars = TransKeyPopOver.defaultSupportedChars;
    int[][] bottomRowLayout;
    if (randomizedLayout)
    {
      // A LinkedHashMap keeps its entries in insertion order; the pairs built here replace
      // defaultKeyLayout for the bottom row.
      LinkedHashMap<Integer, Integer> map = new LinkedHashMap<>();
      map.put(key1, -6);
      map.put(key0, -8);
      map.put(KeyMapBuilder.putAndNext(-10, map, KeyMapBuilder.putAndNext(-4, map, KeyMapBuilder.putAndNext(-1, map, KeyMapBuilder.putAndNext(-2, map, key2, 3), 4), 9), 5), -5);
      bottomRowLayout = Utils.convertMapToArray(map);
    }
    else
    {
      bottomRowLayout = defaultKeyLayout;
    }
    int columns;
    // The numeric keypad uses 4 columns and its own bottom layout; every other type uses 11
    // columns.
    if (keypadType == 4)
    {
      bottomRowLayout = numpadKeyLayout;
      resources.getIdentifier(spaceLabel, ErrorMessages.decode(""), packageName);
      columns = 4;
    }
    else
    {
      // Type 9 builds its own randomised pairs, which use code -3 where the general set uses -2,
      // or has an empty bottom layout when randomizedLayout is off.
      if (keypadType == 9)
      {
        if (randomizedLayout)
        {
          LinkedHashMap<Integer, Integer> map = new LinkedHashMap<>();
          map.put(key1, -6);
          map.put(key0, -8);
          map.put(KeyMapBuilder.putAndNext(-10, map, KeyMapBuilder.putAndNext(-4, map, KeyMapBuilder.putAndNext(-1, map, KeyMapBuilder.putAndNext(-3, map, key2, 3), 4), 9), 5), -5);
          bottomRowLayout = Utils.convertMapToArray(map);
        }
        else
        {
          bottomRowLayout = emptyKeyLayout;
        }
      }
      resources.getIdentifier(emptyKeyLabel, CipherStrings.decode(""), packageName);
      columns = 11;
    }
    // Number of real characters; the row loop stops placing characters once keyIndex reaches it,
    // and blanks do not count toward it.
    int charCount;
    switch (keypadType)
    {
    case 4:
      charCount = letterCharsA.length;
      break;
    case 5:
      charCount = letterCharsB.length;
      break;
    case 6:
      charCount = letterCharsC.length;
      break;
    case 7:
      charCount = letterCharsD.length;
      break;
    case 8:
      charCount = letterCharsE.length;
      break;
    case 9:
      charCount = letterCharsF.length;
      break;
    default:
      charCount = 0;
      break;
    }
    loadKeyResourceIds();
    String imageName = null;
    int layoutIndex = 0;
    int bufferIndex = 0;
    int keyIndex = 0;
    // Four character rows, or three on the numeric keypad.
    for (int row = 0; row < 4 && (keypadType != 4 || row != 3); row++)
    {
      ViewGroup rowGroup = (LinearLayout)findViewById(resources.getIdentifier(rowContainerIds[row], ErrorMessages.decode(""), packageName));
      for (int column = 0; column < columns; column++)
      {
        LinearLayout.LayoutParams specialParams = new LinearLayout.LayoutParams(-2, -2);
        LinearLayout.LayoutParams charParams = new LinearLayout.LayoutParams(-2, -2);
        applyMargins(specialParams, charParams, column, row);
        if (row == 3)
        {
          // Row 3 opens with a special key whose code comes from the first defaultKeyLayout pair
          // even when the bottom row is randomised. For types 6 and 8 shuffleFlag picks between
          // two image suffixes, and the same cell then also takes a character below.
          if (column == 0)
          {
            if (keypadType != 6 && keypadType != 8) {
              imageName = new StringBuilder().insert(0, keyImagePrefixes[SPECIAL_PREFIX_INDEX]).append(CipherStrings.decode("")).toString();
            } else {
              imageName = shuffleFlag ? new StringBuilder().insert(0, keyImagePrefixes[SPECIAL_PREFIX_INDEX]).append(CipherStrings.decode("")).toString() : new StringBuilder().insert(0, keyImagePrefixes[SPECIAL_PREFIX_INDEX]).append(ErrorMessages.decode("")).toString();
            }
            KeyButton specialKey = new KeyButton(context, defaultKeyLayout[0][1]);
            Rect rect = applyKeyBackground(specialKey, imageName, StringBuilderUtil.insertAt(0, imageName).append(ErrorMessages.decode("")).toString());
            specialKey.setOnClickListener(this);
            specialParams.width = snapToWidthStop(Math.round(rect.right * widthScale));
            specialParams.height = Math.round(rect.bottom * widthScale);
            specialKey.setLayoutParams(specialParams);
            specialKey.setFocusable(false);
            if (keypadType != 6 && keypadType != 8) {
              specialKey.setContentDescription(ErrorMessages.decode(""));
            } else {
              specialKey.setContentDescription(CipherStrings.decode(""));
            }
            rowGroup.addView(specialKey);
            if (soundEffectsDisabled) {
              specialKey.setSoundEffectsEnabled(false);
            }
            // layoutIndex counts the pairs already placed, so the bottom row loop starts after
            // them; firstKeyWidth lets placeKey shift row 3 past this key.
            layoutIndex++;
            firstKeyWidth = Math.round((rect.right - rect.left) * widthScale);
          }
          // Column 8 of row 3 places the second special key from the second defaultKeyLayout pair,
          // then break ends the row, so row 3 holds characters in columns 0 to 7 between two
          // special keys.
          if (column == 8)
          {
            StringBuilder builder = new StringBuilder().insert(0, keyImagePrefixes[SPECIAL_PREFIX_INDEX]);
            int[][] layout = defaultKeyLayout;
            imageName = builder.append(layout[1][0]).toString();
            KeyButton specialKey = new KeyButton(context, layout[1][1]);
            Rect rect = applyKeyBackground(specialKey, imageName, StringBuilderUtil.insertAt(0, imageName).append(CipherStrings.decode("")).toString());
            specialKey.setOnClickListener(this);
            specialParams.width = snapToWidthStop(Math.round(rect.right * widthScale));
            specialParams.height = Math.round(rect.bottom * widthScale);
            specialKey.setLayoutParams(specialParams);
            specialKey.setFocusable(false);
            if (accessibilityEnabled) {
              specialKey.setContentDescription(ErrorMessages.decode(""));
            } else {
              specialKey.setContentDescription(CipherStrings.decode(""));
            }
            rowGroup.addView(specialKey);
            if (soundEffectsDisabled) {
              specialKey.setSoundEffectsEnabled(false);
            }
            layoutIndex++;
            break;
          }
        }
        // Running out of buffer entries ends the row early.
        if (bufferIndex >= keyCharBuffer.length()) {
          break;
        }
        char bufferChar = keyCharBuffer.charAt(bufferIndex);
        bufferIndex++;
        if (bufferChar == ' ')
        {
          // A blank key has code -9 and only a touch listener. It takes a buffer position but no
          // keyIndex and is never put into viewsById, so findKeyAt cannot return it.
          KeyButton blankKey = new KeyButton(context, -9);
          if (keypadType == 4) {
            imageName = spaceLabel;
          } else {
            imageName = emptyKeyLabel;
          }
          Rect rect = applyKeyBackground(blankKey, imageName, imageName);
          blankKey.setOnTouchListener(this);
          charParams.width = snapToWidthStop(Math.round(rect.right * widthScale));
          charParams.height = Math.round(rect.bottom * widthScale);
          blankKey.setLayoutParams(charParams);
          if (accessibilityEnabled) {
            blankKey.setContentDescription("");
          } else {
            blankKey.setContentDescription("");
          }
          rowGroup.addView(blankKey);
        }
        else
        {
          if (charCount <= keyIndex) {
            break;
          }
          // The buffer char goes through CharDecoder.DEC_WORD, and the result decides the image
          // name and description.
          char keyChar = (char)CharDecoder.DEC_WORD(bufferChar);
          // Letters are indexed from their base letter, so 'c' gives 2. Digits use keyIndex, and
          // other characters use the digit prefix for keyIndex 10 to 20, the symbol prefix with
          // keyIndex below 10, or keyIndex minus 11 from 21 up (25 gives 14). A whitespace char
          // keeps the previous image name.
          if (Character.isLowerCase(keyChar)) {
            imageName = CharAppender.appendIndexed(new StringBuilder(), 0, keyImagePrefixes[LOWER_PREFIX_INDEX], keyChar - 97);
          } else if (Character.isUpperCase(keyChar)) {
            imageName = CharAppender.appendIndexed(new StringBuilder(), 0, keyImagePrefixes[UPPER_PREFIX_INDEX], keyChar - 65);
          } else if (Character.isDigit(keyChar)) {
            if (keypadType == 4) {
              imageName = CharAppender.appendIndexed(new StringBuilder(), 0, keyImagePrefixes[DIGIT_PREFIX_INDEX_ALT], keyIndex);
            } else {
              imageName = CharAppender.appendIndexed(new StringBuilder(), 0, keyImagePrefixes[DIGIT_PREFIX_INDEX], keyIndex);
            }
          } else if (!Character.isSpace(keyChar)) {
            if (keyIndex >= 10 && keyIndex < 21) {
              imageName = CharAppender.appendIndexed(new StringBuilder(), 0, keyImagePrefixes[DIGIT_PREFIX_INDEX], keyIndex);
            } else {
              int symbolIndex = keyIndex >= 21 ? keyIndex - 11 : keyIndex;
              imageName = CharAppender.appendIndexed(new StringBuilder(), 0, keyImagePrefixes[SYMBOL_PREFIX_INDEX], symbolIndex);
            }
          }
          // The key code is the running keyIndex, so character keys number 0 upward in buffer
          // order with blanks skipped.
          KeyButton charKey = new KeyButton(context, keyIndex);
          if (accessibilityEnabled) {
            charKey.setContentDescription(describeKey(String.valueOf(keyChar)));
          } else {
            charKey.setContentDescription(ErrorMessages.decode(""));
          }
          if (!containsKeyChar(keyChar))
          {
            charKey.setClickable(true);
            charKey.setOnTouchListener(this);
            charKey.setOnClickListener(this);
          }
          else
          {
            // The character is shown as a disabled blank key, counted per row
            imageName = emptyKeyLabel;
            // Codes 0 to 8, 9 to 18, 19 to 27 and 28 to 31 go to rows 0 to 3, and higher codes are
            // not counted. The code is then set to -9 so touch handling and backgrounds treat it
            // as a blank, though placeKey still registers it.
            int code = charKey.keyCode;
            if (code <= 8) {
              rowCharCounts[0]++;
            } else if (code <= 18) {
              rowCharCounts[1]++;
            } else if (code <= 27) {
              rowCharCounts[2]++;
            } else if (code <= 31) {
              rowCharCounts[3]++;
            }
            charKey.keyCode = -9;
          }
          Rect rect = applyKeyBackground(charKey, imageName, StringBuilderUtil.insertAt(0, imageName).append(CipherStrings.decode("")).toString());
          // Character key widths are scaled but not snapped to a width stop, unlike blank and
          // special keys.
          charParams.width = Math.round(rect.right * widthScale);
          charParams.height = Math.round(rect.bottom * widthScale);
          charKey.setLayoutParams(charParams);
          charKey.setFocusable(false);
          rowGroup.addView(charKey);
          keyIndex++;
          // Registers the key for hit-testing with the display char as its map key and the row and
          // column used to compute its bounds.
          placeKey(charKey, keyChar, imageName, row, column);
          if (soundEffectsDisabled) {
            charKey.setSoundEffectsEnabled(false);
          }
        }
      }
    }
    // The bottom row continues from layoutIndex, so on non-numeric keypads the two pairs used in
    // row 3 are skipped.
    ViewGroup bottomRow = (LinearLayout)findViewById(resources.getIdentifier(rowContainerIds[4], ErrorMessages.decode(""), packageName));
    int placedInRow = 0;
    for (; layoutIndex < bottomRowLayout.length; layoutIndex++)
    {
      // A pair with code -10 is stepped over and the next pair is placed in its place; in
      // defaultKeyLayout that means {5,-5} follows and -10 is never shown.
      if (bottomRowLayout[layoutIndex][1] == -10) {
        layoutIndex++;
      }
      LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-2, -2);
      params.bottomMargin = params.topMargin = verticalGap;
      // The first bottom key takes the start margin and later ones numpadKeyGap or endGap; the
      // last also gets startMargin on its right, set below.
      if (placedInRow == 0)
      {
        placedInRow++;
        params.leftMargin = startMargin;
        params.rightMargin = 0;
      }
      else
      {
        if (keypadType == 4)
        {
          params.leftMargin = numpadKeyGap;
          params.rightMargin = 0;
        }
        else
        {
          params.leftMargin = endGap;
          params.rightMargin = 0;
        }
        placedInRow++;
      }
      String keyImage;
      if (keypadType == 4) {
        keyImage = new StringBuilder().insert(0, keyImagePrefixes[NUMPAD_PREFIX_INDEX]).append(bottomRowLayout[layoutIndex][0]).toString();
      } else {
        keyImage = new StringBuilder().insert(0, keyImagePrefixes[SPECIAL_PREFIX_INDEX]).append(bottomRowLayout[layoutIndex][0]).toString();
      }
      KeyButton specialKey = new KeyButton(context, bottomRowLayout[layoutIndex][1]);
      String variantImage;
      // For the listed image names, layoutVariant 1 to 14 selects a suffixed image name; any other
      // variant or image keeps the base name.
      if (keyImage.equals(CipherStrings.decode(""))
          || keyImage.equals(ErrorMessages.decode(""))
          || keyImage.equals(CipherStrings.decode(""))
          || keyImage.equals(ErrorMessages.decode(""))
          || keyImage.equals(CipherStrings.decode(""))
          || keyImage.equals(ErrorMessages.decode(""))
          || keyImage.equals(CipherStrings.decode(""))
          || keyImage.equals(ErrorMessages.decode(""))
          || keyImage.equals(CipherStrings.decode(""))
          || keyImage.equals(ErrorMessages.decode("")))
      {
        switch (layoutVariant)
        {
        case 1:
          variantImage = StringBuilderUtil.insertAt(0, keyImage).append(CipherStrings.decode("")).toString();
          break;
        case 2:
          variantImage = StringBuilderUtil.insertAt(0, keyImage).append(ErrorMessages.decode("")).toString();
          break;
        case 3:
          variantImage = StringBuilderUtil.insertAt(0, keyImage).append(CipherStrings.decode("")).toString();
          break;
        case 4:
          variantImage = StringBuilderUtil.insertAt(0, keyImage).append(CipherStrings.decode("")).toString();
          break;
        case 5:
          variantImage = StringBuilderUtil.insertAt(0, keyImage).append(CipherStrings.decode("")).toString();
          break;
        case 6:
          variantImage = StringBuilderUtil.insertAt(0, keyImage).append(ErrorMessages.decode("")).toString();
          break;
        case 7:
          variantImage = StringBuilderUtil.insertAt(0, keyImage).append(ErrorMessages.decode("")).toString();
          break;
        case 8:
          variantImage = StringBuilderUtil.insertAt(0, keyImage).append(ErrorMessages.decode("")).toString();
          break;
        case 9:
          variantImage = StringBuilderUtil.insertAt(0, keyImage).append(CipherStrings.decode("")).toString();
          break;
        case 10:
          variantImage = StringBuilderUtil.insertAt(0, keyImage).append(ErrorMessages.decode("")).toString();
          break;
        case 11:
          variantImage = StringBuilderUtil.insertAt(0, keyImage).append(CipherStrings.decode("")).toString();
          break;
        case 12:
          variantImage = StringBuilderUtil.insertAt(0, keyImage).append(ErrorMessages.decode("")).toString();
          break;
        case 13:
          variantImage = StringBuilderUtil.insertAt(0, keyImage).append(CipherStrings.decode("")).toString();
          break;
        case 14:
          variantImage = StringBuilderUtil.insertAt(0, keyImage).append(ErrorMessages.decode("")).toString();
          break;
        default:
          variantImage = keyImage;
          break;
        }
      }
      else
      {
        variantImage = keyImage;
      }
      // Use the variant image only if such a resource exists
      if (resources.getIdentifier(variantImage, CipherStrings.decode(""), packageName) != 0) {
        keyImage = variantImage;
      }
      Rect rect = applyKeyBackground(specialKey, keyImage, StringBuilderUtil.insertAt(0, keyImage).append(ErrorMessages.decode("")).toString());
      specialKey.setOnClickListener(this);
      if (layoutIndex == bottomRowLayout.length - 1) {
        params.rightMargin = startMargin;
      }
      params.width = snapToWidthStop(Math.round(rect.right * widthScale));
      params.height = Math.round(rect.bottom * widthScale);
      specialKey.setLayoutParams(params);
      specialKey.setFocusable(false);
      // Codes -1, -2, -3, -5, -10 and -8 get fixed descriptions. With accessibility enabled -4
      // gets its own, otherwise every other code gets a generic one.
      int code = specialKey.keyCode;
      if (code == -1) {
        specialKey.setContentDescription(CipherStrings.decode(""));
      } else if (code == -2) {
        specialKey.setContentDescription(ErrorMessages.decode(""));
      } else if (code == -3) {
        specialKey.setContentDescription(CipherStrings.decode(""));
      } else if (code == -5) {
        specialKey.setContentDescription(ErrorMessages.decode(""));
      } else if (code == -10) {
        specialKey.setContentDescription(CipherStrings.decode(""));
      } else if (code == -8) {
        specialKey.setContentDescription(ErrorMessages.decode(""));
      }
      if (accessibilityEnabled)
      {
        if (specialKey.keyCode == -4) {
          specialKey.setContentDescription(CipherStrings.decode(""));
        }
      }
      else
      {
        int otherCode = specialKey.keyCode;
        if (otherCode != -1 && otherCode != -2 && otherCode != -3 && otherCode != -5 && otherCode != -10 && otherCode != -8) {
          specialKey.setContentDescription(CipherStrings.decode(""));
        }
      }
      bottomRow.addView(specialKey);
      // Key -8 is made long-clickable; this class attaches no long-click listener to it.
      if (bottomRowLayout[layoutIndex][1] == -8) {
        specialKey.setLongClickable(true);
      }
      if (soundEffectsDisabled) {
        specialKey.setSoundEffectsEnabled(false);
      }
    }
  }

  // Inserts a blank into the target wherever the source holds one
  public final void copySpacesInto(StringBuffer source, StringBuffer target)
  {
    // Walking the source in ascending order keeps the indices aligned, because every earlier blank
    // is already in the target: source "a b" with target "xy" gives "x y". StringBuffer.insert
    // throws StringIndexOutOfBoundsException if an index passes the target's length.
    int length = source.length();
    for (int i = 0; i < length; i++) {
      if (source.charAt(i) == ' ') {
        target.insert(i, ' ');
      }
    }
  }

  public boolean isReady()
  {
    return ready;
  }

  @Override
  public void onClick(View view)
  {
    // Only KeyButtons reach the listener, and only once one is set; blank keys have no click
    // listener and never arrive here. The highlight and indices are reset first so the touch
    // tracking starts clean.
    if (keyListener != null && view instanceof KeyButton)
    {
      KeyButton key = (KeyButton)view;
      setKeyBackground(key, false);
      highlightedKey = null;
      currentKeyIndex = 0;
      currentKeyCode = 0;
      keyListener.onKey(key);
    }
  }

  @Override
  public boolean onInterceptTouchEvent(MotionEvent event)
  {
    // In layoutMode 1 the state list backgrounds give the pressed feedback, so no hit-testing is
    // done.
    if (layoutMode == 1) {
      return super.onInterceptTouchEvent(event);
    }
    lastTouchX = (int)event.getX();
    int y = lastTouchY = (int)event.getY();
    KeyButton touchedKey = findKeyAt(lastTouchX, y);
    int action = event.getAction();
    // Action 0 is ACTION_DOWN, 1 is ACTION_UP and 2 is ACTION_MOVE; other actions go straight to
    // the default handling.
    if (action != 0)
    {
      if (action == 1)
      {
        // Releasing on the same key without sliding returns false, so the key's own click reaches
        // onClick and the key is not reported twice.
        if (touchedKey == pressedKeyView && !touchMoved) {
          return false;
        }
        lastTouchX = (int)event.getX();
        int upY = lastTouchY = (int)event.getY();
        // After a slide, the key under the finger at release is reported directly to the listener,
        // or the highlight is simply cleared when no key is there.
        KeyButton releasedKey = findKeyAt(lastTouchX, upY);
        if (releasedKey != null)
        {
          keyListener.onKey(releasedKey);
          setKeyBackground(releasedKey, false);
          highlightedKey = null;
        }
        else
        {
          setKeyBackground(highlightedKey, false);
          highlightedKey = null;
        }
        currentKeyIndex = 0;
        currentKeyCode = 0;
        return super.onInterceptTouchEvent(event);
      }
      if (action != 2) {
        return super.onInterceptTouchEvent(event);
      }
    }
    else
    {
      // ACTION_DOWN remembers the key first touched so a later move to a different key marks the
      // gesture as moved.
      pressedKeyView = touchedKey;
      touchMoved = false;
    }
    if (pressedKeyView != touchedKey) {
      touchMoved = true;
    }
    // Over a blank or disabled key the highlight is drawn unpressed, but highlightedKey and
    // currentKeyIndex are left as they are.
    if (touchedKey != null && touchedKey.keyCode == -9)
    {
      setKeyBackground(highlightedKey, false);
      return false;
    }
    if (touchedKey != null)
    {
      int index = touchedKey.keyIndex;
      currentKeyCode = index;
      // The backgrounds are redrawn only when the finger enters a key with a different index than
      // the one recorded.
      if (currentKeyIndex != index)
      {
        currentKeyIndex = index;
        setKeyBackground(highlightedKey, false);
        setKeyBackground(touchedKey, true);
        highlightedKey = touchedKey;
      }
    }
    else
    {
      currentKeyIndex = 0;
      currentKeyCode = 0;
      setKeyBackground(highlightedKey, false);
      highlightedKey = null;
    }
    // The default implementation normally returns false, so this method watches touches while the
    // key views still receive them.
    return super.onInterceptTouchEvent(event);
  }

  public static Drawable createRoundedDrawable(Resources resources, int resourceId)
  {
    // The source bitmap is recycled after use because roundCorners draws a separate copy with
    // 12-pixel corners.
    Bitmap bitmap = BitmapFactory.decodeResource(resources, resourceId);
    Bitmap rounded = roundCorners(bitmap, 12.0F);
    BitmapDrawable drawable = new BitmapDrawable(resources, rounded);
    bitmap.recycle();
    return drawable;
  }

  public float getScale()
  {
    return widthScale;
  }

  public static Bitmap roundCorners(Bitmap bitmap, float radius)
  {
    int width = bitmap.getWidth();
    int height = bitmap.getHeight();
    // Draws a rounded rectangle on a transparent bitmap as a mask, then SRC_IN keeps the source
    // pixels only where that mask was drawn, leaving the corners transparent.
    Bitmap output = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
    Canvas canvas = new Canvas(output);
    Paint paint = new Paint();
    Rect rect = new Rect(0, 0, width, height);
    RectF rectF = new RectF(rect);
    paint.setAntiAlias(true);
    canvas.drawARGB(0, 0, 0, 0);
    paint.setColor(-12434878);
    canvas.drawRoundRect(rectF, radius, radius, paint);
    paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
    canvas.drawBitmap(bitmap, rect, rect, paint);
    return output;
  }

  public int initScreenMetrics()
  {
    screenHelper = new LayoutResolver();
    screenHelper.init(context);
    screenHelper.load();
    screenHeight = screenHelper.getScreenHeight();
    screenWidth = screenHelper.getScreenWidth();
    fontScale = screenHelper.getFontScale();
    density = screenHelper.getDensity();
    int width = screenWidth;
    // Landscape divides the width by the 480 reference and portrait by the 800 reference;
    // densityBucket values above 6 force a scale of 1.
    if (screenHelper.isLandscape()) {
      screenScale = width / 480.0F;
    } else {
      screenScale = width / 800.0F;
    }
    if (screenHelper.densityBucket > 6) {
      screenScale = 1.0F;
    }
    int columns;
    if (keypadType == 4) {
      columns = 4;
    } else {
      columns = 11;
    }
    float gapUnit = 4;
    keyGap = (int)(density * gapUnit / 1.5F);
    startMargin = 4;
    int requestedWidth = maxWidth;
    // A maxWidth of 0 or wider than the screen means the full screen width.
    maxWidth = requestedWidth == 0 || requestedWidth > screenWidth ? screenWidth : requestedWidth;
    keyGap = 4;
    // One digit key image is the size reference for all keys; resources.getDrawable throws if that
    // name is not found.
    int digitImageId = keypadType == 4
        ? resources.getIdentifier(new StringBuilder().insert(0, keyImagePrefixes[DIGIT_PREFIX_INDEX_ALT]).append(ErrorMessages.decode("")).toString(), CipherStrings.decode(""), packageName)
        : resources.getIdentifier(new StringBuilder().insert(0, keyImagePrefixes[DIGIT_PREFIX_INDEX]).append(ErrorMessages.decode("")).toString(), CipherStrings.decode(""), packageName);
    int intrinsicWidth = resources.getDrawable(digitImageId).getIntrinsicWidth();
    float sidePadding = density * 10.0F;
    // Scale so that one row of keys with its gaps fits into the available width
    int gap = Math.round(gapUnit * (widthScale = (maxWidth - sidePadding * 2.0F - startMargin * 2) / ((columns - 1) * keyGap + intrinsicWidth * columns)));
    keyGap = gap;
    verticalGap = gap;
    endGap = gap;
    numpadKeyGap = gap;
    int scaledKeyWidth = Math.round(intrinsicWidth * widthScale);
    widthStopMap = new HashMap<>();
    // Continuing that case, each key is 88 wide, so stops are 88, 180, 272 and so on up to 11
    // keys.
    for (int i = 0; i < columns; i++) {
      widthStopMap.put(i + 1, Math.round(keyGap * i + scaledKeyWidth * (i + 1)));
    }
    return screenWidth;
  }

  public Rect measureKeyImage(String imageName)
  {
    // Like applyKeyBackground, but only reads the drawable's intrinsic size; a failed lookup gives
    // a zero Rect.
    int id = resources.getIdentifier(imageName, ErrorMessages.decode(""), getContext().getPackageName());
    try
    {
      Drawable drawable = resources.getDrawable(id);
      if (drawable == null) {
        return null;
      }
      Rect rect = new Rect();
      rect.left = 0;
      rect.right = drawable.getIntrinsicWidth();
      rect.top = 0;
      rect.bottom = drawable.getIntrinsicHeight();
      return rect;
    }
    catch (Exception e)
    {
      return new Rect(0, 0, 0, 0);
    }
  }

  public KeyButton findKeyAt(int x, int y)
  {
    // Scans every registered key and returns the first whose bounds contain the point, edges
    // included; HashMap order decides which of two overlapping keys wins.
    for (Map.Entry<Integer, Object> entry : viewsById.entrySet())
    {
      KeyButton key = (KeyButton)entry.getValue();
      if (x < key.left || x > key.right || y < key.top || y > key.bottom) {
        continue;
      }
      return key;
    }
    return null;
  }

  public KeyButton findBackKey()
  {
    // Returns the first bottom row key with code -4, or null; every child there is cast to
    // KeyButton.
    ViewGroup bottomRow = (LinearLayout)findViewById(resources.getIdentifier(rowContainerIds[4], CipherStrings.decode(""), packageName));
    int childCount = bottomRow.getChildCount();
    for (int i = 0; i < childCount; i++)
    {
      KeyButton key = (KeyButton)bottomRow.getChildAt(i);
      if (key.keyCode == -4) {
        return key;
      }
    }
    return null;
  }

  public void placeKey(KeyButton key, int keyChar, String imageName, int row, int column)
  {
    // The size is measured from the first key's image only and reused for every key placed after
    // it.
    if (keyWidth == 0 || keyHeight == 0)
    {
      Rect rect = measureKeyImage(imageName);
      int imageWidth = keyWidth = rect.right - rect.left;
      keyHeight = rect.bottom - rect.top;
      keyWidth = Math.round(imageWidth * widthScale);
      keyHeight = Math.round(keyHeight * widthScale);
    }
    if (row == 3)
    {
      // The last row is shifted past its wide first key
      float firstWidth = firstKeyWidth;
      int nextColumn = column + 1;
      // In row 3 keys move one column right for the leading special key, or two when it is over
      // 1.5 key widths: firstKeyWidth 140 against keyWidth 88 exceeds 132, so column 0 becomes 2.
      if (firstWidth > keyWidth * 1.5F) {
        column += 2;
      } else {
        column = nextColumn;
      }
    }
    int offset;
    int gap;
    if (keypadType == 4)
    {
      offset = keyWidth * column + startMargin;
      gap = numpadKeyGap;
    }
    else
    {
      offset = keyWidth * column + startMargin;
      gap = keyGap;
    }
    // x is the start margin plus column times key width and gap: column 2 with width 88 and gap 4
    // gives 4+176+8=188.
    int x = gap * column + offset;
    // y stacks rows of keyHeight with a gap above each and topMargin per row: row 1 with height
    // 120, gap 4 and margins 0 gives 128. buildKeyRows passes only rows 0 to 3, so the
    // extraBottomMargin branch below never applies to them.
    int y = (row + 1) * topMargin + (verticalGap * row + (keyHeight * row + (rowTopMargin + verticalGap)));
    key.layout(keyChar, x, (row > 3 ? y + extraBottomMargin : y) + bottomMargin, keyWidth, keyHeight, row, column, imageName);
    viewsById.put(new Integer(keyChar), key);
  }

  public float getScreenScale()
  {
    return screenScale;
  }

  @Override
  public boolean onTouch(View view, MotionEvent event)
  {
    // Never consumes the event, so click handling on the keys and this layout's own touch
    // processing still run.
    return false;
  }
}
