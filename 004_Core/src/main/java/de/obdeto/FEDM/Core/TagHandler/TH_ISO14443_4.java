/*
 * Hands a FedmIscTagHandler_ISO14443_4 to the TH_ISO14443_3 constructor, and is the parent of the
 * ISO14443_4 wrappers that follow. It adds no members.
 */
package de.obdeto.FEDM.Core.TagHandler;

import de.obdeto.TagHandler.FedmIscTagHandler_ISO14443_4;

/*******************************************************************************
 * Description  : TagHandler class for ISO14443_4 transponder
 *******************************************************************************/

public class TH_ISO14443_4 extends TH_ISO14443_3
{
	public TH_ISO14443_4(FedmIscTagHandler_ISO14443_4 piscTagHandler)
	{
		super(piscTagHandler);
	}
}
