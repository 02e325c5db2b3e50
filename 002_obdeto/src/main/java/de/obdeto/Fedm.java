package de.obdeto;

/***************************************************************
 *
 * Interface for library-wide constants
 *
 ***************************************************************/
public interface Fedm
{
	final String VERSION = "04.06.08";

	/**
	 * Success codes are zero or positive and every error below is negative, so the sign alone
	 * tells them apart.
	 */
	final int MODIFIED	= 1;
	final int OK	= 0;

	/**
	 * A block buffer must hold exactly 16 bytes.
	 */
	final int ERROR_BLOCK_SIZE			= -101;	// error in case of more or less than 16 bytes are placed in a buffer for a block

	/**
	 * Bit positions are limited to 0..7.
	 */
	final int ERROR_BIT_BOUNDARY			= -102;	// error in case of read or write command beyond bit boundaries [0..7]
	/**
	 * Byte positions are limited to 0x00..0xFE.
	 */
	final int ERROR_BYTE_BOUNDARY		= -103;	// error in case of read or write command beyond byte boundaries [0..FE]
	final int ERROR_ARRAY_BOUNDARY		= -104;	// error in case of read or write command beyond allowed table boundaries
	final int ERROR_BUFFER_LENGTH		= -105;	// error in case of wrong length

	final int ERROR_PARAMETER			= -106;	// error because of a wrong parameter for a method
	final int ERROR_STRING_LENGTH		= -107;	// the length of the string is not correct
	final int ERROR_ODD_STRING_LENGTH	= -108;	// the length of a string as parameter has an odd number of characters

	final int ERROR_NO_DATA				= -109;	// error in case of nor table data are expected for an object
	final int ERROR_NO_READER			= -110;	// error because no reader object has been instantiated
	final int ERROR_NO_PORT				= -111;	// error because no port object has been instantiated
	final int ERROR_UNKNOWN_CONTROL_BYTE	= -112;	// error in case of the reader gets a wrong control byte from the transponder
	final int ERROR_UNKNOWN_MEM_ID		= -113;	// error because of a wrong MemID
	/**
	 * -114 is not defined in this list.
	 */
	final int ERROR_NO_TABLE_DATA		= -115;	// error in case of no table data have been received

	final int ERROR_UNKNOWN_ERROR_CODE	= -116;	// error in case of unknown error code has been received
	final int ERROR_UNKNOWN_COMMAND		= -117;	// error in case of unknown command
	final int ERROR_UNSUPPORTED			= -118;	// error in case this function is not supported by the actual reader firmware version

	final int ERROR_NO_MORE_MEM			= -119;	// error in case there is no memory left for allocation
	final int ERROR_NO_READER_FOUND		= -120;	// error when no reader has been found during the initialisation
	final int ERROR_NULL_POINTER		= -121;	// error in case null pointer to an object is used
	final int ERROR_UNKNOWN_READER_TYPE	= -122;	// error in case of the reader is not recognized by the dispatcher
	/**
	 * -123 is not defined in this list.
	 */
	final int ERROR_UNKNOWN_TABLE_ID	= -124;	// error in case of the table ID is not recognized by the dispatcher
	final int ERROR_UNKNOWN_LANGUAGE	= -125;	// error in case of unknown national language
	final int ERROR_NO_TABLE_SIZE		= -126;	// error in case of it does not know the table size
	final int ERROR_SENDBUFFER_OVERFLOW	= -127;	// error in case the buffer for sendData is too small
	final int ERROR_VERIFY		 		= -128;	// error in case of verify while writing
	final int ERROR_OPEN_FILE	 		= -129;	// error in case of opening file
	final int ERROR_SAVE_FILE			= -130;	// error in case of saving file
	final int ERROR_UNKNOWN_TRANSPONDER_TYPE = -131;	// error in case of transponder type is not supported
	final int ERROR_READ_FILE	 		= -132;	// error in case of reading file
	final int ERROR_WRITE_FILE	 		= -133;	// error in case of writing file
	final int ERROR_UNKNOWN_EPC_TYPE	= -134;	// error for unknow EPC class
	final int ERROR_UNSUPPORTED_PORT_DRIVER = -135;	// error for unsupported port driver
	final int ERROR_UNKNOWN_ADDRESS_MODE = -136;	// error for unknow address mode
	final int ERROR_ALREADY_CONNECTED	= -137;	// error for already connected
	final int ERROR_NOT_CONNECTED		= -138;	// error for not connected
	final int ERROR_NO_MODULE_HANDLE	= -139;	// error for no module handle available
	final int ERROR_EMPTY_MODULE_LIST	= -140;	// error for empty module list
	final int ERROR_MODULE_NOT_FOUND	= -141;	// error for module not found
	final int ERROR_DIFFERENT_OBJECTS	= -142;	// error for different objects are using
	final int ERROR_NOT_AN_EPC			= -143;	// error for object is not an EPC class
	final int ERROR_OLD_LIB_VERSION		= -144;	// error for older library version of using object
	final int ERROR_WRONG_READER_TYPE	= -145;	// error for wrong reader type
	final int ERROR_CRC					= -146;	// error for wrong CRC
	final int ERROR_CFG_BLOCK_PREVIOUSLY_NOT_READ = -147;	// error for configuration block previously not read
	final int ERROR_UNSUPPORTED_CONTROLLER_TYPE	= -148;	// error for unsupported controller type
	final int ERROR_VERSION_CONFLICT	= -149;	// error for version conflict
	final int ERROR_UNSUPPORTED_NAMESPACE = -150;	// error for unsupported namespace
	final int ERROR_TASK_STILL_RUNNING = -151;		// error for a started task is in progress
	final int ERROR_TAG_HANDLER_NOT_IDENTIFIED = -152;	// error for the tag handler is not identified
	/**
	 * An IDD must be exactly 8 or 12 bytes long.
	 */
	final int ERROR_UNVALID_IDD_LENGTH = -153;		// error for an IDD has not 8 or 12 Bytes length
	final int ERROR_UNVALID_IDD_FORMAT = -154;		// GS1-standard 8 Bytes IDD or TID found in a 12 Bytes IDD
	final int ERROR_UNKNOWN_TAG_HANDLER_TYPE = -155;	// tag handler type is not supported
	final int ERROR_UNSUPPORTED_TRANSPONDER_TYPE = -156;	// this function does not support this type of transponder
	final int ERROR_CONNECTED_WITH_OTHER_MODULE  = -157;	// error found for open the port with an other module 
	final int ERROR_INVENTORY_NO_TID_IN_UID		 = -158;	// error for no TID in UID found

	//............................................// XML's parsing error constants
	final int XML_ERROR_NO_XML_FILE				= -200;	// the specified file could not be found
	/**
	 * XML parsing errors use their own range starting at -200, separate from the -1xx library
	 * errors.
	 */
	final int XML_ERROR_NO_OBID_TAG				= -201;	// the tag <OBID> was not found
	final int XML_ERROR_NO_CHILD_TAG			= -202;	// no subtag for a tag was not found
	final int XML_ERROR_TAG_NOT_FOUND			= -203;	// node could not be found
	final int XML_ERROR_DOC_NOT_WELL_FORMED		= -204;	// file has no valid XML format
	final int XML_ERROR_NO_TAG_VALUE			= -205;	// the searched node does not contain a value
	final int XML_ERROR_NO_TAG_ATTRIBUTE		= -206;	// thr searched node does not contain the specified attribute
	final int XML_ERROR_DOC_FILE_VERSION		= -207;	// wrong file version
	final int XML_ERROR_DOC_FILE_FAMILY			= -208;	// wrong value for the tag <Family> was found
	final int XML_ERROR_DOC_FILE_TYPE			= -209;	// wrong value for the tag <Type> was found
	final int XML_ERROR_WRONG_CONTROLLER_TYPE	= -210;	// wrong value for the attribute "Controller" was found in the tag <Memory>
	final int XML_ERROR_WRONG_MEM_BANK_TYPE		= -211;	// wrong value for the attribute "Type" was found in the tag <Bank>

	//............................................// supported library-wide definitions
	final int ISC_FAMILY	= 0x03;	// supported family
	/**
	 * The text form of ISC_FAMILY.
	 */
	final String STR_ISC_FAMILY = "ISC";	// family as string

	/**
	 * FeIscProtocol uses PRT_FRAME_ADVANCED unless told otherwise.
	 */
	final int PRT_FRAME_STANDARD		= 0x01;
	final int PRT_FRAME_ADVANCED		= 0x02;

	// <Memory>-Bank-types for ISC-Tags
	final int RFC_EEDATA_MEM 	= 0x03;
	/**
	 * FeMethods.toRAM writes this as the two decimal digits "04" in an ID string.
	 */
	final int RFC_RAMDATA_MEM	= 0x04;
	final int ACC_EEDATA_MEM	= 0x05;
	final int CC_RAMDATA_MEM 	= 0x06;
	/**
	 * 0x0A is 10. FeMethods uses 32-byte blocks for this bank and 16 for all others.
	 */
	final int TMPDATA_MEM		= 0x0A;
}
