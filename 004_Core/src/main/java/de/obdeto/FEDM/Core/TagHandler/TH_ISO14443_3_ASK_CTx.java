/*
 * Passes a FedmIscTagHandler_ISO14443_3_ASK_CTx up the chain from TH_ISO14443_3 to TH_Base
 * unchanged, and declares nothing beyond its constructor.
 */
package de.obdeto.FEDM.Core.TagHandler;

import de.obdeto.TagHandler.FedmIscTagHandler_ISO14443_3_ASK_CTx;

/*******************************************************************************
 * Description  : TagHandler class for ISO14443_3_ASK_CTx transponder
 *******************************************************************************/

public class TH_ISO14443_3_ASK_CTx extends TH_ISO14443_3
{
	public TH_ISO14443_3_ASK_CTx(FedmIscTagHandler_ISO14443_3_ASK_CTx piscTagHandler)
	{
		super(piscTagHandler);
	}
}
