package de.obdeto.TagHandler;

import de.obdeto.FeHexConvert;
import de.obdeto.FeIscProtocol;
import de.obdeto.FePortDriverException;
import de.obdeto.FeReaderDriverException;
import de.obdeto.FedmException;
import de.obdeto.FedmIscReader;
import de.obdeto.FedmIsoTableItem;

/**
* Tag handler class for Innovatron (ISO 14443-B') cards.<br>
* <br>
* FedmIscTagHandler_ISO14443_Innovatron implements the APDU and discard commands<br>
* for ISO 14443-B' cards, sent as transparent protocols to the reader.<br>
*/
public class FedmIscTagHandler_ISO14443_Innovatron
	extends FedmIscTagHandler_ISO14443
{
	/** Package constructor for access in inherited classes.
	* <br><i>(use 'tabItem.getTagHandler()' to create an instance)</i>
	* @param reader reference to the top level reader class
	* @param tagType tag type of the handler
	* @param item reference to the ISO table item
	* @see FedmIscReader
	* @see FedmIsoTableItem
   * @throws	de.obdeto.FedmException thrown by the super class constructor
	*/		
	FedmIscTagHandler_ISO14443_Innovatron( FedmIscReader reader
                                       , int tagType 
                                       , FedmIsoTableItem item )
		throws FedmException
	{
		super( reader, tagType, item );
		this.tagName = "Innovatron (ISO 14443B')";
	}

	/** Public constructor for access in the 'tabulator' class (or application).
	* <br><i>(use 'tabItem.getTagHandler()' to create an instance)</i>
	* @param reader reference to the top level reader class
	* @param item reference to the ISO table item
	* @see FedmIscReader
	* @see FedmIsoTableItem
   * @throws	de.obdeto.FedmException thrown by the super class constructor
	*/		
	public FedmIscTagHandler_ISO14443_Innovatron( FedmIscReader reader, FedmIsoTableItem item )
		throws FedmException
	{
		// The public constructor always uses tag type 21.
		super( reader, 21, item );
		this.tagName = "Innovatron (ISO 14443B')";
	}
	
	/**	Returns the VERLOG value of the table item.
	*/
	public byte getVerlog()
	{
		return tabItem.verlog;
	}
	
	/**	Returns the CONFIG value of the table item.
	*/
	public byte getConfig()
	{
		return tabItem.config;
	}
	
	/**	Returns the ATR response from transponder.
   * @return ATR byte array of the table item
	*/
	public byte[] getAtr()
	{
		// Returns the table item's own array, not a copy, so changes made by the caller show in
		// the table item.
		return tabItem.atr;
	}
	
  /** This function returns additional card information.
   * @return card information for tag type 4, null for other tag types
  */
	public byte[] getCardInfo()
	{
		byte[] output = null;
    
    // get current tag type:
    byte btTagType = (byte)iscReader.getByteData( " 03 10 10 06 01 00 00 " );
		
		// Card info is read only when the reader reports tag type 4; every other type returns
		// null.
		switch( btTagType )
		{
      // tag type 4: read additional card info from internal reader
			case 4:
			{
        output = new byte[1];

				// get data array from internal reader:
				output = iscReader.getByteArrayData( 0x800, 1, 10 ); 	
			}
			break;
      
			// other types:		
			default:
			break;
		}
		
		return output;
	}
	
	/**	Builds and sends through transmitting apdu data to tag and wait for readings.<br>
	* @see FedmIscReader#buildSendProtocol( de.obdeto.FeIscProtocol iscProtocol )
	* @see FedmIscReader#sendTransparent( String request, boolean waitForResponse )
	* @see FedmIscReader#splitRecProtocol( de.obdeto.FeIscProtocol iscProtocol )
	* @param  requestData raw byte data for APDU 'RequestData' field without any header
	* @param  tagHandlerResult object that store resulting status information and result data
	*
	* @return 0 if no error occured, otherwise the result of splitRecProtocol.
	* @throws de.obdeto.FePortDriverException thrown if something wrong generally with the communication stream
	* @throws de.obdeto.FeReaderDriverException thrown on errors of the reader driver
	* @throws de.obdeto.FedmException thrown if 'requestData' byte array is null or empty, the protocol can't be built or no response is received
	*/
	public int apdu( byte[] requestData, FedmIscTagHandler_Result tagHandlerResult )
		throws FePortDriverException, FeReaderDriverException, FedmException
	{
		// prepare output before any exception:
		tagHandlerResult.data = null;
		
		// tagHandlerResult.data was set to null just above, so the caller sees null even when one
		// of these checks throws.
		if( requestData == null )
			throw new FedmException( "RequestData object is null!", -121 );
			
		// An empty request is refused with -106 before any protocol is built.
		if( requestData.length == 0 )
			throw new FedmException( "RequestData length is 0!", -106 );

		// declare vars:
		FeIscProtocol protocol = null;
		String request         = null;
		String response        = null;
		int result             = 0;
		int i                  = 0;

		// calculate total data length:
		int totalDataLen = 2 + requestData.length;
		
		// init local vars:
		protocol = new FeIscProtocol();

		// Fill FeIscProtocol structure with its data:
		protocol.busAddress = (byte)(iscReader.getBusAddress() & 0xFF);
		// apdu() and discard() share command 0xB2 and the first send byte 0xBB. The second byte
		// selects the operation: 0x00 here and 0x01 in discard().
		protocol.cmdByte    = (byte)0xB2;
		protocol.sendData   = new byte[totalDataLen];
		
		// set first fix data of send data field:
		protocol.sendData[0] = (byte)0xBB;	// first command byte of innovatron APDU
		protocol.sendData[1] = 0x00;
		
		// add all 'RequestData' data:
		for( i = 0; i < requestData.length; i++ )
		{
			// The request bytes follow the 2-byte header, so a 5-byte APDU gives 7 bytes of send
			// data.
			protocol.sendData[2+i] = requestData[i];
		}
		
		// call 'buildSendProtocol()' and check pointer only:
		if( iscReader.buildSendProtocol( protocol ) == null )
		{
			// any error detected, build protocol failed!
			// throw exception:
			throw new FedmException( "Error in building protocol for APDU", 0 );
		}
		
		// get send protocol as byte array and convert to char string:
		request = FeHexConvert.byteArrayToHexString( protocol.sendProtocol );
		
		// call "sendTransparent":
		response = iscReader.sendTransparent( request, true );
		
		// A missing response throws with -121, the same code used for a null request.
		if( response == null )
		{
			// no response from reader, throw exception:
			throw new FedmException( "sendTransparent returned with null!", -121);
		}
		
		// now convert received data (string):
		protocol.recProtocol = FeHexConvert.hexStringToByteArray( response );
		
		// read result data from received protocol:
		result = iscReader.splitRecProtocol( protocol );

		// Data is copied out only for result 0; otherwise tagHandlerResult.data stays null.
		if( result == 0 )
		{	// take over data:			
			tagHandlerResult.data = new byte[protocol.recData.length];
			System.arraycopy( protocol.recData, 0, tagHandlerResult.data, 0, protocol.recData.length );			
		}

		return result;		
	}
	
	/**	Builds and sends through transmitting protocol data to tag and wait for readings.<br>
	* @see FedmIscReader#buildSendProtocol( de.obdeto.FeIscProtocol iscProtocol )
	* @see FedmIscReader#sendTransparent( String request, boolean waitForResponse )
	* @see FedmIscReader#splitRecProtocol( de.obdeto.FeIscProtocol iscProtocol )
   * @return 0 if no error occured, otherwise the result of splitRecProtocol.
	* @throws de.obdeto.FePortDriverException thrown if something wrong generally with the communication stream
	* @throws de.obdeto.FeReaderDriverException thrown on errors of the reader driver
	* @throws de.obdeto.FedmException thrown if the protocol can't be built or no response is received
	*/
	public int discard()
		throws FePortDriverException, FeReaderDriverException, FedmException
	{
		// declare vars:
		FeIscProtocol protocol = null;
		String request         = null;
		String response        = null;
		int result             = 0;
		
		// calculate total data length:
		int totalDataLen = 2;
		
		// build protocol in assigned protocol object:
		// init local vars:
		protocol = new FeIscProtocol();

		// Fill FeIscProtocol structure with its data:
		protocol.busAddress = (byte)(iscReader.getBusAddress() & 0xFF);
		protocol.cmdByte    = (byte)0xB2;
		protocol.sendData   = new byte[totalDataLen];
		
		// set first fix data of send data field:
		protocol.sendData[0] = (byte)0xBB;
		// 0x01 selects discard. No further data follows the 2-byte header.
		protocol.sendData[1] = 0x01;
		
		// call 'buildSendProtocol()' and check pointer only:
		if( iscReader.buildSendProtocol( protocol ) == null )
		{
			// any error detected, build protocol failed!
			// throw exception:
			throw new FedmException( "Error in building protocol for Discard", 0 );
		}
		
		// get send protocol as byte array and convert to char string:
		request = FeHexConvert.byteArrayToHexString( protocol.sendProtocol );
		
		// call "sendTransparent":
		response = iscReader.sendTransparent( request, true );
		
		// As in apdu(), a null response throws instead of returning a status.
		if( response == null )
		{
			// no response from reader, throw exception:
			throw new FedmException( "sendTransparent returned with null!", -121);
		}
		
		// now convert received data (string):
		protocol.recProtocol = FeHexConvert.hexStringToByteArray( response );
		
		// read result data from received protocol:
		result = iscReader.splitRecProtocol( protocol );

		// Unlike apdu(), no received data is handed back; only the status is returned.
		return result;	
	}
}
