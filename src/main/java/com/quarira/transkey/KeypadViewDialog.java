/*
 * Builds an on-screen keypad as a RelativeLayout. It picks a character set by keypad type, places
 * blank keys among the characters (at SecureRandom positions, or copied from a given label),
 * inflates a row layout, and fills it with KeyButton views sized from scaled drawable images,
 * followed by a bottom row of function keys taken from a code table. Every constructor ends in
 * initKeypad, which must run its steps in order: fill keyText, place blanks, inflate the view,
 * call initLayout to compute keyScale, margins and keyPositions, then call buildKeyboard, which
 * reads all of those. Touches are hit-tested against the rectangles that placeKey stores in
 * keyViews, and key presses reach the IKeypadActionListener through onClick or
 * onInterceptTouchEvent.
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
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.dalleria.license.TextBuilder;
import com.quarira.transkey.sha.HmacSha256;
import com.quarira.transkey.util.DebugLog;
import com.quarira.transkey.util.StringUnmasker;

import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Random;

/**
 * Acts as its own click and touch listener for the keys it creates, so every key press goes
 * through onClick or onInterceptTouchEvent below.
 */
public class KeypadViewDialog extends RelativeLayout 
	implements View.OnClickListener, View.OnTouchListener {
    
	/**
	 * Function keys use negative codes, and character keys use their non-negative position in the
	 * code array; setKeyBackground and setPressedBackground ignore any key whose code is below
	 * zero.
	 */
	public static final int KEY_SPACE = -9;
    /**
     * Key code for the long-clear function key; buildKeyboard makes a key with this code
     * long-clickable.
     */
    public static final int KEY_LONG_CLEAR = -8;
    /**
     * Key code for the done function key; it also gets its own content description in the bottom
     * row.
     */
    public static final int KEY_DONE  = -1;
    public static final int KEY_BACKSPACE = -2;
    public static final int KEY_CAPS = -3;
    public static final int KEY_FUNCTION = -4;
    public static final int KEY_SHIFT = -5;
    public static final int KEY_SYMBOL = -6;
    public static final int KEY_CANCEL = -7;
    public static final int KEY_ENTER = -10;
    public static final String EMPTY_TEXT = "";
    public static final String EMPTY_LABEL = "";

    /**
     * Image name for blank numpad keys (keypadType 4).
     */
    public static String emptyDrawableName = EMPTY_TEXT;
    /**
     * Image name for blank keys on the other keypads, and for disabled characters; applyKeyImage
     * uses this same image as the pressed state.
     */
    public static String blankDrawableName = EMPTY_TEXT;
    public View keypadView;
    
    /**
     * Resource names of the five row containers: entries 0 to 3 hold the character rows, and entry
     * 4 holds the bottom function row.
     */
    public static final String[] rowIds = {
            StringUnmasker.unmaskString(""),
            HmacSha256.unmaskString(""),
            StringUnmasker.unmaskString(""),
            HmacSha256.unmaskString(""),
            StringUnmasker.unmaskString("")};
    /**
     * Key under the finger at ACTION_DOWN, compared on later events to detect a slide onto another
     * key.
     */
    protected KeyButton pressedKey;
    /**
     * Set once the finger is over a key other than pressedKey, and cleared only by the next
     * ACTION_DOWN.
     */
    protected boolean pressedOutside;
    /**
     * Maps each placed character key's character code to its KeyButton; only placeKey fills it, so
     * plain blank keys are never hit-tested, and a repeated character replaces the earlier entry.
     */
    public Map<Integer,Object> keyViews = new HashMap<Integer,Object>();
    public Context context;
    /**
     * The code arrays for keypad types 4 to 9; initKeypad casts each entry to a char and appends
     * it to keyText.
     */
    public static int[] digitCodes = {};
    public static int[] upperCodes = {};
    public static int[] lowerCodes = {};
    public static int[] symbolCodes = {};
    public static int[] extraCodes = {};
    public static int[] numberCodes = {};
    /**
     * Selects the character set: 4 digits (numpad), 5 upper, 6 lower, 7 symbol, 8 extra, 9 number
     * codes; any other value leaves keyText empty.
     */
    public int keypadType;
    /**
     * Key currently drawn highlighted by onInterceptTouchEvent, which un-highlights it when the
     * finger moves on.
     */
    public KeyButton activeKey = null;
    public Resources resources;
    public int normalKeyDrawable;
    public int specialKeyDrawable;
    public int numpadKeyDrawable;
    public int numpadSpecialDrawable;
    public int blankKeyDrawable;
    public int keyWidth = 0;
    public int keyHeight = 0;
    public int lastY = 0;
    public int lastX = 0;
    public int touchY = 0;
    public int pressedIndex = 0;
    public int pressedRow = 0;
    /**
     * Indexes into namePrefixes: each image name is one of these prefixes followed by a number or
     * suffix.
     */
    public static int LOWER_TYPE = 0;
    public static int UPPER_TYPE = 1;
    public static int DIGIT_TYPE = 2;
    public static int SYMBOL_TYPE = 3;
    public static int NUMPAD_TYPE = 4;
    public static int ROW_PREFIX_TYPE = 5;
    public static int NUMPAD_ROW_TYPE = 6; 
    public static String[] namePrefixes = {
            HmacSha256.unmaskString(""),
            StringUnmasker.unmaskString(""),
            HmacSha256.unmaskString(""),
            StringUnmasker.unmaskString(""),
            HmacSha256.unmaskString(""),
            StringUnmasker.unmaskString(""),
            HmacSha256.unmaskString("")};
 
    /**
     * Cleared by buildKeyboard when KeypadBase.status is not 2; in that case no keys are built,
     * and isReady reports false.
     */
    public boolean ready = true;
    /**
     * Characters shown as disabled blank keys; isSpecialChar checks this only on keypadType 9.
     */
    public String specialChars = "";
    /**
     * Pairs of {image number, key code}. The first two pairs become the outer keys of row 3, and
     * the rest form the bottom row, so the row name for a pair is the row prefix followed by its
     * first number.
     */
    public static final int[][] defaultLayout = new int[][] {
                { 1, KEY_SYMBOL }, { 0, KEY_LONG_CLEAR }, { 3, KEY_DONE },
                { 2, KEY_BACKSPACE }, { 4, KEY_FUNCTION }, { 9, KEY_ENTER },
                { 5, KEY_SHIFT }
            };
    /**
     * Counts of disabled characters, bucketed by code index ranges 0-8, 9-18, 19-27 and 28-31.
     */
    public int[] specialCounts = new int[4];
    /**
     * Lengths captured when the class is initialised, so later reassignment of the code arrays
     * does not change these values.
     */
    public static int[] codeLengths = { upperCodes.length, lowerCodes.length, symbolCodes.length, extraCodes.length, numberCodes.length };
    public boolean shuffleEnabled;
    public int labelStyle;
    public int bottomOffset;
    public int minLength = 4;
    public boolean compactMode;
    public int numpadSpacing = 0;
    public int edgeMargin = 0;
    public int keySpacing = 0;
    public int verticalMargin = 0;
    public ScreenInfo layoutHelper;
    public int screenHeight = 0;
    public int screenWidth = 0;
    public StringBuffer keyText;
    public String packageName;
    public int sideSpacing = 0;
    /**
     * Maps k (from 1 to cols) to the right edge of the k-th key measured from the row start;
     * initLayout fills it and nearestKeyPosition snaps widths to it.
     */
    public Map<Integer,Integer> keyPositions;
    /**
     * Set by initLayout to the edge margins plus one full scaled row width.
     */
    public float layoutHeight = 0;
    public IKeypadActionListener actionListener;
    public int rowSpacing = 0;
    /**
     * Factor from image pixels to on-screen pixels; every key width and height is the drawable's
     * intrinsic size times this.
     */
    public float keyScale = 0;
    public float density = 0;
    /**
     * Screen width divided by BASE_WIDTH in landscape or by BASE_HEIGHT otherwise; getScale
     * returns it.
     */
    public float scaleRatio = 0;
    public float scaleFactor = 1.0f;
    public boolean customLayout;
    public int maxLength;

    public static final int[][] numpadLayout = new int[][] {};
    
    public static final int[][] emptyLayout = new int[][] {};
    public LayoutInflater inflater;
    public boolean secureMode;
    public int inputMode;
    public boolean soundDisabled = false;
    public int layoutMode = 0;
    public int topMargin;
    
    public final int KEYS_PER_ROW = 11;
    public final int ROWS_DEFAULT = 4;
    public final int COLS_NUMPAD = 4;
    public final int ROWS_NUMPAD = 4;
    public final int MAX_KEYS_ROW = 10;
    
    public boolean accessibleMode;
    
    /**
     * Reference sizes for scaleRatio: a 1080-pixel-wide portrait screen gives 1080 / 800 = 1.35.
     */
    public final float BASE_WIDTH = 480f;
    public final float BASE_HEIGHT = 800f;
    public int extraMargin;
    public boolean alternateShift;
    
    /**
     * Fields are stored before initKeypad because initLayout, applyMargins and buildKeyboard read
     * them while building. A null label means the blank keys are placed at random.
     */
    public KeypadViewDialog(Context context,
    		int keypadType, 
    		int minLength, 
    		int inputMode,
    		boolean secureMode, 
    		int maxLength, 
    		boolean soundDisabled,
    		int layoutMode,
    		int topMargin,
    		int bottomOffset,
    		boolean accessibleMode, 
    		boolean shuffleEnabled, 
    		int labelStyle) {
        super(context);
        this.maxLength = maxLength;
        this.topMargin = topMargin;
        this.bottomOffset = bottomOffset;
        this.accessibleMode = accessibleMode;
        this.shuffleEnabled = shuffleEnabled;
        this.labelStyle = labelStyle;
        initKeypad(keypadType, 
        	minLength, 
        	null, 
        	inputMode, 
        	secureMode,
        	soundDisabled, 
        	layoutMode);
    }

    /**
     * A non-null visibleLabel makes copySpaces put the blank keys at the same positions as the
     * blanks in that label, instead of shuffling them.
     */
    public KeypadViewDialog(Context context, int keypadType, int minLength, StringBuffer visibleLabel,
            int inputMode, boolean secureMode, int extraMargin, int topMargin, boolean compactMode,
            int maxLength, boolean soundDisabled, int layoutMode, boolean customLayout) {
        super(context);
        this.extraMargin = extraMargin;
        this.compactMode = compactMode;
        this.topMargin = topMargin;
        this.maxLength = maxLength;
        this.customLayout = customLayout;
        initKeypad(keypadType, minLength, visibleLabel, inputMode, secureMode, soundDisabled, layoutMode);
    }

    /**
     * Same flow as the first constructor, with extra layout options (extraMargin, compactMode,
     * alternateShift, customLayout) set before initKeypad reads them.
     */
    public KeypadViewDialog(Context context, int keypadType, int minLength, int inputMode, boolean secureMode,
            int extraMargin, int topMargin, int bottomOffset, boolean compactMode, int maxLength,
            boolean soundDisabled, int layoutMode, boolean accessibleMode, boolean shuffleEnabled,
            boolean alternateShift, int labelStyle, boolean customLayout) {
        super(context);
        this.extraMargin = extraMargin;
        this.compactMode = compactMode;
        this.topMargin = topMargin;
        this.bottomOffset = bottomOffset;
        this.accessibleMode = accessibleMode;
        this.shuffleEnabled = shuffleEnabled;
        this.labelStyle = labelStyle;
        this.alternateShift = alternateShift;
        this.maxLength = maxLength;
        this.customLayout = customLayout;
        initKeypad(keypadType, minLength, null, inputMode, secureMode, soundDisabled, layoutMode);
    }

    /**
     * Minimal form: the margins and offsets keep their field defaults of zero.
     */
    public KeypadViewDialog(Context context, int keypadType, int minLength, StringBuffer visibleLabel,
            int inputMode, boolean secureMode, int maxLength, boolean soundDisabled, int layoutMode,
            boolean customLayout) {
        super(context);
        this.maxLength = maxLength;
        this.customLayout = customLayout;
        initKeypad(keypadType, minLength, visibleLabel, inputMode, secureMode, soundDisabled, layoutMode);
    }

    /**
     * Returns a copy of the bitmap with rounded corners.
     * 
     * @param bitmap The source bitmap
     * @param radius The corner radius
     * @return The rounded bitmap
     */
    public static Bitmap roundCorners(Bitmap bitmap, float radius) {
      final Paint paint = new Paint();
      final Rect rect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
      final RectF rectf = new RectF(rect);

      int width = bitmap.getWidth();
      int height = bitmap.getHeight();
      Bitmap roundedBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
      Canvas canvas = new Canvas(roundedBitmap);
      
      paint.setAntiAlias(true);
      // Clears the new bitmap to fully transparent, so only the rounded rectangle area will
      // receive pixels.
      canvas.drawARGB(0, 0, 0, 0);
      paint.setColor(0xff424242);

      // The opaque rounded rectangle becomes the mask; its grey colour matters only for its alpha.
      canvas.drawRoundRect(rectf, radius, radius, paint);

      // SRC_IN keeps source pixels only where the mask is already opaque, so the corners outside
      // the rounded rectangle stay transparent.
      paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
      canvas.drawBitmap(bitmap, rect, rect, paint);

      return roundedBitmap;
    }

    /** Snaps a width to the closest cumulative key boundary. */
    public final int nearestKeyPosition(final int val) {
        // Before initLayout has built the positions, the width is left as it is.
        if (keyPositions == null) {
            return val;
        }

        // Finds the first boundary at or above val and returns the nearer of it and the one
        // before, with a tie going to the lower one. With boundaries 40, 84, 128: val 50 gives 40
        // (10 below 50 versus 34 above), and val 70 gives 84. Because k stops below size(), values
        // above the second-to-last boundary are returned unchanged.
        for (int k = 1; k < keyPositions.size(); k++) {
            if (keyPositions.get(k) != null && keyPositions.get(k) >= val) {
                // At or below the first boundary, the width rounds up to one full key.
                if (k == 1) {
                    return keyPositions.get(k);
                }
                int j = keyPositions.get(k) - val;
                int i = val - keyPositions.get(k - 1);
                if (j < i) {
                    return keyPositions.get(k);
                }
                return keyPositions.get(k - 1);
            }
        }
        return val;
    }
       
    /**
     * Puts the named image on the key and returns the image's intrinsic size, which callers scale
     * into layout width and height. Character keys show the image as foreground over a separate
     * background. Function, blank and disabled keys get a state list whose unpressed image is name
     * and whose pressed image is b. Any exception is logged and yields an empty rectangle, so the
     * key is laid out with zero size.
     */
    public final Rect applyKeyImage(KeyButton key, String name, String b) {
        Drawable generatedButton;
        String backgroundName = b;
        int resourceId;
        Drawable background;
        int backgroundId;
        Rect rect = null;
        // A blank key uses its own image for the pressed state as well, so pressing it shows no
        // change.
        if (name.equals(blankDrawableName)) {
        	backgroundName = name;
        }
        try {
            resourceId = this.resources.getIdentifier(name,
                    StringUnmasker.unmaskString(""), this.packageName);
            generatedButton = this.resources.getDrawable(resourceId);
            if (generatedButton == null) {
            	return rect;
            }

            // Character keys keep their image as foreground; their background comes from
            // setPressedBackground in layoutMode 1, where the platform's pressed state drives the
            // look, or from setKeyBackground otherwise.
            if (key.keyCode >= 0 && !name.equals(blankDrawableName)){
            	if (layoutMode == 1) {
            		setPressedBackground(key);
            	}
            	else {
            	  setKeyBackground(key, false);
                }
        		key.setImageDrawable(generatedButton);                	
            }
            else {
                StateListDrawable states = new StateListDrawable();
                backgroundId = this.resources.getIdentifier(backgroundName,
                        HmacSha256.unmaskString(""), this.packageName);
                background = this.resources.getDrawable(backgroundId);

                states.addState(new int[] { -android.R.attr.state_pressed },
                        generatedButton);
                // In compactMode the backspace key gets no pressed image, so it looks the same
                // while held.
                if ((!this.compactMode) || (key.keyCode != KEY_BACKSPACE)) {
                    if (background != null) {
                        states.addState(new int[] { android.R.attr.state_pressed },
                        		background);
                    }
                }
        		key.setBackgroundDrawable(states);
            }
            // The unscaled intrinsic size; callers multiply it by keyScale.
            rect = new Rect(0,
                    0,
                    generatedButton.getIntrinsicWidth(),
                    generatedButton.getIntrinsicHeight());
        }
        catch (Exception e) {
            DebugLog.logError("",
                    StringUnmasker.unmaskString("")
                            + e.toString());
            rect = new Rect(0, 0, 0, 0);
        }
        return rect;
    }
    
    /**
     * True only on keypadType 9, and only when ch appears in specialChars; such keys are built as
     * disabled blanks.
     */
    public final Boolean isSpecialChar(char ch) {
    	if (specialChars == null) {
    		return Boolean.FALSE;
    	}
    	if (keypadType != 9) {
    		return Boolean.FALSE;
    	}
    	if (specialChars.contains(Character.toString(ch))) {
    		return Boolean.TRUE;
    	}
    	return Boolean.FALSE;
    }
    
    /** Returns the accessibility text for a key label. */
    public final String translateLabel(String label) {
    	// Each label is compared in turn against a fixed list of labels and mapped to its spoken
    	// counterpart. Order matters only if the list held duplicates, because the first match
    	// wins.
    	if (label.equals(StringUnmasker.unmaskString(""))) {
    		return HmacSha256.unmaskString("");
    	}
    	if (label.equals(StringUnmasker.unmaskString(""))) {
    		return HmacSha256.unmaskString("");
       	}
    	if (label.equals(StringUnmasker.unmaskString(""))) {
    		return HmacSha256.unmaskString("");
    	}
    	if (label.equals(StringUnmasker.unmaskString(""))) {
    		return HmacSha256.unmaskString("");
    	}
    	if (label.equals(StringUnmasker.unmaskString(""))) {
    		return HmacSha256.unmaskString("");
    	}
    	if (label.equals(StringUnmasker.unmaskString(""))) {
    		return HmacSha256.unmaskString("");
    	}
    	if (label.equals(StringUnmasker.unmaskString(""))) {
    		return HmacSha256.unmaskString("");
    	}
    	if (label.equals(StringUnmasker.unmaskString(""))) {
    		return HmacSha256.unmaskString("");
    	}
     	if (label.equals(StringUnmasker.unmaskString(""))) {
    		return HmacSha256.unmaskString("");
    	}
     	if (label.equals(StringUnmasker.unmaskString(""))) {
    		return HmacSha256.unmaskString("");
    	}
     	if (label.equals(StringUnmasker.unmaskString(""))) {
    		return HmacSha256.unmaskString("");
    	}
     	if (label.equals(StringUnmasker.unmaskString(""))) {
    		return HmacSha256.unmaskString("");
    	}
     	if (label.equals(StringUnmasker.unmaskString(""))) {
    		return HmacSha256.unmaskString("");
    	}
     	if (label.equals(StringUnmasker.unmaskString(""))) {
    		return HmacSha256.unmaskString("");
    	}
     	if (label.equals(StringUnmasker.unmaskString(""))) {
    		return HmacSha256.unmaskString("");
    	}
     	if (label.equals(StringUnmasker.unmaskString(""))) {
    		return HmacSha256.unmaskString("");
    	}
     	if (label.equals(StringUnmasker.unmaskString(""))) {
    		return HmacSha256.unmaskString("");
    	}
     	if (label.equals(StringUnmasker.unmaskString(""))) {
    		return HmacSha256.unmaskString("");
    	}
     	if (label.equals(StringUnmasker.unmaskString(""))) {
    		return HmacSha256.unmaskString("");
    	}
       	if (label.equals(StringUnmasker.unmaskString(""))) {
    		return HmacSha256.unmaskString("");
    	}
       	if (label.equals(StringUnmasker.unmaskString(""))) {
    		return HmacSha256.unmaskString("");
    	}
       	if (label.equals(StringUnmasker.unmaskString(""))) {
    		return HmacSha256.unmaskString("");
    	}
       	if (label.equals(StringUnmasker.unmaskString(""))) {
    		return HmacSha256.unmaskString("");
    	}
       	if (label.equals(StringUnmasker.unmaskString(""))) {
    		return HmacSha256.unmaskString("");
    	}
       	if (label.equals(StringUnmasker.unmaskString(""))) {
    		return HmacSha256.unmaskString("");
    	}
       	if (label.equals(StringUnmasker.unmaskString(""))) {
    		return HmacSha256.unmaskString("");
    	}
       	if (label.equals(StringUnmasker.unmaskString(""))) {
    		return HmacSha256.unmaskString("");
    	}
       	if (label.equals(StringUnmasker.unmaskString(""))) {
    		return HmacSha256.unmaskString("");
    	}
       	if (label.equals(StringUnmasker.unmaskString(""))) {
    		return HmacSha256.unmaskString("");
    	}
       	if (label.equals(StringUnmasker.unmaskString(""))) {
    		return HmacSha256.unmaskString("");
    	}
       	if (label.equals(StringUnmasker.unmaskString(""))) {
    		return HmacSha256.unmaskString("");
    	}
       	if (label.equals(StringUnmasker.unmaskString(""))) {
    		return HmacSha256.unmaskString("");
    	}
    	// A label with no entry in the list is returned unchanged.
    	return label.equals(StringUnmasker.unmaskString(""))
    			? HmacSha256.unmaskString("") : label;
    }

    /** Inserts blank keys at random positions among the keys. */
    public final void shuffleKeys() {
    	// maxLen is how long keyText must grow, so in the default case exactly minLength blanks
    	// are inserted, and none when minLength is zero or less.
    	int keyLength = this.keyText.length();
    	int maxLen = keyLength + this.minLength;    	
    	int index;
    	
    	try {
    		// A failure to get the algorithm is logged below and leaves keyText with no blanks;
    		// other exceptions are not caught here.
    		Random generator = SecureRandom.getInstance(HmacSha256.unmaskString(""));
	    	switch (this.keypadType) {
	    	// Upper and lower keypads always get five blanks, whatever minLength is: one in slots
	    	// 0-10 and one in 11-21. The next one goes in 22-31, and a second in 22-32 shifts the
	    	// first right, giving row 3 two blanks. The last one goes in 33-40, so rows stay 11
	    	// slots wide.
	    	case 5:
	    	case 6:
	    		index = generator.nextInt(11);
	    		this.keyText.insert(index, ' ');
	    		index = generator.nextInt(11);
	    		this.keyText.insert(11 + index, ' ');  
	    		index = generator.nextInt(10);
	    		this.keyText.insert(11*2 + index, ' ');
	    		index = generator.nextInt(11);
	    		this.keyText.insert(11*2 + index, ' ');
	    		index = generator.nextInt(8);
	    		this.keyText.insert(33 + index, ' ');
	    		break;
	    	// One blank goes in the first 11 slots, and the rest go at 11 plus a value below the
	    	// original length minus 11, so this case needs more than 11 characters. The first
	    	// insert does not update keyLength, so with minLength 4 the loop adds 3 more, for 4
	    	// blanks in all; minLength 1 still gives 2.
	    	case 7:
	    	case 8:
	    		index = generator.nextInt(11);
	    		keyText.insert(index, ' ');
	    		int len = keyLength - 11;
	    		while (keyLength < maxLen) {
		    		index = generator.nextInt(len);
		    		keyText.insert(index+11, ' ');
		    		int totalLen = keyText.length();
		    		if (keyLength < totalLen) {
		    			keyLength = totalLen;
		    		}
	    		}
	    		break;
		    default:
		    	// nextInt needs a positive bound, so keyText must be non-empty here. The bound
		    	// grows by one with each insert, so a blank may land anywhere in the text,
		    	// including before earlier blanks.
		    	while (keyLength < maxLen) {
			    	index = generator.nextInt(keyLength);
			    	keyText.insert(index, ' ');
			    	int totalLen = keyText.length();
			    	if (keyLength < totalLen) {
			    		keyLength = totalLen;
			    	}
		    	}
		    }
    	}
    	catch (NoSuchAlgorithmException e) {
    		DebugLog.logDebug(StringUnmasker.unmaskString(""),
    				e.getStackTrace().toString());
    	}
       	// The appended text comes after all the number codes; buildKeyboard stops making character
       	// keys once count codes are used.
       	if (keypadType == 9) {
    		keyText.append(HmacSha256.unmaskString(""));
       	}
    }
    
    /**
     * Runs the whole build. It fills keyText from the code array chosen by type, places the
     * blanks, inflates the keypad layout, computes sizes in initLayout, and then builds keys in
     * buildKeyboard, which needs both the inflated rows and the computed scale.
     */
    public final void initKeypad(int type, int minLen, StringBuffer visibleLabel,
			int keypadStyle, boolean secureMode, 
			boolean soundDisabled,
			int layoutMode) {
    	this.keypadType = type;
    	this.minLength = minLen;
    	// Rebuilt on every call, so the blank keys are placed again from scratch.
    	this.keyText = new StringBuffer(50);
    	this.inputMode = keypadStyle;
    	this.secureMode = secureMode;
    	this.soundDisabled = soundDisabled;
    	this.layoutMode = layoutMode;
    	switch (type) {
    	case 4:
	    	for (int i = 0; i < digitCodes.length; i++) {
	    		this.keyText.append((char) digitCodes[i]);
    		}
	    	break;
    	case 5:
	    	for (int i = 0; i < upperCodes.length; i++) {
	    		this.keyText.append((char) upperCodes[i]);
	    	}
	    	break;
    	case 6:
	    	for (int i = 0; i < lowerCodes.length; i++) {
	    		this.keyText.append((char) lowerCodes[i]);
	    	}
	    	break;
    	case 7:
	    	for (int i = 0; i < symbolCodes.length; i++) {
	    		this.keyText.append((char) symbolCodes[i]);
	    	}
	    	break;
    	case 8:
    		for (int i = 0; i < extraCodes.length; i++) {
    			this.keyText.append((char) extraCodes[i]);
    		}
    		break;
    	case 9:
    		for (int i = 0; i < numberCodes.length; i++) {
    			this.keyText.append((char) numberCodes[i]);
    		}
    		break;
    	default:
    		break;
		}
    	
    	this.context = getContext();
		this.resources = getResources();
		this.packageName = this.context.getPackageName();
		  // A supplied label fixes the blank positions; otherwise they are random.
		  if (visibleLabel == null) {
			  shuffleKeys();
		  }
		  else {
	    	copySpaces(visibleLabel, this.keyText);
		  }
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.WRAP_CONTENT,
	   			RelativeLayout.LayoutParams.WRAP_CONTENT);
		this.setLayoutParams(params);
		    String name = StringUnmasker.unmaskString("");
		    String type1 = HmacSha256.unmaskString("");
		    String pkg = this.packageName;
		    // Resolves the layout resource by name, so a missing name gives an id of 0 and inflate
		    // fails.
		    int keyboardView = this.resources.getIdentifier(name, type1, pkg);
		   	this.inflater = (LayoutInflater)context.getSystemService
		   		(StringUnmasker.unmaskString(""));
			this.keypadView = inflater.inflate(keyboardView, null);
			FrameLayout.LayoutParams params1 = new FrameLayout.LayoutParams(
				FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
			this.addView(this.keypadView, params1);
			initLayout();
			buildKeyboard();
			this.setOnTouchListener(this);
    }

  
    /**
     * Sets margins for one slot: params is used by row-3 function keys and p by character and
     * blank keys. Every key gets verticalMargin plus topMargin above it, and row-0 character keys
     * also get bottomOffset, which pushes all rows down; placeKey adds the same offset to keep hit
     * rectangles aligned.
     */
    public final void applyMargins(LinearLayout.LayoutParams params, 
    	LinearLayout.LayoutParams p, 
    	int counter, 
    	int row) {
    	
    	p.topMargin = this.verticalMargin + this.topMargin;
    	p.bottomMargin = 0;
    	params.topMargin = this.verticalMargin + this.topMargin;
    	params.bottomMargin = 0;
    	if (row == 0) {
    		p.topMargin += bottomOffset;
    	}
    	if (counter == 0) {
    		params.leftMargin = this.edgeMargin;
    		params.rightMargin = 0;
    		// In row 3 of a non-numpad, slot 0 follows the function key, so it takes normal key
    		// spacing instead of the edge margin.
    		if ((row == 3) && 
    			(this.keypadType != 4)){
    			p.leftMargin = this.keySpacing;
        		p.rightMargin = 0;
     
    		}
    		else {
        		p.leftMargin = this.edgeMargin;
        		p.rightMargin = 0;    
    		}
    	}
    	else {   	
    		if (keypadType == 4) {
    			p.leftMargin = this.numpadSpacing;
        		p.rightMargin = 0;      			
    		}
    		else {
        		p.leftMargin = this.keySpacing;
        		p.rightMargin = 0;       			
    		}
    		params.leftMargin = this.sideSpacing;
    		params.rightMargin = 0;
    	}
    	// Row 3 alone may get a bottom margin of extraMargin, capped at 50. The cap is written
    	// back to the field, so extraMargin 80 becomes 50 for later calls too. A value below 1 or
    	// an unknown screen size leaves the bottom margin at zero.
    	if (row == 3) {
    		DebugLog.logDebug("",
    		StringUnmasker.unmaskString("")  
    		+ this.screenWidth +
    		HmacSha256.unmaskString("") + this.screenHeight +
    		StringUnmasker.unmaskString("")
    		+ this.extraMargin);     
			if ((this.screenHeight != 0) && (this.screenWidth != 0)) {
	    		if (this.extraMargin < 1) {
	    			return;
	    		}
			
				if (this.extraMargin >= 50) {
					this.extraMargin = 50;
		    		DebugLog.logDebug("",
		    		HmacSha256.unmaskString("")  
		    		+ this.extraMargin);				
		    		params.bottomMargin = p.bottomMargin = this.extraMargin;
				}
				else {
		    		DebugLog.logDebug("",
			    		StringUnmasker.unmaskString("")  
			    		+ this.extraMargin);
					
			    	params.bottomMargin = p.bottomMargin = this.extraMargin; 
				}
	    		
			}
    	}
    }
    
	/**
	 * Gives a character key a state-list background, letting the platform switch images on press.
	 * The numpad uses its own pair of images. On other keypads, keypadType 9 and codes from 10 up
	 * rest on the blank image, and lower codes on the normal image. Function keys (negative codes)
	 * and null are ignored.
	 */
	public final void setPressedBackground(KeyButton pressedKey) {
		Drawable background;
		Drawable pressedBackground;
		StateListDrawable states;
		int keyBackground;
		if (pressedKey == null) {
			return;
		}
		int keyCode = pressedKey.keyCode;
		if (keyCode < 0) {
			return;
		}
		if (keypadType == 4) {
			background = resources.getDrawable(numpadSpecialDrawable);
			pressedBackground = resources.getDrawable(numpadKeyDrawable);
			states = new StateListDrawable();
			states.addState(new int[] {-android.R.attr.state_pressed },background);
			states.addState(new int[] {android.R.attr.state_pressed }, pressedBackground);
			pressedKey.setBackgroundDrawable(states);
			return;
		}

		if (keypadType == 9 || keyCode >= 10) {
			keyBackground = blankKeyDrawable;
		} else {
			keyBackground = normalKeyDrawable;
		}
		background = resources.getDrawable(keyBackground);
		pressedBackground = resources.getDrawable(specialKeyDrawable);
		states = new StateListDrawable();

		states.addState(new int[] {-android.R.attr.state_pressed },background);
		states.addState(new int[] {android.R.attr.state_pressed }, pressedBackground);
		pressedKey.setBackgroundDrawable(states);
	}
	
	/**
	 * Sets a character key's background by hand; onInterceptTouchEvent uses it to highlight the
	 * key under the finger. The image choice matches setPressedBackground, with pressed and
	 * unpressed picked by the flag. Null and negative codes are ignored, which also covers
	 * disabled keys turned into KEY_SPACE.
	 */
	public final void setKeyBackground(KeyButton pressedKey, boolean pressed) {
		if (pressedKey == null) {
			return;
		}
		int keyCode = pressedKey.keyCode;
		if (keyCode < 0) {
			return;
		}
		if (pressed) {
			if (keypadType == 4) {
				pressedKey.setBackgroundResource(this.numpadKeyDrawable);
			}
			else {
				pressedKey.setBackgroundResource(this.specialKeyDrawable);
			}
		} 
		else {
			if (keypadType == 4) {
				pressedKey.setBackgroundResource(this.numpadSpecialDrawable);
				return;
			}
			if ((keypadType == 9) || (keyCode >= 10)) {
				pressedKey.setBackgroundResource(this.blankKeyDrawable);
			} 
			else {
				pressedKey.setBackgroundResource(this.normalKeyDrawable);
			}
		} 
	}
	
    
    /**
     * Creates all key views. Rows 0-3 take keyText one character at a time: a blank becomes a
     * KEY_SPACE key, and any other character becomes a key whose code is its code index. Row 3 is
     * bracketed by the first two defaultLayout keys, and the remaining entries of layout then fill
     * the bottom row. Needs initLayout to have run first.
     */
    public void buildKeyboard() {
    	ViewGroup row;
    	LinearLayout.LayoutParams params;
    	LinearLayout.LayoutParams p;
    	KeyButton key;
    	Rect re;
    	String rowName;
    	char keyChar;
    	int count;
    	int cols;
    	String specialImagePath = null;
    	// Without the expected status, a toast is shown and the keypad stays empty.
    	if (KeypadBase.status != 2) {
    		Toast.makeText(context, HmacSha256.unmaskString(""), Toast.LENGTH_LONG).show();
    		this.ready = false;
    		return;
    	}
    	// Must be read before any key is built, because isSpecialChar consults it for each
    	// character.
    	this.specialChars = TransKeyDialog.inputValue;
    	
    	int[][] layout;
    	if (!this.customLayout) {
    		layout = defaultLayout;
    	}
    	else {
	  		// The first two pairs match defaultLayout; the rest come from KeyMapBuilder.addEntry.
	  		// LinkedHashMap keeps insertion order, and equal image numbers would replace each
	  		// other.
	  		LinkedHashMap<Integer,Integer> map = new LinkedHashMap<Integer,Integer>();
	    	map.put(1, KEY_SYMBOL);
	    	map.put(0, KEY_LONG_CLEAR);
	    	map.put(KeyMapBuilder.addEntry(KEY_ENTER, map,
	    			KeyMapBuilder.addEntry(KEY_FUNCTION, map,
	    			KeyMapBuilder.addEntry(KEY_DONE, map,
	    			KeyMapBuilder.addEntry(KEY_BACKSPACE, map, 2, 3), 4), 9), 5), KEY_SHIFT);
			layout = Utils.convertMapToArray(map);
    	}
	    // The numpad has no bottom function row and uses 4 columns.
	    if (this.keypadType == 4) {
    		layout = emptyLayout;
    		this.resources.getIdentifier(emptyDrawableName,
    				StringUnmasker.unmaskString(""),
                    this.packageName);
    		cols = 4;
    	} 
	    else {
	    	// Keypad type 9 uses KEY_CAPS where the other keypads use KEY_BACKSPACE, or
	    	// numpadLayout when customLayout is off.
	    	if (this.keypadType == 9) {
	    		if (this.customLayout) {
	    	  		LinkedHashMap<Integer,Integer> map = new LinkedHashMap<Integer,Integer>();
	    	    	map.put(1, KEY_SYMBOL);
	    	    	map.put(0, KEY_LONG_CLEAR);
	    	    	map.put(KeyMapBuilder.addEntry(KEY_ENTER, map,
	    	    			KeyMapBuilder.addEntry(KEY_FUNCTION, map,
	    	    			KeyMapBuilder.addEntry(KEY_DONE, map,
	    	    			KeyMapBuilder.addEntry(KEY_CAPS, map, 2, 3), 4), 9), 5), KEY_SHIFT);
	    			layout = Utils.convertMapToArray(map);
	    		}
	    		else {
	    			layout = numpadLayout;
	    		}
	    	}
    		this.resources.getIdentifier(blankDrawableName,
    				HmacSha256.unmaskString(""),
                    this.packageName);
    		cols = 11;
    	}
    	// Number of character codes. Once codeIndex reaches it, a further non-blank character ends
    	// the current row instead of making a key.
    	switch(this.keypadType) {
    	case 4:
    		count = digitCodes.length;
    		break;
    	case 5:
    		count = upperCodes.length;
    		break;
    	case 6:
    		count = lowerCodes.length;
    		break;
    	case 7:
    		count = symbolCodes.length;
    		break;
    	case 8:
    		count = extraCodes.length;
    		break;
    	case 9:
    		count = numberCodes.length;
    		break;
    	default:
    		count = 0;
    		break;
    	}
    	// Background resource ids must be loaded before applyKeyImage sets up the first character
    	// key.
    	loadDrawableIds();
    	// layoutIndex counts layout pairs already used, keyIndex walks keyText including blanks,
    	// and codeIndex counts character keys only, serving as both key code and image number.
    	int layoutIndex = 0;
    	int keyIndex = 0;
    	int codeIndex = 0;

    	// the numeric pad has no fourth row
    	for (int i = 0; i < 4 && (this.keypadType != 4 || i != 3); i++) {
   			// The row containers come from the inflated keypadView, which is why initKeypad adds
   			// that view before this runs.
   			row = (LinearLayout) findViewById(this.resources.getIdentifier(rowIds[i],
   					StringUnmasker.unmaskString(""),
   					this.packageName));
  			// A row normally takes cols entries of keyText. Row 3 instead gets a function key at
  			// slot 0, eight characters in slots 0-7, and a second function key that ends the row
  			// at slot 8.
  			for (int q = 0; q < cols; q++) {

    			params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
        				LinearLayout.LayoutParams.WRAP_CONTENT);
    			p = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
        				LinearLayout.LayoutParams.WRAP_CONTENT);
    			// Margins are set for both parameter sets each time, because this slot may produce
    			// a function key, a character key, or both.
    			applyMargins(params, p, q, i);
    			if (i == 3) {
    				if (q == 0) {
		        		// The image for the first row-3 key depends on whether the keypad is lower
		        		// (6) or extra (8), and on alternateShift for those two.
		        		if ((this.keypadType != 6) && (this.keypadType != 8)) {
			    			rowName = namePrefixes[ROW_PREFIX_TYPE] + HmacSha256.unmaskString("");
		        		}
		        		else {
		        			if (this.alternateShift) {
				    			rowName = namePrefixes[ROW_PREFIX_TYPE] + HmacSha256.unmaskString("");
		        			}
		        			else {
				    			rowName = namePrefixes[ROW_PREFIX_TYPE] + StringUnmasker.unmaskString("");
		        			}
		        		}
		        		// Always takes its code from defaultLayout (KEY_SYMBOL), even when
		        		// customLayout builds a different table.
		        		key = new KeyButton(this.context, defaultLayout[0][1]);

		        		re = applyKeyImage(key, rowName,
		        				TextBuilder.insertAt(0, rowName)
		        				.append(StringUnmasker.unmaskString("")).toString());
	    	        	key.setOnClickListener(this); 
	    	        	
	    	        	// Snapping makes a wide key end on a key boundary. With a scaled key width
	    	        	// of 88 and spacing 4, an image scaled to 190 lies between 180 and 272 and
	    	        	// snaps to 180, two keys plus one gap.
	    	        	int theWidth = Math.round(re.right * keyScale);
	    	        	params.width = nearestKeyPosition(theWidth);
	    	        	params.height = Math.round(re.bottom * keyScale);
	    	        	key.setLayoutParams(params);
	    	        	key.setFocusable(false);
	    	        	if ((this.keypadType != 6) && (this.keypadType != 8)) {
	    		               	key.setContentDescription(StringUnmasker.unmaskString(""));
	    	        	  	}
	    		        	else {
	    		               	key.setContentDescription(HmacSha256.unmaskString(""));
	    		        	}
		               	row.addView(key);
			    		if (soundDisabled) {
			    			key.setSoundEffectsEnabled(false);
			    		}
			    		layoutIndex++;
			    		// Unsnapped scaled width of this key; placeKey uses it to shift the hit
			    		// rectangles of the row-3 characters that follow.
			    		lastY = Math.round((re.right - re.left) * keyScale);
    				}
		        	// The second pair of defaultLayout sits after the eighth character of row 3,
		        	// and the break then closes the row.
		        	if (q == 8) {
		        		rowName = namePrefixes[ROW_PREFIX_TYPE] + 
		        				defaultLayout[1][0];
		        		key = new KeyButton(this.context, defaultLayout[1][1]);
		        		re = applyKeyImage(key, rowName,
		        				TextBuilder.insertAt(0, rowName)
		        				.append(HmacSha256.unmaskString("")).toString());
	    	        	key.setOnClickListener(this); 
	    	        	int theWidth = Math.round(re.right * keyScale);
	    	        	params.width = nearestKeyPosition(theWidth);
	    	        	params.height = Math.round(re.bottom * keyScale);
	    	        	key.setLayoutParams(params);
	    	        	key.setFocusable(false);

	    	        	if (accessibleMode) { 
		            	key.setContentDescription(StringUnmasker.unmaskString(""));
	    	        	} else {
		            	key.setContentDescription(HmacSha256.unmaskString(""));
	    	        	}

		    			row.addView(key);
			    		if (this.soundDisabled) {
			    			key.setSoundEffectsEnabled(false);
			    		}
			    		layoutIndex++;
		        		break;
		        	}
    			}
    			// Running out of text ends the row; later rows then also end at once.
    			if (keyIndex >= this.keyText.length()) {
    				break;
    			}
		    	keyChar = this.keyText.charAt(keyIndex);
		    	keyIndex++;
		    	// Blank keys have no click listener and never pass through placeKey, so they are
		    	// not in keyViews and touching them delivers nothing.
		    	if (keyChar == ' ') {
		        	key = new KeyButton(this.context, KEY_SPACE);
		        	if (this.keypadType == 4) {
		        		specialImagePath = emptyDrawableName;
		        	}
		        	else {
		        		specialImagePath = blankDrawableName;      		
		        	}
		        	re = applyKeyImage(key, specialImagePath, specialImagePath);
			        key.setOnTouchListener(this);
		        	int theWidth = Math.round(re.right * keyScale);
		        	// Blank widths are snapped like function keys.
		        	p.width = nearestKeyPosition(theWidth);
		        	p.height = Math.round(re.bottom * keyScale);
		        	key.setLayoutParams(p);
		        	if (accessibleMode) {
		               	key.setContentDescription("");
		            }
		        	else {
		               	key.setContentDescription("");
		            }
		           	row.addView(key);
		    	}
		    	else {
			    	if (count <= codeIndex) {
			    		break;
			    	}
			    	// The character from keyText goes through KeypadFactory.DEC_WORD, and that
			    	// result decides the image and the value stored in keyViews.
			    	char ch = (char) KeypadFactory.DEC_WORD(keyChar);
			        // Letters take their image number from the alphabet offset, so 'c' uses 2 with
			        // the lower prefix.
			        if (Character.isLowerCase(ch)) {
			        	specialImagePath = CharAppender.appendName(new StringBuilder(),
	    	        			0,
	    	        			namePrefixes[LOWER_TYPE],
	    	        			ch - 'a'); 	        	
			        } 
			        else if (Character.isUpperCase(ch)) {
			        	specialImagePath = CharAppender.appendName(new StringBuilder(),
	    	        			0,
	    	        			namePrefixes[UPPER_TYPE],
	    	        			ch - 'A');
			        } 
			        else if (Character.isDigit(ch)) {
			        	if (this.keypadType == 4) {
				        	specialImagePath = CharAppender.appendName(new StringBuilder(),
		    	        			0,
		    	        			namePrefixes[NUMPAD_TYPE],
		    	        			codeIndex);
			        	}
			        	else {
				        	specialImagePath = CharAppender.appendName(new StringBuilder(),
		    	        			0, 
		    	        			namePrefixes[DIGIT_TYPE],
		    	        			codeIndex);
			        	}
			        }
			        else if (!Character.isSpace(ch)) {
			        	if ((codeIndex >= 10) && (codeIndex < 21)) {
				        	specialImagePath = CharAppender.appendName(new StringBuilder(),
		    	        			0,
		    	        			namePrefixes[DIGIT_TYPE],
		    	        			codeIndex);
			        	}
			        	else {
			        		int symbolIndex = codeIndex >= 21 ? codeIndex - 11 : codeIndex;
				        	specialImagePath = CharAppender.appendName(new StringBuilder(),
		    	        			0,
		    	        			namePrefixes[SYMBOL_TYPE],
		    	        			symbolIndex);
			        	}
			        }
			    	// The key code is the position in the code array, not the character itself.
			    	key = new KeyButton(this.context, codeIndex);
					if (accessibleMode){
		            	key.setContentDescription(translateLabel(String.valueOf(ch)));
		            } 
					else {
		            	key.setContentDescription(StringUnmasker.unmaskString(""));
		            }
			        // Only enabled characters get listeners; a disabled key stays visible but does
			        // nothing when clicked.
			        if (!isSpecialChar(ch)) { 
			        	key.setClickable(true);
			        	key.setOnTouchListener(this);
			        	key.setOnClickListener(this);
			        }
			        else {
			        	// disabled key: count it per row and show it blank
			        	specialImagePath = blankDrawableName;
			        	// The bucket is chosen from the code index before it is replaced; indexes
			        	// above 31 are not counted.
			        	if (key.keyCode <= 8) {
			        		specialCounts[0]++;
			        	}
			        	else if (key.keyCode <= 18) {
			        		specialCounts[1]++;
			        	}
			        	else if (key.keyCode <= 27) {
			        		specialCounts[2]++;
			        	}
			        	else if (key.keyCode <= 31) {
			        		specialCounts[3]++;
			        	}
			        	// Turning the code into KEY_SPACE makes setKeyBackground skip this key,
			        	// and makes onInterceptTouchEvent treat it as a blank while it is still
			        	// hit-tested.
			        	key.keyCode = KEY_SPACE;
			        }

			        // An enabled character key (code at least 0) gets its image as foreground,
			        // while a disabled one goes through the state-list path with the blank image.
			        re = applyKeyImage(key, specialImagePath,
			        		TextBuilder.insertAt(0, specialImagePath)
			        		.append(HmacSha256.unmaskString("")).toString()); 
			        
			        // Character keys are not snapped; they use the scaled image size directly.
			        p.width = Math.round(re.right * keyScale);
			        p.height = Math.round(re.bottom * keyScale);
		        	key.setLayoutParams(p);
		        	key.setFocusable(false);
	    		  	row.addView(key);
			    	codeIndex++;
			    	// Stores the hit rectangle keyed by the character; the slot q becomes the
			    	// column, adjusted for row 3 inside placeKey.
			    	placeKey(key, ch, specialImagePath, i, q);
				  	if (this.soundDisabled) {
				  		key.setSoundEffectsEnabled(false);
				  	}
		    	}
  			}
    	}
  		row = (LinearLayout) findViewById(this.resources.getIdentifier(rowIds[4],
  				StringUnmasker.unmaskString(""),
                this.packageName));
  		
  		// Counts keys added to the bottom row, so that only the first one gets the edge margin on
  		// its left.
  		int index = 0;
		for (; layoutIndex < layout.length; layoutIndex++) {
			// An ENTER pair is skipped and the pair after it is used, so ENTER must not be the
			// last entry or the index runs past the table.
			if (layout[layoutIndex][1] == KEY_ENTER) {
				layoutIndex++;
			}
			params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
    				LinearLayout.LayoutParams.WRAP_CONTENT);
			params.bottomMargin = params.topMargin = this.verticalMargin;
			if (index == 0) {
				index++;
				params.leftMargin = this.edgeMargin;
				params.rightMargin = 0;
			}
			else {
				if (this.keypadType == 4) {
					params.leftMargin = this.numpadSpacing;
					params.rightMargin = 0;
				}
				else {
					params.leftMargin = this.sideSpacing;
					params.rightMargin = 0;
				}
				index++;
			}
			if (this.keypadType == 4) {
	    		// The row name is the prefix followed by the image number from the pair, for
	    		// example prefix plus 3 for the done key in defaultLayout.
	    		rowName = namePrefixes[NUMPAD_ROW_TYPE] +
	        				layout[layoutIndex][0];
			}
			else {
	    		rowName = namePrefixes[ROW_PREFIX_TYPE] +
	    				layout[layoutIndex][0];
			}
			key = new KeyButton(this.context, layout[layoutIndex][1]);

			String styledName;
		    // Only the listed row names have label-style images; labelStyle 1 to 14 picks a
		    // suffix, and any other value keeps the plain name.
		    if ((rowName.equals(HmacSha256.unmaskString("")))
		    	|| (rowName.equals(StringUnmasker.unmaskString("")))
		    	|| (rowName.equals(HmacSha256.unmaskString("")))
		    	|| (rowName.equals(StringUnmasker.unmaskString("")))
		      	|| (rowName.equals(HmacSha256.unmaskString("")))
		       	|| (rowName.equals(StringUnmasker.unmaskString("")))
		       	|| (rowName.equals(HmacSha256.unmaskString("")))
	    		|| (rowName.equals(StringUnmasker.unmaskString("")))
		      	|| (rowName.equals(HmacSha256.unmaskString("")))
		     	|| (rowName.equals(StringUnmasker.unmaskString("")))
		    	) {
				switch (labelStyle) {
				case 1:
					styledName = TextBuilder.insertAt(0, rowName).append(HmacSha256.unmaskString("")).toString();
					break;
				case 2:
					styledName = TextBuilder.insertAt(0, rowName).append(StringUnmasker.unmaskString("")).toString();
					break;
				case 3:
					styledName = TextBuilder.insertAt(0, rowName).append(HmacSha256.unmaskString("")).toString();
					break;
				case 4:
					styledName = TextBuilder.insertAt(0, rowName).append(HmacSha256.unmaskString("")).toString();
					break;
				case 5:
					styledName = TextBuilder.insertAt(0, rowName).append(HmacSha256.unmaskString("")).toString();
					break;
				case 6:
					styledName = TextBuilder.insertAt(0, rowName).append(StringUnmasker.unmaskString("")).toString();
					break;
				case 7:
					styledName = TextBuilder.insertAt(0, rowName).append(StringUnmasker.unmaskString("")).toString();
					break;
				case 8:
					styledName = TextBuilder.insertAt(0, rowName).append(StringUnmasker.unmaskString("")).toString();
					break;
				case 9:
					styledName = TextBuilder.insertAt(0, rowName).append(HmacSha256.unmaskString("")).toString();
					break;
				case 10:
					styledName = TextBuilder.insertAt(0, rowName).append(StringUnmasker.unmaskString("")).toString();
					break;
				case 11:
					styledName = TextBuilder.insertAt(0, rowName).append(HmacSha256.unmaskString("")).toString();
					break;
				case 12:
					styledName = TextBuilder.insertAt(0, rowName).append(StringUnmasker.unmaskString("")).toString();
					break;
				case 13:
					styledName = TextBuilder.insertAt(0, rowName).append(HmacSha256.unmaskString("")).toString();
					break;
				case 14:
					styledName = TextBuilder.insertAt(0, rowName).append(StringUnmasker.unmaskString("")).toString();
					break;
				default:
					styledName = rowName;
					break;
				}
		    }
		    else {
		    	styledName = rowName;
		    }
		    // use the styled image only if it exists
			if (this.resources.getIdentifier(styledName, HmacSha256.unmaskString(""),
					this.packageName) != 0) {
				rowName = styledName;
			}
			re = applyKeyImage(key, rowName,
					TextBuilder.insertAt(0, rowName)
					.append(StringUnmasker.unmaskString("")).toString());
			key.setOnClickListener(this);
			// The last bottom key also gets the edge margin on its right, so the row is inset
			// evenly.
			if (layoutIndex == layout.length - 1) {
				params.rightMargin = this.edgeMargin;
			}
			int widthScaled = Math.round(re.right * keyScale);
			params.width = nearestKeyPosition(widthScaled);
			params.height = Math.round(re.bottom * keyScale);
			key.setLayoutParams(params);
			key.setFocusable(false);
			if (key.keyCode == KEY_DONE) {
				key.setContentDescription(HmacSha256.unmaskString(""));
			}
			else if (key.keyCode == KEY_BACKSPACE) {
				key.setContentDescription(StringUnmasker.unmaskString(""));
			}
			else if (key.keyCode == KEY_CAPS) {
				key.setContentDescription(HmacSha256.unmaskString(""));
			}
			else if (key.keyCode == KEY_SHIFT) {
				key.setContentDescription(StringUnmasker.unmaskString(""));
			}
			else if (key.keyCode == KEY_ENTER) {
				key.setContentDescription(HmacSha256.unmaskString(""));
			}
			else if (key.keyCode == KEY_LONG_CLEAR) {
				key.setContentDescription(StringUnmasker.unmaskString(""));
			}
			// In accessible mode only KEY_FUNCTION gets an extra description; otherwise every key
			// outside the six codes listed below, KEY_FUNCTION and KEY_SYMBOL included, shares one
			// description.
			if (accessibleMode) {
		    		if (key.keyCode == KEY_FUNCTION) {
						key.setContentDescription(HmacSha256.unmaskString(""));
					}
			}
			else {
		    	if ((key.keyCode != KEY_DONE)
		    			&& (key.keyCode != KEY_BACKSPACE)
		    			&& (key.keyCode != KEY_CAPS)
		    			&& (key.keyCode != KEY_SHIFT)
		    			&& (key.keyCode != KEY_ENTER)
		    			&& (key.keyCode != KEY_LONG_CLEAR)
		    			) {
	    			key.setContentDescription(HmacSha256.unmaskString(""));
				}
			}

			row.addView(key);
			// Only marks the key long-clickable; no long-click listener is attached in this class.
			if (layout[layoutIndex][1] == KEY_LONG_CLEAR) {
				key.setLongClickable(true);
			}
		  	if (this.soundDisabled) {
		  		key.setSoundEffectsEnabled(false);
		  	}
		}
    }
    


	/**
	 * Returns the screen-based scaleRatio from initLayout, not keyScale.
	 */
	public float getScale() {
		return scaleRatio;
	}

    /**
     * For each blank in src, a blank is inserted into dest at the same index. Going left to right,
     * dest ends with blanks at src's positions: src "a b" and dest "xy" give "x y". An index past
     * dest's length throws.
     */
    public final void copySpaces(StringBuffer src, StringBuffer dest) {
    	int limit = src.length();
    	for (int i = 0;i < limit ;i++) {
    		if (src.charAt(i) == ' ') {
    			dest.insert(i, ' ');
    		}
    	}
    }
    
    /**
     * Resolves the five background images by name; a missing name leaves an id of 0.
     */
    public final void loadDrawableIds() {
		this.normalKeyDrawable = this.resources.getIdentifier(
				StringUnmasker.unmaskString(""),
				HmacSha256.unmaskString(""),
				this.packageName);
		this.blankKeyDrawable = this.resources.getIdentifier(
				StringUnmasker.unmaskString(""),
				HmacSha256.unmaskString(""),
				this.packageName);
		this.specialKeyDrawable = this.resources.getIdentifier(
				StringUnmasker.unmaskString(""),
				HmacSha256.unmaskString(""),
				this.packageName);
		this.numpadSpecialDrawable = this.resources.getIdentifier(
				StringUnmasker.unmaskString(""),
				HmacSha256.unmaskString(""),
				this.packageName);
		this.numpadKeyDrawable = this.resources.getIdentifier(
				StringUnmasker.unmaskString(""),
				HmacSha256.unmaskString(""),
				this.packageName);
    }
    
	/**
	 * Handles ordinary taps on enabled character and function keys. It first clears the manual
	 * highlight and pressed tracking so the next touch starts clean, then passes the key to the
	 * listener. Nothing happens before a listener is set.
	 */
	@Override
	public void onClick(View v) {
		if (this.actionListener != null) {
			if (v instanceof KeyButton) {
				KeyButton key = (KeyButton)v;
				
				setKeyBackground(key, false);
				activeKey = null;
				pressedIndex = 0;
				pressedRow = 0;
				this.actionListener.onKey(key);
			}
		}
	}
 
	@Override
	public boolean onTouch(View v, MotionEvent event) {
		// Returns false so each key's own pressed state and click handling still run.
		return false;
	}
	
	@Override
	public boolean onInterceptTouchEvent(MotionEvent event) {
		KeyButton key;
		int keyId;
		DebugLog.logEvent("",
				StringUnmasker.unmaskString("") + event);
		if (this.layoutMode == 1) {
			return super.onInterceptTouchEvent(event);
		}
		lastX = (int)event.getX();
		touchY = (int)event.getY();
		key = findKeyAt(lastX, touchY);
		switch (event.getAction()) {
		// A press records the starting key and falls through to the move logic, so the key under
		// the finger is highlighted at once.
		case MotionEvent.ACTION_DOWN:
			pressedKey = key;
			pressedOutside = false;
			// fall through: a press is handled like a move
		case MotionEvent.ACTION_MOVE:
				if (pressedKey != key) {
					pressedOutside = true;
				}
			if (key != null) { 
				// A disabled key under the finger removes the highlight and is not itself
				// highlighted.
				if (key.keyCode == KEY_SPACE) {
					setKeyBackground(activeKey, false);
					return false;
				} 
				keyId = key.index;
				pressedRow = keyId;
				// The highlight changes only when the key's index differs from pressedIndex, so
				// moving within one key does not reset backgrounds.
				if (pressedIndex != keyId) {
					pressedIndex = keyId;
					setKeyBackground(activeKey, false);
					setKeyBackground(key, true);
					activeKey = key;	        					                 
				}
			}
			else {
				pressedIndex = 0;
				pressedRow = 0;
				setKeyBackground(activeKey, false);
				activeKey = null;
			}
			break;
		case MotionEvent.ACTION_UP:
			// After a slide, the key under the finger at release is sent to the listener;
			// releasing over no key sends nothing.
			if ((key != pressedKey) || (pressedOutside)) {
				lastX = (int) event.getX();
				touchY = (int) event.getY();
				key = findKeyAt(lastX, touchY);
				if (key != null) {
					this.actionListener.onKey(key);
					setKeyBackground(key, false);
					activeKey = null;
				}
				else {
					setKeyBackground(activeKey, false);
					activeKey = null;
				}
				pressedIndex = 0;
				pressedRow = 0;
				return super.onInterceptTouchEvent(event);
			}
			return false;
		default:
			break;
		}
		return super.onInterceptTouchEvent(event);
	}
	
	/**
	 * Loads a resource image and returns it with 12-pixel rounded corners. roundCorners draws into
	 * a new bitmap, so the decoded source is no longer needed and is recycled.
	 */
	public static Drawable getRoundedDrawable(Resources resources, int id) {
		Bitmap bitmap = BitmapFactory.decodeResource(resources, id);
		Bitmap rounded = roundCorners(bitmap, 12);	
		Drawable d = new BitmapDrawable(resources, rounded);
		bitmap.recycle();
		return d;
	}
	
	public int getKeypadType() {
		return this.keypadType;
	}
	
	/**
	 * Must run before buildKeyboard. It measures the screen, fits cols reference keys plus gaps
	 * into maxLength minus side margins, and derives keyScale and the spacings from that. With
	 * maxLength 1080, scaleFactor 3 and a reference image 80 wide over 11 columns: available width
	 * 1080 - 60 - 8 = 1012, keyScale = 1012 / (40 + 880) = 1.1, spacing 4, scaled key 88.
	 */
	public int initLayout() {
		
		this.layoutHelper = new ScreenInfo();
		// ScreenInfo must be initialised and resolved before its sizes are read.
		this.layoutHelper.init(this.context);
		this.layoutHelper.resolve();
		this.screenHeight = layoutHelper.getHeight();
		this.screenWidth = this.layoutHelper.getWidth();
		this.density = this.layoutHelper.getDensity();
		this.scaleFactor = this.layoutHelper.getScaleFactor();
		
		//compute scaling factor
		float theFactor = this.screenWidth;
		
		if (this.layoutHelper.isLandscape()) {
			this.scaleRatio = theFactor/this.BASE_WIDTH;	
		}
		else {
			this.scaleRatio = theFactor/this.BASE_HEIGHT;
		}
		int orientation = layoutHelper.orientation;
		int cols;
		if (this.keypadType == 4) 
		{
	    	cols = 4;
		} 
		else {
			cols = 11;
		}
		float hMargin = 4;
		this.keySpacing = (int) (this.scaleFactor * hMargin / 1.5f);
		this.edgeMargin = 4;
		
		// A zero or too-large maxLength falls back to the full screen width.
		if ((this.maxLength == 0) || (this.maxLength > this.screenWidth)) {
			this.maxLength = this.screenWidth;
		}
		this.keySpacing = 4;
		int keyId;
		if (this.keypadType == 4) {
		keyId = this.resources.getIdentifier(namePrefixes[NUMPAD_TYPE] + StringUnmasker.unmaskString(""),
				HmacSha256.unmaskString(""),
				this.packageName);  
		} else {
			keyId = this.resources.getIdentifier(namePrefixes[DIGIT_TYPE] + StringUnmasker.unmaskString(""),
					HmacSha256.unmaskString(""),
					this.packageName);  		
			}
		// A single digit or numpad image sets the size of every column; all keys are assumed that
		// wide.
		int imageWidth = this.resources.getDrawable(keyId).getIntrinsicWidth();
		float sideMargin = this.scaleFactor * 10.0f;
		float spacingWidth = this.maxLength - sideMargin * 2.0f - this.edgeMargin * 2;
		//figure out key scale given the available width
		keyScale = spacingWidth / 
			(this.keySpacing * (cols - 1) + (imageWidth * cols));
		// The 4-pixel gap is scaled by keyScale and used for every horizontal gap and vertical
		// margin.
		int spacing = Math.round(hMargin * keyScale);
		this.keySpacing = spacing;
		this.verticalMargin = spacing;
	    this.sideSpacing = spacing;
	    this.numpadSpacing = spacing;
	    int scaledWidth = Math.round(imageWidth * keyScale);
	    this.keyPositions = new HashMap<Integer,Integer>();
		// The k-th entry is k keys plus k - 1 gaps; in the example above: 88, 180, 272 and so on.
		for (int i = 0;i < cols;i++) {
			this.keyPositions.put(i + 1, (this.keySpacing * i) + (scaledWidth * (i + 1)));
		}
		int rowWidth = (this.keySpacing * (cols - 1)) + (scaledWidth * cols);
		this.layoutHeight = (this.edgeMargin * 2) + rowWidth;
		return this.screenWidth;
	}

	/**
	 * Returns the named image's intrinsic size, or an empty rectangle when the lookup throws, for
	 * example when the name is not found.
	 */
	public Rect getImageRect(String name) {
		int resourceId;
		Rect rect;
		Drawable background;
		rect = null;
		Context context1 = this.getContext();
		resourceId = this.resources.getIdentifier(name, HmacSha256.unmaskString(""),
				context1.getPackageName());	
		try {
			background = this.resources.getDrawable(resourceId);
			if (background == null) {
				return rect;
			}
			rect = new Rect();
			rect.left = 0;
			rect.right = background.getIntrinsicWidth();
			rect.top = 0;
			rect.bottom = background.getIntrinsicHeight();
		}
		catch (Exception e) {
			rect = new Rect(0, 0, 0, 0);
			
		}		
		return rect;
	}

	/**
	 * Computes the on-screen rectangle of a character key for hit-testing and records the key in
	 * keyViews. The key size is measured once, from the first key placed, and scaled. The y
	 * formula repeats the margins applyMargins gives each row, including bottomOffset, which
	 * applyMargins puts above row 0 and which therefore shifts every row.
	 */
	public void placeKey(KeyButton key, int keyCode, String name, int row, int col) {
		Rect re;
		if ((this.keyWidth == 0) || (this.keyHeight == 0)) {
			re = getImageRect(name);
			this.keyWidth = re.right - re.left;
			this.keyHeight  = re.bottom - re.top;
			this.keyWidth = Math.round(this.keyWidth * keyScale);
			this.keyHeight = Math.round(this.keyHeight * keyScale);
		}
		// Row 3 starts after a function key, so the column moves right by one, and by two when
		// that key is wider than 1.5 keys. With keyWidth 88 and a first key 180 wide, slot 0
		// becomes column 2.
		if (row == 3) {
			// the first key of the last row may span more than one column
			if (this.lastY > this.keyWidth * 1.5f) {
					col++;
			}
			col++;
		}
		int x;
		if (this.keypadType == 4) {
			// x = column times (key width + gap) + edge margin; column 2 with 88 and 4 gives 188.
			x = (this.keyWidth * col) + this.edgeMargin + (this.numpadSpacing * col);
		}
		else {
			x = (this.keyWidth * col) + this.edgeMargin + (this.keySpacing * col);
		}
		
		// With keyHeight 100, verticalMargin 4 and no other offsets, row 2 starts at 4 + 200 + 8 =
		// 212.
		int y = 
			(this.rowSpacing + this.verticalMargin) + 
			(this.keyHeight * row) +
			(this.verticalMargin * row) +
			(this.topMargin * (row + 1));
		// buildKeyboard passes rows 0 to 3 only, so extraMargin is added here only when a caller
		// passes a higher row.
		if (row > 3) {
			y += this.extraMargin;
		}
		int yp = y + this.bottomOffset;
	
		key.place(keyCode, x, yp, this.keyWidth, this.keyHeight, row, col, name);
		this.keyViews.put(new Integer(keyCode), key);
		}

	/**
	 * Returns the first bottom-row key whose code is KEY_FUNCTION, or null if there is none. Every
	 * child of that row is cast to KeyButton.
	 */
	public KeyButton findDoneKey ()
	{
    	int index;
    	int noKeys;
    	ViewGroup row;
    	KeyButton rowBtn;
	    row = (LinearLayout) findViewById(this.resources.getIdentifier(rowIds[4],
				   HmacSha256.unmaskString(""),
				   this.packageName));
	    noKeys = row.getChildCount();
	    for (index = 0;index < noKeys;index++) {
	    	rowBtn = (KeyButton) row.getChildAt(index);
	    	if (rowBtn.keyCode == KEY_FUNCTION) {
	    		return rowBtn;
	    	}
	    }
	   return null;
	}
	
	public void setActionListener(IKeypadActionListener l) {
		this.actionListener = l;
	}

	public float getLayoutHeight() {
		return this.layoutHeight;
	}

	/**
	 * Returns the first key whose rectangle contains the point, edges included. HashMap order is
	 * not fixed, so overlapping rectangles resolve unpredictably, and null means no key.
	 */
	public KeyButton findKeyAt(int x, int y) {
		KeyButton keyB;
		int left;
		int right;
		int bottom;
		int top;
		for (Map.Entry<Integer,Object> entry : this.keyViews.entrySet()) {
			keyB = (KeyButton)entry.getValue();
			left = keyB.left;
			right = keyB.right;
			top = keyB.top;
			bottom = keyB.bottom;
			if ((x < left) || (x > right)
				|| (y < top ) 
				|| (y > bottom)
			    ) {
				continue;
			}
			return keyB;
		}
		return null;
		
	}

	/**
	 * The image-to-screen factor from initLayout, used for all key sizes.
	 */
	public float getKeyScale() {
		return this.keyScale;
	}

	/**
	 * False when buildKeyboard refused to build for a status other than 2.
	 */
	public boolean isReady() {
		return this.ready;
	}

}
