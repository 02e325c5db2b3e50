package de.obdeto;

/***************************************************************
 *
 * Class which provides methods for converting byte, integer and
 * byte-array containing ASCII decimal values to a string containing
 * their ASCII hex values and vice versa.
 *
 ***************************************************************/
public class FeHexConvert {

	//-------------------------------------------------// functions for converting from byte, integer or an array of bytes to hex-ASCII
	//--------------------------------------------
	// converts an array of bytes to a hex-string
	public static String byteArrayToHexStringWithSpaces(byte[] in)
	{
		// Each byte becomes two uppercase hex digits followed by a space, so the result ends with
		// a space. For example {0x0A, 0xFF} gives "0A FF ", and an empty array gives "".
		String hexString = new String("");

		for (int i = 0; i < in.length; i++)
		{
			String str = new String();
			// Masking with 0xff maps the signed byte to 0..255, so (byte)-1 prints as "FF" and not
			// as "-1".
			str = Integer.toString(in[i] & 0xff, 16).toUpperCase();
			if (str.length() == 0)
			{
				str = "00";
			}
			// Values 0..15 yield one digit, which is padded to two: 0x05 becomes "05".
			if (str.length() == 1)
			{
				str = "0" + str;
			}

			hexString += str;
			hexString += " ";
		}

		return hexString;
	}

    //--------------------------------------------
	// converts a part of an array of bytes to a hex-string
    public static String byteArrayToHexString (byte[] in, int start, int count)
    {
		String hexString = new String("");

        // A range running past the end returns an empty string instead of throwing.
        if (start + count > in.length)
        {
            return "";
        }

        // No separator is added, so {0x12, 0x34} gives "1234".
        for (int i = start; i < start + count; i++)
        {
			String str = new String();
			str = Integer.toString(in[i] & 0xff, 16).toUpperCase();
			if (str.length() == 0)
			{
				str = "00";
			}
			if (str.length() == 1)
			{
				str = "0" + str;
			}

			hexString += str;
        }

        return hexString;
    }

    //--------------------------------------------
	// converts an array of bytes to a hex-string
    public static String byteArrayToHexString (byte[] in)
    {
		String hexString = new String("");

        for (int i = 0; i < in.length; i++)
        {
	        String str = new String();
	        str = Integer.toString(in[i] & 0xff, 16).toUpperCase();
	        if (str.length() == 0)
	        {
		        str = "00";
	        }
	        if (str.length() == 1)
	        {
		        str = "0" + str;
	        }

	        // Same encoding as above without spaces. An empty array gives "".
	        hexString += str;
        }

        return hexString;
    }

    //--------------------------------------------
	// converts a byte to a hex-string
    public static String byteToHexString(byte in)
    {
		String hexString = new String("");

        String str = new String();
        // The mask keeps negative bytes from printing as eight F digits, so (byte)0x80 gives "80".
        str = Integer.toHexString(in & 0xff).toUpperCase();
        if (str.length() == 0)
        {
	        str = "00";
        }
        if (str.length() == 1)
        {
	        str = "0" + str;
        }

        hexString += str;

        return hexString;
    }

    //--------------------------------------------
	// converts an integer value to a hex-string
    public static String integerToHexString(int in)
    {
		String hexString = new String("");

        String str = new String();
        // Negative values come out in two's complement, so -1 gives "FFFFFFFF".
        str = Integer.toHexString(in).toUpperCase();

        // Left-pads to exactly eight digits, so 255 gives "000000FF".
        for(int idx = 0; idx < 8 - str.length(); idx++)
	        hexString += "0";

        hexString += str;

        return hexString;
    }

    //--------------------------------------------
	// converts a long value to a hex-string
    public static String longToHexString(long in)
    {
		String hexString = new String("");

        String str = new String();
        str = Long.toHexString(in).toUpperCase();

        // Left-pads to sixteen digits, so 1 gives "0000000000000001" and -1 gives sixteen F.
        for(int idx = 0; idx < 16 - str.length(); idx++)
	        hexString += "0";

        hexString += str;

        return hexString;
    }

    //--------------------------------------------------// functions for converting from an hex-ASCII to byte, integer or byte-array
	//--------------------------------------------
	// converts a hex-string (2 chars) to a byte
   	public static byte hexStringToByte(String str)
   	{
	   	// Exactly two characters are required, so "1" and "123" are both rejected.
	   	if(str.length() != 2)
	   		throw new IllegalArgumentException("Number of chars in parameter str must be even");

	   	if(!isHexString(str))
	   		throw new IllegalArgumentException("Parameter str is not a hex string");

		byte [] src = null;

   		src = str.getBytes();

		// The first character is the high nibble. For example "A5" gives (byte)0xA5, which is -91.
		return convTwoAsciiToByte(src[0], src[1]);
   	}

    //--------------------------------------------
	// converts a part of a hex-string to an array of bytes
   	public static byte[] hexStringToByteArray(String str, int start, int count)
   	{
	   	if(start < 0)
	   		throw new IllegalArgumentException("Parameter start = " + Integer.toString(start) + " is out of range");

	   	if(count < 0)
	   		throw new IllegalArgumentException("Parameter count = " + Integer.toString(count) + " is out of range");

	   	if (str.length() == 0)
	   		throw new IllegalArgumentException("Parameter str is empty");

	   	if (str.length() % 2 == 1)
	   		throw new IllegalArgumentException("Number of chars in parameter str must be even");

	   	// start and count must be even so that every pair of characters lines up with one byte.
	   	if(start % 2 == 1)
	   		throw new IllegalArgumentException("Parameter start must be even");

	   	if(count % 2 == 1)
	   		throw new IllegalArgumentException("Parameter count must be even");

	   	// The range may end exactly at the end of the string but not beyond it.
	   	if(start + count > str.length())
	   		throw new IllegalArgumentException("start + count > str.length()");

	   	// The whole string is validated, not only the requested range.
	   	if(!isHexString(str))
			throw new IllegalArgumentException("Parameter str is not a hex string");

		byte [] src = null;
		// dst is sized for the whole string, and converted bytes land at index start/2. For
		// example "11223344" with start 2 and count 4 gives {0x00, 0x22, 0x33, 0x00}.
		byte [] dst = new byte[str.length() / 2];

   		src = str.getBytes();

   		for ( int cnt = start ; cnt < start + count; cnt += 2)
   			dst[cnt / 2] = convTwoAsciiToByte(src[cnt], src[cnt + 1]);

		return dst;
	}

    //--------------------------------------------
	// converts an array of from hex-ASCII to an array of bytes
   	public static byte[] hexStringToByteArray(String str)
   	{
	   	if (str.length() == 0)
	   		throw new IllegalArgumentException("Parameter str is empty");

	   	if (str.length() % 2 == 1)
	   		throw new IllegalArgumentException("Parameter count must be even");

	   	if(!isHexString(str))
			throw new IllegalArgumentException("Parameter str is not a hex string");

		byte [] src = null;
		byte [] dst = new byte[str.length() / 2];

   		src = str.getBytes();

   		// Pairs map in order, so "0A1B" gives {0x0A, 0x1B}.
   		for ( int cnt = 0 ; cnt < str.length(); cnt += 2)
   			dst[cnt / 2] = convTwoAsciiToByte(src[cnt], src[cnt + 1]);

		return dst;
	}

    //--------------------------------------------
	// converts a hex-string to an integer value
	public static int hexStringToInteger(String str)
	{
		if (str.length() == 0)
	   		throw new IllegalArgumentException("Parameter str is empty");

	   	if (str.length() % 2 == 1)
	   		throw new IllegalArgumentException("Parameter count must be even");

		// At most eight digits are accepted, which is four bytes and fits an int.
		if (str.length() > 8)
	   		throw new IllegalArgumentException("str.length() > 8");

	   	if(!isHexString(str))
			throw new IllegalArgumentException("Parameter str is not a hex string");

		int cnt = 0;
		int value = 0;

   		byte [] src = null;
		byte [] dst = new byte[str.length() / 2];

		src = str.getBytes();

   		for (cnt = 0 ; cnt < str.length(); cnt += 2)
   		{
   			dst[cnt / 2] = convTwoAsciiToByte(src[cnt], src[cnt + 1]);
   		}

   		for (cnt = 0; cnt < dst.length; cnt++)
   		{
   			// Bytes are combined big-endian, with the first pair most significant. "0102" gives
   			// 258, and "FFFFFFFF" gives -1 because the top byte reaches the sign bit.
   			value += ((dst[cnt] & 0xFF) << (((dst.length - 1) - cnt) * 8));
   		}

		return value;
	}

    //--------------------------------------------
	// converts a hex-string to a long value
	public static long hexStringToLong(String str)
	{
		if (str.length() == 0)
	   		throw new IllegalArgumentException("Parameter str is empty");

	   	if (str.length() % 2 == 1)
	   		throw new IllegalArgumentException("Parameter count must be even");

		// At most sixteen digits are accepted, which is eight bytes and fits a long.
		if (str.length() > 16)
	   		throw new IllegalArgumentException("str.length() > 16");

	   	if(!isHexString(str))
			throw new IllegalArgumentException("Parameter str is not a hex string");

		int cnt = 0;
		long value = 0;

   		byte [] src = null;
		byte [] dst = new byte[str.length() / 2];

		src = str.getBytes();

   		for (cnt = 0 ; cnt < str.length(); cnt += 2)
   		{
   			dst[cnt / 2] = convTwoAsciiToByte(src[cnt], src[cnt + 1]);
   		}

   		for (cnt = 0; cnt < dst.length; cnt++)
   		{
   			// The cast to long comes before the shift. An int shift by 32 or more would use only
   			// the low five bits of the count, so byte 0 of "0100000000" would land at bit 0
   			// instead of bit 32.
   			value += ((long)(dst[cnt] & 0xFF) << (((dst.length - 1) - cnt) * 8));
   		}

		return value;
	}

    //--------------------------------------------------//
	// checks the string for valid characters [0..9] and [a..f]  [A..F]
   	public static boolean isHexString(String str)
   	{
   		// to know if the string contains only available chars [0..9] and [a..f] [A..F]
		for (int cnt = 0; cnt < str.length(); cnt++)
		{
			// Only ASCII hex digits pass, so blanks, a "0x" prefix or a sign make the result
			// false. An empty string returns true.
			if(((str.charAt(cnt) >= '0') && (str.charAt(cnt) <= '9')) ||	// [0..9]
			   ((str.charAt(cnt) >= 'a') && (str.charAt(cnt) <= 'f')) ||	// [a..f]
			   ((str.charAt(cnt) >= 'A') && (str.charAt(cnt) <= 'F')))		// [A..F]
			   		continue;

			return false;
		}

		return true;
   	}

    //--------------------------------------------------//
	// converts two characters of a string (msb and lsb) to a byte value
   	static private byte convTwoAsciiToByte(byte msb, byte lsb)
   	{
	   	// ASCII codes 48..57 are '0'..'9', 97..102 are 'a'..'f' (minus 87 gives 10..15) and 65..70
	   	// are 'A'..'F' (minus 55 gives 10..15). Any other character adds 0, so callers validate
	   	// first. For example 'b' and '3' give 11*16+3 = 0xB3.
	   	int value = 0;

		// check if msb is a char out of [0..9] or [a..f] or [A..F] to make the right conversion
		if((msb >= 48) && (msb <= 57)) 	// [0..9]
			value = ((msb - 48) << 4);

		if((msb >= 97) && (msb <= 102)) 	// [a..f]
			value = ((msb - 87) << 4);

		if((msb >= 65) && (msb <= 70)) 	// [A..F]
			value = ((msb - 55) << 4);

		// check if lsb is a char out of [0..9] or [a..f] or [A..F] to make the right conversion
		if((lsb >= 48) && (lsb <= 57)) 	// [0..9]
			value += lsb - 48;

		if((lsb >= 97) && (lsb <= 102)) 	// [a..f]
			value += lsb - 87;

		if((lsb >= 65) && (lsb <= 70)) 	// [A..F]
			value += lsb - 55;

		// The cast keeps the low eight bits, so 0xB3 (179) becomes -77.
		return (byte)value;
   	}

}
