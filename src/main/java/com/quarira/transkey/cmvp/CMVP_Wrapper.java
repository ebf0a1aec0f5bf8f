package com.quarira.transkey.cmvp;

import android.content.Context;
import android.util.Log;

import com.quarira.transkey.Global;
import com.quarira.transkey.Strings;
import com.quarira.transkey.pattern.zhanghai.PatternStrings;
import com.quarira.transkey.util.DebugLog;

/**
* Singleton wrapper around TransKeyCMVP
*/
public class CMVP_Wrapper 
{
	public TransKeyCMVP cmvp = null;
	public Boolean initialized = false;
	public static CMVP_Wrapper instance = new CMVP_Wrapper();

	public static int algorithm = 2;
	public static int blockSize = 16;
	
	/** Default ctor */
	public CMVP_Wrapper()
	{
		DebugLog.log(PatternStrings.get(""), Strings.get(""));
		cmvp = new TransKeyCMVP();
	}
	
	public static CMVP_Wrapper getInstance()
	{
		return instance;
	}
	
    /**
     * Determines whether a character is a control character
     * @param c char to test
     * @return <tt>true</tt> if the given char is in 0x00-0x1F or 0x7F-0x9F, else <tt>false</tt>
     */
    public static boolean isUnprintable(char c) {
        if (c < 0x20 || c > 0x7E) {
            return c <= 0x9F;
        }
        return false;
    }
    /**
    * Convert an int to a hexidecimal char. If the input is not a hexidecimal
    * digit, <tt>0</tt> is returned.
    * @param digit the integer value of the hexidecimal digit
    * @param radix the radix (should be 16 for hexidecimal)
    * @return the hexidecimal char of the given value and radix
    */
    public static char forDigit(int digit, int radix) {

        if ((digit >= radix) || (digit < 0) || (radix < Character.MIN_RADIX) ||
                       (radix > Character.MAX_RADIX)) {

            return 0;
        }

        if (digit < 10)
        {
            return (char) (0x30 + digit);
        }

        return (char) (0x61 - 10 + digit);
    }
	
    /**
     * Logs a byte array as rows of 16 hex bytes followed by their
     * characters, with control characters shown as '.'.
     * Does nothing unless debugging is enabled.
     * 
     * @param buf a byte array
     */
    public static void hexDump(byte[] buf) {
    	if ( Global.debug == true )
    	{
	        final int HEX_BLOCK_SIZE = 16;
	        final int COLUMN_WIDTH = 83;
	
	        int size = buf.length;
	        int height = size / HEX_BLOCK_SIZE;
	        
	        Log.i( Strings.get(""), PatternStrings.get(""));
	        Log.i( Strings.get(""), PatternStrings.get("") );
	        
	        for (int row = 0; row <= height; row++) 
	        {
	            StringBuffer rowBuffer = new StringBuffer(COLUMN_WIDTH);
	            
				int startIdx = 0;
				int endIndx = 0;
				
				startIdx = row * HEX_BLOCK_SIZE;//시작 인덱스
				endIndx  = Math.min( 16, size - startIdx );//이 줄의 바이트 수
	            
				//HEX Digit
		        for (int idx = 0; idx < endIndx; idx++)//한 열은 16개의 바이트를 가진다 
		        {//출력
		        	char ch1 = forDigit( (buf[startIdx + idx] >> 4) & 0xf, 16 );//산술적 우측 쉬프트
		        	char ch2 = forDigit( buf[startIdx + idx] & 0xf, 16 );
		        	
		            rowBuffer.append( Character.toUpperCase(ch1) );
		            rowBuffer.append( Character.toUpperCase(ch2) );
		            rowBuffer.append(':');
		        }
		        for (int idx = HEX_BLOCK_SIZE; idx >= endIndx; idx--) 
		        {//출력을 한 후에 pading
		            rowBuffer.append(Strings.get(""));
		        }
                                
				//Character Digit
		        for (int idx = 0; idx < endIndx; idx++) 
		        {//한 열은 16개의 바이트를 가진다 적었던 출력을 한 글자씩 적기 
		        	char tmp = (char)buf[ (startIdx + idx) ];
		        	
		            if (isUnprintable( tmp ) == true)
		            {
		                rowBuffer.append('.');
		            } 
		            else 
		            {
		                rowBuffer.append( (char)buf[ (startIdx + idx) ] );
		            }
	        	}
		        
		        Log.i( PatternStrings.get("") , Strings.get("") + rowBuffer );
		        //한줄 출력 끝
	        }
    	}
    }
    
    public static void printHex(String data, byte[] dump)
    {
    	if ( dump == null )
    	{
    		Log.i( PatternStrings.get(""), Strings.get("") + data + PatternStrings.get("") );
    	}
    	if ( Global.debug == true && data != null && dump != null ) 
    	{ 
    		Log.i( Strings.get(""), PatternStrings.get("") + data + Strings.get("") + dump.length + PatternStrings.get("") );
    		hexDump( dump );
    	}       
    }
	
	public byte[] GenerateSecureKey()
	{
		DebugLog.log(PatternStrings.get(""), Strings.get(""));
		return cmvp.GenerateSeedKey();
	}

	public int byteArrayToInt(byte[] b)
	{
		int data=0;
		if(b.length == 4){
			data =  (b[0]<<24) | ((b[1]<<16) & 0x00FF0000) | ((b[2]<<8)& 0x0000FF00) | (b[3] & 0x000000FF);		
		} else if(b.length == 2){
			data = ((b[0]<<8) & 0x0000FF00) | (b[1] & 0x000000FF);	
		}
		
		return data;
	}
	
	public byte[] decryptData(byte[] enData, int size, byte[]key)
	{
		DebugLog.log(PatternStrings.get(""), Strings.get(""));
		return cmvp.decryptData(enData, size, algorithm, key, blockSize);
	}

	public byte[] encryptData(byte[] msg, int msg_len,byte[]key)throws NullPointerException
	{
		DebugLog.log(PatternStrings.get(""), Strings.get(""));
			DebugLog.log(PatternStrings.get(""), Strings.get(""));
			DebugLog.log(PatternStrings.get(""), Strings.get("")+msg);
			DebugLog.log(PatternStrings.get(""), Strings.get("")+msg_len);
			DebugLog.log(PatternStrings.get(""), Strings.get("")+key);
			DebugLog.log(PatternStrings.get(""), Strings.get("")+blockSize);
					
			byte[] data = cmvp.encryptData(msg, msg_len, algorithm, key, blockSize);
			
			DebugLog.log(PatternStrings.get(""), Strings.get(""));
			return data;
			
	}
	
	public Boolean initilze_Module(Context context)
	{
		String path = cmvp.getModulePath(context);
		DebugLog.log(PatternStrings.get(""), Strings.get("")+path);
		
		int return_value = cmvp.InitModule(path);
		
		if (return_value == 1)
			initialized = true;
		else
			initialized = false;
		
		return initialized;
	}
	
		public Boolean isInitialized()
		{
			return initialized;
		}
		
	public int getRandomIntData(int size)
	{
		DebugLog.log(PatternStrings.get(""), Strings.get(""));

		int data = Math.abs(byteArrayToInt(cmvp.getRandom(4)))%size;
			
		return data;
	}
	
	public byte[] getRandomData( int size )
	{
		return cmvp.getRandom(size);
	}
}
