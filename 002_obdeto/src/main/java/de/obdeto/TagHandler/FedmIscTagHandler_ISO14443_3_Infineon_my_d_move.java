package de.obdeto.TagHandler;

import de.obdeto.FeHexConvert;
import de.obdeto.FeIscProtocol;
import de.obdeto.FePortDriverException;
import de.obdeto.FeReaderDriverException;
import de.obdeto.FedmException;
import de.obdeto.FedmIscReader;
import de.obdeto.FedmIsoTableItem;

/**
 * Handler for the Infineon my-d move tag. Each command builds a raw frame, sends it through
 * sendTransparent and checks the reply. Results: 0 is success, 1 is an unexpected or CRC-failed
 * tag reply, and -1xx comes from the checks here. Any other value is passed through from
 * splitRecProtocol.
 */
public class FedmIscTagHandler_ISO14443_3_Infineon_my_d_move extends FedmIscTagHandler_ISO14443_3
{
	/**
	 * Set only by setPassword after a CRC-checked reply. It is never cleared, so a failed call
	 * leaves the previous value in place.
	 */
	public String  rspPassword = null;

	/**
	 * Reset to 0 at the start of every decrement call, so a failed call leaves 0 here.
	 */
	public int     rspCounterValue = 0;

	public FedmIscTagHandler_ISO14443_3_Infineon_my_d_move ( FedmIscReader  reader, FedmIsoTableItem  tagItem )throws FedmException
	{
		// Tag type 42 is fixed for this handler; subclasses use the constructor below to pass
		// their own type.
		super( reader, 42, tagItem);

		this.tagName = "ISO 14443-3 Type A : Infineon my-d move";
	}

	FedmIscTagHandler_ISO14443_3_Infineon_my_d_move ( FedmIscReader reader, int tagType, FedmIsoTableItem tagItem)throws FedmException
	{
		super( reader, tagType, tagItem);

		this.tagName = "ISO 14443-3 Type A : Infineon my-d move";
	}

    /**
		Reads 4 Blocks (4*4 Byte).
	 * @param  startBlock		Start block number (Blocks 0 to 37).
	 * @param  fedmResult		Result object, receives the data.
	 * @return 0 if OK, 1 if the tag response is invalid, otherwise the error code.
	 * @exception FedmException
	  */
	public	int	read4Blocks( 
			byte  startBlock,
			FedmIscTagHandler_Result fedmResult)throws FePortDriverException,FeReaderDriverException, FedmException
	{
		fedmResult.data = null;

		// The range check runs before any frame is built, so nothing reaches the reader for a
		// block outside 0 to 37.
		if( startBlock < 0  ||  startBlock > 37)
			return -106;

		// Cmd. : Short-Addr + CRC
		byte[]	iscCommand = new byte[11];

		FeIscProtocol  iscProtocol = new FeIscProtocol();

		iscCommand[0] = (byte) 0x03;	// Len = 3 Byte
		iscCommand[1] = (byte) 0x00;
		// Byte 2 matches the response code expected below (0x0090 for this read), so change both
		// together.
		iscCommand[2] = (byte) 0x90;
		iscCommand[3] = (byte) 0x7F;	// Data follow
		// Reader types other than the five listed return -122 before anything is sent.
		switch( iscReader.getReaderType() )
		{
			case 82:
			case 83:
			case 85:
			case 86:
												iscCommand[4] = (byte) 0x05;	// Parameter
												break;

			case 84:
												iscCommand[4] = (byte) 0x07;	// Parameter
												break;
			default:
												return -122;
		}
		iscCommand[5] = (byte) 0x00;		// RxTimeout
		iscCommand[6] = (byte) 0x00;		// Rx Timeout msec.

		iscCommand[7] = (byte) 0x00;		// DB Address
		// 0x10 is 16 bits, which covers the command byte plus the block byte.
		iscCommand[8] = (byte) 0x10;		// DB Addr. LEN - Length in BITs
		iscCommand[9] = (byte) 0x30;		// Cmd. Read

		iscCommand[10]= (byte) startBlock;

		// The frame goes out as a hex string, and the reply comes back as a hex string that is
		// turned into bytes for splitRecProtocol.
		String data = FeHexConvert.byteArrayToHexString(iscCommand);
		iscProtocol.recProtocol = FeHexConvert.hexStringToByteArray( iscReader.sendTransparent(data, true));

		int rc = iscReader.splitRecProtocol(iscProtocol);

		if(rc != 0)
			return rc;

		// The low byte is masked so a value of 0x80 or above does not sign-extend into the high
		// byte.
		int rspCode = (int)(iscProtocol.recData[0]<<8) | (iscProtocol.recData[1] & 0xFF);

		// Status 0x0004 with 0x00 or 0x01 in the third byte is a header-only reply and is reported
		// as 1.
		if (rspCode == 0x0004  &&  (iscProtocol.recData[2] == 0x00  || iscProtocol.recData[2] == 0x01) )
		{
			return 1;	// Header
		}

		if ( rspCode == 0x0090)
		{
			// Check CRC16
			if( CalcCRC16Csum(iscProtocol.recData, 2, 18) == 0 )
			{
				fedmResult.data = new byte[ 16];
				// Only the 16 data bytes after the status are kept; the CRC bytes are dropped.
				System.arraycopy( iscProtocol.recData, 2, fedmResult.data, 0, 16);
				return 0;
			}
			else return 1;
		}
		else return 1;
	}

    /**
		Writes 1 Block (1*4 Byte).
	 * @param  startBlock		Address of EEPROM block 2 to 36 (last user block = 36)
	 * @param  data				EEPROM data (4 Bytes)
	 * @return 0x00				Write block is successfully performed
	 * @return 1				if the tag response is invalid
 	 * @return <0				if an error occured.
	 * @throws FePortDriverException 
	 * @throws FeReaderDriverException 
	 * @exception FedmException
	  */
	public	int	write1Block( 
			byte  startBlock,
			byte[]  data)throws FePortDriverException,FeReaderDriverException, FedmException
	{
		// A null array throws, while a short array returns -104, so callers must handle both.
		if( data == null)
			throw new FedmException("Data object is null!", -121);

		if( data.length < 4)
			return -104;

		if( startBlock < 2  ||  startBlock > 36)
			return -106;

		// Cmd. : Short-Addr + CRC
		byte[]	iscCommand = new byte[ 15];

		FeIscProtocol  iscProtocol = new FeIscProtocol();

		iscCommand[0] = (byte) 0x03;	// Len = 3 Byte
		iscCommand[1] = (byte) 0x00;
		iscCommand[2] = (byte) 0x04;
		iscCommand[3] = (byte) 0x7F;	// Data follow
		switch( iscReader.getReaderType() )
		{
			case 82:
			case 83:
			case 85:
			case 86:
												iscCommand[4] = (byte) 0x05;	// Parameter
												break;

			case 84:
												iscCommand[4] = (byte) 0x07;	// Parameter
												break;
			default:
												return -122;
		}
		iscCommand[5] = (byte) 0x00;		// RxTimeout
		iscCommand[6] = (byte) 0x00;		// Rx Timeout msec.

		iscCommand[7] = (byte) 0x00;		// DB Address
		// 0x30 is 48 bits: command byte, block byte and 4 data bytes.
		iscCommand[8] = (byte) 0x30;		// DB Addr. LEN - Length in BITs
		iscCommand[9] = (byte) 0xA2;		// Cmd. Write
		iscCommand[10]= (byte) startBlock;
		// Only the first 4 bytes of data are sent; longer arrays are accepted and the rest is
		// ignored.
		System.arraycopy(data, 0, iscCommand, 11, 4);

		String sendData = FeHexConvert.byteArrayToHexString( iscCommand);
		iscProtocol.recProtocol = FeHexConvert.hexStringToByteArray(iscReader.sendTransparent(sendData, true));
		int rc = iscReader.splitRecProtocol(iscProtocol);

		if(rc != 0)
			return rc;
		else
		{
			int rspCode = (int)(iscProtocol.recData[0]<<8) | (int)iscProtocol.recData[1];
			if (rspCode == 0x0004  &&  (iscProtocol.recData[2] == 0x00  || iscProtocol.recData[2] == 0x01) )
			{						  
				return 1;	// Header
			}
			// A write is acknowledged by 0x0004 with 0x0A in the third byte. The reply carries no
			// data and no CRC.
			if( rspCode == 0x0004  &&  iscProtocol.recData[2] == 0x0A)
			{
				return 0;	//Response is No Error
			}
			else return 1;
		}
	}

    /**
		Writes 1 Block (1*16 Byte), uses Compatibility Write Command.
	 * @param  startBlock		Address of EEPROM block 2 to 36 (last user block = 36)
	 * @param  data				EEPROM data (16 Bytes)
	 * @return 0x00				Write block is successfully performed
	 * @return 1				if the tag response is invalid
 	 * @return <0				if an error occured.
	 * @throws FePortDriverException 
	 * @throws FeReaderDriverException 
	 * @exception FedmException
	  */
	public	int	compatibilityWriteCmd( 
			byte  startBlock,
			byte[]  data)throws FePortDriverException, FeReaderDriverException, FedmException
	{
		if( data == null)
			throw new FedmException("Data object is null!", -121);

		if( data.length < 16)
			return -104;

		if( startBlock < 2  ||  startBlock > 36)
			return -106;

		// Two frames are sent. The first carries command 0xA0 and the block. The second carries
		// the 16 data bytes and is sent only after the first is acknowledged with 0x0A.
		int rc, rspCode;
		// Cmd. : Short-Addr + CRC
		byte[]	iscCommand = new byte[ 11];
		byte[]	iscCommand2 = new byte[ 25];

		FeIscProtocol  iscProtocol = new FeIscProtocol();
		FeIscProtocol  iscProtocol2 = new FeIscProtocol();

		iscCommand[0] = (byte) 0x03;	// Len = 3 Byte
		iscCommand[1] = (byte) 0x00;
		iscCommand[2] = (byte) 0x04;
		iscCommand[3] = (byte) 0x7F;	// Data follow
		switch( iscReader.getReaderType() )
		{
			case 82:
			case 83:
			case 85:
			case 86:
												iscCommand[4] = (byte) 0x05;	// Parameter
												break;

			case 84:
												iscCommand[4] = (byte) 0x07;	// Parameter
												break;
			default:
												return -122;
		}
		iscCommand[5] = (byte) 0x00;		// RxTimeout
		iscCommand[6] = (byte) 0x00;		// Rx Timeout msec.

		iscCommand[7] = (byte) 0x00;		// DB Address
		// 0x10 is 16 bits: command byte plus block byte only.
		iscCommand[8] = (byte) 0x10;		// DB Addr. LEN - Length in BITs
		iscCommand[9] = (byte) 0xA0;		// Cmd. Write
		iscCommand[10]= (byte) startBlock;

		String data1 = FeHexConvert.byteArrayToHexString( iscCommand);
		iscProtocol.recProtocol = FeHexConvert.hexStringToByteArray( iscReader.sendTransparent(data1, true));

		rc = iscReader.splitRecProtocol(iscProtocol);
		if(rc != 0)
		{
			return rc;
		}

		rspCode = (int)(iscProtocol.recData[0]<<8) | (int)iscProtocol.recData[1];

		if (rspCode == 0x0004  &&  (iscProtocol.recData[2] == 0x00  || iscProtocol.recData[2] == 0x01) )
		{
			return 1;	// Header
		}

		if( rspCode == 0x0004  &&  iscProtocol.recData[2] == 0x0A)	 //Response is No Error !
		{
			// Second frame: the 16 data bytes
			iscCommand2[0] = (byte) 0x03;	// Len = 3 Byte
			iscCommand2[1] = (byte) 0x00;
			iscCommand2[2] = (byte) 0x04;
			iscCommand2[3] = (byte) 0x7F;	// Data follow
			switch( iscReader.getReaderType() )
			{
				case 82:
				case 83:
				case 85:
				case 86:
													iscCommand2[4] = (byte) 0x05;	// Parameter
													break;

				case 84:
													iscCommand2[4] = (byte) 0x07;	// Parameter
													break;
				default:
													return -122;
			}
			iscCommand2[5] = (byte) 0x00;		// RxTimeout
			iscCommand2[6] = (byte) 0x00;		// Rx Timeout msec.
			iscCommand2[7] = (byte) 0x00;		// DB Address
			// 0x80 is 128 bits, the 16 data bytes. This frame has no command byte, so the data
			// starts at byte 9.
			iscCommand2[8] = (byte) 0x80;		// DB Addr. LEN - Length in BITs
			System.arraycopy(data, 0, iscCommand2, 9, 16);

			String data2 = FeHexConvert.byteArrayToHexString( iscCommand2);
			iscProtocol2.recProtocol = FeHexConvert.hexStringToByteArray( iscReader.sendTransparent(data2, true));

			rc = iscReader.splitRecProtocol(iscProtocol2);
			if(rc != 0)
			{  
				return rc;
			}

			rspCode = (int)(iscProtocol2.recData[0]<<8) | (int)iscProtocol2.recData[1];
			if (rspCode == 0x0004  &&  (iscProtocol2.recData[2] == 0x00  || iscProtocol2.recData[2] == 0x01) )
			{
				return 1;	// Header
			}
			if( rspCode == 0x0004  &&  iscProtocol2.recData[2] == 0x0A)	 //Response is No Error !
			{
				return 0;	//Response is No Error
			}
			return 1;
		}

		// Any other reply to the first frame returns 1, and the data frame is never sent.
		return 1;
	}

    /**
		Reads 2 Blocks (2*4 Byte).
	 * @param  startBlock		Start block number (Blocks 0 to 37).
	 * @param  fedmResult		Result object, receives the data.
	 * @return 0 if OK, 1 if the tag response is invalid, otherwise the error code.
	 * @exception FedmException
	  */
	public	int	read2Blocks( 
			byte  startBlock, 
			FedmIscTagHandler_Result fedmResult)throws FePortDriverException,FeReaderDriverException, FedmException
	{
		fedmResult.data = null;
		if( startBlock < 0  ||  startBlock > 37)
		{
			return -106;
		}
		int rc, rspCode;
		// Cmd. : Short-Addr + CRC
		byte[]	iscCommand = new byte[11];

		FeIscProtocol  iscProtocol = new FeIscProtocol();

		iscCommand[0] = (byte) 0x03;	// Len = 3 Byte
		iscCommand[1] = (byte) 0x00;
		iscCommand[2] = (byte) 0x50;
		iscCommand[3] = (byte) 0x7F;	// Data follow
		switch( iscReader.getReaderType() )
		{
			case 82:
			case 83:
			case 85:
			case 86:
												iscCommand[4] = (byte) 0x05;	// Parameter
												break;

			case 84:
												iscCommand[4] = (byte) 0x07;	// Parameter
												break;
			default:
												return -122;
		}
		iscCommand[5] = (byte) 0x00;		// RxTimeout
		iscCommand[6] = (byte) 0x00;		// Rx Timeout msec.

		iscCommand[7] = (byte) 0x00;		// DB Address
		iscCommand[8] = (byte) 0x10;		// DB Addr. LEN - Length in BITs
		iscCommand[9] = (byte) 0x31;		// Cmd. Read

		iscCommand[10]= (byte) startBlock;

		String data = FeHexConvert.byteArrayToHexString(iscCommand);
		iscProtocol.recProtocol = FeHexConvert.hexStringToByteArray( iscReader.sendTransparent(data, true));

		rc = iscReader.splitRecProtocol(iscProtocol);
		if(rc != 0)
		{
			return rc;
		}

		rspCode = (int)(iscProtocol.recData[0]<<8) | (int)iscProtocol.recData[1];

		if (rspCode == 0x0004  &&  (iscProtocol.recData[2] == 0x00  || iscProtocol.recData[2] == 0x01) )
		{
			return 1;	// Header
		}

		if ( rspCode == 0x0050)
		{
			// Check CRC16
			if( CalcCRC16Csum( iscProtocol.recData, 2, 10) == 0 )
			{
				fedmResult.data = new byte[ 8];
				System.arraycopy( iscProtocol.recData, 2, fedmResult.data, 0, 8);
				return 0;
			}
			else return 1;
		}
		else return 1;
	}

    /**
		Writes 2 Blocks (2*4 Byte).
	 * @param  startBlock		Address of EEPROM block 4 to 34, must be even (last user block = 34)
	 * @param  data				EEPROM data (8 Bytes)
	 * @return 0x00				Write block is successfully performed
	 * @return 1				if the tag response is invalid
 	 * @return <0				if an error occured.
	 * @throws FeReaderDriverException 
	 * @throws FePortDriverException 
	 * @exception FedmException
	  */
	public	int	write2Blocks( 
			byte  startBlock, 
			byte[]  data)throws FePortDriverException, FeReaderDriverException, FedmException
	{
		if( data == null)
			throw new FedmException("Data object is null!", -121);

		if( data.length < 0x08)
			return -104;

		// 0x04 to 0x22 is blocks 4 to 34.
		if( startBlock < 0x04  ||  startBlock > 0x22)
			return -106;

		// An odd block gets the same -106 as an out-of-range block.
		if( startBlock % 2 > 0)
			return -106;

		int rc, rspCode;
		// Cmd. : Short-Addr + CRC
		byte[]	iscCommand = new byte[19];

		FeIscProtocol  iscProtocol = new FeIscProtocol();

		iscCommand[0] = (byte) 0x03;	// Len = 3 Byte
		iscCommand[1] = (byte) 0x00;
		iscCommand[2] = (byte) 0x04;
		iscCommand[3] = (byte) 0x7F;	// Data follow
		switch( iscReader.getReaderType() )
		{
			case 82:
			case 83:
			case 85:
			case 86:
												iscCommand[4] = (byte) 0x05;	// Parameter
												break;

			case 84:
												iscCommand[4] = (byte) 0x07;	// Parameter
												break;
			default:
												return -122;
		}
		iscCommand[5] = (byte) 0x00;		// RxTimeout
		iscCommand[6] = (byte) 0x00;		// Rx Timeout msec.

		iscCommand[7] = (byte) 0x00;		// DB Address
		// 0x50 is 80 bits: command byte, block byte and 8 data bytes.
		iscCommand[8] = (byte) 0x50;		// DB Addr. LEN - Length in BITs
		iscCommand[9] = (byte) 0xA1;		// Cmd. Write
		iscCommand[10]= (byte) startBlock;
		System.arraycopy(data, 0, iscCommand, 11, 8);

		String sData = FeHexConvert.byteArrayToHexString(iscCommand);
		iscProtocol.recProtocol = FeHexConvert.hexStringToByteArray(iscReader.sendTransparent(sData, true));

		rc = iscReader.splitRecProtocol(iscProtocol);
		if(rc != 0)
		{
			return rc;
		}
		else 
		{
			rspCode = (int)( iscProtocol.recData[0]<<8) | (int)iscProtocol.recData[1];
			if (rspCode == 0x0004  &&  (iscProtocol.recData[2] == 0x00  || iscProtocol.recData[2] == 0x01) )
			{
				return 1;	// Header
			}
			if( rspCode == 0x0004  &&  iscProtocol.recData[2] == 0x0A)
			{
				return 0;	//Response is No Error
			}
			else return 1;
		}

	}

    /**
		Sends the password to the tag. The password returned by the tag is stored in rspPassword.
	 * @param  password		Password as hex string (8 characters)
	 * @return 0			if OK.
	 * @return 1			if the tag response is invalid.
	 * @return <0			if an error occured.
	 * @throws FePortDriverException 
	 * @throws FeReaderDriverException 
	 * @exception FedmException
		*/
	public	int	setPassword( String password)throws FePortDriverException,FeReaderDriverException, FedmException
	{
		if( password == null)
			throw new FedmException("Password object is null!", -121);

		// Only the length is checked. Just the first 4 converted bytes go into the frame, so
		// characters past the eighth are dropped.
		if( password.length() < 8)
			return -107;

		int rc, rspCode;
		// Cmd. : Short-Addr + CRC
		byte[]	iscCommand = new byte[14];

		FeIscProtocol  iscProtocol = new FeIscProtocol();

		iscCommand[0] = (byte) 0x03;	// Len = 3 Byte
		iscCommand[1] = (byte) 0x00;
		iscCommand[2] = (byte) 0x30;
		iscCommand[3] = (byte) 0x7F;	// Data follow
		switch( iscReader.getReaderType() )
		{
			case 82:
			case 83:
			case 85:
			case 86:
												iscCommand[4] = (byte) 0x05;	// Parameter
												break;

			case 84:
												iscCommand[4] = (byte) 0x07;	// Parameter
												break;
			default:
												return -122;
		}
		iscCommand[5] = (byte) 0x00;		// RxTimeout
		iscCommand[6] = (byte) 0x00;		// Rx Timeout msec.

		iscCommand[7] = (byte) 0x00;		// DB Address
		// 0x28 is 40 bits: command byte plus 4 password bytes.
		iscCommand[8] = (byte) 0x28;		// DB Addr. LEN - Length in BITs
		iscCommand[9] = (byte) 0xB1;		// Cmd. Set Password

		System.arraycopy(FeHexConvert.hexStringToByteArray(password), 0, iscCommand, 10, 4);

		String data = FeHexConvert.byteArrayToHexString(iscCommand);
		iscProtocol.recProtocol = FeHexConvert.hexStringToByteArray( iscReader.sendTransparent(data, true));

		rc = iscReader.splitRecProtocol(iscProtocol);

		if(rc != 0)
		{
			return rc;
		}

		rspCode = (int)(iscProtocol.recData[0]<<8) | (int)iscProtocol.recData[1];
		if (rspCode == 0x0004  &&  (iscProtocol.recData[2] == 0x00  || iscProtocol.recData[2] == 0x01) )
		{
			return 1;	// Header
		}

		if ( rspCode == 0x0030)
		{
			// Check CRC16
			if( CalcCRC16Csum(iscProtocol.recData, 2, 6) == 0 )
			{
				byte[]	wp = new byte[ 4];
				System.arraycopy( iscProtocol.recData, 2, wp, 0, 4);

				// Stored as 8 hex characters taken from the 4 bytes after the status.
				rspPassword = FeHexConvert.byteArrayToHexString(iscProtocol.recData, 2, 4);
				return 0;	// Correct
			}
			else return 1;	// Error
		}
		else return 1;
	}

    /**
		Activates the password verification. <br>
	* @param  password		User password (hex string, 8 characters)
	* @return 0				if OK.
	* @return 1				if the tag response is invalid.
	* @return <0			if an error occured.
	* @throws FePortDriverException 
	* @throws FeReaderDriverException 
	* @exception FedmException
	 */
	public	int	access( String password)throws FePortDriverException,FeReaderDriverException, FedmException
	{
		if( password == null)
			throw new FedmException("Password object is null!", -121);

		if( password.length() < 8)
			return -107;

		int rc, rspCode;
		// Cmd. : Short-Addr + CRC
		byte[]	iscCommand = new byte[14];

		FeIscProtocol  iscProtocol = new FeIscProtocol();

		iscCommand[0] = (byte) 0x03;	// Len = 3 Byte
		iscCommand[1] = (byte) 0x00;
		iscCommand[2] = (byte) 0x04;
		iscCommand[3] = (byte) 0x7F;	// Data follow
		switch( iscReader.getReaderType() )
		{
			case 82:
			case 83:
			case 85:
			case 86:
												iscCommand[4] = (byte) 0x05;	// Parameter
												break;

			case 84:
												iscCommand[4] = (byte) 0x07;	// Parameter
												break;
			default:
												return -122;
		}
		iscCommand[5] = (byte) 0x00;		// RxTimeout
		iscCommand[6] = (byte) 0x00;		// Rx Timeout msec.

		iscCommand[7] = (byte) 0x00;		// DB Address
		// 0x28 is 40 bits: command byte plus 4 password bytes.
		iscCommand[8] = (byte) 0x28;		// DB Addr. LEN - Length in BITs
		iscCommand[9] = (byte) 0xB2;		// Cmd. Access

		System.arraycopy(FeHexConvert.hexStringToByteArray(password), 0, iscCommand, 10, 4);

		String data = FeHexConvert.byteArrayToHexString(iscCommand);
		iscProtocol.recProtocol = FeHexConvert.hexStringToByteArray( iscReader.sendTransparent(data, true));

		rc = iscReader.splitRecProtocol(iscProtocol);

		if(rc != 0)
		{
			return rc;
		}
		rspCode = (int)(iscProtocol.recData[0]<<8) | (int)iscProtocol.recData[1];

		if (rspCode == 0x0004  &&  (iscProtocol.recData[2] == 0x00  || iscProtocol.recData[2] == 0x01) )
		{
			return 1;	// Header
		}

		if( rspCode == 0x0004  &&  iscProtocol.recData[2] == 0x0A)	   //Response is No Error !
		{
			return 0;
		}

		return 1;
	}

    /**
		Decrements the counter of the tag by the amount of the Command argument. <br>
		The new counter value is stored in rspCounterValue.
	 * @param  value		Value to decrement (at most 4095)
	 * @return 0			if OK.
	 * @return 1			if the tag response is invalid.
	 * @return <0			if an error occured.
	 * @throws FePortDriverException 
	 * @throws FeReaderDriverException 
	 * @exception FedmException
	  */
	public	int	decrement( int value)throws FePortDriverException,FeReaderDriverException, FedmException
	{
		int rc, rspCode;
		rspCounterValue = 0;
		// Only the upper bound is checked. The value goes out in two bytes, low byte first: 4095
		// (0x0FFF) is sent as FF 0F.
		if( value > 4095)
			return -106;

		// Cmd. : Short-Addr + CRC
		byte[]	iscCommand = new byte[12];

		FeIscProtocol  iscProtocol = new FeIscProtocol();

		iscCommand[0] = (byte) 0x03;	// Len = 3 Byte
		iscCommand[1] = (byte) 0x00;
		iscCommand[2] = (byte) 0x20;
		iscCommand[3] = (byte) 0x7F;	// Data follow
		switch( iscReader.getReaderType())
		{
			case 82:
			case 83:
			case 85:
			case 86:
												iscCommand[4] = (byte) 0x05;	// Parameter
												break;

			case 84:
												iscCommand[4] = (byte) 0x07;	// Parameter
												break;
			default:
												return -122;
		}
		iscCommand[5] = (byte) 0x00;		// RxTimeout
		iscCommand[6] = (byte) 0x00;		// Rx Timeout msec.

		iscCommand[7] = (byte) 0x00;		// DB Address
		// 0x18 is 24 bits: command byte plus the 2 value bytes.
		iscCommand[8] = (byte) 0x18;		// DB Addr. LEN - Length in BITs
		iscCommand[9] = (byte) 0xD0;		// Cmd. Decrement

		iscCommand[10] = (byte)( value & 0xFF);
		iscCommand[11] = (byte)(( value >> 8) & 0xFF);

		String data = FeHexConvert.byteArrayToHexString(iscCommand);
		iscProtocol.recProtocol = FeHexConvert.hexStringToByteArray( iscReader.sendTransparent(data, true));

		rc = iscReader.splitRecProtocol(iscProtocol);

		if(rc != 0)
		{
			return rc;
		}

		rspCode = (int)(iscProtocol.recData[0]<<8) | (int)iscProtocol.recData[1];

		if (rspCode == 0x0004  &&  (iscProtocol.recData[2] == 0x00  || iscProtocol.recData[2] == 0x01) )
		{
			return 1;	// Header
		}

		if ( rspCode == 0x0020)
		{
			// Check CRC16
			if( CalcCRC16Csum( iscProtocol.recData, 2, 4) == 0 )
			{
				// The counter arrives low byte first: 34 12 gives 0x1234, which is 4660.
				rspCounterValue = iscProtocol.recData[2] & 0xFF;
				rspCounterValue |= (iscProtocol.recData[3] & 0xFF)<<8;
				return 0;
			}
			else return 1;
		}
		else return 1;	// Error

	}

    /**
		CRC16 Prüfsumme über Bytearray berechnen und returnen. 
     * @param buf Das ByteArray
     * @param off Offset für den CRC
     * @param len Die Anzahl der Byte über die der CRC berechnet wird.
     * @return short CRC-Wert
	 */
	private short CalcCRC16Csum(byte[] buf, int off, int len)
	{
	    short crc = Short.parseShort("6363",16); // hex String for start
	    byte temp;
	    int index = off;

	    do {
	        temp = (byte)(buf[index++] ^ (byte)(crc & (byte)255));
	        temp  = (byte)(temp ^ (byte)(temp << 4) );
	        // Each term is masked with 0xFF so that sign extension of the short and byte values
	        // cannot leak into the result.
	        crc = (short)(((crc >> 8) & 0xFF) ^ ((temp & 0xFF) << 8) ^ ((temp & 0xFF) << 3) ^ ((temp & 0xFF) >> 4));
	    } while (--len > 0);

	    return crc;
	}
}
