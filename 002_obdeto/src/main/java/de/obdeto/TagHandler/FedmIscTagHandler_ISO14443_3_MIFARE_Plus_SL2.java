/*
 * Runs three block-level operations on one tag through the shared reader. Each method writes
 * request fields with setData or setTableData, sends one frame with sendProtocol, and returns the
 * reader's status code unchanged. Block data passes through the reader's table row
 * tabItem.tabIndex. multiBlockRead takes its result from that row, and multiBlockWrite puts its
 * payload there. The error fields m_ucErrorSource and m_iErrorCode change only on status 0, which
 * clears them, and on status 151, which reads them back from the reader, so any other status
 * leaves the earlier values in place.
 */
package de.obdeto.TagHandler;

import de.obdeto.FePortDriverException;
import de.obdeto.FeReaderDriverException;
import de.obdeto.FedmException;
import de.obdeto.FedmIscReader;
import de.obdeto.FedmIsoTableItem;

public class FedmIscTagHandler_ISO14443_3_MIFARE_Plus_SL2 extends FedmIscTagHandler_ISO14443_3_MIFARE_Plus
{
	public FedmIscTagHandler_ISO14443_3_MIFARE_Plus_SL2(FedmIscReader reader, FedmIsoTableItem tabItem) throws FedmException
	{
		// Passes 46 as the handler ID; the package-private constructor lets subclasses pass their
		// own ID instead.
		super(reader, 46, tabItem);
		tagName = "ISO 14443-3 Type A : MIFARE Plus in Security Level 2";
	}

	FedmIscTagHandler_ISO14443_3_MIFARE_Plus_SL2(FedmIscReader reader, int nID, FedmIsoTableItem tabItem) throws FedmException
	{
		super(reader, nID, tabItem);
		tagName = "ISO 14443-3 Type A : MIFARE Plus in Security Level 2";
	}
	
	public int aesAndCrypto1Authent(int nPageNumber, byte ucAuthentModus, byte ucKeyType, byte ucKeyNumber) throws FePortDriverException, FeReaderDriverException, FedmException
	{		
		iscReader.setData(" 03 10 45 00 01 00 00 ", (byte)117);
		iscReader.setData(" 03 10 45 01 01 00 00 ", (byte)0);
		iscReader.setData(" 03 10 45 02 01 00 00 ", ucKeyNumber);
		iscReader.setData(" 03 10 45 20 01 00 00 ", ucAuthentModus);
		iscReader.setData(" 03 10 45 21 01 00 00 ", ucKeyType);
		iscReader.setData(" 03 10 45 19 01 00 00 ", nPageNumber);
		
		
		int nErrorCode = iscReader.sendProtocol((byte)-62);

		if(nErrorCode == 0)
			
		{
			m_ucErrorSource = 0;
			m_iErrorCode = 0;	   
		}
		else
			if(nErrorCode == 151)
		{
			// For status 151 the error source byte and the two-byte error code are read back from
			// the reader's response fields.
			m_ucErrorSource = iscReader.getByteData(" 03 10 47 00 01 00 00 ");
			m_iErrorCode = iscReader.getIntegerData(" 03 10 47 01 02 00 00 ");
		}
		return nErrorCode;
	}	
	
	
	public int multiBlockRead(int nStartPageNumber, byte ucPages, FedmIscTagHandler_Result res)	throws FePortDriverException, FeReaderDriverException, FedmException
	{
		// Cleared first so the caller sees null whenever the read does not succeed.
		res.data = null;
			
		iscReader.setData(" 03 10 45 00 01 00 00 ", (byte)56);
		iscReader.setData(" 03 10 45 01 01 00 00 ", (byte)0);
		iscReader.setData(" 03 10 45 15 02 00 00 ", nStartPageNumber);
		iscReader.setData(" 03 10 45 14 01 00 00 ", ucPages);
		
		
		int nErrorCode = iscReader.sendProtocol((byte)-62);
		
		if(nErrorCode == 0)
		{
			// Reads ucPages blocks, starting at nStartPageNumber, from this tag's table row into
			// the array handed to the caller.
			byte[] SerNr = iscReader.getByteArrayTableData(tabItem.tabIndex, 
										 				           2,
										 				           67108865,
										 				           nStartPageNumber,
										 				           ucPages);			
			res.data = SerNr;
			m_ucErrorSource = 0;
			m_iErrorCode = 0;
		}
			else
				if(nErrorCode == 151)
		{
			m_ucErrorSource = iscReader.getByteData(" 03 10 47 00 01 00 00 ");
			m_iErrorCode = iscReader.getIntegerData(" 03 10 47 01 02 00 00 ");
		}
		
		return nErrorCode;
	}	

	
	
	public int multiBlockWrite(int nStartPageNumber, byte ucPages, byte[] pData) throws FePortDriverException, FeReaderDriverException, FedmException
		{
			if(pData == null)
				throw new FedmException("Data object is null!", -121);
			
			// Rejects an oversized request before anything is sent to the reader: with ucPages = 4
			// the payload is 64 bytes, so a table buffer smaller than 64 bytes returns -104.
			if((ucPages * 16) > tabItem.getByteArraySize(67108866))
				return -104;	
			
			iscReader.setData(" 03 10 45 00 01 00 00 ", (byte)-88);
			iscReader.setData(" 03 10 45 01 01 00 00 ", (byte)0);
			iscReader.setData(" 03 10 45 12 02 00 00 ", nStartPageNumber);
			iscReader.setData(" 03 10 45 14 01 00 00 ", ucPages);

			// Stores a block size of 16 bytes, the same multiplier used in the size check above.
			iscReader.setTableData(tabItem.tabIndex, 
					 2,							 					
					 67108868,
						(byte)16);

			// Copies pData into the table row as ucPages blocks of 16 bytes starting at
			// nStartPageNumber, ahead of the send.
			iscReader.setTableData(tabItem.tabIndex, 
										 2,							 					
										 67108866,
											nStartPageNumber,
											ucPages,
											16,
											pData);
		
			int nErrorCode = iscReader.sendProtocol((byte)-62);
			
			if(nErrorCode == 0)
			{
				m_ucErrorSource = 0;
				m_iErrorCode = 0;
			}
			else
				if(nErrorCode == 151)
			{
				m_ucErrorSource = iscReader.getByteData(" 03 10 47 00 01 00 00 ");
				m_iErrorCode = iscReader.getIntegerData(" 03 10 47 01 02 00 00 ");
			}
			
			return nErrorCode;
		}		
}
