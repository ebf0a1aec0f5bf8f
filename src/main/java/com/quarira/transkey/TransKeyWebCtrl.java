/*
 * Drives an on-screen secure keypad inside a host Activity and turns each key press into an
 * encrypted record. The host builds the controller with an Activity context and calls init()
 * before any show or getter, because init() creates `settings` (KeypadConfig) and `cipher` from
 * the Intent extras. showKeypad() clears earlier input and puts a KeypadView into the container.
 * The view then calls back onDrawPopup() for press popups and onKey() for key actions. Each
 * accepted key adds one 16-byte encrypted block to settings.cipherData, adds one random character
 * to settings.dummyData and increments settings.inputLength, and these three stay in step.
 * Completing or cancelling builds a result Intent through putResultExtras() and hands it to the
 * ITransKeyActionListener.
 */
package com.quarira.transkey;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Handler;
import android.util.Base64;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.quarira.transkey.ui.TransKeyAlertDialog;
import com.quarira.transkey.sha.HmacUtil;
import com.quarira.transkey.util.DebugLog;
import com.quarira.transkey.util.LicenseChecker;
import com.quarira.transkey.util.RandomSource;
import com.quarira.transkey.pattern.zhanghai.ErrorMessages;

import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

/**
 * Implements IKeypadActionListener; showKeypadType() registers this controller on every new
 * KeypadView, so the view's touch handling ends in onDrawPopup() and onKey() here.
 */
@Deprecated
public class TransKeyWebCtrl implements IKeypadActionListener
{
    /**
     * Fixed tag used by the show, finish and cancel logs. logTag below holds the runtime class
     * name instead, so a subclass logs key handling under its own name.
     */
    public static final String LOG_TAG = "TransKeyCtrl";
    public final String logTag = getClass().getSimpleName();

    // 설정
    /**
     * Whether to use secure window flag or not.
     */
    public boolean secureWindow = false;

    /**
     * Whether to use drawing animation or not.
     */
    public boolean useAnimation = false;

    /**
     * When set, the complete key clears the input and the keypad finishes
     * as soon as the maximum length is reached.
     */
    protected static boolean clearMode = false;

    /**
     * Whether to rearrange kaypad keys or not.
     */
    public boolean reArrangeKeypad = true;

    /**
     * Whether to do not hide keypad automatically.
     */
    public boolean keepVisible = false;

    public boolean useDummyData = false;

    /**
     * Whether to report the maximum length through the callback instead of a toast.
     */
    public boolean useCustomMaxAlert = false;

    /**
     * Whether to report the minimum length through the callback instead of a dialog.
     */
    public boolean useCustomMinAlert = false;

    public boolean useStrictLength = false;

    public boolean keypadReady = false;

    /**
     * Whether to rearrange the current keypad instead of creating a new one.
     */
    public boolean reloadKeypad = false;

    public boolean firstShow = true;

    /**
     * Title of the alert dialogs. Empty means the message is used as title.
     */
    public String customTitle = "";

    // 리소스
    /**
     * Hosting activity context.
     */
    public Context context;

    /**
     * Resources of the hosting application.
     */
    public Resources resources;

    /**
     * SoundPool player for Touch sound.
     */
    public SoundPool soundPool;
    /**
     * Sound id returned by SoundPool.load() in initSoundPool(). It stays 0 when the click resource
     * is not found, and playKeySound() skips playback while it is 0.
     */
    public int clickSoundId;

    /**
     * Popup background for the dummy keypad.
     */
    public Drawable dummyBackground;

    /**
     * Normal state of key.
     */
    public Drawable normalBackground;

    /**
     * Popup background for the other keys.
     */
    public Drawable functionBackground;

    /**
     * Popup background for the enter key.
     */
    public Drawable enterBackground;

    /**
     * Allow native application to use custom naviagation image prefix.
     */
    public String customNaviPrefix = "";

    /**
     * Temporarily saved image name for last pressed key image.
     */
    public String lastKeyImage = "";

    /**
     * Customize image file name for key.
     */
    public static String cursorResName = "transkey_cursor";
    /**
     * Drawable name that drawDataImages() loads for masked positions. It is static, so changing it
     * affects every controller in the process.
     */
    public static String inputPasswordResName = "transkey_input_password";
    /**
     * Image-name prefixes, chosen by drawDataImages() by index: 0 for lowercase letters, 1 for
     * uppercase, 2 for digits and for key codes 0x0A to 0x14, and 3 for the remaining symbols. The
     * key's offset or code is appended to the prefix.
     */
    public static String[] imagePrefixes = {
        LicenseChecker.decode(""),
        ErrorMessages.decode(""),
        LicenseChecker.decode(""),
        ErrorMessages.decode(""),
        LicenseChecker.decode("")
    };

    /**
     * Delay time for hiding keyboard.
     */
    public int hideTimerDelay = 2;

    public int sequenceCount = 0;

    public boolean keyHandlingEnabled = true;

    /**
     * new Handler() binds to the Looper of the thread that builds the controller, so construction
     * has to happen on a thread with a Looper, such as the UI thread.
     */
    public Handler handler = new Handler();

    // 환경 설정
    /**
     * Reference for <code>KeypadConfig</code>.
     * This can contain user configuration for current active keypad layout.
     */
    public KeypadConfig settings;

    /**
     * Window of the hosting activity.
     */
    public Window window = null;

    /**
     * Toast that shows the maximum length message.
     */
    public Toast toast = null;

    /**
     * This view consists button to show second button on key pressed.
     */
    public RelativeLayout buttonContainer = null;

    /**
     * State of the shift key.
     */
    public boolean shiftState = false;

    /**
     * Cipher handler reference.
     */
    public TransKeyCipher cipher;

    /**
     * Parent layout for drawing keypad layout.
     */
    public FrameLayout keypadContainer;

    public LinearLayout.LayoutParams layoutParams;

    /**
     * Main transkey keypad's view.
     */
    public KeypadView keypadView;

    /**
     * Scale rate of the current keypad.
     */
    public float scaleRate = 0f;

    /**
     * Key 입력 이벤트 처리 리스너.
     */
    public ITransKeyActionListener actionListener;

    /**
     * Key 입력 이벤트 처리후 리턴 callback (max callback, min callback)
     */
    public ITransKeyCallbackListener callbackListener;

    /**
     * Key 입력 이벤트 처리 리스너.
     */
    public ITransKeyActionListenerEx actionListenerEx;

    /**
     * Receives settings.inputLength after each backspace, accepted key and clear-mode reset, so
     * the host can show a length without reading cipher data.
     */
    public ITransKeyLengthListener lengthListener;

    /**
     * Host-facing input index. showKeypad(int, int) sets it. An accepted key adds one, and so does
     * a clear-mode reset. BackSpace() subtracts one, but only while actionListenerEx is set. The
     * backspace handled inside onKey() leaves it unchanged.
     */
    public int currentIdx = 0;


    /**
     * Top of the window's visible display frame. drawPopup() subtracts it so popup margins fit the
     * button container rather than the screen.
     */
    public int visibleTop = 0;
    /**
     * Guards captureTopOffset() so the frame is read only on the first popup. Nothing here clears
     * it, so that first value serves every later popup of this instance.
     */
    public boolean visibleFrameCaptured = false;

    /**
     * Pixel shift added to every popup's top margin. While it is nonzero, drawPopup() draws
     * nothing on the dummy keypad (type 4).
     */
    public int heightOnKeypress = 0;
    public float offsetRate = 0f;
    public int topOffset = 0;


    // -----------------------------------------------------------------------
    //  initialize
    // -----------------------------------------------------------------------

    /**
     * Default constructor.
     *
     * @param context
     */
    @Deprecated
    public TransKeyWebCtrl(Context context) {
        this.context = context;
        resources = context.getResources();

        // The context must be an Activity. Any other Context fails this cast with
        // ClassCastException.
        Activity activity = (Activity) this.context;
        window = activity.getWindow();

        // scaledDensity includes the user's font scale. readIntentOptions() multiplies the margin
        // extras by it to get pixels.
        displayDensity = context.getResources().getDisplayMetrics().scaledDensity;
    }

    /**
     * Load the image resources for the entered keys.
     */
    private void drawDataImages()
    {
        // Entered keys are stored back to back as 16-byte encrypted blocks, so block i starts at
        // byte i * 16 of settings.cipherData.
        byte encryptedBlock[] = new byte[16];

        if (settings.inputLength > 0) {
            Resources resource = context.getResources();
            for ( int i = 0; i < settings.inputLength; i++ )
            {
                // 보안키패드 타입이면, 마지막 글자에 대해서만 보여 줌.
                if ((settings.inputType == 2
                        || settings.inputType == 3
                        || settings.inputType == 4
                        || settings.inputType == 1
                        ) && (i != settings.inputLength - 1)) {
                    // For input types 1 to 4, every position except the last gets the password
                    // placeholder. Only the last typed key is decrypted and resolved to a real
                    // image.
                    int resId = resource.getIdentifier(inputPasswordResName, ErrorMessages.decode(""), context.getPackageName());
                    Drawable drawable = resource.getDrawable(resId);
                } else {
                    System.arraycopy(settings.cipherData, i * 16,
                                     encryptedBlock, 0, 16);

                    // The decrypted block carries the header written by handleDigitKey(): byte 0
                    // is keypad type + 1 and byte 1 is key code + 1. For example, {6, 4, ...}
                    // gives pageNum 5 and keyCode 3.
                    byte[] decryptData = cipher.decryptData(encryptedBlock, 16);

                    int pageNum = (int) decryptData[0] - 1;
                    int keyCode = (int) decryptData[1] - 1;

                    int decryptedCode = 0;
                    // pageNum selects the key-code table of TransKeyActivity. A type outside 4 to
                    // 9 leaves decryptedCode at 0.
                    if (pageNum == 4)	{
                        decryptedCode = TransKeyActivity.keyCodesType4[keyCode];
                    } else if (pageNum == 5) {
                        decryptedCode = TransKeyActivity.keyCodesType5[keyCode];
                    } else if (pageNum == 6) {
                        decryptedCode = TransKeyActivity.keyCodesType6[keyCode];
                    } else if (pageNum == 7) {
                        decryptedCode = TransKeyActivity.keyCodesType7[keyCode];
                    } else if (pageNum == 8) {
                        decryptedCode = TransKeyActivity.keyCodesType8[keyCode];
                    } else if (pageNum == 9) {
                        decryptedCode = TransKeyActivity.keyCodesType9[keyCode];
                    }

                    // The table entry goes through ByteCodec.DEC_WORD to give the character. The
                    // character's class then chooses the image family below.
                    char keyChar = (char) ByteCodec.DEC_WORD(decryptedCode);

                    String keyImage = "";
                    // Check keypad Character
                    if ( Character.isLowerCase(keyChar) ) { // 영문소문자 a~z
                        // Letters use their offset within the alphabet. For example, 'c' gives 2,
                        // so the name is the lowercase prefix followed by "2".
                        int relativeCode = keyChar - 'a';

                        StringBuilder builder = new StringBuilder();
                        builder.append(imagePrefixes[0]).append(relativeCode);
                        keyImage = builder.toString();

                    } else if ( Character.isUpperCase(keyChar) ) { // 영문대문자 A~Z
                        int relativeCode = keyChar - 'A';

                        StringBuilder builder = new StringBuilder();
                        builder.append(imagePrefixes[1]).append(relativeCode);
                        keyImage = builder.toString();

                    } else if ( Character.isDigit(keyChar) ) { // 숫자 0~9
                        StringBuilder builder = new StringBuilder();
                        // Digits are numbered by key position (keyCode), not by the digit's own
                        // value.
                        builder.append(imagePrefixes[2]).append(keyCode);
                        keyImage = builder.toString();

                    } else if ( Character.isWhitespace(keyChar) ) { // 스페이스
                        keyImage = LicenseChecker.decode("");

                    } else if ( keyCode >= 0x0A && keyCode < 0x15 ) {
                        StringBuilder builder = new StringBuilder();
                        builder.append(imagePrefixes[2]).append(keyCode);
                        keyImage = builder.toString();

                    } else {
                        StringBuilder builder = new StringBuilder();
                        // Codes from 0x15 up are shifted down by 0x0B to number the symbol images.
                        // For example, key code 25 becomes 14, and the name is prefixes[3]
                        // followed by "14".
                        if ( keyCode >= 0x15 ) {
                            keyCode -= 0x0B;
                        }

                        builder.append(imagePrefixes[3]).append(keyCode);
                        keyImage = builder.toString();
                    }

                    lastKeyImage = keyImage;

                    // lastKeyImage now holds the name for the last decrypted position. The
                    // resource id is looked up in the host application's package.
                    int resId = resource.getIdentifier(lastKeyImage, ErrorMessages.decode(""), context.getPackageName());
                    Drawable drawable = resource.getDrawable(resId);
                }
            }
        }
    }

    /**
     * Get current status bar's offset.
     *
     * @return current status bar's offset from left of view.
     */
    private int getWindowLeft()
    {
        // drawPopup() subtracts this left edge from a popup's x so that a visible frame which does
        // not start at x = 0 still lines the popup up with its key.
        Rect rect = new Rect();
        window.getDecorView().getWindowVisibleDisplayFrame(rect);

        return rect.left;
    }

    // -----------------------------------------------------------------------
    //  키패드 이벤트 인터페이스 구현
    // -----------------------------------------------------------------------
    /**
     * 지정된 설정에 따라 진동을 울림.
     */
    private void vibrateIfEnabled() {
        // Amplitude and duration come from the Intent extras, with defaults of -1 and 50 ms set in
        // readIntentOptions().
        if (settings.useVibration) {
            Utils.vibrate(context, settings.vibrationAmplitude, settings.vibrationMillis);
        }
    }

    private static void dismissDialog(DialogInterface paramDialog, int n)
    {
        paramDialog.dismiss();
    }

    /**
     * Fills the result Intent. A non-empty dummyData means at least one key was accepted, since it
     * grows and shrinks one character per key. In that case the extras carry the hex cipher data,
     * a checksum-prefixed copy, a copy padded to maxLength, optional RSA forms and the secure
     * data. With no input, placeholders are sent, but the secure key is still included.
     */
    private void putResultExtras(Intent intent) {

        if ( settings.dummyData.length() > 0 ) {
            // 1. set cipher data
            String cipherData = ByteCodec.asHexString(settings.cipherData);
            intent.putExtra("mTK_cipherData", cipherData);

            // get origin secure key
            byte[] secureKey = cipher.getSecureKey();
            // 2. set cipher data with checksum
            String csumFinal = HexChecksum.compute(cipherData, secureKey, 16);
            // Format is checksum followed by data. Calling insert(0, ...) on an empty builder
            // gives the same result as append.
            String cipherDataEx = new StringBuilder().insert(0, csumFinal).append(cipherData).toString();

            intent.putExtra("mTK_cipherDataEx", cipherDataEx);

            // rsa 공개키가 있는 경우만 결과 추가
            if( settings.rsaPublicKey != null && !settings.rsaPublicKey.equals("") ) {
                // rsa 암호화
                String rsa_data_format = rsaEncryptData(cipherDataEx,secureKey);

                intent.putExtra("mTK_rsa_data_format", rsa_data_format);
                // Timestamped variant: a fixed prefix, then the cipher's hex timestamp, then the
                // RSA-formatted text.
                intent.putExtra("mTK_rsa_data_format_with_timestamp", new StringBuilder().insert(0, LicenseChecker.decode("")).append(cipher.getEncHexTimestamp()).append(rsa_data_format).toString());
            }

            // set cipher data with dummy characters
            if ( settings.inputLength > 0 && settings.inputLength < settings.maxLength ) {
                int difference = settings.maxLength - settings.inputLength;

                for ( int i = 0; i < difference; i++ ) {
                    byte cipherEndData[] = new byte[16];
                    cipherEndData[0] = 0;
                    cipherEndData[1] = 0;
                    // With sameKeyEncrypt, bytes 2 to 15 are random, so filler blocks encrypt to
                    // different ciphertexts. Otherwise they stay zero.
                    if ( settings.sameKeyEncrypt == true ) {
                        // generate random data
                        byte arr[] = new byte [16 - 2];
                        RandomSource.getInstance().nextBytes( arr );
                        System.arraycopy(arr,  0, cipherEndData, 2, 16 - 2);
                    } else {
                        byte arr[] = new byte [16 - 2];
                        System.arraycopy(arr,  0, cipherEndData, 2, 16 - 2);
                    }
                    String cipherEndData_Temp = Utils.byteArrayToHex(cipher.encryptData(cipherEndData, 16));

                    // Only the local string grows here. mTK_cipherData and mTK_cipherDataEx were
                    // already stored unpadded above.
                    cipherData = new StringBuilder().insert(0, cipherData).append(cipherEndData_Temp).toString();
                }
            }
            // 3. set cipher data with checksum
            String csumFinal_Padding = HexChecksum.compute(cipherData, secureKey, 16);
            String cipherDataExWithPadding = new StringBuilder().insert(0, csumFinal_Padding).append(cipherData).toString();

            intent.putExtra("mTK_cipherDataExPadding", cipherDataExWithPadding);
            intent.putExtra("mTK_dummyData", settings.dummyData);
            intent.putExtra("mTK_secureKey", cipher.getSecureKey());
            intent.putExtra("mTK_dataLength", settings.inputLength);

            // 4. set secure data
            String secureData = new StringBuilder()
                    .insert(0, ErrorMessages.decode(""))
                    .append(ByteCodec.asHexString(cipher.getSecureKey()))
                    .append(ByteCodec.asHexString(settings.cipherData))
                    .toString();


            // Secure data is a fixed prefix, then the hex secure key, then the unpadded hex cipher
            // data. The timestamped form puts the encrypted hex timestamp in front of it.
            intent.putExtra("mTK_secureData", secureData);
            intent.putExtra("mTK_secureDataWithTimestamp", new StringBuilder().insert(0, LicenseChecker.decode("")).append(cipher.getEncHexTimestamp()).append(secureData).toString());

            // Device-key mode 1 adds a device-derived string and a checksum-prefixed copy.
            // readIntentOptions() forces any other mode to 0.
            if (settings.deviceKeyMode == 1) {
                String deviceKey = getCommonString();
                String csumFinal_Device = HexChecksum.compute(deviceKey, secureKey, 16);
                String deviceKeyEx = new StringBuilder().insert(0, csumFinal_Device).append(deviceKey).toString();

                intent.putExtra("", deviceKey);
                intent.putExtra("", deviceKeyEx);
            }
        } else {
            // With no input, no padded or RSA extras are added. mTK_dataLength is 0, and the
            // secure key is still returned.
            intent.putExtra("mTK_cipherData", "");
            intent.putExtra("mTK_secureKey", cipher.getSecureKey());
            intent.putExtra("mTK_dummyData", "");
            intent.putExtra("mTK_dataLength", 0);

            intent.putExtra("mTK_secureData", "");
            intent.putExtra("mTK_secureDataWithTimestamp", "");
            intent.putExtra("mTK_cipherDataEx", "");

            if (settings.deviceKeyMode == 1) {
                byte[] secureKey = cipher.getSecureKey();
                String deviceKey = getCommonString();
                String csumFinal_Device = HexChecksum.compute(deviceKey, secureKey, 16);
                String deviceKeyEx = new StringBuilder().insert(0, csumFinal_Device).append(deviceKey).toString();

                intent.putExtra("", deviceKey);
                intent.putExtra("", deviceKeyEx);
            }
        }
    }

    /**
     * Slide animation for slide out. Layout would move down.
     *
     * @param group View to change position.
     */
    @SuppressLint("NewApi")
    private void slideOut(ViewGroup group) {
        // Nothing happens unless animation is on and the keypad is not pinned visible. The
        // translation moves the group down by one full own height over 300 ms.
        if (useAnimation && !keepVisible) {
            AnimationSet set = new AnimationSet(true);

            Animation outAnimation = new TranslateAnimation(
                    Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
                    Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 1.0f);

            outAnimation.setDuration(300);
            set.addAnimation(outAnimation);

            group.startAnimation(set);
        }
    }

    /**
     * Logs a key press when no button sound is played.
     *
     * @param key Current key event source.
     */
    private void logKeyPress(KeyButton key) {
        // Logs the key press only when button sound is disabled.
        if (settings.playButtonSound == false) {
            DebugLog.d(LicenseChecker.decode(""), ErrorMessages.decode(""));
        }
    }

    /**
     * Callback when key input has finished.
     * @param message Error message.
     */
    private void finishWithResult(String message) {
        // With no keypad view the method returns before any listener call, so the host gets no
        // done() callback.
        if (keypadView == null) return;

        DebugLog.d(LOG_TAG, new StringBuilder().
        		insert(0,  LicenseChecker.decode("")).
        		append(keypadView.keyPadType).
        		append(ErrorMessages.decode(""))
        		.append(keypadView).
        		toString());

        // The container is hidden right after the slide starts unless keepVisible is set.
        slideOut(keypadContainer);

        if (keepVisible == false) {
            keypadContainer.setVisibility(View.GONE);
        }

        if (actionListener != null) {
            Intent intent = new Intent();

            // Error extras are added only for a non-empty message. Exceptions in handleDigitKey()
            // and deleteLastChar() end up here with their message. mTK_error is always 0 when
            // present.
            if ((message != null) && (message.length() > 0)) {
                intent.putExtra("mTK_error", 0);
                intent.putExtra("mTK_errorMessage", message);
            }

            putResultExtras(intent);

            actionListener.done(intent);
        }
    }

    /**
     * Moves between the paired keypads 5 and 6, and 7 and 8; any other type is left unchanged.
     * With useShiftOption, a press on 6 or 8 toggles shiftState. The first press redraws the same
     * shifted keypad and locks shift, and the next press returns to 5 or 7. Only the 6 branch
     * mirrors the state into settings.shiftOn.
     */
    private void toggleKeypadMode(){

  	  if (keypadView.keyPadType == 5) {
  		  showKeypadType(6);
  	  } else if (keypadView.keyPadType == 6) {
  		  if (settings.useShiftOption == true){
        	  if(shiftState == false){
          		  shiftState = true;
          		  settings.shiftOn = true;
          		  showKeypadType(6);
          	  } else {
          		  shiftState = false;
          		  settings.shiftOn = false;
          		  showKeypadType(5);
          	  }
          } else {
        	  showKeypadType(5);
          }
  	  } else if (keypadView.keyPadType == 7) {
          showKeypadType(8);
  	  } else if (keypadView.keyPadType == 8) {
        if (settings.useShiftOption == true){
      	  if(shiftState == false){
        		  shiftState = true;
        		  showKeypadType(8);
        	  } else {
        		  shiftState = false;
        		  showKeypadType(7);
        	  }
        } else {
      	  showKeypadType(7);
        }
  	  }
  }

  private void updateCompleteButton() {
      if (keypadView != null && settings != null) {
          // When input is full the complete button is made unclickable, except on keypad type 4.
          // Otherwise it is made clickable.
          if (keypadView.keyPadType != 4
                  && settings.maxLength == settings.inputLength) {
              View completeButton = keypadView.getCompleteButton();
              if (completeButton != null) {
                  completeButton.setClickable(false);
              }
          } else {
              View completeButton = keypadView.getCompleteButton();
              if (completeButton != null) {
                  completeButton.setClickable(true);
              }
          }
      }
  }

  private void captureTopOffset() {
      if (visibleFrameCaptured) {
          return;
      }

      visibleFrameCaptured = true;

      Rect rect = new Rect();
      // getWindowVisibleDisplayFrame() gives the part of the window not covered by system
      // decorations, and its top becomes visibleTop.
      window.getDecorView().getWindowVisibleDisplayFrame(rect);

      visibleTop = rect.top;
  }

  @SuppressLint({"InlinedApi", "NewApi"})
  private void refreshCompleteState()
  {
      // Returns before touching the button once inputLength reaches maxLength. Below that,
      // updateCompleteButton() takes its clickable branch.
      if ((settings.maxLength <= settings.inputLength)) {
          return;
      }

      updateCompleteButton();
  }

  /**
   * Show Min Length Alert
   */
  private void showMinLengthAlert() {
      // The default message is the minimum length followed by a fixed suffix. A non-empty
      // minLengthMessage from the Intent replaces it.
      String message = settings.minLength + LicenseChecker.decode("");
      if (settings.minLengthMessage != null && settings.minLengthMessage.length() > 0) {
          message = settings.minLengthMessage;
      }
      String buttonName = ErrorMessages.decode("");
      // The button label depends on settings.language: 0 and 2 have their own labels, and every
      // other value keeps the default.
      if (settings.language == 0) {
          buttonName = ErrorMessages.decode("");
      } else if (settings.language == 2) {
          buttonName = LicenseChecker.decode("");
      }

      // With a custom title, the message is the dialog body. Without one, the message becomes the
      // title and there is no body.
      if (customTitle != null && customTitle.length() > 0) {
          new TransKeyAlertDialog(context).setTitle(customTitle)
          .setMessage(message)
          .setPositiveButton(buttonName, new DialogInterface.OnClickListener() {
              public void onClick(DialogInterface dialog, int which) {
                  dialog.dismiss();
              }
          })
          .show();
      } else {
          new TransKeyAlertDialog(context).setTitle(message)
          .setPositiveButton(buttonName, new DialogInterface.OnClickListener() {
              public void onClick(DialogInterface dialog, int which) {
                  dialog.dismiss();
              }
          })
          .show();
      }
  }

  private static void dismissPrompt(DialogInterface paramDialog, int n) {
      paramDialog.dismiss();
  }

  /**
   * Play key touch sound using audiomanager.
   * @param key
   */
  private void playKeySound(KeyButton key) {
      // The AudioManager is read on every key so that ringer-mode changes take effect at once.
      AudioManager audioManager = (AudioManager) context.getSystemService(LicenseChecker.decode(""));

      /**
       * RINGER_MODE_SILENT   무음 모드(진동/벨소리 off)
       * RINGER_MODE_VIBRATE  진동 모드(벨소리 Off 진동 On)
       * RINGER_MODE_NORMAL   벨소리 모드(진동/벨소리 On)
       */
      if (audioManager.getRingerMode() == AudioManager.RINGER_MODE_NORMAL && settings.playButtonSound) {
          DebugLog.d(ErrorMessages.decode(""), LicenseChecker.decode(""));
          if (clickSoundId != 0) {
              soundPool.play(clickSoundId, 1, 1, 0, 0, 1);
          }
      }
  }

    public static void dismissAlert(DialogInterface dialog, int paramInt)
    {
        dialog.dismiss();
    }

    public static void dismissNotice(DialogInterface dialog, int paramInt)
    {
        dialog.dismiss();
    }

    public static void dismissWarning(DialogInterface dialog, int paramInt)
    {
        dialog.dismiss();
    }

    public static void dismissMessage(DialogInterface dialog, int paramInt)
    {
        dialog.dismiss();
    }

  private char randomChar(int code)
  {
      char ch = 0;

      try
      {
          SecureRandom rand = SecureRandom.getInstance(ErrorMessages.decode(""));
          // nextInt(93) gives 0 to 92, so the character ranges from '!' (33) to '}' (125), and '~'
          // itself is never produced.
          int value = rand.nextInt('~' - '!');
          ch = (char) ('!' + value);
      }
      catch (NoSuchAlgorithmException e)
      {
          // If the named SecureRandom algorithm is unavailable, only a log is written and the
          // method returns char 0.
          DebugLog.d(LicenseChecker.decode(""), e.getStackTrace().toString());
      }
      return ch;
  }

  private int getHeightOnKeypress() {
      return heightOnKeypress;
  }

  private Drawable scaleDrawable(Drawable scaledDrawable) {
      // The drawable must be a BitmapDrawable, or the cast throws ClassCastException.
      Bitmap bitmap = ((BitmapDrawable) scaledDrawable).getBitmap();
      int scaleWidth = bitmap.getWidth();
      // Only the height is scaled. For example, a 100 px tall image with numberHeight 1.2 becomes
      // 120 px, and the width is unchanged.
      int scaleHeight = Math.round(bitmap.getHeight() * settings.numberHeight);

      bitmap = Bitmap.createScaledBitmap(bitmap, scaleWidth, scaleHeight, false);

      return new BitmapDrawable(resources, bitmap);
  }

  private String getCommonString() {
      return ITranskeyCommon.deriveDeviceKey(context);
  }

  /**
   * Hide all buttons.
   * That would call when <code>onKey</code> would be called.
   */
  private void hideAllButtons() {
      // Popup buttons are hidden, not removed. drawPopup() finds them again by tag and reuses
      // them.
      int childCount = buttonContainer.getChildCount();
      DebugLog.d(logTag, LicenseChecker.decode("") + childCount);
      for (int i = 0; i < childCount; i++) {
          DebugLog.d(logTag, ErrorMessages.decode(""));

          View child = buttonContainer.getChildAt(i);
          child.setVisibility(View.GONE);
      }
  }

  private void showKeypadType(int type) {

      // The license check runs on every keypad switch. A negative result shows a toast with the
      // code and returns before any state changes.
      int ret = new LicenseChecker(context.getApplicationContext(), settings.licenseKey).check();
      if (ret < 0) {
          Toast.makeText(context, ErrorMessages.decode("") + ret, Toast.LENGTH_LONG).show();
          return;
      }

      // The field and settings are both updated, so showKeypad_changeOrientation() can redraw the
      // same type later.
      keypadType = type;
      settings.keypadType = type;

      loadKeyImages();
      if (keypadView != null) {
          keypadView.setVisibility(View.INVISIBLE);
      }
      TransKeyUtils.setReArrangeKeypad(context, reArrangeKeypad);
      // Normally the old view is recycled and a new KeypadView is built and registered. When
      // reloadKeypad is set, the existing keys are rearranged in place instead.
      if (reloadKeypad == false) {
          recycleView(keypadView);
          keypadView = new KeypadView(context, settings, reloadKeypad, null);
          keypadView.setKeypadActionListener(this);
      } else{
          if(keypadView!=null){
              keypadView.reArrangeKey();
          }
      }
      // scaleRate is copied from the current view because drawPopup() sizes popup backgrounds and
      // icons with it.
      scaleRate = keypadView.getScaleRate();
      keypadContainer.removeAllViews();
      keypadContainer.addView(keypadView);
      // reloadKeypad is a one-shot flag. The -1 key sets it for a single call, and it is reset
      // here.
      reloadKeypad = false;
      keypadView.setVisibility(View.VISIBLE);


      DebugLog.d(LOG_TAG, new StringBuilder().
    		  insert(0, LicenseChecker.decode("")).
    		  append(type).
    		  append(ErrorMessages.decode("")).
    		  append(keypadView).toString());
  }

  /**
   * Initialize SoundPool.
   */
  @SuppressWarnings("deprecation")
  private void initSoundPool(Context context) {
      // A SoundPool of up to 5 streams on the music stream. load() loads asynchronously and
      // returns an id at once.
      soundPool = new SoundPool(5, AudioManager.STREAM_MUSIC, 0);

      int resId = this.context.getResources().getIdentifier(LicenseChecker.decode(""),
    		  ErrorMessages.decode(""),
    		  context.getPackageName());

      // A missing sound resource leaves clickSoundId at 0, which turns playback off.
      if (resId != 0) {
          clickSoundId = soundPool.load(context, resId, 1);
      }
  }

  private static void dismissPopup(DialogInterface paramDialog, int n)
  {
      paramDialog.dismiss();
  }

  private void readIntentOptions(Intent intent) {
      // A new KeypadConfig replaces the old one, so earlier input, cipher data and options are
      // discarded.
      settings = new KeypadConfig();

      //Initialize background.
      if (buttonContainer != null) {
          buttonContainer.setBackground(null);
      }

      //cryptAlgorithm
      String cryptAlgorithm = intent.getStringExtra("mTK_cryptAlgorithm");
      // The cipher is rebuilt for each init(). Its key is then derived by setSecureKeyWithPBKDF()
      // from the key, salt-like extras and iteration count in the Intent.
      cipher = new TransKeyCipher(cryptAlgorithm);

      cipher.setSecureKeyWithPBKDF(intent.getByteArrayExtra("mTK_secureKey"),
                                   intent.getByteArrayExtra(""),
                                   intent.getByteArrayExtra(""),
                                   intent.getIntExtra("mTK_Pbkdf_initalVector", 0));

      //키패드 타입 설정
      settings.keypadType = intent.getIntExtra("mTK_keypadType", 5);

      //Key 입력 타입 설정
      settings.inputType = intent.getIntExtra("mTK_inputType", 0);

      //Key 입력 칸 수 설정
      settings.maxLength = intent.getIntExtra("mTK_maxLength", 16);
      settings.minLength = intent.getIntExtra("mTK_minLength", 0);

      settings.label = intent.getStringExtra("mTK_label");

      settings.disableSymbol = intent.getBooleanExtra("mTK_disableSymbol", false);     // mTK_disableSymbol default false
      settings.disableSymbolMessage = intent.getStringExtra("mTK_disableSymbolMessage");        // mTK_disableSymbolMessage.
      settings.disableSpace = intent.getBooleanExtra("mTK_disableSpace", false);               // mTK_disableSpace.
      settings.sequentialKey = intent.getBooleanExtra("mTK_sequencialkey", false);
      settings.showCursor = intent.getBooleanExtra("mTK_showCursor", false);         // mTK_showCursor
      // false by default.
      settings.useAutoFocusing = intent.getBooleanExtra("mTK_use_auto_focusing", false);         // mTK_use_auto_focusing
      // false by default.
      settings.useCustomCursor = intent.getBooleanExtra("mTK_use_custom_cursor", false);         // mTK_use_custom_cursor
      // false by default.
      settings.qwertyButtonMargin = intent.getFloatExtra("mTK_qwerty_button_margin", 1);            // mTK_qwerty_button_margin
      settings.numberButtonMargin = intent.getFloatExtra("mTK_number_button_margin", 1);           // mTK_number_button_margin

      settings.randomNumpad = intent.getBooleanExtra("mTK_random_numpad", false);           // mTK_random_numpad. default false

      hideTimerDelay = intent.getIntExtra("mTK_Hide_Timer_Delay", 2);     // mTK_Hide_Timer_Delay

      useCustomMaxAlert = intent.getBooleanExtra("mTK_use_custom_max_alert", false);
      useCustomMinAlert = intent.getBooleanExtra("mTK_use_custom_min_alert", false);

      // All five dummyFlags start as true, as they do after an orientation change.
      setAllDummyFlags(true);

      // Out-of-range values are corrected after reading. maxLength 0 or below becomes 16, a
      // negative minLength becomes 0, and an input type outside 0 to 4 becomes 0.
      if (settings.maxLength <= 0) {
          settings.maxLength = 16;
      }
      if (settings.minLength < 0) {
          settings.minLength = 0;
      }

      int intVal = settings.inputType;
      if (intVal != 0 && intVal != 1 && intVal != 2 &&
              intVal != 3 && intVal != 4) {
          settings.inputType = 0;
      }

      if (settings.label == null) {
          settings.label = "";
      }

      // Only mode 1 is kept. Any other value, including the default, becomes 0.
      settings.deviceKeyMode = intent.getIntExtra("", 0);
      if (settings.deviceKeyMode != 1) {
          settings.deviceKeyMode = 0;
      }

      settings.hint = intent.getStringExtra("mTK_setHint"); 			//mTK_setHint
      settings.hintTextSize = TransKeyUtils.toStringSize(intent.getExtras().get("mTK_setHintTextSize"));	//mTK_setHintTextSize
      settings.maxLengthMessage = intent.getStringExtra("mTK_maxLengthMessage");  //mTK_maxLengthMessage
      settings.minLengthMessage = intent.getStringExtra("mTK_minLengthMessage");  //mTK_minLengthMessage

      settings.keypadMargin = intent.getIntExtra("mTK_SetKeypadMargin",0); 		//mTK_SetKeypadMargin
      settings.keypadTopMargin = intent.getIntExtra("mTK_SetKeypadTopMargin", 0); 				//mTK_SetKeypadTopMargin
      settings.keypadHighestTopMargin = intent.getIntExtra("mTK_SetKeypadHighestTopMargin", 0); 	//mTK_SetKeypadHighestTopMargin

      // Margins arrive in scaled density-independent units and are converted to pixels with
      // truncation. For example, 10 at density 2.625 becomes 26.
      settings.keypadMargin = (int) (settings.keypadMargin * displayDensity);
      settings.keypadTopMargin = (int) (settings.keypadTopMargin * displayDensity);
      settings.keypadHighestTopMargin = (int) (settings.keypadHighestTopMargin * displayDensity);

      settings.editCharReduceRate = intent.getIntExtra("mTK_SetEditCharReduceRate", 40);
      // Values outside 30 to 100 are set to 30, not to the default of 40. For example, both 20 and
      // 150 become 30.
      if(settings.editCharReduceRate < 30 || settings.editCharReduceRate > 100) {
          settings.editCharReduceRate = 30;
      }
      settings.playButtonSound = intent.getBooleanExtra("mTK_PlayResButtonSound", false);		//mTK_PlayResButtonSound
      settings.leftRightMargin = intent.getIntExtra("mTK_LeftRightMargin", 0);				//mTK_LeftRightMargin
      settings.useTalkBack = intent.getBooleanExtra("mTK_UseTalkBack", false);			//mTK_UseTalkBack
      settings.buttonEventListenerType = intent.getIntExtra("mTK_ButtonEventListenerType", 0);  //mTK_ButtonEventListenerType
      settings.supportSpeakPassword = intent.getBooleanExtra("mTK_SupportSpeakPassword", false);  //mTK_SupportSpeakPassword 기본 옵션 false
      settings.extendedOption = intent.getBooleanExtra("", false);
      settings.language = intent.getIntExtra("mTK_Language", 0);  //mTK_Language 기본 옵션 0
      settings.useClearButton = intent.getBooleanExtra("mTK_Use_ClearButton", true);  //mTK_Use_ClearButton 기본 옵션 true
      settings.preventCapture = intent.getBooleanExtra("mTK_Prevent_Capture", false);  //mTK_Prevent_Capture 기본 옵션 false
      settings.useKeypadAnimation = intent.getBooleanExtra("mTK_Use_Keypad_Animation", false);  //mTK_Use_Keypad_Animation 기본 옵션 false
      settings.sameKeyEncrypt = intent.getBooleanExtra("mTK_SameKeyEncrypt", true);   //mTK_SameKeyEncrypt 기본 옵션 true
      settings.numpadUseCancelButton = intent.getBooleanExtra("mTK_NumpadUseCancelBtn", false);   //mTK_NumpadUseCancelBtn 기본 옵션 false
      settings.alertDialogTitle = intent.getStringExtra("mTK_alertdialog_title");   //mTK_alertdialog_title
      settings.disableButtonEffect = intent.getBooleanExtra("mTK_DisableButtonEffect", false);				//mTK_DisableButtonEffect 기본 옵션 false
      settings.rsaPublicKey = intent.getStringExtra("mTK_rsa_public_key"); //mTK_rsa_public_key

      settings.qwertyHeight = intent.getFloatExtra("mTK_qwerty_height", 0); 							//mTK_qwerty_height
      settings.numberHeight = intent.getFloatExtra("mTK_number_height", 0); 							//mTK_number_height
      settings.qwertyHorizontalHeight = intent.getFloatExtra("mTK_qwerty_horizontal_height", 0); 	//mTK_qwerty_horizontal_height
      settings.numberHorizontalHeight = intent.getFloatExtra("mTK_number_horizontal_height", 0); 	//mTK_number_horizontal_height
      settings.useCustomDummy = intent.getBooleanExtra("mTK_use_custom_dummy", false); 			//mTK_use_custom_dummy
      settings.disableDragEffect = intent.getBooleanExtra("mTK_disable_drag_effect", false); 		//mTK_disable_drag_effect
      settings.useShiftOption = intent.getBooleanExtra("mTK_UseShiftOption", false); 					//mTK_UseShiftOption
      settings.dummyString = intent.getStringExtra("mTK_use_dummy_string");

      settings.useVibration = intent.getBooleanExtra("mTK_keypad_use_vibration", false); //mTK_keypad_use_vibration
      settings.vibrationAmplitude = intent.getIntExtra("mTK_keypad_vibration_amplitude", -1); //mTK_keypad_vibration_amplitude
      settings.vibrationMillis = intent.getIntExtra("mTK_keypad_vibration_milliseconds", 50); //mTK_keypad_vibration_milliseconds


      // The keypad stays hidden until showKeypad() makes it visible.
      if (keypadView != null) {
          keypadView.setVisibility(View.INVISIBLE);
      }
      if (keypadContainer != null) {
          keypadContainer.setVisibility(View.INVISIBLE);
      }

      // play key sounds
      if (settings.playButtonSound) {
          this.initSoundPool(context);
      }
  }

    private void recycleView(View v) {
        // Releases the view tree's bitmaps through RecycleUtils, then asks the runtime for a
        // garbage collection.
        RecycleUtils.recursiveRecycle(v);
        System.gc();
    }

    @SuppressLint("NewApi")
    private void slideIn(ViewGroup group) {
        // Mirror of slideOut(): the group starts one own height below its place and moves up over
        // 300 ms.
        if (useAnimation && !keepVisible) {
	        AnimationSet set = new AnimationSet(true);
	        Animation inAnimation = new TranslateAnimation(
	                 Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
	                 Animation.RELATIVE_TO_SELF, 1.0f, Animation.RELATIVE_TO_SELF, 0.0f);

	        inAnimation.setDuration(300);
	        set.addAnimation(inAnimation);

	        group.startAnimation(set);
        }
    }

    private void onBlankKey(KeyButton key) {
        DebugLog.d(logTag, ErrorMessages.decode(""));
        // Used instead of setLastKeyImage() for input type 1, so no key image is recorded and any
        // popup is hidden.
        hideAllButtons();
    }

    // -----------------------------------------------------------------------
    //  부가 기능
    // -----------------------------------------------------------------------
    private void cancelWithResult(String message) {
        // keypadView must be set, because its type is read for this log before anything else.
        DebugLog.d(LOG_TAG, new StringBuilder().
        		insert(0, LicenseChecker.decode("")).
        		append(keypadView.keyPadType).
        		append(ErrorMessages.decode("")).append(keypadView).toString());

        slideOut(keypadContainer);

        if (keepVisible == false) {
            keypadContainer.setVisibility(View.GONE);
        }

        if (actionListener != null) {
            Intent intent = new Intent();
            if ((message != null) && (message.length() > 0)) {
                intent.putExtra("mTK_error", 0);
                intent.putExtra("mTK_errorMessage", message);
            }
            putResultExtras(intent);
            // Same result extras as a completed entry, delivered through cancel() instead of
            // done().
            actionListener.cancel(intent);
        }
    }

    private void setAllDummyFlags(boolean bool) {
    	// The bound of 5 matches the length of the dummyFlags array.
    	for ( int i = 0; i < 5; i++ ) {
    		dummyFlags[i] = bool;
    	}
    }

    private boolean handleDigitKey(KeyButton key) throws NullPointerException {
    	DebugLog.d(logTag, ErrorMessages.decode(""));
        DebugLog.d(logTag, LicenseChecker.decode("") + settings.maxLength + ErrorMessages.decode("") + settings.inputLength);
        // Only character keys (key code 0 or above) and space (-4) are processed. Other codes fall
        // through and return true without changing input.
        if (key.keyCode >= 0 || key.keyCode == -4 ) {
            hideAllButtons();

            // Returns false when input is full. With no max-length message this happens silently.
            // Otherwise the message goes to a toast or to maxTextSizeCallback(), depending on
            // useCustomMaxAlert.
            if (settings.maxLength <= settings.inputLength) {
                if (settings.maxLengthMessage == null) {
                    return false;
                }

                if (settings.maxLengthMessage.length() == 0) {
                    return false;
                }

                //대화상자를 사용 하지 않고 사용자 설정 내용을 Toast 사용 하여 보여줌.
                if (useCustomMaxAlert == false) {
                    // A single Toast is reused, so repeated presses replace its text instead of
                    // stacking toasts.
                    if (toast != null) {
                        toast.setText(settings.maxLengthMessage);
                    } else {
                        toast = Toast.makeText(context, settings.maxLengthMessage, Toast.LENGTH_LONG);
                    }
                    // The toast is raised by a tenth of the keypad's top. For example,
                    // keyBounds.top 800 gives a y offset of -80.
                    int height = 0 - keypadView.keyBounds.top / 10;
                    toast.setGravity(Gravity.CENTER_HORIZONTAL, 0, height);
                    toast.show();
                } else {
                    if (callbackListener != null) {
                        callbackListener.maxTextSizeCallback();
                    }
                }
                return false;
            }

            // Block layout: byte 0 is keypad type + 1 and byte 1 is key code + 1. With
            // sameKeyEncrypt, bytes 2 to 15 are random so repeated keys encrypt differently. For
            // example, key code 3 on type 5 gives {6, 4, random...}.
            byte cipherKey[] = new byte[16];
            cipherKey[0] = (byte) (keypadView.keyPadType + 1);
            cipherKey[1] = (byte) (key.keyCode + 1);
            if (settings.sameKeyEncrypt) {
                byte arr[] = new byte[16 - 2];
                RandomSource.getInstance().nextBytes(arr);
                System.arraycopy(arr,0, cipherKey, 2, 16 - 2);
            }

            if ( key.keyCode == -4 ) {
            	// Space is always recorded with header 6, 37, whatever keypad is showing.
            	cipherKey[0] = 6;
            	cipherKey[1] = 37;
            }
            try {
                byte[] keyCipherData = cipher.encryptData(cipherKey, 16);
                // A new buffer is built one block longer, and the new block goes after the old
                // ones. For example, with inputLength 2, 32 bytes are copied into 48. The new
                // block's length is taken to be exactly 16 bytes.
                if (settings.inputLength > 0) {
                    // copy exist cipher data
                    byte[] tempBuf = new byte[16 * (settings.inputLength + 1)];
                    System.arraycopy(settings.cipherData, 0, tempBuf, 0, settings.cipherData.length);
                    // append added one
                    System.arraycopy(
                    		keyCipherData,
                    		0,
                    		tempBuf,
                    		settings.cipherData.length,
                    		keyCipherData.length);
                    settings.cipherData = tempBuf;
                } else {
                    settings.cipherData = keyCipherData;
                }
                // The length is raised only after the block is stored, so a failed encryption
                // leaves the count unchanged.
                settings.inputLength += 1;
            } catch (Exception e) {
                // An encryption failure ends the whole keypad session, with the exception message
                // as the error.
                finishWithResult(e.getMessage());

                DebugLog.d(LicenseChecker.decode(""),
                		e.getStackTrace().toString());
                return false;
            }

            logKeyPress(key);

            char keyChar = randomChar(key.keyCode);
            // One dummy character per accepted key keeps dummyData.length() equal to inputLength.
            // Emptiness checks depend on this.
            settings.dummyData += keyChar;

            if (settings.inputType == 0 ||
                settings.inputType == 2 ||
                settings.inputType == 3 ||
                settings.inputType == 4 ) {

            	setLastKeyImage(key);
            } else {
                onBlankKey(key);
            }

              // Shift is one-shot. If shift was not locked by a second toggle, typing on keypad 6
              // or 8 returns to 5 or 7 after the character.
              if ( settings.useShiftOption == true ) {
            	  if ( shiftState == false ) {
                      if ( (keypadView.keyPadType == 6) ) {
                    	  showKeypadType(5);
                      } else if (keypadView.keyPadType == 8) {
                    	  showKeypadType(7);
                      }
            	  }
              }
              return true;
        }
        return true;
    }

    private void deleteLastChar() {
        // Nothing happens when no input exists. Otherwise the last 16-byte block is dropped. For
        // example, inputLength 3 keeps the first 32 bytes, and a single entry resets cipherData to
        // null.
        if (settings.dummyData.length() > 0) {
            try {
                if (settings.inputLength > 1) {
                    byte[] temp = new byte[16 * (settings.inputLength - 1)];
                    System.arraycopy(settings.cipherData, 0, temp, 0, temp.length);
                    settings.cipherData = temp;
                    settings.inputLength -= 1;

                } else {
                    settings.cipherData = null;
                    settings.inputLength = 0;
                }
            } catch (Exception e) {
                // On failure the session ends with an error, and dummyData keeps its length.
                finishWithResult(e.getMessage());
                DebugLog.d(LicenseChecker.decode(""), e.getStackTrace().toString());

                return;
            }

            settings.dummyData = settings.dummyData.substring(0, settings.dummyData.length() - 1);
        }
    }

    private static void dismissInfo(DialogInterface paramDialog, int n)
    {
        paramDialog.dismiss();
    }

    private void setLastKeyImage(KeyButton key) {
    	int keyCode = key.keyCode;

        // Records the image name of the last typed key from the keypad type and key code.
        lastKeyImage = ITranskeyCommon.getKeyLabel(keypadView.keyPadType, keyCode);
    }

    private void loadKeyImages() {
    	String packageName = context.getPackageName();
    	// Loads the four popup backgrounds by resource name from the host package. Only the
    	// function background has a fallback name. Any other id of 0 makes getDrawable() throw
    	// Resources.NotFoundException.
    	int dummyId = resources.getIdentifier(LicenseChecker.decode(""), ErrorMessages.decode(""), packageName);
    	dummyBackground = resources.getDrawable(dummyId);

        // The dummy popup is scaled to the number-keypad height rate only in portrait, and only
        // when a rate was given.
        if ( resources.getConfiguration().orientation != Configuration.ORIENTATION_LANDSCAPE && settings.numberHeight != 0 ) {
        	dummyBackground = scaleDrawable(dummyBackground);
        }

        int normalId = resources.getIdentifier(
        		LicenseChecker.decode(""),
        		ErrorMessages.decode(""),
        		packageName);
    	normalBackground = resources.getDrawable(normalId);

    	int functionId = resources.getIdentifier(LicenseChecker.decode(""),
    			ErrorMessages.decode(""), packageName);
    	if ( functionId == 0 ) {
    		functionId = resources.getIdentifier(LicenseChecker.decode(""),
    				ErrorMessages.decode(""), packageName);
    	}
    	functionBackground = resources.getDrawable(functionId);

    	int enterId = resources.getIdentifier(LicenseChecker.decode(""),
    			ErrorMessages.decode(""), packageName);
    	enterBackground = resources.getDrawable(enterId);
    }

    /**
     * Delete the last input character.
     */
    public void BackSpace() {
        // Public backspace. Unlike the -8 key inside onKey(), it lowers currentIdx when
        // actionListenerEx is set. Both report input(1) and the new length.
        deleteLastChar();
        if (actionListenerEx != null) {
            currentIdx--;
            actionListenerEx.input(1);
        }
        if (lengthListener != null) {
            lengthListener.onLengthChanged(settings.inputLength);
        }
    }

    /**
     * Clear all input data.
     */
    public void ClearAllData() {
        // All three fields are reset together, which keeps the cipher block count, inputLength and
        // dummyData length equal.
        settings.cipherData = null;
        settings.inputLength = 0;
        settings.dummyData = "";
        refreshCompleteState();
    }

    public final String generateRandomString(int size) {
        RandomSource rand = RandomSource.getInstance();
        StringBuffer buf = new StringBuffer();
        // Each character is, with equal chance, a lowercase letter or one digit. A size of 0 or
        // below gives an empty string.
        for ( int idx = 0; idx < size; idx++ ) {
            if (rand.nextBoolean()) {
                buf.append((char) (rand.nextInt(26) + 'a'));
            } else {
                buf.append(rand.nextInt(10));
            }
        }
        return buf.toString();
    }

    /**
     * Builds a fixed-layout string. It holds the RSA text length padded to 4 characters, the RSA
     * text, random filler that brings RSA text plus filler to 256 characters, the data length
     * padded to 4 characters, and the data. For example, 180 characters of RSA text get 76 filler
     * characters. Any exception returns null.
     */
    public final String rsaEncryptData(String originData,byte[] secureKey) {

        String result = "";

        PublicKey publicKey = null;
        try {
            KeyFactory keyFactory = KeyFactory.getInstance(ErrorMessages.decode(""));
            // The public key is the Base64 text of an X.509 SubjectPublicKeyInfo taken from the
            // Intent.
            publicKey = keyFactory.generatePublic(new X509EncodedKeySpec(Base64.decode(settings.rsaPublicKey,Base64.DEFAULT)));

            // This local Cipher hides the cipher field. Only the secure key bytes are
            // RSA-encrypted, and originData is appended in readable form.
            Cipher cipher = Cipher.getInstance(LicenseChecker.decode(""));
            cipher.init(Cipher.ENCRYPT_MODE, publicKey);
            byte[] cipherData = cipher.doFinal(secureKey);

            result = (String.format(ErrorMessages.decode(""), Base64.encodeToString(cipherData, Base64.DEFAULT))).replace(LicenseChecker.decode(""), "");

            String randomString = generateRandomString(256 - result.length());

            String lenOfRSA = String.valueOf(result.length());
            String lenOfData = String.valueOf(originData.length());

            int rsaLen = lenOfRSA.length();
            int dataLen = lenOfData.length();

            // The padding loops add one prefix string for each digit short of 4. For example,
            // "172" gets one.
            for ( int i = 0; i < 4 - rsaLen; i++ ) {
                lenOfRSA = new StringBuilder().insert(0, ErrorMessages.decode("")).append(lenOfRSA).toString();
            }

            for ( int i = 0; i < 4 - dataLen; i++ ) {
                lenOfData = new StringBuilder().insert(0, LicenseChecker.decode("")).append(lenOfData).toString();
            }

            result = new StringBuilder().insert(0, lenOfRSA).append(result).append(randomString).append(lenOfData).append(originData).toString();
        } catch (Exception e ) {
        	e.printStackTrace();
            return null;
        }


        return result;
    }

    public final void drawPopup(int resId, KeyButton key) {
        // Popups are not drawn on the dummy keypad while a keypress height shift is set.
        if (heightOnKeypress != 0 && keypadView.keyPadType == 4) {
            return;
        }

        Button secondButton = null;

        int keyX = key.centerX;
        int keyY = key.top;
        int keyType = key.buttonType;

        Drawable bg = null;

        // Background choice: the dummy keypad uses its own image. Otherwise button type 0 uses the
        // normal image, type 10 the enter image, and any other type the function image.
        if (keypadView.keyPadType == 4) {
            bg = dummyBackground;
        } else if (keyType == 0) {
            bg = normalBackground;
        } else if (keyType == 10) {
       	 	bg = enterBackground;
        } else {
            bg = functionBackground;
        }

        int childCount = buttonContainer.getChildCount();

        if (childCount > 0) {
            for (int i = 0; i < childCount; i++) {
                View child = buttonContainer.getChildAt(i);
                Object button = child.getTag();
                // Child tag 0 marks the background popup and tag 1 marks the icon. Tags are boxed
                // Integers, so any other tag type would fail this cast.
                if ((button != null) && (((Integer) button).intValue() == 0)) {
                    secondButton = (Button) child;
                    secondButton.setVisibility(View.VISIBLE);
                }
            }
        }

        if ( secondButton == null ) {
            secondButton = new Button(context);
            secondButton.setTag( 0 );
        }

        // Without a background the method stops before any layout work, so no popup is drawn.
        if ( bg == null )
            return;

        secondButton.setBackgroundDrawable(bg);
        RelativeLayout.LayoutParams ll = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        int bgWidth = (int)(bg.getIntrinsicWidth() * scaleRate);
        int bgHeight = (int)(bg.getIntrinsicHeight() * scaleRate);

    	// The popup rises above the key by 80% of its own height. For example, keyY 1000, bgHeight
    	// 150, visibleTop 60 and shift 0 give 1000 - 120 - 60 = 820.
    	int buttonTopMargin = keyY - (int) (bgHeight * 0.8) - visibleTop + heightOnKeypress;
        int buttonLeftMargin;

        // Normal keys line up with the key's left edge and the enter key with its right edge;
        // other keys are centered. For example, centerX 500 with width 120 gives 440.
        if (keyType == 0) {
            buttonLeftMargin = key.left;
        } else if (keyType == 10) {
        	buttonLeftMargin = key.right - bgWidth;
        } else {
            buttonLeftMargin = keyX - bgWidth / 2;
        }

        // The dummy keypad places its popup at the key's own top-left corner. It applies no
        // window-left correction and draws no icon.
        if ( keypadView.keyPadType == 4 ) {
        	ll.width = bgWidth;
        	ll.height = bgHeight;
        	ll.setMargins( key.left, keyY - visibleTop, 0, 0 );

            // A child count of 0 means the button was just created and must be added. Otherwise
            // the existing tag-0 button only gets new layout params.
            if (childCount == 0) {
            	buttonContainer.addView( secondButton, ll );
            } else {
            	secondButton.setLayoutParams( ll );
            }

        	return;
        }

        // Applied after the dummy-keypad return, so only normal popups get the window-left
        // correction.
        buttonLeftMargin -= getWindowLeft();
        ll.width = bgWidth;
        ll.height = bgHeight;
        ll.setMargins( buttonLeftMargin, buttonTopMargin, 0, 0 );

        if (childCount == 0) {
        	buttonContainer.addView(secondButton, ll);
        } else {
        	secondButton.setLayoutParams(ll);
        }

        // Second button shows the key image on top of the popup background.
        int iconChildCount = buttonContainer.getChildCount();
        Button iconButton = null;

        // Same reuse scheme as the background popup, using tag 1.
        if (iconChildCount > 0) {
            for (int i = 0; i < iconChildCount; i++) {
                View child = buttonContainer.getChildAt(i);
                Object button = child.getTag();
                if ((button != null) && (((Integer) button).intValue() == 1)) {
                    iconButton = (Button) child;
                    iconButton.setVisibility(View.VISIBLE);
                }
            }
        }

        if ( iconButton == null ) {
        	iconButton = new Button(context);
        	iconButton.setTag( 1 );
        }

        RelativeLayout.LayoutParams iconParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);

        Drawable icon = resources.getDrawable(resId);
        iconButton.setBackgroundDrawable(icon);
        // The icon is drawn 1.5 times its intrinsic size, then scaled. For example, a 40 by 40
        // icon at scaleRate 1.0 becomes 60 by 60.
        int iconWidth = (int)(icon.getIntrinsicWidth() * 1.5);
        int iconHeight = icon.getIntrinsicHeight();
        iconParams.width = (int)(iconWidth * scaleRate);
        iconParams.height = (int)((int)(iconHeight * 1.5) * scaleRate);

        double xRate;
        double xViewRate;
        double yRate;
        // Orientation-specific factors. xRate narrows the area in which the icon is centered,
        // xViewRate shifts the icon on the enter popup, and yRate stretches the top offset.
        if(context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE){ // 가로
        	xRate = 0.7;
        	xViewRate = 0.3;
        	yRate = 1.1;
        } else {
        	xViewRate = 0.38;
        	yRate = 1.5;
        	xRate = 0.65;
        }

        int iconLeftOffset;
        // On function and dummy backgrounds the icon is centered across the full width. On normal
        // and enter backgrounds it is centered within xRate of the width. For example, in portrait
        // with width 200 and icon 60, (130 - 60) / 2 = 35.
        if ( bg != normalBackground && bg != enterBackground ) {
            iconLeftOffset = (bgWidth - iconParams.width)/2;
        } else {
        	iconLeftOffset = (int)(bgWidth*xRate - iconParams.width)/2;
        }
        // The top offset is derived from widths, not heights. For example, (200 - 60) / 2 = 70,
        // which becomes 105 after the portrait yRate of 1.5.
        int iconTopOffset = (bgWidth - iconParams.width)/2;

        // The enter popup moves its icon right by xViewRate of the background width. For example,
        // 0.38 × 200 = 76 px.
        iconParams.setMargins(bg == enterBackground
                        ? buttonLeftMargin + iconLeftOffset + (int)(bgWidth * xViewRate)
                        : buttonLeftMargin + iconLeftOffset,
                buttonTopMargin + (int)(iconTopOffset * yRate), 0, 0);

        // One child means only the background exists, so the new icon is added. With more
        // children, the found icon is repositioned.
        if (iconChildCount == 1) {
        	buttonContainer.addView(iconButton, iconParams);
        } else {
	    	iconButton.setLayoutParams(iconParams);
        }
    }

    /**
     * Reads the visible-frame top once, then hides earlier popups. It draws nothing when there is
     * no key or the input is already full. Otherwise it resolves the key's image resource, records
     * its name in lastKeyImage and positions the popup.
     */
    @Override
    public void onDrawPopup(KeyButton key) {
        captureTopOffset();

        hideAllButtons();

        if (key == null) {
            return;
        }

        if (settings.maxLength <= settings.inputLength) return;


    	int keyCode = key.keyCode;

        String imgName = ITranskeyCommon.getKeyLabel(keypadView.keyPadType, keyCode);
        lastKeyImage = imgName;

        int resId = resources.getIdentifier(imgName, ErrorMessages.decode(""), context.getPackageName());

        drawPopup(resId, key);
    }

    @Override
    public void onKey(KeyButton key) {
        // Key code -9 is ignored completely, with no sound, vibration or state update.
        if (key.keyCode == -9) {
            return;
        }

        // Backspace removes the last block but leaves currentIdx unchanged, then reports input(1)
        // and the new length.
        if (key.keyCode == -8) { // 백스페이스
            deleteLastChar();

            if (actionListenerEx != null) {
                actionListenerEx.input( 1 );
            }

            if (lengthListener != null) {
            	lengthListener.onLengthChanged(settings.inputLength);
            }
        } else if (key.keyCode == -6) {
            toggleKeypadMode();
        } else if (key.keyCode == -5) {
        	// In clear mode the complete key erases all input and reports input(2) instead of
        	// finishing.
        	if (clearMode) {
        		if (toast != null) {
                    toast.cancel();
                }
                ClearAllData();
                refreshCompleteState();

                if (actionListenerEx != null) {
                    currentIdx++;
                    actionListenerEx.input( 2 );
                }

                if (lengthListener != null) {
                	lengthListener.onLengthChanged( settings.inputLength );
                }
        	} else {
                // Finishing requires minLength when one is set. Otherwise a dialog or
                // minTextSizeCallback() is shown and the keypad stays open.
                if(settings.minLength > 0 && settings.inputLength < settings.minLength) {
                	if(!useCustomMinAlert) 		 {
                		showMinLengthAlert();
                	} else {
                        if (callbackListener != null) {
                            callbackListener.minTextSizeCallback();
                        }
                	}
                } else {
	                slideOut(keypadContainer);
		    		finishWithResult(null);
                }
        	}

            // The complete key returns here after its sound, so it skips vibration and the
            // clear-mode length check below.
            playKeySound(key);
            return;
        } else if (key.keyCode == -10) {
        	// Cancel returns at once, without sound or vibration.
        	cancelWithResult(null);
            return;
        } else if (key.keyCode == -1) {
            // Rearranges the keys in place through the one-shot reloadKeypad flag. With
            // sequentialKey, it also jumps between the 5/6 and 7/8 keypad families.
            reloadKeypad = true;
            if (settings.sequentialKey == false) {
                showKeypadType(keypadView.keyPadType);
            } else {
                if ((keypadView.keyPadType == 5) || (keypadView.keyPadType == 6)) {
                    showKeypadType(7);
                } else if ((keypadView.keyPadType == 7) || (keypadView.keyPadType == 8)) {
                    showKeypadType(5);
                }
            }
        } else if (key.keyCode == -2) {
             if (settings.disableSymbol == false) {
                // The current type is remembered before the symbol keypad (9) is shown, so -3 can
                // return to it. Pressing it while already on 9 does nothing.
                if (keypadView.keyPadType != 9) {
                    settings.previousKeypadType = keypadView.keyPadType;
                    showKeypadType(9);
                }
            } else {
            	// With symbols disabled, an alert is shown using the custom message when one is
            	// given. It follows the same title and button-label rules as showMinLengthAlert().
            	String message = LicenseChecker.decode("");
        		if (settings.disableSymbolMessage != null && settings.disableSymbolMessage.length() > 0) {
        			message = settings.disableSymbolMessage;
        		}
            	String buttonName = ErrorMessages.decode("");
            	if (settings.language == 0) {
            		buttonName = ErrorMessages.decode("");
            	}else if (settings.language == 2) {
            		buttonName = LicenseChecker.decode("");
            	}
            	if(customTitle.length() > 0) {
            		new TransKeyAlertDialog(context).setTitle(customTitle)
    	        	.setMessage(message)
    	        	.setPositiveButton(buttonName, new DialogInterface.OnClickListener() {
    	        		public void onClick(DialogInterface dialog, int which) {
    	        			dialog.dismiss();
    	        		}
    	        	})
    	        	.show();
            	}else {
            		new TransKeyAlertDialog(context).setTitle(message)
    	        	.setPositiveButton(buttonName, new DialogInterface.OnClickListener() {
    	        		public void onClick(DialogInterface dialog, int which) {
    	        			dialog.dismiss();
    	        		}
    	        	})
    	        	.show();
            	}
            }
        } else if (key.keyCode == -3) {
            // return from the symbol keypad to the previous keypad
            if (settings.previousKeypadType == 0) {
                // A previous type of 0 means the symbol keypad was never opened from another
                // keypad, so the keypad falls back to type 5.
                settings.previousKeypadType = 5;
            }
            showKeypadType(settings.previousKeypadType);
        } else if (key.keyCode == -4 && settings.disableSpace) {	// 스페이스바는 숨김 처리 되었으므로 막아줌.
        	// A disabled space key is swallowed with no feedback.
        	return;
        } else {
            // Only a successfully stored key moves currentIdx forward and reports input(0) and the
            // new length.
            if (handleDigitKey(key)) {

                if (actionListenerEx!=null) {
                    currentIdx++;
                    actionListenerEx.input( 0 );
                }

                if (lengthListener != null) {
                	lengthListener.onLengthChanged(settings.inputLength);
                }
            }
        }

        playKeySound(key);
        vibrateIfEnabled();

        // Refreshed after each key so the complete button follows the current length.
        refreshCompleteState();

        // In clear mode the keypad finishes by itself when the last allowed key is typed. For
        // example, with maxLength 4 the fourth key ends the session.
        if ( clearMode == true ) {
        	if( settings.maxLength == settings.inputLength ){
        		slideOut(keypadContainer);
	    		finishWithResult(null);
        	}
        }
       }


    // -----------------------------------------------------------------------
    // Public methods.
    // -----------------------------------------------------------------------

   public void done() {
	   	// Host-driven equivalent of the complete key in normal mode, with the same minLength gate.
	   	// The click sound plays through a synthetic -5 key whether or not the keypad closes.
	   	if(settings.minLength > 0 && settings.inputLength < settings.minLength) {
	    	  if(useCustomMinAlert == false) 		 {
           		showMinLengthAlert();
           	} else {
                 if (callbackListener != null) {
                     callbackListener.minTextSizeCallback();
                 }
           	}
           } else {
			   slideOut(keypadContainer);
			   finishWithResult(null);
           }

		   playKeySound(new KeyButton(context, -5));
   }

   public void cancel() {
	   cancelWithResult(null);
   }

   /**
    * 자판 컨트롤러의 관리 및 폐기
    */
   public void clearKeypad() {
	   // Releases the view's bitmaps but keeps the keypadView reference. It has to be rebuilt by
	   // showKeypad() before reuse.
	   recycleView(keypadView);
   }

   /**
    * Finish the keypad with a result or as cancelled.
    */
   public void finishTransKey(boolean isResult) {
       // Shift is reset so the next session starts unshifted. Rearrangement is turned back on
       // after the result or cancel is delivered.
       shiftState = false;
       refreshCompleteState();
       if (isResult) {
           finishWithResult(null);
       } else {
           cancelWithResult(null);
       }
       TransKeyUtils.setReArrangeKeypad(context, true);
   }

   public String getCipherData() {
       // Returns null rather than an empty string when nothing was entered.
       return settings.dummyData.length() > 0 ? ByteCodec.asHexString(settings.cipherData) : null;
   }

   public String getCipherDataEx() {
       StringBuffer buffer;
       // Same checksum-prefixed format as the mTK_cipherDataEx extra, or null with no input.
       if (settings.dummyData.length() > 0) {
           String cipherData = ByteCodec.asHexString(settings.cipherData);
           String csumFinal = HexChecksum.compute(cipherData, cipher.getSecureKey(), 16);
           buffer = new StringBuffer();
           buffer.append(csumFinal);
           buffer.append(cipherData);
       } else {
           buffer = null;
       }
       if (buffer != null) {
           return buffer.toString();
       }
       return null;
   }

   public String getCipherDataExWithPadding() {
       StringBuffer result = new StringBuffer();
       // Returns an empty string, not null, when nothing was entered.
       if (settings.dummyData.length() > 0) {
           StringBuffer cipherData = new StringBuffer();
           cipherData.append(ByteCodec.asHexString(settings.cipherData));
           byte[] secureKey = cipher.getSecureKey();
           if (settings.inputLength > 0 && settings.inputLength < settings.maxLength) {
               int difference = settings.maxLength - settings.inputLength;
               for (int i = 0; i < difference; i++) {
                   byte cipherEndData[] = new byte[16];
                   cipherEndData[0] = 0;
                   cipherEndData[1] = 0;
                   // Unlike putResultExtras(), the filler bytes are always random here, whatever
                   // sameKeyEncrypt is set to.
                   byte arr[] = new byte[16 - 2];
                   RandomSource.getInstance().nextBytes(arr);
                   System.arraycopy(arr, 0, cipherEndData, 2, 16 - 2);
                   cipherData.append(Utils.byteArrayToHex(cipher.encryptData(cipherEndData, 16)));
               }
           }
           // The prefix is an HMAC over the lower-cased hex text, not the HexChecksum used for the
           // extras, so the two padded forms are not interchangeable.
           result.append(ByteCodec.asHexString(HmacUtil.computeHmac(cipherData.toString().toLowerCase(),
                   secureKey, 16)));
           result.append(cipherData);
       }
       return result.toString();
   }

   public void setCompleteBtnHide(boolean flag) {
       // keypadView must already exist, so this has to come after a show.
       keypadView.setCompleteButtonHidden(flag);
   }

   /**
    * Keypad가 화면상에 보여지는지 여부를 얻어낸다
    *
    * @return the shown
    */
   public boolean isShown() {
       // Returns false until the first keypad view has been created.
       if (keypadView != null) {
           return keypadView.isShown();
       }
       return false;
   }

    public int getInputLength()
    {
        return settings.inputLength;
    }


    public int getCurrentIdx() {
        return currentIdx;
    }

    public int getCurrentKeypadHeight() {
        // measure(0, 0) passes UNSPECIFIED for both dimensions, so the layout reports its natural
        // height, not the height laid out on screen.
        keypadView.measure(0, 0);
        return keypadView.keypadLayout.getMeasuredHeight();
    }

    public byte[] getSecureKey() {
        return cipher.getSecureKey();
    }

    // ------ Deprecated methods. ---------------------------
    @Deprecated
    @SuppressLint("ObsoleteSdkInt")
    public void init(Intent intent, FrameLayout container, RelativeLayout buttons) {
       // The containers are stored before options are read, because readIntentOptions() resets the
       // button container's background and hides the keypad container. secureWindow must be set
       // before this call.
       keypadContainer = container;
       buttonContainer = buttons;
       readIntentOptions(intent);
       if (secureWindow) {
           Activity activity = (Activity) context;
           // FLAG_SECURE makes the system block screenshots and the display of this window on
           // non-secure outputs.
           activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                                         WindowManager.LayoutParams.FLAG_SECURE);

           DebugLog.i("TransKeyCtrl",
        		   ErrorMessages.decode(""));

       } else {
           DebugLog.i("TransKeyCtrl", LicenseChecker.decode(""));
       }
   }

    public void setCustomNaviImagePrefix(String prefix) {
        // A non-empty prefix gets a fixed suffix appended. Null or empty resets it to an empty
        // string.
        if (prefix != null && prefix.length() != 0) {
            customNaviPrefix = new StringBuilder().insert(0, prefix).append(LicenseChecker.decode("")).toString();
            return;
        }
        customNaviPrefix = "";
    }

    public void setCustumNaviImagePrefix(String prefix) {
        setCustomNaviImagePrefix(prefix);
    }

    public void setHeightOnKeypress(int heightOnKeypress) {
        DebugLog.d(ErrorMessages.decode(""),
                new StringBuilder()
                .insert(0, LicenseChecker.decode(""))
                .append(heightOnKeypress)
                .append(ErrorMessages.decode(""))
                .append(this).toString());
        // Takes effect on the next popup. It shifts every popup down by this many pixels and turns
        // off popups on the dummy keypad.
        this.heightOnKeypress = heightOnKeypress;
    }

    public void setOption(String hint, String maxLengthMessage) {
        // Changes options on the current settings without clearing input. It is lost at the next
        // init(), which replaces settings.
        settings.hint = hint;
        settings.maxLengthMessage = maxLengthMessage;
        refreshCompleteState();
    }

    public void setReArrangeKeapad(boolean reArrange) {
        setReArrangeKeypad(reArrange);
    }

    public void setReArrangeKeypad(boolean reArrangeKeypad) {
        // The flag is also read again and pushed to TransKeyUtils by every showKeypadType() call.
        this.reArrangeKeypad = reArrangeKeypad;
        TransKeyUtils.setReArrangeKeypad(context, reArrangeKeypad);
    }

    public void setSecureKey(byte[] secureKey) {
        cipher.setSecureKey(secureKey);
    }

    public void setTransKeyListener(ITransKeyActionListener listener) {
        actionListener = listener;
    }

    public void setTransKeyListenerCallback(ITransKeyCallbackListener callbackListener) {
        this.callbackListener = callbackListener;
    }

    public void setTransKeyListenerEx(ITransKeyActionListenerEx actionListenerEx) {
        this.actionListenerEx = actionListenerEx;
    }

    public void setTransKeyListenerLength(ITransKeyLengthListener lengthListener) {
        this.lengthListener = lengthListener;
    }

    @SuppressLint("NewApi")
    public void showKeypad(int keypadType, int currentIdx)
    {
        // The log text differs only by whether the dummy keypad is currently showing.
        if (keypadView != null && keypadView.keyPadType == 4) {
            DebugLog.d("TransKeyCtrl",
                    new StringBuilder().insert(0, ErrorMessages.decode("")).append(keypadView).toString());
        } else {
            DebugLog.d("TransKeyCtrl",
                    new StringBuilder().insert(0, LicenseChecker.decode("")).append(keypadView).toString());
        }
        this.keypadType = keypadType;
        this.currentIdx = currentIdx;
        // A secure key is generated only when none exists, so one key serves every show until
        // setSecureKey() or init() changes it.
        byte[] secureKey = cipher.getSecureKey();
        if ((secureKey == null) || (secureKey.length == 0)) {
            cipher.generateSecureKey();
        }
        slideIn(keypadContainer);
        if (keypadContainer != null) {
            keypadContainer.setVisibility(View.VISIBLE);
        }
        if (keypadView != null) {
            keypadView.setVisibility(View.VISIBLE);
        }

        // Earlier input is cleared before the new keypad is drawn, so each show starts an empty
        // entry.
        ClearAllData();
        showKeypadType(keypadType);

        refreshCompleteState();
    }

    /**
     * Shows the keypad again after the orientation has changed.
     */
    @SuppressLint("NewApi")
    public void showKeypad_changeOrientation()
    {
        // Redraws only a keypad that is currently shown. It keeps the typed input, unlike
        // showKeypad(), and rebuilds the last requested keypad type for the new orientation.
        setAllDummyFlags(true);

        if ( isShown() ) {
            byte[] secureKey = cipher.getSecureKey();
            if ((secureKey == null) || (secureKey.length == 0)) {
                cipher.generateSecureKey();
            }
            if (keypadContainer != null) {
                keypadContainer.setVisibility(View.VISIBLE);
            }
            showKeypadType(keypadType);
            refreshCompleteState();
        }
    }

    /**
     * Reads two hex characters per byte, so the input must have even length; an odd length makes
     * charAt() throw. For example, "0aff" gives {10, -1}, because 15 << 4 plus 15 is 255, which is
     * -1 as a byte.
     */
    public byte[] toByteArray(String hex) {
        int length = hex.length();
        byte[] bytes = new byte[length / 2];
        int i = 0;
        while (i < length) {
            int index = i / 2;
            int high = Character.digit(hex.charAt(i), 16) << 4;
            byte value = (byte) (Character.digit(hex.charAt(i + 1), 16) + high);
            i += 2;
            bytes[index] = value;
        }
        return bytes;
    }

    @SuppressLint("NewApi")
    public void showKeypad(int keypadType)
    {
        // Same as showKeypad(int, int), except that currentIdx and the log are left out.
        this.keypadType = keypadType;
        byte[] secureKey = cipher.getSecureKey();
        if ((secureKey == null) || (secureKey.length == 0)) {
            cipher.generateSecureKey();
        }
        slideIn(keypadContainer);
        if (keypadContainer != null) {
            keypadContainer.setVisibility(View.VISIBLE);
        }
        if (keypadView != null) {
            keypadView.setVisibility(View.VISIBLE);
        }

        ClearAllData();
        showKeypadType(keypadType);

        refreshCompleteState();
    }

    /**
     * Last keypad type asked for by a show or by showKeypadType(). showKeypad_changeOrientation()
     * redraws this type.
     */
    public int keypadType;
    public final String emptyString = "";
    public KeypadView[] keypadViews = new KeypadView[5];
    /**
     * Five flags that setAllDummyFlags() sets together, both during init() and on orientation
     * change.
     */
    public boolean[] dummyFlags = new boolean[5];

	/**
	 * Set once in the constructor from the display's scaledDensity.
	 */
	public float displayDensity;
}
