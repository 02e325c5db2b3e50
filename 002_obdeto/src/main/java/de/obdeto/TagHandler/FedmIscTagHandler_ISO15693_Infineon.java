/*
 * Reads and writes tag memory blocks and single bytes through the shared reader. Each method loads
 * request fields with setData, and write also uses setTableData. It then chooses an addressing
 * variant from nonAddressedMode and the table item's flag, and sends with sendProtocol(0xB1). The
 * status is returned unchanged. Status 3 stores errorDBAddress from the reader and status 149
 * stores ISOErrorCode, so the caller can inspect them on the handler after a failure. read also
 * copies the returned blocks from the reader's table into the caller's result object.
 */
package de.obdeto.TagHandler;

import de.obdeto.FePortDriverException;
import de.obdeto.FeReaderDriverException;
import de.obdeto.FedmException;
import de.obdeto.FedmIscReader;
import de.obdeto.FedmIsoTableItem;

public class FedmIscTagHandler_ISO15693_Infineon extends FedmIscTagHandler_ISO15693
{
	public FedmIscTagHandler_ISO15693_Infineon(FedmIscReader reader, 
									  		   FedmIsoTableItem isoTabItem) 
    	throws FedmException
	{
		// Supplies this class's fixed tag type; the package-private constructor lets subclasses
		// pass their own.
		super(reader, -536543232, isoTabItem);
		
		tagName = "ISO 15693 : Infineon";
	}
	
	FedmIscTagHandler_ISO15693_Infineon(	FedmIscReader reader, 
								   	   		int tagType, 
								   	   		FedmIsoTableItem isoTabItem) 
    	throws FedmException
	{
		super(reader, tagType, isoTabItem);
		
		tagName = "ISO 15693 : Infineon";
	}
	
	/**
	 * result is reset to blockSize 0 and null arrays before anything is sent. It is filled only on
	 * status 0, so after a failure the caller never sees data from an earlier call.
	 */
	public int read(byte startBlock, 
					byte blockCount, 
					FedmIscTagHandler_Result result) //startBlock refers to memory block which would be read
		throws FePortDriverException, FeReaderDriverException, FedmException
	{
		int readErrorCode = 0;
		result.blockSize = 0;
		result.securityStatus = null;
		result.data = null;
		
	    iscReader.setData(" 03 10 11 00 01 00 00 ", (byte) 0x10);
	    iscReader.setData(" 03 10 11 01 01 00 00 ", (byte) 0x00);
		
		// Non-addressed writes 0x00. If the table item's flag is set, 0x02 is written. Otherwise
		// 0x01 is written and the table item's byte array is added.
		if (nonAddressedMode == true)
			iscReader.setData(" 03 10 11 01 01 00 03 ", (byte) 0x00);
		else if ( 	tabItem.getBooleanData(	-2147483646) == true )		
			iscReader.setData(" 03 10 11 01 01 00 03 ", (byte) 0x02);
		else
		{
			iscReader.setData(" 03 10 11 01 01 00 03 ", (byte) 0x01);
			iscReader.setData(" 03 10 11 06 08 00 00 ", tabItem.getByteArrayData(134217730));		
		}
		
	    // Both parameters are Java bytes, so block numbers from 128 to 255 must be passed as cast
	    // negatives; for example block 200 is (byte) 200, which is -56.
	    iscReader.setData(" 03 10 12 28 01 00 00 ", startBlock);
	    iscReader.setData(" 03 10 12 29 01 00 00 ", blockCount);
	    iscReader.setData(" 03 10 11 02 01 00 00 ", (byte) 0x05);
	    		    
	    readErrorCode = iscReader.sendProtocol((byte) 0xB1);
	    
	    if (readErrorCode == 0)
	    {
	    	// The copies below use the block count reported back by the reader, not the requested
	    	// blockCount, so they follow what the tag actually returned.
	    	byte respBlockCount = iscReader.getByteData(" 03 10 17 28 01 00 00 ");
	        result.blockSize = iscReader.getByteData(" 03 10 17 29 01 00 00 ");
	        // Both arrays come from the reader table at this handler's tabIndex, starting at
	        // startBlock and spanning respBlockCount entries. They differ only in the selector
	        // constant: security status first, then block data.
	        result.securityStatus = iscReader.getByteArrayTableData(tabItem.tabIndex, 2, 
	        														67108867, 
	        														startBlock, respBlockCount );
	        result.data = iscReader.getByteArrayTableData(	tabItem.tabIndex, 2, 
	        												67108865, 
	        												startBlock, respBlockCount);
	    }
	    else if (readErrorCode == 149)
	    	ISOErrorCode = iscReader.getByteData(" 03 10 11 26 01 00 00 ");
	    
	    return readErrorCode;
	}

	public int write(	byte startBlock, 
						byte blockCount, 
						byte secustatus, 
						byte[] data) //startBlock refers to memory block to which data would be write
		throws FePortDriverException, FeReaderDriverException, FedmException
	{
	    int writeErrorCode;
	    
	    iscReader.setData(" 03 10 11 00 01 00 00 ", (byte) 0x30);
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
	
	    iscReader.setData(" 03 10 12 28 01 00 00 ", startBlock);
	    iscReader.setData(" 03 10 12 29 01 00 00 ", blockCount);
	    // The security byte goes into three places: a request field, a single table value, and the
	    // combined block write that also carries data.
	    iscReader.setData(" 03 10 13 00 01 00 00 ", secustatus);
	    iscReader.setTableData(tabItem.tabIndex, 2, 
	    		67108868, secustatus);
	    iscReader.setTableData(tabItem.tabIndex, 2, 
	    		67108866, startBlock, blockCount, secustatus, data);
	    
	    iscReader.setData(" 03 10 11 02 01 00 00 ", (byte) 0x05);
	    
	    writeErrorCode = iscReader.sendProtocol((byte) 0xB1);
	    
	    // Status 3 stores the reader's integer into errorDBAddress and status 149 stores a byte
	    // into ISOErrorCode. Any other status leaves both unchanged.
	    if (writeErrorCode == 3)
	        errorDBAddress = iscReader.getIntegerData(" 03 10 17 27 01 00 00 ");
	    else if (writeErrorCode == 149)
	    	ISOErrorCode = iscReader.getByteData(" 03 10 11 26 01 00 00 ");
	    
	    return writeErrorCode;
	}
	
	/**
	 * Reuses the startBlock and blockCount fields to carry the address and the value, with request
	 * byte 0x90 instead of the 0x30 used by write.
	 */
	public int writeByte(	byte address, 
							byte value)
		throws FePortDriverException, FeReaderDriverException, FedmException
	{
		int writeErrorCode;
		
	    iscReader.setData(" 03 10 11 00 01 00 00 ", (byte) 0x90);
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
	        
	    iscReader.setData(" 03 10 12 28 01 00 00 ", address);
	    iscReader.setData(" 03 10 12 29 01 00 00 ", value);
	    iscReader.setData(" 03 10 11 02 01 00 00 ", (byte) 0x05);
	    
	    writeErrorCode = iscReader.sendProtocol((byte) 0xB1);
	    
	    if (writeErrorCode == 3)
	        errorDBAddress = iscReader.getIntegerData(" 03 10 17 27 01 00 00 ");
	    else if (writeErrorCode == 149)
	    	ISOErrorCode = iscReader.getByteData(" 03 10 11 26 01 00 00 ");
	    
	    return writeErrorCode;
	}
}
