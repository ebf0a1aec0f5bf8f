/*
 * Implements SHA-1 in plain Java. digest pads the input, splits it into 64-byte blocks, expands
 * each block into an 80-word schedule and runs 80 rounds that update a five-word state, then
 * writes that state out big-endian as 20 bytes. hashState and messageSchedule are instance fields
 * reused across calls, so processMessage reloads the state first and processBlock zeroes the
 * schedule after each block. Static helpers render results as lowercase hex.
 */
package com.quarira.transkey.sha;

public class Sha1Digest
{
	// Copied into hashState before each digest as the initial hash value, so each digest starts fresh
	public final int[] emptyWords = {
			0x67452301, 0xefcdab89, 0x98badcfe, 0x10325476, 0xc3d2e1f0
	};
	public int[] hashState = new int[5];
	public int[] messageSchedule = new int[80];

	static public String byteToHex(byte b)
	{
		char hexDigit[] = {
				'0','1','2','3','4','5','6','7','8','9','a','b','c','d','e','f'
		};
		// The 0x0f masks drop the sign extension of negative bytes, so (byte)0xAB becomes the
		// digits a and b, giving "ab".
		char[] array = { hexDigit[(b >>> 4) & 0x0f], hexDigit[b & 0x0f] };
		return new String(array);
	}

	static public String bytesToHex(byte[] bytes)
	{
		String hex = "";
		for (int i=0; i<bytes.length; i++)
		{
			hex += Sha1Digest.byteToHex(bytes[i]);
		}
		return hex;
	}

	static public void main(String [] args)
	{
		String testMsg = com.quarira.transkey.pattern.zhanghai.StringCodec.decode("");
		System.out.println(testMsg);
		Sha1Digest sha1Engine = new Sha1Digest();
		System.out.println( sha1Engine.digestHex(testMsg.getBytes()) );
	}
	
	public String digestHex(byte[] message)
	{
		return Sha1Digest.bytesToHex(digest(message));
	}

	/**
	 * Returns a new 20-byte array with each state word written most significant byte first, so
	 * hashState[0] fills bytes 0 to 3.
	 */
	public byte[] digest(byte message[])
	{
		processMessage(message);
		byte result[] = new byte[20];
		for(int i = 0; i < hashState.length; i++)
			writeWord(hashState[i], result, i * 4);

		return result;
	}

	public final synchronized int choose(int x, int y, int z)
	{
		return x & y | ~x & z;
	}

	public final synchronized int parity(int x, int y, int z)
	{
		return x ^ y ^ z;
	}

	public final synchronized int rotateLeft(int n, int bits)
	{
		// Rotates a 32-bit word left; the only counts passed here are 1, 5 and 30.
		return n >>> 32 - bits | n << bits;
	}

	public final synchronized int majority(int x, int y, int z)
	{
		return x & y | x & z | y & z;
	}

	public final int processMessage(byte message[])
	{
		// Reloading the initial value keeps an earlier digest on this instance from carrying into
		// this one.
		System.arraycopy(emptyWords, 0, hashState, 0, emptyWords.length);
		byte paddedMessage[] = padMessage(message);
		// padMessage returns a multiple of 64 bytes, so this division leaves no remainder. The 20
		// returned is the digest length in bytes.
		int num512bitBlocks = paddedMessage.length / 64;
		for(int i = 0; i < num512bitBlocks; i++)
		{
			int offset = i * 64;
			for(int j = 0; j < 16; j++)
				messageSchedule[j] = readWord(paddedMessage, offset + j * 4);

			processBlock();
		}

		return 20;
	}

	public final int readWord(byte b[], int outOffset)
	{
		return (b[outOffset] & 0xff) << 24 |
				(b[outOffset + 1] & 0xff) << 16 |
				(b[outOffset + 2] & 0xff) << 8 |
				b[outOffset + 3] & 0xff;
	}

	public final void writeWord(int n, byte outArray[], int outOffset)
	{
		outArray[outOffset] = (byte)(n >>> 24);
		outArray[outOffset + 1] = (byte)(n >>> 16);
		outArray[outOffset + 2] = (byte)(n >>> 8);
		outArray[outOffset + 3] = (byte)n;
	}

	public final void processBlock()
	{
		// Words 16 to 79 are each the XOR of four earlier words rotated left by 1; words 0 to 15
		// were loaded by processMessage just before this call.
		for(int i = 16; i <= 79; i++)
			messageSchedule[i] = rotateLeft(((messageSchedule[i - 3] ^ messageSchedule[i - 8]) ^ messageSchedule[i - 14]) ^ messageSchedule[i - 16], 1);

		int variables[] = new int[5];
		for(int i = 0; i < 5; i++)
			variables[i] = hashState[i];

		for(int i = 0; i <= 19; i++)
		{
			// Each round adds the first word rotated by 5, a round function of the next three
			// words, the fifth word, one schedule word and the stage constant, with int overflow
			// standing for addition mod 2^32. The other words then shift down one place, and the
			// old first word, rotated by 30, becomes the third.
			int newA = (rotateLeft(variables[0], 5) + choose(variables[1], variables[2], variables[3])) + variables[4] + messageSchedule[i] + 0x5a827999;
			variables[4] = variables[3];
			variables[3] = variables[2];
			variables[2] = rotateLeft(variables[1], 30);
			variables[1] = variables[0];
			variables[0] = newA;
		}

		for(int i = 20; i <= 39; i++)
		{
			int newA = (rotateLeft(variables[0], 5) + parity(variables[1], variables[2], variables[3])) + variables[4] + messageSchedule[i] + 0x6ed9eba1;
			variables[4] = variables[3];
			variables[3] = variables[2];
			variables[2] = rotateLeft(variables[1], 30);
			variables[1] = variables[0];
			variables[0] = newA;
		}

		for(int i = 40; i <= 59; i++)
		{
			int newA = (rotateLeft(variables[0], 5) + majority(variables[1], variables[2], variables[3])) + variables[4] + messageSchedule[i] + 0x8f1bbcdc;
			variables[4] = variables[3];
			variables[3] = variables[2];
			variables[2] = rotateLeft(variables[1], 30);
			variables[1] = variables[0];
			variables[0] = newA;
		}

		for(int i = 60; i <= 79; i++)
		{
			int newA = (rotateLeft(variables[0], 5) + parity(variables[1], variables[2], variables[3])) + variables[4] + messageSchedule[i] + 0xca62c1d6;
			variables[4] = variables[3];
			variables[3] = variables[2];
			variables[2] = rotateLeft(variables[1], 30);
			variables[1] = variables[0];
			variables[0] = newA;
		}

		// Adding this block's result into the running state is what chains one block to the next.
		for(int i = 0; i < 5; i++)
			hashState[i] += variables[i];

		for(int i = 0; i < messageSchedule.length; i++)
			messageSchedule[i] = 0;
	}

	public final byte[] padMessage(byte message[])
	{
		long messageLengthInBits = message.length * 8L;
		int paddingLengthInBits;
		// Picks how many zero bytes follow the 0x80 marker so that the 8-byte length ends on a
		// 64-byte boundary. Length 3 gives 52 zeros and 3+1+52+8=64 bytes; length 56 gives 63
		// zeros and 128 bytes; length 60 gives 59 zeros and 128 bytes.
		if(message.length% 64 < 56)
			paddingLengthInBits = 55 - (message.length % 64);
		else if(message.length % 64 == 56)
			paddingLengthInBits = 63;
		else
			paddingLengthInBits = 119 - (message.length % 64);
		int paddingLengthInBytes = paddingLengthInBits + 1;
		byte paddedMessage[] = new byte[message.length + paddingLengthInBytes + 8];
		System.arraycopy(message, 0, paddedMessage, 0, message.length);
		int paddingOffset = message.length;
		// -128 is the byte 0x80, a single 1 bit marking the end of the message.
		paddedMessage[paddingOffset] = -128;
		for(int i = 0; i < paddingLengthInBits; i++)
			paddedMessage[paddingOffset + i + 1] = 0;

		paddingOffset = (paddingOffset + paddingLengthInBits) + 1;
		paddedMessage[paddingOffset] = (byte)(messageLengthInBits >> 56);
		paddedMessage[paddingOffset + 1] = (byte)(messageLengthInBits >> 48 & 0xff);
		paddedMessage[paddingOffset + 2] = (byte)(messageLengthInBits >> 40 & 0xff);
		paddedMessage[paddingOffset + 3] = (byte)(messageLengthInBits >> 32 & 0xff);
		paddedMessage[paddingOffset + 4] = (byte)(messageLengthInBits >> 24 & 0xff);
		paddedMessage[paddingOffset + 5] = (byte)(messageLengthInBits >> 16 & 0xff);
		paddedMessage[paddingOffset + 6] = (byte)(messageLengthInBits >> 8 & 0xff);
		paddedMessage[paddingOffset + 7] = (byte)(messageLengthInBits & 0xff);
		return paddedMessage;
	}
}
