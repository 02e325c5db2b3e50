/*
 * Hands a FedmIscTagHandler_ISO14443_Innovatron to the TH_ISO14443 constructor, skipping the _2,
 * _3 and _4 levels of that branch. It declares nothing else.
 */
package de.obdeto.FEDM.Core.TagHandler;

import de.obdeto.TagHandler.FedmIscTagHandler_ISO14443_Innovatron;

/*******************************************************************************
 * Description  : TagHandler class for ISO14443_Innovatron transponder
 *******************************************************************************/

public class TH_ISO14443_Innovatron extends TH_ISO14443
{
	public TH_ISO14443_Innovatron(FedmIscTagHandler_ISO14443_Innovatron piscTagHandler)
	{
		super(piscTagHandler);
	}
}
