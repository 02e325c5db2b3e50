package de.obdeto.TagHandler;

import de.obdeto.FePortDriverException;
import de.obdeto.FeReaderDriverException;
import de.obdeto.FedmException;
import de.obdeto.FedmIscReader;
import de.obdeto.FedmIsoTableItem;

/**
 * ISO Tag Handler Class for control tags of the class ISO 15693 and subclass KSW
 */
public class FedmIscTagHandler_ISO15693_KSW extends FedmIscTagHandler_ISO15693
{
	/**
	 * Constructor for FedmIscTagHandler_ISO15693_KSW
	 */
	public FedmIscTagHandler_ISO15693_KSW(FedmIscReader reader, FedmIsoTableItem tabItem) throws FedmException
	{
		 // The KSW type mask passed to the base handler; subclasses use the package-private
		 // constructor to give their own.
		 super(reader, 0xE0170000, tabItem);
		 tagName = "ISO 15693 : KSW";
	}

	/**
	 * Constructor for FedmIscTagHandler_ISO15693_KSW
	 */
	FedmIscTagHandler_ISO15693_KSW(FedmIscReader reader, int mask, FedmIsoTableItem tabItem) throws FedmException
	{
		super(reader, mask, tabItem);
		tagName = "ISO 15693 : KSW";
	}

	/**
	 * Sets the tag to the passive condition
	 *
	 * @return int					If the function was successful 0 is returned.
	 *
	 * @throws FePortDriverException 
	 * @throws FeReaderDriverException
	 * @throws FedmException
	 */
	public int setPassive() throws FePortDriverException, FeReaderDriverException, FedmException
	{
		// All KSW commands use manufacturer code 0x17 instead of the Infineon code 5; the command
		// codes 0xA0 to 0xA5 are only valid together with it.
		iscReader.setData(" 03 10 11 00 01 00 00 ", (byte)0xA0);	// Command code

		// Set Answer Request Parameter
		iscReader.setData(" 03 10 11 01 01 00 00 ", (byte)0);

		// The same three addressing modes as in every other command; only mode 1 writes the UID
		// from the table item.
		if (nonAddressedMode)
			iscReader.setData(" 03 10 11 01 01 00 03 ", (byte)0);
		else if (tabItem.getBooleanData(0x80000002))
			iscReader.setData(" 03 10 11 01 01 00 03 ", (byte)2);
		else
		{
			iscReader.setData(" 03 10 11 01 01 00 03 ", (byte)1);
			iscReader.setData(" 03 10 11 06 08 00 00 ", tabItem.getByteArrayData(0x08000002));
		}

		// Send protocol command

		iscReader.setData(" 03 10 11 02 01 00 00 ", (byte)0x17);	// Manufacturer code
		return iscReader.sendProtocol((byte) 0xB1);
	}

	/**
	 * Writes the logging parameters of the tag
	 *
	 * @param	logFlags				Logging flags
	 *
	 * @param	logPointer				actual memory position for logging
	 *
	 * @param	logPeriod				Logging period
	 *
	 * @param	logLimitLo				Low Limit for logging
	 *
	 * @param	logLimitHi				High limit for logging
	 *
	 * @return int						If the function was successful 0 is returned.
	 *
	 * @throws FePortDriverException 
	 * @throws FeReaderDriverException
	 * @throws FedmException
	 */
	public int setLog(byte logFlags, byte logPointer, int logPeriod, int logLimitLo, int logLimitHi)throws FePortDriverException, FeReaderDriverException, FedmException
	{
		iscReader.setData(" 03 10 11 00 01 00 00 ", (byte)0xA1);	// Command code

		// Set Answer Request Parameter
		iscReader.setData(" 03 10 11 01 01 00 00 ", (byte)0);

		if (nonAddressedMode)
			iscReader.setData(" 03 10 11 01 01 00 03 ", (byte)0);
		else if (tabItem.getBooleanData(0x80000002))
			iscReader.setData(" 03 10 11 01 01 00 03 ", (byte)2);
		else
		{
			iscReader.setData(" 03 10 11 01 01 00 03 ", (byte)1);
			iscReader.setData(" 03 10 11 06 08 00 00 ", tabItem.getByteArrayData(0x08000002));
		}
		// Set tag specific parameters

		iscReader.setData(" 03 10 13 18 01 00 00 ", logFlags);		// logFlags

		iscReader.setData(" 03 10 13 19 01 00 00 ", logPointer);	// logPointer

		// logPeriod and the two limits are written as 2-byte fields, so only the low 16 bits of
		// each int are meaningful.
		iscReader.setData(" 03 10 13 24 02 00 00 ", logPeriod);		// logPeriod

		iscReader.setData(" 03 10 13 20 02 00 00 ", logLimitLo);	// logLimitLO

		iscReader.setData(" 03 10 13 22 02 00 00 ", logLimitHi);	// logLimitHI

		// Send protocol command

		iscReader.setData(" 03 10 11 02 01 00 00 ", (byte)0x17);	// Manufacturer code
		return iscReader.sendProtocol((byte) 0xB1);
	}

	/**
	 * Retrieves the actual logging parameters of the transponder
	 *
	 * @param	result					Server Data Class: Result class for KSW get log status
	 * <br>Referring to FedmIscTagHandler_ISO15693_KSW_LogStatusResult class
	 *
	 * @return int						If the function was successful 0 is returned.
	 *
	 * @throws FePortDriverException 
	 * @throws FeReaderDriverException
	 * @throws FedmException
	 */
	public int getLogStatus(FedmIscTagHandler_ISO15693_KSW_LogStatusResult result) throws FePortDriverException, FeReaderDriverException, FedmException
	{
		int iBack = 0;
		// Every result field is zeroed first, so when the call fails the caller sees zeros rather
		// than old values.
		result.logFlags = 0;
		result.logPointer = 0;
		result.logPeriode = 0;
		result.logLimitLo = 0;
		result.logLimitHi = 0;
		result.timerticks = 0;

		iscReader.setData(" 03 10 11 00 01 00 00 ", (byte)0xA2);	// Command code

		// Set Answer Request Parameter
		iscReader.setData(" 03 10 11 01 01 00 00 ", (byte)0);

		if (nonAddressedMode)
			iscReader.setData(" 03 10 11 01 01 00 03 ", (byte)0);
		else if (tabItem.getBooleanData(0x80000002))
			iscReader.setData(" 03 10 11 01 01 00 03 ", (byte)2);
		else
		{
			iscReader.setData(" 03 10 11 01 01 00 03 ", (byte)1);
			iscReader.setData(" 03 10 11 06 08 00 00 ", tabItem.getByteArrayData(0x08000002));
		}

		// Send protocol command

		iscReader.setData(" 03 10 11 02 01 00 00 ", (byte)0x17);	// Manufacturer code
		iBack = iscReader.sendProtocol((byte) 0xB1);
		// Status 149 is read out like a success here, so the log fields are also filled when the
		// reader returns that status.
		if (iBack == 0 ||
			iBack == 149)
		{
			result.logFlags = iscReader.getByteData(" 03 10 13 18 01 00 00 ");
			result.logPointer = iscReader.getByteData(" 03 10 13 19 01 00 00 ");
			result.logPeriode = iscReader.getIntegerData(" 03 10 13 24 02 00 00 ");
			result.logLimitLo = iscReader.getIntegerData(" 03 10 13 20 02 00 00 ");
			result.logLimitHi = iscReader.getIntegerData(" 03 10 13 22 02 00 00 ");
			// timerticks is only read back; setLog has no matching input field.
			result.timerticks = iscReader.getIntegerData(" 03 10 13 26 02 00 00 ");
		}
		return iBack;
	}

	/**
	 * Performs a BIST check of the tag.
	 *
	 * @return int						If the function was successful 0 is returned.
	 *
	 * @throws FePortDriverException 
	 * @throws FeReaderDriverException
	 * @throws FedmException
	 */
	public int bist() throws FePortDriverException, FeReaderDriverException, FedmException
	{
		iscReader.setData(" 03 10 11 00 01 00 00 ", (byte)0xA3);	// Command code

		// Set Answer Request Parameter
		iscReader.setData(" 03 10 11 01 01 00 00 ", (byte)0);

		if (nonAddressedMode)
			iscReader.setData(" 03 10 11 01 01 00 03 ", (byte)0);
		else if (tabItem.getBooleanData(0x80000002))
			iscReader.setData(" 03 10 11 01 01 00 03 ", (byte)2);
		else
		{
			iscReader.setData(" 03 10 11 01 01 00 03 ", (byte)1);
			iscReader.setData(" 03 10 11 06 08 00 00 ", tabItem.getByteArrayData(0x08000002));
		}

		// Send protocol command

		iscReader.setData(" 03 10 11 02 01 00 00 ", (byte)0x17);	// Manufacturer code
		return iscReader.sendProtocol((byte) 0xB1);
	}

	/**
	 * Locks the tag
	 *
	 * @param	password					Password
	 *
	 * @return int						If the function was successful 0 is returned.
	 *
	 * @throws FePortDriverException 
	 * @throws FeReaderDriverException
	 * @throws FedmException
	 */
	public int lock(String password) throws FePortDriverException, FeReaderDriverException, FedmException
	{
		iscReader.setData(" 03 10 11 00 01 00 00 ", (byte)0xA4);	// Command code

		// Set Answer Request Parameter
		iscReader.setData(" 03 10 11 01 01 00 00 ", (byte)0);

		if (nonAddressedMode)
			iscReader.setData(" 03 10 11 01 01 00 03 ", (byte)0);
		else if (tabItem.getBooleanData(0x80000002))
			iscReader.setData(" 03 10 11 01 01 00 03 ", (byte)2);
		else
		{
			iscReader.setData(" 03 10 11 01 01 00 03 ", (byte)1);
			iscReader.setData(" 03 10 11 06 08 00 00 ", tabItem.getByteArrayData(0x08000002));
		}
		// Set tag specific parameters

		iscReader.setData(" 03 10 13 12 06 00 00 ", password);	// Password

		// Send protocol command

		iscReader.setData(" 03 10 11 02 01 00 00 ", (byte)0x17);	// Manufacturer code
		return iscReader.sendProtocol((byte) 0xB1);
	}

	/**
	 * Unlocks the locked tag
	 *
	 * @param	password					Password
	 *
	 * @return int						If the function was successful 0 is returned.
	 *
	 * @throws FePortDriverException 
	 * @throws FeReaderDriverException
	 * @throws FedmException
	 */
	public int unlock(String password) throws FePortDriverException, FeReaderDriverException, FedmException
	{
		iscReader.setData(" 03 10 11 00 01 00 00 ", (byte)0xA5);	// Command code

		// Set Answer Request Parameter
		iscReader.setData(" 03 10 11 01 01 00 00 ", (byte)0);

		if (nonAddressedMode)
			iscReader.setData(" 03 10 11 01 01 00 03 ", (byte)0);
		else if (tabItem.getBooleanData(0x80000002))
			iscReader.setData(" 03 10 11 01 01 00 03 ", (byte)2);
		else
		{
			iscReader.setData(" 03 10 11 01 01 00 03 ", (byte)1);
			iscReader.setData(" 03 10 11 06 08 00 00 ", tabItem.getByteArrayData(0x08000002));
		}
		// Set tag specific parameters

		iscReader.setData(" 03 10 13 12 06 00 00 ", password);	// Password

		// Send protocol command

		iscReader.setData(" 03 10 11 02 01 00 00 ", (byte)0x17);	// Manufacturer code
		return iscReader.sendProtocol((byte) 0xB1);
	}
}
