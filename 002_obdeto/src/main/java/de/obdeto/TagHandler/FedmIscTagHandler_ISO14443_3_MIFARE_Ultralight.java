/*
 * Adds an authentication request to the ISO 14443-3 handler for an Ultralight tag, registered
 * under handler ID 44.
 */
package de.obdeto.TagHandler;

import de.obdeto.FePortDriverException;
import de.obdeto.FeReaderDriverException;
import de.obdeto.FedmException;
import de.obdeto.FedmIscReader;
import de.obdeto.FedmIsoTableItem;

public class FedmIscTagHandler_ISO14443_3_MIFARE_Ultralight extends FedmIscTagHandler_ISO14443_3 {
	public FedmIscTagHandler_ISO14443_3_MIFARE_Ultralight(FedmIscReader reader, FedmIsoTableItem tabItem) throws FedmException
	{
		super(reader, 44, tabItem);
		tagName = "ISO 14443-3 Type A : MIFARE Ultralight";
	}

	FedmIscTagHandler_ISO14443_3_MIFARE_Ultralight(FedmIscReader reader, int nID, FedmIsoTableItem tabItem) throws FedmException
	{
		super(reader, nID, tabItem);
		tagName = "ISO 14443-3 Type A : MIFARE Ultralight";
	}
	
	/**
	 * Sets the command fields and the num argument in the reader, then returns the sendProtocol
	 * status directly; unlike the MIFARE Plus methods, it records no error source or code.
	 */
	public int authent(byte num) throws FePortDriverException, FeReaderDriverException, FedmException
	{
		iscReader.setData(" 03 10 14 00 01 00 00 ", (byte)-78);
		iscReader.setData(" 03 10 14 01 01 00 00 ", (byte)2);
		iscReader.setData(" 03 10 15 19 01 00 00 ", num);

		return iscReader.sendProtocol((byte)-78);	
	}
	
}
