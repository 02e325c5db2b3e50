/*
 * Hands a FedmIscTagHandler_ISO14443_2 to the TH_ISO14443 constructor, so that type must be
 * accepted as a FedmIscTagHandler_ISO14443. It adds nothing else.
 */
package de.obdeto.FEDM.Core.TagHandler;

import de.obdeto.TagHandler.FedmIscTagHandler_ISO14443_2;

/*******************************************************************************
 * Description  : TagHandler class for ISO14443_2 transponder
 *******************************************************************************/

public class TH_ISO14443_2 extends TH_ISO14443
{
	public TH_ISO14443_2(FedmIscTagHandler_ISO14443_2 piscTagHandler)
	{
		super(piscTagHandler);
	}
}
