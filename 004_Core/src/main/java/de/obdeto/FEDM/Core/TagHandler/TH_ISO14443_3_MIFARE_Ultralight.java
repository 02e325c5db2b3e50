/*
 * Passes a FedmIscTagHandler_ISO14443_3_MIFARE_Ultralight up the chain from TH_ISO14443_3 to
 * TH_Base unchanged, and declares nothing beyond its constructor.
 */
package de.obdeto.FEDM.Core.TagHandler;

import de.obdeto.TagHandler.FedmIscTagHandler_ISO14443_3_MIFARE_Ultralight;

/*******************************************************************************
 * Description  : TagHandler class for ISO14443_3_MIFARE_Ultralight transponder
 *******************************************************************************/

public class TH_ISO14443_3_MIFARE_Ultralight extends TH_ISO14443_3
{
	public TH_ISO14443_3_MIFARE_Ultralight(FedmIscTagHandler_ISO14443_3_MIFARE_Ultralight piscTagHandler)
	{
		super(piscTagHandler);
	}
}
