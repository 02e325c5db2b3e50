/*
 * Handles one kind of ISO 14443-4 tag by sending one-byte commands through the inherited apdu call
 * and unpacking the reply bytes into a FedmIscTagHandler_Maxim_Result. Each query method first
 * clears the result fields it fills, then passes back any nonzero apdu return code unchanged.
 * Otherwise the first reply byte becomes the indicator, and only an indicator of zero leads to
 * parsing the remaining bytes. getErrorText turns a tag status byte into readable text and is
 * independent of the two query methods.
 */
package de.obdeto.TagHandler;

import de.obdeto.FeHexConvert;
import de.obdeto.FePortDriverException;
import de.obdeto.FeReaderDriverException;
import de.obdeto.FedmException;
import de.obdeto.FedmIscReader;
import de.obdeto.FedmIsoTableItem;

public class FedmIscTagHandler_ISO14443_4_Maxim extends FedmIscTagHandler_ISO14443_4 {

    /**
     * Public constructor fixes handler type 60. The package-private constructor below lets a
     * subclass such as the MAX66000 handler pass its own type while reusing these commands.
     */
    public FedmIscTagHandler_ISO14443_4_Maxim(
            FedmIscReader reader,
            FedmIsoTableItem tableItem) throws FedmException {
        super(reader, 60, tableItem);
        tagName = "ISO 14443 Type B : Maxim"; //$NON-NLS-1$
    }

    FedmIscTagHandler_ISO14443_4_Maxim(
            FedmIscReader reader,
            int tagHandlerType,
            FedmIsoTableItem tableItem) throws FedmException {
        super(reader, tagHandlerType, tableItem);
        tagName = "ISO 14443 Type B : Maxim"; //$NON-NLS-1$
    }

    public int getSystemInformation(FedmIscTagHandler_Maxim_Result tagResult)
            throws Exception, FePortDriverException, FeReaderDriverException, FedmException {
        int retCode;
        FedmIscTagHandler_Result result = new FedmIscTagHandler_Result();
        byte[] _cc;

        // Clearing first means a failed exchange or a nonzero indicator leaves zeros and a null
        // UID rather than values from an earlier call.
        tagResult.indicator = 0;
        tagResult.infoFlags = 0;
        tagResult.UID = null;
        tagResult.U1 = 0;
        tagResult.AFI = 0;
        tagResult.numberOfBlocks = 0;
        tagResult.memoryBlockSize = 0;
        tagResult.icReference = 0;

        _cc = new byte[1];
        _cc[0] = 0x2B;

        // apdu fills result.data. When it returns nonzero, the reply is not read at all.
        retCode = super.apdu(_cc, result);

        if (retCode != 0) {
            return retCode;
        }

        if (result.data.length > 0) {
            tagResult.indicator = result.data[0];

            // With a zero indicator the reply is read as: byte 1 flags, bytes 2 to 9 the UID, then
            // bytes 10 to 14 in the order U1, AFI, block count, block size and IC reference, so 15
            // bytes in all are read.
            if (tagResult.indicator == 0) {

                tagResult.infoFlags = result.data[1];

                byte[] uid = new byte[8];

                for (int i = 0; i < 8; ++i) {
                    uid[i] = result.data[2 + i];
                }

                // The eight UID bytes are kept in reply order and stored as a hex string.
                tagResult.UID = FeHexConvert.byteArrayToHexString(uid);

                tagResult.U1 = result.data[10];
                tagResult.AFI = result.data[11];
                tagResult.numberOfBlocks = result.data[12];
                tagResult.memoryBlockSize = result.data[13];
                tagResult.icReference = result.data[14];
            }
        }

        return retCode;
    }

    public int getUID(FedmIscTagHandler_Maxim_Result tagResult)
            throws Exception, FePortDriverException, FeReaderDriverException, FedmException {
        int retCode;
        FedmIscTagHandler_Result result = new FedmIscTagHandler_Result();
        byte[] _cc;

        // Only indicator and UID are cleared here. Any other fields of a reused result object keep
        // their earlier values.
        tagResult.indicator = 0;
        tagResult.UID = null;

        _cc = new byte[1];
        _cc[0] = 0x30;

        retCode = super.apdu(_cc, result);

        if (retCode != 0) {
            return retCode;
        }

        if (result.data.length > 0) {
            tagResult.indicator = result.data[0];

            // In this reply the UID follows the indicator directly at byte 1, because no flags
            // byte comes between them.
            if (tagResult.indicator == 0) {
                byte[] uid = new byte[8];

                for (int i = 0; i < 8; ++i) {
                    uid[i] = result.data[1 + i];
                }

                tagResult.UID = FeHexConvert.byteArrayToHexString(uid);
            }
        }

        // Returning 0 matches retCode here, because any nonzero code has already been returned
        // above.
        return 0;
    }

    /**
     * Maps a status byte to a message. Codes not listed, including 0x00, yield an empty string.
     */
    public String getErrorText(byte errorCode) {
        String retVal = ""; //$NON-NLS-1$

        switch (errorCode) {
        case 0x01:
            retVal = "The memory block is write protected"; //$NON-NLS-1$
            break;

        case 0x02:
            retVal = "The memory block is read protected"; //$NON-NLS-1$
            break;

        case 0x03:
            retVal = "The memory block is read protected and write protected"; //$NON-NLS-1$
            break;

        case 0x10:
            retVal = "Invalid block number"; //$NON-NLS-1$
            break;

        case 0x11:
            retVal = "Already locked"; //$NON-NLS-1$
            break;

        case 0x12:
            retVal = "Write access failed because block is locked"; //$NON-NLS-1$
            break;

        case 0x13:
            retVal = "Power failure during generate secret"; //$NON-NLS-1$
            break;

        case 0x50:
            retVal = "The memory page involved in the computation did not end with a correct 8-bit CRC"; //$NON-NLS-1$
            break;

        // Java bytes are signed, so values from 0x80 up need the (byte) cast to match the negative
        // value that errorCode holds.
        case (byte) 0xA0:
            retVal = "Invalid generate secret control code"; //$NON-NLS-1$
            break;

        case (byte) 0xA1:
            retVal = "The computed secret was not locked because secret locking was not enabled"; //$NON-NLS-1$
            break;

        case (byte) 0xA2:
            retVal = "Invalid compute page MAC page number"; //$NON-NLS-1$
            break;

        case (byte) 0xA3:
            retVal = "No valid data in read/write buffer"; //$NON-NLS-1$
            break;

        case (byte) 0xA4:
            retVal = "Copy buffer block number mismatch"; //$NON-NLS-1$
            break;

        case (byte) 0xA6:
            retVal = "Copy buffer invalid MAC"; //$NON-NLS-1$
            break;

        case (byte) 0xA7:
            retVal = "Secret in memory corrupted"; //$NON-NLS-1$
            break;

        case (byte) 0xA8:
            retVal = "The computed secret was not locked because secret locking was not enabled in conjunction with 8-bit page CRC"; //$NON-NLS-1$
            break;

        default:
            retVal = ""; //$NON-NLS-1$
            break;
        }

        return retVal;
    }

}
