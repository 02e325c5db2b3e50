/*
 * Adds one request to the parent's block access. setAdvancedQuietBit loads 0xAB, the usual
 * three-way addressing choice and the caller's quietBits byte into the reader, then sends with
 * sendProtocol(0xB1) and returns the status unchanged.
 */
package de.obdeto.TagHandler;

import de.obdeto.FePortDriverException;
import de.obdeto.FeReaderDriverException;
import de.obdeto.FedmException;
import de.obdeto.FedmIscReader;
import de.obdeto.FedmIsoTableItem;

public class FedmIscTagHandler_ISO15693_Infineon_my_d extends FedmIscTagHandler_ISO15693_Infineon
{
	public FedmIscTagHandler_ISO15693_Infineon_my_d(	FedmIscReader IscReader, 
														FedmIsoTableItem isoTabItem) 
    	throws FedmException
	{
		super(IscReader, -536477697, isoTabItem);
		
		tagName = "ISO 15693 : Infineon my-d Light";
	}
	
	FedmIscTagHandler_ISO15693_Infineon_my_d(	FedmIscReader IscReader, 
												int tagType, 
												FedmIsoTableItem isoTabItem)
    	throws FedmException
	{
		super(IscReader, tagType, isoTabItem);
		
		tagName = "ISO 15693 : Infineon my-d Light";
	}
	
	public int setAdvancedQuietBit(	byte quietBits)
		throws FePortDriverException, FeReaderDriverException, FedmException
	{
		int errorCode;
	    iscReader.setData(" 03 10 11 00 01 00 00 ", (byte) 0xAB);
	    iscReader.setData(" 03 10 11 01 01 00 00 ", (byte) 0x00);
		
		if (nonAddressedMode)
			iscReader.setData(" 03 10 11 01 01 00 03 ", (byte) 0x00);
		else if ( 	tabItem.getBooleanData(	-2147483646) == true )		
			iscReader.setData(" 03 10 11 01 01 00 03 ", (byte) 0x02);
		else
		{
			iscReader.setData(" 03 10 11 01 01 00 03 ", (byte) 0x01);
			iscReader.setData(" 03 10 11 06 08 00 00 ", tabItem.getByteArrayData(134217730));		
		}
	    // quietBits is passed through as given, in its own request field, with no range check.
	    iscReader.setData(" 03 10 13 01 01 00 00 ", quietBits);
	    iscReader.setData(" 03 10 11 02 01 00 00 ", (byte) 0x05);
	    
	    errorCode = iscReader.sendProtocol((byte) 0xB1);
	    
	    // For both status 3 and status 149, the integer read from 03 10 17 27 is stored in
	    // errorDBAddress. ISOErrorCode is not set here, unlike in the parent's read and write.
	    if ( (errorCode == 3) || 
	    	 (errorCode == 149) )
	        errorDBAddress = iscReader.getIntegerData(" 03 10 17 27 01 00 00 ");
	    
	    return errorCode;
	}
}
