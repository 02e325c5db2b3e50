/*
 * Builds card commands and sends them through the owning handler object, returning the reader's
 * status code to the caller. There are two routes. Most key, value and data methods stage request
 * fields with parent.iscReader.setData and fire them with sendProtocol(0xC1). The rest assemble a
 * raw request byte array, command byte first, and pass it to parent.apdu with a caller-supplied
 * result holder. The staged route writes every field it needs before sending, and afterwards
 * updates the shared pair m_ucErrorSource and m_iErrorCode; the raw route never touches that pair.
 * Methods whose answers may span several frames go through ExeApduResponseLoop, which joins the
 * frames into one result.
 */
package de.obdeto.TagHandler;

import de.obdeto.FedmException;

/**
 * Package-private helper whose only state beyond the parent link is the last error pair; every
 * card action goes through parent.
 */
class FedmIscTagHandler_ISO14443_4_MIFARE_DESFire_Impl_C1 {

    /**
     * Owning handler that supplies iscReader, tabItem and apdu; every method dereferences it, so
     * the constructor argument must be non-null.
     */
    private FedmIscTagHandler_ISO14443_4_MIFARE_DESFire parent = null;
    
    /**
     * Error source byte loaded from the reader when a staged command returns 151, and reset to 0
     * when one returns 0; other return codes leave it as it was.
     */
    byte m_ucErrorSource = 0x00;
    /**
     * Two-byte error code read alongside m_ucErrorSource, under the same rules: cleared on 0,
     * loaded on 151, unchanged otherwise.
     */
    int m_iErrorCode = 0x0000;
    
    /**
     * Binds the helper to its handler and starts with a cleared error pair by way of init.
     */
    FedmIscTagHandler_ISO14443_4_MIFARE_DESFire_Impl_C1(FedmIscTagHandler_ISO14443_4_MIFARE_DESFire tabItem){
        this.parent = tabItem;
        init();
    }
    
    /**
     * Zeroes the error pair; it can be called again to clear a stale error before the next
     * command.
     */
    void init() {

	// error handling
	m_ucErrorSource = 0;
	m_iErrorCode    = 0;
    }
    
    /**
     * Stages an authentication request for the given AID, key number and key location, then sends
     * it; returns the reader status, with 0 for success and 151 when the reader reports card-side
     * error details.
     */
    int authenticate(int aid, byte keyNo, byte keyLocation)
    throws de.obdeto.FePortDriverException, de.obdeto.FeReaderDriverException, de.obdeto.FedmException{
        
        int iRetVal = 0;
        long ltemp = 0;
        
	// Swaps the byte order of the low three AID bytes, e.g. aid 0x123456 gives 0x563412; the masks
	// drop anything above the third byte, so 0x7F123456 gives the same result.
	ltemp |= ((long)aid & 0x000000FF) << 16;
	ltemp |=  ((long)aid & 0x0000FF00);
	ltemp |= ((long)aid & 0x00FF0000) >> 16;
        
        // Field 41 00 holds the command byte, 41 01 is set to zero, and the swapped AID goes into
        // the three-byte field at 41 02; each staged method fills these three first.
        parent.iscReader.setData(" 03 10 41 00 01 00 00 ", (byte)0xFA);
	parent.iscReader.setData(" 03 10 41 01 01 00 00 ", (byte)0x00);
	parent.iscReader.setData(" 03 10 41 02 03 00 00 ", (int)ltemp);
	parent.iscReader.setData(" 03 10 41 05 01 00 00 ", keyNo);
	parent.iscReader.setData(" 03 10 41 06 01 00 00 ", keyLocation);

	// send to protocol reader
	iRetVal = parent.iscReader.sendProtocol((byte)0xC1);
	// Only 0 and 151 change the error pair. On 0 it is cleared, and on 151 it is loaded from
	// reader fields 44 00 (one byte) and 44 01 (two bytes). Any other code returns with the
	// earlier values still in place, so callers should check the return value before trusting the
	// pair.
	if (iRetVal == 0)
	{	
            m_ucErrorSource = 0;
            m_iErrorCode    = 0;
	}
	else if (iRetVal == 151)
	{
            m_ucErrorSource = parent.iscReader.getByteData(" 03 10 44 00 01 00 00 ");
            m_iErrorCode    = parent.iscReader.getIntegerData(" 03 10 44 01 02 00 00 ");
	}
	
        return iRetVal;
    }
    
    /**
     * Same staged pattern as authenticate, with the old and new key settings in the one-byte
     * fields at 41 05 and 41 06 and the key count at 42 02.
     */
    int changeKeySettings(int aid, byte oldKeySettings, byte newKeySettings, byte noKeys)
    throws de.obdeto.FePortDriverException, de.obdeto.FeReaderDriverException, de.obdeto.FedmException{
        
        int iRetVal = 0;
        long ltemp = 0;
        
	ltemp |= ((long)aid & 0x000000FF) << 16;
	ltemp |=  ((long)aid & 0x0000FF00);
	ltemp |= ((long)aid & 0x00FF0000) >> 16;

        parent.iscReader.setData(" 03 10 41 00 01 00 00 ", (byte)0x54);
	parent.iscReader.setData(" 03 10 41 01 01 00 00 ", (byte)0x00);
	parent.iscReader.setData(" 03 10 41 02 03 00 00 ", (int)ltemp);
	parent.iscReader.setData(" 03 10 41 05 01 00 00 ", oldKeySettings);
	parent.iscReader.setData(" 03 10 41 06 01 00 00 ", newKeySettings);
	parent.iscReader.setData(" 03 10 42 02 01 00 00 ", noKeys);

	// send to protocol reader
	iRetVal = parent.iscReader.sendProtocol((byte)0xC1);
	if (iRetVal == 0)
	{	
            m_ucErrorSource = 0;
            m_iErrorCode    = 0;
	}
	else if (iRetVal == 151)
	{
            m_ucErrorSource = parent.iscReader.getByteData(" 03 10 44 00 01 00 00 ");
            m_iErrorCode    = parent.iscReader.getIntegerData(" 03 10 44 01 02 00 00 ");
	}
	
        return iRetVal;
    }
    
    /**
     * Sends the single command byte 0x45 through parent.apdu; unlike the other raw-request methods
     * here, it does not reset Result.data before the call.
     */
    int getKeySettings(FedmIscTagHandler_Result Result)
    throws java.lang.Exception, de.obdeto.FePortDriverException, de.obdeto.FeReaderDriverException, de.obdeto.FedmException{

        byte[] request = new byte[1];
        int requestPointer = 0;
        
        request[requestPointer++] = (byte)0x45;
        
    return parent.apdu(request, Result);
    }
    
    /**
     * Stages a key change for the AID from old and new key strings, after validating both strings
     * so that nothing is written to the reader on bad input.
     */
    int changeKey(int aid, byte keyNoOld, byte keyNoNew, byte keyVersionNew, byte EV2KeySet, 
                  String NewKey, String OldKey)
    throws de.obdeto.FePortDriverException, de.obdeto.FeReaderDriverException, de.obdeto.FedmException{
        
        int iRetVal = 0;
        long ltemp = 0;
        
	// Both key strings must have the same length, and that length must be 16, 32 or 48 characters;
	// otherwise FedmException with code -107 is thrown before any field is staged, e.g. a
	// 32-character new key with a 16-character old key fails here.
	if (NewKey.length() != OldKey.length()){
            throw new FedmException("Reader object is null!", (short)-107);
        }
	if (NewKey.length() != 16 && NewKey.length() != 32 && NewKey.length() != 48){
            throw new FedmException("Reader object is null!", (short)-107);	
        }
        if (OldKey.length() != 16 && OldKey.length() != 32 && OldKey.length() != 48){
            throw new FedmException("Reader object is null!", (short)-107);	
        }
        
	ltemp |= ((long)aid & 0x000000FF) << 16;
	ltemp |=  ((long)aid & 0x0000FF00);
	ltemp |= ((long)aid & 0x00FF0000) >> 16;
        
        parent.iscReader.setData(" 03 10 41 00 01 00 00 ", (byte)0xC4);
	parent.iscReader.setData(" 03 10 41 01 01 00 00 ", (byte)0x00);
	parent.iscReader.setData(" 03 10 41 02 03 00 00 ", (int)ltemp);
	parent.iscReader.setData(" 03 10 41 05 01 00 00 ", keyNoOld);
	parent.iscReader.setData(" 03 10 41 06 01 00 00 ", keyNoNew);
	parent.iscReader.setData(" 03 10 42 03 01 00 00 ", keyVersionNew);
	// Length field is half the old key's character count, so 16, 32 or 48 characters give 8, 16 or
	// 24; the checks above guarantee the new key has the same count.
	parent.iscReader.setData(" 03 10 42 05 01 00 00 ", (byte)(OldKey.length() >> 1));
	// Key strings are handed to setData as strings, not converted to bytes here.
	parent.iscReader.setData(" 03 10 42 06 24 00 00 ", NewKey);	// new key
	parent.iscReader.setData(" 03 10 43 00 24 00 00 ", OldKey);	// old key
	parent.iscReader.setData(" 03 10 42 04 01 00 00 ", EV2KeySet);

	// send to protocol reader
	iRetVal = parent.iscReader.sendProtocol((byte)0xC1);
	if (iRetVal == 0)
	{	
            m_ucErrorSource = 0;
            m_iErrorCode    = 0;
	}
	else if (iRetVal == 151)
	{
            m_ucErrorSource = parent.iscReader.getByteData(" 03 10 44 00 01 00 00 ");
            m_iErrorCode    = parent.iscReader.getIntegerData(" 03 10 44 01 02 00 00 ");
	}
	
        return iRetVal;
    }
    
    /**
     * Two-byte request: command byte 0x64 followed by the key number.
     */
    int getKeyVersion(byte keyNo, FedmIscTagHandler_Result Result)
    throws java.lang.Exception, de.obdeto.FePortDriverException, de.obdeto.FeReaderDriverException, de.obdeto.FedmException{

        byte[] request = new byte[2];
        int requestPointer = 0;
        
        request[requestPointer++] = (byte)0x64;
        request[requestPointer++] = (byte)keyNo;
        
    return parent.apdu(request, Result);
    }
    
    /**
     * Builds a variable-length raw request from the AID, key settings, key count, optional ISO DF
     * ID and optional DF name, and sends it through parent.apdu.
     */
    int createApplication(int aid, byte keySettings, byte noKeys, int isoDFID, String isoDFName, FedmIscTagHandler_Result Result)
    throws java.lang.Exception, de.obdeto.FePortDriverException, de.obdeto.FeReaderDriverException, de.obdeto.FedmException{

        byte[] request = null;
        int requestPointer = 0;
        int dfNameLen = 0;
        
        // Cleared first so the holder carries no data from an earlier call into this one; most
        // raw-request methods below do the same.
        Result.data = null;
        if (isoDFName != null){
            dfNameLen = isoDFName.length();
        }
        
        // Length is 6 fixed bytes (command, three AID bytes, key settings, noKeys), plus 2 when
        // bit 0x20 of noKeys is set, plus one byte per DF name character, e.g. noKeys 0x25 with a
        // 4-character name gives 8 + 4 = 12.
        if ((noKeys & 0x20) == 0){
            request = new byte[6+dfNameLen];
        }
        else{
            request = new byte[8+dfNameLen]; 
        }
        
        request[requestPointer++] = (byte)0xCA;
        // AID is written low byte first, e.g. 0x123456 becomes 56 34 12; the staged methods reach
        // the same byte order through the ltemp swap.
        request[requestPointer++] = (byte)(aid & 0x000000FF);
        request[requestPointer++] = (byte)((aid & 0x0000FF00) >> 8);
        request[requestPointer++] = (byte)((aid & 0x00FF0000) >> 16);
        request[requestPointer++] = (byte)keySettings;
        request[requestPointer++] = (byte)noKeys;
        // bit 0x20 of noKeys: ISO DF ID present
        if ((noKeys & 0x20) != 0){
            request[requestPointer++] = (byte)(isoDFID & 0x000000FF);
            request[requestPointer++] = (byte)((isoDFID & 0x0000FF00) >> 8);        
        }
        // Name bytes follow right after the last header byte, at offset 6 or 8; an empty name adds
        // nothing, matching the length computed above.
        if (isoDFName != null && isoDFName.length() > 0){
            byte[] send2 = new byte[isoDFName.length()];
            send2 = this.GetByteArray(isoDFName);
            System.arraycopy(send2, 0, request, requestPointer, isoDFName.length());
        }
        
    return parent.apdu(request, Result);
    }
    
    /**
     * Four-byte request: command byte 0xDA followed by the three AID bytes, low byte first.
     */
    int deleteApplication(int aid, FedmIscTagHandler_Result Result)
    throws java.lang.Exception, de.obdeto.FePortDriverException, de.obdeto.FeReaderDriverException, de.obdeto.FedmException{

        byte[] request = null;
        int requestPointer = 0;

        Result.data = null;
        request = new byte[4];
        request[requestPointer++] = (byte)0xDA;        
        request[requestPointer++] = (byte)(aid & 0x000000FF);
        request[requestPointer++] = (byte)((aid & 0x0000FF00) >> 8);
        request[requestPointer++] = (byte)((aid & 0x00FF0000) >> 16);

    return parent.apdu(request, Result);
    }
    
    /**
     * The answer may need several frames, so it goes through ExeApduResponseLoop with command 0x6A
     * and returns the joined payload.
     */
    int getApplicationIDs(FedmIscTagHandler_Result Result)   
    throws java.lang.Exception, de.obdeto.FePortDriverException, de.obdeto.FeReaderDriverException, de.obdeto.FedmException{
        Result.data = null;

    return ExeApduResponseLoop((byte)0x6A, Result);
    }
    
    /**
     * Single-byte request 0x6E; the answer lands in Result through parent.apdu.
     */
    int freeMemory(FedmIscTagHandler_Result Result)   
    throws java.lang.Exception, de.obdeto.FePortDriverException, de.obdeto.FeReaderDriverException, de.obdeto.FedmException{

        byte[] request = null;
        Result.data = null;
        request = new byte[1];        
        request[0] = (byte)0x6E;        
            
    return parent.apdu(request, Result);
    }
    
    /**
     * Multi-frame request with command 0x6D, joined by ExeApduResponseLoop.
     */
    int getDFNames(FedmIscTagHandler_Result Result)   
    throws java.lang.Exception, de.obdeto.FePortDriverException, de.obdeto.FeReaderDriverException, de.obdeto.FedmException{
        Result.data = null;

    return ExeApduResponseLoop((byte)0x6D, Result);
    }
    
    /**
     * Same four-byte layout as deleteApplication, with command byte 0x5A.
     */
    int selectApplication(int aid, FedmIscTagHandler_Result Result)   
    throws java.lang.Exception, de.obdeto.FePortDriverException, de.obdeto.FeReaderDriverException, de.obdeto.FedmException{

        byte[] request = null;
        Result.data = null;
        request = new byte[4];        
        request[0] = (byte)0x5A;        
        request[1] = (byte)(aid & 0x000000FF);
        request[2] = (byte)((aid & 0x0000FF00) >> 8);
        request[3] = (byte)((aid & 0x00FF0000) >> 16);

    return parent.apdu(request, Result);
    }
    
    /**
     * Single-byte request 0xFC; no parameters are sent.
     */
    int formatPICC(FedmIscTagHandler_Result Result)   
    throws java.lang.Exception, de.obdeto.FePortDriverException, de.obdeto.FeReaderDriverException, de.obdeto.FedmException{

        byte[] request = null;
        Result.data = null;
        request = new byte[1];        
        request[0] = (byte)0xFC;        
            
    return parent.apdu(request, Result);
    }
    
    /**
     * Multi-frame request with command 0x60, joined by ExeApduResponseLoop.
     */
    int getVersion(FedmIscTagHandler_Result Result)   
    throws java.lang.Exception, de.obdeto.FePortDriverException, de.obdeto.FeReaderDriverException, de.obdeto.FedmException{
        Result.data = null;

    return ExeApduResponseLoop((byte)0x60, Result);
    }
    
    /**
     * Single-byte request 0x51, sent through parent.apdu.
     */
    int getCardUID(FedmIscTagHandler_Result Result)   
    throws java.lang.Exception, de.obdeto.FePortDriverException, de.obdeto.FeReaderDriverException, de.obdeto.FedmException{

        byte[] request = null;
        Result.data = null;
        request = new byte[1];        
        request[0] = (byte)0x51;        
            
    return parent.apdu(request, Result);
    }
    
    /**
     * Sends command byte 0x5C followed by configData in a fixed-size request.
     */
    int setConfiguration(byte[] configData, FedmIscTagHandler_Result Result)   
    throws java.lang.Exception, de.obdeto.FePortDriverException, de.obdeto.FeReaderDriverException, de.obdeto.FedmException{

        byte[] request = null;
        int len = 0;
        
        // A null configData throws FedmException with code -121 before Result is touched.
        if (configData == null){
            throw new FedmException("RequestData object is null!", (short)-121);
        }

        Result.data = null;
        // Larger data returns -105 without sending anything; 2047 is the most that fits after the
        // command byte in the 2048-byte request.
        if (configData.length > 2047){
            return -105;
        }
        // The request is 2048 bytes whatever the data length; bytes after the copied data stay
        // zero, e.g. 10 config bytes leave indices 11 to 2047 at zero.
        request = new byte[2048];        
        request[len++] = (byte)0x5C;        

        if (configData != null){
            System.arraycopy(configData, 0, request, len, configData.length);
        }
            
    return parent.apdu(request, Result);
    }
    
    /**
     * Stages a file-settings change for one file of the AID: communication mode, read and write
     * rights as separate bytes, then two packed bytes holding the current and new read-write and
     * change rights.
     */
    int changeFileSettings(int aid, byte fileNo, byte fileCommMode, byte fileReadAccess, byte fileWriteAccess, byte fileReadWriteAccess,
                           byte fileChangeAccess, byte fileReadWriteAccessNEW, byte fileChangeAccessNEW)
    throws de.obdeto.FePortDriverException, de.obdeto.FeReaderDriverException, de.obdeto.FedmException{
                
        int iRetVal = 0;
        long ltemp = 0;
        byte[] flags = new byte[2];
        
	// Same three-byte AID swap as in authenticate.
	ltemp |= ((long)aid & 0x000000FF) << 16;
	ltemp |=  ((long)aid & 0x0000FF00);
	ltemp |= ((long)aid & 0x00FF0000) >> 16;
        
	// Each flags byte packs two 4-bit rights, read-write in the high nibble and change in the low
	// one, e.g. read-write 0x0E and change 0x01 give 0xE1; bits above the low nibble are masked
	// off.
	flags[0] = (byte)((fileReadWriteAccess & 0x0F) << 4);
	flags[0] += (byte)(fileChangeAccess & 0x0F);
	flags[1] = (byte)((fileReadWriteAccessNEW & 0x0F) << 4);
	flags[1] += (byte)(fileChangeAccessNEW & 0x0F);        

        parent.iscReader.setData(" 03 10 41 00 01 00 00 ", (byte)0x5F);
	parent.iscReader.setData(" 03 10 41 01 01 00 00 ", (byte)0x00);
	parent.iscReader.setData(" 03 10 41 02 03 00 00 ", (int)ltemp);
	parent.iscReader.setData(" 03 10 41 05 01 00 00 ", fileNo);
	parent.iscReader.setData(" 03 10 41 06 01 00 00 ", fileCommMode);
	parent.iscReader.setData(" 03 10 41 07 01 00 00 ", fileReadAccess);
	parent.iscReader.setData(" 03 10 41 08 01 00 00 ", fileWriteAccess);
	// Both packed bytes go into one two-byte field at 42 00, current rights first and new rights
	// second.
	parent.iscReader.setData(" 03 10 42 00 02 00 00 ", flags);

	// send to protocol reader
	iRetVal = parent.iscReader.sendProtocol((byte)0xC1);
	if (iRetVal == 0)
	{	
            m_ucErrorSource = 0;
            m_iErrorCode    = 0;
	}
	else if (iRetVal == 151)
	{
            m_ucErrorSource = parent.iscReader.getByteData(" 03 10 44 00 01 00 00 ");
            m_iErrorCode    = parent.iscReader.getIntegerData(" 03 10 44 01 02 00 00 ");
	}
	
        return iRetVal;
    }
    
    /**
     * Single-byte request 0x6F sent through parent.apdu in one exchange, not through
     * ExeApduResponseLoop.
     */
    int getFileIDs(FedmIscTagHandler_Result Result)   
    throws java.lang.Exception, de.obdeto.FePortDriverException, de.obdeto.FeReaderDriverException, de.obdeto.FedmException{

        byte[] request = null;
        Result.data = null;
        request = new byte[1];        
        request[0] = (byte)0x6F;        
        
    return parent.apdu(request, Result);
    }
    
    /**
     * Two-byte request: command byte 0xF5 and the file number.
     */
    int getFileSettings(byte fileNo, FedmIscTagHandler_Result Result)   
    throws java.lang.Exception, de.obdeto.FePortDriverException, de.obdeto.FeReaderDriverException, de.obdeto.FedmException{

        byte[] request = null;
        Result.data = null;
        request = new byte[2];        
        request[0] = (byte)0xF5;        
        request[1] = (byte)fileNo;        
        
    return parent.apdu(request, Result);
    }
    
    /**
     * Builds a raw file-creation request: command, file number, optional two-byte ISO file ID,
     * communication mode, two packed access-right bytes and a three-byte size.
     */
    int createStdDataFile(byte fileNo, boolean isoFileIDOn, int isoFileIDNo,
                          byte fileCommMode, byte fileReadAccess, byte fileWriteAccess,
                          byte fileReadWriteAccess, byte fileChangeAccess, int fileSize,
                          FedmIscTagHandler_Result Result)
    throws java.lang.Exception, de.obdeto.FePortDriverException, de.obdeto.FeReaderDriverException, de.obdeto.FedmException{

        byte[] request = null;
        int len = 0;
        Result.data = null;
        // 8 bytes without the ISO file ID and 10 with it; the same flag adds the two ID bytes
        // below, so the array is always filled exactly.
        if (isoFileIDOn == true){
            request = new byte[10];
        }
        else{
            request = new byte[8]; 
        }
        
        request[len++] = (byte)0xCD;
        request[len++] = (byte)fileNo;
        if (isoFileIDOn == true){
            // ISO file ID is written low byte first, and only its low 16 bits are kept.
            request[len++] = (byte)(isoFileIDNo & 0x000000FF);
            request[len++] = (byte)((isoFileIDNo & 0x0000FF00) >> 8);
        }
        request[len++] = (byte)fileCommMode;
        // Read right goes in the high nibble and write right in the low one, e.g. read 1 and write
        // 2 give 0x12; the next byte packs read-write and change the same way.
        request[len++] = (byte)(((fileReadAccess & 0x0F) << 4) + (fileWriteAccess & 0x0F));
        request[len++] = (byte)(((fileReadWriteAccess & 0x0F) << 4) + (fileChangeAccess & 0x0F));
        // Size is written as three bytes, low byte first, e.g. 0x000120 gives 20 01 00; bits above
        // 24 are dropped.
        request[len++] = (byte)(fileSize & 0x000000FF);
        request[len++] = (byte)((fileSize & 0x0000FF00) >> 8);
        request[len++] = (byte)((fileSize & 0x00FF0000) >> 16);
        
    return parent.apdu(request, Result);
    }
    
    /**
     * Same layout and length rules as createStdDataFile; only the command byte, 0xCB, differs.
     */
    int createBackupDataFile(byte fileNo, boolean isoFileIDOn, int isoFileIDNo,
                          byte fileCommMode, byte fileReadAccess, byte fileWriteAccess,
                          byte fileReadWriteAccess, byte fileChangeAccess, int fileSize,
                          FedmIscTagHandler_Result Result)  
    throws java.lang.Exception, de.obdeto.FePortDriverException, de.obdeto.FeReaderDriverException, de.obdeto.FedmException{

        byte[] request = null;
        int len = 0;
        
        Result.data = null;
        if (isoFileIDOn == true){
            request = new byte[10];
        }
        else{
            request = new byte[8]; 
        }
        
        request[len++] = (byte)0xCB;
        request[len++] = (byte)fileNo;
        if (isoFileIDOn == true){
            request[len++] = (byte)(isoFileIDNo & 0x000000FF);
            request[len++] = (byte)((isoFileIDNo & 0x0000FF00) >> 8);
        }
        request[len++] = (byte)fileCommMode;
        request[len++] = (byte)(((fileReadAccess & 0x0F) << 4) + (fileWriteAccess & 0x0F));
        request[len++] = (byte)(((fileReadWriteAccess & 0x0F) << 4) + (fileChangeAccess & 0x0F));
        request[len++] = (byte)(fileSize & 0x000000FF);
        request[len++] = (byte)((fileSize & 0x0000FF00) >> 8);
        request[len++] = (byte)((fileSize & 0x00FF0000) >> 16);
        
    return parent.apdu(request, Result);
    }
    
    /**
     * Builds a fixed 18-byte request: command, file number, communication mode, two packed access
     * bytes, then lower limit, upper limit and initial value as four bytes each, and the
     * limited-credit flag last.
     */
    int createValueFile(byte fileNo, byte fileCommMode, byte fileReadAccess, byte fileWriteAccess,
                        byte fileReadWriteAccess, byte fileChangeAccess, int fileLowerLimit,
                        int fileUpperLimit, int fileInitialValue, byte fileLimitedCreditEnabled,
                        FedmIscTagHandler_Result Result)   
    throws java.lang.Exception, de.obdeto.FePortDriverException, de.obdeto.FeReaderDriverException, de.obdeto.FedmException{

        byte[] request = null;
        int len = 0;        
        Result.data = null;
        
        request = new byte[18];        
        request[len++] = (byte)0xCC;
        request[len++] = (byte)fileNo;
        request[len++] = (byte)fileCommMode;
        request[len++] = (byte)(((fileReadAccess & 0x0F) << 4) + (fileWriteAccess & 0x0F));
        request[len++] = (byte)(((fileReadWriteAccess & 0x0F) << 4) + (fileChangeAccess & 0x0F));
        // Each limit is written low byte first over four bytes, e.g. -1 gives FF FF FF FF; the
        // right shift of a negative int still leaves the correct top byte after the byte cast.
        request[len++] = (byte)(fileLowerLimit & 0x000000FF);
        request[len++] = (byte)((fileLowerLimit & 0x0000FF00) >> 8);
        request[len++] = (byte)((fileLowerLimit & 0x00FF0000) >> 16);
        request[len++] = (byte)((fileLowerLimit & 0xFF000000) >> 24);
        request[len++] = (byte)(fileUpperLimit & 0x000000FF);
        request[len++] = (byte)((fileUpperLimit & 0x0000FF00) >> 8);
        request[len++] = (byte)((fileUpperLimit & 0x00FF0000) >> 16);
        request[len++] = (byte)((fileUpperLimit & 0xFF000000) >> 24);
        request[len++] = (byte)(fileInitialValue & 0x000000FF);
        request[len++] = (byte)((fileInitialValue & 0x0000FF00) >> 8);
        request[len++] = (byte)((fileInitialValue & 0x00FF0000) >> 16);
        request[len++] = (byte)((fileInitialValue & 0xFF000000) >> 24);
        request[len++] = (byte)fileLimitedCreditEnabled;
        
    return parent.apdu(request, Result);
    }
    
    /**
     * Builds a record-file request: 11 bytes without the ISO file ID and 13 with it, ending with
     * the record size and the maximum record count as three bytes each.
     */
    int createLinearRecordFile(byte fileNo, boolean isoFileIDOn, int isoFileIDNo,
                               byte fileCommMode, byte fileReadAccess, byte fileWriteAccess,
                               byte fileReadWriteAccess, byte fileChangeAccess, int fileRecordSize,
                               int fileMaxNoRecords, FedmIscTagHandler_Result Result) 
    throws java.lang.Exception, de.obdeto.FePortDriverException, de.obdeto.FeReaderDriverException, de.obdeto.FedmException{

        byte[] request = null;
        int len = 0;        
        Result.data = null;
        if (isoFileIDOn == true){
            request = new byte[13];
        }
        else{
            request = new byte[11]; 
        }
        request[len++] = (byte)0xC1;
        request[len++] = (byte)fileNo;
        if (isoFileIDOn == true){
            request[len++] = (byte)(isoFileIDNo & 0x000000FF);
            request[len++] = (byte)((isoFileIDNo & 0x0000FF00) >> 8);
        }
        request[len++] = (byte)fileCommMode;
        request[len++] = (byte)(((fileReadAccess & 0x0F) << 4) + (fileWriteAccess & 0x0F));
        request[len++] = (byte)(((fileReadWriteAccess & 0x0F) << 4) + (fileChangeAccess & 0x0F));
        // Record size and maximum record count are each written low byte first over three bytes,
        // e.g. size 32 and count 10 give 20 00 00 0A 00 00.
        request[len++] = (byte)(fileRecordSize & 0x000000FF);
        request[len++] = (byte)((fileRecordSize & 0x0000FF00) >> 8);
        request[len++] = (byte)((fileRecordSize & 0x00FF0000) >> 16);
        request[len++] = (byte)(fileMaxNoRecords & 0x000000FF);
        request[len++] = (byte)((fileMaxNoRecords & 0x0000FF00) >> 8);
        request[len++] = (byte)((fileMaxNoRecords & 0x00FF0000) >> 16);
        
    return parent.apdu(request, Result);
    }
    
    /**
     * Same layout and length rules as createLinearRecordFile; only the command byte, 0xC0,
     * differs.
     */
    int createCyclicRecordFile(byte fileNo, boolean isoFileIDOn, int isoFileIDNo,
                               byte fileCommMode, byte fileReadAccess, byte fileWriteAccess,
                               byte fileReadWriteAccess, byte fileChangeAccess, int fileRecordSize,
                               int fileMaxNoRecords, FedmIscTagHandler_Result Result) 
    throws java.lang.Exception, de.obdeto.FePortDriverException, de.obdeto.FeReaderDriverException, de.obdeto.FedmException{

        byte[] request = null;
        int len = 0;
        
        Result.data = null;
        if (isoFileIDOn == true){
            request = new byte[13];
        }
        else{
            request = new byte[11]; 
        }
        request[len++] = (byte)0xC0;
        request[len++] = (byte)fileNo;
        if (isoFileIDOn == true){
            request[len++] = (byte)(isoFileIDNo & 0x000000FF);
            request[len++] = (byte)((isoFileIDNo & 0x0000FF00) >> 8);
        }
        request[len++] = (byte)fileCommMode;
        request[len++] = (byte)(((fileReadAccess & 0x0F) << 4) + (fileWriteAccess & 0x0F));
        request[len++] = (byte)(((fileReadWriteAccess & 0x0F) << 4) + (fileChangeAccess & 0x0F));
        request[len++] = (byte)(fileRecordSize & 0x000000FF);
        request[len++] = (byte)((fileRecordSize & 0x0000FF00) >> 8);
        request[len++] = (byte)((fileRecordSize & 0x00FF0000) >> 16);
        request[len++] = (byte)(fileMaxNoRecords & 0x000000FF);
        request[len++] = (byte)((fileMaxNoRecords & 0x0000FF00) >> 8);
        request[len++] = (byte)((fileMaxNoRecords & 0x00FF0000) >> 16);
        
    return parent.apdu(request, Result);
    }
    
    /**
     * Two-byte request: command byte 0xDF and the file number.
     */
    int deleteFile(byte fileNo, FedmIscTagHandler_Result Result) 
    throws java.lang.Exception, de.obdeto.FePortDriverException, de.obdeto.FeReaderDriverException, de.obdeto.FedmException{

        byte[] request = null;
        Result.data = null;
        request = new byte[2];        
        request[0] = (byte)0xDF;        
        request[1] = (byte)fileNo;        
       
    return parent.apdu(request, Result);
    }
    
    /**
     * Multi-frame request with command 0x61, joined by ExeApduResponseLoop.
     */
    int getISOFileIDs(FedmIscTagHandler_Result Result)   
    throws java.lang.Exception, de.obdeto.FePortDriverException, de.obdeto.FeReaderDriverException, de.obdeto.FedmException{
        Result.data = null;

    return ExeApduResponseLoop((byte)0x61, Result);
    }
    
    /**
     * Stages a read of noBytes bytes from firstByte of a file in the AID; on success the bytes are
     * copied out of the handler's read table into Result.data.
     */
    int readStandardData(int aid, byte fileNo, byte fileCommMode,
                         byte fileReadAccess, byte fileWriteAccess,
                         int firstByte, int noBytes, FedmIscTagHandler_Result Result)
    throws de.obdeto.FePortDriverException, de.obdeto.FeReaderDriverException, de.obdeto.FedmException{

        int iRetVal = 0;
        long ltemp = 0;
        // Reset first, so any failure, including 151, returns with Result.data null.
        Result.data = null;
        
	ltemp |= ((long)aid & 0x000000FF) << 16;
	ltemp |=  ((long)aid & 0x0000FF00);
	ltemp |= ((long)aid & 0x00FF0000) >> 16;
        
        parent.iscReader.setData(" 03 10 41 00 01 00 00 ", (byte)0xBD);
	parent.iscReader.setData(" 03 10 41 01 01 00 00 ", (byte)0x00);
	parent.iscReader.setData(" 03 10 41 02 03 00 00 ", (int)ltemp);
	parent.iscReader.setData(" 03 10 41 05 01 00 00 ", fileNo);
	parent.iscReader.setData(" 03 10 41 06 01 00 00 ", fileCommMode);
	parent.iscReader.setData(" 03 10 41 07 01 00 00 ", fileReadAccess);
	parent.iscReader.setData(" 03 10 41 08 01 00 00 ", fileWriteAccess);
	// Start offset and byte count each use a three-byte field, at 41 09 and 41 12.
	parent.iscReader.setData(" 03 10 41 09 03 00 00 ", firstByte);
	parent.iscReader.setData(" 03 10 41 12 03 00 00 ", noBytes);

	// send to protocol reader
	iRetVal = parent.iscReader.sendProtocol((byte)0xC1);
	if (iRetVal == 0)
	{	
            // Copies from table 0x04000001 of parent.tabItem at offset firstByte for noBytes
            // bytes; the offset in the table matches the offset requested from the file.
            Result.data = parent.iscReader.getTableDataAddressed(parent.tabItem.tabIndex, 2, 0x04000001, firstByte, noBytes);
            m_ucErrorSource = 0;
            m_iErrorCode    = 0;
        }
        else if (iRetVal == 151)
	{
            m_ucErrorSource = parent.iscReader.getByteData(" 03 10 44 00 01 00 00 ");
            m_iErrorCode    = parent.iscReader.getIntegerData(" 03 10 44 01 02 00 00 ");
	}
	
        return iRetVal;
    }
    
    /**
     * Stages a write of noBytes bytes at firstByte into a file of the AID; the data travels
     * through the handler's write table rather than through setData.
     */
    int writeStandardData(int aid, byte fileNo, byte fileCommMode,
                          byte fileReadAccess, byte fileWriteAccess,
                          int firstByte, int noBytes, byte[] dataBuffer)
    throws de.obdeto.FePortDriverException, de.obdeto.FeReaderDriverException, de.obdeto.FedmException{
        
        int iRetVal = 0;
        long ltemp = 0;
        
        // Rejects a range that would run past the write table, returning -104 before anything is
        // staged, e.g. a 256-byte table with firstByte 200 and noBytes 100 needs 300 and fails.
        if (firstByte + noBytes > parent.tabItem.getByteArraySize(0x04000002)){
            return -104;		
	}
	ltemp |= ((long)aid & 0x000000FF) << 16;
	ltemp |=  ((long)aid & 0x0000FF00);
	ltemp |= ((long)aid & 0x00FF0000) >> 16;

	parent.iscReader.setData(" 03 10 41 00 01 00 00 ", (byte)0x3D);
	parent.iscReader.setData(" 03 10 41 01 01 00 00 ", (byte)0x00);
	parent.iscReader.setData(" 03 10 41 02 03 00 00 ", (int)ltemp);
	parent.iscReader.setData(" 03 10 41 05 01 00 00 ", fileNo);
	parent.iscReader.setData(" 03 10 41 06 01 00 00 ", fileCommMode);
	parent.iscReader.setData(" 03 10 41 07 01 00 00 ", fileReadAccess);
	parent.iscReader.setData(" 03 10 41 08 01 00 00 ", fileWriteAccess);
	parent.iscReader.setData(" 03 10 41 09 03 00 00 ", firstByte);
	parent.iscReader.setData(" 03 10 41 12 03 00 00 ", noBytes);

        // Data is placed in write table 0x04000002 at offset firstByte before sendProtocol, so it
        // is already in place when the command goes out; the check above keeps the range inside
        // the table.
        parent.iscReader.setTableDataAddressed(parent.tabItem.tabIndex, 2, 0x04000002, firstByte, noBytes, dataBuffer);        

	// send to protocol reader
	iRetVal = parent.iscReader.sendProtocol((byte)0xC1);
	if (iRetVal == 0)
	{	
            m_ucErrorSource = 0;
            m_iErrorCode    = 0;
	}
	else if (iRetVal == 151)
	{
            m_ucErrorSource = parent.iscReader.getByteData(" 03 10 44 00 01 00 00 ");
            m_iErrorCode    = parent.iscReader.getIntegerData(" 03 10 44 01 02 00 00 ");
	}
	
        return iRetVal;
    }

    /**
     * Stages a value read for one file of the AID and, on success, copies the value into
     * Result.value.
     */
    int getValue(int aid, byte fileNo, byte fileCommMode,
                 byte fileReadAccess, byte fileWriteAccess, FedmIscTagHandler_Result Result)
    throws de.obdeto.FePortDriverException, de.obdeto.FeReaderDriverException, de.obdeto.FedmException{

        int iRetVal = 0;
        long ltemp = 0;
        // Reset to 0 so a failed call leaves no earlier value behind.
        Result.value = 0;
        
	ltemp |= ((long)aid & 0x000000FF) << 16;
	ltemp |=  ((long)aid & 0x0000FF00);
	ltemp |= ((long)aid & 0x00FF0000) >> 16;

        parent.iscReader.setData(" 03 10 41 00 01 00 00 ", (byte)0x6C);
	parent.iscReader.setData(" 03 10 41 01 01 00 00 ", (byte)0x00);
	parent.iscReader.setData(" 03 10 41 02 03 00 00 ", (int)ltemp);
	parent.iscReader.setData(" 03 10 41 05 01 00 00 ", fileNo);		
	parent.iscReader.setData(" 03 10 41 06 01 00 00 ", fileCommMode);	
	parent.iscReader.setData(" 03 10 41 07 01 00 00 ", fileReadAccess);	
	parent.iscReader.setData(" 03 10 41 08 01 00 00 ", fileWriteAccess);

	// send to protocol reader
	iRetVal = parent.iscReader.sendProtocol((byte)0xC1);
	if (iRetVal == 0)
	{	
            // The value comes from parent.tabItem.desfireValue, filled during sendProtocol, not
            // from a reader field read here.
            Result.value = parent.tabItem.desfireValue;
            m_ucErrorSource = 0;
            m_iErrorCode    = 0;
	}
	else if (iRetVal == 151)
	{
            m_ucErrorSource = parent.iscReader.getByteData(" 03 10 44 00 01 00 00 ");
            m_iErrorCode    = parent.iscReader.getIntegerData(" 03 10 44 01 02 00 00 ");
	}
	
        return iRetVal;
    }
    
    /**
     * Stages a credit of value to a value file; the amount goes into the four-byte field at 41 24,
     * and the rest follows the pattern of getValue.
     */
    int credit(int aid, byte fileNo, byte fileCommMode,
               byte fileReadAccess, byte fileWriteAccess, int value)
    throws de.obdeto.FePortDriverException, de.obdeto.FeReaderDriverException, de.obdeto.FedmException{

        int iRetVal = 0;
        long ltemp = 0;
        
	ltemp |= ((long)aid & 0x000000FF) << 16;
	ltemp |=  ((long)aid & 0x0000FF00);
	ltemp |= ((long)aid & 0x00FF0000) >> 16;

        parent.iscReader.setData(" 03 10 41 00 01 00 00 ", (byte)0x0C);
	parent.iscReader.setData(" 03 10 41 01 01 00 00 ", (byte)0x00);
	parent.iscReader.setData(" 03 10 41 02 03 00 00 ", (int)ltemp);
	parent.iscReader.setData(" 03 10 41 05 01 00 00 ", fileNo);
	parent.iscReader.setData(" 03 10 41 06 01 00 00 ", fileCommMode);
	parent.iscReader.setData(" 03 10 41 07 01 00 00 ", fileReadAccess);
	parent.iscReader.setData(" 03 10 41 08 01 00 00 ", fileWriteAccess);
	parent.iscReader.setData(" 03 10 41 24 04 00 00 ", value);	

	// send to protocol reader
	iRetVal = parent.iscReader.sendProtocol((byte)0xC1);
	if (iRetVal == 0)
	{	
            m_ucErrorSource = 0;
            m_iErrorCode    = 0;
	}
	else if (iRetVal == 151)
	{
            m_ucErrorSource = parent.iscReader.getByteData(" 03 10 44 00 01 00 00 ");
            m_iErrorCode    = parent.iscReader.getIntegerData(" 03 10 44 01 02 00 00 ");
	}
        return iRetVal;
    }
    
    /**
     * Same staging as credit, with command byte 0xDC; value again fills the four-byte field at 41
     * 24.
     */
    int debit(int aid, byte fileNo, byte fileCommMode,
              byte fileReadAccess, byte fileWriteAccess, int value)
    throws de.obdeto.FePortDriverException, de.obdeto.FeReaderDriverException, de.obdeto.FedmException{

        int iRetVal = 0;
        long ltemp = 0;
        
	ltemp |= ((long)aid & 0x000000FF) << 16;
	ltemp |=  ((long)aid & 0x0000FF00);
	ltemp |= ((long)aid & 0x00FF0000) >> 16;

        parent.iscReader.setData(" 03 10 41 00 01 00 00 ", (byte)0xDC);
	parent.iscReader.setData(" 03 10 41 01 01 00 00 ", (byte)0x00);
	parent.iscReader.setData(" 03 10 41 02 03 00 00 ", (int)ltemp);
	parent.iscReader.setData(" 03 10 41 05 01 00 00 ", fileNo);
	parent.iscReader.setData(" 03 10 41 06 01 00 00 ", fileCommMode);
	parent.iscReader.setData(" 03 10 41 07 01 00 00 ", fileReadAccess);
	parent.iscReader.setData(" 03 10 41 08 01 00 00 ", fileWriteAccess);
	parent.iscReader.setData(" 03 10 41 24 04 00 00 ", value);	

	// send to protocol reader
	iRetVal = parent.iscReader.sendProtocol((byte)0xC1);
	if (iRetVal == 0)
	{	
            m_ucErrorSource = 0;
            m_iErrorCode    = 0;
	}
	else if (iRetVal == 151)
	{
            m_ucErrorSource = parent.iscReader.getByteData(" 03 10 44 00 01 00 00 ");
            m_iErrorCode    = parent.iscReader.getIntegerData(" 03 10 44 01 02 00 00 ");
	}
	
        return iRetVal;
    }

    /**
     * Same staging as credit, with command byte 0x1C.
     */
    int limitedCredit(int aid, byte fileNo, byte fileCommMode,
                          byte fileReadAccess, byte fileWriteAccess, int value)
    throws de.obdeto.FePortDriverException, de.obdeto.FeReaderDriverException, de.obdeto.FedmException{

        int iRetVal = 0;
        long ltemp = 0;

	ltemp |= ((long)aid & 0x000000FF) << 16;
	ltemp |=  ((long)aid & 0x0000FF00);
	ltemp |= ((long)aid & 0x00FF0000) >> 16;

        parent.iscReader.setData(" 03 10 41 00 01 00 00 ", (byte)0x1C);
	parent.iscReader.setData(" 03 10 41 01 01 00 00 ", (byte)0x00);
	parent.iscReader.setData(" 03 10 41 02 03 00 00 ", (int)ltemp);
	parent.iscReader.setData(" 03 10 41 05 01 00 00 ", fileNo);
	parent.iscReader.setData(" 03 10 41 06 01 00 00 ", fileCommMode);
	parent.iscReader.setData(" 03 10 41 07 01 00 00 ", fileReadAccess);
	parent.iscReader.setData(" 03 10 41 08 01 00 00 ", fileWriteAccess);
	parent.iscReader.setData(" 03 10 41 24 04 00 00 ", value);

	// send to protocol reader
	iRetVal = parent.iscReader.sendProtocol((byte)0xC1);
	if (iRetVal == 0)
	{	
            m_ucErrorSource = 0;
            m_iErrorCode    = 0;
	}
	else if (iRetVal == 151)
	{
            m_ucErrorSource = parent.iscReader.getByteData(" 03 10 44 00 01 00 00 ");
            m_iErrorCode    = parent.iscReader.getIntegerData(" 03 10 44 01 02 00 00 ");
	}
	
        return iRetVal;
    }

    /**
     * Same flow as writeStandardData, including the table bound check and the staged offset and
     * count fields, with command byte 0x3B.
     */
    int writeRecord(int aid, byte fileNo, byte fileCommMode,
                          byte fileReadAccess, byte fileWriteAccess,
                          int firstByte, int noBytes, byte[] dataBuffer)
    throws de.obdeto.FePortDriverException, de.obdeto.FeReaderDriverException, de.obdeto.FedmException{

        int iRetVal = 0;
        long ltemp = 0;
	
	// Same range check as writeStandardData: firstByte + noBytes must not exceed the write table
	// size, otherwise -104 is returned and nothing is staged.
	if (firstByte + noBytes > parent.tabItem.getByteArraySize(0x04000002)){
            return -104;		
	}
	
	ltemp |= ((long)aid & 0x000000FF) << 16;
	ltemp |=  ((long)aid & 0x0000FF00);
	ltemp |= ((long)aid & 0x00FF0000) >> 16;

	parent.iscReader.setData(" 03 10 41 00 01 00 00 ", (byte)0x3B);
	parent.iscReader.setData(" 03 10 41 01 01 00 00 ", (byte)0x00);
	parent.iscReader.setData(" 03 10 41 02 03 00 00 ", (int)ltemp);
	parent.iscReader.setData(" 03 10 41 05 01 00 00 ", fileNo);
	parent.iscReader.setData(" 03 10 41 06 01 00 00 ", fileCommMode);
	parent.iscReader.setData(" 03 10 41 07 01 00 00 ", fileReadAccess);
	parent.iscReader.setData(" 03 10 41 08 01 00 00 ", fileWriteAccess);
	parent.iscReader.setData(" 03 10 41 09 03 00 00 ", firstByte);
	parent.iscReader.setData(" 03 10 41 12 03 00 00 ", noBytes);

        parent.iscReader.setTableDataAddressed(parent.tabItem.tabIndex, 2, 0x04000002, firstByte, noBytes, dataBuffer);

	// send to protocol reader
	iRetVal = parent.iscReader.sendProtocol((byte)0xC1);
	if (iRetVal == 0)
	{	
            m_ucErrorSource = 0;
            m_iErrorCode    = 0;
	}
	else if (iRetVal == 151)
	{
            m_ucErrorSource = parent.iscReader.getByteData(" 03 10 44 00 01 00 00 ");
            m_iErrorCode    = parent.iscReader.getIntegerData(" 03 10 44 01 02 00 00 ");
	}
	
        return iRetVal;
    }

    /**
     * Stages a read of noRecords records of recordSize bytes starting at firstRecord, and on
     * success returns them joined in Result.data.
     */
    int readRecords(int aid, byte fileNo, byte fileCommMode,
                    byte fileReadAccess, byte fileWriteAccess,
                    int firstRecord, int noRecords, int recordSize,
                    FedmIscTagHandler_Result Result)
    throws de.obdeto.FePortDriverException, de.obdeto.FeReaderDriverException, de.obdeto.FedmException{

        int iRetVal = 0;
        long ltemp = 0;
        Result.data = null;
	
        // The total byte count must fit the read table, e.g. 5 records of 32 bytes need 160;
        // otherwise -104 is returned before staging.
        if (noRecords * recordSize > parent.tabItem.getByteArraySize(0x04000001)){
            return -104;		
        }
	
	ltemp |= ((long)aid & 0x000000FF) << 16;
	ltemp |=  ((long)aid & 0x0000FF00);
	ltemp |= ((long)aid & 0x00FF0000) >> 16;

	parent.iscReader.setData(" 03 10 41 00 01 00 00 ", (byte)0xBB);
	parent.iscReader.setData(" 03 10 41 01 01 00 00 ", (byte)0x00);
	parent.iscReader.setData(" 03 10 41 02 03 00 00 ", (int)ltemp);
	parent.iscReader.setData(" 03 10 41 05 01 00 00 ", fileNo);
	parent.iscReader.setData(" 03 10 41 06 01 00 00 ", fileCommMode);
	parent.iscReader.setData(" 03 10 41 07 01 00 00 ", fileReadAccess);
	parent.iscReader.setData(" 03 10 41 08 01 00 00 ", fileWriteAccess);
	// First record, record count and record size each use a three-byte field, at 41 15, 41 18 and
	// 41 21.
	parent.iscReader.setData(" 03 10 41 15 03 00 00 ", firstRecord);
	parent.iscReader.setData(" 03 10 41 18 03 00 00 ", noRecords);
	parent.iscReader.setData(" 03 10 41 21 03 00 00 ", recordSize);

	// send to protocol reader
	iRetVal = parent.iscReader.sendProtocol((byte)0xC1);
	if (iRetVal == 0)
	{	
            // Unlike readStandardData, the copy always starts at table offset 0 and spans
            // noRecords * recordSize bytes.
            Result.data = parent.iscReader.getTableDataAddressed(parent.tabItem.tabIndex, 2, 0x04000001, 0, noRecords * recordSize);
            m_ucErrorSource = 0;
            m_iErrorCode    = 0;
	}
	else if (iRetVal == 151)
	{
            m_ucErrorSource = parent.iscReader.getByteData(" 03 10 44 00 01 00 00 ");
            m_iErrorCode    = parent.iscReader.getIntegerData(" 03 10 44 01 02 00 00 ");
	}
	
        return iRetVal;
    }

    /**
     * Stages a clear of one record file of the AID, with no data or length fields, and reports the
     * result only through the return code and error pair.
     */
    int clearRecordFile(int aid, byte fileNo, byte fileCommMode,
                        byte fileReadAccess, byte fileWriteAccess)
    throws de.obdeto.FePortDriverException, de.obdeto.FeReaderDriverException, de.obdeto.FedmException{

        int iRetVal = 0;
        long ltemp = 0;

	ltemp |= ((long)aid & 0x000000FF) << 16;
	ltemp |=  ((long)aid & 0x0000FF00);
	ltemp |= ((long)aid & 0x00FF0000) >> 16;

        parent.iscReader.setData(" 03 10 41 00 01 00 00 ", (byte)0xEB);
	parent.iscReader.setData(" 03 10 41 01 01 00 00 ", (byte)0x00);
	parent.iscReader.setData(" 03 10 41 02 03 00 00 ", (int)ltemp);
	parent.iscReader.setData(" 03 10 41 05 01 00 00 ", fileNo);
	parent.iscReader.setData(" 03 10 41 06 01 00 00 ", fileCommMode);
	parent.iscReader.setData(" 03 10 41 07 01 00 00 ", fileReadAccess);
	parent.iscReader.setData(" 03 10 41 08 01 00 00 ", fileWriteAccess);               

	// send to protocol reader
	iRetVal = parent.iscReader.sendProtocol((byte)0xC1);
	if (iRetVal == 0)
	{	
            m_ucErrorSource = 0;
            m_iErrorCode    = 0;
	}
	else if (iRetVal == 151)
	{
            m_ucErrorSource = parent.iscReader.getByteData(" 03 10 44 00 01 00 00 ");
            m_iErrorCode    = parent.iscReader.getIntegerData(" 03 10 44 01 02 00 00 ");
	}
	
        return iRetVal;
    }

    /**
     * Single-byte request 0xC7 sent through parent.apdu; Result.data is cleared first.
     */
    int commitTransaction( FedmIscTagHandler_Result Result)
    throws java.lang.Exception, de.obdeto.FePortDriverException, de.obdeto.FeReaderDriverException, de.obdeto.FedmException{
        Result.data = null;
        byte[] request = new byte[1];
        request[0] = (byte) 0xC7;        

    return parent.apdu(request, Result);
    }
    
    /**
     * Single-byte request 0xA7 sent through parent.apdu; Result.data is cleared first.
     */
    int abortTransaction( FedmIscTagHandler_Result Result)
    throws java.lang.Exception, de.obdeto.FePortDriverException, de.obdeto.FeReaderDriverException, de.obdeto.FedmException{
        Result.data = null;
        byte[] request = new byte[1];
        request[0] = (byte) 0xA7;        

    return parent.apdu(request, Result);
    }
    
/**************************************************************************
* Function:			 ExeApduResponseLoop()				  *
***************************************************************************/
        
    // sends the command and collects all following frames while the status byte is 0xAF (additional frame)
    private int ExeApduResponseLoop(byte command, FedmIscTagHandler_Result Result)
    throws java.lang.Exception, de.obdeto.FePortDriverException, de.obdeto.FeReaderDriverException, de.obdeto.FedmException{

	// Returns the status of the first failing parent.apdu call, or 0 when every frame arrives;
	// Result.data is only filled after the final frame.
	int iRetVal = 0;
        Result.data = null;
        int len = 0;
        // Starts at 1 because index 0 of the joined result is kept for the final status byte.
        int pos = 1;
	byte command_code[] = new byte[2048];        
        // Separate holder for each frame, so the caller's Result is only written once all frames
        // are in.
        FedmIscTagHandler_Result Result2 = new FedmIscTagHandler_Result();
        byte[] request = new byte[1];        
        request[0] = command;        
                
        iRetVal = parent.apdu(request, Result2);
        
        // A failed first exchange returns at once, leaving Result.data null.
        if (iRetVal != 0){return iRetVal;}
        
        len = Result2.data.length;

        // Each frame's first byte is a status byte; while it is 0xAF the loop stores the payload
        // and asks for the next frame by sending 0xAF alone.
        while(len > 0 && Result2.data[0] == (byte)0xAF)
	{
            // Copies the payload without its status byte, e.g. frame AF 01 02 03 puts 01 02 03 at
            // positions 1 to 3 and moves pos from 1 to 4.
            System.arraycopy(Result2.data, 1, command_code, pos, len-1);
            pos += len-1;
            request[0] = (byte)0xAF;
            iRetVal = parent.apdu(request, Result2);
            // A failure in a later frame also returns at once; payloads already gathered are
            // discarded and Result.data stays null.
            if (iRetVal != 0){return iRetVal;}
            len = Result2.data.length;
	}
        
        // Appends the payload of the last frame, whose status byte ended the loop, e.g. 00 04 05
        // adds 04 05 and moves pos from 4 to 6.
        if(len > 0)
        {
            System.arraycopy(Result2.data, 1, command_code, pos, len-1);
            pos += len-1;
	}

        // The result is the final status byte followed by all payloads in order; with the frames
        // above it becomes 00 01 02 03 04 05.
        Result.data = new byte[pos];
        Result.data[0] = Result2.data[0];

        System.arraycopy(command_code, 1, Result.data, 1, pos - 1);
        
        return iRetVal;
    }
   
    /**
     * Turns each char into one byte by a plain cast, keeping only its low 8 bits, e.g. 'A' (0x41)
     * gives 0x41; the output length always equals the string length.
     */
    private byte[] GetByteArray(String dataString){  
    
            byte[] data = new byte[dataString.length()];
            char[] buffer = dataString.toCharArray();

            for (int i = 0; i < dataString.length(); i++) {
                data[i] = (byte) buffer[i];
            }
        return data;
    }
}
