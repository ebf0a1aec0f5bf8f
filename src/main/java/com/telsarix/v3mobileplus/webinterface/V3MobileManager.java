/*
 * Decrypts and validates JSON result messages whose fields are encrypted with a versioned key, and
 * encrypts strings with the same keys. The public get...Result and getDeviceId methods pick the
 * JSON field name and pass it to verifyResult or verifyResultWithCharSet. Those first check the
 * caller's minute-precision timestamp against a time window, then parse the JSON, pass through
 * plain status codes, and otherwise decrypt the fields through decryptValue or decryptBytes. Both
 * of those read a trailing encrypted time through getDecString and apply the same window again.
 * All crypto goes through the cryptoKeys map on the single shared instance, keyed by the version
 * number carried in the message.
 */
package com.telsarix.v3mobileplus.webinterface;

import android.annotation.TargetApi;

import com.telsarix.v3mobileplus.interfaces.parser.Base64;
import com.telsarix.v3mobileplus.interfaces.parser.json.JSONObject;

import java.nio.charset.Charset;
import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.ConcurrentHashMap;

/**
 * One instance is created lazily by LazyHolder and reached through getInstance; all callers share
 * its cryptoKeys map.
 */
public class V3MobileManager {
    /**
     * Maps a key version to the Base64 text of the key material; every encrypt and decrypt method
     * looks the version up here and returns an error code when it is absent. The map is public and
     * concurrent, so versions can be added at runtime without locking.
     */
    public ConcurrentHashMap<Integer, String> cryptoKeys;
    /**
     * JSON field that carries the result code; every verification output holds this field, the
     * check-specific field and cryptoVersionKey.
     */
    public final String resultCodeKey = "VR";
    /**
     * These per-check names are passed as the key argument to verifyResult and become both the
     * input field read and the output field written.
     */
    public final String rootCheckerKey = "RC";
    public final String threatAppKey = "TI";
    public final String deviceIdKey = "DI";
    public final String cryptoVersionKey = "CV";
    public final String antiVirusKey = "AI";

    /**
     * This method returns the decrypted value used for the encryption key version. <br>
     * 해당 암호화 키 버전으로 암호화된 값을 복호화하여 복호화된 값을 반환합니다.
     *
     * @param str         암호화된 값
     * @param unencDigest 키 버전
     * @return 복호화된 값
     */
    public final String decryptValue(String str, int unencDigest, int limitTime) {
        // Stays null unless a key exists and decryption succeeds; a null decData later yields
        // "-5".
        byte[] decBinData = null;
        String decData = null;

        try {
            // An unknown version leaves decData null, so the method returns "-5" rather than
            // throwing.
            String keydata = this.cryptoKeys.get(unencDigest);
            if (keydata != null) {
                // A new cipher object is built on every call from the Base64-decoded key text;
                // nothing is cached between calls.
                TelsaRixSecuritySeed seed = new TelsaRixSecuritySeed(new String(Base64.decode(keydata, 2)));
                decBinData = seed.decrypt(Base64.decode(str, 2));
                // Trimming removes surrounding whitespace, which may include padding left by the
                // block cipher, so the separators below are found on the real text.
                decData = (new String(decBinData)).trim();
            }
        } catch (Exception e) {
        }

        try {
            if (decData != null) {

                // The plaintext is expected as "value|encryptedTime;tail". The last ';' splits off
                // the tail, which must be non-empty but is otherwise unused.
                int index = decData.lastIndexOf(';');
                if (index != -1) {
                    String result = decData.substring(0, index);
                    String timeKeyData = decData.substring(index + 1);

                    index = result.lastIndexOf("|");

                    // A '|' at position 0 is not treated as a separator, so a value such as "|x"
                    // keeps its bar and skips the time check.
                    if (index > 0) {

                        String time = result.substring(index + 1);
                        // The time part is itself Base64 ciphertext under the same key version,
                        // decrypted separately. If that fails, getDecString returns "-5", which
                        // still parses as a long.
                        time = getDecString(time, unencDigest);
                        result = result.substring(0, index);

                        long currentTime = System.currentTimeMillis();
                        long tempTime = Long.parseLong(time);

                        // limitTime is in milliseconds. For example, a decrypted time of 1000, a
                        // current time of 5000 and a limitTime of 3000 give 4000 > 3000, so the
                        // result is "-6".
                        if ((currentTime - tempTime) > limitTime)
                            return "-6";
                    }
                    // Checked after the time split, so "|t;k" with a valid time leaves an empty
                    // value and gives "-7".
                    if (result.isEmpty() || timeKeyData.isEmpty())
                        return "-7";

                    return result;
                } else {
                    // A plaintext with no ';' at all is treated as malformed.
                    return "-7";
                }

            } else {
                return "-5";
            }
        } catch (Exception e) {
            // A NumberFormatException from a non-numeric time, or any other runtime error while
            // splitting, ends up here as "-8".
            e.printStackTrace();
            return "-8";
        }
    }

    /**
     * Same parsing and error codes as decryptValue, but the plaintext is decoded and re-encoded
     * with the given charset and returned as bytes. It differs in one case: when no ';' is present
     * it returns the raw decrypted bytes instead of "-7".
     */
    public final byte[] decryptBytes(String str, int unencDigest, Charset charSet, int limitTime) {
        byte[] decBinData = null;
        String decData = null;

        try {
            String keydata = this.cryptoKeys.get(unencDigest);
            if (keydata != null) {
                TelsaRixSecuritySeed seed = new TelsaRixSecuritySeed(new String(Base64.decode(keydata, 2)));
                byte[] encBinData = Base64.decode(str, 2);
                decBinData = seed.decrypt(encBinData);
                // The charset is used only here and for the final getBytes; the encrypted time is
                // still decrypted by getDecString with the platform default charset.
                decData = (new String(decBinData, charSet)).trim();
            } else {
                // This byte value is never returned directly, because decData stays null and the
                // null branch below returns a fresh "-5".
                decBinData = "-5".getBytes();
            }
        } catch (Exception e) {
            decBinData = "-5".getBytes();
        }

        try {
            if (decData != null) {
                int index = decData.lastIndexOf(';');
                if (index != -1) {
                    String result = decData.substring(0, index);
                    String timeKeyData = decData.substring(index + 1);

                    index = result.lastIndexOf("|");

                    if (index > 0) {

                        String time = result.substring(index + 1);
                        result = result.substring(0, index);
                        time = getDecString(time, unencDigest);

                        long currentTime = System.currentTimeMillis();
                        long tempTime = Long.parseLong(time);

                        if ((currentTime - tempTime) > limitTime)
                            return "-6".getBytes();
                    }
                    if (result.isEmpty() || timeKeyData.isEmpty())
                        return "-7".getBytes();

                    // Re-encoding with the same charset as the decode keeps non-ASCII values
                    // round-tripping as the caller expects.
                    return result.getBytes(charSet);
                } else {
                    // Untrimmed decrypted bytes are returned as they are when there is no ';'
                    // separator.
                    return decBinData;
                }

            } else {
                return "-5".getBytes();
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Error codes are encoded with the platform default charset, which is identical for
            // these ASCII digits.
            return "-8".getBytes();
        }
    }


    /**
     * 이 클래스의 싱글톤 인스턴스를 반환합니다.
     **/
    public static V3MobileManager getInstance() {
        // Class initialization of LazyHolder guarantees one instance is built on first use, even
        // under concurrent calls.
        return LazyHolder.getInstance();
    }

    private V3MobileManager() {
        // A concurrent map, so lookups during decryption stay consistent if another thread
        // registers a version.
        cryptoKeys = new ConcurrentHashMap<>();
        // Registers version 1, the only version present at construction and the one
        // getCryptoKeyVersion reports.
        cryptoKeys.put(1, "SzJ4YVJTbUQvOzJFRW03RQ");
    }

    /**
     * 최신 암호화 키의 버전 정보를 구합니다.<br>
     * Get the latest encryption key version.
     *
     * @return 암호화 키의 버전 정보
     */
    public int getCryptoKeyVersion() {
        // Hard-coded to match the single key registered in the constructor; it does not read
        // cryptoKeys.
        return 1;
    }

    /**
     * This method returns result of checking the validity of value and timestamp sent from onresult param. <br>
     * onresult 파라미터로 전달된 값과 타임스탬프를 검증하고 그 결과를 반환합니다.
     *
     * @param inputStr  Result JSON string (VR, key, CV). 결과 JSON 문자열
     * @param key       JSON key of the result value. 결과 값의 JSON 키
     * @param timeStamp timestamp (yyyy-MM-dd-HH:mm) 타임스탬프
     * @param limitTime This is the maximum valid time of the timestamp used <br>
     *                  to check the timestamp. Integer between 1 and 1440. 타임스탬프 체크에 적용되는 타임스탬프의 최대 유효 시간<br>
     *                  1 ~ 1440 사이의 정수. 타임스탬프 체크 유효 시간 내에서 요청된 타임스탬프에 대해서만 성공한 결과를 반환하며, <br>
     *                  그렇지 않은 타임스탬프는 타임스탬프 최대 유효 시간 만료 결과를 반환함. <br>
     *                  Other values use 60 minutes. 그 외의 값은 60분을 사용함.
     * @return returns the result of the utlized check and a valid value. <br> 적용된 체크에 대한 결과와 유효 값을 반환.<br>
     * Special Return Val : 특수 반환 값
     * -7: The decrypted value is not in the expected format. <br>
     * 복호화된 값이 올바른 형식이 아님.<br>
     * -8: An exception occurred during the decryption operation of onresult param. <br>
     * onresult 파라미터의 값에 대한 복호화 수행 중 예외 발생.
     */
    @TargetApi(9)
    public final String verifyResult(String key, String inputStr, String timeStamp, int limitTime) {


        String jsonString = null;
        try {

            // Returns 0 when the text does not match yyyy-MM-dd-HH:mm, which is checked next.
            long millisecondsLimitTime = parseTimeStamp(timeStamp);

            // An unparseable timestamp is reported as "-14" in both fields, with version -1,
            // before the input JSON is even read.
            if (millisecondsLimitTime == 0) {
                JSONObject jsonData = new JSONObject();
                jsonData.put(resultCodeKey, "-14");
                jsonData.put(key, "-14");
                jsonData.put(cryptoVersionKey, -1);
                jsonString = jsonData.toString();
                return jsonString;
            }


            int realTimeStampLimitTime;

            // Values outside 1 to 1440 minutes fall back to one hour, so 0 or a negative value
            // never disables the check.
            if (limitTime < 1 || limitTime > 1440) {
                realTimeStampLimitTime = 60 * 60 * 1000;
            } else {
                // Minutes are converted to milliseconds; for example, 5 gives 300000. The largest
                // value, 1440, gives 86400000, which fits in an int.
                realTimeStampLimitTime = limitTime * 60 * 1000;
            }

            long currentTime = System.currentTimeMillis();
            boolean isCheck = true;
            // Only elapsed time is limited. A timestamp in the future gives a negative difference
            // and passes.
            if ((currentTime - millisecondsLimitTime) > realTimeStampLimitTime)
                isCheck = false;
            if (!isCheck) {
                JSONObject jsonData = new JSONObject();
                jsonData.put(resultCodeKey, "-6");
                jsonData.put(key, "-6");
                jsonData.put(cryptoVersionKey, -1);
                jsonString = jsonData.toString();
                return jsonString;
            }

            // A null input, malformed JSON, a missing field or a non-integer version throws here
            // and is reported as "-4" by the catch block.
            JSONObject jsonData = new JSONObject(inputStr.trim());
            String deviceId = jsonData.getString(resultCodeKey);
            String deviceId2 = jsonData.getString(key);
            int cryptoVersion = jsonData.getInt(cryptoVersionKey);

            // Empty strings in either field are rejected as "-4" without attempting decryption.
            if (deviceId == null || deviceId.isEmpty() || deviceId2 == null || deviceId2.isEmpty()) {
                JSONObject jsonDataError = new JSONObject();
                jsonDataError.put(resultCodeKey, "-4");
                jsonDataError.put(key, "-4");
                jsonDataError.put(cryptoVersionKey, -1);
                jsonString = jsonDataError.toString();
                return jsonString;
            }

            // These result codes arrive unencrypted, so the original JSON is returned unchanged,
            // with the check field and version as received.
            if (deviceId.contentEquals("-1")
                    || deviceId.contentEquals("-2")
                    || deviceId.contentEquals("-2010")
                    || deviceId.contentEquals("-3")
                    || deviceId.contentEquals("-9")
                    || deviceId.contentEquals("-10")
                    || deviceId.contentEquals("-11")
                    || deviceId.contentEquals("-12")
                    || deviceId.contentEquals("-13")) {
                jsonString = jsonData.toString();
                return jsonString;
            }

            // The same millisecond window is passed on, so the encrypted time inside each field is
            // checked against the same limit as the outer timestamp.
            deviceId = decryptValue(deviceId, cryptoVersion, realTimeStampLimitTime);

            if (deviceId == null)
                return jsonString;

            String deviceId2_value = deviceId2;

            // Error codes from decryptValue, such as "-5" or "-6", are not filtered; they are
            // placed in the output as the field value.
            String realdeviceId2_value = decryptValue(deviceId2_value, cryptoVersion, realTimeStampLimitTime);

            if (realdeviceId2_value == null)
                return jsonString;

            JSONObject jsonDataMain = new JSONObject();

            // The decrypted code is normalized before output; an error code such as "-6" from
            // decryption passes through convertResultCode unchanged.
            jsonDataMain.put(resultCodeKey, convertResultCode(deviceId));
            jsonDataMain.put(key, realdeviceId2_value);
            jsonDataMain.put(cryptoVersionKey, cryptoVersion);
            jsonString = jsonDataMain.toString();
        } catch (Exception e) {
            e.printStackTrace();
            JSONObject jsonDataError = new JSONObject();
            try {
                jsonDataError.put(resultCodeKey, "-4");
                jsonDataError.put(key, "-4");
                jsonDataError.put(cryptoVersionKey, -1);
                jsonString = jsonDataError.toString();
                return jsonString;
            } catch (Exception e2) {
                e2.printStackTrace();
            }

        }
        return jsonString;
    }


    /**
     * Same flow and error codes as verifyResult, except that the check-specific field is decrypted
     * with decryptBytes using decKeyCharSet and turned back into a String with that charset. The
     * result-code field still goes through decryptValue.
     */
    @TargetApi(9)
    public final String verifyResultWithCharSet(String key, String inputStr, String timeStamp, int limitTime, Charset decKeyCharSet) {


        String jsonString = null;
        try {

            long millisecondsLimitTime = parseTimeStamp(timeStamp);

            if (millisecondsLimitTime == 0) {
                JSONObject jsonData = new JSONObject();
                jsonData.put(resultCodeKey, "-14");
                jsonData.put(key, "-14");
                jsonData.put(cryptoVersionKey, -1);
                jsonString = jsonData.toString();
                return jsonString;
            }

            int realTimeStampLimitTime;

            if (limitTime < 1 || limitTime > 1440) {
                realTimeStampLimitTime = 60 * 60 * 1000;
            } else {
                realTimeStampLimitTime = limitTime * 60 * 1000;
            }

            long currentTime = System.currentTimeMillis();
            boolean isCheck = true;
            if (currentTime - millisecondsLimitTime > realTimeStampLimitTime)
                isCheck = false;
            if (!isCheck) {
                JSONObject jsonData = new JSONObject();
                jsonData.put(resultCodeKey, "-6");
                jsonData.put(key, "-6");
                jsonData.put(cryptoVersionKey, -1);
                jsonString = jsonData.toString();
                return jsonString;
            }

            JSONObject jsonData = new JSONObject(inputStr.trim());
            String deviceId = jsonData.getString(resultCodeKey);
            String deviceId2 = jsonData.getString(key);
            int cryptoVersion = jsonData.getInt(cryptoVersionKey);

            if (deviceId == null || deviceId.isEmpty() || deviceId2 == null || deviceId2.isEmpty()) {
                JSONObject jsonDataError = new JSONObject();
                jsonDataError.put(resultCodeKey, "-4");
                jsonDataError.put(key, "-4");
                jsonDataError.put(cryptoVersionKey, -1);
                jsonString = jsonDataError.toString();
                return jsonString;
            }

            // Codes in this list are returned unchanged with the original JSON.
            if (deviceId.contentEquals("-1")
                    || deviceId.contentEquals("-2")
                    || deviceId.contentEquals("-2010")
                    || deviceId.contentEquals("-1")
                    || deviceId.contentEquals("-2")
                    || deviceId.contentEquals("-3")
                    || deviceId.contentEquals("-9")
                    || deviceId.contentEquals("-10")
                    || deviceId.contentEquals("-11")
                    || deviceId.contentEquals("-12")
                    || deviceId.contentEquals("-13")) {
                jsonString = jsonData.toString();
                return jsonString;
            }

            deviceId = decryptValue(deviceId, cryptoVersion, realTimeStampLimitTime);

            if (deviceId == null)
                return jsonString;

            String deviceId2_value = deviceId2;

            // When there is no ';' separator, decryptBytes returns raw plaintext, so the raw text
            // is placed in the output instead of "-7".
            byte[] realdeviceId2_value = decryptBytes(deviceId2_value, cryptoVersion, decKeyCharSet, realTimeStampLimitTime);

            if (realdeviceId2_value == null)
                return jsonString;

            JSONObject jsonDataMain = new JSONObject();

            jsonDataMain.put(resultCodeKey, convertResultCode(deviceId));
            // Decoding with the same charset used inside decryptBytes preserves non-ASCII
            // characters in the value.
            jsonDataMain.put(key, new String(realdeviceId2_value, decKeyCharSet));
            jsonDataMain.put(cryptoVersionKey, cryptoVersion);
            jsonString = jsonDataMain.toString();
        } catch (Exception e) {
            e.printStackTrace();
            JSONObject jsonDataError = new JSONObject();
            try {
                jsonDataError.put(resultCodeKey, "-4");
                jsonDataError.put(key, "-4");
                jsonDataError.put(cryptoVersionKey, -1);
                jsonString = jsonDataError.toString();
                return jsonString;
            } catch (Exception e2) {
                e2.printStackTrace();
            }

        }
        return jsonString;
    }

    /**
     * Parses minute-precision text into epoch milliseconds in the default time zone; any parse
     * failure is logged and 0 is returned as the failure marker.
     */
    public final long parseTimeStamp(String timeStamp) {
        long limitTime = 0;
        try {
            // The locale affects only the date symbols; the time zone is the JVM default, so the
            // same text gives different instants on devices in different zones.
            Date nowDate = new SimpleDateFormat("yyyy-MM-dd-HH:mm", Locale.KOREA).parse(timeStamp);
            // Wrapping in a Timestamp and reading getTime yields the same millisecond value as the
            // Date.
            Timestamp timestamp = new Timestamp(nowDate.getTime());
            limitTime = timestamp.getTime();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return limitTime;
    }

    /**
     * Collapses certain codes: "-2008" and "-2004" become "1", while "-2005" and "0" become "0".
     * Anything else, including null, is returned unchanged.
     */
    public final String convertResultCode(String str) {
        if ("-2008".equals(str) || "-2004".equals(str)) {
            return "1";
        } else {
            if ("-2005".equals(str) || "0".equals(str)) {
                return "0";
            } else {
                return str;
            }
        }
    }

    /**
     * This method returns the verified and decrypted Antivirus result value.<br>
     * 검증 및 복호화된 Antivirus 결과 값을 반환합니다.
     *
     * @param inputStr Antivirus result JSON string (VR, AI, CV). Antivirus 결과 JSON 문자열.
     * @param output   Timestamp in yyyy-MM-dd-HH:mm format. yyyy-MM-dd-HH:mm 형식의 타임스탬프.
     * @return All values : 반환 값 전체
     */
    public String getAntiVirusResult(String inputStr, String output, int limitTime) {
        // Verifies the result using the antivirus field name.
        return verifyResult(antiVirusKey, inputStr, output, limitTime);
    }

    /**
     * This method decrypts the Base64 encoded string with the specified key version. <br>
     * Base64 형식의 암호화된 문자열을 지정한 키 버전으로 복호화하여 반환합니다.
     *
     * @param str        Encrypted string 암호화된 문자열
     * @param keyVersion Key version 키 버전
     * @return Decrypted string value <br> 복호화된 문자열 값
     * Special Return Val : 특수 반환 값
     * -5: Invalid encryption key version or decryption error. <br> 잘못된 암호화 키 버전 또는 복호화 오류.
     */
    public String getDecString(String str, int keyVersion) {
        // "-5" is returned both for an unknown version and for any decode or decrypt failure, so
        // callers cannot tell the two apart.
        String decKey = "-5";

        try {
            String keydata = this.cryptoKeys.get(keyVersion);

            if (keydata != null) {
                TelsaRixSecuritySeed seed = new TelsaRixSecuritySeed(new String(Base64.decode(keydata, 2)));
                byte[] encData = Base64.decode(str, 2);
                byte[] decBinData = seed.decrypt(encData);
                // Decoded with the platform default charset and trimmed, matching how decryptValue
                // reads its plaintext.
                decKey = (new String(decBinData)).trim();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return decKey;
    }

    /**
     * This method encrypts the string with the specified key version <br>
     * and returns the encrypted string value in Base64 format. <br>
     * 이 메서드는 Base64 형식의 암호화된 문자열 값을 반환합니다.
     *
     * @return Encrypted string value <br> 암호화된 문자열 값
     * Special Return Val : 특수 반환 값
     * -1: Invalid encryption key version. <br> 잘못된 암호화 키 버전.
     * -2: An exception occurred during the encryption operation on the input value. <br> 입력된 값에 대한 암호화 수행 중 예외 발생.
     */
    public String getEncString(String inputStr, int unencDigest) {
        String decData;
        try {
            String keydata = cryptoKeys.get(unencDigest);
            if (keydata != null) {
                TelsaRixSecuritySeed seed = new TelsaRixSecuritySeed(
                        new String(Base64.decode(keydata, 2))
                );
                // Plaintext bytes use the platform default charset, so decryption should use the
                // same default to get the text back.
                byte[] encBinData = seed.encrypt(inputStr.getBytes());
                // Base64 is applied with the same flag value 2 used for decoding elsewhere, so the
                // output can be passed straight to getDecString or decryptValue.
                byte[] encData = Base64.encode(encBinData, 2);
                decData = (new String(encData)).trim();

            } else {
                // "-1" means the version has no key, which is distinct from "-2", meaning the
                // encryption itself threw.
                decData = "-1";
            }
        } catch (Exception e) {
            e.printStackTrace();
            decData = "-2";
        }
        return decData;
    }

    /**
     * @param inputStr Root Checker result JSON string (VR, RC, CV). <br>
     *                 Root Checker 결과 JSON 문자열.
     * @param output   Timestamp in yyyy-MM-dd-HH:mm format. <br>
     *                 yyyy-MM-dd-HH:mm 형식의 타임스탬프.
     * @return Full return : 반환 값 전체
     * Root Checker Result Code Reference : Root Checker 결과 코드 참조
     */
    public String getRootCheckerResult(String inputStr, String output, int limitTime) {
        // Verifies the result using the root-check field name.
        return verifyResult(rootCheckerKey, inputStr, output, limitTime);
    }


    /**
     * @param inputStr Device ID result JSON string (VR, DI, CV). <br>
     *                 Device ID 결과 JSON 문자열.
     * @param output   Timestamp in yyyy-MM-dd-HH:mm format. <br>
     *                 yyyy-MM-dd-HH:mm 형식의 타임스탬프.
     * @return - Return all values <br>
     * - Device ID Result Code Reference <br>
     * - VR : Result Code <br>
     * - CV : The value of the key encryption version that was used for the encryption.
     */
    public String getDeviceId(String inputStr, String output, int limitTime) {
        // Verifies the result using the device-id field name.
        return verifyResult(deviceIdKey, inputStr, output, limitTime);
    }


    /**
     * @param inputStr Threat App result JSON string (VR, TI, CV). <br>
     *                 Threat App 결과 JSON 문자열.
     * @param output   Timestamp in yyyy-MM-dd-HH:mm format. <br>
     *                 yyyy-MM-dd-HH:mm 형식의 타임스탬프.
     * @return All values : 반환 값 전체
     * Threat App Result Code Reference : Threat App 결과 코드 참조
     */
    public String getThreatAppResult(String inputStr, String output, int limitTime) {
        // Verifies the result using the threat-app field name with default charset handling.
        return verifyResult(threatAppKey, inputStr, output, limitTime);
    }

    /**
     * This method returns all values related to the threat app.<br>
     * 위험 앱과 관련된 값을 반환하는 메소드입니다.<br>
     *
     * @param inputStr   Threat App result JSON string (VR, TI, CV). <br>
     *                   Threat App 결과 JSON 문자열.
     * @param output     Timestamp in yyyy-MM-dd-HH:mm format. <br>
     *                   yyyy-MM-dd-HH:mm 형식의 타임스탬프.
     * @param limitTime
     * @param charSetOut
     * @return All values : 반환 값 전체.
     * Threat App Result Code Reference : Threat App 결과 코드 참조
     */
    public String getThreatAppResultWithCharSet(String inputStr, String output, int limitTime, Charset charSetOut) {
        // The charset is used to decode the decrypted threat-app field, which matters when it
        // holds non-ASCII text.
        return verifyResultWithCharSet(threatAppKey, inputStr, output, limitTime, charSetOut);
    }


    /**
     * This method returns the encrypted value of the <br>
     * current system time in Base64 format, <br>
     * using the specified key version. <br>
     * 암호화는 지정한 키 버전을 적용하여 수행합니다.
     *
     * @param keyVersion Key version of the encryption method. <br> 암호화 메소드의 키 버전.
     * @return -Timestamp encryption result.
     */
    public String getTimeStamp(int keyVersion) {
        // The current epoch milliseconds as decimal text, the same form that decryptValue parses
        // with Long.parseLong after decrypting the time part.
        String systenTime = "" + System.currentTimeMillis();
        return getEncString(systenTime, keyVersion);
    }

    /**
     * The holder's static field is initialized only when this class is first touched, which gives
     * lazy and thread-safe construction without explicit locking.
     */
    public static class LazyHolder {
        public static final V3MobileManager INSTANCE = new V3MobileManager();

        public static V3MobileManager getInstance() {
            return INSTANCE;
        }
    }

}
