package de.obdeto.TagHandler;

import de.obdeto.FePortDriverException;
import de.obdeto.FeReaderDriverException;
import de.obdeto.FedmException;
import de.obdeto.FedmIscReader;
import de.obdeto.FedmIsoTableItem;

/**
 * MIFARE Classic commands are written into the reader's parameter table with setData and then sent
 * as protocol 0xB2. The return code of sendProtocol is passed through unchanged.
 */
public class FedmIscTagHandler_ISO14443_3_MIFARE_Classic extends FedmIscTagHandler_ISO14443_3
{

	public FedmIscTagHandler_ISO14443_3_MIFARE_Classic( FedmIscReader reader, FedmIsoTableItem tagItem)throws FedmException
	{
		super( reader, 43, tagItem);

		this.tagName = "ISO 14443-3 Type A : MIFARE Classic";
	}

	FedmIscTagHandler_ISO14443_3_MIFARE_Classic( FedmIscReader reader, int tagType, FedmIsoTableItem tagItem)throws FedmException
	{
		super( reader, tagType, tagItem);

		this.tagName = "ISO 14443-3 Type A : MIFARE Classic";
	}

    /**
	Performs authentication to a sector with a key stored in the reader.
	* @param block		Block within the sector to which access is needed
	* @param keyType	Type of authentication key (FEDM_ISC_AUTHENT_KEY_A or FEDM_ISC_AUTHENT_KEY_B)
	* @param keyNumber	Index of the key for authentication
	* @return Positive value if an error occured.
	* @throws FePortDriverException 
	* @throws FeReaderDriverException 
	 * @exception FedmException
	 */
	public	int	authent( byte block, byte keyType, byte keyNumber )throws FePortDriverException,FeReaderDriverException, FedmException
	{
		int rc;

		// Both authent overloads fill the same entries except the flag at 03 01. This one sets it
		// false and supplies a key number; the other sets it true and supplies the key data.
		iscReader.setData( " 03 10 14 00 01 00 00 ", (byte) 0xB0);
		iscReader.setData( " 03 10 14 01 01 00 00 ", (byte) 0x00);
		iscReader.setData( " 03 10 14 01 01 00 03 ", (byte) 0x02 );
	    iscReader.setData( " 03 10 14 01 01 03 01 ", false );
	    // Every entry used here is set on each call, so no value is carried over from an earlier
	    // command type.
	    iscReader.setData( " 03 10 15 10 01 00 00 ", block );
	    iscReader.setData( " 03 10 15 12 01 00 00 ", keyType );
	    iscReader.setData( " 03 10 15 11 01 00 00 ", keyNumber );

	    rc = iscReader.sendProtocol((byte) 0xB2);

	    return rc;
	}

    /**
	Performs authentication to a sector.
	* @param block		Block within the sector to which access is needed
	* @param keyType	Type of authentication key (FEDM_ISC_AUTHENT_KEY_A or FEDM_ISC_AUTHENT_KEY_B)
	* @param keyData	Authentication key data (6 Byte)
	* @return Positive value if an error occured.
	* @throws FePortDriverException 
	* @throws FeReaderDriverException 
	 * @exception FedmException
	 */
	public	int	authent( byte block, byte keyType, String keyData )throws FePortDriverException,FeReaderDriverException, FedmException
	{
		int rc;

		iscReader.setData( " 03 10 14 00 01 00 00 ", (byte) 0xB0);
		iscReader.setData( " 03 10 14 01 01 00 00 ", (byte) 0x00);
		iscReader.setData( " 03 10 14 01 01 00 03 ", (byte) 0x02 );
	    iscReader.setData( " 03 10 14 01 01 03 01 ", true );
	    iscReader.setData( " 03 10 15 10 01 00 00 ", block );
	    iscReader.setData( " 03 10 15 12 01 00 00 ", keyType );
	    // The key is given as a string for a 6-byte entry.
	    iscReader.setData( " 03 10 06 02 06 00 00 ", keyData );

  	    rc = iscReader.sendProtocol((byte) 0xB2);

	    return rc;
	}

    /** 
	Performs an operation on a value block and transfers it into another block.
	* @param operand	Operand for the value block (FEDM_ISC_OPERAND_ADD, FEDM_ISC_OPERAND_SUBTR, FEDM_ISC_OPERAND_RESTORE or FEDM_ISC_OPERAND_DEC)
	* @param block		Block within the sector to which value block access is needed
	* @param value		Value (4 Byte) if operand is FEDM_ISC_OPERAND_ADD or FEDM_ISC_OPERAND_SUBTR
	* @param toBlock 	Block to which the value will be transferred
	* @return Positive value if an error occured.
	* @throws FeReaderDriverException 
	* @throws FePortDriverException 
	 * @exception FedmException
	 */
	public	int	valueCommand(byte operand, byte block, int value, byte toBlock)throws FePortDriverException, FeReaderDriverException, FedmException
	{
		int rc;

		iscReader.setData( " 03 10 14 00 01 00 00 ", (byte) 0x30);
		iscReader.setData( " 03 10 14 01 01 00 00 ", (byte) 0x02);
		iscReader.setData( " 03 10 15 14 01 00 00 ", operand );
		iscReader.setData( " 03 10 15 10 01 00 00 ", block );
		// The value is written for every operand, including those that take none, into a 4-byte
		// entry.
		iscReader.setData( " 03 10 15 15 04 00 00 ", value );
		iscReader.setData( " 03 10 15 13 01 00 00 ", toBlock );

		rc = iscReader.sendProtocol((byte) 0xB2);

		return rc;
	}
}
