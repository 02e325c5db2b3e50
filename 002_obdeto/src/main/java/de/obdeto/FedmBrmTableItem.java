package de.obdeto;

import java.util.HashMap;

/**
 *
 *  Class which holds a received tag or ISO15693 DSFID|UID data field
 */
public class FedmBrmTableItem
    implements FedmTableItem, FedmIscReaderConst, Fedm, Cloneable
{
    /** antenna number */
    public byte antennaNumber;

    /** tag count */
    public int tagCount;

    /** maximum RSSI value */
    public byte rssiMax;

    /** average RSSI value */
    public byte rssiAvg;

    /** UID */
    public byte[] uid;

    /** IDDT */
    public byte IDDT=0;

    /** AFI */
    public byte AFI=0;

    /** DsfID */
    public byte DsfID=0;

    /** transponder type */
    public byte transponderType = 0;

    /** EPC type */
    byte epcType = 0;

    /** received public data */
    public byte[] rxPubData = new byte[1024];

    /** TID bank data */
    private byte[] rxDB_TidBank = new byte[4];

    /** DB address */
    public byte dbAddress=0;

    /** input state */
    public byte input=0;

    /** state */
    public byte state=0;

    /** direction */
    public byte direction=0;

    /** number of read blocks */
    public int blockCount = 0;

    /** reader time */
    public FeIscReaderTime time;

    /** MAC address */
    public byte[] macAddress = new byte[6];

    /** scanner Id type */
    public int scannerIDType=0;

    /** scanner Id  */
    public String scannerID;

    /** class 1 gen 2 PC data */
    public byte[] class1Gen2PC =  new byte[2];

    /** class 1 gen 2 XPC word 1 */
    public byte[] class1Gen2XPC_W1 =  new byte[2];

    /** block size for read requests */
    public byte blockSize=4;

    /** Number of detected antennas */
    byte antCount = 0;

    /** antenna numbers */
    byte[] antNumber = new byte[TABLE_MAX_ANTENNA];

    /** antenna RSSI values */
    byte[] antRSSI = new byte[TABLE_MAX_ANTENNA];

    /** antenna phase angle values */
    int[] antPhaseAngle = new int[TABLE_MAX_ANTENNA];

    public boolean isUid = false;
    public boolean isAFI = false;
    public boolean isEpc = false;
    public boolean isDB = false;
    public boolean isTIMER = false;
    public boolean isDATE = false;
    public boolean isAntNr = false;
    public boolean isTagStatistic = false;
    public boolean isInput = false;
    public boolean isDirection = false;
    public boolean isRSSI = false;
    public boolean isMacAddress = false;
    public boolean isScannerID = false;

    FedmLoggerInternal logger=null;

    static final String identifier = "BRM";
    static final int TABLE_RxDB_SIZE = 1024;
    static final int TABLE_MAX_ANTENNA = 32;
/**
 *  Constructor
 */
public
    FedmBrmTableItem()
{
    super();
    this.class1Gen2PC[0] = 0;
    this.class1Gen2PC[1] = 0;
    this.class1Gen2XPC_W1[0] = 0;
    this.class1Gen2XPC_W1[1] = 0;
    // The uid stays null until assigned elsewhere, and every uid accessor depends on that
    // assignment.
    this.time = new FeIscReaderTime();
    for(int i=0;i< TABLE_RxDB_SIZE;i++)
        this.rxPubData[i]=0;
    for(int i=0;i< 4;i++)
        this.rxDB_TidBank[i]=0;
    for(int i=0;i< TABLE_MAX_ANTENNA;i++)
    { 
        this.antNumber[i] =0;
        this.antRSSI[i] =0;
    }
    for(int i=0;i< 6;i++)
        this.macAddress[i]=0;
}
/**
 *  Constructor
 *  
 *  @param maxRxPubLen - max number of receive public data blocks
 *  @param maxRxPubBlockLen - receive public data block length
 */
public
    FedmBrmTableItem(int maxRxPubLen, int maxRxPubBlockLen)
{
    super();
    this.class1Gen2PC[0] = 0;
    this.class1Gen2PC[1] = 0;
    this.class1Gen2XPC_W1[0] = 0;
    this.class1Gen2XPC_W1[1] = 0;
    // The buffer size is blocks times block length and can differ from 1024, while the readers
    // still check against 1024. Zero or a negative product gives an empty buffer or throws.
    this.rxPubData = new byte[maxRxPubLen*maxRxPubBlockLen];
    for(int i=0;i<maxRxPubLen*maxRxPubBlockLen;i++)
        this.rxPubData[i]=0;
    for(int i=0;i< 4;i++)
        this.rxDB_TidBank[i]=0;
    // Unlike the first constructor, time is set after the buffers are cleared. Neither order
    // depends on the other.
    this.time = new FeIscReaderTime();
    for(int i=0;i< TABLE_MAX_ANTENNA;i++)
    { 
        this.antNumber[i] =0;
        this.antRSSI[i] =0;
    }
    for(int i=0;i< 6;i++)
        this.macAddress[i]=0;
}
/**
 * check for a valid type
 *
 * @param type - data type identifier
 *
 * @return true if data type is valid
 */
public boolean 
    isDataValid(String type)
{
    // Each string name maps to the same flag as its numeric id in isDataValid(int); the two
    // overloads must be kept in step.
    if(type.equalsIgnoreCase("DATA_TRTYPE")==true)
        return isUid;
    else if(type.equalsIgnoreCase("DATA_EPC_TYPE")==true)
        return isEpc;
    else if(type.equalsIgnoreCase("DATA_SNR")==true)
    {
        // Only these transponder types report a serial number. All other types return false even
        // when isUid is set.
        switch(this.transponderType)
        {
            case 0x00:
            case 0x01:
            case 0x04:
            case 0x05:
            case 0x06:
            case 0x0C:
            case (byte)0x80:
            case (byte)0x81:
            case (byte)0x83:
            case (byte)0x84:
            case (byte)0x88:
            case (byte)0x89:
            case 0x03:
            case 0x07:
            case 0x08:
            {
                return isUid;
            }
            default:
            {
                return false;
            }
        }
    }
    else if(type.equalsIgnoreCase("DATA_EPC")==true)
        return isEpc;
    else if(type.equalsIgnoreCase("DATA_DB_ADR")==true)
        return isDB;
    else if(type.equalsIgnoreCase("DATA_DBN")==true)
        return isDB;
    else if(type.equalsIgnoreCase("DATA_RxDB")==true)
        return isDB;
    else if(type.equalsIgnoreCase("DATA_TIMER")==true)
        return isTIMER;
    else if(type.equalsIgnoreCase("DATA_DATE")==true)
        return isDATE;
    else if(type.equalsIgnoreCase("DATA_INPUT")==true)
        return isInput;
    else if(type.equalsIgnoreCase("DATA_STATE")==true)
        return isInput;
    else if(type.equalsIgnoreCase("DATA_ANT_NR")==true)
        return isAntNr;
    else if(type.equalsIgnoreCase("DATA_IS_RSSI")==true)
        return isRSSI;
    else if(type.equalsIgnoreCase("DATA_MAC_ADR")==true)
        return isMacAddress;
    else
        return false;
}
/**
 * check for a valid type
 *
 * @param type - data type id
 *
 * @return true if data type is valid
 */
public boolean 
    isDataValid(int type)
{
    switch(type)
    {
    case 134217729: // DATA_TRTYPE
        return isUid;
    case 134217730: // DATA_SNR
    {
        switch(this.transponderType)
        {
            case 0x00:
            case 0x01:
            case 0x04:
            case 0x05:
            case 0x06:
            case 0x0C:
            case (byte)0x80:
            case (byte)0x81:
            case (byte)0x83:
            case (byte)0x84:
            case (byte)0x88:
            case (byte)0x89:
            case 0x03:
            case 0x07:
            case 0x08:
            {
                return isUid;
            }
            default:
            {
                return false;
            }
        }
    }
    case 134217738: return isEpc; // DATA_EPC_TYPE
    case 134217732: return isEpc; // DATA_EPC
    case 16777218: return isDB; // DATA_DB_ADR
    case 16777219: return isDB; // DATA_DBN
    case 67108865: return isDB; // DATA_RxDB
    case 16777217: return isTIMER; // DATA_TIMER
    case 16777221: return isDATE; // DATA_DATE
    case 16777222: return isInput; // DATA_INPUT
    case 16777223: return isInput; // DATA_STATE
    case 16777220: return isAntNr; // DATA_ANT_NR
    case -2147483633: return isRSSI; // DATA_IS_RSSI
    case 16777224: return isMacAddress; // DATA_MAC_ADR
    default:
        return false;
    }
}
/**
 * get a boolean data field from list
 *
 * @param type - data type id
 *
 * @return boolean data 
 */
public boolean     
    getBooleanData(String type)
{
    if(type.equalsIgnoreCase("DATA_IS_EPC")==true) 
        return isEpc;
    else
        return false;
}
/**
 * get a boolean data field from list
 *
 * @param type - data type id
 *
 * @return boolean data 
 */
public boolean     
    getBooleanData(int type)
{
    switch(type)
    {
    case -2147483644: return isEpc; // DATA_IS_EPC
    default:
        return false;
    }
}
/**
 * get a byte data field from list
 *
 * @param type - data type identifier
 *
 * @return data
 */
public byte 
    getByteData(String type)
{
    if(type.equalsIgnoreCase("DATA_TRTYPE")==true) 
        return this.transponderType;
    else if(type.equalsIgnoreCase("DATA_EPC_TYPE")==true) 
        return this.epcType;
    else if(type.equalsIgnoreCase("DATA_DB_ADR")==true) 
        return this.dbAddress;
    else if(type.equalsIgnoreCase("DATA_BLOCK_SIZE")==true) 
        return this.blockSize;
    else if(type.equalsIgnoreCase("DATA_ANT_NR")==true) 
        return this.antennaNumber;
    else if(type.equalsIgnoreCase("DATA_INPUT")==true) 
        return this.input;
    else if(type.equalsIgnoreCase("DATA_STATE")==true) 
        return this.state;
    else 
        return 0;
}
/**
 * get a byte data field from list
 *
 * @param type - data type id
 *
 * @return data
 */
public byte 
    getByteData(int type)
{
    switch(type)
    {
    case 134217729: return this.transponderType; // DATA_TRTYPE
    case 134217738: return this.epcType; // DATA_EPC_TYPE
    case 16777218: return this.dbAddress; // DATA_DB_ADR
    case 67108868: return this.blockSize; // DATA_BLOCK_SIZE
    case 16777220: return this.antennaNumber; // DATA_ANT_NR
    case 16777222: return this.input; // DATA_INPUT
    case 16777223: return this.state; // DATA_STATE
    default:
        return 0;
    }   
}
/**
 * get a byte data field from list
 *
 * @param type - data type id
 *
 * @return data
 */
public byte[] 
    getByteArrayData(String type)
{
    if(type.equalsIgnoreCase("DATA_SNR")==true) 
        return this.getByteArrayData(134217730);
    else if(type.equalsIgnoreCase("DATA_EPC")==true)
        return this.getByteArrayData(134217732);
    else if(type.equalsIgnoreCase("DATA_TRTYPE")==true) 
        return this.getByteArrayData(134217729);
    else if(type.equalsIgnoreCase("DATA_EPC_TYPE")==true) 
        return this.getByteArrayData(134217738);
    else if(type.equalsIgnoreCase("DATA_DB_ADR")==true) 
        return this.getByteArrayData(16777218);
    else if(type.equalsIgnoreCase("DATA_BLOCK_SIZE")==true) 
        return this.getByteArrayData(67108868);
    else if(type.equalsIgnoreCase("DATA_ANT_NR")==true) 
        return this.getByteArrayData(16777220);
    else if(type.equalsIgnoreCase("DATA_MAC_ADR")==true) 
        return this.getByteArrayData(16777224);
    else if(type.equalsIgnoreCase("DATA_EPC_CL1_GEN2_PC")==true) 
        return this.getByteArrayData(134217752);
    else 
        return null;
}
/**
 * get a byte data field from list
 *
 * @param type - data type id
 *
 * @return data
 */
public byte[] 
    getByteArrayData(int type)
{
    byte[] data; 
    int i;
    
    switch(type)
    {
        case 134217730: // DATA_SNR
        {
             // Returns a fresh copy so callers cannot modify the stored uid. This throws
             // NullPointerException if uid was never assigned, because neither constructor sets
             // it.
             data = new byte[this.uid.length];
             for(i=0;i<this.uid.length;i++)
                 data[i] = this.uid[i];
             return data;
        }
        case 134217729: // DATA_TRTYPE
        {
             data = new byte[1];
             data[0] = this.transponderType;
             return data;
        }
        case 134217738: // DATA_EPC_TYPE
        {
             data = new byte[1];
             data[0] = this.epcType;
             return data;
        }
        case 16777218: // DATA_DB_ADR
        {
             data = new byte[1];
             data[0] = this.dbAddress;
             return data;
        }
        case 67108868: // DATA_BLOCK_SIZE
        {
             data = new byte[1];
             data[0] = this.blockSize;
             return data;
        }
        case 16777220: // DATA_ANT_NR
        {
             data = new byte[1];
             data[0] = this.antennaNumber;
             return data;
        }
        case 16777224: // DATA_MAC_ADR
        {
             data = new byte[6];
             for(i=0;i<6;i++)
                 data[i] =  this.macAddress[i];
             return data;
        }
        case 134217752: // DATA_EPC_CL1_GEN2_PC
        {
             data = new byte[2];
             for(i=0;i<2;i++)
                 data[i] = this.class1Gen2PC[i];
             return data;
        }
        case 134217732: // DATA_EPC
        { 
             // lookup epc type
             switch(this.epcType)
             {
                 case 0: // epc type 96 bit
                 {
           	         // The 96-bit EPC needs at least 12 uid bytes; the 64-bit types need 8. A
           	         // shorter uid throws here.
           	         data = new byte[12]; // 96 bit EPC 
                     for(i=0;i<12;i++)
         	             data[i] = this.uid[i];
                     return data; 
                 }
                 case 1:  // epc type 64 bit
                 case 2:  // epc type 64 bit
                 case 3:  // epc type 64 bit
                 {
        	         data = new byte[8]; // 64 bit EPC 
                     for(i=0;i<8;i++)
        	             data[i] = this.uid[i];
                     return data; 
                 }
                 default:
                 {
             	     return null;
                 }
             }    	        
        }
        default:
        {
            return null;
        }
    }
}
/**
 * get a  data field from list
 *
 * @param type - data type identifier
 * @param index - index
 *
 * @return array pointer
 */
public byte[] 
    getByteArrayData(String type, int index)
{
    // Allocated with blockSize bytes before the type is checked. A negative blockSize (0x80 or
    // above as a signed byte) throws NegativeArraySizeException here.
    byte[] data = new byte[blockSize];
    int i;
    if(type.equalsIgnoreCase("DATA_RxDB")==true)
    {
        if(index < 0) return null;
        // The block at index covers bytes index*blockSize through (index+1)*blockSize-1. For
        // example, with blockSize 4, index 255 reads bytes 1020..1023 and index 256 is rejected.
        // The fixed limit of 1024 assumes the default buffer.
        if((index+1)*blockSize > 1024) return null;
        for(i=0;i< blockSize;i++)
            data[i] = this.rxPubData[(index*blockSize) + i];
        return data;
    }
    else
        return null;
}
/**
 * get a  data field from list
 *
 * @param type - data type id
 * @param index - index
 *
 * @return array pointer
 */
public byte[] 
    getByteArrayData(int type, int index)
{
    byte[] data = new byte[blockSize];
    int i;
    switch(type)
    {
        case 67108865: // DATA_RxDB
        {
            if(index < 0) return null;
            if((index+1)*blockSize > 1024) return null;
            for(i=0;i< blockSize;i++)
                data[i] = this.rxPubData[(index*blockSize) + i];
            return data;
        }
        default:
        {
            return null;
        }
    }
}
/**
 * get a  data field from list
 *
 * @param type - data type identifier
 * @param startIndex - start index
 * @param length - length (number of blocks)
 *
 * @return array pointer
 */
public byte[] 
    getByteArrayData(String type, int startIndex, int length)
{
    if(type.equalsIgnoreCase("DATA_RxDB")==true)
        return this.getByteArrayData(67108865, startIndex, length);
    else
        return null;
}
/**
 * get a  data field from list
 *
 * @param type - data type id
 * @param startIndex - start index
 * @param length - length (number of blocks)
 *
 * @return array pointer
 */
public byte[] 
    getByteArrayData(int type, int startIndex, int length)
{
    int blockNo;
    int byteNo;
    byte[] data = new byte[blockSize*this.blockCount];
    switch(type)
    {
        case 67108865: // DATA_RxDB
        {
            if(startIndex < 0) return null;
            if((startIndex+length)*blockSize > 1024) return null;
            for(blockNo=0;blockNo<this.blockCount;blockNo++)
                for(byteNo=0;byteNo<blockSize;byteNo++)
                    data[(blockNo*blockSize) + byteNo] = 
                    this.rxPubData[((blockNo+startIndex)*blockSize) + byteNo];
            return data;
        }
        default:
        {
            return null;
        }
    }
}
/**
 * get a integer data field from list
 *
 * @param type - data type identifier
 *
 * @return integer
 */
public int 
    getIntegerData(String type)
{
    if(type.equalsIgnoreCase("DATA_TRTYPE")==true)
        return (int)this.transponderType;
    else if(type.equalsIgnoreCase("DATA_EPC_TYPE")==true) 
        return (int)this.epcType;
    else if(type.equalsIgnoreCase("DATA_DB_ADR")==true)
        return (int)this.dbAddress;
    else if(type.equalsIgnoreCase("DATA_DBN")==true) 
        return (int)this.blockCount;
    else if(type.equalsIgnoreCase("DATA_BLOCK_SIZE")==true)
        return (int)this.blockSize;
    else if(type.equalsIgnoreCase("DATA_ANT_NR")==true) 
        return (int)this.antennaNumber;
    else if(type.equalsIgnoreCase("DATA_EPC_CL1_GEN2_PC")==true) 
        return (int)this.getIntegerData(134217752);
    else 
        return 0;
}
/**
 * get a integer data field from list
 *
 * @param type - data type id
 *
 * @return integer
 */
public int 
    getIntegerData(int type)      
{
    switch(type)
    {
        case 134217729: return this.transponderType; // DATA_TRTYPE
        case 134217738: return this.epcType; // DATA_EPC_TYPE
        case 16777218: return this.dbAddress; // DATA_DB_ADR
        case 16777219: return (int)this.blockCount; // DATA_DBN
        case 67108868: return this.blockSize; // DATA_BLOCK_SIZE
        case 16777220: return this.antennaNumber; // DATA_ANT_NR
        case 16777222: return this.input; // DATA_INPUT
        case 16777223: return this.state; // DATA_STATE
        case 134217752: // DATA_EPC_CL1_GEN2_PC
        {
            // Combines the two PC bytes low byte first: class1Gen2PC[0] is bits 0..7 and
            // class1Gen2PC[1] is bits 8..15. Both bytes are signed, so 0x80 or above in [0]
            // subtracts 256 from the result.
            return ((int)this.class1Gen2PC[0]) + 
                ((int)this.class1Gen2PC[1]<<8);
        }
        default:
        {
            return 0;
        }       
    }
}
/**
 * get a long data field from list
 *
 * @param type - data type identifier
 *
 * @return long
 */
public long 
    getLongData(String type)
{
    if(type.equalsIgnoreCase("DATA_SNR")==true)
        return this.getLongData(134217730);
    else if(type.equalsIgnoreCase("DATA_EPC_DOMAIN")==true) 
        return this.getLongData(134217734);
    else if(type.equalsIgnoreCase("DATA_EPC_OBJECT")==true)
        return this.getLongData(134217735);
    else if(type.equalsIgnoreCase("DATA_EPC_SNR")==true) 
        return this.getLongData(134217736);
    else if(type.equalsIgnoreCase("DATA_TRTYPE")==true)
        return this.getLongData(134217729);
    else if(type.equalsIgnoreCase("DATA_EPC_TYPE")==true)
        return this.getLongData(134217738);
    else if(type.equalsIgnoreCase("DATA_DB_ADR")==true)
        return this.getLongData(16777218);
    else if(type.equalsIgnoreCase("DATA_DBN")==true) 
        return this.getLongData(16777219);
    else if(type.equalsIgnoreCase("DATA_BLOCK_SIZE")==true) 
        return this.getLongData(67108868);
    else if(type.equalsIgnoreCase("DATA_INPUT")==true)
        return this.getLongData(16777222);
    else if(type.equalsIgnoreCase("DATA_STATE")==true) 
        return this.getLongData(16777223);
    else if(type.equalsIgnoreCase("DATA_EPC_CL1_GEN2_PC")==true) 
        return this.getLongData(134217752);
    else 
        return (long)0;
}
/**
 * get a long data field from list
 *
 * @param type - data type id
 *
 * @return long
 */
public long 
    getLongData(int type)
{
    switch(type)
    {
        case 134217729: return (long)this.transponderType; // DATA_TRTYPE
        
        case 134217730: // DATA_SNR
        {
            if(this.uid.length<= 8)
                return this.getSerialNumberAsLong();
            else
                return -118;
        }
        
        case 134217738: return (long)this.epcType; // DATA_EPC_TYPE
        
        case 134217734: // DATA_EPC_DOMAIN
        {
            return this.getEpcDomainManager();
        }
        case 134217735: // DATA_EPC_OBJECT
        {
            return this.getEpcObjectClass();
        }
        case 134217736: // DATA_EPC_SNR
        {
            return this.getEpcSerialNumber();
        }
        
        case 16777218: return (long)this.dbAddress; // DATA_DB_ADR
        case 16777219: return (long)this.blockCount; // DATA_DBN
        case 67108868: return (long)this.blockSize; // DATA_BLOCK_SIZE
        case 16777222: return (long)this.input; // DATA_INPUT
        case 16777223: return (long)this.state; // DATA_STATE
        case 134217752: // DATA_EPC_CL1_GEN2_PC
        {
            // Same low-byte-first packing as getIntegerData, widened to long. Negative bytes
            // sign-extend in the same way.
            return (long)class1Gen2PC[0] + 
                (long)(((long)class1Gen2PC[1])<<8);
        }       
        default:
        {
            return (long)0;
        }       
    }
}
/**
 * get a string data field from list
 *
 * @param type - data type id
 *
 * @return string
 */
public String 
    getStringData(String type)
{
    String stringData;
    
    if(type.equalsIgnoreCase("DATA_SNR")==true)
        return FeHexConvert.byteArrayToHexString(this.uid);
    else if(type.equalsIgnoreCase("DATA_EPC_CL1_GEN2_PC")==true)
        return FeHexConvert.byteArrayToHexString(class1Gen2PC);
    else if(type.equalsIgnoreCase("DATA_EPC")==true) 
        return this.getEpc();
    else if(type.equalsIgnoreCase("DATA_EPC_HEADER")==true)
        return FeHexConvert.integerToHexString(this.getEpcHeader());
    else if(type.equalsIgnoreCase("DATA_EPC_DOMAIN")==true)
        return FeHexConvert.longToHexString(this.getEpcDomainManager());
    else if(type.equalsIgnoreCase("DATA_EPC_OBJECT")==true) 
        return FeHexConvert.longToHexString(this.getEpcObjectClass());
    else if(type.equalsIgnoreCase("DATA_EPC_SNR")==true)
        return FeHexConvert.longToHexString(this.getEpcSerialNumber());
    else if(type.equalsIgnoreCase("DATA_TRTYPE")==true)
        return FeHexConvert.byteToHexString((byte)this.transponderType);
    else if(type.equalsIgnoreCase("DATA_EPC_TYPE")==true)
        return FeHexConvert.byteToHexString((byte)this.epcType);
    else if(type.equalsIgnoreCase("DATA_DB_ADR")==true)
        return FeHexConvert.byteToHexString(this.dbAddress);
    else if(type.equalsIgnoreCase("DATA_DBN")==true)
        return FeHexConvert.integerToHexString(this.blockCount);
    else if(type.equalsIgnoreCase("DATA_BLOCK_SIZE")==true)
        return FeHexConvert.byteToHexString(this.blockSize);
    else if(type.equalsIgnoreCase("DATA_ANT_NR")==true)
        return FeHexConvert.byteToHexString(this.antennaNumber);
    else if(type.equalsIgnoreCase("DATA_INPUT")==true)
        return FeHexConvert.byteToHexString(this.input);
    else if(type.equalsIgnoreCase("DATA_STATE")==true)
        return FeHexConvert.byteToHexString(this.state);
    else if(type.equalsIgnoreCase("DATA_MAC_ADR")==true)
    {   
         stringData = new String();
         stringData += FeHexConvert.byteToHexString(this.macAddress[0]);
         stringData += ':';
         stringData += FeHexConvert.byteToHexString(this.macAddress[1]);
         stringData += ':';
         stringData += FeHexConvert.byteToHexString(this.macAddress[2]);
         stringData += ':';
         stringData += FeHexConvert.byteToHexString(this.macAddress[3]);
         stringData += ':';
         stringData += FeHexConvert.byteToHexString(this.macAddress[4]);
         stringData += ':';
         stringData += FeHexConvert.byteToHexString(this.macAddress[5]);
         return stringData;
    }
    else
        return null;
}
/**
 * get a string data field from list
 *
 * @param type - data type id
 *
 * @return string
 */
public String 
    getStringData(int type)
{
    String stringData;
    switch(type)
    {
    case 134217730: return FeHexConvert.byteArrayToHexString(this.uid); // DATA_SNR
    case 134217752: // DATA_EPC_CL1_GEN2_PC
    {
        return FeHexConvert.byteArrayToHexString(class1Gen2PC);
    }
    case 134217732: return this.getEpc(); // DATA_EPC
    case 134217733: return FeHexConvert.integerToHexString(this.getEpcHeader()); // DATA_EPC_HEADER
    case 134217734: return FeHexConvert.longToHexString(this.getEpcDomainManager()); // DATA_EPC_DOMAIN
    case 134217735: return FeHexConvert.longToHexString(this.getEpcObjectClass()); // DATA_EPC_OBJECT
    case 134217736: return FeHexConvert.longToHexString(this.getEpcSerialNumber()); // DATA_EPC_SNR
    case 134217729: return FeHexConvert.byteToHexString(this.transponderType); // DATA_TRTYPE
    case 134217738: return FeHexConvert.byteToHexString(this.epcType); // DATA_EPC_TYPE
    case 16777218: return FeHexConvert.byteToHexString(this.dbAddress); // DATA_DB_ADR
    case 16777219: return FeHexConvert.integerToHexString(this.blockCount); // DATA_DBN
    case 67108868: return FeHexConvert.byteToHexString(this.blockSize); // DATA_BLOCK_SIZE
    case 16777220: return FeHexConvert.byteToHexString(this.antennaNumber); // DATA_ANT_NR
    case 16777222: return FeHexConvert.byteToHexString(this.input); // DATA_INPUT
    case 16777223: return FeHexConvert.byteToHexString(this.state); // DATA_STATE
    case 16777224: // DATA_MAC_ADR
    {   
         stringData = new String();
         stringData += FeHexConvert.byteToHexString(this.macAddress[0]);
         stringData += ':';
         stringData += FeHexConvert.byteToHexString(this.macAddress[1]);
         stringData += ':';
         stringData += FeHexConvert.byteToHexString(this.macAddress[2]);
         stringData += ':';
         stringData += FeHexConvert.byteToHexString(this.macAddress[3]);
         stringData += ':';
         stringData += FeHexConvert.byteToHexString(this.macAddress[4]);
         stringData += ':';
         stringData += FeHexConvert.byteToHexString(this.macAddress[5]);
         return stringData;
    }
    default:
        return null;
    }
}
/**
 * get a string data field from list
 *
 * @param type - data type id
 * @param index - index
 *
 * @return string
 */
public String 
    getStringData(String type, int index)
{
    if(type.equalsIgnoreCase("DATA_RxDB")==true)
    {
        if(index < 0) return null;
        if((index+1)*blockSize > 1024) return null;
        return FeHexConvert.byteArrayToHexString(this.rxPubData,
            (index*blockSize),blockSize);
    }
    else
        return null;
}

/**
 * get a string data field from list
 *
 * @param type - data type id
 * @param index - index
 *
 * @return string
 */
public String 
    getStringData(int type, int index)
{
    switch(type)
    {
        case 67108865: // DATA_RxDB
        {
            if(index < 0) return null;
            if((index+1)*blockSize > 1024) return null;
            return FeHexConvert.byteArrayToHexString(this.rxPubData,
                (index*blockSize),blockSize);
        }
        default:
        {
            return null;
        }
    }
}
/**
 * get reader time data field from list
 *
 * @return time Object
 */
public FeIscReaderTime 
    getReaderTime()
{
    return this.time;
}
/**
 * set a new boolean data field element in list
 *
 * @param type - data type identifier
 * @param data - boolean data
 *
 * @return always an error code, setting is not supported
 */
public int     
    setData(String type, boolean data)
{
    // Items of this type are read-only. Every setter returns -118, the same code getLongData uses
    // for an oversized serial number.
    return -118;
}
/**
 * set a new boolean data field element in list
 *
 * @param type - data type id
 * @param data - boolean data
 *
 * @return always an error code, setting is not supported
 */
public int     
    setData(int type, boolean data)
{
    return -118;
}
/**
 * set a new byte data field element in list
 *
 * @param type - data type identifier
 * @param data - byte data
 *
 * @return always an error code, setting is not supported
 */
public int     
    setData(String type, byte data)
{
    return -118;
}
/**
 * set a new byte data field element in list
 *
 * @param type - data type id
 * @param data - byte data
 *
 * @return always an error code, setting is not supported
 */
public int     
    setData(int type, byte data)
{
    return -118;
}
/**
 * set a new byte array data field element in list
 *
 * @param type - data type identifier
 * @param data - byte data
 *
 * @return always an error code, setting is not supported
 */
public int     
    setData(String type, byte[] data)
{
    return -118;
}
/**
 * set a new byte array data field element in list
 *
 * @param type - data type id
 * @param data - byte data
 *
 * @return always an error code, setting is not supported
 */
public int     
    setData(int type, byte[] data)
{
    return -118;
}
/**
 * set a new byte array data field element in list
 *
 * @param type - data type identifier
 * @param index - index
 * @param data - byte data
 *
 * @return always an error code, setting is not supported
 */
public int     
    setData(String type, int index, byte[] data)
{
    return -118;
}
/**
 * set a new byte array data field element in list
 *
 * @param type - data type id
 * @param index - index
 * @param data - byte data
 *
 * @return always an error code, setting is not supported
 */
public int     
    setData(int type, int index, byte[] data)
{
    return -118;
}
/**
 * set a new byte array data field element in list
 *
 * @param type - data type identifier
 * @param startIndex - start index
 * @param length - data length in blocks
 * @param blockSize - block size
 * @param data - byte data
 *
 * @return always an error code, setting is not supported
 */
public int     
    setData(String type, int startIndex, int length, 
        int blockSize, byte[] data)
{
    return -118;
}
/**
 * set a new byte array data field element in list
 *
 * @param type - data type id
 * @param startIndex - start index
 * @param length - data length in blocks
 * @param blockSize - block size
 * @param data - byte data
 *
 * @return always an error code, setting is not supported
 */
public int     
    setData(int type, int startIndex, int length, 
        int blockSize, byte[] data)
{
    return -118;
}
/**
 * set a new int data field element in list
 *
 * @param type - data type identifier
 * @param data - integer  data
 *
 * @return always an error code, setting is not supported
 */
public int     
    setData(String type, int data)
{
    return -118;
}
/**
 * set a new int data field element in list
 *
 * @param type - data type id
 * @param data - integer  data
 *
 * @return always an error code, setting is not supported
 */
public int     
    setData(int type, int data)
{
    return -118;
}
/**
 * set a new long data field element in list
 *
 * @param type - data type identifier
 * @param data - long data
 *
 * @return always an error code, setting is not supported
 */
public int     
    setData(String type, long data)
{
    return -118;
}
/**
 * set a new long data field element in list
 *
 * @param type - data type id
 * @param data - long data
 *
 * @return always an error code, setting is not supported
 */
public int     
    setData(int type, long data)
{
    return -118;
}
/**
 * set a new string data field element in list
 *
 * @param type - data type identifier
 * @param data - string data
 *
 * @return always an error code, setting is not supported
 */
public int     
    setData(String type, String data)
{
    return -118;
}
/**
 * set a new string data field element in list
 *
 * @param type - data type identifier
 * @param index - index
 * @param data - string data
 *
 * @return always an error code, setting is not supported
 */
public int     
    setData(String type, int index, String data)
{
    return -118;
}
/**
 * set a new string data field element in list
 *
 * @param type - data type id
 * @param index - index
 * @param data - string data
 *
 * @return always an error code, setting is not supported
 */
public int     
    setData(int type, int index, String data)
{
    return -118;
}
/**
 * set a new string data field element in list
 *
 * @param type - data type id
 * @param data - string data
 *
 * @return always an error code, setting is not supported
 */
public int     
    setData(int type, String data)
{
    return -118;
}
/**
 * get UID as string
 *
 * @return this.uid as hex listString
 */
public String getUid()
{
    return FeHexConvert.byteArrayToHexString(this.uid);
}
/**
 * get UID as Manufacturer
 *
 * @return Manufacturer assigned to UID
 */
public String getISO15693Manufacturer()
{
    // The manufacturer code is taken from uid[1] only for transponder type 3, so any other type
    // yields an empty string without touching uid.
    if(this.transponderType == 3)
        return getISO15693Manufacturer(this.uid[1]);
    else
        return "";
}
/**
 * get the EPCGlobal class 1 gen 2 Model number
 *
 * @return tag model number, -1 if not available
 */
public int getEpcC1G2TagModelNumber()
{
    if((this.transponderType == (byte)0x84)
        || (this.transponderType == 9))
    {
        // rxDB_TidBank is only ever zeroed in this class. With all zero bytes, the switch falls to
        // default.
        switch(this.rxDB_TidBank[1])
        {
        case (byte)0xE2:
            // Model number is the 12-bit value made from TID byte 2 (low 8 bits) and the low
            // nibble of byte 3 (bits 8..11). Byte 2 is signed, so values of 0x80 or above make the
            // sum negative.
            return  (int)(this.rxDB_TidBank[2]) + 
                (int)(((this.rxDB_TidBank[3])&0x0F)<<8);
        default: 
            return -1;
        }
    }
    else
        return -1;
}
/**
 * get the EPCGlobal class 1 gen 2 mask designer ID
 *
 * @return mask designer ID 
 */
public int getEpcC1G2MaskDesignerID()
{
    if((this.transponderType == (byte)0x84)
        || (this.transponderType == 9))
    {
        switch(this.rxDB_TidBank[1])
        {
        case (byte)0xE0:
        case (byte)0xE3: 
            // For these TID class bytes, byte 0 is returned as-is, sign-extended, so values of
            // 0x80 or above come back negative.
            return (int)(this.rxDB_TidBank[0]);
        case (byte)0xE2:
            // The 9-bit mask designer ID is the low 5 bits of TID byte 0 shifted left by 4, plus
            // the high nibble of byte 3. For example, 0x1F and 0xF0 give 0x1FF.
            return  (int)(((this.rxDB_TidBank[0])&0x1F)<<4) + 
                (int)(((this.rxDB_TidBank[3])&0xF0)>>4);
        default: 
            return 0;
        }
    }
    else
        return 0;
}
/**
 * get the EPCGlobal class 1 gen 2 mask designer name
 *
 * @return mask designer name 
 */
public String getEpcC1G2MaskDesignerName()
{
    if((this.transponderType == (byte)0x84)
        || (this.transponderType == 9))
    {
        switch(this.rxDB_TidBank[1])
        {
        case (byte)0xE0:
        case (byte)0xE3:
            return getISO15693Manufacturer((byte)this.rxDB_TidBank[0]);
        case (byte)0xE2:
            return getEpcC1G2MaskDesignerName((((int)this.rxDB_TidBank[0]&0x1F)<<4) + 
                (((int)this.rxDB_TidBank[3]&0xF0)>>4));
        default: 
            return "";
        }
    }
    else
        return "";
}
/**
 * get Db address
 *
 * @return this.dbAddress
 */
public byte getBlockAddress()
{
    return this.dbAddress;
}
/**
 * get number of received blocks
 *
 * @return this.blockCount
 */
public int getBlockCount()
{
    return this.blockCount;
}
/**
 * verify a block data field from list
 *
 * @param startIndex - start index
 * @param length - length (number of blocks)
 *
 * @return always an error code, verification is not supported
 */
public int
    verifyDataBlocks(int startIndex, int length)
{
    return -118;
}
/**
 * verify a byte array data field from list
 *
 * @param startIndex - start index
 * @param length - length (number of blocks)
 *
 * @return always an error code, verification is not supported
 */
public int
    verifyDataBytes(int startIndex, int length)
{
    return -118;
}
/**
 * get antennna data
 *
 * @return HashMap of RSSI items by antenna number
 */
public HashMap<Integer, FedmIscRssiItem> 
    getRSSI() throws Exception
{
    HashMap<Integer, FedmIscRssiItem> rssiMap = 
        new HashMap<Integer, FedmIscRssiItem>();
    String errStr;
    // Three failure cases raise the same message: no RSSI flag, zero antennas, and an antenna
    // count above the array capacity.
    if(this.isRSSI==false)
    {
        errStr = new String("No RSSI values available\n");
        throw new Exception(errStr);
    }
    if(this.antCount == 0)
    {
        errStr = new String("No RSSI values available\n");
        throw new Exception(errStr);
    }
    // antCount is a signed byte, so a count of 0x80 or above is negative; the loop below then runs
    // zero times and the map returns empty.
    if((int)this.antCount > TABLE_MAX_ANTENNA)
    {
        errStr = new String("No RSSI values available\n");
        throw new Exception(errStr);
    }
    for(int i=0;i<(int)this.antCount;i++) 
    {
        // The map is keyed by antenna number, so a duplicate antenna number keeps only the last
        // entry.
        rssiMap.put(new Integer(
            (int)this.antNumber[i]), 
                new FedmIscRssiItem(
                    this.antNumber[i],
                    (byte)0, 
                    this.antRSSI[i],
                    this.antPhaseAngle[i]));
    }
    return rssiMap;
}
/**
 * get identifier
 *
 * @return identifier
 */
public String
    getIdentifier()
{
    // underlineID is never read; the method always returns "BRM".
    String underlineID = new String("");
    return identifier;
}
//------------------ internal methods ----------------------------------
long getSerialNumberAsLong()
{
    long snrAsLong = 0;
    for(int i=0;i<8;i++)
        snrAsLong |= (long)(((long)this.uid[i])<<(8*(7-i)));
    return snrAsLong;
}
private String sprintf(String format, int header, long domainManager, long objectClass, long serialNumber)
{
    String epcStr = new String("");
    int index1,index2;

    //--- first element ------------------------------
    // get size header 02X
    index1 = format.indexOf('%');
    // Each field spec has the form "%<width>X". The digits between '%' and 'X' give the total
    // width, and leading zeros are padded against the hex text including its trailing '.'.
    index2 = format.indexOf("X",index1+1);
    int size = Integer.parseInt(format.substring(index1+1,index2));
    // Long.toHexString of a negative value gives 16 hex digits, which exceeds every width, so no
    // padding is added.
    String header_s = Long.toHexString(header).toUpperCase()+".";
    for(int i=0;i<size-header_s.length();i++)
        epcStr+="0";
    epcStr+=header_s;
    
    //--- second element ------------------------------
    index1 = index2;
    // Copies the literal text between the 'X' and the next '%'. In the formats used by getEpc this
    // is a single '.', so each separator appears after the '.' already appended to the value.
    index2= format.indexOf("%",index1+1);
    epcStr += format.substring(index1+1, index2);

    //--- third element ------------------------------
    index1 = format.indexOf('%',index2);
    index2= format.indexOf("X",index1+1);
    size = Integer.parseInt(format.substring(index1+1,index2));
    String domainManager_s = Long.toHexString(domainManager).toUpperCase()+".";
    for(int i=0;i<size-domainManager_s.length();i++)
        epcStr+="0";
    epcStr+=domainManager_s;    

    //--- forth element ------------------------------
    index1 = index2;
    index2= format.indexOf("%",index1+1);
    epcStr += format.substring(index1+1, index2);

    //--- fifth element ------------------------------
    index1 = format.indexOf('%',index2);
    index2= format.indexOf("X",index1+1);
    size = Integer.parseInt(format.substring(index1+1,index2));
    String objectClass_s = Long.toHexString(objectClass).toUpperCase()+".";
    for(int i=0;i<size-objectClass_s.length();i++)
        epcStr+="0";
    epcStr+=objectClass_s;

    //--- sixth element ------------------------------
    index1 = index2;
    index2= format.indexOf("%",index1+1);
    epcStr += format.substring(index1+1, index2);

    //--- seventh element ------------------------------
    index1 = format.indexOf('%',index2);
    // The formats passed by getEpc end in "09X", "06X" and similar with no '%', so index1 is -1
    // here. The search then restarts from the beginning, and the size is parsed from whatever
    // follows the first '%'.
    index2= format.indexOf("X",index1+1); 
    size = Integer.parseInt(format.substring(index1+1,index2));
    String serialNumber_s = Long.toHexString(serialNumber).toUpperCase();
    for(int i=0;i<size-serialNumber_s.length();i++)
        epcStr+="0";
    epcStr+=serialNumber_s;

    return epcStr;
}
//------------------ EPCGlobal Tag Encode/Decode ---------------------------------
// EPC code 
String getEpc()
{
    switch(epcType)
    {
	    // Each format gives field widths of header, domain manager and object class, then the
	    // serial number width; the 96-bit layout is the widest.
	    case 0:  // 96 bit
	        return sprintf("%02X.%07X.%06X.09X",
	        	getEpcHeader(), 
	        	getEpcDomainManager(),
	        	getEpcObjectClass(),
	        	getEpcSerialNumber());
	    case 1:  // 64 bit
	        return sprintf("%02X.%06X.%05X.06X",
	        	getEpcHeader(), 
	        	getEpcDomainManager(),
	        	getEpcObjectClass(),
	        	getEpcSerialNumber());
	    case 2:  // 64 bit
	        return sprintf("%02X.%04X.%04X.09X",
	        	getEpcHeader(), 
	        	getEpcDomainManager(),
	        	getEpcObjectClass(),
	        	getEpcSerialNumber());
	    case 3:  // 64 bit
	        return sprintf("%02X.%07X.%04X.08X",
	        	getEpcHeader(), 
	        	getEpcDomainManager(),
	        	getEpcObjectClass(),
	        	getEpcSerialNumber());
	    default:
	        return null;
    }
}
// EPC Header 
int getEpcHeader()
{
    switch(epcType)
    {
	    case 0:  // 96 bit
	        // For 96-bit EPCs the full first byte is the header, sign-extended, so headers of 0x80
	        // or above come back negative. For the 64-bit types, only the top 2 bits form the
	        // header.
	        return this.uid[0];
	    case 1:  // 64 bit
	    case 2:  // 64 bit
	    case 3:  // 64 bit
	        // Result ranges 0..3, the top two bits of uid[0].
	        return (this.uid[0]&0xC0)>>6;
	    default:
	        return 0;
    }
}
// EPC Domain Manager  (28 bits max.)
long getEpcDomainManager()
{
    switch(epcType)
    {
	    case 0: // 96 bit
	        // Java byte is signed, so uid[1] << 20 sign-extends when uid[1] is 0x80 or above; for
	        // example 0x80 << 20 gives 0xF8000000 as an int, and the result is then widened to a
	        // negative long.
	        return (this.uid[1]<<20) | 
	            (this.uid[2]<<12) | 
	            (this.uid[3]<<4) | 
		    ((this.uid[4]&0xF0)>>4);
	    case 1:  // 64 bit
	        // Type 1 domain manager is the low 6 bits of uid[0], all of uid[1], and the top 7 bits
	        // of uid[2]. The unmasked uid[1] can sign-extend.
	        return ((this.uid[0]&0x3F)<<15) | 
	            (this.uid[1]<<7) | 
	            ((this.uid[2]&0xFE)>>1);
	    case 2:  // 64 bit
	        return ((this.uid[0]&0x3F)<<9) | 
	            (this.uid[1]<<1) | 
	            ((this.uid[2]&0x80)>>7);
	    case 3:  // 64 bit
	        return ((this.uid[0]&0x3F)<<20) | 
	            (this.uid[1]<<12) | 
	            (this.uid[2]<<4) | 
	            ((this.uid[3]&0xF0)>>4);
	    default:
	        return (long)0;
    }
}
// EPC Object Class  (24 bits max.)
long getEpcObjectClass()
{
    switch(epcType)
    {
	    case 0: // 96 bit
	        return ((this.uid[4]&0x0F)<<20) | 
	            (this.uid[5]<<12) | 
	            (this.uid[6]<<4) | 
	            ((this.uid[7]&0xF0)>>4);
	    case 1:  // 64 bit
	        // The last byte is ORed in unmasked, so a uid[4] of 0x80 or above sets all upper bits.
	        return ((this.uid[2]&0x01)<<16) | 
	            (this.uid[3]<<8) | 
	            this.uid[4];
	    case 2:  // 64 bit
	        return ((this.uid[2]&0x7F)<<6) | 
	            ((this.uid[3]&0xFC)>>2);
	    case 3:  // 64 bit
	        return ((this.uid[3]&0x0F)<<9) | 
	            (this.uid[4]<<1) | 
	            ((this.uid[5]&0x80)>>7);
	    default:
	        return (long)0;
    }
}
// EPC Serial Number
long getEpcSerialNumber()
{
    switch(epcType)
    {
	    case 0: // 96 bit
	        // The shift is done in int arithmetic, so << 32 wraps to a shift of 0 and the top
	        // nibble lands in the low bits; unmasked bytes such as uid[8] also sign-extend when
	        // 0x80 or above.
	        return ((this.uid[7]&0x0F)<<32) | 
	            (this.uid[8]<<24) | 
	            (this.uid[9]<<16) | 
	            (this.uid[10]<<8) | 
	            this.uid[11];
	    case 1:  // 64 bit
	        return (this.uid[5]<<16) | 
	            (this.uid[6]<<8) | 
	            this.uid[7];
	    case 2:  // 64 bit
	        // As in the 96-bit case, << 32 on an int acts as << 0, and unmasked signed bytes such
	        // as uid[4] sign-extend when 0x80 or above.
	        return ((this.uid[3]&0x03)<<32) | 
	            (this.uid[4]<<24) | 
	            (this.uid[5]<<16) | 
	            (this.uid[6]<<8) | 
	            this.uid[7];
	    case 3:  // 64 bit
	        return ((this.uid[5]&0x7F)<<16) | 
	            (this.uid[6]<<8) | 
	            this.uid[7];
	    default:
	        return (long)0;
    }
}
String getISO15693Manufacturer(byte id)
{
    return FedmTableItem.Misc.getISO15693Manufacturer(id);
}
String getEpcC1G2MaskDesignerName(int id)
{
    return FedmTableItem.Misc.getEpcC1G2MaskDesignerName(id);
}
//------------------------------------------------
// Set logger
// 
void setLogger(FedmLoggerInternal theLogger)
{
    logger = theLogger;
}
//------------------------------------------------
// objectClone 
// 
public Object 
    clone()
{
    FedmBrmTableItem theClone = null;
    try
    {
        // Shallow copy: uid, rxPubData, time and the other arrays are shared with the original, so
        // mutating one affects both.
        theClone = (FedmBrmTableItem)super.clone();
    }
    catch(CloneNotSupportedException e){}
    return(theClone);
}

}
