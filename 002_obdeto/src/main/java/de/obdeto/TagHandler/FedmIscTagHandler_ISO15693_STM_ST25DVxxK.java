/*
 * Builds ISO 15693 custom commands for an STM ST25DVxxK tag as hex text, sends each with reader
 * protocol 0xB1 and turns the hex reply back into bytes or an integer. Every command method builds
 * the same prefix: a flags byte, a command code and an addressing-mode byte, plus the tag UID only
 * in addressed mode, followed by its own parameters. After sending, the status comes from
 * getLastStatus: 0 fills the result, 0x95 stores the parsed reply in ISOErrorCode, and other
 * values are just returned. Methods that read data throw FedmException with code -109 on an empty
 * reply before looking at the status; methods that only write skip that check.
 */
package de.obdeto.TagHandler;

import de.obdeto.FeHexConvert;
import de.obdeto.FePortDriverException;
import de.obdeto.FeReaderDriverException;
import de.obdeto.FedmException;
import de.obdeto.FedmIscReader;
import de.obdeto.FedmIsoTableItem;

// ----------------------------------------------------------------------------
// description STM ST25DVxxK S/HF MultiFlex Dynamic Tag DF-ID TagHandler Class
// ----------------------------------------------------------------------------

public class FedmIscTagHandler_ISO15693_STM_ST25DVxxK extends FedmIscTagHandler_ISO15693_STM {

    // --- Standard Constructor ---

    public FedmIscTagHandler_ISO15693_STM_ST25DVxxK(FedmIscReader iscReader, FedmIsoTableItem item)
            throws FedmException {
        // call parent constructor
        super(iscReader, -536730624, item);

        // Only this constructor derives the variant from UID byte 2, so names like ST25DV04K-IE
        // appear only for handlers built through it.
        setTagName(item.uid[2]);
    }

    // --- Extended Constructor ---

    FedmIscTagHandler_ISO15693_STM_ST25DVxxK(FedmIscReader iscReader, int tagType, FedmIsoTableItem item)
            throws FedmException {
        // call parent constructor
        super(iscReader, tagType, item);

        // No variant lookup happens here, so a handler built this way is named "ISO 15693 : STM"
        // unless setTagName is called later.
        tagName = "ISO 15693 : STM";
    }

    /**
     * Joins the table item's manufacturer text with a suffix chosen by exact byte match, with no
     * masking. For example, 0x26 gives "ISO 15693 : " + manufacturer + " ST25DV16/64K-IE", while
     * 0x28 falls through to " Unknown".
     */
    void setTagName(byte iso15693TagIdent) {

        tagName = "ISO 15693 : ";
        tagName += tabItem.getISO15693Manufacturer();

        switch (iso15693TagIdent) {
            case (byte) 0x24 -> tagName += " ST25DV04K-IE";
            case (byte) 0x25 -> tagName += " ST25DV04K-JF";
            case (byte) 0x26 -> tagName += " ST25DV16/64K-IE";
            case (byte) 0x27 -> tagName += " ST25DV16/64K-JF";
            default -> tagName += " Unknown";
        }
    }  // --- Public Instance Methods

    /**
     * Sends command A0 with a one-byte community ID and returns the decoded reply in result.data
     * on status 0. In addressed mode with ID 5 the request reads "02", "A0", "01", the UID hex,
     * then "05".
     */
    public int readCfg(byte communityID, FedmIscTagHandler_Result result) throws FePortDriverException, FeReaderDriverException, FedmException {
        result.data = null;

        // "02 A0 <community> [02]"
        String strRequest           = new String();
        strRequest                  += "02";                                                // flags
        strRequest                  += "A0";                                                // command - Read Configuration

        // Non-addressed mode takes priority over the table item flag read with 0x80000002. Only
        // the addressed branch appends the UID, so only that branch makes the request length
        // depend on tabItem.uid.
        if (nonAddressedMode) {                                                             // check if non-addressed mode is switched on
            strRequest              += "00";                                                // no tag selection
        } else if(tabItem.getBooleanData(0x80000002)) {
            strRequest              += "02";                                                // non-AFI mode
        } else {
            strRequest              += "01";                                                // addressed mode
            strRequest              += FeHexConvert.byteArrayToHexString(tabItem.uid);      // uid
        }
        strRequest              +=  FeHexConvert.byteToHexString(communityID);
        String strResponse      =   iscReader.sendProtocol((byte) 0xB1, strRequest);

        // check response data
        if(strResponse.length() == 0)                                                       // check returned data
            // no valid response
            throw new FedmException(iscReader.getErrorText(-109), -109);

        // getLastStatus is read after the send, so it reflects this request. An empty reply never
        // reaches this point, so result.data is never built from empty text.
        int error = iscReader.getLastStatus();
        if (error == 0) {
            result.data = FeHexConvert.hexStringToByteArray(strResponse);
        } else if (error == 0x95) {
            // On 0x95 the reply text is parsed as a single byte and kept for the caller.
            ISOErrorCode = FeHexConvert.hexStringToByte(strResponse);
        }
        return error;
    }

    /**
     * Sends command A1 with a community ID and a flag byte; nothing is read back, so the return
     * status alone reports the outcome.
     */
    public int writeCfg(byte communityID, byte systemInfoFlag) throws FePortDriverException, FeReaderDriverException, FedmException {

        // "02 A1 <community> <system info flag> [02]"
        String strRequest           = new String();
        strRequest                  += "02";                                                // flags
        strRequest                  += "A1";                                                // command - Write Configuration

        if (nonAddressedMode) {                                                             // check if non-addressed mode is switched on
            strRequest              += "00";                                                // no tag selection
        } else if(tabItem.getBooleanData(0x80000002)) {
            strRequest              += "02";                                                // non-AFI mode
        } else {
            strRequest              += "01";                                                // addressed mode
            strRequest              += FeHexConvert.byteArrayToHexString(tabItem.uid);      // uid
        }
        strRequest              +=  FeHexConvert.byteToHexString(communityID);
        strRequest              +=  FeHexConvert.byteToHexString(systemInfoFlag);
        // The reply is only parsed when the status is 0x95. Unlike readCfg there is no empty-reply
        // check, so an empty reply with status 0 simply returns 0.
        String strResponse      =   iscReader.sendProtocol((byte) 0xB1, strRequest);

        int error = iscReader.getLastStatus();
        if (error == 0x95) {
            ISOErrorCode = FeHexConvert.hexStringToByte(strResponse);
        }
        return error;
    }

    /**
     * Command A9 takes a single mode byte, sent as given with no range check.
     */
    public int manageGpo(byte mode) throws FePortDriverException, FeReaderDriverException, FedmException {

        // "02 A9 <mode> [02]"
        String strRequest           = new String();
        strRequest                  += "02";                                                // flags
        strRequest                  += "A9";                                                // command - Manage GPO

        if (nonAddressedMode) {                                                             // check if non-addressed mode is switched on
            strRequest              += "00";                                                // no tag selection
        } else if(tabItem.getBooleanData(0x80000002)) {
            strRequest              += "02";                                                // non-AFI mode
        } else {
            strRequest              += "01";                                                // addressed mode
            strRequest              += FeHexConvert.byteArrayToHexString(tabItem.uid);      // uid
        }
        strRequest              +=  FeHexConvert.byteToHexString(mode);
        String strResponse      =   iscReader.sendProtocol((byte) 0xB1, strRequest);

        int error = iscReader.getLastStatus();
        if (error == 0x95) {
            ISOErrorCode = FeHexConvert.hexStringToByte(strResponse);
        }
        return error;
    }

    /**
     * Writes a message with command AA. The length byte sent is one less than the array length, so
     * a 4-byte message goes out as "03" followed by its 8 hex digits.
     */
    public int writeMBMsg(byte[] msgData) throws FePortDriverException, FeReaderDriverException, FedmException {

        // "02 AA <msg length -1> <msg> [02]"
        String strRequest           = new String();
        strRequest                  +=  "02";                                               // flags
        strRequest                  +=  "AA";                                               // command - Write Message

        if (nonAddressedMode) {                                                             // check if non-addressed mode is switched on
            strRequest              +=  "00";                                               // no tag selection
        } else if(tabItem.getBooleanData(0x80000002)) {
            strRequest              +=  "02";                                               // non-AFI mode
        } else {
            strRequest              +=  "01";                                               // addressed mode
            strRequest              +=  FeHexConvert.byteArrayToHexString(tabItem.uid);     // uid
        }
        // The cast keeps only the low 8 bits. An empty array gives (byte)-1, sent as "FF", and a
        // 257-byte array gives 256, truncated to "00", so this field covers lengths 1 to 256.
        strRequest                  +=  FeHexConvert.byteToHexString((byte)(msgData.length - 1));
        strRequest                  +=  FeHexConvert.byteArrayToHexString(msgData);
        String strResponse          =   iscReader.sendProtocol((byte) 0xB1, strRequest);

        int error = iscReader.getLastStatus();
        if (error == 0x95) {
            ISOErrorCode = FeHexConvert.hexStringToByte(strResponse);
        }
        return error;
    }

    /**
     * Resetting value to 0 first means a failed call leaves 0 rather than a stale length.
     */
    public int readMBMsgLength(FedmIscTagHandler_Result result) throws FePortDriverException, FeReaderDriverException, FedmException {
        result.value = 0;

        // "02 AB [02]"
        String strRequest           = new String();
        strRequest                  += "02";                                                // flags
        strRequest                  += "AB";                                                // command - Read Message Length

        if (nonAddressedMode) {                                                             // check if non-addressed mode is switched on
            strRequest              += "00";                                                // no tag selection
        } else if(tabItem.getBooleanData(0x80000002)) {
            strRequest              += "02";                                                // non-AFI mode
        } else {
            strRequest              += "01";                                                // addressed mode
            strRequest              += FeHexConvert.byteArrayToHexString(tabItem.uid);      // uid
        }
        // No parameters follow the addressing field, so in non-addressed mode the whole request is
        // "02", "AB", "00".
        String strResponse      =   iscReader.sendProtocol((byte) 0xB1, strRequest);

        // check response data
        if(strResponse.length() == 0)                                                       // check returned data
            // no valid response
            throw new FedmException(iscReader.getErrorText(-109), -109);

        int error = iscReader.getLastStatus();
        if (error == 0) {
            // Masking with 0xFF reads the byte as unsigned, so a reply of "FF" gives 255 rather
            // than -1.
            result.value = FeHexConvert.hexStringToByte(strResponse) & 0xFF;
        } else if (error == 0x95) {
            ISOErrorCode = FeHexConvert.hexStringToByte(strResponse);
        }
        return error;
    }

    /**
     * Offset and length are sent as given. The result is sized from the reply's first byte rather
     * than from len, so the returned array follows the count the reply carries.
     */
    public int readMBMsg(byte offset, byte len, FedmIscTagHandler_Result result) throws FePortDriverException, FeReaderDriverException, FedmException {
        result.data = null;

        // "02 AC <offset> <length> [02]"
        String strRequest           = new String();
        strRequest                  += "02";                                                // flags
        strRequest                  += "AC";                                                // command - Read Message

        if (nonAddressedMode) {                                                             // check if non-addressed mode is switched on
            strRequest              += "00";                                                // no tag selection
        } else if(tabItem.getBooleanData(0x80000002)) {
            strRequest              += "02";                                                // non-AFI mode
        } else {
            strRequest              += "01";                                                // addressed mode
            strRequest              += FeHexConvert.byteArrayToHexString(tabItem.uid);      // uid
        }
        strRequest              +=  FeHexConvert.byteToHexString(offset);
        strRequest              +=  FeHexConvert.byteToHexString(len);
        String strResponse      =   iscReader.sendProtocol((byte) 0xB1, strRequest);

        // check response data
        if(strResponse.length() == 0)                                                       // check returned data
            // no valid response
            throw new FedmException(iscReader.getErrorText(-109), -109);

        int error = iscReader.getLastStatus();
        if (error == 0) {
            byte byBuf[] = FeHexConvert.hexStringToByteArray(strResponse);
            // A first byte of 0x03 gives a 4-byte result. The first byte is read as unsigned, so a
            // first byte of 0x80 or above gives 129 to 256 bytes.
            result.data = new byte[(byBuf[0] & 0xFF) + 1];
            // Copying starts at index 1 to skip the count byte. If the reply holds fewer bytes
            // than the count announces, System.arraycopy throws IndexOutOfBoundsException.
            System.arraycopy(byBuf, 1, result.data, 0, result.data.length);
        } else if (error == 0x95) {
            ISOErrorCode = FeHexConvert.hexStringToByte(strResponse);
        }
        return error;
    }

    /**
     * Command AD reads at the given address. On status 0 the whole decoded reply goes into
     * result.data, with no leading count byte removed, unlike readMBMsg.
     */
    public int readDynCfg(byte address, FedmIscTagHandler_Result result) throws FePortDriverException, FeReaderDriverException, FedmException {
        result.data = null;

        // "02 AD <address> [02]"
        String strRequest           = new String();
        strRequest                  += "02";                                                // flags
        strRequest                  += "AD";                                                // command - Read Dynamic Configuration

        if (nonAddressedMode) {                                                             // check if non-addressed mode is switched on
            strRequest              += "00";                                                // no tag selection
        } else if(tabItem.getBooleanData(0x80000002)) {
            strRequest              += "02";                                                // non-AFI mode
        } else {
            strRequest              += "01";                                                // addressed mode
            strRequest              += FeHexConvert.byteArrayToHexString(tabItem.uid);      // uid
        }
        strRequest              +=  FeHexConvert.byteToHexString(address);

        String strResponse      =   iscReader.sendProtocol((byte) 0xB1, strRequest);

        // check response data
        if(strResponse.length() == 0)                                                       // check returned data
            // no valid response
            throw new FedmException(iscReader.getErrorText(-109), -109);

        int error = iscReader.getLastStatus();
        if (error == 0) {
            result.data = FeHexConvert.hexStringToByteArray(strResponse);
        } else if (error == 0x95) {
            ISOErrorCode = FeHexConvert.hexStringToByte(strResponse);
        }
        return error;
    }

    /**
     * Command AE writes one data byte at the given address; only the returned status reports the
     * outcome.
     */
    public int writeDynCfg(byte address, byte data) throws FePortDriverException, FeReaderDriverException, FedmException {

        // "02 AE <address> <data> [02]"
        String strRequest           = new String();
        strRequest                  += "02";                                                // flags
        strRequest                  += "AE";                                                // command - Write Dynamic Configuration

        if (nonAddressedMode) {                                                             // check if non-addressed mode is switched on
            strRequest              += "00";                                                // no tag selection
        } else if(tabItem.getBooleanData(0x80000002)) {
            strRequest              += "02";                                                // non-AFI mode
        } else {
            strRequest              += "01";                                                // addressed mode
            strRequest              += FeHexConvert.byteArrayToHexString(tabItem.uid);      // uid
        }
        strRequest              +=  FeHexConvert.byteToHexString(address);
        strRequest              +=  FeHexConvert.byteToHexString(data);
        String strResponse      =   iscReader.sendProtocol((byte) 0xB1, strRequest);

        int error = iscReader.getLastStatus();
        if (error == 0x95) {
            ISOErrorCode = FeHexConvert.hexStringToByte(strResponse);
        }
        return error;
    }

    /**
     * Write Password (B1) takes a password number and a password given as hex text. The text is
     * appended as is, so its 16 characters stand for 8 bytes in the request.
     */
    public int writePassword(byte pwdSel, String pwd) throws FePortDriverException, FeReaderDriverException, FedmException {

        String strRequest           = new String();

        // A wrong length returns -107 before any request is sent, so the reader is not contacted
        // and ISOErrorCode keeps its previous value.
        if(pwd.length() != 16)                                                              // check string length
            return -107;

        // "02 B1 <password number> <password> [02]"
        strRequest                  += "02";                                                // flags
        strRequest                  += "B1";                                                // command - Write Password

        if (nonAddressedMode) {                                                             // check if non-addressed mode is switched on
            strRequest              += "00";                                                // no tag selection
        } else if(tabItem.getBooleanData(0x80000002)) {
            strRequest              += "02";                                                // non-AFI mode
        } else {
            strRequest              += "01";                                                // addressed mode
            strRequest              += FeHexConvert.byteArrayToHexString(tabItem.uid);      // uid
        }
        strRequest              +=  FeHexConvert.byteToHexString(pwdSel);
        strRequest              +=  pwd;
        String strResponse      =   iscReader.sendProtocol((byte) 0xB1, strRequest);

        int error = iscReader.getLastStatus();
        if (error == 0x95) {
            ISOErrorCode = FeHexConvert.hexStringToByte(strResponse);
        }
        return error;
    }

    /**
     * Present Password (B3) uses the same request format and the same 16-character length rule as
     * writePassword.
     */
    public int presentPassword(byte pwdSel, String pwd) throws FePortDriverException, FeReaderDriverException, FedmException {

        String strRequest           = new String();

        if(pwd.length() != 16)                                                              // check string length
            return -107;

        // "02 B3 <password number> <password> [02]"
        strRequest                  += "02";                                                // flags
        strRequest                  += "B3";                                                // command - Present Password

        if (nonAddressedMode) {                                                             // check if non-addressed mode is switched on
            strRequest              += "00";                                                // no tag selection
        } else if(tabItem.getBooleanData(0x80000002)) {
            strRequest              += "02";                                                // non-AFI mode
        } else {
            strRequest              += "01";                                                // addressed mode
            strRequest              += FeHexConvert.byteArrayToHexString(tabItem.uid);      // uid
        }
        strRequest              +=  FeHexConvert.byteToHexString(pwdSel);
        // The text is appended without conversion, so it must already be hex digits; only its
        // length is checked here.
        strRequest              +=  pwd;
        String strResponse      =   iscReader.sendProtocol((byte) 0xB1, strRequest);

        int error = iscReader.getLastStatus();
        if (error == 0x95) {
            ISOErrorCode = FeHexConvert.hexStringToByte(strResponse);
        }
        return error;
    }

}
