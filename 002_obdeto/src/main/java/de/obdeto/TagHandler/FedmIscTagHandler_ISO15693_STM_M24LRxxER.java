/*
 * Drives vendor ISO 15693 commands for an STM M24LRxxE-R tag through the reader's shared parameter
 * table, and names the tag variant from its UID. Each command method first writes the command code
 * into the reader's table. It then sets the addressing mode, adds the tag UID only in addressed
 * mode, marks the request as an ISO 15693 command and sends it with protocol 0xB1. All fields must
 * be set before sendProtocol, because the reader builds the request from values already stored. A
 * return of 0 means success, 0x95 copies the tag's ISO error byte into ISOErrorCode, and any other
 * status is only returned.
 */
package de.obdeto.TagHandler;

import de.obdeto.FePortDriverException;
import de.obdeto.FeReaderDriverException;
import de.obdeto.FedmException;
import de.obdeto.FedmIscReader;
import de.obdeto.FedmIsoTableItem;

// ----------------------------------------------------------------------------
// description M24LRxxE-R TagHandler Class
// ----------------------------------------------------------------------------

public class FedmIscTagHandler_ISO15693_STM_M24LRxxER extends FedmIscTagHandler_ISO15693_STM_M24LR64R {

    // --- Standard Consructor ---

    public FedmIscTagHandler_ISO15693_STM_M24LRxxER(FedmIscReader iscReader, FedmIsoTableItem item)
            throws FedmException {
        // call parent constructor
        super(iscReader, -536738368, item);

        // Masking with 0xFC ignores the two lowest bits of UID byte 2, so 0x5E & 0xFC = 0x5C still
        // selects the 64E-R name. A value matching none of the three patterns gets the generic
        // xxE-R name.
        if ((item.uid[2] & 0xFC) == 0x5C) {
            tagName = "ISO 15693 : STM M24LR64E-R";
        } else if ((item.uid[2] & 0xFC) == 0x4C) {
            tagName = "ISO 15693 : STM M24LR16E-R";
        } else if ((item.uid[2] & 0xFC) == 0x58) {
            tagName = "ISO 15693 : STM M24LR04E-R";
        } else
            tagName = "ISO 15693 : STM M24LRxxE-R";
    }

    // --- Extended Consructor

    FedmIscTagHandler_ISO15693_STM_M24LRxxER(FedmIscReader iscReader, int tagType, FedmIsoTableItem item)
            throws FedmException {
        // call parent constructor
        super(iscReader, tagType, item);

        // The extended constructor applies the same UID-based naming, so a caller passing its own
        // tag type still gets the variant name unless tagName is overwritten afterward.
        if ((item.uid[2] & 0xFC) == 0x5C) {
            tagName = "ISO 15693 : STM M24LR64E-R";
        } else if ((item.uid[2] & 0xFC) == 0x4C) {
            tagName = "ISO 15693 : STM M24LR16E-R";
        } else if ((item.uid[2] & 0xFC) == 0x58) {
            tagName = "ISO 15693 : STM M24LR04E-R";
        } else
            tagName = "ISO 15693 : STM M24LRxxE-R";
    }

    // --- Public Instance Methods

    public int readCfg(FedmIscTagHandler_Result result) throws FePortDriverException, FeReaderDriverException, FedmException {
        // Clearing data first means the caller sees null whenever the command fails, rather than
        // bytes left from an earlier call.
        result.data = null;

        iscReader.setData(" 03 10 11 00 01 00 00 ", (byte) 0xA0); // set command code
        iscReader.setData(" 03 10 11 01 01 00 00 ", (byte) 0x00); // clear flags
        // Non-addressed mode takes priority over the table item flag read with 0x80000002. Only
        // the last branch copies the UID from the table item, so addressed mode depends on that
        // item already holding it.
        if (nonAddressedMode) {
            iscReader.setData(" 03 10 11 01 01 00 03 ", (byte) 0x00); // set non-addressed mode
        } else if (tabItem.getBooleanData(0x80000002)) {
            iscReader.setData(" 03 10 11 01 01 00 03 ", (byte) 0x02); // select non-AFI mode
        } else {
            iscReader.setData(" 03 10 11 01 01 00 03 ", (byte) 0x01); // set adressed mode
            iscReader.setData(" 03 10 11 06 08 00 00 ", tabItem.getByteArrayData(0x08000002));
        }
        iscReader.setData(" 03 10 11 02 01 00 00 ", (byte) 0x02); // define ISO 15693 command
        // sendProtocol returns the reader status, and the response byte is fetched from the reader
        // table only when that status is 0.
        int error = iscReader.sendProtocol((byte) 0xB1);
        if (error == 0)
            result.data = iscReader.getByteArrayData(" 03 10 13 29 01 00 00 ");
        else if (error == 0x95) {
            ISOErrorCode = iscReader.getByteData(" 03 10 11 26 01 00 00 ");
        }
        return error;
    }

    /**
     * Follows the same sequence as readCfg with command 0xA1, but carries one data byte and reads
     * nothing back, so a return of 0 is the only sign of success.
     */
    public int writeEHCfg(byte data) throws FePortDriverException, FeReaderDriverException, FedmException {

        iscReader.setData(" 03 10 11 00 01 00 00 ", (byte) 0xA1); // set command code
        iscReader.setData(" 03 10 11 01 01 00 00 ", (byte) 0x00); // clear flags
        if (nonAddressedMode) {
            iscReader.setData(" 03 10 11 01 01 00 03 ", (byte) 0x00); // set non-addressed mode
        } else if (tabItem.getBooleanData(0x80000002)) {
            iscReader.setData(" 03 10 11 01 01 00 03 ", (byte) 0x02); // select non-AFI mode
        } else {
            iscReader.setData(" 03 10 11 01 01 00 03 ", (byte) 0x01); // set adressed mode
            iscReader.setData(" 03 10 11 06 08 00 00 ", tabItem.getByteArrayData(0x08000002));
        }
        iscReader.setData(" 03 10 11 02 01 00 00 ", (byte) 0x02); // define ISO 15693 command
        // The data byte is stored before sending so it goes out with this request. No range check
        // is made, so every value from 0x00 to 0xFF is sent as given.
        iscReader.setData(" 03 10 13 28 01 00 00 ", data);
        int error = iscReader.sendProtocol((byte) 0xB1);
        if (error == 0x95) {
            ISOErrorCode = iscReader.getByteData(" 03 10 11 26 01 00 00 ");
        }
        return error;
    }

    /**
     * Uses command code 0xA2 with one data byte and the same addressing rules; like writeEHCfg it
     * returns the reader status and sets ISOErrorCode only on 0x95.
     */
    public int setRstEHEn(byte data) throws FePortDriverException, FeReaderDriverException, FedmException {

        iscReader.setData(" 03 10 11 00 01 00 00 ", (byte) 0xA2); // set command code
        iscReader.setData(" 03 10 11 01 01 00 00 ", (byte) 0x00); // clear flags
        if (nonAddressedMode) {
            iscReader.setData(" 03 10 11 01 01 00 03 ", (byte) 0x00); // set non-addressed mode
        } else if (tabItem.getBooleanData(0x80000002)) {
            iscReader.setData(" 03 10 11 01 01 00 03 ", (byte) 0x02); // select non-AFI mode
        } else {
            iscReader.setData(" 03 10 11 01 01 00 03 ", (byte) 0x01); // set adressed mode
            iscReader.setData(" 03 10 11 06 08 00 00 ", tabItem.getByteArrayData(0x08000002));
        }
        iscReader.setData(" 03 10 11 02 01 00 00 ", (byte) 0x02); // define ISO 15693 command
        iscReader.setData(" 03 10 13 28 01 00 00 ", data);

        int error = iscReader.sendProtocol((byte) 0xB1);
        if (error == 0x95) {
            ISOErrorCode = iscReader.getByteData(" 03 10 11 26 01 00 00 ");
        }
        return error;
    }

    /**
     * Reads a reply with command 0xA3 and no payload, in the same way as readCfg; result.data
     * stays null on any non-zero status.
     */
    public int checkEHEn(FedmIscTagHandler_Result result) throws FePortDriverException, FeReaderDriverException, FedmException {
        result.data = null;

        iscReader.setData(" 03 10 11 00 01 00 00 ", (byte) 0xA3); // set command code
        iscReader.setData(" 03 10 11 01 01 00 00 ", (byte) 0x00); // clear flags
        if (nonAddressedMode) {
            iscReader.setData(" 03 10 11 01 01 00 03 ", (byte) 0x00); // set non-addressed mode
        } else if (tabItem.getBooleanData(0x80000002)) {
            iscReader.setData(" 03 10 11 01 01 00 03 ", (byte) 0x02); // select non-AFI mode
        } else {
            iscReader.setData(" 03 10 11 01 01 00 03 ", (byte) 0x01); // set adressed mode
            iscReader.setData(" 03 10 11 06 08 00 00 ", tabItem.getByteArrayData(0x08000002));
        }
        iscReader.setData(" 03 10 11 02 01 00 00 ", (byte) 0x02); // define ISO 15693 command

        int error = iscReader.sendProtocol((byte) 0xB1);
        if (error == 0)
            result.data = iscReader.getByteArrayData(" 03 10 13 29 01 00 00 ");
        else if (error == 0x95) {
            ISOErrorCode = iscReader.getByteData(" 03 10 11 26 01 00 00 ");
        }
        return error;
    }

    /**
     * Sends command 0xA4 with one data byte under the same addressing rules; only the returned
     * status tells the caller whether the write took effect.
     */
    public int writeDOCfg(byte data) throws FePortDriverException, FeReaderDriverException, FedmException {

        iscReader.setData(" 03 10 11 00 01 00 00 ", (byte) 0xA4); // set command code
        iscReader.setData(" 03 10 11 01 01 00 00 ", (byte) 0x00); // clear flags
        if (nonAddressedMode) {
            iscReader.setData(" 03 10 11 01 01 00 03 ", (byte) 0x00); // set non-addressed mode
        } else if (tabItem.getBooleanData(0x80000002)) {
            iscReader.setData(" 03 10 11 01 01 00 03 ", (byte) 0x02); // select non-AFI mode
        } else {
            iscReader.setData(" 03 10 11 01 01 00 03 ", (byte) 0x01); // set adressed mode
            iscReader.setData(" 03 10 11 06 08 00 00 ", tabItem.getByteArrayData(0x08000002));
        }
        iscReader.setData(" 03 10 11 02 01 00 00 ", (byte) 0x02); // define ISO 15693 command
        iscReader.setData(" 03 10 13 28 01 00 00 ", data);

        int error = iscReader.sendProtocol((byte) 0xB1);
        if (error == 0x95) {
            ISOErrorCode = iscReader.getByteData(" 03 10 11 26 01 00 00 ");
        }
        return error;
    }

}
