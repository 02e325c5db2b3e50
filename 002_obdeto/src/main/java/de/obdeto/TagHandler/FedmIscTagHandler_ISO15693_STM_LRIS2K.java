/*
 * Adds privacy commands for one ISO 15693 tag type on top of the STM base handler: killing the
 * tag, writing, locking and presenting passwords, and locking a block range. Each method fills
 * reader parameters through iscReader.setData, chooses how the tag is addressed, then sends one
 * request with sendProtocol(0xB1) and returns its status unchanged. The value written first to the
 * key " 03 10 11 00 01 00 00 " differs per operation, so the same command byte serves every
 * method. The methods share the inherited nonAddressedMode flag, the table item tabItem and
 * ISOErrorCode, which some of them fill when the status is 0x95.
 */
package de.obdeto.TagHandler;

import de.obdeto.FePortDriverException;
import de.obdeto.FeReaderDriverException;
import de.obdeto.FedmException;
import de.obdeto.FedmIscReader;
import de.obdeto.FedmIsoTableItem;

public class FedmIscTagHandler_ISO15693_STM_LRIS2K extends FedmIscTagHandler_ISO15693_STM
{
	/**
	 * Fixes the tag type ID to 0xE0020280 and sets the display name after the base constructor has
	 * run.
	 */
	public FedmIscTagHandler_ISO15693_STM_LRIS2K( FedmIscReader p_iscReader, FedmIsoTableItem p_tabItem )
		throws FedmException
	{
		super( p_iscReader, 0xE0020280, p_tabItem );
		tagName = "ISO 15693 : STM LRIS2K";
	}

	/**
	 * Lets classes in the same package pass their own tag type ID while keeping this class's name
	 * and methods.
	 */
	FedmIscTagHandler_ISO15693_STM_LRIS2K( FedmIscReader p_iscReader, int p_tagTypeID, FedmIsoTableItem p_tabItem )
		throws FedmException
	{
		super( p_iscReader, p_tagTypeID, p_tabItem );
		tagName = "ISO 15693 : STM LRIS2K";
	}

	/**
	 * Sends a kill request that is always addressed by the tag's UID, ignoring nonAddressedMode
	 * and the selected flag, with p_password in the password field. Returns the sendProtocol
	 * status, and on 0x95 copies the tag's error byte into ISOErrorCode first.
	 */
	public int kill( String p_password )
		throws FePortDriverException,
		FeReaderDriverException,
		FedmException
	{
		int z;

		// Kill
		iscReader.setData( " 03 10 11 00 01 00 00 ", (byte)0xA6 ); // Privacy
		iscReader.setData( " 03 10 11 01 01 00 00 ", (byte)0x00 ); // Mode
		iscReader.setData( " 03 10 11 01 01 00 00 ", (byte)0x01 ); // Specific UID mode
		// The UID bytes come from the table item entry kept for this tag; the kill request has no
		// other addressing branch.
		iscReader.setData( " 03 10 11 06 08 00 00 ", tabItem.getByteArrayData( 0x08000002 )); // UID
		iscReader.setData( " 03 10 12 15 04 00 00 ", p_password );
		iscReader.setData( " 03 10 11 02 01 00 00 ", (byte)0x02 ); // Privacy|KILL state
		z = iscReader.sendProtocol( (byte)0xB1 ); // Privacy
		// Only status 0x95 carries a tag error byte; every other status, including 0, leaves
		// ISOErrorCode as it was.
		if(z == 0x95)
		{
			ISOErrorCode = iscReader.getByteData( " 03 10 11 26 01 00 00 " );
		}
		return z;
	}

	/**
	 * Writes the kill password, using the same addressing order as the other password methods,
	 * with the password number field set to 0. The status is returned as is and ISOErrorCode is
	 * not read here, so after a 0x95 it still holds the value from an earlier call.
	 */
	public int writeKill( String p_password )
		throws FePortDriverException,
		FeReaderDriverException,
		FedmException
	{
		// Write KILL password
		iscReader.setData( " 03 10 11 00 01 00 00 ", (byte)0xB1 ); // Privacy
		iscReader.setData( " 03 10 11 01 01 00 00 ", (byte)0x00 ); // Mode
		// Addressing precedence: nonAddressedMode wins over the table item's selected flag, and
		// the UID is copied into the request only when both are off.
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
		iscReader.setData( " 03 10 12 14 01 00 00 ", 0x00 ); // KILL password
		iscReader.setData( " 03 10 12 15 04 00 00 ", p_password );
		iscReader.setData( " 03 10 11 02 01 00 00 ", (byte)0x02 ); // Privacy|KILL state
		return iscReader.sendProtocol( (byte)0xB1 ); // Privacy
	}

	/**
	 * Writes p_newPassword into the slot given by p_passwordNumber. A status of 0x95 also loads
	 * the tag's error byte into ISOErrorCode before the status is returned.
	 */
	public int writePassword( byte p_passwordNumber, String p_newPassword )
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
	 * Sets access rights on the kill password using lock code mode 0x81 with number 0, passing
	 * p_rights through unchanged. Like writeKill, it returns the raw status without reading
	 * ISOErrorCode.
	 */
	public int lockKill( byte p_rights )
		throws FePortDriverException,
		FeReaderDriverException,
		FedmException
	{
		// Lock kill password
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
		iscReader.setData( " 03 10 12 19 01 00 00 ", (byte)0x81 ); // Lock code mode
		iscReader.setData( " 03 10 12 20 01 00 00 ", (byte)0x00 ); // KILL password
		iscReader.setData( " 03 10 12 21 01 00 00 ", p_rights );
		iscReader.setData( " 03 10 11 02 01 00 00 ", (byte)0x02 ); // Privacy|KILL state
		return iscReader.sendProtocol( (byte)0xB1 ); // Privacy
	}

	/**
	 * Sends the same request as lockKill, but the caller supplies the password number, so passing
	 * 0 targets the same slot lockKill does. Unlike lockKill, it reads the error byte on status
	 * 0x95.
	 */
	public int lockPassword( byte p_passwordNumber, byte p_rights )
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
		iscReader.setData( " 03 10 12 19 01 00 00 ", (byte)0x81 ); // Lock code mode
		iscReader.setData( " 03 10 12 20 01 00 00 ", p_passwordNumber ); // Password number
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
	 * Locks the block range from p_lockStart to p_lockEnd. It switches the lock code mode to 0x01
	 * and reuses the two number fields that lockPassword fills with password number and rights.
	 * Both bounds are single bytes.
	 */
	public int lockMemoryArea( byte p_lockStart, byte p_lockEnd )
		throws FePortDriverException,
		FeReaderDriverException,
		FedmException
	{
		int z;

		// Lock memory area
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
		iscReader.setData( " 03 10 12 19 01 00 00 ", (byte)0x01 ); // Lock area
		iscReader.setData( " 03 10 12 20 01 00 00 ", p_lockStart ); // Block number start
		iscReader.setData( " 03 10 12 21 01 00 00 ", p_lockEnd ); // Block number end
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
	 * Presents the password for slot p_passwordNumber and returns the raw status. Unlike
	 * writePassword, it does not load ISOErrorCode on 0x95, so that field keeps its earlier value.
	 */
	public int presentPassword( byte p_passwordNumber, String p_password )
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
		iscReader.setData( " 03 10 11 02 01 00 00 ", (byte)0x02 ); // Privacy|KILL state
		return iscReader.sendProtocol( (byte)0xB1 ); // Privacy
	}
}
