/*
 * Handler for MIFARE Plus in security level 2, built through the parent's three-argument
 * constructor with tag type 53, which leaves init() uncalled.
 */
package de.obdeto.TagHandler;

import de.obdeto.FedmException;
import de.obdeto.FedmIscReader;
import de.obdeto.FedmIsoTableItem;

public class FedmIscTagHandler_ISO14443_4_MIFARE_Plus_SL2 extends FedmIscTagHandler_ISO14443_4_MIFARE_Plus
{

	public FedmIscTagHandler_ISO14443_4_MIFARE_Plus_SL2( FedmIscReader reader, FedmIsoTableItem tabItem)throws FedmException
	{
		super( reader, 53, tabItem);

		this.tagName = "ISO 14443-4 Type A : MIFARE Plus in Security Level 2";
	}
}
