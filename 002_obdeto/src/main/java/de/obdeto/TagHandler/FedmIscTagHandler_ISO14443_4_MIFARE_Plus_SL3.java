package de.obdeto.TagHandler;

import de.obdeto.FePortDriverException;
import de.obdeto.FeReaderDriverException;
import de.obdeto.FedmException;
import de.obdeto.FedmIscReader;
import de.obdeto.FedmIsoTableItem;

/**
* Tag handler class for reading and writing data of a MIFARE Plus in Security Level 3.<br>
* <br>
* <b><p>MIFARE Plus SL3</b><br>
* <br>
* The command <code>resetAuthentication()</code> resets the authentication.<br>
* <br>
* The commands <code>readXXX()</code> read blocks in all supported variations.<br>
* <br>
* The commands <code>writeXXX()</code> write blocks in all supported variations.<br>
* <br>
* The value manipulating commands<br>
* <code><ul>
* <li>incrementEncrypted()</code>
* <li><code>incrementEncryptedMaced()</code>
* <li><code>decrementEncrypted()</code>
* <li><code>decrementEncryptedMaced()</code>
* <li><code>transfer()</code>
* <li><code>transferMaced()</code>
* <li><code>incrementTransferEncrypted()</code>
* <li><code>incrementTransferEncryptedMaced()</code>
* <li><code>decrementTransferEncrypted()</code>
* <li><code>decrementTransferEncryptedMaced()</code>
* <li><code>Restore()</code>
* <li><code>Restore_Maced()</code>
* </ul></code>
* manipulate values in all supported variations.<br>
* <br>
* @see	FedmIscTagHandler_ISO14443_4_MIFARE_Plus FedmIscTagHandler_ISO14443_4_MIFARE_Plus
*/
public class FedmIscTagHandler_ISO14443_4_MIFARE_Plus_SL3
	extends FedmIscTagHandler_ISO14443_4_MIFARE_Plus
{
  /** Stores last received response data of a performed read operation
  */   
  private byte[] responseData = null;
  
	/** Package constructor for access in inherited classes.
	* <br><i>(use 'tabItem.getTagHandler()' to create an instance)</i>
	* @param reader reference to the top level reader class
	* @param tagType tag type of the handler
	* @param item reference to the ISO table item of hybrid tag
	* @see FedmIscReader
	* @see FedmIsoTableItem
   * @throws	de.obdeto.FedmException thrown by the super class constructor
	*/			
	FedmIscTagHandler_ISO14443_4_MIFARE_Plus_SL3( FedmIscReader reader
                                              , int tagType
                                              , FedmIsoTableItem item )
		throws FedmException
	{
		super( reader, tagType, item );
		// The name is assigned after super() returns, so it replaces any tagName the superclass
		// constructor set.
		this.tagName = "ISO 14443-4 Type A : MIFARE Plus in Security Level 3";		
	}

	/** Public constructor for access in the 'tabulator' class (or application).
	* <br><i>(use 'tabItem.getTagHandler()' to create an instance)</i>
	* @param reader reference to the top level reader class
	* @param item reference to the ISO table item of hybrid tag
	* @see FedmIscReader
	* @see FedmIsoTableItem
   * @throws	de.obdeto.FedmException thrown by the super class constructor
	*/		
	public FedmIscTagHandler_ISO14443_4_MIFARE_Plus_SL3( FedmIscReader reader, FedmIsoTableItem item )
		throws FedmException
	{
		// The public constructor always uses tag type 54; the package constructor lets subclasses
		// pass their own type.
		super( reader, 54, item );
		this.tagName = "ISO 14443-4 Type A : MIFARE Plus in Security Level 3";		
	}
	
	/** The command resets the authentication.
	* @see FedmIscReader#sendProtocol(byte bRequestFlags)
   *	@return 0, if no error occured.
	* @throws de.obdeto.FePortDriverException thrown if something wrong generally with the communication stream
	* @throws de.obdeto.FeReaderDriverException thrown on errors of the reader driver
	* @throws de.obdeto.FedmException thrown on errors in the reader library
	*/		
	public int resetAuthentication()
		throws FePortDriverException, FeReaderDriverException, FedmException 
	{
    //******************************** Command values ********************************************
		// Address				BlockNo   Value            Definition
	  // --------------------------------------------------------------------------------------
    iscReader.setData( " 03 10 45 00 01 00 00 ", (byte)0x78 );  // COMMANDcode: value table of supported values
    // Only the command code and BlockNo are set; no address or value field is written for this
    // command.
    iscReader.setData( " 03 10 45 01 01 00 00 ", (byte)0x00 );  // BlockNo
    //********************************************************************************************
    // Call ISO protocol
    int iRet = iscReader.sendProtocol( (byte)0xC2 );
    
    // Status 0 clears the error vars. Status 0x97 loads the error source and the 2-byte error code
    // from the reader. Other non-zero statuses leave them unchanged.
    if( iRet == 0 )
    {
			// set error vars (inherited from 'FedmTagHandler'):
			m_ucErrorSource = 0x00;
			m_iErrorCode    = 0;
    }
    else if( iRet == 0x97 )
    {
			// get error vars:
 			m_ucErrorSource = iscReader.getByteData ( " 03 10 47 00 01 00 00 " ); 
			m_iErrorCode    = iscReader.getIntegerData( " 03 10 47 01 02 00 00 " );
    }

    // The reader status is returned unchanged; 0 means success.
    return iRet;
	}
  
	/**	Reads an encrypted value for address and receives (in responseData) according data.
   *	@param iAddress unsigned address to be read, defines start address for receiving data
   *	@param bNoOfBlocks block number define length for receiving data
   *	@param tagHandlerResult object that store resulting status information and result data
	* @see FedmIscReader#sendProtocol(byte bRequestFlags)
   *	@return 0, if no error occured.
	* @throws de.obdeto.FePortDriverException thrown if something wrong generally with the communication stream
	* @throws de.obdeto.FeReaderDriverException thrown on errors of the reader driver
	* @throws de.obdeto.FedmException thrown on errors in the reader library
	*/		
	public int readEncrypted( int iAddress
                          , byte bNoOfBlocks
                          , FedmIscTagHandler_Result tagHandlerResult )
		throws FePortDriverException, FeReaderDriverException, FedmException
	{
    // Command 0x30 selects the encrypted read in Read's list. On success the blocks are held in
    // responseData.
    int iRet = Read( (byte)0x30, iAddress, bNoOfBlocks );
    
    // The result object is written only on status 0. On any other status, including -104, it keeps
    // whatever data it held before.
    if( iRet == 0 )
    {
      // copy received data to output result object:
      tagHandlerResult.data = new byte[this.responseData.length];
      // This copy keeps the caller's array independent of responseData, which the next Read
      // replaces.
      System.arraycopy( this.responseData, 0, tagHandlerResult.data, 0, this.responseData.length );
    }

    return iRet;
	}
  
	/**	Reads an encrypted value for address and receives (in responseData) according data.
   *	@param iAddress unsigned address to be read, defines start address for receiving data
   *	@param bNoOfBlocks block number define length for receiving data
   *	@param tagHandlerResult object that store resulting status information and result data
	* @see FedmIscReader#sendProtocol(byte bRequestFlags)
   *	@return 0, if no error occured.
	* @throws de.obdeto.FePortDriverException thrown if something wrong generally with the communication stream
	* @throws de.obdeto.FeReaderDriverException thrown on errors of the reader driver
	* @throws de.obdeto.FedmException thrown on errors in the reader library
	*/		
	public int readEncryptedMaced( int iAddress
                               , byte bNoOfBlocks
                               , FedmIscTagHandler_Result tagHandlerResult )
		throws FePortDriverException, FeReaderDriverException, FedmException
	{
    // Command 0x31 selects the encrypted maced read.
    int iRet = Read( (byte)0x31, iAddress, bNoOfBlocks );
    
    if( iRet == 0 )
      // hand over received data to output result object:
      tagHandlerResult.data = responseData;

    return iRet;
	}

	/**	Reads a plain value for address and receives (in responseData) according data.
   *	@param iAddress unsigned address to be read, defines start address for receiving data
   *	@param bNoOfBlocks block number define length for receiving data
   *	@param tagHandlerResult object that store resulting status information and result data
	* @see FedmIscReader#sendProtocol(byte bRequestFlags)
   *	@return 0, if no error occured.
	* @throws de.obdeto.FePortDriverException thrown if something wrong generally with the communication stream
	* @throws de.obdeto.FeReaderDriverException thrown on errors of the reader driver
	* @throws de.obdeto.FedmException thrown on errors in the reader library
	*/		
	public int readPlain( int iAddress
                        , byte bNoOfBlocks
                        , FedmIscTagHandler_Result tagHandlerResult )
		throws FePortDriverException, FeReaderDriverException, FedmException
	{
    // Command 0x32 selects the plain read; on success the data is copied out as in readEncrypted.
    int iRet = Read( (byte)0x32, iAddress, bNoOfBlocks );
    
    if( iRet == 0 )
    {
      // copy received data to output result object:
      tagHandlerResult.data = new byte[this.responseData.length];
      System.arraycopy( this.responseData, 0, tagHandlerResult.data, 0, this.responseData.length );
    }

    return iRet;
	}

	/**	Reads a plain value for address and receives (in responseData) according data.
   *	@param iAddress unsigned address to be read, defines start address for receiving data
   *	@param bNoOfBlocks block number define length for receiving data
   *	@param tagHandlerResult object that store resulting status information and result data
	* @see FedmIscReader#sendProtocol(byte bRequestFlags)
   *	@return 0, if no error occured.
	* @throws de.obdeto.FePortDriverException thrown if something wrong generally with the communication stream
	* @throws de.obdeto.FeReaderDriverException thrown on errors of the reader driver
	* @throws de.obdeto.FedmException thrown on errors in the reader library
	*/		
	public int readPlainMaced( int iAddress
                             , byte bNoOfBlocks
                             , FedmIscTagHandler_Result tagHandlerResult )
		throws FePortDriverException, FeReaderDriverException, FedmException
	{
    // Command 0x33 selects the plain maced read.
    int iRet = Read( (byte)0x33, iAddress, bNoOfBlocks );
    
    if( iRet == 0 )
    {
      // copy received data to output result object:
      tagHandlerResult.data = new byte[this.responseData.length];
      System.arraycopy( this.responseData, 0, tagHandlerResult.data, 0, this.responseData.length );
    }

    return iRet;
	}

	/**	Reads an encrypted value for address and receives (in responseData) according data.
   *	@param iAddress unsigned address to be read, defines start address for receiving data
   *	@param bNoOfBlocks block number define length for receiving data
   *	@param tagHandlerResult object that store resulting status information and result data
	* @see FedmIscReader#sendProtocol(byte bRequestFlags)
   *	@return 0, if no error occured.
	* @throws de.obdeto.FePortDriverException thrown if something wrong generally with the communication stream
	* @throws de.obdeto.FeReaderDriverException thrown on errors of the reader driver
	* @throws de.obdeto.FedmException thrown on errors in the reader library
	*/		
	public int readEncryptedUnmaced( int iAddress
                                 , byte bNoOfBlocks
                                 , FedmIscTagHandler_Result tagHandlerResult )
		throws FePortDriverException, FeReaderDriverException, FedmException
	{
    // Command 0x34 selects the encrypted unmaced read.
    int iRet = Read( (byte)0x34, iAddress, bNoOfBlocks );
    
    if( iRet == 0 )
    {
      // copy received data to output result object:
      tagHandlerResult.data = new byte[this.responseData.length];
      System.arraycopy( this.responseData, 0, tagHandlerResult.data, 0, this.responseData.length );
    }

    return iRet;
	}

	/**	Reads an encrypted value for address and receives (in tagHandlerResult) according data.
   *	@param iAddress unsigned address to be read, defines start address for receiving data
   *	@param bNoOfBlocks block number define length for receiving data
   *	@param tagHandlerResult object that store resulting status information and result data
	* @see FedmIscReader#sendProtocol(byte bRequestFlags)
   *	@return 0, if no error occured.
	* @throws de.obdeto.FePortDriverException thrown if something wrong generally with the communication stream
	* @throws de.obdeto.FeReaderDriverException thrown on errors of the reader driver
	* @throws de.obdeto.FedmException thrown on errors in the reader library
	*/		
	public int readEncryptedUnmacedRespondMaced( int iAddress
                                             , byte bNoOfBlocks
                                             , FedmIscTagHandler_Result tagHandlerResult )
		throws FePortDriverException, FeReaderDriverException, FedmException
	{
    // Command 0x35 selects the encrypted unmaced read with a maced response.
    int iRet = Read( (byte)0x35, iAddress, bNoOfBlocks );
    
    if( iRet == 0 )
    {
      // copy received data to output result object:
      tagHandlerResult.data = new byte[this.responseData.length];
      System.arraycopy( this.responseData, 0, tagHandlerResult.data, 0, this.responseData.length );
    }

    return iRet;
	}

	/**	Reads a plain value for address and receives (in tagHandlerResult) according data.
   *	@param iAddress unsigned address to be read, defines start address for receiving data
   *	@param bNoOfBlocks block number define length for receiving data
   *	@param tagHandlerResult object that store resulting status information and result data
	* @see FedmIscReader#sendProtocol(byte bRequestFlags)
   *	@return 0, if no error occured.
	* @throws de.obdeto.FePortDriverException thrown if something wrong generally with the communication stream
	* @throws de.obdeto.FeReaderDriverException thrown on errors of the reader driver
	* @throws de.obdeto.FedmException thrown on errors in the reader library
	*/		
	public int readPlainUnmaced( int iAddress
                               , byte bNoOfBlocks
                               , FedmIscTagHandler_Result tagHandlerResult )
		throws FePortDriverException, FeReaderDriverException, FedmException
	{
    // Command 0x36 selects the plain unmaced read.
    int iRet = Read( (byte)0x36, iAddress, bNoOfBlocks );
    
    if( iRet == 0 )
    {
      // copy received data to output result object:
      tagHandlerResult.data = new byte[this.responseData.length];
      System.arraycopy( this.responseData, 0, tagHandlerResult.data, 0, this.responseData.length );
    }

    return iRet;
	}

	/**	Reads a plain value for address and receives (in tagHandlerResult) according data.
   *	@param iAddress unsigned address to be read, defines start address for receiving data
   *	@param bNoOfBlocks block number define length for receiving data
   *	@param tagHandlerResult object that store resulting status information and result data
	* @see FedmIscReader#sendProtocol(byte bRequestFlags)
   *	@return 0, if no error occured.
	* @throws de.obdeto.FePortDriverException thrown if something wrong generally with the communication stream
	* @throws de.obdeto.FeReaderDriverException thrown on errors of the reader driver
	* @throws de.obdeto.FedmException thrown on errors in the reader library
	*/		
	public int readPlainUnmacedRespondMaced( int iAddress
                                           , byte bNoOfBlocks
                                           , FedmIscTagHandler_Result tagHandlerResult )
		throws FePortDriverException, FeReaderDriverException, FedmException
	{
    // Command 0x37 selects the plain unmaced read with a maced response.
    int iRet = Read( (byte)0x37, iAddress, bNoOfBlocks );
    
    if( iRet == 0 )
    {
      // copy received data to output result object:
      tagHandlerResult.data = new byte[this.responseData.length];
      System.arraycopy( this.responseData, 0, tagHandlerResult.data, 0, this.responseData.length );
    }

    return iRet;
	}
  
	/**	Writes an encrypted value to the address.
   *	@param iAddress unsigned address that defines start address of writing data
   *	@param bNoOfBlocks number of blocks to be written
   *	@param byteWriteBuffer object that store writing data
	* @see FedmIscReader#sendProtocol(byte bRequestFlags)
   *	@return 0, if no error occured.
	* @throws de.obdeto.FePortDriverException thrown if something wrong generally with the communication stream
	* @throws de.obdeto.FeReaderDriverException thrown on errors of the reader driver
	* @throws de.obdeto.FedmException thrown on errors in the reader library
	*/		
	public int writeEncrypted( int iAddress
                           , byte bNoOfBlocks
                           , byte[] byteWriteBuffer )
		throws FePortDriverException, FeReaderDriverException, FedmException
	{
    // Command 0xA0 selects the encrypted write. The result is -104 or the reader status; no data
    // comes back.
    int iRet = Write( (byte)0xA0, iAddress, bNoOfBlocks, byteWriteBuffer );
    
    return iRet;
	}
  
	/**	Writes an encrypted value to the address.
   *	@param iAddress unsigned address that defines start address of writing data
   *	@param bNoOfBlocks number of blocks to be written
   *	@param byteWriteBuffer object that store writing data
	* @see FedmIscReader#sendProtocol(byte bRequestFlags)
   *	@return 0, if no error occured.
	* @throws de.obdeto.FePortDriverException thrown if something wrong generally with the communication stream
	* @throws de.obdeto.FeReaderDriverException thrown on errors of the reader driver
	* @throws de.obdeto.FedmException thrown on errors in the reader library
	*/		
	public int writeEncryptedMaced( int iAddress
                                , byte bNoOfBlocks
                                , byte[] byteWriteBuffer )
		throws FePortDriverException, FeReaderDriverException, FedmException
	{
    // Command 0xA1 selects the encrypted maced write.
    int iRet = Write( (byte)0xA1, iAddress, bNoOfBlocks, byteWriteBuffer );
    
    return iRet;
	}

	/**	Writes a plain value to the address.
   *	@param iAddress unsigned address that defines start address of writing data
   *	@param bNoOfBlocks number of blocks to be written
   *	@param byteWriteBuffer object that store writing data
	* @see FedmIscReader#sendProtocol(byte bRequestFlags)
   *	@return 0, if no error occured.
	* @throws de.obdeto.FePortDriverException thrown if something wrong generally with the communication stream
	* @throws de.obdeto.FeReaderDriverException thrown on errors of the reader driver
	* @throws de.obdeto.FedmException thrown on errors in the reader library
	*/		
	public int writePlain( int iAddress
                         , byte bNoOfBlocks
                         , byte[] byteWriteBuffer )
		throws FePortDriverException, FeReaderDriverException, FedmException
	{
    // Command 0xA2 selects the plain write.
    int iRet = Write( (byte)0xA2, iAddress, bNoOfBlocks, byteWriteBuffer );
    
    return iRet;
	}

	/**	Writes a plain value to the address.
   *	@param iAddress unsigned address that defines start address of writing data
   *	@param bNoOfBlocks number of blocks to be written
   *	@param byteWriteBuffer object that store writing data
	* @see FedmIscReader#sendProtocol(byte bRequestFlags)
   *	@return 0, if no error occured.
	* @throws de.obdeto.FePortDriverException thrown if something wrong generally with the communication stream
	* @throws de.obdeto.FeReaderDriverException thrown on errors of the reader driver
	* @throws de.obdeto.FedmException thrown on errors in the reader library
	*/		
	public int writePlainMaced( int iAddress
                              , byte bNoOfBlocks
                              , byte[] byteWriteBuffer )
		throws FePortDriverException, FeReaderDriverException, FedmException
	{  
    // Command 0xA3 selects the plain maced write.
    int iRet = Write( (byte)0xA3, iAddress, bNoOfBlocks, byteWriteBuffer );
    
    return iRet;
	}

	/**	Increments a value at the address.
   *	@param iAddress unsigned address of the value block
   *	@param iValue defines value of increment operation
	* @see FedmIscReader#sendProtocol(byte bRequestFlags)
   *	@return 0, if no error occured.
	* @throws de.obdeto.FePortDriverException thrown if something wrong generally with the communication stream
	* @throws de.obdeto.FeReaderDriverException thrown on errors of the reader driver
	* @throws de.obdeto.FedmException thrown on errors in the reader library
	*/		
	public int incrementEncrypted( int iAddress, int iValue )
		throws FePortDriverException, FeReaderDriverException, FedmException
	{  
    //******************************** Command values ********************************************
		// Address				BlockNo   Value            Definition
	  // --------------------------------------------------------------------------------------
    iscReader.setData( " 03 10 45 00 01 00 00 ", (byte)0xB0 );// COMMANDcode: value table of supported values
    // BlockNo is always 0 here. The 2-byte Address field sits at offset 0x15, not the 0x12 field
    // used by Read and Write. The full 32-bit iValue fills the 4-byte Value field at 0x22.
    iscReader.setData( " 03 10 45 01 01 00 00 ", (byte)0x00 );// BlockNo
    iscReader.setData( " 03 10 45 15 02 00 00 ", iAddress );// Address    , address of the value block
    iscReader.setData( " 03 10 45 22 04 00 00 ", iValue   );// Value      , value of the operation
    //********************************************************************************************
    // Call ISO protocol
    int iRet = iscReader.sendProtocol( (byte)0xC2 );
    
    // Status 0 clears the error vars and status 0x97 loads them from the reader. Any other
    // non-zero status is returned with the error vars left as before.
    if( iRet == 0 )
    {
			// set error vars (inherited from 'FedmTagHandler'):
			m_ucErrorSource = 0x00;
			m_iErrorCode    = 0;
    }
    else if( iRet == 0x97 )
    {
			// get error vars:
 			m_ucErrorSource = iscReader.getByteData ( " 03 10 47 00 01 00 00 " ); 
			m_iErrorCode    = iscReader.getIntegerData( " 03 10 47 01 02 00 00 " );
    }

    // The raw reader status is returned; there is no result object, since nothing is read back.
    return iRet;
	}

	/**	Increments a value at the address with MAC.
   *	@param iAddress unsigned address of the value block
   *	@param iValue defines value of increment operation
	* @see FedmIscReader#sendProtocol(byte bRequestFlags)
   *	@return 0, if no error occured.
	* @throws de.obdeto.FePortDriverException thrown if something wrong generally with the communication stream
	* @throws de.obdeto.FeReaderDriverException thrown on errors of the reader driver
	* @throws de.obdeto.FedmException thrown on errors in the reader library
	*/		
	public int incrementEncryptedMaced( int iAddress, int iValue )
		throws FePortDriverException, FeReaderDriverException, FedmException
	{  
    //******************************** Command values ********************************************
		// Address				BlockNo   Value            Definition
	  // --------------------------------------------------------------------------------------
    iscReader.setData( " 03 10 45 00 01 00 00 ", (byte)0xB1 );// COMMANDcode: value table of supported values
    // Same fields as incrementEncrypted; only the command code 0xB1 differs.
    iscReader.setData( " 03 10 45 01 01 00 00 ", (byte)0x00 );// BlockNo
    iscReader.setData( " 03 10 45 15 02 00 00 ", iAddress );// Address    , address of the value block
    iscReader.setData( " 03 10 45 22 04 00 00 ", iValue   );// Value      , value of the operation
    //********************************************************************************************
    // Call ISO protocol
    int iRet = iscReader.sendProtocol( (byte)0xC2 );
    
    // Error vars are handled as in incrementEncrypted.
    if( iRet == 0 )
    {
			// set error vars (inherited from 'FedmTagHandler'):
			m_ucErrorSource = 0x00;
			m_iErrorCode    = 0;
    }
    else if( iRet == 0x97 )
    {
			// get error vars:
 			m_ucErrorSource = iscReader.getByteData ( " 03 10 47 00 01 00 00 " ); 
			m_iErrorCode    = iscReader.getIntegerData( " 03 10 47 01 02 00 00 " );
    }

    return iRet;
	}

	/**	Decrements a value at the address.
   *	@param iAddress unsigned address of the value block
   *	@param iValue defines value of decrement operation
	* @see FedmIscReader#sendProtocol(byte bRequestFlags)
   *	@return 0, if no error occured.
	* @throws de.obdeto.FePortDriverException thrown if something wrong generally with the communication stream
	* @throws de.obdeto.FeReaderDriverException thrown on errors of the reader driver
	* @throws de.obdeto.FedmException thrown on errors in the reader library
	*/		
	public int decrementEncrypted( int iAddress, int iValue )
		throws FePortDriverException, FeReaderDriverException, FedmException
	{  
    //******************************** Command values ********************************************
		// Address				BlockNo   Value            Definition
	  // --------------------------------------------------------------------------------------
    iscReader.setData( " 03 10 45 00 01 00 00 ", (byte)0xB2 );// COMMANDcode: value table of supported values
    // Same field layout as incrementEncrypted, with command code 0xB2.
    iscReader.setData( " 03 10 45 01 01 00 00 ", (byte)0x00 );// BlockNo
    iscReader.setData( " 03 10 45 15 02 00 00 ", iAddress );// Address    , address of the value block
    iscReader.setData( " 03 10 45 22 04 00 00 ", iValue   );// Value      , value of the operation
    //********************************************************************************************
    // Call ISO protocol
    int iRet = iscReader.sendProtocol( (byte)0xC2 );
    
    // Error vars are handled as in incrementEncrypted.
    if( iRet == 0 )
    {
			// set error vars (inherited from 'FedmTagHandler'):
			m_ucErrorSource = 0x00;
			m_iErrorCode    = 0;
    }
    else if( iRet == 0x97 )
    {
			// get error vars:
 			m_ucErrorSource = iscReader.getByteData ( " 03 10 47 00 01 00 00 " ); 
			m_iErrorCode    = iscReader.getIntegerData( " 03 10 47 01 02 00 00 " );
    }

    return iRet;
	}

	/**	Decrements a value at the address with MAC.
   *	@param iAddress unsigned address of the value block
   *	@param iValue defines value of decrement operation
	* @see FedmIscReader#sendProtocol(byte bRequestFlags)
   *	@return 0, if no error occured.
	* @throws de.obdeto.FePortDriverException thrown if something wrong generally with the communication stream
	* @throws de.obdeto.FeReaderDriverException thrown on errors of the reader driver
	* @throws de.obdeto.FedmException thrown on errors in the reader library
	*/		
	public int decrementEncryptedMaced( int iAddress, int iValue )
		throws FePortDriverException, FeReaderDriverException, FedmException
	{  
    //******************************** Command values ********************************************
		// Address				BlockNo   Value            Definition
	  // --------------------------------------------------------------------------------------
    iscReader.setData( " 03 10 45 00 01 00 00 ", (byte)0xB3 );// COMMANDcode: value table of supported values
    // Same field layout as incrementEncrypted, with command code 0xB3.
    iscReader.setData( " 03 10 45 01 01 00 00 ", (byte)0x00 );// BlockNo
    iscReader.setData( " 03 10 45 15 02 00 00 ", iAddress );// Address    , address of the value block
    iscReader.setData( " 03 10 45 22 04 00 00 ", iValue   );// Value      , value of the operation
    //********************************************************************************************
    // Call ISO protocol
    int iRet = iscReader.sendProtocol( (byte)0xC2 );
    
    // Error vars are handled as in incrementEncrypted.
    if( iRet == 0 )
    {
			// set error vars (inherited from 'FedmTagHandler'):
			m_ucErrorSource = 0x00;
			m_iErrorCode    = 0;
    }
    else if( iRet == 0x97 )
    {
			// get error vars:
 			m_ucErrorSource = iscReader.getByteData ( " 03 10 47 00 01 00 00 " ); 
			m_iErrorCode    = iscReader.getIntegerData( " 03 10 47 01 02 00 00 " );
    }

    return iRet;
	}

	/** Transfers internal value to new address.
   *	@param iToAddress unsigned address defines address for value storage
	* @see FedmIscReader#sendProtocol(byte bRequestFlags)
   *	@return 0, if no error occured.
	* @throws de.obdeto.FePortDriverException thrown if something wrong generally with the communication stream
	* @throws de.obdeto.FeReaderDriverException thrown on errors of the reader driver
	* @throws de.obdeto.FedmException thrown on errors in the reader library
	*/		
	public int transfer( int iToAddress )
		throws FePortDriverException, FeReaderDriverException, FedmException
	{  
    //******************************** Command values ********************************************
		// Address				BlockNo   Value            Definition
	  // --------------------------------------------------------------------------------------
    iscReader.setData( " 03 10 45 00 01 00 00 ", (byte)0xB4 );// COMMANDcode: value table of supported values
    // Only the destination is set, in the ToAddress field at 0x17. Address at 0x15 and Value at
    // 0x22 are not written by this command and keep whatever an earlier call stored in them.
    iscReader.setData( " 03 10 45 01 01 00 00 ", (byte)0x00 );// BlockNo
    iscReader.setData( " 03 10 45 17 02 00 00 ", iToAddress );// ToAddress  , already read/decremented/incremented values will be stored at this address
    //********************************************************************************************
    // Call ISO protocol
    int iRet = iscReader.sendProtocol( (byte)0xC2 );
    
    // Error vars are handled as in incrementEncrypted.
    if( iRet == 0 )
    {
			// set error vars (inherited from 'FedmTagHandler'):
			m_ucErrorSource = 0x00;
			m_iErrorCode    = 0;
    }
    else if( iRet == 0x97 )
    {
			// get error vars:
 			m_ucErrorSource = iscReader.getByteData ( " 03 10 47 00 01 00 00 " ); 
			m_iErrorCode    = iscReader.getIntegerData( " 03 10 47 01 02 00 00 " );
    }

    return iRet;
	}

	/** Transfers internal value to new address with MAC.
   *	@param iToAddress unsigned address defines address for value storage
	* @see FedmIscReader#sendProtocol(byte bRequestFlags)
   *	@return 0, if no error occured.
	* @throws de.obdeto.FePortDriverException thrown if something wrong generally with the communication stream
	* @throws de.obdeto.FeReaderDriverException thrown on errors of the reader driver
	* @throws de.obdeto.FedmException thrown on errors in the reader library
	*/		
	public int transferMaced( int iToAddress )
		throws FePortDriverException, FeReaderDriverException, FedmException
	{  
    //******************************** Command values ********************************************
		// Address				BlockNo   Value            Definition
	  // --------------------------------------------------------------------------------------
    iscReader.setData( " 03 10 45 00 01 00 00 ", (byte)0xB5 );// COMMANDcode: value table of supported values
    // Same fields as transfer; only the command code 0xB5 differs.
    iscReader.setData( " 03 10 45 01 01 00 00 ", (byte)0x00 );// BlockNo
    iscReader.setData( " 03 10 45 17 02 00 00 ", iToAddress );// ToAddress  , already read/decremented/incremented values will be stored at this address
    //********************************************************************************************
    // Call ISO protocol
    int iRet = iscReader.sendProtocol( (byte)0xC2 );
    
    // Error vars are handled as in incrementEncrypted.
    if( iRet == 0 )
    {
			// set error vars (inherited from 'FedmTagHandler'):
			m_ucErrorSource = 0x00;
			m_iErrorCode    = 0;
    }
    else if( iRet == 0x97 )
    {
			// get error vars:
 			m_ucErrorSource = iscReader.getByteData ( " 03 10 47 00 01 00 00 " ); 
			m_iErrorCode    = iscReader.getIntegerData( " 03 10 47 01 02 00 00 " );
    }

    return iRet;
	}

	/** Incrementes an encrypted value and stores value to new address.
   *	@param iFromAddress unsigned address defines address of already stored value
   *	@param iToAddress unsigned address defines address for incremented value storage
   *	@param iValue defines value of increment operation
	* @see FedmIscReader#sendProtocol(byte bRequestFlags)
   *	@return 0, if no error occured.
	* @throws de.obdeto.FePortDriverException thrown if something wrong generally with the communication stream
	* @throws de.obdeto.FeReaderDriverException thrown on errors of the reader driver
	* @throws de.obdeto.FedmException thrown on errors in the reader library
	*/		
	public int incrementTransferEncrypted( int iFromAddress
                                       , int iToAddress
                                       , int iValue )
		throws FePortDriverException, FeReaderDriverException, FedmException
	{  
    //******************************** Command values ********************************************
		// Address				BlockNo   Value            Definition
	  // --------------------------------------------------------------------------------------
    iscReader.setData( " 03 10 45 00 01 00 00 ", (byte)0xB6 );// COMMANDcode: value table of supported values
    // Source and destination use separate fields, 0x15 and 0x17, so each is passed on as given,
    // whether equal or not. iValue fills the 4-byte Value field.
    iscReader.setData( " 03 10 45 01 01 00 00 ", (byte)0x00 );// BlockNo
    iscReader.setData( " 03 10 45 15 02 00 00 ", iFromAddress );// Address    , address of the source value block
    iscReader.setData( " 03 10 45 17 02 00 00 ", iToAddress );// ToAddress  , address for storing the result
    iscReader.setData( " 03 10 45 22 04 00 00 ", iValue   );// Value      , value of the operation
    //********************************************************************************************
    // Call ISO protocol
    int iRet = iscReader.sendProtocol( (byte)0xC2 );
    
    // Error vars are handled as in incrementEncrypted.
    if( iRet == 0 )
    {
			// set error vars (inherited from 'FedmTagHandler'):
			m_ucErrorSource = 0x00;
			m_iErrorCode    = 0;
    }
    else if( iRet == 0x97 )
    {
			// get error vars:
 			m_ucErrorSource = iscReader.getByteData ( " 03 10 47 00 01 00 00 " ); 
			m_iErrorCode    = iscReader.getIntegerData( " 03 10 47 01 02 00 00 " );
    }

    return iRet;
	}
  
	/** Incrementes an encrypted value with MAC and stores value to new address.
   *	@param iFromAddress unsigned address defines address of already stored value
   *	@param iToAddress unsigned address defines address for incremented value storage
   *	@param iValue defines value of increment operation
	* @see FedmIscReader#sendProtocol(byte bRequestFlags)
   *	@return 0, if no error occured.
	* @throws de.obdeto.FePortDriverException thrown if something wrong generally with the communication stream
	* @throws de.obdeto.FeReaderDriverException thrown on errors of the reader driver
	* @throws de.obdeto.FedmException thrown on errors in the reader library
	*/		
	public int incrementTransferEncryptedMaced( int iFromAddress
                                            , int iToAddress
                                            , int iValue )
		throws FePortDriverException, FeReaderDriverException, FedmException
	{  
    //******************************** Command values ********************************************
		// Address				BlockNo   Value            Definition
	  // --------------------------------------------------------------------------------------
    iscReader.setData( " 03 10 45 00 01 00 00 ", (byte)0xB7 );// COMMANDcode: value table of supported values
    // Same fields as incrementTransferEncrypted, with command code 0xB7.
    iscReader.setData( " 03 10 45 01 01 00 00 ", (byte)0x00 );// BlockNo
    iscReader.setData( " 03 10 45 15 02 00 00 ", iFromAddress );// Address    , address of the source value block
    iscReader.setData( " 03 10 45 17 02 00 00 ", iToAddress );// ToAddress  , address for storing the result
    iscReader.setData( " 03 10 45 22 04 00 00 ", iValue   );// Value      , value of the operation
    //********************************************************************************************
    // Call ISO protocol
    int iRet = iscReader.sendProtocol( (byte)0xC2 );
    
    // Error vars are handled as in incrementEncrypted.
    if( iRet == 0 )
    {
			// set error vars (inherited from 'FedmTagHandler'):
			m_ucErrorSource = 0x00;
			m_iErrorCode    = 0;
    }
    else if( iRet == 0x97 )
    {
			// get error vars:
 			m_ucErrorSource = iscReader.getByteData ( " 03 10 47 00 01 00 00 " ); 
			m_iErrorCode    = iscReader.getIntegerData( " 03 10 47 01 02 00 00 " );
    }

    return iRet;
	}

	/** Decrements an encrypted value and stores value to new address.
   *	@param iFromAddress unsigned address defines address of already stored value
   *	@param iToAddress unsigned address defines address for decremented value storage
   *	@param iValue defines value of decrement operation
	* @see FedmIscReader#sendProtocol(byte bRequestFlags)
   *	@return 0, if no error occured.
	* @throws de.obdeto.FePortDriverException thrown if something wrong generally with the communication stream
	* @throws de.obdeto.FeReaderDriverException thrown on errors of the reader driver
	* @throws de.obdeto.FedmException thrown on errors in the reader library
	*/		
	public int decrementTransferEncrypted( int iFromAddress
                                       , int iToAddress
                                       , int iValue )
		throws FePortDriverException, FeReaderDriverException, FedmException
	{  
    //******************************** Command values ********************************************
		// Address				BlockNo   Value            Definition
	  // --------------------------------------------------------------------------------------
    iscReader.setData( " 03 10 45 00 01 00 00 ", (byte)0xB8 );// COMMANDcode: value table of supported values
    // Same fields as incrementTransferEncrypted, with command code 0xB8.
    iscReader.setData( " 03 10 45 01 01 00 00 ", (byte)0x00 );// BlockNo
    iscReader.setData( " 03 10 45 15 02 00 00 ", iFromAddress );// Address    , address of the source value block
    iscReader.setData( " 03 10 45 17 02 00 00 ", iToAddress );// ToAddress  , address for storing the result
    iscReader.setData( " 03 10 45 22 04 00 00 ", iValue   );// Value      , value of the operation
    //********************************************************************************************
    // Call ISO protocol
    int iRet = iscReader.sendProtocol( (byte)0xC2 );
    
    // Error vars are handled as in incrementEncrypted.
    if( iRet == 0 )
    {
			// set error vars (inherited from 'FedmTagHandler'):
			m_ucErrorSource = 0x00;
			m_iErrorCode    = 0;
    }
    else if( iRet == 0x97 )
    {
			// get error vars:
 			m_ucErrorSource = iscReader.getByteData ( " 03 10 47 00 01 00 00 " ); 
			m_iErrorCode    = iscReader.getIntegerData( " 03 10 47 01 02 00 00 " );
    }

    return iRet;
	}
  
	/** Decrements an encrypted value with MAC and stores value to new address.
   *	@param iFromAddress unsigned address defines address of already stored value
   *	@param iToAddress unsigned address defines address for decremented value storage
   *	@param iValue defines value of decrement operation
	* @see FedmIscReader#sendProtocol(byte bRequestFlags)
   *	@return 0, if no error occured.
	* @throws de.obdeto.FePortDriverException thrown if something wrong generally with the communication stream
	* @throws de.obdeto.FeReaderDriverException thrown on errors of the reader driver
	* @throws de.obdeto.FedmException thrown on errors in the reader library
	*/		
	public int decrementTransferEncryptedMaced( int iFromAddress
                                            , int iToAddress
                                            , int iValue )
		throws FePortDriverException, FeReaderDriverException, FedmException
	{  
    //******************************** Command values ********************************************
		// Address				BlockNo   Value            Definition
	  // --------------------------------------------------------------------------------------
    iscReader.setData( " 03 10 45 00 01 00 00 ", (byte)0xB9 );// COMMANDcode: value table of supported values
    // Same fields as incrementTransferEncrypted, with command code 0xB9.
    iscReader.setData( " 03 10 45 01 01 00 00 ", (byte)0x00 );// BlockNo
    iscReader.setData( " 03 10 45 15 02 00 00 ", iFromAddress );// Address    , address of the source value block
    iscReader.setData( " 03 10 45 17 02 00 00 ", iToAddress );// ToAddress  , address for storing the result
    iscReader.setData( " 03 10 45 22 04 00 00 ", iValue   );// Value      , value of the operation
    //********************************************************************************************
    // Call ISO protocol
    int iRet = iscReader.sendProtocol( (byte)0xC2 );
    
    // Error vars are handled as in incrementEncrypted.
    if( iRet == 0 )
    {
			// set error vars (inherited from 'FedmTagHandler'):
			m_ucErrorSource = 0x00;
			m_iErrorCode    = 0;
    }
    else if( iRet == 0x97 )
    {
			// get error vars:
 			m_ucErrorSource = iscReader.getByteData ( " 03 10 47 00 01 00 00 " ); 
			m_iErrorCode    = iscReader.getIntegerData( " 03 10 47 01 02 00 00 " );
    }

    return iRet;
	}

	/** Restores internal buffer value from address and prepares it for transfering.
   *	@param iFromAddress unsigned address defines address of already stored value
	* @see FedmIscReader#sendProtocol(byte bRequestFlags)
   *	@return 0, if no error occured.
	* @throws de.obdeto.FePortDriverException thrown if something wrong generally with the communication stream
	* @throws de.obdeto.FeReaderDriverException thrown on errors of the reader driver
	* @throws de.obdeto.FedmException thrown on errors in the reader library
	*/		
	public int Restore( int iFromAddress )
		throws FePortDriverException, FeReaderDriverException, FedmException
	{  
    //******************************** Command values ********************************************
		// Address				BlockNo   Value            Definition
	  // --------------------------------------------------------------------------------------
    iscReader.setData( " 03 10 45 00 01 00 00 ", (byte)0xC2 );// COMMANDcode: value table of supported values
    // Only the source address at 0x15 is set. ToAddress and Value are not written by this command.
    iscReader.setData( " 03 10 45 01 01 00 00 ", (byte)0x00 );// BlockNo
    iscReader.setData( " 03 10 45 15 02 00 00 ", iFromAddress);// Address    , address of the value block
    //********************************************************************************************
    // Call ISO protocol
    int iRet = iscReader.sendProtocol( (byte)0xC2 );
    
    // Error vars are handled as in incrementEncrypted.
    if( iRet == 0 )
    {
			// set error vars (inherited from 'FedmTagHandler'):
			m_ucErrorSource = 0x00;
			m_iErrorCode    = 0;
    }
    else if( iRet == 0x97 )
    {
			// get error vars:
 			m_ucErrorSource = iscReader.getByteData ( " 03 10 47 00 01 00 00 " ); 
			m_iErrorCode    = iscReader.getIntegerData( " 03 10 47 01 02 00 00 " );
    }

    return iRet;
	}
  
	/** Restores internal buffer value with MAC and prepares it for transfering.
   *	@param iFromAddress unsigned address defines address of already stored value
	* @see FedmIscReader#sendProtocol(byte bRequestFlags)
   *	@return 0, if no error occured.
	* @throws de.obdeto.FePortDriverException thrown if something wrong generally with the communication stream
	* @throws de.obdeto.FeReaderDriverException thrown on errors of the reader driver
	* @throws de.obdeto.FedmException thrown on errors in the reader library
	*/		
	public int Restore_Maced( int iFromAddress )
		throws FePortDriverException, FeReaderDriverException, FedmException
	{  
    //******************************** Command values ********************************************
		// Address				BlockNo   Value            Definition
	  // --------------------------------------------------------------------------------------
    iscReader.setData( " 03 10 45 00 01 00 00 ", (byte)0xC3 );// COMMANDcode: value table of supported values
    // Same fields as Restore, with command code 0xC3.
    iscReader.setData( " 03 10 45 01 01 00 00 ", (byte)0x00 );// BlockNo
    iscReader.setData( " 03 10 45 15 02 00 00 ", iFromAddress);// Address    , address of the value block
    //********************************************************************************************
    // Call ISO protocol
    int iRet = iscReader.sendProtocol( (byte)0xC2 );
    
    // Error vars are handled as in incrementEncrypted.
    if( iRet == 0 )
    {
			// set error vars (inherited from 'FedmTagHandler'):
			m_ucErrorSource = 0x00;
			m_iErrorCode    = 0;
    }
    else if( iRet == 0x97 )
    {
			// get error vars:
 			m_ucErrorSource = iscReader.getByteData ( " 03 10 47 00 01 00 00 " ); 
			m_iErrorCode    = iscReader.getIntegerData( " 03 10 47 01 02 00 00 " );
    }

    return iRet;
	}
  
	/**	Reads request byte array of selected mode, address and number of blocks.
   *	Supported command bytes for MIFARE Plus read commands:
   *	<ul>
   *	<li><code>0x30</code> encrypted,</li>
   *	<li><code>0x31</code> encrypted maced,</li>
   *	<li><code>0x32</code> plain,</li>
   *	<li><code>0x33</code> plain maced,</li>
   *	<li><code>0x34</code> encrypted unmaced,</li>
   *	<li><code>0x35</code> encrypted unmaced, respond maced,</li>
   *	<li><code>0x36</code> plain unmaced,</li>
   *	<li><code>0x37</code> plain unmaced, respond maced</li>
   *	</ul>
   *	@param bCommand command byte of supported Read commands
   *	@param iAddress unsigned address to be read, defines start address for receiving data
   *	@param bNoOfBlocks block number define length for receiving data
	* @see FedmIscReader#sendProtocol(byte bRequestFlags)
   *	@return 0, if no error occured, -104 if the requested number of blocks is too large.
	* @throws de.obdeto.FePortDriverException thrown if something wrong generally with the communication stream
	* @throws de.obdeto.FeReaderDriverException thrown on errors of the reader driver
	* @throws de.obdeto.FedmException thrown on errors in the reader library
	*/		
	private int Read( byte bCommand
                  , int iAddress 
                  , byte bNoOfBlocks )
		throws FePortDriverException, FeReaderDriverException, FedmException
	{   
    // reset receive buffer
    this.responseData = null;
    
		// responseData was set to null just above. A read that fails, or is refused with -104 by
		// the size check below, therefore never leaves an earlier read's blocks behind for the
		// public readers.
		int nrTransBytes   = 0;

		// check requested no. of bytes, maximum size of byte array is limited by the size
		// defined in the table item.
		if( (bNoOfBlocks * 16) > this.tabItem.getByteArraySize( 0x4000002 ) )
			return -104; 
		
    //******************************** Command values ********************************************
		// Address				BlockNo   Value            Definition
	  // --------------------------------------------------------------------------------------
    iscReader.setData( " 03 10 45 00 01 00 00 ", bCommand );// Block Mode
    // This point is reached only when bNoOfBlocks * 16 fits the table item's byte array. For
    // example, 3 blocks need 48 bytes; a smaller array makes Read return -104 without sending
    // anything to the reader.
    iscReader.setData( " 03 10 45 01 01 00 00 ", (byte)0x00 ); // BlockNo
    // The start address goes into a 2-byte field at offset 0x12. Only its low byte is used below
    // to index the received table data.
    iscReader.setData( " 03 10 45 12 02 00 00 ", iAddress   ); // Address, start address of read command
    // This is a one-byte block count of 16-byte blocks, so 4 blocks move 64 bytes.
    iscReader.setData( " 03 10 45 14 01 00 00 ", bNoOfBlocks ); // NoOfBytes, number of read blocks (16 bytes / block)
    //********************************************************************************************
    // Call ISO protocol
    int iRet = iscReader.sendProtocol( (byte)0xC2 );    

    // Blocks are fetched from the table only on status 0, starting at index (iAddress & 0xFF):
    // 0x0105 starts at 0x05. Status 0 also clears the error vars. Status 0x97 loads the error
    // source and the 2-byte error code from the reader. Any other non-zero status leaves
    // responseData null and the error vars as an earlier command set them.
    if( iRet == 0 )
    {
      // get data array from internal or external reader:
			this.responseData = iscReader.getByteArrayTableData( this.tabItem.tabIndex
                                                           , 2
                                                           , 0x4000001
                                                           , (iAddress & 0xFF)
                                                           , (int)bNoOfBlocks);
			
			// set error vars (inherited from 'FedmTagHandler'):
			m_ucErrorSource = 0x00;
			m_iErrorCode    = 0;
    }
    else if( iRet == 0x97 )
    {
			// get error vars:
 			m_ucErrorSource = iscReader.getByteData ( " 03 10 47 00 01 00 00 " ); 
			m_iErrorCode    = iscReader.getIntegerData( " 03 10 47 01 02 00 00 " );
    }        
				
		// Returns -104 from the size check without touching the reader; otherwise it returns the
		// raw reader status.
		return iRet;
	}

	/**	Writes byte array with selected mode, address and number of blocks.
   *	Supported command bytes for MIFARE Plus write commands:
   *	<ul>
   *	<li><code>0xA0</code> encrypted,</li>
   *	<li><code>0xA1</code> encrypted maced,</li>
   *	<li><code>0xA2</code> plain,</li>
   *	<li><code>0xA3</code> plain maced</li>
   *	</ul>
   *	@param bCommand command byte of supported Write commands
   *	@param iAddress unsigned address that defines start address of writing data
   *	@param bNoOfBlocks number of blocks to be written
   *	@param byteWriteBuffer object that store writing data
	* @see FedmIscReader#sendProtocol(byte bRequestFlags)
   *	@return 0, if no error occured, -104 if the requested number of blocks is too large.
	* @throws de.obdeto.FePortDriverException thrown if something wrong generally with the communication stream
	* @throws de.obdeto.FeReaderDriverException thrown on errors of the reader driver
	* @throws de.obdeto.FedmException thrown on errors in the reader library
	*/		
	private int Write( byte bCommand
                   , int iAddress 
                   , byte bNoOfBlocks
                   , byte[] byteWriteBuffer )
		throws FePortDriverException, FeReaderDriverException, FedmException
	{    
		int nrTransBytes   = 0;

		// check requested no. of bytes, maximum size of byte array is limited by the size
		// defined in the table item.
		if( (bNoOfBlocks * 16) > this.tabItem.getByteArraySize( 0x4000002 ) )
			return -104; 
		
    //******************************** Command values ********************************************
		// Address				BlockNo   Value            Definition
	  // --------------------------------------------------------------------------------------
    iscReader.setData( " 03 10 45 00 01 00 00 ", bCommand     );// Block Mode
    // The field layout matches Read: command byte, BlockNo 0, 2-byte address at 0x12 and 1-byte
    // block count at 0x14. The size check above has already rejected counts over the table's byte
    // array size with -104.
    iscReader.setData( " 03 10 45 01 01 00 00 ", (byte)0x00 ); // BlockNo
    iscReader.setData( " 03 10 45 12 02 00 00 ", iAddress   ); // Address, start address of write command
    iscReader.setData( " 03 10 45 14 01 00 00 ", bNoOfBlocks  ); // NoOfBytes, number of write blocks (16 bytes/block)
    //********************************************************************************************

    // set data array to internal reader:
    int iByteAddress = (iAddress & 0xFF);
    // Only the low byte of iAddress indexes the table, so address 0x0105 stores the blocks from
    // index 0x05. The 0x10 entry and the block data are both set before sendProtocol is called.
    iscReader.setTableData( this.tabItem.tabIndex
                          , 0x02
                          , 0x4000004
                          , (byte)(0x10) );
    // Passed as bNoOfBlocks blocks of 16 bytes each, so a 2-block write describes 32 bytes of
    // byteWriteBuffer.
    iscReader.setTableData( this.tabItem.tabIndex
                          , 0x02
                          , 0x4000002
                          , iByteAddress
                          , (int)bNoOfBlocks
                          , 16
                          , byteWriteBuffer );
    // Call ISO protocol
    int iRet = iscReader.sendProtocol( (byte)0xC2 );
    
    // Status 0 clears the error vars. Status 0x97 loads them from the reader. Other non-zero
    // statuses leave them unchanged.
    if( iRet == 0 )
    {  
			// set error vars (inherited from 'FedmTagHandler'):
			m_ucErrorSource = 0x00;
			m_iErrorCode    = 0;
    }
    else if( iRet == 0x97 )
    {
			// get error vars:
 			m_ucErrorSource = iscReader.getByteData ( " 03 10 47 00 01 00 00 " ); 
			m_iErrorCode    = iscReader.getIntegerData( " 03 10 47 01 02 00 00 " );
    }

		// Returns -104 from the size check or the raw reader status; a write reads no data back.
		return iRet;
	}
}
