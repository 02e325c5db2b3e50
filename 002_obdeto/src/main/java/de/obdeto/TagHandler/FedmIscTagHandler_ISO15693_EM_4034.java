/*
 * Adds two custom commands for tag type 0xE0160004 on top of the ISO 15693 handler. Both write
 * their fields through setData at addresses other than the base class uses and send with
 * sendProtocol(0xB1) rather than 0xB0. On status 149 they read the ISO error from a different
 * field as well.
 */
package de.obdeto.TagHandler;

import de.obdeto.FePortDriverException;
import de.obdeto.FeReaderDriverException;
import de.obdeto.FedmException;
import de.obdeto.FedmIscReader;
import de.obdeto.FedmIsoTableItem;

public class FedmIscTagHandler_ISO15693_EM_4034
    extends FedmIscTagHandler_ISO15693_EM
{
    public FedmIscTagHandler_ISO15693_EM_4034(FedmIscReader isoHdlr,
		FedmIsoTableItem item)
	throws FedmException
    {
	super(isoHdlr, 0xE0160004, item);
	tagName = "ISO 15693 : EM 4034";
    }

    FedmIscTagHandler_ISO15693_EM_4034(FedmIscReader isoHdlr,
				  int tagType,
				  FedmIsoTableItem item)
	throws FedmException
    {
	super(isoHdlr, tagType, item);
	tagName = "ISO 15693 : EM 4034";
    }
    
    /**
     * Writes no addressing mode or UID, only the password and fixed bytes. ISOErrorCode is not
     * cleared first and changes only when the status is 149.
     */
    public int toggleEAS(String pwd)
	throws FePortDriverException,
	FeReaderDriverException,
	FedmException
    {
	iscReader.setData(" 03 10 11 00 01 00 00 ", (byte)0xA0);
	iscReader.setData(" 03 10 11 01 01 00 00 ", (byte)0x00);
	iscReader.setData(" 03 10 11 01 01 00 00 ", (byte)0x00);
	iscReader.setData(" 03 10 12 22 04 00 00 ", pwd);
        iscReader.setData(" 03 10 11 02 01 00 00 ", (byte)0x16);

	int result = iscReader.sendProtocol((byte)0xB1);
	if (result == 149) {
	    ISOErrorCode = iscReader.getByteData(" 03 10 11 26 01 00 00 ");
	}
	
	return result;
    }

    public int login(String pwd)
	throws FePortDriverException,
	FeReaderDriverException,
	FedmException
    {
	iscReader.setData(" 03 10 11 00 01 00 00 ", (byte)0xE4);
	iscReader.setData(" 03 10 11 01 01 00 00 ", (byte)0x00);
	// Same three addressing cases as the base class, written to this command's fields; in the
	// addressed case the UID goes to its own 8-byte field.
	if (nonAddressedMode) {
	    iscReader.setData(" 03 10 11 01 01 00 03 ", (byte)0x00);
	}
	else if (tabItem.getBooleanData(0x80000002)) {
	    iscReader.setData(" 03 10 11 01 01 00 03 ", (byte)0x02);
	}
	else {
	    iscReader.setData(" 03 10 11 01 01 00 03 ", (byte)0x01);
	    iscReader.setData(" 03 10 11 06 08 00 00 ", tabItem.getByteArrayData(0x08000002));
	}
	iscReader.setData(" 03 10 12 22 04 00 00 ", pwd);
        iscReader.setData(" 03 10 11 02 01 00 00 ", (byte)0x16);

	int result = iscReader.sendProtocol((byte)0xB1);
	if (result == 149) {
	    ISOErrorCode = iscReader.getByteData(" 03 10 11 26 01 00 00 ");
	}
	
	return result;
    }
}
