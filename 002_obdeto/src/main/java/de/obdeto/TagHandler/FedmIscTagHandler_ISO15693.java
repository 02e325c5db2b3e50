/*
 * Drives ISO 15693 tag commands through an FedmIscReader for one tag whose data is held in an
 * FedmIsoTableItem. The standard commands write request fields into the reader with setData and
 * choose the addressing from nonAddressedMode and an item flag. They write a command byte last,
 * call sendProtocol(0xB0) and, on status 149, copy an error byte into ISOErrorCode. The custom
 * commands build a hex request string and read the reply text, and transparentCommand builds a
 * whole raw frame. Each call returns the reader status, and any data comes back through a result
 * object the caller passes in.
 */
package de.obdeto.TagHandler;

import de.obdeto.FeHexConvert;
import de.obdeto.FePortDriverException;
import de.obdeto.FeReaderDriverException;
import de.obdeto.FedmException;
import de.obdeto.FedmIscReader;
import de.obdeto.FedmIsoTableItem;

public class FedmIscTagHandler_ISO15693
    extends FedmIscTagHandler
{
    /**
     * Frame bytes used only by transparentCommand: the start byte, the bus address and the fixed
     * command byte placed ahead of the caller's cmd.
     */
    private static final byte STX = 0x02;
    private static final byte COMADR = (byte)0xFF;
    private static final byte CMD = (byte)0xBF;

    
    /**
     * Both constructors set this to 0 and no method in this class assigns it; getChipID just
     * returns it.
     */
    int chipID;

    /**
     * The public constructor fixes the tag type to 0xE0000000, while the package-private overload
     * below lets subclasses pass their own type. tagName is set before init runs.
     */
    public FedmIscTagHandler_ISO15693(FedmIscReader isoHdlr,
		FedmIsoTableItem item)
	throws FedmException
    {
	super(isoHdlr, 0xE0000000, item);
	tagName = "ISO 15693";
	chipID  = 0;
	
	init();
    }

    FedmIscTagHandler_ISO15693(FedmIscReader isoHdlr,
				  int tagType,
				  FedmIsoTableItem item)
	throws FedmException
    {
	super(isoHdlr, tagType, item);
	tagName = "ISO 15693";
	chipID  = 0;
	
	init();
    }

    /**
     * Calls the base init first, then clears ISOErrorCode so a fresh handler reports no tag error
     * until a command returns status 149.
     */
    @Override
    public void init() {
	super.init();
	ISOErrorCode = 0x00;
    }

    public int getChipID() {
	return chipID;
    }
    
    public String getManufacturerName() {
	return tabItem.getISO15693Manufacturer();
    }
    
    /**
     * Unlike the other commands, this one always writes the mode as 0x01 with the item's UID, so
     * nonAddressedMode and the item flag have no effect here.
     */
    public int stayQuiet()
	throws FePortDriverException,
	FeReaderDriverException,
	FedmException
    {
	// The first field is zeroed before the mode is set; each setData-based command here writes
	// both in this order before its own fields.
	iscReader.setData(" 03 10 08 01 01 00 00 ", (byte)0x00);
	iscReader.setData(" 03 10 08 01 01 00 03 ", (byte)0x01);
	iscReader.setData("03 10 110 00 96 00 00", tabItem.getByteArrayData(0x08000002));
	iscReader.setData(" 03 10 08 00 01 00 00 ", (byte)0x02);

	// Cleared before sending so that a code from an earlier call does not survive a later one;
	// only status 149 (0x95) refills it.
	ISOErrorCode = 0x00;
	int result = iscReader.sendProtocol((byte)0xB0);
	if (result == 149) {
	    ISOErrorCode = iscReader.getByteData(" 03 10 11 25 01 00 00 ");
	}
	
	return result;
    }

    /**
     * firstBlock and lastBlock are written as given; no range check is made here.
     */
    public int lockMultipleBlocks(int firstBlock, int lastBlock)
	throws FePortDriverException,
	FeReaderDriverException,
	FedmException
    {
	iscReader.setData(" 03 10 08 01 01 00 00 ", (byte)0x00);
	// There are three addressing cases, repeated in the commands below. nonAddressedMode writes
	// 0x00; the item's boolean at 0x80000002 writes 0x02 with no UID; otherwise the code writes
	// 0x01 plus the UID bytes from 0x08000002.
	if (nonAddressedMode) {
	    iscReader.setData(" 03 10 08 01 01 00 03 ", (byte)0x00);
	}
	else if (tabItem.getBooleanData(0x80000002)) {
	    iscReader.setData(" 03 10 08 01 01 00 03 ", (byte)0x02);
	}
	else {
	    iscReader.setData(" 03 10 08 01 01 00 03 ", (byte)0x01);
	    iscReader.setData("03 10 110 00 96 00 00", tabItem.getByteArrayData(0x08000002));
	    // This applies only in the UID case. When the item's byte at 0x08000003 is anything but
	    // 0x08, a flag field is set and that byte is sent too; with 0x08 neither is written.
	    if (tabItem.getByteData(0x08000003) != 0x08) {
		iscReader.setData(" 03 10 08 01 01 04 01 ", true);
		iscReader.setData(" 03 10 09 00 01 00 00 ", tabItem.getByteData(0x08000003));
	    }
	}
	iscReader.setData(" 03 10 09 03 01 00 00 ", firstBlock);
	iscReader.setData(" 03 10 09 04 01 00 00 ", lastBlock);
	// The command byte goes last, after all the fields it relies on are in place.
	iscReader.setData(" 03 10 08 00 01 00 00 ", (byte)0x22);

	ISOErrorCode = 0x00;
	int result = iscReader.sendProtocol((byte)0xB0);
	if (result == 149) {
	    ISOErrorCode = iscReader.getByteData(" 03 10 11 25 01 00 00 ");
	}
	
	return result;
    }
    
    public int resetToReady()
	throws FePortDriverException,
	FeReaderDriverException,
	FedmException
    {
	iscReader.setData(" 03 10 08 01 01 00 00 ", (byte)0x00);
	if (nonAddressedMode) {
	    iscReader.setData(" 03 10 08 01 01 00 03 ", (byte)0x00);
	}
	else if (tabItem.getBooleanData(0x80000002)) {
	    iscReader.setData(" 03 10 08 01 01 00 03 ", (byte)0x02);
	}
	else {
	    iscReader.setData(" 03 10 08 01 01 00 03 ", (byte)0x01);
	    iscReader.setData("03 10 110 00 96 00 00", tabItem.getByteArrayData(0x08000002));
	}
	iscReader.setData(" 03 10 08 00 01 00 00 ", (byte)0x26);

	ISOErrorCode = 0x00;
	int result = iscReader.sendProtocol((byte)0xB0);
	if (result == 149) {
	    ISOErrorCode = iscReader.getByteData(" 03 10 11 25 01 00 00 ");
	}
	
	return result;
    }
    
    public int writeAFI(byte AFI)
	throws FePortDriverException,
	FeReaderDriverException,
	FedmException
    {
	iscReader.setData(" 03 10 08 01 01 00 00 ", (byte)0x00);
	if (nonAddressedMode) {
	    iscReader.setData(" 03 10 08 01 01 00 03 ", (byte)0x00);
	}
	else if (tabItem.getBooleanData(0x80000002)) {
	    iscReader.setData(" 03 10 08 01 01 00 03 ", (byte)0x02);
	}
	else {
	    iscReader.setData(" 03 10 08 01 01 00 03 ", (byte)0x01);
	    iscReader.setData("03 10 110 00 96 00 00", tabItem.getByteArrayData(0x08000002));
	}
	
	// The AFI is passed by storing it in the item's table (table 2, field 0x0800000B) rather than
	// through setData, so the table holds the new AFI even when the command then fails.
	iscReader.setTableData(tabItem.tabIndex,
		2,
		0x0800000B,
		AFI);
	iscReader.setData(" 03 10 08 00 01 00 00 ", (byte)0x27);

	ISOErrorCode = 0x00;
	int result = iscReader.sendProtocol((byte)0xB0);
	if (result == 149) {
	    ISOErrorCode = iscReader.getByteData(" 03 10 11 25 01 00 00 ");
	}
	
	return result;
    }

    public int lockAFI()
	throws FePortDriverException,
	FeReaderDriverException,
	FedmException
    {
	iscReader.setData(" 03 10 08 01 01 00 00 ", (byte)0x00);
	if (nonAddressedMode) {
	    iscReader.setData(" 03 10 08 01 01 00 03 ", (byte)0x00);
	}
	else if (tabItem.getBooleanData(0x80000002)) {
	    iscReader.setData(" 03 10 08 01 01 00 03 ", (byte)0x02);
	}
	else {
	    iscReader.setData(" 03 10 08 01 01 00 03 ", (byte)0x01);
	    iscReader.setData("03 10 110 00 96 00 00", tabItem.getByteArrayData(0x08000002));
	}
	iscReader.setData(" 03 10 08 00 01 00 00 ", (byte)0x28);

	ISOErrorCode = 0x00;
	int result = iscReader.sendProtocol((byte)0xB0);
	if (result == 149) {
	    ISOErrorCode = iscReader.getByteData(" 03 10 11 25 01 00 00 ");
	}
	
	return result;       
    }
		
    public int writeDSFID(byte DSFID)
	throws FePortDriverException,
	FeReaderDriverException,
	FedmException
    {
	iscReader.setData(" 03 10 08 01 01 00 00 ", (byte)0x00);
	if (nonAddressedMode) {
	    iscReader.setData(" 03 10 08 01 01 00 03 ", (byte)0x00);
	}
	else if (tabItem.getBooleanData(0x80000002)) {
	    iscReader.setData(" 03 10 08 01 01 00 03 ", (byte)0x02);
	}
	else {
	    iscReader.setData(" 03 10 08 01 01 00 03 ", (byte)0x01);
	    iscReader.setData("03 10 110 00 96 00 00", tabItem.getByteArrayData(0x08000002));
	}
	
	// Same pattern as writeAFI: the DSFID goes into table field 0x0800000C before sending and
	// stays there whatever the status.
	iscReader.setTableData(tabItem.tabIndex,
		2,
		0x0800000C,
		DSFID);
	iscReader.setData(" 03 10 08 00 01 00 00 ", (byte)0x29);

	ISOErrorCode = 0x00;
	int result = iscReader.sendProtocol((byte)0xB0);
	if (result == 149) {
	    ISOErrorCode = iscReader.getByteData(" 03 10 11 25 01 00 00 ");
	}
	
	return result;       
    }

    public int lockDSFID()
	throws FePortDriverException,
	FeReaderDriverException,
	FedmException
    {
	iscReader.setData(" 03 10 08 01 01 00 00 ", (byte)0x00);
	if (nonAddressedMode) {
	    iscReader.setData(" 03 10 08 01 01 00 03 ", (byte)0x00);
	}
	else if (tabItem.getBooleanData(0x80000002)) {
	    iscReader.setData(" 03 10 08 01 01 00 03 ", (byte)0x02);
	}
	else {
	    iscReader.setData(" 03 10 08 01 01 00 03 ", (byte)0x01);
	    iscReader.setData("03 10 110 00 96 00 00", tabItem.getByteArrayData(0x08000002));
	}

	iscReader.setData(" 03 10 08 00 01 00 00 ", (byte)0x2A);

	ISOErrorCode = 0x00;
	int result = iscReader.sendProtocol((byte)0xB0);
	if (result == 149) {
	    ISOErrorCode = iscReader.getByteData(" 03 10 11 25 01 00 00 ");
	}
	
	return result;         
    }

    /**
     * Clears all four result fields first, so any status other than 0 leaves uid null and AFI,
     * memSize and icRef at 0.
     */
    public int getSystemInformation(FedmIscTagHandler_ISO15693_TagInfoResult result)
	throws FePortDriverException,
	FeReaderDriverException,
	FedmException
    {
	result.uid     = null;
	result.AFI     = 0;
	result.memSize = 0;
	result.icRef   = 0;
	iscReader.setData(" 03 10 08 01 01 00 00 ", (byte)0x00);
	if (nonAddressedMode) {
	    iscReader.setData(" 03 10 08 01 01 00 03 ", (byte)0x00);
	}
	else if (tabItem.getBooleanData(0x80000002)) {
	    iscReader.setData(" 03 10 08 01 01 00 03 ", (byte)0x02);
	}
	else {
	    iscReader.setData(" 03 10 08 01 01 00 03 ", (byte)0x01);
	    iscReader.setData("03 10 110 00 96 00 00", tabItem.getByteArrayData(0x08000002));
	}
	iscReader.setData(" 03 10 08 00 01 00 00 ", (byte)0x2B);

	ISOErrorCode = 0x00;
	int pResult = iscReader.sendProtocol((byte)0xB0);
	// On status 0 the values are read from the item's table at tabItem.tabIndex, table 2, not from
	// a reply buffer.
	if (pResult == 0) {
	    result.uid     = iscReader.getStringTableData(
		tabItem.tabIndex, 
		2,
		0x08000002);
	    result.AFI     = iscReader.getByteTableData(
		tabItem.tabIndex, 
		2,
		0x0800000B);
	    result.memSize = iscReader.getIntegerTableData(
		tabItem.tabIndex, 
		2,
		0x0800000D);
	    result.icRef   = iscReader.getByteTableData(
		tabItem.tabIndex, 
		2,
		0x0800000E);
	}
	else if (pResult == 149) {
	    ISOErrorCode = iscReader.getByteData(" 03 10 11 25 01 00 00 ");
	}
	
	return pResult;
    }
    
    /**
     * result.securityStatus is nulled first and set only on status 0, from table field 0x04000003
     * over the range firstBlock to lastBlock.
     */
    public int getMultipleBlockSecurityStatus(int firstBlock, 
					      int lastBlock, 
					      FedmIscTagHandler_Result result)
	throws FePortDriverException,
	FeReaderDriverException,
	FedmException
    {
	result.securityStatus = null;
	iscReader.setData(" 03 10 08 01 01 00 00 ", (byte)0x00);
	if (nonAddressedMode) {
	    iscReader.setData(" 03 10 08 01 01 00 03 ", (byte)0x00);
	}
	else if (tabItem.getBooleanData(0x80000002)) {
	    iscReader.setData(" 03 10 08 01 01 00 03 ", (byte)0x02);
	}
	else {
	    iscReader.setData(" 03 10 08 01 01 00 03 ", (byte)0x01);
	    iscReader.setData("03 10 110 00 96 00 00", tabItem.getByteArrayData(0x08000002));
	}
	iscReader.setData(" 03 10 09 03 01 00 00 ", firstBlock);
	iscReader.setData(" 03 10 09 04 01 00 00 ", lastBlock);
	iscReader.setData(" 03 10 08 00 01 00 00 ", (byte)0x2C);

	ISOErrorCode = 0x00;
	int pResult = iscReader.sendProtocol((byte)0xB0);
	if (pResult == 0) {
	    result.securityStatus = iscReader.getByteArrayTableData(
		tabItem.tabIndex,
		2,
		0x04000003,
		firstBlock,
		lastBlock);
	}
	else if (pResult == 149) {
	    ISOErrorCode = iscReader.getByteData(" 03 10 11 25 01 00 00 ");
	}
	
	return pResult;         
    }
    
    /**
     * Sends a custom command as one hex string. It holds code 35, the mode byte, the UID in the
     * addressed case, options and reqResp, then the optional kID and AA, followed by a two-byte
     * data length and the data.
     */
    public int authenticate(byte   options,
			    byte   reqResp,
			    byte   kID,
			    int    AA,
			    byte[] data,
			    FedmIscTagHandler_Result result)
	throws FePortDriverException,
	FeReaderDriverException,
	FedmException
    {
	result.data = null;
	String currCommand = new String();
	byte[] temp = new byte[2];

	currCommand += "35";
	if (nonAddressedMode) {
	    currCommand += "00";
	}
	else if (tabItem.getBooleanData(0x80000002)) {
	    currCommand += "02";
	}
	else {
	    currCommand += "01";
	    currCommand += FeHexConvert.byteArrayToHexString(tabItem.uid);
	}
	
	currCommand += FeHexConvert.byteToHexString(options);
	currCommand += FeHexConvert.byteToHexString(reqResp);
	// kID is included only when options bit 0x04 is set.
	if ((options & 0x04) != 0) {
	    currCommand += FeHexConvert.byteToHexString(kID);
	}
	// AA is included only when options bit 0x08 is set and goes out high byte first: AA = 0x1234
	// adds "12" then "34", and bits above 16 are dropped.
	if ((options & 0x08) != 0) {
	    currCommand += FeHexConvert.byteToHexString((byte)((AA >> 8) & 0xFF));
	    currCommand += FeHexConvert.byteToHexString((byte)(AA & 0xFF));
	}
	
	// Two-byte big-endian length of data: 300 bytes gives 0x01 0x2C, and only the low 16 bits of a
	// longer length are kept. A null data array throws NullPointerException here.
	temp[0] = (byte)(data.length >> 8);
	temp[1] = (byte) data.length;
	currCommand += FeHexConvert.byteArrayToHexString(temp);
	currCommand += FeHexConvert.byteArrayToHexString(data);
	currCommand =  iscReader.sendProtocol((byte)0xB0, currCommand);
	// An empty reply string throws FedmException with code -109 instead of returning a status.
	if (currCommand.length() == 0) {
	    throw new FedmException(
			iscReader.getErrorText(-109),
			-109);
	}

	// The status comes from getLastStatus after the string call. On 0 the reply hex becomes
	// result.data; on 149 the reply is converted to the ISO error byte.
	int pResult = iscReader.getLastStatus();
	if (pResult == 0) {
	    result.data = FeHexConvert.hexStringToByteArray(currCommand);
	}
	else if (pResult == 149) {
	    ISOErrorCode = FeHexConvert.hexStringToByte(currCommand);
	}
	
	return pResult;
    }

    /**
     * Builds the same request layout as authenticate with code 39, but returns no data and does
     * not throw on an empty reply; only status 149 sets ISOErrorCode.
     */
    public int challenge(byte   options,
			 byte   reqResp,
			 byte   kID,
			 int    AA,
			 byte[] data)
	throws FePortDriverException,
	FeReaderDriverException,
	FedmException
    {
        String currCommand = new String();
	byte[] temp = new byte[2];

	currCommand += "39";
	if (nonAddressedMode) {
	    currCommand += "00";
	}
	else if (tabItem.getBooleanData(0x80000002)) {
	    currCommand += "02";
	}
	else {
	    currCommand += "01";
	    currCommand += FeHexConvert.byteArrayToHexString(tabItem.uid);
	}
	
	currCommand += FeHexConvert.byteToHexString(options);
	currCommand += FeHexConvert.byteToHexString(reqResp);
	if ((options & 0x04) != 0) {
	    currCommand += FeHexConvert.byteToHexString(kID);
	}
	if ((options & 0x08) != 0) {
	    currCommand += FeHexConvert.byteToHexString((byte)((AA >> 8) & 0xFF));
	    currCommand += FeHexConvert.byteToHexString((byte)(AA & 0xFF));
	}
	
	temp[0] = (byte)(data.length >> 8);
	temp[1] = (byte) data.length;
	currCommand += FeHexConvert.byteArrayToHexString(temp);
	currCommand += FeHexConvert.byteArrayToHexString(data);
	currCommand =  iscReader.sendProtocol((byte)0xB0, currCommand);

	int pResult = iscReader.getLastStatus();
	if (pResult == 149) {
	    ISOErrorCode = FeHexConvert.hexStringToByte(currCommand);
	}

	return pResult;
    }
    
    /**
     * Sends code 3A with only the mode byte and, in the addressed case, the UID. result.data gets
     * the reply bytes on status 0 and stays null otherwise.
     */
    public int readBuffer(FedmIscTagHandler_Result result)
	throws FePortDriverException,
	FeReaderDriverException,
	FedmException
    {
	result.data = null;
        String currCommand = new String();
	currCommand += "3A";
	if (nonAddressedMode) {
	    currCommand += "00";
	}
	else if (tabItem.getBooleanData(0x80000002)) {
	    currCommand += "02";
	}
	else {
	    currCommand += "01";
	    currCommand += FeHexConvert.byteArrayToHexString(tabItem.uid);
	}
	
	currCommand =  iscReader.sendProtocol((byte)0xB0, currCommand);
	if (currCommand.length() == 0) {
	    throw new FedmException(
			iscReader.getErrorText(-109),
			-109);
	}

	int pResult = iscReader.getLastStatus();
	if (pResult == 0) {
	    result.data = FeHexConvert.hexStringToByteArray(currCommand);
        }
	else if (pResult == 149) {
	    ISOErrorCode = FeHexConvert.hexStringToByte(currCommand);
        }
	
        return pResult;
    }

    /**
     * Sends a raw frame with sendTransparent and takes the status from the reply bytes themselves
     * rather than from getLastStatus.
     */
    public int transparentCommand(byte cmd,
				  int addr,
				  int num,
				  int blockSize,
				  int timeout,
				  byte[] data,
				  FedmIscTagHandler_Result result)
	throws FePortDriverException,
	FeReaderDriverException,
	FedmException
    {   
	// The low nibble of cmd picks the optional field: 0x03 or 0x04 add blockSize, 0x05 adds
	// timeout, and any other value adds none.
	int devNum = cmd & 0x0F,
	    len;
	boolean anz     = devNum == 0x03 || devNum == 0x04,
	        timeOut = devNum == 0x05;

	result.data = null;

	// num, blockSize and timeout must fit in the four hex digits each is sent as. Larger values
	// throw code -106 before anything is sent, even for a field this cmd does not use.
	if (num > 0xFFFF || blockSize > 0xFFFF || timeout > 0xFFFF) {
	    throw new FedmException(
		    iscReader.getErrorText(-106), 
		    -106);
	}

	// The length field counts 12 plus the data bytes, plus 2 when an optional field is present:
	// cmd 0x03 with 4 data bytes gives 18, written as "0012 ".
	len = data.length + 12;
	if (anz) {
	    len += 2;
	}
	else {
	    if (timeOut) {
		len += 2;
	    }
	}

	StringBuilder byteSB = new StringBuilder();

	byteSB.append(FeHexConvert.byteToHexString(STX));	// STX
	byteSB.append(String.format("%04x ", len));			// WMZ
	byteSB.append(FeHexConvert.byteToHexString(COMADR));// ADR
	byteSB.append(FeHexConvert.byteToHexString(CMD));	// DEF: "BF"
	byteSB.append(FeHexConvert.byteToHexString(cmd));	// CMD
	// %04x writes addr as four lowercase hex digits; 26, for example, becomes "001a ".
	byteSB.append(String.format("%04x ", addr));		// ADR
	byteSB.append(String.format("%04x ", num));			// LEN
	if (anz) {
	    byteSB.append(String.format("%04x ", blockSize));
	}
	else if (timeOut) {
	    byteSB.append(String.format("%04x ", timeout));
	}
	byteSB.append(FeHexConvert.byteArrayToHexString(data));
	
	String resultString = iscReader.sendTransparent(byteSB.toString(), true);

	// An empty reply throws code -109 before any byte is indexed.
	if(resultString.length() == 0) {
	    throw new FedmException(
		iscReader.getErrorText(-109),
		-109);
	}
	
	// status byte of the response frame
	int pResult = FeHexConvert.hexStringToInteger(FeHexConvert.byteToHexString(
		FeHexConvert.hexStringToByteArray(resultString)[5]));

 	// The status is the reply byte at index 5. On 0 the data is everything from index 6 except the
 	// last two bytes, so a 12-byte reply yields the 4 bytes at indexes 6 to 9.
 	if (pResult == 0) {
	    byte[] tmpData = FeHexConvert.hexStringToByteArray(resultString);
	    byte[] tmpData2 = new byte[tmpData.length - 8];
	    
	    System.arraycopy(tmpData, 6, tmpData2, 0, tmpData2.length);
	    
	    result.data = tmpData2;
	}
	else if (pResult == 149) {
	    // On 149 the ISO error is taken from the reply byte at index 7.
	    ISOErrorCode = FeHexConvert.hexStringToByteArray(resultString)[7];
	}
	
        return pResult;
    }
}
