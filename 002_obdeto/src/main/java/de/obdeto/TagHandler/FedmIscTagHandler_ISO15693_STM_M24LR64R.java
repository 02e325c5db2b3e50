/*
 * Handles one ISO 15693 tag type by replacing the base handler's block read, write, lock and
 * security-status calls with versions that send the ISO command through sendProtocol(0xB0). It
 * also adds sector password operations sent through sendProtocol(0xB1). Every block method sets
 * modulation 0, coding 3 and single subcarrier, chooses an addressing mode, fills in the start
 * block and count, then names the ISO command. Payloads travel through the reader's table for
 * tabItem.tabIndex, table 2: reads take data from it after a successful send, and writes put data
 * into it before the send.
 */
package de.obdeto.TagHandler;

import de.obdeto.FePortDriverException;
import de.obdeto.FeReaderDriverException;
import de.obdeto.FedmException;
import de.obdeto.FedmIscReader;
import de.obdeto.FedmIsoTableItem;

public class FedmIscTagHandler_ISO15693_STM_M24LR64R extends FedmIscTagHandler_ISO15693_STM
{
	/**
	 * Fixes the tag type ID to 0xE00202C0. The package-private constructor below lets a subclass
	 * such as the LRIS64K handler supply its own ID while keeping these overrides.
	 */
	public FedmIscTagHandler_ISO15693_STM_M24LR64R( FedmIscReader p_iscReader, FedmIsoTableItem p_tabItem )
		throws FedmException
	{
		super( p_iscReader, 0xE00202C0, p_tabItem );
		tagName = "ISO 15693 : STM M24LR64-R";
	}

	FedmIscTagHandler_ISO15693_STM_M24LR64R( FedmIscReader p_iscReader, int p_tagTypeID, FedmIsoTableItem p_tabItem )
		throws FedmException
	{
		super( p_iscReader, p_tagTypeID, p_tabItem );
		tagName = "ISO 15693 : STM M24LR64-R";
	}

	/**
	 * Reads p_numberBlocks blocks starting at p_startBlock. The result is cleared first, so on any
	 * nonzero status the caller sees block size 0 and null arrays. Only on status 0 are the block
	 * size, the per-block security status and the data copied out of the table for the same range.
	 * Addressing is either non-addressed or by UID; the selected flag is not consulted.
	 */
	@Override
	public int readMultipleBlocks( int p_startBlock, int p_numberBlocks, FedmIscTagHandler_Result p_result )
		throws FePortDriverException,
		FeReaderDriverException,
		FedmException
	{
		int z;
		// ISO 15693 parameters
		byte modulation = (byte)0x00;
		int coding = 3;
		boolean singleSubCarrier = true;

		// Reset result
		p_result.blockSize = 0;
		p_result.securityStatus = null;
		p_result.data = null;

		// Send protocol
		iscReader.setData( " 03 10 08 01 01 00 00 ", modulation );
		iscReader.setData( " 03 10 08 01 01 05 01 ", singleSubCarrier );
		if(nonAddressedMode)
		{
			iscReader.setData( " 03 10 08 01 01 00 03 ", (byte)0x00 ); // Nonaddressed mode
		}
		else
		{
			iscReader.setData( " 03 10 08 01 01 00 03 ", (byte)0x01 ); // Specific UID mode
			iscReader.setData( "03 10 110 00 96 00 00", tabItem.getByteArrayData( 0x08000002 )); // UID
		}
		iscReader.setData( " 03 10 09 01 01 00 00 ", (byte)0x00 );
		iscReader.setData( " 03 10 09 01 01 00 02 ", coding ); // Coding
		iscReader.setData( " 03 10 09 02 02 00 00 ", p_startBlock );
		iscReader.setData( " 03 10 09 04 01 00 00 ", p_numberBlocks );
		iscReader.setData( " 03 10 08 00 01 00 00 ", (byte)0x23 ); // Read multiple blocks
		z = iscReader.sendProtocol( (byte)0xB0 ); // ISO 15693

		// Evaluate result
		if(z == 0)
		{
			p_result.blockSize = iscReader.getByteTableData( tabItem.tabIndex, 2, 0x04000004 ); // Block Size
			p_result.securityStatus = iscReader.getByteArrayTableData( tabItem.tabIndex, 2, 0x04000003, p_startBlock, p_numberBlocks ); // Security status
			p_result.data = iscReader.getByteArrayTableData( tabItem.tabIndex, 2, 0x04000001, p_startBlock, p_numberBlocks );
		}
		return z;
	}

	/**
	 * Writes p_numberBlocks blocks of p_blockSize bytes from p_data, starting at p_startBlock. A
	 * null array throws FedmException with code -121, and a range that would run past the table's
	 * data area returns -104 without contacting the reader. On status 3 the failing block address
	 * is stored in errorDBAddress; other statuses are returned without extra data.
	 */
	@Override
	public int writeMultipleBlocks( int p_startBlock, int p_numberBlocks, int p_blockSize, byte[] p_data )
		throws FePortDriverException,
		FeReaderDriverException,
		FedmException
	{
		int z;
		// ISO 15693 parameters
		byte modulation = (byte)0x00;
		int coding = 3;
		boolean singleSubCarrier = true;

		// Data nil?
		if(p_data == null)
		{
			throw new FedmException( "Data object is null!", -121 );
		}

		// Data size greater than data table data?
		if((p_startBlock + p_numberBlocks) * p_blockSize > tabItem.getByteArraySize( 0x04000002 ))
		{
			return -104; // Index out of range
		}

		// Send protocol
		iscReader.setData( " 03 10 08 01 01 00 00 ", modulation );
		iscReader.setData( " 03 10 08 01 01 05 01 ", singleSubCarrier );
		if(nonAddressedMode)
		{
			iscReader.setData( " 03 10 08 01 01 00 03 ", (byte)0x00 ); // Nonaddressed mode
		}
		else
		{
			iscReader.setData( " 03 10 08 01 01 00 03 ", (byte)0x01 ); // Specific UID mode
			iscReader.setData( "03 10 110 00 96 00 00", tabItem.getByteArrayData( 0x08000002 )); // UID
		}
		iscReader.setData( " 03 10 09 01 01 00 00 ", (byte)0x00 );
		iscReader.setData( " 03 10 09 01 01 00 02 ", coding ); // Coding
		iscReader.setData( " 03 10 09 02 02 00 00 ", p_startBlock );
		iscReader.setData( " 03 10 09 04 01 00 00 ", p_numberBlocks );
		// Only the low 8 bits of p_blockSize go into this field, so a size of 256 would be sent as
		// 0.
		iscReader.setData( " 03 10 09 05 01 00 00 ", (byte)p_blockSize );
		iscReader.setData( " 03 10 08 00 01 00 00 ", (byte)0x24 ); // Write multiple blocks
		// The block size and the caller's data are put into the table before sendProtocol is
		// called, so they are in place when the request goes out.
		iscReader.setTableData( tabItem.tabIndex, 2, 0x04000004, p_blockSize );
		iscReader.setTableData( tabItem.tabIndex, 2, 0x04000002, p_startBlock, p_numberBlocks, p_blockSize, p_data );
		z = iscReader.sendProtocol( (byte)0xB0 ); // ISO 15693

		// Evaluate result
		if(z == 3)
		{
			errorDBAddress = iscReader.getIntegerData( " 03 10 10 04 02 00 00 " ); // Error block address
		}
		return z;
	}

	/**
	 * Locks the given block range. Unlike read and write, it honours the selected flag. In UID
	 * mode it also writes the subcarrier flag to a second key, together with the table item's byte
	 * 0x08000003, whenever that byte is not 0x08.
	 */
	@Override
	public int lockMultipleBlocks( int p_startBlock, int p_numberBlocks )
		throws FePortDriverException,
		FeReaderDriverException,
		FedmException
	{
		int z;
		// ISO 15693 parameters
		byte modulation = (byte)0x00;
		int coding = 3;
		boolean singleSubCarrier = true;

		// Send protocol
		iscReader.setData( " 03 10 08 01 01 00 00 ", modulation );
		iscReader.setData( " 03 10 08 01 01 05 01 ", singleSubCarrier );
		if(nonAddressedMode)
		{
			iscReader.setData( " 03 10 08 01 01 00 03 ", (byte)0x00 ); // Nonaddressed mode
		}
		else if(tabItem.getBooleanData( 0x80000002 ) == true) // Selected tag
		{
			iscReader.setData( " 03 10 08 01 01 00 03 ", (byte)0x02 ); // Selected mode
		}
		else
		{
			iscReader.setData( " 03 10 08 01 01 00 03 ", (byte)0x01 ); // Specific UID mode
			iscReader.setData( "03 10 110 00 96 00 00", tabItem.getByteArrayData( 0x08000002 )); // UID
			// Subcarrier
			if(tabItem.getByteData( 0x08000003 ) != (byte)0x08)
			{
				iscReader.setData( " 03 10 08 01 01 04 01 ", singleSubCarrier );
				iscReader.setData( " 03 10 09 00 01 00 00 ", tabItem.getByteData( 0x08000003 ));
			}
		}
		iscReader.setData( " 03 10 09 01 01 00 00 ", (byte)0x00 );
		iscReader.setData( " 03 10 09 01 01 00 02 ", coding ); // Coding
		iscReader.setData( " 03 10 09 02 02 00 00 ", p_startBlock );
		iscReader.setData( " 03 10 09 04 01 00 00 ", p_numberBlocks );
		iscReader.setData( " 03 10 08 00 01 00 00 ", (byte)0x22 ); // Lock multiple blocks

		// Send protocol
		ISOErrorCode = (byte)0x00;
		z = iscReader.sendProtocol( (byte)0xB0 );

		// Error?
		if(z == 0x95)
		{
			// The error byte is read from a different key than the one the sector password methods
			// use.
			ISOErrorCode = iscReader.getByteData( " 03 10 11 25 01 00 00 " );
		}
		return z;
	}

	/**
	 * Fetches the security status for the block range into p_result.securityStatus, which is set
	 * to null first and stays null unless the status is 0. It uses the same addressing and
	 * ISOErrorCode handling as lockMultipleBlocks but skips the subcarrier step. No other field of
	 * p_result is touched.
	 */
	@Override
	public int getMultipleBlockSecurityStatus( int p_startBlock, int p_numberBlocks, FedmIscTagHandler_Result p_result )
		throws FePortDriverException,
		FeReaderDriverException,
		FedmException
	{
		int z;
		// ISO 15693 parameters
		byte modulation = (byte)0x00;
		int coding = 3;
		boolean singleSubCarrier = true;

		// Reset result
		p_result.securityStatus = null;

		// Send protocol
		iscReader.setData( " 03 10 08 01 01 00 00 ", modulation );
		iscReader.setData( " 03 10 08 01 01 05 01 ", singleSubCarrier );
		if(nonAddressedMode)
		{
			iscReader.setData( " 03 10 08 01 01 00 03 ", (byte)0x00 ); // Nonaddressed mode
		}
		else if(tabItem.getBooleanData( 0x80000002 ) == true) // Selected tag
		{
			iscReader.setData( " 03 10 08 01 01 00 03 ", (byte)0x02 ); // Selected mode
		}
		else
		{
			iscReader.setData( " 03 10 08 01 01 00 03 ", (byte)0x01 ); // Specific UID mode
			iscReader.setData( "03 10 110 00 96 00 00", tabItem.getByteArrayData( 0x08000002 )); // UID
		}
		iscReader.setData( " 03 10 09 01 01 00 00 ", (byte)0x00 );
		iscReader.setData( " 03 10 09 01 01 00 02 ", coding ); // Coding
		iscReader.setData( " 03 10 09 02 02 00 00 ", p_startBlock );
		iscReader.setData( " 03 10 09 04 01 00 00 ", p_numberBlocks );
		iscReader.setData( " 03 10 08 00 01 00 00 ", (byte)0x2C ); // Get multiple block security status

		// Send protocol
		ISOErrorCode = (byte)0x00;
		z = iscReader.sendProtocol( (byte)0xB0 );

		// Error?
		if(z == 0)
		{
			p_result.securityStatus = iscReader.getByteArrayTableData( tabItem.tabIndex, 2, 0x04000003, p_startBlock, p_numberBlocks ); // Security status
		}
		else if(z == 0x95)
		{
			ISOErrorCode = iscReader.getByteData( " 03 10 11 25 01 00 00 " );
		}
		return z;
	}

	/**
	 * Writes a new password into slot p_passwordNumber, sending the same request as the LRIS2K
	 * writePassword. On status 0x95 it loads the error byte into ISOErrorCode.
	 */
	public int writeSectorPassword( byte p_passwordNumber, String p_newPassword )
		throws FePortDriverException,
		FeReaderDriverException,
		FedmException
	{
		int z;

		// Write password
		iscReader.setData( " 03 10 11 00 01 00 00 ", (byte)0xB1 ); // Privacy
		iscReader.setData( " 03 10 11 01 01 00 00 ", (byte)0x00 ); // Mode
		if(nonAddressedMode)
		{
			iscReader.setData( " 03 10 11 01 01 00 03 ", (byte)0x00 ); // Nonaddressed mode
		}
		else if(tabItem.getBooleanData( 0x80000002 ) == true) // Selected tag
		{
			iscReader.setData( " 03 10 11 01 01 00 03 ", (byte)0x02 ); // Selected mode
		}
		else
		{
			iscReader.setData( " 03 10 11 01 01 00 03 ", (byte)0x01 ); // Specific UID mode
			iscReader.setData( " 03 10 11 06 08 00 00 ", tabItem.getByteArrayData( 0x08000002 )); // UID
		}
		iscReader.setData( " 03 10 12 14 01 00 00 ", p_passwordNumber ); // Password number
		iscReader.setData( " 03 10 12 15 04 00 00 ", p_newPassword ); // New password
		iscReader.setData( " 03 10 11 02 01 00 00 ", (byte)0x02 ); // Privacy|KILL state
		z = iscReader.sendProtocol( (byte)0xB1 ); // Privacy

		// Evaluate error
		if(z == 0x95)
		{
			ISOErrorCode = iscReader.getByteData( " 03 10 11 26 01 00 00 " ); // Error code
		}
		return z;
	}

	/**
	 * Sets rights p_rights on sector p_number using lock code mode 0x02; the password lock methods
	 * use 0x81 and the area lock uses 0x01. The shared number field carries the sector number
	 * instead of a password number.
	 */
	public int lockSectorPassword( byte p_number, byte p_rights )
		throws FePortDriverException,
		FeReaderDriverException,
		FedmException
	{
		int z;

		// Lock password
		iscReader.setData( " 03 10 11 00 01 00 00 ", (byte)0xB2 ); // Privacy
		iscReader.setData( " 03 10 11 01 01 00 00 ", (byte)0x00 ); // Mode
		if(nonAddressedMode)
		{
			iscReader.setData( " 03 10 11 01 01 00 03 ", (byte)0x00 ); // Nonaddressed mode
		}
		else if(tabItem.getBooleanData( 0x80000002 ) == true) // Selected tag
		{
			iscReader.setData( " 03 10 11 01 01 00 03 ", (byte)0x02 ); // Selected mode
		}
		else
		{
			iscReader.setData( " 03 10 11 01 01 00 03 ", (byte)0x01 ); // Specific UID mode
			iscReader.setData( " 03 10 11 06 08 00 00 ", tabItem.getByteArrayData( 0x08000002 )); // UID
		}
		iscReader.setData( " 03 10 12 19 01 00 00 ", (byte)0x02 ); // Lock code mode
		iscReader.setData( " 03 10 12 20 01 00 00 ", p_number ); // Sector number
		iscReader.setData( " 03 10 12 21 01 00 00 ", p_rights );
		iscReader.setData( " 03 10 11 02 01 00 00 ", (byte)0x02 ); // Privacy|KILL state
		z = iscReader.sendProtocol( (byte)0xB1 ); // Privacy

		// Evaluate error
		if(z == 0x95)
		{
			ISOErrorCode = iscReader.getByteData( " 03 10 11 26 01 00 00 " ); // Error code
		}
		return z;
	}

	/**
	 * Presents a sector password and returns the raw status. ISOErrorCode is not read, so it keeps
	 * the value from an earlier call.
	 */
	public int presentSectorPassword( byte p_passwordNumber, String p_password )
		throws FePortDriverException,
		FeReaderDriverException,
		FedmException
	{
		// Present password
		iscReader.setData( " 03 10 11 00 01 00 00 ", (byte)0xB3 ); // Privacy
		iscReader.setData( " 03 10 11 01 01 00 00 ", (byte)0x00 ); // Mode
		if(nonAddressedMode)
		{
			iscReader.setData( " 03 10 11 01 01 00 03 ", (byte)0x00 ); // Nonaddressed mode
		}
		else if(tabItem.getBooleanData( 0x80000002 ) == true) // Selected tag
		{
			iscReader.setData( " 03 10 11 01 01 00 03 ", (byte)0x02 ); // Selected mode
		}
		else
		{
			iscReader.setData( " 03 10 11 01 01 00 03 ", (byte)0x01 ); // Specific UID mode
			iscReader.setData( " 03 10 11 06 08 00 00 ", tabItem.getByteArrayData( 0x08000002 )); // UID
		}
		iscReader.setData( " 03 10 12 14 01 00 00 ", p_passwordNumber ); // Password number
		iscReader.setData( " 03 10 12 15 04 00 00 ", p_password ); // Password
		iscReader.setData( " 03 10 11 02 01 00 00 ", (byte)0x02 ); // Privacy
		return iscReader.sendProtocol( (byte)0xB1 ); // Privacy
	}
}
