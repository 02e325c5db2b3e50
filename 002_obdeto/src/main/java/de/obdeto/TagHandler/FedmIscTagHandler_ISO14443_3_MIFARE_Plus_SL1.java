package de.obdeto.TagHandler;

import de.obdeto.FePortDriverException;
import de.obdeto.FeReaderDriverException;
import de.obdeto.FedmException;
import de.obdeto.FedmIscReader;
import de.obdeto.FedmIsoTableItem;

public class FedmIscTagHandler_ISO14443_3_MIFARE_Plus_SL1 extends FedmIscTagHandler_ISO14443_3_MIFARE_Plus
{

	public FedmIscTagHandler_ISO14443_3_MIFARE_Plus_SL1( FedmIscReader reader, FedmIsoTableItem tabItem)throws FedmException
	{
		super( reader, 45, tabItem);

		this.tagName = "ISO 14443-3 Type A : MIFARE Plus in Security Level 1";
	}

	FedmIscTagHandler_ISO14443_3_MIFARE_Plus_SL1( FedmIscReader reader, int tagType, FedmIsoTableItem tabItem)throws FedmException
	{
		super( reader, tagType, tabItem);

		this.tagName = "ISO 14443-3 Type A : MIFARE Plus in Security Level 1";
	}

    /**
		Perform AES authentication
	* @param keyIndex	AES key used for authentication on the RF transponder
	* @return 0 if OK, otherwise the error code.
	* @throws FeReaderDriverException 
	* @throws FePortDriverException 
	 * @exception FedmException
	 */
	public	int	aesAuthent( byte keyIndex )throws FePortDriverException,FeReaderDriverException, FedmException
	{
		int rc;

		// Entries for the AES authentication request, sent as protocol 0xC2.
		iscReader.setData( " 03 10 45 00 01 00 00 ", (byte) 0x77 );
		iscReader.setData( " 03 10 45 01 01 00 00 ", (byte) 0x00 );
		iscReader.setData( " 03 10 45 02 01 00 00 ", keyIndex );

  	    rc = iscReader.sendProtocol( (byte) 0xC2 );

		// Success clears both error fields, and 0x97 loads them from the reader. Any other nonzero
		// result leaves the values from an earlier call.
		if( rc == 0)
		{
			m_ucErrorSource = 0;
			m_iErrorCode = 0;
		}
		else if ( rc == 0x97)
		{
			// Error reported by the tag: fetch error source and code
			m_ucErrorSource = iscReader.getByteData( " 03 10 47 00 01 00 00 ");
			m_iErrorCode = iscReader.getIntegerData( " 03 10 47 01 02 00 00 ");
		}

		return rc;
	}
}
