/*
 * Adds kill-related commands for STM LRI2K tags to the STM handler. Each command stages its fields
 * in the reader's data table with setData, then sends them with sendProtocol(-79), so every field
 * must be written before that call. On status 149 each command copies a byte from the table into
 * ISOErrorCode before returning the status.
 */
package de.obdeto.TagHandler;

import de.obdeto.FePortDriverException;
import de.obdeto.FeReaderDriverException;
import de.obdeto.FedmException;
import de.obdeto.FedmIscReader;
import de.obdeto.FedmIsoTableItem;

public class FedmIscTagHandler_ISO15693_STM_LRI2K extends FedmIscTagHandler_ISO15693_STM
{

    public FedmIscTagHandler_ISO15693_STM_LRI2K(FedmIscReader reader, FedmIsoTableItem tableItem)
        throws FedmException
    {
        super(reader, -536731648, tableItem);
        tagName = "ISO 15693 : STM LRI2K";
    }

    FedmIscTagHandler_ISO15693_STM_LRI2K(FedmIscReader reader, int tagType, FedmIsoTableItem tableItem)
        throws FedmException
    {
        super(reader, tagType, tableItem);
        tagName = "ISO 15693 : STM LRI2K";
    }

    public int kill(String password)
        throws FePortDriverException, FeReaderDriverException, FedmException
    {
        // The command byte at this field differs per method (-90 here, -79 in writeKill, -78 in
        // lockKill), while sendProtocol always receives -79.
        iscReader.setData(" 03 10 11 00 01 00 00 ", (byte)-90);
        // The same field is written with 0 and then 1, so 1 is what is sent. This happens together
        // with the table item's byte data, whatever nonAddressedMode says.
        iscReader.setData(" 03 10 11 01 01 00 00 ", (byte)0);
        iscReader.setData(" 03 10 11 01 01 00 00 ", (byte)1);
        iscReader.setData(" 03 10 11 06 08 00 00 ", tabItem.getByteArrayData(0x8000002));
        iscReader.setData(" 03 10 12 15 04 00 00 ", password);
        iscReader.setData(" 03 10 11 02 01 00 00 ", (byte)2);
        int status = iscReader.sendProtocol((byte)-79);
        // ISOErrorCode is read only for status 149. For any other status this method leaves it
        // untouched.
        if(status == 149)
            ISOErrorCode = iscReader.getByteData(" 03 10 11 26 01 00 00 ");
        return status;
    }

    public int writeKill(String password)
        throws FePortDriverException, FeReaderDriverException, FedmException
    {
        iscReader.setData(" 03 10 11 00 01 00 00 ", (byte)-79);
        iscReader.setData(" 03 10 11 01 01 00 00 ", (byte)0);
        // Non-addressed mode writes 0. Otherwise, a set 0x80000002 flag writes 2 without item
        // data, and a clear flag writes 1 plus the item's byte data.
        if(nonAddressedMode)
            iscReader.setData(" 03 10 11 01 01 00 03 ", (byte)0);
        else
        if(tabItem.getBooleanData(0x80000002))
            iscReader.setData(" 03 10 11 01 01 00 03 ", (byte)2);
        else
        {
            iscReader.setData(" 03 10 11 01 01 00 03 ", (byte)1);
            iscReader.setData(" 03 10 11 06 08 00 00 ", tabItem.getByteArrayData(0x8000002));
        }
        iscReader.setData(" 03 10 12 14 01 00 00 ", (byte)0);
        iscReader.setData(" 03 10 12 15 04 00 00 ", password);
        iscReader.setData(" 03 10 11 02 01 00 00 ", (byte)2);
        int status = iscReader.sendProtocol((byte)-79);
        if(status == 149)
            ISOErrorCode = iscReader.getByteData(" 03 10 11 26 01 00 00 ");
        return status;
    }

    public int lockKill()
        throws FePortDriverException, FeReaderDriverException, FedmException
    {
        iscReader.setData(" 03 10 11 00 01 00 00 ", (byte)-78);
        iscReader.setData(" 03 10 11 01 01 00 00 ", (byte)0);
        if(nonAddressedMode)
            iscReader.setData(" 03 10 11 01 01 00 03 ", (byte)0);
        else
        if(tabItem.getBooleanData(0x80000002))
            iscReader.setData(" 03 10 11 01 01 00 03 ", (byte)2);
        else
        {
            iscReader.setData(" 03 10 11 01 01 00 03 ", (byte)1);
            iscReader.setData(" 03 10 11 06 08 00 00 ", tabItem.getByteArrayData(0x8000002));
        }
        // Unlike kill and writeKill, no password is sent. Three option bytes (-128, 0, 0) are
        // staged instead.
        iscReader.setData(" 03 10 12 19 01 00 00 ", (byte)-128);
        iscReader.setData(" 03 10 12 20 01 00 00 ", (byte)0);
        iscReader.setData(" 03 10 12 21 01 00 00 ", (byte)0);
        iscReader.setData(" 03 10 11 02 01 00 00 ", (byte)2);
        int status = iscReader.sendProtocol((byte)-79);
        if(status == 149)
            ISOErrorCode = iscReader.getByteData(" 03 10 11 26 01 00 00 ");
        return status;
    }
}
