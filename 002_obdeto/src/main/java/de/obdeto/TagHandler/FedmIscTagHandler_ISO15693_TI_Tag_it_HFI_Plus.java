/*
 * Sends the two-block write and two-block lock custom commands of the TI Tag-it HF-I Plus through
 * the reader's parameter table, on top of the TI ISO 15693 handler it extends. Each method writes
 * the command code, clears the flags and picks the addressing mode. It then adds the block number
 * and any data, marks the request as an ISO 15693 manufacturer command and sends it with protocol
 * 0xB1. The reader status is returned as is, and on 0x95 the tag's error byte is kept in
 * ISOErrorCode.
 */
package de.obdeto.TagHandler;

import de.obdeto.FePortDriverException;
import de.obdeto.FeReaderDriverException;
import de.obdeto.FedmException;
import de.obdeto.FedmIscReader;
import de.obdeto.FedmIsoTableItem;

// ----------------------------------------------------------------------------
// description TI Tag-it HF-I Plus TagHandler Class
// ----------------------------------------------------------------------------

public class FedmIscTagHandler_ISO15693_TI_Tag_it_HFI_Plus extends FedmIscTagHandler_ISO15693_TI {

    // --- Standard Consructor ---

    public FedmIscTagHandler_ISO15693_TI_Tag_it_HFI_Plus(FedmIscReader iscReader, FedmIsoTableItem item)
            throws FedmException {
        // The parent constructor runs first and sets "ISO 15693 : TI"; the next line replaces that
        // with the specific name.
        super(iscReader, -536379392, item);
        tagName = "ISO 15693 : TI Tag-it HF-I Plus";
    }

    // --- Extended Consructor ---

    FedmIscTagHandler_ISO15693_TI_Tag_it_HFI_Plus(FedmIscReader iscReader, int tagType, FedmIsoTableItem item)
            throws FedmException {
        super(iscReader, tagType, item);
        tagName = "ISO 15693 : TI Tag-it HF-I Plus";
    }

    // --- Public Instance Methods

    public int write2Blocks(byte blocknr, byte blocks, byte[] data1, byte[] data2) throws FePortDriverException, FeReaderDriverException, FedmException {

        // check data paramters
        if (data1 == null || data2 == null)
            return -121;

        // Null data returns -121 before any reader field is touched. Otherwise blocknr and blocks
        // are sent as given, and each data array is placed in its own block field, data1 first.
        iscReader.setData(" 03 10 11 00 01 00 00 ", (byte) 0xA2); // set command code
        iscReader.setData(" 03 10 11 01 01 00 00 ", (byte) 0x00); // reset flags
        if (nonAddressedMode) {
            iscReader.setData(" 03 10 11 01 01 00 03 ", (byte) 0x00); // use non-addressed mode
        } else if (tabItem.getBooleanData(0x80000002)) {
            iscReader.setData(" 03 10 11 01 01 00 03 ", (byte) 0x02); // select non-AFI mode
        } else {
            iscReader.setData(" 03 10 11 01 01 00 03 ", (byte) 0x01); // tag selection
            iscReader.setData(" 03 10 11 06 08 00 00 ", tabItem.getByteArrayData(0x08000002)); // tag selection
        }
        iscReader.setData(" 03 10 11 14 01 00 00 ", blocknr);

        iscReader.setData(" 03 10 13 02 01 00 00 ", blocks);
        iscReader.setData(" 03 10 13 03 04 00 00 ", data1); // data block


        iscReader.setData(" 03 10 13 07 04 00 00 ", data2); // data block

        // The command code is written a second time with the same value 0xA2, just before the
        // protocol type byte, so the request still carries 0xA2.
        iscReader.setData(" 03 10 11 00 01 00 00 ", (byte) 0xA2); // set command code
        iscReader.setData(" 03 10 11 02 01 00 00 ", (byte) 0x07); // use ISO 15693 manufacturer command

        int error = iscReader.sendProtocol((byte) 0xB1);
        if (error == 0x95) {
            ISOErrorCode = iscReader.getByteData(" 03 10 11 26 01 00 00 ");
        }
        return error;
    }

    /**
     * Works like write2Blocks but uses command 0xA3 and sends only the block number, with no data
     * and no parameter check.
     */
    public int lock2Blocks(byte blocknr) throws FePortDriverException, FeReaderDriverException, FedmException {

        iscReader.setData(" 03 10 11 00 01 00 00 ", (byte) 0xA3); // set command code
        iscReader.setData(" 03 10 11 01 01 00 00 ", (byte) 0x00); // reset flags
        if (nonAddressedMode) {
            iscReader.setData(" 03 10 11 01 01 00 03 ", (byte) 0x00); // use non-addressed mode
        } else if (tabItem.getBooleanData(0x80000002)) {
            iscReader.setData(" 03 10 11 01 01 00 03 ", (byte) 0x02); // select non-AFI mode
        } else {
            iscReader.setData(" 03 10 11 01 01 00 03 ", (byte) 0x01); // tag selection
            iscReader.setData(" 03 10 11 06 08 00 00 ", tabItem.getByteArrayData(0x08000002)); // tag selection
        }
        iscReader.setData(" 03 10 11 14 01 00 00 ", blocknr);

        iscReader.setData(" 03 10 11 00 01 00 00 ", (byte) 0xA3); // set command code
        iscReader.setData(" 03 10 11 02 01 00 00 ", (byte) 0x07); // use ISO 15693 manufacturer command

        int error = iscReader.sendProtocol((byte) 0xB1);
        if (error == 0x95) {
            ISOErrorCode = iscReader.getByteData(" 03 10 11 26 01 00 00 ");
        }
        return error;

    }

}
