/*
 * Wraps a driver FedmIscTagHandler_ISO14443 by handing it to the TH_Base constructor, and serves
 * as the parent of the ISO14443 wrapper classes that follow.
 */
package de.obdeto.FEDM.Core.TagHandler;

import de.obdeto.TagHandler.FedmIscTagHandler_ISO14443;

/*******************************************************************************
 * Description  : TagHandler class for ISO14443 transponder
 *******************************************************************************/

public class TH_ISO14443 extends TH_Base
{
	public TH_ISO14443(FedmIscTagHandler_ISO14443 piscTagHandler)
	{
		super(piscTagHandler);
	}
}
