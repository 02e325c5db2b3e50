/*
 * Passes a FedmIscTagHandler_ISO14443_3_MIFARE_Classic up the chain from TH_ISO14443_3 to TH_Base
 * unchanged, and declares nothing beyond its constructor.
 */
package de.obdeto.FEDM.Core.TagHandler;

import de.obdeto.TagHandler.FedmIscTagHandler_ISO14443_3_MIFARE_Classic;

/*******************************************************************************
 * Description  : TagHandler class for ISO14443_3_MIFARE_Classic transponder
 *******************************************************************************/

public class TH_ISO14443_3_MIFARE_Classic extends TH_ISO14443_3
{
	public TH_ISO14443_3_MIFARE_Classic(FedmIscTagHandler_ISO14443_3_MIFARE_Classic piscTagHandler)
	{
		super(piscTagHandler);
	}
}
