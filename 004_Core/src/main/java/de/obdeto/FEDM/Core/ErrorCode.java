/*
 * Maps each ERROR_ and XML_ERROR_ code from Fedm to a fixed English text, so a numeric result from
 * the driver can be shown to a user. The static block fills one map once, when the class is
 * initialized. getErrorText then only reads that map and falls back to the unknown-code text for
 * any code that has no entry. IConfigGroup.check uses it to give the message to the FeException it
 * throws for a negative driver result.
 */
package de.obdeto.FEDM.Core;

import de.obdeto.Fedm;

import java.util.HashMap;

/**
 * Texts of the library's error codes, as de.obdeto.Fedm describes its ERROR_ and XML_ERROR_
 * constants.
 */
public class ErrorCode
{
	/**
	 * The map is keyed by the autoboxed int value of each Fedm constant. Only the static block
	 * below writes to it and only getErrorText reads it, so no caller can change a text.
	 */
	private static final HashMap<Integer, String> TEXTS = new HashMap<Integer, String>();

	/**
	 * Runs once, at class initialization, before getErrorText can be called. If two constants
	 * share a value, the later put replaces the earlier text, so the order of these lines decides
	 * which text wins.
	 */
	static
	{
		TEXTS.put( Fedm.ERROR_BLOCK_SIZE, "error in case of more or less than 16 bytes are placed in a buffer for a block" );
		TEXTS.put( Fedm.ERROR_BIT_BOUNDARY, "error in case of read or write command beyond bit boundaries [0..7]" );
		TEXTS.put( Fedm.ERROR_BYTE_BOUNDARY, "error in case of read or write command beyond byte boundaries [0..FE]" );
		TEXTS.put( Fedm.ERROR_ARRAY_BOUNDARY, "error in case of read or write command beyond allowed table boundaries" );
		TEXTS.put( Fedm.ERROR_BUFFER_LENGTH, "error in case of wrong length" );
		TEXTS.put( Fedm.ERROR_PARAMETER, "error because of a wrong parameter for a method" );
		TEXTS.put( Fedm.ERROR_STRING_LENGTH, "the length of the string is not correct" );
		TEXTS.put( Fedm.ERROR_ODD_STRING_LENGTH, "the length of a string as parameter has an odd number of characters" );
		TEXTS.put( Fedm.ERROR_NO_DATA, "error in case of nor table data are expected for an object" );
		TEXTS.put( Fedm.ERROR_NO_READER, "error because no reader object has been instantiated" );
		TEXTS.put( Fedm.ERROR_NO_PORT, "error because no port object has been instantiated" );
		TEXTS.put( Fedm.ERROR_UNKNOWN_CONTROL_BYTE, "error in case of the reader gets a wrong control byte from the transponder" );
		TEXTS.put( Fedm.ERROR_UNKNOWN_MEM_ID, "error because of a wrong MemID" );
		TEXTS.put( Fedm.ERROR_NO_TABLE_DATA, "error in case of no table data have been received" );
		// This entry has to stay, because getErrorText returns its text for every unlisted code.
		// Without it that fallback would return null.
		TEXTS.put( Fedm.ERROR_UNKNOWN_ERROR_CODE, "error in case of unknown error code has been received" );
		TEXTS.put( Fedm.ERROR_UNKNOWN_COMMAND, "error in case of unknown command" );
		TEXTS.put( Fedm.ERROR_UNSUPPORTED, "error in case this function is not supported by the actual reader firmware version" );
		TEXTS.put( Fedm.ERROR_NO_MORE_MEM, "error in case there is no memory left for allocation" );
		TEXTS.put( Fedm.ERROR_NO_READER_FOUND, "error when no reader has been found during the initialisation" );
		TEXTS.put( Fedm.ERROR_NULL_POINTER, "error in case null pointer to an object is used" );
		TEXTS.put( Fedm.ERROR_UNKNOWN_READER_TYPE, "error in case of the reader is not recognized by the dispatcher" );
		TEXTS.put( Fedm.ERROR_UNKNOWN_TABLE_ID, "error in case of the table ID is not recognized by the dispatcher" );
		TEXTS.put( Fedm.ERROR_UNKNOWN_LANGUAGE, "error in case of unknown national language" );
		TEXTS.put( Fedm.ERROR_NO_TABLE_SIZE, "error in case of it does not know the table size" );
		TEXTS.put( Fedm.ERROR_SENDBUFFER_OVERFLOW, "error in case the buffer for sendData is too small" );
		TEXTS.put( Fedm.ERROR_VERIFY, "error in case of verify while writing" );
		TEXTS.put( Fedm.ERROR_OPEN_FILE, "error in case of opening file" );
		TEXTS.put( Fedm.ERROR_SAVE_FILE, "error in case of saving file" );
		TEXTS.put( Fedm.ERROR_UNKNOWN_TRANSPONDER_TYPE, "error in case of transponder type is not supported" );
		TEXTS.put( Fedm.ERROR_READ_FILE, "error in case of reading file" );
		TEXTS.put( Fedm.ERROR_WRITE_FILE, "error in case of writing file" );
		TEXTS.put( Fedm.ERROR_UNKNOWN_EPC_TYPE, "error for unknow EPC class" );
		TEXTS.put( Fedm.ERROR_UNSUPPORTED_PORT_DRIVER, "error for unsupported port driver" );
		TEXTS.put( Fedm.ERROR_UNKNOWN_ADDRESS_MODE, "error for unknow address mode" );
		TEXTS.put( Fedm.ERROR_ALREADY_CONNECTED, "error for already connected" );
		TEXTS.put( Fedm.ERROR_NOT_CONNECTED, "error for not connected" );
		TEXTS.put( Fedm.ERROR_NO_MODULE_HANDLE, "error for no module handle available" );
		TEXTS.put( Fedm.ERROR_EMPTY_MODULE_LIST, "error for empty module list" );
		TEXTS.put( Fedm.ERROR_MODULE_NOT_FOUND, "error for module not found" );
		TEXTS.put( Fedm.ERROR_DIFFERENT_OBJECTS, "error for different objects are using" );
		TEXTS.put( Fedm.ERROR_NOT_AN_EPC, "error for object is not an EPC class" );
		TEXTS.put( Fedm.ERROR_OLD_LIB_VERSION, "error for older library version of using object" );
		TEXTS.put( Fedm.ERROR_WRONG_READER_TYPE, "error for wrong reader type" );
		TEXTS.put( Fedm.ERROR_CRC, "error for wrong CRC" );
		TEXTS.put( Fedm.ERROR_CFG_BLOCK_PREVIOUSLY_NOT_READ, "error for configuration block previously not read" );
		TEXTS.put( Fedm.ERROR_UNSUPPORTED_CONTROLLER_TYPE, "error for unsupported controller type" );
		TEXTS.put( Fedm.ERROR_VERSION_CONFLICT, "error for version conflict" );
		TEXTS.put( Fedm.ERROR_UNSUPPORTED_NAMESPACE, "error for unsupported namespace" );
		TEXTS.put( Fedm.ERROR_TASK_STILL_RUNNING, "error for a started task is in progress" );
		TEXTS.put( Fedm.ERROR_TAG_HANDLER_NOT_IDENTIFIED, "error for the tag handler is not identified" );
		TEXTS.put( Fedm.ERROR_UNVALID_IDD_LENGTH, "error for an IDD has not 8 or 12 Bytes length" );
		TEXTS.put( Fedm.ERROR_UNVALID_IDD_FORMAT, "GS1-standard 8 Bytes IDD or TID found in a 12 Bytes IDD" );
		TEXTS.put( Fedm.ERROR_UNKNOWN_TAG_HANDLER_TYPE, "tag handler type is not supported" );
		TEXTS.put( Fedm.ERROR_UNSUPPORTED_TRANSPONDER_TYPE, "this function does not support this type of transponder" );
		TEXTS.put( Fedm.ERROR_CONNECTED_WITH_OTHER_MODULE, "error found for open the port with an other module" );
		TEXTS.put( Fedm.ERROR_INVENTORY_NO_TID_IN_UID, "error for no TID in UID found" );
		// The XML_ERROR_ codes go into the same map as the ERROR_ codes, so a lookup needs no hint
		// of which family a code belongs to. An XML_ERROR_ value equal to an ERROR_ code would
		// overwrite that code's text.
		TEXTS.put( Fedm.XML_ERROR_NO_XML_FILE, "the specified file could not be found" );
		TEXTS.put( Fedm.XML_ERROR_NO_OBID_TAG, "the tag <OBID> was not found" );
		TEXTS.put( Fedm.XML_ERROR_NO_CHILD_TAG, "no subtag for a tag was not found" );
		TEXTS.put( Fedm.XML_ERROR_TAG_NOT_FOUND, "node could not be found" );
		TEXTS.put( Fedm.XML_ERROR_DOC_NOT_WELL_FORMED, "file has no valid XML format" );
		TEXTS.put( Fedm.XML_ERROR_NO_TAG_VALUE, "the searched node does not contain a value" );
		TEXTS.put( Fedm.XML_ERROR_NO_TAG_ATTRIBUTE, "thr searched node does not contain the specified attribute" );
		TEXTS.put( Fedm.XML_ERROR_DOC_FILE_VERSION, "wrong file version" );
		TEXTS.put( Fedm.XML_ERROR_DOC_FILE_FAMILY, "wrong value for the tag <Family> was found" );
		TEXTS.put( Fedm.XML_ERROR_DOC_FILE_TYPE, "wrong value for the tag <Type> was found" );
		TEXTS.put( Fedm.XML_ERROR_WRONG_CONTROLLER_TYPE, "wrong value for the attribute \"Controller\" was found in the tag <Memory>" );
		// This is the last put. Nothing is added to the map after this block, so the set of known
		// codes is fixed for the life of the program.
		TEXTS.put( Fedm.XML_ERROR_WRONG_MEM_BANK_TYPE, "wrong value for the attribute \"Type\" was found in the tag <Bank>" );
	}

	/**
	 * A code that Fedm does not list, such as -123, gets the text of ERROR_UNKNOWN_ERROR_CODE.
	 */
	public static String getErrorText( int errorCode )
	{
		// HashMap.get yields null for a code with no entry. Every stored text is a non-null
		// literal, so null here means only that the code is unlisted.
		String text = TEXTS.get( errorCode );
		// The fallback key is put in the static block, so this branch also returns a non-null
		// text, and getErrorText never returns null.
		if( text == null )
			return TEXTS.get( Fedm.ERROR_UNKNOWN_ERROR_CODE );

		// For example, passing ERROR_CRC finds its entry and returns "error for wrong CRC"
		// unchanged.
		return text;
	}
}
