/*
 * Gives the error texts for Maxim tags and names the handler; the constructors pass a mask to the
 * ISO 15693 parent and then set tagName. getErrorText maps a tag error code byte to a fixed
 * sentence.
 */
package de.obdeto.TagHandler;

import de.obdeto.FedmException;
import de.obdeto.FedmIscReader;
import de.obdeto.FedmIsoTableItem;

/**
 * ISO Tag Handler Class for control tags of the class ISO 15693 and subclass Maxim
 */
public class FedmIscTagHandler_ISO15693_Maxim extends FedmIscTagHandler_ISO15693
{
	/**
	 * Constructor for FedmIscTagHandler_ISO15693_Maxim
	 */
	public FedmIscTagHandler_ISO15693_Maxim(FedmIscReader reader, FedmIsoTableItem tableItem) throws FedmException
	{
		// The public constructor always uses the mask 0xE0000000. tagName is assigned after super
		// returns, so it replaces any name the parent set.
		super(reader, 0xE0000000, tableItem);
		tagName = "ISO 15693 : Maxim";
	}

	/**
	 * Constructor for FedmIscTagHandler_ISO15693_Maxim
	 */
	FedmIscTagHandler_ISO15693_Maxim(FedmIscReader reader, int mask, FedmIsoTableItem tableItem) throws FedmException
	{
		// Lets a subclass pass its own mask. The subclass may then overwrite tagName again.
		super(reader, mask, tableItem);
		tagName = "ISO 15693 : Maxim";
	}

	/**
	 * Get Maxim specific error text
	 *
	 * @param	ErrorCode for transponder specific error
	 *
	 * @return String with text for the given TAG_ERROR_CODE 
	 */
	public String getErrorText( byte ErrorCode)
	{
		// Java bytes are signed, so codes from 0x80 upward are negative values here.
		switch( ErrorCode)
		{
			case 0x01:
				return "The memory block is write protected";
			case 0x02:
				return "The memory block is read protected";
			case 0x03:
				return "The memory block is read protected and write protected";
			case 0x10:
				return "Invalid block number";
			case 0x11:
				return "Already locked";
			case 0x12:
				return "Write access failed because block is locked";
			case 0x13:
				return "Power failure during generate secret";
			case 0x50:
				return "The memory page involved in the computation did not end with a correct 8-bit CRC";
			// The cast makes 0xA0 equal the byte value -96 that callers pass, so the case can
			// match.
			case (byte) 0xA0:
				return "Invalid generate secret control code";
			case (byte) 0xA1:
				return "The computed secret was not locked because secret locking was not enabled";
			case (byte) 0xA2:
				return "Invalid compute page MAC page number";
			case (byte) 0xA3:
				return "No valid data in read/write buffer";
			case (byte) 0xA4:
				return "Copy buffer block number mismatch";
			case (byte) 0xA6:
				return "Copy buffer invalid MAC";
			case (byte) 0xA7:
				return "Secret in memory corrupted";
			case (byte) 0xA8:
				return "The computed secret was not locked because secret locking was not enabled in conjunction with 8-bit page CRC";
		}
		// Unlisted codes, for example 0x00 or 0xA5, get an empty string rather than null.
		return "";
	}
}
