/*
 * Hands a FedmIscTagHandler_ISO14443_3 to the TH_ISO14443_2 constructor, and is the parent of the
 * ISO14443_3 and ISO14443_4 wrappers. It adds no members.
 */
package de.obdeto.FEDM.Core.TagHandler;

import de.obdeto.TagHandler.FedmIscTagHandler_ISO14443_3;

/*******************************************************************************
 * Description  : TagHandler class for ISO14443_3 transponder
 *******************************************************************************/

public class TH_ISO14443_3 extends TH_ISO14443_2
{
	public TH_ISO14443_3(FedmIscTagHandler_ISO14443_3 piscTagHandler)
	{
		super(piscTagHandler);
	}
}
