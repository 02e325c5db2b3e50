/*
 * Builds custom tag requests and sends them through the shared reader object. Each public method
 * writes request fields with setData, adds an addressing byte chosen from the inherited
 * nonAddressedMode and tabItem, sets 0x08 in the 03 10 11 02 field, and calls sendProtocol with
 * 0xB1. It then returns that status unchanged. For status 149, eas, writeEAS and refresh copy one
 * more byte from the reader into ISOErrorCode, while kill returns the bare status.
 */
package de.obdeto.TagHandler;

import de.obdeto.FePortDriverException;
import de.obdeto.FeReaderDriverException;
import de.obdeto.FedmException;
import de.obdeto.FedmIscReader;
import de.obdeto.FedmIsoTableItem;

public class FedmIscTagHandler_ISO15693_Fujitsu_MB89R1xx extends FedmIscTagHandler_ISO15693_Fujitsu
{
	public FedmIscTagHandler_ISO15693_Fujitsu_MB89R1xx(FedmIscReader IscReader, FedmIsoTableItem isoTabItem) 
    	throws FedmException
	{
		// Passes this class's fixed tag type to the parent; the other constructor lets subclasses
		// supply their own type instead.
		super(IscReader, -536346623, isoTabItem);
		
		tagName = "ISO 15693 : Fujitsu MB89R1xx";
	}
	
	/**
	 *      Constructor for derived classes with their own tag type.
	 * 
	 * @param IscReader reader object
	 * @param tagType tag type
	 * @param isoTabItem the table item for this ID
	 * @throws FedmException
	 */
	FedmIscTagHandler_ISO15693_Fujitsu_MB89R1xx(
			FedmIscReader IscReader, int tagType, FedmIsoTableItem isoTabItem) 
    	throws FedmException
	{
		super(IscReader, tagType, isoTabItem);
		
		tagName = "ISO 15693 : Fujitsu MB89R1xx";
	}
	
	/**
	 *  Get EAS from currently selected tag.
	 *
	 * @return 0 == no error, otherwise an error occurred
	 * @throws FePortDriverException
	 * @throws FeReaderDriverException
	 * @throws FedmException
	 */
	public int eas() 
    	throws FePortDriverException, FeReaderDriverException, FedmException
	{
	    int eas;
	
	    // The value in this first field is the only request byte that differs between these
	    // methods: 0xA0 here, 0xA1, 0xA2 and 0xA6 below.
	    iscReader.setData(" 03 10 11 00 01 00 00 ", (byte) 0xA0);
	    iscReader.setData(" 03 10 11 01 01 00 00 ", (byte) 0x00);
	    
	    // Non-addressed mode writes 0x00 and any other case writes 0x02. Unlike writeEAS and
	    // refresh, this method never checks the table item's flag or writes its byte array.
	    if (nonAddressedMode)
	        iscReader.setData(" 03 10 11 01 01 00 03 ", (byte) 0x00);
	    else
	        iscReader.setData(" 03 10 11 01 01 00 03 ", (byte) 0x02);
	    
	    iscReader.setData(" 03 10 11 02 01 00 00 ", (byte) 0x08);
	    
	    eas = iscReader.sendProtocol((byte) 0xB1);
	    
	    // Only status 149 reads the extra byte, so after any other status ISOErrorCode keeps
	    // whatever an earlier call left there.
	    if (eas == 149)
	        ISOErrorCode = iscReader.getByteData(" 03 10 11 26 01 00 00 ");
	    
	    return eas;
	}
	
	/**
	 *      Write the EAS of a tag.
	 * 
	 * @param b EAS value
	 * @return 0 == no error, otherwise an error occurred
	 * @throws FePortDriverException
	 * @throws FeReaderDriverException
	 * @throws FedmException
	 */
	public int writeEAS(byte b)
    	throws FePortDriverException, FeReaderDriverException, FedmException
	{
	    int easWrite;
	    
	    iscReader.setData(" 03 10 11 00 01 00 00 ", (byte) 0xA1);
	    iscReader.setData(" 03 10 11 01 01 00 00 ", (byte) 0x00);
	    
	    if (nonAddressedMode)
	        iscReader.setData(" 03 10 11 01 01 00 03 ", (byte) 0x00);
	    else
	    {
	        // There are three cases. Non-addressed writes 0x00. If the table item's flag is set,
	        // 0x02 is written. Otherwise 0x01 is written together with a byte array taken from the
	        // table item.
	        if (tabItem.getBooleanData(-2147483646))
	            iscReader.setData(" 03 10 11 01 01 00 03 ", (byte) 0x02);
	        else
	        {
	            iscReader.setData(" 03 10 11 01 01 00 03 ", (byte) 0x01);
	            iscReader.setData(" 03 10 11 06 08 00 00 ", tabItem.getByteArrayData(134217730));
	        }
	    }
	    
	    // The caller's EAS byte has its own request field and is the only argument-dependent value
	    // in this request.
	    iscReader.setData(" 03 10 13 11 01 00 00 ", b);
	    iscReader.setData(" 03 10 11 02 01 00 00 ", (byte) 0x08);
	
	    easWrite = iscReader.sendProtocol((byte) 0xB1);
	    
	    if (easWrite == 149)
	        ISOErrorCode = iscReader.getByteData(" 03 10 11 26 01 00 00 ");
	    
	    return easWrite;
	}
	
	/**
	 * Sends the 0xA2 request with the same three-way addressing choice as writeEAS but without a
	 * payload byte, and returns the sendProtocol status.
	 */
	public int refresh()
    	throws FePortDriverException, FeReaderDriverException, FedmException
	{
	    int easRefresh;
	    
	    iscReader.setData(" 03 10 11 00 01 00 00 ", (byte) 0xA2);
	    iscReader.setData(" 03 10 11 01 01 00 00 ", (byte) 0x00);
	    
	    if (nonAddressedMode)
	        iscReader.setData(" 03 10 11 01 01 00 03 ", (byte) 0x00);
	    else
	    {
	        if (tabItem.getBooleanData(-2147483646))
	            iscReader.setData(" 03 10 11 01 01 00 03 ", (byte) 0x02);
	        else
	        {
	            iscReader.setData(" 03 10 11 01 01 00 03 ", (byte) 0x01);
	            iscReader.setData(" 03 10 11 06 08 00 00 ", tabItem.getByteArrayData(134217730));
	        }
	    }
	    
	    iscReader.setData(" 03 10 11 02 01 00 00 ", (byte) 0x08);
	    
	    easRefresh = iscReader.sendProtocol((byte) 0xB1);
	    
	    if (easRefresh == 149)
	    	ISOErrorCode = iscReader.getByteData(" 03 10 11 26 01 00 00 ");
	    
	    return easRefresh;
	}
	
	/**
	 * Unlike the other methods, kill does not look at nonAddressedMode or tabItem and never reads
	 * ISOErrorCode, whatever status comes back.
	 */
	public int kill()
    	throws FePortDriverException, FeReaderDriverException, FedmException
	{
	    int easKill;
	    
	    iscReader.setData(" 03 10 11 00 01 00 00 ", (byte) 0xA6);
	    iscReader.setData(" 03 10 11 01 01 00 00 ", (byte) 0x00);
	    iscReader.setData(" 03 10 11 01 01 00 00 ", (byte) 0x01);
	    iscReader.setData(" 03 10 11 02 01 00 00 ", (byte) 0x08);
	    easKill = iscReader.sendProtocol((byte) 0xB1);
	    
	    return easKill;
	}
}
