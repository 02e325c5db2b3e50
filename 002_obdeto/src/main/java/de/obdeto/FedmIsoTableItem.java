/*
 * Keeps everything known about one transponder found by a reader in a single record: identity
 * bytes in uid, protocol and chip parameters, status flags, per-antenna readings, and transmit and
 * receive byte buffers split into blocks. Values are read and written through overloaded getters
 * and setData methods keyed either by a name string or by an integer id. Many name-based overloads
 * translate the name to its id and call the id-based one, and the rest repeat the same choices, so
 * both forms must stay in step. Most buffer accesses scale a block index by the blockSize field.
 * EPC accessors carve fields out of uid according to epcType, and CreateTagHandler chooses or
 * reuses a tag handler from transponderType and, for type 3, from uid bytes, handing it the reader
 * stored by setReader.
 */
package de.obdeto;

import de.obdeto.TagHandler.FedmIscTagHandler;
import de.obdeto.TagHandler.FedmIscTagHandler_EPC_Class1_Gen2;
import de.obdeto.TagHandler.FedmIscTagHandler_ISO14443;
import de.obdeto.TagHandler.FedmIscTagHandler_ISO14443_2_Innovision_Jewel;
import de.obdeto.TagHandler.FedmIscTagHandler_ISO14443_2_STM_SR176;
import de.obdeto.TagHandler.FedmIscTagHandler_ISO14443_2_STM_SRIxxx;
import de.obdeto.TagHandler.FedmIscTagHandler_ISO14443_3_ASK_CTx;
import de.obdeto.TagHandler.FedmIscTagHandler_ISO14443_Innovatron;
import de.obdeto.TagHandler.FedmIscTagHandler_ISO15693;
import de.obdeto.TagHandler.FedmIscTagHandler_ISO15693_EM;
import de.obdeto.TagHandler.FedmIscTagHandler_ISO15693_EM_4034;
import de.obdeto.TagHandler.FedmIscTagHandler_ISO15693_Fujitsu;
import de.obdeto.TagHandler.FedmIscTagHandler_ISO15693_Fujitsu_MB89R1xx;
import de.obdeto.TagHandler.FedmIscTagHandler_ISO15693_Infineon;
import de.obdeto.TagHandler.FedmIscTagHandler_ISO15693_Infineon_my_d;
import de.obdeto.TagHandler.FedmIscTagHandler_ISO15693_NXP;
import de.obdeto.TagHandler.FedmIscTagHandler_ISO15693_NXP_ICODE_DNA;
import de.obdeto.TagHandler.FedmIscTagHandler_ISO15693_NXP_ICODE_SLI;
import de.obdeto.TagHandler.FedmIscTagHandler_ISO15693_NXP_ICODE_SLIX;
import de.obdeto.TagHandler.FedmIscTagHandler_ISO15693_NXP_ICODE_SLIX2;
import de.obdeto.TagHandler.FedmIscTagHandler_ISO15693_NXP_ICODE_SLIX_L;
import de.obdeto.TagHandler.FedmIscTagHandler_ISO15693_NXP_ICODE_SLIX_S;
import de.obdeto.TagHandler.FedmIscTagHandler_ISO15693_NXP_ICODE_SLI_L;
import de.obdeto.TagHandler.FedmIscTagHandler_ISO15693_NXP_ICODE_SLI_S;
import de.obdeto.TagHandler.FedmIscTagHandler_ISO15693_STM;
import de.obdeto.TagHandler.FedmIscTagHandler_ISO15693_STM_LRI2K;
import de.obdeto.TagHandler.FedmIscTagHandler_ISO15693_STM_LRIS2K;
import de.obdeto.TagHandler.FedmIscTagHandler_ISO15693_STM_LRIS64K;
import de.obdeto.TagHandler.FedmIscTagHandler_ISO15693_STM_M24LR64R;
import de.obdeto.TagHandler.FedmIscTagHandler_ISO15693_STM_M24LRxxER;
import de.obdeto.TagHandler.FedmIscTagHandler_ISO15693_STM_ST25DVxxK;
import de.obdeto.TagHandler.FedmIscTagHandler_ISO15693_TI;
import de.obdeto.TagHandler.FedmIscTagHandler_ISO15693_TI_Tag_it_HFI_Plus;
import de.obdeto.TagHandler.FedmIscTagHandler_ISO15693_TI_Tag_it_HFI_Pro;
import de.obdeto.TagHandler.FedmIscTagHandler_ISO18000_3M3;

import java.util.HashMap;

/**
 * Instance fields are public or package visible, so code outside the setters can change them
 * directly and skip the range and length checks made here. The id constants and the name strings
 * matched below describe the same fields, so adding a field means adding it to the name overload,
 * the id overload and isDataValid, and where applicable to the case lists that return -118.
 */
public class FedmIsoTableItem implements FedmTableItem, FedmIscReaderConst, Fedm
{
	// table variables
	// user memory
	public byte     securityStatus[] = new byte     [TABLE_SEC_STATUS_SIZE];// user memory security status and res. 
	/**
	 * Blocks of this buffer lie back to back: block n covers bytes n*blockSize through
	 * n*blockSize+blockSize-1, so with blockSize 4 block 3 is bytes 12 to 15. The second
	 * constructor replaces this 8192-byte array with one of newRxBlks*newTxBlksSize bytes, and
	 * getByteArraySize reports whichever array is current.
	 */
	public byte     txPubData     [] = new byte     [TABLE_TxDB_SIZE];      // tx data
	/**
	 * Same block layout as txPubData; verifyDataBlocks and verifyDataBytes compare the two arrays
	 * position by position, so both must be filled with the same blockSize for the comparison to
	 * line up.
	 */
	public byte     rxPubData     [] = new byte     [TABLE_RxDB_SIZE];      // rx data
	/**
	 * Four configuration rows of four bytes each, addressed by index 0 to 3 through DATA_TxCB and
	 * DATA_RxCB; neither constructor resizes them, and the indexed setters return -104 for any row
	 * outside 0 to 3.
	 */
	byte     txCfgData[][] = new byte     [4][4];                       // tx config
	byte     rxCfgData[][] = new byte     [4][4];                       // rx config
	// EPC C1 G2
	public byte     txDB_EpcBank[] = new byte     [TABLE_EPC_BANK_SIZE];  // EPC tx data
	/**
	 * The six bank arrays hold 256 bytes each and use the same block arithmetic as txPubData.
	 * rxDB_TidBank also feeds the EPC helpers near the end, which read its bytes 0 to 3 directly;
	 * while unfilled those bytes are zero, so the helpers fall to their default results.
	 */
	public byte     rxDB_EpcBank[] = new byte     [TABLE_EPC_BANK_SIZE];  // EPC rx data
	public byte     txDB_TidBank[] = new byte     [TABLE_TID_BANK_SIZE];  // TID tx data
	public byte     rxDB_TidBank[] = new byte     [TABLE_TID_BANK_SIZE];  // TID rx data
	public byte     txDB_ResBank[] = new byte     [TABLE_RES_BANK_SIZE];  // Reserved tx data
	public byte     rxDB_ResBank[] = new byte     [TABLE_RES_BANK_SIZE];  // Reserved rx data
	// transponder info
	public byte     transponderType = 0;// transponder type
	public byte     flags  = 0;         // inventory read flags
	/**
	 * Chooses how uid is sliced for EPC output: 0 uses a 12-byte layout, 1 to 3 an 8-byte layout,
	 * and any other value makes getEpc and the DATA_EPC array return null and the numeric EPC
	 * getters return 0. No setData overload here writes it.
	 */
	byte     epcType = 0;   // EPC identifier transponder type
	/**
	 * Starts as a 32-byte array, but setSerialNumber swaps in whatever array it receives, so its
	 * length is not fixed; DATA_SNR array and text results cover the whole array, and DATA_SNR_LEN
	 * returns its length cast to byte, which would wrap negative past 127 bytes.
	 */
	public byte     uid    [] = new byte     [32];                              // serial number or EPC
	public byte     DsfID          = 0; // DSFID
	public byte     chipID         = 0; // Chip ID
	public byte     optInfo        = 0; // optional transponder info
	public byte     trInfo         = 0; // transponder info
	public byte     protoInfo      = 0; // protocol info
	public byte     IDDT           = 0; // IDD type
	/**
	 * getIntegerData and getLongData treat byte 0 as the low-order byte and byte 1 as the high
	 * one, while getStringData and getByteArrayData give the bytes in array order.
	 */
	public byte     class1Gen2PC   []   =new byte   [2]; // EPC Class1 Gen2 Protocol Control
	public byte     class1Gen2XPC_W1   []   =new byte   [2]; // EPC Class1 Gen2 Extended Protocol Control Word 1
	public byte     AFI            = 0; // application family identifier
	/**
	 * DATA_MEM_SIZE hands this out as two bytes, high byte first, so only the low 16 bits reach
	 * callers.
	 */
	public int      memSize        = 0; // memory size
	public byte     ICRef          = 0; // IC Reference
	/**
	 * Signed byte used as the bytes-per-block multiplier in the indexed buffer accesses. Every
	 * successful setData write of DATA_BLOCK_SIZE also sets isBlockSizeSet; a value above 0x7F
	 * read back through getIntegerData comes out negative, e.g. 0x80 gives -128.
	 */
	public byte     blockSize      = 0; // block size
	public int      desfireValue   = 0; // Mifare DESFire integer value
	public byte     challenge[]    = new byte[10]; // challenge for authentication
	public byte     cryptoBlock[]  = new byte[32]; // data block for authentication
 
	/**
	 * Number of leading entries in the antenna arrays that hold valid data; getRSSI reads entries
	 * 0 to antCount-1 and throws when the count is 0 or above 8, the size of those arrays.
	 */
	byte     antCount       = 0; // count of valid antenna data set
	byte     antNumber[] = new byte[TABLE_MAX_ANTENNA]; // antenna number
	byte     antStatus[] = new byte[TABLE_MAX_ANTENNA]; // antenna status
	byte     antRSSI  [] = new byte[TABLE_MAX_ANTENNA]; // antenna RSSI values
	int      antPhaseAngle[] = new int[TABLE_MAX_ANTENNA]; // antenna tag phase angle
 
	public byte     FSCI=0, FWI=0, DSI=0, DRI=0, NAD=0, CID=0;
	public byte     productCode=0, fabCode=0, appCode    =0, embedderCode=0;
	public byte     verlog     =0, config   =0;
	public byte     atr[] = null;
 
	/**
	 * isUid is the validity gate for DATA_TRTYPE and, depending on transponder type, for DATA_SNR,
	 * DATA_DSFID, DATA_TRINFO and DATA_OPTINFO in isDataValid.
	 */
	public boolean isUid                =false;
	/**
	 * isEpc gates every EPC accessor: while false getEpc returns null and the header, domain,
	 * object-class and serial getters return 0. Among the setData overloads only the boolean one
	 * with DATA_IS_EPC changes it.
	 */
	boolean isEpc                =false;
	public boolean isAFI                =false;
	public boolean isSysInfo            =false;
	public boolean isISO14443_4Info     =false;
	public boolean isRSSI               =false;
	/**
	 * Answers both DATA_BLOCK_SIZE and DATA_IS_BLOCK_SIZE_SET in isDataValid, and is switched on
	 * by any successful write of DATA_BLOCK_SIZE.
	 */
	public boolean isBlockSizeSet            =false;
	public boolean isSelected               =false; // transponder selection
	
	// the readers transponder handler
	FedmIscReader      iscReader   = null;
	/**
	 * Filled by CreateTagHandler and reused across calls while its reported handler type still
	 * fits the current transponder; for transponder type 14 the method leaves whatever handler is
	 * already here.
	 */
	FedmIscTagHandler tagHandler = null;
	
	/**
	 * Row position of this item, set only by the five-argument constructor; the default
	 * constructor leaves it 0.
	 */
	public int tabIndex = 0; // position in table
	FedmLoggerInternal logger = null;
    /**
     * Returned unchanged by getIdentifier.
     */
    static final String identifier = "ISO";
	
	// constants
	final static int TABLE_SEC_STATUS_SIZE     = 256;// max. number of user memory security blocks
	/**
	 * verifyDataBlocks and verifyDataBytes bound their ranges by this constant, not by the current
	 * length of txPubData or rxPubData.
	 */
	final static int TABLE_TxDB_SIZE           = 8192;// Tx block size
	final static int TABLE_RxDB_SIZE           = 8192;// Rx block size
	/**
	 * Size of each antenna array and the upper limit getRSSI accepts for antCount.
	 */
	final static int TABLE_MAX_ANTENNA         = 8;// max RSSI antenna values
	final static int TABLE_EPC_BANK_SIZE       = 256;// max. EPC block size
	final static int TABLE_TID_BANK_SIZE       = 256;// max. TID block size
	final static int TABLE_RES_BANK_SIZE       = 256;// max. reserved block size
	
	/**
	 * Keeps the field-initializer sizes: 256 security bytes, 8192-byte tx and rx buffers and
	 * 256-byte banks. Java already starts new arrays at zero, so after these loops every byte is
	 * zero, every flag false and tabIndex 0.
	 */
	public FedmIsoTableItem()
	{
		// create an empty instance of this class
		class1Gen2PC[0] = 0x0;
		class1Gen2PC[1] = 0x0;
		class1Gen2XPC_W1[0] = 0x0;
		class1Gen2XPC_W1[1] = 0x0;

		for( int i=0; i<TABLE_SEC_STATUS_SIZE; i++ ) securityStatus[i] = 0;
		for( int i=0; i<TABLE_TxDB_SIZE; i++ ) txPubData[i] = 0;
		for( int i=0; i<TABLE_RxDB_SIZE; i++ ) rxPubData[i] = 0;
		for( int i=0; i<TABLE_EPC_BANK_SIZE; i++ ) rxDB_EpcBank[i] = txDB_EpcBank[i] = 0;
		for( int i=0; i<TABLE_TID_BANK_SIZE; i++ ) rxDB_TidBank[i] = txDB_TidBank[i] = 0;
		for( int i=0; i<TABLE_RES_BANK_SIZE; i++ ) rxDB_ResBank[i] = txDB_ResBank[i] = 0;
		for( int i=0; i<TABLE_MAX_ANTENNA; i++ )
			antNumber[i] = antStatus[i] = antRSSI[i] = 0;

		// read commands
		for( int i=0; i<10; i++ ) challenge[i] = 0;
		for( int i=0; i<32; i++ ) cryptoBlock[i] = 0;
	}
	
	// create the item instance and set memory sizes  
	public FedmIsoTableItem( int newTabIndex, int newSecSize, int newRxDB_Size, int newRxBlks, int newTxBlksSize )
	{
		// Field initializers have already allocated the default arrays by the time this body runs;
		// only the three buffers below are replaced, while the banks, configuration rows and
		// antenna arrays keep their fixed sizes.
		int i;

		tabIndex = newTabIndex;
		
		class1Gen2PC[0] = 0x0;
		class1Gen2PC[1] = 0x0;
		class1Gen2XPC_W1[0] = 0x0;
		class1Gen2XPC_W1[1] = 0x0;

		// allocate new memory
		securityStatus = new byte        [newSecSize              ];
		// The receive size is the security-block count times the bytes per block, e.g. 64 blocks
		// of 4 bytes give 256 bytes, whereas the transmit size comes from the separate newRxBlks
		// and newTxBlksSize pair, so the two buffers can differ in length.
		rxPubData      = new byte        [newSecSize * newRxDB_Size];
		txPubData      = new byte        [newRxBlks  * newTxBlksSize];
	    
		// initialize memory
		for( i=0; i<newSecSize; i++ )               securityStatus[i] = 0;
		for( i=0; i<newRxBlks  * newTxBlksSize; i++ ) txPubData[i] = 0;
		for( i=0; i<newSecSize * newRxDB_Size; i++ ) rxPubData[i] = 0;
		for( i=0; i<TABLE_EPC_BANK_SIZE; i++ ) rxDB_EpcBank[i] = txDB_EpcBank[i] = 0;
		for( i=0; i<TABLE_TID_BANK_SIZE; i++ ) rxDB_TidBank[i] = txDB_TidBank[i] = 0;
		for( i=0; i<TABLE_RES_BANK_SIZE; i++ ) rxDB_ResBank[i] = txDB_ResBank[i] = 0;
		for( i=0; i<TABLE_MAX_ANTENNA; i++ )
			antNumber[i] = antStatus[i] = antRSSI[i] = 0;

		// read commands
		for( i=0; i<10; i++ ) challenge[i] = 0;
		for( i=0; i<32; i++ ) cryptoBlock[i] = 0;
	}

	// data valid?
	public boolean isDataValid( String cmd ) 
	{
		// Reports whether a named field holds data worth reading. Names are matched
		// case-insensitively, buffer names always give false, and any name not listed, including
		// DATA_IS_EPC, also gives false.
		if( cmd.equalsIgnoreCase("DATA_TRTYPE") ) return isUid;
		else if( cmd.equalsIgnoreCase("DATA_EPC_TYPE") ) return isEpc;
		else if( cmd.equalsIgnoreCase("DATA_SNR") )
		{ // transponder types with an UID (serial number)
			// The serial number counts as present only for the listed transponder types, and then
			// only when isUid is set; for other types the answer is false even with isUid true.
			switch( transponderType )
			{
			case -128:
			case -127:
			case -125:
			case -124:
			case -120:
			case -119:
			case 0:
			case 1:
			case 3:
			case 4:
			case 5:
			case 6:
			case 7:
			case 8:
			case 12:
				return isUid;
			default: return false;
			}
		}
		else if( cmd.equalsIgnoreCase("DATA_EPC") )         return isEpc;
		else if( cmd.equalsIgnoreCase("DATA_DSFID") )
		{
			// DSFID validity applies only to types 0, 1 and 3; other types leave the chain here
			// and reach the final false.
			switch( transponderType )
			{
			case 0:
			case 1:
			case 3: return isUid;
			default: break;
			}
        }
		else if( cmd.equalsIgnoreCase("DATA_TRINFO") && transponderType == 4 ) return isUid;
		else if( cmd.equalsIgnoreCase("DATA_OPTINFO") && transponderType == 4 )  return isUid;
		else if( cmd.equalsIgnoreCase("DATA_AFI") ) return isAFI;
		else if( cmd.equalsIgnoreCase("DATA_IC_REF") ) return isSysInfo;
		else if( cmd.equalsIgnoreCase("DATA_IS_SELECTED") ) return isSelected;
		else if( cmd.equalsIgnoreCase("DATA_BLOCK_SIZE") || cmd.equalsIgnoreCase("DATA_IS_BLOCK_SIZE_SET") ) return isBlockSizeSet;
		else if( cmd.equalsIgnoreCase("DATA_MEM_SIZE") ) return isSysInfo;
		else if( cmd.equalsIgnoreCase("DATA_IS_ISO14443_4_INFO") ) return isISO14443_4Info;

		else if( cmd.equalsIgnoreCase("DATA_SEC_STATUS") ||
				cmd.equalsIgnoreCase("DATA_TxDB") ||
				cmd.equalsIgnoreCase("DATA_RxDB") ||
				cmd.equalsIgnoreCase("DATA_TxCB") ||
				cmd.equalsIgnoreCase("DATA_RxCB") ) return false;
		else if( cmd.equalsIgnoreCase("DATA_IS_RSSI") ) return isRSSI;

		return false;
	}

	/**
	 * Id-based twin of the method above; both must give the same answer for each field, so a
	 * change to a type list in one needs the same change in the other.
	 */
	public boolean isDataValid( int id )
	{
		switch( id )
		{
		case 134217729: return isUid;      // DATA_TRTYPE
		case 134217738: return isEpc;      // DATA_EPC_TYPE
		case 134217732: return isEpc;      // DATA_EPC
		case 134217730:                    // DATA_SNR
			switch( transponderType )
			{
			case -128:
			case -127:
			case -125:
			case -124:
			case -120:
			case -119:
			case 0:
			case 1:
			case 3:
			case 4:
			case 5:
			case 6:
			case 7:
			case 8:
			case 12: return isUid;
			default: break;
			}
			break;
		case 134217740:                    // DATA_DSFID
			switch( transponderType )
			{
			case 0:
			case 1:
			case 3: return isUid;
			default: break;
			}
			break;
		case 134217743:                    // DATA_TRINFO
			if( transponderType == 4 ) return isUid;
			else break;
		case 134217744:                    // DATA_OPTINFO
			if( transponderType == 4 ) return isUid;
			else break;
		case -2147483646: return isSelected;       // DATA_IS_SELECTED
		case 134217739: return isAFI;              // DATA_AFI
		case 134217742: return isSysInfo;          // DATA_IC_REF
		case 67108868:                             // DATA_BLOCK_SIZE
		case -2147483647: return isBlockSizeSet;   // DATA_IS_BLOCK_SIZE_SET
		case 134217741: return isSysInfo;          // DATA_MEM_SIZE
		case -2147483635: return isISO14443_4Info; // DATA_IS_ISO14443_4_INFO
		case -2147483633: return isRSSI;           // DATA_IS_RSSI
		case 67108867:                             // DATA_SEC_STATUS
		case 67108866:                             // DATA_TxDB
		case 67108865:                             // DATA_RxDB
		case 33554434:                             // DATA_TxCB
		// Buffer and configuration ids share this case group and report false, as in the
		// name-based version.
		case 33554433: return false;               // DATA_RxCB
		default: break;
		}
		return false;
	}
	
	// getData for boolean
	public boolean getBooleanData( String cmd )
	{
		// Only four flags are readable as booleans; every other name, including DATA_IS_RSSI,
		// returns false. DATA_IS_EPC is answered here although isDataValid does not list it.
		if( cmd.equalsIgnoreCase("DATA_IS_BLOCK_SIZE_SET") )    return isBlockSizeSet;
		else if( cmd.equalsIgnoreCase("DATA_IS_SELECTED") )    return isSelected;
		else if( cmd.equalsIgnoreCase("DATA_IS_EPC") )         return isEpc;
		else if( cmd.equalsIgnoreCase("DATA_IS_ISO14443_4_INFO") ) return isISO14443_4Info;
		return false;
	}
	
	/**
	 * Id twin of the name version; ids outside these four return false.
	 */
	public boolean getBooleanData( int id )
	{
		switch( id )
		{
		case -2147483647: return isBlockSizeSet;   // DATA_IS_BLOCK_SIZE_SET
		case -2147483646: return isSelected;       // DATA_IS_SELECTED
		case -2147483644: return isEpc;            // DATA_IS_EPC
		case -2147483635: return isISO14443_4Info; // DATA_IS_ISO14443_4_INFO
		default: break;
		}

		return false;
	}
	

	// getData for byte
	public byte getByteData( String cmd )
	{
		// Some names are answered from the field directly and the rest delegate to the id
		// overload, and both routes return the same field. Names not listed, such as
		// DATA_MEM_SIZE, return 0.
		if( cmd.equalsIgnoreCase("DATA_SNR_LEN") )       return (byte)uid.length;
		else if( cmd.equalsIgnoreCase("DATA_TRTYPE") )         return transponderType;
		else if( cmd.equalsIgnoreCase("DATA_EPC_TYPE") )         return epcType;
		else if( cmd.equalsIgnoreCase("DATA_AFI") )            return AFI;
		else if( cmd.equalsIgnoreCase("DATA_DSFID") )          return DsfID;
		else if( cmd.equalsIgnoreCase("DATA_TRINFO") )         return trInfo;
		else if( cmd.equalsIgnoreCase("DATA_OPTINFO") )        return optInfo;
		else if( cmd.equalsIgnoreCase("DATA_FSCI") )           return getByteData( 134217745 );
		else if( cmd.equalsIgnoreCase("DATA_FWI") )            return getByteData( 134217746 );
		else if( cmd.equalsIgnoreCase("DATA_DSI") )            return getByteData( 134217747 );
		else if( cmd.equalsIgnoreCase("DATA_DRI") )            return getByteData( 134217748 );
		else if( cmd.equalsIgnoreCase("DATA_NAD") )            return getByteData( 134217749 );
		else if( cmd.equalsIgnoreCase("DATA_CID") )            return getByteData( 134217750 );
		else if( cmd.equalsIgnoreCase("DATA_PROTOINFO") )      return getByteData( 134217751 );
		else if( cmd.equalsIgnoreCase("DATA_IC_REF") )         return ICRef;
		else if( cmd.equalsIgnoreCase("DATA_IS_SELECTED") )    return getByteData( -2147483646 );
		else if( cmd.equalsIgnoreCase("DATA_BLOCK_SIZE") )    return blockSize;
		else if( cmd.equalsIgnoreCase("DATA_IS_BLOCK_SIZE_SET") )    return getByteData( -2147483647 );
		return 0;
	}

	/**
	 * Flags are encoded as 1 for true and 0 for false; an unknown id returns 0, which cannot be
	 * told apart from a stored zero.
	 */
	public byte getByteData( int id )
	{
		switch( id )
		{
		case 134217729:          return transponderType; // DATA_TRTYPE
		case 134217738:          return epcType;         // DATA_EPC_TYPE
		case 134217731:          return (byte)uid.length; // DATA_SNR_LEN
		case 134217739:          return AFI;
		case 134217740:          return DsfID;
		case 134217743:          return trInfo;
		case 134217744:          return optInfo;
		case 134217745:          return FSCI;
		case 134217746:          return FWI;
		case 134217747:          return DSI;
		case 134217748:          return DRI;
		case 134217749:          return NAD;
		case 134217750:          return CID;
		case 134217751:          return protoInfo;
		case 134217742:          return ICRef;
		case -2147483646:        return( isSelected ? (byte)1 : 0 );
		case 67108868:           return blockSize;
		case -2147483647:        return( isBlockSizeSet ? (byte)1 : 0 );
		default: break;
		}
		return 0;
	}

	// getData for byte[]
	public byte[] getByteArrayData( String cmd )
	{
		// Maps names to ids for the one-argument array getter; names not listed return null. Each
		// result is a fresh array, so editing it does not change this item.
		if( cmd.equalsIgnoreCase("DATA_SNR") )         return getByteArrayData( 134217730 );
		else if( cmd.equalsIgnoreCase("DATA_EPC") )    return getByteArrayData( 134217732 );
		else if( cmd.equalsIgnoreCase("DATA_TRTYPE") )      return getByteArrayData( 134217729 );
		else if( cmd.equalsIgnoreCase("DATA_EPC_TYPE") )      return getByteArrayData( 134217738 );
		else if( cmd.equalsIgnoreCase("DATA_AFI") )         return getByteArrayData( 134217739 );
		else if( cmd.equalsIgnoreCase("DATA_DSFID") )       return getByteArrayData( 134217740 );
		else if( cmd.equalsIgnoreCase("DATA_TRINFO") )      return getByteArrayData( 134217743 );
		else if( cmd.equalsIgnoreCase("DATA_OPTINFO") )     return getByteArrayData( 134217744 );
		else if( cmd.equalsIgnoreCase("DATA_FSCI") )        return getByteArrayData( 134217745 );
		else if( cmd.equalsIgnoreCase("DATA_FWI") )         return getByteArrayData( 134217746 );
		else if( cmd.equalsIgnoreCase("DATA_DSI") )         return getByteArrayData( 134217747 );
		else if( cmd.equalsIgnoreCase("DATA_DRI") )         return getByteArrayData( 134217748 );
		else if( cmd.equalsIgnoreCase("DATA_NAD") )         return getByteArrayData( 134217749 );
		else if( cmd.equalsIgnoreCase("DATA_CID") )         return getByteArrayData( 134217750 );
		else if( cmd.equalsIgnoreCase("DATA_PROTOINFO") )   return getByteArrayData( 134217751 );
		else if( cmd.equalsIgnoreCase("DATA_MEM_SIZE") )    return getByteArrayData( 134217741 );
		else if( cmd.equalsIgnoreCase("DATA_IC_REF") )      return getByteArrayData( 134217742 );
		else if( cmd.equalsIgnoreCase("DATA_IS_SELECTED") ) return getByteArrayData( -2147483646 );
		else if( cmd.equalsIgnoreCase("DATA_BLOCK_SIZE") )   return getByteArrayData( 67108868 );
		else if( cmd.equalsIgnoreCase("DATA_IS_BLOCK_SIZE_SET") ) return getByteArrayData( -2147483647 );
		else if( cmd.equalsIgnoreCase("DATA_EPC_CL1_GEN2_PC") )    return getByteArrayData( 134217752 );
		return null;
	}
	
	public byte[] getByteArrayData( int id )
	{
		// Stays null for unknown ids and for DATA_EPC with an epcType outside 0 to 3, which is how
		// callers can see that the lookup failed.
		byte arr[] = null;
		int i;
		switch( id )
		{
		case 134217730: // DATA_SNR
			// Copies every byte of uid, so the result length follows whatever array
			// setSerialNumber last stored.
			arr = new byte[uid.length];
			for( i=0; i<uid.length; i++ )
				arr[i] = uid[i];
			break;
		case 134217732: // DATA_EPC
			// EPC length depends on epcType: 0 copies the first 12 uid bytes, 1 to 3 the first 8,
			// e.g. type 2 returns uid[0] to uid[7] even when uid holds 32 bytes.
			switch( epcType )
			{
			case 0:
				arr = new byte[12];
				for( i=0; i<12; i++ )
					arr[i] = uid[i];
				break;
			case 1:
			case 2:
			case 3:
				arr = new byte[8];
				for( i=0; i<8; i++ )
					arr[i] = uid[i];
				break;
			default: break;
			}
			break;
		case 134217729: // DATA_TRTYPE
			arr = new byte[1];
			arr[0] = transponderType;
			break;
		case 134217738: // DATA_EPC_TYPE
			arr = new byte[1];
			arr[0] = epcType;
			break;
		case 134217739: // DATA_AFI
			arr = new byte[1];
			arr[0] = AFI;
			break;
		case 134217740: // DATA_DSFID
			arr = new byte[1];
			arr[0] = DsfID;
			break;
		case 134217743: // DATA_TRINFO
			arr = new byte[1];
			arr[0] = trInfo;
			break;
		case 134217744: // DATA_OPTINFO
			arr = new byte[1];
			arr[0] = optInfo;
			break;
		case 134217745: // DATA_FSCI
			arr = new byte[1];
			arr[0] = FSCI;
			break;
		case 134217746: // DATA_FWI
			arr = new byte[1];
			arr[0] = FWI;
			break;
		case 134217747: // DATA_DSI
			arr = new byte[1];
			arr[0] = DSI;
			break;
		case 134217748: // DATA_DRI
			arr = new byte[1];
			arr[0] = DRI;
			break;
		case 134217749: // DATA_NAD
			arr = new byte[1];
			arr[0] = NAD;
			break;
		case 134217750: // DATA_CID
			arr = new byte[1];
			arr[0] = CID;
			break;
		case 134217751: // DATA_PROTOINFO
			arr = new byte[1];
			arr[0] = protoInfo;
			break;
		case 134217741: // DATA_MEM_SIZE
			// High byte first: memSize 0x1234 gives {0x12, 0x34}, and 0x12345 gives {0x23, 0x45}
			// because bits above 16 are dropped.
			arr = new byte[2];
			arr[0] = (byte)( (memSize >> 8) & 0xff );
			arr[1] = (byte)memSize;
			break;
		case 134217742: // DATA_IC_REF
			arr = new byte[1];
			arr[0] = ICRef;
			break;
		case -2147483646: // DATA_IS_SELECTED
			arr = new byte[1];
			arr[0] = ( isSelected ? (byte)0x01 : 0 );
			break;
		case 67108868: // DATA_BLOCK_SIZE
			arr = new byte[1];
			arr[0] = blockSize;
			break;
		case -2147483647: // DATA_IS_BLOCK_SIZE_SET
			arr = new byte[1];
			arr[0] = ( isBlockSizeSet ? (byte)0x01 : 0 );
			break;
		case 134217752: // DATA_EPC_CL1_GEN2_PC
			// Byte order as stored, unlike getIntegerData, which folds byte 1 into the high
			// position.
			arr = new byte[2];
			for( i=0; i<2; i++ )
				arr[i] = (byte)class1Gen2PC[i];
			break;
		default: break;
		}
		
		return arr;
	}

	/**
	 * Index means a block number for the data buffers and banks, a byte number for DATA_SEC_STATUS
	 * and a row number for DATA_TxCB and DATA_RxCB; unknown names give null.
	 */
	public byte[] getByteArrayData( String cmd, int index )
	{
		if( cmd.equalsIgnoreCase("DATA_SEC_STATUS") )      return getByteArrayData( 67108867, index );
		else if( cmd.equalsIgnoreCase("DATA_TxDB") )            return getByteArrayData( 67108866, index );
		else if( cmd.equalsIgnoreCase("DATA_TxDB_EPC_BANK") )   return getByteArrayData( 67112962, index );
		else if( cmd.equalsIgnoreCase("DATA_TxDB_TID_BANK") )   return getByteArrayData( 67112964, index );
		else if( cmd.equalsIgnoreCase("DATA_TxDB_RES_BANK") )   return getByteArrayData( 67112966, index );
		else if( cmd.equalsIgnoreCase("DATA_RxDB") )            return getByteArrayData( 67108865, index );
		else if( cmd.equalsIgnoreCase("DATA_RxDB_EPC_BANK") )   return getByteArrayData( 67112961, index );
		else if( cmd.equalsIgnoreCase("DATA_RxDB_TID_BANK") )   return getByteArrayData( 67112963, index );
		else if( cmd.equalsIgnoreCase("DATA_RxDB_RES_BANK") )   return getByteArrayData( 67112965, index );
		else if( cmd.equalsIgnoreCase("DATA_TxCB") )       return getByteArrayData( 33554434, index );
		else if( cmd.equalsIgnoreCase("DATA_RxCB") )       return getByteArrayData( 33554433, index );
		return null;
	}
	
	/**
	 * Returns a fresh copy of one block, one security byte or one four-byte configuration row, or
	 * null when the index is out of range or the id is unknown.
	 */
	public byte[] getByteArrayData( int id, int index )
	{
		byte arr[] = null;
		int i;
		
		switch( id )
		{
		// The check requires the last byte of block index to fall inside the buffer: with
		// blockSize 4 and an 8192-byte buffer, index 2047 ends at byte 8191 and passes, while
		// index 2048 would end at 8195 and returns null.
		case 67108865: // DATA_RxDB
			// Check data block size (equal to tx block size)
			if ((index < 0) || ((index + 1) * blockSize - 1 >= rxPubData.length))
				return null;
			
			// With blockSize still 0 the check passes for any non-negative index and an empty
			// array comes back.
			arr = new byte[blockSize];
			for (i = 0; i < blockSize; i++)
				arr[i] = rxPubData[index * blockSize + i];
			
			break;
			
		case 67108866: // DATA_TxDB
			// Check data block size (equal to rx block size)
			if ((index < 0) || ((index + 1) * blockSize - 1 >= txPubData.length))
				return null;
			
			arr = new byte[blockSize];
			for (i = 0; i < blockSize; i++)
				arr[i] = txPubData[index * blockSize + i];
			break;
			
		case 67112962: // DATA_TxDB_EPC_BANK
			// Check data block size (equal to rx block size)
			if ((index < 0) || ((index + 1) * blockSize - 1 >= txDB_EpcBank.length))
				return null;
			
			arr = new byte[blockSize];
			for (i = 0; i < blockSize; i++)
				arr[i] = txDB_EpcBank[index * blockSize + i];
			break;
			
		case 67112961: // DATA_RxDB_EPC_BANK
			// Check data block size (equal to tx block size)
			if ((index < 0) || ((index + 1) * blockSize - 1 >= rxDB_EpcBank.length))
				return null;

			arr = new byte[blockSize];
			for (i = 0; i < blockSize; i++)
				arr[i] = rxDB_EpcBank[index * blockSize + i];
			break;
			
		case 67112964: // DATA_TxDB_TID_BANK
			// Check data block size (equal to rx block size)
			if ((index < 0) || ((index + 1) * blockSize - 1 >= txDB_TidBank.length))
				return null;
			
			arr = new byte[blockSize];
			for (i = 0; i < blockSize; i++)
				arr[i] = txDB_TidBank[index * blockSize + i];
			break;
			
		case 67112966: // DATA_TxDB_RES_BANK
			// Check data block size (equal to rx block size)
			if ((index < 0) || ((index + 1) * blockSize - 1 >= txDB_ResBank.length))
				return null;
			
			arr = new byte[blockSize];
			for (i = 0; i < blockSize; i++)
				arr[i] = txDB_ResBank[index * blockSize + i];
			break;
			
		case 67112963: // DATA_RxDB_TID_BANK
			// Check data block size (equal to tx block size)
			if ((index < 0) || ((index + 1) * blockSize - 1 >= rxDB_TidBank.length))
				return null;

			arr = new byte[blockSize];
			for (i = 0; i < blockSize; i++)
				arr[i] = rxDB_TidBank[index * blockSize + i];
			break;
			
		case 67112965: // DATA_RxDB_RES_BANK
			// Check data block size (equal to tx block size)
			if ((index < 0) || ((index + 1) * blockSize - 1 >= rxDB_ResBank.length))
				return null;

			arr = new byte[blockSize];
			for (i = 0; i < blockSize; i++)
				arr[i] = rxDB_ResBank[index * blockSize + i];
			break;
			
		// Security status is addressed per byte rather than per block, so index runs from 0 to
		// securityStatus.length-1.
		case 67108867: // DATA_SEC_STATUS
			// Check status size
			if( ( index < 0 ) || ( index >= securityStatus.length ) )
				return null;
			
			arr = new byte[1];
			arr[0] = securityStatus[index];
			break;

		// Rows outside 0 to 3 give null; the returned four bytes are a copy of the row.
		case 33554433: // DATA_RxCB
			// Check Rx config index
			if( ( index < 0 ) || ( index >= 4 ) )
				return null;
			
			arr = new byte[4];
			for( i=0; i<4; i++ )
				arr[i] = rxCfgData[index][i];
			break;

		case 33554434: // DATA_TxCB
			// Check Tx config index
			if( ( index < 0 ) || ( index >= 4 ) )
				return null;
			
			arr = new byte[4];
			for( i=0; i<4; i++ )
				arr[i] = txCfgData[index][i];
			break;
			
		default: break;	
		}
		
		return arr;
	}
	
	/**
	 * Multi-block variant of the indexed getter; DATA_TxCB, DATA_RxCB and unknown names are not
	 * handled and return null.
	 */
	public byte[] getByteArrayData( String cmd, int index, int size )
	{
		if( cmd.equalsIgnoreCase("DATA_SEC_STATUS") )      return getByteArrayData( 67108867, index, size );
		else if( cmd.equalsIgnoreCase("DATA_TxDB") )            return getByteArrayData( 67108866, index, size );
		else if( cmd.equalsIgnoreCase("DATA_TxDB_EPC_BANK") )   return getByteArrayData( 67112962, index, size );
		else if( cmd.equalsIgnoreCase("DATA_TxDB_TID_BANK") )   return getByteArrayData( 67112964, index, size );
		else if( cmd.equalsIgnoreCase("DATA_TxDB_RES_BANK") )   return getByteArrayData( 67112966, index, size );
		else if( cmd.equalsIgnoreCase("DATA_RxDB") )            return getByteArrayData( 67108865, index, size );
		else if( cmd.equalsIgnoreCase("DATA_RxDB_EPC_BANK") )   return getByteArrayData( 67112961, index, size );
		else if( cmd.equalsIgnoreCase("DATA_RxDB_TID_BANK") )   return getByteArrayData( 67112963, index, size );
		else if( cmd.equalsIgnoreCase("DATA_RxDB_RES_BANK") )   return getByteArrayData( 67112965, index, size );
		return null;
	}

	/**
	 * Joins size consecutive blocks, starting at block index, into one array of size*blockSize
	 * bytes in ascending block order; for DATA_SEC_STATUS it returns size consecutive status bytes
	 * instead.
	 */
	public byte[] getByteArrayData( int id, int index, int size )
	{
		byte arr[] = null;
		int i, k;
		
		// A zero or negative count returns null before any id is examined.
		if( size <= 0 )
			return null;
		
		switch( id )
		{
		case 67108865: // DATA_RxDB
			// Check data block size (equal to tx block size)
			if ((index < 0) || ((index + size + 1) * blockSize - 1 >= rxPubData.length))
				return null;
			
			// Block index+i lands at offset i*blockSize in the result: with blockSize 4, index 1
			// and size 2, buffer bytes 4 to 11 fill result bytes 0 to 7.
			arr = new byte[blockSize * size];
			for (i = 0; i < size; i++)
				for (k = 0; k < blockSize; k++)
					arr[i * blockSize + k] = rxPubData[(index + i) * blockSize + k];
			
			break;
			
		case 67108866: // DATA_TxDB
			// Check data block size (equal to rx block size)
			if ((index < 0) || ((index + size + 1) * blockSize - 1 >= txPubData.length))
				return null;
			
			arr = new byte[blockSize * size];
			for (i = 0; i < size; i++)
				for (k = 0; k < blockSize; k++)
					arr[i * blockSize + k] = txPubData[(index + i) * blockSize + k];
			break;
			
		case 67112962: // DATA_TxDB_EPC_BANK
			// Check data block size (equal to rx block size)
			if ((index < 0) || ((index + size + 1) * blockSize - 1 >= txDB_EpcBank.length))
				return null;
			
			arr = new byte[blockSize * size];
			for (i = 0; i < size; i++)
				for (k = 0; k < blockSize; k++)
					arr[i * blockSize + k] = txDB_EpcBank[(index + i) * blockSize + k];
			break;
			
		case 67112961: // DATA_RxDB_EPC_BANK
			// Check data block size (equal to tx block size)
			if ((index < 0) || ((index + size + 1) * blockSize - 1 >= rxDB_EpcBank.length))
				return null;

			arr = new byte[blockSize * size];
			for (i = 0; i < size; i++)
				for (k = 0; k < blockSize; k++)
					arr[i * blockSize + k] = rxDB_EpcBank[(index + i) * blockSize + k];
			break;
			
		case 67112964: // DATA_TxDB_TID_BANK
			// Check data block size (equal to rx block size)
			if ((index < 0) || ((index + size + 1) * blockSize - 1 >= txDB_TidBank.length))
				return null;
			
			arr = new byte[blockSize * size];
			for (i = 0; i < size; i++)
				for (k = 0; k < blockSize; k++)
					arr[i * blockSize + k] = txDB_TidBank[(index + i) * blockSize + k];
			break;
			
		case 67112966: // DATA_TxDB_RES_BANK
			// Check data block size (equal to rx block size)
			if ((index < 0) || ((index + size + 1) * blockSize - 1 >= txDB_ResBank.length))
				return null;
			
			arr = new byte[blockSize * size];
			for (i = 0; i < size; i++)
				for (k = 0; k < blockSize; k++)
					arr[i * blockSize + k] = txDB_ResBank[(index + i) * blockSize + k];
			break;
			
		case 67112963: // DATA_RxDB_TID_BANK
			// Check data block size (equal to tx block size)
			if ((index < 0) || ((index + size + 1) * blockSize - 1 >= rxDB_TidBank.length))
				return null;

			arr = new byte[blockSize * size];
			for (i = 0; i < size; i++)
				for (k = 0; k < blockSize; k++)
					arr[i * blockSize + k] = rxDB_TidBank[(index + i) * blockSize + k];
			break;
			
		case 67112965: // DATA_RxDB_RES_BANK
			// Check data block size (equal to tx block size)
			if ((index < 0) || ((index + size + 1) * blockSize - 1 >= rxDB_ResBank.length))
				return null;

			arr = new byte[blockSize * size];
			for (i = 0; i < size; i++)
				for (k = 0; k < blockSize; k++)
					arr[i * blockSize + k] = rxDB_ResBank[(index + i) * blockSize + k];
			break;
			
		// The range test for status bytes is index+size-1 < length: index 10 with size 4 reads
		// bytes 10 to 13.
		case 67108867: // DATA_SEC_STATUS
			// Check status size
			if( ( index < 0 ) || ( index + size - 1 >= securityStatus.length ) )
				return null;
			
			arr = new byte[size];
			for (i = 0; i < size; i++)
				arr[i] = securityStatus[index + i];
			break;

			
		default: break;	
		}
		
		return arr;
	}
	
	// getData for int
	public int getIntegerData( String cmd )
	{
		// Byte fields are widened with their sign, so an AFI of 0xF0 comes back as -16; flags come
		// back as 1 or 0, and unknown names as 0.
		if( cmd.equalsIgnoreCase("DATA_TRTYPE") )
			return transponderType;
		else if( cmd.equalsIgnoreCase("DATA_EPC_CL1_GEN2_PC") )
			return getIntegerData( 134217752 );
		else if( cmd.equalsIgnoreCase("DATA_EPC_HEADER") )   
			return getEpcHeader();
		else if( cmd.equalsIgnoreCase("DATA_EPC_TYPE") ) return epcType;
		else if( cmd.equalsIgnoreCase("DATA_AFI") ) return AFI;
		else if( cmd.equalsIgnoreCase("DATA_DSFID") ) return DsfID;
		else if( cmd.equalsIgnoreCase("DATA_TRINFO") ) return trInfo;
		else if( cmd.equalsIgnoreCase("DATA_OPTINFO") ) return optInfo;
		else if( cmd.equalsIgnoreCase("DATA_FSCI") ) return getIntegerData( 134217745 );
		else if( cmd.equalsIgnoreCase("DATA_FWI") ) return getIntegerData( 134217746 );
		else if( cmd.equalsIgnoreCase("DATA_DSI") ) return getIntegerData( 134217747 );
		else if( cmd.equalsIgnoreCase("DATA_DRI") ) return getIntegerData( 134217748 );
		else if( cmd.equalsIgnoreCase("DATA_NAD") ) return getIntegerData( 134217749 );
		else if( cmd.equalsIgnoreCase("DATA_CID") ) return getIntegerData( 134217750 );
		else if( cmd.equalsIgnoreCase("DATA_PROTOINFO") ) return getIntegerData( 134217751 );
		else if( cmd.equalsIgnoreCase("DATA_IC_REF") ) return ICRef;
		else if( cmd.equalsIgnoreCase("DATA_IS_SELECTED") ) return ( ( isSelected ) ? 1 : 0 );
		else if( cmd.equalsIgnoreCase("DATA_BLOCK_SIZE") ) return blockSize;
		else if( cmd.equalsIgnoreCase("DATA_IS_BLOCK_SIZE_SET") ) return ( ( isBlockSizeSet ) ? 1 : 0 );
		else return 0;	
	}

	/**
	 * DATA_EPC_HEADER returns getEpcHeader, which is 0 while isEpc is false; unknown ids return 0.
	 */
	public int getIntegerData( int id )
	{
		switch( id )
		{
		case 134217729:          return transponderType; // DATA_TRTYPE
		case 134217738:          return epcType;         // DATA_EPC_TYPE
		case 134217733:          return getEpcHeader();  // DATA_EPC_HEADER
		case 134217739:          return AFI;
		case 134217740:          return DsfID;
		case 134217743:          return trInfo;
		case 134217744:          return optInfo;
		case 134217745:          return FSCI;
		case 134217746:          return FWI;
		case 134217747:          return DSI;
		case 134217748:          return DRI;
		case 134217749:          return NAD;
		case 134217750:          return CID;
		case 134217751:          return protoInfo;
		case 134217742:          return ICRef;
		case -2147483646:        return( ( isSelected ) ? 1 : 0 );
		case 67108868:           return blockSize;
		case -2147483647:        return( ( isBlockSizeSet ) ? 1 : 0 );
		// Byte 0 is the low part: PC bytes {0x30, 0x00} give 48, and {0x00, 0x01} give 256.
		case 134217752: return class1Gen2PC[0] + (int)( (int)class1Gen2PC[1] << 8 );
		default: break;
		}
		return 0;
	}

	// getData for long
	public long getLongData( String cmd )
	{
		// Only seven names are supported here; the rest return 0.
		if( cmd.equalsIgnoreCase("DATA_SNR") )               return getLongData( 134217730 );
		else if( cmd.equalsIgnoreCase("DATA_EPC_CL1_GEN2_PC") )    return getLongData( 134217752 );
		else if( cmd.equalsIgnoreCase("DATA_EPC_DOMAIN") )   return getLongData( 134217734 );
		else if( cmd.equalsIgnoreCase("DATA_EPC_OBJECT") )   return getLongData( 134217735 );
		else if( cmd.equalsIgnoreCase("DATA_EPC_SNR") ) return getLongData( 134217736 );
		else if( cmd.equalsIgnoreCase("DATA_TRTYPE") ) return getLongData( 134217729 );
		else if( cmd.equalsIgnoreCase("DATA_EPC_TYPE") ) return getLongData( 134217738 );
		else return 0;	
	}

	/**
	 * Long results for the serial number, the PC word and the EPC fields; unknown ids return 0.
	 */
	public long getLongData( int id )
	{
		switch( id )
		{
		case 134217729: return transponderType; // DATA_TRTYPE
		case 134217730:                         // DATA_SNR
			// Serial numbers longer than eight bytes return -118 instead of a number; otherwise
			// the value comes from getSerialNumberAsLong.
			if( uid.length <= 8 )
				return getSerialNumberAsLong();
			else    return -118;
		// Same low-byte-first combination as the integer getter, e.g. {0x00, 0x01} gives 256.
		case 134217752: return class1Gen2PC[0] + (long)( (long)class1Gen2PC[1] << 8 );
		case 134217734:            return getEpcDomainManager();
		case 134217735:            return getEpcObjectClass();
		case 134217736:          return getEpcSerialNumber();
		case 134217738: return epcType;
		default: break;
		}
		return 0;
	}
	
	// getData for string
	public String getStringData( String cmd )
	{
		// Produces hex text through FeHexConvert; DATA_EPC goes to getEpc, which yields null
		// unless isEpc is set and epcType is 0 to 3. Unknown names return null.
		if( cmd.equalsIgnoreCase("DATA_SNR") )               return FeHexConvert.byteArrayToHexString( uid );
		else if( cmd.equalsIgnoreCase("DATA_EPC_CL1_GEN2_PC") )    return FeHexConvert.byteArrayToHexString( class1Gen2PC );
		else if( cmd.equalsIgnoreCase("DATA_EPC") )    return getEpc();
		else if( cmd.equalsIgnoreCase("DATA_EPC_HEADER") )   return FeHexConvert.integerToHexString( getEpcHeader() );
		else if( cmd.equalsIgnoreCase("DATA_EPC_DOMAIN") )   return FeHexConvert.longToHexString( getEpcDomainManager() );
		else if( cmd.equalsIgnoreCase("DATA_EPC_OBJECT") )   return FeHexConvert.longToHexString( getEpcObjectClass() );
		else if( cmd.equalsIgnoreCase("DATA_EPC_SNR") ) return FeHexConvert.longToHexString( getEpcSerialNumber() );
		else if( cmd.equalsIgnoreCase("DATA_TRTYPE") ) return FeHexConvert.byteToHexString( transponderType );
		else if( cmd.equalsIgnoreCase("DATA_EPC_TYPE") ) return FeHexConvert.byteToHexString( epcType );
		else if( cmd.equalsIgnoreCase("DATA_AFI") ) return FeHexConvert.byteToHexString( AFI );
		else if( cmd.equalsIgnoreCase("DATA_DSFID") ) return FeHexConvert.byteToHexString( DsfID );
		else if( cmd.equalsIgnoreCase("DATA_TRINFO") ) return FeHexConvert.byteToHexString( trInfo );
		else if( cmd.equalsIgnoreCase("DATA_OPTINFO") ) return FeHexConvert.byteToHexString( optInfo );
		else if( cmd.equalsIgnoreCase("DATA_FSCI") ) return getStringData( 134217745 );
		else if( cmd.equalsIgnoreCase("DATA_FWI") ) return getStringData( 134217746 );
		else if( cmd.equalsIgnoreCase("DATA_DSI") ) return getStringData( 134217747 );
		else if( cmd.equalsIgnoreCase("DATA_DRI") ) return getStringData( 134217748 );
		else if( cmd.equalsIgnoreCase("DATA_NAD") ) return getStringData( 134217749 );
		else if( cmd.equalsIgnoreCase("DATA_CID") ) return getStringData( 134217750 );
		else if( cmd.equalsIgnoreCase("DATA_PROTOINFO") ) return getStringData( 134217751 );
		else if( cmd.equalsIgnoreCase("DATA_IC_REF") ) return FeHexConvert.byteToHexString( ICRef );
		return null;
	}

	/**
	 * Id twin of the name version; it has no case for DATA_IS_SELECTED, DATA_BLOCK_SIZE or
	 * DATA_MEM_SIZE, so those ids return null.
	 */
	public String getStringData( int id )
	{
		switch( id )
		{
		case 134217729: return FeHexConvert.byteToHexString( transponderType );
		case 134217743: return FeHexConvert.byteToHexString( trInfo );
		case 134217744: return FeHexConvert.byteToHexString( optInfo );
		case 134217738: return FeHexConvert.byteToHexString( epcType );
		case 134217730:               return FeHexConvert.byteArrayToHexString( uid );
		case 134217752: return FeHexConvert.byteArrayToHexString( class1Gen2PC );
		case 134217732:    return getEpc();
		case 134217733:   return FeHexConvert.integerToHexString( getEpcHeader() );
		case 134217734:   return FeHexConvert.longToHexString( getEpcDomainManager() );
		case 134217735:   return FeHexConvert.longToHexString( getEpcObjectClass() );
		case 134217736: return FeHexConvert.longToHexString( getEpcSerialNumber() );
		case 134217739: return FeHexConvert.byteToHexString( AFI );
		case 134217740: return FeHexConvert.byteToHexString( DsfID );
		case 134217745: return FeHexConvert.byteToHexString( FSCI );
		case 134217746: return FeHexConvert.byteToHexString( FWI );
		case 134217747: return FeHexConvert.byteToHexString( DSI );
		case 134217748: return FeHexConvert.byteToHexString( DRI );
		case 134217749: return FeHexConvert.byteToHexString( NAD );
		case 134217750: return FeHexConvert.byteToHexString( CID );
		case 134217751: return FeHexConvert.byteToHexString( protoInfo );
		case 134217742: return FeHexConvert.byteToHexString( ICRef );
		default: break;
		}
		return null;
	}


	/**
	 * Index-based hex text for one block, one status byte or one configuration row; unknown names
	 * give null.
	 */
	public String getStringData( String cmd, int index )
	{
		if( cmd.equalsIgnoreCase("DATA_SEC_STATUS") )      return getStringData( 67108867, index );
		else if( cmd.equalsIgnoreCase("DATA_TxDB") )            return getStringData( 67108866, index );
		else if( cmd.equalsIgnoreCase("DATA_TxDB_EPC_BANK") )   return getStringData( 67112962, index );
		else if( cmd.equalsIgnoreCase("DATA_TxDB_TID_BANK") )   return getStringData( 67112964, index );
		else if( cmd.equalsIgnoreCase("DATA_TxDB_RES_BANK") )   return getStringData( 67112966, index );
		else if( cmd.equalsIgnoreCase("DATA_RxDB") )            return getStringData( 67108865, index );
		else if( cmd.equalsIgnoreCase("DATA_RxDB_EPC_BANK") )   return getStringData( 67112961, index );
		else if( cmd.equalsIgnoreCase("DATA_RxDB_TID_BANK") )   return getStringData( 67112963, index );
		else if( cmd.equalsIgnoreCase("DATA_RxDB_RES_BANK") )   return getStringData( 67112965, index );
		else if( cmd.equalsIgnoreCase("DATA_TxCB") )       return getStringData( 33554434, index );
		else if( cmd.equalsIgnoreCase("DATA_RxCB") )       return getStringData( 33554433, index );
		return null;
	}

	public String getStringData( int id, int index )
	{
		String str = new String("");
		
		switch( id )
		{
		// For the two main buffers the range test is written as (index+1)*blockSize > length,
		// which accepts exactly the same indexes as the minus-one form used for the banks.
		case 67108865: // DATA_RxDB
			// Check data block size (equal to rx block size)
			if ((index < 0) || ((index + 1) * blockSize > rxPubData.length))
				return null;
			
			str = FeHexConvert.byteArrayToHexString( rxPubData, index * blockSize, blockSize );
			break;
			
		case 67108866: // DATA_TxDB
			// Check data block size (equal to tx block size)
			if ((index < 0) || ((index + 1) * blockSize > txPubData.length))
				return null;
			
			str = FeHexConvert.byteArrayToHexString( txPubData, index * blockSize, blockSize );
			break;
			
		case 67112962: // DATA_TxDB_EPC_BANK
			// Check data block size (equal to rx block size)
			if ((index < 0) || ((index + 1) * blockSize - 1 >= txDB_EpcBank.length))
				return null;
			
			str = FeHexConvert.byteArrayToHexString( txDB_EpcBank, index * blockSize, blockSize );
			break;
			
		case 67112961: // DATA_RxDB_EPC_BANK
			// Check data block size (equal to tx block size)
			if ((index < 0) || ((index + 1) * blockSize - 1 >= rxDB_EpcBank.length))
				return null;
			
			str = FeHexConvert.byteArrayToHexString( rxDB_EpcBank, index * blockSize, blockSize );
			break;
			
		case 67112964: // DATA_TxDB_TID_BANK
			// Check data block size (equal to rx block size)
			if ((index < 0) || ((index + 1) * blockSize - 1 >= txDB_TidBank.length))
				return null;
			
			str = FeHexConvert.byteArrayToHexString( txDB_TidBank, index * blockSize, blockSize );
			break;
			
		case 67112966: // DATA_TxDB_RES_BANK
			// Check data block size (equal to rx block size)
			if ((index < 0) || ((index + 1) * blockSize - 1 >= txDB_ResBank.length))
				return null;
			
			str = FeHexConvert.byteArrayToHexString( txDB_ResBank, index * blockSize, blockSize );
			break;
			
		case 67112963: // DATA_RxDB_TID_BANK
			// Check data block size (equal to tx block size)
			if ((index < 0) || ((index + 1) * blockSize - 1 >= rxDB_TidBank.length))
				return null;
			
			str = FeHexConvert.byteArrayToHexString( rxDB_TidBank, index * blockSize, blockSize );
			break;
			
		case 67112965: // DATA_RxDB_RES_BANK
			// Check data block size (equal to tx block size)
			if ((index < 0) || ((index + 1) * blockSize - 1 >= rxDB_ResBank.length))
				return null;
			
			str = FeHexConvert.byteArrayToHexString( rxDB_ResBank, index * blockSize, blockSize );
			break;
			
		case 67108867: // DATA_SEC_STATUS
			// Check status size
			if( ( index < 0 ) || ( index >= securityStatus.length ) )
				return null;
			
			// Hex text of the single status byte at position index.
			str = FeHexConvert.byteArrayToHexString( securityStatus, index, 1 );
			break;
            
		// Row index must be 0 to 3; the row's four bytes are printed in order.
		case 33554434: // DATA_TxCB
			// Check Tx config index
			if( ( index < 0 ) || ( index >= 4 ) )
				return null;

			str = FeHexConvert.byteArrayToHexString( txCfgData[index], 0, 4 );
			break;
            
		case 33554433: // DATA_RxCB
			// Check Rx config index
			if( ( index < 0 ) || ( index >= 4 ) )
				return null;

			str = FeHexConvert.byteArrayToHexString( rxCfgData[index], 0, 4 );
			break;
			
		default: return null;	
		}
		
		return str;
	}
	
	// set data boolean
	public int setData( String cmd, boolean val )
	{
		// Only the three flag names change state; every other name, listed or not, returns -118
		// and leaves the item unchanged.
		if( cmd.equalsIgnoreCase("DATA_IS_SELECTED") )            return setData( -2147483646, val );
		else if( cmd.equalsIgnoreCase("DATA_IS_EPC") )            return setData( -2147483644, val );
		else if( cmd.equalsIgnoreCase("DATA_IS_BLOCK_SIZE_SET") )      return setData( -2147483647, val );
		else if( 
				cmd.equalsIgnoreCase("DATA_IC_REF") ||
				cmd.equalsIgnoreCase("DATA_AFI") ||
				cmd.equalsIgnoreCase("DATA_DSFID") ||
				cmd.equalsIgnoreCase("DATA_TRINFO") ||
				cmd.equalsIgnoreCase("DATA_OPTINFO") ||
				cmd.equalsIgnoreCase("DATA_FSCI") ||
				cmd.equalsIgnoreCase("DATA_FWI") ||
				cmd.equalsIgnoreCase("DATA_DSI") ||
				cmd.equalsIgnoreCase("DATA_DRI") ||
				cmd.equalsIgnoreCase("DATA_NAD") ||
				cmd.equalsIgnoreCase("DATA_CID") ||
				cmd.equalsIgnoreCase("DATA_PROTOINFO")
				) return -118; 
		else if( cmd.equalsIgnoreCase("DATA_BLOCK_SIZE") ||
				cmd.equalsIgnoreCase("DATA_MEM_SIZE") ||
				cmd.equalsIgnoreCase("DATA_TRTYPE") ||
				cmd.equalsIgnoreCase("DATA_SNR") ||
				cmd.equalsIgnoreCase("DATA_EPC") ||
				cmd.equalsIgnoreCase("DATA_EPC_TYPE") ||
				cmd.equalsIgnoreCase("DATA_EPC_HEADER") ||
				cmd.equalsIgnoreCase("DATA_EPC_DOMAIN") ||
				cmd.equalsIgnoreCase("DATA_EPC_OBJECT") ||
				cmd.equalsIgnoreCase("DATA_EPC_SNR") ||
				cmd.equalsIgnoreCase("DATA_SEC_STATUS") ||
				cmd.equalsIgnoreCase("DATA_TxDB") ||
				cmd.equalsIgnoreCase("DATA_RxDB") ||
				cmd.equalsIgnoreCase("DATA_TxCB") ||
				cmd.equalsIgnoreCase("DATA_RxCB") ||
				cmd.equalsIgnoreCase("DATA_IS_ISO14443_4_INFO") )
			return -118; 

		return -118;
	}

	/**
	 * Writes one of three flags and returns 0; the listed ids return -118 without writing, and
	 * unknown ids -106.
	 */
	public int setData( int id, boolean val )
	{
		switch( id )
		{
		case -2147483647:   isBlockSizeSet = val; return 0; // DATA_IS_BLOCK_SIZE_SET
		case -2147483646:     isSelected = val; return 0;   // DATA_IS_SELECTED
		case -2147483644: isEpc = val; return 0;            // DATA_IS_EPC

		case 134217742:
		case 134217739:
		case 134217740:
		case 134217743:
		case 134217744:
		case 134217745:
		case 134217746:
		case 134217747:
		case 134217748:
		case 134217749:
		case 134217750:
		case 134217751:
		case 67108868:
		case 134217741:
		case 134217729:
		case 134217730:
		case 134217732:
		case 134217738:
		case 134217733:
		case 134217734:
		case 134217735:
		case 134217736:
		case 67108867:
		case 67108866:
		case 67108865:
		case 33554434:
		case 33554433: 
		case -2147483635:
			return -118; 
		// Ids missing from every list above end here with -106, apart from the -118 group.
		default:
			return -106;
		}
	}
	
	// set data byte
	public int setData( String cmd, byte val )
	{
		// Name-to-id bridge for byte values: DSFID, AFI, block size and the two flag names are
		// written, the long list returns -118, and anything else -106.
		if( cmd.equalsIgnoreCase("DATA_DSFID") )            return setData( 134217740, val );
		else if( cmd.equalsIgnoreCase("DATA_AFI") )         return setData( 134217739, val );
		else if( cmd.equalsIgnoreCase("DATA_BLOCK_SIZE") )   return setData( 67108868, val );
		else if( cmd.equalsIgnoreCase("DATA_IS_BLOCK_SIZE_SET") ) return setData( -2147483647, val );
		else if( cmd.equalsIgnoreCase("DATA_IS_SELECTED") ) return setData( -2147483646, val );
		else if( 
				cmd.equalsIgnoreCase("DATA_IC_REF") ||
				cmd.equalsIgnoreCase("DATA_MEM_SIZE") ||
				cmd.equalsIgnoreCase("DATA_TRINFO") ||
				cmd.equalsIgnoreCase("DATA_OPTINFO") ||
				cmd.equalsIgnoreCase("DATA_FSCI") ||
				cmd.equalsIgnoreCase("DATA_FWI") ||
				cmd.equalsIgnoreCase("DATA_DSI") ||
				cmd.equalsIgnoreCase("DATA_DRI") ||
				cmd.equalsIgnoreCase("DATA_NAD") ||
				cmd.equalsIgnoreCase("DATA_CID") ||
				cmd.equalsIgnoreCase("DATA_PROTOINFO") ||
				cmd.equalsIgnoreCase("DATA_TRTYPE") ||
				cmd.equalsIgnoreCase("DATA_SNR") ||
				cmd.equalsIgnoreCase("DATA_EPC") ||
				cmd.equalsIgnoreCase("DATA_EPC_TYPE") ||
				cmd.equalsIgnoreCase("DATA_EPC_HEADER") ||
				cmd.equalsIgnoreCase("DATA_EPC_DOMAIN") ||
				cmd.equalsIgnoreCase("DATA_EPC_OBJECT") ||
				cmd.equalsIgnoreCase("DATA_EPC_SNR") ||
				cmd.equalsIgnoreCase("DATA_SEC_STATUS") ||
				cmd.equalsIgnoreCase("DATA_TxDB") ||
				cmd.equalsIgnoreCase("DATA_RxDB") ||
				cmd.equalsIgnoreCase("DATA_TxCB") ||
				cmd.equalsIgnoreCase("DATA_RxCB") ||
                cmd.equalsIgnoreCase("DATA_IS_ISO14443_4_INFO") )
			return -118; 

		return -106;
	}

	/**
	 * Byte writes store the value as is; the two flag ids turn any nonzero byte into true.
	 */
	public int setData( int id, byte val )
	{
		switch( id )
		{
		case 134217739:    AFI = val; return 0;   // DATA_AFI
		case 134217740:  DsfID = val; return 0;   // DATA_DSFID
		// Setting the block size also marks it as set, so isDataValid reports DATA_BLOCK_SIZE as
		// valid from then on.
		case 67108868: blockSize = val; isBlockSizeSet=true; return 0; // DATA_BLOCK_SIZE
		case -2147483647:                         // DATA_IS_BLOCK_SIZE_SET
			if( val != 0 ) isBlockSizeSet = true;
			else isBlockSizeSet = false;
			return 0;

		case -2147483646:                         // DATA_IS_SELECTED
			if( val != 0 ) isSelected = true;
			else isSelected = false;
			return 0;

		case 134217729:
		case 134217730:
		case 134217732:
		case 134217738:
		case 134217733:
		case 134217734:
		case 134217735:
		case 134217736:
		case 134217745:
		case 134217746:
		case 134217747:
		case 134217748:
		case 134217749:
		case 134217750:
		case 134217751:
		case 134217742:
		case 134217741:
		case 134217743:
		case 134217744:
		case 67108867:
		case 67108866:
		case 67108865:
		case 33554434:
		case 33554433: 
		case -2147483635:
			return -118; 
		default:
			return -106;
		}
	}
	
	/**
	 * Returns -118 for every name without storing anything, so array writes go only through the
	 * indexed overloads.
	 */
	public int setData( String cmd, byte val[] )
	{
	    return -118; 
	}

	/**
	 * Same fixed -118 for every id, with nothing written.
	 */
	public int setData( int id, byte val[] )
	{
	    return -118; 
	}

	/**
	 * Single-field names give -118, the buffer and row names delegate with their ids, and unknown
	 * names give -106.
	 */
	public int setData( String cmd, int index, byte[] val )
	{
		if( cmd.equalsIgnoreCase("DATA_DSFID") )            return -118;
		else if( cmd.equalsIgnoreCase("DATA_AFI") )         return -118;
		else if( cmd.equalsIgnoreCase("DATA_TRINFO") )      return -118;
		else if( cmd.equalsIgnoreCase("DATA_OPTINFO") )     return -118;
		else if( cmd.equalsIgnoreCase("DATA_FSCI") )        return -118;
		else if( cmd.equalsIgnoreCase("DATA_FWI") )         return -118;
		else if( cmd.equalsIgnoreCase("DATA_DSI") )         return -118;
		else if( cmd.equalsIgnoreCase("DATA_DRI") )         return -118;
		else if( cmd.equalsIgnoreCase("DATA_NAD") )         return -118;
		else if( cmd.equalsIgnoreCase("DATA_CID") )         return -118;
		else if( cmd.equalsIgnoreCase("DATA_PROTOINFO") )   return -118;
		else if( cmd.equalsIgnoreCase("DATA_BLOCK_SIZE") )   return -118;
		else if( cmd.equalsIgnoreCase("DATA_IC_REF") )         return -118; 
		else if( cmd.equalsIgnoreCase("DATA_MEM_SIZE") )         return -118; 
		else if( cmd.equalsIgnoreCase("DATA_SNR") )         return -118; 
		else if( cmd.equalsIgnoreCase("DATA_EPC") ||
				 cmd.equalsIgnoreCase("DATA_EPC_TYPE") ||
				 cmd.equalsIgnoreCase("DATA_EPC_HEADER") ||
				 cmd.equalsIgnoreCase("DATA_EPC_DOMAIN") ||
				 cmd.equalsIgnoreCase("DATA_EPC_OBJECT") ||
				 cmd.equalsIgnoreCase("DATA_EPC_SNR") ) return -118; 
		else if( cmd.equalsIgnoreCase("DATA_TRTYPE") ) return -118; 
		else if( cmd.equalsIgnoreCase("DATA_IS_SELECTED") ) return -118; 
		else if( cmd.equalsIgnoreCase("DATA_IS_BLOCK_SIZE_SET") ) return -118; 
		else if( cmd.equalsIgnoreCase("DATA_IS_ISO14443_4_INFO") ) return -118; 
		
		else if( cmd.equalsIgnoreCase("DATA_SEC_STATUS") )      return setData( 67108867, index, val );
		else if( cmd.equalsIgnoreCase("DATA_TxDB") )            return setData( 67108866, index, val );
		else if( cmd.equalsIgnoreCase("DATA_TxDB_EPC_BANK") )   return setData( 67112962, index, val );
		else if( cmd.equalsIgnoreCase("DATA_TxDB_TID_BANK") )   return setData( 67112964, index, val );
		else if( cmd.equalsIgnoreCase("DATA_TxDB_RES_BANK") )   return setData( 67112966, index, val );
		else if( cmd.equalsIgnoreCase("DATA_RxDB") )            return setData( 67108865, index, val );
		else if( cmd.equalsIgnoreCase("DATA_RxDB_EPC_BANK") )   return setData( 67112961, index, val );
		else if( cmd.equalsIgnoreCase("DATA_RxDB_TID_BANK") )   return setData( 67112963, index, val );
		else if( cmd.equalsIgnoreCase("DATA_RxDB_RES_BANK") )   return setData( 67112965, index, val );
		else if( cmd.equalsIgnoreCase("DATA_TxCB") )       return setData( 33554434, index, val );
		else if( cmd.equalsIgnoreCase("DATA_RxCB") )       return setData( 33554433, index, val );
		else return -106;
	}

	/**
	 * Copies one block or configuration row from val into the buffer selected by id. A bad index
	 * returns -104 before the length of val is looked at, and a short val returns -105 before
	 * anything is written, so a failed call leaves the buffer untouched.
	 */
	public int setData( int id, int index, byte[] val )
	{
		int i;

		switch( id )
		{
		case -2147483647:
		case -2147483646:
		case -2147483635:
		case 67108868:
		case 134217729:
		case 134217730:
		case 134217732:
		case 134217733:
		case 134217734:
		case 134217735:
		case 134217736:
		case 134217738:
		case 134217739:
		case 134217740:
		case 134217741:
		case 134217742:
		case 134217743:
		case 134217744:
		case 134217745:
		case 134217746:
		case 134217747:
		case 134217748:
		case 134217749:
		case 134217750:
		case 134217751:
			return -118;

		case 33554433: // DATA_RxCB
			// Check Rx config index
			if( ( index < 0 ) || ( index >= 4 ) )
				return -104;
			// val needs at least four bytes; only the first four are used and any extra bytes are
			// ignored.
			if( val.length < 4 )
				return -105;
			for( i=0; i<4; i++ )
				rxCfgData[index][i] = val[i];
			return 0;

		case 33554434: // DATA_TxCB
			// Check Tx config index
			if( ( index < 0 ) || ( index >= 4 ) )
				return -104;
			if( val.length < 4 )
				return -105;
			for( i=0; i<4; i++ )
				txCfgData[index][i] = val[i];
			return 0;

		case 67108865: // DATA_RxDB
			// Block index goes to bytes index*blockSize onward: blockSize 4 and index 3 write
			// bytes 12 to 15 of rxPubData from val[0] to val[3].
			if ((index < 0) || ((index + 1) * blockSize - 1 >= rxPubData.length))
				return -104;
			if( val.length < blockSize )
				return -105;
			for( i=0; i<blockSize; i++ )
				rxPubData[ index*blockSize + i] = val[i];
			return 0;

		case 67108866: // DATA_TxDB
			if ((index < 0) || ((index + 1) * blockSize - 1 >= txPubData.length))
				return -104;
			if( val.length < blockSize )
				return -105;
			// arraycopy moves the same bytes that the explicit loops copy for the receive buffers.
			System.arraycopy( val, 0, txPubData, index*blockSize, blockSize );
			return 0;

		// None of the setData overloads here write security status.
		case 67108867: // DATA_SEC_STATUS
			return -118;

		case 67112961: // DATA_RxDB_EPC_BANK
			if ((index < 0) || ((index + 1) * blockSize - 1 >= rxDB_EpcBank.length))
				return -104;
			if( val.length < blockSize )
				return -105;
			for( i=0; i<blockSize; i++ )
				rxDB_EpcBank[ index*blockSize + i] = val[i];
			return 0;

		case 67112962: // DATA_TxDB_EPC_BANK
			if ((index < 0) || ((index + 1) * blockSize - 1 >= txDB_EpcBank.length))
				return -104;
			if( val.length < blockSize )
				return -105;
			System.arraycopy( val, 0, txDB_EpcBank, index*blockSize, blockSize );
			return 0;

		case 67112963: // DATA_RxDB_TID_BANK
			if ((index < 0) || ((index + 1) * blockSize - 1 >= rxDB_TidBank.length))
				return -104;
			if( val.length < blockSize )
				return -105;
			for( i=0; i<blockSize; i++ )
				rxDB_TidBank[ index*blockSize + i] = val[i];
			return 0;

		case 67112964: // DATA_TxDB_TID_BANK
			if ((index < 0) || ((index + 1) * blockSize - 1 >= txDB_TidBank.length))
				return -104;
			if( val.length < blockSize )
				return -105;
			System.arraycopy( val, 0, txDB_TidBank, index*blockSize, blockSize );
			return 0;

		case 67112965: // DATA_RxDB_RES_BANK
			if ((index < 0) || ((index + 1) * blockSize - 1 >= rxDB_ResBank.length))
				return -104;
			if( val.length < blockSize )
				return -105;
			for( i=0; i<blockSize; i++ )
				rxDB_ResBank[ index*blockSize + i] = val[i];
			return 0;

		case 67112966: // DATA_TxDB_RES_BANK
			if ((index < 0) || ((index + 1) * blockSize - 1 >= txDB_ResBank.length))
				return -104;
			if( val.length < blockSize )
				return -105;
			System.arraycopy( val, 0, txDB_ResBank, index*blockSize, blockSize );
			return 0;

		default:
			return -106;
		}
	}
	
	// set data  int
	public int setData( String cmd, int val )
	{
		// int values follow the same routes as bytes; the byte fields keep only the low eight bits
		// of val.
		if( cmd.equalsIgnoreCase("DATA_DSFID") )            return setData( 134217740, val );
		else if( cmd.equalsIgnoreCase("DATA_AFI") )         return setData( 134217739, val );
		else if( cmd.equalsIgnoreCase("DATA_BLOCK_SIZE") )   return setData( 67108868, val );
		else if( cmd.equalsIgnoreCase("DATA_IS_SELECTED") ) return setData( -2147483646, val );
		else if( cmd.equalsIgnoreCase("DATA_IS_BLOCK_SIZE_SET") ) return setData( -2147483647, val );

		else if( cmd.equalsIgnoreCase("DATA_IC_REF") ||
				cmd.equalsIgnoreCase("DATA_MEM_SIZE") ||
				cmd.equalsIgnoreCase("DATA_TRTYPE") ||
				cmd.equalsIgnoreCase("DATA_SNR") ||
				cmd.equalsIgnoreCase("DATA_TRINFO") ||
				cmd.equalsIgnoreCase("DATA_OPTINFO") ||
				cmd.equalsIgnoreCase("DATA_FSCI") ||
				cmd.equalsIgnoreCase("DATA_FWI") ||
				cmd.equalsIgnoreCase("DATA_DSI") ||
				cmd.equalsIgnoreCase("DATA_DRI") ||
				cmd.equalsIgnoreCase("DATA_NAD") ||
				cmd.equalsIgnoreCase("DATA_CID") ||
				cmd.equalsIgnoreCase("DATA_PROTOINFO") ||
				cmd.equalsIgnoreCase("DATA_EPC") ||
				cmd.equalsIgnoreCase("DATA_EPC_TYPE") ||
				cmd.equalsIgnoreCase("DATA_EPC_HEADER") ||
				cmd.equalsIgnoreCase("DATA_EPC_DOMAIN") ||
				cmd.equalsIgnoreCase("DATA_EPC_OBJECT") ||
				cmd.equalsIgnoreCase("DATA_EPC_SNR") ||
				cmd.equalsIgnoreCase("DATA_SEC_STATUS") ||
				cmd.equalsIgnoreCase("DATA_TxDB") ||
				cmd.equalsIgnoreCase("DATA_RxDB") ||
				cmd.equalsIgnoreCase("DATA_TxCB") ||
				cmd.equalsIgnoreCase("DATA_RxCB") ||
                cmd.equalsIgnoreCase("DATA_IS_ISO14443_4_INFO") )
			return -118; 

		return -106;
	}

	public int setData( int id, int val )
	{
		switch( id )
		{
		// Masking keeps the low byte: 0x1FF stores 0xFF, and 256 stores 0.
		case 134217739:    AFI = (byte)(val&0xff); return 0;   // DATA_AFI
		case 134217740:  DsfID = (byte)(val&0xff); return 0;   // DATA_DSFID
		case 67108868: blockSize = (byte)(val&0xff); isBlockSizeSet = true; return 0; // DATA_BLOCK_SIZE
		case -2147483647:                                      // DATA_IS_BLOCK_SIZE_SET
			if( val != 0 ) isBlockSizeSet = true;
			else isBlockSizeSet = false;
			return 0;
			
		case -2147483646:                                      // DATA_IS_SELECTED
			if( val != 0 ) isSelected = true;
			else isSelected = false;
			return 0;

		case 134217742:
		case 134217741:
		case 134217729:
		case 134217730:
		case 134217743:
		case 134217744:
		case 134217745:
		case 134217746:
		case 134217747:
		case 134217748:
		case 134217749:
		case 134217750:
		case 134217751:
		case 134217732:
		case 134217738:
		case 134217733:
		case 134217734:
		case 134217735:
		case 134217736:
		case 67108867:
		case 67108866:
		case 67108865:
		case 33554434:
		case 33554433: 
		case -2147483635:
			return -118; 
		default:
			return -106;
		}
	}

	// set data  long
	public int setData( String cmd, long val )
	{
		// Besides the byte fields, DATA_SNR is writable here and rebuilds uid from the eight bytes
		// of val. The name branch for DATA_BLOCK_SIZE sets isBlockSizeSet before delegating, and
		// the id case sets it again.
		if( cmd.equalsIgnoreCase("DATA_DSFID") )            return setData( 134217740, val );
		else if( cmd.equalsIgnoreCase("DATA_AFI") )         return setData( 134217739, val );
		else if( cmd.equalsIgnoreCase("DATA_BLOCK_SIZE") )   { isBlockSizeSet=true; return setData( 67108868, val ); }
		else if( cmd.equalsIgnoreCase("DATA_SNR") )         return setData( 134217730, val );
		else if( cmd.equalsIgnoreCase("DATA_IS_SELECTED") ) return setData( -2147483646, val );
		else if( cmd.equalsIgnoreCase("DATA_IS_BLOCK_SIZE_SET") ) return setData( -2147483647, val );

		else if( cmd.equalsIgnoreCase("DATA_IC_REF") ||
				cmd.equalsIgnoreCase("DATA_MEM_SIZE") ||
				cmd.equalsIgnoreCase("DATA_SEC_STATUS") ||
				cmd.equalsIgnoreCase("DATA_TxDB") ||
				cmd.equalsIgnoreCase("DATA_RxDB") ||
				cmd.equalsIgnoreCase("DATA_TxCB") ||
				cmd.equalsIgnoreCase("DATA_RxCB") ||

				cmd.equalsIgnoreCase("DATA_TRTYPE")||
				cmd.equalsIgnoreCase("DATA_TRINFO")||
				cmd.equalsIgnoreCase("DATA_OPTINFO")||
				cmd.equalsIgnoreCase("DATA_FSCI")||
				cmd.equalsIgnoreCase("DATA_FWI")||
				cmd.equalsIgnoreCase("DATA_DSI")||
				cmd.equalsIgnoreCase("DATA_DRI")||
				cmd.equalsIgnoreCase("DATA_NAD")||
				cmd.equalsIgnoreCase("DATA_CID")||
				cmd.equalsIgnoreCase("DATA_PROTOINFO")||

				cmd.equalsIgnoreCase("DATA_EPC")||
				cmd.equalsIgnoreCase("DATA_EPC_TYPE")||
				cmd.equalsIgnoreCase("DATA_EPC_HEADER")||
				cmd.equalsIgnoreCase("DATA_EPC_DOMAIN")||
				cmd.equalsIgnoreCase("DATA_EPC_OBJECT")||
				cmd.equalsIgnoreCase("DATA_EPC_SNR")||
				cmd.equalsIgnoreCase("DATA_IS_ISO14443_4_INFO") )
			return -118; 
		else
			return -106;
	}

	/**
	 * Long values for the byte fields are cut to their low eight bits, so 0x1234 stores 0x34; the
	 * flag ids take any nonzero value as true.
	 */
	public int setData( int id, long val )
	{
		switch( id )
		{
		case 134217739:    AFI = (byte)(val&0xff); return 0;   // DATA_AFI
		case 134217740:  DsfID = (byte)(val&0xff); return 0;   // DATA_DSFID
		case 67108868: blockSize = (byte)(val&0xff); isBlockSizeSet=true; return 0; // DATA_BLOCK_SIZE
		// uid becomes a new 8-byte array, so DATA_SNR_LEN reads 8 afterward whatever length it had
		// before.
		case 134217730:    setSerialNumber( val ); return 0;   // DATA_SNR
		case -2147483646:                                      // DATA_IS_SELECTED
			if( val != 0 ) isSelected = true;
			else isSelected = false;
			return 0;
			
		case -2147483647:                                      // DATA_IS_BLOCK_SIZE_SET
			if( val != 0 ) isBlockSizeSet = true;
			else isBlockSizeSet = false;
			return 0;
			
		case 134217742:
		case 134217741:
		case 67108867:
		case 67108866:
		case 67108865:
		case 33554434:
		case 33554433:
		case 134217729:
		case 134217743:
		case 134217744:
		case 134217745:
		case 134217746:
		case 134217747:
		case 134217748:
		case 134217749:
		case 134217750:
		case 134217751:
		case 134217732: 
		case 134217738:
		case 134217733:
		case 134217734:
		case 134217735:
		case 134217736:
		case -2147483635:
			return -118; 
		default:
			return -106;
		}
	}
	
	// set data  String
	public int setData( String cmd, String val )
	{
		// String values are parsed as hex; DATA_SNR, block size, AFI and DSFID are written, while
		// the flag names return -118 in this overload.
		if( cmd.equalsIgnoreCase("DATA_SNR") )              return setData( 134217730, val );
		else if( cmd.equalsIgnoreCase("DATA_BLOCK_SIZE") )  { isBlockSizeSet=true; return setData( 67108868, val ); }
		else if( cmd.equalsIgnoreCase("DATA_AFI") )         return setData( 134217739, val );
		else if( cmd.equalsIgnoreCase("DATA_DSFID") )       return setData( 134217740, val );

		else if( cmd.equalsIgnoreCase("DATA_IC_REF") ||
				cmd.equalsIgnoreCase("DATA_MEM_SIZE") ||
				cmd.equalsIgnoreCase("DATA_SEC_STATUS") ||
				cmd.equalsIgnoreCase("DATA_TxDB") ||
				cmd.equalsIgnoreCase("DATA_RxDB") ||
				cmd.equalsIgnoreCase("DATA_TxCB") ||
				cmd.equalsIgnoreCase("DATA_RxCB") ||
				cmd.equalsIgnoreCase("DATA_TRTYPE")||
				cmd.equalsIgnoreCase("DATA_TRINFO")||
				cmd.equalsIgnoreCase("DATA_OPTINFO")||
				cmd.equalsIgnoreCase("DATA_FSCI")||
				cmd.equalsIgnoreCase("DATA_FWI")||
				cmd.equalsIgnoreCase("DATA_DSI")||
				cmd.equalsIgnoreCase("DATA_DRI")||
				cmd.equalsIgnoreCase("DATA_NAD")||
				cmd.equalsIgnoreCase("DATA_CID")||
				cmd.equalsIgnoreCase("DATA_PROTOINFO")||
				cmd.equalsIgnoreCase("DATA_EPC") ||
				cmd.equalsIgnoreCase("DATA_EPC_TYPE") ||
				cmd.equalsIgnoreCase("DATA_EPC_HEADER") ||
				cmd.equalsIgnoreCase("DATA_EPC_DOMAIN") ||
				cmd.equalsIgnoreCase("DATA_EPC_OBJECT") ||
				cmd.equalsIgnoreCase("DATA_EPC_SNR") ||
				cmd.equalsIgnoreCase("DATA_IS_BLOCK_SIZE_SET") ||
				cmd.equalsIgnoreCase("DATA_IS_SELECTED") ||
                cmd.equalsIgnoreCase("DATA_IS_ISO14443_4_INFO") )
			return -118; 
		else
			return -106;
	}

	public int setData( int id, String val )
	{
		switch( id )
		{
		// Each single-byte field takes the byte that FeHexConvert.hexStringToByte returns for val.
		case 134217739:    AFI = FeHexConvert.hexStringToByte(val); return 0;   // DATA_AFI
		case 134217740:  DsfID = FeHexConvert.hexStringToByte(val); return 0;   // DATA_DSFID
		case 67108868: blockSize = FeHexConvert.hexStringToByte(val); isBlockSizeSet=true; return 0; // DATA_BLOCK_SIZE
		// uid is replaced by the array FeHexConvert returns, so later DATA_SNR reads and
		// DATA_SNR_LEN follow that array's length.
		case 134217730:    setSerialNumber( FeHexConvert.hexStringToByteArray(val) ); return 0; // DATA_SNR
		case 134217742:
		case 134217741:
		case 134217729:
		case 134217743:
		case 134217744:
		case 134217745:
		case 134217746:
		case 134217747:
		case 134217748:
		case 134217749:
		case 134217750:
		case 134217751:
		case 134217732: 
		case 134217738:
		case 134217733:
		case 134217734:
		case 134217735:
		case 134217736:
		case 67108867:
		case 67108866:
		case 67108865:
		case 33554434:
		case 33554433:
		case -2147483646:
		case -2147483647:
		case -2147483635:
			return -118; 
		default:
			return -106;
		}
	}

	/**
	 * Hex-text form of the indexed writer: single-field names return -118, buffer and row names
	 * delegate, and unknown names give -106.
	 */
	public int setData( String cmd, int index, String val )
	{
		if( cmd.equalsIgnoreCase("DATA_AFI") ||
				cmd.equalsIgnoreCase("DATA_DSFID") ||
				cmd.equalsIgnoreCase("DATA_TRINFO") ||
				cmd.equalsIgnoreCase("DATA_OPTINFO") ||
				cmd.equalsIgnoreCase("DATA_FSCI") ||
				cmd.equalsIgnoreCase("DATA_FWI") ||
				cmd.equalsIgnoreCase("DATA_DSI") ||
				cmd.equalsIgnoreCase("DATA_DRI") ||
				cmd.equalsIgnoreCase("DATA_NAD") ||
				cmd.equalsIgnoreCase("DATA_CID") ||
				cmd.equalsIgnoreCase("DATA_PROTOINFO") ||
				cmd.equalsIgnoreCase("DATA_BLOCK_SIZE") ||
				cmd.equalsIgnoreCase("DATA_IC_REF") ||
				cmd.equalsIgnoreCase("DATA_MEM_SIZE") ||
				cmd.equalsIgnoreCase("DATA_TRTYPE") ||
				cmd.equalsIgnoreCase("DATA_SNR") ||
				cmd.equalsIgnoreCase("DATA_EPC") ||
				cmd.equalsIgnoreCase("DATA_EPC_TYPE") ||
				cmd.equalsIgnoreCase("DATA_EPC_HEADER") ||
				cmd.equalsIgnoreCase("DATA_EPC_DOMAIN") ||
				cmd.equalsIgnoreCase("DATA_EPC_OBJECT") ||
				cmd.equalsIgnoreCase("DATA_EPC_SNR") ||
				cmd.equalsIgnoreCase("DATA_IS_SELECTED") ||
				cmd.equalsIgnoreCase("DATA_IS_BLOCK_SIZE_SET") ||
                cmd.equalsIgnoreCase("DATA_IS_ISO14443_4_INFO") )
			return -118;

		else if( cmd.equalsIgnoreCase("DATA_SEC_STATUS") )      return setData( 67108867, index, val );
		else if( cmd.equalsIgnoreCase("DATA_TxDB") )            return setData( 67108866, index, val );
		else if( cmd.equalsIgnoreCase("DATA_TxDB_EPC_BANK") )   return setData( 67112962, index, val );
		else if( cmd.equalsIgnoreCase("DATA_TxDB_TID_BANK") )   return setData( 67112964, index, val );
		else if( cmd.equalsIgnoreCase("DATA_TxDB_RES_BANK") )   return setData( 67112966, index, val );
		else if( cmd.equalsIgnoreCase("DATA_RxDB") )            return setData( 67108865, index, val );
		else if( cmd.equalsIgnoreCase("DATA_RxDB_EPC_BANK") )   return setData( 67112961, index, val );
		else if( cmd.equalsIgnoreCase("DATA_RxDB_TID_BANK") )   return setData( 67112963, index, val );
		else if( cmd.equalsIgnoreCase("DATA_RxDB_RES_BANK") )   return setData( 67112965, index, val );
		else if( cmd.equalsIgnoreCase("DATA_TxCB") )       return setData( 33554434, index, val );
		else if( cmd.equalsIgnoreCase("DATA_RxCB") )       return setData( 33554433, index, val );
		else
			return -106;
	}

	/**
	 * Parses val two hex characters per byte into one block or configuration row. Checks run in
	 * order: index range (-104), odd text length (-108), then byte count against the expected size
	 * (-107); nothing is written until all three pass.
	 */
	public int setData( int id, int index, String val )
	{
		int i = 0;
		
		switch( id )
		{
		case -2147483647:
		case -2147483646:
		case -2147483635:
		case 67108868:
		case 134217729:
		case 134217730:
		case 134217732:
		case 134217733:
		case 134217734:
		case 134217735:
		case 134217736:
		case 134217738:
		case 134217739:
		case 134217740:
		case 134217741:
		case 134217742:
		case 134217743:
		case 134217744:
		case 134217745:
		case 134217746:
		case 134217747:
		case 134217748:
		case 134217749:
		case 134217750:
		case 134217751:
			return -118;

		case 67108865: // DATA_RxDB
			// Check data block size (equal to rx block size)
			if ((index < 0) || ((index + 1) * blockSize - 1>= rxPubData.length))
				return -104;
			
			// An odd length is caught before the size test, so "ABC" gives -108 rather than -107.
			if( val.length() % 2 == 1 ) 
				return -108;
			// The text must encode exactly one block: blockSize 4 needs 8 characters, e.g.
			// "0A0B0C0D" stores 0x0A, 0x0B, 0x0C and 0x0D at bytes index*4 to index*4+3.
			if( val.length()/2 != blockSize ) 
				return -107;
			// two hex characters per byte
			for( i=0; i<blockSize; i++ )
				rxPubData[ index*blockSize + i] = FeHexConvert.hexStringToByte(val.substring(i*2, i*2+2));
			
			return 0;
			
		case 67108866: // DATA_TxDB
			// Check data block size (equal to tx block size)
			if ((index < 0) || ((index + 1) * blockSize - 1 >= txPubData.length))
				return -104;

			if( val.length() % 2 == 1 ) 
				return -108;
			if( val.length()/2 != blockSize ) 
				return -107;
			for( i=0; i<blockSize; i++ )
				txPubData[ index*blockSize + i] = FeHexConvert.hexStringToByte(val.substring(i*2, i*2+2));
			return 0;

		case 67112962: // DATA_TxDB_EPC_BANK
			// Check data block size (equal to tx block size)
			if ((index < 0) || ((index + 1) * blockSize - 1 >= txDB_EpcBank.length))
				return -104;

			if( val.length() % 2 == 1 ) 
				return -108;
			if( val.length()/2 != blockSize ) 
				return -107;
			for( i=0; i<blockSize; i++ )
				txDB_EpcBank[ index*blockSize + i] = FeHexConvert.hexStringToByte(val.substring(i*2, i*2+2));
			return 0;
			
		case 67112961: // DATA_RxDB_EPC_BANK
			// Check data block size (equal to rx block size)
			if ((index < 0) || ((index + 1) * blockSize - 1 >= rxDB_EpcBank.length))
				return -104;

			if( val.length() % 2 == 1 ) 
				return -108;
			if( val.length()/2 != blockSize ) 
				return -107;
			for( i=0; i<blockSize; i++ )
				rxDB_EpcBank[ index*blockSize + i] = FeHexConvert.hexStringToByte(val.substring(i*2, i*2+2));
			return 0;
			
		case 67112964: // DATA_TxDB_TID_BANK
			// Check data block size (equal to rx block size)
			if ((index < 0) || ((index + 1) * blockSize - 1 >= txDB_TidBank.length))
				return -104;

			if( val.length() % 2 == 1 ) 
				return -108;
			if( val.length()/2 != blockSize ) 
				return -107;
			for( i=0; i<blockSize; i++ )
				txDB_TidBank[ index*blockSize + i] = FeHexConvert.hexStringToByte(val.substring(i*2, i*2+2));
			return 0;

		case 67112966: // DATA_TxDB_RES_BANK
			// Check data block size (equal to rx block size)
			if ((index < 0) || ((index + 1) * blockSize - 1 >= txDB_ResBank.length))
				return -104;

			if( val.length() % 2 == 1 ) 
				return -108;
			if( val.length()/2 != blockSize ) 
				return -107;
			for( i=0; i<blockSize; i++ )
				txDB_ResBank[ index*blockSize + i] = FeHexConvert.hexStringToByte(val.substring(i*2, i*2+2));
			return 0;
			
		case 67112963: // DATA_RxDB_TID_BANK
			// Check data block size (equal to rx block size)
			if ((index < 0) || ((index + 1) * blockSize - 1 >= rxDB_TidBank.length))
				return -104;

			if( val.length() % 2 == 1 ) 
				return -108;
			if( val.length()/2 != blockSize ) 
				return -107;
			for( i=0; i<blockSize; i++ )
				rxDB_TidBank[ index*blockSize + i] = FeHexConvert.hexStringToByte(val.substring(i*2, i*2+2));
			return 0;
			
		case 67112965: // DATA_RxDB_RES_BANK
			// Check data block size (equal to rx block size)
			if ((index < 0) || ((index + 1) * blockSize - 1 >= rxDB_ResBank.length))
				return -104;

			if( val.length() % 2 == 1 ) 
				return -108;
			if( val.length()/2 != blockSize ) 
				return -107;
			for( i=0; i<blockSize; i++ )
				rxDB_ResBank[ index*blockSize + i] = FeHexConvert.hexStringToByte(val.substring(i*2, i*2+2));
			return 0;
			
		case 67108867: // DATA_SEC_STATUS
		    return -118; 

		case 33554433: // DATA_RxCB
			// Check Rx config index
			if( ( index < 0 ) || ( index >= 4 ) )
				return -104;
			
			if( val.length() % 2 == 1 ) 
				return -108;
			// Rows take exactly eight hex characters for their four bytes; other even lengths give
			// -107.
			if( val.length()/2 != 4 ) 
				return -107;
			for( i=0; i<4; i++ )
				rxCfgData[index][i] = FeHexConvert.hexStringToByte(val.substring(i*2, i*2+2));
			return 0;
			
		case 33554434: // DATA_TxCB
			// Check Tx config index
			if( ( index < 0 ) || ( index >= 4 ) )
				return -104;
			
			if( val.length() % 2 == 1 ) 
				return -108;
			if( val.length()/2 != 4 ) 
				return -107;
			for( i=0; i<4; i++ )
				txCfgData[index][i] = FeHexConvert.hexStringToByte(val.substring(i*2, i*2+2));
			return 0;
			
		default: 
			return -106;	
		}
	}
	

	/**
	 * Name bridge for the bulk writer; only data buffer and bank names are accepted, and
	 * everything else returns -106.
	 */
	public int setData( String  cmd, int startBlock, int blockSize, int byteSize, byte[] arr)
	{
		if( cmd.equalsIgnoreCase("DATA_TxDB") )            return setData( 67108866, startBlock, blockSize, byteSize, arr );
		else if( cmd.equalsIgnoreCase("DATA_TxDB_EPC_BANK") )   return setData( 67112962, startBlock, blockSize, byteSize, arr );
		else if( cmd.equalsIgnoreCase("DATA_TxDB_TID_BANK") )   return setData( 67112964, startBlock, blockSize, byteSize, arr );
		else if( cmd.equalsIgnoreCase("DATA_TxDB_RES_BANK") )   return setData( 67112966, startBlock, blockSize, byteSize, arr );
		else if( cmd.equalsIgnoreCase("DATA_RxDB") )            return setData( 67108865, startBlock, blockSize, byteSize, arr );
		else if( cmd.equalsIgnoreCase("DATA_RxDB_EPC_BANK") )   return setData( 67112961, startBlock, blockSize, byteSize, arr );
		else if( cmd.equalsIgnoreCase("DATA_RxDB_TID_BANK") )   return setData( 67112963, startBlock, blockSize, byteSize, arr );
		else if( cmd.equalsIgnoreCase("DATA_RxDB_RES_BANK") )   return setData( 67112965, startBlock, blockSize, byteSize, arr );
		
		return -106;	
	}
	
	/**
	 * Inside this method blockSize is the parameter, a count of blocks, and hides the field;
	 * byteSize is the number of bytes per block. Data lands at startBlock*byteSize, independent of
	 * the item's own blockSize field.
	 */
	public int setData( int id, int startBlock, int blockSize, int byteSize, byte[] arr)
	{
		int i;

		switch( id )
		{
		case 67108865: // DATA_RxDB
			// Check data block size (equal to rx block size)
			if ((startBlock < 0) || ((startBlock + blockSize + 1) * byteSize - 1 >= rxPubData.length))
				return -104;
			
			// arr must hold at least blockSize*byteSize bytes, else -105 is returned before any
			// write.
			if( arr.length < blockSize * byteSize )
				return -105;
			// startBlock 2 with 3 blocks of 4 bytes copies arr[0] to arr[11] into buffer bytes 8
			// to 19.
			for( i=0; i<blockSize * byteSize; i++ )
				rxPubData[ startBlock*byteSize + i] = arr[i];
			return 0;
			
		case 67108866: // DATA_TxDB
			// Check data block size (equal to tx block size)
			if ((startBlock < 0) || ((startBlock + blockSize + 1) * byteSize - 1 >= txPubData.length))
				return -104;

			if( arr.length < blockSize * byteSize )
				return -105;
			for( i=0; i<blockSize * byteSize; i++ )
				txPubData[ startBlock*byteSize + i] = arr[i];
			return 0;

		case 67112962: // DATA_TxDB_EPC_BANK
            // Check data block size (equal to rx block size)
			if ((startBlock < 0) || ((startBlock + blockSize + 1) * byteSize - 1 >= txDB_EpcBank.length))
				return -104;
			
            if( arr.length < blockSize * byteSize )
                return -105;
            for( i=0; i<blockSize * byteSize; i++ )
            	txDB_EpcBank[ startBlock*byteSize + i] = arr[i];
            return 0;
            
		case 67112961: // DATA_RxDB_EPC_BANK
			// Check data block size (equal to rx block size)
			if ((startBlock < 0) || ((startBlock + blockSize + 1) * byteSize - 1 >= rxDB_EpcBank.length))
				return -104;

			if( arr.length < blockSize * byteSize )
				return -105;
			for( i=0; i<blockSize * byteSize; i++ )
				rxDB_EpcBank[ startBlock*byteSize + i] = arr[i];
			return 0;
			
		case 67112964: // DATA_TxDB_TID_BANK
            // Check data block size (equal to rx block size)
			if ((startBlock < 0) || ((startBlock + blockSize + 1) * byteSize - 1 >= txDB_TidBank.length))
				return -104;
			
            if( arr.length < blockSize * byteSize )
                return -105;
            for( i=0; i<blockSize * byteSize; i++ )
            	txDB_TidBank[ startBlock*byteSize + i] = arr[i];
            return 0;
            
		case 67112963: // DATA_RxDB_TID_BANK
			// Check data block size (equal to rx block size)
			if ((startBlock < 0) || ((startBlock + blockSize + 1) * byteSize - 1 >= rxDB_TidBank.length))
				return -104;

			if( arr.length < blockSize * byteSize )
				return -105;
			for( i=0; i<blockSize * byteSize; i++ )
				rxDB_TidBank[ startBlock*byteSize + i] = arr[i];
			return 0;
		
		case 67112966: // DATA_TxDB_RES_BANK
            // Check data block size (equal to rx block size)
			if ((startBlock < 0) || ((startBlock + blockSize + 1) * byteSize - 1 >= txDB_ResBank.length))
				return -104;
			
            if( arr.length < blockSize * byteSize )
                return -105;
            for( i=0; i<blockSize * byteSize; i++ )
            	txDB_ResBank[ startBlock*byteSize + i] = arr[i];
            return 0;
            
		case 67112965: // DATA_RxDB_RES_BANK
			// Check data block size (equal to rx block size)
			if ((startBlock < 0) || ((startBlock + blockSize + 1) * byteSize - 1 >= rxDB_ResBank.length))
				return -104;

			if( arr.length < blockSize * byteSize )
				return -105;
			
			for( i=0; i<blockSize * byteSize; i++ )
				rxDB_ResBank[ startBlock*byteSize + i] = arr[i];
			return 0;
			
		default: break;
		}
		
		return -106;
	}
	
	//  verify data
	public int verifyDataBlocks( int startBlock, int blkCount ) 
	{                                                                             
		// Compares received against transmitted bytes for blkCount blocks from startBlock, using
		// the blockSize field for the offsets.
		int i, k;
		
		if ((startBlock < 0) || ((startBlock + blkCount) * blockSize - 1 >= TABLE_TxDB_SIZE))
			return -104;

		// The first differing byte ends the scan with -128; 0 means every compared byte matched,
		// and a blkCount of 0 compares nothing and returns 0.
		for( i=startBlock; i<startBlock + blkCount; i++ )
			for( k=0; k<blockSize; k++ )
				if( rxPubData[ i*blockSize + k] != txPubData[ i*blockSize + k] )
					return -128;

		return 0;
	}
	
	public int verifyDataBytes( int startByte, int byteCount ) 
	{                                                                             
		int i;
		
		if ((startByte < 0) || (byteCount < 0) || ((startByte + byteCount) * blockSize - 1 >= TABLE_TxDB_SIZE))
			return -104;

		// startByte indexes bytes directly rather than blocks; the first mismatch returns -128,
		// otherwise 0.
		for( i=startByte; i<startByte + byteCount; i++ )
			if( rxPubData[ i] != txPubData[ i] )
				return -128;

		return 0;
	}

	/**
	 * read RSSI values
	 * 
	 * Returns a HashMap with the RSSI values for each antenna.
	 * If no RSSI values are available an exception is thrown.
	 * 
	 * @return      HashMap<Integer, FedmIscRssiItem>   HashMap with antenna RSSI values
	 * @exception   Exception                           If RSSI values are not available
	 * @see         FedmIscRssiItem
	 */
	public HashMap<Integer, FedmIscRssiItem> getRSSI() throws Exception
	{
	    // A fresh map is built on each call, keyed by antenna number.
	    HashMap<Integer, FedmIscRssiItem> valuesHash = new HashMap<Integer, FedmIscRssiItem>();
	    String msg;
	    
		// Three separate conditions throw the same message: the RSSI flag is off, there are no
		// antenna entries, or there are more entries than the arrays hold.
		if( isRSSI == false )
		{
			msg = new String("No RSSI values available\n");
			throw new Exception(msg);
		}
		
		if( this.antCount == 0 )
		{
			msg = new String("No RSSI values available\n");
			throw new Exception(msg);
		}
		
		if( this.antCount > 8 )
		{
			msg = new String("No RSSI values available\n");
			throw new Exception(msg);
		}
		
		// fill the hash 
		for( int i=0;i<this.antCount; i++ ) 
		{		    
		    // A later entry with the same antenna number replaces an earlier one in the map, so
		    // its size can be smaller than antCount.
		    valuesHash.put(new Integer(this.antNumber[i]), new FedmIscRssiItem( antNumber[i], antStatus[i], antRSSI[i],  antPhaseAngle[i] ));
		}
		
		return valuesHash;
	}
	
	// return array size
	public int getByteArraySize( int id )
	{
		// Lengths in bytes, not blocks; the tx and rx sizes follow whichever constructor built the
		// item, and unknown ids give 0.
		switch( id )
		{
		case 67108866:          return txPubData.length;    // DATA_TxDB
		case 67108865:          return rxPubData.length;    // DATA_RxDB
		case 67112962: return txDB_EpcBank.length;          // DATA_TxDB_EPC_BANK
		case 67112961: return rxDB_EpcBank.length;          // DATA_RxDB_EPC_BANK
		case 67112964: return txDB_TidBank.length;          // DATA_TxDB_TID_BANK
		case 67112963: return rxDB_TidBank.length;          // DATA_RxDB_TID_BANK
		case 67112966: return txDB_ResBank.length;          // DATA_TxDB_RES_BANK
		case 67112965: return rxDB_ResBank.length;          // DATA_RxDB_RES_BANK
		default: break;
		}
		return 0;
	}
	
	/**
	 * return uid or serial number as string
	 * 
	 * 
	 * @return String   containing serial number
	 */
    public String getUid() {
       // Prints every byte of uid, so the text length follows the array's current length.
       return FeHexConvert.byteArrayToHexString(this.uid);
    }

	/**
	 * return manufacturer of a ISO 15693 tag
	 * 
	 * 
	 * @return String   containing manufacturer
	 */
	public String getISO15693Manufacturer()
	{
		// For type 3, uid[1] is passed to the manufacturer lookup; other types get no name.
		if( transponderType == 3 )
		{
			return FedmTableItem.Misc.getISO15693Manufacturer(uid[1]);
		}

		return("");
	}
	
	/**
	 * return manufacturer of a ISO 14443/A tag
	 * 
	 * @return String   containing manufacturer
	 */
	public String getISO14443AManufacturer()
	{
		if( transponderType == 4 )
		{
			// Two sources are tried in order: with bit 0x04 of trInfo set and at least 10 uid
			// bytes, uid[9] is used; otherwise, with either of the low two optInfo bits set and at
			// least 8 bytes, uid[7]. The length tests keep each index inside uid.
			if( ( trInfo & 0x04) != 0 && uid.length >= 10 ) {
				return FedmTableItem.Misc.getISO15693Manufacturer(uid[9]);
			} else if( (optInfo  & 0x03 ) > 0 && uid.length >= 8 ) {
				return FedmTableItem.Misc.getISO15693Manufacturer(uid[7]);
			}
		}

		return("");
	}
	
	/**
	 * return the tag model number for an EPC C1 G2 tag
	 * if the TID memory bank is from type 0xE2.
	 * Otherwise the function returns -1.
	 * 
	 * @return int tag model number, -1 if undefined  
	 */
	public int getEpcC1G2TagModelNumber()
	{
	    // -1 is returned unless the transponder type is -124 or 9 and TID byte 1 equals 0xE2.
	    int modelNumber = -1;
	    
		if( transponderType == -124 || transponderType == 9 )
		{
		    switch (rxDB_TidBank[1]) {
            case (byte) 0xe2:
                // The model is byte 2 plus the low nibble of byte 3 shifted up 8 bits: bytes 2 and
                // 3 of 0x12 and 0x05 give 0x512, i.e. 1298.
                modelNumber = (int) (rxDB_TidBank[2]);
                modelNumber += (int) ((rxDB_TidBank[3] & 0xf) << 0x8);
            default:
                break;
            }
		}

		return(modelNumber);
	}
	
	/**
	 * return the mask designer ID for an EPC C1 G2 tag.
	 * Otherwise the function returns 0.
	 * 
	 * @return int  mask designer IDs, 0 if undefined
	 */
	public int getEpcC1G2MaskDesignerID()
	{
	    // 0 unless the type is -124 or 9 and TID byte 1 is 0xE0, 0xE3 or 0xE2.
	    int id = 0;
	    
		if( transponderType == -124 || transponderType == 9 )
		{
		    switch (rxDB_TidBank[1]) {
            case (byte) 0xe0:
            case (byte) 0xe3:
                // For 0xE0 and 0xE3 the ID is TID byte 0 itself, widened with its sign.
                id = (int) (rxDB_TidBank[0]);
                break;
            case (byte) 0xe2:
                // For 0xE2 the ID is nine bits: the low five bits of byte 0 as the high part and
                // the top nibble of byte 3 as the low part, e.g. byte 0 = 0x03 and byte 3 = 0x45
                // give 0x30 + 4 = 52.
                id = (int) ((rxDB_TidBank[3] & 0xf0) >> 4);
                id += (int) ((rxDB_TidBank[0] & 0x1f) << 4);
                break;
            default:
                id = 0;
                break;
            }
		}

		return(id);
	}
	
	/**
	 * return the mask designer name for an EPC C1 G2 tag
	 * 
	 * @return String mask designer name, empty ("") if undefined
	 */
    public String getEpcC1G2MaskDesignerName() {
        // Follows the same TID tests as getEpcC1G2MaskDesignerID; unmatched cases give no name.
        String name = "";

        if (transponderType == -124
                || transponderType == 9) {
            switch (rxDB_TidBank[1]) {
            case (byte) 0xe0:
            case (byte) 0xe3:
                name = FedmTableItem.Misc
                        .getISO15693Manufacturer(rxDB_TidBank[0]);
                break;
            case (byte) 0xe2:
                // The value passed to the lookup is the same nine-bit ID that
                // getEpcC1G2MaskDesignerID computes for 0xE2.
                name = FedmTableItem.Misc.getEpcC1G2MaskDesignerName(
                        ((rxDB_TidBank[0] & 0x1f) << 4)
                        + ((rxDB_TidBank[3] & 0xf0) >> 4));
                break;
            default:
                name = "";
                break;
            }
        }

        return(name);
    }

    public String getIdentifier() {
        return identifier;
    }

    // serial number access
	byte[] getSerialNumber() {
		// Returns the stored array itself, so changes the caller makes to it alter this item's
		// uid.
		return uid;
	} 
	
	void setSerialNumber( byte[] arr ) {
		// Keeps a reference to arr rather than a copy, so later changes to arr show up in this
		// item.
		uid = arr;
	} 
	
	void setSerialNumber( long val  ) {
		// Least significant byte first: 0x0102 stores uid[0]=0x02, uid[1]=0x01 and zeros in uid[2]
		// to uid[7].
		uid = new byte[8];
		for( int i=0; i<8; i++ )
		{
			uid[i] = (byte)(val&0xff);
			val >>= 8;
		}
	}

	/**
	 * Reads uid[0] to uid[7] with the most significant byte first: {0,0,0,0,0,0,0x01,0x02} gives
	 * 0x0102. It needs a uid of at least eight bytes.
	 */
	long getSerialNumberAsLong() {
		long snr = 0;

		for( int i=0; i<8; i++ )
			snr = (long)(snr << 8) | uid[i];
		return( snr );
	} 
	
	/**
	 * Builds the dotted EPC text by hand: each of the four fields takes its digit count from the
	 * number between a '%' and the next 'X' in fmt and is left-padded with zeros. Header, domain
	 * and object class get a "." appended before padding, so the dot counts toward the width.
	 */
	private String sprintf(String fmt, int hdr, long domain,
			long objClass, long snr) {
		String res = new String("");
	    int digits, i1, i2;
	    String str;
	    
	    // header
		i1 = fmt.indexOf('%') + 1;
	    i2 = fmt.indexOf("X", i1);
		// Example: with 7 digits and a domain of 0x1A, str is "1A." of length 3, so four zeros are
		// added first, giving "00001A.".
		digits = Integer.parseInt(fmt.substring(i1,i2));
		str= Long.toHexString(hdr).toUpperCase() + ".";
		for(int i=0; i<digits-str.length(); i++) res = res + "0";
		res = res + str;
		i1 = i2 + 1;
		i2 = fmt.indexOf("%", i1);
		// Copies the literal text between the 'X' and the next '%' into the result.
		res = res + fmt.substring(i1, i2);
		
		// domain manager
		i1 = fmt.indexOf('%', i2) + 1;
	    i2 = fmt.indexOf("X", i1);
		digits = Integer.parseInt(fmt.substring(i1,i2));
		str = Long.toHexString(domain).toUpperCase() + ".";
		for(int i=0; i<digits-str.length(); i++) res = res + "0";
		res = res + str;
		i1 = i2 + 1;
		i2 = fmt.indexOf("%", i1);
		res = res + fmt.substring(i1, i2);
		
		// object class
		i1 = fmt.indexOf('%', i2) + 1;
	    i2 = fmt.indexOf("X", i1);
		digits = Integer.parseInt(fmt.substring(i1,i2));
		str = Long.toHexString(objClass).toUpperCase() + ".";
		for(int i=0; i<digits-str.length(); i++) res = res + "0";
		res = res + str;
		i1 = i2 + 1;
		i2 = fmt.indexOf("%", i1);
		res = res + fmt.substring(i1, i2);
		
		// serial number
		i1 = fmt.indexOf('%', i2) + 1;
	    i2 = fmt.indexOf("X", i1);
		digits = Integer.parseInt(fmt.substring(i1,i2));
		// The serial field gets no trailing dot and ends the result.
		str = Long.toHexString(snr);
		str = str.toUpperCase();
		for(int i=0; i<digits-str.length(); i++) res = res + "0";
		return res + str;
	}
	
	/**
	 * Null when isEpc is false or epcType is outside 0 to 3; otherwise the layout string for that
	 * type supplies the digit widths passed to sprintf.
	 */
	String getEpc() {
		if( !isEpc )
			return( null );
		switch( epcType )
		{
		case 0:
			return sprintf( "%02X.%07X.%06X.09X", getEpcHeader(), getEpcDomainManager(), getEpcObjectClass(), getEpcSerialNumber() );
		case 1:
			return sprintf( "%02X.%06X.%05X.06X", getEpcHeader(), getEpcDomainManager(), getEpcObjectClass(), getEpcSerialNumber() );
		case 2:
			return sprintf( "%02X.%04X.%04X.09X", getEpcHeader(), getEpcDomainManager(), getEpcObjectClass(), getEpcSerialNumber() );
		case 3:
			return sprintf( "%02X.%07X.%04X.08X", getEpcHeader(), getEpcDomainManager(), getEpcObjectClass(), getEpcSerialNumber() );
		default: break;
		}
		return( null );
	} 
	
	/**
	 * Type 0 returns the whole first uid byte, types 1 to 3 only its top two bits.
	 */
	int getEpcHeader() {
		if( !isEpc )
			return( 0 );
		switch( epcType )
		{
		case 0:
			return( uid[0] );
		case 1:
		case 2:
		case 3:
			// Top two bits only: uid[0] = 0x80 gives (0x80 & 0xC0) >> 6 = 2.
			return( (int)( uid[0] & 0xC0 ) >> 6 );
		default: break;
		}
		return( 0 );
	} 
	
	/**
	 * Each EPC field getter returns 0 when isEpc is false or epcType is unknown, and otherwise
	 * joins bit ranges of uid according to the layout of that type.
	 */
	long getEpcDomainManager() {
		if( !isEpc )
			return( 0 );
		switch( epcType )
		{
		case 0:
			// Type 0 domain: uid[1], uid[2], uid[3] and the top nibble of uid[4], 28 bits in all;
			// uid[1..4] = 01 02 03 40 gives 0x102034.
			return( (long) (uid[1] << 20) |
			        (long) (uid[2] << 12) |
			        (long) (uid[3] << 4) | 
			        (long) (uid[4] & 0xf0) >> 4 );
		case 1:
			// Type 1 domain: the low six bits of uid[0], all of uid[1] and the top seven bits of
			// uid[2]; uid[0..2] = 0x81, 0x02, 0x06 gives 0x8000 | 0x100 | 0x3 = 0x8103.
			return( (long) (((int)(uid[0] & 0x3f)) << 15) |
			        (long) ((int)uid[1] << 7) |
			        (long) ((int)uid[2] & 0xfe) >> 1 );
		case 2:
			// Type 2 domain: the low six bits of uid[0] shifted by 9, uid[1] shifted by 1, and the
			// top bit of uid[2].
			return( (long) (((int)(uid[0] & 0x3f)) << 9) |
			        (long) ((int)uid[1] << 1) |
			        (long) ((int)uid[2] & 0x80) >> 7 );
		case 3:
			// Type 3 domain: the low six bits of uid[0] from bit 20, uid[1] from bit 12, uid[2]
			// from bit 4 and the top nibble of uid[3].
			return( (long) (((int)(uid[0] & 0x3f)) << 20) |
			        (long) ((int)uid[1] << 12) |
			        (long) ((int)uid[2] << 4)  |
			        (long) ((int)(uid[3] & 0xf0)) >> 4 );
		default: break;
		}
		return( 0 );
	} 
	
	long getEpcObjectClass() {
		if( !isEpc )
			return( 0 );
		switch( epcType )
		{
		case 0:
			// Type 0 object class: the low nibble of uid[4], then uid[5], uid[6] and the top
			// nibble of uid[7], the domain layout shifted one nibble later.
			return( ((long)(uid[4] & 0xf) << 20) |
			        ((long)uid[5] << 12) |
			        ((long)uid[6] << 4)  |
			        ((long)(uid[7] & 0xf0)) >> 4 );
		case 1:
			// Type 1 object class: the lowest bit of uid[2] as bit 16, followed by uid[3] and
			// uid[4]; uid[2..4] = 0x01, 0x02, 0x03 gives 0x10203.
			return( (((long)(uid[2] & 0x1)) << 16) |
			        ((long)uid[3] << 8) |
			        ((long)uid[4]) );
		case 2:
			// Type 2 object class: the low seven bits of uid[2] above the top six bits of uid[3].
			return( ((long)(uid[2] & 0x7f) << 6) |
			        (((long)(uid[3] & 0xfc)) >> 2) );
		case 3:
			// Type 3 object class: the low nibble of uid[3] from bit 9, uid[4] from bit 1 and the
			// top bit of uid[5].
			return( (((long)(uid[3] & 0xf)) << 9) |
			        ((long)uid[4]<< 1) |
			        (((long)(uid[5] & 0x80)) >> 7) );
		default: break;
		}
		return( 0 );
	} 
	
	long getEpcSerialNumber() {
		if( !isEpc )
			return( 0 );
		switch( epcType )
		{
		case 0:
			// Type 0 serial: the low nibble of uid[7] from bit 32, with uid[8] to uid[11] below
			// it; uid[7..11] = 0x01, 0x00, 0x00, 0x00, 0x05 gives 0x100000005.
			return( ((long)(uid[7] & 0xf) << 32) |
			        (long)((int)uid[8] << 24) | 
			        (long)((int)uid[9] << 16) |
			        (long)(uid[10] << 8) |
			        (long)(uid[11]) );
		case 1:
			// Type 1 serial: uid[5], uid[6] and uid[7] as three bytes, most significant first.
			return( (long)uid[5] << 16 |
			        (long)uid[6] << 8 |
			        (long)uid[7] );
		case 2:
			// Type 2 serial: the low two bits of uid[3] from bit 32, then uid[4] to uid[7].
			return( ((long)(uid[3] & 0x3) << 32) |
			        (long)((int)uid[4] << 24 ) |
			        (long)((int)uid[5] << 16) |
			        (long)((int)uid[6] << 8) |
			        (long)((int)uid[7]) );
		case 3:
			// Type 3 serial: the low seven bits of uid[5], then uid[6] and uid[7].
			return( ((long)((int)(uid[5] & 0x7f) << 16)) |
			        ((long)((int)uid[6] << 8)) |
			        ((long)((int)uid[7])) );
		default: break;
		}
		return( 0 );
	} 
	
	/**
	 * Picks a tag handler for transponderType. Each branch reuses the current handler, calling
	 * init() on it, when getTagHandlerType reports the number expected for that branch, and
	 * otherwise builds a new one from iscReader and this item; type 3 hands the choice to
	 * CreateTagHandler_ISO15693.
	 */
	int CreateTagHandler() throws FedmException
	{
		switch( transponderType )
		{
		case 3: return CreateTagHandler_ISO15693();
		// Types 4 and 5 share one handler class, so switching between them keeps the handler and
		// only calls init().
		case 4:
		case 5:
		{    
			if( tagHandler != null )
			{
				if( tagHandler.getTagHandlerType() != 20 )
				{
					// remove last TagHandler and create a new one
					tagHandler = new FedmIscTagHandler_ISO14443(iscReader, this );
				}
				else
				{
					// same TagHandler init() error memory etc.
					tagHandler.init();
				}
			}
			else
			{
				// TagHandler not yet initialized
				tagHandler = new FedmIscTagHandler_ISO14443(iscReader, this );
			}
			break;
		}
		
		case 11:
		{    
			if( tagHandler != null )
			{
				if( tagHandler.getTagHandlerType() != 33 )
				{
					// remove last TagHandler and create a new one
					tagHandler = new FedmIscTagHandler_ISO14443_2_STM_SRIxxx(iscReader, this );
				}
				else
				{
					// same TagHandler init() error memory etc.
					tagHandler.init();
				}
			}
			else
			{
				// TagHandler not yet initialized
				tagHandler = new FedmIscTagHandler_ISO14443_2_STM_SRIxxx(iscReader, this );
			}
			break;
		}
		
		case 10:
		{    
			if( tagHandler != null )
			{
				if( tagHandler.getTagHandlerType() != 32 )
				{
					// remove last TagHandler and create a new one
					tagHandler = new FedmIscTagHandler_ISO14443_2_STM_SR176(iscReader, this );
				}
				else
				{
					// same TagHandler init() error memory etc.
					tagHandler.init();
				}
			}
			else
			{
				// TagHandler not yet initialized
				tagHandler = new FedmIscTagHandler_ISO14443_2_STM_SR176(iscReader, this );
			}
			break;
		}
		
		case 8:
		{    
			if( tagHandler != null )
			{
				if( tagHandler.getTagHandlerType() != 31 )
				{
					// remove last TagHandler and create a new one
					tagHandler = new FedmIscTagHandler_ISO14443_2_Innovision_Jewel(iscReader, this );
				}
				else
				{
					// same TagHandler init() error memory etc.
					tagHandler.init();
				}
			}
			else
			{
				// TagHandler not yet initialized
				tagHandler = new FedmIscTagHandler_ISO14443_2_Innovision_Jewel(iscReader, this );
			}
			break;
		}
		
		case 16:
		{    
			if( tagHandler != null )
			{
				if( tagHandler.getTagHandlerType() != 21 )
				{
					// remove last TagHandler and create a new one
					tagHandler = new FedmIscTagHandler_ISO14443_Innovatron(iscReader, this );
				}
				else
				{
					// same TagHandler init() error memory etc.
					tagHandler.init();
				}
			}
			else
			{
				// TagHandler not yet initialized
				tagHandler = new FedmIscTagHandler_ISO14443_Innovatron(iscReader, this );
			}
			break;
		}
		
		case 17:
		{    
			if( tagHandler != null )
			{
				if( tagHandler.getTagHandlerType() != 47 )
				{
					// remove last TagHandler and create a new one
					tagHandler = new FedmIscTagHandler_ISO14443_3_ASK_CTx(iscReader, this );
				}
				else
				{
					// same TagHandler init() error memory etc.
					tagHandler.init();
				}
			}
			else
			{
				// TagHandler not yet initialized
				tagHandler = new FedmIscTagHandler_ISO14443_3_ASK_CTx(iscReader, this );
			}
			break;
		}
		
		case 9:
		{    
			if( tagHandler != null )
			{
				if( tagHandler.getTagHandlerType() != 100 )
				{
					// remove last TagHandler and create a new one
					tagHandler = new FedmIscTagHandler_ISO18000_3M3(iscReader, this );
				}
				else
				{
					// same TagHandler init() error memory etc.
					tagHandler.init();
				}
			}
			else
			{
				// TagHandler not yet initialized
				tagHandler = new FedmIscTagHandler_ISO18000_3M3(iscReader, this );
			}
			break;
		}
		
		case -124:
		{    
			if( tagHandler != null )
			{
				if( tagHandler.getTagHandlerType() != 10 )
				{
					// remove last TagHandler and create a new one
					tagHandler = new FedmIscTagHandler_EPC_Class1_Gen2(iscReader, this );
				}
				else
				{
					// same TagHandler init() error memory etc.
					tagHandler.init();
				}
			}
			else
			{
				// TagHandler not yet initialized
				tagHandler = new FedmIscTagHandler_EPC_Class1_Gen2(iscReader, this );
			}
			break;
		}
		
		// No handler is created or cleared here, so a handler from an earlier type stays in place.
		case 14:
			// no tag handler
			break;
		
		case -128:
		case -127:
		case -125:
		case -120:
		case -119:
		case 0:
		case 1:
		case 6:
		case 7:
		case 12:
		// The listed types and any unknown type get the generic handler built with type number 1.
		default:
		{
			if( tagHandler != null )
			{
				if( tagHandler.getTagHandlerType() != 1 )
				{
					// remove last TagHandler and create a new one
					tagHandler = new FedmIscTagHandler(iscReader, 1, this );
				}
				else
				{
					// same TagHandler init() error memory etc.
					tagHandler.init();
				}
			}
			else
			{
				// TagHandler not yet initialized
				tagHandler = new FedmIscTagHandler(iscReader, 1, this );
			}
			break;                                                                                                      
		}
		}                   
		
		return 0;
	}
	
	/**
	 * Works in two steps: derive a handler type number, and for some chips a chip ID, from uid
	 * bytes 1 to 3, then reuse or replace tagHandler. uid[1] selects the family and the following
	 * bytes narrow it down.
	 */
	private int CreateTagHandler_ISO15693() throws FedmException
	{     
		// iChipID stays 0 except in the branches below that set it, so for other families the
		// reuse test compares the current handler's chip ID with 0.
		boolean createNew = false;
		int     iChipID  = 0;
		int     iIDType;
		
		// select the tag handler type from manufacturer code and chip type in the UID
		switch( uid[1]  )
		{
		case 2: // STMicroelectronics
			// Masking with 0xFC ignores the two low bits: uid[2] = 0x22 becomes 0x20 = 32 and
			// selects the first type with chip ID 32. Values 36 to 39 mask to 36, which no masked
			// test matches, so they reach the exact tests further down; anything unmatched gets
			// the family default.
			if     ( ( uid[2] & 0xfc ) == 32 ) { iIDType = -536731648; iChipID = 32; }
			else if( ( uid[2] & 0xfc ) == 64 ) { iIDType = -536731648; iChipID = 64; }
			else if( ( uid[2] & 0xfc ) == 40 ) { iIDType = -536739200; iChipID = 40; }
			else if( ( uid[2] & 0xfc ) == 44 ) { iIDType = -536739136; iChipID = 44; }
			else if( ( uid[2] & 0xfc ) == 68 ) { iIDType = -536738752; iChipID = 68; }
			else if( ( uid[2] & 0xfc ) == 92 ) { iIDType = -536738368; iChipID = 92; }
			else if( ( uid[2] & 0xfc ) == 76 ) { iIDType = -536738368; iChipID = 76; }
			else if( ( uid[2] & 0xfc ) == 88 ) { iIDType = -536738368; iChipID = 88; }
			else if( uid[2] == 36 ) { iIDType = -536730624; iChipID = 36; }
			else if( uid[2] == 37 ) { iIDType = -536730624; iChipID = 37; }
			else if( uid[2] == 38 ) { iIDType = -536730624; iChipID = 38; }
			else if( uid[2] == 39 ) { iIDType = -536730624; iChipID = 39; }
			else iIDType = -536739840;
			break;
			
		case 4: // NXP
			// Bits 0x10 and 0x08 of uid[3] pick among four types when uid[2] is 1: uid[3] = 0x18
			// has both set and takes the first branch, while 0x08 alone takes the following
			// else-if.
			if( uid[2] == 1 )
			{
				if( (uid[3] & 0x10) > 0 )
				{
					if( (uid[3] & 8) > 0 ) iIDType = -536608488;
					else iIDType = -536608496;
				}
				else if( (uid[3] & 8) > 0 ) iIDType = -536608504;
				else iIDType = -536608512;
			}
			else if( uid[2] == 2 )
			{
				// For uid[2] values 2 and 3 only bit 0x10 of uid[3] matters; any other uid[2]
				// value gets the family default.
				if( (uid[3] & 0x10) > 0 ) iIDType = -536608240;
				else iIDType = -536608256;
			}
			else if( uid[2] == 3 )
			{
				if( (uid[3] & 0x10) > 0 ) iIDType = -536607984;
				else iIDType = -536608000;
			}
			else iIDType = -536608768;
			break;

		case 5: // Infineon
			// Bits 0x1E of uid[2] all clear select one type; any of them set selects the other.
			if( (uid[2] & 0x1e) == 0 ) iIDType = -536477697;
			else iIDType = -536543232;
			break;

		case 7: // Texas Instruments
			// A top nibble of 0xC in uid[2] selects the first type; otherwise bits 0x70 all clear
			// select the second, e.g. uid[2] = 0x85, and everything else the third.
			if( (uid[2] & 0xf0) == 192 ) iIDType = -536354816;
			else if( (uid[2] & 0x70) == 0 ) iIDType = -536379392;
			else iIDType = -536412160;
			break;

		case 8: // Fujitsu
			// uid[2] values 0, 1 and 2 map to the same type; every other value maps to the family
			// default.
			if( uid[2] == 0 ) iIDType = -536346623;
			else if( uid[2] == 1 ) iIDType = -536346623;
			else if( uid[2] == 2 ) iIDType = -536346623;
			else iIDType = -536346624;
			break;
	           
		case 22: // EM Microelectronic
			// (uid[2] & 0x7C) == 4 picks the specific type, e.g. uid[2] = 0x05 or 0x87; otherwise
			// the family default applies.
			if( (uid[2] & 0x7c) == 4 ) iIDType = -535429116;
			else iIDType = -535429120;
			break;

		default:
		    // Unknown manufacturer bytes take the generic type number, which no test in the
		    // creation chain matches, so it ends at the plain ISO15693 handler.
		    iIDType = -536870912;
			break;
		}
		
		// Reuse needs both the same handler type and the same chip ID; a mismatch in either, or no
		// handler yet, forces a new instance.
		if( tagHandler != null )
		{
			if( tagHandler.getTagHandlerType() != iIDType )
			{                                                  
				createNew = true;
			}
			else
			{
				// The cast to the ISO15693 handler class lets the chip ID be compared; it is
				// reached only when the current handler reports the type number just derived.
				if(iChipID == ((FedmIscTagHandler_ISO15693)tagHandler).getChipID() )
				{
					tagHandler.init();
				}
				else
				{
					createNew = true;
				}
			}
		}
		else createNew = true;
		
		if( createNew )
		{                                                                                                       
			// Maps each derived type number to its handler class one to one; the final else also
			// catches the generic number from unknown manufacturers.
			if( iIDType == -536739840 )
			{
				tagHandler = new FedmIscTagHandler_ISO15693_STM(iscReader, this );
			}
			else if( iIDType == -536730624 )
			{
				tagHandler = new FedmIscTagHandler_ISO15693_STM_ST25DVxxK(iscReader, this );
			}
			else if( iIDType == -536731648 )
			{
				tagHandler = new FedmIscTagHandler_ISO15693_STM_LRI2K(iscReader, this );
			}
			else if( iIDType == -536739200 )
			{
				tagHandler = new FedmIscTagHandler_ISO15693_STM_LRIS2K(iscReader, this );
			}
			else if( iIDType == -536738752 )
			{
				tagHandler = new FedmIscTagHandler_ISO15693_STM_LRIS64K(iscReader, this );
			}
			else if( iIDType == -536739136 )
			{
				tagHandler = new FedmIscTagHandler_ISO15693_STM_M24LR64R(iscReader, this );
			}
			else if( iIDType == -536738368 )
			{
				tagHandler = new FedmIscTagHandler_ISO15693_STM_M24LRxxER(iscReader, this );
			}
			else if( iIDType == -536608768 )
			{
				tagHandler = new FedmIscTagHandler_ISO15693_NXP(iscReader, this );
			}
			else if( iIDType == -536608512 )
			{
				tagHandler = new FedmIscTagHandler_ISO15693_NXP_ICODE_SLI(iscReader, this );
			}
			else if( iIDType == -536608496 )
			{
				tagHandler = new FedmIscTagHandler_ISO15693_NXP_ICODE_SLIX(iscReader, this );
			}
			else if( iIDType == -536608504 )
			{
				tagHandler = new FedmIscTagHandler_ISO15693_NXP_ICODE_SLIX2(iscReader, this );
			}
			else if( iIDType == -536608256 )
			{
				tagHandler = new FedmIscTagHandler_ISO15693_NXP_ICODE_SLI_S(iscReader, this );
			}
			else if( iIDType == -536608240 )
			{
				tagHandler = new FedmIscTagHandler_ISO15693_NXP_ICODE_SLIX_S(iscReader, this );
			}
			else if( iIDType == -536608000 )
			{
				tagHandler = new FedmIscTagHandler_ISO15693_NXP_ICODE_SLI_L(iscReader, this );
			}
			else if( iIDType == -536607984 )
			{
				tagHandler = new FedmIscTagHandler_ISO15693_NXP_ICODE_SLIX_L(iscReader, this );
			}
			else if( iIDType == -536608488 )
			{
				tagHandler = new FedmIscTagHandler_ISO15693_NXP_ICODE_DNA(iscReader, this );
			}
			else if( iIDType == -536543232 )
			{
				tagHandler = new FedmIscTagHandler_ISO15693_Infineon(iscReader, this );
			}
			else if( iIDType == -536477697 )
			{
				tagHandler = new FedmIscTagHandler_ISO15693_Infineon_my_d(iscReader, this );
			}
			else if( iIDType == -536412160 )
			{
				tagHandler = new FedmIscTagHandler_ISO15693_TI(iscReader, this );
			}
			else if( iIDType == -536354816 )
			{
				tagHandler = new FedmIscTagHandler_ISO15693_TI_Tag_it_HFI_Pro(iscReader, this );
			}
			else if( iIDType == -536379392 )
			{
				tagHandler = new FedmIscTagHandler_ISO15693_TI_Tag_it_HFI_Plus(iscReader, this );
			}
			else if( iIDType == -536346624 )
			{
				tagHandler = new FedmIscTagHandler_ISO15693_Fujitsu(iscReader, this );
			}
			else if( iIDType == -536346623 )
			{
				tagHandler = new FedmIscTagHandler_ISO15693_Fujitsu_MB89R1xx(iscReader, this );
			}
			else if( iIDType == -535429120 )
			{
				tagHandler = new FedmIscTagHandler_ISO15693_EM(iscReader, this );
			}
			else if( iIDType == -535429116 )
			{
				tagHandler = new FedmIscTagHandler_ISO15693_EM_4034(iscReader, this );
			}
			else
			{
				tagHandler = new FedmIscTagHandler_ISO15693(iscReader, this );
			}
		}
		
		return 0;
	}
	
	/**
	 * Call this before CreateTagHandler, since each new handler is constructed with whatever
	 * iscReader holds at that moment.
	 */
	void setReader(FedmIscReader reader) {
		this.iscReader = reader;
	}
	
	void setLogger(FedmLoggerInternal internalLogger) {
		this.logger = internalLogger;
	}
}
