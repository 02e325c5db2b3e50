package de.obdeto.TagHandler;

import de.obdeto.FeHexConvert;
import de.obdeto.FePortDriverException;
import de.obdeto.FeReaderDriverException;
import de.obdeto.FedmException;
import de.obdeto.FedmIscReader;
import de.obdeto.FedmIsoTableItem;

/**
 * Tag handler for EPC Class1 Gen2 transponders. Each command fills the reader's protocol fields in
 * a fixed order and then sends them, so the tag item's UID and flags must be current before any
 * call.
 */
public class FedmIscTagHandler_EPC_Class1_Gen2 extends FedmIscTagHandler
{
	// Membank definitions for readCompleteBank()
	public static final int BANK_RESERVED = 0x00;
	public static final int BANK_EPC = 0x01;
	public static final int BANK_TID = 0x02;
	public static final int BANK_USER = 0x03;
	
	// Lock definition for lock()
	public static final byte UNCHANGED				= 0x00;
	public static final byte UNLOCK					= 0x20;
	public static final byte UNLOCK_PERMANENTLY		= 0x31;
	public static final byte LOCK					= 0x22;
	public static final byte LOCK_PERMANENTLY		= 0x33;

	public FedmIscTagHandler_EPC_Class1_Gen2(FedmIscReader iscReader, FedmIsoTableItem tabItem) throws FedmException
	{
		super(iscReader, 10, tabItem);
		tagName = "EPC Class1 Gen2";
	}
	
	/**
	 * Lets a type code other than 10 reach the base handler while keeping the same tag name.
	 */
	FedmIscTagHandler_EPC_Class1_Gen2(FedmIscReader iscReader, int type, FedmIsoTableItem tabItem) throws FedmException
	{
		super(iscReader, type, tabItem);
		tagName = "EPC Class1 Gen2";
	}

	// - Public Functions -------------------------------------------------------------------------------------------------------------------
	
	/**
	 * Identify if the UID and the TID are included in the received data string
	 * 
	 * @return true if UID and TID are transmitted
	 * @return false if not
	 */
	public boolean isUidWithTid()
	{
		if (tabItem.IDDT == 2)
			return true;
		return false;
	}
	
	/**
	 * Identify if the PC of the tag contains also the extended PC word
	 * 
	 * @return true if extended PC indicated
	 * @return false if not
	 */
	public boolean isExtendedPC_W1()
	{
		// Bit 0x02 of the first PC byte marks that the extended PC word is present.
		if ((tabItem.class1Gen2PC[0] & 0x02)  > 0)
			return true;
		return false;
	}

	/**
	 * Returns a copy of the Protocol Control
	 * 
	 * @return Value of the Protocol Control
	 */
	public int getProtocolControl()
	{
		return tabItem.getIntegerData(134217752);
	}

	/**
	 * Returns a copy of the Protocol Control Word 1 Append
	 * 
	 * @return Value of the Protocol Control
	 */
	public int getExtendedProtocolControlW1()
	{
		// Byte 0 is the low byte and byte 1 is the high byte. For example, {0x01, 0x80} gives
		// 0x8001.
		return tabItem.class1Gen2XPC_W1[0] + (tabItem.class1Gen2XPC_W1[1] << 8);
	}
	
	/**
	 * Returns only the EPC of the UID
	 * 
	 * @return String of hex coded EPC
	 */
	public String getEpcOfUid()
	{
		String uidStr = tabItem.getStringData(134217730);
		int epcSize;
		
		if (uidStr.length() == 0)
			return "";

		// get EPC size from PC value and convert from 16bit blocks to hex bytes
		epcSize = ((getProtocolControl() & 0xF8) >> 3) *2;
		if (epcSize == 0)
			return "";
		
		int epcChars = epcSize*2;
		// A PC that claims more words than the UID string holds is clamped, so substring never
		// reads past the end.
		if (epcChars > uidStr.length())
			epcChars = uidStr.length();
		
		return uidStr.substring(0, epcChars);
	}
	
	/**
	 * Returns only the TID of the UID
	 * 
	 * @return String of hex coded TID
	 */
	public String getTidOfUid()
	{
		String uidStr = tabItem.getStringData(134217730);
		String tidStr = uidStr;
		int epcStart;
		
		if (uidStr.length() == 0)
			return "";
		
		// get EPC start from PC value and convert from 16bit blocks to hex bytes
		epcStart = ((getProtocolControl() & 0xF8) >> 3) *2;
		// The TID starts right after the EPC characters. If the UID holds nothing beyond the EPC,
		// this returns an empty string rather than throwing.
		if (epcStart*2 >= uidStr.length())
			return "";
		
		tidStr = uidStr.substring(epcStart*2, uidStr.length());
		
		return tidStr;
	}
	
	/**
	 * Returns the Tag Model Number
	 * 
	 * @return Tag Model Number
	 */
	public int getTagModelNumber()
	{
		return tabItem.getEpcC1G2TagModelNumber();
	}
	
	/**
	 * Returns the Mask Designer ID
	 * 
	 * @return Mask Designer ID
	 */
	public int getMaskDesignerID()
	{
		return tabItem.getEpcC1G2MaskDesignerID();
	}
	
	/**
	 * Returns the Mask Designer Name
	 * 
	 * @return Mask Designer Name
	 */
	public String getMaskDesignerName()
	{
		return tabItem.getEpcC1G2MaskDesignerName();
	}
	
	// - Protocol Function Session -----------------------------------------------------------------------------------------------------------

	/**
	 * Read the complete memory bank of the addressed tag. For operation with single tag support only
	 * 
	 * @param membank - 0:RESERVED, 1:EPC, 2:TID, 3:USER
	 * @param password - password as string of hex coded bytes
	 * @param tReaderFunctionResult - structure that contains the read data, error status etc.
	 * @return error code
	 * @return 0: no error
	 * @return 0x95: error code is valid
	 * @throws FedmException 
	 * @throws FePortDriverException 
	 * 
	 * @note BlockSize of tReaderFunctionResult is 2.
	 */
	public int readCompleteBank(int membank, String password, FedmIscTagHandler_Result tReaderFunctionResult) throws FePortDriverException, FeReaderDriverException, FedmException
	{
		int protErr = 0;
		byte databuffer[] = null;
		int buffersize = 0;
		int wordcount = 0;
		
		tReaderFunctionResult.data = null;
		
		// check if the length of password is not even
		if (password.length() > 0 && password.length() % 2 > 0)
			throw new FedmException("Password length is unvalid!", -108);

		// check if the member bank is valid
		switch (membank)
		{
		case BANK_RESERVED:				// Bank 0.0
		case BANK_EPC:					// Bank 0.1
		case BANK_TID:					// Bank 0.2
		case BANK_USER:					// Bank 0.3
			// All four banks share the same 2048-byte accumulation buffer.
			buffersize = 2048;
			break;
			
		default:
			return -106;
		}
		
		databuffer = new byte[buffersize];

		// command 0x10, first frame, no sub command
		iscReader.setData(" 03 10 08 01 01 00 00 ", (byte)0x00);
		{
			// Inventory: Multitag, Mute, Beep
			iscReader.setData(" 03 10 08 01 01 05 01 ", true);
			// LP/SL State: set LP and SL to default
			iscReader.setData(" 03 10 08 01 01 06 01 ", true);
			
			// In addressed mode the UID from the table item is sent. If the table item flag is
			// set, the method throws -118 before anything is sent.
			if (nonAddressedMode)
			{
				// TagHandling: Non addressed Mode
				iscReader.setData(" 03 10 08 01 01 00 03 ", (byte)0x00);
			}
			else
			{
				// abort if the table item flag is set
				if (tabItem.getBooleanData(-2147483646))
					throw new FedmException(iscReader.getErrorText(-118), -118);
				// 2nd frame, Addressed Mode with UID
				iscReader.setData(" 03 10 08 01 01 00 03 ", (byte)0x01);
				// Inventory: Short UID Mask
				if (tabItem.getByteData(134217731) != 8)
				{
					// A UID length other than 8 bytes must be sent explicitly, together with the
					// length flag.
					iscReader.setData(" 03 10 08 01 01 04 01 ", true);
					iscReader.setData(" 03 10 09 00 01 00 00 ", tabItem.getByteData(134217731));
				}
				iscReader.setData("03 10 110 00 96 00 00", tabItem.getByteArrayData(134217730));
			}

			// 3rd frame, Sub command "Complete read"
			iscReader.setData(" 03 10 09 01 01 00 00 ", (byte)0x00);
			iscReader.setData(" 03 10 09 01 01 00 02 ", membank);

			// WordPointer
			iscReader.setData(" 03 10 09 02 02 00 00 ", 0);

			// BlockCount
			iscReader.setData(" 03 10 09 04 01 00 00 ", (byte)0x00);
			
			// if a password was given, set it in the iscReader.
			if (password.length() > 0)
			{
				// TagHandling: Use password
				iscReader.setData(" 03 10 09 01 01 07 01 ", true);
				iscReader.setData(" 03 10 24 00 01 00 00 ", (byte)(password.length()/2));
				// Password
				iscReader.setData(" 03 10 24 01 31 00 00 ", password);
			}
			
			// Command Byte
			iscReader.setData(" 03 10 08 00 01 00 00 ", (byte)0x23);
		}

		// send the command to the Reader
		ISOErrorCode = 0;
		protErr = iscReader.sendProtocol((byte)0xB0);

		// Status 0x94 means more data follows. Each round appends len words at offset wordcount*2,
		// then asks for the rest starting at the new word pointer with the retransmit bit set.
		// Status 0 marks the last frame.
		while (protErr == 0x94 || protErr == 0)
		{
			int len = iscReader.getIntegerData(" 03 10 10 02 01 00 00 ");
			byte resBytes[] = null;

			// NOTE: buffer size is wordcount*2!!! and offset is wordpointer*2!!!
			switch (membank)
			{
			case BANK_RESERVED:				// Bank 0.0
				resBytes = iscReader.getByteArrayTableData(tabItem.tabIndex, 2, 67112965, (wordcount), len);
				break;
			case BANK_EPC:					// Bank 0.1
				resBytes = iscReader.getByteArrayTableData(tabItem.tabIndex, 2, 67112961, (wordcount), len);
				break;
			case BANK_TID:					// Bank 0.2
				resBytes = iscReader.getByteArrayTableData(tabItem.tabIndex, 2, 67112963, (wordcount), len);
				break;
			case BANK_USER:					// Bank 0.3
				resBytes = iscReader.getByteArrayTableData(tabItem.tabIndex, 2, 67108865, (wordcount), len);
				break;
			default:
				return -106;
			}
			
			// The 2048-byte buffer holds at most 1024 words. Past that the method returns -105
			// before copying, and the result data stays null.
			if ((wordcount + len)*2 > buffersize)
				return -105;
			
			for (int dbIdx = 0; dbIdx < len*2; dbIdx++)
			{
				databuffer[wordcount*2 + dbIdx] = resBytes[dbIdx];
			}
			wordcount += len;
			
			// Stop on the final frame. Setting the pointer and retransmit bit again would send an
			// extra request.
			if (protErr == 0)
				break;
			
			// Set "Data Retransmit" bit
			iscReader.setData(" 03 10 09 02 02 00 00 ", wordcount);
			iscReader.setData(" 03 10 08 01 01 07 01 ", true);
			protErr = iscReader.sendProtocol((byte)0xB0);
		}
		
		// ISOErrorCode is read only for 0x95. Other nonzero statuses leave it at 0.
		if (protErr == 0x95)
		{
			ISOErrorCode = iscReader.getByteData(" 03 10 11 28 01 00 00 ");
		}
		
		// Clear "Data Retransmit" bit
		iscReader.setData(" 03 10 08 01 01 07 01 ", false);
		
		// fill tReaderFunctionResults
		tReaderFunctionResult.data = new byte[wordcount*2];
		// Only the words actually received are returned, and this also happens on 0x95. The
		// retransmit bit was cleared just before this, so the next command is not sent as a
		// continuation.
		for (int i = 0; i < wordcount*2; i++)
		{
			tReaderFunctionResult.data[i] = databuffer[i];
		}
		tReaderFunctionResult.blockSize = 2;

		return protErr;
	}
	
	/**
	 * Read multiple blocks of the EPC, TID or USER memory bank
	 *  
	 * @param wordPointer Wordaddress of first data word
	 * @param wordCount Number of data words
	 * @param membank 1:EPC, 2:TID, 3:USER
	 * @param password Password as string of hex coded bytes
	 * @param tReaderFunctionResult Structure that contains the read data, error status etc. 
	 * @return error code
	 * @return 0: no error
	 * @return 0x95: error code is valid
	 * 
	 * @note BlockSize of tReaderFunctionResults is 2.
	 */
	public int readMultipleBlocks(int membank, int wordPointer, int wordCount, String password, FedmIscTagHandler_Result tReaderFunctionResults) throws FePortDriverException, FeReaderDriverException, FedmException
	{
		int protErr = 0;	
		tReaderFunctionResults.data = null;
		
		// check if the length of password is not even
		if (password.length() > 0 && password.length() % 2 > 0)
			throw new FedmException("Password length is unvalid!", -108);
		// Check if the wordpointer exceeded the tag data limit
		switch (membank)
		{
		case BANK_RESERVED:				// Bank 0.0
			// The range check uses bytes: (pointer + count) * 2 must fit the bank size in the
			// table item. For example, pointer 2 and count 4 needs 12 bytes. A failure returns
			// -104 without sending anything.
			if ( (wordPointer + wordCount)*2 > tabItem.getByteArraySize(67112966))
				return -104;
			break;
		case BANK_EPC:					// Bank 0.1
			if ( (wordPointer + wordCount)*2 > tabItem.getByteArraySize(67112961))
				return -104;
			break;	
		case BANK_TID:					// Bank 0.2
			if ( (wordPointer + wordCount)*2 > tabItem.getByteArraySize(67112963))
				return -104;
			break;
		case BANK_USER:					// Bank 0.3
			if ( (wordPointer + wordCount)*2 > tabItem.getByteArraySize(67108865))
				return -104;
			break;
		default:
			return -106;
		}
		
		// command 0x10, first frame, no sub command
      		iscReader.setData(" 03 10 08 01 01 00 00 ", (byte)0x00);
		{
			// Inventory: Multitag, Mute, Beep
			iscReader.setData(" 03 10 08 01 01 05 01 ", true);
			
			if (nonAddressedMode)
			{
				// Non addressed Mode
				iscReader.setData(" 03 10 08 01 01 00 03 ", (byte)0x00);
			}
			else
			{
				// 2nd frame, Addressed Mode with UID
				iscReader.setData(" 03 10 08 01 01 00 03 ", (byte)0x01);
				// Inventory: Short UID Mask
				if (tabItem.getByteData(134217731) != 8)
				{
					iscReader.setData(" 03 10 08 01 01 04 01 ", true);
					iscReader.setData(" 03 10 09 00 01 00 00 ", tabItem.getByteData(134217731));
				}
				iscReader.setData("03 10 110 00 96 00 00", tabItem.getByteArrayData(134217730));
			}

			// 3rd frame, Sub command "Read Multiple Blocks"
			iscReader.setData(" 03 10 09 01 01 00 00 ", (byte)0x00);
			iscReader.setData(" 03 10 09 01 01 00 02 ", membank);
			
			// Set WordPointer				
			iscReader.setData(" 03 10 09 02 02 00 00 ", wordPointer);  
			// Set BlockCount (Number of words)
			iscReader.setData(" 03 10 09 04 01 00 00 ", wordCount);
			
			// TagHandling: Use password
			if (password.length() > 0)
			{
				iscReader.setData(" 03 10 09 01 01 07 01 ", true);
				iscReader.setData(" 03 10 24 00 01 00 00 ", (byte)(password.length()/2));
				// Password
				iscReader.setData(" 03 10 24 01 31 00 00 ", password);
			}
			
			// Command Byte
			iscReader.setData(" 03 10 08 00 01 00 00 ", (byte)0x23);
		}

		// send the command to the Reader
		ISOErrorCode = 0;
		protErr = iscReader.sendProtocol((byte)0xB0);
		
		// Data is read back from the table item only on status 0. Any other status leaves the
		// result data null.
		if (protErr == 0)
		{
			// response with data
			switch (membank)
			{
			case BANK_RESERVED:				// Bank 0.0
				tReaderFunctionResults.data = iscReader.getByteArrayTableData(tabItem.tabIndex, 2, 67112965, wordPointer, wordCount);
				tReaderFunctionResults.blockSize = 2;
				break;
			case BANK_EPC:					// Bank 0.1
				tReaderFunctionResults.data = iscReader.getByteArrayTableData(tabItem.tabIndex, 2, 67112961, wordPointer, wordCount);
				tReaderFunctionResults.blockSize = 2;
				break;
			case BANK_TID:					// Bank 0.2
				tReaderFunctionResults.data = iscReader.getByteArrayTableData(tabItem.tabIndex, 2, 67112963, wordPointer, wordCount);
				tReaderFunctionResults.blockSize = 2;
				break;
			case BANK_USER:					// Bank 0.3
				tReaderFunctionResults.data = iscReader.getByteArrayTableData(tabItem.tabIndex, 2, 67108865, wordPointer, wordCount);
				tReaderFunctionResults.blockSize = 2;
				break;				
			default:
				return -106;
			}
		}
		else if (protErr == 0x95)
		{
			ISOErrorCode = iscReader.getByteData(" 03 10 11 28 01 00 00 ");
		}
		
		return protErr;
	}
	
	/**
	 * Write multiple blocks to the EPC, TID or USER memory bank
	 * 
	 * @param wordPointer Wordaddress of first data word
	 * @param wordCount Number of data words
	 * @param membank 1:EPC, 2:TID, 3:USER
	 * @param password Password as string of hex coded bytes
	 * @param data Data to write as byte array
	 * @return error code
	 * @return 0: no error
	 * @return 0x03: memory location not available
	 * @return 0x95: error code is valid
	 * @throws FedmException 
	 * @throws FePortDriverException 
	 */
	public int writeMultipleBlocks(int membank, int wordPointer, int wordCount, String password, byte[] data) throws FePortDriverException, FeReaderDriverException, FedmException
	{
		int protErr = 0;
		
		if (data == null)
			throw new FedmException("data object is null!", -121);

		// check if the length of password is not even
		if (password.length() > 0 && password.length() % 2 > 0)
			throw new FedmException("Password length is unvalid!", -108);
		// Check if the wordpointer exceeded the tag data limit
		switch (membank)
		{
		case BANK_RESERVED:				// Bank 0.0
			if ((wordPointer + wordCount)*2 > tabItem.getByteArraySize(67112966))
				return -104;
			break;
		case BANK_EPC:					// Bank 0.1
			if ((wordPointer + wordCount)*2 > tabItem.getByteArraySize(67112961))
				return -104;
			break;	
		case BANK_TID:					// Bank 0.2
			if ((wordPointer + wordCount)*2 > tabItem.getByteArraySize(67112963))
				return -104;
			break;
		case BANK_USER:					// Bank 0.3
			if ((wordPointer + wordCount)*2 > tabItem.getByteArraySize(67108865))
				return -104;
			break;
		default:
			return -106;
		}
		
		// command 0x10, first frame, no sub command
		iscReader.setData(" 03 10 08 01 01 00 00 ", (byte)0x00);
		{
			// Inventory: Multitag, Mute, Beep
			iscReader.setData(" 03 10 08 01 01 05 01 ", true);
			
			if (nonAddressedMode)
			{
				// Non addressed Mode
				iscReader.setData(" 03 10 08 01 01 00 03 ", (byte)0x00);
			}
			else
			{
				// 2nd frame, Addressed Mode with UID
				iscReader.setData(" 03 10 08 01 01 00 03 ", (byte)0x01);
				// Inventory: Short UID Mask
				if (tabItem.getByteData(134217731) != 8)
				{
					iscReader.setData(" 03 10 08 01 01 04 01 ", true);
					iscReader.setData(" 03 10 09 00 01 00 00 ", tabItem.getByteData(134217731));
				}
				iscReader.setData("03 10 110 00 96 00 00", tabItem.getByteArrayData(134217730));
			}
			
			// 3rd frame, Sub command "Write Multiple"
			iscReader.setData(" 03 10 09 01 01 00 00 ", (byte)0x00);
			iscReader.setData(" 03 10 09 01 01 00 02 ", membank);
			
			// Set Wordpointer
			iscReader.setData(" 03 10 09 02 02 00 00 ", wordPointer);  
			// Set Blockcount (Word count)
			iscReader.setData(" 03 10 09 04 01 00 00 ", wordCount);  
			// Block/Word Flag (1:Word to write, 2:Block to write)
			iscReader.setData(" 03 10 09 05 01 00 00 ", (byte)0x02);
			
			// TagHandling: Use password
			if (password.length() > 0)
			{
				iscReader.setData(" 03 10 09 01 01 07 01 ", true);
				iscReader.setData(" 03 10 24 00 01 00 00 ", (byte)(password.length()/2));
				// Password
				iscReader.setData(" 03 10 24 01 31 00 00 ", password);
			}
			
			// Command Byte
			iscReader.setData(" 03 10 08 00 01 00 00 ", (byte)0x24);

			// put data in combobuffer
			iscReader.setTableData(tabItem.tabIndex, 2, 67108868, (byte)0x02);
			switch (membank)
			{
			case BANK_RESERVED:				// Bank 0.0
				// The data goes into the write table at wordPointer with 2-byte blocks. Only
				// wordCount blocks are taken from data.
				iscReader.setTableData(tabItem.tabIndex, 2, 67112966, wordPointer, wordCount, 2, data);
				break;
			case BANK_EPC:					// Bank 0.1
				iscReader.setTableData(tabItem.tabIndex, 2, 67112962, wordPointer, wordCount, 2, data);
				break;
			case BANK_TID:					// Bank 0.2
				iscReader.setTableData(tabItem.tabIndex, 2, 67112964, wordPointer, wordCount, 2, data);
				break;
			case BANK_USER:					// Bank 0.3
				iscReader.setTableData(tabItem.tabIndex, 2, 67108866, wordPointer, wordCount, 2, data);
				break;				
			}

		}

		// send the command to the Reader
		ISOErrorCode = 0;
		protErr = iscReader.sendProtocol((byte)0xB0);
		
		// Status 0x03 reports a memory location that is not available. The failing address is kept
		// in errorDBAddress.
		if (protErr == 0x03)
		{
			errorDBAddress = iscReader.getIntegerData(" 03 10 10 04 02 00 00 ");
		}
		else if (protErr == 0x95)
		{
			ISOErrorCode = iscReader.getByteData(" 03 10 11 28 01 00 00 ");
		}
		
		return protErr;
	}
	
	/**
	 * Write new EPC multiple blocks to the EPC memory bank
	 * 
	 * @param newEPC New EPC as as string of hex coded bytes 
	 * @param password password Password as string of hex coded bytes
	 * @return error code
	 * @return 0: no error
	 * @return 0x95: error code is valid
	 * @throws FedmException 
	 * @throws FePortDriverException 
	 */
	public int writeEPC(String newEPC, String password) throws FePortDriverException, FeReaderDriverException, FedmException
	{
		int protErr = 0;
		
		if (newEPC == null || password == null)
			throw new FedmException("newEPC and/or password is null!", -121);		
		// The EPC must be whole 16-bit words, so the hex length must be a multiple of 4
		// characters. An empty string is allowed and writes only the PC word.
		if (newEPC.length() % 4 > 0)
			throw new FedmException("NewEPC length is unvalid!", -153);		
		// check if the length of password is not even
		if (password.length() > 0 && password.length() % 2 > 0)
			throw new FedmException("Password length is unvalid!", -108);
		
		// PC word with the new EPC length
		byte[] newPC = new byte[2];
		newPC[0] = 0;
		newPC[1] = 0;
		// length
		newPC[1] |= (byte)((((newEPC.length()/4) & 0x1F) << 3) & 0xF8); 
		// update the EPC content in tab item
		iscReader.setTableData(tabItem.tabIndex, 2, 67112962, 1, 1, 2, newPC);

		if (newEPC.length() > 0)
		{
			byte[] bIn = new byte[0];
			byte[] bOut = new byte[0];

			bIn = FeHexConvert.hexStringToByteArray(newEPC);
			bOut = new byte[bIn.length];
			// Each 2-byte word is byte-swapped before it is stored in the table. For example, hex
			// "1234" is stored as 0x34, 0x12.
			for (int bIdx = 0; bIdx < bIn.length; bIdx += 2)
			{
				bOut[bIdx] = bIn[bIdx+1];
				bOut[bIdx+1] = bIn[bIdx];
			}
			// transfer only the block number and no sub blocks
			iscReader.setTableData(tabItem.tabIndex, 2, 67112962, 2, bOut.length/2, 2, bOut);
		}
		
		iscReader.setData(" 03 10 08 01 01 00 00 ", (byte)0x00);
		{
			// Inventory: Multitag, Mute, Beep
			iscReader.setData(" 03 10 08 01 01 05 01 ", true);
			
			if (nonAddressedMode)
			{
				// Non addressed Mode
				iscReader.setData(" 03 10 08 01 01 00 03 ", (byte)0x00);
			}
			else
			{
				// 2nd frame, Addressed Mode with UID
				iscReader.setData(" 03 10 08 01 01 00 03 ", (byte)0x01);
				// Inventory: Short UID Mask
				if (tabItem.getByteData(134217731) != 8)
				{
					iscReader.setData(" 03 10 08 01 01 04 01 ", true);
					iscReader.setData(" 03 10 09 00 01 00 00 ", tabItem.getByteData(134217731));
				}
				iscReader.setData("03 10 110 00 96 00 00", tabItem.getByteArrayData(134217730));
			}
			
			// 3rd frame, Sub command "Write EPC Multiple Blocks"
			iscReader.setData(" 03 10 09 01 01 00 00 ", (byte)0x00);
			// Bank and pointer are fixed here, whatever the table item holds.
			iscReader.setData(" 03 10 09 01 01 00 02 ", (byte)1);				// !!! always EPC
			
			// Set Wordpointer
			iscReader.setData(" 03 10 09 02 02 00 00 ", 1);					// allways EPC word offset = 1
			// Set Blockcount (Word count)
			iscReader.setData(" 03 10 09 04 01 00 00 ", (byte)(newEPC.length()/4+1));		// length info word + n words
			
			// TagHandling: Use password
			if (password.length() > 0)
			{
				iscReader.setData(" 03 10 09 01 01 07 01 ", true);
				iscReader.setData(" 03 10 24 00 01 00 00 ", (byte)(password.length()/2));
				// Password
				iscReader.setData(" 03 10 24 01 31 00 00 ", password);
			}
			
			// put data in combobuffer
			iscReader.setTableData(tabItem.tabIndex, 2, 67108868, (byte)0x02);
			
			// Command Byte
			iscReader.setData(" 03 10 08 00 01 00 00 ", (byte)0x24);

		}

		// send the command to the Reader
		ISOErrorCode = 0;
		protErr = iscReader.sendProtocol((byte)0xB0);
			
		if (protErr == 0x95)
		{
			ISOErrorCode = iscReader.getByteData(" 03 10 11 28 01 00 00 ");
		}
		
		return protErr;
	}
	
	/**
	 * Kill the tag
	 * 
	 * @param password Password as String containing hex coded bytes
	 * @return error code
	 * @return 0: no error
	 * @return 0x95: error code is valid
	 * @throws FedmException 
	 * @throws FePortDriverException 
	 */
	public int kill(String password) throws FePortDriverException, FeReaderDriverException, FedmException
	{
		int protErr = 0;
		
		if (password == null)
			throw new FedmException("password object is null!", -121);

		// check if the length of password is not even
		if (password.length() > 0 && password.length() % 2 > 0)
			throw new FedmException("Password length is unvalid!", -108);
		
		// Tag Handling Table, Handling Flags
		iscReader.setData(" 03 10 27 01 01 00 00 ", (byte)0x00);
		{	
			if (nonAddressedMode)
			{
				// Non addressed Mode
				iscReader.setData(" 03 10 27 01 01 00 03 ", (byte)0x00);
			}
			else
			{
				// 2nd frame, Addressed Mode with UID
				iscReader.setData(" 03 10 27 01 01 00 03 ", (byte)0x01);
				// UID Length 
				if (tabItem.getByteData(134217731) != 8)
				{
					iscReader.setData(" 03 10 27 01 01 04 01 ", true);
					iscReader.setData(" 03 10 28 00 01 00 00 ", tabItem.getByteData(134217731));
				}
				// UID
				iscReader.setData("03 10 113 00 96 00 00", tabItem.getByteArrayData(134217730));
			}
			
			// TagHandling: Use password
			if (password.length() > 0)
			{
				// Password
				iscReader.setData(" 03 10 30 01 31 00 00 ", password);
				// Password length
				iscReader.setData(" 03 10 30 00 01 00 00 ", (byte)password.length()/2);
			}
			else
			{
				// password length to zero
				iscReader.setData(" 03 10 30 00 01 00 00 ", (byte)0x00);
			}
			
			// Command Byte
			iscReader.setData(" 03 10 27 00 01 00 00 ", (byte)0x18);
		}

		// send the command to the Reader
		ISOErrorCode = 0;
		protErr = iscReader.sendProtocol((byte)0xB3);
			
		if (protErr == 0x95)
		{
			ISOErrorCode = iscReader.getByteData(" 03 10 11 28 01 00 00 ");
		}
		
		return protErr;
	}
	
	/**
	 * Kill the tag
	 * 
	 * @param password Password as String containing hex coded bytes
	 * @param useRecomission Using of recomission feature
	 * @param recomission1bit Set bit for recomission 
	 * @param recomission2bits Set bits for recomission
	 * @return error code
	 * @return 0: no error
	 * @return 0x95: error code is valid
	 * @throws FedmException 
	 * @throws FePortDriverException 
	 */
	public int kill(String password, boolean useRecomission, boolean recomission1bit, boolean recomission2bits) throws FePortDriverException, FeReaderDriverException, FedmException
	{
		int protErr = 0;
		
		if (password == null)
			throw new FedmException("password object is null!", -121);
		
		// check if the length of password is not even
		if (password.length() > 0 && password.length() % 2 > 0)
			throw new FedmException("Password length is unvalid!", -108);

		// Tag Handling Table, Handling Flags
		iscReader.setData(" 03 10 27 01 01 00 00 ", (byte)0x00);
		{	
			if (nonAddressedMode)
			{
				// Non addressed Mode
				iscReader.setData(" 03 10 27 01 01 00 03 ", (byte)0x00);
			}
			else
			{
				// 2nd frame, Addressed Mode with UID
				iscReader.setData(" 03 10 27 01 01 00 03 ", (byte)0x01);
				// UID Length 
				if (tabItem.getByteData(134217731) != 8)
				{
					iscReader.setData(" 03 10 27 01 01 04 01 ", true);
					iscReader.setData(" 03 10 28 00 01 00 00 ", tabItem.getByteData(134217731));
				}
				// UID
				iscReader.setData("03 10 113 00 96 00 00", tabItem.getByteArrayData(134217730));
			}
			
			// TagHandling: Use password
			if (password.length() > 0)
			{
				// Password
				iscReader.setData(" 03 10 30 01 31 00 00 ", password);
				// Password length
				iscReader.setData(" 03 10 30 00 01 00 00 ", (byte)password.length()/2);
			}
			else
			{
				// password length to zero
				iscReader.setData(" 03 10 30 00 01 00 00 ", (byte)0x00);
			}
		
			byte keyData = 0x00;
			if (useRecomission || recomission1bit || recomission2bits)
			{
				// TagHandling: Use additional recomission parameter
				iscReader.setData(" 03 10 27 01 01 03 01 ", true);
				
				// Recommission flags are bit 0 for use, bit 1 for the 1-bit option and bit 2 for
				// the 2-bit option. If none is set, a zero byte is sent without the extra
				// parameter flag.
				if (useRecomission)
					keyData |= 1;
				if (recomission1bit)
					keyData |= 2;
				if (recomission2bits)
					keyData |= 4;
				// Recomission flags
				iscReader.setData("03 10 28 26 01 00 00", keyData);
			}
			else
			{
				// without any recomission
				iscReader.setData("03 10 28 26 01 00 00", (byte)0x00);
			}
						
			// Command Byte
			iscReader.setData(" 03 10 27 00 01 00 00 ", (byte)0x18);
		}

		// send the command to the Reader
		ISOErrorCode = 0;
		protErr = iscReader.sendProtocol((byte)0xB3);
			
		if (protErr == 0x95)
		{
			ISOErrorCode = iscReader.getByteData(" 03 10 11 28 01 00 00 ");
		}
		
		return protErr;
	}

	/**
	 * Memory bank locking of an EPC class 1 gen 2 tag
	 * 
	 * @param password Password as string of hex coded bytes
	 * @param kill Byte set Kill with bitmask 		UNCHANGED/UNLOCK/UNLOCK_PERMANENTLY/LOCK/LOCK_PERMANENTLY
	 * @param access Byte set Access with bitmask	UNCHANGED/UNLOCK/UNLOCK_PERMANENTLY/LOCK/LOCK_PERMANENTLY
	 * @param epc Byte set EPC with bitmask 		UNCHANGED/UNLOCK/UNLOCK_PERMANENTLY/LOCK/LOCK_PERMANENTLY
	 * @param tid Byte set TID with bitmask 		UNCHANGED/UNLOCK/UNLOCK_PERMANENTLY/LOCK/LOCK_PERMANENTLY
	 * @param user Byte set User with bitmask 		UNCHANGED/UNLOCK/UNLOCK_PERMANENTLY/LOCK/LOCK_PERMANENTLY
	 * @return error code
	 * @return 0: no error
	 * @return 0x95: error code is valid
	 * @throws FedmException 
	 * @throws FePortDriverException 
	 * 
	 * @note Constants for the parameter values are in this class [UNCHANGED, UNLOCK, UNLOCK_PERMANENTLY, LOCK, LOCK_PERMANENTLY]
	 */
	public int lock(String password, byte kill, byte access, byte epc, byte tid, byte user) throws FePortDriverException, FeReaderDriverException, FedmException
	{
		// Each lock constant packs the data action in bits 4 and 5 and the password action in bits
		// 0 and 1. For example, LOCK 0x22 splits into 2 and 2, and LOCK_PERMANENTLY 0x33 splits
		// into 3 and 3.
		return lock(password,
				(byte)((kill & 0x30) >> 4), (byte)(kill & 0x03),
				(byte)((access & 0x30) >> 4), (byte)(access & 0x03),
				(byte)((epc & 0x30) >> 4), (byte)(epc & 0x03),
				(byte)((tid & 0x30) >> 4), (byte)(tid & 0x03),
				(byte)((user & 0x30) >> 4), (byte)(user & 0x03));
	}
	
	/**
	 * Memory bank locking of an EPC class 1 gen 2 tag
	 * 
	 * @param password Password as string of hex coded bytes
	 * @param killData Setup of Kill data
	 * @param killPwd Setup of Kill password
	 * @param accessData Setup of Access data
	 * @param accessPwd Setup of Access password
	 * @param epcData Setup of EPC data
	 * @param epcPwd Setup of EPC password
	 * @param tidData Setup of TID data
	 * @param tidPwd Setup of TID password
	 * @param userData Setup of User data
	 * @param userPwd Setup of User password
	 * @return Error code
	 * @return 0: no Error
	 * @return 0x95: Error code is valid
	 * @throws FedmException 
	 * @throws FePortDriverException 
	 * 
	 * @note Constants for the parameter values are in this class [UNCHANGED, UNLOCK, UNLOCK_PERMANENTLY, LOCK, LOCK_PERMANENTLY]
	 */
	public int lock(String password, byte killData, byte killPwd, byte accessData, byte accessPwd,
			byte epcData, byte epcPwd, byte tidData, byte tidPwd, byte userData, byte userPwd) throws FePortDriverException, FeReaderDriverException, FedmException
	{
		int protErr = 0;
		
		if (password == null)
			throw new FedmException("password object is null!", -121);

		// check if the length of password is not even
		if (password.length() > 0 && password.length() % 2 > 0)
			throw new FedmException("Password length is unvalid!", -108);

		byte[] lockData = new byte[3];
		
		// Ten 2-bit fields are packed most significant first into 20 bits. The low nibble of
		// lockData[2] is always zero, and only the low 2 bits of each argument are used.
		lockData[0] |= ((killData & 0x03) << 6);
		lockData[0] |= ((accessData & 0x03) << 4);
		lockData[0] |= ((epcData & 0x03) << 2);
		lockData[0] |= ((tidData & 0x03));
		lockData[1] |= ((userData & 0x03) << 6);
		lockData[1] |= ((killPwd & 0x03) << 4);
		lockData[1] |= ((accessPwd & 0x03) << 2);
		lockData[1] |= ((epcPwd & 0x03));
		lockData[2] |= ((tidPwd & 0x03) << 6);
		lockData[2] |= ((userPwd & 0x03) << 4);
		// command 0x10, first frame, no sub command
		iscReader.setData(" 03 10 27 01 01 00 00 ", (byte)0x00);
		{
			if (nonAddressedMode)
			{
				// Non addressed Mode
				iscReader.setData(" 03 10 27 01 01 00 03 ", (byte)0x00);
			}
			else
			{
				// 2nd frame, Addressed Mode with UID
				iscReader.setData(" 03 10 27 01 01 00 03 ", (byte)0x01);
				// UID Length 
				if (tabItem.getByteData(134217731) != 8)
				{
					iscReader.setData(" 03 10 27 01 01 04 01 ", true);
					iscReader.setData(" 03 10 28 00 01 00 00 ", tabItem.getByteData(134217731));
				}
				// UID
				iscReader.setData("03 10 113 00 96 00 00", tabItem.getByteArrayData(134217730));
			}

			// fill lock information
			// AFI
			iscReader.setData(" 03 10 28 06 01 00 00 ", (byte)0x84);
			// byte count
			iscReader.setData(" 03 10 31 00 01 00 00 ", (byte)0x03);
			// lock data
			iscReader.setData(" 03 10 31 01 31 00 00 ", lockData);
			
			// TagHandling: Use password
			if (password.length() > 0)
			{
				// Password
				iscReader.setData(" 03 10 32 01 31 00 00 ", password);
				// Password length
				iscReader.setData(" 03 10 32 00 01 00 00 ", (byte)password.length()/2);
			}
			else
			{
				// password length to zero
				iscReader.setData(" 03 10 32 00 01 00 00 ", (byte)0x00);
			}
			
			// Command Byte
			iscReader.setData(" 03 10 27 00 01 00 00 ", (byte)0x22);
		}

		// send the command to the Reader
		ISOErrorCode = 0;
		protErr = iscReader.sendProtocol((byte)0xB3);
			
		if (protErr == 0x95)
		{
			ISOErrorCode = iscReader.getByteData(" 03 10 11 28 01 00 00 ");
		}
		
		return protErr;
	}
	
	/**
	 * Permanent block locking of an EPC class 1 gen 2 tag
	 * @param membank Membank e.g. USER memory 1, 2, 3 
	 * @param blockPointer Blockpointer for permanent block locking function
	 * @param blockCount Number of blocks for permanent block locking function
	 * @param password Password to execute command
	 * @param mask Bitmask defined by number of blocks
	 * @return Error code
	 * @return 0: no Error
	 * @return 0x95: Error code is valid
	 * @throws FedmException 
	 * @throws FePortDriverException 
	 */
	public int blockPermalock(int membank, int blockPointer, int blockCount, String password, byte[] mask) throws FePortDriverException, FeReaderDriverException, FedmException
	{
		int protErr = 0;
		
		if (password == null || mask == null)
			throw new FedmException("Password and/or Mask object is null!", -121);

		// check if the length of password is not even
		if (password.length() > 0 && password.length() % 2 > 0)
			throw new FedmException("Password length is unvalid!", -108);
		// At most 4 blocks are allowed. The mask may hold at most 2 bytes per block and must have
		// an even length. Any violation returns -106 without sending.
		if (blockCount > 4)
		{
			return -106;
		}
		if (mask.length > blockCount*2)
		{
			return -106; 
		}
		if (mask.length%2 > 0)
		{
			return -106; 
		}

		switch (membank)
		{
		case BANK_RESERVED:
		case BANK_EPC:
		case BANK_TID:
		case BANK_USER:
			break;
		default:
			return -106;
		}
		
		// command 0x10, first frame, no sub command
		iscReader.setData(" 03 10 27 01 01 00 00 ", (byte)0x00);
		{
			// Non-Addressed Mode
			iscReader.setData(" 03 10 27 01 01 05 01 ", true);
			// Non addressed Mode
			if (nonAddressedMode)
			{
				iscReader.setData(" 03 10 27 01 01 00 03 ", (byte)0x00);
			}
			else
			{
				// 2nd frame, Addressed Mode with UID
				iscReader.setData(" 03 10 27 01 01 00 03 ", (byte)0x01);
				// UID Length 
				if (tabItem.uid.length != 8)
				{
					iscReader.setData(" 03 10 27 01 01 04 01 ", true);
					iscReader.setData(" 03 10 28 00 01 00 00 ", tabItem.uid.length);
				}
				// UID
				iscReader.setData("03 10 113 00 96 00 00", tabItem.uid);
			}
			
			// BankNumber
			iscReader.setData(" 03 10 28 01 01 00 00 ", (byte)0x00);
			iscReader.setData(" 03 10 28 01 01 00 02 ", membank);
			// TagHandling: Use password
			if (password.length() > 0)
			{
				iscReader.setData(" 03 10 28 01 01 07 01 ", true);	
				// Password length
				iscReader.setData(" 03 10 32 00 01 00 00 ", (byte)(password.length()/2));
				// Password
				iscReader.setData(" 03 10 32 01 31 00 00 ", password);
			}
			// BlockPointer
			iscReader.setData("03 10 28 07 02 00 00", blockPointer);
			// BlockCount
			iscReader.setData("03 10 28 09 01 00 00", blockCount);
			// Bitmask
			iscReader.setData("03 10 28 10 08 00 00", mask);
				
			// Command Byte
			iscReader.setData(" 03 10 27 00 01 00 00 ", (byte)0x25);
		}

		// send the command to the Reader
		protErr = iscReader.sendProtocol((byte)0xB3);
			
		if (protErr == 0x95)
		{
			ISOErrorCode = iscReader.getByteData(" 03 10 11 28 01 00 00 ");
		}
		
		return protErr;
	}

	/**
	 * Read permanent block lock status of an EPC class 1 gen 2 tag
	 * @param membank Membank e.g. USER memory 1, 2, 3 
	 * @param blockPointer Blockpointer for reading permanent block lock status
	 * @param blockCount Number of blocks for reading permanent block lock status
	 * @param password Password to execute command
 	 * @param tReaderFunctionResult - structure that contains the read data, error
	 * 			status etc.
	 * @return Error code
	 * @return 0: no Error
	 * @return 0x95: Error code is valid
	 * @throws FedmException 
	 * @throws FePortDriverException 
	 */
	public int readPermalockStatus(int membank, int blockPointer, int blockCount, String password, FedmIscTagHandler_Result tReaderFunctionResult) throws FePortDriverException, FeReaderDriverException, FedmException
	{
		int protErr = 0;
		byte resBytes[] = null;
		tReaderFunctionResult.data = null;
		
		if (password == null)
			throw new FedmException("Password and/or Mask object is null!", -121);

		// check if the length of password is not even
		if (password.length() > 0 && password.length() % 2 > 0)
			throw new FedmException("Password length is unvalid!", -108);
		if (blockCount > 4)
		{
			return -106;
		}

		switch (membank)
		{
		case BANK_RESERVED:
		case BANK_EPC:
		case BANK_TID:
		case BANK_USER:
			break;
		default:
			return -106;
		}
		
		// command 0x10, first frame, no sub command
		iscReader.setData(" 03 10 27 01 01 00 00 ", (byte)0x00);
		{
			// Non-Addressed Mode
			iscReader.setData(" 03 10 27 01 01 05 01 ", true);
			// Non addressed Mode
			if (nonAddressedMode)
			{
				iscReader.setData(" 03 10 27 01 01 00 03 ", (byte)0x00);
			}
			else
			{
				// 2nd frame, Addressed Mode with UID
				iscReader.setData(" 03 10 27 01 01 00 03 ", (byte)0x01);
				// UID Length 
				if (tabItem.uid.length != 8)
				{
					iscReader.setData(" 03 10 27 01 01 04 01 ", true);
					iscReader.setData(" 03 10 28 00 01 00 00 ", tabItem.uid.length);
				}
				// UID
				iscReader.setData("03 10 113 00 96 00 00", tabItem.uid);
			}
			
			// BankNumber
			iscReader.setData(" 03 10 28 01 01 00 00 ", (byte)0x00);
			iscReader.setData(" 03 10 28 01 01 00 02 ", membank);
			// TagHandling: Use password
			if (password.length() > 0)
			{
				iscReader.setData(" 03 10 28 01 01 07 01 ", true);	
				// Password length
				iscReader.setData(" 03 10 32 00 01 00 00 ", (byte)(password.length()/2));
				// Password
				iscReader.setData(" 03 10 32 01 31 00 00 ", password);
			}
			// BlockPointer
			iscReader.setData("03 10 28 07 02 00 00", blockPointer);
			// BlockCount
			iscReader.setData("03 10 28 09 01 00 00", blockCount);
				
			// Command Byte
			iscReader.setData(" 03 10 27 00 01 00 00 ", (byte)0x26);
		}

		// send the command to the Reader
		protErr = iscReader.sendProtocol((byte)0xB3);
			
		if (protErr == 0)
		{
			// response with data
			resBytes = iscReader.getByteArrayData("03 10 28 18 08 00 00");
			
			// fill tReaderFunctionResults
			tReaderFunctionResult.data = new byte[blockCount*2];  
			// Exactly blockCount*2 status bytes are copied from the response field.
			for (int i = 0; i < blockCount*2; i++)
			{
				tReaderFunctionResult.data[i] = resBytes[i];
			}
		}
		else if (protErr == 0x95)
		{
			ISOErrorCode = iscReader.getByteData(" 03 10 11 28 01 00 00 ");
		}
		
		return protErr;
	}
	
	/**
	 * untraceable<br>
	 * <br>
	 * untraceable switches the Class1 Gen 2 tags into the untraceable mode 
	 * where the tags don't sent back their PC (and optionally their EPC)
	 * 
	 * @param password password to use
	 * @param bNewPc defines if the EPC length information is included in the SL bits
	 * @param EpcLength defines the length of the EPC bits which wont be send back 
	 * @param bHide defines if the EPC is transmitted again or not 
	 * @return status
	 * @throws FedmException 
	 * @throws FePortDriverException 
	 */
	public int untraceable( String password, byte bNewPc, short EpcLength, byte bHide  ) throws FePortDriverException, FeReaderDriverException, FedmException
	{
		// A password is required for this command. An empty one returns -107 before a frame is
		// built.
		String sFrame = new String();
		byte LengthBytes[] = new byte[2];
		
		//Check for pwd 
		if (password.length() == 0)
			return -107;
		
		//Command byte
		sFrame += "30";
		//Handling flags	
		if ( nonAddressedMode )
			sFrame += "20";
		else
		{
			sFrame += "31";
			sFrame += FeHexConvert.byteToHexString((byte)tabItem.uid.length);
			sFrame += FeHexConvert.byteArrayToHexString(tabItem.uid);
		}
		//Parameter flags
		sFrame += "80";
		//Password length 
		sFrame += FeHexConvert.byteToHexString((byte)(password.length() / 2));
		//Password 
		sFrame += password;
		//bNewPc 
		sFrame += FeHexConvert.byteToHexString(bNewPc);
		//Length
		LengthBytes[1] = (byte)(EpcLength & 0xFF);
		// The EPC length is sent big-endian. For example, 96 goes out as 00 60.
		LengthBytes[0] = (byte)((EpcLength >> 8) & 0xFF);
		sFrame +=  FeHexConvert.byteArrayToHexString(LengthBytes);
		//bHide
		sFrame += FeHexConvert.byteToHexString(bHide);
		
		//send
		String Response = iscReader.sendProtocol((byte)0xB3, sFrame);
		
		//Check for error frame
		int status = iscReader.getLastStatus();
		if (status == 0x95)
			ISOErrorCode = FeHexConvert.hexStringToByte(Response);
		
		return status;
		
	}
	
	/**
	 * 
	 * @param Password Pwd used for authentication
	 * @param bAuthenticateType Type of authentication 
	 * @param bReplyType Type of response 
	 * @param bCsi Special CSI
	 * @param wConfigData Additional data (not used mostly)
	 * @param Message Authentication Message 
	 * @param tReaderFunctionResult Structure that contains the response
	 * @throws FedmException 
	 * @throws FePortDriverException 
	 */
	public int authenticate(String Password, byte bAuthenticateType,  byte bReplyType, byte bCsi, int wConfigData, byte Message[], FedmIscTagHandler_Result tReaderFunctionResult) throws FePortDriverException, FeReaderDriverException, FedmException
	{
		int status = 0;
		
		// Handler type 100 refuses this command with -118.
		if (tagHandlerType == 100)
			return -118;
		
		tReaderFunctionResult.data = null;
		
		String sFrame = new String();
		byte byteArray[] = new byte[2];
		
		//Command 
		sFrame += "31";
		//Handling flags
		if (nonAddressedMode)
		{
			//No PWD set
			if (Password.length() == 0)
			{
				// No pwd, addr
				sFrame += "00";
			}
			else
			{
				// pwd, addr
				sFrame += "20";
			}
	
		}
		else
		{
			if (Password.length() == 0)
			{
				// No pwd, non aaddr
				sFrame += "11";
			}
			else
			{
				// pwd, non addr
				sFrame += "31";
			}
			sFrame += FeHexConvert.byteToHexString((byte)tabItem.uid.length);
			sFrame += FeHexConvert.byteArrayToHexString(tabItem.uid);
		}
		
		
		//add pwd, if requested
		if ( Password.length() > 0 )
		{
			//Parameter falgs
			sFrame += "80";
			//Password length
			sFrame += FeHexConvert.byteToHexString((byte) (Password.length()/2));
			sFrame += Password;	
		} 
	
		//Add info
		sFrame += FeHexConvert.byteToHexString(bAuthenticateType);
		sFrame += FeHexConvert.byteToHexString(bReplyType);
		
		//Add special part
		if ( (bAuthenticateType & 0x04) != 0 )
		{
			sFrame += FeHexConvert.byteToHexString(bCsi);
		}
			
		//Add additional data 
		if ( (bAuthenticateType & 0x08) != 0 )
		{
			sFrame += FeHexConvert.byteToHexString((byte)((wConfigData >> 8) & 0xFF)); 
			sFrame = sFrame + FeHexConvert.byteToHexString((byte)(wConfigData & 0xFF)); 
		}
	
		//Add message
		byteArray[0] = (byte)(Message.length >> 8);
		byteArray[1] = (byte)Message.length;
		sFrame += FeHexConvert.byteArrayToHexString(byteArray);
		sFrame += FeHexConvert.byteArrayToHexString(Message);
		byte responseData[] = null;
		//send
		String Response = iscReader.sendProtocol((byte)0xB3, sFrame);
		
		//check for empty Response
		if (Response.length() == 0)
			throw new FedmException(iscReader.getErrorText(-109), -109);
		
		status = iscReader.getLastStatus();
		if (status == 0)
		{
			// response with data
			responseData = FeHexConvert.hexStringToByteArray(Response);
			tReaderFunctionResult.data = responseData;  
		}
		else if (status == 0x95)
			ISOErrorCode = FeHexConvert.hexStringToByte(Response);
		
		return status;
		
	}
	
	
	/**
	 * 
	 * @param bHandlingFlags
	 * @param bSubCommand
	 * @param bMetaFlags
	 * @param wStartAddress
	 * @param Message
	 * @return status
	 * @throws FedmException 
	 * @throws FePortDriverException 
	 */

	public int challenge(byte bHandlingFlags,  byte bSubCommand, byte bMetaFlags, int wStartAddress, byte Message[]) throws FePortDriverException, FeReaderDriverException, FedmException
	{
		if (tagHandlerType == 100)
			return -118;
	
		String sFrame = new String();
		byte byteArray[] = new byte[2];
		
		//Command
		sFrame += "32";
		//Handling flags
		if (nonAddressedMode)
		{
			//No PWD set
		
			sFrame += "00";
		}
		else
		{
			
			sFrame += "11";
			sFrame += FeHexConvert.byteToHexString((byte)tabItem.uid.length);
			sFrame += FeHexConvert.byteArrayToHexString(tabItem.uid);
		}
		sFrame += FeHexConvert.byteToHexString(bHandlingFlags);
		sFrame += FeHexConvert.byteToHexString(bSubCommand);
		
		//add special values
		//special
		if ( (bHandlingFlags & 0x04) != 0 )
		{
			sFrame += FeHexConvert.byteToHexString(bMetaFlags);
		}
		//addit.starts
		if ( (bHandlingFlags & 0x08) != 0 )
		{
			sFrame += FeHexConvert.byteToHexString((byte)((wStartAddress >> 8) & 0xFF)); 
			sFrame = sFrame + FeHexConvert.byteToHexString((byte)(wStartAddress & 0xFF));
		}
	
		//add message
		byteArray[0] = (byte)(Message.length >> 8);
		byteArray[1] = (byte)Message.length;
		sFrame += FeHexConvert.byteArrayToHexString(byteArray);
		sFrame += FeHexConvert.byteArrayToHexString(Message);
		
		//send
		String Response = iscReader.sendProtocol((byte)0xB3, sFrame);
		
		int status = iscReader.getLastStatus();
		if (status == 0x95)
			ISOErrorCode = FeHexConvert.hexStringToByte(Response);
		
		return status;
	
	}
	
	public int readBuffer(String password, short startAddress, short wordCount, FedmIscTagHandler_Result tReaderFunctionResult) throws FePortDriverException, FeReaderDriverException, FedmException
	{
		if (tagHandlerType == 100)
			return -118;
	
		int status = 0;
		tReaderFunctionResult.data = null;
		
		String sFrame = new String();
		byte byteArray[] = new byte[2];
		
		// command
		sFrame += "33";
		// Handling flags
		if (nonAddressedMode)
		{
			//Without PWD set
			if (password.length() == 0)
			{
				// No pwd, short
				sFrame += "00";
			}
			else
			{
				// pwd, short
				sFrame += "20";
			}
	
		}
		else
		{
			if (password.length() == 0)
			{
				// No pwd, non short
				sFrame += "11";
			}
			else
			{
				// pwd, non short
				sFrame += "31";
			}
			
			// Add UID
			sFrame += FeHexConvert.byteToHexString((byte)tabItem.uid.length);
			sFrame += FeHexConvert.byteArrayToHexString(tabItem.uid);
		}
		
		if ( password.length() > 0 )
		{
			// Parameter falgs
			sFrame += "80";
			// password length
			sFrame += FeHexConvert.byteToHexString((byte)(password.length() / 2));
			sFrame = sFrame + password;	
		} 
	
		// The start address and word count are each sent as 2 bytes, big-endian.
		byteArray[0] = (byte)(startAddress >> 8);
		byteArray[1] = (byte)startAddress;
		sFrame += FeHexConvert.byteArrayToHexString(byteArray);
	
		byteArray[0] = (byte)(wordCount >> 8);
		byteArray[1] = (byte)wordCount;
		sFrame += FeHexConvert.byteArrayToHexString(byteArray);
	
		// send
		byte responseData[] = null;
		String Response = iscReader.sendProtocol((byte)0xB3, sFrame);
		
		//check for empty Response
		if (Response.length() == 0)
			throw new FedmException(iscReader.getErrorText(-109), -109);
	
		status = iscReader.getLastStatus();
		if (status == 0)
		{
			// response with data
			responseData = FeHexConvert.hexStringToByteArray(Response);
			tReaderFunctionResult.data = responseData;  
		}
		else if (status == 0x95)
			ISOErrorCode = FeHexConvert.hexStringToByte(Response);
	
		
		return status;
	}
			
	public int select(int bTarget, int bAction, int bMembank, int dwPointer, int dwMaskLength, byte[] bMask) throws FePortDriverException, FeReaderDriverException, FedmException
	{
		String sFrame = new String();
		
		//Check if mask length keeps in 8 bit value
		if (dwMaskLength > 0xFF)
			return -106;
		
		sFrame += "0A";
			
		sFrame += "00";
		sFrame += FeHexConvert.byteToHexString((byte)bTarget);
		sFrame += FeHexConvert.byteToHexString((byte)bAction);
		sFrame += FeHexConvert.byteToHexString((byte)bMembank);
		// Pointer 32 bit
		sFrame += FeHexConvert.integerToHexString(dwPointer);
		// Mask length
		sFrame += FeHexConvert.byteToHexString((byte)dwMaskLength);
		// With a mask length of 0, bMask is not read at all.
		if (dwMaskLength > 0)
		{
			sFrame +=  FeHexConvert.byteArrayToHexString(bMask);
		}
		
		// Truncated false
		sFrame += "00";
		
		// Send 
		iscReader.sendProtocol((byte)0xB3, sFrame);
			
		int status = iscReader.getLastStatus();
			
		return status;
	}
	
}
