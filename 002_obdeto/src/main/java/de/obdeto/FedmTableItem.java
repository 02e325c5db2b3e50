package de.obdeto;

import java.util.HashMap;

/**
 * This interface handles table items.
 */
public interface FedmTableItem {
	/**
	 * This class declaration provides common methods to retrieve information about manufacturer
	 */
	public static class Misc {
		/**
		 * This method allows to receive the manufacturer for an ISO15693 UID
		 * 
		 * @param b - Byte which holds the 8th byte of the UID
		 * @return Name of the manufacturer or NULL
		 */
	    private static native String GetISO15693Manufacturer(byte b);
	    
		/**
		 * This method translates an EPC C1G2 Manufacturer code to the Manufacturer string
		 * 
		 * @param ndqManufacturer - Designer code / manufacturer ID of the tag
		 * @return Name of the manufacturer or NULL
		 */
	    private static native String GetEpcC1G2MaskDesignerName(int ndqManufacturer);

	    /**
	     * This package local method allows to receive the manufacturer for an ISO15693 UID
	     * 
	     * @param b - Byte which holds the 8th byte of the UID
	     * @return Name of the manufacturer or NULL
	     */
	    static String getISO15693Manufacturer(byte b) {
			// The library is loaded before every native call. Repeated loadLibrary calls for the
			// same name are harmless.
			System.loadLibrary("obidisc4j");
		    return GetISO15693Manufacturer(b);	    	
	    }

	    /**
	     * This package local method translates an EPC C1G2 Manufacturer code to the Manufacturer string
	     * 
	     * @param ndqManufacturer - Designer code / manufacturer ID of the tag
	     * @return Name of the manufacturer or NULL
	     */
	    static String getEpcC1G2MaskDesignerName(int ndqManufacturer) {
			// Loads the library on each call for the same reason as getISO15693Manufacturer, so
			// the lookup works even if nothing else loaded it first.
			System.loadLibrary("obidisc4j");
		    return GetEpcC1G2MaskDesignerName(ndqManufacturer);	    	
	    }
		
	}

	/**
	 * Returns whether the specified data item exists and is currently present
	 * 
	 * @param fieldName - Name of database field
	 * @return TRUE if data field is available otherwise false
	 */
	public boolean isDataValid(String fieldName);
	
	/**
	 * Returns whether the specified data item exists and is currently present
	 * 
	 * @param recordNo - Zero based index of field id
	 * @return TRUE if data field is available otherwise false
	 */
	public boolean isDataValid(int recordNo);

	/**
	 * @param name - Name of database field
	 * @return TRUE if data contains a boolean (also byte value 0 or 1 or byte array of len 1 with 0 or 1)
	 */
	public boolean getBooleanData(String name);

	/**
	 * @param recordNo - Zero based index of field id
	 * @return TRUE if data contains a boolean (also byte value 0 or 1 or byte array of len 1 with 0 or 1)
	 */
	public boolean getBooleanData(int recordNo);

	/**
	 * @param name - Name of database field
	 * @return Byte value or first byte of array
	 */
	public byte getByteData(String name);

	/**
	 * @param recordNo - Zero based index of field id
	 * @return Byte value or first byte of array
	 */
	public byte getByteData(int recordNo);

	/**
	 * Returns the data of table field
	 * 
	 * @param name - Name of database field
	 * @return Data byte array or NULL
	 */
	public byte[] getByteArrayData(String name);

	/**
	 * Returns the data of table field
	 * 
	 * @param recordNo - Zero based index of field id
	 * @return Data byte array or NULL
	 */
	public byte[] getByteArrayData(int recordNo);

	/**
	 * Returns the data of table field
	 * 
	 * @param fieldName - Name of database field
	 * @param blockNo - Block number in block-oriented data storage, ISO15693 TID number (so 0 = first block, first 8 bytes, 1 = first block, second 8 bytes, 2 = first block, third 8 bytes etc.)
	 * @return Data byte array or NULL
	 */
	public byte[] getByteArrayData(String fieldName, int blockNo);

	/**
	 * 
	 * Returns the data of table field
	 * 
	 * @param recordNo - Zero based index of field id
	 * @param blockNo - Block number in block-oriented data storage, ISO15693 TID number (so 0 = first block, first 8 bytes, 1 = first block, second 8 bytes, 2 = first block, third 8 bytes etc.)
	 * @return Data byte array or NULL
	 */
	public byte[] getByteArrayData(int recordNo, int blockNo);

	/**
	 * Returns the data of table field
	 * 
	 * @param fieldName - Name of database field
	 * @param blockNo - Block number in block-oriented data storage, ISO15693 TID number (so 0 = first block, first 8 bytes, 1 = first block, second 8 bytes, 2 = first block, third 8 bytes etc.)
	 * @param blockCount - Number of block written in block-oriented data storage
	 * @return Data byte array or NULL
	 */
	public byte[] getByteArrayData(String fieldName, int blockNo, int blockCount);

	/**
	 * Returns the data of table field
	 * 
	 * @param recordNo - Zero based index of field id
	 * @param blockNo - Block number in block-oriented data storage, ISO15693 TID number (so 0 = first block, first 8 bytes, 1 = first block, second 8 bytes, 2 = first block, third 8 bytes etc.)
	 * @param blockCount - Number of block written in block-oriented data storage
	 * @return Data byte array or NULL
	 */
	public byte[] getByteArrayData(int recordNo, int blockNo, int blockCount);

	/**
	 * Returns the data a datafield as integer interpreting the bytes as hex value (castmode=1)
	 * 
	 * @param field - Name of database field
	 * @return Integer value of the data
	 */
	public int getIntegerData(String field);
	
	/**
	 * Returns the data a datafield as integer interpreting the bytes as hex value (castmode=1)
	 * 
	 * @param recordNo - Zero based index of field id
	 * @return Integer value of the data
	 */
	public int getIntegerData(int recordNo);
	
	/**
	 * Returns the data of a datafield as long interpreting the bytes as hex value (castmode=2)
	 * 
	 * @param field - Name of database field
	 * @return Long value of the data
	 */
	public long getLongData(String field);

	/**
	 * Returns the data of a datafield as long interpreting the bytes as hex value (castmode=2)
	 * 
	 * @param recordNo - Zero based index of field id
	 * @return Long value of the data
	 */
	public long getLongData(int recordNo);

	/**
	 * Returns the data of table field as ASCII string
	 * 
	 * @param field - Name of database field
	 * @return Data string or NULL
	 */
	public String getStringData(String field);

	/**
	 * Returns the data of table field as ASCII string
	 * 
	 * @param recordNo - Zero based index of field id
	 * @return Data string or NULL
	 */
	public String getStringData(int recordNo);

	/**
	 * Returns the data of table field as hex string
	 * 
	 * @param fieldName - Name of database field
	 * @param castMode - Format definition, valid are 1 or 16
	 * @return Data string or NULL
	 */
	public String getStringData(String fieldName, int castMode);

	/**
	 * Returns the data of table field as hex string
	 * 
	 * @param recordNo - Zero based index of field id
	 * @param castMode - Format definition, 1 - byte value, 2 - short, 4 - integer or 8 - long
	 * @return Data string or NULL
	 */
	public String getStringData(int recordNo, int castMode);
	
	/**
	 * Stores data in local buffer
	 * 
	 * @param fieldName - Name of database field
	 * @param value - Boolean value to set
	 * @return 0 on success or negative error code
	 */
	public int setData(String fieldName, boolean value);

	/**
	 * Stores data in local buffer
	 * 
	 * @param recordNo - Zero based index of field id 
	 * @param value - Boolean value to set
	 * @return 0 on success or negative error code
	 */
	public int setData(int recordNo, boolean value);

	/**
	 * Stores data in local buffer
	 * 
	 * @param fieldName - Name of database field
	 * @param value - Byte value to set
	 * @return 0 on success or negative error code
	 */
	public int setData(String fieldName, byte value);

	/**
	 * Stores data in local buffer
	 * 
	 * @param recordNo - Zero based index of field id 
	 * @param value - Byte value to set
	 * @return 0 on success or negative error code
	 */
	public int setData(int recordNo, byte value);

	/**
	 * Stores data in local buffer
	 * 
	 * @param fieldName - Name of database field
	 * @param data - Byte array to set
	 * @return 0 on success or negative error code
	 */	
	public int setData(String fieldName, byte[] data);

	/**
	 * Stores data in local buffer
	 * 
	 * @param recordNo - Zero based index of field id 
	 * @param data - Byte array to set
	 * @return 0 on success or negative error code
	 */	
	public int setData(int recordNo, byte[] data);

	/**
	 * Stores data in local buffer
	 * 
	 * @param fieldName - Name of database field
	 * @param blockNo - Block number in block-oriented storage, ISO15693 TID number (so 0 = first block, first 8 bytes, 1 = first block, second 8 bytes, 2 = first block, third 8 bytes etc.)
	 * @param data - Byte array to set
	 * @return 0 on success or negative error code
	 */	
	public int setData(String fieldName, int blockNo, byte[] data);

	/**
	 * Stores data in local buffer
	 * 
	 * @param recordNo - Zero based index of field id 
	 * @param blockNo - Block number in block-oriented data storage, ISO15693 TID number (so 0 = first block, first 8 bytes, 1 = first block, second 8 bytes, 2 = first block, third 8 bytes etc.)
	 * @param data - Byte array to set
	 * @return 0 on success or negative error code
	 */	
	public int setData(int recordNo, int blockNo, byte[] data);

	/**
	 * Stores data in local buffer
	 * 
	 * @param fieldName - Name of database field
	 * @param blockNo - Block number in block-oriented data storage, ISO15693 TID number (so 0 = first block, first 8 bytes, 1 = first block, second 8 bytes, 2 = first block, third 8 bytes etc.)
	 * @param blockCount - Number of block written in block-oriented data storage
	 * @param blockSize - Number of bytes in a block
	 * @param data - byte array to set
	 * @return 0 on success or negative error code
	 */	
	public int setData(String fieldName, int blockNo, int blockCount, 
			int blockSize, byte[] data);

	/**
	 * Stores data in local buffer
	 * 
	 * @param recordNo - Zero based index of field id 
	 * @param blockNo - Block number in block-oriented data storage
	 * @param blockCount - Number of block written in block-oriented data storage
	 * @param blockSize - Number of bytes in a block
	 * @param data - byte array to set
	 * @return 0 on success or negative error code
	 */	
	public int setData(int recordNo, int blockNo, int blockCount, 
			int blockSize, byte[] data);

	/**
	 * Stores data in local buffer
	 * 
	 * @param fieldName - Name of database field
	 * @param value - Integer value to set
	 * @return 0 on success or negative error code
	 */
	public int setData(String fieldName, int value);

	/**
	 * Stores data in local buffer
	 * 
	 * @param recordNo - Zero based index of field id 
	 * @param value - Integer value to set
	 * @return 0 on success or negative error code
	 */
	public int setData(int recordNo, int value);

	/**
	 * Stores data in local buffer
	 * 
	 * @param fieldName - Name of database field
	 * @param value - Long value to set
	 * @return 0 on success or negative error code
	 */	
	public int setData(String fieldName, long value);

	/**
	 * Stores data in local buffer
	 * 
	 * @param recordNo - Zero based index of field id 
	 * @param value - Long value to set
	 * @return 0 on success or negative error code
	 */	
	public int setData(int recordNo, long value);

	/**
	 * Stores data in local buffer
	 * 
	 * @param fieldName - Name of database field
	 * @param data - String value to set
	 * @return 0 on success or negative error code
	 */	
	public int setData(String fieldName, String data);

	/**
	 * Stores data in local buffer
	 * 
	 * @param recordNo - Zero based index of field id 
	 * @param data - String value to set
	 * @return 0 on success or negative error code
	 */	
	public int setData(int recordNo, String data);

	/**
	 * Stores data in local buffer
	 * 
	 * @param field - Name of database field
	 * @param blockNo - Block number in block-oriented data storage, ISO15693 TID number (so 0 = first block, first 8 bytes, 1 = first block, second 8 bytes, 2 = first block, third 8 bytes etc.)
	 * @param data - String value to set
	 * @return 0 on success or negative error code
	 */	
	public int setData(String field, int blockNo, String data);

	/**
	 * Stores data in local buffer
	 * 
	 * @param recordNo - Zero based index of field id 
	 * @param blockNo - Block number in block-oriented data storage, ISO15693 TID number (so 0 = first block, first 8 bytes, 1 = first block, second 8 bytes, 2 = first block, third 8 bytes etc.)
	 * @param data - String value to set
	 * @return 0 on success or negative error code
	 */	
	public int setData(int recordNo, int blockNo, String data);

	/**
	 * Returns received RSSI values from last write commands
	 * 
	 * @return HashMap of FedmIscRssiItem
	 * 
	 * @throws Exception
	 * @see FedmIscRssiItem
	 */
	public HashMap<Integer, FedmIscRssiItem> getRSSI() throws Exception;

	/**
	 * Some transponder have UID associated with them useful for tracking the tag in multi-tag environment
	 * 
	 * @return The UID of a tag or NULL if not supported
	 */
	public String getUid();
	
	/**
	 * Verifies a number of data blocks which need to match the current set NDEF filter. Mostly
	 * useful when working with block oriented storage like NFC T2 tags when reading out the NDEF
	 * content.
	 * 
	 * @param startBlock - if 0 then the NDEF filter will be applied, other values will just verify that many blocks starting from the 0 (beyond of filters)
	 * @param blockCount - The number of blocks to verify
	 * @return Actual number of blocks (~1 block is 4 bytes)
	 */
	public int verifyDataBlocks(int startBlock, int blockCount);
	
	/**
	 * Verifies a number of data bytes which need to match the current set NDEF filter. Mostly
	 * useful when working with block oriented storage like NFC T2 tags when reading out the NDEF
	 * content.
	 * 
	 * @param startByte - if 0 then the NDEF filter will be applied, other values will just verify that many blocks starting from the 0 (beyond of filters)
	 * @param bytesCount - The number of bytes to verify
	 * @return Actual number of blocks (~1 block is 4 bytes)
	 */
	public int verifyDataBytes(int startByte, int bytesCount);

	/**
	 * Returns an identifier to separate tags with same UID from same tag family 
	 * 
	 * @return The identifier (usually MIFARE family)
	 * @see #getUid()
	 */
	public String getIdentifier();

}
