/*
 * Reads, writes and locks blocks on an ISO 15693 tag of this Maxim type by sending hand-built
 * frames through the reader's transparent mode. Each public method first checks the flags and
 * block number and returns -106 if either is out of range. It then builds a raw request, sends it
 * as a hex string with iscReader.sendTransparent, and lets iscReader.splitRecProtocol decode the
 * reply into prt.recData. Decoded values go back through the caller's result object, whose fields
 * are reset at the start of each call. An error code reported by the tag is stored in the
 * inherited ISOErrorCode field.
 */
package de.obdeto.TagHandler;

import de.obdeto.FeHexConvert;
import de.obdeto.FeIscProtocol;
import de.obdeto.FePortDriverException;
import de.obdeto.FeReaderDriverException;
import de.obdeto.FedmException;
import de.obdeto.FedmIscReader;
import de.obdeto.FedmIsoTableItem;

/**
 * Adds four block operations to the Maxim base handler; each call builds and sends its own frame.
 */
public class FedmIscTagHandler_ISO15693_Maxim_MAX66120 extends FedmIscTagHandler_ISO15693_Maxim
{
    /**
     * Public constructor; it fixes the handler type to 0xE0000000 and sets the display name.
     */
    public FedmIscTagHandler_ISO15693_Maxim_MAX66120(FedmIscReader iscReader, FedmIsoTableItem tabItem) throws FedmException
    {
        super(iscReader, 0xE0000000, tabItem);
        this.tagName = "ISO 15693 : Maxim MAX66120";
    }

    /**
     * Package-private constructor that lets a caller pass a different handler type while keeping
     * the same tag name.
     */
    FedmIscTagHandler_ISO15693_Maxim_MAX66120(FedmIscReader iscReader, int tagHandlerType, FedmIsoTableItem tabItem) throws FedmException
    {
        super(iscReader, tagHandlerType, tabItem);
        this.tagName = "ISO 15693 : Maxim MAX66120";
    }

    /**
     * Returns -106 for bad arguments, otherwise the status from splitRecProtocol, where 0 means
     * success and 149 means the tag reported an error.
     */
    public int readSingleBlock(byte requestFlags, byte blockNumber, FedmIscTagHandler_Maxim_Result result) throws FePortDriverException, FeReaderDriverException, FedmException
    {
        // The result is cleared before validation, so even a -106 return leaves zeroed flags and
        // an empty 8-byte data array.
        result.responseFlags = 0;
        result.securityStatus = 0;
        result.data = new byte[8];

        // Flags 0x10 and 0x20 together are rejected before anything is sent.
        if ((requestFlags & 0x30) == 0x30)
        {
            return -106; // Flag combination 0x30 is invalid
        }
        // blockNumber is a signed byte, so the < 0 test also rejects raw values 0x80 to 0xFF.
        if ((blockNumber < 0) || (blockNumber > 18))
        {
            return -106; // User block number range is 0 -> 18    
        }

        int back = 0;
        // The frame is 7 header bytes plus the block number; addressed mode (0x20) adds 8 UID
        // bytes, giving 16.
        int LengthOfRequestData = 8;
        if ((requestFlags & 0x20) == 0x20)
        {
            LengthOfRequestData += 8;
        }
        byte[] RequestData = new byte[LengthOfRequestData];
        FeIscProtocol prt = new FeIscProtocol();
        int ResponseDataOffset = 0;

        RequestData[0] = (byte) 0x02;                        // Startbyte
        RequestData[1] = (byte) (0x00);                      // Device adress
        RequestData[2] = (byte) (0x60);                      // Transparent command COMMAND_TRANSPARENT with Non-ISO protocol
        RequestData[3] = (byte) (0x02);                      // LEN = 2
        RequestData[4] = (byte) (0x1F);                      // DATLEN = LEN - 1, ISO = 1Fh
        // The 0x73 mask keeps flag bits 0x40, 0x20, 0x10, 0x02 and 0x01 and clears 0x80, 0x08 and
        // 0x04.
        RequestData[5] = (byte) (requestFlags & 0x73);        // Request Flags
        RequestData[6] = (byte) (0x20);                      // Command Singleblock read
        if ((requestFlags & 0x20) == 0x20)
        {
            // The UID is copied in reverse: uid[0] goes to index 14 and uid[7] to index 7, so the
            // block number lands at index 15.
            byte[] uid = tabItem.getByteArrayData(0x08000002);
            for (int Cnt = 0; Cnt < 8; Cnt++)
            {
                RequestData[14 - Cnt] = uid[Cnt];
            }
        }
        // The last index is 7 unaddressed or 15 addressed, so the block number always follows any
        // UID.
        RequestData[LengthOfRequestData - 1] = blockNumber;

        // send this protocol
        String sReqPrt = FeHexConvert.byteArrayToHexString(RequestData);
        String sRspPrt = iscReader.sendTransparent(sReqPrt, true);
        prt.recProtocol = FeHexConvert.hexStringToByteArray(sRspPrt);

        // split response protocol
        back = iscReader.splitRecProtocol(prt);

        // On a tag error only the first reply byte is kept, and the result stays at its zeroed
        // values.
        if (back == 149) // Response Flags indicating an error
        {
            ISOErrorCode = prt.recData[0];
        }
        else if (back == 0)
        {
            result.responseFlags = prt.recData[0];
            // With flag 0x40 the reply carries a security-status byte before the data, which
            // shifts the data start from recData[1] to recData[2].
            if ((requestFlags & 0x40) == 0x40)
            {
                result.securityStatus = prt.recData[1];
                ResponseDataOffset++;
            }
            for (int iCnt = 0; iCnt < 8; iCnt++)
            {
                result.data[iCnt] = prt.recData[1 + ResponseDataOffset + iCnt];
            }
        }
        return back;
    }

    /**
     * Works like readSingleBlock, but the frame also carries a parameter byte, and two integrity
     * bytes after the data are returned.
     */
    public int customReadBlock(byte requestFlags, byte blockNumber, FedmIscTagHandler_Maxim_Result result) throws FePortDriverException, FeReaderDriverException, FedmException
    {
        result.responseFlags = 0;
        result.securityStatus = 0;
        result.data = new byte[8];
        result.integrityBytes = new byte[2];

        if ((requestFlags & 0x30) == 0x30)
        {
            return -106; // Flag combination 0x30 is invalid
        }
        if ((blockNumber < 0) || (blockNumber > 18))
        {
            return -106; // User block number range is 0 -> 18    
        }

        int back = 0;
        // One more byte than readSingleBlock because of the parameter byte at index 7; addressed
        // mode gives 17.
        int LengthOfRequestData = 9;
        if ((requestFlags & 0x20) == 0x20)
        {
            LengthOfRequestData += 8;
        }
        byte[] RequestData = new byte[LengthOfRequestData];
        FeIscProtocol prt = new FeIscProtocol();
        int ResponseDataOffset = 0;

        RequestData[0] = (byte) 0x02;                        // Startbyte
        RequestData[1] = (byte) (0x00);                      // Device adress
        RequestData[2] = (byte) (0x68);                      // Transparent command COMMAND_TRANSPARENT with Non-ISO protocol
        RequestData[3] = (byte) (0x02);                      // LEN = 2
        RequestData[4] = (byte) (0x1F);                      // DATLEN = LEN - 1, ISO = 1Fh
        RequestData[5] = (byte) (requestFlags & 0x73);        // Request Flags
        RequestData[6] = (byte) (0xA4);                      // Command CustomReadBlock
        RequestData[7] = (byte) (0x2B);                      // Parameter CustomReadBlock
        if ((requestFlags & 0x20) == 0x20)
        {
            byte[] uid = tabItem.getByteArrayData(0x08000002);
            // The UID is shifted one place later than in readSingleBlock: uid[0] goes to index 15
            // and uid[7] to index 8, with the block number at index 16.
            for (int iCnt = 0; iCnt < 8; iCnt++)
            {
                RequestData[15 - iCnt] = uid[iCnt];
            }
        }
        RequestData[LengthOfRequestData - 1] = blockNumber;

        // send this protocol
        String sReqPrt = FeHexConvert.byteArrayToHexString(RequestData);
        String sRspPrt = iscReader.sendTransparent(sReqPrt, true);
        prt.recProtocol = FeHexConvert.hexStringToByteArray(sRspPrt);

        // split response protocol
        back = iscReader.splitRecProtocol(prt);

        if (back == 149) // Response Flags indicating an error
        {
            ISOErrorCode = prt.recData[0];
        }
        else if (back == 0)
        {
            result.responseFlags = prt.recData[0];
            if ((requestFlags & 0x40) == 0x40)
            {
                result.securityStatus = prt.recData[1];
                ResponseDataOffset++;
            }
            for (int iCnt = 0; iCnt < 8; iCnt++)
            {
                result.data[iCnt] = prt.recData[1 + ResponseDataOffset + iCnt];
            }
            // The integrity bytes directly follow the 8 data bytes: recData[9] and [10] without
            // flag 0x40, recData[10] and [11] with it.
            result.integrityBytes[0] = prt.recData[9 + ResponseDataOffset];
            result.integrityBytes[1] = prt.recData[10 + ResponseDataOffset];
        }
        return back;
    }

    /**
     * Sends 8 bytes of newBlockData to one block; only the response flags are returned.
     */
    public int writeSingleBlock(byte requestFlags, byte blockNumber, byte[] newBlockData, FedmIscTagHandler_Maxim_Result result) throws FePortDriverException, FeReaderDriverException, FedmException
    {
        result.responseFlags = 0;

        if ((requestFlags & 0x30) == 0x30)
        {
            return -106; // Flag combination 0x30 is invalid
        }
        // The upper limit here is 17, one lower than for the read and lock operations.
        if ((blockNumber < 0) || (blockNumber > 17))
        {
            return -106; // User block number range is 0 -> 17    
        }

        int back = 0;
        // 7 header bytes + block number + 8 data bytes
        int LengthOfRequestData = 16;
        // Addressed mode makes the frame 24 bytes, with the UID at indices 7 to 14.
        if ((requestFlags & 0x20) == 0x20)
        {
            LengthOfRequestData += 8;
        }
        byte[] RequestData = new byte[LengthOfRequestData];
        FeIscProtocol prt = new FeIscProtocol();

        RequestData[0] = (byte) 0x02; 												// Startbyte
        RequestData[1] = (byte) (0x00); 											// Device adress
        RequestData[2] = (byte) (0x18);    											// Transparent command COMMAND_TRANSPARENT with Non-ISO protocol
        RequestData[3] = (byte) (0x02); 											// LEN = 2
        RequestData[4] = (byte) (0x40); 											// DATLEN
        RequestData[5] = (byte) (requestFlags & 0x73); 							// Request Flags
        RequestData[6] = (byte) (0x21); 										// Command Single Block write
        if ((requestFlags & 0x20) == 0x20)
        {
            byte[] uid = tabItem.getByteArrayData(0x08000002);
            for (int iCnt = 0; iCnt < 8; iCnt++)
            {
                RequestData[14 - iCnt] = uid[iCnt];
            }
        }
        // The block number sits 9 from the end: index 7 unaddressed, index 15 addressed.
        RequestData[LengthOfRequestData - 9] = blockNumber;
        // Only the first 8 bytes of newBlockData are copied, into indices 8 to 15 or 16 to 23; a
        // shorter array throws ArrayIndexOutOfBoundsException.
        for (int i = 0; i < 8; i++)
        {
            RequestData[(LengthOfRequestData - 8) + i] = newBlockData[i];
        }

        // send this protocol
        String sReqPrt = FeHexConvert.byteArrayToHexString(RequestData);
        String sRspPrt = iscReader.sendTransparent(sReqPrt, true);
        prt.recProtocol = FeHexConvert.hexStringToByteArray(sRspPrt);

        // split response protocol
        back = iscReader.splitRecProtocol(prt);

        if (back == 149) // Response Flags indicating an error
        {
            ISOErrorCode = prt.recData[0];
        }
        else if (back == 0)
        {
            result.responseFlags = prt.recData[0];
        }

        return back;
    }

    /**
     * Has the same frame layout as readSingleBlock with a different command byte; only the
     * response flags are returned.
     */
    public int lockBlock(byte requestFlags, byte blockNumber, FedmIscTagHandler_Maxim_Result result) throws FePortDriverException, FeReaderDriverException, FedmException
    {
        result.responseFlags = 0;

        if ((requestFlags & 0x30) == 0x30)
        {
            return -106; // Flag combination 0x30 is invalid
        }
        // Blocks 0 to 18 are accepted here, matching the read operations.
        if ((blockNumber < 0) || (blockNumber > 18))
        {
            return -106; // User block number range is 0 -> 18    
        }

        int back = 0;
        // 7 header bytes + block number
        int LengthOfRequestData = 8;
        if ((requestFlags & 0x20) == 0x20)
        {
            LengthOfRequestData += 8;
        }
        byte[] RequestData = new byte[LengthOfRequestData];
        FeIscProtocol prt = new FeIscProtocol();

        RequestData[0] = (byte) 0x02; 											// Startbyte
        RequestData[1] = (byte) (0x00); 										// Device adress
        RequestData[2] = (byte) (0x18);	 										// Transparent command COMMAND_TRANSPARENT with Non-ISO protocol
        RequestData[3] = (byte) (0x02);  										// LEN = 2
        RequestData[4] = (byte) (0x40);  										// DATLEN
        RequestData[5] = (byte) (requestFlags & 0x73); 							// Request Flags
        RequestData[6] = (byte) (0x22); 										// Command Lock (single) block
        if ((requestFlags & 0x20) == 0x20)
        {
            byte[] uid = tabItem.getByteArrayData(0x08000002);
            for (int iCnt = 0; iCnt < 8; iCnt++)
            {
                RequestData[14 - iCnt] = uid[iCnt];
            }
        }
        RequestData[LengthOfRequestData - 1] = blockNumber;

        // send this protocol
        String sReqPrt = FeHexConvert.byteArrayToHexString(RequestData);
        String sRspPrt = iscReader.sendTransparent(sReqPrt, true);
        prt.recProtocol = FeHexConvert.hexStringToByteArray(sRspPrt);

        // split response protocol
        back = iscReader.splitRecProtocol(prt);

        // The error code is written only when the status is 149, so a successful lock leaves
        // ISOErrorCode untouched.
        if (back == 149) // Response Flags indicating an error
        {
            ISOErrorCode = prt.recData[0];
        }
        else if (back == 0)
        {
            result.responseFlags = prt.recData[0];
        }

        return back;
    }

}
